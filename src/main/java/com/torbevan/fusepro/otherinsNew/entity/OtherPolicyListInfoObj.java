/*
 * Holds one page of policy list results: a total count plus two lists, each of one nested record
 * type. OtherPolicyListInfos keeps its times and most text as nullable strings and converts them
 * on read: missing text comes back as "" (or "0" for version and condition), and time strings are
 * parsed into long values, with 0 for null or empty. OtherPolicyListInfo keeps times as longs and
 * returns most fields exactly as stored, null included. Nothing ties total to the size of either
 * list, since every field is set on its own through its setter.
 */
package com.torbevan.fusepro.otherinsNew.entity;

import java.io.Serializable;
import java.util.List;

public class OtherPolicyListInfoObj {

	/**
	 * Set separately from the lists and never checked against their sizes; reads 0 until set.
	 */
	private int total;
	/**
	 * Both lists start null, and the getters return the stored reference, so callers must handle
	 * null.
	 */
	private List<OtherPolicyListInfo> rows;
	private List<OtherPolicyListInfos> data;

	public List<OtherPolicyListInfos> getData() {

		return data;
	}

	public void setData(List<OtherPolicyListInfos> data) {

		this.data = data;
	}

	public List<OtherPolicyListInfo> getRows() {

		return rows;
	}

	public void setRows(List<OtherPolicyListInfo> rows) {

		this.rows = rows;
	}

	public int getTotal() {

		return total;
	}

	public void setTotal(int total) {

		this.total = total;
	}

	/**
	 * Unlike the outer class and OtherPolicyListInfo, this record implements Serializable.
	 */
	public static class OtherPolicyListInfos implements Serializable {

		/**
		 * These fields have no access modifier, so code in the same package can read them directly
		 * and skip the getters' null defaults and string-to-long parsing.
		 */
		String corporateStaff; //员工
		String effectiveTime; // 保单起期
		String expiredTime; // 保单保险止期
		// 订单唯一编号 ID
		String externalTableName;
		// 保单ID
		String fuseCode;
		// 保险公司代码
		String insuranceCompanyCode;
		// 被保人
		String insuredName;
		// 操作状态 0 pending／刚生成，未提交； 1 submitted／提交OP； 2 propose／向保险公司申请验证；  3 rejected／保险公司拒绝验证；
		// 4 inforced／保险公司验证通过，生效；
		int operationStatus;

		// 支付状态0 pending／ffuseGAPI生成订单；
		// 1 processing／向保险公司生成缴费确认订单；
		// 2 failed／保险公司未返回缴费确认订单成功；3 paid／保险公司返回缴费确认订单成功；
		int paymentStatus;

		/**
		 * Plain ints with no default handling, so an unset value reads as 0.
		 */
		private int quotationStatus;
		private int isCampaign;//0 代表 不是活动    1 代表是活动

		public int getIsCampaign() {
			return isCampaign;
		}

		public void setIsCampaign(int isCampaign) {
			this.isCampaign = isCampaign;
		}

		public int getQuotationStatus() {
			return quotationStatus;
		}

		public void setQuotationStatus(int quotationStatus) {
			this.quotationStatus = quotationStatus;
		}

		//保险单号
		String insuranceNumber;

		String policyCondition; // 保单冷暖静

		// 保单状态0 pending／未生成保单ID向保险公司； 1 submitted／提交OP；做step1向保险公司；
		// 2 propose／OP向保险公司验证保单；；  3 rejected／保险公司验证未通过；
		// 4 fortorseen／投保成功，退保不成功。5inforced:本形保单保险起期内保险公司为接收退保，保险生效 ：
		// 6. strike off:代表退保成功 ; 7.expired:代表保险过期，或者说退保时已经过期;
		// 8 surrender保单退保成功。(退保所有流程完成并成功后更新状态为‘退保’)
		int policyStatus;
		String policyVersion; // 保险静冷暖版本号

		String productName; // 产品名称

		public String getInsuranceNumber() {

			// Null reads as "", so callers never see null here.
			return insuranceNumber == null ? "" : insuranceNumber;
		}

		public void setInsuranceNumber(String insuranceNumber) {

			this.insuranceNumber = insuranceNumber;
		}

		public String getPolicyVersion() {

			// Null reads as "0", but an empty string is returned unchanged, so "" and "0" are
			// distinct results.
			return policyVersion == null ? "0" : policyVersion;
		}

		public void setPolicyVersion(String policyVersion) {

			this.policyVersion = policyVersion;
		}

		public boolean isFromStaff() {

			// False for null or "", true for any non-empty value, including a single space.
			return corporateStaff != null && corporateStaff.length() > 0;
		}

