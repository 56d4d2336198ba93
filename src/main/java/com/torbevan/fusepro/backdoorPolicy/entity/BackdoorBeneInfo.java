/*
 * Mutable bean for one beneficiary record, tied to a policy through fusePolicyCode. It holds the
 * name, mobile and address, plus who made the change and when. Getters return the fields
 * unchanged, null included, and the setters accept any input without checks.
 */
package com.torbevan.fusepro.backdoorPolicy.entity;

public class BackdoorBeneInfo {

    private String mobile;
    private String operateUser;
    private String address;
    private String fusePolicyCode;
    /**
     * operateTime is a primitive long, so a record that was never given a time reads 0, not null.
     */
    private long operateTime;
    private String name;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOperateUser() {
        return operateUser;
    }

    public void setOperateUser(String operateUser) {
        this.operateUser = operateUser;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
