package com.example.baselibrary.enyity;

import java.io.Serializable;

/**
 * A page of the first-run guide: its picture, title and text.
 */
public class GuideInfo implements Serializable {
    private int imgRes;
    private String title;
    private String content;

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

     public GuideInfo(int imgRes, String title, String content) {
        this.imgRes = imgRes;
        this.title = title;
        this.content = content;
    }
}
