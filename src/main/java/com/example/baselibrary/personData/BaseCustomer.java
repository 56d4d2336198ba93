/*
 * Holds one customer's account, contact, address and agent data as a Serializable bean, and also
 * stores flags for hints that have been shown. Many string getters replace null with a default: an
 * empty string, "Guest", or "IDR " for currency. Because of this, callers of those getters never
 * receive null. The show flags are kept as the text tags "showed" and "not_showed", and each
 * boolean wrapper compares its tag against "showed", so an unset tag reads as not shown.
 * BaseCustomerInfor moves this object to and from Customer through JSON keyed by field name, so
 * renaming a field changes what survives that copy.
 */
package com.example.baselibrary.personData;

import java.io.Serializable;

public class BaseCustomer implements Serializable {

    /**
     * Starting value of registerChannel, so a freshly constructed instance reports 9999 until a
     * channel is set or read in.
     */
    public static final int DEFAULT_CHANNEL = 9999;
    /**
     * Compared against isFirstLogin by isFirstlogin(). Any other value, including NOT_FIRST and
     * the int default 0, reads as not a first login.
     */
    public static final int IS_FIRST=1;
    public static final int NOT_FIRST=2;
    /**
     * Values meant for the status field. getStatus returns the stored Integer unchecked, and that
     * Integer can be null.
     */
    public static final int STATU_DISABLED = 0;
    public static final int STATU_NORMAL = 1;


    /**
     * Exposed through getUserTokken, which turns null into "", so an unset token and an empty
     * token look the same to callers.
     */
    private String userTokken;

    private String accountId;// APP account id

    private String accountPkId;
    /**
     * Starts at 0. BaseCustomerInfor.emailVerified() treats only the value 1 as verified, so any
     * other number counts as unverified.
     */
    private int emailVerified=0;//	0.未验证，1.已验证

    private String phone;

    private String ktpNo;

    private String referralCode;

    private String referralId;

    private String name;

    private String currency;

    /**
     * A plain int, so it reads 0 when the incoming data never set it.
     */
    private int agentType;// 1.外部agent,2.内部agent

    private String agentTypeCode;// 1.外部agent的code码

    private String agentTypeName;

    private String partnerId;


    private int isChangePassword;

    private int textAccount;// 测试账户

    /**
     * isCekpremi() compares this against 7. For example, 7 gives true, while 0 or any other value
     * gives false.
     */
    private int isCekpremi;// 7 存放nationalid

    /**
     * These four address fields are package-private and are written by
     * BaseCustomerInfor.setNameAddressEmail, which skips null or empty inputs.
     */
    String city;
    String fullAddress;
    String postCode;
    String province;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Declared below its accessors but serialized like any other field. Its getter has no null
     * default.
     */
    String userId;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    private String location;

    public boolean isNeedShowFp50() {
        return needShowFp50;
    }

    public void setNeedShowFp50(boolean needShowFp50) {
        this.needShowFp50 = needShowFp50;
    }

    /**
     * Separate from fp50ShownTag: changing one does not change the other.
     */
    private boolean needShowFp50;

    /**
     * The constant is on the left of equals, so a null tag yields false instead of throwing.
     */
    public boolean videoShowed (){
        return "showed".equals(videoShownTag);
    }

    /**
     * Always writes a concrete tag. After setVideoShowed(false), getVideoShownTag returns
     * "not_showed" rather than null.
     */
    public void setVideoShowed(boolean showed){
        if(showed){
            setVideoShownTag("showed");
        }else{
            setVideoShownTag("not_showed");
        }

    }


    public boolean fp50Showed (){
        return "showed".equals(fp50ShownTag);
    }

    public void setFp50Showed(boolean showed){
        if(showed){
            setFp50ShownTag("showed");
        }else{
            setFp50ShownTag("not_showed");
        }

    }


    public String getFp50ShownTag() {
        return fp50ShownTag;
    }

