package com.torbevan.fusepro.otherIns.entity

/**
 * 文件存储方式
 */
class FileFields {

    //转base64
    var fileType: String = ""

    //文件id
    var fileAffixId: String = ""

    //文件url
    var fileUrl: String = ""

}
