/*
 * A serializable holder for a product's claim description, purchase tips, FAQ and terms text.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

class SMEProductBottomDetailBean : Serializable {

    var claimDescription: String = ""
    var purchaseTips: String = ""
    var faq: String = ""
    var productTerms: String = ""

}
