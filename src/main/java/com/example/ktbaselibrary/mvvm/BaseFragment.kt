/*
 * Base fragment that inflates a data-binding layout chosen by the subclass, creates its view model
 * and registers it with the fragment lifecycle, then runs the subclass hooks initData and
 * initViewObservable. It tracks visibility from two sources: the user-visible hint set by pagers,
 * and show/hide transactions. From these it calls lazyLoad once, on the first visible moment, and
 * calls onVisible and onHidden as the page comes and goes. onVisible and onHidden drive pageStart
 * and pagePause. These report page-view and leave-page events through BuriedPointUtil on an IO
 * coroutine, and pass this page and its event id to the next page through the shared
 * StartPageInfor instance. It also offers a lazily created progress HUD and toast.
 */
package com.example.ktbaselibrary.mvvm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.example.baselibrary.utils.Logger
import com.example.baselibrary.utils.MyBaseToast
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.buriedPoint.StartPageInfor
import com.kaopiz.kprogresshud.KProgressHUD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Describe: Fragment 基类
 */


abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> :  Fragment(),IBaseView {
    /**
     * Created on the first showDialog call and then reused, so only that first call's message
     * becomes the label; dismissed in onDestroy if still showing.
     */
    lateinit var hud: KProgressHUD
    lateinit var mActivity: AppCompatActivity
    lateinit var viewModel: VM
    lateinit var binding: V
    // The layout's variable id (BR) for the view model; a subclass sets it before refreshLayout.
    var viewModelId = 0
    private var createView = false;//记录view是否创建完成
    private var activityCreated = false;//记录onActivityCreated()是否调用完成（不重要）
    private var lazy = false;//记录是否已经预加载过
    /**
     * Set when the page is hinted visible before its view exists, so onResume can run the deferred
     * lazyLoad.
     */
    private var isFirstTab = false;
    lateinit var thisPage: BpPageInfor


    /**
     * Dot-separated parts of this class's name, filled in onCreateView; the last part, e.g.
     * HomeFragment from com.example.HomeFragment, names the page in StartPageInfor.
     */
    lateinit var className: Array<String>

    var fragmentTabe: Int = -1


    /**
     * Type read from StartPageInfor when the view is created; when non-empty it is appended after
     * a dash to the page's class name.
     */
    var typeNames: String = ""
    lateinit var toast: MyBaseToast

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    protected val isBindingInitialized: Boolean
        get() = ::binding.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the false set in onDestroy; showMsg shows nothing while it is false.
        hasAttached = true
        initParam()
    }

    override fun onDestroy() {
        super.onDestroy()
        hasAttached = false
        if (::hud.isInitialized && hud.isShowing)
            hud.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        className = this.javaClass.name.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false)
        pageCreate()
        createView = true
        // pageStart reads both className and thisPage, and returns early while thisPage is unset.
        thisPage = setThisPage()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activityCreated = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Three cases: view ready and never loaded runs lazyLoad once; hinted visible before the
        // view exists defers loading to onResume; any other visible hint just calls visibleToUser.
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            lazy = true
            lazyLoad()
        }
        else if (isVisibleToUser && !createView && !activityCreated && !lazy)
            isFirstTab = true
        else if(isVisibleToUser)
        visibleToUser()

        // A hide reports onHidden only after onResume has run, so a page that never resumed sends
        // no leave event.
        if(isVisibleToUser)
            onVisible()
        else if(resumed)
            onHidden()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing calls onVisible and then visibleToUser; hiding calls only onHidden.
        if(!hidden) onVisible()
        else onHidden()
        if (hidden) return
        visibleToUser()
    }

    open override fun visibleToUser() {}
    override fun onResume() {
        super.onResume()
        if (isFirstTab && !lazy) {
            lazy = true
            lazyLoad()
        }
        resumed = true
        // The page counts as shown only if it is both visible and hinted visible, as the current
        // pager tab is.
        if(isVisible&&userVisibleHint) onVisible()
        startT = System.currentTimeMillis()
    }

    override fun lazyLoad() {}

    var reallyVisible = false
    protected open fun onVisible() {
        reallyVisible = true
        Logger.w("bpf",javaClass.simpleName+" onVisible")
        pageStart()
    }

    protected open fun onHidden() {
        Logger.w("bpf",javaClass.simpleName+" onHidden")
        reallyVisible = false
        pagePause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized)
            binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is built and registered before initData and initViewObservable, so both
        // hooks can use it.
        initViewDataBinding()
        initData()
        initViewObservable()
    }

    private fun initViewDataBinding() {
        viewModel = initViewModel()
        lifecycle.addObserver(viewModel)
    }

    /**
     * 刷新布局
     */
    fun refreshLayout() {
        // Does nothing until both the view model and the binding exist.
        if (::viewModel.isInitialized && ::binding.isInitialized)
            binding.setVariable(viewModelId, viewModel)
    }

    /**
     * 初始化ContentView的布局
     *
     * @return 布局layout的id
     */
    abstract fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int

    fun showDialog(msg: String = "") {
        // 仅在宿主 Activity 可用且 Fragment 已添加时显示
        if (!::mActivity.isInitialized || mActivity.isFinishing || mActivity.isDestroyed || !isAdded)
            return
            // An existing HUD is reused as is; msg only sets a label when the HUD is first
            // created.
            if (!::hud.isInitialized&&msg.isEmpty())
                hud = KProgressHUD.create(mActivity)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(false)
                else if (!::hud.isInitialized&&msg.isNotEmpty())
                hud = KProgressHUD.create(mActivity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(msg)
                    .setCancellable(false)
            hud.show()
    }

    fun dismissDialog() {
        // Does nothing if no HUD was ever created or the fragment is no longer added.
        if (!::hud.isInitialized || !isAdded)
            return
            hud.let { hud ->
                hud.dismiss()
            }
    }
    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        // Sends the leave event only if onVisible ran and onHidden has not run since, so a hidden
        // page does not report it twice.
        if(isVisible&&reallyVisible)
        onHidden()
        super.onPause()
        resumed = false
    }
    var startTime: Long = 0
    var endingTime: Long = 0//页面停终止的时间
    var startT = 0L
    fun pageCreate(){
        typeNames = StartPageInfor.getInstance().type
        // Cleared so that the type is taken by one page only.
        StartPageInfor.getInstance().type = ""
    }
    fun pageStart() {
        // Pages without a pageId are never reported.
        if (!::thisPage.isInitialized || thisPage.pageId.isEmpty()) return
        StartPageInfor.getInstance().thisPage = thisPage
        startTime = System.currentTimeMillis()
        var eventId = ""
        if (thisPage.pageId.isNotEmpty()) {
            eventId = thisPage.pageId + "003"
        }
        if (typeNames.isNotEmpty()) {
            // With typeNames "vip" and class HomeFragment this records "HomeFragment-vip".
            StartPageInfor.getInstance().activityName = className[className.size-1] + "-" + typeNames
        } else StartPageInfor.getInstance().activityName = className[className.size-1]
        // Read before the coroutine starts, because the lines after the launch overwrite both with
        // this page's values.
        val beforePage = StartPageInfor.getInstance().beforePage
        val referrerEventId = StartPageInfor.getInstance().referrerEventId
        GlobalScope.launch(Dispatchers.IO) {
            BuriedPointUtil.getInstance().appViewScreen(
                thisPage.pageId, thisPage.pageName,
                eventId, beforePage.pageId, beforePage.pageName, referrerEventId
            )
        }
        // Chains pages: the next page started reports this page and this event id as its origin.
        StartPageInfor.getInstance().referrerEventId = eventId
        StartPageInfor.getInstance().beforePage = thisPage
    }

    fun pagePause() {
        if(!::thisPage.isInitialized || thisPage.pageId.isEmpty()) return
        var eventId = ""
        if (thisPage.pageId.isNotEmpty()) {
            eventId = thisPage.pageId + "004"
        }
        endingTime = System.currentTimeMillis()
        val beforePage = StartPageInfor.getInstance().beforePage
        val referrerEventId = StartPageInfor.getInstance().referrerEventId
        // Measured from the startTime set by the latest pageStart.
        val duration = endingTime - startTime
        // The leave event needs a pageName, but the referrer id and className below are updated
        // either way.
        if (thisPage.pageName.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {
                BuriedPointUtil.getInstance().leavePage(
                    thisPage.pageName, thisPage.pageId,
                    eventId, beforePage.pageId, beforePage.pageName, referrerEventId,
                    duration
                )
            }
        }
        StartPageInfor.getInstance().referrerEventId = eventId
        if (typeNames.isNotEmpty()) {
            StartPageInfor.getInstance().className = className[className.size-1] + "-" + typeNames
        } else StartPageInfor.getInstance().className = className[className.size-1]
    }

    fun showMsg(msg: String = "") {
        if (!::toast.isInitialized)
            // Created on first use with the fragment's current context.
            toast = MyBaseToast(context)
        if (hasAttached) {
            toast.show(msg, 10)
        }
    }

    /**
     * 初始化参数
     */
    override fun initParam() {

    }

    /**
     * 初始化 ViewModel
     *
     * @return 继承 BaseViewModel 的 ViewModel
     */
    abstract fun initViewModel(): VM

    /**
     * 初始化数据
     */
    override fun initData() {}

    /**
     * 初始化界面观察者的监听
     */
    override fun initViewObservable() {}

    /**
     * Called once, in onCreateView; its pageId decides whether pageStart and pagePause report
     * anything.
     */
    abstract fun setThisPage(): BpPageInfor

    internal var ftStart = false

    internal var typeBntClass = ""
    var fuseType = ""

    var resumed = false

    /**
     * Starts true, so showMsg works even before onCreate runs.
     */
    var hasAttached = true




}
