/*
 * Runs a phone top-up screen: the typed number's first four digits are posted to the recharge
 * products endpoint, the returned products fill a three-column grid, and a product arriving on the
 * "RA_TOPUP" LiveEventBus channel fills the price, fee and total rows. Payment is either points
 * (payment 1) or bonus (payment 2). The row taps, the radio listeners and that event handler all
 * read and write the shared fields payment, pos, productsBean and enoughToPay, and the balances
 * taken from the launching intent. checkToPay gates the pay button, and a confirmed payment posts
 * a transaction whose result opens the payment method screen or a cannot-charge dialog.
 */
package com.torbevan.fusepro.sepulsa.activity;

import android.content.Intent;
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
import com.example.baselibrary.utils.GlideHelper;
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
import com.torbevan.fusepro.common.adapter.TopToPhoneGridAdapter;
import com.torbevan.fusepro.common.adapter.WalletGridAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.common.entity.ProductsBean;
import com.torbevan.fusepro.common.entity.WalletItem;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.sepulsa.entity.TopUpPhoneResult;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.LineGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Top Up Phone Wallet_Sepulsa
 */
@BindEventBus
public class ActivityTopToPhone extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener , CompoundButton.OnCheckedChangeListener {

    LinearLayout llBody;
    FontButton btnPayNow;
    FontTextView tvTotalAmount;
    FontTextView tvAdminFee;
    FontTextView tvSellPrice;
    RadioGroup rgPayType;
    RecyclerView recycler;
    FontEditText etPhone;
    LinearLayout llFooter;
    ImageView ivSimpati;
    /**
     * Products from the latest successful products response; onResponse replaces this list and
     * pushes it to the adapter with setData, and the text watcher uses its size to choose between
     * the product body and the other-wallet grid.
     */
    private List<ProductsBean> data = new ArrayList<>();
    private TopToPhoneGridAdapter adapter;
    private MonthBonusObj monthBonusObj;
    LinearLayout llNotEnough;
    /**
     * First four digits after and before the latest edit; only a difference between them triggers
     * a new products request.
     */
    private String afterStr ="";
    private String beforeStr ="";
    LinearLayout ll_point;
    RadioButton rbn_point;
    LinearLayout ll_bonus;
    RadioButton rbn_bonus;
    /**
     * Balances from the intent's MonthBonusObj; both stay 0 when no "data" extra is present, so
     * any priced product then counts as not affordable.
     */
    private double agentFusePoint;
    private long agentBonus;
    FontTextView tvMyPoints;
    /**
     * Set by the RA_TOPUP handler, setEnoughToPay and the radio listener; checkToPay reads it only
     * once the number and product checks pass.
     */
    private boolean enoughToPay = false;
    FontTextView tv_account_type;
    ImageView iv_type;
    FontTextView tv_not_enough;
    CardView cv_to_be_pay;
    CardView cv_fuse_point;
    CardView cv_total_payment;
    /**
     * 1 means point payment and 2 means bonus payment; it picks which price getters are shown and
     * sent, and getPayment turns it into the request label.
     */
    private int payment = 1;
    LineGridView gridView;
    /**
     * Wallet items from the "sepulsa_list" extra; it may stay null, which every visibility check
     * here guards against.
     */
    private List<WalletItem> sepulsaList;
    private WalletGridAdapter walletGridAdapter;
    LinearLayout ll_other_sepulsa;
    /**
     * The selected product; a fresh empty bean stands for no choice, which checkToPay rejects
     * through its null nominal.
     */
    private ProductsBean productsBean = new ProductsBean();
    /**
     * Grid position of the chosen product, -1 when none; onCheckedChanged recomputes prices only
     * when it is not -1.
     */
    private int pos = -1;

