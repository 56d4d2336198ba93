/*
 * Runs a water-bill payment screen. The user picks an area from an operator list fetched from the
 * server, enters a customer number, looks up the bill, chooses to pay from a point balance or a
 * bonus balance, and submits the transaction. Both balances arrive in the launching Intent, and
 * the chosen operator comes back as an event-bus message. The bill lookup is stored in
 * queryResult, which the balance toggle and toPay both read, so a successful search has to come
 * before paying. All three HTTP calls report to onResponse and onFailure, which branch on the
 * request URL.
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
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.buriedPoint.BpPageInfor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.activity.ActivityPaymentMethod;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.adapter.WalletGridAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.common.entity.WalletItem;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.sepulsa.entity.OperatorQueryResult;
import com.torbevan.fusepro.sepulsa.entity.WaterPayResult;
import com.torbevan.fusepro.sepulsa.entity.WaterQueryResult;
import com.torbevan.fusepro.widget.CommonBottomDialog;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.LineGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The annotation goes with onReceiveEvent below, which receives the operator chosen in
 * CommonBottomDialog.
 */
@BindEventBus
public class ActivityWater extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, CompoundButton.OnCheckedChangeListener {
    LinearLayout llArea;
    FontTextView tvArea;
    FontEditText etPhone;
    FontTextView tvIdrAmount;
    CardView cvToBePay;
    FontTextView tvMyPoints;
    LinearLayout llNotEnough;
    FontTextView tvSellPrice;
    FontTextView tvAdminFee;
    LinearLayout llBody;
    FontTextView tvTotalAmount;
    FontButton btnPayNow;
    LinearLayout llFooter;
    FontButton btnSearch;
    FontTextView tvDate;
    ImageView ivSimpati;
    LinearLayout ll_other_sepulsa;
    LineGridView gridView;
    FontTextView tv_customer_name;
    CardView cvCustomerName;
    RadioButton rbnPoint;
    LinearLayout llPoint;
    RadioButton rbnBonus;
    LinearLayout llBonus;
    RadioGroup rgPayType;
    FontTextView tvAccountType;
    FontTextView tvNotEnough;
    ImageView iv_type;

    private WalletGridAdapter walletGridAdapter;
    /**
     * Operator list from the last successful operator request, handed to the bottom dialog.
     */
    private List<OperatorQueryResult> operatorQueryResults;
    /**
     * The chosen operator, set only by onReceiveEvent; its code is sent with both the lookup and
     * the payment, and it stays null until an area is picked.
     */
    private OperatorQueryResult itemData;//operator
    /**
     * The last parsed bill lookup; onCheckedChanged and toPay read its amounts, so both depend on
     * a search having succeeded first.
     */
    private WaterQueryResult queryResult;//查询
    private WaterPayResult payResult;//支付返回
    private MonthBonusObj monthBonusObj;
    /**
     * Point balance from the Intent, compared against queryResult.getTotalAmount() to decide
     * whether paying is allowed.
     */
    private double myFusePoint ;
    /**
     * Bonus balance from the Intent, compared against queryResult.getTotalAmountBonus().
     */
    private long agentBonus;
    /**
     * Selects which amount set toPay sends and which branch onResponse draws; getPayment turns it
     * into the request label, and each search resets it to 1.
     */
    private int payment = 1;//1: Fuse Point, 2: Bonus
    /**
     * Wallet items from the Intent, passed on unchanged when jumping to a sibling screen.
     */
    private List<WalletItem> sepulsaList;
    /**
     * Text snapshots that the second phone watcher compares to tell a real edit from a no-op one.
     */
    private String afterStr = "";
    private String beforeStr = "";

    @Override
    protected int contentView() {
        return R.layout.activity_water;
    }

