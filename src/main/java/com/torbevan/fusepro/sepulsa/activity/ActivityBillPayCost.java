/*
 * Runs a bill-payment screen where the user enters a phone or customer number, looks up the bill,
 * and pays it from either a point balance or a bonus balance. A number starting with "08" takes
 * the mobile path: it looks up through mobileBill and pays through createMobileBill. Any other
 * number takes the telephone path: it looks up through CustomerInformation and pays through
 * telephoneTransction. Every request answers through onResponse or onFailure, which match the URL
 * by substring. The shared fields payType and payment, and the lookup beans, carry the state from
 * the search click to the redraw and on to the pay request. The balances come from the
 * MonthBonusObj in the launching intent and are compared with the looked-up totals to enable or
 * disable the pay button.
 */
package com.torbevan.fusepro.sepulsa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.GlideHelper;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.activity.ActivityPaymentMethod;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.adapter.WalletGridAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.BillPayCostBean;
import com.torbevan.fusepro.common.entity.MobileBillCostBean;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.common.entity.WalletItem;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.sepulsa.entity.BillPayCostResult;
import com.torbevan.fusepro.sepulsa.entity.MobileBillResult;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.LineGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives network callbacks from OkHttpUtil and checked changes from the two radio buttons.
 * Clicks on the views registered through MyRxView with this activity arrive in onClick.
 */
public class ActivityBillPayCost extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, CompoundButton.OnCheckedChangeListener {
    MytitleBar myTitle;
    FontEditText etPhone;
    ImageView ivSimpati;
    CardView cvGrid;
    FontTextView tvIdrAmount;
    FontTextView tvDate;
    CardView cvToBePay;
    RadioGroup rgPayType;
    RadioButton rbn_point, rbn_bonus;
    FontTextView tv_account_type;
    LinearLayout llNotEnough;
    FontTextView tv_not_enough;
    FontTextView tvSellPrice;
    FontTextView tvAdminFee;
    LinearLayout llBody;
    FontTextView tvTotalAmount;
    FontButton btnPayNow;
    LinearLayout llFooter;
    FontTextView tvMyPoints;
    FontButton btn_search;
    LinearLayout ll_other_sepulsa;
    LineGridView gridView;
    /**
     * Point balance taken from the intent's MonthBonusObj. It stays 0 when no such object was
     * passed, so any positive point total then shows the not-enough state.
     */
    private double agentFusePoint;
    LinearLayout llPoint;
    LinearLayout llBonus;
    /**
     * Passed on unchanged under the key "data" when doJump opens another service screen.
     */
    private MonthBonusObj monthBonusObj;
    /**
     * Bonus balance. It is compared with the bonus totals of either path and shown with comma
     * grouping.
     */
    private long agentBonus;
    ImageView iv_type;
    /**
     * Service list from the intent under "sepulsa_list". It may be null, and getAvailable handles
     * that by returning an empty list.
     */
    private List<WalletItem> sepulsaList;
    private WalletGridAdapter walletGridAdapter;
    private BillPayCostResult billPayCostResult;
    /**
     * Starts as an empty bean rather than null, and each CustomerInformation response replaces it.
     * The payType 2 branches read its selling price, fees and totals.
     */
    private BillPayCostBean payCostBean = new BillPayCostBean();
    /**
     * Stays null until a mobileBill response is parsed. The payType 1 branches of onCheckedChanged
     * and toPayMobile read it.
     */
    private MobileBillCostBean mobileBillCostBean;
    /**
     * Chosen balance: 1 for points, 2 for bonus. Each search resets it to 1, and getPayment turns
     * it into the label sent in pay requests.
     */
    private int payment = 1;
    // 1: mobile bill (number starts with "08"), 2: other telephone bill
    private int payType;
    /**
     * Together with beforeStr, this lets afterTextChanged tell a real edit apart from a change
     * event that leaves the text the same.
     */
    private String afterStr = "";
    private String beforeStr = "";

