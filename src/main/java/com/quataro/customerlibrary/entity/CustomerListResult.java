/*
 * Carries a customer-list answer: a total count, a flag, the SeachTags that can filter the list,
 * and the Customers rows themselves. Its nested classes are static and Serializable, so each can
 * be serialized on its own without an outer instance, and the whole result can be serialized as
 * one graph.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.List;
import android.content.Context;

public class CustomerListResult implements Serializable {
    /**
     * Stored as given, not computed from customers, so it can differ from customers.size().
     */
    private int customerTotal;
    private boolean hasCustomerBirthday;
    private List<SeachTags> seachTags;
    private List<Customers> customers;

    public int getCustomerTotal() {
        return customerTotal;
    }

    public void setCustomerTotal(int customerTotal) {
        this.customerTotal = customerTotal;
    }

    /**
     * Named with an is prefix, so JavaBeans-style tooling sees the property as
     * hasCustomerBirthday.
     */
    public boolean isHasCustomerBirthday() {
        return hasCustomerBirthday;
    }

    public void setHasCustomerBirthday(boolean hasCustomerBirthday) {
        this.hasCustomerBirthday = hasCustomerBirthday;
    }

    public List<SeachTags> getSeachTags() {
        return seachTags;
    }

    public void setSeachTags(List<SeachTags> seachTags) {
        this.seachTags = seachTags;
    }

    public List<Customers> getCustomers() {
        return customers;
    }

    public void setCustomers(List<Customers> customers) {
        this.customers = customers;
    }

    public static class SeachTags implements Serializable {
        private int id;
        private String tagName;
        private int quantity;
        /**
         * A mutable flag held with each tag; false until setChecked(true) is called.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

    /** The text a label shows for this tag: its name as the back end gives it in the agent's language. */
    public String getTagText(Context context) {
        // A null name yields an empty string, so a label shown from it never receives null.
        return tagName == null ? "" : tagName;
    }
    }

    public static class Customers implements Serializable {
        private int id;
        private String customerName;
        /**
         * An int, so a customer whose count was never set reads as 0, the same as a real zero.
         */
        private int recentExpiringNum;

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

        public int getRecentExpiringNum() {
            return recentExpiringNum;
        }

        public void setRecentExpiringNum(int recentExpiringNum) {
            this.recentExpiringNum = recentExpiringNum;
        }
    }
}
