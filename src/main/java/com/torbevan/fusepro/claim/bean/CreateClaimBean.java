/*
 * Carries the fields of a new claim report as strings, each with a getter and setter and no other
 * logic. Every getter except getApp and getClaimId returns "" in place of null, so those fields
 * read as non-null text even when nothing was set. Some names differ from ClaimListItemBean: the
 * location fields use _TEXT and _VALUE suffixes, and the report channel and TPL fields are named
 * reportVia and tplIncident.
 */
package com.torbevan.fusepro.claim.bean;

import java.io.Serializable;

public class CreateClaimBean implements Serializable {

    /**
     * No null guard: getApp returns null when unset, unlike most getters here.
     */
    String app;
    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }
    /**
     * Also unguarded; getClaimId returns null until setClaimId stores a value.
     */
    String claimId;
    public String getClaimId() {
        return claimId;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }
    String chronologyIncident;
    /**
     * Every guarded getter below uses this null-to-empty pattern: a null field reads as "", and
     * any other value is returned unchanged.
     */
    public String getChronologyIncident() {
        if (chronologyIncident==null)
            return "";
        return chronologyIncident;
    }

    public void setChronologyIncident(String chronologyIncident) {
        this.chronologyIncident = chronologyIncident;
    }
    /**
     * Kept as a string; this bean does no date parsing or formatting.
     */
    String estimateSurveyDate;
    public String getEstimateSurveyDate() {
        if (estimateSurveyDate==null)
            return "";
        return estimateSurveyDate;
    }

    public void setEstimateSurveyDate(String estimateSurveyDate) {
        this.estimateSurveyDate = estimateSurveyDate;
    }
    String eventDate;
    public String getEventDate() {
        if (eventDate==null)
            return "";
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }
    String fusePolicyCode;
    public String getFusePolicyCode() {
        if (fusePolicyCode==null)
            return "";
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }
    /**
     * The ID image fields hold plain strings, and an unset one reads as "".
     */
    String idPhoto;
    public String getIdPhoto() {
        if (idPhoto==null)
            return "";
        return idPhoto;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }
    String idSim;
    public String getIdSim() {
        if (idSim==null)
            return "";
        return idSim;
    }

    public void setIdSim(String idSim) {
        this.idSim = idSim;
    }
    String idStnk;
    public String getIdStnk() {
        if (idStnk==null)
            return "";
        return idStnk;
    }

    public void setIdStnk(String idStnk) {
        this.idStnk = idStnk;
    }
    /**
     * The city location is a TEXT and VALUE pair of independent fields, so setting one leaves the
     * other unchanged.
     */
    String locationCity_TEXT;
    public String getLocationCity_TEXT() {
        if (locationCity_TEXT==null)
            return "";
        return locationCity_TEXT;
    }

    public void setLocationCity_TEXT(String locationCity_TEXT) {
        this.locationCity_TEXT = locationCity_TEXT;
    }
    String locationCity_VALUE;
    public String getLocationCity_VALUE() {
        if (locationCity_VALUE==null)
            return "";
        return locationCity_VALUE;
    }

    public void setLocationCity_VALUE(String locationCity_VALUE) {
        this.locationCity_VALUE = locationCity_VALUE;
    }
    /**
     * The incident location uses the same TEXT and VALUE pairing.
     */
    String locationIncident_TEXT;
    public String getLocationIncident_TEXT() {
        if (locationIncident_TEXT==null)
            return "";
        return locationIncident_TEXT;
    }

    public void setLocationIncident_TEXT(String locationIncident_TEXT) {
        this.locationIncident_TEXT = locationIncident_TEXT;
    }
    String locationIncident_VALUE;
    public String getLocationIncident_VALUE() {
        if (locationIncident_VALUE==null)
            return "";
        return locationIncident_VALUE;
    }

    public void setLocationIncident_VALUE(String locationIncident_VALUE) {
        this.locationIncident_VALUE = locationIncident_VALUE;
    }
    /**
     * Spelled reportVia here but reprotVia in ClaimListItemBean, so code that copies between the
     * two beans by field name would not match them.
     */
    String reportVia;
    public String getReportVia() {
        if (reportVia==null)
            return "";
        return reportVia;
    }

    public void setReportVia(String reportVia) {
        this.reportVia = reportVia;
    }
    /**
     * The reporter contact fields read null as "".
     */
    String reporterEmail;
    public String getReporterEmail() {
        if (reporterEmail==null)
            return "";
        return reporterEmail;
    }

    public void setReporterEmail(String reporterEmail) {
        this.reporterEmail = reporterEmail;
    }
    String reporterName;
    public String getReporterName() {
        if (reporterName==null)
            return "";
        return reporterName;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }
    String reporterTelephone;
    public String getReporterTelephone() {
        if (reporterTelephone==null)
            return "";
        return reporterTelephone;
    }

    public void setReporterTelephone(String reporterTelephone) {
        this.reporterTelephone = reporterTelephone;
    }
    String surveyLocation;
    public String getSurveyLocation() {
        if (surveyLocation==null)
            return "";
        return surveyLocation;
    }

    public void setSurveyLocation(String surveyLocation) {
        this.surveyLocation = surveyLocation;
    }
    /**
     * Lower-case tplIncident here, while ClaimListItemBean names the field TPLIncident.
     */
    String tplIncident;
    public String getTplIncident() {
        if (tplIncident==null)
            return "";
        return tplIncident;
    }

    public void setTplIncident(String tplIncident) {
        this.tplIncident = tplIncident;
    }
    /**
     * Six separate image fields rather than a list; each unset one reads as "".
     */
    String vehicleImageFive;
    public String getVehicleImageFive() {
        if (vehicleImageFive==null)
            return "";
        return vehicleImageFive;
    }

    public void setVehicleImageFive(String vehicleImageFive) {
        this.vehicleImageFive = vehicleImageFive;
    }
    String vehicleImageFour;
    public String getVehicleImageFour() {
        if (vehicleImageFour==null)
            return "";
        return vehicleImageFour;
    }

    public void setVehicleImageFour(String vehicleImageFour) {
        this.vehicleImageFour = vehicleImageFour;
    }
    String vehicleImageOne;
    public String getVehicleImageOne() {
        if (vehicleImageOne==null)
            return "";
        return vehicleImageOne;
    }

    public void setVehicleImageOne(String vehicleImageOne) {
        this.vehicleImageOne = vehicleImageOne;
    }
    String vehicleImageSix;
    public String getVehicleImageSix() {
        if (vehicleImageSix==null)
            return "";
        return vehicleImageSix;
    }

    public void setVehicleImageSix(String vehicleImageSix) {
        this.vehicleImageSix = vehicleImageSix;
    }
    String vehicleImageThree;
    public String getVehicleImageThree() {
        if (vehicleImageThree==null)
            return "";
        return vehicleImageThree;
    }

    public void setVehicleImageThree(String vehicleImageThree) {
        this.vehicleImageThree = vehicleImageThree;
    }
    String vehicleImageTwo;
    /**
     * The last of the six image getters follows the same null-to-empty rule.
     */
    public String getVehicleImageTwo() {
        if (vehicleImageTwo==null)
            return "";
        return vehicleImageTwo;
    }

    /**
     * Storing null is allowed, and getVehicleImageTwo still returns "" for it.
     */
    public void setVehicleImageTwo(String vehicleImageTwo) {
        this.vehicleImageTwo = vehicleImageTwo;
    }
}
