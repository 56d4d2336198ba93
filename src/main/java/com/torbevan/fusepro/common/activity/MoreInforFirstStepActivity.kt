/*
 * Collects a KTP number and full name as the first step of a form, restoring and saving both
 * through a local draft record named "MoreInfor". A scan button takes one photo, compresses it and
 * sends it to an OCR endpoint that fills the two fields, then uploads the image and keeps its path
 * in fileUrl. The Next button validates the fields, saves the draft, asks the server whether the
 * KTP number is acceptable, and on success opens the next page with the number, name and picture
 * path. The network callbacks write the shared fields ocrName, ocrKTP and fileUrl, which later
 * steps read. The exit button and the back key both save the draft first.
 */
package com.torbevan.fusepro.common.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.alibaba.fastjson.JSON
import com.example.baselibrary.sql.ProcessDataDB
import com.example.baselibrary.utils.BaseTextUtil
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.MoreInforFirstStepActivityBinding
import com.example.ktbaselibrary.utils.CompressUtils
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.example.ktbaselibrary.widget.TakePhotosFragment
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.google.gson.Gson
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.base.BaseActivity
import com.torbevan.fusepro.common.entity.MoreInforBean
import com.torbevan.fusepro.common.json.MoreInforFirstBean
import com.torbevan.fusepro.common.json.PopUpAgentInfor
import com.torbevan.fusepro.common.model.MoreInforFirstStepMode
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.widget.GeneralMsgDialog

import java.io.File

@SuppressLint("CheckResult")
class MoreInforFirstStepActivity : BaseActivity() {
    lateinit var binding: MoreInforFirstStepActivityBinding
    lateinit var mode: MoreInforFirstStepMode
    /**
     * Assigned only when compression succeeds, so it must not be read before a scan completes.
     */
    lateinit var file: File
    var upLoad = false
    /**
     * Both OCR values persist across scans, so a later response without a "ktp" key writes the
     * earlier number back into the field.
     */
    var ocrName = ""
    var ocrKTP = ""
    /**
     * Starts as the local photo path and is replaced by the server imgPath only when the upload
     * reports a successCode; otherwise the local path is what gets sent as "ktpPicture".
     */
    var fileUrl = ""

