/*
 * Lets the user submit an NPWP tax identity for verification and shows the server's verdict.
 * initViewObservable wires the buttons and then calls checkIdentity, which fetches the stored
 * record and hands it to setData. setData either opens the entry form, prefilled through
 * initToSubmit and setResubmitData, or shows the result panel through setStatus. Submitting runs
 * checkData, then checkUpload, then a chain of uploadPic calls that count sum down, and finally
 * submitIdentity, which posts param and reloads the record. The chain shares sum, posmap, filepath
 * and param, and the button's meaning lives in submitOption, which setStatus and initToSubmit
 * switch.
 */
package com.torbevan.fusepro.verify.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.baselibrary.enyity.policy.FileUploadResultObj
import com.example.baselibrary.httpsHelper.RequestUIHelper
import com.example.baselibrary.httpsHelper.RequestUIHelperCompat
import com.example.baselibrary.personData.AgentDetailBean
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.FileUtils
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.GlideHelper
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.widget.SdvTool
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.FragmentNpwpVerifyBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.mvvm.getTextStr
import com.example.ktbaselibrary.mvvm.setMustInput
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.carstep.entity.IdentityParam
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb
import com.torbevan.fusepro.common.activity.ActivityPhotoview
import com.torbevan.fusepro.common.entity.IdentityResult
import com.torbevan.fusepro.flutter.FlutterBoostHelper
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.verify.entity.VerifyAction
import com.torbevan.fusepro.verify.entity.VerifyEvent
import com.torbevan.fusepro.verify.model.VerifyModel
import com.torbevan.fusepro.verify.view.GlideSubscriber
import com.torbevan.fusepro.widget.GeneralMsgDialog
import java.io.File

class FragmentVerifyNpwp : BaseFragment<FragmentNpwpVerifyBinding, VerifyModel>() {

    /**
     * Passed to every okHttpUtil request so a loading dialog shows while it runs; it is assigned
     * at the start of initViewObservable, before checkIdentity fires the first request.
     */
    lateinit var helper: RequestUIHelper

    /**
     * Last record parsed by checkIdentity; initToSubmit reads it to prefill the form when the user
     * chooses to resubmit.
     */
    var identityResult: IdentityResult? = null
    /**
     * Index of the next posmap entry to upload; checkUpload sets it to the highest index and each
     * successful upload lowers it until it reaches -1.
     */
    private var sum = 0
    val SUBMIT = 1
    val RE_SUBMIT = 2
    /**
     * Chooses what btnSubmit does: SUBMIT validates and uploads, while RE_SUBMIT, set by setStatus
     * for status 2, only reopens the form.
     */
    var submitOption = SUBMIT
    /**
     * Maps upload order to a filepath slot, so uploadPic can find both the file and its category
     * from one index.
     */
    private val posmap = SparseIntArray()
    /**
     * Collects the uploaded affix id and the text fields, and is serialized as the request body in
     * submitIdentity; the same instance is reused across submissions.
     */
    private val param = IdentityParam()
    /**
     * Local path of the chosen or downloaded NPWP image; empty means no image yet, and checkData
     * then blocks submission.
     */
    var npwpPath: String = ""
    var selfKtpPath: String = ""
    /**
     * Upload slots; checkUpload copies npwpPath into slot 0, and empty slots are skipped.
     */
    private val filepath = arrayOf("", "")
    var okHttpUtil: OkHttpUtil = FuseApplication.INS.httpInstance