    @Override
    protected int contentView() {
        return R.layout.activity_top_up_phone;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Views are found before the extras are read because the balance is written straight into
        // tvMyPoints.
        initViewId();
        if (intent != null && intent.getExtras() != null) {
            monthBonusObj = (MonthBonusObj) intent.getExtras().getSerializable("data");
            if (monthBonusObj != null) {
                agentFusePoint = monthBonusObj.getAgentFusePointInDouble();
                agentBonus = monthBonusObj.getAgentBonus();
                TextUtil.setTextPoint(tvMyPoints, agentFusePoint);

            }
            sepulsaList = (List<WalletItem>) intent.getExtras().getSerializable("sepulsa_list");
        }

    }

    private void initViewId() {
        etPhone =(FontEditText)findViewById(R.id.et_phone);
        recycler =(RecyclerView) findViewById(R.id.recycler);
        rgPayType = (RadioGroup) findViewById(R.id.rg_pay_type);
        tvSellPrice = (FontTextView)findViewById(R.id.tv_sell_price);
        tvAdminFee = (FontTextView)findViewById(R.id.tv_admin_fee);
        llBody = (LinearLayout)findViewById(R.id.ll_body);
        tvTotalAmount = (FontTextView)findViewById(R.id.tv_total_amount);
        btnPayNow = (FontButton) findViewById(R.id.btn_pay_now);
        llFooter = (LinearLayout) findViewById(R.id.ll_footer);
        ivSimpati = (ImageView)findViewById(R.id.iv_simpati);
        llNotEnough = (LinearLayout) findViewById(R.id.ll_not_enough);
        tvMyPoints = (FontTextView)findViewById(R.id.tv_my_points);
        ll_point = (LinearLayout)findViewById(R.id.ll_point);
        rbn_point = (RadioButton) findViewById(R.id.rbn_point);
        ll_bonus = (LinearLayout)findViewById(R.id.ll_bonus);
        rbn_bonus = (RadioButton) findViewById(R.id.rbn_bonus);
        tv_account_type = (FontTextView)findViewById(R.id.tv_account_type);
        tv_not_enough = (FontTextView)findViewById(R.id.tv_not_enough);
        cv_total_payment = (CardView) findViewById(R.id.cv_total_payment);
        cv_to_be_pay = (CardView) findViewById(R.id.cv_to_be_pay);
        cv_fuse_point = (CardView) findViewById(R.id.cv_fuse_point);
        iv_type = (ImageView)findViewById(R.id.iv_type);
        ll_other_sepulsa = (LinearLayout)findViewById(R.id.ll_other_sepulsa);
        gridView = (LineGridView)findViewById(R.id.gridView);
        // These three views send their taps to this activity, whose onClick switches on their ids.
        MyRxView.getInstance().setRxViews(ll_point,this);
        MyRxView.getInstance().setRxViews(ll_bonus,this);
        MyRxView.getInstance().setRxViews(btnPayNow,this);
        // The radio listeners refresh the account row and, once a product is chosen, the price
        // rows for the newly checked mode.
        rbn_point.setOnCheckedChangeListener(this);
        rbn_bonus.setOnCheckedChangeListener(this);


    }

