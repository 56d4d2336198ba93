/*
 * Carries one record's agent, workflow, commission and attachment data as plain fields with
 * getters and setters, on top of OherProParam. Both it and its nested PhotoListBean implement
 * Serializable, so an instance can be passed through Java serialization with its photo list. Four
 * getters turn a null field into an empty String, while every other getter returns the field
 * exactly as stored. No method computes or checks one field from another.
 */
package com.torbevan.fusepro.otherIns.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the whole object, including photoList, be serialized. This works
 * only when the list object itself is serializable as well.
 */
public class TravelFleetParam extends OherProParam implements Serializable {
    //代理人类型
    private String agentTypeCode;
    /**
     * The name operateStauts is used as it stands. The value is a free String with no allowed set
     * enforced here.
     */
    private String operateStauts;
    //当前操作人
    private String currentHandler;
    //工作流级别
    private String workflowType;
    private String currency;

    // 工作流
    private String processInstanceId;
    //6级佣金
    private double firstUplineAgentCommissionRate;
    /**
     * Each commission rate is a double that starts at 0.0. The class stores each of the seven
     * rates on its own, with no range check and no total across the upline levels.
     */
    private double secondUplineAgentCommissionRate;
    private double thirdUplineAgentCommissionRate;
    private double forthUplineAgentCommissionRate;

    /**
     * The sixth upline rate is declared apart from the first four, and the fifth is declared
     * further down. Declaration order has no effect on access, serialization or the getters.
     */
    private double sixthUplineAgentCommissionRate;

    private String createPerson;
    private String createAccount;
    private String externalTableName;
    /**
     * The setter keeps the given list object and the getter hands back that same object, so
     * changes made through either reference show in both. The list is null until it is set.
     */
    private List<PhotoListBean> photoList;

    private double agentCommissionRate;
    private double fifthUplineAgentCommissionRate;

    private String spreadPath;
    /**
     * picName, picMobile and picEmail have package access. Code in this package can read them
     * directly and see a raw null, which skips the empty-String mapping their getters do.
     */
    String picName;
    String picMobile;
    String picEmail;

    /**
     * Returns "" when spreadPath is null, so callers can concatenate or compare without a null
     * check. The setter stores null as given, so setSpreadPath(null) followed by this getter
     * yields "".
     */
    public String getSpreadPath() {
        return spreadPath == null ? "" : spreadPath;
    }

    public void setSpreadPath(String spreadPath) {
        this.spreadPath = spreadPath;
    }

    public String getPicName() {
        return picName == null ? "" : picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getPicMobile() {
        return picMobile == null ? "" : picMobile;
    }

    public void setPicMobile(String picMobile) {
        this.picMobile = picMobile;
    }

    public String getPicEmail() {
        return picEmail == null ? "" : picEmail;
    }

    public void setPicEmail(String picEmail) {
        this.picEmail = picEmail;
    }

    /**
     * From here on, unlike the four getters above, each getter returns its field exactly as
     * stored, and that includes null.
     */
    public String getAgentTypeCode() {
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    public String getOperateStauts() {
        return operateStauts;
    }

    public void setOperateStauts(String operateStauts) {
        this.operateStauts = operateStauts;
    }

    public String getCurrentHandler() {
        return currentHandler;
    }

    public void setCurrentHandler(String currentHandler) {
        this.currentHandler = currentHandler;
    }

    public String getWorkflowType() {
        return workflowType;
    }

    public void setWorkflowType(String workflowType) {
        this.workflowType = workflowType;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getThirdUplineAgentCommissionRate() {
        return thirdUplineAgentCommissionRate;
    }

    public void setThirdUplineAgentCommissionRate(double thirdUplineAgentCommissionRate) {
        this.thirdUplineAgentCommissionRate = thirdUplineAgentCommissionRate;
    }

    public double getForthUplineAgentCommissionRate() {
        return forthUplineAgentCommissionRate;
    }

    public void setForthUplineAgentCommissionRate(double forthUplineAgentCommissionRate) {
        this.forthUplineAgentCommissionRate = forthUplineAgentCommissionRate;
    }

    public double getAgentCommissionRate() {
        return agentCommissionRate;
    }

    public void setAgentCommissionRate(double agentCommissionRate) {
        this.agentCommissionRate = agentCommissionRate;
    }

    public double getSixthUplineAgentCommissionRate() {
        return sixthUplineAgentCommissionRate;
    }

    public void setSixthUplineAgentCommissionRate(double sixthUplineAgentCommissionRate) {
        this.sixthUplineAgentCommissionRate = sixthUplineAgentCommissionRate;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getExternalTableName() {
        return externalTableName;
    }

    public void setExternalTableName(String externalTableName) {
        this.externalTableName = externalTableName;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public double getSecondUplineAgentCommissionRate() {
        return secondUplineAgentCommissionRate;
    }

    public void setSecondUplineAgentCommissionRate(double secondUplineAgentCommissionRate) {
        this.secondUplineAgentCommissionRate = secondUplineAgentCommissionRate;
    }

    public String getCreateAccount() {
        return createAccount;
    }

    public void setCreateAccount(String createAccount) {
        this.createAccount = createAccount;
    }

    public double getFirstUplineAgentCommissionRate() {
        return firstUplineAgentCommissionRate;
    }

    public void setFirstUplineAgentCommissionRate(double firstUplineAgentCommissionRate) {
        this.firstUplineAgentCommissionRate = firstUplineAgentCommissionRate;
    }

    public double getFifthUplineAgentCommissionRate() {
        return fifthUplineAgentCommissionRate;
    }

    public void setFifthUplineAgentCommissionRate(double fifthUplineAgentCommissionRate) {
        this.fifthUplineAgentCommissionRate = fifthUplineAgentCommissionRate;
    }

    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoListBean> photoList) {
        this.photoList = photoList;
    }

    /**
     * Being a static nested class, it keeps no reference to an enclosing TravelFleetParam, so each
     * bean serializes on its own. It is Serializable so that photoList entries can be serialized
     * with the outer object.
     */
    public static class PhotoListBean implements Serializable {
        private String affixId;
        private String affixName;
        private String affixPath;

        public String getAffixId() {
            return affixId;
        }

        public void setAffixId(String affixId) {
            this.affixId = affixId;
        }

        public String getAffixName() {
            return affixName;
        }

        public void setAffixName(String affixName) {
            this.affixName = affixName;
        }

        public String getAffixPath() {
            return affixPath;
        }

        public void setAffixPath(String affixPath) {
            this.affixPath = affixPath;
        }
    }
}
