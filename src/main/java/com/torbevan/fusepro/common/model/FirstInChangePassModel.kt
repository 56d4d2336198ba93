/*
 * Drives the forced password change on first login. The two bound fields hold the new password and
 * its repeat; exchange validates them with checkOk and only then calls doChange, which sends
 * request 1001. Results arrive through the datas LiveData observed in onCreate and go into
 * onChanged. On 1001, onChanged stores the new password in the saved LoginInfo and opens the main
 * page. Errors observed on error dismiss the dialog and show the throwable's message. The activity
 * is kept as mActivity for dialogs, strings and navigation.
 */
package com.torbevan.fusepro.common.model

import androidx.databinding.ObservableField
import androidx.lifecycle.Observer

import com.example.baselibrary.enyity.LoginInfo
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.google.gson.Gson
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.activity.FirstInChangePassActivity
import com.torbevan.fusepro.common.entity.EditAgentParam

 //第一次登录的时候

class FirstInChangePassModel(application: FirstInChangePassActivity) : BaseViewModel(application.application),Observer<KtBaseResult> {

    var logininfo: LoginInfo = LoginInfo()
    var edContent1 = ObservableField("")//第一个密码框
    var edContent2 = ObservableField("")//第二个密码框
    var mActivity = application
    override fun onCreate() {
        super.onCreate()
        datas.observe(mActivity,this)
        error.observe(mActivity, Observer {
            mActivity.dismissDialog()
            if (it == null) {
                return@Observer
            }
            val message = it.throwable.message
            if (message != null) {
                showMsg(message)
            }
        })
        // Loaded here so onChanged can update and save this same object after a successful change.
        logininfo=SharePrefsUtil.getInstance().loginInfo
    }

    fun exchange(){
        if (checkOk()){
            doChange()
        }
    }

    //修改代理的密码
    fun doChange(){
        val oneAgent = EditAgentParam()
        val customer= SharePrefsUtil.getInstance().user
        val loginInfo: LoginInfo = SharePrefsUtil.getInstance().loginInfo
        if (customer != null) {
            oneAgent.setPK_ID(customer.accountPkId)
        }

        oneAgent.passWord = edContent1.get()
        // The old password is the one saved at login, so the user never types it.
        oneAgent.oldPassword=loginInfo.loginPassWord
        oneAgent.version = "330"
        mActivity.showDialog("")
        val s: String = Gson().toJson(oneAgent)
        uniformDispose(AppApi.changePassword(s), 1001)
    }


    override fun onChanged(t: KtBaseResult?) {
        var code=0
        // The loading dialog shown by doChange is dismissed for every result, including null and
        // codes other than 1001.
        mActivity.dismissDialog()
        if (t==null){
          return;
        }
        code=t.myCode
        when(code){
            1001->{
                showMsg(mActivity.getString(R.string.change_password_success_hint))
                logininfo.loginPassWord=edContent1.get()
                SharePrefsUtil.getInstance().saveLoginInfo(logininfo)
                mActivity.goMainPage()//这里进行跳转首页
            }

        }
    }

    //判断两次密码是否一致
    fun checkOk(): Boolean {
        // Checks run in order and stop at the first failure, showing one hint: empty fields first,
        // then length, then mismatch.
        if (edContent1.get().isNullOrEmpty() || edContent2.get().isNullOrEmpty()) {
            showMsg(mActivity.getString(R.string.reset_hint_pass))
            return false
        }

        if (edContent1.get()?.length!! < 6||edContent2.get()?.length!!>20) {
            showMsg(mActivity.getString(R.string.reset_hint_pass_type))
            return false
        }
        if (!edContent1.get().equals(edContent2.get())) {
            showMsg(mActivity.getString(R.string.reset_hint_pass_same))
            return false
        }
        return true
    }
}
