/*
 * Drives the KTP identity step of a verification flow: a form with a KTP photo, an optional
 * selfie-with-KTP photo, the name, the KTP number, place and date of birth, and a face-liveness
 * check, or a result panel once a record exists. On start it loads any existing KTP record to
 * choose between the form and the result panel, and it loads how many OCR calls remain. Submitting
 * runs a chain of callbacks: validate, confirm, optional OCR upload, KTP-number existence check,
 * photo uploads one at a time, then the final auth request. The fields param, posmap, sum and
 * filepath carry state across these asynchronous steps, so each step must finish before the next
 * one begins.
 */
package com.torbevan.fusepro.verify.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.InputFilter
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
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.GlideHelper
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.DateSelector
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.FragmentKtpVerifyBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.mvvm.getTextStr
import com.example.ktbaselibrary.mvvm.setMustInput
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.TakePhotosFragment
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.carstep.entity.IdentityParam
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb
import com.torbevan.fusepro.common.activity.ActivityPhotoview
import com.torbevan.fusepro.common.entity.IdentityResult
import com.torbevan.fusepro.common.json.PopUpAgentInfor
import com.torbevan.fusepro.faceIdentity.PoseDetectActivityTwo
import com.torbevan.fusepro.flutter.FlutterBoostHelper
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.verify.entity.KTPOCRResult
import com.torbevan.fusepro.verify.entity.LivenessCountResult
import com.torbevan.fusepro.verify.entity.LivenessScoreResult
import com.torbevan.fusepro.verify.entity.LivenessTokenResult
import com.torbevan.fusepro.verify.entity.VerifyAction
import com.torbevan.fusepro.verify.entity.VerifyEvent
import com.torbevan.fusepro.verify.model.VerifyModel
import com.torbevan.fusepro.widget.GeneralMsgDialog
import java.io.File

/**
 * Fragment bound to FragmentKtpVerifyBinding and VerifyModel. After a successful submission it
 * reports progress to the surrounding screen through viewModel.liveData.
 */
class FragmentVerifyKtp : BaseFragment<FragmentKtpVerifyBinding, VerifyModel>() {

