/*
 * ORMLite row describing one form field, keyed by fieldCode, that also serves as a list element
 * through the itemTitle, itemType and mandatory overrides. Its stored columns hold the field's
 * names, group, type code, a JSON type description, an appearance flag, filter JSON, a mandatory
 * flag and an update time. Most string getters turn null into an empty string so callers need no
 * null check, while getGroupCode returns the raw value. itemType is the one place where the stored
 * type code becomes a different number.
 */
package com.example.dynamicForm.bean;

import com.example.dynamicForm.BaseMultiBean;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "FormContentGroupBeanDB")
public class FormContentGroupBeanDB extends BaseMultiBean implements Serializable {

    /**
     * Primary key of the table, so saving a second row with the same fieldCode targets the
     * existing row.
     */
    @DatabaseField(id = true)
    String fieldCode;
    @DatabaseField
    String fieldDescription;

    public String getFieldBusinessType() {
        return fieldBusinessType==null?"":fieldBusinessType;
    }

    public void setFieldBusinessType(String fieldBusinessType) {
        this.fieldBusinessType = fieldBusinessType;
    }

    @DatabaseField
    String fieldBusinessType;

    public String getAppearFilterJson() {
        return appearFilterJson==null?"":appearFilterJson;
    }

    public void setAppearFilterJson(String appearFilterJson) {
        this.appearFilterJson = appearFilterJson;
    }

    @DatabaseField
    String appearFilterJson;
    @DatabaseField
    String fieldDisplayName;
    @DatabaseField
    String groupCode;
    @DatabaseField
    String fieldGroupName;
    @DatabaseField
    String fieldName;
    /**
     * Raw type code as stored; itemType translates it before it is used as a view type.
     */
    @DatabaseField
    int fieldType;

    @DatabaseField
    String fieldTypeJson;
    @DatabaseField
    int isAppear;
    /**
     * Stored as an int; only the value 1 counts as required in mandatory().
     */
    @DatabaseField
    int mandatory;

    public int getMandatory() {
        return mandatory;
    }

    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }

    @DatabaseField
    long updateTime;
    @Override
    public boolean mandatory(){
        return mandatory==1;
    }
    public String getFieldCode() {
        return fieldCode==null?"":fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getFieldDescription() {
        return fieldDescription==null?"":fieldDescription;
    }

    public void setFieldDescription(String fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    public String getFieldDisplayName() {
        return fieldDisplayName==null?"":fieldDisplayName;
    }

    public void setFieldDisplayName(String fieldDisplayName) {
        this.fieldDisplayName = fieldDisplayName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getFieldGroupName() {
        return fieldGroupName==null?"":fieldGroupName;
    }

    public void setFieldGroupName(String fieldGroupName) {
        this.fieldGroupName = fieldGroupName;
    }

    public String getFieldName() {
        return fieldName==null?"":fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public int getFieldType() {
        return fieldType;
    }

    @Override
    public String itemTitle() {
        return fieldDisplayName;
    }

    @Override
    public int itemType() {
// 2 文本——有换行符 5 Text-保单状态1
//                 9 页面表单
//                 1 Text  3 int 4 double
//                 6 网点
//                 7 时间
//                 8 费率因子
//                 10 Picture
//                 11 Tree
        switch (fieldType){
            // Codes 1 to 5 pass through unchanged while the others are renumbered: fieldType 9
            // gives 6, 10 gives 7, 7 gives 14, 6 gives 10, 8 gives 15 and 11 gives 9.
            case 2:
                return 2;
            case 1:
                return 1;
            case 3:
                return 3;
            case 4:
                return 4;
            case 9:
                return 6;
            case 10:
                return 7;
            case 7:
                return 14;
            case 6:
                return 10;
            case 8:
                return 15;
            case 5:
                return 5;
            case 11:
                return 9;

            // Any unlisted code, such as 0 or 12, maps to view type 0.
            default:
                return 0;
        }
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public String getFieldTypeJson() {
        return fieldTypeJson==null?"":fieldTypeJson;
    }

    public void setFieldTypeJson(String fieldTypeJson) {
        this.fieldTypeJson = fieldTypeJson;
    }

    public int getIsAppear() {
        return isAppear;
    }

    public void setIsAppear(int isAppear) {
        this.isAppear = isAppear;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
