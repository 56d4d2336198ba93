/*
 * Holds a product's policy codes and payment amounts. Each String getter returns "" for null, and
 * each BigDecimal getter returns zero, so callers never see null.
 */
package com.torbevan.fusepro.healthSME.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProDetailsBeanInfor implements Serializable {

    private String productCode;//产品code
    private String companyPolicyCode;//保单号
    private String mainPolicyCode;//保司投保单号
    private String fusePolicyCode ; //代理投保单号
    private BigDecimal policyAmount; //保单支付费用
    //支付信息
    private BigDecimal payAmount; //支付费用
    private BigDecimal policyReceivableAmount; // 保单应收金额
    private String currency;// 货币

    public String getProductCode() {
        return productCode == null ? "" : productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCompanyPolicyCode() {
        return companyPolicyCode == null ? "" : companyPolicyCode;
    }

    public void setCompanyPolicyCode(String companyPolicyCode) {
        this.companyPolicyCode = companyPolicyCode;
    }

    public String getMainPolicyCode() {
        return mainPolicyCode == null ? "" : mainPolicyCode;
    }

    public void setMainPolicyCode(String mainPolicyCode) {
        this.mainPolicyCode = mainPolicyCode;
    }

    public BigDecimal getPayAmount() {
        // Returns a new zero BigDecimal on each call when unset; compare results with compareTo,
        // since equals also checks scale, so 0 and 0.00 differ.
        return payAmount == null ? new BigDecimal(0) : payAmount;
    }

    /**
     * longValue drops the fraction, so 12.75 becomes 12; a value beyond the long range keeps only
     * its low 64 bits.
     */
    public Long getPayAmounts() {
        return getPayAmount().longValue();
    }


    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getPolicyReceivableAmount() {
        // Zero when unset, the same as the other amount getters.
        return policyReceivableAmount == null ? new BigDecimal(0) : policyReceivableAmount;
    }

    public void setPolicyReceivableAmount(BigDecimal policyReceivableAmount) {
        this.policyReceivableAmount = policyReceivableAmount;
    }

    public String getCurrency() {
        // An empty string when unset.
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode == null ? "" : fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }



    public BigDecimal getPolicyAmount() {
        // Zero when unset.
        return policyAmount == null ? new BigDecimal(0) : policyAmount;
    }

    public void setPolicyAmount(BigDecimal policyAmount) {
        this.policyAmount = policyAmount;
    }
}
