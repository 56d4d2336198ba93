/*
 * Keeps one shared StatisticsInforBean for the process and reads its account and agent fields
 * through null-safe getters. Callers such as the upload service get "" or 0 until setInforBean has
 * been called.
 */
package com.example.baselibrary.statistics;

public class StatisticsInfor {
    StatisticsInforBean inforBean;
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads. The second null check inside the lock stops two threads from each creating
     * one.
     */
    private static volatile StatisticsInfor instance;
    public static StatisticsInfor getInstance() {
        if (instance == null) {
            synchronized (StatisticsInfor.class) {
                if (instance == null)
                    instance = new StatisticsInfor();
            }
        }
        return instance;
    }

    public StatisticsInforBean getInforBean() {
        return inforBean;
    }

    public void setInforBean(StatisticsInforBean inforBean) {
        this.inforBean = inforBean;
    }

    public String getAgentTypeCode(){
        if(inforBean == null){
            return "";
        }
        return inforBean.getAgentTypeCode();
    }

    public String getAccountName(){
        if(inforBean == null){
            return "";
        }
        return inforBean.getAccountName();
    }

    public long getRequestCounts(){
        if(inforBean == null){
            return 0;
        }
        return inforBean.getRequestCounts();
    }
    public long getTestAccount(){
        if(inforBean == null){
            return 0;
        }
        return inforBean.getTestAccount();
    }
    /**
     * Only the bean is checked for null here, and the bean's getAgentTypeName returns its field as
     * stored, so this can still return null.
     */
    public String getAgentTypeName(){
        if(inforBean == null){
            return "";
        }
        return inforBean.getAgentTypeName();
    }
    public long getRequestTime(){
        if(inforBean == null){
            return 0;
        }
        return inforBean.getRequestTime();
    }
}
