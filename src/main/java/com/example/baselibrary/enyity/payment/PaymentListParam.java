/*
 * Adds a mainCode filter to the paging fields inherited from ListDataParam, for a request that
 * lists payments.
 */
package com.example.baselibrary.enyity.payment;

import com.example.baselibrary.enyity.ListDataParam;

public class PaymentListParam extends ListDataParam {

    private String mainCode;

    public String getMainCode() {
        return mainCode;
    }

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }
}
