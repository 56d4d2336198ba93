/*
 * Runs the second step of a single-year vehicle order form. It takes a CarMotorSingleOrderParam
 * from the intent extras, collects the vehicle value, an optional modification fee, the policy
 * dates, the insured person and the vehicle details, and passes the updated param on to
 * "/carMoto/Three". Two fields, carprice and modprice, are shared state: a text watcher updates
 * carprice, the modification dialog updates modprice, and setprice rebuilds the total insured from
 * both. The currency comes from AmountUnit or the saved user and can be changed later through a
 * LiveEventBus event. checkDataOk must pass before gonext runs, and gonext calls saveCarinfo
 * before it writes its own final values.
 */
package com.torbevan.fusepro.otherIns.carmotosingle.ui.activity

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.HomeGridItemObj
import com.example.baselibrary.utils.AmountTextWhatcher
import com.example.baselibrary.utils.AmountUnit
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.DateSelector
import com.example.baselibrary.widget.dialogFragment.DialogUnitListFragment
import com.example.baselibrary.widget.dialogFragment.PropertyFilterBean
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.CarMotoSingleYearTwoStepActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.getTextStr
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.utils.pageJump
import com.quataro.customerlibrary.activity.ActivityCamera
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.carEndorsement.activity.ActivityCarEndorOne
import com.torbevan.fusepro.carstep.entity.CannextInfo
import com.torbevan.fusepro.otherIns.carmotosingle.bean.CarMotorSingleOrderParam
import com.torbevan.fusepro.otherIns.carmotosingle.viewmodel.CarMotoSingleYearTwoStepMode
import com.torbevan.fusepro.renewal.activity.ActivityChooseRenewalPolicy
import com.torbevan.fusepro.widget.GeneralMsgDialog
import java.text.SimpleDateFormat
import java.util.SimpleTimeZone

class CarMotoSingleYearTwoStepActivity : BaseActivity<CarMotoSingleYearTwoStepActivityBinding, CarMotoSingleYearTwoStepMode>(), View.OnClickListener, DateSelector.OkClickListener {
    /**
     * Vehicle value as a whole number, parsed by AmountTextWhatcher from carSp2TvCarprice; it
     * changes on every edit of that field.
     */
    private var carprice: Long = 0
    /**
     * Modification fee that counts toward the total. It is set to 0 in initData and changes only
     * when OK is pressed in the modification dialog.
     */
    private var modprice: Long = 0
    private var editedmodprice: Long = 0
    /**
     * Modification description, filled from carSp2EdModinfo in gonext only when the modify box is
     * checked.
     */
    private var mod_des: String = ""

    var min: Long = 0
    var max: Long = 0
    /**
     * Currency code shown next to each amount; gonext also strips it from the formatted amount
     * texts.
     */
    var currency: String = ""
    /**
     * Replaced in initData by the serializable "data" extra when one is present; otherwise this
     * default instance is used.
     */
    var orderParam: CarMotorSingleOrderParam =CarMotorSingleOrderParam()
    override fun initViewModel(): CarMotoSingleYearTwoStepMode {
        return CarMotoSingleYearTwoStepMode(this)
    }

    override fun setThisPage(): BpPageInfor {
         return BpPageInfor("")
    }

