package com.example.baselibrary.httpsHelper;

/*
* 请求网络过程中的界面处理
* */

public interface RequestUIHelper {
    /*
    * 请求开始
    * */
    public void onRequestStart();

    /*
    * 请求结束
    * */
    public void onRequestEnd();

    /*
    * 当账号被锁定时
    *  msg：对应的提示语
    * */
    public void onUserLocked(boolean isYellow,String msg);

    /*
    * 当账户异常时
    * msg：错误的提示语
    * */
    public void onUserFailure(String msg);

    /*
    * 网络请求异常时
    *
    * error_code：网络错误码
    * */
    public void onNetWorkException(int error_code);
}
