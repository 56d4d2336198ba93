/*
 * Holds the insured's answers as plain fields. Each getter and setter stores and returns its value
 * with no check or conversion, so whatever the policy details held reaches the purchase step
 * unchanged. Being Serializable, the whole object can go into an Intent or Bundle extra as one
 * value.
 */
package com.torbevan.fusepro.rop.bean;

import java.io.Serializable;

/**
 * The insured's answers of a ROP policy (~/rop/policyDetails) that "copy quote" in the policy list
 * hands to the first purchase step.
 */
public class RopCopyQuoteBean implements Serializable {
    private String birthDate;
    /**
     * Left unset, gender and maritalStatus read as 0, since they are primitive ints.
     */
    private int gender;
    /**
     * Weight and height stay as text; weigth keeps that spelling in getWeigth and setWeigth too,
     * so a rename must cover all three.
     */
    private String weigth;
    private String height;
    private int maritalStatus;
    private String insuredOccupation;
    /**
     * Unlike the int fields, occupation is an Integer and can be null, so unboxing it to int needs
     * a null check first.
     */
    private Integer occupation;
    /**
     * Each text value and its Int twin are set separately; nothing here keeps annualIncome and
     * annualIncomeInt, or paymentType and paymentTypeInt, in step.
     */
    private String annualIncome;
    private int annualIncomeInt;
    private String paymentType;
    private int paymentTypeInt;

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getWeigth() {
        return weigth;
    }

    public void setWeigth(String weigth) {
        this.weigth = weigth;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getInsuredOccupation() {
        return insuredOccupation;
    }

    public void setInsuredOccupation(String insuredOccupation) {
        this.insuredOccupation = insuredOccupation;
    }

    public Integer getOccupation() {
        return occupation;
    }

    public void setOccupation(Integer occupation) {
        this.occupation = occupation;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public int getAnnualIncomeInt() {
        return annualIncomeInt;
    }

    public void setAnnualIncomeInt(int annualIncomeInt) {
        this.annualIncomeInt = annualIncomeInt;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public int getPaymentTypeInt() {
        return paymentTypeInt;
    }

    public void setPaymentTypeInt(int paymentTypeInt) {
        this.paymentTypeInt = paymentTypeInt;
    }
}
