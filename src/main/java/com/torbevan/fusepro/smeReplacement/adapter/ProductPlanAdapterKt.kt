/*
 * Top-level helpers that turn numeric codes into localized labels. The JvmName lets Java callers
 * reach them as static methods of ProductPlanAdapterKt.
 */
@file:JvmName("ProductPlanAdapterKt")

package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.AdditionalBenefit

/**
 * bpType is matched against the bpType of each AdditionalBenefit entry. A value that matches none
 * of them gives an empty string.
 */
fun getBenefitsStr(mContext: Context, bpType: Int): String = when (bpType) {
    AdditionalBenefit.INPATIENT.bpType -> mContext.getString(R.string.sme_Inpatient)
    AdditionalBenefit.OUTPATIENT.bpType -> mContext.getString(R.string.sme_outpatient)
    AdditionalBenefit.MATERNITY.bpType -> mContext.getString(R.string.sme_maternity)
    AdditionalBenefit.DENTAL.bpType -> mContext.getString(R.string.sme_dental)
    AdditionalBenefit.GLASSES.bpType -> mContext.getString(R.string.sme_glasses)
    else -> {
        ""
    }
}

fun getCoveragePeriod(cycle: Int, cycleUnit: Int, context: Context): String {
    // Unit 1 maps to the year resource, 2 to the month resource and 3 to the day resource. For
    // example, (6, 2) gives "6 " followed by the month string, and any other unit gives "-".
    return when (cycleUnit) {
        1 -> "$cycle ${context.getString(R.string.year)}"
        2 -> "$cycle ${context.getString(R.string.sme_compare_month)}"
        3 -> "$cycle ${context.getString(R.string.prioe_detail_day)}"
        else -> {
            "-"
        }
    }
}