    /**
     * Falls back to an empty string when no homeGridItem or categoryName is held.
     */
    fun getPageTitle(): String {
        return FuseApplication.INS.paramHolder.homeGridItem?.categoryName ?: ""
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {

        return R.layout.car_moto_single_year_two_step_activity

    }

    /**
     * The order param must be read before the title is set from productName. Currency setup, click
     * wiring, the OCR plate observer and the car price watcher all follow in this method.
     */
    override fun initData() {
        super.initData()
        intent?.let {
            it.extras?.let {
                // A null extra keeps the default orderParam. A non-null value of another type
                // makes the cast throw.
                val sObj = it.getSerializable("data");
                if(sObj!=null){
                    orderParam=sObj as CarMotorSingleOrderParam
                }
            }
        }
        binding.mytitleBar.setTitleText(orderParam.productName)
        binding.buyspSubTitle.setText(getString(R.string.carsetp_spnum, 2, 3))
        // A non-empty AmountUnit currency wins. The title shows currencyBean.currency, which is
        // read separately from the currency field.
        if (AmountUnit.getInstance().currency.isNotEmpty()) {
            currency = AmountUnit.getInstance().currency
            binding.mytitleBar.setRightText(AmountUnit.getInstance().currencyBean.currency)
            binding.mytitleBar.setOnRightClickListener { v ->
                val mDialog = DialogUnitListFragment.getInstance()
                mDialog.show(supportFragmentManager, "CURRENCY")
            }
        } else {
            val user =
                com.example.baselibrary.utils.SharePrefsUtil.getInstance().user
            // With no AmountUnit currency, the saved user's currency is used, with "IDR" as the
            // default_ fallback.
            currency = user.currency.default_("IDR")
            binding.mytitleBar.setRightText(currency)
            binding.mytitleBar.setOnRightClickListener { v ->
                val mDialog = DialogUnitListFragment.getInstance()
                mDialog.show(supportFragmentManager, "CURRENCY")
            }
        }
        // A pick in the currency dialog updates the title, the field and the four currency labels.
        // Amounts are formatted with an empty prefix, so the totals do not need recomputing.
        LiveEventBus.get().with("CURRENCYDialog", PropertyFilterBean::class.java)
                .observe(this) { t ->
                    binding.mytitleBar.setRightText(t?.name.default())
                    currency=t?.name.default()
                    setUpCurrency(currency)
                }
        setUpCurrency(currency)
        if(orderParam.params==4){
            binding.tvCarvalueTitle.setText(getString(R.string.car_sp2_item4_motor))
        }
        // Each registered view sends its clicks to onClick in this activity.
        MyRxView.getInstance().setRxViews(binding.mrlNext, this)
        MyRxView.getInstance().setRxViews(binding.carSp2TvModprice, this)
        MyRxView.getInstance().setRxViews(binding.llStartDate, this)
        MyRxView.getInstance().setRxViews(binding.llHasmodify, this)
        MyRxView.getInstance().setRxViews(binding.tvScan, this)
        binding.carSp4TvAreacode.setText(orderParam.plateNoValue)
        // With modprice reset and carprice still 0, the first total shown is the formatted "0".
        modprice = (0).toLong()
        binding.carSp2TvTotalinsured.text = TextUtil.addCommaForAmount("", (carprice + modprice).toString())
        // A plate string posted on "OCRPlateResult" is put into the plate field; checkNull guards
        // against a null payload.
        LiveEventBus
            .get().with("OCRPlateResult", String::class.java)
            .observe(this, Observer {
                binding.carSp4EdPlate.setText(TextUtil.checkNull(it))
            })
        checkOCR()
        // Each edit parses the price into carprice and calls setprice, so the total stays in step
        // with what is typed.
        val whatcher: AmountTextWhatcher = AmountTextWhatcher(binding.carSp2TvCarprice) { p -> carprice = p; setprice() }
        binding.carSp2TvCarprice.addTextChangedListener(whatcher)
        if(orderParam.params==3){
            binding.tvOwnertitle.setText(getString(R.string.car_sp6_item_title3))
        }else if(orderParam.params==4){
            binding.tvOwnertitle.setText(getString(R.string.car_sp6_item_title3_motor))
        }
    }
    /**
     * Sets the four currency labels to the same value; a null currency goes through default().
     */
    private fun setUpCurrency(currency:String ?){
        binding.tvCurrency1.text=currency.default()
        binding.tvCurrency2.text=currency.default()
        binding.tvCurrency3.text=currency.default()
        binding.carSp2TvCurrency.text=currency.default()
    }

    /**
     * Checks the fields in a fixed order and stops at the first one that fails, showing that
     * field's message. The modification description and fee are required only when the modify box
     * is checked.
     */
    private fun checkDataOk(): Boolean {
        if (binding.cbHasmodify.isChecked) {
            if (TextUtils.isEmpty(binding.carSp2EdModinfo.text.toString())) {
                showMsg(getString(R.string.hint_des))
                return false
            }
            if (TextUtils.isEmpty(binding.carSp2TvModprice.getTextStr())) {
                showMsg(getString(R.string.hint_addfee))
                return false
            }
        }
        if (TextUtils.isEmpty(binding.carSp2TvCarprice.text.toString())) {
            // The empty-price message uses the car string only for params 3; any other value gets
            // the motor string.
            if(orderParam.params==3){
                showMsg(getString(R.string.car_sp2_item4))
            }else{
                showMsg(getString(R.string.car_sp2_item4_motor))
            }
            return false
        }
        if (TextUtils.isEmpty(binding.carSp2TvTotalinsured.text.toString())) {
            showMsg(getString(R.string.car_sp2_item5))
            return false
        }
        if (TextUtils.isEmpty(binding.carSp2TvStartdate.text.toString())) {
            showMsg(getString(R.string.car_sp2_item6))
            return false
        }
        if (TextUtils.isEmpty(binding.carSp2TvEnddate.text.toString())) {
            showMsg(getString(R.string.car_sp2_item7))
            return false
        }
        if (TextUtils.isEmpty(binding.fetName.getTextStr())) {
            showInputMsg(getString(R.string.bonus_popup_name))
            return false
        }
        if (TextUtils.isEmpty(binding.fetMobileNum.getTextStr())) {
            showInputMsg(getString(R.string.ubah_item3))
            return false
        }
        if (TextUtils.isEmpty(binding.fetEmails.getTextStr())) {
            showInputMsg(getString(R.string.service_email))
            return false
        }
        // Once the email is known to be filled, its format is checked with TextUtil.complileEmail.
        if (!binding.fetEmails.text.toString().isEmpty() && !TextUtil.complileEmail(binding.fetEmails.text.toString())) {
            showMsg(getString(R.string.email_error))
            return false
        }
        if (TextUtils.isEmpty(binding.fetColor.getTextStr())) {
            showInputMsg(getString(R.string.car_sp4_item8))
            return false
        }
        if (TextUtils.isEmpty(binding.fetChassisNum.getTextStr())) {
            showInputMsg(getString(R.string.car_sp4_item_chassis))
            return false
        }
        if (TextUtils.isEmpty(binding.fetEngineNum.getTextStr())) {
            showInputMsg(getString(R.string.car_sp4_item_engine))
            return false
        }
        if (TextUtils.isEmpty(binding.carSp4EdPlate.getTextStr())) {
            showMsg(getString(R.string.car_sp4_hint_plate))
            return false
        }
        return true
    }

    /**
     * Called only after checkDataOk passes. It copies the view values into orderParam and opens
     * the next step with it.
     */
    fun gonext() {
        if (binding.cbHasmodify.isChecked) {
             mod_des = binding.carSp2EdModinfo.getTextStr().default()
            orderParam.modifiedFee = modprice.toString()
            orderParam.modifiedInfo = mod_des
        } else {
            orderParam.modifiedFee = "0"
            orderParam.modifiedInfo = ""
        }
        saveCarinfo()
        // These assignments run after saveCarinfo, so they set the final values. modifiedInfo and
        // modifiedFee come from the views only when the modify box is checked.
        orderParam.currency = currency
        orderParam.price=carprice.toString()
        // Strips the currency text and every dot from the displayed total; for example,
        // "150.000.000" becomes "150000000". The currency string is used as a regex pattern.
        orderParam.sumInsured=binding.carSp2TvTotalinsured.text.toString().replace(currency.toRegex(),"").replace("\\.".toRegex(),"")
        orderParam.plateNo=binding.carSp4EdPlate.text.toString()
        if (binding.cbHasmodify.isChecked) {
            orderParam.modifiedInfo=binding.carSp2EdModinfo.text.toString()
            // Takes the fee from the label that setprice keeps equal to the formatted modprice,
            // stripped the same way as the total.
            orderParam.modifiedFee=binding.carSp2TvModprice.text.toString().replace(currency.default().toRegex(),"").replace("\\.".toRegex(),"")
        } else {
            orderParam.modifiedFee = "0"
            orderParam.modifiedInfo = ""
        }
        orderParam.insuredName=binding.fetName.text.toString()
        orderParam.insuredEmail=binding.fetEmails.text.toString()
        orderParam.insuredMobile=binding.fetMobileNum.text.toString()
        orderParam.color=binding.fetColor.text.toString()
        orderParam.chassisNo=binding.fetChassisNum.text.toString()
        orderParam.engineNo=binding.fetEngineNum.text.toString()
        val bd=Bundle()
        // Stored under the same "data" key that initData reads.
        bd.putSerializable("data",orderParam)
        pageJump("/carMoto/Three",bd)
    }
    /**
     * Shows the loading dialog, then asks the view model for the plugin list with allSwitch set to
     * "1".
     */
    private fun checkOCR() {
        showDialog()
        val hashMap = HashMap<String, String>()
        hashMap["allSwitch"] = "1"
        viewModel.pluginList(JSON.toJSONString(hashMap))
    }
    /**
     * Called by DateSelector with the picked start date. It fills both date labels and stores the
     * epoch times and the period in orderParam.
     */
    override fun okClick(v: View?, times: String) {
        binding.carSp2TvStartdate.setText(times)
        // The end date comes from FormatUtils.endDate and is shown as well as used below.
        val end = FormatUtils.endDate(times, 1, 2)
        binding.carSp2TvEnddate.setText(end)

        // Policy start and end are taken at noon in the user's time zone
        val format = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        val tim = SharePrefsUtil.getInstance().user
        // The user's timeZone is multiplied by 1000 to give SimpleTimeZone's offset in
        // milliseconds. For example, 25200 becomes 25,200,000 ms, which is UTC+7.
        val tz = SimpleTimeZone(tim?.timeZone.default()*1000, tim?.timeZoneStr)
        format.timeZone=tz
        // The picked text must match dd/MM/yyyy, or parse throws a ParseException.
        orderParam?.effectiveTime = format.parse("$times 12:00:00").time
        orderParam?.expireTime = format.parse("$end 12:00:00").time
        // The period is the day count between the start and end dates, measured by
        // FormatUtils.differentDays.
        orderParam?.period = FormatUtils.differentDays(FormatUtils.strToDate(times), FormatUtils.strToDate(end))
    }
    /**
     * The DateSelector listener requires this method; this page does nothing with flagged picks.
     */
    override  fun okClickWithFlag(v: View?, times: String?, AddFlag: String?) {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.car_sp2_tv_modprice -> showmodifiDilog()
            // Toggles the box, then shows or hides the modify section and recomputes the total.
            // With carprice 100000 and modprice 5000, the total is 105000 when checked and 100000
            // when unchecked. modprice is kept, so checking the box again restores the fee.
            R.id.ll_hasmodify -> {
                binding.cbHasmodify.toggle()
                if (binding.cbHasmodify.isChecked) {
                    binding.carSp2LlModify.visibility = View.VISIBLE
                    binding.carSp2TvTotalinsured.text = TextUtil.addCommaForAmount("", (carprice + modprice).toString())
                } else {
                    binding.carSp2LlModify.visibility = View.GONE
                    binding.carSp2TvTotalinsured.text = TextUtil.addCommaForAmount("", carprice.toString())
                }
            }
            R.id.ll_start_date -> {
                // When renewalType is 1, tapping does not open the picker, so the start date stays
                // as it is.
                if(FuseApplication.INS.paramHolder.renewalType==1){
                    return
                }
                // The selector is bound to the start date label and reports picks back through
                // okClick.
                val selector : DateSelector= DateSelector(this, binding.carSp2TvStartdate, false)
                selector.setOkClickListener(this)

            }
            R.id.mrlNext -> if (checkDataOk()) {
                gonext()
            }
            // Opens the camera screen with TYPE 3 and the current area code, using request code
            // 38.
            R.id.tv_scan -> {
                val bundle = Bundle()
                bundle.putInt("TYPE", 3)
                bundle.putString("areaCode",binding.carSp4TvAreacode.getTextStr())
                startActivity(ActivityCamera::class.java, false, bundle, 38)
            }
            else -> {}
        }
    }

