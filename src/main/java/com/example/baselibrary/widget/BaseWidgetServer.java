/*
 * Retrofit endpoint declarations for the widget helpers. Three of them return the raw response as
 * a String, and getPicPath returns a parsed BaseResult.
 */
package com.example.baselibrary.widget;

import com.example.baselibrary.utils.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BaseWidgetServer {

    @POST("/insurance-finance-vs-api/api/fuse/pushApp/getResponse")
    Observable<String> getResponse(@Body Object  data);

    @POST("/fuse-log/msg/globalTop")
    Observable<String>  globalTop(@Body String data);

    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/get")
    public Observable<BaseResult>  getPicPath(@Body String data, @Query("affixId") String pathStr);

    @POST("/fuse-log/operlog/log")
    Observable<String> setStatistics(@Body String data);
}
