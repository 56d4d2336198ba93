/*
 * Shows the result screen after a bill, top-up or history payment. initData reads up to eight
 * optional Serializable extras. Each result that is present is mapped to FAILED, SUCCESS or
 * PENDING and drawn by setViewText, or its refunded amount is formatted into a failure dialog. A
 * point or bonus history entry carries no status, so getDetail posts its transaction number to the
 * rechargeStatus endpoint, and onResponse draws the returned status with the entry's own amount.
 * Several blocks can fire for one intent; each later setViewText overwrites the texts of the
 * earlier one.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.MyOnClickListener;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.BonusHistoryObj;
import com.torbevan.fusepro.common.entity.FusePointHistoryObj;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.sepulsa.entity.BillPayCostResult;
import com.torbevan.fusepro.sepulsa.entity.BpjsPayResult;
import com.torbevan.fusepro.sepulsa.entity.ElectricityPayResult;
import com.torbevan.fusepro.sepulsa.entity.MobileBillResult;
import com.torbevan.fusepro.sepulsa.entity.RechargeStatusResult;
import com.torbevan.fusepro.sepulsa.entity.TopUpPhoneResult;
import com.torbevan.fusepro.sepulsa.entity.WaterPayResult;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付方式
 *
 */

public class ActivityPaymentMethod extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, MyOnClickListener {

    /**
     * Result objects, each filled from its own extra key in initData; any of them may be null, and
     * more than one may be set.
     */
    private BillPayCostResult billPayCostResult;
    private MobileBillResult mobileBillResult;
    private ElectricityPayResult electricityPayResult;
    private BpjsPayResult bpjsPayResult;
    private WaterPayResult waterPayResult;
    /**
     * Both history entries are read again in onResponse, where pointHistory wins if both are set.
     */
    private FusePointHistoryObj.FusePointHistory pointHistory;
    private BonusHistoryObj.BonusHistoryItem bonusHistory;
    private TopUpPhoneResult topUpPhoneResult;

    /**
     * Used only as switch keys in setViewText, so the three values just need to stay distinct.
     */
    private final static int FAILED = 0;
    private final static int SUCCESS = 1;
    private final static int PENDING = 2;

    /**
     * Bound in initViewId; they are null until that runs, so setViewText must not be called
     * earlier.
     */
    FontTextView tvMsgContent;
    FontTextView tvTransNo;
    FontTextView tvStatus;
    FontTextView tvPrice;
    FontButton btnBackHome;
    FontTextView tvMsgTitle;
    TextView tv_price_title;

