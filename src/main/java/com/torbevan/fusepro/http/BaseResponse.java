package com.torbevan.fusepro.http;

/**
 * The common reply of the app's back end: baselibrary's BaseResponse plus the error message the
 * server sends beside the error code.
 */
public class BaseResponse<T> extends com.example.baselibrary.oldBase.BaseResponse<T> {
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
