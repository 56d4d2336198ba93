/*
 * Drives the home screen of the consultation feature. On creation it registers itself as the
 * callback and requests the account's session summary under request code 1000. On demand it
 * requests a consultation check under code 1001. Both requests go to YesdocAPI or CYesdocAPI
 * depending on the project type, and both replies return to onSuccess or onError on this same
 * object. The summary reply fills homeBean, updates the remaining-calls text and sets the screen
 * state. The consultation reply opens the URL stored in homeBean, so checkYesdoc must succeed
 * before consultation is used.
 */
package com.example.yesdoc.viewMode

import android.content.Intent
import android.net.Uri
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ProjectTypes
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.example.yesdoc.CYesdocAPI
import com.example.yesdoc.R
import com.example.yesdoc.YesdocAPI
import com.example.yesdoc.activity.YesdocHomeActivity
import com.google.gson.Gson

class YesdocHomeViewMode(var activity: YesdocHomeActivity) : BaseViewModel(activity.application),
    KtOnParameterCallback {
    /**
     * Set only by a successful 1000 reply with a non-null payload; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeBean: HomeBean
    override fun onCreate() {
        super.onCreate()
        // This must run before checkYesdoc so that the first reply reaches this object's onSuccess
        // and onError.
        setCallback(this)
        checkYesdoc()
    }

    fun checkYesdoc() {
        activity.showDialog()
        // Only an exact match with this literal uses YesdocAPI with "1". Every other value,
        // including null, goes to CYesdocAPI with "2".
        if ("com.torbevan.fusepro" == ProjectTypes.getInstance().projectTypes) {
            uniformDispose(
                YesdocAPI.checkYesdoc(
                    "{}",
                    BaseCustomerInfor.getInstance().accountId,
                    "1"
                ), 1000, false, null, false, false
            )
        } else {
            uniformDispose(
                CYesdocAPI.checkYesdoc(
                    "{}",
                    BaseCustomerInfor.getInstance().accountId,
                    "2"
                ), 1000, false, null, false, false
            )
        }
    }

    fun consultation() {
        if ("com.torbevan.fusepro" == ProjectTypes.getInstance().projectTypes) {
            uniformDispose(
                YesdocAPI.consultation(
                    "{}",
                    BaseCustomerInfor.getInstance().accountId,
                    "1"
                ), 1001, false, null, false, false
            )
        } else {
            uniformDispose(
                CYesdocAPI.consultation(
                    "{}",
                    BaseCustomerInfor.getInstance().accountId,
                    "2"
                ), 1001, false, null, false, false
            )
        }
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        activity.dismissDialog()
        // A JSON-null payload for either request code is handled like a failure and shows state 3,
        // the same as onError.
        if (baseResult.resultObj.isJsonNull) {
            activity.initType(3)
        } else {
            when (baseResult.myCode) {
                1000 -> {
                    val gson = Gson()
                    homeBean = gson.fromJson(baseResult.resultObj, HomeBean::class.java)
                    // Null counts are read as 0. For example, bought 2 and free null give a total
                    // of 2 and a free count of 0 in the title, while both 0 or null show the
                    // no-more-calls text instead.
                    if ((homeBean.boughtSessions ?: 0) > 0 || (homeBean.freeSessions ?: 0) > 0) {
                        val total =  (homeBean.boughtSessions ?: 0) + (homeBean.freeSessions ?: 0)
                        activity.binding.tvFreeTimes.text = activity.getString(
                            R.string.add_more_package_title,
                            total,
                            homeBean.freeSessions ?: 0
                        )
                    } else {
                        activity.binding.tvFreeTimes.text =
                            activity.getString(R.string.yesdoc_nomore_calls)
                    }
                    // A missing status falls back to state 0.
                    activity.initType(homeBean.status?:0)
                }
                1001 -> {
                    val gson = Gson()
                    val bean = gson.fromJson(baseResult.resultObj, HomeBean::class.java)
                    // This reply's own status decides whether to launch, but the URL comes from
                    // the earlier 1000 reply held in homeBean.
                    if (bean.status == 1) {
                        val it = Intent()
                        it.action = "android.intent.action.VIEW"
                        it.data = Uri.parse(homeBean.consultationUrl)
                        activity.startActivity(it)
                    }

                }
            }
        }
    }


    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
        activity.initType(3)
    }

    /**
     * Gson fills these fields by name from the reply JSON and does not enforce Kotlin nullability,
     * so the non-null String fields can still hold null when a key is absent.
     */
    class HomeBean(
        var boughtSessions: Int?,
        var can_consultation:Int?,
        var email: String,
        var firstName: String,
        var lastName: String,
        var isLogin: Int?,
        var isRegister: Int?,
        var orderId: String,
        var registerErrorMsg: String,
        var consultationUrl: String,
        var freeSessions: Int?,
        var status: Int?,
    )

}
