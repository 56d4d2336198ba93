/*
 * Summarises the payment schedule of one policy: the current installment number, the next planned
 * pay date, the paid and unpaid totals, and the list of BillListInfo entries. The totals are
 * stored as BigDecimal but read back as long through TextUtil.getFormateLong.
 */
package com.torbevan.fusepro.backdoorPolicy.entity;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BillInfo implements Serializable{

	private long topToPartner;
	/**
	 * 当前分期号
	 */
	private int installmentNum;
	/**
	 * 下一次计划支付时间
	 */
	private long nextPlanPayDate;
	/**
	 * 支付列表
	 */
	private List<BillListInfo> billList;

	/**
	 * 已支付的总金额
	 */
	private BigDecimal totalPaidAmount;
	/**
	 * 支付的分期次数
	 */
	private int totalPaidCount;
	/**
	 * 未支付的总金额
	 */
	private BigDecimal totalUnPaidAmount;

	public long getTopToPartner() {
		return topToPartner;
	}

	public void setTopToPartner(long topToPartner) {
		this.topToPartner = topToPartner;
	}

	public List<BillListInfo> getBillList() {
		// Returns a fresh empty ArrayList when no list was set, so callers can loop without a null
		// check. Items added to that empty list are not kept, because the field stays null until
		// setBillList is called.
		return billList==null? new ArrayList<>():billList;
	}

	public void setBillList(List<BillListInfo> billList) {
		this.billList = billList;
	}

	public int getInstallmentNum() {
		return installmentNum;
	}

	public void setInstallmentNum(int installmentNum) {
		this.installmentNum = installmentNum;
	}

	public long getNextPlanPayDate() {
		return nextPlanPayDate;
	}

	public void setNextPlanPayDate(long nextPlanPayDate) {
		this.nextPlanPayDate = nextPlanPayDate;
	}

	public long getTotalPaidAmount() {
		return TextUtil.getFormateLong(totalPaidAmount);
	}

	public void setTotalPaidAmount(BigDecimal totalPaidAmount) {
		this.totalPaidAmount = totalPaidAmount;
	}

	/**
	 * The paid count is stored on its own and is not derived from billList, so it need not match
	 * the list's size.
	 */
	public int getTotalPaidCount() {
		return totalPaidCount;
	}

	public void setTotalPaidCount(int totalPaidCount) {
		this.totalPaidCount = totalPaidCount;
	}

	public long getTotalUnPaidAmount() {
		return TextUtil.getFormateLong(totalUnPaidAmount);
	}

	public void setTotalUnPaidAmount(BigDecimal totalUnPaidAmount) {
		this.totalUnPaidAmount = totalUnPaidAmount;
	}
}
