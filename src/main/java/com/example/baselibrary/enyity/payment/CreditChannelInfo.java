/*
 * Describes one credit payment channel: an int channel type, a channel amount, the list of banks
 * on offer and the bank currently chosen. The chosen bank and the list are set apart, and nothing
 * here checks that the chosen bank is in the list.
 */
package com.example.baselibrary.enyity.payment;

import java.util.List;

public class CreditChannelInfo {

    private int typeChannel;

    /**
     * Null until setmCurrentChoosedBank is called; the no-argument constructor leaves it unset.
     */
    private CreditBankInfo mCurrentChoosedBank;

    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getAllBanks.
     */
    private List<CreditBankInfo> allBanks;

    private long mChannelAmount;

    public long getmChannelAmount() {
        return mChannelAmount;
    }

    public void setmChannelAmount(long mChannelAmount) {
        this.mChannelAmount = mChannelAmount;
    }

    public CreditChannelInfo(int typeChannel) {
        this.typeChannel = typeChannel;
    }

    /**
     * Leaves typeChannel at 0 and every other field at its default; use the int constructor to fix
     * the type at creation.
     */
    public CreditChannelInfo() {

    }

    public int getTypeChannel() {
        return typeChannel;
    }

    public void setTypeChannel(int typeChannel) {
        this.typeChannel = typeChannel;
    }

    public CreditBankInfo getmCurrentChoosedBank() {
        return mCurrentChoosedBank;
    }

    public void setmCurrentChoosedBank(CreditBankInfo mCurrentChoosedBank) {
        this.mCurrentChoosedBank = mCurrentChoosedBank;
    }

    public List<CreditBankInfo> getAllBanks() {
        return allBanks;
    }

    public void setAllBanks(List<CreditBankInfo> allBanks) {
        this.allBanks = allBanks;
    }
}
