/*
 * Keeps one process-wide cached BaseCustomer for the current user and answers profile queries from
 * it. Every accessor first calls getCustomer(), which loads the cache only while it is null. It
 * tries the LocalDataJsonDB entry "customer" first, parsed with fastjson, and otherwise copies the
 * Customer from SharePrefsUtil through a Gson JSON round trip. Setters change the cached object,
 * then convert it back to Customer and save it with saveUser. If nothing loads, getters return
 * defaults and setters do nothing.
 */
package com.example.baselibrary.personData;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.sql.LocalDataJsonDB;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.google.gson.Gson;

public class BaseCustomerInfor {
    private boolean theme = false;

    /**
     * Reads and writes the "isTheme" preference directly rather than the theme field, so the
     * stored value survives restarts.
     */
    public boolean isTheme() {
        return SharePrefsUtil.getInstance().getBoolean("isTheme",false);
    }

    public void setTheme(boolean theme) {
        SharePrefsUtil.getInstance().putBoolean("isTheme",theme);
    }

    BaseCustomer baseCustomer;

    /**
     * Never returns null. If loading fails, it caches a new empty BaseCustomer, and because
     * getCustomer only loads while the cache is null, no further load is attempted until
     * setBaseCustomer(null).
     */
    public BaseCustomer getBaseCustomer() {
        getCustomer();
        if (baseCustomer == null) {
            baseCustomer = new BaseCustomer();
        }
        return baseCustomer;
    }

    public String getAccountId() {
        getCustomer();
        if (baseCustomer == null) {
            return "";
        }
        return baseCustomer.getAccountId();
    }

    public String getAccountPkId() {
        getCustomer();
        if (baseCustomer == null) {
            return "";
        }
        return baseCustomer.getAccountPkId();
    }

    public String getAccountName() {
        getCustomer();
        if (baseCustomer == null) {
            return "";
        }
        return baseCustomer.getCustomerName();
    }

    public String getUserName() {
        getCustomer();
        if (baseCustomer == null) {
            return "Guest";
        }
        return baseCustomer.getName();
    }

    /**
     * Only non-null, non-empty arguments overwrite stored values. For example, passing "" for
     * email keeps the previous email while still saving the other changes.
     */
    public void setNameAddressEmail(String name, String email,String mailingAddress,String city,String fullAddress,String postCode,String province){
        getCustomer();
        if (baseCustomer == null) {
            return;
        }
        if(name!=null && name.length()>0)
            baseCustomer.setName(name);
        if(mailingAddress!=null && mailingAddress.length()>0)
            baseCustomer.setMailingAddress(mailingAddress);
        if(email!=null && email.length()>0)
            baseCustomer.setEmail(email);
        if(city!=null && city.length()>0)
            baseCustomer.setCity(city);
        if(fullAddress!=null && fullAddress.length()>0)
            baseCustomer.setFullAddress(fullAddress);
        if(postCode!=null && postCode.length()>0)
            baseCustomer.setPostCode(postCode);
        if(province!=null && province.length()>0)
            baseCustomer.setProvince(province);
        // The JSON round trip copies fields by name into Customer. Any BaseCustomer field that has
        // no matching field in Customer is left out of the saved copy.
        Gson gson = new Gson();
        //对象转json
        String json = new Gson().toJson(baseCustomer);
        Customer customer = gson.fromJson(json,Customer.class);
        SharePrefsUtil.getInstance().saveUser(customer);
    }

    /**
     * Unlike setNameAddressEmail, this stores the name even when it is null or empty. A null name
     * then reads back as "Guest".
     */
    public void setUserName(String name) {
        getCustomer();
        if (baseCustomer == null) {
            return;
        }
        baseCustomer.setName(name);

        Gson gson = new Gson();
        //对象转json
        String json = new Gson().toJson(baseCustomer);
        Customer customer = gson.fromJson(json,Customer.class);
        SharePrefsUtil.getInstance().saveUser(customer);
    }

    public String getEmail() {
        getCustomer();
        if (baseCustomer == null) {
            return "";
        }
        return baseCustomer.getEmail();
    }