    private fun checkPlate() {
        showDialog("")
        val param = HashMap<String, Any?>()
        param["areaCode"] = binding.carSp4TvAreacode.getTextStr()
        param["plateNo"] = binding.carSp4EdPlate.getTextStr()
        param["startDate"]=orderParam.effectiveTime.toString()
        param["brand"]=orderParam.brandName
        param["type"]=orderParam.type
        param["year"]=orderParam.year.toString()
        param["isNewCar"]=orderParam.isNewCar.toString()
        viewModel.canNext(JSON.toJSONString(param))
    }

    /**
     * Writes price, a currency-prefixed modifiedFee, the displayed total, areaCode and plateNo. In
     * gonext, every one of these except areaCode is overwritten afterwards, so areaCode is set
     * only here.
     */
    private fun saveCarinfo() {
        orderParam?.price=carprice.toString()
        if (binding.cbHasmodify.isChecked) {
            orderParam!!.modifiedFee = TextUtil.addCommaForAmount(currency, modprice.toString())
        } else {
            orderParam!!.modifiedFee = TextUtil.addCommaForAmount(currency, "0")
        }
        orderParam!!.sumInsured = binding.carSp2TvTotalinsured.getTextStr()
        orderParam.price=carprice.toString()
        orderParam.areaCode=binding.carSp4TvAreacode.getTextStr()
        orderParam.plateNo=binding.carSp4EdPlate.getTextStr()
    }

