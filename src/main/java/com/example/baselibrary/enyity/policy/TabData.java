/*
 * Holds one labelled entry, a name plus content, shown either as text or as a picture, with an
 * optional tips flag. For picture entries the content is treated as an attachment id and wrapped
 * in a PhotoInfo when the object is built.
 */
package com.example.baselibrary.enyity.policy;

import java.io.Serializable;

public class TabData implements Serializable {

    private String itemName;
    private String itemContent;

    public static int TEXT = 1;
    public static int PICTURE = 2;

    private int showType = TEXT;
    private boolean showTips;
    private PhotoInfo photoInfo;

    public TabData() {
    }

    /**
     * Only this constructor builds a PhotoInfo; later changes through setShowType or
     * setItemContent neither create nor update it. Example: new TabData(name, id, PICTURE) gives a
     * PhotoInfo whose affix id is id and whose pictype is 2.
     */
    public TabData(String itemName, String itemContent, int showType) {
        this.itemName = itemName;
        this.itemContent = itemContent;
        this.showType = showType;
        if (showType == PICTURE) {
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.setAffixId(itemContent);
            photoInfo.setPictype(2);
            setPhotoInfo(photoInfo);
        }
    }

    /**
     * showType keeps its TEXT default here, and no PhotoInfo is made.
     */
    public TabData(String itemName, String itemContent, boolean showTips) {
        this.itemName = itemName;
        this.itemContent = itemContent;
        this.showTips = showTips;
    }

    public PhotoInfo getPhotoInfo() {
        return photoInfo;
    }

    public void setPhotoInfo(PhotoInfo photoInfo) {
        this.photoInfo = photoInfo;
    }

    /**
     * Delegates with TEXT, so the PICTURE branch never runs and photoInfo stays null.
     */
    public TabData(String itemName, String itemContent) {
        this(itemName, itemContent, TEXT);
    }


    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public boolean isShowTips() {
        return showTips;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemContent() {
        return itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

}
