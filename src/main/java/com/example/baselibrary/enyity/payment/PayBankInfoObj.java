package com.example.baselibrary.enyity.payment;

import java.util.List;

/**
 * The banks that issue a virtual account to pay into (pay/bankList).
 */
public class PayBankInfoObj {
    private int total;
    private List<PayBankInfo> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PayBankInfo> getRows() {
        return rows;
    }

    public void setRows(List<PayBankInfo> rows) {
        this.rows = rows;
    }

    public static class PayBankInfo {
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
