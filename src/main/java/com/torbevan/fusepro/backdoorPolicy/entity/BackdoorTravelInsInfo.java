/*
 * Holds the insured person and beneficiary details for one travel policy, keyed by fusePolicyCode,
 * as a Serializable bean with a getter and setter per field and no logic of its own. Most values
 * are strings kept exactly as given. Birthday, gender and the show flag are the only fields that
 * are not strings.
 */
package com.torbevan.fusepro.backdoorPolicy.entity;

import java.io.Serializable;

public class BackdoorTravelInsInfo implements Serializable{

	private String id;
	private String fusePolicyCode;
	/**
	 * Beneficiary and insured contact fields are separate strings; the class never copies one into
	 * another or checks their format.
	 */
	private String beneficiaryPhone;
	private String beneficiaryName;
	private String insuredEmail;
	private String insuredName;
	private String insuredAddress;
	private String insuredProvince;
	private String insuredPhone;
	/**
	 * Birthday is a long returned as stored, reading 0 when never set, with no unit conversion
	 * here.
	 */
	private long insuredBirthday;
	private String relation;
	private String insuredCardNo;
	/**
	 * Gender is a raw int with no named values in this class; an unset field reads as 0.
	 */
	private int insuredGender;
	/**
	 * A plain boolean flag with an isShow/setShow pair; it defaults to false, and nothing in this
	 * class changes it except the setter.
	 */
	private boolean show;

	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}

	public String getInsuredCardNo() {
		return insuredCardNo;
	}

	public void setInsuredCardNo(String insuredCardNo) {
		this.insuredCardNo = insuredCardNo;
	}

	public String getBeneficiaryPhone() {
		return beneficiaryPhone;
	}

	public void setBeneficiaryPhone(String beneficiaryPhone) {
		this.beneficiaryPhone = beneficiaryPhone;
	}

	public String getInsuredPhone() {
		return insuredPhone;
	}

	public void setInsuredPhone(String insuredPhone) {
		this.insuredPhone = insuredPhone;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public long getInsuredBirthday() {
		return insuredBirthday;
	}
	public void setInsuredBirthday(long insuredBirthday) {
		this.insuredBirthday = insuredBirthday;
	}
	public int getInsuredGender() {
		return insuredGender;
	}
	public void setInsuredGender(int insuredGender) {
		this.insuredGender = insuredGender;
	}
	public String getInsuredAddress() {
		return insuredAddress;
	}
	public void setInsuredAddress(String insuredAddress) {
		this.insuredAddress = insuredAddress;
	}
	public String getRelation() {
		return relation;
	}
	public void setRelation(String relation) {
		this.relation = relation;
	}
	public String getFusePolicyCode() {
		return fusePolicyCode;
	}
	public void setFusePolicyCode(String fusePolicyCode) {
		this.fusePolicyCode = fusePolicyCode;
	}
	public String getInsuredName() {
		return insuredName;
	}
	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}
	public String getBeneficiaryName() {
		return beneficiaryName;
	}
	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}
	public String getInsuredEmail() {
		return insuredEmail;
	}
	public void setInsuredEmail(String insuredEmail) {
		this.insuredEmail = insuredEmail;
	}
	public String getInsuredProvince() {
		return insuredProvince;
	}
	public void setInsuredProvince(String insuredProvince) {
		this.insuredProvince = insuredProvince;
	}
	
}
