/*
 * Lists health SME insurance products for step three of four, lets the user pick one and opens the
 * product detail screen with it. loaddata builds a request from the shared SmeProductsBeanJson
 * singleton and posts it, and onResponse fills the adapter or shows the empty view. Tapping a
 * product first checks its plan gap sequence against a range built from the previous policy in
 * orderInfor. After the tips dialog is confirmed, the product is copied into the order's last
 * policy and both are passed to ActivitySmeProDetail. The order object and two singletons, the
 * request body and the plan gap range, are state shared across calls.
 */
package com.torbevan.fusepro.healthSME.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.healthSME.adapter.SmeProductRcvAdapter;
import com.torbevan.fusepro.healthSME.bean.PlanGapNumberInfor;
import com.torbevan.fusepro.healthSME.bean.ProductItemInfor;
import com.torbevan.fusepro.healthSME.bean.SmeOrderInfor;
import com.torbevan.fusepro.healthSME.bean.SmePolicyInfor;
import com.torbevan.fusepro.healthSME.bean.SmeProductsBeanJson;
import com.torbevan.fusepro.healthSME.fragment.AddProductTipsFragment;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：HealthSME行业的第三个页面
 */
public class ActivitySmeStepThree extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, XRecyclerView.LoadingListener, SmeProductRcvAdapter.onExpressCliclListener {
    TextView tv_subtitle;
    XRecyclerView rcvlist;
    TextView tv_pronum;
    View fl_nodata;
    MytitleBar mytitleBar;
    TextView tv_nodata_hint;
    TextView tv_point_explain;
    View llContactService;
    TextView tvContactPhone;

    TextView tvEmail;

    private SmeProductRcvAdapter adapter;

    /**
     * Empty list handed to the adapter in initView before the first load.
     */
    private List<ProductItemInfor> datas;

    private int currentpage = 1;

    /**
     * Order carried between steps: the last entry of its policy list is the one this step fills
     * with the chosen product, and the entry before it sets the allowed plan gap range.
     */
    SmeOrderInfor orderInfor;

    ProductItemInfor product;

    PropertyInsParam propertyInsParam;

    boolean family = false;

