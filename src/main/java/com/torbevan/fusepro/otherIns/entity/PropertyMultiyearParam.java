/*
 * Holds property entry values as Strings for Android data binding. Getters marked @Bindable get
 * generated property ids that bound layouts can observe, and plain setters store whatever the
 * caller supplies. Setters only assign, and none calls notifyPropertyChanged. A bound view
 * therefore sees a change only through a notification raised elsewhere. Several getters swap null
 * for a default, "" for text and "0" for some numeric-looking fields, while the rest return the
 * field as stored. No parsing or arithmetic is done on any value here.
 */
package com.torbevan.fusepro.otherIns.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * BaseObservable does not implement Serializable. Java serialization therefore writes none of its
 * state, including any registered property callbacks. On deserialization its no-arg constructor
 * runs, so the restored object starts with no listeners.
 */
public class PropertyMultiyearParam extends BaseObservable implements Serializable {

    /**
     * The fields are package-private, so code in the same package can read them directly and
     * bypass the null defaults that the getters apply.
     */
    String productName;

    String trackName;
    String trackMobile;
    String tracking;

    String insuranceCompany;

    String insuredName;
    String policyType;
    String trackAddress;
    String riskLocation;
    String mailingAddress;
    String insuredProvince;

    /**
     * Starts at 1 instead of the int default 0, so an object whose gender is never set still
     * reports 1.
     */
    int gender = 1;

    String mobile;
    String areaSize;
    String birthday;
    String buildingFunctionsCode;
    String buildingPicture;
    /**
     * Starts as "0", and the getter also returns "0" if null is set later, so this property never
     * reads as null.
     */
    String buildingValue = "0";
    String constructionTypeCode;
    String countryTown;
    String discountAmount;
    String effectiveTime;
    String expireTime;
    String floodZoneCode;

    String frontHousePicture;
    String insidePicture1;
    String insidePicture2;
    String insidePicture3;
    String insuredAddress;
    String insuredEmail;
    String insuredMailingAddress;
    /**
     * Has the same "0" start and null fallback as buildingValue.
     */
    String interiorValue = "0";
    String leftNeighbourPicture;
    String machineValue;
    String period;
    String province;
    String rightNeighbourPicture;
    String serviceFee;
    String stockValue;
    String totalSumInsured;
    String buildingFunctions;
    String floodZone;
    String constructionType;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTrackMobile() {
        if (trackMobile == null) {
            // A null name becomes "", while a stored empty string is returned as it is. Callers
            // therefore can't tell "never set" from "set to empty".
            return "";
        }
        return trackMobile;
    }

    public void setTrackMobile(String trackMobile) {
        this.trackMobile = trackMobile;
    }

