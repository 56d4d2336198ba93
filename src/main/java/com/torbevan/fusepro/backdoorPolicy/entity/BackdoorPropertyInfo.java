/*
 * Describes one insured property linked to a policy by fusePolicyCode, as a Serializable bean of
 * private fields with getters and setters. Location and building details are plain strings
 * returned as stored. The four amounts are doubles whose getters return long through
 * TextUtil.getRoundDownValue.
 */
package com.torbevan.fusepro.backdoorPolicy.entity;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;

public class BackdoorPropertyInfo implements Serializable{

     private String id;
     private String fusePolicyCode;
     private String province;
     private String city;
     private String occupation;
     private String buildingFuctions;
     private String typeOfConstruction;
     /**
      * The risk location is a free string kept apart from province and city; no check ties the
      * three together.
      */
     private String riskLocation;
     //buildingAmt contentAmt stockAmt totalTsi
     private double buildingAmt;
     /**
      * The three part amounts and totalTsi are set independently, and nothing here adds the parts
      * together, so totalTsi is only what its own setter last received.
      */
     private double contentAmt;
     private double stockAmt;
     private double totalTsi;

    public long getTotalTsi() {
        // Converts with TextUtil.getRoundDownValue, a different helper from the
        // getRoundHalfUpValue used by BackdoorPolicyInfo. Keep that in mind when putting amounts
        // from both classes side by side.
        return TextUtil.getRoundDownValue(totalTsi);
    }

    public void setTotalTsi(double totalTsi) {
        this.totalTsi = totalTsi;
    }

    public long getBuildingAmt() {
        return TextUtil.getRoundDownValue(buildingAmt);
    }

    public void setBuildingAmt(double buildingAmt) {
        this.buildingAmt = buildingAmt;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBuildingFuctions() {
        return buildingFuctions;
    }

    public void setBuildingFuctions(String buildingFuctions) {
        this.buildingFuctions = buildingFuctions;
    }

    public long getStockAmt() {
        return TextUtil.getRoundDownValue(stockAmt);
    }

    public void setStockAmt(double stockAmt) {
        this.stockAmt = stockAmt;
    }

    public long getContentAmt() {
        return TextUtil.getRoundDownValue(contentAmt);
    }

    public void setContentAmt(double contentAmt) {
        this.contentAmt = contentAmt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public String getTypeOfConstruction() {
        return typeOfConstruction;
    }

    public void setTypeOfConstruction(String typeOfConstruction) {
        this.typeOfConstruction = typeOfConstruction;
    }

    public String getRiskLocation() {
        return riskLocation;
    }

    public void setRiskLocation(String riskLocation) {
        this.riskLocation = riskLocation;
    }
}
