/*
 * Binds click handling to views through RxBinding click streams, letting through only the first
 * click in each one-second window, so quick repeat taps call the listener once. One set of methods
 * calls a View.OnClickListener and the other a MyOnClickListener. The overloads that take element
 * fields first report the click to BuriedPointUtil and then call the listener. Their short forms
 * fill in an empty fromElementId and style and the element type "Button". The class is a lazily
 * created singleton reached through getInstance.
 */
package com.example.baselibrary.utils;

import android.view.View;

import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.MyOnClickListener;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MyRxView {

    private MyRxView() {
    }

    public static MyRxView getInstance() {
        return MyRxView.SingletonHolder.instance;
    }

    protected void method() {
        System.out.println("MyRxView");
    }

    /**
     * The holder class is loaded only on the first getInstance call, so the single instance is
     * built then, and class initialization makes that step thread-safe.
     */
    private static class SingletonHolder {
        private static MyRxView instance = new MyRxView();
    }

    public void setMyRxViews(final View view, final MyOnClickListener onClickListener) {

        // throttleFirst passes a click and drops any that follow within one second, so clicks at 0
        // ms, 400 ms and 1200 ms reach the listener at 0 ms and 1200 ms.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (onClickListener != null) {
                    onClickListener.myOnClick(view);
                }
            }
        });

    }

    public void setRxViews(final View view, final String elementName, final String elementId, final String fromElementId, final String style, final String elementType, final View.OnClickListener onClickListener) {

        // Events are moved to the main thread before the tracking call and the listener run; the
        // overloads without element fields skip this step.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                        // The tracking event is sent only when a listener exists, and always
                        // before the listener runs, so a null listener records nothing.
                        if (onClickListener != null) {
                            //埋点
                            BuriedPointUtil.getInstance().onClick(elementName, elementId, style, elementType, fromElementId);
                            onClickListener.onClick(view);
                        }
                    }
                });
    }

    public void setRxViews(final View view, final String elementName, final String elementId, final View.OnClickListener onClickListener) {
        setRxViews(view, elementName, elementId, "", "", "Button", onClickListener);
    }

    public void setMyRxViews(final View view, final String elementName, final String elementId, final String fromElementId, final String style, final String elementType, final MyOnClickListener onClickListener) {

        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                        if (onClickListener != null) {
                            //埋点
                            BuriedPointUtil.getInstance().onClick(elementName, elementId, style, elementType, fromElementId);
                            onClickListener.myOnClick(view);
                        }
                    }
                });
    }

    public void setMyRxViews(final View view, final String elementName, final String elementId, final MyOnClickListener onClickListener) {
        setMyRxViews(view, elementName, elementId, "", "", "Button", onClickListener);
    }

    public void setRxViews(final View view, final View.OnClickListener onClickListener) {

        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {

                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }

            }
        });

    }

}
