/*
 * Binds one installment row for each item: a 1-based index label, an optional selection checkbox,
 * a paid or unpaid status line, and an image. The image is a paid icon, the first uploaded proof
 * loaded through Glide, or a not-uploaded icon. The caller sets multMode, and convert reads it
 * each time a row is bound.
 */
package com.torbevan.fusepro.paymentProof.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemInstalProofBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.paymentProof.entity.PaymentInstallmentInfo

class InstallInfoAdapter(context: Context) : BaseBindAdapter<PaymentInstallmentInfo, ItemInstalProofBinding>(context, R.layout.item_instal_proof) {
    var multMode: Boolean = false
    override fun convert(binding: ItemInstalProofBinding?, item: PaymentInstallmentInfo?, position: Int) {
        // The index counts from one against the whole list, so position 0 of 3 items shows "1/3".
        binding?.tvIndex?.text = "${position + 1}/${data.size}"
        item?.let {
            // The checkbox appears only in multMode for unpaid items with no proof yet, and it is
            // hidden otherwise so a reused row does not keep it.
            if (multMode && !it.hasPaid() && it.proofDataList.isEmpty()) {
                binding?.cbChoose?.visibility = View.VISIBLE
                binding?.cbChoose?.isChecked = it.isChecked
            } else {
                binding?.cbChoose?.visibility = View.GONE
            }

            val payStr = mContext.getString(if (it.hasPaid()) R.string.paystatus_paid else R.string.paystatus_unpaid)
            binding?.tvPaymentStatus?.text = mContext.getString(R.string.proof_payment_status, payStr)

            if (it.hasPaid()) {
                binding?.imgOutPic?.visibility = View.GONE
                binding?.imgPic?.setImageResource(R.mipmap.icon_paid)
            } else {
                if (it.proofDataList.isNotEmpty()) {
                    binding?.imgOutPic?.visibility = View.VISIBLE
                    // Clearing the inner image keeps an icon from a reused row from showing under
                    // the proof picture.
                    binding?.imgPic?.setImageBitmap(null)

                    Glide.with(mContext)
                            .load(it.proofDataList[0].fileAffixUrl)
                            .into(binding?.imgOutPic!!)
                } else {
                    binding?.imgOutPic?.visibility = View.GONE

                    binding?.imgPic?.setImageResource(R.mipmap.icon_unupload)
                }
            }
        }
    }


}
