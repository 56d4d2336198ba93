/*
 * Shows the product details screen. The base activity builds the bound layout and the view model
 * from initContentView and initViewModel. initParam then takes the product code from the launching
 * intent, while initData does nothing and the page info is empty.
 */
package com.example.yesdoc.activity

import android.os.Bundle

import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.yesdoc.R
import com.example.yesdoc.databinding.ProductDetailsActivityBinding
import com.example.yesdoc.viewMode.ProductDetailsViewMode

class ProductDetailsActivity :
        BaseActivity<ProductDetailsActivityBinding, ProductDetailsViewMode>() {
    //商品code
    var productCode: String = ""
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.product_details_activity
    }

    override fun initViewModel(): ProductDetailsViewMode {
        return ProductDetailsViewMode(this)
    }

    override fun initParam() {
        super.initParam()
        // Keeps the current empty value when the intent or its extras are null.
        productCode = intent?.extras?.getString("productCode", "") ?: productCode
    }

    override fun initData() {}

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
