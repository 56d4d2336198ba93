/*
 * Gives process-wide access to a single StatisticsInforBean that callers must supply with
 * setInforBean. It keeps the bean only in memory. Its getters pass values through from the bean,
 * or return "" or 0 while no bean is set. The instance is created lazily with double-checked
 * locking.
 */
package com.example.baselibrary.personData;

public class StatisticsInfor {

    StatisticsInforBean inforBean;


    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile StatisticsInfor instance;

    public static StatisticsInfor getInstance() {
        // 第一次判断，如果instance不为null，不进入抢锁阶段，直接返回实例
        if (instance == null) {
            synchronized (StatisticsInfor.class) {
                // 第二次检查
                if (instance == null) {
                    // 创建单例实例
                    instance = new StatisticsInfor();
                }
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


    public String getAgentTypeCode() {
        if (inforBean == null) {
            return "";
        }
        return inforBean.getAgentTypeCode();
    }

    public String getAccountName() {
        if (inforBean == null) {
            return "";
        }
        return inforBean.getAccountName();
    }

    public long getRequestCounts() {
        if (inforBean == null) {
            return 0;
        }
        return inforBean.getRequestCounts();
    }

    public long getTestAccount() {
        if (inforBean == null) {
            return 0;
        }
        return inforBean.getTestAccount();
    }

    /**
     * Guards only the missing bean. The bean's own getAgentTypeName can still return null.
     */
    public String getAgentTypeName() {
        if (inforBean == null) {
            return  "";
        }
        return  inforBean.getAgentTypeName();
    }

    public long getRequestTime() {
        if (inforBean == null) {
            return  0;
        }
        return  inforBean.getRequestTime();
    }
}
