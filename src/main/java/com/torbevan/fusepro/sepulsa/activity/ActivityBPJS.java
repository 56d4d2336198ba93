/*
 * Looks up a bill for a customer number and a chosen month, then pays it from either a point
 * balance or a bonus balance. initData reads both balances and the list of other wallet items from
 * the intent extras, and initView fills a grid with that list. Text watchers enable the search
 * button and hide stale results whenever the input changes. A search posts a bill query, and
 * onResponse stores the result in queryResult and fills the price rows for the current payment
 * mode. The radio rows then switch modes, and Pay Now posts a transaction built from queryResult,
 * chooseMonth and chooseYear, whose response either opens a dialog or moves on to
 * ActivityPaymentMethod.
 */
package com.torbevan.fusepro.sepulsa.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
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
import com.torbevan.fusepro.sepulsa.entity.BpjsPayResult;
import com.torbevan.fusepro.sepulsa.entity.BpjsQueryResult;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.LineGridView;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the HTTP callback for both endpoints and as the listener for both radio buttons;
 * onClick receives the clicks of the views registered through MyRxView in initViewId.
 */
public class ActivityBPJS extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, CompoundButton.OnCheckedChangeListener {

    FontEditText etNo;
    FontButton btnSearch;
    LinearLayout llArea;
    FontTextView tvDate;
    LinearLayout llChooseDate;
    FontTextView tvIdrAmount;
    FontTextView tvChooseDate;
    CardView cvToBePay;
    FontTextView tvMyPoints;
    LinearLayout llNotEnough;
    FontTextView tvSellPrice;
    FontTextView tvAdminFee;
    FontTextView tvTotalAmount;
    LinearLayout llBody;
    FontButton btnPayNow;
    LinearLayout llFooter;
    LinearLayout ll_other_sepulsa;
    LineGridView gridView;
    FontTextView tv_customer_name;
    RadioButton rbnPoint;
    LinearLayout llPoint;
    RadioButton rbnBonus;
    LinearLayout llBonus;
    RadioGroup rgPayType;
    FontTextView tvAccountType;
    FontTextView tvNotEnough;
    ImageView iv_type;

    private WalletGridAdapter walletGridAdapter;

    private List<WalletItem> sepulsaList;
    private MonthBonusObj monthBonusObj;
    /**
     * The point balance is a double and is compared against getTotalAmount() when deciding whether
     * the user can pay in point mode.
     */
    private double myFusePoint;
    /**
     * The bonus balance is compared against getTotalAmountBonus() in bonus mode and shown with
     * comma formatting rather than through setTextPoint.
     */
    private long agentBonus;

    /**
     * Holds the zero-padded month, such as "03", and is set only by the date dialog, so it stays
     * null until a date is picked.
     */
    private String chooseMonth;
    /**
     * Holds the four-digit year from the date dialog and is joined with chooseMonth into the
     * yyyy-MM period that both requests send.
     */
    private String chooseYear;

    /**
     * 1 means point mode and 2 means bonus mode; getPayment turns it into the label sent to the
     * server, and the search button resets it to 1.
     */
    private int payment = 1;

    /**
     * Stays null until the first successful bill query, and is replaced by each later response;
     * onCheckedChanged and toPay read their prices from it.
     */
    private BpjsQueryResult queryResult;//bpjs查询对象

    @Override
    protected int contentView() {
        return R.layout.activity_bpjs;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent intent) {
        // Must run before the extras are read, because the balance is written straight into
        // tvMyPoints, which findViewById only sets here.
        initViewId();//初始化控件

        if (intent != null && intent.getExtras() != null) {
            // Uses the same "data" and "sepulsa_list" keys that doJump writes back, so the sibling
            // screens it opens receive these values unchanged.
            monthBonusObj = (MonthBonusObj) intent.getExtras().getSerializable("data");
            if (monthBonusObj != null) {
                myFusePoint = monthBonusObj.getAgentFusePointInDouble();
                agentBonus = monthBonusObj.getAgentBonus();
                TextUtil.setTextPoint(tvMyPoints, myFusePoint);
            }
            sepulsaList = (List<WalletItem>) intent.getExtras().getSerializable("sepulsa_list");
        }
    }

