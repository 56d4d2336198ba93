/*
 * Shows a paged list of policies for one mobile number, loaded from the policyList endpoint.
 * newInstance stores the number and a tag. getData uses the tag to decide whether the number
 * filters policies by bonus mobile or by downline mobile. initView wires the adapter and loads
 * page 1. The XRecyclerView refresh and load-more callbacks request pages through loaddata, and
 * onResponse either replaces or extends the shared datas list according to currentpage. Tapping a
 * row opens a detail screen chosen by the policy type. Each detail bundle asks that screen to hide
 * downline information.
 */
package com.torbevan.fusepro.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.PolicyListInfoObj;
import com.example.baselibrary.enyity.policy.PolicyListParam;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carEndorsement.activity.ActivityCarOriginalEndorseDetail;
import com.torbevan.fusepro.carstep.activity.ActivityCarPolivyDetail;
import com.torbevan.fusepro.common.adapter.PolicyListRcvAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.healthIns.activity.ActivityHealthInsDetail;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.mar.activity.MarPolicyDetailActivity;
import com.torbevan.fusepro.marineCargo.activity.ActivityMarineCargoPolicyDetail;
import com.torbevan.fusepro.normalstep.activity.ActivityGeneralPolicyDetail;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyListDetail;
import com.torbevan.fusepro.smeReplacement.activity.ActivitySMEPolicyDetail;

import java.util.ArrayList;
import java.util.List;

public class FragmentDownLineFusePolicyList extends BaseFragment implements OkHttpUtil.OnDownDataCompletedListener, XRecyclerView.LoadingListener {
    XRecyclerView rcvlist;
    View fl_nodata;
    TextView policy_num;
    TextView tv_nodata_hint;
    /**
     * Page size sent as the request limit. A reply shorter than this is taken as the last page.
     */
    private static final int LIMIT = 10;
    /**
     * One-based number of the next page to request. It moves forward only after a full page
     * arrives, so a short or failed page is asked for again on the next load-more.
     */
    private int currentpage = 1;
    private PolicyListRcvAdapter adapter;
    /**
     * Rows shown by the adapter. The click handler reads this field at click time, so it sees a
     * list that onResponse has since replaced.
     */
    private List<PolicyListInfoObj.PolicyListInfo> datas;
    private PolicyListParam param;
    private String mobile;
    /**
     * 获取Fragment实例
     *
     * @param mobileNo 手机号
     * @param tag      类型标签(bonus_mobile 或其他)
     */
    public static FragmentDownLineFusePolicyList newInstance(String mobileNo, String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobileNo);
        bundle.putString("tag", tag);
        FragmentDownLineFusePolicyList fragment = new FragmentDownLineFusePolicyList();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        rcvlist = getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        policy_num = getView(R.id.tabfrg_tv_policynum);
        tv_nodata_hint = getView(R.id.tv_nodata_hint);
        mobile = bundle.getString("mobile");
        datas = new ArrayList<>();
        param = new PolicyListParam();
        param.setLimit(LIMIT);
        // The query object is built once. Only its offset changes between requests.
        param.setQueryCotFlag(true);
        String tag = bundle.getString("tag");
        //判断是查询哪个列表
        if (tag != null && tag.equals("bonus_mobile")) {
            param.setBonusMobile(mobile);
        } else {
            param.setDownMobile(mobile);
        }

    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new PolicyListRcvAdapter(getContext(), datas, R.layout.item_tab_policy_new);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rcvlist.setLayoutManager(manager);
        rcvlist.setAdapter(adapter);
        rcvlist.setLoadingListener(this);

