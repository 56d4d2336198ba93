/*
 * Shows unpaid policies from the unpaidList endpoint in a pull-to-refresh list and opens a detail
 * screen when an item is tapped. getData binds the views and initView wires the adapter and
 * listeners. Each reload, whether from becoming visible or from setOnRefresh, goes through
 * onRefresh to getUnpaidList. The reply arrives in onResponse, which stores it in unpaidList and
 * hands that same list to the adapter, so click positions index into unpaidList. There is only one
 * page, so load-more is switched off at once.
 */
package com.torbevan.fusepro.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.PolicyListInfoObj;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.FontTextView;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.activity.ActivityCarPolivyDetail;
import com.torbevan.fusepro.common.adapter.PolicyUnpaidListAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.activity.ActivityGeneralPolicyDetail;
import com.torbevan.fusepro.utils.TabPosRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentUnpaidList extends BaseFragment implements OkHttpUtil.OnDownDataCompletedListener, XRecyclerView.LoadingListener {
    XRecyclerView rcvlist;
    View fl_nodata;
    TextView tv_nodata_hint;
    FontTextView tv_all;
    private PolicyUnpaidListAdapter adapter;
    /**
     * Holds the last list parsed from the server; item clicks read from it by adapter position, so
     * it must stay the list passed to the adapter.
     */
    private List<PolicyListInfoObj.PolicyListInfo> unpaidList;

    @Override
    protected void getData(Bundle mBundle) {
        super.getData(mBundle);
        rcvlist = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        tv_nodata_hint = (TextView) getView(R.id.tv_nodata_hint);
        tv_all = (FontTextView) getView(R.id.tv_all);
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_unpaid_list;
    }

    @Override
    protected void initView() {
        tv_all.setVisibility(View.VISIBLE);
        // Clicks on the "all" label are routed through MyRxView to onViewClicked.
        MyRxView.getInstance().setRxViews(tv_all, this::onViewClicked);
        adapter = new PolicyUnpaidListAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rcvlist.setLayoutManager(manager);
        rcvlist.setAdapter(adapter);
        // This fragment receives onRefresh and onLoadMore from the list.
        rcvlist.setLoadingListener(this);
        tv_nodata_hint.setText(getString(R.string.hint_nopolicy));

        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                // position indexes unpaidList directly; this matches the adapter rows because
                // onResponse passes the same list to setData.
                PolicyListInfoObj.PolicyListInfo item = unpaidList.get(position);
                Bundle mbundle = new Bundle();
                // The detail screens receive the policy code under "data", the product code under
                // "params" and the policy type under "style".
                mbundle.putString("data", item.getFusePolicyCode());
                mbundle.putString("params", item.getProductCode());
                mbundle.putInt("style", item.getPolicyType());
                TabPosRecorder.getInstance().recordTabPos(item.getPolicyType());
                // Types above 2 open the car detail screen: 3 tags the page "Car_Detail" and 4
                // tags it "Moto_Detail". A type of 5 or more still opens car detail but leaves the
                // page type unchanged.
                if(item.getPolicyType()>2) {
                    if(item.getPolicyType()==3){
                        StartPageInfor.getInstance().setType("Car_Detail");
                    }else if(item.getPolicyType()==4){
                        StartPageInfor.getInstance().setType("Moto_Detail");
                    }
                    startActivity(ActivityCarPolivyDetail.class, false, mbundle);
                }else {
                    // Types of 2 or below open the general detail screen. Only 1 and 2 set a page
                    // type; 0 or negative types leave it as it was.
                    if(item.getPolicyType()==1){
                        StartPageInfor.getInstance().setType("General_Detail");
                    }else if(item.getPolicyType()==2){
                        StartPageInfor.getInstance().setType("Travel_Detail");
                    }
                    startActivity(ActivityGeneralPolicyDetail.class, false, mbundle);
                }
            }
        });
    }

    /**
     * Lets a parent trigger a reload. setRefreshing(true) on XRecyclerView shows the header and
     * calls the loading listener's onRefresh, which fetches again.
     */
    public void setOnRefresh() {
        // 下拉刷新
        rcvlist.setRefreshing(true);
    }

    /**
     * Posts the filter map as a JSON body with this fragment as the callback, so the reply comes
     * back to onResponse or onFailure with this url.
     */
    private void getUnpaidList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("policyStatus", "");
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/policy/unpaidList", JSON.toJSONString(map), this, "no_dialog");
    }

    @Override
    protected void onVisible() {
        // Reloads every time the fragment becomes visible, so returning to it always shows freshly
        // fetched data.
        rcvlist.setRefreshing(true);
    }

    public void onViewClicked(View view) {
        if(view.getId()==R.id.tv_all) {
            // Sends the refresh and cancel signals on both LiveEventBus and the EventBus wrapper,
            // so subscribers on either bus get them. The payloads are empty strings.
            LiveEventBus.get().with("POLICY_LIST_REFRESH").post("");
            LiveEventBus.get().with("CANCEL").post("");
            EventBusUtils.post(new EventMessage<String>(EventCode.POLICY_LIST_REFRESH, ""));
            EventBusUtils.post(new EventMessage<String>(EventCode.CANCEL, ""));
        }
    }

    @Override
    public void onResponse(String url, String data) {
        // Ends the refresh animation first, so it stops even when the body fails to parse, the url
        // is a different one, or the server reports an error.
        rcvlist.refreshComplete();
        BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
        if (baseResponse == null) return;
        if (url.contains("/insurance-finance-vs-api/api/fuse/policy/unpaidList")) {
            if (baseResponse.isSuccess()) {
                // Converts resultObj into a typed list by writing it back to JSON and parsing it
                // as PolicyListInfo items.
                unpaidList = JSON.parseArray(JSON.toJSONString(baseResponse.getResultObj()), PolicyListInfoObj.PolicyListInfo.class);
                // Skips view updates when the fragment is no longer attached, since the reply can
                // arrive after it has been removed.
                if (isAdded()) {
                    if (null != unpaidList && unpaidList.size() > 0) {
                        adapter.setData(unpaidList);
                        fl_nodata.setVisibility(View.GONE);
                    } else {
                        adapter.setData(new ArrayList<>());
                        fl_nodata.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                showMsg(baseResponse.getErrorCode());
            }
        }
    }


    @Override
    public void onFailure(String url, String errorInfo) {
        showMsg(errorInfo);
    }

    @Override
    public void onRefresh() {
        // 刷新操作
        getUnpaidList();
    }

    /**
     * All unpaid policies arrive in one response, so load-more only marks the list as having no
     * further pages.
     */
    @Override
    public void onLoadMore() {
        // 加载更多
        rcvlist.setNoMore(true);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
