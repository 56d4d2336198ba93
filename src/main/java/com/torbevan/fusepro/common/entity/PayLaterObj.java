/*
 * Pairs an order success string with a PayLaterListInfo payload. Unlike its sibling entities, it
 * is not Serializable.
 */
package com.torbevan.fusepro.common.entity;

public class PayLaterObj {
    private String orderSuccess;
    private PayLaterListInfo data;

    public PayLaterListInfo getData() {
        return data;
    }

    public void setData(PayLaterListInfo data) {
        this.data = data;
    }

    public String getOrderSuccess() {
        return orderSuccess;
    }

    public void setOrderSuccess(String orderSuccess) {
        this.orderSuccess = orderSuccess;
    }
}
