/*
 * Drives the payment-type step for a policy payment. The intent's tag and extras decide which
 * panels are visible and where the amount comes from. Amounts come either from the extras or from
 * a countdown/init request, and coupons, the agent's bonus and point balances and a blacklist
 * check are loaded over HTTP or the Flutter bridge. Most HTTP calls share this activity as
 * listener, and onResponse dispatches them by URL. The user picks customer or agent pay, a coupon,
 * and bonus and point deductions on two seek bars kept in sync with two text fields, all measured
 * against currentCalAmount. The Next button runs a chain of checks and dialogs that ends in
 * freePay, which opens ActivityCashPay, or in jumpNext, which opens ActivityPaymentListStepTwo.
 */
package com.torbevan.fusepro.payment.activity;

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
import com.example.baselibrary.enyity.CountDownInfo;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.payment.PaymentTypeObj;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.eventbus.PolicySearch;
import com.example.baselibrary.utils.AmountTextWhatcher;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.CountDownTimerView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.AgentPaymentDialog;
import com.torbevan.fusepro.common.entity.BindCouponResult;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.common.entity.PointInfo;
import com.torbevan.fusepro.coupon.activity.ActivityChooseCoupon;
import com.torbevan.fusepro.coupon.adapter.ChoosedCouponAdapter;
import com.torbevan.fusepro.coupon.adapter.CouponPriceAdapter;
import com.torbevan.fusepro.coupon.entity.CouponInfo;
import com.torbevan.fusepro.coupon.entity.CouponInfoObj;
import com.torbevan.fusepro.coupon.entity.CouponParam;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.utils.DoubleAmountInputFilter;
import com.torbevan.fusepro.utils.PadJudge;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own HTTP listener, sorting responses by request URL in onResponse, and as the
 * countdown view's listener, whose onCountDone fires when the payment window expires.
 */
public class ActivityPaymentList extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, CountDownTimerView.onCountDownListener {
    /**
     * Page size for the available-coupon query; only whether that first page has any rows is used,
     * to set hasAvaliableCoupon.
     */
    private static final int LIMIT = 10;
    private String fusecode,childFusecode;

    TextView tv_amount, tv_yes_doc_top_amount;
    Button btn_gopolicy;
    /**
     * tracking is never changed here and is forwarded to the next step as the "tracking" extra.
     */
    private int currentpage = 1, tracking = 2;
    TextView tv_cuspay, tv_agentpay;
    View ll_cuspay, ll_agentpay,ll_pay_type;
    /**
     * Values of policyPayType: "1" means the customer pays and "2" means the agent pays; other
     * code also compares against the literal "2".
     */
    private final static String CUS_PAY = "1";
    private final static String AGENT_PAY = "2";
    /**
     * policyPayType is forced to "2" in initView and after that changes only through the two
     * pay-type rows in onClick; bonus and point deductions count only when it is "2".
     */
    private String policyPayType, tag, productcode;
    private String policyFrom, oldMainPolicyCode;
    CountDownTimerView countDownTimerView;
    /**
     * Holds payable amounts, end time and pay URL parts; for some tags it is built from extras in
     * initData, otherwise it is replaced by the countdown/init response.
     */
    private CountDownInfo mcountDowninfo;
    CheckBox cb_cuspay, cb_agentpay;
    /**
     * paymentType is 1 unless the screen is in pay-now mode, when it is 2; it is sent with both
     * coupon queries.
     */
    private int paymentType = 1, policyType;
    private boolean isPayNow, fromYesdoc, isMixpay, isFuseInsurance;
    /**
     * hasBind marks a coupon already tied to the policy, hasBindBonus marks deductions accepted by
     * the server (which locks the pay type and deduction controls), isFree and bonusFree mark a
     * zero amount after coupon or deductions and route to freePay, and hasChooseFreeCoupon marks a
     * type 4 coupon.
     */
    private boolean hasBind, hasBindBonus, isFree, hasChooseFreeCoupon, bonusFree, hasAvaliableCoupon;
    private String mlink, mChoosedCouponId, newMainCode;
    MytitleBar mytitleBar;
    TextView tv_top_des,tvAddCoupon;
    TextView tvAboveNext;
    View llAboveNext;
    ScrollRcvList lv_coupon_list;
    View ll_choose_coupon;

    private ChoosedCouponAdapter couponAdapter;
    /**
     * Undeducted price for the chosen pay type; currentCalAmount is the base the deductions are
     * measured against and differs from it after a free-type coupon is applied.
     */
    private long amount;
    private String currency;
    private String yesDocName;
    private long yesDocFreeCallPerMonth, yesDocPrice, yesDocQualification;
    private int yesDocCallTime;
    TextView tvYesdocName, tvYesdocQuification, tvYesdocMonth, tvYesdocPrice, tvYesdocCallPrice;

    View llChoosedCouponHint,ll_extra;
    ImageView imgCouponChosenStatus, imgBindStatus,imgAboveNext;
    TextView tvCouponChosenHint,tv_extraname;

    TextView tvCenterWarning;

    private CouponPriceAdapter priceAdapter;
    View ll_discount_price;
    ScrollRcvList lv_discount_price;
    TextView tv_discounted_price;
    View ll_badge;
    ///// bonus and Point
    SeekBar seekBar, seekBar_point;
    EditText tv_currentbonus;
    EditText tv_currentpoint;

    TextView tv_max_bonus, tv_max_point;
    TextView tv_total_bonus, tv_total_point;
    TextView tv_discounted_bonus, tv_discounted_point;
    /**
     * Remainder of (currentCalAmount - chosen bonus) modulo POINT_STEP, written by getFixedPoint;
     * when nonzero the last point unit covers less than a full step, and the bonus seek bar allows
     * for that slack.
     */
    private long fix;
    private long agentBonus;
    private double agentPoint;
    private long currentChooseBonus,currentChoosePoint;
    /**
     * The point seek bar counts hundredths of a point (POINT_RRO_RATE = 100) and each unit is
     * worth POINT_STEP = 10 amount units, so one whole point is worth POINT_RATE = 1000; for
     * example 2.5 points are 250 units and cover 2,500.
     */
    private static final int POINT_STEP = 10,POINT_RATE=1000,POINT_RRO_RATE=100;
    /**
     * maxBonus and maxPoint cap the two seek bars, discountedPrice is currentCalAmount minus both
     * deductions, actualPayment is picked in checkPayment, and afterFreeAmount is the server's
     * amount after a free coupon.
     */
    private long maxBonus, maxPoint,actualPayment,currentCalAmount,afterFreeAmount,discountedPrice;
    View ll_use_bonus,ll_discounted_bonus,ll_discounted_point,ll_discounted,ll_yes_doc_amount,ll_normal_amount;
    /**
     * Starts true, is cleared in initData for tags that must not show bonus and point deductions,
     * and can only be cleared further by checkPointSwitch.
     */
    private boolean isShowChooseBonus = true;
    private PointInfo mPointInfo;

    @Override
    protected int contentView() {
        return R.layout.activity_payment_list;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("10605","Payment Type");
    }

