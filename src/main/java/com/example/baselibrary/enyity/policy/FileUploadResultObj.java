/*
 * Holds an upload result: imgPath and affixId strings, and a list of FileInfo entries that is null
 * until set.
 */
package com.example.baselibrary.enyity.policy;

import java.util.List;

public class FileUploadResultObj {

    private String imgPath;

    private String affixId;
    private List<FileInfo> fileInfoList;


    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getAffixId() {
        return affixId;
    }

    public void setAffixId(String affixId) {
        this.affixId = affixId;
    }

    public List<FileInfo> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileInfo> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    /**
     * A non-static inner class, so each FileInfo needs an enclosing FileUploadResultObj instance
     * to be constructed.
     */
    public class FileInfo {

        private String affixPath;
        /**
         * A String rather than a number, so sorting by it compares text, e.g. "10" sorts before
         * "9".
         */
        private String affixSeq;
        /**
         * Because the accessors are named isUpload() and setUpload(), JavaBeans introspection sees
         * a boolean property named upload. It defaults to false.
         */
        private boolean isUpload;
        private String realName;

        public String getAffixPath() {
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

        public boolean isUpload() {
            return isUpload;
        }

        public void setUpload(boolean upload) {
            isUpload = upload;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
