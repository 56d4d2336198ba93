/*
 * Holds a plate area's name and code as one Serializable value; the fields and accessors keep
 * their underscore names.
 */
package com.torbevan.fusepro.carstep.entity;

import java.io.Serializable;

/**
 * The licence plate area of a car (its area code).
 */
public class CarArea implements Serializable {
    private String area_name;
    private String area_code;

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }
}
