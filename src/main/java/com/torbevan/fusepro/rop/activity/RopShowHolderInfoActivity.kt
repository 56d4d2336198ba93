/*
 * Shows a holder's details as a read-only list of label and value rows. initParam takes a
 * HolderInfoBean out of the launching intent's extras. initData sets the page title, hides the
 * next button and, when that bean arrived, gives the adapter one row per holder field. The bean is
 * held in a lateinit field, so it stays uninitialized when the extra is absent, and the list is
 * then left empty.
 */
package com.torbevan.fusepro.rop.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.RopHolderInfoActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.marineCargo.adapter.CargoDataAdapter
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.rop.bean.HolderInfoBean
import com.torbevan.fusepro.rop.viewmode.RopShowHolderInfoMode

class RopShowHolderInfoActivity: BaseActivity<RopHolderInfoActivityBinding, RopShowHolderInfoMode>() {
    lateinit var holderInfo: HolderInfoBean
    /**
     * Built on first access, which in this file is initData; LazyThreadSafetyMode.NONE skips
     * synchronization, so it assumes access from a single thread.
     */
    val adapter: CargoDataAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CargoDataAdapter(this)
    }
    override fun initViewModel(): RopShowHolderInfoMode {
        return RopShowHolderInfoMode(application)
    }

    override fun initParam() {
        intent?.extras?.apply {
            // A missing or null extra leaves holderInfo unset, and an extra of another
            // Serializable type makes the cast throw ClassCastException.
            getSerializable("holderInfo")?.apply {
                holderInfo = this  as HolderInfoBean
            }
        }
    }

    override fun initData() {
        binding.mytitle.setTitleText(
            FuseApplication.INS.paramHolder.homeGridItem.categoryName
        )
        binding.btnNext.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Reading holderInfo before it is assigned would throw
        // UninitializedPropertyAccessException, so without the extra the adapter gets no rows at
        // all.
        if(::holderInfo.isInitialized){
            adapter.setData(setData())
        }

    }

    /**
     * Builds 21 rows in a fixed order, each pairing a localized label from string resources with
     * the matching field of holderInfo. Values go in exactly as stored, so the bean's own
     * formatting of fields such as the birth date or age is what the user sees. It must only be
     * called once holderInfo is initialized, which initData checks first.
     */
    private fun setData():ArrayList<ChooseItemBean>{
        var list = ArrayList<ChooseItemBean>()
        list.add(ChooseItemBean(getString(R.string.rop_holder_relation), holderInfo.holderRelationValue))
        list.add(ChooseItemBean(getString(R.string.rop_holder_name), holderInfo.holderName))
        list.add(ChooseItemBean(getString(R.string.rop_holder_email), holderInfo.holderEmail))
        list.add(ChooseItemBean(getString(R.string.rop_holder_mobile), holderInfo.holderMobile))
        list.add(ChooseItemBean(getString(R.string.rop_holder_nationality), holderInfo.holderNationalityValue))
        list.add(ChooseItemBean(getString(R.string.rop_holder_ktp), holderInfo.holderKtpOrKitas))
        list.add(ChooseItemBean(getString(R.string.rop_holder_gender), holderInfo.holderGenderValue))
        list.add(ChooseItemBean(getString(R.string.rop_holder_occupation), holderInfo.holderOccupationValue))
        list.add(ChooseItemBean(getString(R.string.rop_holder_postcode), holderInfo.holderPostCode))
        list.add(ChooseItemBean(getString(R.string.rop_holder_province), holderInfo.holderProvince))
        list.add(ChooseItemBean(getString(R.string.rop_holder_city), holderInfo.holderCity))
        list.add(ChooseItemBean(getString(R.string.rop_holder_ads), holderInfo.holderAddress))
        list.add(ChooseItemBean(getString(R.string.rop_holder_marital_status), holderInfo.holderMaritalStatusValue))
        list.add(ChooseItemBean(getString(R.string.rop_holder_birthplace), holderInfo.holderBirthplace))
        list.add(ChooseItemBean(getString(R.string.rop_holder_birthdate), holderInfo.holderBirthdate))
        list.add(ChooseItemBean(getString(R.string.rop_holder_age), holderInfo.holderAge))
        list.add(ChooseItemBean(getString(R.string.rop_holder_income), holderInfo.holderIncomeValue))
        list.add(ChooseItemBean(getString(R.string.rop_holder_plan), holderInfo.holderPlan))
        list.add(ChooseItemBean(getString(R.string.rop_holder_back_name), holderInfo.holderBankName))
        list.add(ChooseItemBean(getString(R.string.rop_holder_back_number), holderInfo.holderBankAccountNumber))
        list.add(ChooseItemBean(getString(R.string.rop_holder_back_account_name), holderInfo.holderBankAccountName))
        return list
    }
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.rop_holder_info_activity
    }
}
