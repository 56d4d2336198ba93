/*
 * Serializable holder of six string fields: coverage type, group code, insured role type, relation
 * to employee, policy amount and product code. Callers must convert types, since SmePolicyInfor
 * holds the two role fields as int. No getter here replaces null.
 */
package com.torbevan.fusepro.healthSME.bean;

import java.io.Serializable;

public class VerificationArrBeanInfor implements Serializable {
    String covageType;
    String groupCode;
    String insuredRoleType;
    String insuredRoleWithEmployee;
    /**
     * Text form of an amount, whereas SmeOrderInfor holds its amount as BigDecimal.
     */
    String policyAmount;
    String productCode;

    public String getCovageType() {
        return covageType;
    }

    public void setCovageType(String covageType) {
        this.covageType = covageType;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getInsuredRoleType() {
        return insuredRoleType;
    }

    public void setInsuredRoleType(String insuredRoleType) {
        this.insuredRoleType = insuredRoleType;
    }

    public String getInsuredRoleWithEmployee() {
        return insuredRoleWithEmployee;
    }

    public void setInsuredRoleWithEmployee(String insuredRoleWithEmployee) {
        this.insuredRoleWithEmployee = insuredRoleWithEmployee;
    }

    public String getPolicyAmount() {
        return policyAmount;
    }

    public void setPolicyAmount(String policyAmount) {
        this.policyAmount = policyAmount;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
