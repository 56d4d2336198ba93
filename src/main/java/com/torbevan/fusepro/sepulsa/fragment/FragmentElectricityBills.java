/*
 * Shows a postpaid electricity bill for a typed customer number and lets the user pay it from
 * either a point balance or a bonus balance. The Bundle supplies both balances and a wallet list,
 * which fills a grid of other services. The search button posts the number to a detail endpoint,
 * and onResponse stores queryResult and fills the amounts for the chosen account. Pay now opens a
 * confirm dialog whose OK posts a transaction built from queryResult, and the reply leads to the
 * payment screen or a cannot-charge dialog. The shared state is payment (1 for points, 2 for
 * bonus), queryResult and the two balances, so a bill query must succeed before switching accounts
 * or paying.
 */
package com.torbevan.fusepro.sepulsa.fragment;

import android.os.Bundle;
import android.text.Editable;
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
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.buriedPoint.BpPageInfor;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.activity.ActivityPaymentMethod;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.adapter.WalletGridAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.common.entity.WalletItem;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.sepulsa.activity.ActivityBPJS;
import com.torbevan.fusepro.sepulsa.activity.ActivityBillPayCost;
import com.torbevan.fusepro.sepulsa.activity.ActivityTopToPhone;
import com.torbevan.fusepro.sepulsa.activity.ActivityWater;
import com.torbevan.fusepro.sepulsa.entity.ElectricityPayResult;
import com.torbevan.fusepro.sepulsa.entity.ElectricityQueryResult;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.LineGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentElectricityBills extends BaseFragment
        implements OkHttpUtil.OnDownDataCompletedListener, CompoundButton.OnCheckedChangeListener{

    /**
     * Point balance from the bundle; it is compared with queryResult.getTotalAmount() to decide
     * whether pay now is enabled, and it stays 0 when no "data" object is supplied.
     */
    private double fusePoints;
    /**
     * Bonus balance from the bundle; it is compared with getTotalAmountBonus() when the bonus
     * account is chosen, and it stays 0 without a "data" object.
     */
    private long agentBonus;

    /**
     * Result of the transaction call, filled in onResponse and passed to ActivityPaymentMethod
     * under the key "electricity".
     */
    private ElectricityPayResult payResult;
    /**
     * Bill returned by the detail call; it is null until the first successful query, and account
     * switching and toPay both read it.
     */
    private ElectricityQueryResult queryResult;

    // 简易钱包
    private List<WalletItem> sepulsaList;
    /**
     * Grid adapter for the other wallet services; it holds the filtered list from getAvailable, so
     * grid positions index that list.
     */
    private WalletGridAdapter walletGridAdapter;
    /**
     * Kept so doJump can pass the same balances on under "data" when opening another service
     * screen.
     */
    private MonthBonusObj monthBonusObj;

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        // Views are bound here, before anything else, because setTextPoint below writes into
        // tvMyPoints and would have no view to write into otherwise.
        initViewId();
        monthBonusObj = (MonthBonusObj) bundle.getSerializable("data");
        if (monthBonusObj != null) {
            fusePoints = monthBonusObj.getAgentFusePointInDouble();
            agentBonus = monthBonusObj.getAgentBonus();
            TextUtil.setTextPoint(tvMyPoints, fusePoints);
        }
        // 钱包数据
        sepulsaList = (List<WalletItem>) bundle.getSerializable("sepulsa_list");
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_electricity_tokens;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    LinearLayout ll_other_sepulsa;

    FontEditText etPhone;
    SimpleDraweeView ivSimpati;
    FontButton btnSearch;
    CardView cvGrid;
    FontTextView tvIdrAmount;
    FontTextView tvDate;
    CardView cvToBePay;
    FontTextView tvMyPoints;
    ImageView iv_type;
    LinearLayout llNotEnough;
    FontTextView tvSellPrice;
    FontTextView tvAdminFee;
    LinearLayout llBody;
    FontTextView tvTotalAmount;
    FontButton btnPayNow;
    LinearLayout llFooter;
    FontEditText etMeter;
    LineGridView gridView;
    CardView cv_customer_name;
    FontTextView tv_customer_name;
    RadioButton rbnPoint;
    LinearLayout llPoint;
    RadioButton rbnBonus;
    LinearLayout llBonus;
    RadioGroup rgPayType;
    /**
     * Selected account: 1 means points and 2 means bonus. getPayment turns it into the string sent
     * to the server, and onResponse uses it to choose which amounts to show.
     */
    private int payment = 1;
    /**
     * afterStr and beforeStr hold the meter text before and after each edit, so that only a real
     * change hides the bill on show.
     */
    private String afterStr = "";
    private String beforeStr = "";
    FontTextView tvAccountType;
    FontTextView tvNotEnough;

    /**
     * Looks up every view from getView(), so it needs the fragment's view to exist already. It
     * also passes the four clickable views to MyRxView with this fragment, which is how their
     * clicks arrive in onClick below.
     */
    private void initViewId() {
        etPhone = getView().findViewById(R.id.et_phone);
        ivSimpati =  getView().findViewById(R.id.iv_simpati);
        btnSearch =  getView().findViewById(R.id.btn_search);
        cvGrid =  getView().findViewById(R.id.cv_grid);
        tvIdrAmount =  getView().findViewById(R.id.tv_idr_amount);
        tvDate =  getView().findViewById(R.id.tv_date);
        cvToBePay =  getView().findViewById(R.id.cv_to_be_pay);
        tvMyPoints =  getView().findViewById(R.id.tv_my_points);
        llNotEnough =  getView().findViewById(R.id.ll_not_enough);
        tvSellPrice =  getView().findViewById(R.id.tv_sell_price);
        tvAdminFee =  getView().findViewById(R.id.tv_admin_fee);
        llBody =  getView().findViewById(R.id.ll_body);
        tvTotalAmount =  getView().findViewById(R.id.tv_total_amount);
        btnPayNow =  getView().findViewById(R.id.btn_pay_now);
        llFooter =  getView().findViewById(R.id.ll_footer);
        etMeter =  getView().findViewById(R.id.et_meter);
        ll_other_sepulsa =  getView().findViewById(R.id.ll_other_sepulsa);
        gridView =  getView().findViewById(R.id.gridView);
        cv_customer_name =  getView().findViewById(R.id.cv_customer_name);
        tv_customer_name =  getView().findViewById(R.id.tv_customer_name);

        rbnPoint =  getView().findViewById(R.id.rbn_point);
        llPoint =  getView().findViewById(R.id.ll_point);
        rbnBonus =  getView().findViewById(R.id.rbn_bonus);
        llBonus =  getView().findViewById(R.id.ll_bonus);
        rgPayType =  getView().findViewById(R.id.rg_pay_type);

        tvAccountType =  getView().findViewById(R.id.tv_account_type);
        tvNotEnough =  getView().findViewById(R.id.tv_not_enough);
        iv_type =  getView().findViewById(R.id.iv_type);

        rbnPoint.setOnCheckedChangeListener(this);
        rbnBonus.setOnCheckedChangeListener(this);

        MyRxView.getInstance().setRxViews(btnSearch, this);
        MyRxView.getInstance().setRxViews(btnPayNow, this);
        MyRxView.getInstance().setRxViews(llBonus, this);
        MyRxView.getInstance().setRxViews(llPoint, this);
    }

    @Override
    protected void initView() {
        // Search starts grey and unclickable; the meter watcher enables it once the input is long
        // enough.
        btnSearch.setVisibility(View.VISIBLE);
        btnSearch.setClickable(false);
        btnSearch.setBackgroundResource(R.drawable.shape_btn_grey);
        cvGrid.setVisibility(View.GONE);
        cvToBePay.setVisibility(View.VISIBLE);
        cv_customer_name.setVisibility(View.VISIBLE);
        // 钱包
        walletGridAdapter = new WalletGridAdapter(mContext, R.layout.item_wallet_grid);
        // The grid shows only items whose type is not "16"; for a list of types 13 and 16 one item
        // remains, so the row is shown.
        if (sepulsaList != null && getAvailable(sepulsaList).size() >= 1) {
            walletGridAdapter.setData(getAvailable(sepulsaList));
            ll_other_sepulsa.setVisibility(View.VISIBLE);
        } else {
            ll_other_sepulsa.setVisibility(View.GONE);
        }
        // A grid tap gives a position in the filtered list, and doJump filters again so the same
        // item is picked.
        gridView.setAdapter(walletGridAdapter);
        walletGridAdapter.setOnItemClickListener(new WalletGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                doJump(position);
            }
        });

        etMeter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                beforeStr = getTextStr(etMeter);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Eleven characters is the threshold: ten digits leave search grey and
                // unclickable, and the eleventh enables it with the red background.
                if(getTextStr(etMeter).length() >= 11) {
                    btnSearch.setClickable(true);
                    btnSearch.setBackgroundResource(R.drawable.shape_btn_corner_red);
                } else{
                    btnSearch.setClickable(false);
                    btnSearch.setBackgroundResource(R.drawable.shape_btn_grey);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                afterStr = getTextStr(etMeter);
                // When the number really changes, the amounts shown so far no longer belong to it,
                // so the body and the pay footer are hidden until a new search. The wallet row
                // returns only when the raw list has more than one entry, counting type "16"
                // items.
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
     * Opens the screen for the tapped wallet service and hands on the same balances and full
     * wallet list. Type "13" goes to the phone top-up, "14" to bill pay, "15" to water and "17" to
     * BPJS; any other type does nothing.
     */
    private void doJump(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", monthBonusObj);
        bundle.putSerializable("sepulsa_list", (Serializable) sepulsaList);
        // 查找当前索引下对应的item
        WalletItem item = getAvailable(sepulsaList).get(position);
        // A null item at that position ends the jump with nothing opened.
        if (item == null)
            return;

        switch (item.getType()) {
            case "13":
                startActivity(ActivityTopToPhone.class, true, bundle);
                break;
            case "14":
                startActivity(ActivityBillPayCost.class, true, bundle);
                break;
            case "15":
                startActivity(ActivityWater.class, true, bundle);
                break;
            case "17":
                startActivity(ActivityBPJS.class, true, bundle);
                break;
        }
    }

    /**
     * Returns a new list holding every item whose type is not "16", in the original order; a null
     * or empty input gives an empty list, never null.
     */
    private List<WalletItem> getAvailable(List<WalletItem> list){
        List<WalletItem> newList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (WalletItem item : list) {
                if (!item.getType().equals("16"))
                    newList.add(item);
            }
        }
        return newList;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.rbn_point:
                if (b) {
                    payment = 1;
                    iv_type.setImageResource(R.mipmap.icon_points);
                    TextUtil.setTextPoint(tvMyPoints, fusePoints);
                    tvAccountType.setText(getString(R.string.point_acccount));
                    tvNotEnough.setText(getString(R.string.not_enough));
                    // Point amounts go through setTextPoint with numeric values, while the bonus
                    // branch below formats string amounts with addCommaForAmount.
                    TextUtil.setTextPoint(tvSellPrice, queryResult.getSellingPrice());
                    TextUtil.setTextPoint(tvAdminFee, queryResult.getFuseFee());
                    TextUtil.setTextPoint(tvTotalAmount, queryResult.getTotalAmount());
                    if (fusePoints < queryResult.getTotalAmount())
                        setEnoughToPay(false);
                    else
                        setEnoughToPay(true);
                }
                break;
            case R.id.rbn_bonus:
                if (b) {
                    payment = 2;
                    iv_type.setImageResource(R.mipmap.icon_bonus1);
                    tvMyPoints.setText(TextUtil.addCommaForAmount(String.valueOf(agentBonus)));
                    tvAccountType.setText(getString(R.string.bonus_account));
                    tvNotEnough.setText(getString(R.string.not_enough_bonus));
                    tvSellPrice.setText(TextUtil.addCommaForAmount(queryResult.getSellingPriceBouns()));
                    tvAdminFee.setText(TextUtil.addCommaForAmount(queryResult.getAdminFeeBonus()));
                    tvTotalAmount.setText(TextUtil.addCommaForAmount(queryResult.getTotalAmountBonus()));
                    if (agentBonus < queryResult.getTotalAmountBonus())
                        setEnoughToPay(false);
                    else
                        setEnoughToPay(true);
                }
                break;
        }
    }

    /**
     * Switches the screen between payable and not payable: it shows or hides the not-enough row,
     * colours the balance, and sets whether pay now can be clicked and how it looks.
     */
    private void setEnoughToPay(boolean isEnough) {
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_now :
                showDialog();
                break;
            case R.id.btn_search :
                // Each search resets to the point account first, so the reply from the new query
                // is drawn with point amounts.
                rbnPoint.setChecked(true);
                rbnBonus.setChecked(false);
                payment = 1;
                getData();
                break;
            case R.id.ll_point :
                // Tapping a whole row checks its radio button, which fires onCheckedChanged to
                // redraw; payment is also set directly for the case where the button was already
                // checked.
                rbnPoint.setChecked(true);
                rbnBonus.setChecked(false);
                payment = 1;
                break;
            case R.id.ll_bonus :
                rbnPoint.setChecked(false);
                rbnBonus.setChecked(true);
                payment = 2;
                break;
        }
    }

    /**
     * Posts only the typed customer number as a JSON body. The reply comes back through onResponse
     * or onFailure, which tell it apart from the payment call by its URL.
     */
    private void getData() {
        HashMap map = new HashMap();
        map.put("customerNumber", getTextStr(etMeter));
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/sepulsa/electricityPostPaidDetail",
                JSON.toJSONString(map), this);
    }

    /**
     * The confirmation quotes the total exactly as it is shown in tvTotalAmount, so it matches the
     * account chosen at that moment. The dialog cannot be dismissed from outside, and only its OK
     * button goes on to toPay.
     */
    private void showDialog() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getChildFragmentManager(), true);
        dialog.setDialogIcon(R.mipmap.icon_warning);
        dialog.setTitie(getString(R.string.payment_alert_confirm));
        dialog.setMsg(getString(R.string.content_electrity, getTextStr(tvTotalAmount)));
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
    }

    /**
     * Builds the transaction body from the stored queryResult and the current meter text, so an
     * edit after searching sends a number different from the one queried. Period, account, number,
     * payment name, admin charge and nominal are always sent. Points add fuseFee, sellingPrice and
     * totalAmount, and bonus adds the three bonus fields instead. Both totals are sent as strings.
     */
    private void toPay() {
        Customer customer = SharePrefsUtil.getInstance().getUser();
        HashMap map = new HashMap();
        map.put("billsPeriod", queryResult.getBillsPeriod());
        map.put("createAccount", customer.getAccountId());
        map.put("customerNumber", getTextStr(etMeter));
        map.put("payment", getPayment(payment));
        map.put("adminCharge", queryResult.getAdminCharge());
        map.put("nominal", queryResult.getNominal());
        if (payment == 1) {
            map.put("fuseFee", queryResult.getFuseFee());
            map.put("sellingPrice", queryResult.getSellingPrice());
            map.put("totalAmount", String.valueOf(queryResult.getTotalAmount()));
        } else {
            map.put("adminFeeBonus", queryResult.getAdminFeeBonus());
            map.put("sellingPriceBouns", queryResult.getSellingPriceBouns());
            map.put("totalAmountBonus", String.valueOf(queryResult.getTotalAmountBonus()));
        }
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/sepulsa/electricityPostPaidTransction",
                JSON.toJSONString(map), this);
    }

    @Override
    public void onResponse(String url, String result) {
        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
        if (url.contains("/insurance-finance-vs-api/api/fuse/sepulsa/electricityPostPaidDetail")) {
            if (baseResponse.isSuccess()) {
                // resultObj is written back out as JSON and parsed again to get the typed
                // ElectricityQueryResult.
                queryResult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()),
                        ElectricityQueryResult.class);
                // isAdded() guards the getString calls and view updates when a reply arrives after
                // the fragment has left its activity.
                if (queryResult != null && isAdded()) {
                    if (queryResult.isStatus()) {
                        llBody.setVisibility(View.VISIBLE);
                        llFooter.setVisibility(View.VISIBLE);
                        ll_other_sepulsa.setVisibility(View.GONE);

                        tv_customer_name.setText(queryResult.getName());
                        // The headline IDR amount always uses the bonus selling price, whichever
                        // account is selected.
                        tvIdrAmount.setText(getString(R.string.idr,
                                TextUtil.addCommaForAmount(queryResult.getSellingPriceBouns())));
                        tvDate.setText(getString(R.string.date_bills, queryResult.getBillsPeriod()));
                        // payment is normally 1 here because search resets it, but the branch
                        // follows whatever value it holds when the reply arrives.
                        if (payment == 1) {
                            iv_type.setImageResource(R.mipmap.icon_points);
                            TextUtil.setTextPoint(tvMyPoints, fusePoints);
                            tvAccountType.setText(getString(R.string.point_acccount));
                            tvNotEnough.setText(getString(R.string.not_enough));
                            TextUtil.setTextPoint(tvSellPrice, queryResult.getSellingPrice());
                            TextUtil.setTextPoint(tvAdminFee, queryResult.getFuseFee());
                            TextUtil.setTextPoint(tvTotalAmount, queryResult.getTotalAmount());
                            if (fusePoints < queryResult.getTotalAmount())
                                setEnoughToPay(false);
                            else
                                setEnoughToPay(true);
                        } else if (payment == 2) {
                            iv_type.setImageResource(R.mipmap.icon_bonus1);
                            tvMyPoints.setText(TextUtil.addCommaForAmount(String.valueOf(agentBonus)));
                            tvAccountType.setText(getString(R.string.bonus_account));
                            tvNotEnough.setText(getString(R.string.not_enough_bonus));
                            tvSellPrice.setText(TextUtil.addCommaForAmount(queryResult.getSellingPriceBouns()));
                            tvAdminFee.setText(TextUtil.addCommaForAmount(queryResult.getAdminFeeBonus()));
                            tvTotalAmount.setText(TextUtil.addCommaForAmount(queryResult.getTotalAmountBonus()));
                            if (agentBonus < queryResult.getTotalAmountBonus())
                                setEnoughToPay(false);
                            else
                                setEnoughToPay(true);
                        }
                    } else {
                        // The server answered, but the bill status is false, so the page goes back
                        // to its no-result layout and shows the message the server sent.
                        llBody.setVisibility(View.GONE);
                        llFooter.setVisibility(View.GONE);
                        if (sepulsaList != null && sepulsaList.size() > 1)
                            ll_other_sepulsa.setVisibility(View.VISIBLE);
                        showMsg(queryResult.getMessage());
                    }
                }
            } else {
                // A failed envelope gets the same no-result layout, and its error code is shown as
                // the message.
                llBody.setVisibility(View.GONE);
                llFooter.setVisibility(View.GONE);
                if (sepulsaList != null && sepulsaList.size() > 1)
                    ll_other_sepulsa.setVisibility(View.VISIBLE);
                showMsg(baseResponse.getErrorCode());
            }
        }

        if (url.contains("/insurance-finance-vs-api/api/fuse/sepulsa/electricityPostPaidTransction")) {
            if (baseResponse.isSuccess()) {
                // Parses the payment result the same way, through a round trip to JSON.
                payResult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()),
                        ElectricityPayResult.class);
                if (payResult != null && isAdded()) {
                    // When the account cannot be charged, a dialog is shown instead of the payment
                    // screen.
                    if (payResult.canNotCharge()) {
                        showCantChargeDialog(payResult.getMessage());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("electricity", payResult);
                        // Both outcomes open ActivityPaymentMethod with the result; only the
                        // boolean passed to startActivity depends on isSuccess().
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
     * Shows the server message through checkNull. Its bottom button closes the dialog, posts a
     * "GO_ACCOUNT" event with an empty payload on LiveEventBus, and then opens NewNaveActivity.
     */
    private void showCantChargeDialog(String msg) {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getChildFragmentManager());
        dialog.setMsg(checkNull(msg));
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
    public void onFailure(String url, String result) {
        // Only a failed bill query resets the layout, while a failed payment leaves the bill on
        // screen; in both cases the failure text is shown.
        if (url.contains("/insurance-finance-vs-api/api/fuse/sepulsa/electricityPostPaidDetail")) {
            llBody.setVisibility(View.GONE);
            llFooter.setVisibility(View.GONE);

            if (sepulsaList != null && sepulsaList.size() > 1)
                ll_other_sepulsa.setVisibility(View.VISIBLE);
        }
        showMsg(result);
    }

    /**
     * Turns the account code into the name sent to the server: 1 gives "Fuse Point", 2 gives
     * "Bonus", and any other value gives an empty string.
     */
    private String getPayment(int payment) {
        String payStr = "";
        switch (payment) {
            case 1:
                payStr = "Fuse Point";
                break;
            case 2:
                payStr = "Bonus";
                break;
        }
        return payStr;
    }

}
