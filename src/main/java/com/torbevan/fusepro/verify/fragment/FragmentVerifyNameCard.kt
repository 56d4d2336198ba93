/*
 * Runs the name-card verification screen. It loads the user's existing record and shows either an
 * editable form or a status pane, then submits a new or corrected record. On setup the fragment
 * fetches the record by account id, and setData chooses the form (no record, or status 8) or the
 * result pane, whose rejected state turns the button into a re-submit. The form needs a photo path
 * and four picks: a dealer from a brand picker, and province, district and sub-district chained
 * through server lookups and an item picker whose request code is the level. Submitting validates
 * the form, uploads the photo, stores the returned id in param, and only then posts the form, with
 * the fields sum and posmap carrying the upload position between callbacks.
 */
package com.torbevan.fusepro.verify.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.baselibrary.enyity.policy.FileUploadResultObj
import com.example.baselibrary.httpsHelper.RequestUIHelper
import com.example.baselibrary.httpsHelper.RequestUIHelperCompat
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.FileUtils
import com.example.baselibrary.utils.GlideHelper
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.widget.SdvTool
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.FragmentNameCardVerifyBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.mvvm.getTextStr
import com.example.ktbaselibrary.mvvm.setMustInput
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.TakePhotosFragment
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.carstep.activity.ActivityChooseBrand
import com.torbevan.fusepro.carstep.entity.Brand
import com.torbevan.fusepro.common.activity.ActivityChooseItem
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb
import com.torbevan.fusepro.common.activity.ActivityPhotoview
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.propertyIns.entity.PropertyFilter
import com.torbevan.fusepro.verify.entity.NameCardIdentityResult
import com.torbevan.fusepro.verify.entity.NameCardParam
import com.torbevan.fusepro.verify.entity.VerifyAction
import com.torbevan.fusepro.verify.entity.VerifyEvent
import com.torbevan.fusepro.verify.model.VerifyModel
import com.torbevan.fusepro.verify.view.GlideSubscriber
import com.torbevan.fusepro.widget.GeneralMsgDialog
import java.io.File

class FragmentVerifyNameCard : BaseFragment<FragmentNameCardVerifyBinding, VerifyModel>() {

    /**
     * Passed to every request in this fragment, so each call shows the loading dialog while it
     * runs and dismisses it when it ends.
     */
    lateinit var helper: RequestUIHelper
    /**
     * Last record loaded by checkIdentity, kept so that initToSubmit can refill the form from it
     * when the user re-submits.
     */
    var identityResult: NameCardIdentityResult? = null

    /**
     * Province and city names last picked or restored; they are the filter keys for the next
     * lookup level and the values sent on submit.
     */
    private var mProvince: String? = null
    private var mCity: String? = null

    /**
     * Index of the next file to upload, counted down from the last non-empty photo slot to zero;
     * it is shared between checkUpload and the upload callbacks.
     */
    private var sum = 0

    val SUBMIT = 1 // 首次提交
    val RE_SUBMIT = 2 // 重新提交
    /**
     * PROVINCE, DISTRICT and SUB_DISTRICT double as request codes for the item picker, so they
     * must stay distinct from each other and from the dealer request code 34.
     */
    val PROVINCE = 3
    val DISTRICT = 4
    val SUB_DISTRICT = 5

    var submitOption = SUBMIT //当前提交处于的状态
    /**
     * Level of the current picker. showChooseItem sends it as the request code, which
     * onActivityResult then uses to decide which field the picked value fills.
     */
    private var mFileterType = 3
    /**
     * Province list cached after the first lookup, so later taps on the province field open the
     * picker without a request.
     */
    private var mProvinces: List<PropertyFilter> = ArrayList()

    /**
     * Maps the upload order (0, 1, …) to the index in filepath of each non-empty slot, so empty
     * slots are skipped. checkUpload fills it.
     */
    private val posmap = SparseIntArray()
    override fun initViewModel(): VerifyModel {
        return VerifyModel()
    }

