/*
 * Holds one flat record of policy, payment, shipment and party details as a mutable bean. Each
 * private field has a get/set pair that does no validation, so any value, including null, is
 * stored as given. Most getters return the stored value, but seven money fields are stored as
 * BigDecimal and read back as long through TextUtil.getFormateLong, so callers see that helper's
 * result rather than the stored number. isPayNowType is the only derived check, and it reads
 * payTimeType. No setter depends on another, so they may be called in any order; primitive fields
 * read 0 and object fields read null until set.
 */
package com.torbevan.fusepro.marineCargo.bean;

import com.example.baselibrary.utils.TextUtil;

import java.math.BigDecimal;

/**
 * Declares no constructor, so Java's default one is used and a new instance starts with every
 * field at its default value until the setters fill it in.
 */
public class MCPolicyInfo {

    private String lvName;
    private String agentType;
    private int lvl;
    /**
     * orderTime, expireTime, effectiveTime, payTime and the other long time fields are plain
     * numbers: nothing here converts units or checks ordering, so an expireTime below
     * effectiveTime is stored and returned unchanged.
     */
    private long orderTime;
    private String channel_code;
    private String typeOfGoods;
    private String typeOfGoodsUs;
    private String typeOfGoodsId;
    private long expireTime;
    private long effectiveTime;
    private String flightName;
    private String policyId;
    private long payTime;
    private String prodcut;
    /**
     * policyType, policyStatus, operationStatus and payStatus are bare ints with no constants
     * here. Because an unset int field also reads 0, a caller cannot tell an explicit 0 from a
     * value that was never set.
     */
    private int policyType;
    private String mcId;
    /**
     * BigDecimal fields fall into two kinds. Some, like this one, are returned as stored. Others
     * (discountAmount, totalSumInsured, basicAmount, adminFee, serviceFee, policyDiscountedAmount,
     * policyAmount) are only readable as a long, and the field declaration alone doesn't show
     * which kind a field is.
     */
    private BigDecimal commissionRate;
    private String name;
    private BigDecimal payAmount;
    private String assignee;
    private String insuredMobile;
    private String insuredAddress;
    private String productId;
    /**
     * productCode and product_code at the underscored field below are two independent fields with
     * their own accessors. Setting one leaves the other untouched, so code that fills one must not
     * expect the other to follow.
     */
    private String productCode;
    private BigDecimal adjustedAmount;
    private BigDecimal manualAdjustAmount;
    private BigDecimal systemAdjustAmount;
    private String currency;
    private String insuranceCompany;
    private String settlement_period;
    private BigDecimal customerPayAmount;
    /**
     * discountedAmount is returned as a BigDecimal. The similarly named discountAmount and
     * policyDiscountedAmount are separate fields read back as long, so the three can hold
     * unrelated values.
     */
    private BigDecimal discountedAmount;
    private String invoice;
    private String company;
    /**
     * policyAmount is readable only through getPolicyAmount as a long. Unlike mainPolicyAmount, no
     * accessor returns this BigDecimal itself.
     */
    private BigDecimal policyAmount;
    private String product_code;
    private String plateNumber;
    private String categoryCode;
    private String categoryShortName;
    private String categoryName;
    private String productDescription;
    private String freeze;
    private String categoryIconPath;
    private int operationStatus;
    private BigDecimal basicAmount;
    private BigDecimal totalSumInsured;
    private String insuredName;
    private String shippingFrom;
    private String transportationType;
    private BigDecimal discountAmount;
    private String billOfLading;
    private String mobile;
    /**
     * systemAdjustedAmount is separate from systemAdjustAmount despite the near-identical name.
     * Each has its own get/set pair, so writing one never changes what the other returns.
     */
    private BigDecimal systemAdjustedAmount;
    private BigDecimal actualPaymentAmount;
    private BigDecimal adminFee;
    private long estimatedDateDeparture;
    private String shippingTo;
    private String consignee;
    private BigDecimal basicAmountRate;
    private long transhipmentDate;
    private String voyageNumber;
    private String imoNumber;
    private String flightNumber;
    private int gender;
    private int policyStatus;
    private String email;
    private BigDecimal receivableAmount;
    private BigDecimal mainPolicyAmount;
    private String protectionPeriod;
    private String iDCard;
    private String conveyanceType;
    private String fuseCode;
    private String insuredBusiness;


