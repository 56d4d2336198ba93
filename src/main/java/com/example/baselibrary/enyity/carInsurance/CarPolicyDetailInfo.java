/*
 * Bundles the details of one car insurance policy. It holds the CarPolicyInfo itself, an optional
 * car rental VIP service, payment proofs, additional risks, a brother policy count and a path
 * string. Its only logic, canEditPaymentProof, turns reconfirmPaymentStatus into a yes/no answer
 * on whether payment proofs may be edited.
 */
package com.example.baselibrary.enyity.carInsurance;

import com.example.baselibrary.enyity.payment.PaymentProofInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarPolicyDetailInfo implements Serializable {

    private String path;
    private CarPolicyInfo policyInfo;
    /**
     * 车投保是否含车租VIP
     */
    private VipServiceInfo carRentalService;

    /**
     * Declared as ArrayList rather than List, so the getter and setter work with that concrete
     * type.
     */
    private ArrayList<PaymentProofInfo> paymentProofList;

    private List<AddtionRiskInfo> additionalInfo;

    private int brotherPolicyCount;

    /**
     * 补充付款记录状态
     */
    private int reconfirmPaymentStatus;


    /**
     * 是否能编辑付款凭证
     */
    public boolean canEditPaymentProof() {
        // Only statuses -1 and 1 allow editing. An unset status is 0, the int default, and gives
        // false, as does any other value such as 2.
        boolean result = false;
        if (reconfirmPaymentStatus == -1 || reconfirmPaymentStatus == 1) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public int getReconfirmPaymentStatus() {
        return reconfirmPaymentStatus;
    }

    public void setReconfirmPaymentStatus(int reconfirmPaymentStatus) {
        this.reconfirmPaymentStatus = reconfirmPaymentStatus;
    }

    public ArrayList<PaymentProofInfo> getPaymentProofList() {
        return paymentProofList;
    }

    public void setPaymentProofList(ArrayList<PaymentProofInfo> paymentProofList) {
        this.paymentProofList = paymentProofList;
    }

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
