/*
 * Extends ListDataParam with a mobile-number field for the downline query; the field stays null
 * until set.
 */
package com.torbevan.fusepro.common.entity;

import com.example.baselibrary.enyity.ListDataParam;

import java.io.Serializable;

/**
 * The query of an agent's downline.
 */
public class DownLineListParam extends ListDataParam implements Serializable {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
