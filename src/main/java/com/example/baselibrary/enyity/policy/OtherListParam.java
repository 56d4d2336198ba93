/*
 * Holds the query filters for one list request, adding staff, customer, status, bonus and
 * down-mobile fields, a free search field and a month to the base list parameters of
 * ListDataParam. It has only plain accessors with no validation, so unset strings stay null and
 * month stays 0.
 */
package com.example.baselibrary.enyity.policy;

import com.example.baselibrary.enyity.ListDataParam;

/**
 * Inherits whatever ListDataParam defines and adds only the fields below, so one object carries
 * both sets when sent.
 */
public class OtherListParam extends ListDataParam {
    private String staffAccount;
    private String customerMobile;
    private String policyStatus;
    private String bonusMobile;
    private String downMobile;


    /**
     * Free-text search value, passed through unchanged, with no trimming or null replacement.
     */
    private String appSearchField;
    /**
     * Defaults to 0 when not set. No range check is made here, so any int is accepted.
     */
    private int month;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getStaffAccount() {
        return staffAccount;
    }

    public void setStaffAccount(String staffAccount) {
        this.staffAccount = staffAccount;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    public String getBonusMobile() {
        return bonusMobile;
    }

    public void setBonusMobile(String bonusMobile) {
        this.bonusMobile = bonusMobile;
    }

    public String getDownMobile() {
        return downMobile;
    }

    public void setDownMobile(String downMobile) {
        this.downMobile = downMobile;
    }

    public String getAppSearchField() {
        return appSearchField;
    }

    public void setAppSearchField(String appSearchField) {
        this.appSearchField = appSearchField;
    }
}
