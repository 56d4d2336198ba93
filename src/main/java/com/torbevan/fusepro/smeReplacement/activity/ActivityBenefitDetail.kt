/*
 * Shows one benefit's detail. initData reads a ProductBenefitBean from the "data" extra, sets the
 * title from its bpType, shows a loading dialog and asks BenefitDetailModel for the detail.
 * onCallback is the ViewModelCallback this activity hands to the model. It closes the dialog, then
 * fills the page through setData on a ProductBenefitDetailBean result, or shows the result's text
 * on failure.
 */
package com.torbevan.fusepro.smeReplacement.activity

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityBenifitDetialBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.adapter.BenefitDetailInfoAdapter
import com.torbevan.fusepro.smeReplacement.adapter.getBenefitsStr
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitBean
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitDetailBean
import com.torbevan.fusepro.smeReplacement.model.BenefitDetailModel

/**
 * 权益详情页面
 * */
class ActivityBenefitDetail : BaseActivity<ActivityBenifitDetialBinding, BenefitDetailModel>(),
    ViewModelCallback {
    override fun initViewModel(): BenefitDetailModel {
        return BenefitDetailModel(this)
    }

    override fun initData() {
        intent?.extras?.takeIf {
            it.containsKey("data")
        }?.run {
            (getSerializable("data") as ProductBenefitBean).apply {
                binding.title.setTitleText(
                    getString(
                        R.string.sme_benefit_title,
                        getBenefitsStr(this@ActivityBenefitDetail, bpType)
                    )
                )
                showDialog()
                viewModel.getBenefitDetail(this)
            }
        }
    }

    /**
     * 填充数据
     */
    fun setData(detail: ProductBenefitDetailBean) {
        //保障版图
        val covers = StringBuilder()
        // Each character of coverage is a code: '1', '2' and '3' add their strings and any other
        // character is skipped, e.g. "13" builds coverage_1 + ", " + coverage_3 + ", ".
        for (c in detail.coverage) {
            if (c == '1') {
                covers.append(getString(R.string.sme_benefit_coverage_1)).append(", ")
            }
            else if (c == '2') {
                covers.append(getString(R.string.sme_benefit_coverage_2)).append(", ")
            }
            else if (c == '3') {
                covers.append(getString(R.string.sme_benefit_coverage_3)).append(", ")
            }
        }
        // Drops the trailing ", " left by the loop; when no code matched, the builder is empty and
        // is shown as is.
        binding.tvInsCoverage.text = if(covers.length > 2)
            covers.substring(0, covers.length -2) else covers.toString()
        //投保年龄
        val split = detail.ageRange?.split('\n')
        split?.takeIf {
            it.isNotEmpty()
        }?.run {
            binding.tvInsAge.text = get(0)
        }
        split?.takeIf {
            it.size > 1
        }?.run {
            binding.llChildIns.isVisible = true
            binding.tvInsChildAge.text = get(1)
        } ?: run {
            binding.llChildIns.isVisible = false
        }
        //额度
        binding.tvInsLimit.text = detail.annualLimitRange
        //填充列表数据
        binding.rvBenefitDetail.layoutManager = LinearLayoutManager(this)
        // A new adapter is made on each call, so a repeated callback replaces the list instead of
        // adding to it.
        val adapter = BenefitDetailInfoAdapter(this)
        binding.rvBenefitDetail.adapter = adapter
        adapter.setData(detail.benefitItemDetailVOList)
    }
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result) {
            when (any) {
                is ProductBenefitDetailBean -> {
                    setData(any)
                }
            }
        }
        else showMsg(any.toString())
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_benifit_detial
    }
}
