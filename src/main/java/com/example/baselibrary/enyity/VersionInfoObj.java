/*
 * Describes an available app update: release notes text, an update type and a numeric version.
 * isForceUpdate treats only updateType 1 as forced, so 0, 2 or any other value gives false.
 */
package com.example.baselibrary.enyity;

/**
 * 版本更新对象
 */
public class VersionInfoObj {

    private String updateInfo;
    private int updateType;
    private long version;

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public boolean isForceUpdate() {
        return (updateType == 1);
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
