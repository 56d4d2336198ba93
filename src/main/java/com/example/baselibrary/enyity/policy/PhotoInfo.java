/*
 * Describes one photo or attachment slot in a form, together with static helpers that map a field
 * id to an upload category name. The constructor taking a type code stores the given path either
 * as a local picture path or as an attachment id, depending on the pictype constants. Several
 * setters return this so a slot can be configured in one chained expression. The slot can also
 * carry grouping and child-count data: currentChildNum against maxChildNum, and childID for child
 * items.
 */
package com.example.baselibrary.enyity.policy;

import java.io.Serializable;

public class PhotoInfo implements Serializable {

    /**
     * The four values for pictype. The main constructor reads them to decide whether its path
     * argument becomes picPath or affixId.
     */
    public final static int NEED_UPLOAD = 4;
    public final static int LOCAL = 1;
    public final static int NETWORK = 2;
    public final static int URI_PATH = 3;
    /**
     * The child limit that enableAddItem applies.
     */
    private static final int DEFAULT_MAX_CHILD = 2;
    private String itemName;
    private String picPath;
    private int pictype;
    private CarFieldsEnum itemtag;
    private String affixId;
    private String fieldId;
    private int currentChildNum;
    private String itemHint;
    private int maxChildNum;
    private boolean canNotEdit;
    private boolean mustInput;
    private String itemTitle;
    private boolean isGroupData;
    private String upLoadPath;
    private int holderPos;
    private String fileLength;
    private boolean isChildItem;
    private int childID;

    public boolean isChildItem() {
        return isChildItem;
    }

    public boolean isCanNotEdit() {
        return canNotEdit;
    }

    /**
     * Returns this so setters such as setMustInput, setItemHint and setFieldId can be chained on a
     * new PhotoInfo.
     */
    public PhotoInfo setCanNotEdit(boolean canNotEdit) {
        this.canNotEdit = canNotEdit;
        return this;
    }

    public boolean isGroupData() {
        return isGroupData;
    }

    public void setGroupData(boolean groupData) {
        isGroupData = groupData;
    }

    public int getChildID() {
        return childID;
    }

    public void setChildID(int childID) {
        this.childID = childID;
    }

    public void setChildItem(boolean childItem) {
        isChildItem = childItem;
    }

    public int getMaxChildNum() {
        return maxChildNum;
    }

    public PhotoInfo setMaxChildNum(int maxChildNum) {
        this.maxChildNum = maxChildNum;
        return this;
    }

    /**
     * Shorthand for setMaxChildNum(2). A maxChildNum left at its default 0 means this method was
     * never called and no limit was set.
     */
    public PhotoInfo enableAddItem() {
        return setMaxChildNum(DEFAULT_MAX_CHILD);
    }

    public int getCurrentChildNum() {
        return currentChildNum;
    }