    /**
     * Request body for the submit call. businessPhoto is set by the upload callback, and the
     * remaining fields are set in submitIdentity.
     */
    private val param = NameCardParam()
    var nameCardPath = ""
    var selfKtpPath = ""
    private val filepath =
        arrayOf("", "") //0 键顶相片, 1 自拍照
    var okHttpUtil: OkHttpUtil = FuseApplication.INS.httpInstance
    /**
     * Bullet list built from the record's comments; setStatus shows it in the rejected state.
     */
    var failReason = ""
    override fun initViewObservable() {
        helper = object : RequestUIHelperCompat() {
            override fun onRequestStart() {
                showDialog("")
            }

            override fun onRequestEnd() {
                dismissDialog()
            }
        }

        val personBean = AgentDetailBeanInfor.getInstance().agentDetailBean
        // The header text depends on the agent: dealership agents and personType 2 each get their
        // own string, and all others get the default one.
        binding.tvTopDes.text = if (personBean.isDealershipType) {
            getString(
                R.string.verification_ktp_top_dealership,
                getString(R.string.verification_tab_name_card)
            )
        } else if (personBean.personType == 2) {
            getString(
                R.string.verification_ktp_top_corporate,
                getString(R.string.verification_tab_name_card)
            )
        } else {
            getString(R.string.verification_ktp_top, getString(R.string.verification_tab_name_card))
        }
        setMustInput(binding.tvProvinceTitle)
        setMustInput(binding.tvDistrictTitle)
        setMustInput(binding.tvDealerTitle)
        setMustInput(binding.tvSubDistrictTitle)
        setMustInput(binding.tvNameCardTitle)
        //选择拍照或者照片
        MyRxView.getInstance().setRxViews(binding.tvUpload) {
            // The photo picker returns a file path. That path becomes nameCardPath, which
            // checkData requires and checkUpload uploads, and it is previewed with a centre crop.
            TakePhotosFragment.getInstance(1).apply {
                obtainPictureAddress = (object : TakePhotosFragment.ObtainPictureAddress {
                    override fun fileUrls(uir: String) {
                        nameCardPath = uir
                        this@FragmentVerifyNameCard.binding.imgNameCardComplete.visibility = View.VISIBLE
                        val imgFile = File(nameCardPath)
                        Glide.with(this@FragmentVerifyNameCard.context!!).load(imgFile).apply(
                            RequestOptions.centerCropTransform()
                        ).into(this@FragmentVerifyNameCard.binding.ImgNameCard)
                    }

                })
            }.show(childFragmentManager, "npwp")
        }
        MyRxView.getInstance().setRxViews(binding.btnSubmit) {
            // In the rejected state the button only reopens the prefilled form (initToSubmit); a
            // real submit happens on the next tap, once submitOption is back to SUBMIT.
            if (submitOption == SUBMIT) {
                //首次提交点击
                if(checkData()){
                    checkUpload()
                }
            } else {
                //再次提交点击
                initToSubmit()
            }
        }
        //点击大图查看
        MyRxView.getInstance().setRxViews(binding.ImgNameCard) {
            // The full-size viewer opens only once a photo path exists, whether picked or restored
            // from a previous record.
            if (nameCardPath.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("viewTitle", nameCardPath)
                val intent = Intent(context, ActivityPhotoview::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        MyRxView.getInstance().setRxViews(binding.edDealer) {
            val intent = Intent(context, ActivityChooseBrand::class.java)
            val bundle = Bundle()
            val type = 3
            bundle.putInt("params", type)
            intent.putExtras(bundle)
            // The brand picker is opened in mode 3 with request code 34; onActivityResult reads
            // the chosen Brand from the "content" extra.
            startActivityForResult(intent, 34)
        }

        MyRxView.getInstance().setRxViews(binding.edProvince) {
           mFileterType = PROVINCE
            // Provinces come from the cache when they are already loaded. District and
            // sub-district lists are always fetched again, because they depend on the parent value
            // picked.
            if (mProvinces.isNotEmpty()) {
               val viewTitle = getString(R.string.verification_name_card_province)
                showChooseItem(viewTitle, getShowData(mProvinces))
            } else {
                getFilterContent(mFileterType)
            }
        }

        MyRxView.getInstance().setRxViews(binding.edDistrict) {
            // Each lower level can be opened only after its parent is chosen, so the lookup always
            // has a province or city to filter by.
            if (TextUtils.isEmpty(binding.edProvince.getTextStr())) {
                val msg =
                    getString(R.string.hint_common_select_hint, getString(R.string.verification_name_card_province))
                showMsg(msg)
                return@setRxViews
            }
            mFileterType = DISTRICT
            getFilterContent(mFileterType)
        }
        MyRxView.getInstance().setRxViews(binding.edSubDistrict) {
            if (TextUtils.isEmpty(binding.edDistrict.getTextStr())) {
                val msg =
                    getString(R.string.hint_common_select_hint, getString(R.string.verification_name_card_district))
                showMsg(msg)
                return@setRxViews
            }

            mFileterType = SUB_DISTRICT
            getFilterContent(mFileterType)
        }
        checkIdentity()
    }

    /**
     * Builds the lookup for one level and opens the picker on success. A province request sends an
     * empty JSON object, a district request sends {"province": mProvince}, and a sub-district
     * request sends {"city": mCity}. Any other type leaves url empty, and nothing is sent.
     */
    private fun getFilterContent(type: Int) {
        val map = HashMap<String, String?>()
        var url = ""
        if (type == PROVINCE) {
            url = "/insurance-finance-vs-api/api/fuse/property/v2/province"
        } else if (type == DISTRICT) {
            url = "/insurance-finance-vs-api/api/fuse/property/v2/city"
            map["province"] = mProvince
        } else if (type == SUB_DISTRICT) {
            map["city"] = mCity
            url = "/insurance-finance-vs-api/api/fuse/property/v2/district"
        }
        if (url.isNotEmpty()) {
            okHttpUtil.postTextJSONBody(helper,
                url,
                JSON.toJSONString(map),
                object : OkHttpUtil.OnDownDataCompletedListener {
                    override fun onResponse(url: String, json: String) {
                        var viewTitle = ""
                        val response = JSON.parseObject(json, BaseResponse::class.java)
                        // When the response is not successful, nothing is shown and no picker
                        // opens; only transport failures reach onFailure.
                        if (response != null && response.isSuccess) {

                            val list = JSON.parseArray(
                                JSON.toJSONString(response.resultObj),
                                PropertyFilter::class.java
                            )

                            // The field is reset to the type the request was sent with, so the
                            // title, the province cache and the pick follow that row.
                            mFileterType = type
                            if (mFileterType == PROVINCE) {
                                mProvinces = list
                                viewTitle =
                                    getString(R.string.verification_name_card_province)

                            } else if (mFileterType == DISTRICT) {
                                viewTitle =
                                    getString(R.string.verification_name_card_district)
                            } else if (mFileterType == SUB_DISTRICT) {
                                viewTitle =
                                    getString(R.string.verification_name_card_sub_district)
                            }

                            // Only the names are passed to the picker, so the picked result comes
                            // back as a plain string.
                            showChooseItem(viewTitle, getShowData(list))
                        }
                    }

                    override fun onFailure(url: String, errorMsg: String) {
                        showMsg(errorMsg)
                    }

                })
        }

    }

    /**
     * Turns the lookup rows into their name strings in the same order; a null or empty input gives
     * an empty list.
     */
    private fun getShowData(data: List<PropertyFilter>?): ArrayList<String> {
        val list = ArrayList<String>()
        data?.let {
            if (it.size > 0) {
                for (filterBean in it) {
                    list.add(filterBean.name)
                }
            }
        }
        return list
    }

    private fun showChooseItem(title: String, data: ArrayList<String>) {
        val bundle = Bundle()
        bundle.putStringArrayList("data", data)
        bundle.putString("viewTitle", title)
        val intent = Intent(context, ActivityChooseItem::class.java)
        intent.putExtras(bundle)
        // The request code is the current level, so the result is routed to the matching field in
        // onActivityResult.
        startActivityForResult(intent, mFileterType)
    }

    private fun clearText(vararg textViews: TextView) {
        for (textView in textViews) {
            textView.text = ""
        }
    }

    /**
     * Canceled pickers are ignored. A new province clears the district and sub-district texts, and
     * a new district clears the sub-district text, so no stale child value stays shown under a
     * changed parent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 34) {
                val brand = data?.extras?.getSerializable("content") as Brand?
                brand?.let {
                    binding.edDealer.text = it.brand_name
                }

            } else if (requestCode == PROVINCE) {
                // The picked name is kept in mProvince as well as shown, because the district
                // lookup and submitIdentity read the field rather than the text view.
                mProvince = data?.extras?.getString("content", "")
                binding.edProvince.text = mProvince
                clearText(binding.edDistrict, binding.edSubDistrict)
            } else if (requestCode == DISTRICT) {
                mCity = data?.extras?.getString("content", "")
                binding.edDistrict.text = mCity
                clearText(binding.edSubDistrict)
            } else if (requestCode == SUB_DISTRICT) {
                binding.edSubDistrict.text = data?.extras?.getString("content", "")
            }
        }
    }

    /**
     * Every check runs even after one fails, so all error labels are updated in a single pass; the
     * result is true only if the photo path and all four picks are non-empty.
     */
    private fun checkData():Boolean {
        var isAllRight = true

        if (nameCardPath.isEmpty()) {
            binding.tvKtpFotoErr.visibility = View.VISIBLE
            isAllRight = false
        } else {
            binding.tvKtpFotoErr.visibility = View.GONE
        }
        if(binding.edDealer.getTextStr().default().isEmpty()){
            binding.tvDealerErr.visibility = View.VISIBLE
            isAllRight = false
        }else{
            binding.tvDealerErr.visibility = View.GONE
        }
        if(binding.edProvince.getTextStr().default().isEmpty()){
            binding.tvProvinceErr.visibility = View.VISIBLE
            isAllRight = false
        }else{
            binding.tvProvinceErr.visibility = View.GONE
        }
        if(binding.edDistrict.getTextStr().default().isEmpty()){
            binding.tvDistrictErr.visibility = View.VISIBLE
            isAllRight = false
        }else{
            binding.tvDistrictErr.visibility = View.GONE
        }

        if(binding.edSubDistrict.getTextStr().default().isEmpty()){
            binding.tvSubDistrictErr.visibility = View.VISIBLE
            isAllRight = false
        }else{
            binding.tvSubDistrictErr.visibility = View.GONE
        }
        return isAllRight
    }

    /**
     * Switches to the editable form and resets submitOption to SUBMIT. When a previous record
     * exists, its values are copied into the fields so the user edits rather than retypes them.
     */
    private fun initToSubmit() {
        binding.llProcess.visibility = View.VISIBLE
        binding.llResult.visibility = View.GONE
        binding.btnSubmit.visibility = View.VISIBLE
        // getString needs the fragment to be attached, so the button label is set only when
        // isAdded is true.
        if(isAdded){
            binding.btnSubmit.text = getString(R.string.submit_property)
        }
        submitOption = SUBMIT
        setResubmitData(identityResult)
    }

    /**
     * Fetches the stored record for the logged-in account. With no stored user, no request is sent
     * and the screen keeps its initial layout.
     */
    private fun checkIdentity() {
        val user = SharePrefsUtil.getInstance().user
        user?.let {
            val url =
                "/insurance-finance-vs-api/api/fuse/userauth/businessCard/detail/" + user.accountId
            okHttpUtil.postTextJSONBody(helper,
                url,
                "{}",
                object : OkHttpUtil.OnDownDataCompletedListener {
                    override fun onResponse(url: String, json: String) {
                        val response = JSON.parseObject(json, BaseResponse::class.java)
                        if (url.contains("/insurance-finance-vs-api/api/fuse/userauth/businessCard/detail/")) {
                            // On success the record is parsed and cached before setData decides
                            // which pane to show. On failure the error code is shown and the
                            // screen is left unchanged.
                            if (response.isSuccess) {
                                val result = JSON.parseObject(
                                    JSON.toJSONString(response.resultObj),
                                    NameCardIdentityResult::class.java
                                )
                                identityResult = result
                                setData(identityResult)
                            } else {
                                showMsg(response.errorCode)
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
     * Fills the form from a stored record, including mProvince and mCity, so that the district and
     * sub-district pickers and the submit body work without picking again.
     */
    private fun setResubmitData(ir: NameCardIdentityResult?) {
        ir?.let {
            binding.edDealer.text = ir.dealer
            binding.edProvince.text = ir.province
            binding.edDistrict.text = ir.city
            binding.edSubDistrict.text = ir.subDistrict
            mProvince = ir.province
            mCity = ir.city
            // With a stored photo URL, the image is shown and saved through SdvTool, and
            // nameCardPath is set only when the load succeeds. On failure it keeps its previous
            // value, so checkData may then flag the photo as missing.
            if (TextUtils.isEmpty(ir.businessPhoto)) {
                nameCardPath = ""
            } else {
                val fileName = FileUtils.getFileName(ir.businessPhoto)
                SdvTool.showAndSave(Uri.parse(ir.businessPhoto),
                    GlideSubscriber(binding.ImgNameCard,
                        fileName,
                        object : GlideSubscriber.onImgLoadListener {
                            override fun onImgLoadSuccess(imgPath: String?) {
                                nameCardPath = imgPath ?: ""
                                binding.imgNameCardComplete.visibility = View.VISIBLE
                            }

                            override fun onImgLoadFail(msg: String?) {

                            }
                        })

                )

            }


        }
    }

    /**
     * Chooses the pane for a loaded record. A null record or status 8 opens the form, and any
     * other status shows the read-only result with setStatus styling it.
     */
    private fun setData(result: NameCardIdentityResult?) {
        result?.let {
            if (result.status == 8) {
                initToSubmit()
            } else {
                binding.llProcess.visibility = View.GONE
                binding.llResult.visibility = View.VISIBLE
                binding.btnSubmit.visibility = View.GONE
                it.comments?.let {
                    // The reviewer comments are split on "|" into bullet lines. For example,
                    // "blurry|expired" becomes "•blurry\n•expired\n". This is built before
                    // setStatus, because the rejected branch reads failReason.
                    val failArr = it.split("\\|".toRegex()).toTypedArray()
                    val sb = StringBuilder()
                    for (i in failArr.indices) {
                        sb.append("•").append(failArr[i]).append("\n")
                    }
                    failReason = sb.toString()
                }
                setStatus(it.status)
                binding.tvShowDealer.text = it.dealer.default()
                binding.tvShowProvince.text = it.province.default()
                binding.tvShowDistrict.text = it.city.default()
                binding.tvShowSubDealer.text = it.subDistrict.default()
                GlideHelper.getInstance().bindImage(binding.identityImgKtpphoto, it.businessPhoto)

            }

        } ?: let {
            initToSubmit()
        }

    }

    /**
     * Fills the result pane right after a successful submit from local values (the picked names
     * and the local photo path) as status 1, without reloading the record.
     */
    private fun setPendingData() {
        setStatus(1)
        binding.tvShowDealer.text = binding.edDealer.getTextStr().default()
        binding.tvShowProvince.text = mProvince.default()
        binding.tvShowDistrict.text = mCity.default()
        binding.tvShowSubDealer.text = binding.edSubDistrict.getTextStr().default()
        GlideHelper.getInstance().bindImage(binding.identityImgKtpphoto, nameCardPath)
    }
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
    /**
     * 设置界面状态
     * @param status
     */
    private fun setStatus(status: Int) {
        // Only statuses 1, 2 and 3 change the pane; any other value leaves the icon, texts and
        // button as they were.
        when (status) {
            1//待审核
            -> {
                binding.llResubmit.visibility = View.GONE
                binding.imgIdentityIcon.setImageResource(R.mipmap.icon_verify_result_pending)
                binding.tvIdentityStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_identity_pending
                    )
                )
                binding.tvIdentityStatus.text = getString(R.string.identity_status_pending)
                binding.tvResubHint.text = getString(R.string.verification_pending_des, getString(R.string.verification_tab_name_card))
            }
            2//不通过
            -> {
                // The rejected state alone shows the button again and sets submitOption to
                // RE_SUBMIT, so the next tap reopens the form.
                binding.btnSubmit.visibility = View.VISIBLE
                binding.btnSubmit.text = getString(R.string.verification_resubmit)
                submitOption = RE_SUBMIT
                binding.llResubmit.visibility = View.VISIBLE
                binding.tvFailureReason.text = failReason
                binding.imgIdentityIcon.setImageResource(R.mipmap.icon_verify_result_reject)
                binding.tvIdentityStatus.text = getString(R.string.claim_Rejected)
                binding.tvResubHint.text = getString(R.string.verification_reject_des, getString(R.string.verification_tab_name_card))
            }
            3//通过
            -> {
                binding.llResubmit.visibility = View.GONE
                binding.imgIdentityIcon.setImageResource(R.mipmap.icon_verify_result_approved)
                binding.tvIdentityStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_approved
                    )
                )
                binding.tvIdentityStatus.text = getString(R.string.with_approve)
                binding.tvResubHint.text = getString(R.string.verification_approved_des, getString(R.string.verification_tab_name_card))
            }
        }
    }

    /**
     * Prepares the upload queue. Slot 0 takes nameCardPath, each non-empty slot is appended to
     * posmap, and sum ends as the last queue index. Example: filepath = [path, ""] gives posmap
     * {0→0}, sum 1 becomes 0, and uploadPic(0) runs. With no file to upload, the form is submitted
     * directly.
     */
    private fun checkUpload() {
        sum = 0
        posmap.clear()
        filepath[0] = nameCardPath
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
     * Fills the rest of param and posts it. Province and city come from mProvince and mCity, while
     * sub-district and dealer come from the text views. With no stored user, nothing is sent.
     */
    private fun submitIdentity() {
        val user = SharePrefsUtil.getInstance().user
        param.province = mProvince.default()
        param.city = mCity.default()
        param.subDistrict = binding.edSubDistrict.getTextStr().default()
        param.dealer = binding.edDealer.getTextStr().default()
        user?.let {
            param.mobile = user.accountId
            okHttpUtil.postTextJSONBody(helper,
                "/insurance-finance-vs-api/api/fuse/verify/businessCard",
                JSON.toJSONString(param),
                object : OkHttpUtil.OnDownDataCompletedListener {
                    override fun onResponse(url: String, json: String) {
                        val response = JSON.parseObject(json, BaseResponse::class.java)
                        // On success the result pane shows the pending values and an event is
                        // posted to the shared view model. A rejected submit opens the
                        // help/try-again dialog with the server's error code.
                        if (response.isSuccess) {
                            binding.llProcess.visibility = View.GONE
                            binding.btnSubmit.visibility = View.GONE
                            binding.llResult.visibility = View.VISIBLE
                            setPendingData()
                            viewModel.liveData
                                .postValue(VerifyEvent(VerifyAction.UPDATE_AND_MOVE_TO_NEXT, 3, 1))
                        } else {
                            showKtpFailDialog(response.errorCode)
                        }
                    }

                    override fun onFailure(url: String, errorMsg: String) {
                        showMsg(errorMsg)
                    }

                })
        }

    }

    /**
     * Maps a filepath index to the fileCategory sent with the upload; any index other than 0, 1 or
     * 2 gives an empty string.
     */
    private fun getFileCategory(pos: Int) = when (pos) {
        0 -> "ktpPhoto"
        1 -> "selfieKtpPhoto"
        2 -> "npwpPhoto"
        else -> ""
    }

    /**
     * Uploads the file at queue position offest. The callback reads the shared sum rather than
     * offest; the two are equal because every caller passes sum.
     */
    private fun uploadPic(offest: Int) {
        val files = arrayOf(File(filepath[posmap[offest]]))
        val affixId = ""
        val map = HashMap<String, String>()
        map["affixId"] = affixId
        map["fileCategory"] = getFileCategory(posmap[offest])
        okHttpUtil.postFileUpload(helper,
            "/insurance-finance-vs-api/api/fuse/file/oper/file/upload",
            map,
            "files",
            files,
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String, json: String) {
                    val response = JSON.parseObject(json, BaseResponse::class.java)
                    if (response.isSuccess) {
                        val resultObj = JSON.parseObject(
                            JSON.toJSONString(response.resultObj),
                            FileUploadResultObj::class.java
                        )
                        resultObj?.let {
                            //键顶相片
                            if (posmap[sum] == 0) {
                                param.businessPhoto = resultObj.affixId
                            }
                            // After each success the queue moves one step toward index 0, and
                            // after the last file the form is submitted. Example: with sum 0, it
                            // becomes -1 and submitIdentity runs.
                            sum -= 1
                            if (sum >= 0) {
                                uploadPic((sum))
                            } else {
                                submitIdentity()
                            }
                        }
                    } else {
                        // A failed upload stops the chain here: sum is left as it is, and the form
                        // is not submitted until the user taps submit again, which rebuilds the
                        // queue from scratch.
                        showMsg(response.errorCode)
                    }
                }

                override fun onFailure(url: String, errorMsg: String) {
                    showMsg(errorMsg)
                }

            })
    }


    /**
     * Opens the help page in the web activity, with the request language added to the URL and the
     * current language passed separately; the page type is recorded in StartPageInfor before the
     * page starts.
     */
    private fun getHelp() {
        val bundle = Bundle()
        val h5Path = OkHttpUtil.getH5Head()
        bundle.putString("viewTitle", getString(R.string.service_title))
        bundle.putString(
            "loadUrl", h5Path + "/html/help/help.html?language=" +
                    FuseApplication.INS.getLanguageForRequest(context)
        )
        bundle.putString("tag", "finish")
        bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(context))
        StartPageInfor.getInstance().type = "page_help"
        val intent = Intent(context, ActivityPayResultWeb::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }
    /**
     * Builds the failure dialog: the OK button, labelled "get help", dismisses the dialog and
     * opens the help page. The cancel button is labelled "try again".
     */
    private fun showKtpFailDialog(msg: String) {
        val keyLoginDialog = GeneralMsgDialog(childFragmentManager, true)
        keyLoginDialog.setMsg(msg)
        keyLoginDialog.setOkTextAllCaps(getString(R.string.identity_str_gethelp))
        keyLoginDialog.setCancelTextAllCaps(getString(R.string.identity_str_tryagain))
        keyLoginDialog.setTitie("")
        keyLoginDialog.setOkButtonOnClickListener {
            keyLoginDialog.dismiss()
            getHelp()
        }
    }

    /**
     * The layout is supplied as a resource id, and BaseFragment inflates it into the binding used
     * throughout.
     */
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fragment_name_card_verify


}
