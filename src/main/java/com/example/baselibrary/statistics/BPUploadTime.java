/*
 * Decides when collected actions are due for upload and supplies the clock that the other
 * statistics classes read. judgmentUpload needs at least dataNum (100) items and also needs
 * intervalNum to report that enough time has passed. The first time check only records the current
 * time as the start and returns false. One shared instance is built lazily through the holder
 * class.
 */
package com.example.baselibrary.statistics;

import java.util.Calendar;

/**
 * 接口上传限定条件(间隔时间、收集事件数量)
 */
public class BPUploadTime {
    long uploadTime = 0;
    long interval = 0;
    int dataNum = 100;
    private BPUploadTime(){}

    public long getUploadTime() {
        return uploadTime;
    }

    /**
     * 判断是否符合上传要求
     * @return
     */
    public boolean judgmentUpload(int size){
        // E.g. size 150 passes the count check, and the result then depends on intervalNum. Size
        // 99 returns false without touching uploadTime.
        if (size >= dataNum){
            if (intervalNum()){
                return true;
            }
        }
        return false;
    }

    /**
     * 时间间隔上传标识
     * @return
     */
    public boolean intervalNum() {
        // uploadTime 0 means no start time yet. With interval 0, any later call returns true as
        // long as the clock has not moved back.
        if (uploadTime > 0){
            long now = getTimeInMillis();
            if ((now - uploadTime) >= interval){
                return true;
            }
            return false;
        }
        setUploadTime();
        return false;
    }

    /**
     * 上传时间设置
     */
    public void setUploadTime(){
        this.uploadTime = getTimeInMillis();
    }

    /**
     * 获取当前时间
     * @return
     */
    public long getTimeInMillis(){
        return Calendar.getInstance().getTimeInMillis();
    }

    public static BPUploadTime getInstance() {
        return BPUploadTime.SingletonHolder.instance;
    }

    protected void method() {
        System.out.println("BPUploadTime");
    }

    private static class SingletonHolder {
        private static BPUploadTime instance = new BPUploadTime();
    }
}
