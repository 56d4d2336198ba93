/*
 * Maps one row of the BannerModel table through ORMLite annotations and provides static helpers
 * that read, clear and bulk-write that table. Reads go through the DAO from
 * DatabaseHelper.getHelper(), while deletes and writes build a new BaseDaoImpl for this class on
 * each call, so the helpers keep no state between calls. getAll and deleteAll catch every
 * exception thrown inside their try blocks and print it, and saveAll catches only SQLException.
 */
package com.example.baselibrary.sql.model;

import com.example.baselibrary.sql.BaseDaoImpl;
import com.example.baselibrary.sql.DatabaseHelper;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Columns without an explicit columnName take the Java field name, so renaming such a field, or
 * changing a columnName value, maps the field to a different column than existing rows use.
 */
@DatabaseTable(tableName = "BannerModel")
public class BannerModel implements Serializable {

    /**
     * mainId is the generated key: the database assigns it when a row is created and ORMLite
     * writes it back into this field.
     */
    @DatabaseField(columnName = "mainId", generatedId = true, dataType = DataType.INTEGER)
    private int id;
    @DatabaseField
    private String categoryCode;
    @DatabaseField
    private String categoryName;
    @DatabaseField
    private int categoryType;
    @DatabaseField
    private String picPath;
    @DatabaseField
    private long couponStarttime;
    @DatabaseField
    private long couponEndTime;
    @DatabaseField
    private String useDesc;
    @DatabaseField
    private String couponCode;
    @DatabaseField(columnName = "banner_forward_type")
    private int forwardType;
    @DatabaseField(columnName = "forward_param")
    private String forwardParam;
    @DatabaseField
    private String policyType;
    @DatabaseField(columnName = "banner_inapp_type")
    private int inAppType;
    @DatabaseField(columnName = "banner_language")
    private String language;
    @DatabaseField(columnName = "banner_name")
    private String bannerName;
    @DatabaseField(columnName = "banner_picture")
    private String bannerPicture;
    /**
     * bannerId is an ordinary stored column, separate from the generated mainId key, and has no
     * uniqueness constraint, so several rows may hold the same value.
     */
    @DatabaseField(columnName = "banner_id")
    private int bannerId;
    /**
     * Stored as text, so if a query ever orders by this column the values compare as strings, e.g.
     * "10" sorts before "9".
     */
    @DatabaseField(columnName = "sort")
    private String sort;
    @DatabaseField
    private int useOk;
    @DatabaseField(columnName = "link_path")
    private String linkPath;
    @DatabaseField
    private int productCategoryId;
    @DatabaseField
    private long effectiveTime;
    @DatabaseField(columnName = "last_modify_time")
    private String lastModifyTime;

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The query builder has no conditions, so it selects every row in whatever order the database
     * returns them. An exception inside the try is printed and swallowed, which leaves the initial
     * empty list in place, and a null result is swapped for a new empty list, so callers can
     * iterate the result without a null check.
     */
    public static List<BannerModel> getAll() {
        List<BannerModel> list = new ArrayList<>();
        DatabaseHelper databaseHelper = DatabaseHelper.getHelper();
        try {
            list = databaseHelper.getDao(BannerModel.class).queryBuilder().query();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == list) {
            list = new ArrayList<>();
        }

        return list;
    }


    /**
     * Loads every row into memory first and then passes that list to the DAO's delete, so memory
     * use grows with the table. Any exception from either step is printed and swallowed, so the
     * caller cannot tell whether the table was cleared.
     */
    public static void deleteAll() {
        try {
            BaseDaoImpl<BannerModel> dao = new BaseDaoImpl<>(BannerModel.class);
            List<BannerModel> list = dao.getDao().queryForAll();
            dao.delete(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the whole list to BaseDaoImpl.save in one call. Only SQLException is caught here, so
     * unchecked exceptions from the DAO reach the caller, unlike getAll and deleteAll, which catch
     * every Exception.
     */
    public static void saveAll(List<BannerModel> list) {
        BaseDaoImpl<BannerModel> dao = new BaseDaoImpl<>(BannerModel.class);
        try {
            dao.save(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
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

    public int getInAppType() {
        return inAppType;
    }

    public void setInAppType(int inAppType) {
        this.inAppType = inAppType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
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

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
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
     * Returns an empty string in place of null so callers can compare or display it without a null
     * check; the setter still stores null as given, so the column itself may hold null.
     */
    public String getLastModifyTime() {
        return lastModifyTime == null ? "" : lastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }
}