    @Override
    protected int contentView() {
        return R.layout.activity_payment_method;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent intent) {
        // Views must be bound before any branch below writes text into them.
        initViewId();
        if (null != intent && intent.getExtras() != null) {
            // getSerializable returns null for an absent key; a value of another type under the
            // key would fail this cast with ClassCastException.
            billPayCostResult = (BillPayCostResult) intent.getExtras().getSerializable("data");
            topUpPhoneResult = (TopUpPhoneResult) intent.getExtras().getSerializable("type1");
            mobileBillResult = (MobileBillResult) intent.getExtras().getSerializable("mobileBill");
            waterPayResult = (WaterPayResult) intent.getExtras().getSerializable("WaterPay");
            electricityPayResult = (ElectricityPayResult) intent.getExtras().getSerializable("electricity");
            bpjsPayResult = (BpjsPayResult) intent.getExtras().getSerializable("BpjsPay");
            pointHistory = (FusePointHistoryObj.FusePointHistory) intent.getExtras().getSerializable("FusePointHistory");
            bonusHistory = (BonusHistoryObj.BonusHistoryItem) intent.getExtras().getSerializable("FuseBonusHistory");

            //话费返回
            if (billPayCostResult != null && null != billPayCostResult.getStatus()) {
                // When isSuccess() is true, the status string picks the screen: "pending" gives
                // PENDING, "failed" gives FAILED, and any other value, for example "success",
                // gives SUCCESS.
                if (billPayCostResult.isSuccess()) {
                    if ("pending".equals(billPayCostResult.getStatus())) {
                        setViewText(PENDING, billPayCostResult.getTransactionId(), billPayCostResult.getPayment(), billPayCostResult.getPrice());
                    } else if ("failed".equals(billPayCostResult.getStatus())) {
                        setViewText(FAILED, billPayCostResult.getTransactionId(), billPayCostResult.getPayment(), billPayCostResult.getPrice());
                    } else {
                        setViewText(SUCCESS, billPayCostResult.getTransactionId(), billPayCostResult.getPayment(), billPayCostResult.getPrice());
                    }
                } else {
                    // When isSuccess() is false, the payment label picks the message: "Fuse Point"
                    // uses the refunded text, any other label the bonus variant. getPayment() must
                    // be non-null here because equals is called on it.
                    if (billPayCostResult.getPayment().equals("Fuse Point")) {
                        showErrorDialog(getString(R.string.refunded, TextUtil.addCommaForAmount(billPayCostResult.getPrice())));
                    } else {
                        showErrorDialog(getString(R.string.refunded_bonus, TextUtil.addCommaForAmount(billPayCostResult.getPrice())));
                    }
                }
            }

            //话费充值返回
            if (topUpPhoneResult != null && topUpPhoneResult.getStatus() != null) {
                // Top-up has only two outcomes: "pending" fills the screen, and every other status
                // goes to the refund message.
                if ("pending".equals(topUpPhoneResult.getStatus())) {
                    if (topUpPhoneResult.getPayment().equals("Fuse Point")) {
                        // The recharge code is shown as the transaction number, and the amount
                        // comes from getFusePoint or getBonus to match the payment label.
                        setViewText(PENDING, topUpPhoneResult.getRechargeCode(), topUpPhoneResult.getPayment(), topUpPhoneResult.getFusePoint());
                    } else {
                        setViewText(PENDING, topUpPhoneResult.getRechargeCode(), topUpPhoneResult.getPayment(), topUpPhoneResult.getBonus());
                    }
                } else {
                    if (topUpPhoneResult.getPayment().equals("Fuse Point")) {
                        showErrorDialog(getString(R.string.refunded, TextUtil.addCommaForAmount(topUpPhoneResult.getFusePoint())));
                    } else {
                        showErrorDialog(getString(R.string.refunded_bonus, TextUtil.addCommaForAmount(topUpPhoneResult.getBonus())));
                    }
                }
            }

            //手机账单返回
            if (mobileBillResult != null && mobileBillResult.getStatus() != null) {
                // Mobile bill uses the same two-way split as top-up, with the same fields for
                // number and amount.
                if ("pending".equals(mobileBillResult.getStatus())) {
                    if (mobileBillResult.getPayment().equals("Fuse Point")) {
                        setViewText(PENDING, mobileBillResult.getRechargeCode(), mobileBillResult.getPayment(), mobileBillResult.getFusePoint());
                    } else {
                        setViewText(PENDING, mobileBillResult.getRechargeCode(), mobileBillResult.getPayment(), mobileBillResult.getBonus());
                    }
                } else {
                    if (mobileBillResult.getPayment().equals("Fuse Point")) {
                        showErrorDialog(getString(R.string.refunded, TextUtil.addCommaForAmount(mobileBillResult.getFusePoint())));
                    } else {
                        showErrorDialog(getString(R.string.refunded_bonus, TextUtil.addCommaForAmount(mobileBillResult.getBonus())));
                    }
                }
            }

            //水费返回
            if (waterPayResult != null) {
                // Only null is checked before this point, so getStatus() must be non-null whenever
                // isSuccess() is true, since equals is called on it.
                if (waterPayResult.isSuccess()) {
                    // Same mapping as the bill branch: "pending", then "failed", then everything
                    // else as SUCCESS.
                    if (waterPayResult.getStatus().equals("pending")) {
                        setViewText(PENDING, waterPayResult.getTransactionId(), waterPayResult.getPayment(), waterPayResult.getPrice());
                    } else if (waterPayResult.getStatus().equals("failed")) {
                        setViewText(FAILED, waterPayResult.getTransactionId(), waterPayResult.getPayment(), waterPayResult.getPrice());
                    } else {
                        setViewText(SUCCESS, waterPayResult.getTransactionId(), waterPayResult.getPayment(), waterPayResult.getPrice());
                    }
                } else {
                    // Failure text uses the water-specific strings, chosen by payment label as
                    // above.
                    if (waterPayResult.getPayment().equals("Fuse Point")) {
                        showErrorDialog(getString(R.string.pay_water_failed, TextUtil.addCommaForAmount(waterPayResult.getPrice())));
                    } else {
                        showErrorDialog(getString(R.string.pay_water_failed_bonus, TextUtil.addCommaForAmount(waterPayResult.getPrice())));
                    }
                }
            }

            //电费返回
            if (electricityPayResult != null) {
                // Electricity follows the same success/status mapping as water.
                if (electricityPayResult.isSuccess()) {
                    if (electricityPayResult.getStatus().equals("pending")) {
                        setViewText(PENDING, electricityPayResult.getTransactionId(), electricityPayResult.getPayment(), electricityPayResult.getPrice());
                    } else if (electricityPayResult.getStatus().equals("failed")) {
                        setViewText(FAILED, electricityPayResult.getTransactionId(), electricityPayResult.getPayment(), electricityPayResult.getPrice());
                    } else {
                        setViewText(SUCCESS, electricityPayResult.getTransactionId(), electricityPayResult.getPayment(), electricityPayResult.getPrice());
                    }
                } else {
                    // Electricity failures use the pay_failed pair of strings.
                    if (electricityPayResult.getPayment().equals("Fuse Point")) {
                        showErrorDialog(getString(R.string.pay_failed, TextUtil.addCommaForAmount(electricityPayResult.getPrice())));
                    } else {
                        showErrorDialog(getString(R.string.pay_failed_bonus, TextUtil.addCommaForAmount(electricityPayResult.getPrice())));
                    }
                }
            }

            //BPJS返回
            if (bpjsPayResult != null) {
                // BPJS follows the same mapping again.
                if (bpjsPayResult.isSuccess()) {
                    if (bpjsPayResult.getStatus().equals("pending")) {
                        setViewText(PENDING, bpjsPayResult.getTransactionId(), bpjsPayResult.getPayment(), bpjsPayResult.getPrice());
                    } else if (bpjsPayResult.getStatus().equals("failed")) {
                        setViewText(FAILED, bpjsPayResult.getTransactionId(), bpjsPayResult.getPayment(), bpjsPayResult.getPrice());
                    } else {
                        setViewText(SUCCESS, bpjsPayResult.getTransactionId(), bpjsPayResult.getPayment(), bpjsPayResult.getPrice());
                    }
                } else {
                    // BPJS failures use the bpjs_pay_failed_msg pair of strings.
                    if (bpjsPayResult.getPayment().equals("Fuse Point")) {
                        showErrorDialog(getString(R.string.bpjs_pay_failed_msg, TextUtil.addCommaForAmount(bpjsPayResult.getPrice())));
                    } else {
                        showErrorDialog(getString(R.string.bpjs_pay_failed_msg_bonus, TextUtil.addCommaForAmount(bpjsPayResult.getPrice())));
                    }
                }
            }
            // An empty or null company code skips the request, so the screen keeps its layout
            // defaults.
            if (pointHistory != null && !TextUtils.isEmpty(pointHistory.getCompanyCode())) {
                getDetail(pointHistory.getCompanyCode());
            }
            // If both history entries are present, two requests are sent. onResponse checks
            // pointHistory first, so both replies draw the point entry.
            if (bonusHistory != null && !TextUtils.isEmpty(bonusHistory.getTransaction_number())) {
                getDetail(bonusHistory.getTransaction_number());
            }

        }
    }