    override fun initData(intent: Intent?) {
        super.initData(intent)
        binding = DataBindingUtil.setContentView(this, R.layout.more_infor_first_step_activity)
        mode = ViewModelProviders.of(this).get(MoreInforFirstStepMode::class.java)
        // Uses the same record name that saveContent writes, so reopening the page shows the last
        // saved values, with default() covering null fields.
        val pdHelper = ProcessDataDB()
        pdHelper.setPdName("MoreInfor")
        if (pdHelper.query()) {
            if (pdHelper.getPdData().isNotEmpty()) {
                val gson = Gson()
                val fbListBean =
                    gson.fromJson(pdHelper.getPdData(), MoreInforBean::class.java)
                binding.fetKtpNum.setText(fbListBean?.ktpNum.default())
                binding.ftvFullName.setText(fbListBean?.fullName.default())
            }
        }
        // Checks run in order: empty number, then KTP format, then empty name. The first failure
        // shows its message and stops, so with an empty number the name is not checked. Each
        // passing check hides its error text, which keeps its layout space because it is
        // INVISIBLE. The draft is saved before the server check, so it is kept even if that check
        // fails.
        MyRxView.getInstance().setRxViews(binding.mrlNext) {
            if (binding.fetKtpNum.text.toString().isNotEmpty().not()) {
                binding.ftvKtpErr.visibility = View.VISIBLE
                binding.ftvKtpErr.text = getString(R.string.no_ktp_number)
                return@setRxViews
            } else {
                binding.ftvKtpErr.visibility = View.INVISIBLE
            }
            if (TextUtil.compileKtp(binding.fetKtpNum.text.toString()).not()) {
                binding.ftvKtpErr.visibility = View.VISIBLE
                binding.ftvKtpErr.text = getString(R.string.identity_hint_ktp)
                return@setRxViews
            } else {
                binding.ftvKtpErr.visibility = View.INVISIBLE
            }
            if (binding.ftvFullName.text.toString().isNotEmpty().not()) {
                binding.ftvFullNameErr.visibility = View.VISIBLE
                binding.ftvFullNameErr.text = getString(R.string.full_name_error)
                return@setRxViews
            } else {
                binding.ftvFullNameErr.visibility = View.INVISIBLE
            }
            saveContent()
            checkKtpNumber()
        }
        // The overridden finish also clears the agent pop-up flag.
        MyRxView.getInstance().setRxViews(binding.ftvExit) {
            saveContent()
            finish()
        }

        MyRxView.getInstance().setRxViews(binding.ivScanning) {
            // The argument 1 is passed as given; the callback receives the chosen path or paths as
            // one string.
            val takePhotosFragment = TakePhotosFragment.getInstance(1)
            takePhotosFragment::obtainPictureAddress.set(object :
                TakePhotosFragment.ObtainPictureAddress {
                override fun fileUrls(urls: String) {
                    try {
                        // An empty result, such as a cancelled pick, does nothing.
                        if (urls.isNotEmpty()) {
                            val onCompressResult = object :
                                CompressUtils.OnCompressResult {
                                // onError and onStart are empty, so a failed compression leaves
                                // the fields and state unchanged.
                                override fun onSuccess(file2: File) {
                                    file = file2
                                    if (null != file) {

                                        ocrKTP(file)

                                    }
                                }

                                override fun onError(e: Throwable) {

                                }

                                override fun onStart() {

                                }
                            }
                            CompressUtils(
                                myActivity,
                                urls,
                                onCompressResult
                            ).compress()

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            takePhotosFragment.show(supportFragmentManager, "TakePhotosFragment")
        }
        isBackHome = true
    }

    /**
     * Offers continue or exit. Only submit finishes the page, and cancel just closes the dialog.
     */
    fun showDialog() {
        val alertDialog: GeneralFrameDialog = GeneralFrameDialog.getInstance(getString(R.string.close_moreinfor_box_content),
            this.getString(R.string.Continue),
            this.getString(R.string.Exit),
            "",
            0)
        alertDialog.setOnGeneralDialog(object :
            GeneralFrameDialog.OnGeneralDialog {
            override fun gdCancel() {
            }

            override fun gdSubmit() {
                finish()
            }
        })
        alertDialog.show(supportFragmentManager, "dialog")
    }

    override fun onStart() {
        super.onStart()
    }
    /**
     * Returns the same layout that initData inflates through data binding.
     */
    override fun contentView(): Int {
        return R.layout.more_infor_first_step_activity
    }


    /**
     * Sends the file as the multipart part "image". A "name" key updates ocrName. A "ktp" key
     * updates ocrKTP and starts the image upload. Otherwise an "error" key shows the failure
     * message. When the parsed object is non-null, both fields are overwritten with the stored OCR
     * values in every branch. Parse exceptions are only printed.
     */
    private fun ocrKTP(file: File) {
        okHttpUtil.postFileUploadForOCR(this, "/fuse-api/api/ktpAndName",
            arrayOf("image"), arrayOf(file), object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String, json: String) {
                    Log.d("ktp_ocr_success", json)
                    try {
                        val fileJsonObj = JSON.parseObject(json)
                        if (null != fileJsonObj) {
                            if (fileJsonObj.containsKey("name")) {
                                ocrName = fileJsonObj.getString("name")
                            }
                            if (fileJsonObj.containsKey("ktp")) {
                                ocrKTP = fileJsonObj.getString("ktp")
                                uploadPic(file.path)
                            } else if (fileJsonObj.containsKey("error")) {
                                showMsg(getString(R.string.ocr_ktp_fail))
                            }
                            binding.fetKtpNum.setText(ocrKTP)
                            binding.ftvFullName.setText(ocrName)
                        } else {
                            showMsg(getString(R.string.ocr_ktp_fail))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(url: String, errorMsg: String) {
                    Log.d("ktp_ocr_fail", errorMsg)
                    showMsg(getString(R.string.ocr_ktp_fail))
                }
            })
    }

    /**
     * Appends the current field text to the path and posts an empty JSON object. A null parse
     * result produces no reaction, a network failure shows the raw error message, and a failed
     * result shows the help dialog with the error code.
     */
    private fun checkKtpNumber() {

        okHttpUtil.postTextJSONBody(
            this,
            "/insurance-finance-vs-api/api/fuse/userauth/ktp/exist/" + binding.fetKtpNum.text,
            "{}",
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String, json: String) {
                    var resultObj: BaseResponse<*>? = JSON.parseObject(
                        json,
                        BaseResponse::class.java
                    )
                    if (resultObj != null) {
                        if (resultObj.isSuccess()) {
                            // Reads the fields at response time, so edits made while the request
                            // is in flight are what get passed on.
                            val bundle = Bundle()
                            bundle.putString("ktpNum", binding.fetKtpNum.text.toString())
                            bundle.putString("fullName", binding.ftvFullName.text.toString())
                            bundle.putString("ktpPicture", fileUrl)
                            pageJump("/moreInfor/MoreInforActivity", bundle)
                        } else {
                            showKtpFailDialog(resultObj.errorCode)
                        }
                    }
                }

                override fun onFailure(url: String, errorMsg: String) {
                    showMsg(errorMsg)
                }
            })
    }

    /**
     * The path is stored in fileUrl before the upload, so navigation carries at least the local
     * path if the upload never finishes.
     */
    private fun uploadPic(url: String) {
        fileUrl = url
        val list = arrayListOf(File(url))
        val arr = mutableListOf<File>()
        list.toCollection(arr)
        //判断是否上传的文件存在。
        val file = arr[0]
        if (file.exists()) {
            // Form fields sent with the file part "files": the category "image" and an empty
            // "affixId".
            val map = HashMap<String, String>()
            map["fileCategory"] = "image"
            map["affixId"] = ""
            okHttpUtil.postFileUpload(
                this,
                "/insurance-finance-vs-api/api/fuse/file/oper/file/upload",
                map, "files", arr.toTypedArray(), object : OkHttpUtil.OnDownDataCompletedListener {
                    override fun onFailure(url: String?, errorMsg: String?) {
                        showMsg(errorMsg)
                    }

                    override fun onResponse(url: String?, json: String?) {
                        val bean = Gson().fromJson(json, MoreInforFirstBean::class.java)
                        // Success is taken as a non-empty successCode, and in that case the
                        // returned imgPath replaces the local path.
                        if (bean.successCode.default().isNotEmpty()) {
                            fileUrl = bean.resultObj?.imgPath.default()
                        } else {
                            showKtpFailDialog(bean.errorCode.default())
                        }
                    }
                })
        }

    }

    /**
     * The primary button dismisses the dialog and opens the help page. No listener is set for the
     * "try again" button here. checkNull is applied to the message before it is shown.
     */
    private fun showKtpFailDialog(msg: String) {
        val dialog = GeneralMsgDialog(supportFragmentManager, true)
        dialog.setMsg(BaseTextUtil.checkNull(msg))
        dialog.setOkText(getString(R.string.identity_str_gethelp))
        dialog.setCancelText(getString(R.string.identity_str_tryagain))
        dialog.setTitie("")
        dialog.setOkButtonOnClickListener {
            dialog.dismiss()
            getHelp()
        }
    }

    /**
     * Every path that calls finish, including the exit button and the dialog submit, resets the
     * pop-up flag first.
     */
    override fun finish() {
        PopUpAgentInfor.getInstance().setHasPageRequested(false)
        super.finish()
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    /**
     * Builds the help page URL from the H5 host plus the request language. It also passes the
     * current language and a "finish" tag, and records the page type before opening the web
     * activity.
     */
    private fun getHelp() {
        val bundle = Bundle()
        val host = OkHttpUtil.getH5Head()
        bundle.putString("viewTitle", getString(R.string.service_title))
        bundle.putString(
            "loadUrl",
            "$host/html/help/help.html?language=" + FuseApplication.INS.getLanguageForRequest(this)
        )
        bundle.putString("tag", "finish")
        bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this))
        StartPageInfor.getInstance().setType("page_help")
        startActivity(ActivityPayResultWeb::class.java, false, bundle)
    }

    /**
     * Saves the draft on back and then leaves the default handling to finish or dismiss as usual.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveContent()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Loads the existing record first, so fields of MoreInforBean stored by later steps are kept
     * and only ktpNum and fullName are replaced. For example, a stored bean with a filled address
     * keeps that address after this save. With no stored record a fresh bean is written.
     */
    fun saveContent() {
        val pdHelper = ProcessDataDB()
        var moreInforBean = MoreInforBean()
        pdHelper.setPdName("MoreInfor")
        if (pdHelper.query()) {
            if (pdHelper.getPdData().isNotEmpty()) {
                val gson = Gson()
                moreInforBean =
                    gson.fromJson(pdHelper.getPdData(), MoreInforBean::class.java)
            }
        }
        moreInforBean.ktpNum = binding.fetKtpNum.text.toString()
        moreInforBean.fullName = binding.ftvFullName.text.toString()
        pdHelper.setPdName("MoreInfor")
        pdHelper.setPdData(Gson().toJson(moreInforBean))
        pdHelper.save()
    }
}
