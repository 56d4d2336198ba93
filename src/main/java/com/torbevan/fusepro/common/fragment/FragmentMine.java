/*
 * Drives the account tab. It binds its views, sends several POST requests through the shared
 * okHttpUtil, and shows or hides entries according to each reply. Requests that pass this fragment
 * as listener all land in the one onResponse/onFailure pair, which picks a branch by a substring
 * of the URL. Feature switches for consultant, VA numbers, CRM and refinancing use their own
 * inline listeners instead. Stats and bonus replies are cached in fields and only drawn while the
 * badge guide overlay is not showing; closing the overlay draws the cached values. Opening the
 * online store takes two steps: the click sets storeFt and requests newInquires, and that reply
 * then routes to one of two store screens.
 */
package com.torbevan.fusepro.common.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.hubert.guide.model.HighlightOptions;
import com.example.baselibrary.enyity.AdInfo;
import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.BannerResultObj;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.payment.RequestFactory;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.personData.AgentDetailBean;
import com.example.baselibrary.personData.AgentDetailBeanInfor;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.sql.model.BannerModel;
import com.example.baselibrary.sql.model.HomeGridItemModel;
import com.example.baselibrary.utils.BannerLayoutUtils;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.GeneralDialog;
import com.example.baselibrary.widget.addialog.PopUpShow;
import com.example.baselibrary.widget.xbanner.XBanner;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.MyOnClickListener;
import com.example.buriedPoint.StartPageInfor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityAboutFusePoint;
import com.torbevan.fusepro.common.activity.ActivityLogin;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.activity.ActivitySetting;
import com.torbevan.fusepro.common.activity.ActivityWallet;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.base.NewInquires;
import com.torbevan.fusepro.common.entity.AgentStaegTotal;
import com.torbevan.fusepro.common.entity.AllSwitchs;
import com.torbevan.fusepro.common.entity.CommonSwitchHolder;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.common.entity.ShowConsultantBean;
import com.torbevan.fusepro.common.json.PopUpAgentInfor;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.newbeeguide.NewController;
import com.torbevan.fusepro.newbeeguide.NewbieGuide;
import com.torbevan.fusepro.newbeeguide.view.GuidePage;
import com.torbevan.fusepro.renewal.activity.ActivityNewRenewal;
import com.torbevan.fusepro.utils.ParamSignUtil;
import com.torbevan.fusepro.vaNumber.ActivityVAList;
import com.torbevan.fusepro.verify.ActivityVerify;
import com.torbevan.fusepro.video.VideoDialog;
import com.torbevan.fusepro.widget.CircleProgressBar;
import com.torbevan.fusepro.zxing.android.CaptureActivity;
import com.torbevan.fusepro.zxing.bean.ZxingConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implementing the OkHttpUtil completion listener lets getData, getBanner, getAdData, newInquires
 * and logout share the single onResponse/onFailure below. Those two methods are also the only
 * places that stop the pull-to-refresh spinner.
 */
@BindEventBus
public class FragmentMine extends BaseFragment implements OkHttpUtil.OnDownDataCompletedListener {
    /**
     * Sent with the scanner intent in showScan and compared in onActivityResult, so both places
     * must keep the same value.
     */
    private int REQUEST_CODE_SCAN = 111;

    /**
     * Set from outside through setPosition and read only in onVisible, where true also asks for
     * the page's ad popup list.
     */
    private boolean position = false;
    /**
     * Armed by the BADGE_NEW event and consumed by the getBadgeGuideMsg event, so the badge guide
     * appears only when both have arrived in that order. It is cleared only when showBadgeGuide
     * returns without throwing.
     */
    boolean getBadgeGuideMsg = false;

    public void setPosition(boolean position) {
        this.position = position;
    }

    @Override
    protected int contentView() {
        // Sets the base-class fragmentTabe field before the layout id is handed back.
        fragmentTabe = 4;
        return R.layout.fragment_me;
    }

    @Override
    protected BpPageInfor setThisPage() {
        // Page descriptor handed to the base class as a code and a display name.
        return new BpPageInfor("10301", "Me");
    }

