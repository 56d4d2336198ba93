/*
 * Shows a paged, searchable list of insurance policies for one status tab and lets the user open,
 * copy or delete entries. getData turns the fragment arguments into a PolicyListParam, and
 * initView wires the list, search box and dialogs, then starts a refresh. onRefresh and onLoadMore
 * call loadData. Every network reply comes back through onResponse, which branches on the request
 * path contained in the tag. List pages go through PageDataManager, which reports back via
 * onDataLoaded or onNoData. The copy action first fetches policy details and stores them in
 * FuseApplication state before a quote screen is started, and event-bus messages show or hide the
 * search bar or switch the status and reload.
 */
package com.torbevan.fusepro.common.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.policy.GeneralPolicyDetail;
import com.example.baselibrary.enyity.policy.PolicyListInfoObj;
import com.example.baselibrary.enyity.policy.PolicyListOption;
import com.example.baselibrary.enyity.policy.PolicyListParam;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.utils.CountDownManager;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.utils.LanguageForRequestKt;
import com.jcodecraeer.xrecyclerview.AppBarStateChangeListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.automate.activity.ActivityAdutomatePolicyDetail;
import com.torbevan.fusepro.carstep.activity.ActivityCarPolivyDetail;
import com.torbevan.fusepro.carstep.activity.ActivityCarStepOne;
import com.torbevan.fusepro.common.activity.ActivityUnpaidPolicyList;
import com.torbevan.fusepro.common.adapter.PolicyListOptionAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.json.PopUpAgentInfor;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.healthIns.activity.ActivityHealthInsDetail;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.mar.activity.MarPolicyDetailActivity;
import com.torbevan.fusepro.marineCargo.activity.ActivityMarineCargoPolicyDetail;
import com.torbevan.fusepro.normalstep.activity.ActivityGeneralPolicyDetail;
import com.torbevan.fusepro.normalstep.activity.ActivityLifeInsFilter;
import com.torbevan.fusepro.normalstep.activity.ActivityNorSpOne;
import com.torbevan.fusepro.otherinsNew.adapter.PolicyListRcvAdapter;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyListDetail;
import com.torbevan.fusepro.rop.activity.RopPolicyDetailsActivity;
import com.torbevan.fusepro.rop.bean.RopCopyQuoteBean;
import com.torbevan.fusepro.smeReplacement.activity.ActivitySMEPolicyDetail;
import com.torbevan.fusepro.utils.PageDataManager;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment for one policy tab; the annotation registers it for event-bus messages, which arrive in
 * onReceiveEvent and onReceiveStickyEvent.
 */
@BindEventBus
public class FragmentTabPolicyList extends BaseFragment implements XRecyclerView.LoadingListener, OkHttpUtil.OnDownDataCompletedListener, PolicyListRcvAdapter.OnOptionsClickListener {
    XRecyclerView rcvlist;
    View fl_nodata;
    TextView policy_num;
    TextView tv_nodata_hint;
    private PolicyListRcvAdapter adapter;
    /**
     * Page size, used both as the request limit and to turn a page number into an offset in
     * loadData.
     */
    private static final int LIMIT = 10;
    /**
     * Page number sent by loadData; reset to 1 by onRefresh and otherwise overwritten with the
     * page that PageDataManager reports in onDataLoaded.
     */
    private int currentpage = 1;
    /**
     * Query object reused for every list request; onRefresh updates its search text and status
     * filter in place, while setOnRefresh replaces it entirely.
     */
    private PolicyListParam param;
    /**
     * Tab status from the arguments or a sticky event: "1" selects the pay-now filter, any other
     * value is sent as the policy status, and "101" also marks the quote tab.
     */
    private String status;
    View ll_search;
    EditText ed_region;
    View ll_unpaid;
    TextView tv_expiredate;//失效时间
    TextView tv_total_unpaid;//未支付的笔数
    TextView tv_unpaid_num;//需支付的金额
    TextView tv_pay;// 去支付
    /**
     * Filled from the unpaidList reply and passed on as is when the pay button is tapped; it stays
     * null until that reply arrives.
     */
    private List<PolicyListInfoObj.PolicyListInfo> unpaidList;

    private CountDownManager countDownManager;

