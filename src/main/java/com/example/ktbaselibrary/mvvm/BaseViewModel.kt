/*
 * Base view model that runs server calls given as Flowables of KtBaseResult and hands each answer
 * either to a KtOnParameterCallback, once one is set, or else to the datas and error LiveData.
 * Calls can optionally show the observing screen's loading dialog, log to BPOperation, or read and
 * write a per-phone JSON cache in LocalDataJsonDB. The screen reference and hasAttached follow
 * lifecycle events, and they decide whether answers and toasts still go out. Coroutine jobs from
 * launch and preservation are kept in fields so that onStart and onStop can start or cancel them.
 */
package com.example.ktbaselibrary.mvvm

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.baselib.extentions.dispatchDefault
import com.example.baselibrary.R
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.sql.LocalDataJsonDB
import com.example.baselibrary.statistics.BPOperation
import com.example.baselibrary.utils.MyBaseToast
import com.example.ktbaselibrary.KtBaseApplications
import com.example.ktbaselibrary.httpsHelper.BackupHost
import com.example.ktbaselibrary.httpsHelper.exception.ApiException
import com.example.ktbaselibrary.httpsHelper.exception.ExceptionHandler
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.example.ktbaselibrary.utils.logoutMsg
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * @Des mvvm + mvp
 */
open class BaseViewModel(application: Application = KtBaseApplications.INSTANCE) : AndroidViewModel(application), IBaseViewModel {


    /**
     * 回调接口
     */
    @set:JvmName("setCallbackValue")
    lateinit var callback: KtOnParameterCallback

    /**
     * The JvmName on the property setter frees the JVM name setCallback for this method. Once set,
     * the callback cannot be unset, and it takes every later answer from any uniformDispose form
     * in place of the LiveData.
     */
    fun setCallback(callback: KtOnParameterCallback) {
        this.callback = callback
    }

    /**
     * 协程
     */
    lateinit var dataJosn: Job

    /**
     * Only the latest job is held here: each preservation call replaces dataJob, and each launch
     * call replaces dataJosn.
     */
    lateinit var dataJob: Job

    /**
     * Every subscription made through addDispose is kept here until onCleared.
     */
    val disposes = CompositeDisposable()

    /**
     * Created lazily by showMsg on its first use.
     */
    lateinit var toast: MyBaseToast

    /**
     * The mutable source behind error. It is also written by the LiveData branch when an answer
     * carries an errorCode.
     */
    val rxError: MutableLiveData<ktMyThrowable> = MutableLiveData()

    val error: LiveData<ktMyThrowable>
        get() = rxError

    private val dataLiveData: MutableLiveData<KtBaseResult> = MutableLiveData()

    val datas: LiveData<KtBaseResult>
        get() = dataLiveData

    /**
     * 页面生命周期
     */

    var hasAttached: Boolean = true

    /**
     * The application context, so toasts and string lookups do not hold a screen.
     */
    var context: Context = application.applicationContext

