/*
 * Holds one insurance claim's details, and the linked policy's, as a plain serializable bean, and
 * turns some raw values into display text. Most String getters return an empty string for null,
 * categoryShortName returns "-", and the two list getters return a new empty list, so callers can
 * bind values without null checks. getPolicyAmount reads the currency from the BaseCustomerInfor
 * singleton and trims the raw amount through subZeroAndDot before adding separators. The time
 * getters format the long timestamps through FormatUtils.millis2Str, using the base customer's
 * time zone when one is set and the two-argument overload when it is not. Setters store values as
 * given, with no checks.
 */
package com.torbevan.fusepro.claim.bean;

import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields have package access except payTime, so code in this package can read them directly and
 * get null where the getters would give "" or "-". Because the class implements Serializable,
 * every field type must also be serializable for an instance to be written out, including the
 * element types of the two list fields.
 */
public class ClaimDetailsBean implements Serializable {

    String onRisk;
    /**
     * Path, image, file name and file fields come in numbered One, Two and Three slots; each
     * getter below maps null to "".
     */
    String spkFileOnePath;
    String spkFileThreePath;
    String spkFileTwoPath;
    String spkImageOnePath;
    String spkImageThreePath;
    String spkImageTwoPath;

    String spkFileNameOne;
    String spkFileNameThree;
    String spkFileNameTwo;

    String spkFileOne;
    String spkFileThree;
    String spkFileTwo;
    String spkImageOne;  //spk图片
    String spkImageThree;  //spk图片
    String spkImageTwo;  //spk图片

    String remarks; //备注
    List<RemarksListBean> remarksList;//备注列表

    String categoryShortName; //案件类型
    /**
     * Held as an int, while latestNews is a String, so comparing the current stage with the
     * previous one needs a conversion.
     */
    int prevLatestNews; //前一阶段
    String prevUpdateTime; //前一阶段最后更新时间

    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    int TPLIncident;
    String agentMobile;
    String agentName;
    String agentTypeCode; //	代理商口令码Agent Code
    String agentTypeName; //	代理商名称Agent Name
    String channelCompanyCode; //	分公司代码Branch Code
    String channelCompanyName; //	分公司名称Branch Name
    String chronologyIncident;
    String claimCode; //理赔编号
    String claimResult;
    String claimStatus; //原始理赔状态
    String companyPolicyCode; //投保单号 Application Form No.
    /**
     * The long timestamps default to 0. getCoveragePeriod, getPolicytime and getPayTimes treat 0
     * or below as unset and show "-". getEventDates and getEventSurveyDates have no such check.
     */
    long createTime; //保单创建时间
    long effectiveTime; //保单生效时间
    long expiredTime; //保单到期时间
    long estimateSurveyDate; //预计勘察的日期
    long eventDate; //事故发生的时间
    String fusePolicyCode; //	保单号Policy Code
    long id;
    String idPhoto;
    String idSim;
    String idStnk;
    String insuranceCompanyCode; //小分公司代码
    String insuranceCompanyLogo; //	保险公司logo
    String insuranceCompanyName; //	小分公司名称
    String insuredName; //	被保险人姓名
    String latestNews; //	保险日志，理赔阶段
    String locationCityCode;
    String locationCityText; //发生地点-城市
    String locationIncidentCode;
    String locationIncidentText; //发生地点-详细
    String mainPolicyCode;
    long orderTime; //	保单购买时间
    int payStatus; //支付状态
    /**
     * The only private field, so it is read through getPayTime or the formatted getPayTimes.
     */
    private long payTime;
    String paymentMethod;//	支付方式
    /**
     * Raw numeric text. getPolicyAmount adds the currency, trims the zeros and adds separators on
     * each call, and the stored value is never changed.
     */
    String policyAmount; //	保险金额 投保金额
    int policyStatus;//	保单状态
    int policyType; //	保险类型
    String productCode;
    String productName;
    String reporterEmail;
    String reporterName;
    String reporterTelephone;
    String reprotVia;  //	报案渠道
    String spkNumber;
    String surveyDate; //	勘察日期
    String surveyLocation;
    String vehicleImageFive;
    String vehicleImageFour; //	车辆照片4链接 Vehicle picture
    String vehicleImageOne;
    String vehicleImageSix;
    String vehicleImageThree;
    String vehicleImageTwo;
    String workShopAddress;
    String workShopDetails;
    String workShopName; //修理商名称
    String workShopTelephone; //修理商电话

