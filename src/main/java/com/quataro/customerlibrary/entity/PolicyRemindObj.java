/*
 * Holds the expiring-policy answer as Customers, each with a name, mobiles and its own list of
 * Policys. All three classes are Serializable and the nested ones static, so the whole tree
 * serializes as one graph. Reading it takes two loops, over customers and then over each
 * customer's policys, and either list may be null if its setter was never called.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Customers with policies that expire soon, each with those policies.
 */
public class PolicyRemindObj implements Serializable {
    /**
     * The getter returns the stored list itself, so adding or removing through it changes this
     * object.
     */
    private List<Customers> customers;

    public List<Customers> getCustomers() {
        return customers;
    }

    public void setCustomers(List<Customers> customers) {
        this.customers = customers;
    }

    public static class Customers implements Serializable {
        private int id;
        private String name;
        /**
         * A single String; this class does not split or check it.
         */
        private String mobiles;
        /**
         * Each customer owns a separate list; a policy row holds no link back to its customer, so
         * code needing the customer must keep the outer loop's reference.
         */
        private List<Policys> policys;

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

        public String getMobiles() {
            return mobiles;
        }

        public void setMobiles(String mobiles) {
            this.mobiles = mobiles;
        }

        public List<Policys> getPolicys() {
            return policys;
        }

        public void setPolicys(List<Policys> policys) {
            this.policys = policys;
        }

        public static class Policys implements Serializable {
            /**
             * type, category, policyType, policyRenewStatus and expiredDays are ints, so any left
             * unset read as 0, which cannot be told apart from a value of 0 that was actually set.
             */
            private int type;
            private int category;
            private int policyType;
            private int policyRenewStatus;
            /**
             * Stored as given and never computed from expiredDate here, so the two are not kept in
             * step by this class.
             */
            private int expiredDays;
            /**
             * A String, so rows are matched by fusePolicyCode with equals, not ==.
             */
            private String fusePolicyCode;
            private String policyNumber;
            /**
             * Spelled insuranceCompnay, matching ExternalPolicyBean's rows but not
             * PolicyRemindResult's insuranceCompany; mapping between them needs the right accessor
             * on each side.
             */
            private String insuranceCompnay;
            private String insuranceName;
            private String insuredName;
            /**
             * Both dates are text; nothing here parses or compares them.
             */
            private String effectiveDate;
            private String expiredDate;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public int getPolicyType() {
                return policyType;
            }

            public void setPolicyType(int policyType) {
                this.policyType = policyType;
            }

            public int getPolicyRenewStatus() {
                return policyRenewStatus;
            }

            public void setPolicyRenewStatus(int policyRenewStatus) {
                this.policyRenewStatus = policyRenewStatus;
            }

            public int getExpiredDays() {
                return expiredDays;
            }

            public void setExpiredDays(int expiredDays) {
                this.expiredDays = expiredDays;
            }

            public String getFusePolicyCode() {
                return fusePolicyCode;
            }

            public void setFusePolicyCode(String fusePolicyCode) {
                this.fusePolicyCode = fusePolicyCode;
            }

            public String getPolicyNumber() {
                return policyNumber;
            }

            public void setPolicyNumber(String policyNumber) {
                this.policyNumber = policyNumber;
            }

            public String getInsuranceCompnay() {
                return insuranceCompnay;
            }

            public void setInsuranceCompnay(String insuranceCompnay) {
                this.insuranceCompnay = insuranceCompnay;
            }

            public String getInsuranceName() {
                return insuranceName;
            }

            public void setInsuranceName(String insuranceName) {
                this.insuranceName = insuranceName;
            }

            public String getInsuredName() {
                return insuredName;
            }

            public void setInsuredName(String insuredName) {
                this.insuredName = insuredName;
            }

            public String getEffectiveDate() {
                return effectiveDate;
            }

            public void setEffectiveDate(String effectiveDate) {
                this.effectiveDate = effectiveDate;
            }

            public String getExpiredDate() {
                return expiredDate;
            }

            public void setExpiredDate(String expiredDate) {
                this.expiredDate = expiredDate;
            }
        }
    }
}
