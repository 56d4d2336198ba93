/*
 * Holds one home-grid response: a total, a list of HomeGridItem rows and a sql text that isShowAll
 * reads as a YES/NO flag. Each HomeGridItem carries one category tile's fields plus a localResId
 * for a bundled image. Its categoryType holds one of the integer codes declared here, as
 * getOtherInstance does with OTHER. The nested item implements Serializable and the outer holder
 * does not, so items can be passed on their own wherever a Serializable is required. Three string
 * getters replace null with an empty string; the rest return the field as stored.
 */
package com.example.baselibrary.enyity;

import android.content.Context;

import com.example.baselibrary.R;

import java.io.Serializable;
import java.util.List;

/**
 * 首页四宫格对象
 */
public class HomeGridItemObj {
    /**
     * Category type codes run from 1 to 15 with no gaps, and ENDORSEMENT stands apart at 99. They
     * are plain ints, so categoryType can still hold any other int.
     */
    public final static int GENERAL = 1;//一般保险
    public final static int TRAVEL = 2;//旅游保险
    public final static int CAR = 3;//车险
    public final static int MOTO = 4;//摩托车车险
    public final static int OTHER = 5;
    public final static int LIFE = 6; // 寿险,
    public final static int LIFE_PA = 7;// 寿险+意外险
    public final static int PROPERTY = 8; // 财险
    public final static int HEALTH = 9; // 健康险
    public final static int CAR_VIP_SERVICE = 10; //车险VIP服务
    public final static int MARINE_CARGO = 11; //海险
    public final static int ROP = 12;//RoP
    public final static int SME = 13;//SME
    public final static int MOVEABLE_ALL_RISK = 14;
    public final static int AUTOMATE = 15;//机械保险
    public final static int ENDORSEMENT = 99;

    private int total;
    private List<HomeGridItem> rows;

    /**
     * Read by getSql and by isShowAll, which compares it with the texts "YES" and "NO".
     */
    private String sql;

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    /**
     * Returns true only for the exact, case-sensitive text "YES"; "yes", "NO" or any other text
     * gives false. The field must be set first, because equals is called on it directly and a null
     * value throws NullPointerException.
     */
    public boolean isShowAll() {
        boolean result = false;
        if (sql.equals("YES")) {
            result = true;
        } else if (sql.equals("NO")) {
            result = false;
        }
        return result;
    }

    public static class HomeGridItem implements Serializable {

        private String mark;
        private int markType;
        private boolean isMore;

        /**
         * Kept as a String and never parsed here; getLastModifyTime hands back an empty string
         * while it is null.
         */
        private String lastModifyTime;//最后修改时间
        private int count;
        private String categoryIcon;
        private String categoryCode;
        private String categoryLogo;
        private String categoryLogoFailed;
        private boolean diyData;

        private String categoryName;
        private String categoryShortName;
        private int productCategoryId;
        private int categoryType;

        /**
         * Holds an Android resource id for a bundled image. It stays 0 until it is set, as
         * getOtherInstance does with R.drawable.icon_other.
         */
        private int localResId;//界面可能会用图片绑定的id
        private int previewBuyStep;
        private String proLanguage;
        private String inSideRenew;
        private String outSideRenew;


        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public boolean isMore() {
            return isMore;
        }

        public void setMore(boolean more) {
            isMore = more;
        }

        public int getMarkType() {
            return markType;
        }

        public boolean isDiyData() {
            return diyData;
        }

        public void setDiyData(boolean diyData) {
            this.diyData = diyData;
        }

        public void setMarkType(int markType) {
            this.markType = markType;
        }

        public String getInSideRenew() {
            return inSideRenew;
        }

        public void setInSideRenew(String inSideRenew) {
            this.inSideRenew = inSideRenew;
        }

        public String getOutSideRenew() {
            return outSideRenew;
        }

        public void setOutSideRenew(String outSideRenew) {
            this.outSideRenew = outSideRenew;
        }

        /**
         * Null gives false. Otherwise the value is upper-cased before the comparison, so "yes" and
         * "Yes" give true while "Y" or "TRUE" give false.
         */
        public boolean canRenewalInside() {
            boolean result = false;
            if (inSideRenew == null) {
                return result;
            } else {
                if (inSideRenew.toUpperCase().equals("YES")) {
                    result = true;
                } else {
                    result = false;
                }
            }
            return result;
        }

        /**
         * Same rule as canRenewalInside, applied to outSideRenew.
         */
        public boolean canRenewalOutside() {
            boolean result = false;
            if (outSideRenew == null) {
                return result;
            } else {
                if (outSideRenew.toUpperCase().equals("YES")) {
                    result = true;
                } else {
                    result = false;
                }
            }
            return result;
        }

        public int getLocalResId() {
            return localResId;
        }

        public void setLocalResId(int localResId) {
            this.localResId = localResId;
        }


        public int getPreviewBuyStep() {
            return previewBuyStep;
        }

        public void setPreviewBuyStep(int previewBuyStep) {
            this.previewBuyStep = previewBuyStep;
        }

        /**
         * Builds a tile locally. Its name comes from the str_other string resource, its type is
         * OTHER (5), its count is fixed at 7 and its image is the icon_other drawable. Every call
         * returns a new object, and the fields not set here keep their defaults: null strings, 0
         * ints and false flags.
         */
        public static HomeGridItem getOtherInstance(Context context) {
            HomeGridItem otherItem = new HomeGridItem();
            otherItem.setCategoryName(context.getString(R.string.str_other));
            otherItem.setCount(7);
            otherItem.setCategoryType(OTHER);
            otherItem.setLocalResId(R.drawable.icon_other);
            return otherItem;
        }

        public String getProLanguage() {
            return proLanguage;
        }

        public void setProLanguage(String proLanguage) {
            this.proLanguage = proLanguage;
        }

        /**
         * Substitutes an empty string for null so callers need no null check. getCategoryName and
         * getCategoryCode below follow the same rule.
         */
        public String getLastModifyTime() {
            if (lastModifyTime == null)
                return "";
            else
                return lastModifyTime;
        }

        public void setLastModifyTime(String lastModifyTime) {
            this.lastModifyTime = lastModifyTime;
        }

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public void setProductCategoryId(int productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public String getCategoryIcon() {
            return categoryIcon;
        }

        public void setCategoryIcon(String categoryIcon) {
            this.categoryIcon = categoryIcon;
        }

        public String getCategoryLogo() {
            return categoryLogo;
        }

        public void setCategoryLogo(String categoryLogo) {
            this.categoryLogo = categoryLogo;
        }

        public String getCategoryLogoFailed() {
            return categoryLogoFailed;
        }

        public void setCategoryLogoFailed(String categoryLogoFailed) {
            this.categoryLogoFailed = categoryLogoFailed;
        }

        public String getCategoryName() {
            if (categoryName == null)
                return "";
            else
                return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryShortName() {
            return categoryShortName;
        }

        public void setCategoryShortName(String categoryShortName) {
            this.categoryShortName = categoryShortName;
        }

        public int getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        public String getCategoryCode() {
            if (categoryCode == null)
                return "";
            else
                return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, which is null until setRows is called; no empty list is put
     * in its place.
     */
    public List<HomeGridItem> getRows() {
        return rows;
    }

    public void setRows(List<HomeGridItem> rows) {
        this.rows = rows;
    }

    /**
     * 获取对应的标题
     */
    public static String getCategoryTitle(Context context, int categoryType) {
        return "";
    }
}
