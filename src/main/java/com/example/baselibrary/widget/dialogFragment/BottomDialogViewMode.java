/*
 * Issues requests through DialogFragmentServer. Each non-empty method builds the service with
 * setRetrofit and hands the call, along with a caller-chosen code, to setObservable.
 * BottomDialogFragment later reads that code back from each result through getMyCode.
 */
package com.example.baselibrary.widget.dialogFragment;

import com.example.baselibrary.mvvm.BaseViewMode;

public class BottomDialogViewMode extends BaseViewMode {

    //根据Type获取枚举类
    public void getEnum(String requestParam, int code){
        setObservable(setRetrofit(DialogFragmentServer.class).getEnum(requestParam), code);
    }
    //查找省
    public void getProvince(String requestParam, int code){
        setObservable(setRetrofit(DialogFragmentServer.class).getProvince(requestParam), code);
    }
    //查找市
    public void getCity(String requestParam, int code){
        setObservable(setRetrofit(DialogFragmentServer.class).getCity(requestParam), code);
    }
    //查找区县
    public void getDistrict(String requestParam, int code){
        setObservable(setRetrofit(DialogFragmentServer.class).getDistrict(requestParam), code);
    }
    //查找县城
    public void getUrban(String requestParam, int code){
        setObservable(setRetrofit(DialogFragmentServer.class).getUrban(requestParam), code);
    }

    public void getCarBrand(){

    }

    //获取币种列表
    public void otherCurrency(int code){
        // The currency list takes no filter values, so an empty JSON object is passed as the
        // request parameter.
        setObservable(setRetrofit(DialogFragmentServer.class).otherCurrency("{}"), code);
    }

}
