/*
 * Lists the user's point exchange records page by page in a pull-to-refresh list. initData
 * prepares one request parameter object (page size, language and the stored user's mobile) that
 * every request reuses, changing only its offset. The refresh and load-more callbacks call
 * loadData for currentpage. onResponse either replaces the list (page 1) or appends to it, and it
 * moves currentpage forward only when a full page came back. An empty first page or an
 * unsuccessful result shows the no-data view.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.adapter.ExChangeHistoryAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.ExChangeHistoryObj;
import com.torbevan.fusepro.common.entity.FusePointHistoryParam;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.utils.PadJudge;

import java.util.ArrayList;
import java.util.List;

/**
 * des:兑换记录列表
 */
public class ActivityExChangeHistory extends BaseActivity implements XRecyclerView.LoadingListener, OkHttpUtil.OnDownDataCompletedListener {
    /**
     * Page size sent to the server, and also the test for whether more pages exist: a page shorter
     * than this ends paging.
     */
    private static final int LIMIT = 10;
    XRecyclerView rcvlist;
    View fl_nodata;
    TextView tv_nodatahint;
    TextView tv_subtitle;
    MytitleBar mytitleBar;
    private ExChangeHistoryAdapter adapter;
    private List<ExChangeHistoryObj.ExChangeHistory> datas;
    private FusePointHistoryParam proParam;
    /**
     * 1-based number of the next page to request; reset to 1 on refresh and raised only after a
     * full page arrives.
     */
    private int currentpage = 1;

    @Override
    protected int contentView() {
        return R.layout.activity_bonus_history;
    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        tv_subtitle = (TextView) getView(R.id.tv_subtitle);
        rcvlist = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        tv_nodatahint = (TextView) getView(R.id.tv_nodata_hint);
        datas = new ArrayList<>();
        proParam = new FusePointHistoryParam();
        proParam.setLimit(LIMIT);
        proParam.setQueryCotFlag(true);
        proParam.setLanguage(FuseApplication.INS.getLanguageForRequest(this));
        // Mobile is set only when a user is stored; otherwise requests are sent without it.
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            proParam.setMobile(user.getMobile());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        tv_subtitle.setText("");
        mytitleBar.setTitleText(getString(R.string.exchange_history_title));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcvlist.setLayoutManager(manager);
        int layoutId = R.layout.item_fp_history;
        // Tablet devices get a separate row layout.
        if (PadJudge.isPad(this)){
            layoutId = R.layout.item_fp_history_pad;
        }
        adapter = new ExChangeHistoryAdapter(this, layoutId);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {

            }
        });
        rcvlist.setAdapter(adapter);
        rcvlist.setLoadingListener(this);
        // Called after the loading listener is set, so starting the refresh reaches onRefresh,
        // which requests the first page.
        rcvlist.setRefreshing(true);
        tv_nodatahint.setText(getString(R.string.bonus_hint_noexchangedata));
    }

    private void loadData(int page) {
        // Turns the 1-based page into a row offset: page 1 gives 0, and page 3 gives 20 with LIMIT
        // 10.
        proParam.setOffset((page - 1) * LIMIT);
        Logger.d("bonuslist--------->", JSON.toJSONString(proParam));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/fusePoint/exchangeHistory",
                JSON.toJSONString(proParam), this, "no_dialog");
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    public void onRefresh() {
        currentpage = 1;
        // Turns load-more back on, because a short first page may have switched it off.
        rcvlist.setLoadingMoreEnabled(true);
        loadData(currentpage);
    }

    @Override
    public void onLoadMore() {
        // currentpage already points at the next page, because onResponse raises it after each
        // full page.
        loadData(currentpage);
    }

    @Override
    public void onResponse(String what, String response) {
        // Both loading indicators are stopped first, whichever one started this request.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        BaseResponse pareResponse = JSON.parseObject(response, BaseResponse.class);
        if (pareResponse != null) {
            if (pareResponse.isSuccess()) {
                // Starts as an empty list so a missing result object counts as an empty page;
                // getRows may still return null, which is handled below.
                List<ExChangeHistoryObj.ExChangeHistory> datalist = new ArrayList<>();
                fl_nodata.setVisibility(View.GONE);
                // The generic result object is written back to JSON and parsed again to get the
                // typed history object.
                ExChangeHistoryObj bonusListObj = JSON.parseObject(JSON.toJSONString(pareResponse.getResultObj()), ExChangeHistoryObj.class);
                if (bonusListObj != null) {
                    datalist = bonusListObj.getRows();
                }

                // First page: with LIMIT 10, seven rows turn load-more off and leave currentpage
                // at 1, while ten rows move currentpage to 2 for the next load-more.
                if (currentpage == 1) {
                    if (datalist == null || datalist.size() == 0) {
                        fl_nodata.setVisibility(View.VISIBLE);
                    } else {
                        if (datalist.size() < LIMIT) {
                            rcvlist.setLoadingMoreEnabled(false);
                        } else {
                            currentpage++;
                        }
                    }
                    // Replaces the held list with the new page, which is null when getRows
                    // returned null; the null check before setData then skips the adapter update.
                    this.datas = datalist;
                } else {
                    if (datalist != null) {
                        if (datalist.size() < LIMIT) {
                            // A short later page marks the end of the data, but its rows are still
                            // appended below.
                            rcvlist.setNoMore(true);
                        } else {
                            currentpage++;
                        }
                        this.datas.addAll(datalist);
                    } else {
                        rcvlist.setNoMore(true);
                    }

                }

                if (this.datas != null) {
                    adapter.setData(this.datas);
                }
            } else {
                // On a server error its code is shown and the no-data view appears; the adapter
                // keeps its current list.
                showMsg(pareResponse.getErrorCode());
                fl_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(String what, String err) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        // The list and currentpage are left unchanged, so a later load-more asks for the same page
        // again.
        showMsg(err);
    }
}
