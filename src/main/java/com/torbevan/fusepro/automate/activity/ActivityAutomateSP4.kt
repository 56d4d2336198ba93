/*
 * Collects the car owner's name, mobile, email, car colour, chassis number and engine number,
 * shown as step 4 of 6. On Next, every field must be non-empty. The values are then stored in the
 * application-wide paramHolder twice: once as a new AutomatePolicyHolderInfo, and once as fields
 * of the saved AutomateOrderParam. After that, ActivityAutomateSP5 is opened. A Yes/No pair of
 * rows acts as a two-way toggle that enables or disables the Next button.
 */
package com.torbevan.fusepro.automate.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityAutomatesp4Binding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.getTextStr
import com.example.ktbaselibrary.mvvm.setMustInput
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.automate.entity.AutomateOrderParam
import com.torbevan.fusepro.automate.entity.AutomatePolicyHolderInfo
import com.torbevan.fusepro.automate.model.AutomateSP4Model

class ActivityAutomateSP4 : BaseActivity<ActivityAutomatesp4Binding, AutomateSP4Model>(), View.OnClickListener {
    override fun initViewModel(): AutomateSP4Model {
        return AutomateSP4Model()
    }

    override fun initViewObservable() {
        AppManager.getAppManager().addActivity(this)
        // The title comes from the homeGridItem held in the shared paramHolder, so that value has
        // to be in the holder before this screen starts.
        var bsObj = FuseApplication.INS.paramHolder.homeGridItem
        binding.mytitle.setTitleText(bsObj.categoryName)
        //选择Yes后next按钮可点击，选择No后不可点击
        MyRxView.getInstance().setRxViews(binding.bs4BtnNext,"NEXT","21706",this)
        MyRxView.getInstance().setRxViews(binding.llYes,this)
        MyRxView.getInstance().setRxViews(binding.llNo,this)
        setFieldsTitle()
        // Fills the subtitle format resource with 4 and 6, this screen's position and the total
        // step count.
        binding.buyspSubTitle.text =  getString(R.string.carsetp_spnum,4,6)
    }

    /**
     * 设置输入框的必填设置
     */
    private fun setFieldsTitle(){
        // Each call marks one field title as mandatory, matching the six fields that checkNullOk
        // checks.
        setMustInput(this,binding.tvNameTitle,true)
        setMustInput(this,binding.tvMobileTitle,true)
        setMustInput(this,binding.tvEmailTitle,true)
        setMustInput(this,binding.tvColorTitle,true)
        setMustInput(this,binding.tvChassisTitle,true)
        setMustInput(this,binding.tvEngineTitle,true)
    }

    /**
     * 检查下必填项是否非空
     */
    private fun checkNullOk():Boolean{
        // Checks the fields in a fixed order: name, mobile, email, colour, chassis, engine. It
        // stops at the first one that is null or zero-length and shows a hint naming only that
        // field. For example, if name is filled but mobile is blank, only the mobile hint appears
        // and false is returned.
        if(TextUtils.isEmpty(getTextStr(this,binding.carSp4EdName))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.car_sp4_item1)))
            return false
        }
        else if(TextUtils.isEmpty(getTextStr(this,binding.carSp4EdMobile))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.car_sp4_item2)))
            return false
        }
        else if(TextUtils.isEmpty(getTextStr(this,binding.carSp4EdEmail))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.car_sp4_item3)))
            return false
        }
        else if(TextUtils.isEmpty(getTextStr(this,binding.carSp4EdColor))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.car_sp4_item8)))
            return false
        }
        else if(TextUtils.isEmpty(getTextStr(this,binding.carSp4EdChassis))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.car_sp4_item_chassis)))
            return false
        }
        else if(TextUtils.isEmpty(getTextStr(this,binding.carSp4EdEngine))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.car_sp4_item_engine)))
            return false
        }
        return true
    }

    /**
     * 将输入的参数保存到ParamHolder中
     */
    private fun saveParam(){
        // Fetches the order parameters already in the holder, overwrites the six owner fields, and
        // at the end hands the object back to saveObj.
        var orderParam = FuseApplication.INS.paramHolder.getSavedObj(AutomateOrderParam::class.java)
        // default_("") turns a null field text into an empty string, so the order never receives
        // null for these fields.
        orderParam.insuredEmail = binding.carSp4EdEmail.getTextStr().default_("")
        orderParam.insuredMobile = binding.carSp4EdMobile.getTextStr().default_("")
        orderParam.insuredName = binding.carSp4EdName.getTextStr().default_("")
        orderParam.engine = binding.carSp4EdEngine.getTextStr().default_("")
        orderParam.chassis = binding.carSp4EdChassis.getTextStr().default_("")
        orderParam.color = binding.carSp4EdColor.getTextStr().default_("")

        FuseApplication.INS.paramHolder.saveObj(orderParam)
    }

    /**
     * Supplies the page code and name returned to the base class for this screen.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("11705","Car Owner Information")
    }

    override fun onClick(v: View?) {
        // When v is null, the id is null and no branch runs.
        when(v?.id){
            R.id.bs4_btn_next ->{
                // When a field is empty, nothing is saved and the screen stays open.
                if(checkNullOk()) {
                    var holder = AutomatePolicyHolderInfo()
                    holder.name = binding.carSp4EdName.getTextStr().default_("")
                    holder.email = binding.carSp4EdEmail.getTextStr().default_("")
                    holder.mobile = binding.carSp4EdMobile.getTextStr().default_("")
                    holder.color = binding.carSp4EdColor.getTextStr().default_("")
                    holder.chaiseNumber = binding.carSp4EdChassis.getTextStr().default_("")
                    holder.engineNumber = binding.carSp4EdEngine.getTextStr().default_("")
                    // The policyholder object is saved first, then the order fields. Both are
                    // saved before the next screen starts, so it can read them.
                    FuseApplication.INS.paramHolder.saveObj(holder)
                    saveParam()
                    startActivity(ActivityAutomateSP5::class.java,false)
                }
            }
            R.id.llYes ->{
                // The guard makes a tap on the option that is already selected do nothing.
                if(!binding.cbNeed.isChecked){
                    binding.cbNeed.isChecked = true
                    binding.cbNoNeed.isChecked = false
                    binding.tvNo.setTextColor(ContextCompat.getColor(this, R.color.colot_text_unchoosed_black))
                    binding.tvYes.setTextColor(ContextCompat.getColor(this, R.color.colot_text_choosed_black))
                    // Choosing Yes is the only path here that re-enables Next.
                    binding.bs4BtnNext.isEnabled = true
                }
            }
            R.id.llNo ->{
                if(!binding.cbNoNeed.isChecked){
                    binding.cbNeed.isChecked = false
                    binding.cbNoNeed.isChecked = true
                    binding.tvYes.setTextColor(ContextCompat.getColor(this, R.color.colot_text_unchoosed_black))
                    binding.tvNo.setTextColor(ContextCompat.getColor(this, R.color.colot_text_choosed_black))
                    // While No is selected, Next is disabled, so the save-and-continue branch
                    // cannot run until Yes is tapped.
                    binding.bs4BtnNext.isEnabled = false
                }
            }
        }
    }

    /**
     * Layout resource inflated for this screen's binding.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_automatesp4
    }
}