    public String getTrackName() {
        if (trackName == null) {
            return "";
        }
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public String getTracking() {
        return tracking;
    }

    public void setTracking(String tracking) {
        this.tracking = tracking;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    @Bindable
    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    public String getRiskLocation() {
        return riskLocation;
    }

    public void setRiskLocation(String riskLocation) {
        this.riskLocation = riskLocation;
    }

    @Bindable
    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    @Bindable
    public String getInsuredProvince() {
        return insuredProvince;
    }

    public void setInsuredProvince(String insuredProvince) {
        this.insuredProvince = insuredProvince;
    }

    @Bindable
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Bindable
    public String getAdminFee() {
        // Reads the adminFee field declared at the bottom of the class, because Java does not need
        // fields declared before the methods that use them. This getter has no fallback and
        // returns null until it is set.
        return adminFee;
    }

    public void setAdminFee(String adminFee) {
        this.adminFee = adminFee;
    }

    @Bindable
    public String getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    @Bindable
    public String getBuildingFunctions() {
        // Text properties such as this one fall back to "" rather than "0" when null.
        if (buildingFunctions == null) {
            return "";
        }
        return buildingFunctions;
    }

    @Bindable
    public void setBuildingFunctions(String buildingFunctions) {
        this.buildingFunctions = buildingFunctions;
    }

    @Bindable
    public String getBuildingFunctionsCode() {
        return buildingFunctionsCode;
    }

    public void setBuildingFunctionsCode(String buildingFunctionsCode) {
        this.buildingFunctionsCode = buildingFunctionsCode;
    }

    @Bindable
    public String getBuildingPicture() {
        return buildingPicture;
    }

    public void setBuildingPicture(String buildingPicture) {
        this.buildingPicture = buildingPicture;
    }

    @Bindable
    public String getBuildingValue() {
        // A null value reads back as "0", so this getter cannot tell an unset value from an
        // explicit "0".
        if (buildingValue == null) {
            return "0";
        }
        return buildingValue;
    }

    @Bindable
    public void setBuildingValue(String buildingValue) {
        this.buildingValue = buildingValue;
    }

    @Bindable
    public String getConstructionType() {
        if (constructionType == null) {
            return "";
        }
        return constructionType;
    }

    public void setConstructionType(String constructionType) {
        this.constructionType = constructionType;
    }

    @Bindable
    public String getConstructionTypeCode() {
        return constructionTypeCode;
    }

    public void setConstructionTypeCode(String constructionTypeCode) {
        this.constructionTypeCode = constructionTypeCode;
    }

    @Bindable
    public String getCountryTown() {
        if (countryTown == null) {
            return "";
        }
        return countryTown;
    }

    public void setCountryTown(String countryTown) {
        this.countryTown = countryTown;
    }

    @Bindable
    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    @Bindable
    public String getEffectiveTime() {
        // A missing time comes back as "0", not "", so a result of "0" may mean either unset or an
        // actual stored "0".
        if (effectiveTime == null) {
            return "0";
        }
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    @Bindable
    public String getExpireTime() {
        // Uses the same "0" fallback as effectiveTime, so both times read "0" together when
        // neither was set.
        if (expireTime == null) {
            return "0";
        }
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    @Bindable
    public String getFloodZone() {
        if (floodZone == null) {
            return "";
        }
        return floodZone;
    }

    public void setFloodZone(String floodZone) {
        this.floodZone = floodZone;
    }

    @Bindable
    public String getFloodZoneCode() {
        return floodZoneCode;
    }

    public void setFloodZoneCode(String floodZoneCode) {
        this.floodZoneCode = floodZoneCode;
    }

    @Bindable
    public String getFrontHousePicture() {
        return frontHousePicture;
    }

    public void setFrontHousePicture(String frontHousePicture) {
        this.frontHousePicture = frontHousePicture;
    }

    @Bindable
    public String getInsidePicture1() {
        return insidePicture1;
    }

    public void setInsidePicture1(String insidePicture1) {
        this.insidePicture1 = insidePicture1;
    }

    @Bindable
    public String getInsidePicture2() {
        return insidePicture2;
    }

    public void setInsidePicture2(String insidePicture2) {
        this.insidePicture2 = insidePicture2;
    }

    @Bindable
    public String getInsidePicture3() {
        return insidePicture3;
    }

    public void setInsidePicture3(String insidePicture3) {
        this.insidePicture3 = insidePicture3;
    }

    @Bindable
    public String getInsuredAddress() {
        return insuredAddress;
    }

    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = insuredAddress;
    }

    @Bindable
    public String getInsuredEmail() {
        return insuredEmail;
    }

    public void setInsuredEmail(String insuredEmail) {
        this.insuredEmail = insuredEmail;
    }

    @Bindable
    public String getInsuredMailingAddress() {
        return insuredMailingAddress;
    }

    public void setInsuredMailingAddress(String insuredMailingAddress) {
        this.insuredMailingAddress = insuredMailingAddress;
    }

    @Bindable
    public String getInteriorValue() {
        if (interiorValue == null) {
            return "0";
        }
        return interiorValue;
    }

    public void setInteriorValue(String interiorValue) {
        this.interiorValue = interiorValue;
    }

    @Bindable
    public String getLeftNeighbourPicture() {
        return leftNeighbourPicture;
    }

    public void setLeftNeighbourPicture(String leftNeighbourPicture) {
        this.leftNeighbourPicture = leftNeighbourPicture;
    }

    @Bindable
    public String getMachineValue() {
        // Unlike buildingValue and interiorValue, machineValue has no initial value and no
        // fallback, so this getter returns null until it is set.
        return machineValue;
    }

    public void setMachineValue(String machineValue) {
        this.machineValue = machineValue;
    }

    @Bindable
    public String getPeriod() {
        // Falls back to "" rather than "0", unlike the amount getters. A caller that parses this
        // with Integer.parseInt would get a NumberFormatException for the empty default.
        if (period == null) {
            return "";
        }
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    @Bindable
    public String getProvince() {
        if (province == null) {
            return "";
        }
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Bindable
    public String getRightNeighbourPicture() {
        return rightNeighbourPicture;
    }

    public void setRightNeighbourPicture(String rightNeighbourPicture) {
        this.rightNeighbourPicture = rightNeighbourPicture;
    }

    @Bindable
    public String getServiceFee() {
        // No null fallback: an unset service fee reads as null, not "0".
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    @Bindable
    public String getStockValue() {
        // Returns null until it is set, like machineValue.
        return stockValue;
    }

    public void setStockValue(String stockValue) {
        this.stockValue = stockValue;
    }

    @Bindable
    public String getTotalSumInsured() {
        // Returns "0" for null even though the field has no initial value, so reads before any set
        // see "0".
        if (totalSumInsured == null) {
            return "0";
        }
        return totalSumInsured;
    }

    public void setTotalSumInsured(String totalSumInsured) {
        this.totalSumInsured = totalSumInsured;
    }

    @Bindable
    public String getTypeOfConstruction() {
        // Separate from constructionType and constructionTypeCode. Each pair has its own fields,
        // and setting one does not change the other.
        return typeOfConstruction;
    }

    public void setTypeOfConstruction(String typeOfConstruction) {
        this.typeOfConstruction = typeOfConstruction;
    }

    @Bindable
    public String getTypeOfConstructionCode() {
        return typeOfConstructionCode;
    }

    public void setTypeOfConstructionCode(String typeOfConstructionCode) {
        this.typeOfConstructionCode = typeOfConstructionCode;
    }

    /**
     * Declared after the methods but used by getAdminFee and setAdminFee above. These three fields
     * start as null.
     */
    String adminFee;
    String typeOfConstruction;
    String typeOfConstructionCode;

}
