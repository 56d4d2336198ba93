/*
 * Binds each StaffBean to one staff performance row, showing the staff name, the account and two
 * policy counts formatted through TextUtil. Tapping the row opens the staff policy screen with
 * that staff account and the adapter's type.
 */
package com.torbevan.fusepro.ownerStaff.adapter

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.idflutter.databinding.StaffPerformanceListItemBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.ownerStaff.bean.StaffBean

class StaffPerformanceAdapter(
    context: Context,
    var type: Int
) : BaseBindAdapter<StaffBean, StaffPerformanceListItemBinding>(context, R.layout.staff_performance_list_item) {

    override fun convert(binding: StaffPerformanceListItemBinding?, item: StaffBean?, position: Int) {

        binding?.let {
            it.tvStaffName.text = item?.staffName
            it.tvStaffMobile.text = item?.staffAccount
            it.tvPremiumNum.text = TextUtil.addCommaForAmount(
                "",
                TextUtil.getFormateLong(item?.premiumPolicies)
            )
            it.tvQuantityNum.text = TextUtil.addCommaForAmount(
                "",
                TextUtil.getFormateLong(item?.quantityPolicies)
            )
        }

        // The handler captures the item bound at this position. It reads the adapter's type when
        // the tap happens, so a type changed after binding is what gets sent.
        MyRxView.getInstance().setMyRxViews(binding?.rlStaffPolicy) {
            val bundle = Bundle()
            bundle.putString("staffAccount", item?.staffAccount)
            bundle.putInt("type", type)
            ARouter.getInstance().build("/ownerStaff/StaffPolicyActivity").with(bundle)
                .navigation()
        }
    }
}
