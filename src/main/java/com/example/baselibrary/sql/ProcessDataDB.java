/*
 * Caches per-page JSON for a multi-step process in a local ORMLite table. Each instance acts as
 * both row and query object: the caller sets pdName (and pdData for saving), then calls save,
 * query, delete or a fuzzy variant. Every lookup is scoped to the current phone from
 * BaseCustomerInfor and the project type from ProjectTypes. The row id step is rebuilt from pdName
 * and the account id. query and fuzzyQuery copy the found row's data back into this instance
 * instead of returning it.
 */
package com.example.baselibrary.sql;

import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.ktbaselibrary.utils.ProjectTypes;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "ProcessDataDB")
public class ProcessDataDB implements Serializable {
    /**
     * Primary key, built as pdName + "_" + account id inside save and query, so each page has one
     * row per account.
     */
    @DatabaseField(id = true)
    String step;
    @DatabaseField
    String pdName;//页面名称
    @DatabaseField
    String pdData;//页面json
    /**
     * Project type, phone and timestamp are captured at construction; time is not refreshed by
     * save, so it records when the object was created.
     */
    @DatabaseField
    String packageName = ProjectTypes.Companion.getInstance().getProjectTypes();//业务类型
    @DatabaseField
    String mobile = BaseCustomerInfor.getInstance().getPhone();
    @DatabaseField
    long time = System.currentTimeMillis();

    public String getPdName() {
        return pdName;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
    }

    public String getPdData() {
        return pdData;
    }

