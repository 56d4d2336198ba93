package com.torbevan.fusepro.otherIns.entity;

import java.io.Serializable;

/**
 * One picture or file shown in a detail row (MultiyearBean): type 1 is a picture at pics, type 2
 * a file at files with its name as title.
 */
public class PicsInforBean implements Serializable {
    private String pics;
    private String files;
    private String title;
    private int type = 1;

    public PicsInforBean() {
    }

    public PicsInforBean(String pics) {
        this.pics = pics;
    }

    public PicsInforBean(String path, int type) {
        this(path, null, type);
    }

    public PicsInforBean(String path, String title, int type) {
        this.title = title;
        this.type = type;
        if (type == 2) {
            files = path;
        } else {
            pics = path;
        }
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
