/*
 * Gathers the values of one agent-detail update in ten String fields and two Object fields. Each
 * field has a plain getter and setter with no checks, so every field stays null until it is set.
 * Two nested Serializable beans each hold an id, and OccupationInfoBean also holds an other
 * string.
 */
package com.torbevan.fusepro.common.json;

import java.io.Serializable;

/**
 * Body of the agent-detail update. locationInfo and occupationInfo hold the JSON form of a
 * LocationInfoBean / OccupationInfoBean; fields left null are left out of the request.
 */
public class UpdateDetailBean {
    private String name;
    private String nickName;
    private String email;
    private String mobile;
    /**
     * A free-form String; this class checks for no allowed values.
     */
    private String type;
    private String province;
    private String city;
    private String postCode;
    private String address;
    /**
     * Stored alongside the address text fields; nothing here keeps the two consistent.
     */
    private String addressId;
    /**
     * Typed as Object, so the setter accepts any value and callers must cast what getLocationInfo
     * returns; whatever is set is kept by reference.
     */
    private Object locationInfo;
    /**
     * Uses the same Object typing as locationInfo, so a caller can store a bean or text without a
     * compile-time check.
     */
    private Object occupationInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public Object getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(Object locationInfo) {
        this.locationInfo = locationInfo;
    }

    public Object getOccupationInfo() {
        return occupationInfo;
    }

    public void setOccupationInfo(Object occupationInfo) {
        this.occupationInfo = occupationInfo;
    }

    public static class LocationInfoBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class OccupationInfoBean implements Serializable {
        private String id;
        /**
         * A second string beside id; nothing in this class ties its use to any particular id.
         */
        private String other;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }
    }
}
