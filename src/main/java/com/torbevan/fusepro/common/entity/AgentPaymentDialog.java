package com.torbevan.fusepro.common.entity;

/**
 * Answer of pay/popUp: whether a notice is shown before paying, and its wording.
 */
public class AgentPaymentDialog {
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
