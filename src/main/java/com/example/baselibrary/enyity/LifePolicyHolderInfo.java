/*
 * Carries the holder's details as a mutable Serializable bean: name, gender, ID number and birth
 * date as text, phone and email, relation to the insured, occupation, and an address. Province and
 * city are each kept as both a name and an ID. Setters store values unchecked, so any String field
 * may be null or empty. isNullObj is the only logic; it tells a blank holder from one being filled
 * in.
 */
package com.example.baselibrary.enyity;

import java.io.Serializable;

/**
 * The policy holder of a life / PA order.
 */
public class LifePolicyHolderInfo implements Serializable {
    private String firstName;
    private String lastName;
    /**
     * gender, policyHolderRelation and occupation are ints and default to 0 rather than null. A 0
     * cannot be told apart from a value that was never set.
     */
    private int gender;
    private String ktpNo;
    private String policyHolderBirthdate;
    private String policyHolderMobileNumber;
    private String email;
    private int policyHolderRelation;
    /**
     * The relation is held as an int code and as two texts. Nothing here keeps them in step,
     * because each setter changes only its own field.
     */
    private String policyHolderRelationText;
    private String relationStr;
    private int occupation;
    private String occupationDetail;
    private String address;
    private String province;
    private String provinceID;
    private String city;
    private String cityID;
    private String postCode;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getKtpNo() {
        return ktpNo;
    }

    public void setKtpNo(String ktpNo) {
        this.ktpNo = ktpNo;
    }

    public String getPolicyHolderBirthdate() {
        return policyHolderBirthdate;
    }

    public void setPolicyHolderBirthdate(String policyHolderBirthdate) {
        this.policyHolderBirthdate = policyHolderBirthdate;
    }

    public String getPolicyHolderMobileNumber() {
        return policyHolderMobileNumber;
    }

    public void setPolicyHolderMobileNumber(String policyHolderMobileNumber) {
        this.policyHolderMobileNumber = policyHolderMobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getPolicyHolderRelation() {
        return policyHolderRelation;
    }

    public void setPolicyHolderRelation(int policyHolderRelation) {
        this.policyHolderRelation = policyHolderRelation;
    }

    public String getPolicyHolderRelationText() {
        return policyHolderRelationText;
    }

    public void setPolicyHolderRelationText(String policyHolderRelationText) {
        this.policyHolderRelationText = policyHolderRelationText;
    }

    public String getRelationStr() {
        return relationStr;
    }

    public void setRelationStr(String relationStr) {
        this.relationStr = relationStr;
    }

    public int getOccupation() {
        return occupation;
    }

    public void setOccupation(int occupation) {
        this.occupation = occupation;
    }

    public String getOccupationDetail() {
        return occupationDetail;
    }

    public void setOccupationDetail(String occupationDetail) {
        this.occupationDetail = occupationDetail;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(String provinceID) {
        this.provinceID = provinceID;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

     /**
     * True while nothing identifies the holder yet: no name, ID number or mobile.
     */
    public boolean isNullObj() {
        // Only firstName, ktpNo and the mobile number are tested, so a holder with just a
        // lastName, email or address still counts as null. Example: firstName null, ktpNo "" and
        // mobile "123" give false. A single space in firstName also gives false, because values
        // are not trimmed.
        return isEmpty(firstName) && isEmpty(ktpNo) && isEmpty(policyHolderMobileNumber);
    }

    /**
     * Null-safe length test: only null and the zero-length string count as empty.
     */
    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
