/*
 * Declares a Retrofit service in which each method maps to one POST endpoint under a shared path
 * prefix. Each method sends its argument as the request body and returns the server's reply as
 * KtBaseResult. Methods that return Call are run by the caller through execute or enqueue. Methods
 * that return Flowable need an RxJava call adapter on the Retrofit instance. The two upload
 * methods post multipart data to the same upload path. One is given a single file part plus a
 * fileCategory field, and the other takes a MultipartBody the caller has already built.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit fails a call to any method here that has no HTTP method annotation. Each added method
 * therefore needs one, and its return type must be one the registered adapters can produce.
 */
interface OtherServer {
    /**
     * Every path starts with a slash. Retrofit therefore resolves it against the host of the base
     * URL and drops any path that the base URL itself carries.
     */
    @POST("/insurance-finance-vs-api/api/fuse/app/pluginList")
    fun pluginList(@Body json:Any):Flowable<KtBaseResult>

    //不同险种需要录入的字段
    @POST("/insurance-finance-vs-api/api/fuse/policy/other/field/detail")
    fun fieldDetail(@Body json:Any): Call<KtBaseResult>

    //编辑人信息
    @POST("/insurance-finance-vs-api/api/fuse/agent/updateInfo")
    fun editAgent(@Body json:Any):Flowable<KtBaseResult>

    //人员信息
    @POST("/insurance-finance-vs-api/api/fuse/agent/detail")
    fun agentInfo(@Body json:Any):Flowable<KtBaseResult>

    /**
     * Nothing is sent until the returned Flowable is subscribed to, and each new subscription
     * sends the request again.
     */
    @POST("/insurance-finance-vs-api/api/fuse/productAuto/calcAutoPriceCoverage")
    fun calcAutoPriceCoverage(@Body json:Any):Flowable<KtBaseResult>


    /**
     * The method name differs from the path's last segment, checkFusePoint. Searching the code for
     * that segment will not find the caller.
     */
    @POST("/insurance-finance-vs-api/api/fuse/track/checkFusePoint")
    fun epolicyConfig(@Body json:Any): Call<KtBaseResult>

    //新增编辑离线订单表单信息
    @POST("/insurance-finance-vs-api/api/fuse/policy/other/order")
    fun otherMakeOrder(@Body json:Any): Call<KtBaseResult>

    // 获取离线订单详细
    @POST("/insurance-finance-vs-api/api/fuse/policy/other/detail")
    fun getOfflineDetail(@Body json:Any): Call<KtBaseResult>

    // 获取离线订单险种报价
    @POST("/insurance-finance-vs-api/api/fuse/policy/other/policyQuotationList")
    fun policyCoasInfo(@Body json:Any): Call<KtBaseResult>

    // 我的离线订单编辑
    @POST("/insurance-finance-vs-api/api/fuse/policy/other/edit")
    fun otherEdit(@Body json:Any):Call<KtBaseResult>


    // 外部保单下单
    @POST("/insurance-finance-vs-api/api/fuse/other/orderExternalPolicy")
    fun orderExternalPolicy(@Body json:String):Flowable<KtBaseResult>

    // 上传文件
    @Multipart
    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")
    fun upFileLoad(@Part requestBody: MultipartBody.Part,@Part("fileCategory") json:RequestBody): Flowable<KtBaseResult>

    // 上传多文件
    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")
    fun upFileLoadMore(@Body map: MultipartBody): Flowable<KtBaseResult>


    // 获取产品列表
    @POST("/insurance-finance-vs-api/api/fuse/other/productList")
    fun productList(@Body json:Any):Flowable<KtBaseResult>


    // 获取产品详细
    @POST("/insurance-finance-vs-api/api/fuse/other/productDetails")
    fun productDetails(@Body json:Any):Call<KtBaseResult>

    //获取免责声明
    @POST("/insurance-finance-vs-api/api/fuse/get/disclaim/content")
    fun getDisclaimer(@Body json:Any): Call<KtBaseResult>

    //获取省份
    @POST("/insurance-finance-vs-api/api/fuse/property/v2/province")
    fun getProvince(@Body json:Any):Call<KtBaseResult>

    //获取对应城市
    @POST("/insurance-finance-vs-api/api/fuse/property/v2/city")
    fun getCity(@Body json:Any):Call<KtBaseResult>

    //支付时间
    @POST("/insurance-finance-vs-api/api/fuse/other/pay/time")
    fun payTime(@Body json:Any):Call<KtBaseResult>
    //判断单子能否下一步
    @POST("/insurance-finance-vs-api/api/fuse/autoPolicy/canNext")
    fun canNext(@Body json:Any):Flowable<KtBaseResult>

    //QS 修订
    @POST("/insurance-finance-vs-api/api/fuse/policy/other/qs/revision")
    fun qsRevision(@Body json:Any):Call<KtBaseResult>

    //QS 审批
    @POST("/insurance-finance-vs-api/api/fuse/policy/other/qs/approve")
    fun qsApprove(@Body json:Any):Call<KtBaseResult>

    //QS 拒绝
    @POST("/insurance-finance-vs-api/api/fuse/policy/other/qs/decline")
    fun qsDecline(@Body json:Any):Call<KtBaseResult>

    //QS 附件
    @POST("/insurance-finance-vs-api/api/fuse/policy/other/qs/affix")
    fun qsAffix(@Body json:Any):Call<KtBaseResult>

    //保单账单信息
    @POST("/insurance-finance-vs-api/api/fuse/policy/other/policyBillInfo")
    fun policyBillInfo(@Body json:Any):Call<KtBaseResult>

    //获取邮寄信息
    @POST("/insurance-finance-vs-api/api/fuse/policy/other/policyMaillingInfo")
    fun policyMaillingInfo(@Body json:Any):Call<KtBaseResult>

    //保单备注
    @POST("/insurance-finance-vs-api/api/fuse/policy/other/policyComment")
    fun policyComment(@Body json:Any):Call<KtBaseResult>


}
