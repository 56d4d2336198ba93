/*
 * Declares the Retrofit POST endpoints for the picker dialogs; each one takes its request as a raw
 * JSON string body and emits the server reply as an RxJava Observable of BaseResult. The interface
 * is package-private, so only classes in this package can build calls from it. The shown view
 * model calls two of them: getEnum receives the enumType, province and language object built by
 * the fragment, and otherCurrency is sent an empty JSON object. The rest follow the same shape for
 * vehicle and property lookups, so adding a call means adding one annotated method here and a
 * matching view model method.
 */
package com.example.baselibrary.widget.dialogFragment;

import com.example.baselibrary.utils.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

interface DialogFragmentServer {
    /**
     * 车辆品牌
     */
    @POST("/insurance-finance-vs-api/api/fuse/auto/brand")
    Observable<BaseResult> getCarBrand(@Body String string);

    /**
     * 车辆车系
     */
    @POST("/insurance-finance-vs-api/api/fuse/auto/series")
    Observable<BaseResult> getCarSeries(@Body String string);

    /**
     * 车辆类型
     */
    @POST("/insurance-finance-vs-api/api/fuse/auto/type")
    Observable<BaseResult> getCarType(@Body String string);

    /**
     * 车辆型号
     */
    @POST("/insurance-finance-vs-api/api/fuse/auto/year")
    Observable<BaseResult> getCarYear(@Body String string);

    /**
     * 车辆地区
     */
    @POST("/insurance-finance-vs-api/api/fuse/auto/area")
    Observable<BaseResult> getCarArea(@Body String string);

    /**
     * 车辆品牌（电瓶车）
     */
    @POST("/insurance-finance-vs-api/api/fuse/moto/brand")
    Observable<BaseResult> getBrand(@Body String string);

    /**
     * 车辆品牌系列（电瓶车）
     */
    @POST("/insurance-finance-vs-api/api/fuse/moto/series")
    Observable<BaseResult> getSeries(@Body String string);

    /**
     * 车辆品牌类型（电瓶车）
     */
    @POST("/insurance-finance-vs-api/api/fuse/moto/type")
    Observable<BaseResult> getType(@Body String string);

    /**
     * 车辆上险年份（电瓶车）
     */
    @POST("/insurance-finance-vs-api/api/fuse/moto/year")
    Observable<BaseResult> getYear(@Body String string);

    /**
     * 资产类型（省）
     */
    @POST("/insurance-finance-vs-api/api/fuse/property/v2/province")
    Observable<BaseResult> getProvince(@Body String string);

    /**
     * Posts to the property v2 district path; like its neighbours it takes a raw JSON string body.
     */
    @POST("/insurance-finance-vs-api/api/fuse/property/v2/district")
    Observable<BaseResult> getDistrict(@Body String string);

    /**
     * 统一的枚举方法
     */
    @POST("/insurance-finance-vs-api/api/fuse/property/getEnum")
    Observable<BaseResult> getEnum(@Body String string);

    /**
     * 资产类型（市）
     */
    @POST("/insurance-finance-vs-api/api/fuse/property/v2/city")
    Observable<BaseResult> getCity(@Body String string);

    /**
     * Posts to the property v2 urban path with the same string body and BaseResult reply as the
     * other property calls.
     */
    @POST("/insurance-finance-vs-api/api/fuse/property/v2/urban")
    Observable<BaseResult> getUrban(@Body String string);

    /**
     * 二手车车辆种类
     */
    @POST("/insurance-finance-vs-api/api/fuse/query/autoCategory")
    Observable<BaseResult> getAutoCategory(@Body String string);

    /**
     * 获取其他货币
     */
    @POST("/insurance-finance-vs-api/api/fuse/get/otherCurrency")
    Observable<BaseResult> otherCurrency(@Body String string);
}
