/*
 * Runs the first step of a car inquiry, where the vehicle is described either by picking brand,
 * year, type, series and plate area from chooser screens in a fixed order, or by typing every
 * field by hand. Chooser results come back through onActivityResult, which fills the picker
 * TextViews, clears later fields that depend on the new pick and adds codes to param, whose JSON
 * goes with the next chooser request. Tapping Use Now toggles editMode, and resetEditMode swaps
 * the TextViews for EditTexts or back. Next validates with checkTypedOk or checkNullOk depending
 * on editMode. If that passes, saveParam builds an AutomateOrderParam from the visible views,
 * stores it in the application param holder, and ActivityAutomateSP2 starts.
 */
package com.torbevan.fusepro.automate.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.HomeGridItemObj
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityAutomatesp1Binding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.getTextStr
import com.example.ktbaselibrary.mvvm.setMustInput
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.automate.entity.AutomateOrderParam
import com.torbevan.fusepro.automate.model.AutomateSP1Model
import com.torbevan.fusepro.carstep.activity.ActivityChooseBrand
import com.torbevan.fusepro.carstep.entity.Brand
import com.torbevan.fusepro.carstep.entity.CarArea
import com.torbevan.fusepro.carstep.entity.CarType
import com.torbevan.fusepro.carstep.entity.CarYear
import com.torbevan.fusepro.carstep.entity.CarcheckParam
import com.torbevan.fusepro.carstep.entity.Series
import com.torbevan.fusepro.common.activity.ActivityChooseItem

/**
 * 汽车询价-1
 */
