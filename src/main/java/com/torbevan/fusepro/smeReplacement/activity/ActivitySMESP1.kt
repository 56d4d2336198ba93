/*
 * Lists products page by page as step one of three, lets the user mark some, and then either hands
 * the marked items back to the caller or opens the comparison screen. The XRecyclerView refresh
 * and load-more callbacks ask the view model for a page. Results come back through onCallback with
 * code 1000 and go into PageDataManager, whose action callback replaces mData and redraws the
 * adapter. The add listener, the compare button and goNext all read the isAdd flags of mData, the
 * list handed to the adapter. Code 1001 answers getMaximum, which runs once at setup.
 */
package com.torbevan.fusepro.smeReplacement.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.FontTextView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivitySmeProductListBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.torbevan.fusepro.R
import com.torbevan.fusepro.flutter.FlutterBoostHelper
import com.torbevan.fusepro.smeReplacement.getPageTitle
import com.torbevan.fusepro.smeReplacement.adapter.SMEProductItemClickListener
import com.torbevan.fusepro.smeReplacement.adapter.SMEProductListAdapter
import com.torbevan.fusepro.smeReplacement.entity.SMEMaximumObj
import com.torbevan.fusepro.smeReplacement.entity.SMEProductItem
import com.torbevan.fusepro.smeReplacement.entity.SMEProductListObj
import com.torbevan.fusepro.smeReplacement.fragment.NoticeDialog
import com.torbevan.fusepro.smeReplacement.model.SMESP1Model
import com.torbevan.fusepro.utils.PageDataManager
import java.io.Serializable

class ActivitySMESP1 : BaseActivity<ActivitySmeProductListBinding, SMESP1Model>(), XRecyclerView.LoadingListener,ViewModelCallback {
    /**
     * Built with this activity; its click listener is attached in initViewObservable.
     */
    var adapter = SMEProductListAdapter(this)
    /**
     * Receives each page's rows with their page number in onCallback and answers through the
     * action callback set in initViewObservable.
     */
    var dataManager = PageDataManager<SMEProductItem>()
    var mData:MutableList<SMEProductItem> = mutableListOf()
    /**
     * Page passed to loadData: reset to 1 on refresh and overwritten with the currentPage that
     * dataManager reports, so onLoadMore asks for whatever page that report left here.
     */
    var currentpage : Int = 1    //当前页
    /**
     * Number of products already in the comparison, taken from the "params" extra (0 when absent);
     * it is added to the new selection when the limit of 6 is checked.
     */
    var currentComparingProductCount  = 0

    /**
     * When equal to "addProduct", goNext returns the selection to the caller instead of
     * navigating.
     */
    var tag:String = ""
    private lateinit var tvNodataHint: FontTextView    //无数据页面提示
    private lateinit var frgDatalistXrcv: XRecyclerView   //列表
    private lateinit var flNodata: FrameLayout     //无数据页面

    override fun initViewModel() = SMESP1Model(this)

    override fun initData() {
        super.initData()
        // Each extra is read only when its key exists; otherwise tag stays empty and the count
        // stays 0.
        intent?.extras?.takeIf { it.containsKey("tag") }?.let {
            tag = it.getString("tag").default()
        }
        intent?.extras?.takeIf { it.containsKey("params") }?.let {
            currentComparingProductCount = it.getInt("params").default()
        }
    }
    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        AppManager.getAppManager().addActivity(this)
        AppManager.getAppManager().setTarget(this)

        binding.mytitle.setTitleText(getPageTitle())
        binding.tvSubtitle.text = getString(R.string.sme_step_subtitle)
        binding.buyspSubTitle.text = getString(R.string.carsetp_spnum,1,3) //"(1/3)"

