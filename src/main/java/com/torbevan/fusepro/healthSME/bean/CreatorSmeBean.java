/*
 * Data-binding bean for one company name; the @Bindable getter returns an empty string instead of
 * null.
 */
package com.torbevan.fusepro.healthSME.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class CreatorSmeBean extends BaseObservable implements Serializable {

    private String  companyName;

    @Bindable
    public String getCompanyName() {
        return companyName == null ?"":companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
