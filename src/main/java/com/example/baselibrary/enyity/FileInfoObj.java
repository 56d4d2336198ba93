package com.example.baselibrary.enyity;

import com.example.baselibrary.widget.photo.FileInforBean;

import java.io.Serializable;
import java.util.List;

/**
 * The files stored for an upload (affix): the same record as ServerFileInforBean, read by the
 * buy steps' photo lists.
 */
public class FileInfoObj implements Serializable {
    private List<FileInfo> fileInfo;

    public List<FileInfo> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(List<FileInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public static class FileInfo extends FileInforBean {
    }
}
