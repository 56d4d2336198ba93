/*
 * Groups three lists of field entries, named for fields not entered, not shown and not mandatory.
 * Each getter returns the stored list itself, and each list stays null until its setter runs.
 */
package com.example.baselibrary.enyity.policy;

import java.util.List;

public class CarFilds {
    private List<FieldsEntity> notEnter;
    private List<FieldsEntity> notShow;
    private List<FieldsEntity> nonMandatory;

    public List<FieldsEntity> getNotEnter() {
        return notEnter;
    }

    public void setNotEnter(List<FieldsEntity> notEnter) {
        this.notEnter = notEnter;
    }

    public List<FieldsEntity> getNotShow() {
        return notShow;
    }

    public void setNotShow(List<FieldsEntity> notShow) {
        this.notShow = notShow;
    }

    public List<FieldsEntity> getNonMandatory() {
        return nonMandatory;
    }

    public void setNonMandatory(List<FieldsEntity> nonMandatory) {
        this.nonMandatory = nonMandatory;
    }

}
