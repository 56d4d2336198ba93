/*
 * Drives an agent's account page, which shows bonus and point balances, a pending-verification
 * summary, a grid of wallet plugins, a banner and, when asked, an activity pop-up. Each
 * pull-to-refresh, which is also started every time the fragment becomes visible, sends five POST
 * requests at once. The amount, plugin-list and banner replies, plus the identity check and the ad
 * list, come back to the fragment's own onResponse, which dispatches on the URL. The point switch
 * and the pending summary use their own anonymous listeners. Replies fill the shared plugin list,
 * its derived bill-payment subset and the latest month bonus object, and grid taps read all three.
 */
package com.torbevan.fusepro.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.enyity.AdInfo;
import com.example.baselibrary.enyity.BannerResultObj;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.payment.RequestFactory;
import com.example.baselibrary.personData.AgentDetailBean;
import com.example.baselibrary.utils.BannerLayoutUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.addialog.PopUpShow;
import com.example.baselibrary.widget.xbanner.XBanner;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.MyOnClickListener;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityAboutFusePoint;
import com.torbevan.fusepro.common.activity.ActivityBankTrans;
import com.torbevan.fusepro.common.activity.ActivityExchangeBonus;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.adapter.WalletGridAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.common.entity.WalletItem;
import com.torbevan.fusepro.common.entity.WalletPluginList;
import com.torbevan.fusepro.common.json.PopUpAgentInfor;
import com.torbevan.fusepro.common.pendingverify.ActivityPendingVerifyDetail;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.pendingverify.entity.AccountSummary;
import com.torbevan.fusepro.utils.ParamSignUtil;
import com.torbevan.fusepro.verify.ActivityVerify;
import com.torbevan.fusepro.widget.LineGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing the HTTP listener lets any request given "this" land in onResponse and onFailure.
 * Implementing MyOnClickListener sends every view registered through MyRxView to myOnClick.
 */
public class FragmentAccount extends BaseFragment implements OkHttpUtil.OnDownDataCompletedListener, MyOnClickListener {


    FontTextView tvBonusBalance;
    LinearLayout llBonusBalance;
    FontTextView tvFusePoints;
    LinearLayout llFusePoints;
    View llPendingVerify;
    LineGridView gridView;
    SmartRefreshLayout refreshLayout;
    TextView tvPVPolicy;
    TextView tvPVBonus;
    TextView tvPVPoint;
    ImageView fusePoints;
    View lockView;

    /**
     * Stays null until the first successful banner reply and is rebuilt on each later one, so the
     * lifecycle forwards below must check for null.
     */
    BannerLayoutUtils bannerLayoutUtils;
    /**
     * getBanner sets this before it sends its request, and the banner reply passes the same value
     * on to BannerLayoutUtils.
     */
    String locallauguage = "";
    private XBanner bannerLayout ;

    private List<BannerResultObj.Banner> banners;;
    private WalletGridAdapter walletGridAdapter;
    /**
     * Holds the grid's items in display order, available in-app items first and then available
     * external links. A tapped grid position indexes straight into it.
     */
    private List<WalletItem> list;
    /**
     * Holds the available in-app items other than types 11, 12, 00 and 18. It goes to the exchange
     * screen as a Serializable and to the Flutter pages as Gson JSON.
     */
    private List<WalletItem> sepulsaList;

    /**
     * Stays null until yearMonthAmount succeeds. Taps before then send a null "data" extra and
     * leave out userPoint and userBonus.
     */
    private MonthBonusObj monthBonusObj;

    /**
     * Set by the owner through setPosition. When true, onVisible also asks for the activity pop-up
     * list.
     */
    private boolean position = false;

    public void setPosition(boolean position) {
        this.position = position;
    }

    private NestedScrollView scrollView;
    View flStroke;

    @Override
    protected int contentView() {
        fragmentTabe = 3;
        return R.layout.fragment_account;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("10401", "Account");

    }

