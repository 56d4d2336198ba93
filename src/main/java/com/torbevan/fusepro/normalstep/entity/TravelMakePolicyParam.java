/*
 * Mutable holder for one travel policy order: mailing details, product, add-on options, agent,
 * currency, start and end values, insured persons, one beneficiary's contact and identity fields,
 * purchase count and platform, policy codes, amounts, location and tracking values. Each field has
 * a plain getter and setter. Calls can therefore come in any order, and each setter replaces the
 * previous value. No value is checked or converted when it is set, so date strings, coordinates
 * and currency are kept exactly as passed. The one getter with logic is the beneficiary type
 * getter, which turns an unset value into 0.
 */
package com.torbevan.fusepro.normalstep.entity;

import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.example.baselibrary.enyity.policy.PdAddDayInfo;
import com.torbevan.fusepro.common.chooseepolicy.HCPInfo;

import java.util.List;

/**
 * Unset fields keep Java defaults. The int fields coverageType, buyCount, paymentType and tracking
 * read 0, trackRewards reads 0.0, and every object, list or string field reads null. For the
 * primitive fields, a reader cannot tell an explicit 0 from a value that was never set.
 */
public class TravelMakePolicyParam {


    /**
     * 地址信息
     */
    private HCPInfo mailingInfo;

    /**
     * 产品信息
     */
    private ProInfoParam productInfo;

    /**
     * 额外选项信息
     */
    private List<AddtionParamPolicy> additionalInfo;

    /**
     * 销售员代码
     */
    private String agentTypeCode;

    /**
     * 销售员姓名
     */
    private String agentTypeName;

    /**
     * 币种
     */
    private String currency;

    /**
     * 起日
     */
    private String effectiveTime;

    /**
     * 止日
     */
    private String expireTime;

    /**
     * 被保人信息
     */
    private List<InsurerInfo> insuredPerson;

    /**
     * 起始城市
     */
    private String originatingCity;

    /**
     * 险种
     */
    private int coverageType;


    /**
     * 受益人类型
     */
    private Integer beneficiaryPersonType;

    /**
     * 与主要被保险的关系
     */
    private Integer relationShip;

    /**
     * 受益人地址
     */
    private String beneficiaryPersonAddress;

    /**
     * 受益人邮箱
     */
    private String beneficiaryPersonEmail;

    /**
     * 受益人手机号
     */
    private String beneficiaryPersonMobile;

    /**
     * 受益人 护照号
     */
    private String beneficiaryPersonPassportNo;

    /**
     * 受益人姓名
     */
    private String beneficiaryPersonName;

    /**
     * 受益人 familyCardNo
     */
    private String beneficiaryPersonFamilyCardNo;

    /**
     * 受益人 ktp
     */
    private String beneficiaryPersonktpNo;

    /**
     * 购买平台
     */
    private String buyPlatform;

    /**
     * 购买数量
     */
    private int buyCount;

    /**
     * 保单编号信息
     */
    private TravelPolicyCodeInfo policyCodeInfo;

    /**
     * 起止金额
     */
    private AmountInfo amount;

    /**
     * 起期
     */
    private String efficttimeStr;


    /**
     * 出行日期信息
     */
    private PdAddDayInfo addDayInfo;

    /**
     * 止期
     */
    private String expiretimeStr;


    /**
     * 止期 年单返回
     */
    private String expiretimeStrBeforeAnnual;

    /**
     * 支付方式
     */
    private int paymentType;

    /**
     * 过滤条件
     */
    private GeneralProParam filterParam;


    /**
     * 纬度
     */
    private String latitude;
    /**
     * 经度
     */
    private String longitude;

    /**
     * 跟踪状态
     */
    private int tracking;
    /**
     * 跟踪地址
     */
    private String trackAddress;

    /**
     * 奖励金额
     */
    private double trackRewards;


    public HCPInfo getMailingInfo() {
        return mailingInfo;
    }

    /**
     * Stores the reference it is given, so later changes made through that same HCPInfo object
     * also show up through this holder.
     */
    public void setMailingInfo(HCPInfo mailingInfo) {
        this.mailingInfo = mailingInfo;
    }

    /**
     * This is the third end-date field, alongside expireTime and expiretimeStr. No method here
     * copies a value between the three, so each must be set on its own.
     */
    public String getExpiretimeStrBeforeAnnual() {
        return expiretimeStrBeforeAnnual;
    }

    public void setExpiretimeStrBeforeAnnual(String expiretimeStrBeforeAnnual) {
        this.expiretimeStrBeforeAnnual = expiretimeStrBeforeAnnual;
    }

    public double getTrackRewards() {
        return trackRewards;
    }

    public void setTrackRewards(double trackRewards) {
        this.trackRewards = trackRewards;
    }

    public String getBeneficiaryPersonPassportNo() {
        return beneficiaryPersonPassportNo;
    }

    public void setBeneficiaryPersonPassportNo(String beneficiaryPersonPassportNo) {
        this.beneficiaryPersonPassportNo = beneficiaryPersonPassportNo;
    }

    /**
     * tracking is a plain int with no range check; any value passed in is returned unchanged, and
     * it reads 0 when never set.
     */
    public int getTracking() {
        return tracking;
    }

