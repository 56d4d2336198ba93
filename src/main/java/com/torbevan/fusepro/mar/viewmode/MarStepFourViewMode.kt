/*
 * Uploads one photo for the slot the activity has selected and writes the server's reply back into
 * that slot. upLoadPic remembers the file, opens the dialog and sends a multipart request under
 * request code 1000. onChanged is registered on datas in onCreate; it closes the dialog, and on
 * code 1000 it stores the returned affixId, the local path and a type of 1 in photoList at
 * currentpos. onCreate must run before any upload, or replies and errors never reach the activity.
 */
package com.torbevan.fusepro.mar.viewmode

import androidx.lifecycle.Observer
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.quataro.customerlibrary.entity.FileInfoBean
import com.google.gson.Gson
import com.torbevan.fusepro.mar.activity.MarStepFourActivity
import com.torbevan.fusepro.marineCargo.CargoApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.UUID

class MarStepFourViewMode(var activity: MarStepFourActivity) : BaseViewModel(activity.application),
    Observer<KtBaseResult> {
    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        error.observe(activity) {
            it.throwable.message?.let { it1 -> showMsg(it1) }
            activity.dismissDialog()
        }
    }

    /**
     * Set by upLoadPic and read back in onChanged, so the reply is paired with the last file sent;
     * reading it before any upload throws because it is lateinit.
     */
    lateinit var file: File
    fun upLoadPic(file: File) {
        this.file = file
        activity.showDialog("")
        val requestBody: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // The uploaded file gets a random UUID name that keeps the original extension, so
        // photo.jpg is sent as a UUID followed by .jpg.
        val fil =
            MultipartBody.Part.createFormData("files", UUID.randomUUID().toString() + "." + getFileType(file), requestBody)
        val body =
            RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                activity.picAdapter.data[activity.currentpos].itemName
            )
        uniformDispose(CargoApi.upLoad(fil, body), 1000)
    }

    fun getFileType(file: File): String {
        val fileName: String = file.getName()
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }

    override fun onChanged(t: KtBaseResult?) {
        activity.dismissDialog()
        t?.let {
            when (t.myCode) {
                1000 -> {
                    if (!t.resultObj.isJsonNull) {
                        val bean =
                            Gson().fromJson(
                                t.resultObj,
                                FileInfoBean::class.java
                            )
                        activity.photoList[activity.currentpos].affixId = bean.affixId
                        activity.photoList[activity.currentpos].picPath = file.path
                        activity.photoList[activity.currentpos].pictype = 1
                        activity.picAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }


}
