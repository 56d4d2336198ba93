/*
 * Shows step 3 of the car or motorbike insurance purchase flow: a paged, sortable list of products
 * that match the vehicle and policy data already gathered in the application's ParamHolder.
 * initData builds one CarProParam request body from ParamHolder and the intent extras, and
 * initView relies on those fields when it sets up the adapter, loads page 1 and asks for the
 * maximum commission scale. Network results come back through onResponse, which passes product
 * rows to a PageDataManager, whose callback replaces datas, advances currentpage and refreshes the
 * adapter. The filter screen returns a sort order through onActivityResult, which restarts loading
 * from page 1; tapping a product stores it in ParamHolder and opens the detail screen.
 */
package com.torbevan.fusepro.carstep.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.carInsurance.CarProductObj;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.adapter.CarProductRcvAdapter;
import com.torbevan.fusepro.carstep.entity.CarArea;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.carstep.entity.CarProParam;
import com.torbevan.fusepro.carstep.entity.ParamHolder;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;
import com.torbevan.fusepro.carstep.entity.Series;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.utils.PageDataManager;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own network callback, pull-to-refresh and load-more listener, and express-click
 * listener for the product adapter.
 */
public class ActivityCarStepThree extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener,
        XRecyclerView.LoadingListener, CarProductRcvAdapter.onExpressCliclListener{
    /**
     * Page size used for both the request limit and the offset: page 3 gives offset (3-1)*10 = 20.
     */
    private static final int LIMIT=10;

    XRecyclerView rcvlist;//保险产品列表
    TextView tv_subtitle;
    TextView tv_pronum;
    View fl_nodata ;
    private CarProductRcvAdapter adapter;
    /**
     * Replaced wholesale by the list PageDataManager passes to onDataLoaded, so the adapter and
     * item clicks always index the same list.
     */
    private List<CarProductObj.CarProduct> datas;//保险产品数据集合

    /**
     * 1-based page to request next; after each load it holds the page number PageDataManager
     * reports as next.
     */
    private int currentpage=1;
    /**
     * Built once in initData and reused for every list request; later only offset and filter
     * change.
     */
    private CarProParam param;

    /**
     * Non-empty insurance switches to the autoProductList endpoint, to a category type taken from
     * the app type, and to the "3 of 5" subtitle.
     */
    String insurance="";
    String productName="";
    /**
     * Non-empty period selects the adapter constructor that also receives the period.
     */
    String period="";

    MytitleBar mytitleBar;
    TextView tv_nodata_hint;
    TextView tv_point_explain;

    PropertyInsParam propertyInsParam;

    /**
     * Sent to the filter screen as its current position and updated from that screen's result; -1
     * until a filter has been chosen.
     */
    private int chosedPos=-1;//选择的位置

    private HomeGridItemObj.HomeGridItem homeGridItem;//商品汽车参数

    private PageDataManager<CarProductObj.CarProduct> dataManager;



    @Override
    protected int contentView() {
        return R.layout.activity_carsp3;
    }

    @Override
    protected BpPageInfor setThisPage() {
        // Page id depends on two tests: renewal type 1 or 2 versus any other, then app type 4
        // versus any other; for example renewal type 2 with type 4 yields "12104". The last case
        // takes its name from the title bar's current text.
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        if(renewalType==1||renewalType==2){
            if (FuseApplication.INS.getType()== 4){
                return new BpPageInfor("12104","MOTORBIKE PRODUCT");
            }else {
                return new BpPageInfor("12203","CAR");
            }
        }else{
            if (FuseApplication.INS.getType()== 4){
                return new BpPageInfor("11104","MOTORBIKE PRODUCT");
            }else {
                return new BpPageInfor("10009",mytitleBar.getTitile());
            }

        }

    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_subtitle=(TextView)getView(R.id.buysp_sub_title);
        rcvlist=(XRecyclerView)getView(R.id.frg_datalist_xrcv);
        tv_pronum=(TextView)getView(R.id.bs3_tv_pronum);
        fl_nodata=(View)getView(R.id.fl_nodata);
        mytitleBar=(MytitleBar)getView(R.id.mytitle);
        tv_nodata_hint=(TextView)getView(R.id.tv_nodata_hint);
        tv_point_explain=(TextView)getView(R.id.tv_point_explain);

        // Default value, replaced below by whatever the extras hold under "propertyInsParam".
        propertyInsParam=new PropertyInsParam();

        mytitleBar.setTitleText(getPageTitle());


        // Default subtitle is step 3 of 6; it becomes 3 of 5 further down when an insurance extra
        // is present.
        tv_subtitle.setText(getString(R.string.carsetp_spnum,3,6));
        homeGridItem= FuseApplication.INS.getParamHolder().getHomeGridItem();


        //商品类型
        try {
            // The whole extras block sits in a try, so any exception here leaves the defaults set
            // above in place.
            if(getIntent()!=null&&getIntent().getExtras()!=null){
                insurance=getIntent().getExtras().getString("insurance","");
                productName=getIntent().getExtras().getString("productName","");
                // Unlike the other two extras, period has no default, which is why initView checks
                // it for null.
                period=getIntent().getExtras().getString("period");
                propertyInsParam=(PropertyInsParam)getIntent().getExtras().getSerializable("propertyInsParam");
                // Any occurrence of "car" in the extra picks the car title; every other value gets
                // the motorbike title.
                if(insurance.contains("car")){
                    mytitleBar.setTitleText(getString(R.string.carsetp_title));
                }else {
                    mytitleBar.setTitleText(getString(R.string.motorsetp_title));
                }
                tv_point_explain.setVisibility(View.GONE);

                if(insurance!=null&&insurance.length()>0){
                    tv_subtitle.setText(getString(R.string.carsetp_spnum,3,5));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        datas=new ArrayList<>();
        param=new CarProParam();

        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        // Renewal types 1 and 2 both send isReview 2; type 1 also sends the original policy's fuse
        // code when detail info exists, type 2 sends none, and any other type sends isReview 1.
        if(renewalType==2){
            //续保
            param.setIsReview(2);
            param.setFusePolicyCode(null);
        }else if(renewalType==1){
            param.setIsReview(2);
            //续保，带上原保单号
            CarPolicyDetailInfo detaiInfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
            if(detaiInfo!=null){
                String fuseCode = detaiInfo.getPolicyInfo().getFuseCode();
                param.setFusePolicyCode(fuseCode);
            }

        }else{
            param.setIsReview(1);

        }
        //排序  默认最高佣金
        param.setFilter(CarProParam.Filter.RATE_DESC);

        //设置参数   车辆品牌  车型
        ParamHolder paramHolder= FuseApplication.INS.getParamHolder();

        // Language, page limit, plate, coverage, usage and policy dates are all set only inside
        // this block.
        if(paramHolder!=null){
            ///车辆品牌信息
            Series series = paramHolder.getSeries();
            if (series!=null){
                //车辆大类型
                param.setApplicableType(series.getCategory());

                //车系
                param.setSeries(series.getSeries());
            }

            //车价
            if (paramHolder.getCarInfo()!=null){
                param.setAutoPrice(paramHolder.getCarInfo().getCarvalue());
            }
            //商品类型
            if(insurance!=null&&insurance.length()>0){
                // With an insurance extra, the category comes from the app type; otherwise it
                // comes from the home grid item, and is left unset if there is none.
                param.setCategoryType(FuseApplication.INS.getType());
            }else{
                //是否首页进入  获取商品种类信息
                if(paramHolder.getHomeGridItem()!=null){
                    param.setCategoryCode(paramHolder.getHomeGridItem().getCategoryCode());
                    param.setCategoryType(paramHolder.getHomeGridItem().getCategoryType());

                }

            }

            //语言

             String language= FuseApplication.INS.getLanguageForRequest(this);

            param.setLanguage(language);

            //每页多少条数据
            param.setLimit(LIMIT);


            //车牌号
            CarArea carArea = paramHolder.getCarArea();
            if(carArea!=null){
                param.setPlateCode(String.valueOf(carArea.getArea_name()));
            }

            //是否需要计算费率 true计算费率
            param.setQueryCotFlag(true);

            //保险类型  全险 单交
            param.setInsuranceCoverage(paramHolder.getCoverage());

            //车辆用途
            param.setCarUsage(paramHolder.getUseNature());

            CarPolicyParam carPolicyParam = paramHolder.getCarPolicyParam();
            if (carPolicyParam!=null){
                //投保生效日
                param.setEffectiveTime(carPolicyParam.getEffectiveTime());
                //投保到期日
                param.setExpireTime(carPolicyParam.getExpireTime());
                //改装费
                param.setInstallationFee(carPolicyParam.getModifiedFee());
                //车辆年份
                param.setYear(carPolicyParam.getYear());

                //品牌
                param.setBrandName(carPolicyParam.getBrand());

                //车型
                param.setBrandTypeName(carPolicyParam.getType());

                //投保时长
                param.setDuration(carPolicyParam.getDuration());

            }
        }



        // Closes this screen when the "CarstInsuranceFinish" event is posted; the observer is tied
        // to this activity's lifecycle.
        LiveEventBus.get().with("CarstInsuranceFinish",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });

    }

    @Override
    protected void initView() {
        super.initView();
        // Read before any list request, then passed to the commission lookup below.
        int type = FuseApplication.INS.getType();

        mytitleBar.setRightRes(R.mipmap.icon_pro_filter);
        // Opens the filter screen with request code 256 and the current chosen position; its
        // result arrives in onActivityResult.
        mytitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putInt("position",chosedPos);
                //清除数据
                StartPageInfor.getInstance().setType("");
                startActivity(ActivityProFilter.class,false,bundle, 256);
            }
        });
        if (period!=null&&period.length()>0){
            // The adapter gets the same datas list and this activity as its express-click
            // listener.
            adapter=new CarProductRcvAdapter(this,datas,this,R.layout.item_carproduct,period);

        }else {
            adapter=new CarProductRcvAdapter(this,datas,this,R.layout.item_carproduct);

        }
        LinearLayoutManager manager=new LinearLayoutManager(this);
        rcvlist.setLayoutManager(manager);
        rcvlist.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View v) {
                //detail
                //埋点
                Map<String,Object> mHashMap = new HashMap<>();
                String pageId="";
                // Maps the current page id to the id reported for the product click; an unmatched
                // page id reports an empty string.
                if ("11104".equals(thisPage.getPageId())){
                    pageId= "21106";
                }else if("10009".equals(thisPage.getPageId())){
                    pageId= "20036";

                }else if("12203".equals(thisPage.getPageId())){
                    pageId= "22204";

                }else if("12104".equals(thisPage.getPageId())){
                    pageId= "22106";

                }
                if (homeGridItem!=null){
                    mHashMap.put("categoryCode",homeGridItem.getCategoryCode());
                    mHashMap.put("categoryName",homeGridItem.getCategoryName());

                }

                // position indexes datas, which onDataLoaded keeps identical to the adapter's
                // list.
                mHashMap.put("productId",datas.get(position).getProductListInfo().getProductCode());
                mHashMap.put("productName",datas.get(position).getProductListInfo().getProdcutName());

                //buried point
                BuriedPointUtil.getInstance().onProductFlowStartClick("SELECT PRODUCT",pageId,new Gson().toJson(mHashMap),"Item",String.valueOf(position));

                if (param!=null){
                param.getCategoryType();
                }
                Bundle bundle = new Bundle();
                //保存选择的保险产品
                FuseApplication.INS.getParamHolder().setCarProduct(datas.get(position));


                bundle.putSerializable("data",param);
                startActivity(ActivityCarProDetail.class,false,bundle);
            }
        });
        adapter.setData(datas);
        rcvlist.setLoadingListener(this);
        tv_nodata_hint.setText(getString(R.string.hint_noproduct));
        //加载第一页
        loaddata(1);

        LiveEventBus.get().with("CarstInsuranceFinish",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
        //获取佣金点数
        getMaxCommission(type);




        // PageDataManager receives each page through receiveData; onDataLoaded gets the list to
        // display and the next page number, and onNoData handles an empty result.
        dataManager = new PageDataManager<CarProductObj.CarProduct>().bind(rcvlist)
                .setActionCallback(new PageDataManager.PageDataActionCallback<CarProductObj.CarProduct>() {
                    @Override
                    public void onDataLoaded(List<CarProductObj.CarProduct> newData, int nextpg) {
                        datas=newData;
                        currentpage=nextpg;

                        adapter.setData(datas);

                        if (datas!=null){
                            // The count label shows the size of the list handed back, or 0 when
                            // that list is null.
                            tv_pronum.setText(getString(R.string.car_sp3_pronum, datas.size()));
                        }else {
                            tv_pronum.setText(getString(R.string.car_sp3_pronum, 0));
                        }

                    }

                    @Override
                    public void onNoData() {
                        // Clears datas in place, so the adapter is left with an empty list and the
                        // no-data view is shown.
                        datas.clear();
                        adapter.setData(datas);
                        fl_nodata.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void getMaxCommission(int categoryType) {
        // Request body is a single field, for example {"categoryType":4}.
        Map<String,Object> param = new HashMap<>();
        param.put("categoryType",categoryType);

        okHttpUtil.postTextJSONBody(this,"/insurance-finance-vs-api/api/fuse/product/getMaxCommissionScale",JSON.toJSONString(param),this);
    }

    private void loaddata(int currentpage) {
        // Offset comes from the page argument rather than the field, so page 1 always starts at 0.
        param.setOffset((currentpage-1)*LIMIT);
        //车险加载数据
        if(insurance!=null&&insurance.length()>0){
            okHttpUtil.postTextJSONBody(this,"/insurance-finance-vs-api/api/fuse/other/autoProductList",JSON.toJSONString(param),this);

        }else {
            //加载数据

            okHttpUtil.postTextJSONBody(this,"/insurance-finance-vs-api/api/fuse/product/productList", JSON.toJSONString(param),this);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries extras is used; the new sort order triggers a reload from
        // page 1.
        if (resultCode == RESULT_OK&&data!=null&&data.getExtras()!=null){
            chosedPos= data.getExtras().getInt("position");

            CarProParam.Filter filter = (CarProParam.Filter)data.getExtras().getSerializable("data");
            if (param!=null){
                param.setFilter(filter);
                onRefresh();
            }

        }
    }

    @Override
    public void onResponse(String url, String result) {
        // Both loading indicators are stopped for every response, whichever request it answers.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        // The response is routed by checking which endpoint path the URL contains.
        BaseResponse object=JSON.parseObject(result,BaseResponse.class);
        if(object!=null){
            if(url.contains("/insurance-finance-vs-api/api/fuse/product/productList")||url.contains("/insurance-finance-vs-api/api/fuse/other/autoProductList")){
                if(object.isSuccess()){
                    fl_nodata.setVisibility(View.GONE);
                    // resultObj is serialized back to JSON and parsed as CarProductObj; a null
                    // parse sends an empty list to the manager instead.
                    CarProductObj carProductObj= JSON.parseObject(JSON.toJSONString(object.getResultObj()),CarProductObj.class);
                    List<CarProductObj.CarProduct> data = new ArrayList<>();
                    List<CarProductObj.CarProduct> rows = carProductObj!=null?carProductObj.getRows():data;
                    // currentpage is passed as the page these rows belong to.
                    dataManager.receiveData(rows,currentpage);

                }else{
                    // On a failed list request the error code is shown and the count reset to 0,
                    // but rows already displayed stay.
                    showMsg(object.getErrorCode());
                    tv_pronum.setText(getString(R.string.car_sp3_pronum, 0));
                }

            }else if(url.contains("/insurance-finance-vs-api/api/fuse/product/getMaxCommissionScale")){
                if(object.isSuccess()){
                    // resultObj is cast to a fastjson JSONObject and maxCommissionScale is read as
                    // a String, then shown together with the page title.
                    JSONObject obj = (JSONObject)object.getResultObj();
                    if(obj!=null&&obj.containsKey("maxCommissionScale")){
                        String maxCommissionScale = (String)obj.get("maxCommissionScale");
                        String pageTitle = getPageTitle();
                        tv_point_explain.setText(getString(R.string.tx_point_explain,pageTitle,maxCommissionScale));
                    }
                }else {
                    showMsg(object.getErrorCode());

                }
            }

        }
    }

    @Override
    public void onFailure(String url, String msg) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        // The failure message is shown for every request; the empty-state handling below applies
        // only to list requests.
        showMsg(msg);
        // A failure of a product list request while no products are listed shows the no-data
        // view and sets the product count to 0.
        if(!url.contains("/insurance-finance-vs-api/api/fuse/product/getMaxCommissionScale")&&datas.isEmpty()){
            fl_nodata.setVisibility(View.VISIBLE);
            tv_pronum.setText(getString(R.string.car_sp3_pronum,0));
        }
    }


    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1 and turns load-more back on for the new list.
        currentpage=1;
        rcvlist.setLoadingMoreEnabled(true);
        loaddata(currentpage);
    }

    @Override
    public void onLoadMore() {
        // Requests currentpage, which after each load already holds the manager's next page, so no
        // increment happens here.
        loaddata(currentpage);
    }

    @Override
    public void onExpressClick() {
        //弹出提示框
        GeneralMsgDialog generalMsgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        generalMsgDialog.setTitie(getString(R.string.car_sp_express_title));
        generalMsgDialog.setMsg(getString(R.string.car_sp_express_content));

    }
}
