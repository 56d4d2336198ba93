/*
 * Collects the data for one login: credentials for the chosen way of signing in, plus device and
 * location details. Getters for the device and location fields fill in fallbacks when nothing was
 * set. Coordinates fall back to "0", osVision and phoneModel to the running device's
 * Build.VERSION.RELEASE and Build.MODEL, and model to "ANDROID". Several text fields fall back to
 * an empty string. The fallbacks live only in the getters, so the fields themselves stay null, and
 * Java serialization of this object writes the nulls, not the fallbacks.
 */
package com.example.baselibrary.enyity;

import android.os.Build;

import java.io.Serializable;

public class LoginInfo implements Serializable {

    private String mobile;
    private String code;
    private String password;
    private String netType;
    private String ktpNo;
    private String email;
    private String loginVerifyCode;
    private String loginIp;
    private String loginCid;
    private String loginCity;
    private String latitude;
    private String longitude;
    private String osVision;
    private String vision;
    private String phoneModel;
    private String model;
    private String countryCode;
    private String customPhone;

    /**
     * Plain int codes with no constant for 2. Nothing in this class checks that type or loginWay
     * holds one of them.
     */
    public static final int MOBILE = 0;
    public static final int VERIFY_CODE = 1;
    public static final int EMAIL = 3;
    public static final int KTP = 4;

    private int type;
    private String loginPassWord;
    private int loginWay;

    /**
     * Starts at 0 and changes only through setLoginErrorTimes; this class does no counting itself.
     */
    private int loginErrorTimes;
    private String deviceId;

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKtpNo() {
        return ktpNo;
    }

    public void setKtpNo(String ktpNo) {
        this.ktpNo = ktpNo;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLoginVerifyCode() {
        return loginVerifyCode;
    }

    public void setLoginVerifyCode(String loginVerifyCode) {
        this.loginVerifyCode = loginVerifyCode;
    }

    public int getLoginWay() {
        return loginWay;
    }

    public void setLoginWay(int loginWay) {
        this.loginWay = loginWay;
    }

    public int getLoginErrorTimes() {
        return loginErrorTimes;
    }

    public void setLoginErrorTimes(int loginErrorTimes) {
        this.loginErrorTimes = loginErrorTimes;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public String getLoginCid() {
        return loginCid;
    }

    public void setLoginCid(String loginCid) {
        this.loginCid = loginCid;
    }

    public String getLoginCity() {
        return loginCity;
    }

    public void setLoginCity(String loginCity) {
        this.loginCity = loginCity;
    }

    /**
     * A null latitude is reported as the text "0", so callers always get a coordinate string.
     * getLongitude below works the same way.
     */
    public String getLatitude() {
        return latitude == null ? "0" : latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude == null ? "0" : longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Reads the Android release of the running device on each call instead of storing it, so a
     * later setOsVision still takes precedence.
     */
    public String getOsVision() {
        return osVision == null ? Build.VERSION.RELEASE : osVision;
    }

    public void setOsVision(String osVision) {
        this.osVision = osVision;
    }

    /**
     * Same fallback pattern as getOsVision, using Build.MODEL.
     */
    public String getPhoneModel() {
        return phoneModel == null ? Build.MODEL : phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getCountryCode() {
        return countryCode == null ? "" : countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCustomPhone() {
        return customPhone == null ? "" : customPhone;
    }

    public void setCustomPhone(String customPhone) {
        this.customPhone = customPhone;
    }

    /**
     * Returns an empty string for null. getPassword, on the separate password field, returns null
     * as stored.
     */
    public String getLoginPassWord() {
        return loginPassWord == null ? "" : loginPassWord;
    }

    public void setLoginPassWord(String loginPassWord) {
        this.loginPassWord = loginPassWord;
    }

    /**
     * Falls back to the fixed text "ANDROID", unlike phoneModel, which falls back to the device
     * model.
     */
    public String getModel() {
        return model == null ? "ANDROID" : model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVision() {
        return vision == null ? "" : vision;
    }

    public void setVision(String vision) {
        this.vision = vision;
    }
}
