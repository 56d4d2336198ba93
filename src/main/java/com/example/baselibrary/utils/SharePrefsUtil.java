/*
 * Stores app settings and user data in one SharedPreferences file opened by init. It offers typed
 * get and put helpers, plus named accessors for fixed keys such as login state, language, member
 * level and invite data. Every write goes through one shared editor and is committed at once. The
 * customer, login info and invite link are kept as fastjson JSON text. The customer is also
 * mirrored into BaseCustomerInfor and into a LocalDataJsonDB row under the key "customer". init
 * must run before getInstance is used.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.InviteLinkInfo;
import com.example.baselibrary.enyity.LoginInfo;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.sql.LocalDataJsonDB;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class SharePrefsUtil {


    private static SharePrefsUtil prefsUtil;

    /**
     * Returns null until init has run, and each later init replaces the instance returned here.
     */
    public static synchronized  SharePrefsUtil getInstance() {
        return prefsUtil;
    }

    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    /**
     * Opens the preferences file with the given name and mode and keeps a single editor for it,
     * which every write method below reuses.
     */
    public static void init(Context context, String fileName, int mode) {
        prefsUtil = new SharePrefsUtil();
        prefsUtil.context =  context;
        prefsUtil.prefs = context.getSharedPreferences(fileName, mode);
        prefsUtil.editor = prefsUtil.prefs.edit();
    }

    private SharePrefsUtil() {
    }

    /**
     * A value of -1 means no member level has been saved.
     */
    public int getMemberLv(){
        return getInt("member_lv", -1);
    }

    public void saveMemberLv(int lv){
        putInt("member_lv", lv);
    }


    /**
     * Reads true until setFirstOpen(false) has been saved, so a fresh install counts as a first
     * open.
     */
    public boolean isFirstOpen() {
        return getBoolean("is_firstopen", true);
    }

    public void setFirstOpen(boolean bol) {
        putBoolean("is_firstopen", bol);
    }

    public String getLanguage(){
        return getString("language", "Bahasa Indonesia");
    }

    public void saveLanguage(String code){
        putString("language", code);
    }


    public void saveUrl(String url) {
        putString("test_url", url);
    }

    /**
     * Returns null when no URL has been saved with saveUrl.
     */
    public String getLocaalUrl() {
        return getString("test_url");
    }

    public boolean getIsStaff(){
        return getBoolean("is_staff", false);
    }


    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean isLogin() {
        return prefs.getBoolean("is_login", false);
    }

    public void setLogin(boolean isLogin) {
        putBoolean("is_login", isLogin);
    }

    public void setHasPolicy(boolean isHasPolicy) {
        putBoolean("hasPolicy", isHasPolicy);
    }

    public void saveMobile(String mobile) {
        putString("mobile", mobile);
    }

    /**
     * The login info is turned into JSON and stored under the key "password", the same key that
     * getLoginInfo and isLoginInfo read.
     */
    public void saveLoginInfo(LoginInfo loginInfo) {
        putString("password", JSON.toJSONString(loginInfo));
    }

    /**
     * A missing key yields a new, empty LoginInfo instead of null, so callers always get an
     * object.
     */
    public LoginInfo getLoginInfo() {
        String json = getString("password");
        if(json != null)
            return JSON.parseObject(json, LoginInfo.class);
        else
            return new LoginInfo();
    }

    public boolean isLoginInfo() {
        String json = getString("password");
        if(json != null)
            return true;
        return false;
    }

    public void saveCountryCode(String countryCode) {
        putString("country_code", countryCode);
    }

    public String getCountryCode() {
        return getString("country_code");
    }

    public String getMobile() {
        return getString("mobile");
    }

    /**
     * Defaults to 2 when no value has been stored.
     */
    public int getIsFirstLogin() {
        return getInt("is_first", 2);
    }

    public void setIsFirstLogin(int isFirst) {
        putInt("is_first", isFirst);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean isLocking() {
        return prefs.getBoolean("isLocking", false);
    }

    public void setLocking(boolean isLocking) {
        putBoolean("isLocking", isLocking);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public float getFloat(String key) {
        return prefs.getFloat(key, 0f);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0l);
    }


    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return prefs.getStringSet(key, defaultValue);
    }

    public Set<String> getStringSet(String key) {
        return prefs.getStringSet(key, null);
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    /**
     * A null license is ignored, and any stored value stays in place.
     */
    public void saveLicense(String license) {
        if (license != null) {
            editor.putString("livenessLicense", license);
            editor.commit();
        }
    }

    public String getLivenessLicense() {
        return prefs.getString("livenessLicense", "");

    }



    /**
     * 保存用户对象
     */
    public void saveUser(Customer data) {
        // A null customer clears the user from the in-memory BaseCustomerInfor copy, the
        // "UserInfo" key and every LocalDataJsonDB row under "customer". Otherwise the method
        // updates memory, reuses any existing "customer" row so that row is rewritten in place,
        // and stores the JSON in preferences.
        if(data == null) {
            BaseCustomerInfor.getInstance().setBaseCustomer(null);
            editor.remove("UserInfo");

            // Database errors are only printed; the preference change is still committed at the
            // end, so the two stores can differ after a failure.
            try {
                List<LocalDataJsonDB> list = LocalDataJsonDB.getDataKey("customer");
                if(list != null) {
                    for (LocalDataJsonDB object : list) {
                        LocalDataJsonDB.deleteData(object);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            try {
                BaseCustomerInfor.getInstance().setBaseCustomer(data);

                if(data != null) {
                    LocalDataJsonDB dataJsonDB = LocalDataJsonDB.getDataOneKey("customer");
                    if(dataJsonDB == null)
                        dataJsonDB = new LocalDataJsonDB();
                    dataJsonDB.setKey("customer");
                    dataJsonDB.setJson(JSON.toJSONString(data));
                    LocalDataJsonDB.saveData(dataJsonDB);
                }

            }catch (Exception e){
                e.printStackTrace();
            }
            editor.putString("UserInfo", JSON.toJSONString(data));
        }
        editor.commit();
    }


    public void saveInviteStatus(boolean isInvite) {
        putBoolean("invite_status", isInvite);
    }

    public boolean hasPolicy(){
        return false;
    }
    public boolean getInviteStatus() {
        return getBoolean("invite_status", false);
    }
    public void saveInviteLink(InviteLinkInfo inviteLinkInfo) {
        // Clearing the link also removes the stored invite status, so getInviteStatus then falls
        // back to false.
        if(inviteLinkInfo == null) {
            editor.remove("invite_link");
            editor.remove("invite_status");
        }
        else
            editor.putString("invite_link", JSON.toJSONString(inviteLinkInfo));
        editor.commit();
    }


    /**
     * A missing key is parsed as the empty string, and any parse exception becomes a null result.
     */
    public InviteLinkInfo getInviteInfo() {
        String json = prefs.getString("invite_link", "");
        try {
            return JSON.parseObject(json, InviteLinkInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses the stored JSON and pushes the result into BaseCustomerInfor before checking it. That
     * copy is updated even when the method then returns null for a customer with no account id. A
     * parse exception returns null and leaves BaseCustomerInfor unchanged.
     */
    public Customer getUser() {
        String json = prefs.getString("UserInfo", "");
        Customer customer = null;
        try {
            customer = JSON.parseObject(json, Customer.class);
            BaseCustomerInfor.getInstance().setBaseCustomer(customer);

        } catch (Exception e) {
            return null;
        }
        if (customer != null && customer.getAccountId() == null) {
            return null;
        }
        return customer;
    }

    /**
     * commit writes synchronously, so the value is saved before this returns; the same holds for
     * every put helper below.
     */
    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void putFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putStringSet(String key, Set<String> values) {
        editor.putStringSet(key, values);
        editor.commit();
    }

    /**
     * The user name lives under "mobile_key", apart from the "mobile" key used by saveMobile and
     * getMobile.
     */
    public void setUserName(String userName) {
        editor.putString("mobile_key", userName);
        editor.commit();
    }

    public String getUserName() {
        return prefs.getString("mobile_key", "");
    }

    public void setPassWord(String passWord) {
        editor.putString("passWord", passWord);
        editor.commit();
    }

    public String getPassWord() {
        return prefs.getString("passWord", "");
    }



    public void saveCanSellOtherTag(boolean isCanSellOther){
        putBoolean("can_sell_other", isCanSellOther);
    }

    public boolean getCanSellOtherTag(){
        return getBoolean("can_sell_other", false);
    }


    public void setOpenid(String openid) {
        editor.putString("openid", openid);
        editor.commit();
    }

    public String getOpenid() {
        return prefs.getString("openid", "");
    }


    //设置是否有密码
    public void setWithPassWord(String withPassWord) {
        editor.putString("isHavedPasswrod", withPassWord);
        editor.commit();
    }

    public void setDeviceId(String Id){
        editor.putString("device_key",Id);
        editor.commit();
    }

    /**
     * Returns an empty string when no device id has been stored.
     */
    public  String getDeviceId(){
        return prefs.getString("device_key","");
    }

    //获取是否有密码
    public String getWithPassWord() {
        return prefs.getString("isHavedPasswrod", "");
    }

    //保存requestCode
    public void setRequestCode(long requestCode) {
        editor.putLong("requestCode", requestCode);
        editor.commit();
    }
    public long getRequestCode(){
        // Returns 0 when no request code has been saved.
        return prefs.getLong("requestCode", 0);
    }


}
