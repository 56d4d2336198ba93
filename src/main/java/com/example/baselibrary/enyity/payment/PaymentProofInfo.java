/*
 * Holds one proof of payment as a serializable bean: an attached file's name, its content or
 * reference, its URL, the instalment it belongs to and a payment id. Every member is a plain
 * getter or setter, and each field is null until it is set.
 */
package com.example.baselibrary.enyity.payment;

import java.io.Serializable;

public class PaymentProofInfo implements Serializable {

    private String fileAffixName;
    /**
     * fileAffix and fileAffixUrl are held separately; nothing here requires either one or derives
     * one from the other.
     */
    private String fileAffix;

    public String getInstalment() {
        return instalment;
    }

    public void setInstalment(String instalment) {
        this.instalment = instalment;
    }

    /**
     * The instalment is kept as a String, so any numbering has to be parsed by the caller.
     */
    private String instalment;

    private String fileAffixUrl;
    /**
     * The underscore name carries into the accessors as getPayment_id and setPayment_id.
     */
    private String payment_id;

    public String getFileAffixName() {
        return fileAffixName;
    }

    public void setFileAffixName(String fileAffixName) {
        this.fileAffixName = fileAffixName;
    }

    public String getFileAffix() {
        return fileAffix;
    }

    public void setFileAffix(String fileAffix) {
        this.fileAffix = fileAffix;
    }

    public String getFileAffixUrl() {
        return fileAffixUrl;
    }

    public void setFileAffixUrl(String fileAffixUrl) {
        this.fileAffixUrl = fileAffixUrl;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }
}
