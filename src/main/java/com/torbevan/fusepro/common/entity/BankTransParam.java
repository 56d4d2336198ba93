/*
 * Collects the inputs of one transfer or withdrawal request: the auto-transfer version, a
 * manual/triggered flag, password, phone number, card id, amount and a withdrawal-type code. Only
 * getters and setters are present and none validates, so the caller must set every field the
 * request needs.
 */
package com.torbevan.fusepro.common.entity;

/**
 * 转账参数
 */

public class BankTransParam {
    /**
     * 1保险管家 2保险代理人 3 保险主体
     */
    private int autoTransferVersion;
    /**
     * 手动转账 0 ，  1 触发转账
     */
    private String manuallyWithdraw;
    /**
     * 密码
     */
    private String passWord;
    /**
     * 手机号
     */
    private String phoneNumbe;
    /**
     * 银行卡id
     */
    private long cardId;
    /**
     * 金额
     */
    private long withdrawAmount;
    /**
     * -2 钱包账户，-1 年底奖金,0 bonus,1 点数银行卡,2 点数现金转账,3 点数电子钱包,4 大众HCE支付
     */
    private int withdrawType = 0;

    public int getAutoTransferVersion() {
        return autoTransferVersion;
    }

    public void setAutoTransferVersion(int autoTransferVersion) {
        this.autoTransferVersion = autoTransferVersion;
    }

    /**
     * manuallyWithdraw is a String, so the 0 and 1 in its comment are carried as text, not as
     * numbers.
     */
    public String getManuallyWithdraw() {
        return manuallyWithdraw;
    }

    public void setManuallyWithdraw(String manuallyWithdraw) {
        this.manuallyWithdraw = manuallyWithdraw;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getPhoneNumbe() {
        return phoneNumbe;
    }

    public void setPhoneNumbe(String phoneNumbe) {
        this.phoneNumbe = phoneNumbe;
    }

    /**
     * cardId is a long here, while BankCardInfo keeps its cardId as a String, so callers must
     * convert between the two.
     */
    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    /**
     * The amount is a whole-number long. No scaling, sign check or limit is applied here.
     */
    public long getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(long withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    /**
     * Unless it is set, this returns 0, which is the bonus type in the field's list of codes.
     */
    public int getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }
}
