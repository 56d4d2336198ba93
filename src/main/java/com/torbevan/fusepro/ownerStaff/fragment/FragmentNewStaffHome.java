/*
 * Drives the staff home tab: a pull-to-refresh page with monthly bonus and points, a category grid
 * cut to seven tiles plus a "more" tile, a floating activity entry, a CRM entry and a
 * coupon-window badge. Category rows are first loaded from the local database cache. The
 * productCategoryList reply then either keeps them or replaces them, merged so that the cached
 * order survives. Most requests report to this fragment's onResponse and onFailure, which tell the
 * replies apart by URL; the float, CRM and agent-detail calls carry their own listeners. After
 * loading, a NewbieGuide walkthrough may run once per app version, and when it ends a popup chain
 * follows: activity ads, then the agent-update prompt, then a "checkIfShowMember" bus post. Grid,
 * ad and float taps all go through jumpBuyStep, jumpAction or jumpOutLink, which set shared
 * FuseApplication state before they start the target screen.
 */
package com.torbevan.fusepro.ownerStaff.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.example.baselibrary.enyity.AdInfo;
import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.BannerResultObj;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.sql.model.BannerModel;
import com.example.baselibrary.sql.model.HomeGridItemModel;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.NoScrollGridLayoutManager;
import com.example.baselibrary.widget.addialog.AdManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityCarStepOne;
import com.torbevan.fusepro.common.activity.ActivityAboutFusePoint;
import com.torbevan.fusepro.common.activity.ActivityDownlineList;
import com.torbevan.fusepro.common.activity.ActivityFPHistory;
import com.torbevan.fusepro.common.activity.ActivityFuseBadge;
import com.torbevan.fusepro.common.activity.ActivityOtherGrid;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.activity.ActivityUbah;
import com.torbevan.fusepro.common.activity.ActivityWallet;
import com.torbevan.fusepro.common.adapter.NewHomeGridAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.cs.Live800ChattingActivity;
import com.torbevan.fusepro.common.entity.AllSwitchs;
import com.torbevan.fusepro.common.entity.EnableListResult;
import com.torbevan.fusepro.common.entity.HomeCatrgoryParam;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.common.entity.WalletPluginList;
import com.torbevan.fusepro.coupon.activity.ActivityMyCardBag;
import com.torbevan.fusepro.healthIns.activity.ActivityHealthInsOne;
import com.torbevan.fusepro.helper.AnalyticsHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.activity.ActivityFilter;
import com.torbevan.fusepro.normalstep.activity.ActivityLifeInsFilter;
import com.torbevan.fusepro.normalstep.activity.ActivityNorSpOne;
import com.torbevan.fusepro.otherIns.activity.ActivityOtherList;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyFilter;
import com.torbevan.fusepro.renewal.activity.ActivityChooseRenewalPolicy;
import com.torbevan.fusepro.renewal.activity.ActivityNewRenewal;
import com.torbevan.fusepro.utils.ParamSignUtil;
import com.torbevan.fusepro.utils.TabPosRecorder;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新主页
 */
@BindEventBus
public class FragmentNewStaffHome extends BaseFragment implements OkHttpUtil.OnDownDataCompletedListener {

    /**
     * View fields stay null until getData assigns them, and initView, the guide and every handler
     * below use them without null checks.
     */
    FontTextView homeTvBonus;
    FontTextView tvIntroduce;
    FontTextView tvPoints;
    SimpleDraweeView sdvFloatImg;
    FontTextView tvFloat;
    RelativeLayout llFloat;


    FontTextView btnSummary;
    FontTextView btnInvite;
    FontTextView btnDownLine;
    FontTextView btnLiveChat;
    RecyclerView homeGrid;
    SmartRefreshLayout refreshLayout;
    FontTextView tvNum;
    /**
     * Coupon-window entry. checkCRM sets its visibility, and the guide reads that visibility to
     * decide whether to show or skip its fourth page.
     */
    RelativeLayout rlWindowCou;
    /**
     * Highlight targets for the first two guide pages (bonus, then points).
     */
    LinearLayout ll_hight_bonus;
    LinearLayout ll_hight_points;
    /**
     * CRM entry, shown only when the pluginList reply reports CRM as open.
     */
    View ll_customer_manage;
    private NewHomeGridAdapter adapter;

    private List<BannerResultObj.Banner> banners;
    /**
     * Replaced as a whole list, not only cleared, by onResponse and onActivityResult, so code must
     * read the field again rather than keep an old reference.
     */
    private List<HomeGridItemObj.HomeGridItem> data;//所有的数据
    /**
     * Reused on every rebuild: setUpPreviewData clears it and refills it to exactly 8 entries,
     * real tiles plus placeholders or the "more" tile.
     */
    private List<HomeGridItemObj.HomeGridItem> dataFirstLoad;//显示的 前7个数据
    /**
     * Merge result from compareProductList; onResponse adopts it as data only when it is
     * non-empty.
     */
    private List<HomeGridItemObj.HomeGridItem> newCacheData;
    /**
     * Show-all flag from the last category reply. It is passed to the adapter and to
     * ActivityOtherGrid.
     */
    private boolean isShowAll;
    /**
     * Server "sql" string from the category reply. It is forwarded to ActivityOtherGrid and stored
     * on each cached row, where setCacheData reads it back as a "YES" flag.
     */
    private String sql;
    /**
     * Language sent with the last getProduct call. It is saved on each cached row and compared
     * against the cache to decide whether a reply can be ignored.
     */
    private String locallauguage;

    private AdManager adManager;
    /**
     * Last successful bonus reply, passed to the wallet screen on a bonus tap; null until the
     * first reply arrives.
     */
    private MonthBonusObj monthBonusObj;
    /**
     * When true, removing the guide continues into the popup chain (getOtherShowDialog).
     * checkAndShowGuide sets it; showHomeGuide and getOtherShowDialog clear it.
     */
    private boolean needGetDialogInfo;
    /**
     * App versionName, used as the preference key that marks the guide as seen for this version.
     * Only isNeedShowGuide assigns it.
     */
    private String currentVersion;
    /**
     * When true, dismissing the agent-update dialog still posts the member check. The update
     * button clears it first so that path skips the post.
     */
    private boolean needPost;
    /**
     * First entry of the float activity list, kept even while detached so a later tap on llFloat
     * can route it.
     */
    private EnableListResult mFloatInfo;
    /**
     * Set while the agent-update dialog is up, so a second getAgentInfo reply goes straight to
     * postMemberCheck instead of opening another dialog.
     */
    private boolean isAgentUpdateShowing;
    /**
     * Receiver for in-app jumps that switch tabs in the host; only "policy" is sent in this class.
     */
    private OnHomeFragmentClickListener listener;

    /**
     * Campaign flag from the HAS_CAMPAIGN event, read by the last guide page to show or hide its
     * campaign image.
     */
    private boolean hasCampaign;
    private final String TAG = "NewbieGuide";

