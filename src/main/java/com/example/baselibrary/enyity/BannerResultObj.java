/*
 * Wraps one page of banner records as rows plus a total count, and each row is a Banner that also
 * serves as an item for the xbanner widget through its SimpleBannerInfo base. The widget reads a
 * row through getXBannerUrl and getXBannerTitle, which return bannerPicture and bannerName. The
 * remaining fields carry link, category, forwarding and coupon data for callers. Both classes are
 * Serializable, so a whole result or a single row can be stored or passed on.
 */
package com.example.baselibrary.enyity;

import com.example.baselibrary.widget.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

public class BannerResultObj implements Serializable {
    /**
     * Stays null until setRows is called. total is stored separately and is not computed from the
     * list size, so for a paged result it can differ from rows.size().
     */
    private List<Banner> rows;
    private int total;

    public List<Banner> getRows() {
        return rows;
    }

    public void setRows(List<Banner> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Being static, a row can be created without an enclosing BannerResultObj, as deserializing a
     * single row on its own requires.
     */
    public static class Banner extends SimpleBannerInfo implements Serializable {
        private String bannerLanguage;
        private String bannerName;
        private String bannerPicture;
        private int id;
        private String linkPath;
        private String sort;
        private int productCategoryId;
        private int categoryType;
        private String categoryName;
        private String categoryCode;
        private String lastModifyTime;
        private int inAppType;
        private String forwardParam;
        private int forwardType;
        private String picPath;
        private String couponCode;
        private String useDesc;
        private long couponEndTime;
        private long couponStarttime;
        private String policyType;
        private long effectTime;

        private int useOk;

        public long getEffectTime() {
            return effectTime;
        }

        public void setEffectTime(long effectTime) {
            this.effectTime = effectTime;
        }

        public int getUseOk() {
            return useOk;
        }

        public void setUseOk(int useOk) {
            this.useOk = useOk;
        }

        public String getPolicyType() {
            return policyType;
        }

        public void setPolicyType(String policyType) {
            this.policyType = policyType;
        }

        /**
         * True only when couponCode is non-null and useOk is exactly 1; an empty couponCode still
         * counts. Example: couponCode "A1" with useOk 0 gives false.
         */
        public boolean isCouponBanner() {
            return couponCode != null && useOk == 1;
        }

        public int getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public void setProductCategoryId(int productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public String getPicPath() {
            return picPath;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public long getCouponStarttime() {
            return couponStarttime;
        }

        public void setCouponStarttime(long couponStarttime) {
            this.couponStarttime = couponStarttime;
        }

        public long getCouponEndTime() {
            return couponEndTime;
        }

        public void setCouponEndTime(long couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public String getUseDesc() {
            return useDesc;
        }

        public void setUseDesc(String useDesc) {
            this.useDesc = useDesc;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public int getInAppType() {
            return inAppType;
        }

        public void setInAppType(int inAppType) {
            this.inAppType = inAppType;
        }

        public String getForwardParam() {
            return forwardParam;
        }

        public void setForwardParam(String forwardParam) {
            this.forwardParam = forwardParam;
        }

        public int getForwardType() {
            return forwardType;
        }

        public void setForwardType(int forwardType) {
            this.forwardType = forwardType;
        }

        public String getBannerLanguage() {
            return bannerLanguage;
        }

        public void setBannerLanguage(String bannerLanguage) {
            this.bannerLanguage = bannerLanguage;
        }


        public String getLastModifyTime() {
            // Returns "" in place of null so callers can compare or display it without a null
            // check; the other String getters here return null as stored.
            return lastModifyTime == null ? "" : lastModifyTime;
        }

        public void setLastModifyTime(String lastModifyTime) {
            this.lastModifyTime = lastModifyTime;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public String getBannerPicture() {
            return bannerPicture;
        }

        public void setBannerPicture(String bannerPicture) {
            this.bannerPicture = bannerPicture;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLinkPath() {
            return linkPath;
        }

        public void setLinkPath(String linkPath) {
            this.linkPath = linkPath;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        /**
         * The image the widget shows is bannerPicture, not picPath or linkPath; the return type is
         * Object because the base class declares it that way.
         */
        @Override
        public Object getXBannerUrl() {
            return bannerPicture;
        }

        /**
         * Goes through getBannerName rather than the field, so a subclass overriding that getter
         * changes the title too.
         */
        @Override
        public String getXBannerTitle() {
            return getBannerName();
        }
    }
}
