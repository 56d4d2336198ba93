/*
 * Holds the result of a BPJS bill query as a Serializable bean. Most amounts are kept as Strings
 * as received, and callers must parse them. Only the two totals are BigDecimal, and their getters
 * hand them out as double. The class only stores values and computes or checks nothing.
 */
package com.torbevan.fusepro.sepulsa.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * In the sample below, totalAmountBonus 4432500.0 equals premi 4429500.0 plus adminFeeBonus 3000,
 * and totalAmount equals premi.
 */
public class BpjsQueryResult implements Serializable {

    /**
     * memberCount : 0
     * adminFeeBonus : 3000
     * totalAmountBonus : 4432500.0
     * adminCharge : 2000
     * fuseFee : 1260.0
     * message : success
     * premi : 4429500.0
     * sellingPrice : 2000
     * sellingPriceBonus : 3000
     * status : true
     * totalAmount : 4429500.0
     */

    private String memberCount;//会员数

    private String adminFeeBonus;//手续费（bonus）
    private BigDecimal totalAmountBonus;//查询显示金额（带bonus）
    private String name;//姓名
    private String adminCharge;//系统管理费
    private String fuseFee;//管理费
    private String message;//msg
    private String premi;//余额(不带bonus)
    private String sellingPrice;//支付手续费（不带bonus）
    private String sellingPriceBonus;//支付手续费（带bonus）
    private boolean status;//状态
    private BigDecimal totalAmount;//查询显示金额（不带bonus）

    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public String getAdminFeeBonus() {
        return adminFeeBonus;
    }

    public void setAdminFeeBonus(String adminFeeBonus) {
        this.adminFeeBonus = adminFeeBonus;
    }

    /**
     * Converts with doubleValue, so it throws a NullPointerException when the total was never set,
     * and values with many digits lose precision.
     */
    public double getTotalAmountBonus() {
        return totalAmountBonus.doubleValue();
    }

    public void setTotalAmountBonus(BigDecimal totalAmountBonus) {
        this.totalAmountBonus = totalAmountBonus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdminCharge() {
        return adminCharge;
    }

    public void setAdminCharge(String adminCharge) {
        this.adminCharge = adminCharge;
    }

    public String getFuseFee() {
        return fuseFee;
    }

    public void setFuseFee(String fuseFee) {
        this.fuseFee = fuseFee;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPremi() {
        return premi;
    }

    public void setPremi(String premi) {
        this.premi = premi;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getSellingPriceBonus() {
        return sellingPriceBonus;
    }

    public void setSellingPriceBonus(String sellingPriceBonus) {
        this.sellingPriceBonus = sellingPriceBonus;
    }

    /**
     * status is a primitive boolean, so it reads false until setStatus is called.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Same conversion as getTotalAmountBonus, with the same null and precision limits.
     */
    public double getTotalAmount() {
        return totalAmount.doubleValue();
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
