/*
 * Holds one person's details on a policy as a serializable bean of private fields with plain
 * getters and setters. Beyond storage it adds little logic: tracking is read as a flag, and five
 * string getters turn a null field into an empty string. The int codes, such as personType,
 * relation, areaType, insType and policyType, are stored as given and never checked against a
 * range here.
 */
package com.example.baselibrary.enyity.policy;

import java.io.Serializable;

public class PersonInfo implements Serializable {
    private String insurersName;
    private String gender;
    private String birthday;
    private String ktpno;
    private String idCard;

    private String address;

    private String familyCard;

    private String mobile;

    /**
     * Primitive int, so an unset value reads as 0, not null.
     */
    private int lifeProductType;

    private String relationText;

    private String placeOfBirth;

    public int getLifeProductType() {
        return lifeProductType;
    }

    public void setLifeProductType(int lifeProductType) {
        this.lifeProductType = lifeProductType;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public String getInsuredAddress() {
        return insuredAddress;
    }

    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = insuredAddress;
    }

    private String insuredAddress;

    public String getRelationText() {
        return relationText;
    }

    public void setRelationText(String relationText) {
        this.relationText = relationText;
    }

    public int getBeneficiaryType() {
        return beneficiaryType;
    }

    public void setBeneficiaryType(int beneficiaryType) {
        this.beneficiaryType = beneficiaryType;
    }

    private int beneficiaryType;

    /**
     * Boxed Integer, unlike the int relation field, so this getter can return null. A caller that
     * assigns it to an int will throw NullPointerException when it was never set.
     */
    public Integer getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(Integer relationShip) {
        this.relationShip = relationShip;
    }

    private Integer relationShip;

    /**
     * True only when tracking is exactly 1. The default 0 and any other value give false, for
     * example tracking 2 gives false.
     */
    public boolean isNeedTracking() {
        return tracking == 1;
    }

    /**
     * Returns the raw code, while isNeedTracking reduces it to a yes/no answer.
     */
    public int getTracking() {
        return tracking;
    }

    public void setTracking(int tracking) {
        this.tracking = tracking;
    }

    private int tracking;


    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    private String trackAddress;

    public String getPassportNo() {
        return passportNo;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    private String passportNo;

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    private int areaType;


    public int getPersonType() {
        return personType;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    private int personType;

    public String getProvience() {
        return provience;
    }

    public void setProvience(String provience) {
        this.provience = provience;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String provience;


    private String city;

    private String email;


    private String posCode;

    private int insType;

    /**
     * A separate primitive field from relationShip, and the two are never synchronised, so setting
     * one leaves the other unchanged.
     */
    private int relation;

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getPolicyType() {
        return policyType;
    }

    public void setPolicyType(int policyType) {
        this.policyType = policyType;
    }

    private int policyType;

    public String getFamilyCard() {
        return familyCard;
    }

    public void setFamilyCard(String familyCard) {
        this.familyCard = familyCard;
    }

    public int getInsType() {
        return insType;
    }

    public void setInsType(int insType) {
        this.insType = insType;
    }

    public String getKtpno() {
        return ktpno;
    }

    public void setKtpno(String ktpno) {
        this.ktpno = ktpno;
    }


    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }


    /**
     * Null becomes "" so callers can concatenate or call length() without a null check. getMobile,
     * getInsurersName, getEmail and getAddress apply the same rule.
     */
    public String getPosCode() {
        if (posCode == null)
            return "";
        return posCode;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public String getMobile() {
        if (mobile == null) {
            return "";
        }
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public String getInsurersName() {
        if (insurersName == null)
            return "";
        return insurersName;
    }

    public void setInsurersName(String insurersName) {
        this.insurersName = insurersName;
    }

    public String getEmail() {
        if (email == null)
            return "";
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        if (address == null)
            return "";
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Unlike the name, mobile, email, address and posCode getters, this one returns null when the
     * field is unset.
     */
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Public int constants 1 and 2 for callers to tag the role of a person. No setter in this
     * class restricts any field to these values.
     */
    public final static int INSURED = 1;
    public final static int BENE = 2;

}