    /**
     * Set in initViewObservable before any request goes out, because every postTextJSONBody and
     * postFileUpload call passes it to show and dismiss the loading dialog.
     */
    lateinit var helper: RequestUIHelper
    /**
     * Last record loaded by checkIdentity. initToSubmit uses it to prefill the form when the user
     * resubmits.
     */
    var identityResult: IdentityResult? = null
    /**
     * SUBMIT and RE_SUBMIT are the two modes of btnSubmit. setStatus(2) switches to RE_SUBMIT and
     * initToSubmit switches back.
     */
    val SUBMIT = 1
    val RE_SUBMIT = 2
    var submitOption = SUBMIT
    /**
     * Upload cursor. checkUpload sets it to the index of the last file to send, and each
     * successful upload lowers it by one until it reaches -1.
     */
    private var sum = 0
    /**
     * Maps the upload order (0..count-1) to a filepath slot, so empty paths are skipped without
     * leaving gaps.
     */
    private val posmap = SparseIntArray()
    private val param = IdentityParam()
    /**
     * Local path of the chosen KTP image. An empty value means no image, which checkData rejects.
     */
    var ktpPath = ""
    var selfKtpPath = ""
    var livenessPath = ""
    /**
     * Liveness outcome: 1 means passed and 2 means failed. The starting value 3 matches neither
     * branch in setLivenessViewStatus, so the view stays unchanged until a result arrives.
     */
    var faceRecognition = 3
    /**
     * Remaining liveness attempts, shown in tvAttempts. It is filled from getLivenessCount in
     * onlyCheck mode and lowered by a result with request code 99.
     */
    var maxAttempts = 0
    /**
     * Slot 0 holds the KTP photo and slot 1 the liveness file. The slot index also picks the
     * upload category in getFileCategory.
     */
    private val filepath: Array<String> = arrayOf("", "")
    var hasLivenessFinish = false
    var okHttpUtil: OkHttpUtil = OkHttpUtilProvider()
    var failReason = ""
    /**
     * Set when the no-attempts-left state arrives while the page is not visible, so onVisible can
     * show the dialog later.
     */
    var needShowMax = false
    var ocrName: String? = ""
    var ocrKTP: String? = ""
    /**
     * Counts rejected KTP images. Once it reaches ocrMaxCount, confirming skips the OCR step.
     */
    var ocrErrorTimes = 0
    private var hasRequestedLicense = false
    /**
     * Remaining OCR calls reported by the server. It stays 0 until getOcrCount answers, so OCR is
     * skipped before then.
     */
    var ocrMaxCount = 0

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_ktp_verify
    }


    override fun initViewModel(): VerifyModel {
        return VerifyModel()
    }

    /**
     * Wires all click handlers, marks the required fields, then starts the two initial requests.
     * helper is assigned first because both requests depend on it.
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
        var agentInfor = AgentDetailBeanInfor.getInstance().agentDetailBean
        // Picks the header text for the agent: the dealership text first, then the corporate text
        // when personType is 2, otherwise the general text.
        binding.tvTopDes.text = when {
            agentInfor.isDealershipType -> getString(
                R.string.verification_ktp_top_dealership,
                getString(R.string.verification_tab_ktp)
            )
            agentInfor.personType == 2 -> getString(
                R.string.verification_ktp_top_corporate,
                getString(R.string.verification_tab_ktp)
            )
            else -> getString(
                R.string.verification_ktp_top,
                getString(R.string.verification_tab_ktp)
            )
        }

        setMustInput(this, binding.tvKtpTitle)
        setMustInput(this, binding.tvSelfKtpTitle)
        setMustInput(this, binding.tvFullNameTitle)
        setMustInput(this, binding.tvInputKtpTitle)
        setMustInput(this, binding.tvFaceTitle)
        setMustInput(this, binding.tvPobTitle)
        setMustInput(this, binding.tvDobTitle)

        MyRxView.getInstance().setRxViews(binding.tvUpload) {
            onKtpUploadClick()
        }

        // Tapping either preview opens a full-screen viewer for the local file, but only once a
        // path has been chosen.
        MyRxView.getInstance().setRxViews(binding.ImgKtp) {
            if (ktpPath.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("viewTitle", ktpPath)
                val intent = Intent(context, ActivityPhotoview::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        MyRxView.getInstance().setRxViews(binding.ImgSelfKtp) {
            if (selfKtpPath.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("viewTitle", selfKtpPath)
                val intent = Intent(context, ActivityPhotoview::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        // Mode 1 of TakePhotosFragment is used for the selfie-with-KTP image. The listener
        // receives the fragment so it can store selfKtpPath.
        MyRxView.getInstance().setRxViews(binding.tvUploadSelf) {
            val takePhotoFragmentDialog = TakePhotosFragment.getInstance(1)
            takePhotoFragmentDialog.obtainPictureAddress = SelfKtpPictureListener(this)

            takePhotoFragmentDialog.show(childFragmentManager, "ktp")
        }

        MyRxView.getInstance().setRxViews(binding.tvStart) {
            showSelfieDialog()
        }
        MyRxView.getInstance().setRxViews(binding.tvUploadSelfie) {
            showSelfieDialog()
        }

        MyRxView.getInstance().setRxViews(binding.tvKtpHelp) {
            getHelp()
        }

        // Creates a DateSelector that writes into tvDob. DobSelectListener receives the confirmed
        // date.
        MyRxView.getInstance().setRxViews(binding.llDob) {
            val dateSelector = DateSelector(context, binding.tvDob, -1, true, false)
            dateSelector.setOkClickListener(DobSelectListener(this))
        }

        // In SUBMIT mode it logs a tracking click and opens the confirmation only when checkData
        // passes. In RE_SUBMIT mode it returns the user to the form instead of sending anything.
        MyRxView.getInstance().setRxViews(binding.btnSubmit) {
            if (submitOption == SUBMIT) {
                BuriedPointUtil.getInstance().onClick("20368", "SUBMIT")
                if (checkData()) {
                    showConfirmDialog()
                }
            } else {
                initToSubmit()
            }
        }
        binding.edPob.filters = arrayOf<InputFilter>(ClassicInput())
        binding.edFullName.filters = arrayOf<InputFilter>(ClassicInput())
        // Both requests run in parallel. The order of their answers does not matter, since each
        // one writes to separate state.
        checkIdentity()
        getOcrCount()
    }


    /**
     * Lets the user pick a KTP image, previews it, and rejects images that are too small before
     * OCR ever sees them.
     */
    private fun onKtpUploadClick() {
        val selectOpenFragment = SelectOpenFragment.getInstance(OpenType.KTP.ordinal)
        selectOpenFragment.callback = (object : OnSelectCallback {
            override fun onFileSelected(path: String) {
                ktpPath = path
                binding.imgKtpComplete.visibility = View.VISIBLE
                val fileD = File(ktpPath)
                Glide.with(requireContext())
                    .load(fileD)
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.ImgKtp)
                // inJustDecodeBounds fills outWidth and outHeight without allocating the bitmap,
                // so the size check costs almost nothing. For example, a 280x400 image fails
                // because its width is below 300, while a 300x200 image passes.
                val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(path, opts)
                if (opts.outWidth < 300 || opts.outHeight < 200) {
                    // showOcrFailure also raises ocrErrorTimes, so repeated small images move the
                    // flow toward skipping OCR.
                    showOcrFailure("image is too blur")
                }

            }
        })
        selectOpenFragment.show(childFragmentManager, "select")
    }

    /**
     * Shows the typed values for a final check. Confirming starts the submission chain.
     */
    private fun showConfirmDialog() {
        val dialog = ConfirmKTPDialog.getInstance(
            binding.edFullName.getTextStr().default(),
            binding.edKtp.getTextStr().default(),
            binding.edPob.getTextStr().default(),
            binding.tvDob.getTextStr().default()
        )
        dialog.setOptionListener(object : GeneralFrameDialog.OnGeneralDialog {
            override fun gdSubmit() {
                // Example: with ocrMaxCount 3 and ocrErrorTimes 1, the KTP photo goes through OCR
                // first. With ocrErrorTimes 3, or with ocrMaxCount still 0, it goes straight to
                // the number check. Both paths end in checkKtpNumber.
                if (ocrErrorTimes < ocrMaxCount) {
                    ocrKTP(File(ktpPath))
                } else {
                    checkKtpNumber(binding.edKtp.getTextStr().default())
                }
            }

            override fun gdCancel() {
            }

        })
        dialog.show(childFragmentManager, "confirm")
    }

    /**
     * Fetches a liveness license and stores it in shared preferences before continuing to
     * checkAndGoLiveness. A response without a "license" key stops the flow silently.
     */
    private fun getLivenessLicense() {
        okHttpUtil.postTextJSONBody(
            helper,
            "/insurance-finance-vs-api/api/fuse/advance/get/licence",
            "{}",
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String, json: String) {

                    val type = object : TypeToken<BaseResponse<Map<String, String>>>() {}.type
                    val gson = Gson()
                    val result: BaseResponse<Map<String, String>> = gson.fromJson(json, type)
                    // This is marked on any parsed response, even when no license came back.
                    hasRequestedLicense = true
                    if ((result.resultObj as Map<*, *>).containsKey("license")) {
                        SharePrefsUtil.getInstance().saveLicense((result.resultObj["license"] as String?).default())
                        checkAndGoLiveness()
                    }
                }

                override fun onFailure(url: String, errorMsg: String) {

                }
            })
    }

    /**
     * Only successful results are handled. Cancelled or failed activities leave all state
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 65 is the request code used by showSelfieDialog. The liveness activity returns
                // the captured file path, which marks liveness as passed.
                65 -> {
                    livenessPath = data?.getStringExtra("IntentKeyFilePath")
                        .default()
                    faceRecognition = 1
                    setLivenessViewStatus(faceRecognition)
                }
                // Each result with this code uses up one attempt. The guard keeps the count from
                // going below 0.
                99 -> {
                    if (maxAttempts > 0) {
                        maxAttempts -= 1
                    }
                }
            }
        }
    }

    /**
     * Applies the liveness outcome to the face section. It always refreshes the attempts text
     * first, so the count is current even when the status matches no branch.
     */
    private fun setLivenessViewStatus(status: Int) {

        if (binding.tvAttempts != null) {
            binding.tvAttempts.text = getString(R.string.verification_face_attemp, maxAttempts)
        }
        when (status) {
            1 -> {
                //success
                hasLivenessFinish = true
                binding.btnSubmit.isEnabled = true
                binding.imgFaceComplete.visibility = View.VISIBLE
                binding.imgFaceComplete.setImageResource(R.mipmap.icon_complete)
                binding.tvStart.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_liveness_success
                    )
                )
                binding.tvStart.text = getString(R.string.verification_liveness_success)
                binding.tvStart.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_green2
                    )
                )
            }
            // While attempts remain, the user may retry. Once none remain, the liveness button is
            // locked, the selfie-with-KTP upload becomes the fallback (which checkData then
            // requires), and Submit is enabled.
            2 -> {
                if (maxAttempts > 0) {
                    binding.tvStart.isEnabled = true
                } else {
                    binding.btnSubmit.isEnabled = true
                    binding.tvStart.isEnabled = false
                    binding.tvUploadSelfie.isEnabled = true
                    binding.imgFaceComplete.visibility = View.GONE
                    binding.ImgFace.setImageResource(R.mipmap.icon_face_pending)
                    binding.tvStart.setBackground(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.shape_liveness_pending
                        )
                    )
                    binding.tvStart.text = getString(R.string.verification_liveness_pending)
                    binding.tvStart.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_identity_pending
                        )
                    )
                }
            }
        }
    }

    /**
     * Checks every required input and shows or hides each error view. It does not stop at the
     * first failure, so all errors appear at once.
     */
    private fun checkData(): Boolean {
        var isAllOk = true
        if (ktpPath.isEmpty()) {
            binding.tvKtpFotoErr.visibility = View.VISIBLE
            isAllOk = false
        } else {
            binding.tvKtpFotoErr.visibility = View.GONE
        }
        // The selfie-with-KTP photo is required only while its upload button is enabled.
        if (binding.tvUploadSelfie.isEnabled) {
            if (selfKtpPath.isEmpty()) {
                binding.tvSelfieFotoErr.visibility = View.VISIBLE
                isAllOk = false
            } else {
                binding.tvSelfieFotoErr.visibility = View.GONE
            }
        }

        if (binding.edFullName.getTextStr().default().isEmpty()) {
            binding.tvFullNameErr.visibility = View.VISIBLE
            isAllOk = false
        } else {
            binding.tvFullNameErr.visibility = View.GONE
        }

        // The format rule for the KTP number lives in TextUtil.compileKtp.
        if (!TextUtil.compileKtp(binding.edKtp.getTextStr().default())) {
            binding.tvKtpErr.visibility = View.VISIBLE
            isAllOk = false
        } else {
            binding.tvKtpErr.visibility = View.GONE
        }
        // Birth date is checked only when birth place is filled, so at most one of these two
        // toasts shows per attempt.
        if (binding.edPob.getTextStr().default().isEmpty()) {
            val msg =
                getString(R.string.hint_common_hint, getString(R.string.verification_pob))
            showMsg(msg)
            isAllOk = false
        } else {
            if (binding.tvDob.getTextStr().default().isEmpty()) {
                val msg =
                    getString(R.string.hint_common_hint, getString(R.string.verification_dob))
                showMsg(msg)
                isAllOk = false
            }
        }

        // A liveness result is required in every case. livenessPath is set only by a successful
        // result with request code 65.
        if (livenessPath.isEmpty()) {
            binding.tvFaceErr.visibility = View.VISIBLE
            isAllOk = false
        } else {
            binding.tvFaceErr.visibility = View.GONE
        }
        return isAllOk
    }

    /**
     * Shows the input form again and resets the button to plain Submit. The isAdded guard avoids
     * getString on a detached fragment, since this can run from a network callback.
     */
    private fun initToSubmit() {
        binding.llProcess.visibility = View.VISIBLE
        binding.llResult.visibility = View.GONE
        binding.btnSubmit.visibility = View.VISIBLE
        if (isAdded) {
            binding.btnSubmit.text = getString(R.string.submit_property)
        }
        submitOption = SUBMIT
        setResubmitData(identityResult)
    }

    /**
     * Loads the stored KTP record for the logged-in account and renders it through setData. When
     * no user is stored, nothing is requested and the page stays in its initial layout.
     */
    private fun checkIdentity() {
        val user = SharePrefsUtil.getInstance().user
        if (user != null) {
            val url = "/insurance-finance-vs-api/api/fuse/userauth/ktp/detail/" + user.accountId
            okHttpUtil.postTextJSONBody(
                helper,
                url,
                "{}",
                object : OkHttpUtil.OnDownDataCompletedListener {
                    override fun onResponse(url: String, json: String) {
                        val result: BaseResponse<*> =
                            JSON.parseObject(json, BaseResponse::class.java)
                        // Only answers from the detail endpoint are handled here.
                        if (url.contains("/insurance-finance-vs-api/api/fuse/userauth/ktp/detail/")) {
                            if (result.isSuccess) {
                                // resultObj arrives as a generic object, so it is serialised back
                                // to JSON and parsed again to get a typed IdentityResult.
                                identityResult = JSON.parseObject(
                                    JSON.toJSONString(result.resultObj),
                                    IdentityResult::class.java
                                )
                                setData(identityResult)
                            } else {
                                val message = result.errorCode
                                showMsg(message)
                            }
                        }
                    }

                    override fun onFailure(url: String, errorMsg: String) {
                        showMsg(errorMsg)
                    }

                })
        }
    }

    /**
     * set resubmit data
     */
    private fun setResubmitData(ir: IdentityResult?) {
        // Only the name and KTP number carry over. Both photo paths are cleared, so the user must
        // choose new images before checkData passes.
        if (ir != null) {
            binding.edFullName.setText(ir.fullName)
            binding.edKtp.setText(ir.ktpNo)
            ktpPath = ""
            selfKtpPath = ""
        }
    }

    /**
     * set result data
     */

    private fun setData(result: IdentityResult?) {
        // Status 8 and a missing record both open the form. Any other status opens the result
        // panel. Each case records a different page id for tracking, but only while the page is
        // really visible.
        if (result != null) {
            if (result.status == 8) {
                if (reallyVisible) {
                    thisPage = BpPageInfor("10342", "KTP Verify Identity")
                    pageStart()
                }
                initToSubmit()
                return
            } else {
                if (reallyVisible) {
                    thisPage = BpPageInfor("10337", "KTP Verify Identity")
                    pageStart()
                }
                binding.llProcess.visibility = View.GONE
                binding.llResult.visibility = View.VISIBLE
                binding.btnSubmit.visibility = View.GONE
            }
            // Joins the '|'-separated reasons as bullet lines. For example, "blurry|expired"
            // becomes "•blurry\n•expired\n". This must run before setStatus, which copies
            // failReason into the view for status 2.
            val comments = result.comments
            if (comments != null) {
                val reason = comments.split("\\|".toRegex()).toTypedArray()
                val sb = StringBuilder()
                for (r in reason.indices) {
                    sb.append("•").append(reason[r]).append("\n")
                }
                failReason = sb.toString()
            }
            setStatus(result.status)
            binding.tvName.text = result.fullName
            binding.tvKtpNumber.text = result.ktpNo
            GlideHelper.getInstance()
                .bindImage(binding.identityImgKtpphoto, result.ktpPhoto)
            // The selfie row appears only when the record has a selfie photo. Otherwise it keeps
            // its layout default.
            if (result.selfieKtpPhoto.default().isNotEmpty()) {

                binding.llSelfInfo.visibility = View.VISIBLE
                GlideHelper.getInstance()
                    .bindImage(binding.identityImgSelfKtpphoto, result.selfieKtpPhoto)
            }
        } else {
            if (reallyVisible) {
                thisPage = BpPageInfor("10342", "KTP Verify Identity")
                pageStart()
            }
            initToSubmit()

        }
    }

    /**
     * set pending data
     */
    private fun setPendingData() {
        // Fills the result panel right after a submission, using the local inputs instead of
        // server data, and always shows the pending state.
        setStatus(1)
        binding.tvName.text = binding.edFullName.getTextStr()
        binding.tvKtpNumber.text = binding.edKtp.getTextStr()
        GlideHelper.getInstance().bindImage(binding.identityImgKtpphoto, ktpPath)
        // The local selfie-with-KTP image is shown only when it exists and no liveness affix id is
        // set on param.
        if (selfKtpPath.isNotEmpty() && param.livenessAffixId.isNullOrEmpty()) {
            binding.llSelfInfo.visibility = View.VISIBLE
            GlideHelper.getInstance().bindImage(binding.identityImgSelfKtpphoto, selfKtpPath)
        } else {
            binding.llSelfInfo.visibility = View.GONE
        }
    }


    /**
     * Maps the status codes 1 (pending), 2 (rejected) and 3 (approved) to the icon, colour and
     * texts. Other values change nothing. It returns early when detached, because callers run from
     * network callbacks.
     */
    private fun setStatus(status: Int) {
        if (!isAdded) return
        when (status) {
            1 -> {
                //pending
                binding.llResubmit.visibility = View.GONE
                binding.imgIdentityIcon.setImageResource(R.mipmap.icon_verify_result_pending)
                binding.tvIdentityStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_identity_pending
                    )
                )
                binding.tvIdentityStatus.text = getString(R.string.identity_status_pending)
                binding.tvResubHint.text = getString(
                    R.string.verification_pending_des,
                    getString(R.string.verification_tab_ktp)
                )
            }
            // Rejection turns the hidden Submit button into Resubmit, and RE_SUBMIT routes its
            // next click to initToSubmit.
            2 -> {
                //reject
                binding.btnSubmit.visibility = View.VISIBLE
                binding.btnSubmit.isEnabled = true
                binding.btnSubmit.text = getString(R.string.verification_resubmit)
                submitOption = RE_SUBMIT
                binding.llResubmit.visibility = View.VISIBLE
                binding.tvFailureReason.text = failReason
                binding.imgIdentityIcon.setImageResource(R.mipmap.icon_verify_result_reject)
                binding.tvIdentityStatus.text = getString(R.string.claim_Rejected)
                binding.tvResubHint.text = getString(
                    R.string.verification_reject_des,
                    getString(R.string.verification_tab_ktp)
                )
            }
            3 -> {
                //approve
                binding.llResubmit.visibility = View.GONE
                binding.imgIdentityIcon.setImageResource(R.mipmap.icon_verify_result_approved)
                binding.tvIdentityStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_approved
                    )
                )
                binding.tvIdentityStatus.text = getString(R.string.with_approve)
                binding.tvResubHint.text = getString(
                    R.string.verification_approved_des,
                    getString(R.string.verification_tab_ktp)
                )
            }
        }
    }

    /**
     * 校验ktp 是否存在
     */
    private fun checkKtpNumber(ktp: String) {
        // A successful answer means the number may be used and the photo uploads begin. A failure
        // answer passes its errorCode to showKtpFailDialog.
        okHttpUtil.postTextJSONBody(
            helper,
            "/insurance-finance-vs-api/api/fuse/userauth/ktp/exist/$ktp",
            "{}",
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String, json: String) {

                    val result: BaseResponse<*>? =
                        JSON.parseObject(json, BaseResponse::class.java)
                    if (result != null) {
                        if (result.isSuccess) {
                            checkUpload()
                        } else {
                            val message = result.errorCode
                            showKtpFailDialog(message)
                        }
                    }
                }

                override fun onFailure(url: String, errorMsg: String) {
                    showMsg(errorMsg)
                }

            })
    }

    /**
     * Builds the upload queue from the non-empty paths. Example: with both paths set, posmap
     * becomes {0→0, 1→1} and sum goes to 1, so the liveness file is uploaded first, then the KTP
     * photo, then submitIdentity runs. With only ktpPath set, sum is 0 and a single upload
     * precedes the submit.
     */
    private fun checkUpload() {
        sum = 0
        posmap.clear()
        filepath[0] = ktpPath
        filepath[1] = livenessPath
        for (i in filepath.indices) {
            if (filepath[i].isNotEmpty()) {
                posmap.put(sum, i)
                sum++
            }
        }
        if (sum > 0) {
            // Turns the count into the index of the last queued file. Uploads run from that index
            // down to 0.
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
        // Sends the analytics event first, then copies the form into param, which already holds
        // any affix ids and OCR fields from earlier steps. The auth request is sent only when a
        // user is stored.
        val agent = AgentDetailBeanInfor.getInstance().agentDetailBean
        val map = HashMap<String, Any>()
        map["partner_id"] = agent.partnerId
        map["timestamp"] = ""
        map["partner_type"] = agent.agent_type_name
        binding.tvDob.getTextStr()?.let {
            map["birthday"] = it
        }
        // Any gender code other than 1 is reported as "Female".
        map["gender"] = if (agent.gender == 1) "Male" else "Female"
        FlutterBoostHelper.callDartMethod("MoengageEvent", "KTP Verification Submission", map)
        val user = SharePrefsUtil.getInstance().user
        param.fullName = binding.edFullName.getTextStr()
        param.ktpNo = binding.edKtp.getTextStr()
        param.faceRecognition = faceRecognition
        param.birthday = binding.tvDob.getTextStr()
        param.birthPlace = binding.edPob.getTextStr()
        if (user != null) {
            okHttpUtil.postTextJSONBody(
                helper,
                "/insurance-finance-vs-api/api/fuse/userauth/ktp/auth/v3/" + user.accountId,
                JSON.toJSONString(param),
                object : OkHttpUtil.OnDownDataCompletedListener {
                    override fun onResponse(url: String, json: String) {
                        val map = JSON.parseObject(json, BaseResponse::class.java)
                        // On success it clears the KTP pop-up flag for the agent, switches to the
                        // pending result panel, and posts UPDATE_AND_MOVE_TO_NEXT so the host can
                        // move to the next step.
                        if (map.isSuccess) {

                            val popUpInfor = PopUpAgentInfor.getInstance().agentDetailBean
                            popUpInfor.popupKtpAuthentication = 0
                            PopUpAgentInfor.getInstance().agentDetailBean=popUpInfor
                            binding.llProcess.visibility = View.GONE
                            binding.btnSubmit.visibility = View.GONE
                            binding.llResult.visibility = View.VISIBLE
                            setPendingData()
                            viewModel.liveData.postValue(
                                VerifyEvent(
                                    VerifyAction.UPDATE_AND_MOVE_TO_NEXT,
                                    1,
                                    1
                                )
                            )
                        } else {
                            val message = map.errorCode
                            showMsg(message)
                        }
                    }

                    override fun onFailure(url: String, errorMsg: String) {
                        showMsg(errorMsg)
                    }

                })
        }
    }

    /**
     * Asks the server for the outcome of a liveness session. A failure answer, a network failure
     * and a negative result all set faceRecognition to 2. Only a positive faceRecognition flag
     * sets 1.
     */
    private fun getLivenessResult(livenessid: String) {
        val user = SharePrefsUtil.getInstance().user
        val map = HashMap<String, Any>()
        map["livenessId"] = livenessid
        if (user != null) {
            okHttpUtil.postTextJSONBody(
                helper,
                "/insurance-finance-vs-api/api/fuse/advance/get/detection/result",
                JSON.toJSONString(map),
                object : OkHttpUtil.OnDownDataCompletedListener {
                    override fun onResponse(url: String, json: String) {

                        val type =
                            object : TypeToken<BaseResponse<LivenessScoreResult>>() {}.type
                        val gson = Gson()
                        val result: BaseResponse<LivenessScoreResult> = gson.fromJson(json, type)
                        if (result.isSuccess) {
                            if (result.resultObj.faceRecognition) {
                                faceRecognition = 1
                            } else {
                                faceRecognition = 2
                            }
                        } else {
                            val message = result.errorCode
                            showMsg(message)
                            faceRecognition = 2
                        }
                        setLivenessViewStatus(faceRecognition)
                    }

                    override fun onFailure(url: String, errorMsg: String) {
                        showMsg(errorMsg)
                        faceRecognition = 2
                        setLivenessViewStatus(faceRecognition)
                    }

                })
        }
    }

    /**
     * Asks how many liveness calls remain (type 2). With none left, it shows the limit dialog, or
     * defers it to onVisible while the page is hidden. Otherwise it either continues to liveness,
     * or with onlyCheck only records and displays the remaining count.
     */
    private fun getLivenessCount(onlyCheck: Boolean = false) {
        val map = HashMap<String, Any>()
        map["type"] = 2
        okHttpUtil.postTextJSONBody(
            helper,
            "/insurance-finance-vs-api/api/fuse/identifal/get/call/count",
            JSON.toJSONString(map),
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String, json: String) {
                    try {
                        val type =
                            object : TypeToken<BaseResponse<LivenessCountResult>>() {}.type
                        val gson = Gson()
                        val result: BaseResponse<LivenessCountResult> = gson.fromJson(json, type)
                        if (result.isSuccess) {
                            // A null canCallApi does not block here. Only an explicit false or a
                            // count of 0 counts as exhausted.
                            if (result.resultObj.canCallApi == false || result.resultObj.canCallAPiCount == 0) {
                                if (reallyVisible) {
                                    showMaxFailNumDialog()
                                } else {
                                    needShowMax = true
                                }
                            } else if (!onlyCheck) {
                                checkAndGoLiveness()
                            } else {
                                maxAttempts = result.resultObj.canCallAPiCount.default()
                                if (maxAttempts > 0) {
                                    // While attempts remain, any earlier selfie-with-KTP path is
                                    // dropped, because liveness is the expected route.
                                    selfKtpPath = ""
                                }
                                if (isAdded && binding.tvAttempts != null) {
                                    binding.tvAttempts.text = getString(
                                        R.string.verification_face_attemp,
                                        maxAttempts
                                    )
                                }
                            }
                        } else {
                            val message = result.errorCode
                            showMsg(message)
                        }
                    } catch (e: Exception) {
                        Firebase.analytics.logEvent(e.cause.toString()) {
                            param("url_path", url.toString())
                            param("error_msg", e.message.default())
                        }
                    }
                }

                override fun onFailure(url: String, errorMsg: String) {
                    showMsg(errorMsg)
                }

            })
    }

    /**
     * Same count endpoint with type 1 for OCR. It sets ocrMaxCount to 0 when calls are blocked or
     * used up, otherwise to the remaining count. The value is read when the confirm dialog is
     * submitted.
     */
    private fun getOcrCount() {
        val map = HashMap<String, Any>()
        map["type"] = 1
        okHttpUtil.postTextJSONBody(
            helper,
            "/insurance-finance-vs-api/api/fuse/identifal/get/call/count",
            JSON.toJSONString(map),
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String, json: String) {
                    try {
                        val type =
                            object : TypeToken<BaseResponse<LivenessCountResult>>() {}.type
                        val gson = Gson()
                        val result: BaseResponse<LivenessCountResult> = gson.fromJson(json, type)
                        if (result.isSuccess) {
                            ocrMaxCount = if (result.resultObj.canCallApi == false || result.resultObj.canCallAPiCount == 0) {
                                0
                            } else {
                                result.resultObj.canCallAPiCount.default()
                            }
                        } else {
                            val message = result.errorCode
                            showMsg(message)
                        }
                    } catch (e: Exception) {
                        Firebase.analytics.logEvent(e.cause.toString()) {
                            param("url_path", url.toString())
                            param("error_msg", e.message.default())
                        }
                    }
                }

                override fun onFailure(url: String, errorMsg: String) {
                    showMsg(errorMsg)
                }

            })
    }

    /**
     * Requests submission tokens and passes a successful result to setUpLiveness. Failures only
     * show a message or are logged.
     */
    private fun getLivenessToken() {

        val map = HashMap<String, Any>()
        map["type"] = 1
        okHttpUtil.postTextJSONBody(
            helper,
            "/insurance-finance-vs-api/api/fuse/identifal/get/submission/tokens",
            JSON.toJSONString(map),
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String, json: String) {
                    try {
                        val type =
                            object : TypeToken<BaseResponse<LivenessTokenResult>>() {}.type
                        val gson = Gson()
                        val result: BaseResponse<LivenessTokenResult> = gson.fromJson(json, type)
                        if (result.isSuccess) {
                            setUpLiveness(result.resultObj)
                        } else {
                            val message = result.errorCode
                            showMsg(message)
                        }
                    } catch (e: Exception) {
                        Firebase.analytics.logEvent(e.cause.toString()) {
                            param("url_path", url.toString())
                            param("error_msg", e.message.default())
                        }
                    }
                }

                override fun onFailure(url: String, errorMsg: String) {
                    showMsg(errorMsg)
                }

            })
    }

    /**
     * Uploads one queued file. offset is an index into posmap, which gives the filepath slot and
     * thus the category. Each success stores the returned affix id and recurses with the lower
     * index, so files upload strictly one after another.
     */
    private fun uploadPic(offset: Int) {
        val fileD = arrayOf(File(filepath[posmap[offset]]))
        val map = HashMap<String, String>()
        map["affixId"] = ""
        map["fileCategory"] = getFileCategory(posmap[offset])
        okHttpUtil.postFileUpload(
            helper,
            "/insurance-finance-vs-api/api/fuse/file/oper/file/upload",
            map,
            "files",
            fileD,
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String, json: String) {
                    val result: BaseResponse<*> = JSON.parseObject(json, BaseResponse::class.java)
                    if (result.isSuccess) {
                        val obj = JSON.parseObject(
                            JSON.toJSONString(result.resultObj),
                            FileUploadResultObj::class.java
                        )
                        if (obj != null) {
                            // posmap[sum] equals posmap[offset], because uploadPic is always
                            // called with the current sum. Slot 0 sets ktpAffixId and slot 1 sets
                            // selfieAffixId.
                            when (posmap[sum]) {
                                0 -> {
                                    param.ktpAffixId = obj.affixId
                                }
                                1 -> param.selfieAffixId = obj.affixId
                            }
                            // Any failed upload shows the error and stops the chain. sum keeps its
                            // value, and the next submit rebuilds it in checkUpload.
                            sum--
                            if (sum >= 0) {
                                uploadPic(sum)
                            } else {
                                submitIdentity()
                            }
                        }
                    } else {
                        val message = result.errorCode
                        showMsg(message)
                    }
                }

                override fun onFailure(url: String, errorMsg: String) {
                    showMsg(errorMsg)
                }

            })
    }

    /**
     * Uploads the KTP photo so the server can run OCR on its stored copy. The affix id is kept,
     * and the returned imgPath feeds OCRwithPath. checkUpload later uploads the same photo again
     * and overwrites ktpAffixId.
     */
    private fun ocrKTP(file: File) {
        val map = HashMap<String, String>()
        map["affixId"] = ""
        map["fileCategory"] = "ktpPhoto"
        okHttpUtil.postFileUpload(
            helper,
            "/insurance-finance-vs-api/api/fuse/file/oper/file/upload",
            map,
            "files",
            arrayOf(file),
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String, json: String) {
                    val result: BaseResponse<*> = JSON.parseObject(json, BaseResponse::class.java)
                    if (result.isSuccess) {
                        val obj = JSON.parseObject(
                            JSON.toJSONString(result.resultObj),
                            FileUploadResultObj::class.java
                        )
                        if (obj != null) {
                            param.ktpAffixId = obj.affixId
                            OCRwithPath(obj.imgPath)
                        }
                    } else {
                        val message = result.errorCode
                        showMsg(message)
                    }
                }

                override fun onFailure(url: String, errorMsg: String) {
                    showMsg(errorMsg)
                }

            })
    }

    /**
     * Sends the uploaded image path for KTP OCR and copies the recognised fields into param, but
     * only when the call succeeds and status is true.
     */
    private fun OCRwithPath(path: String) {

        val map = HashMap<String, Any>()
        map["ktpPhotoUrl"] = path
        okHttpUtil.postTextJSONBody(
            helper,
            "/insurance-finance-vs-api/api/fuse//identifal/ocr/ktp",
            JSON.toJSONString(map),
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String, json: String) {
                    val type = object : TypeToken<BaseResponse<KTPOCRResult>>() {}.type
                    val gson = Gson()
                    val result: BaseResponse<KTPOCRResult> = gson.fromJson(json, type)
                    if (result.isSuccess && result.resultObj.status == true) {
                        param.ktpNoOcr = result.resultObj.ktpNoOcr
                        param.birthPlaceOcr = result.resultObj.birthPlaceOcr
                        param.setGender(result.resultObj.genderOcr)
                        param.birthdayOcr = result.resultObj.birthdayOcr
                        param.fullNameOcr = result.resultObj.fullNameOcr
                        param.maritalStatus = result.resultObj.maritalStatus
                    }
                    // The KTP-number check runs after every OCR answer, and also after a network
                    // failure, so OCR results never block submission.
                    checkKtpNumber(binding.edKtp.getTextStr().default())
                }


                override fun onFailure(url: String, errorMsg: String) {
                    showMsg(errorMsg)
                    checkKtpNumber(binding.edKtp.getTextStr().default())
                }

            })
    }


    /**
     * Maps a filepath slot to the upload category. Only slots 0 and 1 exist in filepath, so
     * "npwpPhoto" and the empty fallback are not reached from uploadPic.
     */
    private fun getFileCategory(pos: Int): String {
        return when (pos) {
            0 -> "ktpPhoto"
            1 -> "selfieKtpPhoto"
            2 -> "npwpPhoto"
            else -> ""
        }
    }


    private fun setUpLiveness(data: LivenessTokenResult) {
    }


    /**
     * Counts the failure before showing the dialog. Its retry button reopens the KTP picker.
     */
    private fun showOcrFailure(msg: String) {
        ocrErrorTimes += 1
        val fragment = OcrFailFragment.getInstance(msg)
        fragment.optionListener = (object : GeneralFrameDialog.OnGeneralDialog {
            override fun gdSubmit() {
                onKtpUploadClick()
            }

            override fun gdCancel() {
            }

        })
        fragment.show(childFragmentManager, "TAG_OCR_FAIL")
    }

    /**
     * Opens the help page in a web activity. The URL is the H5 base plus the help path and the
     * request language as a query parameter.
     */
    private fun getHelp() {
        val bundle = Bundle()
        val h5Head = OkHttpUtil.getH5Head()
        bundle.putString("viewTitle", getString(R.string.service_title))
        bundle.putString(
            "loadUrl",
            h5Head
                    + "/html/help/help.html"
                    + "?language=" + FuseApplication.INS.getLanguageForRequest(context)
        )
        bundle.putString("tag", "finish")
        bundle.putString(
            "tag_login",
            FuseApplication.INS.getCurrentLanguage(context)
        )
        StartPageInfor.getInstance().type = "page_help"
        val intent = Intent(context, ActivityPayResultWeb::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Builds a dialog whose OK button dismisses it and opens the help page.
     */
    private fun showKtpFailDialog(msg: String?) {
        val generalMsgDialog = GeneralMsgDialog(childFragmentManager, true)
        generalMsgDialog.setMsg(msg)
        generalMsgDialog.setOkTextAllCaps(getString(R.string.identity_str_gethelp))
        generalMsgDialog.setCancelTextAllCaps(getString(R.string.identity_str_tryagain))
        generalMsgDialog.setTitie("")
        generalMsgDialog.setOkButtonOnClickListener {
            generalMsgDialog.dismiss()
            getHelp()
        }
    }

    private fun showMaxFailNumDialog() {
    }

    /**
     * Shows the attempts-limit dialog deferred by getLivenessCount once the page becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        if (needShowMax) {
            showMaxFailNumDialog()
        }
    }

    private fun checkAndGoLiveness() {

    }

    /**
     * Confirming this dialog starts PoseDetectActivityTwo with request code 65, and
     * onActivityResult turns its result into livenessPath.
     */
    private fun showSelfieDialog() {
        val selfieDialog = GeneralFrameDialog.getInstance()
        selfieDialog.setContens(getString(R.string.selfie_title_des))
        selfieDialog.rightContent(getString(R.string.liveness_contniue))
        selfieDialog.setShowIcon(R.mipmap.self_portrait_icon)
        selfieDialog.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
            override fun gdSubmit() {
                //startFaceCheck
                val intent = Intent(context, PoseDetectActivityTwo::class.java)
                startActivityForResult(intent, 65)
            }

            override fun gdCancel() {

            }
        })
        selfieDialog.show(childFragmentManager, "selfie")
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

}
