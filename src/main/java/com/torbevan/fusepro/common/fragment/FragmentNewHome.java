/*
 * Runs the home tab. It shows a four-column category grid, a banner carousel, bonus and point
 * totals, a notice strip with coupon, inquiry and renewal entries, a floating activity entry,
 * verification hints and a seven-page newbie guide. The category and banner lists are first drawn
 * from local database caches in initView, then replaced only when a server reply differs in the
 * first row's modify time or in language. The requests that pass this fragment as their listener
 * all arrive in one onResponse, which picks a handler by URL. onStart registers event-bus
 * observers once and refreshes data on each start. After the guide is removed, or when no guide is
 * due, a chain of callbacks runs in order: agent detail, popup info, then a video or verification
 * dialog, the home ad, the agent-update prompt and finally a member-check event, with flags on
 * FuseApplication.INS recording what has already been shown.
 */
package com.torbevan.fusepro.common.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.baselibrary.enyity.AdInfo;
import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.BannerResultObj;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.InviteLinkInfo;
import com.example.baselibrary.enyity.payment.RequestFactory;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.personData.AgentDetailBean;
import com.example.baselibrary.personData.AgentDetailBeanInfor;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.sql.PopUpAgentDB;
import com.example.baselibrary.sql.ProcessDataDB;
import com.example.baselibrary.sql.model.BannerModel;
import com.example.baselibrary.sql.model.HomeGridItemModel;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.GlideHelper;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.RoundImageView;
import com.example.baselibrary.widget.addialog.AdManager;
import com.example.baselibrary.widget.addialog.PopUpShow;
import com.example.baselibrary.widget.xbanner.XBanner;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.ApplicationsBean;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.model.OfflineStateInfor;
import com.torbevan.fusepro.common.activity.ActivityAboutFusePoint;
import com.torbevan.fusepro.common.activity.ActivityOtherGrid;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.adapter.NewHomeGridAdapter;
import com.torbevan.fusepro.common.agentActivity.entity.JumpCheckResult;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.entity.AllSwitchs;
import com.torbevan.fusepro.common.entity.CommonSwitch;
import com.torbevan.fusepro.common.entity.CommonSwitchHolder;
import com.torbevan.fusepro.common.entity.EnableListResult;
import com.torbevan.fusepro.common.entity.HomeCatrgoryParam;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.common.entity.ShowConsultantBean;
import com.torbevan.fusepro.common.entity.StatisticsBean;
import com.torbevan.fusepro.common.json.PopUpAgentInfor;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.newbeeguide.NewController;
import com.torbevan.fusepro.newbeeguide.NewbieGuide;
import com.torbevan.fusepro.newbeeguide.listeners.OnGuideChangedListener;
import com.torbevan.fusepro.newbeeguide.listeners.OnLayoutInflatedListener;
import com.torbevan.fusepro.newbeeguide.view.GuidePage;
import com.torbevan.fusepro.utils.ParamSignUtil;
import com.torbevan.fusepro.verify.ActivityVerify;
import com.torbevan.fusepro.video.VideoDialog;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OkHttpUtil.OnDownDataCompletedListener so the category, bonus, banner and
 * shop-statistics requests can pass this fragment as their callback. Their replies and failures
 * meet in the single onResponse/onFailure pair near the end of the class. Every other request uses
 * its own anonymous listener and writes to the views directly. onReceiveEvent handles event-bus
 * messages by their code.
 */
@BindEventBus
public class FragmentNewHome extends BaseFragment implements OkHttpUtil.OnDownDataCompletedListener {

    /**
     * These fields are filled in getData from the fragment's layout. Network callbacks write to
     * them directly, which is why many callbacks check isAdded before calling getString.
     */
    FontTextView homeTvBonus;
    FontTextView tvIntroduce;
    FontTextView tvPoints;
    RoundImageView sdvFloatImg;
    FontTextView tvFloat;
    RelativeLayout llFloat;
    FontTextView btnInvite;
    FontTextView btnDownLine;
    FontTextView btnLiveChat;
    RecyclerView homeGrid;
    XBanner bannerLayout;
    SmartRefreshLayout refreshLayout;
    /**
     * The three entries of the notice strip rlWindowCou. tvNum shows the usable-coupon count (set
     * by checkCRM), tvNum2 the new-inquiry count and tvNum3 the renewable text (both set by shop
     * statistics). showWindowCou derives the visibility of the strip and its two dividers from
     * these three.
     */
    FontTextView tvNum;
    FontTextView tvNum2;
    FontTextView tvNum3;
    View dividingline2;
    View rlWindowCou;
    View dividingline;
    LinearLayout ll_hight_bonus;
    LinearLayout ll_hight_points;
    /**
     * Bound to R.id.ll_crm, so onClick matches it under that id. checkCRM and a failed switch
     * request change its visibility; getAgentInfo changes its enabled state.
     */
    View ll_customer_manage;
    /**
     * Used only as the highlight target of the first guide page.
     */
    View viewHighLightOne;
    TextView tvAccountType;
    /**
     * Bound to R.id.iv_pic. It shows a GIF chosen by language and is hidden by getAgentDetail once
     * ktpVerified is "2".
     */
    ImageView flyingButton;
    TextView tvCopyRight;
    TextView verifyHint;
    TextView tvVerifyNow;
    View llVerifyHint;
    TextView tvDays;
    TextView tvFirstLoginTime;
    View clMission;
    ImageView imgMissionStatus;
    TextView tvVerifyToGet;
    /**
     * Host callback that receives the keys policy, me, elearning and accont from jumpAction and
     * jumpBannerAction. Every use is null-checked, so without a listener those taps do nothing.
     */
    private OnHomeFragmentClickListener listener;
    /////////////////////////////访问数据/////////////////////////////////
    private List<HomeGridItemObj.HomeGridItem> data;
    /**
     * The tiles handed to the adapter: up to seven categories or placeholders plus a trailing more
     * tile. setUpPreviewData rebuilds it.
     */
    private List<HomeGridItemObj.HomeGridItem> dataFirstLoad;
    /**
     * The banners currently shown. The modify time and language of its first element decide
     * whether a fresh banner reply is applied.
     */
    private List<BannerResultObj.Banner> banners;
    /**
     * The last bonus/point reply, kept for the bonus and point click handlers.
     */
    private MonthBonusObj monthBonusObj;
    //////////////////////////////adapter////////////////////////////////
    private NewHomeGridAdapter adapter;
    /**
     * The first activity from the popups request. A null value hides the floating entry and makes
     * its click do nothing.
     */
    private EnableListResult mFloatInfo;
    /**
     * Set by getAgentInfo. While it is true, setFloatInfo never makes the floating entry visible.
     */
    private boolean isStaff;
    /**
     * Referral code copied from the stored user in jumpShare, before the share page or the
     * campaign check runs.
     */
    private String referCode;
    /**
     * Boxed, so it stays null until checkInvite gets a reply that contains a status key.
     */
    private Boolean canInvite;
    /**
     * The app's versionName, used as the preferences key that marks the guide as seen. It is set
     * only in isNeedShowGuide and written in the guide's onRemoved.
     */
    private String currentVersion;
    /**
     * Server-supplied string stored with the cached categories and passed to the more page.
     * setCacheData treats YES, in any letter case, as show-all.
     */
    private String sql;
    /**
     * Output of compareProductList. onResponse reads it straight after the call.
     */
    private List<HomeGridItemObj.HomeGridItem> newCacheData;
    /**
     * The show-all flag from the last category reply, passed to the adapter and to the more page.
     */
    private boolean isShowAll;
    /**
     * Language sent with the last banner or category request. Each cached row stores it, so a
     * later change of language forces the server list to be applied.
     */
    private String locallauguage;
    /**
     * Manager of the image ad dialog that is showing or was shown last. jumpAction and
     * advInfoJumpAction dismiss the dialog through it.
     */
    AdManager adManager;
    private boolean hasShareRequest;
    /**
     * When set, the guide's onRemoved rebuilds the banner from the banners field.
     */
    private boolean needSetupBanner;
    private boolean position = false;
    /**
     * Raised on each onStart and lowered after the guide is shown, so showGuide shows the guide at
     * most once per start.
     */
    boolean start = false;
    /**
     * Set when checkAndShowGuide shows the guide, so that removing the guide continues into
     * getOtherShowDialog. showHomeGuide and getOtherShowDialog clear it.
     */
    private boolean needGetDialogInfo;
    /**
     * True while the update-agent dialog is open and its OK button has not been pressed. The
     * dismiss listener posts the member check only in that case.
     */
    private boolean needPost;
    /**
     * Filled by checkShowConsultant. While it is false, a floating activity of inAppType 10 is
     * hidden.
     */
    private boolean isShowConsultant = false;
    /**
     * Drops checkJumpOrNot requests that overlap a running one, for example from repeated taps.
     * Both callbacks of that request clear it.
     */
    private boolean isChecking = false;
    /**
     * Stops a second update-agent prompt from opening. Only the OK button handler clears it.
     */
    private boolean isAgentUpdateShowing;
    private boolean isGuideShowing;
    /**
     * Makes onStart register the event-bus observers only the first time it runs.
     */
    private boolean observersAdded;
    private final String TAG = "NewbieGuide";

    public void setPosition(boolean position) {
        this.position = position;
    }

