/*
 * Shows a questionnaire in a RecyclerView and returns the answers to the calling screen. When an
 * overList extra is passed, the screen is read-only: the list is copied in and Next just closes.
 * Otherwise, initData asks the view model to load when a product code is set, and the adapter
 * reports each answer change into overList. Next then checks that every mandatory question has an
 * answer before storing the list in OverListInfor and returning it with result code 1001.
 */
package com.torbevan.fusepro.rop.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.RopQuestionnaireActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.torbevan.fusepro.rop.adapter.RopQuestionAdapter
import com.torbevan.fusepro.rop.bean.OverListInfor
import com.torbevan.fusepro.rop.bean.QSInfoBean
import com.torbevan.fusepro.rop.viewmode.RopQuestionnaireViewMode
import kotlin.LazyThreadSafetyMode

class RopQuestionnaireActivity :
    BaseActivity<RopQuestionnaireActivityBinding, RopQuestionnaireViewMode>(),
    MyOnClickListener {
    /**
     * Created on first use without synchronization; initData is where it is first read.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { RopQuestionAdapter(this) }

    lateinit var productCode: String
    /**
     * One bean per question. onChanged indexes it by adapter position, so its order must match the
     * adapter's rows.
     */
    var overList = arrayListOf<QSInfoBean>()
    /**
     * Becomes true when a previous answer list arrives in the intent.
     */
    var onlyShow = false
    /**
     * Turns true on the first answer change. Until then Next refuses, even when no question is
     * mandatory.
     */
    var isChoose = false
    override fun initViewModel(): RopQuestionnaireViewMode {
        return RopQuestionnaireViewMode(this)
    }

    override fun initParam() {
        intent?.extras?.getString("productCode", "")?.let {
            productCode = it
        }
        // The extra is cast to a collection without checking its element type, so a wrong element
        // type surfaces only when a bean is used.
        intent?.extras?.getSerializable("overList")?.let {
            overList.clear()
            @Suppress("UNCHECKED_CAST")
            overList.addAll((it as Collection<QSInfoBean>))
            onlyShow = true
        }
    }

    override fun initData() {
        MyRxView.getInstance().setMyRxViews(binding.btnNext, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.onAnswerChangedListener = (object : RopQuestionAdapter.OnAnswerChangedListener {
            override fun onChanged(position: Int, map: HashMap<String, String>) {
                // Changes that arrive while overList is empty are dropped; a position past its end
                // would throw IndexOutOfBoundsException.
                if (overList.isNotEmpty()) {
                    isChoose = true
                    overList[position].answer = hashMapOf()
                    overList[position].answer = map
                }
            }

        })
        if (this::productCode.isInitialized) {
            viewModel.getData()
        }
    }

    override fun myOnClick(view: View?) {
        when (view?.id) {
            R.id.btnNext -> {
                if (onlyShow){
                    finish()
                    return
                }
                // The return inside forEach leaves myOnClick itself because forEach is inline, so
                // a single unanswered question marked mandatory "1" stops before any result is
                // set.
                if (isChoose) {
                    overList.forEach { bean ->
                        if (bean.mandatory == "1" && bean.answer.isEmpty()) {
                            showMsg("please fill the questions in this page!")
                            return
                        }
                    }
                    OverListInfor.getInstance().setOverList(overList)
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putSerializable("overList", overList)
                    intent.putExtras(bundle)
                    // The caller must check for code 1001 to read overList from the returned
                    // intent; the same list is also kept in OverListInfor.
                    setResult(1001, intent)
                    finish()

                } else {
                    showMsg("please fill the questions in this page!")
                }

            }
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.rop_questionnaire_activity
    }

}
