/*
 * Holds a large set of mostly String properties, several lists of Risk objects and two numeric
 * fields, each reached through its own getter and setter pair. No getter reads another field
 * except getCategoryCode, which falls back to getProductCategoryCode. Getters differ in how they
 * report an unset field: some pass null through, some return an empty string, and some return the
 * string "0". Callers must know which kind a field is before they test it for absence. The only
 * conversion is in getModificationValue, which passes the stored double to
 * TextUtil.getRoundHalfUpValue and returns a long.
 */
package com.torbevan.fusepro.carstep.entity;

import androidx.databinding.BaseObservable;

import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.util.List;

/**
 * No field has an initialiser. A fresh instance therefore holds null for every string and list, 0
 * for isTrack and 0.0 for modificationValue until a setter runs.
 */
public class PropertyInsParam extends BaseObservable implements Serializable {
    /**
     * additional, additional1 to additional6 and additiona are separate fields. Setting any one of
     * them does not fill, clear or resize the others.
     */
    List<Risk> additional;
    public List<Risk> getAdditional() {
        return additional;
    }
    /**
     * Stores the reference it is given, so later changes the caller makes to that same list are
     * seen through getAdditional.
     */
    public void setAdditional(List<Risk> additional) {
        this.additional = additional;
    }
    String currency;//货币

    /**
     * Maps null to "". An explicitly stored empty string and a never-set currency therefore look
     * the same to callers.
     */
    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
    /**
     * Stored as a double but read back as a long, so a value passed to the setter is not what the
     * getter returns.
     */
    private double modificationValue;

    /**
     * The conversion runs on every read and leaves the stored double untouched, so repeated reads
     * give the same result. An instance whose setter never ran passes 0.0 to
     * TextUtil.getRoundHalfUpValue.
     */
    public long getModificationValue() {
        return TextUtil.getRoundHalfUpValue(modificationValue);
    }

    public void setModificationValue(double modificationValue) {
        this.modificationValue = modificationValue;
    }

    private String additionalModificationDetails;

    /**
     * Returns null when unset, unlike getModifiedInfo, which returns "" for the same case.
     */
    public String getAdditionalModificationDetails() {
        return additionalModificationDetails;
    }

    public void setAdditionalModificationDetails(String additionalModificationDetails) {
        this.additionalModificationDetails = additionalModificationDetails;
    }

    private String categoryCode;

    /**
     * Only a null categoryCode triggers the fallback, and getProductCategoryCode turns null into
     * "", so this never returns null. Example: categoryCode null and productCategoryCode "A1"
     * gives "A1"; both null gives ""; categoryCode "" gives "" without looking at
     * productCategoryCode.
     */
    public String getCategoryCode() {
        return categoryCode == null ? getProductCategoryCode() : categoryCode;
    }

    /**
     * Passing null here switches getCategoryCode back to reading productCategoryCode.
     */
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
    private String productCategoryCode;

    public String getProductCategoryCode() {
        return productCategoryCode == null ? "":productCategoryCode;
    }

    /**
     * While categoryCode is null, changing this value also changes what getCategoryCode returns.
     */
    public void setProductCategoryCode(String productCategoryCode) {
        this.productCategoryCode = productCategoryCode;
    }
    /**
     * Plain int with no range check, so any value is stored as given. It is independent of the
     * String field tracking.
     */
    private int isTrack;

    public int getIsTrack() {
        return isTrack;
    }

    public void setIsTrack(int isTrack) {
        this.isTrack = isTrack;
    }
    private String engine;

    /**
     * Returns "" when unset, while getEngineNo returns null for its own field. engine and engineNo
     * are never copied into each other.
     */
    public String getEngine() {
        return engine == null ? "":engine;
    }
    public void setEngine(String engine) {
        this.engine = engine;
    }
    private String chassis;

    /**
     * Same pattern as engine: returns "" when unset, while chassisNo is a separate field whose
     * getter can return null.
     */
    public String getChassis() {
        return chassis == null ? "":chassis;
    }

    public void setChassis(String chassis) {
        this.chassis = chassis;
    }
    private String corresAddress;

    public String getCorresAddress() {
        // Returns null when unset, unlike getCorresName and getCorresNumber, which both map null
        // to "".
        return corresAddress;
    }

    public void setCorresAddress(String corresAddress) {
        this.corresAddress = corresAddress;
    }

    private String corresName;