    /**
     * Binds every view field by id from fragment_home_page_staff_new; a missing id leaves the
     * field null and fails later where it is used.
     */
    @Override
    protected void getData(Bundle savedInstanceState) {
        super.getData(savedInstanceState);
        homeTvBonus = getView(R.id.homeTvBonus);
        tvIntroduce = getView(R.id.tvIntroduce);
        tvPoints = getView(R.id.tvPoints);
        sdvFloatImg = getView(R.id.sdvFloatImg);
        tvFloat = getView(R.id.tvFloat);
        llFloat = getView(R.id.llFloat);
        btnSummary = getView(R.id.btnSummary);
        btnInvite = getView(R.id.btnInvite);
        btnDownLine = getView(R.id.btnDownLine);
        btnLiveChat = getView(R.id.btnLiveChat);
        homeGrid = getView(R.id.homeGrid);
        refreshLayout = getView(R.id.refresh_layout);
        tvNum = getView(R.id.tv_num);
        rlWindowCou = getView(R.id.rlWindowCou);
        ll_hight_bonus = getView(R.id.ll_hight_bonus);
        ll_hight_points = getView(R.id.ll_hight_points);
        ll_customer_manage = getView(R.id.ll_crm);
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_home_page_staff_new;
    }

    /**
     * HAS_CAMPAIGN must carry a Boolean payload, because the cast and unboxing throw on anything
     * else or on null. CHECK_AND_SHOW_GUIDE reruns the guide-or-popups decision.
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

    /**
     * Either runs the guide and arms the popup chain to follow its removal, or goes straight to
     * the popups, but only once the app-level version check has passed.
     */
    public void checkAndShowGuide() {
        if (isNeedShowGuide()) { //显示框架图
            needGetDialogInfo = true;
            showGuide();
        } else { //弹窗
            if (FuseApplication.INS.isVersionCheckOk()) {
                getOtherShowDialog();
            }
        }
    }

    @Override
    public void onReceiveStickyEvent(EventMessage event) {
    }

    /**
     * start arms showGuide for this visible period. The first load fetches everything and decides
     * guide or popups; later starts only refresh bonus and coupon. The CRM and coupon switches are
     * fetched on every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        start = true;
        if (isFirstLoading) {
            getShowData();    //数据
            checkAndShowGuide();
        } else {
            getMonthBonus();
            getUsableCoupon();
        }
        checkCRM();
    }

    /**
     * Set in onStart and cleared once the guide is shown, so showGuide shows the guide at most
     * once per onStart.
     */
    boolean start = false;

