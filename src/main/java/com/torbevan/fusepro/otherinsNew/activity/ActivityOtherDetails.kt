/*
 * Detail screen for one product, read from the launching intent's "item" extra. initData sets the
 * title from that product and asks OtherDetailsModel for product data and then general data by
 * product code, showing a loading dialog for the second request. onCallback closes the dialog on
 * any reply. Without the extra, no request is made.
 */
package com.torbevan.fusepro.otherinsNew.activity

import android.os.Bundle
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityOtherDetailsBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.OtherListItemBean
import com.torbevan.fusepro.otherinsNew.mode.OtherDetailsModel

class ActivityOtherDetails : BaseActivity<ActivityOtherDetailsBinding, OtherDetailsModel>(),
    ViewModelCallback {
    override fun initViewModel(): OtherDetailsModel {
        return OtherDetailsModel(this)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_other_details
    }

    /**
     * Set only when the intent carries a serializable "item". Reading it before then throws, so
     * later code checks isInitialized first.
     */
    lateinit var item: OtherListItemBean

    override fun initData() {
        super.initData()
        val extras = intent?.getExtras()
        if (extras != null) {
            val itemQ = extras.getSerializable("item")
            if (itemQ != null) {
                item = itemQ as OtherListItemBean
                binding.mytitle.setTitleText(item.productName)
                viewModel.getProductData(item.productCode.default())
            }
        }
        // A missing extra skips the second request here instead of failing on the unset item.
        if (this::item.isInitialized) {
            showDialog("")
            viewModel.getData(item.productCode.default())

        }
    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result){
            val list = any as ArrayList<*>
        }
    }


}
