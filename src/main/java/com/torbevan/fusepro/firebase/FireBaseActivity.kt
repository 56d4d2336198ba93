/*
 * Short-lived routing activity for push notifications. It parses the "json" extra into a
 * FireBaseBean and starts FireBaseMsgService with the message id. It then sends the user to one
 * target: a Flutter page, a Dart handler, a native or ARouter detail screen, an external browser,
 * or MainActivity. The bean's own appAction and jumpType are checked first. Only when neither
 * matches does it fall back to the appAction and appPage keys in the intent extras. Routing
 * finishes with finish(), so this activity does not stay behind the screen it opened.
 */
package com.torbevan.fusepro.firebase

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.MainActivity
import com.example.idflutter.databinding.FireBaseActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.carstep.activity.ActivityCarPolivyDetail
import com.torbevan.fusepro.flutter.FlutterBoostHelper
import com.torbevan.fusepro.normalstep.activity.ActivityGeneralPolicyDetail
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyListDetail
import com.torbevan.fusepro.smeReplacement.activity.ActivitySMEPolicyDetail
import java.util.regex.Pattern

class FireBaseActivity :BaseActivity<FireBaseActivityBinding,FireBaseViewMode>() {
    /**
     * Set only when the extras carry a non-null appAction; the isInitialized check in initData
     * guards every read, so an intent without that key takes the MainActivity fallback instead of
     * throwing.
     */
    lateinit var action: String
    /**
     * Filled like action, but from the appPage extra and only inside the APPIN_VIEW branch.
     */
    lateinit var page: String
    override fun initViewModel(): FireBaseViewMode = FireBaseViewMode(this)

