/*
 * Listener contract with one method that receives each new integer count.
 */
package com.torbevan.fusepro.flutter

interface DataModelObserver {
    /** DataModel计数更新 */
    fun onCountUpdate(newCount: Int)
}