    /**
     * address is independent of insuredAddress and mailingAddress, and mobile is independent of
     * insuredMobile. None of these setters copies into the others.
     */
    private String address;
    private String airlineNumber;
    private String bindCoupon;
    private String birthday;
    private String branchCode;
    private String branchName;
    private String endorsementStatus;
    private String iDCardPic;
    private String insuranceCompanyCode;
    private String insuranceCompanyPic;
    private String insuranceNumber;
    private String interestDetails;
    private String isExpress;
    private String isTrack;
    private String mainPolicyNumber;
    private String mailingAddress;
    private String paymentProofPath;
    private String personCode;
    private int policyAutoType;
    private String purchaser;
    private String starRate;
    private String trackAddress;
    private String overridingRate;
    private int payStatus;
    /**
     * payTimeType is read by isPayNowType, where only the value 2 counts. Any other number,
     * including the default 0, makes that check false.
     */
    private int payTimeType;
    private String agent_type_code;
    private String policyAutoId;
    private String policyAutoPersonId;
    private String shipMaterial;

    /**
     * serviceFee follows the same pattern as the other converted amounts: it is stored as
     * BigDecimal by setServiceFee and read back as a long by getServiceFee.
     */
    private BigDecimal serviceFee;

    private String shipName;
    private String shipClassification;
    private String awb;
    private String shipManufacturedYear;
    private String shipType;
    private String countryFlag;
    private int conveyanceTypeId;
    private String channelCompanyCode;
    private BigDecimal policyDiscountedAmount;

    /**
     * Returns true only when payTimeType equals 2. For example, 2 gives true, while 1, or 0 from a
     * field never set, gives false. It reads the field directly, so it always agrees with
     * getPayTimeType.
     */
    public boolean isPayNowType(){
        return payTimeType==2;
    }

    public int getPayTimeType() {
        return payTimeType;
    }

    public void setPayTimeType(int payTimeType) {
        this.payTimeType = payTimeType;
    }

    public long getTranshipmentDate() {
        return transhipmentDate;
    }

    public void setTranshipmentDate(long transhipmentDate) {
        this.transhipmentDate = transhipmentDate;
    }

    public String getShipManufacturedYear() {
        return shipManufacturedYear;
    }

    public void setShipManufacturedYear(String shipManufacturedYear) {
        this.shipManufacturedYear = shipManufacturedYear;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }


    public String getFlightName() {
        return flightName;
    }

    public void setFlightName(String flightName) {
        this.flightName = flightName;
    }


    public String getProdcut() {
        return prodcut;
    }

    public void setProdcut(String prodcut) {
        this.prodcut = prodcut;
    }

    /**
     * Returns a long, not the stored BigDecimal: the value passes through TextUtil.getFormateLong,
     * so rounding and null handling are whatever that helper does. A caller needing the exact
     * decimal can't get it from this class. Writing
     * setDiscountAmount(BigDecimal.valueOf(getDiscountAmount())) stores the helper's result, not
     * the original value.
     */
    public long getDiscountAmount() {
      return TextUtil.getFormateLong(discountAmount);
    }

    /**
     * Stores the given reference as is. BigDecimal is immutable, so a caller holding the same
     * object cannot later change the stored amount through it.
     */
    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getFreeze() {
        return freeze;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    /**
     * Unlike the converted amounts, payAmount comes back as the same BigDecimal that was set, null
     * included, so callers must handle null themselves.
     */
    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }


    public String getCategoryIconPath() {
        return categoryIconPath;
    }

    public void setCategoryIconPath(String categoryIconPath) {
        this.categoryIconPath = categoryIconPath;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    /**
     * Goes through the same TextUtil.getFormateLong conversion as getDiscountAmount. Comparing
     * this with a BigDecimal getter such as getPayAmount therefore needs an explicit conversion on
     * the caller's side.
     */
    public long getTotalSumInsured() {
        return  TextUtil.getFormateLong(totalSumInsured);
    }

    public void setTotalSumInsured(BigDecimal totalSumInsured) {
        this.totalSumInsured = totalSumInsured;
    }



    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }



    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public int getLvl() {
        return lvl;
    }

    public void setLvl(int lvl) {
        this.lvl = lvl;
    }


    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOverridingRate() {
        return overridingRate;
    }

    public void setOverridingRate(String overridingRate) {
        this.overridingRate = overridingRate;
    }

    public int getPolicyAutoType() {
        return policyAutoType;
    }

    public void setPolicyAutoType(int policyAutoType) {
        this.policyAutoType = policyAutoType;
    }

    public String getInsuranceCompanyCode() {
        return insuranceCompanyCode;
    }

    public void setInsuranceCompanyCode(String insuranceCompanyCode) {
        this.insuranceCompanyCode = insuranceCompanyCode;
    }

