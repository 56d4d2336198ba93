/*
 * Runs the first of five steps of a moveable all-risk purchase flow by showing five choice rows
 * (coverage, plan, cover period, goods type, sum insured) in a list. Tapping a row opens a bottom
 * list dialog filled from the options map in viewModel.result. Each pick is shown in the row and
 * saved twice, as a key in productListBean and as a key and value in stepOneAllData. Next checks
 * that every row has content, then sends both beans and goodsPriceRange to step two. Any
 * "finishMar" event closes this screen.
 */
package com.torbevan.fusepro.mar.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.dynamicForm.bean.ItemBean
import com.example.dynamicForm.widget.CargoBottomListDialog
import com.example.idflutter.databinding.MarStepOneActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.flutter.FlutterBoostHelper
import com.torbevan.fusepro.mar.adapter.MarDataAdapter
import com.torbevan.fusepro.mar.bean.ProductQueryBean
import com.torbevan.fusepro.mar.bean.StepOneAllData
import com.torbevan.fusepro.mar.viewmode.MarStepOneViewMode
import com.torbevan.fusepro.marineCargo.OnContentClickListener
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean

class MarStepOneActivity : BaseActivity<MarStepOneActivityBinding, MarStepOneViewMode>()
    , OnContentClickListener, MyOnClickListener {

    /**
     * Built on first use with this activity passed in; initData attaches it, and later code reads
     * and changes its data list by row position.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { MarDataAdapter(this) }

    // productListBean 保存所有的选择数据
    private var productListBean= ProductQueryBean()
    /**
     * Holds the display value of the chosen sum-insured option, which step two receives; it stays
     * empty until that row is picked.
     */
    var goodsPriceRange: String ="" //保存下范围
    // 所有的选择数据
    var stepOneAllData= StepOneAllData()


    override fun setThisPage(): BpPageInfor = BpPageInfor("11501","MOVEABLE ALL RISK")

    override fun initViewModel(): MarStepOneViewMode {
        return MarStepOneViewMode(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mar_step_one_activity
    }

    override fun initParam() {
        // The observer is bound to this activity's lifecycle, so a "finishMar" post closes the
        // screen only while it is alive.
        LiveEventBus.get().with("finishMar").observe(this) { finish() }

    }


    override fun initData() {
        binding.myTitle.setTitleText(FuseApplication.INS.paramHolder.homeGridItem.categoryName)

        // Fills the step label with 1 of 5.
        binding.tvStep.text = getString(R.string.mar_step, 1, 5)

        // Sends btnNext clicks, with the "Next" label and page code, to this activity's myOnClick.
        MyRxView.getInstance().setMyRxViews(binding.btnNext,"Next","21501",this)

        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter
        adapter.onContentClickListener = (this)
        // Every row starts with empty content, which checkData rejects until a value is picked or
        // set.
        adapter.setData(getEmptyData())

    }

    /**
     * The order matters: getDropKey writes the plan text straight into index 1, so plan must stay
     * second.
     */
    private fun getEmptyData(): MutableList<ChooseItemBean> {
        val list = mutableListOf<ChooseItemBean>()
        list.add(ChooseItemBean(getString(R.string.mar_coverage), ""))
        list.add(ChooseItemBean(getString(R.string.mar_plan), "", isSelectValueNot0 = true))
        list.add(ChooseItemBean(getString(R.string.mar_cover_period), ""))
        list.add(ChooseItemBean(getString(R.string.mar_good_type), ""))
        list.add(ChooseItemBean(getString(R.string.mar_sum_insured), "", false, true))
        return list
    }

    override fun onItemClick(view: TextView, position: Int) {
        // Rows are matched by their title string rather than by position; nothing opens if
        // viewModel.result or the row's option map is null.
        when(adapter.data[position].title){
            getString(R.string.mar_coverage)->{ viewModel.result?.coverage?.let { showBottomDialog(adapter.data[position].title,it,view) } }
            // The plan row opens no dialog, because its value follows from the coverage choice.
            getString(R.string.mar_plan)->{}
            getString(R.string.mar_cover_period)->{ viewModel.result?.coverPeriod?.let { showBottomDialog(adapter.data[position].title,it,view) } }
            getString(R.string.mar_good_type)->{ viewModel.result?.goodType?.let { showBottomDialog(adapter.data[position].title,it,view) } }
            getString(R.string.mar_sum_insured)->{ viewModel.result?.sumInsured?.let { showBottomDialog(adapter.data[position].title,it,view) } }
        }
    }

    /**
     * After a pick, the tapped row shows the item's value, and getDropKey stores its key and value
     * under the dialog title.
     */
    private fun showBottomDialog(title: String, listMap: Map<String, String>, textView: TextView){
        val dialog = CargoBottomListDialog(this, title, listMap)
        dialog.onItemClickListener = (object : CargoBottomListDialog.OnItemClickListener {
            override fun onItemClick(view: View, item: ItemBean, position: Int) {
                textView.text=item.value
                getDropKey(item,title)
            }
        })
        dialog.show()
    }


    private fun getDropKey(item:ItemBean,title:String) {
        when(title){
            getString(R.string.mar_coverage)->{
                productListBean.coverage = item.key
                stepOneAllData.coverageKey = item.key
                stepOneAllData.coverageValue = item.value
                // 根据 coverage 的选择同步更新 Plan
                viewModel.result?.plan?.let {
                    // Coverage key "1" selects plan "1"; any other key, such as "2" or "3",
                    // selects plan "2". The plan text comes from the plan map entry for that key.
                    if (item.key=="1") {
                        adapter.data[1].txtContent = it["1"].toString()
                        // The dialog only sets the coverage row's text, so the plan row must be
                        // redrawn here to show its new value.
                        adapter.notifyItemChanged(1)
                        productListBean.plan = "1"
                        stepOneAllData.planKey = "1"
                        stepOneAllData.planValue = it["1"].toString()
                    } else {
                        adapter.data[1].txtContent = it["2"].toString()
                        adapter.notifyItemChanged(1)
                        productListBean.plan = "2"
                        stepOneAllData.planKey = "2"
                        stepOneAllData.planValue = it["2"].toString()
                    }
                }
            }
            //不区分Plan的值，直接拿选择的值即可
            getString(R.string.mar_cover_period)->{
                productListBean.coverPeriod = item.key
                stepOneAllData.coverPeriodKey = item.key
                stepOneAllData.coverPeriodValue = item.value

            }
            getString(R.string.mar_good_type)->{
                productListBean.goodType = item.key
                stepOneAllData.goodTypeKey = item.key
                stepOneAllData.goodTypeValue = item.value

            }
            getString(R.string.mar_sum_insured)->{
                // Sum insured is the only choice also kept outside the beans, as goodsPriceRange.
                productListBean.sumInsured = item.key
                goodsPriceRange = item.value

                stepOneAllData.sumInsuredRangeKey = item.key
                stepOneAllData.sumInsuredRangeValue = item.value
            }
        }
    }

    override fun myOnClick(view: View?) {
        when (view?.id) {
            R.id.btnNext -> {
                // Stops on the first empty row; checkData has already shown the message.
                if (!checkData()) return
                // 埋点
                val map = HashMap<String, Any>()
                // Sends the "Buying Step Start" event to the Dart side with an empty map before
                // leaving.
                FlutterBoostHelper.callDartMethod(
                    "MoengageEvent", "Buying Step Start",
                    map
                )
                val bundle = Bundle()
                bundle.putSerializable("productListBean", productListBean)
                bundle.putString("goodsPriceRange", goodsPriceRange)
                bundle.putSerializable("stepOneAllData", stepOneAllData)
                // Step two reads the bundle under these three keys, so the key names must match on
                // both screens.
                ARouter.getInstance().build("/mar/MarStepTwoActivity").with(bundle).navigation()
            }
        }
    }

    private fun checkData(): Boolean {
        // Rows are checked in list order, so the message names the first empty row's title.
        for (chooseItemBean in adapter.data) {
            if (chooseItemBean.txtContent.isEmpty()){
                val text = getString(R.string.rop_data_hint, chooseItemBean.title)
                showMsg(text)
                return false
            }
        }
        return true
    }


}