    /**
     * Looks up every view before reading the extras, because the tag switch below changes view
     * visibility and seeds the amounts that initView shows.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_amount = this.getView(R.id.payment_tv_amount);
        btn_gopolicy = this.getView(R.id.btn_go_policy);
        tv_cuspay = this.getView(R.id.tv_cuspay);
        tv_agentpay = this.getView(R.id.tv_agentpay);
        ll_cuspay = this.getView(R.id.ll_cuspay);
        ll_agentpay = this.getView(R.id.ll_agentpay);
        cb_cuspay = this.getView(R.id.cb_cuspay);
        cb_agentpay = this.getView(R.id.cb_agentpay);
        this.countDownTimerView = getView(R.id.ll_countdownview);
        mytitleBar = this.getView(R.id.mytitle);
        ll_pay_type=this.getView(R.id.ll_paytype);
        tv_top_des = this.getView(R.id.tv_top_des);
        this.tvAddCoupon = this.getView(R.id.tv_coupon_status);
        this.lv_coupon_list = this.getView(R.id.lv_coupon_list);
        this.ll_choose_coupon = this.getView(R.id.ll_choose_coupon);

        this.ll_discount_price = this.getView(R.id.ll_discount_price);
        this.lv_discount_price = this.getView(R.id.lv_discount_price);
        this.tv_discounted_price = this.getView(R.id.tv_discounted_price);

        this.ll_badge = this.getView(R.id.ll_badge_bene);
        //////// bonus & point
        this.seekBar = this.getView(R.id.seekBar);
        this.tv_currentbonus = this.getView(R.id.tv_currentbonus);
        this.seekBar_point = this.getView(R.id.seekBar_point);
        this.tv_currentpoint = this.getView(R.id.tv_currentpoint);
        this.tv_max_bonus = this.getView(R.id.tv_max_bonus);
        this.tv_max_point = this.getView(R.id.tv_max_point);
        this.tv_total_bonus = this.getView(R.id.tv_total_bonus);
        this.tv_total_point = this.getView(R.id.tv_total_point);
        this.tv_discounted_bonus = this.getView(R.id.tv_discounted_bonus);
        this.tv_discounted_point = this.getView(R.id.tv_discounted_point);
        this.ll_use_bonus = this.getView(R.id.ll_use_bonus);
        this.ll_discounted_bonus = this.getView(R.id.ll_discounted_bonus);
        this.ll_discounted_point = this.getView(R.id.ll_discounted_point);
        this.ll_discounted = this.getView(R.id.ll_discounted);
        this.ll_yes_doc_amount=this.getView(R.id.ll_yes_doc_amount);
        this.ll_normal_amount=this.getView(R.id.ll_normal_amount);
        this.tv_yes_doc_top_amount=this.getView(R.id.tv_top_amount);
        this.tvYesdocName=this.getView(R.id.ftvTitles);
        this.tvYesdocQuification=this.getView(R.id.ftvQualification);
        this.tvYesdocMonth=this.getView(R.id.ftvMonth);

        this.tvYesdocPrice=this.getView(R.id.ftvMoney);
        this.tvYesdocCallPrice=this.getView(R.id.tvYesdocCallPrice);
        this.llChoosedCouponHint=this.getView(R.id.llChoosedCouponHint);
        this.imgCouponChosenStatus=this.getView(R.id.imgCouponHint);
        this.imgBindStatus=this.getView(R.id.imgBindStatus);
        this.tvCouponChosenHint=this.getView(R.id.tvCouponHint);
        this.tvCenterWarning=this.getView(R.id.tvCenterWarning);
        this.tvAboveNext=this.getView(R.id.tvAboveNext);
        this.imgAboveNext=this.getView(R.id.imgAboveNext);
        this.llAboveNext=this.getView(R.id.llAboveNext);

        this.ll_extra=this.getView(R.id.ll_extra);
        this.tv_extraname=getView(R.id.tv_extraname);
        // Falls back to the application's type, and the "style" extra replaces it only when it is
        // zero or more.
        policyType = FuseApplication.INS.getType();

        if (intent != null && intent.getExtras() != null) {
            policyType = intent.getExtras().getInt("style", -1);
            if (policyType < 0){
                policyType = FuseApplication.INS.getType();
            }
            fusecode = intent.getExtras().getString("params");
            childFusecode=intent.getExtras().getString("child_fuse_code");
            tag = intent.getExtras().getString("tag");
            isMixpay = intent.getExtras().getBoolean("mix_pay_tag");
            isFuseInsurance = intent.getExtras().getBoolean("is_fuse_insurance");
            // A true POLICY_DETAIL_PAYMENT_TYPE flag turns on pay-now mode even when the tag is
            // not need_pay_now; it is only read when a tag is present.
            boolean isFusePolicy = intent.getExtras().getBoolean("POLICY_DETAIL_PAYMENT_TYPE");
            if (isFuseInsurance){
                ll_extra.setVisibility(View.VISIBLE);
            }else {
                ll_extra.setVisibility(View.GONE);
            }

            if (tag != null) {
                // Pay-now mode sets paymentType 2 for coupon queries and makes the back key ask
                // for confirmation instead of leaving.
                isPayNow = tag.equals("need_pay_now")||isFusePolicy;
                if (isPayNow){
                    paymentType=2;
                }
                fromYesdoc = "form_yes_doc".equals(tag) || "form_yes_doc_unpaid".equals(tag)||
                        "form_yes_add_package".equals(tag)||"form_yes_doc_add_package_unpaid".equals(tag);
                // Bonus and point deductions are hidden for endorsement, unpaid, yes-doc,
                // installment, backdoor-endorsement and mixed-pay flows; checkPointSwitch can hide
                // the panel later but never shows it again once hidden here.
                isShowChooseBonus = !"endorsement".equals(tag) && !"unpaid_list".equals(tag)
                        && !fromYesdoc && !"from_rop_installment_month".equals(tag) && !"from_rop_installment_year".equals(tag)
                        && !"from_rop_installment_pd_year".equals(tag)&& !"from_rop_installment_pd_month".equals(tag)
                        && !"endorsebackdoor".equals(tag)&&!"from_dplk_installment".equals(tag)&&!isMixpay;
            }
            productcode = intent.getExtras().getString("pro");
            // Because && binds tighter than ||, the badge is hidden when there is no product code
            // and the tag is missing or is neither "other_list" nor "from_backdoor"; in every
            // other case it shows only for a member level above 0.
            if (productcode == null && (tag == null || !tag.equals("other_list")&&!tag.equals("from_backdoor"))) {
                ll_badge.setVisibility(View.GONE);
            } else {
                if (SharePrefsUtil.getInstance().getMemberLv() > 0) {
                    ll_badge.setVisibility(View.VISIBLE);
                } else {
                    ll_badge.setVisibility(View.GONE);
                }
            }

            if (tag != null) {

                // policyFrom is derived once from the tag and travels with bindPayInfo, freePay
                // and the next-step bundle.
                policyFrom = PaymentTypeObj.getPolicyFrom(tag);
                // Tags not listed keep the defaults and get their amounts later from the
                // countdown/init response handled in onResponse.
                switch (tag) {
                    case "endorsement":
                        oldMainPolicyCode = intent.getExtras().getString("original_policy_code");
                        // The endorsement amount comes from the "adult" extra, and initAmountShow
                        // keeps showing this value instead of the countdown amount for this tag.
                        amount = intent.getExtras().getLong("adult");
                        ll_pay_type.setVisibility(View.GONE);
                        newMainCode = intent.getExtras().getString("maincode");
                        policyPayType = "2";
                        String insname = intent.getExtras().getString("insname");
                        tv_top_des.setText(getString(R.string.car_endor_pay_content, insname));
                        ll_use_bonus.setVisibility(View.GONE);
                        break;
                    case "no_cuspay":
                        oldMainPolicyCode = intent.getExtras().getString("original_policy_code");
                        ll_pay_type.setVisibility(View.GONE);
                        policyPayType = "2";
                        break;
                    case "from_policy_detail":
                        ll_choose_coupon.setVisibility(View.VISIBLE);

                        break;
                    case "need_pay_now":
                        ll_choose_coupon.setVisibility(View.VISIBLE);
                        break;
                    case "first_policy":
                        this.showFirstHintDialog();
                        ll_choose_coupon.setVisibility(View.VISIBLE);
                        break;
                    case "other_list":
                        amount = intent.getExtras().getLong("adult");
                        policyPayType = "2";
                        break;
                    case "paylater_list":
                        amount = intent.getExtras().getLong("adult");
                        countDownTimerView.setVisibility(View.GONE);
                        ll_pay_type.setVisibility(View.GONE);
                        policyPayType = "2";
                        break;
                    case "from_rop_installment_month":
                    case "from_rop_installment_year":
                    case "from_rop_installment_pd_year":
                    case "from_rop_installment_pd_month":
                        this.ll_pay_type.setVisibility(View.GONE);
                        this.setNoCouponAvailable();
                        policyPayType = "2";
                        // For installment tags, pay-now mode is decided by the separate
                        // "rop_installment_type" extra and not by the tag.
                        isPayNow= "need_pay_now".equals(intent.getExtras().getString("rop_installment_type"));
                        break;
                    case "from_backdoor":
                        policyPayType = "2";
                        break;
                    case "from_dplk_installment":
                        setNoCouponAvailable();
                        countDownTimerView.setVisibility(View.GONE);
                        // Countdown info is built from extras, so getCountDownInfo makes no
                        // countdown/init request for this tag and only loads the bonus balance.
                        mcountDowninfo = new CountDownInfo();
                        long agentpay2 = intent.getExtras().getLong("agent_pay");
                        long customerpay2 = intent.getExtras().getLong("customer_pay");
                        mcountDowninfo.setCustAmount(customerpay2);
                        mcountDowninfo.setPayAmount(agentpay2);
                        currentCalAmount = mcountDowninfo.getPayAmount();
                        break;
                    case "endorsebackdoor":
                        mcountDowninfo = new CountDownInfo();
                        // For this tag the agent amount arrives as "adult" and the customer amount
                        // as "content".
                        long agentpay3 = intent.getExtras().getLong("adult");
                        long customerpay3 = intent.getExtras().getLong("content");
                        mcountDowninfo.setCustAmount(customerpay3);
                        mcountDowninfo.setPayAmount(agentpay3);
                        ll_use_bonus.setVisibility(View.GONE);
                        setNoCouponAvailable();
                        countDownTimerView.setVisibility(View.GONE);
                        currentCalAmount = mcountDowninfo.getPayAmount();
                        amount = intent.getExtras().getLong("adult");
                        policyPayType = "2";
                        break;
                    case "form_yes_doc_unpaid":
                    case "form_yes_doc":case "form_yes_add_package":case "form_yes_doc_add_package_unpaid":
                        ll_pay_type.setVisibility(View.GONE);
                        this.setNoCouponAvailable();
                        tv_top_des.setVisibility(View.GONE);
                        tv_yes_doc_top_amount.setVisibility(View.VISIBLE);
                        this.ll_yes_doc_amount.setVisibility(View.VISIBLE);
                        this.ll_normal_amount.setVisibility(View.GONE);

                        policyPayType="2";
                        // Amounts come from extras, but the end time stays unset until
                        // getYesdocPeriod returns and fills it.
                        mcountDowninfo = new CountDownInfo();
                        long agentPay1 = intent.getExtras().getLong("agent_pay");
                        long customPay1 = intent.getExtras().getLong("customer_pay");
                        mcountDowninfo.setCustAmount(customPay1);
                        mcountDowninfo.setPayAmount(agentPay1);
                        currentCalAmount=mcountDowninfo.getPayAmount();
                        yesDocName=intent.getExtras().getString("YES_DOC_NAME");
                        // Free calls per month and qualification are read with getInt and widened
                        // into the long fields.
                        yesDocFreeCallPerMonth=intent.getExtras().getInt("YES_DOC_FREE_PER_MONTH");
                        yesDocPrice=intent.getExtras().getLong("YES_DOC_PRICE");
                        yesDocQualification=intent.getExtras().getInt("YES_DOC_QUALIFICATION");
                        yesDocCallTime=intent.getExtras().getInt("YES_DOC_CALL_TIMES");
                        break;
                    case "unpaid_list":
                        // For unpaid payments the end time comes with the intent, so the timer
                        // starts here instead of after a countdown/init response.
                        mcountDowninfo = new CountDownInfo();
                        long agentPay2 = intent.getExtras().getLong("adult");
                        long customPay2 = intent.getExtras().getLong("content");
                        long timeEnd2 = intent.getExtras().getLong("tv_content");
                        mcountDowninfo.setCustAmount(customPay2);
                        mcountDowninfo.setPayAmount(agentPay2);
                        mcountDowninfo.setEndTime(timeEnd2);
                        ll_use_bonus.setVisibility(View.GONE);
                        currentCalAmount = mcountDowninfo.getPayAmount();
                        // When the end time is 0 or less, onCountDone is called at once, but for
                        // unpaid_list that callback does nothing because of its tag check.
                        if (countDownTimerView.getVisibility() == View.VISIBLE) {
                            if (mcountDowninfo.getEndTime() > 0) {
                                countDownTimerView.startCountDown(mcountDowninfo.getEndTime());
                            } else {
                                this.onCountDone();
                            }
                        }
                        // Looks for a coupon already attached to the policy; the reply either
                        // shows it or falls through to checkIfGetAvailable.
                        checkBind(fusecode);
                        break;
                }
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Hands the policy source to the inherited noted field.
        noted = policyFrom;
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            currency = customer.getCurrency();
        }
        // At this point amount holds only what the extras gave, so tags that wait for the server
        // first show 0.
        tv_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount)));
        if (isShowChooseBonus) {
            ll_discount_price.setVisibility(View.VISIBLE);
            ll_use_bonus.setVisibility(View.VISIBLE);
        } else {
            ll_use_bonus.setVisibility(View.GONE);
            ll_discount_price.setVisibility(View.GONE);
        }

        // Endorsement skips the blacklist, coupon and deduction checks and passes the extra amount
        // straight to the next step; every other tag runs checkIfInBlackList, then
        // afterBlackCheck, then beforeCheck, then checkPayment.
        MyRxView.getInstance().setRxViews(btn_gopolicy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointUtil.getInstance().onClick("20617","NEXT");
                if ("endorsement".equals(tag)) {

                    jumpNext(amount);
                } else {
                    checkIfInBlackList();

                }
            }
        });
        // The pay-type rows, the add-coupon text and the badge are routed to onClick below.
        MyRxView.getInstance().setRxViews(this.ll_agentpay, this);
        MyRxView.getInstance().setRxViews(this.ll_cuspay, this);
        MyRxView.getInstance().setRxViews(tvAddCoupon, this);
        MyRxView.getInstance().setRxViews(ll_badge, this);
        NoScrollLinnerLayoutManager layoutManager = new NoScrollLinnerLayoutManager(this);
        lv_coupon_list.setLayoutManager(layoutManager);
        // Tablets use separate row layouts for the chosen coupon list and the price breakdown
        // list.
        int layout = R.layout.item_choosed_coupon;
        if (PadJudge.isPad(this)) {
            layout = R.layout.item_choosed_coupon_pad;
        }
        couponAdapter = new ChoosedCouponAdapter(this, layout);
        couponAdapter.setPolicyType(policyType);
        lv_coupon_list.setAdapter(couponAdapter);
        int priceLayout = R.layout.item_choosed_coupon_price;
        if (PadJudge.isPad(this)) {
            priceLayout = R.layout.item_choosed_coupon_price_pad;
        }
        priceAdapter = new CouponPriceAdapter(this, priceLayout);
        NoScrollLinnerLayoutManager priceLayoutManager = new NoScrollLinnerLayoutManager(this);
        lv_discount_price.setLayoutManager(priceLayoutManager);
        lv_discount_price.setAdapter(priceAdapter);
        getCountDownInfo();
        // Every flow starts as agent pay here, which overrides any value the tag switch set;
        // getMlink and all later requests read this field.
        policyPayType= "2";
        countDownTimerView.setOnCountDownListener(this);
        // Does something only when countdown info came from the extras; for the other tags
        // initCountDownTimer repeats it after countdown/init returns.
        initAmountShow();

        // Keeps bonus plus point value within currentCalAmount. For example, with an amount of
        // 1,234, 124 point units (1,240) and fix 4, the limit is 1,234 + 6 = 1,240, so any bonus
        // above 0 snaps the bar back to 1,234 - 1,240 + 6 = 0.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Long current = (long) progress;
                // The field is updated before the check, so the clamping setProgress below fires
                // this listener again with the smaller value, which then passes and updates the
                // display.
                currentChooseBonus = current;
               if (fix>0) {

                   // With a nonzero fix the last point unit only partly counts, so the allowed
                   // total is raised by POINT_STEP - fix.
                   if (currentChooseBonus+currentChoosePoint*POINT_STEP<=currentCalAmount+(POINT_STEP-fix)) {
                       setCurrentBonus(current);
                   } else {
                       seekBar.setProgress((int) (currentCalAmount - currentChoosePoint * POINT_STEP+(POINT_STEP-fix)));

                   }


               } else {
                   if (currentChooseBonus + currentChoosePoint * POINT_STEP <= currentCalAmount) {
                       setCurrentBonus(current);
                   } else {
                       // Without slack, the bonus is capped at whatever the points leave, for
                       // example 1,234 - 50 × 10 = 734.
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

        // Clamps the point bar through getFixedPoint, which also refreshes fix, and passes that
        // fix to setCurrentPoint for the last partial step.
        seekBar_point.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Widens the progress to a long, the same as a plain cast.
                Long currentPointTemp = Long.parseLong(String.valueOf(progress));
                currentChoosePoint = currentPointTemp;
                long pointFmt = getFixedPoint(currentPointTemp);
                if (currentPointTemp <= pointFmt) {
                    setCurrentPoint(currentPointTemp,fix);
                } else {
                    // Moving the bar back fires this listener again with the allowed value, and
                    // that call updates the display.
                    seekBar_point.setProgress((int) pointFmt);


                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
         // When typing is done, a bonus within limits moves the seek bar, whose listener redraws
         // everything; a bonus above the limit is rewritten to the capped value.
         AmountTextWhatcher bonusTextSum = new AmountTextWhatcher(tv_currentbonus);
        bonusTextSum.setInputDoneLisener((AmountTextWhatcher.InputDoneListener) sum -> {
            long bonusFmt = getFixedBonus(sum);
            if (sum <= bonusFmt) {
                seekBar.setProgress((int) bonusFmt);
            } else {
                tv_currentbonus.setText(TextUtil.addCommaForAmount(bonusFmt));
            }
        });

        tv_currentbonus.addTextChangedListener(bonusTextSum);
        AmountTextWhatcher pointTextSum = new AmountTextWhatcher(tv_currentpoint);
        pointTextSum.setDontAddPoint(true);
        // Typed input is in whole points and is turned into seek-bar units. For example, 1.5 gives
        // 150 units; if getFixedPoint allows only 124, then 1,500 > 1,240 and the text is
        // rewritten to 124 / 100 = 1.24.
        pointTextSum.setInputDoneLisener((AmountTextWhatcher.DoubleAmountInputDoneListener) sum -> {

                BigDecimal pointIN = new BigDecimal(sum);
                BigDecimal point = pointIN.multiply(new BigDecimal(POINT_RRO_RATE));
                // Rounds to two decimals before longValue drops the fraction, so the unit count
                // follows the two decimals the input filter allows.
                point = point.setScale(2, RoundingMode.HALF_UP);
                long pointFmt = getFixedPoint(point.longValue());
                // Compares in amount units (points × 100 × POINT_STEP) so that a typed value equal
                // to the cap counts as within limits.
                if ((long) (sum*POINT_RRO_RATE*POINT_STEP )<= POINT_STEP * pointFmt) {
                    seekBar_point.setProgress((int) pointFmt);
                } else {

                    String curStr = TextUtil.getFixPointStr(pointFmt / (POINT_RRO_RATE*1.0d));
                    tv_currentpoint.setText(curStr);
                }

        });
         tv_currentpoint.addTextChangedListener(pointTextSum);
        // Limits point input through DoubleAmountInputFilter, which sits beside the point
        // watcher's own decimal handling.
        final InputFilter[] filters={new DoubleAmountInputFilter()};
        this.tv_currentpoint.setFilters(filters);
        // The Done key applies the current bonus text through the same cap; returning false lets
        // the editor's normal Done handling continue.
        tv_currentbonus.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                long Bonus = bonusTextSum.getCurrentAmount();
                long bonusFmt = getFixedBonus(Bonus);

                seekBar.setProgress((int) bonusFmt);

            }
            return false;
        });
        tv_currentpoint.setOnEditorActionListener((v, actionId, event) -> false);
        // Observing with this activity as lifecycle owner ties the subscription to the screen; any
        // post on "finishPay1" closes it.
        LiveEventBus.get().with("finishPay1").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                ActivityPaymentList.this.finish();
            }
        });
        // Started last, so the server's answer can hide the bonus panel that was made visible
        // above.
        this.checkPointSwitch();
    }
    /**
     * Picks what will actually be paid and the next step. For example, an agent payment of 15,000
     * with 6,000 deducted gives 9,000, which is above 0 and below 10,000, so only the low-amount
     * dialog is built and nothing continues. An amount of exactly 0 skips that dialog.
     */
    private void checkPayment() {
        if (policyPayType.equals("2") && isShowChooseBonus && (currentChoosePoint > 0 || currentChooseBonus > 0)) {
            actualPayment = discountedPrice;
        } else {
            actualPayment = currentCalAmount;
        }

        if (actualPayment > 0 && actualPayment < 10000) {
            showLowAmountDialog();
        } else if (!hasBindBonus && (currentChooseBonus > 0 || currentChoosePoint > 0) && policyPayType.equals("2")) {
            showUseBonusHint(discountedPrice);

        } else if (!hasBind && mChoosedCouponId != null) {
            bindCoupon(mChoosedCouponId, false);
        } else if (isFree || bonusFree) {
            freePay();
        } else {
            jumpNext(actualPayment);
        }
    }
    /**
     * Caps a bonus by what the points leave and by maxBonus. For example, with an amount of 1,234,
     * 50 point units (500) and a requested 900, it gives 1,234 - 500 = 734, then at most maxBonus;
     * when points alone exceed the amount it gives 0.
     */
    private long getFixedBonus(long sum) {
        long bonusFmt = sum;
        if (currentChoosePoint * POINT_STEP + sum > currentCalAmount) {
            if (currentCalAmount - currentChoosePoint * POINT_STEP < 0) {
                bonusFmt = 0;
            } else {
                bonusFmt = currentCalAmount - currentChoosePoint * POINT_STEP;
            }

        }
        if (bonusFmt > maxBonus) {
            bonusFmt = maxBonus;
        }
        return bonusFmt;
    }
    /**
     * Caps a point-unit count so bonus plus points covers the amount by less than one step, and
     * stores the remainder in fix as a side effect that the bonus listener and setCurrentPoint
     * read. For example, with 1,234 and no bonus, the remainder is 4, and any request above (10 -
     * 4 + 1,234) / 10 = 124 units becomes 1 + 123 = 124, then at most maxPoint.
     */
    private long getFixedPoint(long pointTemp){
        long pointFmt = pointTemp;
        long extra = (currentCalAmount - currentChooseBonus) % POINT_STEP;
        this.fix = extra;
        if (extra > 0) {
            if (pointTemp * POINT_STEP + currentChooseBonus > POINT_STEP - extra + currentCalAmount) {
                pointFmt = 1 + (currentCalAmount - currentChooseBonus) / POINT_STEP;
            }
        } else {
            if (pointTemp * POINT_STEP + currentChooseBonus > currentCalAmount) {
                pointFmt = (currentCalAmount - currentChooseBonus) / POINT_STEP;
            }
        }
        if (pointFmt > maxPoint) {
            pointFmt = maxPoint;
        }
        return pointFmt;
    }
    /**
     * priceAfterDeduction is the price after deductions, and 0 gets its own message. OK locks the
     * controls before bindPayInfo so the selection cannot change during the request.
     */
    private void showUseBonusHint(long priceAfterDeduction) {
        GeneralMsgDialog Msgdl = new GeneralMsgDialog(this.getSupportFragmentManager(), true);
        Msgdl.setOutsideCancelable(false);
        // The second message is used when the deductions bring the price to 0 or below.
        if (priceAfterDeduction > 0) {
            if (isPayNow) {
                Msgdl.setMsg(getString(R.string.payment_use_bonus_paynow_hint));
            } else {
                Msgdl.setMsg(getString(R.string.payment_use_bonus_hint));
            }
            Msgdl.setCancelText(getString(R.string.payment_alert_cancel));
            Msgdl.setOkText(getString(R.string.bonus_cancel_ok));
        } else {
            Msgdl.setMsg(getString(R.string.payment_use_bonus_0pay_hint));
            Msgdl.setCancelText(getString(R.string.payment_alert_cancel));
            Msgdl.setOkText(getString(R.string.norsp3_dialog_confirm));
        }
        Msgdl.setTitie(null);
        // Cancel only dismisses the dialog, so the deduction controls stay editable and nothing is
        // sent.
        Msgdl.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Msgdl.dismiss();
            }
        });
        Msgdl.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Msgdl.dismiss();
                setChooseBonusEnabled(false);
                bindPayInfo();
            }
        });
    }
    /**
     * Shown when the server asks for a pop-up before payment; OK continues with checkPayment and
     * cancel ends the Next flow.
     */
    private void showPartnerPayHint(String wording) {
        GeneralMsgDialog Msgdl = new GeneralMsgDialog(this.getSupportFragmentManager(), true);
        Msgdl.setOutsideCancelable(false);
        Msgdl.setCancelText(getString(R.string.tx_cancle));
        Msgdl.setOkText(getString(R.string.tx_ok1));
        Msgdl.setTitie(getString(R.string.with_des_title));
        Msgdl.setMsg(TextUtil.checkNull(wording));
        Msgdl.setBottomClickListener(v->{
            Msgdl.dismiss();
        });
        Msgdl.setOkButtonOnClickListener(v->{
            Msgdl.dismiss();
            this.checkPayment();
        });
    }
    /**
     * The right button opens the coupon picker and the left "Continue" button goes on without a
     * coupon through beforeCheck.
     */
    private void showNotChooseCouponHint() {
        GeneralFrameDialog frameDialog = GeneralFrameDialog.getInstance();
        frameDialog.leftContent(getString(R.string.Continue));
        frameDialog.rightContent(getString(R.string.coupon_add_coupon));
        frameDialog.setTitles("");
        frameDialog.setContens(getString(R.string.coupon_unuse_dialog_hint));
        frameDialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                goChooseCoupon();
            }

            @Override
            public void gdCancel() {
                ActivityPaymentList.this.beforeCheck();
            }
        });
        frameDialog.show(getSupportFragmentManager(), "notChoose");
    }
    /**
     * Asks the server whether a pop-up must come before payment, sending the pay type and the
     * child policy code, which may be null. Without a pop-up it goes straight to checkPayment.
     */
    private void beforeCheck() {
        Map<String, Object> jsonBody = new HashMap<>();
        jsonBody.put("policyPayType", policyPayType);
        jsonBody.put("fusePolicyCode",childFusecode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/pay/popUp", JSON.toJSONString(jsonBody), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {

                Gson gson = new Gson();
                // A TypeToken keeps the generic type so Gson can parse the result into
                // AgentPaymentDialog.
                BaseResponse<AgentPaymentDialog> base = gson.fromJson(json, new TypeToken<BaseResponse<AgentPaymentDialog>>() {
                }.getType());
                if (base != null && base.isSuccess()) {
                    AgentPaymentDialog dl = base.getResultObj();
                    if (dl != null&&dl.isPopUp()) {
                        showPartnerPayHint(dl.getWording());
                    }else{
                        ActivityPaymentList.this.checkPayment();
                    }

                } else {
                    // A null parse result shows an empty message.
                    showMsg(base != null ? base.getErrorCode() : "");
                }

            }

            @Override
            public void onFailure(String url, String msg) {
                showMsg(msg);
            }
        });
    }
    /**
     * Asks the server whether points may be used at all. The answer is ANDed into
     * isShowChooseBonus, so it can hide the deduction panel but never brings back one that the tag
     * rules hid.
     */
    private void checkPointSwitch() {
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/fusePoint/use/judge", "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {
                BaseResponse result = JSON.parseObject(json, BaseResponse.class);
                if (result.isSuccess()) {
                    JSONObject obj = (JSONObject) result.getResultObj();
                    if (obj != null && obj.containsKey("canUse")) {
                        boolean canUse = obj.getBooleanValue("canUse");
                        isShowChooseBonus = isShowChooseBonus&&canUse;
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
    /**
     * Sends the chosen deductions to the server. Point units go out as whole points through
     * getShowDoublePoint, so 124 units become 1.24. After a free coupon, the total is
     * afterFreeAmount instead of amount.
     */
    private void bindPayInfo() {
        Map<String, Object> jsonBody = new HashMap<>();

        jsonBody.put("deductBonus", currentChooseBonus);
        jsonBody.put("deductPoint", getShowDoublePoint(currentChoosePoint));
        jsonBody.put("mainPolicyCode", fusecode);
        jsonBody.put("payType", policyPayType);
        jsonBody.put("policyFrom", policyFrom);

        if (hasChooseFreeCoupon) {
            jsonBody.put("totalPayAmount", afterFreeAmount);
        } else {
            jsonBody.put("totalPayAmount", amount);
        }
        jsonBody.put("canDeductBonus", maxBonus);

        jsonBody.put("canDeductPoint", getShowDoublePoint(maxPoint));
        // payTimeType depends only on the need_pay_now tag, not on the pay-now mode that other
        // flags can turn on.
        if (tag != null && tag.equals("need_pay_now")) {
            jsonBody.put("payTimeType", 2);
        } else {
            jsonBody.put("payTimeType", 1);
        }
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/product/bindPayInfo", JSON.toJSONString(jsonBody), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {
                BaseResponse base = JSON.parseObject(json, BaseResponse.class);
                if (base.isSuccess()) {
                    JSONObject obj = (JSONObject) base.getResultObj();
                    String msgAlert = "";
                    boolean balanceNotEnough = false;
                    String key = "balanceNotEnough";
                    if (obj != null && obj.containsKey(key)) {
                        balanceNotEnough = obj.getBoolean(key);
                        msgAlert = TextUtil.checkNull(obj.getString("msg"));
                    }

                    // A short balance shows the server's message, and closing that dialog resets
                    // the sliders and reloads the balances.
                    if (balanceNotEnough) {
                        showBindErrorDialog(msgAlert);
                    } else {

                        hasBindBonus = true;
                        // With no coupon chosen or bound, the coupon area is hidden once
                        // deductions are accepted, so none can be added afterwards.
                        if (!hasBind && mChoosedCouponId == null) {
                            setNoCouponAvailable();
                        }
                        setChooseBonusEnabled(false);
                        long amountLong = amount;
                        String payAmount = "dedcutedAmount";
                        // The server's "dedcutedAmount" replaces the local amount when present and
                        // decides whether the payment has become free.
                        if (obj != null && obj.containsKey(payAmount)) {
                            amountLong = obj.getLong(payAmount);
                        }
                        bonusFree = amountLong == 0;
                        if (!hasBind && mChoosedCouponId != null && policyPayType.equals("2")) {
                            bindCoupon(mChoosedCouponId, false);
                        } else if (isFree || bonusFree) {
                            freePay();
                        } else {
                            jumpNext(amountLong);
                        }
                    }
                } else {
                    // Re-enables the controls that the OK button in showUseBonusHint disabled, so
                    // the user can change the selection and try again.
                    setChooseBonusEnabled(true);
                    showMsg(base.getErrorCode());
                }
            }

            @Override
            public void onFailure(String url, String msg) {
                setChooseBonusEnabled(true);
                showMsg(msg);
            }
        });
    }
    private void setChooseBonusEnabled(boolean enable) {
        tv_currentbonus.setEnabled(enable);
        tv_currentpoint.setEnabled(enable);
        seekBar_point.setEnabled(enable);
        seekBar.setEnabled(enable);
    }
    /**
     * Redraws the bonus side and the total, with the parameter amount standing for the bonus
     * value. For example, with an amount of 1,234, no bonus and 124 point units, the remainder is
     * 4 and 1,240 > 1,234, so the point line shows 1,240 - (10 - 4) = 1,234 and the discounted
     * price is 0.
     */
    private void setCurrentBonus(long amount) {

        if (amount > 0) {
            tv_currentbonus.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ed_bonus_red_bg));
            ll_discounted_bonus.setVisibility(View.VISIBLE);
        } else {
            tv_currentbonus.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ed_bonus_grey_bg));
            ll_discounted_bonus.setVisibility(View.GONE);
        }
        tv_currentbonus.setText(TextUtil.addCommaForAmount(amount));
        // Once deductions are bound, the total bonus label shows the balance as loaded; before
        // that it subtracts the bonus being chosen.
        if (hasBindBonus) {
            this.tv_total_bonus.setText(getString(R.string.payment_bonus, TextUtil.addCommaForAmount(agentBonus)));
        } else {
            this.tv_total_bonus.setText(getString(R.string.payment_bonus, TextUtil.addCommaForAmount(agentBonus - amount)));
        }
        tv_discounted_bonus.setText("-" + TextUtil.addCommaForAmount(currency, amount));
        long newPoint = currentChoosePoint * POINT_STEP;
        long extra = (currentCalAmount - amount) % POINT_STEP;
            if (currentChoosePoint * POINT_STEP + amount > currentCalAmount) {
                newPoint =  currentChoosePoint * POINT_STEP-(POINT_STEP-extra);
            }
        // A point value that lands on a full step needs no slack, so the bonus bar's raised limit
        // is removed.
        if (newPoint % POINT_STEP == 0) {
            this.fix = 0;
        }

        tv_discounted_point.setText("-" + TextUtil.addCommaForAmount(currency, newPoint));
        // discountedPrice is the value checkPayment pays for agent payments with deductions; the
        // setCurrentPoint path writes it too.
        discountedPrice = currentCalAmount-(amount+newPoint);
        if (currentChoosePoint > 0 || currentChooseBonus > 0) {
            ll_discounted.setVisibility(View.VISIBLE);
        } else {
            ll_discounted.setVisibility(View.GONE);
        }
        tv_discounted_price.setText(TextUtil.addCommaForAmount(currency, discountedPrice));
    }
    /**
     * Redraws the point side; extra is the remainder from getFixedPoint. For example, 124 units
     * show as 1.24, and when bonus plus 1,240 exceeds 1,234 the deducted value becomes 123 × 10 +
     * 4 = 1,234.
     */
    private void setCurrentPoint(long point,long extra) {
        long newSum = 0;
        if (point > 0) {

            tv_currentpoint.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ed_bonus_red_bg));
            ll_discounted_point.setVisibility(View.VISIBLE);
        } else {

            tv_currentpoint.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ed_bonus_grey_bg));
            ll_discounted_point.setVisibility(View.GONE);
        }
        BigDecimal currentPointIN = new BigDecimal(point);


        BigDecimal currentPoint =new BigDecimal(POINT_RRO_RATE);
        // Divides units by 100 with HALF_UP at two decimals to get whole points for display and
        // balance.
        currentPoint = currentPointIN.divide(currentPoint, 2, RoundingMode.HALF_UP);

        currentPoint = currentPoint.setScale(2, RoundingMode.HALF_UP);

        String currentPointStr = TextUtil.getFixPointStr(currentPoint.doubleValue());
        tv_currentpoint.setText(currentPointStr);
        if (hasBindBonus) {
            TextUtil.setFormatTextPoint(tv_total_point, getString(R.string.payment_point, TextUtil.getFormatDoubleStr(agentPoint)));
        } else {
            TextUtil.setFormatTextPoint(tv_total_point, getString(R.string.payment_point, TextUtil.getFormatDoubleStr(agentPoint - currentPoint.doubleValue())));
        }
        newSum=point*POINT_STEP;
        if (currentChooseBonus + newSum > currentCalAmount) {
            // The last unit counts only for the remainder, so the points cover the amount exactly
            // instead of going over it.
            newSum = (point-1)*POINT_STEP+extra;
        }
        tv_discounted_point.setText("-" + TextUtil.addCommaForAmount(currency, newSum));

        discountedPrice =(currentCalAmount-(newSum+currentChooseBonus));
        if (currentChoosePoint > 0 || currentChooseBonus > 0) {
            ll_discounted.setVisibility(View.VISIBLE);
        } else {
            ll_discounted.setVisibility(View.GONE);
        }
        tv_discounted_price.setText(TextUtil.addCommaForAmount(currency, discountedPrice));
    }
    /**
     * The fields are zeroed before the bars move, so the listeners fired by setProgress clamp
     * against zero for the other deduction.
     */
    private void resetBonusAndPoint() {
        this.currentChooseBonus = 0;
        this.currentChoosePoint = 0;
        this.seekBar_point.setProgress(0);
        this.seekBar.setProgress(0);

    }
    /**
     * Reads the bonus and point balances through the Flutter bridge, between the request start and
     * end hooks. Slider caps are recomputed only while nothing is bound, so a selection restored
     * from the server keeps its own caps.
     */
    private void getBonusData() {
        this.onRequestStart();
        FlutterBoostHelper.INSTANCE.callDartMethodWithCallBack("getBonusAccount", new HashMap<String, Object>(), s -> {
                onRequestEnd();

                Gson gson = new Gson();
                MonthBonusObj obj = gson.fromJson(s, MonthBonusObj.class);
                if (obj != null) {
                    ActivityPaymentList.this.agentBonus = obj.getAgentBonus();
                    ActivityPaymentList.this.agentPoint = obj.getAgentFusePointInDouble();
                    tv_total_bonus.setText(getString(R.string.payment_bonus, TextUtil.addCommaForAmount(agentBonus)));
                    TextUtil.setFormatTextPoint(tv_total_point, getString(R.string.payment_point, TextUtil.getFormatDoubleStr(agentPoint)));

                    if (!hasBindBonus) {
                        setMaxBonusAndPoint();
                    }
                }
        });
    }
    /**
     * When not leaving the screen, continues to freePay for a zero amount or to the next step with
     * actualPayment.
     */
    private void bindCoupon(String couponId, boolean isBack) {
        if (!isBack) {
            if (isFree || bonusFree) {
                freePay();
            }else {
                jumpNext(actualPayment);
            }
        }
    }
    /**
     * The reply arrives in onResponse under getCouponByFusePolicyCode.
     */
    private void checkBind(String fusePolicyCode) {
        HashMap<String, String> param = new HashMap<>();
        param.put("fusePolicyCode", fusePolicyCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/coupon/getCouponByFusePolicyCode", JSON.toJSONString(param), this);
    }
    /**
     * Queries the first page of available coupons for this policy, amount, product, payment type
     * and user mobile; the reply only sets hasAvaliableCoupon or hides the coupon area.
     */
    private void getAvailableCoupon() {
        CouponParam param = new CouponParam();
        param.setLimit(LIMIT);
        param.setQueryCotFlag(true);
        param.setSearchType(CouponParam.AVAILABLE_COUPON);
        param.setPolicyAmount(amount);
        param.setProductCode(productcode);
        param.setMainPolicyCode(fusecode);
        param.setPaymentType(paymentType);
        param.setPolicyType(policyType);
        String language = FuseApplication.INS.getLanguageForRequest(this);
        param.setLanguage(language);
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            param.setMobile(user.getMobile());
        }
        param.setOffset(0);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/coupon/list", JSON.toJSONString(param), this);
    }
    /**
     * Passes the state the second step needs. "has_bind" carries hasBindBonus, "paymenytype"
     * carries isPayNow, "loadUrl" is the link from getMlink, and "address" is always empty.
     */
    private void jumpNext(long amountLong) {
        Bundle paybd = new Bundle();
        paybd.putLong("amount", amountLong);
        paybd.putInt("tracking", this.tracking);
        paybd.putString("policy", policyPayType);
        paybd.putString("address", getAddress());
        paybd.putString("policy_from", policyFrom);
        paybd.putString("loadUrl", mlink);
        paybd.putString("params", fusecode);
        paybd.putString("tag", tag);
        paybd.putBoolean("has_bind", hasBindBonus);
        paybd.putInt("policy_type", policyType);
        paybd.putBoolean("paymenytype", isPayNow);
        paybd.putBoolean("form_yes_doc", fromYesdoc);
        startActivity(ActivityPaymentListStepTwo.class, false, paybd);


    }
 /**
  * Built for the first_policy tag; its only button dismisses it.
  */
 private void showFirstHintDialog() {
        GeneralMsgDialog msgDl = new GeneralMsgDialog(this.getSupportFragmentManager());
        msgDl.setOutsideCancelable(false);
        msgDl.setDialogIcon(R.mipmap.icon_thankyou);
        msgDl.setTitie(getString(R.string.pd_dialog_report_title));
        msgDl.setMsg(getString(R.string.pay_first_hint));
        msgDl.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDl.dismiss();
            }
        });
    }
    /**
     * Ends the Next flow for amounts from 1 to 9,999; dismissing leaves the screen as it is.
     */
    private void showLowAmountDialog() {
        GeneralMsgDialog msgDl = new GeneralMsgDialog(this.getSupportFragmentManager());
        msgDl.setOutsideCancelable(false);
        msgDl.setTitie("");
        msgDl.setMsg(getString(R.string.pay_low_hint));
        msgDl.setOkText(getString(R.string.tx_ok));
        msgDl.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDl.dismiss();
            }
        });
    }
    /**
     * Closing it clears the rejected selection, unlocks the controls and reloads the balances so
     * the caps match what the server holds.
     */
    private void showBindErrorDialog(String msgAlert) {
        GeneralMsgDialog msgDl = new GeneralMsgDialog(this.getSupportFragmentManager());
        msgDl.setOutsideCancelable(false);
        msgDl.setTitie("");
        msgDl.setMsg(msgAlert);
        msgDl.setOkText(getString(R.string.tx_ok));
        msgDl.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDl.dismiss();
                resetBonusAndPoint();
                setChooseBonusEnabled(true);
                getBonusData();
            }
        });
    }

    /**
     * Back asks for confirmation in pay-now mode, just closes unpaid yes-doc screens, and
     * otherwise goes to the policy list. It always returns true, so the default back handling
     * never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPayNow) {
                showPayNowDialog();
            } else if ("form_yes_doc_unpaid".equals(tag)||"form_yes_doc_add_package_unpaid".equals(tag)) {
                finish();
            } else {
                if (!hasBind && mChoosedCouponId != null) {
                    bindCoupon(mChoosedCouponId, true);
                }
                goPolicyList();

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cannot be cancelled by touch or back; the OK button leaves for the policy list.
     */
    public void showPayNowDialog() {


        GeneralMsgDialog msgDl = new GeneralMsgDialog(this.getSupportFragmentManager(), true);
        msgDl.setOutsideCancelable(false);
        msgDl.setCancelable(false);
        msgDl.setOkText(getString(R.string.pd_reviewby_ins_yes));
        msgDl.setCancelText(getString(R.string.pd_reviewby_ins_no));
        msgDl.setMsg(getString(R.string.str_pay_now_hint));

        msgDl.setOkButtonOnClickListener(v -> {
            msgDl.dismiss();
            if (!hasBind && mChoosedCouponId != null) {
                bindCoupon(mChoosedCouponId, true);
            }
            goPolicyList();
        });
        msgDl.setBottomClickListener(view -> msgDl.dismiss());
    }
    private void goHomePage() {
        FuseApplication.INS.setShowtag("home");
        startActivity(NewNaveActivity.class, true);
        AppManager.getAppManager().finishaftertarget();
    }
    /**
     * Chooses where the amounts come from. Tags whose info came from extras only load balances,
     * endorsement requests countdown data for the new main code, yes-doc fetches its period, and
     * every other tag, including no tag, posts countdown/init with marker fields for backdoor,
     * other, new-other and installment flows.
     */
    private void getCountDownInfo() {
        if ("unpaid_list".equals(tag) || "paylater_list".equals(tag) ||"from_dplk_installment".equals(tag)
                ||"endorsebackdoor".equals(tag)) {
            this.getBonusData();
        } else if ("endorsement".equals(tag)) {
            Map<String, Object> jsonBody = new HashMap<>();
            jsonBody.put("mainPolicyCode", newMainCode);
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/countdown/init", JSON.toJSONString(jsonBody), this);
        }else if (fromYesdoc) {
            this.getYesdocPeriod();
        } else {
            Map<String, Object> jsonBody = new HashMap<>();
            jsonBody.put("mainPolicyCode", fusecode);
            if (tag != null && tag.equals("from_backdoor")) {
                jsonBody.put("isBackDoor", "1");
                jsonBody.put("newBackdoorPay","1");
            }
            if (tag != null && tag.equals("other_list")) {
                jsonBody.put("isOther", "1");
            }
            if (tag != null && tag.equals("new_other_list")) {
                jsonBody.put("isNewOther", "1");
            }
            if("from_rop_installment_pd_year".equals(tag)||"from_rop_installment_pd_month".equals(tag)||"from_rop_installment_year".equals(tag)
                    ||"from_rop_installment_month".equals(tag)){
                jsonBody.put("isInstallment","1");
            }
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/countdown/init", JSON.toJSONString(jsonBody), this);
        }
    }
    /**
     * Posts the same countdown/init body as getCountDownInfo but handles the reply here, after a
     * coupon is picked or the pay type changes while a coupon is chosen.
     */
    private void refreshAmount(){
        Map<String, Object> jsonBody = new HashMap<>();
        jsonBody.put("mainPolicyCode", fusecode);
        if (tag != null && tag.equals("from_backdoor")) {
            jsonBody.put("isBackDoor", "1");
            jsonBody.put("newBackdoorPay","1");
        }
        if (tag != null && tag.equals("other_list")) {
            jsonBody.put("isOther", "1");
        }
        if (tag != null && tag.equals("new_other_list")) {
            jsonBody.put("isNewOther", "1");
        }
        if("from_rop_installment_pd_year".equals(tag)||"from_rop_installment_pd_month".equals(tag)||"from_rop_installment_year".equals(tag)
                ||"from_rop_installment_month".equals(tag)){
            jsonBody.put("isInstallment","1");
        }
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/countdown/init", JSON.toJSONString(jsonBody), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {
                Gson gson = new Gson();
                BaseResponse<CountDownInfo> base = gson.fromJson(json, new TypeToken<BaseResponse<CountDownInfo>>() {
                }.getType());
                if (base != null) {
                    if (base.isSuccess()) {
                        // This local hides the field, so the stored countdown info, its pay URL
                        // and the timer's end time stay as they were; only the amounts are
                        // updated.
                        CountDownInfo mcountDowninfo = base.getResultObj();
                        if (mcountDowninfo != null) {
                            if(CUS_PAY.equals(policyPayType)){
                                amount=mcountDowninfo.getCustAmount();
                                // The calculation base changes only when no coupon is chosen or
                                // the chosen one is not free-type; with a free coupon it keeps the
                                // calcActualAmount result.
                                if(mChoosedCouponId==null||!hasChooseFreeCoupon) {
                                    currentCalAmount =mcountDowninfo.getCustAmount();
                                }
                            }else{
                                amount=mcountDowninfo.getPayAmount();
                                if(mChoosedCouponId==null||!hasChooseFreeCoupon) {
                                    currentCalAmount =mcountDowninfo.getPayAmount(); }
                            }

                            if (!hasChooseFreeCoupon) {
                                tv_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount)));
                            }
                            // An unbound selection is cleared and its caps rebuilt for the new
                            // amount; a bound one is left as it is.
                            if (!hasBindBonus) {
                                resetBonusAndPoint();
                                setMaxBonusAndPoint();
                            }

                        }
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
    /**
     * Fetches the yes-doc payment period by account id, which is empty when no user is stored, and
     * by policy code, then sets the end time and starts the timer.
     */
    private void getYesdocPeriod(){
        Customer customer=SharePrefsUtil.getInstance().getUser();
        String accid="";
        if(customer!=null) {
            accid = customer.getAccountId();
        }
        String url="/insurance-finance-vs-api/api/fuse/yesdoc/"+accid+"/1/order/period/"+fusecode;
        okHttpUtil.postTextJSONBody(this, url, "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {
                BaseResponse result = JSON.parseObject(json, BaseResponse.class);
                if (result != null) {
                    if (result.isSuccess()) {
                        JSONObject obj= (JSONObject) result.getResultObj();

                        long period = 0;
                        if(obj!=null) {
                            String key = "period";
                            if (obj.containsKey(key)) {
                                period = obj.getLong(key);
                            }
                        }
                        if (mcountDowninfo != null) {
                            // The period is multiplied by 1000 before it is stored as the end
                            // time; a missing period gives 0, which makes initCountDownTimer call
                            // onCountDone at once.
                            mcountDowninfo.setEndTime(period * 1000);
                        }
                        initCountDownTimer();
                    } else {
                        showMsg(result.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {
                showMsg(msg);
            }
        });

    }
    /**
     * Checks the child policy code when there is one, otherwise the main code. "1" in
     * matchBlacklist shows a dialog and stops; any other value or a missing key continues.
     */
    private void checkIfInBlackList(){
        Map<String, Object> param = new HashMap<>();
        String fuseCode=this.childFusecode==null?this.fusecode:this.childFusecode;
        param.put("fuseCode", fuseCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/blacklist/hasMatch", JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {
                BaseResponse result = JSON.parseObject(json, BaseResponse.class);
                if (result != null) {
                    if (result.isSuccess()) {
                        // Writes the result to a string and parses it again, so whatever type the
                        // result object has becomes a JSONObject.
                        JSONObject obj = JSON.parseObject(JSON.toJSONString(result.getResultObj()));
                        String blackKey = "matchBlacklist";
                        if (obj.containsKey(blackKey)) {

                            if ("1".equals(obj.getString(blackKey))) {
                                showInBlackListDialog();

                            } else {
                                afterBlackCheck();
                            }
                        } else {

                            afterBlackCheck();
                        }
                    } else {
                        showMsg(result.getErrorMsg());
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {
                showMsg(msg);
            }
        });
    }
    /**
     * Asks about unused coupons only when some are available, none is chosen, and the add-coupon
     * control is both enabled and visible.
     */
    private void afterBlackCheck() {
        if (hasAvaliableCoupon && mChoosedCouponId == null && this.tvAddCoupon.isEnabled() && this.tvAddCoupon.getVisibility() == View.VISIBLE) {
            showNotChooseCouponHint();
        } else {
            this.beforeCheck();
        }
    }
    /**
     * Only the right button does something, sending the user to the policy list; the other one
     * just closes.
     */
    private void showInBlackListDialog() {
        GeneralFrameDialog frameDialog = GeneralFrameDialog.getInstance();
        frameDialog.setTitles(getString(R.string.Kind_Reminder));
        frameDialog.setContens(getString(R.string.popup_policy_blacklist));
        frameDialog.rightContent(getString(R.string.payment_go_policy));
        frameDialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                ActivityPaymentList.this.goPolicyList();
            }

            @Override
            public void gdCancel() {
            }
        });
        frameDialog.show(this.getSupportFragmentManager(), "GeneralFrameDialog");
    }
    /**
     * Builds the pay link as the pay URL followed by the Base64 (NO_WRAP) encoding of the pay
     * params plus "&payType=" and the current pay type. That is why it is rebuilt whenever the pay
     * type changes; with no countdown info it is empty.
     */
    private String getMlink() {
        String mlink = "";
        if (mcountDowninfo != null) {
            mlink = new StringBuilder(checkNull(mcountDowninfo.getPayUrl())).append(Base64.
                    encodeToString((new StringBuilder(checkNull(mcountDowninfo.getPayParams()))
                            .append("&payType=").
                                    append(policyPayType).toString()).getBytes(), Base64.NO_WRAP)).toString();
        }
        return mlink;
    }
    /**
     * Settles a zero-amount payment with amount 0 and fixed channel and type values; the reply is
     * handled in onResponse under payment/common.
     */
    private void freePay() {
        HashMap<String, Object> params = new HashMap();
        params.put("amt", 0);
        params.put("mainFuseCode", fusecode);
        params.put("payChannel", "Fuse");
        params.put("payType", "Bayar Cash");
        params.put("policyPayType", policyPayType);
        params.put("policyFrom", policyFrom);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/payment/common", JSON.toJSONString(params), this);
    }

    /**
     * Shared reply handler for requests that pass this activity as listener; it picks the branch
     * by URL, and a null parse result is ignored.
     */
    @Override
    public void onResponse(String url, String json) {
        BaseResponse result = JSON.parseObject(json, BaseResponse.class);
        // Only the payment/common branch fills this bundle.
        Bundle pbud = new Bundle();
        if (result != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/countdown/init")) {
                if (result.isSuccess()) {
                    mcountDowninfo = JSON.parseObject(JSON.toJSONString(result.getResultObj()), CountDownInfo.class);
                    mlink = getMlink();
                    if (tag != null) {
                        if (mcountDowninfo != null) {
                            // By default deductions are measured against the payable amount from
                            // the server.
                            currentCalAmount = mcountDowninfo.getPayAmount();
                            if (mcountDowninfo.isAgentPay()) {
                                long bonus = mcountDowninfo.getDeductBonus();
                                double point = mcountDowninfo.getDeductPoint();
                                // The agent already has deductions on the server, so the
                                // pre-deduction amount, the caps and the chosen values are
                                // restored and locked. For example, a stored point value of 1.24
                                // rounds to 124 seek-bar units.
                                if (bonus > 0 || point > 0) {
                                    hasBindBonus = true;
                                    currentCalAmount = mcountDowninfo.getBeforeDeductedAmount();
                                    maxBonus = mcountDowninfo.getCanDeductBonus();
                                    maxPoint = Math.round(mcountDowninfo.getCanDeductPoint() * POINT_RRO_RATE);
                                    tv_max_bonus.setText(TextUtil.addCommaForAmount(maxBonus));
                                    TextUtil.setTextPoint(tv_max_point, mcountDowninfo.getCanDeductPoint());
                                    seekBar.setMax((int) maxBonus);
                                    seekBar_point.setMax((int) maxPoint);
                                    currentChooseBonus = bonus;
                                    currentChoosePoint = Math.round(point * POINT_RRO_RATE);
                                    seekBar.setProgress((int) bonus);
                                    seekBar_point.setProgress((int) currentChoosePoint);
                                    setChooseBonusEnabled(false);
                                } else {
                                    setMaxBonusAndPoint();
                                }
                            } else {
                                setMaxBonusAndPoint();
                            }

                        }
                        // Loads balances in both cases; getBonusData leaves the restored caps
                        // alone because hasBindBonus is set.
                        getBonusData();
                        // New payments take the server amount and look for available coupons,
                        // except for policy types 13 and 12 and new_other_list, where the coupon
                        // area is hidden; detail and endorsement flows look for a coupon already
                        // attached, using the old policy code for endorsement.
                        if (tag.equals("first_policy") || tag.equals("need_pay_now") ||
                                tag.equals("from_rop_installment_year") || tag.equals("from_rop_installment_month")||tag.equals("new_other_list")) {
                            if (mcountDowninfo != null) {
                                amount = mcountDowninfo.getPayAmount();
                            }
                            if (policyType == 13 || policyType == 12||tag.equals("new_other_list")) {
                                setNoCouponAvailable();
                            } else {
                                getAvailableCoupon();
                            }
                        } else if (tag.equals("from_policy_detail")) {
                            checkBind(fusecode);
                        } else if (tag.equals("endorsement")) {
                            checkBind(oldMainPolicyCode);
                        }
                    }
                    // Runs even without a tag, so amounts are shown and the timer starts whenever
                    // countdown info exists.
                    initCountDownTimer();

                } else {
                    showMsg(result.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/coupon/associatePolicy")) {
                // A successful association marks the coupon as bound and then goes on to freePay
                // or the next step, just as checkPayment would.
                if (result.isSuccess()) {
                    hasBind = true;
                    setViewAfterCouponBind();
                    BindCouponResult bind = JSON.parseObject(JSON.toJSONString(result.getResultObj()), BindCouponResult.class);

                    if (bind != null) {
                        if (bind.isFreePay()) {
                            isFree = bind.getActualPayAmount() == 0;
                        }
                    }
                    if (isFree || bonusFree) {
                        freePay();
                    }else {
                        jumpNext(actualPayment);
                    }
                } else {
                    showMsg(result.getErrorCode());
                }

            } else if (url.contains("/insurance-finance-vs-api/api/fuse/payment/common")) {
                if (result.isSuccess()) {
                    // An empty result ends silently; otherwise a status of 0 in the first entry
                    // opens the cash-pay screen with amount 0.
                    if (result.getResultObj() == null || result.getResultObj().toString().isEmpty()) {
                        return;
                    }
                    JSONArray arrayObj = JSONObject.parseArray(JSONObject.toJSONString(result.getResultObj()));
                    if (arrayObj.size() > 0) {

                        JSONObject firstEntry = arrayObj.getJSONObject(0);
                        String status = "status";
                        if (firstEntry.containsKey(status)) {
                            if (firstEntry.getIntValue(status) == 0) {
                                pbud.putLong("data", 0);
                                ActivityPaymentList.this.startActivity(ActivityCashPay.class,true,pbud);


                            }

                        }
                    } else {
                        showMsg(result.getSuccessCode());
                    }
                } else {
                    showMsg(result.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/coupon/list")) {
                // Any row on the first page counts as a coupon being available; an empty or
                // missing list hides the coupon area.
                if (result.isSuccess()) {
                    CouponInfoObj couponInfoObj = JSON.parseObject(JSON.toJSONString(result.getResultObj()), CouponInfoObj.class);
                    if (couponInfoObj != null) {
                        List<CouponInfo> infoList = couponInfoObj.getRows();
                        if (infoList != null && infoList.size() > 0) {
                            this.hasAvaliableCoupon = true;
                        } else {
                            setNoCouponAvailable();

                        }
                    } else {
                        setNoCouponAvailable();
                    }

                } else {
                    showMsg(result.getErrorCode());
                }


            } else if (url.contains("/insurance-finance-vs-api/api/fuse/coupon/getCouponByFusePolicyCode")) {
                // An attached coupon is shown and marked bound. When there is none, or the call
                // fails, checkIfGetAvailable decides whether to look for available coupons.
                if (result.isSuccess()) {
                    List<CouponInfo> infoList = JSON.parseArray(JSON.toJSONString(result.getResultObj()), CouponInfo.class);
                    if (infoList != null && infoList.size() > 0) {
                        this.hasBind = true;
                        setChoosedCoupon(infoList);
                        setViewAfterCouponBind();
                    } else {
                        this.hasBind = false;
                        checkIfGetAvailable();
                    }
                } else {
                    showMsg(result.getErrorCode());
                    this.checkIfGetAvailable();
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/coupon/calcActualAmount")) {
                // The server's amount after the free coupon becomes both the calculation base and
                // the total sent by bindPayInfo; the deductions are cleared and capped again
                // against it.
                if (result.isSuccess()) {
                    BindCouponResult bind = JSON.parseObject(JSON.toJSONString(result.getResultObj()), BindCouponResult.class);
                    if (bind != null) {
                        this.currentCalAmount = bind.getActualPayAmount();
                        afterFreeAmount = bind.getActualPayAmount();
                        resetBonusAndPoint();
                        setMaxBonusAndPoint();
                        tv_amount.setText(TextUtil.addCommaForAmount(currency, currentCalAmount));
                    }

                } else {
                    showMsg(result.getErrorCode());
                }

            } else if (url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf")) {
                // Stores the member point config and passes it to showLvInfo.
                if (result.isSuccess()) {
                    PointInfo point = JSON.parseObject(JSON.toJSONString(result.getResultObj()), PointInfo.class);
                    if (point != null) {

                        mPointInfo = point;


                        showLvInfo(point);

                    }

                } else {
                    showMsg(result.getErrorCode());
                }

            } else if (url.contains("/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount")) {
                // Handled the same way as the Flutter-bridge reply in getBonusData.
                if (result.isSuccess()) {
                    MonthBonusObj obj = JSON.parseObject(JSON.toJSONString(result.getResultObj()), MonthBonusObj.class);
                    if (obj != null) {
                        agentBonus = obj.getAgentBonus();
                        agentPoint = obj.getAgentFusePointInDouble();
                        tv_total_bonus.setText(getString(R.string.payment_bonus, TextUtil.addCommaForAmount(agentBonus)));
                        TextUtil.setFormatTextPoint(tv_total_point, getString(R.string.payment_point, TextUtil.getFormatDoubleStr(agentPoint)));
                        if (!hasBindBonus) {
                            setMaxBonusAndPoint();
                        }

                    }
                } else {
                    showMsg(result.getErrorCode());
                }
            }
        }
    }
    /**
     * Caps the bonus at the smaller of the amount and the balance, never below 0. Points are
     * capped at the balance in units when 1000 × balance is below the amount, otherwise at the
     * amount in steps rounded up. For example, with 1,234 and 2.5 points, 1,234 < 2,500, so the
     * cap is 123 + 1 = 124 units.
     */
    private void setMaxBonusAndPoint() {
        if (currentCalAmount > this.agentBonus) {
            this.maxBonus = this.agentBonus;
        } else {
            this.maxBonus = currentCalAmount;
        }
        if (this.maxBonus < 0) {
            this.maxBonus = 0;
        }

        if (currentCalAmount > POINT_RATE * this.agentPoint) {
            this.maxPoint = (long) (POINT_RRO_RATE * this.agentPoint);
        } else {
            if (currentCalAmount % POINT_STEP == 0) {
                this.maxPoint = currentCalAmount / POINT_STEP;
            } else {
                this.maxPoint = (currentCalAmount / POINT_STEP) + 1;
            }
        }

        if (this.maxPoint < 0) {
            this.maxPoint = 0;
        }
        tv_max_bonus.setText(TextUtil.addCommaForAmount(maxBonus));
        TextUtil.setTextPoint(tv_max_point, getShowDoublePoint(maxPoint));
        seekBar.setMax((int) maxBonus);
        seekBar_point.setMax((int) maxPoint);
    }
    /**
     * Turns seek-bar units into whole points at two decimals with HALF_UP, so 124 gives 1.24;
     * valueOf keeps the long exact before dividing.
     */
    private double getShowDoublePoint(long point){
        BigDecimal currentPointIN = BigDecimal.valueOf(point);
        BigDecimal currentPoint =new BigDecimal(POINT_RRO_RATE);
        currentPoint = currentPointIN.divide(currentPoint, 2, RoundingMode.HALF_UP);

        currentPoint = currentPoint.setScale(2, RoundingMode.HALF_UP);
        return currentPoint.doubleValue();
    }
    /**
     * Looks for available coupons only outside endorsement, no_cuspay and unpaid_list flows, only
     * before deductions are bound, and not for policy types 13 and 12; otherwise the coupon area
     * is hidden.
     */
    private void checkIfGetAvailable() {
        if ((tag == null ||
          !tag.equals("endorsement") && !tag.equals("no_cuspay") && !tag.equals("unpaid_list")) &&
             !hasBindBonus && this.policyType != 13 && this.policyType != 12) {
            getAvailableCoupon();
        } else {
            setNoCouponAvailable();
        }
    }
    /**
     * Hides the add-coupon control, the hint and the list, and shows the central warning in their
     * place.
     */
    private void setNoCouponAvailable() {

        tvAddCoupon.setVisibility(View.GONE);
        this.tvCenterWarning.setVisibility(View.VISIBLE);
        this.llChoosedCouponHint.setVisibility(View.GONE);
        lv_coupon_list.setVisibility(View.GONE);
    }
    /**
     * Asks the server for the amount after the given coupon; the reply is handled under
     * calcActualAmount in onResponse.
     */
    private void calcActualAmount(String issuanceCode) {
        HashMap<String, String> param = new HashMap<>();
        param.put("mainPolicyCode", fusecode);
        param.put("issuanceCode", issuanceCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/coupon/calcActualAmount", JSON.toJSONString(param), this);
    }
    /**
     * Outside endorsement, amount is reset to the payable amount. Once deductions are bound, the
     * label shows currentCalAmount, which onResponse sets to the pre-deduction amount; otherwise
     * it shows the payable amount. Yes-doc flows also fill the package panel, whose fields differ
     * for add-package tags.
     */
    private void initAmountShow() {
        if (mcountDowninfo != null) {
            if (tag != null&&tag.equals("endorsement")){
                tv_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount)));
            }else {
                long payAmount = mcountDowninfo.getPayAmount();
                amount = payAmount;
                if (hasBindBonus) {
                    tv_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(currentCalAmount)));
                } else {
                    tv_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(payAmount)));

                }
            }

            if(fromYesdoc){
                tv_yes_doc_top_amount.setText(TextUtil.addCommaForAmount(currency,String.valueOf(amount)));
                tvYesdocName.setText(checkNull(yesDocName));
                tvYesdocPrice.setText(TextUtil.addCommaForAmount(currency,yesDocPrice));
                if("form_yes_add_package".equals(tag)||"form_yes_doc_add_package_unpaid".equals(tag)){
                    tvYesdocQuification.setVisibility(View.GONE);
                    tvYesdocCallPrice.setVisibility(View.VISIBLE);
                    tvYesdocPrice.setVisibility(View.GONE);
                    tvYesdocCallPrice.setText(getString(R.string.yesdoc_call,TextUtil.addCommaForAmount(currency,yesDocPrice)+" / "));
                    tvYesdocMonth.setText(getString(R.string.yesdoc_calls,yesDocCallTime));
                }else{
                    tvYesdocQuification.setText(getString(R.string.months_free_call_qualification,yesDocQualification));
                    tvYesdocMonth.setText(getString(R.string.free_calls_per_month,yesDocFreeCallPerMonth));
                }
            }
        }
    }
    /**
     * Refreshes the amounts, then starts the timer only if the countdown view is visible; an end
     * time of 0 or less counts as already expired.
     */
    private void initCountDownTimer() {
        if (mcountDowninfo != null) {
            initAmountShow();
            if (countDownTimerView.getVisibility() == View.VISIBLE) {
                if (mcountDowninfo.getEndTime() > 0) {
                    countDownTimerView.startCountDown(mcountDowninfo.getEndTime());
                } else {
                    this.onCountDone();
                }
            }
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not fire onCountDone after the screen is gone.
        super.onDestroy();
        countDownTimerView.cancel();
    }

    @Override
    public void onFailure(String url, String msg) {

        // Transport failures from every request that uses this activity as listener only show the
        // message.
        showMsg(msg);
    }
    /**
     * Applies a coupon returned by the picker. Type 4 is treated as a free coupon and its amount
     * is fetched from the server; any other type, or clearing the choice, puts the base back to
     * amount, and the deductions are cleared only where the base may have changed.
     */
    private void setChoosedCoupon(CouponInfo info) {
        List<CouponInfo> couponList = new ArrayList<>();
        if (info != null) {
            couponList.add(info);
            if (info.getCouponType() == 4) {
                this.hasChooseFreeCoupon = true;
                this.calcActualAmount(info.getIssuanceCode());
            } else {
                this.hasChooseFreeCoupon = false;
                this.currentCalAmount = amount;
                resetBonusAndPoint();
                setMaxBonusAndPoint();
                tv_amount.setText(TextUtil.addCommaForAmount(currency, currentCalAmount));
            }

        } else {
            currentCalAmount = amount;
            if (hasChooseFreeCoupon) {
                this.hasChooseFreeCoupon = false;
                resetBonusAndPoint();
                setMaxBonusAndPoint();
            }
            tv_amount.setText(TextUtil.addCommaForAmount(currency, currentCalAmount));
        }

        // Both cases end in the list version, with a one-item list or an empty one that clears the
        // choice.
        setChoosedCoupon(couponList);

    }
    /**
     * Records the first coupon's issuance code as the choice and shows it, or clears the choice
     * and hides the list when it is empty. The add-coupon control is enabled again in both cases.
     */
    private void setChoosedCoupon(List<CouponInfo> couponList) {
        this.tvAddCoupon.setEnabled(true);
        if (couponList != null && couponList.size() > 0) {
            this.tvCenterWarning.setVisibility(View.GONE);
            CouponInfo info = couponList.get(0);
            this.mChoosedCouponId = info.getIssuanceCode();
            lv_coupon_list.setVisibility(View.VISIBLE);
            couponAdapter.setData(couponList);
            Map<String, Object> map = new HashMap<>();
            Customer user = SharePrefsUtil.getInstance().getUser();
            map.put("partner_id", user.getPartnerId());
            map.put("partner_type", user.getAgentTypeName());
            map.put("timestamp", "");
            map.put("campaign_name", info.getCouponName());
            map.put("coupon_code", info.getCouponCode());
            map.put("coupon_rate", info.getCouponAmountValue());
            // Sends a "Coupon Added" event with partner and coupon fields through the Flutter
            // bridge; the timestamp is sent empty.
            FlutterBoostHelper.INSTANCE.callDartMethod("MoengageEvent", "Coupon Added", map);
        } else {
            mChoosedCouponId = null;
            couponAdapter.setData(new ArrayList<>());
            lv_coupon_list.setVisibility(View.GONE);
            this.llChoosedCouponHint.setVisibility(View.GONE);
        }
    }
    /**
     * Marks the coupon as bound: the status image changes, the add-coupon control is hidden and
     * the hint above Next is updated.
     */
    private void setViewAfterCouponBind() {

        imgBindStatus.setImageResource(R.mipmap.coupon_bind);
        tvAddCoupon.setVisibility(View.GONE);
        tvAboveNext.setText(getString(R.string.coupon_binded_hint));
        imgAboveNext.setImageResource(R.drawable.ic_regular_choice);
        // View.setForeground exists only from API 23, so the tint above the Next row is skipped on
        // older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            llAboveNext.setForeground(ContextCompat.getDrawable(this, R.color.color_approved_alpha));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            // 20 is the request code that goChooseCoupon uses. A check result from the picker
            // means the coupon is already bound, so the amounts are refreshed from the server and
            // the free flag is taken from it.
            if (requestCode == 20) {
                CouponInfo info = (CouponInfo) data.getSerializableExtra("data");
                this.setChoosedCoupon(info);
                BindCouponResult res = (BindCouponResult) data.getSerializableExtra("isCheckResult");
                if (res != null) {

                    hasBind = true;
                    refreshAmount();
                    setViewAfterCouponBind();
                    if (res.isFreePay()) {
                        isFree = res.getActualPayAmount() == 0;
                    }
                }
            }

        }
    }

    private void showLvInfo(PointInfo info) {

    }
    private void showLvInfo(long limit, int lvLeft) {

    }
    private void getPointInfo(String procode) {
        Map<String, Object> jsonBody = new HashMap<>();
        jsonBody.put("productCode", procode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/members/preCalcConf", JSON.toJSONString(jsonBody), this);
    }
    /**
     * Opens the coupon picker with the current choice and the query values; endorsement queries
     * against the old policy code. The result comes back in onActivityResult with request code 20.
     */
    private void goChooseCoupon() {
        Bundle cpBd = new Bundle();
        cpBd.putString("data", mChoosedCouponId);
        CouponParam param = new CouponParam();
        param.setPolicyType(policyType);
        param.setPolicyAmount(amount);
        param.setProductCode(productcode);
        param.setPaymentType(paymentType);
        if(tag!=null&&tag.equals("endorsement")){
            param.setMainPolicyCode(oldMainPolicyCode);
        }else{
            param.setMainPolicyCode(fusecode);
        }
        cpBd.putSerializable("params", param);
        startActivity(ActivityChooseCoupon.class, false,cpBd,20);
    }
    /**
     * Switching pay type is blocked once deductions are bound, and customer pay is also blocked
     * for unpaid_list. Each switch recomputes the pay link and the amounts, from the server when a
     * coupon is chosen and from the cached countdown info otherwise.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_cuspay:
                if(hasBindBonus){
                    return;
                }
                String tagcus = this.tag;
                if (tagcus != null && tagcus.equals("unpaid_list")) {
                    return;
                }
                if (!cb_cuspay.isChecked()) {
                    cb_cuspay.setChecked(true);
                    cb_agentpay.setChecked(false);
                    tv_cuspay.setTextColor(ContextCompat.getColor(this, R.color.background_red));
                    tv_agentpay.setTextColor(ContextCompat.getColor(this, R.color.base_black));
                    policyPayType = CUS_PAY;
                    mlink = getMlink();
                    if (mChoosedCouponId != null) {
                        this.refreshAmount();
                    } else {
                        if (mcountDowninfo != null) {
                            amount = mcountDowninfo.getCustAmount();
                            if (mChoosedCouponId == null || !hasChooseFreeCoupon) {
                                currentCalAmount = mcountDowninfo.getCustAmount();
                            }
                            if (!hasChooseFreeCoupon) {
                                tv_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount)));
                            }
                        }
                    }
                    // Deductions only count for agent payments, so the panel is hidden for
                    // customer pay.
                    ll_discount_price.setVisibility(View.GONE);
                    ll_use_bonus.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_agentpay:
                if(hasBindBonus){
                    return;
                }
                if (!cb_agentpay.isChecked()) {
                    cb_cuspay.setChecked(false);
                    cb_agentpay.setChecked(true);
                    tv_agentpay.setTextColor(ContextCompat.getColor(this, R.color.background_red));
                    tv_cuspay.setTextColor(ContextCompat.getColor(this, R.color.base_black));
                    policyPayType = AGENT_PAY;

                    mlink = getMlink();
                    if (mChoosedCouponId != null) {
                        this.refreshAmount();
                    } else {
                        if (mcountDowninfo != null) {
                            amount = mcountDowninfo.getPayAmount();
                            if (mChoosedCouponId == null || !hasChooseFreeCoupon) {
                                currentCalAmount = mcountDowninfo.getPayAmount();
                            }

                            if (!hasChooseFreeCoupon) {
                                tv_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount)));
                            }
                        }
                    }
                    // Switching back to agent pay shows the deduction panel again unless the tag
                    // rules or the point switch hid it.
                    if (isShowChooseBonus) {
                        ll_discount_price.setVisibility(View.VISIBLE);
                        ll_use_bonus.setVisibility(View.VISIBLE);
                    }
                    String tag2 = this.tag;
                    // Only for flows with a tag that offer coupons does the coupon area come back;
                    // its add row shows only when no coupon is bound.
                    if (tag2 != null && !tag2.equals("other_list")&&!tag2.equals("from_backdoor")&&!tag2.equals("from_dplk_installment") &&!tag2.equals("endorsebackdoor")) {

                        if (!hasBind) {
                            this.ll_choose_coupon.setVisibility(View.VISIBLE);
                        }

                        lv_coupon_list.setVisibility(View.VISIBLE);


                    }
                }
                break;
            case R.id.tv_coupon_status:
                // A bound coupon or bound deductions lock the coupon choice.
                if (hasBind||hasBindBonus) {
                    return;
                }
                BuriedPointUtil.getInstance().onClick("20618","Add coupon");
                goChooseCoupon();
                break;
            default:
                break;
        }
    }
    /**
     * Cannot be cancelled; its button closes unpaid yes-doc screens and sends every other flow to
     * the policy list.
     */
    public void showMissedDialog() {
        GeneralMsgDialog msgDl = new GeneralMsgDialog(this.getSupportFragmentManager());
        msgDl.setOutsideCancelable(false);
        msgDl.setCancelable(false);
        msgDl.setTitie(getString(R.string.payment_hint_sorry));

        msgDl.setMsg(getString(R.string.payment_hint_misspay));


        msgDl.setBottomClickListener(view -> {
            msgDl.dismiss();
            if ("form_yes_doc_unpaid".equals(tag)||"form_yes_doc_add_package_unpaid".equals(tag)) {
                finish();
            }else {
                goPolicyList();
            }
        });
    }
    /**
     * Posts an event with empty status and type filters, then opens the navigation screen on route
     * index 1 and finishes the activities above it.
     */
    private void goPolicyList() {
        PolicySearch search = new PolicySearch();
        search.setStatus("");
        search.setType("");
        EventBusUtils.post(new EventMessage<>(EventCode.POLICY_TYPE_STATUS, search));
        Bundle pBd = new Bundle();
        pBd.putInt("routeIndex", 1);
        startActivity(NewNaveActivity.class, true, pBd);
        AppManager.getAppManager().finishaftertarget();
    }
    @Override
    public void onCountDone() {
        if (tag != null && !tag.equals("unpaid_list") && !tag.equals("paylater_list")) {
            if (!this.isFinishing()) {
                this.showMissedDialog();
            }

        }
    }

    /**
     * Always empty, so the next step's "address" extra is always empty.
     */
    private String getAddress(){
        return "";
    }

}
