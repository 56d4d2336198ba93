/*
 * Holds one extra input item's settings and its entered value as a Serializable bean. Every
 * accessor reads or writes its own field directly, except the mandatory pair: isMustInput and
 * setMustInput translate between a boolean and the int stored in mandatory.
 */
package com.example.baselibrary.enyity.policy;

import java.io.Serializable;

public class AdditionInfo implements Serializable {
    /**
     * Distinct int codes, 1 through 6 plus 100. Nothing in this class compares a field against
     * them, so the meaning of each code is left to callers.
     */
    public static final int TEXT = 1;
    public static final int DATE = 2;
    public static final int CAMERA = 3;
    public static final int PHOTO = 4;
    public static final int CAMERA_PHOTO = 5;
    public static final int NUMBER = 6;
    public static final int YEAR = 100;

    /**
     * Public and also exposed through a getter and setter, so a direct write and setYearLimit
     * change the same value; it defaults to 0.
     */
    public int yearLimit;

    public int getYearLimit() {
        return yearLimit;
    }

    public void setYearLimit(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    private String additionalTips;
    private int additionalType;
    private String alias;
    private String languageType;
    /**
     * Stored flag read by isMustInput: 2 means required, and any other value, including the
     * default 0, reads as not required.
     */
    private int mandatory;
    private String hintMsg;
    private String categoryCode;
    private String showPath;

    private String additionalName;
    private String additionalValue;
    private String content;

    private boolean mustInput = true;

    public String getHintMsg() {
        return hintMsg;
    }

    public void setHintMsg(String hintMsg) {
        this.hintMsg = hintMsg;
    }

    public int getMandatory() {
        return mandatory;
    }

    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }

    /**
     * Derived from mandatory rather than stored on its own; for example, mandatory 2 gives true,
     * while 1 or 0 gives false.
     */
    public boolean isMustInput() {
        return mandatory==2;
    }

    /**
     * Writes only the codes 1 or 2, so after this call mandatory cannot hold 0; setMandatory can
     * still store any other int.
     */
    public void setMustInput(boolean mustInput) {
        if(mustInput){
            mandatory = 2;
        }else{
            mandatory = 1;
        }
    }

    public String getAdditionalValue() {
        return additionalValue;
    }

    public void setAdditionalValue(String additionalValue) {
        this.additionalValue = additionalValue;
    }

    public String getShowPath() {
        return showPath;
    }

    public void setShowPath(String showPath) {
        this.showPath = showPath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAdditionalName() {
        return additionalName;
    }

    public void setAdditionalName(String additionalName) {
        this.additionalName = additionalName;
    }

    public String getAdditionalTips() {
        return additionalTips;
    }

    public void setAdditionalTips(String additionalTips) {
        this.additionalTips = additionalTips;
    }

    public int getAdditionalType() {
        return additionalType;
    }

    public void setAdditionalType(int additionalType) {
        this.additionalType = additionalType;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }
}
