/*
 * Holds the insured person's entered details, the cover dates and the mailing details as plain
 * mutable fields, each with a getter and setter that only assign. No setter validates, trims or
 * derives anything, and no two fields are kept consistent. Being Serializable, a filled instance
 * can be passed whole through Java serialization between screens, provided every non-null field it
 * holds can be serialized too.
 */
package com.torbevan.fusepro.normalstep.entity;

import com.torbevan.fusepro.common.chooseepolicy.HCPInfo;

import java.io.Serializable;

/**
 * The insured person of a life / PA order, with the cover period and the printed-policy mailing.
 */
public class LifeInsInsuredInfo implements Serializable {
    /**
     * firstName and lastName are kept apart, and no full name is built here.
     */
    private String firstName;
    private String lastName;
    private int gender;
    private String ktpNo;
    private String birthDay;
    /**
     * The millisecond birthday and the birthDay text are independent fields, so both must be set
     * when either changes.
     */
    private long birthdaymil;
    private String placeOfBirth;
    /**
     * Reads 0 until set, so an unset value cannot be told apart from a stored 0, as with gender
     * and occupation.
     */
    private int pregnant;
    private String mobile;
    private String email;
    /**
     * occupation is an int, and occupationDetail is separate text that this class never checks
     * against it.
     */
    private int occupation;
    private String occupationDetail;
    private String address;
    private String province;
    /**
     * The province and city name/id pairs are stored exactly as given, with no check that the city
     * lies in the province.
     */
    private String provinceId;
    private String city;
    private String cityId;
    private String postCode;
    /**
     * startDate/startDateStr and endDate/endDateStr are four separate fields. Nothing keeps each
     * pair matching or ensures the end comes after the start. A new instance has both longs at 0.
     */
    private long startDate;
    private String startDateStr;
    private long endDate;
    private String endDateStr;
    /**
     * Java serialization of an instance throws NotSerializableException if this field is non-null
     * and its runtime class is not Serializable. A null value serializes without trouble.
     */
    private HCPInfo mailingInfo;
    /**
     * tracking, trackAddress and trackRewards are separate fields, and none is set from another.
     */
    private int tracking;
    private String trackAddress;
    /**
     * A double is binary floating point, so a value such as 0.1 is stored only approximately and
     * sums of rewards can drift in their last digits.
     */
    private double trackRewards;
    /**
     * False for a new instance until the setter is called.
     */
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

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public int getPregnant() {
        return pregnant;
    }

    public void setPregnant(int pregnant) {
        this.pregnant = pregnant;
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

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public HCPInfo getMailingInfo() {
        return mailingInfo;
    }

    public void setMailingInfo(HCPInfo mailingInfo) {
        this.mailingInfo = mailingInfo;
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

    public boolean isHasDataChecked() {
        return hasDataChecked;
    }

    public void setHasDataChecked(boolean hasDataChecked) {
        this.hasDataChecked = hasDataChecked;
    }
}
