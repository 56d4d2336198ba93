package com.torbevan.fusepro.carstep.entity;

import java.io.Serializable;

/**
 * The car type (model) entered or chosen for a car policy.
 */
public class CarType implements Serializable {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