    @Override
    protected void initView() {
        super.initView();
        cv_to_be_pay.setVisibility(View.GONE);
        // The adapter starts in the current payment mode, which is 1 (points) at this point.
        adapter = new TopToPhoneGridAdapter(this, data,payment);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new TopToPhoneGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap only records the position and refreshes the grid; prices change when a
                // product arrives through RA_TOPUP.
                adapter.refreshBureau(position);
                pos =position;
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The prefix is stored only when the text already has four or more characters, so
                // beforeStr keeps the last four-digit prefix while the text is shorter: deleting
                // "0812" back to "081" and typing "2" again gives beforeStr "0812", equal to
                // afterStr, so no request is sent.
                if (getTextStr(etPhone).length()>=4) {
                    beforeStr = getTextStr(etPhone).substring(0, 4);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit so the pay button follows the number's length even when no
                // prefix exists yet.
                checkToPay();
                if (getTextStr(etPhone).length()>=4) {
                    afterStr = getTextStr(etPhone).substring(0, 4);
                    // reload the products only when the number prefix changed
                    if (!afterStr.equals(beforeStr)){
                        getListData();
                    }else {
                        // With an unchanged prefix, each further keystroke drops the chosen
                        // product, switches back to point payment and hides the total card.
                        pos=-1;
                        productsBean = new ProductsBean();
                        // callOnClick runs the listener set on ll_point, the same path as a tap,
                        // which checks the point radio and sets payment to 1.
                        ll_point.callOnClick();
                        setEnoughToPay(true);
                        // The button still ends up disabled here because the fresh productsBean
                        // has no nominal.
                        checkToPay();
                        cv_total_payment.setVisibility(View.GONE);
                        if (data!=null&&data.size()>0){
                            llBody.setVisibility(View.VISIBLE);
                            ll_other_sepulsa.setVisibility(View.GONE);
                        }else {
                            llBody.setVisibility(View.GONE);
                            llFooter.setVisibility(View.GONE);
                            if (sepulsaList!=null&&sepulsaList.size()>1){
                                ll_other_sepulsa.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }else {
                    // Fewer than four digits: no products can be requested, so the body and footer
                    // are hidden.
                    llBody.setVisibility(View.GONE);
                    llFooter.setVisibility(View.GONE);
                    if (sepulsaList!=null&&sepulsaList.size()>1){
                        ll_other_sepulsa.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        walletGridAdapter = new WalletGridAdapter(this, R.layout.item_wallet_grid);
        // Here the other-wallet grid shows when one or more items remain after filtering, while
        // the text-change and response paths need more than one.
        if (sepulsaList!=null&&getAvailable(sepulsaList).size()>=1){
            walletGridAdapter.setData(getAvailable(sepulsaList));
            ll_other_sepulsa.setVisibility(View.VISIBLE);
        }else {
            ll_other_sepulsa.setVisibility(View.GONE);
        }

        gridView.setAdapter(walletGridAdapter);
        walletGridAdapter.setOnItemClickListener(new WalletGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                doJump(position);
            }
        });
        // The observer is bound to this activity's lifecycle; a null event is ignored, and any
        // other value is cast to ProductsBean and replaces the selected product.
        LiveEventBus.get().with("RA_TOPUP").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o!=null) {
                    productsBean = (ProductsBean)o;
                    cv_total_payment.setVisibility(View.VISIBLE);
                    llFooter.setVisibility(View.VISIBLE);
                    // Point mode compares getFusePoint with agentFusePoint; for example a total of
                    // 55 against a balance of 50 shows the shortfall row in red and sets
                    // enoughToPay to false.
                    if (payment==1) {
                        TextUtil.setTextPoint(tvSellPrice, productsBean.getNetPoint());
                        TextUtil.setTextPoint(tvAdminFee, productsBean.getAdminFee());
                        TextUtil.setTextPoint(tvTotalAmount, productsBean.getFusePoint());
                        if (productsBean.getFusePoint() > agentFusePoint){
                            llNotEnough.setVisibility(View.VISIBLE);
                            tvMyPoints.setTextColor(getResources().getColor(R.color.background_red));
                            enoughToPay = false;
                        }else {
                            enoughToPay=true;
                            llNotEnough.setVisibility(View.GONE);
                            tvMyPoints.setTextColor(getResources().getColor(R.color.color_inactive));
                        }
                    }else {
                        // Bonus mode formats the values through addCommaForAmount and compares
                        // getBonus with the long agentBonus.
                        tvSellPrice.setText(TextUtil.addCommaForAmount(String.valueOf(productsBean.getNetBonus())));
                        tvAdminFee.setText(TextUtil.addCommaForAmount(String.valueOf(productsBean.getBonusFee())));
                        tvTotalAmount.setText(TextUtil.addCommaForAmount(productsBean.getBonus()));
                        if (productsBean.getBonus() > agentBonus){
                            llNotEnough.setVisibility(View.VISIBLE);
                            tvMyPoints.setTextColor(getResources().getColor(R.color.background_red));
                            enoughToPay = false;
                        }else {
                            enoughToPay=true;
                            llNotEnough.setVisibility(View.GONE);
                            tvMyPoints.setTextColor(getResources().getColor(R.color.color_inactive));
                        }
                    }
                    // Called after enoughToPay is set so the button reflects the new product and
                    // balance together.
                    checkToPay();
                }
            }
        });

    }

