/*
 * Posts a caller-supplied data string to the operation-log endpoint, signed with a random nonce
 * and an MD5 digest. getDatas does all the work: it takes the shared HTTP client from the
 * application on first use, builds a 16-digit nonce, hashes the key joined with that nonce, and
 * sends nonce, signature and data together. Responses and request UI callbacks are all ignored,
 * and onHandleIntent does nothing, so work happens only when getDatas is called directly.
 */
package com.torbevan.fusepro.service;

import android.app.IntentService;
import android.content.Intent;

import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.utils.MD5Util;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.security.SecureRandom;

public class BPUploadDataServer extends IntentService implements RequestUIHelper {
    public BPUploadDataServer() {
        // 调用父类的有参构造函数
        super("BPUploadDataServer");
    }

    /**
     * Cached on the first getDatas call and reused by later calls on the same service instance.
     */
    protected OkHttpUtil okHttpUtil;
    public void getDatas(String data) {
        if (okHttpUtil == null) {
            okHttpUtil = ((FuseApplication) getApplication()).getHttpInstance();
        }

        // Each of the 16 draws gives one digit from 0 to 8, so the nonce is always 16 characters,
        // for example "3071458260314725".
        SecureRandom rad = new SecureRandom();
        String nonceStr="";
        for(int j=0;j<16;j++) {
            nonceStr=nonceStr+rad.nextInt(9);
        }
        String key = "<SIGN_KEY>";
        // The signature is the MD5 of the key followed by the nonce, and the same nonce is sent
        // with it.
        String signKey = MD5Util.encrypt(key + nonceStr);

        // This service is passed as the request UI helper, whose callbacks are all empty; the
        // result and error strings are dropped.
        okHttpUtil.posLogJSONBody(this,nonceStr,signKey,"/fuse-log/operlog/log", data,new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String methodTag, String results) {

            }

            @Override
            public void onFailure(String methodTag, String error) {

            }
        });
    }

    /**
     * Intents delivered to the service are not processed.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void onUserFailure(String failureInfor) {

    }

    @Override
    public void onUserLocked(boolean force, String msg) {

    }

    @Override
    public void onNetWorkException(int code) {

    }
}
