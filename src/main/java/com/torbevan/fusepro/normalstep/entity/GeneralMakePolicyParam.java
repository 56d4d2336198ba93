/*
 * Collects the values for making one policy in a single mutable bean: insured person and
 * beneficiary details, holder and mailing objects, policy dates, amounts, a product id, tracking
 * data and location. Callers fill it through setters and read it back through getters. No method
 * validates, converts or links fields, so paired forms such as a date and its Str twin, or a
 * province name and its id, stay in step only if the caller keeps them so. Object and list fields
 * are stored and returned as the same references callers pass in.
 */
package com.torbevan.fusepro.normalstep.entity;

import com.example.baselibrary.enyity.LifePolicyHolderInfo;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.torbevan.fusepro.common.chooseepolicy.HCPInfo;

import java.util.List;

public class GeneralMakePolicyParam {

    /**
     * filterParam is held by reference, so later changes to the passed GeneralProParam show up
     * here too.
     */
    private GeneralProParam filterParam;
    /**
     * 出生日期
     */
    private String birthdate;

    /**
     * buyCount is an int that defaults to 0 when never set, and the class does not require it to
     * be positive.
     */
    private int buyCount;
    /**
     * 受益人所在市
     */
    private String beneficiaryCity;

    /**
     * 受益人所在市编号
     */
    private String beneficiaryCityId;
    /**
     * beneficiaryPersonBirthdayStr is separate from beneficiaryPersonBirthday, and setting one
     * leaves the other unchanged.
     */
    private String beneficiaryPersonBirthdayStr;

    /**
     * 受益人性别
     */
    private int beneficiaryPersonGender;
    /**
     * 受益人所在省编号
     */
    private String beneficiaryProvinceId;
    /**
     * 受益人所在省
     */
    private String beneficiaryProvince;
    /**
     * insuredPersonBirthdayStr is likewise independent of insuredPersonBirthday and of birthdate.
     */
    private String insuredPersonBirthdayStr;

    /**
     * 被保人性别
     */
    private int insuredPersonGender;
    /**
     * 被保人所在市编号
     */
    private String insuredPersonCityId;
    /**
     * 被保人所在省编号
     */
    private String insuredPersonProvinceId;

    /**
     * insurerInfos is null until set. The getter returns the stored list itself, so edits to it
     * change this object.
     */
    private List<InsurerInfo> insurerInfos;

    /**
     * policyCodeInfo is held by reference, like the other object fields.
     */
    private TravelPolicyCodeInfo policyCodeInfo;

    /**
     * sellingPrice is a long, while discountAmount and policyDiscountAmount are strings, and no
     * conversion between them happens here.
     */
    private long sellingPrice;
    /**
     * relationship is a free string, and this class enforces no set of values.
     */
    private String relationship;
    /**
     * lastName and firstName are stored separately and are not combined into insuredPersonName or
     * beneficiaryPersonName here.
     */
    private String lastName;

    private String firstName;
    private String config_link;
    /**
     * insuredPersonCity and insuredPersonProvince are names stored apart from insuredPersonCityId
     * and insuredPersonProvinceId, so changing a name does not update its id.
     */
    private String insuredPersonCity;
    private String insuredPersonProvince;


    /**
     * additionalInfo holds AddtionParamPolicy entries, each with its own content, name and int
     * type.
     */
    private List<AddtionParamPolicy> additionalInfo;
    /**
     * agentTypeCode, buyPlatform and currency are free strings, and the class keeps no list of
     * allowed codes.
     */
    private String agentTypeCode;//：代理人类型
    /**
     * The beneficiary contact fields mirror the insured ones below but are stored independently,
     * so copying one person to the other is left to the caller.
     */
    private String beneficiaryPersonAddress;//：地址
    private String beneficiaryPersonBirthday;//：生日
    private String beneficiaryPersonEmail;//：email
    private String beneficiaryPersonMobile;//：手机号码
    private String beneficiaryPersonName;//：姓名
    private String beneficiaryPersonktpNo;//：身份证号码
    private String buyPlatform;//：购买平台
    private String currency;//：币种
    /**
     * Stored as text, so any numeric check or parsing must happen in the caller.
     */
    private String discountAmount;//：我方优惠
    /**
     * effectiveTime and expireTime are strings kept apart from efficttimeStr and expiretimeStr,
     * and nothing here checks that the start comes before the end.
     */
    private String effectiveTime;//：保单开始时间
    private String expireTime;//：保单结束时间
    private String insuredPersonAddress;//：地址
    private String insuredPersonBirthday;//：生日
    private String insuredPersonEmail;//：email
    private String insuredPersonMobile;//：手机号码
    /**
     * Read through getInsuredPersonName, with no length or emptiness check applied.
     */
    private String insuredPersonName;
    private String insuredPersonktpNo;//：身份证号码
    private String policyDiscountAmount;//保单折扣
    private String productGeneralId;
    /**
     * These two have their own setters and are never filled from effectiveTime or expireTime.
     */
    private String efficttimeStr;
    private String expiretimeStr;
    /**
     * policyHolderInfo is a LifePolicyHolderInfo held by reference and stays null until
     * setPolicyHolderInfo is called.
     */
    private LifePolicyHolderInfo policyHolderInfo;

