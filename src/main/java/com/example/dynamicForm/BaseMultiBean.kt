/*
 * Describes one form control as plain data that the view holders read. It holds the kind codes,
 * abstract hooks for type, title and mandatory flag, and mutable fields for display text, limits,
 * content, files and error state. The views read itemVisible, showError, index, contentValue and
 * subItemList, and lazily create a random id.
 */
package com.example.dynamicForm

import com.example.baselibrary.utils.TextUtil
import com.example.dynamicForm.bean.Document
import com.example.dynamicForm.bean.FileUploadRule
import com.example.dynamicForm.bean.SubItem

abstract class BaseMultiBean {
    companion object{
        /**
         * Distinct Int codes from 0 to 16, one for each kind of form control.
         */
        const val DEFAULT = 0
        const val  INPUT_BOX = 1
        const val  MULTI_INPUT_BOX = 2//多行
        const val  INPUT_NUMBER_BOX = 3
        const val  DATE_SELECT = 4
        const val  POP_SELECT_BOX = 5//多选项框
        const val  RADIO_BUTTON = 6//多选项框
        const val CHECK_BOX = 7
        const val ARITHMETIC_BOX = 8 //算术框算数

        const val PICTURE_SELECT=9  //图片
        const val CASCADING_SELECT=10  //级联选择
        const val CHOOSE_PROVINCE = 11  //地址选择
        const val CHOOSE_CITY = 12
        const val CHOOSE_ADDRESS = 13

        const val PROVINCE_CITY = 14

        const val PROVINCE_CITY_ADDRESS = 15
        const val FILE_UPLOAD = 16 //文件上传

    }
    /**
     * 控件本身的类型
     */
    abstract fun itemType():Int
    /**
     * 控件本身的名字
     */
    abstract fun itemTitle():String
    /**
     * 控件是否必填
     */
    abstract fun mandatory():Boolean

    /**
     * Defaults to false; a subclass overrides it to return true.
     */
    open fun needSetInputLength():Boolean{
        return false
    }


    /**
     * 在界面上的顺序 必须
     */
    var index : Int = 0

    /**
     * 控件可见性
     */
    var itemVisible = true

    /**
     * 控件默认值
     */
    var defaultValue :String ?= null

    /**
     * 控件描述
     */
    var  itemDescription :String ?=null
    /**
     * 控件提示文本
     */
    var  itemHint :String ?=null
    /**
     * 下拉框子条目 如单选 多选
     */
    var  subItemList :ArrayList<SubItem> ?=null
    /**
     * 最大输入
     */
    var  maxInputLength : Int  ?= null

    var minInputLength:Int?=null
    var defalutNumberValue:Int?=null

    var inputNumberType:Int = 1

    /**
     * 控件 计量时使用
     */
    var  inputDecimalLength :Int?=null
    var  itemUnit :String ?=null
    /**
     * 控件内容 文本框 下拉选择等
     */
    var  contentValue :String ?=null
    var  contentNumber : Long?= null

    /**
     * 控件内容 图片  附件
     */
    var  choosedFiles :ArrayList<Document> ?=null

    /**
     * Starts as an empty list, so unlike choosedFiles it is never null at creation.
     */
    var  filePaths = arrayListOf<LocalFileInfo>()

    var topTitle :String ?=null
    var topDes :String ?=null
    var topMandatory = false
    var minValue :Int ?= null
    var maxValue: Long?=null
    var editSelectCode : String ?= null //下拉选 的值

    /**
     * Error text appears only when this is true, the item is mandatory and no value is present.
     */
    var showError : Boolean = false //是否显示错误
    //文件上传独特的部分
    var uploadType :Int ?=null
    var fileUploadRule : FileUploadRule ?= null
    //属性值
    var map: Map<String, Any> = HashMap()

    /**
     * Defaults to an empty string; it is open so a subclass can override it.
     */
    open var fieldValue:String = ""

    var unId = ""

    /**
     * Created on first call with TextUtil.getRandomString and reused afterwards; it is created
     * again only if unId is set back to empty.
     */
    fun uniqueId(): String {
        if (unId.isEmpty()) unId = TextUtil.getRandomString()
        return unId
    }
}
