/*
 * Shows a read-only preview of the shop from MicroShopInfor's preview data: avatar, name, praise
 * count, deals, expertise, rich-text description, trait labels, months open and a category list.
 * initData reads that shared singleton again and rebinds every view. It runs on each onResume and
 * whenever a MicroShopBean event arrives on the "MainMicroShopMode" LiveEventBus channel, so the
 * screen follows changes made elsewhere. Tapping a category while the store is not open leads to
 * the customer web page.
 */
package com.torbevan.fusepro.microShop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.PreviewOnlineStoreFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.getCurrentLanguage
import com.example.ktbaselibrary.utils.pageJump
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.adapter.PreViewMSAdapter
import com.torbevan.fusepro.microShop.bean.MicroShopBean
import com.torbevan.fusepro.microShop.bean.MicroShopInfor
import com.torbevan.fusepro.microShop.bean.MyMicroShop
import com.torbevan.fusepro.microShop.mode.PreviewMSMode
import com.zzhoujay.richtext.RichText
import java.util.ArrayList

class PreViewMSFragment : BaseFragment<PreviewOnlineStoreFragmentBinding, PreviewMSMode> {

    companion object {
        fun getInstance(beans: MicroShopBean): PreViewMSFragment {
            val previewMicroShopFragment = PreViewMSFragment()
            val bundle = Bundle()
            bundle.putSerializable("beans", beans)
            previewMicroShopFragment.arguments = bundle

            return previewMicroShopFragment
        }
    }

    constructor() : super()

    override fun initViewModel(): PreviewMSMode {
        return PreviewMSMode(this);
    }

    /**
     * The observer is tied to this fragment's lifecycle. The event's payload is only checked for
     * null; the rebuild reads everything from the singleton.
     */
    override fun initParam() {
        LiveEventBus.get()
            .with("MainMicroShopMode", MicroShopBean::class.java)
            .observe(this, Observer { t ->

                t?.let {
                    initData()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all views on every resume, so returning to this screen shows the latest preview
        // data.
        initData();
    }

    override fun initData() {
        // Shows the default store image while loading and also on error, cropped with 12-pixel
        // rounded corners.
        Glide.with(this).load(MicroShopInfor.getInstance().preview.shopInfo.headImg).error(R.drawable.store_user_image)
            .placeholder(R.drawable.store_user_image)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(12))).into(binding!!.ivHeadImg);
        binding!!.tvName.setText(MicroShopInfor.getInstance().preview.shopInfo.name);
        // A missing praise count is shown as "0".
        binding!!.tvPraiseNum.setText(MicroShopInfor.getInstance().preview.shopInfo.praiseNum.default("0"));


        binding!!.ftvDeals.setText(
            getString(
                R.string.Deals_paidCount,
                MicroShopInfor.getInstance().preview.paidCount.default(0).toString()
            )
        );

        // 我的专长 my expertise
        binding!!.tvAdeptCategory.setText(
            getString(
                R.string.microshop_my_expertise,
                MicroShopInfor.getInstance().preview.shopInfo.adeptCategory
            )
        );
        // 店铺描述
        RichText.from(MicroShopInfor.getInstance().preview.shopInfo.description).into(binding!!.tvDescription);
        val traits = MicroShopInfor.getInstance().preview.shopInfo.traits
        // Null traits pass null to the labels view instead of a list.
        binding!!.labelsView.setLabels(if (traits != null) stringToArray(traits) else null);

        // 开店时间
        binding!!.ftvMonths.setText(
            getString(
                R.string.opening_time_3_months,
                MicroShopInfor.getInstance().preview.shopInfo.diffMonth.default(0L).toString()
            )
        );

        // 分类列表
        val adapter = PreViewMSAdapter(mActivity)
        // Each initData call creates a new adapter and layout manager, replacing the previous
        // ones.
        binding!!.rvList.setAdapter(adapter)
        binding!!.rvList.setLayoutManager(LinearLayoutManager(mActivity))
        adapter.setData(MicroShopInfor.getInstance().preview.productCategorys)
        // A tap leads to the preview page only while the store is not open; a long press returns
        // true, so it is consumed and nothing else happens.
        adapter.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                if (!MyMicroShop.getInstance().isOpenStore()) {
                    showPreview()
                }
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                return true
            }

        })

        MyRxView.getInstance().setRxViews(binding!!.llPreview) {
        }

    }

    /**
     * Splits on commas and drops trailing empty entries. The first "#*#" is removed and the shop
     * location is appended at the end, not put in its place; for example "a,#*#,b," becomes [a, b,
     * location].
     */
    private fun stringToArray(string: String): List<String?> {
        var strings = string.split(",".toRegex()).dropLastWhile { it.isEmpty() }
        val arrayList = ArrayList(strings)
        val itr: MutableIterator<String> = arrayList.iterator()
        while (itr.hasNext()) {
            if (itr.next().equals("#*#")) {
                itr.remove()
                arrayList.add(MicroShopInfor.getInstance().preview.shopInfo.location)
                // The list was just changed while being iterated, so the loop has to stop here;
                // this also means only the first marker is replaced.
                break
            }
        }
        return arrayList
    }

    /**
     * Opens the web page with the customer link from MicroShopInfor's bean, not from its preview.
     * tag_login carries the current language, or null when the fragment has no context.
     */
    fun showPreview() {
        val bundle = Bundle();
        bundle.putString("loadUrl", MicroShopInfor.getInstance().bean.customerLink);
        bundle.putString("tag_login", context?.let { getCurrentLanguage(it) });
        pageJump("/common/ActivityPayResultWeb", bundle);
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.preview_online_store_fragment;
    }
}
