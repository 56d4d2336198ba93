/*
 * Holds one beneficiary's entered details as plain mutable fields, each read and written only
 * through its own getter and setter, with no checks, trimming or derived values. Because it is
 * Serializable, a filled instance can be passed whole through Java serialization, for example as
 * an Intent extra between screens.
 */
package com.torbevan.fusepro.normalstep.entity;

import java.io.Serializable;

/**
 * The beneficiary of a life / PA order.
 */
public class LifeInsBeneInfo implements Serializable {
    private String fullName;
    /**
     * An int that reads 0 until it is set, so an unset gender cannot be told apart from a stored
     * 0.
     */
    private int gender;
    private String ktpNo;
    /**
     * birthDay and birthdaymil are set separately and nothing keeps them in step, so code that
     * changes one has to set the other as well.
     */
    private String birthDay;
    private long birthdaymil;
    private String mobile;
    private String email;
    /**
     * relation and relationInt are also independent: each setter stores only its own value, and
     * neither is derived from the other.
     */
    private String relation;
    private int relationInt;
    private String address;
    /**
     * province/provinceId and city/cityId are stored as given, so nothing stops a city whose id
     * does not belong to the stored province.
     */
    private String province;
    private String provinceId;
    private String city;
    private String cityId;
    private String postCode;
    /**
     * Starts false on a new instance and changes only through its setter.
     */
    private boolean hasDataChecked;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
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

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public long getBirthdaymil() {
        return birthdaymil;
    }

    public void setBirthdaymil(long birthdaymil) {
        this.birthdaymil = birthdaymil;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public int getRelationInt() {
        return relationInt;
    }

    public void setRelationInt(int relationInt) {
        this.relationInt = relationInt;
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

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public boolean isHasDataChecked() {
        return hasDataChecked;
    }

    public void setHasDataChecked(boolean hasDataChecked) {
        this.hasDataChecked = hasDataChecked;
    }
}
