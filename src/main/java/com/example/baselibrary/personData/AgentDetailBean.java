/*
 * Serializable holder for an agent's profile. Many public fields default to "" so direct reads
 * avoid null, and several getters also turn null into "" or "0". Beyond plain accessors, it
 * derives display decisions from status codes: ktpVerified and npwpVerified are strings and
 * businessVerified is an int, each compared against the values 0 to 4. needShowMissionView,
 * showGift, showPending and showRejected share one branch order: dealershipType 2 first, then
 * personType 2, then everyone else. That order decides which documents count.
 */
package com.example.baselibrary.personData;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class AgentDetailBean implements Serializable {
    public Object rmBranchName;
    public String notes = "";
    /**
     * Starts at zero rather than null, so getBonus returns a usable BigDecimal unless a caller or
     * the deserializer stores null.
     */
    public BigDecimal bonus = new BigDecimal(0);
    public String departmentCode = "";
    public int commissionMode;
    public int isDiscount;
    public String agent_type_name = "";
    public float tax_rate;
    public String popWindowFlag;
    public String companyCode = "";
    public long agentTypeId;
    public String review_content = "";
    public int npwp;
    public String agentName = "";
    public int agentTest;
    public String agent_type_code = "";
    public String company_name = "";
    public String invite_code = "";
    public String birthday = "";
    public int gender;
    public Object rmName;
    public String additional_information3 = "";
    public String additional_information2;
    public String additional_information1;
    public int offline;
    public Object corperateName;
    public String country_name = "";
    public Object review_time;
    public int personType;
    public String email = "";
    public Object additionalInfo6;
    public int authentication;
    public Object additionalInfo5;
    public Object additionalInfo4;
    public Object additionalInfo3;
    public Object additionalInfo2;
    public String address = "";
    public int corperateType;
    public Object additionalInfo1;
    public String npwpNumber = "";
    public String department_name = "";
    public String mobile = "";
    public Object sMobile;
    public int emailVerified = 0;
    public String additional_information6 = "";
    /**
     * Defaults to "0", the same value getNpwpVerified substitutes for null, so a freshly built
     * bean reads as never applied; ktpVerified below follows the same rule.
     */
    public String npwpVerified = "0";
    public String additional_information5 = "";
    public String additional_information4 = "";
    public String ktp_no = "";
    public Object sAgentName;
    public String agent_parent = "";
    public String ktpVerified = "0";
    private String occupationId = "";
    private String occupation = "";
    private String other = "";
    private String locationId = "";
    private String location = "";
    private String partnerId = "";
    private String campaign;
    /**
     * Compared for exact equality in verifyCompleted, so only a stored 1.0 counts as complete.
     */
    private double verifiedPercentage;
    private String fullName;
    private String addressId;
    private String phone;
    private String postCode;
    private String province;
    private String city;
    private String newAddress;
    private String fullAddress;
    /**
     * Independent of commissionMode: showWithdrawl tests this field for 1, while
     * isAdvanceCommission tests commissionMode for 2, so the two can disagree.
     */
    private int advanceCommission; //1:advance comission
    private int canReSetPartnerId;

    private int businessVerified;
    private int dealershipType;//2:dealer
    private long firstLoginTime;
    /**
     * Needs to be above zero for needShowMissionView to return true; zero or a negative value
     * hides the view whatever the verification state.
     */
    private int countDownDays;

    /**
     * true while verification has not passed and the countdown is still running
     *
     * @return
     */
    public boolean needShowMissionView() {
        // Decides which documents must show status 2 (passed) before the view can hide. For
        // example, dealershipType 2, businessVerified 2 and ktpVerified "3" does not pass; with
        // countDownDays 5 the result is true, and with countDownDays 0 it is false.
        boolean businessVerifyIsPass;
        // The dealer branch is tested first, so a dealer whose personType is also 2 is judged on
        // the business status and KTP only, and npwpVerified is ignored.
        if (dealershipType == 2) {
            businessVerifyIsPass = businessVerified == 2 && "2".equals(ktpVerified);
        } else if (personType == 2) {
            // Reads the fields directly, not through the null-safe getters, so a null status
            // simply fails the equals check and counts as not passed.
            businessVerifyIsPass = "2".equals(ktpVerified) && "2".equals(npwpVerified);
        } else {
            businessVerifyIsPass = "2".equals(ktpVerified);
        }
        return !businessVerifyIsPass && countDownDays > 0;
    }

    public boolean showGift() {
        boolean result = false;
        if (dealershipType == 2) {
            // True when any document that this branch requires is still at 0 or 1 (never applied
            // or not passed). Statuses 2, 3 and 4 never trigger it, and a null ktpVerified matches
            // nothing.
            if (businessVerified == 1 || businessVerified == 0 || "1".equals(ktpVerified) || "0".equals(ktpVerified)) {
                result = true;
            }
        } else if (personType == 2) {
            // For example, ktpVerified "2" with npwpVerified "1" gives true, because a single
            // outstanding document is enough.
            if ("1".equals(ktpVerified) || "0".equals(ktpVerified) || "1".equals(npwpVerified) || "0".equals(npwpVerified)) {
                result = true;
            }
        } else {
            if ("1".equals(ktpVerified) || "0".equals(ktpVerified)) {
                result = true;
            }
        }
        return result;
    }

    public boolean showPending() {
        boolean result = false;
        if (dealershipType == 2) {
            // True when any document that this branch requires is at status 3. The flags are not
            // exclusive: for personType 2, ktpVerified "3" with npwpVerified "4" makes both
            // showPending and showRejected true, and "3" with "0" makes both showPending and
            // showGift true.
            if ("3".equals(ktpVerified) || businessVerified == 3) {
                result = true;
            }
        } else if (personType == 2) {
            if ("3".equals(ktpVerified) || "3".equals(npwpVerified)) {
                result = true;
            }
        } else {
            if ("3".equals(ktpVerified)) {
                result = true;
            }
        }
        return result;
    }

    public boolean showRejected() {
        boolean result = false;
        if (dealershipType == 2) {
            // True when any document that this branch requires is at status 4, using the same
            // dealer, personType 2 and default branching as the sibling methods.
            if (businessVerified == 4 || "4".equals(ktpVerified)) {
                result = true;
            }
        } else if (personType == 2) {
            if ("4".equals(ktpVerified) || "4".equals(npwpVerified)) {
                result = true;
            }
        } else {
            if ("4".equals(ktpVerified)) {
                result = true;
            }
        }
        return result;
    }

    public int getCountDownDays() {
        return countDownDays;
    }

    public void setCountDownDays(int countDownDays) {
        this.countDownDays = countDownDays;
    }

    public long getFirstLoginTime() {
        return firstLoginTime;
    }

    public void setFirstLoginTime(long firstLoginTime) {
        this.firstLoginTime = firstLoginTime;
    }

    /**
     * Only 1 and 4 count here, so the default value 0 returns false, even though showGift treats
     * businessVerified 0 as outstanding.
     */
    public boolean businessCardNotVerified() {
        return businessVerified == 1 || businessVerified == 4;
    }

    public int getBusinessVerified() {
        return businessVerified;
    }

    public void setBusinessVerified(int businessVerified) {
        this.businessVerified = businessVerified;
    }

    /**
     * Boolean view of the int field; the same value 2 selects the dealer branch in all four status
     * methods above.
     */
    public boolean isDealershipType() {
        return dealershipType == 2;
    }

    public int getDealershipType() {
        return dealershipType;
    }

    public void setDealershipType(int dealershipType) {
        this.dealershipType = dealershipType;
    }

    public double getVerifiedPercentage() {
        return verifiedPercentage;
    }

    public void setVerifiedPercentage(double verifiedPercentage) {
        this.verifiedPercentage = verifiedPercentage;
    }

    /**
     * Exact floating-point comparison, so 0.999 or a value just below 1.0 from rounding returns
     * false.
     */
    public boolean verifyCompleted() {
        return verifiedPercentage == 1.0;
    }

    /**
     * Tests only for null, so an empty campaign string still counts as a campaign agent.
     */
    public boolean isCampaignAgent() {
        return campaign != null;
    }

    public String getCampaign() {
        return campaign;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    /**
     * Turns null into "". getPhone, getProvince, getCity, getNewAddress and several getters below
     * do the same, while getAddressId, getPostCode, getFullAddress, getOther and getLocation can
     * return null.
     */
    public String getFullName() {
        return fullName == null ? "" : fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getNewAddress() {
        return newAddress == null ? "" : newAddress;
    }

    public void setNewAddress(String newAddress) {
        this.newAddress = newAddress;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    // 1:advance commission 0:commission
    public int getAdvanceCommission() {
        return advanceCommission;
    }

    public int getCanReSetPartnerId() {
        return canReSetPartnerId;
    }

    public void setCanReSetPartnerId(int canReSetPartnerId) {
        this.canReSetPartnerId = canReSetPartnerId;
    }

    public String getPartnerId() {
        return partnerId == null ? "" : partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    /**
     * True for statuses 2, 3 or 4; null, "0", "1" or any other value gives false. For the values 0
     * to 4 it is the complement of ktpHasNotVerified.
     */
    public boolean canCheckKTPResult() {
        return ktpVerified != null && ("2".equals(ktpVerified) || "3".equals(ktpVerified) || "4".equals(ktpVerified));
    }

    /**
     * Same rule as canCheckKTPResult, applied to npwpVerified.
     */
    public boolean canCheckNPWPResult() {
        return npwpVerified != null && ("2".equals(npwpVerified) || "3".equals(npwpVerified) || "4".equals(npwpVerified));
    }

    /**
     * 已通过认证
     *
     * return
     */
    public boolean ktpHasVerified() {
        return ktpVerified!=null&&"2".equals(ktpVerified);
    }

    /**
     * 从未申请过or申请未通过
     *
     * return
     */
    public boolean ktpHasNotVerified() {
        // The null test is implied by the equals calls; null, "2", "3" and "4" all return false.
        return ktpVerified!=null&&("0".equals(ktpVerified)||"1".equals(ktpVerified));
    }

    /**
     * Reads commissionMode, not the advanceCommission field, so setAdvanceCommission has no effect
     * on this result.
     */
    public boolean isAdvanceCommission() {
        return commissionMode == 2;
    }

    public void setAdvanceCommission(int advanceCommission) {
        this.advanceCommission = advanceCommission;
    }

    /**
     * corperateType 2 means owner and 1 means staff; any other value, including the default 0,
     * makes both isOwner and isStaff false.
     */
    public boolean isOwner() {
        return corperateType == 2;
    }

    public boolean isStaff() {
        return corperateType == 1;
    }

    /**
     * isDiscount 2 gives true; any other value, including the default 0, gives false.
     */
    public boolean isNotShowEdit() {
        return isDiscount == 2;
    }

    /**
     * true - 去更新
     *
     * @return
     */
    public boolean needUpdate() {
        // && binds tighter than ||, so the test is "location empty, or occupation and other both
        // empty". TextUtils.isEmpty treats null as empty. The answer then depends on
        // popWindowFlag: null gives false, and "TRUE" in any letter case gives true. For example,
        // location "x" with occupation "" and other "" enters the branch. Location "x" with
        // occupation "y" skips it and returns false whatever the flag says.
        if (TextUtils.isEmpty(location) || TextUtils.isEmpty(occupation) && TextUtils.isEmpty(other))
            return popWindowFlag == null ? false : popWindowFlag.toLowerCase().equals("true");
        return false;
    }

    public String getOccupationId() {
        return occupationId == null ? "" : occupationId;
    }

    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }

    public String getOccupation() {
        return occupation == null ? "" : occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getLocationId() {
        return locationId == null ? "" : locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * show withdrawl btn
     * isn't teader or advancecomisson
     *
     * @return
     */
    public boolean showWithdrawl() {
        // False when agentTest is 4 or advanceCommission is 1. For example, agentTest 0 with
        // advanceCommission 1 hides the button, and agentTest 0 with advanceCommission 0 shows it.
        return agentTest != 4 && advanceCommission != 1;
    }

    /**
     * Null becomes "0". The status methods above read the field directly, so they see null, not
     * "0", and treat it as matching no status.
     */
    public String getKtpVerified() {
        return ktpVerified == null ? "0" : ktpVerified;
    }

    public void setKtpVerified(String ktpVerified) {
        this.ktpVerified = ktpVerified;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public BigDecimal getBonus() {
        return bonus;
    }

    public void setBonus(BigDecimal bonus) {
        this.bonus = bonus;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public int getCommissionMode() {
        return commissionMode;
    }

    public void setCommissionMode(int commissionMode) {
        this.commissionMode = commissionMode;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public String getAgent_type_name() {
        return agent_type_name;
    }

    public void setAgent_type_name(String agent_type_name) {
        this.agent_type_name = agent_type_name;
    }

    public float getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(float tax_rate) {
        this.tax_rate = tax_rate;
    }

    public Object getRmBranchName() {
        return rmBranchName;
    }

    public void setRmBranchName(Object rmBranchName) {
        this.rmBranchName = rmBranchName;
    }

    public String getPopWindowFlag() {
        return popWindowFlag;
    }

    public void setPopWindowFlag(String popWindowFlag) {
        this.popWindowFlag = popWindowFlag;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public long getAgentTypeId() {
        return agentTypeId;
    }

    public void setAgentTypeId(long agentTypeId) {
        this.agentTypeId = agentTypeId;
    }

    public String getReview_content() {
        return review_content;
    }

    public void setReview_content(String review_content) {
        this.review_content = review_content;
    }

    public int getNpwp() {
        return npwp;
    }

    public void setNpwp(int npwp) {
        this.npwp = npwp;
    }

    public String getAgentName() {
        return agentName == null ? "" : agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public int getAgentTest() {
        return agentTest;
    }

    public void setAgentTest(int agentTest) {
        this.agentTest = agentTest;
    }

    public String getAgent_type_code() {
        return agent_type_code;
    }

    public void setAgent_type_code(String agent_type_code) {
        this.agent_type_code = agent_type_code;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public Object getRmName() {
        return rmName;
    }

    public void setRmName(Object rmName) {
        this.rmName = rmName;
    }

    public String getAdditional_information3() {
        return additional_information3;
    }

    public void setAdditional_information3(String additional_information3) {
        this.additional_information3 = additional_information3;
    }

    public String getAdditional_information2() {
        return additional_information2;
    }

    public void setAdditional_information2(String additional_information2) {
        this.additional_information2 = additional_information2;
    }

    public String getAdditional_information1() {
        return additional_information1;
    }

    public void setAdditional_information1(String additional_information1) {
        this.additional_information1 = additional_information1;
    }

    public int getOffline() {
        return offline;
    }

    public void setOffline(int offline) {
        this.offline = offline;
    }

    public Object getCorperateName() {
        return corperateName;
    }

    public void setCorperateName(Object corperateName) {
        this.corperateName = corperateName;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public Object getReview_time() {
        return review_time;
    }

    public void setReview_time(Object review_time) {
        this.review_time = review_time;
    }

    public int getPersonType() {
        return personType;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Object getAdditionalInfo6() {
        return additionalInfo6;
    }

    public void setAdditionalInfo6(Object additionalInfo6) {
        this.additionalInfo6 = additionalInfo6;
    }

    public int getAuthentication() {
        return authentication;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public Object getAdditionalInfo5() {
        return additionalInfo5;
    }

    public void setAdditionalInfo5(Object additionalInfo5) {
        this.additionalInfo5 = additionalInfo5;
    }

    public Object getAdditionalInfo4() {
        return additionalInfo4;
    }

    public void setAdditionalInfo4(Object additionalInfo4) {
        this.additionalInfo4 = additionalInfo4;
    }

    public Object getAdditionalInfo3() {
        return additionalInfo3;
    }

    public void setAdditionalInfo3(Object additionalInfo3) {
        this.additionalInfo3 = additionalInfo3;
    }

    public Object getAdditionalInfo2() {
        return additionalInfo2;
    }

    public void setAdditionalInfo2(Object additionalInfo2) {
        this.additionalInfo2 = additionalInfo2;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCorperateType() {
        return corperateType;
    }

    public void setCorperateType(int corperateType) {
        this.corperateType = corperateType;
    }

    public Object getAdditionalInfo1() {
        return additionalInfo1;
    }

    public void setAdditionalInfo1(Object additionalInfo1) {
        this.additionalInfo1 = additionalInfo1;
    }

    public String getNpwpNumber() {
        return npwpNumber == null ? "" : npwpNumber;
    }

    public void setNpwpNumber(String npwpNumber) {
        this.npwpNumber = npwpNumber;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Object getsMobile() {
        return sMobile;
    }

    public void setsMobile(Object sMobile) {
        this.sMobile = sMobile;
    }

    public int getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(int emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getAdditional_information6() {
        return additional_information6;
    }

    public void setAdditional_information6(String additional_information6) {
        this.additional_information6 = additional_information6;
    }

    /**
     * Null becomes "0", matching the field's default, so callers of this getter never see null.
     */
    public String getNpwpVerified() {
        return npwpVerified == null ? "0" : npwpVerified;
    }

    public void setNpwpVerified(String npwpVerified) {
        this.npwpVerified = npwpVerified;
    }

    public String getAdditional_information5() {
        return additional_information5;
    }

    public void setAdditional_information5(String additional_information5) {
        this.additional_information5 = additional_information5;
    }

    public String getAdditional_information4() {
        return additional_information4;
    }

    public void setAdditional_information4(String additional_information4) {
        this.additional_information4 = additional_information4;
    }

    public String getKtp_no() {
        return ktp_no == null ? "" : ktp_no;
    }

    public void setKtp_no(String ktp_no) {
        this.ktp_no = ktp_no;
    }

    public Object getsAgentName() {
        return sAgentName;
    }

    public void setsAgentName(Object sAgentName) {
        this.sAgentName = sAgentName;
    }

    public String getAgent_parent() {
        return agent_parent;
    }

    public void setAgent_parent(String agent_parent) {
        this.agent_parent = agent_parent;
    }
}
