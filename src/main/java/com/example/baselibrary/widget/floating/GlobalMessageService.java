/*
 * Fetches the global top message once, when the service is created, and asks the floating view to
 * show it when it differs from the stored one. onCreate calls globalTop, which builds the request
 * from the BaseWidgetServer Retrofit interface and passes the Observable to getDatas. getDatas
 * subscribes and parses each non-empty response into GlobalMsgBean with fastjson. Text equal to
 * the stored message posts "StopMessageService". New text is saved in GlobalTopMessageBean, set on
 * FloatingMsgViews and announced with "ShowMsgView".
 */
package com.example.baselibrary.widget.floating;

import android.app.IntentService;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.httpsHelper.HttpClient;
import com.example.baselibrary.httpsHelper.RxJavaExt;
import com.example.baselibrary.widget.BaseWidgetServer;
import com.example.baselibrary.widget.floating2.FloatingMsgViews;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GlobalMessageService extends IntentService {
    public GlobalMessageService() {
        super("GlobalMessageService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //其它接口
        globalTop();

    }

    //全局顶部消息提示
    public void globalTop() {
        // The request body is the literal empty JSON object "{}".
        String url = "{}";
        Observable<String> data = HttpClient.getRetrofitInstance().create(BaseWidgetServer.class).globalTop(url);
        getDatas(data);
    }

    public void getDatas(Observable<String> observable) {
        RxJavaExt<String> rxJavaExt = new RxJavaExt<>();
        rxJavaExt.dispatchDefault(observable)
                .subscribe(new Observer<String>() {

                    @Override
                    public void onNext(String value) {
                        if (value != null && value.length() > 0) {
                            try {
                                GlobalMsgBean globalMessageBean = JSON.parseObject(value, GlobalMsgBean.class);
                                // getGlobalTopMessage returns "" for an absent field, so a
                                // response without a message falls through here without throwing.
                                if (globalMessageBean.getGlobalTopMessage().length() > 0) {
                                    // getMessage reads the saved record, so text that was already
                                    // stored is not shown again, and the service is asked to stop.
                                    if (GlobalTopMessageBean.instance().getMessage().equals(globalMessageBean.getGlobalTopMessage())) {
                                        LiveEventBus.get().with("StopMessageService").post("");
                                        return;
                                    }
                                    // The text is saved before the view is updated, so the next
                                    // fetch compares against it.
                                    GlobalTopMessageBean.instance().setMsg(globalMessageBean.getGlobalTopMessage());
                                    FloatingMsgViews.getInstance().setShow(true);
                                    FloatingMsgViews.getInstance().setMsg(globalMessageBean.getGlobalTopMessage());
                                    LiveEventBus.get().with("ShowMsgView").post("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


    @Override
    protected void onHandleIntent(Intent intent) {

    }
}
