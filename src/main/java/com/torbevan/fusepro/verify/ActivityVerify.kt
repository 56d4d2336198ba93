/*
 * Shows an agent's verification steps as tabs over a ViewPager, built from agent details fetched
 * at start. initViewObservable wires the request helper, the tab and pager sync and the status
 * updates, then calls getAgentDetail. On success that request stores the details globally and
 * calls setupTabs. setupTabs decides which tabs exist, records each tab type's position in
 * tabPosMap and picks the opening tab; status updates and the exit check later read that map and
 * the tab views. Back presses from the title button or the hardware key go through
 * checkIfShowExit, which may ask before leaving while steps remain unsubmitted or rejected.
 */
package com.torbevan.fusepro.verify

import android.os.Bundle
import android.util.SparseIntArray
import android.view.KeyEvent

import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.example.baselibrary.httpsHelper.RequestUIHelper
import com.example.baselibrary.httpsHelper.RequestUIHelperCompat
import com.example.baselibrary.personData.AgentDetailBean
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityVerifyBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.google.android.material.tabs.TabLayout
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.verify.adapter.VerifyPagerAdapter
import com.torbevan.fusepro.verify.entity.VerifyTab
import com.torbevan.fusepro.verify.model.ActivityVerifyModel
import com.torbevan.fusepro.verify.model.LiveDataHolder
import com.torbevan.fusepro.verify.view.TabIconItem

class ActivityVerify : BaseActivity<ActivityVerifyBinding, ActivityVerifyModel>() {
    /**
     * Shows a progress dialog while a request runs. It is assigned in initViewObservable before
     * getAgentDetail passes it on.
     */
    lateinit var helper: RequestUIHelper
    /**
     * Maps a tab type (1 KTP, 2 NPWP, 3 name card, as set in setupTabs) to its index in the tab
     * bar. A type that was never added reads back as 0.
     */
    var tabPosMap = SparseIntArray()
    /**
     * Unwrapped with .value at once, so the HTTP instance is fetched when the activity object is
     * built.
     */
    var okHttpUtil: OkHttpUtil = lazy {
        FuseApplication.INS.getHttpInstance()
    }.value

    var showTabs = mutableListOf<VerifyTab>()