    /**
     * Position comes from the wallet grid, whose data is the same getAvailable list, so indexes
     * line up; with types "13", "14" and "15", position 1 is "15" and opens ActivityWater.
     */
    private void doJump(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",monthBonusObj);
        bundle.putSerializable("sepulsa_list", (Serializable) sepulsaList);
        WalletItem walletItem = getAvailable(sepulsaList).get(position);
        if (walletItem!=null){
        // Only types "14" to "17" open a screen; any other type does nothing.
        switch (walletItem.getType()) {
            case "14":
                startActivity(ActivityBillPayCost.class, true, bundle);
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
                default:break;
        }
    }
    }
    /**
     * The button is disabled while the number has fewer than nine characters or no product with a
     * nominal is chosen; for example "08121234" (eight characters) stays disabled whatever the
     * balance.
     */
    private void checkToPay() {

        if (getTextStr(etPhone).length()<9||productsBean==null||productsBean.getNominal()==null
              ){
            btnPayNow.setClickable(false);
            btnPayNow.setBackgroundResource(R.drawable.shape_btn_no_click);
            return;
        }

       if (enoughToPay){
           btnPayNow.setClickable(true);
           btnPayNow.setBackgroundResource(R.drawable.selector_no_corner_red_grey);
       }else {
           btnPayNow.setClickable(false);
           btnPayNow.setBackgroundResource(R.drawable.shape_btn_no_click);
       }
    }
    // every item except the phone top-up itself ("13")
 private List<WalletItem> getAvailable(List<WalletItem> walletItemListDatas){
        // Builds a new list, so the input is never changed; null or empty input gives an empty
        // list, and each item's type must be non-null because equals is called on it.
        List<WalletItem> objs =new ArrayList<>();
        if (walletItemListDatas!=null&&walletItemListDatas.size()>0){
            for (WalletItem obj:walletItemListDatas
                 ) {
                if (!obj.getType().equals("13")){
                    objs.add(obj);
                }
            }
        }
return objs;
    }
    private void getListData() {
        HashMap<String,Object> map = new HashMap<>();
        // Only the first four digits are sent as "mobile"; callers guarantee at least four
        // characters, since substring throws on shorter text.
        map.put("mobile",getTextStr(etPhone).substring(0,4));
        // The reply comes back through this activity's onResponse or onFailure, matched by the
        // path.
        okHttpUtil.postTextJSONBody(this,"/insurance-finance-vs-api/api/fuse/recharge/products",JSON.toJSONString(map),this,"no_dialog");
    }


    /**
     * Sets the flag together with the shortfall row and balance colour so the two never disagree.
     */
    private void setEnoughToPay(boolean isEnough) {
        if (isEnough){
            enoughToPay = true;
            llNotEnough.setVisibility(View.GONE);
            tvMyPoints.setTextColor(getResources().getColor(R.color.color_inactive));
        }else {
            llNotEnough.setVisibility(View.VISIBLE);
            tvMyPoints.setTextColor(getResources().getColor(R.color.background_red));
            enoughToPay = false;
        }
    }

    @Override
    public void onReceiveEvent(EventMessage message) {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_pay_now:
                // The message embeds the total as currently displayed, so it matches the mode's
                // formatting.
                GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(),true);
                dialog.setDialogIcon(R.mipmap.icon_warning);
                dialog.setTitie(getString(R.string.payment_alert_confirm));
                if (payment==1){
                    dialog.setMsg(getString(R.string.from_bouns,getTextStr(tvTotalAmount)));
                }else {
                    dialog.setMsg(getString(R.string.from_bouns_1,getTextStr(tvTotalAmount)));
                }

