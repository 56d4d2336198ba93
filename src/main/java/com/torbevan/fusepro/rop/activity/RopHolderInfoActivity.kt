/*
 * Shows an editable form of a holder's details, prefilled from a HolderInfoBean passed in the
 * launching intent, and posts the edited bean through LiveEventBus under "holderInfoBean" when
 * Next passes validation. initFormData turns the bean into an ordered list of ChooseItemBean rows
 * that DataAdapter displays. Taps on picker rows reach onItemClick, typed edits reach onFixed and
 * the occupation chooser's result reaches onActivityResult, and each path writes to both the row
 * and infoBean. Rows are matched by comparing their title with localized string resources, so
 * titles and the row order built in initFormData must stay in step with every handler. initParam
 * fills infoBean and thisPageData, which initData and later handlers then read.
 */
package com.torbevan.fusepro.rop.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.httpsHelper.RequestUIHelper
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.DateSelector
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.dynamicForm.bean.ItemBean
import com.example.dynamicForm.widget.CargoBottomListDialog
import com.example.idflutter.databinding.RopHolderInfoActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.marineCargo.OnContentClickListener
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.normalstep.activity.ActivityChooseDestination
import com.torbevan.fusepro.rop.adapter.DataAdapter
import com.torbevan.fusepro.rop.bean.ConfigBean
import com.torbevan.fusepro.rop.bean.HolderInfoBean
import com.torbevan.fusepro.rop.bean.QueryConfigBean
import com.torbevan.fusepro.rop.viewmode.RopHolderInfoMode
import com.torbevan.fusepro.widget.EditAddressDialog
import java.io.Serializable
import java.util.Calendar
import java.util.LinkedHashMap
import kotlin.LazyThreadSafetyMode

/**投保人信息
 */
class RopHolderInfoActivity:BaseActivity<RopHolderInfoActivityBinding,RopHolderInfoMode>(),OnContentClickListener, DataAdapter.OnContentFixedListener, MyOnClickListener {

