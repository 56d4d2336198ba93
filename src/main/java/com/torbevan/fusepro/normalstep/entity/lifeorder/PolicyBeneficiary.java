/*
 * Holds the beneficiary fields of a life order as plain mutable values whose setters only assign.
 * Unlike LifeInsBeneInfo, it does not implement Serializable.
 */
package com.torbevan.fusepro.normalstep.entity.lifeorder;

/**
 * The beneficiary part of a life order (LifeOrderParam).
 */
public class PolicyBeneficiary {
    private String name;
    private String ktpNo;
    private int gender;
    /**
     * age is stored as given and is not computed from birthday, so the two can disagree unless the
     * caller sets both from the same date.
     */
    private int age;
    private long birthday;
    /**
     * birthday (a long) and birthdayStr are independent, and neither setter updates the other.
     */
    private String birthdayStr;
    private String email;
    private String mobile;
    /**
     * The field is named postalCode here but postCode in LifeInsBeneInfo, so copying between the
     * two classes has to map this field by hand.
     */
    private String postalCode;
    private String province;
    /**
     * The province and city ids are Strings stored without checking that they belong together.
     */
    private String provinceId;
    private String city;
    private String cityId;
    private String address;
    /**
     * relationShip is a String here, whereas PolicyHolderInfo.relation is an int.
     */
    private String relationShip;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKtpNo() {
        return ktpNo;
    }

    public void setKtpNo(String ktpNo) {
        this.ktpNo = ktpNo;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }
}
