package com.example.baselibrary.utils;

/**
 * A request error with the request code it belongs to.
 */
public class MyThrowable {
    private int code;
    private Throwable throwable;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
