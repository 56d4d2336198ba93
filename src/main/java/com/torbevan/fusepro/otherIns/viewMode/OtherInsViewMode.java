/*
 * Serializes parameter objects to JSON with fastjson and sends them through OtherInsServer. Each
 * resulting Observable is handed to the base class together with a numeric request code. That code
 * is the only value passed along that tells one call's result from another's, so any change to it
 * must match whatever consumes those results.
 */
package com.torbevan.fusepro.otherIns.viewMode;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.mvvm.BaseViewMode;
import com.torbevan.fusepro.carstep.entity.CarProParam;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;
import com.torbevan.fusepro.otherIns.entity.OtherInsParam;
import com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam;

import java.util.HashMap;
import java.util.Map;

public class OtherInsViewMode extends BaseViewMode {

    /**
     * 订单内部批量出单
     * */
    public void fleetSendEmail(OtherInsParam insParam) {
        // fastjson writes the whole parameter object as the request body; nothing is validated
        // here.
        String params = JSON.toJSONString(insParam);
        setObservable(setRetrofit(OtherInsServer.class).fleetSendEmail(params), 10001);
    }

    /**
     * 订单创建/修改
     * */
    public void orderExternalPolicy(OtherInsParam otherInsParam) {
        String params = JSON.toJSONString(otherInsParam);
        setObservable(setRetrofit(OtherInsServer.class).orderExternalPolicy(params), 10002);
    }
    /**
     * Sends a multi-year property order to the same endpoint, and under the same code 10002, as
     * the OtherInsParam overload, so the two cannot be told apart by code.
     */
    public void orderExternalPolicy(PropertyMultiyearParam insParam) {
        String params = JSON.toJSONString(insParam);
        setObservable(setRetrofit(OtherInsServer.class).orderExternalPolicy(params), 10002);
    }
    /**
     * Unlike the other two overloads, this one reports under 10003, the same code
     * autoProductDetail uses.
     */
    public void orderExternalPolicy(PropertyInsParam insParam) {
        String params = JSON.toJSONString(insParam);
        setObservable(setRetrofit(OtherInsServer.class).orderExternalPolicy(params), 10003);
    }

    /**
     * 车辆产品详情
     * */
    public void autoProductDetail(CarProParam insParam) {
        String params = JSON.toJSONString(insParam);
        setObservable(setRetrofit(OtherInsServer.class).autoProductDetail(params), 10003);
    }

    /**
     * 币种类型字典信息
     * */
    public void otherCurrency() {
        // The currency dictionary takes no parameters, so an empty JSON object "{}" is sent as the
        // body.
        setObservable(setRetrofit(OtherInsServer.class).otherCurrency("{}"), 10004);
    }

    /**
     * 车险自动填充字段
     * */
    public void autoFields(String productCode) {
        // Wraps the single product code in a map so fastjson emits an object such as
        // {"productCode":"P01"} rather than a bare string.
        Map<String, String> map = new HashMap<>();
        map.put("productCode", productCode);
        String params = JSON.toJSONString(map);
        setObservable(setRetrofit(OtherInsServer.class).autoFields(params), 10005);
    }

}
