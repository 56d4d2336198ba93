/*
 * Carries the data for merging two customer records: the ids of the current and the other customer
 * plus the personal details to keep.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;

public class MergeCustomerBean implements Serializable {
    
    /**
     * Codes for the appellation field; the setter does not restrict it to these three values.
     */
    public static final int MR = 0;  // 先生
    public static final int MRS = 1;  // 女士
    public static final int MISS = 2;  // 小姐
    
    
    private String agentMobile;
    /**
     * Defaults to 0, which equals MR, so an instance whose appellation is never set reads as that
     * title.
     */
    private int appellation;   // 称谓  0先生 1女士 2小姐
    /**
     * Held as text with no format check.
     */
    private String birthday;   // 生日
    private String bpjs;
    /**
     * Both ids are ints that default to 0 until set, so an unset id cannot be told apart from an
     * id of 0.
     */
    private int currentCustomerId;
    private int otherCustomerId;
    private String ktpNo;
    private String name;

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public int getAppellation() {
        return appellation;
    }

    public void setAppellation(int appellation) {
        this.appellation = appellation;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBpjs() {
        return bpjs;
    }

    public void setBpjs(String bpjs) {
        this.bpjs = bpjs;
    }

    public int getCurrentCustomerId() {
        return currentCustomerId;
    }

    public void setCurrentCustomerId(int currentCustomerId) {
        this.currentCustomerId = currentCustomerId;
    }

    public int getOtherCustomerId() {
        return otherCustomerId;
    }

    public void setOtherCustomerId(int otherCustomerId) {
        this.otherCustomerId = otherCustomerId;
    }

    public String getKtpNo() {
        return ktpNo;
    }

    public void setKtpNo(String ktpNo) {
        this.ktpNo = ktpNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