    @Override
    protected void initView() {

        // Every lookup goes through getView(), so this must run only once the layout has been
        // inflated.
        tvBonusBalance = getView().findViewById(R.id.tv_bonus_balance);
        llBonusBalance = getView().findViewById(R.id.ll_bonus_balance);
        tvFusePoints = getView().findViewById(R.id.tv_fuse_points);
        llFusePoints = getView().findViewById(R.id.ll_fuse_points);
        gridView = getView().findViewById(R.id.gridView);
        fusePoints = getView().findViewById(R.id.fuse_points);
        refreshLayout = getView().findViewById(R.id.refresh_layout);
        tvPVPolicy = getView().findViewById(R.id.tvPolicyNum);
        tvPVBonus = getView().findViewById(R.id.tvPendingBonus);
        tvPVPoint = getView().findViewById(R.id.tvPendingPoint);
        scrollView = getView().findViewById(R.id.scrollView);
        llPendingVerify = getView().findViewById(R.id.llPendingVerify);
        flStroke = getView().findViewById(R.id.flStroke);
        lockView = getView().findViewById(R.id.lockView);
        bannerLayout = (XBanner) getView(R.id.bannerLayout);

        // Each registered view carries a label and a code, and its clicks are routed to myOnClick
        // with the same high-priority pop-up gate.
        MyRxView.getInstance().setMyRxViews(llBonusBalance,"Bonus Balance","20405", this);
        MyRxView.getInstance().setMyRxViews(llFusePoints,"Fuse Points","20406", this);
        MyRxView.getInstance().setMyRxViews(fusePoints,"About Fuse Points","20407", this);
        MyRxView.getInstance().setMyRxViews(getView().findViewById(R.id.imgPendingVerify),"Verification Process","20401",this);
        MyRxView.getInstance().setMyRxViews(getView().findViewById(R.id.llPendingVerify),"Policy on Review","20402",this);



        // Both lists are created once here and later cleared and refilled in place, so the click
        // handler always reads the same instances.
        list = new ArrayList<>();
        sepulsaList = new ArrayList<>();

        walletGridAdapter = new WalletGridAdapter(mContext, R.layout.item_wallet_grid);
        gridView.setAdapter(walletGridAdapter);

        walletGridAdapter.setOnItemClickListener(new WalletGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // lockView is shown when the point switch reports canUse false, and while it is
                // visible every grid tap is ignored.
                if (lockView.getVisibility() == View.VISIBLE) {
                    return;
                }
                // When a high-priority window is pending, the tap is swallowed and no screen
                // opens.
                if (PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(), getContext())) {
                    return;
                }
                Bundle bundle = new Bundle();

                // The bundle is built for every tap, but only type "12" uses it.
                bundle.putSerializable("data", monthBonusObj);
                bundle.putSerializable("sepulsa_list", (Serializable) sepulsaList);

                // Here position is the click argument, which hides the field of the same name. It
                // must fall within list, because list is what the adapter was last given.
                WalletItem walletItem = list.get(position);
                if (walletItem == null) {
                    return;
                }
                // userPoint and userBonus are strings added only when the month bonus object is
                // loaded. otherListJson is always added and becomes "[]" when the subset is empty.
                Map<String, Object> hashMap = new HashMap<>();
                if (monthBonusObj != null) {
                    hashMap.put("userPoint", String.valueOf(monthBonusObj.getAgentFusePointInDouble()));
                    hashMap.put("userBonus", String.valueOf(monthBonusObj.getAgentBonus()));
                }
                hashMap.put("otherListJson", new Gson().toJson(sepulsaList));
                // A switch on a String throws NullPointerException if getType returns null.
                final String s = walletItem.getType();
                switch (s) {
                    case "11":
                        BuriedPointUtil.getInstance().onClick("20409","Bonus Withdrawal");
                        // Withdrawal opens no screen directly. checkIdentity posts agent/detail,
                        // and the agent-detail branch of onResponse picks the screen.
                        checkIdentity();
                        break;
                    case "12":
                        BuriedPointUtil.getInstance().onClick("20410","Points Exchange");
                        startActivity(ActivityExchangeBonus.class, false, bundle);
                        break;
                    case "13":
                        FlutterBoostHelper.INSTANCE.openPage(getContext(), "topUpPulsaPage", hashMap, 0);
                        break;
                    case "14":
                        FlutterBoostHelper.INSTANCE.openPage(getContext(), "postPaidPhonePage", hashMap, 0);
                        break;
                    case "16":
                        FlutterBoostHelper.INSTANCE.openPage(getContext(), "PLNPage", hashMap, 0);
                        break;
                    case "15":
                        FlutterBoostHelper.INSTANCE.openPage(getContext(), "waterBillsPayPage", hashMap, 0);
                        break;
                    case "17":
                        FlutterBoostHelper.INSTANCE.openPage(getContext(), "BPJSPage", hashMap, 0);
                        break;
                    case "18":
                        ARouter.getInstance().build("/yesdoc/YesdocHome").navigation();
                        break;
                    case "00":
                        // Type "00" is an external link, and a null URL shows "coming soon..."
                        // instead of opening a page.
                        jumpOutLink(walletItem.getExternalUrl(), walletItem.getName());

                        break;
                    default:
                        break;
                }
            }
        });

        // The five requests run in parallel, so their replies can arrive in any order and each
        // branch must stand on its own.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
                getPluginList();
                getPendingVerify();
                checkPointSwitch();
                getBanner();

            }
        });

    }

    /**
     * The URL gets local parameters through ParamSignUtil and then opens in the web activity with
     * the tag "finish". Any exception from starting the activity is printed and ignored.
     */
    private void jumpOutLink(String url, String title) {
        if (url != null) {
            String loadUrl = ParamSignUtil.addLocalParam(url, getContext());
            try {
                Bundle b = new Bundle();
                b.putString("loadUrl", loadUrl);
                b.putString("tag", "finish");
                b.putString("viewTitle", title);
                startActivity(ActivityPayResultWeb.class, false, b);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showMsg("coming soon...");
        }
    }

    private void getPluginList() {
        // The body is an empty JSON object, and the reply goes to the pluginList branch of
        // onResponse.
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/app/pluginList", "{}", this, "no_dialog");
    }


    /**
     * lockView changes only when the reply succeeds and holds a canUse key. In any other case it
     * keeps its previous visibility, and a failure only shows the message.
     */
    private void checkPointSwitch() {
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/fusePoint/use/judge", "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String urls, String results) {
                BaseResponse obj = JSON.parseObject(results, BaseResponse.class);
                if (obj.isSuccess()) {
                    // The cast depends on fastjson turning the untyped result object into a
                    // JSONObject.
                    JSONObject jsonObject = ((JSONObject) obj.getResultObj());
                    if (jsonObject != null && jsonObject.containsKey("canUse")) {
                        boolean canUse = jsonObject.getBooleanValue("canUse");
                        if (!canUse) {
                            lockView.setVisibility(View.VISIBLE);
                        } else {
                            lockView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {
                showMsg(msg);
            }
        }, "no_dialog");
    }

    private void getPendingVerify() {
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/waiting/account/summary", "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String urls, String results) {
                // Gson with a TypeToken gives resultObj the type AccountSummary, unlike the
                // fastjson parsing used elsewhere.
                BaseResponse<AccountSummary> obj = new Gson().fromJson(results, new TypeToken<BaseResponse<AccountSummary>>() {
                }.getType());
                if (obj.isSuccess()) {
                    AccountSummary accountSummary = (AccountSummary) obj.getResultObj();
                    // isAdded is checked because getString throws when the fragment is detached. A
                    // null summary leaves the previous texts in place.
                    if (accountSummary == null || !isAdded()) {
                        return;
                    }
                    tvPVPolicy.setText(getString(R.string.account_pending_verify_policy, accountSummary.getTotalPolicy()));
                    tvPVBonus.setText(getString(R.string.account_pending_verify_bonus, TextUtil.addCommaForAmount(accountSummary.getTotalBonus())));
                    TextUtil.setTextPoint(tvPVPoint, getString(R.string.account_pending_verify_point, TextUtil.getFormatDoubleStr(accountSummary.getTotalPoint())));

                } else {
                    // On a failed result the error code itself is shown as the message. Transport
                    // failures are ignored silently.
                    showMsg(obj.getErrorCode());
                }
            }

            @Override
            public void onFailure(String url, String msg) {

            }
        }, "no_dialog");
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // autoRefresh triggers the refresh listener, so all five requests go out again each time
        // the page is shown.
        refreshLayout.autoRefresh();

        if (position) {
            getAdData();
        }
    }

    private void getData() {
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount", "{}", this, "no_dialog");
    }

    /**
     * With no stored user the withdrawal tap does nothing. Otherwise only the mobile number is
     * sent in the body.
     */
    private void checkIdentity() {
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer == null) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("mobile", customer.getMobile());
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(hashMap), this, "no_dialog");
    }

    @Override
    public void onResponse(String urls, String results) {
        // Any response through this listener ends the refresh spinner, including agent/detail and
        // enableList. The first of the refresh replies to arrive ends it. onFailure also ends it.
        refreshLayout.finishRefresh();
        // The reply is parsed once with fastjson, then each branch round-trips resultObj through a
        // JSON string to convert it into its own type.
        BaseResponse obj = JSON.parseObject(results, BaseResponse.class);
        if (urls.contains("/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount")) {
            if (obj.isSuccess()) {
                monthBonusObj = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), MonthBonusObj.class);
                if (monthBonusObj != null) {
                    // For example, an agent bonus of 1500000 becomes the comma-grouped text that
                    // addCommaForAmount makes from "1500000".
                    tvBonusBalance.setText(TextUtil.addCommaForAmount(String.valueOf(monthBonusObj.getAgentBonus())));
                    TextUtil.setTextPoint(tvFusePoints,monthBonusObj.getAgentFusePointInDouble());
                }
            } else {
                showMsg(obj.getErrorCode());
            }
        } else if (urls.contains("/insurance-finance-vs-api/api/fuse/agent/detail")) {
            if (obj.isSuccess()) {
                AgentDetailBean agentDetailBean = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), AgentDetailBean.class);
                if (agentDetailBean != null) {
                    Bundle bundle = new Bundle();
                    // The checks run in this order: verified goes to bank transfer with the month
                    // bonus, not verified goes to verification, and a checkable result goes to
                    // verification tagged FROM_KTP_CHECK. If none matches, nothing opens.
                    if (agentDetailBean.ktpHasVerified()) {
                        // 已实名认证
                        bundle.putSerializable("data", monthBonusObj);
                        StartPageInfor.getInstance().setType("");
                        startActivity(ActivityBankTrans.class, false, bundle);
                    } else if (agentDetailBean.ktpHasNotVerified()) {
                        // 未实名认证
                        StartPageInfor.getInstance().setType("");
                        startActivity(ActivityVerify.class, false, bundle);
                    } else if (agentDetailBean.canCheckKTPResult()) {
                        bundle.putString("tag", "FROM_KTP_CHECK");
                        StartPageInfor.getInstance().setType("");
                        startActivity(ActivityVerify.class, false, bundle);
                    }
                }
            } else {
                showMsg(obj.getErrorCode());
            }
        } else if (urls.contains("/insurance-finance-vs-api/api/fuse/app/pluginList")) {
//        构建可选插件后返显
            scrollView.smoothScrollTo(0, 0);
            // The scroll back to the top has already happened whatever the outcome. A failed or
            // empty result empties the grid but leaves sepulsaList as it was.
            if (obj.isSuccess()) {
                WalletPluginList walletPluginList = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), WalletPluginList.class);
                if (walletPluginList != null) {
                    list.clear();
                    // Only in-app items get localised names, and external links keep the names
                    // they came with.
                    list.addAll(getAvailable(walletPluginList.getInApp(), true));
                    list.addAll(getAvailable(walletPluginList.getExternalLink(), false));
                    walletGridAdapter.setData(list);

                    sepulsaList.clear();
                    // getAvailable runs a second time on the same in-app items, rebuilding the
                    // filtered list and setting the names again before the subset is taken.
                    sepulsaList.addAll(getSepulsaList(getAvailable(walletPluginList.getInApp(), true)));

                } else {
                    list.clear();
                    walletGridAdapter.setData(list);
                }
            } else {
                list.clear();
                walletGridAdapter.setData(list);
            }
        } else if(urls.contains("/insurance-finance-vs-api/api/fuse/sys/banner")){
            // isAdded guards getContext, which the height and the banner both need.
            if (obj.isSuccess() && isAdded()) {
                BannerResultObj resultObj = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), BannerResultObj.class);
                // The banner height is half the screen width, a 2:1 ratio, so a 1080 px wide
                // screen gives 540 px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(getContext()) / 2);
                bannerLayoutUtils = new BannerLayoutUtils(bannerLayout, resultObj, getContext(),locallauguage, params,null);
            }
        }  else if (urls.contains("/insurance-finance-vs-api/api/fuse/activity/enableList")) {
            if (obj.isSuccess()) {
                List<AdInfo> adInfos = JSON.parseArray(JSON.toJSONString(obj.getResultObj()), AdInfo.class);
                if (adInfos != null && adInfos.size() > 0) {
                    // The list is posted only when its first entry is not flagged as null data.
                    // Whoever observes "ShowAdDialog" shows the dialog.
                    if (!adInfos.get(0).isNullData()) {
                        LiveEventBus.get().with("ShowAdDialog").post(adInfos);
                    }
                }

            }

        }
    }

    /**
     * Drops withdrawal (11), exchange (12), external links (00) and the routed page (18), and
     * keeps everything else, including types the click handler ignores. For example, types [11,
     * 13, 14, 18] give [13, 14]. A null type throws NullPointerException on equals.
     */
    private List<WalletItem> getSepulsaList(List<WalletItem> list) {
        List<WalletItem> sepulsaList = new ArrayList();
        if (list != null && list.size() > 0) {
            for (WalletItem item : list) {
                if (item.getType().equals("11")) {
                    continue;
                }
                if (item.getType().equals("12")) {
                    continue;
                }
                if (item.getType().equals("00")) {
                    continue;
                }
                if (item.getType().equals("18")) {
                    continue;
                }
                sepulsaList.add(item);
            }
        }
        return sepulsaList;
    }

    /**
     * Keeps only the items where isAvailable is true, in their original order. When hasName is
     * set, it overwrites each item's name in place with the non-empty localised name for its type.
     * Null or empty input gives an empty list.
     */
    private List<WalletItem> getAvailable(List<WalletItem> list, boolean hasName) {
        List<WalletItem> availableList = new ArrayList();
        if (list != null && list.size() > 0) {
            for (WalletItem item : list) {
                if (item.isAvailable()) {
                    if (hasName) {
                        String name = item.getNameByType(mContext, item.getType());
                        if (!TextUtils.isEmpty(name)) {
                            item.setName(name);
                        }
                    }
                    availableList.add(item);
                }
            }
        }
        return availableList;
    }

    /**
     * Always returns an empty list, so a failed plugin request leaves the grid empty.
     */
    private List<WalletItem> getDefault() {
        return new ArrayList();
    }

    @Override
    public void onFailure(String url, String msg) {
        // Every failure through this listener ends the spinner and shows the message, but only a
        // plugin-list failure also clears the grid.
        refreshLayout.finishRefresh();
        showMsg(msg);
        if (url.contains("/insurance-finance-vs-api/api/fuse/app/pluginList")) {
            list.clear();
            list.addAll(getDefault());
            walletGridAdapter.setData(list);
        }
    }

    @Override
    public void myOnClick(View v) {
        // The same high-priority pop-up gate used for grid taps applies to these views.
        if (PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(), getContext())) {
            return;
        }
        Bundle b = new Bundle();
        // Views without a matching case are ignored. The two wallet cards open Flutter pages
        // without passing any parameters.
        switch (v.getId()) {
            case R.id.llPendingVerify:
                startActivity(ActivityPendingVerifyDetail.class, false);
                break;
            case R.id.imgPendingVerify:
                showPendingVerifyHint();
                break;
            case R.id.ll_bonus_balance: // bonus balance 钱包
                FlutterBoostHelper.INSTANCE.openPageOnly(getContext(),"bonusAccountPage");
                break;
            case R.id.ll_fuse_points: // fuse point 钱包
                FlutterBoostHelper.INSTANCE.openPageOnly(getContext(),"pointAccountPage");
                break;
            case R.id.fuse_points:
                startActivity(ActivityAboutFusePoint.class, false);
                break;
        }


    }

    /**
     * The text and the button label are set before show, under the tag "pendingVerify" in the
     * child fragment manager.
     */
    private void showPendingVerifyHint() {
        GeneralFrameDialog dialog = GeneralFrameDialog.getInstance();
        dialog.setContens(getString(R.string.account_pending_verify_des));
        dialog.rightContent(getString(R.string.account_gotit));

        dialog.show(getChildFragmentManager(), "pendingVerify");
    }
    private void getBanner(){
        // The language is stored in the field so the banner reply builds its layout with the same
        // value the request used.
        locallauguage = FuseApplication.INS.getLanguageForRequest(getContext());
        String request = RequestFactory.getInstance().getbanner(100, 0, true, locallauguage,"ACCOUNT_PAGE_MIDDLE");
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/sys/banner", request, this, "no_dialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        // These forwards take effect only after a banner reply has built bannerLayoutUtils, and
        // before that resume and stop leave the banner untouched.
        if(bannerLayoutUtils!=null) bannerLayoutUtils.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        if(bannerLayoutUtils!=null) bannerLayoutUtils.onStop();
    }

    /**
     * The third argument, false, is passed to the high-priority check here, while the tap gates
     * call it without one.
     */
    private void getAdData() {
        if (PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(), getContext(), false)) {
            return;
        }
        // 活动弹窗 是否要弹窗
        if (!PopUpShow.getInstance().getPopUpShow("ACCOUNT_PAGE_MID")) {
            return;
        }
        // The flag is cleared before the request goes out. Later visits do not ask again, even if
        // this request fails, until the flag is set back.
        PopUpShow.getInstance().setPopUpShow("ACCOUNT_PAGE_MID", false);
        Map<String, Object> map = new HashMap<>();
        map.put("displaySpot", "ACCOUNT_PAGE_MID");
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/activity/enableList", JSON.toJSONString(map), this, "no_dialog");
    }
}
