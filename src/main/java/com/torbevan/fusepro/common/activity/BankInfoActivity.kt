/*
 * Shows one bank card, passed as the "BankCardInfo" extra, in a list and starts the change-account
 * flow. initParam reads the card and subscribes to "BankDataRefresh", so this screen finishes when
 * BankAddActivity posts that event. initData binds the adapter, adds the card and sets
 * viewModel.isChange when isChangeBankAccount is 1.
 */
package com.torbevan.fusepro.common.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityBankInfoBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.pageJump
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.adapter.BankInfoRecycleAdapter
import com.torbevan.fusepro.common.entity.BankCardInfo
import com.torbevan.fusepro.common.model.BankInfoViewModel

class BankInfoActivity : BaseActivity<ActivityBankInfoBinding, BankInfoViewModel>(),View.OnClickListener {

    /**
     * Built on first access; NONE skips synchronization.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {  BankInfoRecycleAdapter(this)}
    lateinit var bankCardInfo: BankCardInfo

    override fun initViewModel(): BankInfoViewModel {
       return BankInfoViewModel(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bank_info
    }

    override fun initParam() {
        this.intent?.extras?.let {
            this.intent?.extras?.getSerializable("BankCardInfo")?.let {
                bankCardInfo = it as BankCardInfo
            }
        }
        // The observer is bound to this activity's lifecycle.
        LiveEventBus.get().with("BankDataRefresh").observe(this, androidx.lifecycle.Observer {
            finish()
        })
    }

    override fun initData() {
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Without the extra, the list stays empty and isChange is left unset.
        if (::bankCardInfo.isInitialized){
            adapter.addData(bankCardInfo)
            viewModel.isChange.set(bankCardInfo.isChangeBankAccount==1)
        }
        MyRxView.getInstance().setRxViews(binding.btnChangeAccount,this)

    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("10407", "Bank Account Information")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnChangeAccount -> {
                val bundle = Bundle()
                // 2 matches BankAddActivity.CHANGE, so the flow reached through
                // /bank/BankPwdVerify can open the change variant.
                val fetchType = 2
                bundle.putInt("fetchType", fetchType)
                bundle.putString("cardId", bankCardInfo.cardId)
                pageJump("/bank/BankPwdVerify", bundle)
            }

        }

    }
}