class ActivityAutomateSP1 : BaseActivity<ActivityAutomatesp1Binding, AutomateSP1Model>(),
    View.OnClickListener {

    //是否是编辑模式
    var editMode = false

    //依照选择顺序走的
    private val param = CarcheckParam()

    //车辆分类code
    var categoryNo: String = ""

    /**
     * Hands the base class a new AutomateSP1Model on each call.
     */
    override fun initViewModel(): AutomateSP1Model {
        return AutomateSP1Model()
    }

    /**
     * Setup entry called by the base class. It registers this activity with AppManager and titles
     * the page with the category name of the home grid item held in the application param holder.
     * Every clickable view is routed to onClick through MyRxView. The Next and Use Now buttons
     * pass extra label and code arguments in their MyRxView calls; the other views pass none.
     */
    override fun initViewObservable() {
        AppManager.getAppManager().addActivity(this)
        val homeGridItem: HomeGridItemObj.HomeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem()

        binding.mytitle.setTitleText(homeGridItem.categoryName)
        MyRxView.getInstance().setRxViews(binding.tvUseNow, "Use Now", "21703", this)
        MyRxView.getInstance().setRxViews(binding.carSp1TvBrand, this)
        MyRxView.getInstance().setRxViews(binding.carSp1TvYear, this)
        MyRxView.getInstance().setRxViews(binding.carSp1TvType, this)
        MyRxView.getInstance().setRxViews(binding.carSp1TvSeries, this)
        MyRxView.getInstance().setRxViews(binding.carSp1TvAutotype, this)
        MyRxView.getInstance().setRxViews(binding.carSp1TvPlate, this)

        MyRxView.getInstance().setRxViews(binding.bs1BtnNext, "NEXT", "21702", this)
        MyRxView.getInstance().setRxViews(binding.llNew, this)
        MyRxView.getInstance().setRxViews(binding.llOld, this)

        setFieldsTitle()

        binding.buyspSubTitle.text = getString(R.string.carsetp_spnum, 1, 6)
    }

    /**
     * Passes true to setMustInput for seven title views, one per field row plus the
     * vehicle-condition title.
     */
    private fun setFieldsTitle() {
        setMustInput(this, binding.tvBrandTitle, true)
        setMustInput(this, binding.tvTypeTitle, true)
        setMustInput(this, binding.tvSeriesTitle, true)
        setMustInput(this, binding.tvYearTitle, true)
        setMustInput(this, binding.tvAreaTitle, true)
        setMustInput(this, binding.tvVehicleTitle, true)
        setMustInput(this, binding.tvVehicleConditionTitle, true)
    }

    /**
     * Switches between picker and typing views. With b true, each picker TextView is hidden and
     * its EditText is shown, pre-filled with the picked text so earlier picks carry over into
     * typing mode, and the year, type and series rows go to full alpha. With b false, the
     * EditTexts are hidden but keep their text, the three rows return to 0.4 alpha, and every
     * picker TextView is cleared, so the pick chain restarts from brand.
     */
    private fun resetEditMode(b: Boolean) {
        if (b) {
            binding.carSp1TvBrand.visibility = View.GONE
            binding.edbrabd.visibility = View.VISIBLE
            binding.edbrabd.setText(getTextStr(this, binding.carSp1TvBrand))
            binding.carSp1TvYear.visibility = View.GONE
            binding.edyear.visibility = View.VISIBLE
            binding.edyear.setText(getTextStr(this, binding.carSp1TvYear))
            binding.carSp1TvType.visibility = View.GONE
            binding.edType.visibility = View.VISIBLE
            binding.edType.setText(getTextStr(this, binding.carSp1TvType))
            binding.carSp1TvSeries.visibility = View.GONE
            binding.edSeries.visibility = View.VISIBLE
            binding.edSeries.setText(getTextStr(this, binding.carSp1TvSeries))
            binding.carSp1TvAutotype.visibility = View.GONE
            binding.edAutoType.visibility = View.VISIBLE
            binding.edAutoType.setText(getTextStr(this, binding.carSp1TvAutotype))
            binding.carSp1TvPlate.visibility = View.GONE
            binding.edPlateCode.visibility = View.VISIBLE
            binding.edPlateCode.setText(getTextStr(this, binding.carSp1TvPlate))

            binding.llYear.alpha = 1.0f
            binding.llType.alpha = 1.0f
            binding.llSeries.alpha = 1.0f
        } else {
            binding.carSp1TvBrand.visibility = View.VISIBLE
            binding.edbrabd.visibility = View.GONE
            binding.carSp1TvYear.visibility = View.VISIBLE
            binding.edyear.visibility = View.GONE
            binding.carSp1TvType.visibility = View.VISIBLE
            binding.edType.visibility = View.GONE
            binding.carSp1TvSeries.visibility = View.VISIBLE
            binding.edSeries.visibility = View.GONE
            binding.carSp1TvAutotype.visibility = View.VISIBLE
            binding.edAutoType.visibility = View.GONE
            binding.carSp1TvPlate.visibility = View.VISIBLE
            binding.edPlateCode.visibility = View.GONE

            binding.llYear.alpha = 0.4f
            binding.llType.alpha = 0.4f
            binding.llSeries.alpha = 0.4f

            cleanText(
                binding.carSp1TvBrand,
                binding.carSp1TvYear,
                binding.carSp1TvType,
                binding.carSp1TvSeries,
                binding.carSp1TvAutotype,
                binding.carSp1TvPlate
            )
        }
    }

    /**
     * A fresh Bundle is built per click and filled only by the branch taken. Each chooser launch
     * passes a request code that onActivityResult matches to decide which field the result fills:
     * 0x22 brand, 0x23 year, 0x25 type, 0x24 series, 0x26 plate area.
     */
    override fun onClick(v: View?) {
        val bundle = Bundle()
        when (v?.id) {
            R.id.car_sp1_tv_brand -> {
                //品牌
                bundle.putInt("params", 3)
                startActivity(ActivityChooseBrand::class.java, false, bundle, 0x22)
            }
            R.id.car_sp1_tv_year -> {
                //年款
                if (checkNullOk(1)) {
                    bundle.putString("viewTitle", getString(R.string.car_sp1_item_title2))
                    bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/auto/year")
                    bundle.putString("params", JSON.toJSONString(param))
                    startActivity(ActivityChooseItem::class.java, false, bundle, 0x23)
                }
            }
            R.id.car_sp1_tv_type -> {
                //车型
                if (checkNullOk(2)) {
                    bundle.putString("viewTitle", getString(R.string.car_sp1_item_title3))
                    bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/auto/type")
                    bundle.putString("params", JSON.toJSONString(param))
                    startActivity(ActivityChooseItem::class.java, false, bundle, 0x25)
                }
            }
            R.id.car_sp1_tv_series -> {
                //车系
                if (checkNullOk(3)) {
                    bundle.putString("viewTitle", getString(R.string.car_sp1_item_title4))
                    bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/auto/series")
                    bundle.putString("params", JSON.toJSONString(param))
                    startActivity(ActivityChooseItem::class.java, false, bundle, 0x24)
                }
            }
            R.id.car_sp1_tv_autotype -> {
                //车辆分类(子分类)
            }
            R.id.car_sp1_tv_plate -> {
                //车牌所在地
                if (checkNullOk(4)) {
                    bundle.putString("viewTitle", getString(R.string.car_sp1_item_title5))
                    bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/auto/area")
                    startActivity(ActivityChooseItem::class.java, false, bundle, 0x26)
                }
            }
            R.id.bs1_btn_next -> {
                //下一步
                if (if (editMode) checkTypedOk() else checkNullOk(6)) {
                    saveParam()
                    startActivity(ActivityAutomateSP2::class.java, false)
                }
            }
            R.id.tvUseNow -> {
                // Use Now flips between picker and typing mode. resetEditMode then swaps the
                // views, and leaving typing mode clears the picked values.
                editMode = !editMode
                resetEditMode(editMode)
            }
            R.id.ll_new -> {
                //new
                if (!binding.cbNew.isChecked) {
                    binding.cbNew.isChecked = true
                    binding.cbOld.isChecked = false
                }
            }
            R.id.ll_old -> {
                //old
                if (!binding.cbOld.isChecked) {
                    binding.cbNew.isChecked = false
                    binding.cbOld.isChecked = true
                }
            }

        }
    }

    /**
     * Reads all six values from whichever view set the current mode shows, using default_ with ""
     * as the fallback for each read, and stores the result in the application param holder. Typed
     * values get isHandwriting "2" and an empty categoryNo, because typing leaves no series pick
     * to take a category from. Picked values get "1" and the categoryNo set by the last series
     * result.
     */
    private fun saveParam() {
        val automateOrderParam = AutomateOrderParam()

        if (editMode) {
            automateOrderParam.apply {
                brand = default_(getTextStr(binding.edbrabd), "")
                year = default_(getTextStr(binding.edyear), "")
                type = default_(getTextStr(binding.edType), "")
                series = default_(getTextStr(binding.edSeries), "")
                categoryName = default_(getTextStr(binding.edAutoType), "")
                areaCode = default_(getTextStr(binding.edPlateCode), "")

                isHandwriting = "2"
                categoryNo = ""
            }

        } else {
            automateOrderParam.apply {
                brand = default_(getTextStr(binding.carSp1TvBrand), "")
                year = default_(getTextStr(binding.carSp1TvYear), "")
                type = default_(getTextStr(binding.carSp1TvType), "")
                series = default_(getTextStr(binding.carSp1TvSeries), "")
                categoryName = default_(getTextStr(binding.carSp1TvAutotype), "")
                areaCode = default_(getTextStr(binding.carSp1TvPlate), "")

                isHandwriting = "1"
                categoryNo = this@ActivityAutomateSP1.categoryNo
            }

        }
        FuseApplication.INS.getParamHolder().saveObj(automateOrderParam)
    }

    /**
     * Checks the picker views in the fixed order brand, year, type, series, plate area, vehicle
     * category. It returns true once num of them have passed, or shows the hint for the first
     * empty one and returns false. Example: checkNullOk(2) with brand and year set passes brand
     * (num 2 to 1), passes year (num 1 to 0) and returns true without looking at type. A num of 0
     * or below never hits zero after decrementing, so all six fields are checked, as with 6.
     */
    private fun checkNullOk(num: Int): Boolean {
        // A local var shadows the parameter so it can be decremented.
        var num = num
        if (TextUtils.isEmpty(getTextStr(this, binding.carSp1TvBrand))) {
            val string = getString(R.string.hint_choosebrand)
            showMsg(string)
            return false
        }
        num--
        if (num == 0) return true

        if (TextUtils.isEmpty(getTextStr(this, binding.carSp1TvYear))) {
            val string = getString(R.string.hint_chooseyear)
            showMsg(string)
            return false
        }
        num--
        if (num == 0) return true

        if (TextUtils.isEmpty(getTextStr(this, binding.carSp1TvType))) {
            val string = getString(R.string.hint_choosetype)
            showMsg(string)
            return false
        }
        num--
        if (num == 0) return true

        if (TextUtils.isEmpty(getTextStr(this, binding.carSp1TvSeries))) {
            val string = getString(R.string.hint_chooseseries)
            showMsg(string)
            return false
        }
        num--
        if (num == 0) return true

        if (TextUtils.isEmpty(getTextStr(this, binding.carSp1TvPlate))) {
            val string = getString(R.string.hint_choosearea)
            showMsg(string)
            return false
        }
        num--
        if (num == 0) return true

        if (TextUtils.isEmpty(getTextStr(this, binding.carSp1TvAutotype))) {
            val string = getString(R.string.tx_hint_autotype)
            showMsg(string)
            return false
        }
        return true
    }


    /**
     * Checks the hand-typed fields in the same order as checkNullOk(6).
     */
    private fun checkTypedOk(): Boolean {
        // && stops at the first failing field, so only that field's hint is shown for each tap, as
        // in checkNullOk.
        return typedOk(getTextStr(binding.edbrabd), R.string.hint_choosebrand) &&
            typedOk(getTextStr(binding.edyear), R.string.hint_chooseyear) &&
            typedOk(getTextStr(binding.edType), R.string.hint_choosetype) &&
            typedOk(getTextStr(binding.edSeries), R.string.hint_chooseseries) &&
            typedOk(getTextStr(binding.edPlateCode), R.string.hint_choosearea) &&
            typedOk(getTextStr(binding.edAutoType), R.string.tx_hint_autotype)
    }

    /**
     * Shows the hint string and returns false when text is null or empty. Whitespace-only text
     * counts as filled, since TextUtils.isEmpty doesn't trim.
     */
    private fun typedOk(text: CharSequence?, hint: Int): Boolean {
        if (TextUtils.isEmpty(text)) {
            showMsg(getString(hint))
            return false
        }
        return true
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled chooser leaves the fields and param as
     * they were. Each chooser returns its pick as a Serializable under "content"; a result with no
     * Intent or no extras is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    0x22 -> {
                        //品牌
                        if (data != null) {
                            val extras = data.extras
                            if (extras != null) {
                                val brand: Brand = extras.getSerializable("content") as Brand

                                binding.carSp1TvBrand.text = brand.brand_name

                                // A new brand invalidates every later pick, so all dependent views
                                // are cleared. Only the year row goes to full alpha, as the next
                                // step to take.
                                cleanText(
                                    binding.carSp1TvYear,
                                    binding.carSp1TvType,
                                    binding.carSp1TvSeries,
                                    binding.carSp1TvPlate,
                                    binding.carSp1TvAutotype
                                )

                                binding.llYear.alpha = 1.0f
                                binding.llType.alpha = 0.4f
                                binding.llSeries.alpha = 0.4f

                                // brand_code is kept in param so it is sent in the params JSON of
                                // later year, type and series requests.
                                param.brand_code = brand.brand_code
                            }
                        }
                    }
                    0x23 -> {
                        //年度
                        if (data != null) {
                            val extras = data.extras
                            if (extras != null) {
                                val carYear = extras.getSerializable("content") as CarYear
                                binding.carSp1TvYear.text = carYear.year.toString()

                                // A new year clears type, series, plate and category but keeps the
                                // brand. The type row becomes opaque as the next step, and
                                // param.year is recorded for the type and series requests.
                                cleanText(
                                    binding.carSp1TvType,
                                    binding.carSp1TvSeries,
                                    binding.carSp1TvPlate,
                                    binding.carSp1TvAutotype
                                )
                                binding.llYear.alpha = 1.0f
                                binding.llType.alpha = 1.0f
                                binding.llSeries.alpha = 0.4f
                                param.year = carYear.year
                            }
                        }
                    }
                    0x24 -> {
                        //车系
                        if (data != null) {
                            val extras = data.extras
                            if (extras != null) {
                                // The series pick fills both the vehicle-category view and
                                // categoryNo from the same Series object. Only the plate is
                                // cleared, and the row alphas are left as they were.
                                val carSeries = extras.getSerializable("content") as Series
                                binding.carSp1TvSeries.text = carSeries.series
                                categoryNo = carSeries.category.toString()
                                binding.carSp1TvAutotype.text = carSeries.categoryName

                                cleanText(
                                    binding.carSp1TvPlate
                                )
                            }
                        }
                    }
                    0x25 -> {
                        //车型
                        if (data != null) {
                            val extras = data.extras
                            if (extras != null) {
                                // A new type clears series, plate and category. All three rows go
                                // to full alpha, and param.type is recorded for the series
                                // request.
                                val carType = extras.getSerializable("content") as CarType
                                binding.carSp1TvType.text = carType.type

                                cleanText(
                                    binding.carSp1TvSeries,
                                    binding.carSp1TvPlate,
                                    binding.carSp1TvAutotype
                                )
                                binding.llYear.alpha = 1.0f
                                binding.llType.alpha = 1.0f
                                binding.llSeries.alpha = 1.0f
                                param.type = carType.type
                            }
                        }
                    }
                    0x26 -> {
                        //车辆所在地
                        if (data != null) {
                            val extras = data.extras
                            if (extras != null) {
                                // The area pick changes only the plate view and clears nothing,
                                // since no other field here is derived from it.
                                val carArea = (extras.getSerializable("content") as CarArea)
                                binding.carSp1TvPlate.text = carArea.area_name
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Sets each given view's text to the empty string, which makes checkNullOk treat that field as
     * missing. Calling it with no views does nothing.
     */
    private fun cleanText(vararg textViews: TextView) {
        textViews.forEach {
            it.text = ""
        }
    }

    /**
     * Page identity for the BpPageInfor the base class asks for; both values are fixed literals.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("11702", "Car Valuation")
    }

    /**
     * Layout whose views back the ActivityAutomatesp1Binding used throughout the class.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_automatesp1
    }
}
