/*
 * Gives every caller one lazily built SmeProductsBean, created under a lock with empty strings and
 * zero benefit type.
 */
package com.torbevan.fusepro.healthSME.bean

class SmeProductsBeanJson private constructor() {

    companion object {
        // 唯一实例
        val instance: SmeProductsBean by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SmeProductsBean("","","","","","",0,"")
        }

    }

}
