/*
 * Shows one page of a multi-page dynamic form as a list of OtherFormDataBean rows and collects its
 * answers. The page index, the page definitions (apiData), the answers from earlier pages
 * (pageParam) and the product details arrive as intent extras; the rows come from the view model
 * and are drawn by an ItemViewGroup adapter. Adapter callbacks change the rows in showData in
 * place, re-run the appearance rules through checkHideData and then setItemVisibleStatus, and
 * refresh the list. On submit, checkDataOK validates the rows and queues files, and uploadItem and
 * onCallback code 1010 upload them one at a time. saveDataAndJumpPage then stores this page's
 * answers and either opens the next page or submits the whole form.
 */
package com.torbevan.fusepro.otherIns.activity

import android.os.Bundle
import android.view.View
import com.example.baselibrary.enyity.policy.FileUploadResultObj
import com.example.baselibrary.utils.DisplayUtil
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.DateSelector
import com.example.buriedPoint.BpPageInfor
import com.example.dynamicForm.BaseMultiBean
import com.example.dynamicForm.LocalFileInfo
import com.example.dynamicForm.bean.FileUploadRule
import com.example.dynamicForm.bean.FormContentBeanDB
import com.example.dynamicForm.bean.ItemBean
import com.example.dynamicForm.bean.SubItem
import com.example.dynamicForm.widget.CargoBottomListDialog
import com.example.dynamicForm.widget.CheckableItemChangedListener
import com.example.dynamicForm.widget.DropSelectItemClickListener
import com.example.dynamicForm.widget.FileSelectItemListener
import com.example.dynamicForm.widget.ItemViewGroup
import com.example.idflutter.databinding.AppOtherformActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.example.ktbaselibrary.utils.uploadPictures
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.otherIns.entity.DateRule
import com.torbevan.fusepro.otherIns.entity.FileFields
import com.torbevan.fusepro.otherIns.entity.OtherFormDataBean
import com.torbevan.fusepro.otherIns.entity.OtherItemParam
import com.torbevan.fusepro.otherIns.entity.OtherListItemBean
import com.torbevan.fusepro.otherIns.viewMode.OtherFormViewModel
import com.torbevan.fusepro.propertyIns.entity.PropertyFilter
import com.torbevan.fusepro.widget.EditAddressDialog
import java.util.Calendar

/**
 * Implements the widget listener interfaces so the adapter reports option, drop-down and file
 * events here, and ViewModelCallback so every view-model result comes back through onCallback with
 * a request code.
 */
