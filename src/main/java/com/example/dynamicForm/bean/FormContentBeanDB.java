/*
 * ORMLite table of form field groups keyed by groupCode, each with a display name and its
 * fieldList. fieldList has no DatabaseField annotation, so ORMLite leaves it out of the table and
 * it stays null until set.
 */
package com.example.dynamicForm.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;

@DatabaseTable(tableName = "FormContentBeanDB")
public class FormContentBeanDB implements Serializable {
   @DatabaseField(id = true)
    String groupCode;
    @DatabaseField
    String fieldGroupName;
 ArrayList<FormContentGroupBeanDB> fieldList;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getFieldGroupName() {
        return fieldGroupName;
    }

    public void setFieldGroupName(String fieldGroupName) {
        this.fieldGroupName = fieldGroupName;
    }

    public ArrayList<FormContentGroupBeanDB> getFieldList() {
        // Can return null, unlike the null-to-empty getters of the other beans.
        return fieldList;
    }

    public void setFieldList(ArrayList<FormContentGroupBeanDB> fieldList) {
        this.fieldList = fieldList;
    }
}
