package com.torbevan.fusepro.common.json;

import java.io.Serializable;

/**
 * One occupation or location choice: its id and the text shown.
 */
public class OccLocInfoItemBean implements Serializable {
    private int id;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
