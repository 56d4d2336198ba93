/*
 * Shows the order details entered earlier for the user to confirm before the order is created.
 * initParam reads the intent extras before initData binds them: the CreateOrder goes to the
 * layout, and language and gender codes are turned into display strings. Modify closes the screen
 * to return to editing, and next shows a progress dialog and submits the order through the view
 * model.
 */
package com.example.yesdoc.activity

import android.os.Bundle
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.yesdoc.R
import com.example.yesdoc.databinding.ConfirmationInformationActivityBinding
import com.example.yesdoc.json.CreateOrder
import com.example.yesdoc.json.ProductItemRowBean
import com.example.yesdoc.viewMode.ConfirmationInformationViewMode

class ConfirmationInformationActivity : BaseActivity<ConfirmationInformationActivityBinding, ConfirmationInformationViewMode>() {

    /**
     * Stays an empty CreateOrder unless the intent carries a "create" extra.
     */
    var create: CreateOrder = CreateOrder()
    var unitDiscountedPrice: Long = 0L
    /**
     * Left uninitialized when the extra is missing; reading it then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productItemRowBean: ProductItemRowBean

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.confirmation_information_activity
    }

    override fun initViewModel(): ConfirmationInformationViewMode {
        return ConfirmationInformationViewMode(this)
    }

    override fun initParam() {
        super.initParam()
        // Each extra is read separately, and a missing bundle or key keeps the field's default
        // value.
        var extras = intent?.extras
        if (null != extras) {
            val serializable = extras.getSerializable("create")
            if (null != serializable) {
                create = serializable as CreateOrder
            }
        }

        extras = intent?.extras
        if (null != extras) {
            unitDiscountedPrice = extras.getLong("unitDiscountedPrice", 0L)
        }

        extras = intent?.extras
        if (null != extras) {
            val serializable = extras.getSerializable("productItemRowBean")
            if (null != serializable) {
                productItemRowBean = serializable as ProductItemRowBean
            }
        }
    }

    override fun initData() {
        super.initData()
        binding.setCreate(create);
        // Only the exact code "ID" shows Indonesian; any other value, including null, shows
        // English.
        binding.ftvLanguage.text =
            if (create.language == "ID") getString(R.string.rop_indonesian) else getString(R.string.English)
        // Only "Male" maps to male; any other value shows female.
        binding.ftvGender.text =
            if (create.gender == "Male") getString(R.string.addins_male) else getString(R.string.addins_female)
        binding.ftvMobile.setText(BaseCustomerInfor.getInstance().phone)
        MyRxView.getInstance().setRxViews(binding.mrlModify) {
            finish()
        }

        // The dialog is shown before submitting so it stays visible while the request is in
        // progress.
        MyRxView.getInstance().setRxViews(binding.mrlNext) {
           showDialog()
            viewModel.submit(create)
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
