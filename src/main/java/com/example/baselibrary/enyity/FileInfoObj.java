package com.example.baselibrary.enyity;

import java.util.List;

/**
 * The files kept under one affix id, as file/oper/file/get returns them; a file's URL is the
 * response's picPath followed by its affixPath.
 */
public class FileInfoObj {
    private List<FileInfo> fileInfo;

    public List<FileInfo> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(List<FileInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public static class FileInfo {
        private String affixPath;

        public String getAffixPath() {
            return affixPath;
        }

        public void setAffixPath(String affixPath) {
            this.affixPath = affixPath;
        }
    }
}