    override fun initData() {
        super.initData()
        // The json extra may be missing; default_ is applied only for logging, and the parsed bean
        // is then read through safe calls so a null bean falls through to the extras-based
        // routing.
        val json = intent.getStringExtra("json")
        Log.e("FireBaseActivity", json.default_(""))
        val bean = JSON.parseObject(json, FireBaseBean::class.java)
        // The service is started before any routing decision, passing the bean's messageId, which
        // may be null.
        startService(Intent(this, FireBaseMsgService::class.java).apply {
            putExtra("messageId",bean?.messageId)
        })
        // The bean's appAction wins over the extras; inside this branch bean is smart-cast to
        // non-null, so loadUrl is read directly.
        if (bean?.appAction == "APPIN_WEB") {
            val map = HashMap<String, Any>()
            map["loadUrl"] = bean.loadUrl
            FlutterBoostHelper.openPage(this, "flutterWebViewPage", map, 0)
        } else if ("1" == bean?.jumpType ||"2" == bean?.jumpType || "3" == bean?.jumpType) {
            val map = HashMap<String, Any>()
            map["jumpParams"] = bean.jumpParams
            map["jumpType"] = bean.jumpType
            map["jumpUrl"] = bean.jumpUrl
            FlutterBoostHelper.callDartMethod("dealNotification", "", map);
        } else {
            // This same extras bundle is later modified with tag, data, params and style and
            // forwarded to the target screen.
            val bundle = intent.extras
            if (bundle != null) {
                val name = bundle.getString("appAction")
                if (name != null) {
                    action = name
                }
            }
            if (this::action.isInitialized) {
                when (action) {
                    "APPIN_POLICYDETAILS" -> {
                        // Uses the parsed bean, not the extras, to pick the policy detail route.
                        jumpDetails(bean)
                    }
                    "APPOUT_WEB" -> {
                        // Opens the URL from the extras with a generic VIEW intent, leaving the
                        // choice of app to the system.
                        val loadUrl = bundle?.getString("loadUrl")
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = Uri.parse(loadUrl.default_(""))
                        startActivity(intent)
                    }
                    "APPIN_WEB" -> {
                        val map = HashMap<String, Any>()
                        // Prefers the bean's loadUrl and uses the extras' loadUrl only when the
                        // bean or its loadUrl is null.
                        map["loadUrl"] = bean?.loadUrl ?: bundle?.getString("loadUrl").default_("")
                        FlutterBoostHelper.openPage(this, "flutterWebViewPage", map, 0)
                    }
                    "APPIN_VIEW" -> {
                        if (bundle != null) {
                            val name = bundle.getString("appPage")
                            if (name != null) {
                                page = name
                            }
                        }
                        if (this::page.isInitialized) {
                            // PRODUCTCODE and PK_ID are read once for every page case, and the tag
                            // "from_massage" is set before dispatch; the fallback cases overwrite
                            // it with "frome_welcome".
                            val productCode = bundle?.getString("PRODUCTCODE")
                            val pkId = bundle?.getString("PK_ID")?.default_("")
                            bundle?.putString("tag","from_massage")
                            when (page) {
                                "FUSEPRO_AUTOPOLICY_DETAIL" -> {
                                    // Car and motorcycle details share ActivityCarPolivyDetail;
                                    // they differ only by style, 3 here and 4 below, and by the
                                    // StartPageInfor type.
                                    bundle?.putString("data", pkId)
                                    bundle?.putString("params", productCode.default_(""))
                                    bundle?.putInt("style", 3)
                                    StartPageInfor.getInstance().type = "Car_Detail"
                                    startActivity(
                                        ActivityCarPolivyDetail::class.java,
                                        true,
                                        bundle
                                    )
                                }
                                "FUSEPRO_MOTOPOLICY_DETAIL" -> {
                                    bundle?.putString("data", pkId)
                                    bundle?.putString("params", productCode.default_(""))
                                    bundle?.putInt("style", 4)
                                    StartPageInfor.getInstance().type = "Moto_Detail"
                                    startActivity(
                                        ActivityCarPolivyDetail::class.java,
                                        true,
                                        bundle
                                    )
                                }
                                "FUSEPRO_PROPERTY_DETAIL" -> {
                                    bundle?.putString("data", pkId)
                                    bundle?.putString("params", productCode.default_(""))
                                    startActivity(
                                        ActivityPropertyListDetail::class.java,
                                        true,
                                        bundle
                                    )
                                }
                                "APPIN_RENWAL_POLICY_LIST" -> {
                                    // The renewal list is opened by route with no bundle attached.
                                    ARouter.getInstance().build("/renewal/ActivityChooseRenewalPolicy")
                                        .navigation()
                                }
                                "FUSEPRO_GENERALPOLICY_DETAIL" -> {
                                    bundle?.putString("data", pkId)
                                    startActivity(
                                        ActivityGeneralPolicyDetail::class.java,
                                        true,
                                        bundle
                                    )
                                }
                                "FUSEPRO_WITHDRAW_LIST" -> { //提现列表
                                    FlutterBoostHelper.openPageOnly(this, "bonusAccountPage")
                                }
                                "FUSEPRO_WITHDRAW_DETAIL" -> { //提现详情
                                    // Converts PK_ID to an Int, e.g. "42" gives 42; a missing
                                    // value (the !! throws) or a non-numeric one such as "4a" is
                                    // caught and stores 0.
                                    try {
                                        val id = pkId!!.toInt()
                                        bundle?.putInt("data", id)
                                    }catch (e: Exception){
                                        bundle?.putInt("data", 0)
                                    }

                                    // All three withdraw pages open the same bonusAccountPage.
                                    FlutterBoostHelper.openPageOnly(this, "bonusAccountPage")
                                }
                                "FUSEPRO_WITHDRAW_UPVIEW" -> {
                                    FlutterBoostHelper.openPageOnly(this, "bonusAccountPage")
                                }
                                "FUSEPRO_SMEPOLICY_DETAIL" -> {
                                    bundle?.putString("data", pkId)
                                    startActivity(
                                        ActivitySMEPolicyDetail::class.java,
                                        true,
                                        bundle
                                    )
                                }
                                "FUSEPRO_PAGE_COUPON" -> { //跳优惠券
                                    FlutterBoostHelper.openPageOnly(this, "myCouponsPage")
                                }
                                "FUSEPRO_PAGE_INVITE" -> { //跳邀请
                                    FlutterBoostHelper.openPageOnly(this, "inviteFriendPage")
                                }
                                "FUSEPRO_AGENT_DOWNLINE" -> { //跳我的下线
                                    FlutterBoostHelper.openPageOnly(this, "myDownlinePage")
                                }
                                else ->{
                                    // An unknown appPage falls back to MainActivity, marking the
                                    // bundle with "frome_welcome".
                                    bundle?.putString("tag","frome_welcome")
                                    startActivity(MainActivity::class.java, true, bundle)
                                }

                            }
                        }else{
                            bundle?.putString("tag","frome_welcome")
                            startActivity(MainActivity::class.java, true, bundle)
                        }
                    }
                    else -> {
                        bundle?.putString("tag","frome_welcome")
                        startActivity(MainActivity::class.java, true, bundle)
                    }
                }
            } else {
                bundle?.putString("tag","frome_welcome")
                startActivity(MainActivity::class.java, true, bundle)
            }
        }
        // Runs on every routing path that does not throw, so the target screen replaces this
        // activity.
        finish()
    }

