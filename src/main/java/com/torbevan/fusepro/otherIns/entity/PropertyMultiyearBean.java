/*
 * Holds one multi-year property record as plain fields that other code fills through setters and
 * reads through getters. Apart from the money amounts, each getter returns its field exactly as
 * stored, null included. Every setter only assigns its argument, with no check or conversion. No
 * method here calls another, and no call order is needed beyond setting each money amount before
 * reading it. The currency accessors override ones inherited through OherProParam, so reads and
 * writes of currency go to this class's own field. Several text fields come in pairs with a code
 * field, such as floodZone and floodZoneCode, and each member of a pair is stored and read on its
 * own.
 */
package com.torbevan.fusepro.otherIns.entity;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Carries a multi-year property record, with money amounts and commission rates held as
 * BigDecimal. Every amount getter returns a long produced by TextUtil.getRoundUpValue. Each
 * amount therefore has a getter and a setter of different types, and the exact stored value can
 * only be read through that conversion. The commission-rate getters return the stored BigDecimal.
 */
public class PropertyMultiyearBean extends OherProParam implements Serializable {

    /**
     * The BigDecimal fields start as null. Each amount must be set before its getter is called,
     * because the getter calls doubleValue() on it and a null field throws NullPointerException.
     */
    private BigDecimal adminFee;
    private String agentTypeCode;
    private String areaSize;
    private String birthday;
    private String buildingPicture;
    private BigDecimal buildingValue;
    private String constructionType;
    private String countryTown;
    private String currency;
    /**
     * One of six upline rate fields, first through sixth, declared here out of order. Each has its
     * own plain accessor pair, and nothing in this class totals, orders or checks them against
     * agentCommissionRate.
     */
    private BigDecimal fifthUplineAgentCommissionRate;
    private BigDecimal firstUplineAgentCommissionRate;
    private String floodZone;
    private BigDecimal forthUplineAgentCommissionRate;
    private String frontHousePicture;
    private String insidePicture1;
    private String insidePicture2;
    private String insidePicture3;
    private String insuredEmail;
    private String insuredProvince;
    private BigDecimal interiorValue;
    /**
     * A primitive int, so a value never set reads back as 0 rather than null, unlike the String
     * fields around it.
     */
    private int isTrack;
    private String ktpNo;
    private String leftNeighbourPicture;
    private BigDecimal machineValue;
    private String mobile;
    private String operateStauts;
    /**
     * Held as an int, so an unset period reads as 0. Any int, including a negative one, is stored
     * as given.
     */
    private int period;
    private String province;
    private String rightNeighbourPicture;
    private String riskLocation;
    private BigDecimal secondUplineAgentCommissionRate;
    private BigDecimal serviceFee;
    private BigDecimal sixthUplineAgentCommissionRate;
    private BigDecimal stockValue;
    private BigDecimal thirdUplineAgentCommissionRate;
    /**
     * Stored separately from buildingValue, interiorValue, machineValue and stockValue. Nothing
     * here adds those up into this field, so it holds only what a caller sets.
     */
    private BigDecimal totalSumInsured;
    private String buildingFunctions;
    private String buildingFunctionsCode;
    private String externalTableName;
    private String mailingAddress;
    private String createAccount;
    private String createPerson;
    private String currentHandler;
    private String trackName;
    private String trackMobile;
    private String trackAddress;
    private String processInstanceId;
    private String workflowType;
    private BigDecimal agentCommissionRate;
    private String constructionTypeCode;
    private String floodZoneCode;

    /**
     * Independent of constructionType: setting either one leaves the other unchanged, so callers
     * keep the pair consistent themselves.
     */
    public String getConstructionTypeCode() {
        return constructionTypeCode;
    }

    public void setConstructionTypeCode(String constructionTypeCode) {
        this.constructionTypeCode = constructionTypeCode;
    }

