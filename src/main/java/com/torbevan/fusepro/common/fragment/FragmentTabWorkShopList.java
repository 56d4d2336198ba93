/*
 * Lists workshops for one insurer code and auth status, ten rows per request, and reports the
 * server's total to the host tab through onTabNumChangeListener, along with its tab position.
 * onResume and onRefresh both reload from page 1, onLoadMore requests the page held in
 * currentpage, and onResponse merges the reply: page 1 replaces datas and later pages append to
 * it. currentpage only advances after a full page, and a short or missing page turns loading more
 * off, so paging stops at the last partial page.
 */
package com.torbevan.fusepro.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.buriedPoint.BpPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityWorkShop;
import com.torbevan.fusepro.common.adapter.WorkShopLIstRcvAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.entity.WorkShopListObj;
import com.torbevan.fusepro.common.entity.WorkshopParam;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabWorkShopList extends BaseFragment implements XRecyclerView.LoadingListener, OkHttpUtil.OnDownDataCompletedListener {

    XRecyclerView rcvlist;
    View fl_nodata;
    private WorkShopLIstRcvAdapter adapter;
    private List<WorkShopListObj.WorkShopInfo> datas;
    private String status;
    private static final int LIMIT = 10;
    private int currentpage = 1;
    /**
     * Tab index from the "mPos" argument, sent back to the host with each total.
     */
    private int mpos;
    private WorkshopParam param;

    private ActivityWorkShop.onTabNumChangeListener onTabNumChangeListener;


    public static FragmentTabWorkShopList newInstance(String status, String code, int pos) {
        Bundle args = new Bundle();
        args.putString("Fragment_type", status);
        args.putString("CompanyCode", code);
        args.putInt("mPos", pos);
        FragmentTabWorkShopList fragment = new FragmentTabWorkShopList();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance; with no listener set, totals are simply
     * not reported.
     */
    public FragmentTabWorkShopList setNumListerer(ActivityWorkShop.onTabNumChangeListener listener) {
        this.onTabNumChangeListener = listener;
        return this;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen reloads page 1 and re-enables paging.
        currentpage = 1;
        rcvlist.setLoadingMoreEnabled(true);
        loaddata(currentpage);
    }

    @Override
    protected void getData(Bundle savedInstanceState) {
        rcvlist = getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        status = savedInstanceState.getString("Fragment_type");
        mpos = savedInstanceState.getInt("mPos");
        datas = new ArrayList<>();
        param = new WorkshopParam();

        String insCode = savedInstanceState.getString("CompanyCode");
        param.setInsuranceCode(insCode);
        param.setAuth(status);
        param.setLimit(LIMIT);
        param.setQueryCotFlag(true);
    }

    @Override
    protected void initView() {
        adapter = new WorkShopLIstRcvAdapter(getContext(), datas, R.layout.item_workshoplist);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rcvlist.setLayoutManager(manager);

        rcvlist.setAdapter(adapter);
        rcvlist.setLoadingListener(this);
    }


    private void loaddata(int page) {
        // Offset counts the rows already loaded: page 2 gives 10.
        param.setOffset((page - 1) * LIMIT);
        // Sort and region are read from the application on every request, so changes there apply
        // on the next load.
        param.setSort(FuseApplication.INS.getSort());
        String region = FuseApplication.INS.getParamHolder().getRegin();
        // A null region leaves whatever region the param held from an earlier request.
        if (region != null) {
            param.setRegion(region);
        }
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/shop/workShopList", JSON.toJSONString(param), this);

    }

    @Override
    public void onRefresh() {
        currentpage = 1;
        rcvlist.setLoadingMoreEnabled(true);
        loaddata(currentpage);
    }

    @Override
    public void onLoadMore() {
        loaddata(currentpage);
    }

    @Override
    public void onResponse(String url, String result) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        fl_nodata.setVisibility(View.GONE);


        List<WorkShopListObj.WorkShopInfo> data;
        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
        if (baseResponse != null) {
            if (baseResponse.isSuccess()) {
                WorkShopListObj workShopListObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), WorkShopListObj.class);
                data = new ArrayList<>();
                if (workShopListObj != null) {
                    data = workShopListObj.getRows();
                    if (onTabNumChangeListener != null) {
                        onTabNumChangeListener.onShopNumChanged(mpos, workShopListObj.getTotal());

                    }
                }
                // On page 1, no rows shows the empty view, 1 to 9 rows turns paging off, and 10 or
                // more rows moves currentpage to 2 so that onLoadMore asks for offset 10.
                if (currentpage == 1) {
                    if (data == null || data.size() == 0) {
                        fl_nodata.setVisibility(View.VISIBLE);
                    } else if (data != null && data.size() < LIMIT) {
                        rcvlist.setLoadingMoreEnabled(false);
                    } else {
                        currentpage++;

                    }
                    // Page 1 replaces the list, so a refresh drops any rows loaded earlier.
                    datas = data != null ? data : new ArrayList<WorkShopListObj.WorkShopInfo>();
                } else {
                    if (data != null) {
                        if (data.size() < LIMIT) {
                            rcvlist.setLoadingMoreEnabled(false);
                        } else {
                            currentpage++;
                        }
                        // Later pages append to the list; a null page also ends paging.
                        datas.addAll(data);
                    } else {
                        rcvlist.setLoadingMoreEnabled(false);
                    }
                }
                // The adapter is only updated while the fragment is attached.
                if (datas != null) {
                    if (isAdded()) {
                        adapter.setData(datas);
                    }
                }

            } else {
                showMsg(baseResponse.getErrorCode());
            }

        }
    }


    @Override
    public void onFailure(String url, String errorInfo) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        showMsg(errorInfo);
        // Any failure shows the empty view, even when rows are already loaded.
        fl_nodata.setVisibility(View.VISIBLE);
    }

    @Override
    protected int contentView() {
        return R.layout.xrcv_datalist;
    }


    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
