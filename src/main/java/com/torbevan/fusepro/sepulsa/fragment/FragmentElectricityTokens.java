/*
 * Lets a user buy prepaid electricity tokens. The meter and phone fields enable a search, which
 * loads the product list from the server and then looks up the customer name for the meter; only
 * after that lookup succeeds are the products, totals and pay button shown. The chosen product
 * reaches itemData through the RA_ELECT LiveEventBus channel or an EventMessage with code 1, and
 * price, fee, total and balance are shown in the account picked by the payment field. pos,
 * itemData, payment and notEnoughToPay are shared state read by the check, click and response
 * handlers. Paying opens a confirmation dialog and posts a transaction whose result opens the
 * payment-method screen or a cannot-charge dialog, while editing either input hides the results so
 * a new search is needed.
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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventMessage;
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
import com.torbevan.fusepro.sepulsa.adapter.ElectricityProductsListAdapter;
import com.torbevan.fusepro.sepulsa.entity.ElectricityPayResult;
import com.torbevan.fusepro.sepulsa.entity.ElectricityProductsList;
import com.torbevan.fusepro.sepulsa.entity.ElectricityUserInfo;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.LineGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the response listener for every request it sends, as the single text watcher for both
 * the meter and phone fields, and as the check listener for both payment radio buttons. Each
 * callback tells its source apart by URL, by re-reading both fields, or by view id.
 */
@BindEventBus
public class FragmentElectricityTokens extends BaseFragment implements OkHttpUtil.OnDownDataCompletedListener, TextWatcher, CompoundButton.OnCheckedChangeListener {
    FontEditText etPhone;
    SimpleDraweeView ivSimpati;
    CardView cvGrid;
    CardView cvPhone;
    CardView cvToBePay;
    FontTextView tvIdrAmount;
    FontTextView tvDate;
    FontTextView tvMyPoints;
    LinearLayout llNotEnough;
    FontTextView tvSellPrice;
    FontTextView tvAdminFee;
    FontTextView tvTotalAmount;
    FontTextView tvNotEnough;
    FontButton btnPayNow;
    LinearLayout llBody;
    LinearLayout llFooter;
    /**
     * Last parsed product response; its entries replace list only when the response holds at least
     * one product.
     */
    private ElectricityProductsList productsList;
    private ElectricityProductsListAdapter adapter;
    /**
     * Starts empty and is replaced by the server's list. The adapter gets it only after the
     * customer-name lookup succeeds, and pos indexes into it.
     */
    private List<ElectricityProductsList.ProductsList> list = new ArrayList<>();
    /**
     * Product currently priced on screen, set only by the RA_ELECT observer and onReceiveEvent;
     * toPay and the check handlers read its point and bonus amounts.
     */
    private ElectricityProductsList.ProductsList itemData;
    private ElectricityPayResult payResult;
    /**
     * True when the balance is short; see setEnoughToPay.
     */
    private boolean notEnoughToPay = false;
    /**
     * Point balance from the passed MonthBonusObj, compared against itemData's point total. It
     * stays 0 when no bonus object was passed, so any positive total is then short.
     */
    private double fusePoints;
    /**
     * Payment mode: 1 means points and 2 means bonus, as getPayment maps them for the request. It
     * starts at 1, and a search resets it to 1.
     */
    private int payment = 1;
    FontEditText etMeter;
    RecyclerView recycler;
    FontTextView tv_customer_name;
    FontButton btnSearch;
    CardView cv_customer_name;
    /**
     * Selected product index. It is -1 until a product list loads (then 0) or a grid item is
     * clicked, and the check handler reads itemData only when it is not -1.
     */
    private int pos = -1;
    CardView cv_total_payment;
    CardView cv_fuse_point;
    LinearLayout llPoint;
    RadioButton rbnPoint;
    LinearLayout llBonus;
    FontTextView tvAccountType;
    RadioButton rbnBonus;
    RadioGroup rgPayType;
    ImageView iv_type;
    //bonus
    private MonthBonusObj monthBonusObj;
    /**
     * Bonus balance compared against itemData's bonus total; it is a whole number, while
     * fusePoints is a double.
     */
    private long agentBonus;
    /**
     * Snapshots of both fields taken before and after each edit, so afterTextChanged can tell
     * whether either field changed even though one watcher serves both.
     */
    private String afterStrMeter = "";
    private String beforeStrMeter = "";
    private String afterStrPhone = "";
    private String beforeStrPhone = "";
    private WalletGridAdapter walletGridAdapter;
    /**
     * Service list passed in by the caller and handed on unchanged to whichever service screen
     * doJump opens.
     */
    private List<WalletItem> sepulsaList;
    LinearLayout ll_other_sepulsa;
    LineGridView gridView;

