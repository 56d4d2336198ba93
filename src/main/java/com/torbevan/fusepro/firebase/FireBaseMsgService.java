/*
 * Reports a push message back to the server. An intent carrying a "messageId" extra is handled on
 * the IntentService worker thread. globalTop packs that id with the current phone number into a
 * JSON object, and getDatas subscribes to the Retrofit call so the request is sent.
 */
package com.torbevan.fusepro.firebase;

import android.app.IntentService;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.httpsHelper.HttpClient;
import com.example.baselibrary.httpsHelper.RxJavaExt;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.widget.BaseWidgetServer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FireBaseMsgService extends IntentService {

    /**
     * The string only names the worker thread.
     */
    public FireBaseMsgService() {
        super("GlobalMessageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String messageId = intent.getStringExtra("messageId");
        globalTop(messageId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * JSON.toJSON converts the bean through its getters into a JSON object whose keys are
     * messageId and mobile.
     */
    public void globalTop(String messageId) {
        ResponseBean responseBean = new ResponseBean();

        responseBean.setMessageId(messageId);
        responseBean.setMobile(BaseCustomerInfor.getInstance().getPhone());

        BaseWidgetServer widgetServer = HttpClient.getRetrofitInstance().create(BaseWidgetServer.class);

        Observable<String> observable = widgetServer.getResponse(JSON.toJSON(responseBean));

        getDatas(observable);

    }

    /**
     * A Retrofit Observable is cold, so nothing is sent until subscribe below runs on the wrapped
     * observable.
     */
    public void getDatas(Observable<String> observable) {

        RxJavaExt<String> rxJavaExt = new RxJavaExt<String>();

        Observable<String> loadingObservable = rxJavaExt.dispatchDefault(observable);

        loadingObservable.subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                if (s != null && s.length() > 0) {

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Non-static inner class that serves only as the request body shape; its getters supply the
     * JSON keys.
     */
    class ResponseBean {
        String messageId;
        String mobile;

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
