/*
 * Groups a customer's externally recorded policies under one id, name and agentMobile, while each
 * ExternalPolicys row carries its own customerId, category, insurer, number and expiry date. The
 * nested row class is static and Serializable, so the whole bean can be serialized as one object
 * graph.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * External policies the agent records for a customer (policies bought elsewhere).
 * A new row has category 100, which means no category chosen yet.
 */
public class ExternalPolicyBean implements Serializable {
    private int id;
    private String name;
    private String agentMobile;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<ExternalPolicys> externalPolicys;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public List<ExternalPolicys> getExternalPolicys() {
        return externalPolicys;
    }

    public void setExternalPolicys(List<ExternalPolicys> externalPolicys) {
        this.externalPolicys = externalPolicys;
    }

    public static class ExternalPolicys implements Serializable {
        private int id;
        /**
         * Each row carries its own customerId; this class does not check it against the outer id.
         */
        private int customerId;
        /**
         * The initializer runs when a row is built with its constructor, so new rows start at 100
         * rather than 0; restoring a row by Java deserialization takes the stored value instead.
         */
        private int category = 100;
        private String product;
        /**
         * Spelled insuranceCompnay, as are its accessors; any code that reads it by name must use
         * this spelling.
         */
        private String insuranceCompnay;
        private String policyNumber;
        /**
         * Kept as text; nothing here parses or checks the date.
         */
        private String expireDate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getInsuranceCompnay() {
            return insuranceCompnay;
        }

        public void setInsuranceCompnay(String insuranceCompnay) {
            this.insuranceCompnay = insuranceCompnay;
        }

        public String getPolicyNumber() {
            return policyNumber;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }
    }
}
