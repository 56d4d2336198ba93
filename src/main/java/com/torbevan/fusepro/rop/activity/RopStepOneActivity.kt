/*
 * First step of a six-step flow that collects basic details of the insured person as a list of
 * rows shown by DataAdapter. On first start the rows are either prefilled from a sticky
 * RopCopyQuoteBean event or left empty. Tapping a row opens a date picker, a bottom list dialog or
 * the occupation chooser, and each choice is written to two holders. queryProductListBean takes
 * the option keys and codes, and postDataLocal takes the display text. The next button checks
 * required rows, copies typed values and routes to step two with viewModel.result and both holders
 * as extras.
 */
package com.torbevan.fusepro.rop.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.DateSelector
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.dynamicForm.bean.ItemBean
import com.example.dynamicForm.widget.CargoBottomListDialog
import com.example.idflutter.databinding.RopStepOneActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.flutter.FlutterBoostHelper
import com.torbevan.fusepro.marineCargo.OnContentClickListener
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.normalstep.activity.ActivityChooseDestination
import com.torbevan.fusepro.rop.adapter.DataAdapter
import com.torbevan.fusepro.rop.bean.ConfigBean
import com.torbevan.fusepro.rop.bean.PostDataLocal
import com.torbevan.fusepro.rop.bean.QueryProductListBean
import com.torbevan.fusepro.rop.bean.RopCopyQuoteBean
import com.torbevan.fusepro.rop.viewmode.RopStepOneViewMode
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @Description : 第一步：基本信息录入
 */
class RopStepOneActivity : BaseActivity<RopStepOneActivityBinding, RopStepOneViewMode>(), OnContentClickListener, MyOnClickListener {

