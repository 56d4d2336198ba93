/*
 * Carries the figures for a price summary: company and product display data, coverage dates, buy
 * count, fee breakdown, policy category, the extra-day surcharge parameters and the list of
 * insured health persons. No totals are computed here. Every amount is whatever the caller stored.
 * Several String getters return an empty string for null so that display code need not check;
 * productName does not.
 */
package com.example.baselibrary.enyity.policy;

import java.io.Serializable;
import java.util.List;

public class NormalPriceInfo implements Serializable {
    private String companyName;
    private String companyLogo;
    private String productName;
    private long productPrice;
    private String currency;

    private String startDate;
    private String endDate;
    private int buyNumber;

    /**
     * These fees and the totals below are independent fields. No method adds or subtracts them, so
     * totalInsFee is not kept equal to any combination of the others.
     */
    private long serviceFee;
    private long admFee;
    private long discountFee;
    private long totalInsFee;

    private long subTotalInsFee;

    /**
     * 政策类型
     */
    private int policyCategory;

    /**
     * 保险保费加收参数
     */
    private boolean isAdditionDay;
    /**
     * Part of the surcharge parameters. isAllYear, stepDay, stepAmount, additionDays and
     * totalAdditionAmount are only stored, and no code here ties them to each other or to
     * totalInsFee.
     */
    private boolean isAllYear;
    private int stepDay;
    private long totalAdditionAmount;
    private long stepAmount;
    private int additionDays;


    /**
     * Returns the stored list reference, so changes to it affect this object. It is null until
     * setInsPeople is called.
     */
    public List<HealthInsPerson> getInsPeople() {
        return insPeople;
    }

    public void setInsPeople(List<HealthInsPerson> insPeople) {
        this.insPeople = insPeople;
    }

    /**
     * Declared after its accessors. As a field of a Serializable class it is written with the
     * object, which needs the list and each HealthInsPerson element to be serializable.
     */
    private List<HealthInsPerson> insPeople;

    public int getStepDay() {
        return stepDay;
    }

    public void setStepDay(int stepDay) {
        this.stepDay = stepDay;
    }

    /**
     * Reads the field isAdditionDay. The matching setter is setAdditionDay, so bean tools that go
     * by accessor names see a property called additionDay.
     */
    public boolean isAdditionDay() {
        return isAdditionDay;
    }

    public void setAdditionDay(boolean additionDay) {
        isAdditionDay = additionDay;
    }

    public long getTotalAdditionAmount() {
        return totalAdditionAmount;
    }

    public void setTotalAdditionAmount(long totalAdditionAmount) {
        this.totalAdditionAmount = totalAdditionAmount;
    }

    public long getStepAmount() {
        return stepAmount;
    }

    public void setStepAmount(long stepAmount) {
        this.stepAmount = stepAmount;
    }

    public int getAdditionDays() {
        return additionDays;
    }

    public void setAdditionDays(int additionDays) {
        this.additionDays = additionDays;
    }

    public boolean isAllYear() {
        return isAllYear;
    }

    public void setAllYear(boolean allYear) {
        isAllYear = allYear;
    }

    public long getTotalInsFee() {
        return totalInsFee;
    }

    public void setTotalInsFee(long totalInsFee) {
        this.totalInsFee = totalInsFee;
    }

    /**
     * Null is mapped to "" so that callers can concatenate or display it without a check.
     * companyLogo, companyName, startDate and endDate follow the same rule.
     */
    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public long getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(long productPrice) {
        this.productPrice = productPrice;
    }

    public String getCompanyLogo() {
        return companyLogo == null?"":companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName == null?"":companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Unlike the other display strings, this returns null when nothing was set.
     */
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getStartDate() {
        return startDate == null? "" : startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate == null? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getBuyNumber() {
        return buyNumber;
    }

    public void setBuyNumber(int buyNumber) {
        this.buyNumber = buyNumber;
    }

    public long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public long getAdmFee() {
        return admFee;
    }

    public void setAdmFee(long admFee) {
        this.admFee = admFee;
    }

    public long getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(long discountFee) {
        this.discountFee = discountFee;
    }

    public long getSubTotalInsFee() {
        return subTotalInsFee;
    }

    public void setSubTotalInsFee(long subTotalInsFee) {
        this.subTotalInsFee = subTotalInsFee;
    }

    public int getPolicyCategory() {
        return policyCategory;
    }

    public void setPolicyCategory(int policyCategory) {
        this.policyCategory = policyCategory;
    }
}
