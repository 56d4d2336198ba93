/*
 * Wraps a list of FileInfo entries, each holding one affixPath string; both classes are
 * Serializable, and the list is null until setFileInfo is called.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.List;

public class FileInfoObj implements Serializable {
    private List<FileInfo> fileInfo;

    public List<FileInfo> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(List<FileInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public static class FileInfo implements Serializable {
        private String affixPath;

        public String getAffixPath() {
            return affixPath;
        }

        public void setAffixPath(String affixPath) {
            this.affixPath = affixPath;
        }
    }
}
