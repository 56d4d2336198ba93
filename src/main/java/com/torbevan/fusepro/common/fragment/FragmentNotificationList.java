/*
 * Shows one page-by-page inbox list, either all messages or only unread ones depending on the type
 * argument, and opens the screen that fits each message. Pull-to-refresh and load-more call
 * loaddata, which posts the query; onResponse and onFailure handle every request and tell them
 * apart by URL path. Query results go through PageDataManager, which calls back into onDataLoaded
 * or onNoData. Tapping an unread message first sends a mark-read request, and its reply then calls
 * jumpPage. The more button sets justShow so that reply shows a detail dialog instead of
 * navigating.
 */
package com.torbevan.fusepro.common.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.policy.GeneralPolicyDetail;
import com.example.baselibrary.mvvm.BaseViewMode;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.backdoorPolicy.activity.ActivityBackdoorPolicyDetail;
import com.torbevan.fusepro.carEndorsement.activity.ActivityCarEndorsementDetail;
import com.torbevan.fusepro.carstep.activity.ActivityCarPolivyDetail;
import com.torbevan.fusepro.carstep.activity.ActivityTrackingInfo;
import com.torbevan.fusepro.claim.bean.ClaimDetailsBean;
import com.torbevan.fusepro.claim.viewModel.CarClaimViewModel;
import com.torbevan.fusepro.common.activity.ActivityDownlineList;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.activity.ActivityWallet;
import com.torbevan.fusepro.common.activity.ActivityWithdrawHistory;
import com.torbevan.fusepro.common.adapter.InboxListAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.entity.InboxListParam;
import com.torbevan.fusepro.common.entity.InboxMsgObj;
import com.torbevan.fusepro.common.entity.UnreadMsgInfo;
import com.torbevan.fusepro.coupon.activity.ActivityMyCardBag;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.mar.activity.MarPolicyDetailActivity;
import com.torbevan.fusepro.marineCargo.activity.ActivityMarineCargoPolicyDetail;
import com.torbevan.fusepro.normalstep.activity.ActivityGeneralPolicyDetail;
import com.torbevan.fusepro.normalstep.activity.ActivityNorSpOne;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyListDetail;
import com.torbevan.fusepro.utils.PadJudge;
import com.torbevan.fusepro.utils.PageDataManager;
import com.torbevan.fusepro.utils.ParamSignUtil;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the listener for every HTTP call, so the response handlers must branch on
 * the request path, not on call order.
 */
public class FragmentNotificationList extends BaseFragment implements OkHttpUtil.OnDownDataCompletedListener, XRecyclerView.LoadingListener, InboxListAdapter.onMoreClickListener {

    /**
     * Bound to the list in initView; receiveData passes each query result to it, and it answers
     * through onDataLoaded or onNoData.
     */
    private PageDataManager dataManager;
    /**
     * Replaced wholesale by the rows PageDataManager hands back, so click positions from the
     * adapter index straight into it.
     */
    private List<InboxMsgObj.InboxMsg> datas;
    private InboxListAdapter adapter;
    private InboxListParam param;
    /**
     * Page size; loaddata turns a page number into an offset with it.
     */
    private static final int LIMIT = 10;

    /**
     * Holds the type argument and is sent as the read filter; the count text treats "0" as all
     * messages and "1" as unread.
     */
    private String status;

    XRecyclerView rcvlist;
    View fl_nodata;
    View ll_checkall;

    TextView policy_num;
    TextView tv_nodata_hint;

    /**
     * Set by a row click or the more button and read again when the mark-read reply arrives, so it
     * must not change between the two.
     */
    private InboxMsgObj.InboxMsg currentmsg;
    /**
     * Kept as a field because the claim callback reads it when the result arrives, using whatever
     * map the latest jumpPage call stored.
     */
    HashMap<String, String> parammap;
    private int currentpage = 1;
    /**
     * True only after the more button, so the mark-read reply opens the detail dialog path instead
     * of navigating to another screen.
     */
    private boolean justShow;
    /**
     * Created on the first claim-check message and reused after that.
     */
    CarClaimViewModel model;

