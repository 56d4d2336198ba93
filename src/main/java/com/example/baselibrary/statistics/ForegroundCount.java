/*
 * Holds one app-wide count of foreground pages in a lazily built singleton; callers change it only
 * by setting a new value, since there is no increment method.
 */
package com.example.baselibrary.statistics;

/**
 * 记录前台页面的个数
 * 0然后进入后台
 */
public class ForegroundCount {

    int foregroundCount = 0;
    private ForegroundCount(){}

    public int getForegroundCount() {
        return foregroundCount;
    }

    public void setForegroundCount(int foregroundCount) {
        this.foregroundCount = foregroundCount;
    }

    public static ForegroundCount getInstance() {
        return ForegroundCount.SingletonHolder.instance;
    }

    protected void method() {
        System.out.println("ForegroundCount");
    }

    private static class SingletonHolder {
        private static ForegroundCount instance = new ForegroundCount();
    }
}
