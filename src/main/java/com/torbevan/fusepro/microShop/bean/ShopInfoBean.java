/*
 * Holds a serializable shop owner profile: name, contacts, description, slogan, categories,
 * traits, head image, uid, praise count, share code and two long values. Most string getters turn
 * null into "", so screens can show them directly. getLocation is the exception: it returns the
 * field as stored and can return null. Numeric fields read 0 until set.
 */
package com.torbevan.fusepro.microShop.bean;

import java.io.Serializable;

public class ShopInfoBean implements Serializable {
    private long diffMonth;

    private String location;//地理位置信息

    private String name;//商户名

    private String mobile;//手机号
    private String description;//简介
    private String slogan;//口号
    private String email;
    private String adeptCategory;
    private String traits;
    private String headImg;

    private String shopUid;

    /**
     * The praise count is kept as text, and an unset value reads as "" rather than "0".
     */
    private String praiseNum;

    /**
     * Reads 0 until set, as diffMonth does.
     */
    private long create_time;
    /**
     * The explicit 0 is the same as the int default, so an unset share code and a real 0 cannot be
     * told apart.
     */
    private int sharedCode=0;//分享码


    /**
     * Unlike the other string getters, this one has no null replacement, so callers must check for
     * null themselves.
     */
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getDiffMonth() {
        return diffMonth;
    }

    public void setDiffMonth(long diffMonth) {
        this.diffMonth = diffMonth;
    }

    /**
     * Returns "" when unset, so code that parses this as a number has to handle the empty string
     * first, since Integer.parseInt("") throws NumberFormatException.
     */
    public String getPraiseNum() {
        return praiseNum==null?"":praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getAdeptCategory() {
        return adeptCategory==null?"":adeptCategory;
    }

    public void setAdeptCategory(String adeptCategory) {
        this.adeptCategory = adeptCategory;
    }

    public String getTraits() {
        return traits==null?"":traits;
    }

    public void setTraits(String traits) {
        this.traits = traits;
    }

    public String getHeadImg() {
        return headImg==null?"":headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description==null?"":description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSharedCode() {
        return sharedCode;
    }

    public void setSharedCode(int sharedCode) {
        this.sharedCode = sharedCode;
    }

    public String getSlogan() {
        return slogan==null?"":slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getEmail() {
        return email==null?"":email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getShopUid() {
        return shopUid==null?"":shopUid;
    }

    public void setShopUid(String shopUid) {
        this.shopUid = shopUid;
    }
}