    /**
     * trackRewards is a double, so it defaults to 0.0 and may carry a fractional value.
     */
    private double trackRewards;
    /**
     * weight and height are kept as text, and the class does no parsing or range check on them.
     */
    private String weight;// 体重
    private String height;// 身高
    /**
     * Stored as an int, not a boolean, so it defaults to 0 and the class accepts any value.
     */
    private int tracking;// 是否开启行踪报备
    private String trackAddress;//现居住地址
    private String placeOfBirth;//出生地
    /**
     * mailingInfo is an HCPInfo held by reference and is null until set.
     */
    private HCPInfo mailingInfo;

    /**
     * longitude and latitude are strings, so the coordinate format is whatever the caller
     * supplies.
     */
    private String longitude;// 当期保单获取的经度
    private String latitude;// 当期保单获取的纬度

    /**
     * paymentType defaults to 0 when unset, and the class assigns no meaning to its values.
     */
    private int paymentType;

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public HCPInfo getMailingInfo() {
        return mailingInfo;
    }

    public void setMailingInfo(HCPInfo mailingInfo) {
        this.mailingInfo = mailingInfo;
    }

    public LifePolicyHolderInfo getPolicyHolderInfo() {
        return policyHolderInfo;
    }

    public void setPolicyHolderInfo(LifePolicyHolderInfo policyHolderInfo) {
        this.policyHolderInfo = policyHolderInfo;
    }

    public String getBeneficiaryPersonBirthdayStr() {
        return beneficiaryPersonBirthdayStr;
    }

    public void setBeneficiaryPersonBirthdayStr(String beneficiaryPersonBirthdayStr) {
        this.beneficiaryPersonBirthdayStr = beneficiaryPersonBirthdayStr;
    }

    public String getInsuredPersonBirthdayStr() {
        return insuredPersonBirthdayStr;
    }

    public void setInsuredPersonBirthdayStr(String insuredPersonBirthdayStr) {
        this.insuredPersonBirthdayStr = insuredPersonBirthdayStr;
    }

    public double getTrackRewards() {
        return trackRewards;
    }