    /**
     * Keeps the owner of the latest event so loadingDialog can reach it, and drops it on
     * ON_DESTROY so a destroyed screen is never asked to show a dialog.
     */
    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
        screen = if (event == Lifecycle.Event.ON_DESTROY) null else owner
    }

    /** The screen that observes this model, until it is destroyed. */
    private var screen: LifecycleOwner? = null

    /**
     * Together with onDestroy this sets the flag that gates callbacks and toasts. It starts out
     * true, even before onCreate.
     */
    override fun onCreate() {
        hasAttached = true
    }

    override fun onResume() {}

    override fun onStart() {
        // The isInitialized checks keep a lateinit job that was never launched from throwing.
        if (this::dataJosn.isInitialized) dataJosn.start()
        if (this::dataJob.isInitialized) dataJob.start()
    }

    override fun onStop() {
        // Stopping cancels any cache write or launched request still running.
        if (this::dataJob.isInitialized) dataJob.cancel()
        if (this::dataJosn.isInitialized) dataJosn.cancel()
    }

    override fun onDestroy() {
        hasAttached = false
    }

    override fun onCleared() {
        // clear disposes all pending calls so no answer reaches a cleared model, and it leaves the
        // container usable.
        disposes.clear()
        super.onCleared()
    }


    protected fun Disposable.addDispose() {
        disposes.add(this)
    }

    /**
     * The call form of uniformDispose for the screen that observes this model: isLoad or alertLoad
     * shows the screen's loading dialog (with loadMsg) until the answer comes, which closes it
     * unless hasDialog is false (the screen closes it itself); showErrMsg false shows no error
     * message for a failed call; busUrl, when given, keeps the call in the operation log under that
     * URL, as a success (1) or a failure (0).
     */
    fun uniformDispose(flowable: Flowable<KtBaseResult>, number: Int = 100, isLoad: Boolean = false, loadMsg: String? = "",
                       showErrMsg: Boolean = true, hasDialog: Boolean = true, alertLoad: Boolean = false, busUrl: String = "") {
        // For example, with isLoad false and alertLoad true the dialog still opens with loadMsg;
        // if hasDialog is false it stays open after the answer.
        val loading = isLoad || alertLoad
        if (loading) loadingDialog(true, loadMsg ?: "")
        // doFinally closes the dialog after success, error or disposal. observeOn puts the steps
        // that follow on the main thread.
        var call = flowable.observeOn(AndroidSchedulers.mainThread()).doFinally { if (loading && hasDialog) loadingDialog(false) }
        if (busUrl.isNotEmpty()) {
            // The log status comes from errorCode: "" gives 1, and any non-empty code gives 0. A
            // thrown error always logs 0.
            call = call.doOnNext { BPOperation.addBPDataBnt(busUrl, number.toString(), if (it.errorCode.isEmpty()) 1 else 0) }
                .doOnError { BPOperation.addBPDataBnt(busUrl, number.toString(), 0) }
        }
        // Goes to the private form with caching off.
        call.uniformDispose(number, showErrMsg = showErrMsg)
    }

    /** The loading dialog of the screen (activity or fragment) this model serves. */
    private fun loadingDialog(show: Boolean, msg: String = "") {
        // For a null owner or any other owner type, nothing happens.
        when (val owner = screen) {
            is BaseActivity<*, *> -> if (show) owner.showDialog(msg) else owner.dismissDialog()
            is BaseFragment<*, *> -> if (show) owner.showDialog(msg) else owner.dismissDialog()
        }
    }

    /** As uniformDispose, answering to callback; cache keeps the answer under the key urls. */
    fun uniformDispose(callback: KtOnParameterCallback, flowable: Flowable<KtBaseResult>, number: Int = 100, cache: Boolean = false, urls: String = "") {
        // Because the callback is permanent, it also takes answers from later calls that do not
        // pass one.
        setCallback(callback)
        // Runs with exact key matching (vague false) and with the network call made after any
        // cached read.
        flowable.uniformDispose(number, cache, urls)
    }

    /**
     *  统一订阅多个 api ，并自动进行 线程调度处理。
     * @param number 调用接口 序号  重复订阅时 | 可根据该值匹配具体接口
     * @param dataCache 是否需要数据缓存
     * @param key 本地缓存数据的 ID、key
     * @param vague 是否 模糊匹配  本地缓存数据 内 完全匹配key
     *                       ture 可查询当前登陆手机相关的，忽略 上方参数key,
     *                       false 查找 当前登陆手机 相关并通过上方参数一起匹配数据
     *                       默认是精确查找 结构 key值 完全相同
     */
    fun Flowable<KtBaseResult>.uniformDispose(number: Int = 100, dataCache: Boolean = false, key: String = "", vague: Boolean = false, stopAfterCache: Boolean = false) =
        uniformDispose(number, dataCache, key, vague, stopAfterCache, showErrMsg = true)

    /**
     * The public form differs only in fixing showErrMsg to true.
     */
    private fun Flowable<KtBaseResult>.uniformDispose(number: Int, dataCache: Boolean = false, key: String = "", vague: Boolean = false, stopAfterCache: Boolean = false, showErrMsg: Boolean) {
        // The cached answer is read asynchronously under the same number, so it normally arrives
        // before the network answer. With stopAfterCache, no network call is made.
        if (dataCache && key.isNotEmpty()) {
            readCache(key, number, vague)
            if (stopAfterCache) {
                return
            }
        }
        dispatchDefault().subscribeBy(
                onError = {
                    if (showErrMsg && (it.message.default().contains("Failed to connect to") || it.message.default().contains("connect timed out"))) {
                        showMsg(context.getString(R.string.net_error))
                    }
                    if (it.message.default().contains("Unable to resolve host") || it.message.default().contains("Hostname")) {
                        // A host lookup failure sets needBackup whether or not a message is shown.
                        BackupHost.needBackup = true
                    }
                    if (this@BaseViewModel::callback.isInitialized) {
                        // With a callback set but the screen detached, the error is dropped rather
                        // than routed to rxError.
                        if (hasAttached) callback.onError(ktMyThrowable(number, it))
                    } else {
                        rxError.value = ktMyThrowable(number, it)
                    }
                },
                onNext = {
                    // 通知方式 回调 主要用于 activity 和 fragment 中
                    if (this@BaseViewModel::callback.isInitialized) {
                        // myCode lets a caller that runs several calls tell them apart.
                        it.myCode = number
                        // Answers for which logoutMsg() is true go nowhere, on either path.
                        if (!it.logoutMsg()) {
                            if (hasAttached) {
                                // On this path an answer with an errorCode still reaches
                                // onSuccess. The cache write is started before the callback runs.
                                preservation(dataCache, key, it)
                                callback.onSuccess(it)
                            }
                        }
                    } else {
                        // viewModel 内直接刷新 UI 时使用
                        if (!it.errorCode.isEmpty()) {
                            // Without a callback, a non-empty errorCode becomes an error whose
                            // message is that code, with errorMsg copied over.
                            if (!it.logoutMsg()) {
                                val throwable = ktMyThrowable(number, Throwable(it.errorCode))
                                throwable.errorMsg = it.errorMsg.default()
                                rxError.value = throwable
                            }

                        } else {
                            // Answers on this path are not written to the cache.
                            it.myCode = number
                            dataLiveData.value = it
                        }
                    }
                }
        ).addDispose()
    }

    /**
     * 通用 msg 弹框
     */
    fun showMsg(msg: String = "") {
        // Toasts are skipped after onDestroy, but the toast object is still created.
        if (!this::toast.isInitialized) toast = MyBaseToast(context)
        if (hasAttached) {
            toast.show(msg, 10)
        }
    }

    /**
     * 输入框文字 msg 弹框
     */
    fun showInputMsg(msg: String) {
        // msg is inserted into the hint_common_hint string.
        showMsg(context.getString(R.string.hint_common_hint, msg))
    }

    /**
     * 选择/点击框文字 msg 弹框
     */
    fun showSelectMsg(msg: String) {
        showMsg(context.getString(R.string.hint_common_select_hint, msg))
    }

    /**
     * 获取数据
     * vague 是否 模糊匹配  本地缓存数据 内 完全匹配key
     *      ture 可查询当前登陆手机相关的，忽略 上方参数key,
     *      false 查找 当前登陆手机 相关并通过上方参数一起匹配数据
     *      默认是精确查找 结构 key值 完全相同
     * key 本地缓存数据库 数据 ID、key
     * myCodes 刷新数据ID
     */
    fun readCache(key: String = "", myCodes: Int = 1000, vague: Boolean = false) {
        // The database is read on IO and the result is delivered on Main after await.
        GlobalScope.launch(Dispatchers.Main) {
            val data = GlobalScope.async(Dispatchers.IO) {
                // The lookup uses key, vague and the current phone.
                val result = (LocalDataJsonDB.getVagueDataOneKey(key, vague, BaseCustomerInfor.getInstance().phone))
                if (result.json.default().isNotEmpty()) {
                    val cached: KtBaseResult = Gson().fromJson(result.json, KtBaseResult::class.java)
                    return@async cached
                } else {
                    // When nothing is stored, an empty KtBaseResult is returned, and it is
                    // delivered only if isResultObj holds.
                    return@async KtBaseResult()
                }
            }.await()

            data.myCode = myCodes
            // Marks the answer as coming from the cache rather than the network.
            data.dataCache = true
            if (data.isResultObj) {
                // A JsonNull resultObj goes to the LiveData even when a callback is set.
                if (this@BaseViewModel::callback.isInitialized && !data.resultObj.isJsonNull) {
                    callback.onSuccess(data)
                } else {
                    dataLiveData.value = data
                }
            }
        }
    }

    /**
     * 存数据到本地数据库
     * 可选是否存数据 到本地数据库
     * key 本地缓存数据库 数据 ID、key
     */
    fun preservation(dataCache: Boolean = false, key: String = "", values: KtBaseResult) {

        // A write happens only with caching on, a non-null resultObj, and a non-empty phone and
        // key.
        dataJob = GlobalScope.launch(Dispatchers.IO) {
            if (values.isResultObj) {
                if (!values.resultObj.isJsonNull && dataCache) {
                    val mobile = BaseCustomerInfor.getInstance().phone
                    if (mobile.isNotEmpty() && key.isNotEmpty()) {
                        val cacheData = LocalDataJsonDB()
                        cacheData.key = key
                        cacheData.mobile = BaseCustomerInfor.getInstance().phone
                        // The whole result is stored as JSON so that readCache can rebuild it with
                        // the same Gson class.
                        cacheData.json = Gson().toJson(values)
                        LocalDataJsonDB.saveData(cacheData)
                    }
                }
            }
        }

    }

    /**
     * 内部实现协程异常捕获
     */
    protected fun launch(request: suspend () -> Unit, fail: suspend (ApiException) -> Unit): Job {
        // request runs on Main. Any throwable is mapped by ExceptionHandler, its non-empty message
        // is toasted, and then fail gets the mapped error.
        dataJosn = GlobalScope.launch(Dispatchers.Main) {
            try {
                request()
            } catch (throwable: Throwable) {
                val e = ExceptionHandler.handle(throwable)
                if ((e.errorMessage.default()).isNotEmpty()) {
                    showMsg(e.errorMessage)
                }
                fail(e)
            }
        }
        // The same job is kept in dataJosn so that onStart and onStop can reach it.
        return dataJosn
    }
}
