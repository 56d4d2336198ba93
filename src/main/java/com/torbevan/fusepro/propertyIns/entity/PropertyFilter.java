package com.torbevan.fusepro.propertyIns.entity;

import java.io.Serializable;

/**
 * One entry of the property lookups (province, city, district, urban village, building function,
 * construction, flood zone): its shown name, its code and, for an urban village, its post code.
 * The getters return "" for a missing value.
 */
public class PropertyFilter implements Serializable {
    private String name;
    private String code;
    private String postalCode;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPostalCode() {
        return postalCode == null ? "" : postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
