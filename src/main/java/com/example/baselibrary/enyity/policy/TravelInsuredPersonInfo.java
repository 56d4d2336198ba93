/*
 * Carries the details of one insured person on a travel policy, together with the policy holder's
 * name, mobile and birthday, as a Serializable bean. Apart from isMain, every method reads or
 * writes exactly one field; no field is validated or derived from another.
 */
package com.example.baselibrary.enyity.policy;

import java.io.Serializable;

public class TravelInsuredPersonInfo implements Serializable {

    private String insuredAddress;

    /**
     * Birthdays, here and in policyHolderBirthday, are plain strings with no parsing or format
     * check.
     */
    private String insuredBirthday;

    private String insuredEmail;

    /**
     * Gender, area type, person type, relationship and tracking are stored as bare ints; the class
     * defines no constants for their values, so each defaults to 0.
     */
    private int insuredGender;

    private int insuredId;

    private String insuredKtpNo;

    private String insuredMobile;

    private String insuredName;

    /**
     * Kept apart from insuredKtpPicture and insuredPassportPicture; nothing copies a value between
     * them, so callers must read the same field they wrote.
     */
    private String ktp_picture;

    private int areaType;

    private String personCode;

    private int insuredPersonType;

    /**
     * A plain flag with no effect inside this class; it defaults to false.
     */
    private boolean show;

    /**
     * Read by isMain; a new object has level 0, so it is not the main insured until the level is
     * set to 1.
     */
    private int insuredPersonLvl;

    private String familyCardNo;

    private String insuredKtpPicture;

    private String insuredPassportPicture;

    /**
     * The passport number and picture sit beside the KTP number and pictures, with no rule here
     * that only one set may be filled.
     */
    private String insuredPassportNo;



    public String getInsuredKtpPicture() {
        return insuredKtpPicture;
    }

    public void setInsuredKtpPicture(String insuredKtpPicture) {
        this.insuredKtpPicture = insuredKtpPicture;
    }

    public String getInsuredPassportPicture() {
        return insuredPassportPicture;
    }

    public void setInsuredPassportPicture(String insuredPassportPicture) {
        this.insuredPassportPicture = insuredPassportPicture;
    }

    public String getInsuredPassportNo() {
        return insuredPassportNo;
    }

    public void setInsuredPassportNo(String insuredPassportNo) {
        this.insuredPassportNo = insuredPassportNo;
    }

    public String getPolicyHolder() {
        return policyHolder;
    }

    public void setPolicyHolder(String policyHolder) {
        this.policyHolder = policyHolder;
    }

    public String getPolicyHolderMobile() {
        return policyHolderMobile;
    }

    public void setPolicyHolderMobile(String policyHolderMobile) {
        this.policyHolderMobile = policyHolderMobile;
    }

    public String getPolicyHolderBirthday() {
        return policyHolderBirthday;
    }

    public void setPolicyHolderBirthday(String policyHolderBirthday) {
        this.policyHolderBirthday = policyHolderBirthday;
    }

    /**
     * The policy holder fields live on each insured person's record, so every instance holds its
     * own values for them.
     */
    private String policyHolder;

    private String policyHolderMobile;

    private String policyHolderBirthday;

    /**
     * The field is named isWNA but its accessors are isWNA and setWNA, following the bean rule for
     * booleans, so mapping by accessors sees a property named WNA while mapping by fields sees
     * isWNA.
     */
    public boolean isWNA() {
        return isWNA;
    }

    public void setWNA(boolean WNA) {
        isWNA = WNA;
    }

    private boolean isWNA;

    /**
     * Compares only insuredPersonLvl; any other level, including the default 0, counts as not
     * main.
     */
    public boolean isMain(){
        return insuredPersonLvl == 1;
    }

    private int relationship;

    /**
     * trackAddress and tracking are stored side by side with no link between them in this class.
     */
    private String trackAddress;

    private int tracking;

    /**
     * picLocalPath and picPath are independent; setting one does not update the other.
     */
    private String picLocalPath;

    private String picPath;

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    public int getTracking() {
        return tracking;
    }

    public void setTracking(int tracking) {
        this.tracking = tracking;
    }

    public String getPicLocalPath() {
        return picLocalPath;
    }

    public void setPicLocalPath(String picLocalPath) {
        this.picLocalPath = picLocalPath;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public boolean isShow() {
        return show;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getInsuredPersonLvl() {
        return insuredPersonLvl;
    }

    public void setInsuredPersonLvl(int insuredPersonLvl) {
        this.insuredPersonLvl = insuredPersonLvl;
    }

    public String getFamilyCardNo() {
        return familyCardNo;
    }

    public void setFamilyCardNo(String familyCardNo) {
        this.familyCardNo = familyCardNo;
    }

    public String getInsuredAddress() {
        return insuredAddress;
    }

    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = insuredAddress;
    }

    public String getInsuredBirthday() {
        return insuredBirthday;
    }

    public void setInsuredBirthday(String insuredBirthday) {
        this.insuredBirthday = insuredBirthday;
    }

    public String getInsuredEmail() {
        return insuredEmail;
    }

    public void setInsuredEmail(String insuredEmail) {
        this.insuredEmail = insuredEmail;
    }

    public int getInsuredGender() {
        return insuredGender;
    }

    public void setInsuredGender(int insuredGender) {
        this.insuredGender = insuredGender;
    }

    public int getInsuredId() {
        return insuredId;
    }

    public void setInsuredId(int insuredId) {
        this.insuredId = insuredId;
    }

    public String getInsuredKtpNo() {
        return insuredKtpNo;
    }

    public void setInsuredKtpNo(String insuredKtpNo) {
        this.insuredKtpNo = insuredKtpNo;
    }

    public String getInsuredMobile() {
        return insuredMobile;
    }

    public void setInsuredMobile(String insuredMobile) {
        this.insuredMobile = insuredMobile;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getKtp_picture() {
        return ktp_picture;
    }

    public void setKtp_picture(String ktp_picture) {
        this.ktp_picture = ktp_picture;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public int getInsuredPersonType() {
        return insuredPersonType;
    }

    public void setInsuredPersonType(int insuredPersonType) {
        this.insuredPersonType = insuredPersonType;
    }

}
