/*
 * Holds the database file name and schema version as constants.
 */
package com.example.baselibrary.sql;

public class DBConfig {
    public static final String DB_NAME = "fuse_data.db";
    //修改表结构，必须修改版本号
    public static final int DB_VERSION = 41;
}
