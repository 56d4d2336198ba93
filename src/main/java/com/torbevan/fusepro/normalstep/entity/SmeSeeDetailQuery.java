/*
 * Carries the query for one insured person's detail view: product code and plan, coverage, the
 * insured person's name, birth date and roles, the employee name and a serial number. Every field
 * is a plain value passed through getters and setters with no checks. The two role fields are
 * ints, so they read 0 when never set, while the string fields read null.
 */
package com.torbevan.fusepro.normalstep.entity;

import java.io.Serializable;

public class SmeSeeDetailQuery implements Serializable{
    private String productCode;
    /**
     * A plain string; nothing here checks it against productCode.
     */
    private String productPlan;
    private String coverage; //保额
    private String  insuredName; //受保人名字
    /**
     * Kept as a string with no date parsing or format check, so whatever format the caller stores
     * is passed on unchanged.
     */
    private String  insuredBirth; //受保人生日
    /**
     * An int code whose values this class doesn't define; an unset field reads 0.
     */
    private int  insuredRoleType; //受保人成人/儿童
    private int  insuredRoleWithEmployee;   // 与员工关系
    private String empolyeeName;
    /**
     * A string and not a number, so leading zeros or letters are kept as given.
     */
    private String insuredSerialNumber;

    public String getInsuredSerialNumber() {
        return insuredSerialNumber;
    }

    public void setInsuredSerialNumber(String insuredSerialNumber) {
        this.insuredSerialNumber = insuredSerialNumber;
    }

    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public String getEmpolyeeName() {
        return empolyeeName;
    }

    public void setEmpolyeeName(String empolyeeName) {
        this.empolyeeName = empolyeeName;
    }

    public String getInsuredBirth() {
        return insuredBirth;
    }

    public void setInsuredBirth(String insuredBirth) {
        this.insuredBirth = insuredBirth;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public int getInsuredRoleType() {
        return insuredRoleType;
    }

    public void setInsuredRoleType(int insuredRoleType) {
        this.insuredRoleType = insuredRoleType;
    }

    public int getInsuredRoleWithEmployee() {
        return insuredRoleWithEmployee;
    }

    public void setInsuredRoleWithEmployee(int insuredRoleWithEmployee) {
        this.insuredRoleWithEmployee = insuredRoleWithEmployee;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductPlan() {
        return productPlan;
    }

    public void setProductPlan(String productPlan) {
        this.productPlan = productPlan;
    }
}
