/*
 * Shows the member's level and experience summary above a paged, pull-to-refresh list of credit
 * history rows fetched from the grow-flow endpoint. The MemberInfo passed as the "data" extra is
 * read in initData and formatted in initView. getData requests pages of LIMIT rows, and onResponse
 * replaces the list for page 1 or appends later pages while advancing currentpage. Refresh resets
 * to page 1 and re-enables load-more, and load-more requests currentpage.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.ListDataParam;
import com.example.baselibrary.widget.FontTextView;
import com.example.buriedPoint.BpPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.adapter.CreditsHistoryAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.CreditsHistory;
import com.torbevan.fusepro.common.entity.MemberInfo;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.utils.PadJudge;

import java.util.ArrayList;
import java.util.List;

public class ActivityCreditsHistory extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, XRecyclerView.LoadingListener {

    XRecyclerView rcvlist;
    View fl_nodata;
    FontTextView tvTotalPoint;
    private CreditsHistoryAdapter adapter;
    /**
     * Page size. A page shorter than this marks the end of the list.
     */
    private static final int LIMIT = 10;
    private ListDataParam proParam;
    private List<CreditsHistory.CreditsHistoryItem> listData;
    /**
     * Next page to request. It starts at 1 and advances only after a full page arrives.
     */
    private int currentpage = 1;
    private MemberInfo memberInfo;


    @Override
    protected int contentView() {
        return R.layout.activity_credits_history;
    }

    @Override
    protected void initData(Intent intent) {
        rcvlist = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        tvTotalPoint = (FontTextView) getView(R.id.tv_total_point);
        super.initData(intent);
        if (intent != null && intent.getSerializableExtra("data") != null) {
            memberInfo = (MemberInfo) intent.getSerializableExtra("data");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Fills the experience2 format with level name, current experience and the level's
        // maximum, taken from the MemberInfo extra.
        tvTotalPoint.setText(getString(R.string.experience2, getLv(memberInfo.getLvl()), memberInfo.getCurrentExp(), memberInfo.getCurrentLevelMaxExp()));
        proParam = new ListDataParam();
        proParam.setLimit(LIMIT);
        proParam.setQueryCotFlag(true);
        listData = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcvlist.setLayoutManager(manager);
        int itemId;
        // Tablets get a separate row layout.
        if (PadJudge.isPad(this)) {
            itemId = R.layout.item_credits_history_list_pad;
        } else {
            itemId = R.layout.item_credits_history_list;
        }
        adapter = new CreditsHistoryAdapter(this, listData, itemId);
        rcvlist.setAdapter(adapter);
        rcvlist.setLoadingListener(this);
        // The loading listener is registered first, so that setRefreshing(true) triggers onRefresh
        // and page 1 is requested.
        rcvlist.setRefreshing(true);
    }

    /**
     * Maps a level constant to its short name. Unknown levels give an empty string.
     */
    private String getLv(int lv) {
        String levelName;
        switch (lv) {
            case MemberInfo.STARTER:
                levelName = getString(R.string.starter_s);
                break;
            case MemberInfo.BRONZE:
                levelName = getString(R.string.bronze_s);
                break;

            case MemberInfo.SILVER:
                levelName = getString(R.string.silver_s);
                break;
            case MemberInfo.GOLD:
                levelName = getString(R.string.gold_s);
                break;
            case MemberInfo.PLATINUM:
                levelName = getString(R.string.platinum_s);
                break;
            default:
                levelName = "";
                break;

        }
        return levelName;
    }

    private void getData(int page) {
        // Offset = (page - 1) * LIMIT, e.g. page 3 requests from row 20.
        proParam.setOffset((page - 1) * LIMIT);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/members/getGrowFlowList", JSON.toJSONString(proParam), this, "no_dialog");
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    public void onResponse(String tag, String responData) {
        // Both loading indicators are stopped before any early return, so a null body or another
        // tag does not leave them running.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        BaseResponse response = JSON.parseObject(responData, BaseResponse.class);
        if (response == null) {
            return;
        }
        if (!tag.contains("/insurance-finance-vs-api/api/fuse/members/getGrowFlowList")) {
            return;
        }
        if (response.isSuccess()) {
            CreditsHistory data = JSON.parseObject(JSON.toJSONString(response.getResultObj()), CreditsHistory.class);
            List<CreditsHistory.CreditsHistoryItem> dataArr = new ArrayList<>();
            if (data != null) {
                dataArr = data.getRows();
            }
            // On the first page, empty rows show the no-data view and fewer than LIMIT rows
            // disable load-more. With LIMIT 10, 7 rows disable load-more, while 10 rows move
            // currentpage to 2.
            if (currentpage == 1) {
                fl_nodata.setVisibility(View.GONE);
                if (dataArr == null || dataArr.size() == 0) {
                    fl_nodata.setVisibility(View.VISIBLE);
                } else if (dataArr.size() < LIMIT) {
                    rcvlist.setLoadingMoreEnabled(false);
                } else {
                    currentpage++;
                }
                // The first page replaces listData, and later pages append to it.
                listData = dataArr;
            } else {
                // A short later page, say 4 rows, sets no-more but is still appended. A full page
                // advances currentpage, and null rows only set no-more.
                if (dataArr != null) {
                    if (dataArr.size() < LIMIT) {
                        rcvlist.setNoMore(true);
                    } else {
                        currentpage++;
                    }
                    listData.addAll(dataArr);
                } else {
                    rcvlist.setNoMore(true);
                }
            }
            // listData is null when the first page's rows were null, so the adapter keeps its
            // previous rows.
            if (listData != null) {
                adapter.setData(listData);
            }

        } else {
            showMsg(response.getErrorCode());
        }
    }

    @Override
    public void onFailure(String tag, String responData) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        showMsg(responData);
    }

    @Override
    public void onRefresh() {
        // Resets paging and re-enables load-more, which a short first page or setNoMore had
        // stopped.
        currentpage = 1;
        rcvlist.setLoadingMoreEnabled(true);
        getData(currentpage);
    }

    @Override
    public void onLoadMore() {
        // Requests currentpage, which onResponse has already advanced past the last full page.
        getData(currentpage);
    }
}
