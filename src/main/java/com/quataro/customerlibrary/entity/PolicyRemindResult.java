/*
 * Holds the reminder list as Policy rows, each carrying stored policy details plus a checked flag;
 * Policy is static and Serializable, so rows serialize with the outer object or alone.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The policies on the agent's expiry reminder list.
 */
public class PolicyRemindResult implements Serializable {
    /**
     * Null until setRows is called; the getter returns the stored list itself, so toggling checked
     * on its rows changes this object's data.
     */
    private List<Policy> rows;

    public List<Policy> getRows() {
        return rows;
    }

    public void setRows(List<Policy> rows) {
        this.rows = rows;
    }

    public static class Policy implements Serializable {
        /**
         * id, policyType and policyRenewStatus are ints, so an unset value reads as 0.
         */
        private int id;
        private int policyType;
        private int policyRenewStatus;
        /**
         * A String, so finding a row by fusePolicyCode needs equals.
         */
        private String fusePolicyCode;
        private String policyNumber;
        private String insuredName;
        private String insuranceName;
        /**
         * Named insuranceCompany here, unlike PolicyRemindObj's insuranceCompnay; moving data
         * between the two needs the matching accessor on each side.
         */
        private String insuranceCompany;
        /**
         * Both dates are plain text; nothing here parses, compares or validates them.
         */
        private String effectiveDate;
        private String expiredDate;
        /**
         * A per-row flag that starts false; as a non-transient field it is written out by Java
         * serialization with the rest of the row, so a serialized copy keeps its checked state.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getInsuranceName() {
            return insuranceName;
        }

        public void setInsuranceName(String insuranceName) {
            this.insuranceName = insuranceName;
        }

        public String getInsuranceCompany() {
            return insuranceCompany;
        }

        public void setInsuranceCompany(String insuranceCompany) {
            this.insuranceCompany = insuranceCompany;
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

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
