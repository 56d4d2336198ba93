/*
 * Shows a confirmation screen for an order's insured policies. The order arrives serialized under
 * "orderInfor" in the launch extras and is read in initParam. initData falls back to an empty
 * SmeOrderInfor when no order was passed, so initParam must run first. The last policy is rendered
 * directly in the header views. A copy of the policy list goes to ProductConfirmationAdapter for
 * the RecyclerView. The buy-now click hands the whole order to the view model's
 * policyVerification, and the details links open "/health/HealthSeeDetailsActivity" with a policy
 * bundle.
 */
package com.torbevan.fusepro.healthSME.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.example.idflutter.databinding.ProductConfirmationActivityBinding
import com.torbevan.fusepro.healthSME.adapter.ProductConfirmationAdapter
import com.torbevan.fusepro.healthSME.bean.SmeOrderInfor
import com.torbevan.fusepro.healthSME.mode.ProductConfirmationMode

class ProductConfirmationActivity  : BaseActivity<ProductConfirmationActivityBinding, ProductConfirmationMode>() {
    /**
     * Assigned in initParam only when the extras carry an order; otherwise initData assigns a
     * default instance.
     */
    lateinit var orderInfor: SmeOrderInfor

    override fun initViewModel(): ProductConfirmationMode = ProductConfirmationMode(this)

    override fun initParam() {
        super.initParam()
        intent?.extras?.apply {
            getSerializable("orderInfor")?.let {
                // The cast throws ClassCastException if the extra holds a different Serializable
                // type.
                orderInfor = it as SmeOrderInfor
            }
        }
    }

    override fun initData() {
        super.initData()
        binding.mytitleBar.setTitleText(getPageTitle())
        // This guard is needed because reading an unassigned lateinit property throws.
        if(!::orderInfor.isInitialized){
            orderInfor = SmeOrderInfor()
        }

        // The adapter gets the order-level effective and expiry times, which it writes onto a
        // row's policy when that row's details link is clicked.
        var adapter = ProductConfirmationAdapter(this, orderInfor.effectTimes,orderInfor.expireTimes)
        binding.rvConfirmed.layoutManager = LinearLayoutManager(mActivity)
        binding.rvConfirmed.adapter = adapter
        // With one policy or none, the list section is hidden. With three, a new ArrayList of all
        // three is handed over, so the adapter does not hold the order's own list, and then
        // removedLast is called.
        if (orderInfor.policy.size > 1) {
            adapter.setData(ArrayList(orderInfor.policy))
            adapter.removedLast()
            binding.llConfirmed.visibility = View.VISIBLE
        } else {
            binding.llConfirmed.visibility = View.GONE
        }

        if (orderInfor.policy.size > 0) {
            // last() returns the order's own object, so these dates stay on it; the same object is
            // later put in the details bundle.
            val infor = orderInfor.policy.last().apply {
                this.startDate = orderInfor.effectTimes
                this.endDate = orderInfor.expireTimes
            }
            // Role type 1 or 2 picks an employee label; otherwise relation 3, 4 or 5 picks
            // husband, wife or child; anything else gives an empty name.
            var name = when (infor.insuredRoleType) {
                1 -> resources.getString(R.string.employee_male)
                2 -> resources.getString(R.string.Employee_Female)
                else -> {
                    when (infor.insuredRoleWithEmployee) {
                        3 -> resources.getString(R.string.Sme_Husband)
                        4 -> resources.getString(R.string.Sme_Wife)
                        5 -> resources.getString(R.string.Sme_Child)
                        else -> {
                            ""
                        }
                    }
                }
            }

            var coverage = ""
            // Coverage is a comma-separated list of codes. For "1,3", two labels are appended,
            // each followed by a comma, and codes outside 1–4 are skipped.
            infor.coverage.split(",").forEach {
                when (it) {
                    "1" -> coverage += "${getString(R.string.health_Inpatient)},"
                    "2" -> coverage += "${getString(R.string.health_Outpatient)},"
                    "3" -> coverage += "${getString(R.string.health_Dental)},"
                    "4" -> coverage += "${getString(R.string.health_Maternity)},"
                }
            }
            // If no code matched, ftvCoverag keeps whatever text it already had.
            if (coverage.isNotEmpty())
                binding.ftvCoverag.text = coverage.substring(0, coverage.length - 1)

            // The prefix is the policy count; with 3 policies this shows "3", following the
            // adapter's rows numbered 1 and 2.
            binding.ftvNames.text = "${orderInfor.policy.size} $name ${infor.insuredName}"
            binding.ftvBirth.text = infor.insuredBirth
            binding.ftvInsuranceName.text = "${infor.proDetail?.prodcut_name.default()}"
            // Each click flips the name's selected state and shows or hides the details panel to
            // match.
            MyRxView.getInstance().setRxViews(binding.ftvNames) {
                binding.ftvNames?.isSelected = !binding.ftvNames?.isSelected.default()
                if (binding.ftvNames?.isSelected.default()) {
                    binding.llDetails?.visibility = View.VISIBLE
                } else {
                    binding.llDetails?.visibility = View.GONE
                }
            }
        }
        // The details panel starts collapsed, including when the order has no policies.
        binding.llDetails?.visibility = View.GONE
        MyRxView.getInstance().setRxViews(binding.mrlBuyNow) {
            viewModel.policyVerification(orderInfor)
        }
        MyRxView.getInstance().setRxViews(binding.mrlCheck) {

        }
        MyRxView.getInstance().setRxViews(binding.ftvSeeDatsils) {
            var bundle = Bundle()
            // last() throws NoSuchElementException when the policy list is empty.
            bundle.putSerializable("infor", orderInfor.policy.last())
            pageJump("/health/HealthSeeDetailsActivity", bundle)
        }
    }
    override fun setThisPage() = BpPageInfor("")

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.product_confirmation_activity

    /**
     * 获取页面标题
     */
    protected fun getPageTitle():String {
        // The title is the category name of the current home grid item, or an empty string when
        // none is set.
        val homeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem()
        return if (homeGridItem == null) {
            ""
        } else {
            homeGridItem!!.categoryName
        }
    }
}
