/*
 * Serializable record of one installment, with its pay status, selection flag, bill and payment
 * ids, and uploaded proofs, read by the adapter to draw its row.
 */
package com.torbevan.fusepro.paymentProof.entity

import com.example.baselibrary.enyity.payment.PaymentProofInfo
import java.io.Serializable

class PaymentInstallmentInfo : Serializable {
    var payStatus: Int = 0
    var isChecked: Boolean = false
    var billNo: String = ""
    var payment_id: String = ""

    /**
     * 质检结果
     * 1-再次上传  -1 - 无需上传
     */
    var reconfirmPaymentStatus: String = ""
    var proofDataList = arrayListOf<PaymentProofInfo>()
    fun hasPaid(): Boolean {
        // Only a payStatus of exactly 102 counts as paid, so the default 0 is unpaid.
        return payStatus == 102
    }

    //能否编辑
    fun canEdit(): Boolean {
        // With no proofs the item is always editable; otherwise only "1" allows editing, and "-1",
        // empty or any other value blocks it.
        if (proofDataList.isEmpty()) return true
        when (reconfirmPaymentStatus) {
            "-1" -> return false
            "1" -> return true
            else -> {
                return false
            }
        }
    }
}
