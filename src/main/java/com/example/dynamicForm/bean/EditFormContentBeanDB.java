/*
 * Serializable holder for one edited form: an id, three policy codes and a list of field groups.
 * No getter returns null; strings fall back to an empty string and the group list to a new empty
 * list.
 */
package com.example.dynamicForm.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class EditFormContentBeanDB implements Serializable {
    /**
     * A primitive, so an id that was never set reads as 0.
     */
    long id;
    String companyPolicyCode;
    String mainPolicyCode;
    String fusePolicyCode;
    ArrayList<FormContentBeanDB> policyOtherCustomDataGroupDetailVOList;

    public ArrayList<FormContentBeanDB> getPolicyOtherCustomDataGroupDetailVOList() {

        // The empty list made for a null field is not stored, so items added to it are lost;
        // attach a list through the setter.
        return policyOtherCustomDataGroupDetailVOList==null?new ArrayList<>():policyOtherCustomDataGroupDetailVOList;
    }

    public void setPolicyOtherCustomDataGroupDetailVOList(ArrayList<FormContentBeanDB> policyOtherCustomDataGroupDetailVOList) {
        this.policyOtherCustomDataGroupDetailVOList = policyOtherCustomDataGroupDetailVOList;
    }

    public String getCompanyPolicyCode() {
        return companyPolicyCode==null?"":companyPolicyCode;
    }

    public void setCompanyPolicyCode(String companyPolicyCode) {
        this.companyPolicyCode = companyPolicyCode;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode==null?"":fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMainPolicyCode() {
        return mainPolicyCode==null?"":mainPolicyCode;
    }

    public void setMainPolicyCode(String mainPolicyCode) {
        this.mainPolicyCode = mainPolicyCode;
    }

}
