package com.torbevan.fusepro.sepulsa.entity;

import java.io.Serializable;

/**
 * A bill operator (e.g. a water company, sepulsa/operator): its code and the name shown.
 */
public class OperatorQueryResult implements Serializable {
    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
