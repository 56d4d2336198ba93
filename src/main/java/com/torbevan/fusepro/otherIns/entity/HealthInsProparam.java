/*
 * Holds health-cover form values on top of OherProParam: benefit plan, premium budget, existing
 * company and policy, line of business with its content, and a remark. The two-argument
 * constructor fills policy type and product name through inherited setters. Getters return the
 * stored values unchanged, so unset strings read as null and the budget as 0.
 */
package com.torbevan.fusepro.otherIns.entity;

public class HealthInsProparam extends OherProParam
{
    private String benefitPlan;
    /**
     * Stored as a whole-number long, so it defaults to 0 and no fractional part is kept.
     */
    private long budgetOfPremi;
    private String existingCompany;
    private String existingPolicy;
    private String lineOfBusiness;
    /**
     * These two fields are protected, unlike the others, so subclasses and same-package classes
     * can reach them without going through accessors.
     */
    protected String lineOfBusinessContent;
    protected String remark;

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLineOfBusinessContent() {
        return this.lineOfBusinessContent;
    }

    public void setLineOfBusinessContent(String lineOfBusinessContent) {
        this.lineOfBusinessContent = lineOfBusinessContent;
    }

    public HealthInsProparam() {
    }

    public HealthInsProparam(String policyType, String productName) {
        setPolicyType(policyType);
        setProductName(productName);
    }

    public String getBenefitPlan() {
        return this.benefitPlan;
    }

    public void setBenefitPlan(String benefitPlan) {
        this.benefitPlan = benefitPlan;
    }

    public long getBudgetOfPremi() {
        return this.budgetOfPremi;
    }

    public void setBudgetOfPremi(long budgetOfPremi) {
        this.budgetOfPremi = budgetOfPremi;
    }

    public String getExistingCompany() {
        return this.existingCompany;
    }

    public void setExistingCompany(String existingCompany) {
        this.existingCompany = existingCompany;
    }

    public String getExistingPolicy() {
        return this.existingPolicy;
    }

    public void setExistingPolicy(String existingPolicy) {
        this.existingPolicy = existingPolicy;
    }

    public String getLineOfBusiness() {
        return this.lineOfBusiness;
    }

    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }
}