    public void setTrackRewards(double trackRewards) {
        this.trackRewards = trackRewards;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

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
     * Returns the id only; the matching name comes from getInsuredPersonCity.
     */
    public String getInsuredPersonCityId() {
        return insuredPersonCityId;
    }

    public void setInsuredPersonCityId(String insuredPersonCityId) {
        this.insuredPersonCityId = insuredPersonCityId;
    }

    public String getInsuredPersonProvinceId() {
        return insuredPersonProvinceId;
    }

    public void setInsuredPersonProvinceId(String insuredPersonProvinceId) {
        this.insuredPersonProvinceId = insuredPersonProvinceId;
    }

    /**
     * Returns the id only; the matching name comes from getBeneficiaryProvince.
     */
    public String getBeneficiaryProvinceId() {
        return beneficiaryProvinceId;
    }

    public void setBeneficiaryProvinceId(String beneficiaryProvinceId) {
        this.beneficiaryProvinceId = beneficiaryProvinceId;
    }

    public String getBeneficiaryCityId() {
        return beneficiaryCityId;
    }

    public void setBeneficiaryCityId(String beneficiaryCityId) {
        this.beneficiaryCityId = beneficiaryCityId;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    /**
     * Returns 0 when the gender was never set, since the field is an int.
     */
    public int getBeneficiaryPersonGender() {
        return beneficiaryPersonGender;
    }

    public void setBeneficiaryPersonGender(int beneficiaryPersonGender) {
        this.beneficiaryPersonGender = beneficiaryPersonGender;
    }

    /**
     * Has the same default of 0 as the beneficiary gender when unset.
     */
    public int getInsuredPersonGender() {
        return insuredPersonGender;
    }

    public void setInsuredPersonGender(int insuredPersonGender) {
        this.insuredPersonGender = insuredPersonGender;
    }

    public String getBeneficiaryProvince() {
        return beneficiaryProvince;
    }

    public void setBeneficiaryProvince(String beneficiaryProvince) {
        this.beneficiaryProvince = beneficiaryProvince;
    }

    public String getBeneficiaryCity() {
        return beneficiaryCity;
    }

    public void setBeneficiaryCity(String beneficiaryCity) {
        this.beneficiaryCity = beneficiaryCity;
    }

    /**
     * Returns 0 when never set, since the field is a long.
     */
    public long getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(long sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * The getter and setter keep the underscore of the field name config_link.
     */
    public String getConfig_link() {
        return config_link;
    }

    public void setConfig_link(String config_link) {
        this.config_link = config_link;
    }

    public String getInsuredPersonProvince() {
        return insuredPersonProvince;
    }

    public void setInsuredPersonProvince(String insuredPersonProvince) {
        this.insuredPersonProvince = insuredPersonProvince;
    }

    public String getInsuredPersonCity() {
        return insuredPersonCity;
    }

    public void setInsuredPersonCity(String insuredPersonCity) {
        this.insuredPersonCity = insuredPersonCity;
    }

    public List<InsurerInfo> getInsurerInfos() {
        return insurerInfos;
    }

    /**
     * Stores the passed list as is, without copying, and accepts null.
     */
    public void setInsurerInfos(List<InsurerInfo> insurerInfos) {
        this.insurerInfos = insurerInfos;
    }

    /**
     * Returns the stored TravelPolicyCodeInfo, or null.
     */
    public TravelPolicyCodeInfo getPolicyCodeInfo() {
        return policyCodeInfo;
    }

    public void setPolicyCodeInfo(TravelPolicyCodeInfo policyCodeInfo) {
        this.policyCodeInfo = policyCodeInfo;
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

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public String getExpireTime() {
        return expireTime;
    }

    /**
     * Only expireTime changes; expiretimeStr keeps its own value.
     */
    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Returns the stored list itself, or null when never set.
     */
    public List<AddtionParamPolicy> getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(List<AddtionParamPolicy> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getAgentTypeCode() {
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    public String getBeneficiaryPersonAddress() {
        return beneficiaryPersonAddress;
    }

    public void setBeneficiaryPersonAddress(String beneficiaryPersonAddress) {
        this.beneficiaryPersonAddress = beneficiaryPersonAddress;
    }

    public String getBeneficiaryPersonBirthday() {
        return beneficiaryPersonBirthday;
    }

    public void setBeneficiaryPersonBirthday(String beneficiaryPersonBirthday) {
        this.beneficiaryPersonBirthday = beneficiaryPersonBirthday;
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

    /**
     * Returns the value exactly as stored, with no format check made here.
     */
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

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Only this field changes; efficttimeStr keeps its own value.
     */
    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getInsuredPersonAddress() {
        return insuredPersonAddress;
    }

    public void setInsuredPersonAddress(String insuredPersonAddress) {
        this.insuredPersonAddress = insuredPersonAddress;
    }

    public String getInsuredPersonBirthday() {
        return insuredPersonBirthday;
    }

    public void setInsuredPersonBirthday(String insuredPersonBirthday) {
        this.insuredPersonBirthday = insuredPersonBirthday;
    }

    public String getInsuredPersonEmail() {
        return insuredPersonEmail;
    }

    public void setInsuredPersonEmail(String insuredPersonEmail) {
        this.insuredPersonEmail = insuredPersonEmail;
    }

    public String getInsuredPersonMobile() {
        return insuredPersonMobile;
    }

    public void setInsuredPersonMobile(String insuredPersonMobile) {
        this.insuredPersonMobile = insuredPersonMobile;
    }

    public String getInsuredPersonName() {
        return insuredPersonName;
    }

    public void setInsuredPersonName(String insuredPersonName) {
        this.insuredPersonName = insuredPersonName;
    }

    /**
     * Like the beneficiary number, it is stored and returned unchanged.
     */
    public String getInsuredPersonktpNo() {
        return insuredPersonktpNo;
    }

    public void setInsuredPersonktpNo(String insuredPersonktpNo) {
        this.insuredPersonktpNo = insuredPersonktpNo;
    }

    /**
     * Returns the string as set, so callers must parse it themselves to use it as a number.
     */
    public String getPolicyDiscountAmount() {
        return policyDiscountAmount;
    }

    public void setPolicyDiscountAmount(String policyDiscountAmount) {
        this.policyDiscountAmount = policyDiscountAmount;
    }

    /**
     * productGeneralId is a string that is null until set, and the class does not check it against
     * filterParam or policyCodeInfo.
     */
    public String getProductGeneralId() {
        return productGeneralId;
    }

    public void setProductGeneralId(String productGeneralId) {
        this.productGeneralId = productGeneralId;
    }




}
