/*
 * ViewModel that handles requests like BaseViewMode but differs in its login route, its delivery
 * and its Retrofit instance. setObservable subscribes through RxJavaExt.dispatchDefault and tracks
 * the subscription. It clears the cache and redirects locked or logged-out accounts to
 * /fclogin/MainLoginActivity; otherwise it posts the code-stamped result to LiveData or to the
 * OnParameterCallback. setFlowable runs the same checks but redirects to /app/ActivityLogin and
 * always posts to LiveData without stamping the code. onCleared disposes all subscriptions, and
 * setRetrofit builds services from HttpClient.getRetrofitInstance2().
 */
package com.example.baselibrary.mvvm;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.httpsHelper.HttpClient;
import com.example.baselibrary.httpsHelper.RxJavaExt;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.MyThrowable;
import com.example.ktbaselibrary.utils.LanguageForRequestKt;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.reactivestreams.Subscription;

public class CBaseViewMode extends ViewModel {

    /**
     * Holds only the latest Observable subscription, which compositeDisposable also contains.
     */
    Disposable disposable = null;//rxjava的一个对象

    // Every Observable and Flowable subscription, released when the ViewModel is cleared.
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Shared by all requests; observers tell them apart by the code carried on BaseResult.
     */
    private MutableLiveData<BaseResult> liveObservableData = new MutableLiveData<>();
    public MutableLiveData<MyThrowable> rxError = new MutableLiveData<>();

    public LiveData<MyThrowable> getError() {

        return rxError;
    }

    public LiveData<BaseResult> getDatas() {
        return liveObservableData;
    }

    public void setObservable(Observable<BaseResult> observable) {
        // Requests made without an explicit code get 1000.
        setObservable(observable, 1000);
    }

    /**
     * When set, setObservable results and errors bypass the LiveData fields; setFlowable never
     * reads it.
     */
    OnParameterCallback parameterCallback;

    public void setParameterCallback(OnParameterCallback parameterCallback) {
        this.parameterCallback = parameterCallback;
    }

    public void setObservable(Observable<BaseResult> observable, int code) {

        // Results here are delivered with postValue, so unlike BaseViewMode the dispatcher need
        // not end on the main thread.
        new RxJavaExt<BaseResult>().dispatchDefault(observable)

                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResult o) {


                        //账号被锁定或登录失效时，清除缓存并跳转登录页

                        if (o.getLockFlag()) {
                            LanguageForRequestKt.clearCache();
                            Bundle bundle = new Bundle();
                            bundle.putString("baseHttp", "LockFlag");
                            bundle.putBoolean("lockedKey", o.getLockFlag());
                            bundle.putString("lockedReason", o.getLockReason());
                            bundle.putBoolean("showDialog",true);
                            // Redirects from setObservable go to /fclogin/MainLoginActivity, while
                            // setFlowable below goes to /app/ActivityLogin.
                            ARouter.getInstance().build("/fclogin/MainLoginActivity")
                                    .with(bundle)
                                    .navigation();
                        } else if (o.getErrorCode() != null && (o.getErrorCode().contains("please login again") || o.getErrorCode().contains("harap login kembali"))) {
                            LanguageForRequestKt.clearCache();
                            Bundle bundle = new Bundle();
                            bundle.putString("baseHttp", "ErrorCode");
                            bundle.putString("error_code", o.getErrorCode());
                            bundle.putBoolean("Login", false);
                            bundle.putBoolean("Showed", false);
                            bundle.putBoolean("showDialog",true);
                            ARouter.getInstance().build("/fclogin/MainLoginActivity")
                                    .with(bundle)
                                    .navigation();
                        } else {
                            // The request code is written onto the result before it is handed
                            // over.
                            o.setMyCode(code);
                            // postValue keeps only the latest value when several arrive before the
                            // main thread handles them.
                            if (parameterCallback == null)
                                liveObservableData.postValue(o);

                            else
                                parameterCallback.onSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // The error is wrapped with the request code so observers can tell which
                        // call failed.
                        MyThrowable throwable = new MyThrowable();
                        throwable.setThrowable(e);
                        throwable.setCode(code);
                        if (parameterCallback == null)
                            rxError.postValue(throwable);
                        else parameterCallback.onError(throwable);

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ContentValues", "onComplete: ");
                    }
                });
    }

    public void setFlowable(Flowable<BaseResult> flowable, int code) {

        new RxJavaExt<BaseResult>().dispatchDefault(flowable)

                .subscribe(new FlowableSubscriber<BaseResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        Log.d("ContentValues", "onSubscribe: ");
                        // Adding the wrapped Subscription lets onCleared cancel the Flowable too.
                        compositeDisposable.add(Disposables.fromSubscription(s));
                        // Requests unbounded delivery, so backpressure never holds items back.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(BaseResult o) {
                        //账号被锁定或登录失效时，清除缓存并跳转登录页
                        if (o.getLockFlag()) {
                            LanguageForRequestKt.clearCache();
                            Bundle bundle = new Bundle();
                            bundle.putString("baseHttp", "LockFlag");
                            bundle.putBoolean("lockedKey", o.getLockFlag());
                            bundle.putString("lockedReason", o.getLockReason());
                            bundle.putBoolean("showDialog",true);
                            ARouter.getInstance().build("/app/ActivityLogin")
                                    .with(bundle)
                                    .navigation();
                        } else if (o.getErrorCode() != null && (o.getErrorCode().contains("please login again") || o.getErrorCode().contains("harap login kembali"))) {
                            LanguageForRequestKt.clearCache();
                            Bundle bundle = new Bundle();
                            bundle.putString("baseHttp", "ErrorCode");
                            bundle.putString("error_code", o.getErrorCode());
                            bundle.putBoolean("Login", false);
                            bundle.putBoolean("Showed", false);
                            bundle.putBoolean("showDialog",true);
                            ARouter.getInstance().build("/app/ActivityLogin")
                                    .with(bundle)
                                    .navigation();
                        } else {
                            // No setMyCode here, so the result keeps whatever code it already
                            // carried; the code argument reaches only errors.
                            liveObservableData.postValue(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyThrowable throwable = new MyThrowable();
                        throwable.setThrowable(e);
                        throwable.setCode(code);
                        // Flowable errors always go to rxError, even when a callback is set.
                        rxError.postValue(throwable);
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ContentValues", "onComplete: ");
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (null != disposable) {
            // The latest subscription is disposed, then the whole composite, which already
            // contains it.
            disposable.dispose();
        }
        compositeDisposable.dispose();
    }

    /**
     * Receives setObservable outcomes in place of the LiveData fields once set.
     */
    public interface OnParameterCallback {
        void onSuccess(BaseResult result);

        void onError(MyThrowable result);
    }

    public <T> T setRetrofit(Class<T> tClass) {

        // Uses HttpClient.getRetrofitInstance2(), where BaseViewMode uses getRetrofitInstance().
        return HttpClient.getRetrofitInstance2().create(tClass);
    }
}
