package com.torbevan.fusepro.normalstep.entity;

/**
 * A province or a city offered by the address choosers of the life screens; a province row carries
 * province and provinceId, a city row city, cityId and its provinceId.
 */
public class ProvinceCityInfo {
    private String province;
    private String provinceId;
    private String city;
    private String cityId;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
