/*
 * Serializable holder for one member's level and experience record, with the full table of level
 * definitions carried as a list of the inner allLevel type. Apart from the constants and isMember,
 * every method only reads or writes a single field, so values are whatever the caller or a
 * deserializer set. Unset int fields read as 0, and unset String and list fields read as null.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;
import java.util.List;

public class MemberInfo implements Serializable {
    /**
     * Level codes from -1 to 5. In the shown code only STARTER is read, and that is by isMember,
     * which compares it against status rather than lvl.
     */
    public static final int NOT_MEMBER=-1;
    public static final int STARTER=1;
    public static final int BRONZE=2;
    public static final int SILVER=3;
    public static final int GOLD=4;
    public static final int PLATINUM=5;
    /**
     * MAX_LV has the same value as PLATINUM, 5, which is the highest of the level constants above.
     */
    public static final int MAX_LV=5;
    private String accountId;
    private int block;
    private int currentExp;
    private int currentLevelMaxExp;
    private int id;
    private int lessOrder;
    private int lvMaxExp;
    private String lvName;
    private int lvl;
    private int memberExp;
    private String memberLv;
    private String mobile;
    private int protectDays;
    private int status;
    /**
     * The generic argument names the inner class allLevel, which shares its name with this field.
     * The list stays null until setAllLevel is called.
     */
    private List<allLevel> allLevel;

    /**
     * Returns true only when status equals STARTER (1). Any other status, such as NOT_MEMBER (-1)
     * or the default 0, yields false.
     */
    public boolean isMember() {
        return status == STARTER;
    }

    public int getLessOrder() {
        return lessOrder;
    }

    public void setLessOrder(int lessOrder) {
        this.lessOrder = lessOrder;
    }

    /**
     * Declared among the methods but still an ordinary instance field, and null until setNextLv is
     * called.
     */
    private String nextLv;

    public String getNextLv() {
        return nextLv;
    }

    public void setNextLv(String nextLv) {
        this.nextLv = nextLv;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getBlock() {
        return block;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public int getCurrentExp() {
        return currentExp;
    }

    public void setCurrentExp(int currentExp) {
        this.currentExp = currentExp;
    }

    public int getCurrentLevelMaxExp() {
        return currentLevelMaxExp;
    }

    public void setCurrentLevelMaxExp(int currentLevelMaxExp) {
        this.currentLevelMaxExp = currentLevelMaxExp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLvMaxExp() {
        return lvMaxExp;
    }

    public void setLvMaxExp(int lvMaxExp) {
        this.lvMaxExp = lvMaxExp;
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

    public int getMemberExp() {
        return memberExp;
    }

    public void setMemberExp(int memberExp) {
        this.memberExp = memberExp;
    }

    public String getMemberLv() {
        return memberLv;
    }

    public void setMemberLv(String memberLv) {
        this.memberLv = memberLv;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getProtectDays() {
        return protectDays;
    }

    public void setProtectDays(int protectDays) {
        this.protectDays = protectDays;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it also show
     * through this object.
     */
    public List<allLevel> getAllLevel() {
        return allLevel;
    }

    public void setAllLevel(List<allLevel> allLevel) {
        this.allLevel = allLevel;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing MemberInfo and must be
     * created as outer.new allLevel(). Serializing one also serializes that enclosing instance.
     * Its minExp and maxExp bound one level's experience range.
     */
    public class allLevel implements Serializable{

        private int decreaseExp;
        private int id;
        private String lvName;
        private int lvl;
        private int maxExp;
        private String memberLv;
        private int minExp;

        public int getMinExp() {
            return minExp;
        }

        public void setMinExp(int minExp) {
            this.minExp = minExp;
        }

        public int getDecreaseExp() {
            return decreaseExp;
        }

        public void setDecreaseExp(int decreaseExp) {
            this.decreaseExp = decreaseExp;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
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

        public int getMaxExp() {
            return maxExp;
        }

        public void setMaxExp(int maxExp) {
            this.maxExp = maxExp;
        }

        public String getMemberLv() {
            return memberLv;
        }

        public void setMemberLv(String memberLv) {
            this.memberLv = memberLv;
        }
    }

}
