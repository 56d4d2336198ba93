/*
 * Keeps one process-wide holder for a MyThrowableBean, created lazily by a nested holder class the
 * first time getInstance runs.
 */
package com.example.ktbaselibrary.httpsHelper;

/**
 * @Description 请求的错误信封装类
 **/
public class MyThrowableInfor {

    MyThrowableBean myThrowableBean;

    public MyThrowableBean getMyThrowableBean() {
        // When no bean has been set, each call returns a fresh empty one without storing it, so
        // changes to it are lost unless it is passed back to setMyThrowableBean.
        return myThrowableBean==null?new MyThrowableBean():myThrowableBean;
    }

    public void setMyThrowableBean(MyThrowableBean myThrowableBean) {
        this.myThrowableBean = myThrowableBean;
    }

    //静态内部类实现单例
    private static class SingletonHolder {
        /**
         * JVM class initialization runs this once, on first access to the holder.
         */
        private static MyThrowableInfor instance = new MyThrowableInfor();
    }
    private MyThrowableInfor() {
    }
    public static MyThrowableInfor getInstance() {
        return SingletonHolder.instance;
    }
    protected void method() {
        System.out.println("MyThrowableInfor");
    }

}
