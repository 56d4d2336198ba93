/*
 * Backs InvitePage with the invite-check and short-link requests, and holds the link fields bound
 * to the page. Both requests go through uniformDispose with a code, 1001 for the check and 1000
 * for the short link, and onChanged switches on that code when results arrive. A positive check
 * chains into a short-link request, and a short-link reply is stored in preferences and pushed
 * into the page.
 */
package com.torbevan.fusepro.common.invite

import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.InviteLinkInfo
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.google.gson.Gson
import com.torbevan.fusepro.common.model.AppApi
import com.torbevan.fusepro.http.OkHttpUtil
import java.util.HashMap

class InviteViewModel (var mActivity: InvitePage):BaseViewModel(mActivity.application),Observer<KtBaseResult> {

    /**
     * Observable, so the data-bound layout updates when setLinkInfo sets it.
     */
    var customerLink = ObservableField<String>("")
    var faceBookLink = ""
    var whatsAppLink = ""
    var inviteCode = ""

    override fun onCreate() {
        super.onCreate()
        // Registering here with the page as owner is what routes each request result into
        // onChanged.
        datas.observe(mActivity, this)
        error.observe(mActivity, Observer {
        })
    }

    fun checkInvite(code: String) {
        uniformDispose(
                AppApi.checkInvite(code),
                1001
        )
    }

    fun getShortLink(code: String) {
        val params:MutableMap<String, String?> = HashMap()
        params["inviteCode"] = code
        // E.g. code "abc" gives an actualUrl ending in /h5/share_register/shareRegister.html?r=abc
        // after the H5 head; the map is sent as a JSON string.
        params["actualUrl"] = OkHttpUtil.getH5Head() + "/h5/share_register/shareRegister.html?r=" + code
        val jsonBody = JSON.toJSONString(params)
        uniformDispose(
                AppApi.getInviteShortLink(jsonBody),
                1000
        )
    }

    override fun onChanged(it: KtBaseResult?) {
        // The loading dialog is closed first for every result, whatever its code.
        mActivity.dismissDialog()
        when (it?.myCode) {
            1000 -> {
                //成功
                if (it.resultObj.isJsonObject) {
                    val linkInfo = Gson().fromJson<InviteLinkInfo>(it.resultObj, InviteLinkInfo::class.java)
                    linkInfo?.apply {
                        SharePrefsUtil.getInstance().saveInviteLink(this)
                    }
                    mActivity.setLinkInfo(linkInfo)
                    // With the link stored, the page shows its invite layout.
                    mActivity.setUpCanInvite(true)
                }
            }
            1001 -> {
                // Only a status of exactly "1" counts as allowed; the status is saved either way,
                // and a true one fetches the short link with the stored inviteCode.
                val canInvite = "1" == it.status
                if (canInvite){
                    getShortLink(inviteCode)
                }
                SharePrefsUtil.getInstance().saveInviteStatus(canInvite)
            }
        }
    }
}
