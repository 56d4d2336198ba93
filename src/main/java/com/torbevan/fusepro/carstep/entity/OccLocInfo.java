/*
 * Holds two lists of OccLocInfoItem: occupation entries and location entries. The getters never
 * return null.
 */
package com.torbevan.fusepro.carstep.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 职业与住址列表
 */
public class OccLocInfo implements Serializable {
    private List<OccLocInfoItem> occupationInfo;
    private List<OccLocInfoItem> locationInfo;

    public List<OccLocInfoItem> getOccupationInfo() {
        // A null field yields a fresh empty ArrayList that is not stored, so items added to it are
        // lost; only the setter keeps a list.
        if (occupationInfo == null) {
            return new ArrayList<>();
        }
        return occupationInfo;
    }

    public void setOccupationInfo(List<OccLocInfoItem> occupationInfo) {
        this.occupationInfo = occupationInfo;
    }

    public List<OccLocInfoItem> getLocationInfo() {
        if (locationInfo == null) {
            return new ArrayList<>();
        }
        return locationInfo;
    }

    public void setLocationInfo(List<OccLocInfoItem> locationInfo) {
        this.locationInfo = locationInfo;
    }

}
