package com.torbevan.fusepro.renewal.entity;

import java.util.List;

/**
 * One page of renew/new/policyList: the rows of the page and the total of all pages.
 */
public class RenewalPolicyInfoObj {
    private int total;
    private List<RenewalPolicyInfo> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RenewalPolicyInfo> getRows() {
        return rows;
    }

    public void setRows(List<RenewalPolicyInfo> rows) {
        this.rows = rows;
    }
}
