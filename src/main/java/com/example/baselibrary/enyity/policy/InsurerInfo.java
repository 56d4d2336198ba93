/*
 * Holds one insured person's form data for a policy as a serializable bean: identity and document
 * fields, contact details, the price of the chosen plan, travel dates, validation state and extra
 * parameters for non-main coverage. Most members are plain accessors. setMain keeps isMain and
 * insuredPersonLvl in step, and genderCheckOk checks the selected gender against two digits of the
 * KTP number. getMainInstance and the four-argument constructor both pass the main flag through
 * setMain, so instances built that way start with a matching level. Java serialization writes
 * every instance field, since none is transient.
 */
package com.example.baselibrary.enyity.policy;

import android.text.TextUtils;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.util.List;

public class InsurerInfo implements Serializable {

    /**
     * genderCheckOk compares insuredPersonGender only against these two values. With a well-formed
     * KTP number, any other gender value, including the default 0, makes the check fail.
     */
    public static final int MALE = 1;//男性
    public static final int FEMALE = 2;//女性

    /**
     * MAIN_INSURED and AUDLT share the value 1, and CHILD and OTHER share 2. An int holding 1 or 2
     * therefore cannot show which constant was meant, so compare each field only with the pair
     * that belongs to it.
     */
    public static final int MAIN_INSURED = 1;//主被保人
    public static final int AUDLT = 1;//成人
    public static final int CHILD = 2;//儿童
    public static final int OTHER =  2;//非主被保



    private String actualCoverage;
    private String existingPolicy;
    private String insuredPersonAddress;
    /**
     * Kept apart from insuredPersonBirthdayStr. Nothing in this class converts between the long
     * and the string form, so callers must set both if both are read.
     */
    private long insuredPersonBirthday;//被保人生日
    private String insuredPersonEmail;
    private String insuredPersonFamilyCardNo;
    private int insuredPersonGender;
    private String insuredPersonMobile;
    private String insuredPersonName;
    /**
     * getMainInstance sets this to AUDLT. The no-argument constructor leaves it at 0, which
     * matches neither AUDLT nor CHILD.
     */
    private int insuredPersonType;//成人/儿童
    private String insuredPersonktpNo;
    private String insuredPersonPassportNo;
    private String insuredPersonktpNoPic;//上传ktp
    private String insuredPersonPassportPic;//上传护照

    private boolean checked;//判断是否选中
    private boolean isMain;
    /**
     * setMain writes 1 for main and 2 otherwise. setInsuredPersonLvl writes the value directly and
     * leaves isMain unchanged, so the two can drift apart if both setters are used.
     */
    private int insuredPersonLvl;//被保人级别

    /**
     * Whole-number amount. No rounding or currency handling happens here.
     */
    private long price;//被保人选择的套餐对应的价格

    private String showTabName;

    private String insuredPersonBirthdayStr;

    private int insuredPersonAge;

    /**
     * 地区
     */
    private int areaType;

    /**
     * 出行日期
     */
    private String startDateStr;
    /**
     * 结束日期
     */
    private String endDateStr;

    /**
     * 参数是否校验成功
     */
    private boolean paramOk;

    /**
     * 证件照生日
     */
    private String birthdayForNewHealth;

    /***
     * 职业的详细信息
     *
     */
    private String occupationDetail;

    /**
     * 地址类别
     */
    private String addressType;

    private String phoneNumber;

    private String addressOfMailingAddress;

    private String kitas;

    private String kitasPicture;

    private String familyPicture;

    private String policyHolder;
    private String policyHolderMobile;
    private String policyHolderBirthday;

    private int relationship;

    /**
     * Starts true for every new instance, including those from both constructors. Only
     * setPersonTypeCheckable changes it.
     */
    private boolean personTypeCheckable = true;//默认可以选择被保人信息类型(成人/儿童)

    private String weight;
    private String height;

    private String birthPlace;

    /**
     * Stays null until setOtherInfos is called. The getter returns the stored list reference, so
     * edits to it change this object's state.
     */
    private List<AdditionInfo> otherInfos;//非主险所需要的参数信息

    public String getAddressOfMailingAddress() {
        return addressOfMailingAddress;
    }

    public void setAddressOfMailingAddress(String addressOfMailingAddress) {
        this.addressOfMailingAddress = addressOfMailingAddress;
    }

    public String getBirthdayForNewHealth() {
        return birthdayForNewHealth;
    }

