/*
 * Serializable record of an identity check: ID numbers, names, photo and path strings, reviewer
 * comments, two long times and an int status. The two derived checks read status against the class
 * constants. isAutoSuccess also needs an exact comments text, and needSetShowData picks the
 * refused and not-yet-submitted states. Every other member stores or returns its field unchanged.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;

public class IdentityResult implements Serializable {


    /**
     * Pairs share values: INREVIEW and PENDING are both 1, and REFUSED and REJECTED are both 2.
     * Status therefore cannot tell either pair apart, and a switch on status cannot list both
     * names of a pair as cases without a duplicate-label compile error.
     */
    public static final int INREVIEW = 1 ,PENDING = 1 , REFUSED = 2 , REJECTED = 2 ,APPROVED = 3 ,UN_SUBMIT_YET = 8;
    private String ktpNo;
    private String npwdName;
    private String fullName;
    private String mobile;
    private String selfieKtpPhoto;
    private String ktpPhoto;
    private String ktpPath;
    private String npwpPhoto;
    private String selfPath;
    private String npwpPath;
    private String comments;
    private String ktpNumberOcr;
    /**
     * Both times default to 0 when they are never set.
     */
    private long tinEffectTime;
    private long reviewTime;
    /**
     * Defaults to 0, which matches no constant, so both derived checks return false until a status
     * is set.
     */
    private int status;
    private String npwpNo;

    public String getNpwdName() {
        return npwdName;
    }

    public void setNpwdName(String npwdName) {
        this.npwdName = npwdName;
    }

    public long getTinEffectTime() {
        return tinEffectTime;
    }

    public void setTinEffectTime(long tinEffectTime) {
        this.tinEffectTime = tinEffectTime;
    }

    public long getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(long reviewTime) {
        this.reviewTime = reviewTime;
    }

    public boolean isAutoSuccess(){
        // Both parts must hold: status 3 and comments exactly "System Auto Approved". "system auto
        // approved" or a null comments gives false, and calling equals on the literal avoids a
        // null dereference.
        return "System Auto Approved".equals(comments) && status == APPROVED;
    }

    public  boolean needSetShowData(){
        // Status 2 or 8 gives true; 0, 1 and 3 give false.
        return status == REFUSED || status == UN_SUBMIT_YET;
    }

    public String getKtpNumberOcr() {
        return ktpNumberOcr;
    }

    public void setKtpNumberOcr(String ktpNumberOcr) {
        this.ktpNumberOcr = ktpNumberOcr;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getNpwpNo() {
        return npwpNo;
    }

    public void setNpwpNo(String npwpNo) {
        this.npwpNo = npwpNo;
    }

    public String getKtpNo() {
        return ktpNo;
    }

    public void setKtpNo(String ktpNo) {
        this.ktpNo = ktpNo;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSelfieKtpPhoto() {
        return selfieKtpPhoto;
    }

    public void setSelfieKtpPhoto(String selfieKtpPhoto) {
        this.selfieKtpPhoto = selfieKtpPhoto;
    }

    public String getKtpPhoto() {
        return ktpPhoto;
    }

    public void setKtpPhoto(String ktpPhoto) {
        this.ktpPhoto = ktpPhoto;
    }

    public String getKtpPath() {
        return ktpPath;
    }

    public void setKtpPath(String ktpPath) {
        this.ktpPath = ktpPath;
    }

    public String getNpwpPhoto() {
        return npwpPhoto;
    }

    public void setNpwpPhoto(String npwpPhoto) {
        this.npwpPhoto = npwpPhoto;
    }

    public String getSelfPath() {
        return selfPath;
    }

    public void setSelfPath(String selfPath) {
        this.selfPath = selfPath;
    }

    public String getNpwpPath() {
        return npwpPath;
    }

    public void setNpwpPath(String npwpPath) {
        this.npwpPath = npwpPath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