    @Override
    protected int contentView() {
        return R.layout.activity_top_up_phone;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        initViewId();
        // Without extras, both balances stay 0 and sepulsaList stays null, so the grid stays
        // hidden and any positive total shows the not-enough state.
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            monthBonusObj = (MonthBonusObj) extras.getSerializable("data");
            if (monthBonusObj != null) {
                agentFusePoint = monthBonusObj.getAgentFusePointInDouble();
                agentBonus = monthBonusObj.getAgentBonus();
                TextUtil.setTextPoint(tvMyPoints, agentFusePoint);
            }
            // Unchecked cast of the serialized extra. doJump passes it back into the next screen's
            // bundle under the same key.
            sepulsaList = (List<WalletItem>) extras.getSerializable("sepulsa_list");
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Binds every view by id and wires the listeners. It runs from initData, so it runs before
     * initView uses these fields.
     */
    private void initViewId() {
        myTitle = (MytitleBar) findViewById(R.id.my_title);
        etPhone = (FontEditText) findViewById(R.id.et_phone);
        ivSimpati = (ImageView) findViewById(R.id.iv_simpati);
        cvGrid = (CardView) findViewById(R.id.cv_grid);
        tvIdrAmount = (FontTextView) findViewById(R.id.tv_idr_amount);
        tvDate = (FontTextView) findViewById(R.id.tv_date);
        cvToBePay = (CardView) findViewById(R.id.cv_to_be_pay);
        rgPayType = (RadioGroup) findViewById(R.id.rg_pay_type);
        rbn_point = (RadioButton) findViewById(R.id.rbn_point);
        rbn_bonus = (RadioButton) findViewById(R.id.rbn_bonus);
        tv_account_type = (FontTextView) findViewById(R.id.tv_account_type);
        llNotEnough = (LinearLayout) findViewById(R.id.ll_not_enough);
        tv_not_enough = (FontTextView) findViewById(R.id.tv_not_enough);
        tvSellPrice = (FontTextView) findViewById(R.id.tv_sell_price);
        tvAdminFee = (FontTextView) findViewById(R.id.tv_admin_fee);
        llBody = (LinearLayout) findViewById(R.id.ll_body);
        tvTotalAmount = (FontTextView) findViewById(R.id.tv_total_amount);
        btnPayNow = (FontButton) findViewById(R.id.btn_pay_now);
        llFooter = (LinearLayout) findViewById(R.id.ll_footer);
        tvMyPoints = (FontTextView) findViewById(R.id.tv_my_points);
        btn_search = (FontButton) findViewById(R.id.btn_search);
        ll_other_sepulsa = (LinearLayout) findViewById(R.id.ll_other_sepulsa);
        gridView = (LineGridView) findViewById(R.id.gridView);
        llPoint = (LinearLayout) findViewById(R.id.ll_point);
        llBonus = (LinearLayout) findViewById(R.id.ll_bonus);
        iv_type = (ImageView) findViewById(R.id.iv_type);

        // Both radio buttons report here so that switching the balance redraws the price rows, the
        // balance line and the enough or not-enough state.
        rbn_point.setOnCheckedChangeListener(this);
        rbn_bonus.setOnCheckedChangeListener(this);
        // Pay, search and the two balance rows send their clicks into onClick through MyRxView.
        MyRxView.getInstance().setRxViews(btnPayNow, this);
        MyRxView.getInstance().setRxViews(btn_search, this);
        MyRxView.getInstance().setRxViews(llBonus, this);
        MyRxView.getInstance().setRxViews(llPoint, this);
    }


    @Override
    protected void initView() {
        super.initView();
        myTitle.setTitleText(getResources().getString(R.string.title_bills_pay));
        cvGrid.setVisibility(View.GONE);
        cvToBePay.setVisibility(View.VISIBLE);
        btn_search.setVisibility(View.VISIBLE);
        // Disabled and grey at first. The text watcher below turns it on once the field holds 9 or
        // more characters.
        btn_search.setClickable(false);
        btn_search.setBackgroundResource(R.drawable.shape_btn_grey);
        walletGridAdapter = new WalletGridAdapter(this, R.layout.item_wallet_grid);
        gridView.setAdapter(walletGridAdapter);
        // The grid shows when an item is left after the "14" filter.
        if (getAvailable(sepulsaList).isEmpty()) {
            ll_other_sepulsa.setVisibility(View.GONE);

        } else {
            walletGridAdapter.setData(getAvailable(sepulsaList));
            ll_other_sepulsa.setVisibility(View.VISIBLE);

        }
        // The position indexes the filtered list given to the adapter, so doJump has to rebuild
        // the list with the same filter for the index to match.
        walletGridAdapter.setOnItemClickListener(new WalletGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                doJump(position);
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Enable threshold of 9 characters: "08123456" (8) keeps the button grey, and one
                // more digit turns it red and clickable. Deleting back below 9 disables it again.
                if (getTextStr(etPhone).length() >= 9) {
                    btn_search.setClickable(true);
                    btn_search.setBackgroundResource(R.drawable.shape_btn_corner_red);
                } else {
                    btn_search.setClickable(false);

                    btn_search.setBackgroundResource(R.drawable.shape_btn_grey);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Captured before every edit so that afterTextChanged can compare the old and new
                // text.
                beforeStr = getTextStr(etPhone);

            }

            @Override
            public void afterTextChanged(Editable s) {
                afterStr = getTextStr(etPhone);
                // On a real change, the result area and pay footer of the previous lookup are
                // hidden, so amounts for one number are not left on screen for another. Re-setting
                // the same text leaves them shown.
                if (!afterStr.equals(beforeStr)) {
                    llBody.setVisibility(View.GONE);
                    llFooter.setVisibility(View.GONE);
                    // Here the other-services grid comes back only when the list holds more than
                    // one item, while initView shows it when one or more remain after the filter.
                    if (sepulsaList != null && sepulsaList.size() > 1) {
                        ll_other_sepulsa.setVisibility(View.VISIBLE);
                    }

                }


            }

        });


    }

