/*
 * A master-policy screen loads the master policy named by the "data" extra, shows its code, order
 * time and discounted amount, then pages through its child policies in an XRecyclerView. The
 * control path runs initData (policyDetails request), then onResponse, then setData, then
 * loaddata(1) (policyList request), then onResponse again, then PageDataManager.receiveData, which
 * leads to onDataLoaded or onNoData. Both requests report to the same onResponse, which tells them
 * apart by URL path. Tapping a child opens a detail screen chosen by policy type, and the pay
 * button opens the payment list for the master policy.
 */
package com.torbevan.fusepro.carstep.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.MainPolicyInfo;
import com.example.baselibrary.enyity.policy.PolicyListInfoObj;
import com.example.baselibrary.enyity.policy.PolicyListParam;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.healthIns.activity.ActivityHealthInsDetail;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.activity.ActivityGeneralPolicyDetail;
import com.torbevan.fusepro.otherinsNew.adapter.PolicyListRcvAdapter;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyListDetail;
import com.torbevan.fusepro.utils.PageDataManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityMainPolicyDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, XRecyclerView.LoadingListener {


    TextView tv_policycode, tv_ordertime, tv_amount;
    XRecyclerView rcvlist;
    private PolicyListRcvAdapter adapter;
    private PageDataManager dataManager;
    private List<PolicyListInfoObj.PolicyListInfo> datas;
    /**
     * This is the page size, which also sets the offset step between pages.
     */
    private static final int LIMIT = 10;
    /**
     * currentpage is the page the next policyList request asks for. Refresh resets it to 1, and
     * onDataLoaded sets it from the page number the data manager reports.
     */
    private int currentpage = 1;
    /**
     * One request body is reused for every page: only the offset changes, and the master code is
     * set once the details arrive.
     */
    private PolicyListParam param;
    Button btn_pay;
    /**
     * policyInfo stays null until a successful policyDetails reply. The pay button reads its code
     * and amount from it.
     */
    private MainPolicyInfo policyInfo;
    private boolean isPayNowType;
    private String productCode;
    /**
     * When either tag or hideTag is non-null, onDataLoaded never reveals the pay button.
     */
    private String tag;
    private String hideTag;
    //下线页面获取保单时传递的额外参数
    private String downLineMobile;
    View fl_nodata;

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("10604", "Master Policy");
    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
        tv_policycode = (TextView) getView(R.id.car_mainpolicy_detail_tv_pocode);
        tv_ordertime = (TextView) getView(R.id.car_mainpolicy_detail_tv_ordertime);
        tv_amount = (TextView) getView(R.id.car_mainpolicy_detail_tv_amount);
        rcvlist = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        btn_pay = (Button) getView(R.id.car_mainpolicy_detail_btn_pay);
        String poId = null;//主保单号
        // The details request, and with it the child list, is sent only when the intent carries
        // extras.
        if (data != null && data.getExtras() != null) {
            tag = data.getExtras().getString("tag");
            isPayNowType = data.getExtras().getBoolean("POLICY_DETAIL_PAYMENT_TYPE");
            productCode = data.getExtras().getString("pro");
            poId = data.getExtras().getString("data");
            hideTag = data.getExtras().getString("hide_tag");
            downLineMobile = data.getExtras().getString("mobile");

            Map<String, String> params = new HashMap<>();
            params.put("mainPolicyCode", poId);
            tv_policycode.setText(checkNull(poId));
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/policyDetails", JSON.toJSONString(params), this);
        }

        datas = new ArrayList<>();
        // These filters are common to every page: size 10, the cot flag, and a downline mobile
        // when one was passed.
        param = new PolicyListParam();
        param.setLimit(LIMIT);
        param.setQueryCotFlag(true);
        if(downLineMobile!=null)param.setDownMobile(downLineMobile);
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new PolicyListRcvAdapter(this, datas, true, R.layout.item_tab_policy_new);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcvlist.setLayoutManager(manager);
        rcvlist.setAdapter(adapter);
        rcvlist.setLoadingListener(this);

        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View v) {
                switch (v.getId()) {
                    default:
                        Bundle bundle = new Bundle();
                        // The child screen receives the child's fuse policy code under "data", tag
                        // "main", and the caller's hideTag and mobile unchanged.
                        PolicyListInfoObj.PolicyListInfo poInfo = datas.get(position);
                        bundle.putString("tag", "main");
                        bundle.putString("data", poInfo.getFusePolicyCode());
                        bundle.putString("hide_tag", hideTag);
                        bundle.putString("mobile", downLineMobile);
                        bundle.putInt("style", poInfo.getPolicyType());
                        // Types 1, 2, 6 and 7 open the general detail screen, types 3, 4 and 10
                        // open the car detail screen, 8 opens property and 9 opens health. Any
                        // other type, such as 5, opens nothing. The tracking type is set before
                        // each start.
                        switch (poInfo.getPolicyType()) {
                            case 1:
                                StartPageInfor.getInstance().setType("General_Detail");
                                startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                                break;
                            case 2:
                                StartPageInfor.getInstance().setType("Travel_Detail");
                                startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                                break;
                            case 3:
                                StartPageInfor.getInstance().setType("Car_Detail");
                                startActivity(ActivityCarPolivyDetail.class, false, bundle);
                                break;
                            case 4:
                                StartPageInfor.getInstance().setType("Moto_Detail");
                                startActivity(ActivityCarPolivyDetail.class, false, bundle);
                                break;
                            case 6:
                                StartPageInfor.getInstance().setType("Life_Detail");
                                startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                                break;
                            case 7:
                                StartPageInfor.getInstance().setType("Life_PA_Detail");
                                startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                                break;
                            case 8:
                                StartPageInfor.getInstance().setType("Property_Detail");
                                startActivity(ActivityPropertyListDetail.class, false, bundle);
                                break;
                            case 9:
                                StartPageInfor.getInstance().setType("Health_Detail");
                                startActivity(ActivityHealthInsDetail.class, false, bundle);
                                break;
                            case 10:
                                StartPageInfor.getInstance().setType("Car_Vip_Detail");
                                startActivity(ActivityCarPolivyDetail.class, false, bundle);
                                break;
                        }
                        break;

                }
            }
        });

        MyRxView.getInstance().setRxViews(btn_pay, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointUtil.getInstance().onClick("20616", "PAY NOW");
                Bundle bundle = new Bundle();
                // The payment list is given the master policy code and its pay amount, plus the
                // product code and pay-now flag from the incoming intent.
                bundle.putString("params", policyInfo.getMain_policy_code());
                bundle.putLong("data", policyInfo.getPayAmount());
                bundle.putString("tag", "from_policy_detail");
                bundle.putString("pro", productCode);
                bundle.putBoolean("POLICY_DETAIL_PAYMENT_TYPE", isPayNowType);
                startActivity(ActivityPaymentList.class, true, bundle);
            }
        });


        // The manager is bound to the list. Each page handed to receiveData comes back through
        // onDataLoaded, or through onNoData when there is nothing to show.
        dataManager = new PageDataManager<PolicyListInfoObj.PolicyListInfo>().bind(rcvlist)
                .setActionCallback(new PageDataManager.PageDataActionCallback<PolicyListInfoObj.PolicyListInfo>() {
                    @Override
                    public void onDataLoaded(List<PolicyListInfoObj.PolicyListInfo> data, int pageNumber) {
                        // datas is replaced by the manager's list, and the adapter is pointed at
                        // the new list.
                        datas = data;
                        currentpage = pageNumber;
                        adapter.setData(datas);
                        fl_nodata.setVisibility(View.GONE);


                        // The loop stops at the first frozen policy. Otherwise, each policy sets
                        // needShowPay from policy status 101, and the first policy with pay status
                        // 101 whose policy status is not 101 reveals the button. For example,
                        // [status 101/pay 101, status 200/pay 101] skips the first and shows the
                        // button on the second. This loop only ever shows the button and never
                        // hides it.
                        boolean needShowPay = false;
                        for (PolicyListInfoObj.PolicyListInfo poInfo : datas) {
                            if (poInfo.isFreeze()) {
                                needShowPay = false;
                                break;
                            } else {
                                needShowPay = poInfo.getPolicyStatus() == 101 ? true : false;
                                if (poInfo.getPayStatus() == 101 && hideTag == null && tag == null && !needShowPay) {
                                    btn_pay.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }


                    }

                    @Override
                    public void onNoData() {
                        // The shared list is emptied and the empty-state view is shown.
                        datas.clear();
                        adapter.setData(datas);
                        fl_nodata.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void loaddata(int cp) {
        // Pages are 1-based, so page 3 gives offset (3-1)*10 = 20.
        int offset = (cp - 1) * LIMIT;
        param.setOffset(offset);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/policyList", JSON.toJSONString(param), this);
    }

    private void setData(MainPolicyInfo maininfoObj) {
        // 绑定主保单下面的数据
        if (maininfoObj != null) {
            Customer customer = SharePrefsUtil.getInstance().getUser();
            // An order time of 0 or less shows "-". With a stored user, the time is formatted in
            // that user's time zone, and otherwise with the default zone.
            if (maininfoObj.getOrderTime() > 0) {
                if (customer != null) {
                    tv_ordertime.setText(FormatUtils
                            .millis2Str(maininfoObj.getOrderTime(), "dd/MM/yyyy (HH:mm)", customer.getTimeZone(),
                                    customer.getTimeZoneStr()));
                } else {
                    tv_ordertime.setText(FormatUtils.millis2Str(maininfoObj.getOrderTime(), "dd/MM/yyyy (HH:mm)"));
                }
            } else {
                tv_ordertime.setText("-");
            }

            tv_amount.setText(TextUtil
                    .addCommaForAmount(maininfoObj.getCurrency(), String.valueOf(maininfoObj.getPolicyDiscountedAmount())));
            // The child list depends on this code, so it is loaded only after a successful details
            // reply.
            param.setMainPolicyCode(maininfoObj.getMain_policy_code());
            loaddata(1);


        }

    }

    @Override
    public void onResponse(String url, String response) {
        BaseResponse resp = JSON.parseObject(response, BaseResponse.class);
        if (resp != null) {
            // Matching uses contains on the path, so the full URL built by OkHttpUtil can carry a
            // host prefix.
            if (url.contains("/insurance-finance-vs-api/api/fuse/policy/policyDetails")) {
                if (resp.isSuccess()) {
                    policyInfo = JSON.parseObject(JSON.toJSONString(resp.getResultObj()), MainPolicyInfo.class);
                    setData(policyInfo);
                } else {
                    showMsg(resp.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/policy/policyList")) {
                // Both spinners are stopped on every list reply, whichever gesture started it and
                // whether or not it succeeded.
                rcvlist.refreshComplete();
                rcvlist.loadMoreComplete();
                if (resp.isSuccess()) {
                    PolicyListInfoObj policyListObj = JSON.parseObject(JSON.toJSONString(resp.getResultObj()),
                            PolicyListInfoObj.class);
                    // An empty result body passes an empty list, so the manager can go to its
                    // no-data case.
                    List<PolicyListInfoObj.PolicyListInfo> policyInfos = new ArrayList<>();

                    if (null != policyListObj) {
                        policyInfos = policyListObj.getRows();
                    }
                    dataManager.receiveData(policyInfos, currentpage);
                } else {
                    showMsg(resp.getErrorCode());
                }
            }
        }
    }

    @Override
    public void onFailure(String url, String errorCode) {
        // The spinners are stopped on any failure, including a details failure, before the message
        // is shown.
        rcvlist.refreshComplete();
        rcvlist.loadMoreComplete();
        showMsg(errorCode);
    }

    @Override
    public void onRefresh() {
        currentpage = 1;
        // Refresh reloads from page 1 and turns load-more back on.
        rcvlist.setLoadingMoreEnabled(true);
        loaddata(currentpage);
    }

    @Override
    public void onLoadMore() {
        // This requests currentpage as last set by onDataLoaded, with no change made here.
        loaddata(currentpage);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_mainpolcy_detail;
    }
}
