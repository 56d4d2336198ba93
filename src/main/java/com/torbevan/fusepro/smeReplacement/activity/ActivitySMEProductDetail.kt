/*
 * Shows one SME insurance product: initParam reads the product item from the "data" extra, and
 * initViewObservable wires the lists and click handlers and then asks the view model for details.
 * Results come back through onCallback, which sorts them by runtime type into productData,
 * bottomData or the benefit adapter. Only the detail bean fills the header views. The click
 * handlers read that shared state and skip or limit their work while it is still unset. initParam
 * must assign smeProductItem before initViewObservable runs, because that method reads the item
 * without an isInitialized check.
 */
package com.torbevan.fusepro.smeReplacement.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.RichTextUtil
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivitySmeProductDetailBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.activity.ActivityText
import com.torbevan.fusepro.smeReplacement.adapter.BenefitInfoAdapter
import com.torbevan.fusepro.smeReplacement.adapter.BenefitInfoOptionListener
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitBean
import com.torbevan.fusepro.smeReplacement.entity.SMEProductBottomDetailBean
import com.torbevan.fusepro.smeReplacement.entity.SMEProductDetailBean
import com.torbevan.fusepro.smeReplacement.entity.SMEProductItem
import com.torbevan.fusepro.smeReplacement.fragment.NoticeDialog
import com.torbevan.fusepro.smeReplacement.model.SMEProductDetailModel
import java.io.Serializable

/**
 * SME 产品详情
 */
