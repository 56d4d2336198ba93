/*
 * Holds one claim record for the claim list, with a getter and setter per field plus a few derived
 * getters. Some getters replace a null field with an empty string, and others return null as
 * stored, so callers must know which kind they are reading. ClaimListAdapter.convert writes status
 * from claimStatus each time a row is bound. getClaimCodes and getMainPolicyCodes put a fixed
 * English label before a code, getDates turns the two timestamp fields into a date range, and the
 * static setSrc loads a URL into an ImageView.
 */
package com.torbevan.fusepro.claim.bean;

import android.widget.ImageView;

import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.utils.GlideHelper;

import java.io.Serializable;

public class ClaimListItemBean implements Serializable {

    /**
     * Label text that is overwritten on every bind with the string chosen for claimStatus; it is
     * empty when the code has no mapping.
     */
    String status;
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    String TPLIncident;
    public String getTPLIncident() {
        return TPLIncident;
    }

    public void setTPLIncident(String TPLIncident) {
        this.TPLIncident = TPLIncident;
    }

    /**
     * The agent and channel fields that follow have no null guard, so their getters return null
     * when unset.
     */
    String agentMobile;
    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }
    String agentName;
    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }
    String agentTypeCode;
    public String getAgentTypeCode() {
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }
    String agentTypeName;
    public String getAgentTypeName() {
        return agentTypeName;
    }

    public void setAgentTypeName(String agentTypeName) {
        this.agentTypeName = agentTypeName;
    }
    String channelCompanyCode;
    public String getChannelCompanyCode() {
        return channelCompanyCode;
    }

    public void setChannelCompanyCode(String channelCompanyCode) {
        this.channelCompanyCode = channelCompanyCode;
    }
    String channelCompanyName;
    public String getChannelCompanyName() {
        return channelCompanyName;
    }

    public void setChannelCompanyName(String channelCompanyName) {
        this.channelCompanyName = channelCompanyName;
    }
    String chronologyIncident;
    /**
     * Null is returned as "", so text views and string concatenation never receive null from this
     * getter.
     */
    public String getChronologyIncident() {
        if (chronologyIncident == null)
            return "";
        return chronologyIncident;
    }

    public void setChronologyIncident(String chronologyIncident) {
        this.chronologyIncident = chronologyIncident;
    }
    String claimCode;
    /**
     * Null becomes ""; ClaimListAdapter relies on this when it builds the row text and the
     * navigation extra.
     */
    public String getClaimCode() {
        if (claimCode == null)
            return "";
        return claimCode;
    }

    /**
     * Returns a fixed English prefix plus the code: the code ABC gives "Claim No : ABC", and a
     * null code gives "Claim No : ". The adapter's row text uses the Claim_No string resource
     * instead.
     */
    public String getClaimCodes() {
        return "Claim No : " + getClaimCode();
    }

    public void setClaimCode(String claimCode) {
        this.claimCode = claimCode;
    }
    /**
     * ClaimListAdapter.convert reads this code: 101 to 110 map to labels, and any other value,
     * including the default 0, maps to an empty label.
     */
    int claimStatus;
    public int getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(int claimStatus) {
        this.claimStatus = claimStatus;
    }
    /**
     * No null guard here; getCompanyPolicyCode returns null when unset, and this is the field the
     * adapter shows as the policy number.
     */
    String companyPolicyCode;

    public String getCompanyPolicyCode() {
        return companyPolicyCode;
    }

    public void setCompanyPolicyCode(String companyPolicyCode) {
        this.companyPolicyCode = companyPolicyCode;
    }

    long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * getDates reads this as epoch milliseconds, and a value of 0 or below suppresses the date
     * range.
     */
    long effectiveTime;


    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }
    String estimateSurveyDate;
    public String getEstimateSurveyDate() {
        return estimateSurveyDate;
    }

    public void setEstimateSurveyDate(String estimateSurveyDate) {
        this.estimateSurveyDate = estimateSurveyDate;
    }
    /**
     * Kept as the received string, not as a long timestamp like the fields getDates formats.
     */
    String eventDate;
    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }
    /**
     * Paired with effectiveTime in getDates; both must be above 0 for a range to be produced.
     */
    long expiredTime;

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }
    String fusePolicyCode;
    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }
    String id;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    /**
     * The ID image fields are plain strings with no null guard.
     */
    String idPhoto;
    public String getIdPhoto() {
        return idPhoto;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }
    String idSim;
    public String getIdSim() {
        return idSim;
    }

    public void setIdSim(String idSim) {
        this.idSim = idSim;
    }
    String idStnk;
    public String getIdStnk() {
        return idStnk;
    }

    public void setIdStnk(String idStnk) {
        this.idStnk = idStnk;
    }
    String insuranceCompanyCode;
    public String getInsuranceCompanyCode() {
        return insuranceCompanyCode;
    }

    public void setInsuranceCompanyCode(String insuranceCompanyCode) {
        this.insuranceCompanyCode = insuranceCompanyCode;
    }
    String insuranceCompanyLogo;
    /**
     * Null becomes "", so the adapter can decide logo visibility from length() alone.
     */
    public String getInsuranceCompanyLogo() {
        if (insuranceCompanyLogo == null)
            return "";
        return insuranceCompanyLogo;
    }

    public void setInsuranceCompanyLogo(String insuranceCompanyLogo) {
        this.insuranceCompanyLogo = insuranceCompanyLogo;
    }
    String insuranceCompanyName;
    public String getInsuranceCompanyName() {

        return insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }
    String insuredName;
    /**
     * Null becomes "".
     */
    public String getInsuredName() {
        if (insuredName == null)
            return "";
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }
    String latestNews;
    public String getLatestNews() {
        return latestNews;
    }

    public void setLatestNews(String latestNews) {
        this.latestNews = latestNews;
    }
    /**
     * Location fields here come in Code and Text pairs, while CreateClaimBean uses _VALUE and
     * _TEXT suffixes; these getters return null when unset.
     */
    String locationCityCode;
    public String getLocationCityCode() {
        return locationCityCode;
    }

    public void setLocationCityCode(String locationCityCode) {
        this.locationCityCode = locationCityCode;
    }
    String locationCityText;
    public String getLocationCityText() {
        return locationCityText;
    }

    public void setLocationCityText(String locationCityText) {
        this.locationCityText = locationCityText;
    }
    String locationIncidentCode;
    public String getLocationIncidentCode() {
        return locationIncidentCode;
    }

    public void setLocationIncidentCode(String locationIncidentCode) {
        this.locationIncidentCode = locationIncidentCode;
    }
    String locationIncidentText;
    public String getLocationIncidentText() {
        return locationIncidentText;
    }

    public void setLocationIncidentText(String locationIncidentText) {
        this.locationIncidentText = locationIncidentText;
    }
    String mainPolicyCode;
    /**
     * Null becomes "", which getMainPolicyCodes then appends to its prefix.
     */
    public String getMainPolicyCode() {
        if (mainPolicyCode == null)
            return "";
        return mainPolicyCode;
    }

    /**
     * Follows the same pattern as getClaimCodes: "Policy No. : " plus the code, or only the prefix
     * when the code is null; the adapter shows companyPolicyCode rather than this value.
     */
    public String getMainPolicyCodes() {
        return "Policy No. : " + getMainPolicyCode();
    }

    public void setMainPolicyCode(String mainPolicyCode) {
        this.mainPolicyCode = mainPolicyCode;
    }
    String orderTime;
    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }
    /**
     * ClaimListAdapter.convert compares this against 101 to decide whether the unpaid badge
     * appears; any other value, including the default 0, hides it.
     */
    int payStatus;
    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }
    String paymentMethod;
    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
    String policyAmount;
    public String getPolicyAmount() {
        if (policyAmount == null)
            return "";
        return "IDR" ;
    }

    public void setPolicyAmount(String policyAmount) {
        this.policyAmount = policyAmount;
    }
    int policyStatus;
    public int getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(int policyStatus) {
        this.policyStatus = policyStatus;
    }
    String policyType;
    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }
    String productCode;
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
    String productName;
    /**
     * Null becomes "".
     */
    public String getProductName() {
        if (productName==null)
            return "";
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
    String reporterEmail;
    public String getReporterEmail() {
        return reporterEmail;
    }

    public void setReporterEmail(String reporterEmail) {
        this.reporterEmail = reporterEmail;
    }
    String reporterName;
    public String getReporterName() {
        return reporterName;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }
    String reporterTelephone;
    public String getReporterTelephone() {
        return reporterTelephone;
    }

    public void setReporterTelephone(String reporterTelephone) {
        this.reporterTelephone = reporterTelephone;
    }
    String reprotVia;
    public String getReprotVia() {
        return reprotVia;
    }

    public void setReprotVia(String reprotVia) {
        this.reprotVia = reprotVia;
    }
    String spkNumber;
    public String getSpkNumber() {
        return spkNumber;
    }

    public void setSpkNumber(String spkNumber) {
        this.spkNumber = spkNumber;
    }
    String surveyDate;
    public String getSurveyDate() {
        return surveyDate;
    }

    public void setSurveyDate(String surveyDate) {
        this.surveyDate = surveyDate;
    }
    String surveyLocation;
    public String getSurveyLocation() {
        return surveyLocation;
    }

    public void setSurveyLocation(String surveyLocation) {
        this.surveyLocation = surveyLocation;
    }
    /**
     * The six vehicle image fields are separate strings rather than a list, and each getter
     * returns null when unset, whereas the matching getters in CreateClaimBean return "".
     */
    String vehicleImageFive;
    public String getVehicleImageFive() {
        return vehicleImageFive;
    }

    public void setVehicleImageFive(String vehicleImageFive) {
        this.vehicleImageFive = vehicleImageFive;
    }
    String vehicleImageFour;
    public String getVehicleImageFour() {
        return vehicleImageFour;
    }

    public void setVehicleImageFour(String vehicleImageFour) {
        this.vehicleImageFour = vehicleImageFour;
    }
    String vehicleImageOne;
    public String getVehicleImageOne() {
        return vehicleImageOne;
    }

    public void setVehicleImageOne(String vehicleImageOne) {
        this.vehicleImageOne = vehicleImageOne;
    }
    String vehicleImageSix;
    public String getVehicleImageSix() {
        return vehicleImageSix;
    }

    public void setVehicleImageSix(String vehicleImageSix) {
        this.vehicleImageSix = vehicleImageSix;
    }
    String vehicleImageThree;
    public String getVehicleImageThree() {
        return vehicleImageThree;
    }

    public void setVehicleImageThree(String vehicleImageThree) {
        this.vehicleImageThree = vehicleImageThree;
    }
    String vehicleImageTwo;
    public String getVehicleImageTwo() {
        return vehicleImageTwo;
    }

    public void setVehicleImageTwo(String vehicleImageTwo) {
        this.vehicleImageTwo = vehicleImageTwo;
    }
    /**
     * The workshop fields have no null guard and return null when unset.
     */
    String workShopAddress;
    public String getWorkShopAddress() {
        return workShopAddress;
    }

    public void setWorkShopAddress(String workShopAddress) {
        this.workShopAddress = workShopAddress;
    }
    String workShopDetails;
    public String getWorkShopDetails() {
        return workShopDetails;
    }

    public void setWorkShopDetails(String workShopDetails) {
        this.workShopDetails = workShopDetails;
    }
    String workShopName;
    public String getWorkShopName() {
        return workShopName;
    }

    public void setWorkShopName(String workShopName) {
        this.workShopName = workShopName;
    }
    String workShopTelephone;
    public String getWorkShopTelephone() {
        return workShopTelephone;
    }

    public void setWorkShopTelephone(String workShopTelephone) {
        this.workShopTelephone = workShopTelephone;
    }
    /**
     * Builds "start-end" from effectiveTime and expiredTime, both in dd/MM/yyyy form. If either
     * value is 0 or negative the result is "": effectiveTime 0 gives "" even when expiredTime is
     * set. When a customer record exists its time zone value and name are passed to millis2Str;
     * otherwise the two-argument overload is used.
     */
    public String getDates() {
        if (getEffectiveTime()>0&&getExpiredTime()>0){
            if (BaseCustomerInfor.getInstance().getBaseCustomer()!=null){
                // The two formatted dates are joined by a bare hyphen with no surrounding spaces.
                return  com.example.baselibrary.utils.FormatUtils.millis2Str(getEffectiveTime(), "dd/MM/yyyy", BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZone(), BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZoneStr()) + "-" +
                        com.example.baselibrary.utils.FormatUtils.millis2Str(getExpiredTime(), "dd/MM/yyyy", BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZone(), BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZoneStr());
            }else
                return com.example.baselibrary.utils.FormatUtils.millis2Str(getEffectiveTime(), "dd/MM/yyyy")+"-"+com.example.baselibrary.utils.FormatUtils.millis2Str(getExpiredTime(), "dd/MM/yyyy");
        }else
            return "";
    }

    /**
     * Static, so a caller passes the view and the URL directly; it delegates to
     * GlideHelper.bindImage, while the adapter loads its logo with bindImageNoCrop.
     */
    public static void setSrc(ImageView iv, String url) {
        GlideHelper.getInstance().bindImage(iv, url);
    }


}
