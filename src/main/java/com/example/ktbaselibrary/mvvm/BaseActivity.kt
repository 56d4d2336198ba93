/*
 * Provides an abstract base activity that wires a data binding and a lifecycle-observing view
 * model into each screen and adds shared helpers for a loading spinner, toasts, keyboard hiding,
 * navigation and a "BackHome" bus. onCreate runs a fixed sequence: initParam, binding and view
 * model creation, initVariableId, initData, initViewObservable, pageCreate, backHome and finally
 * setThisPage. Page analytics then run through onStart to pageStart and onPause to pagePause.
 * These share startTime, thisPage and typeNames with the StartPageInfor singleton, which carries
 * the previous page and the referrer event id from one screen to the next.
 */
package com.example.ktbaselibrary.mvvm

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.R
import com.example.baselibrary.utils.MyBaseApplication
import com.example.baselibrary.utils.MyBaseToast
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.buriedPoint.StartPageInfor
import com.example.ktbaselibrary.utils.getCurrentLanguage
import com.example.ktbaselibrary.utils.isShouldHideInput
import com.example.ktbaselibrary.utils.LocationUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.gyf.barlibrary.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kaopiz.kprogresshud.KProgressHUD
import com.tbruyelle.rxpermissions2.RxPermissions

abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(),
    IBaseView {
    lateinit var binding: V
    lateinit var viewModel: VM
    private var netType = 0
    var startT: Long = 0
    /**
     * Set by pageStart and compared with endingTime in pagePause to get the time spent on the page
     * in milliseconds.
     */
    var startTime: Long = 0
    var endingTime: Long = 0
    /**
     * Read only when the spinner is first built in showDialog, so changing it after the first
     * showDialog call does not affect the existing spinner.
     */
    var cancellable = false
    var typeBntClass: String = ""
    /**
     * Copied from StartPageInfor.type in pageCreate, and the global is then cleared so only this
     * page picks it up. When non-empty it is appended to the class name after a "-".
     */
    var typeNames: String = ""
    internal var noted: String = ""
    var ftStart = false

    var fuseType: String = ""//是否是风控的标识

    /**
     * Assigned from setThisPage as the last step of onCreate. beforePage is read from
     * StartPageInfor in pageStart and is only used once that has run.
     */
    lateinit var thisPage: BpPageInfor//当前页面信息
    lateinit var beforePage: BpPageInfor//上一页面信息
    lateinit var immersionBar: ImmersionBar
    /**
     * Built from localClassName split on dots; the last element is the simple name used in
     * analytics, e.g. "ui.LoginActivity" gives ["ui", "LoginActivity"].
     */
    lateinit var className: Array<String>

    /**
     * 是否已附加到窗口
     */
    var hasAttached = true


    //是否退出跳转到首页
    var isBackHome = true

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */

    abstract fun initContentView(savedInstanceState: Bundle?): Int

    /**
     * A value of -1 means no binding variable is set for the view model.
     */
    var viewModelId = -1

    /**
     * Binds the view model only when the id is not -1 and both binding and viewModel are
     * initialized. onCreate calls this with the default -1, so nothing is bound there; the view
     * model is bound only by a call with a real id after initViewDataBinding.
     */
    fun initVariableId(viewModelId: Int = -1) {
        this.viewModelId = viewModelId
        if (::binding.isInitialized) {
            if (viewModelId != -1 && ::viewModel.isInitialized) {
                binding.setVariable(this.viewModelId, viewModel)
            }
        }
    }

    fun initViewDataBinding(savedInstanceState: Bundle?) {
        // Inflates the layout id returned by initContentView as the content view, then creates the
        // view model and registers it as a lifecycle observer so it receives this activity's
        // lifecycle events.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState))
        viewModel = initViewModel()
        lifecycle.addObserver(viewModel)
    }

    /**
     * 子类实现 初始化界面传递参数
     */
    override fun initParam() {
    }

    /**
     * 子类实现 ViewModel 的初始化
     */
    abstract fun initViewModel(): VM

    override fun initData() {
    }

    override fun initViewObservable() {
    }

    //自定义的，用于加载网络请求时的进度动画
    lateinit var hud: KProgressHUD

    /**
     * 显示加载动画
     *
     *
     * @param msg
     */
    fun showDialog(msg: String = "") {
        // The spinner is built only once, and its label is applied only at that moment. For
        // example, showDialog() followed by showDialog("Loading") shows the first, unlabeled
        // spinner again.
        if (!::hud.isInitialized && msg.isEmpty()) {
            hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(cancellable)
        } else if (!::hud.isInitialized && msg.isNotEmpty()) {
            hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(msg)
                .setCancellable(cancellable)
        }
        hud.show()
    }


    /**
     * 销毁加载动画
     */
    fun dismissDialog() {
        // Skipped while the activity is finishing; onDestroy dismisses the spinner again whenever
        // it exists.
        if (::hud.isInitialized && !this.isFinishing) {
            hud.dismiss()
        }
    }

    lateinit var mActivity: AppCompatActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before any content is set, and here content is set
        // later in initViewDataBinding.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        if (Build.VERSION.SDK_INT >= 21) {
            window.enterTransition = TransitionInflater
                .from(this).inflateTransition(android.R.transition.slide_right)
        }
        Fresco.initialize(this)
        //浸入式导航栏
        immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.background_red).init()

        mActivity = this
        ARouter.getInstance().inject(this)
        MyBaseApplication.getInstance().setApplication(this.application)
        // dropLastWhile removes trailing empty pieces, so the last element is the final non-empty
        // name segment.
        className = localClassName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        initParam()
        initViewDataBinding(savedInstanceState)
        initVariableId()
        initData()
        initViewObservable()
        pageCreate()
        backHome()
        // Runs after pageCreate, so thisPage is not yet set there; pageStart runs later from
        // onStart and sees it.
        thisPage= setThisPage()
    }


    override fun lazyLoad() {}


    override fun visibleToUser() {
    }

    open fun networkRecovery() {
    }

    /**
     * Any exception from launching is caught and dropped, so a missing target produces no error on
     * screen; the overload below shows errmsg instead.
     */
    override fun startActivity(intent: Intent?) {
        try {
            super.startActivity(intent)
        } catch (ex: Exception) {
        }
    }

    fun startActivity(intent: Intent?, errmsg: String) {
        try {
            super.startActivity(intent)
        } catch (ex: Exception) {
            showMsg(errmsg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::binding.isInitialized) {
            binding.unbind()
        }
        if (::immersionBar.isInitialized) {
            immersionBar.destroy()
        }
        if (::hud.isInitialized) {
            hud.dismiss()
        }
    }


    /**
     * On ACTION_DOWN the keyboard is hidden when isShouldHideInput approves the focused view, and
     * the event then goes through normal dispatch. All other actions go to the window first, and
     * onTouchEvent handles them only if the window did not consume them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //按下时若点击在输入框外，则隐藏软键盘
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideInput(v, ev)) {
                val imm: InputMethodManager? =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm != null) {
                    // v!! assumes a focused view exists whenever isShouldHideInput returns true.
                    imm.hideSoftInputFromWindow(v!!.windowToken, 0)
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStart() {
        super.onStart()
        pageStart()
    }

    override fun onResume() {
        super.onResume()
        startT = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        pagePause()
    }

    /**
     * 底层栈页面创建（先于具体页面）
     */
    open fun pageCreate() {
        // requestEach emits once per permission, so the location and device id can be stored up to
        // three times, once for each granted permission. The subscription is asynchronous, and the
        // typeNames lines below do not wait for it.
        val rxPermissions = RxPermissions(mActivity)
        rxPermissions.requestEach(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
        ).subscribe { permission ->
            if (permission.granted) {
                StartPageInfor.getInstance()
                    .setLocation(LocationUtils.getInstance(mActivity).showLocation())
                StartPageInfor.getInstance().setDeviceId(SharePrefsUtil.getInstance().deviceId)
            } else if (permission.shouldShowRequestPermissionRationale) {
            }

        }
        typeNames = StartPageInfor.getInstance().type
        StartPageInfor.getInstance().type = ""

    }




    /**
     * 底层栈页面开始（开始之前）
     */
    fun pageStart() {

        // Does nothing until setThisPage has supplied a page with a non-empty pageId. The page's
        // own referrer id is its pageId with "003" appended, e.g. "12" gives "12003". The view is
        // reported together with the previous page and the previous referrer, and the new referrer
        // is then stored for the next screen.
        if (::thisPage.isInitialized && thisPage.pageId!!.isNotEmpty()) {
            StartPageInfor.getInstance().thisPage = thisPage
            startTime = System.currentTimeMillis()
            if (typeNames.isNotEmpty()) {

                StartPageInfor.getInstance()
                    .setActivityName("" + className[className.size - 1] + "-" + typeNames)
            } else {
                StartPageInfor.getInstance().setActivityName("" + className[className.size - 1])
            }
            var referrerEventId: String? = ""
            if (thisPage.pageId!!.isNotEmpty()) {
                referrerEventId = thisPage.pageId.toString() + "003"
            }
            beforePage = StartPageInfor.getInstance().beforePage
            BuriedPointUtil.getInstance().appViewScreen(
                thisPage.pageId,
                thisPage.pageName,
                referrerEventId,
                beforePage.pageId,
                beforePage.pageName,
                StartPageInfor.getInstance().referrerEventId
            )
            StartPageInfor.getInstance().referrerEventId = referrerEventId
        }

    }

    /**
     * 底层栈页面暂停（离开之前）
     */
    fun pagePause() {
        endingTime = System.currentTimeMillis()
        // Runs only when more than 1000 ms have passed since pageStart. For example, a start at
        // 5000 and a pause at 5800 gives 800 and skips everything here, including the beforePage
        // update.
        if (::thisPage.isInitialized && thisPage.pageId!!.isNotEmpty() && endingTime - startTime > 1000) {
            var referrerEventId: String? = ""
            if (thisPage.pageId!!.isNotEmpty()) {
                referrerEventId = thisPage.pageId + "004"
            }
            // The leave event needs a non-empty pageName, but the referrer, class name and
            // beforePage below are updated either way.
            if (thisPage.pageName!!.isNotEmpty()) {
                BuriedPointUtil.getInstance().leavePage(
                    thisPage.pageName,
                    thisPage.pageId,
                    referrerEventId,
                    beforePage.pageId,
                    beforePage.pageName,
                    StartPageInfor.getInstance().referrerEventId, endingTime - startTime
                )
            }
            StartPageInfor.getInstance().referrerEventId = referrerEventId
            if (typeNames.isNotEmpty()) {
                StartPageInfor.getInstance()
                    .setClassName("" + className[className.size - 1] + "-" + typeNames)
            } else {
                StartPageInfor.getInstance().setClassName("" + className[className.size - 1])
            }
            // This page becomes the previous page reported by the next pageStart.
            StartPageInfor.getInstance().beforePage = thisPage
        }

    }

    abstract fun setThisPage(): BpPageInfor

    override fun onAttachedToWindow() {
        hasAttached = true
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        hasAttached = false
        super.onDetachedFromWindow()

    }

    lateinit var toast: MyBaseToast

    /**
     * Empty messages are ignored; the toast object is created lazily and reused.
     */
    fun showMsg(msg: String = "") {
        if (msg.isEmpty()) {
            return
        }
        if (!::toast.isInitialized) {
            toast = MyBaseToast(this)
        }
        if (hasAttached) {
            toast.show(msg, 10)
        }
    }

    fun showInputMsg(msg: String) {
        showMsg(getString(R.string.hint_common_hint, msg))
    }

    fun showSelectMsg(msg: String) {
        showMsg(getString(R.string.hint_common_select_hint, msg))
    }

    fun backHome() {
        // The observer is bound to this activity's lifecycle; any post on "BackHome" finishes this
        // activity while isBackHome is true.
        LiveEventBus.get().with("BackHome").observe(this, Observer {
            if (isBackHome) {
                finish()
            }
        })
    }

    /**
     * Posts the page value and finishes this activity; every other BaseActivity still observing
     * with isBackHome true also finishes, and their observers ignore the value.
     */
    fun jumpBackHome(page: Int = 0) {
        LiveEventBus.get().with("BackHome").post(page)
        finish()
    }

    /**
     * 携参（携带参数）跳转页面
     *
     * @param activity
     * @param isExit
     * @param requestCode
     */
    fun startActivity(activity: Class<*>, isExit: Boolean, requestCode: Int) {
        startActivity(activity, isExit, null, requestCode)
    }

    /**
     * 携参（携带参数）跳转页面
     *
     * @param activity
     * @param isExit
     * @param bundle
     */
    fun startActivity(activity: Class<*>, isExit: Boolean, bundle: Bundle?) {
        startActivity(activity, isExit, bundle, -1)
    }

    /**
     * 跳转页面
     *
     * @param activity
     * @param isExit
     */
    fun startActivity(activity: Class<*>, isExit: Boolean) {
        startActivity(activity, isExit, null)
    }

    /**
     * 携参（携带参数）跳转页面
     *
     * @param activity
     * @param isExit
     * @param bundle
     * @param requestCode
     */
    fun startActivity(
        activity: Class<*>,
        isExit: Boolean,
        bundle: Bundle?,
        requestCode: Int
    ) {
        // The shorter overloads pass -1, and a negative request code makes startActivityForResult
        // behave like a plain launch with no result.
        val intent = Intent(this, activity)
        if (bundle != null) {
            // Only when a bundle is given does an ActivityPayResultWeb target receive the current
            // language under "tag_login".
            if ("ActivityPayResultWeb" == activity.simpleName) {
                bundle.putString("tag_login", getCurrentLanguage(this))
            }
            intent.putExtras(bundle)
        }
        try {
            startActivityForResult(intent, requestCode)
        } catch (ex: Exception) {
        }
        // Finishing happens even when the launch above threw and was caught.
        if (isExit) {
            finish()
        }
    }

}
