/*
 * Holds the policy holder fields of a life order as plain mutable values whose setters only
 * assign, with no validation and no derived fields. Unlike the entity classes in the parent
 * package, it does not implement Serializable.
 */
package com.torbevan.fusepro.normalstep.entity.lifeorder;

/**
 * The policy holder part of a life order (LifeOrderParam), sent when the insured is a minor.
 */
public class PolicyHolderInfo {
    /**
     * name, firstName and lastName are three separate fields, and name is not built from the other
     * two, so code that fills one form of the name has to fill the others it needs.
     */
    private String name;
    private String firstName;
    private String lastName;
    private String ktpNo;
    /**
     * gender, relation and occupation are ints that read 0 until set, so an unset value cannot be
     * told apart from a stored 0.
     */
    private int gender;
    /**
     * age is stored as given and not computed from birthday, so the two can disagree.
     */
    private int age;
    private long birthday;
    /**
     * birthdayStr and the long birthday are set separately and are not kept in step.
     */
    private String birthdayStr;
    private String email;
    private String mobile;
    /**
     * An int here, whereas PolicyBeneficiary.relationShip is a String.
     */
    private int relation;
    private int occupation;
    /**
     * Free text kept beside the occupation int, with no check that the two match.
     */
    private String occupationDetail;
    private String postalCode;
    private String province;
    /**
     * provinceId and cityId are stored as given, so a city from another province is accepted.
     */
    private String provinceId;
    private String city;
    private String cityId;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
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
}
