/*
 * Collects up to four beneficiaries in step five of a six-step flow, then hands them to step six
 * along with every object received from the earlier steps. Each beneficiary has a tab and its own
 * list of five form rows. The one DataAdapter shows the list of the selected tab, and switching
 * tabs swaps that list in. Row callbacks write picked values into the BeneficiaryPerson of the
 * selected tab, and saveData copies the adapter rows back into that tab's list. Adding a
 * beneficiary first checks the current tab; Next checks every tab up to index and forwards that
 * many beneficiaries.
 */
package com.torbevan.fusepro.rop.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.DateSelector
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.dynamicForm.bean.ItemBean
import com.example.dynamicForm.widget.CargoBottomListDialog
import com.example.idflutter.databinding.RopStepFiveActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.pageJump
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.marineCargo.OnContentClickListener
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.marineCargo.bean.TrackBean
import com.torbevan.fusepro.rop.AddBeneficiaryDialog
import com.torbevan.fusepro.rop.adapter.DataAdapter
import com.torbevan.fusepro.rop.bean.BeneficiaryPerson
import com.torbevan.fusepro.rop.bean.HolderInfoBean
import com.torbevan.fusepro.rop.bean.PostDataLocal
import com.torbevan.fusepro.rop.bean.ProductInfoBean
import com.torbevan.fusepro.rop.bean.QueryProductListBean
import com.torbevan.fusepro.rop.bean.RopFourLocalData
import com.torbevan.fusepro.rop.viewmode.RopStepFiveViewMode
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.LazyThreadSafetyMode

/**
 * Receives row callbacks from DataAdapter (onItemClick and onFixed) and button clicks through
 * myOnClick. Every per-beneficiary branch picks its target by
 * binding.tabTitle.selectedTabPosition, so tab position 0 to 3 maps to beneficiary 1 to 4.
 */
