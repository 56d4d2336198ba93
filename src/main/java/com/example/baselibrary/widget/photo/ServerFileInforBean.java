/*
 * Serializable holder for a list of FileInforBean entries in the field fileInfo, with a plain
 * getter and setter.
 */
package com.example.baselibrary.widget.photo;

import java.io.Serializable;
import java.util.List;

public class ServerFileInforBean implements Serializable {
    List<FileInforBean> fileInfo ;

    public List<FileInforBean> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(List<FileInforBean> fileInfo) {
        this.fileInfo = fileInfo;
    }
}
