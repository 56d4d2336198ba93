/*
 * Holds a product's summary for display: names, insurer details and four amounts. The String
 * getters return "" for null. The amounts are long primitives, so they start at 0 and hold whole
 * units only, unlike the BigDecimal amounts in the other beans.
 */
package com.torbevan.fusepro.healthSME.bean;

import java.io.Serializable;

public class SeeDetailsBeanInfor implements Serializable {

    private String productName;
    private String productAlias;

    /**
     * A long, so a value with a fraction cannot be stored here without first being rounded or
     * truncated.
     */
    private long serviceFee;//服务费
    private long sellingPrice;
    private long adminFee;//管理费
    /**
     * Stored as set; nothing here adds serviceFee, sellingPrice and adminFee into it, so it can
     * differ from their sum.
     */
    private long subtotalAmount;//小计金额

    /**
     * The insurer fields fall back to "" in their getters.
     */
    private String insuranceCompanyCode;//保司code
    private String insuranceCompanyLogo;//保司Logo
    private String insuranceCompanyName;//保司名称
    private String insuranceCompanyPic;//保司图片

    public long getServiceFee() {
        // Returns 0 when never set.
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public long getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(long sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public long getAdminFee() {
        return adminFee;
    }

    public void setAdminFee(long adminFee) {
        this.adminFee = adminFee;
    }

    public long getSubtotalAmount() {
        // Reads back only the value last set, or 0.
        return subtotalAmount;
    }

    public void setSubtotalAmount(long subtotalAmount) {
        this.subtotalAmount = subtotalAmount;
    }

    public String getInsuranceCompanyPic() {
        // "" when unset.
        return insuranceCompanyPic == null ? "" : insuranceCompanyPic;
    }

    public void setInsuranceCompanyPic(String insuranceCompanyPic) {
        this.insuranceCompanyPic = insuranceCompanyPic;
    }

    public String getInsuranceCompanyCode() {
        // "" when unset.
        return insuranceCompanyCode == null ? "" : insuranceCompanyCode;
    }

    public void setInsuranceCompanyCode(String insuranceCompanyCode) {
        this.insuranceCompanyCode = insuranceCompanyCode;
    }


    public String getProductName() {
        // "" when unset.
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductAlias() {
        // "" when unset.
        return productAlias == null ? "" : productAlias;
    }

    public void setProductAlias(String productAlias) {
        this.productAlias = productAlias;
    }


    public String getInsuranceCompanyName() {
        // "" when unset.
        return insuranceCompanyName == null ?"":insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    public String getInsuranceCompanyLogo() {
        // "" when unset.
        return insuranceCompanyLogo == null ? "" : insuranceCompanyLogo;
    }

    public void setInsuranceCompanyLogo(String insuranceCompanyLogo) {
        this.insuranceCompanyLogo = insuranceCompanyLogo;
    }



}
