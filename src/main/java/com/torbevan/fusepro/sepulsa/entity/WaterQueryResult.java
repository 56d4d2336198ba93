/*
 * Holds the result of a water bill query as a Serializable bean. Unlike the other query results,
 * its two BigDecimal totals reach callers through TextUtil.getFormateDouble rather than a direct
 * doubleValue call. status is read with getStatus rather than isStatus. Other amounts stay as
 * Strings as received.
 */
package com.torbevan.fusepro.sepulsa.entity;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 水电费查询
 */
public class WaterQueryResult implements Serializable {



    /**
     * totalAmountBonus : 240000
     * billsPeriod : May 2022
     * fuseFee : 1296.0
     * imageLogo : -
     * message : success
     * sellingPrice : 0
     * sellingPriceBouns : 0
     * status : true
     * totalAmount : 211500.0
     */

    private String adminFeeBonus;//员工费率

    public String getAdminFeeBonus() {
        return adminFeeBonus;
    }

    public void setAdminFeeBonus(String adminFeeBonus) {
        this.adminFeeBonus = adminFeeBonus;
    }

    /**
     * Filled through setTotalAmountBonus and read only through the formatting getter below.
     */
    private BigDecimal totalAmountBonus;
    /**
     * The returned double is whatever TextUtil.getFormateDouble makes of the stored value, so how
     * a null or long-fraction amount is handled is up to that helper.
     */
    public double getTotalAmountBonus() {
        return TextUtil.getFormateDouble(totalAmountBonus);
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

    /**
     * A primitive, so getStatus returns false until setStatus is called.
     */
    private boolean status;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private String billsPeriod;//查询金额（不带bonus）时间

    public String getBillsPeriod() {
        return billsPeriod;
    }

    public void setBillsPeriod(String billsPeriod) {
        this.billsPeriod = billsPeriod;
    }

    private String fuseFee;

    public String getFuseFee() {
        return fuseFee;
    }

    public void setFuseFee(String fuseFee) {
        this.fuseFee = fuseFee;
    }

    /**
     * The sample above carries "-" here, so callers cannot assume it holds a path.
     */
    private String imageLogo;//图片地址

    public String getImageLogo() {
        return imageLogo;
    }

    public void setImageLogo(String imageLogo) {
        this.imageLogo = imageLogo;
    }

    private String sellingPrice;

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    /**
     * The field and accessors keep the spelling sellingPriceBouns, as in the sample keys above.
     */
    private String sellingPriceBouns;

    public String getSellingPriceBouns() {
        return sellingPriceBouns;
    }

    public void setSellingPriceBouns(String sellingPriceBouns) {
        this.sellingPriceBouns = sellingPriceBouns;
    }

    private BigDecimal totalAmount;//实收金额（不带bonus）

    /**
     * Same conversion through TextUtil.getFormateDouble as getTotalAmountBonus.
     */
    public double getTotalAmount() {
        return TextUtil.getFormateDouble(totalAmount);
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    
}
