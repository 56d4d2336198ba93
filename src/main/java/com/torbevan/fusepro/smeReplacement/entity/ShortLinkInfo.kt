/*
 * Holds two short links, a verification code and a policy code.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

class ShortLinkInfo : Serializable {
    var partnerShortLink = ""
    var hrShortLink = ""
    var verificationCode = ""
    var fusePolicyCode = ""
}
