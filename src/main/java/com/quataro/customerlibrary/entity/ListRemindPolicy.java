/*
 * Holds the answer as a list of Rows; the Rows class is static and Serializable, so a row can be
 * serialized or handed on without the outer object.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The agent's policies that can be added to the expiry reminders; reminderStatus 0: not added yet.
 */
public class ListRemindPolicy implements Serializable {
    /**
     * Null until setRows is called; the getter returns the stored list itself.
     */
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    public static class Rows implements Serializable {
        /**
         * A String, so comparing rows by fusePolicyCode needs equals, not ==.
         */
        private String fusePolicyCode;
        /**
         * Because an int starts at 0, a Rows made with new Rows() reads as not yet added until
         * setReminderStatus gives it another value.
         */
        private int reminderStatus;
        private String policyNumber;
        private String insuredName;
        private String insuranceName;
        /**
         * Spelled insuranceCompany here, while PolicyRemindObj's policy rows use insuranceCompnay;
         * copying between the two types needs the matching accessor on each side.
         */
        private String insuranceCompany;
        /**
         * Both dates are text; nothing here parses them or orders effectiveDate before
         * expiredDate.
         */
        private String effectiveDate;
        private String expiredDate;

        public String getFusePolicyCode() {
            return fusePolicyCode;
        }

        public void setFusePolicyCode(String fusePolicyCode) {
            this.fusePolicyCode = fusePolicyCode;
        }

        public int getReminderStatus() {
            return reminderStatus;
        }

        public void setReminderStatus(int reminderStatus) {
            this.reminderStatus = reminderStatus;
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
    }
}
