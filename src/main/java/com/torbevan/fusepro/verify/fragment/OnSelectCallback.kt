package com.torbevan.fusepro.verify.fragment

/**
 * Callback that receives the path of a file the user picked.
 */
interface OnSelectCallback {
    /**
     * 文件被选择时调用
     * @param path 用户选择的文件路径
     */
    fun onFileSelected(path: String)
}