		public String getCorporateStaff() {

			return corporateStaff == null ? "" : corporateStaff;
		}

		public void setCorporateStaff(String corporateStaff) {

			this.corporateStaff = corporateStaff;
		}

		public long getEffectiveTime() {

			// Parses the stored string, for example "1500000000000" gives 1500000000000L; null or
			// "" gives 0; any other non-numeric text, including surrounding spaces, throws
			// NumberFormatException. The getter returns long while the setter takes String, so
			// code that copies this value between records must convert it.
			if(effectiveTime != null && effectiveTime.length() > 0)
				return Long.valueOf(effectiveTime);
			return 0;
		}

		public void setEffectiveTime(String effectiveTime) {

			this.effectiveTime = effectiveTime;
		}

		public long getExpiredTime() {

			// Same parsing as getEffectiveTime: null or "" gives 0, and any other non-numeric text
			// throws NumberFormatException.
			if(expiredTime != null && expiredTime.length() > 0)
				return Long.valueOf(expiredTime);
			return 0;
		}

		public void setExpiredTime(String expiredTime) {

			this.expiredTime = expiredTime;
		}

		public String getExternalTableName() {

			return externalTableName == null ? "" : externalTableName;
		}

		public void setExternalTableName(String externalTableName) {

			this.externalTableName = externalTableName;
		}

		public String getFuseCode() {

			return fuseCode == null ? "" : fuseCode;
		}

		public void setFuseCode(String fuseCode) {

			this.fuseCode = fuseCode;
		}

		public String getInsuranceCompanyCode() {

			return insuranceCompanyCode == null ? "" : insuranceCompanyCode;
		}

		public void setInsuranceCompanyCode(String insuranceCompanyCode) {

			this.insuranceCompanyCode = insuranceCompanyCode;
		}

		public String getInsuredName() {

			return insuredName == null ? "" : insuredName;
		}

		public void setInsuredName(String insuredName) {

			this.insuredName = insuredName;
		}

		/**
		 * An unset operationStatus reads as 0, the same value the field comment gives to pending,
		 * so an unset record cannot be told apart from a pending one.
		 */
		public int getOperationStatus() {

			return operationStatus;
		}

		public void setOperationStatus(int operationStatus) {

			this.operationStatus = operationStatus;
		}

		public int getPaymentStatus() {

			return paymentStatus;
		}

		public void setPaymentStatus(int paymentStatus) {

			this.paymentStatus = paymentStatus;
		}

		public String getPolicyCondition() {

			// Null reads as "0"; the other nested class stores this condition as an int instead of
			// a String.
			return policyCondition == null ? "0" : policyCondition;
		}

		public void setPolicyCondition(String policyCondition) {

			this.policyCondition = policyCondition;
		}

		public int getPolicyStatus() {

			return policyStatus;
		}

		public void setPolicyStatus(int policyStatus) {

			this.policyStatus = policyStatus;
		}

		public String getProductName() {

			return productName == null ? "" : productName;
		}

		public void setProductName(String productName) {

			this.productName = productName;
		}
	}

	/**
	 * Mirrors OtherPolicyListInfos with different field names and types: times are long
	 * primitives, and every String getter except getOperateStatus returns null when the field is
	 * unset.
	 */
	public static class OtherPolicyListInfo {

		private String agentTypeCode;// 代理人类型代码
		private String agentTypeName;// 代理人类型名称
		/**
		 * Primitive long, so an unset time reads as 0 instead of null.
		 */
		private long createTime;// 该订单创建的时间
		private String createAccount;// 创建者账户
		private String createPerson;// 创建者名称
		private long effectiveTime;// 有效时间，timeStamp
		private long expireTime;// 过期时间，timeStamp
		private String externalTableName;// 订单唯一编号 ID
		private String fusePolicyCode;// 保单ID
		private String companyPolicyCode; //保险单号
		private int payStatus;// 支付状态 0 pending／ffuseGAPI生成订单； 1 processing／向保险公司生成缴费确认订单；
		// 2 failed／保险公司未返回缴费确认订单成功； 3 paid／保险公司返回缴费确认订单成功；
		private double payAmount;
		private String insuranceCompany;// 保险公司ID
		private String insuranceCompanyOrder;// 保险公司订单ID
		private String insuredAddress;// 被保人地址
		private String insuredName;// 被保人姓名
		private int period;
		private int quotationStatus;
		private String productName;// 产品名称
		private int policyStatus;// 保单状态
		private String staffAccount;//员工的账户
		/**
		 * Stored as an int here, while OtherPolicyListInfos keeps policyCondition as a String.
		 */
		private int policyCondition;//0 冷单  1 暖单  2 静单
		/**
		 * A String here, while OtherPolicyListInfos holds the same kind of status as the int
		 * operationStatus.
		 */
		private String operateStatus;//操作状态 0 pending／刚生成，未提交； 1 submitted／提交OP； 2 propose／向保险公司申请验证；
		// 3 rejected／保险公司拒绝验证；4 inforced／保险公司验证通过，生效；
		public int getQuotationStatus() {

			return quotationStatus;
		}

