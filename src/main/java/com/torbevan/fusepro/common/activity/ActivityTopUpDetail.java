/*
 * Shows the details of one withdrawal or top-up record. The record id arrives as the int "data"
 * extra, and initData posts it as PK_ID to the queryDesc endpoint. The reply is parsed in
 * onResponse and handed to setData, which fills six text views and maps the numeric type and
 * status codes to strings. No request is sent when the activity has no extras, and the views then
 * keep their layout text.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.WithdrawDetail;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.HashMap;

/**
 * 提现详情
 */

public class ActivityTopUpDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    TextView tv_type;
    TextView tv_date;
    TextView tv_amount;
    TextView tv_agent_name;
    TextView tv_mobile;
    TextView tv_status;

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    protected int contentView() {
        return R.layout.activity_poup_detail;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_type = getView(R.id.withdraw_detail_tv_type);
        tv_date = getView(R.id.withdraw_detail_tv_date);
        tv_amount = getView(R.id.withdraw_detail_tv_amount);
        tv_agent_name = getView(R.id.withdraw_detail_tv_agentname);
        tv_mobile = getView(R.id.withdraw_detail_tv_mobile);
        tv_status = getView(R.id.withdraw_detail_tv_status);

        if (intent != null && intent.getExtras() != null) {
            // Bundle.getInt returns 0 when "data" is absent, so PK_ID 0 is posted in that case.
            int id = intent.getExtras().getInt("data");
            HashMap<String, Object> param = new HashMap<>();
            param.put("PK_ID", id);
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/withdraw/queryDesc", JSON.toJSONString(param), this);
        }
    }

    /**
     * Fills every field from one detail. The date uses the stored user's time zone when a user
     * exists, otherwise the two-argument millis2Str. Name and phone go through checkNull.
     */
    private void setData(WithdrawDetail detail) {
        if (detail != null) {
            tv_type.setText(getTypeStr(detail.getWithdrawType()));
            Customer customer = SharePrefsUtil.getInstance().getUser();
            if (customer != null)
                tv_date.setText(FormatUtils.millis2Str(detail.getWithdrawTime(), "dd/MM/yyyy (HH:mm)", customer.getTimeZone(), customer.getTimeZoneStr()));
            else
                tv_date.setText(FormatUtils.millis2Str(detail.getWithdrawTime(), "dd/MM/yyyy (HH:mm)"));

            // The amount gets comma separators but no currency, unlike the chosen amount on the
            // top-up screen.
            tv_amount.setText(TextUtil.addCommaForAmount(String.valueOf(detail.getWithdrawAmount())));
            tv_agent_name.setText(checkNull(detail.getAgentName()));
            tv_mobile.setText(checkNull(detail.getPhoneNumber()));
            tv_status.setText(getStatusStr(detail.getWithdrawStatus()));
        }
    }

    /**
     * Maps status codes 1 to 5 to strings. Any other code yields an empty string, which leaves the
     * status view blank.
     */
    private String getStatusStr(int withdrawStatus) {
        String status = "";
        switch (withdrawStatus) {
            case 1:
                status = getString(R.string.po_102);
                break;
            case 2:
                status = getString(R.string.po_106);
                break;
            case 3:
                status = getString(R.string.po_107);
                break;
            case 4:
                status = getString(R.string.po_104);
                break;
            case 5:
                status = getString(R.string.paystatus_paid);
                break;
        }
        return status;
    }

    /**
     * Type 1 is bank transfer and 2 is top-up, the value ActivityTopUp sends. Other values give an
     * empty string.
     */
    private String getTypeStr(int withdrawType) {
        String type = "";
        switch (withdrawType) {
            case 1:
                type = getString(R.string.withdraw_banktrans);
                break;
            case 2:
                type = getString(R.string.withdraw_topup);
                break;
        }
        return type;
    }

    @Override
    public void onResponse(String url, String response) {
        // Replies are dispatched by URL: queryDesc fills the screen, and cancleWithDraw closes it
        // on success.
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/withdraw/queryDesc")) {
                if (baseResponse.isSuccess()) {
                    // resultObj is serialised again and parsed into a typed WithdrawDetail.
                    WithdrawDetail detail = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), WithdrawDetail.class);
                    if (detail != null)
                        setData(detail);
                } else
                    showMsg(baseResponse.getErrorCode());
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/agent/cancleWithDraw")) {
                // A successful cancel reply closes the screen. A failed one shows the error code.
                if (baseResponse.isSuccess())
                    finish();
                else
                    showMsg(baseResponse.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String url, String error) {
        // A network failure only shows the error text.
        showMsg(error);
    }
}
