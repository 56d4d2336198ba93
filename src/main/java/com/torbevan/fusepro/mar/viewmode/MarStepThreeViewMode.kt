/*
 * Drives the third step: it loads the field list, loads the additional-info entries and uploads
 * photos. Each request uses its own code so onChanged can tell the replies apart: 1000 for fields,
 * 1001 for an upload and 1002 for additional info. Every request opens the activity's dialog, and
 * both onChanged and the error handler close it. An upload goes to an additional-info row when
 * activity.isAdditionPic is set, or else to the main identity photo. Both that flag and
 * activity.index are read again when the reply arrives, so neither may change while an upload is
 * in flight.
 */
package com.torbevan.fusepro.mar.viewmode

import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import com.example.baselibrary.enyity.policy.AdditionInfo
import com.example.baselibrary.utils.FileUtils
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.quataro.customerlibrary.entity.FileInfoBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.mar.MarApi
import com.torbevan.fusepro.mar.activity.MarStepThreeActivity
import com.torbevan.fusepro.mar.bean.FieldResultBean
import com.torbevan.fusepro.marineCargo.CargoApi
import com.torbevan.fusepro.normalstep.entity.AddtionInfoParam
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.HashMap
import java.util.UUID

class MarStepThreeViewMode(var activity: MarStepThreeActivity) : BaseViewModel(activity.application),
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
     * Assigned only by a non-null code 1000 reply; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var result: FieldResultBean

    fun getData() {
        activity.showDialog("")
        val map: HashMap<String, Any> = HashMap()
        map["productCode"] = activity.productCode
        val params = Gson().toJson(map)
        uniformDispose(MarApi.getFieldList(params), 1000)
    }

    lateinit var file: File
    fun upLoadPic(file: File) {
        this.file = file
        activity.showDialog("")
        val requestBody: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val fil =
            MultipartBody.Part.createFormData("files", UUID.randomUUID().toString() + "." + getFileType(file), requestBody)
        val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), getContents())
        uniformDispose(CargoApi.upLoad(fil, body), 1001)
    }

    /**
     * Chooses the text sent alongside the upload. For an additional-info photo it is the selected
     * row's additionalName, and a null name throws at the !! assertion; otherwise it is a fixed
     * key.
     */
    private fun getContents(): String {
        val contents: String
        if (activity.isAdditionPic) {
            val item: AdditionInfo = activity.exadapter.data[activity.index]
            contents = item.additionalName!!
        } else {
            contents = "insuredPersonktpNoPic"
        }
        return contents
    }

    fun getAdditionalInfo() {
        activity.showDialog("")
        val param = AddtionInfoParam()
        param.groupCode = activity.groupCode
        param.languageType = getLanguageForRequest()
        val params = Gson().toJson(param)
        uniformDispose(MarApi.getAddition(params), 1002)
    }

    /**
     * Returns the text after the last dot, so report.pdf gives pdf. With no dot, lastIndexOf gives
     * -1 and the whole name comes back, so scan gives scan.
     */
    fun getFileType(file: File): String {
        val fileName: String = file.getName()
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }

    override fun onChanged(t: KtBaseResult?) {
        activity.dismissDialog()
        t?.let {
            when (it.myCode) {
                1000 -> {
                    if (!t.resultObj.isJsonNull) {
                        result = Gson().fromJson(t.resultObj, FieldResultBean::class.java)
                        activity.setEmptyData()
                    }
                }
                1001 -> {
                    if (!t.resultObj.isJsonNull) {
                        val bean =
                            Gson().fromJson(
                                t.resultObj,
                                FileInfoBean::class.java
                            )

                        // The same flag used in getContents picks the target. The adapter row at
                        // index gets the local path and the returned affixId as its content.
                        // Otherwise the activity's own affixId, path, preview image, size label
                        // and delete button are set.
                        if (activity.isAdditionPic) {
                            val item: AdditionInfo = activity.exadapter.data[activity.index]
                            activity.exadapter.data[activity.index].showPath =
                                file.path
                            item.content = bean.affixId
                            activity.exadapter.notifyItemChanged(activity.index)
                        } else {
                            activity.affixId = bean.affixId
                            activity.picPath = file.path
                            activity.binding.ivDeletePic.visibility = View.VISIBLE
                            val file = File(file.path)
                            activity.binding.itemPhotoSdv.setImageURI(Uri.fromFile(file))
                            var size = FileUtils.getFileLength(file)
                            activity.binding.tvSize1.text = size
                            activity.isSelectPhoto = true
                        }
                    }
                }
                1002 -> {
                    if (!t.resultObj.isJsonNull) {
                        // Parsed as a list of AdditionInfo. The section is shown and the adapter
                        // filled only when the list has entries, so an empty list leaves the
                        // section as it was.
                        activity.otherInfos = Gson().fromJson(t.resultObj, object : TypeToken<ArrayList<AdditionInfo>>() {}.type)
                        activity.otherInfos?.let {
                            if (it.isNotEmpty()) {
                                activity.binding.llAdditionalInfo.visibility = View.VISIBLE
                                activity.exadapter.setData(it)
                            }
                        }

                    }
                }
            }
        }
    }

}
