/*
 * Applies the same threading to each RxJava 2 stream type: subscription work runs on the io
 * scheduler, and results arrive on the Android main thread. Each overload returns a new stream and
 * does not change its argument, so callers must subscribe to the returned stream.
 */
package com.example.baselibrary.httpsHelper;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
* Rxjava的线程调度
* */
public class RxJavaExt<T> {
    public Observable<T> dispatchDefault(Observable<T> obsevable){
       return obsevable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<T> dispatchDefault(Single<T> single) {
        return single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<T> dispatchDefault(Flowable<T> flowable) {
        // Only the Flowable overload adds onBackpressureBuffer. It queues items without limit
        // while the main thread falls behind, instead of failing with
        // MissingBackpressureException.
        return flowable.onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable dispatchDefault(Completable completable) {
        return completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



}
