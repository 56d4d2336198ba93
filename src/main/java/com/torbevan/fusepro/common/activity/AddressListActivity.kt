package com.torbevan.fusepro.common.activity

import android.os.Bundle
import com.example.baselibrary.widget.RecyclerViewLoding
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.AddressListActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.adapter.AddressListAdapter
import com.torbevan.fusepro.common.fragment.MailingAddressFragment
import com.torbevan.fusepro.common.json.AddressItemBean
import com.torbevan.fusepro.common.model.AddressListModel

/**
 * @method 用户地址列表
 */
class AddressListActivity : BaseActivity<AddressListActivityBinding, AddressListModel>(), ViewModelCallback,
        AddressListAdapter.OnAddressItemClick, RecyclerViewLoding.MyOnRefreshLayout {

    override fun initViewModel(): AddressListModel = AddressListModel(application, this)

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.address_list_activity

    val adapter: AddressListAdapter by lazy(LazyThreadSafetyMode.NONE) { AddressListAdapter(application) }
    var item: AddressItemBean = AddressItemBean()
    var position: Int = -1

    override fun initData() {
        super.initData()
        showDialog("")
        binding.mytitle.setRightRes(R.drawable.nav_bar_add_ic)
        binding.rvlList.setState(100)
        binding.rvlList.setAdapter(adapter)
        binding.mytitle.setOnRightClickListener {
            item = AddressItemBean()
            showAdrFragment()
        }
        binding.rvlList.setOnRefreshLayout(this)
        binding.rvlList.setEnableLoadMore(false)
        adapter.onAddressItemClick = this@AddressListActivity
    }

    fun showAdrFragment() {
        val fragment = MailingAddressFragment.getInstance(item)
        fragment::onAddressChoosedListener.set(object : MailingAddressFragment.OnAddressChoosedListener {
            override fun onAddressConfirm(adrBean: AddressItemBean) {
                showDialog()
                viewModel.mailingAddress(adrBean)
            }

            override fun onAddressFail(msg: String?) {
            }
        })
        fragment.show(supportFragmentManager, "MailingAddressFragment")
    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        binding.rvlList.finishRefresh(true)
        if (result) {
            when (code) {
                1001 -> {
                    val list = any as ArrayList<AddressItemBean>
                    adapter.setData(list)
                    if (list.size <= 0) {
                        binding.rvlList.setState(1, R.drawable.account_info_address_ic, getString(R.string.no_address))
                    } else {
                        binding.rvlList.setState(100, R.drawable.account_info_address_ic, getString(R.string.no_address))
                    }
                }
                1002 -> {
                    binding.rvlList.setState(100)
                    binding.rvlList.autoRefresh()
                }
                1003 -> {
                    val result = any as KtBaseResult
                    if (result.successCode.length > 0) {
                        showMsg(result.successCode)
                        if (position >= 0)
                            adapter.removed(position)
                    } else {
                        showMsg(result.errorCode)
                    }
                }
                1004 -> {
                    val result = any as KtBaseResult
                    if (result.successCode.length > 0) {
                        showMsg(result.successCode)
                        if (position >= 0) {
                            val bean = adapter.data[position]
                            bean.isDefault = if (bean.isDefault != 1) 1 else 2
                            if (bean.isDefault == 2) {
                                // the new default address goes first, all others are reset
                                val defaultData = ArrayList<AddressItemBean>()
                                defaultData.add(bean)
                                for ((index, item) in adapter.data.withIndex()) {
                                    if (position != index) {
                                        item.isDefault = 1
                                        defaultData.add(item)
                                    }
                                }
                                adapter.data = defaultData
                            } else {
                                adapter.modifyData(bean, position)
                            }
                        }
                    } else {
                        showMsg(result.errorCode)
                    }
                }
                1005 -> {
                    val result = any as KtBaseResult
                    if (result.successCode.length > 0) {
                        showMsg(result.successCode)
                        if (position >= 0) {
                            val bean = adapter.data[position]
                            bean.address = item.address.default()
                            bean.city = item.city.default()
                            bean.province = item.province.default()
                            bean.postCode = item.postCode.default()
                            adapter.modifyData(bean, position)
                        }
                    } else {
                        showMsg(result.errorCode)
                    }
                }
            }
        } else {
            if (code == 1001) {
                binding.rvlList.setState(1, R.drawable.account_info_address_ic)
            }
        }
    }

    override fun setDefault(item: AddressItemBean, position: Int) {
        showDialog()
        this.position = position
        //-------设置默认地址
        viewModel.setMailingAddress(item.id.default().toString())
    }

    override fun setEdit(item: AddressItemBean, position: Int) {
        this.item = item
        this.position = position
        showAdrFragment()
    }

    override fun adrDelete(item: AddressItemBean, position: Int) {
        showDialog()
        this.position = position
        viewModel.delMailingAddress(item.id.default().toString())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getMailingAddress()
    }


    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
