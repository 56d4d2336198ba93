/*
 * This fragment is the agent's account screen. It binds its views, sends taps to other screens,
 * web pages or a QR scanner, and fills in bonus, points, premium totals and agent details from
 * several POST requests. getData and getStageTotal run each time the fragment becomes visible and
 * on pull-to-refresh, while checkCRM and newInquires run once from initView and again on refresh.
 * The yearMonthAmount, agent detail, newInquires and logout requests all answer through this
 * fragment's own onResponse and onFailure, which tell them apart by URL substring; checkCRM and
 * getStageTotal use anonymous listeners instead. The isShowing and storeFt flags link the badge
 * guide and the online-store tap to those responses.
 */
package com.torbevan.fusepro.ownerStaff.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.hubert.guide.core.Controller;
import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.sql.model.BannerModel;
import com.example.baselibrary.sql.model.HomeGridItemModel;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.GeneralDialog;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.MyOnClickListener;
import com.example.buriedPoint.StartPageInfor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityAboutFusePoint;
import com.torbevan.fusepro.common.activity.ActivityDownlineList;
import com.torbevan.fusepro.common.activity.ActivityFitTest;
import com.torbevan.fusepro.common.activity.ActivityFuseBadge;
import com.torbevan.fusepro.common.activity.ActivityLogin;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.activity.ActivitySetting;
import com.torbevan.fusepro.common.activity.ActivityUbah;
import com.torbevan.fusepro.common.activity.ActivityWallet;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.base.NewInquires;
import com.torbevan.fusepro.common.cs.Live800ChattingActivity;
import com.torbevan.fusepro.common.entity.AgentStaegTotal;
import com.torbevan.fusepro.common.entity.AllSwitchs;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.coupon.activity.ActivityMyCardBag;
import com.torbevan.fusepro.helper.AnalyticsHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.renewal.activity.ActivityNewRenewal;
import com.torbevan.fusepro.utils.ParamSignUtil;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.zxing.android.CaptureActivity;
import com.torbevan.fusepro.zxing.bean.ZxingConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Every request that passes this fragment as its callback ends up in the single onResponse and
 * onFailure pair below, so any new request sent with this callback needs its own URL branch there.
 */
@BindEventBus
public class FragmentStaffMine extends BaseFragment implements OkHttpUtil.OnDownDataCompletedListener {

    View tv_ubah;
    View ll_my_wallet, ll_downline, ll_share, ll_setting, ll_bantuan, ll_logout, ll_renwal, ll_face, ll_card;
    TextView tv_bonus, tv_points, tv_agent_name, tv_mobile, tv_downline_num, tv_current_year, tvBadgeGrade;
    TextView tv_since_join_amount, tv_current_yeat_amount;
    ImageView iv_dot;
    View ll_customer, ll_scan, ll_title_badge, ll_customer_manage;
    LinearLayout ll_about_fp;
    /**
     * Sent with the scanner launch in showScan and checked again in onActivityResult, so that only
     * results from that launch are handled.
     */
    private int REQUEST_CODE_SCAN = 111;
    /**
     * Holds the latest parsed stats response from getStageTotal. It is stored even while the badge
     * guide is showing, when setStageinfo is skipped.
     */
    private AgentStaegTotal staegTotal;

    /**
     * Holds the latest parsed yearMonthAmount result, stored in onResponse whether or not
     * setMonthBonusinfo is run for it.
     */
    private MonthBonusObj monthBonusObj;

    View ll_mystars;
    SmartRefreshLayout refreshLayout;
    View my_online_store;
    /**
     * This stays null until the first newInquires response arrives, or until showDiolg replaces it
     * with an empty instance. Its flags are compared as the strings "true" and "false".
     */
    NewInquires newInquires;
    TextView tvstars;
    /**
     * This is raised when the online-store entry is tapped. It makes the next newInquires response
     * call showDiolg, and it is lowered by showDiolg itself and by pull-to-refresh.
     */
    boolean storeFt = false;
    View vSpot;

