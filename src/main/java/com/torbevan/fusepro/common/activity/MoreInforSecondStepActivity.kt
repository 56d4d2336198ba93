/*
 * Collects a nickname, an email with a verification code, an occupation, a location and a mailing
 * address, then submits them through MoreInforModel. initData wires the click handlers, seeds the
 * view model from AgentDetailBeanInfor and restores a draft stored under the "MoreInfor"
 * ProcessDataDB record; saveContent writes that draft back. Requests run on the view model and
 * answer in onCallback, which branches on the result's myCode: list loading, the code send, the
 * submit and a reload of agent details through initDatas. Location is picked in another screen and
 * returned through onActivityResult, occupation in a dialog fragment; both set locaCode and
 * occCode, which the submit and the draft read.
 */
package com.torbevan.fusepro.common.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.sql.ProcessDataDB
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityMoreInforBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.entity.AllCompanyBean
import com.torbevan.fusepro.common.entity.MoreInforBean
import com.torbevan.fusepro.common.fragment.MailingAddressFragment
import com.torbevan.fusepro.common.fragment.OccupationLocationFragment
import com.torbevan.fusepro.common.fragment.OnOccupationLocationItem
import com.torbevan.fusepro.common.json.AddressItemBean
import com.torbevan.fusepro.common.json.OccLocInfoBean
import com.torbevan.fusepro.common.json.PopUpAgentInfor
import com.torbevan.fusepro.common.json.UpdateDetailBean
import com.torbevan.fusepro.common.model.MoreInforModel
import com.torbevan.fusepro.rop.bean.ConfigBean

