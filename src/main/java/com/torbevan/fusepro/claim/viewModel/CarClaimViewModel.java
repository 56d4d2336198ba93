/*
 * Turns claim actions into REST calls. Each method builds a JSON string with fastjson, from a bean
 * or a small map, and sends it as the POST body to the matching CarClaimServer endpoint. The
 * resulting Observable goes to setObservable with an integer tag. Create, submit and feedback use
 * 100; the list, detail and approval calls use 101; edit uses 102.
 */
package com.torbevan.fusepro.claim.viewModel;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.mvvm.BaseViewMode;
import com.torbevan.fusepro.claim.bean.ClaimScreenBean;
import com.torbevan.fusepro.claim.bean.CreateClaimBean;
import com.torbevan.fusepro.claim.bean.EvaluateBean;

import java.util.HashMap;
import java.util.Map;

public class CarClaimViewModel extends BaseViewMode {

    /**
     * 创建理赔
     */
    public void createAutoClaim(CreateClaimBean bean) {
        String jsonClaim = JSON.toJSONString(bean);
        setObservable(setRetrofit(CarClaimServer.class).createAutoClaim(jsonClaim), 100);
    }

    /**
     * 提交理赔
     */
    public void submitClaim(String claimId, String claimStatus) {
        // Submit and acceptanceClaim send the same two keys, claimId and claimStatus, and differ
        // only in endpoint and tag.
        Map<String, Object> map = new HashMap<>();
        map.put("claimId", claimId);
        map.put("claimStatus", claimStatus);
        String jsonSubmit = JSON.toJSONString(map);
        setObservable(setRetrofit(CarClaimServer.class).submitClaim(jsonSubmit), 100);
    }

    /**
     * 获取理赔列表
     */
    public void getClaimList(String blurryQuery, String claimStatus, int page) {
        ClaimScreenBean bean = new ClaimScreenBean();
        bean.setBlurryQuery(blurryQuery);
        bean.setClaimStatus(claimStatus);
        bean.setPage(page);
        String jsonList = JSON.toJSONString(bean);
        setObservable(setRetrofit(CarClaimServer.class).getClaimList(jsonList), 101);
    }

    /**
     * 理赔反馈
     */
    public void claimFeedBack(EvaluateBean bean) {
        String jsonBack = JSON.toJSONString(bean);
        setObservable(setRetrofit(CarClaimServer.class).claimFeedBack(jsonBack), 100);
    }

    /**
     * 理赔详情
     */
    public void getClaimDetail(String claimCode) {
        // Detail looks a claim up by claimCode, while submit and approval use claimId.
        Map<String, Object> map = new HashMap<>();
        map.put("claimCode", claimCode);
        String jsonDetail = JSON.toJSONString(map);
        setObservable(setRetrofit(CarClaimServer.class).getClaimDetail(jsonDetail), 101);
    }

    /**
     * 理赔审批
     */
    public void acceptanceClaim(String claimId, String claimStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("claimId", claimId);
        map.put("claimStatus", claimStatus);
        String jsonSubmit = JSON.toJSONString(map);
        setObservable(setRetrofit(CarClaimServer.class).acceptanceClaim(jsonSubmit), 101);
    }

    /**
     * Edit sends the same CreateClaimBean body as create, but to the editClaim endpoint and with
     * tag 102.
     */
    public void editClaim(CreateClaimBean bean) {
        String jsonClaim = JSON.toJSONString(bean);
        setObservable(setRetrofit(CarClaimServer.class).editClaim(jsonClaim), 102);
    }
}
