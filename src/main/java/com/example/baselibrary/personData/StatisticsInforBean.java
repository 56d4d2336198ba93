/*
 * A Serializable bean of counters and agent labels that StatisticsInfor hands out. The long fields
 * start at 0. getAgentTypeCode and getAccountName turn null into "", while getAgentTypeName and
 * getCorperateType return null when unset. Because of this, only some of StatisticsInfor's string
 * getters can promise non-null results.
 */
package com.example.baselibrary.personData;

import java.io.Serializable;

public class StatisticsInforBean implements Serializable {

    /**
     * Starts at 0, which matches what StatisticsInfor.getRequestTime returns when no bean is set.
     */
    private long requestTime=0;

    public String getCorperateType() {
        return corperateType;
    }

    public void setCorperateType(String corperateType) {
        this.corperateType = corperateType;
    }

    /**
     * No null default here, so callers receive null when this was never set.
     */
    private String corperateType;

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public String getAgentTypeCode() {
        if (agentTypeCode == null) {
            return "";
        }
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }


    private String agentTypeCode;




    public String getAccountName() {
        if (accountName == null) {
            return "";
        }
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }






    private String accountName;
    /**
     * Starts at 0, which matches StatisticsInfor's fallback, so "no bean" and "no requests" look
     * the same.
     */
    private long requestCounts=0;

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

    /**
     * A long counterpart to BaseCustomer's int textAccount. It starts at 0, the same value
     * StatisticsInfor returns with no bean.
     */
    private long testAccount=0;





    public String getAgentTypeName() {
        return agentTypeName;
    }

    public void setAgentTypeName(String agentTypeName) {
        this.agentTypeName = agentTypeName;
    }

    private String agentTypeName;



}
