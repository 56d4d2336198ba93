/*
 * Holds every value the save call needs for one customer. Two nested holders carry its tags and
 * its external policies, and a list carries the policy ids to drop. All members are plain fields
 * behind getters and setters. Nothing is validated or computed, and lists are kept by the
 * reference passed in.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A customer as the add / edit screen saves it (id 0 for a new one).
 */
public class AddCustomerObj implements Serializable {
    /**
     * A primitive int, so an object that is never given an id reads as 0.
     */
    private int id;
    private String agentMobile;
    private String name;
    /**
     * Defaults to 0 when unset, which is the same as an explicit 0.
     */
    private int appellation;
    private String birthday;
    private String ktpNo;
    private String bpjs;
    private String title;
    private String company;
    /**
     * mobiles, phones, emails, addresss and businessCards are each a single String with no list
     * type, so several values must be packed into one text by the caller.
     */
    private String mobiles;
    private String phones;
    private String emails;
    private String addresss;
    private String businessCards;
    private List<Tags> tags;
    private List<ExternalPolicys> externalPolicys;
    /**
     * Kept apart from externalPolicys. The two lists are not checked against each other, so an id
     * may appear in both, and null is a different value from an empty list.
     */
    private List<Integer> deletePolicyIds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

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

    public List<Tags> getTags() {
        return tags;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public List<ExternalPolicys> getExternalPolicys() {
        return externalPolicys;
    }

    public void setExternalPolicys(List<ExternalPolicys> externalPolicys) {
        this.externalPolicys = externalPolicys;
    }

    public List<Integer> getDeletePolicyIds() {
        return deletePolicyIds;
    }

    public void setDeletePolicyIds(List<Integer> deletePolicyIds) {
        this.deletePolicyIds = deletePolicyIds;
    }

    /**
     * Has the same fields as AgentInfoBean.TagsBean, id and detail, so a tag read from a customer
     * can be copied field by field.
     */
    public static class Tags implements Serializable {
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
    }

    /**
     * Like AgentInfoBean.PolicyExternals, but with customerId added and the date field named
     * expireDated instead of expireDate, so copying between the two must map that field by hand.
     */
    public static class ExternalPolicys implements Serializable {
        private int id;
        private int customerId;
        private int category;
        private String product;
        private String insuranceCompany;
        private String policyNumber;
        /**
         * Kept as a String exactly as given; no date format is parsed or checked here.
         */
        private String expireDated;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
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

        public String getExpireDated() {
            return expireDated;
        }

        public void setExpireDated(String expireDated) {
            this.expireDated = expireDated;
        }
    }
}
