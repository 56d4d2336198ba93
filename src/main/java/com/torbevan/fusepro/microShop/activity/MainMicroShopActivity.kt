/*
 * Hosts a three-page pager for a micro shop (inquiries, online store, share) and switches between
 * a store-creation mode and a normal mode. initData reads the "openStore" extra, hides the tabs
 * and locks paging in creation mode, and subscribes to bus events that end creation mode or jump
 * to the share page. initTabLayout builds the fragments from the MicroShopInfor singleton's bean,
 * so that bean must be loaded before it runs. The back key and the title's left button both go
 * through backPage.
 */
package com.torbevan.fusepro.microShop.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.MainMicroShopActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.adapter.MyFragmentPagerAdapter
import com.torbevan.fusepro.microShop.bean.MicroShopInfor
import com.torbevan.fusepro.microShop.fragment.InquiriesFragment
import com.torbevan.fusepro.microShop.fragment.MyOnlineStoreFragment
import com.torbevan.fusepro.microShop.fragment.ShopShareFragment
import com.torbevan.fusepro.microShop.mode.MainMicroShopMode

class MainMicroShopActivity: BaseActivity<MainMicroShopActivityBinding, MainMicroShopMode>() {
    var titles:ArrayList<String> = ArrayList<String>()
    var fragments:ArrayList<Fragment> = ArrayList<Fragment>()
    /**
     * Index of the current page, kept in step with pager selection and with the mode switches.
     */
    var subscript = 0

    /**
     * openStore is the live creation-mode flag and is cleared when a save succeeds. openStore2
     * starts with the same value but is cleared only by "MicroShopFinish", and only openStore2
     * decides whether back may close the preview.
     */
    var openStore = false
    var openStore2 = false
    lateinit var inquiriesFragment: InquiriesFragment
    lateinit var myOnlineStoreFragment: MyOnlineStoreFragment
    lateinit var shopShareFragment: ShopShareFragment

    override fun initViewModel(): MainMicroShopMode {
        return MainMicroShopMode(this)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun pageCreate() {
        super.pageCreate()
        StartPageInfor.getInstance().type = ""
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.main_micro_shop_activity
    }

    /**
     * Back stays in the activity only when the store fragment exists, the finish event has not
     * arrived and isFinis() is true. In that case the preview is hidden. Every other case finishes
     * the activity. The isInitialized check covers a back press before initTabLayout has run.
     */
    fun backPage() {
        if (::myOnlineStoreFragment.isInitialized && openStore2) {
            if (myOnlineStoreFragment.isFinis()) {
                myOnlineStoreFragment.showPreview(false)
            } else {
                finish()
            }
        } else
            finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> run {
                backPage()
                // Returning here skips super.onKeyDown, so the default back handling does not also
                // finish the activity.
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        super.initData()
        binding.mytitle.setOnLeftClickListener { backPage() }
        // With no extras, both flags stay false, which is normal mode.
        intent?.extras?.let {
            openStore = it.getBoolean("openStore", false)
            openStore2 = openStore
        }
        titles.add(getString(R.string.inquiries))
        titles.add(getString(R.string.My_Minisite))
        titles.add(getString(R.string.Share))

        // Creation mode starts on the store page with the tabs hidden and swiping off.
        if (openStore) {
            subscript = 1
            binding.tabTitle.visibility = View.GONE
            binding.viewPgaes.setNoScroll(true)
        } else {
            binding.tabTitle.visibility = View.VISIBLE
            binding.viewPgaes.setNoScroll(false)
        }
        // After a save in creation mode, the share tab (index 2) is selected. The activity then
        // leaves creation mode, shows the tabs and re-enables swiping. getTabAt returns null
        // before initTabLayout has attached the tabs, which is why the call uses ?.
        LiveEventBus.get().with("MicroShopSaveSuccessfully").observe(mActivity) {
            if (openStore) {
                subscript = 2
                val tab2 = binding.tabTitle.getTabAt(2)
                tab2?.select()
            }
            openStore = false
            binding.tabTitle.visibility = View.VISIBLE
            binding.viewPgaes.setNoScroll(false)
            showTitle()
        }
        LiveEventBus.get().with("MicroShopFinish").observe(this) {
            openStore2 = false
        }
        LiveEventBus.get().with("MicroShopJumpShare").observe(mActivity) {
            val tab2 = binding.tabTitle.getTabAt(2)
            tab2?.select()
        }
        // With three pages, a limit of 2 keeps every fragment alive off screen.
        binding.viewPgaes.setOffscreenPageLimit(2)
        showDialog("")
        showTitle()
    }

    fun showTitle() {
        if (openStore)
            binding.mytitle.setTitleText(getString(R.string.Create_my_Online_Store))
        else
            binding.mytitle.setTitleText(getString(R.string.My_Website))
    }

    // 初始化 TabLayout 及各页面 Fragment（仅在尚未创建时执行）
    fun initTabLayout() {
        // An empty list is the only trigger, so repeated calls keep the existing pager and
        // fragments.
        if (fragments.size <= 0) {
            inquiriesFragment = InquiriesFragment.getInstance(MicroShopInfor.getInstance().bean.shopInfo.shopUid, MicroShopInfor.getInstance().bean.shopInfo.mobile, MicroShopInfor.getInstance().bean)
            fragments.add(inquiriesFragment)
            myOnlineStoreFragment = MyOnlineStoreFragment.getInstance(openStore, MicroShopInfor.getInstance().bean)
            fragments.add(myOnlineStoreFragment)
            shopShareFragment = ShopShareFragment.getInstance(MicroShopInfor.getInstance().bean, false)
            fragments.add(shopShareFragment)
            val myFragmentPagerAdapter = MyFragmentPagerAdapter(
                supportFragmentManager,
                fragments,
                titles
            )
            binding.viewPgaes.adapter = (myFragmentPagerAdapter)
            // Tabs are created from the adapter's pages, so tab indices 0, 1 and 2 match the order
            // in which fragments were added.
            binding.tabTitle.setupWithViewPager(binding.viewPgaes)
            binding.tabTitle.tabMode = TabLayout.MODE_FIXED
            binding.viewPgaes.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // A user swipe or tab tap updates subscript and the title.
                override fun onPageSelected(position: Int) {
                    subscript = position
                    showTitle()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Creation mode opens on the store tab and normal mode on inquiries.
            if (openStore) {
                subscript = 1
                val tab = binding.tabTitle.getTabAt(1)
                tab?.select()
            } else {
                subscript = 0
                val tab = binding.tabTitle.getTabAt(0)
                tab?.select()
            }
            showTitle()
        }
    }
}
