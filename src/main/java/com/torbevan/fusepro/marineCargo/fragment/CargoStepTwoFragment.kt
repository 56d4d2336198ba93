/*
 * Runs the second step of a marine cargo form. It builds a list of rows chosen by the conveyance
 * type argument ("1", "2" or "3"), shows them through DropAdapter, and lets choice rows open a
 * bottom list dialog. Picked keys are written into seaBean or landBean. The Next button validates
 * the rows, copies the beans and the sum insured into getProductListBean, and publishes it on
 * LiveEventBus. initParam must run before initData, because getListView switches on type, and
 * onItemClick and getDropKey depend on the row order that getListView sets.
 */
package com.torbevan.fusepro.marineCargo.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.buriedPoint.MyOnClickListener
import com.example.dynamicForm.bean.ItemBean
import com.example.dynamicForm.widget.CargoBottomListDialog
import com.example.idflutter.databinding.CargoStepTwoFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.marineCargo.OnContentClickListener
import com.torbevan.fusepro.marineCargo.adapter.DropAdapter
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.marineCargo.bean.GetProductListBean
import com.torbevan.fusepro.marineCargo.bean.LandBean
import com.torbevan.fusepro.marineCargo.bean.LandDropOptions
import com.torbevan.fusepro.marineCargo.bean.SeaBean
import com.torbevan.fusepro.marineCargo.bean.ShipDropOptions
import com.torbevan.fusepro.marineCargo.viewmode.CargoTwoViewMode

import java.util.Calendar
import java.util.LinkedHashMap

/**
 * Acts as the adapter's row click listener through OnContentClickListener, and as the Next
 * button's handler through MyOnClickListener.
 */