        tvNodataHint = findViewById(R.id.tv_nodata_hint)
        frgDatalistXrcv = findViewById(R.id.frg_datalist_xrcv)
        flNodata = findViewById(R.id.fl_nodata)
        tvNodataHint.text = getString(R.string.hint_noproduct)
        frgDatalistXrcv.layoutManager = LinearLayoutManager(this)
        frgDatalistXrcv.adapter = adapter
        adapter.listener = (object :SMEProductItemClickListener{
            override fun onAddClick(item: SMEProductItem) {
                //判断是否添加商品，根据添加商品的数量，判断是否可点击继续按钮
                var selectCount: Int = 0
                // Counts marked items as their flags stand when the adapter calls back.
                for (data in mData) {
                    if (data.isAdd) {
                        selectCount++
                        continue
                    }
                }
                // At least one marked item enables the compare button; unmarking the last one
                // gives 0 and disables it.
                binding.btnCompare.isEnabled = selectCount > 0
            }
            override fun onDetailClick(item: SMEProductItem) {
                val smeProductParamsData = Bundle().apply {
                    putSerializable("data", item)
                }
                // The detail screen gets only the tapped item, serialized under "data".
                ARouter.getInstance().build("/sme/ActivitySMEProductDetail")
                    .with(smeProductParamsData).navigation()
            }
        })
        frgDatalistXrcv.setLoadingListener(this@ActivitySMESP1)
        // The loading listener is set on the line above, so the refresh started here reaches
        // onRefresh and loads page 1.
        frgDatalistXrcv.autoRefresh()
        dataManager.bind(frgDatalistXrcv).setActionCallback(object :PageDataManager.PageDataActionCallback<SMEProductItem>{
            override fun onDataLoaded(data: MutableList<SMEProductItem>?, currentPage: Int) {
                if (data!=null){
                    // mData becomes the list dataManager hands back, and the count label shows its
                    // size.
                    mData = data
                    currentpage = currentPage
                    adapter.setData(mData)
                    binding.bs3TvPronum.text = getString(R.string.car_sp3_pronum, mData.size)
                }
            }
            override fun onNoData() {
                // An empty result clears the list and shows the no-data layer.
                mData.clear()
                adapter.setData(mData)
                flNodata.visibility = View.VISIBLE
            }
        })
        MyRxView.getInstance().setRxViews(binding.btnCompare) {
            val selected = mutableListOf<SMEProductItem>()
            // Keeps the first positive noticeFlag among the marked items in list order; any later
            // flags are ignored.
            var noticeFlag = 0
            for(item in mData){
                if (item.isAdd){
                    selected.add(item)
                    if (item.noticeFlag > 0 && noticeFlag == 0){
                        noticeFlag = item.noticeFlag
                    }
                }
            }
            // For example, 2 products already compared plus 5 marked gives 7, which exceeds 6, so
            // a message is shown and nothing proceeds. 2 plus 4 gives 6, which passes.
            if (selected.size + currentComparingProductCount > 6){
                showMsg(getString(R.string.sme_compare_plan_limit))
                return@setRxViews
            }
            // A positive flag shows the notice first, and goNext runs only if the user confirms.
            if (noticeFlag > 0 ){
                showNotice(selected,noticeFlag)
            }else{
                goNext(selected)
            }

        }

        // The result arrives in onCallback under code 1001.
        viewModel.getMaximum()
    }

    private fun showNotice(selected: MutableList<SMEProductItem>,  noticeFlag: Int) {
        val d = NoticeDialog.getInstance(noticeFlag)
        d.setOptionListener(object :GeneralFrameDialog.OnGeneralDialog{
            override fun gdSubmit() {
                goNext(selected)
            }

            // Cancelling leaves the marks as they are and stays on this screen.
            override fun gdCancel() {

            }

        })
        d.show(supportFragmentManager,"noticeFlag")
    }

    private fun goNext(selected: MutableList<SMEProductItem>) {
        val params = HashMap<String, Any>()
        // Sends the tracking event with empty params before either path below.
        FlutterBoostHelper.callDartMethod(
            "MoengageEvent",
            "Buying Step Start",
            params
        )
        val smeProductParamsData = Bundle().apply {
            putSerializable("data", selected as Serializable)
        }
        // With the "addProduct" tag, the marked list is returned under "data" with RESULT_OK and
        // this screen closes. Otherwise the same bundle opens the compare screen.
        if (this.tag.equals("addProduct")){
            val i = Intent()
            i.putExtras(smeProductParamsData)
            setResult(Activity.RESULT_OK, i)
            finish()
        }else{
            ARouter.getInstance().build("/sme/ActivityCompareProduct")
                .with(smeProductParamsData).navigation()

        }
    }

    override fun onLoadMore() {
        viewModel.loadData(currentpage)
    }

    override fun onRefresh() {
        // A refresh starts again from page 1 and turns load-more back on.
        currentpage =1
        frgDatalistXrcv.setLoadingMoreEnabled(true)
        viewModel.loadData(currentpage)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sme_product_list
    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        when(code){
            1000 ->{
                // Both indicators are stopped, since the same code answers both refresh and
                // load-more.
                frgDatalistXrcv.loadMoreComplete()
                frgDatalistXrcv.refreshComplete()
                if (result){
                    flNodata.visibility = View.GONE
                    if (any is SMEProductListObj){
                        // Rows go in with the page that was requested; dataManager then calls
                        // onDataLoaded or onNoData.
                        dataManager.receiveData(any.rows,currentpage)
                    }
                }else{
                    // On failure, the no-data layer and a count of 0 are shown, while mData and
                    // the adapter keep their previous rows.
                    flNodata.visibility = View.VISIBLE
                    binding.bs3TvPronum.text = getString(R.string.car_sp3_pronum, 0)
                }
            }
            1001 ->{
                if (result){
                    if (any is SMEMaximumObj){
                        binding.tvMaximum.text = any.maximumBonusRate
                    }
                }else{
                    showMsg(any.toString())
                }
            }
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
