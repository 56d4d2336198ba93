/*
 * Carries one policy record: identifiers, vehicle and owner data, photo paths, contact data,
 * status codes, times and money amounts. Most money fields are stored as double and returned as
 * long through TextUtil.getRoundHalfUpValue, so a value given to a setter does not come back
 * unchanged. The helpers isEndorse, isMixPay, isNeedAgentPay, canEndorsement and isFreeze turn
 * coded fields into booleans. No method depends on another being called first. Unset int and long
 * fields read 0 and unset String fields read null.
 */
package com.quataro.customerlibrary.entity;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so the whole record can be written by Java serialization
 * as it is.
 */
public class CarPolicyInfo implements Serializable {

    /**
     * 保单启用时间
     */
    private long effectiveTime;

    /**
     * 保单承保时间
     */
    private long orderTime;

    /**
     * 是否收录 1： b状态 2 freeze状态
     */
    private String isBStatus;

    /**
     * Read by isFreeze, where only the exact string "2" counts as frozen; null, "1" or "02" do
     * not.
     */
    private String freeze;

    /**
     * 线下收取欠费信息
     */
    private String oldMainPolicyCode;

    private String oldFusePolicyCode;

    /**
     * 保单到期时间
     */
    private long expireTime;
    /**
     * 工单关联保单使用的id
     * 使用这个id
     */
    private String policyAutoId;
    /**
     * 保单ID
     */
    private long policyId;
    /**
     * 保单号
     */
    private String fuseCode;
    /**
     * 汽车型号
     */
    private String autoCategoryName;
    /**
     * 保险公司（第三方）
     */
    private String insuranceCompany;
    /**
     * 保险公司编码
     */
    private String areaCode;
    /**
     * 产品
     */
    private String prodcut;
    /**
     * 汽车品牌
     */
    private String brand;
    /**
     * 汽车型号
     */
    private String type;
    /**
     * 汽车用法
     */
    private String usage;
    /**
     * 汽车出厂年份
     */
    private String year;
    /**
     * 汽车具体型号
     */
    private String series;
    /**
     * 车主姓名
     */
    private String name;
    /**
     * 被保险人证件号
     */
    private String iDCard;
    /**
     * 计费车型（汽车车型标准值）
     */
    private String categoryShortName;
    /**
     * 行驶证(图片)
     */
    private String driverLicensePic;
    /**
     * 保单类型(1:正常购买，2:分期，3:储金卡，4:free,5:coin,6:升级保单,10:充值产品，11:Married产品，12:周Married产品，13:Carpool产品,14:VIP102)：
     */
    private int policyType;
    /**
     * 保单信息生效类型（数风控使用 0:生效  1:承保）
     */
    private int tsiType;

    /**
     * Held as int and read as a boolean by isMixPay(), where only 1 is true; the method shares
     * this field's name, which Java allows.
     */
    private int isMixPay;
    private String endorsementPolicyCode;
    private String endorsePolicy;
    /**
     * The endorse amounts are long fields, and their getters return them as stored, without the
     * TextUtil step that the double amounts go through.
     */
    private long endorseAdminfee;
    private long endorseServicefee;
    private long endorseInsurance;
    private long endorseRider;
    private String trackAddress;
    /**
     * No boolean helper reads this flag, so callers compare the int themselves; an unset value
     * reads 0.
     */
    private int isTrack;
    private int carType;
    private String oldPolicyPicture;
    private String productCode;
    private String hartaKtpNo;
    private String hartaKtpPicture;
    private String hartaKtpPicturePath;
    private String categoryCode;
    private int categoryNo;
    /**
     * Stored as double and exposed by getInsuredValue as a long through TextUtil, like the other
     * double amounts.
     */
    private double insuredValue;
    /**
     * Path and picture strings such as categoryIconPath are returned exactly as set, with no
     * format check.
     */
    private String categoryIconPath;

    /**
     * 有效状态（0未使用;1已使用;2:过期；3:升级；4:保单终止；5:保单退款下单）
     */
    private int policyStatus;
    /**
     * 0：未支付（未支付且未过期）  1:已支付 2：已过期
     */
    private int payStatus;

    /**
     * 状态：0已使用；1未使用  2:过期；3:升级；4:保单终止；5:保单退款下单支付（周期费，保证金，楚天假）
     */
    private int operationStatus;


