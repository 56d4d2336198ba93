/*
 * Carries one recorded error as a Serializable object: account and device details, app and Android
 * version strings, a version code, the stack frames and a message. The string getters for
 * accounts, phone, app and Android version turn null into an empty string, so callers can display
 * or join them without checks. The frames array, version code and detail message are returned as
 * stored. The nested DetailMessageBean holds a message, stack text and top activity name with the
 * same null-to-empty rule.
 */
package com.example.ktbaselibrary.httpsHelper;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 异常信息封装类
 * </pre>
 */
public class MyThrowableBean  implements Serializable {

    String accounts;
    String phoneInfo;
    String appVersion;
    String androidVersion;
    /**
     * Reads as 0 when never set.
     */
    long versionCode;
    /**
     * StackTraceElement is Serializable, so serializing the bean carries the frames along;
     * getThrowable returns null if no frames were set.
     */
    StackTraceElement[] throwable;
    /**
     * Defaults to an empty string, but its getter has no null guard, so a null passed to the
     * setter reads back as null.
     */
    String detailMessage = "";

    public String getDetailMessage() {
        return detailMessage;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public String getAppVersion() {
        return appVersion == null ? "" : appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAndroidVersion() {
        return androidVersion == null ? "" : androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getPhoneInfo() {
        return phoneInfo == null ? "" : phoneInfo;
    }

    public void setPhoneInfo(String phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public StackTraceElement[] getThrowable() {
        return throwable;
    }

    public void setThrowable(StackTraceElement[] throwable) {
        this.throwable = throwable;
    }

    public String getAccounts() {
        return accounts==null?"":accounts;

    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }

    /**
     * This static nested class can be built and serialized without any outer bean instance.
     */
    public static class DetailMessageBean  implements Serializable {
        String detailMessage = "";
        String stackTraces;
        String topActivity;

        /**
         * All three getters here map null to an empty string, so a null set through a setter reads
         * back as "".
         */
        public String getDetailMessage() {
            return detailMessage==null?"":detailMessage;
        }

        public void setDetailMessage(String detailMessage) {
            this.detailMessage = detailMessage;
        }

        public String getStackTraces() {
            return stackTraces==null?"":stackTraces;
        }

        public void setStackTraces(String stackTraces) {
            this.stackTraces = stackTraces;
        }

        public String getTopActivity() {
            return topActivity==null?"":topActivity;
        }

        public void setTopActivity(String topActivity) {
            this.topActivity = topActivity;
        }
    }


}
