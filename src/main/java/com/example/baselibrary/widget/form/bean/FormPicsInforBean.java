package com.example.baselibrary.widget.form.bean;

import java.io.Serializable;

/**
 * A picture (type 1) or a file (types 2 and 3) shown in a detail form, with an optional title.
 */
public class FormPicsInforBean implements Serializable {
    private String pics;
    private String files;
    private String title;
    private int type;

    public FormPicsInforBean(String pics) {
        this(pics, 1);
    }

    public FormPicsInforBean(String url, int type) {
        this.type = type;
        if (type == 1) {
            this.pics = url;
        } else {
            this.files = url;
        }
    }

    public String getPics() {
        return pics;
    }

    public String getFiles() {
        return files;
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
}