    /**
     * 续保：1可续保 2不可续保
     */
    private int canRenew;
    /**
     * 续保价格
     */
    private double renewAmount;
    /**
     * Plain int flag with no helper; the default 0 and an explicit 0 cannot be told apart.
     */
    private int isOutPolicy;
    /**
     * 手写保单状态（0:有效；1:失效）
     */
    private int isHandwriting;


    /**
     * 车主id证件类型(1.ktp 2 sim 3.passport)
     */
    private String job;

    /**
     * 汽车对应的一级分类名称
     */
    private String categoryName;

    /**
     * Harta收取金额
     */
    private double payAmount;

    /**
     * 勘测时间
     */
    private long surveyTime;

    /**
     * Times here, such as surveyTime, payTime, orderTime and expireTime, are raw longs returned as
     * stored with no unit conversion; an unset time reads 0.
     */
    public long getSurveyTime() {
        return surveyTime;
    }

    public void setSurveyTime(long surveyTime) {
        this.surveyTime = surveyTime;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * isNewCar is declared below its accessors; where a field sits in the class has no effect on
     * access.
     */
    public int getIsNewCar() {
        return isNewCar;
    }

    public void setIsNewCar(int isNewCar) {
        this.isNewCar = isNewCar;
    }

    /**
     * 是否是新车
     */
    private int isNewCar;

    /**
     * 管理费用
     */
    private double adminFee;
    /**
     * 服务费用
     */
    private double serviceFee;

    /**
     * Money getters follow one pattern: the double field is passed to TextUtil.getRoundHalfUpValue
     * and its long result is returned. After setAdminFee(2500.5), getAdminFee() cannot return
     * 2500.5; it returns whichever whole number the helper yields.
     */
    public long getAdminFee() {
        return TextUtil.getRoundHalfUpValue(adminFee);
    }

    /**
     * Takes a double although the getter returns long, so a caller reading the value back must
     * expect a whole number.
     */
    public void setAdminFee(double adminFee) {
        this.adminFee = adminFee;
    }

    /**
     * Same double-to-long path as getAdminFee.
     */
    public long getServiceFee() {
        return TextUtil.getRoundHalfUpValue(serviceFee);
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * 承保范围 1 基础, 2 全面, 3 火险及地震台风,, 4 全面加固网络
     */
    private int insuranceCoverage;

    /**
     * Returns the raw coverage code; nothing here checks that it is one of the documented values.
     */
    public int getInsuranceCoverage() {
        return insuranceCoverage;
    }

    public void setInsuranceCoverage(int insuranceCoverage) {
        this.insuranceCoverage = insuranceCoverage;
    }

    /**
     * 保单金额
     */
    private double price;
    /**
     * Rounded through TextUtil like the other amounts; price, policyAmount and totalSumInsured are
     * separate fields, and none is derived from another here.
     */
    public long getPrice() {
        return TextUtil.getRoundHalfUpValue(price);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * basicAmount is declared just below and goes through the same TextUtil step as price.
     */
    public long getBasicAmount() {
        return TextUtil.getRoundHalfUpValue(basicAmount);
    }

    public void setBasicAmount(double basicAmount) {
        this.basicAmount = basicAmount;
    }
    private double basicAmount;

    /**
     * operationStatus and policyStatus are separate ints with separate setters; setting one leaves
     * the other unchanged.
     */
    public int getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(int operationStatus) {
        this.operationStatus = operationStatus;
    }

    /**
     * 实际支付金额
     */
    private double actualPaymentAmount;

    /**
     * Returns the stored payment amount through the TextUtil step; it is not computed here from
     * price minus discounts.
     */
    public long getActualPaymentAmount() {
        return TextUtil.getRoundHalfUpValue(actualPaymentAmount);
    }

    public void setActualPaymentAmount(double actualPaymentAmount) {
        this.actualPaymentAmount = actualPaymentAmount;
    }

    /**
     * Amount getters return bare numbers, and the currency is held only in this String, so a
     * caller formatting an amount has to read it from here.
     */
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 币种
     */
    private String currency;

    /**
     * discountamount and discountAmountShow are independent fields. setDiscountamount does not
     * update the shown amount, and the two accessor names differ in letter case.
     */
    public long getDiscountamount() {
        return TextUtil.getRoundHalfUpValue(discountamount);
    }

    public void setDiscountamount(double discountamount) {
        this.discountamount = discountamount;
    }

    /**
     * vip
     */
    private double discountamount;

    public long getDiscountAmountShow() {
        return TextUtil.getRoundHalfUpValue(discountAmountShow);
    }

    public void setDiscountAmountShow(double discountAmountShow) {
        this.discountAmountShow = discountAmountShow;
    }

    /**
     * Cashback/vip付金额
     */
    private double discountAmountShow;

    /**
     * 支付时间
     */
    private long payTime;

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getProdcut() {
        return prodcut;
    }

    public void setProdcut(String prodcut) {
        this.prodcut = prodcut;
    }

    public String getAdditionalModificationDetails() {
        return additionalModificationDetails;
    }

    public void setAdditionalModificationDetails(String additionalModificationDetails) {
        this.additionalModificationDetails = additionalModificationDetails;
    }

    /**
     * 附加改装详情
     */
    private String additionalModificationDetails;
    /**
     * 地址
     */
    private String address;
    /**
     * 验车后照片
     */
    private String afterPhoto;

    /**
     * Address and contact strings are stored and returned unchanged; address, contactAddress,
     * mailingAddress and corresAddress are four separate fields.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAfterPhoto() {
        return afterPhoto;
    }

    public void setAfterPhoto(String afterPhoto) {
        this.afterPhoto = afterPhoto;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * beforePicture and the other photo fields are plain Strings returned as stored, and they are
     * null when never set.
     */
    public String getBeforePicture() {
        return beforePicture;
    }

    public void setBeforePicture(String beforePicture) {
        this.beforePicture = beforePicture;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDriverLicensePic() {
        return driverLicensePic;
    }

    public void setDriverLicensePic(String driverLicensePic) {
        this.driverLicensePic = driverLicensePic;
    }

    /**
     * effectiveTime and expireTime are stored independently; nothing here keeps the expiry after
     * the start.
     */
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

    public String getEnginePhoto() {
        return enginePhoto;
    }

    public void setEnginePhoto(String enginePhoto) {
        this.enginePhoto = enginePhoto;
    }

    public String getExistingCondition() {
        return existingCondition;
    }

    public void setExistingCondition(String existingCondition) {
        this.existingCondition = existingCondition;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getFuseCode() {
        return fuseCode;
    }

    public void setFuseCode(String fuseCode) {
        this.fuseCode = fuseCode;
    }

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

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getInsuranceNumber() {
        return insuranceNumber;
    }

    public void setInsuranceNumber(String insuranceNumber) {
        this.insuranceNumber = insuranceNumber;
    }

    public String getInteriorPhoto() {
        return interiorPhoto;
    }

    public void setInteriorPhoto(String interiorPhoto) {
        this.interiorPhoto = interiorPhoto;
    }

    public String getLeftPhoto() {
        return leftPhoto;
    }

    public void setLeftPhoto(String leftPhoto) {
        this.leftPhoto = leftPhoto;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    /**
     * Rounded through TextUtil; mainPolicyAmount and mainPolicyNumber are set separately and are
     * not checked against each other.
     */
    public long getMainPolicyAmount() {
        return TextUtil.getRoundHalfUpValue(mainPolicyAmount);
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Same TextUtil double-to-long path; modificationValue is separate from
     * additionalModificationDetails, which is text.
     */
    public long getModificationValue() {
        return TextUtil.getRoundHalfUpValue(modificationValue);
    }

    public void setModificationValue(double modificationValue) {
        this.modificationValue = modificationValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNonStandard() {
        return nonStandard;
    }

    public void setNonStandard(String nonStandard) {
        this.nonStandard = nonStandard;
    }

    /**
     * payStatus and bsPayStatus are separate fields, and this getter returns only payStatus.
     */
    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    /**
     * Rounded through TextUtil; policyAmount has no link to price or totalSumInsured in this
     * class.
     */
    public long getPolicyAmount() {
        return TextUtil.getRoundHalfUpValue(policyAmount);
    }

    public void setPolicyAmount(double policyAmount) {
        this.policyAmount = policyAmount;
    }

    public String getPolicyAutoId() {
        return policyAutoId;
    }

    public void setPolicyAutoId(String policyAutoId) {
        this.policyAutoId = policyAutoId;
    }

    /**
     * policyId is a long and policyAutoId is a separate String; neither is derived from the other
     * here.
     */
    public long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(long policyId) {
        this.policyId = policyId;
    }

    /**
     * Returns the raw status code; an unset record reads 0, the same as an explicit 0.
     */
    public int getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(int policyStatus) {
        this.policyStatus = policyStatus;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPreExisting() {
        return preExisting;
    }

    public void setPreExisting(String preExisting) {
        this.preExisting = preExisting;
    }

    public String getRightPhoto() {
        return rightPhoto;
    }

    public void setRightPhoto(String rightPhoto) {
        this.rightPhoto = rightPhoto;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    /**
     * Rounded through TextUtil like the other double amounts.
     */
    public long getTotalSumInsured() {
        return TextUtil.getRoundHalfUpValue(totalSumInsured);
    }

    public void setTotalSumInsured(double totalSumInsured) {
        this.totalSumInsured = totalSumInsured;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * 地址
     */
    private String contactAddress;
    /**
     * 联系人
     */
    private String contactName;
    /**
     * 电话
     */
    private String contactMobile;
    /**
     * 车辆归属地址
     */
    private String corresAddress;
    /**
     * 0：Harta没收费；1：Harta已收费；2：Harta需要代收费
     */
    private int bsAgentPay;
    /**
     * 车辆归属人姓名
     */
    private String corresName;
    /**
     * 归属人手机号
     */
    private String corresNumber;
    /**
     * These fields are declared after or between their accessors; Java resolves them regardless of
     * order.
     */
    private String beforePicture;
    private String bstkPicture;
    public String getBstkPicture() {
        return bstkPicture;
    }
    public void setBstkPicture(String bstkPicture) {
        this.bstkPicture = bstkPicture;
    }
    private String color;
    private String company;
    private double totalSumInsured;
    private String email;
    private String enginePhoto;
    private String existingCondition;
    private String iDCardPic;
    private String insuranceNumber;
    private String interiorPhoto;
    private String leftPhoto;
    private String mailingAddress;
    private double mainPolicyAmount;
    private String mainPolicyNumber;
    private String mobile;
    private double modificationValue;
    private String nonStandard;
    private String plateNo;
    private String chassis;
    private String engine;
    /**
     * 保险金额
     */
    private double policyAmount;
    private String post;
    private String preExisting;
    private String rightPhoto;

    public String getChassis() {
        return chassis;
    }

    public void setChassis(String chassis) {
        this.chassis = chassis;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    /**
     * True only when isEndorse is exactly 1; 0, 2 or the unset default 0 all give false.
     */
    public boolean isEndorse() {
        return isEndorse == 1;
    }

    /**
     * Returns the raw int for callers that need the code itself rather than the isEndorse() test.
     */
    public int getIsEndorse() {
        return isEndorse;
    }

    public void setIsEndorse(int isEndorse) {
        this.isEndorse = isEndorse;
    }

    private int isEndorse;

    /**
     * Returns bsPayStatus as stored; no method in this class reads it.
     */
    public int getBsPayStatus() {
        return bsPayStatus;
    }

    public void setBsPayStatus(int bsPayStatus) {
        this.bsPayStatus = bsPayStatus;
    }

    public long getBsPayTime() {
        return bsPayTime;
    }

    public void setBsPayTime(long bsPayTime) {
        this.bsPayTime = bsPayTime;
    }
    /**
     * 针对 付款状态 废弃
     * bs 订单合同付款
     */
    private int bsPayStatus;
    /**
     * 针对 付款状态 废弃
     * 不使用这个了
     */
    private long bsPayTime;

    /**
     * additionalTotal is a stored value rounded through TextUtil; it is not summed here from any
     * list.
     */
    public long getAdditionalTotal() {
        return TextUtil.getRoundHalfUpValue(additionalTotal);
    }

    public void setAdditionalTotal(double additionalTotal) {
        this.additionalTotal = additionalTotal;
    }

    /**
     * 附加条款总合价格
     */
    private double additionalTotal;
    /**
     * 0：Harta没收费；1：Harta已收费；2：Harta需要代收费
     */
    public boolean isNeedAgentPay() {
        // Only code 2 gives true; 0, 1 and the unset default 0 all give false.
        return bsAgentPay == 2;
    }

    public int getBsAgentPay() {
        return bsAgentPay;
    }

    public void setBsAgentPay(int bsAgentPay) {
        this.bsAgentPay = bsAgentPay;
    }

    public String getOldMainPolicyCode() {
        return oldMainPolicyCode;
    }

    /**
     * Returns the raw policyType code; no helper here maps it to anything.
     */
    public int getPolicyType() {
        return policyType;
    }

    public void setPolicyType(int policyType) {
        this.policyType = policyType;
    }

    public void setOldMainPolicyCode(String oldMainPolicyCode) {
        this.oldMainPolicyCode = oldMainPolicyCode;
    }

    public String getOldFusePolicyCode() {
        return oldFusePolicyCode;
    }

    /**
     * bsRudeAmount and payAmount are separate doubles, and each is rounded through TextUtil by its
     * own getter.
     */
    public long getBsRudeAmount() {
        return TextUtil.getRoundHalfUpValue(bsRudeAmount);
    }

    public void setBsRudeAmount(double bsRudeAmount) {
        this.bsRudeAmount = bsRudeAmount;
    }
    /**
     * Harta收取金额
     */
    private double bsRudeAmount;

    public void setOldFusePolicyCode(String oldFusePolicyCode) {
        this.oldFusePolicyCode = oldFusePolicyCode;
    }

    /**
     * Compares the String isBStatus to "1" with equals, so null gives false without an exception,
     * and "01" or " 1" also give false.
     */
    public boolean canEndorsement() {
        return isBStatus != null && isBStatus.equals("1");
    }

    /**
     * Reads freeze, not isBStatus; it is true only for the exact string "2", and null gives false.
     */
    public boolean isFreeze() {
        return freeze != null && freeze.equals("2");
    }

    /**
     * 秒付日期
     */
    private String paymentProofPath;

    /**
     * The matching setter, setPaymentProofPath, sits further down; the value is returned as
     * stored.
     */
    public String getPaymentProofPath() {
        return paymentProofPath;
    }

    /**
     * 批单号
     */
    private String endorsementCode;

    public String getEndorsementCode() {
        return endorsementCode;
    }

    /**
     * Held as int, so a code written with a leading zero comes back as a plain number: 04 reads as
     * 4.
     */
    public int getEndorsementStatus() {
        return endorsementStatus;
    }

    public void setEndorsementStatus(int endorsementStatus) {
        this.endorsementStatus = endorsementStatus;
    }

    /**
     * 批单状态：00 未使用
     * 01 已使用
     * 02 已过期（由于批单保险期间结束时间小于系统当前日期）
     * 03 升级
     * 04 保单终止（生成批单后，可能保单已过期，业务需要隐藏使用下拉框的权利）
     * 05 保单退款下单（保金需要退回给harta,提前下批单代表未使用）
     **/
    private int endorsementStatus;

    public void setEndorsementCode(String endorsementCode) {
        this.endorsementCode = endorsementCode;
    }

    /**
     * Harta 是否支付过
     */
    public int getBsOperationStatus() {
        return bsOperationStatus;
    }

    public void setBsOperationStatus(int bsOperationStatus) {
        this.bsOperationStatus = bsOperationStatus;
    }

    private int bsOperationStatus;

    public void setPaymentProofPath(String paymentProofPath) {
        this.paymentProofPath = paymentProofPath;
    }

    /**
     * True only when isMixPay is 1; any other value, including the unset 0, gives false.
     */
    public boolean isMixPay() {
        return isMixPay == 1;
    }

    /**
     * Returns the raw int, so callers can tell apart codes other than 1, which isMixPay() all
     * turns into false.
     */
    public int getIsMixPay() {
        return isMixPay;
    }

    public void setIsMixPay(int isMixPay) {
        this.isMixPay = isMixPay;
    }

    public String getEndorsementPolicyCode() {
        return endorsementPolicyCode;
    }

    public void setEndorsementPolicyCode(String endorsementPolicyCode) {
        this.endorsementPolicyCode = endorsementPolicyCode;
    }

    public String getEndorsePolicy() {
        return endorsePolicy;
    }

    public void setEndorsePolicy(String endorsePolicy) {
        this.endorsePolicy = endorsePolicy;
    }

    /**
     * Returned exactly as stored, with no TextUtil step, because the field is already a long.
     */
    public long getEndorseAdminfee() {
        return endorseAdminfee;
    }

    public void setEndorseAdminfee(long endorseAdminfee) {
        this.endorseAdminfee = endorseAdminfee;
    }

    public long getEndorseServicefee() {
        return endorseServicefee;
    }

    public void setEndorseServicefee(long endorseServicefee) {
        this.endorseServicefee = endorseServicefee;
    }

    public long getEndorseInsurance() {
        return endorseInsurance;
    }

    public void setEndorseInsurance(long endorseInsurance) {
        this.endorseInsurance = endorseInsurance;
    }

    public long getEndorseRider() {
        return endorseRider;
    }

    public void setEndorseRider(long endorseRider) {
        this.endorseRider = endorseRider;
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

    /**
     * Raw string; isFreeze() is the test that interprets it.
     */
    public String getFreeze() {
        return freeze;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    /**
     * Raw string; canEndorsement() is the test that interprets it.
     */
    public String getIsBStatus() {
        return isBStatus;
    }

    public void setIsBStatus(String isBStatus) {
        this.isBStatus = isBStatus;
    }

    public String getCorresAddress() {
        return corresAddress;
    }

    public void setCorresAddress(String corresAddress) {
        this.corresAddress = corresAddress;
    }

    public String getCorresName() {
        return corresName;
    }

    public void setCorresName(String corresName) {
        this.corresName = corresName;
    }

    public String getCorresNumber() {
        return corresNumber;
    }

    public void setCorresNumber(String corresNumber) {
        this.corresNumber = corresNumber;
    }

    public String getCategoryShortName() {
        return categoryShortName;
    }

    public void setCategoryShortName(String categoryShortName) {
        this.categoryShortName = categoryShortName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public int getIsOutPolicy() {
        return isOutPolicy;
    }

    public void setIsOutPolicy(int isOutPolicy) {
        this.isOutPolicy = isOutPolicy;
    }

    /**
     * carType is a raw int with no helper and reads 0 when unset.
     */
    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public int getIsHandwriting() {
        return isHandwriting;
    }

    public void setIsHandwriting(int isHandwriting) {
        this.isHandwriting = isHandwriting;
    }

    public String getOldPolicyPicture() {
        return oldPolicyPicture;
    }

    public void setOldPolicyPicture(String oldPolicyPicture) {
        this.oldPolicyPicture = oldPolicyPicture;
    }

    public String getAutoCategoryName() {
        return autoCategoryName;
    }

    public void setAutoCategoryName(String autoCategoryName) {
        this.autoCategoryName = autoCategoryName;
    }

    /**
     * Raw code; an unset record reads 0, which is neither of the two codes documented on the
     * field.
     */
    public int getCanRenew() {
        return canRenew;
    }

    public void setCanRenew(int canRenew) {
        this.canRenew = canRenew;
    }

    /**
     * productCode is a String kept apart from the prodcut field; setting one does not change the
     * other.
     */
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * renewAmount goes through the same TextUtil double-to-long step as the other amounts.
     */
    public long getRenewAmount() {
        return TextUtil.getRoundHalfUpValue(renewAmount);
    }

    public void setRenewAmount(double renewAmount) {
        this.renewAmount = renewAmount;
    }

    public String getHartaKtpNo() {
        return hartaKtpNo;
    }

    public void setHartaKtpNo(String hartaKtpNo) {
        this.hartaKtpNo = hartaKtpNo;
    }

    public String getHartaKtpPicture() {
        return hartaKtpPicture;
    }

    public void setHartaKtpPicture(String hartaKtpPicture) {
        this.hartaKtpPicture = hartaKtpPicture;
    }

    public String getHartaKtpPicturePath() {
        return hartaKtpPicturePath;
    }

    public void setHartaKtpPicturePath(String hartaKtpPicturePath) {
        this.hartaKtpPicturePath = hartaKtpPicturePath;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * categoryNo is an int and categoryCode is a String; both are set independently of
     * categoryName and categoryShortName.
     */
    public int getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(int categoryNo) {
        this.categoryNo = categoryNo;
    }

    /**
     * Raw tsiType code; an unset record reads 0.
     */
    public int getTsiType() {
        return tsiType;
    }

    public void setTsiType(int tsiType) {
        this.tsiType = tsiType;
    }

    public long getInsuredValue() {
        return TextUtil.getRoundHalfUpValue(insuredValue);
    }

    public void setInsuredValue(double insuredValue) {
        this.insuredValue = insuredValue;
    }

    public String getCategoryIconPath() {
        return categoryIconPath;
    }

    public void setCategoryIconPath(String categoryIconPath) {
        this.categoryIconPath = categoryIconPath;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    /**
     * Last of the TextUtil-rounded amounts. payAmount is distinct from actualPaymentAmount and
     * bsRudeAmount, and each has its own setter.
     */
    public long getPayAmount() {
        return TextUtil.getRoundHalfUpValue(payAmount);
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

}
