/*
 * Lists products from a paged server query and lets the user pick one. The query parameters come
 * from the application's param holder, or a fresh HealthProParam, with limit, language and
 * category filled in. loadData posts them with an offset derived from the page number, and
 * onResponse replaces or appends rows in datas depending on currentpage. Pull-to-refresh resets to
 * page 1, and load-more requests currentpage, which after each full page already names the next
 * page. A second request fetches a max commission scale for an explanation line. Tapping an item
 * stores that product in the holder and opens ActivityHealthProDetail.
 */
package com.torbevan.fusepro.healthIns.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.policy.HealthInsPerson;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.healthIns.adapter.HealthProductListAdapter;
import com.torbevan.fusepro.healthIns.entity.HealthProParam;
import com.torbevan.fusepro.healthIns.entity.HealthProductObj;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityHealthInsTwo extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, XRecyclerView.LoadingListener {
    /**
     * Page to request on the next load: it starts at 1 and is bumped only when a page comes back
     * with LIMIT rows.
     */
    private int currentpage = 1;
    /**
     * Page size; a response shorter than this turns load-more off.
     */
    private static final int LIMIT = 10;
    XRecyclerView rcvlist;
    TextView tv_subtitle;
    private HealthProductListAdapter adapter;
    /**
     * Rows shown by the adapter; on page 1 the list is replaced by the response's list, and on
     * later pages rows are appended.
     */
    private List<HealthProductObj.HealthProduct> datas;
    /**
     * Body posted to the product list endpoint; its offset is rewritten before each request.
     */
    private HealthProParam param;
    TextView tv_pronum;
    View fl_nodata;
    MytitleBar mytitleBar;
    TextView tv_nodata_hint;
    TextView tv_point_explain;
    View llContactService;
    TextView tvContactPhone;
    TextView tvEmail;
    @Override
    protected int contentView() {
        return R.layout.activity_carsp3;
    }

 
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_subtitle = (TextView) getView(R.id.buysp_sub_title);
        rcvlist = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
        tv_pronum = (TextView) getView(R.id.bs3_tv_pronum);
        fl_nodata =  getView(R.id.fl_nodata);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        tv_nodata_hint = (TextView) getView(R.id.tv_nodata_hint);
        tv_point_explain = (TextView) getView(R.id.tv_point_explain);
        llContactService = getView(R.id.llContactService);
        tvContactPhone = (TextView) getView(R.id.tvContactPhone);
        tvEmail = (TextView) getView(R.id.tvEmail);
    }

 
    @Override
    protected void initView() {
        super.initView();
        String substp_tilte = getString(R.string.carsetp_spnum, 2, 4);
        tv_subtitle.setText(substp_tilte);
        mytitleBar.setTitleText(getPageTitle());
        tv_nodata_hint.setText(getString(R.string.hint_noproduct));
        llContactService.setVisibility(View.VISIBLE);
        // Starts empty so onFailure's isEmpty check has a list before the first response arrives.
        datas = new ArrayList<>();
        adapter = new HealthProductListAdapter(this, R.layout.item_carproduct);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcvlist.setLayoutManager(manager);
        rcvlist.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View vw) {
                // Records a click event with the category (when a home grid item is stored) and
                // the product's code and name, serialized by Gson, then hands the chosen product
                // to the detail screen through the param holder.
                HashMap<String,String> paramMaps = new HashMap<>();
                HomeGridItemObj.HomeGridItem homeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem();
                if (homeGridItem!=null) {
                    paramMaps.put("categoryCode", homeGridItem.getCategoryCode());
                    paramMaps.put("categoryName", homeGridItem.getCategoryName());
                }
                // position indexes datas, which is the list last passed to the adapter.
                paramMaps.put("productId", datas.get(position).getProductCode());
                paramMaps.put("productName", datas.get(position).getProdcutName());
                BuriedPointUtil.getInstance().onProductFlowStartClick("Product", "22002",new Gson().toJson(paramMaps),"Item",String.valueOf(position));
                HealthProductObj.HealthProduct healthProduct = datas.get(position);
                FuseApplication.INS.getParamHolder().setHealthProduct(healthProduct);
                startActivity(ActivityHealthProDetail.class,false);
            }
        });
        adapter.setData(datas);
        rcvlist.setLoadingListener(this);

        // Reuses the parameters stored by an earlier screen; a fresh HealthProParam is used if
        // none was stored.
        param = FuseApplication.INS.getParamHolder().getHealthProParam();
        if (param ==null){
            param = new HealthProParam();
        }
        adapter.setCoverageType(param.getCoverageTypeForList());
        param.setQueryCotFlag(true);
        param.setLimit(LIMIT);
        String languageForRequest = FuseApplication.INS.getLanguageForRequest(this);
        param.setLanguage(languageForRequest);
        HomeGridItemObj.HomeGridItem homeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem();
        if (homeGridItem!=null){
            param.setCategoryCode(homeGridItem.getCategoryCode());
        }
        // First page, so the offset is 0.
        loadData(1);
        //请求积分提示
        getMaxCommission(FuseApplication.INS.getType());

        MyRxView.getInstance().setRxViews(tvContactPhone,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callByPhone();
            }
        });
        MyRxView.getInstance().setRxViews(tvEmail,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contactEmail();
            }
        });
    }

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("12002","Select Insurance");
    }

    /**
     * Appends one InsurerInfo per insured person of the product to the holder's existing list, or
     * to a new one, and marks the first person as main. If an age doesn't parse as an integer, no
     * age is set on that entry.
     */
    private void createInsData(HealthProductObj.HealthProduct healthProduct){
        List<InsurerInfo> insurerInfoList = FuseApplication.INS.getParamHolder().getInsurerInfos();
        if (insurerInfoList==null){
            insurerInfoList = new ArrayList<>();
        }
        if (healthProduct!=null){
            List<HealthInsPerson> insuredList = healthProduct.getInsuredList();
            if (insuredList!=null){
                for (int i = 0; i < insuredList.size(); i++) {
                    HealthInsPerson personForIns = insuredList.get(i);
                    InsurerInfo tempInfo = new InsurerInfo();
                    tempInfo.setInsuredPersonType(personForIns.getPersonType());
                    tempInfo.setActualCoverage(personForIns.getActualCoverage());
                    tempInfo.setPrice(personForIns.getPrice());
                    try {
                        tempInfo.setInsuredPersonAge(Integer.parseInt(personForIns.getAge()));
                    }catch (Exception e){

                    }
                    if (i==0)
                        tempInfo.setMain(true);
                    tempInfo.setInsuredPersonGender(personForIns.getInsuredGender());
                    insurerInfoList.add(tempInfo);
                }
            }
        }
        FuseApplication.INS.getParamHolder().setInsurerInfos(insurerInfoList);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent restarts paging from the first page.
        currentpage = 1;
        loadData(1);
    }
    private void getMaxCommission(int type) {
        // Posts categoryType as a JSON body; the reply fills tv_point_explain in onResponse.
        HashMap<String, Object> localHashMap = new HashMap<String, Object>();
        localHashMap.put("categoryType", type );
        String URL = "/insurance-finance-vs-api/api/fuse/product/getMaxCommissionScale";
        okHttpUtil.postTextJSONBody(this,URL,    JSON.toJSONString(localHashMap),  this);

    }
    private void loadData( int pageNum) {
        // The offset counts rows to skip; for example, page 3 with LIMIT 10 gives offset 20.
        int offset = (pageNum - 1) * LIMIT;
        param.setOffset(offset);
        String PostURL = "/insurance-finance-vs-api/api/fuse/health/productList";
        okHttpUtil.postTextJSONBody(this,PostURL,    JSON.toJSONString(param),  this);
    }

    @Override
    public void onResponse(String urlID, String result) {
        // Both loading indicators are stopped first, whichever request this reply belongs to.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        BaseResponse sbRes = JSON.parseObject(result,BaseResponse.class);
        // If the parse yields null, the screen is left unchanged.
        if (sbRes!=null) {
            // Replies are matched to their request by the endpoint path contained in urlID.
            if (urlID.contains("/insurance-finance-vs-api/api/fuse/health/productList")) {
            if (sbRes.isSuccess()) {
                fl_nodata.setVisibility(View.GONE);
                Object resultObj = sbRes.getResultObj();
                // resultObj arrives as a generic object, so it is written back to JSON and parsed
                // again as HealthProductObj.
                HealthProductObj healthProductRes = JSON.parseObject(JSON.toJSONString(resultObj),HealthProductObj.class);
                List<HealthProductObj.HealthProduct> rows = new ArrayList<>();
                if (healthProductRes!=null){
                    rows = healthProductRes.getRows();
                }
                // On page 1, a full page bumps currentpage to 2 for the next load-more, a short
                // page turns load-more off, and no rows show the empty view. For example, 10 rows
                // leave currentpage at 2, while 7 rows leave it at 1 with load-more disabled.
                if (currentpage == 1){ //下拉 重新请求
                    if (rows != null && rows.size() != 0) {
                        if (rows.size() < LIMIT){
                            rcvlist.setLoadingMoreEnabled(false);
                        }else {
                            currentpage++;
                        }
                    } else {
                        //没有数据
                        fl_nodata.setVisibility(View.VISIBLE);
                    }
                    // This replaces the list object, so later appends and item clicks use the
                    // response's list.
                    datas = rows;
                }else {
                    // On later pages rows are appended; a null rows list ends load-more without
                    // changing datas.
                    if (rows != null) {
                        if (rows.size() < LIMIT){
                            rcvlist.setLoadingMoreEnabled(false);
                        }else {
                            currentpage++;
                        }
                        datas.addAll(rows);
                    } else {
                        rcvlist.setLoadingMoreEnabled(false);
                    }
                }
                // datas is null only when page 1 returned no rows list; an empty list is
                // substituted so the count shows 0.
                if (datas != null) {
                    adapter.setData(datas);
                    tv_pronum.setText(getString(R.string.car_sp3_pronum, datas.size()));
                } else {
                    datas = new ArrayList<>();
                    adapter.setData(datas);
                    tv_pronum.setText(getString(R.string.car_sp3_pronum, 0));
                }

            } else {
                showMsg(sbRes.getErrorCode());
                tv_pronum.setText(getString(R.string.car_sp3_pronum, 0));
            }
        }else if (urlID.contains("/insurance-finance-vs-api/api/fuse/product/getMaxCommissionScale")) {
            if (sbRes.isSuccess()){
                // The value under maxCommissionScale is read as a string and shown with the page
                // title in the explanation text.
                JSONObject resultObj = (JSONObject) sbRes.getResultObj();
                if (resultObj!=null&&resultObj.containsKey("maxCommissionScale")){
                    String averageCommission = (String) resultObj.get("maxCommissionScale");
                    String title = getPageTitle();
                    tv_point_explain.setText(getString(R.string.tx_point_explain_health,title,averageCommission));
                }
            }else {
                showMsg(sbRes.getErrorCode());
            }
        }
        }
    }

    @Override
    public void onFailure(String urlID, String errorMsg) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        showMsg(errorMsg);
        // The empty view appears only when a list request fails with nothing already loaded; a
        // failed load-more keeps the rows on screen.
        if (urlID.contains("/insurance-finance-vs-api/api/fuse/health/productList") && datas.isEmpty()) {
            fl_nodata.setVisibility(View.VISIBLE);
            tv_pronum.setText(getString(R.string.car_sp3_pronum, 0));
        }
    }
    @Override
    public void onRefresh() {
        currentpage = 1;
        // Load-more, which a short page or null rows may have turned off, is re-enabled before
        // page 1 is reloaded.
        rcvlist.setLoadingMoreEnabled(true);
        loadData(currentpage);
    }

    @Override
    public void onLoadMore() {
        // currentpage already points past the last full page received.
        loadData(currentpage);
    }


}