    /**
     * Tab type requested through the "tag" extra. -1 means none; any other value overrides the
     * automatic choice of opening tab.
     */
    var tabSwitchTo = -1

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_verify
    }

    override fun initViewModel(): ActivityVerifyModel {
        return ActivityVerifyModel()
    }

    override fun initViewObservable() {

        helper = object : RequestUIHelperCompat() {

            override fun onRequestStart() {
                showDialog("")
            }

            override fun onRequestEnd() {
                dismissDialog()
            }
        }

        binding.mytitle.setOnLeftClickListener {
            checkIfShowExit()
        }
        // Only a bundle that holds "tag" sets tabSwitchTo; otherwise the default -1 keeps the
        // automatic choice.
        intent.extras?.let {
            val item = if(it.containsKey("tag")) it else null
            item?.let{ extras ->
                tabSwitchTo = extras.getInt("tag", -1)
            }

        }
        // Each update carries a tab type and a status. tabPosMap turns the type into a position,
        // so only that tab's icon is refreshed; a type with no entry falls back to position 0.
        LiveDataHolder.liveData.observe(this) {
            val tab = binding.tabLayout.getTabAt(tabPosMap.get(it.currentVerifyPage))
            tab?.customView?.apply {
                (this as TabIconItem).withIconStatus(it.verifyStatus)
            }
        }
        // The pager and tab listeners keep each other in step. A swipe selects the matching tab,
        // and selecting a tab moves the pager and toggles the checked look of the old and new tab
        // views.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                binding.tabLayout.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewpager.currentItem = tab.position
                val con  = (tab.customView as TabIconItem)
                con.checked()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as TabIconItem).unCheck()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        // Called last because the request needs helper, which is assigned above.
        getAgentDetail()
    }

    private fun setupTabs(agentInfo: AgentDetailBean){
        // Clearing the tab list and the tab bar lets a repeated call rebuild the tabs from
        // scratch.
        showTabs.clear()
        binding.tabLayout.removeAllTabs()
        var pos = 0
        // personType 2 puts NPWP first and then KTP; every other person type gets KTP alone.
        // Example: personType 2 plus a dealership gives NPWP 0, KTP 1 and name card 2, so
        // tabPosMap holds {2:0, 1:1, 3:2}.
        if(agentInfo.personType == 2){
            // npwp
            showTabs.add(VerifyTab.npwp(this))
            tabPosMap.put(2, pos)
            ++pos
            showTabs.add(VerifyTab.ktp(this))
            tabPosMap.put(1, pos)
            ++pos
        }else{
            showTabs.add(VerifyTab.ktp(this))
            tabPosMap.put(1, pos)
            ++pos
        }

        if(agentInfo.isDealershipType()){
            //名片
            showTabs.add(VerifyTab.nameCard(this))
            tabPosMap.put(3, pos)
        }

        val adapter = VerifyPagerAdapter(supportFragmentManager, showTabs)
        binding.viewpager.adapter = adapter
        // A limit of 2 keeps up to two pages on each side alive, which is enough to hold all three
        // possible tabs.
        binding.viewpager.offscreenPageLimit = 2

        var selectPos = -1
        var earliestUnsubmitted = -1

        showTabs.forEachIndexed {
                i, it ->
            val tab = binding.tabLayout.newTab()

            val status = getTypeStatus(it, agentInfo)
            val itemTab = TabIconItem(this, it.name).withIconStatus(status)
            // Picks the first tab with status REJECTED and, separately, the first with UN_SUBMIT.
            if (status == TabIconItem.REJECTED && selectPos == -1)
                selectPos = i
            if (status == TabIconItem.UN_SUBMIT && earliestUnsubmitted == -1)
                earliestUnsubmitted = i
            tab.customView = itemTab
            binding.tabLayout.addTab(tab)
        }

        when {
            // Opening tab priority: the tab type from the "tag" extra, else the first REJECTED
            // tab, else the first UN_SUBMIT tab, else 0. Example: statuses [APPROVED, UN_SUBMIT,
            // REJECTED] open index 2, and [APPROVED, UN_SUBMIT] open index 1.
            tabSwitchTo > -1 -> selectPos = tabPosMap.get(tabSwitchTo)
            selectPos == -1 -> selectPos = if(earliestUnsubmitted > -1) earliestUnsubmitted else 0
        }

        // Posted to the pager's queue so the jump runs after the adapter and tabs set above are in
        // place. The page-change listener then selects the matching tab.
        binding.viewpager.post{
            binding.viewpager.currentItem = selectPos
        }

    }

    private fun getAgentDetail(){
        // The request body is a JSON object holding only the phone number from BaseCustomerInfor,
        // under the key "mobile".
        val dataMap: MutableMap<String, String> = HashMap()
        dataMap["mobile"] = BaseCustomerInfor.getInstance().phone
        val jsonString: String = JSON.toJSONString(dataMap)

        okHttpUtil.postTextJSONBody(helper, "/insurance-finance-vs-api/api/fuse/agent/detail",
            jsonString, object : OkHttpUtil.OnDownDataCompletedListener{
                override fun onResponse(url: String, json: String) {
                    val result: BaseResponse<*>? = JSON.parseObject(json, BaseResponse::class.java)
                    if(result != null && result.isSuccess){
                        // resultObj is written back to JSON and parsed again to get a typed
                        // AgentDetailBean.
                        val agentDetailBean = JSON.parseObject(JSON.toJSONString(result.resultObj),
                            AgentDetailBean::class.java)

                        // 全局保存
                        AgentDetailBeanInfor.getInstance().agentDetailBean = agentDetailBean

                        setupTabs(agentDetailBean!!)
                    }
                }

                // On failure no tabs are built, so showTabs stays empty and a back press leaves at
                // once.
                override fun onFailure(url: String, errorMsg: String) {

                }

            })
    }

    /**
     * Picks the detail field for the tab type: 1 is KTP, 2 is NPWP and any other type is the
     * business check. The value is turned into text and mapped: "0" or "1" to UN_SUBMIT, "2" to
     * APPROVED, "3" to PENDING, "4" to REJECTED, and any other text to NONE.
     */
    private fun getTypeStatus(tab: VerifyTab, agentInfo: AgentDetailBean): Int{
        val item = when (tab.type) {
            1 -> {
                agentInfo.ktpVerified
            }
            2 -> {
                agentInfo.npwpVerified
            }
            else -> {
                agentInfo.businessVerified
            }
        }.toString()
        return when(item){
            "0", "1" -> {
                TabIconItem.UN_SUBMIT
            }
            "2" -> {
                TabIconItem.APPROVED
            }
            "3" -> {
                TabIconItem.PENDING
            }
            "4" -> {
                TabIconItem.REJECTED
            }
            else -> {
                TabIconItem.NONE
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Hardware back goes through the same exit check as the title button.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            checkIfShowExit()
            // Returning true consumes the key, so the default back handling does not also close
            // the activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * With no tabs built the activity closes at once. Otherwise the current tab and the status of
     * every tab decide whether to ask first.
     */
    private fun checkIfShowExit(){
        // 截留返回键
        if(showTabs.isEmpty()){
            finish()
            return
        }
        val agentInfo = AgentDetailBeanInfor.getInstance().agentDetailBean
        var show = true
        val pos = binding.viewpager.currentItem
        binding.tabLayout.getTabAt(pos)?.customView.let {
            val item = it as TabIconItem

            val str = when{
                // An NPWP tab that is unsubmitted or rejected gets its own message and always
                // asks.
                showTabs[pos].type == 2 && (item.status == TabIconItem.UN_SUBMIT || item.status == TabIconItem.REJECTED) -> {
                    getString(R.string.verification_npwp_exit)
                }
                else -> {
                    // In every other case the general message is shown only when some tab is
                    // UN_SUBMIT or REJECTED. When every step is submitted, show becomes false and
                    // the activity closes.
                    getString(R.string.verification_exit_hint).apply {
                        var hasRejected = false

                        for(i in 0 until showTabs.size) {
                            val v = binding.tabLayout.getTabAt(i)?.customView
                            val tabItem = v as TabIconItem
                            if (tabItem.status == TabIconItem.UN_SUBMIT || tabItem.status == TabIconItem.REJECTED) {
                                hasRejected = true
                                break
                            }
                        }
                        show = hasRejected
                    }
                }
            }

            if(show){
                showExitHint(str)
            }else{
                finish()
            }
        }

    }

    /**
     * Dealership types need tabs 1 and 3, personType 2 needs tabs 1 and 2, and all others need
     * only tab 1. The dealership check is made first, so it wins over personType.
     */
    private fun thisTabNeedSubmit(tab: VerifyTab, info: AgentDetailBean) : Boolean{
        return if(info.isDealershipType()){
            tab.type ==1 || tab.type == 3
        }else if(info.personType == 2){
            tab.type ==1 || tab.type == 2
        }else{
            tab.type ==1
        }
    }

    /**
     * Cancel on the dialog finishes the activity. The continue action does nothing here, so the
     * user stays on the page.
     */
    private fun showExitHint(str: String) {
        val title = getString(R.string.verification_exit)
        val colorButton = getString(R.string.verification_continue)

        val dia = GeneralFrameDialog.getInstance(str, title, colorButton)
            .apply {
                setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
                    override fun gdCancel() {
                        finish()
                    }

                    override fun gdSubmit() {

                    }
                })
            }
        dia.show(supportFragmentManager, "exit")
    }
}
