package com.torbevan.fusepro.healthIns.entity;

/**
 * A province or a city of health/city (areaType 1 provinces, 2 the cities of a province).
 */
public class ProvinceCity {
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
