/*
 * Carries the data of one identity check as a mutable bean: personal details with separate
 * OCR-suffixed copies, affix ids, local file paths, an OCR pass flag, a result status and a
 * face-recognition state. fastjson builds JSON from the getters, and the three local paths and
 * resultStatus are marked serialize = false so they stay out of it. Java serialization still
 * writes every field, since none is transient. No method checks or links values to each other, so
 * callers set each one themselves.
 */
package com.torbevan.fusepro.carstep.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class IdentityParam implements Serializable {
    /**
     * 成功
     */
    public static final int FACE_SUCCESS= 1;
    /**
     * 失败
     */
    public static final int FACE_FAIL= 2;
    /**
     * 非本人
     */
    public static final int FACE_NOT_IDENTITY= 3;

    /**
     * All ten start as null. Each OCR-suffixed field is stored apart from its plain twin, so
     * setting fullNameOcr leaves fullName unchanged; any copying or comparing between them happens
     * outside this class.
     */
    private String fullName,ktpNo,birthday,gender,maritalStatus,fullNameOcr,ktpNoOcr,birthdayOcr,birthPlace,birthPlaceOcr;
    /**
     * Only id strings are kept for these attachments; the object holds no file contents.
     */
    private String livenessId,livenessAffixId,npwpAffixId,npwpName,ktpAffixId;
    /**
     * fastjson takes property names from the getNpwdNo/setNpwdNo accessors, so the JSON key is
     * npwdNo while the other NPWP fields use the npwp spelling; renaming the accessors changes the
     * key.
     */
    private String npwdNo;//NPWP号码
    private String mobile;//预留手机号
    private String selfieAffixId;

    /**
     * Left out of fastjson output but still written by Java serialization, so these paths survive
     * passing the object as Serializable yet never appear in the JSON.
     */
    @JSONField(serialize = false)
    private String localNPWPpath;   //本地npwp文件路径
    @JSONField(serialize = false)
    private String localKTPpath;   //本地身份证文件路径
    @JSONField(serialize = false)
    private String localSelfKTPpath;  //本地大头照文件路径

    /**
     * Written to JSON as ocrPassed through isOcrPassed, and false until set.
     */
    private boolean ocrPassed;
    /**
     * No constants here define its values, and the setter stores any int unchecked.
     */
    @JSONField(serialize = false)
    private int resultStatus;

    /**
     * The setter stores any int without checking it against FACE_SUCCESS, FACE_FAIL or
     * FACE_NOT_IDENTITY. A fresh object holds 0 because that is the int default;
     * setFaceRecognition(FACE_FAIL) stores 2.
     */
    private int faceRecognition; //0:默认，无状态；1:成功；2:失败；3:非本人

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getBirthdayOcr() {
        return birthdayOcr;
    }

    public void setBirthdayOcr(String birthdayOcr) {
        this.birthdayOcr = birthdayOcr;
    }

    public String getBirthPlaceOcr() {
        return birthPlaceOcr;
    }

    public void setBirthPlaceOcr(String birthPlaceOcr) {
        this.birthPlaceOcr = birthPlaceOcr;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getFullNameOcr() {
        return fullNameOcr;
    }

    public void setFullNameOcr(String fullNameOcr) {
        this.fullNameOcr = fullNameOcr;
    }

    public String getLivenessId() {
        return livenessId;
    }

    public void setLivenessId(String livenessId) {
        this.livenessId = livenessId;
    }

    public String getLivenessAffixId() {
        return livenessAffixId;
    }

    public void setLivenessAffixId(String livenessAffixId) {
        this.livenessAffixId = livenessAffixId;
    }

    public String getNpwpName() {
        return npwpName;
    }

    public void setNpwpName(String npwpName) {
        this.npwpName = npwpName;
    }

    public String getLocalNPWPpath() {
        return localNPWPpath;
    }

    public void setLocalNPWPpath(String localNPWPpath) {
        this.localNPWPpath = localNPWPpath;
    }

    public boolean isOcrPassed() {
        return ocrPassed;
    }

    public void setOcrPassed(boolean ocrPassed) {
        this.ocrPassed = ocrPassed;
    }

    public String getKtpNoOcr() {
        return ktpNoOcr;
    }

    public void setKtpNoOcr(String ktpNoOcr) {
        this.ktpNoOcr = ktpNoOcr;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getLocalKTPpath() {
        return localKTPpath;
    }

    public void setLocalKTPpath(String localKTPpath) {
        this.localKTPpath = localKTPpath;
    }

    public String getLocalSelfKTPpath() {
        return localSelfKTPpath;
    }

    public void setLocalSelfKTPpath(String localSelfKTPpath) {
        this.localSelfKTPpath = localSelfKTPpath;
    }

    public int getFaceRecognition() {
        return faceRecognition;
    }

    public void setFaceRecognition(int faceRecognition) {
        this.faceRecognition = faceRecognition;
    }

    public String getNpwdNo() {
        return npwdNo;
    }

    public void setNpwdNo(String npwdNo) {
        this.npwdNo = npwdNo;
    }

    public String getKtpNo() {
        return ktpNo;
    }

    public void setKtpNo(String ktpNo) {
        this.ktpNo = ktpNo;
    }

    public String getKtpAffixId() {
        return ktpAffixId;
    }

    public void setKtpAffixId(String ktpAffixId) {
        this.ktpAffixId = ktpAffixId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNpwpAffixId() {
        return npwpAffixId;
    }

    public void setNpwpAffixId(String npwpAffixId) {
        this.npwpAffixId = npwpAffixId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getSelfieAffixId() {
        return selfieAffixId;
    }

    public void setSelfieAffixId(String selfieAffixId) {
        this.selfieAffixId = selfieAffixId;
    }
}
