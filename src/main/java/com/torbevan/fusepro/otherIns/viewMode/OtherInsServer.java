/*
 * Declares the Retrofit POST endpoints that OtherInsViewMode calls. All five share one path
 * prefix, take the request body as a ready-made String that the view model fills with JSON, and
 * return an RxJava Observable of BaseResult, so response handling is left to whoever subscribes.
 */
package com.torbevan.fusepro.otherIns.viewMode;

import com.example.baselibrary.utils.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OtherInsServer {

    /**
     * 订单内部批量出单
     * */
    @POST("/insurance-finance-vs-api/api/fuse/other/fleetSendEmail")
    Observable<BaseResult> fleetSendEmail(@Body String params);

    /**
     * 订单创建/修改
     * */
    @POST("/insurance-finance-vs-api/api/fuse/other/orderExternalPolicy")
    Observable<BaseResult> orderExternalPolicy(@Body String params);

    /**
     * 车辆产品详情
     * */
    @POST("/insurance-finance-vs-api/api/fuse/query/autoProductDetail")
    Observable<BaseResult> autoProductDetail(@Body String params);

    /**
     * 币种类型字典信息
     * */
    @POST("/insurance-finance-vs-api/api/fuse/get/otherCurrency")
    Observable<BaseResult> otherCurrency(@Body String params);



    /**
     * 车险自动填充字段
     * */
    @POST("/insurance-finance-vs-api/api/fuse/auto/fields")
    Observable<BaseResult> autoFields(@Body String params);

}