    /**
     * Working copy of the holder's data that every handler writes into. getDropKey replaces it
     * with a fresh bean when a relation other than key "1" is chosen. myOnClick swaps it for
     * thisPageData on submit when holderRelationKey is "1".
     */
    var infoBean=HolderInfoBean()
    /**
     * Second bean from the intent. It rebuilds the form when relation key "1" is picked and is
     * posted in place of infoBean on submit in that case. Being lateinit, reading it when the
     * "thisPageData" extra was absent throws UninitializedPropertyAccessException.
     */
    lateinit var thisPageData:HolderInfoBean
    /**
     * Created on first access without synchronization, which holds as long as it is only touched
     * from the main thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {  DataAdapter(this) }
    override fun initViewModel(): RopHolderInfoMode = RopHolderInfoMode(this)

    override fun initParam() {

        // Both extras are optional: infoBean keeps its empty default if "holderInfoBean" is
        // missing. The cast throws ClassCastException if the extra is some other Serializable
        // type.
        intent?.extras?.apply {
            getSerializable("holderInfoBean")?.let{
                infoBean=it as HolderInfoBean
            }
        }
        intent?.extras?.apply {
            getSerializable("thisPageData")?.let{
                thisPageData=it as HolderInfoBean
            }
        }
        // Handed to EditAddressDialog in onItemClick. Each callback is empty, so that dialog's
        // request start, end and error events produce nothing on this screen.
        helper=object :RequestUIHelper{
            override fun onNetWorkException(msgRes: Int) {
            }

            override fun onRequestEnd() {
            }

            override fun onRequestStart() {
            }

            override fun onUserFailure(errorcode: String?) {
            }

            override fun onUserLocked(isLocked: Boolean, lockedReason: String?) {
            }
        }

    }

    override fun initData() {
        binding.mytitle.setTitleText(FuseApplication.INS.getParamHolder().getHomeGridItem().getCategoryName())
        // Registers this activity as the click handler for btnNext, so taps on it arrive in
        // myOnClick.
        MyRxView.getInstance().setMyRxViews(binding.btnNext,this)
        binding.recyclerView.layoutManager=LinearLayoutManager(this)
        binding.recyclerView.adapter=adapter
        adapter.onContentClickListener = (this)
        adapter.onContentFixedListener = (this)
        // The rows are set before enableAll. Relation key "1" turns enableAll on; any other key,
        // including an empty one, leaves it false.
        adapter.setData(initFormData(infoBean))
        adapter.enableAll = (infoBean.holderRelationKey.equals("1"))
        planName=infoBean.holderPlan
        viewModel.getData()

    }

    /**
     * Builds the rows in a fixed order that other code relies on: index 5 is the KTP/KITAS row
     * that getDropKey swaps when nationality changes. Rows built with isMustInput = true
     * (postcode, province, city, age, plan) are refused by myOnClick while empty. The trailing
     * integer arguments are passed to ChooseItemBean as they stand.
     */
    private fun initFormData(infoBean: HolderInfoBean): ArrayList<ChooseItemBean> {
        val list= ArrayList<ChooseItemBean>()
        var item:ChooseItemBean
        item=ChooseItemBean(getString(R.string.rop_holder_relation), infoBean.holderRelationValue,false)
        list.add(item)

        item=ChooseItemBean(getString(R.string.rop_holder_name),infoBean.holderName,true,false,1)
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_email),infoBean.holderEmail,true,false,32)
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_mobile),infoBean.holderMobile,true,false,3)//手机号码
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_nationality),infoBean.holderNationalityValue,false)//国籍
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_ktp),infoBean.holderKtpOrKitas,true,false,1)//KTP
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_gender),infoBean.holderGenderValue,false)
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_occupation),infoBean.holderOccupationValue,false)
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_postcode),infoBean.holderPostCode,false,isMustInput = true,canChanged = true)
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_province),infoBean.holderProvince,false,isMustInput = true,canChanged = true)//省份
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_city),infoBean.holderCity,false,isMustInput = true,canChanged = true)//城市
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_ads),infoBean.holderAddress,true,false,1)//地址
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_marital_status),infoBean.holderMaritalStatusValue,false)//婚姻状况
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_birthplace),infoBean.holderBirthplace,true,false,1)//出生地
        list.add(item)
        // The birthdate row is filled from DateSelector in onItemClick, which also recomputes the
        // age row that follows it.
        item=ChooseItemBean(getString(R.string.rop_holder_birthdate),infoBean.holderBirthdate,false,isDate = true)//出生日期
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_age),infoBean.holderAge,false,isMustInput = true,canChanged = true)//年龄
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_income),infoBean.holderIncomeValue,false)//年收入
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_plan),infoBean.holderPlan,false,isMustInput = true,canChanged = true)//下单计划
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_back_name),infoBean.holderBankName,true,false,1)//银行名称
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_back_number),infoBean.holderBankAccountNumber,true,false,2)//银行帐号
        list.add(item)
        item=ChooseItemBean(getString(R.string.rop_holder_back_account_name),infoBean.holderBankAccountName,true,false,1)//银行帐户名称
        list.add(item)

        return list
    }

    /**
     * Dispatches a tap on a picker row by comparing the row's title with string resources; a title
     * that matches no branch does nothing. Simple choices open showBottomDialog with key-to-label
     * maps whose keys getDropKey stores. Occupation, address and birthdate open their own screen
     * or dialog instead.
     */
    override fun onItemClick(textView: TextView, position: Int) {

        (adapter.getData()[position] as ChooseItemBean).apply {
            when(title){
                getString(R.string.rop_holder_relation)->{
                    val map=LinkedHashMap<String,String>()
                    // Keys are 1-based positions in the string array, so the third entry becomes
                    // key "3". getDropKey treats key "1" specially, so reordering the array
                    // changes which relation enables the full form.
                    resources.getStringArray(R.array.rop_holder_relation_value).onEachIndexed { index, s ->
                        map[(index+1).toString()]=s
                    }
                    showBottomDialog(getString(R.string.rop_holder_relation),map,textView)
                }
                getString(R.string.rop_holder_nationality)->{
                    val map=LinkedHashMap<String,String>()
                    map["1"]=getString(R.string.rop_indonesian)
                    map["2"]=getString(R.string.rop_foreigner)
                    showBottomDialog(getString(R.string.rop_holder_nationality),map,textView)
                }
                getString(R.string.rop_holder_gender)->{
                    val map=LinkedHashMap<String,String>()
                    map["1"]=getString(R.string.addins_male)
                    map["2"]=getString(R.string.addins_female)
                    showBottomDialog(getString(R.string.rop_holder_gender),map,textView)
                }
                getString(R.string.rop_holder_occupation)->{
                    // queryConfigBean is lateinit. The isInitialized check makes this tap a no-op
                    // until it has been set and holds at least one occupation.
                    if (::queryConfigBean.isInitialized&&queryConfigBean.occupations.isNotEmpty()){
                        // Request code 100 must match the check in onActivityResult, where the
                        // chosen ConfigBean is applied to the row and to infoBean.
                        startActivity(ActivityChooseDestination::class.java,false,Bundle().apply {
                            putInt("style",88)
                            putSerializable("data",queryConfigBean.occupations as Serializable)
                        },100)
                    }

                }
                getString(R.string.rop_holder_postcode),
                getString(R.string.rop_holder_province),
                getString(R.string.rop_holder_city)->{
                    // Postcode, province and city all open the same dialog, prefilled through
                    // setDefault with the last confirmed values held in the activity's address
                    // fields.
                    EditAddressDialog(this@RopHolderInfoActivity,helper,object :EditAddressDialog.OnAddressChoosedListener{
                        override fun onAddressConfirm(
                            post: String,
                            provence: String,
                            city: String,
                            address: String
                        ) {
                            postCode=post
                            province=provence
                            citys=city
                            ads=address
                            // The postcode row is updated here through the adapter. setAdsData
                            // then updates the province, city and address rows through the
                            // adapter.
                            adapter.getData().onEachIndexed { index, it ->
                                if (it.title==getString(R.string.rop_holder_postcode)){
                                    (adapter.getData()[index] as ChooseItemBean).txtContent=postCode
                                    adapter.notifyItemChanged(index)
                                }
                            }
                            infoBean.holderPostCode=postCode
                            setAdsData()
                        }

                        override fun onAddressFail(msg: String) {
                           showMsg(msg)
                        }
                    }).setDefault(postCode,province,citys,ads)
                }
                getString(R.string.rop_holder_marital_status)->{
                    val map=LinkedHashMap<String,String>()
                    map["1"]=getString(R.string.rop_divorced)
                    map["2"]=getString(R.string.rop_got_married)
                    map["3"]=getString(R.string.rop_bachelordom)
                    map["4"]=getString(R.string.rop_winower)
                    showBottomDialog(getString(R.string.rop_holder_marital_status),map,textView)
                }
                getString(R.string.rop_holder_birthdate)->{
                    // On confirm, the picked text goes into both the tapped view and infoBean, and
                    // the age row is recomputed from it with getInsuredAge.
                    DateSelector(this@RopHolderInfoActivity,textView,-1,true,false).setOkClickListener(object : DateSelector.OkClickListener{
                        override fun okClick(view: View?, time: String?) {
                            textView.text=time
                            infoBean.holderBirthdate=time.toString()
                            adapter.getData().onEachIndexed { index, it ->
                                if (it.title==getString(R.string.rop_holder_age)){
                                    (adapter.getData()[index] as ChooseItemBean).apply {
                                        txtContent=getInsuredAge(time).toString()
                                    }
                                    adapter.notifyItemChanged(index)
                                    infoBean.holderAge=getInsuredAge(time).toString()
                                    // Because onEachIndexed is inline, this return leaves okClick
                                    // itself, so only the first row titled as age is updated.
                                    return
                                }
                            }
                        }

                        override fun okClickWithFlag(view: View?, time: String?, flag: String?) {

                        }
                    })
                }
                getString(R.string.rop_holder_income)->{
                    // Income choices come from queryConfigBean.annualIncomes, keyed by num and
                    // labelled by detail. Nothing opens when the config is unset or the list is
                    // empty, and duplicate num values keep only the last label.
                    if (::queryConfigBean.isInitialized){
                        val map=LinkedHashMap<String,String>()
                        if (queryConfigBean.annualIncomes.isNotEmpty()){
                            queryConfigBean.annualIncomes.onEach {
                                map[it.num]=it.detail
                            }
                            showBottomDialog(getString(R.string.rop_holder_income),map,textView)
                        }

                    }


                }
            }
        }
    }
    /**
     * 根据生日和当前时日得到当前年龄
     * @param birth
     * @return 当前年龄
     */
    fun getInsuredAge(birth: String?): Int {
        // Compares the birth date with today's date from the default Calendar; MONTH is
        // zero-based, hence the + 1.
        val instance = Calendar.getInstance()
        val day = instance[Calendar.DAY_OF_MONTH]
        val month = instance[Calendar.MONTH] + 1
        val year = instance[Calendar.YEAR]
        var age = 0
        // 生日格式为 dd/MM/yyyy
        if (birth.default().length > 9){
            val birthDay = birth.default().substring(0, 2).toInt()
            val birthMonth = birth.default().substring(3, 5).toInt()
            val birthYear = birth.default().substring(6, 10).toInt()
            age = year - birthYear
            // Example: birth 15/08/1990 on 10/03/2024 gives 2024 - 1990 = 34, then 8 > 3 lowers it
            // to 33. On 15/08/2024 neither test holds and the age stays 34.
            if (birthMonth > month || birthMonth == month && birthDay > day) age--
        }

        return age
    }



    /**
     * Last address confirmed in EditAddressDialog; ads also follows typed edits in onFixed. These
     * values prefill the dialog and feed setAdsData.
     */
    var postCode:String=""
    var province:String=""
    var citys:String=""
    var ads:String=""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the occupation chooser's result (request 100) is handled. A cancelled chooser
        // leaves infoBean and the row unchanged.
        if (resultCode== Activity.RESULT_OK&&requestCode==100){
            data?.extras?.getSerializable("data")?.let {
                it as ConfigBean
                infoBean.apply {
                    this.holderOccupationKey=it.num
                    this.holderOccupationValue=it.detail
                }
                // The row is replaced rather than edited in place, and the replacement is built
                // from only the title and the chosen detail.
                adapter.getData().onEachIndexed { index, chooseItemBean ->
                    if (chooseItemBean.title==getString(R.string.rop_holder_occupation)){
                        adapter.modifyData( ChooseItemBean(getString(R.string.rop_holder_occupation), it.detail),index)
                    }
                }
            }
        }
    }

    /**
     * Copies province, citys and ads into their rows and into infoBean, notifying each changed
     * position. onAddressConfirm calls it after it has already updated the postcode row.
     */
    private fun setAdsData() {
           adapter.getData().onEachIndexed { index, chooseItemBean ->
            when(chooseItemBean.title){
                getString(R.string.rop_holder_province)->{
                    (adapter.getData()[index] as ChooseItemBean).apply {
                        txtContent=province
                    }
                    adapter.notifyItemChanged(index)
                    infoBean.apply {
                        this.holderProvince=province
                    }
                }
                getString(R.string.rop_holder_city)->{
                    (adapter.getData()[index] as ChooseItemBean).apply {
                        txtContent=citys
                    }
                    adapter.notifyItemChanged(index)
                    infoBean.apply {
                        this.holderCity=citys
                    }
                }
                getString(R.string.rop_holder_ads)->{
                    (adapter.getData()[index] as ChooseItemBean).apply {
                        txtContent=ads
                    }
                    adapter.notifyItemChanged(index)
                    infoBean.apply {
                        this.holderAddress=ads
                    }
                }
            }
        }
    }
    /**
     * Called by DataAdapter after a text row is edited; copies the row's txtContent into the
     * matching infoBean field. The KTP and KITAS titles share holderKtpOrKitas because getDropKey
     * swaps that row's title between them. Titles without a branch, such as picker rows, are
     * ignored.
     */
    override fun onFixed(view: View, position: Int) {
        (adapter.getData()[position] as ChooseItemBean).apply {
            when(title){
                getString(R.string.rop_holder_name)->{
                    infoBean.holderName=(adapter.getData()[position] as ChooseItemBean).txtContent
                }
                getString(R.string.rop_holder_email)->{
                    infoBean.holderEmail=(adapter.getData()[position] as ChooseItemBean).txtContent
                }
                getString(R.string.rop_holder_mobile)->{
                    infoBean.holderMobile=(adapter.getData()[position] as ChooseItemBean).txtContent
                }
                getString(R.string.rop_holder_ktp),getString(R.string.rop_holder_kitas)->{
                    infoBean.holderKtpOrKitas=(adapter.getData()[position] as ChooseItemBean).txtContent
                }
                getString(R.string.rop_holder_ads)->{
                    infoBean.holderAddress=(adapter.getData()[position] as ChooseItemBean).txtContent
                    // Keeping ads in step with typed edits means the next address dialog opens
                    // with the text the user last typed.
                    ads=(adapter.getData()[position] as ChooseItemBean).txtContent
                }
                getString(R.string.rop_holder_birthplace)->{
                    infoBean.holderBirthplace=(adapter.getData()[position] as ChooseItemBean).txtContent
                }
                getString(R.string.rop_holder_back_name)->{
                    infoBean.holderBankName=(adapter.getData()[position] as ChooseItemBean).txtContent
                }
                getString(R.string.rop_holder_back_number)->{
                    infoBean.holderBankAccountNumber=(adapter.getData()[position] as ChooseItemBean).txtContent
                }
                getString(R.string.rop_holder_back_account_name)->{
                    infoBean.holderBankAccountName=(adapter.getData()[position] as ChooseItemBean).txtContent
                }
                getString(R.string.rop_holder_other_occupation)->{
                    infoBean.holderOccupationValue=(adapter.getData()[position] as ChooseItemBean).txtContent
                }
            }
        }

    }

    /**
     * Set only when a relation is picked in the dialog, so it starts empty even if infoBean
     * arrived with a relation key. myOnClick reads it to decide whether to submit thisPageData.
     */
    var holderRelationKey:String=""
    /**
     * Opens a bottom list of the listMap entries. The picked label goes straight into the tapped
     * TextView, and getDropKey stores the key and label according to the dialog title.
     */
    private fun showBottomDialog(
        title: String,
        listMap: Map<String, String>,
        textView: TextView
    ) {
        CargoBottomListDialog(
            this@RopHolderInfoActivity,
            title,
            listMap
        ).apply {
            onItemClickListener = (object : CargoBottomListDialog.OnItemClickListener {
                override fun onItemClick(view: View, item: ItemBean, position: Int) {
                    textView.text=item.value
                    getDropKey(item,title)
                }
            })
        }.show()
    }

    /**
     * Routes a picked item to infoBean by the dialog title, which showBottomDialog passes through
     * unchanged. The occupation branch is empty because occupation is applied in onActivityResult.
     */
    fun getDropKey(item: ItemBean, title: String) {
        when(title){
            getString(R.string.rop_holder_relation)->{
                holderRelationKey=item.key
                infoBean.holderRelationKey=item.key
                infoBean.holderRelationValue=item.value
                // Key "1" reloads the form from thisPageData with every row enabled, while
                // infoBean keeps the relation just stored in it.
                if (item.key=="1"){
                    adapter.setData(initFormData(thisPageData))
                    adapter.enableAll = (true)
                    adapter.notifyDataSetChanged()
                }else{
                    // Any other relation discards earlier entries: the fresh bean keeps only the
                    // relation and planName, and the rebuilt form has enableAll set to false.
                    infoBean=HolderInfoBean()
                    infoBean.apply {
                        this.holderRelationKey=item.key
                        this.holderRelationValue=item.value
                        this.holderPlan=planName
                    }
                    adapter.setData(initFormData(infoBean))
                    adapter.enableAll = (false)
                    adapter.notifyDataSetChanged()
                }

            }
            getString(R.string.rop_holder_nationality)->{   // 国籍
                infoBean.holderNationalityKey=item.key
                infoBean.holderNationalityValue=item.value
                // Nationality key "1" titles row 5 as KTP and any other key as KITAS. The typed
                // value carries over because both titles use holderKtpOrKitas.
                if (item.key=="1"){
                    adapter.modifyData(ChooseItemBean(getString(R.string.rop_holder_ktp), infoBean.holderKtpOrKitas,true,false,1),5)
                }else{
                    adapter.modifyData(ChooseItemBean(getString(R.string.rop_holder_kitas), infoBean.holderKtpOrKitas,true,false,1),5)
                }
            }
            getString(R.string.rop_holder_gender)->{ // 性别
                infoBean.holderGenderKey=item.key
                infoBean.holderGenderValue=item.value
            }
            getString(R.string.rop_holder_occupation)->{
                // 职业在 onActivityResult 中设置
            }

            getString(R.string.rop_holder_marital_status)->{      // 婚姻状况
                infoBean.holderMaritalStatusKey=item.key
                infoBean.holderMaritalStatusValue=item.value
            }
            getString(R.string.rop_holder_income)->{          // 收入
                infoBean.holderIncomeKey=item.key
                infoBean.holderIncomeValue=item.value
            }


        }
    }

    lateinit var helper: RequestUIHelper
    override fun myOnClick(view: View?) {
        when(view?.id){
            R.id.btnNext->{
                // Validation stops at the first failing row and names it in the message. A row
                // fails if it is empty with isMustInput set, or if it is the email row and
                // TextUtil.complileEmail rejects it.
                for ( item in adapter.getData()){
                    if (TextUtils.isEmpty(item.txtContent)&&item.isMustInput){
                        showMsg(getString(R.string.rop_data_hint,item.title))
                        return
                    }
                    if (item.title==getString(R.string.rop_holder_email)&&!TextUtil.complileEmail(item.txtContent)){
                        showMsg(getString(R.string.rop_data_hint,item.title))
                        return
                    }
                }


                // When relation key "1" was picked on this screen, the bean posted is thisPageData
                // rather than infoBean.
                if (holderRelationKey=="1"){
                    infoBean=thisPageData
                }
                // The result goes back through LiveEventBus under "holderInfoBean" rather than
                // setResult, so the receiver must observe that key. finish runs right after the
                // post.
                LiveEventBus.get().with("holderInfoBean").post(infoBean)
                finish()
            }
        }
    }

    /**
     * This class reads it only after isInitialized checks in onItemClick and never assigns it, so
     * the occupation and income pickers stay inert until it is set from outside.
     */
    lateinit var queryConfigBean: QueryConfigBean
    /**
     * Copied from infoBean.holderPlan in initData and written back when getDropKey replaces
     * infoBean with a fresh bean, so the plan survives a relation change.
     */
    var planName=""
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.rop_holder_info_activity

}
