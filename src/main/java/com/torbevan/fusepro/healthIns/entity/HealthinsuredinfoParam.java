/*
 * Carries the data entered for one insured person as a mutable bean: identity numbers, body
 * measures, contact and address texts, several picture strings, coverage, qaa and a price. Every
 * field has a plain getter and setter with no checks, so the object holds whatever the caller
 * stores, nulls and empty strings included.
 */
package com.torbevan.fusepro.healthIns.entity;

import java.io.Serializable;

/**
 * One insured person of a health order.
 */
public class HealthinsuredinfoParam implements Serializable {
    /**
     * Serializable with no serialVersionUID declared, so adding or removing a field changes the
     * derived id and makes earlier serialized instances unreadable.
     */
    private int insuredPersonType;
    /**
     * personType, insuredPersonType and insuredGender are ints that stay 0 until set, so 0 cannot
     * be told apart from a value never filled in.
     */
    private int personType;
    private String insuredName;
    private int insuredGender;
    /**
     * age, height and weight are text, so any numeric parsing or comparison is left to the reader
     * of the value, and non-numeric input is stored unchanged.
     */
    private String age;
    private String birthdayForNewHealth;
    private String birthPlace;
    private String height;
    private String weight;
    /**
     * ktpNo and kitas are independent fields: nothing here requires one of them or stops both from
     * being set.
     */
    private String ktpNo;
    private String ktpPicture;
    private String kitas;
    private String kitasPicture;
    private String familyPicture;
    private String extPicture;
    /**
     * insuredMobile and phoneNumber are stored separately, so setting one never fills the other.
     */
    private String insuredMobile;
    private String phoneNumber;
    private String insuredEmail;
    /**
     * mailingAddress, addressType and addressOfMailingAddress are three unrelated strings with no
     * link enforced between them.
     */
    private String mailingAddress;
    private String addressType;
    private String addressOfMailingAddress;
    private String occupationDetail;
    private String actualCoverage;
    private String qaa;
    /**
     * A whole long that defaults to 0 when never set.
     */
    private long price;

    /**
     * The accessors below only read or store their own field.
     */
    public int getInsuredPersonType() {
        return insuredPersonType;
    }

    public void setInsuredPersonType(int insuredPersonType) {
        this.insuredPersonType = insuredPersonType;
    }

    public int getPersonType() {
        return personType;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public int getInsuredGender() {
        return insuredGender;
    }

    public void setInsuredGender(int insuredGender) {
        this.insuredGender = insuredGender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthdayForNewHealth() {
        return birthdayForNewHealth;
    }

    public void setBirthdayForNewHealth(String birthdayForNewHealth) {
        this.birthdayForNewHealth = birthdayForNewHealth;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getKtpNo() {
        return ktpNo;
    }

    public void setKtpNo(String ktpNo) {
        this.ktpNo = ktpNo;
    }

    public String getKtpPicture() {
        return ktpPicture;
    }

    public void setKtpPicture(String ktpPicture) {
        this.ktpPicture = ktpPicture;
    }

    public String getKitas() {
        return kitas;
    }

    public void setKitas(String kitas) {
        this.kitas = kitas;
    }

    public String getKitasPicture() {
        return kitasPicture;
    }

    public void setKitasPicture(String kitasPicture) {
        this.kitasPicture = kitasPicture;
    }

    public String getFamilyPicture() {
        return familyPicture;
    }

    public void setFamilyPicture(String familyPicture) {
        this.familyPicture = familyPicture;
    }

    public String getExtPicture() {
        return extPicture;
    }

    public void setExtPicture(String extPicture) {
        this.extPicture = extPicture;
    }

    public String getInsuredMobile() {
        return insuredMobile;
    }

    public void setInsuredMobile(String insuredMobile) {
        this.insuredMobile = insuredMobile;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getInsuredEmail() {
        return insuredEmail;
    }

    public void setInsuredEmail(String insuredEmail) {
        this.insuredEmail = insuredEmail;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getAddressOfMailingAddress() {
        return addressOfMailingAddress;
    }

    public void setAddressOfMailingAddress(String addressOfMailingAddress) {
        this.addressOfMailingAddress = addressOfMailingAddress;
    }

    public String getOccupationDetail() {
        return occupationDetail;
    }

    public void setOccupationDetail(String occupationDetail) {
        this.occupationDetail = occupationDetail;
    }

    public String getActualCoverage() {
        return actualCoverage;
    }

    public void setActualCoverage(String actualCoverage) {
        this.actualCoverage = actualCoverage;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getQaa() {
        return qaa;
    }

    public void setQaa(String qaa) {
        this.qaa = qaa;
    }
}