    @Override
    protected void getData(Bundle bundle) {
        // Each view is kept in a field because asynchronous reply handlers toggle them later.
        // initView attaches listeners to these fields, so the lookups here have to finish before
        // it runs. A later lookup of the same id simply replaces the field with the same view.
        super.getData(bundle);
        //资料进度
        tv_ubah = getView(R.id.frg_mine_tv_ubah);
        ll_my_wallet = getView(R.id.frg_mine_ll_my_wallet);
        ll_downline = getView(R.id.frg_mine_ll_downline);
        ll_share = getView(R.id.frg_mine_ll_share);
        ll_setting = getView(R.id.frg_mine_ll_setting);
        ll_bantuan = getView(R.id.frg_mine_ll_bantuan);
        ll_logout = getView(R.id.frg_mine_ll_logout);
        tv_bonus = (TextView) getView(R.id.frg_mine_tv_bonus);
        tv_points = (TextView) getView(R.id.frg_mine_tv_points);
        tv_agent_name = (TextView) getView(R.id.frg_mine_tv_agentname);
        tv_mobile = (TextView) getView(R.id.frg_mine_tv_agentmobile);
        tv_downline_num = (TextView) getView(R.id.frg_mine_tv_donwline_num);
        ll_renwal = getView(R.id.frg_mine_ll_renewal);
        ll_face = getView(R.id.frg_mine_ll_fittest);
        ll_test2 = getView(R.id.frg_mine_ll_fittest2);
        ll_customer = getView(R.id.frg_mine_ll_customer);
        ll_badge = getView(R.id.frg_mine_ll_badge);
        ll_scan = getView(R.id.frg_mine_scan);
        //卡包
        ll_card = getView(R.id.frg_mine_ll_card_bag);
        iv_dot = (ImageView) getView(R.id.iv_dot);
        ll_about_fp = (RelativeLayout) getView(R.id.ll_about_fp);
        // 引导页
        frg_mine_ll_guide = getView(R.id.frg_mine_ll_guide);
        tv_current_year = (TextView) getView(R.id.tv_current_year_title);
        tv_since_join_amount = (TextView) getView(R.id.frg_mine_tv_since_join_bonus);
        tv_current_yeat_amount = (TextView) getView(R.id.frg_mine_tv_current_year_num);
        frg_mine_ll_mystars = getView(R.id.frg_mine_ll_mystars);
        refreshLayout = (SmartRefreshLayout) getView(R.id.refresh_layout);
        car_claim_mangement = getView(R.id.car_claim_mangement);
        // 客户管理
        ll_customer_manage = getView(R.id.ll_customer_manage);
        my_online_store = getView(R.id.my_online_store);


        llVANumber=getView(R.id.llVANumber);
        tvstars=(TextView) getView(R.id.tvstars);
        vSpot = getView(R.id.vSpot);
        slStats = getView(R.id.sl_stats);
        llStaffPerformance=getView(R.id.ll_staff_performance);
        llConsultant = getView(R.id.llConsultant);
        llFuseMedia = getView(R.id.llFuseMedia);

        tvVerifyPrecess = (TextView)getView(R.id.tvVerifyPrecess);
        btnVerifyNow = (TextView)getView(R.id.btnVerifyNow);
        imgComplete = (ImageView)getView(R.id.imgComplete);
        cpVerifyPrecess = (CircleProgressBar) getView(R.id.cpVerifyPrecess);

        ll_my_wallet = getView(R.id.frg_mine_ll_my_wallet);
        ll_downline = getView(R.id.frg_mine_ll_downline);
        ll_share = getView(R.id.frg_mine_ll_share);
        ll_setting = getView(R.id.frg_mine_ll_setting);
        ll_bantuan = getView(R.id.frg_mine_ll_bantuan);

        ll_logout = getView(R.id.frg_mine_ll_logout);
        tv_bonus = (TextView) getView(R.id.frg_mine_tv_bonus);
        tv_points = (TextView) getView(R.id.frg_mine_tv_points);
        tv_agent_name = (TextView) getView(R.id.frg_mine_tv_agentname);
        tv_mobile = (TextView) getView(R.id.frg_mine_tv_agentmobile);
        tv_downline_num = (TextView) getView(R.id.frg_mine_tv_donwline_num);

        ll_face = getView(R.id.frg_mine_ll_fittest);
        ll_test2 = getView(R.id.frg_mine_ll_fittest2);
        ll_customer = getView(R.id.frg_mine_ll_customer);
        ll_badge = getView(R.id.frg_mine_ll_badge);
        ll_scan = getView(R.id.frg_mine_scan);
        iv_dot = (ImageView) getView(R.id.iv_dot);
        ll_about_fp = (RelativeLayout) getView(R.id.ll_about_fp);
        // 引导页
        frg_mine_ll_guide = getView(R.id.frg_mine_ll_guide);
        tv_current_year = (TextView) getView(R.id.tv_current_year_title);
        tv_since_join_amount = (TextView) getView(R.id.frg_mine_tv_since_join_bonus);
        tv_current_yeat_amount = (TextView) getView(R.id.frg_mine_tv_current_year_num);
        frg_mine_ll_mystars = getView(R.id.frg_mine_ll_mystars);
        refreshLayout = (SmartRefreshLayout) getView(R.id.refresh_layout);

        // 客户管理
        ll_customer_manage = getView(R.id.ll_customer_manage);
        my_online_store = getView(R.id.my_online_store);
        vSpot = getView(R.id.vSpot);
        slStats = getView(R.id.sl_stats);
        llStaffPerformance=getView(R.id.ll_staff_performance);
        llConsultant = getView(R.id.llConsultant);
        llFuseMedia = getView(R.id.llFuseMedia);
        // Held until the banner reply arrives, when it is handed to a new BannerLayoutUtils.
        bannerLayout = (XBanner) getView(R.id.bannerLayout);
        llRefinancing = getView(R.id.llRefinancing);
    }

