/*
 * Shows a paged, searchable list of "other" insurance policies that it fetches by POST from the
 * allOtherPolicyList endpoint, and opens a detail screen through ARouter when an item is tapped.
 * getData reads the bundle into an OtherListParam filter (policy status, optional staff account
 * and month, or a bonus or down mobile chosen by tag), and initView relies on the view fields
 * getData assigns. XRecyclerView refresh and load-more callbacks call loadData, onResponse hands
 * each parsed page to PageDataManager, and its callback replaces datas, currentpage and the
 * adapter contents. Event bus messages show or reset the search bar, and a sticky OTHERS_INS event
 * rebuilds the filter with a new status and starts a refresh.
 */
package com.torbevan.fusepro.otherinsNew.fragment;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.OtherListParam;
import com.example.baselibrary.enyity.policy.PolicyListInfoObj;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.FontButton;
import com.example.buriedPoint.BpPageInfor;
import com.jcodecraeer.xrecyclerview.AppBarStateChangeListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.json.PopUpAgentInfor;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.otherinsNew.adapter.OtherPolictListRcvAdapter;
import com.torbevan.fusepro.otherinsNew.adapter.PolicyListRcvAdapter;
import com.torbevan.fusepro.otherinsNew.entity.OtherPolicyListInfoObj;
import com.torbevan.fusepro.utils.PageDataManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@BindEventBus
public class FragmentOtherList extends BaseFragment
  implements XRecyclerView.LoadingListener, OkHttpUtil.OnDownDataCompletedListener, PolicyListRcvAdapter.OnOptionsClickListener {

    /**
     * Page size sent as the request limit; loadData turns a page number into an offset with it,
     * e.g. page 3 gives (3 - 1) * 10 = 20.
     */
    private static final int LIMIT = 10;
    private List<PolicyListInfoObj.PolicyListInfo> unpaidList;
    XRecyclerView rcvlist;
    View fl_nodata;
    ImageView iv_search_back;
    ImageView iv_search_clear;
    TextView policy_num;
    TextView tv_nodata_hint;
    View ll_search;
    LinearLayout ll_search_cancel;
    FontButton btn_search_cancel;
    EditText ed_region;
    View ll_unpaid;
    TextView tv_expiredate;
    TextView tv_total_unpaid;
    TextView tv_unpaid_num;
    TextView tv_pay;
    /**
     * 1-based page number used by loadData; onRefresh resets it to 1, onLoadMore sends it
     * unchanged, and onDataLoaded overwrites it with the page PageDataManager reports.
     */
    private int currentpage = 1;
    private OtherPolictListRcvAdapter adapter;
    /**
     * Rows currently shown; item clicks index into it by adapter position, so it has to stay the
     * same list the adapter holds, which onDataLoaded and onNoData both keep true.
     */
    private List<OtherPolicyListInfoObj.OtherPolicyListInfos> datas;
    private PageDataManager dataManager;
    /**
     * Request filter serialized to JSON on every loadData; setOnRefresh replaces it entirely, and
     * the search text is put back only when onRefresh runs.
     */
    private OtherListParam param;
    private String status;

    /**
     * Set by the sticky OTHERS_INS event so that initView skips its own first refresh when
     * setOnRefresh has already started one.
     */
    private boolean isManualRefresh = false;
    /**
     * Non-null only for the mobile/tag factory; it switches the filter to a mobile field, hides
     * the search bar and makes the detail screen hide downline info.
     */
    private String tag;
    private String mobile;
    private String staffAccount;
    private int month;
    private int policytype;

    /**
     * Status-only list; staffAccount and month fall back to "" and 0 in getData, so no staff
     * filter is applied.
     */
    public static FragmentOtherList newInstance(String title) {
        Bundle args = new Bundle();

        args.putString("Fragment_type", title);

        FragmentOtherList fragment = new FragmentOtherList();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Staff-scoped list; the staff account and month go into the filter only when staffAccount is
     * non-empty.
     */
    public static FragmentOtherList newInstance(String title, String staffAccount, int month) {
        Bundle args = new Bundle();

        args.putString("Fragment_type", title);
        args.putString("staffAccount", staffAccount);
        args.putInt("month", month);

        FragmentOtherList fragment = new FragmentOtherList();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mobile-filtered list; no "Fragment_type" is stored, so the status read in getData is null.
     */
    public static FragmentOtherList newInstance(String mobile, String tag) {
        Bundle args = new Bundle();

        args.putString("mobile", mobile);
        args.putString("tag", tag);

        FragmentOtherList fragment = new FragmentOtherList();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a fresh filter for the given status, then setRefreshing(true) makes XRecyclerView
     * call this fragment's onRefresh, which adds the search text and loads page 1; rcvlist must
     * already be bound.
     */
    public void setOnRefresh(String policyStatus) {
        param = new OtherListParam();
        param.setLimit(LIMIT);
        param.setQueryCotFlag(true);
        param.setPolicyStatus(policyStatus);
        // staffAccount defaults to "" in getData, so this applies the staff filter only when a
        // caller supplied one.
        if (staffAccount != null && !TextUtils.isEmpty(staffAccount)) {
            param.setStaffAccount(staffAccount);
            param.setMonth(month);
        }
        if (tag != null) {
            // "bonus_mobile" selects the bonus mobile field; any other non-null tag selects the
            // down mobile field.
            if (tag.equals("bonus_mobile")) {
                param.setBonusMobile(mobile);
            } else {
                param.setDownMobile(mobile);
            }
        }
        rcvlist.setRefreshing(true);
    }

    @Override
    protected void getData(Bundle bundle) {
        // Binds views and reads the arguments into the first request filter.
        rcvlist = getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        policy_num = getView(R.id.tabfrg_tv_policynum);
        tv_nodata_hint = getView(R.id.tv_nodata_hint);
        ll_search = getView(R.id.ll_search);
        ed_region = getView(R.id.ed_region);
        ll_unpaid = getView(R.id.ll_unpaid);
        tv_expiredate = getView(R.id.tv_expiredate);
        tv_total_unpaid = getView(R.id.tv_total_unpaid);
        tv_unpaid_num = getView(R.id.tv_unpaid_num);
        tv_pay = getView(R.id.tv_pay);
        iv_search_back = getView(R.id.iv_search_back);
        iv_search_clear = getView(R.id.iv_search_clear);
        ll_search_cancel = getView(R.id.ll_search_cancel);
        btn_search_cancel = getView(R.id.btn_search_cancel);

        status = bundle.getString("Fragment_type");
        staffAccount = bundle.getString("staffAccount", "");
        month = bundle.getInt("month", 0);
        // Shows a total of 0 until the first successful response sets the real count.
        policy_num.setText(getString(R.string.tab_feg_policynum, 0));

        datas = new ArrayList<>();
        param = new OtherListParam();
        tag = bundle.getString("tag");
        mobile = bundle.getString("mobile");
        param.setLimit(LIMIT);
        param.setPolicyStatus(status);
        param.setQueryCotFlag(true);
        if (tag != null) {
            if (tag.equals("bonus_mobile")) {
                param.setBonusMobile(mobile);
            } else {
                param.setDownMobile(mobile);
            }
        }
        if (staffAccount != null && !TextUtils.isEmpty(staffAccount)) {
            param.setStaffAccount(staffAccount);
            param.setMonth(month);
        }
    }


    @Override
    protected void initView() {
        // Sets up the list, its click and search handlers, the first refresh and the paging
        // manager.
        adapter = new OtherPolictListRcvAdapter(getContext(), R.layout.item_tab_policy_new);
        LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(getContext());
        rcvlist.setLayoutManager(mlinearLayoutManager);
        rcvlist.setAdapter(adapter);
        rcvlist.setLoadingListener(this);

        //item点击详情
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View v) {
                // When a higher-priority popup has to be shown, the tap is swallowed and no detail
                // screen opens.
                if (PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(), getContext())) {
                    return;
                }
                Bundle bundle = new Bundle();
                OtherPolicyListInfoObj.OtherPolicyListInfos policyListInfo = datas.get(position);
                bundle.putString("data", policyListInfo.getFuseCode());
                bundle.putString("params", policyListInfo.getExternalTableName());
                // Any tag, whatever its value, asks the detail screen to hide downline info.
                if (tag != null) {
                    bundle.putString("hide_tag", "hide_downline_info");
                }
                ARouter.getInstance().build("/otherIns/OtherPolicyDetail")
                        .with(bundle)
                        .navigation();

            }
        });

        tv_nodata_hint.setText(getString(R.string.hint_nopolicy));

        if (tag != null) {
            ll_search.setVisibility(View.GONE);
        }
        //软键盘
        ed_region.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击搜索代表完成输入,即隐藏x,隐藏取消键,显示返回键,刷新数据
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    iv_search_clear.setVisibility(View.GONE);
                    ll_search_cancel.setVisibility(View.GONE);
                    iv_search_back.setVisibility(View.VISIBLE);
                    // Triggers onRefresh, which reads the typed text into appSearchField and
                    // reloads from page 1.
                    rcvlist.setRefreshing(true);
                    //监听到搜索事件，关闭软键盘
                    hideSoftKeyboard(ed_region);
                }
                // Returns true for every editor action, so the IME action is always treated as
                // handled.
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
                // Only toggles the clear icon; typing alone never reloads the list, that needs the
                // search action.
                if (s.length() > 0) {
                    iv_search_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_search_clear.setVisibility(View.GONE);
                }
            }
        });
        // 下拉刷新数据
        if (!isManualRefresh) {
            // Starts the first load unless the sticky status event already started one.
            rcvlist.setRefreshing(true);
        }


        // The three search controls are registered with MyRxView together with this fragment,
        // whose onClick handles their ids.
        MyRxView.getInstance().setRxViews(iv_search_back, this);
        MyRxView.getInstance().setRxViews(iv_search_clear, this);
        MyRxView.getInstance().setRxViews(btn_search_cancel, this);


        //视图UI更新与分页加载控制管理器, 实例化后绑定对应的分页视图控件，触发其事件回调并更新视图
        dataManager = new PageDataManager().bind(rcvlist)
                .setActionCallback(new PageDataManager.PageDataActionCallback() {
                    @Override
                    public void onDataLoaded(List data, int currentPage) {
                        // Takes the list PageDataManager supplies as the new datas instead of
                        // appending here.
                        datas = data;
                        currentpage = currentPage;
                        adapter.setData(datas);
                    }

                    @Override
                    public void onNoData() {
                        // Clears whichever list datas currently refers to, then shows the empty
                        // view that onResponse hid.
                        datas.clear();
                        adapter.setData(datas);
                        fl_nodata.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * Computes the offset from the page number, posts the filter as JSON, and the reply arrives in
     * onResponse or onFailure.
     */
    private void loadData(int curpage) {
        param.setOffset((curpage - 1) * LIMIT); //偏移量
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/other/allOtherPolicyList", JSON.toJSONString(param), this, "no_dialog");
    }

    @Override
    public void onResponse(String url, String resultBody) {
        // Both spinners are stopped because the same callback serves refresh and load-more.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        // Hidden on every response; onNoData shows it again when the page comes back empty.
        fl_nodata.setVisibility(View.GONE);
        BaseResponse baseResponse = JSON.parseObject(resultBody, BaseResponse.class);
        if (baseResponse != null) {
            // Replies from other endpoints, such as the detail requests in getPd, pass through
            // with no effect here.
            if (url.contains("/insurance-finance-vs-api/api/fuse/other/allOtherPolicyList")) {
                if (baseResponse.isSuccess()) {
                    // Round-trips resultObj through JSON to turn the generic object into the typed
                    // page result.
                    OtherPolicyListInfoObj result = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), OtherPolicyListInfoObj.class);
                    // Starts as an empty list so that a null result still reaches PageDataManager.
                    List<OtherPolicyListInfoObj.OtherPolicyListInfos> data = new ArrayList<>();
                    if (result != null) {
                        data = result.getData();
                        // getString needs an attached fragment, so the total is updated only while
                        // the fragment is added.
                        if (isAdded()) {
                            policy_num.setText(getString(R.string.tab_feg_policynum, result.getTotal()));
                        }

                    }
                    //数据加载完成，封装数据更新视图
                    dataManager.receiveData(data, currentpage);
                } else {
                    showMsg(baseResponse.getErrorCode());
                }

            }
        }
    }

    /**
     * Shows the message and the empty view only when the adapter has no rows, so a failed
     * load-more keeps the rows already shown.
     */
    @Override
    public void onFailure(String url, String msg) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        showMsg(msg);
        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            fl_nodata.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reloads from page 1 with the current search text and turns load-more back on.
     */
    @Override
    public void onRefresh() {
        String textStr = getTextStr(ed_region);
        param.setAppSearchField(textStr);
        param.setPolicyStatus(status);
        currentpage = 1;
        rcvlist.setLoadingMoreEnabled(true);
        loadData(currentpage);
    }

    @Override
    public void onLoadMore() {
        loadData(currentpage);
    }

    /**
     * A policy type above 2 goes to the auto detail endpoint keyed by "pid"; otherwise, e.g. type
     * 1 or 2, it goes to the general endpoint keyed by "fuse_policy_code".
     */
    private void getPd(String policyCode) {
        Map<String, String> params = new HashMap<>();
        if (policytype > 2) {
            params.put("pid", policyCode);
            okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails", JSON.toJSONString(params), this);
        } else {
            params.put("fuse_policy_code", policyCode);
            okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/policy/generalPolicyDetails", JSON.toJSONString(params), this);
        }
    }

    /**
     * Reuses the choose-picture layout as a bottom sheet: the camera row is hidden, the gallery
     * row is relabelled and starts the detail request, and any click closes it.
     */
    private void showPicDialog(PolicyListInfoObj.PolicyListInfo policyListInfo) {
        final AlertDialog dlg = new AlertDialog.Builder(getContext()).create();
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.show();
        // The content is set after show(), because AlertDialog installs its own layout when first
        // shown and would replace one set earlier.
        dlg.setContentView(R.layout.dialog_choosepic);
        Window window = dlg.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        TextView camera = window.findViewById(R.id.tv_camera);
        camera.setVisibility(View.GONE);
        TextView gallery = window.findViewById(R.id.tv_gallery);
        gallery.setText(getString(R.string.car_get_quote_create_quote_copy));
        View cancel = window.findViewById(R.id.tv_cancel);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_gallery:
                        // Stored in the field before getPd, which reads it to pick the endpoint.
                        policytype = policyListInfo.getPolicyType();
                        getPd(policyListInfo.getFusePolicyCode());
                        break;
                }
                dlg.dismiss();
            }
        };

        camera.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
        gallery.setOnClickListener(listener);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Events with null data are ignored entirely, including the search show and hide codes.
        if (event != null && event.getData() != null) {
            if (event.getCode() == EventCode.APPBAR_STATUS) {
                AppBarStateChangeListener.State state = (AppBarStateChangeListener.State) event.getData();
                switch (state) {
                    case EXPANDED:
                        break;
                    case COLLAPSED:
                        break;
                }
            } else if (event.getCode() == EventCode.APPBAR_SEARCH) {
                //显示搜索框
                ll_search.setVisibility(View.VISIBLE);
            } else if (event.getCode() == EventCode.FRAGMENT_HIDE_SEARCH) {//取消搜索框
                iv_search_back.setVisibility(View.GONE);
                // Clearing only empties the box; the list is not reloaded here.
                ed_region.getText().clear();
                iv_search_clear.setVisibility(View.GONE);
                ll_search.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the status chosen elsewhere, marks the refresh as manual and reloads with a fresh
     * filter.
     */
    @Override
    public void onReceiveStickyEvent(EventMessage event) {
        if (event != null && event.getData() != null) {
            if (event.getCode() == EventCode.OTHERS_INS) {

                status = (String) event.getData();
                isManualRefresh = true;
                setOnRefresh(status);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks are dropped while a higher-priority popup is needed.
        if (PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(), getContext())) {
            return;
        }
        switch (v.getId()) {

            // Switches back to editing mode: shows cancel, and shows the clear icon only when text
            // remains.
            case R.id.iv_search_back: //再次搜索
                iv_search_back.setVisibility(View.GONE);
                String mSearchField = getTextStr(ed_region);
                if (!TextUtils.isEmpty(mSearchField)) {
                    iv_search_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_search_clear.setVisibility(View.GONE);
                }
                ll_search_cancel.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_search_clear: //清空搜索框
                ed_region.getText().clear();
                iv_search_clear.setVisibility(View.GONE);
                break;
            case R.id.btn_search_cancel: //取消搜索
                ll_search.setVisibility(View.GONE);
                ed_region.getText().clear();
                // Reloads with the emptied search text, then announces the cancel over the event
                // bus.
                rcvlist.setRefreshing(true);
                EventBusUtils.post(new EventMessage<>(EventCode.CANCEL, ""));
                break;

        }
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_tab_policy_new;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void onVisible() {
    }


    @Override
    public void onOptionsClick(PolicyListInfoObj.PolicyListInfo policyListInfo) {
    }
}