    @Override
    protected int contentView() {
        return R.layout.activity_carsp3;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        isBackHome = true;
        // Each extra is read in its own try, so a missing or wrong-typed orderInfor does not stop
        // product from being read; a null getExtras() is absorbed by the catch.
        try {
            family = getIntent().getBooleanExtra("family", false);
            orderInfor = (SmeOrderInfor) getIntent().getExtras().getSerializable("orderInfor");
        } catch (Exception e) {
            e.printStackTrace();

        }
        try {
            product = (ProductItemInfor) getIntent().getExtras().getSerializable("product");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback so that later calls such as loaddata, isGapCondition and onDestroy have an
        // order object to work on.
        if (orderInfor == null) {
            orderInfor = new SmeOrderInfor();
        }
        tv_subtitle = findViewById(R.id.buysp_sub_title);
        rcvlist = findViewById(R.id.frg_datalist_xrcv);
        tv_pronum = findViewById(R.id.bs3_tv_pronum);
        fl_nodata = findViewById(R.id.fl_nodata);
        mytitleBar = findViewById(R.id.mytitle);
        tv_nodata_hint = findViewById(R.id.tv_nodata_hint);
        tv_point_explain = findViewById(R.id.tv_point_explain);
        llContactService = findViewById(R.id.llContactService);
        tvContactPhone = findViewById(R.id.tvContactPhone);
        tvEmail = findViewById(R.id.tvEmail);
        // Hidden here; the commission response in onResponse only changes its text, not its
        // visibility.
        tv_point_explain.setVisibility(View.GONE);
        propertyInsParam = new PropertyInsParam();
        MyRxView.getInstance().setRxViews(tvContactPhone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callByPhone();
            }
        });
        MyRxView.getInstance().setRxViews(tvEmail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactEmail();
            }
        });

        try {
            // The step label "3 of 4" is set only when the screen was opened with extras.
            if(getIntent() != null && getIntent().getExtras() != null){
                tv_subtitle.setText(getString(R.string.carsetp_spnum, 3, 4));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        datas = new ArrayList<>();
        // Any post on the CloseSmePage channel closes this screen; the observer is bound to this
        // activity's lifecycle.
        LiveEventBus.get().with("CloseSmePage", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
    }


    @Override
    protected void initView() {
        super.initView();
        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 1000 is also set by the back key in onKeyDown, so the caller sees
                // the same result either way.
                setResult(1000, new Intent());
                finish();
            }
        });
        adapter = new SmeProductRcvAdapter(this, datas, this, R.layout.item_carproduct);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvlist.setLayoutManager(linearLayoutManager);
        rcvlist.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View v) {
                // 产品的保单年龄段须与已选保单相符
                if (!isGapCondition(adapter.getData().get(position))) {
                    showMsg(getString(R.string.Gap_Condition));
                    return;
                }
                // Only products that pass the gap check reach the confirmation dialog; nothing in
                // the order changes until gdSubmit runs.
                AddProductTipsFragment fragment = AddProductTipsFragment.Companion.getInstance(adapter.getData().get(position));
                fragment.optionListener = new GeneralFrameDialog.OnGeneralDialog() {
                    @Override
                    public void gdSubmit() {
                        // The chosen product's group code is stored in the shared request
                        // singleton; loaddata keeps it in later requests while the order has more
                        // than one policy.
                        SmeProductsBeanJson.Companion.getInstance().setGroupCode(adapter.getData().get(position).getGroupCode());
                        Bundle bundle = new Bundle();
                        ArrayList<SmePolicyInfor> smePolicyInfors = orderInfor.getPolicy();
                        // Precondition: the policy list is non-empty, since index size() - 1 is
                        // read; this last policy is the one being filled.
                        SmePolicyInfor lastData = smePolicyInfors.get(smePolicyInfors.size() - 1);
                        lastData.setProductName(adapter.getData().get(position).getProductName());
                        lastData.setProductCode(adapter.getData().get(position).getProductCode());
                        lastData.setProductPlan(adapter.getData().get(position).getProductPlan());
                        lastData.setGapCondition(adapter.getData().get(position).getGapCondition());
                        lastData.setProductAmount(adapter.getData().get(position).getProductAmount());
                        lastData.setGroupCode(adapter.getData().get(position).getGroupCode());
                        lastData.setPlanGapSequence(Integer.valueOf(adapter.getData().get(position).getPlanGapSequence()));
                        // Removing and re-adding the same object keeps it in the last position, so
                        // the list still ends with the updated policy.
                        smePolicyInfors.remove(smePolicyInfors.size() - 1);
                        smePolicyInfors.add(lastData);
                        orderInfor.setPolicy(smePolicyInfors);
                        ProductItemInfor productItemInfor = adapter.getData().get(position);
                        // The selling price is taken from the product amount before the product is
                        // bundled for the detail screen.
                        productItemInfor.setSellingPrice(new BigDecimal(productItemInfor.getProductAmount()));
                        bundle.putSerializable("product", productItemInfor);
                        bundle.putSerializable("orderInfor", orderInfor);
                        bundle.putString("couponType", (datas.get(position).getCouponType()));
                        bundle.putString("overridingRatio", (datas.get(position).getOverridingRatio()));
                        // Opens the detail screen with the product, the updated order, the coupon
                        // type and the overriding ratio.
                        startActivity(ActivitySmeProDetail.class, false, bundle);
                    }

                    @Override
                    public void gdCancel() {

                    }
                };
                fragment.show(getSupportFragmentManager(), "productTipsFragment");
            }
        });
        adapter.setData(datas);
        rcvlist.setLoadingListener(this);
        tv_nodata_hint.setText(getString(R.string.hint_noproduct));
        //获取数据
        loaddata();

        getMaxCommission(1);
    }


    private void getMaxCommission(int num) {
    }

    /**
     * Builds the product query from the shared SmeProductsBeanJson singleton, so any fields set on
     * it elsewhere in the flow go into the request too.
     */
    private void loaddata() {
        //已知默认数据，传入默认数据
        if (product != null) {
            // With a preselected product, its code goes into the query; otherwise the code is
            // cleared so that an earlier value does not stay in the singleton.
            SmeProductsBeanJson.Companion.getInstance()
                    .setProductCode(product.getProductCode());
        } else {
            SmeProductsBeanJson.Companion.getInstance().setProductCode("");
        }
        // With at most one policy the group code is cleared; with more, the code stored by an
        // earlier gdSubmit stays in the request.
        if (orderInfor.getPolicy().size() <= 1) {
            SmeProductsBeanJson.Companion.getInstance().setGroupCode("");
        }
        String json = new Gson().toJson(SmeProductsBeanJson.Companion.getInstance());
        // The reply arrives in onResponse or onFailure, tagged with this path.
        okHttpUtil.postTextJSONBody(this,"/insurance-finance-vs-api/api/fuse/healthsme/getSmeProducts", json, this);
    }

    @Override
    public void onResponse(String tag, String message) {
        // Both loading indicators are ended first, whatever the response holds.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        // fastjson parses the envelope; if it is null, no UI is updated, so the list keeps its
        // items and only the indicators stop.
        BaseResponse baseResponse = JSON.parseObject(message, BaseResponse.class);
        if (baseResponse != null) {
            // Requests are told apart by checking whether the tag contains the endpoint path.
            if (tag.contains("/insurance-finance-vs-api/api/fuse/product/getMaxCommissionScale")) {
                if (baseResponse.isSuccess()) {
                    JSONObject object = (JSONObject) baseResponse.getResultObj();
                    if (object != null && object.containsKey("maxCommissionScale")) {
                        String maxCommissionScale = (String) object.get("maxCommissionScale");
                        String likeCode = getPageTitle();
                        tv_point_explain.setText(getString(R.string.tx_point_explain, likeCode, maxCommissionScale));
                    }

                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (tag.contains("/insurance-finance-vs-api/api/fuse/healthsme/getSmeProducts")) {
                if (baseResponse.getResultObj() != null) {
                    // 解析json
                    Gson gson = new Gson();
                    // resultObj is turned back into JSON text with toString() and read again by
                    // Gson as a list. For example, 3 items set the count to 3 and hide the no-data
                    // view, while an empty or null result sets the count to 0, shows the no-data
                    // view and leaves the adapter's previous items in place.
                    ArrayList<ProductItemInfor> arrayList = gson.fromJson(baseResponse.getResultObj().toString(), new TypeToken<ArrayList<ProductItemInfor>>() {
                    }.getType());
                    if (arrayList != null && arrayList.size() > 0) {
                        tv_pronum.setText(getString(R.string.car_sp3_pronum, arrayList.size()));
                        adapter.setData(arrayList);
                        fl_nodata.setVisibility(View.GONE);
                    } else {
                        tv_pronum.setText(getString(R.string.car_sp3_pronum, 0));
                        fl_nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_pronum.setText(getString(R.string.car_sp3_pronum, 0));
                    fl_nodata.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onFailure(String tag, String message) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        showMsg(message);
        // The no-data view is shown only when the adapter is empty, so a failed refresh keeps
        // earlier results on screen.
        if (adapter.getItemCount() == 0) {
            fl_nodata.setVisibility(View.VISIBLE);
            tv_pronum.setText(getString(R.string.car_sp3_pronum, 0));
        }
    }

    @Override
    public void onRefresh() {
        currentpage = 1;
        // Pull to refresh turns load-more back on and repeats the same request.
        rcvlist.setLoadingMoreEnabled(true);
        loaddata();
    }

    @Override
    public void onLoadMore() {
        // Load more sends the same full request again; its indicator is ended here at once and
        // again when the reply arrives.
        loaddata();
        rcvlist.loadMoreComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls deletePolicy on the held order after the base class teardown.
        orderInfor.deletePolicy();
    }


    @Override
    public void onExpressClick() {
        // Builds a message dialog on the support fragment manager and fills its title and body
        // from the express strings.
        GeneralMsgDialog generalMsgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        generalMsgDialog.setTitie(getString(R.string.car_sp_express_title));
        generalMsgDialog.setMsg(getString(R.string.car_sp_express_content));
    }

    /**
     * Returns whether the product's plan gap sequence lies inside the inclusive range kept in the
     * PlanGapNumberInfor singleton, widening that range with the previous policy before checking.
     */
    public boolean isGapCondition(ProductItemInfor productItemInfor) {
        // With one policy or none there is nothing earlier to compare against, so every product
        // passes.
        if (orderInfor.getPolicy().size() > 1) {
            // The second-to-last policy was filled at the previous pass through this step; the
            // last one is being filled now.
            SmePolicyInfor smePolicyInfor = orderInfor.getPolicy().get(orderInfor.getPolicy().size() - 2);
            // A bound of -100 is treated as unset. Once set, the minimum only goes down and the
            // maximum only goes up across calls, because the singleton keeps both bounds.
            if (PlanGapNumberInfor.getInstance().getMinPlanGap() == -100) {
                PlanGapNumberInfor.getInstance().setMinPlanGap(smePolicyInfor.getPlanGapSequence() - smePolicyInfor.getGapCondition());
            } else {
                if (PlanGapNumberInfor.getInstance().getMinPlanGap() > smePolicyInfor.getPlanGapSequence() - smePolicyInfor.getGapCondition()) {
                    PlanGapNumberInfor.getInstance().setMinPlanGap(smePolicyInfor.getPlanGapSequence() - smePolicyInfor.getGapCondition());
                }
            }
            if (PlanGapNumberInfor.getInstance().getMaxPlanGap() == -100) {
                PlanGapNumberInfor.getInstance().setMaxPlanGap(smePolicyInfor.getPlanGapSequence() + smePolicyInfor.getGapCondition());
            } else {
                if (PlanGapNumberInfor.getInstance().getMaxPlanGap() < smePolicyInfor.getPlanGapSequence() + smePolicyInfor.getGapCondition()) {
                    PlanGapNumberInfor.getInstance().setMaxPlanGap(smePolicyInfor.getPlanGapSequence() + smePolicyInfor.getGapCondition());
                }
            }
            // Example: a previous policy with sequence 5 and gap condition 2 gives the range 3 to
            // 7, so a product with sequence 6 passes and one with 8 fails. If a later call sees a
            // policy with sequence 10 and gap 1, the range widens to 3 to 11.
            if (PlanGapNumberInfor.getInstance().getMinPlanGap() <= Integer.valueOf(productItemInfor.getPlanGapSequence())
                    && Integer.valueOf(productItemInfor.getPlanGapSequence()) <= PlanGapNumberInfor.getInstance().getMaxPlanGap()) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }


    }


    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The back key acts like the title bar's left button: it sets result 1000 and finishes,
        // and returning false leaves the event marked as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1000, new Intent());
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