    @Override
    protected void initData(Intent data) {
        // Views are bound first, since the balance text below writes into tvMyPoints.
        initViewId();
        if (data != null && data.getExtras() != null) {
            monthBonusObj = (MonthBonusObj) data.getExtras().getSerializable("data");
            if (monthBonusObj != null) {
              myFusePoint = monthBonusObj.getAgentFusePointInDouble();
                agentBonus = monthBonusObj.getAgentBonus();
                TextUtil.setTextPoint(tvMyPoints, myFusePoint);
            }
            // Unchecked cast; a missing extra leaves the list null, and every later use checks for
            // that.
            sepulsaList = (List<WalletItem>) data.getExtras().getSerializable("sepulsa_list");
        }

    }

    /**
     * Binds every view, sends the two radio buttons to onCheckedChanged, registers the clickable
     * views with MyRxView, and attaches one shared watcher to both the number field and the area
     * field.
     */
    private void initViewId() {
        llArea = (LinearLayout) findViewById(R.id.ll_area);
        tvArea = (FontTextView) findViewById(R.id.tv_area);
        etPhone = (FontEditText) findViewById(R.id.et_phone);
        tvIdrAmount = (FontTextView) findViewById(R.id.tv_idr_amount);
        cvToBePay = (CardView) findViewById(R.id.cv_to_be_pay);
        tvMyPoints = (FontTextView) findViewById(R.id.tv_my_points);
        llNotEnough = (LinearLayout) findViewById(R.id.ll_not_enough);
        tvSellPrice = (FontTextView) findViewById(R.id.tv_sell_price);
        tvAdminFee = (FontTextView) findViewById(R.id.tv_admin_fee);
        llBody = (LinearLayout) findViewById(R.id.ll_body);
        tvTotalAmount = (FontTextView) findViewById(R.id.tv_total_amount);
        btnPayNow = (FontButton) findViewById(R.id.btn_pay_now);
        llFooter = (LinearLayout) findViewById(R.id.ll_footer);
        btnSearch = (FontButton) findViewById(R.id.btn_search);
        tvDate = (FontTextView) findViewById(R.id.tv_date);
        ivSimpati = (ImageView) findViewById(R.id.iv_simpati);
        ll_other_sepulsa = (LinearLayout) findViewById(R.id.ll_other_sepulsa);
        gridView = (LineGridView) findViewById(R.id.gridView);
        tv_customer_name = (FontTextView) findViewById(R.id.tv_customer_name);
        cvCustomerName = (CardView) findViewById(R.id.cv_customer_name);
        rbnPoint = (RadioButton) findViewById(R.id.rbn_point);
        llPoint = (LinearLayout) findViewById(R.id.ll_point);
        rbnBonus = (RadioButton) findViewById(R.id.rbn_bonus);
        llBonus = (LinearLayout) findViewById(R.id.ll_bonus);
        rgPayType = (RadioGroup) findViewById(R.id.rg_pay_type);
        tvAccountType = (FontTextView) findViewById(R.id.tv_account_type);
        tvNotEnough = (FontTextView) findViewById(R.id.tv_not_enough);
        iv_type = (ImageView) findViewById(R.id.iv_type);

        rbnPoint.setOnCheckedChangeListener(this);
        rbnBonus.setOnCheckedChangeListener(this);

        // onClick below switches on the ids of exactly these six views.
        MyRxView.getInstance().setRxViews(llArea, this);
        MyRxView.getInstance().setRxViews(tvArea, this);
        MyRxView.getInstance().setRxViews(btnSearch, this);
        MyRxView.getInstance().setRxViews(btnPayNow, this);
        MyRxView.getInstance().setRxViews(llBonus, this);
        MyRxView.getInstance().setRxViews(llPoint, this);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing either field hides any bill already shown, so a number and area that no
                // longer match are never paid; the wallet grid returns only when the raw list has
                // more than one item.
                if (TextUtils.isEmpty(getTextStr(etPhone)) || TextUtils.isEmpty(getTextStr(tvArea))) {
                    llBody.setVisibility(View.GONE);
                    llFooter.setVisibility(View.GONE);
                    if (sepulsaList != null && sepulsaList.size() > 1)
                        ll_other_sepulsa.setVisibility(View.VISIBLE);
                }
                // Search needs at least two characters and a chosen area, e.g. "1" keeps the
                // button grey while "12" with an area enables it.
                if (getTextStr(etPhone).length() > 1 && !TextUtils.isEmpty(getTextStr(tvArea))) {
                    btnSearch.setEnabled(true);
                    btnSearch.setBackgroundResource(R.drawable.shape_btn_corner_red);
                }else{
                    btnSearch.setEnabled(false);
                    btnSearch.setBackgroundResource(R.drawable.shape_btn_grey);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etPhone.addTextChangedListener(textWatcher);
        // Because tvArea shares the watcher, filling it from onReceiveEvent also re-checks whether
        // search can be enabled.
        tvArea.addTextChangedListener(textWatcher);


    }

    @Override
    protected void initView() {
        // Sets up the grid of other wallet screens from sepulsaList, which initData fills.
        walletGridAdapter = new WalletGridAdapter(this, R.layout.item_wallet_grid);
        // The grid appears only if at least one item survives the getAvailable filter.
        if (sepulsaList != null && getAvailable(sepulsaList).size() >= 1) {
            walletGridAdapter.setData(getAvailable(sepulsaList));
            ll_other_sepulsa.setVisibility(View.VISIBLE);
        } else {
            ll_other_sepulsa.setVisibility(View.GONE);
        }
        gridView.setAdapter(walletGridAdapter);
        walletGridAdapter.setOnItemClickListener(new WalletGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the filtered list, the same list the adapter was given.
                doJump(position);
            }
        });
        // A second watcher on the number field alone, so its results are hidden only when the text
        // really changed.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot taken before the edit so afterTextChanged can compare it with the new
                // text.
                beforeStr = getTextStr(etPhone);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterStr = getTextStr(etPhone);
                // If the text is replaced with identical text, e.g. "123" with "123", the bill
                // stays visible.
                if (!afterStr.equals(beforeStr)) {
                    llBody.setVisibility(View.GONE);
                    llFooter.setVisibility(View.GONE);
                    if (sepulsaList != null && sepulsaList.size() > 1)
                        ll_other_sepulsa.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Opens the sibling screen for a tapped grid item, giving it the same two extras this screen
     * received so its balances and grid carry over.
     */
    private void doJump(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", monthBonusObj);
        bundle.putSerializable("sepulsa_list", (Serializable) sepulsaList);

        // Filtered again so the position matches the adapter, whose list skipped type "15".
        WalletItem item = getAvailable(sepulsaList).get(position);

        if (item == null) return;
        // A type not listed here opens nothing; type "15" never reaches this switch.
        switch (item.getType()) {
            case "13":
                startActivity(ActivityTopToPhone.class, true, bundle);
                break;
            case "16":
                startActivity(ActivityElectricity.class, true, bundle);
                break;
            case "14":
                startActivity(ActivityBillPayCost.class, true, bundle);
                break;
            case "17":
                startActivity(ActivityBPJS.class, true, bundle);
                break;
        }
    }

    /**
     * Builds a new list holding every item whose type is not "15", keeping their order; a null or
     * empty input yields an empty list, never null.
     */
    private List<WalletItem> getAvailable(List<WalletItem> list) {
        List<WalletItem> availableList = new ArrayList<>();
        if (list == null || list.size() <= 0) return availableList;

        for (WalletItem item : list) {
            if (!item.getType().equals("15")) {
                availableList.add(item);
            }
        }
        return availableList;
    }

    /**
     * Stores the operator from the bottom dialog and shows its description in tvArea, which fires
     * the shared watcher.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event != null && event.getCode() == EventCode.COMMON_BOTTOM_DIALOG && event.getData() != null) {
            itemData = (OperatorQueryResult) event.getData();
            tvArea.setText(itemData.getDescription());
        }
    }

    /**
     * Redraws the balance card for the checked method and re-checks affordability; each branch
     * acts only on becoming checked, so the partner button's uncheck does not redraw twice.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rbn_point:
                if (isChecked) {
                    iv_type.setImageResource(R.mipmap.icon_points);
                    TextUtil.setTextPoint(tvMyPoints, myFusePoint);
                    tvAccountType.setText(getString(R.string.point_acccount));
                    tvNotEnough.setText(getString(R.string.not_enough));
                    // Reads queryResult, so this branch assumes a successful lookup has already
                    // happened.
                    TextUtil.setTextPoint(tvSellPrice, queryResult.getSellingPrice());
                    TextUtil.setTextPoint(tvAdminFee, queryResult.getFuseFee());
                    TextUtil.setTextPoint(tvTotalAmount, queryResult.getTotalAmount());

                    // Equal counts as enough: a total of 50 against a balance of 50 keeps paying
                    // enabled, while 51 blocks it.
                    if (queryResult.getTotalAmount() > myFusePoint) {
                        setEnoughToPay(false);
                    } else {
                        setEnoughToPay(true);
                    }

                }
                break;
            case R.id.rbn_bonus:
                if (isChecked) {
                    iv_type.setImageResource(R.mipmap.icon_bonus1);

                    // Bonus values use comma grouping, while point values go through setTextPoint.
                    tvMyPoints.setText(TextUtil.addCommaForAmount(String.valueOf(agentBonus)));

                    tvAccountType.setText(getString(R.string.bonus_account));
                    tvNotEnough.setText(getString(R.string.not_enough_bonus));
                    tvSellPrice.setText(TextUtil.addCommaForAmount(queryResult.getSellingPriceBouns()));
                    tvAdminFee.setText(TextUtil.addCommaForAmount(queryResult.getAdminFeeBonus()));
                    tvTotalAmount.setText(TextUtil.addCommaForAmount(queryResult.getTotalAmountBonus()));

                    // Same rule on the bonus side: a bonus total above agentBonus disables paying.
                    if (queryResult.getTotalAmountBonus() > agentBonus) {
                        setEnoughToPay(false);
                    } else {
                        setEnoughToPay(true);
                    }

                }
                break;
        }

    }

    /**
     * True hides the warning, shows the balance in the inactive color and makes the pay button
     * clickable; false shows the warning, colors the balance red and blocks the button.
     */
    private void setEnoughToPay(boolean ff) {
        if (ff) {
            llNotEnough.setVisibility(View.GONE);
            tvMyPoints.setTextColor(getResources().getColor(R.color.color_inactive));
            btnPayNow.setClickable(true);
            btnPayNow.setBackgroundResource(R.drawable.selector_no_corner_red_grey);
        } else {
            llNotEnough.setVisibility(View.VISIBLE);
            tvMyPoints.setTextColor(getResources().getColor(R.color.background_red));
            btnPayNow.setClickable(false);
            btnPayNow.setBackgroundResource(R.drawable.shape_btn_no_click);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_area:
            case R.id.tv_area:
                getAreaData();
                break;
            case R.id.btn_search:
                //默认使用点数支付
                rbnPoint.setChecked(true);
                rbnBonus.setChecked(false);
                payment = 1;
                // The response draws the point branch, because payment was just set to 1.
                getData();
                break;
            case R.id.btn_pay_now:
                // Confirmation dialog that quotes the total as currently shown; "yes" dismisses it
                // and calls toPay.
                GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
                dialog.setDialogIcon(R.mipmap.icon_warning);
                dialog.setTitie(getString(R.string.payment_alert_confirm));
                dialog.setMsg(getString(R.string.content_pay_water, getTextStr(tvTotalAmount)));
                dialog.setCancelText(getString(R.string.no));
                dialog.setOkText(getString(R.string.yes));
                dialog.setOutsideCancelable(false);
                dialog.setCancelable(false);
                dialog.setOkButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        toPay();
                    }
                });
                break;
            // Checking the bonus radio fires onCheckedChanged to redraw; payment is set here
            // because the toggle handler does not change it.
            case R.id.ll_bonus:
                rbnPoint.setChecked(false);
                rbnBonus.setChecked(true);
                payment = 2;
                break;
            case R.id.ll_point:
                rbnPoint.setChecked(true);
                rbnBonus.setChecked(false);
                payment = 1;
                break;
        }
    }

    /**
     * Builds the payment request. payment selects the amount triplet: 1 sends fuseFee,
     * sellingPrice and totalAmount; any other value sends the bonus fields. Totals go as strings.
     * The period, account, operator and the number read from the field at this moment are always
     * added.
     */
    private void toPay() {
        Customer loginEntity = SharePrefsUtil.getInstance().getUser();
        Map<String, Object> parameter = new HashMap<>();
        if (payment == 1) {
            parameter.put("fuseFee", queryResult.getFuseFee());
            parameter.put("sellingPrice", queryResult.getSellingPrice());
            parameter.put("totalAmount", String.valueOf(queryResult.getTotalAmount()));
        } else {
            parameter.put("adminFeeBonus", queryResult.getAdminFeeBonus());
            parameter.put("sellingPriceBouns", queryResult.getSellingPriceBouns());
            parameter.put("totalAmountBonus", String.valueOf(queryResult.getTotalAmountBonus()));
        }
        parameter.put("billsPeriod", queryResult.getBillsPeriod());
        // The logged-in user comes from SharePrefsUtil and supplies the account id.
        parameter.put("createAccount", loginEntity.getAccountId());
        parameter.put("customerNumber", getTextStr(etPhone));
        parameter.put("operatorCode", itemData.getCode());
        // The key is also set in the bonus branch; HashMap keeps one entry with the same value.
        parameter.put("sellingPriceBouns", queryResult.getSellingPriceBouns());
        parameter.put("payment", getPayment(payment));
        // The answer comes back through the waterTransction branch of onResponse.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/sepulsa/waterTransction", JSON.toJSONString(parameter), this);

    }

    /**
     * 查询水费信息
     */
    private void getData() {
        // Bill lookup: operator code, or "" when no area was chosen, plus the typed number.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("operatorCode", itemData != null ? itemData.getCode() : "");
        parameter.put("customerNumber", getTextStr(etPhone));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/sepulsa/waterPostPaidDetail", JSON.toJSONString(parameter), this);

    }

    private void getAreaData() {
        // Sends an empty JSON object; a non-empty answer opens the area dialog.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/sepulsa/operator", "{}", this);
    }

    @Override
    public void onResponse(String url, String response) {
        // Every answer is first parsed as a BaseResponse; the URL then picks which request it
        // belongs to.
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (url.contains("/insurance-finance-vs-api/api/fuse/sepulsa/operator")) {
            if (baseResponse.isSuccess()) {
                // resultObj is serialized again and parsed into typed operator objects.
                operatorQueryResults = JSON.parseArray(JSON.toJSONString(baseResponse.getResultObj()),
                        OperatorQueryResult.class);
                // An empty or missing list shows nothing, with no message.
                if (operatorQueryResults != null && operatorQueryResults.size() > 0) {
                    new CommonBottomDialog(this, getResources().getString(R.string.area), operatorQueryResults).show();
                }
            } else {
                showMsg(baseResponse.getErrorCode());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/sepulsa/waterPostPaidDetail")) {
            if (baseResponse.isSuccess()) {
                queryResult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), WaterQueryResult.class);
                if (queryResult != null) {
                    // status false means the server answered but gave no usable bill; the result
                    // is hidden and the server's message shown.
                    if (queryResult.getStatus()) {
                        llBody.setVisibility(View.VISIBLE);
                        llFooter.setVisibility(View.VISIBLE);
                        ll_other_sepulsa.setVisibility(View.GONE);
                        // The header amount always uses the bonus selling price, whichever method
                        // is chosen.
                        tvIdrAmount.setText(getString(R.string.idr, TextUtil.addCommaForAmount(queryResult.getSellingPriceBouns())));
                        tvDate.setText(getString(R.string.date_bills, queryResult.getBillsPeriod()));
                        tv_customer_name.setText(queryResult.getName());
                        // Same drawing as onCheckedChanged, chosen by payment rather than by which
                        // radio is checked.
                        if (payment == 1) {
                            iv_type.setImageResource(R.mipmap.icon_points);
                            TextUtil.setTextPoint(tvMyPoints, myFusePoint);
                            tvAccountType.setText(getString(R.string.point_acccount));
                            tvNotEnough.setText(getString(R.string.not_enough));
                            TextUtil.setTextPoint(tvSellPrice, queryResult.getSellingPrice());
                            TextUtil.setTextPoint(tvAdminFee, queryResult.getFuseFee());
                            TextUtil.setTextPoint(tvTotalAmount, queryResult.getTotalAmount());
                            if (queryResult.getTotalAmount() > myFusePoint) {
                                setEnoughToPay(false);
                            } else {
                                setEnoughToPay(true);
                            }
                        } else if (payment == 2) {
                            iv_type.setImageResource(R.mipmap.icon_bonus1);

                            tvMyPoints.setText(TextUtil.addCommaForAmount(String.valueOf(agentBonus)));

                            tvAccountType.setText(getString(R.string.bonus_account));
                            tvNotEnough.setText(getString(R.string.not_enough_bonus));
                            tvSellPrice.setText(TextUtil.addCommaForAmount(queryResult.getSellingPriceBouns()));
                            tvAdminFee.setText(TextUtil.addCommaForAmount(queryResult.getAdminFeeBonus()));
                            tvTotalAmount.setText(TextUtil.addCommaForAmount(queryResult.getTotalAmountBonus()));
                            if (queryResult.getTotalAmountBonus() > agentBonus) {
                                setEnoughToPay(false);
                            } else {
                                setEnoughToPay(true);
                            }
                        }
                    } else {
                        // Every failed lookup path hides the bill and footer and brings back the
                        // grid when there is more than one wallet item.
                        llBody.setVisibility(View.GONE);
                        llFooter.setVisibility(View.GONE);
                        if (sepulsaList != null && sepulsaList.size() > 1)
                            ll_other_sepulsa.setVisibility(View.VISIBLE);
                        showMsg(queryResult.getMessage());
                    }
                } else {
                    // A success flag with an unparseable result is treated like an error.
                    llBody.setVisibility(View.GONE);
                    llFooter.setVisibility(View.GONE);
                    if (sepulsaList != null && sepulsaList.size() > 1)
                        ll_other_sepulsa.setVisibility(View.VISIBLE);
                    showMsg(baseResponse.getErrorCode());
                }
            } else {
                llBody.setVisibility(View.GONE);
                llFooter.setVisibility(View.GONE);
                if (sepulsaList != null && sepulsaList.size() > 1)
                    ll_other_sepulsa.setVisibility(View.VISIBLE);
                showMsg(baseResponse.getErrorCode());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/sepulsa/waterTransction")) {
            if (baseResponse.isSuccess()) {
                payResult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), WaterPayResult.class);
                if (payResult != null) {
                    // Refused charges open a dialog leading to the account page; otherwise the
                    // result goes to ActivityPaymentMethod, with startActivity's flag taken from
                    // payResult.isSuccess().
                    if (payResult.canNotCharge()) {
                        showCantChargeDialog(payResult.getMessage());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("WaterPay", payResult);
                        if (payResult.isSuccess()) {
                            startActivity(ActivityPaymentMethod.class, true, bundle);
                        } else {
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
     * Shows the refusal message through checkNull; its button dismisses, posts "GO_ACCOUNT" on
     * LiveEventBus with an empty payload, and opens NewNaveActivity.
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
    public void onFailure(String url, String Msg) {
        // Only a failed bill lookup resets the bill views; every failure shows Msg.
        if (url.contains("/insurance-finance-vs-api/api/fuse/sepulsa/waterPostPaidDetail")) {
            llBody.setVisibility(View.GONE);
            llFooter.setVisibility(View.GONE);
            if (sepulsaList != null && sepulsaList.size() > 1)
                ll_other_sepulsa.setVisibility(View.VISIBLE);
        }
        showMsg(Msg);
    }

    @Override
    protected BpPageInfor setThisPage() {
        // No page info is reported for this screen.
        return null;
    }

    /**
     * Turns the payment code into the label the server expects: 1 and 2 map to the two method
     * names, and any other value returns an empty string.
     */
    private String getPayment(int payment) {
        switch (payment) {
            default:
                return "";
            case 1:
                return "Fuse Point";
            case 2:
                return "Bonus";
        }
    }

}
