/*
 * Declares the Retrofit POST endpoints used by the two MinenNewViewMode classes. Each method sends
 * the caller's string unchanged as the request body and returns an RxJava Observable of
 * BaseResult.
 */
package com.example.baselibrary.viewmodel;

import com.example.baselibrary.utils.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The interface is package-private, so only classes in this package can name it when they call
 * setRetrofit. showred and getExpirePolicyNums are used by MinenNewViewMode but not by
 * CMinenNewViewMode. Every path begins with a slash, so Retrofit resolves it against the base
 * URL's host and drops any path segment the base URL carries.
 */
interface MinenNewServer {

    /**
     * 我的收入-年月收入
     */

    @POST("/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount")
    public Observable<BaseResult> yearMonthAmount(@Body String data);

    /**
     * 我的-个人信息
     */

    @POST("/insurance-finance-vs-api/api/fuse/agent/detail")
    public Observable<BaseResult> agentDetail(@Body String data);

    /**
     * 我的-退出登录
     */

    @POST("/insurance-finance-vs-api/api/fuse/user/logout")
    public Observable<BaseResult> logout(@Body String data);

    /**
     * 我的-待缴费列表查询
     */
    @POST("/insurance-finance-vs-api/api/fuse/policy/unpaidList")
    public Observable<BaseResult> getUnpaidList(@Body String name);


    /**
     * 我的-获取可用活动列表
     */
    @POST("/insurance-finance-vs-api/api/fuse/activity/enableList")
    public Observable<BaseResult> getEnableList(@Body String name);


    /**
     * 我的-月度奖金查询
     */
    @POST("/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount")
    public Observable<BaseResult> getMonthBonus(@Body String name);


    /**
     * 我的查询-插件列表
     */
    @POST("/insurance-finance-vs-api/api/fuse/app/pluginList")
    public Observable<BaseResult> getPluginList(@Body String name);


    /**
     * 我的-出单-商品查询
     */
    @POST("/insurance-finance-vs-api/api/fuse/query/productCategoryList")
    public Observable<BaseResult> getProduct(@Body String name);


    /**
     * 获取版本信息
     */
    @POST("/insurance-finance-vs-api/api/fuse/operation/versionInfo")
    public Observable<BaseResult> getVersion(@Body String name);


    /**
     * 获取活动主题
     */
    @POST("/insurance-finance-vs-api/api/fuse/sys/getCampaignList")
    public Observable<BaseResult> getCampaignList(@Body String name);


    /**
     * 收件箱红点请求
     */
    @POST("/insurance-finance-vs-api/api/fuse/Inbox/showred")
    public Observable<BaseResult> showred(@Body String name);


    /**
     * 查询到期保单数量
     */
    @POST("/insurance-finance-vs-api/api/fuse/smallShop/statistics")
    public Observable<BaseResult> getExpirePolicyNums(@Body String name);
}
