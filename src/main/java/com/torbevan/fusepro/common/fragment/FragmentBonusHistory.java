/*
 * Shows a paged, pull-to-refresh list of bonus history entries and opens a detail screen for a
 * tapped entry. getData builds the request parameters from the saved-state bundle, initView wires
 * up the list, the adapter and a PageDataManager, and each refresh or load-more posts those
 * parameters with a page offset. Each response is parsed from a BaseResponse into rows and handed
 * to the data manager. Its callbacks replace the shared datas list, record the page number and
 * show or hide the empty-state view. A tap looks up the row in that same datas list and picks a
 * destination from the row's flags and policy type.
 */
package com.torbevan.fusepro.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.utils.Logger;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.backdoorPolicy.activity.ActivityBackdoorPolicyDetail;
import com.torbevan.fusepro.carstep.activity.ActivityCarPolivyDetail;
import com.torbevan.fusepro.common.activity.ActivityPaymentMethod;
import com.torbevan.fusepro.common.adapter.BonusHistoryRcvAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.entity.BonusHistoryObj;
import com.torbevan.fusepro.common.entity.BonusHistoryParam;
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

public class FragmentBonusHistory extends BaseFragment implements
        XRecyclerView.LoadingListener, OkHttpUtil.OnDownDataCompletedListener{
    /**
     * Page size, used both as the request limit and as the multiplier for the row offset in
     * loadData.
     */
    private static final int LIMIT=10;
    /**
     * True only when the bundle's style is "yes". It makes the adapter show upline rows and adds
     * the hide_tag extra on several detail routes.
     */
    private boolean isUpper;
    private List<BonusHistoryObj.BonusHistoryItem> datas;
    private BonusHistoryRcvAdapter adapter;
    /**
     * One-based page number. onRefresh resets it to 1 and onDataLoaded overwrites it with the page
     * count reported by the data manager.
     */
    private int currentpage=1;
    private BonusHistoryParam proParam;
    private PageDataManager dataManager;
    XRecyclerView rcvlist;
    View fl_nodata;
    TextView tv_nodatahint;
    @Override
    protected void getData(Bundle savedInstanceState) {
        super.getData(savedInstanceState);
        rcvlist=(XRecyclerView) getView(R.id.frg_datalist_xrcv);
        fl_nodata=getView(R.id.fl_nodata);
        tv_nodatahint=(TextView)getView(R.id.tv_nodata_hint);
        // Stays null when there is no bundle, so isUpper stays false and setIsUpper receives null.
        String style=null;
        if(savedInstanceState!=null){
            style=savedInstanceState.getString("style");
            isUpper= "yes".equals(style);
        }
        datas=new ArrayList<>();

        proParam=new BonusHistoryParam();
        proParam.setLimit(LIMIT);
        proParam.setQueryCotFlag(true);
        proParam.setSort("create_time");
        proParam.setOrder("DESC");

        proParam.setLanguage(FuseApplication.INS.getLanguageForRequest(getContext()));
        // The value "staff" asks for staff rows through a separate flag, and the style string is
        // not sent as the upper value in that case.
        if("staff".equals(style)){
            proParam.setIsQueryStaff("1");
        }else {
            proParam.setIsUpper(style);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rcvlist.setLayoutManager(layoutManager);

        adapter = new BonusHistoryRcvAdapter(getContext(), datas, R.layout.item_bonus_list);
        adapter.setUpline(isUpper);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                clickedItemToDetails(position);
            }
        });
        rcvlist.setAdapter(adapter);
        // The listener must be set before setRefreshing(true), because XRecyclerView starts a
        // refresh through the listener, and that refresh makes the first request.
        rcvlist.setLoadingListener(this);
        rcvlist.setRefreshing(true);
        tv_nodatahint.setText(getString(R.string.bonus_hint_nobonusdata));

        dataManager = new PageDataManager<BonusHistoryObj.BonusHistoryItem>().bind(rcvlist)
                .setActionCallback(new PageDataManager.PageDataActionCallback() {
                    @Override
                    public void onDataLoaded(List list, int pagecount) {
                        // Replaces the datas reference rather than copying into it, so later taps
                        // index into the list the data manager just delivered.
                        datas=list;
                        // onLoadMore reuses this value as it stands, so moving on to the next page
                        // depends on the count the data manager reports here.
                        currentpage=pagecount;
                        fl_nodata.setVisibility(View.GONE);
                        adapter.setData(datas);
                    }

                    @Override
                    public void onNoData() {
                        // Empties the current list in place so the adapter and the click handler
                        // both see no rows while the empty-state view is shown.
                        datas.clear();
                        adapter.setData(datas);
                        fl_nodata.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void loadData(int currentpage){
        // Converts the one-based page into a row offset, for example page 3 gives (3-1)*10 = 20.
        proParam.setOffset((currentpage-1)*LIMIT);

        Logger.d("bonuslist--------->", JSON.toJSONString(proParam));
        // The "no_dialog" tag is passed on with each request, and this fragment is the callback
        // that receives onResponse or onFailure.
        okHttpUtil.postTextJSONBody(mhelper,"/insurance-finance-vs-api/api/fuse/agent/hisTransaksiV1List", JSON.toJSONString(proParam),this,"no_dialog");
    }

    @Override
    public void onResponse(String callbackTag, final String content) {
        // Both the load-more and the refresh indicators are stopped on every response, whichever
        // action started the request.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        BaseResponse baseResponse = JSON.parseObject(content, BaseResponse.class);
        if(baseResponse!=null){
            if(baseResponse.isSuccess()){
                // The result object is turned back into JSON and parsed again to get a typed
                // BonusHistoryObj from the generic BaseResponse.
                BonusHistoryObj bonusobj= JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BonusHistoryObj.class);
                List<BonusHistoryObj.BonusHistoryItem> list=new ArrayList<>();
                // When the result parses to null, an empty list is passed on, so the data manager
                // still receives a list for the current page.
                if(bonusobj!=null){
                    list=bonusobj.getRows();
                }
                dataManager.receiveData(list,currentpage);
            }else {
                // A failed response shows its error code and leaves the list and currentpage
                // unchanged. A null parse result does nothing beyond stopping the indicators.
                showMsg(baseResponse.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String callbackTag, String content) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        showMsg(content);
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_bonus_history;
    }

    @Override
    public void onRefresh() {
        // Restarts at the first page and turns load-more back on, since earlier paging may have
        // turned it off on the list.
        currentpage=1;
        rcvlist.setLoadingMoreEnabled(true);
        loadData(currentpage);
    }

    @Override
    public void onLoadMore() {
        loadData(currentpage);
    }

    private void clickedItemToDetails(int position) {
        // The position indexes datas, which is the list last set by onDataLoaded or cleared by
        // onNoData.
        BonusHistoryObj.BonusHistoryItem objItem = datas.get(position);

        // Rows flagged as not viewable are ignored. After that the checks run in order and only
        // the first match opens a screen.
        if(objItem.cantCheckDetail()){
            return;
        }

        if(objItem.isSepulsaType()){
            Bundle bundle = new Bundle();
            bundle.putSerializable("FuseBonusHistory", objItem);
            // Resets the page type to an empty value before opening the payment screen.
            StartPageInfor.getInstance().setType("");
            startActivity(ActivityPaymentMethod.class, false, bundle);
        }else if (objItem.isBackDoor()) {
            Bundle bundle = new Bundle();
            bundle.putString("data", objItem.getFuseCode());
            // Transaction type 8, or the upline view, adds the hide_tag extra for the detail
            // screen. The same rule is repeated in the policy-code branch and the final branch.
            if (objItem.getTransaction_type() == 8 || isUpper) {
                bundle.putString("hide_tag", "hide_downline_info");
            }
            startActivity(ActivityBackdoorPolicyDetail.class, false, bundle);
        }else if(objItem.isNewOther()){
            Bundle bundle = new Bundle();
            bundle.putString("data", objItem.getFuseCode());
            ARouter.getInstance().build("/otherIns/OtherPolicyDetail").with(bundle).navigation();
        } else if (!TextUtils.isEmpty(objItem.getExternalTableName())) {
            Bundle bundle = new Bundle();
            bundle.putString("data", objItem.getFuseCode());
            bundle.putString("params", objItem.getExternalTableName());
            startActivity(OtherPolicyDetail.class, false, bundle);
        } else if (objItem.hasPolicyCode()) {
            Bundle bundle = new Bundle();
            bundle.putString("data", objItem.getFuseCode());
            bundle.putString("params", objItem.getProductCode());
            if (objItem.getTransaction_type() == 8 || isUpper) {
                bundle.putString("hide_tag", "hide_downline_info");
            }
            // The policy type selects the detail screen below. Several types share one activity
            // and are told apart by the style extra and the StartPageInfor type.
            int style_map = objItem.getPolicyTypeNew();
            bundle.putInt("style", style_map);
            switch (style_map){
                case 1: //==1普通险种
                    StartPageInfor.getInstance().setType("General_Detail");
                    startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                    break;

                case 2://==2出境游

                    StartPageInfor.getInstance().setType("Travel_Detail");
                    startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                    break;
                case 3: //==3车险
                    StartPageInfor.getInstance().setType("Car_Detail");
                    startActivity(ActivityCarPolivyDetail.class, false, bundle);
                    break;
                case 4: //==4摩托
                    StartPageInfor.getInstance().setType("Moto_Detail");
                    startActivity(ActivityCarPolivyDetail.class, false, bundle);
                    break;
                // Type 5 replaces the product code in params with the external table name.
                case 5: //==5其它
                    StartPageInfor.getInstance().setType("Other_Detail");
                    bundle.putString("params", objItem.getExternalTableName());
                    startActivity(OtherPolicyDetail.class, false, bundle);
                    break;
                case 6://==6人寿
                    StartPageInfor.getInstance().setType("Life_Detail");
                    startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                    break;
                case 7://==7人寿冲账

                    StartPageInfor.getInstance().setType("Life_PA_Detail");
                    startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                    break;
                case 8://==8财产险
                    StartPageInfor.getInstance().setType("Property_Detail");
                    startActivity(ActivityPropertyListDetail.class, false, bundle);
                    break;
                case 9: //==9健康险
                    StartPageInfor.getInstance().setType("Health_Detail");
                    startActivity(ActivityHealthInsDetail.class, false, bundle);
                    break;
                case 10: //==10高档车险
                    StartPageInfor.getInstance().setType("Car_Vip_Detail");
                    startActivity(ActivityCarPolivyDetail.class, false, bundle);
                    break;
                // Types 11, 12 and 14 set no StartPageInfor type, so any type set earlier remains
                // in place.
                case 11:
                    startActivity(ActivityMarineCargoPolicyDetail.class, false, bundle);

                    break;
                case 12:
                    startActivity(RopPolicyDetailsActivity.class, false, bundle);
                    break;

                case 13:
                    StartPageInfor.getInstance().setType("Sme_Detail");
                    // Type 13 clears the params extra that was set from the product code above.
                    bundle.putString("params", null);
                    startActivity(ActivitySMEPolicyDetail.class, false, bundle);
                    break;

                case 14:
                    startActivity(MarPolicyDetailActivity.class, false, bundle);
                    break;

                // An unknown type opens nothing, but the row is still logged below.
                default:
                    break;
            }
            Log.d("OnItemClick", objItem.toString());
        } else if (objItem.getTransaction_number().length() > 0 && objItem.getPolicyTypeNew() == 5) {
            Bundle bundle = new Bundle();
            bundle.putString("data", objItem.getTransaction_number());
            if (objItem.getExternalTableName() != null && objItem.getExternalTableName().length() > 0) {
                bundle.putString("params", objItem.getExternalTableName());
            } else {
                // When there is no external table name, "pensionPlanProgram" is sent as params
                // instead.
                bundle.putString("params", "pensionPlanProgram");
            }
            if (objItem.getTransaction_type() == 8 || isUpper) {
                bundle.putString("hide_tag", "hide_downline_info");
            }
            bundle.putInt("style", objItem.getPolicyTypeNew());
            StartPageInfor.getInstance().setType("Other_Detail");
            startActivity(OtherPolicyDetail.class, false, bundle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
