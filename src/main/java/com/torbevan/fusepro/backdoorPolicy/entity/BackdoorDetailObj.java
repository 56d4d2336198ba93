/*
 * Groups everything kept for one policy record into a single bean: the core BackdoorDetailInfo,
 * bill data, property and travel sections, lists of insured people, attachments, labels and
 * additional risks, and a string installment flag. Each part is set and read through plain
 * accessors; nothing here fills a missing part, so a part never set stays null. isInstallmentData
 * turns the string flag into a boolean and is kept out of fastjson output.
 */
package com.torbevan.fusepro.backdoorPolicy.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BackdoorDetailObj {

    private BillInfo billInfo;
    private String isInstallment;
    private List<BackDoorOtherLabels> otherLabels;
    private BackdoorPropertyInfo property;
    private TravelInfo travel;
    private List<BackdoorTravelInsInfo> insuredList;
    private BackdoorBeneInfo beneficiary;
    private List<AffixInfo> affixList;
    private BackdoorDetailInfo policyInfo;
    private List<BackdoorDetailAdditionRisk> additionalInfo;

    /**
     * Calls "1".equals(isInstallment) with the constant first, so a null flag returns false
     * instead of throwing, and "0", "01" or "true" also give false. serialize = false stops
     * fastjson from writing an extra installmentData property next to isInstallment.
     */
    @JSONField(serialize = false)
    public boolean isInstallmentData() {
        return "1".equals(isInstallment);
    }

    public BillInfo getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(BillInfo billInfo) {
        this.billInfo = billInfo;
    }

    public String getIsInstallment() {
        return isInstallment;
    }

    public void setIsInstallment(String isInstallment) {
        this.isInstallment = isInstallment;
    }

    public List<BackDoorOtherLabels> getOtherLabels() {
        return otherLabels;
    }

    public void setOtherLabels(List<BackDoorOtherLabels> otherLabels) {
        this.otherLabels = otherLabels;
    }

    public BackdoorPropertyInfo getProperty() {
        return property;
    }

    public void setProperty(BackdoorPropertyInfo property) {
        this.property = property;
    }

    public TravelInfo getTravel() {
        return travel;
    }

    public void setTravel(TravelInfo travel) {
        this.travel = travel;
    }

    public List<BackdoorTravelInsInfo> getInsuredList() {
        return insuredList;
    }

    public void setInsuredList(List<BackdoorTravelInsInfo> insuredList) {
        this.insuredList = insuredList;
    }

    public BackdoorBeneInfo getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(BackdoorBeneInfo beneficiary) {
        this.beneficiary = beneficiary;
    }

    public List<AffixInfo> getAffixList() {
        return affixList;
    }

    public void setAffixList(List<AffixInfo> affixList) {
        this.affixList = affixList;
    }

    public BackdoorDetailInfo getPolicyInfo() {
        return policyInfo;
    }

    public void setPolicyInfo(BackdoorDetailInfo policyInfo) {
        this.policyInfo = policyInfo;
    }

    public List<BackdoorDetailAdditionRisk> getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(List<BackdoorDetailAdditionRisk> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
