/*
 * Declares the option codes 1 to 9 that add-plan rows report when clicked, and wraps them in a
 * source-only IntDef annotation. Placed on an Int parameter, it lets lint flag values outside this
 * set. Because it is source-retained, it does not exist at runtime.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import androidx.annotation.IntDef

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    AddPlanOptions.CHOOSE_INS_NUMBER,
    AddPlanOptions.CHOOSE_INPATIENT,
    AddPlanOptions.CHOOSE_ADDITIONAL_BENEFIT,
    AddPlanOptions.PLAN_NUMBER_DECREASE,
    AddPlanOptions.CHECK_PLAN_DETAIL,
    AddPlanOptions.CHOOSE_ADDITIONAL_PLAN,
    AddPlanOptions.CHOOSE_INPATIENT_PLAN_HINT,
    AddPlanOptions.PLAN_NUMBER_INCREASE,
    AddPlanOptions.PLAN_NUMBER_OVER_HINT
)
annotation class AddPlanOptions{
    companion object {
        const val CHOOSE_INS_NUMBER = 1
        const val CHOOSE_INPATIENT = 2
        const val CHOOSE_ADDITIONAL_BENEFIT = 3
        const val PLAN_NUMBER_DECREASE = 4
        const val CHECK_PLAN_DETAIL = 5
        const val CHOOSE_ADDITIONAL_PLAN = 6
        const val CHOOSE_INPATIENT_PLAN_HINT = 7
        const val PLAN_NUMBER_INCREASE = 8
        const val PLAN_NUMBER_OVER_HINT = 9
    }
}