    /**
     * Returns a new list holding every item whose type is not "14", keeping their order. A null or
     * empty input gives an empty list, never null. Each call builds a fresh list, so callers can
     * use it for both the emptiness check and the data.
     */
    private List<WalletItem> getAvailable(List<WalletItem> list) {

        List<WalletItem> mList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (WalletItem item : list
            ) {
                if (!item.getType().equals("14")) {
                    mList.add(item);
                }
            }
        }
        return mList;
    }

    /**
     * Opens the screen matching the clicked service and forwards the balance object and the full,
     * unfiltered list. Types "13", "15", "16" and "17" each open their own activity, and any other
     * type does nothing.
     */
    private void doJump(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", monthBonusObj);
        bundle.putSerializable("sepulsa_list", (Serializable) sepulsaList);
        // Indexed through the same "14" filter that fed the adapter. For example, with types [13,
        // 14, 15], position 1 is the "15" item.
        WalletItem item = getAvailable(sepulsaList).get(position);
        if (item != null) {
            switch (item.getType()) {
                case "13":
                    startActivity(ActivityTopToPhone.class, true, bundle);

                    break;
                case "15":
                    startActivity(ActivityWater.class, true, bundle);
                    break;
                case "16":
                    startActivity(ActivityElectricity.class, true, bundle);
                    break;
                case "17":
                    startActivity(ActivityBPJS.class, true, bundle);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_search:
                // Each search restarts on points: the radio state and payment go back to 1 before
                // the request, so the response draws the points view.
                rbn_point.setChecked(true);
                rbn_bonus.setChecked(false);
                payment = 1;
                // The prefix picks the path. "0812345678" sets payType 1 and queries mobileBill,
                // "0215550123" sets payType 2 and queries CustomerInformation, and fewer than 4
                // characters sends nothing.
                if (getTextStr(etPhone).length() >= 4) {
                    if (getTextStr(etPhone).startsWith("08")) {
                        payType = 1;
                        getMobileData();
                    } else {
                        payType = 2;
                        getData();
                    }
                }
                break;
            case R.id.ll_point:
                // The rows act like their radio buttons. setChecked fires onCheckedChanged only
                // when the state really changes, and that call redraws the amounts for the chosen
                // balance.
                rbn_point.setChecked(true);
                rbn_bonus.setChecked(false);
                payment = 1;
                break;
            case R.id.ll_bonus:
                rbn_point.setChecked(false);
                rbn_bonus.setChecked(true);
                payment = 2;
                break;
            case R.id.btn_pay_now:
                // Confirmation before paying. The message embeds the total text exactly as shown,
                // and neither an outside tap nor back dismisses the dialog.
                GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
                dialog.setDialogIcon(R.mipmap.icon_warning);
                dialog.setTitie(getString(R.string.payment_alert_confirm));
                if (payment == 1) {
                    // Chooses between the points wording and the bonus wording from payment, so it
                    // matches the balance selected when the button was pressed.
                    dialog.setMsg(getString(R.string.tel_from_points, getTextStr(tvTotalAmount)));
                } else {
                    dialog.setMsg(getString(R.string.tel_from_bonus, getTextStr(tvTotalAmount)));
                }
                dialog.setCancelText(getString(R.string.no));
                dialog.setOkText(getString(R.string.yes));
                dialog.setOutsideCancelable(false);
                dialog.setCancelable(false);
                dialog.setOkButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // The path comes from payType as set by the last search, not from the
                        // current text. After an edit, though, the footer with this button is
                        // hidden until a new lookup.
                        if (payType == 1) {
                            toPayMobile();
                        } else {
                            toPay();
                        }


                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {

            case R.id.rbn_point:
                // Point amounts go through TextUtil.setTextPoint as numbers, while bonus amounts
                // below go through addCommaForAmount. The two balances are formatted differently.
                if (isChecked) {
                    iv_type.setImageResource(R.mipmap.icon_points);
                    TextUtil.setTextPoint(tvMyPoints, agentFusePoint);
                    tv_account_type.setText(getString(R.string.point_acccount));
                    tv_not_enough.setText(getString(R.string.not_enough));
                    if (payType == 1) {
                        TextUtil.setTextPoint(tvSellPrice, mobileBillCostBean.getPrice());
                        TextUtil.setTextPoint(tvAdminFee, mobileBillCostBean.getAdminFee());
                        TextUtil.setTextPoint(tvTotalAmount, mobileBillCostBean.getFusePoint());
                        // A total equal to the balance still counts as enough. For example, a
                        // total of 50000 against a balance of 50000 enables payment, and 50001
                        // does not.
                        if (mobileBillCostBean.getFusePoint() > agentFusePoint) {
                            setNotEnoughVisible();
                        } else {
                            setEnoughToPay();
                        }
                    } else if (payType == 2) {
                        TextUtil.setTextPoint(tvSellPrice, payCostBean.getSellingPrice());
                        TextUtil.setTextPoint(tvAdminFee, payCostBean.getFuseFee());
                        TextUtil.setTextPoint(tvTotalAmount, payCostBean.getTotalAmount());
                        if (payCostBean.getTotalAmount() > agentFusePoint) {
                            setNotEnoughVisible();
                        } else {
                            setEnoughToPay();
                        }
                    }

                }
                break;
            case R.id.rbn_bonus:
                if (isChecked) {
                    iv_type.setImageResource(R.mipmap.icon_bonus1);
                    tvMyPoints.setText(TextUtil.addCommaForAmount(String.valueOf(agentBonus)));
                    tv_account_type.setText(getString(R.string.bonus_account));
                    tv_not_enough.setText(getString(R.string.not_enough_bonus));
                    if (payType == 1) {
                        // On the mobile path with bonus, getTotalAmount fills the selling-price
                        // row and getBonus is the total that is compared with agentBonus.
                        tvSellPrice.setText(TextUtil.addCommaForAmount(mobileBillCostBean.getTotalAmount()));
                        tvAdminFee.setText(TextUtil.addCommaForAmount(mobileBillCostBean.getAdminFeeBonus()));
                        tvTotalAmount.setText(TextUtil.addCommaForAmount(mobileBillCostBean.getBonus()));
                        if (mobileBillCostBean.getBonus() > agentBonus) {
                            setNotEnoughVisible();
                        } else {
                            setEnoughToPay();
                        }
                    } else if (payType == 2) {
                        // Telephone-path bonus fields. These are the same getters that onResponse
                        // uses when the first draw happens with payment set to 2.
                        tvSellPrice.setText(TextUtil.addCommaForAmount(payCostBean.getSellingPriceBouns()));
                        tvAdminFee.setText(TextUtil.addCommaForAmount(payCostBean.getAdminFeeBonus()));
                        tvTotalAmount.setText(TextUtil.addCommaForAmount(payCostBean.getTotalAmountBonus()));
                        if (payCostBean.getTotalAmountBonus() > agentBonus) {
                            setNotEnoughVisible();
                        } else {
                            setEnoughToPay();
                        }
                    }
                }
                break;

            default:
                break;
        }
    }


    /**
     * Hides the warning, shows the balance in the inactive colour and makes the pay button
     * clickable with the red selector.
     */
    private void setEnoughToPay() {
        llNotEnough.setVisibility(View.GONE);
        tvMyPoints.setTextColor(getResources().getColor(R.color.color_inactive));
        btnPayNow.setClickable(true);
        btnPayNow.setBackgroundResource(R.drawable.selector_no_corner_red_grey);
    }

    /**
     * Shows the warning, paints the balance red and makes the pay button unclickable with the
     * no-click background. It is the opposite of setEnoughToPay.
     */
    private void setNotEnoughVisible() {
        llNotEnough.setVisibility(View.VISIBLE);
        tvMyPoints.setTextColor(getResources().getColor(R.color.background_red));
        btnPayNow.setClickable(false);
        btnPayNow.setBackgroundResource(R.drawable.shape_btn_no_click);
    }

    /**
     * Posts {"mobile": number} as a JSON body. The reply comes back through onResponse under the
     * mobileBill URL.
     */
    private void getMobileData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mobile", getTextStr(etPhone));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/recharge/mobileBill", JSON.toJSONString(map), this);
    }

    /**
     * Posts {"customerNumber": number} as a JSON body. Its reply fills payCostBean in onResponse.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("customerNumber", getTextStr(etPhone));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/get/CustomerInformation", JSON.toJSONString(map), this);
    }

    /**
     * Builds the createMobileBill request from the stored lookup bean and the signed-in user's
     * account id. The fusePoint field is sent whichever balance is chosen.
     */
    private void toPayMobile() {
        Customer user = SharePrefsUtil.getInstance().getUser();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("accountId", user.getAccountId());
        map.put("fusePoint", String.valueOf(mobileBillCostBean.getFusePoint()));
        map.put("mobile", getTextStr(etPhone));
        // Only the content fields for the chosen balance are written before serializing. Points
        // set fuseFee, fusePoint and price; bonus sets bonusFee, bonus and priceBonus, the last
        // one taken from getTotalAmount.
        if (payment == 1) {
            mobileBillCostBean.getContent().setFuseFee(String.valueOf(mobileBillCostBean.getAdminFee()));
            mobileBillCostBean.getContent().setFusePoint(String.valueOf(mobileBillCostBean.getFusePoint()));
            mobileBillCostBean.getContent().setPrice(mobileBillCostBean.getPrice());
        } else {
            mobileBillCostBean.getContent().setBonusFee(mobileBillCostBean.getAdminFeeBonus());
            mobileBillCostBean.getContent().setBonus(String.valueOf(mobileBillCostBean.getBonus()));
            mobileBillCostBean.getContent().setPriceBonus(mobileBillCostBean.getTotalAmount());
        }
        // The content object is turned into a string first, so the outer JSON carries it as a
        // string value, not as a nested object.
        map.put("content", JSON.toJSONString(mobileBillCostBean.getContent()));
        map.put("payment", getPayment(payment));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/recharge/createMobileBill", JSON.toJSONString(map), this);

    }


    /**
     * Builds the telephoneTransction request. It sends only the fee, total and price fields of the
     * chosen balance, plus the fields shared by both: adminFee, billsPeriod, account, number,
     * nominal and the payment label.
     */
    private void toPay() {

        Customer user = SharePrefsUtil.getInstance().getUser();
        Map<String, Object> data = new HashMap<String, Object>();
        if (payment == 1) {
            data.put("fuseFee", payCostBean.getFuseFee());
            // The total is sent as a string, while fuseFee and sellingPrice are put in as their
            // getters return them.
            data.put("totalAmount", String.valueOf(payCostBean.getTotalAmount()));
            data.put("sellingPrice", payCostBean.getSellingPrice());
        } else {
            data.put("adminFeeBonus", payCostBean.getAdminFeeBonus());
            data.put("totalAmountBonus", String.valueOf(payCostBean.getTotalAmountBonus()));
            data.put("sellingPriceBouns", payCostBean.getSellingPriceBouns());
        }
        data.put("adminFee", payCostBean.getAdminFee());
        data.put("billsPeriod", payCostBean.getBillsPeriod());
        data.put("createAccount", user.getAccountId());
        data.put("customerNumber", getTextStr(etPhone));
        data.put("nominal", payCostBean.getNominal());
        data.put("payment", getPayment(payment));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/create/telephoneTransction", JSON.toJSONString(data), this);


    }

    @Override
    public void onResponse(String url, String response) {
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (url.contains("/insurance-finance-vs-api/api/fuse/get/CustomerInformation")) {
            if (baseResponse.isSuccess()) {
                payCostBean = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BillPayCostBean.class);
                if (payCostBean != null) {
                    // Success here needs both a successful wrapper and a status of the string
                    // "true". Anything else hides the result and, if a message is present, shows
                    // it.
                    if (payCostBean.getStatus().equals("true")) {
                        llBody.setVisibility(View.VISIBLE);
                        llFooter.setVisibility(View.VISIBLE);
                        // The other-services grid is hidden while a bill is on screen. Failure
                        // branches bring it back only when the list has more than one item.
                        ll_other_sepulsa.setVisibility(View.GONE);
                        GlideHelper.getInstance().bindImage(ivSimpati, checkNull(payCostBean.getImageLogo()));
                        // On this path the IDR header shows the bonus selling price. The mobile
                        // path below shows getBillAmount instead.
                        tvIdrAmount.setText(getString(R.string.idr, TextUtil.addCommaForAmount(payCostBean.getSellingPriceBouns())));
                        tvDate.setText(getString(R.string.date_bills, payCostBean.getBillsPeriod()));
                        // payment is normally 1 here because the search click reset it. It is 2
                        // only if the bonus row was tapped before this response arrived.
                        if (payment == 1) {
                            iv_type.setImageResource(R.mipmap.icon_points);
                            TextUtil.setTextPoint(tvMyPoints, agentFusePoint);
                            tv_account_type.setText(getString(R.string.point_acccount));
                            tv_not_enough.setText(getString(R.string.not_enough));
                            TextUtil.setTextPoint(tvSellPrice, payCostBean.getSellingPrice());
                            TextUtil.setTextPoint(tvAdminFee, payCostBean.getFuseFee());
                            TextUtil.setTextPoint(tvTotalAmount, payCostBean.getTotalAmount());
                            if (payCostBean.getTotalAmount() > agentFusePoint) {
                                setNotEnoughVisible();
                            } else {
                                setEnoughToPay();
                            }
                        } else if (payment == 2) {
                            iv_type.setImageResource(R.mipmap.icon_bonus1);
                            tvMyPoints.setText(TextUtil.addCommaForAmount(String.valueOf(agentBonus)));
                            tv_account_type.setText(getString(R.string.bonus_account));
                            tv_not_enough.setText(getString(R.string.not_enough_bonus));
                            tvSellPrice.setText(TextUtil.addCommaForAmount(payCostBean.getSellingPriceBouns()));
                            tvAdminFee.setText(TextUtil.addCommaForAmount(payCostBean.getAdminFeeBonus()));
                            tvTotalAmount.setText(TextUtil.addCommaForAmount(payCostBean.getTotalAmountBonus()));
                            if (payCostBean.getTotalAmountBonus() > agentBonus) {
                                setNotEnoughVisible();
                            } else {
                                setEnoughToPay();
                            }

                        }

                    } else {
                        llBody.setVisibility(View.GONE);
                        llFooter.setVisibility(View.GONE);
                        if (sepulsaList != null && sepulsaList.size() > 1) {
                            ll_other_sepulsa.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(payCostBean.getMessage())) {
                            showMsg(payCostBean.getMessage());
                        }

                    }
                }

            } else {
                llBody.setVisibility(View.GONE);
                llFooter.setVisibility(View.GONE);
                if (sepulsaList != null && sepulsaList.size() > 1) {
                    ll_other_sepulsa.setVisibility(View.VISIBLE);
                }
                // On a failed wrapper, the error code itself is what the user sees.
                showMsg(baseResponse.getErrorCode());
            }
        }
        if (url.contains("/insurance-finance-vs-api/api/fuse/create/telephoneTransction")) {
            if (baseResponse.isSuccess()) {
                billPayCostResult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BillPayCostResult.class);
                if (billPayCostResult != null) {
                    // The can-not-charge case is checked first and shows a dialog that leads back
                    // to the main screen. Otherwise isSuccess only chooses the flag passed to
                    // startActivity, and both outcomes open ActivityPaymentMethod with the result
                    // under "data".
                    if (billPayCostResult.canNotCharge()) {
                        showCantChargeDialog(billPayCostResult.getMessage());
                    } else {
                        if (billPayCostResult.isSuccess()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", billPayCostResult);
                            startActivity(ActivityPaymentMethod.class, true, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", billPayCostResult);
                            startActivity(ActivityPaymentMethod.class, false, bundle);
                        }
                    }
                }
            } else {
                showMsg(baseResponse.getErrorCode());
            }


        }
        if (url.contains("/insurance-finance-vs-api/api/fuse/recharge/mobileBill")) {
            if (baseResponse.isSuccess()) {
                mobileBillCostBean = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), MobileBillCostBean.class);
                if (mobileBillCostBean != null) {
                    // The lookup succeeds only when the response code is the string "00". Any
                    // other code hides the result and shows the bean's message.
                    if (mobileBillCostBean.getResponseCode().equals("00")) {
                        llBody.setVisibility(View.VISIBLE);
                        llFooter.setVisibility(View.VISIBLE);
                        ll_other_sepulsa.setVisibility(View.GONE);
                        tvIdrAmount.setText(getString(R.string.idr, TextUtil.addCommaForAmount(mobileBillCostBean.getBillAmount())));
                        tvDate.setText(getString(R.string.date_bills, mobileBillCostBean.getBillPeriode()));
                        if (payment == 1) {
                            iv_type.setImageResource(R.mipmap.icon_points);
                            TextUtil.setTextPoint(tvMyPoints, agentFusePoint);
                            tv_account_type.setText(getString(R.string.point_acccount));
                            tv_not_enough.setText(getString(R.string.not_enough));
                            TextUtil.setTextPoint(tvSellPrice, mobileBillCostBean.getPrice());
                            TextUtil.setTextPoint(tvAdminFee, mobileBillCostBean.getAdminFee());
                            TextUtil.setTextPoint(tvTotalAmount, mobileBillCostBean.getFusePoint());
                            if (mobileBillCostBean.getFusePoint() > agentFusePoint) {
                                setNotEnoughVisible();
                            } else {
                                setEnoughToPay();
                            }
                        } else if (payment == 2) {
                            iv_type.setImageResource(R.mipmap.icon_bonus1);
                            tvMyPoints.setText(TextUtil.addCommaForAmount(String.valueOf(agentBonus)));
                            tv_account_type.setText(getString(R.string.bonus_account));
                            tv_not_enough.setText(getString(R.string.not_enough_bonus));
                            // The mobile bonus rows use the same getters as onCheckedChanged, so
                            // the first draw and any later switch show the same values.
                            tvSellPrice.setText(TextUtil.addCommaForAmount(mobileBillCostBean.getTotalAmount()));
                            tvAdminFee.setText(TextUtil.addCommaForAmount(mobileBillCostBean.getAdminFeeBonus()));
                            tvTotalAmount.setText(TextUtil.addCommaForAmount(mobileBillCostBean.getBonus()));
                            if (mobileBillCostBean.getBonus() > agentBonus) {
                                setNotEnoughVisible();
                            } else {
                                setEnoughToPay();
                            }
                        }
                    } else {
                        llBody.setVisibility(View.GONE);
                        llFooter.setVisibility(View.GONE);
                        if (sepulsaList != null && sepulsaList.size() > 1) {
                            ll_other_sepulsa.setVisibility(View.VISIBLE);
                        }
                        showMsg(mobileBillCostBean.getMessage());
                    }
                }
            } else {
                llBody.setVisibility(View.GONE);
                llFooter.setVisibility(View.GONE);
                if (sepulsaList != null && sepulsaList.size() > 1) {
                    ll_other_sepulsa.setVisibility(View.VISIBLE);
                }
                showMsg(baseResponse.getErrorCode());
            }
        }

        // Mobile payment result. The bundle key is "mobileBill" here, and a status of "pending"
        // picks the true flag. Any other status opens the same screen with false.
        if (url.contains("/insurance-finance-vs-api/api/fuse/recharge/createMobileBill")) {
            if (baseResponse.isSuccess()) {
                MobileBillResult mobileBillResult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), MobileBillResult.class);
                if (mobileBillResult != null) {
                    if (mobileBillResult.canNotCharge()) {
                        showCantChargeDialog(mobileBillResult.getMessage());
                    } else {
                        if (mobileBillResult.getStatus().equals("pending")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mobileBill", mobileBillResult);
                            startActivity(ActivityPaymentMethod.class, true, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mobileBill", mobileBillResult);
                            startActivity(ActivityPaymentMethod.class, false, bundle);
                        }

                    }
                }
            } else {
                showMsg(baseResponse.getErrorCode());
            }


        }


    }

    /**
     * Shows the server message, with checkNull applied, in a dialog. Its button posts an empty
     * "GO_ACCOUNT" event on LiveEventBus and then opens NewNaveActivity.
     */
    private void showCantChargeDialog(String message) {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setMsg(checkNull(message));
        dialog.setCancelText(getString(R.string.car_sp3_prodetail_dialog_dis_cancel));
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                LiveEventBus.get().with("GO_ACCOUNT").post("");
                startActivity(NewNaveActivity.class, true);
            }
        });
    }

    @Override
    public void onFailure(String url, String body) {
        if (url.contains("/insurance-finance-vs-api/api/fuse/get/CustomerInformation")) {
            llBody.setVisibility(View.GONE);
            llFooter.setVisibility(View.GONE);
            if (sepulsaList != null && sepulsaList.size() > 1) {
                ll_other_sepulsa.setVisibility(View.VISIBLE);
            }

        }
        if (url.contains("/insurance-finance-vs-api/api/fuse/recharge/mobileBill")) {
            llBody.setVisibility(View.GONE);
            llFooter.setVisibility(View.GONE);
            if (sepulsaList != null && sepulsaList.size() > 1) {
                ll_other_sepulsa.setVisibility(View.VISIBLE);
            }
        }
        showMsg(body);
    }

    /**
     * Maps payment to the label sent in the "payment" field: 1 gives "Fuse Point", 2 gives
     * "Bonus", and any other value gives an empty string.
     */
    private String getPayment(int payment) {
        switch (payment) {
            case 1:
                return "Fuse Point";
            case 2:
                return "Bonus";

            default:
                break;
        }
        return "";
    }


}
