/*
 * Runs the payment screen for a policy: it shows the amount due and lets the user choose agent or
 * customer pay, pick a coupon and spend agent bonus and points through paired seek bars and text
 * fields. initData binds views and reads the intent's tag, which selects the flow; initView then
 * wires listeners and starts requests whose results mostly come back through the shared
 * onResponse, dispatched by URL. Coupon, bonus and point caps all derive from currentCalAmount.
 * The NEXT button runs blacklist, coupon reminder, partner-pay, low-amount and bonus-confirmation
 * checks before binding deductions and either paying zero or opening step two.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.CountDownInfo;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.payment.PaymentTypeObj;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.eventbus.PolicySearch;
import com.example.baselibrary.utils.AmountTextWhatcher;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.Constants;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.CountDownTimerView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.BindCouponResult;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.common.entity.PointInfo;
import com.torbevan.fusepro.coupon.activity.ActivityChooseCoupon;
import com.torbevan.fusepro.payment.activity.ActivityCashPay;
import com.torbevan.fusepro.payment.activity.ActivityPaymentListStepTwo;
import com.torbevan.fusepro.coupon.adapter.ChoosedCouponAdapter;
import com.torbevan.fusepro.coupon.adapter.CouponPriceAdapter;
import com.torbevan.fusepro.coupon.entity.CouponInfo;
import com.torbevan.fusepro.coupon.entity.CouponInfoObj;
import com.torbevan.fusepro.coupon.entity.CouponParam;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.utils.DoubleAmountInputFilter;
import com.torbevan.fusepro.utils.PadJudge;
import com.torbevan.fusepro.utils.TabPosRecorder;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.PointHintDialog;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the shared network listener for every request that passes "this"; the bind-pay-info,
 * point-switch, blacklist, Yesdoc period and agent-detail requests use their own anonymous
 * listeners instead.
 */
