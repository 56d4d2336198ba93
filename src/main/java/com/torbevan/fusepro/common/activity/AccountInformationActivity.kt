/*
 * Shows the account screen: phone, email, NPWP, KTP, name-card and e-sign contract rows, each with
 * a status icon, label and color, and sends row taps to verification, Flutter or contract screens.
 * Each onStart shows a loading dialog and starts the refresh, whose listener calls agentDetail,
 * querySign and checkIfNeedSign on the AccountInformationMode view model. The model answers
 * through onCallback with a numeric code: 1001 redraws the account rows from the
 * AgentDetailBeanInfor singleton, 1002 stores and draws the contract QueryResult, and 1003 shows
 * or hides the contract row. The stored contract result is read again when the contract row is
 * tapped, and drawableLeft carries the most recently looked-up icon from one section of initState
 * to the next.
 */
package com.torbevan.fusepro.common.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.AccountInformationActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.pageJump
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.esign.ActivityCheckInfo
import com.torbevan.fusepro.common.esign.ActivityESign
import com.torbevan.fusepro.common.esign.entity.QueryResult
import com.torbevan.fusepro.common.model.AccountInformationMode
import com.torbevan.fusepro.flutter.FlutterBoostHelper
import com.torbevan.fusepro.verify.ActivityVerify

/**
 *账户信息界面
 */
class AccountInformationActivity : BaseActivity<AccountInformationActivityBinding,AccountInformationMode>(),ViewModelCallback,View.OnClickListener {
    /**
     * Set only by a successful 1002 callback carrying a QueryResult and uninitialized until then,
     * so onClick checks isInitialized before opening the contract dialog.
     */
    lateinit var contactResult:QueryResult
    /**
     * Shared by every status section of initState: a branch overwrites it only when getDrawable
     * returns non-null, and each section then applies whatever it holds, so the applied icon is
     * always the most recent non-null lookup, which may come from an earlier section or an earlier
     * call; the isInitialized checks only matter before the first successful lookup.
     */
    lateinit var drawableLeft: Drawable

    override fun initViewModel(): AccountInformationMode {
        // Passes this activity as the ViewModelCallback, so the model's results arrive in
        // onCallback on this instance.
        return AccountInformationMode(application,this)
    }

    override fun initData() {
        super.initData()
        AppManager.getAppManager().addActivity(this)
        AppManager.getAppManager().setTarget(this)
        binding.model=viewModel
        isBackHome = false

        // Rows registered with a label and an id string pass both along with this activity as the
        // listener; ftvEdit, mlrNameCard and ftvCopy register with the listener alone, and taps
        // are handled in onClick.
        MyRxView.getInstance().setRxViews(binding.ftvEdit,this)
        MyRxView.getInstance().setRxViews(binding.mrlMobileNum,"Change Mobile Number","20355",this)
        MyRxView.getInstance().setRxViews(binding.mrlChangePwd,"Change password","20354",this)
        MyRxView.getInstance().setRxViews(binding.mrlEditProfile,"Edit profile","20353",this)
        MyRxView.getInstance().setRxViews(binding.mrlKtp,"KTP Verify Identity","20356",this)
        MyRxView.getInstance().setRxViews(binding.mlrNPWP,"NPWP Verify Identity","20357",this)
        MyRxView.getInstance().setRxViews(binding.mlrNameCard,this)
        MyRxView.getInstance().setRxViews(binding.rmlEmail,"Change Email","20358",this)
        MyRxView.getInstance().setRxViews(binding.ftvCopy,this)
        MyRxView.getInstance().setRxViews(binding.mrlContract,"Contract","20359",this)
        // Every refresh, including the one started in onStart, fires all three model requests;
        // each reply goes to onCallback, which ends the refresh and dismisses the loading dialog,
        // so the first reply to arrive clears both.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.agentDetail()
            viewModel.querySign()
            viewModel.checkIfNeedSign()
        }
        // The observer is tied to this activity as lifecycle owner, so the toast shows only while
        // the screen is active and the subscription is removed when the activity is destroyed.
        LiveEventBus.get().with("EsignSubmited").observe(this) {
            showMsg(getString(R.string.esign_submited))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the screen, so the rows reload after the user comes back from
        // the verification, Flutter or contract pages opened in onClick.
        showDialog("")
        binding.refreshLayout.autoRefresh()
    }
    /**
     * Masks an ID number for display: strings shorter than 9 characters come back unchanged,
     * otherwise the first four and last four characters surround four asterisks whatever the
     * middle length. For example 1234567890123456 becomes 1234****3456, the 9-character 123456789
     * becomes 1234****6789, and 12345678 stays as is.
     */
    fun getContens(content:String):String{
        if (content.length<9){
            return content
        }
        val head=content.substring(0,4)
        val end=content.substring(content.length-4,content.length)

        return "$head****$end"
    }

