/*
 * Opens the app's SQLite database through ORMLite as one shared helper per application object.
 * getHelper hands out that helper, onCreate creates the tables, and onUpgrade drops them before
 * calling onCreate. TABLES is the only list either method reads, so a stored class must be added
 * there to get a table.
 */
package com.example.baselibrary.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.example.baselibrary.sql.model.BannerModel;
import com.example.baselibrary.sql.model.BrandModel;
import com.example.baselibrary.sql.model.HomeGridItemModel;
import com.example.baselibrary.statistics.BPOperListBean;
import com.example.baselibrary.statistics.StatisticsDataInfor;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyBaseApplication;
import com.example.dynamicForm.bean.FormContentBeanDB;
import com.example.dynamicForm.bean.FormContentGroupBeanDB;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's local database (DBConfig.DB_NAME): one ORMLite table per stored class. A new
 * DB_VERSION drops every table and creates them anew.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    /**
     * Order matters on failure: onCreate and onUpgrade stop at the first class that throws, so
     * classes after it are left untouched.
     */
    private static final Class<?>[] TABLES = {
            LocalDataJsonDB.class, BuriedPointDB.class, PopUpAgentDB.class, ProcessDataDB.class,
            BannerModel.class, BrandModel.class, HomeGridItemModel.class, BPOperListBean.class,
            StatisticsDataInfor.class, FormContentGroupBeanDB.class, FormContentBeanDB.class
    };
    /**
     * Replaced in getHelper whenever the application object differs from the one this helper was
     * built with.
     */
    private static DatabaseHelper instance;
    private final Context context;

    private DatabaseHelper(Context context) {
        super(context, DBConfig.DB_NAME, null, DBConfig.DB_VERSION);
        this.context = context;
    }

    /**
     * The helper of the running application (a new one when the application was created anew).
     */
    public static synchronized DatabaseHelper getHelper() {
        Context app = MyBaseApplication.getInstance().getApplication();
        // Compared by identity, so a new application object gets a new helper even though the
        // earlier one still exists.
        if (instance == null || instance.context != app) {
            instance = new DatabaseHelper(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                // Creating only missing tables lets onUpgrade call onCreate again without failing
                // on tables that survived a failed drop.
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            // The error is only logged; tables after the failing class are not created and no
            // exception reaches the caller.
            Logger.e("DatabaseHelper", "onCreate: " + e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> table : TABLES) {
                // The true flag ignores errors, such as a table that was never created.
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            Logger.e("DatabaseHelper", "onUpgrade: " + e);
        }
        // Runs even when a drop threw, so whatever tables are missing get created.
        onCreate(database, connectionSource);
    }
}