    private void initViewId() {
        tvMsgContent = (FontTextView) findViewById(R.id.tv_msg_content);
        tvTransNo = (FontTextView) findViewById(R.id.tv_trans_no);
        tvStatus = (FontTextView) findViewById(R.id.tv_status);
        tvPrice = (FontTextView) findViewById(R.id.tv_price);
        btnBackHome = (FontButton) findViewById(R.id.btn_back_home);
        tvMsgTitle = (FontTextView) findViewById(R.id.tv_msg_title);
        tv_price_title = (TextView) findViewById(R.id.tv_price_title);

        // Routes clicks on the back-home button through MyRxView to myOnClick on this activity.
        MyRxView.getInstance().setMyRxViews(btnBackHome, this);
    }

    /**
     * Maps a payment label to a string resource and also sets the price title as a side effect.
     * "Fuse Point" and any unknown label both give the point title and re_point; only "Bonus"
     * gives the bonus pair. A null label would throw, because a switch on a String dereferences
     * it.
     */
    private int getResId(String payment) {
        switch (payment) {
            case "Fuse Point":
                tv_price_title.setText(getString(R.string.re_point_title));
                return R.string.re_point;
            case "Bonus":
                tv_price_title.setText(getString(R.string.bonus));
                return R.string.re_bonus_str;
            default:
                tv_price_title.setText(getString(R.string.re_point_title));
                return R.string.re_point;
        }
    }