class RopStepFiveActivity : BaseActivity<RopStepFiveActivityBinding, RopStepFiveViewMode>(),
    OnContentClickListener, DataAdapter.OnContentFixedListener, MyOnClickListener {
    /**
     * Holds whatever the "RopQuestions" extra carried, typed as Any. It is cast back to
     * Serializable only when it is forwarded to step six.
     */
    lateinit var json: Any
    lateinit var holderInfo: HolderInfoBean
    lateinit var trackBean: TrackBean
    lateinit var queryProductListBean: QueryProductListBean
    lateinit var productInfoBean: ProductInfoBean
    lateinit var fourLocalData: RopFourLocalData
    lateinit var postDataLocal: PostDataLocal
    /**
     * Count of beneficiary tabs, starting at 1. checkAllData and the Next branch use it to decide
     * how many of the four lists and beans are checked and sent.
     */
    var index = 1
    /**
     * The four lists hold the form rows of tabs 1 to 4. initData replaces each one with a fresh
     * five-row list before any of them is shown.
     */
    var firstPerson = ArrayList<ChooseItemBean>()
    var secondPerson = ArrayList<ChooseItemBean>()
    var thirdPerson = ArrayList<ChooseItemBean>()
    var fourthPerson = ArrayList<ChooseItemBean>()
    /**
     * Rebuilt from scratch on every Next press, so pressing Next twice never duplicates entries.
     */
    var listData = java.util.ArrayList<BeneficiaryPerson>()
    /**
     * The four beans that are sent on to step six. Only the callbacks in this class fill their
     * name, relation, gender, birth date and ratio.
     */
    var beneficiaryPerson1 = BeneficiaryPerson()
    var beneficiaryPerson2 = BeneficiaryPerson()
    var beneficiaryPerson3 = BeneficiaryPerson()
    var beneficiaryPerson4 = BeneficiaryPerson()
    /**
     * Created on first access without synchronisation. That is enough because only the main
     * thread, inside initData and the callbacks, touches it.
     */
    val adapter: DataAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DataAdapter(this)
    }
    /**
     * Assigned each time the add-beneficiary dialog opens. The save callback dismisses it through
     * this field.
     */
    lateinit var basePopupView:BasePopupView
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.rop_step_five_activity
    }

    override fun initViewModel(): RopStepFiveViewMode {
        return RopStepFiveViewMode(this)
    }

    /**
     * Runs before initData, and each lateinit field here is set only if its extra is present. A
     * missing extra leaves the field unset, so reading it later (for example in the Next branch)
     * throws UninitializedPropertyAccessException.
     */
    override fun initParam() {
        // Not sticky, so only a non-null "finishRop" sent after this screen was created closes
        // this step.
        LiveEventBus.get().with("finishRop", String::class.java)
            .observe(this) {
                if (null != it) {
                    finish()
                }
            }
        // Each cast throws ClassCastException if an extra holds another type. These keys match the
        // ones the Next branch writes, so step six receives the same set plus "BeneficiaryList".
        intent?.extras?.getSerializable("holderInfo")
            ?.let { holderInfo = it as HolderInfoBean }

        intent?.extras?.getSerializable("RopQuestions")
            ?.let {
                json = it
            }

        intent?.extras?.getSerializable("PostDataLocal")
            ?.let { postDataLocal = it as PostDataLocal }

        intent?.extras?.getSerializable("RopStepFourData")
            ?.let { fourLocalData = it as RopFourLocalData }

        intent?.extras?.getSerializable("TrackBean")
            ?.let { trackBean = it as TrackBean }

        intent?.extras?.getSerializable("QueryProductListBean")
            ?.let { queryProductListBean = it as QueryProductListBean }
        intent?.extras?.getSerializable("ProductInfoBean")
            ?.let { productInfoBean = it as ProductInfoBean }
    }

    /**
     * Wires the screen and seeds tab 1. The first tab is added before the selection listener is
     * registered, so that first selection never reaches onTabSelected.
     */
    override fun initData() {
        binding.myTitle.setTitleText(FuseApplication.INS.paramHolder.homeGridItem.categoryName)
        binding.tvStep.text = getString(R.string.carsetp_spnum, 5, 6)
        // Both views route their clicks to myOnClick, because this activity is passed in as the
        // MyOnClickListener.
        MyRxView.getInstance().setMyRxViews(binding.btnNext, this)
        MyRxView.getInstance().setMyRxViews(binding.llAddBeneficiary, this)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.onContentClickListener = (this)
        adapter.onContentFixedListener = (this)
        // Every list starts with ratio text "100%". Later ratios replace it only when the add
        // dialog returns new values.
        firstPerson = addEmptyListData("100%")
        secondPerson = addEmptyListData("100%")
        thirdPerson = addEmptyListData("100%")
        fourthPerson = addEmptyListData("100%")
        // Set directly because the first tab's selection bypasses the listener, which would
        // otherwise derive this 100 from firstPerson.
        beneficiaryPerson1.beneficiaryBenefitRatio = 100
        adapter.setData(firstPerson)

        // With index 1, this adds the tab titled with R.string.index_beneficiary_one and selects
        // it.
        addTab(index)

        // Later addTab calls select the new tab, so this listener fires for them: the old tab is
        // unselected and the new one is selected.
        binding.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let { customView ->
                    val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)
                    tvTitle.isSelected = true
                    tvTitle.setTextColor(resources.getColor(R.color.background_red))
                    val ivIcon = customView.findViewById<ImageView>(R.id.ivIcon)
                    ivIcon.isSelected = true
                }
                // Shows the tab's list and refreshes the ratios of beneficiaries 1 through the
                // selected one from their ratio rows. For example, selecting position 1 while
                // firstPerson reads "60%" and secondPerson reads "40%" sets ratios 60 and 40.
                when (tab.position) {
                    0 -> {
                        adapter.setData(firstPerson)
                        beneficiaryPerson1.beneficiaryBenefitRatio = getRatio(firstPerson)
                    }
                    1 -> {
                        adapter.setData(secondPerson)
                        beneficiaryPerson1.beneficiaryBenefitRatio = getRatio(firstPerson)
                        beneficiaryPerson2.beneficiaryBenefitRatio = getRatio(secondPerson)
                    }
                    2 -> {
                        adapter.setData(thirdPerson)
                        beneficiaryPerson1.beneficiaryBenefitRatio = getRatio(firstPerson)
                        beneficiaryPerson2.beneficiaryBenefitRatio = getRatio(secondPerson)
                        beneficiaryPerson3.beneficiaryBenefitRatio = getRatio(thirdPerson)
                    }
                    3 -> {
                        adapter.setData(fourthPerson)
                        beneficiaryPerson1.beneficiaryBenefitRatio = getRatio(firstPerson)
                        beneficiaryPerson2.beneficiaryBenefitRatio = getRatio(secondPerson)
                        beneficiaryPerson3.beneficiaryBenefitRatio = getRatio(thirdPerson)
                        beneficiaryPerson4.beneficiaryBenefitRatio = getRatio(fourthPerson)
                    }
                }
            }

            // Undoes the selected styling that onTabSelected and addTab apply to the custom view.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { customView ->
                    val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)
                    tvTitle.isSelected = false
                    tvTitle.setTextColor(resources.getColor(R.color.color_text_grey))
                    val ivIcon = customView.findViewById<ImageView>(R.id.ivIcon)
                    ivIcon.isSelected=false
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    /**
     * Finds the row whose title equals the ratio label, removes "%" and parses the rest, so "100%"
     * gives 100. An empty list, or one without a ratio row, gives 0.
     */
    private fun getRatio(person: List<ChooseItemBean>): Int {
        if (person.isNotEmpty()) {
            person.forEach { it ->
                if (it.title == getString(R.string.rop_beneficiary_ratio)) {
                    // The text must be digits once "%" is removed, or toInt throws
                    // NumberFormatException.
                    return it.txtContent.replace("%", "").toInt()
                }
            }
        }
        return 0
    }

    /**
     * Builds the five rows of one beneficiary in a fixed order: name, relation, gender, date of
     * birth, ratio. onItemClick and onFixed recognise rows by their titles, not by their
     * positions.
     */
    private fun addEmptyListData(beneficiaryRatio: String): ArrayList<ChooseItemBean> {
        val list = ArrayList<ChooseItemBean>()
        list.add(
            ChooseItemBean(
                getString(R.string.rop_beneficiary_name),
                "",
                true,
                false,
                1
            )
        )
        list.add(
            ChooseItemBean(
                getString(R.string.rop_beneficiary_relation),
                "",
                false
            )
        )
        list.add(
            ChooseItemBean(
                getString(R.string.rop_beneficiary_gender),
                "",
                false
            )
        )
        list.add(
            ChooseItemBean(
                getString(R.string.rop_beneficiary_date_of_birth),
                "",
                false
            )
        )
        // The ratio row must stay last. The add dialog's save callback rewrites element size - 1
        // of each list, which is this row.
        list.add(
            ChooseItemBean(
                getString(R.string.rop_beneficiary_ratio),
                beneficiaryRatio,
                false,
                false, 0,0,false,false,"","",true
            )
        )
        return list
    }

    /**
     * Builds a tab from R.layout.rop_tab_item and titles it by beneficiary number. Numbers 1 to 4
     * get their own strings, and any other number gets an empty title.
     */
    private fun addTab(i: Int) {
        val tabItem = binding.tabTitle.newTab()
        tabItem.setCustomView(R.layout.rop_tab_item)
        val page = tabItem.customView!!.findViewById<TextView>(R.id.tvTitle)
        page.isSelected = true
        page.text = when (i) {
            1 -> {
                getString(R.string.index_beneficiary_one)
            }
            2 -> {
                getString(R.string.index_beneficiary_two)
            }
            3 -> {
                getString(R.string.index_beneficiary_three)
            }
            4 -> {
                getString(R.string.index_beneficiary_four)
            }
            else -> {
                ""
            }
        }
        page.setTextColor(resources.getColor(R.color.background_red))
        val ivIcon = tabItem.customView!!.findViewById<ImageView>(R.id.ivIcon)
        ivIcon.isSelected = true
        // Passing true selects the new tab immediately. Once the listener exists, that selection
        // swaps in the tab's list and refreshes ratios.
        binding.tabTitle.addTab(
            tabItem, true
        )
    }

    /**
     * Looks up the clicked row's title to choose a picker: a list of relations, a male/female
     * list, or a date selector. Name and ratio rows open nothing here.
     */
    override fun onItemClick(textView: TextView, position: Int) {
        val title = (adapter.getData()[position] as ChooseItemBean).title
        if (title == getString(R.string.rop_beneficiary_relation)) {
            val oldCategoryMap = HashMap<String, String>()
            val stringArray =
                resources.getStringArray(R.array.rop_beneficiary_relation)
            // Keys are 1-based positions in the string array, so the first relation gets key "1".
            // getDropKey later parses these keys to Int.
            for (i in stringArray.indices) {
                oldCategoryMap[(i + 1).toString()] = stringArray[i]
            }
            val dialogTitle: String = getString(R.string.rop_beneficiary_relation)
            showBottomDialog(dialogTitle, oldCategoryMap, textView)
        } else if (title == getString(R.string.rop_beneficiary_gender)) {
            val oldCategoryMap = HashMap<String, String>()
            // Gender keys "1" and "2" are stored as integers 1 and 2 by getDropKey.
            oldCategoryMap["1"] = getString(R.string.addins_male)
            oldCategoryMap["2"] = getString(R.string.addins_female)
            val dialogTitle: String = getString(R.string.rop_beneficiary_gender)
            showBottomDialog(dialogTitle, oldCategoryMap, textView)
        } else if (title == getString(R.string.rop_beneficiary_date_of_birth)) {
            // When the user confirms a date, the callback writes the time to the row's TextView
            // and to the beneficiary of the selected tab.
            val dateSelector = DateSelector(
                mActivity,
                textView, -1,
                true,
                false
            )
            dateSelector.setOkClickListener(object : DateSelector.OkClickListener {
                override fun okClick(
                    view: View?,
                    time: String?
                ) {
                    textView.text = time
                    savePersonBirth(time)
                }

                override fun okClickWithFlag(view: View?, time: String?, flag: String?) {

                }

            })
        }
        // Runs right after the picker opens, not after a choice is made. It copies the current
        // adapter rows into the selected tab's list.
        saveData()
    }

    /**
     * 保存受益人出生数据
     */
    private fun savePersonBirth(time: String?) {
        // Stores the date as given, turning null into the text "null", on the beneficiary that
        // matches the selected tab. Any other position is ignored.
        when (binding.tabTitle.selectedTabPosition) {
            0 -> {
                beneficiaryPerson1.beneficiaryDateofBirth = time.toString()
            }
            1 -> {
                beneficiaryPerson2.beneficiaryDateofBirth = time.toString()
            }
            2 -> {
                beneficiaryPerson3.beneficiaryDateofBirth = time.toString()
            }
            3 -> {
                beneficiaryPerson4.beneficiaryDateofBirth = time.toString()
            }
        }
    }

    /**
     * 日期格式转换工具
     *
     * @param strTime
     *            原始日期
     * @param oldPattern
     *            原始格式
     * @param newPattern
     *            要修改的格式
     */
    private fun StringPattern(
        strTime: String?,
        oldPattern: String?,
        newPattern: String?
    ): String {
        if (strTime == null || oldPattern == null || newPattern == null) {
            return ""
        }
        // Both formats use the default locale. For example, "2000-01-31" with old pattern
        // "yyyy-MM-dd" and new pattern "dd/MM/yyyy" gives "31/01/2000".
        val sdf1 = SimpleDateFormat(oldPattern)
        val sdf2 = SimpleDateFormat(newPattern)
        var d: Date? = null
        try {
            d = sdf1.parse(strTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sdf2.format(d)
    }

    private fun showBottomDialog(
        dialogTitle: String,
        map: Map<String, String>,
        textView: TextView
    ) {
        // Opens a list dialog from the map. The chosen item's value becomes the row's text, and
        // its key is handed to getDropKey under the same dialog title.
        val bottomDialog = CargoBottomListDialog(
            this@RopStepFiveActivity,
            dialogTitle,
            map
        )
        bottomDialog.onItemClickListener = (object : CargoBottomListDialog.OnItemClickListener {
            override fun onItemClick(
                v: View,
                item: ItemBean, position: Int
            ) {
                // Only the TextView is updated here. The numeric code goes into the
                // BeneficiaryPerson through getDropKey.
                textView.text = item.value
                getDropKey(item, dialogTitle)
            }
        })
        bottomDialog.show()
    }

    /**
     * 保存下拉框的选项
     */
    private fun getDropKey(
        item: ItemBean,
        dialogTitle: String
    ) {
        // The dialog title decides which field is written, so the titles must stay identical to
        // the ones onItemClick passes. Any other title writes nothing.
        if (dialogTitle == getString(R.string.rop_beneficiary_relation)) {
            when (binding.tabTitle.selectedTabPosition) {
                0 -> {
                    // item.key is expected to be one of the numeric strings put into the map,
                    // because toInt throws on anything else.
                    beneficiaryPerson1.beneficiaryRelation = item.key.toInt()
                }
                1 -> {
                    beneficiaryPerson2.beneficiaryRelation = item.key.toInt()
                }
                2 -> {
                    beneficiaryPerson3.beneficiaryRelation = item.key.toInt()
                }
                3 -> {
                    beneficiaryPerson4.beneficiaryRelation = item.key.toInt()
                }
            }
        } else if (dialogTitle == getString(R.string.rop_beneficiary_gender)) {
            when (binding.tabTitle.selectedTabPosition) {
                0 -> {
                    beneficiaryPerson1.beneficiaryGender = item.key.toInt()
                }
                1 -> {
                    beneficiaryPerson2.beneficiaryGender = item.key.toInt()
                }
                2 -> {
                    beneficiaryPerson3.beneficiaryGender = item.key.toInt()
                }
                3 -> {
                    beneficiaryPerson4.beneficiaryGender = item.key.toInt()
                }
            }
        }
    }

    /**
     * Called by DataAdapter at a row position. Only the name row is copied into the bean of the
     * selected tab, but saveData runs for every row.
     */
    override fun onFixed(view: View, position: Int) {
        when (binding.tabTitle.selectedTabPosition) {
            0 -> {
                if ((adapter.getData()[position] as ChooseItemBean).title == getString(R.string.rop_beneficiary_name)) {
                    beneficiaryPerson1.beneficiaryName =
                        (adapter.getData()[position] as ChooseItemBean).txtContent
                }
            }
            1 -> {
                if ((adapter.getData()[position] as ChooseItemBean).title == getString(R.string.rop_beneficiary_name)) {
                    beneficiaryPerson2.beneficiaryName =
                        (adapter.getData()[position] as ChooseItemBean).txtContent
                }
            }
            2 -> {
                if ((adapter.getData()[position] as ChooseItemBean).title == getString(R.string.rop_beneficiary_name)) {
                    beneficiaryPerson3.beneficiaryName =
                        (adapter.getData()[position] as ChooseItemBean).txtContent
                }
            }
            3 -> {
                if ((adapter.getData()[position] as ChooseItemBean).title == getString(R.string.rop_beneficiary_name)) {
                    beneficiaryPerson4.beneficiaryName =
                        (adapter.getData()[position] as ChooseItemBean).txtContent
                }
            }
        }
        saveData()
    }

    /**
     * Copies the adapter's current rows into the list of the selected tab, clearing that list
     * first. This keeps the tab's list in step with the adapter before the next tab swap.
     */
    private fun saveData() {
        when (binding.tabTitle.selectedTabPosition) {
            0 -> {
                firstPerson.clear()
                firstPerson.addAll(adapter.getData())
            }
            1 -> {
                secondPerson.clear()
                secondPerson.addAll(adapter.getData())
            }
            2 -> {
                thirdPerson.clear()
                thirdPerson.addAll(adapter.getData())
            }
            3 -> {
                fourthPerson.clear()
                fourthPerson.addAll(adapter.getData())
            }
        }

    }

    /**
     * Handles the two clickable views registered in initData. Any other id does nothing.
     */
    override fun myOnClick(view: View?) {
        when (view?.id) {
            R.id.llAddBeneficiary -> {
                // A new beneficiary is allowed only when every row of the tab on screen has
                // content. checkData checks only the adapter rows, not the other tabs.
                if (!checkData()) {
                    return
                }
                // The dialog is built with the raised index. The cancel listener lowers it again,
                // so a cancelled dialog leaves index where it was.
                index++
                val dialog = AddBeneficiaryDialog(
                    this,
                    index
                )
                basePopupView = XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(dialog)
                basePopupView.show()
                // On save, the dialog is dismissed, the returned ratios are written, and a tab is
                // added. After that the add button is hidden once index reaches 4.
                dialog.setOnSaveClickListener { _, list ->
                    basePopupView.dismiss()
                    // The item at position i gives the ratio row of beneficiary i + 1, with "%"
                    // appended. For example, items "60" and "40" set firstPerson to "60%" and
                    // secondPerson to "40%".
                    list.forEachIndexed { index, chooseItemBean ->
                        when (index) {
                            0 -> {
                                firstPerson[firstPerson.size - 1].txtContent =
                                    chooseItemBean.txtContent + "%"
                            }
                            1 -> {
                                secondPerson[secondPerson.size - 1].txtContent =
                                    chooseItemBean.txtContent + "%"
                            }
                            2 -> {
                                thirdPerson[thirdPerson.size - 1].txtContent =
                                    chooseItemBean.txtContent + "%"
                            }
                            3 -> {
                                fourthPerson[fourthPerson.size - 1].txtContent =
                                    chooseItemBean.txtContent + "%"
                            }
                        }
                    }
                    // From here on, index is the activity field again, not the forEachIndexed
                    // parameter that shadowed it inside the loop above.
                    index++
                    addTab(index)
                    when (index) {
                        1 -> {
                            adapter.setData(firstPerson)
                        }
                        2 -> {
                            adapter.setData(secondPerson)
                        }
                        3 -> {
                            adapter.setData(thirdPerson)
                        }
                        4 -> {
                            adapter.setData(fourthPerson)
                        }
                    }
                    // Caps the count at four beneficiaries, because the button that adds more is
                    // removed from the layout.
                    if (index == 4) {
                        binding.llAddBeneficiary.visibility = View.GONE
                    }
                }
                // Reverts the increment made before the dialog opened.
                dialog.setOnCancelClickListener {
                    index--
                }
            }
            R.id.btnNext -> {
                // Stops at the first empty row of any tab up to index and shows a hint naming that
                // row.
                if (!checkAllData()) {
                    return
                }
                listData.clear()
                // Takes beneficiaries 1 through index in tab order. Any other index leaves the
                // list empty.
                when (index) {
                    1 -> {
                        listData.add(beneficiaryPerson1)
                    }
                    2 -> {
                        listData.add(beneficiaryPerson1)
                        listData.add(beneficiaryPerson2)
                    }
                    3 -> {
                        listData.add(beneficiaryPerson1)
                        listData.add(beneficiaryPerson2)
                        listData.add(beneficiaryPerson3)
                    }
                    4 -> {
                        listData.add(beneficiaryPerson1)
                        listData.add(beneficiaryPerson2)
                        listData.add(beneficiaryPerson3)
                        listData.add(beneficiaryPerson4)
                    }
                }
                // Forwards every object received in initParam under the same keys, plus the
                // beneficiary list.
                val bundle = Bundle()
                bundle.putSerializable("RopQuestions", json as Serializable)
                bundle.putSerializable("PostDataLocal", postDataLocal)
                bundle.putSerializable("holderInfo", holderInfo)
                bundle.putSerializable("QueryProductListBean", queryProductListBean)
                bundle.putSerializable("RopStepFourData", fourLocalData)
                bundle.putSerializable("TrackBean", trackBean)
                bundle.putSerializable("ProductInfoBean", productInfoBean)
                bundle.putSerializable("BeneficiaryList", listData)
                // Navigates by route to the step-six screen with the bundle. This screen stays
                // open until a "finishRop" event closes it.
                pageJump("/rop/RopStepSixActivity", bundle)
            }
        }
    }

    /**
     * 添加数据时，检查数据是否填写完整
     */
    private fun checkData(): Boolean {
        // Returns false at the first row with empty content, after showing the hint formatted with
        // that row's title. An empty adapter passes.
        adapter.getData().forEach {
            if (it.txtContent.isEmpty()) {
                showMsg(getString(R.string.rop_data_hint, it.title))
                return false
            }
        }
        return true
    }

    /**
     * 下一步时，检查数据是否填写完整
     */
    private fun checkAllData(): Boolean {
        // Checks the lists of tabs 1 through index in order and reports only the first empty row
        // found. With any other index, the check passes.
        when (index) {
            1 -> {
                firstPerson.forEach {
                    if (it.txtContent.isEmpty()) {
                        showMsg(getString(R.string.rop_data_hint, it.title))
                        return false
                    }
                }
            }
            2 -> {
                firstPerson.forEach {
                    if (it.txtContent.isEmpty()) {
                        showMsg(getString(R.string.rop_data_hint, it.title))
                        return false
                    }
                }
                secondPerson.forEach {
                    if (it.txtContent.isEmpty()) {
                        showMsg(getString(R.string.rop_data_hint, it.title))
                        return false
                    }
                }
            }
            3 -> {
                firstPerson.forEach {
                    if (it.txtContent.isEmpty()) {
                        showMsg(getString(R.string.rop_data_hint, it.title))
                        return false
                    }
                }
                secondPerson.forEach {
                    if (it.txtContent.isEmpty()) {
                        showMsg(getString(R.string.rop_data_hint, it.title))
                        return false
                    }
                }
                thirdPerson.forEach {
                    if (it.txtContent.isEmpty()) {
                        showMsg(getString(R.string.rop_data_hint, it.title))
                        return false
                    }
                }
            }
            4 -> {
                firstPerson.forEach {
                    if (it.txtContent.isEmpty()) {
                        showMsg(getString(R.string.rop_data_hint, it.title))
                        return false
                    }
                }
                secondPerson.forEach {
                    if (it.txtContent.isEmpty()) {
                        showMsg(getString(R.string.rop_data_hint, it.title))
                        return false
                    }
                }
                thirdPerson.forEach {
                    if (it.txtContent.isEmpty()) {
                        showMsg(getString(R.string.rop_data_hint, it.title))
                        return false
                    }
                }
                fourthPerson.forEach {
                    if (it.txtContent.isEmpty()) {
                        showMsg(getString(R.string.rop_data_hint, it.title))
                        return false
                    }
                }
            }
        }

        return true
    }

    /**
     * Page hook required by a supertype; it returns a BpPageInfor built from a blank page string.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor(
        ""
        )
    }
}
