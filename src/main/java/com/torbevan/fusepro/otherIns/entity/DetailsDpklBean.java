/*
 * Holds one record's company, contact, branch, workflow and agent-commission data, plus a list of
 * DPLKInstallmentInfo items, on top of OherProParam. The getters never return null. Unset strings
 * read as "", unset rates as zero and an unset installment list as an empty list.
 * showOtherInstallment is the one exception and defaults to "MO". None of these defaults is
 * written back, so the fields keep null until their setters run.
 */
package com.torbevan.fusepro.otherIns.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DetailsDpklBean extends OherProParam implements Serializable {
    private String address;
    /**
     * The agent rate plus the first through sixth upline rates form seven BigDecimal fields. Each
     * of their getters turns null into zero, so code that adds them together never meets null.
     */
    private BigDecimal agentCommissionRate;
    private String agentTypeCode;
    /**
     * The underscore form of this name carries into getBranch_name and setBranch_name, as it does
     * for rm_account_name. Renaming the field does not rename these accessors, so callers must
     * keep using the underscored names.
     */
    private String branch_name;
    private String companyName;
    private String corperateName;
    private String createAccount;
    private String createPerson;
    private String externalTableName;
    private BigDecimal fifthUplineAgentCommissionRate;
    private BigDecimal firstUplineAgentCommissionRate;
    private BigDecimal forthUplineAgentCommissionRate;
    /**
     * This field has no private modifier, so code in the same package can read or write it
     * directly. That bypasses the empty-list default in the getter.
     */
    List<DPLKInstallmentInfo> installmentInfo;
    private String lineOfBusiness;
    private String memberDataFile;
    private String memberEstimations;
    /**
     * The spelling of this name is carried into getOperateStauts and setOperateStauts, so callers
     * must use that exact spelling.
     */
    private String operateStauts;
    private String partnerBranchName;
    private String picEmail;
    private String picMobilePhoneOfCompany;
    private String picNameOfCompany;
    private String rm_account_name;
    private BigDecimal secondUplineAgentCommissionRate;
    /**
     * Unlike the other String fields here, its getter defaults to "MO" instead of an empty string.
     */
    private String showOtherInstallment;
    private BigDecimal sixthUplineAgentCommissionRate;
    private String spreadId;
    private String spreadPath;
    private String staffAccount;
    private BigDecimal thirdUplineAgentCommissionRate;
    private String workflowType;

    public List<DPLKInstallmentInfo> getInstallmentInfo() {
        // When unset, each call returns a new empty raw ArrayList that is not stored. Items added
        // to it are lost: calling get().add(x) on a fresh bean and then get() again yields an
        // empty list. To keep items, pass a filled list to setInstallmentInfo.
        return this.installmentInfo == null ? new ArrayList() : this.installmentInfo;
    }

    public void setInstallmentInfo(List<DPLKInstallmentInfo> installmentInfo) {
        this.installmentInfo = installmentInfo;
    }

    public String getShowOtherInstallment() {
        // Only null is replaced, so a bean never set and one set to "MO" read the same. A value
        // set to "" still comes back empty.
        return this.showOtherInstallment == null ? "MO" : this.showOtherInstallment;
    }

    public void setShowOtherInstallment(String showOtherInstallment) {
        this.showOtherInstallment = showOtherInstallment;
    }

    public String getLineOfBusiness() {
        // Like every String getter in this class, null becomes "" while an explicitly set empty
        // string is returned unchanged. Reading alone cannot tell the two apart.
        return this.lineOfBusiness == null ? "" : this.lineOfBusiness;
    }

    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }

    public String getAgentTypeCode() {
        return this.agentTypeCode == null ? "" : this.agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    public String getCompanyName() {
        return this.companyName == null ? "" : this.companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSpreadId() {
        return this.spreadId == null ? "" : this.spreadId;
    }

    public void setSpreadId(String spreadId) {
        this.spreadId = spreadId;
    }

    public String getOperateStauts() {
        return this.operateStauts == null ? "" : this.operateStauts;
    }

    public void setOperateStauts(String operateStauts) {
        this.operateStauts = operateStauts;
    }

    public String getSpreadPath() {
        return this.spreadPath == null ? "" : this.spreadPath;
    }

    public void setSpreadPath(String spreadPath) {
        this.spreadPath = spreadPath;
    }

    public String getPartnerBranchName() {
        return this.partnerBranchName == null ? "" : this.partnerBranchName;
    }

    public void setPartnerBranchName(String partnerBranchName) {
        this.partnerBranchName = partnerBranchName;
    }

    public String getPicEmail() {
        return this.picEmail == null ? "" : this.picEmail;
    }

    public void setPicEmail(String picEmail) {
        this.picEmail = picEmail;
    }

    public String getCorperateName() {
        return this.corperateName == null ? "" : this.corperateName;
    }

    public void setCorperateName(String corperateName) {
        this.corperateName = corperateName;
    }

    public String getBranch_name() {
        return this.branch_name == null ? "" : this.branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getWorkflowType() {
        return this.workflowType == null ? "" : this.workflowType;
    }

    public void setWorkflowType(String workflowType) {
        this.workflowType = workflowType;
    }

    public BigDecimal getThirdUplineAgentCommissionRate() {
        // Each call with an unset rate creates a fresh zero without storing it. The other rate
        // getters behave the same way.
        return this.thirdUplineAgentCommissionRate == null ? new BigDecimal(0) : this.thirdUplineAgentCommissionRate;
    }

    public void setThirdUplineAgentCommissionRate(BigDecimal thirdUplineAgentCommissionRate) {
        this.thirdUplineAgentCommissionRate = thirdUplineAgentCommissionRate;
    }

    public BigDecimal getForthUplineAgentCommissionRate() {
        return this.forthUplineAgentCommissionRate == null ? new BigDecimal(0) : this.forthUplineAgentCommissionRate;
    }

    public void setForthUplineAgentCommissionRate(BigDecimal forthUplineAgentCommissionRate) {
        this.forthUplineAgentCommissionRate = forthUplineAgentCommissionRate;
    }

    public BigDecimal getAgentCommissionRate() {
        return this.agentCommissionRate == null ? new BigDecimal(0) : this.agentCommissionRate;
    }

    public void setAgentCommissionRate(BigDecimal agentCommissionRate) {
        this.agentCommissionRate = agentCommissionRate;
    }

    public BigDecimal getSixthUplineAgentCommissionRate() {
        return this.sixthUplineAgentCommissionRate == null ? new BigDecimal(0) : this.sixthUplineAgentCommissionRate;
    }

    public void setSixthUplineAgentCommissionRate(BigDecimal sixthUplineAgentCommissionRate) {
        this.sixthUplineAgentCommissionRate = sixthUplineAgentCommissionRate;
    }

    public String getPicMobilePhoneOfCompany() {
        return this.picMobilePhoneOfCompany == null ? "" : this.picMobilePhoneOfCompany;
    }

    public void setPicMobilePhoneOfCompany(String picMobilePhoneOfCompany) {
        this.picMobilePhoneOfCompany = picMobilePhoneOfCompany;
    }

    public String getAddress() {
        return this.address == null ? "" : this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getExternalTableName() {
        return this.externalTableName == null ? "" : this.externalTableName;
    }

    public void setExternalTableName(String externalTableName) {
        this.externalTableName = externalTableName;
    }

    public String getStaffAccount() {
        return this.staffAccount == null ? "" : this.staffAccount;
    }

    public void setStaffAccount(String staffAccount) {
        this.staffAccount = staffAccount;
    }

    public String getCreatePerson() {
        return this.createPerson == null ? "" : this.createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public BigDecimal getSecondUplineAgentCommissionRate() {
        return this.secondUplineAgentCommissionRate == null ? new BigDecimal(0) : this.secondUplineAgentCommissionRate;
    }

    public void setSecondUplineAgentCommissionRate(BigDecimal secondUplineAgentCommissionRate) {
        this.secondUplineAgentCommissionRate = secondUplineAgentCommissionRate;
    }

    public String getCreateAccount() {
        return this.createAccount == null ? "" : this.createAccount;
    }

    public void setCreateAccount(String createAccount) {
        this.createAccount = createAccount;
    }

    public String getPicNameOfCompany() {
        return this.picNameOfCompany == null ? "" : this.picNameOfCompany;
    }

    public void setPicNameOfCompany(String picNameOfCompany) {
        this.picNameOfCompany = picNameOfCompany;
    }

    public BigDecimal getFirstUplineAgentCommissionRate() {
        return this.firstUplineAgentCommissionRate == null ? new BigDecimal(0) : this.firstUplineAgentCommissionRate;
    }

    public void setFirstUplineAgentCommissionRate(BigDecimal firstUplineAgentCommissionRate) {
        this.firstUplineAgentCommissionRate = firstUplineAgentCommissionRate;
    }

    public String getRm_account_name() {
        return this.rm_account_name == null ? "" : this.rm_account_name;
    }

    public void setRm_account_name(String rm_account_name) {
        this.rm_account_name = rm_account_name;
    }

    public String getMemberEstimations() {
        return this.memberEstimations == null ? "" : this.memberEstimations;
    }

    public void setMemberEstimations(String memberEstimations) {
        this.memberEstimations = memberEstimations;
    }

    public String getMemberDataFile() {
        return this.memberDataFile == null ? "" : this.memberDataFile;
    }

    public void setMemberDataFile(String memberDataFile) {
        this.memberDataFile = memberDataFile;
    }

    public BigDecimal getFifthUplineAgentCommissionRate() {
        return this.fifthUplineAgentCommissionRate == null ? new BigDecimal(0) : this.fifthUplineAgentCommissionRate;
    }

    public void setFifthUplineAgentCommissionRate(BigDecimal fifthUplineAgentCommissionRate) {
        this.fifthUplineAgentCommissionRate = fifthUplineAgentCommissionRate;
    }
}
