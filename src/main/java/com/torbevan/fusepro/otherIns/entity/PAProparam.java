/*
 * Extends OherProParam with group cover fields: benefit plan, existing insurance answer and
 * policy, maximum and current participant counts, and line of business. Getters return stored
 * values as they are, so strings may be null and counts start at 0.
 */
package com.torbevan.fusepro.otherIns.entity;

public class PAProparam extends  OherProParam{
    //Benefit Plan投保团体的保险方案
    private String benefitPlan;
    //Existing insurance  是否有保险
    private String existingInsurance;
    //Existing Insurance Policy 现有保险的政策
    private String existingInsurancePolicy;
    //Maximum Participant 最大参与人数
    private long maximumParticipant;
    //Participant Quantity 员工人数
    private long participantQuantity;
    // 险种
    private String lineOfBusiness;


    public String getBenefitPlan() {
        return benefitPlan;
    }

    public void setBenefitPlan(String benefitPlan) {
        this.benefitPlan = benefitPlan;
    }

    public String getExistingInsurance() {
        return existingInsurance;
    }

    public void setExistingInsurance(String existingInsurance) {
        this.existingInsurance = existingInsurance;
    }

    public String getExistingInsurancePolicy() {
        return existingInsurancePolicy;
    }

    public void setExistingInsurancePolicy(String existingInsurancePolicy) {
        this.existingInsurancePolicy = existingInsurancePolicy;
    }

    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }

    /**
     * A long count that is 0 until set; nothing ties it to participantQuantity or checks that one
     * stays within the other.
     */
    public long getMaximumParticipant() {
        return maximumParticipant;
    }

    public void setMaximumParticipant(long maximumParticipant) {
        this.maximumParticipant = maximumParticipant;
    }

    public long getParticipantQuantity() {
        return participantQuantity;
    }

    public void setParticipantQuantity(long participantQuantity) {
        this.participantQuantity = participantQuantity;
    }

    /**
     * Runs super() and then the inherited setPolicyType and setProductName, so any logic in those
     * setters runs here too; the fields declared in this class stay null or 0.
     */
    public PAProparam(String policyType ,String productName){
        super();
        this.setPolicyType(policyType);
        this.setProductName(productName);
    }

    /**
     * Leaves every field at its default, for callers that fill the object through setters
     * afterwards.
     */
    public PAProparam() {
        super();
    }
}