    /**
     * 失败原因
     */
    var failReason: String = ""

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_npwp_verify
    }

    override fun initViewModel(): VerifyModel {
        return VerifyModel()
    }

    /**
     * helper has to be created before checkIdentity runs, because the detail request is handed
     * this helper.
     */
    override fun initViewObservable() {
        helper = object : RequestUIHelperCompat() {
            override fun onRequestStart() {
                showDialog("")
            }

            override fun onRequestEnd() {
                dismissDialog()
            }
        }
        binding.apply {
            tvTopDes.text = getString(R.string.verification_npwp_new)
            setMustInput(tvNpwpTitle)
            setMustInput(tvInputNpwpTitle)
            setMustInput(tvFullNameTitle)
            setMustInput(tvNpwpNameTitle)
            MyRxView.getInstance().setRxViews(tvUpload) { onUploadClick() }
            // The preview opens full screen only after an image exists, passing the path under the
            // "viewTitle" key.
            MyRxView.getInstance().setRxViews(ImgNpwp) {
                if (npwpPath.isNotEmpty()) {
                    val bundle = Bundle().apply {
                        putString("viewTitle", npwpPath)
                    }
                    val intent = Intent(context, ActivityPhotoview::class.java).apply {
                        putExtras(bundle)
                    }
                    startActivity(intent)
                }
            }
            // In SUBMIT mode the upload chain starts only when checkData passes.
            MyRxView.getInstance().setRxViews(btnSubmit) {
                if (submitOption == SUBMIT) {
                    BuriedPointUtil.getInstance().onClick("20369", "SUBMIT")
                    if (checkData()) {
                        checkUpload()
                    }
                } else {
                    initToSubmit()
                }
            }
            MyRxView.getInstance().setRxViews(tvKtpHelp) { getHelp() }
            MyRxView.getInstance().setRxViews(tvEffectiveDateHint) {
                showMsg(getString(R.string.verification_npwp_update_date_des))
            }
            MyRxView.getInstance().setRxViews(tvTaxDateHint) {
                showMsg(getString(R.string.verification_npwp_update_tax_des))
            }
            edNpwpName.setFilters(arrayOf<InputFilter>(ClassicInput()))
        }
        checkIdentity()
    }

    /**
     * Every check runs even after one fails, so all error labels update in one tap, and true comes
     * back only if every check passes. Example: the KTP flag is "2", an image is chosen and the
     * NPWP has 14 characters, so only tvNpwpErr shows and the result is false.
     */
    private fun checkData(): Boolean {
        var flastAll = true
        val user: AgentDetailBean = AgentDetailBeanInfor.getInstance().getAgentDetailBean()
        // Any value other than "2" shows the dialog and fails validation, but the field checks
        // below still run.
        if (user.ktpVerified != "2") {
            flastAll = false
            val npwpMes = getString(R.string.npwp_hint)
            val ok = getString(R.string.tx_ok1)
            val dialog =
                GeneralFrameDialog.getInstance("", npwpMes, "", ok)
            dialog.show(childFragmentManager, "npwpPath")
        }
        if (npwpPath.isEmpty()) {
            flastAll = false
            binding.tvKtpFotoErr.visibility = View.VISIBLE
        } else {
            binding.tvKtpFotoErr.visibility = View.GONE
        }

        // The NPWP must be exactly 15 characters. Both 14 and 16 show the error.
        if (binding.edNpwp.getTextStr().default().length != 15) {
            flastAll = false
            binding.tvNpwpErr.visibility = View.VISIBLE
        } else {
            binding.tvNpwpErr.visibility = View.GONE
        }
        if (binding.edNpwpName.getTextStr().default().isEmpty()) {
            flastAll = false
            binding.tvNpwpNameErr.visibility = View.VISIBLE
        } else {
            binding.tvNpwpNameErr.visibility = View.GONE
        }

        return flastAll
    }

    /**
     * 进入提交
     */
    private fun initToSubmit() {
        // Shows the form, hides the result panel and puts the button back in SUBMIT mode. The
        // isAdded guard matters because getString needs the fragment to be attached.
        binding.llProcess.setVisibility(View.VISIBLE)
        binding.llResult.setVisibility(View.GONE)
        binding.btnSubmit.setVisibility(View.VISIBLE)
        if (isAdded) {
            binding.btnSubmit.setText(getString(R.string.submit_property))
        }
        submitOption = SUBMIT
        setResubmitData(identityResult)
    }

    /**
     * 检查是否存在身份
     */
    private fun checkIdentity() {
        // Without a stored user no request is sent, and the screen keeps its initial layout.
        val user = SharePrefsUtil.getInstance().user

        if (user != null) {
            val route =
                "/insurance-finance-vs-api/api/fuse/userauth/npwp/detail/" + user.accountId
            okHttpUtil.postTextJSONBody(
                helper,
                route,
                "{}",
                object : OkHttpUtil.OnDownDataCompletedListener {
                    override fun onResponse(url: String?, json: String?) {
                        val response = JSON.parseObject(json, BaseResponse::class.java)
                        // The response is used only for the detail route. A failed response shows
                        // its errorCode as the message.
                        if (url!!.contains("/insurance-finance-vs-api/api/fuse/userauth/npwp/detail/")) {
                            if (response.isSuccess) {
                                run {
                                    // resultObj is a generic parsed object, so it is converted
                                    // into IdentityResult by writing it back to JSON and parsing
                                    // it again.
                                    val result = JSON.parseObject(
                                        JSON.toJSONString(response.resultObj),
                                        IdentityResult::class.java
                                    )
                                    identityResult = result
                                    setData(identityResult)
                                }
                            } else {
                                run {
                                    val failMes = response.errorCode
                                    showMsg(failMes)
                                }
                            }
                        }
                    }

                    override fun onFailure(url: String?, errorMsg: String?) {
                        showMsg(errorMsg!!)
                    }
                })
        }
    }

    /**
     * fullName fills both the full-name and NPWP-name fields. A stored photo URL is loaded into
     * ImgNpwp and saved locally. npwpPath is set only when the load succeeds, and until that
     * callback arrives it keeps its previous value.
     */
    private fun setResubmitData(ir: IdentityResult?) {
        if (ir != null) {
            binding.edFullName.setText(ir.fullName)
            binding.edNpwpName.setText(ir.fullName)
            binding.edNpwp.setText(ir.npwpNo)
            if (TextUtils.isEmpty(ir.npwpPhoto)) {
                npwpPath = ""
            } else {
                val name = FileUtils.getFileName(ir.npwpPhoto)
                SdvTool.showAndSave(
                    Uri.parse(ir.npwpPhoto),
                    GlideSubscriber(
                        binding.ImgNpwp,
                        name,
                        object : GlideSubscriber.onImgLoadListener {
                            override fun onImgLoadSuccess(imgPath: String?) {
                                npwpPath = imgPath ?: ""
                                binding.imgNpwpComplete.visibility = View.VISIBLE
                            }

                            override fun onImgLoadFail(msg: String?) {}
                        })
                )
            }
        }
    }

    /**
     * 根据提交结果设置状态
     */
    private fun setData(result: IdentityResult?) {
        // A null result or status 8 opens the form. Any other status shows the result panel, and a
        // different tracking page id is used only while the fragment is really visible.
        if (result != null) {
            if (8 == result.status) {
                if (reallyVisible) {
                    thisPage = BpPageInfor("10343", "NPWP Verify Identity")
                    pageStart()
                }
                initToSubmit()
                return
            } else {
                if (reallyVisible) {
                    thisPage = BpPageInfor("10338", "NPWP Verify Identity")
                    pageStart()
                }
                binding.llProcess.visibility = View.GONE
                binding.llResult.visibility = View.VISIBLE
                binding.btnSubmit.visibility = View.GONE
                if (result.comments != null) {
                    // Reasons are split on "|", so "blurry|wrong name" becomes "•blurry\n•wrong
                    // name\n".
                    val reasons = result.comments!!.split("\\|".toRegex()).toTypedArray()
                    val sb = StringBuilder()
                    for (i in reasons.indices) {
                        sb.append("•").append(reasons[i]).append("\n")
                    }
                    failReason = sb.toString()
                }
                setStatus(result.status)
                binding.tvName.setText(result.npwdName)
                binding.tvKtpNumber.setText(result.npwpNo)

                GlideHelper.getInstance()
                    .bindImage(binding.identityImgKtpphoto, result.getNpwpPhoto())
                // Dates show only for positive timestamps, so zero leaves the layout's text in
                // place.
                if (result.reviewTime > 0 && binding.tvEffectiveDate != null) {
                    binding.tvEffectiveDate.setText(
                        FormatUtils.getClassicTimeStr(
                            result.reviewTime,
                            context
                        )
                    )
                }
                if (result.tinEffectTime > 0 && binding.tvTaxDate != null) {
                    binding.tvTaxDate.setText(
                        FormatUtils.getClassicTimeStr(
                            result.tinEffectTime,
                            context
                        )
                    )
                }

            }
        } else {
            if (reallyVisible) {
                thisPage = BpPageInfor("10343", "NPWP Verify Identity")
                pageStart()
            }
            initToSubmit()

        }
    }

    /**
     * 选择图片按钮
     */
    private fun onUploadClick() {
        // The picker opens in the NPWP mode. A selected file becomes npwpPath, gets a preview, and
        // is then decoded to check its size.
        val select = SelectOpenFragment.getInstance(OpenType.NPWP.ordinal)
        select.callback = (object : OnSelectCallback {
            override fun onFileSelected(path: String) {
                npwpPath = path
                binding.imgNpwpComplete.visibility = View.VISIBLE
                val file = File(npwpPath)
                Glide.with(requireContext()).load(file).apply(RequestOptions.centerCropTransform()).into(binding.ImgNpwp) // ImageView to set the image on
                //识别图片是否模糊
                val b = BitmapFactory.decodeFile(path)
                // An image under 300 wide or 200 high triggers the dialog. For example, 280×400
                // fails on width. npwpPath stays set either way, so checkData still accepts the
                // image.
                if (b != null && (b.width < 300 || b.height < 200)) {
                    showOcrFailure("image is too blur")
                }
            }
        })
        select.show(childFragmentManager, "select")
    }

    /**
     * 模糊图片
     */
    private fun showOcrFailure(msg: String) {
        // Confirming the dialog reopens the picker so the user can replace the image. Cancelling
        // does nothing.
        val dialog = OcrFailFragment.getInstance(msg)
        dialog.optionListener = (object : GeneralFrameDialog.OnGeneralDialog {
            override fun gdSubmit() {
                //重新上传
                onUploadClick()
            }

            override fun gdCancel() {}
        })
        dialog.show(childFragmentManager, "TAG_OCR_FAIL")
    }

    /**
     * 设置等待
     */
    private fun setPendingData() {
        // Fills the result panel with status 1 from the form's current values and the local image
        // path, without waiting for the server.
        setStatus(1)
        binding.tvName.text = binding.edFullName.getTextStr()
        binding.tvKtpNumber.text =binding.edNpwp.getTextStr()
        GlideHelper.getInstance().bindImage(binding.identityImgKtpphoto, npwpPath)
    }

    /**
     * 状态判断设置
     */
    private fun setStatus(status: Int) {
        // Only runs while the fragment is attached, since getString and requireContext need a
        // context. Statuses other than 1, 2 and 3 leave the panel unchanged.
        if (isAdded) {
            when (status) {
                1 -> {
                    binding.llResubmit.visibility = View.GONE
                    binding.imgIdentityIcon.setImageResource(R.mipmap.icon_verify_result_pending)
                    binding.tvIdentityStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_identity_pending
                        )
                    )
                    binding.tvIdentityStatus.setText(getString(R.string.identity_status_pending))
                    binding.tvResubHint.setText(
                        getString(
                            R.string.verification_pending_des,
                            getString(R.string.verification_tab_npwp)
                        )
                    )
                }
                // A rejection brings the button back in RE_SUBMIT mode and shows failReason, so
                // setData must build that text first.
                2 -> {
                    binding.btnSubmit.visibility = View.VISIBLE
                    binding.btnSubmit.setText(getString(R.string.verification_resubmit))
                    submitOption = RE_SUBMIT
                    binding.llResubmit.visibility = View.VISIBLE
                    binding.tvFailureReason.text = failReason
                    binding.imgIdentityIcon.setImageResource(R.mipmap.icon_verify_result_reject)
                    binding.tvIdentityStatus.setText(getString(R.string.claim_Rejected))
                    binding.tvResubHint.setText(
                        getString(
                            R.string.verification_reject_des,
                            getString(R.string.verification_tab_npwp)
                        )
                    )
                }

                3 -> {
                    binding.llResubmit.visibility = View.GONE
                    binding.imgIdentityIcon.setImageResource(R.mipmap.icon_verify_result_approved)
                    binding.tvIdentityStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_approved
                        )
                    )
                    binding.tvIdentityStatus.setText(getString(R.string.with_approve))
                    binding.tvResubHint.setText(
                        getString(
                            R.string.verification_approved_des,
                            getString(R.string.verification_tab_npwp)
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * 检查上传
     */
    private fun checkUpload() {
        // Rebuilds the upload queue from scratch on each submit. Example: filepath is [path, ""],
        // so posmap becomes {0→0} and sum becomes 1. sum is then lowered to 0 and uploadPic(0)
        // starts. With no images, the form is submitted directly.
        sum = 0
        posmap.clear()
        filepath[0] = npwpPath

        for (i in filepath.indices) {
            if (filepath[i].isNotEmpty()) {
                posmap.put(sum, i)
                sum++
            }
        }

        if (sum > 0) {
            sum--
            uploadPic(sum)
        } else {
            submitIdentity()
        }
    }

    /**
     * 提交
     */
    private fun submitIdentity() {
        //埋点
        val user = AgentDetailBeanInfor.getInstance().getAgentDetailBean()
        // Analytics payload sent to Dart under "MoengageEvent". A gender of 1 maps to "Male" and
        // every other value to "Female".
        val map: MutableMap<String, Any> = HashMap()
        map["partner_id"] = user.partnerId
        map["timestamp"] = ""
        map["partner_type"] = user.agent_type_name
        map["gender"] = if (user.gender == 1) "Male" else "Female"
        FlutterBoostHelper.callDartMethod("MoengageEvent", "NPWP Verification Submission", map)

        val users = SharePrefsUtil.getInstance().user
        // Text fields are copied into param here. The affix id was already set by the upload
        // chain.
        param.setFullName(binding.edFullName.getTextStr())
        param.setNpwdNo(binding.edNpwp.getTextStr())
        param.setNpwpName(binding.edNpwpName.getTextStr())

        if (users != null) {
            val authUrl = "/insurance-finance-vs-api/api/fuse/userauth/npwp/auth/" + users.accountId
            okHttpUtil.postTextJSONBody(
                helper,
                authUrl,
                JSON.toJSONString(param),
                object : OkHttpUtil.OnDownDataCompletedListener {
                    override fun onResponse(url: String?, json: String?) {
                        val response = JSON.parseObject(json, BaseResponse::class.java)
                        // On success the record is fetched again, which switches the screen to the
                        // result panel, and the view model is told to move to the next step.
                        if (response.isSuccess) {
                            run {
                                checkIdentity()
                                viewModel.liveData.postValue(
                                    VerifyEvent(
                                        VerifyAction.UPDATE_AND_MOVE_TO_NEXT,
                                        2,
                                        1
                                    )
                                )
                            }
                        } else {
                            run {
                                val failMes = response.errorCode
                                // A server rejection opens a dialog that offers help instead of a
                                // plain toast.
                                showKtpFailDialog(failMes)
                            }
                        }
                    }

                    override fun onFailure(url: String?, errorMsg: String?) {
                        showMsg(errorMsg!!)
                    }
                })
        }
    }


    /**
     * which is a posmap key. The slot it maps to supplies both the file and its category, and the
     * file is sent as the "files" part with an empty affixId.
     */
    private fun uploadPic(which: Int) {
        val fileC = File(filepath[posmap.get(which)])
        val files = arrayOf<File>(fileC)

        val map = HashMap<String, String>()
        map["affixId"] = ""
        map["fileCategory"] = getFileCategory(posmap.get(which))
        val uploadUrl =
            "/insurance-finance-vs-api/api/fuse/file/oper/file/upload"
        okHttpUtil.postFileUpload(
            helper,
            uploadUrl,
            map,
            "files",
            files,
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String?, json: String?) {
                    val response = JSON.parseObject(json!!, BaseResponse::class.java)
                    if (response.isSuccess) {
                        run {
                            val obj = JSON.parseObject(
                                JSON.toJSONString(response.resultObj),
                                FileUploadResultObj::class.java
                            )
                            // If the result cannot be parsed, the chain simply stops with no
                            // message.
                            if (obj != null) {
                                // sum still equals which at this point, so slot 0 means this
                                // upload was the NPWP photo and its affix id goes into param.
                                if (posmap.get(sum) == 0) {
                                    param.setNpwpAffixId(obj.affixId)
                                }

                                // The chain walks down through posmap. A -1 means every file is
                                // uploaded and the form is posted. A failed upload stops the
                                // chain, and the next submit resets sum.
                                sum--
                                if (sum >= 0) {
                                    uploadPic(sum)
                                } else {
                                    submitIdentity()
                                }
                            }
                        }
                    } else {
                        run {
                            val failMes = response.errorCode
                            showMsg(failMes)
                        }
                    }
                }

                override fun onFailure(url: String?, errorMsg: String?) {
                    showMsg(errorMsg!!)
                }
            })
    }


    /**
     * Opens the web help page at the H5 base plus the help path, with the request language as a
     * query parameter.
     */
    private fun getHelp() {
        val bd = Bundle()
        val h5Url = OkHttpUtil.getH5Head()
        bd.putString("viewTitle", getString(R.string.service_title))
        bd.putString(
            "loadUrl",
            h5Url + "/html/help/help.html?language=" + FuseApplication.INS.getLanguageForRequest(
                context
            )
        )
        bd.putString("tag", "finish")
        bd.putString("tag_login", FuseApplication.INS.getCurrentLanguage(context))
        StartPageInfor.getInstance().setType("page_help")
        val intent = Intent(context, ActivityPayResultWeb::class.java)
        intent.putExtras(bd)
        startActivity(intent)
    }

    /**
     * The OK button closes the dialog and opens the help page. No handler is attached to the "try
     * again" button here.
     */
    private fun showKtpFailDialog(msg: String) {
        val gmDialog =
            GeneralMsgDialog(childFragmentManager, true)
        gmDialog.setMsg(msg)
        gmDialog.setOkTextAllCaps(getString(R.string.identity_str_gethelp))
        gmDialog.setCancelTextAllCaps(getString(R.string.identity_str_tryagain))
        gmDialog.setTitie("")
        gmDialog.setOkButtonOnClickListener(View.OnClickListener {
            gmDialog.dismiss()
            getHelp()
        })
    }

    /**
     * Slots 0 and 2 map to "npwpPhoto" and slot 1 to "selfieKtpPhoto". Any other slot returns an
     * empty category.
     */
    private fun getFileCategory(pos: Int): String {
        when (pos) {
            0 -> return "npwpPhoto"
            1 -> return "selfieKtpPhoto"
            2 -> return "npwpPhoto"
        }
        return ""
    }

    /**
     * Returns a page with an empty id by default. setData replaces thisPage with a specific id
     * before pageStart.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