    /**
     * The status sets the title, message and status texts, and the payment label sets the price
     * style and title. An unknown status code leaves those three texts unchanged but still updates
     * the price and the transaction number.
     */
    private void setViewText(int status, String transNo, String payment, String price) {
        switch (status) {
            case FAILED:
                tvMsgTitle.setText(getString(R.string.payment_no));
                tvMsgContent.setText(getString(R.string.package_failed));
                tvStatus.setText(getResources().getString(R.string.payment_status_failed));
                break;
            case SUCCESS:
                tvMsgTitle.setText(getString(R.string.payment_ok));
                tvMsgContent.setText(getString(R.string.package_successful));
                tvStatus.setText(getResources().getString(R.string.payment_status_successful));
                break;
            case PENDING:
                tvMsgTitle.setText(getString(R.string.payment_ok));
                tvMsgContent.setText(getString(R.string.package_short_active));
                tvStatus.setText(getResources().getString(R.string.payment_status_pending));
                break;
        }
        // The null check comes first, so a null label falls into the bonus style instead of
        // throwing.
        if (payment != null && payment.equals("Fuse Point")) {
            tvPrice.setTextColor(ContextCompat.getColor(this, R.color.background_red));
            // Point amounts are drawn red through TextUtil.setTextPoint under the point title.
            TextUtil.setTextPoint(tvPrice, price);
            tv_price_title.setText(getString(R.string.re_point_title));
        } else {
            // Every label other than "Fuse Point" is drawn in the inactive color as a
            // comma-formatted amount under the bonus title.
            tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_inactive));
            tvPrice.setText(TextUtil.addCommaForAmount(price, false));
            tv_price_title.setText(getString(R.string.bonus));
        }
        // A null transNo shows as empty text, because TextView.setText treats null as "".
        tvTransNo.setText(transNo);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void myOnClick(View view) {
        // Only the back-home button is handled; it closes this screen and returns to the previous
        // activity.
        switch (view.getId()) {
            case R.id.btn_back_home:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The body sent is {"transactionNum": <code>}. The parameter receives either a company code or
     * a bonus transaction number. The reply reaches onResponse with a tag containing this path.
     */
    private void getDetail(String companyCode) {
        Map<String, String> map = new HashMap<>();
        map.put("transactionNum", companyCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/sepulsa/rechargeStatus", JSON.toJSONString(map), this);
    }

    @Override
    public void onResponse(String tag, String response) {
        // The body is parsed before the tag check, so every response, whatever its tag, must be
        // JSON that BaseResponse can read.
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        // Matches the path posted in getDetail; other tags are ignored.
        if (tag.contains("/insurance-finance-vs-api/api/fuse/sepulsa/rechargeStatus")) {
            if (baseResponse.isSuccess()) {
                // resultObj is a generic parsed object, so it is serialized back to JSON and
                // parsed into the typed RechargeStatusResult.
                RechargeStatusResult statusResult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), RechargeStatusResult.class);
                if (statusResult != null) {
                    if (pointHistory != null) {
                        if ("pending".equals(statusResult.getStatus())) {
                            // The label is fixed to "Fuse Point", so the amount is shown red as
                            // points. For example, a transactionPoint of 1200 becomes "1200".
                            setViewText(PENDING, pointHistory.getCompanyCode(), "Fuse Point", String.valueOf(pointHistory.getTransactionPoint()));
                        } else if ("failed".equals(statusResult.getStatus())) {
                            setViewText(FAILED, pointHistory.getCompanyCode(), "Fuse Point", String.valueOf(pointHistory.getTransactionPoint()));
                        } else {
                            setViewText(SUCCESS, pointHistory.getCompanyCode(), "Fuse Point", String.valueOf(pointHistory.getTransactionPoint()));
                        }
                    } else if (bonusHistory != null) {
                        if ("pending".equals(statusResult.getStatus())) {
                            // The label is fixed to "Bonus", so the amount is shown
                            // comma-formatted in the inactive color under the bonus title.
                            setViewText(PENDING, bonusHistory.getTransaction_number(), "Bonus", String.valueOf(bonusHistory.getTransaction_amount()));
                        } else if ("failed".equals(statusResult.getStatus())) {
                            setViewText(FAILED, bonusHistory.getTransaction_number(), "Bonus", String.valueOf(bonusHistory.getTransaction_amount()));
                        } else {
                            setViewText(SUCCESS, bonusHistory.getTransaction_number(), "Bonus", String.valueOf(bonusHistory.getTransaction_amount()));
                        }
                    }
                }
            } else {
                // A failed response shows its error code as the message and leaves the views
                // unchanged.
                showMsg(baseResponse.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String tag, String info) {
        // Transport failures show the info text from OkHttpUtil.
        showMsg(info);
    }

    /**
     * Builds a warning dialog with a single back button that finishes the activity. Outside-tap
     * and cancel flags are both set to false on it.
     */
    private void showErrorDialog(String s) {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setDialogIcon(R.mipmap.icon_warning);
        dialog.setTitie(getString(R.string.failure));
        dialog.setMsg(s);
        dialog.setCancelText(getString(R.string.back));
        dialog.setOutsideCancelable(false);
        dialog.setCancelable(false);
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
