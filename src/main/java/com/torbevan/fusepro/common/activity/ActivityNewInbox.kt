package com.torbevan.fusepro.common.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityNewInboxBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.fragment.FragmentNewInbox
import com.torbevan.fusepro.common.json.NewInBoxQuery
import com.torbevan.fusepro.common.model.NewInboxMode
import com.torbevan.fusepro.microShop.adapter.MyFragmentPagerAdapter

class ActivityNewInbox : BaseActivity<ActivityNewInboxBinding, NewInboxMode>(), ViewModelCallback, View.OnClickListener,
    FragmentNewInbox.OnClickInBoxItem {

    override fun initViewModel(): NewInboxMode = NewInboxMode(application, this)

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_new_inbox

    lateinit var inBoxFragmentAll: FragmentNewInbox
    lateinit var inBoxFragmentUNREAd: FragmentNewInbox
    lateinit var titles: ArrayList<String>
    lateinit var fragments: ArrayList<Fragment>
    private lateinit var adapter: MyFragmentPagerAdapter
    var position: Int = 0

    override fun initData() {
        super.initData()
        initTabLayout()
    }

    fun initTabLayout() {
        inBoxFragmentAll = FragmentNewInbox.getInstance("0")
        inBoxFragmentUNREAd = FragmentNewInbox.getInstance("1")
        inBoxFragmentAll.onClickInBoxItem = this
        inBoxFragmentUNREAd.onClickInBoxItem = this
        titles = ArrayList()
        fragments = ArrayList()

        titles.add(mActivity.getString(R.string.inbox_all))
        titles.add(mActivity.getString(R.string.inbox_unread))
        fragments.add(inBoxFragmentAll)
        fragments.add(inBoxFragmentUNREAd)

        MyRxView.getInstance().setRxViews(binding.fvtAll, this)
        MyRxView.getInstance().setRxViews(binding.ftvUnread, this)

        adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPage.adapter = adapter

        binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                setPage(position)
            }
        })
        setPage(0)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.fvtAll -> {
                binding.viewPage.currentItem = 0
                setPage(0)
            }
            R.id.ftvUnread -> {
                binding.viewPage.currentItem = 1
                setPage(1)
            }
        }
    }

    fun setPage(position: Int) {
        when (position) {
            0 -> {
                inBoxFragmentAll.refreshList()
                binding.fvtAll.isSelected = true
                binding.ftvUnread.isSelected = false
            }
            1 -> {
                inBoxFragmentUNREAd.refreshList()
                binding.fvtAll.isSelected = false
                binding.ftvUnread.isSelected = true
            }
        }
    }

    override fun onInBoxItem(item: NewInBoxQuery, types: String) {
        if (types == "0") {
            inBoxFragmentUNREAd.setItemState(item)
        } else {
            inBoxFragmentAll.setItemState(item)
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {

    }
}