    public void setBirthdayForNewHealth(String birthdayForNewHealth) {
        this.birthdayForNewHealth = birthdayForNewHealth;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getOccupationDetail() {
        return occupationDetail;
    }

    public void setOccupationDetail(String occupationDetail) {
        this.occupationDetail = occupationDetail;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getKitas() {
        return kitas;
    }

    public void setKitas(String kitas) {
        this.kitas = kitas;
    }

    public String getKitasPicture() {
        return kitasPicture;
    }

    public void setKitasPicture(String kitasPicture) {
        this.kitasPicture = kitasPicture;
    }

    public String getFamilyPicture() {
        return familyPicture;
    }

    public void setFamilyPicture(String familyPicture) {
        this.familyPicture = familyPicture;
    }

    public String getPolicyHolder() {
        return policyHolder;
    }

    public void setPolicyHolder(String policyHolder) {
        this.policyHolder = policyHolder;
    }

    public String getPolicyHolderMobile() {
        return policyHolderMobile;
    }

    public void setPolicyHolderMobile(String policyHolderMobile) {
        this.policyHolderMobile = policyHolderMobile;
    }

    public String getPolicyHolderBirthday() {
        return policyHolderBirthday;
    }

    public void setPolicyHolderBirthday(String policyHolderBirthday) {
        this.policyHolderBirthday = policyHolderBirthday;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public boolean isPersonTypeCheckable() {
        return personTypeCheckable;
    }

    /**
     * Returns this so that it can be chained, for example
     * InsurerInfo.getMainInstance(area).setPersonTypeCheckable(false).
     */
    public InsurerInfo setPersonTypeCheckable(boolean personTypeCheckable) {
        this.personTypeCheckable = personTypeCheckable;
        return this;
    }

    public String getShowTabName() {
        return showTabName;
    }

    public void setShowTabName(String showTabName) {
        this.showTabName = showTabName;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getActualCoverage() {
        return actualCoverage;
    }

    public void setActualCoverage(String actualCoverage) {
        this.actualCoverage = actualCoverage;
    }

    public String getExistingPolicy() {
        return existingPolicy;
    }

    public void setExistingPolicy(String existingPolicy) {
        this.existingPolicy = existingPolicy;
    }

    public String getInsuredPersonBirthdayStr() {
        return insuredPersonBirthdayStr;
    }

    public void setInsuredPersonBirthdayStr(String insuredPersonBirthdayStr) {
        this.insuredPersonBirthdayStr = insuredPersonBirthdayStr;
    }

    public String getInsuredPersonPassportNo() {
        return insuredPersonPassportNo;
    }

    /**
     * Returns the same list object that was passed to setOtherInfos, not a copy.
     */
    public List<AdditionInfo> getOtherInfos() {
        return otherInfos;
    }

    public void setOtherInfos(List<AdditionInfo> otherInfos) {
        this.otherInfos = otherInfos;
    }

    public void setInsuredPersonPassportNo(String insuredPersonPassportNo) {
        this.insuredPersonPassportNo = insuredPersonPassportNo;
    }

    public String getInsuredPersonktpNoPic() {
        return insuredPersonktpNoPic;
    }

    public void setInsuredPersonktpNoPic(String insuredPersonktpNoPic) {
        this.insuredPersonktpNoPic = insuredPersonktpNoPic;
    }

    public String getInsuredPersonPassportPic() {
        return insuredPersonPassportPic;
    }

    public void setInsuredPersonPassportPic(String insuredPersonPassportPic) {
        this.insuredPersonPassportPic = insuredPersonPassportPic;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public int getInsuredPersonAge() {
        return insuredPersonAge;
    }

    public void setInsuredPersonAge(int insuredPersonAge) {
        this.insuredPersonAge = insuredPersonAge;
    }

    public int getInsuredPersonLvl() {
        return insuredPersonLvl;
    }

    public void setInsuredPersonLvl(int insuredPersonLvl) {
        this.insuredPersonLvl = insuredPersonLvl;
    }

    /**
     * Validates gender against the KTP number. If TextUtil.compileKtp accepts the number, digits
     * 7–8 (indexes 6 and 7) decide the result. If the number is null or empty, the check passes.
     * In every other case it fails.
     */
    public boolean genderCheckOk() {

        boolean compileKtp = TextUtil.compileKtp(insuredPersonktpNo);
        if (compileKtp) {

            // Relies on compileKtp accepting only strings of at least eight characters whose
            // seventh and eighth characters are digits. Otherwise substring throws
            // StringIndexOutOfBoundsException or parseInt throws NumberFormatException.
            int m = Integer.parseInt(insuredPersonktpNo.substring(6, 8));

            // A value above 31 must go with FEMALE and a value of 31 or less with MALE. For
            // example, "45" passes only for gender 2, and "12" passes only for gender 1.
            if (m > 31 && insuredPersonGender == FEMALE) {//女性
                return true;
            } else if (m <= 31 && insuredPersonGender == MALE) {//男性
                return true;
            }

        } else if (TextUtils.isEmpty(insuredPersonktpNo)) {
            // A missing KTP is treated as nothing to contradict the gender, so the check succeeds.
            return true;
        }
        // Reached when the KTP is non-empty but rejected by compileKtp, or when it is accepted but
        // the digits and the gender do not match.
        return false;
    }

    public boolean isParamOk() {
        return paramOk;
    }

    public void setParamOk(boolean paramOk) {
        this.paramOk = paramOk;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    /**
     * Builds the default main insured person: MALE, AUDLT, main, so insuredPersonLvl becomes 1,
     * with the given area type.
     */
    public static InsurerInfo getMainInstance(int areaType) {
        return new InsurerInfo(MALE, AUDLT, true,areaType);
    }

    /**
     * Leaves every int at 0 and isMain false, so insuredPersonLvl is 0, which is neither of the
     * values setMain writes, until setMain or setInsuredPersonLvl is called.
     */
    public InsurerInfo() {
        super();
    }

    public InsurerInfo(int insuredPersonGender, int insuredPersonType, boolean main, int areaType) {
        super();
        this.insuredPersonGender = insuredPersonGender;
        this.insuredPersonType = insuredPersonType;
        this.areaType = areaType;
        // Goes through setMain rather than assigning isMain, so the level is set to 1 or 2 along
        // with the flag.
        this.setMain(main);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isMain() {
        return isMain;
    }

    /**
     * Derives the level from the flag: true gives 1 and false gives 2.
     */
    public void setMain(boolean main) {
        isMain = main;
        if (main) {
            this.insuredPersonLvl = 1;
        } else
            this.insuredPersonLvl = 2;
    }

    public String getInsuredPersonAddress() {
        return insuredPersonAddress;
    }

    public void setInsuredPersonAddress(String insuredPersonAddress) {
        this.insuredPersonAddress = insuredPersonAddress;
    }

    public long getInsuredPersonBirthday() {
        return insuredPersonBirthday;
    }

    public void setInsuredPersonBirthday(long insuredPersonBirthday) {
        this.insuredPersonBirthday = insuredPersonBirthday;
    }

    public String getInsuredPersonEmail() {
        return insuredPersonEmail;
    }

    public void setInsuredPersonEmail(String insuredPersonEmail) {
        this.insuredPersonEmail = insuredPersonEmail;
    }

    public String getInsuredPersonFamilyCardNo() {
        return insuredPersonFamilyCardNo;
    }

    public void setInsuredPersonFamilyCardNo(String insuredPersonFamilyCardNo) {
        this.insuredPersonFamilyCardNo = insuredPersonFamilyCardNo;
    }

    public int getInsuredPersonGender() {
        return insuredPersonGender;
    }

    public void setInsuredPersonGender(int insuredPersonGender) {
        this.insuredPersonGender = insuredPersonGender;
    }

    public String getInsuredPersonMobile() {
        return insuredPersonMobile;
    }

    public void setInsuredPersonMobile(String insuredPersonMobile) {
        this.insuredPersonMobile = insuredPersonMobile;
    }

    /**
     * 被保人名字
     */
    public String getInsuredPersonName() {
        return insuredPersonName;
    }

    public void setInsuredPersonName(String insuredPersonName) {
        this.insuredPersonName = insuredPersonName;
    }

    /**
     * 被保人类型 成人 和 儿童
     */
    public int getInsuredPersonType() {
        return insuredPersonType;
    }

    public void setInsuredPersonType(int insuredPersonType) {
        this.insuredPersonType = insuredPersonType;
    }

    public String getInsuredPersonktpNo() {
        return insuredPersonktpNo;
    }

    public void setInsuredPersonktpNo(String insuredPersonktpNo) {
        this.insuredPersonktpNo = insuredPersonktpNo;
    }
}