    /**
     * Returns "" for null, like most String getters here, so text views never receive null.
     */
    public String getOnRisk() {
        return onRisk == null ? "" : onRisk;
    }

    public void setOnRisk(String onRisk) {
        this.onRisk = onRisk;
    }

    public String getSpkFileOnePath() {
        return spkFileOnePath==null?"":spkFileOnePath;
    }

    public void setSpkFileOnePath(String spkFileOnePath) {
        this.spkFileOnePath = spkFileOnePath;
    }

    public String getSpkFileThreePath() {
        return spkFileThreePath==null?"":spkFileThreePath;
    }

    public void setSpkFileThreePath(String spkFileThreePath) {
        this.spkFileThreePath = spkFileThreePath;
    }

    public String getSpkFileTwoPath() {
        return spkFileTwoPath==null?"":spkFileTwoPath;
    }

    public void setSpkFileTwoPath(String spkFileTwoPath) {
        this.spkFileTwoPath = spkFileTwoPath;
    }

    public String getSpkImageOnePath() {
        return spkImageOnePath==null?"":spkImageOnePath;
    }

    public void setSpkImageOnePath(String spkImageOnePath) {
        this.spkImageOnePath = spkImageOnePath;
    }

    public String getSpkImageThreePath() {
        return spkImageThreePath==null?"":spkImageThreePath;
    }

    public void setSpkImageThreePath(String spkImageThreePath) {
        this.spkImageThreePath = spkImageThreePath;
    }

    public String getSpkImageTwoPath() {
        return spkImageTwoPath==null?"":spkImageTwoPath;
    }

    public void setSpkImageTwoPath(String spkImageTwoPath) {
        this.spkImageTwoPath = spkImageTwoPath;
    }

    public String getSpkFileNameOne() {
        return spkFileNameOne==null?"":spkFileNameOne;
    }

    public void setSpkFileNameOne(String spkFileNameOne) {
        this.spkFileNameOne = spkFileNameOne;
    }

    public String getSpkFileNameThree() {
        return spkFileNameThree==null?"":spkFileNameThree;
    }

    public void setSpkFileNameThree(String spkFileNameThree) {
        this.spkFileNameThree = spkFileNameThree;
    }

    public String getSpkFileNameTwo() {
        return spkFileNameTwo==null?"":spkFileNameTwo;
    }

    public void setSpkFileNameTwo(String spkFileNameTwo) {
        this.spkFileNameTwo = spkFileNameTwo;
    }

    public String getSpkFileOne() {
        return spkFileOne==null?"":spkFileOne;
    }

    public void setSpkFileOne(String spkFileOne) {
        this.spkFileOne = spkFileOne;
    }

    public String getSpkFileThree() {
        return spkFileThree==null?"":spkFileThree;
    }

    public void setSpkFileThree(String spkFileThree) {
        this.spkFileThree = spkFileThree;
    }

    public String getSpkFileTwo() {
        return spkFileTwo==null?"":spkFileTwo;
    }

    public void setSpkFileTwo(String spkFileTwo) {
        this.spkFileTwo = spkFileTwo;
    }

    public String getSpkImageOne() {
        return spkImageOne==null?"":spkImageOne;
    }

    public void setSpkImageOne(String spkImageOne) {
        this.spkImageOne = spkImageOne;
    }

    public String getSpkImageThree() {
        return spkImageThree==null?"":spkImageThree;
    }

    public void setSpkImageThree(String spkImageThree) {
        this.spkImageThree = spkImageThree;
    }

