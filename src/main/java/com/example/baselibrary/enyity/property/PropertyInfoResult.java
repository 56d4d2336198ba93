/*
 * Holds the details of one property policy as plain data. There is an outer record, a list of
 * add-on items and a single nested policy record, and each field is exposed through a getter and
 * setter pair. The class computes nothing beyond a few rules. A handful of boolean checks turn raw
 * int or String codes into yes/no answers. Several amount getters turn a stored double or
 * BigDecimal into a long through TextUtil helpers, so what a getter returns can differ from what
 * the matching setter stored. Callers fill the object with setters or by reflection-based mapping,
 * then read it back through getters and the checks.
 */
package com.example.baselibrary.enyity.property;

import com.example.baselibrary.enyity.payment.PaymentProofInfo;
import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level record for one property policy. The nested PolicyInfo and AdditionalInfo classes are
 * non-static inner classes, so each instance keeps a hidden reference to a PropertyInfoResult.
 * Because this class implements Serializable, Java serialization of an inner instance can also
 * write that enclosing object.
 */
public class PropertyInfoResult implements Serializable {

    /**
     * Raw status code that no getter reinterprets. Only canEditPaymentProof reads it as a rule. An
     * int field starts at 0 when nothing sets it, and canEditPaymentProof treats 0 as not
     * editable.
     */
    private int reconfirmPaymentStatus;
    /**
     * Plain count stored as received; nothing in this class reads or checks it, and it defaults to
     * 0 when unset.
     */
    private int brotherPolicyCount;
    /**
     * Elements are inner-class instances, so each one needs an enclosing PropertyInfoResult to be
     * built, for example outer.new AdditionalInfo(). The field stays null until a setter or mapper
     * assigns a list.
     */
    private List<AdditionalInfo> additionalInfo;
    private PolicyInfo policyInfo;
    /**
     * Declared as the concrete ArrayList while additionalInfo uses List, so any code that sets it
     * must pass an ArrayList.
     */
    private ArrayList<PaymentProofInfo> paymentProofList;
    /**
     * Stored as given and never parsed or joined with other paths in this class.
     */
    private String path;
    /**
     * Kept only as text. The long time fields in PolicyInfo, such as effectiveTime, expireTime and
     * payTime, are returned as stored and are not shifted by this value anywhere here.
     */
    private String timeZone;
    //当前Agent信息
    private String accountId;
    /**
     * Independent of PolicyInfo's agent_type_code and agentType fields. Setting one leaves the
     * others untouched, so callers must read the level they actually filled.
     */
    private String agentTypeCode;

    /**
     * Returns true only for the two codes -1 and 1. Worked cases: -1 gives true, 1 gives true, 0
     * (the default when unset) gives false, and 2 gives false. Any new status that should allow
     * editing must be added to this comparison.
     */
    public boolean canEditPaymentProof() {
        return reconfirmPaymentStatus == -1 || reconfirmPaymentStatus == 1;
    }

    public int getReconfirmPaymentStatus() {
        return reconfirmPaymentStatus;
    }

