/*
 * Shows a first-visit prompt for opening an online store and sends the user onward if they accept.
 * initData subscribes to a "MicroShopFinish" bus event that closes the screen, registers both
 * buttons with MyRxView so their clicks reach myOnClick, and builds the title from two string
 * resources. Accepting reports a "Create My Website" event to the Dart side with the agent's
 * partner data. It then sets the start page type to "CREATE" and routes to the main micro shop
 * screen with openStore set to true.
 */
package com.torbevan.fusepro.microShop.activity

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.FirstInOnlineStoreActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.flutter.FlutterBoostHelper
import com.torbevan.fusepro.microShop.mode.FirstInMSMode

class FirstInMSActivity:BaseActivity<FirstInOnlineStoreActivityBinding,FirstInMSMode>(),MyOnClickListener {
    override fun initViewModel(): FirstInMSMode {
        return FirstInMSMode(this)
    }

    override fun initParam() {

    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initData() {
        // Any post to this channel closes the screen; the observer is bound to this activity's
        // lifecycle, so it stops receiving once the activity is destroyed.
        LiveEventBus.get().with("MicroShopFinish").observe(this,{
            finish()
        })
        binding.ftvTItles.text="                     "+getText(R.string.microshop_hint)
        MyRxView.getInstance().setMyRxViews(binding.btnCancel,this)
        MyRxView.getInstance().setMyRxViews(binding.btnOpenNow,this)
        // The flag form of Html.fromHtml exists only from API 24, so older devices use the
        // single-argument form; both render the store name bold and monospaced, followed by the
        // hint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.ftvTItles.text= Html.fromHtml("<b><tt>"+getString(R.string.microshop_online_store)+"</tt></b>  "+getString(R.string.microshop_hint), Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.ftvTItles.text=Html.fromHtml("<b><tt>"+getString(R.string.microshop_online_store)+"</tt></b>  "+getString(R.string.microshop_hint))
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.first_in_online_store_activity
    }

    /**
     * view can be null; then, as with any id other than the two buttons, nothing happens.
     */
    override fun myOnClick(view: View?) {
      when(view?.id){
          R.id.btnCancel->finish()
          R.id.btnOpenNow->{
              // Partner id and agent type are read from the shared agent detail singleton at click
              // time.
              val agentDetailBean = AgentDetailBeanInfor.getInstance().agentDetailBean
              val params: MutableMap<String,Any> = mutableMapOf()
              params["partner_id"] = agentDetailBean.partnerId
              params["timestamp"] = ""
              params["partner_type"] = agentDetailBean.agent_type_code
              FlutterBoostHelper.callDartMethod("MoengageEvent", "Create My Website", params)
              StartPageInfor.getInstance().setType("CREATE")
              ARouter.getInstance().build("/microShop/MainMicroShopActivity").withBoolean("openStore",true).navigation(this)
          }
      }
    }
}