    /**
     * Lazy without synchronization, so it must only be touched from the main thread, where every
     * use here happens.
     */
    val adapter: DataAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DataAdapter(this)
    }
    /**
     * Guards onStart so the rows are built only once; onStart runs again after returning from step
     * two or the occupation chooser, and rebuilding would wipe what the user entered.
     */
    var isFirstIn = true

    /**
     * Collects display text such as gender, occupation and marital status labels, as opposed to
     * the key codes kept in queryProductListBean.
     */
    var postDataLocal = PostDataLocal()

    /**
     * Created in initData and written by getCopyQuoteData from onStart, so initData must run
     * before the first onStart.
     */
    lateinit var queryProductListBean: QueryProductListBean

    /**
     * Stays uninitialized when no RopPolicyDetail event was posted; onStart checks this with
     * isInitialized before reading it.
     */
    lateinit var policyDetail: RopCopyQuoteBean

    override fun setThisPage(): BpPageInfor = BpPageInfor("")

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.rop_step_one_activity

    override fun initViewModel(): RopStepOneViewMode = RopStepOneViewMode(this)

    override fun initParam() {
        // Not sticky, so only a "finishRop" posted after this screen opened closes it; null events
        // are ignored.
        LiveEventBus
            .get().with("finishRop", String::class.java)
            .observe(this, Observer {
                it ?: return@Observer
                finish()
            })

        // Sticky, so a quote posted before this screen opened is still delivered, letting onStart
        // prefill the rows from it.
        LiveEventBus
            .get().with("RopPolicyDetail", RopCopyQuoteBean::class.java)
            .observeSticky(this, Observer {
                it ?: return@Observer
                policyDetail = it
            })

    }

    override fun initData() {
        binding.myTitle.setTitleText(FuseApplication.INS.paramHolder.homeGridItem.categoryName)

        MyRxView.getInstance().setMyRxViews(binding.btnNext, this)
        // Fills the step label with step 1 of 6.
        binding.tvStep.text = getString(R.string.rop_step, 1, 6)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Row taps come back to onItemClick on this activity.
        adapter.onContentClickListener = (this)
        queryProductListBean = QueryProductListBean()
    }

    override fun onStart() {
        super.onStart()
        if (isFirstIn) {
            isFirstIn = false
            // Chooses a prefilled list when a copied quote arrived through the sticky event, else
            // eight empty rows.
            if (this::policyDetail.isInitialized) {
                adapter.setData(getCopyQuoteData())
            } else {
                adapter.setData(getEmptyListData())
            }
        }
    }

    /**
     * Rows show readable text, while queryProductListBean receives raw codes. For example, gender
     * 2 shows the female label in the row and stores "2" as the gender code. Birth date,
     * occupation, annual income and payment type rows are added only when non-null, so this list
     * can hold from four to eight rows. Gender, weight, height and marital status rows are always
     * present.
     */
    private fun getCopyQuoteData(): ArrayList<ChooseItemBean> {
        val list = ArrayList<ChooseItemBean>()

        if (policyDetail.birthDate != null) {
            list.add(
                ChooseItemBean(
                    getString(R.string.life_ins_birth),
                    policyDetail.birthDate
                )
            )
            queryProductListBean.birthDate = policyDetail.birthDate.toString()
        }

        list.add(
            ChooseItemBean(
                getString(R.string.life_ins_gender),
                getGenderText(policyDetail.gender)
            )
        )
        // postDataLocal keeps the gender label, not the code.
        postDataLocal.gender = getGenderText(policyDetail.gender)
        queryProductListBean.gender = policyDetail.gender.toString()

        list.add(
            ChooseItemBean(
                getString(R.string.rop_weight),
                policyDetail.weigth.toString(),
                isInput = true,
                inputType = 8192
            )
        )
        queryProductListBean.weigth = policyDetail.weigth.toString()

        list.add(
            ChooseItemBean(
                getString(R.string.rop_height),
                policyDetail.height.toString(),
                isInput = true,
                inputType = 2
            )
        )
        queryProductListBean.height = policyDetail.height.toString()

        list.add(
            ChooseItemBean(
                getString(R.string.marital_status),
                getMaritalText(policyDetail.maritalStatus)
            )
        )
        queryProductListBean.maritalStatus = policyDetail.maritalStatus.toString()

        if (policyDetail.insuredOccupation != null) {
            list.add(
                ChooseItemBean(
                    getString(R.string.rop_occupation),
                    policyDetail.insuredOccupation.toString()
                )
            )
            postDataLocal.occupation = policyDetail.insuredOccupation.toString()
            queryProductListBean.occupation = policyDetail.occupation.toString()
        }

        if (policyDetail.annualIncome != null) {
            list.add(
                ChooseItemBean(
                    getString(R.string.rop_annual_income),
                    policyDetail.annualIncome.toString()
                )
            )
            // The row shows annualIncome while the query stores annualIncomeInt, a separate code
            // field.
            queryProductListBean.annualIncome = policyDetail.annualIncomeInt.toString()
        }

        if (policyDetail.paymentType != null) {
            list.add(
                ChooseItemBean(
                    getString(R.string.rop_payment_type),
                    policyDetail.paymentType.toString()
                )
            )
            // Same split as income: the row shows paymentType, the query stores paymentTypeInt.
            queryProductListBean.paymentType = policyDetail.paymentTypeInt.toString()
        }

        return list
    }

    /**
     * Maps the marital code to its label; the codes match the keys offered by the marital status
     * dialog in onItemClick. Any code outside 1 to 4 gives an empty string.
     */
    private fun getMaritalText(maritalStatus: Int): String {
        return when (maritalStatus) {
            1 -> {
                //离异
                getString(R.string.rop_divorced)
            }
            2 -> {
                //已婚
                getString(R.string.rop_got_married)
            }
            3 -> {
                //未婚
                getString(R.string.rop_bachelordom)
            }
            4 -> {
                getString(R.string.rop_winower)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Maps 1 and 2 to the male and female labels and any other value, such as 0, to an empty
     * string.
     */
    private fun getGenderText(gender: Int): String {
        return when (gender) {
            1 -> {
                getString(R.string.addins_male)
            }
            2 -> {
                getString(R.string.addins_female)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Same titles, order and input settings as getCopyQuoteData, all with empty content.
     */
    private fun getEmptyListData(): ArrayList<ChooseItemBean> {
        val list = ArrayList<ChooseItemBean>()
        list.add(ChooseItemBean(getString(R.string.life_ins_birth), ""))
        list.add(ChooseItemBean(getString(R.string.life_ins_gender), ""))
        list.add(ChooseItemBean(getString(R.string.rop_weight), "", isInput = true, inputType = 8192))
        list.add(ChooseItemBean(getString(R.string.rop_height), "", isInput = true, inputType = 2))
        list.add(ChooseItemBean(getString(R.string.marital_status), ""))
        list.add(ChooseItemBean(getString(R.string.rop_occupation), ""))
        list.add(ChooseItemBean(getString(R.string.rop_annual_income), ""))
        list.add(ChooseItemBean(getString(R.string.rop_payment_type), ""))
        return list
    }

    override fun onItemClick(textView: TextView, position: Int) {

        // Rows are matched by title text against the same string resources used to build them, so
        // the titles act as keys.
        val title = adapter.data[position].title
        when (title) {
            getString(R.string.life_ins_birth) -> {
                DateSelector(mActivity, textView, -1, true, false)
                    .setOkClickListener(object : DateSelector.OkClickListener {
                        override fun okClickWithFlag(view: View?, time: String?, flag: String?) {

                        }

                        override fun okClick(view: View?, time: String?) {
                            textView.text = time
                            // Stores the picked date text as shown; queryProductListBean.birthDate
                            // is filled from the row later, in myOnClick.
                            postDataLocal.birthDate = time.toString()
                        }
                    })
            }
            getString(R.string.life_ins_gender) -> {
                val map: LinkedHashMap<String, String> = LinkedHashMap()
                // Keys match the gender codes read by getGenderText; picking female sets the row
                // to the female label and the gender code to "2".
                map["1"] = getString(R.string.addins_male)
                map["2"] = getString(R.string.addins_female)
                showBottomDialog(getString(R.string.life_ins_gender), map, textView)
            }
            getString(R.string.marital_status) -> {
                val map: LinkedHashMap<String, String> = LinkedHashMap()
                map["1"] = getString(R.string.rop_divorced)
                map["2"] = getString(R.string.rop_got_married)
                map["3"] = getString(R.string.rop_bachelordom)
                map["4"] = getString(R.string.rop_winower)
                showBottomDialog(getString(R.string.marital_status), map, textView)
            }
            getString(R.string.rop_occupation) -> {
                // Occupation, income and payment choices come from viewModel.result; while it is
                // null or the list is empty, the tap does nothing.
                viewModel.result?.let {
                    if (!it.occupations.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putInt("style", 88)
                        bundle.putSerializable("data", it.occupations as Serializable)
                        // Request code 100 is what onActivityResult checks to recognise the
                        // occupation chooser's result.
                        startActivity(ActivityChooseDestination::class.java, false, bundle, 100)
                    }
                }

            }
            getString(R.string.rop_annual_income) -> {
                viewModel.result?.let {
                    if (!it.annualIncomes.isNullOrEmpty()) {
                        val map: LinkedHashMap<String, String> = LinkedHashMap()
                        for (item in it.annualIncomes) {
                            // A repeated num keeps the detail of the last entry with that key.
                            map[item.num] = item.detail
                        }
                        showBottomDialog(getString(R.string.rop_annual_income), map, textView)
                    }
                }

            }
            getString(R.string.rop_payment_type) -> {
                viewModel.result?.let {
                    if (!it.paymentTypes.isNullOrEmpty()) {
                        val map: LinkedHashMap<String, String> = LinkedHashMap()
                        for (item in it.paymentTypes) {
                            map[item.num] = item.detail
                        }
                        showBottomDialog(getString(R.string.rop_payment_type), map, textView)
                    }

                }

            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on an OK result from the occupation chooser with request code 100 and a
        // non-null intent.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            data.extras?.let {
                if (it.getSerializable("data") != null) {
                    val item = it.getSerializable("data") as ConfigBean
                    //获取职业
                    postDataLocal.occupation = item.detail
                    // As with the dialogs, the detail text goes to postDataLocal and the num code
                    // to the query.
                    queryProductListBean.occupation = item.num

                    // The loop variable shadows the intent parameter; every row titled occupation
                    // is replaced with the chosen detail.
                    for ((index, data) in adapter.data.withIndex()) {
                        if (data.title == getString(R.string.rop_occupation)) {
                            adapter.modifyData(ChooseItemBean(getString(R.string.rop_occupation), item.detail), index)
                        }
                    }

                }
            }
        }
    }

    /**
     * Shows the key-label map as a list; on selection the tapped row's text becomes the label and
     * getDropKey stores key and label by title.
     */
    private fun showBottomDialog(title: String, listMap: Map<String, String>, textView: TextView) {
        val dialog = CargoBottomListDialog(this, title, listMap)
        dialog.onItemClickListener = (object : CargoBottomListDialog.OnItemClickListener {
            override fun onItemClick(view: View, item: ItemBean, position: Int) {
                textView.text = item.value
                getDropKey(item, title)
            }
        })
        dialog.show()
    }

    /**
     * The occupation branch is empty because occupation arrives through onActivityResult, not a
     * dialog. Payment type stores only the key.
     */
    private fun getDropKey(item: ItemBean, title: String) {
        when (title) {
            getString(R.string.life_ins_gender) -> {
                postDataLocal.gender = item.value
                queryProductListBean.gender = item.key
            }
            getString(R.string.marital_status) -> {
                queryProductListBean.maritalStatus = item.key
                postDataLocal.maritalStatus = item.value
            }
            getString(R.string.rop_occupation) -> {

            }
            getString(R.string.rop_annual_income) -> {
                queryProductListBean.annualIncome = item.key
                postDataLocal.annualIncome = item.value
            }
            getString(R.string.rop_payment_type) -> {
                queryProductListBean.paymentType = item.key
            }
        }
    }

    override fun myOnClick(view: View?) {
        val bundle = Bundle()
        when (view?.id) {
            R.id.btn_next -> {
                // Stops at the first required row left empty, before the tracking event or
                // navigation.
                if (!checkData())return
                //点击开始购买后上报埋点事件
                val hashMapChannel = HashMap<String, Any>()
                // Sends a tracking event to the Dart side through FlutterBoostHelper with an empty
                // parameter map.
                FlutterBoostHelper.callDartMethod("MoengageEvent", "Buying Step Start", hashMapChannel)

                // Birth date, weight and height are read from the rows' txtContent here,
                // overwriting any values set from the copied quote.
                for (item in adapter.data) {
                    when (item.title) {
                        getString(R.string.life_ins_birth) -> {
                            queryProductListBean.birthDate = item.txtContent
                        }
                        getString(R.string.rop_weight) -> {
                            queryProductListBean.weigth = item.txtContent
                        }
                        getString(R.string.rop_height) -> {
                            queryProductListBean.height = item.txtContent
                        }
                    }
                }

                // viewModel.result may still be null here; a null extra is put as it is.
                bundle.putSerializable("QueryConfigBean", viewModel.result)
                bundle.putSerializable("PostDataLocal", postDataLocal)
                bundle.putSerializable("QueryProductListBean", queryProductListBean)
                // Step two reads the three extras under these exact keys.
                ARouter.getInstance().build("/rop/RopStepTwoActivity").with(bundle).navigation()
            }
        }
    }

    /**
     * Returns an empty string when any argument is null. Otherwise it parses with oldPattern and
     * formats with newPattern. For example, input in yyyy-MM-dd with newPattern dd/MM/yyyy
     * reverses the order of the fields.
     */
    private fun StringPattern(date: String?, oldPattern: String?, newPattern: String?): String {
        date ?: return ""
        oldPattern ?: return ""
        newPattern ?: return ""
        val sdf1 = SimpleDateFormat(oldPattern)
        val sdf2 = SimpleDateFormat(newPattern)
        var d: Date? = null
        try {
            d = sdf1.parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sdf2.format(d)
    }


    /**
     * 校验数据
     */
    private fun checkData(): Boolean {
        // Checks rows in list order, so the message names the first required row whose content is
        // empty; an empty list passes.
        for (item in adapter.data) {
            if (item.isMustInput && item.txtContent.isEmpty()) {
                showMsg(getString(R.string.rop_data_hint, item.title))
                return false;
            }
        }
        return true
    }
}