    /**
     * Stores the list type under the key that getData reads back as the status filter.
     */
    public static FragmentNotificationList newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("Fragment_type", type);
        FragmentNotificationList fragment = new FragmentNotificationList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    protected void onVisible() {
        super.onVisible();
        // Starting the refresh state makes XRecyclerView call onRefresh, so each time the tab
        // becomes visible it reloads from page one.
        rcvlist.setRefreshing(true);
        isReady = true;
    }

    /**
     * Lets a host screen force a reload by the same refresh path.
     */
    public void setOnRefresh() {
        rcvlist.setRefreshing(true);
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_tab_policylist;
    }

    @Override
    protected void getData(Bundle args) {
        // Looks up the views and builds the query parameters that every later loaddata call
        // reuses, changing only the offset.
        rcvlist = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
        fl_nodata = (View) getView(R.id.fl_nodata);
        policy_num = (TextView) getView(R.id.tabfrg_tv_policynum);
        tv_nodata_hint = (TextView) getView(R.id.tv_nodata_hint);
        ll_checkall = (View) getView(R.id.fl_checkall);

        // The argument saved by newInstance; null here gives a null read filter and no count text.
        status = args.getString("Fragment_type");
        datas = new ArrayList<>();
        param = new InboxListParam();
        param.setRead(status);
        param.setLimit(LIMIT);
        param.setQueryCotFlag(true);
    }

