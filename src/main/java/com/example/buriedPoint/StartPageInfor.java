/*
 * Process-wide singleton holding the tracking context shared by the event recorders: current and
 * previous page, the last recorded event id used as the next event's referrer, page content
 * carried across a product flow, plus device, network and location attributes. Several getters
 * replace null with an empty string or an empty-named page, so callers read no null from them, and
 * setThisPage and setReferrerEventId ignore blank input so a blank value cannot erase the stored
 * one.
 */
package com.example.buriedPoint;

import android.location.Location;

public class StartPageInfor {
    BpPageInfor beforePage;
    BpPageInfor thisPage;
    String appLanguage;
    String clientIP;
    String netWorkType;
    String type;
    String deviceId;
    Location location;
    String className;
    String referrerEventId;
    String activityName;
    String refererTraceId;
    int fragmentTabe = 0;
    /**
     * Set by a product-flow start click and cleared by a finish click or by a page view whose
     * content contains "deeplink".
     */
    String pageContent;

    public String getPageContent() {
        return pageContent;
    }

    public void setPageContent(String pageContent) {
        this.pageContent = pageContent;
    }

    public int getFragmentTabe() {
        return fragmentTabe;
    }

    public void setFragmentTabe(int fragmentTabe) {
        this.fragmentTabe = fragmentTabe;
    }

    public String getRefererTraceId() {
        return refererTraceId;
    }

    public void setRefererTraceId(String refererTraceId) {
        this.refererTraceId = refererTraceId;
    }

    /**
     * Each call on an unset page returns a new placeholder with an empty name and a null id field,
     * so changes to it are not kept.
     */
    public BpPageInfor getBeforePage() {
        if (this.beforePage == null)
            return new BpPageInfor("");
        return beforePage;
    }

    public void setBeforePage(BpPageInfor beforePage) {
        this.beforePage = beforePage;
    }

    public BpPageInfor getThisPage() {
        if (this.thisPage == null) {
            return new BpPageInfor("");
        }
        return thisPage;
    }

    /**
     * Null pages and pages with an empty id are ignored; a page built with only a name is rejected
     * because its id reads as empty.
     */
    public void setThisPage(BpPageInfor thisPage) {
        if (thisPage != null) {
            if (thisPage.getPageId().length() > 0)
                this.thisPage = thisPage;
        }
    }

    public String getAppLanguage() {
        return appLanguage;
    }

    public void setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
    }

    public String getClientIP() {
        return clientIP;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    public String getNetWorkType() {
        return netWorkType;
    }

    public void setNetWorkType(String netWorkType) {
        this.netWorkType = netWorkType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getReferrerEventId() {
        if (referrerEventId == null)
            return "";
        return referrerEventId;
    }

    /**
     * The argument must be non-null or length() throws; an empty id is ignored, so once set the
     * referrer can be replaced but never cleared.
     */
    public void setReferrerEventId(String referrerEventId) {
        if (referrerEventId.length() > 0)
            this.referrerEventId = referrerEventId;
    }

    public String getActivityName() {
        if (activityName == null)
            return "";
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getType() {
        if (this.type == null || this.type.length() == 0)
            return "";
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClassName() {
        if (this.className == null) {
            return "";
        }
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, once, under the JVM's
     * class-initialisation rules.
     */
    private static class SingletonHolder {
        private static final StartPageInfor instance = new StartPageInfor();
    }

    private StartPageInfor() {
    }

    public static StartPageInfor getInstance() {
        return SingletonHolder.instance;
    }

    protected void method() {
        System.out.println("StartPageInfor");
    }
}
