/*
 * Holds the display and input settings for one form row and is Serializable, so it can be passed
 * between screens. limitMaxInput sets maxInputValue and returns the same instance, so the call can
 * be chained onto construction.
 */
package com.torbevan.fusepro.marineCargo.bean

import java.io.Serializable

class ChooseItemBean(
     var title: String = "",
     var txtContent: String = "",
     var isInput: Boolean = false,
     var hasIdr: Boolean = false,
     var inputType: Int = 2, // 输入类型
     var maxText: Int = 200,
     var isDate: Boolean = false, // 是否日期
     var isMustInput: Boolean = true,  //必填字段
     var fieldsCode: String = "",
     var selectId: String = "",
     var onlyShow: Boolean = false, //是否展示不需要点击弹出 即可查看
     var showLine: Boolean = false, // 是否显示分割线
     var minNumberValue: Long = 0, //最小输入值
     var maxNumberValue: Long = 0, //最大输入值
     var isSelectValueNot0: Boolean = false,
     var canChanged: Boolean = false
) :Serializable{

     /**
      * Stays 0 until one of the limitMaxInput overloads is called.
      */
     var maxInputValue: Long = 0


     /**
      * Applies the default cap MAX_TSL_VALUE, 2,000,000,000.
      */
     fun limitMaxInput(): ChooseItemBean  = limitMaxInput(MAX_TSL_VALUE)

     fun limitMaxInput(value: Long): ChooseItemBean {
        maxInputValue = value
        return this
    }

     val MAX_TSL_VALUE: Long = 2000000000 //最大输入20亿
     /**
      * Starts at -1 rather than 0 until a value is stored.
      */
     var inputValue: Long = -1 //用户输入的Value


}
