/*
 * Shows a dialog anchored to the bottom of the screen that lists the details of one benefit plan,
 * and returns that plan to a listener when the user confirms. initView reads the plan from the
 * arguments, wires the list and buttons, then asks DialogBenefitPlanViewModel for the details. The
 * result arrives in onCallback, which fills the KVAdapter, so the adapter must exist before the
 * request is sent.
 */
package com.torbevan.fusepro.smeReplacement.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.idflutter.databinding.DialogPlanDetailBinding
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.BaseDialogFragment
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.adapter.KVAdapter
import com.torbevan.fusepro.smeReplacement.entity.BenefitItemDetail
import com.torbevan.fusepro.smeReplacement.entity.BenefitPlanBean
import com.torbevan.fusepro.smeReplacement.entity.SMEKVItem
import com.torbevan.fusepro.smeReplacement.model.DialogBenefitPlanViewModel

class PlanDetailDialog :BaseDialogFragment<DialogPlanDetailBinding>(), ViewModelCallback {

    lateinit var listener: SelectDoneListener<BenefitPlanBean>

    lateinit var adapter: KVAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The window is full width and two thirds of the screen height in integer math, e.g. 2400
        // px gives 1600 px.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dm.heightPixels * 2 / 3)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.imgClose.setOnClickListener {  dismiss() }

        binding.rlBack.setOnClickListener{ dismiss() }

        // Without a "data" argument an empty BenefitPlanBean is used, and the request below still
        // runs with that bean's code.
        val data= if(arguments?.containsKey("data").default()){
            arguments?.getSerializable("data") as BenefitPlanBean
        }else{
            BenefitPlanBean()
        }

        viewModel = DialogBenefitPlanViewModel(this)
        binding.tvTitle.text=data.name
        binding.rvPlans.layoutManager =
            LinearLayoutManager(
                context
            )
        adapter = KVAdapter(requireContext())
        binding.rvPlans.adapter = adapter

        // Done hands back the plan the dialog was opened with, not a row chosen from the list.
        binding.btnDone.setOnClickListener {
            if (::listener.isInitialized) listener.onSelectDone(data)
            dismiss()
        }

        getShowData(data)
    }

    private fun getShowData(bean:BenefitPlanBean) {
        val map = HashMap<String, String>()
        map["bpCode"] = bean.code
        // This is paired with dismissDialog at the start of onCallback, which runs on both success
        // and failure.
        showDialog()
        (viewModel as DialogBenefitPlanViewModel).getPlanDetail(map)
    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if(result){
            // Only a list result is shown: each entry is cast to BenefitItemDetail and mapped to
            // its name and abridged claim value interval, and any other success payload leaves the
            // list unchanged.
            if(any is MutableList<*>){
                val items = ArrayList<SMEKVItem>().apply {
                    for(it in any as MutableList<BenefitItemDetail>){
                        add(SMEKVItem(it.name,it.claimValueIntervalAbridge))
                    }
                }
                adapter.setData(items )
            }

        }else{
            // On failure the payload's text is shown as the message.
            showMsg(any.toString())
        }
    }

    override fun initContentView() = R.layout.dialog_plan_detail

    companion object {
        fun getInstance(item:BenefitPlanBean): PlanDetailDialog {
            val dialog = PlanDetailDialog()
            val args = Bundle()
            args.putSerializable("data", item)
            dialog.arguments = args
            return dialog
        }
    }
}
