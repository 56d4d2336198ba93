package com.torbevan.fusepro.claim.viewModel;

import com.example.baselibrary.utils.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 车险理赔
 */

interface CarClaimServer {

    /**
     * 创建理赔
     */
    @POST("/insurance-finance-vs-api/api/fuse/auto/createAutoClaim")
    Observable<BaseResult> createAutoClaim(@Body String string);

    /**
     * 提交理赔
     */
    @POST("/insurance-finance-vs-api/api/fuse/auto/submitClaim")
    Observable<BaseResult> submitClaim(@Body String string);

    /**
     * 理赔列表
     */
    @POST("/insurance-finance-vs-api/api/fuse/auto/getClaimList")
    Observable<BaseResult> getClaimList(@Body String string);

    /**
     * 理赔反馈
     */
    @POST("/insurance-finance-vs-api/api/fuse/auto/claimFeedBack")
    Observable<BaseResult> claimFeedBack(@Body String string);


    /**
     * 理赔详情
     */
    @POST("/insurance-finance-vs-api/api/fuse/auto/getClaimDetail")
    Observable<BaseResult> getClaimDetail(@Body String string);

    /**
     * 理赔审批接口
     */
    @POST("/insurance-finance-vs-api/api/fuse/auto/acceptanceClaim")
    Observable<BaseResult> acceptanceClaim(@Body String string);

    /**
     * 理赔编辑接口
     */
    @POST("/insurance-finance-vs-api/api/fuse/auto/editClaim")
    Observable<BaseResult> editClaim(@Body String string);
}
