/*
 * Holds one add-on entry of a life order: a content string, a name string and an int type, each
 * stored and returned unchanged. LifeOrderParam keeps a list of these.
 */
package com.torbevan.fusepro.normalstep.entity.lifeorder;

/**
 * additionalType reads 0 until set, and both strings read null.
 */
public class AdditionalInfo {

    private String additionalContent;
    private String additionalName;
    private int additionalType;

    public void setAdditionalContent(String additionalContent){
        this.additionalContent = additionalContent;
    }
    public String getAdditionalContent(){
        return this.additionalContent;
    }

    public void setAdditionalName(String additionalName){
        this.additionalName = additionalName;
    }
    public String getAdditionalName(){
        return this.additionalName;
    }

    public void setAdditionalType(int additionalType){
        this.additionalType = additionalType;
    }
    public int getAdditionalType(){
        return this.additionalType;
    }
}
