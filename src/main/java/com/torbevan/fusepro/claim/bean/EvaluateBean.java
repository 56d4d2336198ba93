/*
 * Carries a user's feedback on one claim: the claim id, free text and three integer ratings.
 * CarClaimViewModel.claimFeedBack serializes it with fastjson to build the request body.
 */
package com.torbevan.fusepro.claim.bean;

import java.io.Serializable;

/**
 * 理赔评价请求类
 */

public class EvaluateBean implements Serializable {
    /**
     * fastjson serializes through the public getters, so the JSON keys are claimId, feedBack,
     * fuseRate, insuranceRate and workShopRate.
     */
    String claimId; //理赔ID
    String feedBack; //反馈
    int    fuseRate;
    int    insuranceRate;
    int    workShopRate;//workshop评分

    public String getClaimId() {
        return claimId;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    public String getFeedBack() {
        return feedBack;
    }

    public void setFeedBack(String feedBack) {
        this.feedBack = feedBack;
    }

    public int getFuseRate() {
        return fuseRate;
    }

    public void setFuseRate(int fuseRate) {
        this.fuseRate = fuseRate;
    }

    public int getInsuranceRate() {
        return insuranceRate;
    }

    public void setInsuranceRate(int insuranceRate) {
        this.insuranceRate = insuranceRate;
    }

    public int getWorkShopRate() {
        return workShopRate;
    }

    public void setWorkShopRate(int workShopRate) {
        this.workShopRate = workShopRate;
    }
}
