/*
 * Serializable pair of an alert message and a hasPolicy flag kept as text, with TRUE and FASLE
 * holding the strings "true" and "false".
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;

public class ExciteMsgResult implements Serializable {

    public static final String TRUE = "true" ,FASLE = "false";
    /**
     * alertMsg : some.pdf
     * hasPolicy : true
     */

    private String alertMsg;
    /**
     * Null, or any other text such as "TRUE", matches neither constant.
     */
    private String hasPolicy;

    public String getAlertMsg() {
        return alertMsg;
    }

    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }

    public String getHasPolicy() {
        return hasPolicy;
    }

    public void setHasPolicy(String hasPolicy) {
        this.hasPolicy = hasPolicy;
    }
}
