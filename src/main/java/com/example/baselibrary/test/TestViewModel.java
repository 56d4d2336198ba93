/*
 * View model with two actions. addTest builds a TestServer through the base class's setRetrofit
 * and hands the resulting Observable to setObservable. uploadImage assembles a multipart form part
 * from a file and a form-type builder.
 */
package com.example.baselibrary.test;

import com.example.baselibrary.mvvm.BaseViewMode;
import com.example.baselibrary.utils.BaseResult;

import java.io.File;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TestViewModel extends BaseViewMode {

    public void addTest(){
        TestServer testServer = setRetrofit(TestServer.class);
        // The request body is an empty JSON object string.
        Observable<BaseResult> observable =testServer.teamStaffInfo("{}");
        setObservable(observable);
    }

    public void uploadImage(){
        MultipartBody.Builder builder = new MultipartBody.Builder();
        File file  = new File("");
        MultipartBody.Part part = MultipartBody.Part.createFormData("ddd", "ddd", RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.setType(MultipartBody.FORM);
    }

}
