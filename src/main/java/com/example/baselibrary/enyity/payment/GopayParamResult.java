package com.example.baselibrary.enyity.payment;

/**
 * Answer of a GoPay payment: the address the wallet app is opened at.
 */
public class GopayParamResult {
    private String redirect_url;

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }
}
