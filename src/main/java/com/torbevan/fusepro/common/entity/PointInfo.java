/*
 * Plain holder for a points summary. It carries the current experience, the level, the current
 * level's cap, a point rate, a per-car point value, an error code, and the list of PointLvInfo
 * level definitions. No method computes anything, and the object is not Serializable.
 */
package com.torbevan.fusepro.common.entity;

import java.util.List;

public class PointInfo {
    private String errorCode;
    private long currentExp;
    private long currentLevel;
    private long currentLevelMaxExp;
    /**
     * Kept as double while the experience and level values are long.
     */
    private double currentPointRate;
    /**
     * Null until setLvMapList is called. The getter returns the same list reference, so caller
     * edits change this object.
     */
    private List<PointLvInfo> lvMapList;
    private long pointPerCar;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public long getCurrentExp() {
        return currentExp;
    }

    public void setCurrentExp(long currentExp) {
        this.currentExp = currentExp;
    }

    public long getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(long currentLevel) {
        this.currentLevel = currentLevel;
    }

    public long getCurrentLevelMaxExp() {
        return currentLevelMaxExp;
    }

    public void setCurrentLevelMaxExp(long currentLevelMaxExp) {
        this.currentLevelMaxExp = currentLevelMaxExp;
    }

    public double getCurrentPointRate() {
        return currentPointRate;
    }

    public void setCurrentPointRate(double currentPointRate) {
        this.currentPointRate = currentPointRate;
    }

    public List<PointLvInfo> getLvMapList() {
        return lvMapList;
    }

    public void setLvMapList(List<PointLvInfo> lvMapList) {
        this.lvMapList = lvMapList;
    }

    public long getPointPerCar() {
        return pointPerCar;
    }

    public void setPointPerCar(long pointPerCar) {
        this.pointPerCar = pointPerCar;
    }
}
