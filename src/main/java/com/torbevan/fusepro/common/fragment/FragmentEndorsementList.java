/*
 * Shows a paged, searchable list of endorsement records in a pull-to-refresh list. A refresh or
 * load-more gesture reaches onRefresh or onLoadMore, which write the search text, status and
 * offset into the shared OtherListParam and post it. onResponse parses the reply and hands the
 * rows and currentpage to a PageDataManager, whose callback stores the list and page and updates
 * the adapter. Event-bus messages show or hide the search bar, and a sticky event swaps the status
 * and restarts the query. initView relies on the views and param that getData sets up, so getData
 * has to run first.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.EndorsementListInfoObj;
import com.example.baselibrary.enyity.policy.OtherListParam;
import com.example.baselibrary.enyity.policy.PolicyListInfoObj;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.FontButton;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.jcodecraeer.xrecyclerview.AppBarStateChangeListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.adapter.EndorsementListAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.json.PopUpAgentInfor;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.otherinsNew.adapter.PolicyListRcvAdapter;
import com.torbevan.fusepro.utils.PageDataManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the listener for the list's refresh and load-more gestures, for the replies to its own
 * HTTP posts and for adapter option clicks.
 */
@BindEventBus
/**

 * 列表
 */
public class FragmentEndorsementList extends BaseFragment implements
        XRecyclerView.LoadingListener, OkHttpUtil.OnDownDataCompletedListener, PolicyListRcvAdapter.OnOptionsClickListener {

    /**
     * Page size: it is sent as the request limit and is also the step between page offsets.
     */
    private static final int LIMIT = 10;
    /**
     * Replaced wholesale by the list from the page manager; item clicks index into it, so it must
     * hold what the adapter shows.
     */
    private List<EndorsementListInfoObj.EndorsementListInfo> datas;
    private List<PolicyListInfoObj.PolicyListInfo> unpaidList;
    private EndorsementListAdapter adapter;
    XRecyclerView rcvlist;
    View fl_nodata;
    TextView policy_num;
    TextView tv_nodata_hint;
    View ll_search;
    EditText ed_region;
    View ll_unpaid;
    TextView tv_expiredate;
    TextView tv_total_unpaid;
    TextView tv_unpaid_num;
    TextView tv_pay;
    ImageView iv_search_back;
    ImageView iv_search_clear;
    LinearLayout ll_search_cancel;
    FontButton btn_search_cancel;
    /**
     * Policy status sent with every refresh; it comes from the arguments and is replaced by a
     * sticky ENDORSEMENT_INS event.
     */
    private String status;

    /**
     * Default "" from getData; the staff filter and month go into the query only when this is
     * non-empty.
     */
    private String staffAccount;
    private int month;
    private OtherListParam param;
 /**
  * One-based page: reset to 1 on refresh, overwritten by onDataLoaded, read by onLoadMore and
  * passed back to the manager in onResponse.
  */
 private int currentpage=1;
    /**
     * Set by the sticky event so that initView does not start a second refresh after setOnRefresh
     * has already started one.
     */
    private boolean isManualRefresh = false;
    /**
     * Stores only the type, so getData falls back to an empty staff account and month 0, and no
     * staff filter is applied.
     */
    public static FragmentEndorsementList newInstance(String RES_FRAGMENT) {
        Bundle args = new Bundle();
        args.putString("Fragment_type", RES_FRAGMENT);
        FragmentEndorsementList fragment = new FragmentEndorsementList();
        fragment.setArguments(args);
        return fragment;
    }

    public static FragmentEndorsementList newInstance(String policyStatus, String account, int month) {
        Bundle args = new Bundle();
        args.putString("Fragment_type", policyStatus);
        args.putString("staffAccount", account);
        args.putInt("month", month);
        FragmentEndorsementList fragment = new FragmentEndorsementList();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a fresh query with no search text or offset, then starts the list's refresh. The
     * search text and status are filled in again by onRefresh before page 1 is posted.
     */
    public void setOnRefresh(String policyStatus) {
        param = new OtherListParam();
        param.setLimit(LIMIT);
        param.setQueryCotFlag(true);
        param.setPolicyStatus(policyStatus);
        if (staffAccount != null && !TextUtils.isEmpty(staffAccount)) {
            param.setStaffAccount(staffAccount);
            param.setMonth(month);
        }
        rcvlist.setRefreshing(true);
    }

    /**
     * Binds every view and reads the arguments. It also builds the initial query, which later
     * refreshes only change field by field.
     */
    @Override
    protected void getData(Bundle args) {
        rcvlist = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        policy_num = (TextView) getView(R.id.tabfrg_tv_policynum);
        tv_nodata_hint = (TextView) getView(R.id.tv_nodata_hint);
        ll_search = getView(R.id.ll_search);
        ed_region = (EditText) getView(R.id.ed_region);
        ll_unpaid = getView(R.id.ll_unpaid);
        tv_expiredate = (TextView) getView(R.id.tv_expiredate);
        tv_total_unpaid = (TextView) getView(R.id.tv_total_unpaid);
        tv_unpaid_num = (TextView) getView(R.id.tv_unpaid_num);
        tv_pay = (TextView) getView(R.id.tv_pay);
        iv_search_back = (ImageView) getView(R.id.iv_search_back);
        iv_search_clear = (ImageView) getView(R.id.iv_search_clear);
        ll_search_cancel = (LinearLayout) getView(R.id.ll_search_cancel);
        btn_search_cancel = (FontButton) getView(R.id.btn_search_cancel);
        status = args.getString("Fragment_type");
        staffAccount = args.getString("staffAccount", "");
        month = args.getInt("month", 0);
       policy_num.setText(getString(R.string.tab_feg_policynum, 0));
        policy_num.setText(getString(R.string.tab_feg_policynum, 0));
        datas = new ArrayList<>();
        param = new OtherListParam();
        param.setPolicyStatus(status);
        param.setLimit(LIMIT);
        param.setQueryCotFlag(true);
        // Month is sent only together with a staff account; with the one-argument factory neither
        // is set.
        if (staffAccount != null && !TextUtils.isEmpty(staffAccount)) {
            param.setStaffAccount(staffAccount);
            param.setMonth(month);
        }
    }


    @Override
    protected void initView() {

        // Rows are inflated from item_tab_policy_new, and the adapter's contents are replaced on
        // each onDataLoaded or onNoData.
        adapter=new EndorsementListAdapter(getContext(),R.layout.item_tab_policy_new);

        LinearLayoutManager ms=new LinearLayoutManager(getContext());
        rcvlist.setLayoutManager(ms);
        rcvlist.setAdapter(adapter);
        rcvlist.setLoadingListener(this);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos, View view) {
                // While a high-priority popup is pending, the click is swallowed and nothing else
                // runs.
                if (PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(), getContext())) {
                    return;
                }
                Bundle bundle=new Bundle();
                // pos indexes datas directly, which holds because datas and the adapter are always
                // given the same list.
                EndorsementListInfoObj.EndorsementListInfo item=datas.get(pos);
                bundle.putString("data",item.getNewFusePolicyCode());
                bundle.putString("params",item.getProductCode());
                StartPageInfor.getInstance().setType("");
            }
        });

        tv_nodata_hint.setText(getString(R.string.hint_nopolicy));
        ed_region.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the search key, the clear and cancel controls are hidden and the back arrow
                // shown. The refresh then reads the typed text in onRefresh. Every action, not
                // only search, is consumed by returning true.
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
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible exactly while the field holds text.
                if (editable.length() > 0) {
                    iv_search_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_search_clear.setVisibility(View.GONE);
                }
            }
        });
        // The first page is loaded automatically unless the sticky-event path already triggered a
        // refresh.
        if (!isManualRefresh) {
            rcvlist.setRefreshing(true);
        }
        /**设置点击事件**/
        MyRxView.getInstance().setRxViews(iv_search_back,this);
        // Taps on these views are routed to this fragment's onClick and then to onViewClicked.
        MyRxView.getInstance().setRxViews(iv_search_clear,this);
        MyRxView.getInstance().setRxViews(btn_search_cancel,this);

        // The manager is bound to the list and reports back through the callback below; onResponse
        // feeds it every successful reply.
        dataManager =new PageDataManager<EndorsementListInfoObj.EndorsementListInfo>()
                .bind(rcvlist)
                .setActionCallback(new PageDataManager.PageDataActionCallback<EndorsementListInfoObj.EndorsementListInfo>() {
                    @Override
                    public void onDataLoaded(List<EndorsementListInfoObj.EndorsementListInfo> list, int page) {
                        // Both the list and the page come from the manager, so the next onLoadMore
                        // requests whatever page is stored here.
                        datas=list;
                        currentpage=page;
                        adapter.setData(datas);

                    }

                    @Override
                    public void onNoData() {
                        // Clears the shared list and shows the empty view, which onResponse had
                        // hidden before handing the data over.
                        datas.clear();
                        adapter.setData(datas);
                        fl_nodata.setVisibility(View.VISIBLE);

                    }
                });
    }


    private void loadData(int page) {
        // The offset is derived from the one-based page and LIMIT, so page 1 starts at 0 and page
        // 3 at 20; LIMIT is also the limit set on param, so pages neither overlap nor skip rows.
        param.setOffset((page-1)*LIMIT);
        // The "no_dialog" flag is passed so list loads run without the dialog the other posts may
        // show; the reply arrives in onResponse or onFailure.
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/endorsement/policyList", JSON.toJSONString(param), FragmentEndorsementList.this,"no_dialog");

    }


    @Override
    public void onResponse(String url, String string) {
        // Both indicators are stopped whichever gesture started the request. The empty view is
        // hidden so that only onNoData can show it again.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        fl_nodata.setVisibility(View.GONE);
        BaseResponse base = JSON.parseObject(string, BaseResponse.class);
        if (base != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/endorsement/policyList")) {
                if (base.isSuccess()) {
                    // resultObj is re-serialized to JSON and parsed again to obtain the typed list
                    // object.
                    EndorsementListInfoObj listObj = JSON.parseObject(JSON.toJSONString(base.getResultObj()), EndorsementListInfoObj.class);
                    List<EndorsementListInfoObj.EndorsementListInfo> rows=new ArrayList();
                    // rows stays an empty list when the body is missing or the fragment is
                    // detached, so the manager is still called. isAdded guards getString, which
                    // needs an attached fragment.
                    if (listObj != null && isAdded()) {
                        rows = listObj.getRows();
                        policy_num.setText(getString(R.string.tab_feg_policynum, listObj.getTotal()));
                    }
                    dataManager.receiveData(rows,currentpage);
                } else {
                    // On a failed result, the error code itself is shown as the message.
                    showMsg(base.getErrorCode());
                }
            }
        }
    }

    @Override
    public void onFailure(String url, String result) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        showMsg(result);
        // The empty view appears only if nothing is on screen yet, so a failed load-more keeps the
        // rows already shown.
        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            fl_nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // The search text is read afresh on every refresh, so clearing the field and refreshing
        // drops the filter.
        String s = getTextStr(ed_region);
        param.setAppSearchField(s);
        param.setPolicyStatus(status);
        currentpage=1;
        // Load-more is re-enabled on every refresh; currentpage is reset first so the post asks
        // for offset 0.
        rcvlist.setLoadingMoreEnabled(true);
        loadData(currentpage);
    }

    @Override
    public void onLoadMore() {
        // Uses the page that onDataLoaded last stored; with page 2, loadData posts offset 10.
        loadData(currentpage);
    }

    @Override
    public void onOptionsClick(PolicyListInfoObj.PolicyListInfo info) {
    }
    private int policytype;
    /**
     * The local map shadows the field param, so the list query is left untouched. A policy type
     * above 2 sends "pid" to the auto details endpoint; types up to 2 send "fuse_policy_code" to
     * the general one.
     */
    private void getPd(String code){
        HashMap<String, Object> param = new HashMap<>();
        if (policytype > 2) {
            param.put("pid", code);
            okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails", JSON.toJSONString(param), FragmentEndorsementList.this);
        } else {
            param.put("fuse_policy_code", code);
            okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/policy/generalPolicyDetails", JSON.toJSONString(param), FragmentEndorsementList.this);
        }
    }
    /**
     * Reuses the picture-chooser layout as a bottom sheet. The camera row is hidden and the
     * gallery row is relabelled so that it fetches the policy detail.
     */
    private void showPicDialog(final PolicyListInfoObj.PolicyListInfo policyListInfo) {
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        // The title feature is removed before show(), and the layout is swapped in after show()
        // has created the window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setContentView(R.layout.dialog_choosepic);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        TextView camera = (TextView) window.findViewById(R.id.tv_camera);
        camera.setVisibility(View.GONE);
        TextView gallery = (TextView) window.findViewById(R.id.tv_gallery);
        gallery.setText(getString(R.string.car_get_quote_create_quote_copy));
        View cancel = window.findViewById(R.id.tv_cancel);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_gallery:
                        // policytype is stored before getPd because getPd chooses its endpoint
                        // from that field.
                        policytype = policyListInfo.getPolicyType();
                        getPd(policyListInfo.getFusePolicyCode());
                        break;
                }
                // Every tap dismisses the dialog; only the gallery row also sends a request.
                dialog.dismiss();
            }
        };
        camera.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
        gallery.setOnClickListener(listener);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }


    @Override
    protected void onVisible() {
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Events without data are ignored entirely, including the hide-search event.
        if (null != event && null != event.getData()) {
            if (event.getCode() == EventCode.APPBAR_STATUS) {
                AppBarStateChangeListener.State state = (AppBarStateChangeListener.State) event.getData();
                switch (state) {
                    case EXPANDED:
                        break;
                    case COLLAPSED:
                        break;
                    default:
                        break;
                }
            } else if (event.getCode() == EventCode.APPBAR_SEARCH) {
                //显示搜索栏
                ll_search.setVisibility(View.VISIBLE);
            } else if (event.getCode() == EventCode.FRAGMENT_HIDE_SEARCH) {
                //取消搜搜
                iv_search_back.setVisibility(View.GONE);
                // Clearing the text also fires afterTextChanged, which hides the clear icon as
                // well.
                ed_region.getText().clear();
                iv_search_clear.setVisibility(View.GONE);
                ll_search.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onReceiveStickyEvent(EventMessage event) {
        if (null != event && null != event.getData()) {
            // The event data is cast to String and becomes the new status for this and later
            // refreshes.
            if (event.getCode() == EventCode.ENDORSEMENT_INS) {
                //刷新页面
                status = (String) event.getData();
                isManualRefresh = true;


                setOnRefresh(status);
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        onViewClicked(view);
    }

    public void onViewClicked(View view) {
        // Blocks every button below while a high-priority popup is pending.
        if (PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(), getContext())) {
            return;
        }
        switch (view.getId()) {

            case R.id.btn_search_cancel:
                ll_search.setVisibility(View.GONE);
                // The text is cleared before the refresh starts, so the reload runs with no
                // filter; CANCEL is then posted with an empty payload.
                ed_region.getText().clear();

                rcvlist.setRefreshing(true);
                EventBusUtils.post(new EventMessage<String>(EventCode.CANCEL, ""));
                break;
            case R.id.iv_search_back:
                iv_search_back.setVisibility(View.GONE);
                // Returning from results reopens editing: the clear icon reappears only if text
                // remains, and the cancel button is shown.
                if (!TextUtils.isEmpty(getTextStr(ed_region)))
                    iv_search_clear.setVisibility(View.VISIBLE);
                else
                    iv_search_clear.setVisibility(View.GONE);
                ll_search_cancel.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_search_clear:
                // Clearing the field does not reload the list; the current results stay until the
                // next search or refresh.
                ed_region.getText().clear();
                iv_search_clear.setVisibility(View.GONE);

                break;
        }
    }


    /**
     * Raw-typed and assigned in initView; onResponse uses it, so replies must not arrive before
     * initView.
     */
    private PageDataManager dataManager;
    @Override
    protected int contentView() {
        return R.layout.fragment_tab_policy_new;
    }
}