    /**
     * Pages rows into rcvlist; fed by receiveData in onResponse and reporting through the
     * callbacks set in initView.
     */
    private PageDataManager<PolicyListInfoObj.PolicyListInfo> dataManager;
    /**
     * Rows currently shown; replaced by the list from onDataLoaded so that item clicks index the
     * same list the adapter holds.
     */
    private List<PolicyListInfoObj.PolicyListInfo> datas;

    ImageView img_right;

    /**
     * True only when status is "101"; enables the delete-all button.
     */
    private boolean isQuoteTable;
    /**
     * Set by the sticky refresh event; when already true, initView skips its own setRefreshing
     * call because setOnRefresh has started one.
     */
    private boolean isManualRefresh = false;


    View fl_right;
    /**
     * Optional staff filter; only added to the query when non-empty, together with month.
     */
    private String staffAccount;
    private int month;
    /***
     * 根据状态加载不同的Fragment
     * @param status
     * @return
     */
    public static FragmentTabPolicyList newInstance(String status) {
        // The keys written here are read back in getData; this variant leaves staffAccount and
        // month unset, so getData falls back to "" and 0 and no staff filter is applied.
        Bundle bundle = new Bundle();
        bundle.putString("Fragment_type", status);
        FragmentTabPolicyList fragment = new FragmentTabPolicyList();
        fragment.setArguments(bundle);
        return fragment;
    }
    /***
     * 根据状态加载不同的Fragment
     * @param status
     * @return
     */
    public static FragmentTabPolicyList newInstance(String status ,String staffAccount,int month) {
        // Supplying a non-empty staffAccount makes getData add both staffAccount and month to the
        // query.
        Bundle bundle = new Bundle();
        bundle.putString("Fragment_type", status);
        bundle.putString("staffAccount", staffAccount);
        bundle.putInt("month", month);
        FragmentTabPolicyList fragment = new FragmentTabPolicyList();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int contentView() {
        return R.layout.fragment_tab_policy_new;
    }
    /**
     * Search-bar controls whose visibility is toggled together by the editor action, onViewClicked
     * and FRAGMENT_HIDE_SEARCH.
     */
    ImageView iv_search_back;
    ImageView iv_search_clear;
    LinearLayout ll_search_cancel;
    Button btn_search_cancel;
    /**
     * Binds the views and builds the initial query; this runs before initView, which relies on
     * these fields being set.
     */
    @Override
    protected void getData(Bundle args) {
        rcvlist = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        policy_num = (TextView) getView(R.id.tabfrg_tv_policynum);
        tv_nodata_hint = (TextView) getView(R.id.tv_nodata_hint);
        ll_search = getView(R.id.ll_search);
        ed_region = (EditText) getView(R.id.ed_region);
        ll_unpaid = (View) getView(R.id.ll_unpaid);
        tv_expiredate = (TextView) getView(R.id.tv_expiredate);
        tv_total_unpaid = (TextView) getView(R.id.tv_total_unpaid);
        tv_unpaid_num = (TextView) getView(R.id.tv_unpaid_num);
        tv_pay = (TextView) getView(R.id.tv_pay);
        img_right = (ImageView) getView(R.id.img_right);
        fl_right = (View) getView(R.id.fl_checkall);

        iv_search_back = (ImageView) getView(R.id.iv_search_back);
        iv_search_clear = (ImageView) getView(R.id.iv_search_clear);
        ll_search_cancel = (LinearLayout) getView(R.id.ll_search_cancel);
        btn_search_cancel = (Button) getView(R.id.btn_search_cancel);
        status = args.getString("Fragment_type");
        // Defaults keep the staff filter off when the simpler newInstance was used.
        staffAccount = args.getString("staffAccount","");
        month = args.getInt("month",0);
        datas = new ArrayList<>();

        param = new PolicyListParam();
        // The count shows 0 until the first list reply sets the server total.
        policy_num.setText(getString(R.string.tab_feg_policynum, 0));
        // The pay-now tab is a separate filter rather than a status value, so only one of the two
        // fields is set.
        if (status.equals("1")) {
            param.setPaynowFilter(1);
        }else {
            param.setPolicyStatus(status);
        }
        // The same branching is repeated in setOnRefresh and partly in onRefresh, so a change to
        // the filter rules must be made in all three places.
        param.setLimit(LIMIT);
        param.setQueryCotFlag(true);
        if (staffAccount!=null&&!TextUtils.isEmpty(staffAccount)) {
            param.setStaffAccount(staffAccount);
            param.setMonth(month);
        }

    }

    @Override
    protected void onVisible() {

    }


    @Override
    protected void initView() {
        // Registers the search controls with this fragment as their click target; their clicks
        // arrive in onClick and are handled in onViewClicked.
        MyRxView.getInstance().setRxViews(iv_search_back,this);
        MyRxView.getInstance().setRxViews(iv_search_clear,this);
        MyRxView.getInstance().setRxViews(btn_search_cancel,this);
        // The adapter starts with the empty datas list; onDataLoaded later swaps in each new list
        // through setData.
        adapter = new PolicyListRcvAdapter(getContext(), datas,  this, R.layout.item_tab_policy_new);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rcvlist.setLayoutManager(manager);
        rcvlist.setAdapter(adapter);
        rcvlist.setLoadingListener(this);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                // When the high-priority agent popup needs to appear, the tap does nothing else.
                if(PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(),getContext())){

                } else {
                    BuriedPointUtil.getInstance().onClick("20603", "Policy Detail");
                    Bundle bundle = new Bundle();
                    // Guards against stale positions, since datas can be replaced or cleared
                    // between layout and click.
                    if (position >= 0 && position < datas.size()) {
                        PolicyListInfoObj.PolicyListInfo info = datas.get(position);
                        // Every detail screen gets the policy code under "data", the product code
                        // under "params" and the numeric type under "style".
                        bundle.putString("data", info.getFusePolicyCode());
                        bundle.putString("params", info.getProductCode());
                        bundle.putInt("style", info.getPolicyType());
                        // Chooses the detail screen by policy type, setting the page-tracking type
                        // first where one exists. Types 3, 4 and 10 open nothing once an
                        // endorsement is done, types 11, 12 and 14 set no page type, and any type
                        // not listed here opens nothing.
                        switch (info.getPolicyType()) {
                            case 1:
                                StartPageInfor.getInstance().setType("General_Detail");
                                startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                                break;
                            case 2:
                                StartPageInfor.getInstance().setType("Travel_Detail");
                                startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                                break;
                            case 3:
                                StartPageInfor.getInstance().setType("Car_Detail");
                                if (info.isEndorseDone()) {

                                } else {
                                    startActivity(ActivityCarPolivyDetail.class, false, bundle);
                                }
                                break;
                            case 4:
                                StartPageInfor.getInstance().setType("Moto_Detail");
                                if (info.isEndorseDone()) {

                                } else {
                                    startActivity(ActivityCarPolivyDetail.class, false, bundle);
                                }
                                break;
                            case 6:
                                StartPageInfor.getInstance().setType("Life_Detail");
                                startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                                break;
                            case 7:
                                StartPageInfor.getInstance().setType("Life_PA_Detail");
                                // Great Pro personal-accident policies open a Flutter page keyed
                                // only by policy code instead of the native detail screen.
                                if ("Great Pro".equals(info.getMark())) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("policyCode", info.getFusePolicyCode());
                                    FlutterBoostHelper.INSTANCE.openPage(getContext(), "greatProPaPolicyDetail", map, 0);
                                } else {
                                    startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                                }
                                break;
                            case 8:
                                StartPageInfor.getInstance().setType("Property_Detail");
                                startActivity(ActivityPropertyListDetail.class,false,bundle);
                                break;
                            case 9:
                                StartPageInfor.getInstance().setType("Health_Detail");
                                startActivity(ActivityHealthInsDetail.class,false,bundle);
                                break;
                            case 10:
                                StartPageInfor.getInstance().setType("Car_Vip_Detail");
                                if (info.isEndorseDone()) {

                                } else {
                                    startActivity(ActivityCarPolivyDetail.class, false, bundle);
                                }
                                break;
                            case 11:
                                startActivity(ActivityMarineCargoPolicyDetail.class,false,bundle);
                                break;
                            case 12:
                                startActivity(RopPolicyDetailsActivity.class,false,bundle);
                                break;
                            case 13://替换车
                                StartPageInfor.getInstance().setType("Sme_Detail");
                                // This type's detail screen is opened without a product code.
                                bundle.putString("params", null);
                                startActivity(ActivitySMEPolicyDetail.class, false, bundle);
                                break;
                            case 14:
                                startActivity(MarPolicyDetailActivity.class,false,bundle);
                                break;
                            case 15://汽车
                                StartPageInfor.getInstance().setType("Car_Vip_Detail_new");
                                startActivity(ActivityAdutomatePolicyDetail.class, false, bundle);
                        }

                    }
                }
            }
        });


        tv_nodata_hint.setText(getString(R.string.hint_nopolicy));
        // The unpaid list is handed over as a Serializable extra, so it must be a serializable
        // list implementation; it is null if no unpaid reply has been received.
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(),getContext())){
                    return;
                }
                Bundle bundle =new Bundle();
                bundle.putSerializable("data",(Serializable) unpaidList);
                startActivity(ActivityUnpaidPolicyList.class,false,bundle);
            }
        });

        // Recomputed on each initView so a recreated view picks up the current status.
        isQuoteTable = false;
        if (status != null && status.equals("101")) {
            isQuoteTable = true;
        }

        if (isQuoteTable) {
            fl_right.setVisibility(View.VISIBLE);
            // isAdded guards the resource lookup in case the fragment has already been detached.
            if (isAdded()) {
                img_right.setImageResource(R.mipmap.icon_delete_policy);
            }

            fl_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteDialog();
                }
            });
        }

        //搜索简易版
        ed_region.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search key press switches the bar to its searching state and triggers a
                // refresh, and onRefresh reads the typed text into the query. Returning true
                // consumes every editor action, not only search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    iv_search_clear.setVisibility(View.GONE);
                    ll_search_cancel.setVisibility(View.GONE);
                    iv_search_back.setVisibility(View.VISIBLE);
                    rcvlist.setRefreshing(true);
                    hideSoftKeyboard(ed_region);
                }

                return true;
            }
        });

        ed_region.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while there is text, including after programmatic
                // clears such as clearSearch.
                if (s.length() > 0) {
                    iv_search_clear.setVisibility(View.VISIBLE);
                }else {
                    iv_search_clear.setVisibility(View.GONE);
                }
            }
        });

        // Starts the first load unless a sticky event already started one.
        if (!isManualRefresh)
            rcvlist.setRefreshing(true);


        // The callbacks receive the paged results: onDataLoaded replaces the list and records the
        // page, and onNoData empties the list, shows the empty view and hides the delete-all
        // button.
        dataManager = new PageDataManager<PolicyListInfoObj.PolicyListInfo>()
                .bind(rcvlist)
                .setActionCallback(new PageDataManager.PageDataActionCallback<PolicyListInfoObj.PolicyListInfo>() {
                    @Override
                    public void onDataLoaded(List<PolicyListInfoObj.PolicyListInfo> list, int page) {
                        datas = list;
                        currentpage = page;
                        adapter.setData(datas);
                        // Shows the delete-all button again after an earlier empty result hid it.
                        if (isQuoteTable) {
                            fl_right.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNoData() {
                        datas.clear();
                        adapter.setData(datas);
                        fl_nodata.setVisibility(View.VISIBLE);
                        fl_right.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Builds a confirm dialog for deleting every quote; OK sends the delete-all request and closes
     * it, and the bottom action only closes it.
     */
    private void showDeleteDialog() {
        final GeneralMsgDialog deleteDialog = new GeneralMsgDialog(getChildFragmentManager(), true);
        deleteDialog.setOkText(getString(R.string.pd_reviewby_ins_yes));
        deleteDialog.setCancelText(getString(R.string.pd_reviewby_ins_no));
        deleteDialog.setMsg(getString(R.string.policy_hint_delete_all_quote));
        deleteDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });

        deleteDialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAll();
                deleteDialog.dismiss();
            }
        });

    }

    private void deleteAll() {
        // A fixed marker is sent in place of a policy code to request deletion of all quotes.
        deletePolicy("deleteAll");
    }

    /**
     * Sends one delete request; a successful reply in onResponse refreshes the list, and a null
     * code sends an empty body.
     */
    private void deletePolicy(String code) {
        HashMap<String, Object> params = new HashMap<>();
        if (code != null) {
            params.put("fuseCode", code);
        }

        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/delete/quatation", JSON.toJSONString(params), FragmentTabPolicyList.this);
    }

    /**
     * Only clears the text; the text watcher then hides the clear icon, and no reload is started.
     */
    public void clearSearch(){
        ed_region.setText("");
    }

    //获取未支付的保单信息
    private void getUnpaidList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("policyStatus", "");
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/policy/unpaidList", JSON.toJSONString(params), this);
    }

    /**
     * Turns the page number into a row offset, so page 1 gives 0 and page 3 gives (3-1)*10 = 20,
     * and then posts the current query as JSON.
     */
    private void loadData(int page) {
        param.setOffset((page - 1) * LIMIT);
        String params = JSON.toJSONString(param);
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/policy/policyList", params, FragmentTabPolicyList.this, "no_dialog");
    }

    /**
     * Handles every request this fragment makes and tells them apart by a substring match on the
     * tag. Both list indicators are stopped and the empty view is hidden on every reply, even for
     * requests that are not list loads.
     */
    @Override
    public void onResponse(String tag, String response) {
        rcvlist.refreshComplete();
        rcvlist.loadMoreComplete();
        fl_nodata.setVisibility(View.GONE);
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);

        // An unparsable or empty reply ends handling here, leaving the empty view hidden.
        if (baseResponse == null)
            return;
        if (tag.contains("/insurance-finance-vs-api/api/fuse/policy/policyList")) {

            if (baseResponse != null) {
                if (baseResponse.isSuccess()) {
                    // resultObj arrives as a generic parsed object, so it is serialised again and
                    // parsed into the concrete type; the other branches use the same technique.
                    PolicyListInfoObj object = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), PolicyListInfoObj.class);
                    // An empty list is used when the result is missing, so the data manager still
                    // receives a page and can report no data.
                    List<PolicyListInfoObj.PolicyListInfo> rows = new ArrayList<>();
                    if (object != null) {
                        rows = object.getRows();
                        if (isAdded()) {
                            policy_num.setText(getString(R.string.tab_feg_policynum, object.getTotal()));
                        }
                    }

                    // Passes back the page that was requested so the manager can place the rows;
                    // the result returns through onDataLoaded or onNoData.
                    dataManager.receiveData(rows, currentpage);
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        } else if (tag.contains("/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails")) {
            if (baseResponse.isSuccess()) {
                CarPolicyDetailInfo carPolicyDetailInfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CarPolicyDetailInfo.class);
                if (carPolicyDetailInfo != null) {
                    FuseApplication.INS.setType(carPolicyDetailInfo.getPolicyInfo().getCarType() + 2);
                    FuseApplication.INS.getParamHolder().setDetaiInfo(carPolicyDetailInfo);
                    FuseApplication.INS.getParamHolder().setRenewalType(4);

                    HomeGridItemObj.HomeGridItem homeGridItem = new HomeGridItemObj.HomeGridItem();
                    homeGridItem.setCategoryCode(carPolicyDetailInfo.getPolicyInfo().getCategoryCode());
                    homeGridItem.setCategoryName(carPolicyDetailInfo.getPolicyInfo().getCategoryName());
                    homeGridItem.setCategoryType(carPolicyDetailInfo.getPolicyInfo().getPolicyType());

                    FuseApplication.INS.getParamHolder().setHomeGridItem(homeGridItem);
                    startActivity(ActivityCarStepOne.class, false);
                }
            } else {
                showMsg(baseResponse.getErrorCode());
            }
        } else if (tag.contains("/insurance-finance-vs-api/api/fuse/policy/generalPolicyDetails")) {
            if (baseResponse.isSuccess()) {
                GeneralPolicyDetail generalPolicyDetail = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), GeneralPolicyDetail.class);
                FuseApplication.INS.setType(generalPolicyDetail.getInformation().getCategoryType());
                HomeGridItemObj.HomeGridItem homeGridItem = new HomeGridItemObj.HomeGridItem();
                homeGridItem.setCategoryCode(generalPolicyDetail.getInformation().getCategoryCode());
                homeGridItem.setCategoryType(generalPolicyDetail.getInformation().getCategoryType());
                homeGridItem.setCategoryName(generalPolicyDetail.getInformation().getCategoryName());
                homeGridItem.setProductCategoryId(generalPolicyDetail.getInformation().getProductCategoryId());
                FuseApplication.INS.getParamHolder().setRenewalType(4);
                FuseApplication.INS.getParamHolder().setHomeGridItem(homeGridItem);
                FuseApplication.INS.getParamHolder().setGeneralPolicyDetail(generalPolicyDetail);

                if (policytype == 7 || policytype == 6) {//寿险
                    startActivity(ActivityLifeInsFilter.class, false);
                } else {
                    startActivity(ActivityNorSpOne.class, false);
                }
            } else {
                showMsg(baseResponse.getErrorCode());
            }


        } else if (tag.contains("/insurance-finance-vs-api/api/fuse/policy/unpaidList")) {
            if (baseResponse.isSuccess()) {
                unpaidList = JSON.parseArray(JSON.toJSONString(baseResponse.getResultObj()), PolicyListInfoObj.PolicyListInfo.class);
                if (unpaidList != null && unpaidList.size() > 0) {
                    ll_unpaid.setVisibility(View.VISIBLE);
                    if (isAdded()) {
                        setUnpaidData(unpaidList);
                    }
                } else {
                    rcvlist.setRefreshing(true);
                }
            } else {
                showMsg(baseResponse.getErrorCode());
            }
        } else if (tag.contains("/insurance-finance-vs-api/api/fuse/delete/quatation")) {

            if (baseResponse != null) {
                if (baseResponse.isSuccess()) {
                    rcvlist.setRefreshing(true);
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        } else if(tag.contains("/insurance-finance-vs-api/api/fuse/rop/policyDetails")) {
            if (baseResponse.isSuccess()) {
                RopCopyQuoteBean ropCopyQuoteBean = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), RopCopyQuoteBean.class);
                if (ropCopyQuoteBean != null) {
                    LiveEventBus.get().with("RopPolicyDetail").post(ropCopyQuoteBean);
                    ARouter.getInstance().build("/rop/RopStepOneActivity").navigation();
                }
            } else {
                showMsg(baseResponse.getErrorCode());
            }
        }
    }


    /***
     * 需支付的信息
     *
     * @param unpaidList
     */
    private void setUnpaidData(List<PolicyListInfoObj.PolicyListInfo> unpaidList) {
        if (countDownManager == null) {
            countDownManager = new CountDownManager();
            countDownManager.setTimerCountListener(listener);
        }

        PolicyListInfoObj.PolicyListInfo quoteTimeitem = unpaidList.get(0);
        if (quoteTimeitem != null && quoteTimeitem.getQuoteTime() > 0) {
            // The countdown is started from the first item's quote time converted from
            // milliseconds to whole seconds, so 90500 becomes 90; a missing or zero time shows a
            // fixed 00:00:00 instead.
            countDownManager.setCountTime((int) (quoteTimeitem.getQuoteTime() / 1000));
            countDownManager.startVCodeCount();
        } else {
            tv_expiredate.setText(mContext.getString(R.string.po_expire_hint, "00:00:00"));
        }

        tv_total_unpaid.setText(getString(R.string.po_unpaid_num, unpaidList.size()));
        // The sum is a long, and each discounted amount is added as read, with no rounding or
        // conversion.
        long totalAmount = 0;
        for (PolicyListInfoObj.PolicyListInfo item : unpaidList) {
            totalAmount += item.getDiscountedAmount();
        }

        Customer customer = SharePrefsUtil.getInstance().getUser();
        // Falls back to an empty currency code when no user is stored.
        String currencyCode = "";
        if (customer != null) {
            currencyCode = customer.getCurrency();
        }
        tv_unpaid_num.setText(TextUtil.addCommaForAmount(currencyCode, String.valueOf(totalAmount)));
    }

    /**
     * Updates the expiry text on each countdown tick; the parts are joined without zero padding,
     * so 1 h 5 min 3 s shows as "1:5:3".
     */
    private CountDownManager.TimerCountDownListener listener = new CountDownManager.TimerCountDownListener() {
        @Override
        public void onTimerCountDown(int hour, int min, int second) {
            tv_expiredate.setText(mContext.getString(R.string.po_expire_hint, hour + ":" + min + ":" + second));
        }
    };

    /**
     * Stops both list indicators and shows the error; the empty view appears only when nothing is
     * displayed yet, so a failed load-more keeps the existing rows visible.
     */
    @Override
    public void onFailure(String tag, String msg) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        showMsg(msg);
        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            fl_nodata.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Rebuilds the query from scratch for a new status and triggers a refresh. The search text is
     * dropped here and set again from the box in onRefresh; the status field itself is updated by
     * the caller.
     */
    public void setOnRefresh(String status) {
        param = new PolicyListParam();
        if (status.equals("1")) {
            param.setPaynowFilter(1);
        }else {
            param.setPolicyStatus(status);
        }
        param.setLimit(LIMIT);
        param.setQueryCotFlag(true);
        if (staffAccount!=null&&!TextUtils.isEmpty(staffAccount)) {
            param.setStaffAccount(staffAccount);
            param.setMonth(month);
        }

        rcvlist.setRefreshing(true);
    }

    /**
     * Called for pull-to-refresh and for every setRefreshing(true) in this fragment. It copies the
     * current search text and status filter into the query, restarts at page 1 and re-enables
     * load-more in case it had been switched off.
     */
    @Override
    public void onRefresh() {
        String textStr = getTextStr(ed_region);
        param.setAppSearchField(textStr);
        if (status.equals("1")) {
            param.setPaynowFilter(1);
        }else {
            param.setPolicyStatus(status);
        }
        currentpage = 1;
        rcvlist.setLoadingMoreEnabled(true);
        loadData(currentpage);
    }

    /**
     * Requests whatever page the data manager last reported through onDataLoaded.
     */
    @Override
    public void onLoadMore() {
        loadData(currentpage);
    }

    /**
     * Called by the list adapter when a row's options control is tapped.
     */
    @Override
    public void onOptionsClick(PolicyListInfoObj.PolicyListInfo data) {
        showPicDialog(data);
    }


    /**
     * Policy type of the row whose copy option was chosen; read by getPd to pick an endpoint and
     * later by the general-details reply to pick the next screen.
     */
    private int policytype;
    /**
     * Fetches the details needed to copy a policy, choosing the endpoint and the code's key name
     * by policytype; for types other than 1, 2, 3, 4, 6, 7 and 12 no request is sent.
     */
    private void getPd(String code) {
        HashMap hashMap = new HashMap();
        if(policytype ==4||policytype ==3){
            hashMap.put("pid",code);
            okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails", JSON.toJSONString(hashMap), this);
        }else if(policytype ==2||policytype ==1||policytype==6||policytype==7){
            hashMap.put("fuse_policy_code",code);
            okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/policy/generalPolicyDetails", JSON.toJSONString(hashMap), this);
        }else if (policytype == 12){//ROP获取保单详情信息
            hashMap.put("fusePolicyCode",code);
            hashMap.put("language", LanguageForRequestKt.getLanguageForRequest());
            okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/rop/policyDetails", JSON.toJSONString(hashMap), this);
        }
    }


    /***
     * 显示底部弹出的保单操作选项
     */
    private void showPicDialog( PolicyListInfoObj.PolicyListInfo policyListInfo) {
        final AlertDialog dlg = new AlertDialog.Builder(getContext()).create();
        // The title-less feature must be requested before show(), and the custom layout is set
        // after it; the view is then found through the dialog window.
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.show();
        dlg.setContentView(R.layout.dialog_options_for_policy_list);
        final Window window = dlg.getWindow();
        // 设置显示位置和动画
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.AnimBottom);

        final List<PolicyListOption> data = new ArrayList<>() ;
        // Copy is offered when the policy allows it and it is not type 12 or 14; delete is offered
        // only for status 101, so the sheet may contain no options and only the cancel control.
        if(policyListInfo.isCanCopy()  && !(policyListInfo.getPolicyType() == 14 || policyListInfo.getPolicyType() == 12)){
            data.add(new PolicyListOption(getContext(), 1));
        }
        if(policyListInfo.getPolicyStatus()==101){
            data.add(new PolicyListOption(getContext(), 2));
        }

        PolicyListOptionAdapter adapter = new PolicyListOptionAdapter(getContext(), R.layout.item_policy_list_option);
        adapter.setData(data);
        ListView lv_options = (ListView) window.findViewById(R.id.lv_options);
        lv_options.setAdapter(adapter);
        lv_options.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,  View view, int position, long id) {
                // The option list is captured from the enclosing method, so positions match what
                // the adapter shows; the sheet closes after any option is chosen.
                PolicyListOption option = data.get(position);
                if (option.getOptionType() == 1) {
                    // Great Pro policies are copied in a Flutter page; the other types first save
                    // their type and fetch details, and the copy continues in onResponse.
                    if ("Great Pro".equals(policyListInfo.getMark())) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("policyCode", policyListInfo.getFusePolicyCode());
                        map.put("mark", policyListInfo.getMark());
                        FlutterBoostHelper.INSTANCE.openPage(getContext(), "greatProPa", map, 0);
                    } else {
                        policytype = policyListInfo.getPolicyType();
                        getPd(policyListInfo.getFusePolicyCode());
                    }
                } else if (option.getOptionType() == 2) {
                    deletePolicy(policyListInfo.getFusePolicyCode());
                }
                dlg.dismiss();
            }
        });
        //关闭弹窗
        window.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
    }
    /**
     * Returns null, so this fragment supplies no page-tracking information of its own.
     */
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Any message with null data is ignored, so senders of the search messages must attach some
     * data.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event == null || event.getData() == null) {
            return;
        }
        if (event.getCode() == EventCode.APPBAR_STATUS) {
            AppBarStateChangeListener.State state = (AppBarStateChangeListener.State) event.getData();
        } else if(event.getCode()==EventCode.APPBAR_SEARCH){//显示搜索栏
            // Only shows the bar; the search itself starts from the keyboard search action.
            ll_search.setVisibility(View.VISIBLE);
        }else if (event.getCode() == EventCode.FRAGMENT_HIDE_SEARCH) {//收起搜索栏
            // Collapsing the bar clears the text and resets its icons but starts no reload, so
            // filtered rows stay until the next refresh.
            iv_search_back.setVisibility(View.GONE);
            ed_region.getText().clear();
            iv_search_clear.setVisibility(View.GONE);
            ll_search.setVisibility(View.GONE);
        }
    }

    /**
     * A sticky NORNAL_INS message carries the new tab status as a string, which replaces status
     * and reloads the list with a rebuilt query.
     */
    @Override
    public void onReceiveStickyEvent(EventMessage event) {
        if (event == null || event.getData() == null) {
            return;
        }
        //通知刷新
        if (event.getCode() == EventCode.NORNAL_INS) {//刷新的
            String fragmentType = (String) event.getData();
            status = fragmentType;
            isManualRefresh = true;
            setOnRefresh(fragmentType);
        }
    }

    /**
     * The base handling runs first, then the search-bar controls registered in initView are
     * handled.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        onViewClicked(v);
    }

    /**
     * When the high-priority popup needs to show, the click is dropped. Cancel closes the bar,
     * clears the text, reloads the list unfiltered and posts CANCEL so the host can collapse its
     * own search state.
     */
    public void onViewClicked(View v){
        if(PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(),getContext())){
            return;
        }
        switch (v.getId()){
            case R.id.btn_search_cancel:
                ll_search.setVisibility(View.GONE);
                ed_region.getText().clear();
                rcvlist.setRefreshing(true);
                //在搜索框点击部分保险中的取消按钮的时候 通知收起当前的搜索框
                EventBusUtils.post(new EventMessage(EventCode.CANCEL,""));
                break;
            case R.id.iv_search_back:
                // Back returns to the editing state: the clear icon reflects whether text remains
                // and the cancel row is shown again.
                iv_search_back.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(getTextStr(ed_region))){
                    iv_search_clear.setVisibility(View.VISIBLE);
                }else {
                    iv_search_clear.setVisibility(View.GONE);
                }
                ll_search_cancel.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_search_clear://点击x按钮
                ed_region.getText().clear();
                iv_search_clear.setVisibility(View.GONE);
                break;
        }
    }
}
