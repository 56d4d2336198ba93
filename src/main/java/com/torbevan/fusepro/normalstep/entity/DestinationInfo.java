/*
 * Describes one destination area with names, a worldwide flag, a schengen code and a type, and is
 * Serializable. Two helpers read the raw flag fields as booleans.
 */
package com.torbevan.fusepro.normalstep.entity;

import java.io.Serializable;

public class DestinationInfo implements Serializable{

    public static final String VIEW_SHENGEN = "viewShengen";

    private String alias;

    private String areaName;

    private String isworld;

    private int schengen;

    private int type;

    public boolean isWorldwide(){
        // Compares from the literal side, so a null isworld gives false instead of throwing. Only
        // the exact string "1" counts.
        return "1".equals(isworld);
    }

    public boolean isShengen(){
        // Only the value 2 counts; 0, 1 or any other number gives false.
        return schengen == 2;
    }

    public String getIsworld() {
        return isworld;
    }

    public void setIsworld(String isworld) {
        this.isworld = isworld;
    }

    public int getSchengen() {
        return schengen;
    }

    public void setSchengen(int schengen) {
        this.schengen = schengen;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
