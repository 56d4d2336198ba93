/*
 * Carries five vehicle and period values: chassis, engine, plate number, and the effective and
 * expire times. Each has a plain getter and setter that store the value unchecked. CarPolicyParam
 * has fields with the same five names and types, so values can be copied across field by field.
 */
package com.torbevan.fusepro.carstep.entity;

public class CheckRenewalCarInfoParam {
    private String chassis;
    /**
     * Both time fields are primitive longs, so they read 0 when unset, and nothing checks that
     * expireTime comes after effectiveTime.
     */
    private long effectiveTime;
    private String engine;
    private long expireTime;
    private String plateNo;

    public String getChassis() {
        return chassis;
    }

    public void setChassis(String chassis) {
        this.chassis = chassis;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }
}
