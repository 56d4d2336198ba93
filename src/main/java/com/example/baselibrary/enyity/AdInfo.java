/*
 * Holds one advertisement entry: ids, title, image references, attachment and forward targets, and
 * in-app routing numbers, all behind plain accessors. It moves between Android components as a
 * Parcelable, where writeToParcel and the Parcel constructor must keep the same field order. It is
 * also Serializable, which carries every field. isNullData gives one check for an entry with no
 * key target set.
 */
package com.example.baselibrary.enyity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AdInfo implements Parcelable, Serializable {
    private String adId = null;       //adId
    private String title = null;      //广告标题
    private String url = null;
    private String iconUrl = null;  //广告图片
    /**
     * Starts at -1 instead of Java's default 0, so an object whose image id was never set carries
     * -1.
     */
    private int activityImgId = -1; //广告图片
    private int affixType;//2图片3链接
    private String affixUrl;
    private String forwardParam;
    private String forwardUrl;
    private int inAppType;
    private int reminderType;//1.要展示红点
    private String name;

    /**
     * Thirteen distinct codes, 1 through 13 from COUPON to ME_PAGE; nothing in this class reads
     * them.
     */
    public static final int COUPON = 1;
    public static final int FUSEPOINT = 2;
    public static final int POLICY_LIST = 3;
    public static final int INVITE_FRIEND = 4;
    public static final int WALLET = 5;
    public static final int DOWNLINE = 6;
    public static final int RENEWAL = 7;
    public static final int FUSE_BADGE = 8;
    public static final int BUY_PRODUCT = 9;
    public static final int CONSULTANT = 10;
    public static final int ACCOUNT = 11;
    public static final int E_LEARNING = 12;
    /**
     * 首页我的底部页面
     */
    public static final int ME_PAGE = 13;


    public AdInfo() {
    }

    /**
     * Reads four strings, two ints, then one string, the exact order writeToParcel writes them.
     * forwardParam, forwardUrl, inAppType, reminderType and name are not read here, so after a
     * parcel round trip they stay null or 0.
     */
    protected AdInfo(Parcel in) {
        adId = in.readString();
        title = in.readString();
        url = in.readString();
        iconUrl = in.readString();
        activityImgId = in.readInt();
        affixType = in.readInt();
        affixUrl = in.readString();
    }

    /**
     * True only when adId, affixUrl, forwardUrl and iconUrl are all null; title, url and the int
     * fields are ignored, and an empty string counts as set. Example: an entry with only title set
     * gives true, while one with iconUrl "" gives false.
     */
    public boolean isNullData() {
        return adId == null && affixUrl == null && forwardUrl == null && iconUrl == null;
    }

    public int getAffixType() {
        return affixType;
    }

    public void setAffixType(int affixType) {
        this.affixType = affixType;
    }

    public String getAffixUrl() {
        return affixUrl;
    }

    public void setAffixUrl(String affixUrl) {
        this.affixUrl = affixUrl;
    }

    public String getForwardParam() {
        return forwardParam;
    }

    public void setForwardParam(String forwardParam) {
        this.forwardParam = forwardParam;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public int getInAppType() {
        return inAppType;
    }

    public void setInAppType(int inAppType) {
        this.inAppType = inAppType;
    }

    public int getReminderType() {
        return reminderType;
    }

    public void setReminderType(int reminderType) {
        this.reminderType = reminderType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getActivityImgId() {
        return activityImgId;
    }

    public void setActivityImgId(int activityImgId) {
        this.activityImgId = activityImgId;
    }

    /**
     * Rebuilds each object through the Parcel constructor; newArray only allocates the array and
     * leaves every slot null.
     */
    public static final Creator<AdInfo> CREATOR = new Creator<AdInfo>() {
        @Override
        public AdInfo createFromParcel(Parcel in) {
            return new AdInfo(in);
        }

        @Override
        public AdInfo[] newArray(int size) {
            return new AdInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here needs a read at the same position in the Parcel constructor, or every
     * later value lands in the wrong field; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adId);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(iconUrl);
        dest.writeInt(activityImgId);
        dest.writeInt(affixType);
        dest.writeString(affixUrl);
    }
}