                dialog.setCancelText(getString(R.string.no));
                dialog.setOkText(getString(R.string.yes));
                dialog.setOutsideCancelable(false);
                dialog.setCancelable(false);
                dialog.setOkButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        toPay();

                    }
                });
                break;
            case R.id.ll_point:
                rbn_point.setChecked(true);
                rbn_bonus.setChecked(false);
                payment=1;
                // Passes the current selection along with the new mode to the adapter; the price
                // rows are updated separately by onCheckedChanged.
                adapter.setPayment(1, pos);
                break;
            case R.id.ll_bonus:
                rbn_point.setChecked(false);
                rbn_bonus.setChecked(true);
                payment =2;
                adapter.setPayment(2, pos);
                break;
                default:break;
        }
    }
    private void toPay() {
        // The account id comes from the user stored in SharePrefsUtil; the product values come
        // from the selected productsBean.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        HashMap<String, Object> hashMap =new HashMap<>();
        hashMap.put("accountId",customer.getAccountId());
        hashMap.put("mobile",getTextStr(etPhone));
        hashMap.put("productId",String.valueOf(productsBean.getProductId()));
        hashMap.put("payment",getPayment(payment));
        // Point mode sends fee, point total and net price as strings, while bonus mode puts
        // bonusFee and priceBonus in as their getters return them.
        if (payment ==1){
            hashMap.put("fuseFee",String.valueOf(productsBean.getAdminFee()));
            hashMap.put("fusePoint",String.valueOf(productsBean.getFusePoint()));
            hashMap.put("price",String.valueOf(productsBean.getNetPoint()));
        }else {
            hashMap.put("bonusFee",productsBean.getBonusFee());
            hashMap.put("bonus",String.valueOf(productsBean.getBonus()));
            hashMap.put("priceBonus",productsBean.getNetBonus());
        }

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/recharge/createTopUpTransaction",JSON.toJSONString(hashMap),this
                );
    }

    @Override
    public void onResponse(String url, String result) {
        // Both endpoints share this listener, so the body is parsed once and routed by checking
        // which path the URL contains.
        BaseResponse baseResponse = JSON.parseObject(result,BaseResponse.class);
        if(url.contains("/insurance-finance-vs-api/api/fuse/recharge/products")){
                if(baseResponse.isSuccess()) {
                    // Serialising the generic result object and parsing it again turns it into a
                    // typed ProductsBean list.
                    data = JSON.parseArray(JSON.toJSONString(baseResponse.getResultObj()),ProductsBean.class);
                    if (data!=null&&data.size()>0) {
                        llBody.setVisibility(View.VISIBLE);
                        ll_other_sepulsa.setVisibility(View.GONE);
                        cv_total_payment.setVisibility(View.GONE);
                        cv_fuse_point.setVisibility(View.VISIBLE);
                        // The operator image comes from the first product's content; checkNull is
                        // applied before the URL is handed to Glide.
                        GlideHelper.getInstance().bindImage(ivSimpati, checkNull(data.get(0).getContent()));
                        adapter.setData(data);
                    }else {
                        llBody.setVisibility(View.GONE);
                        // An empty list hides the body and offers other wallets only when the
                        // intent list has more than one item.
                        if (sepulsaList!=null&&sepulsaList.size()>1){
                            ll_other_sepulsa.setVisibility(View.VISIBLE);
                        }

                    }
                }else {
                    llBody.setVisibility(View.GONE);

                    if (sepulsaList!=null&&sepulsaList.size()>1){
                        ll_other_sepulsa.setVisibility(View.VISIBLE);
                    }
                    showMsg(baseResponse.getErrorCode());
                }
        }
        if(url.contains("/insurance-finance-vs-api/api/fuse/recharge/createTopUpTransaction")){
                if(baseResponse.isSuccess()) {
                    TopUpPhoneResult topUpPhoneResult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()),TopUpPhoneResult.class);
                    if (topUpPhoneResult!=null){

                        // A cannot-charge result takes priority over the status and shows a dialog
                        // instead of opening payment.
                        if (topUpPhoneResult.canNotCharge()){
                            showCantChargeDialog(topUpPhoneResult.getMessage());
                        }else {
                            // A "pending" status opens the payment method screen with flag true,
                            // any other status with flag false; the same result object is passed
                            // as "type1" in both cases.
                            if (topUpPhoneResult.getStatus().equals("pending")){
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("type1",topUpPhoneResult);
                                startActivity(ActivityPaymentMethod.class,true,bundle);
                            }else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("type1",topUpPhoneResult);
                                startActivity(ActivityPaymentMethod.class,false,bundle);

                            }
                        }
                    }

                }else {
                    showMsg(baseResponse.getErrorCode());
                }

        }

    }

    private void showCantChargeDialog(String message) {
        // Its bottom button posts an empty "GO_ACCOUNT" event before starting NewNaveActivity.
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setMsg(checkNull(message));
        dialog.setCancelText(getString(R.string.car_sp3_prodetail_dialog_dis_cancel));
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                LiveEventBus.get().with("GO_ACCOUNT").post("");
                startActivity(NewNaveActivity.class,true);
            }
        });
    }

    @Override
    public void onFailure(String url, String errorMsg) {
        // Only a failed products request changes the layout; the error text is shown for either
        // endpoint.
        if(url.contains("/insurance-finance-vs-api/api/fuse/recharge/products")){
            llBody.setVisibility(View.GONE);
            llFooter.setVisibility(View.GONE);
            if (sepulsaList!=null&&sepulsaList.size()>1){
                ll_other_sepulsa.setVisibility(View.VISIBLE);
            }

        }
        showMsg(errorMsg);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the newly checked button reacts; the unchecked call (b false) changes nothing.
        switch (compoundButton.getId()) {
            case R.id.rbn_point:
                if (b){
                    iv_type.setImageResource(R.mipmap.icon_points);
                    TextUtil.setTextPoint(tvMyPoints, agentFusePoint);
                    tv_account_type.setText(getString(R.string.point_acccount));
                    tv_not_enough.setText(getString(R.string.not_enough));
                    // Prices are recomputed from productsBean only after a grid choice, so
                    // switching modes before choosing leaves the rows untouched.
                    if (pos!=-1){
                        TextUtil.setTextPoint(tvSellPrice, productsBean.getNetPoint());
                        TextUtil.setTextPoint(tvAdminFee, productsBean.getAdminFee());
                        TextUtil.setTextPoint(tvTotalAmount, productsBean.getFusePoint());
                        if (productsBean.getFusePoint() > agentFusePoint){
                            setEnoughToPay(false);
                        }else {
                            setEnoughToPay(true);
                        }
                        checkToPay();
                    }
                }
                break;
            case R.id.rbn_bonus:

                if (b){
                    iv_type.setImageResource(R.mipmap.icon_bonus1);
                    tvMyPoints.setText(TextUtil.addCommaForAmount(String.valueOf(agentBonus)));
                    tv_account_type.setText(getString(R.string.bonus_account));
                    tv_not_enough.setText(getString(R.string.not_enough_bonus));
                    if (pos!=-1){
                        tvSellPrice.setText(TextUtil.addCommaForAmount(String.valueOf(productsBean.getNetBonus())));
                        tvAdminFee.setText(TextUtil.addCommaForAmount(String.valueOf(productsBean.getBonusFee())));
                        tvTotalAmount.setText(TextUtil.addCommaForAmount(productsBean.getBonus()));
                        if (productsBean.getBonus() > agentBonus){
                            setEnoughToPay(false);
                        }else {
                            setEnoughToPay(true);
                        }
                        checkToPay();
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * Maps the mode to the "payment" label sent by toPay; any value other than 1 or 2 yields "".
     */
    private String getPayment(int payment) {
        switch (payment){
            case 1:
                return "Fuse Point";
            case 2:
                return "Bonus";
                default:return "";
        }
    }
}
