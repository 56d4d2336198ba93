/*
 * Shows a paged, searchable list of filed records in one of two modes chosen by the "tags"
 * argument: endorsements when it equals "backdoorEndorsement", otherwise policies. getData reads
 * the arguments and builds the query param; initView then picks the matching adapter and starts a
 * refresh. Each refresh or load-more goes through loadData to the server. onResponse parses the
 * typed result and hands the rows to PageDataManager, whose callback fills the adapter and stores
 * the page number that load-more reuses. Event-bus messages open, clear or hide the search bar,
 * and a sticky event swaps the status filter and reloads.
 */
package com.torbevan.fusepro.backdoorPolicy.fragment;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.PolicyListInfoObj;
import com.example.baselibrary.enyity.policy.PolicyListOption;
import com.example.baselibrary.enyity.policy.PolicyListParam;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.FontButton;
import com.example.buriedPoint.BpPageInfor;
import com.quataro.fusepro.policylist.view.adapter.BackEndorsementPolicyAdapter;
import com.jcodecraeer.xrecyclerview.AppBarStateChangeListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.backdoorPolicy.activity.ActivityBackdoorPolicyDetail;
import com.torbevan.fusepro.backdoorPolicy.adapter.BackdoorPolicyRcvAdapter;
import com.torbevan.fusepro.backdoorPolicy.entity.BackdoorEndorsementBeans;
import com.torbevan.fusepro.backdoorPolicy.entity.BackdoorPolicyInfo;
import com.torbevan.fusepro.backdoorPolicy.entity.BackdoorPolicyInfoObj;
import com.torbevan.fusepro.common.adapter.PolicyListOptionAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.json.PopUpAgentInfor;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.otherinsNew.adapter.PolicyListRcvAdapter;
import com.torbevan.fusepro.utils.PageDataManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe:
 * 备案分页
 */