    public void setFp50ShownTag(String fp50ShownTag) {
        this.fp50ShownTag = fp50ShownTag;
    }

    public String getVideoShownTag() {
        return videoShownTag;
    }

    public void setVideoShownTag(String videoShownTag) {
        this.videoShownTag = videoShownTag;
    }

    /**
     * Null until set. Both null and "not_showed" make fp50Showed() return false.
     */
    private String fp50ShownTag ;
    private String videoShownTag;

    public boolean npwpShowed(){
        return "showed".equals(npwpHintShownTag);
    }

    /**
     * Reads its own tag, independent of npwpHintShownTag. Setting one hint as shown leaves the
     * reject hint unchanged.
     */
    public boolean npwpRejectShowed(){
        return "showed".equals(npwpRejectHintShownTag);
    }

    public void setNpwpShowed(boolean showed){
        if(showed){
            setNpwpHintShownTag("showed");
        }else{
            setNpwpHintShownTag("not_showed");
        }

    }

    public void setNpwpRejectShowed(boolean showed){
        if(showed){
            setNpwpRejectHintShownTag("showed");
        }else{
            setNpwpRejectHintShownTag("not_showed");
        }

    }


    public String getNpwpRejectHintShownTag() {
        return npwpRejectHintShownTag;
    }

    public void setNpwpRejectHintShownTag(String npwpRejectHintShownTag) {
        this.npwpRejectHintShownTag = npwpRejectHintShownTag;
    }

    public String getNpwpHintShownTag() {
        return npwpHintShownTag;
    }

    public void setNpwpHintShownTag(String npwpHintShownTag) {
        this.npwpHintShownTag = npwpHintShownTag;
    }

