/*
 * Carries the app, device and account details that go with a batch of recorded actions, plus the
 * list of BPOperListBean rows itself. It is a plain Serializable holder whose accessors do no
 * checks. Only osVision and model have defaults, an empty string and Android.
 */
package com.example.baselibrary.statistics;

import java.io.Serializable;
import java.util.List;

public class BuryingPointBean implements Serializable {
    private String vision;
    private String osVision="";
    private String model="Android";
    private String agentTypeCode;
    private String agentTypeName;
    private String fuseType;
    public String getFuseType() {
        return fuseType;
    }

    public void setFuseType(String fuseType) {
        this.fuseType = fuseType;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAgentTypeCode() {
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    public String getAgentTypeName() {
        return agentTypeName;
    }

    public void setAgentTypeName(String agentTypeName) {
        this.agentTypeName = agentTypeName;
    }

    /**
     * 测试账号标识 0正式 1测试
     */
    private long testAccount;

    /**
     * 版本
     */
    public String getVision() {
        return vision;
    }

    public void setVision(String vision) {
        this.vision = vision;
    }

    /**
     * app账号
     */
    private String accountId;

    /**
     * 真实姓名
     */
    private String accountName;

    /**
     * 测试账号标识
     */
    public long getTextAccount() {
        // The accessors are spelled TextAccount but read and write the testAccount field.
        return testAccount;
    }

    public void setTextAccount(long textAccount) {
        this.testAccount = textAccount;
    }


    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getOsVision() {
        return osVision;
    }

    public void setOsVision(String osVision) {
        this.osVision = osVision;
    }


    /**
     * 操作记录
     */
    private List<BPOperListBean> operList;

    /**
     * The list is stored as given, not copied, so later changes by the caller show through.
     */
    public List<BPOperListBean> getOperList() {
        return operList;
    }

    public void setOperList(List<BPOperListBean> operList) {
        this.operList = operList;
    }
}
