/*
 * Holds the signed-in agent's profile as Serializable data with plain accessors, plus a few checks
 * that turn raw numeric or text flags into booleans. Those checks read only this object's fields:
 * corperateType picks owner or staff, commissionMode and isDiscount are matched against fixed
 * codes, and the String flags hideWithdrawFlag and popWindowFlag are compared as text. needUpdate
 * combines the location and occupation fields with popWindowFlag to report whether those fields
 * are empty while the flag is on.
 */
package com.example.baselibrary.enyity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * The account-type constants are plain ints; nothing in this class compares agentTest or any other
 * field against them, so agentTest keeps the raw code.
 */
public class AgentInfo implements Serializable {

    /**
     * 测试账号
     */
    public final static int TEST_ACCOUNT = 1;
    /**
     * uat账号
     */
    public final static int UAT_ACCOUNT = 3;

    /**
     * 公司内部员工账号
     */
    public final static int COMPANY_STAFF_ACCOUNT = 4;
    /**
     * 地址
     */
    private String address;
    /**
     * 1 测试员工
     * 2/3 UAT 员工
     */
    private int agentTest;
    /**
     * 员工名称
     */
    private String agentName;
    /**
     * 员工职位
     */
    private long agentTypeId;
    private String agent_parent;
    private String agent_type_name;
    /**
     * 认证状态
     */
    private int authentication;
    /**
     * 生日
     */
    private String birthday;
    /**
     * 公司code
     */
    private String companyCode;
    /**
     * 公司名
     */
    private String company_name;
    /**
     * 国家
     */
    private String country_name;
    /**
     * 部门Code
     */
    private String departmentCode;
    /**
     * 部门名
     */
    private String department_name;
    /**
     * 邮箱
     */
    private String email;
    /**
     * 性别
     */
    private int gender;
    private String invite_code;
    /**
     * 身份证号
     */
    private String ktp_no;
    /**
     * 手机号
     */
    private String mobile;
    private int offline;
    /**
     * 税率
     */
    private float tax_rate;
    /**
     * 是否展示提现功能
     * true: 不展示
     * false: 展示
     */
    private String hideWithdrawFlag;
    private String phone;

    private int corperateType; // 1 员工；2 负责人

    /**
     * Kept as text rather than a boolean; needUpdate accepts "true" in any letter case, unlike
     * showWithdrawl, which reads hideWithdrawFlag case-sensitively.
     */
    private String popWindowFlag;

    /**
     * occupation, other and location are the fields needUpdate tests; occupationId and locationId
     * are not checked there.
     */
    private String occupationId;
    private String occupation;
    private String other;
    private String locationId;
    private String location;

    /**
     * // 直接入账
     */
    private int commissionMode;

    /**
     * 0代表agent没充值，未开户
     * 1代表agent充值了，已开户
     * <p>
     * 这个字段会影响代理能不能修改基本信息的页面
     * <p>
     */
    private int isDiscount;

    /**
     * 预支功能  1 是 0 不是
     */
    private int advanceCommission;

    /**
     * Returns the raw text; showWithdrawl is the boolean reading of it.
     */
    public String getHideWithdrawFlag() {
        return hideWithdrawFlag;
    }

    public void setHideWithdrawFlag(String hideWithdrawFlag) {
        this.hideWithdrawFlag = hideWithdrawFlag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCommissionMode() {
        return commissionMode;
    }

    public void setCommissionMode(int commissionMode) {
        this.commissionMode = commissionMode;
    }

    /**
     * Reads commissionMode and returns true only for 2; it does not look at the advanceCommission
     * field, so calling setAdvanceCommission alone never changes this result.
     */
    public boolean isAdvanceCommission() {
        return commissionMode == 2;
    }

    public int getAdvanceCommission() {
        return advanceCommission;
    }

    public void setAdvanceCommission(int advanceCommission) {
        this.advanceCommission = advanceCommission;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    /**
     * Any corperateType other than 1 or 2, including the default 0, makes both isOwner and isStaff
     * return false.
     */
    public boolean isOwner() {
        return corperateType == 2;
    }

    public boolean isStaff() {
        return corperateType == 1;
    }

    /**
     * True only when isDiscount is 2; the 0 and 1 states described on the field both give false.
     */
    public boolean isNotShowEdit() {
        return isDiscount == 2;
    }

    public int getCorperateType() {
        return corperateType;
    }

    public void setCorperateType(int corperateType) {
        this.corperateType = corperateType;
    }

    public String getPopWindowFlag() {
        return popWindowFlag;
    }

    public void setPopWindowFlag(String popWindowFlag) {
        this.popWindowFlag = popWindowFlag;
    }

    /**
     * Returns true only when the profile is incomplete and popWindowFlag equals "true" ignoring
     * case. The profile counts as incomplete when location is null or empty, or when occupation
     * and other are both null or empty. Example: location "" with popWindowFlag "TRUE" gives true.
     * Location and occupation both filled gives false whatever the flag. A null flag always gives
     * false.
     */
    public boolean needUpdate() {
        if (TextUtils.isEmpty(location) || (TextUtils.isEmpty(occupation) && TextUtils.isEmpty(other))) {
            // The null check must come first because calling toLowerCase on a null flag would
            // throw NullPointerException.
            return popWindowFlag != null && popWindowFlag.toLowerCase().equals("true");
        }
        return false;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }

    public String getOccupation() {
        return occupation;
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
        return locationId;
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
     * Only the exact, case-sensitive text "true" hides withdrawal; null, "" or "TRUE" all return
     * true. The constant is on the left so a null flag does not throw.
     */
    public boolean showWithdrawl() {
        return !"true".equals(hideWithdrawFlag);
    }

    public int getAgentTest() {
        return agentTest;
    }

    public void setAgentTest(int agentTest) {
        this.agentTest = agentTest;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public long getAgentTypeId() {
        return agentTypeId;
    }

    public void setAgentTypeId(long agentTypeId) {
        this.agentTypeId = agentTypeId;
    }

    public String getAgent_parent() {
        return agent_parent;
    }

    public void setAgent_parent(String agent_parent) {
        this.agent_parent = agent_parent;
    }

    public String getAgent_type_name() {
        return agent_type_name;
    }

    public void setAgent_type_name(String agent_type_name) {
        this.agent_type_name = agent_type_name;
    }

    public int getAuthentication() {
        return authentication;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getKtp_no() {
        return ktp_no;
    }

    public void setKtp_no(String ktp_no) {
        this.ktp_no = ktp_no;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getOffline() {
        return offline;
    }

    public void setOffline(int offline) {
        this.offline = offline;
    }

    public float getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(float tax_rate) {
        this.tax_rate = tax_rate;
    }
}
