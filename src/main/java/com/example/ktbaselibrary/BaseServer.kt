/*
 * Declares the upload and region-lookup requests as Retrofit methods.
 */
package com.example.ktbaselibrary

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
 * BBaseServerAPI and CBaseServerAPI both implement this by delegating to proxies made from it.
 */
interface BaseServer {

    /**
     * The body object is serialized by whatever converter the Retrofit instance has.
     */
    @POST("/insurance-finance-vs-api/api/fuse/provinceCity/info")
    fun provinceCityInfo(@Body any: Any): Flowable<KtBaseResult>

    /**
     * 上传文件
     */
    @Multipart
    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")
    fun upFileLoad(@Part requestBody: MultipartBody.Part, @Part("fileCategory") json: RequestBody): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")
    fun upFileLoadMore(@Body map: MultipartBody): Flowable<KtBaseResult>


    /**
     * Same endpoint as upFileLoadMore, but it returns a Retrofit Call instead of a Flowable.
     */
    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")
    fun upFileLoadMores(@Body map: MultipartBody): Call<KtBaseResult>

    /**
     * 上传文件
     */
    @POST("/f4/api/oss/store/upload/getUrl")
    fun uploadGetUrl(@Body any: Any): Call<KtBaseResult>
}
