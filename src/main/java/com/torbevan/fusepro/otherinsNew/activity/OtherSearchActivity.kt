/*
 * A search screen sends the typed text to the view model, collects the returned product rows in a
 * paged list, and on a row tap loads agent info before offering to open a form for that row.
 * initData wires the search field, the clear button and the refresh and load-more callbacks, and
 * may prefill the query from the "params" extra and start a search at once. All view model replies
 * arrive in onCallback, split by code: 1001 for a list page, 1002 for agent info and 1003 for a
 * KtBaseResult. The field positions carries the tapped row from onClickItems to showHint, which
 * reads adapter.data at that index to build the jump bundle.
 */
package com.torbevan.fusepro.otherinsNew.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.example.baselibrary.enyity.AgentInfo
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.RecyclerViewLoding
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.OtherSearchActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.pageJump
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.OtherListItemBean
import com.torbevan.fusepro.otherinsNew.adapter.OnOtherListNewItem
import com.torbevan.fusepro.otherinsNew.adapter.OtherListNewAdapter
import com.torbevan.fusepro.otherinsNew.fragment.OtherInsInputAdsDialog
import com.torbevan.fusepro.otherinsNew.mode.OtherSearchMode

class OtherSearchActivity : BaseActivity<OtherSearchActivityBinding, OtherSearchMode>(),
    ViewModelCallback, RecyclerViewLoding.MyOnRefreshLayout, OnOtherListNewItem {
    val adapter by lazy(LazyThreadSafetyMode.NONE) { OtherListNewAdapter(this) }
    /**
     * Holds -1 until a row is tapped; showHint opens the form only when this is 0 or more.
     */
    var positions = -1
    override fun initViewModel(): OtherSearchMode {
        return OtherSearchMode(this)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.other_search_activity
    }

    lateinit var manager: InputMethodManager
    override fun initData() {
        super.initData()
        MyRxView.getInstance().setRxViews(binding.ftvCancel) {
            finish()
        }
        manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        binding.ftvSearch.isFocusable = true
        binding.ftvSearch.isFocusableInTouchMode = true
        binding.ftvSearch.requestFocus()
        // This is the same state onCallback sets when the list has rows.
        binding.rvData.setState(100)
        //始终弹出键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // On Enter key-down this hides the keyboard and, for a non-empty query, sets state 0 and
        // calls autoRefresh, which runs onRefresh. Returning false leaves the key event
        // unconsumed.
        binding.ftvSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                if (manager.isActive) {
                    manager.hideSoftInputFromWindow(binding.ftvSearch.applicationWindowToken, 0)
                }
                if (binding.ftvSearch.text.toString().isNotEmpty()) {
                    binding.rvData.setState(0)
                    binding.rvData.autoRefresh()
                }
            }
            false
        }
        binding.rvData.setOnRefreshLayout(this)
        binding.rvData.setAdapter(adapter)
        adapter.onOtherListNewItem = this
        MyRxView.getInstance().setRxViews(binding.ivClearMobile) {
            binding.ftvSearch.setText("")
            binding.ivClearMobile.visibility = View.GONE
        }
        binding.ftvSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding.ivClearMobile.visibility = View.VISIBLE
                } else {
                    binding.ivClearMobile.visibility = View.GONE
                }
            }

        })
        // A non-null "params" string from the launching intent becomes the query, and the search
        // starts without any typing.
        intent?.apply {
            extras?.apply {
                if (containsKey("params")) {
                    val name = getString("params")
                    if (name != null) {
                        binding.ftvSearch.setText(name)
                        binding.ftvSearch.clearFocus()
                        binding.rvData.autoRefresh()
                    }
                }
            }
        }
    }

    /**
     * Whatever the code, the progress dialog is closed and both the refresh and load-more
     * animations are ended first, so a failed reply still stops the spinners.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        binding.rvData.finishLoadMore(true)
        binding.rvData.finishRefresh(true)
        when (code) {
            1001 -> {
                // A failed page adds nothing, so state 1 is shown when nothing was loaded before,
                // and state 100 is kept otherwise.
                if (result) {
                    adapter.addDatas(any as ArrayList<OtherListItemBean>)
                }
                if (adapter.itemCount == 0) {
                    binding.rvData.setState(1)
                } else {
                    binding.rvData.setState(100)
                }
            }
            1002 -> {
                if (result) {
                    any.apply {
                        any as AgentInfo
                        // When either the address or the email is empty, the dialog asks for both.
                        // Closing it with isDisMiss true finishes this screen, and submitting
                        // sends the values to editAgent. When both are filled in, the form prompt
                        // is shown right away.
                        if (TextUtils.isEmpty(any.address) || TextUtils.isEmpty(any.email)) {
                            val dialog =
                                OtherInsInputAdsDialog(this@OtherSearchActivity, any.email, any.address)
                            dialog.setListener(object : OtherInsInputAdsDialog.onBtnClickListener {
                                override fun disMiss(isDisMiss: Boolean) {
                                    if (isDisMiss) {
                                        finish()
                                    }
                                }

                                override fun getData(email: String, address: String) {
                                    showDialog("")
                                    viewModel.editAgent(email, address)
                                }

                            })
                            dialog.show()
                        } else showHint()
                    }
                }
            }
            1003 -> {
                if (result) {
                any.apply {
                    any as KtBaseResult
                    // A non-empty successCode counts as success and leads to the form prompt;
                    // otherwise errorCode is shown as a message.
                    if (any.successCode.isNotEmpty()) {
                        showHint()
                    } else {
                        showMsg(any.errorCode)
                    }
                }
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {

        // The current item count is the first argument, so with 20 rows loaded this calls
        // getProductList(20, text) and the reply is appended. With an empty query, only the
        // animation is stopped.
        if (binding.ftvSearch.text.toString().isNotEmpty()) viewModel.getProductList(adapter.itemCount, binding.ftvSearch.text.toString()) else binding.rvData.finishLoadMore(
            true
        )


    }


    override fun onRefresh(refreshLayout: RefreshLayout?) {
        if (binding.ftvSearch.text.toString().isNotEmpty()) {
            // The list is cleared before the request with 0, so the next 1001 reply replaces the
            // rows rather than adding to stale ones.
            adapter.cleanAll()
            viewModel.getProductList(0, binding.ftvSearch.text.toString())
        } else binding.rvData.finishRefresh(true)
    }

    override fun onClickItems(item: OtherListItemBean?, position: Int) {
        // The index must be stored before agentInfo runs, because showHint reads it only after the
        // agent check passes.
        positions = position
        showDialog()
        viewModel.agentInfo()
    }

    //提示
    private fun showHint() {
        val instance = GeneralFrameDialog.getInstance(
            this.getString(R.string.black_list_hint_title),
            this.getString(R.string.hint_pop_up_content),
            this.getString(R.string.recovery_dialog_cancel),
            this.getString(R.string.tx_ok)
        )
        instance.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
            override fun gdSubmit() {
                instance.dismiss()
                if (positions >= 0) {
                    val bundle = Bundle()
                    // The tapped row's bean goes to the form under "item"; this relies on the list
                    // not having been refreshed since the tap, so that the index still points at
                    // that row.
                    bundle.putSerializable("item", adapter.data[positions])
                    pageJump("/otherIns/OtherForm", bundle)
                }
            }

            // Cancelling only closes the dialog, and positions keeps its value.
            override fun gdCancel() {
            }
        })
        instance.show(supportFragmentManager, "GeneralFrameDialog")
    }
}