    public void setCurrentChildNum(int currentChildNum) {
        this.currentChildNum = currentChildNum;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemHint() {
        return itemHint;
    }

    public PhotoInfo setItemHint(String itemHint) {
        this.itemHint = itemHint;
        return this;
    }

    public String getFieldId() {
        return fieldId;
    }

    public PhotoInfo setFieldId(String fieldId) {
        this.fieldId = fieldId;
        return this;
    }

    public boolean isMustInput() {
        return mustInput;
    }

    public PhotoInfo setMustInput(boolean mustInput) {
        this.mustInput = mustInput;
        return this;
    }

    public String getFileLength() {
        return fileLength;
    }

    public void setFileLength(String fileLength) {
        this.fileLength = fileLength;
    }

    public String getUpLoadPath() {
        return upLoadPath;
    }

    public void setUpLoadPath(String upLoadPath) {
        this.upLoadPath = upLoadPath;
    }

    public int getHolderPos() {
        return holderPos;
    }

    public void setHolderPos(int holderPos) {
        this.holderPos = holderPos;
    }

    public String getAffixId() {
        return affixId;
    }

    public void setAffixId(String affixId) {
        this.affixId = affixId;
    }

    public CarFieldsEnum getItemtag() {
        return itemtag;
    }

    public void setItemtag(CarFieldsEnum itemtag) {
        this.itemtag = itemtag;
    }

    public PhotoInfo() {
        super();

    }

    /**
     * The switch on a String throws NullPointerException when fields is null. An unknown key skips
     * every case and returns "". For example "fields_auto_010" picks "KtpPicture", which the step
     * below turns into "ktpPicture".
     */
    public static String getFileCategoryByFields(String fields) {
        String category = "";
        switch (fields) {
            case "bstk":
                category = "BstkPicture";
                break;
            case "old":
                category = "OldPolicyPicture";
                break;
            case "fields_auto_010":
                category = "KtpPicture";
                break;
            case "fields_auto_011":
                category = "DriverLicensePicture";
                break;
            case "fields_auto_003":
                category = "PaKtpPicture";
                break;
            case "fields_auto_013":
                category = "BeforePicture";
                break;
            case "fields_auto_014":
                category = "AfterPicture";
                break;
            case "fields_auto_015":
                category = "LeftPicture";
                break;
            case "fields_auto_016":
                category = "RightPicture";
                break;
            case "fields_auto_017":
                category = "InteriorPicture";
                break;
            case "fields_auto_018":
                category = "EnginePicture";
                break;
            case "fields_auto_019":
                category = "ModifiedPicture";
                break;
            case "fields_auto_020":
                category = "ExistingConditionPicture";
                break;
            case "fields_auto_027":
                category = "EndorsePolicy";
                break;
        }
        // lower-case the first letter
        if (category.length() > 1)
            category = String.valueOf(category.charAt(0)).toLowerCase() + category.substring(1);
        return category;
    }

    /**
     * Null-safe, unlike getFileCategoryByFields. It compares against PropertyFields ids at call
     * time, so changing an enum id with setId changes which input matches. For example
     * "fields_property_011" matches FRONT and gives "frontHousePicture". null or an unmatched id
     * gives "".
     */
    public static String getFileCategoryByFields4Property(String fields) {
        String category = "";
        if (fields != null) {
            if (fields.equals(PropertyFields.KTP.getId())) {
                category = "KtpPicture";
            } else if (fields.equals(PropertyFields.FRONT.getId())) {
                category = "FrontHousePicture";
            } else if (fields.equals(PropertyFields.LEFT.getId())) {
                category = "LeftNeighbourPicture";
            } else if (fields.equals(PropertyFields.RIGHT.getId())) {
                category = "RightNeighbourPicture";
            } else if (fields.equals(PropertyFields.YOUR_BUILDING.getId())) {
                category = "BuildingPicture";
            } else if (fields.equals(PropertyFields.INSIDE1.getId())) {
                category = "InsidePicture1";
            } else if (fields.equals(PropertyFields.INSIDE2.getId())) {
                category = "InsidePicture2";
            } else if (fields.equals(PropertyFields.INSIDE3.getId())) {
                category = "InsidePicture3";
            } else if (fields.equals(PropertyFields.EXISTING_POLICY.getId())) {
                category = "OldPolicyPicture";
            }
        }

        // Same first-letter lower-casing as in the car mapping. An unmatched id stays "".
        if (category.length() > 1)
            category = String.valueOf(category.charAt(0)).toLowerCase() + category.substring(1);
        return category;
    }

    /**
     * Builds a slot that knows only its attachment id and its holder position. itemName stays
     * null, which getItemName reports as "".
     */
    public PhotoInfo(String affixId, int holderPos) {
        super();
        this.affixId = affixId;
        this.holderPos = holderPos;
    }


    /**
     * Routes the path by type. LOCAL stores it in picPath. NETWORK and NEED_UPLOAD store it in
     * affixId. URI_PATH or any other value stores it nowhere but still records pictype. For
     * example ("a", "x1", 2, null) gives affixId "x1" and a null picPath.
     */
    public PhotoInfo(String itemName, String picPath, int pictype, CarFieldsEnum itemtag) {
        this.itemName = itemName;
        if(pictype == LOCAL){
            this.picPath = picPath;
        }else if(pictype == NETWORK || pictype == NEED_UPLOAD){
            this.affixId = picPath;
        }
        this.pictype = pictype;
        this.itemtag = itemtag;
    }

    public PhotoInfo(String itemName, String picPath, int pictype) {
        this(itemName, picPath, pictype, null);
    }

    public PhotoInfo(String itemName) {
        this(itemName, null, LOCAL);
    }

    /**
     * First delegates with a null path as LOCAL, then writes affixId and picPath directly. This
     * bypasses the type routing, so both fields can be set at once.
     */
    public PhotoInfo(String itemName, boolean mustInput, String affixId, String picPath) {
        this(itemName, null, LOCAL);
        this.mustInput = mustInput;
        this.affixId = affixId;
        this.picPath = picPath;
    }

    public PhotoInfo(String itemName, boolean mustInput) {
        this(itemName, null, LOCAL);
        this.mustInput = mustInput;
    }

    /**
     * Chainable form of setItemTitle.
     */
    public PhotoInfo withTitle(String itemTitle) {
        this.setItemTitle(itemTitle);
        return this;
    }

    /**
     * Null becomes "" so list or label code can show it without a check.
     */
    public String getItemName() {
        if (itemName == null) {
            return "";
        }
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public int getPictype() {
        return pictype;
    }

    public void setPictype(int pictype) {
        this.pictype = pictype;
    }


}