    public void setPdData(String pdData) {
        this.pdData = pdData;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    //保存页面数据
    public boolean save() {
        // Refuses to write without a page name and non-empty JSON, returning false without
        // touching the database.
        if (null == pdName || pdName.isEmpty() || pdData == null || pdData.length() <= 0) {
            return false;
        }
        boolean isUpdateOrCreate = false;
        try {
            // For pdName "home" and account id "42" the key is "home_42", so saving the same page
            // again replaces that row.
            step = pdName + "_" + BaseCustomerInfor.getInstance().getAccountId();
            Dao.CreateOrUpdateStatus status = new BaseDaoImpl<>(ProcessDataDB.class).saveOrUpdate(this);
            // True when the returned status reports either a create or an update; an exception
            // leaves it false.
            isUpdateOrCreate = status.isCreated() || status.isUpdated();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return isUpdateOrCreate;
    }

    //查询页面数据
    public boolean query() {
        // Without a page name there is nothing to look up, so it reports not found.
        if (null == pdName || pdName.isEmpty()) {
            return false;
        }
        ProcessDataDB processDataDB = null;
        try {
            // Recomputed here so the lookup matches the key save would have written, on top of the
            // pdName, phone and project type filters.
            step = pdName + "_" + BaseCustomerInfor.getInstance().getAccountId();

            BaseDaoImpl<ProcessDataDB> dao = new BaseDaoImpl<>(ProcessDataDB.class);
            processDataDB = dao.getDao().queryBuilder().where()
                    .eq("pdName", pdName)
                    .and()
                    .eq("mobile", BaseCustomerInfor.getInstance().getPhone())
                    .and()
                    .eq("packageName", ProjectTypes.Companion.getInstance().getProjectTypes())
                    .and()
                    .eq("step", step)
                    .queryForFirst();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (null == processDataDB) {
            return false;
        }

        // On success only pdData and time are overwritten on this instance; pdName is left as the
        // caller set it.
        pdData = processDataDB.pdData;//页面json
        time = processDataDB.time;

        return true;
    }

    //查询该页面的所有数据
    public List<ProcessDataDB> queryAll() {
        // Returns every row for this page name, phone and project type, or an empty list when
        // pdName is unset, the query fails or the result is null.
        if (null == pdName || pdName.isEmpty()) {
            return new ArrayList<>();
        }
        List<ProcessDataDB> rows = new ArrayList<>();
        try {
            BaseDaoImpl<ProcessDataDB> dao = new BaseDaoImpl<>(ProcessDataDB.class);
            rows = dao.getDao()
                    .queryBuilder().where()
                    .eq("pdName", pdName)
                    .and()
                    .eq("mobile", BaseCustomerInfor.getInstance().getPhone())
                    .and()
                    .eq("packageName", ProjectTypes.Companion.getInstance().getProjectTypes())
                    .query();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (null == rows) {
            rows = new ArrayList<>();
        }
        return rows;
    }

    //模糊查询
    public boolean fuzzyQuery() {
        // pdName is wrapped for LIKE, so "pay" matches stored names such as "payResult"; % or _
        // inside pdName also act as wildcards.
        if (null == pdName || pdName.isEmpty()) {
            return false;
        }
        ProcessDataDB processDataDB = null;
        try {
            BaseDaoImpl<ProcessDataDB> dao = new BaseDaoImpl<>(ProcessDataDB.class);
            processDataDB = dao.getDao().queryBuilder().where()
                    .like("pdName", "%" + pdName + "%")
                    .and()
                    .eq("mobile", BaseCustomerInfor.getInstance().getPhone())
                    .and()
                    .eq("packageName", ProjectTypes.Companion.getInstance().getProjectTypes())
                    .queryForFirst();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (null == processDataDB) {
            return false;
        }

        pdData = processDataDB.pdData;//页面json
        time = processDataDB.time;
        // Replaces the partial name with the full stored one, so a following save or delete acts
        // on the matched page; step is not set here.
        pdName = processDataDB.pdName;
        return true;
    }

    /**
     * List form of fuzzyQuery under the same phone and project type filters, reached through
     * DatabaseHelper instead of BaseDaoImpl.
     */
    public List<ProcessDataDB> fuzzyQueryAll() {
        if (null == pdName || pdName.isEmpty()) {
            return new ArrayList<>();
        }
        List<ProcessDataDB> rows = new ArrayList<>();
        try {
            DatabaseHelper helper = DatabaseHelper.getHelper();
            rows = helper.getDao(ProcessDataDB.class).queryBuilder().where()
                    .like("pdName", "%" + pdName + "%")
                    .and()
                    .eq("mobile", BaseCustomerInfor.getInstance().getPhone())
                    .and()
                    .eq("packageName", ProjectTypes.Companion.getInstance().getProjectTypes())
                    .query();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (null == rows) {
            rows = new ArrayList<>();
        }
        return rows;
    }

    //删除该页面的数据
    public boolean delete() {
        // Deletes every row with this exact pdName for the current phone and project type, and
        // returns true only when at least one row was removed.
        if (null == pdName || pdName.isEmpty()) {
            return false;
        }
        int deletedRows = 0;
        try {
            BaseDaoImpl<ProcessDataDB> dao = new BaseDaoImpl<>(ProcessDataDB.class);
            DeleteBuilder<ProcessDataDB, Integer> deleteBuilder = dao.getDao().deleteBuilder();
            deleteBuilder.where()
                    .eq("pdName", pdName)
                    .and()
                    .eq("mobile", BaseCustomerInfor.getInstance().getPhone())
                    .and()
                    .eq("packageName", ProjectTypes.Companion.getInstance().getProjectTypes());
            deletedRows = deleteBuilder.delete();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return deletedRows > 0;
    }

    //清空本地所有数据
    public static void clearAll() {
        // Exceptions are printed and swallowed, so the caller gets no signal of whether anything
        // was cleared.
        try {
            BaseDaoImpl<ProcessDataDB> dao = new BaseDaoImpl<>(ProcessDataDB.class);
            DeleteBuilder<ProcessDataDB, Integer> deleteBuilder = dao.getDao().deleteBuilder();
            deleteBuilder.where()
                    .eq("mobile", BaseCustomerInfor.getInstance().getPhone())
                    .and()
                    .eq("packageName", ProjectTypes.Companion.getInstance().getProjectTypes());
            dao.delete(dao.getDao().queryForAll());
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

}