    private Controller controller;
    /**
     * This is set to true only in showBadgeGuide. While it is true, showBadgeGuide does nothing,
     * and bonus and stats responses are stored but not written to their views.
     */
    private boolean isShowing;
    ImageView img_service;
    View frg_mine_ll_guide;

    @Override
    protected void getData(Bundle savedInstanceState) {
        super.getData(savedInstanceState);
        tv_ubah = getView(R.id.frg_mine_tv_ubah);
        ll_my_wallet = getView(R.id.frg_mine_ll_my_wallet);
        ll_downline = getView(R.id.frg_mine_ll_downline);
        ll_share = getView(R.id.frg_mine_ll_share);
        ll_setting = getView(R.id.frg_mine_ll_setting);
        ll_bantuan = getView(R.id.frg_mine_ll_bantuan);
        ll_logout = getView(R.id.frg_mine_ll_logout);
        tv_bonus = getView(R.id.frg_mine_tv_bonus);
        tv_points = getView(R.id.frg_mine_tv_points);
        tv_agent_name = getView(R.id.frg_mine_tv_agentname);
        tv_mobile = getView(R.id.frg_mine_tv_agentmobile);
        tv_downline_num = getView(R.id.frg_mine_tv_donwline_num);
        ll_renwal = getView(R.id.frg_mine_ll_renewal);
        ll_face = getView(R.id.frg_mine_ll_fittest);
        ll_customer = getView(R.id.frg_mine_ll_customer);
        ll_scan = getView(R.id.frg_mine_scan);
        ll_card = getView(R.id.frg_mine_ll_card_bag);
        iv_dot = getView(R.id.iv_dot);
        ll_about_fp = getView(R.id.ll_about_fp);
        ll_title_badge = getView(R.id.ll_badge);
        tvBadgeGrade = getView(R.id.tv_badge_grade);
        img_service = getView(R.id.img_service);
        frg_mine_ll_guide = getView(R.id.frg_mine_ll_guide);
        tv_current_year = getView(R.id.tv_current_year_title);
        tv_since_join_amount = getView(R.id.frg_mine_tv_since_join_bonus);
        tv_current_yeat_amount = getView(R.id.frg_mine_tv_current_year_num);
        ll_mystars = getView(R.id.ll_my_stars);
        refreshLayout = getView(R.id.refresh_layout);
        ll_customer_manage = getView(R.id.ll_customer_manage);
        my_online_store = getView(R.id.my_online_store);
        tvstars = getView(R.id.tvstars);
        vSpot = getView(R.id.vSpot);
    }

