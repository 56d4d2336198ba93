/*
 * Serializable data for one payment year and its bill records, with a select flag for UI state.
 * The paymentAnnual and record getters return an empty string or a new empty list in place of
 * null. RecordBean getters return their fields as stored, null included.
 */
package com.torbevan.fusepro.rop.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentRecordMonthBean implements Serializable {

    private String paymentAnnual;
    private List<RecordBean> record;

    /**
     * Not transient, so the selection state is serialized along with the data.
     */
    private boolean select = false;


    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }


    public String getPaymentAnnual() {
        return paymentAnnual == null ? "" : paymentAnnual;
    }

    public void setPaymentAnnual(String paymentAnnual) {
        this.paymentAnnual = paymentAnnual;
    }

    public List<RecordBean> getRecord() {
        // The empty list returned for null is not stored, so adding to it leaves record null.
        return record == null ? new ArrayList<>() : record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean implements Serializable {

        private String bill_sn;

        private String payStatus;

        public String getBill_sn() {
            return bill_sn;
        }

        public void setBill_sn(String bill_sn) {
            this.bill_sn = bill_sn;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

    }




}
