/*
 * Holds one policy record for a multi-year product as a plain mutable bean on top of OherProParam:
 * vehicle details, photo and picture references, insured person and tracking contact data,
 * workflow state, fees and a chain of agent commission rates. Each field is written by its setter
 * and read back by its getter with no validation, so callers fill it field by field and may read
 * in any order. Money fields are stored as BigDecimal but read as a rounded long, while commission
 * rates come back unchanged as BigDecimal. Three parent accessors are overridden to work on this
 * class's own same-named fields rather than the parent's.
 */
package com.torbevan.fusepro.otherIns.entity;

import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.utils.TextUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * Extends OherProParam, so the parent's Serializable contract and its policy, payment and status
 * fields come along; there is no constructor, so every field here starts at null or 0.
 */
public class MultiyearInforParam extends OherProParam {

    public String getCoverageType() {
        return coverageType;
    }

    public void setCoverageType(String coverageType) {
        this.coverageType = coverageType;
    }

    /**
     * Overrides the parent accessor but reads this class's private insuranceCompanyOrder, which
     * hides the parent's protected field of the same name; the parent's field is not read or
     * written through this pair.
     */
    @Override
    public String getInsuranceCompanyOrder() {
        return insuranceCompanyOrder;
    }

    @Override
    public void setInsuranceCompanyOrder(String insuranceCompanyOrder) {
        this.insuranceCompanyOrder = insuranceCompanyOrder;
    }

    /**
     * Returns an empty string in place of null, so callers can concatenate or compare without a
     * null check; this is the only String getter in the class with that fallback, and like the
     * order accessors it uses this class's own field, not the parent's.
     */
    @Override
    public String getInsuranceCompany() {
        return insuranceCompany==null?"":insuranceCompany;
    }

