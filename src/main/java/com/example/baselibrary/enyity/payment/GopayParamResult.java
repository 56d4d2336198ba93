package com.example.baselibrary.enyity.payment;

import java.io.Serializable;

/**
 * Where to send the user to pay with GoPay.
 */
public class GopayParamResult implements Serializable {
    private String redirect_url;

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }
}
