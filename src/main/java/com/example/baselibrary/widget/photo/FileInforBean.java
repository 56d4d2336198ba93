/*
 * A serializable file-attachment record filled from the server's file info. BasePictureAcquisition
 * and CBasePictureAcquisition collect these, using a blank instance as a placeholder when a
 * request fails. Most getters return the stored value as is, but the id and path getters turn null
 * into an empty string.
 */
package com.example.baselibrary.widget.photo;

import java.io.Serializable;

public class FileInforBean implements Serializable {

    private String accountId;
    private String affixDate;
    private String affixDateTime;
    private String affixId;
    private String affixInfo;
    private String affixName;
    private String affixPath;
    private String affixSeq;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAffixDate() {
        return affixDate;
    }

    public void setAffixDate(String affixDate) {
        this.affixDate = affixDate;
    }

    public String getAffixDateTime() {
        return affixDateTime;
    }

    public void setAffixDateTime(String affixDateTime) {
        this.affixDateTime = affixDateTime;
    }

    /**
     * Returns "" rather than null, so a placeholder bean yields an empty id.
     */
    public String getAffixId() {
        if (affixId == null)
            return "";
        else
            return affixId;
    }

    public void setAffixId(String affixId) {
        this.affixId = affixId;
    }

    public String getAffixInfo() {
        return affixInfo;
    }

    public void setAffixInfo(String affixInfo) {
        this.affixInfo = affixInfo;
    }

    public String getAffixName() {
        return affixName;
    }

    public void setAffixName(String affixName) {
        this.affixName = affixName;
    }

    /**
     * Never returns null, so the picture acquisition code can concatenate a base URL with it
     * safely. On a placeholder the result is just "".
     */
    public String getAffixPath() {
        if (affixPath == null)
            return "";
        else
            return affixPath;
    }

    public void setAffixPath(String affixPath) {
        this.affixPath = affixPath;
    }

    public String getAffixSeq() {
        return affixSeq;
    }

    public void setAffixSeq(String affixSeq) {
        this.affixSeq = affixSeq;
    }
}
