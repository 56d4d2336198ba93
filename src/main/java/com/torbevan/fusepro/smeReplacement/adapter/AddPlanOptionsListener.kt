/*
 * Callback that reports the clicked row, the option code and an inner index.
 */
package com.torbevan.fusepro.smeReplacement.adapter

interface AddPlanOptionsListener{
    /**
     * innerPosition defaults to 0, so callers that report no inner index still supply a value.
     */
    fun onOptionClick(position:Int, @AddPlanOptions options:Int, innerPosition:Int = 0)
}
