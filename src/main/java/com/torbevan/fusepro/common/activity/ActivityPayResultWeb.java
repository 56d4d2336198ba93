/*
 * Hosts a web page in an X5WebView and turns the page's navigations into native actions: dialing,
 * mail, chat and social sharing, saving a QR image, returning form answers, and opening other app
 * screens. initData binds the views, reads the intent extras into fields and wires the close and
 * share icons. initView then builds the header map, sets the back behaviour, installs the web
 * clients and makes the first load, so it must run after initData. shouldOverrideUrlLoading routes
 * every navigation by scheme or marker. Deep links, whether direct or resolved from a linkCode by
 * getDeeplink, end in dealDeepLinkHost, and product links go through checkCategory or jumpToBuy to
 * jumpBuyStep.
 */
package com.torbevan.fusepro.common.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.bertsir.zbar.utils.QRUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.cs.X5WebView;
import com.example.baselibrary.enyity.BannerResultObj;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.eventbus.PolicySearch;
import com.example.baselibrary.personData.AgentDetailBean;
import com.example.baselibrary.personData.AgentDetailBeanInfor;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.utils.AndroidBugWorkaround;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.LocationUtil;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.utils.ShareShopInfor;
import com.example.ktbaselibrary.utils.SystemUtil;
import com.example.ktbaselibrary.widget.dialog.ShareFragmentDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityCarStepOne;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.base.NewInquires;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.healthIns.activity.ActivityHealthInsOne;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.activity.ActivityFilter;
import com.torbevan.fusepro.normalstep.activity.ActivityLifeInsFilter;
import com.torbevan.fusepro.normalstep.activity.ActivityNorSpOne;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyFilter;
import com.torbevan.fusepro.renewal.activity.ActivityChooseRenewalPolicy;
import com.torbevan.fusepro.renewal.activity.ActivityNewRenewal;
import com.torbevan.fusepro.utils.AppSettingUtill;
import com.torbevan.fusepro.utils.ParamSignUtil;
import com.torbevan.fusepro.verify.ActivityVerify;
import com.torbevan.fusepro.video.VideoDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ActivityPayResultWeb extends BaseActivity {

    /**
     * Fixed title from the viewTitle extra. When it is set it also wins over every page title
     * reported in onReceivedTitle.
     */
    private String title;
    /**
     * Body for the first load. With tag "no_data" it is posted as raw bytes, otherwise as the form
     * field data=param.
     */
    private String param;
    /**
     * url is the first address loaded, and it is never reassigned, so the share dialog and
     * isAppHost always use it. mobile holds the number taken from the latest tel link, and
     * showCall and callPhone read it.
     */
    private String url, mobile;
    /**
     * Taken from the tag_login extra and may be null. It is sent as the language header and used
     * by finish to reset the app locale.
     */
    private String language;
    private BannerResultObj.Banner banner;
    private String tag;
    private boolean goBack = false;

    /**
     * When true, the back arrow is hidden, the share slot becomes a close button, and ivClose is
     * never shown, whatever the page history.
     */
    private boolean rightCloase = false;


    private static final String TAG = "CommonWebview";

    View errorView;
    ProgressBar progressBar;
    Button btnUsenow;
    /**
     * True only when the style extra is exactly "coupon". In that case onPageFinished shows
     * btnUsenow whenever the error view is hidden.
     */
    private boolean needShowBtn;
    ImageView ivBack;
    FontTextView fvTitle;


    /**
     * Extra HTTP headers with the user's identity, device and location data. They are filled once
     * in initView and attached to loads of app hosts unless notAddClintType is set.
     */
    Map<String, String> headMap = new HashMap<>();

    ImageView ivClose, ivShare;
    /**
     * When true, loadLink neither appends clientType nor sends headMap, and intercepted links are
     * loaded without headers.
     */
    private boolean notAddClintType;
    X5WebView webView;
    /**
     * Shows the share icon, but only when rightCloase is false.
     */
    boolean showShare=false;

    @Override
    protected int contentView() {
        return R.layout.activity_web;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * When the intent or its extras are missing, every field keeps its default and url stays null,
     * so initView loads nothing.
     */
    @Override
    protected void initData(Intent intent) {
        webView = getView(R.id.wv_loadweb);
        ivShare = getView(R.id.ivShare);
        progressBar = getView(R.id.progressBar);
        errorView = getView(R.id.cl_error);
        btnUsenow = getView(R.id.btnUsenow);
        ivBack = getView(R.id.ivBack);
        ivClose = getView(R.id.ivClose);
        fvTitle = getView(R.id.fvTitle);

        // Any exception from the layout workaround is swallowed so the screen still opens.
        try {
            AndroidBugWorkaround.assistActivity(this, webView.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (intent != null && intent.getExtras() != null) {
            url = intent.getExtras().getString("loadUrl");
            tag = intent.getExtras().getString("tag");
            param = intent.getExtras().getString("params");
            title = intent.getExtras().getString("viewTitle");
            goBack = intent.getExtras().getBoolean("tag_GoBack", false);
            rightCloase = intent.getExtras().getBoolean("Right_Close", false);

            notAddClintType = intent.getExtras().getBoolean("notAddClintType");
            if (title != null) {
                fvTitle.setText(title);
            }

            // The default "" only guards the lookup. The exact value "coupon" is what enables both
            // the banner and the buy button.
            String style = intent.getExtras().getString("style", "");

            needShowBtn = "coupon".equals(style);
            if (needShowBtn) {
                // The banner is read only in coupon mode, which is also the only mode that shows
                // the button that passes it to jumpToBuy.
                banner = (BannerResultObj.Banner) intent.getExtras().getSerializable("data");
            }

            language = intent.getExtras().getString("tag_login");

            showShare = intent.getExtras().getBoolean("showShare", false);
        }


        // The close icon ends the screen at once, without stepping back through the web history
        // the way the back arrow can.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // In this mode the share slot is reused as a second close control showing the close
        // drawable.
        if (rightCloase) {
            ivBack.setVisibility(View.GONE);
            ivShare.setVisibility(View.VISIBLE);
            ivShare.setImageResource(com.example.yesdoc.R.drawable.nav_close_ic);


            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        } else {

            ivBack.setVisibility(View.VISIBLE);

            if (showShare) {
                ivShare.setVisibility(View.VISIBLE);

                // Shares the address the screen was opened with, not the page currently shown
                // after in-page navigation.
                ivShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ShareFragmentDialog.Companion.getInstance(url)
                                .show(getSupportFragmentManager(), "ShareFragmentDialog");

                    }
                });
            } else {

                ivShare.setVisibility(View.GONE);
            }

        }


    }


    /**
     * Result of the last errorTitle check in onReceivedTitle.
     */
    private boolean hasError;

    /**
     * Runs after initData because it reads the views, the extras and the language stored there.
     */
    @Override
    protected void initView() {


        headMap.put("mobile", BaseCustomerInfor.getInstance().getPhone());
        headMap.put("accountId", BaseCustomerInfor.getInstance().getAccountId());
        headMap.put("userToken", BaseCustomerInfor.getInstance().getBaseCustomer().getUserTokken());
        headMap.put("accountPkId", BaseCustomerInfor.getInstance().getAccountPkId());
        headMap.put("version", "264");
        headMap.put("clientType", "1");
        headMap.put("language", language);
        headMap.put("fuseType", "1");
        headMap.put("User-Agent", SystemUtil.getUserAgent(this));
        headMap.put("systemVersion", SystemUtil.getSystemVersion());
        headMap.put("deviceType", "Android");
        headMap.put("appVersion", SystemUtil.getVersionName(this));
        headMap.put("phoneType", SystemUtil.getSystemModel());
        // Device id and location are sent as headers next to the fixed client markers.
        String deviceId = SharePrefsUtil.getInstance().getDeviceId();
        Location location = LocationUtil.getLocation(this);

        headMap.put("udid", deviceId);

        // With no last location the coordinates become the literal "unknown", so both keys are
        // always present in headMap.
        if (location != null) {
            headMap.put("latitude", String.valueOf(location.getLatitude()));
            headMap.put("longitude", String.valueOf(location.getLongitude()));
        } else {
            headMap.put("latitude", "unknown");
            headMap.put("longitude", "unknown");
        }


        // The on-screen back arrow behaves differently from the hardware back key in onKeyDown.
        // The "finish" and "login" tags only step back in the web history. "from_massage" opens
        // NewNaveActivity. Any other tag, or no tag at all, first sets the show tag "policy",
        // steps back, and then calls finishaftertarget.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag != null) {
                    if (tag.equals("finish")) {
                        goWebBack();
                    } else if (tag.equals("from_massage")) {
                        startActivity(NewNaveActivity.class, true);
                    } else if (tag.equals("login")) {
                        goWebBack();
                    } else {
                        FuseApplication.INS.setShowtag("policy");
                        goWebBack();
                        AppManager.getAppManager().finishaftertarget();
                    }
                } else {
                    FuseApplication.INS.setShowtag("policy");
                    goWebBack();
                    AppManager.getAppManager().finishaftertarget();
                }
            }
        });


        // The hardware acceleration flag is set on the window before the first load.
        initHardwareAccelerate();

        // Tapping the error view hides it, shows the WebView again and reloads the current page.
        MyRxView.getInstance().setRxViews(errorView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                webView.reload();
            }
        });


        MyRxView.getInstance().setRxViews(btnUsenow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToBuy(banner);
            }
        });


        // The whole navigation policy of the screen lives in this client.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                if (url.startsWith("qrcode://")) {
                    pic = url.substring(9);

                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 33)) {
                        saveImage(pic);
                    }

                } else if (url.startsWith("tel://")) {
                    mobile = url.substring(6, url.length());
                    showCall();
                } else if (url.startsWith("tel:")) {

                    mobile = url.substring(4, url.length());
                    showCall();
                } else if (url.startsWith("mailto://")) {

                    // The "//" form is rebuilt into a plain mailto: Uri and sent through a chooser
                    // for ACTION_SENDTO.
                    Uri uri = Uri.parse("mailto:" + url.substring(9, url.length()));
                    Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                    startActivity(Intent.createChooser(it, getString(R.string.invite_str_choose_email)));
                } else if (url.startsWith("mailto:")) {
                    Uri uri = Uri.parse("mailto:" + url.substring(7, url.length()));
                    Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                    startActivity(Intent.createChooser(it, getString(R.string.invite_str_choose_email)));
                } else if (url.startsWith("whatsapp://")) {
                    String s = url.substring(11);
                    try {
                        s = URLDecoder.decode(s, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_VIEW);

                    if (url.contains("send?")) {
                        if (s.contains("text=")) {
                            s = s.substring(s.indexOf("text=") + 5);
                        } else {
                            s = s.substring(5);
                        }
                        shareToWhatsAppViaPackage(s);

                    } else {
                        String phoneUrl = "https://api.whatsapp.com/send?phone=" + s;
                        sendIntent.setData(Uri.parse(phoneUrl));
                        startActivity(sendIntent);
                    }
                } else if (url.startsWith("whatsapptext://") || url.startsWith("whatsappText://")) {
                    String s = url.substring(15, url.length());
                    try {
                        s = URLDecoder.decode(s, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    shareToWhatsAppViaPackage(s);

                } else if (url.startsWith("whatsapptemplate://")) {
                    String s = url.substring(19, url.length());
                    goWhatsappTemplate(s);

                } else if (url.startsWith("facebooktext://") || url.startsWith("facebookText://")) {
                    String s = url.substring(15, url.length());
                    shareToFacebookViaPackage(s);

                } else if (url.contains("fusepro://gotopolicylist")) {
                    goPolicyList();
                } else if (url.contains("fusepro://gotomepage")) {
                    goMePage();
                } else if (url.contains("fusepro://gotocardbag")) {

                    String substring = url.substring(url.length() - 1, url.length());
                    int index = 0;
                    try {
                        index = Integer.parseInt(substring);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    goCardBag(index);

                } else if (url.contains("fusepro://gohomepage")) {
                    goHomePage();
                } else if (url.contains("fusepro://gotolivechat")) {
                    goService();
                } else if (url.contains("fusepro://gotofusepoint")) {
                    goFpHistory();
                } else if (url.contains("fusepro://gotowallet")) {
                    goWallet();
                } else if (url.contains("fusepro://gotodownline")) {
                    goDownline();
                } else if (url.contains("fusepro://gotorenewal")) {
                    goRenewal();
                } else if (url.contains("fusepro://gotofusebadge")) {
                    goFusebadge();
                } else if (url.contains("fusepro://invitefriend")) {
                    jumpShare();
                } else if (url.contains("fusepro://ktpverification")) {
                    jumpVerify();
                } else if (url.contains("fusepro://userguide")) {
                    // Posts 0 on BackHome first, then showHomeGuide closes this screen and asks
                    // the home screen to show its guide.
                    LiveEventBus
                            .get()
                            .with("BackHome")
                            .post(0);
                    showHomeGuide();
                } else if (url.contains("fusepro://golocationsetting")) {
                    AppSettingUtill.checkAndGoLocation(ActivityPayResultWeb.this, true);
                } else if (url.contains("declaration://health")) {
                    Uri parse = Uri.parse(url);
                    String answer = parse.getQueryParameter("answer");
                    String item = parse.getQueryParameter("item");
                    Log.w(TAG, "answer = " + answer + ",item = " + item);
                    Bundle bundle = new Bundle();
                    bundle.putString("answer", answer);
                    bundle.putString("item", item);
                    backWithData(bundle);
                } else if (url.startsWith("openapp://app.example")) {

                    // The pageType query parameter of this link picks the destination in
                    // dealDeepLinkHost.
                    Uri parse = Uri.parse(url);

                    dealDeepLinkHost(parse);

                } else if (url.contains("h5/middlePage/index.html")) {
                    // A middle-page link is resolved on the server from its linkCode. Without a
                    // linkCode nothing happens, yet the navigation is still consumed.
                    Uri parse = Uri.parse(url);
                    String linkCode = parse.getQueryParameter("linkCode");
                    if (linkCode != null) {
                        getDeeplink(linkCode);
                    }


                } else {
                    // Headers go only to the host of the first URL or the H5 host, and never when
                    // notAddClintType is set. Unlike loadLink, no clientType query parameter is
                    // added here. Load exceptions are swallowed.
                    try {
                        if (notAddClintType || !isAppHost(url)) {
                            webView.loadUrl(url);
                        } else {
                            webView.loadUrl(url, headMap);
                        }
                    } catch (Exception e) {

                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the main document swaps in the error view. Failed
                // sub-resources such as images or scripts leave the page visible.
                if (request.isForMainFrame()) {
                    errorView.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                    btnUsenow.setVisibility(View.GONE);
                }
            }


            @Override
            public void onPageFinished(WebView webView, String url) {

                Logger.d(TAG, url);

                if (webView.canGoBack() && !rightCloase) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
                super.onPageFinished(webView, url);
                if (needShowBtn && errorView.getVisibility() == View.GONE) {
                    btnUsenow.setVisibility(View.VISIBLE);
                } else {
                    btnUsenow.setVisibility(View.GONE);
                }
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // The bar is hidden at 100 and otherwise tracks the load percentage.
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(i);
                }
            }


            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // A title that looks like an HTTP error page swaps in the error view. Nothing here
                // hides it again; only a tap on the error view does.
                hasError = errorTitle(title);
                if (hasError) {
                    errorView.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    btnUsenow.setVisibility(View.GONE);
                }
                // The outer class's title field is used on purpose, because the parameter with the
                // same name shadows it.
                if (ActivityPayResultWeb.this.title != null) {
                    fvTitle.setText(ActivityPayResultWeb.this.title);
                } else {
                    fvTitle.setText(TextUtil.checkNull(title));
                }
            }

        });


        // The first load takes one of three paths. A middle-page URL is resolved through
        // getDeeplink and nothing is loaded into the WebView. A URL with params is POSTed. Any
        // other URL is loaded with GET through loadLink. With a null url nothing loads.
        if (url != null && url.contains("h5/middlePage/index.html")) {
            Uri parse = Uri.parse(url);
            String linkCode = parse.getQueryParameter("linkCode");
            if (linkCode != null) {
                getDeeplink(linkCode);
            }


        } else if (param != null && url != null) {
            // getBytes uses the platform default charset for the body.
            if (tag != null && tag.equals("no_data")) {
                webView.postUrl(url, param.getBytes());
            } else {
                webView.postUrl(url, ("data=" + param).getBytes());
            }

        } else if (url != null) {
            // Below API 19, matching payment URLs are handed to an external viewer and this screen
            // closes with the policy tab selected. From API 19 on, every URL loads here.
            if (Build.VERSION.SDK_INT < 19) {
                if (url.contains("nicepay.co.id")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                    FuseApplication.INS.setShowtag("policy");
                    AppManager.getAppManager().finishaftertarget();
                    finish();
                } else {
                    loadLink();
                }

            } else {
                loadLink();
            }
        }

    }

    /**
     * Routes an app deep link by its pageType query value. A null or unknown pageType does
     * nothing. Most cases open another screen, and several also close screens through
     * finishaftertarget. myStats and inAppWebview instead load a page inside this same WebView.
     * The bundle is filled only for the fuseMedia case.
     */
    private void dealDeepLinkHost(Uri parse) {

        if (parse == null) {
            return;
        }

        String pageType = parse.getQueryParameter("pageType");
        String jumplink = parse.getQueryParameter("jumplink");
        String categoryType = parse.getQueryParameter("categoryType");
        String categoryCode = parse.getQueryParameter("categoryCode");
        String linkCode = parse.getQueryParameter("linkCode");
        Bundle bundle = new Bundle();

        if (pageType != null) {

            switch (pageType) {

                case "account":
                    // GO_ACCOUNT is posted before the navigation screen opens, so that screen can
                    // switch to the account tab.
                    LiveEventBus.get().with("GO_ACCOUNT").post("");
                    startActivity(NewNaveActivity.class, true);
                    AppManager.getAppManager().finishaftertarget();

                    break;

                case "others":


                    ARouter.getInstance().build("/otherIns/ActivityOtherListNew").navigation();


                    break;

                case "policyPage":
                    goPolicyList();
                    break;

                case "fuseMedia":
                    bundle.putSerializable("tag", "default");
                    startActivity(VideoDialog.class, false, bundle);
                    break;
                case "orderPolicy":

                    // Resolved asynchronously. The product flow starts only if the server returns
                    // a category item.
                    checkCategory(categoryType, categoryCode);

                    break;
                case "me":
                    goMePage();
                    break;



                case "renewal":

                    startActivity(ActivityChooseRenewalPolicy.class, false);
                    break;

                case "fusePoint":
                    FlutterBoostHelper.INSTANCE.openPageOnly(this, "pointAccountPage");
                    break;

                case "coupon":
                    FlutterBoostHelper.INSTANCE.openPageOnly(this, "myCouponsPage");
                    break;
                case "expiringPolicy":
                    // The reminder screen reads language, mobile and agent type from the
                    // LanguageUtil store, so they are put there before navigating. With no stored
                    // user only the language is set.
                    LanguageUtil.getInstance().put("language", FuseApplication.INS.getLanguageForRequest());
                    Customer user = SharePrefsUtil.getInstance().getUser();
                    if (user != null) {
                        LanguageUtil.getInstance().put("mobile", user.getMobile());
                        LanguageUtil.getInstance().put("AgentTypeCode", user.getAgentTypeCode());
                    }
                    ARouter.getInstance().build("/customerlibrary/ActivityPolicyReminder").navigation();

                    break;
                case "bonusBalance":
                    FlutterBoostHelper.INSTANCE.openPageOnly(this, "bonusAccountPage");
                    break;
                case "myStats":

                    // The statistics page is built from the H5 host, signed with local parameters,
                    // and loaded in place of the current page.
                    String statsUrl = OkHttpUtil.getH5Head() + "/h5/DataStatistics/index.html";

                    statsUrl = ParamSignUtil.addLocalParam(statsUrl, this);
                    webView.loadUrl(statsUrl);

                    break;
                case "inbox":
                    FlutterBoostHelper.INSTANCE.openPageOnly(this, "inBoxPage");
                    break;

                case "accountInfor":

                    ARouter.getInstance().build("/account/AccountInformation").navigation();
                    break;

                case "invite":

                    FlutterBoostHelper.INSTANCE.openPageOnly(this, "inviteFriendPage");

                    break;
                case "downline":
                    FlutterBoostHelper.INSTANCE.openPageOnly(this, "myDownlinePage");
                    break;
                case "inAppWebview":
                    // The jumplink query value, signed with local parameters, replaces the current
                    // page.
                    webView.loadUrl(ParamSignUtil.addLocalParam(jumplink, this));

                    break;

                case "minisite":

                    checkMinisite();
                    break;

                case "carClaim":
                    ARouter.getInstance().build("/claim/ActivityClaimList").navigation();
                    break;

                case "refinancing":

                    FlutterBoostHelper.INSTANCE.openPageOnly(this, "refinancingPage");
                    break;
                // Prepares the same store values as expiringPolicy and opens the same reminder
                // screen.
                case "customerManager":


                    LanguageUtil.getInstance().put("language", FuseApplication.INS.getLanguageForRequest());

                    Customer user1 = SharePrefsUtil.getInstance().getUser();

                    if (user1 != null) {
                        LanguageUtil.getInstance().put("mobile", user1.getMobile());
                        LanguageUtil.getInstance().put("AgentTypeCode", user1.getAgentTypeCode());
                    }

                    ARouter.getInstance().build("/customerlibrary/ActivityPolicyReminder").navigation();
                    break;
            }
        }
    }


    /**
     * Asks the server whether the user already has a shop. Only the exact string "false" in
     * hasStore opens the first-time screen with openStore true. Any other value, including null,
     * opens the main shop screen. Failures and unsuccessful responses do nothing.
     */
    private void checkMinisite() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("mobile", BaseCustomerInfor.getInstance().getPhone());

        okHttpUtil.postTextJSONBody(ActivityPayResultWeb.this, "/insurance-finance-vs-api/api/fuse/smallShop/newInquires",
                JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String flag, String resultJson) {
                        BaseResponse baseResponse = JSON.parseObject(resultJson, BaseResponse.class);
                        if (baseResponse.isSuccess()) {
                            // resultObj is serialised and parsed again to turn the untyped result
                            // into NewInquires.
                            NewInquires newInquires = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), NewInquires.class);
                            if (newInquires != null) {
                                if ("false".equals(newInquires.getHasStore())) {
                                    ARouter.getInstance().build("/microShop/FirstInMSActivity").withBoolean("openStore", true).navigation();
                                } else {
                                    ARouter.getInstance().build("/microShop/MainMicroShopActivity").withBoolean("openStore", false).navigation();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String flag, String msg) {


                    }
                });
    }


    /**
     * Sends linkCode to the server and passes the returned linkUrl to dealDeepLinkHost, so a
     * resolved link acts only if it carries a pageType parameter. A missing, null or unsuccessful
     * result does nothing.
     */
    private void getDeeplink(String linkcode) {


        HashMap<String, Object> param = new HashMap<>();
        param.put("linkCode", linkcode);

        okHttpUtil.postTextJSONBody(ActivityPayResultWeb.this, "/insurance-finance-vs-api/api/fuse/marketing/generalLink",
                JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String flag, String resultJson) {


                        Gson gson = new Gson();
                        // The TypeToken keeps the generic map type, so resultObj comes back as a
                        // Map rather than an untyped object.
                        BaseResponse<Map<String, Object>> baseResponse = gson.fromJson(resultJson,
                                new TypeToken<BaseResponse<Map<String, Object>>>() {
                                }.getType());
                        if (baseResponse != null && baseResponse.isSuccess()) {
                            Map<String, Object> baseResponseResultObj = baseResponse
                                    .getResultObj();

                            if (baseResponseResultObj != null && baseResponseResultObj
                                    .containsKey("linkUrl") && baseResponseResultObj
                                    .get("linkUrl") != null) {


                                Uri parse = Uri.parse(baseResponseResultObj
                                        .get("linkUrl")
                                        .toString());

                                dealDeepLinkHost(parse);
                            }


                        }


                    }

                    @Override
                    public void onFailure(String flag, String msg) {


                    }
                });
    }


    /**
     * Looks up the product category for an orderPolicy deep link and, when the server returns an
     * item, starts its purchase flow through jumpBuyStep. Paging is fixed at offset 0 with a limit
     * of 100.
     */
    private void checkCategory(String productType, String productCategoryId) {
        HashMap<String, Object> param = new HashMap<>();

        param.put("AllCount", 0);
        param.put("offset", 0);
        param.put("limit", 100);
        param.put("language", FuseApplication.INS.getLanguageForRequest());
        param.put("queryCotFlag", true);
        param.put("version", "264");
        param.put("policyType", productType);
        param.put("categoryCode", productCategoryId);


        okHttpUtil.postTextJSONBody(ActivityPayResultWeb.this, "/insurance-finance-vs-api/api/fuse/marketing/generalLink/categoryCode",
                JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String flag, String resultJson) {


                        Gson gson = new Gson();
                        BaseResponse<HomeGridItemObj.HomeGridItem> baseResponse = gson.fromJson(resultJson,
                                new TypeToken<BaseResponse<HomeGridItemObj.HomeGridItem>>() {
                                }.getType());
                        if (baseResponse != null && baseResponse.isSuccess()) {
                            HomeGridItemObj.HomeGridItem baseResponseResultObj = baseResponse
                                    .getResultObj();

                            if (baseResponseResultObj != null) {
                                jumpBuyStep(baseResponseResultObj);
                            }


                        }





                    }

                    @Override
                    public void onFailure(String flag, String msg) {


                    }
                });
    }


    private void goWhatsappTemplate(String s) {
        Intent whatsappIntent = new Intent();
        whatsappIntent.setAction(Intent.ACTION_VIEW);

        AgentDetailBean agentDetailBean = AgentDetailBeanInfor.getInstance().getAgentDetailBean();

        if (agentDetailBean != null) {

            String string = getString(R.string.contact_self_info1, agentDetailBean.getAgentName(),
                    agentDetailBean.getPartnerId());

            try {

                s = s + "&text=" + URLEncoder
                        .encode(string, "utf-8");

            } catch (UnsupportedEncodingException e1) {

                e1.printStackTrace();
            }

        }


        String whatsappUrl = "https://api.whatsapp.com/send?phone=" + s;

        whatsappIntent.setData(Uri.parse(whatsappUrl));
        startActivity(whatsappIntent);


    }

    /**
     * Checks that the app package is installed before sharing the text, and otherwise shows the
     * no-app message.
     */
    private void shareToFacebookViaPackage(String s) {

        boolean shareWhatsapp = ShareShopInfor.Companion.isContainPackName(ActivityPayResultWeb.this
                , "com.facebook.katana");

        if (!shareWhatsapp) {

            showMsg(getString(R.string.no_fecebook));

        } else {

            ShareShopInfor.Companion.shareLink(ActivityPayResultWeb.this, "com.facebook.katana", s);
        }
    }

    /**
     * Same check and share as the Facebook case, against the "com.whatsapp" package.
     */
    private void shareToWhatsAppViaPackage(String s) {

        boolean shareWhatsapp = ShareShopInfor.Companion.isContainPackName(ActivityPayResultWeb.this, "com.whatsapp");

        if (!shareWhatsapp) {
            showMsg(getString(R.string.no_whatsapp));
        } else {
            ShareShopInfor.Companion.shareLink(ActivityPayResultWeb.this, "com.whatsapp", s);
        }


    }

    /**
     * Returns the bundle with RESULT_OK and closes the screen. The overridden finish also resets
     * the locale.
     */
    private void backWithData(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);

        finish();

    }


    private boolean isAppHost(String target) {
        String host = Uri.parse(target).getHost();
        if (host == null) {
            return false;
        }
        if (url != null && host.equalsIgnoreCase(Uri.parse(url).getHost())) {
            return true;
        }
        String h5Head = OkHttpUtil.getH5Head();
        return h5Head != null && host.equalsIgnoreCase(Uri.parse(h5Head).getHost());
    }

    /**
     * The screen closes first, then the guide flag is set and the home screen is told to check for
     * and show its guide.
     */
    private void showHomeGuide() {
        finish();
        FuseApplication.INS.setHasShowGuideEvent(true);
        LiveEventBus.get().with("CHECK_HOME_AND_SHOW_GUIDE").post("");
    }

    private void loadLink() {
        StringBuilder urlBuilder = new StringBuilder(url);
        // Tag the request with the client type unless the caller opted out
        if (!url.contains("clientType=") && !notAddClintType) {
            if (url.contains("?")) {
                urlBuilder.append("&clientType=Android");
            } else {
                urlBuilder.append("?clientType=Android");
            }
        }
        try {
            // The header rule matches the query rule: both are skipped together when
            // notAddClintType is set.
            if (notAddClintType) {
                webView.loadUrl(urlBuilder.toString());
            } else {
                webView.loadUrl(urlBuilder.toString(), headMap);
            }
        } catch (Exception e) {
        }
        Log.d("LoadUrl=", urlBuilder.toString());
    }


    /**
     * policyType is a comma-separated list. One leading and one trailing comma are removed, and
     * only a single numeric entry starts a purchase. For example, ",3," becomes "3" and starts the
     * car flow, "3,4" goes home, and "abc" fails to parse and goes home. A null policyType also
     * goes home.
     */
    private void jumpToBuy(BannerResultObj.Banner banner) {
        if (banner.getPolicyType() != null) {
            String categoryType = banner.getPolicyType();

            if (categoryType.startsWith(",")) {
                categoryType = categoryType.substring(1);
            }
            if (categoryType.endsWith(",")) {
                categoryType = categoryType.substring(0, categoryType.length() - 1);
            }
            String[] split = categoryType.split(",");
            if (split.length == 1) {
                HomeGridItemObj.HomeGridItem gridItem = new HomeGridItemObj.HomeGridItem();
                gridItem.setCategoryName(banner.getCategoryName());
                gridItem.setCategoryCode(banner.getCategoryCode());
                gridItem.setProductCategoryId(banner.getProductCategoryId());
                try {
                    gridItem.setCategoryType(Integer.parseInt(split[0]));

                } catch (Exception e) {
                    goHomePage();
                    return;
                }
                jumpBuyStep(gridItem);
            } else {
                goHomePage();
            }
        } else {
            goHomePage();
        }
    }


    /**
     * Resets the shared purchase holder in the application, stores the category type and the item,
     * and only then opens the flow for that type. Types 3 and 4 share the car screen and differ
     * only in the page type recorded. Type 10, and any type not listed, stores the state but opens
     * nothing.
     */
    private void jumpBuyStep(HomeGridItemObj.HomeGridItem bean) {
        int index = bean.getCategoryType();

        FuseApplication.INS.clearHolder();

        FuseApplication.INS.setType(index);
        FuseApplication.INS.getParamHolder().setRenewalType(0);
        FuseApplication.INS.getParamHolder().setHomeGridItem(bean);
        if (index == 3) {
            StartPageInfor.getInstance().setType("CAR");
            startActivity(ActivityCarStepOne.class, false);

        } else if (index == 4) {
            StartPageInfor.getInstance().setType("MOTO");
            startActivity(ActivityCarStepOne.class, false);

        } else if (index == 2) {
            StartPageInfor.getInstance().setType("TRAVEL");
            startActivity(ActivityFilter.class, false);

        } else if (index == 1) {

            StartPageInfor.getInstance().setType("GENERAL");
            startActivity(ActivityNorSpOne.class, false);

        } else if (index == 5) {

            ARouter.getInstance().build("/otherIns/ActivityOtherListNew").navigation();


        } else if (index == 6) {
            StartPageInfor.getInstance().setType("LIFE");
            startActivity(ActivityLifeInsFilter.class, false);

        } else if (index == 7) {
            StartPageInfor.getInstance().setType("LIFE_PA");


            // Only the exact mark "Great Pro" opens the Flutter page, passing the category fields
            // as a map. Any other mark opens the routed life filter screen.
            if ("Great Pro".equals(bean.getMark())) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("mark", bean.getMark());
                map.put("categoryCode", bean.getCategoryCode());
                map.put("categoryType", bean.getCategoryType());
                map.put("categoryName", bean.getCategoryName());

                FlutterBoostHelper.INSTANCE.openPage(this, "greatProPa", map, 0);

            } else {
                ARouter.getInstance().build("/app/ActivityLifeInsFilter").navigation();

            }

        } else if (index == 8) {
            startActivity(ActivityPropertyFilter.class, false);

        } else if (index == 9) {

            StartPageInfor.getInstance().setType("");
            startActivity(ActivityHealthInsOne.class, false);

        } else if (index == 11) {
            ARouter.getInstance().build("/marineCargo/marineCargo").navigation();

        } else if (index == 12) {

            ARouter.getInstance().build("/rop/RopStepOneActivity").navigation();


        } else if (index == 13) {

            ARouter.getInstance()
                    .build("/smeReplacement/ActivitySMESP1")
                    .withString("categoryCode", bean.getCategoryCode())
                    .navigation();

        } else if (index == 14) {
            ARouter.getInstance()
                    .build("/mar/MarStepOneActivity")
                    .withString("categoryCode", bean.getCategoryCode())
                    .navigation();
        } else if (index == 15) {
            ARouter.getInstance().build("/app/ActivityVipProductList").navigation();

        }
    }


    /**
     * Treats a page title as an error page when it contains 403, 404, 500, 502 or 503 as a
     * substring, so the digits can sit anywhere in the title. A null title is never an error.
     */
    private boolean errorTitle(String title) {
        if (title != null) {
            title = title.toLowerCase();
            if (title.contains("403") || title.contains("404") || title.contains("502") || title.contains("503") || title.contains("500")) {
                return true;
            }
        }
        return false;
    }


    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is a string, so it is parsed. Any parsing or window error is
            // ignored.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Posts a policy filter with empty status and type, opens the navigation screen and closes the
     * screens above the target.
     */
    private void goPolicyList() {
        PolicySearch search = new PolicySearch();
        search.setStatus("");
        search.setType("");
        EventBusUtils.post(new EventMessage<>(EventCode.POLICY_TYPE_STATUS, search));
        startActivity(NewNaveActivity.class, true);
        AppManager.getAppManager().finishaftertarget();
    }

    private void goMePage() {
        EventBusUtils.post(new EventMessage<>(EventCode.JUMP_ME_PAGE, 0));
        startActivity(NewNaveActivity.class, true);
        AppManager.getAppManager().finishaftertarget();
    }

    /**
     * Opens the coupons page on the tab given by index, passed in the map under "position".
     */
    private void goCardBag(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        HashMap<String, Object> map = new HashMap<>();
        map.put("position", index);
        FlutterBoostHelper.INSTANCE.openPage(this, "myCouponsPage", map, 0);
    }

    private void goFusebadge() {

    }


    private void goWallet() {
        startActivity(ActivityWallet.class, true);
    }

    private void goFpHistory() {
        FlutterBoostHelper.INSTANCE.openPageOnly(this, "pointAccountPage");
    }

    /**
     * Opens the downline page. The page itself receives no arguments from here.
     */
    private void goDownline() {
        Customer user = SharePrefsUtil.getInstance().getUser();
        Bundle bundle = new Bundle();
        if (user != null) {
            bundle.putString("mobile", user.getMobile());
        }
        FlutterBoostHelper.INSTANCE.openPageOnly(this, "myDownlinePage");
    }

    private void goRenewal() {
        startActivity(ActivityNewRenewal.class, true);
    }


    /**
     * Sets the show tag to "home" before opening the navigation screen and clearing the screens
     * above it.
     */
    private void goHomePage() {
        FuseApplication.INS.setShowtag("home");
        startActivity(NewNaveActivity.class, true);
        AppManager.getAppManager().finishaftertarget();
    }

    /**
     * Opens the invite page only when a user is stored.
     */
    private void jumpShare() {

        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("data", SharePrefsUtil.getInstance().getInviteStatus());
            bundle.putString("params", user.getReferralCode());

            FlutterBoostHelper.INSTANCE.openPageOnly(this, "inviteFriendPage");


        }

    }

    private void jumpVerify() {
        startActivity(ActivityVerify.class, true, new Bundle());
    }


    /**
     * Opens a web chat link for the fixed support number.
     */
    private void goService() {
        Intent whatsappIntent = new Intent();
        whatsappIntent.setAction(Intent.ACTION_VIEW);
        String phone = "6280000000000";
        String whatsappUrl = "https://api.whatsapp.com/send?phone=" + phone;

        whatsappIntent.setData(Uri.parse(whatsappUrl));
        startActivity(whatsappIntent);
    }


    /**
     * Shows a centred dialog with the parsed number. setContentView comes after show() so the
     * custom layout replaces the one AlertDialog installs when shown, and the views are then
     * looked up in the window. Pressing call checks CALL_PHONE with request code 24. If it is
     * already granted the dialer opens at once; otherwise callPhone runs later from
     * onRequestPermissionsResult. Both buttons dismiss the dialog.
     */
    private void showCall() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_call);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.AnimScale);
        TextView tv_phone = (TextView) window.findViewById(R.id.call_tv_phone);
        View rl_call = window.findViewById(R.id.call_rl_call);
        View rl_cancel = window.findViewById(R.id.call_rl_cancel);
        tv_phone.setText(mobile);

        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.call_rl_call:

                        if (thasPermission(Manifest.permission.CALL_PHONE, 24)) {
                            callPhone();
                        }

                        dialog.dismiss();
                        break;
                    case R.id.call_rl_cancel:
                        dialog.dismiss();
                        break;

                }
            }
        };
        rl_call.setOnClickListener(listener);
        rl_cancel.setOnClickListener(listener);
    }


    /**
     * Opens the dialer with a tel: Uri for mobile. It does nothing when mobile is null or
     * CALL_PHONE is not granted.
     */
    private void callPhone() {
        if (mobile != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + mobile);
            intent.setData(data);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        }
    }

    /**
     * QR text from the last qrcode link, kept until a permission grant with code 33 can save it.
     */
    private String pic;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 24 belongs to the call dialog and 33 to saving a QR code. A denial for 33
        // is silent, while a denial for 24 shows a hint message.
        switch (requestCode) {
            case 24:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                        showMsg(getString(R.string.hint_permission_allow));
                    }
                    showMsg(getString(R.string.hint_permission_allow));
                }
                break;

            case 33:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveImage(pic);

                }
                break;

        }
    }


    /**
     * The parameter is the text to encode, not a page address. It is drawn as a 350 by 350 QR code
     * with the app logo in the middle and saved to the album under a name such as
     * "savedQR_1700000000000.jpg". Any failure shows "save fail".
     */
    public void saveImage(String url) {

        try {



            Bitmap bitmap = QRUtils.getInstance().createQRCodeAddLogo(url, 350, 350, BitmapFactory.decodeResource(getResources(), R.mipmap.qr_logo));

            if (bitmap != null) {
                String fileName = "savedQR_" + System.currentTimeMillis() + ".jpg";
                save2Album(bitmap, fileName);
            } else {
                showMsg("save fail");
            }


        } catch (Exception e) {
            showMsg("save fail");
            e.printStackTrace();
        }
    }

    /**
     * Returns the content Uri of the bitmap once it is inserted into the media store under the
     * title "Title".
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    /**
     * Expects a data URL such as "data:image/png;base64,AAAA" and decodes only the part after the
     * first comma. Input without a comma throws ArrayIndexOutOfBoundsException.
     */
    public Bitmap webData2bitmap(String resource) {


        final String pureBase64Encoded = resource.split(",")[1];

        final byte[] decodedBytes = Base64.decode(pureBase64Encoded, Base64.DEFAULT);

        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the public DCIM folder. If writing fails it
     * shows "save fail!" and returns before the scan. Otherwise a media scanner broadcast makes
     * the file appear in the gallery.
     */
    private void save2Album(Bitmap resource, String picName) {

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                picName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            resource.compress(Bitmap.CompressFormat.JPEG,
                    100,
                    fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            showMsg("save fail!");
            e.printStackTrace();
            return;
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }

        try {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
            showMsg("save success!");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The decor view is emptied, detaching the WebView from the window, before destroy() is called
     * on it.
     */
    @Override
    protected void onDestroy() {

        ((ViewGroup) getWindow().getDecorView()).removeAllViews();

        if (webView != null) {
            webView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Every path that closes this screen goes through here, including backWithData, goWebBack and
     * both close icons. So the locale from the language extra is applied to the app resources on
     * each exit, using setLocale on API 17 and later and the locale field before that.
     */
    @Override
    public void finish() {
        Locale local = FuseApplication.INS.getLocal(language);

        Configuration config = getResources().getConfiguration();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(local);
        } else {
            config.locale = local;
        }

        getResources().updateConfiguration(config, dm);
        super.finish();
    }

    /**
     * The back key is always consumed. "finish", "login" and a null tag step back in the web
     * history. "from_massage" opens NewNaveActivity. Any other tag goes to the policy list, which
     * differs from the on-screen arrow.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tag != null) {
                if (tag.equals("finish")) {
                    goWebBack();
                } else if (tag.equals("from_massage")) {
                    startActivity(NewNaveActivity.class, true);
                } else if (tag.equals("login")) {
                    goWebBack();
                } else {
                    goPolicyList();
                }
            } else {
                goWebBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Steps one page back and then shows the close icon only if more history remains and
     * rightCloase is off. With no history the screen finishes.
     */
    private void goWebBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            if (webView.canGoBack() && !rightCloase) {
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }
        } else {
            finish();
        }
    }

    /**
     * Returns true when the permission is already granted. Otherwise it requests the permission
     * with the given code and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    protected boolean thasPermission(String permision, final int requestCode) {
        int camera = ContextCompat.checkSelfPermission(this, permision);
        if (camera != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permision}, requestCode);
            return false;
        } else {
            return true;
        }
    }
}
