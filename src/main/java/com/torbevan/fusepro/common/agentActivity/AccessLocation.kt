/*
 * Holds two string constants naming the invite and product category access locations.
 */
package com.torbevan.fusepro.common.agentActivity

class AccessLocation {

    companion object{
        /**
         * 邀请
         */
        const val INVITE = "InviteFriends"

        /**
         * 产品列表
         */
        const val CATEGORY = "ProductCategory"
    }
}
