/*
 * Lists the agent's past withdrawals and top-ups ten at a time, newest first, and opens a detail
 * screen for a tapped row. onResume sets the list refreshing, which leads to onRefresh, and
 * loadData then posts the paging request. onResponse hands the parsed rows to PageDataManager,
 * whose callback writes datas and currentpage back here and fills the adapter. onLoadMore relies
 * on the page number last passed back through onDataLoaded.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.ListDataParam;
import com.example.baselibrary.utils.Logger;
import com.example.buriedPoint.BpPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.adapter.WithdrawHistoryRcvAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.WithdrawHistoryObj;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.utils.PadJudge;
import com.torbevan.fusepro.utils.PageDataManager;

import java.util.ArrayList;
import java.util.List;

/**收益->提现、转账、充值 历史记录*/
public class ActivityWithdrawHistory extends BaseActivity implements XRecyclerView.LoadingListener, OkHttpUtil.OnDownDataCompletedListener{

    XRecyclerView rcvlist;
    View fl_nodata;
    TextView tv_nodatahint;

    private  WithdrawHistoryRcvAdapter adapter;
    private int currentpage = 1;
    /**
     * Replaced by the list PageDataManager hands to onDataLoaded, so item clicks read positions
     * from whatever list the adapter was last given.
     */
    private List<WithdrawHistoryObj.WithdrawHistoryItem> datas;

    /**
     * Request body reused across calls; only its offset changes from page to page.
     */
    private ListDataParam proParam;

    private static final int LIMIT = 10;

    private PageDataManager dataManager;

    @Override
    protected int contentView() {
        return R.layout.activity_withdraw_history;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        rcvlist = getView(R.id.frg_datalist_xrcv);
        fl_nodata =getView(R.id.fl_nodata);
        tv_nodatahint =  getView(R.id.tv_nodata_hint);
    }

    @Override
    protected void initView() {
        super.initView();
        // Built once. Limit, count flag, sort and order stay fixed, and loadData only rewrites the
        // offset.
        proParam = new ListDataParam();
        proParam.setLimit(LIMIT);
        proParam.setQueryCotFlag(true);
        proParam.setSort("withdraw_time");
        proParam.setOrder("DESC");

        datas = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvlist.setLayoutManager(layoutManager);
        // Tablets get their own row layout, and both layouts go to the same adapter.
        int itemLayoutId = PadJudge.isPad(this)?R.layout.item_bonus_list_pad:R.layout.item_bonus_list;
        adapter = new WithdrawHistoryRcvAdapter(this,datas,itemLayoutId);
        rcvlist.setAdapter(adapter);
        rcvlist.setLoadingListener(this);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View itemView) {
                WithdrawHistoryObj.WithdrawHistoryItem item = datas.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("data",item.getId());
                // Type 1 opens the withdrawal detail, type 2 the top-up detail, and any other type
                // does nothing. Only the record id is passed on.
                if(item.getWithdraw_type()==1) {//提现
                    startActivity(ActivityWithDrawDetail.class, false, bundle);
                }else if(item.getWithdraw_type()==2) {//充值
                    startActivity(ActivityTopUpDetail.class, false, bundle);
                }
            }
        });
        tv_nodatahint.setText(getString(R.string.bonus_hint_nowithdrawdata));
        dataManager = new PageDataManager<>()
                .bind(rcvlist)
                .setActionCallback(new PageDataManager.PageDataActionCallback() {
                    @Override
                    public void onDataLoaded(List data, int page) {
                        datas = data;
                        currentpage = page;
                        adapter.setData(datas);
                        fl_nodata.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNoData() {
                        // Clears whichever list datas points to at that moment, then shows the
                        // empty-state view with the no-withdrawals hint.
                        datas.clear();
                        adapter.setData(datas);
                        fl_nodata.setVisibility(View.VISIBLE);
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page one each time the screen comes back to the front, through the
        // onRefresh callback.
        rcvlist.setRefreshing(true);
    }

    private void loadData(int page){
        // The offset is counted in rows: page 1 gives 0, and page 3 gives (3-1)*10 = 20.
        proParam.setOffset((page-1)*LIMIT);
        Logger.d("withdrawlist--------->",JSON.toJSONString(proParam));
        okHttpUtil.postTextJSONBody(this,"/insurance-finance-vs-api/api/fuse/agent/hisWithDrawList",JSON.toJSONString(proParam),this,"no_dialog");
    }

    @Override
    public void onResponse(String method, String response) {
        // Both indicators are stopped first, whichever action started the request, so a null or
        // failed response never leaves the list spinning.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        BaseResponse baseResponse = JSON.parseObject(response,BaseResponse.class);
        if(baseResponse!=null){
            if(baseResponse.isSuccess()){
                // resultObj is turned back into JSON and parsed again to map it onto
                // WithdrawHistoryObj. A null result yields an empty list, which the manager
                // receives like any other page.
                WithdrawHistoryObj obj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()),WithdrawHistoryObj.class);
                List<WithdrawHistoryObj.WithdrawHistoryItem> items = new ArrayList<>();
                if(obj!=null){
                    items = obj.getRows();
                }
                dataManager.receiveData(items,currentpage);
            }else {
                showMsg(baseResponse.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String method, String msg) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        showMsg(msg);
    }

    @Override
    public void onRefresh() {
        // Resets paging and re-enables load-more before asking for the first page again.
        currentpage = 1;
        rcvlist.setLoadingMoreEnabled(true);
        loadData(currentpage);
    }

    @Override
    public void onLoadMore() {
        loadData(currentpage);
    }
}
