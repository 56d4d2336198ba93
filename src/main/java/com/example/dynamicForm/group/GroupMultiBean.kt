/*
 * Holds one dynamic form field's description. The constructor values back the BaseMultiBean
 * accessors itemType, itemTitle and mandatory. The mutable properties carry the rules, options,
 * address parts and file data that are set on it after construction.
 */
package com.example.dynamicForm.group

import com.example.dynamicForm.BaseMultiBean

class GroupMultiBean(var itemType: Int, var itemTitle: String, var isMandatory : Boolean) : BaseMultiBean() {
    var appearType: Int? = null
    var fieldType: Int = 0
    var fieldRule: FieldRule? = null
    var appearRule: ArrayList<AssociatedRule>? = null   //联动规则集合
    var dateRule: DateRule? = null
    var selectedOptionId: String = ""                   //选项ID
    var level: Int = 0                                  //级联控件的层级
    var options: List<CascadingFieldRule>? = null       //级联控件
    var currentLevelIndex: Int = 0
    var fieldCode: String = ""
    var code: String = ""
    var postCode: String = ""                           //邮编
    var province: String = ""                           //省份名称
    var city: String = ""                               //城市名称
    var address: String = ""                            //地址
    var provinceOrCityId: String = ""                   //选中城市Id
    var fileFielde: List<FileFields>? = null            //文件
    var fieldBusinessType: String = "" //字段业务类型

    /**
     * Returns the constructor value, which ViewGroupManager.addAll switches on to choose the view
     * class.
     */
    override fun itemType(): Int {
        return itemType
    }

    override fun itemTitle(): String {
        return itemTitle
    }

    override fun mandatory(): Boolean {
        return isMandatory
    }

    /**
     * Yields true only when a fieldRule is set and its inputMaxLengthSwitch equals 2; a null
     * fieldRule gives false.
     */
    override fun needSetInputLength(): Boolean {
        if (fieldRule != null) {
            return fieldRule!!.inputMaxLengthSwitch == 2
        }
        return false
    }
}