    public void setTracking(int tracking) {
        this.tracking = tracking;
    }

    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }


    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public GeneralProParam getFilterParam() {
        return filterParam;
    }

    public void setFilterParam(GeneralProParam filterParam) {
        this.filterParam = filterParam;
    }

    /**
     * Latitude and longitude are kept as strings, so nothing is parsed or range-checked; a value
     * such as "abc" is stored and returned as is.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * addDayInfo is held next to the start and end strings but is not derived from them; setting
     * one leaves the others as they were.
     */
    public PdAddDayInfo getAddDayInfo() {
        return addDayInfo;
    }

    /**
     * 出发地址
     */
    public String getOriginatingCity() {
        return originatingCity;
    }

    public void setOriginatingCity(String originatingCity) {
        this.originatingCity = originatingCity;
    }

    public void setAddDayInfo(PdAddDayInfo addDayInfo) {
        this.addDayInfo = addDayInfo;
    }

    /**
     * Returns 0 instead of null when nothing was set or null was passed. For example,
     * setBeneficiaryPersonType(null) makes this return 0, while setBeneficiaryPersonType(2) makes
     * it return 2. Callers can unbox the result without a null check, but they cannot tell "unset"
     * from an explicit 0.
     */
    public Integer getBeneficiaryPersonType() {
        return beneficiaryPersonType == null ? 0 : beneficiaryPersonType;
    }

    public void setBeneficiaryPersonType(Integer beneficiaryPersonType) {
        this.beneficiaryPersonType = beneficiaryPersonType;
    }

    /**
     * Unlike the beneficiary type getter, this returns the stored Integer unchanged, so it can be
     * null, and unboxing that null to int throws NullPointerException.
     */
    public Integer getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(Integer relationShip) {
        this.relationShip = relationShip;
    }

    /**
     * coverageType is a primitive int, so it reads 0 until the setter is called.
     */
    public int getCoverageType() {
        return coverageType;
    }

    public void setCoverageType(int coverageType) {
        this.coverageType = coverageType;
    }

    public String getAgentTypeCode() {
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    public String getAgentTypeName() {
        return agentTypeName;
    }

    public void setAgentTypeName(String agentTypeName) {
        this.agentTypeName = agentTypeName;
    }

    /**
     * Returns the same list object that was set, not a copy, so adding to or removing from it
     * changes this holder's contents; it is null until set.
     */
    public List<AddtionParamPolicy> getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(List<AddtionParamPolicy> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     * Returns the stored AmountInfo reference itself, so changes made through it are visible here;
     * it is null until set.
     */
    public AmountInfo getAmount() {
        return amount;
    }

    public void setAmount(AmountInfo amount) {
        this.amount = amount;
    }

    public String getBeneficiaryPersonAddress() {
        return beneficiaryPersonAddress;
    }

    public void setBeneficiaryPersonAddress(String beneficiaryPersonAddress) {
        this.beneficiaryPersonAddress = beneficiaryPersonAddress;
    }

    public String getBeneficiaryPersonEmail() {
        return beneficiaryPersonEmail;
    }

    public void setBeneficiaryPersonEmail(String beneficiaryPersonEmail) {
        this.beneficiaryPersonEmail = beneficiaryPersonEmail;
    }

    public String getBeneficiaryPersonMobile() {
        return beneficiaryPersonMobile;
    }

    public void setBeneficiaryPersonMobile(String beneficiaryPersonMobile) {
        this.beneficiaryPersonMobile = beneficiaryPersonMobile;
    }

    public String getBeneficiaryPersonName() {
        return beneficiaryPersonName;
    }

    public void setBeneficiaryPersonName(String beneficiaryPersonName) {
        this.beneficiaryPersonName = beneficiaryPersonName;
    }

    public String getBeneficiaryPersonFamilyCardNo() {
        return beneficiaryPersonFamilyCardNo;
    }

    public void setBeneficiaryPersonFamilyCardNo(String beneficiaryPersonFamilyCardNo) {
        this.beneficiaryPersonFamilyCardNo = beneficiaryPersonFamilyCardNo;
    }

    public String getBeneficiaryPersonktpNo() {
        return beneficiaryPersonktpNo;
    }

    public void setBeneficiaryPersonktpNo(String beneficiaryPersonktpNo) {
        this.beneficiaryPersonktpNo = beneficiaryPersonktpNo;
    }

    public String getBuyPlatform() {
        return buyPlatform;
    }

    public void setBuyPlatform(String buyPlatform) {
        this.buyPlatform = buyPlatform;
    }

    /**
     * Any int is accepted, including 0 or a negative count; nothing here checks it.
     */
    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * effectiveTime and efficttimeStr both hold a start value as strings. Neither setter updates
     * the other, so the two can differ.
     */
    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    /**
     * expireTime and expiretimeStr are likewise independent end strings; setting one leaves the
     * other as it was.
     */
    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * The insured persons list is kept by reference and may hold any number of entries, including
     * none; it is null until set.
     */
    public List<InsurerInfo> getInsuredPerson() {
        return insuredPerson;
    }

    public void setInsuredPerson(List<InsurerInfo> insuredPerson) {
        this.insuredPerson = insuredPerson;
    }

    /**
     * Returns the held TravelPolicyCodeInfo, which is null until setPolicyCodeInfo is called.
     */
    public TravelPolicyCodeInfo getPolicyCodeInfo() {
        return policyCodeInfo;
    }

    public void setPolicyCodeInfo(TravelPolicyCodeInfo policyCodeInfo) {
        this.policyCodeInfo = policyCodeInfo;
    }

    public ProInfoParam getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProInfoParam productInfo) {
        this.productInfo = productInfo;
    }

    public String getEfficttimeStr() {
        return efficttimeStr;
    }

    public void setEfficttimeStr(String efficttimeStr) {
        this.efficttimeStr = efficttimeStr;
    }

    public String getExpiretimeStr() {
        return expiretimeStr;
    }

    public void setExpiretimeStr(String expiretimeStr) {
        this.expiretimeStr = expiretimeStr;
    }
}
