/*
 * Stores JSON text in a local ORMLite table under a string key, scoped by the current project type
 * from ProjectTypes and optionally by a mobile number. Static and instance helpers open a DAO
 * through either BaseDaoImpl or DatabaseHelper, then run save, delete or query builders against
 * this table. Every helper catches and prints its own exceptions. Single-row lookups fall back to
 * a blank instance and list lookups to an empty list, so callers check for empty strings rather
 * than null.
 */
package com.example.baselibrary.sql;

import com.example.ktbaselibrary.utils.ProjectTypes;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "LocalDataJsonDB")
public class LocalDataJsonDB implements Serializable {
    /**
     * Evaluated on every construction, so a new instance is tagged with the project type current
     * at that moment; rows read back by the ORM get this value first and then have it replaced by
     * the stored column.
     */
    @DatabaseField
    String packageName = ProjectTypes.Companion.getInstance().getProjectTypes();//业务类型
    /**
     * Primary key of the table, so one key can hold only one row even across different packageName
     * values.
     */
    @DatabaseField(id = true)
    String key;
    @DatabaseField
    String json;
    @DatabaseField
    String mobile;

    /**
     * Null-safe getter: an unset mobile reads as "" so callers can compare strings without a null
     * check; getKey and getJson below follow the same rule.
     */
    public String getMobile() {
        return null == mobile ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getKey() {
        return null == key ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getJson() {
        return null == json ? "" : json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    /**
     * Writes the given object through BaseDaoImpl.saveOrUpdate; the packageName and mobile it
     * carries are stored as they are.
     */
    public static void saveData(LocalDataJsonDB data) {
        try {
            BaseDaoImpl<LocalDataJsonDB> dao = new BaseDaoImpl<>(LocalDataJsonDB.class);
            dao.saveOrUpdate(data);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Builds a fresh row, so packageName comes from the field initializer and the stored text is
     * json.toString(), for example a JSONObject's serialized form.
     */
    public static void saveData(String key, Object json, String mobile) {
        LocalDataJsonDB localDataJsonDB = new LocalDataJsonDB();
        localDataJsonDB.key = key;
        // Runs outside the try block, so a null json throws NullPointerException to the caller
        // instead of being printed and ignored.
        localDataJsonDB.json = json.toString();
        localDataJsonDB.mobile = mobile;
        try {
            BaseDaoImpl<LocalDataJsonDB> dao = new BaseDaoImpl<>(LocalDataJsonDB.class);
            dao.saveOrUpdate(localDataJsonDB);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Deletes by the argument's key, limited to the current project type, using BaseDaoImpl's
     * underlying DAO; a null key becomes "" through getKey.
     */
    public static void deleteData(LocalDataJsonDB data) {
        try {
            BaseDaoImpl<LocalDataJsonDB> dao = new BaseDaoImpl<>(LocalDataJsonDB.class);
            DeleteBuilder<LocalDataJsonDB, Integer> deleteBuilder = dao.getDao().deleteBuilder();
            deleteBuilder.where().eq("Key", data.getKey())
                    .and().eq("packageName", ProjectTypes.Companion.getInstance().getProjectTypes());
            deleteBuilder.delete();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Same filter as deleteData, but the DAO comes from DatabaseHelper; it reads only the argument
     * and no field of the instance it is called on.
     */
    public void deleteData2(LocalDataJsonDB data) {
        try {
            DeleteBuilder<LocalDataJsonDB, ?> deleteBuilder = DatabaseHelper.getHelper().getDao(LocalDataJsonDB.class).deleteBuilder();
            deleteBuilder.where().eq("Key", data.getKey())
                    .and().eq("packageName", ProjectTypes.Companion.getInstance().getProjectTypes());
            deleteBuilder.delete();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Any exception from the DAO calls is printed and swallowed, so the caller cannot tell whether
     * rows were removed.
     */
    public static void deleteAll() {
        try {
            BaseDaoImpl<LocalDataJsonDB> dao = new BaseDaoImpl<>(LocalDataJsonDB.class);
            dao.getDao().deleteBuilder().where()
                    .eq("packageName", ProjectTypes.Companion.getInstance().getProjectTypes());
            dao.delete(dao.getDao().queryForAll());
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Returns every row tagged with the current project type; it uses no instance fields, so any
     * instance can call it. A failed query or a null result yields an empty list.
     */
    public List<LocalDataJsonDB> getAllData() {
        List<LocalDataJsonDB> eventData = new ArrayList<>();
        DatabaseHelper helper = DatabaseHelper.getHelper();
        try {
            eventData = helper.getDao(LocalDataJsonDB.class).queryBuilder().where()
                    .eq("packageName", ProjectTypes.Companion.getInstance().getProjectTypes()).query();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (null == eventData) {
            eventData = new ArrayList<>();
        }
        return eventData;
    }

    /**
     * Same query and empty-list fallback as getAllData, reached through BaseDaoImpl rather than
     * DatabaseHelper.
     */
    public List<LocalDataJsonDB> getAllData2() {
        List<LocalDataJsonDB> eventData = new ArrayList<>();
        try {
            BaseDaoImpl<LocalDataJsonDB> dao = new BaseDaoImpl<>(LocalDataJsonDB.class);
            eventData = dao.getDao().queryBuilder().where()
                    .eq("packageName", ProjectTypes.Companion.getInstance().getProjectTypes()).query();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (null == eventData) {
            eventData = new ArrayList<>();
        }
        return eventData;
    }

    /**
     * Returns all rows whose Key equals the argument within the current project type; with Key as
     * primary key this is at most one row, or an empty list on failure.
     */
    public static List<LocalDataJsonDB> getDataKey(String key) {
        List<LocalDataJsonDB> eventData = new ArrayList<>();
        try {
            DatabaseHelper helper = DatabaseHelper.getHelper();
            eventData = helper.getDao(LocalDataJsonDB.class)
                    .queryBuilder()
                    .where()
                    .eq("Key", key)
                    .and()
                    .eq("packageName", ProjectTypes.Companion.getInstance().getProjectTypes())
                    .query();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (eventData == null) {
            eventData = new ArrayList<>();
        }
        return eventData;
    }

    /**
     * Never returns null: when nothing matches or the query throws, a new blank instance is
     * returned, so getKey() and getJson() then read as "".
     */
    public static LocalDataJsonDB getDataOneKey(String key) {
        LocalDataJsonDB eventData = new LocalDataJsonDB();
        try {
            DatabaseHelper helper = DatabaseHelper.getHelper();
            eventData = helper.getDao(LocalDataJsonDB.class)
                    .queryBuilder()
                    .where()
                    .eq("Key", key)
                    .and()
                    .eq("PackageName", ProjectTypes.Companion.getInstance().getProjectTypes())
                    .queryForFirst();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (eventData == null) {
            eventData = new LocalDataJsonDB();
        }
        return eventData;
    }

    /**
     * When type is true the key is wrapped for LIKE, so "order" becomes "%order%" and also matches
     * "order_1". queryForFirst then takes whichever match the database returns first. When type is
     * false the match is exact. Both paths fall back to a blank instance.
     */
    public static LocalDataJsonDB getVagueDataOneKey(String key,boolean type) {
        LocalDataJsonDB eventData = new LocalDataJsonDB();
        try {
            DatabaseHelper helper = DatabaseHelper.getHelper();
            if (type){
                eventData = helper.getDao(LocalDataJsonDB.class)
                        .queryBuilder()
                        .where()
                        .like("Key","%" + key + "%")
                        .and()
                        .eq("PackageName", ProjectTypes.Companion.getInstance().getProjectTypes())
                        .queryForFirst();
            }else {
                eventData = helper.getDao(LocalDataJsonDB.class)
                        .queryBuilder()
                        .where()
                        .eq("Key", key)
                        .and()
                        .eq("PackageName", ProjectTypes.Companion.getInstance().getProjectTypes())
                        .queryForFirst();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (eventData == null) {
            eventData = new LocalDataJsonDB();
        }
        return eventData;
    }

    /**
     * Same as the two-argument overload, with an extra equality filter on mobile; a row saved with
     * another mobile, or with none, is not returned.
     */
    public static LocalDataJsonDB getVagueDataOneKey(String key,boolean type,String mobile) {
        LocalDataJsonDB eventData = new LocalDataJsonDB();
        try {
            DatabaseHelper helper = DatabaseHelper.getHelper();
            if (type){
                eventData = helper.getDao(LocalDataJsonDB.class)
                        .queryBuilder()
                        .where()
                        .like("Key","%" + key + "%")
                        .and()
                        .eq("PackageName", ProjectTypes.Companion.getInstance().getProjectTypes())
                        .and()
                        .eq("mobile",mobile)
                        .queryForFirst();
            }else {
                eventData = helper.getDao(LocalDataJsonDB.class)
                        .queryBuilder()
                        .where()
                        .eq("Key", key)
                        .and()
                        .eq("PackageName", ProjectTypes.Companion.getInstance().getProjectTypes())
                        .and()
                        .eq("mobile",mobile)
                        .queryForFirst();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (eventData == null) {
            eventData = new LocalDataJsonDB();
        }
        return eventData;
    }
    /**
     * Exact-key lookup narrowed to one mobile within the current project type; returns a blank
     * instance when nothing matches.
     */
    public static LocalDataJsonDB getDataOneKey(String key,String mobile) {
        LocalDataJsonDB eventData = new LocalDataJsonDB();
        try {
            DatabaseHelper helper = DatabaseHelper.getHelper();
            eventData = helper.getDao(LocalDataJsonDB.class)
                    .queryBuilder()
                    .where()
                    .eq("Key", key)
                    .and()
                    .eq("packageName", ProjectTypes.Companion.getInstance().getProjectTypes())
                    .and()
                    .eq("mobile",mobile)
                    .queryForFirst();

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (eventData == null) {
            eventData = new LocalDataJsonDB();
        }
        return eventData;
    }

    /**
     * Matches rows whose Key equals either argument, chaining eq, or, eq, and, eq on the where
     * builder in the order written; on exception the empty list created at the start is returned.
     */
    public List<LocalDataJsonDB> getDataKeyOr(String key1, String key2) {
        List<LocalDataJsonDB> eventData = new ArrayList<>();
        try {
            DatabaseHelper helper = DatabaseHelper.getHelper();
            eventData = helper.getDao(LocalDataJsonDB.class).queryBuilder()
                    .where()
                    .eq("Key", key1)
                    .or()
                    .eq("Key", key2)
                    .and()
                    .eq("packageName", ProjectTypes.Companion.getInstance().getProjectTypes())
                    .query();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return eventData;
    }
}
