/*
 * Holds one page of exchange records as a rows list plus a separate int total, with
 * ExChangeHistory describing each record. Instances are filled through setters and read through
 * getters, and both the page and its rows are Serializable, so a page can be passed on as one
 * object.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the agent's point exchanges.
 */
public class ExChangeHistoryObj implements Serializable {
    /**
     * Stays null until setRows is called, so readers check before iterating.
     */
    private List<ExChangeHistory> rows;
    /**
     * Kept apart from rows and defaults to 0, so it need not equal rows.size().
     */
    private int total;

    public List<ExChangeHistory> getRows() {
        return rows;
    }

    public void setRows(List<ExChangeHistory> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ExChangeHistory implements Serializable {
        private String transactionName;
        private int operType;
        /**
         * Points are a double, so fractional amounts survive.
         */
        private double exchangePoint;
        private int applyStatus;
        private long createTime;

        public String getTransactionName() {
            return transactionName;
        }

        public void setTransactionName(String transactionName) {
            this.transactionName = transactionName;
        }

        public int getOperType() {
            return operType;
        }

        public void setOperType(int operType) {
            this.operType = operType;
        }

        public double getExchangePoint() {
            return exchangePoint;
        }

        public void setExchangePoint(double exchangePoint) {
            this.exchangePoint = exchangePoint;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
