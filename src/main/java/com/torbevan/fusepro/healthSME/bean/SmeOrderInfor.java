/*
 * Holds one order's data as a data-binding observable, Serializable bean: company and policy
 * codes, payment and benefit types, tracking contact, mailing info, a total amount and an ordered
 * list of SmePolicyInfor items. Day strings given to setEffectTimes and setExpireTimes are also
 * converted into the millisecond strings held in effectTime and expireTime. The two fields in each
 * pair stay in step only when they are set through those setters. The item list grows and shrinks
 * at its end through addPolicy and deletePolicy, and setListDetail clears each item's product
 * detail.
 */
package com.torbevan.fusepro.healthSME.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torbevan.fusepro.common.chooseepolicy.HCPInfo;
import com.torbevan.fusepro.utils.FormatUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class SmeOrderInfor extends BaseObservable implements Serializable {

    int benefitType;
    /**
     * Starts at 1 rather than the int default of 0.
     */
    int buyPlatform=1;
    /**
     * Default currency; getCurrency also returns "IDR" when this has been set to null.
     */
    String currency="IDR";
    /**
     * Millisecond value as a decimal string, written directly by setEffectTime or derived by
     * setEffectTimes; expireTime is filled the same way.
     */
    String effectTime;
    String existingInsuredName;
    int existingInsuredType;
    String expireTime;
    String insuranceCompanyCodeName;
    String insuranceCompanyCode;
    String insuranceCompanyName;
    String lineOfBusiness;
    String mainPolicyCode;
    int paymentType;
    /**
     * Stays null until setPolicy or addPolicy assigns it; getPolicy hides the null, but
     * setListDetail reads the field directly and needs it non-null.
     */
    ArrayList<SmePolicyInfor> policy;
    BigDecimal policyAmount;
    String trackAddress;
    String trackMobile;
    String trackName;
    int tracking;
    /**
     * Day text in dd/MM/yyyy form that setEffectTimes parses into effectTime; setting effectTime
     * directly leaves this field unchanged.
     */
    String effectTimes;
    String expireTimes;


    private HCPInfo mailingInfo;

    public HCPInfo getMailingInfo() {
        return mailingInfo;
    }

    public void setMailingInfo(HCPInfo mailingInfo) {
        this.mailingInfo = mailingInfo;
    }

    /**
     * Sets every item's proDetail to null in place, so each later getProDetail on those items
     * returns a new empty GeneralProDetail.
     */
    public void setListDetail(){
        for (int i=0;i<policy.size();i++){
            SmePolicyInfor listChildBean=policy.get(i);
            listChildBean.setProDetail(null);
            policy.set(i,listChildBean);
        }
    }
    public BigDecimal getPolicyAmount() {
        // A null amount reads as zero, but the field stays null until setPolicyAmount is called.
        return policyAmount==null?new BigDecimal(0):policyAmount;
    }

    public void setPolicyAmount(BigDecimal policyAmount) {
        this.policyAmount = policyAmount;
    }

    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    public String getTrackMobile() {
        return trackMobile;
    }

    public void setTrackMobile(String trackMobile) {
        this.trackMobile = trackMobile;
    }

    public String getTrackName() {
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public int getTracking() {
        return tracking;
    }

    public void setTracking(int tracking) {
        this.tracking = tracking;
    }

    @Bindable
    public String getInsuranceCompanyCodeName() {
        return insuranceCompanyCodeName==null?"":insuranceCompanyCodeName;
    }

    public void setInsuranceCompanyCodeName(String insuranceCompanyCodeName) {
        this.insuranceCompanyCodeName = insuranceCompanyCodeName;
    }

    @Bindable
    public String getInsuranceCompanyName() {
        return insuranceCompanyName==null?"":insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    @Bindable
    public String getEffectTimes() {
        return effectTimes;
    }

    public void setEffectTimes(String effectTimes) {
        // Expects a non-null argument, since length() is called on it.
        this.effectTimes = effectTimes;
        // An empty string leaves effectTime as it was; a non-empty one gets " 12:00:00" appended
        // to match the dd/MM/yyyy HH:mm:ss pattern, so it is parsed as noon of that day, and the
        // date2Millis result is stored through String.valueOf.
        if (effectTimes.length()>0){
            this.effectTime= String.valueOf(FormatUtils.date2Millis(effectTimes+" 12:00:00", "dd/MM/yyyy HH:mm:ss"));
        }

    }

    @Bindable
    public String getExpireTimes() {
        return expireTimes;
    }

    public void setExpireTimes(String expireTimes) {
        this.expireTimes = expireTimes;
        // Same conversion as setEffectTimes, but writes expireTime.
        if (expireTimes.length()>0){
            this.expireTime= String.valueOf(FormatUtils.date2Millis(expireTimes+" 12:00:00", "dd/MM/yyyy HH:mm:ss"));
        }

    }

    @Bindable
    public int getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(int benefitType) {
        this.benefitType = benefitType;
    }

    @Bindable
    public int getBuyPlatform() {
        return buyPlatform;
    }

    public void setBuyPlatform(int buyPlatform) {
        this.buyPlatform = buyPlatform;
    }

    @Bindable
    public String getCurrency() {
        return currency==null?"IDR":currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Bindable
    public String getEffectTime() {
        return effectTime==null?"":effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }
    @Bindable
    public String getExistingInsuredName() {
        return existingInsuredName;
    }

    public void setExistingInsuredName(String existingInsuredName) {
        this.existingInsuredName = existingInsuredName;
    }
    @Bindable
    public int getExistingInsuredType() {
        return existingInsuredType;
    }

    public void setExistingInsuredType(int existingInsuredType) {
        this.existingInsuredType = existingInsuredType;
    }

    @Bindable
    public String getExpireTime() {
        return expireTime==null?"":expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    @Bindable
    public String getInsuranceCompanyCode() {
        return insuranceCompanyCode;
    }

    public void setInsuranceCompanyCode(String insuranceCompanyCode) {
        this.insuranceCompanyCode = insuranceCompanyCode;
    }
    @Bindable
    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }

    @Bindable
    public String getMainPolicyCode() {
        return mainPolicyCode;
    }

    public void setMainPolicyCode(String mainPolicyCode) {
        this.mainPolicyCode = mainPolicyCode;
    }

    @Bindable
    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }
    @Bindable
    public ArrayList<SmePolicyInfor> getPolicy() {
        // When no list is set, this returns a new empty list that is not stored, so items added to
        // it are lost; addPolicy creates and keeps the list instead.
        return policy==null?new ArrayList<>():policy;
    }

    public void setPolicy(ArrayList<SmePolicyInfor> policy) {
        this.policy = policy;
    }
    /**
     * Appends at the end, creating the stored list on first use.
     */
    public void addPolicy(SmePolicyInfor smePolicyInfor){
        if (policy==null){
            policy=new ArrayList<>();
        }
        policy.add(smePolicyInfor);
    }

    public void deletePolicy(){
        if (policy==null){
            policy=new ArrayList<>();
        }
        // Removes only the last item; for example, with three items, index 2 goes. An empty list
        // is left unchanged, so extra calls do nothing.
        if (policy.size()>=1){
            policy.remove(policy.size()-1);
        }

    }

}