    /**
     * Recomputes the total as carprice plus modprice only when the box is checked, and then also
     * refreshes the fee label. For example, 100000 and 5000 give "105000" before formatting. When
     * the box is unchecked, the total is carprice alone.
     */
    private fun setprice() {
        if (binding.cbHasmodify.isChecked) {
            binding.carSp2TvTotalinsured.text = TextUtil.addCommaForAmount("", (carprice + modprice).toString())
            binding.carSp2TvModprice.text = TextUtil.addCommaForAmount("", modprice.toString())
        } else {
            binding.carSp2TvTotalinsured.text = TextUtil.addCommaForAmount("", carprice.toString())
        }
    }

    /**
     * Opens a dialog for editing the modification fee. Cancel closes it and leaves modprice
     * unchanged; OK commits the value and refreshes the totals through setprice.
     */
    private fun showmodifiDilog() {
        val dialog=AlertDialog.Builder(this).create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        // An AlertDialog builds its content when it is first shown, so the custom layout is set
        // after show() to avoid being replaced.
        dialog.setContentView(R.layout.dialog_editmodvalue)
        val window=dialog.window;
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText inside this
        // AlertDialog.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val mDialogEdit=window?.findViewById<EditText>(R.id.edcar_ed_price)
        // editedmodprice starts from the committed modprice each time the dialog opens. It is
        // only copied to modprice when OK is pressed.
        editedmodprice = modprice
        mDialogEdit?.addTextChangedListener(AmountTextWhatcher(mDialogEdit).setInputDoneLisener { p: Long -> editedmodprice = p })
        val btn_No=window?.findViewById<Button>(R.id.btn_no)
        val btn_Yes=window!!.findViewById<Button>(R.id.btn_ok)
        val clickLisener=View.OnClickListener{
            when(it.id){
                R.id.btn_no-> dialog.dismiss()
                R.id.btn_ok->{
                    modprice = editedmodprice
                    setprice()
                    dialog.dismiss()
                }
                else->{}
            }
        }
        btn_No!!.setOnClickListener(clickLisener)
        btn_Yes.setOnClickListener(clickLisener)

    }

