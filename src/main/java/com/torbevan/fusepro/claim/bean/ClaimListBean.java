package com.torbevan.fusepro.claim.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the claim list: the rows of the page and the total count of claims matching the
 * query.
 */
public class ClaimListBean implements Serializable {

    int total;
    List<ClaimListItemBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * An absent row list reads as an empty page.
     */
    public List<ClaimListItemBean> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<ClaimListItemBean> rows) {
        this.rows = rows;
    }
}
