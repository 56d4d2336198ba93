/*
 * Uploads local files as multipart form data from a BaseViewModel, either one request per file or
 * one request for a whole list. Each file part is named files and carries a random UUID plus the
 * original extension, with the category sent alongside it. ProjectTypes decides whether
 * BBaseServerAPI or CBaseServerAPI builds the call. Each call is handed to uniformDispose with a
 * code that identifies its result.
 */
package com.example.ktbaselibrary.utils

import com.example.ktbaselibrary.BBaseServerAPI
import com.example.ktbaselibrary.CBaseServerAPI
import com.example.ktbaselibrary.mvvm.BaseViewModel
import java.io.File
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 单个文件
 */
fun BaseViewModel.uploadPictures(
    fileUrl: String,
    fileCategory: String,
    code: Int = 1001
) {
    // An empty path sends nothing and uniformDispose is never called, so no result arrives for
    // this code.
    if (fileUrl.isEmpty()) {
        return
    }
    val descriptionBody =
        RequestBody.create("multipart/form-data".toMediaTypeOrNull(), fileCategory);
    val file = File(fileUrl)
    val requestFile = RequestBody.create(MultipartBody.FORM, file)
    // The uploaded name is a fresh UUID plus the extension, so the local file name is never sent;
    // for example, /sdcard/a/img.png goes up as <uuid>.png.
    val body = MultipartBody.Part.createFormData(
        "files",
        "${UUID.randomUUID().toString()}" + "." + getFileType(file),
        requestFile
    )
    // Only the exact project type value below is routed to BBaseServerAPI, and any other value
    // falls through to CBaseServerAPI.
    when (ProjectTypes.getInstance().projectTypes) {
        "com.torbevan.fusepro" -> {
            uniformDispose(
                BBaseServerAPI.upFileLoad(
                    body,
                    json = descriptionBody
                ), code
            )
        }
        else -> {
            uniformDispose(
                CBaseServerAPI.upFileLoad(
                    body,
                    json = descriptionBody
                ), code
            )
        }
    }

}

/**
 * 多个文件
 */
fun BaseViewModel.uploadPictures(
    fileUrls: ArrayList<String> = arrayListOf(),
    fileCategory: String,
    startCode: Int = 1001//从code 开始递增
) {
    // This is the offset from startCode, and it counts every list entry, including empty ones that
    // are skipped.
    var myCode = 0;
    fileUrls.forEach {
        if (it.isNotEmpty()) {
            val descriptionBody =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), fileCategory);
            val file =
                File(it)
            val requestFile = RequestBody
                .create(MultipartBody.FORM, file)
            val body = MultipartBody.Part.createFormData(
                "files",
                "${UUID.randomUUID().toString()}" + "." + getFileType(file),
                requestFile
            )
            when (ProjectTypes.getInstance().projectTypes) {
                "com.torbevan.fusepro" -> {
                    uniformDispose(
                        BBaseServerAPI.upFileLoad(
                            body,
                            json = descriptionBody
                        ) ,
                        myCode+startCode,
                    )
                }
                else -> {
                    uniformDispose(
                        CBaseServerAPI.upFileLoad(
                            body,
                            json = descriptionBody
                        ),
                        myCode+startCode
                    )
                }
            }
        }
        // It is incremented outside the empty check so codes stay tied to list index: for [a.jpg,
        // "", b.png] with startCode 1001, the uploads get 1001 and 1003, and 1002 is never used.
        myCode++
    }
}
/**
 * 多个文件
 */
fun BaseViewModel.uploadPictureGroup(
    fileUrls: ArrayList<String> = arrayListOf(),
    fileCategory: String,
    code: Int = 1001
) {
    // Empty paths are dropped; if every path is empty, the request still goes out with only the
    // category part.
    val fileList = arrayListOf<File>()
    fileUrls.forEach {
        if (it.isNotEmpty()) {
            fileList.add(File(it))
        }
    }
    when (ProjectTypes.getInstance().projectTypes) {
        "com.torbevan.fusepro" -> {
            uniformDispose(
                BBaseServerAPI.upFileLoadMore(
                   filesToMultipartBody(
                       fileList,fileCategory
                   )
                ), code
            )
        }
        else -> {
            uniformDispose(
                CBaseServerAPI.upFileLoadMore(
                    filesToMultipartBody(
                        fileList,fileCategory
                    ),
                ), code
            )
        }
    }
   }
/**
 * 转 MultipartBody
 */
fun filesToMultipartBody(
    files: List<File>,
    fileCategory:String
): MultipartBody{
    // File parts are added in list order, all under the same name files, and the category is
    // appended once after them as a plain form field.
    var multipartBody=MultipartBody.Builder()
    for (file in files) {
        val requestFile: RequestBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        multipartBody.setType(MultipartBody.FORM)

        multipartBody.addFormDataPart(
            "files", "${UUID.randomUUID().toString()}" +
                    "." + getFileType(
                file
            ), requestFile
        )
   }
    multipartBody.addFormDataPart(
        "fileCategory"
        ,fileCategory
    )
    return multipartBody.build()
}

/**
 * 获取文件类型
 */
private fun getFileType(file: File): String {
    // With no dot, lastIndexOf gives -1 and the whole name is returned (photo stays photo); with
    // several dots only the last part counts (a.tar.gz gives gz).
    val fileName: String = file.name
    //获取后缀名 ： *.jpg -->  jpg
    return fileName.substring(fileName.lastIndexOf(".") + 1)
}
