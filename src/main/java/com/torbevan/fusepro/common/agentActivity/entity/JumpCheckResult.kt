/*
 * Carries whether a page jump is allowed and the URL to open.
 */
package com.torbevan.fusepro.common.agentActivity.entity

class JumpCheckResult {
    /**
     * 是否能跳转页面
     */
    var jump = false

    /**
     * 链接地址
     */
    var jumpUrl: String? = null
}
