/*
 * Drives the add-or-edit bank card screen, reading form input straight from the activity's binding
 * and showing results through the activity's dialogs. getBankList fetches the bank options and
 * opens a picker. upLoadPic sends an image, and its reply stores the returned affixId in param and
 * then calls addOrChangeBank, so the save runs only after the upload finishes. addOrChangeBank
 * fills the shared param object and chooses add or update from activity.fetchType. Every request
 * shows the loading dialog, and onSuccess and onError dismiss it before handling the reply by its
 * tag.
 */
package com.torbevan.fusepro.common.model

import androidx.databinding.ObservableField
import com.example.baselibrary.enyity.FileInfoBean
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.BankApi
import com.torbevan.fusepro.common.activity.BankAddActivity
import com.torbevan.fusepro.common.entity.AddBankParam
import com.torbevan.fusepro.common.entity.BankBind
import com.torbevan.fusepro.common.entity.BankInfoObj
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.LinkedHashMap
import java.util.UUID

class AddBankViewModel(var activity: BankAddActivity) : BaseViewModel(activity.application), KtOnParameterCallback {
    /**
     * 是否新增
     */
    var isAdd: ObservableField<Boolean> = ObservableField(true)

    /**
     * 是否可用
     */
    var enable: ObservableField<Boolean> = ObservableField(false)
    /**
     * 图片路径
     */
    var imgUrl: ObservableField<String> = ObservableField("")

    lateinit var imgFile: File

    /**
     * 银行相关列表
     */
    lateinit var list: ArrayList<BankInfoObj>

    lateinit var banner: BankInfoObj

    /**
     * This object is reused across calls, so an affixId set by the upload reply and a cardId set
     * on update stay in it for later saves from this ViewModel.
     */
    var param: AddBankParam = AddBankParam()

    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    /**
     * 获取银行列表
     */
    fun getBankList() {
        activity.showDialog()
        val map = HashMap<String, String>()
        map["language"] = getLanguageForRequest()
        uniformDispose(BankApi.getBankList(Gson().toJson(map)), 1000)
    }

    /**
     * 新增或者编辑银行 fetchType为1是新增，反之修改
     */
    fun addOrChangeBank() {
        activity.showDialog()
        param.bankName = activity.binding.tvBankName.text.toString()
        param.bankAccountOwner = activity.binding.edAccountName.text.toString()
        param.bankAccountNumber = activity.binding.edAccountNum.text.toString()
        param.bankBranch = activity.binding.edBranchName.text.toString()
        // The password comes from the activity rather than from a form field.
        param.passWord = activity.passWord
        // fetchType 1 posts a new card under tag 1003. Any other value updates the card identified
        // by activity.cardId under tag 1001.
        if (activity.fetchType == 1) {
            uniformDispose(BankApi.addBank(Gson().toJson(param)), 1003)
        } else {
            param.cardId = default(activity.cardId)
            uniformDispose(BankApi.updateBank(Gson().toJson(param)), 1001)
        }
    }

    fun upLoadPic(file: File) {
        activity.showDialog("")
        val requestBody = RequestBody.create(MultipartBody.FORM, file)
        // The file goes in a form part named files with a random UUID file name that keeps the
        // original extension, so a.jpg is sent as <uuid>.jpg.
        val filePart = MultipartBody.Part.createFormData("files", UUID.randomUUID().toString() + "." + getFileType(file), requestBody)
        // A second part carries the literal text affixId alongside the file.
        val mImgId = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "affixId")
        uniformDispose(BankApi.upLoad(filePart, mImgId), 1002)
    }

    fun getFileType(file: File): String {
        val fileName = file.name
        // Returns the text after the last dot, so photo.jpg gives jpg. A name with no dot gives
        // lastIndexOf -1, so the whole name, such as photo, is returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        // The dialog is dismissed for every tag before branching, and the 1002 branch shows it
        // again through addOrChangeBank.
        activity.dismissDialog()
        when (baseResult.myCode) {
            1000 -> {
                if (!(baseResult.resultObj.isJsonNull())) {
                    list = Gson().fromJson(baseResult.resultObj, object : TypeToken<ArrayList<BankInfoObj>>() {}.type);
                    if (list.isNotEmpty()) {
                        // A fresh LinkedHashMap keeps the server's order for the picker. A
                        // repeated ddId overwrites the earlier text but keeps its first position.
                        // An empty list opens no dialog.
                        activity.listMap = LinkedHashMap()
                        for (info in list) {
                            activity.listMap.put(info.ddId, info.ddText)
                        }
                        val title = activity.getString(R.string.withdraw_add_bank_bankneme)
                        // The chosen bank is written into tvBankName, which addOrChangeBank later
                        // reads as bankName.
                        activity.showBottomDialog(title, activity.listMap, activity.binding.tvBankName)
                    }
                }
            }

            1001 -> {
                // An update counts as successful only when errorCode is empty. showSuccessDialog
                // gets 2 here and 1 after an add.
                if (baseResult.errorCode.isEmpty()) {
                    activity.showSuccessDialog(2)
                } else {
                    showMsg(baseResult.errorCode)
                }
            }

            1002 -> {
                if (!(baseResult.resultObj.isJsonNull())) {
                    val item = Gson().fromJson(baseResult.resultObj, FileInfoBean::class.java)
                    // The uploaded file's id is stored before saving so that the add or update
                    // request carries it. A null payload stops the chain, and no save is sent.
                    param.affixId = default(item.affixId)
                    addOrChangeBank()
                }
            }

            1003 -> {
                // A null payload with an empty errorCode shows nothing to the user.
                if (!(baseResult.resultObj.isJsonNull())) {
                    val bankBind = Gson().fromJson(baseResult.resultObj, BankBind::class.java)
                    bankBind?.let {
                        activity.showSuccessDialog(1)
                    }
                } else if (baseResult.errorCode.isNotEmpty()) {
                    showMsg(baseResult.errorCode)
                }
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
        // Only a non-null throwable message is shown. Otherwise the loading dialog just closes.
        throwable.throwable.message?.let {
            showMsg(it)
        }
    }
}