    /**
     * Builds a two-button message dialog that can't be cancelled. OK opens the renewal policy
     * chooser, passing the home grid item's categoryType as "data" and its categoryCode as
     * "params"; the other button just closes it.
     */
    fun showRenewal(info: String) {
        val generalMsgDialog= GeneralMsgDialog(supportFragmentManager,true)
        generalMsgDialog.setMsg(info)
        generalMsgDialog.setCancelable(false)
        generalMsgDialog.setOkButtonOnClickListener {
            val bundle= Bundle()
            generalMsgDialog.dismiss()
            var homeGridItem: HomeGridItemObj.HomeGridItem? = FuseApplication.INS.paramHolder.homeGridItem
            bundle.putInt("data",homeGridItem?.categoryType.default())
            bundle.putString("params",homeGridItem?.categoryCode.default())
            startActivity(ActivityChooseRenewalPolicy::class.java, false, bundle)
        }
        generalMsgDialog.setBottomClickListener{
            generalMsgDialog.dismiss()
        }
        generalMsgDialog.setCancelText(getString(R.string.tx_cancle))
        generalMsgDialog.setOkText(getString(R.string.tx_ok))
    }

    /**
     * Builds a message dialog that can't be cancelled and has only a cancel button, which closes
     * it.
     */
    fun showCantNextHint(msg: String) {
        val generalMsgDialog= GeneralMsgDialog(supportFragmentManager)
        generalMsgDialog.setMsg(msg)
        generalMsgDialog.setCancelText(getString(R.string.tx_cancle))
        generalMsgDialog.setCancelable(false)
        generalMsgDialog.setBottomClickListener {
            generalMsgDialog.dismiss()
        }
    }

    /**
     * Asks whether to go to the endorsement flow. OK passes the policy code as "params", starts
     * ActivityCarEndorOne with the true flag, and then calls AppManager.finishaftertarget; the
     * other button only closes the dialog.
     */
    fun showEndorsement(info: CannextInfo) {
        val generalMsgDialog= GeneralMsgDialog(supportFragmentManager,true)
        generalMsgDialog.setMsg(getString(R.string.car_endor_hint))
        generalMsgDialog.setCancelable(false)
        generalMsgDialog.setOkButtonOnClickListener {
            val  bundle= Bundle()
            bundle.putString("params",info.fusePolicyCode)
            generalMsgDialog.dismiss()
            startActivity(ActivityCarEndorOne::class.java,true,bundle)
            AppManager.getAppManager().finishaftertarget()
        }
        generalMsgDialog.setBottomClickListener {
            generalMsgDialog.dismiss()
        }
        generalMsgDialog.setDialogIcon(R.mipmap.dialog_icon_question)
        generalMsgDialog.setCancelText(getString(R.string.pd_reviewby_ins_no))
        generalMsgDialog.setOkText(getString(R.string.pd_reviewby_ins_yes))
    }
}
