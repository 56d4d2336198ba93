package com.torbevan.fusepro.renewal.entity;

import com.example.baselibrary.enyity.ListDataParam;

/**
 * Request of query/productCategoryList for renewing a policy bought outside the app:
 * outsideRenew "yes" asks only for the categories that can be renewed from outside.
 */
public class OutProductParam extends ListDataParam {
    private String outsideRenew;
    private String version;

    public String getOutsideRenew() {
        return outsideRenew;
    }

    public void setOutsideRenew(String outsideRenew) {
        this.outsideRenew = outsideRenew;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