    private void initViewId() {
        etNo = findViewById(R.id.et_no);
        btnSearch = findViewById(R.id.btn_search);
        llArea = findViewById(R.id.ll_area);
        tvDate = findViewById(R.id.tv_date);
        llChooseDate = findViewById(R.id.ll_choose_date);
        tvIdrAmount = findViewById(R.id.tv_idr_amount);
        tvChooseDate = findViewById(R.id.tv_choose_date);
        cvToBePay = findViewById(R.id.cv_to_be_pay);
        tvMyPoints = findViewById(R.id.tv_my_points);
        llNotEnough = findViewById(R.id.ll_not_enough);
        tvSellPrice = findViewById(R.id.tv_sell_price);
        tvAdminFee = findViewById(R.id.tv_admin_fee);
        tvTotalAmount = findViewById(R.id.tv_total_amount);
        llBody = findViewById(R.id.ll_body);
        btnPayNow = findViewById(R.id.btn_pay_now);
        llFooter = findViewById(R.id.ll_footer);
        ll_other_sepulsa = findViewById(R.id.ll_other_sepulsa);
        gridView = findViewById(R.id.gridView);
        tv_customer_name = findViewById(R.id.tv_customer_name);
        rbnPoint = findViewById(R.id.rbn_point);
        llPoint = findViewById(R.id.ll_point);
        rbnBonus = findViewById(R.id.rbn_bonus);
        llBonus = findViewById(R.id.ll_bonus);
        rgPayType = findViewById(R.id.rg_pay_type);
        tvAccountType = findViewById(R.id.tv_account_type);
        tvNotEnough = findViewById(R.id.tv_not_enough);
        iv_type = findViewById(R.id.iv_type);

        // Routes clicks on these five views through MyRxView into this activity's onClick.
        MyRxView.getInstance().setRxViews(btnSearch, this);
        MyRxView.getInstance().setRxViews(llChooseDate, this);
        MyRxView.getInstance().setRxViews(btnPayNow, this);
        MyRxView.getInstance().setRxViews(llBonus, this);
        MyRxView.getInstance().setRxViews(llPoint, this);

        // One watcher is shared by the number field and the date label, so an edit to either one
        // rechecks both conditions.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty number or an empty date hides the result and footer panels, and brings
                // back the grid of other services only when the raw list holds more than one item.
                if (TextUtils.isEmpty(getTextStr(etNo)) || TextUtils.isEmpty(getTextStr(tvDate))) {
                    llBody.setVisibility(View.GONE);
                    llFooter.setVisibility(View.GONE);
                    if (sepulsaList != null && sepulsaList.size() > 1) {
                        ll_other_sepulsa.setVisibility(View.VISIBLE);
                    }
                }

                // The search button turns red and clickable only at 16 or more characters with a
                // date set; for example, 15 digits keep it grey even when a date is chosen.
                if (getTextStr(etNo).length() >= 16 && !TextUtils.isEmpty(getTextStr(tvDate))) {
                    btnSearch.setClickable(true);
                    btnSearch.setBackgroundResource(R.drawable.shape_btn_corner_red);
                } else {
                    btnSearch.setClickable(false);
                    btnSearch.setBackgroundResource(R.drawable.shape_btn_grey);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        etNo.addTextChangedListener(textWatcher);
        tvDate.addTextChangedListener(textWatcher);

        // Both buttons share onCheckedChanged, which acts only when a button becomes checked, so
        // unchecking the other button does nothing.
        rbnPoint.setOnCheckedChangeListener(this);
        rbnBonus.setOnCheckedChangeListener(this);

    }

    /**
     * 单选按钮选中监听
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.rbn_point:
                if (b) {
                    iv_type.setImageResource(R.mipmap.icon_points);
                    TextUtil.setTextPoint(tvMyPoints, myFusePoint);
                    tvNotEnough.setText(getString(R.string.not_enough));
                    tvAccountType.setText(getString(R.string.point_acccount));
                    // Point mode formats the point-denominated fields with setTextPoint, while
                    // bonus mode below formats separate bonus fields with addCommaForAmount.
                    TextUtil.setTextPoint(tvSellPrice, queryResult.getSellingPrice());
                    TextUtil.setTextPoint(tvAdminFee, queryResult.getFuseFee());
                    TextUtil.setTextPoint(tvTotalAmount, queryResult.getTotalAmount());
                    // A total equal to the balance still counts as enough; for example, a total of
                    // 500 against 500 points keeps Pay Now enabled.
                    if (queryResult.getTotalAmount() > myFusePoint) {
                        setEnoughToPay(false);
                    } else {
                        setEnoughToPay(true);
                    }
                }
                break;
            case R.id.rbn_bonus:
                if (b) {
                    iv_type.setImageResource(R.mipmap.icon_bonus1);
                    tvMyPoints.setText(TextUtil.addCommaForAmount(String.valueOf(agentBonus)));
                    tvAccountType.setText(getString(R.string.bonus_account));
                    tvNotEnough.setText(getString(R.string.not_enough_bonus));
                    tvSellPrice.setText(TextUtil.addCommaForAmount(queryResult.getSellingPriceBonus()));
                    tvAdminFee.setText(TextUtil.addCommaForAmount(queryResult.getAdminFeeBonus()));
                    tvTotalAmount.setText(TextUtil.addCommaForAmount(queryResult.getTotalAmountBonus()));
                    // The same rule applies to the bonus total against the long bonus balance,
                    // where only a strictly larger total blocks payment.
                    if (queryResult.getTotalAmountBonus() > agentBonus) {
                        setEnoughToPay(false);
                    } else {
                        setEnoughToPay(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    //是否有足够的钱
    private void setEnoughToPay(boolean isEnough) {
        // Toggles the warning row, the balance colour and the clickability of Pay Now together, so
        // the three always agree.
        if (isEnough) {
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
    protected void initView() {
        // The grid shows the filtered list, so its positions index getAvailable(sepulsaList)
        // rather than the raw list, which is what doJump relies on.
        walletGridAdapter = new WalletGridAdapter(this, R.layout.item_wallet_grid);
        // Here one item left after the filter is enough to show the grid, while the reset paths
        // require more than one.
        if (sepulsaList != null && getAvailable(sepulsaList).size() >= 1) {
            walletGridAdapter.setData(getAvailable(sepulsaList));//屏蔽类型17
            ll_other_sepulsa.setVisibility(View.VISIBLE);
        } else {
            ll_other_sepulsa.setVisibility(View.GONE);
        }

        gridView.setAdapter(walletGridAdapter);
        walletGridAdapter.setOnItemClickListener(new WalletGridAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View itemView, int position) {
                doJump(position);
            }
        });

        // This second watcher on etNo compares the text before and after each edit, and clears the
        // results only when the content really changed.
        etNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The value is captured before the edit so that afterTextChanged can tell a real
                // change from an event that leaves the text the same.
                beforeStr = getTextStr(etNo);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                afterStr = getTextStr(etNo);
                if (!afterStr.equals(beforeStr)) {
                    llBody.setVisibility(View.GONE);
                    llFooter.setVisibility(View.GONE);
                    if (sepulsaList != null && sepulsaList.size() > 1) {
                        ll_other_sepulsa.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Both strings start empty and are rewritten on every edit by the watcher in initView.
     */
    private String afterStr = "";
    private String beforeStr = "";

    /**
     * Opens the screen for the tapped grid item and passes the same balance and list extras along;
     * a type other than "13" to "16" opens nothing.
     */
    private void doJump(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", monthBonusObj);
        bundle.putSerializable("sepulsa_list", (Serializable) sepulsaList);

        // Filters again the same way as initView, so that position maps to the same item the grid
        // displayed.
        WalletItem walletItem = getAvailable(sepulsaList).get(position);
        if (walletItem != null) {
            switch (walletItem.getType()) {
                case "14":
                    //Tagihan
                    startActivity(ActivityBillPayCost.class, true, bundle);
                    break;
                case "13":
                    //付款和TOP UP
                    startActivity(ActivityTopToPhone.class, true, bundle);
                    break;
                case "16":
                    //电力
                    startActivity(ActivityElectricity.class, true, bundle);
                    break;
                case "15":
                    //水
                    startActivity(ActivityWater.class, true, bundle);
                    break;
            }
        }
    }

    //去除类型为17的项
    private List<WalletItem> getAvailable(List<WalletItem> list) {
        // Always returns a new list, which is empty when the input is null or empty, and leaves
        // the passed list unchanged; every item needs a non-null type because equals is called on
        // it.
        List<WalletItem> itemList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (WalletItem item : list) {
                if (!item.getType().equals("17")) {
                    itemList.add(item);
                }
            }
        }
        return itemList;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search://搜索按钮
                // A new search always resets to point mode, so that onResponse renders the fresh
                // result with point prices.
                rbnPoint.setChecked(true);
                rbnBonus.setChecked(false);
                payment = 1;
                getData();
                break;
            case R.id.btn_pay_now://Pay Now
                final GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
                dialog.setDialogIcon(R.mipmap.icon_warning);
                dialog.setTitie(getString(R.string.payment_alert_confirm));
                // The confirmation text embeds the total exactly as it is currently displayed in
                // tvTotalAmount, formatting included.
                dialog.setMsg(getString(R.string.bpjs_msg_content, getTextStr(tvTotalAmount)));
                dialog.setCancelText(getString(R.string.no));
                dialog.setOkText(getString(R.string.yes));
                dialog.setOutsideCancelable(false);
                dialog.setCancelable(false);
                dialog.setOkButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // The transaction is posted only after the user confirms, and the dialog
                        // closes first.
                        toPay();
                    }
                });
                break;
            case R.id.ll_choose_date:
                showDateDialog();
                break;
            case R.id.ll_bonus:
                // A tap on the row sets both buttons directly and records the mode; checking
                // rbnBonus then redraws the prices through onCheckedChanged.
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

    //pay now
    private void toPay() {
        // The logged-in customer from shared preferences supplies the account id sent as
        // createAccount.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        HashMap<String, Object> map = new HashMap<>();
        // The request sends the figures from the last query back to the server, together with the
        // customer number and the chosen period.
        map.put("adminCharge", queryResult.getAdminCharge());
        map.put("createAccount", customer.getAccountId());
        map.put("customerNumber", getTextStr(etNo));
        // paymentPeriod carries only the month, such as "03", while paymentTime below carries the
        // year and month joined with a dash.
        map.put("paymentPeriod", chooseMonth);//MM
        map.put("premi", queryResult.getPremi());
        map.put("paymentTime", chooseYear + "-" + chooseMonth);
        // This key is set before the branch, so it is sent in both modes; the bonus branch writes
        // the same key again with the same value.
        map.put("sellingPriceBouns", queryResult.getSellingPriceBonus());
        map.put("payment", getPayment(payment));
        // Point mode adds the point fee, price and total, and any other mode adds the bonus fields
        // instead; totals are sent as strings through String.valueOf.
        if (payment == 1) {
            map.put("fuseFee", queryResult.getFuseFee());
            map.put("sellingPrice", queryResult.getSellingPrice());
            map.put("totalAmount", String.valueOf(queryResult.getTotalAmount()));
        } else {
            map.put("adminFeeBonus", queryResult.getAdminFeeBonus());
            map.put("sellingPriceBouns", queryResult.getSellingPriceBonus());
            map.put("totalAmountBonus", String.valueOf(queryResult.getTotalAmountBonus()));
        }
        // The reply arrives in onResponse with a tag containing this path, which is how it is told
        // apart from the bill query.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/sepulsa/bpjsHealthTransaction", JSON.toJSONString(map), this);
    }

    //触发日期对话框
    private void showDateDialog() {
        // The picker opens on the current year, month and day.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                new ContextThemeWrapper(ActivityBPJS.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                        // DatePicker months are zero-based, so selectedMonth 2 gives realMonth 3,
                        // which is shown as "03/<year>" and stored as "03"; a realMonth of 10 or
                        // more is used without padding.
                        int realMonth = selectedMonth + 1;
                        if (realMonth < 10) {
                            tvDate.setText("0" + realMonth + "/" + selectedYear);
                            chooseMonth = "0" + realMonth;
                            chooseYear = String.valueOf(selectedYear);
                        } else {
                            tvDate.setText(realMonth + "/" + selectedYear);
                            chooseMonth = String.valueOf(realMonth);
                            chooseYear = String.valueOf(selectedYear);
                        }
                    }
                },
                year, month, day);
        DatePicker picker = datePickerDialog.getDatePicker();
        // Hiding the day column leaves only the month and year to choose, which matches the
        // yyyy-MM period the requests send.
        hideDay(picker);
        // The minimum is the current moment, which blocks earlier dates; if setting it throws, the
        // exception is printed and the dialog still opens.
        long MinTs = new Date().getTime();
        try {
            picker.setMinDate(MinTs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        datePickerDialog.show();
    }

    private void hideDay(DatePicker dp) {
        try {
            // On API 21 and above, the day column is found through the system "day" id and hidden
            // when present; older versions look it up by reflection through the mDaySpinner or
            // mDayPicker fields.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
                if (daySpinnerId != 0) {
                    View daySpinner = dp.findViewById(daySpinnerId);
                    if (daySpinner != null) {
                        daySpinner.setVisibility(View.GONE);
                    }
                }
            } else {
                Field[] dpFields = dp.getClass().getDeclaredFields();
                for (Field dpField : dpFields) {
                    if ("mDaySpinner".equals(dpField.getName()) || "mDayPicker".equals(dpField.getName())) {
                        dpField.setAccessible(true);
                        Object dayPicker = new Object();
                        try {
                            dayPicker = dpField.get(dp);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        ((View) dayPicker).setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询BPJS
     */
    private void getData() {
        // Builds the query body from the customer number and the period joined as yyyy-MM, for
        // example chooseYear + "-" + "03".
        HashMap<String, String> map = new HashMap<>();
        map.put("customerNumber", getTextStr(etNo));
        map.put("paymentPeriod", chooseYear + "-" + chooseMonth);//yyyy-MM
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/sepulsa/bpjsHealthBill", JSON.toJSONString(map), this);
    }

    @Override
    public void onResponse(String tag, String response) {
        // Both endpoints report to this method, and tag.contains on the path decides which branch
        // runs.
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (tag.contains("/insurance-finance-vs-api/api/fuse/sepulsa/bpjsHealthBill")) {
            if (baseResponse.isSuccess()) {
                // The generic resultObj is serialized back to JSON and parsed again to turn it
                // into a BpjsQueryResult.
                BpjsQueryResult qResult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BpjsQueryResult.class);
                queryResult = qResult;
                if (queryResult != null) {
                    // A false status means the query gave no payable bill: the panels are hidden
                    // and the server's message is shown.
                    if (queryResult.isStatus()) {
                        llBody.setVisibility(View.VISIBLE);
                        llFooter.setVisibility(View.VISIBLE);
                        ll_other_sepulsa.setVisibility(View.GONE);
                        tv_customer_name.setText(queryResult.getName());

                        // The header amount always shows the bonus selling price, whichever
                        // payment mode is active.
                        tvIdrAmount.setText(getString(R.string.idr, TextUtil.addCommaForAmount(queryResult.getSellingPriceBonus())));
                        tvChooseDate.setText(getString(R.string.bpjs_part_no, queryResult.getMemberCount()));

                        // These two branches repeat the rendering in onCheckedChanged for the mode
                        // in payment; a change to one needs the same change in the other, or the
                        // two views will disagree.
                        if (payment == 1) {
                            iv_type.setImageResource(R.mipmap.icon_points);
                            TextUtil.setTextPoint(tvMyPoints, myFusePoint);
                            tvNotEnough.setText(getString(R.string.not_enough));
                            tvAccountType.setText(getString(R.string.point_acccount));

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

                            tvSellPrice.setText(TextUtil.addCommaForAmount(queryResult.getSellingPriceBonus()));
                            tvAdminFee.setText(TextUtil.addCommaForAmount(queryResult.getAdminFeeBonus()));
                            tvTotalAmount.setText(TextUtil.addCommaForAmount(queryResult.getTotalAmountBonus()));
                            if (queryResult.getTotalAmountBonus() > agentBonus) {
                                setEnoughToPay(false);
                            } else {
                                setEnoughToPay(true);
                            }
                        }
                    } else {//false
                        llBody.setVisibility(View.GONE);
                        llFooter.setVisibility(View.GONE);
                        if (sepulsaList != null && sepulsaList.size() > 1) {
                            ll_other_sepulsa.setVisibility(View.VISIBLE);
                        }
                        showMsg(queryResult.getMessage());
                    }
                }
            } else {
                llBody.setVisibility(View.GONE);
                llFooter.setVisibility(View.GONE);
                if (sepulsaList != null && sepulsaList.size() > 1) {
                    ll_other_sepulsa.setVisibility(View.VISIBLE);
                }
                // A failed response shows its error code as the message.
                showMsg(baseResponse.getErrorCode());
            }
        } else if (tag.contains("/insurance-finance-vs-api/api/fuse/sepulsa/bpjsHealthTransaction")) {
            if (baseResponse.isSuccess()) {
                BpjsPayResult result = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BpjsPayResult.class);
                if (result != null) {
                    // When canNotCharge is true, the dialog is shown instead of the payment
                    // screen; otherwise the result goes to ActivityPaymentMethod, with the boolean
                    // argument following isSuccess.
                    if (result.canNotCharge()) {
                        showCantChargeDialog(result.getMessage());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("BpjsPay", result);
                        if (result.isSuccess()) {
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

    //无法支付时的提示框
    private void showCantChargeDialog(final String message) {
        // On a tap of the bottom button, the dialog closes, a "GO_ACCOUNT" event is posted on
        // LiveEventBus, and NewNaveActivity is opened.
        final GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setMsg(checkNull(message));
        dialog.setCancelText(getString(R.string.car_sp3_prodetail_dialog_dis_cancel));
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                LiveEventBus.get().with("GO_ACCOUNT").post("");
                startActivity(NewNaveActivity.class, true);
            }
        });
    }

    @Override
    public void onFailure(String tag, String response) {
        // A failed bill query also hides the result panels, while either failure shows the
        // response text.
        if (tag.contains("/insurance-finance-vs-api/api/fuse/sepulsa/bpjsHealthBill")) {
            llBody.setVisibility(View.GONE);
            llFooter.setVisibility(View.GONE);
            if (sepulsaList != null && sepulsaList.size() > 1) {
                ll_other_sepulsa.setVisibility(View.VISIBLE);
            }
        }
        showMsg(response);
    }

    //返回支付标识位
    private String getPayment(int payment) {
        // Maps 1 to "Fuse Point" and 2 to "Bonus"; any other value returns an empty string.
        String type = "";
        switch (payment) {
            case 1:
                type = "Fuse Point";
                break;
            case 2:
                type = "Bonus";
                break;
            default:
        }
        return type;
    }

}
