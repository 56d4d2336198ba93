/*
 * Holds the result of an electricity bill or token query as a Serializable bean, with each field
 * declared next to its accessors. Amounts are Strings apart from the two totals, which are stored
 * as BigDecimal and returned as double. The bean stores values and computes nothing.
 */
package com.torbevan.fusepro.sepulsa.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * In the sample below, totalAmount 51240.0 is nominal 50000 plus fuseFee 1260.0, while
 * totalAmountBonus is 52500.
 */
public class ElectricityQueryResult implements Serializable {

    /**
     * adminCharge : 0
     * totalAmountBonus : 52500
     * nominal : 50000
     * billsPeriod : May 2022
     * fuseFee : 1260.0
     * message : success
     * sellingPrice : 0
     * sellingPriceBouns : 0
     * status : true
     * totalAmount : 51240.0
     */

    private String adminCharge;
    public String getAdminCharge() {
        return adminCharge;
    }

    public void setAdminCharge(String adminCharge) {
        this.adminCharge = adminCharge;
    }

    /**
     * Read only through getTotalAmountBonus, which converts it with doubleValue.
     */
    private BigDecimal totalAmountBonus;
    public String getNominal() {
        return nominal;
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
    }

    private String nominal;//票面价

    private String adminFeeBonus;//员工费率
    public String getAdminFeeBonus() {
        return adminFeeBonus;
    }

    public void setAdminFeeBonus(String adminFeeBonus) {
        this.adminFeeBonus = adminFeeBonus;
    }

    /**
     * Throws a NullPointerException if the total was never set, and the conversion to double can
     * drop exact decimal digits.
     */
    public double getTotalAmountBonus() {
        return totalAmountBonus.doubleValue();
    }

    public void setTotalAmountBonus(BigDecimal totalAmountBonus) {
        this.totalAmountBonus = totalAmountBonus;
    }

    private String name;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String billsPeriod;//查询金额（不带bonus）时间

    public String getBillsPeriod() {
        return billsPeriod;
    }

    public void setBillsPeriod(String billsPeriod) {
        this.billsPeriod = billsPeriod;
    }

    public String getFuseFee() {
        return fuseFee;
    }

    public void setFuseFee(String fuseFee) {
        this.fuseFee = fuseFee;
    }

    private String fuseFee;
    private String imageLogo;//图片地址
    public String getImageLogo() {
        return imageLogo;
    }

    public void setImageLogo(String imageLogo) {
        this.imageLogo = imageLogo;
    }


    private String message;//msg

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private String sellingPrice;//票面管理费（不带bonus）
    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    /**
     * The field and both accessors keep the spelling sellingPriceBouns, the same as the key in the
     * sample response above.
     */
    private String sellingPriceBouns;//票面管理费（带bonus）
    public String getSellingPriceBouns() {
        return sellingPriceBouns;
    }

    public void setSellingPriceBouns(String sellingPriceBouns) {
        this.sellingPriceBouns = sellingPriceBouns;
    }


    /**
     * A primitive, so it reads false until set.
     */
    private boolean status;//状态

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    private BigDecimal totalAmount;//实收金额（不带bonus）

    /**
     * Same doubleValue conversion and null behaviour as getTotalAmountBonus.
     */
    public double getTotalAmount() {
        return totalAmount.doubleValue();
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }



}