        //item点击事件 点击跳转详情界面
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {

                Bundle bundle = new Bundle();
                PolicyListInfoObj.PolicyListInfo info = datas.get(position);
                bundle.putString("data", info.getFusePolicyCode());
                bundle.putString("params", info.getProductCode());
                // The policy type is passed on as "style" and also selects the target screen
                // below.
                bundle.putInt("style", info.getPolicyType());
                //隐藏下级信息的tag
                bundle.putString("hide_tag", "hide_downline_info");
                bundle.putString("mobile",mobile);
                // Types not listed here, for example 5 or 12, open nothing. Types 11 and 14 start
                // their screens without setting a page type on StartPageInfor.
                switch (info.getPolicyType()) {
                    case 1://综合保险
                        StartPageInfor.getInstance().setType("General_Detail");
                        startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                        break;
                    case 2://旅游保险
                        StartPageInfor.getInstance().setType("Travel_Detail");
                        startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                        break;
                    case 3://车险
                        StartPageInfor.getInstance().setType("Car_Detail");
                        // Car policies with a completed endorsement open the endorsement detail;
                        // all others open the policy detail.
                        if (info.isEndorseDone()) {
                            //跳转车险批单详情页
                            startActivity(ActivityCarOriginalEndorseDetail.class, false, bundle);
                        } else {
                            //否则跳转车险保单详情页
                            startActivity(ActivityCarPolivyDetail.class, false, bundle);
                        }
                        break;
                    case 4://二轮车险
                        StartPageInfor.getInstance().setType("Moto_Detail");
                        if (info.isEndorseDone()) {
                            //跳转批单详情页
                            startActivity(ActivityCarOriginalEndorseDetail.class, false, bundle);
                        } else {
                            startActivity(ActivityCarPolivyDetail.class, false, bundle);
                        }
                        break;
                    case 6://寿险类
                        StartPageInfor.getInstance().setType("Life_Detail");
                        startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                        break;
                    case 7://意外险
                        StartPageInfor.getInstance().setType("Life_PA_Detail");
                        startActivity(ActivityGeneralPolicyDetail.class, false, bundle);
                        break;
                    case 8://财产险
                        StartPageInfor.getInstance().setType("Property_Detail");
                        startActivity(ActivityPropertyListDetail.class, false, bundle);
                        break;
                    case 9://健康险
                        StartPageInfor.getInstance().setType("Health_Detail");
                        startActivity(ActivityHealthInsDetail.class, false, bundle);
                        break;
                    case 10://vip车险
                        StartPageInfor.getInstance().setType("Car_Vip_Detail");
                        if (info.isEndorseDone()) {
                            //跳转批单详情页
                            startActivity(ActivityCarOriginalEndorseDetail.class, false, bundle);
                        } else {
                            startActivity(ActivityCarPolivyDetail.class, false, bundle);
                        }
                        break;
                    case 11://海运类
                        startActivity(ActivityMarineCargoPolicyDetail.class, false, bundle);
                        break;
                    case 13://SME
                        StartPageInfor.getInstance().setType("Sme_Detail");
                        // The SME detail gets a null "params" in place of the product code.
                        bundle.putString("params", null);
                        startActivity(ActivitySMEPolicyDetail.class, false, bundle);
                        break;
                    case 14:
                        startActivity(MarPolicyDetailActivity.class, false, bundle);
                        break;
                }
            }
        });
        tv_nodata_hint.setText(getString(R.string.hint_nopolicy));
        // Resetting to page 1 makes the first reply take the replace branch of onResponse, not the
        // append branch.
        currentpage = 1;
        loaddata(1);
    }

    private void loaddata(int page) {

        // The page is converted to a zero-based offset. For example, page 3 with LIMIT 10 gives
        // offset 20.
        param.setOffset((page - 1) * LIMIT);
        // This fragment is passed as the listener, so the reply arrives in onResponse or
        // onFailure.
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/policy/policyList", JSON.toJSONString(param), this);

    }

    @Override
    public void onResponse(String tag, String result) {

        // Both spinners are stopped on every reply, because the same handler serves refresh and
        // load-more.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        fl_nodata.setVisibility(View.GONE);
        BaseResponse response = JSON.parseObject(result, BaseResponse.class);
        // A reply that does not parse ends here silently, with the no-data view already hidden.
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            // resultObj is serialized again and then parsed into the typed list object.
            PolicyListInfoObj obj = JSON.parseObject(JSON.toJSONString(response.getResultObj()), PolicyListInfoObj.class);

            List<PolicyListInfoObj.PolicyListInfo> list = new ArrayList<PolicyListInfoObj.PolicyListInfo>();
            if (obj != null) {
                list = obj.getRows();
            }
            //当第一次请求时
            if (currentpage == 1) {
                if (list == null || list.size() == 0) {
                    fl_nodata.setVisibility(View.VISIBLE);
                } else if (list.size() < LIMIT) {
                    rcvlist.setLoadingMoreEnabled(false);
                } else {
                    currentpage++;
                }
                // The list is replaced rather than appended, so a refresh drops all earlier pages.
                // A null list becomes an empty one so later addAll calls still work.
                datas = list != null ? list : new ArrayList<PolicyListInfoObj.PolicyListInfo>();
            } else {

                // A null list on a later page is treated as the end of the data, and nothing is
                // appended.
                if (list != null) {
                    if (list.size() < LIMIT) {
                        rcvlist.setLoadingMoreEnabled(false);
                    } else {
                        currentpage++;
                    }
                    datas.addAll(list);
                } else {
                    rcvlist.setLoadingMoreEnabled(false);
                }

            }
            // The adapter and the count text are updated only while the fragment is attached. The
            // count uses the full accumulated list, not just the latest page.
            if (datas != null && isAdded()) {
                adapter.setData(datas);
                policy_num.setText(getString(R.string.tab_feg_policynum, datas.size()));
            }
        } else {
            // The server error code is shown as the message, and the current rows stay on screen.
            showMsg(response.getErrorCode());
        }
    }

    @Override
    public void onFailure(String tag, String msg) {
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        showMsg(msg);
        // The no-data view is shown on any failure, even when earlier pages are still listed.
        fl_nodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {

        currentpage = 1;
        // Load-more is turned back on because an earlier short page may have turned it off.
        rcvlist.setLoadingMoreEnabled(true);
        loaddata(currentpage);
    }

    @Override
    public void onLoadMore() {
        // This requests currentpage, which already points past the last full page received.
        loaddata(currentpage);
    }


    @Override
    protected int contentView() {
        return R.layout.fragment_tab_policy_new;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
