/*
 * Holds one item of an order: policy codes, insured person and employee details, product identity
 * and plan, amount, group code, date range and an optional GeneralProDetail, as an observable,
 * Serializable bean. SmeOrderInfor keeps these items in its policy list and clears proDetail on
 * each of them through setListDetail. The getters for groupCode, productAmount, productCode,
 * productPlan, productName, insuredName and proDetail replace null with an empty value that is not
 * stored. The other object getters return null as it is.
 */
package com.torbevan.fusepro.healthSME.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torbevan.fusepro.normalstep.entity.GeneralProDetail;

import java.io.Serializable;

public class SmePolicyInfor extends BaseObservable implements Serializable {
    /**
     * companyPolicyCode :
     * coverage :
     * empolyeeName :
     * fusePolicyCode :
     * insuredBirth :
     * insuredName :
     * insuredRoleType : 0
     * insuredSerialNumber : 0
     * mobile :
     * plateCode :
     */

    String companyPolicyCode;
    String coverage;
    String empolyeeName;
    String fusePolicyCode;
    String insuredBirth;
    String insuredName;
    int insuredRoleType;
    /**
     * Explicitly starts at 0, the same value an int field gets by default.
     */
    int insuredRoleWithEmployee=0;
    int insuredSerialNumber;
    String mobile;
    String plateCode;
    int productGeneralId;
    String groupCode;

    /**
     * Amount kept as text; getProductAmount returns an empty string rather than null, so a caller
     * that parses it as a number must handle the empty case.
     */
    private String productAmount;
    int planGapSequence;
    int gapCondition;
    String productCode;
    String productPlan;
    String productName;

    /**
     * Part of the serialized state: Java serialization of this object needs GeneralProDetail to be
     * Serializable whenever this field is non-null.
     */
    GeneralProDetail proDetail;

    /**
     * Date text stored exactly as given; unlike the order's effectTimes, nothing here converts it
     * to milliseconds.
     */
    String startDate;
    String endDate;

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

    /**
     * When unset, this returns a new GeneralProDetail that is not kept, so changes made to it are
     * lost; call setProDetail to attach one.
     */
    public GeneralProDetail getProDetail() {
        return proDetail==null?new GeneralProDetail():proDetail;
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
        return productName==null?"":productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }



    /**
     * Returns null when unset, unlike getInsuredName.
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
        // Returns an empty string for an unset name, so callers can use string methods on the
        // result without a null check.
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

    public void setProductGeneralId(int productGeneralId) {
        this.productGeneralId = productGeneralId;
    }
}
