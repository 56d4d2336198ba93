package com.torbevan.fusepro.common.entity;

import java.io.Serializable;

/**
 * The answer to a withdrawal: a message and its type (2-4 a notice, 6-7 a question, others a failure).
 */
public class PayResult implements Serializable {
    private String message;
    private int messageType;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /** A typed message stands in the way of the withdrawal; without one it went through. */
    public boolean canNotWithdraw() {
        return messageType != 0;
    }
}