    @Override
    protected void initView() {

        super.initView();
        // These account-detail views are looked up here and not in getData(Bundle). onStart writes
        // their text and icons on every start.
        ftvMobile = (FontTextView) getView(R.id.ftvMobile);
        ftvEmail = (FontTextView) getView(R.id.ftvEmail);
        ftvKTP = (FontTextView) getView(R.id.ftvKTP);
        ftvNPWP = (FontTextView) getView(R.id.ftvNPWP);
        tv_ubah2 = getView(R.id.frg_mine_tv_ubah2);
        // The first banner request; its reply builds bannerLayoutUtils in onResponse.
        getBanner();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull re-sends the same requests as first load. Only replies that reach this
                // fragment's own onResponse/onFailure stop the spinner; the inline switch
                // listeners never call finishRefresh.
                getData();
                getStageTotal();
                checkCRM();
                // Cleared before newInquires so that a refresh reply only updates the red spot and
                // does not open a store screen.
                storeFt = false;
                newInquires();
                checkShowVA();
                getBanner();
                checkRefinacingSwitch();

            }
        });

        //资料进度
        MyRxView.getInstance().setRxViews(tv_ubah,"Account Information","20301", this);
        MyRxView.getInstance().setRxViews(tv_ubah2, this);
        MyRxView.getInstance().setRxViews(ll_my_wallet, this);
        MyRxView.getInstance().setRxViews(ll_downline, this);
        MyRxView.getInstance().setRxViews(ll_share, this);
        MyRxView.getInstance().setRxViews(ll_setting, this);
        MyRxView.getInstance().setRxViews(ll_bantuan, this);
        MyRxView.getInstance().setRxViews(ll_logout, this);
        MyRxView.getInstance().setRxViews(ll_renwal,"Renewals","20308", this);
        MyRxView.getInstance().setRxViews(ll_face, this);
        MyRxView.getInstance().setRxViews(ll_test2, this);
        MyRxView.getInstance().setRxViews(ll_customer, this);
        MyRxView.getInstance().setRxViews(ll_badge, this);
        MyRxView.getInstance().setRxViews(ll_scan, this);
        //卡包
        MyRxView.getInstance().setRxViews(ll_card, "Coupons and Vouchers","20312", this);
        MyRxView.getInstance().setRxViews(ll_about_fp, this);
        MyRxView.getInstance().setRxViews(car_claim_mangement,"Car Claim Management","20311",this);
        MyRxView.getInstance().setRxViews(ll_customer_manage, this);
        MyRxView.getInstance().setRxViews(my_online_store, this);

        MyRxView.getInstance().setRxViews(llStaffPerformance, this);
        MyRxView.getInstance().setRxViews(llConsultant, this);
        MyRxView.getInstance().setRxViews(llVANumber,"My VA Numbers","20304", this);
        MyRxView.getInstance().setRxViews(llRefinancing,"Refinancing","20309", this);

        // Has its own listener and bypasses onClick. It opens VideoDialog with the serializable
        // extra "tag" set to "default".
        MyRxView.getInstance().setRxViews(llFuseMedia, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdInfo adInfo = FuseApplication.INS.getParamHolder().getSavedObj(AdInfo.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("tag", "default");
                startActivity(VideoDialog.class, false, bundle);
            }
        });
        // Shows the home guide only when no high-priority popup claims the screen. It marks the
        // guide event as shown in the application and posts CHECK_HOME_AND_SHOW_GUIDE with an
        // empty payload for whoever observes it.
        MyRxView.getInstance().setMyRxViews(frg_mine_ll_guide,new MyOnClickListener() {
            @Override
            public void myOnClick(View v) {
                if(PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(),getContext())){
                    return;
                }
                FuseApplication.INS.setHasShowGuideEvent(true);
                LiveEventBus.get().with("CHECK_HOME_AND_SHOW_GUIDE").post("");
            }
        });
        MyRxView.getInstance().setRxViews(tvstars,"My Stats - Total Premium More","20302", this);
        MyRxView.getInstance().setRxViews(frg_mine_ll_mystars,"My Stats","20303", this);

        // Uses a lambda, so the verify button also skips the popup check in onClick.
        MyRxView.getInstance().setRxViews(btnVerifyNow, view -> startActivity(ActivityVerify.class, false));
        // hide those views
        ll_face.setVisibility(View.GONE);
        ll_test2.setVisibility(View.GONE);
        ll_customer.setVisibility(View.GONE);
        ll_scan.setVisibility(View.GONE);
        ll_face.setVisibility(View.GONE);
        ll_test2.setVisibility(View.GONE);
        ll_customer.setVisibility(View.GONE);
        ll_scan.setVisibility(View.GONE);

        final Calendar calendar = Calendar.getInstance();
        // The title string takes the device's current calendar year as its format argument.
        tv_current_year.setText(getString(R.string.mine_item_current_year, calendar.get(Calendar.YEAR)));

        // Both observers are scoped to the host activity's lifecycle. They are not registered when
        // the fragment is not attached at this point.
        try {
            if(null != getActivity()){
                // The payload is ignored; any BADGE_NEW post only arms the flag.
                LiveEventBus.get().with("BADGE_NEW").observe(getActivity(), new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        getBadgeGuideMsg = true;
                    }
                });

                // initLv posts this event after each agent-detail reply. The guide is shown only
                // if BADGE_NEW armed the flag first, and an exception while showing leaves the
                // flag armed for the next post.
                LiveEventBus.get().with("getBadgeGuideMsg", String.class).observe(getActivity(), new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if(getBadgeGuideMsg){
                            try {
                                showBadgeGuide();
                                getBadgeGuideMsg = false;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Feature switches and the inquiry spot load once here and again on each pull. Agent
        // details and stats load in onVisible instead.
        checkCRM();
        newInquires();
        checkShowVA();
        checkRefinacingSwitch();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reads the cached agent detail from the singleton on each start, so returning from the
        // verify or account screens redraws the current values.
        AgentDetailBean agentDetailBean = AgentDetailBeanInfor.getInstance().getAgentDetailBean();

        String mail = agentDetailBean.getEmail();
        if(mail.length()>15){
            String shortMail = mail.substring(0,15);
            ftvEmail.setText(shortMail + "...");
        }else{
            ftvEmail.setText(mail);
        }
        // The email uses an integer flag: 1 draws the verified icon and any other value draws the
        // authenticate icon. The icon always goes in the right-hand slot.
        if (1 == agentDetailBean.getEmailVerified()) {
            Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.account_verified_ic);
            ftvEmail.setCompoundDrawablesWithIntrinsicBounds( null,null, drawable,null);
        }else {
            Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.account_authenticate_ic);
            ftvEmail.setCompoundDrawablesWithIntrinsicBounds( null,null, drawable,null);
        }
        // NPWP status strings map to icons: "2" verified, "4" failed, "3" pending, and anything
        // else, including null, to authenticate. The KTP block below uses the same mapping.
        if ("2".equals(agentDetailBean.npwpVerified)) {
            Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.account_verified_ic);
            ftvNPWP.setCompoundDrawablesWithIntrinsicBounds( null,null, drawable,null);
        }else if("4".equals(agentDetailBean.npwpVerified)){
            Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.account_failed_ic);
            ftvNPWP.setCompoundDrawablesWithIntrinsicBounds( null,null, drawable,null);
        }else if("3".equals(agentDetailBean.npwpVerified)){
            Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.account_pending_ic);
            ftvNPWP.setCompoundDrawablesWithIntrinsicBounds( null,null, drawable,null);
        }else {
            Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.account_authenticate_ic);
            ftvNPWP.setCompoundDrawablesWithIntrinsicBounds( null,null, drawable,null);
        }

        if ("2".equals(agentDetailBean.ktpVerified)) {
            Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.account_verified_ic);
            ftvKTP.setCompoundDrawablesWithIntrinsicBounds( null,null, drawable,null);
        }else if("4".equals(agentDetailBean.ktpVerified)){
            Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.account_failed_ic);
            ftvKTP.setCompoundDrawablesWithIntrinsicBounds( null,null, drawable,null);
        }else if("3".equals(agentDetailBean.ktpVerified)){
            Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.account_pending_ic);
            ftvKTP.setCompoundDrawablesWithIntrinsicBounds( null,null, drawable,null);
        }else {
            Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.account_authenticate_ic);
            ftvKTP.setCompoundDrawablesWithIntrinsicBounds( null,null, drawable,null);
        }

        // The phone number is passed through TextUtil.getHiddenMobile before display.
        ftvMobile.setText(TextUtil.getHiddenMobile(agentDetailBean.getPhone()));

        // A complete profile shows the check image and hides the second account-information link.
        // Otherwise the circular bar takes getVerifiedPercentage and the link stays visible.
        if (agentDetailBean.verifyCompleted()) {
            imgComplete.setVisibility(View.VISIBLE);
            tv_ubah2.setVisibility(View.GONE);
        } else {
            cpVerifyPrecess.setProgress(agentDetailBean.getVerifiedPercentage());
            tv_ubah2.setVisibility(View.VISIBLE);
            imgComplete.setVisibility(View.GONE);
        }

    }

    private void checkShowConsultant() {
        // The reply's displayConsultant decides the entry. A failed request, an unsuccessful reply
        // or an empty result all hide it, so the entry only appears on an explicit 1.
        okHttpUtil.postTextJSONBody(mhelper,
                "/insurance-finance-vs-api/api/fuse/rm/showConsultant", "{}",
                new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String result) {
                        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
                        if (baseResponse.isSuccess()) {
                            ShowConsultantBean showConsultantBean =
                                    JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), ShowConsultantBean.class);
                            if (showConsultantBean != null) {
                                // displayConsultant int 0 不显示  1  显示
                                if (1 == showConsultantBean.getDisplayConsultant()) {
                                    llConsultant.setVisibility(View.VISIBLE);
                                } else {
                                    llConsultant.setVisibility(View.GONE);
                                }
                            } else {
                                llConsultant.setVisibility(View.GONE);
                            }
                        } else {
                            llConsultant.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(String url, String err) {
                        llConsultant.setVisibility(View.GONE);
                    }
                }, "no_dialog");
    }

    private void checkShowVA() {
        // The mobile is added only when a user is stored; otherwise the body is an empty JSON
        // object.
        HashMap<String, String> params = new HashMap<>();
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            params.put("partnerMobile", user.getMobile());
        }
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/v2/pay/query/grayscale",
                JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String result) {
                        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
                        if (baseResponse.isSuccess()) {
                            Boolean canSee = false;
                            try {
                                // The result is expected to be a Boolean. A ClassCastException for
                                // any other type falls back to false and hides the entry.
                                canSee = (Boolean) baseResponse.getResultObj();
                            } catch (Exception e) {
                                canSee = false;
                            }

                            if (canSee) {
                                llVANumber.setVisibility(View.VISIBLE);
                            } else {
                                llVANumber.setVisibility(View.GONE);
                            }
                        } else {
                            llVANumber.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(String url, String err) {
                        llVANumber.setVisibility(View.GONE);
                    }
                }, "no_dialog");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Level above 0 shows the badge entry and 0 or below hides it. Either way it then posts
     * getBadgeGuideMsg, which the observer in initView turns into the guide if BADGE_NEW armed it.
     */
    private void initLv(int level) {
        if(level >0) {
            ll_badge.setVisibility(View.VISIBLE);
        }else {
            ll_badge.setVisibility(View.GONE);
        }
        // 可以开始加载引导页
        LiveEventBus.get().with("getBadgeGuideMsg").post("");
    }
    /**
     * Rebuilt by every initGuide call, so showBadgeGuide always shows a guide bound to the current
     * ll_badge.
     */
    private NewController controller;
    /**
     * True between controller.show() and the highlight click. While true, the stats and bonus
     * replies are stored but not drawn.
     */
    private boolean isShowing = false;
    private void showBadgeGuide() {
        initGuide(ll_badge);
        // Skips the guide when the fragment is detached or one is already up. Showing also starts
        // a short flicker on the red dot.
        if(isAdded() && !isShowing && null != controller){
            controller.show();
            isShowing = true;
            iv_dot.setVisibility(View.VISIBLE);
            startFlickerAnimation(iv_dot);
        }
    }

    private void initGuide(View view) {
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnClickListener(v -> {
                    controller.remove();
                    isShowing = false;
                    iv_dot.setVisibility(View.GONE);
                    setStageinfo(staegTotal);
                    setMonthBonusinfo(monthBonusObj);
                    FuseApplication.INS.setShowGuide(false);
                })
                .build();

        // Both fades run for 600 ms and keep their end alpha, giving a fade-in on show and a
        // fade-out on removal.
        Animation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);

        Animation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);

        // 创建引导页内容，并设置动画效果
        GuidePage guidePage = GuidePage.newInstance()

                .addHighLightWithOptions(view, options)
                .setEverywhereCancelable(false) // 设置点击任意位置不关闭引导页
                .setEnterAnimation(enterAnimation)
                .setExitAnimation(exitAnimation);

        // The fixed label with alwaysShow(true) lets the guide be shown each time it is requested,
        // not just once.
        controller = NewbieGuide.with(this)
                .setLabel("guide1")
                .alwaysShow(true) // 是否总是显示
                .addGuidePage(guidePage)
                .build();
    }

    private void startFlickerAnimation(View view) {
        // A 500 ms fade from opaque to clear, replayed 4 more times in reverse: out, in, out, in,
        // out, about 2500 ms in all. Fill-after is not set, so the view's own alpha applies once
        // the animation ends.
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500); // 设置动画时长
        animation.setInterpolator(new LinearInterpolator()); // 设置插值器
        animation.setRepeatMode(Animation.REVERSE); // 设置重复模式为 REVERSE
        animation.setRepeatCount(4); // 设置重复次数
        view.setAnimation(animation);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Null until the first banner reply, so a resume before that reply skips the banner call.
        if(null!=bannerLayoutUtils){
            bannerLayoutUtils.onResume();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Agent details and stats reload every time the tab becomes visible. The ad list is
        // fetched only when position is true, and then at most once per PopUpShow flag (see
        // getAdData).
        getData();
        getStageTotal();
        if(position){
            getAdData();
        }
    }

    private void checkCRM() {
        HashMap<String, String> params = new HashMap<>();
        // allSwitch "1" asks the plugin list endpoint for the switch object parsed as AllSwitchs.
        // A failure or empty result hides the CRM entry, while the online-store entry is only
        // changed when switches are present.
        params.put("allSwitch", "1");
        okHttpUtil.postTextJSONBody(mhelper,
                "/insurance-finance-vs-api/api/fuse/app/pluginList", JSON.toJSONString(params),
                new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String result) {

                        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
                        if (baseResponse != null) {
                            if (baseResponse.isSuccess()) {
                                AllSwitchs allSwitchs =
                                        JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), AllSwitchs.class);
                                if (allSwitchs != null) {
                                    // CRM客戶頁面
                                    if (allSwitchs.isCRMOpen()) {
                                        ll_customer_manage.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_customer_manage.setVisibility(View.GONE);
                                    }
                                    // 微店入口排版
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
                    public void onFailure(String url, String err) {
                        ll_customer_manage.setVisibility(View.GONE);
                    }
                });
    }

    private void getData() {
        // Both requests need a stored user and report to this fragment's onResponse. With no user
        // nothing is sent, and a pending refresh spinner is not stopped here.
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount", "{}", this, "no_dialog");
            HashMap<String, String> param = new HashMap<>();
            param.put("mobile", user.getMobile());
            okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(param), this, "no_dialog");
        }

    }

    private void getStageTotal() {
        HashMap<String, String> param = new HashMap<>();
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            // Without a stored user the request still goes out, with an empty body.
            param.put("mobile", user.getMobile());
        }
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/statsTotal", JSON.toJSONString(param),
                new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String result) {
                        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
                        if (baseResponse.isSuccess()) {
                            // Cached even while the guide is showing, so closing the guide can
                            // draw the latest totals.
                            staegTotal = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), AgentStaegTotal.class);
                            if (!isShowing) {
                                setStageinfo(staegTotal);
                            }
                        } else {
                            showMsg(baseResponse.getErrorCode());
                        }
                    }

                    @Override
                    public void onFailure(String url, String err) {
                        showMsg(err);
                    }
                });
    }

    private void setStageinfo(AgentStaegTotal total) {
        // A null total or a zero amount shows "-". For example, totalPremium 0 and
        // currentYearPremium 1500000 show "-" and the value formatted by
        // TextUtil.addCommaForAmount.
        String total_premium = "-";
        String current_year_premium = "-";
        if (total != null) {
            if (total.getTotalPremium() != 0) {
                total_premium = TextUtil.addCommaForAmount(total.getTotalPremium());
            }
            if (total.getCurrentYearPremium() != 0) {
                current_year_premium = TextUtil.addCommaForAmount(total.getCurrentYearPremium());
            }
        }
        tv_since_join_amount.setText(total_premium);
        tv_current_yeat_amount.setText(current_year_premium);
    }

    private void setMonthBonusinfo(MonthBonusObj result) {
        // A null reply leaves the previous bonus and point text in place.
        if (result != null) {

            long agentBonus = result.getAgentBonus();
            double fusePoint = result.getAgentFusePointInDouble();
            // The whole-number bonus is turned into a string before formatting, and the points are
            // formatted separately as a double by TextUtil.setTextPoint.
            tv_bonus.setText(TextUtil.addCommaForAmount(String.valueOf(agentBonus)));
            TextUtil.setTextPoint(tv_points,fusePoint);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Every click routed here is swallowed while a high-priority popup must be shown first.
        if(PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(),getContext())){
            return;
        }

        Bundle data = new Bundle();
        Customer user = SharePrefsUtil.getInstance().getUser();
        // The H5 base from OkHttpUtil is used to build the help and statistics page addresses
        // below.
        String h5Middle = OkHttpUtil.getH5Head();
        switch (view.getId()) {
            case R.id.ll_about_fp:
                startActivity(ActivityAboutFusePoint.class, false);
                break;
            case R.id.frg_mine_ll_fittest2:
                Intent mIntent = new Intent();
                mIntent.setAction("android.intent.action.VIEW");
                Uri content_url = null;
                try {
                    // Builds a VIEW intent for a fixed document link with its inner address
                    // URL-encoded. If encoding failed, the intent would carry null data.
                    content_url = Uri.parse("https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode("http://203.0.113.10/upload/libreOffice/pdf/sample.pdf","UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                mIntent.setData(content_url);
                startActivity(mIntent);

                break;
            case R.id.frg_mine_ll_renewal:
                startActivity(ActivityNewRenewal.class, false);
                break;
            case R.id.frg_mine_ll_bantuan:
                // The help page address carries the request language and then goes through
                // ParamSignUtil.addLocalParam. The extras tell ActivityPayResultWeb to finish on
                // exit and to hide sharing.
                data.putString("loadUrl", ParamSignUtil.addLocalParam(h5Middle + "/html/help/help.html?language="
                        + FuseApplication.INS.getLanguageForRequest(getContext()), getContext()));
                data.putString("tag", "finish");
                data.putString("tag_login", FuseApplication.INS.getCurrentLanguage(getContext()));
                data.putBoolean("showShare", false);
                StartPageInfor.getInstance().setType("page_help");
                startActivity(ActivityPayResultWeb.class, false, data);
                break;
            case R.id.frg_mine_ll_mystars:
                // Falls through into the tvstars case, so both entries open the same statistics
                // page; only this one sets the page type first.
                StartPageInfor.getInstance().setType("page_mystars");
            case R.id.tvstars:
                data.putString("loadUrl", ParamSignUtil.addLocalParam(h5Middle + "/h5/DataStatistics/index.html", getContext()));
                data.putString("tag", "finish");
                startActivity(ActivityPayResultWeb.class, false, data);
                break;
            case R.id.frg_mine_ll_logout:
                // The OK button clears the special-alert flag and sends logout. Both the reply and
                // a failure then clear the session and open the login screen.
                final GeneralDialog dialog = new GeneralDialog(getContext());
                dialog.setMsg(getString(R.string.mine_item6));
                dialog.setOkButtonOnClickListener(view1 -> {
                    FuseApplication.INS.getParamHolder().setSpecialAlert(false);
                    okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/user/logout", "{}",
                            FragmentMine.this, "no_dialog");
                    dialog.dismiss();
                });
                break;
            case R.id.frg_mine_ll_my_wallet:
                startActivity(ActivityWallet.class, false);
                break;
            case R.id.frg_mine_ll_downline:
                // The mobile goes into the local bundle, while the Flutter page is opened by its
                // name alone.
                if (user != null) {
                    data.putString("mobile", user.getMobile());
                }
                FlutterBoostHelper.INSTANCE.openPageOnly(getContext(),"myDownlinePage");
                break;
            case R.id.frg_mine_ll_customer:
                data.putString("loadUrl", "http://203.0.113.30/index.html?a=1&c=20190409698301&userMobile=100000000fuseApp&t=2");
                break;
            case R.id.frg_mine_ll_share:
                jumpShare(user);
                break;
            case R.id.frg_mine_ll_setting:
                startActivity(ActivitySetting.class, true);
                break;
            case R.id.frg_mine_tv_ubah:
                ARouter.getInstance().build("/account/AccountInformation").navigation();
                break;
            case R.id.my_online_store: // 进微店流程
                // Only starts the flow: the flag plus the newInquires reply decide in showDiolg
                // which store screen opens.
                storeFt = true;
                showDialog("");
                newInquires();
                break;
            // 点击扫码
            case R.id.frg_mine_scan:
                // Both checks use request code 22, the code onRequestPermissionsResult waits for
                // before opening the scanner.
                if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 22)
                        && hasPermission(Manifest.permission.CAMERA, 22)) {
                    showScan();
                }

                break;
            case R.id.car_claim_mangement:
                FlutterBoostHelper.INSTANCE.openPageOnly(getContext(),"claimList");
                break;
            case R.id.frg_mine_ll_card_bag:
                FlutterBoostHelper.INSTANCE.openPageOnly(getContext(),"myCouponsPage");
                break;
            case R.id.ll_customer_manage:
                // The language, mobile and agent type code are placed in the LanguageUtil
                // singleton before routing to the customer management screen.
                LanguageUtil languageUtil = LanguageUtil.getInstance();
                languageUtil.put("language", FuseApplication.INS.getLanguageForRequest(getContext()));
                languageUtil.put("mobile", user.getMobile());
                languageUtil.put("AgentTypeCode", user.getAgentTypeCode());
                ARouter.getInstance().build("/customerlibrary/ActivityCustomerManagement").navigation(getContext());
                break;

            case R.id.llRefinancing:
                FlutterBoostHelper.INSTANCE.openPageOnly(getContext(),"refinancingPage");
                break;
            case R.id.llVANumber:
                startActivity(ActivityVAList.class, false);
                break;
            case R.id.llConsultant:
                ARouter.getInstance().build("/common/MyConsultantActivity").navigation();

                break;
        }
    }

    private void newInquires() {
        HashMap<String, String> param = new HashMap<>();
        // The phone comes from BaseCustomerInfor, not from the stored Customer. This call uses the
        // overload without "no_dialog".
        param.put("mobile", BaseCustomerInfor.getInstance().getPhone());
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/smallShop/newInquires", JSON.toJSONString(param), this);
    }

    private void jumpShare(Customer user) {
        // Does nothing without a stored user, since the share URL is built from the user's
        // referral code.
        if (user != null) {
            Bundle data = new Bundle();
            data.putString("viewTitle", getString(R.string.mine_item3));
            data.putString("loadUrl", ParamSignUtil.addParamForShare(user.getReferralCode(), getContext()));
            data.putString("tag", "finish");
            startActivity(ActivityPayResultWeb.class, false, data);
        }
    }

    private void showScan() {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        // ZxingConfig是配置类
        ZxingConfig config = new ZxingConfig();
        // Non-full-screen scanning; the config travels to CaptureActivity as the "zxingConfig"
        // extra.
        config.setFullScreenScan(false);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描结果回调
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                //显示扫描到的内容
                String stringData = data.getStringExtra("codedContent");
                Log.e("扫描结果为：", stringData);
                try {
                    Intent countBagIntent = new Intent("android.intent.action.VIEW");
                    countBagIntent.setData(Uri.parse(stringData));
                    startActivity(countBagIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first entry of grantResults is checked, so the scanner opens when the first
        // requested permission in that batch was granted.
        if (requestCode == 22) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showScan();
            }
        }
    }

    /**
     * 应用内切换语言
     */
    private void initLanguage(String language) {
        // Replaces the locale on the application-wide resources configuration and applies it with
        // the current display metrics.
        Resources resources = FuseApplication.INS.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = new Locale(language);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * 清理数据
     */
    private void clearCache() {
        // Removes all stored home grid and banner rows, so the next session loads them fresh.
        HomeGridItemModel.deleteAll();
        Logger.d("delete local home_pro cache data success!");
        BannerModel.deleteAll();
        Logger.d("delete local banner cache data success!");
    }


    @Override
    public void onResponse(String url, String response) {
        // Any reply to a request owned by this listener stops the refresh spinner and the loading
        // dialog before the URL is checked.
        refreshLayout.finishRefresh();
        dismissDialog();
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (baseResponse != null) {
            // Logout does not check isSuccess: any parsed reply logs out locally, saves a null
            // user and opens the login screen.
            if (url.contains("/insurance-finance-vs-api/api/fuse/user/logout")) {
                SharePrefsUtil.getInstance().setLogin(false);
                SharePrefsUtil.getInstance().saveUser(null);
                clearCache();
                startActivity(ActivityLogin.class, true);
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount")) {
                if (baseResponse.isSuccess()) {
                    MonthBonusObj result = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), MonthBonusObj.class);
                    monthBonusObj = result;
                    // Cached first and drawn only when the badge guide is not up; the guide's
                    // close handler draws the cached value.
                    if (!isShowing) {
                        setMonthBonusinfo(result);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/agent/detail")) {
                if (baseResponse.isSuccess()) {
                    AgentInfo info = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), AgentInfo.class);
                    // isAdded guards the branch, because getString and view updates need an
                    // attached fragment.
                    if (info != null && isAdded()) {
                        // 非员工显示星级信息
                        if (info.isStaff()) {
                            slStats.setVisibility(View.GONE);
                            frg_mine_ll_mystars.setVisibility(View.GONE);
                            ll_badge.setVisibility(View.GONE);
                        } else {
                            slStats.setVisibility(View.VISIBLE);

                            if(CommonSwitchHolder.INSTANCE.performanceSwitchOn()){
                                frg_mine_ll_mystars.setVisibility(View.GONE);
                                tvstars.setVisibility(View.GONE);

                            }else {
                                frg_mine_ll_mystars.setVisibility(View.VISIBLE);
                                tvstars.setVisibility(View.VISIBLE);
                            }
                                // Only non-staff accounts reach initLv, so only they can trigger
                                // the badge guide.
                                initLv(SharePrefsUtil.getInstance().getMemberLv());
                        }

                        // 员工绩效 llStaffPerformance
                        if (info.isOwner()) {
                            llStaffPerformance.setVisibility(View.VISIBLE);
                        } else {
                            llStaffPerformance.setVisibility(View.GONE);
                        }

                        // The parsed AgentInfo is stored in the application's param holder before
                        // the name, masked mobile and downline count are drawn.
                        FuseApplication.INS.getParamHolder().setAgentInfo(info);
                        tv_agent_name.setText(checkNull(info.getAgentName()));
                        String mobile = info.getPhone();
                        if (mobile != null) {
                            tv_mobile.setText(getString(R.string.mine_mobile, TextUtil.getHiddenMobile(mobile)));
                        }
                        tv_downline_num.setText(getString(R.string.mine_downline_num, info.getOffline()));
                    }

                } else {
                    showMsg(baseResponse.getErrorCode());
                }

            } else if (url.contains("/insurance-finance-vs-api/api/fuse/smallShop/newInquires")) {
                // A failed reply keeps whatever newInquires was parsed before, and only a null one
                // is replaced with a new NewInquires.
                dismissDialog();
                if (baseResponse.isSuccess()) {
                    newInquires = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), NewInquires.class);
                } else {
                    showMsg(baseResponse.getErrorCode());
                }

                if (null == newInquires) {
                    newInquires = new NewInquires();
                }

                if (newInquires.getHasInquiries().equals("true")) {
                    vSpot.setVisibility(View.VISIBLE);
                } else {
                    vSpot.setVisibility(View.GONE);
                }
                // storeFt is true only after an online-store tap that no refresh cleared, so only
                // that reply goes on to open a store screen.
                if (storeFt) {
                    showDiolg();
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/sys/banner")) {
                if (baseResponse.isSuccess() && isAdded()) {
                    BannerResultObj newObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BannerResultObj.class);
                    // The banner is full width and half as tall as the screen is wide; on a 1080
                    // px wide screen it is 540 px high.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(getContext()) / 2);
                    // locallauguage is the language getBanner sent, so the banner is laid out in
                    // the same language that was requested.
                    bannerLayoutUtils = new BannerLayoutUtils(bannerLayout, newObj, getContext(), locallauguage, layoutParams, null);
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/activity/enableList")) {
                if (baseResponse.isSuccess()) {
                    List<AdInfo> result = JSON.parseArray(JSON.toJSONString(baseResponse.getResultObj()), AdInfo.class);
                    // Only the first item's isNullData decides, and the whole list is then posted
                    // on ShowAdDialog for another observer to display.
                    if (result != null && result.size() > 0) {
                        if (!result.get(0).isNullData()) {
                            LiveEventBus.get().with("ShowAdDialog").post(result);
                        }
                    }
                }
            }
        }
    }

    /**
     * Raised by the online-store tap and lowered by refresh or showDiolg, so at most one reply
     * acts on each tap.
     */
    boolean storeFt = false;
    /**
     * Last parsed inquiry state. It is replaced with a new NewInquires when a reply yields null,
     * so the string checks below always have an object to read.
     */
    NewInquires newInquires;

    void showDiolg() {
        // Cleared first, so any newInquires reply that arrives later only updates the red spot.
        storeFt = false;
        if (null == newInquires) {
            newInquires = new NewInquires();
        }
        // Only the exact string "false" leads to the first-time store screen; any other value
        // opens the main store screen with openStore false.
        if (newInquires.getHasStore().equals("false")) {
            showNotAllowCreditDialog();
        } else {
            vSpot.setVisibility(View.GONE);
            ARouter.getInstance().build("/microShop/MainMicroShopActivity").withBoolean("openStore", false).navigation(getContext());
        }
    }

    private void showNotAllowCreditDialog() {
        // The red spot is hidden in both branches because the user is leaving for the store.
        vSpot.setVisibility(View.GONE);
        ARouter.getInstance().build("/microShop/FirstInMSActivity").withBoolean("openStore", true).navigation(getContext());

    }


    /**
     * A failed logout still logs out locally, the same as a successful one. Any failure ends the
     * pull-to-refresh spinner and the loading dialog.
     */
    @Override
    public void onFailure(String url, String err) {
        refreshLayout.finishRefresh();
        dismissDialog();
        if (url.contains("/insurance-finance-vs-api/api/fuse/user/logout")) {
            SharePrefsUtil.getInstance().setLogin(false);
            SharePrefsUtil.getInstance().saveUser(null);
            clearCache();
            startActivity(ActivityLogin.class, true);
        }
    }

    private void jumpOutLink() {
        // Sends a fixed address through ParamSignUtil.addLocalParam and opens the result in the
        // web activity; any exception while starting it is printed.
        String url = "http://203.0.113.20:8081";

        url = ParamSignUtil.addLocalParam(url, getContext());
        url = ParamSignUtil.addLocalParam(url, getContext());

        try {
            Bundle data = new Bundle();
            data.putString("loadUrl", url);
            data.putString("tag", "finish");
            startActivity(ActivityPayResultWeb.class, false, data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkRefinacingSwitch() {
        okHttpUtil.postTextJSONBody(mhelper,
                "/insurance-finance-vs-api/api/fuse/mortgage/switch", "{}",
                new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String response) {

                        // This handler parses with Gson and a TypeToken, so resultObj is read
                        // directly as a Boolean with no second JSON round trip.
                        Gson gson = new Gson();
                        BaseResponse<Boolean> baseResponse = gson.fromJson(response, new TypeToken<BaseResponse<Boolean>>() {
                        }.getType());

                        if (baseResponse.isSuccess()) {
                            Boolean show = baseResponse.getResultObj();
                            // true shows the refinancing entry. An unsuccessful reply or a failed
                            // request hides it.
                            if (show) {
                                llRefinancing.setVisibility(View.VISIBLE);
                            } else {
                                llRefinancing.setVisibility(View.GONE);
                            }
                        } else {
                            llRefinancing.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(String url, String err) {
                        llRefinancing.setVisibility(View.GONE);

                    }
                }, "no_dialog");
    }

    private void initKfHelper() {
    }

    /**
     * Set by getBanner and read again in the banner reply, so the layout uses the language of the
     * last request.
     */
    String locallauguage="";
    private List<BannerResultObj.Banner> banners;
    private XBanner bannerLayout;
    BannerLayoutUtils bannerLayoutUtils;
    private void getBanner(){
        locallauguage = FuseApplication.INS.getLanguageForRequest(getContext());
        // The body carries the request language and the "ME_PAGE_MIDDLE" slot. The reply goes to
        // this fragment's onResponse.
        String body = RequestFactory.getInstance().getbanner(100, 0, true, locallauguage,"ME_PAGE_MIDDLE");
        okHttpUtil.postTextJSONBody(mhelper,"/insurance-finance-vs-api/api/fuse/sys/banner",  body, FragmentMine.this,"no_dialog");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Forwards the stop to the banner helper once it exists, matching the resume forwarding in
        // onResume.
        if(null != bannerLayoutUtils){
            bannerLayoutUtils.onStop();
        }
    }


    private void getAdData() {
        // Leaves without fetching while a high-priority popup is pending; this overload is passed
        // false as its third argument.
        if(PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(),getContext(),false)){
            return;
        }
        if(!PopUpShow.getInstance().getPopUpShow("ME_PAGE")){
            return;
        }
        // The ME_PAGE flag is lowered before the request, so later visits skip the fetch until
        // something raises it again.
        PopUpShow.getInstance().setPopUpShow("ME_PAGE",false);
        Map<String, String> param = new HashMap<>();
        param.put("displaySpot", "ME_PAGE");
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/activity/enableList", JSON.toJSONString(param), this, "no_dialog");
    }
    /**
     * Shown or hidden from the micro-shop switch in checkCRM.
     */
    View my_online_store;

    //资料进度
    View tv_ubah;
    //用户信息
    TextView tv_since_join_amount, tv_current_yeat_amount, tv_downline_num, tv_bonus, tv_points,
            tv_agent_name, tv_mobile, tv_current_year, tvVerifyPrecess;
    ImageView iv_dot, imgComplete;

    //个人资料完成度
    FontTextView ftvMobile;
    FontTextView ftvEmail;
    FontTextView ftvKTP, ftvNPWP;
    TextView btnVerifyNow;
    CircleProgressBar cpVerifyPrecess;
    /**
     * ll_badge is visible only for non-staff accounts with a member level above 0, and it is the
     * view the badge guide highlights.
     */
    View ll_badge, frg_mine_ll_guide, frg_mine_ll_mystars;
    View tv_ubah2;

    // 客户管理
    View ll_customer_manage, car_claim_mangement,llVANumber,llStaffPerformance,llConsultant,llFuseMedia;

    TextView tvstars;
    /**
     * vSpot is the red spot, shown when the inquiry reply's hasInquiries is "true" and hidden when
     * a store screen opens.
     */
    View vSpot, slStats;
    SmartRefreshLayout refreshLayout;

    View ll_share;
    View ll_my_wallet;
    View ll_downline;
    View ll_setting;
    View ll_bantuan;
    View ll_logout;
    View ll_renwal;
    View ll_face;
    View ll_test2;
    View ll_scan;
    View ll_customer;
    View ll_card;
    RelativeLayout ll_about_fp;

    //用来接收 年月份 总奖金，总fontPoint
    private MonthBonusObj monthBonusObj;
    //获取从成为合伙人起，当前年的总奖金
    private AgentStaegTotal staegTotal;
    /**
     * Shown or hidden only by checkRefinacingSwitch; a tap opens the Flutter page
     * "refinancingPage".
     */
    View llRefinancing;
}
