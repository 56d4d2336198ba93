/*
 * Groups plan choice items under one named, typed category; groupData starts empty.
 */
package com.torbevan.fusepro.smeReplacement.entity

/**
 * 作用 : 选择计划：大类
 */
class ChangePlanGroupData {
    var groupName: String = ""
    var groupType: Int = 0
    var groupData: List<ChangePlanItemData> = ArrayList()
}
