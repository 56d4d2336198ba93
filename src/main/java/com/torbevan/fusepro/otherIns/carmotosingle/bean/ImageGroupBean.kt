/*
 * Holds either one image path or a list of image paths, together with a network path, affix id,
 * group label and a numeric code. Whichever constructor is used, the other path field keeps its
 * empty default.
 */
package com.torbevan.fusepro.otherIns.carmotosingle.bean

import java.util.ArrayList

class ImageGroupBean {
    var fileUrls: ArrayList<String> = arrayListOf()
    var fileUrl: String = ""
    var netFileUrl: String = ""
    var affixId: String = ""
    var group: String = ""
    /**
     * Set from the constructors' imgType argument, which defaults to 1000.
     */
    var code: Int = 1000
    constructor(fileUrl: String, netFileUrl: String = "", affixId: String = "", group: String = "", imgType: Int = 1000) {
        this.fileUrl = fileUrl
        this.netFileUrl = netFileUrl
        this.affixId = affixId
        this.group = group
        this.code = imgType
    }

    constructor(fileUrls: ArrayList<String>, netFileUrl: String = "", affixId: String = "", group: String = "", imgType: Int = 1000) {
        this.fileUrls = fileUrls
        this.netFileUrl = netFileUrl
        this.affixId = affixId
        this.group = group
        this.code = imgType
    }
}
