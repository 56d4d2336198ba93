/*
 * Uploads a push token for the current phone number. MyFirebaseMessagingService enqueues this job
 * with the token in the "token" extra, and onHandleWork pairs it with the phone from
 * BaseCustomerInfor. It posts both as a JSON body through the app's OkHttpUtil, with no loading
 * dialog. When no phone is stored, the token is not sent.
 */
package com.torbevan.fusepro.firebase;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.httpsHelper.RequestUIHelperCompat;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.utils.Logger;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.HashMap;

/**
 * 说明：传token服务
 */
public class BindTokenService extends JobIntentService {

    @Override
    protected void onHandleWork(Intent intent) {

        Logger.i("BindTokenService", "onHandle");

        OkHttpUtil httpUtil = FuseApplication.INS.getHttpInstance();

        final RequestUIHelperCompat requestHelper = new RequestUIHelperCompat();

        HashMap<String, String> datas = new HashMap<>();

        // Any failure, including a null extras bundle, is printed and the job ends without
        // sending.
        try {
            String token = intent.getExtras().getString("token", "");

            String phone = BaseCustomerInfor.getInstance().getPhone();

            if (phone != null && phone.length() > 0) {

                datas.put("mobile", phone);
                datas.put("tokken", token);

                //传送绑定信息
                httpUtil.postTextJSONBody(requestHelper, "/insurance-finance-vs-api/api/fuse/user/mobileTokken", JSON.toJSONString(datas), null,"no_dialog");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
