/*
 * Collects health details for one or more children as HealthInsPerson rows in a RecyclerView and
 * hands the list back to the caller. The list starts as one default entry unless the intent
 * carries a serialized list under "data", which initData reads before initViewObservable gives it
 * to the adapter. The save button checks every row, then builds a confirmation dialog whose OK
 * puts the adapter's list back under "data" with RESULT_OK and finishes.
 */
package com.torbevan.fusepro.healthIns.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.enyity.policy.HealthInsPerson
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityAddChildBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.torbevan.fusepro.healthIns.adapter.AddChildInfoAdapter
import com.torbevan.fusepro.widget.GeneralMsgDialog
import java.io.Serializable

class ActivityAddChild : BaseActivity<ActivityAddChildBinding, AddChildViewModel>() {

    lateinit var adapter: AddChildInfoAdapter

    /**
     * One entry built with HealthInsPerson(2), kept when the intent has no "data" extra.
     */
    var childInfos: List<HealthInsPerson> = listOf(HealthInsPerson(2))

    override fun initViewModel(): AddChildViewModel = AddChildViewModel(application)

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_child
    }

    override fun initData() {
        super.initData()
        val p = intent
        if (null != p) {
            val b: Bundle? = p.extras
            if (null != b && b.containsKey("data")) {
                childInfos = b.getSerializable("data") as List<HealthInsPerson>

            }
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()

        binding.rvChildInfo.layoutManager = LinearLayoutManager(this)
        adapter = AddChildInfoAdapter(this)
        binding.rvChildInfo.adapter = adapter
        adapter.setRecyclAble(false)

        adapter.data = childInfos


        MyRxView.getInstance().setRxViews(binding.btnSave){
            if(checkDataOk()){
                showConfirmDialog()
            }
        }

    }


    /**
     * Walks the rows in order and stops at the first gap, checking age, then gender (a value of 0
     * fails), then weight, then height, and names the row by its two-digit one-based label.
     * Returns true only when every row passes.
     */
    fun checkDataOk():Boolean{
        var i = 0
        adapter.data.forEach {
            if(it.age.isNullOrEmpty()){
             showMsg( getString(R.string.health_child_age_hint,getIndexStr(i)))

                return false;
            }
            if(it.insuredGender == 0){
                showMsg( getString(R.string.health_child_gender_hint,getIndexStr(i)))

                return false;
            }
            if(it.weight.isNullOrEmpty()){
                showMsg( getString(R.string.health_child_weight_hint,getIndexStr(i)))
                return false;
            }
            if(it.height.isNullOrEmpty()){
                showMsg( getString(R.string.health_child_height_hint,getIndexStr(i)))
                return false;
            }
            // Advances only after a row passes, so i always equals the current row's position.
            i ++
        }


        return true;
    }

    /**
     * Turns a zero-based index into a one-based label padded to two digits: 0 gives "01", 9 gives
     * "10", 99 gives "100".
     */
    fun getIndexStr(index:Int):String{
        val m = index+1
        return if(m<10){
            "0"+m
        }else{
            m.toString()
        }
    }

    fun showConfirmDialog(){
        val dialog =
            GeneralMsgDialog(supportFragmentManager, true)
        dialog.setOkText(getString(R.string.btn_confirm))
        dialog.setTitie("")
        dialog.setCancelText(getString(R.string.tx_cancle))

        // A single row gets its own wording; otherwise the message is formatted with the row
        // count.
        if(adapter.data.size == 1){
            dialog.setMsg(getString(R.string.health_add_child_hint_one))

        }else{
            dialog.setMsg(
                getString(
                    R.string.health_add_child_hint,
                    adapter.data.size
                )
            )
        }

        dialog.setOkButtonOnClickListener {v->
            dialog.dismiss()
            val intent =Intent()
            val b =Bundle()
            b.putSerializable("data",adapter.data as Serializable)
            intent.putExtras(b)
            setResult(RESULT_OK,intent)
            finish()
        }
        dialog.setBottomClickListener { v-> dialog.dismiss() }
    }

    override fun setThisPage() = BpPageInfor("")
}
