/*
 * Receives one customer record in full. It holds the identity and contact fields, the tag list,
 * the external policies, and two policy lists split by expiry state, each with its own count. All
 * state is plain fields behind getters and setters. Only TagsBean adds behaviour, turning a tag
 * into label text. Lists and totals are set independently, so nothing keeps a total equal to its
 * list's size.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.List;
import android.content.Context;

/**
 * A customer of the agent with everything the customer screen shows. Several values are joined in one
 * text: titles, companies, mobiles, phones, e-mails and card pictures by ",", addresses by "#".
 * Type "0" marks a policy the agent recorded, "1" one sold through the app.
 */
public class AgentInfoBean implements Serializable {
    private String name;
    /**
     * appellation, mainCustomerAccount and reminderStatus are ints, so any that is not set reads
     * as 0, the same as a sent 0.
     */
    private int appellation;
    private int mainCustomerAccount;
    private int reminderStatus;
    private String birthday;
    private String ktpNo;
    private String bpjs;
    private String title;
    private String company;
    /**
     * One String holding several numbers. String.split(",") on "a,b" gives two entries, and on a
     * value with no comma it gives one. On null, split throws, so check for null first.
     */
    private String mobiles;
    private String phones;
    private String emails;
    /**
     * Split on "#", not ",": "A, Street#B" splits into "A, Street" and "B", so a comma inside one
     * address stays intact.
     */
    private String addresss;
    private String businessCards;
    /**
     * Stored as given; no member here compares it with the size of policyExternals.
     */
    private int policyExternalUpper;
    /**
     * Set apart from expiringPolicys, so it can differ from that list's size: a total of 12 with a
     * list of 3 is a valid state. Show the total, not size(), when the count matters.
     */
    private int expiringPolicyTotal;
    /**
     * Relates to expiredPolicys the same way.
     */
    private int expiredPolicyTotal;
    private List<TagsBean> tags;
    /**
     * Any of the four lists is null if never set, so loop over them only after a null check.
     */
    private List<PolicyExternals> policyExternals;
    private List<ExpiringPolicysBean> expiringPolicys;
    private List<ExpiredPolicysBean> expiredPolicys;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAppellation() {
        return appellation;
    }

    public void setAppellation(int appellation) {
        this.appellation = appellation;
    }

    public int getMainCustomerAccount() {
        return mainCustomerAccount;
    }

    public void setMainCustomerAccount(int mainCustomerAccount) {
        this.mainCustomerAccount = mainCustomerAccount;
    }

    public int getReminderStatus() {
        return reminderStatus;
    }

