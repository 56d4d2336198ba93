/*
 * Maps one row of the HomeGridItemModel table through ORMLite, with static helpers to read every
 * row, delete every row and save a list of rows. Reading goes through the DAO from
 * DatabaseHelper.getHelper(), while deleting and saving each build a new BaseDaoImpl for this
 * class, so the helpers keep no state between calls. getAll and deleteAll absorb any exception
 * inside their try blocks, and saveAll absorbs only SQLException.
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
 * Every field here names its column explicitly, so Java field names can change freely, but a
 * changed columnName maps the field to a different column than existing rows use.
 */
@DatabaseTable(tableName = "HomeGridItemModel")
public class HomeGridItemModel implements Serializable {

    @DatabaseField(columnName = "mainId", generatedId = true, dataType = DataType.INTEGER)
    private int id;

    @DatabaseField(columnName = "category_code")
    private String categoryCode;

    @DatabaseField(columnName = "product_category_id")
    private int productCategoryId;

    @DatabaseField(columnName = "category_icon")
    private String categoryIcon;

    @DatabaseField(columnName = "category_logo")
    private String categoryLogo;

    @DatabaseField(columnName = "category_logo_failed")
    private String categoryLogoFailed;

    @DatabaseField(columnName = "category_name")
    private String categoryName;

    @DatabaseField(columnName = "category_short_name")
    private String categoryShortName;

    /**
     * The column is named "category_yype" while the field is categoryType; reads and writes use
     * the column name exactly as written here.
     */
    @DatabaseField(columnName = "category_yype")
    private int categoryType;
    @DatabaseField(columnName = "count")
    private int count;
    @DatabaseField(columnName = "outSideRenew")
    private String outSideRenew;
    @DatabaseField(columnName = "inSideRenew")
    private String inSideRenew;
    /**
     * language is stored in the column pro_language, not in a column named language.
     */
    @DatabaseField(columnName = "pro_language")
    private String language;

    /**
     * sql is an ordinary text column; nothing in this class runs or parses its contents.
     */
    @DatabaseField(columnName = "item_sql")
    private String sql;

    @DatabaseField(columnName = "last_modify_time")
    private String lastModifyTime;
    @DatabaseField(columnName = "mark")
    private String mark;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The query has no conditions, so it returns all rows in database order. An exception leaves
     * the empty list from the first line in place, and a null result is replaced, so the return
     * value is never null.
     */
    public static List<HomeGridItemModel> getAll() {
        List<HomeGridItemModel> list = new ArrayList<>();
        DatabaseHelper databaseHelper = DatabaseHelper.getHelper();
        try {
            list = databaseHelper.getDao(HomeGridItemModel.class).queryBuilder().query();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == list) {
            list = new ArrayList<>();
        }

        return list;
    }


    /**
     * Reads all rows and deletes that list through a new DAO wrapper. Failures are printed and
     * swallowed, so callers get no signal that rows remain.
     */
    public static void deleteAll() {
        try {
            BaseDaoImpl<HomeGridItemModel> dao = new BaseDaoImpl<>(HomeGridItemModel.class);
            List<HomeGridItemModel> list = dao.getDao().queryForAll();
            dao.delete(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the list in one call; only SQLException is caught, so unchecked DAO exceptions reach
     * the caller.
     */
    public static void saveAll(List<HomeGridItemModel> list) {
        BaseDaoImpl<HomeGridItemModel> dao = new BaseDaoImpl<>(HomeGridItemModel.class);
        try {
            dao.save(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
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

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    /**
     * Null is reported as an empty string, so a row never given a modify time reads as "" while
     * the stored column stays null.
     */
    public String getLastModifyTime() {
        return lastModifyTime == null ? "" : lastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }
}