    public String getLocation() {
        getCustomer();
        if (baseCustomer == null) {
            return "";
        }
        return baseCustomer.getLocation();
    }

    public void setEmail(String email) {
        getCustomer();
        if (baseCustomer == null) {
            return;
        }
        baseCustomer.setEmail(email);

        Gson gson = new Gson();
        //对象转json
        String json = new Gson().toJson(baseCustomer);
        Customer customer = gson.fromJson(json,Customer.class);
        SharePrefsUtil.getInstance().saveUser(customer);
    }


    public String getAgentTypeCode() {
        getCustomer();
        if (baseCustomer == null) {
            return "";
        }
        return baseCustomer.getAgentTypeCode();
    }

    public String getAgentTypeName() {
        getCustomer();
        if (baseCustomer == null) {
            return "";
        }
        return baseCustomer.getAgentTypeName();
    }



    public String getCurrency() {
        getCustomer();
        if (baseCustomer == null) {
            return "";
        }
        return baseCustomer.getCurrency();
    }

    /**
     * Returns the mobile field, while getNewPhone returns the separate phone field.
     */
    public String getPhone() {
        getCustomer();
        if (baseCustomer == null) {
            return "";
        }
        return baseCustomer.getMobile();
    }

    public String getNewPhone() {
        getCustomer();
        if (baseCustomer == null) {
            return "";
        }
        return baseCustomer.getPhone();
    }

    /**
     * Writes mailingAddress with no empty check and then saves the whole object, including any
     * earlier unsaved changes to the cache.
     */
    public void setAddress(String address) {
        getCustomer();
        if (baseCustomer == null) {
            return;
        }
        baseCustomer.setMailingAddress(address);
        Gson gson = new Gson();
        //对象转json
        String json = new Gson().toJson(baseCustomer);
        Customer customer = gson.fromJson(json,Customer.class);
        SharePrefsUtil.getInstance().saveUser(customer);
    }

    public String getAddress() {
        getCustomer();
        if (baseCustomer == null) {
            return "";
        }
        return baseCustomer.getMailingAddress();
    }

    public String getUserToken() {
        getCustomer();
        if (baseCustomer == null) {
            return "";
        }
        return baseCustomer.getUserTokken();
    }

    /**
     * True only when the stored value is exactly 1, and false when no customer can be loaded.
     */
    public boolean emailVerified() {
        getCustomer();
        if (baseCustomer == null) {
            return false;
        }
        if (baseCustomer.getEmailVerified() == 1) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Runs only while the cache is null. Any exception is printed and swallowed, so a failure
     * leaves the cache null. If the database entry exists but fails to parse, the
     * shared-preferences fallback is not tried on that call.
     */
    public void getCustomer() {
        try {
            if (baseCustomer == null) {
                LocalDataJsonDB userInforDB = LocalDataJsonDB.getDataOneKey("customer");
                if (userInforDB != null)
                    baseCustomer = JSON.parseObject(userInforDB.getJson(), BaseCustomer.class);
                else {
                    Customer customer = SharePrefsUtil.getInstance().getUser();
                    Gson gson = new Gson();
                    //对象转json
                    String json = new Gson().toJson(customer, Customer.class);
                    baseCustomer = gson.fromJson(json, BaseCustomer.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BaseCustomerInfor() {

    }

    /**
     * Replaces the cache without saving it. Passing null makes the next accessor reload from
     * storage.
     */
    public void setBaseCustomer(BaseCustomer baseCustomer) {
        this.baseCustomer = baseCustomer;
    }




    /**
     * The holder class is initialized on the first getInstance() call, and JVM class
     * initialization creates exactly one instance without explicit locking.
     */
    private static class SingletonHolder {
        private static BaseCustomerInfor instance = new BaseCustomerInfor();
    }

    protected void method() {
        System.out.println("BaseCustomerInfor");
    }

    public static BaseCustomerInfor getInstance() {
        return BaseCustomerInfor.SingletonHolder.instance;
    }
}
