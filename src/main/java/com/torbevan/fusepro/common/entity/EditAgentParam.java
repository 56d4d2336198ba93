package com.torbevan.fusepro.common.entity;

import com.torbevan.fusepro.carstep.entity.OccLocInfoItem;

import java.io.Serializable;

/**
 * The agent fields an update request carries (/agent/updateInfo, password change): the agent's
 * key, name, e-mail, address, occupation and location, or the old and new password with the app
 * version. PK_ID is also a public field because Kotlin callers write it by that name.
 */
public class EditAgentParam implements Serializable {
    public String PK_ID;
    private String name;
    private String email;
    private String address;
    private String passWord;
    private String oldPassword;
    private String version;
    private OccLocInfoItem locationInfo;
    private OccLocInfoItem occupationInfo;

    public String getPK_ID() {
        return PK_ID;
    }

    public void setPK_ID(String PK_ID) {
        this.PK_ID = PK_ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public OccLocInfoItem getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(OccLocInfoItem locationInfo) {
        this.locationInfo = locationInfo;
    }

    public OccLocInfoItem getOccupationInfo() {
        return occupationInfo;
    }

    public void setOccupationInfo(OccLocInfoItem occupationInfo) {
        this.occupationInfo = occupationInfo;
    }
}
