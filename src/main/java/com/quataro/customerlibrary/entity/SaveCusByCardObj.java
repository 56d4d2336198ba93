/*
 * Collects the fields used to create one customer from a card, every one a String that is stored
 * and returned unchanged, with no checks or formatting.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;

/**
 * A customer made from a business card: the card picture and what was read from it or typed.
 */
public class SaveCusByCardObj implements Serializable {
    private String agentMobile;
    /**
     * imgUrl is text only; this class holds no picture data and does not check that the address is
     * reachable.
     */
    private String imgUrl;
    private String name;
    private String title;
    private String company;
    /**
     * mobiles, emails and addresss are each a single String; nothing here splits or joins several
     * entries, so any format for more than one comes from the code that fills them.
     */
    private String mobiles;
    private String emails;
    private String addresss;

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
