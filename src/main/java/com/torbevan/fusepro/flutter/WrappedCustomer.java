/*
 * Bundles a Customer, an AgentDetailBean and twelve strings into one holder whose getters hand
 * back exactly what was stored. Ten fields are final and fixed by the constructor. Only
 * appVersion, appVersionNumber, latitude and longitude can be replaced later through their
 * setters.
 */
package com.torbevan.fusepro.flutter;

import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.personData.AgentDetailBean;

/**
 * The user and device snapshot handed to Dart as JSON ("userInfo" of a Flutter page, the answer
 * to "customerInfo"). Version and location are filled in after construction, when known.
 */
public class WrappedCustomer {

    /**
     * A final reference only, so changes made to the Customer object itself after construction
     * still show through getUser().
     */
    private final Customer user;
    private String appVersion;
    private final String language;
    private String appVersionNumber;
    private final String timeZone;
    private final String networkType;
    private final String serialNumber;
    private final String systemVersion;
    private final String deviceID;
    /**
     * Latitude and longitude are text, so no range or number format is enforced on what is stored.
     */
    private String latitude;
    private String longitude;
    private final String userAgent;
    private final String baseUrl;
    private final AgentDetailBean agentDetail;

    /**
     * Twelve of the fourteen parameters are Strings taken by position, so swapping two of them
     * (for example timeZone and networkType) still compiles and silently stores each in the
     * other's field.
     */
    public WrappedCustomer(Customer user, String appVersion, String language, String appVersionNumber,
                           String timeZone, String networkType, String serialNumber, String systemVersion,
                           String deviceID, String latitude, String longitude, String userAgent,
                           String baseUrl, AgentDetailBean agentDetail) {
        // Nothing is checked here: null or empty arguments are stored as they are and returned as
        // they are by the getters.
        this.user = user;
        this.appVersion = appVersion;
        this.language = language;
        this.appVersionNumber = appVersionNumber;
        this.timeZone = timeZone;
        this.networkType = networkType;
        this.serialNumber = serialNumber;
        this.systemVersion = systemVersion;
        this.deviceID = deviceID;
        this.latitude = latitude;
        this.longitude = longitude;
        this.userAgent = userAgent;
        this.baseUrl = baseUrl;
        this.agentDetail = agentDetail;
    }

    public Customer getUser() {
        return user;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getLanguage() {
        return language;
    }

    public String getAppVersionNumber() {
        return appVersionNumber;
    }

    public void setAppVersionNumber(String appVersionNumber) {
        this.appVersionNumber = appVersionNumber;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Returns the same AgentDetailBean that was passed in, with no defensive copy.
     */
    public AgentDetailBean getAgentDetail() {
        return agentDetail;
    }
}
