/*
 * Collects the details of an existing insurance policy for an automate order: company name, policy
 * number, expiry date, car value and plate. The company name is either picked from a list that the
 * view model fetches, shown through ActivityChooseItem and returned in onActivityResult, or typed
 * freely after the edit toggle. On NEXT, checkNullOk validates the fields and captures cmpName,
 * and only then does saveParam write into the shared AutomateOrderParam in the application's
 * paramHolder. After saving, the screen starts the product detail screen.
 */
package com.torbevan.fusepro.automate.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.example.baselibrary.enyity.HomeGridItemObj
import com.example.baselibrary.utils.AmountTextWhatcher
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.widget.DateSelector
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityAutomatesp2Binding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.mvvm.getTextStr
import com.example.ktbaselibrary.mvvm.setMustInput
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.automate.entity.AutomateOrderParam
import com.torbevan.fusepro.automate.entity.CompanyInfo
import com.torbevan.fusepro.automate.model.AutomateSP2Model
import com.torbevan.fusepro.common.activity.ActivityChooseItem

class ActivityAutomateSP2 : BaseActivity<ActivityAutomatesp2Binding, AutomateSP2Model>(),View.OnClickListener,
    ViewModelCallback {
    /**
     * Set by the AmountTextWhatcher callback on every edit of the car value field; saveParam
     * stores it as the order price.
     */
    var carValue:Long =0
    /**
     * True while the free-text company EditText is shown instead of the picked-name TextView;
     * checkNullOk reads whichever view this selects.
     */
    var edit = false
    /**
     * Only assigned inside checkNullOk, so saveParam sees the right name only when validation ran
     * just before it.
     */
    var cmpName =""
    override fun initViewModel(): AutomateSP2Model {
        return AutomateSP2Model(this)
    }

    override fun initViewObservable() {
        AppManager.getAppManager().addActivity(this)
        // The home grid item held by the application's paramHolder supplies the page title.
        val item : HomeGridItemObj.HomeGridItem =FuseApplication.INS.paramHolder.homeGridItem
        binding.mytitle.setTitleText(item.categoryName)
        MyRxView.getInstance().setRxViews(binding.bs2BtnNext,"NEXT","21704",this)
        MyRxView.getInstance().setRxViews(binding.tvExpireDate,this)
        binding.edCarValue.addTextChangedListener(AmountTextWhatcher(binding.edCarValue) { value->
            carValue = value
        })
        setFieldsTitle()
        // Formats the subtitle resource with the numbers 2 and 6.
        binding.buyspSubTitle.text = getString(R.string.carsetp_spnum,2,6)
        MyRxView.getInstance().setRxViews(binding.imgEdit,this)
        MyRxView.getInstance().setRxViews(binding.tvcmpName,this)
        binding.tvCurrency2.text = default_(SharePrefsUtil.getInstance().getUser()?.currency,"")
        // The saved order may be absent here; only its area code is shown when it exists.
        val orderParam = FuseApplication.INS.paramHolder.getSavedObj(AutomateOrderParam::class.java)
        if (orderParam!=null) {
            binding.tvAreacode.text = orderParam.areaCode
        }
    }
    private fun setFieldsTitle(){
        setMustInput(this,binding.tvcmpNameTitle,true)
        setMustInput(this,binding.tvPolicyNumberTitle,true)
        setMustInput(this,binding.tvExpireDateTitle,true)
        setMustInput(this,binding.tvCarValueTitle,true)
        setMustInput(this,binding.tvPlateTitle,true)
    }
    /**
     * Checks the fields in a fixed order, shows a hint for the first empty one and stops there.
     * For example, with a company filled in and an empty policy number, it shows the policy number
     * hint and returns false without looking at the date, value or plate.
     */
    private fun checkNullOk():Boolean{
        val textStr =
            if (edit) getTextStr(this,binding.edCompanyName)else getTextStr(this, binding.tvcmpName)
        // A null text becomes an empty string, so the emptiness check below also catches it.
        cmpName = default_(textStr,"")
        if ( TextUtils.isEmpty(cmpName)){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.automate_companyname)))
            return  false
        }else if (TextUtils.isEmpty(getTextStr(this,binding.edPolicyNumber))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.automate_policy_number)))
            return  false
        }else if (TextUtils.isEmpty(getTextStr(this,binding.tvExpireDate))){
            showMsg(getString(R.string.hint_common_select_hint,getString(R.string.car_sp2_item7)))
            return  false
        }else if (TextUtils.isEmpty(getTextStr(this,binding.edCarValue))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp2_item4)))
            return false
        }else if (TextUtils.isEmpty(getTextStr(this,binding.edPlate))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item7)))
            return false
        }
        return  true
    }
    private fun saveParam(){
        val orderParam = FuseApplication.INS.paramHolder.getSavedObj(AutomateOrderParam::class.java)
        // Converts the date text shown in the field into milliseconds.
        orderParam.expireTime= FormatUtils.date2Millis(getTextStr(binding.tvExpireDate))
        orderParam.price = carValue
        orderParam.plateNo =default_(getTextStr(binding.edPlate),"")
        orderParam.existPolicyInsuranceCompanyName = cmpName
        orderParam.existPolicyInsurancePolicyNumber = default_(getTextStr(binding.edPolicyNumber),"")
        FuseApplication.INS.paramHolder.saveObj(orderParam)
    }
    override fun onClick(v: View?) {
         when(v?.id){
             R.id.tvcmpName->{
                 // The loading dialog stays up until onCallback dismisses it after the view model
                 // replies.
                 showDialog("")
                 viewModel.getCompanyList()
             }
            R.id.imgEdit->{
                 // Each toggle clears the view that becomes visible, so switching modes discards
                 // any name entered earlier.
                 edit = !edit
                 if (edit){
                     binding.tvcmpName.visibility = View.GONE
                     binding.edCompanyName.visibility = View.VISIBLE
                     binding.imgEdit.setImageResource(R.mipmap.icon_guanbi)
                     binding.edCompanyName.setText("")
                 }else{
                     binding.tvcmpName.visibility = View.VISIBLE
                     binding.edCompanyName.visibility = View.GONE
                     binding.imgEdit.setImageResource(R.mipmap.icon_xiugai_grey)
                     binding.tvcmpName.setText("")
                 }
             }
            R.id.tvExpireDate->{
                // Only okClick writes the chosen time into the field; the flagged variant does
                // nothing.
                DateSelector(this,binding.tvExpireDate,false).setOkClickListener(object : DateSelector.OkClickListener{
                override fun okClick(view: View?, time: String) {
                    binding.tvExpireDate.text = time
                }

                override fun okClickWithFlag(view: View?, text: String, operationFlag: String?) {
                }
            })}
            R.id.bs2_btn_next->{
                if(checkNullOk()){
                    saveParam()
                    val bundle = Bundle()
                    // The expiry is passed again as a millisecond string under the key "params".
                    bundle.putString("params", FormatUtils.date2Millis(getTextStr(binding.tvExpireDate)).toString())
                    startActivity(ActivityAutomateProdetail::class.java,false,bundle)
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result that carries extras fills the company name from "content"; the request
        // code is not checked.
        if (resultCode == RESULT_OK&&data!=null){
            val extras = data.extras
            if (extras!=null) {
                binding.tvcmpName.text = extras.getString("content", "")
            }
        }
    }
    /**
     * 回调事件 方法名不可更改
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result){
            // On success the payload is cast to a list of CompanyInfo; an empty list just returns
            // after the dialog is closed, and no chooser opens.
            val lists = any as ArrayList<CompanyInfo>

            if (lists.isEmpty()){
                return
            }
            val stringList = ArrayList<String>()
            for (info in lists) {
                stringList.add(info.companyName)
            }
            val bundle = Bundle()
            bundle.putStringArrayList("data", stringList)
            bundle.putString("viewTitle", getString(R.string.travel_win_wna))
            // The chooser receives only the company names under "data" and is started with request
            // code 87, so the picked name comes back through onActivityResult.
            startActivity(ActivityChooseItem::class.java, false, bundle, 87)
        }else{
            // On failure the payload's string form is shown as the message.
            showMsg(any.toString())
        }
    }

    override fun setThisPage(): BpPageInfor {
        // Page identifier and name used for buried-point page tracking.
        return BpPageInfor("11703","Existing Policy Information")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_automatesp2
    }
}
