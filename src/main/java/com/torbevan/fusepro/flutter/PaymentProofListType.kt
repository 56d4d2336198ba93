/*
 * Wraps List<PaymentProofInfo> as a generic type token, so Gson can parse lists of payment proofs.
 */
package com.torbevan.fusepro.flutter

import com.example.baselibrary.enyity.payment.PaymentProofInfo
import com.google.gson.reflect.TypeToken

class PaymentProofListType : TypeToken<List<PaymentProofInfo>>() { //支付证明列表
}
