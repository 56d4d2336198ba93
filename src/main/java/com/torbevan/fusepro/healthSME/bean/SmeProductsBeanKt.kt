/*
 * Edits comma-separated filter strings. addSmeScreen appends an item only when no entry matches it
 * exactly. deleteSmeScreen drops every entry that equals the item. Both rebuild the list without
 * empty entries and strip one trailing comma. From Java, the functions are reached through the
 * SmeProductsBeanKt class.
 */
@file:JvmName("SmeProductsBeanKt")

package com.torbevan.fusepro.healthSME.bean

// 将 condition 追加到逗号分隔的 original 中（已包含则不追加），并去掉末尾逗号
fun addSmeScreen(condition: String = "", original: String):String{
    var original = original
    // An empty condition always counts as present and nothing is
    // appended.
    if (condition.isNotEmpty() && !original.split(",").contains(condition)){
        // Rebuilding drops empty entries before the append: with original "a,,b," and condition
        // "c", the list becomes "a,b,c," and then "a,b,c".
        original.split(",").apply {
            var str = ""
            forEach { itemStr ->
                if (itemStr.isNotEmpty()) {
                    str += if (str.isEmpty()) "$itemStr," else "$itemStr,"
                }
            }
            original = if (str.isNotEmpty()) "$str$condition," else "$str$condition,"

        }
    }
    if (original.isNotEmpty() && original.lastIndexOf(",")==original.length-1){
        original = original.removeSuffix(",")
    }
    return original
}
// 从逗号分隔的 original 中移除与 condition 相同的项，并去掉末尾逗号
fun deleteSmeScreen(condition: String = "", original: String):String{
    var original = original
    // This test matches substrings, so condition "a" with "ab" still rebuilds the list but keeps
    // "ab". An empty condition always matches, so "a,,b" becomes "a,b".
    if (original.contains(condition)){
        var str = ""
        original.split(",").forEach { itemStr ->
            if (itemStr.isNotEmpty() && itemStr != condition){
                str += if (str.isEmpty()) "${itemStr}," else "${itemStr},"

            }
        }
        original = str
    }
    if (original.isNotEmpty() && original.lastIndexOf(",")==original.length-1){
        original = original.removeSuffix(",")
    }
    return original
}
