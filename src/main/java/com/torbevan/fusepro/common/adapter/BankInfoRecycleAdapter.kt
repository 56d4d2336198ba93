/*
 * Fills each bank-card row with the card's bank name, account owner and account number.
 */
package com.torbevan.fusepro.common.adapter

import android.content.Context

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.BankInfoRecycleItemBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.entity.BankCardInfo

class BankInfoRecycleAdapter(context: Context) :
    BaseBindAdapter<BankCardInfo, BankInfoRecycleItemBinding>(context, R.layout.bank_info_recycle_item) {

    override fun convert(binding: BankInfoRecycleItemBinding?, item: BankCardInfo?, position: Int) {
        // A null item or binding skips all assignments, so a recycled row keeps the text it last
        // showed.
        if (item == null || binding == null) {
            return
        }

        binding.tvBankName.text = item.bank_name
        binding.tvBankAccountName.text = item.bank_account_owner
        binding.tvBankAccountNumber.text = item.bank_account_number
    }

}
