package com.torbevan.fusepro.backdoorPolicy.entity;

import java.util.List;

/**
 * One page of backdoor/policyList: the rows of the page and the total of all pages.
 */
public class BackdoorPolicyInfoObj {
    private int total;
    private List<BackdoorPolicyInfo> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<BackdoorPolicyInfo> getRows() {
        return rows;
    }

    public void setRows(List<BackdoorPolicyInfo> rows) {
        this.rows = rows;
    }
}
