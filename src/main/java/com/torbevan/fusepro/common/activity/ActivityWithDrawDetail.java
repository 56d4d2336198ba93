/*
 * Shows one bonus withdrawal, identified by the int "data" extra, and lets the user cancel it
 * while it is still pending. initData binds the views and posts that id to the queryDesc endpoint.
 * onResponse parses the reply into WithdrawDetail, keeps it in the detail field and fills the
 * views through setData. The cancel button and its confirmation dialog post the stored id to the
 * cancel endpoint, and a successful reply closes this screen. The activity is its own OkHttpUtil
 * listener for both requests, and onResponse tells them apart by a substring of the URL.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.WithdrawDetail;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.HashMap;
import java.util.Map;

public class ActivityWithDrawDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    TextView tv_type;
    TextView tv_date;
    TextView tv_amount;
    TextView tv_banname;
    TextView tv_accountowner;
    TextView tv_bankaccount;
    TextView tv_accountname;
    TextView tv_status;
    TextView tv_status_des;
    Button btn_cancel;
    View llReject;
    TextView tvRejectedReason;

    MytitleBar mytitleBar;

    /**
     * Null until the query succeeds. sendCancel reads it, and is reachable only through the cancel
     * button, which setData sets up only after this field is assigned.
     */
    private WithdrawDetail detail;
    /**
     * Taken from the launch extras; it stays null when the activity starts with no extras, and
     * then back simply finishes.
     */
    String tag;

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("10414","Withdraw Detail");
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // initView registers a listener on mytitleBar, which is bound here, so this binding has to
        // happen before initView runs.
        tv_type = (TextView) getView(R.id.withdraw_detail_tv_type);
        tv_date = (TextView) getView(R.id.withdraw_detail_tv_date);
        tv_amount = (TextView) getView(R.id.withdraw_detail_tv_amount);
        tv_banname = (TextView) getView(R.id.withdraw_detail_tv_bankname);
        tv_accountowner = (TextView) getView(R.id.withdraw_detail_tv_acconutowner);
        tv_bankaccount = (TextView) getView(R.id.withdraw_detail_tv_bankaccount);
        tv_accountname = (TextView) getView(R.id.withdraw_detail_tv_accountname);
        tv_status = (TextView) getView(R.id.withdraw_detail_tv_status);
        btn_cancel = (Button) getView(R.id.withdraw_detail_btn_cancel);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        tv_status_des = (TextView) getView(R.id.tv_status_des);
        llReject = getView(R.id.llReject);
        tvRejectedReason = (TextView) getView(R.id.tvRejectedReason);

        if (intent != null && intent.getExtras() != null) {
            // Bundle.getInt returns 0 when "data" is absent; the welcome screen also passes 0 when
            // the message id is not numeric.
            int id = intent.getExtras().getInt("data");
            tag = intent.getExtras().getString("tag");
            Map<String, Object> params = new HashMap<>();
            params.put("PK_ID", id);
            // The result arrives in onResponse or onFailure of this activity, because it passes
            // itself as the listener.
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/withdraw/queryDesc", JSON.toJSONString(params), this);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back arrow and the hardware back key share the same rule: "from_massage"
                // opens NewNaveActivity, and every other tag, or a null tag, just finishes.
                if(tag != null){
                    if(tag.equals("from_massage")){
                        startActivity(NewNaveActivity.class, true);
                    }else{
                        finish();
                    }
                }else{
                    finish();
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(tag != null){
                if(tag.equals("from_massage")){
                    startActivity(NewNaveActivity.class, true);
                }else{
                    finish();
                }
            }else{
                finish();
            }
            // The key is consumed in both branches, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setData(WithdrawDetail detail) {
        if (detail != null) {
            tv_type.setText(getTypeStr(detail.getWithdrawType()));

            Customer user = SharePrefsUtil.getInstance().getUser();
            // When a user is stored, the time is formatted with that user's time zone; otherwise
            // the two-argument overload is used.
            if (user != null) {
                tv_date.setText(FormatUtils.millis2Str(detail.getWithdrawTime(), "dd/MM/yyyy (HH:mm)",
                        user.getTimeZone(), user.getTimeZoneStr()));
            } else {
                tv_date.setText(FormatUtils.millis2Str(detail.getWithdrawTime(), "dd/MM/yyyy (HH:mm)"));
            }
            // The amount is turned into its plain string form first, for example 1500000 becomes
            // "1500000", and then commas are added.
            tv_amount.setText(TextUtil.addCommaForAmount(String.valueOf(detail.getWithdrawAmount())));
            tv_banname.setText(checkNull(detail.getBank()));
            tv_accountowner.setText(checkNull(detail.getBankBranch()));
            tv_bankaccount.setText(checkNull(detail.getAccountNumber()));
            tv_accountname.setText(checkNull(detail.getAccountOwner()));
            tv_status.setText(getStatusStr(detail.getWithdrawStatus()));
            // Only a pending withdrawal (status 1) with submitStatus 1 can be cancelled. Otherwise
            // the button keeps the visibility set in the layout, because it is never hidden here.
            if(detail.getSubmitStatus() == 1 && detail.getWithdrawStatus() == 1){
                btn_cancel.setVisibility(View.VISIBLE);
                btn_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        BuriedPointUtil.getInstance().onClick("20432","CANCEL WITHDRAW");
                        showCancelDialog();
                    }
                });
            }
            // The info icon and the status note appear only for status 1; the icon opens the
            // explanation dialog.
            if(detail.getWithdrawStatus() == 1){
                mytitleBar.setRightRes(R.mipmap.icon_title_info);
                mytitleBar.setOnRightClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        showDesDialog();
                    }
                });
                tv_status_des.setVisibility(View.VISIBLE);
            }
            // Status 3 maps to the po_107 label in getStatusStr, and only in that case is the
            // rejection section shown with the reason.
            if (detail.getWithdrawStatus() == 3) {
                llReject.setVisibility(View.VISIBLE);
                tvRejectedReason.setText(checkNull(detail.getReason()));
            }
        }
    }

    private void showDesDialog() {
        final GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setDialogIcon(R.mipmap.dialog_icon_withdraw);
        dialog.setTitie("");
        dialog.setMsg(getString(R.string.bonus_des_content));
        dialog.setCancelText(getString(R.string.bonus_des_close));
        dialog.setBottomClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The single button only dismisses this dialog and sends no request.
                dialog.dismiss();
            }
        });
    }

    private void showCancelDialog() {
        final GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setTitie(getString(R.string.bonus_cancel_title));
        dialog.setMsg(getString(R.string.bonus_cancel_content));
        dialog.setOkText(getString(R.string.bonus_cancel_ok));
        dialog.setCancelText(getString(R.string.bonus_cancel_cancel));
        dialog.setDialogIcon(R.mipmap.dialog_icon_question);
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BuriedPointUtil.getInstance().onClick("20433","YES");
                // The cancel request is sent before the dialog is dismissed; its result arrives
                // asynchronously in onResponse.
                sendCancel();
                dialog.dismiss();
            }
        });
        dialog.setBottomClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The "no" choice only records the click.
                BuriedPointUtil.getInstance().onClick("20434","CANCEL");
            }
        });
    }

    private void sendCancel() {
        Map<String, Object> params = new HashMap<>();
        // detail is non-null here because the button that leads to this call exists only after
        // setData has run on a successful query.
        params.put("withDrawId", detail.getId());//提现ID
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/cancleWithDraw", JSON.toJSONString(params), this);
    }

    /**
     * Status codes 1 to 5 map to localized labels; any other code shows an empty string.
     */
    private String getStatusStr(int status) {
        switch (status) {
            case 1:
                return getString(R.string.po_102);
            case 2:
                return getString(R.string.po_106);
            case 3:
                return getString(R.string.po_107);
            case 4:
                return getString(R.string.with_approve);
            case 5:
                return getString(R.string.paystatus_paid);
            default:
                return "";
        }
    }

    @Override
    public void onResponse(String url, String response) {
        // A reply that does not parse to a BaseResponse is ignored, and the screen is left
        // unchanged.
        BaseResponse result = JSON.parseObject(response, BaseResponse.class);
        if (result != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/withdraw/queryDesc")) {// 提现明细
                if (result.isSuccess()) {
                    // resultObj is a generic parsed object, so it is serialised back to JSON and
                    // parsed again to get a typed WithdrawDetail.
                    WithdrawDetail detail = JSON.parseObject(JSON.toJSONString(result.getResultObj()), WithdrawDetail.class);
                    this.detail = detail;
                    if (detail != null) {
                        setData(detail);
                    }
                } else {
                    showMsg(result.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/agent/cancleWithDraw")) {// 取消提现
                if (result.isSuccess()) {
                    // After a successful cancel, this screen closes and
                    // AppManager.finishaftertarget is called, so the user does not return to a
                    // stale detail.
                    finish();
                    AppManager.getAppManager().finishaftertarget();
                } else {
                    showMsg(result.getErrorCode());
                }
            }
        }
    }

    @Override
    public void onFailure(String url, String error) {
        // A transport failure only shows the error text; the screen stays empty if this was the
        // initial query.
        showMsg(error);
    }


    /**
     * Type 1 and type 2 map to fixed labels that are not localized; any other type shows an empty
     * string.
     */
    private String getTypeStr(int i) {

        switch (i) {
            case 1:
                return "Transfer Bank";
            case 2:
                return "Tukar Pulsa";
            default:
                return "";
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_withdraw_detail;
    }
}
