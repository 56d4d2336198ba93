/*
 * Lists property insurance products page by page and hands the product the user taps to the
 * product detail screen. initData reads the renewal type and home grid item from the
 * application-wide param holder and binds the views. initView builds the adapter, prepares the
 * shared PropertyProParam and sends two requests, one for the product list and one for the maximum
 * commission scale. Both answers arrive in onResponse or onFailure and are told apart by URL,
 * while onRefresh and onLoadMore drive paging through currentpage. A tap writes the chosen product
 * and its basic premium back to the param holder before ActivityPropertyProDetail is opened.
 */
package com.torbevan.fusepro.propertyIns.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.property.PropertyProductObj;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.propertyIns.adapter.PropertyProductAdapter;
import com.torbevan.fusepro.propertyIns.entity.PropertyMakPolicyParam;
import com.torbevan.fusepro.propertyIns.entity.PropertyProParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityPropertyThree extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, XRecyclerView.LoadingListener {

    /**
     * This is the page size sent as the request limit. A page with fewer items than this is
     * treated as the last one.
     */
    private static final int LIMIT = 10;
    TextView tv_subtitle;
    XRecyclerView rcvlist;
    TextView tv_pronum;

    private PropertyProductAdapter adapter;
    private List<PropertyProductObj.PropertyProduct> datas;
    private PropertyProParam param;

    MytitleBar mytitleBar;

    View fl_nodata;
    TextView tv_nodata_hint;
    TextView tv_point_explain;

    HomeGridItemObj.HomeGridItem homeGridItem;


    /**
     * Holds the next page to request, counted from 1. onResponse advances it only after a full
     * page, and onRefresh resets it.
     */
    private int currentpage=1;
    /**
     * This is read from the param holder in initData. The values 1 and 2 select the alternate page
     * code here and the alternate click code in the item listener.
     */
    private int renewalType;

    @Override
    protected BpPageInfor setThisPage() {
        if (renewalType == 1 || renewalType == 2) {
            return new BpPageInfor("12303", "Select Insurance");
        }
        return new BpPageInfor("11903", "Select Insurance");
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        tv_subtitle = getView(R.id.buysp_sub_title);
        rcvlist = getView(R.id.frg_datalist_xrcv);
        tv_pronum = getView(R.id.bs3_tv_pronum);
        fl_nodata = getView(R.id.fl_nodata);
        mytitleBar = getView(R.id.mytitle);
        tv_nodata_hint = getView(R.id.tv_nodata_hint);
        tv_point_explain = getView(R.id.tv_point_explain);

        homeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem();
    }

    @Override
    protected void initView() {
        // Relies on the views and homeGridItem bound in initData. datas starts empty and is handed
        // to the adapter before any request returns.
        super.initView();
        tv_subtitle.setText(getString(R.string.carsetp_spnum,3,6));
        mytitleBar.setTitleText(getPageTitle());
        tv_nodata_hint.setText(getString(R.string.hint_noproduct));
        datas=new ArrayList<>();
        adapter = new PropertyProductAdapter(this, R.layout.item_carproduct);
        LinearLayoutManager manager=new LinearLayoutManager(this);

        rcvlist.setLayoutManager(manager);
        rcvlist.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View v) {
                //BI
                Map<String, String> params = new HashMap<>();
                 String pageFlag;
                // Mirrors setThisPage: renewal types 1 and 2 use one event code, and every other
                // value uses the other.
                if (renewalType == 1 || renewalType == 2) {
                     pageFlag = "22303";
                } else {
                     pageFlag = "21903";
                }
                // Category fields are added only when a home grid item exists. Product code and
                // name come from datas at the tapped position, and datas is the list most recently
                // given to the adapter.
                if (homeGridItem != null) {
                    params.put("categoryCode", homeGridItem.getCategoryCode());
                    params.put("categoryName", homeGridItem.getCategoryName());
                }
                params.put("productId", datas.get(position).getProductCode());
                params.put("productName", datas.get(position).getProdcutName());
                BuriedPointUtil.getInstance()
                        .onProductFlowStartClick("Product", pageFlag,
                                new Gson().toJson(params), "Item", String.valueOf(position));

                // The product goes into the shared param holder, and its basic premium is written
                // into the make-policy parameter, which is then stored back. The detail screen can
                // therefore read both from the holder.
                PropertyProductObj.PropertyProduct product = datas.get(position);
                FuseApplication.INS.getParamHolder().setPropertyProduct(product);
                // baseAfterLoadingAmount 默认科目为基础保费
                PropertyMakPolicyParam propertyMakPolicyParam = FuseApplication.INS.getParamHolder()
                        .getPropertyMakPolicyParam();
                propertyMakPolicyParam.setBaseAfterLoadingAmount(product.getBasicPremium());
                FuseApplication.INS.getParamHolder().setPropertyMakPolicyParam(propertyMakPolicyParam);
                startActivity(ActivityPropertyProDetail.class, false);
            }
        });
        adapter.setData(datas);
        rcvlist.setLoadingListener(this);

        // Reuses the param held by the application, so filters set on earlier screens are kept; a
        // new one is created only when none exists. The query flag, limit, language and category
        // code are then overwritten.
        param = FuseApplication.INS.getParamHolder().getPropertyProParam();
        if (param == null) {
            param = new PropertyProParam();
        }
        param.setQueryCotFlag(true);
        param.setLimit(LIMIT);
        String language = FuseApplication.INS.getLanguageForRequest(this);
        param.setLanguage(language);
        if (homeGridItem != null) {
            param.setCategoryCode(homeGridItem.getCategoryCode());
        }
        // The list request and the commission request go out together. Their responses may return
        // in either order and are routed by URL in onResponse.
        loadData(1);
        getMaxCommission(FuseApplication.INS.getType());
    }

    //获取最大佣金比例
    private void getMaxCommission(int categoryType) {
        Map<String, Object> params = new HashMap<>();
        params.put("categoryType", categoryType);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/product/getMaxCommissionScale", JSON.toJSONString(params), this);
    }

    private void loadData(int currentPage) {
        // The offset is derived from the page number, which starts at 1; for example, page 3 with
        // LIMIT 10 gives offset 20.
        param.setOffset((currentPage - 1) * LIMIT);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/property/v2/product/list", JSON.toJSONString(param), this);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_carsp3;
    }

    @Override
    public void onResponse(String url, String result) {
        // Both pull indicators are stopped on every response, before parsing, so they clear even
        // when the body cannot be used.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/property/v2/product/list")) {
                if (baseResponse.isSuccess()) {
                    fl_nodata.setVisibility(View.GONE);
                    PropertyProductObj obj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj())
                            , PropertyProductObj.class);
                    List<PropertyProductObj.PropertyProduct> productList=new ArrayList<>();
                    if (obj != null) {
                        productList = obj.getRows();
                    }
                    // On page 1 the server list replaces datas. With 10 items, currentpage moves
                    // to 2 and paging stays on; with 4 items, loading more is disabled; with none,
                    // the empty view is shown.
                    if (currentpage==1){
                        if (productList!=null&&productList.size()!=0){
                            if (productList.size()<LIMIT){
                                rcvlist.setLoadingMoreEnabled(false);
                            }else {
                                currentpage++;
                            }
                        }else {
                            fl_nodata.setVisibility(View.VISIBLE);
                        }

                        datas=productList;
                    }else {
                        // Later pages are appended. A short page or a null row list turns loading
                        // more off, and a full page advances currentpage so the next onLoadMore
                        // asks for the following offset.
                        if (productList!=null){
                            if (productList.size()<LIMIT){
                                rcvlist.setLoadingMoreEnabled(false);
                            }else {
                                currentpage++;
                            }
                            datas.addAll(productList);
                        }else {
                            rcvlist.setLoadingMoreEnabled(false);
                        }

                    }
                    // datas can be null after page 1 when the server returned no rows, so it is
                    // replaced with an empty list before the adapter and the count are updated.
                    if (datas!=null){
                        adapter.setData(datas);
                        tv_pronum.setText(getString(R.string.car_sp3_pronum,datas.size()));
                    }else {
                        datas=new ArrayList<>();
                        adapter.setData(datas);
                        tv_pronum.setText(getString(R.string.car_sp3_pronum,0));
                    }

                } else {
                    showMsg(baseResponse.getErrorCode());
                    tv_pronum.setText(getString(R.string.car_sp3_pronum,0));
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/product/getMaxCommissionScale")) {
                if (baseResponse.isSuccess()) {
                    // The result object is cast to a fastjson JSONObject and maxCommissionScale to
                    // a String. The hint combines the page title with that scale and is set only
                    // when the key is present.
                    JSONObject object = (JSONObject) baseResponse.getResultObj();
                    if (object != null) {
                        if (object.containsKey("maxCommissionScale")) {
                            String maxCommissionScale = (String) object.get("maxCommissionScale");
                            String title = getPageTitle();
                            String hint = getString(R.string.tx_point_explain, title, maxCommissionScale);
                            tv_point_explain.setText(hint);
                        }
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }
    }

    @Override
    public void onFailure(String url, String errorCode) {
        // On failure, the empty view and zero count appear only for the list request and only when
        // no items are shown yet, so a failed later page keeps the items already loaded.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        showMsg(errorCode);
        if (url.contains("/insurance-finance-vs-api/api/fuse/property/v2/product/list") && datas.isEmpty()) {
            fl_nodata.setVisibility(View.VISIBLE);
            tv_pronum.setText(getString(R.string.car_sp3_pronum,0));
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1 and turns loading more back on, since a short page
        // may have disabled it.
        currentpage=1;
        rcvlist.setLoadingMoreEnabled(true);
        loadData(currentpage);
    }

    @Override
    public void onLoadMore() {
        // Requests the page that currentpage points to. It advances only after a full page, so a
        // failed load retries the same page.
        loadData(currentpage);
    }

}
