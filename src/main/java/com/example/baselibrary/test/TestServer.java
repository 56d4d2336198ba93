/*
 * Retrofit service interface. Two methods POST a string body to the same path, one returning an
 * RxJava Observable and one a Flowable. The third method posts a multipart body.
 */
package com.example.baselibrary.test;

import com.example.baselibrary.utils.BaseResult;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

interface TestServer {
    @POST("/insurance-finance-vs-api/api/fuse/Inbox/showred")
    Observable<BaseResult> teamStaffInfo(@Body String body);


    @POST("/insurance-finance-vs-api/api/fuse/Inbox/showred")
    Flowable<BaseResult> teamStaffInfos(@Body String body);

    @POST("ssss")
    Observable<BaseResult> uploadImage(@Body MultipartBody file);

}