    /**
     * Runs the base argument handling, then looks up and casts every view field from the inflated
     * layout. Each cast must match the view type declared in the layout, or creation fails with a
     * ClassCastException.
     */
    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        homeTvBonus = (FontTextView) getView(R.id.homeTvBonus);
        tvIntroduce = (FontTextView) getView(R.id.tvIntroduce);
        tvPoints = (FontTextView) getView(R.id.tvPoints);
        sdvFloatImg = (RoundImageView) getView(R.id.sdvFloatImg);
        tvFloat = (FontTextView) getView(R.id.tvFloat);
        llFloat = (RelativeLayout) getView(R.id.llFloat);
        btnInvite = (FontTextView) getView(R.id.btnInvite);
        btnDownLine = (FontTextView) getView(R.id.btnDownLine);
        btnLiveChat = (FontTextView) getView(R.id.btnLiveChat);
        homeGrid = (RecyclerView) getView(R.id.homeGrid);
        bannerLayout = (XBanner) getView(R.id.bannerLayout);
        refreshLayout = (SmartRefreshLayout) getView(R.id.refresh_layout);
        tvNum = (FontTextView) getView(R.id.tv_num);
        tvNum2 = (FontTextView) getView(R.id.tv_num2);
        tvNum3 = (FontTextView) getView(R.id.tv_num3);
        tvNum3.setSelected(true);
        dividingline2 = getView(R.id.dividingline2);
        rlWindowCou = getView(R.id.rlWindowCou);
        dividingline = getView(R.id.dividingline);
        ll_hight_bonus = (LinearLayout) getView(R.id.ll_hight_bonus);
        ll_hight_points = (LinearLayout) getView(R.id.ll_hight_points);
        ll_customer_manage = getView(R.id.ll_crm);
        viewHighLightOne = getView(R.id.viewHighLightOne);
        tvAccountType = (TextView) getView(R.id.tvAccountType);
        flyingButton = (ImageView) getView(R.id.iv_pic);
        tvCopyRight = (TextView) getView(R.id.tvCopyRight);
        verifyHint = (TextView) getView(R.id.tvVerifyHint);
        tvVerifyNow = (TextView) getView(R.id.tvVerifyNow);
        llVerifyHint = getView(R.id.llVerifyHint);
        tvDays = (TextView) getView(R.id.tvDays);
        tvFirstLoginTime = (TextView) getView(R.id.tvFirstLoginTime);
        clMission = getView(R.id.clMission);
        imgMissionStatus = (ImageView) getView(R.id.imgMissionStatus);
        tvVerifyToGet = (TextView) getView(R.id.tvVerifyToGet);
    }

    @Override
    protected int contentView() {
        fragmentTabe = 0;
        return R.layout.fragment_home_page_new;
    }

    /**
     * Supplies the page descriptor that the buried-point tracking uses for this screen.
     */
    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("10006", "Home");
    }

    @Override
    public void onReceiveStickyEvent(EventMessage event) {
    }

    /**
     * Null events are ignored. HAS_CAMPAIGN stores a boolean that the last guide page reads when
     * it inflates, to show or hide the campaign picture; the cast expects a Boolean payload.
     * CHECK_AND_SHOW_GUIDE runs the same guide-or-dialog decision as the first onStart.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == EventCode.HAS_CAMPAIGN) {
            hasCampaign = (boolean) event.getData();
        } else if (event.getCode() == EventCode.CHECK_AND_SHOW_GUIDE) {
            checkAndShowGuide();
        }
    }

    View tvTitleFourth;

    public void setBootPageView(View tvTitleFourth) {
        this.tvTitleFourth = tvTitleFourth;
    }

    /**
     * Either shows the guide and arranges for the popup chain to run once it is removed, or, when
     * no guide is due and the version check has passed, starts that chain at once. If the version
     * check has not passed, nothing happens here.
     */
    public void checkAndShowGuide() {
        if (isNeedShowGuide()) {
            needGetDialogInfo = true;
            showGuide();
        } else {
            if (FuseApplication.INS.isVersionCheckOk()) {
                getOtherShowDialog();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The observers are bound to this fragment's lifecycle owner. The flag stops repeated
        // onStart calls from stacking duplicate observers on the same channels.
        if (!observersAdded) {
            observersAdded = true;
        // After the more-info screen closes, a user still flagged as first-login gets the one-time
        // verification prompt.
        LiveEventBus.get().with("onMoreInfoClosed").observe(this, (Observer<Object>) s -> {
            Customer customer = SharePrefsUtil.getInstance().getUser();
            if (customer != null && customer.isFirstlogin()) {
                showFirstLoginFPDialog();
            }
        });

        // A popup-info change refreshes the agent detail and popup flags with isClose false, so
        // the chain updates its state but shows no dialog.
        LiveEventBus.get().with("PopUpAgentInfor").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                perfectInfor(false);
            }
        });

        // Reruns the verification-dialog decision; its boolean result is ignored here.
        LiveEventBus.get().with("postKtpCheck").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showVerifyDialogCheck();
            }
        });

        // Asks for the home-page ad. getAdData still refuses if its display spot flag has already
        // been cleared.
        LiveEventBus.get().with("RequestAdInfo").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                getAdData(null);
            }
        });
        // Only AdInfo payloads are routed; anything else posted on this channel is ignored.
        LiveEventBus.get().with("videoJumpAction").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof AdInfo) {
                    jumpAction((AdInfo) o);
                }
            }
        });
        // The payload is cast without a check, so anything posted here must be a Banner.
        LiveEventBus.get().with("jumpBannerAction").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                BannerResultObj.Banner banner = (BannerResultObj.Banner) o;
                jumpBannerAction(banner);
            }
        });
        // Shows the posted activities as a non-first-login ad, so closing it does not request a
        // second ad.
        LiveEventBus.get().with("ShowAdDialog").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                List<AdInfo> infos = (List<AdInfo>) o;
                showAdDialog(infos, false);
            }
        });
        // Null payloads are skipped; anything else is cast to AdInfo.
        LiveEventBus.get().with("advInfoJumpAction").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object data) {
                if (data != null) {
                    AdInfo info = (AdInfo) data;
                    jumpAction(info);
                }
            }
        });
        }
        // Allows showGuide to show the guide once during this start.
        start = true;
        // The first start loads categories, bonus, banners and coupons and decides whether to show
        // the guide. Later starts refresh only the bonus, coupons and agent detail; categories and
        // banners are otherwise reloaded only by pull-to-refresh. The call with false refreshes
        // state without letting the chain show dialogs.
        if (isFirstLoading) {
            getShowData();
            checkAndShowGuide();
        } else {
            getMonthBonus();
            getUsableCoupon();
            perfectInfor(false);
        }
        // These run on every start, whether or not it is the first load.
        checkCRM();
        getShopStatistics();
        checkInvite();
        commonSwitch();
        getAgentInfoForAccountTag();
    }

    /**
     * Shows a tag for the agentTest value: 4 gives the staff-account string, 1 the test-account
     * string and 3 the UAT-account string. Any other value, or a null agent, hides the tag. The
     * isAdded check comes before getString, which needs an attached fragment; while detached, the
     * tag keeps whatever state it had.
     */
    private void setTvAccountTypeView(AgentInfo agentInfo) {
        if (agentInfo == null) {
            tvAccountType.setVisibility(View.GONE);
            return;
        }
        int aBoolean = agentInfo.getAgentTest();
        if (!isAdded()) {
            return;
        }
        switch (aBoolean) {
            case 4:
                tvAccountType.setVisibility(View.VISIBLE);
                tvAccountType.setText(getString(R.string.mine_item_staff_account));
                break;
            case 1:
                tvAccountType.setVisibility(View.VISIBLE);
                tvAccountType.setText(getString(R.string.mine_item_test_account));
                break;
            case 3:
                tvAccountType.setVisibility(View.VISIBLE);
                tvAccountType.setText(getString(R.string.mine_item_uat_account));
                break;
            default:
                tvAccountType.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fetches whether the consultant entry may show, then calls getFloatData on a success reply,
     * an error reply or a failure alike. This ordering makes the float request read an
     * isShowConsultant value that is already settled. A displayConsultant of 1 enables the entry,
     * other values disable it, and an error reply leaves the old value.
     */
    private void checkShowConsultant() {
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/rm/showConsultant", "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                if (base.isSuccess()) {
                    ShowConsultantBean bean = JSON.parseObject(JSON.toJSONString(base.getResultObj()), ShowConsultantBean.class);
                    if (bean != null) {
                        isShowConsultant = 1 == bean.getDisplayConsultant();
                    }
                }
                getFloatData();
            }

            @Override
            public void onFailure(String url, String msg) {
                getFloatData();
            }
        }, "no_dialog");
    }


    /////////////////////////////New Guide////////////////////////////////

    private NewController controller;

    /**
     * Builds the guide controller on first use, then shows it only while the fragment is attached
     * and the guide has not yet been shown during this start. Exceptions thrown while showing are
     * caught and printed.
     */
    public void showGuide() {
        if (controller == null) {
            initGuidView();
        }
        try {
            if (start && isAdded()) {
                controller.show();
                start = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the popup chain with isClose true, so its later steps may show dialogs. It clears
     * needGetDialogInfo so that a later guide removal does not start the chain again.
     */
    private void getOtherShowDialog() {
        needGetDialogInfo = false;
        perfectInfor(true);
    }

    /**
     * Second step of the chain. It stores the popup info, marks the verified-coupon dialog as due
     * when the server asks for it and it has not been shown, and saves the user. Only when isClose
     * is true and the fragment is attached does it show the first of these that applies: intro
     * video, high-priority or verified dialog, home ad, agent-update prompt.
     */
    private void getPopupInfo(boolean isClose) {
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/newPopupWind", "{}",
                new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String result) {
                        BaseResponse resultParamSign = JSON.parseObject(result, BaseResponse.class);
                        if (resultParamSign.isSuccess()) {
                            // The result object is turned into text with toString and parsed with
                            // Gson, unlike the other replies here, which go through fastjson.
                            PopUpAgentDB popUpAgentDB = new Gson().fromJson(resultParamSign.getResultObj().toString(), PopUpAgentDB.class);
                            PopUpAgentInfor.getInstance().setAgentDetailBean(popUpAgentDB);
                            Customer customer = SharePrefsUtil.getInstance().getUser();
                            // The flag is set only when the server asks for the popup and the user
                            // has never seen it, so a dismissed or completed dialog is not
                            // requested again.
                            if (popUpAgentDB.getShowVerifiedPopUp() == 1 && customer != null && !customer.fp50Showed()) {
                                customer.setNeedShowFp50(true);
                            }
                            if (isClose && isAdded()) {
                                // The video plays at most once per stored user, because
                                // videoShowed is set and saved before the video activity starts.
                                if (customer != null && !customer.videoShowed() && PopUpAgentInfor.getInstance().isNeedShowNewPopUp()) {
                                    customer.setVideoShowed(true);
                                    SharePrefsUtil.getInstance().saveUser(customer);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("tag", "finish");
                                    startActivity(VideoDialog.class, false, bundle);
                                } else {
                                    // The chain moves on only when no verification dialog was
                                    // shown. isShowed is set once ads were found; when it is set,
                                    // the ad step is skipped and the agent-update step comes next,
                                    // unless that step has already run.
                                    if (!showVerifyDialogCheck()) {
                                        if (!FuseApplication.INS.isShowed()) {
                                            getAdData(null);
                                        } else {
                                            if (!FuseApplication.INS.isHasUpdateAgentShowed()) {
                                                getAgentInfo();
                                            }
                                        }
                                    }
                                }
                            }
                            SharePrefsUtil.getInstance().saveUser(customer);
                        } else {
                            // An error reply skips the popup flags but still continues the chain
                            // when isClose is true and the fragment is attached.
                            if (isClose && isAdded()) {
                                if (!FuseApplication.INS.isShowed()) {
                                    getAdData(null);
                                } else {
                                    if (!FuseApplication.INS.isHasUpdateAgentShowed()) {
                                        getAgentInfo();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String url, String msg) {
                        // On a network failure the chain continues even when isClose is false.
                        if (!FuseApplication.INS.isShowed()) {
                            getAdData(null);
                        } else {
                            if (!FuseApplication.INS.isHasUpdateAgentShowed()) {
                                getAgentInfo();
                            }
                        }
                    }
                }, "no_dialog");
    }

    /**
     * Entry into the chain; isClose decides whether its later steps may show dialogs.
     */
    private void perfectInfor(boolean isClose) {
        getAgentDetail(isClose);
    }

    /**
     * Returns true when it put something on screen, which tells callers to stop the chain. The
     * high-priority window comes first; after that, the verified-coupon dialog shows while
     * needShowFp50 is set and fp50Showed is not.
     */
    private boolean showVerifyDialogCheck() {
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if(PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(), getContext())) {
            return true;
        } else if (customer != null && customer.isNeedShowFp50() && !customer.fp50Showed()) {
            showVerifiedDialog();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets the first-login value to 2 and saves it before the dialog shows, so the prompt does not
     * repeat even when it is dismissed without action. The confirm button opens the verification
     * screen.
     */
    private void showFirstLoginFPDialog() {
        Customer customer = SharePrefsUtil.getInstance().getUser();
        customer.setIsFirstLogin(2);
        SharePrefsUtil.getInstance().saveUser(customer);
        GeneralFrameDialog dialog = GeneralFrameDialog.getInstance();
        dialog.setTitles(getString(R.string.verification_congratulations2));
        dialog.setContens(getString(R.string.verification_first_login_fp));
        dialog.setShowIcon(R.mipmap.icon_first_login_fp);
        dialog.setTitleIcon(R.mipmap.icon_confirm_dialog);
        dialog.rightContent(getString(R.string.verification_verify_now));
        dialog.textAllCaps(false);
        dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                startActivity(ActivityVerify.class, false);
            }

            @Override
            public void gdCancel() {

            }
        });
        dialog.show(getChildFragmentManager(), "first");
    }

    /**
     * Reminder dialog for a verification that is still pending. The confirm button opens the
     * verification screen; cancel does nothing.
     */
    private void showVerifyReminderDialog() {
        GeneralFrameDialog dialog = GeneralFrameDialog.getInstance();
        dialog.setTitles(getString(R.string.verification_reminder));
        dialog.setContens(getString(R.string.verification_pending_hint));
        dialog.setShowIcon(R.mipmap.icon_verify_reminde);
        dialog.rightContent(getString(R.string.verification_verify_now));
        dialog.textAllCaps(false);
        dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                startActivity(ActivityVerify.class, false);
            }

            @Override
            public void gdCancel() {

            }
        });
        dialog.show(getChildFragmentManager(), "pending");
    }

    /**
     * Only the confirm button clears needShowFp50 and sets fp50Showed before opening the coupons
     * Flutter page. Cancelling leaves both flags as they were, so showVerifyDialogCheck offers the
     * dialog again the next time it runs. Nothing is shown while the fragment is detached.
     */
    private void showVerifiedDialog() {
        if (isAdded()) {
            GeneralFrameDialog dialog = GeneralFrameDialog.getInstance();
            dialog.setTitles(getString(R.string.verification_congratulations));
            dialog.setContens(getString(R.string.verification_verfied_hint));
            dialog.setShowIcon(R.mipmap.icon_verify_reminde);
            dialog.setTitleIcon(R.mipmap.icon_confirm_dialog);
            dialog.rightContent(getString(R.string.verification_use_coupon));
            dialog.textAllCaps(false);
            dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
                @Override
                public void gdSubmit() {
                    Customer customer = SharePrefsUtil.getInstance().getUser();
                    customer.setNeedShowFp50(false);
                    customer.setFp50Showed(true);
                    SharePrefsUtil.getInstance().saveUser(customer);
                    FlutterBoostHelper.INSTANCE.openPageOnly(getContext(), "myCouponsPage");
                }

                @Override
                public void gdCancel() {

                }
            });
            dialog.show(getChildFragmentManager(), "verified");
        }
    }


    /**
     * The agent-update step. It fetches agent detail by the stored user's mobile; with no stored
     * user the body is an empty JSON object. The reply is stored in the param holder and staff
     * restrictions are toggled. The update prompt appears when the popup info asks for the
     * old-style popup, and that is recorded so the step is not repeated. Failures are ignored.
     */
    private void getAgentInfo() {
        Map<String, String> map = new HashMap<>();
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            map.put("mobile", customer.getMobile());
        }
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                if (base.isSuccess()) {
                    AgentInfo info = JSON.parseObject(JSON.toJSONString(base.getResultObj()), AgentInfo.class);
                    if (info != null) {
                        FuseApplication.INS.getParamHolder().setAgentInfo(info);
                        // Staff accounts get invite, downline and CRM disabled, and the banner and
                        // floating entry hidden. Other accounts get the three enabled and the
                        // banner shown, while the floating entry is left to setFloatInfo.
                        if (info.isStaff()) {
                            isStaff = true;
                            btnInvite.setEnabled(false);
                            btnDownLine.setEnabled(false);
                            ll_customer_manage.setEnabled(false);
                            bannerLayout.setVisibility(View.GONE);
                            llFloat.setVisibility(View.GONE);
                        } else {
                            isStaff = false;
                            btnInvite.setEnabled(true);
                            btnDownLine.setEnabled(true);
                            ll_customer_manage.setEnabled(true);
                            bannerLayout.setVisibility(View.VISIBLE);
                        }
                        if (PopUpAgentInfor.getInstance().isNeedShowOldPopUp()) {
                            showNeedUpdateAgentInfo();
                            FuseApplication.INS.setHasUpdateAgentShowed(true);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        }, "no_dialog");
    }

    /**
     * Calls the same agent-detail endpoint as getAgentInfo but only refreshes the account-type
     * tag, with no staff toggling and no popups. An error reply or a failure leaves the tag
     * unchanged.
     */
    private void getAgentInfoForAccountTag() {
        Map<String, String> map = new HashMap<>();
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            map.put("mobile", customer.getMobile());
        }
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                if (base.isSuccess()) {
                    AgentInfo info = JSON.parseObject(JSON.toJSONString(base.getResultObj()), AgentInfo.class);
                    if (info != null) {
                        setTvAccountTypeView(info);
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {

            }
        }, "no_dialog");
    }

    /**
     * First step of the chain. It is keyed by the phone held in BaseCustomerInfor, not by the
     * stored user. On a success reply it stores the detail globally, updates the verify hint, the
     * mission card and the flying button, then calls getPopupInfo. An error reply, a null body or
     * a network failure ends the chain here.
     */
    void getAgentDetail(boolean isClose) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", BaseCustomerInfor.getInstance().getPhone());
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                if (base != null && base.isSuccess()) {
                    AgentDetailBean info = JSON.parseObject(JSON.toJSONString(base.getResultObj()), AgentDetailBean.class);
                    if (info == null) return;
                    AgentDetailBeanInfor.getInstance().setAgentDetailBean(info);
                    // The business-card hint shows only for dealership agents whose card is still
                    // unverified.
                    if (info.isDealershipType() && info.businessCardNotVerified()) {
                        llVerifyHint.setVisibility(View.VISIBLE);
                    } else {
                        llVerifyHint.setVisibility(View.GONE);
                    }
                    // The mission card needs getString, so it is updated only while the fragment
                    // is attached; the verify hint above has no such check.
                    if (isAdded()) {
                        if (info.needShowMissionView()) {
                            clMission.setVisibility(View.VISIBLE);
                            tvFirstLoginTime.setText(getString(R.string.verification_first_login_date, FormatUtils.millis2Str(info.getFirstLoginTime())));
                            tvDays.setText(getString(R.string.verification_days, info.getCountDownDays()));
                            // The documents text starts with the KTP tab label and gains one more
                            // label joined with " & ": the name-card label for dealership agents,
                            // or else the NPWP label when personType is 2. Any other agent gets
                            // the KTP label alone.
                            String neededDocs = getString(R.string.verification_tab_ktp);
                            String npwpLabel = getString(R.string.verification_tab_npwp);
                            String nameCardLabel = getString(R.string.verification_tab_name_card);
                            if (info.isDealershipType()) {
                                neededDocs += " & " + nameCardLabel;
                            } else if (info.getPersonType() == 2) {
                                neededDocs += " & " + npwpLabel;
                            }
                            // The card has three states. When the gift is pending it shows the
                            // reward icon and the verify button; when rejected it shows the
                            // re-verify button; anything else counts as in progress and hides the
                            // button.
                            if (info.showGift()) {
                                tvVerifyNow.setVisibility(View.VISIBLE);
                                tvVerifyNow.setText(getString(R.string.verification_verify_now));
                                tvVerifyToGet.setText(getString(R.string.verification_mission_des1, neededDocs));
                                imgMissionStatus.setImageResource(R.mipmap.icon_reward);
                            } else if (info.showRejected()) {
                                tvVerifyNow.setVisibility(View.VISIBLE);
                                tvVerifyNow.setText(getString(R.string.verification_mission_re_verify));
                                tvVerifyToGet.setText(getString(R.string.verification_mission_failed, neededDocs));
                                imgMissionStatus.setImageResource(R.mipmap.icon_verify_reject);
                            } else {
                                tvVerifyNow.setVisibility(View.GONE);
                                tvVerifyToGet.setText(getString(R.string.verification_mission_process));
                                imgMissionStatus.setImageResource(R.mipmap.icon_verify_pending);
                            }
                        } else {
                            clMission.setVisibility(View.GONE);
                        }
                    }
                    // A ktpVerified of "2" hides the flying button. Any other value shows it and
                    // writes 0.0 into the points view, so whichever of this reply and the bonus
                    // reply arrives last decides the points shown.
                    if ("2".equals(info.getKtpVerified())) {
                        flyingButton.setVisibility(View.GONE);
                    } else {
                        flyingButton.setVisibility(View.VISIBLE);
                        TextUtil.setTextPoint(tvPoints, 0.0);
                    }
                    getPopupInfo(isClose);
                }
            }

            @Override
            public void onFailure(String url, String msg) {

            }
        }, "no_dialog");
    }

    /**
     * Asks the server whether a campaign agent's tap at a given location should open a campaign
     * link instead. A jump that comes with a URL opens it in the web activity, and a jump without
     * one does nothing. When there is no jump, the tap falls back to the normal action for its
     * location. Taps made while a request is running are dropped.
     */
    private void checkJumpOrNot(String location, String extParam) {
        if (isChecking) {
            return;
        }
        isChecking = true;
        Map map = new HashMap();
        // Reads the campaign from AgentDetailBeanInfor, so getAgentDetail must have stored a
        // detail before this can run.
        map.put("campaign", AgentDetailBeanInfor.getInstance().getAgentDetailBean().getCampaign());
        map.put("location", location);
        map.put("extParam", extParam);
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/activity/jumpOrNot", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                isChecking = false;
                Gson gson = new Gson();
                // Gson is given the Type from a fastjson TypeReference. Any java.lang.reflect.Type
                // works here, and this one makes resultObj a JumpCheckResult.
                BaseResponse base = gson.fromJson(result, new TypeReference<BaseResponse<JumpCheckResult>>() {
                }.getType());
                if (base != null) {
                    try {
                        if (base.isSuccess()) {
                            JumpCheckResult data = (JumpCheckResult) base.getResultObj();
                            if (data.getJump()) {
                                if (data.getJumpUrl() != null) {
                                    jumpOutLink(data.getJumpUrl(), null);
                                }
                            } else {
                                if ("InviteFriends".equals(location)) {
                                    goSharePage(canInvite, referCode);
                                } else if ("ProductCategory".equals(location)) {
                                    // The grid click stores the tapped item in the param holder
                                    // before calling this method, which is how the item is found
                                    // again here.
                                    HomeGridItemObj.HomeGridItem obj = FuseApplication.INS.getParamHolder().getHomeGridItem();
                                    if (obj.canRenewalOutside() || obj.canRenewalInside()) {
                                        showChooseRenewal(obj);
                                    } else {
                                        jumpBuyStep(obj);
                                    }
                                }
                            }
                        } else {
                            showMsg(base.getErrorCode());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(String url, String msg) {
                isChecking = false;
                showMsg(msg);
            }
        });
    }

    /**
     * Looks up invite permission using the user's referral code, which is empty when no user is
     * stored. Only a status equal to the string "1" allows inviting. The result is shared through
     * ApplicationsBean and preferences, and only an allowed result fetches the short share link. A
     * reply without a status, or a failure, leaves canInvite unchanged.
     */
    private void checkInvite() {
        Customer customer = SharePrefsUtil.getInstance().getUser();
        String referralCode = "";
        if (customer != null) {
            referralCode = customer.getReferralCode();
        }
        okHttpUtil.getJSONBady(mhelper, "/insurance-finance-pre-service/pre/agent/getAgentInfo?invitationCode=" + referralCode, new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                HashMap dataMap = JSON.parseObject(result, HashMap.class);
                if (dataMap != null) {
                    if (dataMap.containsKey("status")) {
                        canInvite = "1".equals(dataMap.get("status"));
                        ApplicationsBean.INSTANCE.setCanInvite(canInvite);
                        SharePrefsUtil.getInstance().saveInviteStatus(canInvite);
                        if (canInvite) {
                            getInviteLinkInfo();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });

    }

    /**
     * Requests a short link for the share-register page carrying the referral code, and caches the
     * returned InviteLinkInfo in preferences. Nothing is cached when the body or the result object
     * parses to null.
     */
    private void getInviteLinkInfo() {
        Map<String, String> map = new HashMap<>();
        Customer customer = SharePrefsUtil.getInstance().getUser();
        String refer = "";
        if (customer != null) {
            refer = customer.getReferralCode();
        }
        map.put("inviteCode", refer);
        map.put("actualUrl", OkHttpUtil.getH5Head() + "/h5/share_register/shareRegister.html?r=" + refer);
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/register/getShortLink", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                if (base != null) {
                    InviteLinkInfo info = JSON.parseObject(JSON.toJSONString(base.getResultObj()), InviteLinkInfo.class);
                    if (info != null) {
                        SharePrefsUtil.getInstance().saveInviteLink(info);
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        }, "no_dialog");
    }

    /**
     * Prompts the agent to update account information. OK clears needPost before dismissing and
     * opens the account-information route. Any other dismissal leaves needPost true, so the
     * dismiss listener posts the member-check event, the chain's final step. Nothing happens while
     * detached or while the prompt is already flagged as showing.
     */
    private void showNeedUpdateAgentInfo() {
        if (isAdded()) {
            if (isAgentUpdateShowing) {
                return;
            }
            isAgentUpdateShowing = true;
            needPost = true;
            GeneralMsgDialog dialog = new GeneralMsgDialog(getChildFragmentManager(), true);
            dialog.setMsg(getString(R.string.ubah_edit_hint), true);
            dialog.setOkText(getString(R.string.ubah_update));
            dialog.setCancelText(getString(R.string.tx_cancle));
            dialog.setOkButtonOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    needPost = false;
                    dialog.dismiss();
                    isAgentUpdateShowing = false;
                    ARouter.getInstance().build("/account/AccountInformation").navigation();
                }
            });
            dialog.setOnDismissListener(new GeneralFrameDialog.OnGeneralDialogDismiss() {
                @Override
                public void onDismiss() {
                    if (needPost) {
                        postMemberCheck();
                    }
                }
            });
        }
    }

    /**
     * Requests the home-page ad only while the HOME_PAGE_MID flag in PopUpShow is set. The flag is
     * cleared before the request, so a second call does nothing unless something sets the flag
     * again. The stored first-login value is sent along with the display spot.
     */
    private void getAdData(String extra) {
        if (!PopUpShow.getInstance().getPopUpShow("HOME_PAGE_MID")) {
            return;
        }
        PopUpShow.getInstance().setPopUpShow("HOME_PAGE_MID", false);
        Map map = new HashMap();
        map.put("isFirstLogin", SharePrefsUtil.getInstance().getIsFirstLogin());
        map.put("displaySpot", "HOME_PAGE_MID");
        getAdDataNet(JSON.toJSONString(map), extra);
    }

    /**
     * A non-empty list whose first entry is real data marks ads as shown and opens the ad dialog;
     * it is treated as a first-login ad when the stored value is 1. An empty list or an error
     * reply moves to the agent-update step, or to the member check when that step has already run.
     * Network failures end the chain.
     */
    private void getAdDataNet(String param, String extra) {
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/activity/enableList", param, new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                if (base.isSuccess()) {
                    List<AdInfo> allActivities = JSON.parseArray(JSON.toJSONString(base.getResultObj()), AdInfo.class);
                    if (allActivities != null && allActivities.size() > 0 && !allActivities.get(0).isNullData()) {
                        FuseApplication.INS.setShowed(true);
                        showAdDialog(allActivities, SharePrefsUtil.getInstance().getIsFirstLogin() == 1);
                    } else {
                        if (!FuseApplication.INS.isHasUpdateAgentShowed()) {
                            getAgentInfo();
                        } else {
                            postMemberCheck();
                        }
                    }
                } else {
                    showMsg(base.getErrorCode());
                    if (!FuseApplication.INS.isHasUpdateAgentShowed()) {
                        getAgentInfo();
                    } else {
                        postMemberCheck();
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        }, "no_dialog");
    }

    /**
     * A pending guide event wins and is consumed, so it forces exactly one guide. Otherwise the
     * guide is due only after the version check has passed and while no true value is stored under
     * the current versionName. For example, version 3.1 with no key stored returns true, and
     * onRemoved later stores true under that key. If reading the package info throws, the version
     * becomes an empty string and the guide is shown.
     */
    public boolean isNeedShowGuide() {
        boolean isUseShowGuide = FuseApplication.INS.isHasShowGuideEvent();
        if (isUseShowGuide) {
            FuseApplication.INS.setHasShowGuideEvent(false);
            return true;
        }
        if (FuseApplication.INS.isVersionCheckOk()) {
            try {
                PackageManager packageManager = getContext().getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
                currentVersion = packageInfo.versionName;
                return !SharePrefsUtil.getInstance().getBoolean(currentVersion);
            } catch (Exception e) {
                e.printStackTrace();
                currentVersion = "";
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Gate checked before every tap. It returns true, which swallows the tap, when the
     * high-priority window pops or when the stored first-login value is 1. In the second case it
     * also requests the first-login activities. The reply sets the value to 2 and either shows the
     * ad as first-login or moves on to the agent-update or member-check step. The tap that
     * triggered this request is lost; later taps pass once the reply has set the value to 2.
     */
    private boolean isNeedPopHighPriorityWindow() {
        if (PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(), getContext())) {
            return true;
        } else {
            if (SharePrefsUtil.getInstance().getIsFirstLogin() == 1) {
                Map map = new HashMap();
                map.put("isFirstLogin", SharePrefsUtil.getInstance().getIsFirstLogin());
                okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/activity/enableList", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String result) {
                        SharePrefsUtil.getInstance().setIsFirstLogin(2);
                        BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                        if (base != null && base.isSuccess()) {
                            try {
                                List<AdInfo> allActivities = JSON.parseArray(JSON.toJSONString(base.getResultObj()), AdInfo.class);
                                if (allActivities != null && allActivities.size() > 0 && !allActivities.get(0).isNullData()) {
                                    FuseApplication.INS.setShowed(true);
                                    showAdDialog(allActivities, true);
                                } else {
                                    if (!FuseApplication.INS.isHasUpdateAgentShowed()) {
                                        getAgentInfo();
                                    } else {
                                        postMemberCheck();
                                    }
                                }
                            } catch (Exception ex) {
                            }
                        }
                    }

                    @Override
                    public void onFailure(String url, String msg) {

                    }
                }, "no_dialog");
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected void initView() {
        banners = new ArrayList<>();
        data = new ArrayList<>();
        dataFirstLoad = new ArrayList<>();
        adapter = new NewHomeGridAdapter(mContext, R.layout.item_new_home_grid);
        // Four columns, so the eight preview tiles form two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        homeGrid.setLayoutManager(layoutManager);
        homeGrid.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseBindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (isNeedPopHighPriorityWindow()) {
                    return;
                }
                // The last tile opens the full list only when its count, the number of categories
                // with products, exceeds 7. For example, 9 counted categories open the list. The
                // gray tile built for short lists has no count set, so it falls into the branch
                // below.
                if (position == adapter.getData().size() - 1 && ((HomeGridItemObj.HomeGridItem) adapter.getData().get(adapter.getData().size() - 1)).getCount() > 7) {
                    BuriedPointUtil.getInstance().onClick("more", "20024", "", "Item", String.valueOf(position));
                    //----------------查看更多----------------
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (Serializable) data);
                    bundle.putBoolean("tag", isShowAll);
                    bundle.putString("sql", sql);
                    // Request code 1004 lets onActivityResult pick up the list the more page sends
                    // back.
                    startActivity(ActivityOtherGrid.class, false, bundle, 1004);
                } else {
                    // The count check below lets only real categories with products go on;
                    // placeholders are built without a count.
                    if (position < adapter.getData().size()) {
                        HomeGridItemObj.HomeGridItem item = (HomeGridItemObj.HomeGridItem) adapter.getData().get(position);
                        BuriedPointUtil.getInstance().onClick(item.getCategoryCode(), "20024", new Gson().toJson(item), "Item", String.valueOf(position));

                        // Stored before branching, so checkJumpOrNot can read the item back once
                        // its request returns.
                        FuseApplication.INS.getParamHolder().setHomeGridItem(item);
                        if (item != null && item.getCount() > 0) {
                            // Campaign agents go through the server check first. Other agents get
                            // the renewal chooser when either renewal path is allowed, and the
                            // purchase flow otherwise.
                            if (AgentDetailBeanInfor.getInstance().getAgentDetailBean().isCampaignAgent()) {
                                checkJumpOrNot("ProductCategory", item.getCategoryCode());
                            } else {
                                if (item.canRenewalOutside() || item.canRenewalInside()) {
                                    showChooseRenewal(item);
                                } else {
                                    jumpBuyStep(item);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Pull-to-refresh re-requests everything except the agent detail and the guide. The
        // spinner stops on the first reply that reaches this fragment's onResponse or onFailure.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMonthBonus();
                getProduct();
                getUsableCoupon();
                checkCRM();
                getBanner();
                getShopStatistics();
                checkInvite();
                getAgentInfoForAccountTag();
                commonSwitch();
            }
        });
        setCacheData();
        setRxClickListener();
        // The request language chooses between the English GIF and the other one. The GIF is not
        // cached on disk.
        String[] r = new String[]{FuseApplication.INS.getLanguageForRequest()};
        MyRxView.getInstance().setRxViews(flyingButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = OkHttpUtil.getH5Head() + "/h5/activities/campaginProject/#/campagin-project";
                jumpOutLink(url, null);
            }
        });
        int resId;
        if ("en_US".equals(r[0])) {
            resId = R.mipmap.flying_button_en;
        } else {
            resId = R.mipmap.flying_button_id;
        }
        Glide.with(getContext())
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(resId)
                .into(flyingButton);
        // The year comes from server time rather than from the device clock.
        tvCopyRight.setText(getString(R.string.fuse_copyright, FormatUtils.getCurrentYear(okHttpUtil.getServerTime())));


        // The verify-now phrase is wrapped in a red, underlined font tag and passed as the format
        // argument of the required-verify string. The whole hint is a single clickable view.
        Spanned text = Html.fromHtml(getString(R.string.verification_required_verify,
                "<font color=#D90109><u>" + getString(R.string.verification_verify_now) + "</u></font>"));
        SpannableString ss = new SpannableString(text);
        verifyHint.setText(ss);
        MyRxView.getInstance().setRxViews(verifyHint, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // This path passes tag 3 to the verify screen; the mission card's button below
                // opens it with no arguments.
                bundle.putInt("tag", 3);
                startActivity(ActivityVerify.class, false, bundle);
            }
        });
        MyRxView.getInstance().setRxViews(tvVerifyNow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ActivityVerify.class, false);
            }
        });
    }

    /**
     * Handles the reply from the more page. The whole category list is replaced by the one sent
     * back under newCacheCategory and the preview is rebuilt; the cache is not rewritten here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1004 && data != null) {
            this.data = (List<HomeGridItemObj.HomeGridItem>) data.getSerializableExtra("newCacheCategory");
            setUpPreviewData(isShowAll);
        }
    }

    /**
     * Shows the guide without continuing into the popup chain when the guide is removed.
     */
    public void showHomeGuide() {
        needGetDialogInfo = false;
        showGuide();
    }

    /**
     * Fires the category, bonus and banner requests, whose replies land in onResponse.
     */
    public void getShowData() {
        getProduct();
        getMonthBonus();
        getBanner();
        getUsableCoupon();
    }

    /**
     * Set from the HAS_CAMPAIGN event and read when the last guide page inflates.
     */
    private boolean hasCampaign;

    /**
     * Builds the seven-page guide once. The pages, zero-based in the order they are added,
     * highlight the top block, the points block, the category grid, the coupon count, the renewal
     * text, the invite button and the host activity's tab title. Each inflation callback picks
     * pictures by request language and first checks isAdded, since it can run after the fragment
     * has gone. If the context is missing or the fragment is detached, no controller is built.
     */
    private void initGuidView() {
        if (mContext == null || !isAdded()) {
            return;
        }
        // options1 to options6 place the explanation picture below or above the highlighted view,
        // according to their Gravity.
        final HighlightOptions options1 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_two, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view) {
                        if (!isAdded()) {
                            return;
                        }
                        ImageView img = (ImageView) view.findViewById(R.id.iv_img);
                        String local = FuseApplication.INS.getLanguageForRequest(mContext);
                        if ("en_US".equals(local)) {
                            img.setBackgroundResource(R.mipmap.guide_one_dialog);
                        } else {
                            img.setBackgroundResource(R.mipmap.indo_guide_one_dialog);
                        }
                    }

                })
                .build();
        HighlightOptions options2 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_two, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view) {
                        if (!isAdded()) {
                            return;
                        }
                        ImageView img = (ImageView) view.findViewById(R.id.iv_img);
                        String local = FuseApplication.INS.getLanguageForRequest(mContext);
                        if ("en_US".equals(local)) {
                            img.setBackgroundResource(R.mipmap.guide_two_dialog);
                        } else {
                            img.setBackgroundResource(R.mipmap.indo_guide_two_dialog);
                        }
                    }

                })
                .build();
        HighlightOptions options3 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_two, Gravity.TOP) {
                    @Override
                    protected void onLayoutInflated(View view) {
                        if (!isAdded()) {
                            return;
                        }
                        ImageView img = (ImageView) view.findViewById(R.id.iv_img);
                        String local = FuseApplication.INS.getLanguageForRequest(mContext);
                        if ("en_US".equals(local)) {
                            img.setBackgroundResource(R.mipmap.guide_three_dialog);
                        } else {
                            img.setBackgroundResource(R.mipmap.indo_guide_three_dialog);
                        }
                    }

                })
                .build();
        HighlightOptions options4 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_two, Gravity.TOP) {
                    @Override
                    protected void onLayoutInflated(View view) {
                        if (!isAdded()) {
                            return;
                        }
                        ImageView img = (ImageView) view.findViewById(R.id.iv_img);
                        String local = FuseApplication.INS.getLanguageForRequest(mContext);
                        if ("en_US".equals(local)) {
                            img.setBackgroundResource(R.drawable.step4_txt_ic_en);
                        } else {
                            img.setBackgroundResource(R.drawable.step4_txt_ic_id);
                        }
                    }

                })
                .build();
        HighlightOptions options5 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_two, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view) {
                        if (!isAdded()) {
                            return;
                        }
                        ImageView img = (ImageView) view.findViewById(R.id.iv_img);
                        String local = FuseApplication.INS.getLanguageForRequest(mContext);
                        if ("en_US".equals(local)) {
                            img.setBackgroundResource(R.mipmap.guide_five_dialog);
                        } else {
                            img.setBackgroundResource(R.mipmap.indo_guide_five_dialog);
                        }
                    }

                })
                .build();
        // The last page explains each tab. The campaign picture is hidden unless a HAS_CAMPAIGN
        // event reported a campaign.
        HighlightOptions options6 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_six, Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view) {
                        if (!isAdded()) {
                            return;
                        }
                        ImageView imgOne = (ImageView) view.findViewById(R.id.img1);
                        ImageView imgTwo = (ImageView) view.findViewById(R.id.img2);
                        ImageView imgThree = (ImageView) view.findViewById(R.id.img3);
                        ImageView imgFour = (ImageView) view.findViewById(R.id.img4);
                        ImageView imgFive = (ImageView) view.findViewById(R.id.img5);
                        if (hasCampaign) {
                            imgThree.setVisibility(View.VISIBLE);
                        } else {
                            imgThree.setVisibility(View.GONE);
                        }
                        String local = FuseApplication.INS.getLanguageForRequest(mContext);
                        if ("en_US".equals(local)) {
                            imgOne.setBackgroundResource(R.mipmap.guide_six_home_dialog);
                            imgTwo.setBackgroundResource(R.mipmap.guide_six_policy_dialog);
                            imgThree.setBackgroundResource(R.mipmap.guide_six_campaign_dialog);
                            imgFour.setBackgroundResource(R.mipmap.guide_six_account_dialog);
                            imgFive.setBackgroundResource(R.mipmap.guide_six_me_dialog);
                        } else {
                            imgOne.setBackgroundResource(R.mipmap.indo_guide_six_home_dialog);
                            imgTwo.setBackgroundResource(R.mipmap.indo_guide_six_policy_dialog);
                            imgThree.setBackgroundResource(R.mipmap.indo_guide_six_campaign_dialog);
                            imgFour.setBackgroundResource(R.mipmap.indo_guide_six_account_dialog);
                            imgFive.setBackgroundResource(R.mipmap.indo_guide_six_me_dialog);
                        }
                    }

                })
                .build();
        // alwaysShow lets the guide show on every call. Whether it is due is decided by
        // isNeedShowGuide's per-version record instead.
        controller = NewbieGuide.with(this)
                .setLabel("page")
                .alwaysShow(true)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(NewController controller) {
                        isGuideShowing = true;
                        Log.e(TAG, "NewbieGuide onShowed: ");
                    }

                    @Override
                    public void onRemoved(NewController controller) {
                        isGuideShowing = false;
                        FuseApplication.INS.setHasShowGuideEvent(false);
                        SharePrefsUtil.getInstance().putBoolean(currentVersion, true);
                        LiveEventBus.get().with("jumpapppage").post("");
                        if (needGetDialogInfo) {
                            getOtherShowDialog();
                        }
                        if (needSetupBanner) {
                            setupBanner(banners, okHttpUtil.getServerTime());
                        }
                        Log.e(TAG, "NewbieGuide  onRemoved: ");
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                        // Pages 3 and 4 highlight tvNum and tvNum3 inside the notice strip. When
                        // the strip or that entry is hidden, the controller is sent one page
                        // further: with no coupon count on page 3 it shows page 4, and with no
                        // renewal text on page 4 it shows page 5.
                        if (page == 3) {
                            if (rlWindowCou.getVisibility() == View.VISIBLE && tvNum.getVisibility() == View.VISIBLE) {
                                controller.showPage(3);
                            } else {
                                controller.showPage(4);
                            }
                        } else if (page == 4) {
                            if (rlWindowCou.getVisibility() == View.VISIBLE && tvNum3.getVisibility() == View.VISIBLE) {
                                controller.showPage(4);
                            } else {
                                controller.showPage(5);
                            }
                        }
                    }
                })
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(viewHighLightOne, HighLight.Shape.ROUND_RECTANGLE, 10, 20, options1)
                        .setLayoutRes(R.layout.guide_one, R.id.btn_next)
                        .setEverywhereCancelable(false)
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.black50))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, NewController controller) {
                                if (!isAdded()) {
                                    return;
                                }
                                String local = FuseApplication.INS.getLanguageForRequest(mContext);
                                if ("en_US".equals(local)) {
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.guid_next_button);
                                } else {
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.indo_guide_one_next_bt);
                                }
                                // Skip removes the whole guide at once, which runs onRemoved just
                                // as finishing does.
                                view.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(ll_hight_points, HighLight.Shape.ROUND_RECTANGLE, 10, 20, options2)
                        .setLayoutRes(R.layout.guide_one, R.id.btn_next)
                        .setEverywhereCancelable(false)
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.black50))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, NewController controller) {
                                if (!isAdded()) {
                                    return;
                                }
                                String local = FuseApplication.INS.getLanguageForRequest(mContext);
                                if ("en_US".equals(local)) {
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.guid_next_button);
                                } else {
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.indo_guide_one_next_bt);
                                }
                                view.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(homeGrid, HighLight.Shape.ROUND_RECTANGLE, 10, 0, options3)
                        .setLayoutRes(R.layout.guide_one, R.id.btn_next)
                        .setEverywhereCancelable(false)
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.black50))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, NewController controller) {
                                if (!isAdded()) {
                                    return;
                                }
                                String local = FuseApplication.INS.getLanguageForRequest(mContext);
                                if ("en_US".equals(local)) {
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.guid_next_button);
                                } else {
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.indo_guide_one_next_bt);
                                }
                                view.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tvNum, HighLight.Shape.ROUND_RECTANGLE, 10, 0, null)
                        .setLayoutRes(R.layout.guide_three, R.id.btn_next)
                        .setEverywhereCancelable(false)
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.black50))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, NewController controller) {
                                if (!isAdded()) {
                                    return;
                                }
                                String local = FuseApplication.INS.getLanguageForRequest(mContext);
                                // This page has no relative guide, so its picture is set in this
                                // listener together with the button image.
                                if ("en_US".equals(local)) {
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.guid_next_button);
                                    view.findViewById(R.id.iv_img).setBackgroundResource(R.mipmap.guide_four_dialog);
                                } else {
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.indo_guide_one_next_bt);
                                    view.findViewById(R.id.iv_img).setBackgroundResource(R.mipmap.indo_guide_three_dialog);
                                }
                                view.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(tvNum3, HighLight.Shape.ROUND_RECTANGLE, 10, 0, options4)
                        .setLayoutRes(R.layout.guide_one, R.id.btn_next)
                        .setEverywhereCancelable(false)
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.black50))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, NewController controller) {
                                if (!isAdded()) {
                                    return;
                                }
                                String local = FuseApplication.INS.getLanguageForRequest(mContext);
                                if ("en_US".equals(local)) {
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.guid_next_button);
                                } else {
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.indo_guide_one_next_bt);
                                }
                                view.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(btnInvite, HighLight.Shape.ROUND_RECTANGLE, 10, 0, options5)
                        .setLayoutRes(R.layout.guide_one, R.id.btn_next)
                        .setEverywhereCancelable(false)
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.black50))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, NewController controller) {
                                if (!isAdded()) {
                                    return;
                                }
                                String local = FuseApplication.INS.getLanguageForRequest(mContext);
                                if ("en_US".equals(local)) {
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.guid_next_button);
                                } else {
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.indo_guide_one_next_bt);
                                }
                                view.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(mContext.findViewById(R.id.tlTItle), HighLight.Shape.ROUND_RECTANGLE, 10, 0, options6)
                        .setLayoutRes(R.layout.guide_one, R.id.btn_next)
                        .setEverywhereCancelable(false)
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.black50))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, NewController controller) {
                                if (!isAdded()) {
                                    return;
                                }
                                String local = FuseApplication.INS.getLanguageForRequest(mContext);
                                if ("en_US".equals(local)) {
                                    // The last page uses a different button image from the other
                                    // pages.
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.guide_six_use_now_bt);
                                } else {
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.indo_guide_six_open_bt);
                                }
                                view.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                )
                .build();
    }

    private List<AdInfo> showTestData() {
        return null;
    }


    /**
     * Requests up to 100 banners for the HOME_PAGE_MIDDLE spot in the current language. It records
     * that language in locallauguage, which saveBannerData writes into the cache.
     */
    private void getBanner() {
        locallauguage = FuseApplication.INS.getLanguageForRequest(getContext());
        String PRO_JSON = RequestFactory.getInstance().getbanner(100, 0, true, locallauguage, "HOME_PAGE_MIDDLE");
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/sys/banner", PRO_JSON, this, "no_dialog");
    }

    /**
     * Shows the cached lists before any request returns. Cached banner rows are copied field by
     * field into banners and displayed; with no cache, setupBanner gets an empty list and returns
     * at once. Cached category rows are appended to data, and the preview is built with show-all
     * taken from the first row's sql value. If that value is null, the exception is caught and the
     * grid stays empty until the server list arrives.
     */
    private void setCacheData() {
        List<BannerModel> cacheBannerModels = BannerModel.getAll();
        if (cacheBannerModels != null && cacheBannerModels.size() > 0) {
            Logger.d("setRead banner cache data,size = " + cacheBannerModels.size());
            for (BannerModel cacheBannerModel : cacheBannerModels) {
                BannerResultObj.Banner banner = new BannerResultObj.Banner();
                banner.setId(cacheBannerModel.getBannerId());
                banner.setBannerName(cacheBannerModel.getBannerName());
                banner.setBannerPicture(cacheBannerModel.getBannerPicture());
                banner.setLinkPath(cacheBannerModel.getLinkPath());
                banner.setSort(cacheBannerModel.getSort());
                banner.setLastModifyTime(cacheBannerModel.getLastModifyTime());
                banner.setBannerLanguage(cacheBannerModel.getLanguage());
                banner.setForwardType(cacheBannerModel.getForwardType());
                banner.setInAppType(cacheBannerModel.getInAppType());
                banner.setForwardParam(cacheBannerModel.getForwardParam());
                banner.setCategoryType(cacheBannerModel.getCategoryType());
                banner.setCategoryName(cacheBannerModel.getCategoryName());
                banner.setCategoryCode(cacheBannerModel.getCategoryCode());
                banner.setProductCategoryId(cacheBannerModel.getProductCategoryId());
                banner.setPicPath(cacheBannerModel.getPicPath());
                banner.setCouponStarttime(cacheBannerModel.getCouponStarttime());
                banner.setCouponEndTime(cacheBannerModel.getCouponEndTime());
                banner.setUseDesc(cacheBannerModel.getUseDesc());
                banner.setCouponCode(cacheBannerModel.getCouponCode());
                banner.setPolicyType(cacheBannerModel.getPolicyType());
                banner.setUseOk(cacheBannerModel.getUseOk());
                banner.setEffectTime(cacheBannerModel.getEffectiveTime());
                banners.add(banner);
            }
            setupBanner(banners, okHttpUtil.getServerTime());
        } else {
            setupBanner(new ArrayList<>(), okHttpUtil.getServerTime());
        }

        List<HomeGridItemModel> cacheHomeGridModels = HomeGridItemModel.getAll();
        if (cacheHomeGridModels != null && cacheHomeGridModels.size() > 0) {
            Logger.d("setRead home_pro cache data,size = " + cacheHomeGridModels.size());
            for (HomeGridItemModel cacheHomeGridModel : cacheHomeGridModels) {
                HomeGridItemObj.HomeGridItem item = new HomeGridItemObj.HomeGridItem();
                item.setCategoryCode(cacheHomeGridModel.getCategoryCode());
                item.setCategoryIcon(cacheHomeGridModel.getCategoryIcon());
                item.setCategoryLogo(cacheHomeGridModel.getCategoryLogo());
                item.setCategoryLogoFailed(cacheHomeGridModel.getCategoryLogoFailed());
                item.setCategoryName(cacheHomeGridModel.getCategoryName());
                item.setCategoryShortName(cacheHomeGridModel.getCategoryShortName());
                item.setCategoryType(cacheHomeGridModel.getCategoryType());
                item.setCount(cacheHomeGridModel.getCount());
                item.setProductCategoryId(cacheHomeGridModel.getProductCategoryId());
                item.setLastModifyTime(cacheHomeGridModel.getLastModifyTime());
                item.setProLanguage(cacheHomeGridModel.getLanguage());
                item.setOutSideRenew(cacheHomeGridModel.getOutSideRenew());
                item.setInSideRenew(cacheHomeGridModel.getInSideRenew());
                item.setMark(cacheHomeGridModel.getMark());
                data.add(item);
            }
            if(data == null) {
                return;
            }
            try {
                setUpPreviewData(cacheHomeGridModels.get(0).getSql().toUpperCase().equals("YES"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the eight tiles. With fewer than eight categories, all are shown, gray placeholders
     * pad the list to seven and a gray more tile follows; for example, 5 categories give 5 tiles,
     * 2 placeholders and the more tile. With eight or more, the first seven are shown. The more
     * tile then counts the categories whose count is above 0, and is coloured only when that
     * number exceeds 7. Nothing happens while detached, because getString is needed.
     */
    private void setUpPreviewData(boolean showAll) {
        if(!isAdded()) {
            return;
        }

        if (data.size() < 8) {
            //不超过7条
            dataFirstLoad.clear();
            dataFirstLoad.addAll(data);
            int lastSize = 7 - data.size();//最后数量
            // A single placeholder object is added several times. Neither it nor the short-list
            // more tile gets a count, so the grid click handler's count check decides whether they
            // react.
            HomeGridItemObj.HomeGridItem obj = new HomeGridItemObj.HomeGridItem();
            obj.setLocalResId(R.mipmap.home_insurance_gray_ic);
            obj.setCategoryName("");
            obj.setDiyData(true);
            for (int i = 0; i < lastSize; i++) {
                dataFirstLoad.add(obj);
            }
            //加载更多
            HomeGridItemObj.HomeGridItem moreItem = new HomeGridItemObj.HomeGridItem();
            moreItem.setLocalResId(R.mipmap.home_insurance_more_gray_ic);
            moreItem.setCategoryName(getString(R.string.icon_more_txt).toUpperCase());
            moreItem.setDiyData(true);
            moreItem.setMore(true);
            dataFirstLoad.add(moreItem);
        } else {
            //多于7条
            get7Data(data);
            int size = 0;
            for (HomeGridItemObj.HomeGridItem item : data) {
                if (item.getCount() > 0) {
                    size++;
                }
            }
            HomeGridItemObj.HomeGridItem moreItem = new HomeGridItemObj.HomeGridItem();
            moreItem.setCategoryName(getString(R.string.icon_more_txt).toUpperCase());
            moreItem.setCount(size);
            moreItem.setDiyData(true);
            moreItem.setMore(true);
            if (size > 7) {
                moreItem.setLocalResId(R.mipmap.home_insurance_more_ic);
            } else {
                moreItem.setLocalResId(R.mipmap.home_insurance_more_gray_ic);
            }
            dataFirstLoad.add(moreItem);
        }
        adapter.setShowAll(showAll);
        adapter.setData(dataFirstLoad);
    }

    /**
     * Clears dataFirstLoad and copies the first seven entries into it. Its only caller uses it for
     * lists of eight or more, so index 6 always exists.
     */
    private void get7Data(List<HomeGridItemObj.HomeGridItem> newCacheData) {
        dataFirstLoad.clear();
        for (int i = 0; i < 7; i++) {
            HomeGridItemObj.HomeGridItem item = newCacheData.get(i);
            dataFirstLoad.add(item);
        }
    }

    /**
     * Requests the activities flagged as popups and shows the first one as the floating entry. An
     * empty list, a first entry marked as null data, an error reply, a parse exception or a
     * network failure all hide the entry.
     */
    private void getFloatData() {
        Map map = new HashMap();
        map.put("popUps", 1);
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/activity/enableList", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                if (base != null) {
                    if (base.isSuccess()) {
                        try {
                            List<EnableListResult> allActivities = JSON.parseArray(JSON.toJSONString(base.getResultObj()), EnableListResult.class);
                            if (allActivities != null && allActivities.size() > 0 && !allActivities.get(0).isNullData()) {
                                EnableListResult floatResult = allActivities.get(0);
                                setFloatInfo(floatResult);
                            } else {
                                setFloatInfo(null);
                            }
                        } catch (Exception e) {
                            setFloatInfo(null);
                        }
                    } else {
                        setFloatInfo(null);
                    }
                } else {
                    setFloatInfo(null);
                }
            }

            @Override
            public void onFailure(String url, String msg) {
                setFloatInfo(null);
            }
        }, "no_dialog");
    }

    /**
     * Hides the entry when there is nothing to show, or when it is a consultant entry (inAppType
     * 10) and consultants are not enabled. Otherwise the entry is shown only for non-staff
     * accounts, with the icon and either the consultant label or the activity's name. For staff
     * accounts the visibility is left as getAgentInfo set it.
     */
    private void setFloatInfo(EnableListResult result) {
        mFloatInfo = result;
        if (mFloatInfo != null) {
            if (!isShowConsultant && mFloatInfo.getInAppType() == 10) {
                llFloat.setVisibility(View.GONE);
            } else {
                if (!isStaff) {
                    llFloat.setVisibility(View.VISIBLE);
                    GlideHelper.getInstance().bindImage(sdvFloatImg, checkNull(mFloatInfo.getIconUrl()));
                    if (mFloatInfo.getInAppType() == 10) {
                        tvFloat.setText(getString(R.string.Consultant));
                    } else {
                        tvFloat.setText(checkNull(mFloatInfo.getName()));
                    }
                }
            }
        } else {
            llFloat.setVisibility(View.GONE);
        }
    }

    /**
     * Sends two independent requests. The first caches the server switch list in
     * CommonSwitchHolder and hides the CRM entry on network failure. The second reads the
     * performance and task-center flags into CommonSwitchHolder and relabels the downline and
     * live-chat buttons.
     */
    private void commonSwitch() {
        HashMap param = new HashMap();
        param.put("switchName", "RE_ENABLE_REQUEST_HCP_SWITCH");
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/common/switch", JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                if (base != null && base.isSuccess()) {
                    List<CommonSwitch> statusRes = new Gson().fromJson(JSON.toJSONString(base.getResultObj()), new TypeToken<List<CommonSwitch>>() {
                    }.getType());
                    CommonSwitchHolder.INSTANCE.setAllSwitch(statusRes);
                }
            }

            @Override
            public void onFailure(String url, String msg) {
                ll_customer_manage.setVisibility(View.GONE);
            }
        });

        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/teamPerformance/status", "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                if (base != null && base.isSuccess()) {
                    HashMap map = new Gson().fromJson(JSON.toJSONString(base.getResultObj()), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Values are parsed with Boolean.parseBoolean on their text, so both true and
                    // "true" turn a flag on and anything else turns it off. Absent keys leave
                    // these flags unchanged, except newMyPerformanceOpen, which falls back to
                    // false.
                    if (map.containsKey("agentStatisticsOpen") && map.get("agentStatisticsOpen") != null) {
                        CommonSwitchHolder.INSTANCE.setPerformanceSwitch(Boolean.parseBoolean(map.get("agentStatisticsOpen").toString()));
                    }
                    if (map.containsKey("newMyPerformanceOpen") && map.get("newMyPerformanceOpen") != null) {
                        CommonSwitchHolder.INSTANCE.setNewMyPerformanceOpen(Boolean.parseBoolean(map.get("newMyPerformanceOpen").toString()));
                    } else {
                        CommonSwitchHolder.INSTANCE.setNewMyPerformanceOpen(false);
                    }
                    if (CommonSwitchHolder.INSTANCE.performanceSwitchOn()) {
                        if (isAdded()) {
                            btnDownLine.setText(getString(R.string.tx_performance));
                        }
                    }
                    if (map.containsKey("taskCenterOpen") && map.get("taskCenterOpen") != null) {
                        CommonSwitchHolder.INSTANCE.setTaskCenterOpen(Boolean.parseBoolean(map.get("taskCenterOpen").toString()));
                    }
                    if (map.containsKey("taskCenterLink") && map.get("taskCenterLink") != null) {
                        CommonSwitchHolder.INSTANCE.setTaskCenterLink(map.get("taskCenterLink").toString());
                    }
                    int text = R.string.mine_item5;
                    int icon = R.drawable.home_cs_chat_ic;
                    // The live-chat button becomes the task-center button only when the flag is on
                    // and a link exists, the same test that onClick uses.
                    if (CommonSwitchHolder.INSTANCE.taskCenterOpen() && CommonSwitchHolder.INSTANCE.getTaskCenterLink() != null) {
                        text = R.string.tx_taskcenter;
                        icon = R.drawable.icon_task_center;
                    }
                    if (isAdded()) {
                        Drawable drawable = ContextCompat.getDrawable(getContext(), icon);
                        // setCompoundDrawables draws nothing without bounds, so the bounds are set
                        // to the drawable's intrinsic size.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        btnLiveChat.setCompoundDrawables(null, drawable, null, null);
                        btnLiveChat.setText(getString(text));
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {

            }
        });
    }

    /**
     * Reads the plugin switches. An open CRM switch shows the customer-management entry. An open
     * usable-coupon switch shows the coupon count in tvNum, but only while the fragment is
     * attached. After tvNum is set, each branch recomputes the notice strip through showWindowCou.
     * A null body, a null switch object, an error reply or a failure hides the CRM entry.
     */
    private void checkCRM() {
        HashMap hashMap = new HashMap();
        hashMap.put("allSwitch", "1");
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/app/pluginList", JSON.toJSONString(hashMap), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                if (base != null) {
                    if (base.isSuccess()) {
                        AllSwitchs allSwitchs = JSON.parseObject(JSON.toJSONString(base.getResultObj()), AllSwitchs.class);
                        if (allSwitchs != null) {
                            if (allSwitchs.isCRMOpen()) {
                                ll_customer_manage.setVisibility(View.VISIBLE);
                            } else {
                                ll_customer_manage.setVisibility(View.GONE);
                            }
                            if (allSwitchs.isUsableCouponOpen()) {
                                // The strip is made visible here before showWindowCou runs;
                                // showWindowCou hides it again if none of its entries is visible.
                                rlWindowCou.setVisibility(View.VISIBLE);
                                if (isAdded()) {
                                    tvNum.setVisibility(View.VISIBLE);
                                    tvNum.setText(getString(R.string.mine_coupons_num, allSwitchs.getUsableCoupon()));
                                    showWindowCou();
                                } else {
                                    tvNum.setVisibility(View.GONE);
                                    showWindowCou();
                                }
                            } else {
                                tvNum.setVisibility(View.GONE);
                                showWindowCou();
                            }
                        } else {
                            ll_customer_manage.setVisibility(View.GONE);
                        }
                    } else {
                        ll_customer_manage.setVisibility(View.GONE);
                    }
                } else {
                    ll_customer_manage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String url, String msg) {
                ll_customer_manage.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests up to 100 categories in the current language, with the count query flag and a fixed
     * version value. The reply goes to onResponse.
     */
    private void getProduct() {
        locallauguage = FuseApplication.INS.getLanguageForRequest(getContext());
        HomeCatrgoryParam param = new HomeCatrgoryParam();
        param.setLimit(100);
        param.setOffset(0);
        param.setQueryCotFlag(true);
        param.setLanguage(locallauguage);
        param.setVersion("264");
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/query/productCategoryList", JSON.toJSONString(param), this, "no_dialog");
    }

    /**
     * The reply goes to onResponse, which writes the bonus and points.
     */
    private void getMonthBonus() {
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount", "{}", this, "no_dialog");
    }

    /**
     * Keyed by the BaseCustomerInfor phone. The reply goes to onResponse, which fills tvNum2 and
     * tvNum3.
     */
    private void getShopStatistics() {
        Map map = new HashMap();
        map.put("mobile", BaseCustomerInfor.getInstance().getPhone());
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/smallShop/statistics", JSON.toJSONString(map), this, "no_dialog");
    }

    /**
     * Registers this fragment as the click handler of each view through MyRxView. The overloads
     * that also take a label and a code receive them alongside the handler.
     */
    private void setRxClickListener() {
        MyRxView.getInstance().setRxViews(btnInvite, btnInvite.getText().toString(), "20020", this);
        MyRxView.getInstance().setRxViews(tvIntroduce, this);
        MyRxView.getInstance().setRxViews(llFloat, this);
        MyRxView.getInstance().setRxViews(btnDownLine, btnDownLine.getText().toString(), "20021", this);
        MyRxView.getInstance().setRxViews(homeTvBonus, this);
        MyRxView.getInstance().setRxViews(btnLiveChat, btnLiveChat.getText().toString(), "20023", this);
        MyRxView.getInstance().setRxViews(tvNum, this);
        MyRxView.getInstance().setRxViews(tvNum2, this);
        MyRxView.getInstance().setRxViews(tvNum3, this);
        MyRxView.getInstance().setRxViews(ll_customer_manage, getString(R.string.tx_customer), "20022", this);
        MyRxView.getInstance().setRxViews(tvPoints, this);
    }

    /**
     * Shared click handler for the registered views, blocked by the high-priority gate. Each id
     * opens its own target. Invite goes through jumpShare. The floating entry is converted to an
     * AdInfo so that jumpAction can route it. The downline and live-chat buttons follow the
     * switches read by commonSwitch.
     */
    @Override
    public void onClick(View view) {
        if (isNeedPopHighPriorityWindow()) {
            return;
        }
        Bundle bundle = new Bundle();
        Customer customer = SharePrefsUtil.getInstance().getUser();
        switch (view.getId()) {
            case R.id.btnInvite:
                jumpShare(customer);
                break;
            case R.id.llFloat:
                // The AdInfo copies only the fields that jumpAction reads.
                if (mFloatInfo != null) {
                    AdInfo info = new AdInfo();
                    info.setIconUrl(mFloatInfo.getIconUrl());
                    info.setReminderType(mFloatInfo.getReminderType());
                    info.setForwardUrl(mFloatInfo.getForwardUrl());
                    info.setName(mFloatInfo.getName());
                    info.setInAppType(mFloatInfo.getInAppType());
                    jumpAction(info);
                }
                break;
            case R.id.btnDownLine:
                // With performance on, the Flutter performance page receives the
                // newMyPerformanceOpen flag; otherwise the downline page opens.
                if (CommonSwitchHolder.INSTANCE.performanceSwitchOn()) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("newMyPerformanceOpen", CommonSwitchHolder.INSTANCE.getNewMyPerformanceOpen());
                    FlutterBoostHelper.INSTANCE.openPage(getContext(), "performance", params, 0);
                } else {
                    FlutterBoostHelper.INSTANCE.openPageOnly(getContext(), "myDownlinePage");
                }
                break;
            case R.id.tvIntroduce:
                startActivity(ActivityAboutFusePoint.class, false);
                break;
            case R.id.homeTvBonus:
                bundle.putSerializable("data", monthBonusObj);
                FlutterBoostHelper.INSTANCE.openPageOnly(getContext(), "bonusAccountPage");
                break;
            case R.id.tvPoints:
                bundle.putSerializable("data", monthBonusObj);
                FlutterBoostHelper.INSTANCE.openPageOnly(getContext(), "pointAccountPage");
                break;
            case R.id.btnLiveChat:
                if (CommonSwitchHolder.INSTANCE.taskCenterOpen() && CommonSwitchHolder.INSTANCE.getTaskCenterLink() != null) {
                    jumpOutLink(CommonSwitchHolder.INSTANCE.getTaskCenterLink(), "");
                } else {
                    jumpWhatsApp();
                }
                break;
            case R.id.tv_num:
                BuriedPointUtil.getInstance().onClick("20019", "Coupon");
                FlutterBoostHelper.INSTANCE.openPageOnly(getContext(), "myCouponsPage");
                break;
            case R.id.tv_num2:
                ARouter.getInstance().build("/microShop/MainMicroShopActivity")
                        .withBoolean("openStore", false)
                        .navigation(getContext());
                break;
            case R.id.ll_crm:
                // Language, mobile and agent type are placed into LanguageUtil before the
                // customer-management route is opened.
                LanguageUtil languageUtil = LanguageUtil.getInstance();
                languageUtil.put("language", FuseApplication.INS.getLanguageForRequest(getContext()));
                languageUtil.put("mobile", customer.getMobile());
                languageUtil.put("AgentTypeCode", customer.getAgentTypeCode());
                ARouter.getInstance().build("/customerlibrary/ActivityCustomerManagement").navigation(getContext());
                break;
            case R.id.tv_num3:
                ARouter.getInstance().build("/renewal/ActivityChooseRenewalPolicy").navigation();
                break;
        }
    }


    /**
     * Opens the help page in the in-app web activity. The request language goes in the query and
     * ParamSignUtil adds the local parameters; sharing is off and the start-page type is set to
     * page_help.
     */
    private void jumpWhatsApp() {
        String url = OkHttpUtil.getH5Head() + "/html/help/help.html?language=" + FuseApplication.INS.getLanguageForRequest(getContext());
        url = ParamSignUtil.addLocalParam(url, getContext());
        Bundle bundle = new Bundle();
        bundle.putString("loadUrl", url);
        bundle.putString("tag", "finish");
        bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(getContext()));
        bundle.putBoolean("showShare", false);
        StartPageInfor.getInstance().setType("page_help");
        startActivity(ActivityPayResultWeb.class, false, bundle);
    }

    public void setOnAccountClickListener(OnHomeFragmentClickListener listener) {
        this.listener = listener;
    }

    /**
     * Routes an activity by reminderType. Type 1 opens an in-app target chosen by inAppType; 2 and
     * any unlisted type open forwardUrl in the web activity. Type 3 opens the card bag with
     * forwardParam, but only when inAppType is 1 and a parameter exists. A pending first-login
     * flag is cleared first on every call. Under type 1, inAppType values without a branch do
     * nothing.
     */
    private void jumpAction(AdInfo data) {
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null && customer.isFirstlogin()) {
            SharePrefsUtil.getInstance().setIsFirstLogin(2);
        }
        switch (data.getReminderType()) {
            case 1:
                if (data.getInAppType() == 1) {
                    ARouter.getInstance().build("/app/ActivityMyCardBag").navigation();
                } else if (data.getInAppType() == 2) {
                    ARouter.getInstance().build("/app/ActivityFPHistory").navigation();
                } else if (data.getInAppType() == 4) {
                    jumpShare(customer);
                } else if (data.getInAppType() == 3) {
                    // Switching to the policy tab also dismisses the image ad when one was
                    // created.
                    if (listener != null) {
                        listener.onHomeFragmentClick("policy");
                    }
                    if (adManager != null) {
                        adManager.dismissAdDialog();
                    }
                } else if (data.getInAppType() == 5) {
                    ARouter.getInstance().build("/app/ActivityWallet").navigation();
                } else if (data.getInAppType() == 6) {
                    Bundle bundle = new Bundle();
                    if (customer != null) {
                        bundle.putString("mobile", customer.getMobile());
                    }
                    ARouter.getInstance().build("/app/ActivityDownlineList").with(bundle).navigation();
                } else if (data.getInAppType() == 7) {
                    ARouter.getInstance().build("/app/ActivityNewRenewal").navigation();
                } else if (data.getInAppType() == 8) {
                    ARouter.getInstance().build("/app/ActivityFuseBadge").navigation();
                } else if (data.getInAppType() == 9) {
                    // inAppType 9 carries a JSON forwardParam describing a product category, which
                    // goBuyStep turns into a purchase flow.
                    goBuyStep(data.getForwardParam());
                }else if(data.getInAppType() == 10){
                    ARouter.getInstance().build("/common/MyConsultantActivity").navigation();
                } else if (data.getInAppType() == 13) {
                    if (listener != null) {
                        listener.onHomeFragmentClick("me");
                    }
                } else if (data.getInAppType() == 12) {
                    if (listener != null) {
                        listener.onHomeFragmentClick("elearning");
                    }
                } else if (data.getInAppType() == 11) {
                    if (listener != null) {
                        listener.onHomeFragmentClick("accont");
                    }
                }
                break;
            case 2:
                jumpOutLink(data.getForwardUrl(), data.getName());
                break;
            case 3:
                if (data.getInAppType() == 1){
                    Bundle bundle = new Bundle();
                    if (data.getForwardParam() != null) {
                        bundle.putString("forwardParam", data.getForwardParam());
                        ARouter.getInstance().build("/app/ActivityMyCardBag").with(bundle).navigation();
                    }
                }
                break;
            default:
                jumpOutLink(data.getForwardUrl(), data.getName());
                break;
        }
    }

    /**
     * Implemented by the host to switch tabs. The keys sent from this fragment are policy, me,
     * elearning and accont.
     */
    public interface OnHomeFragmentClickListener {
        void onHomeFragmentClick(String key);
    }

    /**
     * Opens a banner's link in the web activity after adding the local parameters. Coupon banners
     * also get the coupon style, and the banner itself is put into the bundle as a Serializable. A
     * null banner shows a coming-soon message, and navigation exceptions are printed.
     */
    private void jumpOutLink(BannerResultObj.Banner data) {
        if (data != null) {
            String url = ParamSignUtil.addLocalParam(data.getLinkPath(), getContext());
            try {
                Bundle bundle = new Bundle();
                bundle.putString("loadUrl", url);
                bundle.putBoolean("showShare", false);
                bundle.putString("tag", "finish");
                if (data.isCouponBanner()) {
                    bundle.putString("style", "coupon");
                    bundle.putSerializable("data", data);
                }
                StartPageInfor.getInstance().setType("page_fuse_activity");
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(mContext));
                ARouter.getInstance().build("/common/ActivityPayResultWeb")
                        .with(bundle)
                        .navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showMsg("coming soon...");
        }
    }

    /**
     * Opens a plain URL the same way, without the share or coupon options; a null URL shows the
     * coming-soon message.
     */
    private void jumpOutLink(String url, String title) {
        if (url != null) {
            String oldUrl = ParamSignUtil.addLocalParam(url, getContext());
            try {
                Bundle bundle = new Bundle();
                bundle.putString("loadUrl", oldUrl);
                bundle.putString("tag", "finish");
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(mContext));
                StartPageInfor.getInstance().setType("page_fuse_activity");
                ARouter.getInstance().build("/common/ActivityPayResultWeb")
                        .with(bundle)
                        .navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showMsg("coming soon...");
        }
    }

    /**
     * Parses forwardParam as a JSON object; if that fails, nothing happens. categoryType, whether
     * numeric or text, is parsed to an int and falls back to 0; the category code is copied as is.
     * For example, {"categoryType":"3","categoryCode":"A1"} builds an item of type 3, which enters
     * the car flow through the offline-draft check.
     */
    private void goBuyStep(String forwardParam) {
        HomeGridItemObj.HomeGridItem item;
        Map map = null;
        try {
            map = JSON.parseObject(forwardParam, HashMap.class);
        } catch (Exception e) {

        }
        if (map != null) {
            item = new HomeGridItemObj.HomeGridItem();
            if (map.containsKey("categoryType")) {
                int categoryType = 0;
                try {
                    categoryType = Integer.parseInt(String.valueOf(map.get("categoryType")));
                } catch (Exception e) {

                }
                item.setCategoryType(categoryType);
            }
            if (map.containsKey("categoryCode")) {
                item.setCategoryCode((String) map.get("categoryCode"));
            }
            jumpBuyStep(item);
        }
    }

    /**
     * Lets the user choose between buying, renewing inside and renewing outside; each renewal
     * option is hidden when the item does not allow it. The no-title feature must be requested
     * before show. The layout is set after show because AlertDialog installs its own content when
     * first shown, which would replace a custom layout set earlier.
     */
    private void showChooseRenewal(HomeGridItemObj.HomeGridItem item) {
        BuriedPointUtil.getInstance().onClick("20026", getString(R.string.renewal_buy_sp));
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setContentView(R.layout.dialog_renew_type);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View ll_renewal_inside = window.findViewById(R.id.ll_renewal_inside);
        View ll_renewal_outside = window.findViewById(R.id.ll_renewal_outside);
        View ll_buy_step = window.findViewById(R.id.ll_buy_step);
        if (!item.canRenewalInside()) {
            ll_renewal_inside.setVisibility(View.GONE);
        }
        if (!item.canRenewalOutside()) {
            ll_renewal_outside.setVisibility(View.GONE);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_buy_step:
                        jumpBuyStep(item);
                        dialog.dismiss();
                        break;
                    case R.id.ll_renewal_inside:
                        // Inside renewal passes the category type and code to the renewal-policy
                        // chooser.
                        Bundle bundle = new Bundle();
                        bundle.putInt("data", item.getCategoryType());
                        bundle.putString("params", item.getCategoryCode());
                        ARouter.getInstance().build("/renewal/ActivityChooseRenewalPolicy")
                                .with(bundle)
                                .navigation();
                        dialog.dismiss();
                        break;
                    case R.id.ll_renewal_outside:
                        // Outside renewal stores the type, the item and renewal type 2 globally,
                        // and sets the start-page tag from the category type. Only types 3 and 4
                        // (car step) and 8 (property filter) navigate from here; for other types
                        // the dialog just closes.
                        int type = item.getCategoryType();
                        FuseApplication.INS.setType(type);
                        FuseApplication.INS.getParamHolder().setHomeGridItem(item);
                        FuseApplication.INS.getParamHolder().setRenewalType(2);
                        if (item.getCategoryType() == 3) {
                            StartPageInfor.getInstance().setType("CAR_RENEW");
                        } else if (item.getCategoryType() == 4) {
                            StartPageInfor.getInstance().setType("MOTO_RENEW");
                        } else if (item.getCategoryType() == 1) {
                            StartPageInfor.getInstance().setType("GENERAL_RENEW");
                        } else if (item.getCategoryType() == 6) {
                            StartPageInfor.getInstance().setType("LIFE_RENEW");
                        } else if (item.getCategoryType() == 7) {
                            StartPageInfor.getInstance().setType("LIFE_PA_RENEW");
                        } else if (item.getCategoryType() == 5) {
                            StartPageInfor.getInstance().setType("OTHER_RENEW");
                        } else if (item.getCategoryType() == 2) {
                            StartPageInfor.getInstance().setType("TRAVEL_RENEW");
                        } else if (item.getCategoryType() == 10) {
                            StartPageInfor.getInstance().setType("CAR_VIP_SERVICE_RENEW");
                        } else if (item.getCategoryType() == 8) {

                        }
                        if (item.getCategoryType() == 3 || item.getCategoryType() == 4) {
                            ARouter.getInstance().build("/carstep/ActivityCarStepOne").navigation();
                        } else if (item.getCategoryType() == 8) {
                            ARouter.getInstance().build("/propertyIns/ActivityPropertyFilter").navigation();
                        }
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        break;
                }

            }
        };
        ll_renewal_inside.setOnClickListener(listener);
        ll_renewal_outside.setOnClickListener(listener);
        ll_buy_step.setOnClickListener(listener);
    }

    /**
     * Starts a purchase flow. It clears the shared holder, then stores the category type, renewal
     * type 0 and the item, and routes by category type. Types 3 and 4 go through isPopUpOffline to
     * handle saved drafts. Type 7 opens a Flutter page when mark equals the literal checked below.
     * Types without a branch do nothing after the holder is set.
     */
    private void jumpBuyStep(HomeGridItemObj.HomeGridItem data) {
        int type = data.getCategoryType();
        FuseApplication.INS.clearHolder();
        FuseApplication.INS.setType(type);
        FuseApplication.INS.getParamHolder().setRenewalType(0);
        FuseApplication.INS.getParamHolder().setHomeGridItem(data);
        if (type == 3) {
            isPopUpOffline(type, data.getCategoryCode());
        } else if (type == 4) {
            isPopUpOffline(type, data.getCategoryCode());
        } else if (type == 2) {
            StartPageInfor.getInstance().setType("TRAVEL");
            ARouter.getInstance().build("/app/ActivityFilter").navigation();
        } else if (type == 1) {
            StartPageInfor.getInstance().setType("GENERAL");
            ARouter.getInstance().build("/app/ActivityNorSpOne").navigation();
        } else if (type == 5) {
            ARouter.getInstance().build("/otherIns/ActivityOtherListNew").navigation();
        } else if (type == 6) {
            StartPageInfor.getInstance().setType("LIFE");
            ARouter.getInstance().build("/app/ActivityLifeInsFilter").navigation();
        } else if (type == 7) {
            StartPageInfor.getInstance().setType("LIFE_PA");
            if("Great Pro".equals(data.getMark())) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("mark", data.getMark());
                params.put("categoryCode", data.getCategoryCode());
                params.put("categoryType", data.getCategoryType());
                params.put("categoryName", data.getCategoryName());
                FlutterBoostHelper.INSTANCE.openPage(getContext(), "greatProPa", params, 0);
            } else {
                ARouter.getInstance().build("/app/ActivityLifeInsFilter").navigation();
            }
        } else if (type == 8) {
            ARouter.getInstance().build("/propertyIns/ActivityPropertyFilter").navigation();
        } else if (type == 9) {
            StartPageInfor.getInstance().setType("");
            ARouter.getInstance().build("/app/ActivityHealthInsOne").navigation();
        } else if (type == 11) {
            ARouter.getInstance().build("/marineCargo/marineCargo")
                    .withString("categoryCode", data.getCategoryCode())
                    .navigation();
        } else if (type == 12) {
            ARouter.getInstance().build("/rop/RopStepOneActivity")
                    .withString("categoryCode", data.getCategoryCode())
                    .navigation();
        } else if (type == 13) {//SME Replacement
            ARouter.getInstance().build("/smeReplacement/ActivitySMESP1")
                    .withString("categoryCode", data.getCategoryCode())
                    .navigation();
        } else if (type == 14) {
            ARouter.getInstance().build("/mar/MarStepOneActivity")
                    .withString("categoryCode", data.getCategoryCode())
                    .navigation();
        } else if (type == 15) {
            ARouter.getInstance().build("/app/ActivityVipProductList").navigation();
        }
    }


    /**
     * Does nothing without a stored user. Campaign agents are checked with the server first; other
     * agents open the invite page directly.
     */
    private void jumpShare(Customer customer) {
        if (customer != null) {
            referCode = customer.getReferralCode();
            if (AgentDetailBeanInfor.getInstance().getAgentDetailBean().isCampaignAgent()) {
                checkJumpOrNot("InviteFriends", null);
            } else {

                goSharePage(canInvite, referCode);
            }
        }
    }

    private void goSharePage(Boolean canInvite, String referCode) {
        hasShareRequest = false;
        FlutterBoostHelper.INSTANCE.openPageOnly(getContext(), "inviteFriendPage");
    }

    ///////////////////////////////Networking//////////////////////////////////


    private void updateCanSellOtherTag(List<HomeGridItemObj.HomeGridItem> rows) {
        // A list can sell other products when at least one category has type 5 and a count above
        // 0. For example, rows of types 1 and 5 with counts 3 and 0 store false. The flag is
        // written to preferences for every non-empty server list.
        boolean canSellOther = false;
        if (rows != null && rows.size() > 0) {
            for (HomeGridItemObj.HomeGridItem item : rows) {
                if (item.getCategoryType() == 5 && item.getCount() > 0) {
                    canSellOther = true;
                    break;
                }
            }
        }
        SharePrefsUtil.getInstance().saveCanSellOtherTag(canSellOther);
    }

    /**
     * Shared reply handler for the requests that passed this fragment; nothing happens after
     * detach. Every reply stops the refresh spinner, then the URL picks the handler: categories,
     * bonus, banners or shop statistics.
     */
    @Override
    public void onResponse(String url, String result) {
        if (!isAdded()) {
            return;
        }
        refreshLayout.finishRefresh();
        BaseResponse resultParamSign = JSON.parseObject(result, BaseResponse.class);
        if (url.contains("/insurance-finance-vs-api/api/fuse/query/productCategoryList")) {
            if (resultParamSign.isSuccess()) {
                HomeGridItemObj resultObj = JSON.parseObject(JSON.toJSONString(resultParamSign.getResultObj()), HomeGridItemObj.class);
                if (resultObj != null) {
                    List<HomeGridItemObj.HomeGridItem> serverRows = resultObj.getRows();
                    isShowAll = resultObj.isShowAll();
                    if(serverRows != null && serverRows.size() > 0) {
                        updateCanSellOtherTag(serverRows);
                        if (data != null && data.size() > 0) {
                            // The cached list is kept unless the first server row's modify time
                            // differs from the first cached row's, the cached time is empty, or
                            // the cached language is missing or differs from this request's. For
                            // example, cached English rows and a request in another language force
                            // a merge.
                            if (!serverRows.get(0).getLastModifyTime().equals(data.get(0).getLastModifyTime())
                                    || TextUtils.isEmpty(data.get(0).getLastModifyTime())
                                    || data.get(0).getProLanguage() == null || !data.get(0).getProLanguage().equals(locallauguage)
                            ) {
                                sql = resultObj.getSql();
                                // The merge keeps the order of the current list, including an
                                // order sent back from the more page, and takes the fresh server
                                // values.
                                compareProductList(serverRows, data);
                                if (newCacheData != null && newCacheData.size() > 0) {
                                    data.clear();
                                    data = newCacheData;
                                    saveCategoryData(data, resultObj.getSql());
                                    setUpPreviewData(isShowAll);
                                }
                            }
                        } else {
                            // With nothing cached, the server list is used as is and saved.
                            data.clear();
                            data = serverRows;
                            saveCategoryData(serverRows, resultObj.getSql());
                            sql = resultObj.getSql();
                            setUpPreviewData(isShowAll);
                        }
                    }
                }
            } else {
                showMsg(resultParamSign.getErrorCode());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount")) {
            if (resultParamSign.isSuccess()) {
                monthBonusObj = JSON.parseObject(JSON.toJSONString(resultParamSign.getResultObj()), MonthBonusObj.class);
                if (monthBonusObj != null) {
                    // The bonus is shown as a whole number with comma grouping; the points go
                    // through TextUtil's point formatter.
                    long bonus = monthBonusObj.getAgentBonus();
                    double point = monthBonusObj.getAgentFusePointInDouble();
                    homeTvBonus.setText(TextUtil.addCommaForAmount(String.valueOf(bonus)));
                    TextUtil.setTextPoint(tvPoints, point);
                }
            } else {
                showMsg(resultParamSign.getErrorCode());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/sys/banner")) {
            // An empty row list is replaced by one placeholder banner with id -100, so the cache
            // and the change check below always have a first row. A null result object gives an
            // empty list, and an error reply returns without changing anything.
            List<BannerResultObj.Banner> rows = new ArrayList<>();
            if (resultParamSign.isSuccess()) {
                BannerResultObj obj = JSON.parseObject(JSON.toJSONString(resultParamSign.getResultObj()), BannerResultObj.class);
                if (obj != null) {
                    rows = obj.getRows();
                    if (rows == null || rows.size() == 0) {
                        rows = new ArrayList<>();
                        BannerResultObj.Banner banner = new BannerResultObj.Banner();
                        banner.setId(-100);
                        rows.add(banner);
                    }
                } else {
                    rows = new ArrayList<>();
                }
            } else {
                showMsg(resultParamSign.getErrorCode());
                return;
            }
            if (banners != null && banners.size() > 0) {
                // The displayed banners are kept when the first row's modify time equals theirs
                // and is not empty, and their stored language is missing or matches the current
                // one. Otherwise the rows are cached, kept and shown. Unlike the category check, a
                // missing stored language counts as a match here.
                if (rows.size() > 0 && TextUtils.equals(rows.get(0).getLastModifyTime(), banners.get(0).getLastModifyTime())
                        && !TextUtils.isEmpty(banners.get(0).getLastModifyTime())
                        && (banners.get(0).getBannerLanguage() == null || banners.get(0).getBannerLanguage().equals(locallauguage))
                ) {
                } else {
                    saveBannerData(rows);
                    banners = rows;
                    setupBanner(rows, okHttpUtil.getServerTime());
                }
            } else {
                saveBannerData(rows);
                banners = rows;
                setupBanner(rows, okHttpUtil.getServerTime());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/smallShop/statistics")) {
            if (resultParamSign.isSuccess()) {
                StatisticsBean bean = JSON.parseObject(JSON.toJSONString(resultParamSign.getResultObj()), StatisticsBean.class);
                // The inquiry count shows only when it is above 0. The renewal text shows whenever
                // it is non-empty, exactly as delivered. An error reply leaves both entries as
                // they were.
                if (bean != null && bean.getInquireCount() > 0) {
                    tvNum2.setVisibility(View.VISIBLE);
                    tvNum2.setText(getString(R.string.you_have_new_inquiries, bean.getInquireCount()));
                    showWindowCou();
                } else {
                    tvNum2.setVisibility(View.GONE);
                    showWindowCou();
                }

                if (bean != null && bean.getCanRenewCount().length() > 0) {
                    tvNum3.setVisibility(View.VISIBLE);
                    tvNum3.setText(bean.getCanRenewCount());
                    showWindowCou();
                } else {
                    tvNum3.setVisibility(View.GONE);
                    showWindowCou();
                }
            }
        }
    }

    /**
     * Merges the fresh server list into the cached order. Each cached category keeps its place,
     * matching server rows take it, and server rows with no cached match are appended at the end.
     * Example: cached [A, B], server [B, C, A] gives [A, B, C]. Cached ids the server no longer
     * returns are dropped. This removes matched entries from serverRows, so the caller's list is
     * changed.
     */
    private void compareProductList(List<HomeGridItemObj.HomeGridItem> serverRows, List<HomeGridItemObj.HomeGridItem> data) {
        // The merged list is stored in the newCacheData field rather than returned; onResponse
        // reads it right after the call.
        newCacheData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            int id = data.get(i).getProductCategoryId();
            for (int j = 0; j < serverRows.size(); j++) {
                if (id == serverRows.get(j).getProductCategoryId()) {
                    newCacheData.add(serverRows.get(j));
                    // Matched server rows are removed, so the rows left over afterwards are
                    // exactly the ones to append.
                    serverRows.remove(j);
                }
            }
        }
        if (serverRows.size() > 0) {
            newCacheData.addAll(serverRows);
        }
    }

    /**
     * Keeps only banners whose effect time is not later than startTime, the server time; for
     * example, effect times 100 and 300 with a server time of 200 keep the first. An empty input
     * returns before changing anything, leaving the previous banner in place. The banner height is
     * half the screen width, e.g. 540 on a 1080-pixel screen.
     */
    private void setupBanner(List<BannerResultObj.Banner> banners, long startTime) {
        if (banners.size() < 1) {
            return;
        }
        //过滤数据，只显示生效时间<=当前服务器时间的广告
        List<BannerResultObj.Banner> showBanners = new ArrayList<>();
        for (BannerResultObj.Banner data : banners) {
            if (data.getEffectTime() <= startTime) {
                showBanners.add(data);
            }
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(mContext) / 2);
        bannerLayout.setLayoutParams(lp);
        bannerLayout.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Taps index showBanners as it was captured when this listener was set, so the
                // position refers to the filtered list.
                if (showBanners.get(position) != null) {
                    if (isNeedPopHighPriorityWindow()) {
                        return;
                    }
                    BuriedPointUtil.getInstance().onClick(String.valueOf(showBanners.get(position).getId()), "20025", new Gson().toJson(showBanners.get(position)), "Banner", String.valueOf(position));
                    jumpBannerAction(showBanners.get(position));
                }
            }
        });
        bannerLayout.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Positions outside the filtered list are ignored. Pictures load with a
                // placeholder and rounded corners into a size-limiting target.
                if (position < 0 || (position >= showBanners.size())) return;
                Glide
                        .with((Activity) mContext)
                        .asBitmap()
                        .load(checkNull(showBanners.get(position).getBannerPicture()))
                        .placeholder(R.mipmap.home_banner_bg)
                        .error(R.mipmap.home_banner_bg)
                        .apply(new RequestOptions()
                                .override(Target.SIZE_ORIGINAL)
                                .transform(new RoundedCorners(16))
                        )
                        .into(new SizeLimitTarget((ImageView) view));
            }
        });

        // Autoplay runs only when more than one banner passed the filter.
        bannerLayout.setAutoPlayAble(showBanners.size() > 1);
        bannerLayout.setIsClipChildrenMode(true);
        bannerLayout.setBannerData(showBanners);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay starts on resume and is stopped in onStop, so it runs only while the fragment
        // is visible.
        bannerLayout.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerLayout.stopAutoPlay();
    }

    /**
     * Same routing as jumpAction, but keyed by forwardType. Every type other than 1 opens the
     * banner link through the banner overload, which keeps the coupon styling. Unlike jumpAction,
     * the policy case does not dismiss the ad dialog, and there is no case for type 3.
     */
    public void jumpBannerAction(BannerResultObj.Banner item) {
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null && customer.isFirstlogin()) {
            SharePrefsUtil.getInstance().setIsFirstLogin(2);
        }
        switch (item.getForwardType()) {
            case 1:
                if (item.getInAppType() == 1) {
                    ARouter.getInstance().build("/app/ActivityMyCardBag").navigation();
                } else if (item.getInAppType() == 2) {
                    ARouter.getInstance().build("/app/ActivityFPHistory").navigation();
                } else if (item.getInAppType() == 4) {
                    jumpShare(customer);
                } else if (item.getInAppType() == 3) {
                    if (listener != null) {
                        listener.onHomeFragmentClick("policy");
                    }
                } else if (item.getInAppType() == 5) {
                    ARouter.getInstance().build("/app/ActivityWallet").navigation();
                } else if (item.getInAppType() == 6) {
                    Bundle bundle = new Bundle();
                    if (customer != null) {
                        bundle.putString("mobile", customer.getMobile());
                    }
                    ARouter.getInstance().build("/app/ActivityDownlineList").with(bundle).navigation();
                } else if (item.getInAppType() == 7) {
                    ARouter.getInstance().build("/app/ActivityNewRenewal").navigation();
                } else if (item.getInAppType() == 8) {
                    ARouter.getInstance().build("/app/ActivityFuseBadge").navigation();
                } else if (item.getInAppType() == 9) {
                    goBuyStep(item.getForwardParam());
                } else if (item.getInAppType() == 12) {
                    if (listener != null) {
                        listener.onHomeFragmentClick("elearning");
                    }
                } else if (item.getInAppType() == 11) {
                    if (listener != null) {
                        listener.onHomeFragmentClick("accont");
                    }
                } else if (item.getInAppType() == 10) {
                    ARouter.getInstance().build("/common/MyConsultantActivity").navigation();
                } else if (item.getInAppType() == 13) {
                    if (listener != null) {
                        listener.onHomeFragmentClick("me");
                    }
                }
                break;
            case 2:
                jumpOutLink(item);
                break;
            default:
                jumpOutLink(item);
                break;
        }
    }

    /**
     * Replaces the banner cache as a whole. Old rows are deleted, then every row is stored with
     * the current request language, which setCacheData and the change check read back.
     */
    private void saveBannerData(List<BannerResultObj.Banner> rows) {
        List<BannerModel> cacheBannerModels = BannerModel.getAll();
        if (cacheBannerModels != null && cacheBannerModels.size() > 0) {
            Logger.d("setRead banner cache data,size = " + cacheBannerModels.size());
            BannerModel.deleteAll();
            Logger.d("delete local banner cache data success!");
        }
        List<BannerModel> bannerModels = new ArrayList<>();
        for (BannerResultObj.Banner banner : rows) {
            BannerModel bannerModel = new BannerModel();
            bannerModel.setBannerId(banner.getId());
            bannerModel.setBannerName(banner.getBannerName());
            bannerModel.setBannerPicture(banner.getBannerPicture());
            bannerModel.setLinkPath(banner.getLinkPath());
            bannerModel.setSort(banner.getSort());
            bannerModel.setLastModifyTime(banner.getLastModifyTime());
            bannerModel.setLanguage(locallauguage);
            bannerModel.setForwardType(banner.getForwardType());
            bannerModel.setInAppType(banner.getInAppType());
            bannerModel.setForwardParam(banner.getForwardParam());
            bannerModel.setCategoryType(banner.getCategoryType());
            bannerModel.setCategoryName(banner.getCategoryName());
            bannerModel.setCategoryCode(banner.getCategoryCode());
            bannerModel.setProductCategoryId(banner.getProductCategoryId());
            bannerModel.setPicPath(banner.getPicPath());
            bannerModel.setCouponStarttime(banner.getCouponStarttime());
            bannerModel.setCouponEndTime(banner.getCouponEndTime());
            bannerModel.setUseDesc(banner.getUseDesc());
            bannerModel.setCouponCode(banner.getCouponCode());
            bannerModel.setPolicyType(banner.getPolicyType());
            bannerModel.setUseOk(banner.getUseOk());
            bannerModel.setEffectiveTime(banner.getEffectTime());
            bannerModels.add(bannerModel);
        }
        BannerModel.saveAll(bannerModels);
        Logger.d("update banner cache data success!,datasize = " + rows.size());
    }

    /**
     * Last step of the popup chain. The check itself happens wherever checkIfShowMember is
     * observed.
     */
    private void postMemberCheck() {
        LiveEventBus.get().with("checkIfShowMember").post("");
    }

    /**
     * Only the first activity decides the dialog type. A video (affixType 2) is saved to the param
     * holder and opened as a video dialog; otherwise all the activities go to an AdManager image
     * dialog. Either way isAdShowing is set, which blocks further ad dialogs until a close or a
     * tap clears it. With nothing to show, or an ad already up, the chain moves to the
     * agent-update step if that step has not run.
     */
    public void showAdDialog(List<AdInfo> allActivities, boolean isFirstLogin) {
        AdInfo adInfo;
        if (allActivities != null && allActivities.size() >= 1 && !FuseApplication.INS.isAdShowing()) {
            adInfo = allActivities.get(0);
            if (adInfo.getAffixType() == 2) {//video
                FuseApplication.INS.getParamHolder().saveObj(adInfo);
                Bundle bundle = new Bundle();
                bundle.putSerializable("params", adInfo);
                ARouter.getInstance().build("/base/VideoDialog").with(bundle).navigation();
            } else {
                adManager = new AdManager(mContext, allActivities);
                adManager.setOverScreen(true)
                        .setAnimBackViewTransparent(false)
                        .setWidthPerHeight(0.795f)
                        .setDialogCloseable(true)
                        .setOnImageClickListener(new AdManager.OnImageClickListener() {
                            @Override
                            public void onImageClick(View view, AdInfo adInfo) {
                                advInfoJumpAction(adInfo, isFirstLogin);
                            }
                        })
                        .setOnCloseClickListener(new View.OnClickListener() {
                            // Closing clears the ad flag and continues the chain. After a
                            // first-login ad it also asks for the regular home ad, which proceeds
                            // only while HOME_PAGE_MID is still allowed.
                            @Override
                            public void onClick(View v) {
                                FuseApplication.INS.setAdShowing(false);
                                Customer customer = SharePrefsUtil.getInstance().getUser();
                                if (customer != null && customer.isFirstlogin()) {
                                    SharePrefsUtil.getInstance().setIsFirstLogin(2);
                                }
                                if (!FuseApplication.INS.isHasUpdateAgentShowed()) {
                                    getAgentInfo();
                                } else {
                                    postMemberCheck();
                                }
                                if (isFirstLogin) {
                                    getAdData(null);
                                }
                            }
                        })
                        .showAdDialog(-12);
            }
            FuseApplication.INS.setAdShowing(true);
        } else {
            if (!FuseApplication.INS.isHasUpdateAgentShowed()) {
                getAgentInfo();
            }
        }
    }

    /**
     * Handles a tap on an image ad. The high-priority gate can block it; otherwise the chain
     * continues, the target opens, the dialog closes and the ad flag is cleared. After a
     * first-login ad, the regular home ad is requested next.
     */
    public void advInfoJumpAction(AdInfo item, boolean isFirstLogin) {
        if (isNeedPopHighPriorityWindow()) {
            return;
        }
        if (!FuseApplication.INS.isHasUpdateAgentShowed()) {
            getAgentInfo();
        } else {
            postMemberCheck();
        }
        jumpAction(item);
        adManager.dismissAdDialog();
        FuseApplication.INS.setAdShowing(false);
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null && customer.isFirstlogin()) {
            SharePrefsUtil.getInstance().setIsFirstLogin(2);
        }
        //再次发起请求第二弹窗
        if (isFirstLogin) {
            getAdData(null);
        }
    }

    /**
     * Replaces the category cache as a whole. Each row is stored with the current request language
     * and the sql value, so setCacheData can restore both the list and its show-all flag.
     */
    private void saveCategoryData(List<HomeGridItemObj.HomeGridItem> rows, String sql) {
        List<HomeGridItemModel> cacheHomeGridModels = HomeGridItemModel.getAll();
        if (cacheHomeGridModels != null && cacheHomeGridModels.size() > 0) {
            Logger.d("setRead home_pro cache data,size = " + cacheHomeGridModels.size());
            HomeGridItemModel.deleteAll();
            Logger.d("delete local home_pro cache data success!");
        }
        List<HomeGridItemModel> homeGridItemModels = new ArrayList<>();
        for (HomeGridItemObj.HomeGridItem item : rows) {
            HomeGridItemModel homeGridItemModel = new HomeGridItemModel();
            homeGridItemModel.setCategoryCode(item.getCategoryCode());
            homeGridItemModel.setCategoryIcon(item.getCategoryIcon());
            homeGridItemModel.setCategoryLogo(item.getCategoryLogo());
            homeGridItemModel.setCategoryLogoFailed(item.getCategoryLogoFailed());
            homeGridItemModel.setCategoryName(item.getCategoryName());
            homeGridItemModel.setCategoryShortName(item.getCategoryShortName());
            homeGridItemModel.setCategoryType(item.getCategoryType());
            homeGridItemModel.setCount(item.getCount());
            homeGridItemModel.setProductCategoryId(item.getProductCategoryId());
            homeGridItemModel.setLastModifyTime(item.getLastModifyTime());
            homeGridItemModel.setLanguage(locallauguage);
            homeGridItemModel.setSql(sql);
            homeGridItemModel.setOutSideRenew(item.getOutSideRenew());
            homeGridItemModel.setInSideRenew(item.getInSideRenew());
            homeGridItemModel.setMark(item.getMark());
            homeGridItemModels.add(homeGridItemModel);
        }
        HomeGridItemModel.saveAll(homeGridItemModels);
        Logger.d("update home_pro cache data success!,datasize = " + rows.size());
    }

    /**
     * A failure of any request that passed this fragment stops the spinner and shows the message.
     */
    @Override
    public void onFailure(String url, String msg) {
        refreshLayout.finishRefresh();
        showMsg(msg);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The strip shows when any of its three entries is visible. For the dividers: all three
     * visible gives both; tvNum with tvNum3 gives dividingline; tvNum2 with tvNum3 gives
     * dividingline2. Any other combination, such as tvNum with tvNum2 only, gives none. It is
     * called after every change to one of the entries.
     */
    void showWindowCou() {
        if (tvNum.getVisibility() == View.VISIBLE || tvNum2.getVisibility() == View.VISIBLE || tvNum3.getVisibility() == View.VISIBLE) {
            rlWindowCou.setVisibility(View.VISIBLE);
            if (tvNum2.getVisibility() == View.VISIBLE && tvNum3.getVisibility() == View.VISIBLE && tvNum.getVisibility() == View.VISIBLE) {
                dividingline2.setVisibility(View.VISIBLE);
                dividingline.setVisibility(View.VISIBLE);
            } else if (tvNum.getVisibility() == View.VISIBLE && tvNum3.getVisibility() == View.VISIBLE) {
                dividingline.setVisibility(View.VISIBLE);
                dividingline2.setVisibility(View.GONE);
            } else if (tvNum2.getVisibility() == View.VISIBLE && tvNum3.getVisibility() == View.VISIBLE) {
                dividingline2.setVisibility(View.VISIBLE);
                dividingline.setVisibility(View.GONE);
            } else {
                dividingline2.setVisibility(View.GONE);
                dividingline.setVisibility(View.GONE);
            }
        } else {
            rlWindowCou.setVisibility(View.GONE);
        }
    }

    /**
     * When OfflineStateInfor reports a saved draft for the category, a dialog that cannot be
     * cancelled asks what to do. The submit action continues with the draft. The cancel action
     * deletes the stored process record named by the category code and then continues. Without a
     * draft the flow continues straight away.
     */
    public void isPopUpOffline(final int type, final String categoryCode) {
        if (OfflineStateInfor.getInstance().getState(categoryCode)) {
            GeneralFrameDialog dialog = GeneralFrameDialog.getInstance(getString(R.string.Kind_Reminder), getString(R.string.offline_state_content), getString(R.string.Discard), getString(R.string.Proceed));
            dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
                @Override
                public void gdSubmit() {
                    process(type, categoryCode);
                }

                @Override
                public void gdCancel() {
                    ProcessDataDB processDataDB = new ProcessDataDB();
                    processDataDB.setPdName(categoryCode);
                    processDataDB.delete();
                    process(type, categoryCode);
                }
            });
            dialog.setCancelable(false);
            dialog.show(getChildFragmentManager(), "GeneralFrameDialog");
            dialog.textAllCaps(false);
        } else {

            process(type, categoryCode);
        }
    }


    /**
     * Opens the car-step flow with draft set to true for types 3 and 4, tagging the start page as
     * CAR or MOTO; other types do nothing.
     */
    public void process(int type, String categoryCode) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryCode", categoryCode);
        bundle.putBoolean("draft", true);
        if (type == 3) {
            StartPageInfor.getInstance().setType("CAR");
            ARouter.getInstance().build("/carstep/ActivityCarStepOne").with(bundle).navigation();
        } else if (type == 4) {
            StartPageInfor.getInstance().setType("MOTO");
            ARouter.getInstance().build("/carstep/ActivityCarStepOne").with(bundle).navigation();
        }

    }

    private void getUsableCoupon() {
    }
}
