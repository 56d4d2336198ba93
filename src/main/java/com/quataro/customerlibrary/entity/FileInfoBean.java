/*
 * Describes one attached file by id, name, path, index and an image path, as a serializable
 * record.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;

public class FileInfoBean implements Serializable {
    /**
     * These four fields are public, so direct reads bypass the empty-string fallback of the name
     * and path getters.
     */
    public String affixId; //文件id
    public String affixName;  //文件名
    public String affixPath;  //文件路径
    public String affixSeq;  //文件角标

    /**
     * Unlike the affix fields this one is private, and its getter returns null when unset.
     */
    private String imgPath;

    public String getAffixId() {
        return affixId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setAffixId(String affixId) {
        this.affixId = affixId;
    }

    public String getAffixName() {
        return affixName == null ? "" : affixName;
    }

    public void setAffixName(String affixName) {
        this.affixName = affixName;
    }

    public String getAffixPath() {
        return affixPath == null ? "" : affixPath;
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