class ActivitySMEProductDetail :
    BaseActivity<ActivitySmeProductDetailBinding, SMEProductDetailModel>(), ViewModelCallback {

    // 入参
    lateinit var smeProductItem: SMEProductItem

    /**
     * Built with this activity when the activity is constructed. Its click listener and layout
     * manager are attached only in initViewObservable.
     */
    var benefitAdapter: BenefitInfoAdapter = BenefitInfoAdapter(this)
    /**
     * Assigned only from onCallback when a SMEProductDetailBean arrives. It is handed on to the
     * quote screen only if it is set by then.
     */
    lateinit var productData: SMEProductDetailBean
    /**
     * Assigned only from onCallback. The four text entries check isInitialized, so taps before it
     * arrives do nothing.
     */
    lateinit var bottomData: SMEProductBottomDetailBean

    override fun initViewModel(): SMEProductDetailModel {
        return SMEProductDetailModel(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sme_product_detail
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initParam() {
        // Assigns the item only when the "data" key exists. Without it the lateinit stays unset,
        // and reading it in initViewObservable throws UninitializedPropertyAccessException.
        intent?.extras?.takeIf { it.containsKey("data") }?.let {
            smeProductItem = it.getSerializable("data") as SMEProductItem
        }
    }

    override fun initViewObservable() {
        AppManager.getAppManager().addActivity(this)

        binding.rvInsDescription.layoutManager = NoScrollLinnerLayoutManager(this)
        // Only rvBenefit gets an adapter here. rvInsDescription receives just a layout manager.
        binding.rvBenefit.layoutManager = NoScrollLinnerLayoutManager(this)
        binding.rvBenefit.adapter = benefitAdapter

        benefitAdapter.setOptionListener(object : BenefitInfoOptionListener {
            override fun onDetailClick(item: ProductBenefitBean) {
                val bundle = Bundle().apply {
                    // Writes the company and product codes onto the adapter's own item before it
                    // is serialized, so that item keeps these values afterwards.
                    item.inscoCode = smeProductItem.insuranceCompanyCode
                    item.productCode = smeProductItem.productCode
                    putSerializable("data", item)
                }
                ARouter.getInstance().build("/sme/ActivityBenefitDetail").with(bundle).navigation()

            }

        })

        // 去报价
        MyRxView.getInstance().setRxViews(binding.btnGetQuote) {
            // Stores the detail bean in the application's paramHolder only once it has loaded. The
            // product item itself always goes through the bundle.
            if (::productData.isInitialized) {
                FuseApplication.INS.paramHolder.saveObj(productData)
            }
            val bundle = Bundle()
            bundle.putSerializable("data", smeProductItem)
            ARouter.getInstance().build("/sme/ActivityGetQuote").with(bundle).navigation()
        }

        // 查看理赔详情
        MyRxView.getInstance().setRxViews(binding.llClaimDetail) {
            // This handler and the three below share the same ActivityText keys, tv_content and
            // viewTitle. They differ only in which bottomData field and title string they pass.
            if (::bottomData.isInitialized) {
                val bundle = Bundle().apply {
                    putString("tv_content", bottomData.claimDescription)
                    putString("viewTitle", getString(R.string.normal_prodetail_item5))
                }
                startActivity(ActivityText::class.java, false, bundle)
            }
        }
        // FAQ
        MyRxView.getInstance().setRxViews(binding.llFaq) {
            if (::bottomData.isInitialized) {
                val bundle = Bundle().apply {
                    putString("tv_content", bottomData.faq)
                    putString("viewTitle", getString(R.string.normal_prodetail_item2))
                }
                startActivity(ActivityText::class.java, false, bundle)
            }
        }
        // 购买建议
        MyRxView.getInstance().setRxViews(binding.llPurchaseTips) {
            if (::bottomData.isInitialized) {
                val bundle = Bundle().apply {
                    putString("tv_content", bottomData.purchaseTips)
                    putString("viewTitle", getString(R.string.normal_prodetail_item3))
                }
                startActivity(ActivityText::class.java, false, bundle)
            }
        }
        // 产品条款
        MyRxView.getInstance().setRxViews(binding.llProductTerms) {
            if (::bottomData.isInitialized) {
                val bundle = Bundle().apply {
                    putString("tv_content", bottomData.productTerms)
                    putString("viewTitle", getString(R.string.normal_prodetail_item4))
                }
                startActivity(ActivityText::class.java, false, bundle)
            }
        }
        // 产品对比
        MyRxView.getInstance().setRxViews(binding.btnCompare) {
            // The comparison list starts with just the current product.
            val mList = mutableListOf<SMEProductItem>()
            if (::smeProductItem.isInitialized) {
                mList.add(smeProductItem)
                goNext(mList)
            }
        }

        // The loading dialog opened here is dismissed at the start of every onCallback.
        showDialog()
        viewModel.getProductDetail(smeProductItem)

        // 有通知弹窗
        if (smeProductItem.noticeFlag > 0) {
            showNotice(noticeFlag = smeProductItem.noticeFlag)
        }
    }

    private fun showNotice(selected: List<SMEProductItem> = arrayListOf(), noticeFlag: Int) {
        val dialog = NoticeDialog.getInstance(noticeFlag)
        dialog.setOptionListener(object : GeneralFrameDialog.OnGeneralDialog {
            override fun gdSubmit() {

            }

            override fun gdCancel() {

            }

        })
        // "noticeFlag" is the fragment tag the dialog is added under.
        dialog.show(supportFragmentManager, "noticeFlag")
    }

    private fun goNext(selectedProducts: MutableList<SMEProductItem>) {
        val bundle = Bundle().apply {
            // The cast works because mutableListOf returns a java.util.ArrayList, which is
            // Serializable.
            putSerializable("data", selectedProducts as Serializable)
        }
        ARouter.getInstance().build("/sme/ActivityCompareProduct").with(bundle).navigation()
    }

    /**
     * One callback carries one result, and it is matched by type. A detail bean fills the header,
     * a bottom bean is only stored, and a list is accepted only with code 1002. Any other
     * successful type or code is ignored, and every failure shows any.toString() as a message.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result) {
            if (any is SMEProductDetailBean) {
                productData = any
                setData(any)
            }

            if (any is SMEProductBottomDetailBean) {
                bottomData = any
            }

            if (any is MutableList<*>) {
                if (code == 1002) {
                    // Casts without checking the element type. Code 1002 is the only signal that
                    // the list holds ProductBenefitBean items.
                    @Suppress("UNCHECKED_CAST")
                    benefitAdapter.setData(any as MutableList<ProductBenefitBean>)
                }
            }


        } else {
            // 请求接口失败
            showMsg(any.toString())
        }
    }

    private fun setData(data: SMEProductDetailBean) {

        // Skips the disk cache so the picture is fetched again each time, and uses the same
        // default drawable as placeholder and error image.
        Glide.with(this)
            .load(data.productPicture)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(com.example.yesdoc.R.drawable.icon_product_default)
            .error(com.example.yesdoc.R.drawable.icon_product_default)
            .listener(object : RequestListener<Drawable> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {

                    // Returning false lets Glide go on and show the error drawable.
                    return false
                }

                override fun onResourceReady(
                    resources: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {

                    // Resizes the view's height to keep the picture's aspect ratio at the view's
                    // inner width. Example: view width 400 with left and right padding 20 each
                    // gives 360. A 300x150 picture then needs 360*150/300 = 180. Adding top and
                    // bottom padding of 10 each sets the height to 200.
                    val params = binding.sdvCmplogo.layoutParams

                    //图片控件去掉左右内边距后的可用宽度
                    val itemWidth = binding.sdvCmplogo.width - binding.sdvCmplogo.paddingLeft - binding.sdvCmplogo.paddingRight

                    //根据宽度以及图片的宽高比例动态计算图片所需要显示的高度
                    val imgHeight = itemWidth.toFloat() * (resources?.intrinsicHeight?.default() ?: 0) / (resources?.intrinsicWidth?.default() ?: 0)

                    //图片所需要显示的高度加上上下内边距
                    params.height = imgHeight.toInt() + binding.sdvCmplogo.paddingTop + binding.sdvCmplogo.paddingBottom

                    //调用这个方法设置图片参数
                    binding.sdvCmplogo.setLayoutParams(params)
                    // Returning false lets Glide still put the drawable into sdvCmplogo after the
                    // height change.
                    return false
                }

            })
            .into(binding.sdvCmplogo)

        binding.tvCompanyName.text = data.insuranceCompanyName
        binding.tvProductName.text = data.productName
        // Rich text is rendered only when the field, passed through default(), is not empty.
        // Otherwise tvCaseStudy keeps its layout content.
        if (data.caseAnalysis.default().isNotEmpty())
            RichTextUtil.showRichText(data.caseAnalysis, binding.tvCaseStudy)
        // Follows the same empty-check rule as the case analysis, here for tvDes.
        if (data.productDescription.default().isNotEmpty()) {
            RichTextUtil.showRichText(data.productDescription, binding.tvDes)
        }

    }

}
