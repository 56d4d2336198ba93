/*
 * Declares the Retrofit POST endpoints for the micro shop. Every method except the upload sends a
 * JSON string as the request body. Every method except smallShopHome2 returns a Flowable of
 * KtBaseResult. smallShopEdit, shopOrEdit and smallShop all post to the same edit path and differ
 * only by name.
 */
package com.torbevan.fusepro.microShop

import com.example.ktbaselibrary.utils.KtBaseResult
import io.reactivex.Flowable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MicroShopServer {

    //微商铺首页
    @Headers("cache:1")
    @POST("/insurance-finance-vs-api/api/fuse/smallShop/home")
    fun smallShopHome(@Body json : String):Flowable<KtBaseResult>

    //微商铺首页
    @Headers("cache:1")
    @POST("/insurance-finance-vs-api/api/fuse/smallShop/home")
    fun smallShopHome2(@Body json : String): Call<KtBaseResult>

    //编辑
    @POST("/insurance-finance-vs-api/api/fuse/smallShop/edit")
    fun smallShopEdit(@Body json : String):Flowable<KtBaseResult>

    //列表
    @POST("/insurance-finance-vs-api/api/fuse/smallShop/list")
    fun smallShopList(@Body json : String):Flowable<KtBaseResult>

    //编辑备选商品
    @POST("/insurance-finance-vs-api/api/fuse/smallShop/edit")
    fun shopOrEdit(@Body json : String):Flowable<KtBaseResult>

    //新增微商铺
    @POST("/insurance-finance-vs-api/api/fuse/smallShop/edit")
    fun smallShop(@Body json : String):Flowable<KtBaseResult>

    //微商铺详情
    @POST("/insurance-finance-vs-api/api/fuse/smallShop/detail")
    fun smallShopDetail(@Body json : String):Flowable<KtBaseResult>

    //删除商品
    @POST("/insurance-finance-vs-api/api/fuse/smallShop/remove")
    fun smallShopRemove(@Body json : String):Flowable<KtBaseResult>

    /**
     * Posts the JSON body to the statistics path and returns the result as a Flowable.
     */
    @POST("/insurance-finance-vs-api/api/fuse/smallShop/statistics")
    fun statistics(@Body json : String):Flowable<KtBaseResult>

    /**
     * Sends the file as one part and the file category as a second part named fileCategory.
     */
    @Multipart
    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")
    fun upLoad(@Part requestBody : MultipartBody.Part, @Part("fileCategory") json : RequestBody):Flowable<KtBaseResult>
}
