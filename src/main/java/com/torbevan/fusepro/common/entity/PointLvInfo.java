/*
 * One level definition, with an experience range from minExp to maxExp, a decreaseExp amount, a
 * name pair, and a rate. It has the same fields as MemberInfo.allLevel, but with long-typed ids
 * and experience values and an extra rate. It is a plain holder with no logic and is not
 * Serializable.
 */
package com.torbevan.fusepro.common.entity;

public class PointLvInfo {

    private long decreaseExp;
    private long id;
    private String lvName;
    /**
     * lvl stays an int while the id and experience fields are long.
     */
    private int lvl;
    private long maxExp;
    private long minExp;
    private String memberLv;
    /**
     * The rate for this level as a double, returned unchanged by getRate.
     */
    private double rate;

    public long getMinExp() {
        return minExp;
    }

    public void setMinExp(long minExp) {
        this.minExp = minExp;
    }

    public long getDecreaseExp() {
        return decreaseExp;
    }

    public void setDecreaseExp(long decreaseExp) {
        this.decreaseExp = decreaseExp;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLvName() {
        return lvName;
    }

    public void setLvName(String lvName) {
        this.lvName = lvName;
    }

    public int getLvl() {
        return lvl;
    }

    public void setLvl(int lvl) {
        this.lvl = lvl;
    }

    public long getMaxExp() {
        return maxExp;
    }

    public void setMaxExp(long maxExp) {
        this.maxExp = maxExp;
    }

    public String getMemberLv() {
        return memberLv;
    }

    public void setMemberLv(String memberLv) {
        this.memberLv = memberLv;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
