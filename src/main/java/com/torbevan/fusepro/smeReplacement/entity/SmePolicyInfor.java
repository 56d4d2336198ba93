/*
 * Holds one insured person's policy record as a data-binding model that can also be serialized:
 * plan, dates, policy codes, insured details and product detail. Some String getters turn null
 * into an empty string so callers need no null check, while the rest return the field unchanged.
 * Every field except productAmount is package-private, so code in the same package can read or
 * write them directly and bypass those defaults. The setters only store values, and none of them
 * calls notifyPropertyChanged.
 */
package com.torbevan.fusepro.smeReplacement.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torbevan.fusepro.normalstep.entity.GeneralProDetail;

import java.io.Serializable;

public class SmePolicyInfor extends BaseObservable implements Serializable {

    /**
     * Dates and codes are plain strings; this class does not parse or check their format.
     */
    String plateCode;
    String productCode;
    String productPlan;
    String startDate;
    String endDate;
    /**
     * Int fields stay 0 until set, so an unset value looks the same as a real 0.
     */
    int gapCondition;

    String groupCode;
    private String productAmount;
    int planGapSequence;

    String empolyeeName ;
    String insuredName;

    String companyPolicyCode;//公司policy code,
    String fusePolicyCode;//fuse保单号
    String coverage;
    String insuredBirth;//被保人生日，
    int insuredRoleType;//关联要保人角色
    int insuredRoleWithEmployee = 0; //与该员工本人的关系
    int insuredSerialNumber;//被保人次序号，
    String mobile;//被保人手机号码，
    int productGeneralId;
    String productName;
    /**
     * Because the class is Serializable, an instance can be serialized only if proDetail is null
     * or refers to a serializable GeneralProDetail.
     */
    GeneralProDetail proDetail;




    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getGroupCode() {
        // Null becomes an empty string. getProductAmount, getProductCode, getProductPlan,
        // getProductName and getInsuredName do the same.
        return groupCode==null?"":groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getProductAmount() {
        return productAmount==null?"":productAmount;
    }

    public void setProductAmount(String productAmount) {
        this.productAmount = productAmount;
    }

    public int getPlanGapSequence() {
        return planGapSequence;
    }

    public void setPlanGapSequence(int planGapSequence) {
        this.planGapSequence = planGapSequence;
    }

    public int getGapCondition() {
        return gapCondition;
    }

    public void setGapCondition(int gapCondition) {
        this.gapCondition = gapCondition;
    }

    public String getProductCode() {
        return productCode==null?"":productCode;
    }

    public GeneralProDetail getProDetail() {
        // While no detail is set, each call returns a new GeneralProDetail that is not stored.
        // Changes made to it are not kept, and two calls give different objects.
        return proDetail == null ? new GeneralProDetail() : proDetail;
    }

    public void setProDetail(GeneralProDetail proDetail) {
        this.proDetail = proDetail;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductPlan() {
        return productPlan==null?"":productPlan;
    }

    public void setProductPlan(String productPlan) {
        this.productPlan = productPlan;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Unlike the defaulting getters above, this one returns null when the name is unset, as do the
     * date and policy-code getters.
     */
    public String getEmpolyeeName() {
        return empolyeeName;
    }

    public void setEmpolyeeName(String empolyeeName) {
        this.empolyeeName = empolyeeName;
    }

    @Bindable
    public String getCompanyPolicyCode() {
        return companyPolicyCode;
    }

    /**
     * Only stores the value; views bound to this property are not told it changed.
     */
    public void setCompanyPolicyCode(String companyPolicyCode) {
        this.companyPolicyCode = companyPolicyCode;
    }

    @Bindable
    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    @Bindable
    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    @Bindable
    public String getInsuredBirth() {
        return insuredBirth;
    }

    public void setInsuredBirth(String insuredBirth) {
        this.insuredBirth = insuredBirth;
    }

    @Bindable
    public String getInsuredName() {
        return insuredName==null?"":insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    @Bindable
    public int getInsuredRoleType() {
        return insuredRoleType;
    }

    public void setInsuredRoleType(int insuredRoleType) {
        this.insuredRoleType = insuredRoleType;
    }

    public int getInsuredRoleWithEmployee() {
        return insuredRoleWithEmployee;
    }

    public void setInsuredRoleWithEmployee(int insuredRoleWithEmployee) {
        this.insuredRoleWithEmployee = insuredRoleWithEmployee;
    }

    public int getInsuredSerialNumber() {
        return insuredSerialNumber;
    }

    public void setInsuredSerialNumber(int insuredSerialNumber) {
        this.insuredSerialNumber = insuredSerialNumber;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Bindable
    public String getPlateCode() {
        return plateCode;
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }

    @Bindable
    public int getProductGeneralId() {
        return productGeneralId;
    }

    /**
     * The value is stored as given, with no range check.
     */
    public void setProductGeneralId(int productGeneralId) {
        this.productGeneralId = productGeneralId;
    }
}
