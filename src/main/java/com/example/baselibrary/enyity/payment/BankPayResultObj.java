/*
 * Holds the reply to a bank payment request: a payment URL, a virtual account number, the actual
 * amount, mainCode and a transaction id, each stored as a String. Each field is declared below its
 * getter and setter, and no method does more than read or write its field.
 */
package com.example.baselibrary.enyity.payment;

public class BankPayResultObj {
    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    private String payUrl;

    public String getActualAmount() {
        return ActualAmount;
    }

    public void setActualAmount(String actualAmount) {
        ActualAmount = actualAmount;
    }

    /**
     * Unlike the long actualAmount in BankPayParam, this amount is kept as text, so callers parse
     * it themselves.
     */
    private String ActualAmount;

    public String getBankVacctNo() {
        return bankVacctNo;
    }

    public void setBankVacctNo(String bankVacctNo) {
        this.bankVacctNo = bankVacctNo;
    }

    private String bankVacctNo;

    public String getMainCode() {
        return mainCode;
    }

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }

    private String mainCode;

    public String gettXid() {
        return tXid;
    }

    public void settXid(String tXid) {
        this.tXid = tXid;
    }

    private String tXid;

}
