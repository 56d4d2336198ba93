/*
 * Binds each SmePolicyInfor into a product_confirmation_item row. Coverage codes and role codes
 * become string resources, and the row is numbered position + 1. A click on the name toggles a
 * details panel. A row whose employee name equals the previous row's hides its divider. The
 * details link writes the adapter's startDate and endDate onto the item before opening the details
 * page, so every row carries the same order-level dates.
 */
package com.torbevan.fusepro.healthSME.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.torbevan.fusepro.R
import com.example.idflutter.databinding.ProductConfirmationItemBinding
import com.torbevan.fusepro.healthSME.bean.SmePolicyInfor

/**
 * startDate and endDate are shared by all rows and are read when a details link is clicked, not
 * when the row is bound.
 */
class ProductConfirmationAdapter(context: Context, var startDate : String,var endDate : String)
    : BaseBindAdapter<SmePolicyInfor, ProductConfirmationItemBinding>(context,R.layout.product_confirmation_item) {

    override fun convert(binding: ProductConfirmationItemBinding?, item: SmePolicyInfor?, position: Int) {
        var coverage = ""
        // A null item or null coverage leaves coverage empty, so the row shows no coverage text.
        item?.coverage?.split(",")?.forEach {
            when (it) {
                "1" -> coverage += "${mContext.getString(R.string.health_Inpatient)},"
                "2" -> coverage += "${mContext.getString(R.string.health_Outpatient)},"
                "3" -> coverage += "${mContext.getString(R.string.health_Dental)},"
                "4" -> coverage += "${mContext.getString(R.string.health_Maternity)},"
            }
        }


        // Drop the trailing comma; stays empty when no coverage matched
        binding?.ftvCoverag?.text = coverage.dropLast(1)
        // Same mapping as the activity: role type 1 or 2, else relation 3, 4 or 5, else an empty
        // string.
        val names = when (item?.insuredRoleType) {
            1 -> mContext.resources.getString(R.string.employee_male)
            2 -> mContext.resources.getString(R.string.Employee_Female)
            else -> {
                when (item?.insuredRoleWithEmployee) {
                    3 -> mContext.resources.getString(R.string.Sme_Husband)
                    4 -> mContext.resources.getString(R.string.Sme_Wife)
                    5 -> mContext.resources.getString(R.string.Sme_Child)
                    else -> ""
                }
            }
        }
        // Position 0 shows "1". A null insuredName is interpolated as the text "null".
        binding?.ftvNames?.text = "${position + 1} $names ${item?.insuredName}"
        binding?.ftvBirth?.text = item?.insuredBirth
        binding?.ftvInsuranceName?.text = item?.proDetail?.prodcut_name
        MyRxView.getInstance().setRxViews(binding?.ftvNames) {
            binding?.ftvNames?.isSelected = !binding?.ftvNames?.isSelected.default()
            if (binding?.ftvNames?.isSelected.default()) {
                binding?.llDetails?.visibility = View.VISIBLE
            } else {
                binding?.llDetails?.visibility = View.GONE
            }
        }
        // Compares with the previous entry in data; position 0 has no predecessor, so the divider
        // is left untouched.
        if (position > 0) {
            if (data[position - 1].empolyeeName == item?.empolyeeName) {
                binding?.vLine?.visibility = View.GONE
            } else {
                binding?.vLine?.visibility = View.VISIBLE
            }
        }
        MyRxView.getInstance().setRxViews(binding?.ftvSeeDatsils) {
            val bundle = Bundle()
            // This mutates the bound item itself, so the adapter's data entry keeps these dates
            // after the click; the dates are also passed as separate strings.
            item?.startDate = startDate
            item?.endDate = endDate
            bundle.putSerializable("infor",item)
            bundle.putString("startDate",startDate)
            bundle.putString("endDate",endDate)
            pageJump("/health/HealthSeeDetailsActivity", bundle)
        }
    }

    interface OnProductSeeDatails {
        fun seeDatsils()
    }
}
