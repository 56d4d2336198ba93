/*
 * Holds a campaign type string. getType turns null into an empty string so callers can compare it
 * without a null check.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;

public class CampaignBean implements Serializable{
    String type;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
