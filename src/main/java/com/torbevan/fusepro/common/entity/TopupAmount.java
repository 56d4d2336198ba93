/*
 * Wraps a list of top-up amounts, each held in its own TopAmount object. The result list is null
 * until setResult runs.
 */
package com.torbevan.fusepro.common.entity;

import java.util.List;

public class TopupAmount {

    /**
     * result : [{"topupAmount":5000000},{"topupAmount":2500000},{"topupAmount":1000000},{"topupAmount":500000},{"topupAmount":25000},{"topupAmount":100000}]
     */

    private List<TopAmount> result;

    public List<TopAmount> getResult() {
        return result;
    }

    public void setResult(List<TopAmount> result) {
        this.result = result;
    }

    /**
     * Static nested class, so a TopAmount can be created without an enclosing TopupAmount
     * instance.
     */
    public static class TopAmount{
        /**
         * topupAmount : 5000000
         */

        private long topupAmount;

        public long getTopupAmount() {
            return topupAmount;
        }

        public void setTopupAmount(long topupAmount) {
            this.topupAmount = topupAmount;
        }
    }
}
