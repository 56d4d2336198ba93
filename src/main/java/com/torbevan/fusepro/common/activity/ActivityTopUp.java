/*
 * Lets the agent top up a phone number from their bonus balance. The screen shows the bonus
 * summary passed in by the caller, asks the server for the allowed top-up amounts, and lets the
 * user pick one through ActivityChooseItem. The picker returns a position, which selects a value
 * from amounts and stores it in the shared BankTransParam. The proceed button validates the form,
 * fills in the type, phone and password, and posts the param as a withdrawal. Both server replies
 * arrive in onResponse, which tells them apart by URL.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.BankTransParam;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.common.entity.TopupAmount;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的  提现 top up
 */

public class ActivityTopUp extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    TextView tv_cur;
    TextView tv_bonus;
    EditText ed_mobile;
    View ll_chooseamount;
    TextView tv_amount;
    EditText ed_password;
    Button btn_proses;

    /**
     * Bonus summary from the "data" extra. It stays null when the activity starts without extras,
     * and then the bonus text keeps its layout value.
     */
    private MonthBonusObj monthBonusObj;
    /**
     * Amounts offered in the picker. It starts with three defaults and is replaced by the server
     * list once the amount request succeeds. Its order matters, because the picker returns a
     * position into this list.
     */
    private List<Long> amounts;// 选项金额
    /**
     * Request body reused across presses of proceed. The amount is set when a pick returns; the
     * type, phone and password are set when proceeding.
     */
    private BankTransParam param;// 转账参数
    /**
     * Logged-in user read in initView. Only its currency is used, to format the chosen amount for
     * display.
     */
    private Customer customer;

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    protected int contentView() {
        return R.layout.activity_topup;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        tv_cur = getView(R.id.withdraw_tv_saldo_bonus_cur);
        tv_bonus = getView(R.id.withdraw_tv_saldo_bonus);
        ed_mobile = getView(R.id.topup_ed_mobile);
        ll_chooseamount = getView(R.id.topup_ll_chooseamount);
        tv_amount = getView(R.id.topup_tv_amount);
        ed_password = getView(R.id.topup_ed_password);
        btn_proses = getView(R.id.topup_btn_proses);

        if (intent != null && intent.getExtras() != null) {
            //余额数据
            monthBonusObj = (MonthBonusObj) intent.getExtras().getSerializable("data");
        }
        // Defaults of 10,000, 20,000 and 50,000, so the picker has choices before the amount reply
        // arrives or if that request fails.
        amounts = new ArrayList<>();
        param = new BankTransParam();

        amounts.add(10000L);
        amounts.add(20000L);
        amounts.add(50000L);
    }

    @Override
    protected void initView() {
        super.initView();
        customer = SharePrefsUtil.getInstance().getUser();

        // The bonus is formatted with TextUtil.addCommaForAmount and has no currency prefix.
        if (monthBonusObj != null)
            tv_bonus.setText(TextUtil.addCommaForAmount(String.valueOf(monthBonusObj.getAgentBonus())));

        // Taps on both views go through MyRxView to this activity's onClick.
        MyRxView.getInstance().setRxViews(ll_chooseamount, this);
        MyRxView.getInstance().setRxViews(btn_proses, this);

        // The request is not awaited. Until it answers, the picker offers the default amounts.
        getTopupamount();
    }


    //  获取top up 选项
    private void getTopupamount() {
        // The body is an empty JSON object. The reply is handled in the topup/amount branch of
        // onResponse.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/topup/amount", "{}", this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.topup_ll_chooseamount:
                // Each amount is passed as its decimal string, so 20000L becomes "20000". Request
                // code 48 goes to the picker, and onActivityResult treats any RESULT_OK reply as
                // the amount choice.
                Bundle bundle = new Bundle();
                ArrayList<String> list = new ArrayList<>();
                for (long item : amounts)
                    list.add(String.valueOf(item));
                bundle.putStringArrayList("data", list);
                this.startActivity(ActivityChooseItem.class, false, bundle, 48);
                break;
            case R.id.topup_btn_proses:
                if (checknullOk()) {
                    // Type 2 is shown as top-up by ActivityTopUpDetail.getTypeStr. The withdraw
                    // amount was already stored when the amount was picked.
                    param.setWithdrawType(2);
                    param.setPhoneNumbe(getTextStr(ed_mobile));
                    param.setPassWord(getTextStr(ed_password));

                    okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/bankCard/withdraw", JSON.toJSONString(param), this);
                }
                break;
        }
    }

    // 检查信息是否完整
    private boolean checknullOk() {
        if (TextUtils.isEmpty(getTextStr(ed_mobile))) {
            showMsg(getString(R.string.topup_hint_mobile));
            return false;
        }
        if (!TextUtil.complilePhone(getTextStr(ed_mobile))) {
            showMsg(getString(R.string.hint_moblie));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_amount))) {
            showMsg(getString(R.string.topup_hint_amount));
            return false;
        }

        if (TextUtils.isEmpty(getTextStr(ed_password))) {
            showMsg(getString(R.string.topup_hint_pass));
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // "content" is the display string and "position" its index in the list handed to the
        // picker.
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            String amount = data.getExtras().getString("content");
            int pos = data.getExtras().getInt("position");

            // The display text appears only when a user is stored. The amount sent is taken by
            // index from amounts: with the defaults, position 1 gives 20000.
            if (customer != null)
                tv_amount.setText(TextUtil.addCommaForAmount(customer.getCurrency(), amount));
            param.setWithdrawAmount(amounts.get(pos));
        }
    }

    @Override
    public void onResponse(String url, String response) {
        // Both requests share this callback, so the URL decides which reply this is.
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/bankCard/withdraw")) {
                if (baseResponse.isSuccess()) {
                    showMsg(getString(R.string.withdraw_topup_success));
                    // On success a message is shown, AppManager.finishaftertarget runs, and this
                    // screen closes. On failure the error code is shown.
                    AppManager.getAppManager().finishaftertarget();
                    finish();
                } else
                    showMsg(baseResponse.getErrorCode());
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/topup/amount")) {
                if (baseResponse.isSuccess()) {
                    // resultObj is serialised again and parsed so it becomes a typed TopupAmount.
                    TopupAmount topupAmount = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), TopupAmount.class);

                    if (topupAmount != null) {
                        List<TopupAmount.TopAmount> result = topupAmount.getResult();
                        if (result != null) {
                            // The list is cleared only when the reply carries a result list, so a
                            // missing list keeps the current amounts. An empty list leaves the
                            // picker with no choices.
                            amounts.clear();
                            for (TopupAmount.TopAmount amount : result)
                                amounts.add(amount.getTopupAmount());
                        }
                    }
                } else
                    showMsg(baseResponse.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String url, String error) {
        // A network failure on either request only shows the error text.
        showMsg(error);
    }
}
