/*
 * Holds a short file id and the image path it maps to.
 */
package com.torbevan.fusepro.microShop.bean

data class FileInforBean(

    var affixId: String,//":"短文件id，可以用来拼接真实地址",
    var imgPath: String//":"图片对应的地址"
)
