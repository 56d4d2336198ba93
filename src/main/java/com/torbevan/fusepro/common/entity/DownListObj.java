/*
 * Holds one page of an agent's downline: this page's entries in result, and in total the count
 * over all pages, which is 0 until set.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of an agent's downline.
 */
public class DownListObj implements Serializable {
    private List<DownlineInfo> result;
    private int total;

    public List<DownlineInfo> getResult() {
        return result;
    }

    public void setResult(List<DownlineInfo> result) {
        this.result = result;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
