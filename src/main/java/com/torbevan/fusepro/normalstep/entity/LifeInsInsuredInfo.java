package com.torbevan.fusepro.normalstep.entity;

import com.torbevan.fusepro.common.chooseepolicy.HCPInfo;

import java.io.Serializable;

/**
 * The insured person of a life / PA order as the insured screen returns it; kept in the param holder
 * until step four turns it into the order's PolicyInsured. Gender 1 male, 2 female; dates as
 * dd/MM/yyyy text and as milliseconds.
 */
public class LifeInsInsuredInfo implements Serializable {
    private String firstName;
    private String lastName;
    private String email;
    private String mobile;
    private String ktpNo;
    private String birthDay;
    private long birthdaymil;
    private String placeOfBirth;
    private int gender;
    private String province;
    private String provinceId;
    private String city;
    private String cityId;
    private String address;
    private String postCode;
    private int occupation;
    private String occupationDetail;
    private long startDate;
    private long endDate;
    private String startDateStr;
    private String endDateStr;
    private int tracking;
    private String trackAddress;
    private double trackRewards;
    private HCPInfo mailingInfo;
    private int pregnant;
    private boolean hasDataChecked;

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

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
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

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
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

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public int getTracking() {
        return tracking;
    }

    public void setTracking(int tracking) {
        this.tracking = tracking;
    }

    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    public double getTrackRewards() {
        return trackRewards;
    }

    public void setTrackRewards(double trackRewards) {
        this.trackRewards = trackRewards;
    }

    public HCPInfo getMailingInfo() {
        return mailingInfo;
    }

    public void setMailingInfo(HCPInfo mailingInfo) {
        this.mailingInfo = mailingInfo;
    }

    public int getPregnant() {
        return pregnant;
    }

    public void setPregnant(int pregnant) {
        this.pregnant = pregnant;
    }

    public boolean isHasDataChecked() {
        return hasDataChecked;
    }

    public void setHasDataChecked(boolean hasDataChecked) {
        this.hasDataChecked = hasDataChecked;
    }
}