    @Override
    protected int contentView() {
        return R.layout.fragment_electricity_tokens;
    }

    /**
     * Binds the views before anything else because the bonus branch writes the point balance into
     * tvMyPoints. Without a MonthBonusObj, both balances keep their defaults of zero.
     */
    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        initViewId();
        //bonus
        monthBonusObj = (MonthBonusObj) bundle.getSerializable("data");
        if (monthBonusObj != null) {
            fusePoints = monthBonusObj.getAgentFusePointInDouble();
            agentBonus = monthBonusObj.getAgentBonus();
            TextUtil.setTextPoint(tvMyPoints, fusePoints);
        }
        // The unchecked cast expects a List of WalletItem under this key. A missing key leaves
        // sepulsaList null, which the grid and fallback checks allow for.
        sepulsaList= (List<WalletItem>) bundle.getSerializable("sepulsa_list");

    }

    /**
     * Looks up every view through getView(), so it must run once the fragment's view exists;
     * getData calls it first. The last four registrations hand the pay, search, bonus and point
     * views to MyRxView with this fragment, and onClick switches on exactly those ids.
     */
    private void initViewId() {
        etPhone = getView().findViewById(R.id.et_phone);
        ivSimpati = getView().findViewById(R.id.iv_simpati);
        cvGrid = getView().findViewById(R.id.cv_grid);
        tvIdrAmount = getView().findViewById(R.id.tv_idr_amount);
        tvDate = getView().findViewById(R.id.tv_date);
        cvToBePay = getView().findViewById(R.id.cv_to_be_pay);
        tvMyPoints = getView().findViewById(R.id.tv_my_points);
        llNotEnough = getView().findViewById(R.id.ll_not_enough);
        tvSellPrice = getView().findViewById(R.id.tv_sell_price);
        tvAdminFee = getView().findViewById(R.id.tv_admin_fee);
        llBody = getView().findViewById(R.id.ll_body);
        tvTotalAmount = getView().findViewById(R.id.tv_total_amount);
        btnPayNow = getView().findViewById(R.id.btn_pay_now);
        llFooter = getView().findViewById(R.id.ll_footer);
        cvPhone = getView().findViewById(R.id.cv_phone);

        etMeter = getView().findViewById(R.id.et_meter);
        recycler = getView().findViewById(R.id.recycler);
        cv_total_payment = getView().findViewById(R.id.cv_total_payment);
        cv_fuse_point = getView().findViewById(R.id.cv_fuse_point);
        rbnPoint = getView().findViewById(R.id.rbn_point);
        llPoint = getView().findViewById(R.id.ll_point);
        rbnBonus = getView().findViewById(R.id.rbn_bonus);
        llBonus = getView().findViewById(R.id.ll_bonus);
        rgPayType = getView().findViewById(R.id.rg_pay_type);
        tvAccountType = getView().findViewById(R.id.tv_account_type);
        tvNotEnough = getView().findViewById(R.id.tv_not_enough);
        iv_type = getView().findViewById(R.id.iv_type);

        btnSearch = getView().findViewById(R.id.btn_search_name);
        cv_customer_name = getView().findViewById(R.id.cv_customer_name);
        tv_customer_name = getView().findViewById(R.id.tv_customer_name);

        ll_other_sepulsa = getView().findViewById(R.id.ll_other_sepulsa);
        gridView = getView().findViewById(R.id.gridView);


        rbnPoint.setOnCheckedChangeListener(this);
        rbnBonus.setOnCheckedChangeListener(this);
        MyRxView.getInstance().setRxViews(btnPayNow, this);
        MyRxView.getInstance().setRxViews(btnSearch, this);
        MyRxView.getInstance().setRxViews(llBonus, this);
        MyRxView.getInstance().setRxViews(llPoint, this);

    }

    /**
     * Fires for both radio buttons, but only the newly checked one does work. It swaps the icon,
     * balance, account label and shortage text to that account, and when a product is selected it
     * reprices the product and rechecks the balance.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        switch (compoundButton.getId()) {
            case R.id.rbn_point:
                if (isCheck) {
                    iv_type.setImageResource(R.mipmap.icon_points);
                    TextUtil.setTextPoint(tvMyPoints, fusePoints);
                    tvAccountType.setText(getString(R.string.point_acccount));
                    tvNotEnough.setText(getString(R.string.not_enough));
                    if (pos != -1) {
                        TextUtil.setTextPoint(tvSellPrice, itemData.getPoint());
                        TextUtil.setTextPoint(tvAdminFee, itemData.getFuseFee());
                        TextUtil.setTextPoint(tvTotalAmount, itemData.getTotalAmount());
                        // A balance equal to the total counts as enough: 50 points against a total
                        // of 52 sets the shortage state, while 52 against 52 clears it.
                        if (fusePoints < itemData.getTotalAmount()) {
                            setEnoughToPay(false);
                        } else {
                            setEnoughToPay(true);
                        }
                        checkToPay();
                    }
                }
                break;

            case R.id.rbn_bonus:
                if (isCheck) {
                    iv_type.setImageResource(R.mipmap.icon_bonus1);
                    tvMyPoints.setText(TextUtil.addCommaForAmount(String.valueOf(agentBonus)));
                    tvAccountType.setText(getString(R.string.bonus_account));
                    tvNotEnough.setText(getString(R.string.not_enough_bonus));
                    if (pos != -1) {
                        tvSellPrice.setText(TextUtil.addCommaForAmount(itemData.getSellingPriceBouns()));
                        tvAdminFee.setText(TextUtil.addCommaForAmount(itemData.getAdminFeeBonus()));
                        tvTotalAmount.setText(TextUtil.addCommaForAmount(itemData.getTotalAmountBonus()));
                        // Uses the bonus amounts of the same product, so with agentBonus 100000
                        // and a bonus total of 102500 the warning shows and checkToPay keeps pay
                        // disabled.
                        if (agentBonus < itemData.getTotalAmountBonus()) {
                            setEnoughToPay(false);
                        } else {
                            setEnoughToPay(true);
                        }
                        checkToPay();
                    }
                }
                break;
        }
    }


    /**
     * Starts with the phone card shown, the pay summary hidden and search disabled;
     * afterTextChanged enables search once both fields are long enough.
     */
    @Override
    protected void initView() {
        cvPhone.setVisibility(View.VISIBLE);
        cvToBePay.setVisibility(View.GONE);
        btnSearch.setClickable(false);
        btnSearch.setBackgroundResource(R.drawable.shape_btn_grey);

        walletGridAdapter = new WalletGridAdapter(mContext, R.layout.item_wallet_grid);
        // The other-services grid is shown only when the service list passed in holds another
        // service; an empty or missing list, or one of this service alone, hides it.
        if (sepulsaList != null && getAvailable(sepulsaList).size() >= 1) {
            // getAvailable builds a new filtered list on each call. doJump applies the same
            // filtering, so grid positions map to the same items.
            walletGridAdapter.setData(getAvailable(sepulsaList));
            ll_other_sepulsa.setVisibility(View.VISIBLE);
        } else {
            ll_other_sepulsa.setVisibility(View.GONE);
        }
        gridView.setAdapter(walletGridAdapter);
        walletGridAdapter.setOnItemClickListener(new WalletGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                doJump(position);
            }
        });

        // The product adapter starts on the empty list in payment mode 1 and is filled only after
        // a successful customer-name lookup.
        adapter = new ElectricityProductsListAdapter(mContext, list, payment);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new ElectricityProductsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only records the selection index here; this handler leaves itemData unchanged.
                adapter.refreshBureau(position);
                pos = position;

            }
        });
        // The same watcher is attached to both fields, so an edit in either one runs the same
        // checks.
        etMeter.addTextChangedListener(this);
        etPhone.addTextChangedListener(this);

        // The observer is tied to this fragment's lifecycle. It receives the product posted after
        // the name lookup and any other post on RA_ELECT, and it ignores null posts.
        LiveEventBus.get().with("RA_ELECT").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o != null) {
                    itemData = (ElectricityProductsList.ProductsList) o;

                    cv_total_payment.setVisibility(View.VISIBLE);
                    cv_fuse_point.setVisibility(View.VISIBLE);

                    // Prices are shown in the current payment mode: point amounts go through
                    // setTextPoint and bonus amounts through addCommaForAmount.
                    if (payment == 1) {
                        TextUtil.setTextPoint(tvSellPrice, itemData.getPoint());
                        TextUtil.setTextPoint(tvAdminFee, itemData.getFuseFee());
                        TextUtil.setTextPoint(tvTotalAmount, itemData.getTotalAmount());
                        if (fusePoints < itemData.getTotalAmount()) {
                            setEnoughToPay(false);
                        } else {
                            setEnoughToPay(true);
                        }
                    } else {

                        tvSellPrice.setText(TextUtil.addCommaForAmount(itemData.getSellingPriceBouns()));
                        tvAdminFee.setText(TextUtil.addCommaForAmount(itemData.getAdminFeeBonus()));
                        tvTotalAmount.setText(TextUtil.addCommaForAmount(itemData.getTotalAmountBonus()));
                        if (agentBonus < itemData.getTotalAmountBonus()) {
                            setEnoughToPay(false);
                        } else {
                            setEnoughToPay(true);
                        }
                    }
                    // Rechecks pay after the shortage state changes, since a valid meter and phone
                    // can still be blocked by notEnoughToPay.
                    checkToPay();
                }
            }
        });
    }

    /**
     * Opens the service screen for the tapped grid cell and passes along the same bonus object and
     * service list. The position indexes the filtered list, matching the data given to the grid
     * adapter; a type other than 13, 14, 15 or 17 opens nothing.
     */
    private void doJump(int pos) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", monthBonusObj);
        bundle.putSerializable("sepulsa_list", (Serializable) sepulsaList);
        WalletItem itemData = getAvailable(sepulsaList).get(pos);
        if (itemData != null) {
            switch (itemData.getType()) {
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
    }

    /**
     * Returns a new list holding every item whose type is not "16", in the original order; null or
     * empty input gives an empty list.
     */
    private List<WalletItem> getAvailable(List<WalletItem> list) {
        List<WalletItem> availableItems = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (WalletItem itemData : list) {
                if (!itemData.getType().equals("16")) {
                    availableItems.add(itemData);
                }
            }
        }
        return availableItems;
    }

    /**
     * setEnoughToPay(true) means the balance covers the total: it clears notEnoughToPay and hides
     * the warning. notEnoughToPay == true means the balance is short, and checkToPay then keeps the
     * pay button disabled.
     */
    private void setEnoughToPay(boolean enough) {
        if (enough) {
            notEnoughToPay = false;
            llNotEnough.setVisibility(View.GONE);
            tvMyPoints.setTextColor(getResources().getColor(R.color.color_inactive));
        } else {
            // The short case shows the warning row and colors the balance red. It does not touch
            // the pay button, so callers follow it with checkToPay.
            llNotEnough.setVisibility(View.VISIBLE);
            tvMyPoints.setTextColor(getResources().getColor(R.color.background_red));
            notEnoughToPay = true;
        }
    }

    /**
     * Applies the same pricing as the RA_ELECT observer to events with code 1 that carry a
     * product; other codes and a null payload are ignored.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 1) {
            if (event.getData() != null) {
                itemData = (ElectricityProductsList.ProductsList) event.getData();
                cv_total_payment.setVisibility(View.VISIBLE);
                cv_fuse_point.setVisibility(View.VISIBLE);

                if (payment == 1) {
                    TextUtil.setTextPoint(tvSellPrice, itemData.getPoint());
                    TextUtil.setTextPoint(tvAdminFee, itemData.getFuseFee());
                    TextUtil.setTextPoint(tvTotalAmount, itemData.getTotalAmount());
                    if (fusePoints < itemData.getTotalAmount()) {
                        setEnoughToPay(false);
                    } else {
                        setEnoughToPay(true);
                    }
                } else {

                    tvSellPrice.setText(TextUtil.addCommaForAmount(itemData.getSellingPriceBouns()));
                    tvAdminFee.setText(TextUtil.addCommaForAmount(itemData.getAdminFeeBonus()));
                    tvTotalAmount.setText(TextUtil.addCommaForAmount(itemData.getTotalAmountBonus()));
                    if (agentBonus < itemData.getTotalAmountBonus()) {
                        setEnoughToPay(false);
                    } else {
                        setEnoughToPay(true);
                    }
                }
                checkToPay();
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay_now:
                // Confirming dismisses the dialog and then sends the transaction. The message
                // embeds the total text exactly as shown, in the current account's format.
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
                break;
            case R.id.btn_search_name:
                // A new search starts in points mode. Checking the point button fires
                // onCheckedChanged, which reprices any selected item before the list reloads.
                rbnPoint.setChecked(true);
                rbnBonus.setChecked(false);
                payment = 1;
                getListData();
                break;
            case R.id.ll_bonus:
                //支付类型
                rbnPoint.setChecked(false);
                rbnBonus.setChecked(true);
                payment = 2;
                // Tells the adapter the mode and the current selection so its grid shows the
                // matching prices.
                adapter.setPayment(2, pos);
                break;
            case R.id.ll_point:
                rbnPoint.setChecked(true);
                rbnBonus.setChecked(false);
                payment = 1;
                adapter.setPayment(1, pos);
                break;

        }
    }

    /**
     * Sends an empty JSON object; onResponse handles the reply by matching the URL.
     */
    private void getListData() {
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/sepulsa/electricityProducts", "{}", this);
    }

    /**
     * Builds the transaction from itemData and both fields as they are at confirmation. Only the
     * current mode's amounts are sent: points mode sends fuseFee, totalAmount and sellingPrice,
     * bonus mode sends the three bonus fields, and totals go as strings.
     */
    private void toPay() {
        Customer customer = SharePrefsUtil.getInstance().getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("productId", itemData.getProductId());
        map.put("createAccount", customer.getAccountId());
        map.put("customerNumber", getTextStr(etPhone));
        map.put("meterNumber", getTextStr(etMeter));
        map.put("payment", getPayment(payment));//支付方式

        map.put("nominal", itemData.getNominal());//原价

        if (payment == 1) {
            //支付方式为积分
            map.put("fuseFee", itemData.getFuseFee());
            map.put("totalAmount", String.valueOf(itemData.getTotalAmount()));
            map.put("sellingPrice", itemData.getPoint());

        } else {
            //奖金
            map.put("adminFeeBonus", itemData.getAdminFeeBonus());
            map.put("totalAmountBonus", String.valueOf(itemData.getTotalAmountBonus()));
            map.put("sellingPriceBouns", itemData.getSellingPriceBouns());

        }
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/sepulsa/electricityPrePaidTransction", JSON.toJSONString(map), this);
    }

    /**
     * One handler serves all three requests, told apart by a substring match on the URL, and each
     * block runs on its own. Every failure path hides the body and footer, and shows the
     * other-services grid again only when more than one service was passed in, counting the list
     * before filtering.
     */
    @Override
    public void onResponse(String url, String result) {
        // The response is parsed before the URL checks, so every block reads the same
        // BaseResponse.
        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
        if (url.contains("/insurance-finance-vs-api/api/fuse/sepulsa/electricityProducts")) {
            if (baseResponse.isSuccess()) {
                productsList = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), ElectricityProductsList.class);
                // A non-empty list selects the first product (pos 0) and goes straight to the
                // customer-name lookup with its product id; nothing is shown until that lookup
                // succeeds.
                if (productsList != null && productsList.getProductsList().size() > 0) {
                    list = productsList.getProductsList();
                    pos = 0;
                    getCustomerName(list.get(0).getProductId());
                } else {
                    llBody.setVisibility(View.GONE);
                    llFooter.setVisibility(View.GONE);
                    if (sepulsaList != null && sepulsaList.size() > 1) {
                        ll_other_sepulsa.setVisibility(View.VISIBLE);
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
        if (url.contains("/insurance-finance-vs-api/api/fuse/sepulsa/getElectricityPrePaidCustomerName")) {
            if (baseResponse.isSuccess()) {
                ElectricityUserInfo info = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), ElectricityUserInfo.class);
                if (info != null) {
                    // The outer success check covers the request and info.isSuccess covers the
                    // lookup itself; both must hold.
                    if (info.isSuccess()) {
                        tv_customer_name.setText(checkNull(info.getName()));

                        // Fills the adapter and posts the selected product on RA_ELECT, whose
                        // observer sets itemData and the totals. The whole form is then shown and
                        // the other-services grid hidden.
                        adapter.setData(list);
                        adapter.setPayment(payment, pos);
                        LiveEventBus.get().with("RA_ELECT").post(list.get(pos));

                        llBody.setVisibility(View.VISIBLE);
                        llFooter.setVisibility(View.VISIBLE);
                        cv_customer_name.setVisibility(View.VISIBLE);
                        cvGrid.setVisibility(View.VISIBLE);
                        cv_total_payment.setVisibility(View.VISIBLE);
                        cv_fuse_point.setVisibility(View.VISIBLE);
                        ll_other_sepulsa.setVisibility(View.GONE);

                    } else {
                        llBody.setVisibility(View.GONE);
                        llFooter.setVisibility(View.GONE);
                        if (sepulsaList != null && sepulsaList.size() > 1) {
                            ll_other_sepulsa.setVisibility(View.VISIBLE);
                        }
                        showMsg(info.getMessage());
                    }
                } else {
                    llBody.setVisibility(View.GONE);
                    llFooter.setVisibility(View.GONE);
                    if (sepulsaList != null && sepulsaList.size() > 1) {
                        ll_other_sepulsa.setVisibility(View.VISIBLE);
                    }
                    showMsg(baseResponse.getErrorCode());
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

        if (url.contains("/insurance-finance-vs-api/api/fuse/sepulsa/electricityPrePaidTransction")) {
            if (baseResponse.isSuccess()) {
                payResult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), ElectricityPayResult.class);
                if (payResult != null) {
                    // Stops if the fragment is no longer attached, since the dialog and activity
                    // launches below need it.
                    if (!isAdded()) {
                        return;
                    }
                    // A cannot-charge result shows a dialog instead of going on. Otherwise the
                    // result goes to the payment-method screen, with the boolean argument equal to
                    // payResult.isSuccess().
                    if (payResult.canNotCharge()) {
                        showCantChargeDialog(payResult.getMessage());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("electricity", payResult);
                        if (payResult.isSuccess()) {
                            startActivity(ActivityPaymentMethod.class, true, bundle);
                        } else {
                            startActivity(ActivityPaymentMethod.class, false, bundle);
                        }
                    }
                }
            } else {
                // A failed transaction only shows the error code; the form stays as it is.
                showMsg(baseResponse.getErrorCode());
            }
        }

    }

    /**
     * Shows the server message through checkNull. Its bottom button dismisses the dialog, posts an
     * empty string on GO_ACCOUNT and starts NewNaveActivity.
     */
    private void showCantChargeDialog(String payResult) {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getChildFragmentManager());
        dialog.setMsg(checkNull(payResult));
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

    /**
     * Looks up the name using the meter number as customerNumber, together with the product id
     * chosen in onResponse; "no_dialog" is passed as an extra argument to the request call.
     */
    private void getCustomerName(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", id);
        map.put("customerNumber", getTextStr(etMeter));
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/sepulsa/getElectricityPrePaidCustomerName", JSON.toJSONString(map), this, "no_dialog");
    }

    /**
     * Only a failed product request hides the form. Failed name or transaction requests just show
     * the message, which every failure does.
     */
    @Override
    public void onFailure(String url, String msg) {
        if (url.contains("/insurance-finance-vs-api/api/fuse/sepulsa/electricityProducts")) {
            llBody.setVisibility(View.GONE);
            llFooter.setVisibility(View.GONE);
            if (sepulsaList != null && sepulsaList.size() > 1) {
                ll_other_sepulsa.setVisibility(View.VISIBLE);
            }
        }
        showMsg(msg);
    }

    /**
     * Snapshots both fields, since this watcher cannot tell which field is being edited.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        beforeStrMeter = getTextStr(etMeter);
        beforeStrPhone = getTextStr(etPhone);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Search is enabled only with a meter of at least 11 characters and a phone of at least 9; for
     * example, a 10-character meter keeps it grey whatever the phone holds.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (getTextStr(etMeter).length() < 11 || getTextStr(etPhone).length() < 9) {
            btnSearch.setClickable(false);
            btnSearch.setBackgroundResource(R.drawable.shape_btn_grey);
        } else {
            btnSearch.setClickable(true);
            btnSearch.setBackgroundResource(R.drawable.shape_btn_corner_red);
        }
        afterStrMeter = getTextStr(etMeter);
        afterStrPhone = getTextStr(etPhone);
        // Any real change to either field hides the body and footer, so a product list, customer
        // name and totals found for the old input are not left on screen and a new search is
        // needed.
        if (!afterStrMeter.equals(beforeStrMeter) || !beforeStrPhone.equals(afterStrPhone)) {
            llBody.setVisibility(View.GONE);
            llFooter.setVisibility(View.GONE);
            if (sepulsaList != null && sepulsaList.size() > 1) {
                ll_other_sepulsa.setVisibility(View.VISIBLE);
            }
        }

        // Pay follows the same length rules, plus the last shortage state.
        checkToPay();

    }

    /**
     * Pay is enabled only when the meter has at least 11 characters, the phone has at least 9, and
     * notEnoughToPay is false. A 10-digit meter keeps it disabled whatever the balance.
     */
    private void checkToPay() {
        if (getTextStr(etMeter).length() < 11 || getTextStr(etPhone).length() < 9) {
            btnPayNow.setClickable(false);
            btnPayNow.setBackgroundResource(R.drawable.shape_btn_no_click);
        } else {

            if (notEnoughToPay) {
                btnPayNow.setClickable(false);
                btnPayNow.setBackgroundResource(R.drawable.shape_btn_no_click);
            } else {
                btnPayNow.setClickable(true);
                btnPayNow.setBackgroundResource(R.drawable.selector_no_corner_red_grey);
            }

        }
    }

    /**
     * Maps the mode to the label sent as payment: 1 gives "Fuse Point", 2 gives "Bonus" and any
     * other value an empty string.
     */
    private String getPayment(int pay) {
        String payStr = "";
        switch (pay) {
            case 1:
                payStr = "Fuse Point";
                break;
            case 2:
                payStr = "Bonus";
                break;
        }
        return payStr;
    }


    /**
     * Returns null for this page's BpPageInfor.
     */
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
