/*
 * Holds one guide page as an immutable value. The int bgres, title and contet are set once in the
 * constructor and can only be read back. Being Serializable, the object can travel inside an
 * Intent or Bundle.
 */
package com.example.baselibrary.enyity;

import java.io.Serializable;

/**
 * One page of the first-run guide: its picture, title and text.
 */
public class GuideInfo implements Serializable {

    private final int bgres;
    private final String title;
    private final String contet;

    public GuideInfo(int bgres, String title, String contet) {
        this.bgres = bgres;
        this.title = title;
        this.contet = contet;
    }

    public int getBgres() {
        return bgres;
    }

    public String getTitle() {
        return title;
    }

    public String getContet() {
        return contet;
    }
}
