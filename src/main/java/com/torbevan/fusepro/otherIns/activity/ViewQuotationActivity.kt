/*
 * Shows the attachment documents of a policy as swipeable tabs. initData reads the policy codes
 * from the launching intent, puts the loading view into state 0 and asks ViewQuotationMode for the
 * attachments. Clicking the loading view repeats the same request. The view model answers through
 * onCallback, which builds one ViewQuotationFragment page and one tab title per attachment, or
 * puts the loading view into state 1.
 */
package com.torbevan.fusepro.otherIns.activity

import android.os.Bundle
import android.view.View

import com.example.baselibrary.databinding.ViewQuotationActivityBinding
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.adapter.MyFragmentPagerAdapter
import com.torbevan.fusepro.otherIns.entity.AffixBean
import com.torbevan.fusepro.otherIns.entity.PolicyCoasInfoBean
import com.torbevan.fusepro.otherIns.fragment.other.ViewQuotationFragment
import com.torbevan.fusepro.otherIns.viewMode.other.ViewQuotationMode

/**
 * 展示要保单
 */
class ViewQuotationActivity : BaseActivity<ViewQuotationActivityBinding, ViewQuotationMode>() , ViewModelCallback {
    var qsCode : String = ""
    var fusePolicyCode : String = ""
    /**
     * Set only when the intent has an "item" extra; reading it without one throws, because it is
     * lateinit. The two codes above then stay at their defaults, and the request is still sent.
     */
    lateinit var item : PolicyCoasInfoBean
    override fun initViewModel(): ViewQuotationMode {
        return ViewQuotationMode(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.view_quotation_activity
    }

    override fun initData() {
        super.initData()
        intent?.extras?.getSerializable("item")?.let {
            // The extra must be a PolicyCoasInfoBean; any other Serializable makes this cast throw
            // ClassCastException.
            item = it as PolicyCoasInfoBean
            fusePolicyCode = default_(item.fusePolicyCode, "")
            qsCode = default_(item.qsCode, "")
        }
        binding.lpData.setState(0)
        // Retry resets the loading view to state 0 before repeating the request with the codes
        // read above.
        binding.lpData.setLodingClickListener {
            binding.lpData.setState(0)
            viewModel.getAffix(qsCode,fusePolicyCode)
        }
        viewModel.getAffix(qsCode,fusePolicyCode)
    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        if (result) {
            binding.lpData.visibility = View.GONE
            val beans: ArrayList<AffixBean> =
                any as ArrayList<AffixBean>
            if (beans.size > 0) {
                val titles: ArrayList<String> = ArrayList()
                val list: ArrayList<androidx.fragment.app.Fragment> = ArrayList<androidx.fragment.app.Fragment>()
                // titles and list are filled in the same order, so tab i shows the name of
                // attachment i; two beans give two tabs and two fragments.
                for (bean in beans) {
                    titles.add(default_(bean?.fileAffixName, ""))
                    list.add(
                        ViewQuotationFragment.getInstance(
                            getLanguageForRequest(),
                            default_(bean?.fileAffixUrl, "")
                        )
                    )
                }
                binding.viewPager.setAdapter(
                    MyFragmentPagerAdapter(
                        supportFragmentManager,
                        list,
                        titles
                    )
                )
                binding.tabLayout.setupWithViewPager(binding. viewPager)
            } else {
                // An empty list is handled the same way as a failed request.
                binding.lpData.setState(1)
                binding.lpData.setVisibility(View.VISIBLE)
            }
        } else {
           binding.lpData.setState(1)
            binding.lpData.setVisibility(View.VISIBLE)
        }
    }


    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
