/*
 * Builds the first of three steps of a car or motorbike policy order: a nine-row form whose
 * answers are copied into a CarMotorSingleOrderParam that is routed on to the next step. initParam
 * reads the launch extras, then initData sets order defaults and fills the adapter. Taps reach
 * onItemClick, which opens a bottom list dialog, starts the brand page or asks the view model for
 * lookup data. Dialog picks go through getDropKey, typed rows through onFixed, and the brand page
 * result through onActivityResult. Every one of these picks its branch by comparing a row title
 * with a string resource, so the title text is the shared row key.
 */
package com.torbevan.fusepro.otherIns.carmotosingle.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.enyity.DataItemBean
import com.example.baselibrary.enyity.OnContentClickListener
import com.example.baselibrary.enyity.OnContentFixedListener
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.dynamicForm.bean.ItemBean
import com.example.dynamicForm.widget.CargoBottomListDialog
import com.example.idflutter.databinding.CarMotorSingleYearOneActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.torbevan.fusepro.carstep.activity.ActivityChooseBrand
import com.torbevan.fusepro.carstep.entity.AutoType
import com.torbevan.fusepro.carstep.entity.Brand
import com.torbevan.fusepro.carstep.entity.CarArea
import com.torbevan.fusepro.otherIns.carmotosingle.bean.CarMotorSingleOrderParam
import com.torbevan.fusepro.otherIns.carmotosingle.ui.adapter.CarMotorSingleDataAdapter
import com.torbevan.fusepro.otherIns.carmotosingle.viewmodel.CarMotorSingleOneMode
import kotlin.LazyThreadSafetyMode

class CarMotorSingleOneActivity : BaseActivity<CarMotorSingleYearOneActivityBinding, CarMotorSingleOneMode>(), View.OnClickListener, OnContentClickListener, OnContentFixedListener {
    /**
     * Created on first access in initData; the NONE mode skips locking, so it should only be
     * touched from the main thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { CarMotorSingleDataAdapter(this) }
    var orderParam = CarMotorSingleOrderParam()
    /**
     * Read from the "params" extra. 0 makes onItemClick ignore every tap, and 3 selects the brand
     * page, the first title variant and policyAutoPolicy "1".
     */
    var insType: Int = 0//产品类型

    /**
     * Set only when the launch extras exist, which is why the readers check isInitialized before
     * using them.
     */
    lateinit var categoryName: String//车险品类名称
    lateinit var policyType: String//保单类型

