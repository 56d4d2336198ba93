/*
 * Holds the priced result of a car insurance quote: company and product, a breakdown of fees,
 * added risks, discounts, endorsement data and VIP service details. Every getter returns its field
 * as stored, except getProdcutAlias, which swaps null for an empty string. Fees are Strings, while
 * discount, discountedAmount and endorseAdditionFee are longs, and no method computes one value
 * from another, so whoever fills the object must keep the totals consistent.
 */
package com.example.baselibrary.enyity.policy;

import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.carInsurance.VipServiceInfo;

import java.util.List;

public class CarInsInfo {
    private String insuranceCompany;
    private String prodcut;
    private String prodcutAlias;
    private String coverage;
    /**
     * Fee breakdown kept as text. Nothing here checks that subTotalBaseFee, disscountedFee or
     * actualAmount follow from the other fees, so changing one means updating the rest.
     */
    private String baseInsFee;
    private String admFee;
    private String serviceFee;
    private String addtionRiskFee;
    /**
     * Stored and returned as the same list reference, so changes made through the getter's result
     * show up in this object; the field is null until set.
     */
    private List<Risk> addtionRisks;
    private String disscountFee;
    private String disscountedFee;
    private String tsi;
    private String subTotalBaseFee;
    private String actualAmount;
    /**
     * Longs default to 0, so an unset discount reads the same as no discount.
     */
    private long discount;
    private String currency;
    /**
     * Raw int codes with plain int accessors; unlike the boolean fields below, no method turns
     * them into true or false.
     */
    private int isFuseInsurance;
    private int isCoAs;
    /**
     * Fuse insurance details are a single string, kept separate from the isFuseInsurance code;
     * neither is checked against the other.
     */
    private String fuseInsuranceInfo;
    private long discountedAmount;

    private long endorseAdditionFee;
    /**
     * Both booleans default to false until their setters run.
     */
    private boolean notShowAdditionPrice;
    /**
     * The accessors are isEndorse and setEndorse, so the bean property is endorse while the field
     * keeps the is prefix; setEndorse assigns without this. because the parameter name differs
     * from the field.
     */
    private boolean isEndorse;

    /**
     * Held by reference and returned as is; null until setVipServiceInfo is called.
     */
    private VipServiceInfo vipServiceInfo;

    public int getIsFuseInsurance() {
        return isFuseInsurance;
    }

    public void setIsFuseInsurance(int isFuseInsurance) {
        this.isFuseInsurance = isFuseInsurance;
    }

    public int getIsCoAs() {
        return isCoAs;
    }

    public void setIsCoAs(int isCoAs) {
        this.isCoAs = isCoAs;
    }

    public String getFuseInsuranceInfo() {
        return fuseInsuranceInfo;
    }

    public void setFuseInsuranceInfo(String fuseInsuranceInfo) {
        this.fuseInsuranceInfo = fuseInsuranceInfo;
    }

    public long getDiscountedAmount() {
        return discountedAmount;
    }

    public void setDiscountedAmount(long discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public VipServiceInfo getVipServiceInfo() {
        return vipServiceInfo;
    }

    public void setVipServiceInfo(VipServiceInfo vipServiceInfo) {
        this.vipServiceInfo = vipServiceInfo;
    }

    public long getEndorseAdditionFee() {
        return endorseAdditionFee;
    }

    public void setEndorseAdditionFee(long endorseAdditionFee) {
        this.endorseAdditionFee = endorseAdditionFee;
    }

    public boolean isNotShowAdditionPrice() {
        return notShowAdditionPrice;
    }

    public void setNotShowAdditionPrice(boolean notShowAdditionPrice) {
        this.notShowAdditionPrice = notShowAdditionPrice;
    }

    public boolean isEndorse() {
        return isEndorse;
    }

    public void setEndorse(boolean endorse) {
        isEndorse = endorse;
    }

    public String getTsi() {
        return tsi;
    }

    public void setTsi(String tsi) {
        this.tsi = tsi;
    }

    public List<Risk> getAddtionRisks() {
        return addtionRisks;
    }

    public void setAddtionRisks(List<Risk> addtionRisks) {
        this.addtionRisks = addtionRisks;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public long getDiscount() {
        return discount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public String getProdcutAlias() {
        // Never returns null: an unset or null alias comes back as "", while the field itself
        // still holds null.
        return prodcutAlias == null ? "" : prodcutAlias;
    }

    public void setProdcutAlias(String prodcutAlias) {
        this.prodcutAlias = prodcutAlias;
    }


    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getProdcut() {
        return prodcut;
    }

    public void setProdcut(String prodcut) {
        this.prodcut = prodcut;
    }

    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public String getBaseInsFee() {
        return baseInsFee;
    }

    public void setBaseInsFee(String baseInsFee) {
        this.baseInsFee = baseInsFee;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getAdmFee() {
        return admFee;
    }

    public void setAdmFee(String admFee) {
        this.admFee = admFee;
    }


    public String getAddtionRiskFee() {
        return addtionRiskFee;
    }

    public void setAddtionRiskFee(String addtionRiskFee) {
        this.addtionRiskFee = addtionRiskFee;
    }

    public String getSubTotalBaseFee() {
        return subTotalBaseFee;
    }

    public void setSubTotalBaseFee(String subTotalBaseFee) {
        this.subTotalBaseFee = subTotalBaseFee;
    }

    public String getDisscountFee() {
        return disscountFee;
    }

    public void setDisscountFee(String disscountFee) {
        this.disscountFee = disscountFee;
    }

    public String getDisscountedFee() {
        return disscountedFee;
    }

    public void setDisscountedFee(String disscountedFee) {
        this.disscountedFee = disscountedFee;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }


}