    public String getCorresName() {
        return corresName==null ? "":corresName;
    }

    public void setCorresName(String corresName) {
        this.corresName = corresName;
    }

    private String corresNumber;

    public String getCorresNumber() {
        return corresNumber == null ? "":corresNumber;
    }

    public void setCorresNumber(String corresNumber) {
        this.corresNumber = corresNumber;
    }

    private String post;

    public String getPost() {
        return post == null ? "":post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    private String paKtpNo;

    public String getPaKtpNo() {
        // Returns "" when unset. ktpNo is a separate field whose getter returns null, and neither
        // value feeds the other.
        return paKtpNo == null ? "":paKtpNo;
    }

    public void setPaKtpNo(String paKtpNo) {
        this.paKtpNo = paKtpNo;
    }
    private String policyAutoType;

    public String getPolicyAutoType() {
        // Defaults to "", whereas getPolicyType returns null for its own separate field.
        return policyAutoType == null ? "":policyAutoType;
    }

    public void setPolicyAutoType(String policyAutoType) {
        this.policyAutoType = policyAutoType;
    }
    /**
     * The six numbered lists have no shared size, order or content rule. Each getter returns the
     * stored reference or null.
     */
    List<Risk> additional1;
    List<Risk> additional2;
    List<Risk> additional3;
    List<Risk> additional4;
    List<Risk> additional5;
    List<Risk> additional6;

    public List<Risk> getAdditional1() {
        return additional1;
    }

    public void setAdditional1(List<Risk> additional1) {
        this.additional1 = additional1;
    }

    public List<Risk> getAdditional2() {
        return additional2;
    }

    public void setAdditional2(List<Risk> additional2) {
        this.additional2 = additional2;
    }

    public List<Risk> getAdditional3() {
        return additional3;
    }

    public void setAdditional3(List<Risk> additional3) {
        this.additional3 = additional3;
    }

    public List<Risk> getAdditional4() {
        return additional4;
    }

    public void setAdditional4(List<Risk> additional4) {
        this.additional4 = additional4;
    }

    public List<Risk> getAdditional5() {
        return additional5;
    }

    public void setAdditional5(List<Risk> additional5) {
        this.additional5 = additional5;
    }

    public List<Risk> getAdditional6() {
        return additional6;
    }

    public void setAdditional6(List<Risk> additional6) {
        this.additional6 = additional6;
    }

    /**
     * insuredEmail and insuredMobile have no null handling, so callers get null until the matching
     * setter runs.
     */
    String insuredEmail;

    public String getInsuredEmail() {
        return insuredEmail;
    }

    public void setInsuredEmail(String insuredEmail) {
        this.insuredEmail = insuredEmail;
    }

    String insuredMobile;

    public String getInsuredMobile() {
        return insuredMobile;
    }

    public void setInsuredMobile(String insuredMobile) {
        this.insuredMobile = insuredMobile;
    }

    /**
     * A list of lists kept apart from the numbered fields. It is not assembled from additional1 to
     * additional6, so filling those leaves this null unless setAdditiona is called.
     */
    List<List<Risk>> additiona;

    public List<List<Risk>> getAdditiona() {
        return additiona;
    }

    public void setAdditiona(List<List<Risk>> additiona) {
        this.additiona = additiona;
    }

    String productName;

    public String getProductName() {
        // Maps null to "", so the value can be shown or concatenated without a null check.
        return productName==null?"":productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * trackAddress, trackMobile and trackName all return null when unset. Nothing ties them to
     * isTrack.
     */
    String trackAddress;

    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    String trackMobile;

    public String getTrackMobile() {
        return trackMobile;
    }

    public void setTrackMobile(String trackMobile) {
        this.trackMobile = trackMobile;
    }

    String trackName;

    public String getTrackName() {
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;

    }

    /**
     * Stored as a String with no link to the int isTrack; setting one leaves the other as it was.
     */
    String tracking;

    public String getTracking() {
        return tracking;
    }

    public void setTracking(String tracking) {
        this.tracking = tracking;
    }

    /**
     * 生效时间
     */
    String effectiveTime;
    /**
     * 到期时间
     */
    String expireTime;

    public String getEffectiveTime() {
        // Returns the string "0" rather than "" when unset. An emptiness check therefore does not
        // detect a missing time; getExpireTime behaves the same way.
        return effectiveTime==null?"0":effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getExpireTime() {
        return expireTime==null?"0":expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * 保险公司
     */
    String insuranceCompany;
    /**
     * 地址
     */
    String insuredAddress;
    /**
     * 姓名
     */
    String insuredName;

    String policyType;

    public String getPolicyType() {
        // Returns null when unset, unlike getPolicyAutoType, which returns "".
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getInsuredAddress() {
        // insuredAddress, address, mailingAddress and corresAddress are four independent fields.
        // None falls back to another, and all return null when unset.
        return insuredAddress;
    }

    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = insuredAddress;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    /**
     * 地址
     */
    String address;


    /**
     * 管理费
     */
    String adminFee;
    /**
     * 事故后照片
     */
    String afterPicture;
    /**
     * 区域代码
     */
    String areaCode;
    /**
     * 事故前照片
     */
    String beforePicture;
    /**
     * 生日
     */
    String birthday;
    /**
     * 品牌
     */
    String brand;
    /**
     * bstk照片
     */
    String bstkPicture;
    /**
     * 类别
     */
    String category;
    /**
     * 类别名称
     */
    String categoryName;
    /**
     * 类别编号
     */
    String categoryNo;
    /**
     * 底盘号码
     */
    String chassisNo;
    /**
     * 颜色
     */
    String color;
    /**
     * 覆盖类型
     */
    String coverageType;
    /**
     * 驾驶证号
     */
    String driverLicense;
    /**
     * 驾驶证照片
     */
    String driverLicensePicture;
    /**
     * 发动机排量
     */
    String engineCapacity;
    /**
     * 发动机号码
     */
    String engineNo;
    /**
     * 发动机照片
     */
    String enginePicture;
    /**
     * 现有条件
     */
    String existingCondition;
    /**
     * 现有状况照片
     */
    String existingConditionPicture;
    /**
     * 性别
     */
    String gender;
    /**
     * 身份图片
     */
    String identityPicture;
    /**
     * 内饰图片
     */
    String interiorPicture;
    /**
     * 是手写的
     */
    String isHandwriting;
    /**
     * 是新车
     */
    String isNewCar;
    /**
     * 工作
     */
    String job;
    /**
     * KtpNo
     */
    String ktpNo;
    /**
     * 左图片
     */
    String leftPicture;
    /**
     * 加载年
     */
    String loadingYear;
    /**
     * 邮寄地址
     */
    String mailingAddress;
    /**
     * 修改费用
     */
    String modifiedFee;
    /**
     * 修改信息
     */
    String modifiedInfo;
    /**
     * 修改图片
     */
    String modifiedPicture;
    /**
     * 期间
     */
    String period;
    /**
     * 车牌号码
     */
    String plateNo;
    /**
     * 价格
     */
    String price;
    /**
     * 产品代码
     */
    String productCode;
    /**
     * 右图片
     */
    String rightPicture;
    /**
     * 系列
     */
    String series;

    /**
     * 服务费
     */
    String serviceFee;
    /**
     * SIM NPWP编号
     */
    String simNpwpNo;
    /**
     * TOTAL SUM INSURED
     */
    String totalSumInsured;
    /**
     * 类型
     */
    String type;
    /**
     * 使用性质
     */
    String useNature;
    /**
     * 年
     */
    String year;
    /**
     * 邮编
     */
    String zipCode;


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdminFee() {
        // adminFee and serviceFee return null when unset, while getModifiedFee returns "0", so fee
        // fields cannot all be tested the same way.
        return adminFee;
    }

    public void setAdminFee(String adminFee) {
        this.adminFee = adminFee;
    }

    public String getAfterPicture() {
        return afterPicture;
    }

    public void setAfterPicture(String afterPicture) {
        this.afterPicture = afterPicture;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getBeforePicture() {
        return beforePicture;
    }

    public void setBeforePicture(String beforePicture) {
        this.beforePicture = beforePicture;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBstkPicture() {
        return bstkPicture;
    }

    public void setBstkPicture(String bstkPicture) {
        this.bstkPicture = bstkPicture;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryNo() {
        // Returns "0" when unset. A numeric parse of the result then works, but "0" cannot be told
        // apart from a stored "0".
        return categoryNo == null ? "0":categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public String getChassisNo() {
        // Returns null when unset; chassis, with its "" default, is kept separately.
        return chassisNo;
    }

    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCoverageType() {
        // Returns "0" when unset, like getCategoryNo, rather than null.
        return coverageType == null ? "0":coverageType;
    }

    public void setCoverageType(String coverageType) {
        this.coverageType = coverageType;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getDriverLicensePicture() {
        return driverLicensePicture;
    }

    public void setDriverLicensePicture(String driverLicensePicture) {
        this.driverLicensePicture = driverLicensePicture;
    }

    public String getEngineCapacity() {
        return engineCapacity;
    }

    public void setEngineCapacity(String engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    public String getEngineNo() {
        // Returns null when unset, unlike getEngine, which returns "".
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getEnginePicture() {
        return enginePicture;
    }

    public void setEnginePicture(String enginePicture) {
        this.enginePicture = enginePicture;
    }

    public String getExistingCondition() {
        return existingCondition;
    }

    public void setExistingCondition(String existingCondition) {
        this.existingCondition = existingCondition;
    }

    public String getExistingConditionPicture() {
        return existingConditionPicture;
    }

    public void setExistingConditionPicture(String existingConditionPicture) {
        this.existingConditionPicture = existingConditionPicture;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdentityPicture() {
        return identityPicture;
    }

    public void setIdentityPicture(String identityPicture) {
        this.identityPicture = identityPicture;
    }

    public String getInteriorPicture() {
        return interiorPicture;
    }

    public void setInteriorPicture(String interiorPicture) {
        this.interiorPicture = interiorPicture;
    }

    public String getIsHandwriting() {
        // Returns "0" when unset, while getIsNewCar returns null, even though both flags are
        // stored as strings.
        return isHandwriting == null ? "0":isHandwriting;
    }

    public void setIsHandwriting(String isHandwriting) {
        this.isHandwriting = isHandwriting;
    }

    public String getIsNewCar() {
        return isNewCar;
    }

    public void setIsNewCar(String isNewCar) {
        this.isNewCar = isNewCar;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getKtpNo() {
        // Returns null when unset; paKtpNo, with its "" default, is a separate field.
        return ktpNo;
    }

    public void setKtpNo(String ktpNo) {
        this.ktpNo = ktpNo;
    }

    public String getLeftPicture() {
        return leftPicture;
    }

    public void setLeftPicture(String leftPicture) {
        this.leftPicture = leftPicture;
    }

    public String getLoadingYear() {
        // Returns null when unset, unlike getYear, which returns "0".
        return loadingYear;
    }

    public void setLoadingYear(String loadingYear) {
        this.loadingYear = loadingYear;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public String getModifiedFee() {
        // Returns "0" when unset. Any non-null text, numeric or not, is returned unchanged because
        // nothing here parses it.
        return modifiedFee == null ? "0":modifiedFee;
    }

    public void setModifiedFee(String modifiedFee) {
        this.modifiedFee = modifiedFee;
    }

    public String getModifiedInfo() {
        // Returns "" when unset, so an unset value and an explicitly cleared one read the same.
        return modifiedInfo == null ? "":modifiedInfo;
    }

    public void setModifiedInfo(String modifiedInfo) {
        this.modifiedInfo = modifiedInfo;
    }

    public String getModifiedPicture() {
        return modifiedPicture;
    }

    public void setModifiedPicture(String modifiedPicture) {
        this.modifiedPicture = modifiedPicture;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getPrice() {
        // Returns "0" when unset, while getTotalSumInsured returns "" for its own field. Any
        // stored text is returned as is, without parsing.
        return price == null ? "0":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getRightPicture() {
        return rightPicture;
    }

    public void setRightPicture(String rightPicture) {
        this.rightPicture = rightPicture;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getSimNpwpNo() {
        return simNpwpNo;
    }

    public void setSimNpwpNo(String simNpwpNo) {
        this.simNpwpNo = simNpwpNo;
    }

    public String getTotalSumInsured() {
        // Maps null to "" rather than "0", unlike the price and fee getters.
        return totalSumInsured == null ? "":totalSumInsured;
    }

    public void setTotalSumInsured(String totalSumInsured) {
        this.totalSumInsured = totalSumInsured;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUseNature() {
        return useNature;
    }

    public void setUseNature(String useNature) {
        this.useNature = useNature;
    }

    public String getYear() {
        // Returns "0" when unset. Example: a fresh instance gives "0" here but null from
        // getLoadingYear.
        return year == null ? "0":year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getZipCode() {
        // Returns null when unset, while getPost maps null to "". The two fields are independent.
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
