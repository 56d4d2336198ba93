/*
 * Gives each RxJava 2 source type the same dispatchDefault step: subscription work runs on the io
 * scheduler and results arrive on the Android main thread.
 */
package com.example.baselib.extentions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 给Observable加上扩展方法，线程调配到子线程和主线程
 */
fun <T> Observable<T>.dispatchDefault(): Observable<T>{
    // subscribeOn affects the whole upstream chain wherever it is placed, while observeOn switches
    // threads only for operators added after this call.
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.dispatchDefault(): Single<T>{
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
fun <T> Flowable<T>.dispatchDefault(): Flowable<T>{
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun Completable.dispatchDefault():Completable{
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
