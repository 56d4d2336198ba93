/*
 * Holds a pair of strings, ddId and ddText, with plain getters and setters and no checks or
 * defaults.
 */
package com.torbevan.fusepro.common.entity;

public class BankInfoObj {
    private String ddId;
    private String ddText;

    public String getDdId() {
        return ddId;
    }

    public void setDdId(String ddId) {
        this.ddId = ddId;
    }

    public String getDdText() {
        return ddText;
    }

    public void setDdText(String ddText) {
        this.ddText = ddText;
    }
}
