/*
 * Holds payment figures for one order: available and used bonus and points, amounts, pay type,
 * payment parameters and a time. Several getters convert on read, so the stored type and the
 * returned type differ. Points are kept as BigDecimal and read as double, while the customer and
 * third-party amounts are kept as double and returned as long through TextUtil.
 */
package com.example.baselibrary.enyity;

import com.example.baselibrary.utils.TextUtil;

import java.math.BigDecimal;

public class CountDownInfo {
    /**
     * 可用Bonus数
     */
    private long canDeductBonus;
    /**
     * 可用Point数
     */
    private BigDecimal canDeductPoint;
    /**
     * 此次虚拟卡购买金额
     */
    private long beforeDeductedAmount;
    /**
     * 1:在线支付，2：代理商线下支付，3：赠送
     */
    private int payType;
    /**
     * 此次订单使用的Bonus数
     */
    private long deductBonus;
    /**
     * 此次订单使用的点数
     */
    private BigDecimal deductPoint;
    /**
     * 支付参数，在线支付使用
     */
    private String payParams;
    /**
     * 在线支付地址
     */
    private String payUrl;

    /**
     * 客户备注金额
     */
    private double custAmount;
    /**
     * 虚拟卡购买时间
     */
    private long endTime;
    /**
     * 需要通过第三方支付金额
     */
    private double payAmount;

    public long getCanDeductBonus() {
        return canDeductBonus;
    }

    public void setCanDeductBonus(long canDeductBonus) {
        this.canDeductBonus = canDeductBonus;
    }

    /**
     * Calls doubleValue directly, so setCanDeductPoint must have received a non-null value before
     * this is read, or a NullPointerException is thrown.
     */
    public double getCanDeductPoint() {
        return canDeductPoint.doubleValue();
    }

    public void setCanDeductPoint(BigDecimal canDeductPoint) {
        this.canDeductPoint = canDeductPoint;
    }

    public long getBeforeDeductedAmount() {
        return beforeDeductedAmount;
    }

    public void setBeforeDeductedAmount(long beforeDeductedAmount) {
        this.beforeDeductedAmount = beforeDeductedAmount;
    }

    /**
     * True only for payType 2; 1, 3 and any other value give false.
     */
    public boolean isAgentPay() {
        return payType == 2;
    }

    public long getDeductBonus() {
        return deductBonus;
    }

    public void setDeductBonus(long deductBonus) {
        this.deductBonus = deductBonus;
    }

    /**
     * Goes through TextUtil.getFormateDouble instead of doubleValue, so the result follows that
     * helper rather than the raw BigDecimal.
     */
    public double getDeductPoint() {
        return TextUtil.getFormateDouble(deductPoint);
    }

    public void setDeductPoint(BigDecimal deductPoint) {
        this.deductPoint = deductPoint;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayParams() {
        return payParams;
    }

    public void setPayParams(String payParams) {
        this.payParams = payParams;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    /**
     * The double set here comes back as a long from TextUtil.getRoundDownValue, so a round trip
     * through the setter and getter cannot keep any fraction.
     */
    public long getCustAmount() {
        return TextUtil.getRoundDownValue(custAmount);
    }

    public void setCustAmount(double custAmount) {
        this.custAmount = custAmount;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Same double-in, long-out conversion as getCustAmount.
     */
    public long getPayAmount() {
        return TextUtil.getRoundDownValue(payAmount);
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

}