public class ActivityPaymentList extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener,
        XRecyclerView.LoadingListener, CountDownTimerView.onCountDownListener {
    /**
     * Page size for the available-coupon query, which is always sent with offset 0, so only the
     * first page is ever requested.
     */
    private static final int LIMIT = 10;
    /**
     * policyPayType values; they go into request maps and the step-two bundle and are appended to
     * the encoded pay parameters in getMlink.
     */
    private static final String AGENT_PAY = "2";
    private static final String CUS_PAY = "1";
    /**
     * Amount covered by one whole point; setMaxBonusAndPoint compares currentCalAmount with
     * agentPoint * 1000, so a balance of 5.5 points covers 5500.
     */
    private static final int POINT_RATE = 1000;
    /**
     * Amount deducted by one point slider unit; 100 units (one whole point) times 10 gives 1000,
     * matching POINT_RATE.
     */
    private static final int POINT_STEP = 10;
    /**
     * Converts server point values (decimals) into slider units of hundredths, e.g. 5.5 points
     * becomes 550 units, and back again for display.
     */
    private static final int POINT_RRO_RATE = 100;
    TextView tv_amount;
    View ll_agentpay;
    View ll_cuspay;
    TextView tv_agentpay;
    TextView tv_cuspay;
    CheckBox cb_agentpay;
    CheckBox cb_cuspay;
    Button btn_gopolicy;
    /**
     * Main policy code taken from the "params" extra; it identifies the policy in most requests
     * and in the step-two bundle.
     */
    private String fusecode;
    /**
     * When present it is sent to the blacklist check instead of fusecode.
     */
    private String childFusecode;
    /**
     * Flow selector read from the intent; nearly every branch in this class compares it against
     * fixed strings, and a null tag skips most of them.
     */
    private String tag;
    /**
     * Source of agent and customer amounts, end time, pay URL and pay parameters; filled by the
     * countdown/init response or built locally in initData for tags that pass amounts as extras.
     */
    private CountDownInfo mcountDowninfo;
    /**
     * Base amount before coupon, bonus and point deductions; reset from payAmount or custAmount
     * when the pay type changes.
     */
    private long amount;
    /**
     * Sent with coupon queries; 1 by default and 2 when the screen is in pay-now mode.
     */
    private int paymentType = 1;
    /**
     * Amount chosen in checkPayment and passed to jumpNext; it is the discounted price only when
     * agent pay is used with a bonus or point selection.
     */
    private long actualPayment;
    private boolean isPayNow;
    private boolean isMixpay;
    /**
     * Either AGENT_PAY or CUS_PAY; initView sets it to AGENT_PAY and only the pay-type rows switch
     * it.
     */
    private String policyPayType;
    /**
     * Feeds every bonus and point cap, the slider clamping and discountedPrice, so any change to
     * it must be followed by resetBonusAndPoint and setMaxBonusAndPoint.
     */
    private long currentCalAmount;//优惠后的实际支付金额
    private String oldMainPolicyCode;
    private String policyFrom;
    CountDownTimerView countDownTimerView;
    private String currency;
    /**
     * True once a coupon is bound to the policy; it hides the add-coupon entry and blocks coupon
     * changes.
     */
    private boolean hasBind;
    ScrollRcvList lv_coupon_list;
    private boolean isFree;
    MytitleBar mytitleBar;
    private String mChoosedCouponId;
    private int currentpage = 1;
    private String mlink;
    /**
     * Forwarded unchanged to step two under the "tracking" key.
     */
    private int tracking = 2;
    private ChoosedCouponAdapter couponAdapter;
    View ll_pay_type;
    View ll_choose_coupon;
    /**
     * Set only when the coupon list request returns rows; afterBlackCheck uses it to decide
     * whether to remind the user to pick a coupon.
     */
    private boolean hasAvaliableCoupon;
    TextView tvAddCoupon;
    TextView tv_top_des;
    private String newMainCode;
    private String productcode;
    /**
     * Starts true, is narrowed by tag in initData and can be narrowed again by checkPointSwitch;
     * it controls whether bonus and point deduction is offered.
     */
    private boolean isShowChooseBonus = true;
    View ll_badge;
    SeekBar seekBar_bonus;
    EditText tv_currentbonus;
    SeekBar seekBar_point;
    EditText tv_currentpoint;
    TextView tv_max_bonus;
    TextView tv_max_point;
    TextView tv_total_bonus;
    TextView tv_total_point;
    /**
     * Upper limits for the two sliders: maxBonus is in amount units, maxPoint in point slider
     * units (hundredths of a point).
     */
    private long maxBonus;
    private long maxPoint;
    View ll_discount_price;
    ScrollRcvList lv_discount_price;
    TextView tv_discounted_price;
    private CouponPriceAdapter priceAdapter;
    /**
     * currentCalAmount minus the selected bonus and point deductions, recalculated by
     * setCurrentBonus and setCurrentPoint.
     */
    private long discountedPrice;
    TextView tv_discounted_point;
    TextView tv_discounted_bonus;
    /**
     * True when deductions are already recorded on the server, either restored from countdown/init
     * or after a successful bindPayInfo; it locks the pay type, coupon entry and sliders.
     */
    private boolean hasBindBonus;
    /**
     * Agent balances from the yearMonthAmount response; agentPoint is in whole points with
     * decimals, agentBonus in amount units.
     */
    private long agentBonus;
    private double agentPoint;
    View ll_use_bonus;
    View ll_discounted_bonus;
    View ll_discounted_point;
    /**
     * Cached point-rule info so the badge dialog does not refetch it on later taps.
     */
    private PointInfo mPointInfo;
    View ll_discounted;
    /**
     * True when the server reports a deducted amount of zero after bindPayInfo; like isFree it
     * routes to freePay instead of step two.
     */
    private boolean bonusFree;
    View ll_yes_doc_amount;
    View ll_normal_amount;
    TextView tv_yes_doc_top_amount;
    TextView tvYesdocName;
    TextView tvYesdocQuification;
    TextView tvYesdocMonth;
    TextView tvYesdocPrice;
    TextView tvYesdocCallPrice;
    /**
     * Yesdoc plan details read from extras in initData and shown by initAmountShow only for the
     * Yesdoc tags.
     */
    private long yesDocFreeCallPerMonth;
    private long yesDocQualification;
    private boolean fromYesdoc;
    private String yesDocName;
    private int yesDocCallTime;
    private long yesDocPrice;
    private long fix;//为除不尽的数值
    /**
     * Current slider selections: bonus in amount units, point in slider units; they are kept in
     * sync with the seek bar progress by the listeners.
     */
    private long currentChooseBonus;
    private long currentChoosePoint;
    ImageView imgCouponChosenStatus;
    View llChoosedCouponHint;
    TextView tvCouponChosenHint;
    ImageView imgBindStatus;
    /**
     * Taken from the "style" extra, falling back to the application's type when the extra is
     * missing or negative.
     */
    private int policyType;
    /**
     * True when the chosen coupon has type 4; in that case currentCalAmount comes from the
     * calcActualAmount response instead of amount.
     */
    private boolean hasChooseFreeCoupon;
    /**
     * Amount after the type 4 coupon, sent as totalPayAmount in bindPayInfo instead of amount.
     */
    private long afterFreeAmount;
    TextView tvCenterWarning;
    TextView tvAboveNext;
    View llAboveNext;
    ImageView imgAboveNext;
    /**
     * Filled asynchronously by checkAgent; when true and agent pay is chosen with the pay-type row
     * visible, beforeCheck shows the partner-pay hint first.
     */
    private boolean isAdvanceAgent;

    /**
     * results handling of click events
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The base class handles the click first; this switch only reacts to the rows registered
        // through MyRxView in initView.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_agentpay: //Agent Provide
                // Once bonus or points are bound on the server, the pay type is fixed because the
                // bound deductions assume agent pay.
                if (hasBindBonus) {
                    return;
                }
                // Acts only when switching; tapping the already checked row changes nothing.
                if (!cb_agentpay.isChecked()) {
                    cb_cuspay.setChecked(false);
                    cb_agentpay.setChecked(true);
                    tv_agentpay.setTextColor(ContextCompat.getColor(this, R.color.background_red));
                    tv_cuspay.setTextColor(ContextCompat.getColor(this, R.color.base_black));
                    policyPayType = AGENT_PAY;
                    // The pay link embeds policyPayType, so it has to be rebuilt after every
                    // switch.
                    mlink = getMlink();
                    if (mcountDowninfo != null) {
                        amount = mcountDowninfo.getPayAmount();
                        // With a type 4 coupon chosen, currentCalAmount keeps the coupon-adjusted
                        // value from calcActualAmount rather than the raw agent amount.
                        if (!(mChoosedCouponId != null && hasChooseFreeCoupon)) {
                            currentCalAmount = mcountDowninfo.getPayAmount();
                        }
                        if (!hasChooseFreeCoupon) {
                            tv_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount)));
                        }
                    }
                    // Bonus and point rows return only if this tag allows them; the customer
                    // branch hides them.
                    if (isShowChooseBonus) {
                        ll_discount_price.setVisibility(View.VISIBLE);
                        ll_use_bonus.setVisibility(View.VISIBLE);
                    }
                    // The coupon area is shown again only for tags that support coupons; these
                    // four tags never show it.
                    if (tag != null && !tag.equals("other_list") && !tag.equals("from_backdoor") && !tag.equals("from_dplk_installment") && !tag.equals("endorsebackdoor")) {
                        if (!hasBind) {
                            ll_choose_coupon.setVisibility(View.VISIBLE);
                        }
                        lv_coupon_list.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case R.id.ll_cuspay: //Customer Provide
                if (hasBindBonus) {
                    return;
                }
                // For unpaid_list the customer option cannot be chosen at all.
                if (tag != null && tag.equals("unpaid_list")) {
                    return;
                }
                if (!cb_cuspay.isChecked()) {
                    cb_cuspay.setChecked(true);
                    cb_agentpay.setChecked(false);
                    tv_cuspay.setTextColor(ContextCompat.getColor(this, R.color.background_red));
                    tv_agentpay.setTextColor(ContextCompat.getColor(this, R.color.base_black));
                    policyPayType = CUS_PAY;
                    mlink = getMlink();
                    if (mcountDowninfo != null) {
                        amount = mcountDowninfo.getCustAmount();
                        if (!(mChoosedCouponId != null && hasChooseFreeCoupon)) {
                            currentCalAmount = mcountDowninfo.getCustAmount();
                        }
                        if (!hasChooseFreeCoupon) {
                            tv_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount)));
                        }
                    }
                    // Deductions apply only to agent pay, so the discount and bonus rows are
                    // hidden here; checkPayment also ignores discountedPrice for customer pay.
                    ll_discount_price.setVisibility(View.GONE);
                    ll_use_bonus.setVisibility(View.GONE);
                }
                break;

            case R.id.tv_coupon_status://Add Coupon

                // Coupon choice is locked once a coupon or deductions are bound.
                if (hasBind || hasBindBonus) {
                    return;
                }
                BuriedPointUtil.getInstance().onClick("20618", "Add coupon");
                goChooseCoupon();
                break;
            case R.id.ll_badge_bene:
                // other_list and from_backdoor show only the amount in the dialog (type 2 and 1);
                // other tags show point rules, using the cache or fetching it first, in which case
                // the preCalcConf response opens the dialog.
                if (tag != null && tag.equals("other_list")) {
                    showLvInfo(amount, 2);
                } else if (tag != null && tag.equals("from_backdoor")) {
                    showLvInfo(amount, 1);
                } else if (mPointInfo != null) {
                    showLvInfo(mPointInfo);
                } else if (productcode != null) {
                    getPointInfo(productcode);
                }
                break;
            default:
                break;
        }
    }

    private void showLvInfo(PointInfo mPointInfo) {
        PointHintDialog pointHintDialog = new PointHintDialog(this);
        // Passes the application's base point price and the current amount so the dialog can show
        // what this amount earns.
        pointHintDialog.setLvInfo(mPointInfo, FuseApplication.INS.getParamHolder().getBaseCalPointPrice(), amount);
    }

    /**
     * @param amount
     * @param type
     */
    private void showLvInfo(long amount, int type) {
        PointHintDialog pointHintDialog = new PointHintDialog(this);
        pointHintDialog.setOnlyAmount(amount, type);
    }

    /**
     * create a request to get point info
     *
     * @param productcode
     */
    private void getPointInfo(String productcode) {
        // The response is handled in onResponse under preCalcConf, which caches it in mPointInfo
        // and opens the dialog.
        Map<String, Object> map = new HashMap<>();
        map.put("productCode", productcode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/members/preCalcConf", JSON.toJSONString(map), this);
    }

    /**
     * tool method that obtain a readable address of user
     *
     * @return
     */
    private String getAddress() {
        return "";
    }

    @Override
    public void onResponse(String url, String result) {
        // Every branch below requires a parsed response; a null parse result is silently ignored.
        // The bundle is used only when free payment leads to the cash-pay screen.
        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
        Bundle bundle = new Bundle();
        if (baseResponse != null) {
            // Countdown data decides the starting amount, whether deductions already exist, and
            // which coupon lookup runs next.
            if (url.contains("/insurance-finance-vs-api/api/fuse/countdown/init")) {//get all value of mcountdowninfo
                if (baseResponse.isSuccess()) {
                    mcountDowninfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CountDownInfo.class);
                    mlink = getMlink();
                    if (tag != null) {
                        if (mcountDowninfo != null) {
                            // Agent amount is the starting point; if the server already holds
                            // deductions the amount before deduction is used instead, so the
                            // restored sliders are measured against the full amount.
                            currentCalAmount = mcountDowninfo.getPayAmount();
                            if (mcountDowninfo.isAgentPay()) {
                                long deductBonus = mcountDowninfo.getDeductBonus();
                                double deductPoint = mcountDowninfo.getDeductPoint();
                                if (deductBonus > 0 || deductPoint > 0) {
                                    hasBindBonus = true;
                                    currentCalAmount = mcountDowninfo.getBeforeDeductedAmount();
                                    maxBonus = mcountDowninfo.getCanDeductBonus();
                                    // Server point values are decimals; e.g. canDeductPoint 5.5
                                    // becomes a slider maximum of 550.
                                    maxPoint = Math.round(mcountDowninfo.getCanDeductPoint() * POINT_RRO_RATE);
                                    tv_max_bonus.setText(TextUtil.addCommaForAmount(maxBonus));
                                    TextUtil.setTextPoint(tv_max_point, mcountDowninfo.getCanDeductPoint());
                                    seekBar_bonus.setMax((int) maxBonus);
                                    seekBar_point.setMax((int) maxPoint);
                                    currentChooseBonus = deductBonus;
                                    currentChoosePoint = Math.round(deductPoint * POINT_RRO_RATE);
                                    seekBar_bonus.setProgress((int) deductBonus);
                                    seekBar_point.setProgress((int) currentChoosePoint);
                                    // Restored deductions are read-only; the sliders show what is
                                    // bound but cannot be moved.
                                    setChooseBonusEnabled(false);
                                } else {
                                    setMaxBonusAndPoint();
                                }
                            } else {
                                setMaxBonusAndPoint();
                            }
                        }
                        // Balances are fetched after countdown data so setMaxBonusAndPoint in the
                        // balance response can use the currentCalAmount set above.
                        getBonusData();
                        if (tag.equals("first_policy") || tag.equals("need_pay_now") || tag.equals("from_rop_installment_year") || tag.equals("from_rop_installment_month") || tag.equals("new_other_list")) {
                            if (mcountDowninfo != null) {
                                amount = mcountDowninfo.getPayAmount();
                            }
                            int type = policyType;
                            // Policy types 13 and 12 and the new_other_list tag skip the coupon
                            // query and show the no-coupon state.
                            if (!(type == 13 || type == 12 || tag.equals("new_other_list"))) {
                                getAvailableCoupon();
                            } else {
                                setNoCouponAvailable();
                            }
                        } else if (tag.equals("from_policy_detail")) {
                            checkBind(fusecode);
                        } else if (tag.equals("endorsement")) {
                            checkBind(oldMainPolicyCode);
                        }
                    }
                    // Runs even when tag is null, so the amount and timer are shown whenever
                    // countdown data arrived.
                    initCountDownTimer();
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/coupon/associatePolicy")) {//bind
                if (baseResponse.isSuccess()) {
                    hasBind = true;
                    setViewAfterCouponBind();
                    BindCouponResult r = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BindCouponResult.class);
                    // Free only when the server marks the bind as free pay and the actual amount
                    // is exactly zero.
                    if (r != null && r.isFreePay()) {
                        isFree = r.getActualPayAmount() == 0 ? true : false;
                    }
                    if (isFree || bonusFree) {
                        freePay();
                    } else {
                        jumpNext(actualPayment);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/payment/common")) {
                if (baseResponse.isSuccess()) {
                    // An empty or null result on success ends here without any screen change.
                    if (baseResponse.getResultObj() == null || baseResponse.getResultObj().toString().isEmpty()) {
                        return;
                    }
                    JSONArray data = JSON.parseArray(JSONObject.toJSONString(baseResponse.getResultObj()));
                    if (data.size() > 0) {
                        JSONObject firstResult = data.getJSONObject(0);
                        if (firstResult.containsKey("status")) {
                            if (firstResult.getIntValue("status") == 0) {
                                bundle.putLong("data", 0L);
                                startActivity(ActivityCashPay.class, true, bundle);
                            }
                        }
                    } else {
                        showMsg(baseResponse.getSuccessCode());
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/coupon/list")) {//get available of coupons
                if (baseResponse.isSuccess()) {
                    // Only the presence of rows is recorded; the coupon list itself is not shown
                    // here, the user picks through ActivityChooseCoupon.
                    CouponInfoObj couponInfoObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CouponInfoObj.class);
                    if (couponInfoObj != null) {
                        List<CouponInfo> data = couponInfoObj.getRows();
                        if (data != null && data.size() > 0) {
                            hasAvaliableCoupon = true;
                        } else {
                            setNoCouponAvailable();
                        }
                    } else {
                        setNoCouponAvailable();
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/coupon/getCouponByFusePolicyCode")) {
                if (baseResponse.isSuccess()) {
                    List<CouponInfo> gotCoupons = JSON.parseArray(JSON.toJSONString(baseResponse.getResultObj()), CouponInfo.class);
                    // An existing bound coupon is shown and locked; with none bound, or on error,
                    // the code falls back to querying available coupons if the tag allows it.
                    if (gotCoupons != null && gotCoupons.size() > 0) {
                        hasBind = true;
                        setChoosedCoupon(gotCoupons);
                        setViewAfterCouponBind();
                    } else {//No existing coupons
                        hasBind = false;
                        checkIfGetAvailable();
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                    checkIfGetAvailable();
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/coupon/calcActualAmount")) {
                // Result of a type 4 coupon: the returned amount replaces currentCalAmount, and
                // sliders are reset to zero before recomputing caps because earlier selections
                // could exceed the new amount.
                if (baseResponse.isSuccess()) {
                    BindCouponResult r = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BindCouponResult.class);
                    if (r != null) {
                        currentCalAmount = r.getActualPayAmount();
                        afterFreeAmount = r.getActualPayAmount();
                        resetBonusAndPoint();
                        setMaxBonusAndPoint();
                        tv_amount.setText(TextUtil.addCommaForAmount(currency, currentCalAmount));
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf")) {
                if (baseResponse.isSuccess()) {
                    PointInfo pointInfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), PointInfo.class);
                    if (pointInfo != null) {
                        mPointInfo = pointInfo;
                        showLvInfo(pointInfo);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount")) {
                // Balances update the totals text; caps are recomputed only when nothing is bound,
                // since bound caps came from countdown/init.
                if (baseResponse.isSuccess()) {
                    MonthBonusObj bonusObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), MonthBonusObj.class);
                    if (bonusObj != null) {
                        agentBonus = bonusObj.getAgentBonus();
                        agentPoint = bonusObj.getAgentFusePointInDouble();
                        tv_total_bonus.setText(getString(R.string.payment_bonus, TextUtil.addCommaForAmount(agentBonus)));
                        TextUtil.setFormatTextPoint(tv_total_point, getString(R.string.payment_point, TextUtil.getFormatDoubleStr(agentPoint)));
                        if (!hasBindBonus) {
                            setMaxBonusAndPoint();
                        }
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }
    }

    /**
     * Caps the usable bonus and point by the agent's balance and the current amount.
     */
    private void setMaxBonusAndPoint() {
        // maxBonus is the smaller of balance and amount: with currentCalAmount 125 and agentBonus
        // 200 it is 125; with a balance of 80 it is 80.
        if (currentCalAmount > agentBonus) {
            maxBonus = agentBonus;
        } else {
            maxBonus = currentCalAmount;
        }
        // Clamps a negative amount or balance so the seek bar maximum stays non-negative.
        if (maxBonus < 0) {
            maxBonus = 0;
        }
        // If the points cannot cover the whole amount the cap is the full balance in slider units
        // (5.5 points gives 550); otherwise the amount is divided by POINT_STEP and rounded up.
        if (currentCalAmount > agentPoint * POINT_RATE) {
            maxPoint = (long) (agentPoint * POINT_RRO_RATE);
        } else {
            // Rounding up lets the last unit cover a remainder: 125 gives 13 units, the thirteenth
            // covering only 5; 120 gives exactly 12.
            if (currentCalAmount % POINT_STEP == 0) {
                maxPoint = (long) (currentCalAmount / POINT_STEP);
            } else {
                maxPoint = (long) (currentCalAmount / POINT_STEP + 1);
            }
        }
        if (maxPoint < 0) {
            maxPoint = 0;
        }
        tv_max_bonus.setText(TextUtil.addCommaForAmount(maxBonus));
        // The slider cap is shown as points with two decimals, e.g. 13 units display as 0.13.
        TextUtil.setTextPoint(tv_max_point, getShowDoublePoint(maxPoint));
        // SeekBar maxima are ints, so both caps are cast down here.
        seekBar_bonus.setMax((int) maxBonus);
        seekBar_point.setMax((int) maxPoint);
    }

    private double getShowDoublePoint(long point) {
        // Converts slider units to points at two decimals with half-up rounding: 13 becomes 0.13,
        // 550 becomes 5.5.
        return BigDecimal.valueOf(point).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private void checkIfGetAvailable() {
        // No coupon query for these tags, once deductions are bound, or for policy types 13 and
        // 12; all of these show the no-coupon state.
        if ((tag != null && (tag.equals("endorsement") || tag.equals("no_cuspay") || tag.equals("unpaid_list")))
                || hasBindBonus || (policyType == 13 || policyType == 12)) {
            setNoCouponAvailable();
        } else {
            getAvailableCoupon();
        }
    }

    private void setNoCouponAvailable() {
        // Hides the add-coupon entry and the chosen-coupon list and shows the central warning in
        // their place.
        tvAddCoupon.setVisibility(View.GONE);
        tvCenterWarning.setVisibility(View.VISIBLE);
        llChoosedCouponHint.setVisibility(View.GONE);
        lv_coupon_list.setVisibility(View.GONE);
    }

    private void getAvailableCoupon() {
        // Queries the first page of available coupons for the current amount, product, policy,
        // payment type and policy type; the response only sets hasAvaliableCoupon or shows the
        // no-coupon state.
        CouponParam params = new CouponParam();
        params.setLimit(LIMIT);
        params.setQueryCotFlag(true);
        params.setSearchType(CouponParam.AVAILABLE_COUPON);
        params.setPolicyAmount(amount);
        params.setProductCode(productcode);
        params.setMainPolicyCode(fusecode);
        params.setPaymentType(paymentType);
        params.setPolicyType(policyType);
        params.setLanguage(FuseApplication.INS.getLanguageForRequest(this));
        Customer c = SharePrefsUtil.getInstance().getUser();
        if (c != null) {
            // Mobile is added only when a user is stored; without one the request is sent without
            // it.
            params.setMobile(c.getMobile());
        }
        params.setOffset((0));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/coupon/list", JSON.toJSONString(params), this);
    }

    @Override
    protected void initView() {
        // Uses the views and tag that initData set, so initData has to run first.
        super.initView();
        TabPosRecorder.getInstance().setChangeEnable(true);
        noted = policyFrom;
        Customer c = SharePrefsUtil.getInstance().getUser();
        if (c != null) {
            // Currency comes from the stored user; without a user it stays null for all amount
            // formatting.
            currency = c.getCurrency();
        }
        // At this point amount holds only what initData read from extras, or 0; countdown data
        // updates it later.
        tv_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount)));
        if (isShowChooseBonus) {
            ll_discount_price.setVisibility(View.VISIBLE);
            ll_use_bonus.setVisibility(View.VISIBLE);
        } else {
            ll_use_bonus.setVisibility(View.GONE);
            ll_discount_price.setVisibility(View.GONE);
        }
        MyRxView.getInstance().setRxViews(btn_gopolicy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointUtil.getInstance().onClick("20617", "NEXT");
                // Endorsement goes straight to step two with the extra-supplied amount; every
                // other tag runs the blacklist check chain first.
                if ("endorsement".equals(tag)) {
                    jumpNext(amount);
                } else {
                    checkIfInBlackList();
                }
            }
        });
        MyRxView.getInstance().setRxViews(ll_agentpay, this);
        MyRxView.getInstance().setRxViews(ll_cuspay, this);
        MyRxView.getInstance().setRxViews(tvAddCoupon, this);
        MyRxView.getInstance().setRxViews(ll_badge, this);
        // Both lists use a non-scrolling layout manager and pad or phone item layouts chosen by
        // PadJudge.
        NoScrollLinnerLayoutManager manager = new NoScrollLinnerLayoutManager(this);
        lv_coupon_list.setLayoutManager(manager);
        int layoutId;
        if (PadJudge.isPad(this)) {
            layoutId = R.layout.item_choosed_coupon_pad;
        } else {
            layoutId = R.layout.item_choosed_coupon;
        }
        couponAdapter = new ChoosedCouponAdapter(this, layoutId);
        couponAdapter.setPolicyType(policyType);
        lv_coupon_list.setAdapter(couponAdapter);

        int priceLayout;
        if (PadJudge.isPad(this)) {
            priceLayout = R.layout.item_choosed_coupon_price_pad;
        } else {
            priceLayout = R.layout.item_choosed_coupon_price;
        }
        priceAdapter = new CouponPriceAdapter(this, priceLayout);
        NoScrollLinnerLayoutManager manager1 = new NoScrollLinnerLayoutManager(this);
        lv_discount_price.setLayoutManager(manager1);
        lv_discount_price.setAdapter(priceAdapter);
        // Started after the adapters exist because the responses update the coupon and amount
        // views.
        getCountDownInfo();
        // Agent pay is the starting choice for every tag, overriding whatever initData set.
        policyPayType = AGENT_PAY;
        countDownTimerView.setOnCountDownListener(this);
        // Shows amounts immediately for tags whose countdown info was built in initData; for other
        // tags mcountDowninfo is still null and nothing changes yet.
        initAmountShow();
        seekBar_bonus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Keeps bonus plus point deduction within the amount. With fix 5, amount 125 and
                // 11 point units (110), bonus may reach 125 - 110 + 5 = 20; a larger value is
                // pulled back to 20, which calls this listener again with an allowed value.
                currentChooseBonus = progress;
                if (fix > 0) {
                    if (currentChoosePoint * POINT_STEP + currentChooseBonus <= currentCalAmount + (POINT_STEP - fix)) {
                        setCurrentBonus(currentChooseBonus);
                    } else {
                        seekBar.setProgress((int) (currentCalAmount - currentChoosePoint * POINT_STEP + (POINT_STEP - fix)));
                    }

                } else {
                    // When the amount leaves no remainder, bonus is capped at amount minus point
                    // deduction: amount 120 with 10 units allows at most 20.
                    if (currentChoosePoint * POINT_STEP + currentChooseBonus <= currentCalAmount) {
                        setCurrentBonus(currentChooseBonus);
                    } else {
                        seekBar.setProgress((int) (currentCalAmount - currentChoosePoint * POINT_STEP));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //notice:point solu: nums we get from server need * POINT_RRO_RATE.
        seekBar_point.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // getFixedPoint also recomputes the shared fix field, which setCurrentPoint then
                // uses for the last partial unit.
                currentChoosePoint = progress;
                long p = getFixedPoint(progress);
                if (progress <= p) {
                    setCurrentPoint(progress, fix);
                } else {
                    seekBar_point.setProgress((int) (p));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Typed bonus is capped by getFixedBonus; a value within the cap moves the slider, which
        // then updates every display, while a larger value only rewrites the text with the cap.
        AmountTextWhatcher bonuswatcher = new AmountTextWhatcher(tv_currentbonus).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long amount) {
                //should care the solution when point and bonus use together;
                long fix = getFixedBonus(amount);
                if (amount <= fix) {
                    seekBar_bonus.setProgress((int) fix);
                } else {
                    tv_currentbonus.setText(TextUtil.addCommaForAmount(fix));
                }
            }
        });
        tv_currentbonus.addTextChangedListener(bonuswatcher);
        AmountTextWhatcher pointWatcher = new AmountTextWhatcher(tv_currentpoint).setInputDoneLisener(new AmountTextWhatcher.DoubleAmountInputDoneListener() {
            @Override
            public void onInputDone(double input) {
                // Typed points are converted to slider units: 1.5 becomes 150. The check compares
                // at ten times that scale, so if the cap is 130 then 1500 > 1300 and the text is
                // rewritten as 1.3 instead of moving the slider.
                long poitn = new BigDecimal(input).multiply(new BigDecimal(POINT_RRO_RATE)).setScale(2, RoundingMode.HALF_UP).longValue();
                long fixPoint = getFixedPoint(poitn);
                if ((long) (input * POINT_RRO_RATE * POINT_STEP) <= fixPoint * POINT_STEP) {
                    seekBar_point.setProgress((int) fixPoint);
                } else {
                    double shownPoints = fixPoint;
                    shownPoints = shownPoints / POINT_RRO_RATE;
                    String fixPointStr = TextUtil.getFixPointStr(shownPoints);
                    tv_currentpoint.setText(fixPointStr);
                }
            }
        }).setDontAddPoint(true);
        tv_currentpoint.addTextChangedListener(pointWatcher);
        // Restricts the point field to decimal amounts before the watcher sees the text.
        InputFilter[] filter = {new DoubleAmountInputFilter()};
        tv_currentpoint.setFilters(filter);
        tv_currentbonus.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done applies the capped bonus straight to the slider, even if the
                // watcher has not yet handled the text.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    long amount = bonuswatcher.getCurrentAmount();
                    long fix = getFixedBonus(amount);
                    seekBar_bonus.setProgress((int) fix);
                }
                return false;
            }
        });
        tv_currentpoint.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        // Another screen can close this one by posting to "finishPay1"; the observer is tied to
        // this activity's lifecycle.
        LiveEventBus.get().with("finishPay1").observe(this, new Observer<Object>() {

            @Override
            public void onChanged(Object param) {
                finish();
            }
        });
        // Both run asynchronously; until they answer, isAdvanceAgent stays false and the bonus row
        // follows only the tag rules.
        checkAgent();
        checkPointSwitch();
    }

    private void checkPayment() {
        long calCurrentAmount;
        // Deductions count only for agent pay on a screen that offers them; e.g. amount 125 with
        // bonus 20 and points 105 gives discountedPrice 0, otherwise the undiscounted
        // currentCalAmount is used.
        if (policyPayType.equals(AGENT_PAY) && isShowChooseBonus) {
            if (currentChoosePoint > 0 || currentChooseBonus > 0) {
                calCurrentAmount = discountedPrice;
            } else {
                calCurrentAmount = currentCalAmount;
            }
        } else {
            calCurrentAmount = currentCalAmount;
        }
        actualPayment = calCurrentAmount;
        // Only amounts strictly between 0 and 10000 stop here with a dialog; zero passes through
        // so free payment can go ahead.
        if (actualPayment > 0 && actualPayment < 10000) {
            showLowAmountDialog();
            return;
        }
        // New deductions need confirmation first; the dialog's OK button leads to bindPayInfo,
        // which continues the flow itself.
        if ((!hasBindBonus) && (currentChooseBonus > 0 ||
                currentChoosePoint > 0) && policyPayType.equals(AGENT_PAY)) {
            showUseBonusHint(discountedPrice);
        } else {
            // A chosen but unbound coupon goes through bindCoupon, which continues to free pay or
            // step two.
            if (!hasBind && mChoosedCouponId != null) {
                bindCoupon(mChoosedCouponId, false);
                return;
            }
            if (isFree || bonusFree) {
                freePay();
            } else {
                jumpNext(actualPayment);
            }
        }
    }

    private long getFixedBonus(long amount) {
        // Caps bonus so bonus plus point deduction fits the amount: amount 125 with 11 point units
        // allows 125 - 110 = 15; a negative remainder gives 0. The result is then limited by
        // maxBonus.
        if (currentChoosePoint * POINT_STEP + amount > currentCalAmount) {
            if (currentCalAmount - currentChoosePoint * POINT_STEP < 0) {
                amount = 0;
            } else {
                amount = currentCalAmount - currentChoosePoint * POINT_STEP;
            }
        }
        if (amount > maxBonus) {
            amount = maxBonus;
        }
        return amount;
    }

    private long getFixedPoint(long point) {
        // The remainder left after the bonus is stored in the shared fix field. Amount 125 with
        // bonus 20 gives 105, remainder 5: 12 units would need 140 > 10 - 5 + 125 = 130, so the
        // result is 1 + 105 / 10 = 11.
        long ll = currentCalAmount - currentChooseBonus;
        long t = (ll) % POINT_STEP;
        fix = t;
        long p;
        if (t > 0) {
            if (point * POINT_STEP + currentChooseBonus > POINT_STEP - t + currentCalAmount) {
                p = 1 + (currentCalAmount - currentChooseBonus) / POINT_STEP;
            } else {
                p = point;
            }
        } else {
            // Without a remainder, units are capped at (amount - bonus) / 10: amount 120, bonus 20
            // gives 10 units for any larger request.
            if (point * POINT_STEP + currentChooseBonus > currentCalAmount) {
                p = (currentCalAmount - currentChooseBonus) / POINT_STEP;
            } else {
                p = point;
            }
        }
        // The slider maximum is applied last, so the result never exceeds maxPoint.
        if (p > maxPoint) {
            p = maxPoint;
        }
        return p;
    }

    /**
     * param bonus : current bonus config for use
     */
    private void setCurrentBonus(long bonus) {
        // A positive bonus switches the field to the red background and shows the bonus deduction
        // row.
        if (bonus > 0) {
            tv_currentbonus.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ed_bonus_red_bg));
            ll_discounted_bonus.setVisibility(View.VISIBLE);
        } else {
            tv_currentbonus.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ed_bonus_grey_bg));
            ll_discounted_bonus.setVisibility(View.GONE);
        }
        tv_currentbonus.setText(TextUtil.addCommaForAmount(bonus));
        // Once bound, the agent's balance is shown unchanged; before binding it shows the balance
        // left after this selection.
        if (hasBindBonus) {
            tv_total_bonus.setText(getString(R.string.payment_bonus, TextUtil.addCommaForAmount(agentBonus)));
        } else {
            tv_total_bonus.setText(getString(R.string.payment_bonus, TextUtil.addCommaForAmount(agentBonus - bonus)));
        }
        tv_discounted_bonus.setText("-" + TextUtil.addCommaForAmount(currency, bonus));
        long pointDeduction = 0;
        // The point deduction is recomputed against the new bonus. Amount 125, bonus 20 and 11
        // units gives 130 > 125, so the deduction becomes 10 * 10 + (105 % 10) = 105 and
        // discountedPrice is 0.
        long remain = (currentCalAmount - bonus) % POINT_STEP;
        if (currentChoosePoint * POINT_STEP + bonus <= currentCalAmount) {
            pointDeduction = currentChoosePoint * POINT_STEP;
        } else {
            pointDeduction = (currentChoosePoint - 1) * POINT_STEP + remain;
        }
        // fix is cleared when the point deduction is a whole multiple of POINT_STEP, so the bonus
        // listener stops allowing the extra remainder.
        if (pointDeduction % POINT_STEP == 0) {
            fix = 0;
        }
        tv_discounted_point.setText("-" + TextUtil.addCommaForAmount(currency, pointDeduction));
        discountedPrice = currentCalAmount - (bonus + pointDeduction);
        // The discount summary stays visible while either selection is non-zero.
        if (currentChoosePoint > 0 || currentChooseBonus > 0) {
            ll_discounted.setVisibility(View.VISIBLE);
        } else {
            ll_discounted.setVisibility(View.GONE);
        }
        tv_discounted_price.setText(TextUtil.addCommaForAmount(currency, discountedPrice));
    }

    /**
     * param point : current point config for exchange,can only dial ending in 0 or reacher max point
     * param fix:when can not be exactly divided by 10,have a new point that can only dial  ending in special number
     */
    private void setCurrentPoint(long point, long fix) {
        if (point > 0) {
            tv_currentpoint.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ed_bonus_red_bg));
            ll_discounted_point.setVisibility(View.VISIBLE);
        } else {
            tv_currentpoint.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ed_bonus_grey_bg));
            ll_discounted_point.setVisibility(View.GONE);
        }
        // Slider units are shown as points at two decimals: 150 units becomes 1.5.
        BigDecimal bd = new BigDecimal(point).divide(new BigDecimal(POINT_RRO_RATE), 2, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP);
        double showpoint = bd.doubleValue();
        String fixPointStr = TextUtil.getFixPointStr(showpoint);
        tv_currentpoint.setText(fixPointStr);
        if (hasBindBonus) {
            TextUtil.setFormatTextPoint(tv_total_point, getString(R.string.payment_point, TextUtil.getFormatDoubleStr(agentPoint)));
        } else {
            TextUtil.setFormatTextPoint(tv_total_point, getString(R.string.payment_point, TextUtil.getFormatDoubleStr(agentPoint - showpoint)));
        }
        long pointDeduction = 0;
        // If the full units fit the amount each unit deducts 10; otherwise the last unit deducts
        // only fix. With amount 125, bonus 20, 11 units and fix 5 the deduction is 100 + 5 = 105.
        if (point * POINT_STEP + currentChooseBonus <= currentCalAmount) {
            pointDeduction = point * POINT_STEP;
        } else {
            pointDeduction = (point - 1) * POINT_STEP + fix;
        }
        tv_discounted_point.setText("-" + TextUtil.addCommaForAmount(currency, pointDeduction));
        discountedPrice = currentCalAmount - (currentChooseBonus + pointDeduction);
        if (currentChoosePoint > 0 || currentChooseBonus > 0) {
            ll_discounted.setVisibility(View.VISIBLE);
        } else {
            ll_discounted.setVisibility(View.GONE);
        }
        tv_discounted_price.setText(TextUtil.addCommaForAmount(currency, discountedPrice));
    }

    private void resetBonusAndPoint() {
        // Zeroes selections and sliders; SeekBar calls onProgressChanged when progress really
        // changes, so the texts and discount rows are refreshed too.
        currentChooseBonus = 0;
        currentChoosePoint = 0;
        seekBar_point.setProgress(0);
        seekBar_bonus.setProgress(0);
    }

    private void getBonusData() {
        // Response is handled in onResponse under yearMonthAmount, which fills the agent's bonus
        // and point balances.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount", "{}", this);
    }

    private void bindCoupon(String code, boolean isBack) {
        if (!isBack) {
            if (isFree || bonusFree) {
                freePay();
            } else {
                jumpNext(actualPayment);
            }
        }

    }

    private void checkBind(String code) {
        // Asks whether a coupon is already bound to the given policy; the response decides between
        // showing it and querying available coupons.
        Map<String, Object> map = new HashMap<>();
        map.put("fusePolicyCode", code);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/coupon/getCouponByFusePolicyCode",
                JSON.toJSONString(map),
                this);
    }

    /**
     * shows the error message when a request fails
     *
     * @param url
     * @param msg
     */
    @Override
    public void onFailure(String url, String msg) {
        // Failure handler for all requests that use this activity as listener; it only shows the
        // message.
        showMsg(msg);
    }


    /**
     * 刷新监听
     */
    @Override
    public void onRefresh() {
        currentpage = 1;
        loaddata(currentpage);
    }

    /**
     * 加载监听
     */
    @Override
    public void onLoadMore() {
        loaddata(currentpage);
    }

    private void loaddata(int currentpage) {
    }

    @Override
    protected void initData(Intent intent) {
        // Views are bound before the intent is read because several tag cases below change their
        // visibility.
        super.initData(intent);
        tv_amount = getView(R.id.payment_tv_amount);
        btn_gopolicy = getView(R.id.btn_go_policy);
        tv_cuspay = getView(R.id.tv_cuspay);
        tv_agentpay = getView(R.id.tv_agentpay);
        ll_cuspay = getView(R.id.ll_cuspay);
        ll_agentpay = getView(R.id.ll_agentpay);
        cb_cuspay = getView(R.id.cb_cuspay);
        cb_agentpay = getView(R.id.cb_agentpay);
        countDownTimerView = getView(R.id.ll_countdownview);
        mytitleBar = getView(R.id.mytitle);
        ll_pay_type = getView(R.id.ll_paytype);
        tv_top_des = getView(R.id.tv_top_des);
        tvAddCoupon = getView(R.id.tv_coupon_status);
        lv_coupon_list = getView(R.id.lv_coupon_list);
        ll_choose_coupon = getView(R.id.ll_choose_coupon);
        ll_discount_price = getView(R.id.ll_discount_price);
        lv_discount_price = getView(R.id.lv_discount_price);
        tv_discounted_price = getView(R.id.tv_discounted_price);
        ll_badge = getView(R.id.ll_badge_bene);
        seekBar_bonus = getView(R.id.seekBar);
        tv_currentbonus = getView(R.id.tv_currentbonus);
        seekBar_point = getView(R.id.seekBar_point);
        tv_currentpoint = getView(R.id.tv_currentpoint);
        tv_max_bonus = getView(R.id.tv_max_bonus);
        tv_max_point = getView(R.id.tv_max_point);
        tv_total_bonus = getView(R.id.tv_total_bonus);
        tv_total_point = getView(R.id.tv_total_point);
        tv_discounted_bonus = getView(R.id.tv_discounted_bonus);
        tv_discounted_point = getView(R.id.tv_discounted_point);
        ll_use_bonus = getView(R.id.ll_use_bonus);
        ll_discounted_bonus = getView(R.id.ll_discounted_bonus);
        ll_discounted_point = getView(R.id.ll_discounted_point);
        ll_discounted = getView(R.id.ll_discounted);

        ll_yes_doc_amount = getView(R.id.ll_yes_doc_amount);
        ll_normal_amount = getView(R.id.ll_normal_amount);
        tv_yes_doc_top_amount = getView(R.id.tv_top_amount);
        tvYesdocName = getView(R.id.ftvTitles);
        tvYesdocQuification = getView(R.id.ftvQualification);
        tvYesdocMonth = getView(R.id.ftvMonth);
        tvYesdocPrice = getView(R.id.ftvMoney);
        tvYesdocCallPrice=getView(R.id.tvYesdocCallPrice);
        llChoosedCouponHint = getView(R.id.llChoosedCouponHint);
        imgCouponChosenStatus = getView(R.id.imgCouponHint);
        imgBindStatus = getView(R.id.imgBindStatus);
        tvCouponChosenHint = getView(R.id.tvCouponHint);
        tvCenterWarning = getView(R.id.tvCenterWarning);
        tvAboveNext = getView(R.id.tvAboveNext);
        imgAboveNext = getView(R.id.imgAboveNext);
        llAboveNext = getView(R.id.llAboveNext);
        policyType = FuseApplication.INS.getType();
        if (intent != null) {
            if (intent.getExtras() != null) {
                // A "style" extra that is absent or negative falls back to the application's type.
                policyType = intent.getExtras().getInt("style", -1);
                if (policyType < 0) {
                    policyType = FuseApplication.INS.getType();
                }
                fusecode = intent.getExtras().getString("params");
                childFusecode = intent.getExtras().getString("child_fuse_code");
                tag = intent.getExtras().getString("tag");
                isMixpay = intent.getExtras().getBoolean("mix_pay_tag");
                boolean flag = intent.getExtras().getBoolean("POLICY_DETAIL_PAYMENT_TYPE");
                if (tag != null) {
                    // Pay-now mode comes from the tag or the policy-detail flag and switches
                    // paymentType to 2 for coupon queries.
                    isPayNow=tag.equals("need_pay_now")||flag;
                    if (isPayNow) {
                        paymentType = 2;
                    }
                    fromYesdoc = tag.equals("form_yes_doc") || tag.equals("form_yes_doc_unpaid") || tag.equals("form_yes_add_package") ||
                            tag.equals("form_yes_doc_add_package_unpaid");
                    // Bonus and point deduction is offered only for tags outside this list and
                    // never for mixed payment.
                    isShowChooseBonus = !tag.equals("endorsement") && !tag.equals("unpaid_list") && !fromYesdoc && (!tag.equals("from_rop_installment_month"))
                            && !tag.equals("from_rop_installment_year") && !tag.equals("from_rop_installment_pd_year")
                            && !tag.equals("from_rop_installment_pd_month") && !tag.equals("endorsebackdoor") && !tag.equals("from_dplk_installment")
                            && !isMixpay;
                }
                productcode = intent.getExtras().getString("pro");
                // The badge is hidden without a product code unless the tag handles points by
                // amount only; otherwise it shows only for a member level above 0.
                if (productcode == null && !"other_list".equals(tag) && !"from_backdoor".equals(tag)) {
                    ll_badge.setVisibility(View.GONE);
                } else if (SharePrefsUtil.getInstance().getMemberLv() > 0) {
                    ll_badge.setVisibility(View.VISIBLE);
                } else {
                    ll_badge.setVisibility(View.GONE);
                }
                if (tag != null) {
                    // policyFrom is derived from the tag and sent with pay-related requests and to
                    // step two.
                    policyFrom = PaymentTypeObj.getPolicyFrom(tag);
                    switch (tag) {
                        case "need_pay_now":
                            ll_choose_coupon.setVisibility(View.VISIBLE);
                            break;
                        case "endorsement"://endorsement is not needed to choose payment type
                            oldMainPolicyCode = intent.getExtras().getString("original_policy_code");
                            amount = intent.getExtras().getLong("adult");
                            ll_pay_type.setVisibility(View.GONE);
                            newMainCode = intent.getExtras().getString("maincode");
                            policyPayType = AGENT_PAY;
                            String insuranceName = intent.getExtras().getString("insname");
                            tv_top_des.setText(getString(R.string.car_endor_pay_content, insuranceName));
                            ll_use_bonus.setVisibility(View.GONE);
                            break;

                        case "from_backdoor"://back door
                            policyPayType = AGENT_PAY;
                            break;

                        case "from_policy_detail":
                            ll_choose_coupon.setVisibility(View.VISIBLE);
                            break;

                        case "unpaid_list":
                            // unpaid_list builds countdown info from extras instead of requesting
                            // it, starts the timer itself and checks for an already bound coupon.
                            mcountDowninfo = new CountDownInfo();
                            long payAmount = intent.getExtras().getLong("adult");
                            long custAmount = intent.getExtras().getLong("content");
                            long endTime = intent.getExtras().getLong("tv_content");
                            mcountDowninfo.setCustAmount(custAmount);
                            mcountDowninfo.setPayAmount(payAmount);
                            mcountDowninfo.setEndTime(endTime);
                            ll_use_bonus.setVisibility(View.GONE);
                            currentCalAmount = mcountDowninfo.getPayAmount();
                            if (countDownTimerView.getVisibility() == View.VISIBLE) {
                                if (mcountDowninfo.getEndTime() > 0) {
                                    countDownTimerView.startCountDown(mcountDowninfo.getEndTime());
                                } else {
                                    onCountDone();
                                }
                            }
                            checkBind(fusecode);
                            break;

                        case "paylater_list":
                            // paylater_list uses the extra amount directly, without timer or
                            // pay-type choice.
                            amount = intent.getExtras().getLong("adult");
                            currentCalAmount = amount;

                            countDownTimerView.setVisibility(View.GONE);
                            ll_pay_type.setVisibility(View.GONE);
                            policyPayType = AGENT_PAY;
                            break;
                        case "first_policy":
                            showFirstHintDialog();
                            ll_choose_coupon.setVisibility(View.VISIBLE);
                            break;

                        case "no_cuspay":
                            oldMainPolicyCode = intent.getExtras().getString("original_policy_code");
                            ll_pay_type.setVisibility(View.GONE);
                            policyPayType = AGENT_PAY;
                            break;

                        case "from_dplk_installment":
                            // DPLK installments have no coupon and no timer; agent and customer
                            // amounts come from extras.
                            setNoCouponAvailable();
                            countDownTimerView.setVisibility(View.GONE);
                            mcountDowninfo = new CountDownInfo();
                            long agentPay = intent.getExtras().getLong("agent_pay");
                            long cusPay = intent.getExtras().getLong("customer_pay");
                            mcountDowninfo.setCustAmount(cusPay);
                            mcountDowninfo.setPayAmount(agentPay);
                            currentCalAmount = mcountDowninfo.getPayAmount();
                            break;

                        case "endorsebackdoor":
                            // endorsebackdoor takes amounts from extras like unpaid_list but has
                            // no timer, bonus row or coupon.
                            mcountDowninfo = new CountDownInfo();
                            long pay_amount = intent.getExtras().getLong("adult");
                            long cpay_mount = intent.getExtras().getLong("content");
                            mcountDowninfo.setCustAmount(cpay_mount);
                            mcountDowninfo.setPayAmount(pay_amount);
                            ll_use_bonus.setVisibility(View.GONE);
                            setNoCouponAvailable();
                            countDownTimerView.setVisibility(View.GONE);
                            currentCalAmount = mcountDowninfo.getPayAmount();
                            amount = intent.getExtras().getLong("adult");
                            policyPayType = AGENT_PAY;
                            break;

                        case "from_rop_installment_month":
                        case "from_rop_installment_year":
                        case "from_rop_installment_pd_year":
                        case "from_rop_installment_pd_month":
                            ll_pay_type.setVisibility(View.GONE);
                            setNoCouponAvailable();
                            policyPayType = AGENT_PAY;
                            // For installment tags, pay-now mode is taken from a separate extra
                            // rather than from the tag.
                            isPayNow = "need_pay_now".equals(intent.getExtras().getString("rop_installment_type"));
                            break;

                        case "other_list":
                            amount = intent.getExtras().getLong("adult");
                            policyPayType = AGENT_PAY;
                            break;

                        case "form_yes_add_package":
                        case "form_yes_doc":
                        case "form_yes_doc_unpaid":
                        case "form_yes_doc_add_package_unpaid":
                            // Yesdoc tags swap the normal amount view for the Yesdoc layout and
                            // read plan details from extras; amounts come from "agent_pay" and
                            // "customer_pay".
                            ll_pay_type.setVisibility(View.GONE);
                            setNoCouponAvailable();//暂无优惠券
                            tv_top_des.setVisibility(View.GONE);
                            tv_yes_doc_top_amount.setVisibility(View.VISIBLE);
                            ll_yes_doc_amount.setVisibility(View.VISIBLE);
                            ll_normal_amount.setVisibility(View.GONE);
                            policyPayType = AGENT_PAY;

                            mcountDowninfo = new CountDownInfo();
                            long pay_amount1 = intent.getExtras().getLong("agent_pay");
                            long cpay_mount1 = intent.getExtras().getLong("customer_pay");
                            mcountDowninfo.setCustAmount(cpay_mount1);
                            mcountDowninfo.setPayAmount(pay_amount1);
                            currentCalAmount = mcountDowninfo.getPayAmount();
                            yesDocName = intent.getExtras().getString("YES_DOC_NAME");
                            yesDocFreeCallPerMonth = intent.getExtras().getInt("YES_DOC_FREE_PER_MONTH");
                            yesDocPrice = intent.getExtras().getLong("YES_DOC_PRICE");
                            yesDocQualification = intent.getExtras().getInt("YES_DOC_QUALIFICATION");
                            yesDocCallTime = intent.getExtras().getInt("YES_DOC_CALL_TIMES");
                            break;
                        default:
                            break;
                    }

                }
            }
        }
    }

    private void initAmountShow() {
        // Does nothing until countdown info exists. Endorsement keeps its extra-supplied amount;
        // other tags reset amount to the agent amount.
        if (mcountDowninfo != null) {
            if (tag != null && tag.equals("endorsement")) {
                tv_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount)));
            } else {
                amount = mcountDowninfo.getPayAmount();
                // With bound deductions the screen shows the amount before deduction, matching the
                // restored sliders.
                if (hasBindBonus) {
                    tv_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(currentCalAmount)));
                } else {
                    tv_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount)));
                }
            }
            if (fromYesdoc) {
                tv_yes_doc_top_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount)));
                tvYesdocName.setText(checkNull(yesDocName));
                tvYesdocPrice.setText(TextUtil.addCommaForAmount(currency, yesDocPrice));
                // Add-package tags show a per-call price and call count instead of qualification
                // months and free calls per month.
                if (!"form_yes_add_package".equals(tag) && !"form_yes_doc_add_package_unpaid".equals(tag)) {
                    tvYesdocQuification.setText(getString(R.string.months_free_call_qualification, yesDocQualification));
                    tvYesdocMonth.setText(getString(R.string.free_calls_per_month, yesDocFreeCallPerMonth));
                } else {
                    tvYesdocQuification.setVisibility(View.GONE);
                    tvYesdocCallPrice.setVisibility(View.VISIBLE);
                    tvYesdocPrice.setVisibility(View.GONE);
                    tvYesdocCallPrice.setText(getString(R.string.yesdoc_call,
                            TextUtil.addCommaForAmount(currency, yesDocPrice) + " / "));
                    tvYesdocMonth.setText(getString(R.string.yesdoc_calls, yesDocCallTime));
                }
            }
        }
    }

    private void initCountDownTimer() {
        // Called after countdown info arrives; a non-positive end time triggers onCountDone
        // immediately instead of starting the timer.
        if (mcountDowninfo != null) {
            initAmountShow();
            if (countDownTimerView.getVisibility() == View.VISIBLE) {
                if (mcountDowninfo.getEndTime() > 0) {
                    countDownTimerView.startCountDown(mcountDowninfo.getEndTime());
                } else {
                    onCountDone();
                }
            }

        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_payment_list;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("10605", "Payment Type");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the running countdown so it does not fire after the activity is gone.
        countDownTimerView.cancel();
    }

    private void setChoosedCoupon(CouponInfo coupon) {
        // A type 4 coupon waits for calcActualAmount to set the amount; any other coupon, or
        // clearing the coupon, resets to amount and recomputes caps.
        List<CouponInfo> list = new ArrayList<>();
        if (coupon != null) {
            list.add(coupon);
            if (coupon.getCouponType() == 4) {
                hasChooseFreeCoupon = true;
                calcActualAmount(coupon.getIssuanceCode());
            } else {
                hasChooseFreeCoupon = false;
                currentCalAmount = amount;
                resetBonusAndPoint();
                setMaxBonusAndPoint();
                tv_amount.setText(TextUtil.addCommaForAmount(currency, currentCalAmount));
            }
        } else {
            currentCalAmount = amount;
            // Caps only need recomputing when leaving a type 4 coupon, because only that coupon
            // changed currentCalAmount.
            if (hasChooseFreeCoupon) {
                hasChooseFreeCoupon = false;
                resetBonusAndPoint();
                setMaxBonusAndPoint();
            }
            tv_amount.setText(TextUtil.addCommaForAmount(currency, currentCalAmount));
        }

        setChoosedCoupon(list);
    }

    private void setChoosedCoupon(List<CouponInfo> list) {
        // The first coupon in the list becomes the chosen one; an empty or null list clears the
        // choice and hides the list and hint.
        tvAddCoupon.setEnabled(true);
        if (list != null && list.size() > 0) {
            tvCenterWarning.setVisibility(View.GONE);
            mChoosedCouponId = list.get(0).getIssuanceCode();
            lv_coupon_list.setVisibility(View.VISIBLE);
            couponAdapter.setData(list);
        } else {
            mChoosedCouponId = null;
            couponAdapter.setData(new ArrayList<CouponInfo>());
            lv_coupon_list.setVisibility(View.GONE);
            llChoosedCouponHint.setVisibility(View.GONE);
        }
    }

    private void setViewAfterCouponBind() {
        // Marks the coupon as bound and hides the add entry so it can no longer be changed.
        imgBindStatus.setImageResource(R.mipmap.coupon_bind);
        tvAddCoupon.setVisibility(View.GONE);
        tvAboveNext.setText(getString(R.string.coupon_binded_hint));
        imgAboveNext.setImageResource(R.drawable.ic_regular_choice);
        // View.setForeground is called only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            llAboveNext.setForeground(ContextCompat.getDrawable(this, R.color.color_approved_alpha));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is handled; cancelling the coupon screen
        // leaves the current choice unchanged.
        if (resultCode == RESULT_OK && data != null) {
            // REQUEST_COUPON is the request code goChooseCoupon uses.
            if (requestCode == Constants.CODE.REQUEST_COUPON) {
                CouponInfo coupon = (CouponInfo) data.getSerializableExtra("data");
                List<CouponInfo> list = new ArrayList<>();
                if (coupon != null) {
                    List<String> policyTypes = new ArrayList<>();
                    policyTypes.add(String.valueOf(policyType));
                    coupon.setPolicyType(policyTypes);
                    list.add(coupon);
                }
                setChoosedCoupon(coupon);
                BindCouponResult result = (BindCouponResult) data.getSerializableExtra("isCheckResult");
                // A check result from the coupon screen means the coupon is already bound; isFree
                // follows the same free-pay and zero-amount rule as the bind response.
                if (result != null) {
                    hasBind = true;
                    setViewAfterCouponBind();
                    if (result.isFreePay()) {
                        isFree = result.getActualPayAmount() == 0 ? true : false;
                    }
                }
            }
        }
    }

    private void calcActualAmount(String couponCode) {
        // Response is handled in onResponse under calcActualAmount.
        Map<String, Object> map = new HashMap<>();
        map.put("mainPolicyCode", fusecode);
        map.put("issuanceCode", couponCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/coupon/calcActualAmount", JSON.toJSONString(map), this);
    }

    //since  coupon could be choosed,amount could change ,so check amount use "currentCalAmount" wheather can register
    private void jumpNext(long showamount) {
        // Step two receives the amount to pay plus pay type, link, policy code, tag and flags;
        // "has_bind" carries hasBindBonus, not the coupon bind state.
        Bundle bundle = new Bundle();
        bundle.putLong("amount", showamount);
        bundle.putInt("tracking", tracking);
        bundle.putString("policy", policyPayType);
        bundle.putString("address", getAddress());
        bundle.putString("policy_from", policyFrom);
        bundle.putString("loadUrl", mlink);
        bundle.putString("params", fusecode);
        bundle.putString("tag", tag);
        bundle.putBoolean("has_bind", hasBindBonus);
        bundle.putInt("policy_type", policyType);
        bundle.putBoolean("paymenytype", isPayNow);
        bundle.putBoolean("form_yes_doc", fromYesdoc);
        startActivity(ActivityPaymentListStepTwo.class, false, bundle);
    }

    private void showFirstHintDialog() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setOutsideCancelable(false);
        msgDialog.setDialogIcon(R.mipmap.icon_thankyou);
        msgDialog.setTitie(getString(R.string.pd_dialog_report_title));
        msgDialog.setMsg(getString(R.string.pay_first_hint));
        msgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
            }
        });
    }

    private void showLowAmountDialog() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setOutsideCancelable(false);
        msgDialog.setTitie("");
        msgDialog.setMsg(getString(R.string.pay_low_hint));
        msgDialog.setOkText(getString(R.string.tx_ok));
        msgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: pay-now asks for confirmation, unpaid Yesdoc tags just finish,
        // and other tags go to the policy list.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPayNow) {
                showPayNowDialog();
            } else {
                if ("form_yes_doc_unpaid".equals(tag) || "form_yes_doc_add_package_unpaid".equals(tag)) {
                    finish();
                } else {
                    if (!hasBind && mChoosedCouponId != null) {
                        bindCoupon(mChoosedCouponId, true);
                    }
                    goPolicyList();
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void showPayNowDialog() {
        // Confirming leaves for the policy list; the other button only dismisses, keeping the user
        // on this screen.
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        msgDialog.setOutsideCancelable(false);
        msgDialog.setCancelable(false);
        msgDialog.setOkText(getString(R.string.pd_reviewby_ins_yes));
        msgDialog.setCancelText(getString(R.string.pd_reviewby_ins_no));
        msgDialog.setMsg(getString(R.string.str_pay_now_hint));
        msgDialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
                if (!hasBind && mChoosedCouponId != null) {
                    bindCoupon(mChoosedCouponId, true);
                }
                goPolicyList();
            }
        });
        msgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
            }
        });
    }

    private void showUseBonusHint(long disPrice) {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        msgDialog.setOutsideCancelable(false);
        // A positive remaining price and a zero remaining price get different confirmation texts;
        // pay-now mode uses its own wording.
        if (disPrice > 0) {
            if (isPayNow) {
                msgDialog.setMsg(getString(R.string.payment_use_bonus_paynow_hint));
            } else {
                msgDialog.setMsg(getString(R.string.payment_use_bonus_hint));
            }
            msgDialog.setCancelText(getString(R.string.payment_alert_cancel));
            msgDialog.setOkText(getString(R.string.bonus_cancel_ok));
        } else {
            msgDialog.setMsg(getString(R.string.payment_use_bonus_0pay_hint));
            msgDialog.setCancelText(getString(R.string.payment_alert_cancel));
            msgDialog.setOkText(getString(R.string.norsp3_dialog_confirm));
        }
        msgDialog.setTitie(null);
        msgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
            }
        });
        msgDialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sliders are locked before the request so the values sent cannot change
                // meanwhile; bindPayInfo unlocks them again on failure.
                setChooseBonusEnabled(false);
                msgDialog.dismiss();
                bindPayInfo();
            }
        });
    }

    private void bindPayInfo() {
        Map<String, Object> map = new HashMap<>();
        // Bonus goes in amount units and points converted back to decimals: 550 units are sent as
        // 5.5. Caps are sent the same way.
        map.put("deductBonus", currentChooseBonus);
        map.put("deductPoint", getShowDoublePoint(currentChoosePoint));
        map.put("mainPolicyCode", fusecode);
        map.put("payType", policyPayType);
        map.put("policyFrom", policyFrom);
        // With a type 4 coupon the total is the coupon-adjusted amount rather than the raw amount.
        if (hasChooseFreeCoupon) {
            map.put("totalPayAmount", afterFreeAmount);
        } else {
            map.put("totalPayAmount", amount);
        }
        map.put("canDeductBonus", maxBonus);
        map.put("canDeductPoint", getShowDoublePoint(maxPoint));
        // need_pay_now sends pay time type 2; every other tag sends 1.
        if (tag != null && tag.equals("need_pay_now")) {
            map.put("payTimeType", 2);
        } else {
            map.put("payTimeType", 1);
        }
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/product/bindPayInfo", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                if (base.isSuccess()) {
                    // Success marks deductions as bound; if no coupon is bound or chosen, the
                    // coupon area is replaced by the no-coupon state.
                    hasBindBonus = true;
                    if (!hasBind && mChoosedCouponId == null) {
                        setNoCouponAvailable();
                    }
                    setChooseBonusEnabled(false);
                    JSONObject json = (JSONObject) base.getResultObj();
                    // The deducted amount defaults to amount when the server omits it; a value of
                    // 0 means free payment.
                    long deductedAmount = amount;
                    if (json != null && json.containsKey("dedcutedAmount")) {
                        deductedAmount = json.getLong("dedcutedAmount");
                    }
                    bonusFree = deductedAmount == 0 ? true : false;
                    // A chosen, unbound coupon under agent pay goes through bindCoupon; otherwise
                    // the flow continues to free pay or step two with the deducted amount.
                    if (!hasBind && mChoosedCouponId != null && policyPayType.equals(AGENT_PAY)) {
                        bindCoupon(mChoosedCouponId, false);
                    } else {
                        if (isFree || bonusFree) {
                            freePay();
                        } else {
                            jumpNext(deductedAmount);
                        }
                    }
                } else {
                    setChooseBonusEnabled(true);
                    showMsg(base.getErrorCode());
                }
            }

            @Override
            public void onFailure(String url, String result) {
                setChooseBonusEnabled(true);
                showMsg(result);
            }
        });
    }

    private void setChooseBonusEnabled(boolean isEnable) {
        // Locks or unlocks both the text fields and the seek bars together.
        tv_currentbonus.setEnabled(isEnable);
        tv_currentpoint.setEnabled(isEnable);
        seekBar_point.setEnabled(isEnable);
        seekBar_bonus.setEnabled(isEnable);
    }

    private void showPartnerPayHint() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        msgDialog.setOutsideCancelable(false);
        msgDialog.setCancelText(getString(R.string.tx_cancle));
        msgDialog.setOkText(getString(R.string.tx_ok));
        msgDialog.setMsg(getString(R.string.payment_partenerpay_hint));
        msgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
            }
        });
        // Confirming the partner-pay hint continues to checkPayment; cancelling only dismisses.
        msgDialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
                checkPayment();
            }
        });
    }

    private void showNotChooseCouponHint() {
        GeneralFrameDialog instance = GeneralFrameDialog.getInstance();
        instance.leftContent(getString(R.string.no));
        instance.rightContent(getString(R.string.yes));
        instance.setTitles("");
        instance.setContens(getString(R.string.coupon_unuse_dialog_hint));
        // Yes opens coupon selection; No continues the payment checks without a coupon.
        instance.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                goChooseCoupon();
            }

            @Override
            public void gdCancel() {
                beforeCheck();
            }
        });
        instance.show(getSupportFragmentManager(), "notChoose");

    }

    private void goChooseCoupon() {
        // Passes the current choice so the coupon screen can mark it; endorsement queries coupons
        // against the original policy code. The result comes back through onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putString("data", mChoosedCouponId);
        CouponParam params = new CouponParam();
        params.setPolicyType(policyType);
        params.setPolicyAmount(amount);
        params.setProductCode(productcode);
        params.setPaymentType(paymentType);
        if (tag != null && tag.equals("endorsement")) {
            params.setMainPolicyCode(oldMainPolicyCode);
        } else {
            params.setMainPolicyCode(fusecode);
        }
        bundle.putSerializable("params", params);
        startActivity(ActivityChooseCoupon.class, false, bundle, Constants.CODE.REQUEST_COUPON);
    }

    private void beforeCheck() {
        // The partner-pay hint applies only to advance-commission agents paying as agent while the
        // pay-type row is visible.
        if (isAdvanceAgent && AGENT_PAY.equals(policyPayType)
                && ll_pay_type.getVisibility() == View.VISIBLE) {
            showPartnerPayHint();
        } else {
            checkPayment();
        }
    }

    private void checkPointSwitch() {
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/fusePoint/use/judge", "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                // canUse can only turn the bonus row off: it is combined with the tag-based value,
                // so a tag that hid the row keeps it hidden.
                if (base.isSuccess()) {
                    JSONObject json = (JSONObject) base.getResultObj();
                    if (json != null && json.containsKey("canUse")) {
                        boolean canUse = json.getBooleanValue("canUse");
                        isShowChooseBonus = isShowChooseBonus && canUse;
                        if (isShowChooseBonus) {
                            ll_use_bonus.setVisibility(View.VISIBLE);
                        } else {
                            ll_use_bonus.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {
                showMsg(msg);
            }
        });
    }

    public void showMissedDialog() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        // The dialog cannot be dismissed by outside taps or back, so the user must leave through
        // its button.
        msgDialog.setOutsideCancelable(false);
        msgDialog.setCancelable(false);
        msgDialog.setTitie(getString(R.string.payment_hint_sorry));
        msgDialog.setMsg(getString(R.string.payment_hint_misspay));
        msgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
                if ("form_yes_doc_unpaid".equals(tag) || "form_yes_doc_add_package_unpaid".equals(tag)) {
                    finish();
                } else {
                    goPolicyList();
                }
            }
        });
    }

    private void goPolicyList() {
        // Posts an event with empty status and type before opening the navigation activity, then
        // finishes the activities above it through AppManager.
        PolicySearch search = new PolicySearch();
        search.setStatus("");
        search.setType("");
        EventBusUtils.post(new EventMessage<>(EventCode.POLICY_TYPE_STATUS, search));
        startActivity(NewNaveActivity.class, true);
        AppManager.getAppManager().finishaftertarget();
    }

    private void goHomePage() {
        FuseApplication.INS.setShowtag("home");
        startActivity(NewNaveActivity.class, true);
        AppManager.getAppManager().finishaftertarget();
    }

    @Override
    public void onCountDone() {
        // No missed-payment dialog for a null tag, unpaid_list, paylater_list, or when the
        // activity is already finishing.
        if (tag == null || tag.equals("unpaid_list") || tag.equals("paylater_list")
                || isFinishing()) {
            return;
        }
        showMissedDialog();
    }

    private void getCountDownInfo() {
        // These tags built their countdown info in initData, so only balances are fetched.
        if ("unpaid_list".equals(tag) || "paylater_list".equals(tag) || "from_dplk_installment".equals(tag) || "endorsebackdoor".equals(tag)) {
            getBonusData();
        } else if ("endorsement".equals(tag)) {
            Map<String, Object> map = new HashMap<>();
            // Endorsement looks up countdown data with the new main code rather than fusecode.
            map.put("mainPolicyCode", newMainCode);
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/countdown/init",
                    JSON.toJSONString(map),
                    this);
        } else if (fromYesdoc) {
            getYesdocPeriod();
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("mainPolicyCode", fusecode);
            // Other tags use fusecode, with extra flags for backdoor, other-list, new-other-list
            // and installment flows.
            if (tag != null && tag.equals("from_backdoor")) {
                map.put("isBackDoor", "1");
                map.put("newBackdoorPay", "1");
            }
            if (tag != null && tag.equals("other_list")) {
                map.put("isOther", "1");
            }
            if (tag != null && tag.equals("new_other_list")) {
                map.put("isNewOther", "1");
            }
            if ("from_rop_installment_pd_year".equals(tag) || "from_rop_installment_pd_month".equals(tag) || "from_rop_installment_year".equals(tag) || "from_rop_installment_month".equals(tag)) {
                map.put("isInstallment", "1");
            }
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/countdown/init",
                    JSON.toJSONString(map),
                    this);

        }

    }

    /**
     * get the payment period of the yes doc order
     */
    private void getYesdocPeriod() {
        // The member id stays empty when no user is stored, and is placed in the request path as
        // is.
        Customer c = SharePrefsUtil.getInstance().getUser();
        String memberId = "";
        if (c != null) {
            memberId = c.getAccountId();
        }
        String url = new StringBuilder("/insurance-finance-vs-api/api/fuse/yesdoc/").append(memberId).
                append("/").append("1").append("/").append("order").append("/")
                .append("period").append("/").append(fusecode).toString();
        okHttpUtil.postTextJSONBody(this, url, "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                if (base != null) {
                    if (base.isSuccess()) {
                        long timer = 0;
                        JSONObject json = (JSONObject) base.getResultObj();
                        if (json != null && json.containsKey("period")) {
                            // The period is multiplied by 1000 before it is stored as end time,
                            // e.g. 900 becomes 900000; a missing period gives 0, which triggers
                            // onCountDone at once.
                            timer = json.getLong("period");
                        }
                        if (mcountDowninfo != null) {
                            mcountDowninfo.setEndTime(timer * 1000);
                        }
                        initCountDownTimer();
                    } else {
                        showMsg(base.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {
                showMsg(msg);
            }
        });
    }

    private void checkIfInBlackList() {
        Map<String, String> map = new HashMap<>();
        // The child code is checked when present, otherwise the main code.
        map.put("fuseCode", childFusecode == null ? fusecode : childFusecode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/blacklist/hasMatch",
                JSON.toJSONString(map),
                new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String result) {
                        BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                        if (base != null) {
                            if (base.isSuccess()) {
                                JSONObject json = JSON.parseObject(JSON.toJSONString(base.getResultObj()));
                                if (json.containsKey("matchBlacklist")) {
                                    // Only the string "1" blocks payment; any other value or a
                                    // missing key continues the flow.
                                    if ("1".equals(json.getString("matchBlacklist"))) {
                                        showInBlackListDialog();
                                    } else {
                                        afterBlackCheck();
                                    }
                                } else {
                                    afterBlackCheck();
                                }
                            } else {
                                showMsg(base.getErrorMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String url, String msg) {
                        showMsg(msg);
                    }
                });
    }

    private void afterBlackCheck() {
        // The reminder appears only when coupons exist, none is chosen and the add entry is
        // enabled and visible; otherwise checks continue.
        if (hasAvaliableCoupon && mChoosedCouponId == null && tvAddCoupon.isEnabled() && tvAddCoupon.getVisibility() == View.VISIBLE) {
            showNotChooseCouponHint();
        } else {
            beforeCheck();
        }
    }

    private void showInBlackListDialog() {
        GeneralFrameDialog instance = GeneralFrameDialog.getInstance();
        instance.setTitles(getString(R.string.Kind_Reminder));
        instance.setContens(getString(R.string.popup_policy_blacklist));
        instance.rightContent(getString(R.string.payment_go_policy));
        // The only way on from this dialog is to the policy list; the cancel callback does
        // nothing.
        instance.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                goPolicyList();
            }

            @Override
            public void gdCancel() {

            }
        });
        instance.show(getSupportFragmentManager(), "GeneralFrameDialog");
    }

    /**
     * Builds payUrl followed by Base64 of payParams plus "&payType=" and the current pay type;
     * e.g. params "a=1" under agent pay encode "a=1&payType=2". NO_WRAP keeps the encoded text on
     * one line.
     */
    private String getMlink() {
        return mcountDowninfo != null ? new StringBuilder().append(checkNull(mcountDowninfo.getPayUrl())).
                append(Base64.encodeToString(new StringBuilder().append(checkNull(mcountDowninfo.getPayParams()))
                        .append("&payType=").append(policyPayType).toString().getBytes(), Base64.NO_WRAP))
                .toString() : "";
    }

    private void freePay() {
        // Submits a zero-amount cash payment; the response is handled in onResponse under
        // payment/common.
        Map<String, Object> m = new HashMap<>();
        m.put("amt", 0);
        m.put("mainFuseCode", fusecode);
        m.put("payChannel", "Fuse");
        m.put("payType", "Bayar Cash");
        m.put("policyPayType", policyPayType);
        m.put("policyFrom", policyFrom);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/payment/common", JSON.toJSONString(m), this);
    }

    private void checkAgent() {
        // Runs only with a stored user; on any failure isAdvanceAgent stays false and the
        // partner-pay hint is never shown.
        Customer c = SharePrefsUtil.getInstance().getUser();
        if (c != null) {
            Map<String, Object> m = new HashMap<>();
            m.put("mobile", c.getMobile());
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(m), new OkHttpUtil.OnDownDataCompletedListener() {
                @Override
                public void onResponse(String url, String result) {
                    BaseResponse b = JSON.parseObject(result, BaseResponse.class);
                    if (b.isSuccess()) {
                        AgentInfo agentInfo = JSON.parseObject(JSON.toJSONString(b.getResultObj()), AgentInfo.class);
                        if (agentInfo != null) {
                            isAdvanceAgent = agentInfo.isAdvanceCommission();
                        }
                    }
                }

                @Override
                public void onFailure(String url, String msg) {

                }
            });
        }
    }
}