    @Override
    protected void initView() {
        super.initView();
        // A pull-to-refresh resends all four requests. storeFt is lowered first so that the
        // refreshed inquiry response does not open the store flow. Each response or failure that
        // reaches this fragment's own listener calls finishRefresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                FragmentStaffMine.this.getData();
                FragmentStaffMine.this.getStageTotal();
                checkCRM();
                storeFt = false;
                newInquires();
            }
        });
        // Each registered view reports its taps to this fragment, so onClick below chooses an
        // action by view id.
        MyRxView.getInstance().setRxViews(tv_ubah, this);
        MyRxView.getInstance().setRxViews(ll_my_wallet, this);
        MyRxView.getInstance().setRxViews(ll_downline, this);
        MyRxView.getInstance().setRxViews(ll_share, this);
        MyRxView.getInstance().setRxViews(ll_setting, this);
        MyRxView.getInstance().setRxViews(ll_bantuan, this);
        MyRxView.getInstance().setRxViews(ll_logout, this);
        MyRxView.getInstance().setRxViews(ll_renwal, this);
        MyRxView.getInstance().setRxViews(ll_face, this);
        MyRxView.getInstance().setRxViews(ll_customer, this);
        MyRxView.getInstance().setRxViews(ll_scan, this);
        MyRxView.getInstance().setRxViews(ll_card, this);
        MyRxView.getInstance().setRxViews(ll_about_fp, this);
        MyRxView.getInstance().setRxViews(ll_title_badge, this);
        MyRxView.getInstance().setRxViews(img_service, this);
        MyRxView.getInstance().setRxViews(ll_customer_manage, this);
        MyRxView.getInstance().setRxViews(my_online_store, this);
        // The guide entry has its own listener instead of onClick. It sets the application-wide
        // flag and then posts the event that asks the home screen to check for and show the guide.
        MyRxView.getInstance().setMyRxViews(frg_mine_ll_guide, new MyOnClickListener() {
            @Override
            public void myOnClick(View view) {
                FuseApplication.INS.setHasShowGuideEvent(true);
                LiveEventBus.get().with("CHECK_HOME_AND_SHOW_GUIDE").post("");
            }
        });
        MyRxView.getInstance().setRxViews(ll_mystars, this);


        // These entries are hidden no matter what, so their cases in onClick cannot be reached
        // while the entries stay gone.
        ll_face.setVisibility(View.GONE);
        ll_customer.setVisibility(View.GONE);
        ll_scan.setVisibility(View.GONE);

        ll_face.setVisibility(View.GONE);
        ll_customer.setVisibility(View.GONE);
        ll_scan.setVisibility(View.GONE);
        SharePrefsUtil.getInstance().getMemberLv();
        // The title uses the device clock's current year, formatted into the
        // mine_item_current_year string.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        tv_current_year.setText(getString(R.string.mine_item_current_year,year));
        try {
            if (getActivity()!=null){
                // The BADGE_NEW observer is tied to the view's lifecycle, so it stops when the
                // view is destroyed. Errors from showBadgeGuide are caught so that a bad event
                // cannot crash the screen.
                LiveEventBus.get()
                        .with("BADGE_NEW")
                        .observe(getViewLifecycleOwner(), new Observer<Object>() {
                            @Override
                            public void onChanged(Object o) {
                                try {
                                    showBadgeGuide();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Only the switch and inquiry requests start here. Bonus, detail and stats data arrive
        // through onVisible.
        checkCRM();
        newInquires();

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    private void showBadgeGuide() {
        // The guide shows only while the fragment is attached, not already showing, and has a
        // controller. Because isShowing is never cleared here, it shows at most once for each
        // fragment instance.
        if (isAdded() && !isShowing && controller != null) {
            controller.show();
            isShowing = true;
            iv_dot.setVisibility(View.VISIBLE);
            startFlickerAnimation(iv_dot);
        }
    }

    /**
     * Maps badge levels 1 to 5 to a label and a left-hand icon. Any other level leaves the badge
     * text and icon unchanged.
     */
    private void setTitleLv(int lv) {
        switch (lv) {
            case 1:
                tvBadgeGrade.setText(R.string.starter_s);
                tvBadgeGrade.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.tag_badge_starter), null, null, null);
                break;
            case 2:
                tvBadgeGrade.setText(R.string.bronze_s);
                tvBadgeGrade.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.tag_badge_bronze), null, null, null);
                break;
            case 3:
                tvBadgeGrade.setText(R.string.silver_s);
                tvBadgeGrade.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.tag_badge_sliver), null, null, null);
                break;
            case 4:
                tvBadgeGrade.setText(R.string.gold_s);
                tvBadgeGrade.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.tag_badge_gold), null, null, null);
                break;
            case 5:
                tvBadgeGrade.setText(R.string.platinum_s);
                tvBadgeGrade.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.tag_badge_platinum), null, null, null);
                break;
        }
    }

    /**
     * 闪烁动画
     *
     * @param view
     */
    private void startFlickerAnimation(View view) {
        // The fade runs from opaque to clear in 500 ms. Four repeats in REVERSE mode give five
        // passes (out, in, out, in, out), about 2.5 s in all. The animation starts the next time
        // the view is drawn.
        Animation animation = new AlphaAnimation(1 /*fromAlpha*/, 0 /*toAlpha*/);
        animation.setDuration(500); //闪烁时长决定了进入退出的速度
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(Animation.REVERSE); //REVERSE 表示反向，意思是闪烁是有进入和退出的
        animation.setRepeatCount(4); //闪烁次数，
        view.setAnimation(animation);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_me;
    }

    @Override
    protected void onVisible() {
        getData();
        getStageTotal();
    }


    /**
     * Asks for the plugin switches with allSwitch=1. The customer-management entry is shown only
     * when the response succeeds, parses, and has CRM open; every other outcome, including a
     * network failure, hides it. The store entry changes only when the switches parse, and
     * otherwise keeps its current visibility.
     */
    private void checkCRM() {
        HashMap<String, String> params = new HashMap<>();
        params.put("allSwitch", "1");
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/app/pluginList",
                JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String response) {
                        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                        if (baseResponse != null) {
                            if (baseResponse.isSuccess()) {
                                // The result object comes back as a generic JSON value. It is
                                // turned into a string and parsed again to get the typed switches
                                // object.
                                AllSwitchs allSwitchs = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), AllSwitchs.class);
                                if (allSwitchs != null) {
                                    if (allSwitchs.isCRMOpen()) {
                                        ll_customer_manage.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_customer_manage.setVisibility(View.GONE);
                                    }
                                    if (allSwitchs.isMicroShopOpen()) {
                                        my_online_store.setVisibility(View.VISIBLE);
                                    } else {
                                        my_online_store.setVisibility(View.GONE);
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
                    public void onFailure(String url, String error) {
                        ll_customer_manage.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Sends nothing when no user is stored. Otherwise it sends the bonus request and the
     * agent-detail request, keyed by the stored mobile, with the "no_dialog" tag; both answer in
     * onResponse.
     */
    private void getData() {
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount", "{}", FragmentStaffMine.this, "no_dialog");
            HashMap<String, String> params = new HashMap<>();
            params.put("mobile", customer.getMobile());
            okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(params), FragmentStaffMine.this, "no_dialog");
        }
    }

    private void getStageTotal() {
        // Without a stored user, the body is an empty JSON object and has no mobile.
        HashMap<String, String> params = new HashMap<>();
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            params.put("mobile", customer.getMobile());
        }
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/statsTotal", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse.isSuccess()) {
                    staegTotal = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), AgentStaegTotal.class);
                    // While the badge guide is showing, the totals are only stored, so the views
                    // keep their old values.
                    if (!isShowing) {
                        setStageinfo(staegTotal);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());

                }
            }

            @Override
            public void onFailure(String url, String error) {
                showMsg(error);
            }
        });
    }

    private void setStageinfo(AgentStaegTotal agentStaegTotal) {
        // A null result leaves the views unchanged. Both premium totals are shown with thousands
        // commas added by addCommaForAmount.
        if (agentStaegTotal != null) {
            tv_since_join_amount.setText(TextUtil.addCommaForAmount(agentStaegTotal.getTotalPremium()));
            tv_current_yeat_amount.setText(TextUtil.addCommaForAmount(agentStaegTotal.getCurrentYearPremium()));
        }
    }

    private void setMonthBonusinfo(MonthBonusObj monthBonusObj) {
        if (monthBonusObj != null) {
            // The bonus is a whole number and gets commas, for example 1234567 becomes "1,234,567"
            // if addCommaForAmount groups by thousands. The double point total is formatted
            // separately by setTextPoint.
            long bonus = monthBonusObj.getAgentBonus();
            double tpoints = monthBonusObj.getAgentFusePointInDouble();
            tv_bonus.setText(TextUtil.addCommaForAmount(String.valueOf(bonus)));
            TextUtil.setTextPoint(tv_points, tpoints);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The bundle, URL, stored user and H5 base address are prepared before the switch, so that
        // every case can use them.
        Bundle bundle = new Bundle();
        String url = "";
        Customer customer = SharePrefsUtil.getInstance().getUser();
        String h5Head = OkHttpUtil.getH5Head();
        switch (v.getId()) {

            case R.id.frg_mine_tv_ubah:
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedMyAccountChangeProfile);
                startActivity(ActivityUbah.class, false);
                break;
            case R.id.frg_mine_ll_my_wallet:
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedMyAccountWallet);
                startActivity(ActivityWallet.class, false);
                break;
            case R.id.frg_mine_ll_downline:
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedMyAccountDownline);
                if (customer != null) {
                    bundle.putString("mobile", customer.getMobile());
                }
                startActivity(ActivityDownlineList.class, false, bundle);
                break;
            case R.id.frg_mine_ll_share:
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedMyAccountInviteFriend);
                jumpShare(customer);
                break;
            case R.id.frg_mine_ll_setting:
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedMyAccountSetting);
                startActivity(ActivitySetting.class, true);
                break;
            case R.id.frg_mine_ll_bantuan:
                bundle.putString("viewTitle", getString(R.string.service_title));
                // The help page URL is the H5 base plus the help path, with the request language
                // added as a query parameter.
                url = h5Head + "/html/help/help.html?language=" + FuseApplication.INS.getLanguageForRequest(getContext());
                bundle.putString("loadUrl", url);
                bundle.putString("tag", "finish");
                StartPageInfor.getInstance().setType("page_help");
                startActivity(ActivityPayResultWeb.class, false, bundle);
                break;
            case R.id.frg_mine_scan:
                // The scanner opens at once only when both permissions are already granted.
                // Otherwise the request uses code 22, and onRequestPermissionsResult opens the
                // scanner after the grant.
                if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 22) && hasPermission(Manifest.permission.CAMERA, 22)) {
                    showScan();
                }
                break;
            case R.id.frg_mine_ll_logout:
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedMyAccountLogout);
                final GeneralDialog dialog = new GeneralDialog(getContext());
                dialog.setMsg(getString(R.string.mine_item6));
                dialog.setOkButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The special alert flag is cleared before logout is sent. onResponse and
                        // onFailure for the logout URL both perform the same local logout.
                        FuseApplication.INS.getParamHolder().setSpecialAlert(false);
                        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/user/logout", "{}", FragmentStaffMine.this, "no_dialog");
                        dialog.dismiss();
                    }
                });
                return;
            case R.id.frg_mine_ll_renewal:
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedMyAccountRenewPolicy);
                startActivity(ActivityNewRenewal.class, false);
                break;
            case R.id.frg_mine_ll_fittest:
                startActivity(ActivityFitTest.class, false);
                break;
            case R.id.frg_mine_ll_customer:
                url = "http://192.168.50.2/index.html?a=1&c=20190409698301&userMobile=100000000" + "fuseApp" + "&t=2";
                bundle.putString("loadUrl", url);
                break;
            case R.id.frg_mine_ll_card_bag:
                startActivity(ActivityMyCardBag.class, false);
                break;
            case R.id.frg_mine_ll_badge:
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedMyAccountBadge);
                startActivity(ActivityFuseBadge.class, false);
                break;
            case R.id.ll_badge:
                startActivity(ActivityFuseBadge.class, false);
                break;
            case R.id.img_service:
                // The account id and name are joined into one query-style string and URL-encoded
                // as a single info value. For example, "userId=7&name=A" becomes
                // "userId%3D7%26name%3DA". The value stays empty when no user is stored or when
                // encoding fails.
                String encode = "";
                if(customer != null){
                    String userId = "userId="+customer.getAccountId()+"&name="+customer.getName();
                    try {
                        encode = URLEncoder.encode(userId, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                bundle.putString("loadUrl", "https://livechat.example/chat/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID&s=1&lan=en&info="+encode);
                startActivity(Live800ChattingActivity.class, false, bundle);
                break;
            case R.id.ll_about_fp:
                startActivity(ActivityAboutFusePoint.class, false);
                break;

            case R.id.ll_customer_manage:
                // The language, mobile and agent type code are stored in LanguageUtil before
                // routing to the customer-management module.
                LanguageUtil languageUtil = LanguageUtil.getInstance();
                languageUtil.put("language", FuseApplication.INS.getLanguageForRequest(getContext()));
                languageUtil.put("mobile", customer.getMobile());
                languageUtil.put("AgentTypeCode",  customer.getAgentTypeCode());
                ARouter.getInstance().build("/customerlibrary/ActivityCustomerManagement").navigation(getContext());
                break;
            case R.id.car_claim_mangement:
                ARouter.getInstance()
                        .build("/claim/ActivityClaimList")
                        .navigation();
                break;
            case R.id.frg_mine_ll_mystars:
                StartPageInfor.getInstance().setType("page_mystars");
                // falls through: both entries open the statistics page
            case R.id.ll_my_stars:
                // The statistics page URL gets local parameters from ParamSignUtil added to the H5
                // path. With the "finish" tag, the web screen receives the same tag as the help
                // and share pages.
                bundle.putString("loadUrl", ParamSignUtil.addLocalParam(h5Head + "/h5/DataStatistics/index.html", getContext()));
                bundle.putString("tag", "finish");
                startActivity(ActivityPayResultWeb.class, false, bundle);
                break;
            case R.id.my_online_store:
                // When no inquiry data is cached yet, a fresh inquiry request is sent and
                // showDiolg runs right away. Because showDiolg lowers storeFt, that response then
                // only updates the red dot.
                storeFt = true;
                if (newInquires == null) {
                    showDiolg();
                    newInquires();
                }else {
                    showDiolg();
                }

                break;
        }
    }

    /**
     * The inquiry request uses the phone from BaseCustomerInfor, not from the stored user, and its
     * response is handled in onResponse.
     */
    private void newInquires() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", BaseCustomerInfor.getInstance().getPhone());
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/smallShop/newInquires", JSON.toJSONString(params), this);

    }


    /**
     * Does nothing when no user is stored. Otherwise it opens the invite page, whose URL
     * ParamSignUtil builds from the user's referral code.
     */
    private void jumpShare(Customer customer) {
        if (customer != null) {
            Bundle bundle = new Bundle();
            bundle.putString("viewTitle", getString(R.string.mine_item3));
            bundle.putString("loadUrl", ParamSignUtil.addParamForShare(customer.getReferralCode(), getContext()));
            bundle.putString("tag", "finish");
            startActivity(ActivityPayResultWeb.class, false, bundle);
        }
    }

    /**
     * Opens the scanner in non-full-screen mode and waits for its result under REQUEST_CODE_SCAN.
     */
    private void showScan() {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        /* ZxingConfig是配置类 */
        ZxingConfig config = new ZxingConfig();
        config.setFullScreenScan(false);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan from this fragment's own launch, with result data, is handled.
        // The codedContent extra is treated as a URI and opened with a browsable VIEW intent.
        // Errors, for example when no activity can open it, are caught.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                Log.e("扫描结果为：", content);

                try {
                    Intent mIntent = new Intent("android.intent.action.VIEW");
                    mIntent.setData(Uri.parse(content));
                    mIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    startActivity(mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 22 matches the hasPermission calls in the scan case. Only the first grant result is
        // checked before showScan runs.
        if (requestCode == 22) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showScan();
            }
        }
    }

    /**
     * Deletes all locally stored home grid items and banners. This is called on every logout path.
     */
    private void clearCache() {
        HomeGridItemModel.deleteAll();
        Logger.d("delete local home_pro cache data success!");
        BannerModel.deleteAll();
        Logger.d("delete local banner cache data success!");
    }

    @Override
    public void onResponse(String url, String response) {
        // Every response clears the refresh spinner and any dialog, including responses that did
        // not come from a refresh. A body that parses to null ends handling with no other change.
        refreshLayout.finishRefresh();
        dismissDialog();
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (baseResponse == null)
            return;
        if (url.contains("/insurance-finance-vs-api/api/fuse/user/logout")) {
            // On logout, the login flag and stored user are cleared, the local caches are deleted,
            // and the login screen opens.
            SharePrefsUtil.getInstance().setLogin(false);
            SharePrefsUtil.getInstance().saveUser(null);
            clearCache();
            startActivity(ActivityLogin.class, true);
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount")) {

            if (baseResponse.isSuccess()) {
                monthBonusObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), MonthBonusObj.class);
                if (!isShowing) {
                    setMonthBonusinfo(monthBonusObj);
                }
            } else {
                showMsg(baseResponse.getErrorCode());

            }

        } else if (url.contains("/insurance-finance-vs-api/api/fuse/agent/detail")) {
            if (baseResponse.isSuccess()) {
                AgentInfo agentInfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), AgentInfo.class);
                if (agentInfo != null) {
                    FuseApplication.INS.getParamHolder().setAgentInfo(agentInfo);
                    tv_agent_name.setText(checkNull(agentInfo.getAgentName()));
                    String mobile = agentInfo.getMobile();
                    if (mobile != null) {
                        // The mobile is masked to its first three and last four digits. For
                        // example, "081234567890" becomes "Mobile:081****7890".
                        String mobileHead = mobile.substring(0, 3);
                        String mobileTail = mobile.substring(mobile.length() - 4, mobile.length());
                        tv_mobile.setText("Mobile:" + mobileHead + "****" + mobileTail);
                    }
                    tv_downline_num.setText("Total Downline:" + String.valueOf(agentInfo.getOffline()));
                }
            } else {
                showMsg(baseResponse.getErrorCode());

            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/smallShop/newInquires")) {
            if (baseResponse.isSuccess()) {
                newInquires = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), NewInquires.class);
            } else {
                showMsg(baseResponse.getErrorCode());
            }
            // If no inquiry data was parsed, an empty NewInquires is used in its place. The red
            // dot shows only when hasInquiries equals "true".
            if (newInquires == null) newInquires = new NewInquires();
            if (newInquires.getHasInquiries().equals("true")) {
                vSpot.setVisibility(View.VISIBLE);
            } else {
                vSpot.setVisibility(View.GONE);
            }
            // If the store entry was tapped while this response was pending, the store flow
            // continues now.
            if (storeFt) showDiolg();
        }
    }

    void showDiolg() {
        // Lowering storeFt here keeps a later inquiry response from opening the store a second
        // time. Any hasStore value other than "false" goes straight into the micro shop with
        // openStore false; "false" leads to a confirmation dialog first.
        storeFt = false;
        if (newInquires == null) {
            newInquires = new NewInquires();
        }
        if (!newInquires.getHasStore().equals("false")) {
            vSpot.setVisibility(View.GONE);
            ARouter.getInstance().build("/microShop/MainMicroShopActivity")
                    .withBoolean("openStore", false)
                    .navigation(getContext());
        } else {
            showNotAllowCreditDialog();
        }
    }

    private void showNotAllowCreditDialog() {
        // Choosing Open marks the store as existing in the cached inquiry data and hides the red
        // dot. It then opens the micro shop with openStore true, so a later store tap skips this
        // dialog.
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getChildFragmentManager(), true);
        msgDialog.setTitie("");
        msgDialog.setOkText(getString(R.string.Open));
        msgDialog.setCancelText(getString(R.string.norsp3_dialog_cancel));
        msgDialog.setMsg(getString(R.string.online_store));
        msgDialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newInquires.setHasStore("true");
                vSpot.setVisibility(View.GONE);
                ARouter.getInstance().build("/microShop/MainMicroShopActivity")
                        .withBoolean("openStore", true)
                        .navigation(getContext());
                msgDialog.dismiss();
            }
        });
    }


    @Override
    public void onFailure(String url, String response) {
        // Failures end the refresh. Only a failed logout is acted on, and it clears local login
        // state just as a successful logout does, so the user still reaches the login screen.
        refreshLayout.finishRefresh();
        if (url.contains("/insurance-finance-vs-api/api/fuse/user/logout")) {
            SharePrefsUtil.getInstance().setLogin(false);
            SharePrefsUtil.getInstance().saveUser(null);
            clearCache();
            startActivity(ActivityLogin.class, true);
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    private void initKfHelper() {
    }

}
