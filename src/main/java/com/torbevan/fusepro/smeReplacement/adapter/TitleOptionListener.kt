package com.torbevan.fusepro.smeReplacement.adapter

/**
 * Callback for taps on the top title bar.
 */
interface TitleOptionListener {

    /**
     * 标题头栏点击事件
     * @param pos 选择项下标
     */
    fun onTopTitleClick(pos: Int,  option: Int)

}
