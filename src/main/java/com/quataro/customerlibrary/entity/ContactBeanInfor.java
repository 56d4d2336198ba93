/*
 * Holds one contact's names, phone numbers and email addresses plus a selection flag. Every String
 * getter turns a null field into an empty string, so readers can concatenate or compare without
 * null checks, while the setters store whatever they receive, null included. The flag is the only
 * field that is not text, and it starts false.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;

public class ContactBeanInfor implements Serializable{

	/**
	 * These fields have package access, so code in the same package that reads them directly sees
	 * the raw value, which may still be null, instead of the empty-string fallback the getters
	 * give.
	 */
	String  displayName;
    String  familyName;
    String  phoneticFirstName;
    String  phoneticGivenName;
    String  mobile;
    String  homeNum;
    String  jobNum;
    String  jobTel;
    String  tel;
    String  jobMobile;
    String  mobileCustomEmail;
    String  customEmail;
    String  homeEmail;
    String  jobCustomEmail;
    String  jobEmail;
    String  mobileEmail;
    
    /**
     * Starts false on every new instance and changes only through setChecked; it carries no
     * contact data of its own.
     */
    boolean isChecked = false;
	public boolean isChecked() {
		return isChecked;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	public String getCustomEmail() {
		// Example: after setCustomEmail(null) this returns "", and after setCustomEmail("") it
		// also returns "", so the two cases look the same to callers.
		return customEmail == null ? "" : customEmail;
	}
	/**
	 * Stores the argument unchanged; no trimming or format check is done, so a malformed address
	 * is kept as is.
	 */
	public void setCustomEmail(String customEmail) {
		this.customEmail = customEmail;
	}
	public String getHomeEmail() {
		return homeEmail == null ? "" : homeEmail;
	}
	public void setHomeEmail(String homeEmail) {
		this.homeEmail = homeEmail;
	}
	public String getJobCustomEmail() {
		return jobCustomEmail == null ? "" : jobCustomEmail;
	}
	public void setJobCustomEmail(String jobCustomEmail) {
		this.jobCustomEmail = jobCustomEmail;
	}
	public String getJobEmail() {
		return jobEmail == null ? "" : jobEmail;
	}
	public void setJobEmail(String jobEmail) {
		this.jobEmail = jobEmail;
	}
	public String getMobileCustomEmail() {
		return mobileCustomEmail == null ? "" : mobileCustomEmail;
	}
	public void setMobileCustomEmail(String mobileCustomEmail) {
		this.mobileCustomEmail = mobileCustomEmail;
	}
	public String getMobileEmail() {
		return mobileEmail == null ? "" : mobileEmail;
	}
	public void setMobileEmail(String mobileEmail) {
		this.mobileEmail = mobileEmail;
	}
	public String getDisplayName() {
		return displayName == null ? "" : displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public String getFamilyName() {
		return familyName == null ? "" : familyName;
	}
	public void setFamilyName(String familyName) {
		this.familyName = familyName;
	}
	public String getPhoneticFirstName() {
		return phoneticFirstName == null ? "" : phoneticFirstName;
	}
	public void setPhoneticFirstName(String phoneticFirstName) {
		this.phoneticFirstName = phoneticFirstName;
	}
	public String getPhoneticGivenName() {
		return phoneticGivenName == null ? "" : phoneticGivenName;
	}
	public void setPhoneticGivenName(String phoneticGivenName) {
		this.phoneticGivenName = phoneticGivenName;
	}
	public String getMobile() {
		return mobile == null ? "" : mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getHomeNum() {
		return homeNum == null ? "" : homeNum;
	}
	public void setHomeNum(String homeNum) {
		this.homeNum = homeNum;
	}
	public String getJobNum() {
		return jobNum == null ? "" : jobNum;
	}
	public void setJobNum(String jobNum) {
		this.jobNum = jobNum;
	}
	public String getJobTel() {
		return jobTel == null ? "" : jobTel;
	}
	public void setJobTel(String jobTel) {
		this.jobTel = jobTel;
	}
	public String getTel() {
		return tel == null ? "" : tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getJobMobile() {
		return jobMobile == null ? "" : jobMobile;
	}
	public void setJobMobile(String jobMobile) {
		this.jobMobile = jobMobile;
	}
    
    
    
}
