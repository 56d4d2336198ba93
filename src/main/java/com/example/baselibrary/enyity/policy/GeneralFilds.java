/*
 * Groups two lists of FieldsEntity, dis and mastList, with an isBeneficiaryToInsured string. Both
 * lists are null until set, and the getters return the same references that were passed in.
 */
package com.example.baselibrary.enyity.policy;

import java.util.List;

public class GeneralFilds {
    private List<FieldsEntity> dis;
    private List<FieldsEntity> mastList;
    /**
     * A String rather than a boolean, so any text can be stored, and nothing here checks its
     * value.
     */
    private String isBeneficiaryToInsured;

    public List<FieldsEntity> getDis() {
        return dis;
    }

    public void setDis(List<FieldsEntity> dis) {
        this.dis = dis;
    }

    public List<FieldsEntity> getMastList() {
        return mastList;
    }

    public void setMastList(List<FieldsEntity> mastList) {
        this.mastList = mastList;
    }

    public String getIsBeneficiaryToInsured() {
        return isBeneficiaryToInsured;
    }

    public void setIsBeneficiaryToInsured(String isBeneficiaryToInsured) {
        this.isBeneficiaryToInsured = isBeneficiaryToInsured;
    }

}