    /**
     * These row views are kept so a later result, such as the brand page reply in
     * onActivityResult, can write its text into the row that was tapped.
     */
    lateinit var brandTextView: TextView
    lateinit var brand: Brand
    lateinit var vehicleTextView: TextView
    lateinit var plateCodeTextView: TextView
    lateinit var areaList: ArrayList<CarArea>
    lateinit var autoTypeList: ArrayList<AutoType>
    lateinit var brandMap: HashMap<String, String>
    lateinit var plateCodeMap: HashMap<String, String>
    lateinit var vehicleTypeMap: HashMap<String, String>
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.car_motor_single_year_one_activity
    }

    override fun initViewModel(): CarMotorSingleOneMode {
        return CarMotorSingleOneMode(this)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initParam() {
        // getInt defaults to 0, so a missing "params" key behaves like an intent with no extras.
        intent?.extras?.getInt("params", 0)?.let { insType = it }
        intent?.extras?.getString("categoryName", "")?.let { categoryName = it }//车险品类名称
        intent?.extras?.getString("policyType", "")?.let { policyType = it }//保单类型
    }

    override fun initData() {

        orderParam?.params = insType
        orderParam?.otherinsCategoryName = if (this::categoryName.isInitialized) categoryName else ""

        // Shows this screen as step 1 of 3.
        binding.tvStep.setText(getString(R.string.carsetp_spnum, 1, 3))
        if (insType == 3) {
            binding.tvTitle.setText(getString(R.string.car_sp1_title))
        } else {
            binding.tvTitle.setText(getString(R.string.car_sp1_title2))
        }
        // The next button is registered with this activity as its click listener through MyRxView,
        // so the press arrives in onClick.
        MyRxView.getInstance().setRxViews(binding.btnNext, this)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.onContentClickListener = this
        adapter.onContentFixedListener = this
        adapter.setData(setFormData())
        // A default of 1 agrees with the preset content "1" of the last form row.
        orderParam?.isNewCar = 1
        orderParam?.policyType = if (this::policyType.isInitialized) policyType else ""
        orderParam?.productName = if (this::categoryName.isInitialized) categoryName else ""
        orderParam?.currency = "IDR"
        orderParam?.clientType = 1
        // Product type 3 gives "1" and any other type gives "2".
        orderParam?.policyAutoPolicy = if (insType == 3) "1" else "2"

        orderParam?.params = insType
        binding.myTitle.setTitleText(orderParam?.productName)
    }

    /**
     * The third argument is 2, 1 or 3, and the year, type and series rows also pass a fourth
     * value; the adapter interprets these. The row order here is the display order, and the title9
     * row comes before the title8 row.
     */
    private fun setFormData(): ArrayList<DataItemBean> {
        var formData = ArrayList<DataItemBean>()
        formData.add(DataItemBean(getString(R.string.car_sp1_item_title1), "", 2))
        formData.add(DataItemBean(getString(R.string.car_sp1_item_title2), "", 1, 3))
        formData.add(DataItemBean(getString(R.string.car_sp1_item_title3), "", 1, 1))
        formData.add(DataItemBean(getString(R.string.car_sp1_item_title4), "", 1, 1))
        formData.add(DataItemBean(getString(R.string.car_sp1_item_title5), "", 2))
        formData.add(DataItemBean(getString(R.string.car_sp1_item_title6), "", 2))
        formData.add(DataItemBean(getString(R.string.car_sp1_item_title7), "", 2))
        formData.add(DataItemBean(getString(R.string.car_sp1_item_title9), "", 2))
        // This row starts with the content "1", so it passes the empty check in onClick even if
        // the user never touches it.
        formData.add(DataItemBean(getString(R.string.car_sp1_item_title8), "1", 3))
        return formData
    }

    override fun onClick(v: View?) {
        var bundle = Bundle()
        when (v?.id) {
            R.id.btnNext -> {//点击下一步
                val arrayList = adapter.data
                // Rows are checked in display order, and the first failure shows a message and
                // stops. The year check runs before the empty check, so an empty year or "202"
                // gets the year error instead of the generic hint.
                for (item in arrayList) {
                    if (item.title == getString(R.string.car_sp1_item_title2)) {//年份
                        if (item.txtContent.length < 4) {
                            showMsg(getString(R.string.car_sp1_year_hint_error))
                            return
                        }
                    }

                    if (item.txtContent.length == 0) {//未输入
                        showMsg(getString(R.string.hint_common_hint, item.title))
                        return
                    }
                }
                // Only orderParam is sent. Row text reaches it only through onFixed, getDropKey or
                // onActivityResult, not through this loop.
                bundle.putSerializable("data", orderParam)
                ARouter.getInstance().build("/carMotot/Two").with(bundle).navigation()
            }

        }
    }


    override fun onItemClick(view: View, position: Int) {
        if (insType == 0) {
            return
        }
        var bundle = Bundle()
        val title = adapter.data[position].title
        if (title == getString(R.string.car_sp1_item_title1)) {//选择车辆品牌
            brandTextView = view as TextView
            // Type 3 opens ActivityChooseBrand with request code 34, and the pick returns in
            // onActivityResult. Other types use brandMap in a bottom dialog.
            if (insType == 3) {//跳转品牌选择页
                bundle.putInt("params", 3)
                startActivity(ActivityChooseBrand::class.java, false, bundle, 34)
            } else {
                if (this::brandMap.isInitialized) {
                    showBottomDialog(getString(R.string.car_sp1_item_title1), brandMap, view)
                } else {
                    // While the map is not set, a tap only calls the view model and no dialog
                    // opens on that tap.
                    viewModel.getMotorBrand()
                }
            }

        } else if (title == getString(R.string.car_sp1_item_title5)) {//车牌号码
            plateCodeTextView = view as TextView
            if (this::plateCodeMap.isInitialized) {
                showBottomDialog(getString(R.string.car_sp1_item_title5), plateCodeMap, view)
            } else {
                viewModel.getArea()
            }

        } else if (title == getString(R.string.car_sp1_item_title6)) {//汽车用途
            // Keys "1" and "2" become useNature in getDropKey, and the shown label becomes
            // useNatureValue.
            val map = HashMap<String, String>()
            map.put("1", getString(R.string.tx_personal))
            map.put("2", getString(R.string.tx_office))
            showBottomDialog(getString(R.string.car_sp1_item_title6), map, view as TextView)
        } else if (title == getString(R.string.car_sp1_item_title7)) {//险种
            // getDropKey turns the key into coverageType, so picking the first entry gives
            // coverageType 2.
            val map = mutableMapOf<String, String>()
            map.put("2", getString(R.string.bs_allrisk))
            map.put("1", getString(R.string.bs_lossonly))
            showBottomDialog(getString(R.string.car_sp1_item_title7), map, view as TextView)

        } else if (title == getString(R.string.car_sp1_item_title9)) {//车辆型号
            vehicleTextView = view as TextView
            if (this::vehicleTypeMap.isInitialized) {
                showBottomDialog(getString(R.string.car_sp1_item_title9), vehicleTypeMap, view)
            } else {
                viewModel.getAutoCategory(insType)
            }
        } else if (title == getString(R.string.car_sp1_item_title8)) {//是否新车
            // The row passes the view that was clicked. ll_new sets 1, ll_old sets 2, and any
            // other id leaves the value as it was.
            if (view.getId() == R.id.ll_new) {
                orderParam.isNewCar = 1
            } else if (view.getId() == R.id.ll_old) {
                orderParam.isNewCar = 2
            }
        }
    }

    //弹出列表
    fun showBottomDialog(string: String, listMap: Map<String, String>, textView: TextView) {
        // The title string is passed on to getDropKey, where it selects the branch, so it must be
        // one of the row title resources.
        val dialog = CargoBottomListDialog(this, string, listMap)
        dialog.onItemClickListener = (object : CargoBottomListDialog.OnItemClickListener {
            override fun onItemClick(view: View, item: ItemBean, position: Int) {
                // The shown value goes into the row first. The order parameter is then updated
                // from the same pick.
                textView.text = item.value;
                getDropKey(item, string, position)
            }
        })
        dialog.show()
    }

    //获取 选择的key
    fun getDropKey(item: ItemBean, title: String, position: Int) {
        if (title == getString(R.string.car_sp1_item_title1)) {//选择车辆品牌
            // The displayed value is stored in brand and the key in brandName.
            orderParam?.brand = item?.value
            orderParam?.brandName = item?.key
        } else if (title == getString(R.string.car_sp1_item_title5)) {//车牌号码
            if (this::areaList.isInitialized) {
                // This uses the list position instead of the item key, so it depends on the dialog
                // listing areas in areaList order. If areaList is not set, only the row text
                // changes.
                orderParam?.plateNo = areaList[position].area_code.toString()
                orderParam?.plateNoValue = areaList[position].area_name
            }
        } else if (title == getString(R.string.car_sp1_item_title6)) {//汽车用途
            orderParam?.useNature = item?.key
            orderParam?.useNatureValue = item?.value
        } else if (title == getString(R.string.car_sp1_item_title7)) {//险种
            // The key must be numeric, as the "1" and "2" keys built in onItemClick are.
            orderParam?.coverageType = item?.key?.toInt()!!
            orderParam?.coverageTypeValue = item?.value
        } else if (title == getString(R.string.car_sp1_item_title9)) {//车辆型号
            if (this::autoTypeList.isInitialized) {
                // Like the plate row, this reads autoTypeList by dialog position and records
                // nothing while the list is unset.
                orderParam?.categoryNo = autoTypeList[position].categoryNo.toString()
                orderParam?.categoryName = autoTypeList[position].categoryName
            }
        }


    }

    /**
     * Copies typed values into orderParam. The year is parsed only when non-empty, so "2021"
     * becomes 2021 and an empty field leaves the year unchanged.
     */
    override fun onFixed(view: View, position: Int) {
        val item = adapter.data[position]
        if (item != null) {
            if (item.title == getString(R.string.car_sp1_item_title2)) {//年份
                if (item.txtContent.length > 0) {
                    orderParam?.year = item.txtContent.toInt()
                }
            } else if (item.title == getString(R.string.car_sp1_item_title3)) {//型号
                orderParam?.type = item.txtContent
            } else if (item.title == getString(R.string.car_sp1_item_title4)) {//系列
                orderParam?.series = item.txtContent
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 34 matches the brand page started in onItemClick. The "content" extra is
        // cast to Brand, and its name and code are stored in the same fields that getDropKey
        // fills.
        if (resultCode == RESULT_OK && requestCode == 34) {//品牌选择返回

            if (data != null) {
                data?.extras?.getSerializable("content")?.let {
                    brand = it as Brand
                    brandTextView.text = brand.brand_name
                    orderParam?.brand = brand.brand_name
                    orderParam?.brandName = brand.brand_code.toString()
                }
            }
        }
    }

}
