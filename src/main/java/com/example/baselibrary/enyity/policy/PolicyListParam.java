/*
 * Query parameters for requesting the policy list, adding filters such as month, status, staff
 * account, search text and several mobile numbers to the fields inherited from ListDataParam. It
 * holds values only and does no validation, so unset ints are sent as 0 and unset strings as null.
 */
package com.example.baselibrary.enyity.policy;

import com.example.baselibrary.enyity.ListDataParam;

public class PolicyListParam extends ListDataParam {

    /**
     * Primitive int, so a filter that was never set reads as 0, not as absent.
     */
    private int paynowFilter;

    public int getPaynowFilter() {
        return paynowFilter;
    }

    public void setPaynowFilter(int paynowFilter) {
        this.paynowFilter = paynowFilter;
    }

    /**
     * Returns 0 when no month was set. Nothing here checks that the value is a valid month.
     */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    private int month;

    /**
     * Held as a String, while PolicyListInfo holds policyStatus as an int. Values must be
     * converted between the request and the response.
     */
    private String policyStatus;


    private String staffAccount;

    public String getStaffAccount() {
        return staffAccount;
    }

    public void setStaffAccount(String staffAccount) {
        this.staffAccount = staffAccount;
    }



    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    private String customerMobile;


    public String getCustomerMobile() {
        return customerMobile;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    private int queryType;

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getAppSearchField() {
        return appSearchField;
    }

    public void setAppSearchField(String appSearchField) {
        this.appSearchField = appSearchField;
    }

    private String appSearchField;

    public String getBonusMobile() {
        return bonusMobile;
    }

    public void setBonusMobile(String bonusMobile) {
        this.bonusMobile = bonusMobile;
    }

    private String bonusMobile;

    public String getDownMobile() {
        return downMobile;
    }

    public void setDownMobile(String downMobile) {
        this.downMobile = downMobile;
    }

    private String downMobile;

    public String getMainPolicyCode() {
        return mainPolicyCode;
    }

    public void setMainPolicyCode(String mainPolicyCode) {
        this.mainPolicyCode = mainPolicyCode;
    }

    private String mainPolicyCode;

    public String getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

}
