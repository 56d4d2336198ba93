/*
 * Serializable holder of account and agent fields plus request counters, read through
 * StatisticsInfor by the upload service.
 */
package com.example.baselibrary.statistics;

import java.io.Serializable;

public class StatisticsInforBean implements Serializable {
    private String agentTypeCode;//代理商/经纪人类型代码
    private String agentTypeName;//代理商/经纪人类型名称
    private String accountName;//用户账号
    /**
     * The three long fields start at 0, so a bean whose setters were never called reports zero
     * counts and times.
     */
    private long requestTime = 0;//查询的时间
    private long requestCounts = 0;//查询的数据总量
    /**
     * The upload service copies this value into its request body through setTextAccount.
     */
    private long testAccount = 0;
    private String corperateType;

    public String getCorperateType() {
        return corperateType;
    }

    public void setCorperateType(String corperateType) {
        this.corperateType = corperateType;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    /**
     * Returns "" for a null code, as getAccountName does for the account. getAgentTypeName and
     * getCorperateType return their fields as stored, null included.
     */
    public String getAgentTypeCode() {
        if(agentTypeCode == null){
            return "";
        }
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    public String getAccountName() {
        if(accountName == null){
            return "";
        }
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public long getRequestCounts() {
        return requestCounts;
    }

    public void setRequestCounts(long requestCounts) {
        this.requestCounts = requestCounts;
    }

    public long getTestAccount() {
        return testAccount;
    }

    public void setTestAccount(long testAccount) {
        this.testAccount = testAccount;
    }

    public String getAgentTypeName() {
        return agentTypeName;
    }

    public void setAgentTypeName(String agentTypeName) {
        this.agentTypeName = agentTypeName;
    }
}
