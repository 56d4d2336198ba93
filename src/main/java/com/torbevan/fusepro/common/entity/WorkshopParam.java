/*
 * List-query parameters extending ListDataParam with an auth string, an insurance code and a
 * region. All three are plain String fields that stay null until set.
 */
package com.torbevan.fusepro.common.entity;

import com.example.baselibrary.enyity.ListDataParam;

public class WorkshopParam extends ListDataParam {

    private String auth;
    /**
     * 保险code
     */
    private String insuranceCode;
    /**
     * No default and no validation, so an unset region stays null.
     */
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
