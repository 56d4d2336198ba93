/*
 * Describes one attachment by id, name, path and sequence as Serializable data.
 */
package com.example.baselibrary.enyity;

import java.io.Serializable;

public class FileInfoBean implements Serializable {
    /**
     * The fields are public, so direct reads bypass the getters and can see null where
     * getAffixName and getAffixPath would return "".
     */
    public String affixId;
    public String affixName;
    public String affixPath;
    public String affixSeq;

    public String getAffixId() {
        return affixId;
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
