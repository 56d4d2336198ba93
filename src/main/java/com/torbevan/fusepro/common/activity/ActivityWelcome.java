/*
 * Startup screen that prepares the app and routes the user to the right first page. initView
 * applies the saved language, resets the first-open flag and clears the cache when the app version
 * differs from the stored one, and shows a cached background image. initData keeps the launch
 * intent's extras in the shared bundle field, and onResume adds deep-link query parameters to it.
 * onResume then queues background work on GetWelcomeSplash and calls jumpPage, which runs jumpNext
 * at once or after a 1500 ms delay. jumpNext picks the guide, login, main or a target page from
 * the first-open flag, the login state and the "appAction" and "appPage" keys in that bundle.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.app.JobIntentService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.google.gson.Gson;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityCarPolivyDetail;
import com.torbevan.fusepro.carstep.entity.BrandStack;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.firebase.FireBaseMsgService;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.normalstep.activity.ActivityGeneralPolicyDetail;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyListDetail;
import com.torbevan.fusepro.service.GetWelcomeSplash;
import com.torbevan.fusepro.service.SplashPicInfo;
import com.torbevan.fusepro.service.WelcomeSplashResult;
import com.torbevan.fusepro.smeReplacement.activity.ActivitySMEPolicyDetail;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

public class ActivityWelcome extends BaseActivity {

    private Bundle bundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before a content view is attached, so both window
        // calls run ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_LAYOUT_NO_LIMITS lets the window draw past the screen decor, so the background
        // image can fill the area under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        BrandStack.init();
        if (intent != null && intent.getExtras() != null) {
            // The bundle is kept only when the launch intent carries extras; otherwise it stays
            // null until onResume or jumpNext creates one.
            bundle = intent.getExtras();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each query parameter that is missing from the deep-link URI comes back as null from
        // getQueryParameter.
        if (getIntent() != null && getIntent().getData() != null) {
            Uri data = getIntent().getData();
            String pageType = data.getQueryParameter("pageType");
            String jumpLink = data.getQueryParameter("jumplink");
            String categoryType = data.getQueryParameter("categoryType");
            String linkCode = data.getQueryParameter("linkCode");
            Logger.w("pageType:" + pageType);
            if (bundle == null) {
                bundle = new Bundle();
            }
            // pageType is stored even when it is null, so APP_DEEP_LINK_URL is present in the
            // bundle for every launch that has URI data.
            bundle.putString("APP_DEEP_LINK_URL", pageType);
            // The deep-link launch is tracked only when the link carries a linkCode.
            if(linkCode != null){
                BuriedPointUtil.getInstance().onDeepLinkLaunch(data.toString(), linkCode);
            }
            if (jumpLink != null) {
                try {
                    // getQueryParameter has already decoded the value once, so this removes a
                    // second layer of encoding; for example, "a%252Fb" arrives as "a%2Fb" and
                    // becomes "a/b". If decoding fails, the value from getQueryParameter is stored
                    // unchanged.
                    jumpLink = URLDecoder.decode(jumpLink, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                bundle.putString("APP_WEB_VIEW_URL", jumpLink);
            }
            if (categoryType != null) {
                bundle.putString("DEEP_LINK_CATEGORY", categoryType);
            }
        }
        // The same job id, 1001, is used each time. JobIntentService expects one fixed id per
        // service class, and the work is queued again on every resume.
        JobIntentService.enqueueWork(this, GetWelcomeSplash.class, 1001, new Intent());
        // Because this runs in onResume, the deep-link merge and the routing are repeated each
        // time the activity comes back to the foreground.
        jumpPage();
    }

    private void initLocal() {
        String language = SharePrefsUtil.getInstance().getLanguage();
        Locale local = FuseApplication.INS.getLocal(language);
        String v = "";
        // Java reports Indonesian with the legacy language code "in", so it is rewritten to "id":
        // a locale of ("in", "ID") gives "id_ID", and ("en", "US") gives "en_US".
        if (local.getLanguage().equals("in")) {
            v = "id_" + local.getCountry();
        } else {
            v = local.getLanguage() + "_" + local.getCountry();
        }
        Log.e("locallauguage", v);
        Log.e("language", language);
        // The computed tag is stored under a key equal to the saved language string itself.
        SharePrefsUtil.getInstance().putString(language,v);
        // 本地语言设置
        // 应用用户选择语言
        Resources resource = getResources();
        Configuration config = resource.getConfiguration();
        DisplayMetrics dm = resource.getDisplayMetrics();
        config.setLocale(local);
        // This updates the shared Resources configuration, so strings loaded afterwards in this
        // activity use the chosen locale.
        getResources().updateConfiguration(config, dm);
    }

    private void jumpNext() {
        // The first-open check comes before the login check, so after a version change (see
        // initView) the guide is shown even to a logged-in user.
        if (SharePrefsUtil.getInstance().isFirstOpen()) {
            startActivity(GuideActivity.class, false, bundle);
        } else {
            if (SharePrefsUtil.getInstance().isLogin()) {// 已经登录过
                if (bundle != null) {
                    String appAction = bundle.getString("appAction");
                    if (appAction != null) {
                        // FireBaseMsgService is started with the message id before the action is
                        // dispatched, for every non-null appAction, including unknown ones.
                        Intent messageReceiverIntent = new Intent(this, FireBaseMsgService.class);
                        messageReceiverIntent.putExtra("messageId", bundle.getString("messageId"));
                        startService(messageReceiverIntent);
                        switch (appAction) {
                            case "APPIN_VIEW":// 跳到APP内页面
                                String appPage = bundle.getString("appPage");
                                if (appPage != null) {
                                    // Either value may be null when the message lacks it; the
                                    // branches below store it in the bundle as-is.
                                    String PRODUCTCODE = bundle.getString("PRODUCTCODE");
                                    String PK_ID = bundle.getString("PK_ID");//ID
                                    // Target screens read this tag; for example, the withdrawal
                                    // detail screen returns to NewNaveActivity on back when the
                                    // tag equals "from_massage".
                                    bundle.putString("tag", "from_massage");
                                    switch (appPage) {
                                        case "APPIN_RENWAL_POLICY_LIST"://续保保单列表
                                        {
                                            ARouter.getInstance().build("/renewal/ActivityChooseRenewalPolicy").navigation();
                                            break;
                                        }
                                        case "FUSEPRO_MOTOPOLICY_DETAIL": // 摩托车保单详情
                                            bundle.putString("data", PK_ID);
                                            bundle.putString("params", PRODUCTCODE);
                                            // Both the motorcycle and the car branch open
                                            // ActivityCarPolivyDetail; only the "style" value (4
                                            // here, 3 below) and the StartPageInfor type tell them
                                            // apart.
                                            bundle.putInt("style", 4);
                                            StartPageInfor.getInstance().setType("Moto_Detail");
                                            startActivity(ActivityCarPolivyDetail.class, false, bundle);
                                            break;
                                        case "FUSEPRO_AUTOPOLICY_DETAIL": // 汽车保单详情
                                            bundle.putString("data", PK_ID);
                                            bundle.putString("params", PRODUCTCODE);
                                            bundle.putInt("style", 3);
                                            StartPageInfor.getInstance().setType("Car_Detail");
                                            startActivity(ActivityCarPolivyDetail.class, false, bundle);
                                            break;
                                        case "FUSEPRO_GENERALPOLICY_DETAIL": // 综合保险详情
                                            bundle.putString("data", PK_ID);
                                            startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                                            break;
                                        case "FUSEPRO_PROPERTY_DETAIL": // 财产保险详情
                                            bundle.putString("data", PK_ID);
                                            bundle.putString("params", PRODUCTCODE);
                                            startActivity(ActivityPropertyListDetail.class, false, bundle);
                                            break;
                                        case "FUSEPRO_SMEPOLICY_DETAIL": // 中小微企综合保险
                                            bundle.putString("data", PK_ID);
                                            // This is the only branch here that passes true as the
                                            // second startActivity argument.
                                            startActivity(ActivitySMEPolicyDetail.class, true, bundle);
                                            break;
                                        case "FUSEPRO_PAGE_COUPON"://优惠券
                                            FlutterBoostHelper.INSTANCE.openPageOnly(ActivityWelcome.this, "myCouponsPage");
                                            break;
                                        case "FUSEPRO_PAGE_INVITE"://自己的邀请码
                                        {
                                            Customer user = SharePrefsUtil.getInstance().getUser();
                                            // With no stored user, this branch opens nothing and
                                            // the welcome screen stays in front.
                                            if (user != null) {
                                                bundle.putString("params", user.getReferralCode());
                                                FlutterBoostHelper.INSTANCE.openPageOnly(ActivityWelcome.this, "inviteFriendPage");
                                            }
                                            break;
                                        }
                                        case "FUSEPRO_AGENT_DOWNLINE"://下线
                                            FlutterBoostHelper.INSTANCE.openPageOnly(ActivityWelcome.this, "myDownlinePage");
                                            break;
                                        case "FUSEPRO_WITHDRAW_LIST"://账户
                                        {
                                            FlutterBoostHelper.INSTANCE.openPageOnly(ActivityWelcome.this, "bonusAccountPage");
                                            break;
                                        }
                                        case "FUSEPRO_WITHDRAW_DETAIL"://提现详情
                                        {
                                            try {
                                                // A non-numeric or null PK_ID makes parseInt throw,
                                                // and the id then falls back to 0; for example, "12"
                                                // gives 12 and "abc" gives 0.
                                                int data = Integer.parseInt(PK_ID);
                                                bundle.putInt("data", data);
                                            } catch (Exception e) {
                                                bundle.putInt("data", 0);
                                            }
                                            FlutterBoostHelper.INSTANCE.openPageOnly(ActivityWelcome.this, "bonusAccountPage");
                                            break;
                                        }
                                        case "FUSEPRO_WITHDRAW_UPVIEW"://钱包
                                            startActivity(ActivityWallet.class, false, bundle);
                                            break;
                                        // Any unrecognised appPage falls back to the main screen,
                                        // tagged "frome_welcome".
                                        default:
                                            bundle.putString("tag", "frome_welcome");
                                            startActivity(NewNaveActivity.class, false, bundle);
                                            break;
                                    }
                                } else {
                                    bundle.putString("tag", "frome_welcome");
                                    startActivity(NewNaveActivity.class, false, bundle);
                                }
                                break;
                            case "APPOUT_WEB":// 跳到APP外部网页
                                String loadUrl = bundle.getString("loadUrl");
                                // Without a URL there is nothing to open externally, so the user
                                // goes to the main screen instead.
                                if (loadUrl == null) {
                                    bundle.putString("tag", "frome_welcome");
                                    startActivity(NewNaveActivity.class, false, bundle);
                                    break;
                                }
                                Intent intent = new Intent();
                                // ACTION_VIEW hands the URL to whichever installed app handles it,
                                // usually a browser, rather than an in-app web view.
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(loadUrl);
                                intent.setData(content_url);
                                startActivity(intent);
                                break;
                            case "APPIN_WEB":// 跳到APP内部网页
                                bundle.putString("tag", "from_massage");
                                startActivity(ActivityPayResultWeb.class, false, bundle);
                                break;
                            default:
                                bundle.putString("tag", "frome_welcome");
                                startActivity(NewNaveActivity.class, false, bundle);
                                break;
                        }
                    } else {
                        bundle.putString("tag", "frome_welcome");
                        startActivity(NewNaveActivity.class, false, bundle);
                    }
                } else {
                    // A logged-in launch with no extras and no deep link creates a fresh bundle so
                    // that the main screen still receives its tag.
                    bundle = new Bundle();
                    bundle.putString("tag", "frome_welcome");
                    startActivity(NewNaveActivity.class, false, bundle);
                }
            } else { // 没登陆过
                // Users who are not logged in go to login with the bundle unchanged, which may be
                // null.
                startActivity(ActivityLogin.class, false, bundle);
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        ImageView ivLogo = (ImageView) (findViewById(R.id.ivLogo));
        ImageView imgPartner = findViewById(R.id.imgPartner);
        ImageView imgBg = findViewById(R.id.imgBg);
        View clBg = findViewById(R.id.clBg);
        // Only the background image is used on this screen; the logo and the partner image are
        // hidden.
        ivLogo.setVisibility(View.GONE);
        imgPartner.setVisibility(View.GONE);
        initLocal();

        // If the package lookup fails, versionName stays "" and is compared and stored as such.
        String versionName = "";
        String str_version = SharePrefsUtil.getInstance().getString("saved_version_forclear");
        try {
            PackageManager mPackageManager = getPackageManager();
            PackageInfo mPackageInfo = mPackageManager.getPackageInfo(getPackageName(), 0);
            versionName = mPackageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 版本变化时重新显示引导页并清理缓存
        if (str_version == null || !str_version.equals(versionName)) {
            SharePrefsUtil.getInstance().setFirstOpen(true);
            FuseApplication.INS.clearCache();
            SharePrefsUtil.getInstance().putString("saved_version_forclear", versionName);
        }

        String custom = SharePrefsUtil.getInstance().getString("WelcomeSplashResult");
        if (custom != null) {
            // The cached JSON is parsed into WelcomeSplashResult, and only its Android
            // start-screen background entry is used.
            SplashPicInfo bgImage = new Gson().fromJson(custom, WelcomeSplashResult.class).getAndroidSplash_startScreenBg();
            String filePath = null;
            if (bgImage != null && bgImage.getScheduleTime() != null) {
                // The schedule time is compared with System.currentTimeMillis, so it is read as
                // epoch milliseconds. A positive value that is already past selects the "_Bg_S"
                // path; zero, negative or future values select the default "_Bg" path.
                long time2s = TextUtil.getNumberFromStr(bgImage.getScheduleTime()).longValue();
                long curTime = System.currentTimeMillis();
                if (time2s > 0 && time2s < curTime) {
                    filePath = SharePrefsUtil.getInstance().getString("WelcomeSplashResult_Bg_S");
                } else {
                    filePath = SharePrefsUtil.getInstance().getString("WelcomeSplashResult_Bg");
                }
            } else {
                filePath = SharePrefsUtil.getInstance().getString("WelcomeSplashResult_Bg");
            }
            if (filePath != null) {
                File file = new File(filePath);
                // The image loads only when a path is stored and the file is still on disk;
                // otherwise the layout's own background remains.
                if (file.exists()) {
                    Glide.with(this).asBitmap().load(file).into(new SizeLimitTarget(imgBg, 1200));
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    //跳转
    void jumpPage() {
        // If the version check has not completed, routing still happens after a fixed 1500 ms,
        // whatever that check's outcome.
        if(FuseApplication.INS.isVersionCheckOk()) {
            jumpNext();
        }else {
            // A Handler created with no arguments uses the current thread's looper, here the main
            // thread, so jumpNext runs on the UI thread.
            new Handler().postDelayed(this::jumpNext,1500);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the user cannot dismiss this screen with
            // back while routing is pending.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_welcome;
    }
}