    public String getShipClassification() {
        return shipClassification;
    }

    public void setShipClassification(String shipClassification) {
        this.shipClassification = shipClassification;
    }

    /**
     * The accessor name copies the underscored field name, so a tool that maps bean properties by
     * accessor name sees agent_type_code here, distinct from agentType.
     */
    public String getAgent_type_code() {
        return agent_type_code;
    }

    public void setAgent_type_code(String agent_type_code) {
        this.agent_type_code = agent_type_code;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getProtectionPeriod() {
        return protectionPeriod;
    }

    public void setProtectionPeriod(String protectionPeriod) {
        this.protectionPeriod = protectionPeriod;
    }

    /**
     * basicAmountRate is returned as a BigDecimal. Nothing in this class relates it to
     * basicAmount, which is set and read independently.
     */
    public BigDecimal getBasicAmountRate() {
        return basicAmountRate;
    }

    public void setBasicAmountRate(BigDecimal basicAmountRate) {
        this.basicAmountRate = basicAmountRate;
    }

    public String getFuseCode() {
        return fuseCode;
    }

    public void setFuseCode(String fuseCode) {
        this.fuseCode = fuseCode;
    }

    public BigDecimal getActualPaymentAmount() {
        return actualPaymentAmount;
    }

    public void setActualPaymentAmount(BigDecimal actualPaymentAmount) {
        this.actualPaymentAmount = actualPaymentAmount;
    }

    public String getShippingTo() {
        return shippingTo;
    }

    public void setShippingTo(String shippingTo) {
        this.shippingTo = shippingTo;
    }

    public String getAssignee() {
        return assignee;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
    }

    public String getStarRate() {
        return starRate;
    }

    public void setStarRate(String starRate) {
        this.starRate = starRate;
    }

    public String getShippingFrom() {
        return shippingFrom;
    }

    public void setShippingFrom(String shippingFrom) {
        this.shippingFrom = shippingFrom;
    }

    public String getAgentType() {
        return agentType;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBindCoupon() {
        return bindCoupon;
    }

    public void setBindCoupon(String bindCoupon) {
        this.bindCoupon = bindCoupon;
    }

    /**
     * product_code has its own underscored accessor name, distinct from getProductCode.
     * Bean-property tooling treats the two as different properties.
     */
    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    /**
     * Returns the stored BigDecimal directly, in contrast to getDiscountAmount and
     * getPolicyDiscountedAmount, which return long values from the converting helper.
     */
    public BigDecimal getDiscountedAmount() {
        return discountedAmount;
    }

    public void setDiscountedAmount(BigDecimal discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public BigDecimal getAdjustedAmount() {
        return adjustedAmount;
    }

    public void setAdjustedAmount(BigDecimal adjustedAmount) {
        this.adjustedAmount = adjustedAmount;
    }

    /**
     * systemAdjustedAmount and systemAdjustAmount (accessors further down) differ by two letters.
     * Picking the wrong pair reads or writes a different field without any compile error, since
     * both are BigDecimal.
     */
    public BigDecimal getSystemAdjustedAmount() {
        return systemAdjustedAmount;
    }

    public void setSystemAdjustedAmount(BigDecimal systemAdjustedAmount) {
        this.systemAdjustedAmount = systemAdjustedAmount;
    }


    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public BigDecimal getSystemAdjustAmount() {
        return systemAdjustAmount;
    }

    public void setSystemAdjustAmount(BigDecimal systemAdjustAmount) {
        this.systemAdjustAmount = systemAdjustAmount;
    }

    public String getTypeOfGoodsUs() {
        return typeOfGoodsUs;
    }

    public void setTypeOfGoodsUs(String typeOfGoodsUs) {
        this.typeOfGoodsUs = typeOfGoodsUs;
    }

    public String getMcId() {
        return mcId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }


    public String getInsuredMobile() {
        return insuredMobile;
    }

    public void setInsuredMobile(String insuredMobile) {
        this.insuredMobile = insuredMobile;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }


    public String getTypeOfGoods() {
        return typeOfGoods;
    }

    public void setTypeOfGoods(String typeOfGoods) {
        this.typeOfGoods = typeOfGoods;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getCategoryShortName() {
        return categoryShortName;
    }

    public void setCategoryShortName(String categoryShortName) {
        this.categoryShortName = categoryShortName;
    }

    public int getPolicyType() {
        return policyType;
    }

    public void setPolicyType(int policyType) {
        this.policyType = policyType;
    }

    public String getImoNumber() {
        return imoNumber;
    }

    public void setImoNumber(String imoNumber) {
        this.imoNumber = imoNumber;
    }



    public int getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(int operationStatus) {
        this.operationStatus = operationStatus;
    }


    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    /**
     * Converts through TextUtil.getFormateLong like the other long-returning money getters.
     * setBasicAmount still takes a BigDecimal, so getter and setter types differ for this
     * property.
     */
    public long getBasicAmount() {
        return TextUtil.getFormateLong(basicAmount);
    }

    public void setBasicAmount(BigDecimal basicAmount) {
        this.basicAmount = basicAmount;
    }

    public String getInsuranceCompanyPic() {
        return insuranceCompanyPic;
    }

    public void setInsuranceCompanyPic(String insuranceCompanyPic) {
        this.insuranceCompanyPic = insuranceCompanyPic;
    }

    public String getChannel_code() {
        return channel_code;
    }

    public void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    /**
     * adminFee uses the BigDecimal-in, long-out pattern. Code that sums fees from this bean mixes
     * these long values with the BigDecimal amounts unless it converts them explicitly.
     */
    public long getAdminFee() {
        return TextUtil.getFormateLong(adminFee);
    }

    public void setAdminFee(BigDecimal adminFee) {
        this.adminFee = adminFee;
    }

    public String getIsExpress() {
        return isExpress;
    }

    public void setIsExpress(String isExpress) {
        this.isExpress = isExpress;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public BigDecimal getCustomerPayAmount() {
        return customerPayAmount;
    }

    public void setCustomerPayAmount(BigDecimal customerPayAmount) {
        this.customerPayAmount = customerPayAmount;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }


    public String getVoyageNumber() {
        return voyageNumber;
    }

    public void setVoyageNumber(String voyageNumber) {
        this.voyageNumber = voyageNumber;
    }

    public String getMainPolicyNumber() {
        return mainPolicyNumber;
    }

    public void setMainPolicyNumber(String mainPolicyNumber) {
        this.mainPolicyNumber = mainPolicyNumber;
    }

    public String getPolicyAutoId() {
        return policyAutoId;
    }

    public void setPolicyAutoId(String policyAutoId) {
        this.policyAutoId = policyAutoId;
    }

    public String getAirlineNumber() {
        return airlineNumber;
    }

    public void setAirlineNumber(String airlineNumber) {
        this.airlineNumber = airlineNumber;
    }

    public String getConveyanceType() {
        return conveyanceType;
    }

    public void setConveyanceType(String conveyanceType) {
        this.conveyanceType = conveyanceType;
    }

    /**
     * Returns the helper-converted long for serviceFee. The stored BigDecimal is never exposed, so
     * setting a value with a fractional part and reading it back yields whatever getFormateLong
     * produces.
     */
    public long getServiceFee() {
        return TextUtil.getFormateLong(serviceFee);
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * The lowercase i after get matches the field name iDCard. Under JavaBeans naming rules this
     * exposes a property named iDCard, whereas renaming to getIDCard would expose IDCard instead.
     */
    public String getiDCard() {
        return iDCard;
    }

    public void setiDCard(String iDCard) {
        this.iDCard = iDCard;
    }

    public String getPurchaser() {
        return purchaser;
    }

    public void setPurchaser(String purchaser) {
        this.purchaser = purchaser;
    }

    public BigDecimal getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(BigDecimal receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public String getInsuredBusiness() {
        return insuredBusiness;
    }

    public void setInsuredBusiness(String insuredBusiness) {
        this.insuredBusiness = insuredBusiness;
    }

    public String getTransportationType() {
        return transportationType;
    }

    public void setTransportationType(String transportationType) {
        this.transportationType = transportationType;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShipType() {
        return shipType;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public String getInsuredAddress() {
        return insuredAddress;
    }

    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = insuredAddress;
    }

    public String getEndorsementStatus() {
        return endorsementStatus;
    }

    public void setEndorsementStatus(String endorsementStatus) {
        this.endorsementStatus = endorsementStatus;
    }


    /**
     * mainPolicyAmount is returned as stored, unlike policyAmount, which is only readable as a
     * long. The two are separate fields with no link between them in this class.
     */
    public BigDecimal getMainPolicyAmount() {
        return mainPolicyAmount;
    }

    public void setMainPolicyAmount(BigDecimal mainPolicyAmount) {
        this.mainPolicyAmount = mainPolicyAmount;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Uses the same lowercase-i accessor form as getiDCard, keeping the bean property name equal
     * to the field name iDCardPic.
     */
    public String getiDCardPic() {
        return iDCardPic;
    }

    public void setiDCardPic(String iDCardPic) {
        this.iDCardPic = iDCardPic;
    }

    public String getIsTrack() {
        return isTrack;
    }

    public void setIsTrack(String isTrack) {
        this.isTrack = isTrack;
    }

    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    public BigDecimal getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(BigDecimal commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getBillOfLading() {
        return billOfLading;
    }

    public void setBillOfLading(String billOfLading) {
        this.billOfLading = billOfLading;
    }

    public int getConveyanceTypeId() {
        return conveyanceTypeId;
    }

    public void setConveyanceTypeId(int conveyanceTypeId) {
        this.conveyanceTypeId = conveyanceTypeId;
    }

    public int getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(int policyStatus) {
        this.policyStatus = policyStatus;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getInsuranceNumber() {
        return insuranceNumber;
    }

    public void setInsuranceNumber(String insuranceNumber) {
        this.insuranceNumber = insuranceNumber;
    }


    public String getInterestDetails() {
        return interestDetails;
    }

    public void setInterestDetails(String interestDetails) {
        this.interestDetails = interestDetails;
    }

    public BigDecimal getManualAdjustAmount() {
        return manualAdjustAmount;
    }

    public void setManualAdjustAmount(BigDecimal manualAdjustAmount) {
        this.manualAdjustAmount = manualAdjustAmount;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    /**
     * Returns a long through TextUtil.getFormateLong, whereas getDiscountedAmount returns its
     * BigDecimal unchanged. Callers comparing the two values must first bring them to a common
     * type.
     */
    public long getPolicyDiscountedAmount() {
        return TextUtil.getFormateLong(policyDiscountedAmount);
    }

    public void setPolicyDiscountedAmount(BigDecimal policyDiscountedAmount) {
        this.policyDiscountedAmount = policyDiscountedAmount;
    }

    /**
     * The accessor name keeps the field's underscore, so the bean property is settlement_period as
     * written.
     */
    public String getSettlement_period() {
        return settlement_period;
    }

    public void setSettlement_period(String settlement_period) {
        this.settlement_period = settlement_period;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getLvName() {
        return lvName;
    }

    public void setLvName(String lvName) {
        this.lvName = lvName;
    }

    /**
     * The long comes from TextUtil.getFormateLong applied to the stored BigDecimal. Combining it
     * with getMainPolicyAmount means mixing long and BigDecimal, which needs an explicit
     * conversion on the caller's side.
     */
    public long getPolicyAmount() {
        return TextUtil.getFormateLong(policyAmount);
    }

    public void setPolicyAmount(BigDecimal policyAmount) {
        this.policyAmount = policyAmount;
    }

    public String getTypeOfGoodsId() {
        return typeOfGoodsId;
    }

    public void setTypeOfGoodsId(String typeOfGoodsId) {
        this.typeOfGoodsId = typeOfGoodsId;
    }

    public long getEstimatedDateDeparture() {
        return estimatedDateDeparture;
    }

    public void setEstimatedDateDeparture(long estimatedDateDeparture) {
        this.estimatedDateDeparture = estimatedDateDeparture;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getAwb() {
        return awb;
    }

    public void setAwb(String awb) {
        this.awb = awb;
    }

    public String getShipMaterial() {
        return shipMaterial;
    }

    public void setShipMaterial(String shipMaterial) {
        this.shipMaterial = shipMaterial;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    /**
     * channelCompanyCode is independent of channel_code. Each has its own accessor pair, and
     * nothing here keeps them consistent.
     */
    public String getChannelCompanyCode() {
        return channelCompanyCode;
    }

    public void setChannelCompanyCode(String channelCompanyCode) {
        this.channelCompanyCode = channelCompanyCode;
    }


    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    /**
     * payStatus is an independent int that defaults to 0. isPayNowType ignores it, so a record can
     * report pay-now whatever payStatus holds.
     */
    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPaymentProofPath() {
        return paymentProofPath;
    }

    public void setPaymentProofPath(String paymentProofPath) {
        this.paymentProofPath = paymentProofPath;
    }

    /**
     * policyAutoPersonId, policyAutoId and policyAutoType are three separate fields. Setting one
     * does not fill or check the others.
     */
    public String getPolicyAutoPersonId() {
        return policyAutoPersonId;
    }

    public void setPolicyAutoPersonId(String policyAutoPersonId) {
        this.policyAutoPersonId = policyAutoPersonId;
    }

}