    public void setReconfirmPaymentStatus(int reconfirmPaymentStatus) {
        this.reconfirmPaymentStatus = reconfirmPaymentStatus;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing proofs through the result
     * changes this object, and the result is null if nothing was set.
     */
    public ArrayList<PaymentProofInfo> getPaymentProofList() {
        return paymentProofList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list are
     * seen through getPaymentProofList.
     */
    public void setPaymentProofList(ArrayList<PaymentProofInfo> paymentProofList) {
        this.paymentProofList = paymentProofList;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAgentTypeCode() {
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    /**
     * Returns the stored count unchanged, 0 if never set.
     */
    public int getBrotherPolicyCount() {
        return brotherPolicyCount;
    }

    public void setBrotherPolicyCount(int brotherPolicyCount) {
        this.brotherPolicyCount = brotherPolicyCount;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Returns the same List reference that was set, or null when no list was assigned. Callers
     * iterating it should allow for the null case.
     */
    public List<AdditionalInfo> getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(List<AdditionalInfo> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     * Returns null until setPolicyInfo or a mapper assigns a record. Callers reading nested fields
     * must check for that first.
     */
    public PolicyInfo getPolicyInfo() {
        return policyInfo;
    }

    public void setPolicyInfo(PolicyInfo policyInfo) {
        this.policyInfo = policyInfo;
    }

    //附加条款
    public class AdditionalInfo implements Serializable {

        /**
         * One add-on item attached to the policy. Being a non-static inner class, it cannot be
         * created without an enclosing PropertyInfoResult, and Java serialization of it also
         * carries that enclosing object. Its price is the only value with a derived view;
         * getPriceInLong and getPrice give two readings of the same BigDecimal.
         */
        private String id;
        /**
         * Raw mode code that is stored only. No branch in this class depends on its value.
         */
        private int additionalCalculationMode;
        //附加险比率
        private long additionalRate;
        /**
         * Separate from the field named type further down. The two ints are set and read
         * independently and neither is derived from the other.
         */
        private int additionalType;
        //是否打包
        private int isPackage;
        //附加险名字
        private String name;
        //价格
        private BigDecimal price;

        //附加险种类型
        private int type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getAdditionalCalculationMode() {
            return additionalCalculationMode;
        }

        public void setAdditionalCalculationMode(int additionalCalculationMode) {
            this.additionalCalculationMode = additionalCalculationMode;
        }

        public long getAdditionalRate() {
            return additionalRate;
        }

        public void setAdditionalRate(long additionalRate) {
            this.additionalRate = additionalRate;
        }

        public int getAdditionalType() {
            return additionalType;
        }

        public void setAdditionalType(int additionalType) {
            this.additionalType = additionalType;
        }

        /**
         * The flag is an int rather than a boolean, and its getter returns the raw code. Unset
         * reads as 0, and any comparison against specific codes happens outside this class.
         */
        public int getIsPackage() {
            return isPackage;
        }

        public void setIsPackage(int isPackage) {
            this.isPackage = isPackage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Gets a whole-number view of price by passing the stored BigDecimal to
         * TextUtil.getRoundUpValue. The rounding rule and any handling of a null price are
         * whatever that helper does. The exact value stays available from getPrice, so the two
         * getters can disagree whenever price has a fractional part.
         */
        public long getPriceInLong() {
            return TextUtil.getRoundUpValue(price);
        }

        /**
         * Returns the exact BigDecimal as stored, with no rounding. Use this instead of
         * getPriceInLong when fractions matter.
         */
        public BigDecimal getPrice() {
            return price;
        }

        /**
         * Both getPrice and getPriceInLong derive from this one field, so this setter is the only
         * place the add-on amount changes.
         */
        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * The policy record itself: applicant, property, channel, pricing and status fields. Most
     * members are plain pairs, but a few getters change the stored value on the way out. canEdit,
     * isPayNowType and canRenew collapse codes into booleans. Several amount getters return long
     * from a double or BigDecimal field through different TextUtil helpers, so a value read then
     * written back with its setter has lost the part the helper rounded away.
     */
    public class PolicyInfo implements Serializable {

        /**
         * These two codes match the 1/0 convention noted on the gender field. Because an unset int
         * is 0, a record with no gender supplied reads as FEMALE.
         */
        public static final int FEMALE = 0;
        public static final int MALE = 1;

        /**
         * Text field stored and returned unchanged, with no parsing or validation in this class.
         */
        private String countryTown;
        /**
         * Kept as a String although similar flags such as isFloodZone are ints. Its getter returns
         * the text as is and nothing here converts it to a boolean.
         */
        private String isUpperRate;
        private String gt9Floors;
        /**
         * Has no plain getter; the only read path is the canEdit method, which turns this text
         * into a boolean.
         */
        private String canEdit;

        /**
         * District, postalCode and urban sit alongside separate province, insuredProvince and post
         * fields. None is filled from another, so each must be set on its own.
         */
        private String district;
        private String postalCode;
        private String urban;
        /**
         * Independent of protectionPeriod and settlement_period. The three ints are stored and
         * returned separately with no link between them.
         */
        private int period;
        private int isOutPolicy;
        /**
         * Raw payment-timing code, readable with getPayTimeType. isPayNowType checks it against
         * one specific value.
         */
        private int payTimeType;
        /**
         * Stored as a BigDecimal while adminFee is a long. The getter turns this field into a long
         * through TextUtil.getFormateLong, and the two fee fields never update each other.
         */
        private BigDecimal eqvetAdminFee;
        private int isFloodZone;
        private String oldPolicyPicture;
        private String oldCompanyPolicyNo;
        /**
         * Raw renewal code. canRenew() answers true for a single value, and getCanRenew exposes
         * the code itself for callers that need the other values.
         */
        private int canRenew;
        private String trackAddress;
        private int isTrack;
        private String buildingFunctionsCode;
        private String constructionTypeCode;
        private String floodZoneCode;
        private int policyType;
        /**
         * Stored as a double, but getPolicyAmount returns a long produced by a TextUtil rounding
         * helper. The setter and getter therefore do not round-trip fractional amounts.
         */
        private double policyAmount;
        // 投保人所在省份
        private String insuredProvince;
        // 生日
        private String birthday;
        //实际支付金额
        private double actualPaymentAmount;
        //地址信息
        private String address;
        //平账金额
        private double adjustedAmount;
        //行政费
        private long adminFee;
        //代理类型
        private String agentType;
        /**
         * Underscore-named twin of agentType and of the outer agentTypeCode. Each is a separate
         * field with its own accessors.
         */
        private String agent_type_code;
        //楼面大小
        private String areaSize;
        //基本费
        private long basicAmount;
        //绑定的优惠券
        private String bindCoupon;
        private String buildingFunction;
        //楼房照片
        private String buildingPicture;
        //建筑价值
        private long buildingValue;
        //出单渠道类别
        private String categoryCode;
        //出单渠道类别图标
        private String categoryIconPath;
        //出单渠道类别 短名称
        private String categoryShortName;
        //出单渠道公司编码
        private String channelCompanyCode;
        //出单渠道公司名称
        private String channelName;
        /**
         * Distinct from channelCompanyCode and channelName. Setting one leaves the others as they
         * were.
         */
        private String channel_code;
        //单位公司名
        private String company;
        //建筑类型
        private String constructionType;
        //货币
        private String currency;
        //客户实际支付保费
        private double customerPayAmount;
        //折后金额
        private long discountAmountShow;
        //折扣
        private double discountamount;
        //生效日期
        private long effectiveTime;
        //邮箱
        private String email;
        /**
         * Raw status int returned unchanged; 0 when unset.
         */
        private int endorsementStatus;
        //兑换出实际总保费
        private double eqvetAmount;
        //兑换出真实的总折扣保费
        private double eqvetDiscountAmount;
        /**
         * Like eqvetAmount and eqvetDiscountAmount, it is stored as a double but read back as a
         * long from TextUtil.getRoundHalfUpValue.
         */
        private double eqvetTotalAmount;
        //到期日期
        private long expireTime;
        private String floodZone;
        /**
         * Plain int flag with no check method here. The raw code is all getFreeze returns.
         */
        private int freeze;
        //正面照
        private String frontHousePicture;
        private String fuseCode;
        //1=男/0=女
        private int gender;
        /**
         * Accessors use the names getiDCard and setiDCard with a lowercase i. Code that looks up
         * accessors by name must use exactly that spelling.
         */
        private String iDCard;
        //身份证照片
        private String iDCardPic;
        //内里照
        private String insidePicture1;
        /**
         * The three interior picture paths are separate fields with separate accessors. There is
         * no list view combining them.
         */
        private String insidePicture2;
        //内里照
        private String insidePicture3;
        private String insuranceCompany;
        private String insuranceCompanyCode;
        //保险公司照片
        private String insuranceCompanyPic;
        //保单号
        private String insuranceNumber;
        //保险类型
        private String insuranceType;
        //室内财产价值
        private long interiorValue;
        //是否加急订单
        private int isExpress;
        private String leftNeighbourPicture;
        //机器物品价值
        private long machineValue;
        //联系地址
        private String mailingAddress;
        /**
         * Read back through TextUtil.getRoundUpValue, a different helper from the
         * getRoundHalfUpValue used for policyAmount and payAmount. Equal stored doubles can yield
         * different longs from these getters.
         */
        private double mainPolicyAmount;
        private String mainPolicyNumber;
        /*代理商手动调整的平账*/
        private double manualAdjustAmount;
        //电话
        private String mobile;
        //姓名
        private String name;
        //出单营运状态
        private int operationStatus;
        //订单时间
        private long orderTime;
        //提成
        private double overriding;
        //保费
        private double payAmount;
        //支付状态
        private int payStatus;
        //支付时间
        private long payTime;
        private String paymentMethod;
        //支付证明图片路径
        private String paymentProofPath;
        //personCode
        private String personCode;
        //订单Id
        private int policyId;
        /**
         * Returned as the raw double, unlike policyAmount, which is converted to long on read.
         */
        private double policyDiscountedAmount;
        //保险Id
        private int policyAutoId;
        /**
         * Both this and policyAutoPersonId are plain ints returned unchanged and unrelated to
         * policyId or policyAutoId in this class.
         */
        private int policyAutoType;
        private int policyAutoPersonId;
        private int policyStatus;
        /**
         * The spelling prodcut is part of the accessor names getProdcut and setProdcut. It is
         * separate from productCode, product_code and productId, and none of the four is derived
         * from another.
         */
        private String prodcut;
        private String productCode;
        // product_code
        private String product_code;
        private String propertyCode;
        private int propertyId;
        //保险期限
        private int protectionPeriod;
        //省名
        private String province;
        //购买者名字
        private String purchaser;
        /**
         * Returned as the raw double with no rounding, unlike the converted amount getters.
         */
        private double receivableAmount;
        private String rightNeighbourPicture;
        //风险地址
        private String riskLocation;
        //服务费
        private long serviceFee;
        //结算周期
        private int settlement_period;
        /**
         * Raw int returned as stored, 0 if never set.
         */
        private int starRate;
        //库存价值
        private long stockValue;
        /**
         * Opaque text kept as received; nothing here parses it.
         */
        private String submitContent;
        //系统调整金额
        private double systemAdjustAmount;
        //系统调整平账金额
        private double systemAdjustedAmount;
        //总保险金额
        private long totalSumInsured;
        private String oldPolicyNo;
        //邮编
        private String post;
        /**
         * Stored as a double while commissionRate is an int. Neither is derived from the other or
         * from overriding.
         */
        private double overridingRate;
        private int commissionRate;
        //产品id
        private int productId;

        //是否新车
        private int isNewCar;

        public int getIsOutPolicy() {
            return isOutPolicy;
        }

        public void setIsOutPolicy(int isOutPolicy) {
            this.isOutPolicy = isOutPolicy;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public String getUrban() {
            return urban;
        }

        public void setUrban(String urban) {
            this.urban = urban;
        }

        public String getGt9Floors() {
            return gt9Floors;
        }

        public void setGt9Floors(String gt9Floors) {
            this.gt9Floors = gt9Floors;
        }

        public String getIsUpperRate() {
            return isUpperRate;
        }

        public void setIsUpperRate(String isUpperRate) {
            this.isUpperRate = isUpperRate;
        }

        /**
         * Null-safe because the literal is the receiver, so an unset field gives false. The match
         * is exact and case-sensitive: "true" gives true, while "True", "1" or null give false.
         */
        public boolean canEdit() {
            return "true".equals(canEdit);
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        /**
         * Reports true only when payTimeType is 2. The unset default 0 and any other code give
         * false.
         */
        public boolean isPayNowType() {
            return payTimeType == 2;
        }

        public int getPayTimeType() {
            return payTimeType;
        }

        public void setPayTimeType(int payTimeType) {
            this.payTimeType = payTimeType;
        }

        /**
         * Converts the BigDecimal field to long through TextUtil.getFormateLong. How it rounds,
         * and what it does for a null field, are decided in that helper. The setter still takes
         * the full BigDecimal.
         */
        public long getEqvetAdminFee() {
            return TextUtil.getFormateLong(eqvetAdminFee);
        }

        public void setEqvetAdminFee(BigDecimal eqvetAdminFee) {
            this.eqvetAdminFee = eqvetAdminFee;
        }

        public int getIsFloodZone() {
            return isFloodZone;
        }

        public void setIsFloodZone(int isFloodZone) {
            this.isFloodZone = isFloodZone;
        }

        //是否可以续保
        public boolean canRenew() {
            // True only for code 2. For example, 2 gives true, while 1 and the unset default 0
            // give false.
            return canRenew == 2;
        }

        public int getCanRenew() {
            return canRenew;
        }

        public void setCanRenew(int canRenew) {
            this.canRenew = canRenew;
        }

        public String getOldCompanyPolicyNo() {
            return oldCompanyPolicyNo;
        }

        public void setOldCompanyPolicyNo(String oldCompanyPolicyNo) {
            this.oldCompanyPolicyNo = oldCompanyPolicyNo;
        }

        public String getOldPolicyPicture() {
            return oldPolicyPicture;
        }

        public void setOldPolicyPicture(String oldPolicyPicture) {
            this.oldPolicyPicture = oldPolicyPicture;
        }

        public String getTrackAddress() {
            return trackAddress;
        }

        public void setTrackAddress(String trackAddress) {
            this.trackAddress = trackAddress;
        }

        public int getIsTrack() {
            return isTrack;
        }

        public void setIsTrack(int isTrack) {
            this.isTrack = isTrack;
        }

        public String getBuildingFunctionsCode() {
            return buildingFunctionsCode;
        }

        public void setBuildingFunctionsCode(String buildingFunctionsCode) {
            this.buildingFunctionsCode = buildingFunctionsCode;
        }

        public String getConstructionTypeCode() {
            return constructionTypeCode;
        }

        public void setConstructionTypeCode(String constructionTypeCode) {
            this.constructionTypeCode = constructionTypeCode;
        }

        public String getFloodZoneCode() {
            return floodZoneCode;
        }

        public void setFloodZoneCode(String floodZoneCode) {
            this.floodZoneCode = floodZoneCode;
        }

        public int getPolicyType() {
            return policyType;
        }

        public void setPolicyType(int policyType) {
            this.policyType = policyType;
        }

        /**
         * Returns a long computed by TextUtil.getRoundHalfUpValue from the stored double. Calling
         * setPolicyAmount with this result drops whatever fraction the helper rounded away.
         */
        public long getPolicyAmount() {
            return TextUtil.getRoundHalfUpValue(policyAmount);
        }

        public void setPolicyAmount(double policyAmount) {
            this.policyAmount = policyAmount;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getInsuredProvince() {
            return insuredProvince;
        }

        public void setInsuredProvince(String insuredProvince) {
            this.insuredProvince = insuredProvince;
        }

        public double getActualPaymentAmount() {
            return actualPaymentAmount;
        }

        public void setActualPaymentAmount(double actualPaymentAmount) {
            this.actualPaymentAmount = actualPaymentAmount;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returned as the raw double, so fractional adjustments survive here even though several
         * other amounts are converted to long.
         */
        public double getAdjustedAmount() {
            return adjustedAmount;
        }

        public void setAdjustedAmount(double adjustedAmount) {
            this.adjustedAmount = adjustedAmount;
        }

        /**
         * A plain long stored and returned as is, separate from the BigDecimal eqvetAdminFee.
         */
        public long getAdminFee() {
            return adminFee;
        }

        public void setAdminFee(long adminFee) {
            this.adminFee = adminFee;
        }

        /**
         * Stores serviceFee directly; no other fee or total is recomputed when it changes.
         */
        public void setServiceFee(long serviceFee) {
            this.serviceFee = serviceFee;
        }

        public long getServiceFee() {
            return serviceFee;
        }

        public String getAgentType() {
            return agentType;
        }

        public void setAgentType(String agentType) {
            this.agentType = agentType;
        }

        /**
         * Underscore accessor names mirror the field. Code that maps by accessor name sees a
         * property called agent_type_code, distinct from agentType.
         */
        public String getAgent_type_code() {
            return agent_type_code;
        }

        public void setAgent_type_code(String agent_type_code) {
            this.agent_type_code = agent_type_code;
        }

        public String getAreaSize() {
            return areaSize;
        }

        public void setAreaSize(String areaSize) {
            this.areaSize = areaSize;
        }

        public long getBasicAmount() {
            return basicAmount;
        }

        public void setBasicAmount(long basicAmount) {
            this.basicAmount = basicAmount;
        }

        public String getBindCoupon() {
            return bindCoupon;
        }

        public void setBindCoupon(String bindCoupon) {
            this.bindCoupon = bindCoupon;
        }

        public String getBuildingFunction() {
            return buildingFunction;
        }

        public void setBuildingFunction(String buildingFunction) {
            this.buildingFunction = buildingFunction;
        }

        public String getBuildingPicture() {
            return buildingPicture;
        }

        public void setBuildingPicture(String buildingPicture) {
            this.buildingPicture = buildingPicture;
        }

        public long getBuildingValue() {
            return buildingValue;
        }

        public void setBuildingValue(long buildingValue) {
            this.buildingValue = buildingValue;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getCategoryIconPath() {
            return categoryIconPath;
        }

        public void setCategoryIconPath(String categoryIconPath) {
            this.categoryIconPath = categoryIconPath;
        }

        public String getCategoryShortName() {
            return categoryShortName;
        }

        public void setCategoryShortName(String categoryShortName) {
            this.categoryShortName = categoryShortName;
        }

        public String getChannelCompanyCode() {
            return channelCompanyCode;
        }

        public void setChannelCompanyCode(String channelCompanyCode) {
            this.channelCompanyCode = channelCompanyCode;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannel_code() {
            return channel_code;
        }

        public void setChannel_code(String channel_code) {
            this.channel_code = channel_code;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getConstructionType() {
            return constructionType;
        }

        public void setConstructionType(String constructionType) {
            this.constructionType = constructionType;
        }

        public String getCountryTown() {
            return countryTown;
        }

        public void setCountryTown(String countryTown) {
            this.countryTown = countryTown;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public double getCustomerPayAmount() {
            return customerPayAmount;
        }

        public void setCustomerPayAmount(double customerPayAmount) {
            this.customerPayAmount = customerPayAmount;
        }

        public long getDiscountAmountShow() {
            return discountAmountShow;
        }

        public void setDiscountAmountShow(long discountAmountShow) {
            this.discountAmountShow = discountAmountShow;
        }

        /**
         * The field is a double but the getter returns a long from TextUtil.getRoundDownValue, a
         * third rounding helper. It therefore need not agree with the half-up or round-up
         * conversions used for the other amounts.
         */
        public long getDiscountamount() {
            return TextUtil.getRoundDownValue(discountamount);
        }

        public void setDiscountamount(double discountamount) {
            this.discountamount = discountamount;
        }

        public long getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(long effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Converts the stored double to long through TextUtil.getRoundHalfUpValue. The same helper
         * serves eqvetDiscountAmount and eqvetTotalAmount, so these three are read back under one
         * rule.
         */
        public long getEqvetAmount() {
            return TextUtil.getRoundHalfUpValue(eqvetAmount);
        }

        public void setEqvetAmount(double eqvetAmount) {
            this.eqvetAmount = eqvetAmount;
        }

        /**
         * Same conversion as getEqvetAmount, so the two eqvet amounts read under one rounding
         * rule.
         */
        public long getEqvetDiscountAmount() {
            return TextUtil.getRoundHalfUpValue(eqvetDiscountAmount);
        }

        public void setEqvetDiscountAmount(double eqvetDiscountAmount) {
            this.eqvetDiscountAmount = eqvetDiscountAmount;
        }

        /**
         * Rounded the same way as the other eqvet amounts. No total is computed from the parts;
         * the stored value is what comes back.
         */
        public long getEqvetTotalAmount() {
            return TextUtil.getRoundHalfUpValue(eqvetTotalAmount);
        }

        public void setEqvetTotalAmount(double eqvetTotalAmount) {
            this.eqvetTotalAmount = eqvetTotalAmount;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getFloodZone() {
            return floodZone;
        }

        public void setFloodZone(String floodZone) {
            this.floodZone = floodZone;
        }

        public int getFreeze() {
            return freeze;
        }

        public void setFreeze(int freeze) {
            this.freeze = freeze;
        }

        public String getFrontHousePicture() {
            return frontHousePicture;
        }

        public void setFrontHousePicture(String frontHousePicture) {
            this.frontHousePicture = frontHousePicture;
        }

        public String getFuseCode() {
            return fuseCode;
        }

        public void setFuseCode(String fuseCode) {
            this.fuseCode = fuseCode;
        }

        /**
         * Raw code to compare against FEMALE and MALE. Unset reads as 0, which equals FEMALE.
         */
        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * The accessor keeps the lowercase i from the field name, so the bean property seen by
         * name-based tools is iDCard.
         */
        public String getiDCard() {
            return iDCard;
        }

        public void setiDCard(String iDCard) {
            this.iDCard = iDCard;
        }

        public String getiDCardPic() {
            return iDCardPic;
        }

        public void setiDCardPic(String iDCardPic) {
            this.iDCardPic = iDCardPic;
        }

        public String getInsidePicture1() {
            return insidePicture1;
        }

        public void setInsidePicture1(String insidePicture1) {
            this.insidePicture1 = insidePicture1;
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

        public String getInsuranceCompany() {
            return insuranceCompany;
        }

        public void setInsuranceCompany(String insuranceCompany) {
            this.insuranceCompany = insuranceCompany;
        }

        public String getInsuranceCompanyCode() {
            return insuranceCompanyCode;
        }

        public void setInsuranceCompanyCode(String insuranceCompanyCode) {
            this.insuranceCompanyCode = insuranceCompanyCode;
        }

        public String getInsuranceCompanyPic() {
            return insuranceCompanyPic;
        }

        public void setInsuranceCompanyPic(String insuranceCompanyPic) {
            this.insuranceCompanyPic = insuranceCompanyPic;
        }

        public String getInsuranceNumber() {
            return insuranceNumber;
        }

        public void setInsuranceNumber(String insuranceNumber) {
            this.insuranceNumber = insuranceNumber;
        }

        public String getInsuranceType() {
            return insuranceType;
        }

        public void setInsuranceType(String insuranceType) {
            this.insuranceType = insuranceType;
        }

        public long getInteriorValue() {
            return interiorValue;
        }

        public void setInteriorValue(long interiorValue) {
            this.interiorValue = interiorValue;
        }

        public int getIsExpress() {
            return isExpress;
        }

        public void setIsExpress(int isExpress) {
            this.isExpress = isExpress;
        }

        public String getLeftNeighbourPicture() {
            return leftNeighbourPicture;
        }

        public void setLeftNeighbourPicture(String leftNeighbourPicture) {
            this.leftNeighbourPicture = leftNeighbourPicture;
        }

        public long getMachineValue() {
            return machineValue;
        }

        public void setMachineValue(long machineValue) {
            this.machineValue = machineValue;
        }

        public String getMailingAddress() {
            return mailingAddress;
        }

        public void setMailingAddress(String mailingAddress) {
            this.mailingAddress = mailingAddress;
        }

        /**
         * Uses TextUtil.getRoundUpValue on the double field, the helper also used for
         * AdditionalInfo.getPriceInLong.
         */
        public long getMainPolicyAmount() {
            return TextUtil.getRoundUpValue(mainPolicyAmount);
        }

        public void setMainPolicyAmount(double mainPolicyAmount) {
            this.mainPolicyAmount = mainPolicyAmount;
        }

        public String getMainPolicyNumber() {
            return mainPolicyNumber;
        }

        public void setMainPolicyNumber(String mainPolicyNumber) {
            this.mainPolicyNumber = mainPolicyNumber;
        }

        /**
         * Raw double kept separate from systemAdjustAmount and systemAdjustedAmount. None of the
         * three is combined with another in this class.
         */
        public double getManualAdjustAmount() {
            return manualAdjustAmount;
        }

        public void setManualAdjustAmount(double manualAdjustAmount) {
            this.manualAdjustAmount = manualAdjustAmount;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOperationStatus() {
            return operationStatus;
        }

        public void setOperationStatus(int operationStatus) {
            this.operationStatus = operationStatus;
        }

        public long getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(long orderTime) {
            this.orderTime = orderTime;
        }

        public double getOverriding() {
            return overriding;
        }

        public void setOverriding(double overriding) {
            this.overriding = overriding;
        }

        /**
         * Returns a long from TextUtil.getRoundHalfUpValue applied to the stored double.
         * customerPayAmount and actualPaymentAmount stay raw doubles, so comparing them with this
         * value mixes rounded and unrounded figures.
         */
        public long getPayAmount() {
            return TextUtil.getRoundHalfUpValue(payAmount);
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getPaymentProofPath() {
            return paymentProofPath;
        }

        public void setPaymentProofPath(String paymentProofPath) {
            this.paymentProofPath = paymentProofPath;
        }

        public String getPersonCode() {
            return personCode;
        }

        public void setPersonCode(String personCode) {
            this.personCode = personCode;
        }

        public int getPolicyAutoId() {
            return policyAutoId;
        }

        public void setPolicyAutoId(int policyAutoId) {
            this.policyAutoId = policyAutoId;
        }

        public int getPolicyAutoType() {
            return policyAutoType;
        }

        public void setPolicyAutoType(int policyAutoType) {
            this.policyAutoType = policyAutoType;
        }

        public int getPolicyStatus() {
            return policyStatus;
        }

        public void setPolicyStatus(int policyStatus) {
            this.policyStatus = policyStatus;
        }

        /**
         * Accessor names keep the field's spelling, so name-based lookups must use prodcut.
         */
        public String getProdcut() {
            return prodcut;
        }

        public void setProdcut(String prodcut) {
            this.prodcut = prodcut;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getPropertyCode() {
            return propertyCode;
        }

        public void setPropertyCode(String propertyCode) {
            this.propertyCode = propertyCode;
        }

        public int getProtectionPeriod() {
            return protectionPeriod;
        }

        public void setProtectionPeriod(int protectionPeriod) {
            this.protectionPeriod = protectionPeriod;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public void setPurchaser(String purchaser) {
            this.purchaser = purchaser;
        }

        /**
         * Returns the stored double unchanged, with no rounding.
         */
        public double getReceivableAmount() {
            return receivableAmount;
        }

        public void setReceivableAmount(double receivableAmount) {
            this.receivableAmount = receivableAmount;
        }

        public String getRightNeighbourPicture() {
            return rightNeighbourPicture;
        }

        public void setRightNeighbourPicture(String rightNeighbourPicture) {
            this.rightNeighbourPicture = rightNeighbourPicture;
        }

        public String getRiskLocation() {
            return riskLocation;
        }

        public void setRiskLocation(String riskLocation) {
            this.riskLocation = riskLocation;
        }

        public int getSettlement_period() {
            return settlement_period;
        }

        public void setSettlement_period(int settlement_period) {
            this.settlement_period = settlement_period;
        }

        public int getStarRate() {
            return starRate;
        }

        public void setStarRate(int starRate) {
            this.starRate = starRate;
        }

        public long getStockValue() {
            return stockValue;
        }

        public void setStockValue(long stockValue) {
            this.stockValue = stockValue;
        }

        public String getSubmitContent() {
            return submitContent;
        }

        public void setSubmitContent(String submitContent) {
            this.submitContent = submitContent;
        }

        /**
         * Distinct from systemAdjustedAmount, whose name differs by one word. Each has its own
         * accessors and neither is computed from the other.
         */
        public double getSystemAdjustAmount() {
            return systemAdjustAmount;
        }

        public void setSystemAdjustAmount(double systemAdjustAmount) {
            this.systemAdjustAmount = systemAdjustAmount;
        }

        /**
         * Returns its own stored double, independent of systemAdjustAmount.
         */
        public double getSystemAdjustedAmount() {
            return systemAdjustedAmount;
        }

        public void setSystemAdjustedAmount(double systemAdjustedAmount) {
            this.systemAdjustedAmount = systemAdjustedAmount;
        }

        public long getTotalSumInsured() {
            return totalSumInsured;
        }

        public void setTotalSumInsured(long totalSumInsured) {
            this.totalSumInsured = totalSumInsured;
        }

        public String getOldPolicyNo() {
            return oldPolicyNo;
        }

        public void setOldPolicyNo(String oldPolicyNo) {
            this.oldPolicyNo = oldPolicyNo;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public int getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(int propertyId) {
            this.propertyId = propertyId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public double getOverridingRate() {
            return overridingRate;
        }

        public void setOverridingRate(double overridingRate) {
            this.overridingRate = overridingRate;
        }

        public int getEndorsementStatus() {
            return endorsementStatus;
        }

        public void setEndorsementStatus(int endorsementStatus) {
            this.endorsementStatus = endorsementStatus;
        }

        public int getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(int commissionRate) {
            this.commissionRate = commissionRate;
        }

        /**
         * Reads product_code, not productCode. Both exist, so callers must pick the one the data
         * source actually fills.
         */
        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        /**
         * Returned raw as a double, while the other policy totals above are converted to long.
         */
        public double getPolicyDiscountedAmount() {
            return policyDiscountedAmount;
        }

        public void setPolicyDiscountedAmount(double policyDiscountedAmount) {
            this.policyDiscountedAmount = policyDiscountedAmount;
        }

        public int getPolicyId() {
            return policyId;
        }

        public void setPolicyId(int policyId) {
            this.policyId = policyId;
        }

        public int getIsNewCar() {
            return isNewCar;
        }

        public void setIsNewCar(int isNewCar) {
            this.isNewCar = isNewCar;
        }

        /**
         * Plain int returned as stored, 0 if never set, and not linked to policyAutoId or
         * policyId.
         */
        public int getPolicyAutoPersonId() {
            return policyAutoPersonId;
        }

        public void setPolicyAutoPersonId(int policyAutoPersonId) {
            this.policyAutoPersonId = policyAutoPersonId;
        }
    }


}
