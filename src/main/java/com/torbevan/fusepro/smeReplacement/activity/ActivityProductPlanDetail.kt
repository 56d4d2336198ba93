/*
 * Shows a product plan's benefit items. initViewObservable sets up the RecyclerView with
 * PlanDetailDecoration and the adapter. It then reads a ProductPlanBean from the "data" extra and
 * asks ProductPlanDetailModel for the plan detail while a loading dialog shows. onCallback closes
 * the dialog and gives a successful list to the adapter, otherwise it shows the result's text.
 */
package com.torbevan.fusepro.smeReplacement.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityPlanDetailBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.adapter.PlanDetailAdapter
import com.torbevan.fusepro.smeReplacement.entity.ProductPlanBean
import com.torbevan.fusepro.smeReplacement.entity.SMEPlanDetailBean
import com.torbevan.fusepro.smeReplacement.model.ProductPlanDetailModel
import com.torbevan.fusepro.smeReplacement.view.PlanDetailDecoration

/**
 * 方案详情页面
 * */
class ActivityProductPlanDetail : BaseActivity<ActivityPlanDetailBinding, ProductPlanDetailModel>(),
    ViewModelCallback{

    /**
     * lazy { }.value is read at once, so the adapter is built during construction just like a
     * plain initializer.
     */
    var adapter: PlanDetailAdapter = lazy {
        PlanDetailAdapter(this)
    }.value

    override fun initViewModel(): ProductPlanDetailModel {
        return ProductPlanDetailModel(this)
    }

    var data = mutableListOf<SMEPlanDetailBean>()

    override fun initViewObservable() {
        binding.rvProductPlan.layoutManager = LinearLayoutManager(this)
        binding.rvProductPlan.addItemDecoration(PlanDetailDecoration())
        binding.rvProductPlan.adapter = adapter
        intent?.extras?.takeIf {
            it.containsKey("data")
        }?.run {
            // The cast throws if the extra holds another type; with no "data" key no request is
            // made and the list stays empty.
            val product = getSerializable("data") as ProductPlanBean
            getBenefitItems(product)
        }
    }

    private fun getBenefitItems(data: ProductPlanBean) {
        showDialog()
        viewModel.getPlanDetail(data)
    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result) {
            when (any) {
                is MutableList<*> -> {
                    // Generics are erased, so the is-check only confirms a MutableList; its
                    // elements are assumed to be SMEPlanDetailBean.
                    adapter.setData(any as MutableList<SMEPlanDetailBean>)
                }
            }
        }
        else {
            showMsg(any.toString())
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_plan_detail
    }
}
