/*
 * Shows one coupon's details in a dialog anchored to the bottom of the screen. getInstance stores
 * the CouponInfo in the arguments under "data", and onCreateView reads it back to fill in the
 * name, image, date range and description. onStart sizes the window to full width and 80% of the
 * display height. Once the image loads, its view is resized so that the content area keeps a
 * width-to-height ratio of 2.2 to 1.
 */
package com.torbevan.fusepro.coupon.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.idflutter.databinding.CouponDetailBinding
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.BaseFrameDialog
import com.torbevan.fusepro.R
import com.torbevan.fusepro.coupon.entity.CouponInfo
import android.graphics.drawable.Drawable

/**
 * @Description 券详情
 */
class FragmentCouponDetail : BaseFrameDialog() {
    lateinit var binding: CouponDetailBinding

    companion object {
        @JvmStatic
        fun getInstance(content: CouponInfo): FragmentCouponDetail {
            val fragment = FragmentCouponDetail()
            val bundle = Bundle()
            bundle.putSerializable("data", content)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is built, to drop the title bar and apply the
        // coupon style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CouponDetailDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.getDefaultDisplay()?.getMetrics(dm)
        // The height is 80% of the display, truncated, so a 2000 px tall screen gives a 1600 px
        // dialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (dm.heightPixels * 0.8).toInt())
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.coupon_detail, container, false)

        // The dialog must be created through getInstance, since this cast fails if no CouponInfo
        // is stored under "data".
        val data = arguments?.getSerializable("data") as CouponInfo
        binding.tvCouponName.text=data.couponName.default("")
        MyRxView.getInstance().setRxViews(binding.imgBack) { view ->
            dismiss()
        }
        // Disk caching is off. The same default drawable is shown while the image loads and if it
        // fails.
        Glide.with(requireContext()).load(data.picPath).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(com.example.yesdoc.R.drawable.icon_product_default).error(com.example.yesdoc.R.drawable.icon_product_default).listener(object :RequestListener<Drawable>{
            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
               // Returning false lets Glide still show the error drawable.
               return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // 原来图片高度  处理图片等比例不变，按照 图片宽度撑开
                when(binding.ivBg.scaleType){
                    ImageView.ScaleType.FIT_XY->{

                    }
                    else->{
                        binding.ivBg.scaleType = ImageView.ScaleType.FIT_XY
                    }
                }
                binding.ivBg.layoutParams.apply {
                    // The content height is the content width divided by 2.2, plus vertical
                    // padding. For a width of 1080 with 20 px side padding and 10 px top and
                    // bottom, 1040 / 2.2 truncates to 472, plus 20 gives 492 px. Reassigning
                    // layoutParams applies the new height.
                    height = ((binding.ivBg.width-binding.ivBg.paddingLeft-binding.ivBg.paddingRight ) / 2.2f).toInt()+binding.ivBg.paddingTop+binding.ivBg.paddingBottom
                    binding.ivBg.layoutParams = this
                }
                // Returning false lets Glide place the drawable into ivBg as usual.
                return false
            }

        }).into(binding.ivBg);
        binding.tvDate.text = getTimePeriod(data.startTime, data.endTime)
        binding.tvDes.text = TextUtil.checkNull(data.useDesc)
        return binding.root
    }


    private fun getTimePeriod(startTime: Long, endTime: Long): String {

        val user = SharePrefsUtil.getInstance().user
        var startDate: String
        var endDate: String
        // Both times must be positive, and if either is zero or negative the text is a single
        // dash.
        if (startTime > 0 && endTime > 0) {
            // With a stored user, the dates are formatted in that user's time zone, and otherwise
            // FormatUtils' default applies.
            if (user!=null) {
                startDate = FormatUtils.millis2Str(startTime, "dd/MM/yyyy", user.timeZone, user.timeZoneStr)
                endDate = FormatUtils.millis2Str(endTime, "dd/MM/yyyy", user.timeZone, user.timeZoneStr)
            } else {
                startDate = FormatUtils.millis2Str(startTime, "dd/MM/yyyy")
                endDate = FormatUtils.millis2Str(endTime, "dd/MM/yyyy")
            }
            return "$startDate - $endDate"
        } else {
            return "-"
        }

    }
}
