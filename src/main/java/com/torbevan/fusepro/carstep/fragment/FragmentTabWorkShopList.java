/*
 * Lists workshops for one tab, paged through XRecyclerView refresh and load-more. newInstance
 * stores status, company code and tab position as arguments. getData turns these into a
 * WorkshopParam (auth, insurance code, limit, count flag), and initView attaches the adapter and
 * this loading listener. onResume and onRefresh restart at page 1, and onLoadMore requests
 * currentpage. loaddata posts the param as JSON, and onResponse or onFailure updates the list, the
 * load-more flag, currentpage and the tab's total count through the optional listener.
 */
package com.torbevan.fusepro.carstep.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.buriedPoint.BpPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityWorkShop;
import com.torbevan.fusepro.carstep.adapter.WorkShopLIstRcvAdapter;
import com.torbevan.fusepro.carstep.entity.WorkShopListObj;
import com.torbevan.fusepro.carstep.entity.WorkshopParam;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabWorkShopList extends BaseFragment implements XRecyclerView.LoadingListener, OkHttpUtil.OnDownDataCompletedListener {

    XRecyclerView rcvlist;
    private String status;
    private int mpos;
    private List<WorkShopListObj.WorkShopInfo> datas;
    private WorkShopLIstRcvAdapter adapter;
    private WorkshopParam param;
    /**
     * The 1-based page the next request asks for. Only onResponse advances it, and only after a
     * full page arrives.
     */
    private int currentpage = 1;
    private ActivityWorkShop.onTabNumChangeListener onTabNumChangeListener;

    /**
     * This is the page size sent to the server. It is also the threshold below which a page counts
     * as the last one.
     */
    private static final int LIMIT = 10;

    View fl_nodata;


    /**
     * The bundle keys here must match the ones getData reads.
     */
    public static FragmentTabWorkShopList newInstance(String status, String companyCode, int pos) {
        Bundle bundle = new Bundle();
        bundle.putString("Fragment_type", status);
        bundle.putString("CompanyCode", companyCode);
        bundle.putInt("mPos", pos);
        FragmentTabWorkShopList fragmentWorkList = new FragmentTabWorkShopList();
        fragmentWorkList.setArguments(bundle);
        return fragmentWorkList;
    }

    /**
     * Returns this so it can be chained after newInstance. Without a listener, onResponse skips
     * the count callback.
     */
    public FragmentTabWorkShopList setNumListerer(ActivityWorkShop.onTabNumChangeListener onTabNumChangeListener) {
        this.onTabNumChangeListener = onTabNumChangeListener;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from another screen, reloads from the first page and
        // re-enables load-more.
        currentpage = 1;
        rcvlist.setLoadingMoreEnabled(true);
        loaddata(currentpage);
    }

    @Override
    protected void getData(Bundle bundle) {
        rcvlist = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        status = bundle.getString("Fragment_type");
        mpos = bundle.getInt("mPos");
        datas = new ArrayList<>();
        param = new WorkshopParam();
        String insuranceCode = bundle.getString("CompanyCode");
        param.setInsuranceCode(insuranceCode);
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
        // The offset comes from the 1-based page number. For example, page 3 with LIMIT 10 gives
        // offset 20.
        param.setOffset((page - 1) * LIMIT);
        // Sort and region are read from application state on each request, so changes apply on the
        // next load. Region is only overwritten when non-null, so a null region keeps whatever the
        // param already held.
        param.setSort(FuseApplication.INS.getSort());

        String value = FuseApplication.INS.getParamHolder().getRegin();
        if (value != null) {
            param.setRegion(value);
        }

        // This fragment is the completion listener, so the reply arrives in onResponse or
        // onFailure.
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/shop/workShopList",
                JSON.toJSONString(param), this);
    }

    @Override
    protected int contentView() {
        return R.layout.xrcv_datalist;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    public void onRefresh() {
        currentpage = 1;
        rcvlist.setLoadingMoreEnabled(true);
        loaddata(currentpage);
    }

    @Override
    public void onLoadMore() {
        // currentpage was already advanced after the last full page, so no increment is needed
        // here.
        loaddata(currentpage);
    }

    @Override
    public void onResponse(String requestCode, String obj) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        // The no-data view is hidden before parsing. It is shown again only for an empty first
        // page or a failed request.
        fl_nodata.setVisibility(View.GONE);
        BaseResponse baseResponse = JSON.parseObject(obj, BaseResponse.class);
        if (baseResponse != null) {

            if (baseResponse.isSuccess()) {
                // resultObj is serialized back to JSON and parsed as WorkShopListObj. A null
                // entity leaves an empty row list.
                WorkShopListObj entity = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), WorkShopListObj.class);
                List<WorkShopListObj.WorkShopInfo> workShopInfos = new ArrayList<>();
                if (entity != null) {
                    workShopInfos = entity.getRows();
                    if (onTabNumChangeListener != null) {
                        // The tab position lets the listener update the count of this tab rather
                        // than another one.
                        onTabNumChangeListener.onShopNumChanged(mpos, entity.getTotal());
                    }
                }
                // The first page replaces datas with the response's own row list, and later pages
                // append to it. A page shorter than LIMIT turns load-more off until onRefresh or
                // onResume enables it again. For example, 10 rows move the next request to offset
                // 10, while 7 rows end paging.
                if (currentpage == 1) {
                    if (workShopInfos == null || workShopInfos.size() == 0) {
                        fl_nodata.setVisibility(View.VISIBLE);
                    } else {
                        if (workShopInfos.size() < LIMIT) {
                            rcvlist.setLoadingMoreEnabled(false);
                        } else {
                            currentpage++;
                        }
                    }
                    // The first page swaps in a new list reference. The adapter receives it
                    // through setData below.
                    datas = workShopInfos != null ? workShopInfos : new ArrayList<WorkShopListObj.WorkShopInfo>();
                } else {
                    if (workShopInfos != null) {
                        if (workShopInfos.size() < LIMIT) {
                            rcvlist.setLoadingMoreEnabled(false);
                        } else {
                            currentpage++;
                        }
                        datas.addAll(workShopInfos);
                    } else {
                        // A null row list on a later page stops load-more without advancing
                        // currentpage.
                        rcvlist.setLoadingMoreEnabled(false);

                    }
                }
                // The adapter is only updated while attached. The list change itself has already
                // been kept in datas.
                if (datas != null && isAdded()) {
                    adapter.setData(datas);
                }

            } else {
                // The error code itself is passed to showMsg, and the list is left as it was.
                showMsg(baseResponse.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String requestCode, String err) {
        // A failure keeps currentpage, so the next load-more asks for the same page again. The
        // no-data view is shown even when earlier rows are already listed.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        showMsg(err);
        fl_nodata.setVisibility(View.VISIBLE);
    }

}
