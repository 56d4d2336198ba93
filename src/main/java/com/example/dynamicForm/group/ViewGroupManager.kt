/*
 * Turns a list of GroupMultiBean into views inside one LinearLayout. addAll picks a BaseCommenType
 * subclass by item type, keeps each one in types, and appends its view in list order.
 */
package com.example.dynamicForm.group

import android.app.Activity
import android.widget.LinearLayout

/**
 *  动态表单View生成管理器
 */
class ViewGroupManager(var linearLayout : LinearLayout, var activity: Activity) {
    private val types = arrayListOf<BaseCommenType>()

    fun addAll(list : ArrayList<GroupMultiBean>){
        // Clearing both the layout and types first makes each call replace the previous form
        // instead of appending to it.
        linearLayout.removeAllViews()
        types.clear()
        for(t in list){
            var type : BaseCommenType? = null
            when(t.itemType()){
                1 ->  type = InputBoxView(t, linearLayout, activity)
                2 ->  type = MultilineInputBoxView(t, linearLayout, activity)
                3 ->  type = InputBoxView(t, linearLayout, activity)
                4 ->  type = DateSelectionView(t, linearLayout, activity)
                5, 10, 11, 12, 13 ->  type = PopSelectionBoxView(t, linearLayout, activity)
                6 ->  type = RadioButtonView(t, linearLayout, activity)
                7 ->  type = CheckboxView(t, linearLayout, activity)
                8 ->  type = ArithmeticBoxView(t, linearLayout, activity)
                9 ->  type = PictureSelectView(t, linearLayout, activity)
                16 -> type = UploadFileView(t, linearLayout, activity)
            }
            // Item types with no branch, such as 14 or 15, leave type null and are skipped, so
            // nothing is added for them.
            if(type != null){
                types.add(type)
                linearLayout.addView(type.getView())
            }
        }
    }
}