    /**
     * Stores null as given; the empty-string fallback applies only when reading.
     */
    @Override
    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getAgentTypeCode() {
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * year, period, gender, isNewCar, isTrack and loading_year are ints defaulting to 0, so a
     * value never set reads back as 0 and cannot be told apart from an explicit 0.
     */
    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Photo and picture fields (left, right, interior, engine, after, before, identity, driver
     * license, bstk) are held only as Strings; the class neither loads nor checks what they refer
     * to.
     */
    private String rightPhoto;
    private String coverageType;

    public String getRightPhoto() {
        return rightPhoto;
    }

    public void setRightPhoto(String rightPhoto) {
        this.rightPhoto = rightPhoto;
    }

    /**
     * All amount getters in this class follow this shape. They dereference the field, so
     * calling one before its setter, or after setting null, throws NullPointerException. The value
     * passes through double before TextUtil.getRoundUpValue, so digits beyond double precision are
     * lost. The getter returns long while the setter takes BigDecimal, so a value read here cannot
     * be handed straight back to the setter.
     */
    public long getModifiedFee() {
        return TextUtil.getRoundUpValue(modifiedFee.doubleValue());
    }

    public void setModifiedFee(BigDecimal modifiedFee) {
        this.modifiedFee = modifiedFee;
    }

    public String getTrackName() {
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    /**
     * To record a zero fee, pass BigDecimal.ZERO rather than leaving the field null, since this
     * getter dereferences it unconditionally.
     */
    public long getAdminFee() {
        return TextUtil.getRoundUpValue(adminFee.doubleValue());
    }

    public void setAdminFee(BigDecimal adminFee) {
        this.adminFee = adminFee;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTrackMobile() {
        return trackMobile;
    }

    public void setTrackMobile(String trackMobile) {
        this.trackMobile = trackMobile;
    }

    public String getLeftPhoto() {
        return leftPhoto;
    }

    public void setLeftPhoto(String leftPhoto) {
        this.leftPhoto = leftPhoto;
    }

    public String getInteriorPhoto() {
        return interiorPhoto;
    }

    public void setInteriorPhoto(String interiorPhoto) {
        this.interiorPhoto = interiorPhoto;
    }

    /**
     * Example: a price set to new BigDecimal("150000.40") becomes the double 150000.4 before
     * rounding; the rounding rule itself lives in TextUtil.
     */
    public long getPrice() {
        return TextUtil.getRoundUpValue(price.doubleValue());
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getCurrentHandler() {
        return currentHandler;
    }

    public void setCurrentHandler(String currentHandler) {
        this.currentHandler = currentHandler;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public String getWorkflowType() {
        return workflowType;
    }

    public void setWorkflowType(String workflowType) {
        this.workflowType = workflowType;
    }

    /**
     * A rate comes back as the stored BigDecimal, its fractional part kept. The first to sixth
     * upline getters and getAgentCommissionRate behave the same way.
     */
    public BigDecimal getThirdUplineAgentCommissionRate() {
        return thirdUplineAgentCommissionRate;
    }

    /**
     * Rates are stored as given, null included; no range is checked and no total across the upline
     * levels is enforced.
     */
    public void setThirdUplineAgentCommissionRate(BigDecimal thirdUplineAgentCommissionRate) {
        this.thirdUplineAgentCommissionRate = thirdUplineAgentCommissionRate;
    }

    public String getEnginePhoto() {
        return enginePhoto;
    }

    public void setEnginePhoto(String enginePhoto) {
        this.enginePhoto = enginePhoto;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * The full BigDecimal stays in the field and goes with the object when serialized, even though
     * this getter exposes only the rounded long.
     */
    public long getTotalSumInsured() {
        return TextUtil.getRoundUpValue(totalSumInsured.doubleValue());
    }

    public void setTotalSumInsured(BigDecimal totalSumInsured) {
        this.totalSumInsured = totalSumInsured;
    }

    public BigDecimal getAgentCommissionRate() {
        return agentCommissionRate;
    }

    public void setAgentCommissionRate(BigDecimal agentCommissionRate) {
        this.agentCommissionRate = agentCommissionRate;
    }

    public String getAfterPhoto() {
        return afterPhoto;
    }

    public void setAfterPhoto(String afterPhoto) {
        this.afterPhoto = afterPhoto;
    }

    public long getServiceFee() {
        return TextUtil.getRoundUpValue(serviceFee.doubleValue());
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }


    private String currentHandler;
    private String brand;
    private String mailingAddress;
    private BigDecimal adminFee;
    private BigDecimal agentCommissionRate;
    private BigDecimal firstUplineAgentCommissionRate;
    private BigDecimal secondUplineAgentCommissionRate;
    private BigDecimal thirdUplineAgentCommissionRate;
    private BigDecimal forthUplineAgentCommissionRate;
    private BigDecimal fifthUplineAgentCommissionRate;
    private BigDecimal sixthUplineAgentCommissionRate;
    private BigDecimal modifiedFee;
    /**
     * The underscore in the name carries over to getLoading_year and setLoading_year.
     */
    private int loading_year;
    private String series;
    private String enginePhoto;
    private BigDecimal price;
    private String simNpwpNo;
    private String type;
    private String useNature;
    private String modifiedInfo;
    private BigDecimal totalSumInsured;
    private String agentTypeCode;
    /**
     * Hides OherProParam.insuranceCompany; insuranceCompanyOrder on the next line and currency
     * further down hide their parent fields the same way.
     */
    private String insuranceCompany;
    private String insuranceCompanyOrder;


    private String areaCode;
    private String categoryNo;
    private String category;

    private String processInstanceId;
    private String workflowType;
    private int period;
    private String engineNo;

    private BigDecimal serviceFee;
    private String afterPhoto;

    //追踪信息
    private String trackMobile;

    //车辆信息
    private String chassisNo;
    private String color;

    private String createAccount;
    private String zipCode;
    private String bstkPicture;


    private String interiorPhoto;
    private int year;
    private String insuredEmail;
    private String insuredMobile;
    private String identityPicture;
    private String beforePicture;

    private String currency;
    private BigDecimal insuredValue;
    private String plateNo;
    private String createPerson;
    private String leftPhoto;
    /**
     * Stored as an int code; the class defines no valid values for it.
     */
    private int gender;
    private String preExisting;
    private String ktpNo;
    private String existingCondition;
    private int isNewCar;
    private String job;
    private String externalTableName;
    /**
     * Five separate Risk lists, declared from 5 down to 1; each is held by reference, so a caller
     * that keeps and changes the list it passed in also changes what the matching getter returns.
     */
    private List<Risk> additionalInfo5;
    private List<Risk> additionalInfo4;
    private List<Risk> additionalInfo3;
    private List<Risk> additionalInfo2;
    private List<Risk> additionalInfo1;
    /**
     * An int flag rather than a boolean; trackName, trackMobile and trackAddress are stored
     * independently and are not cleared or checked against it.
     */
    private int isTrack;
    private String driverLicensePicture;
    private String trackName;
    private String trackAddress;

    public String getBstkPicture() {
        return bstkPicture;
    }

    public void setBstkPicture(String bstkPicture) {
        this.bstkPicture = bstkPicture;
    }

    public String getModifiedInfo() {
        return modifiedInfo;
    }

    public void setModifiedInfo(String modifiedInfo) {
        this.modifiedInfo = modifiedInfo;
    }

    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    public long getInsuredValue() {
        return TextUtil.getRoundUpValue(insuredValue.doubleValue());
    }

    public void setInsuredValue(BigDecimal insuredValue) {
        this.insuredValue = insuredValue;
    }

    public BigDecimal getSecondUplineAgentCommissionRate() {
        return secondUplineAgentCommissionRate;
    }

    public void setSecondUplineAgentCommissionRate(BigDecimal secondUplineAgentCommissionRate) {
        this.secondUplineAgentCommissionRate = secondUplineAgentCommissionRate;
    }

    public String getCreateAccount() {
        return createAccount;
    }

    public void setCreateAccount(String createAccount) {
        this.createAccount = createAccount;
    }

    public String getDriverLicensePicture() {
        return driverLicensePicture;
    }

    public void setDriverLicensePicture(String driverLicensePicture) {
        this.driverLicensePicture = driverLicensePicture;
    }

    public String getBeforePicture() {
        return beforePicture;
    }

    public void setBeforePicture(String beforePicture) {
        this.beforePicture = beforePicture;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getNonStandard() {
        return nonStandard;
    }

    public void setNonStandard(String nonStandard) {
        this.nonStandard = nonStandard;
    }

    private String nonStandard;

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }



    public BigDecimal getFifthUplineAgentCommissionRate() {
        return fifthUplineAgentCommissionRate;
    }

    public void setFifthUplineAgentCommissionRate(BigDecimal fifthUplineAgentCommissionRate) {
        this.fifthUplineAgentCommissionRate = fifthUplineAgentCommissionRate;
    }

    public int getIsTrack() {
        return isTrack;
    }

    public void setIsTrack(int isTrack) {
        this.isTrack = isTrack;
    }

    public String getIdentityPicture() {
        return identityPicture;
    }

    public void setIdentityPicture(String identityPicture) {
        this.identityPicture = identityPicture;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getLoading_year() {
        return loading_year;
    }

    public void setLoading_year(int loading_year) {
        this.loading_year = loading_year;
    }

    /**
     * Spelled operateStauts here; QsMsg in the parent has its own field named operateStatus, and
     * the two are not linked.
     */
    public String getOperateStauts() {
        return operateStauts;
    }

    public void setOperateStauts(String operateStauts) {
        this.operateStauts = operateStauts;
    }

    private String operateStauts;

    /**
     * categoryName, categoryNo and category are three independent fields; setting one does not
     * fill the others.
     */
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    private String categoryName;


    public String getKtpNo() {
        return ktpNo;
    }

    public void setKtpNo(String ktpNo) {
        this.ktpNo = ktpNo;
    }

    public String getPreExisting() {
        return preExisting;
    }

    public void setPreExisting(String preExisting) {
        this.preExisting = preExisting;
    }

    /**
     * Overrides the parent accessor with this class's own currency field, so the parent's
     * protected currency is not set through this pair.
     */
    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * forth is spelled this way in the field and both accessors, so any code that maps properties
     * by accessor name sees forthUplineAgentCommissionRate.
     */
    public BigDecimal getForthUplineAgentCommissionRate() {
        return forthUplineAgentCommissionRate;
    }

    public void setForthUplineAgentCommissionRate(BigDecimal forthUplineAgentCommissionRate) {
        this.forthUplineAgentCommissionRate = forthUplineAgentCommissionRate;
    }

    public BigDecimal getSixthUplineAgentCommissionRate() {
        return sixthUplineAgentCommissionRate;
    }

    public void setSixthUplineAgentCommissionRate(BigDecimal sixthUplineAgentCommissionRate) {
        this.sixthUplineAgentCommissionRate = sixthUplineAgentCommissionRate;
    }

    public String getInsuredMobile() {
        return insuredMobile;
    }

    public void setInsuredMobile(String insuredMobile) {
        this.insuredMobile = insuredMobile;
    }

    public String getUseNature() {
        return useNature;
    }

    public void setUseNature(String useNature) {
        this.useNature = useNature;
    }

    public String getExternalTableName() {
        return externalTableName;
    }

    public void setExternalTableName(String externalTableName) {
        this.externalTableName = externalTableName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public BigDecimal getFirstUplineAgentCommissionRate() {
        return firstUplineAgentCommissionRate;
    }

    public void setFirstUplineAgentCommissionRate(BigDecimal firstUplineAgentCommissionRate) {
        this.firstUplineAgentCommissionRate = firstUplineAgentCommissionRate;
    }

    public String getSimNpwpNo() {
        return simNpwpNo;
    }

    public void setSimNpwpNo(String simNpwpNo) {
        this.simNpwpNo = simNpwpNo;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    /**
     * An int flag, not a boolean; because 0 is also the default, an unset record reads as 0.
     */
    public int getIsNewCar() {
        return isNewCar;
    }

    public void setIsNewCar(int isNewCar) {
        this.isNewCar = isNewCar;
    }

    public String getChassisNo() {
        return chassisNo;
    }

    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }

    public String getInsuredEmail() {
        return insuredEmail;
    }

    public void setInsuredEmail(String insuredEmail) {
        this.insuredEmail = insuredEmail;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getExistingCondition() {
        return existingCondition;
    }

    public void setExistingCondition(String existingCondition) {
        this.existingCondition = existingCondition;
    }

    /**
     * Returns the stored list itself, or null if never set; no empty list is substituted.
     */
    public List<Risk> getAdditionalInfo5() {
        return additionalInfo5;
    }

    public void setAdditionalInfo5(List<Risk> additionalInfo5) {
        this.additionalInfo5 = additionalInfo5;
    }

    public List<Risk> getAdditionalInfo4() {
        return additionalInfo4;
    }

    public void setAdditionalInfo4(List<Risk> additionalInfo4) {
        this.additionalInfo4 = additionalInfo4;
    }

    public List<Risk> getAdditionalInfo3() {
        return additionalInfo3;
    }

    public void setAdditionalInfo3(List<Risk> additionalInfo3) {
        this.additionalInfo3 = additionalInfo3;
    }

    public List<Risk> getAdditionalInfo2() {
        return additionalInfo2;
    }

    public void setAdditionalInfo2(List<Risk> additionalInfo2) {
        this.additionalInfo2 = additionalInfo2;
    }

    public List<Risk> getAdditionalInfo1() {
        return additionalInfo1;
    }

    /**
     * Replaces the previous list reference outright; nothing is merged or copied.
     */
    public void setAdditionalInfo1(List<Risk> additionalInfo1) {
        this.additionalInfo1 = additionalInfo1;
    }
}
