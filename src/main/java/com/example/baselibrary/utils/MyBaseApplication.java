/*
 * Holds process-wide objects in one lazily created instance: the Application, a shared MyBaseToast
 * and an UpLoadBuriedPoint. setApplication also passes the application on to KtBaseApplications.
 * getContext returns null until setApplication has been called.
 */
package com.example.baselibrary.utils;

import android.app.Application;
import android.content.Context;

import com.example.buriedPoint.UpLoadBuriedPoint;
import com.example.ktbaselibrary.KtBaseApplications;

/**
 * 静态内部类单例：SingletonHolder 在首次调用 getInstance 时才加载
 */
public class MyBaseApplication {
    MyBaseToast toast;
    UpLoadBuriedPoint upLoadBuriedPoint;

    public UpLoadBuriedPoint getUpLoadBuriedPoint() {
        // When none was set, each call returns a new UpLoadBuriedPoint that is not stored, so
        // callers get different objects.
        return upLoadBuriedPoint == null ? new UpLoadBuriedPoint() : upLoadBuriedPoint;
    }

    public void setUpLoadBuriedPoint(UpLoadBuriedPoint upLoadBuriedPoint) {
        this.upLoadBuriedPoint = upLoadBuriedPoint;
    }

    public MyBaseToast getToast() {
        return toast;
    }

    public void setToast(Application application) {
        // Each call builds a new MyBaseToast, replacing the one that getToast returns.
        this.toast = new MyBaseToast(application);
    }

    Application application;

    public Application getApplication() {
        return application;
    }

    /**
     * context
     */
    public Context getContext() {
        return application == null ? null : application.getApplicationContext();
    }

    public void setApplication(Application application) {

        KtBaseApplications.setINSTANCE(application);
        this.application = application;
    }

    private MyBaseApplication() {
    }


    public static MyBaseApplication getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static MyBaseApplication instance = new MyBaseApplication();
    }

    protected void method() {

        System.out.println("MyBaseApplication");
    }

}
