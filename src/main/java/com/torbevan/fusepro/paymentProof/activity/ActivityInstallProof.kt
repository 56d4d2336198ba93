/*
 * Lets the user attach payment proofs to installments, either one at a time or several at once, by
 * opening ActivityUploadProof and storing the proof list it returns. initData reads the
 * installment list, policy code and isOther flag from the launching intent. initViewObservable
 * then wires the confirm button, the title's right button and the two-column grid adapter around
 * that same list. The first tap on confirm only switches into multi-select mode; a later tap
 * checks the selection and launches the upload screen. onActivityResult writes the returned proofs
 * back to the checked items or to the item at currentPos, so those must still reflect what was
 * chosen when the upload screen opened.
 */
package com.torbevan.fusepro.paymentProof.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.baselibrary.enyity.payment.PaymentProofInfo
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityInstallProofBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.paymentProof.adapter.InstallInfoAdapter
import com.torbevan.fusepro.paymentProof.entity.PaymentInstallmentInfo
import com.torbevan.fusepro.paymentProof.model.InstallProofModel

class ActivityInstallProof :
    BaseActivity<ActivityInstallProofBinding, InstallProofModel>() {
    override fun initViewModel(): InstallProofModel {
        return InstallProofModel()
    }

    lateinit var adapter: InstallInfoAdapter

    //=================变量区=======================
    var currentPos = 0 //当前点击的项目
    var isinMultMode = false //是否是多选模式
    /**
     * Item isChecked flags and proofDataList values are changed in place on these objects by the
     * click handlers and onActivityResult.
     */
    var installData = ArrayList<PaymentInstallmentInfo>() //传進來的信息  和接口对应的数据实体

    var isOther = false
    var policyCode = "" //policy number
    /**
     * Set to true for each position that received a proof list in onActivityResult.
     */
    var indexRecord = SparseBooleanArray()
    override fun initData() {
        super.initData()
        intent?.run {
            extras?.let {
                val param = "params"
                if (it.containsKey(param)) {
                    // When the key is absent, installData stays the empty list it was initialised
                    // with.
                    val list = it.getSerializable(param) as ArrayList<PaymentInstallmentInfo>
                    installData = list
                }
            }
        }

        intent?.run {
            extras?.let {
                policyCode = it.getString("policy").default_("")
            }
        }
        intent?.run {
            extras?.let {
                // Bundle.getBoolean yields false when the key is missing.
                isOther = it.getBoolean("isOther")
            }
        }
    }

    //测试数据
    private fun testdata() {
        for (it in 0..9) {
            val data = PaymentInstallmentInfo()
            if (it == 0) {
                data.payStatus = 101
            }
            installData.add(data)
        }
    }

    /**
     * 视图数据监听
     */
    override fun initViewObservable() {
        super.initViewObservable()
        //保存
        MyRxView.getInstance().setRxViews(binding.btnConfirm) {
            if (isinMultMode) {//多选+多缴
                // canEditRangeEnd starts at the list size and shrinks to the first item that is
                // unchecked, unpaid and has no proofs. Any selection past that point would skip an
                // unproven installment.
                var canEditRangeEnd = installData.size
                var preidmassge = StringBuffer()
                var billMassge = StringBuffer()
                var selectCount = 0
                var lastPos = 0
                for (index in installData.indices) {
                    if (installData[index].isChecked) {
                        lastPos = index
                        selectCount++
                        preidmassge.append(installData[index].payment_id).append(",")
                        billMassge.append(installData[index].billNo).append(",")
                    } else {
                        // The index < canEditRangeEnd test keeps only the earliest such index.
                        if (!installData[index].hasPaid() && index < canEditRangeEnd && installData[index].proofDataList.isNullOrEmpty()) {//未选择、未缴款且未上传凭证的项目，限定可编辑范围的终点
                            canEditRangeEnd = index
                        }
                    }
                }
                // Multi-payment needs at least two checked items; otherwise the user stays on this
                // screen.
                if (selectCount < 2) {
                    showMsg(getString(R.string.proof_install_mult_select_hint))
                    return@setRxViews
                }

                // Example: item 0 is paid, item 1 is unchecked with no proofs, and items 2 and 3
                // are checked. That gives canEditRangeEnd 1 and lastPos 3, and since 1 < 3 the
                // order hint is shown.
                if (canEditRangeEnd < lastPos) {//选中的项目超出了可编辑范围
                    showMsg(getString(R.string.proof_install_mult_order_hint))
                    return@setRxViews
                }
                //满足条件，跳转
                val bundle = Bundle()
                // onItemClick only toggles items whose proof list is null or empty, so this passes
                // the last checked item's list in that state.
                bundle.putSerializable("params", installData[lastPos].proofDataList)
                bundle.putInt("paymenytype", 1)
                bundle.putBoolean("data", true)
                bundle.putBoolean("isOther", isOther)
                bundle.putString("policy", policyCode)
                // The substring drops the trailing comma, for example "a,b," becomes "a,b".
                // Because selectCount is at least 2 here, the buffers are never empty.
                bundle.putString("paymenyID", preidmassge.substring(0, preidmassge.length - 1))
                bundle.putString("paymeny_bill_no", billMassge.substring(0, billMassge.length - 1))
                // The result comes back through onActivityResult, which does not check this
                // request code.
                startActivity(ActivityUploadProof::class.java, false, bundle, 10)

            } else {//进入多选模式
                // The first confirm tap only enters multi-select mode. The title's right text
                // becomes the cancel action, and the button shows a count of 0.
                isinMultMode = true
                binding.title.setRightText(getString(R.string.tx_cancle))
                binding.btnConfirm.setText(getString(R.string.proof_install_mult_select, 0))
                adapter.multMode = true
                adapter.notifyDataSetChanged()
            }
        }
        // Acts as cancel only while in multi-select mode. It clears all checks and restores the
        // single-payment button text.
        binding.title.setOnRightClickListener {
            if (isinMultMode) {
                isinMultMode = false
                binding.title.setRightText("")
                binding.btnConfirm.setText(getString(R.string.proof_install_mult_payment))
                resetChoose()
                adapter.multMode = false
                adapter.notifyDataSetChanged()
            }
        }
        //列表的处理
        binding.rvProofList.layoutManager = GridLayoutManager(this, 2)
        adapter = InstallInfoAdapter(this)
        adapter.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // Paid items never open or toggle in either mode.
                if (installData[position].hasPaid()) {
                    showMsg(getString(R.string.proof_install_paid_hint))
                    return
                }
                if (isinMultMode) {  //多选模式
                    // Items that already have proofs ignore taps silently. The checked count is
                    // recounted over the whole list each time.
                    if (!installData[position].hasPaid() && installData[position].proofDataList.isNullOrEmpty()) {
                        installData[position].isChecked = !installData[position].isChecked
                        var count = 0
                        for (data in installData) {
                            if (data.isChecked) {
                                count++
                            }
                        }
                        binding.btnConfirm.setText(getString(R.string.proof_install_mult_select, count))
                        adapter.notifyItemChanged(position)
                    }
                } else {//一般模式
                    // Single mode enforces order: every earlier unpaid item must already have
                    // proofs. Example: tapping position 2 when item 0 is paid but item 1 has no
                    // proofs shows the order hint and stops.
                    if (position > 0) {//是否不是第一个元素,不是就需要检查之前的元素是否上传完成
                        for (it in 0 until position) {
                            if (installData[it].hasPaid()) {
                                continue //已缴款的不检测
                            }
                            if (installData[it].proofDataList.isNullOrEmpty()) {
                                showMsg(getString(R.string.proof_install_mult_order_hint))
                                return
                            }
                        }
                    }
                    // Remembered so that onActivityResult knows which item receives the returned
                    // proofs.
                    currentPos = position

                    val canEdit = installData[position].canEdit()
                    val bundle = Bundle()
                    bundle.putSerializable("params", installData[position].proofDataList)
                    bundle.putInt("paymenytype", 1)
                    // In single mode the upload screen's "data" flag follows canEdit(); the
                    // multi-select path always passes true.
                    bundle.putBoolean("data", canEdit)
                    bundle.putBoolean("isOther", isOther)
                    bundle.putString("policy", policyCode)
                    bundle.putString("paymenyID", installData[position].payment_id)
                    bundle.putString("paymeny_bill_no", installData[position].billNo)
                    startActivity(ActivityUploadProof::class.java, false, bundle, 10)
                }
            }

            override fun onItemLongClick(v: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })
        binding.rvProofList.adapter = adapter
        adapter.setData(installData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK result that carries data is handled, whatever request code started it.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val list = data.extras?.let {
                if (it.containsKey("params")) {
                    it.getSerializable("params")
                } else null
            } as ArrayList<PaymentProofInfo>

            //更新数据
            //多选+多缴
            if (isinMultMode) {
                // Every checked item is given the same returned list object.
                for (index in installData.indices) {
                    if (installData[index].isChecked) {

                        installData[index].proofDataList = list
                        indexRecord.put(index, true)

                    }
                }
                adapter.notifyDataSetChanged()
                // The checks are cleared, but isinMultMode stays true, so the screen remains in
                // multi-select mode with a zero count.
                resetChoose()
                binding.btnConfirm.text = getString(R.string.proof_install_mult_select, 0)
            } else {
                installData[currentPos].proofDataList = list
                adapter.notifyItemChanged(currentPos)
                indexRecord.put(currentPos, true)
            }
        }
    }

    //还原选择状态
    private fun resetChoose() {
        // Clears isChecked on every item; callers are responsible for refreshing the adapter.
        for (data in installData) {
            data.isChecked = false
        }
    }

    override fun setThisPage(): BpPageInfor {
        // Reports this page to the buried-point layer with an empty page name.
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_install_proof
    }

}
