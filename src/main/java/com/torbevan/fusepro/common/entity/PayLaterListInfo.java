/*
 * Wraps a single list of PayLaterPolicy entries, which stays null until setList is called, so
 * callers check before iterating.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The agent's pay-later (unpaid) policies.
 */
public class PayLaterListInfo implements Serializable {
    private List<PayLaterPolicy> list;

    public List<PayLaterPolicy> getList() {
        return list;
    }

    public void setList(List<PayLaterPolicy> list) {
        this.list = list;
    }
}
