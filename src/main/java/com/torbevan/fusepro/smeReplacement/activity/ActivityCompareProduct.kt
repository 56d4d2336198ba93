/*
 * Shows a side-by-side comparison table of up to six SME products. The table has four synchronized
 * lists: product titles across the top (rvTopTitle), row labels with sticky group headers down the
 * left (rvFloat), a grid of cells (rvForm) and an optional pinned first column (rvFix). initData
 * and onActivityResult send the products to the view model, and the view model's results come back
 * through onCallback under codes 1000 (titles), 1001 (row labels and group headers), 1002 (all
 * columns) and 1003 (one recalculated column). Column i is kept at index i in three lists,
 * topTitleAdapter.data, smeItems and formData, so copy, remove and pin change all three in step.
 * formData is addressed as formData[column][row], and bpTypeY gives the row of each benefit plan.
 */
package com.torbevan.fusepro.smeReplacement.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.SizeLimitTarget
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityCompareProductBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.adapter.FixColumnAdapter
import com.torbevan.fusepro.smeReplacement.adapter.FormListAdapter
import com.torbevan.fusepro.smeReplacement.adapter.LeftTitleAdapter
import com.torbevan.fusepro.smeReplacement.adapter.TitleOptionListener
import com.torbevan.fusepro.smeReplacement.adapter.TopTitleAdapter
import com.torbevan.fusepro.smeReplacement.adapter.getBenefitsStr
import com.torbevan.fusepro.smeReplacement.entity.AdditionalBenefit
import com.torbevan.fusepro.smeReplacement.entity.BenefitPlanBean
import com.torbevan.fusepro.smeReplacement.entity.ChangePlanParam
import com.torbevan.fusepro.smeReplacement.entity.CompareColumnData
import com.torbevan.fusepro.smeReplacement.entity.CompareParamHolder
import com.torbevan.fusepro.smeReplacement.entity.CompareProductBaseInfo
import com.torbevan.fusepro.smeReplacement.entity.CompareProductBenefitInfo
import com.torbevan.fusepro.smeReplacement.entity.LeftTitle
import com.torbevan.fusepro.smeReplacement.entity.LeftTitleDetailParam
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitBean
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitDetailBean
import com.torbevan.fusepro.smeReplacement.entity.ProductPlanBean
import com.torbevan.fusepro.smeReplacement.entity.SMEProductItem
import com.torbevan.fusepro.smeReplacement.entity.TopTitle
import com.torbevan.fusepro.smeReplacement.fragment.ChangePlanDialog
import com.torbevan.fusepro.smeReplacement.fragment.LeftTitleDetailDialog
import com.torbevan.fusepro.smeReplacement.fragment.SelectDoneListener
import com.torbevan.fusepro.smeReplacement.model.CompareProductModel
import com.torbevan.fusepro.smeReplacement.view.FormLayoutManager
import com.torbevan.fusepro.smeReplacement.view.FormScrollHelper
import com.torbevan.fusepro.smeReplacement.view.FormTitleDecoration

import java.io.Serializable

/**
 * @ClassName: ActivityCompareProduct.kt
 * @Des : 产品对比
 */
