/*
 * Lets the user choose whether a paper copy of a policy is mailed and, if so, enter the mailing
 * address, then submits that choice for the policy code passed in the intent. initData loads the
 * policy's point configuration and any saved choice through ChooseHardCopyModel, whose results
 * come back to onCallback under numeric codes. The UI reads a cached server switch that decides
 * whether the "need" option can be picked. Submit goes through one of two confirmation dialogs
 * before getHCPInfo builds the request from the form.
 */
package com.torbevan.fusepro.common.chooseepolicy

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.policy.AddressResponse
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityChooseHardCopyBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.mvvm.getTextStr
import com.example.ktbaselibrary.mvvm.setMustInput
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.entity.CommonSwitch
import com.torbevan.fusepro.common.entity.CommonSwitchHolder
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.http.OkHttpUtil

class ActivityChooseHardCopy :
    BaseActivity<ActivityChooseHardCopyBinding, ChooseHardCopyModel>(), View.OnClickListener,
    ViewModelCallback {
    /**
     * Mirrors the hard-copy switch; while false, the "need" row ignores taps and its checkbox is
     * drawn at 40% opacity.
     */
    var isSwitchOn:Boolean=false
    override fun initViewModel(): ChooseHardCopyModel {
        return ChooseHardCopyModel(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choose_hard_copy
    }

    override fun initData() {
        //获取policy保单号
        intent?.extras?.let {
            // Missing extras or a missing "params" key leave fusecode as "", and that empty code
            // is still sent with both requests below.
            fusecode = it.getString("params", "")
        }
        // One progress dialog covers both requests; onCallback dismisses it for whichever result
        // arrives first.
        showDialog("")
        viewModel.getPointConfig(fusecode)
        viewModel.queryInfo(fusecode)
    }

    override fun initViewObservable() {
        // A switch already cached by an earlier screen is used at once; without one the option
        // stays disabled until fetchSwitch succeeds.
        isSwitchOn=CommonSwitchHolder.hcpSwitch?.isSwitchOn()?:false
        if(isSwitchOn) {
            // The hint row above the next step is shown only while the switch is off, together
            // with the dimmed "need" checkbox.
            binding.llAboveNext.visibility = View.GONE
            binding.cbNeed.alpha=1.0f
        }else{
            binding.cbNeed.alpha=0.4f
            binding.llAboveNext.visibility = View.VISIBLE
        }
        // The fetch runs only when nothing has been cached, so a cached switch is never refreshed
        // here.
        if (CommonSwitchHolder.hcpSwitch == null) fetchSwitch()
        binding.llNeed.setOnClickListener(this)
        binding.llNoneed.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        setMustInput(this, binding.tvMailPostTitle, true)
        setMustInput(this, binding.tvProvinceTitle, true)
        setMustInput(this, binding.tvCityTitle, true)
        setMustInput(this, binding.tvMailAddressTitle, true)
        setMustInput(this, binding.tvCoNameTitle, true)
        setMustInput(this, binding.tvCoMobileTitle, true)
        init()
        // Shows a 20-point balance, matching the default of points, until the 1001 callback
        // replaces it with the configured value.
        setBalanceText(20.0)
        // Postcode lookup runs when the postcode field loses focus, only while the address section
        // is visible and the field is not empty; its result arrives as callback code 1003.
        binding.edPost.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.llAddressView.visibility == View.VISIBLE) {
                if (default(binding.edPost.getTextStr()).length > 0) {
                    viewModel.getAddress(default(binding.edPost.getTextStr()))
                }
            }
        }
    }

    /**
     * Nothing has cached the hard-copy switch yet (a fresh start): it is fetched as
     * ChooseHardCopyPolicyView fetches it and, once cached, shown as above.
     */
    private fun fetchSwitch() {
        FuseApplication.INS.httpInstance.postTextJSONBody(null, "/insurance-finance-vs-api/api/fuse/common/switch",
            JSON.toJSONString(mapOf("switchName" to "RE_ENABLE_REQUEST_HCP_SWITCH")), object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(tag: String?, s: String?) {
                    val response = JSON.parseObject(s, BaseResponse::class.java)
                    if (response != null && response.isSuccess) {
                        // The whole switch list is cached, so later reads of hcpSwitch (including
                        // initViewObservable on a new screen) skip the network call.
                        CommonSwitchHolder.allSwitch = JSON.parseArray(JSON.toJSONString(response.resultObj), CommonSwitch::class.java)
                        isSwitchOn = CommonSwitchHolder.hcpSwitch?.isSwitchOn() ?: false
                        binding.llAboveNext.visibility = if (isSwitchOn) View.GONE else View.VISIBLE
                        // Same visibility and alpha rules as initViewObservable, applied again
                        // because this response arrives after the view is set up.
                        binding.cbNeed.alpha = if (isSwitchOn) 1.0f else 0.4f
                    }
                }

                // On failure nothing changes, so isSwitchOn stays false and the "need" option
                // remains unselectable.
                override fun onFailure(tag: String?, msg: String?) {
                }
            })
    }

    /**
     * 1 means a paper copy is wanted and 2 means it is not; getHCPInfo maps these to track flags 1
     * and 0.
     */
    var tracking: Int = 2
    var points: Double = 20.0
    /**
     * Stays false until the 1001 config result arrives with an epolicy config other than 2, and
     * picks which confirmation dialog submit shows.
     */
    var hasRewards = false
    /**
     * Set true when the saved choice loaded by setQueryData is "need"; no other code shown here
     * reads it.
     */
    var isEdit:Boolean= false
    var fusecode: String = ""
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    /**
     * 当不能领取奖励时，隐藏此信息
     */
    private fun setNoReward() {
        // Hides both the balance line and the rewards hint, so no point amount is shown when
        // rewards are unavailable.
        binding.tvBalanceHint.visibility = View.GONE
        binding.tvRewardsHint.visibility = View.GONE
    }


    /**
     * 显示对积分奖励的提交确认
     */
    private fun showFPDialog(fp: Int) {
        val title=getString(R.string.hcp_confirmation)
        val hint=getString(R.string.hcp_hint)
        val cancel=getString(R.string.authention_close)
        val yes=getString(R.string.btn_confirm)
        GeneralFrameDialog.getInstance(title, hint, cancel, yes).apply {
            setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
                override fun gdSubmit() {
                    showDialog("")
                    // Submits the current form; the result comes back as code 1000, which closes
                    // the screen with RESULT_OK.
                    viewModel.submitInfo(getHCPInfo())
                }

                override fun gdCancel() {

                }

            })
        }.show(supportFragmentManager, "dialog")

    }

    /**
     * 显示编辑后是否提交的确认
     */
    private fun showEditDialog(){
        val title = getString(R.string.hcp_confirmation)
        val hint = getString(R.string.hcp_edit_hint)
        val cancel = getString(R.string.authention_close)
        val yes = getString(R.string.btn_confirm)
        GeneralFrameDialog.getInstance(title, hint, cancel, yes).apply {
            setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
                override fun gdSubmit() {
                    showDialog("")
                    // Same submit path as the points dialog; only the hint text differs.
                    viewModel.submitInfo(getHCPInfo())
                }

                override fun gdCancel() {

                }

            })
        }.show(supportFragmentManager, "dialog")
    }

    private fun init() {
        val hintFirst = getString(R.string.str_noneed_tracking_hint)
        val hintSecond = getString(R.string.str_noneed_tracking_hint2)
        //添加图片
        var drawable: Drawable = resources.getDrawable(
            R.mipmap.icon_erth
        )
        // Shifts the icon 10 px right of its left edge while keeping its intrinsic size, so it
        // does not touch the preceding text.
        drawable.setBounds(10, 0, drawable.intrinsicWidth + 10, drawable.intrinsicHeight)
        var imageSpan: ImageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        val spanStr =
            SpannableString(hintFirst + "  " + hintSecond)
        // The span covers exactly one character, the first of the two spaces. For example, with a
        // 10-char first hint and a 5-char second hint, the 17-char string gets the image on range
        // 10..11, and the second space stays as a gap.
        spanStr.setSpan(
            imageSpan, hintFirst.length, spanStr.length - hintSecond.length - 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvTrackingHint.setText(spanStr)
    }

    /**
     * 设置需要特殊处理的文本
     */
    fun setBalanceText(balance: Double) {
        //奖励文本
        val hintFirst = getString(R.string.str_noneed_banlance_1)
        val hintSecond = getString(R.string.str_noneed_banlance_2)
        //积分文本
        var points: String = TextUtil.getFormatDoubleStr(balance)
        //小数部分（含小数点）
        val decimals: String
        // Splits at the last dot so only the integer part gets thousands separators; with no dot
        // the decimals are empty and all text is drawn at full size.
        if (points.contains(".")) {
            decimals = points.substring(points.lastIndexOf("."))
            points = points.substring(0, points.lastIndexOf("."))
        } else {
            decimals = ""
        }
        //整数部分加千分位
        val integerPart: String = TextUtil.addCommaForAmount(points)
        //最后生成的文本
        val spannableStringBuilder = SpannableStringBuilder(
            hintFirst + " " + integerPart + decimals + " " + hintSecond
        )
        //两种颜色
        val colorBlack: ForegroundColorSpan =
            ForegroundColorSpan(resources.getColor(R.color.base_black))
        val colorBlackEnd: ForegroundColorSpan =
            ForegroundColorSpan(resources.getColor(R.color.base_black))
        val colorRed: ForegroundColorSpan =
            ForegroundColorSpan(resources.getColor(R.color.background_red))
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The first hint and the second hint are black.
        // The red span runs from the end of the first hint to the start of the second, so it
        // colours the two separating spaces and the amount.
        spannableStringBuilder.setSpan(colorBlack, 0, hintFirst.length, 33)
        spannableStringBuilder.setSpan(
            colorBlackEnd, spannableStringBuilder.length - hintSecond.length,
            spannableStringBuilder.length, 33
        )
        spannableStringBuilder.setSpan(
            colorRed,
            hintFirst.length,
            spannableStringBuilder.length - hintSecond.length,
            33
        )
        //修改字体大小
        val spannableString: Spannable = SpannableString(spannableStringBuilder)
        //原字号
        var textSize: Int = binding.tvBalanceHint.textSize.toInt()
        //整数部分结束位置
        val fristEnd: Int = hintFirst.length + 1 + integerPart.length
        //小数部分结束位置
        val groupEnd: Int = fristEnd + decimals.length
        spannableString.setSpan(
            AbsoluteSizeSpan(textSize, false),
            0,
            fristEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Only the decimal part is shrunk to two thirds of the view's pixel text size, for example
        // 42 px becomes 28 px; both outer ranges keep the original size.
        spannableString.setSpan(
            AbsoluteSizeSpan(textSize * 2 / 3, false),
            fristEnd,
            groupEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(textSize, false),
            groupEnd,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvBalanceHint.setText(spannableString)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_need -> {
                // Tapping an already selected option does nothing; the "need" option also needs
                // the switch to be on.
                if(!binding.cbNeed.isChecked&&isSwitchOn) {
                    tracking=1
                    setChooseView(1)
                }
            }
            R.id.ll_noneed -> {
                if(!binding.cbNoNeed.isChecked) {
                    tracking=2
                    setChooseView(2)
                }
            }
            R.id.btnSubmit -> {
                // Address fields are validated only when a paper copy is wanted; a "no need"
                // choice goes straight to the edit confirmation.
                if (binding.cbNeed.isChecked) {
                    if (checkDataOk()) {
                        //查看获取积分的渠道是否畅通
                        if (hasRewards) {
                            // The points dialog is shown only while rewards are available;
                            // otherwise the edit confirmation is used.
                            showFPDialog(points.toInt())
                        }else{
                            showEditDialog()
                        }

                    }
                }else {
                    showEditDialog()
                }
            }
        }
    }

    private fun setChooseView(track:Int) {
        //点击之后当前点击按钮和另外的按钮都做状态切换
        if (track == 2) {
            binding.cbNoNeed.setChecked(true)
            binding.cbNeed.setChecked(false)
            binding.cbNeed.setChecked(false)
            binding.llAddressView.visibility = View.GONE
            binding.llNoneedView.visibility = View.VISIBLE
            binding.tvYes.setTextColor(resources.getColor(R.color.colot_text_unchoosed_black))
            binding.tvNo.setTextColor(resources.getColor(R.color.colot_text_choosed_black))
        } else {
            binding.cbNeed.setChecked(true)
            binding.cbNoNeed.setChecked(false)
            binding.cbNoNeed.setChecked(false)
            binding.llAddressView.visibility = View.VISIBLE
            binding.llNoneedView.visibility = View.GONE
            binding.tvNo.setTextColor(resources.getColor(R.color.colot_text_unchoosed_black))
            binding.tvYes.setTextColor(resources.getColor(R.color.colot_text_choosed_black))
        }
    }

    /**
     * 将控件中的数据组成请求参数所需的格式
     */
    private fun getHCPInfo(): HCPInfo {
        val param = HCPInfo()
        // Address fields are copied only for "need". A "no need" request leaves them at HCPInfo's
        // defaults and carries only the track flag and policy code.
        if (tracking == 1) {
            param.city = default_(binding.edCity.getTextStr(), "")
            param.detailAddress = default_(binding.edAddress.getTextStr(), "")
            param.zipCode = default_(binding.edPost.getTextStr(), "")
            param.receiverMobileNumber = default_(binding.tvContactMobile.getTextStr(), "")
            param.receiverName = default_(binding.tvContactName.getTextStr(), "")
            param.province = default_(binding.edProvence.getTextStr(), "")
        }
        param.setTrack(if (tracking == 1) 1 else 0)
        param.fusePolicyCode = fusecode
        return param
    }

    /**
     * 验证必要信息录入，若有未录入，弹框提示
     */
    private fun checkDataOk(): Boolean {
        // Fields are checked in a fixed order, and only the first empty one is reported. Each
        // message fills a shared template with that field's label.
        val conteacName = binding.tvContactName.getTextStr()
        if (conteacName.isNullOrEmpty()) {
            val string = getString(R.string.hint_common_hint, getString(R.string.hcp_contact_name))
            showMsg(string)
            return false
        }
        val targetMobile = binding.tvContactMobile.getTextStr()
        if (targetMobile.isNullOrEmpty()) {
            val string = getString(R.string.hint_common_hint, getString(R.string.mine_str_mobile))
            showMsg(string)
            return false
        }
        val post = binding.edPost.getTextStr()
        if (post.isNullOrEmpty()) {
            val string = getString(R.string.hint_common_hint, getString(R.string.car_sp4_item5))
            showMsg(string)
            return false
        }
        val provence = binding.edProvence.getTextStr()
        if (provence.isNullOrEmpty()) {
            val string = getString(R.string.hint_common_hint, getString(R.string.insur_provence))
            showMsg(string)
            return false
        }
        val city = binding.edCity.getTextStr()
        if (city.isNullOrEmpty()) {
            val string = getString(R.string.hint_common_hint, getString(R.string.insur_city))
            showMsg(string)
            return false
        }
        val address = binding.edAddress.getTextStr()
        if (address.isNullOrEmpty()) {
            val string = getString(R.string.hint_common_hint, getString(R.string.pay_need_mail_address))
            showMsg(string)
            return false
        }
        return true
    }

    /**
     * 将成功获取到的hcp信息显示
     */
    private fun setQueryData(info: HCPInfo) {
        binding.tvContactName.setText(info.receiverName)
        binding.tvContactMobile.setText(info.receiverMobileNumber)
        binding.edPost.setText(info.zipCode)
        binding.edProvence.setText(info.province)
        binding.edCity.setText(info.city)
        binding.edAddress.setText(info.detailAddress)
        // A saved track flag of 0 means "no need"; any other value restores "need", even when the
        // switch is off.
        tracking = if (info.isTrack() == 0) 2 else 1
        isEdit=tracking==1
        setChooseView(tracking)
    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        // Runs for every result code, success or failure, so the progress dialog shown before any
        // request is always closed.
        dismissDialog()
        if (result) {
            when (code) {
                1000 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                1001 -> {
                    if (any is ConfigInfo) {
                        // The configured points replace the default 20 and redraw the balance
                        // text. An epolicy config of 2 hides the reward lines and routes submit to
                        // the edit dialog.
                        points = any.fusePoint
                        setBalanceText(points)
                        if (any.getEpolicyConfig() == 2) {
                            setNoReward()
                            hasRewards = false
                        } else {
                            hasRewards = true
                        }
                    }
                }
                1002 -> {
                    if (any is HCPInfo) {
                        setQueryData(any)
                    }
                }
                1003 -> {
                    if (any is List<*>) {
                        // With several matches for the postcode only the province is filled, taken
                        // from the first match. With exactly one match both province and city are
                        // filled, and an empty list changes nothing.
                        if (any.size > 1) {
                            val addressResponse: AddressResponse = any[0] as AddressResponse
                            binding.edProvence.setText(TextUtil.checkNull(addressResponse.province))
                        } else if (any.isNotEmpty()) {
                            val addressResponse: AddressResponse = any[0] as AddressResponse
                            binding.edProvence.setText(TextUtil.checkNull(addressResponse.province))
                            binding.edCity.setText(TextUtil.checkNull(addressResponse.city))
                        }
                    }
                }
            }
        } else {
            // On failure the payload is shown as a message whatever the code, so no field or flag
            // changes.
            showMsg(any.toString())
        }
    }

}
