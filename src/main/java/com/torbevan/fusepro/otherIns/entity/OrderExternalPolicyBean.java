/*
 * Holds the basic text fields of an externally issued policy for data binding, each read through a
 * @Bindable getter that returns an empty string in place of null, so callers and bound views never
 * get null. The address and company-name setters also copy their value into the insured address
 * and insured name, so one write fills both fields of a pair. The dedicated insured setters change
 * only the insured field and leave the company field of that pair untouched. The class is
 * Serializable, so a filled instance can be passed wherever that interface is required.
 */
package com.torbevan.fusepro.otherIns.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 *  基本信息
 */
public class OrderExternalPolicyBean extends BaseObservable implements Serializable {
    //公司名称
    String companyName;
    //地址
    String address;
    //所属保险公司
    String insuranceCompany;
    //投保人name
    String insuredName;
    //投保人地址
    String insuredAddress;
    //险种
    String lineOfBusiness;
    //列表连接
    String memberDataFile;
    //列表估算
    String memberEstimations;
    //product name 产品的名称
    String productName;
    //政策类型
    String policyType;
    //币种
    String currency;
    //公司接口人电话
    String picMobilePhoneOfCompany;
    //公司接口人人email
    String picEmail;
    //公司接口人人Name
    String picNameOfCompany;

    /**
     * Like every getter here, maps null to "" so a field that was never set still reads as text.
     */
    @Bindable
    public String getAddress() {
        return address == null ? "" : address;
    }

    // 同时写入投保人地址
    public void setAddress(String insuredAddress) {
        // Both fields end up with the same value: setAddress("A") makes getAddress() and
        // getInsuredAddress() both "A", while a later setInsuredAddress("B") changes only the
        // insured one.
        this.insuredAddress = insuredAddress;
        this.address = insuredAddress;
    }

    @Bindable
    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    // 同时写入投保人名称
    public void setCompanyName(String insuredName) {
        // Same pairing as setAddress: setCompanyName("X") makes getCompanyName() and
        // getInsuredName() both "X"; passing null clears both, and both getters then return "".
        this.insuredName = insuredName;
        this.companyName = insuredName;
    }

    @Bindable
    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Bindable
    public String getInsuranceCompany() {
        return insuranceCompany == null ? "" : insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    @Bindable
    public String getInsuredAddress() {
        return insuredAddress == null ? "" : insuredAddress;
    }

    /**
     * Writes only the insured address; getAddress keeps whatever setAddress last stored, so the
     * two can differ after this call.
     */
    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = insuredAddress;
    }

    @Bindable
    public String getInsuredName() {
        return insuredName == null ? "" : insuredName;
    }

    /**
     * Writes only the insured name, so getCompanyName keeps the value from the last setCompanyName
     * call.
     */
    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    @Bindable
    public String getLineOfBusiness() {
        return lineOfBusiness == null ? "" : lineOfBusiness;
    }

    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }

    @Bindable
    public String getMemberDataFile() {
        // Returns the stored string as given, with "" when none was set.
        return memberDataFile == null ? "" : memberDataFile;
    }

    public void setMemberDataFile(String memberDataFile) {
        this.memberDataFile = memberDataFile;
    }

    @Bindable
    public String getMemberEstimations() {
        return memberEstimations == null ? "" : memberEstimations;
    }

    public void setMemberEstimations(String memberEstimations) {
        this.memberEstimations = memberEstimations;
    }

    @Bindable
    public String getPicEmail() {
        return picEmail == null ? "" : picEmail;
    }

    public void setPicEmail(String picEmail) {
        this.picEmail = picEmail;
    }

    @Bindable
    public String getPicMobilePhoneOfCompany() {
        return picMobilePhoneOfCompany == null ? "" : picMobilePhoneOfCompany;
    }

    public void setPicMobilePhoneOfCompany(String picMobilePhoneOfCompany) {
        this.picMobilePhoneOfCompany = picMobilePhoneOfCompany;
    }

    @Bindable
    public String getPicNameOfCompany() {
        return picNameOfCompany == null ? "" : picNameOfCompany;
    }

    public void setPicNameOfCompany(String picNameOfCompany) {
        this.picNameOfCompany = picNameOfCompany;
    }

    @Bindable
    public String getPolicyType() {
        return policyType == null ? "" : policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    @Bindable
    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
