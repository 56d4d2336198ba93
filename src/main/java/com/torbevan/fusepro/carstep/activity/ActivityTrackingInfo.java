/*
 * Shows the logistics trail for a policy. initData reads the policy code from the params extra and
 * a flag from the tag extra. getTrackInfo posts the code to the track list endpoint under either
 * fusePolicyCode or mainPolicyCode. onResponse maps the result into LogisticsInfo and passes its
 * manifest to setData, which fills the list. When there are no entries, whether from an empty
 * manifest, a parse error, a server error or a network failure, the list is hidden and the no-data
 * panel is shown instead.
 */
package com.torbevan.fusepro.carstep.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.adapter.CirculationRcvAdapter;
import com.torbevan.fusepro.carstep.entity.CirculationInfo;
import com.torbevan.fusepro.carstep.entity.LogisticsInfo;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityTrackingInfo extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    RecyclerView rcv_addtion;

    View fl_nodata;

    TextView tv_nodatahint;

    private CirculationRcvAdapter adapter;
    private boolean fromOther; //true时按fusePolicyCode查询

    @Override
    protected int contentView() {
        return R.layout.activity_tracking_info;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("10615", "Track");
    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
        rcv_addtion = (RecyclerView) getView(R.id.rcv_addtion);
        fl_nodata = getView(R.id.fl_nodata);
        tv_nodatahint = (TextView) getView(R.id.tv_nodata_hint);
        if (data != null && data.getExtras() != null) {
            // The tag extra defaults to false, so callers that omit it query by main policy code.
            fromOther = data.getExtras().getBoolean("tag", false);
            String policyCode = data.getExtras().getString("params");
            // Without a policy code, no request is made.
            if (policyCode != null)
                getTrackInfo(policyCode);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new CirculationRcvAdapter(this, R.layout.item_circulation);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcv_addtion.setLayoutManager(layoutManager);
        rcv_addtion.setAdapter(adapter);
        tv_nodatahint.setText(getString(R.string.bonus_hint_notrackingdata));
    }

    /**
     * A null or empty list switches to the no-data panel. A non-empty list goes to the adapter and
     * leaves visibility as it is.
     */
    public void setData(List<CirculationInfo> data) {
        if (data != null && data.size() > 0)
            adapter.setData(data);
        else {
            rcv_addtion.setVisibility(View.GONE);
            fl_nodata.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 获取物流信息
     */
    private void getTrackInfo(String policyCode) {
        Map<String, String> params = new HashMap<>();
        if (fromOther)
            params.put("fusePolicyCode", policyCode);
        else
            params.put("mainPolicyCode", policyCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/track/list", JSON.toJSONString(params), this);
    }

    @Override
    public void onResponse(final String tag, String response) {
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        // A response body that does not parse to a BaseResponse leaves the screen unchanged.
        if (baseResponse != null) {
            if (baseResponse.isSuccess()) {
                // The result object is serialised again and parsed as LogisticsInfo. Any exception
                // during this is treated as no data rather than being passed on.
                try {
                    LogisticsInfo logisticsInfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), LogisticsInfo.class);
                    if (logisticsInfo != null)
                        setData(logisticsInfo.getManifest());
                    else {
                        rcv_addtion.setVisibility(View.GONE);
                        fl_nodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    rcv_addtion.setVisibility(View.GONE);
                    fl_nodata.setVisibility(View.VISIBLE);
                }
            } else {
                // A server error shows its error code as the message and then falls back to the
                // empty state.
                showMsg(baseResponse.getErrorCode());
                rcv_addtion.setVisibility(View.GONE);
                fl_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(String tag, String msg) {
        showMsg(msg);
        rcv_addtion.setVisibility(View.GONE);
        fl_nodata.setVisibility(View.VISIBLE);
    }
}