    public String getAgentTypeCode() {
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    public String getConstructionType() {
        return constructionType;
    }

    public void setConstructionType(String constructionType) {
        this.constructionType = constructionType;
    }

    public String getRightNeighbourPicture() {
        return rightNeighbourPicture;
    }

    public void setRightNeighbourPicture(String rightNeighbourPicture) {
        this.rightNeighbourPicture = rightNeighbourPicture;
    }

    public String getFrontHousePicture() {
        return frontHousePicture;
    }

    public void setFrontHousePicture(String frontHousePicture) {
        this.frontHousePicture = frontHousePicture;
    }

    public long getAdminFee() {
        // The BigDecimal is narrowed with doubleValue() before TextUtil.getRoundUpValue sees it,
        // so digits beyond double precision are dropped at that step. The long that the method
        // returns is passed straight back. Because the result is a long, a fee with a fractional
        // part, such as 12.75, cannot come back unchanged.
        return TextUtil.getRoundUpValue(adminFee.doubleValue());
    }

    /**
     * BigDecimal is immutable, so keeping the caller's reference means the stored fee cannot
     * change afterwards. Passing null here puts the getter back into the state where it throws.
     */
    public void setAdminFee(BigDecimal adminFee) {
        this.adminFee = adminFee;
    }


    public String getTrackName() {
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public String getRiskLocation() {
        return riskLocation;
    }

    public void setRiskLocation(String riskLocation) {
        this.riskLocation = riskLocation;
    }

    public String getTrackMobile() {
        return trackMobile;
    }

    public void setTrackMobile(String trackMobile) {
        this.trackMobile = trackMobile;
    }

    /**
     * Stored apart from floodZone, with no link kept between the code and the descriptive text.
     */
    public String getFloodZoneCode() {
        return floodZoneCode;
    }

    public void setFloodZoneCode(String floodZoneCode) {
        this.floodZoneCode = floodZoneCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCurrentHandler() {
        return currentHandler;
    }

    public void setCurrentHandler(String currentHandler) {
        this.currentHandler = currentHandler;
    }

    public String getWorkflowType() {
        return workflowType;
    }

    public void setWorkflowType(String workflowType) {
        this.workflowType = workflowType;
    }

    /**
     * Rates do not go through the long conversion of the money amounts. A stored rate such as 2.5
     * comes back as it is, and a rate never set comes back null.
     */
    public BigDecimal getThirdUplineAgentCommissionRate() {
        return thirdUplineAgentCommissionRate;
    }

    public void setThirdUplineAgentCommissionRate(BigDecimal thirdUplineAgentCommissionRate) {
        this.thirdUplineAgentCommissionRate = thirdUplineAgentCommissionRate;
    }

    public long getTotalSumInsured() {
        // Goes through the same doubleValue() then TextUtil.getRoundUpValue path as the fees. A
        // total of 100.25 therefore reaches that method as the double 100.25, and only its long
        // result is seen by callers.
        return TextUtil.getRoundUpValue(totalSumInsured.doubleValue());
    }

    public void setTotalSumInsured(BigDecimal totalSumInsured) {
        this.totalSumInsured = totalSumInsured;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    /**
     * This getter returns the stored rate as the upline rate getters do.
     */
    public BigDecimal getAgentCommissionRate() {
        return agentCommissionRate;
    }

    public void setAgentCommissionRate(BigDecimal agentCommissionRate) {
        this.agentCommissionRate = agentCommissionRate;
    }

    public long getServiceFee() {
        // The same narrowing to double and conversion to long as adminFee. Any fractional part of
        // the stored fee cannot survive in the returned long.
        return TextUtil.getRoundUpValue(serviceFee.doubleValue());
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    /**
     * Returns 0 when the period was never set, since the field is a primitive int.
     */
    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    /**
     * This getter returns secondUplineAgentCommissionRate as stored, null until it is set.
     */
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

    public String getCountryTown() {
        return countryTown;
    }

    public void setCountryTown(String countryTown) {
        this.countryTown = countryTown;
    }


    /**
     * The fifth-level rate follows the same rule: it is returned as stored, null until set.
     */
    public BigDecimal getFifthUplineAgentCommissionRate() {
        return fifthUplineAgentCommissionRate;
    }

    public void setFifthUplineAgentCommissionRate(BigDecimal fifthUplineAgentCommissionRate) {
        this.fifthUplineAgentCommissionRate = fifthUplineAgentCommissionRate;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * The int is returned as stored, with no mapping to a boolean. Any value that was set comes
     * back unchanged, and an unset one reads 0.
     */
    public int getIsTrack() {
        return isTrack;
    }

    public void setIsTrack(int isTrack) {
        this.isTrack = isTrack;
    }

    public String getOperateStauts() {
        return operateStauts;
    }

    public void setOperateStauts(String operateStauts) {
        this.operateStauts = operateStauts;
    }

    public long getBuildingValue() {
        // Converted the same way as the other amounts: doubleValue() and then
        // TextUtil.getRoundUpValue. The exact BigDecimal set through setBuildingValue is never
        // returned as it is.
        return TextUtil.getRoundUpValue(buildingValue.doubleValue());
    }

    public void setBuildingValue(BigDecimal buildingValue) {
        this.buildingValue = buildingValue;
    }

    public long getStockValue() {
        // The stock amount goes through the same double-then-long conversion, so a caller can't
        // recover the stored scale or fraction from this getter.
        return TextUtil.getRoundUpValue(stockValue.doubleValue());
    }

    public void setStockValue(BigDecimal stockValue) {
        this.stockValue = stockValue;
    }

    public String getKtpNo() {
        return ktpNo;
    }

    public void setKtpNo(String ktpNo) {
        this.ktpNo = ktpNo;
    }

    public String getInsuredProvince() {
        return insuredProvince;
    }

    public void setInsuredProvince(String insuredProvince) {
        this.insuredProvince = insuredProvince;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Like the other rate getters, this returns null if the rate was never set.
     */
    public BigDecimal getForthUplineAgentCommissionRate() {
        return forthUplineAgentCommissionRate;
    }

    public void setForthUplineAgentCommissionRate(BigDecimal forthUplineAgentCommissionRate) {
        this.forthUplineAgentCommissionRate = forthUplineAgentCommissionRate;
    }

    /**
     * The sixth-level rate is returned as stored, like the other rates.
     */
    public BigDecimal getSixthUplineAgentCommissionRate() {
        return sixthUplineAgentCommissionRate;
    }

    public void setSixthUplineAgentCommissionRate(BigDecimal sixthUplineAgentCommissionRate) {
        this.sixthUplineAgentCommissionRate = sixthUplineAgentCommissionRate;
    }

    public long getMachineValue() {
        // The machine amount is narrowed to double and passed to TextUtil.getRoundUpValue, whose
        // long result is returned.
        return TextUtil.getRoundUpValue(machineValue.doubleValue());
    }

    public void setMachineValue(BigDecimal machineValue) {
        this.machineValue = machineValue;
    }

    public String getBuildingPicture() {
        return buildingPicture;
    }

    public void setBuildingPicture(String buildingPicture) {
        this.buildingPicture = buildingPicture;
    }

    /**
     * Kept independently of buildingFunctions, and neither setter touches the other field.
     */
    public String getBuildingFunctionsCode() {
        return buildingFunctionsCode;
    }

    public void setBuildingFunctionsCode(String buildingFunctionsCode) {
        this.buildingFunctionsCode = buildingFunctionsCode;
    }

    public String getExternalTableName() {
        return externalTableName;
    }

    public void setExternalTableName(String externalTableName) {
        this.externalTableName = externalTableName;
    }

    public String getFloodZone() {
        return floodZone;
    }

    public void setFloodZone(String floodZone) {
        this.floodZone = floodZone;
    }

    public long getInteriorValue() {
        // Uses the same conversion as the other amounts. A null interiorValue fails at
        // doubleValue() before TextUtil is reached.
        return TextUtil.getRoundUpValue(interiorValue.doubleValue());
    }

    public void setInteriorValue(BigDecimal interiorValue) {
        this.interiorValue = interiorValue;
    }

    public String getLeftNeighbourPicture() {
        return leftNeighbourPicture;
    }

    public void setLeftNeighbourPicture(String leftNeighbourPicture) {
        this.leftNeighbourPicture = leftNeighbourPicture;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getBuildingFunctions() {
        return buildingFunctions;
    }

    public void setBuildingFunctions(String buildingFunctions) {
        this.buildingFunctions = buildingFunctions;
    }

    public String getInsidePicture1() {
        return insidePicture1;
    }

    public void setInsidePicture1(String insidePicture1) {
        this.insidePicture1 = insidePicture1;
    }

    /**
     * The first-level rate is returned as stored, like the other rates.
     */
    public BigDecimal getFirstUplineAgentCommissionRate() {
        return firstUplineAgentCommissionRate;
    }

    public void setFirstUplineAgentCommissionRate(BigDecimal firstUplineAgentCommissionRate) {
        this.firstUplineAgentCommissionRate = firstUplineAgentCommissionRate;
    }

    public String getInsidePicture2() {
        return insidePicture2;
    }

    public void setInsidePicture2(String insidePicture2) {
        this.insidePicture2 = insidePicture2;
    }

    public String getInsidePicture3() {
        return insidePicture3;
    }

    public void setInsidePicture3(String insidePicture3) {
        this.insidePicture3 = insidePicture3;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public String getInsuredEmail() {
        return insuredEmail;
    }

    public void setInsuredEmail(String insuredEmail) {
        this.insuredEmail = insuredEmail;
    }
}
