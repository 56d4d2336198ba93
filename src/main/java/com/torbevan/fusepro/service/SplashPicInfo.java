package com.torbevan.fusepro.service;

/**
 * One splash picture of WelcomeSplashResult: its address, an optional scheduled picture with the
 * time (milliseconds, as text) from which it replaces the normal one, and when it last changed.
 */
public class SplashPicInfo {

    private String picUrl;
    private String schedulePicUrl;
    private String scheduleTime;
    private String lastModifyTime;

    public String getPicUrl() {
        return picUrl;
    }

    public String getSchedulePicUrl() {
        return schedulePicUrl;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }
}
