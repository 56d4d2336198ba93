package com.example.baselibrary.enyity.policy;

import java.io.Serializable;

/**
 * The province and city that a post code belongs to.
 */
public class AddressResponse implements Serializable {
    private String province;
    private String city;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