    /**
     * The pattern must match the whole string; "[0-9]*" allows zero digits, so "12" and the empty
     * string match while "1a" does not.
     */
    private fun isNumeric(str: String): Boolean {
        val pattern = Pattern.compile("[0-9]*")
        val matcher = pattern.matcher(str)
        return matcher.matches()
    }
    //跳详情
    fun jumpDetails(type: FireBaseBean?) {
        val bundle = Bundle()
        // HashMap is Serializable, which lets the whole map go into the bundle under "prodto".
        val map = HashMap<String, String>()
        map["data"] = type?.fusePolicyCode.default_("")
        map["productCode"] = type?.productCode.default_("")
        map["tag"] = "from_massage"
        map["pid"] = type?.pid.default_("")
        map["externalTableName"] = type?.externalTableName.default_("")
        map["fusePolicyCode"] = type?.fusePolicyCode.default_("")
        map["policyType"] = type?.policyType.default_("")
        // In the map, style is always the policyType string; in the bundle it is an Int when
        // policyType is all digits ("3" gives 3) and a String otherwise, so receivers must read
        // the matching type.
        map["style"] = type?.policyType.default_("")
        if (isNumeric(type?.policyType.default_(""))) {
            bundle.putInt("style", (type?.policyType.default_("0")).toInt())
        } else {
            bundle.putString("style", type?.policyType.default_(""))
        }
        bundle.putSerializable("prodto", map)
        bundle.putString("data", type?.fusePolicyCode.default_(""))
        bundle.putString("tag","from_massage")
        // dataType picks the route family: "other", "backdoor" and "newOther" have their own
        // routes, and anything else, including null, uses the numeric policyType switch.
        when (type?.dataType.default_("")) {
            "other" -> {
                // For "other", params is the policyType name, and only the listed names navigate
                // to /other/policyDetail; any other name does nothing.
                bundle.putString("params",type?.policyType.default_(""))
                when (type?.policyType.default_("")) {
                    "moneyInsurance", "heavyEquipment",
                    "propertyAllRisk", "propertyFleet",
                    "personalAccident"  ,"marineHull",
                    "travelFleet"   , "marineCargo",
                    "contractorAllRisk",   "motorFleet",
                    "propertyMultiyear","pensionPlanProgram",
                    "autoSingleYear",   "carMultiyear",
                    "billboardInsurance",   "healthInsurance",
                    "motoMultiyear"-> {
                        ARouter.getInstance().build("/other/policyDetail")
                            .with(bundle).navigation()
                    }
                    else -> {
                    }
                }
            }
            "backdoor" -> {
                // Backdoor policies pass the product code as params.
                bundle.putString("params",type?.productCode.default_(""))
                ARouter.getInstance().build("/app/ActivityBackdoorPolicyDetail")
                    .with(bundle).navigation()
            }
            "newOther" -> {
                // No params key is added on this route.
                ARouter.getInstance().build("/otherIns/OtherPolicyDetail")
                    .with(bundle).navigation()
            }
            else -> {
                // 按保单类型跳转对应详情页
                bundle.putString("params",type?.productCode.default_(""))
                // Example: policyType "3" puts style 3 as an Int and opens the car detail route.
                // Types 1, 2, 6, 7 and 13 share the general detail route, and numbers not listed,
                // such as "5", navigate nowhere.
                when (type?.policyType.default_("")) {
                    "1", "2" -> {
                        ARouter.getInstance().build("/app/ActivityGeneralPolicyDetail")
                            .with(bundle).navigation()
                    }
                    "3" -> {
                        ARouter.getInstance().build("/carstep/ActivityCarPolivyDetail")
                            .with(bundle).navigation()
                    }
                    "4" -> {
                        ARouter.getInstance().build("/carstep/ActivityCarPolivyDetail")
                            .with(bundle).navigation()
                    }
                    "6" -> {
                        ARouter.getInstance().build("/app/ActivityGeneralPolicyDetail")
                            .with(bundle).navigation()
                    }
                    "7" -> {
                        ARouter.getInstance().build("/app/ActivityGeneralPolicyDetail")
                            .with(bundle).navigation()
                    }
                    "8" -> {
                        // Property policies (type "8") go to the property list detail route with
                        // the same bundle.
                        ARouter.getInstance().build("/app/ActivityPropertyListDetail")
                            .with(bundle)
                            .navigation()
                    }

                    "9" ->{
                        ARouter.getInstance().build("/health/healthPolicyDetail")
                            .with(bundle)
                            .navigation()
                    }

                    "11" -> {
                        ARouter.getInstance().build("/marineCargo/ActivityMarineCargoPolicyDetail")
                            .with(bundle)
                            .navigation()
                    }

                    "12" -> {
                        ARouter.getInstance().build("/rop/RopPolicyDetails")
                            .with(bundle)
                            .navigation()
                    }

                    "13" -> {
                        ARouter.getInstance().build("/app/ActivityGeneralPolicyDetail")
                            .with(bundle)
                            .navigation()
                    }

                    "14" -> {
                        ARouter.getInstance().build("/mar/MarPolicyDetailActivity")
                            .with(bundle)
                            .navigation()
                    }
                    else -> {
                    }
                }
            }
        }

    }
    /**
     * This page reports a BpPageInfor with an empty name.
     */
    override fun setThisPage(): BpPageInfor = BpPageInfor("")

    override fun initContentView(savedInstanceState: Bundle?): Int =R.layout.fire_base_activity


}