    /**
     * Builds the guide controller lazily, once, then shows it only if onStart has armed start and
     * the fragment is attached.
     */
    public void showGuide() {
        if (controller == null) {
            initGuidView();
        }

        // An exception from show is printed and swallowed before start is cleared, so start stays
        // true and a later call can try again.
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
     * Starts the popup chain. An activity ad comes first if none was shown in this app process;
     * otherwise the agent-update check runs if it has not been shown. If both flags are set,
     * nothing follows.
     */
    private void getOtherShowDialog() {
        // Cleared here so that a guide removed later does not restart the chain.
        needGetDialogInfo = false;

        if (!FuseApplication.INS.isShowed()) { //活动弹窗
            getAdData();
        } else if (!FuseApplication.INS.isHasUpdateAgentShowed()) { //member
            getAgentInfo();
        }

    }

    // agent 的 member 状态
    private void getAgentInfo() {
        // With no stored user the map stays empty and the body is "{}".
        Map<String, Object> map = new HashMap<>();
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            map.put("mobile", customer.getMobile());
        }
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse.isSuccess()) {
                    AgentInfo agentInfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), AgentInfo.class);
                    // When an update is needed, the info goes into the shared param holder and the
                    // update is marked as shown, so getOtherShowDialog and the ad handlers do not
                    // ask for it again.
                    if (agentInfo != null && agentInfo.needUpdate()) {
                        FuseApplication.INS.getParamHolder().setAgentInfo(agentInfo);
                        FuseApplication.INS.setHasUpdateAgentShowed(true);

                        if (!isAgentUpdateShowing) {
                            showNeedUpdateAgentInfo();
                        } else {//显示完 update弹窗了 继续显示别的弹窗
                            postMemberCheck();
                        }
                        return;

                    }
                }
                // Any other outcome (failed reply or no update needed) moves the chain on to the
                // member check.
                postMemberCheck();
            }

            @Override
            public void onFailure(String url, String error) {
                postMemberCheck();
            }
        }, "no_dialog");
    }

    /**
     * Returns early when detached, since getChildFragmentManager and getString need an attached
     * fragment.
     */
    private void showNeedUpdateAgentInfo() {
        if (!isAdded()) {
            return;
        }
        isAgentUpdateShowing = true;
        // Defaults to true so that any dismissal other than the update button continues the chain.
        needPost = true;
        GeneralMsgDialog dialog = new GeneralMsgDialog(getChildFragmentManager(), false);
        dialog.setMsg(getString(R.string.ubah_edit_hint), true);
        dialog.setCancelText(getString(R.string.ubah_update));
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be cleared before dismiss, because dismiss fires the listener below, which
                // would otherwise post the member check while the user goes to the update screen.
                needPost = false;
                dialog.dismiss();
                isAgentUpdateShowing = false;
                startActivity(ActivityUbah.class, false);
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

    /**
     * Same endpoint as getFloatData but without popUps. Its reply goes to this fragment's
     * onResponse, whose enableList branch only ever sees this request.
     */
    private void getAdData() {
        Map<String, Object> param = new HashMap<>();
        param.put("isFirstLogin", SharePrefsUtil.getInstance().getIsFirstLogin());
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/activity/enableList", JSON.toJSONString(param), this, "no_dialog");
    }

    /**
     * Returns true once for a pending guide event, consuming the flag. Otherwise the guide is due
     * when the version check passed and no preference flag exists under the current version name,
     * which onRemoved sets. A new version name therefore shows the guide again.
     */
    public boolean isNeedShowGuide() {
        if (FuseApplication.INS.isHasShowGuideEvent()) {
            FuseApplication.INS.setHasShowGuideEvent(false);
            return true;
        }
        if (FuseApplication.INS.isVersionCheckOk()) {
            try {
                PackageInfo pi = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
                currentVersion = pi.versionName;
            } catch (Exception e) {
                e.printStackTrace();
                currentVersion = "";
            }
            boolean isShowed = SharePrefsUtil.getInstance().getBoolean(currentVersion);
            if (!isShowed) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initView() {
        banners = new ArrayList<>();
        data = new ArrayList<>();
        dataFirstLoad = new ArrayList<>();
        adapter = new NewHomeGridAdapter(mContext, R.layout.item_new_home_grid);
        // Four columns, so the 8 tiles built by setUpPreviewData fill two rows.
        NoScrollGridLayoutManager manager = new NoScrollGridLayoutManager(getContext(), 4);
        homeGrid.setLayoutManager(manager);
        homeGrid.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseBindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                //点击跳转购买流程     以及点击查看更多
                if (position == adapter.getData().size() - 1 && adapter.getData().get(adapter.getData().size() - 1).getCount() > 7) {
                    Bundle data = new Bundle();
                    // Sends the whole category list; the reordered list comes back through
                    // onActivityResult under request code 1004.
                    data.putSerializable("data", (Serializable) FragmentNewStaffHome.this.data);
                    data.putBoolean("tag", isShowAll);
                    data.putString("sql", sql);
                    startActivity(ActivityOtherGrid.class, false, data, 1004);
                } else {
                    if (position < adapter.getData().size()) {
                        HomeGridItemObj.HomeGridItem item = adapter.getData().get(position);
                        // Only categories with a positive count open a flow. Renewal-capable ones
                        // get the chooser first, others go straight to the buy flow.
                        if (item != null && item.getCount() > 0) {
                            if (item.canRenewalOutside() || item.canRenewalInside()) {
                                showChooseRenewal(item);
                            } else {
                                jumpBuyStep(item);
                            }
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // A pull refreshes bonus, products, coupon and switches. The spinner stops in the shared
        // onResponse or onFailure, so the first shared reply of the batch ends it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMonthBonus();
                getProduct();
                getUsableCoupon();
                checkCRM();
            }
        });

        // Fills the grid from the database cache before any reply. The category reply later keeps
        // it (same first timestamp and language) or replaces it.
        setCacheData();
        getFloatData();

        setRxClickListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1004 && data != null) {
            // The returned extra must be a List of HomeGridItem (an unchecked cast). It replaces
            // data and redraws the grid with the current show-all flag, without writing it to the
            // database.
            this.data = (List<HomeGridItemObj.HomeGridItem>) data.getSerializableExtra("newCacheCategory");
            setUpPreviewData(isShowAll);
        }
    }

    /**
     * Replays the guide without arming the popup chain. It still needs start to be set by onStart.
     */
    public void showHomeGuide() {
        needGetDialogInfo = false;
        showGuide();
    }


    /**
     * Fires the three first-load requests. Their replies arrive separately in onResponse.
     */
    public void getShowData() {
        getProduct();
        getMonthBonus();
        getUsableCoupon();
    }

    private Controller controller;

    /**
     * Builds the six-page NewbieGuide controller once. Each page highlights one view and swaps in
     * English images when the request language is "en_US", and the "indo_" images for any other
     * language.
     */
    private void initGuidView() {
        if (mContext == null || !isAdded()) {
            return;
        }

        // Each options object attaches a guide_two image next to the highlighted view, below it
        // here and above it for the grid page.
        HighlightOptions options = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_two, Gravity.BOTTOM) {

                    @Override
                    protected void onLayoutInflated(View view) {
                        if (!isAdded()) {
                            return;
                        }
                        ImageView iv_img = view.findViewById(R.id.iv_img);
                        if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
                            iv_img.setBackgroundResource(R.mipmap.guide_one_dialog);
                        } else {
                            iv_img.setBackgroundResource(R.mipmap.indo_guide_one_dialog);
                        }
                    }
                })
                .build();
        HighlightOptions options1 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_two, Gravity.BOTTOM) {

                    @Override
                    protected void onLayoutInflated(View view) {
                        if (!isAdded()) {
                            return;
                        }
                        ImageView iv_img = view.findViewById(R.id.iv_img);
                        if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
                            iv_img.setBackgroundResource(R.mipmap.guide_two_dialog);
                        } else {
                            iv_img.setBackgroundResource(R.mipmap.indo_guide_two_dialog);
                        }
                    }
                })
                .build();
        HighlightOptions options2 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_two, Gravity.TOP) {

                    @Override
                    protected void onLayoutInflated(View view) {
                        if (!isAdded()) {
                            return;
                        }
                        ImageView iv_img = view.findViewById(R.id.iv_img);
                        if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
                            iv_img.setBackgroundResource(R.mipmap.guide_three_dialog);
                        } else {
                            iv_img.setBackgroundResource(R.mipmap.indo_guide_three_dialog);
                        }
                    }
                })
                .build();
        HighlightOptions options3 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_two, Gravity.BOTTOM) {

                    @Override
                    protected void onLayoutInflated(View view) {
                        if (!isAdded()) {
                            return;
                        }
                        ImageView iv_img = view.findViewById(R.id.iv_img);
                        if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
                            iv_img.setBackgroundResource(R.mipmap.guide_five_dialog);
                        } else {
                            iv_img.setBackgroundResource(R.mipmap.indo_guide_five_dialog);
                        }
                    }
                })
                .build();
        // The last page uses guide_six with five images. The campaign image is hidden unless a
        // HAS_CAMPAIGN event reported true.
        HighlightOptions options4 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_six, Gravity.BOTTOM) {

                    @Override
                    protected void onLayoutInflated(View view) {
                        if (!isAdded()) {
                            return;
                        }
                        ImageView img1 = view.findViewById(R.id.img1);
                        ImageView img2 = view.findViewById(R.id.img2);
                        ImageView img3 = view.findViewById(R.id.img3);
                        ImageView img4 = view.findViewById(R.id.img4);
                        ImageView img5 = view.findViewById(R.id.img5);

                        if (hasCampaign) {
                            img3.setVisibility(View.VISIBLE);
                        } else {
                            img3.setVisibility(View.GONE);
                        }

                        if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
                            img1.setBackgroundResource(R.mipmap.guide_six_home_dialog);
                            img2.setBackgroundResource(R.mipmap.guide_six_policy_dialog);
                            img3.setBackgroundResource(R.mipmap.guide_six_campaign_dialog);
                            img4.setBackgroundResource(R.mipmap.guide_six_account_dialog);
                            img5.setBackgroundResource(R.mipmap.guide_six_me_dialog);
                        } else {
                            img1.setBackgroundResource(R.mipmap.indo_guide_six_home_dialog);
                            img2.setBackgroundResource(R.mipmap.indo_guide_six_policy_dialog);
                            img3.setBackgroundResource(R.mipmap.indo_guide_six_campaign_dialog);
                            img4.setBackgroundResource(R.mipmap.indo_guide_six_account_dialog);
                            img5.setBackgroundResource(R.mipmap.indo_guide_six_me_dialog);
                        }
                    }
                })
                .build();

        // alwaysShow(true) stops the library's own once-only record under the label, so the
        // once-per-version check is done by isNeedShowGuide and onRemoved instead.
        controller = NewbieGuide.with(this)
                .setLabel("page")
                .alwaysShow(true)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        Log.e(TAG, "NewbieGuide onShowed: ");
                    }

                    // Runs on both skip and finish. It clears the guide event, marks the current
                    // version as seen and, if armed, continues into the popup chain.
                    @Override
                    public void onRemoved(Controller controller) {
                        FuseApplication.INS.setHasShowGuideEvent(false);
                        SharePrefsUtil.getInstance().putBoolean(currentVersion, true);
                        if (needGetDialogInfo) {
                            getOtherShowDialog();
                        }
                        Log.e(TAG, "NewbieGuide  onRemoved: ");
                    }
                }).setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                        // Page indices count from zero in the order added: 0 bonus, 1 points, 2
                        // grid, 3 coupon window, 4 invite, 5 tab bar. A hidden coupon window jumps
                        // straight to page 4.
                        if (page == 3) {//窗口代金券  看是否有窗口代金券
                            if (rlWindowCou.getVisibility() == View.VISIBLE) {
                                controller.showPage(3);
                            } else {
                                controller.showPage(4);
                            }
                        }
                    }
                }).addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(ll_hight_bonus, HighLight.Shape.ROUND_RECTANGLE, 10, 20, options)
                        .setLayoutRes(R.layout.guide_one, R.id.btn_next)
                        .setEverywhereCancelable(false)
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.black50))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            // Localizes the next button and wires skip to remove, which ends the
                            // whole guide through onRemoved.
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {

                                if (!isAdded()) {
                                    return;
                                }
                                if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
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
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(ll_hight_points, HighLight.Shape.ROUND_RECTANGLE, 10, 20, options1)
                        .setLayoutRes(R.layout.guide_one, R.id.btn_next)
                        .setEverywhereCancelable(false)
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.black50))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                if (!isAdded()) {
                                    return;
                                }
                                if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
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
                        .addHighLightWithOptions(homeGrid, HighLight.Shape.ROUND_RECTANGLE, 10, 0, options2)
                        .setLayoutRes(R.layout.guide_one, R.id.btn_next)
                        .setEverywhereCancelable(false)
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.black50))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                if (!isAdded()) {
                                    return;
                                }

                                if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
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
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(rlWindowCou, HighLight.Shape.ROUND_RECTANGLE, 10, 0, null)
                        .setLayoutRes(R.layout.guide_three, R.id.btn_next)
                        .setEverywhereCancelable(false)
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.black50))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            // The coupon page uses guide_three and highlights without options, so
                            // its image is set here together with the button.
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                if (!isAdded()) {
                                    return;
                                }

                                if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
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
                        }))


                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(btnInvite, HighLight.Shape.ROUND_RECTANGLE, 10, 0, options3)
                        .setLayoutRes(R.layout.guide_one, R.id.btn_next)
                        .setEverywhereCancelable(false)
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.black50))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {

                                if (!isAdded()) {
                                    return;
                                }

                                if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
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
                        }))


                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(mContext.findViewById(R.id.tlTItle), HighLight.Shape.ROUND_RECTANGLE, 10, 0, options4)
                        .setLayoutRes(R.layout.guide_one, R.id.btn_over)
                        .setEverywhereCancelable(false)
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.black50))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            // The last page highlights the host activity's tlTItle view rather
                            // than a view of this fragment. Skip is hidden because its button
                            // already ends the guide.
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                if (!isAdded()) {
                                    return;
                                }
                                view.findViewById(R.id.tv_skip).setVisibility(View.GONE);
                                if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.guide_six_use_now_bt);
                                } else {
                                    view.findViewById(R.id.btn_next).setBackgroundResource(R.mipmap.indo_guide_six_open_bt);
                                }
                                // Ending here goes through onRemoved, so the version is marked as
                                // seen and the popup chain can follow.
                                view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        }))

                .build();
    }


    private void setCacheData() {
        BannerModel.getAll();
        List<HomeGridItemModel> cachedData = HomeGridItemModel.getAll();
        // An empty cache leaves data empty and the grid unbuilt until the category reply arrives.
        if (cachedData != null && cachedData.size() > 0) {
            Logger.d("setRead home_pro cache data,size = " + cachedData.size());
            for (HomeGridItemModel model : cachedData) {
                HomeGridItemObj.HomeGridItem item = new HomeGridItemObj.HomeGridItem();
                item.setCategoryCode(model.getCategoryCode());
                item.setCategoryIcon(model.getCategoryIcon());
                item.setCategoryLogo(model.getCategoryLogo());
                item.setCategoryLogoFailed(model.getCategoryLogoFailed());
                item.setCategoryName(model.getCategoryName());
                item.setCategoryShortName(model.getCategoryShortName());
                item.setCategoryType(model.getCategoryType());
                item.setCount(model.getCount());
                item.setProductCategoryId(model.getProductCategoryId());
                item.setLastModifyTime(model.getLastModifyTime());
                item.setProLanguage(model.getLanguage());
                item.setOutSideRenew(model.getOutSideRenew());
                item.setInSideRenew(model.getInSideRenew());
                data.add(item);
            }
            if (data == null) {
                return;
            }
            try {
                // The first row's sql flag decides show-all, for example "yes" or "YES" gives
                // true. A null flag throws inside the try, and the grid is then not built from the
                // cache.
                setUpPreviewData(cachedData.get(0).getSql().toUpperCase().equals("YES"));//有all 就加载all
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //加载home_pro的 前七个
    private void setUpPreviewData(boolean isShowAll) {
        // Needs an attached fragment because getString is called below.
        if(!isAdded()){
            return;
        }
        // Up to 7 categories: all of them, gray placeholders up to 7, then a gray "more" tile. For
        // example, 5 categories give 5 + 2 + 1 = 8 tiles.
        if (data.size() < 8) {
            //add all(用于显示详情)
            dataFirstLoad.clear();
            dataFirstLoad.addAll(data);
            int needAdd = 7 - data.size();
            // One placeholder instance is added needAdd times.
            HomeGridItemObj.HomeGridItem addItem = new HomeGridItemObj.HomeGridItem();
            addItem.setLocalResId(R.mipmap.home_insurance_gray_ic);
            addItem.setCategoryName("");
            addItem.setDiyData(true);
            for (int i = 0; i < needAdd; i++) {
                this.dataFirstLoad.add(addItem);
            }
            HomeGridItemObj.HomeGridItem AddItem2 = new HomeGridItemObj.HomeGridItem();
            AddItem2.setLocalResId(R.mipmap.home_insurance_more_gray_ic);
            AddItem2.setCategoryName(getString(R.string.icon_more_txt));
            AddItem2.setDiyData(true);
            AddItem2.setMore(true);
            this.dataFirstLoad.add(AddItem2);
        } else {
            //get 7 data(用于窗口前面显示)
            get7Data(data);
           // Counts categories with a positive count across the whole list, not only the first 7.
           // For example, 10 categories with 9 positive give a "more" count of 9 and the colored
           // icon, because 9 > 7.
           int realSize = 0;
            for (HomeGridItemObj.HomeGridItem item:data){
                if(item.getCount()>0){
                    realSize++;
                }
            }
            //add more
            HomeGridItemObj.HomeGridItem addItem = new HomeGridItemObj.HomeGridItem();
            addItem.setCategoryName(getString(R.string.icon_more_txt));
            addItem.setCount(realSize);
            addItem.setDiyData(true);
            addItem.setMore(true);
            if(realSize>7){
                addItem.setLocalResId(R.mipmap.home_insurance_more_ic);
            }else {
                addItem.setLocalResId(R.mipmap.home_insurance_more_gray_ic);
            }
            this.dataFirstLoad.add(addItem);
        }
        adapter.setShowAll(isShowAll);
        adapter.setData(dataFirstLoad);
    }

    /**
     * Expects at least 7 entries; its only caller passes a list of 8 or more.
     */
    private void get7Data(List<HomeGridItemObj.HomeGridItem> data) {
        dataFirstLoad.clear();
        for (int i = 0; i < 7; i++) {
            dataFirstLoad.add(data.get(i));
        }
    }

    /**
     * Asks for the floating entry (popUps 1). Only the first entry is used; an empty list, a
     * failed reply or a network failure hides the float.
     */
    private void getFloatData() {
        Map<String, Object> param = new HashMap<>();
        param.put("isFirstLogin", SharePrefsUtil.getInstance().getIsFirstLogin());
        param.put("popUps", 1);
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/activity/enableList", JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        List<EnableListResult> result = JSON.parseArray(JSON.toJSONString(baseResponse.getResultObj()), EnableListResult.class);
                        if (result != null && result.size() > 0) {
                            EnableListResult enableListResult = result.get(0);
                            setFloatInfo(enableListResult);
                        } else {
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
     * Stores the info before the attach check, so a tap after reattachment still has it.
     */
    private void setFloatInfo(EnableListResult enableListResult) {
        this.mFloatInfo = enableListResult;
        if (!isAdded()) {
            return;
        }
        if (enableListResult != null) {
            llFloat.setVisibility(View.VISIBLE);
            Glide.with(getContext()).asBitmap().load(Uri.parse(checkNull(enableListResult.getIconUrl()))).into(new SizeLimitTarget(sdvFloatImg));
            tvFloat.setText(checkNull(enableListResult.getName()));
        } else {
            llFloat.setVisibility(View.GONE);
        }
    }

    /**
     * Uses its own listener, so it does not stop the refresh spinner. It sets both the CRM entry
     * and the coupon window with its count. A failure hides only the CRM entry and leaves the
     * coupon window as it was.
     */
    private void checkCRM() {

        Map<String, Object> param = new HashMap<>();
        param.put("allSwitch", "1");
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/app/pluginList", JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        AllSwitchs allSwitchs = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), AllSwitchs.class);
                        if (allSwitchs != null) {
                            if (allSwitchs.isCRMOpen()) {
                                ll_customer_manage.setVisibility(View.VISIBLE);
                            } else {
                                ll_customer_manage.setVisibility(View.GONE);
                            }

                            if (allSwitchs.isUsableCouponOpen()) {
                                rlWindowCou.setVisibility(View.VISIBLE);
                                int oldNum = allSwitchs.getUsableCoupon();
                                tvNum.setText(String.valueOf(oldNum));
                            } else {
                                rlWindowCou.setVisibility(View.GONE);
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
     * Asks for up to 100 categories from offset 0 in one page. The language used is recorded in
     * locallauguage for the cache comparison and for saving.
     */
    private void getProduct() {
        locallauguage = FuseApplication.INS.getLanguageForRequest(getContext());
        HomeCatrgoryParam homeParam = new HomeCatrgoryParam();
        homeParam.setLimit(100);
        homeParam.setOffset(0);
        homeParam.setQueryCotFlag(true);
        homeParam.setLanguage(locallauguage);
        homeParam.setVersion("264");
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/query/productCategoryList", JSON.toJSONString(homeParam), this, "no_dialog");
    }

    /**
     * Sends an empty JSON object; the reply fills the bonus and points in onResponse.
     */
    private void getMonthBonus() {
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount", "{}", this, "no_dialog");

    }

    private void getUsableCoupon() {
    }

    /**
     * Each registered view reports to onClick below through MyRxView.
     */
    private void setRxClickListener() {
        MyRxView.getInstance().setRxViews(btnInvite, this);
        MyRxView.getInstance().setRxViews(tvIntroduce, this);

        MyRxView.getInstance().setRxViews(llFloat, this);
        MyRxView.getInstance().setRxViews(btnDownLine, this);
        MyRxView.getInstance().setRxViews(homeTvBonus, this);
        MyRxView.getInstance().setRxViews(btnLiveChat, this);
        MyRxView.getInstance().setRxViews(rlWindowCou, this);
        MyRxView.getInstance().setRxViews(ll_customer_manage, this);
    }

    @Override
    public void onClick(View v) {
        Customer customer;
        // A fresh bundle per tap, so no extras carry over between taps.
        Bundle bundle = new Bundle();
        customer = SharePrefsUtil.getInstance().getUser();
        switch (v.getId()) {
            case R.id.tvIntroduce: //fusepoint
                startActivity(ActivityAboutFusePoint.class, false);
                break;
            case R.id.homeTvBonus: // 提成
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsPolicyClickedViewDetail);
                // May pass null if no bonus reply has arrived yet.
                bundle.putSerializable("data", monthBonusObj);
                startActivity(ActivityWallet.class, false, bundle);
                break;
            case R.id.llFloat: //float
                // The float entry is converted to an AdInfo, so it follows the same routing as ad
                // popups in jumpAction.
                if (mFloatInfo != null) {
                    AdInfo adInfo = new AdInfo();
                    adInfo.setIconUrl(mFloatInfo.getIconUrl());
                    adInfo.setReminderType(mFloatInfo.getReminderType());
                    adInfo.setForwardUrl(mFloatInfo.getForwardUrl());
                    adInfo.setName(mFloatInfo.getName());
                    adInfo.setInAppType(mFloatInfo.getInAppType());
                    jumpAction(adInfo);
                }
                break;
            case R.id.btnDownLine: // 下级
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedMyAccountDownline);
                if (customer != null) {
                    bundle.putString("mobile", customer.getMobile());
                }
                startActivity(ActivityDownlineList.class, false, bundle);

                break;
            case R.id.btnInvite: // 分享
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedMyAccountInviteFriend);
                jumpShare(customer);
                break;
            case R.id.btnLiveChat: // liveChat
                // The whole "userId=…&name=…" string is encoded as one query value, so userId=12
                // with name Ann B becomes userId%3D12%26name%3DAnn+B. Without a user, or if
                // encoding fails, info stays empty.
                String encodeInfo = "";
                if (customer != null) {
                    String  info = "userId=" + customer.getAccountId() + "&name=" + customer.getName();
                    try {
                        encodeInfo = URLEncoder.encode(info, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                String url = "https://sbifx.livechatvalue.com/chat/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID&s=1&lan=en&info=";
                url = url + encodeInfo;

                bundle.putString("loadUrl", url);
                startActivity(Live800ChattingActivity.class, false, bundle);
                break;
            // The CRM screen is opened by route after language, mobile and agent type are put into
            // the shared LanguageUtil instance.
            case R.id.ll_crm:  //客户管理
                LanguageUtil instance = LanguageUtil.getInstance();
                instance.put("language", FuseApplication.INS.getLanguageForRequest(getContext()));
                instance.put("mobile", customer.getMobile());
                instance.put("AgentTypeCode", customer.getAgentTypeCode());
                ARouter.getInstance().build("/customerlibrary/ActivityCustomerManagement").navigation(getContext());
                break;
            case R.id.rlWindowCou: // 窗口代金券
                startActivity(ActivityMyCardBag.class, false);
                break;
        }
    }

    /**
     * Sets the receiver used when an ad or float asks to switch to the policy tab.
     */
    public void setOnAccountClickListener(OnHomeFragmentClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shared reply handler for the category, bonus, pluginList and ad requests, told apart by URL
     * substring. Replies that arrive after detach are dropped.
     */
    @Override
    public void onResponse(String url, String response) {
        if(!isAdded()){
            return;
        }
        refreshLayout.finishRefresh();
        BaseResponse result = JSON.parseObject(response, BaseResponse.class);
        if (url.contains("/insurance-finance-vs-api/api/fuse/query/productCategoryList")) {
            if (result.isSuccess()) {//显示
                HomeGridItemObj obj = JSON.parseObject(JSON.toJSONString(result.getResultObj()), HomeGridItemObj.class);
                if (obj != null) {
                    List<HomeGridItemObj.HomeGridItem> _data = obj.getRows();
                    // The show-all flag is updated even when the cached grid is kept below.
                    isShowAll = obj.isShowAll();
                    if (_data != null && _data.size() > 0) {
                        if (data != null && data.size() > 0) {
                            // Keeps the cache when the first rows share a non-empty lastModifyTime
                            // and the cached language matches this request. For example, equal
                            // timestamps but an "en_US" cache against another language fall
                            // through to the merge.
                            if(_data.get(0).getLastModifyTime().equals(data.get(0).getLastModifyTime())//第一个时间相同
                                    && !TextUtils.isEmpty(data.get(0).getLastModifyTime())//有缓存过
                                    && data.get(0).getProLanguage() != null && data.get(0).getProLanguage().equals(locallauguage)){//语言和本地一样
                                return;
                            }else {
                                // Merges while keeping the cached order. compareProductList
                                // removes matched rows from _data, so the reply list is consumed
                                // here. The database is only rewritten when the merge yields rows.
                                sql = obj.getSql();
                                compareProductList(_data, data);
                                if (newCacheData != null && newCacheData.size() > 0) {
                                    data.clear();
                                    data = newCacheData;
                                    //更新数据库product category
                                    saveCategoryData(data, obj.getSql());
                                    setUpPreviewData(isShowAll);
                                }

                            }
                        } else {//没缓存过则显示一次
                            // With no cache, the reply is shown as sent and saved for the next
                            // start.
                            data.clear();
                            data = _data;
                            saveCategoryData(_data, obj.getSql());
                            sql = obj.getSql();
                            setUpPreviewData(isShowAll);
                        }


                    }
                }
            } else {
                showMsg(result.getErrorCode());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount")) {
            if (result.isSuccess()) {
                monthBonusObj = JSON.parseObject(JSON.toJSONString(result.getResultObj()), MonthBonusObj.class);
                if (monthBonusObj != null) {
                    long bouns = monthBonusObj.getAgentBonus();
                    double point = monthBonusObj.getAgentFusePointInDouble();
                    // The bonus is shown as a whole number with thousands separators; points are
                    // formatted by TextUtil.
                    homeTvBonus.setText(TextUtil.addCommaForAmount(String.valueOf(bouns)));
                    TextUtil.setTextPoint(tvPoints, point);
                }
            } else {
                showMsg(result.getErrorCode());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/app/pluginList")) {
            if (result.isSuccess()) {
                WalletPluginList pluginList = JSON.parseObject(JSON.toJSONString(result.getResultObj()), WalletPluginList.class);
                if (pluginList != null) {
                    if (pluginList.isShowCouponView()) {
                        rlWindowCou.setVisibility(View.VISIBLE);
                        int oldNum = pluginList.getCouponAvailableCount();
                          tvNum.setText(String.valueOf(oldNum));
                    } else {
                        rlWindowCou.setVisibility(View.GONE);
                    }

                } else {
                    rlWindowCou.setVisibility(View.GONE);
                }
            } else {
                rlWindowCou.setVisibility(View.GONE);
            }

        } else if (url.contains("/insurance-finance-vs-api/api/fuse/activity/enableList")) {
            if (result.isSuccess()) { //活动
                List<AdInfo> adInfos = JSON.parseArray(JSON.toJSONString(result.getResultObj()), AdInfo.class);
                if (adInfos != null) {
                    FuseApplication.INS.setShowed(true);
                    showAdDialog(adInfos);
                } else {
                    //agent member
                    if (!FuseApplication.INS.isHasUpdateAgentShowed()) {
                        getAgentInfo();
                    } else {
                        postMemberCheck();
                    }
                }
            } else {
                showMsg(result.getErrorCode());
                //agent member
                if (!FuseApplication.INS.isHasUpdateAgentShowed()) {
                    getAgentInfo();
                } else {
                    postMemberCheck();
                }
            }
        }

    }

    /**
     * Replaces the whole category cache that setCacheData reads back on the next start; the sql
     * flag is written on every row.
     */
    private void saveCategoryData(List<HomeGridItemObj.HomeGridItem> rows, String sql) {
        // The table is emptied first, so categories the server dropped do not come back from the
        // cache.
        HomeGridItemModel.deleteAll();
        List<HomeGridItemModel> models = new ArrayList<>();
        for (HomeGridItemObj.HomeGridItem item : rows) {
            HomeGridItemModel model = new HomeGridItemModel();
            model.setCategoryCode(item.getCategoryCode());
            model.setCategoryIcon(item.getCategoryIcon());
            model.setCategoryLogo(item.getCategoryLogo());
            model.setCategoryLogoFailed(item.getCategoryLogoFailed());
            model.setCategoryName(item.getCategoryName());
            model.setCategoryShortName(item.getCategoryShortName());
            model.setCategoryType(item.getCategoryType());
            model.setCount(item.getCount());
            model.setProductCategoryId(item.getProductCategoryId());
            model.setLastModifyTime(item.getLastModifyTime());
            // Stores the request language, not a per-row value from the reply, so the next cache
            // check compares against what was asked for.
            model.setLanguage(locallauguage);
            model.setSql(sql);
            model.setOutSideRenew(item.getOutSideRenew());
            model.setInSideRenew(item.getInSideRenew());
            models.add(model);
        }
        HomeGridItemModel.saveAll(models);
    }

    /**
     *对old_data和newdata进行对比，分成属于老用户顺序郑和新添加有新productCategoryId的item
     *需要考虑  data 有的 new 没有 （不处理） new 有的 data 没有  新的放到尾部
     */
    private void compareProductList(List<HomeGridItemObj.HomeGridItem> newData, List<HomeGridItemObj.HomeGridItem> oldData) {
        // For example, old ids [3,1,2] and new ids [1,2,3,4]: 3, 1 and 2 are taken in old order
        // and removed from newData, leaving [4] to append, which gives [3,1,2,4]. Old ids missing
        // from the reply are dropped.
        newCacheData = new ArrayList<>();
        for (int i = 0; i < oldData.size(); i++) {
            HomeGridItemObj.HomeGridItem oldItem = oldData.get(i);
            for (int j = 0; j < newData.size(); j++) {
                if (oldItem.getProductCategoryId() == newData.get(j).getProductCategoryId()) {
                    newCacheData.add(newData.get(j));
                    // Removing shrinks newData in place, so the leftovers checked below are
                    // exactly the unmatched new rows.
                    newData.remove(j);
                }
            }
        }
        if (newData.size() > 0) {
            //还剩下来的放到尾巴
            newCacheData.addAll(newData);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Last link of the popup chain: it posts an empty string on the "checkIfShowMember"
     * LiveEventBus channel for whichever observer handles member display.
     */
    private void postMemberCheck() {
        LiveEventBus.get().with("checkIfShowMember").post("");

    }

    /**
     * Host callback for tab switches requested from this page.
     */
    public interface OnHomeFragmentClickListener {
        void onHomeFragmentClick(String type);
    }


    private void showAdDialog(List<AdInfo> adInfos) {
        // Shows ads only for a non-empty list while no ad dialog is up.
        if (adInfos != null && adInfos.size() >= 1 && !FuseApplication.INS.isAdShowing()) {    //显示多个
            adManager = new AdManager(mContext, adInfos);
            adManager
                    .setOverScreen(true).setAnimBackViewTransparent(false)
                    .setWidthPerHeight(0.795f)
                    .setDialogCloseable(true)
                    .setOnImageClickListener(new AdManager.OnImageClickListener() {
                        // An image tap continues the chain, routes the ad, closes the dialog and
                        // clears the showing flag. If the user is marked as first login, the
                        // first-login marker is moved to 2.
                        @Override
                        public void onImageClick(View view, AdInfo advInfo) {
                            if (!FuseApplication.INS.isHasUpdateAgentShowed()) {
                                getAgentInfo();
                            } else {
                                postMemberCheck();
                            }
                            jumpAction(advInfo);
                            adManager.dismissAdDialog();
                            FuseApplication.INS.setAdShowing(false);

                            Customer customer2 = SharePrefsUtil.getInstance().getUser();
                            if (customer2 != null) {
                                if (customer2.isFirstlogin()) {
                                    SharePrefsUtil.getInstance().setIsFirstLogin(2);
                                }
                            }

                        }
                    })

                    .setOnCloseClickListener(new View.OnClickListener() {
                        // Closing without a tap clears the same flags and continues the chain the
                        // same way.
                        @Override
                        public void onClick(View v) {
                            FuseApplication.INS.setAdShowing(false);
                            Customer customer2 = SharePrefsUtil.getInstance().getUser();
                            if (customer2 != null) {
                                if (customer2.isFirstlogin()) {
                                    SharePrefsUtil.getInstance().setIsFirstLogin(2);
                                }
                            }
                            if (!FuseApplication.INS.isHasUpdateAgentShowed()) {
                                getAgentInfo();
                            } else {
                                postMemberCheck();
                            }

                        }
                    })
                    .showAdDialog(-12);
            // Set after the dialog is shown and cleared by the tap or close handlers; while set,
            // later ad lists fall through to the else branch.
            FuseApplication.INS.setAdShowing(true);

        } else {  //没有活动 检查member
            // With no ads shown, the agent check runs if it is still pending. If it already ran,
            // no member-check post is made here.
            if (!FuseApplication.INS.isHasUpdateAgentShowed()) {
                getAgentInfo();
            }
        }
    }

    /**
     * Routes an ad or float entry. Reminder type 1 maps inAppType to an in-app screen; type 2 and
     * any other type open forwardUrl in the web screen.
     */
    private void jumpAction(AdInfo adInfo) {
        Bundle bundle = new Bundle();
        Customer customer2 = SharePrefsUtil.getInstance().getUser();
        if (customer2 != null) {
            if (customer2.isFirstlogin()) {
                SharePrefsUtil.getInstance().setIsFirstLogin(2);
            }
        }

        switch (adInfo.getReminderType()) {
            case 1:  //分享etc
                if (adInfo.getInAppType() == 1) {   //  窗口  coupon/未使用
                    startActivity(ActivityMyCardBag.class, false);
                } else if (adInfo.getInAppType() == 2) {  //fuse point
                    startActivity(ActivityFPHistory.class, false);
                } else if (adInfo.getInAppType() == 4) {   //分享
                    jumpShare(customer2);
                } else if (adInfo.getInAppType() == 3) { // 跳转老 policy
                    // Type 3 opens no activity. It asks the host to switch to the policy tab and
                    // closes any ad dialog.
                    if (listener != null) {
                        listener.onHomeFragmentClick("policy");
                    }
                    if (adManager != null) {
                        adManager.dismissAdDialog();
                    }
                } else if (adInfo.getInAppType() == 5) {  //跳转到wallet
                    startActivity(ActivityWallet.class, false);
                } else if (adInfo.getInAppType() == 6) {  //跳转到downline list
                    if (customer2 != null) {
                        bundle.putString("mobile", customer2.getMobile());
                    }
                    startActivity(ActivityDownlineList.class, false, bundle);
                } else if (adInfo.getInAppType() == 7) {  //跳转到renewal
                    startActivity(ActivityNewRenewal.class, false);
                } else if (adInfo.getInAppType() == 8) {  //跳转到member
                    startActivity(ActivityFuseBadge.class, false);
                } else if (adInfo.getInAppType() == 9) {//跳转到购买流程
                    goBuyStep(adInfo.getForwardParam());
                }
                break;
            case 2://跳出链接
                jumpOutLink(adInfo.getForwardUrl(), adInfo.getName());
                break;
            default:  //跳转出链接
                jumpOutLink(adInfo.getForwardUrl(), adInfo.getName());
        }
    }


    /**
     * A null url shows "coming soon..." instead. Otherwise local parameters are appended before
     * the page opens in ActivityPayResultWeb, with tag "finish".
     */
    private void jumpOutLink(String url, String name) {
        if (url != null) {
            url = ParamSignUtil.addLocalParam(url, getContext());
            try {
                Bundle bundle = new Bundle();

                bundle.putString("loadUrl", url);
                bundle.putString("tag", "finish");
                StartPageInfor.getInstance().setType("page_fuse_activity");
                startActivity(ActivityPayResultWeb.class, false, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showMsg("coming soon...");
        }

    }

    /**
     * Builds a minimal grid item from the ad's JSON parameters. For example,
     * {"categoryType":"3","categoryCode":"C"} opens the car flow; a string or a number both parse
     * through String.valueOf.
     */
    private void goBuyStep(String jsonParam) {
        HashMap<String, Object> map = null;
        try {
            map = JSON.parseObject(jsonParam, HashMap.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (map != null) {
            HomeGridItemObj.HomeGridItem homeGridItem = new HomeGridItemObj.HomeGridItem();
            if (map.containsKey("categoryType")) {
                int type = 0;
                try {
                    // A value that is not numeric leaves type 0, which matches no branch in
                    // jumpBuyStep, so only the shared state is reset.
                    type = Integer.parseInt(String.valueOf(map.get("categoryType")));
                } catch (Exception e) {

                }
                homeGridItem.setCategoryType(type);
            }
            if (map.containsKey("categoryCode")) {
                // categoryCode must be a JSON string; any other type fails this cast outside the
                // try.
                String code = (String) map.get("categoryCode");
                homeGridItem.setCategoryCode(code);
            }
            jumpBuyStep(homeGridItem);
        }

    }

    //显示选择 renewal类型
    private void showChooseRenewal(final HomeGridItemObj.HomeGridItem item) {

        // The dialog is shown before setContentView because AlertDialog installs its own content
        // on show, and the custom layout must replace it afterwards.
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setContentView(R.layout.dialog_renew_type);
        Window window = dialog.getWindow();
        //设置window背景，默认的背景会有Padding值，所以对话框显示的时候不能全屏显示
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View insideView = window.findViewById(R.id.ll_renewal_inside);
        View outsideView = window.findViewById(R.id.ll_renewal_outside);
        View buyView = window.findViewById(R.id.ll_buy_step);
        // Hides the renewal options the category does not allow; the buy option stays visible.
        if (!item.canRenewalInside()) {
            insideView.setVisibility(View.GONE);
        }
        if (!item.canRenewalOutside()) {
            outsideView.setVisibility(View.GONE);
        }
        View.OnClickListener onclickListener = new View.OnClickListener() {   //点击事件
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_renewal_inside://Renewal  inside
                        Bundle data = new Bundle();
                        data.putInt("data", item.getCategoryType());
                        startActivity(ActivityChooseRenewalPolicy.class, false, data);
                        dialog.dismiss();
                        break;
                    case R.id.ll_renewal_outside://Renewal  outside
                        int type = item.getCategoryType();
                        FuseApplication.INS.setType(type);
                        FuseApplication.INS.getParamHolder().setHomeGridItem(item);
                        // Renewal type 2 marks an outside renewal; jumpBuyStep sets 0 for a normal
                        // purchase.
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
                        }
                        // Only car, motor (3, 4) and property (8) start a screen here. For other
                        // types this branch only sets state and closes the dialog.
                        if (item.getCategoryType() == 3 ||
                                item.getCategoryType() == 4) {//汽车or 摩托车
                            startActivity(ActivityCarStepOne.class, false);
                        } else if (item.getCategoryType() == 8) {
                            startActivity(ActivityPropertyFilter.class, false);
                        }
                        dialog.dismiss();
                        break;
                    case R.id.ll_buy_step:
                        //购买流程
                        jumpBuyStep(item);
                        dialog.dismiss();
                        break;
                }
            }
        };

        insideView.setOnClickListener(onclickListener);
        outsideView.setOnClickListener(onclickListener);
        buyView.setOnClickListener(onclickListener);

    }

    /**
     * Records the tab position and resets the shared holder before storing the new type and item,
     * so no state from an earlier flow carries over. The category type then picks the flow, and an
     * unknown type starts nothing.
     */
    private void jumpBuyStep(HomeGridItemObj.HomeGridItem item) {
        int type = item.getCategoryType();
        TabPosRecorder.getInstance().recordTabPos(type);
        FuseApplication.INS.clearHolder();
        FuseApplication.INS.setType(type);
        FuseApplication.INS.getParamHolder().setRenewalType(0);
        FuseApplication.INS.getParamHolder().setHomeGridItem(item);
        if (type == 3) {
            StartPageInfor.getInstance().setType("CAR");
            AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsPolicyClickedCategoryCar);
            startActivity(ActivityCarStepOne.class, false);
        } else if (type == 4) {
            AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsPolicyClickedCategoryMotor);
            StartPageInfor.getInstance().setType("MOTO");
            startActivity(ActivityCarStepOne.class, false);
        } else if (type == 2) {
            StartPageInfor.getInstance().setType("TRAVEL");
            AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsPolicyClickedCategoryTravel);
            startActivity(ActivityFilter.class, false);
        } else if (type == 1) {
            StartPageInfor.getInstance().setType("GENERAL");
            AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsPolicyClickedCategoryGeneral);
            startActivity(ActivityNorSpOne.class, false);
        } else if (type == 5) {
            startActivity(ActivityOtherList.class, false);
        } else if (type == 6) { // life
            StartPageInfor.getInstance().setType("LIFE");
            startActivity(ActivityLifeInsFilter.class, false);
        } else if (type == 7) { // life
            StartPageInfor.getInstance().setType("LIFE_PA");
            startActivity(ActivityLifeInsFilter.class, false);
        } else if (type == 8) {
            // Types 5 and 8 set no page tag; type 9 sets an empty one.
            startActivity(ActivityPropertyFilter.class, false);
        } else if (type == 9) {
            //health
            StartPageInfor.getInstance().setType("");
            startActivity(ActivityHealthInsOne.class, false);
        } else if (type == 11) {
            //Marinecargo
            ARouter.getInstance().build("/marineCargo/marineCargo").navigation();
        } else if (type == 12) {
            //rop
            ARouter.getInstance().build("/rop/RopStepOneActivity").navigation();
        }
    }

    //分享
    private void jumpShare(Customer customer2) {
        // Without a stored user nothing happens, since the share link needs the referral code.
        if (customer2 != null) {
            Bundle bundle = new Bundle();
            bundle.putString("viewTitle", getString(R.string.mine_item3));
            String url = ParamSignUtil.addParamForShare(customer2.getReferralCode(), getContext());
            bundle.putString("loadUrl", url);
            bundle.putString("tag", "finish");
            //日志
            StartPageInfor.getInstance().setType("page_invite");
            startActivity(ActivityPayResultWeb.class, false, bundle);
        }


    }

    /**
     * The spinner is stopped only while attached, but the message is shown either way.
     */
    @Override
    public void onFailure(String url, String msg) {
        if (isAdded()) {
            refreshLayout.finishRefresh();
        }
        showMsg(msg);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void showTestData() {
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

}
