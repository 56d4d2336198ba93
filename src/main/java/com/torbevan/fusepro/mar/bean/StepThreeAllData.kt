package com.torbevan.fusepro.mar.bean

import java.io.Serializable

/**
 * Serializable for Bundle passing; the ID type defaults to 0 (KTP), so an unset record reads as
 * KTP.
 */
class StepThreeAllData : Serializable {

    /*被保险人名字*/
    var insuredName: String? = ""

    /*被保险人电话*/
    var insuredMobile: String? = ""

    /*被保险人邮箱*/
    var insuredEmail: String? = ""

    /*被保险人证件类型  传：0（KTP） 1（Passport）*/
    var insuredNoType: Int? = 0

    /*被保险人证件号码*/
    var insuredPassportNo: String? = ""

    /*被保险人KTP图片地址(Passport传空)*/
    var ktpPicPath: String? = ""

    /*KTP affixID*/
    var ktpAffixId: String? = ""

    /*KTP fileSize*/
    var ktpFileSize: String? = ""

    /*开始保险日期*/
    var startTime: String? = ""

    /*保险结束时间*/
    var endTime: String? = ""
}
