/*
 * Uploads a batch of pictures, stores the attachment id returned for each, then submits the order
 * held in the activity's orderParam. uploadPictures sends one request per picture group, tagged
 * with that group's code. onSuccess and onError branch on the same code, so responses can come
 * back in any order. The counters nums, failures and totalNum are shared by these methods.
 * hideDialog sends the submission, code 2000, only once every upload has answered and none failed,
 * and a successful submission ends in a dialog whose dismissal runs closePage.
 */
package com.torbevan.fusepro.otherIns.carmotosingle.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.example.baselibrary.enyity.FileInfoBean
import com.example.baselibrary.eventbus.EventBusUtils
import com.example.baselibrary.eventbus.EventCode
import com.example.baselibrary.eventbus.EventMessage
import com.example.baselibrary.eventbus.PolicySearch
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.example.ktbaselibrary.utils.pageJump
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.otherIns.carmotosingle.CarMotorSingleApi
import com.torbevan.fusepro.otherIns.carmotosingle.bean.ImageGroupBean
import com.torbevan.fusepro.otherIns.carmotosingle.ui.activity.CarMotoSingleYearThreeStepActivity
import com.torbevan.fusepro.otherIns.viewMode.OtherServerAPI
import java.io.File
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CarMotoSingleYearThreeStepMode(private val activity: CarMotoSingleYearThreeStepActivity) : BaseViewModel(activity.application),
    KtOnParameterCallback {
    override fun onCreate() {
        super.onCreate()
        // Registers this view model as the KtOnParameterCallback, so the onSuccess and onError
        // overrides below handle the requests made through uniformDispose.
        setCallback(this)
    }
    /**
     * The counters are reset for each batch, and totalNum counts every group that is sent. A group with
     * a non-empty fileUrl is sent as one part. Otherwise fileUrls is sent as one multipart body,
     * and a group with neither is not sent.
     */
    fun uploadPictures(urls : ArrayList<ImageGroupBean>) {
        // Only groups that really send a request are counted, so the check nums == totalNum never
        // waits for a skipped group; for example, three groups with one empty give totalNum 2.
        totalNum = urls.count { it.fileUrl.length > 0 || it.fileUrls.size > 0 }
        failures = 0
        nums = 0
        val m = HashMap<String,String>()
        m["fileCategory"] = "Otherins"
        for (u in urls) {
            val tag = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "Otherins")
            // fileUrl is checked first, so a group with both fileUrl and fileUrls uploads only the
            // single file.
            if(u.fileUrl.length > 0){
                val file = File(u.fileUrl)
                //构建body
                val requestBody = RequestBody.create(MultipartBody.FORM, file)
                // The sent name is a random UUID plus the local extension, so photo.jpg becomes
                // <uuid>.jpg and two pictures with the same local name still get different names.
                val fileStream: MultipartBody.Part = MultipartBody.Part.createFormData("files", UUID.randomUUID().toString()+"."+ getFileType(file), requestBody)
                uniformDispose(OtherServerAPI.upFileLoad(fileStream,tag), u.code,
                    isLoad = false,
                    null,
                    showErrMsg = false)

            }else if(u.fileUrls.size > 0){
                val mFiles = ArrayList<File>()
                for (us in u.fileUrls) {
                    mFiles.add(File(us))
                }
                uniformDispose(OtherServerAPI.upFileLoadMore(filesToMultipartBody(mFiles)), u.code,
                    isLoad = false,
                    null,
                    showErrMsg = false)
            }
        }
        // With nothing sent, no callback would ever call hideDialog, so it is called here; nums
        // and failures are both 0, so the order is submitted at once.
        if (totalNum == 0) hideDialog()

    }

    /**
     * Adds a part named files for each file, each with a fresh UUID name and its extension, then
     * one fileCategory field; an empty list gives a body with only fileCategory.
     */
    fun filesToMultipartBody(files: List<File>): MultipartBody {
        val builder: MultipartBody.Builder = MultipartBody.Builder()
        for (file in files) {
            val requestBody: RequestBody =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            builder.setType(MultipartBody.FORM)
            builder.addFormDataPart("files", UUID.randomUUID().toString() + "." + getFileType(file), requestBody)
        }
        builder.addFormDataPart("fileCategory", "Otherins")
        return builder.build()
    }

    /**
     * Returns the text after the last dot, so a.b.png gives png; a name with no dot gives the
     * whole name, because lastIndexOf returns -1.
     */
    private fun getFileType(file: File): String {
        val name = file.name
        return name.substring(name.lastIndexOf(".") + 1)
    }

    /**
     * Code 2000 is the order submission; every other code is one picture upload, counted in nums
     * first so that even a response with no data moves the batch toward completion.
     */
    override fun onSuccess(baseResult: KtBaseResult) {
        val code = baseResult.myCode
        if (code == 2000) {
            activity.dismissDialog()
            // A non-empty errorCode on the submission is shown in place of the success dialog.
            if(baseResult.errorCode.isNotEmpty()){
                showMsg(baseResult.errorCode)
            }else{
                showDialog()
            }
        } else {
            nums ++
            if(baseResult.resultObj.isJsonNull){
                if(baseResult.errorCode.isNotEmpty()){
                    showMsg(baseResult.errorCode)
                }
                hideDialog()
                return
            }
            val info = Gson().fromJson(baseResult.resultObj, FileInfoBean::class.java)
            // Each upload code fills one orderParam field; an unlisted code stores nothing but has
            // already been counted.
            when (baseResult.myCode) {
                10010 -> {
                    activity.orderParam.preExistPicture = info.affixId
                }
                1000 -> {
                    activity.orderParam.ktpPicture = info.affixId
                }
                1001 -> {
                    activity.orderParam.stnkPicture = info.affixId
                }
                1002 -> {
                    activity.orderParam.bstkPicture = info.affixId
                }
                1003 -> {
                    activity.orderParam.endorsePolicy = info.affixId
                }
                1004 -> {
                    activity.orderParam.beforePicture = info.affixId
                }
                1005 -> {
                    activity.orderParam.afterPicture = info.affixId
                }
                1006 -> {
                    activity.orderParam.leftPicture = info.affixId
                }
                1007 -> {
                    activity.orderParam.rightPicture = info.affixId
                }
                1008 -> {
                    activity.orderParam.dashBoardPicture = info.affixId
                }
                1009 -> {
                    activity.orderParam.nonStandardPicture = info.affixId
                }
            }
            // This runs after the id is stored, so when the last upload answers, orderParam holds
            // every id before it is serialized for submission.
            hideDialog()
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
        // For a submission error (2000), a network error message is shown.
        // An upload error is counted and its code recorded, but it does not run the submission
        // check.
        when (throwable.myCode) {
            2000 ->{
                showMsg(context.getString(com.torbevan.fusepro.R.string.net_error))
            }
            // Once failures is above zero, later successful uploads still call hideDialog, but it
            // will not submit this batch; getTitle can turn each code in failuresList into its
            // picture's label.
            1000,1001,1002,1003,1004,1005,1006,1007,1008,1009,10010->{
                nums ++
                failures ++
                showMsg(context.getString(com.torbevan.fusepro.R.string.net_error))
                failuresList.add(throwable.myCode)
            }
        }
    }
    /**
     * Maps an upload code to its picture's label, using the same codes as uploadPictures and
     * onSuccess; any other code gives an empty string.
     */
    fun getTitle(code :Int):String {
        return when (code) {
            1000 -> {
                activity.getString(com.torbevan.fusepro.R.string.car_sp5_item2)
            }
            1001 -> {
                activity.getString(com.torbevan.fusepro.R.string.car_sp5_item3)
            }
            1002 -> {
                activity.getString(com.torbevan.fusepro.R.string.car_sp5_item_bstk)
            }
            1003 -> {
                activity.getString(com.torbevan.fusepro.R.string.car_sp5_endorse)
            }
            1004 -> {
                activity.getString(com.torbevan.fusepro.R.string.car_sp5_item5)
            }
            1005 -> {
                activity.getString(com.torbevan.fusepro.R.string.car_sp5_item6)
            }
            1006 -> {
                activity.getString(com.torbevan.fusepro.R.string.car_sp5_item7)
            }
            1007 -> {
                activity.getString(com.torbevan.fusepro.R.string.car_sp5_item8)
            }
            1008 -> {
                activity.getString(com.torbevan.fusepro.R.string.car_sp5_item9)
            }
            1009 -> {
                activity.getString(com.torbevan.fusepro.R.string.car_sp5_item11)
            }
            10010 -> {
                activity.getString(com.torbevan.fusepro.R.string.car_sp5_item12)
            }
            else -> ""
        }
    }
    /**
     * Batch state: failures counts failed uploads, nums counts answered uploads, totalNum counts
     * requests sent, and failuresList collects the codes of failed uploads.
     */
    var failures = 0
    var nums = 0
    var totalNum = 0
    var failuresList = ArrayList<Int>()
    /**
     * The order is submitted only when the number of counted responses equals totalNum and no upload failed.
     */
    fun hideDialog(){
        // Example: with totalNum 3 and three successful uploads, nums reaches 3 on the third
        // response and the order is sent; if one upload failed, failures stays 1 and nothing is
        // sent.
        if (nums == totalNum && failures == 0){
            uniformDispose(
                CarMotorSingleApi.orderExternalPolicy(Gson().toJson(activity.orderParam)),2000,false,null,showErrMsg = false
            )
        }
    }
    /**
     * Both button handlers do nothing, so leaving the page happens only through the dismiss
     * listener, which calls closePage.
     */
    fun showDialog(){
        val dialog = GeneralFrameDialog.getInstance(
            activity.getString(com.torbevan.fusepro.R.string.carmotosinfleyeare_submit_successfully, activity.orderParam.insuredName),
            "",
            activity.getString(com.torbevan.fusepro.R.string.bonus_des_close),
            activity.getString(com.torbevan.fusepro.R.string.dialog_thank_you),
            com.torbevan.fusepro.R.mipmap.icon_thankyou, false)
        dialog.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
            override fun gdCancel() {}
            override fun gdSubmit() {}
        })
        dialog.setOnGeneralDialogDismiss(object :GeneralFrameDialog.OnGeneralDialogDismiss{
            override fun onDismiss() {
                closePage()
            }
        })
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        dialog.show(fragmentManager, "GeneralFrameDialog")
    }
    /**
     * Posts to the CarstInsuranceFinish channel and sends a POLICY_TYPE_STATUS event with type
     * other. It then opens the NewNaveActivity route with the same PolicySearch in the bundle and
     * finishes this activity.
     */
    fun closePage(){
        LiveEventBus.get().with("CarstInsuranceFinish").post("")
        activity.jumpBackHome()
        val search = PolicySearch()
        search.status = ""
        search.type = "other"
        EventBusUtils.post(EventMessage(EventCode.POLICY_TYPE_STATUS, search))
        val b = Bundle()
        b.putSerializable("search", search)
        pageJump("/fusepro/NewNaveActivity",b)
        activity.finish()
    }
}