    public String getSpkImageTwo() {
        return spkImageTwo==null?"":spkImageTwo;
    }

    public void setSpkImageTwo(String spkImageTwo) {
        this.spkImageTwo = spkImageTwo;
    }

    public String getRemarks() {
        return remarks==null?"":remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * When remarksList is null, a new ArrayList is returned but not stored. Items added to that
     * returned list are lost, so use setRemarksList to attach entries.
     */
    public List<RemarksListBean> getRemarksList() {
        return remarksList==null? new ArrayList<>() : remarksList;
    }

    public void setRemarksList(List<RemarksListBean> remarksList) {
        this.remarksList = remarksList;
    }

    /**
     * Declared between the methods rather than with the other fields. Its getter follows the same
     * pattern as getRemarksList: a new, unstored empty list when the field is null.
     */
    List<RepairNewsList> repairNewsList; //	理赔进度列表
    public List<RepairNewsList> getRepairNewsList() {
        return repairNewsList==null? new ArrayList<>():repairNewsList;
    }

    public void setRepairNewsList(List<RepairNewsList> repairNewsList) {
        this.repairNewsList = repairNewsList;
    }

    /**
     * Falls back to "-" instead of "", so an unknown case type shows a visible dash placeholder.
     */
    public String getCategoryShortName() {
        return categoryShortName==null?"-":categoryShortName;
    }

    public void setCategoryShortName(String categoryShortName) {
        this.categoryShortName = categoryShortName;
    }

    public int getPrevLatestNews() {
        return prevLatestNews;
    }

    public void setPrevLatestNews(int prevLatestNews) {
        this.prevLatestNews = prevLatestNews;
    }

    /**
     * Returns the field as stored, with no "" fallback, so callers must handle null.
     */
    public String getPrevUpdateTime() {
        return prevUpdateTime;
    }

    public void setPrevUpdateTime(String prevUpdateTime) {
        this.prevUpdateTime = prevUpdateTime;
    }

    /**
     * The getter and setter keep the field's capitalised name as it stands.
     */
    public int getTPLIncident() {
        return TPLIncident;
    }

    public void setTPLIncident(int TPLIncident) {
        this.TPLIncident = TPLIncident;
    }

    public String getAgentMobile() {
        return agentMobile==null?"":agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public String getAgentName() {
        return agentName==null?"":agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentTypeCode() {
        return agentTypeCode==null?"":agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    public String getAgentTypeName() {
        return agentTypeName==null?"":agentTypeName;
    }

    public void setAgentTypeName(String agentTypeName) {
        this.agentTypeName = agentTypeName;
    }

    public String getChannelCompanyCode() {
        return channelCompanyCode==null?"":channelCompanyCode;
    }

    public void setChannelCompanyCode(String channelCompanyCode) {
        this.channelCompanyCode = channelCompanyCode;
    }

    public String getChannelCompanyName() {
        return channelCompanyName==null?"":channelCompanyName;
    }

    public void setChannelCompanyName(String channelCompanyName) {
        this.channelCompanyName = channelCompanyName;
    }

    public String getChronologyIncident() {
        return chronologyIncident==null?"":chronologyIncident;
    }

    public void setChronologyIncident(String chronologyIncident) {
        this.chronologyIncident = chronologyIncident;
    }

    public String getClaimCode() {
        return claimCode==null?"":claimCode;
    }

    public void setClaimCode(String claimCode) {
        this.claimCode = claimCode;
    }

    public String getClaimResult() {
        return claimResult==null?"":claimResult;
    }

    public void setClaimResult(String claimResult) {
        this.claimResult = claimResult;
    }

    public String getClaimStatus() {
        return claimStatus==null?"":claimStatus;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

    public String getCompanyPolicyCode() {
        return companyPolicyCode==null?"":companyPolicyCode;
    }

    public void setCompanyPolicyCode(String companyPolicyCode) {
        this.companyPolicyCode = companyPolicyCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public long getEstimateSurveyDate() {
        return estimateSurveyDate;
    }

    public void setEstimateSurveyDate(long estimateSurveyDate) {
        this.estimateSurveyDate = estimateSurveyDate;
    }

    public long getEventDate() {
        return eventDate;
    }

    public void setEventDate(long eventDate) {
        this.eventDate = eventDate;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode==null?"":fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIdPhoto() {
        return idPhoto==null?"":idPhoto;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }

    public String getIdSim() {
        return idSim==null?"":idSim;
    }

    public void setIdSim(String idSim) {
        this.idSim = idSim;
    }

    public String getIdStnk() {
        return idStnk==null?"":idStnk;
    }

    public void setIdStnk(String idStnk) {
        this.idStnk = idStnk;
    }

    public String getInsuranceCompanyCode() {
        return insuranceCompanyCode==null?"":insuranceCompanyCode;
    }

    public void setInsuranceCompanyCode(String insuranceCompanyCode) {
        this.insuranceCompanyCode = insuranceCompanyCode;
    }

    public String getInsuranceCompanyLogo() {
        return insuranceCompanyLogo==null?"":insuranceCompanyLogo;
    }

    public void setInsuranceCompanyLogo(String insuranceCompanyLogo) {
        this.insuranceCompanyLogo = insuranceCompanyLogo;
    }

    public String getInsuranceCompanyName() {
        return insuranceCompanyName==null?"":insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    public String getInsuredName() {
        return insuredName==null?"":insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getLatestNews() {
        return latestNews==null?"":latestNews;
    }

    public void setLatestNews(String latestNews) {
        this.latestNews = latestNews;
    }

    public String getLocationCityCode() {
        return locationCityCode==null?"":locationCityCode;
    }

    public void setLocationCityCode(String locationCityCode) {
        this.locationCityCode = locationCityCode;
    }

    public String getLocationCityText() {
        return locationCityText==null?"":locationCityText;
    }

    public void setLocationCityText(String locationCityText) {
        this.locationCityText = locationCityText;
    }

    public String getLocationIncidentCode() {
        return locationIncidentCode==null?"":locationIncidentCode;
    }

    public void setLocationIncidentCode(String locationIncidentCode) {
        this.locationIncidentCode = locationIncidentCode;
    }

    public String getLocationIncidentText() {
        return locationIncidentText==null?"":locationIncidentText;
    }

    public void setLocationIncidentText(String locationIncidentText) {
        this.locationIncidentText = locationIncidentText;
    }

    public String getMainPolicyCode() {
        return mainPolicyCode==null?"":mainPolicyCode;
    }

    public void setMainPolicyCode(String mainPolicyCode) {
        this.mainPolicyCode = mainPolicyCode;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPaymentMethod() {
        return paymentMethod==null?"":paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }



    /**
     * Null gives "" with no currency prefix. Otherwise the result is currency + " " + grouped
     * amount. For example, "12500.50" becomes "12500.5" in subZeroAndDot, then goes to
     * TextUtil.addCommaForAmount, and the currency and a space are put in front. The currency is
     * read from the singleton at call time, so the same bean can show a different prefix if the
     * customer data changes.
     */
    public String getPolicyAmount() {
        return policyAmount==null?"": BaseCustomerInfor.getInstance().getCurrency()
                +" "+TextUtil.addCommaForAmount(subZeroAndDot(policyAmount));
    }


    /**
     * Normalises numeric text to its shortest plain decimal form. toPlainString writes values
     * without exponent notation, so "1E+3" becomes "1000" before any trimming. The trailing-zero
     * step runs only when a dot is present, which keeps whole numbers such as "1000" intact. If
     * the BigDecimal constructor throws, for example on non-numeric text, the exception is
     * swallowed and the input is returned unchanged.
     */
    public  String subZeroAndDot(String s) {
        try {
            s =  new BigDecimal(s).toPlainString();
            // After toPlainString, a dot can never be at index 0 ("0.5", "-0.5"), so this test
            // amounts to "has a fractional part".
            if (s.indexOf(".") > 0) {
                // Even though "0+?" is reluctant, the "$" anchor forces it to reach the end, so it
                // removes every trailing zero: "2.500" becomes "2.5" and "100.00" becomes "100.".
                s = s.replaceAll("0+?$", "");//去掉多余的0
                // Drops a dot left behind when the whole fraction was zeros, so "100." becomes
                // "100" and "0." becomes "0".
                s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
            }
        }catch (Exception e){

        }
        return s;
    }
    public void setPolicyAmount(String policyAmount) {
        this.policyAmount = policyAmount;
    }

    public int getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(int policyStatus) {
        this.policyStatus = policyStatus;
    }

    public int getPolicyType() {
        return policyType;
    }

    public void setPolicyType(int policyType) {
        this.policyType = policyType;
    }

    public String getProductCode() {
        return productCode==null?"":productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName==null?"":productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getReporterEmail() {
        return reporterEmail;
    }

    public void setReporterEmail(String reporterEmail) {
        this.reporterEmail = reporterEmail;
    }

    public String getReporterName() {
        return reporterName==null?"":reporterName;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public String getReporterTelephone() {
        return reporterTelephone==null?"":reporterTelephone;
    }

    public void setReporterTelephone(String reporterTelephone) {
        this.reporterTelephone = reporterTelephone;
    }

    public String getReprotVia() {
        return reprotVia==null?"":reprotVia;
    }

    public void setReprotVia(String reprotVia) {
        this.reprotVia = reprotVia;
    }

    public String getSpkNumber() {
        return spkNumber==null?"":spkNumber;
    }

    public void setSpkNumber(String spkNumber) {
        this.spkNumber = spkNumber;
    }

    public String getSurveyDate() {
        return surveyDate==null?"":surveyDate;
    }

    public void setSurveyDate(String surveyDate) {
        this.surveyDate = surveyDate;
    }

    public String getSurveyLocation() {
        return surveyLocation==null?"":surveyLocation;
    }

    public void setSurveyLocation(String surveyLocation) {
        this.surveyLocation = surveyLocation;
    }

    public String getVehicleImageFive() {
        return vehicleImageFive==null?"":vehicleImageFive;
    }

    public void setVehicleImageFive(String vehicleImageFive) {
        this.vehicleImageFive = vehicleImageFive;
    }

    public String getVehicleImageFour() {
        return vehicleImageFour==null?"":vehicleImageFour;
    }

    public void setVehicleImageFour(String vehicleImageFour) {
        this.vehicleImageFour = vehicleImageFour;
    }

    public String getVehicleImageOne() {
        return vehicleImageOne==null?"":vehicleImageOne;
    }

    public void setVehicleImageOne(String vehicleImageOne) {
        this.vehicleImageOne = vehicleImageOne;
    }

    public String getVehicleImageSix() {
        return vehicleImageSix==null?"":vehicleImageSix;
    }

    public void setVehicleImageSix(String vehicleImageSix) {
        this.vehicleImageSix = vehicleImageSix;
    }

    public String getVehicleImageThree() {
        return vehicleImageThree==null?"":vehicleImageThree;
    }

    public void setVehicleImageThree(String vehicleImageThree) {
        this.vehicleImageThree = vehicleImageThree;
    }

    public String getVehicleImageTwo() {
        return vehicleImageTwo==null?"":vehicleImageTwo;
    }

    public void setVehicleImageTwo(String vehicleImageTwo) {
        this.vehicleImageTwo = vehicleImageTwo;
    }

    public String getWorkShopAddress() {
        return workShopAddress==null?"":workShopAddress;
    }

    public void setWorkShopAddress(String workShopAddress) {
        this.workShopAddress = workShopAddress;
    }

    public String getWorkShopDetails() {
        return workShopDetails==null?"":workShopDetails;
    }

    public void setWorkShopDetails(String workShopDetails) {
        this.workShopDetails = workShopDetails;
    }

    public String getWorkShopName() {
        return workShopName==null?"":workShopName;
    }

    public void setWorkShopName(String workShopName) {
        this.workShopName = workShopName;
    }

    public String getWorkShopTelephone() {
        return workShopTelephone==null?"":workShopTelephone;
    }

    public void setWorkShopTelephone(String workShopTelephone) {
        this.workShopTelephone = workShopTelephone;
    }


    /**
     * Shows the cover span as "start - end", both dates in dd/MM/yyyy. If either timestamp is 0 or
     * below, the whole result is "-" rather than half a range.
     */
    public String getCoveragePeriod() {
        String time = "-";
        if (getEffectiveTime() > 0 && getExpiredTime() > 0) {
            // Both branches below overwrite these initial values, so the empty strings never reach
            // the result.
            String satr = "";
            String to = "";
            // With a base customer, both ends are formatted in that customer's time zone and zone
            // text. Without one, the two-argument overload is used, so the same timestamps can
            // produce different dates depending on whether customer data has loaded.
            if (BaseCustomerInfor.getInstance().getBaseCustomer() != null) {
                satr = FormatUtils.millis2Str(getEffectiveTime(), "dd/MM/yyyy", BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZone(), BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZoneStr());
                to = FormatUtils.millis2Str(getExpiredTime(), "dd/MM/yyyy", BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZone(), BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZoneStr());
            } else {
                satr = FormatUtils.millis2Str(getEffectiveTime(), "dd/MM/yyyy");
                to = FormatUtils.millis2Str(getExpiredTime(), "dd/MM/yyyy");
            }
            time = satr + " - " + to;
        }
        return time;
    }

    /**
     * Formats orderTime with the date and an hour:minute part in parentheses, choosing the
     * customer's time zone or the two-argument overload the same way getCoveragePeriod does.
     */
    public String getPolicytime() {
        String time = "-";
        // The guard tests orderTime. The value shown is "-" whenever orderTime is not positive.
        if (getOrderTime() > 0) {
            // The singleton is looked up again for each value rather than cached, so this reflects
            // the current customer at call time.
            if (BaseCustomerInfor.getInstance().getBaseCustomer() != null) {
                time = FormatUtils.millis2Str(getOrderTime(), "dd/MM/yyyy (HH:mm)", BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZone(), BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZoneStr());

            } else {
                time = FormatUtils.millis2Str(getOrderTime(), "dd/MM/yyyy (HH:mm)");

            }
        }
        return time;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    /**
     * The local payTime hides the field of the same name. It holds the getter's value, so any
     * logic later added to getPayTime also applies here.
     */
    public String getPayTimes() {
        long payTime = getPayTime();
        String time = "-";
        // As in getPolicytime, 0 or a negative value shows "-". Otherwise the same date and
        // hour:minute pattern is used, with the customer's time zone when one is set.
        if (payTime > 0) {
            if (BaseCustomerInfor.getInstance().getBaseCustomer() != null) {
                time = FormatUtils.millis2Str(payTime, "dd/MM/yyyy (HH:mm)", BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZone(), BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZoneStr());

            } else {
                time = FormatUtils.millis2Str(payTime, "dd/MM/yyyy (HH:mm)");

            }
        }
        return time;
    }
    /**
     * Formats eventDate as a date only. It has no check for 0 and always uses the two-argument
     * overload, ignoring the customer's time zone, so an unset eventDate is formatted rather than
     * shown as "-".
     */
    public String getEventDates() {
        return FormatUtils.millis2Str(getEventDate(), "dd/MM/yyyy");
    }


    /**
     * Same shape as getEventDates but reads estimateSurveyDate. It also has no check for 0 and no
     * customer time zone.
     */
    public String getEventSurveyDates() {
        return FormatUtils.millis2Str(getEstimateSurveyDate(), "dd/MM/yyyy");
    }
}
