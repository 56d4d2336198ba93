/*
 * Maps one row of the BrandModel table through ORMLite and adds static helpers that read, clear
 * and bulk-save it, with reads going through the DatabaseHelper DAO and writes through a new
 * BaseDaoImpl on each call.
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

@DatabaseTable(tableName = "BrandModel")
public class BrandModel implements Serializable {
    @DatabaseField(columnName = "mainId", generatedId = true, dataType = DataType.INTEGER)
    private int id;

    /**
     * brand_code is an ordinary int column, separate from the generated mainId key and without a
     * uniqueness constraint, so two rows may share a code.
     */
    @DatabaseField(columnName = "brand_code")
    private int brand_code;

    @DatabaseField(columnName = "brand_name")
    private String brand_name;

    @DatabaseField(columnName = "brand_picture")
    private String brand_picture;
    @DatabaseField(columnName = "picturePath")
    private String picturePath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(int brand_code) {
        this.brand_code = brand_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_picture() {
        return brand_picture;
    }

    public void setBrand_picture(String brand_picture) {
        this.brand_picture = brand_picture;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }


    public static List<BrandModel> getAll() {
        List<BrandModel> list = new ArrayList<>();
        DatabaseHelper databaseHelper = DatabaseHelper.getHelper();
        try {
            // The builder has no conditions, so every row is returned; the cast gives the DAO's
            // result this class's list type.
            list = (List<BrandModel>) databaseHelper.getDao(BrandModel.class).queryBuilder().query();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null result is replaced, so callers always receive a list, and an empty list is also
        // what remains when the query above throws.
        if (null == list) {
            list = new ArrayList<>();
        }

        return list;
    }


    public static void deleteAll() {
        try {
            BaseDaoImpl<BrandModel> dao = new BaseDaoImpl<>(BrandModel.class);
            List<BrandModel> list = dao.getDao().queryForAll();
            // Exceptions from reading or deleting are printed and swallowed, so callers get no
            // signal that rows remain.
            dao.delete(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveAll(List<BrandModel> list) {
        BaseDaoImpl<BrandModel> dao = new BaseDaoImpl<>(BrandModel.class);
        try {
            // Only SQLException is caught; other exceptions from the DAO propagate to the caller.
            dao.save(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