@BindEventBus
public class FragmentBackdoorList extends BaseFragment implements XRecyclerView.LoadingListener,
        OkHttpUtil.OnDownDataCompletedListener, PolicyListRcvAdapter.OnOptionsClickListener {

    /**
     * Pages the list bound to rcvlist. Its onDataLoaded callback is the only place that writes
     * rows into either adapter and updates currentpage.
     */
    private PageDataManager dataManager;
    private BackdoorPolicyRcvAdapter adapter;
    private BackEndorsementPolicyAdapter beAdapter;
    private static final int LIMIT = 10;
    /**
     * Shared query object, mutated in place by getData, setOnRefresh, onRefresh and loadData.
     * Whatever values it holds when loadData serializes it are what the server receives.
     */
    private PolicyListParam param;
    private List<BackdoorPolicyInfo> datas;
    private List<BackdoorEndorsementBeans.BackdoorEndorsementRow> beDatas;
    /**
     * Page passed to loadData. onRefresh resets it to 1, and onDataLoaded overwrites it with the
     * page PageDataManager reports.
     */
    private int currentpage = 1;
    View fl_nodata;
    XRecyclerView rcvlist;

    TextView policy_num;
    TextView tv_nodata_hint;
    private String status;
    /**
     * Set by the sticky BACKDOOR_INS event. If it is already true when initView runs, initView
     * skips its own automatic refresh, because setOnRefresh has already started one.
     */
    private boolean isManualRefresh = false; //是否是手动主动刷新

    /*搜索*/
    EditText ed_region;
    View ll_search;
    ImageView iv_search_back, iv_search_clear;
    LinearLayout ll_search_cancel;
    FontButton btn_search_cancel;
    /**
     * Read once in getData with a default of "", so the many tags.equals calls never see null. The
     * month-based newInstance never sets it, which puts those fragments in policy mode.
     */
    String tags = ""; //判断是背书还是保单


    /**
     * @param status tags：传 “backdoorEndorsement” 则采购备案背书列表接口，否则是备案保单
     */
    public static FragmentBackdoorList newInstance(String status, String tags) {
        // The keys "Fragment_type" and "tags" must match the keys getData reads back.
        Bundle bundle = new Bundle();
        bundle.putString("Fragment_type", status);
        bundle.putString("tags", tags);
        FragmentBackdoorList args = new FragmentBackdoorList();
        args.setArguments(bundle);
        return args;
    }

    /**
     * Builds a policy-mode fragment filtered to one staff account and month. getData applies these
     * two filters only when the account is not empty.
     */
    public static FragmentBackdoorList newInstance(String status, String staffAccount, int month) {
        Bundle bundle = new Bundle();
        bundle.putString("Fragment_type", status);
        bundle.putString("staffAccount", staffAccount);
        bundle.putInt("month", month);
        FragmentBackdoorList args = new FragmentBackdoorList();
        args.setArguments(bundle);
        return args;
    }

    private String staffAccount;
    private int month;

    /**
     * 刷新列表
     */
    public void setOnRefresh(String status) {
        // Replaces the whole param, which drops any previous offset or search keyword. The
        // onRefresh triggered by setRefreshing then re-applies the keyword from the search box and
        // the status field.
        param = new PolicyListParam();
        param.setPolicyStatus(status);
        param.setLimit(LIMIT);
        param.setQueryCotFlag(true);
        if (!(staffAccount == null || TextUtils.isEmpty(staffAccount))) {
            param.setStaffAccount(this.staffAccount);
            param.setMonth(month);
        }
        // Starting the refresh indicator makes XRecyclerView call onRefresh, which performs the
        // actual load. rcvlist must already be bound by getData.
        rcvlist.setRefreshing(true);
    }


    @Override
    protected void getData(Bundle bundle) {
        // Views are bound here rather than in initView, because initView uses them immediately and
        // this class relies on getData having run first.
        rcvlist = getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        policy_num = getView(R.id.tabfrg_tv_policynum);
        tv_nodata_hint = getView(R.id.tv_nodata_hint);
        ll_search = getView(R.id.ll_search);
        ed_region = getView(R.id.ed_region);
        iv_search_back = getView(R.id.iv_search_back);
        iv_search_clear = getView(R.id.iv_search_clear);
        ll_search_cancel = getView(R.id.ll_search_cancel);
        btn_search_cancel = getView(R.id.btn_search_cancel);

        status = bundle.getString("Fragment_type");
        // With the month-based newInstance, staffAccount is "" in the other factory, and month is
        // 0 when absent.
        tags = bundle.getString("tags", "");
        staffAccount = bundle.getString("staffAccount", "");
        month = bundle.getInt("month", 0);

        // Shows a total of 0 until the first response replaces it with the server's total.
        policy_num.setText(getString(R.string.tab_feg_policynum, 0));

        datas = new ArrayList<>();
        beDatas = new ArrayList<>();
        // Default query: the status from the arguments, LIMIT rows per page, and the count flag
        // set. Offset and the search keyword are added later by loadData and onRefresh.
        param = new PolicyListParam(); //加载默认数据
        param.setPolicyStatus(status);
        param.setLimit(LIMIT);
        param.setQueryCotFlag(true);
        if (!(staffAccount == null || TextUtils.isEmpty(staffAccount))) {
            param.setStaffAccount(this.staffAccount);
            param.setMonth(month);
        }
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_tab_policy_new;
    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void initView() {


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rcvlist.setLayoutManager(manager);
        rcvlist.setLoadingListener(this);

        // The mode decides which adapter exists. In endorsement mode adapter stays null, in policy
        // mode beAdapter stays null, so every later branch must test tags the same way.
        if (tags.equals("backdoorEndorsement")) { //如果等于 “backdoorEndorsement” 则采购备案背书列表接口，否则是备案保单
            beAdapter = new BackEndorsementPolicyAdapter(getContext());
            rcvlist.setAdapter(beAdapter);

            beAdapter.setOnItemClickListener(new BaseBindAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    // When the agent-info pop-up takes priority, the tap is swallowed and nothing
                    // opens.
                    if (PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(), getContext())){
                        return;
                    }
                    //跳转详情(不需要网络请求)
                    Bundle bundle = new Bundle();
                    bundle.putString("data", beAdapter.getData().get(position).getEndorsementNo());//背书编号
                    ARouter.getInstance().build("/app/ActivityBEPolicyDetail").with(bundle).navigation();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    return false;
                }
            });
        } else {
            // Policy mode reads the tapped row from datas rather than from the adapter. This works
            // because onDataLoaded always gives both the same list.
            adapter = new BackdoorPolicyRcvAdapter(getContext(), R.layout.item_tab_policy_new);
            rcvlist.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(int position, View view) {
                    if (PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(), getContext())){
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("data", datas.get(position).getFusePolicyCode());
                    startActivity(ActivityBackdoorPolicyDetail.class, false, bundle);
                }
            });

        }

        tv_nodata_hint.setText(getString(R.string.hint_nopolicy));

        ed_region.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search runs only on the keyboard's search action, which switches the bar to its
                // searching state and refreshes. onRefresh picks up the keyword from ed_region.
                // Returning true consumes every editor action, not just search.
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
                // The clear icon is visible only while the box has text. Clearing the text does
                // not reload the list.
                if (s.length() > 0) {
                    iv_search_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_search_clear.setVisibility(View.GONE);
                }
            }
        });
        // This is the first load on creation, unless a sticky BACKDOOR_INS event has already
        // triggered one.
        if (!isManualRefresh) {
            rcvlist.setRefreshing(true);
        }

        // These three views have their clicks routed to this fragment, where onClick forwards them
        // to onViewClicked.
        MyRxView.getInstance().setRxViews(iv_search_back, this);
        MyRxView.getInstance().setRxViews(iv_search_clear, this);
        MyRxView.getInstance().setRxViews(btn_search_cancel, this);


        dataManager = new PageDataManager<BackdoorPolicyInfo>()
                .bind(rcvlist)
                .setActionCallback(new PageDataManager.PageDataActionCallback() {

                    @Override
                    public void onDataLoaded(List data, int page) {
                        // The raw List from PageDataManager is assigned directly to the list field
                        // of the active mode. It is the same list the adapter displays.
                        if (tags.equals("backdoorEndorsement")) { //如果等于 “backdoorEndorsement” 则采购备案背书列表接口，否则是备案保单
                            beDatas = data;
                            beAdapter.setData(beDatas);

                        } else {
                            datas = data;
                            adapter.setData(datas);
                        }
                        // A later onLoadMore requests whatever page number PageDataManager passes
                        // here.
                        currentpage = page;
                    }

                    @SuppressLint("StringFormatMatches")
                    @Override
                    public void onNoData() {
                        // The active list is emptied and the empty-state view is shown. Only
                        // onResponse hides that view again, at the start of the next reply.
                        if (tags.equals("backdoorEndorsement")) { //如果等于 “backdoorEndorsement” 则采购备案背书列表接口，否则是备案保单
                            beDatas.clear();
                            beAdapter.addDatas(beDatas);
                        } else {
                            datas.clear();
                            adapter.setData(datas);
                        }
                        fl_nodata.setVisibility(View.VISIBLE);
                    }

                });

    }

    /**
     * 删除草稿保单
     *
     * @param code //保单号
     */
    private void deletePolicy(String code) {


        // The server identifies the draft by "fuseCode". onResponse has no branch for this path,
        // so its reply only stops the refresh indicators.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("fuseCode", code);
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/delete/quatation", JSON.toJSONString(dataMap), this);
    }

    public void clearSearch() {
        ed_region.setText("");
    }


    /**
     * 分页加载
     *
     * @param page
     */
    private void loadData(int page) {
        // Offset is zero-based from a one-based page: page 1 gives 0 and page 3 gives 20. LIMIT
        // is also the limit set on param, so pages neither overlap nor skip rows.
        param.setOffset((page - 1) * LIMIT);
        param.setVersion("330");

        // Both endpoints receive the same serialized param. Only the URL differs between modes,
        // and onResponse tells the replies apart by that URL.
        if (tags.equals("backdoorEndorsement")) { //如果等于 “backdoorEndorsement” 则采购备案背书列表接口，否则是备案保单
            okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/backdoor/endorsement/list", JSON.toJSONString(param), this, "no_dialog");// 备案背书列表
        } else {
            okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/backdoor/policyList", JSON.toJSONString(param), this, "no_dialog");//备案保单列表
        }
    }


    @Override
    public void onResponse(String url, String result) {
        // Both indicators are stopped and the empty view is hidden on every reply, success or not,
        // before the body is parsed.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        fl_nodata.setVisibility(View.GONE);
        BaseResponse resp = JSON.parseObject(result, BaseResponse.class);
        if (resp != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/backdoor/policyList")) {//备案保单列表
                if (resp.isSuccess()) {
                    // resultObj is re-serialized and parsed again to turn the generic result into
                    // the typed page object. If it parses to null, an empty list is passed on, so
                    // PageDataManager still gets called.
                    BackdoorPolicyInfoObj infos = JSON.parseObject(JSON.toJSONString(resp.getResultObj()), BackdoorPolicyInfoObj.class);
                    List<BackdoorPolicyInfo> data = new ArrayList<>(); //接口数据
                    if (infos != null) {
                        data = infos.getRows();
                        // getString needs the fragment to be attached. The guard skips the total
                        // update for replies that arrive after the fragment is detached.
                        if (isAdded()) {
                            policy_num.setText(getString(R.string.tab_feg_policynum, infos.getTotal()));
                        }
                    }
                    // The page sent is currentpage, which is the page this request was made for.
                    // onRefresh and onLoadMore set it before calling loadData.
                    dataManager.receiveData(data, currentpage);
                } else {
                    // On a server-side failure, only the error code is shown; PageDataManager is
                    // not called and the list keeps its current rows.
                    showMsg(resp.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/backdoor/endorsement/list")) { //备案背书列表
                if (resp.isSuccess()) {
                    BackdoorEndorsementBeans infos = JSON.parseObject(JSON.toJSONString(resp.getResultObj()), BackdoorEndorsementBeans.class);
                    List<BackdoorEndorsementBeans.BackdoorEndorsementRow> data = new ArrayList<>(); //接口数据
                    if (infos != null) {
                        data = infos.getRows();
                        if (isAdded()) {
                            policy_num.setText(getString(R.string.tab_feg_policynum, infos.getTotal()));
                        }
                    }
                    dataManager.receiveData(data, currentpage);
                } else {
                    showMsg(resp.getErrorCode());
                }

            }
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onFailure(String url, String error) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        showMsg(error);
        if (tags.equals("backdoorEndorsement")) {
            // The empty view appears only when the active adapter has no rows. A failed load-more
            // therefore leaves the rows already loaded on screen.
            if (beAdapter.getData() == null || beAdapter.getData().size() <= 0) {
                fl_nodata.setVisibility(View.VISIBLE);
            }
        } else {
            if (adapter.getData() == null || adapter.getData().size() <= 0) {
                fl_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() { //刷新
        // Re-reading the keyword and status on every refresh means a refresh started by
        // setOnRefresh, the search action or the cancel button all query the current search text.
        param.setAppSearchField(getTextStr(ed_region));
        param.setPolicyStatus(status);
        currentpage = 1;
        rcvlist.setLoadingMoreEnabled(true);
        loadData(currentpage);
    }

    @Override
    public void onLoadMore() { //加载更多
        // No page is added here. The number comes from what onDataLoaded last stored.
        loadData(currentpage);
    }


    @Override
    public void onOptionsClick(PolicyListInfoObj.PolicyListInfo item) {
        // Called by the policy list adapter's options button with the tapped row.
        showPicDialog(item);
    }

    /**
     * Set just before getPd and read inside it to choose the detail endpoint.
     */
    private int policytype;

    /**
     * 获取保单详情
     */
    private void getPd(String code) {
        Map<String, Object> dataMap = new HashMap<>();
        // Types 3 and 4 send the code as "pid" to the auto-policy detail path. Types 1, 2, 6 and 7
        // send it as "fuse_policy_code" to the general path. Any other type sends no request at
        // all.
        if (policytype == 4 || policytype == 3) {
            dataMap.put("pid", code);
            okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails", JSON.toJSONString(dataMap), this);
        } else if (policytype == 2 || policytype == 1 || policytype == 6 || policytype == 7) {
            dataMap.put("fuse_policy_code", code);
            okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/policy/generalPolicyDetails", JSON.toJSONString(dataMap), this);
        }

    }


    /**
     * 跳转继续投保，刷新页面，弹出自定义的底部选框
     */
    private void showPicDialog(PolicyListInfoObj.PolicyListInfo item) {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        // The window feature must be requested before show. setContentView comes after show so
        // that the custom layout replaces the dialog's default content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setContentView(R.layout.dialog_options_for_policy_list);
        Window window = dialog.getWindow();
        //设置弹出框置底
        window.setGravity(Gravity.BOTTOM);
        //透明背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置弹出动画
        window.setWindowAnimations(R.style.AnimBottom);

        List<PolicyListOption> data = new ArrayList<>();

        // An option is added only when it applies: copy (type 1) when the row can be copied, and
        // delete (type 2) when its status is 101. The list can be empty, leaving only the cancel
        // button.
        if (item.isCanCopy()) {
            data.add(new PolicyListOption(getContext(), 1));
        }
        if (item.getPolicyStatus() == 101) {
            data.add(new PolicyListOption(getContext(), 2));
        }

        PolicyListOptionAdapter adapter = new PolicyListOptionAdapter(getContext(), R.layout.item_policy_list_option);
        adapter.setData(data);
        ListView lv_options = window.findViewById(R.id.lv_options);
        lv_options.setAdapter(adapter);
        lv_options.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                PolicyListOption policyListOption = data.get(i);
                // policytype is assigned before getPd because getPd reads it to pick the endpoint.
                // Either option closes the dialog after sending its request.
                if (policyListOption.getOptionType() == 1) {//跳转发起投保
                    policytype = item.getPolicyType();
                    getPd(item.getFusePolicyCode());
                } else if (policyListOption.getOptionType() == 2) {//删除草稿保单
                    deletePolicy(item.getFusePolicyCode());
                }
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onReceiveEvent(EventMessage msg) {

        // Messages without data are ignored, even for codes that do not use the data.
        if (msg == null || msg.getData() == null) {
            return;
        }

        if (msg.getCode() == EventCode.APPBAR_STATUS) {
            // The data for this code is expected to be an AppBarStateChangeListener.State. Both
            // states are currently accepted without any effect.
            AppBarStateChangeListener.State state = (AppBarStateChangeListener.State) msg.getData();
            switch (state) {
                case EXPANDED://展开
                    break;
                case COLLAPSED://折叠
                    break;
            }
        } else if (msg.getCode() == EventCode.APPBAR_SEARCH) {//由首页切换到保单页面的搜索操作
            ll_search.setVisibility(View.VISIBLE);

        } else if (msg.getCode() == EventCode.FRAGMENT_HIDE_SEARCH) {//首页切换到其他页面清除搜索关键字
            // Hides the search bar and empties the keyword without reloading. The next refresh
            // will therefore query with no keyword.
            iv_search_back.setVisibility(View.GONE);
            ed_region.getText().clear();
            iv_search_clear.setVisibility(View.GONE);
            ll_search.setVisibility(View.GONE);
        }


    }

    @Override
    public void onReceiveStickyEvent(EventMessage msg) {
        if (msg == null || msg.getData() == null) {
            return;
        }

        // The data is expected to be the new status string. The status field is updated before
        // setOnRefresh, so the onRefresh it triggers applies the same status.
        if (msg.getCode() == EventCode.BACKDOOR_INS) {
            status = (String) msg.getData();
            isManualRefresh = true;
            setOnRefresh(status);
        }

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        onViewClicked(v);
    }

    public void onViewClicked(View v) {

        // When the priority pop-up is shown, all three search controls do nothing.
        if (PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(), getContext())){
            return;
        }

        switch (v.getId()) {
            case R.id.btn_search_cancel:
                ll_search.setVisibility(View.GONE);
                ed_region.getText().clear();
                // The keyword is cleared before refreshing, so the reload returns the unfiltered
                // list. CANCEL then tells the home page to restore its search icon.
                rcvlist.setRefreshing(true);
                EventBusUtils.post(new EventMessage<>(EventCode.CANCEL, "")); //主页还原为未搜索状态，只显示右侧搜索图标
                break;
            // This only re-opens the search bar for editing: the back icon is hidden, and the
            // clear icon is shown if text remains. No new search is started here.
            case R.id.iv_search_back://开始查询
                iv_search_back.setVisibility(View.GONE);
                String s = getTextStr(ed_region);
                if (!TextUtils.isEmpty(s)) {
                    iv_search_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_search_clear.setVisibility(View.GONE);
                }
                ll_search_cancel.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_search_clear://清空搜索
                // Empties the box without reloading. The list keeps showing results for the old
                // keyword until the next search or refresh.
                ed_region.getText().clear();
                iv_search_clear.setVisibility(View.GONE);
                break;




        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
