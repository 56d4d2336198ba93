/*
 * Shows a paged list of fuse point history entries loaded from a server endpoint, and opens the
 * detail screen that matches each tapped entry. getData reads the "tag" and "style" arguments and
 * builds the request parameters, and initView wires the list, the adapter's click routing and a
 * PageDataManager bound to the list. Refresh and load-more both call loadData, which posts the
 * parameters with an offset derived from currentpage. onResponse hands each page's rows to the
 * PageDataManager, whose onDataLoaded callback replaces datas, currentpage and the adapter
 * contents. When the tag is "from_badge", requests carry a VIP flag and the subtitle shows a
 * received total.
 */
package com.torbevan.fusepro.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.backdoorPolicy.activity.ActivityBackdoorPolicyDetail;
import com.torbevan.fusepro.carstep.activity.ActivityCarPolivyDetail;
import com.torbevan.fusepro.common.activity.ActivityPaymentMethod;
import com.torbevan.fusepro.common.adapter.FusePointHistoryAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.entity.FusePointHistoryObj;
import com.torbevan.fusepro.common.entity.FusePointHistoryParam;
import com.torbevan.fusepro.healthIns.activity.ActivityHealthInsDetail;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.mar.activity.MarPolicyDetailActivity;
import com.torbevan.fusepro.marineCargo.activity.ActivityMarineCargoPolicyDetail;
import com.torbevan.fusepro.normalstep.activity.ActivityGeneralPolicyDetail;
import com.torbevan.fusepro.otherIns.activity.OtherPolicyDetail;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyListDetail;
import com.torbevan.fusepro.rop.activity.RopPolicyDetailsActivity;
import com.torbevan.fusepro.smeReplacement.activity.ActivitySMEPolicyDetail;
import com.torbevan.fusepro.utils.PageDataManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentFusePointHistory extends BaseFragment implements XRecyclerView.LoadingListener, OkHttpUtil.OnDownDataCompletedListener {

    XRecyclerView rcvlist;
    View fl_nodata;
    TextView tv_nodatahint,tv_subtitle;
    /**
     * Page size, sent as the limit and used for the offset; page 3 gives offset (3 - 1) * 10 = 20.
     */
    private static final int LIMIT = 10;
    private FusePointHistoryAdapter adapter;
    /**
     * Backs click lookups by position; onDataLoaded replaces it with the manager's list so
     * positions match what the adapter shows, and onNoData clears it.
     */
    private List<FusePointHistoryObj.FusePointHistory> datas;
    private FusePointHistoryParam proParam;
    /**
     * Page number passed to loadData; onRefresh resets it to 1, otherwise it holds the page
     * reported by onDataLoaded.
     */
    private int currentpage = 1;
    private PageDataManager dataManager;
    /**
     * True only when the "style" argument equals "yes"; it is passed to the adapter and always
     * adds the hide_downline_info flag to detail screens.
     */
    private boolean isUpper;
    /**
     * The "from_badge" value turns on the VIP request flag and the subtitle total.
     */
    private String tag;

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        tv_subtitle = getView(R.id.tv_subtitle);
        rcvlist = getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        tv_nodatahint = getView(R.id.tv_nodata_hint);

        String type = null;
        if (bundle != null) {
            tag = bundle.getString("tag");
            type = bundle.getString("style");
            isUpper = type != null && type.equals("yes");
        }
        datas = new ArrayList<>();

        proParam = new FusePointHistoryParam();
        proParam.setLimit(LIMIT);
        proParam.setQueryCotFlag(true);
        // A "staff" style asks for staff records instead; any other value, null included, is
        // passed through unchanged as the upper flag.
        if ("staff".equals(type)) {
            proParam.setIsQueryStaff("1");
        } else {
            proParam.setIsUpper(type);
        }
        proParam.setLanguage(FuseApplication.INS.getLanguageForRequest(getContext()));

        // The mobile number is added only when a stored user exists; otherwise the request goes
        // without it.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            proParam.setMobile(customer.getMobile());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rcvlist.setLayoutManager(layoutManager);

        adapter = new FusePointHistoryAdapter(getContext(), tag, R.layout.item_fp_history);
        adapter.setUpline(isUpper);
        // Routing is checked in order: isSpusa == 1 opens payment method, then back-door entries,
        // then new-other entries via the router path, and only then the policy type switch.
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                // Ignores positions outside datas, for example a click arriving after onNoData has
                // cleared the list.
                if (position < 0 || position >= datas.size()) {
                    return;
                }
                FusePointHistoryObj.FusePointHistory history = datas.get(position);
                if (history.getIsSpusa() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FusePointHistory", history);
                    StartPageInfor.getInstance().setType("");
                    startActivity(ActivityPaymentMethod.class, false, bundle);
                } else if (history.isBackDoor()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", history.getTransactionNumber());
                    // Transaction type 29 or the upper-line view asks the detail screen to hide
                    // downline information.
                    if (history.getTransactionType() == 29 || isUpper) {
                        bundle.putString("hide_tag", "hide_downline_info");
                    }
                    startActivity(ActivityBackdoorPolicyDetail.class, false, bundle);
                } else if (history.isNewOther()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", history.getTransactionNumber());
                    ARouter.getInstance()
                            .build("/otherIns/OtherPolicyDetail")
                            .with(bundle)
                            .navigation();
                } else {
                    int policyType = history.getPolicyType();
                    Bundle bundle = new Bundle();
                    // Only the first of comma-separated transaction numbers is sent, so "A1,B2"
                    // becomes "A1"; an empty or null number leaves out the "data" key.
                    if (!TextUtils.isEmpty(history.getTransactionNumber())) {
                        if (history.getTransactionNumber().contains(",")) {
                            bundle.putString("data", history.getTransactionNumber().split(",")[0]);
                        } else {
                            bundle.putString("data", history.getTransactionNumber());
                        }
                    }
                    bundle.putString("params", history.getProductCode());
                    bundle.putInt("style", history.getPolicyType());
                    if (history.getTransactionType() == 29 || isUpper) {
                        bundle.putString("hide_tag", "hide_downline_info");
                    }
                    // Policy types outside 1 to 14 open nothing; cases 11, 12 and 14 do not call
                    // setType on StartPageInfor.
                    switch (policyType) {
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
                        case 5:
                            StartPageInfor.getInstance().setType("Other_Detail");
                            startActivity(OtherPolicyDetail.class, false, bundle);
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
                        case 11:
                            startActivity(ActivityMarineCargoPolicyDetail.class, false, bundle);
                            break;
                        case 12:
                            startActivity(RopPolicyDetailsActivity.class, false, bundle);
                            break;
                        case 13:
                            StartPageInfor.getInstance().setType("Sme_Detail");
                            // The SME detail screen gets a null "params" instead of the product
                            // code put in above.
                            bundle.putString("params", null);
                            startActivity(ActivitySMEPolicyDetail.class, false, bundle);
                            break;
                        case 14:
                            startActivity(MarPolicyDetailActivity.class, false, bundle);
                            break;
                    }
                }
            }
        });
        rcvlist.setAdapter(adapter);
        rcvlist.setLoadingListener(this);
        rcvlist.setRefreshing(true);
        tv_nodatahint.setText(getString(R.string.bonus_hint_nobonusdata));

        // Rows reach the manager through receiveData in onResponse; it reports back through
        // onDataLoaded with a list and page, or onNoData.
        dataManager = new PageDataManager<FusePointHistoryObj.FusePointHistory>().bind(rcvlist).setActionCallback(new PageDataManager.PageDataActionCallback() {
            @Override
            public void onDataLoaded(List data, int page) {
                // Unchecked cast of the manager's list; the same list is shared with the adapter.
                datas = (List<FusePointHistoryObj.FusePointHistory>) data;
                currentpage = page;
                adapter.setData(datas);

                // The total comes from the first row's total point with thousands commas added.
                if (datas.size() > 0 && tag != null && tag.equals("from_badge")) {
                    String s = TextUtil.addCommaForAmount(datas.get(0).getTotalPoint());
                    tv_subtitle.setText(getString(R.string.total_received,s));
                }
            }

            @Override
            public void onNoData() {
                datas.clear();
                adapter.setData(datas);
                fl_nodata.setVisibility(View.VISIBLE);

                if (tag != null && tag.equals("from_badge")) {
                    // With no rows the badge subtitle shows a total of 0.
                    String p = "0";
                    tv_subtitle.setText(getString(R.string.total_received,p));
                }
            }
        });
    }

    private void loadData(int page) {
        // Offset is zero-based from a one-based page, so page 1 gives offset 0.
        proParam.setOffset((page - 1) * LIMIT);
        if (tag != null && tag.equals("from_badge")) {
            proParam.setIsVip("true");
        }

        Logger.d("bonuslist--------->", JSON.toJSONString(proParam));
        // Results come back to onResponse or onFailure on this fragment, since it is passed as the
        // listener.
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/fusePoint/detail", JSON.toJSONString(proParam), this, "no_dialog");
    }

    @Override
    public void onResponse(String tag, String responseText) {
        // Both indicators are stopped because the response does not say whether a refresh or a
        // load-more started it.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        // If parsing yields null, nothing beyond stopping the indicators happens.
        BaseResponse response = JSON.parseObject(responseText, BaseResponse.class);
        if (response != null) {
            if (response.isSuccess()) {
                fl_nodata.setVisibility(View.GONE);
                // resultObj is serialized back to JSON and parsed as FusePointHistoryObj; a null
                // result passes an empty list to the manager.
                FusePointHistoryObj pointObj = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FusePointHistoryObj.class);
                List<FusePointHistoryObj.FusePointHistory> receivedList = new ArrayList<>();
                if (pointObj != null) {
                    receivedList = pointObj.getRows();
                }
                dataManager.receiveData(receivedList, currentpage);
            } else {
                fl_nodata.setVisibility(View.VISIBLE);
                // On failure the no-data view is shown and the error code is displayed as the
                // message.
                showMsg(response.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String tag, String errorMsg) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        showMsg(errorMsg);
    }

    @Override
    public void onRefresh() {
        // Refresh starts again from page 1 and re-enables load-more.
        currentpage = 1;
        rcvlist.setLoadingMoreEnabled(true);
        loadData(currentpage);
    }

    @Override
    public void onLoadMore() {
        // The page is not advanced here; it relies on the value last set by onDataLoaded.
        loadData(currentpage);
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_bonus_history;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
