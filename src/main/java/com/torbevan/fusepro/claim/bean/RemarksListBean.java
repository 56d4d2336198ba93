package com.torbevan.fusepro.claim.bean;

import java.io.Serializable;

/**
 * One remark in a claim's remark list.
 */
public class RemarksListBean implements Serializable {

    String remarks;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