    public void setReminderStatus(int reminderStatus) {
        this.reminderStatus = reminderStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getKtpNo() {
        return ktpNo;
    }

    public void setKtpNo(String ktpNo) {
        this.ktpNo = ktpNo;
    }

    public String getBpjs() {
        return bpjs;
    }

    public void setBpjs(String bpjs) {
        this.bpjs = bpjs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getMobiles() {
        return mobiles;
    }

    public void setMobiles(String mobiles) {
        this.mobiles = mobiles;
    }

    public String getPhones() {
        return phones;
    }

    public void setPhones(String phones) {
        this.phones = phones;
    }

    public String getEmails() {
        return emails;
    }

    public void setEmails(String emails) {
        this.emails = emails;
    }

    public String getAddresss() {
        return addresss;
    }

    public void setAddresss(String addresss) {
        this.addresss = addresss;
    }

    public String getBusinessCards() {
        return businessCards;
    }

    public void setBusinessCards(String businessCards) {
        this.businessCards = businessCards;
    }

    public int getPolicyExternalUpper() {
        return policyExternalUpper;
    }

    public void setPolicyExternalUpper(int policyExternalUpper) {
        this.policyExternalUpper = policyExternalUpper;
    }

    public int getExpiringPolicyTotal() {
        return expiringPolicyTotal;
    }

    public void setExpiringPolicyTotal(int expiringPolicyTotal) {
        this.expiringPolicyTotal = expiringPolicyTotal;
    }

    public int getExpiredPolicyTotal() {
        return expiredPolicyTotal;
    }

    public void setExpiredPolicyTotal(int expiredPolicyTotal) {
        this.expiredPolicyTotal = expiredPolicyTotal;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public List<PolicyExternals> getPolicyExternals() {
        return policyExternals;
    }

    public void setPolicyExternals(List<PolicyExternals> policyExternals) {
        this.policyExternals = policyExternals;
    }

    public List<ExpiringPolicysBean> getExpiringPolicys() {
        return expiringPolicys;
    }

    public void setExpiringPolicys(List<ExpiringPolicysBean> expiringPolicys) {
        this.expiringPolicys = expiringPolicys;
    }

    public List<ExpiredPolicysBean> getExpiredPolicys() {
        return expiredPolicys;
    }

    public void setExpiredPolicys(List<ExpiredPolicysBean> expiredPolicys) {
        this.expiredPolicys = expiredPolicys;
    }

    /**
     * A tag entry: an id plus the text in detail. getTagText is the null-safe way to read detail
     * for display.
     */
    public static class TagsBean implements Serializable {
        private int id;
        private String detail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

    /** The text a label shows for this tag: its name as the back end gives it in the agent's language. */
    public String getTagText(Context context) {
        // A null detail becomes "", so a label can show the result directly. A non-null detail is
        // returned unchanged.
        return detail == null ? "" : detail;
    }
    }

    /**
     * An entry of policyExternals. Its fields match AddCustomerObj.ExternalPolicys, except that
     * this one has no customerId and names its date expireDate rather than expireDated.
     */
    public static class PolicyExternals implements Serializable {
        private int id;
        private int category;
        private String product;
        private String insuranceCompany;
        private String policyNumber;
        /**
         * Dates in these nested holders are Strings kept as given, so parse them before comparing
         * or sorting.
         */
        private String expireDate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getInsuranceCompany() {
            return insuranceCompany;
        }

        public void setInsuranceCompany(String insuranceCompany) {
            this.insuranceCompany = insuranceCompany;
        }

        public String getPolicyNumber() {
            return policyNumber;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }
    }

    /**
     * An entry of expiringPolicys and the richest of the policy holders, with both effectiveDate
     * and expiredDate plus several status ints.
     */
    public static class ExpiringPolicysBean implements Serializable {
        private int id;
        /**
         * Because type is a String, an absent value is null, not "0". Compare it with "0" or "1"
         * using equals, not ==.
         */
        private String type;
        private int category;
        /**
         * policyType, policyRenewStatus and notificationStatus are separate int codes, each 0
         * until set. This class gives no meaning to any value.
         */
        private int policyType;
        private int policyRenewStatus;
        private int notificationStatus;
        /**
         * Kept beside policyNumber as a separate String; nothing here links the two.
         */
        private String fusePolicyCode;
        private String policyNumber;
        /**
         * Spelled insuranceCompnay here and in ExpiredPolicysBean, but insuranceCompany in
         * PolicyExternals, so reading the company for these two kinds needs getInsuranceCompnay.
         */
        private String insuranceCompnay;
        private String product;
        private String insuredName;
        private String effectiveDate;
        private String expiredDate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public int getPolicyType() {
            return policyType;
        }

        public void setPolicyType(int policyType) {
            this.policyType = policyType;
        }

        public int getPolicyRenewStatus() {
            return policyRenewStatus;
        }

        public void setPolicyRenewStatus(int policyRenewStatus) {
            this.policyRenewStatus = policyRenewStatus;
        }

        public int getNotificationStatus() {
            return notificationStatus;
        }

        public void setNotificationStatus(int notificationStatus) {
            this.notificationStatus = notificationStatus;
        }

        public String getFusePolicyCode() {
            return fusePolicyCode;
        }

        public void setFusePolicyCode(String fusePolicyCode) {
            this.fusePolicyCode = fusePolicyCode;
        }

        public String getPolicyNumber() {
            return policyNumber;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }

        public String getInsuranceCompnay() {
            return insuranceCompnay;
        }

        public void setInsuranceCompnay(String insuranceCompnay) {
            this.insuranceCompnay = insuranceCompnay;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public String getExpiredDate() {
            return expiredDate;
        }

        public void setExpiredDate(String expiredDate) {
            this.expiredDate = expiredDate;
        }
    }

    /**
     * An entry of expiredPolicys: a subset of the expiring holder's fields, with no effective date
     * or status codes. Its type is again a String read with equals.
     */
    public static class ExpiredPolicysBean implements Serializable {
        private int id;
        private String type;
        private int category;
        private String policyNumber;
        private String insuranceCompnay;
        private String product;
        private String insuredName;
        /**
         * Named expireDate here but expiredDate in ExpiringPolicysBean, so code shared by both
         * kinds must call the matching getter.
         */
        private String expireDate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getPolicyNumber() {
            return policyNumber;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }

        public String getInsuranceCompnay() {
            return insuranceCompnay;
        }

        public void setInsuranceCompnay(String insuranceCompnay) {
            this.insuranceCompnay = insuranceCompnay;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }
    }
}