    @Override
    protected void initView() {
        int layout;
        // Tablets get their own row layout; the adapter receives the layout id and uses it for
        // every row.
        if (PadJudge.isPad(getContext())) {
            layout = R.layout.item_inboxmsg_pad;
        } else {
            layout = R.layout.item_inboxmsg;
        }

        adapter = new InboxListAdapter(getContext(), this, layout);
        // The check-all view is always shown here and asks for confirmation before marking
        // everything read.
        ll_checkall.setVisibility(View.VISIBLE);
        ll_checkall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReadAllDialog();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rcvlist.setLayoutManager(layoutManager);
        rcvlist.setAdapter(adapter);
        // Wires pull-to-refresh and load-more to onRefresh and onLoadMore.
        rcvlist.setLoadingListener(this);

        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                // An unread row is marked read locally and on the server, and navigation waits for
                // the server reply in onResponse or onFailure; a read row navigates at once.
                currentmsg = datas.get(position);
                justShow = false;
                if (!currentmsg.isRead()) {
                    currentmsg.setRead();
                    setRead(currentmsg.getBoxId());
                } else {
                    jumpPage(currentmsg);
                }
            }
        });

        // Connects PageDataManager to the list so it can choose between showing rows and showing
        // the empty view.
        dataManager = new PageDataManager()
                .bind(rcvlist)
                .setActionCallback(new PageDataManager.PageDataActionCallback() {
                    @Override
                    public void onDataLoaded(List rows, int page) {
                        // Adopts the page number PageDataManager returns, which onLoadMore then
                        // requests next.
                        datas = rows;
                        currentpage = page;
                        adapter.setData(datas);
                    }

                    @Override
                    public void onNoData() {
                        // Clears the shared list in place so the adapter and the click handler see
                        // an empty list together.
                        datas.clear();
                        adapter.setData(datas);
                        fl_nodata.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Routes a message to a screen by its info type, passing the jump-key map as "prodto"; a null
     * info type does nothing.
     */
    private void jumpPage(InboxMsgObj.InboxMsg msg) {
        String type = msg.getInfotype();
        if (type == null) {
            return;
        }
        Bundle args = new Bundle();
        // The jump key is cast to a HashMap so it can be put into the Bundle as a Serializable.
        parammap = (HashMap<String, String>) msg.getJumpkey();
        // A message whose "iscancel" value is "2" refers to a cancelled item, so the list reloads
        // and shows a hint instead of navigating.
        if (parammap != null && parammap.containsKey("iscancel")) {
            String iscancel = parammap.get("iscancel");
            if (iscancel != null && iscancel.equals("2")) {
                rcvlist.setRefreshing(true);
                showMsg(getString(R.string.inbox_hint_iscancel));
                return;
            }
        }
        args.putSerializable("prodto", parammap);
        switch (type) {
            case InboxMsgObj.RENEWAL: //Policy Renewal提醒
            case InboxMsgObj.POLICUY: //Policy提醒
            case InboxMsgObj.PAYMENT: //Payment提醒
                // Renewal, policy and payment messages carry a numeric product style in jumptype
                // that picks the detail screen; styles not listed here do nothing.
                String jumptype = msg.getJumptype();
                try {
                    int style = Integer.parseInt(jumptype);
                    if (style == 8) { //Property
                        startActivity(ActivityPropertyListDetail.class, false, args);
                    } else if (style == 6 || style == 7 || style == 1 || style == 2) {
                        args.putInt("style", style);
                        startActivity(ActivityGeneralPolicyDetail.class, false, args);
                    } else if (style == 3 || style == 4) {
                        args.putInt("style", style);
                        // Style 3 marks the page as car detail and style 4 as motorcycle detail
                        // before the shared car policy screen opens.
                        if (style == 3) {
                            StartPageInfor.getInstance().setType("Car_Detail");
                        } else {
                            StartPageInfor.getInstance().setType("Moto_Detail");
                        }
                        startActivity(ActivityCarPolivyDetail.class, false, args);
                    } else if (style == 11) { //Marine Cargo
                        startActivity(ActivityMarineCargoPolicyDetail.class, false, args);
                    } else if (style == 14) { //MAR
                        args.putInt("style", style);
                        startActivity(MarPolicyDetailActivity.class, false, args);
                    } else if (style == 12) { //ROP
                        // ROP opens by route, with the policy code as "data" and the product code
                        // as "params" when the map has them.
                        args.putInt("style", style);
                        if (parammap.containsKey("fuse_policy_code")) {
                            args.putString("data", parammap.get("fuse_policy_code"));
                        }
                        if (parammap.containsKey("productCode")) {
                            args.putString("params", parammap.get("productCode"));
                        }
                        ARouter.getInstance().build("/rop/RopPolicyDetails")
                                .with(args)
                                .navigation();
                    }
                } catch (Exception e) {
                    // A null or non-numeric jumptype fails to parse, and a null map makes the
                    // style 12 lookup throw; either one ends here and only reloads the list.
                    rcvlist.setRefreshing(true);
                }
                break;
            case InboxMsgObj.IDENTITY: //Identity信息
                startActivity(ActivityWallet.class, false, args);
                break;
            case InboxMsgObj.WITHDRAWAL://Withdraw
                startActivity(ActivityWithdrawHistory.class, false, args);
                break;
            case InboxMsgObj.AGENT_REG: //Agent
                // The downline list gets the signed-in user's mobile number when a user is stored,
                // and opens without it otherwise.
                Customer user = SharePrefsUtil.getInstance().getUser();
                if (user != null) {
                    args.putString("mobile", user.getMobile());
                }
                startActivity(ActivityDownlineList.class, false, args);
                break;
            case InboxMsgObj.TRACKING: //Tracking Info
                // Tracking needs "mainPolicyCode"; without it nothing happens.
                if (parammap != null && parammap.containsKey("mainPolicyCode")) {
                    getTraxkingInfo(parammap.get("mainPolicyCode"));
                }
                break;
            case InboxMsgObj.CLAIMCHECK: //Claim 信息
                if (parammap == null) {
                    break;
                }
                // The view model is scoped to this fragment, so later claim messages reuse it
                // along with its callback slot.
                if (model == null) {
                    model = ViewModelProviders.of(this).get(CarClaimViewModel.class);
                }
                showDialog("");
                // The callback is set before getClaimDetail is called so the result is delivered
                // to it; each call replaces the previous callback.
                model.setParameterCallback(new BaseViewMode.OnParameterCallback() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        dismissDialog();
                        // A non-empty error code is shown, but the flow still goes on to open a
                        // claim screen.
                        if (data.getErrorCode().length() > 0) {
                            showMsg(data.getErrorCode());
                        }
                        if (data.getResultObj() != null) {
                            ClaimDetailsBean bean = JSON.parseObject(JSON.toJSONString(data.getResultObj()), ClaimDetailsBean.class);
                            // Only claim status "107" with both claimCode and claimId present
                            // opens the acceptance screen, with empty policy and product codes;
                            // every other result opens claim report details.
                            if (bean != null && "107".equals(bean.getClaimStatus())) {
                                if (parammap.containsKey("claimCode") && parammap.containsKey("claimId")) {
                                    ARouter.getInstance().build("/claim/ActivityClaimAcceptance")
                                            .withString("claimCode", parammap.get("claimCode"))
                                            .withString("claimId", parammap.get("claimId"))
                                            .withString("fusePolicyCode", "")
                                            .withString("productCode", "")
                                            .navigation();
                                } else {
                                    ARouter.getInstance().build("/claim/ActivityClaimReportDetails")
                                            .withString("claimCode", parammap.get("claimCode"))
                                            .navigation();
                                }
                            } else {
                                ARouter.getInstance().build("/claim/ActivityClaimReportDetails")
                                        .withString("claimCode", parammap.get("claimCode"))
                                        .navigation();
                            }
                        } else {
                            ARouter.getInstance().build("/claim/ActivityClaimReportDetails")
                                    .withString("claimCode", parammap.get("claimCode"))
                                    .navigation();
                        }
                    }

                    @Override
                    public void onError(MyThrowable tr) {
                        // A failed lookup still opens claim report details, so the user always
                        // reaches a claim screen.
                        dismissDialog();
                        ARouter.getInstance().build("/claim/ActivityClaimReportDetails")
                                .withString("claimCode", parammap.get("claimCode"))
                                .navigation();
                    }
                });
                model.getClaimDetail(parammap.get("claimCode"));
                break;
            case InboxMsgObj.CLAIMDETAILS: //Claim 信息
            case InboxMsgObj.CLAIMDETAILS2: //Claim 信息
                 // Both claim detail types need "claimCode" and open report details directly, with
                 // no status lookup.
                 if (parammap != null && parammap.containsKey("claimCode")) {
                    ARouter.getInstance().build("/claim/ActivityClaimReportDetails")
                            .withString("claimCode", parammap.get("claimCode"))
                            .navigation();
                }
                break;
            case InboxMsgObj.CLAIM: //Claim 信息
                // Plain claim messages have no target screen and only reload the list.
                rcvlist.setRefreshing(true);
                break;
            case InboxMsgObj.ENDORSEMENT: //Endorsement 信息
                // Endorsement detail opens only when the map has entries; otherwise the list
                // reloads.
                if (parammap != null && parammap.size() > 0) {
                    StartPageInfor.getInstance().setType("");
                    startActivity(ActivityCarEndorsementDetail.class, false, args);
                } else {
                    rcvlist.setRefreshing(true);
                }
                break;
            case InboxMsgObj.MANUAL: //BP信息
                startActivity(ActivityBackdoorPolicyDetail.class, false, args);
                break;
            case InboxMsgObj.OUT_URL: //outlink类型
                StartPageInfor.getInstance().setType("Inbox_out");
                // Opens the message URL in the in-app web page with no title, through jumpOutLink.
                jumpOutLink(msg.getUrl(), null);
                break;
            case InboxMsgObj.LOAD_URL: //outlink类型
                StartPageInfor.getInstance().setType("Inbox_url");
                // For this type the URL travels in jumptype, not in the url field, and is passed
                // through addLocalParam before loading.
                args.putString("loadUrl", ParamSignUtil.addLocalParam(msg.getJumptype(), getContext()));
                startActivity(ActivityPayResultWeb.class, false, args);
                break;
            case InboxMsgObj.COUPON: //卡券提醒信息
                startActivity(ActivityMyCardBag.class, false, args);
                break;
            case InboxMsgObj.CONSULTATION: //聊天
                // Needs "productId"; the other keys are passed as they are and may be null.
                if (parammap != null && parammap.containsKey("productId")) {
                    ARouter.getInstance()
                            .build("/fusepro/NewClientToContactActivity")
                            .withString("productId", parammap.get("productId"))
                            .withString("fusecProductId", parammap.get("fusecProductId"))
                            .withString("mobile", parammap.get("mobile"))
                            .withString("type", parammap.get("type"))
                            .navigation();
                }
                break;
            case InboxMsgObj.SHOP: //产品咨询
                // A null map skips navigation; otherwise the shop keys are passed on as they are.
                if (parammap == null) {
                    break;
                }
                ARouter.getInstance()
                        .build("/microShop/ProductInquiriesActivity")
                        .withString("shopUid", parammap.get("shopUid"))
                        .withString("mobile", parammap.get("mobile"))
                        .withString("categoryCode", parammap.get("categoryCode"))
                        .navigation();
                break;
            default:
                // Any other info type only reloads the list.
                rcvlist.setRefreshing(true);
        }
    }

    /**
     * Passes the main policy code as "params" and clears the page type before opening tracking
     * info.
     */
    private void getTraxkingInfo(String mainPolicyCode) {
        Bundle args = new Bundle();
        args.putString("params", mainPolicyCode);
        StartPageInfor.getInstance().setType("");
        startActivity(ActivityTrackingInfo.class, false, args);
    }

    /**
     * Passes the URL through addLocalParam and opens the in-app web page with tag "finish"; a null
     * URL does nothing.
     */
    private void jumpOutLink(String url, String title) {
        if (url != null) {
            String decode = ParamSignUtil.addLocalParam(url, getContext());
            try {
                Bundle bundle = new Bundle();
                bundle.putString("loadUrl", decode);
                bundle.putString("tag", "finish");
                bundle.putString("viewTitle", title);
                startActivity(ActivityPayResultWeb.class, false, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends infoType "0" to mark every message read; on success onResponse reloads the list.
     */
    private void setAllread() {
        HashMap<String, String> params = new HashMap<>();
        params.put("infoType", "0");
        String param = JSON.toJSONString(params);
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/Inbox/allread", param, this);
    }

    /**
     * Marks one message read by box id; the reply, success or failure, is what lets the pending
     * navigation go ahead.
     */
    private void setRead(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("boxId", id);
        String param = JSON.toJSONString(params);
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/Inbox/update", param, this);
    }

    /**
     * Turns a 1-based page into a row offset: page 1 gives 0, page 3 gives (3 - 1) * 10 = 20.
     * "no_dialog" keeps the loading dialog hidden during list loads.
     */
    private void loaddata(int offset) {
        param.setOffset((offset - 1) * LIMIT);
        String params = JSON.toJSONString(param);
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/Inbox/Query", params, this, "no_dialog");
    }

    private void getUnread() {
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Handles every request's reply by matching its path; all replies stop both list spinners and
     * hide the empty view first.
     */
    @Override
    public void onResponse(String loadurl, String json) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        fl_nodata.setVisibility(View.GONE);
        BaseResponse response = JSON.parseObject(json, BaseResponse.class);
        if (response != null) {
            // On success the rows go to PageDataManager, or an empty list if the result object
            // does not parse.
            if (loadurl.contains("/insurance-finance-vs-api/api/fuse/Inbox/Query")) {
                if (response.isSuccess()) {
                    InboxMsgObj classify = JSON.parseObject(JSON.toJSONString(response.getResultObj()), InboxMsgObj.class);
                    List<InboxMsgObj.InboxMsg> result = new ArrayList<>();
                    if (classify != null) {
                        result = classify.getRows();
                        if (isAdded()) {
                            // The count text is set only while the fragment is attached, since
                            // getString needs a context; more than one message uses the plural
                            // string, so a total of 1 or 0 uses the singular.
                            if (status != null && status.equals("0")) { //All
                                if (classify.getTotal() > 1) {
                                    policy_num.setText(getString(R.string.inbox_allnums, classify.getTotal()));
                                } else {
                                    policy_num.setText(getString(R.string.inbox_allnum, classify.getTotal()));
                                }
                            } else if (status != null && status.equals("1")) { //Unread
                                if (classify.getTotal() > 1) {
                                    policy_num.setText(getString(R.string.inbox_unreadnums, classify.getTotal()));
                                } else {
                                    policy_num.setText(getString(R.string.inbox_unreadnum, classify.getTotal()));
                                }
                            }
                        }
                    }
                    // Passes the page that was requested; PageDataManager decides between
                    // onDataLoaded and onNoData.
                    dataManager.receiveData(result, currentpage);
                } else {
                    showMsg(response.getErrorCode());
                }
            } else if (loadurl.contains("/insurance-finance-vs-api/api/fuse/Inbox/update")) {
                // Navigation runs whether or not the server accepted the update, since the read
                // state was already set locally.
                if (!justShow)
                jumpPage(currentmsg);
                getUnread();
            } else if (loadurl.contains("/insurance-finance-vs-api/api/fuse/Inbox/allread")) {
                if (response.isSuccess()) {
                    // After all messages are marked read, a refresh reloads the list from page
                    // one.
                    rcvlist.setRefreshing(true);
                } else {
                    showMsg(response.getErrorCode());
                }
            } else if (loadurl.contains("/insurance-finance-vs-api/api/fuse/policy/generalPolicyDetails")) {
                if (response.isSuccess()) {
                    // Stores the policy's category and details in the application-wide holder with
                    // renewal type 4, then opens the first step of the general policy flow, which
                    // reads them from there.
                    GeneralPolicyDetail detailinfo = JSON.parseObject(JSON.toJSONString(response.getResultObj()), GeneralPolicyDetail.class);
                    FuseApplication.INS.setType(detailinfo.getInformation().getCategoryType());
                    HomeGridItemObj.HomeGridItem homeGridItem = new HomeGridItemObj.HomeGridItem();
                    homeGridItem.setCategoryCode(detailinfo.getInformation().getCategoryCode());
                    homeGridItem.setCategoryType(detailinfo.getInformation().getCategoryType());
                    FuseApplication.INS.getParamHolder().setRenewalType(4);
                    FuseApplication.INS.getParamHolder().setHomeGridItem(homeGridItem);
                    FuseApplication.INS.getParamHolder().setGeneralPolicyDetail(detailinfo);
                    startActivity(ActivityNorSpOne.class, false);
                } else {
                    showMsg(response.getErrorCode());
                }
            } else if (loadurl.contains("/insurance-finance-vs-api/api/fuse/Inbox/showred")) {
                if (response != null) {
                    if (response.isSuccess()) {
                        UnreadMsgInfo info = JSON.parseObject(JSON.toJSONString(response.getResultObj()), UnreadMsgInfo.class);
                    } else {
                        showMsg(response.getErrorCode());
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(String loadurl, String msg) {
        // A failed mark-read still lets the click navigate, the same as a successful one.
        if (loadurl.contains("/insurance-finance-vs-api/api/fuse/Inbox/update")) {
            if (!justShow)
            jumpPage(currentmsg);
        } else {
            rcvlist.loadMoreComplete();
            rcvlist.refreshComplete();
            showMsg(msg);
            // The empty view appears only when nothing is already on screen, so a failed load-more
            // keeps the rows already loaded.
            if (adapter.getData() == null || adapter.getData().size() == 0) {
                fl_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page one and turns load-more back on before querying.
        currentpage = 1;
        rcvlist.setLoadingMoreEnabled(true);
        loaddata(currentpage);
        getUnread();
    }

    @Override
    public void onLoadMore() {
        // Requests the page number most recently set by onDataLoaded.
        loaddata(currentpage);
    }

    /**
     * 显示确认是否全部已读弹框
     */
    private void showReadAllDialog() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getChildFragmentManager(), true);
        dialog.setOkText(getString(R.string.pd_reviewby_ins_yes));
        dialog.setCancelText(getString(R.string.pd_reviewby_ins_no));
        dialog.setMsg(getString(R.string.inbox_hint_readall));
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Confirming sends the all-read request; the list reloads only after the server reply
        // reports success.
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAllread();
                dialog.dismiss();
            }
        });
    }

    /**
     * 展示inbox详情弹框
     */
    private void showInboxDetail() {
        // The custom layout is set after show, because the dialog puts its own content in place
        // while it is being shown; the no-title feature must be requested before show.
        AlertDialog show_dis_dialog = new AlertDialog.Builder(getContext()).create();
        show_dis_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        show_dis_dialog.show();
        show_dis_dialog.setContentView(R.layout.dialog_inboxdetail);
        Window window = show_dis_dialog.getWindow();
        TextView tv_status = (TextView) window.findViewById(R.id.tv_status);
        TextView tv_time = (TextView) window.findViewById(R.id.tv_time);
        TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
        // Uses the title from getTitle, which is empty for any type it does not list.
        tv_status.setText(getTitle(currentmsg.getInfotype()));
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            // With a stored user the time is formatted in that user's time zone; otherwise the
            // two-argument call is used.
            tv_time.setText(FormatUtils.millis2Str(currentmsg.getCreatetime(), "dd/MM/yyyy HH:mm:ss", user.getTimeZone(), user.getTimeZoneStr()));
        } else {
            tv_time.setText(FormatUtils.millis2Str(currentmsg.getCreatetime(), "dd/MM/yyyy HH:mm:ss"));
        }
        tv_content.setText(checkNull(currentmsg.getInformation()));
        Button button = (Button) window.findViewById(R.id.show_dis_btn_cancel);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show_dis_dialog.dismiss();
            }
        });
    }

    /**
     * Maps seven message types to display titles; null or any other type gives an empty string.
     */
    private String getTitle(String infotype) {
        if (infotype != null) {
            switch (infotype) {
                case InboxMsgObj.POLICUY:
                    return getString(R.string.inbox_type_policy);
                case InboxMsgObj.PAYMENT:
                    return getString(R.string.inbox_type_payment);
                case InboxMsgObj.IDENTITY:
                    return getString(R.string.inbox_type_identity);
                case InboxMsgObj.WITHDRAWAL:
                    return getString(R.string.inbox_type_withdrawal);
                case InboxMsgObj.AGENT_REG:
                    return getString(R.string.inbox_type_agent);
                case InboxMsgObj.CLAIM:
                    return getString(R.string.inbox_type_claim);
                case InboxMsgObj.RENEWAL:
                    return getString(R.string.inbox_type_renewal);
            }
        }
        return "";
    }

    /**
     * Opens the message in a dialog instead of navigating: justShow stops the mark-read reply from
     * calling jumpPage.
     */
    @Override
    public void onMoreClick(String type, int position) {
        justShow = true;
        currentmsg = datas.get(position);

        // Marks the row read in the list at once, redraws it, then tells the server in the
        // background.
        datas.get(position).setIsread("1");
        adapter.notifyDataSetChanged();
        setRead(datas.get(position).getBoxId());
        showInboxDetail();
    }
}
