/*
 * Holds the extra-day upgrade settings for a policy: the fields listed in the comment below plus
 * two helpers, isAnnual and isEmpty. The helpers only read the stored values, and nothing here
 * computes amounts from them.
 */
package com.example.baselibrary.enyity.policy;

public class PdAddDayInfo {
    /**
     *
     Long   起保时间
     Integer   最高升保天数
     Long    单位天数升保金额
     Integer  是否年度制(0：否；1：是)
     Integer  可升保天数上限
     Long  升级一次可加的险种金额
     Integer 升级一次可加的天数
     */

    private long data;
    /**
     * The fields follow the order of the comment above: start time, maximum upgrade days, amount
     * per unit day, annual flag, upper limit of upgradable days, then the amount and days added
     * per upgrade.
     */
    private int days;
    private long increaseAmount;
    private int isAnnual;

    private int maxDay;
    private long perAddAmount;
    private int perAddDay;

    /**
     * Only the exact value 1 counts as annual. Both 0 and any other number give false, so a value
     * of 2 reads as not annual.
     */
    public boolean isAnnual() {
        return isAnnual == 1;
    }

    public long getData() {
        return data;
    }

    /**
     * True only when all seven fields are zero, which holds for a fresh instance with no setter
     * called. A single non-zero field, such as days = 5, makes it false.
     */
    public boolean isEmpty() {
        return data == 0 && days == 0 && increaseAmount == 0 && isAnnual == 0 && maxDay == 0 && perAddAmount == 0 && perAddDay == 0;
    }

    public void setData(long data) {
        this.data = data;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public long getIncreaseAmount() {
        return increaseAmount;
    }

    public void setIncreaseAmount(long increaseAmount) {
        this.increaseAmount = increaseAmount;
    }

    /**
     * Raw 0/1 value. Use isAnnual for the boolean reading.
     */
    public int getIsAnnual() {
        return isAnnual;
    }

    public void setIsAnnual(int isAnnual) {
        this.isAnnual = isAnnual;
    }

    public int getMaxDay() {
        return maxDay;
    }

    public void setMaxDay(int maxDay) {
        this.maxDay = maxDay;
    }

    public long getPerAddAmount() {
        return perAddAmount;
    }

    public void setPerAddAmount(long perAddAmount) {
        this.perAddAmount = perAddAmount;
    }

    public int getPerAddDay() {
        return perAddDay;
    }

    public void setPerAddDay(int perAddDay) {
        this.perAddDay = perAddDay;
    }
}