    /**
     * Redraws the account rows from the AgentDetailBeanInfor singleton, not from the callback
     * payload. Because it runs on every 1001 callback, each section first restores the visibility
     * and title size that a previous call's fallback branch may have hidden or enlarged, then
     * chooses icon, label and color from the status value.
     */
    fun initState(){
        binding.ftvTryEmail.visibility=View.GONE
        var agentDetailBean= AgentDetailBeanInfor.getInstance().agentDetailBean


        // A non-empty phone is masked by TextUtil.getHiddenMobile behind a plus sign; an empty one
        // shows only the fixed prefix text.
        if(agentDetailBean.phone.isNotEmpty()){
            binding.ftvPhone.text="+ "+TextUtil.getHiddenMobile(agentDetailBean.phone)
        }else{
            binding.ftvPhone.text="+ 62"
        }
        binding.ftvTryEmail.visibility=View.GONE
        //邮件
        if (agentDetailBean.email.isNotEmpty()) {
            // With an email present the title shrinks to 12 and both state and content lines show,
            // undoing the add-email layout a previous call may have set.
            binding.ftvEmailTitle.setText(R.string.car_sp4_item3)
            binding.ftvEmailTitle.setTextSize(12f)
            binding.ftvEmailState.setVisibility(View.VISIBLE)
            binding.ftvEmailContent.setVisibility(View.VISIBLE)
            binding.ftvTryEmail.visibility=View.GONE

            binding.ftvEmailContent.setText(agentDetailBean.email)
            // Only emailVerified equal to 1 counts as verified; any other value, such as 0, gets
            // the not-verified icon, label and color.
            if(agentDetailBean.emailVerified==1){
                val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_verified_ic)
                if (drawable!=null){
                    drawableLeft = drawable
                }
                binding.ftvEmailState.setText(getString(R.string.verified))
                binding.ftvEmailState
                    .setTextColor(Color.parseColor("#FF00BBAD"))
            }else{
                val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_authenticate_ic)
                if (drawable!=null){
                    drawableLeft = drawable
                }
                binding.ftvEmailState.setText(getString(R.string.not_verified))
                binding.ftvEmailState
                    .setTextColor(Color.parseColor("#FFF7A45C"))
            }
            // Applies the icon for the email-present case. The no-email branch below applies its
            // own icon.
            if (this::drawableLeft.isInitialized) {
                binding.ftvEmailState.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null)
            }
        }else{
            //未填写电子邮箱
            binding.ftvTryEmail.visibility=View.VISIBLE
            // With no email the row turns into an add prompt: the try-email hint shows, the
            // content line hides, the title grows to 14 and the state label asks for verification.
            binding.ftvEmailTitle.setText(R.string.add_email)
            binding.ftvEmailContent.visibility=View.GONE
            binding.ftvEmailTitle.setTextSize(14f)
            binding.ftvEmailState.setVisibility(View.VISIBLE)
            val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_authenticate_ic)
            if (drawable!=null){
                drawableLeft = drawable
            }

            if (this::drawableLeft.isInitialized) {
                binding.ftvEmailState.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null)
            }
            binding.ftvEmailState.setText(getString(R.string.Need_to_verify))

            binding.ftvEmailState
                .setTextColor(Color.parseColor("#FFF7A45C"))
        }
        //NPWP
        binding.ftvNPWPTitle.setText("NPWP")
        // Visibility and size are reset before the status check because the fallback branch below
        // hides the number and enlarges the title, and a later refresh with a known status has to
        // undo that.
        binding.ftvNPWPTitle.setTextSize(12f)
        binding.ftvNPWPState.setVisibility(View.VISIBLE)
        binding.ftvvNPWPContent.setVisibility(View.VISIBLE)

        // Masked by getContens, so a 15-character number keeps only its first and last four
        // characters.
        binding.ftvvNPWPContent.setText(getContens(agentDetailBean.npwpNumber))
        // npwpVerified is compared as a string against 2, 4, 3 and 1; any other value, including
        // null, falls to the last branch.
        if (agentDetailBean.npwpVerified == "2") {//已验证
            val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_verified_ic)
            if (drawable!=null){
                drawableLeft = drawable
            }
            binding.ftvNPWPState.setText(getString(R.string.verified))
            binding.ftvNPWPState
                .setTextColor(Color.parseColor("#FF00BBAD"))
        } else if (agentDetailBean.npwpVerified == "4") {//验证失败
            val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_failed_ic)
            if (drawable!=null){
                drawableLeft = drawable
            }
            binding.ftvNPWPState.setText(getString(R.string.check_failed))
            binding.ftvNPWPState
                .setTextColor(Color.parseColor("#FFD90109"))
        }
        else if (agentDetailBean.npwpVerified == "3") {//等待审核
            val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_pending_ic)
            if (drawable!=null){
                drawableLeft = drawable
            }
            binding.ftvNPWPState.setText(getString(R.string.wait_check))
            binding.ftvNPWPState
                .setTextColor(Color.parseColor("#FF909090"))
        }else if (agentDetailBean.npwpVerified == "1") {//未审核
            val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_authenticate_ic)
            if (drawable!=null){
                drawableLeft = drawable
            }
            binding.ftvNPWPState.setText(getString(R.string.unchecked))
            binding.ftvNPWPState
                .setTextColor(Color.parseColor("#FFF7A45C"))
        }else{
            // Unrecognized status: the masked number is hidden and the title enlarged to 14, while
            // the label still reads as unchecked.
            binding.ftvvNPWPContent.visibility=View.GONE
            binding.ftvNPWPTitle.setTextSize(14f)
            binding.ftvNPWPState.setText(getString(R.string.unchecked))
            val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_authenticate_ic)
            if (drawable!=null){
                drawableLeft = drawable
            }
            binding.ftvNPWPState.setTextColor(Color.parseColor("#FFF7A45C"));
        }
        // Applies the icon chosen above, or the last non-null one if this section's lookup
        // returned null.
        if (this::drawableLeft.isInitialized) {
            binding.ftvNPWPState.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null)
        }
        //KTP
        binding.ftvKtpTitle.setText("KTP");
        binding.ftvKtpTitle.textSize = 12f
        binding.ftvKtpState.setVisibility(View.VISIBLE)
        binding.ftvvKtpContent.visibility = View.VISIBLE
        binding.ftvvKtpContent.setText(getContens(agentDetailBean.ktp_no))
        // ktpVerified uses the same string codes as npwpVerified, but the matched-2 branch shows
        // the Authenticated label rather than the verified one used for NPWP and email.
        if (agentDetailBean.ktpVerified == "2") {//已验证
            val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_verified_ic)
            if (drawable!=null){
                drawableLeft = drawable
            }
            binding.ftvKtpState.text= getString(R.string.Authenticated);
            binding.ftvKtpState.setTextColor(Color.parseColor("#FF00BBAD"));
        } else if (agentDetailBean.ktpVerified=="4") {//验证失败
            val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_failed_ic)
            if (drawable!=null){
                drawableLeft = drawable
            }
            binding.ftvKtpState.text= getString(R.string.check_failed);
            binding.ftvKtpState.setTextColor(Color.parseColor("#FFD90109"));
        }else if (agentDetailBean.ktpVerified == "3") {//等待审核
            val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_pending_ic)
            if (drawable!=null){
                drawableLeft = drawable
            }
            binding.ftvKtpState.text= getString(R.string.wait_check);
            binding.ftvKtpState.setTextColor(Color.parseColor("#FF909090"));
        } else if (agentDetailBean.ktpVerified == "1") {//未审核
            val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_authenticate_ic)
            if (drawable!=null){
                drawableLeft = drawable
            }
            binding.ftvKtpState.text= getString(R.string.unchecked);
            binding.ftvKtpState.setTextColor(Color.parseColor("#FFF7A45C"));
        } else {
            // Same fallback as NPWP: the content line is hidden and the title enlarged to 14.
            binding.ftvvKtpContent.visibility=View.GONE
            binding.ftvKtpTitle.textSize=14f
            val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_authenticate_ic)
            if (drawable!=null){
                drawableLeft = drawable
            }
            binding.ftvKtpState.text= getString(R.string.unchecked);
            binding.ftvKtpState.setTextColor(Color.parseColor("#FFF7A45C"));
        }

        if (this::drawableLeft.isInitialized){
            binding.ftvKtpState.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        }
        // The name-card row shows only when isDealershipType is true; otherwise it is hidden, its
        // status is not evaluated and drawableLeft keeps the KTP section's icon.
        if (agentDetailBean.isDealershipType){
            binding.mlrNameCard.visibility=View.VISIBLE
            binding.ftvNameCardTitle.textSize=12f
            binding.ftvNameCardState.visibility=View.VISIBLE
            binding.ftvvNameCardContent.visibility=View.VISIBLE
            // The content line is filled by masking ktp_no through getContens.
            binding.ftvvNameCardContent.setText(getContens(agentDetailBean.ktp_no))

                // businessVerified is compared as an integer, unlike the string codes above, but
                // its branches follow the same 2, 4, 3, 1 order with the same icons, labels and
                // colors as KTP.
                if (agentDetailBean.businessVerified == 2) {//已验证
                    val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_verified_ic)
                    if (drawable!=null){
                        drawableLeft = drawable
                    }
                    binding.ftvNameCardState.text= getString(R.string.Authenticated);
                    binding.ftvNameCardState.setTextColor(Color.parseColor("#FF00BBAD"));
                } else if (agentDetailBean.businessVerified==4) {//验证失败
                    val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_failed_ic)
                    if (drawable!=null){
                        drawableLeft = drawable
                    }
                    binding.ftvNameCardState.text= getString(R.string.check_failed);
                    binding.ftvNameCardState.setTextColor(Color.parseColor("#FFD90109"));
                } else if (agentDetailBean.businessVerified == 3) {//等待审核
                    val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_pending_ic)
                    if (drawable!=null){
                        drawableLeft = drawable
                    }
                    binding.ftvNameCardState.text= getString(R.string.wait_check);
                    binding.ftvNameCardState.setTextColor(Color.parseColor("#FF909090"));
                } else if (agentDetailBean.businessVerified == 1) {//未审核
                    val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_authenticate_ic)
                    if (drawable!=null){
                        drawableLeft = drawable
                    }
                    binding.ftvNameCardState.text= getString(R.string.unchecked);
                    binding.ftvNameCardState.setTextColor(Color.parseColor("#FFF7A45C"));
                } else {
                    binding.ftvvNameCardContent.visibility=View.GONE
                    binding.ftvNameCardTitle.textSize=14f
                    val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_authenticate_ic)
                    if (drawable!=null){
                        drawableLeft = drawable
                    }
                    binding.ftvNameCardState.text= getString(R.string.unchecked);
                    binding.ftvNameCardState.setTextColor(Color.parseColor("#FFF7A45C"));
                }
                if (this::drawableLeft.isInitialized){
                    binding.ftvNameCardState.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                }

        }else{
            binding.mlrNameCard.visibility=View.GONE
        }
    }
    /**
     * Maps the contract status to icon, label and color for the contract row; the icon is applied
     * only when its lookup succeeds, and a status outside the five handled constants leaves the
     * row as it was. Only CONTRACT_CONFIRMED gets the verified icon and the same color as verified
     * rows in initState.
     */
    private fun setContactStatus(result: QueryResult) {
        when (result.status) {
            QueryResult.CONTRACT_NON -> {
                val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_authenticate_ic)
                drawable?.let {
                    binding.tvContactStatus.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null);
                }
                binding.tvContactStatus
                    .setText(getString(R.string.esign_to_sign))
                binding.tvContactStatus
                    .setTextColor(Color.parseColor("#FFF7A45C"))
            }
            QueryResult.CONTRACT_CREATE_SUCCESS -> {
                val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_authenticate_ic)
                drawable?.let {
                    binding.tvContactStatus.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null);
                }
                binding.tvContactStatus
                    .setText(getString(R.string.esign_created))
                binding.tvContactStatus
                    .setTextColor(Color.parseColor("#FFF7A45C"))
             }
            QueryResult.CONTRACT_CONFIRMED -> {
                val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_verified_ic)
                drawable?.let {
                    binding.tvContactStatus.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null);
                }
                binding.tvContactStatus
                    .setText(getString(R.string.esign_signd))
                binding.tvContactStatus
                    .setTextColor(Color.parseColor("#ff00bbad"))

             }
            QueryResult.CONTRACT_CREATING -> {
                val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_authenticate_ic)
                drawable?.let {
                    binding.tvContactStatus.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null);
                }
                binding.tvContactStatus
                    .setText(getString(R.string.esign_creating))
                binding.tvContactStatus
                    .setTextColor(Color.parseColor("#FFF7A45C"))
             }
            // A failed contract uses the failed icon but keeps the same text color as the pending
            // states.
            QueryResult.CONTRACT_CREATE_FAIL -> {
                val drawable = ContextCompat.getDrawable(mActivity,R.drawable.account_failed_ic)
                drawable?.let {
                    binding.tvContactStatus.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null);
                }
                binding.tvContactStatus
                    .setText(getString(R.string.esign_fail))
                binding.tvContactStatus
                    .setTextColor(Color.parseColor("#FFF7A45C"))
             }
        }
    }
    /**
     * A confirmed contract skips the dialog and opens ActivityESign with its contractUrl; any
     * other status shows a GeneralFrameDialog whose title, text and buttons depend on the status.
     */
    private fun showContractDialog(result: QueryResult) {
        if (result.status == QueryResult.CONTRACT_CONFIRMED) {
            val bundle=Bundle()
            // Passes the contract URL with isCheckResult set to CHECK_RESULT for ActivityESign.
            bundle.putInt("isCheckResult",ActivityESign.CHECK_RESULT)
            bundle.putString("loadUrl",result.contractUrl)
            startActivity(ActivityESign::class.java,false,bundle)
        } else {
            // Content setters below run only for CONTRACT_CREATING, CONTRACT_CREATE_FAIL and
            // CONTRACT_NON, so for CONTRACT_CREATE_SUCCESS the dialog is shown without any of them
            // being called; CONTRACT_CREATING sets a loading icon and only a right button.
            val instance=GeneralFrameDialog.getInstance()
            when(result.status){
                QueryResult.CONTRACT_CREATING->{
                    instance.setTitles(getString(R.string.esign_creating))
                    instance.setContens(getString(R.string.esign_contract_creating_new))
                    instance.rightContent(getString(R.string.authention_close))
                    instance.setShowIcon(R.mipmap.icon_loading)
                }
                QueryResult.CONTRACT_CREATE_FAIL->{
                    instance.setTitles(getString(R.string.esign_reminder))
                    instance.setContens(getString(R.string.esign_contract_fail))
                    instance.rightContent(getString(R.string.esign_contract_check))
                    instance.leftContent(getString(R.string.esign_contract_cancel))
                }
                QueryResult.CONTRACT_NON->{
                    instance.setTitles(getString(R.string.esign_addention))
                    instance.setContens(getString(R.string.esign_contract_now))
                    instance.rightContent(getString(R.string.esign_contract_proceed))
                    instance.leftContent(getString(R.string.norsp3_dialog_cancel))

                }
            }
            instance.setOnGeneralDialog(object :GeneralFrameDialog.OnGeneralDialog{
                // Submit opens ActivityCheckInfo only for a failed or missing contract; for
                // CONTRACT_CREATING this handler does nothing, and gdCancel does nothing for any
                // status.
                override fun gdSubmit() {
                    when(result.status){
                        QueryResult.CONTRACT_CREATE_FAIL,QueryResult.CONTRACT_NON->{
                            startActivity(ActivityCheckInfo::class.java,false)

                        }
                    }

                }

                override fun gdCancel() {
                }
            })
           instance.show(getSupportFragmentManager(),"contract")
        }
    }

    /**
     * Every reply, whatever its code or success flag, first dismisses the loading dialog and ends
     * the refresh, then the code picks the handling. For 1002 a successful QueryResult is stored
     * and drawn, a successful non-QueryResult payload is ignored, and a failure shows the payload
     * as a message; 1001 redraws from the singleton without reading result or payload; 1003 shows
     * the contract row for true and hides it for false. Any other code stops after the first two
     * steps.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        binding.refreshLayout.finishRefresh()
        when(code){
            1002->{
                if (result)
                {
                    if (any is QueryResult){
                        contactResult=any
                        setContactStatus(contactResult)
                    }
                }else{
                    showMsg(any.toString())
                }
            }
            1001->{
                initState()
            }
            1003->{
                if (any is Boolean){
                    binding.mrlContract.visibility=if (any){
                        View.VISIBLE
                    }else{
                        View.GONE
                    }
                }
            }
        }
    }

    /**
     * Dispatches by view id: the KTP, NPWP and name-card rows open ActivityVerify with tag 1, 2
     * and 3, the password, profile, mobile and email rows open Flutter pages by route name, and
     * any other id is ignored.
     */
    override fun onClick(p0: View?) {
        val tag=p0?.id
        when(tag){
            R.id.ftvEdit->{
                // The fuse ID editor opens only when canReSetPartnerId is 0; any other value makes
                // the tap do nothing.
                if( AgentDetailBeanInfor.getInstance().agentDetailBean.canReSetPartnerId==0){

                    pageJump("/seting/fuseId")
                }
            }
            R.id.mlrNPWP->{
                var bundle =Bundle()
                bundle.putInt("tag",2)
                startActivity(ActivityVerify::class.java,false,bundle)
            }
            R.id.mrlKtp->{
                var bundle =Bundle()
                bundle.putInt("tag",1)
                startActivity(ActivityVerify::class.java,false,bundle)
            }
            R.id.mrlChangePwd->{
                FlutterBoostHelper.openPageOnly(this,"changePassword")
            }
            R.id.mrlEditProfile->{
                FlutterBoostHelper.openPageOnly(this,"editProfilePage")
            }
            R.id.mlrNameCard->{
                var bundle =Bundle()
                bundle.putInt("tag",3)
                startActivity(ActivityVerify::class.java,false,bundle)
            }
            R.id.mrlMobileNum->{
                FlutterBoostHelper.openPageOnly(this,"changeMobile")
            }
            R.id.ftvCopy->{
                // Read from the view model's observable field at tap time, so the latest value is
                // copied.
                var text =viewModel.fuseId.get().toString()
                if (!TextUtils.isEmpty(text)) {
                    // Any exception here, including a null clipboard service reaching the !!
                    // below, is caught and dropped, so the copied toast simply does not appear.
                    try {
                        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?;
                        // 将文本内容放到系统剪贴板里。
                        val clipData=ClipData.newPlainText("link",text)

                        cm!!.setPrimaryClip(clipData);
                        showMsg(getString(R.string.Copied));
                    }catch (exception:Exception){

                    }
                }
            }
            R.id.rmlEmail->{
                FlutterBoostHelper.openPageOnly(this,"addOrUpdateEmail")

            }
            R.id.mrlContract->{
                // Before the first successful contract query this tap is ignored.
                if (this::contactResult.isInitialized){
                    showContractDialog(contactResult)
                }
            }
            else->{}
        }
    }

    /**
     * Supplies this screen's BpPageInfor id and name to BaseActivity.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("10332","Account Information")
    }

    /**
     * Layout resource id that BaseActivity uses for this screen's content.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.account_information_activity
    }

}
