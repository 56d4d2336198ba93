/*
 * Extends ListDataParam with three String values, auth, insuranceCode and region, each stored and
 * returned exactly as given with no checks; inherited ListDataParam state is untouched, and unset
 * fields read as null.
 */
package com.torbevan.fusepro.carstep.entity;

import com.example.baselibrary.enyity.ListDataParam;

public class WorkshopParam extends ListDataParam {

    private String auth;
    private String insuranceCode;
    private String region;

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getInsuranceCode() {
        return insuranceCode;
    }

    public void setInsuranceCode(String insuranceCode) {
        this.insuranceCode = insuranceCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
