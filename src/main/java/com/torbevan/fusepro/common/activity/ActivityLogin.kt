/*
 * Runs the phone-and-password login screen. initParam reads the launch extras (error text, lock
 * state, target action) and clears cached local data. initData wires the views, the language
 * toggle and the terms links, and adds device details to the shared LoginInfo. onClick validates
 * the input, completes LoginInfo and calls the view model's toLogin, while goNext picks the next
 * screen from the stored action and the extras kept in bundle, falling back to NewNaveActivity.
 * The info and bundle fields carry state across these steps; onNewIntent refreshes bundle, and
 * exiting needs two back presses within two seconds.
 */
package com.torbevan.fusepro.common.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.LoginInfo
import com.example.baselibrary.httpsHelper.MyOKhttpClient
import com.example.baselibrary.httpsHelper.RequestUIHelper
import com.example.baselibrary.sql.LocalDataJsonDB
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.HttpStatusUtil
import com.example.baselibrary.utils.LocationUtil
import com.example.baselibrary.utils.Logger
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.widget.GeneralDialog
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.LoginNewActivityBinding
import com.example.ktbaselibrary.httpsHelper.KtHttpUrl
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.EditTextUtil
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.example.ktbaselibrary.widget.dialog.KtGeneralDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.carstep.activity.ActivityCarPolivyDetail
import com.torbevan.fusepro.carstep.entity.BrandStack
import com.torbevan.fusepro.common.model.LoginNewViewMode
import com.torbevan.fusepro.flutter.FlutterBoostHelper
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.normalstep.activity.ActivityGeneralPolicyDetail
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyListDetail
import com.torbevan.fusepro.smeReplacement.activity.ActivitySMEPolicyDetail
import com.torbevan.fusepro.widget.ChangeTestUrDialog

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ActivityLogin : BaseActivity<LoginNewActivityBinding, LoginNewViewMode>(), View.OnClickListener {
  /** 是否多次点击退出  */
  private var isexit = false
  /**
   * Support number shown in the locked-account message and passed to the dialer by callPhone.
   */
  val mobile = "+62215550100"
  /**
   * Read from the showDialog extra in initParam; stays false when the extra is absent.
   */
  var showDialog = false
  /**
   * Set only when the launch intent carries appAction; goNext checks isInitialized before reading
   * it, so without the extra the flow falls through to NewNaveActivity.
   */
  lateinit var action: String

  lateinit var okHttpUtil: OkHttpUtil
  lateinit var helper: RequestUIHelper
  var location: Location? = null
  /**
   * Sent as loginErrorTimes with each login attempt; this class only reads it and never changes
   * it.
   */
  var loginErrorTime = 0
  /**
   * The view model is built around this activity instance.
   */
  override fun initViewModel(): LoginNewViewMode {
    return LoginNewViewMode(this)
  }

  /**
   * Request payload filled in stages: OS and model in initParam, then device id, location and app
   * version in initData, then credentials and network type on each login tap. It is also passed
   * whole to the alternate login screen for email and KTP.
   */
  val info = LoginInfo()
  override fun initParam() {
    immersionBar.reset().init()
    // Wipes every locally cached JSON record before the rest of the screen setup runs.
    LocalDataJsonDB.deleteAll()
    okHttpUtil = (application as FuseApplication).httpInstance
    helper = object : RequestUIHelper {
      override fun onRequestStart() {
      }

      override fun onNetWorkException(msgRes: Int) {
      }

      override fun onRequestEnd() {
      }

      override fun onUserFailure(errorcode: String) {}
      override fun onUserLocked(isLocked: Boolean, lockedReason: String) {}
    }
    // Fills the mobile field whenever another screen posts a number under New_Pwd_Mobile; a null
    // value becomes an empty string.
    LiveEventBus.get().with("New_Pwd_Mobile", String::class.java).observe(this) { s ->
      binding.edMobile.setText(s.default(""))
    }
    //删除缓存的token
    val localDataJsonDB = LocalDataJsonDB()
    localDataJsonDB.setKey("FirebaseToken")
    LocalDataJsonDB.deleteData(localDataJsonDB)
    var bundle: Bundle? = null
    try {
      // getBooleanExtra falls back to false, and the surrounding try swallows any exception from
      // reading extras, so setup carries on.
      intent?.let { showDialog = it.getBooleanExtra("showDialog", false) }
      val baseHttp = intent?.extras?.getString("baseHttp")
      // LockFlag only resets the application's isShowed flag, while ErrorCode also marks the user
      // as logged out; any other value, or no extra, leaves both alone.
      when (baseHttp.default("")) {
        "LockFlag" -> FuseApplication.INS.isShowed = false
        "ErrorCode" -> {
          SharePrefsUtil.getInstance().isLogin = false
          FuseApplication.INS.isShowed = false
        }
      }
    } catch (ignored: Exception) {
    }
    // Device fields are captured once when the screen is created, and the same info object is
    // reused for every later login attempt.
    info.osVision = Build.VERSION.RELEASE
    info.phoneModel = Build.MODEL
    bundle = intent?.extras
    // The extras decide whether the lock prompt is prepared; a null bundle is ignored.
    checkIfLockedAccount(bundle)
    // Text under error_code, when present, is shown as a message; appAction is kept in action for
    // goNext.
    intent?.extras?.getString("error_code")?.let { showMsg(it) }
    intent?.extras?.getString("appAction")?.let { action = it }
  }

  private fun showDialogs() {
    if (showDialog) {
      val showMsg = getString(R.string.Account_Abnormality,
                              FormatUtils.getCurrentDate("dd/MM/yyyy HH:mm:ss"))
      val instance = KtGeneralDialog.getInstance(showMsg, "", getString(R.string.tx_ok))
      instance.show(supportFragmentManager, "Login")
      FuseApplication.INS.paramHolder.isSpecialAlert = false
      okHttpUtil.postTextJSONBody(helper,
                                  "/insurance-finance-vs-api/api/fuse/user/logout",
                                  "{}",
                                  object : OkHttpUtil.OnDownDataCompletedListener {
                                    override fun onFailure(url: String, errorMsg: String) {
                                      FuseApplication.INS.clearCache()
                                    }

                                    override fun onResponse(url: String, json: String) {
                                      FuseApplication.INS.clearCache()
                                    }
                                  })
    }
  }

  private fun getIpInfo() {
    val client = OkHttpClient.Builder()
      .connectTimeout(10000, TimeUnit.MILLISECONDS)
      .readTimeout(10000, TimeUnit.MILLISECONDS)
      .build()
    val request = Request.Builder().url(System.getProperty(KtHttpUrl.HOST_SETTING, "http://pv.sohu.com") + "/cityjson?ie=utf-8").build()
    val call = client.newCall(request)
    call.enqueue(object : Callback {
      override fun onFailure(call: Call, e: IOException) {}
      @Throws(IOException::class)
      override fun onResponse(call: Call, response: Response) {
        if (response.code == 200 && response.body != null) {
          try {
            val str = response.body!!.string()
            val result = str.substring(str.indexOf("{"), str.lastIndexOf("}") + 1)
            Logger.d("ipinfo", result)
            val jsonObject = JSON.parseObject(result)
            if (jsonObject.containsKey("cip")) {
              info.loginIp = jsonObject.getString("cip")
            }
            if (jsonObject.containsKey("cid")) {
              info.loginCid = jsonObject.getString("cid")
            }
            if (jsonObject.containsKey("cname")) {
              info.loginCity = jsonObject.getString("cname")
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }
        } else {
          response.close()
        }
      }
    })
  }

  private fun checkIfLockedAccount(bundle: Bundle?) {
    bundle?.let {
      // Acts only when lockedKey exists and is true; lockedReason and the support number fill the
      // message template.
      if (it.keySet().contains("lockedKey")) {
        val isLocked = it.getBoolean("lockedKey")
        val lockedReason = it.getString("lockedReason")
        if (isLocked) {
          // isLocking is cleared as soon as a lock is reported, and cleared again by whichever
          // button is pressed.
          FuseApplication.INS.paramHolder.isLocking = false
          val dialog = GeneralDialog(this,
                                     getString(R.string.login_locked_title),
                                     false)
          dialog.setBtn_okText(getString(R.string.login_Locked_call))
          dialog.setCancleMsg(getString(R.string.login_locked_confirm))
          dialog.setMsg(getString(R.string.login_locked_detail,
                                  lockedReason,
                                  mobile))
          dialog.setCancelButtonOnClickListener {
            dialog.dismiss()
            FuseApplication.INS.paramHolder.isLocking = false
          }
          // The OK button starts callPhone before dismissing, and the cancel button only
          // dismisses.
          dialog.setOkButtonOnClickListener {
            callPhone()
            dialog.dismiss()
            FuseApplication.INS.paramHolder.isLocking = false
          }
        }
      }
    }
  }

  /**
   * Requests CALL_PHONE; requestEach emits one result per permission, and only a granted result
   * opens the dialer. A refusal opens nothing.
   */
  private fun callPhone() {
    RxPermissions(this)
      .requestEach(Manifest.permission.CALL_PHONE)
      .subscribe { permission ->
        if (permission.granted) {
          // ACTION_DIAL fills in the number in the dialer without placing the call.
          val intent = Intent(Intent.ACTION_DIAL)
          intent.data = Uri.parse("tel:$mobile")
          startActivity(intent)
        } else {
          val show = permission.shouldShowRequestPermissionRationale
        }
      }
  }


  /**
   * Extras carried to whichever screen goNext opens. initData and onNewIntent replace it, and the
   * email and KTP taps add LoginType and info to it.
   */
  var bundle = Bundle()
  override fun initData() {
    intent?.extras?.let {
      // Each deep-link key is written back with its own value, so a key the intent lacks ends up
      // present and mapped to null.
      bundle = it.apply {
        this.putString("APP_DEEP_LINK_URL", this.getString("APP_DEEP_LINK_URL"))
        this.putString("APP_WEB_VIEW_URL", this.getString("APP_WEB_VIEW_URL"))
        this.putString("DEEP_LINK_CATEGORY", this.getString("DEEP_LINK_CATEGORY"))
      }
    }
    binding.rgLanguage.visibility = View.VISIBLE
    // Any current language other than English selects the Indonesian button. The chosen button is
    // drawn in background_red and the other in color_pink, matching what the ll_en and ll_id taps
    // do in onClick.
    if (FuseApplication.INS.getCurrentLanguage(this) == "English") {
      binding.rbEn.isChecked = true
      binding.rbIn.isChecked = false
      binding.rbEn.setTextColor(resources.getColor(R.color.background_red))
      binding.rbIn.setTextColor(resources.getColor(R.color.color_pink))
    } else {
      binding.rbEn.isChecked = false
      binding.rbIn.isChecked = true
      binding.rbEn.setTextColor(resources.getColor(R.color.color_pink))
      binding.rbIn.setTextColor(resources.getColor(R.color.background_red))
    }
    binding.ivLogo.setOnLongClickListener {
      true
    }
    // Each registered view sends its clicks to onClick through this; the labeled overload also
    // passes the view's text and a code string.
    MyRxView.getInstance().setRxViews(binding.btnLogin, binding.btnLogin.text.toString(), "20002", this)
    MyRxView.getInstance().setRxViews(binding.tvFogotPwd, binding.tvFogotPwd.getText().toString(), "20001", this)
    MyRxView.getInstance().setRxViews(binding.ivClearMobile, this)
    MyRxView.getInstance().setRxViews(binding.tvEmail, binding.tvEmail.getText().toString(), "20003", this)
    MyRxView.getInstance().setRxViews(binding.tvKtp, binding.tvKtp.getText().toString(), "20004", this)
    MyRxView.getInstance().setRxViews(binding.llEn, this)
    MyRxView.getInstance().setRxViews(binding.llId, this)
    //密码显示或者隐藏
    binding.toggleButton.setOnCheckedChangeListener { _, isChecked: Boolean ->
      if (isChecked) {
        binding.edPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
      } else {
        binding.edPwd.transformationMethod = PasswordTransformationMethod.getInstance()
      }
      // Moves the cursor to the end of the password after the transformation is swapped, so
      // editing continues from the end.
      binding.edPwd.setSelection(binding.edPwd.text.toString().length)
    }
    binding.edMobile.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
      if (hasFocus) {
        binding.viewLineMobile.setBackgroundColor(resources.getColor(R.color.new_black))
      } else {
        binding.viewLineMobile.setBackgroundColor(resources.getColor(R.color.color_text_grey))
      }
    }
    binding.edMobile.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
      override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
      override fun afterTextChanged(editable: Editable) {
        // The clear icon shows only while the field holds text; tapping it empties the field,
        // which in turn hides the icon.
        if (editable.isNotEmpty()) {
          binding.ivClearMobile.visibility = View.VISIBLE
        } else {
          binding.ivClearMobile.visibility = View.GONE
        }
      }
    })
    binding.edPwd.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
      if (hasFocus) {
        binding.viewLinePwd.setBackgroundColor(resources.getColor(R.color.new_black))
      } else {
        binding.viewLinePwd.setBackgroundColor(resources.getColor(R.color.color_text_grey))
      }
    }
    val editText: EditText = binding.edPwd
    //禁止输入空格
    EditTextUtil.setEditTextInhibitInputSpace(editText, 40)
    binding.tvAreaCode.text = "+ 62"
    // Refilled from the last saved mobile number. The area code label is fixed at +62, and onClick
    // prefixes 62 to the digits typed here.
    binding.edMobile.setText(SharePrefsUtil.getInstance().mobile.default(""))
    val read_conditions = getString(R.string.login_read_conditions)
    val read_by_agree = getString(R.string.login_read_policy_title)
    // Both labels are inserted wrapped in bold font tags; Html.fromHtml removes the tags, so
    // indexOf on the rendered text finds each label's plain position for its span.
    val readTipsHtml = getString(R.string.login_read_by_agree,
                                 "<font color=#3F4450><b>$read_conditions</b></font>",
                                 "<font color=#3F4450><b>$read_by_agree</b></font>"
    )
    val spanned: Spanned = Html.fromHtml(readTipsHtml)
    val ssb = SpannableString(spanned)
    val span1 = object : ClickableSpan() {
      override fun updateDrawState(ds: TextPaint) {
        ds.color = resources.getColor(R.color.new_black)
        ds.isUnderlineText = false
      }

      // Opens the terms page in the shared web screen, with the request language added to the URL
      // and the current UI language passed as tag_login.
      override fun onClick(widget: View) {
        StartPageInfor.getInstance().type = "page_terms"
        val bundle = Bundle()
        bundle.putString("loadUrl", OkHttpUtil.getH5Head() + "/html/agreement/terms_and_conditions.html?language="
                                      + getLanguageForRequest())
        bundle.putString("viewTitle", getString(R.string.login_read_conditions_title))
        bundle.putString("tag", "login")
        bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this@ActivityLogin))
        ARouter.getInstance()
          .build("/common/ActivityPayResultWeb")
          .with(bundle)
          .navigation()
      }
    }
    // The span covers exactly the conditions label: a 20-character label found at index 15 gets 15
    // to 35. The label must appear word for word in the formatted string for indexOf to find it.
    ssb.setSpan(span1,
                spanned.indexOf(read_conditions),
                spanned.indexOf(read_conditions) + read_conditions.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val span2 = object : ClickableSpan() {
      override fun updateDrawState(ds: TextPaint) {
        ds.color = resources.getColor(R.color.new_black)
        ds.isUnderlineText = false
      }

      // Same route as the terms span, but with the privacy policy page and title.
      override fun onClick(widget: View) {
        StartPageInfor.getInstance().type = "page_privacy"
        val bundle = Bundle()
        bundle.putString("loadUrl", OkHttpUtil.getH5Head() + "/html/agreement/privacy_policy.html?language="
                                      + getLanguageForRequest())
        bundle.putString("viewTitle", getString(R.string.login_read_policy_title))
        bundle.putString("tag", "login")
        bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this@ActivityLogin))
        ARouter.getInstance()
          .build("/common/ActivityPayResultWeb")
          .with(bundle)
          .navigation()
      }
    }
    ssb.setSpan(span2,
                spanned.indexOf(read_by_agree),
                spanned.indexOf(read_by_agree) + read_by_agree.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    binding.tvTerms.text = ssb
    // LinkMovementMethod makes the spans respond to taps, and the transparent highlight hides the
    // tap colour.
    binding.tvTerms.highlightColor = Color.TRANSPARENT
    binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
    info.countryCode = "02130000000000"
    info.model = "ANDROID"
    info.deviceId = SharePrefsUtil.getInstance().deviceId
    location = LocationUtil.getLocation(this)
    // With no location, ?. yields null and toString turns it into the text "null", so both fields
    // always hold a string.
    info.latitude = location?.latitude.toString()
    info.longitude = location?.longitude.toString()
    try {
      // versionName comes from this app's own package info; a failed lookup is only logged and
      // leaves vision unset.
      val back = packageManager.getPackageInfo(packageName, 0)
      info.vision = back.versionName
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
    }
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.btnLogin->{
        if (checkData()) {
          // The country prefix goes in without a plus: typing 812345678 sends 62812345678.
          info.customPhone = "62" + binding.edMobile.text.toString().trim()
          info.loginPassWord = binding.edPwd.getText().toString().trim()
          info.loginErrorTimes = loginErrorTime
          info.loginWay = 0 // 0：账号密码登录
          info.netType = HttpStatusUtil.getNetworkType(this)
          // toLogin is reached only after checkData passes and every login field in info has been
          // set.
          viewModel.toLogin()
        }
      }
      R.id.tvFogotPwd -> {
        ARouter.getInstance().build("/common/ActivityForgetPass").navigation()
      }
      R.id.tvEmail -> {
        // Email (3) and KTP (4) open the same alternate login screen, told apart by LoginType,
        // with info as filled so far and the bundle's deep-link extras.
        bundle.putInt("LoginType", 3)
        bundle.putSerializable("LoginInfo", info)
        ARouter.getInstance().build("/app/LoginByOtherActivity").with(bundle).navigation()
      }
      R.id.tvKtp -> {
        bundle.putInt("LoginType", 4)
        bundle.putSerializable("LoginInfo", info)
        ARouter.getInstance().build("/app/LoginByOtherActivity").with(bundle).navigation()
      }
      R.id.ivClearMobile -> {
        binding.edMobile.getText().clear()
      }
      R.id.ll_id -> {
        binding.rbIn.isChecked =true
        binding.rbEn.isChecked = false
        // Both language taps set local and language on the view model before setLanguage, which
        // receives the locale looked up from the language name.
        viewModel.local="id_ID"
        viewModel.language= "Bahasa Indonesia"
        binding.rbEn.setTextColor(resources.getColor(R.color.color_pink))
        binding.rbIn.setTextColor(resources.getColor(R.color.background_red))
        viewModel.setLanguage(FuseApplication.INS.getLocal(viewModel.language), viewModel.language)
      }
      R.id.ll_en-> {
        binding.rbEn.isChecked =true
        binding.rbIn.isChecked =false
        viewModel.local="en_US"
        viewModel.language= "English"
        binding.rbEn.setTextColor(resources.getColor(R.color.background_red))
        binding.rbIn.setTextColor(resources.getColor(R.color.color_pink))
        viewModel.setLanguage(FuseApplication.INS.getLocal(viewModel.language), viewModel.language)
      }
    }
  }


  /**
   * 跳转修改密码界面提示框
   */
  fun showToRestPwdDialog() {
    val title = getString(R.string.login_error_twice_hint);
    val cancelText = getString(R.string.try_again);
    val okText = getString(R.string.reset_pwd);
    val pop = GeneralFrameDialog.getInstance(title,
                                             cancelText,
                                             okText,
                                             "",
                                             R.mipmap.icon_warning,
                                             false);

    // Confirm opens the forgot-password screen; cancel runs no code here.
    pop.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
      override fun gdSubmit() {
        ARouter.getInstance().build("/common/ActivityForgetPass").navigation()
      }

      override fun gdCancel() {
      }
    })
    pop.show(supportFragmentManager, "dialog");
  }

  fun goNext() {
    if (this::action.isInitialized) {
      // APPOUT_WEB opens loadUrl in an outside viewer, APPIN_WEB opens the in-app web screen, and
      // APPIN_VIEW routes by appPage. Any other action, or none, goes to NewNaveActivity with
      // tag_login set to from_login.
      when (action) {
        "APPOUT_WEB" -> {
          val webUrl = bundle.getString("loadUrl")
          // Without loadUrl the home screen opens, and the method returns before the view intent
          // is built.
          if (webUrl == null) {
            bundle.putString("tag_login", "from_login")
            startActivity(NewNaveActivity::class.java, true, bundle)
            return
          }
          val intent = Intent()
          intent.action = Intent.ACTION_VIEW
          val content_url = Uri.parse(webUrl)
          intent.data = content_url
          startActivity(intent)
        }
        "APPIN_WEB" -> {
          bundle.putString("tag", "from_massage");
          bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this))
          startActivity(ActivityPayResultWeb::class.java,true, bundle)
        }
        "APPIN_VIEW" -> {
          // With no "appPage" extra, the user lands on NewNaveActivity.
          val appView = intent?.extras?.getString("appPage")
          if (appView == null) {
            bundle.putString("tag_login", "from_login")
            startActivity(NewNaveActivity::class.java, true, bundle)
          }
          appView?.let {
            // PRODUCTCODE and PK_ID may be null; they go into the bundle unchanged for the detail
            // screens.
            var productCode = intent?.extras?.getString("PRODUCTCODE")
            var pkId = intent?.extras?.getString("PK_ID")
            bundle.putString("tag", "from_massage");
            // Motor and car policy details share ActivityCarPolivyDetail and differ only in style
            // (4 for motor, 3 for car) and the page type recorded.
            when (it) {
              "FUSEPRO_MOTOPOLICY_DETAIL" -> {
                bundle.putString("data", pkId)
                bundle.putString("params", productCode)
                bundle.putInt("style", 4)
                StartPageInfor.getInstance().type = "Moto_Detail"
                startActivity(ActivityCarPolivyDetail::class.java, true, bundle)
              }
              "FUSEPRO_GENERALPOLICY_DETAIL" -> {
                bundle.putString("data", pkId)
                startActivity(ActivityGeneralPolicyDetail::class.java, true, bundle)
              }
              "FUSEPRO_PROPERTY_DETAIL" -> {
                bundle.putString("data", pkId)
                bundle.putString("params", productCode)
                startActivity(ActivityPropertyListDetail::class.java, true, bundle)
              }
              "FUSEPRO_AUTOPOLICY_DETAIL" -> {
                bundle.putString("data", pkId)
                bundle.putString("params", productCode)
                bundle.putInt("style", 3)
                StartPageInfor.getInstance().type = "Car_Detail"
                startActivity(ActivityCarPolivyDetail::class.java, true, bundle)
              }
              "FUSEPRO_PAGE_INVITE" -> {//推荐
                FlutterBoostHelper.openPageOnly(this, "inviteFriendPage")
              }
              "FUSEPRO_PAGE_COUPON" -> {//优惠券
                FlutterBoostHelper.openPageOnly(this, "myCouponsPage")
              }
              "FUSEPRO_WITHDRAW_LIST" -> {//奖励金页
                FlutterBoostHelper.openPageOnly(this, "bonusAccountPage")
              }
              "FUSEPRO_WITHDRAW_UPVIEW" -> {
                startActivity(ActivityWallet::class.java, true, bundle)
              }
              "FUSEPRO_WITHDRAW_DETAIL" -> {//提现详情
                try {
                  // A null PK_ID gives 0 through default. Text that is not a number makes toInt
                  // throw, which is caught and also gives 0. For example, 17 stays 17 and abc
                  // becomes 0.
                  bundle.putInt("data", pkId?.toInt().default(0))
                } catch (e: Exception) {
                  bundle.putInt("data", 0)
                }
                FlutterBoostHelper.openPageOnly(this, "bonusAccountPage")
              }
              "APPIN_RENWAL_POLICY_LIST" -> {
                ARouter.getInstance().build("/renewal/ActivityChooseRenewalPolicy").navigation()
              }
              "FUSEPRO_SMEPOLICY_DETAIL" -> {//SME
                bundle.putString("data", pkId)
                startActivity(ActivitySMEPolicyDetail::class.java, true, bundle)
              }
              else -> {
                bundle.putString("tag", "from_login")
                startActivity(NewNaveActivity::class.java, true, bundle)
              }
            }
          }
        }
        else -> {
          bundle.putString("tag_login", "from_login")
          startActivity(NewNaveActivity::class.java, true, bundle)
        }
      }
    } else {
      bundle.putString("tag_login", "from_login")
      startActivity(NewNaveActivity::class.java, true, bundle)
    }
  }

  /**
   * Checks run in order and stop at the first failure, showing one hint per field and hiding it
   * when that check passes; every check uses the trimmed text.
   */
  private fun checkData(): Boolean {
    if (binding.edMobile.text.toString().trim().length == 0) {
      binding.tvMobileErrorHint.text = getString(R.string.mobile_input_hint)
      binding.tvMobileErrorHint.visibility = View.VISIBLE
      return false
    } else {
      binding.tvMobileErrorHint.visibility = View.GONE
    }
    // The number must start with 8 and be at least 9 characters long: 81234567 (8 characters)
    // fails and 812345678 passes. Only this lower bound is checked.
    if (!binding.edMobile.text.toString().trim().startsWith("8") || binding.edMobile.text.toString().trim().length < 9) {
      binding.tvMobileErrorHint.text = getString(R.string.mobile_length_error)
      binding.tvMobileErrorHint.visibility = View.VISIBLE
      return false
    } else {
      binding.tvMobileErrorHint.visibility = View.GONE
    }
    if (binding.edPwd.text.toString().trim().length == 0) {
      binding.tvPwdErrorHint.text = getString(R.string.pwd_input_hint)
      binding.tvPwdErrorHint.visibility = View.VISIBLE
      return false
    } else {
      binding.tvPwdErrorHint.visibility = View.GONE
    }
    // Passwords need at least 6 characters after trimming; an empty one gets its own hint first.
    if (binding.edPwd.text.toString().trim().length < 6) {
      binding.tvPwdErrorHint.text = getString(R.string.pwd_input_error)
      binding.tvPwdErrorHint.visibility = View.VISIBLE
      return false
    } else {
      binding.tvPwdErrorHint.visibility = View.GONE
    }
    return true
  }

  override fun initContentView(savedInstanceState: Bundle?): Int {
    return R.layout.login_new_activity
  }

  override fun setThisPage(): BpPageInfor {
    return BpPageInfor("10001", "Login_Acc")
  }

  /**
   * On each resume, sets the package name on the shared HTTP client and opens the Flutter
   * loginPage.
   */
  override fun onResume() {
    super.onResume()
    MyOKhttpClient.getInstance().packages = "com.torbevan.fusepro"
    FlutterBoostHelper.openPageOnly(this, "loginPage")
  }

  /**
   * Only bundle is refreshed from the new extras, with the same three deep-link keys written back.
   */
  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    intent?.apply {
      this.extras?.let {
        bundle = it.apply {
          this.putString("APP_DEEP_LINK_URL", this.getString("APP_DEEP_LINK_URL"))
          this.putString("APP_WEB_VIEW_URL", this.getString("APP_WEB_VIEW_URL"))
          this.putString("DEEP_LINK_CATEGORY", this.getString("DEEP_LINK_CATEGORY"))
        }
      }
    }
  }


  private fun showSetUrl() {
    val inputUrl = ChangeTestUrDialog(this)
    inputUrl.show()
    inputUrl.setChoosedUrl(okHttpUtil.baseUrl)
    inputUrl.setUrlSetListener({
                                 SharePrefsUtil.getInstance().putBoolean("islocal", true)
                                 SharePrefsUtil.getInstance().saveUrl(it)
                                 okHttpUtil.setBaseUrl(it)
                               })
  }


  /**
   * 再按一次返回键退出应用
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // The first back press shows the quit hint and sets isexit, and a background thread clears it
    // after 2000 ms. A second press inside that window saves BrandStack data and exits the app.
    // Every back press is consumed by returning true.
    return if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (isexit) {
        BrandStack.getInstannce().saveData()
        AppManager.getAppManager().AppExit(this)
      } else {
        isexit = true
        showMsg(getString(R.string.hint_quit))
        Thread {
          try {
            Thread.sleep(2000)
          } catch (e: InterruptedException) {
            e.printStackTrace()
          }
          isexit = false
        }.start()
      }
      true
    } else {
      super.onKeyDown(keyCode, event)
    }
  }
}
