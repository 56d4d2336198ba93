/*
 * Shows a tabbed pager of product files for one product and reports the result of sending a file.
 * initData reads the policy code, product code and email from the intent extras, opens a loading
 * dialog and calls viewModel.productFiles. onCallback closes the dialog. For code 1000 it builds
 * one tab and one FragmentProductFile per file. The selected tab index is kept in position, so a
 * later code 1001 result can name the chosen file in its dialog, after which the activity
 * finishes.
 */
package com.torbevan.fusepro.healthIns.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.baselibrary.utils.FontUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.GetProductFileActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.google.android.material.tabs.TabLayout
import com.torbevan.fusepro.R
import com.torbevan.fusepro.healthIns.entity.ProductFilesParam
import com.torbevan.fusepro.healthIns.fragment.FragmentProductFile
import com.torbevan.fusepro.healthIns.fragment.GetProductFileMode
import com.torbevan.fusepro.microShop.adapter.MyFragmentPagerAdapter

class GetProductFileActivity : BaseActivity<GetProductFileActivityBinding, GetProductFileMode>(), ViewModelCallback {

    /**
     * Parallel to titles: titles[i] is the tab label for fragments[i]. Both lists are created in
     * initData and must exist before initViewPage appends to them.
     */
    lateinit var fragments: ArrayList<Fragment>
    private lateinit var adapter: MyFragmentPagerAdapter
    /**
     * Index of the selected tab. It starts at 0 to match the tab styled as selected when the pager
     * is built, and the code 1001 branch reads it to pick the file name from dataList.
     */
    var position = 0
    lateinit var titles: ArrayList<String>
    var fusePolicyCode = ""
    var productCode = ""
    var customerEmal = ""
    /**
     * Replaced by the list given to initViewPage, so its indices line up with the tabs and with
     * position.
     */
    var dataList = ArrayList<ProductFilesParam>()

    override fun initViewModel(): GetProductFileMode {
        return GetProductFileMode(application, this)
    }

    override fun initData() {
        super.initData()
        intent?.extras?.let { bundle ->
            bundle.getString("fusePolicyCode", "")?.let {
                fusePolicyCode = it
            }
        }
        intent?.extras?.let { bundle ->
            bundle.getString("productCode", "")?.let {
                productCode = it
            }
        }
        intent?.extras?.let { bundle ->
            bundle.getString("email", "")?.let {
                customerEmal = it
            }
        }
        // These lateinit lists must be set before initViewPage runs, because it appends to them
        // and an unset lateinit property throws when read.
        titles = ArrayList<String>()
        fragments = ArrayList<Fragment>()
        binding.mode = viewModel
        viewModel.customerEmaile.set(customerEmal)
        // The loading dialog opened here is closed at the top of onCallback, whatever the result.
        showDialog("")
        viewModel.productFiles(productCode)
    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        // The dialog is dismissed before the result check, so a failed request still clears it. On
        // failure nothing else happens.
        dismissDialog()
        if (!result) {
            return
        }
        when (code) {
            // product file list loaded
            1000 -> {
                any as ArrayList<ProductFilesParam>
                initViewPage(any)
            }
            // send file result
            1001 -> {
                any as Int
                // A value of 0 opens the contact-us dialog. Any other value shows the success
                // message for the file under the current tab; with position 2 it names
                // dataList[2]. Dismissing either dialog finishes the activity.
                if (any == 0) {
                    val contactUs = ContactUsFrameDialog.getInstance(
                        getString(R.string.contact_us)
                    )
                    contactUs.apply {
                        onDialogDismissListener = object : GeneralFrameDialog.OnGeneralDialogDismiss {
                            override fun onDismiss() {
                                finish()
                            }
                        }
                        show(supportFragmentManager, "ContactUsFrameDialog")
                    }
                } else {
                    val setInsuranceCompany = GeneralFrameDialog.getInstance(
                        getString(R.string.show_product_file_successfuly,
                            dataList.get(position).name.default()), "", getString(R.string.tx_ok)
                    )
                    setInsuranceCompany.apply {
                        setOnGeneralDialogDismiss(object : GeneralFrameDialog.OnGeneralDialogDismiss {
                            override fun onDismiss() {
                                finish()
                            }
                        })
                        show(supportFragmentManager, "GeneralFrameDialog")
                    }
                }
            }
        }
    }

    /**
     * Builds one tab per entry, in order: entry i gives title i and fragment i, so the adapter
     * count equals the list size. Every fragment gets the same policy code, product code and
     * email.
     */
    fun initViewPage(dataLists: ArrayList<ProductFilesParam>) {
        dataList = dataLists
        dataLists.forEach {
            titles.add(it.name.default_(""))
            fragments.add(
                FragmentProductFile.getInstance(
                    it.fileType.default(),
                    it.name.default(),
                    it.description.default_(""),
                    fusePolicyCode,
                    productCode,
                    customerEmal
                )
            )
        }
        adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPage.adapter = adapter
        // setupWithViewPager creates the tabs from the adapter's titles. The loop below then gives
        // each tab a custom view, so each title must be copied into that view's tvContent.
        binding.tabTitle.setupWithViewPager(binding.viewPage)
        for (index in 0 until adapter.count){
            val tab = binding.tabTitle.getTabAt(index)
            tab?.setCustomView(R.layout.tablayout_title_item)
            // The first tab is styled as selected by hand. The selection listener is only added
            // after setup, so it is never told of the initial selection.
            if (index == 0){
                (tab?.customView?.findViewById<View>(R.id.tvContent) as TextView).let {
                    it.isSelected = true
                    it.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.background_red
                        )
                    )
                    FontUtil.setTypeface(
                        mActivity,
                        "fonts/Muli-Bold.ttf",
                        it
                    )
                }
            }
            (tab?.customView?.findViewById<View>(R.id.tvContent) as TextView).let { it ->
                it.text = adapter.getPageTitle(index)
            }
        }
        // A selected tab gets the red colour and bold font, and its index is stored in position.
        // An unselected tab is reset to the normal colour and regular font.
        binding.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView?.findViewById<View>(R.id.tvContent) as TextView).let {
                    it.isSelected = true
                    it.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.background_red
                        )
                    )
                    FontUtil.setTypeface(
                        mActivity,
                        "fonts/Muli-Bold.ttf",
                        it
                    )
                }
                position = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.run { findViewById<View>(R.id.tvContent) as TextView }?.let {
                    it.isSelected = false
                    it.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.tab_normal
                        )
                    )
                    FontUtil.setTypeface(
                        mActivity,
                        "fonts/Muli-Regular.ttf",
                        it
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.get_product_file_activity
    }
}
