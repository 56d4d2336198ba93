/*
 * Shows a staff member's policy lists, filtered by a status menu and a type menu, inside one
 * fragment container. The launching intent supplies a staff account and a type number, and every
 * list fragment is created with both. A tap on either header bar opens a popup menu. A pick maps
 * the chosen index through parallel code and label lists and calls showFragment, which hides all
 * fragments and then either adds a new list tagged with the type code or shows the existing one
 * and sends it the status as a sticky event. Event bus messages toggle the search button and reset
 * both filters.
 */
package com.torbevan.fusepro.ownerStaff.activity

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.fragment.app.FragmentTransaction

import com.example.baselibrary.eventbus.EventBusUtils
import com.example.baselibrary.eventbus.EventCode
import com.example.baselibrary.eventbus.EventMessage
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.popupwindow.PopupWindowMenuUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.StaffPolicyActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentBackdoorList
import com.torbevan.fusepro.common.fragment.FragmentEndorsementList
import com.torbevan.fusepro.common.fragment.FragmentTabPolicyList
import com.torbevan.fusepro.otherinsNew.fragment.FragmentOtherList
import com.torbevan.fusepro.ownerStaff.viewMode.StaffPolicyMode

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StaffPolicyActivity : BaseActivity<StaffPolicyActivityBinding, StaffPolicyMode>(), MyOnClickListener {
    /**
     * Index of the current choice in statusData and headStatus; 0 means all statuses.
     */
    private var statusPosition: Int = 0
    /**
     * Index of the current choice in typesData and headTypes; 0 is the empty type code.
     */
    private var typePosition: Int = 0
    /**
     * Status codes sent to the lists, parallel to headStatus (8 entries each); the last entry
     * joins three codes in one string.
     */
    private val statusData = ArrayList<String>()
    /**
     * Type codes, parallel to headTypes (4 entries each); each non-empty code doubles as the tag
     * of its fragment.
     */
    private val typesData = ArrayList<String>()
    private val headStatus = ArrayList<String>()
    private val headTypes = ArrayList<String>()
    /**
     * Codes of the current filter, kept in step with statusPosition and typePosition.
     */
    private var policyStatus = ""
    private var policyType = ""
    /**
     * Keys telling the two popup menus apart in statPopWin and showPopWin.
     */
    private val STATUS = "status"
    private val TYPES = "types"
    private var staffAccount = ""
    private var type = 0

    override fun initViewModel(): StaffPolicyMode {
        return StaffPolicyMode(this)
    }

    override fun initParam() {

        // Missing extras leave staffAccount empty and type 0, and those values are still passed to
        // each fragment.
        intent?.extras?.let {
            it.getString("staffAccount", "")?.let { account ->
                staffAccount = account
            }
        }
        intent?.extras?.let {
            type = it.getInt("type", 0)
        }
    }

    override fun initData() {
        //添加点击事件
        MyRxView.getInstance().setMyRxViews(binding.llStatus, this)
        MyRxView.getInstance().setMyRxViews(binding.llTypes, this)
        MyRxView.getInstance().setMyRxViews(binding.btnSearch, this)
        MyRxView.getInstance().setMyRxViews(binding.btnReset, this)

        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this)
        // The lists must be filled before changeFragment, because the label lookups search them.
        initListData()
        // Both fields are still empty here, so the first screen shows the all-status label, the
        // Normal type label and the list tagged "".
        changeFragment(policyStatus, policyType)
    }

    private fun initListData() {
        statusData.add("")
        statusData.add("101")
        statusData.add("102")
        statusData.add("105")
        statusData.add("104")
        statusData.add("103")
        statusData.add("107")
        statusData.add("106,108,109")
        headStatus.add(getString(R.string.po_all))
        headStatus.add(getString(R.string.po_101))
        headStatus.add(getString(R.string.po_102))
        headStatus.add(getString(R.string.po_105))
        headStatus.add(getString(R.string.po_104))
        headStatus.add(getString(R.string.po_103))
        headStatus.add(getString(R.string.po_reject))
        headStatus.add(getString(R.string.po_cancel))

        typesData.add("")
        typesData.add("endorsement")
        typesData.add("other")
        typesData.add("manual")
        headTypes.add(getString(R.string.Normal))
        headTypes.add(getString(R.string.inbox_type_ten))
        headTypes.add(getString(R.string.item_others))
        headTypes.add(getString(R.string.item_manual))

    }

    override fun myOnClick(view: View?) {
        when (view?.id) {
            R.id.llStatus -> {
                statPopWin(STATUS)
            }

            R.id.llTypes -> {
                statPopWin(TYPES)
            }

            R.id.btnSearch -> {
                // The button stays hidden until a CANCEL event or a new menu pick makes it visible
                // again.
                binding.btnSearch.visibility = View.INVISIBLE
                EventBusUtils.post(EventMessage(EventCode.APPBAR_SEARCH, ""))

            }

            R.id.btnReset -> {
                // Does the same reset as POLICY_LIST_REFRESH in onReceiveEvent, plus a linear 180
                // degree spin of the reset button.
                startAnim()
                binding.tvStatus.text = headStatus[0]
                binding.tvTypes.text = headTypes[0]
                // Shows or creates the list tagged "" with an empty status. If that list already
                // exists, it gets NORNAL_INS with "".
                showFragment("", "")
                policyStatus = ""
                policyType = ""
                statusPosition = 0
                typePosition = 0
            }
        }
    }

    private fun startAnim() {
        val rotate180 = AnimationUtils.loadAnimation(this, R.anim.rotate180)
        val interpolator = LinearInterpolator()
        rotate180.interpolator = interpolator
        binding.btnReset.startAnimation(rotate180)
    }

    private fun statPopWin(what: String) {
        // The tapped header turns red with an up arrow and the other turns grey with a down arrow.
        // The current label text goes to the popup together with the labels.
        if (what == STATUS) {
            binding.tvStatus.setTextColor(resources.getColor(R.color.background_red))
            binding.tvTypes.setTextColor(resources.getColor(R.color.tab_grey))
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_up)
            binding.ivTypes.setBackgroundResource(R.mipmap.icon_drop)
            showPopWin(headStatus, STATUS, binding.tvStatus.text.toString().trim())
        } else if (what == TYPES) {
            binding.tvStatus.setTextColor(resources.getColor(R.color.tab_grey))
            binding.tvTypes.setTextColor(resources.getColor(R.color.background_red))
            binding.ivStatus.setBackgroundResource(R.mipmap.icon_drop)
            binding.ivTypes.setBackgroundResource(R.mipmap.icon_up)
            showPopWin(headTypes, TYPES, binding.tvTypes.text.toString().trim())
        }
    }

    private fun showPopWin(list: List<String>, what: String, text: String) {
        PopupWindowMenuUtil.showPopupWindows(this, binding.shadowLayout, list, text, object : PopupWindowMenuUtil.OnListItemClickLitener {
            override fun onListItemClick(position: Int) {
                // Only a pick that differs from the current index for that menu posts
                // FRAGMENT_HIDE_SEARCH and shows the search button again. Re-picking the same item
                // leaves the button as it is.
                if ((if (what == STATUS) statusPosition else typePosition) != position) {
                    EventBusUtils.post(EventMessage(EventCode.FRAGMENT_HIDE_SEARCH, ""))
                    binding.btnSearch.visibility = View.VISIBLE
                }
                if (what == STATUS) {
                    if (statusPosition < 0 || statusPosition >= headStatus.size) {
                        return
                    }
                    // Both codes are read from the two positions, so one menu's pick keeps the
                    // other menu's choice. For example, with typePosition 1 and status pick 3,
                    // showFragment gets "105" and "endorsement".
                    statusPosition = position
                    binding.tvStatus.text = headStatus[statusPosition]
                    policyStatus = statusData[statusPosition]
                    policyType = typesData[typePosition]
                    val status = statusData[statusPosition]
                    val types = typesData[typePosition]
                    showFragment(status, types)
                } else if (what == TYPES) {
                    if (typePosition < 0 || typePosition >= headTypes.size) {
                        return
                    }
                    typePosition = position
                    binding.tvTypes.text = headTypes[typePosition]
                    policyStatus = statusData[statusPosition]
                    policyType = typesData[typePosition]
                    val status = statusData[statusPosition]
                    val types = typesData[typePosition]
                    showFragment(status, types)
                }
            }

            // On closing, both headers go back to grey with down arrows, whatever was picked.
            override fun onDismiss() {
                binding.tvStatus.setTextColor(resources.getColor(R.color.tab_grey))
                binding.tvTypes.setTextColor(resources.getColor(R.color.tab_grey))
                binding.ivStatus.setBackgroundResource(R.mipmap.icon_drop)
                binding.ivTypes.setBackgroundResource(R.mipmap.icon_drop)
            }

        })
    }

    private fun changeFragment(policyStatus: String, policyType: String) {
        // For any non-empty type code, the status label is forced to the all entry. For the empty
        // code, the label comes from the status lookup. Other codes leave the labels unchanged but
        // still reach showFragment.
        when (policyType) {
            "manual" -> {
                binding.tvStatus.text = getString(R.string.po_all)
                binding.tvTypes.text = getTypeTitle(policyType)
            }

            "" -> {
                binding.tvStatus.text = getStatusTitle(policyStatus)
                binding.tvTypes.text = getString(R.string.Normal)
            }

            "endorsement" -> {
                binding.tvStatus.text = getString(R.string.po_all)
                binding.tvTypes.text = getTypeTitle(policyType)
            }

            "other" -> {
                binding.tvStatus.text = getString(R.string.po_all)
                binding.tvTypes.text = getTypeTitle(policyType)
            }

        }
        showFragment(policyStatus, policyType)
    }

    /**
     * Linear scan of statusData; the label at the matching index wins. For example, "103" sits at
     * index 5 and gives po_103. A code not in the list gives "".
     */
    private fun getStatusTitle(status: String): String {
        var title = ""
        for (index in 0 until statusData.size) {
            if (statusData[index] == status) {
                title = headStatus[index]
            }
        }
        return title
    }

    /**
     * Same lookup for types; for example, "other" is at index 2 and gives item_others.
     */
    private fun getTypeTitle(types: String): String {
        var title = ""
        for (index in 0 until typesData.size) {
            if (typesData[index] == types) {
                title = headTypes[index]
            }
        }
        return title
    }

    /**
     * Every fragment is hidden first, so only the one picked below is visible once the transaction
     * commits.
     */
    fun showFragment(status: String, types: String) {
        val transaction = supportFragmentManager.beginTransaction()
        hideFragment(transaction)
        when (types) {
            "" -> {
                // Looks up the fragment by its tag. The first time, a list is created with status,
                // staffAccount and type as arguments. Later, the existing list is shown and gets
                // the new status only through the sticky event.
                val target = supportFragmentManager.findFragmentByTag("") as FragmentTabPolicyList?
                if (target == null) {
                    val ftTabPolicy = FragmentTabPolicyList.newInstance(status, staffAccount, type)
                    transaction.add(R.id.flFragment, ftTabPolicy, "")
                } else {
                    transaction.show(target)
                    EventBusUtils.postSticky(EventMessage(EventCode.NORNAL_INS, status))
                }
            }

            "endorsement" -> {
                val target = supportFragmentManager.findFragmentByTag("endorsement") as FragmentEndorsementList?
                if (target == null) {
                    val ftTabEndorsement = FragmentEndorsementList.newInstance(status, staffAccount, type)
                    transaction.add(R.id.flFragment, ftTabEndorsement, "endorsement")
                } else {
                    transaction.show(target)
                    EventBusUtils.postSticky(EventMessage(EventCode.ENDORSEMENT_INS, status))
                }
            }

            "other" -> {
                val target = supportFragmentManager.findFragmentByTag("other") as FragmentOtherList?
                if (target == null) {
                    val ftTabOther = FragmentOtherList.newInstance(status, staffAccount, type)
                    transaction.add(R.id.flFragment, ftTabOther, "other")
                } else {
                    transaction.show(target)
                    EventBusUtils.postSticky(EventMessage(EventCode.OTHERS_INS, status))
                }
            }

            "manual" -> {
                val target = supportFragmentManager.findFragmentByTag("manual") as FragmentBackdoorList?
                if (target == null) {
                    val ftTabBackdoor = FragmentBackdoorList.newInstance(status, staffAccount, type)
                    transaction.add(R.id.flFragment, ftTabBackdoor, "manual")
                } else {
                    transaction.show(target)
                    EventBusUtils.postSticky(EventMessage(EventCode.BACKDOOR_INS, status))
                }
            }
        }
        // Unlike commit, this does not throw when the activity state has already been saved. Such
        // a change can be lost if the state is restored.
        transaction.commitAllowingStateLoss()
    }

    private fun hideFragment(fragmentTransaction: FragmentTransaction) {
        val fragments = supportFragmentManager.fragments
        // Hides every fragment the manager holds, not only the four list fragments.
        for (fragment in fragments) {
            fragment?.let {
                fragmentTransaction.hide(it)
            }
        }
    }

    /**
     * Runs on the main thread, so it can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<*>?) {
        event?.let {
            // An event with null data is ignored, even when its code would match.
            if (it.data == null) {
                return
            }
            if (it.code == EventCode.CANCEL) {
                binding.btnSearch.visibility = View.VISIBLE
            } else if (it.code == EventCode.POLICY_LIST_REFRESH) {
                binding.tvStatus.text = headStatus[0]
                binding.tvTypes.text = headTypes[0]
                showFragment("", "")
                this.policyStatus = ""
                this.policyType = ""
                statusPosition = 0
                typePosition = 0
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the bus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBusUtils.unregister(this)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.staff_policy_activity
    }

}
