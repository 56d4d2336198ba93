/*
 * Subscribes a listener to a view's clicks through RxBinding, throttled to the first click in each
 * second, following the same flow as BPOnClickListener.setRxViews.
 */
package com.example.baselibrary.statistics;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BaseOnClickListener {

    public static void setRxClick(String pageName, View view, MyOnClickListener onClickListener) {
        // RxView.clicks sets its own OnClickListener on the view, so any listener set earlier is
        // replaced, and a later setOnClickListener replaces this one.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if(onClickListener!=null){
                            onClickListener.myOnClick(view);
                        }
                    }
                });
    }

}