class MoreInforSecondStepActivity : BaseActivity<ActivityMoreInforBinding, MoreInforModel>(),
    ViewModelCallback {
    var ktpNum: String = ""
    var fullName: String = ""
    var ktpPicture: String = ""
    /**
     * Mailing address in use; replaced by a confirmed choice from the address dialog or by
     * initDatas, and read by the submit and by saveContent.
     */
    var adrBeanInfor = AddressItemBean()
    /**
     * Chosen location id, set from the restored draft, from ConfigBean.num in onActivityResult or
     * from the agent details.
     */
    var locaCode: String = ""
    /**
     * Chosen occupation id; "-1" is the appended other entry, for which the text typed in
     * fetOccupation is sent instead of an id.
     */
    var occCode: String = ""
    /**
     * Holds "occ" or "loca" from the tapped field, so showContens can still open the right picker
     * after the lists arrive later in onCallback.
     */
    var type: String = ""

    /**
     * Filled only by the myCode 1000 branch; its isInitialized check decides whether a tap must
     * fetch the lists first.
     */
    lateinit var occInfo: ArrayList<AllCompanyBean>
    lateinit var locationInfo: ArrayList<ConfigBean>
    /**
     * Both flags are set false by initDatas when the agent already has a value, which makes taps
     * on that field do nothing.
     */
    var occClick: Boolean = true
    var locClick: Boolean = true
    lateinit var fragment: OccupationLocationFragment
    lateinit var configBean: ConfigBean
    var state = 0

    /**
     * Created on each accepted send tap; because it is lateinit, onDestroy checks isInitialized
     * before cancelling.
     */
    lateinit var timer: CountDownTimer

    override fun initViewModel(): MoreInforModel {
        return MoreInforModel(application, this)
    }

    /**
     * Every response first dismisses the loading dialog. When end is true the payload is a
     * KtBaseResult dispatched on myCode; otherwise it is a ktMyThrowable and only a 1001 failure
     * is handled, by stopping the countdown and re-enabling the send button.
     */
    override fun onCallback(end: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (end) {
            when ((any as KtBaseResult).myCode) {
                1000 -> {//弹框获取数据
                    if (any.resultObj.isJsonNull) {
                        showMsg(any.errorCode)
                        return
                    }
                    // Both lists come in one response, so a single fetch fills occInfo and
                    // locationInfo and later taps on either field skip the request.
                    val bean = Gson().fromJson(any.resultObj, OccLocInfoBean::class.java)
                    occInfo = ArrayList()
                    for (bean in bean.occupationInfo) {
                        occInfo.add(
                            AllCompanyBean(
                                bean.id.toString(),
                                bean.value
                            )
                        )
                    }
                    // Appended after the server entries, so the other choice is always last and
                    // carries the id "-1".
                    occInfo.add(AllCompanyBean("-1", getString(R.string.item_other)))
                    locationInfo = ArrayList()
                    for (bean in bean.locationInfo) {
                        // ConfigBean takes the value first and the id second, the reverse argument
                        // order of AllCompanyBean above.
                        locationInfo.add(
                            ConfigBean(
                                bean.value,
                                bean.id.toString()
                            )
                        )
                    }
                    // Opens the picker for whichever field set type before the fetch.
                    showContens()
                }
                1001 -> {
                    // On this result only an error text is shown, and only when it is non-empty;
                    // the countdown keeps running.
                    if (any.errorCode.default().isNotEmpty()) {
                        showMsg(any.errorCode.default())
                    }
                }
                1002 -> {
                    // Success is recognised by a non-empty successCode; the same close event as
                    // the cancel button is posted before finishing.
                    if (any.successCode.default().isNotEmpty()) {
                        LiveEventBus.get().with("onMoreInfoClosed").post("")
                        finish()
                    } else {
                        showMsg(any.errorCode.default())
                    }
                }
                1003 -> {
                    initDatas()
                }
                else -> {
                }
            }
        } else {
            if (1001 == (any as ktMyThrowable).myCode) {
                timer.cancel()
                // A selected send button means sending is allowed; the send handler returns early
                // while it is unselected.
                binding.ftvSend.isSelected=true
                binding.ftvSend.text = getString(R.string.Resend)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Cancelling posts the same "onMoreInfoClosed" event as a successful submit.
        MyRxView.getInstance().setMyRxViews(binding.ftvCancel) {
            LiveEventBus.get().with("onMoreInfoClosed").post("")
            finish()
        }
        binding.model=viewModel
        binding.mytitle.showRight()
        // Starts selected so the first tap can send.
        binding.ftvSend.isSelected=true
        MyRxView.getInstance().setRxViews(binding.ftvSend) {
            if (binding.fetEmail.text.toString().length == 0){
                binding.ftvEmailErr.visibility=View.VISIBLE
                binding.ftvEmailErr.text=getString(R.string.please_enter_an_email_address)
                return@setRxViews
            }
            // TextUtil.complileEmail checks the format; on failure the error label is shown and no
            // code is requested.
            if (binding.fetEmail.text.toString().length>0&&!TextUtil.complileEmail(binding.fetEmail.text.toString())){
                binding.ftvEmailErr.visibility=View.VISIBLE
                binding.ftvEmailErr.setText(getString(R.string.email_error))
                return@setRxViews
            }
            binding.ftvEmailErr.visibility=View.INVISIBLE
            // Email checks still run during the countdown, but nothing is sent until onFinish or a
            // 1001 failure reselects the button.
            if (!binding.ftvSend.isSelected)
                return@setRxViews
            // Runs 60000 ms with 1000 ms ticks; each tick shows whole seconds left, e.g. 45500 ms
            // left gives "45s".
            timer = object : CountDownTimer(1 * 60 * 1000.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.ftvSend.isSelected=false
                    binding.ftvSend.text = (millisUntilFinished / 1000).toString() + "s"
                }

                override fun onFinish() {
                    binding.ftvSend.isSelected=true
                    binding.ftvSend.text = getString(R.string.Resend)
                }
            }
            // The countdown starts before the request, so the button is locked even if sending
            // fails; only a 1001 failure in onCallback cancels it early.
            timer.start()
            showDialog()
            viewModel.sendCode(binding.fetEmail.text.toString(),BaseCustomerInfor.getInstance().phone);
        }
        MyRxView.getInstance().setRxViews(binding.mrlNext) {
            // Checks nickname, location and email in that order and stops at the first failure;
            // nickname shows a message, the other two show inline error labels.
            if (binding.fetNickname.text.length == 0){
                showMsg(getString(R.string.no_nickname))
                return@setRxViews
            }
            if (binding.fetLocation.text.length == 0){
                binding.ftvLoactionErr.visibility=View.VISIBLE
                binding.ftvLoactionErr.text=getString(R.string.no_new_location)
                return@setRxViews
            }
            binding.ftvLoactionErr.visibility=View.INVISIBLE

            if (binding.fetEmail.text.toString().length == 0){
                binding.ftvEmailErr.visibility=View.VISIBLE
                binding.ftvEmailErr.text=getString(R.string.please_enter_an_email_address)
                return@setRxViews
            }
            if (binding.fetEmail.text.toString().length>0&&!TextUtil.complileEmail(binding.fetEmail.text.toString())){
                binding.ftvEmailErr.visibility=View.VISIBLE
                binding.ftvEmailErr.text=getString(R.string.email_error)
                return@setRxViews
            }
            binding.ftvEmailErr.visibility=View.INVISIBLE
            // This local shadows the locationInfo list field for the rest of the handler.
            val locationInfo:UpdateDetailBean.LocationInfoBean=UpdateDetailBean.LocationInfoBean()
            locationInfo.id=locaCode
            // The occupation carries its id, or the typed text for the "-1" (other) choice.
            val occupationInfo=UpdateDetailBean.OccupationInfoBean()
            if (occCode == "-1") occupationInfo.other=binding.fetOccupation.text.toString() else occupationInfo.id=occCode
            val bean = UpdateDetailBean()
            // fastjson's JSON.toJSON turns each bean into a JSON object tree, not a string.
            bean.locationInfo=JSON.toJSON(locationInfo);
            bean.occupationInfo=JSON.toJSON(occupationInfo)
            bean.email=binding.fetEmail.text.toString();
            bean.nickName=binding.fetNickname.text.toString()
            // Same phone number that sendCode uses.
            bean.mobile=BaseCustomerInfor.getInstance().phone
            bean.city=adrBeanInfor.city.default()
            bean.postCode=adrBeanInfor.postCode.default()
            bean.province=adrBeanInfor.province.default()
            bean.address=adrBeanInfor.address.default()
            // The restored draft sets no address id, so this comes only from initDatas or from a
            // confirmed dialog choice.
            bean.addressId=adrBeanInfor.id.default()
            bean.type="emailCode"

            showDialog()
            viewModel.updateDetail(bean)
        }

        MyRxView.getInstance().setRxViews(binding.ftvOccupation) {
            if (!occClick)return@setRxViews
            type = "occ"
            // The first tap fetches both lists; the 1000 branch of onCallback then opens the
            // picker.
            if (!::occInfo.isInitialized) {
                showDialog()
                viewModel.occuAndLoc();//获取职业和地区
            } else
                showContens()
        }
        MyRxView.getInstance().setRxViews(binding.fetLocation) {
            if (!locClick)return@setRxViews
            type = "loca"
            if (!::locationInfo.isInitialized) {
                showDialog()
                viewModel.occuAndLoc();
            } else
                showContens()
        }
        MyRxView.getInstance().setRxViews(binding.fetMailingAds) {
            // Marks the field active while the dialog is open; only onAddressFail clears it here.
            binding.fetMailingAds.isSelected=true
            MailingAddressFragment.getInstance(adrBeanInfor)
                .apply { onAddressChoosedListener = object : MailingAddressFragment.OnAddressChoosedListener {
                    override fun onAddressConfirm(adrBean: AddressItemBean) {
                        // A confirmed address without a city or a post code is ignored, keeping
                        // the previous address and text.
                        if (adrBean.city.default().isEmpty()
                            || adrBean.postCode.default().isEmpty()
                        )
                            return
                        adrBeanInfor = adrBean
                        binding.fetMailingAds.text = TextUtil.getAddress(
                            adrBean.province,
                            adrBean.city,
                            adrBean.address
                        )
                    }

                    override fun onAddressFail(msg: String?) {
                        binding.fetMailingAds.isSelected=false
                    }
                } }
                .show(supportFragmentManager, "MailingAddressFragment")
        }

        binding.mytitle.setRightText(getString(R.string.coupon_tips_cancel))
        // The draft is saved before leaving so the next initData can restore these values.
        binding.mytitle.setOnRightClickListener {
            saveContent()
            jumpBackHome()
        }
        // Agent values are set first; the draft below overwrites email, location and occupation,
        // but nickname only when the draft name is non-empty.
        viewModel.nickname.set(AgentDetailBeanInfor.getInstance().agentDetailBean.agentName)
        viewModel.email.set(AgentDetailBeanInfor.getInstance().agentDetailBean.email)
        viewModel.location.set(AgentDetailBeanInfor.getInstance().agentDetailBean.location)

        val dataDB= ProcessDataDB();
        dataDB.pdName="MoreInfor"
        // The draft is applied only when the query succeeds and pdData is non-empty.
        if (dataDB.query()){
            if (dataDB.pdData.length>0){
                val bean: MoreInforBean? = Gson().fromJson(dataDB.pdData, MoreInforBean::class.java)
                binding.fetEmail.setText(bean?.email.default())
                viewModel.email.set(bean?.email.default())
                binding.fetEmailCode.setText(bean?.code.default())
                viewModel.emailCode.set(bean?.code.default())
                if (bean?.name.default().isNotEmpty()){
                    binding.fetNickname.setText(bean?.name.default())
                    viewModel.nickname.set(bean?.name.default())
                }
                locaCode=bean?.locaCode.default()
                binding.fetOccupation.setText(bean?.other.default())
                // The draft's id field becomes occCode, while the typed other text is restored
                // into fetOccupation separately.
                occCode=bean?.id.default()
                binding.ftvOccupation.setText(bean?.companyName.default())
                viewModel.occupation.set(bean?.companyName.default())
                binding.fetLocation.setText(bean?.configBean.default())
                viewModel.location.set(bean?.configBean.default())
                adrBeanInfor.city=bean?.city.default()
                adrBeanInfor.postCode=bean?.postCode.default()
                adrBeanInfor.province=bean?.province.default()
                adrBeanInfor.address=bean?.address.default()
                binding.fetMailingAds.text = TextUtil.getAddress(
                    adrBeanInfor.province,
                    adrBeanInfor.city,
                    adrBeanInfor.address
                )
                viewModel.mailingAds.set(
                    TextUtil.getAddress(
                        adrBeanInfor.province,
                        adrBeanInfor.city,
                        adrBeanInfor.address
                    )
                )
            }
        }
    }

    /**
     * Loads the existing draft first so fields not written here keep their stored values, then
     * overwrites the rest with what is on screen and saves it as JSON under the same pdName.
     */
    fun saveContent(){
        var bean: MoreInforBean = MoreInforBean()
        val dataDB =  ProcessDataDB();
        dataDB.pdName="MoreInfor"
        if (dataDB.query()){
            if (dataDB.pdData.length>0){
                bean = Gson().fromJson(dataDB.pdData, MoreInforBean::class.java)
            }
        }
        // Only one of other and id is written, chosen by occCode.
        if (this.occCode == "-1"){
            bean.other = binding.fetOccupation.text.toString();
        }else{
            bean.id =  this.occCode
        }
        bean.locaCode = this.locaCode
        bean.email = binding.fetEmail.text.toString()
        bean.code = binding.fetEmailCode.text.toString()
        bean.name = binding.fetNickname.text.toString()
        bean.companyName = binding.ftvOccupation.text.toString()
        bean.configBean = binding.fetLocation.text.toString()
        bean.city=adrBeanInfor.city.default()
        bean.postCode=adrBeanInfor.postCode.default()
        bean.province=adrBeanInfor.province.default()
        bean.address=adrBeanInfor.address.default()
        bean.type = "emailCode";

        dataDB.pdData = Gson().toJson(bean)
        dataDB.save();
    }

    //展示职业和地点
    fun showContens() {
        // Location opens a chooser screen with request code 10000, answered in onActivityResult;
        // occupation uses a dialog fragment.
        if (type.equals("loca")) {
            binding.fetLocation.isSelected=true
            val bundle = Bundle()
            bundle.putInt("style", 89)
            bundle.putSerializable("data", locationInfo)
            pageJump(
                "/Choose/ActivityChooseDestination",
                bundle,mActivity, 10000
            )
        } else {
            binding.ftvOccupation.isSelected=true;
            fragment = OccupationLocationFragment.getInstance(type, occInfo)
            // The listener is set on the fragment after getInstance, before show.
            fragment::onOccupationLocationItem.set(object : OnOccupationLocationItem {
                override fun selectItem(item: AllCompanyBean?) {
                    binding.ftvOccupation.text = item?.companyName.default()
                    occCode = item?.companyCode.default()
                    // Choosing other shows the free-text row, whose text the submit sends in place
                    // of an id.
                    if (occCode == "-1"){
                        binding.llInputOther.visibility=View.VISIBLE
                    }else{
                        binding.llInputOther.visibility=View.GONE
                    }
                }

                override fun closeDialog() {
                    binding.ftvOccupation.isSelected=false;
                }
            })
            fragment.show(supportFragmentManager, "OccupationLocationFragment")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cleared on every result, so the location field loses its selected state even when
        // nothing was picked.
        binding.fetLocation.isSelected=false
        // Proceeds when either resultCode or requestCode equals 10000 and an intent came back.
        if ((resultCode == 10000 || requestCode == 10000) && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                val item = bundle.getSerializable("data")
                if (item != null) {
                    // The detail text is shown and num becomes locaCode.
                    configBean = item as ConfigBean
                    binding.fetLocation.setText(configBean.detail)
                    locaCode = configBean.num
                }
            }
        }
    }

    /**
     * Applies the stored agent details after the 1003 result. The address is replaced only when
     * city, newAddress and province are all non-empty; postCode is copied even if empty.
     */
    fun initDatas(){
        val agentDetailBean=AgentDetailBeanInfor.getInstance().getAgentDetailBean();
        if (agentDetailBean.city.length>0&&agentDetailBean.newAddress.length>0
            &&agentDetailBean.province.length>0
        ){
            adrBeanInfor= AddressItemBean()
            adrBeanInfor.postCode=agentDetailBean.postCode
            adrBeanInfor.province=agentDetailBean.province
            adrBeanInfor.city=agentDetailBean.city
            adrBeanInfor.address=agentDetailBean.newAddress
            adrBeanInfor.id=agentDetailBean.addressId
            binding.fetMailingAds.text = TextUtil.getAddress(
                adrBeanInfor.province,
                adrBeanInfor.city,
                adrBeanInfor.address
            )
        }
        viewModel.email.set(agentDetailBean.email)
        viewModel.location.set(agentDetailBean.location)
        // A non-empty other text shows the other label with that text, and sets occCode to "-1".
        if (agentDetailBean.other.default().isEmpty()){
            viewModel.occupation.set(agentDetailBean.occupation.default())
        }else{
            viewModel.occupation.set(getString(R.string.item_other))
            viewModel.occupationContent.set(agentDetailBean.other.default())
        }
        locaCode=agentDetailBean.locationId
        if (agentDetailBean.other.default().isEmpty()){
            occCode=agentDetailBean.occupationId
            binding.llInputOther.visibility=View.GONE
        }else{
            binding.llInputOther.visibility=View.VISIBLE
            occCode="-1"
        }

        // Occupation and location become read-only once the agent already has them.
        occClick = agentDetailBean.occupation.length<=0
        // An existing email is locked against editing and the code row is hidden; an empty one
        // stays editable with the code row shown.
        if (agentDetailBean.email.length>0){
            binding.fetEmail.isFocusable=false
            binding.fetEmail.isFocusableInTouchMode=false
            binding.llEmailCodeContent.visibility=View.GONE
        }else{
            binding.llEmailCodeContent.visibility=View.VISIBLE
            binding.fetEmail.isFocusable=true
            binding.fetEmail.isFocusableInTouchMode=true
        }

        locClick = agentDetailBean.location.length<=0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its ticks no longer update the binding after destroy.
        if (::timer.isInitialized)timer.cancel();
    }

    override fun finish() {
        // Runs on every call to finish, including both the cancel and the successful submit paths.
        PopUpAgentInfor.getInstance().setHasPageRequested(false);
        super.finish()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_more_infor
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
