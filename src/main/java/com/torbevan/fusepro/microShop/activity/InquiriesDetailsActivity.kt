/*
 * Displays the details of one inquiry as a read-only form and lets the user restart its quote
 * flow. initData reads an InquiryItemBean from the intent extras, parses its orderJson into a
 * PropertyInsParam, and turns the fields into label/value rows. It then adds a FragmentDetialsForm
 * holding those rows to the textFragment container. The consultant button copies the item's
 * category into FuseApplication.INS and, for category types 3 and 4, opens the first car step
 * screen with the same orderJson.
 */
package com.torbevan.fusepro.microShop.activity

import android.os.Build
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.enyity.HomeGridItemObj
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.BaseTextUtil
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.form.FragmentDetialsForm
import com.example.baselibrary.widget.form.bean.DetialsFormBean
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.InquiriesDetailsActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.google.gson.Gson
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.carstep.entity.PropertyInsParam
import com.torbevan.fusepro.microShop.bean.InquiryItemBean
import com.torbevan.fusepro.microShop.mode.InquiriesDetailsMode
import java.math.BigDecimal

class InquiriesDetailsActivity : BaseActivity<InquiriesDetailsActivityBinding,InquiriesDetailsMode>() {

    /**
     * Stays null when the intent carries no extras or no "item" entry.
     */
    var item: InquiryItemBean?=null
    /**
     * Starts as an empty PropertyInsParam and keeps that value when parsing fails, so the rows
     * then show its default fields.
     */
    var inforParams= PropertyInsParam()