class ActivityCompareProduct : BaseActivity<ActivityCompareProductBinding, CompareProductModel>(),
    ViewModelCallback {
    /**
     * The activity itself is passed in and implements ViewModelCallback, whose onCallback below
     * handles the result codes this screen understands.
     */
    override fun initViewModel(): CompareProductModel {
        return CompareProductModel(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_compare_product
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    /**
     * Product items in column order, kept parallel to topTitleAdapter.data and formData; it stays
     * null if no "data" extra arrived, and the ?. calls then silently do nothing.
     */
    var smeItems: MutableList<SMEProductItem>? = null
    /**
     * Column count compared against the limit of six; it starts as the size of the incoming list
     * and is later refreshed by fillColumn after each change to the columns.
     */
    private var currentComparingProductsCount: Int = 0
    /**
     * Set by changePlan and read again both when the plan dialog reports a choice and when result
     * 1003 writes the recalculated column back, so both refer to the same column.
     */
    var currentPlanColumnIndex: Int = 0//记录当前修改方案的列位置
    /**
     * Assigned in initViewObservable; copyColumn, removeColumn and result 1002 call setColumnCount
     * on it, so it must exist before any of those run.
     */
    lateinit var formLayoutManager: FormLayoutManager

    override fun initData() {
        // Nothing is loaded and no loading dialog appears unless the intent carries a "data"
        // extra.
        intent?.extras?.takeIf { it.containsKey("data") }?.let {
            // The list is kept as a mutable list because later column copy, pin and remove
            // operations change it in place.
            smeItems = (it.getSerializable("data") as MutableList<SMEProductItem>)
            currentComparingProductsCount = smeItems?.size.default()
            //加载数据
            showDialog()
            val initParams = wrapItem(smeItems)
            viewModel.getInitInfo(initParams)

        }
    }

    /**
     * 包装成list<CompareParamHolder>传入
     */
    private fun wrapItem(items: List<SMEProductItem>?): MutableList<CompareParamHolder> {
        // Each new product gets a mapping that holds only key 0, which getInitMappingFromColumn
        // uses for the insured-type row; a null or empty list gives an empty result.
        val result = mutableListOf<CompareParamHolder>()
        items?.forEach {
            result.add(CompareParamHolder().apply {
                productItem = it
                initMapping = hashMapOf<Int, String>().apply { put(0, "1") }
            })
        }
        return result
    }

    /**
     * 包装成list<CompareParamHolder>传入
     */
    private fun wrapTopTitle(items: List<TopTitle>): MutableList<CompareParamHolder> {
        // Rebuilds request holders for the columns already on screen so that a reload keeps each
        // column's current plan choices.
        val result = mutableListOf<CompareParamHolder>()
        for (i in items.indices) {
            // Titles flagged end are skipped, but title i is still paired with formData[i], so
            // every non-end title must sit at an index that formData already has.
            if (items[i].end) continue
            result.add(CompareParamHolder().apply {
                productItem = SMEProductItem().apply {
                    productCode = items[i].productCode
                    insuranceCompanyCode = items[i].companyCode
                }
                // Carries the user's current selections (row notes keyed by bpType) into the
                // reload instead of the defaults that wrapItem gives new products.
                initMapping = getInitMappingFromColumn(formData[i])
            })
        }
        return result
    }

    /**
     * 复位滑动
     */
    private fun resetViews() {
        // Both scrolls are posted so they run after any layout the pending data change has queued,
        // rather than against the old item positions.
        binding.rvFloat.post {
            binding.rvFloat.smoothScrollToPosition(0)
        }
        binding.rvFloat.post {
            binding.rvTopTitle.smoothScrollToPosition(0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the product picker that jumpToAdd opens; a cancelled pick leaves the table
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            resetViews()
            data?.extras?.takeIf { it.containsKey("data") }?.let {
                var selected = it.getSerializable("data") as MutableList<SMEProductItem>
                showDialog()
                // Existing columns come first and the newly picked products are appended after
                // them, so the full set is requested again in on-screen order.
                val params = wrapTopTitle(topTitleAdapter.data)
                val limited = mutableListOf<SMEProductItem>()
                //最多对比6个产品 超出部分舍弃
                if (selected.size + currentComparingProductsCount > 6) {
                    for (i in 0 until 6 - currentComparingProductsCount) {
                        limited.add(selected[i])
                    }
                    selected = limited
                }
                // Appended in the same order as the request parameters, because result 1000
                // matches the i-th returned product with smeItems[i].
                smeItems?.addAll(selected)
                params.addAll(wrapItem(selected))
                viewModel.getInitInfo(params)
            }
        }
    }

    var topTitleAdapter: TopTitleAdapter = TopTitleAdapter(this)
    var leftTitleAdapter: LeftTitleAdapter = LeftTitleAdapter(this)
    var formAdapter: FormListAdapter = FormListAdapter(this)
    var fixColumnAdapter: FixColumnAdapter = FixColumnAdapter(this)
    var formData = mutableListOf<MutableList<CompareColumnData>>()
    var leftTitles = mutableListOf<LeftTitle>()
    /**
     * A left row is a group header exactly when its position is a key in groupHeaderPos; the
     * sticky decoration and the left adapter share this lambda.
     */
    var isHeader: (position: Int) -> Boolean = {
        groupHeaderPos.containsKey(it)
    }
    var titlePosHolder = SparseIntArray()//标题占据的位置
    /**
     * Finds the largest header key above 0 that is not past itemPos. Keys are visited in hash
     * order, but the tempHeader + 1 <= it test keeps the running maximum, so order does not
     * matter. Example: keys {0, 7, 15} and itemPos 10 give 7. For itemPos 3 no key qualifies, so
     * tempHeader stays 0 and the name at key 0 is returned.
     */
    var headerName: (itemPos: Int) -> String = { itemPos ->
        var tempHeader = 0
        groupHeaderPos.keys.forEach {
            if (tempHeader + 1 <= it && it <= itemPos) {
                tempHeader = it
                //不需要break 获取最大的
            }
        }
        groupHeaderPos[tempHeader].default()
    }

    override fun initViewObservable() {
        AppManager.getAppManager().addActivity(this)
        binding.clAddProduct.setOnClickListener {
            // The current count is passed on so the picker receives how many products are already
            // in the comparison.
            if (currentComparingProductsCount < 6) {
                jumpToAdd(currentComparingProductsCount)
            } else {
                showMsg(getString(R.string.sme_compare_plan_limit))
            }
        }

        binding.rvTopTitle.run {
            layoutManager = LinearLayoutManager(this@ActivityCompareProduct, RecyclerView.HORIZONTAL, false)
            adapter = topTitleAdapter
        }

        binding.rvFloat.run {
            layoutManager = LinearLayoutManager(this@ActivityCompareProduct)
            adapter = leftTitleAdapter
            // The decoration uses the same header test and name lambdas to draw the sticky group
            // title into binding.header while rows scroll past.
            val decoration = FormTitleDecoration(this@ActivityCompareProduct)
            decoration.isHeader = (isHeader)
            decoration.getHeaderName = (headerName)
            decoration.headerView = (binding.header)
            addItemDecoration(decoration)
        }

        leftTitleAdapter.isHeader = (isHeader)
        leftTitleAdapter.getHeaderName = (headerName)
        // The adapter receives the leftTitles list itself; result 1001 clears and refills this
        // same list and then passes it in again.
        leftTitleAdapter.setData(leftTitles)

        binding.rvFix.run {
            layoutManager = LinearLayoutManager(this@ActivityCompareProduct)
            adapter = fixColumnAdapter
        }

        leftTitleAdapter.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // The position indexes leftTitles directly; only benefit item rows built in result
                // 1001 carry a typeCode, so only they open the detail dialog.
                val data = leftTitles[position]
                if (data.typeCode.default().isNotEmpty()) {
                    showLeftTitleDetail(data)
                }
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })

        // Starts with the value 1; every later change to formData is followed by
        // setColumnCount(formData.size) so the grid wraps at the number of products.
        formLayoutManager = FormLayoutManager(1, binding.rvForm)
        binding.rvForm.run {
            layoutManager = formLayoutManager
            adapter = formAdapter
        }
        formAdapter.setItemOptionListener { position, option ->
            when (option) {
                1 -> {
                    // Cells are numbered row by row across all columns, so the remainder gives the
                    // column. Example: with 3 columns, cell 7 is in column 7 % 3 = 1.
                    val col: Int = position % formData.size
                    changePlan(col)
                }
                2 -> {
                    //说明
                    showLimitTips()
                }
                3 -> {
                    //所在行
                    val row: Int = (position - position % formData.size) / formData.size
                }
            }
        }
        // The pinned column is always index 0, because pinning moves the chosen column to the
        // front of every parallel list.
        fixColumnAdapter.setItemOptionListener { position, option ->
            when (option) {
                1 -> {
                    changePlan(0)
                }
                2 -> {
                    //说明
                    showLimitTips()
                }
            }
        }
        binding.imgCopy.setOnClickListener {
            //复制
            copyColumn(0)
        }
        binding.tvSelect.setOnClickListener {
            //选择
            selectColumn(0)
        }
        // Unpinning only hides the pinned views; the column stays at index 0 of the table.
        binding.tvFix.setOnClickListener {
            //取消固定
            binding.rvFix.visibility = View.GONE
            binding.clFix.visibility = View.GONE
        }
        // Closing the pinned column deletes it, and because pinning put it at index 0, index 0 is
        // removed from every list.
        binding.imgClose.setOnClickListener {
            binding.rvFix.visibility = View.GONE
            binding.clFix.visibility = View.GONE
            removeColumn(0)
        }
        binding.btnAddCompare.setOnClickListener {
            //添加产品
            jumpToAdd(0)
        }

        topTitleAdapter.listener = (object : TitleOptionListener {
            override fun onTopTitleClick(pos: Int, option: Int) {
                when (option) {
                    // The count passed is itemCount - 1 because the trailing title is an add tile,
                    // not a product.
                    1 -> {
                        //最后一列相当于只加列 并未加产品
                        jumpToAdd(topTitleAdapter.itemCount - 1)
                    }
                    2 -> {
                        //复制
                        copyColumn(pos)
                    }
                    3 -> {
                        //删除
                        removeColumn(pos)
                    }
                    // Moves column pos to the front of the titles, smeItems and formData together
                    // so their indexes stay aligned, then shows that column's header and cells in
                    // the pinned views.
                    4 -> {
                        //固定列
                        val tempColumn = formData[pos]
                        val topTitle = topTitleAdapter.data[pos]
                        val tempItem = smeItems?.get(pos)
                        topTitleAdapter.data.removeAt(pos)
                        topTitleAdapter.data.add(0, topTitle)
                        if (tempItem != null) {
                            smeItems?.removeAt(pos)
                            smeItems?.add(0, tempItem)
                        }
                        topTitleAdapter.notifyDataSetChanged()
                        setFixedTitle(topTitle)
                        formData.removeAt(pos)
                        formData.add(0, tempColumn)
                        formAdapter.setData(formData)
                        // The pinned adapter gets the same list object as formData[0], so result
                        // 1003 can refresh it by passing that object in again.
                        fixColumnAdapter.setData(tempColumn)
                        binding.rvFix.visibility = View.VISIBLE
                        binding.clFix.visibility = View.VISIBLE
                    }
                    5 -> {
                        selectColumn(pos)
                    }
                }
            }
        })

        // Links the grid, the left labels, the top titles and the pinned column so that they
        // scroll together.
        val helper = FormScrollHelper()
        helper.connectRecyclerView(binding.rvForm)
        helper.connectRecyclerView(binding.rvFloat)
        helper.connectRecyclerView(binding.rvTopTitle)
        helper.connectRecyclerView(binding.rvFix)
    }

    /**
     * 添加产品去smeSP1
     */
    private fun jumpToAdd(currentProductsCount: Int) {
        val bundle = Bundle()
        bundle.putString("tag", "addProduct")
        bundle.putInt("params", currentProductsCount)
        // Request code 10 brings the picked products back to onActivityResult.
        ARouter.getInstance().build("/smeReplacement/ActivitySMESP1").with(bundle).navigation(this, 10)
    }

    /**
     * 修改方案
     */
    private fun changePlan(x: Int) {
        val param = ChangePlanParam()
        // Kept so that the dialog's completion and the 1003 result both write to this column, even
        // though the dialog itself only receives the values below.
        currentPlanColumnIndex = x //重新计算保费使用该字段
        // Row bpTypeY(INPATIENT), which is row 1, holds the room-type code in its note; row 0
        // holds the insured type.
        formData[x][bpTypeY(AdditionalBenefit.INPATIENT.bpType)].let {
            param.inpatientCode = it.note // 入院房型 userchoose 需要带进去
        }
        formData[x][0].let {
            param.insuredType = it.note //被保人类型
        }
        topTitleAdapter.data[x].let {
            param.inscoCode = it.companyCode //保险公司code
            param.productCode = it.productCode //产品code
        }
        // The dialog opens with the column's current choices, keyed by bpType, so it starts from
        // what the column already shows.
        showChangePlan(param, getInitMappingFromColumn(formData[x]))
    }

    /**
     * 选择计划
     */
    private fun selectColumn(pos: Int) {
        val topTitle = topTitleAdapter.data[pos]
        // The detail request is sent for any title, but only a title that has a column (pos <
        // formData.size) continues to the quote screen.
        viewModel.getProductDetail(topTitle)
        val item = topTitle.smeProductItem
        if (pos < formData.size) {
            // The plan is rebuilt from the cells on screen, so the quote screen receives the
            // options the user set in this column.
            val list = getPlanFromColumn(item, formData[pos])
            val bundle = Bundle()
            bundle.putSerializable("data", item)
            bundle.putSerializable("params", list as Serializable)
            ARouter.getInstance().build("/sme/ActivityGetQuote").with(bundle).navigation()
        }
    }

    /**
     * 记录目前所选产品的数量
     */
    fun setCurrentComparingProductsCount(count: Int) {
        currentComparingProductsCount = count
    }

    fun getCurrentComparingProductsCount(): Int {
        return currentComparingProductsCount
    }

    /**
     * 更新当前对比产品数量
     */
    private fun fillColumn() {
        // The count follows the number of titles in the adapter and is compared against six by the
        // add and copy actions.
        currentComparingProductsCount = topTitleAdapter.itemCount
    }

    /**
     * 补数据
     */
    private fun addBlankColumn() {
        val list = formData[formData.size - 1]
        val item = mutableListOf<CompareColumnData>()
        for (data in list) {
            item.add(
                CompareColumnData(
                    data.itemType,
                    data.itemValue,
                    data.showPopup,
                    data.note,
                    true
                )
            )
        }
        formData.add(item)
    }

    /**
     * copy一列
     */
    private fun copyColumn(pos: Int) {
        // Only allowed below six products. The copy is inserted at pos, so the original moves one
        // place right: copying pos 1 of A,B,C gives A,B',B,C in every parallel list.
        if (currentComparingProductsCount < 6) {
            val title = TopTitle.copy(topTitleAdapter.data[pos])
            val item = SMEProductItem.copy(smeItems?.get(pos))
            topTitleAdapter.data.add(pos, title)
            smeItems?.add(pos, item)
            topTitleAdapter.notifyDataSetChanged()
            if (pos < formData.size) {
                // A column is cloned only when one exists at pos; a title with no column (pos >=
                // formData.size) is copied in the header only.
                val tempColumn = formData[pos].clone()
                formData.add(pos, tempColumn)
                fillColumn()
                formLayoutManager.setColumnCount(formData.size)
                formAdapter.setData(formData)
                resetViews()
            }
        } else {
            showMsg(getString(R.string.sme_compare_plan_limit))
        }
    }

    /**
     * 绘制固定列
     */
    private fun setFixedTitle(title: TopTitle) {
        // Loads the company logo as a bitmap into the pinned header icon through SizeLimitTarget
        // and shows the product name beside it.
        Glide.with(this).asBitmap().load(Uri.parse(title.companyLogo)).into(
            SizeLimitTarget(
                binding.imgCmpIcon
            )
        )
        binding.tvProductName.text = title.productName
    }

    /**
     * 删除一列
     */
    private fun removeColumn(pos: Int) {
        // Counted before the removal: the titles after pos, which shift left by one. Example: 5
        // titles, pos 1 gives 3, and positions 1 to 3 are then redrawn.
        val size = topTitleAdapter.data.size - pos - 1
        topTitleAdapter.data.removeAt(pos)
        smeItems?.removeAt(pos)
        topTitleAdapter.notifyItemRemoved(pos)
        topTitleAdapter.notifyItemRangeChanged(pos, size)
        if (pos < formData.size) {
            formData.removeAt(pos)
            fillColumn()
            formLayoutManager.setColumnCount(formData.size)
            formAdapter.setData(formData)
            resetViews()
            // When the last product is removed the empty-state view appears; the next successful
            // callback hides it again.
            if (currentComparingProductsCount == 0) {
                binding.clNoProduct.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 从展示的column解析为ProductPlanBean
     */
    private fun getPlanFromColumn(
        smeItem: SMEProductItem?,
        column: List<CompareColumnData>
    ): MutableList<ProductPlanBean> {
        // Returns a list holding one plan for this product, built from the cells of one column.
        val result = mutableListOf<ProductPlanBean>()
        val planBean = ProductPlanBean.createInitPlan(smeItem)
        val mutableListOf = mutableListOf<ProductBenefitBean>()
        // Walks every AdditionalBenefit. The inpatient room type is always applied, while any
        // other benefit is added only when its row shows text.
        AdditionalBenefit.values().forEach {
            if (it == AdditionalBenefit.INPATIENT) {
                //房型
                val inpatientDetail = BenefitPlanBean()
                // Name, code and sort all come from the benefit's row, chosen through bpTypeY: the
                // shown text, the option code kept in note, and its sort value.
                inpatientDetail.name = column[bpTypeY(AdditionalBenefit.INPATIENT.bpType)].itemValue
                inpatientDetail.code = column[bpTypeY(AdditionalBenefit.INPATIENT.bpType)].note
                inpatientDetail.sort = column[bpTypeY(AdditionalBenefit.INPATIENT.bpType)].sort
                planBean.inpatientBenefit?.appliedPlan = inpatientDetail
            } else {
                if (column[bpTypeY(it.bpType)].itemValue.isNotEmpty()) {
                    val benefit = ProductBenefitBean.createAdditionalBenefitBean(smeItem, it)
                    //设置选中的plan
                    val detailBean = BenefitPlanBean()
                    detailBean.name = column[bpTypeY(it.bpType)].itemValue
                    detailBean.code = column[bpTypeY(it.bpType)].note
                    detailBean.sort = column[bpTypeY(it.bpType)].sort
                    benefit.appliedPlan = detailBean
                    mutableListOf.add(benefit)
                }
            }
        }
        planBean.additionalBenefits = mutableListOf.toTypedArray()
        result.add(planBean)
        return result
    }

    /**
     * list转hashMap from column
     */
    private fun getInitMappingFromColumn(column: List<CompareColumnData>): HashMap<Int, String> {
        // Keys are bpType values, plus 0 for the insured type. Values are the codes stored in each
        // row's note. This is the same shape wrapItem builds for new products, and both the
        // request and the change dialog accept it.
        return hashMapOf<Int, String>().apply {
            put(0, column[0].note) // 被保人类型
            put(
                AdditionalBenefit.INPATIENT.bpType,
                column[bpTypeY(AdditionalBenefit.INPATIENT.bpType)].note
            ) // 住院模块
            put(
                AdditionalBenefit.OUTPATIENT.bpType,
                column[bpTypeY(AdditionalBenefit.OUTPATIENT.bpType)].note
            ) // 门诊模块
            put(
                AdditionalBenefit.DENTAL.bpType,
                column[bpTypeY(AdditionalBenefit.DENTAL.bpType)].note
            ) // 牙科模块
            put(
                AdditionalBenefit.GLASSES.bpType,
                column[bpTypeY(AdditionalBenefit.GLASSES.bpType)].note
            ) // 眼镜模块
            put(
                AdditionalBenefit.MATERNITY.bpType,
                column[bpTypeY(AdditionalBenefit.MATERNITY.bpType)].note
            ) // 生育模块
        }
    }

    /**
     * 修改方案dialog
     */
    private fun showChangePlan(param: ChangePlanParam, initMapping: HashMap<Int, String>) {
        // When the user confirms, the loading dialog opens and a new premium is requested for the
        // title at currentPlanColumnIndex; the recalculated column returns as result 1003.
        val dialog = ChangePlanDialog.getInstance(param, initMapping)
        dialog.listener = (object : SelectDoneListener<HashMap<Int, String>> {
            override fun onSelectDone(selectedValue: HashMap<Int, String>) {
                //重新计算保费
                showDialog()
                viewModel.reCalculationForNewPlan(
                    topTitleAdapter.data[currentPlanColumnIndex],
                    selectedValue
                )
            }
        })
        dialog.show(supportFragmentManager, "showChangePlan")
    }

    fun setData(detail: ProductBenefitDetailBean) {
    }

    /**
     * 展开/收起方法
     * @param y = formData[][y]
     */
    private fun collapse(y: Int) {
        var nextTitle: Int = formData[0].size - 1 //后续最近TitleIndex
        for (i in y until formData[0].size) {
            if (formData[0][i].itemType == CompareColumnData.HEADER) {
                nextTitle = i
                break
            }
        }
        for (j in formData.indices) {
            if (y <= nextTitle) {
                for (i in y..nextTitle) {
                    if (formData[j][i].itemType != CompareColumnData.HEADER) {
                        formData[j][i].collapse = !formData[j][i].collapse
                    }
                }
            }
        }
        formAdapter.notifyDataSetChanged()
    }

    //限额提示
    private fun showLimitTips() {
        // A general dialog with the limit explanation and a close label.
        val dialog = GeneralFrameDialog.getInstance()
        dialog.setContens(getString(R.string.sme_compare_limit_tips))
        dialog.rightContent(getString(R.string.car_endor_noneedpay_dialog_close))
        dialog.show(supportFragmentManager, "showLimitTips")
    }

    /**
     * 显示左边保费信息的每个项目的说明
     */
    private fun showLeftTitleDetail(title: LeftTitle) {
        // Collects from every column the code in the note of this benefit's row (row
        // bpTypeY(bpType)). Empty notes and out-of-range rows are skipped, and duplicates stay
        // when products share a plan.
        val paramholder = LeftTitleDetailParam()
        paramholder.typeCode = title.typeCode
        paramholder.typeName = title.itemName
        val list = mutableListOf<String>()
        //过滤可以无效选项
        for (data in formData) {
            val index = bpTypeY(title.bpType)
            if (index in 0 until data.size && data[index].note.isNotEmpty()) {
                list.add(data[index].note)
            }
        }
        paramholder.bpCodeList = list
        LeftTitleDetailDialog
            .getInstance(paramholder)
            .show(supportFragmentManager, "leftDetail")
    }

    private fun getTopTitle(): MutableList<TopTitle> {
        val list = mutableListOf<TopTitle>().apply {
            for (i in 0 until 6) {
                add(
                    TopTitle(
                        "Sample SME Inner Limit $i"
                    )
                )
            }
        }
        return list
    }

    private var column: MutableList<String> = mutableListOf()

    fun getColumn(): MutableList<String> {
        return column
    }

    fun setColumn(column: MutableList<String>) {
        this.column = column
    }

    private fun getLeftTitle(): MutableList<LeftTitle> {
        val list = mutableListOf<LeftTitle>().apply {
            for (i in 0 until 24) {
                add(
                    LeftTitle(
                        "Left Item $i"
                    )
                )
                if (isHeader(i) && i != 0) {
                    //添加头
                    titlePosHolder.put(column.size, 1)
                    column.add("")
                }
                column.add(
                    "Form ${
                        when {
                            i < 6 -> {
                                1
                            }
                            i < 12 -> {
                                2
                            }
                            i < 18 -> {
                                3
                            }
                            else -> {
                                4
                            }
                        }
                    }$i"
                )
            }
        }
        return list
    }

    /**
     * 清空表头位置记录
     */
    private fun recordHeadItem(formData: MutableList<MutableList<String>>) {
        titlePosHolder.clear()
    }

    /**
     * 组头的位置
     */
    var groupHeaderPos: HashMap<Int, String> = hashMapOf()

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        // Runs first for every result so the loading dialog opened before each request always
        // closes.
        dismissDialog()
        if (result) {
            if (binding.clNoProduct.visibility == View.VISIBLE) {
                binding.clNoProduct.visibility = View.GONE
            }
            when (code) {
                1000 -> {
                    (any as MutableList<CompareProductBaseInfo>).apply {
                        val mutableListOf: MutableList<TopTitle> = mutableListOf()
                        for (i in indices) {
                            val tempInfo = get(i)
                            mutableListOf.add(
                                TopTitle(
                                    tempInfo.productName,
                                    tempInfo.companyLogo.default(),
                                    tempInfo.insuranceCompanyCode,
                                    tempInfo.productCode,
                                    false,
                                    tempInfo.insuranceCompanyName,
                                    smeItems?.get(i)
                                )
                            )
                        }
                        topTitleAdapter.setData(mutableListOf)
                    }
                }
                1001 -> {
                    (any as MutableList<CompareProductBenefitInfo>).apply {
                        // Rows 0 to 6 are fixed: insured type, then one row each for inpatient,
                        // outpatient, maternity, dental and glasses, then the premium row. The
                        // benefit rows are 1 to 5, which is the row order bpTypeY returns.
                        leftTitles.clear()
                        groupHeaderPos.clear()
                        if (size > 0) {
                            val first = get(0)
                            first.comparePremiumEstimationVO
                            leftTitles.add(
                                LeftTitle(
                                    getString(R.string.sme_compare_instype),
                                    1
                                )
                            )
                            leftTitles.add(
                                LeftTitle(
                                    getBenefitStr(AdditionalBenefit.INPATIENT.bpType)
                                )
                            )
                            leftTitles.add(
                                LeftTitle(
                                    getBenefitStr(AdditionalBenefit.OUTPATIENT.bpType)
                                )
                            )
                            leftTitles.add(
                                LeftTitle(
                                    getBenefitStr(AdditionalBenefit.MATERNITY.bpType)
                                )
                            )
                            leftTitles.add(
                                LeftTitle(
                                    getBenefitStr(AdditionalBenefit.DENTAL.bpType)
                                )
                            )
                            leftTitles.add(
                                LeftTitle(
                                    getBenefitStr(AdditionalBenefit.GLASSES.bpType)
                                )
                            )
                            leftTitles.add(
                                LeftTitle(
                                    getString(R.string.sme_compare_premium),
                                    2
                                )
                            )
                            groupHeaderPos[0] = getString(R.string.sme_compare_premium_title)
                            // Benefit groups come from the first product only, so every other
                            // column must follow the same row layout.
                            val list = get(0).compareBenefitItemVOList
                            for (item in list) {
                                // The header key is the index of the group's first item row, not
                                // an extra row. Example: a group of 3 items after the 7 fixed rows
                                // uses key 7, item rows 7 to 9 and a limit row at 10.
                                groupHeaderPos[leftTitles.size] = getBenefitTitleStr(item.bpType)
                                item.benefitItemCompareVOList.forEachIndexed { index, items ->
                                    if (index == 0) {
                                        leftTitles.add(
                                            LeftTitle(
                                                items.typeName,
                                                1,
                                                items.typeCode,
                                                item.bpType
                                            )
                                        )
                                    } else {
                                        leftTitles.add(
                                            LeftTitle(
                                                items.typeName,
                                                typeCode = items.typeCode,
                                                bpType = item.bpType
                                            )
                                        )
                                    }
                                }
                                leftTitles.add(
                                    LeftTitle(
                                        getString(R.string.sme_ins_limit)
                                    )
                                )
                            }
                        }
                        //投保规则
                        groupHeaderPos[leftTitles.size] =
                            getString(R.string.sme_compare_insrules)
                        leftTitles.add(
                            LeftTitle(getString(R.string.sme_ins_age), 1)
                        )
                        leftTitles.add(
                            LeftTitle(getString(R.string.sme_coverage_period))
                        )
                        leftTitles.add(
                            LeftTitle(getString(R.string.sme_waiting_period))
                        )
                        leftTitles.add(
                            LeftTitle(getString(R.string.sme_compare_guarantee))
                        )
                        leftTitleAdapter.setData(leftTitles)
                    }
                }
                1002 -> {
                    (any as MutableList<MutableList<CompareColumnData>>).apply {
                        // Replaces every column, then updates the product count and the grid's
                        // column count to match.
                        formData.clear()
                        formData.addAll(this)
                        fillColumn()
                        formLayoutManager.setColumnCount(formData.size)
                        formAdapter.setData(formData)
                    }
                }
                1003 -> {
                    (any as MutableList<CompareColumnData>).apply {
                        // Overwrites the rows of the column being changed in place, one row per
                        // returned cell, so the other columns are left as they are.
                        val columnData = formData[currentPlanColumnIndex]
                        for (i in indices) {
                            columnData[i] = this[i]
                        }
                        formAdapter.setData(formData)
                        //专门刷新fixColumn
                        if (binding.rvFix.visibility == View.VISIBLE && currentPlanColumnIndex == 0) {
                            //第一列
                            fixColumnAdapter.setData(columnData)
                        }
                    }
                }
            }
        } else {
            // On failure the returned object is shown as text and the table is left unchanged.
            showMsg(any.toString())
        }
    }

    private fun getBenefitStr(bpType: Int) = getBenefitsStr(this, bpType)

    /**
     * Header text for each benefit group, keyed by bpType; any other type gets an empty title.
     */
    private fun getBenefitTitleStr(bpType: Int) = when (bpType) {
        AdditionalBenefit.INPATIENT.bpType -> getString(R.string.sme_compare_group_title1)
        AdditionalBenefit.OUTPATIENT.bpType -> getString(R.string.sme_compare_group_title2)
        AdditionalBenefit.MATERNITY.bpType -> getString(R.string.sme_compare_group_title3)
        AdditionalBenefit.DENTAL.bpType -> getString(R.string.sme_compare_group_title4)
        AdditionalBenefit.GLASSES.bpType -> getString(R.string.sme_compare_group_title5)
        else -> ""
    }

    // 获取 组逻辑 bpType 返回0 是 险种职业等
    private fun bpTypeY(bpType: Int) = when (bpType) {
        AdditionalBenefit.INPATIENT.bpType -> 1
        AdditionalBenefit.OUTPATIENT.bpType -> 2
        AdditionalBenefit.MATERNITY.bpType -> 3
        AdditionalBenefit.DENTAL.bpType -> 4
        AdditionalBenefit.GLASSES.bpType -> 5
        else -> 0
    }

}
