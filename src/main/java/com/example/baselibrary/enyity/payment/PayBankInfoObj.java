/*
 * Wraps a list of banks. rows holds the entries and total is a separate count that is not computed
 * from rows, so the two can differ. rows stays null until it is set.
 */
package com.example.baselibrary.enyity.payment;

import java.io.Serializable;
import java.util.List;

/**
 * The banks a virtual account can be paid at.
 */
public class PayBankInfoObj implements Serializable {
    private List<PayBankInfo> rows;
    private int total;

    public List<PayBankInfo> getRows() {
        return rows;
    }

    public void setRows(List<PayBankInfo> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Must itself be Serializable, because serializing the outer object writes each list element,
     * and a non-serializable element would throw NotSerializableException.
     */
    public static class PayBankInfo implements Serializable {
        private String bankCode;
        private String bankName;
        private String bankIcon;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankIcon() {
            return bankIcon;
        }

        public void setBankIcon(String bankIcon) {
            this.bankIcon = bankIcon;
        }
    }
}