    override fun initViewModel(): InquiriesDetailsMode {
        return InquiriesDetailsMode(this)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initData() {
        super.initData()

        this.fuseType = "3";

        val bundle = intent?.extras
        bundle?.let {
            // The class-typed getSerializable is available from API 33; earlier versions use the
            // untyped call and a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                item = bundle.getSerializable("item",InquiryItemBean::class.java)
            } else
                item = bundle.getSerializable("item") as InquiryItemBean?
        }

        // Gson returns null for a null orderJson, and the cast to the non-null type then throws,
        // so a missing item ends up in the same catch as malformed JSON.
        try {
            val gson = Gson()
            inforParams = gson.fromJson(item?.orderJson, PropertyInsParam::class.java)as PropertyInsParam
        } catch (e: Exception) {
            showMsg("Json Data error")
        }

        val data = mutableListOf<DetialsFormBean>()
        data.add(DetialsFormBean(resources.getString(R.string.ReporterName),inforParams.insuredName))
        data.add(DetialsFormBean(resources.getString(R.string.shop_Phone_Number),inforParams.insuredMobile))
        data.add(DetialsFormBean(resources.getString(R.string.ReporterEmail),inforParams.insuredEmail))

        data.add(DetialsFormBean(resources.getString(R.string.car_sp1_item_title1),inforParams.brand))
        data.add(DetialsFormBean(resources.getString(R.string.car_sp1_item_title2),inforParams.year.toString()))
        data.add(DetialsFormBean(resources.getString(R.string.car_sp1_item_title3), inforParams.type))
        data.add(DetialsFormBean(resources.getString(R.string.car_sp1_item_title4),inforParams.series))
        data.add(DetialsFormBean(resources.getString(R.string.Plate_Number),inforParams.areaCode+" "+inforParams.plateNo))
        // Only the exact value "1" selects personal use; any other value, including null, shows
        // office use. The same rule holds for coverage type and new-car status below.
        if (inforParams.useNature == "1")
            data.add(DetialsFormBean(resources.getString(R.string.car_info_item5),resources.getString(R.string.tx_personal)))
        else
            data.add(DetialsFormBean(resources.getString(R.string.car_info_item5),resources.getString(R.string.tx_office)))

        if (inforParams.coverageType == "1")
            data.add(DetialsFormBean(resources.getString(R.string.ins_info_item3),resources.getString(R.string.bs_lossonly)))
        else
            data.add(DetialsFormBean(resources.getString(R.string.ins_info_item3),resources.getString(R.string.bs_allrisk)))

        data.add(DetialsFormBean(resources.getString(R.string.Vehicle_Type),inforParams.categoryName))
        if (inforParams.isNewCar == "1")
            data.add(DetialsFormBean(resources.getString(R.string.car_sp1_item_title8),resources.getString(R.string.car_sp1_item_title81)))
        else
            data.add(DetialsFormBean(resources.getString(R.string.car_sp1_item_title8),resources.getString(R.string.car_sp1_item_title82)))

        // The price row shows the currency, a space, and the amount with thousands commas.
        data.add(DetialsFormBean(resources.getString(R.string.car_sp2_item4),inforParams.currency +" "+BaseTextUtil.addCommaForAmount(inforParams.price.default("0"))))
        // The total is price plus modifiedFee, e.g. 150000 + 5000 = 155000.
        // Text that is not a number, such as "", counts as zero.
        data.add(DetialsFormBean(resources.getString(R.string.car_sp2_item5),inforParams.currency +" "+BaseTextUtil.addCommaForAmount(((inforParams.price.default("0").toBigDecimalOrNull() ?: BigDecimal.ZERO)+(inforParams.modifiedFee.default("0").toBigDecimalOrNull() ?: BigDecimal.ZERO)).toPlainString())))

        val baseCustomer = BaseCustomerInfor.getInstance().baseCustomer
        // Both timestamps must differ from "0"; if either is "0", both date rows show "-".
        // Otherwise each value is parsed as milliseconds and formatted as dd/MM/yyyy in the
        // customer's time zone.
        if (inforParams.effectiveTime != "0" && inforParams.expireTime != "0") {
            val StartTimeStr = FormatUtils.millis2Str(inforParams.effectiveTime.toLong(), "dd/MM/yyyy",baseCustomer.timeZone,baseCustomer.timeZoneStr)
            val EndTimeStr = FormatUtils.millis2Str(inforParams.expireTime.toLong(), "dd/MM/yyyy",baseCustomer.timeZone,baseCustomer.timeZoneStr)
            data.add(DetialsFormBean(resources.getString(R.string.car_sp2_item6),StartTimeStr))
            data.add(DetialsFormBean(resources.getString(R.string.car_sp2_item7),EndTimeStr))
        } else {
            data.add(DetialsFormBean(resources.getString(R.string.car_sp2_item6),"-"))
            data.add(DetialsFormBean(resources.getString(R.string.car_sp2_item7),"-"))
        }

        data.add(DetialsFormBean(resources.getString(R.string.item_product),inforParams.productName))

        val fragmentForm: FragmentDetialsForm = FragmentDetialsForm.getInstance(data)
        // commitAllowingStateLoss lets the add go through even if the activity's state was already
        // saved.
        supportFragmentManager.beginTransaction().add(R.id.textFragment,fragmentForm).commitAllowingStateLoss()

        MyRxView.getInstance().setMyRxViews(binding.rmConsultant) {
            // The category is stored on the application object before routing, whatever the
            // category type.
            FuseApplication.INS.type = item?.categoryType.default()
            val homeGridItem = HomeGridItemObj.HomeGridItem()
            homeGridItem.categoryType = item?.categoryType.default()
            homeGridItem.categoryCode = item?.categoryCode
            homeGridItem.categoryName = item?.name
            FuseApplication.INS.paramHolder.homeGridItem = homeGridItem
            // Types 3 and 4 both open the same route with the original orderJson as "params"; any
            // other type, or a null item, only updates the application state above.
            when(item?.categoryType){
                3-> {
                    ARouter.getInstance().build("/carstep/ActivityCarStepOne").withString("params", item?.orderJson).navigation()
                  }
                4->{
                    ARouter.getInstance().build("/carstep/ActivityCarStepOne").withString("params", item?.orderJson).navigation()
                }
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.inquiries_details_activity
    }
}
