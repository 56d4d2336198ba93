/*
 * Lists other insurance products with pull-to-refresh and paging, driven through
 * OtherListNewModel, whose replies all return through onCallback and are told apart by code.
 * Refresh asks for offset 0 and load-more for the current row count; when a load fails and no rows
 * are shown, cached JSON is used. Tapping a row stores its position and fetches agent info. If the
 * agent's email or address is missing, a dialog collects and saves them; once both are present, a
 * reminder dialog opens the form for the stored row on confirm.
 */
package com.torbevan.fusepro.otherinsNew.activity

import android.os.Bundle
import android.text.TextUtils
import com.example.baselibrary.enyity.AgentInfo
import com.example.baselibrary.sql.LocalDataJsonDB
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.RecyclerViewLoding
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.idflutter.databinding.ActivityOtherListNewBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.example.ktbaselibrary.utils.pageJump
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.OtherListItemBean
import com.torbevan.fusepro.otherinsNew.adapter.OnOtherListNewItem
import com.torbevan.fusepro.otherinsNew.adapter.OtherListNewAdapter
import com.torbevan.fusepro.otherinsNew.entity.OtherListBean
import com.torbevan.fusepro.otherinsNew.fragment.OtherInsInputAdsDialog
import com.torbevan.fusepro.otherinsNew.mode.OtherListNewModel
import kotlin.LazyThreadSafetyMode

class ActivityOtherListNew : BaseActivity<ActivityOtherListNewBinding, OtherListNewModel>(),
    ViewModelCallback, RecyclerViewLoding.MyOnRefreshLayout, OnOtherListNewItem {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_other_list_new
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the adapter must first be touched from a single
     * thread.
     */
    val adapter: OtherListNewAdapter by lazy(LazyThreadSafetyMode.NONE) { OtherListNewAdapter(this) }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("12601", "Others Insurance")
    }

    override fun initViewModel(): OtherListNewModel {
        return OtherListNewModel(this)
    }

    override fun initData() {
        super.initData()
        // The list starts in state 0. Later it moves to 1 when no rows are shown and to 100 when
        // rows are present.
        binding.rvlList.setState(0)
        binding.rvlList.setOnRefreshLayout(this)
        binding.rvlList.setAdapter(adapter)
        adapter.onOtherListNewItem = this

        MyRxView.getInstance().setRxViews(binding.rlSearch) {
            pageJump("/other/OtherSearchActivity")
        }

        // Starts a refresh when the screen opens; onRefresh is where the first page request is
        // made.
        binding.rvlList.autoRefresh()
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        // Both loading indicators stop on every reply, whatever its code or result, so a failed
        // request does not leave the list spinning.
        binding.rvlList.finishLoadMore(true)
        binding.rvlList.finishRefresh(true)
        when (code) {
            1001 -> {  //获取产品列表
                if (result) {
                    adapter.addDatas(any as ArrayList<OtherListItemBean>)
                } else {
                    // On failure with no rows shown, the list falls back to JSON cached under
                    // "OtherListNew_" plus the request language. An empty cache adds nothing.
                    var db = LocalDataJsonDB()
                    db.key = "OtherListNew_" + getLanguageForRequest()
                    val dataOneKey = LocalDataJsonDB.getDataOneKey(db.key)
                    // Cached rows are used only when the adapter is empty. For example, a failed
                    // load-more after 20 rows leaves those 20 rows untouched.
                    if (dataOneKey.json.length > 0 && adapter.getItemCount() == 0) {
                        var fromJson = Gson().fromJson<OtherListBean>(
                            dataOneKey.json,
                            OtherListBean::class.java
                        )
                        fromJson.rows?.let { adapter.addDatas(it) }
                    }
                }
                // This is checked after both the success and the cache paths, so a failure with a
                // usable cache still ends in state 100.
                if (adapter.getItemCount() == 0) {
                    binding.rvlList.setState(1)
                } else {
                    binding.rvlList.setState(100)
                }

            }
            1002 -> {//获取代理账号信息
                if (result) {
                    val agent = any as AgentInfo
                    // If either field is blank, the user goes to the input dialog. If both are
                    // filled, the reminder opens directly.
                    if (TextUtils.isEmpty(agent.address) || TextUtils.isEmpty(agent.email)) {
                        val dialog = OtherInsInputAdsDialog(this, agent.email, agent.address)
                        dialog!!.setListener(object : OtherInsInputAdsDialog.onBtnClickListener {
                            override fun disMiss(isDisMiss: Boolean) {
                                if (isDisMiss) {
                                    finish()
                                }
                            }

                            override fun getData(email: String, address: String) {
                                showDialog("")
                                // Saves the entered values; the reply is handled under code 1003.
                                viewModel.editAgent(email, address)
                            }
                        })
                        dialog.show()
                    } else {
                        showHint()
                    }

                }
            }
            1003 -> {//编辑代理账号信息
                if (result) {
                    val ktResult = any as KtBaseResult
                    // A non-empty successCode counts as success and leads to the reminder.
                    // Otherwise the errorCode text is shown.
                    if (ktResult.successCode.length > 0) {
                        showHint()
                    } else {
                        showMsg(ktResult.errorCode)
                    }

                }
            }
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The offset is the number of rows already shown. For example, 20 loaded rows give
        // getProductList(20).
        viewModel.getProductList(adapter.getItemCount())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh always restarts from offset 0 and empties the adapter, so the new first page is
        // not appended after the old rows.
        viewModel.getProductList(0)
        adapter.cleanAll()
    }

    /**
     * Holds -1 until a row is tapped; showHint opens the form only for a stored index of 0 or
     * more.
     */
    var positions = -1
    /**
     * Logs the click with the product id and name, then checks the agent's profile before any form
     * can open.
     */
    override fun onClickItems(item: OtherListItemBean?, position: Int) {
        positions = position
        val map = HashMap<String, String?>()
        map.put("categoryName", "Others")
        map.put("productId", item?.productCode)
        map.put("productName", item?.productName)
        BuriedPointUtil.getInstance().onClick(
            "Product",
            "22101",
            Gson().toJson(map),
            "Item",
            position.toString()
        )
        showDialog()
        viewModel.agentInfo()
    }

    private fun showHint() {
        val instance = GeneralFrameDialog.getInstance(
            getString(R.string.tx_kind_reminder),
            getString(R.string.hint_pop_up_content),
            getString(R.string.recovery_dialog_cancel),
            getString(R.string.tx_ok)
        )
        instance.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
            override fun gdSubmit() {
                instance.dismiss()
                if (positions >= 0) {
                    //跳转申请页
                    val bundle = Bundle()
                    // Passes the row at the stored index as the form's "item" extra.
                    bundle.putSerializable("item", adapter.getData()[positions])
                    pageJump("/otherIns/OtherForm", bundle)

                }
            }

            // Cancel takes no action here.
            override fun gdCancel() {
            }
        })
        instance.show(supportFragmentManager, "GeneralFrameDialog")
    }
}
