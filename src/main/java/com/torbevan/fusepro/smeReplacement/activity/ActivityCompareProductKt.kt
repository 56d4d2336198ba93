/*
 * Copies each CompareColumnData into a new instance with the same five field values, so changing a
 * copy's fields leaves the source items unchanged.
 */
@file:JvmName("ActivityCompareProductKt")

package com.torbevan.fusepro.smeReplacement.activity

import com.torbevan.fusepro.smeReplacement.entity.CompareColumnData

/**
 * 深度拷贝
 * */
internal fun List<CompareColumnData>.clone(): MutableList<CompareColumnData> {
    return mutableListOf<CompareColumnData>().apply {
        this@clone.forEach {
            add(
                CompareColumnData(
                    it.itemType, it.itemValue, it.showPopup, it.note, it.blank
                )
            )
        }
    }
}
