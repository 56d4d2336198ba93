/*
 * Holds one bill in a policy's installment plan, linked by fusePolicyCode, with its number,
 * amounts, planned and actual pay dates, status and payment details. Every amount is a BigDecimal
 * set as given and read as long through TextUtil.getFormateLong, so callers work with long values
 * while the exact decimal stays in the field. isOverDate turns the int overdue marker into a
 * boolean.
 */
package com.torbevan.fusepro.backdoorPolicy.entity;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class BillListInfo implements Serializable{

	private String id;
	private String fusePolicyCode;
	/**
	 * billNo is an int kept as given; the class does not check it against the other bills of the
	 * same policy.
	 */
	private int billNo;
	private BigDecimal premium;
	private BigDecimal discount;
	private BigDecimal adminFee;
	private BigDecimal serviceFee;
	private String payToWho;
	/**
	 * 1 means overdue
	 */
	private int isOverdue;
	/**
	 * Planned and actual pay dates are longs returned as stored, and both read 0 until set.
	 */
	private long planPayDate;
	private long actualPayDate;
	private BigDecimal planPayAmount;
	private BigDecimal actualPayAmount;
	/**
	 * percentage is held as a String, not a number, so callers must parse it before doing any
	 * arithmetic.
	 */
	private String percentage;
	private String payType;
	private int payStatus;
	private String billSn;
	private String payWay;
	private String paymentId;
	private String relatedTable;

	private String bankAccount;
	private String bankName;

	public long getActualPayDate() {
		return actualPayDate;
	}

	public void setActualPayDate(long actualPayDate) {
		this.actualPayDate = actualPayDate;
	}

	public boolean isOverDate(){
		// True only for the value 1; 0 and any other value, such as 2 or -1, give false.
		return isOverdue == 1;
	}
	public int getIsOverdue() {
		return isOverdue;
	}

	/**
	 * Stores the raw int with no range check, so any int is accepted and only 1 later reads as
	 * overdue.
	 */
	public void setIsOverdue( int isOverdue) {
		this.isOverdue = isOverdue;
	}

	/**
	 * Converts the stored BigDecimal to long via TextUtil; the actual and planned amounts are
	 * independent fields, and nothing here compares them.
	 */
	public long getActualPayAmount() {
		return TextUtil.getFormateLong(actualPayAmount);
	}

	public void setActualPayAmount(BigDecimal actualPayAmount) {
		this.actualPayAmount = actualPayAmount;
	}

	public long getAdminFee() {
		return TextUtil.getFormateLong(adminFee);
	}

	public void setAdminFee(BigDecimal adminFee) {
		this.adminFee = adminFee;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public int getBillNo() {
		return billNo;
	}

	public void setBillNo(int billNo) {
		this.billNo = billNo;
	}

	public String getBillSn() {
		return billSn;
	}

	public void setBillSn(String billSn) {
		this.billSn = billSn;
	}

	public long getDiscount() {
		return TextUtil.getFormateLong(discount);
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public String getFusePolicyCode() {
		return fusePolicyCode;
	}

	public void setFusePolicyCode(String fusePolicyCode) {
		this.fusePolicyCode = fusePolicyCode;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * payStatus is a raw int kept as given, with no named values defined in this class.
	 */
	public int getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(int payStatus) {
		this.payStatus = payStatus;
	}

	public String getPayToWho() {
		return payToWho;
	}

	public void setPayToWho(String payToWho) {
		this.payToWho = payToWho;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayWay() {
		return payWay;
	}

	public void setPayWay(String payWay) {
		this.payWay = payWay;
	}

	public String getPaymentId() {
		return paymentId;
	}

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

	public String getPercentage() {
		return percentage;
	}

	public void setPercentage(String percentage) {
		this.percentage = percentage;
	}

	public long getPlanPayAmount() {
		return TextUtil.getFormateLong(planPayAmount);
	}

	public void setPlanPayAmount(BigDecimal planPayAmount) {
		this.planPayAmount = planPayAmount;
	}

	public long getPlanPayDate() {
		return planPayDate;
	}

	public void setPlanPayDate(long planPayDate) {
		this.planPayDate = planPayDate;
	}

	public long getPremium() {
		return TextUtil.getFormateLong(premium);
	}

	public void setPremium(BigDecimal premium) {
		this.premium = premium;
	}

	public String getRelatedTable() {
		return relatedTable;
	}

	public void setRelatedTable(String relatedTable) {
		this.relatedTable = relatedTable;
	}

	public long getServiceFee() {
		return TextUtil.getFormateLong(serviceFee);
	}

	public void setServiceFee(BigDecimal serviceFee) {
		this.serviceFee = serviceFee;
	}
}
