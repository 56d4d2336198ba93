/*
 * Holds three string values for Android data binding: each getter is marked @Bindable so a layout
 * can read it, and each setter only stores the value in its package-visible field.
 */
package com.torbevan.fusepro.test;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class TestBean extends BaseObservable {

    String aaa;
    String bbb;
    String ccc;

    @Bindable
    public String getAaa() {
        return aaa;
    }

    public void setAaa(String aaa) {
        this.aaa = aaa;
    }

    @Bindable
    public String getBbb() {
        return bbb;
    }

    public void setBbb(String bbb) {
        this.bbb = bbb;
    }

    @Bindable
    public String getCcc() {
        return ccc;
    }

    public void setCcc(String ccc) {
        this.ccc = ccc;
    }
}
