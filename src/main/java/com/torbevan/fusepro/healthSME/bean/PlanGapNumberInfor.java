/*
 * Shares one pair of minimum and maximum values for the waiting period across the process through
 * a lazily created singleton.
 */
package com.torbevan.fusepro.healthSME.bean;

public class PlanGapNumberInfor {

    int minPlanGap;//填写等待期最小值
    int maxPlanGap;//填写等待期最大值

    /**
     * Both bounds start at -100, not 0, and keep that value until a setter changes them; every
     * caller reads and writes the same instance.
     */
    private PlanGapNumberInfor() {
        minPlanGap=-100;
        maxPlanGap=-100;
    }

    public int getMinPlanGap() {
        return minPlanGap;
    }

    public void setMinPlanGap(int minPlanGap) {
        this.minPlanGap = minPlanGap;
    }

    public int getMaxPlanGap() {
        return maxPlanGap;
    }

    public void setMaxPlanGap(int maxPlanGap) {
        this.maxPlanGap = maxPlanGap;
    }

    public static PlanGapNumberInfor getInstance() {
        return PlanGapNumberInfor.SingletonHolder.instance;
    }

    protected void method() {
        System.out.println("CompanyInfor");
    }

    private static class SingletonHolder {
        private static PlanGapNumberInfor instance = new PlanGapNumberInfor();
    }
}