    /**
     * These hold the raw tag strings behind npwpShowed() and npwpRejectShowed(). Any string other
     * than "showed" counts as not shown.
     */
    private String npwpHintShownTag;
    private String npwpRejectHintShownTag;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }


    public int getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(int emailVerified) {
        this.emailVerified = emailVerified;
    }

    public int getTextAccount() {
        return textAccount;
    }

    public void setTextAccount(int textAccount) {
        this.textAccount = textAccount;
    }

    private String vision;

    public String getVision() {
        return vision;
    }

    public void setVision(String vision) {
        this.vision = vision;
    }

    /**
     * Returns "" when unset, so callers can concatenate or compare the result without a null
     * check.
     */
    public String getAgentTypeName() {
        if (agentTypeName == null) {
            return "";
        }
        return agentTypeName;
    }

    public void setAgentTypeName(String agentTypeName) {
        this.agentTypeName = agentTypeName;
    }


    /**
     * True only when isFirstLogin equals IS_FIRST. For example, setIsFirstLogin(1) gives true,
     * while setIsFirstLogin(2) or no call at all gives false.
     */
    public boolean isFirstlogin(){
        if (isFirstLogin==IS_FIRST){
            return true;
        }else {
            return false;
        }
    }

    public boolean isCekpremi(){
        if (isCekpremi==7){
            return true;
        }else {
            return false;
        }
    }

    public int getIsCekpremi() {
        return isCekpremi;
    }

    public void setIsCekpremi(int isCekpremi) {
        this.isCekpremi = isCekpremi;
    }

    /**
     * timeZone and timeZoneStr are stored independently, and nothing here keeps them consistent.
     */
    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public String getTimeZoneStr() {
        return timeZoneStr;
    }

    public void setTimeZoneStr(String timeZoneStr) {
        this.timeZoneStr = timeZoneStr;
    }

    private int timeZone;
    private String timeZoneStr;

    public String getAgentTypeCode() {
        if (agentTypeCode == null) {
            return "";
        }
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    /**
     * Falls back to "IDR " with a trailing space. For example, appending "100" yields "IDR 100"
     * when no currency was stored.
     */
    public String getCurrency() {
        if (currency == null) {
            return "IDR ";
        }
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAccountPkId() {
        if (accountPkId == null) {
            return "";
        }
        return accountPkId;
    }

    public void setAccountPkId(String accountPkId) {
        this.accountPkId = accountPkId;
    }

    /**
     * Only null becomes "Guest". An empty string that was stored is returned as it is.
     */
    public String getName() {
        if (name == null) {
            return "Guest";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKtpNo() {
        return ktpNo;
    }

    public void setKtpNo(String ktpNo) {
        this.ktpNo = ktpNo;
    }

    /**
     * Null becomes "", which is also what BaseCustomerInfor.getUserToken returns when no customer
     * loads at all.
     */
    public String getUserTokken() {
        if (userTokken == null) {
            return "";
        }
        return userTokken;
    }

    public void setUserTokken(String userTokken) {
        this.userTokken = userTokken;
    }

    public String getAccountId() {
        if (accountId == null) {
            return "";
        }
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getAgentType() {
        return agentType;
    }

    public void setAgentType(int agentType) {
        this.agentType = agentType;
    }

    public int getIsChangePassword() {
        return isChangePassword;
    }

    public void setIsChangePassword(int isChangePassword) {
        this.isChangePassword = isChangePassword;
    }


    public String getReferralCode() {
        if (referralCode == null) {
            return "";
        }
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    /**
     * Unlike getReferralCode, this returns null when unset.
     */
    public String getReferralId() {
        return referralId;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }


    /**
     * Fields from here on form the block printed by toString. Its Integer fields stay null when
     * unset, unlike the int fields above, which default to 0, so unboxing callers must check for
     * null.
     */
    private String customerId;


    private String customerName;


    private String nickName;

    private Integer gender;

    private String mobile;

    private String idCard;

    private String birthday;

    private String registerTime;

    private Integer certificationStatus;

    private String email;

    private Integer isAgent;

    private Integer status;

    private String password;

    private String photo;

    /**
     * Initialized from DEFAULT_CHANNEL, so it is non-null on a new instance unless
     * setRegisterChannel(null) is called.
     */
    private Integer registerChannel = DEFAULT_CHANNEL;

    private int isFirstLogin;


    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        if (customerName == null) {
            return "";
        }
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getNickName() {
        if (nickName == null) {
            return "";
        }
        return nickName;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    /**
     * mobile and phone are separate fields. This getter turns null into "", but getPhone returns
     * null as it is.
     */
    public String getMobile() {
        if (mobile == null) {
            return "";
        }
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public Integer getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(Integer certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    /**
     * Null becomes "". BaseCustomerInfor.setEmail stores whatever it is given, including null,
     * which this getter then reports as "".
     */
    public String getEmail() {
        if (email == null) {
            return "";
        }
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Read back as "" when unset. BaseCustomerInfor.setAddress and setNameAddressEmail both write
     * to this field.
     */
    private String mailingAddress;

    public String getMailingAddress() {
        if (mailingAddress == null) {
            return "";
        }
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public Integer getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(Integer isAgent) {
        this.isAgent = isAgent;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Integer getRegisterChannel() {
        return registerChannel;
    }

    public void setRegisterChannel(Integer registerChannel) {
        this.registerChannel = registerChannel;
    }

    public int getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(int isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    /**
     * Reads the fields directly rather than through the getters, so unset strings print as "null"
     * instead of their getter defaults. It also covers only the customer block plus
     * mailingAddress, with the identity hash code in front.
     */
    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [Hash = " + hashCode() + ", customerId=" + customerId + ", customerName=" + customerName + ", nickName="
                + nickName + ", gender=" + gender + ", mobile=" + mobile + ", idCard=" + idCard + ", birthday="
                + birthday + ", registerTime=" + registerTime + ", certificationStatus=" + certificationStatus
                + ", email=" + email + ", mailingAddress=" + mailingAddress + ", isAgent=" + isAgent + ", status=" + status + ", password="
                + password + ", photo=" + photo + ", registerChannel=" + registerChannel + ", isFirstLogin=" + isFirstLogin +  "]";
    }
}
