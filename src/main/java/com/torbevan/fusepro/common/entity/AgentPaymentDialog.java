package com.torbevan.fusepro.common.entity;

import java.io.Serializable;

/**
 * Whether the partner-payment hint is to pop up, and its wording.
 */
public class AgentPaymentDialog implements Serializable {
    private boolean popUp;
    private String wording;

    public boolean isPopUp() {
        return popUp;
    }

    public void setPopUp(boolean popUp) {
        this.popUp = popUp;
    }

    public String getWording() {
        return wording;
    }

    public void setWording(String wording) {
        this.wording = wording;
    }
}