		public void setQuotationStatus(int quotationStatus) {

			this.quotationStatus = quotationStatus;
		}

		public int getPolicyCondition() {

			return policyCondition;
		}

		public void setPolicyCondition(int policyCondition) {

			this.policyCondition = policyCondition;
		}

		public boolean isFromStaff() {

			// Same rule as in OtherPolicyListInfos, but it tests staffAccount: null or "" gives
			// false.
			return staffAccount != null && staffAccount.length() > 0;
		}

		public String getStaffAccount() {

			// Returns null when unset, unlike getCorporateStaff in the other class, which returns
			// "".
			return staffAccount;
		}

		public void setStaffAccount(String staffAccount) {

			this.staffAccount = staffAccount;
		}

		public String getOperateStatus() {

			// The only getter in this class that replaces null, here with "".
			return operateStatus == null ? "" : operateStatus;
		}

		public void setOperateStatus(String operateStatus) {

			this.operateStatus = operateStatus;
		}

		public String getCompanyPolicyCode() {

			return companyPolicyCode;
		}

		public void setCompanyPolicyCode(String companyPolicyCode) {

			this.companyPolicyCode = companyPolicyCode;
		}

		public String getAgentTypeCode() {

			return agentTypeCode;
		}

		public void setAgentTypeCode(String agentTypeCode) {

			this.agentTypeCode = agentTypeCode;
		}

		public String getAgentTypeName() {

			return agentTypeName;
		}

		public void setAgentTypeName(String agentTypeName) {

			this.agentTypeName = agentTypeName;
		}

		public String getCreateAccount() {

			return createAccount;
		}

		public void setCreateAccount(String createAccount) {

			this.createAccount = createAccount;
		}

		public String getCreatePerson() {

			return createPerson;
		}

		public void setCreatePerson(String createPerson) {

			this.createPerson = createPerson;
		}

		public long getCreateTime() {

			return createTime;
		}

		public void setCreateTime(long createTime) {

			this.createTime = createTime;
		}

		public long getEffectiveTime() {

			return effectiveTime;
		}

		public void setEffectiveTime(long effectiveTime) {

			this.effectiveTime = effectiveTime;
		}

		public long getExpireTime() {

			return expireTime;
		}

		public void setExpireTime(long expireTime) {

			this.expireTime = expireTime;
		}

		public String getExternalTableName() {

			return externalTableName;
		}

		public void setExternalTableName(String externalTableName) {

			this.externalTableName = externalTableName;
		}

		public String getFusePolicyCode() {

			return fusePolicyCode;
		}

		public void setFusePolicyCode(String fusePolicyCode) {

			this.fusePolicyCode = fusePolicyCode;
		}

		public String getInsuranceCompany() {

			return insuranceCompany;
		}

		public void setInsuranceCompany(String insuranceCompany) {

			this.insuranceCompany = insuranceCompany;
		}

		public String getInsuranceCompanyOrder() {

			return insuranceCompanyOrder;
		}

		public void setInsuranceCompanyOrder(String insuranceCompanyOrder) {

			this.insuranceCompanyOrder = insuranceCompanyOrder;
		}

		public String getInsuredAddress() {

			return insuredAddress;
		}

		public void setInsuredAddress(String insuredAddress) {

			this.insuredAddress = insuredAddress;
		}

		public String getInsuredName() {

			return insuredName;
		}

		public void setInsuredName(String insuredName) {

			this.insuredName = insuredName;
		}

		public double getPayAmount() {

			return payAmount;
		}

		public void setPayAmount(double payAmount) {

			this.payAmount = payAmount;
		}

		/**
		 * An unset payStatus reads as 0, the same value the field comment gives to pending, so the
		 * two cannot be told apart.
		 */
		public int getPayStatus() {

			return payStatus;
		}

		public void setPayStatus(int payStatus) {

			this.payStatus = payStatus;
		}

		public int getPeriod() {

			return period;
		}

		public void setPeriod(int period) {

			this.period = period;
		}

		public int getPolicyStatus() {

			return policyStatus;
		}

		public void setPolicyStatus(int policyStatus) {

			this.policyStatus = policyStatus;
		}

		/**
		 * Returns null when unset, whereas the other class's getProductName returns "".
		 */
		public String getProductName() {

			return productName;
		}

		public void setProductName(String productName) {

			this.productName = productName;
		}
	}
}
