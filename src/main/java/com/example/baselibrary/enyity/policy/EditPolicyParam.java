/*
 * Carries the data for editing one policy: a policy code and a language type at the top level,
 * plus four sections declared here as inner classes (policy period with an old picture, the
 * person, contact details with a survey time, and the vehicle with its pictures) and a CorInfo
 * section. Each inner class is non-static, so an instance can only be created through an existing
 * EditPolicyParam, as in outer.new CarInfo(). Nothing is computed or validated. Every accessor
 * stores or returns its field as given, and unset references stay null. A caller builds the outer
 * object, creates and fills each section, attaches it with its setter and reads it back through
 * the getters.
 */
package com.example.baselibrary.enyity.policy;

public class EditPolicyParam {
    //保单id
    private String fusePolicyCode;
    /**
     * Stored as given, with no check against any set of values.
     */
    private String languageType;
    //保单信息
    private PolicyInfo policyAuto;
    //投保人信息
    private PersonInfo policyAutoPerson;
    //联系人信息
    private SurveyInfo policyAutoSurvey;
    //车辆信息
    private CarInfo policyAutoVehicle;
    /**
     * Unlike the other four sections, its type CorInfo is not one of the inner classes declared in
     * this file.
     */
    private CorInfo policyAutoCorres;

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    /**
     * Returns null until setPolicyAutoCorres is called, because no default section is created. The
     * same holds for every section getter here.
     */
    public CorInfo getPolicyAutoCorres() {
        return policyAutoCorres;
    }

    public void setPolicyAutoCorres(CorInfo policyAutoCorres) {
        this.policyAutoCorres = policyAutoCorres;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned PolicyInfo show in
     * this object.
     */
    public PolicyInfo getPolicyAuto() {
        return policyAuto;
    }

    public void setPolicyAuto(PolicyInfo policyAuto) {
        this.policyAuto = policyAuto;
    }

    public PersonInfo getPolicyAutoPerson() {
        return policyAutoPerson;
    }

    public void setPolicyAutoPerson(PersonInfo policyAutoPerson) {
        this.policyAutoPerson = policyAutoPerson;
    }

    public SurveyInfo getPolicyAutoSurvey() {
        return policyAutoSurvey;
    }

    public void setPolicyAutoSurvey(SurveyInfo policyAutoSurvey) {
        this.policyAutoSurvey = policyAutoSurvey;
    }

    public CarInfo getPolicyAutoVehicle() {
        return policyAutoVehicle;
    }

    public void setPolicyAutoVehicle(CarInfo policyAutoVehicle) {
        this.policyAutoVehicle = policyAutoVehicle;
    }

    /**
     * Both times are primitive longs that default to 0 when never set, so 0 reads the same as an
     * unset time. The unit is not fixed by this class.
     */
    public class PolicyInfo {
        private long effectiveTime;
        private long expireTime;

        public String getOldPolicyPicture() {
            return oldPolicyPicture;
        }

        public void setOldPolicyPicture(String oldPolicyPicture) {
            this.oldPolicyPicture = oldPolicyPicture;
        }

        /**
         * Declared after its accessors; field order has no effect on behaviour in Java.
         */
        private String oldPolicyPicture;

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
    }
    /**
     * All eight fields are strings with no format check. address, mailingAddress and post are kept
     * apart, and the picture fields (driverLicensePicture, ktpPicture) hold whatever string the
     * caller puts in.
     */
    public class PersonInfo {
        private String address;
        private String driverLicensePicture;
        private String insuredEmail;
        private String insuredMobile;
        private String insuredName;
        private String ktpPicture;
        private String mailingAddress;
        private String post;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getMailingAddress() {
            return mailingAddress;
        }

        public void setMailingAddress(String mailingAddress) {
            this.mailingAddress = mailingAddress;
        }

        public String getDriverLicensePicture() {
            return driverLicensePicture;
        }

        public void setDriverLicensePicture(String driverLicensePicture) {
            this.driverLicensePicture = driverLicensePicture;
        }

        public String getInsuredEmail() {
            return insuredEmail;
        }

        public void setInsuredEmail(String insuredEmail) {
            this.insuredEmail = insuredEmail;
        }

        public String getInsuredMobile() {
            return insuredMobile;
        }

        public void setInsuredMobile(String insuredMobile) {
            this.insuredMobile = insuredMobile;
        }

        public String getKtpPicture() {
            return ktpPicture;
        }

        public void setKtpPicture(String ktpPicture) {
            this.ktpPicture = ktpPicture;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }
    }
    /**
     * Holds the contact name, address and mobile as plain strings, plus a survey time.
     */
    public class SurveyInfo {
        private String contactAddress;
        private String contactMobile;

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }
        /**
         * Declared between accessors; its position does not matter to Java.
         */
        private String contactName;

        public String getContactAddress() {
            return contactAddress;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        /**
         * Returns the boxed Long, which may be null, so assigning it to a primitive long without a
         * null check throws NullPointerException.
         */
        public Long getSurveyTime() {
            return surveyTime;
        }

        public void setSurveyTime(Long surveyTime) {
            this.surveyTime = surveyTime;
        }

        /**
         * A boxed Long, unlike the primitive long times in PolicyInfo, so it can stay null to mark
         * an unset survey time instead of defaulting to 0.
         */
        private Long surveyTime;

    }

    /**
     * Holds vehicle data: plateNo, areaCode, color and existingCondition as text, and nine picture
     * strings (before, after, left, right, engine, interior, existing condition, bstkPicture,
     * modifiedPicture), each stored without any check.
     */
    public class CarInfo {
        private String afterPicture;
        private String areaCode;
        private String beforePicture;
        private String color;
        private String enginePicture;
        private String existingCondition;
        private String existingConditionPicture;
        private String interiorPicture;
        private String leftPicture;
        private String plateNo;
        private String rightPicture;
        private String bstkPicture;
        private String modifiedPicture;

        public String getBstkPicture() {
            return bstkPicture;
        }

        public void setBstkPicture(String bstkPicture) {
            this.bstkPicture = bstkPicture;
        }

        public String getModifiedPicture() {
            return modifiedPicture;
        }

        public void setModifiedPicture(String modifiedPicture) {
            this.modifiedPicture = modifiedPicture;
        }

        public String getAfterPicture() {
            return afterPicture;
        }

        public void setAfterPicture(String afterPicture) {
            this.afterPicture = afterPicture;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getBeforePicture() {
            return beforePicture;
        }

        public void setBeforePicture(String beforePicture) {
            this.beforePicture = beforePicture;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getEnginePicture() {
            return enginePicture;
        }

        public void setEnginePicture(String enginePicture) {
            this.enginePicture = enginePicture;
        }

        public String getExistingCondition() {
            return existingCondition;
        }

        public void setExistingCondition(String existingCondition) {
            this.existingCondition = existingCondition;
        }

        public String getExistingConditionPicture() {
            return existingConditionPicture;
        }

        public void setExistingConditionPicture(String existingConditionPicture) {
            this.existingConditionPicture = existingConditionPicture;
        }

        public String getInteriorPicture() {
            return interiorPicture;
        }

        public void setInteriorPicture(String interiorPicture) {
            this.interiorPicture = interiorPicture;
        }

        public String getLeftPicture() {
            return leftPicture;
        }

        public void setLeftPicture(String leftPicture) {
            this.leftPicture = leftPicture;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getRightPicture() {
            return rightPicture;
        }

        public void setRightPicture(String rightPicture) {
            this.rightPicture = rightPicture;
        }

    }
}