class OtherFormActivity : BaseActivity<AppOtherformActivityBinding, OtherFormViewModel>(), CheckableItemChangedListener, DropSelectItemClickListener,
    ViewModelCallback, FileSelectItemListener {
    /**
     * Built in initViewModel from the RecyclerView binding. initViewObservable sets its listeners
     * and attaches it, so initViewModel must run first.
     */
    lateinit var adapter: ItemViewGroup.GroupViewAdapter
    /**
     * Zero-based index into apiData of the group shown on this page. It is 0 when the "pageIndex"
     * extra is missing, and the next page receives pageindex + 1.
     */
    var pageindex = 0
    /**
     * One FormContentBeanDB per page. It is passed from page to page and replaced by the list that
     * arrives with code 1000.
     */
    var apiData: ArrayList<FormContentBeanDB>? = null
    /**
     * Answers keyed by page index. Earlier pages pass it on, and savePageParam creates it when no
     * extra supplied it. For example, the third page receives keys 0 and 1 and adds key 2.
     */
    lateinit var pageParam: HashMap<Int, List<OtherItemParam>>
    /**
     * Holds the title of the last visible file-upload row whose uploadType is not 1, and is nulled
     * by a row whose uploadType is 1. It is forwarded to the next page and to the result page.
     */
    var emailInfo: String? = null
    /**
     * Can stay uninitialized when there is no "item" extra and the page is not in edit mode, which
     * is why several places check isInitialized before reading it.
     */
    lateinit var item: OtherListItemBean
    /**
     * Chooses between two paths: fieldDetail and otherEdit by fusePolicyCode, or getData and
     * makeOrder by product code.
     */
    var isEdit = false
    var fusePolicyCode = ""
    var productCode = ""
    var productName = ""
    var productDisplayName = ""
    /**
     * Rows of the current page, in adapter order. Every callback position and every stored row
     * index is used directly as an index into this list.
     */
    var showData: List<OtherFormDataBean>? = null
    /**
     * Row of the last drop-down tap. The dialog listeners read it because they only receive the
     * picked option's position.
     */
    var currentPos = 0
    /**
     * Returns page info with an empty name.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    /**
     * 删除文件回调
     */
    override fun onItemDelete(itempos: Int, pos: Int) {
        showData?.let {
            val bean = it[itempos]
            // Removes the same position from both lists so choosedFiles and filePaths stay
            // index-aligned. filePaths is the list that checkDataOK later queues for upload, and
            // only this row is redrawn.
            bean.choosedFiles?.removeAt(pos)
            bean.filePaths.removeAt(pos)
            adapter.notifyItemChanged(itempos)
        }
    }

    /**
     * 点击下拉选项回调
     */
    override fun onDropItemClick(pos: Int) {
        // Branches on the tapped row's itemType. currentPos is stored before any dialog opens
        // because the dialog listeners look the row up through it.
        showData?.let {
            val formBean = it[pos]
            currentPos = pos
            when (formBean.itemType) {
                // options is one flat list holding every level of the cascade. A level-1 row lists
                // all level-1 options, and a deeper row lists only the children that follow its
                // parent's chosen option.
                10 -> {//级联下拉
                    val currentLanguage = FuseApplication.INS.getCurrentLanguage(this)
                    val options = formBean.options
                    if (options != null) {
                        if (formBean.level == 1) {
                            val subs = ArrayList<SubItem>()
                            for (i in options.indices) {
                                val option = options[i]
                                if (option.level == 1) {
                                    val subItem = SubItem()
                                    // The language value "English" selects textEn; any other value
                                    // selects textId.
                                    if (currentLanguage == "English") {
                                        subItem.itemName = option.textEn
                                    } else {
                                        subItem.itemName = option.textId
                                    }
                                    subItem.itemID = option.optionId
                                    subItem.level = option.level
                                    // indexInGroup keeps the option's position in the flat list.
                                    // When this option is picked it becomes currentLevelIndex,
                                    // which is where the next level's scan starts.
                                    subItem.indexInGroup = i
                                    subs.add(subItem)
                                }
                            }
                            formBean.subItemList = subs
                            showSelectDialog(formBean.itemTitle, subs, pos)
                        } else if (formBean.level > 1 && checkLevelData(formBean.level, formBean.fieldCode)) {
                            //从上一级选中项的位置开始查找本级选项
                            var index = getLastLevelIndex(formBean.level)
                            // getLastLevelIndex returns -1 when no cascading row exists one level
                            // up, and then no dialog opens. checkLevelData has already made sure
                            // that every higher level of this field has a value.
                            if (index >= 0) {
                                val subs = ArrayList<SubItem>()
                                // Collects this level's options from the parent's position onward
                                // and stops at the next option of the parent level once at least
                                // one child has been found. For example, with [A(1), a1(2), a2(2),
                                // B(1)] and A chosen at 0: A is skipped because the list is still
                                // empty, a1 and a2 are added, and B stops the scan.
                                while (index < options.size) {
                                    val option = options[index]
                                    if (option.level == formBean.level) {
                                        val subItem = SubItem()
                                        if (currentLanguage == "English") {
                                            subItem.itemName = option.textEn
                                        } else {
                                            subItem.itemName = option.textId
                                        }
                                        subItem.itemID = option.optionId
                                        subItem.level = option.level
                                        subItem.indexInGroup = index
                                        subs.add(subItem)
                                    } else if (option.level == formBean.level - 1 && subs.size > 0) {
                                        break
                                    }
                                    index++
                                }
                                formBean.subItemList = subs
                                showSelectDialog(formBean.itemTitle, subs, pos)
                            }
                        }
                    }
                }
                // Address row: confirming stores the combined text from TextUtil.getAddress in
                // contentValue and keeps post code, province, city and address in separate fields,
                // then redraws only this row. A failure shows its message.
                13 -> {
                    val dialog = EditAddressDialog(this, null, object : EditAddressDialog.OnAddressChoosedListener {
                        override fun onAddressConfirm(post: String, provence: String, city: String, address: String) {
                            formBean.contentValue = TextUtil.getAddress(provence, city, address)
                            formBean.postCode = post;
                            formBean.province = provence;
                            formBean.city = city;
                            formBean.address = address;
                            binding.rvFormItems.adapter?.notifyItemChanged(pos)
                        }

                        override fun onAddressFail(msg: String) {
                            showMsg(msg)
                        }

                    })
                    // The dialog is pre-filled from the row's current contentValue.
                    dialog.setDefault(formBean.contentValue)
                }
                // Province row: shows a loading dialog and requests the list. The answer comes
                // back as code 1001 and is shown by showProvinceCitySelect for currentPos.
                11 -> {
                    showDialog("")
                    viewModel.getProvince()
                }
                // City row: the province is taken from the province row with the same fieldCode.
                // If that row has no value, nothing is requested.
                12 -> {
                    var provence: String? = null
                    for (xitem in it) {
                        if (xitem.itemType == BaseMultiBean.CHOOSE_PROVINCE && xitem.fieldCode == formBean.fieldCode) {
                            provence = xitem.contentValue
                            break;
                        }
                    }
                    if (provence != null) {
                        showDialog("")
                        viewModel.getCity(provence)
                    }
                }
                // Date row: nothing happens without a dateRule, and editAble 2 returns without
                // opening a picker.
                4 -> {
                    val dateRule = formBean.dateRule
                    dateRule?.let { dateRule ->
                        if (dateRule.editAble == 2) {
                            return
                        }
                        var related: String? = ""
                        // With accordingType 2, the base date is the value of the row whose
                        // fieldCode equals associatedDateField, and the picker stays closed while
                        // that value is empty. In every other case related stays empty and the
                        // base is the current moment.
                        if (dateRule.accordingType == 2 && dateRule.associatedDateField.isNotEmpty()) {//依据关联类型
                            for (item1 in it) {
                                if (item1.fieldCode == dateRule.associatedDateField) {
                                    related = item1.contentValue
                                    break
                                }
                            }
                            if (related.isNullOrEmpty()) {
                                return
                            }
                        }

                        //比较天数
                        val cal: Calendar = Calendar.getInstance()
                        if (!related.isNullOrEmpty()) {
                            cal.time = FormatUtils.strToDate(related)
                        }

                        // addType 2 moves the base forward by addDays; any other value moves it
                        // back. For example, addType 1, addDays 7 and dayType 1 give the base
                        // minus seven days.
                        var addDay = if (dateRule.addType == 2) {//向上增加
                            dateRule.addDays
                        } else {
                            -dateRule.addDays
                        }
                        // dayType 1, 2 and 3 shift the base by days, months and years; any other
                        // value leaves it unchanged.
                        when (dateRule.dayType) {
                            1 -> {//天
                                cal.add(Calendar.DAY_OF_MONTH, addDay)
                            }
                            2 -> {//月
                                cal.add(Calendar.MONTH, addDay)
                            }
                            3 -> {//年
                                cal.add(Calendar.YEAR, addDay)
                            }
                        }
                        //初始日期
                        val builder = DateSelector.Builder(binding.root.context)
                            .setSelectorTitle(formBean.itemTitle)
                            .setInitDateStr(formBean.contentValue)
                            .minDateOffset(-1)
                            .setSelectorListener(object : DateSelector.OkClickListener {
                                override fun okClickWithFlag(view: View?, time: String?, flag: String?) {}
                                // Stores the picked string, updates the date rows that depend on
                                // this one through checkDateChanged, and refreshes the whole list
                                // because those other rows may have changed.
                                override fun okClick(view: View?, time: String?) {
                                    formBean.contentValue = time
                                    time?.let {
                                        checkDateChanged(formBean, time)
                                    }

                                    binding.rvFormItems.adapter?.notifyDataSetChanged()
                                }

                            })

                        //限制规则
                        if (dateRule.restrictType == 1) {//只能是该日期前
                            // restrictType 1 makes the shifted date the latest allowed day with no
                            // lower bound (-1). Type 2 makes it the earliest with no upper bound.
                            // Other values set neither bound here.
                            builder.setMaxDate(cal.time.time)
                            builder.setMinDate(-1)
                        } else if (dateRule.restrictType == 2) {//只能是该日期后
                            builder.setMinDate(cal.time.time)
                            builder.setMaxDate(-1)
                        } else if (dateRule.restrictType == 3) {//只能在此范围前后
                            // restrictType 3 allows a window starting at the shifted date. For
                            // example, rangePeriodDayType 2 with rangePeriodDays 3 and a base of
                            // today gives today to today plus three months.
                            builder.setMinDate(cal.time.time)

                            when (dateRule.rangePeriodDayType) {
                                1 -> {//天
                                    cal.add(Calendar.DAY_OF_MONTH, dateRule.rangePeriodDays)
                                }
                                2 -> {//月
                                    cal.add(Calendar.MONTH, dateRule.rangePeriodDays)
                                }
                                3 -> {//年
                                    cal.add(Calendar.YEAR, dateRule.rangePeriodDays)
                                }
                            }

                            builder.setMaxDate(cal.time.time)
                        }

                        // Builds the selector with the title, the initial value, the listener and
                        // the limits set above.
                        builder.create()
                    }
                }
                else -> {
                    // Every other type shows its subItemList as a pick list. Picks go through
                    // onCheckChanged with this row's position.
                    val subs = formBean.subItemList
                    showSelectDialog(formBean.itemTitle, subs, pos)
                }
            }
        }
    }

    /**
     * Recalculates every other date row whose associatedDateField names the changed row and
     * returns how many it updated. The base is the new time when accordingType is 2 and the device
     * date otherwise. The base is shifted like the picker does, with FormatUtils.endDate units 3,
     * 2 and 1 used for day, month and year. For restrictType 3 the range period is added on top,
     * so the row receives the end of its window. For example, addType 2, addDays 1 and dayType 3
     * give the new time plus one year.
     */
    fun checkDateChanged(changedItem: OtherFormDataBean, time: String): Int {
        var count = 0
        showData?.let {
            for (item in it) {
                //筛选日期类型
                if (item.itemType != BaseMultiBean.DATE_SELECT) {
                    continue;
                }
                //排除当前选中的item
                if (item.fieldCode == changedItem.fieldCode) {
                    continue
                }
                //筛选出依据关联项改变的数据
                val dateRule = item.dateRule
                // Keeps the rule only when it points at the changed row. Rows without a rule, or
                // whose rule points elsewhere, are left untouched.
                val res = dateRule?.let {
                    if (it.associatedDateField == changedItem.fieldCode) {
                        it
                    } else {
                        null
                    }
                }

                res?.let {
                    ++count
                    var olddate = if (it.accordingType == 2) {
                        time
                    } else {
                        FormatUtils.getDeviceTimeOfDMY();
                    }
                    var addDay = if (it.addType == 2) {//向上增加
                        it.addDays
                    } else {
                        -it.addDays
                    }
                    when (it.dayType) {
                        1 -> {//天
                            olddate = FormatUtils.endDate(olddate, addDay, 3);
                        }
                        2 -> {//月
                            olddate = FormatUtils.endDate(olddate, addDay, 2);
                        }
                        3 -> {//年
                            olddate = FormatUtils.endDate(olddate, addDay, 1);
                        }
                    }
                    //限制规则
                    if (it.restrictType == 3) {
                        when (it.rangePeriodDayType) {
                            1 -> {//天
                                olddate = FormatUtils.endDate(olddate, it.rangePeriodDays, 3)
                            }
                            2 -> {//月
                                olddate = FormatUtils.endDate(olddate, it.rangePeriodDays, 2)
                            }
                            3 -> {//年
                                olddate = FormatUtils.endDate(olddate, it.rangePeriodDays, 1)
                            }
                        }
                    }
                    // Overwrites any value the user had already picked for the dependent row. The
                    // caller refreshes the list afterwards.
                    item.contentValue = olddate

                }
            }
        }
        return count
    }

    /**
     * Turns each PropertyFilter into an unselected ItemBean, with code as key and name as value. A
     * null or empty input gives an empty list.
     */
    private fun getShowData(data: List<PropertyFilter>?): java.util.ArrayList<ItemBean> {
        val list: java.util.ArrayList<ItemBean> = java.util.ArrayList()
        data?.let {
            if (data.isNotEmpty()) {
                for (x in data) {
                    val bean = ItemBean()
                    bean.key = x.code
                    bean.selected = false
                    bean.value = x.name
                    list.add(bean)
                }
            }
        }

        return list
    }

    /**
     * 查找上一级选中项在选项中的位置
     */
    private fun getLastLevelIndex(level: Int): Int {
        // Matches on itemType and level only and returns the first row at level - 1 in list order.
        // That row's currentLevelIndex is the flat-list position of its chosen option.
        showData?.let {
            for (bean in it) {
                if (bean.itemType == BaseMultiBean.CASCADING_SELECT && bean.level == level - 1) {
                    return bean.currentLevelIndex
                }
            }
        }
        return -1
    }

    /**
     * Returns false when any higher-level cascading row with the same fieldCode has a null
     * contentValue. For example, opening level 3 needs levels 1 and 2 set. Only null blocks the
     * dialog; an empty string passes.
     */
    private fun checkLevelData(level: Int, fieldId: String): Boolean {
        showData?.let {
            for (bean in it) {
                if (bean.itemType == BaseMultiBean.CASCADING_SELECT && bean.fieldCode == fieldId) {
                    if (bean.level < level) {
                        if (bean.contentValue == null) {
                            return false
                        }
                    }
                }
            }
        }

        return true
    }

    /**
     * Nulls contentValue of every deeper level of the same cascade, so choosing a new level-1
     * option clears levels 2 and 3. selectedOptionId and currentLevelIndex of those rows are not
     * reset here.
     */
    fun clearLowLevelData(level: Int, fieldId: String) {
        showData?.let {
            for (bean in it) {
                if (bean.itemType == BaseMultiBean.CASCADING_SELECT && bean.fieldCode == fieldId && bean.level > level) {
                    bean.contentValue = null
                }
            }
        }
    }

    /**
     * 选择地区
     */
    private fun showProvinceCitySelect(showListData: java.util.ArrayList<ItemBean>) {
        // Shows the province or city list for the row at currentPos. A pick stores the name in
        // contentValue and the code in provinceOrCityId.
        showData?.let {
            val dialog = CargoBottomListDialog(this, it[currentPos].itemTitle, showListData)
            dialog.onItemClickListener = (object : CargoBottomListDialog.OnItemClickListener {
                override fun onItemClick(view: View, bean: ItemBean, position: Int) {
                    val formBean = it[currentPos]
                    formBean.contentValue = bean.value
                    formBean.provinceOrCityId = bean.key
                    // A new province clears every city row with the same fieldCode, so a city from
                    // the old province cannot remain selected.
                    if (formBean.itemType == BaseMultiBean.CHOOSE_PROVINCE) {//清空城市
                        for (item in it) {
                            if (item.itemType == BaseMultiBean.CHOOSE_CITY && item.fieldCode == formBean.fieldCode) {
                                item.contentValue = null
                                item.provinceOrCityId = ""
                            }
                        }
                    }

                    binding.rvFormItems.adapter?.notifyDataSetChanged()
                }
            })
            dialog.show()
        }

    }

    /**
     * Collects the upload results for the row currently being uploaded. When that row's last file
     * finishes, the list is copied into the row's fileFielde and cleared.
     */
    var itemfileFielde = arrayListOf<FileFields>()

    /**
     * Builds the dialog rows from subItemList, with itemID as key, itemName as value and isChecked
     * as selected. Because the order is the same, a picked position also indexes subItemList.
     */
    private fun showSelectDialog(
        title: String, subItemList: java.util.ArrayList<SubItem>?,
        index: Int
    ) {
        val list: java.util.ArrayList<ItemBean> = java.util.ArrayList()
        if (subItemList?.isNotEmpty() == true) {
            for (subItem in subItemList) {
                val item = ItemBean()
                item.key = subItem.itemID
                item.value = subItem.itemName
                item.selected = subItem.isChecked
                list.add(item)
            }
        }
        val dialog = CargoBottomListDialog(this, title, list)
        dialog.onItemClickListener = (object : CargoBottomListDialog.OnItemClickListener {
            override fun onItemClick(view: View, bean: ItemBean, position: Int) {
                showData?.let { it ->
                    val itemBean = it[currentPos]
                    // A cascading pick stores the name and option id and records the option's flat
                    // position, so the next level starts its scan there. It then clears the deeper
                    // levels and recalculates the spacer height.
                    if (itemBean.itemType == BaseMultiBean.CASCADING_SELECT) {
                        itemBean.contentValue = bean.value
                        itemBean.selectedOptionId = bean.key
                        itemBean.subItemList?.let {
                            itemBean.currentLevelIndex = it[position].indexInGroup
                        }
                        clearLowLevelData(itemBean.level, itemBean.fieldCode)
                        binding.rvFormItems.adapter?.notifyDataSetChanged()
                        adjustBlank()
                    } else {
                        // Non-cascading picks use the row position passed in and mark the option
                        // as checked.
                        onCheckChanged(index, bean.key, true)
                    }
                }
            }
        })
        dialog.show()
    }

    /**
     * Marks the option with itemId checked or unchecked and unchecks all other options, except in
     * a CHECK_BOX row where they are left alone. It then re-runs the appearance rules, refreshes
     * the list and adjusts the spacer.
     */
    override fun onCheckChanged(pos: Int, itemId: String, checked: Boolean) {
        showData?.let {
            val item = it[pos]
            item.subItemList?.let {
                for (bean in it) {
                    if (bean.itemID == itemId) {
                        bean.isChecked = checked;
                        // contentValue takes the option name only for a checked POP_SELECT_BOX
                        // option. In every other case the matching option's change sets it to
                        // null.
                        if (item.itemType == BaseMultiBean.POP_SELECT_BOX && checked) {
                            item.contentValue = bean.itemName
                        } else {
                            item.contentValue = null;
                        }
                    } else {
                        // Checkboxes allow several ticks, so the other options keep their state.
                        if (item.itemType == BaseMultiBean.CHECK_BOX) {
                            continue
                        }
                        bean.isChecked = false;
                    }
                }
                // The rules have to be updated before setItemVisibleStatus reads thisItemMatch.
                checkHideData(item.fieldCode, itemId, checked, item.itemType)
                setItemVisibleStatus()
            }

            binding.rvFormItems.adapter?.notifyDataSetChanged()
            adjustBlank()
        }

    }

    /**
     * 检测项显隐情况
     */
    private fun checkHideData(
        itemId: String, choosedSubItemId: String?, isItemChoosed: Boolean,
        itemType: Int
    ) {
        // Updates thisItemMatch on the rules that name the changed row in associatedFieldCode.
        // Only rows with a non-empty appearRule and an appearType of exactly 0 are considered.
        showData?.let {
            for (xitem in it) {
                val appearRule = xitem.appearRule ?: continue
                if (xitem.appearType == null || xitem.appearType != 0) {
                    continue
                }
                if (appearRule.isEmpty()) {
                    continue
                }
                for (rule in appearRule) {
                    if (rule.associatedFieldCode != itemId) {
                        continue
                    }
                    val valueArr = rule.associatedFieldValueArr
                    // The option counts as matching when the rule's value array contains
                    // choosedSubItemId. A null or empty array never matches.
                    var arrMatch =
                        (valueArr != null && valueArr.isNotEmpty() && valueArr.any {
                            choosedSubItemId == it
                        })
                    // Choosing a different option in a single-choice row clears the rule. A
                    // checkbox leaves it, because other ticked boxes may still match.
                    if (!arrMatch) {
                        if (itemType != BaseMultiBean.CHECK_BOX) {
                            rule.thisItemMatch = false
                        }
                        continue
                    }
                    // For a matching option the rule follows the checked state. When a checkbox is
                    // unticked, checkTargetItem rescans the row: with values [x, y] and both
                    // ticked, unticking x keeps the rule true because y is still ticked.
                    rule.thisItemMatch = isItemChoosed;
                    if (isItemChoosed) {
                        rule.thisItemMatch = true;
                    } else {
                        //复选框 此项取消 也需要检测下关联选项的情况
                        if (itemType == BaseMultiBean.CHECK_BOX) {
                            rule.thisItemMatch =
                                checkTargetItem(rule.associatedFieldCode, rule.associatedFieldValueArr);
                        }
                    }

                }
            }
        }

    }

    /**
     * 检测此项选中的情况
     */
    private fun checkTargetItem(itemId: String, valarr: List<String>?): Boolean {
        // Returns true when any checked option of the row whose fieldCode is itemId appears in
        // valarr. A null or empty valarr gives false.
        showData?.let {
            for (bean in it) {
                if (bean.fieldCode == itemId) {
                    bean.subItemList?.let {
                        for (xitem in it) {
                            if (xitem.isChecked) {
                                if (valarr != null && valarr.isNotEmpty() && valarr.any {
                                        xitem.itemID == it
                                    }) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * 设置显隐状态
     */
    private fun setItemVisibleStatus() {
        // Rows without rules, or with an appearType other than 0, keep their current itemVisible.
        showData?.let {
            for (item in it) {
                val appearRule = item.appearRule ?: continue
                if (item.appearType == null || item.appearType != 0) {
                    continue
                }
                if (appearRule.isEmpty()) {
                    continue
                }
                // A row is visible only when every one of its rules matches, so a single false
                // rule hides it.
                var isVisible = true
                for (rule in appearRule) {
                    if (!isVisible || !rule.thisItemMatch) {
                        isVisible = false
                        break
                    }
                }
                item.itemVisible = isVisible
            }
        }

    }

    /**
     * Creates the adapter before the view model so initViewObservable can use it, and passes this
     * activity as the view model's callback.
     */
    override fun initViewModel(): OtherFormViewModel {
        adapter = binding.rvFormItems.GroupViewAdapter(this)
        return OtherFormViewModel(this)
    }

    /**
     * Reads each extra separately and then starts loading. The setup order matters: extras first,
     * then the data request, then the adapter listeners and the submit button.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        if (intent != null && intent.extras != null) {
            pageindex = intent.extras!!.getInt("pageIndex")
        }

        if (intent != null && intent.extras != null) {
            val extra = intent.extras!!.getSerializable("apiData")
            if (extra != null) {
                // The form definitions, which are passed on from the previous page.
                apiData = extra as ArrayList<FormContentBeanDB>
            }
        }

        if (intent != null && intent.extras != null && intent.extras!!
                .containsKey("pageParam")
        ) {
            val extra = intent.extras!!.getSerializable("pageParam")
            // Assigned only when the key exists. Otherwise pageParam stays uninitialized until
            // savePageParam creates it.
            pageParam = extra as HashMap<Int, List<OtherItemParam>>
        }

        if (intent != null && intent.extras != null) {
            val extra = intent.extras!!.getString("emailInfo")
            extra?.let {
                emailInfo = extra;
            }
        }

        if (intent != null && intent.extras != null) {
            val extra = intent.extras!!.getSerializable("item")
            extra?.let {
                // With an item, the title comes from its display name and product data is
                // requested by its product code.
                item = (extra as OtherListItemBean?)!!;
                binding.myTitle.setTitleText(item.productDisplayName)
                viewModel.getProductData(item.productCode.default())

            }
        }

        if (intent != null && intent.extras != null) {
            isEdit = intent.extras!!.getBoolean("isEdit", false);
        }

        if (intent != null && intent.extras != null) {
            val extra = intent.extras!!.getString("fusePolicyCode", "");
            extra?.let {
                fusePolicyCode = it
            }
        }

        if (intent != null && intent.extras != null) {
            val extra = intent.extras!!.getString("productCode", "");
            extra?.let {
                productCode = it
            }
        }
        if (intent != null && intent.extras != null) {
            val extra = intent.extras!!.getString("productName", "");
            extra?.let {
                productName = it
            }
        }
        if (intent != null && intent.extras != null) {
            val extra = intent.extras!!.getString("productDisplayName", "");
            extra?.let {
                productDisplayName = it
                // getString with a default never returns null here, so this block always runs and
                // replaces the title that was set from item.
                binding.myTitle.setTitleText(productDisplayName)
            }
        }

        // Edit mode builds item from the separate product extras and loads the saved details by
        // fusePolicyCode. Otherwise form data is loaded only if an item was passed.
        if (isEdit) {
            item = OtherListItemBean()
            item.productName = this.productName
            item.productCode = this.productCode
            item.productDisplayName = productDisplayName

            showDialog("")
            viewModel.fieldDetail(fusePolicyCode)
        } else {
            if (this::item.isInitialized) {
                showDialog("")
                viewModel.getData(item?.productCode.default())
            }
        }

        // The adapter reports option changes, drop-down taps and file deletions back to this
        // activity.
        adapter.checkListener = this
        adapter.droplistener = this
        adapter.fileListener = this
        binding.rvFormItems.setAdapter(adapter)
        // Each open form page observes this event, so one post closes every page in the chain.
        LiveEventBus.get().with("FinishOtherForm")
            .observe(this) {
                finish()
            }

        // Submit needs apiData and a passing check. Queued files are uploaded first, and the page
        // is saved after the last upload; with no files the page is saved at once.
        MyRxView.getInstance().setRxViews(binding.btnSubmit) {
            if (apiData != null && checkDataOK()) {
                if (needUploadData.isNotEmpty()) {
                    uploadItem()
                } else {
                    saveDataAndJumpPage()
                }
            }
        }

    }

    /**
     * Stores this page's answers and then either submits or moves on.
     */
    private fun saveDataAndJumpPage() {
        apiData?.let {
            savePageParam()
            // On the last group the whole pageParam is sent: otherEdit when editing, otherwise
            // makeOrder. For example, with three groups, pageindex 2 submits and pageindex 0 opens
            // page 1.
            if (pageindex == it.size - 1) {//最后一页、提交
                showDialog("")
                if (isEdit) {
                    viewModel.otherEdit(pageParam, this.productCode, fusePolicyCode)
                } else {
                    viewModel.makeOrder(pageParam, item.productCode ?: "")
                }
            } else {
                // The next page receives the same context, the accumulated pageParam and pageindex
                // + 1.
                val bundle = Bundle()
                bundle.putSerializable("item", item)
                bundle.putSerializable("apiData", apiData)
                emailInfo?.let {
                    bundle.putString("emailInfo", it)

                }
                bundle.putInt("pageIndex", pageindex + 1)
                bundle.putSerializable("pageParam", pageParam)
                bundle.putBoolean("isEdit", isEdit)
                bundle.putString("fusePolicyCode", fusePolicyCode)
                bundle.putString("productName", productName)
                bundle.putString("productCode", productCode)

                pageJump("/otherIns/OtherForm", bundle)
            }
        }
    }

    /**
     * Creates pageParam when no earlier page supplied one.
     */
    private fun savePageParam() {
        if (!this::pageParam.isInitialized) {
            pageParam = HashMap()
        }
        apiData?.let {
            // Converts the rows together with this group's code and stores them under the page
            // index, replacing any earlier entry for the same page.
            val itemParams: List<OtherItemParam> = viewModel.getPageParam(showData, it[pageindex].groupCode)
            pageParam.put(pageindex, itemParams)
        }
    }

    /**
     * Maps a row index to a copy of that row's filePaths. Upload completion reads showData at this
     * index, so a row's index must equal its position in showData.
     */
    var needUploadData = hashMapOf<Int, ArrayList<LocalFileInfo?>?>()
    /**
     * Keeps the upload order. currentUploadItem points into indexArray and currentUploadIndex
     * points into the current row's file list.
     */
    var indexArray = arrayListOf<Int>()
    var currentUploadItem = 0
    var currentUploadIndex = 0

    /**
     * 校验表格数据
     */
    private fun checkDataOK(): Boolean {
        // Returns true only when all mandatory visible rows pass. A failing row gets showError and
        // the loop continues, so all errors appear at once.
        var dataOK = true
        showData?.let { it ->
            if (it.isNotEmpty()) {
                // The upload queue is rebuilt on every submit, so files added or removed between
                // taps are picked up.
                needUploadData.clear()
                indexArray.clear()
                itemfileFielde.clear()
                currentUploadItem = 0
                currentUploadIndex = 0
                for (item in it) {
                    //校验必填
                    if (item.isMandatory && item.itemVisible) {
                        if (item.itemType == BaseMultiBean.INPUT_BOX || item.itemType == BaseMultiBean.MULTI_INPUT_BOX) {
                            var isPassed = true;
                            //校验字符长度
                            val rule = item.fieldRule
                            rule?.let {
                                if (it.inputMinLengthSwitch == 2) {//校验长度

                                    // inputMinLengthSwitch 2 turns on the length check, and a null
                                    // value counts as length 0. For example, a minimum of 5 with
                                    // "abc" fails.
                                    if ((item.contentValue?.length ?: 0) < it.inputMinLength) {
                                        isPassed = false;
                                    }

                                }
                            }
                            if (!isPassed) {
                                item.showError = true
                                dataOK = false
                                continue
                            }
                        }

                        if (item.itemType == BaseMultiBean.INPUT_NUMBER_BOX) {
                            //校验最小值
                            var isPassed = true;
                            var value: Double = 0.0
                            try {
                                // Text that cannot be parsed stays 0.0. For example, "abc" against
                                // inputMinValue "10" fails because 0.0 < 10.
                                value = (item.contentValue?.toDouble() ?: 0.0)
                            } catch (e: Exception) {
                            }

                            val rule = item.fieldRule
                            rule?.let {
                                if (it.inputMinValueSwitch == 2) {//校验最小值

                                    // A null inputMinValue counts as 0.0, so any non-negative
                                    // value passes.
                                    if (value < (it.inputMinValue?.toDouble() ?: 0.0)) {
                                        isPassed = false;
                                    }

                                }
                            }
                            if (!isPassed) {
                                item.showError = true
                                dataOK = false
                                continue
                            }
                        }
                        //单选框 下拉框
                        if (item.itemType == BaseMultiBean.POP_SELECT_BOX || (item.itemType == BaseMultiBean.CASCADING_SELECT && item.level == 1)) {
                            if (item.contentValue == null || item.contentValue.isNullOrEmpty()) {
                                item.showError = true
                                dataOK = false
                                continue
                            }
                        } else if (item.itemType == BaseMultiBean.PICTURE_SELECT) {
                            if (item.filePaths.isNullOrEmpty()) {
                                item.showError = true
                                dataOK = false;
                                continue
                            }
                        } else if (item.itemType == BaseMultiBean.FILE_UPLOAD) {
                            // A file row whose uploadType is not 1 is not checked for files; its
                            // title goes to emailInfo instead.
                            if (item.uploadType == null || item.uploadType != 1) {
                                emailInfo = item.itemTitle
                            } else {
                                emailInfo = null
                                if (item.choosedFiles.isNullOrEmpty()) {
                                    dataOK = false;
                                    item.showError = true
                                    continue
                                }
                            }
                        } else if (item.itemType == BaseMultiBean.CHECK_BOX || item.itemType == BaseMultiBean.RADIO_BUTTON) {
                            var isChecked = false
                            item.subItemList?.let {
                                for (xitem in it) {
                                    if (xitem.isChecked) {
                                        isChecked = true;
                                    }
                                }
                            }

                            if (!isChecked) {
                                dataOK = false;
                                item.showError = true
                                continue
                            }
                        } else {
                            if (item.contentValue == null || item.contentValue.isNullOrEmpty()) {
                                dataOK = false
                                item.showError = true
                                continue
                            }
                        }

                        // Reached only by mandatory rows that passed. The flag of non-mandatory
                        // rows is not touched.
                        item.showError = false
                    }

                    //检测是否需要上传

                    if ((item.itemType == BaseMultiBean.PICTURE_SELECT || item.itemType == BaseMultiBean.FILE_UPLOAD) && item.itemVisible) {
                        // Every visible picture or file row is queued, mandatory or not, as long
                        // as it has paths. File rows whose uploadType is not 1 are skipped and set
                        // emailInfo.
                        if (item.itemType == BaseMultiBean.PICTURE_SELECT) {
                            if (item.filePaths.isNotEmpty()) {
                                needUploadData.put(item.index, ArrayList(item.filePaths))
                                indexArray.add(item.index)
                            }
                        } else {
                            if (item.uploadType == null || item.uploadType != 1) {
                                emailInfo = item.itemTitle;
                                continue
                            }
                            emailInfo = null;
                            if (item.filePaths.isNotEmpty()) {
                                needUploadData.put(item.index, ArrayList(item.filePaths))
                                indexArray.add(item.index)
                            }

                        }
                    }
                }
            }
        }

        // The list is redrawn only on failure, so the showError flags become visible.
        if (!dataOK) {
            binding.rvFormItems.adapter?.notifyDataSetChanged()
        }
        return dataOK
    }

    /**
     * Builds three fixed rows, each with three blank SubItems, the same upload rule and a date
     * rule. Only row 1 receives the default-date fields.
     */
    private fun getTestData(): List<OtherFormDataBean> {
        val res: ArrayList<OtherFormDataBean> = ArrayList<OtherFormDataBean>()
        for (i in 0..2) {
            val x: OtherFormDataBean =
                OtherFormDataBean(1, "testItem$i", i % 2 == 0)
            x.itemHint = "testHint$i"
            x.itemDescription = "testDes$i"
            x.inputNumberType = (i % 2) + 1
            x.itemUnit = "testUnit$i"
            x.index = i
            x.fieldCode = "$i"
            if (i % 3 == 0) {
                x.inputDecimalLength = 2
            }
            val fileRule = FileUploadRule()
            fileRule.supportedDocFile = 2
            fileRule.supportedExcelFile = 2
            fileRule.supportedPdfFile = 2
            fileRule.uploadMaxFileCountSwitch = 2
            fileRule.uploadMaxFileCount = 3
            x.fileUploadRule = (fileRule)
            val dateRule = DateRule()
            if (i == 1) {
                dateRule.dateChooseDisabledSwitch = (2)
                dateRule.defaultDateDay = (1)
                dateRule.defaultDateField = ("0")
                dateRule.defaultDateMonth = (1)
                dateRule.defaultDateSwitch = (2)
                dateRule.defaultDateYear = (1)
                dateRule.placeholderEn = ("en")
                dateRule.placeholderId = ("id")
            }
            x.dateRule = dateRule
            val subs = java.util.ArrayList<SubItem>()
            for (j in 0..2) {
                subs.add(SubItem())
            }
            x.subItemList = (subs)
            res.add(x)
        }
        return res

    }

    /**
     * 调整空白view的高度
     */
    fun adjustBlank() {
        // Posting defers the measurement until after layout, so the heights are real. The spacer
        // fills whatever height is left so the button sits at the bottom.
        binding.scrollView.post {
            val lp = binding.vBlank.layoutParams
            val recyclerHeight: Int = binding.rvFormItems.height
            val svHeight: Int = binding.scrollView.height
            val btnHei: Int = binding.btnSubmit.height
            var blankDefaultHei = DisplayUtil.dip2px(this, 46f)
            // For example, with a scroll height of 1600 px, a 120 px button, a 900 px list and 46
            // dp = 138 px at density 3, the spacer becomes 442 px. A negative result gives 0.
            val needFill = svHeight - (btnHei + recyclerHeight + blankDefaultHei)
            if (needFill > 0) {
                lp.height = needFill
            } else {
                lp.height = 0
            }
            binding.vBlank.layoutParams = lp

        }
    }

    /**
     * The loading dialog is dismissed for every result. A false result does nothing more.
     */
    override fun onCallback(
        result: Boolean, any: Any,
        code: Int
    ) {
        dismissDialog()
        if (result) {
            when (code) {
                1000 -> {//加载数据
                    apiData = any as ArrayList<FormContentBeanDB>
                    // Builds the rows for pageindex in the current language, then applies the
                    // appearance rules of the options that start out checked before the rows are
                    // shown.
                    if (apiData!!.isNotEmpty() && pageindex in 0..apiData!!.size) {
                        val dbBean =
                            apiData!![pageindex]
                        showData =
                            viewModel.transformData(dbBean, FuseApplication.INS.getCurrentLanguage(this), this)
                        //初始默认选中项检测显隐规则
                        showData?.let {
                            // Only choice-type rows can drive appearance rules, so only their
                            // checked options are replayed.
                            for (item in it) {
                                if (item.itemType == BaseMultiBean.POP_SELECT_BOX || item.itemType == BaseMultiBean.CHECK_BOX || item.itemType == BaseMultiBean.RADIO_BUTTON) {
                                    item.subItemList?.let {
                                        if (it.isNotEmpty()) {
                                            for (bean in it) {
                                                if (bean.isChecked) {
                                                    checkHideData(item.fieldCode, bean.itemID, true, item.itemType)
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }


                        setItemVisibleStatus()
                        adapter.setData(showData)
                        //显示step
                        val subTitle = apiData!![pageindex].fieldGroupName
                        // The step text receives the one-based page number and the page count, for
                        // example 2 and 3 on the middle page of three.
                        val steps = getString(
                            R.string.carsetp_spnum,
                            pageindex + 1, apiData?.size
                        )
                        binding.tvSubtitle.setText(subTitle)
                        binding.tvStepTitle.setText(steps)

                        adjustBlank()

                        // The last group shows the submit label; every other group shows the next
                        // label.
                        if (pageindex == apiData!!.size - 1) {
                            binding.btnSubmit.setText(getString(R.string.Sumbit))
                        } else {
                            binding.btnSubmit.setText(getString(R.string.login_next))
                        }
                    }
                }
                1010 -> {
                    // Code 1010 means one new file finished uploading. The server id and path are
                    // recorded, and the file type is copied from the local entry at the same
                    // position.
                    val uploadItem = indexArray[currentUploadItem]
                    val localFileInfos = needUploadData[uploadItem]
                    val res = any as FileUploadResultObj
                    val fileFile = FileFields()
                    fileFile.fileAffixId = res.affixId
                    localFileInfos?.let {
                        // A null local list leaves fileType at its default.
                        fileFile.fileType = localFileInfos[currentUploadIndex]?.fileType ?: ""
                    }

                    fileFile.fileUrl = res.imgPath
                    itemfileFielde.add(fileFile)
                    // After the row's last file, the results move into that row's fileFielde and
                    // the queue advances to the next row. Otherwise currentUploadIndex moves to
                    // the next file.
                    if (localFileInfos != null && currentUploadIndex == localFileInfos.size - 1) {
                        //每个文件上传完成
                        var bean: OtherFormDataBean? = null
                        showData?.let { it ->
                            bean = it[indexArray[currentUploadItem]]
                        }

                        bean?.let {
                            it.fileFielde = ArrayList(itemfileFielde)
                        }
                        itemfileFielde.clear()

                        currentUploadIndex = 0

                        currentUploadItem += 1
                        // For example, with indexArray [2, 5] and two files in row 2, the steps
                        // are (0,0), (0,1), (1,0), and so on. When currentUploadItem reaches 2 the
                        // page is saved.
                        if (currentUploadItem == indexArray.size) {//全部上传完毕
                            saveDataAndJumpPage()
                        } else {//开始新的图片上传
                            uploadItem()
                        }
                    } else {//本次图片上传完成
                        currentUploadIndex++
                        //上传下一张
                        uploadItem()
                    }

                }
                // Code 1001 carries the province or city list, which is shown for the row at
                // currentPos.
                1001 -> {
                    val select = getShowData(any as List<PropertyFilter>?);
                    showProvinceCitySelect(select);
                }
                // Code 1002 means the submission finished, and the result page opens.
                1002 -> {
                    val bundle: Bundle = Bundle()
                    // Uses the item's display name when item exists, otherwise the productName
                    // extra.
                    val pdtName: String? = if (this::item.isInitialized) {
                        item.productDisplayName
                    } else {
                        productName
                    }
                    bundle.putString("productName", pdtName)
                    bundle.putString("insuredName", "")
                    emailInfo?.let {
                        bundle.putString("emailInfo", it)
                    }
                    pageJump("/otherIns/OtherFormSubmitResult", bundle)
                }

            }
        }

    }

    /**
     * Handles the file at currentUploadItem and currentUploadIndex. Files that came from edit data
     * already have server ids, so they are recorded without uploading and the queue advances by
     * recursion. New files are uploaded, and the queue continues in onCallback code 1010.
     */
    fun uploadItem() {
        val uploadItem = indexArray[currentUploadItem]
        val localFileInfos = needUploadData[uploadItem]
        localFileInfos?.let {
            val model = localFileInfos[currentUploadIndex]
            model?.run {
                // Advances the same way as the 1010 branch: a row's last file copies the results
                // onto the row, and after the last row the page is saved.
                if (model.isFromEditData) {
                    val fileFile = FileFields()
                    fileFile.fileAffixId = model.fileAffixId
                    fileFile.fileType = model.fileType
                    fileFile.fileUrl = model.fileUrl
                    itemfileFielde.add(fileFile)
                    if (currentUploadIndex == localFileInfos.size - 1) {
                        //每个文件上传完成
                        var bean: OtherFormDataBean? = null
                        showData?.let { it ->
                            bean = it[indexArray[currentUploadItem]]
                        }

                        bean?.let {
                            it.fileFielde = ArrayList(itemfileFielde)
                        }
                        itemfileFielde.clear()

                        currentUploadIndex = 0
                        currentUploadItem += 1
                        if (currentUploadItem == indexArray.size) {//全部上传完毕
                            saveDataAndJumpPage()
                        } else {//开始新的图片上传
                            uploadItem()
                        }
                    } else {//本次图片上传完成
                        currentUploadIndex++
                        //上传下一张
                        uploadItem()

                    }
                } else {
                    // Request code 1010 is what sends the upload result back into onCallback.
                    showDialog("")
                    viewModel.uploadPictures(model.fileLocalPath, "otherFile", 1010);
                }

            }
        }
    }

    /**
     * Layout used by this page.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.app_otherform_activity
    }
}
