/*
 * Wraps a view's clicks in an RxBinding stream that lets through only the first click in each
 * one-second window, then calls the given listener with the clicked view.
 */
package com.example.baselibrary.statistics;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BPOnClickListener {

    /**
     * rx防抖动监听器
     */
    public static void setRxViews(String pageName, View view, MyOnClickListener onClickListener) {

        // throttleFirst ignores clicks for one second after each one it passes; e.g. taps at 0 ms,
        // 400 ms and 1200 ms call the listener at 0 and 1200 ms. The listener is checked for null
        // on each click.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (onClickListener != null) {
                            onClickListener.myOnClick(view);
                        }
                    }
                });

    }

}
