/*
 * Groups one policy with its rental service, a list of AddtionRiskInfo entries, a path and a
 * count. It is a plain serializable holder with no logic, and its fields are set and read only
 * through its accessors.
 */
package com.quataro.customerlibrary.entity;

import com.example.baselibrary.enyity.carInsurance.AddtionRiskInfo;

import java.io.Serializable;
import java.util.List;

public class CarPolicyDetailInfo implements Serializable {
    private CarPolicyInfo policyInfo;
    private VipServiceInfo carRentalService;
    /**
     * Stays null until set, and getAdditionalInfo returns the same list reference that was stored.
     */
    private List<AddtionRiskInfo> additionalInfo;
    private String path;
    /**
     * Defaults to 0 when never set, so a missing count and a real zero look the same to callers.
     */
    private int brotherPolicyCount;

    public VipServiceInfo getCarRentalService() {
        return carRentalService;
    }

    public void setCarRentalService(VipServiceInfo carRentalService) {
        this.carRentalService = carRentalService;
    }

    public int getBrotherPolicyCount() {
        return brotherPolicyCount;
    }

    public void setBrotherPolicyCount(int brotherPolicyCount) {
        this.brotherPolicyCount = brotherPolicyCount;
    }

    public List<AddtionRiskInfo> getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(List<AddtionRiskInfo> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public CarPolicyInfo getPolicyInfo() {
        return policyInfo;
    }

    public void setPolicyInfo(CarPolicyInfo policyInfo) {
        this.policyInfo = policyInfo;
    }
}
