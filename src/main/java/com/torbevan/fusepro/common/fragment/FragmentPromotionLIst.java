/*
 * Shows one paged list of promotions filtered by the read flag passed as "Fragment_type", and lets
 * the user open an entry or mark all as read. Becoming visible starts a refresh. onRefresh and
 * onLoadMore post list requests, and every reply, whether for a list, a single read, read-all or
 * the red-dot query, comes back through onResponse, which branches on the URL. List replies go to
 * PageDataManager, whose callbacks replace datas and currentpage and push them to the adapter.
 * Tapping an unread row marks it read locally, posts the read request, and opens the detail page
 * from the reply or failure callback; rows already read open at once.
 */
package com.torbevan.fusepro.common.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.buriedPoint.BpPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.activity.ActivityPromotionDetail;
import com.torbevan.fusepro.common.adapter.PromotionListAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.entity.PromotionLIstParam;
import com.torbevan.fusepro.common.entity.PromotionObj;
import com.torbevan.fusepro.common.entity.UnreadMsgInfo;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.utils.PadJudge;
import com.torbevan.fusepro.utils.PageDataManager;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentPromotionLIst extends BaseFragment implements XRecyclerView.LoadingListener, OkHttpUtil.OnDownDataCompletedListener {
    XRecyclerView rcvlist;
    View fl_nodata;
    TextView policy_num;
    TextView tv_nodata_hint;
    View ll_checkall;

    /**
     * Rows currently in the adapter; item clicks index into this list, so it has to be the same
     * list that was last passed to adapter.setData.
     */
    private List<PromotionObj.Promotion> datas;
    private PromotionListAdapter adapter;
    private PageDataManager dataManager;
    private String status;
    private static final int LIMIT = 10;
    /**
     * Page used by the next list request; reset to 1 on refresh and otherwise set from
     * PageDataManager's onDataLoaded callback.
     */
    private int currentpage = 1;

    private PromotionLIstParam param;
    /**
     * Row tapped last; the read reply or read failure opens this one, so a second tap before the
     * reply arrives replaces it.
     */
    private PromotionObj.Promotion currentmsg;
    private boolean justShow;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // On XRecyclerView, setRefreshing(true) shows the header and calls onRefresh, so the list
        // reloads each time this page becomes visible.
        rcvlist.setRefreshing(true);
        isReady = true;
    }


    public static FragmentPromotionLIst newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("Fragment_type", status);
        FragmentPromotionLIst frag = new FragmentPromotionLIst();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    protected void getData(Bundle savedInstanceState) {
        rcvlist = getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        policy_num = getView(R.id.tabfrg_tv_policynum);
        tv_nodata_hint = getView(R.id.tv_nodata_hint);
        ll_checkall = getView(R.id.fl_checkall);

        // The host's status, "0" or "1", becomes the read filter of every list request.
        status = savedInstanceState.getString("Fragment_type");
        datas = new ArrayList<>();
        param = new PromotionLIstParam();
        param.setRead(status);
        param.setLimit(LIMIT);
        param.setQueryCotFlag(true);
    }

    @Override
    protected void initView() {


        // Tablets get a separate row layout.
        int layoutId = PadJudge.isPad(getContext()) ? R.layout.item_inboxmsg_pad : R.layout.item_inboxmsg;


        adapter = new PromotionListAdapter(getContext(), layoutId);
        ll_checkall.setVisibility(View.VISIBLE);
        ll_checkall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReadAllDialog();

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rcvlist.setLayoutManager(manager);
        rcvlist.setAdapter(adapter);
        rcvlist.setLoadingListener(this);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                currentmsg = datas.get(position);
                justShow = false;
                // 未读消息先上报已读，回调后再跳转
                if (!currentmsg.isRead()) {
                    currentmsg.setRead();
                    setRead(currentmsg.getPromotionId());
                } else {
                    jumpPage(currentmsg);
                }
            }
        });
        // PageDataManager receives list results through receiveData and decides how pages merge;
        // after a load, its callbacks below are the only place where datas and currentpage change.
        dataManager = new PageDataManager<PromotionObj.Promotion>()
                .bind(rcvlist)
                .setActionCallback(new PageDataManager.PageDataActionCallback<PromotionObj.Promotion>() {
                    @Override
                    public void onDataLoaded(List<PromotionObj.Promotion> data, int page) {
                        datas = data;
                        currentpage = page;
                        adapter.setData(datas);
                    }

                    @Override
                    public void onNoData() {
                        // Clears the rows and shows the empty view; onResponse hides that view at
                        // the start of every reply, so it stays up only while no data comes back.
                        datas.clear();
                        adapter.setData(datas);
                        fl_nodata.setVisibility(View.VISIBLE);
                    }
                });
    }



    private void showReadAllDialog() {
        // Cancel only dismisses the dialog; OK posts the read-all request first, and a successful
        // reply refreshes the list.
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
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAllread();

                dialog.dismiss();
            }
        });
    }


    private void setAllread() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("infoType", "1");
        // The reply is handled in the read-all branch of onResponse.
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/Inbox/allread", JSON.toJSONString(hashMap), this);
    }


    private void setRead(String promotionId) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("promotionId", promotionId);
        // The reply, success or not, is handled in the read branch of onResponse, which opens
        // currentmsg.
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/promotion/read", JSON.toJSONString(hashMap), this);
    }

    private void loaddata(int page) {
        // Offset counts the rows already fetched: page 1 gives 0, and page 3 gives 20 with LIMIT
        // at 10.
        param.setOffset((page - 1) * LIMIT);
        // Only list loads pass the extra "no_dialog" argument; the read requests do not.
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/promotion/list", JSON.toJSONString(param), this, "no_dialog");
    }

    @Override
    public void onRefresh() {
        currentpage = 1;
        // Re-enables paging that an earlier short page may have turned off.
        rcvlist.setLoadingMoreEnabled(true);
        loaddata(currentpage);
        getUnread();
    }

    @Override
    public void onLoadMore() {
        loaddata(currentpage);
    }


    @Override
    public void onResponse(String url, String result) {
        // Both spinners stop on every reply, whichever request it answers.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        fl_nodata.setVisibility(View.GONE);

        List<PromotionObj.Promotion> data;
        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/promotion/list")) {
                if (baseResponse.isSuccess()) {
                    // resultObj is turned back into JSON and parsed again to map it onto
                    // PromotionObj.
                    PromotionObj PromotionObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), PromotionObj.class);
                    data = new ArrayList<>();
                    if (PromotionObj != null) {
                        data = PromotionObj.getRows();
                        if (isAdded()) {
                            if (status != null && status.equals("0")) {
                                // Totals above 1 use the plural string and totals of 0 or 1 the
                                // singular one, so a total of 5 gives inbox_allnums and a total of
                                // 1 gives inbox_allnum.
                                if (PromotionObj.getTotal() > 1) {
                                    policy_num.setText(getString(R.string.inbox_allnums, PromotionObj.getTotal()));
                                } else {
                                    policy_num.setText(getString(R.string.inbox_allnum, PromotionObj.getTotal()));
                                }
                            } else if (status != null && status.equals("1")) {
                                if (PromotionObj.getTotal() > 1) {
                                    policy_num.setText(getString(R.string.inbox_unreadnums, PromotionObj.getTotal()));
                                } else {
                                    policy_num.setText(getString(R.string.inbox_unreadnum, PromotionObj.getTotal()));
                                }


                            }
                        }
                    }
                    // Runs even when the body holds no PromotionObj, in which case it passes an
                    // empty list for the current page.
                    dataManager.receiveData(data, currentpage);

                } else {
                    showMsg(baseResponse.getErrorCode());
                }

            } else if (url.contains("/insurance-finance-vs-api/api/fuse/promotion/read")) {
                // Opens the detail page whatever the server answered, since the row was already
                // flagged read.
                jumpPage(currentmsg);
                getUnread();


            } else if (url.contains("/insurance-finance-vs-api/api/fuse/Inbox/allread")) {

                if (baseResponse.isSuccess()) {

                    // Restarts the refresh so the list shows the new read state.
                    rcvlist.setRefreshing(true);
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }else if (url.contains("/insurance-finance-vs-api/api/fuse/Inbox/showred"))

            {

                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        UnreadMsgInfo unreadMsgInfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), UnreadMsgInfo.class);

                    } else {

                        showMsg(baseResponse.getErrorCode());
                    }
                }

            }
        }
    }

    private void jumpPage(PromotionObj.Promotion promotion) {
        Bundle bundle= new Bundle();
        // The detail page receives the whole row, serialized under "data".
        bundle.putSerializable("data",promotion);
        startActivity(ActivityPromotionDetail.class, false,bundle);


    }

    @Override
    public void onFailure(String url, String errorInfo) {


        // A failed read request still opens the tapped row; any other failure stops the spinners,
        // shows the error and shows the empty view.
        if (url.contains("/insurance-finance-vs-api/api/fuse/promotion/read")) {
            jumpPage(currentmsg);
        } else {
            rcvlist.loadMoreComplete();
            rcvlist.refreshComplete();
            showMsg(errorInfo);
            fl_nodata.setVisibility(View.VISIBLE);
        }

    }

    private void getUnread() {

    }


    @Override
    protected int contentView() {
        return R.layout.fragment_tab_policylist;
    }


    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
