/*
 * Holds one birthday-reminder answer as two lists, one of IntradayCustomers and one of
 * OtherCustomersBean, each reached through plain getters and setters. Both nested classes are
 * static and Serializable, so the whole object graph can go through Java serialization without an
 * outer instance. The lists themselves must be of a serializable List type for that to succeed. No
 * serialVersionUID is declared, so the runtime computes one from the class shape, and adding or
 * renaming a field makes copies serialized earlier unreadable.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Customers whose birthday is today, and the others whose birthday comes next (a page of them).
 */
public class BirthRemindResult implements Serializable {
    /**
     * Null until setIntradayCustomers is called; the getter hands back the stored list itself, so
     * callers that add to it change this object.
     */
    private List<IntradayCustomers> intradayCustomers;
    private List<OtherCustomersBean> otherCustomers;

    public List<IntradayCustomers> getIntradayCustomers() {
        return intradayCustomers;
    }

    public void setIntradayCustomers(List<IntradayCustomers> intradayCustomers) {
        this.intradayCustomers = intradayCustomers;
    }

    public List<OtherCustomersBean> getOtherCustomers() {
        return otherCustomers;
    }

    public void setOtherCustomers(List<OtherCustomersBean> otherCustomers) {
        this.otherCustomers = otherCustomers;
    }

    /**
     * Shares id, customerName and birthday with OtherCustomersBean but has no common supertype
     * with it, so code that walks both lists needs separate handling for each.
     */
    public static class IntradayCustomers implements Serializable {
        private int id;
        private String customerName;
        /**
         * Kept as text; nothing in this class parses it or checks its format.
         */
        private String birthday;
        private String mobiles;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getMobiles() {
            return mobiles;
        }

        public void setMobiles(String mobiles) {
            this.mobiles = mobiles;
        }
    }

    public static class OtherCustomersBean implements Serializable {
        private int id;
        private String customerName;
        private String birthday;
        /**
         * An int, so a row whose status was never set reads as 0.
         */
        private int reminderStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getReminderStatus() {
            return reminderStatus;
        }

        public void setReminderStatus(int reminderStatus) {
            this.reminderStatus = reminderStatus;
        }
    }
}
