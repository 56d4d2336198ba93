/*
 * Drives the consultation package home screen from a status code passed to initType. The code sets
 * the main button's text, whether that button and the add-info link are enabled, and which dialog
 * appears. The button's click handler reads the same stored type: 0 opens the product list and 2
 * starts a consultation through the view model. A "refreshYesDocData" bus event sets toRefresh,
 * and onStart then asks the view model to check the status again. toHtml requests location,
 * storage, audio and camera permissions before opening the view model's consultation URL in a web
 * page.
 */
package com.example.yesdoc.activity

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import cn.bertsir.zbar.utils.PermissionUtils

import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default__2
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.example.ktbaselibrary.utils.pageJump
import com.example.ktbaselibrary.utils.ProjectTypes
import com.example.yesdoc.R
import com.example.yesdoc.databinding.YesdocHomeActivityBinding
import com.example.yesdoc.fragment.YesdocPopWindDialog
import com.example.yesdoc.viewMode.YesdocHomeViewMode
import com.jeremyliao.liveeventbus.LiveEventBus

class YesdocHomeActivity : BaseActivity<YesdocHomeActivityBinding,YesdocHomeViewMode>() {
    /**
     * Starts at 1 and is replaced by initType; the ftvBnt click handler reads it at tap time.
     */
    var type = 1;
    /**
     * Keeps the last value posted on the bus, so after a true event every onStart repeats the
     * check until a false one arrives.
     */
    var toRefresh = false;

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.yesdoc_home_activity
    }

    override fun initViewModel(): YesdocHomeViewMode {
        return YesdocHomeViewMode(this)
    }

    override fun initParam() {
        LiveEventBus.get().with("refreshYesDocData").observe(this@YesdocHomeActivity) {
            // A payload that is not a Boolean makes this cast throw.
            this@YesdocHomeActivity.toRefresh = it as Boolean
        }
    }

    override fun onStart() {
        super.onStart()
        if (toRefresh) {
            viewModel.checkYesdoc()
        }
    }

    override  fun initData() {
        binding.tvFreeTimes.text  = getString(R.string.add_more_package_title ,0,0)
        binding.ftvAdd.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        MyRxView.getInstance().setRxViews(binding.ftvBnt){
            // Types 1, 3 and -1 have no branch here; initType disables the button in those states.
            when(type) {
                0 -> pageJump("/yesdoc/productList");
                2 -> {
                    viewModel.consultation()
                }
            }
        }
        MyRxView.getInstance().setRxViews(binding.ftvOrderList){
            pageJump("/yesdoc/OrderList")
        }
        MyRxView.getInstance().setRxViews(binding.ftvAdd){
            pageJump("/yesdoc/addInfor")
        }
    }

    fun initType(types: Int){
        this.type = types
        when(types) {
            // Type 0 hides the add-more row and turns the button into an enabled buy action, which
            // the click handler routes to the product list.
            0 -> {
                binding.llAddMore.visibility = View.GONE;
                binding.ftvBnt.setBackgroundColor(Color.parseColor("#FFD90109"))
                binding.ftvBnt.text = getString(R.string.Bu_Now);
                binding.ftvBnt.isEnabled = true;
            }
            // Type 1 locks both the button and the add link, then shows a dialog whose confirm
            // opens the order list and whose cancel does nothing.
            1 -> {
                binding.llAddMore.visibility = View.VISIBLE;
                binding.ftvBnt.text = getString(R.string.login_Locked_call)
                binding.ftvBnt.setBackgroundColor(resources.getColor(R.color.text_not_enable))
                binding.ftvBnt.isEnabled = false;
                binding.ftvAdd.setTextColor(resources.getColor(R.color.text_not_enable))
                binding.ftvAdd.isEnabled = false;
                val dialog = YesdocPopWindDialog.getInstance(getString(R.string.yesdoc_has_order_no_pay),getString(R.string.tx_later),getString(R.string.tx_ok))
                dialog.show(supportFragmentManager, "YesdocPopWindDialog")
                dialog.onGeneralDialog = object : YesdocPopWindDialog.OnGeneralDialog {
                    override fun gdSubmit() {
                        pageJump("/yesdoc/OrderList")
                    }
                    override fun gdCancel() {
                    }
                }

            }
            // Type 2 enables the add link, and the button stays enabled only when free or bought
            // sessions remain.
            2 -> {
                binding.llAddMore.visibility = View.VISIBLE;
                binding.ftvBnt.text = getString(R.string.login_Locked_call)
                binding.ftvBnt.setBackgroundColor(resources.getColor(R.color.background_red))
                binding.ftvBnt.isEnabled = true;
                binding.ftvAdd.setTextColor(resources.getColor(R.color.background_red))
                binding.ftvAdd.isEnabled = true;
                // Null session counts are treated as 0. Free 0 and bought 2 gives the button the
                // #FFD90109 background and enables it, while 0 and 0 greys it out and disables it.
                if (viewModel.homeBean.freeSessions.default__2(0) > 0 || viewModel.homeBean.boughtSessions.default__2(0) > 0) {
                    binding.ftvBnt.setBackgroundColor(Color.parseColor("#FFD90109"))
                    binding.ftvBnt.isEnabled = true
                } else {
                    binding.ftvBnt.setBackgroundColor(resources.getColor(R.color.text_not_enable))
                    binding.ftvBnt.isEnabled = false
                }
            }
            // Types 3 and -1 render the same locked state and show the network error dialog with
            // an empty cancel label.
            3 -> {
                binding.llAddMore.visibility = View.VISIBLE;
                binding.ftvBnt.text = getString(R.string.login_Locked_call)
                binding.ftvBnt.setBackgroundColor(resources.getColor(R.color.text_not_enable))
                binding.ftvBnt.isEnabled = false
                binding.ftvAdd.setTextColor(resources.getColor(R.color.text_not_enable))
                binding.ftvAdd.isEnabled = false;
                YesdocPopWindDialog.getInstance(getString(R.string.yesdoc_network_err) ,"",getString(R.string.tx_ok))
                    .show(supportFragmentManager, "YesdocPopWindDialog")
            }
            -1 -> {
                binding.llAddMore.visibility = View.VISIBLE;
                binding.ftvBnt.text = getString(R.string.login_Locked_call)
                binding.ftvBnt.setBackgroundColor(resources.getColor(R.color.text_not_enable))
                binding.ftvBnt.isEnabled = false
                binding.ftvAdd.setTextColor(resources.getColor(R.color.text_not_enable))
                binding.ftvAdd.isEnabled = false;
                YesdocPopWindDialog.getInstance(getString(R.string.yesdoc_network_err) ,"",getString(R.string.tx_ok))
                    .show(supportFragmentManager, "YesdocPopWindDialog")
            }
        }
    }

    fun toHtml(){
        // Requests all six permissions at once, and repeats the request whenever a rationale is
        // due.
        PermissionUtils.permission(
            this,
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO",
            "android.permission.CAMERA"
        ).rationale { shouldRequest -> shouldRequest.again(true) }.callback(object :
            PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    val bundle = Bundle()
                    // The web page receives the consultation URL, the request language, the tag
                    // "finish" and an empty title.
                    bundle.putString("loadUrl", viewModel.homeBean.consultationUrl)
                    bundle.putString("tag", "finish")
                    bundle.putString("viewTitle", "")
                    bundle.putString("tag_login",getLanguageForRequest())
                    // One project type uses the common result web route; every other type opens
                    // the X5 web view.
                    if (ProjectTypes.getInstance().projectTypes=="com.torbevan.fusepro") {
                        pageJump("/common/ActivityPayResultWeb",bundle)
                    }else {
                        pageJump("/fuse/X5WebViewActivity",bundle)
                    }
                }

                // Any denial, permanent or not, only shows a hint asking the user to allow the
                // permissions.
                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>
                ) {
                    showMsg(getString( R.string.hint_permission_allow))
                }
            })
            .request()
    }

    override fun setThisPage(): BpPageInfor {
       return BpPageInfor("")
    }
}