class CargoStepTwoFragment : BaseFragment<CargoStepTwoFragmentBinding, CargoTwoViewMode>(), OnContentClickListener,
    MyOnClickListener {
    lateinit var adapter: DropAdapter

    lateinit var type: String

    lateinit var getProductListBean: GetProductListBean

    /**
     * Holds the rows built by getListView. A row's index here is the position that onItemClick and
     * getDropKey switch on, so reordering rows means updating both of those when blocks.
     */
    lateinit var list: ArrayList<ChooseItemBean>

    /**
     * These map option keys to display labels for CargoBottomListDialog. While a map is null,
     * tapping its row does nothing.
     */
    var shipClassification: Map<String, String>? = null
    var shipMaterial: Map<String, String>? = null
    var shipTypes: Map<String, String>? = null
    var transportationType: Map<String, String>? = null

    lateinit var landResult: LandDropOptions
    lateinit var seaResult: ShipDropOptions

    /**
     * initParam creates both beans whatever the type, so Next normally copies both into
     * getProductListBean.
     */
    var seaBean: SeaBean? = null
    var landBean: LandBean? = null
    /**
     * Receives the row list on Next. It is set from the host activity in onAttach.
     */
    var callBackData: CallBackData? = null

    override fun initViewModel(): CargoTwoViewMode {
        return CargoTwoViewMode(this)
    }

    interface CallBackData {
        fun SendMessageData(list: ArrayList<ChooseItemBean>)
    }

    companion object {
        /**
         * Stores the type under the "Conveyance_Type" key, which initParam reads back, so the
         * fragment should be created through this method.
         */
        fun newInstance(type: String): CargoStepTwoFragment {
            val bundle = Bundle()
            bundle.putString("Conveyance_Type", type)

            val fragment = CargoStepTwoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement CallBackData, or this cast throws ClassCastException.
        // If there is no activity, the field stays null.
        callBackData = activity as CallBackData?
    }

    override fun initParam() {
        // The !! throws if the "Conveyance_Type" argument is missing.
        type = arguments?.getString("Conveyance_Type")!!
        getProductListBean = GetProductListBean()
        seaBean = SeaBean()
        landBean = LandBean()
    }

    override fun initData() {
        MyRxView.getInstance()
            .setMyRxViews(binding.btnNext, this)
        adapter = DropAdapter(mActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter
        adapter.onContentClickListener = (this)
        // Builds the rows for the current type and hands them to the adapter. It also assigns the
        // list field that checkData and getTotalSumInsured read later.
        adapter.setData(getListView())
    }

    private fun getListView(): ArrayList<ChooseItemBean> {
        list = ArrayList<ChooseItemBean>()
        // An unrecognized type leaves the list empty. checkData then passes, and Next posts a bean
        // with no total sum insured.
        when (type) {
            "1" -> {
                list.add(ChooseItemBean(getString(R.string.flight_number), "", true, false, 1))
                list.add(ChooseItemBean(getString(R.string.flight_name), "", true, false, 1))
                list.add(ChooseItemBean(getString(R.string.airline_number), "", true, false, 1))
                list.add(
                    ChooseItemBean(getString(R.string.total_sum_insured), "", true, true, 2)
                        .limitMaxInput()
                )
            }

            "2" -> {
                list.add(ChooseItemBean(getString(R.string.ship_type), "", false))
                list.add(ChooseItemBean(getString(R.string.ship_material), "", false))
                list.add(ChooseItemBean(getString(R.string.ship_classification), "", false))
                list.add(
                    ChooseItemBean(getString(R.string.ship_manufactured_year), "", false)
                )
                list.add(
                    ChooseItemBean(getString(R.string.total_sum_insured), "", true, true, 2)
                        .limitMaxInput()
                )
            }

            "3" -> {
                list.add(ChooseItemBean(getString(R.string.transportation_type), "", false))
                // For type "3", every row is a choice row except the plate number and the sum
                // insured.
                list.add(ChooseItemBean(getString(R.string.plate_number), "", true, false, 1, 15))
                list.add(
                    ChooseItemBean(getString(R.string.total_sum_insured), "", true, true, 2)
                        .limitMaxInput()
                )
            }
        }
        return list
    }

    /**
     * Only choice rows respond to a tap. For type "2" these are positions 0 to 3, and for type "3"
     * only position 0. Taps on type "1" rows and on input rows are ignored.
     */
    override fun onItemClick(view: TextView, position: Int) {
        if (type == "2") {
            when (position) {
                0 -> {
                    if (shipTypes != null) {
                        showBottomDialog(view, getString(R.string.ship_type), shipTypes!!, position)
                    }
                }

                1 -> {
                    if (shipMaterial != null) {
                        showBottomDialog(view, getString(R.string.ship_material), shipMaterial!!, position)
                    }
                }

                2 -> {
                    if (shipClassification != null) {
                        showBottomDialog(
                            view,
                            getString(R.string.ship_classification),
                            shipClassification!!,
                            position
                        )
                    }
                }

                3 -> {
                    showDateDialog(view, position)
                }

            }
        } else if (type == "3") {
            if (position == 0) {
                if (transportationType != null) {
                    showBottomDialog(view, getString(R.string.transportation_type), transportationType!!, position)
                }
            }
        }
    }

    /**
     * Builds 30 year options in descending order. Each key is the offset from this year, from "0"
     * to "29". With the current year as Y, key "0" maps to Y and key "29" maps to Y − 29.
     */
    private fun showDateDialog(view: TextView, position: Int) {
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        val map: MutableMap<String, String> = LinkedHashMap() // 创建 LinkedHashMap 以保持插入顺序

        for (i in 0..29) {
            map[i.toString()] = year.toString()
            year -= 1
        }

        showBottomDialog(view, getString(R.string.ship_manufactured_year_title), map, position)
    }

    /**
     * The index is the tapped row's position. It is captured in the listener so getDropKey knows
     * which bean field to fill once the user picks an item.
     */
    private fun showBottomDialog(textView: TextView, title: String, list: Map<String, String>, index: Int) {
        val listDialog = CargoBottomListDialog(mActivity, title, list)
        listDialog.onItemClickListener = (object : CargoBottomListDialog.OnItemClickListener {
            override fun onItemClick(view: View, item: ItemBean, position: Int) {
                // Shows the chosen label in the row, while getDropKey stores the value to be
                // submitted.
                textView.text = item.value
                getDropKey(item, index)
            }
        })
        listDialog.show()
    }

    /**
     * Stores the code of the picked item (item.key) for every choice row except the manufacture
     * year.
     */
    fun getDropKey(item: ItemBean, position: Int) {
        if (type == "2") {
            when (position) {
                0 -> {
                    seaBean?.shipType = item.key
                }

                1 -> {
                    seaBean?.shipMaterial = item.key
                }

                2 -> {
                    seaBean?.shipClassification = item.key
                }

                3 -> {
                    // Year keys are only list offsets, so the displayed year (item.value) is
                    // stored instead.
                    seaBean?.shipManufacturedYear = item.value
                }
            }
        } else if (type == "3") {
            if (position == 0) {
                landBean?.transportationType = item.key
            }
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("11802", "Insurance")
    }

    override fun myOnClick(view: View?) {
        when (view?.id) {
            // Nothing is copied or posted unless checkData passes.
            R.id.btn_next -> {
                BuriedPointUtil.getInstance().onClick("21802", "Next")
                if (checkData()) {
                    // Ship fields are copied both as the nested sea object and as flat fields on
                    // getProductListBean.
                    if (seaBean != null) {
                        getProductListBean.sea = seaBean
                        getProductListBean.shipClassification = seaBean?.shipClassification
                        getProductListBean.shipManufacturedYear = seaBean?.shipManufacturedYear
                        getProductListBean.shipMaterial = seaBean?.shipMaterial
                        getProductListBean.shipType = seaBean?.shipType
                    }
                    if (landBean != null) {
                        getProductListBean.land = landBean
                        getProductListBean.transportationType = landBean?.transportationType
                    }
                    getTotalSumInsured()

                    // The row list goes to the host first. After that, the filled bean is posted
                    // on "StepTwoBean", and 3 is posted on "MarineCargoStep".
                    callBackData?.SendMessageData(list)
                    LiveEventBus.get().with("StepTwoBean").post(getProductListBean)
                    LiveEventBus.get().with("MarineCargoStep").post(3)
                }
            }
        }
    }

    /**
     * Finds the sum insured row by comparing its title with the localized string, so the title in
     * getListView must match that string. If several rows matched, the last one would win.
     */
    private fun getTotalSumInsured() {
        if (::list.isInitialized) {
            for (item in list) {
                if (item.title == getString(R.string.total_sum_insured)) {
                    getProductListBean.totalSumInsured = item.txtContent
                }
            }
        }
    }

    /**
     * Checks rows in order and stops at the first one that fails, showing a message for that row.
     * The sum insured row must have an inputValue above zero. Every other row needs non-empty
     * txtContent, and the message says "input" or "select" depending on isInput. An empty list
     * passes.
     */
    private fun checkData(): Boolean {
        if (list.isNotEmpty()) {
            for (item in list) {
                if (item.title == getString(R.string.total_sum_insured)) {
                    if (item.inputValue <= 0) {
                        showMsg(getString(R.string.please_input, item.title))
                        return false
                    }
                } else {
                    if (item.txtContent.isEmpty()) {
                        if (item.isInput) {
                            showMsg(getString(R.string.please_input, item.title))
                        } else {
                            showMsg(getString(R.string.please_select, item.title))
                        }
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Returns the layout resource id that the base fragment inflates for this step.
     */
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.cargo_step_two_fragment
    }
}
