/*
 * Lets the user pick a credit card option for an insurance payment, either a full-payment bank or
 * an installment plan, and then starts that payment. initData reads the order details from the
 * intent extras into a CreditPayparam and the field amount, and initView builds the two lists and
 * calls getBanks. The bank-list reply groups banks by typeChannel: channel 0 fills the
 * full-payment list, and other channels become installment rows only when amount reaches MAX_FULL.
 * Each selection calls cacPrice, which asks the server for the billed amount and refreshes the tax
 * and total lines. btn_next calls getPayUrl, which opens a web page or posts the payment, and
 * checkResult routes the payment reply into ActivityPayResultWeb.
 */
package com.torbevan.fusepro.payment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.payment.CreditBankInfo;
import com.example.baselibrary.enyity.payment.CreditChannelInfo;
import com.example.baselibrary.enyity.payment.CreditPayparam;
import com.example.baselibrary.enyity.payment.PaymentTypeObj;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.adapter.FullPaymentAdapter;
import com.torbevan.fusepro.carstep.adapter.InstallmentAdapter;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.payment.entity.CalAmountResult;
import com.torbevan.fusepro.utils.PadJudge;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is itself the listener for the bank-list request and the card-payment request, and
 * onResponse tells them apart by URL; the price and ccPayForYesdoc requests use their own
 * anonymous listeners instead.
 */
public class ActivityChooseCredit extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    Button btn_next;
    ImageView img_amount_arrow;

    /**
     * 分期付款箭头显示及fullpayment箭头显示
     */
    ImageView
        img_install,
        img_full;

    View
        ll_full,//fullpayment box
        ll_total_amount,//if click this，ll_amount_detail will shown
        ll_install;//install box

    View
        ll_amount_detail;//amount detail

    TextView
        tv_baseamount,
        tv_tax,
        tv_total_amount;

    /**
     * isFullShow starts true and isInstallShow starts false, so the full-payment list starts
     * expanded and the installment list starts collapsed; onClick flips each flag after every
     * toggle so it keeps matching the view state.
     */
    private boolean
        isAmountDetailShow = false,//金额明细默认不显示
        isFullShow = true,
        isInstallShow = false;

    ScrollRcvList
        lv_full,
        lv_install;

    private FullPaymentAdapter fulladapter;//全额支付适配器;

    private InstallmentAdapter insadapter;//分期付款适配器

    /**
     * Set by a full-list tap, an installment row tap, the bank picker result, or the first
     * full-payment bank once the bank list loads; cacPrice, getPayUrl and ccPayForYesdoc all read
     * from it.
     */
    private CreditBankInfo currentChoosedbank;//当前选中的银行

    /**
     * Holds one CreditChannelInfo per distinct typeChannel, in the order each channel first
     * appears in the bank-list reply.
     */
    private List<CreditChannelInfo> channelInfos;//分期数据源

    private CreditPayparam creditPayparam;//支付方式

    private String tag;
    private String currency;

    /**
     * The base amount from the "data" extra; it is never replaced by server figures, which go to
     * creditPayparam's actual amount instead, and it is sent as originalPrice.
     */
    private long amount;
    /**
     * Written only by a successful cacPrice reply and read when the payment is sent, so it
     * reflects the most recent price response.
     */
    private long tax;//税

    private boolean fromYesdoc;

    /**
     * The bank picker result arrives later in onActivityResult, so the installment row that opened
     * it is kept here to know which channel the returned index belongs to.
     */
    private int chooseBankPos;//打开银行选择的分期行

    /**
     * Installment rows are built only when amount is at least this value; below it the installment
     * box is hidden.
     */
    private final long MAX_FULL = 500000;

    @Override
    protected int contentView() {
        return R.layout.activity_choose_cridit;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Binds every view and reads the extras; initView uses these views and currency, so this must
     * run first. Without extras, creditPayparam stays null, which leaves out the order fields from
     * price requests and makes getPayUrl return at once.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        ll_total_amount = getView(R.id.ll_total_amount);
        tv_total_amount = getView(R.id.tv_total_amount);
        img_amount_arrow = getView(R.id.img_amount_arrow);
        ll_amount_detail = getView(R.id.ll_amount_detail);
        btn_next = getView(R.id.btn_next);
        lv_full = getView(R.id.lv_fullpayment);
        lv_install = getView(R.id.lv_installment);
        ll_install = getView(R.id.ll_install);
        ll_full = getView(R.id.lv_full);
        img_full = getView(R.id.img_full);
        img_install = getView(R.id.img_install);
        tv_baseamount = getView(R.id.tv_base_amount);
        tv_tax = getView(R.id.tv_tax);

        // Each extra goes into creditPayparam or its own field: "params" becomes the main code,
        // which ccPayForYesdoc also uses as the policy order id in its URL.
        if (intent != null && intent.getExtras() != null) {

            creditPayparam = new CreditPayparam();
            amount = intent.getExtras().getLong("data");

            tag = intent.getExtras().getString("tag");

            String param = intent.getExtras().getString("params");

            creditPayparam.setMainCode(param);

            String policy = intent.getExtras().getString("policy");

            creditPayparam.setPolicyPayType(policy);

            int tracking = intent.getExtras().getInt("content");

            String trackAddress = intent.getExtras().getString("address");
            String payTypeId = intent.getExtras().getString("payTypeId");

            creditPayparam.setTracking(tracking);
            creditPayparam.setTrackAddress(trackAddress);
            creditPayparam.setNewBackdoorPay(1);
            creditPayparam.setPayTypeId(payTypeId);

            paymentType = intent.getExtras().getString("paymentType");

            fromYesdoc = intent.getExtras().getBoolean("form_yes_doc");
        }

        // currency stays null when no user is saved; it is passed to InstallmentAdapter and to
        // every amount formatting call.
        Customer customer = SharePrefsUtil.getInstance().getUser();

        if (customer != null) {
            currency = customer.getCurrency();
        }
    }

    /**
     * Uses two separate layout managers, one per list, and registers the total-amount row, the
     * next button and both section headers as clickable with this activity, so taps on them reach
     * onClick.
     */
    @Override
    protected void initView() {
        super.initView();

        MyRxView.getInstance().setRxViews(ll_total_amount, this);

        MyRxView.getInstance().setRxViews(btn_next, this);

        channelInfos = new ArrayList<>();

        LinearLayoutManager llm = new LinearLayoutManager(this);
        LinearLayoutManager llm2 = new LinearLayoutManager(this);

        lv_full.setLayoutManager(llm);
        lv_install.setLayoutManager(llm2);

        int id = PadJudge.isPad(this) ? R.layout.item_fullpayment_pad : R.layout.item_fullpayment;//默认phone

        fulladapter = new FullPaymentAdapter(this, id);

        insadapter = new InstallmentAdapter(this, currency, R.layout.item_installment);

        lv_full.setAdapter(fulladapter);

        lv_install.setAdapter(insadapter);

        MyRxView.getInstance().setRxViews(ll_full, this);

        MyRxView.getInstance().setRxViews(ll_install, this);

        // A tap on a new full-payment row makes that bank current and requests its price. Either
        // way, any installment selection is cleared, so only one list shows a selected row.
        fulladapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {

                if (fulladapter.getmPos() != position) {
                    currentChoosedbank = fulladapter.getData().get(position);//当前选中的这个

                    fulladapter.setmPos(position);

                    cacPrice();

                    fulladapter.notifyDataSetChanged();
                }
                if (insadapter.getmPos() > -1) {
                    insadapter.setmPos(-1);
                    insadapter.notifyDataSetChanged();
                }
            }
        });

        insadapter.setListener(new InstallmentAdapter.onInnerClickListener() {
            @Override
            public void onChoosedClick(int position) {

                // Tapping the row that is already selected makes no new price request.
                if (insadapter.getmPos() != position) {//校验是否已经选中

                    currentChoosedbank = insadapter.getData().get(position).getmCurrentChoosedBank();

                    insadapter.setmPos(position);

                    cacPrice();
                }

                // Mirrors the full-payment handler: choosing an installment clears any
                // full-payment selection.
                if (fulladapter.getmPos() > -1) {
                    fulladapter.setmPos(-1);

                    fulladapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChooseBankClick(int position, List<CreditBankInfo> banks) {

                // The names are collected in the same order as banks, so the index the picker
                // sends back maps straight to getAllBanks() of the same row.
                ArrayList<String> list = new ArrayList<>();
                for (CreditBankInfo bank : banks) {
                    list.add(bank.getBankName());
                }

                chooseBankPos = position;

                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data", list);

                // Request code 48 is the one onActivityResult matches to handle the chosen bank.
                startActivity(ActivityChooseItem.class, false, bundle, 48);
            }
        });

        // Only the base amount is shown now; the tax and total lines are filled in once cacPrice
        // gets a reply.
        tv_baseamount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount)));

        getBanks();
    }

    /**
     * Position in installs of the next installment row to price; cacInitInstallPrice moves it
     * forward one row per successful reply.
     */
    int index= 0;

    /**
     * Installment channels sorted by ascending typeChannel; this is also the list handed to
     * insadapter, so the adapter's selected position indexes straight into it.
     */
    List<CreditChannelInfo> installs  = new ArrayList<>();

    /**
     * 传入大于50万的数据需要重新计算金额
     */
    private void cacInitInstallPrice() {

        // Prices the installment rows one request at a time, each success starting the next; the
        // list is handed to the adapter only once index reaches the end, so rows appear together
        // with server prices. With three rows this makes three requests and sets the data on the
        // fourth call.
        if (index == installs.size()) {

            insadapter.setData(installs);

        }else {

            Map<String,Object> data = new HashMap<>();

            if(creditPayparam != null){
                data.put("mainCode",creditPayparam.getMainCode());
                data.put("policyPayType",creditPayparam.getPolicyPayType());
                data.put("payTypeId",creditPayparam.getPayTypeId());
            }

            // The price request for each row uses that row's preselected bank, the first bank of
            // its channel.
            data.put("creditCardId",installs.get(index).getmCurrentChoosedBank().getCreditCardId());

            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/calc/pay/amount", JSON.toJSONString(data), new OkHttpUtil.OnDownDataCompletedListener(){
                @Override
                public void onResponse(String url, String text) {

                    Gson gson =new Gson();

                    BaseResponse<CalAmountResult> response =gson.fromJson(text,new TypeToken<BaseResponse<CalAmountResult>>(){}.getType());

                    if (response.isSuccess() && response.getResultObj() != null) {

                        long amount = response.getResultObj().getBillingAmount();

                        installs.get(index).setmChannelAmount(amount);

                        index++;

                        cacInitInstallPrice();

                    } else {
                        // On an error reply or a failure, index does not advance and no further
                        // request is made, so the adapter is not given the list by this method.
                        showMsg(response.getErrorCode());
                    }
                }

                @Override
                public void onFailure(String url, String msg) {
                    showMsg(msg);
                }
            });
        }
    }

    /**
     * Requests the billed amount for currentChoosedbank and, on success, stores it as the actual
     * amount, fills in the tax and total lines and updates the selected installment row. Without a
     * current bank the card id is left out of the request.
     */
    private void cacPrice() {

        Map<String,Object> data = new HashMap<>();

        if(creditPayparam != null){
            data.put("mainCode",creditPayparam.getMainCode());
            data.put("policyPayType",creditPayparam.getPolicyPayType());
            data.put("payTypeId",creditPayparam.getPayTypeId());
        }
        if (currentChoosedbank != null) {
            data.put("creditCardId",currentChoosedbank.getCreditCardId());
        }

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/calc/pay/amount", JSON.toJSONString(data), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String text) {

                Gson gson =new Gson();

                BaseResponse<CalAmountResult> response =gson.fromJson(text,new TypeToken<BaseResponse<CalAmountResult>>(){}.getType());

                if (response.isSuccess() && response.getResultObj() != null) {

                    long amount = response.getResultObj().getBillingAmount();

                    creditPayparam.setActualAmount(amount);

                    // The tax line shown is the difference between the billed amount and the
                    // settlement amount returned by the server. The tax sent leaves out the pgf,
                    // which is sent on its own.
                    tax = amount - response.getResultObj().getSettlementAmount() - currentChoosedbank.getPgf();

                    // Example: a billing amount of 1,050,000 with a settlement amount of 1,000,000
                    // and a pgf of 2,000 shows a tax of 50,000 here, while the tax field holds
                    // 48,000.
                    tv_tax.setText(TextUtil.addCommaForAmount(currency,String.valueOf(amount-response.getResultObj().getSettlementAmount())));

                    tv_total_amount.setText(TextUtil.addCommaForAmount(currency,String.valueOf(amount)));

                    // Only an installment selection writes the server amount back into its row;
                    // the full-payment list keeps no per-row amount here.
                    if(insadapter.getmPos() > -1){

                        int pos= insadapter.getmPos();

                        CreditChannelInfo channelInfo = installs.get(pos);

                        channelInfo.setmChannelAmount(amount);
                    }
                }else {
                    showMsg(response.getErrorCode());
                }
                // Redraws the installment list on every outcome, so a row changed by the bank
                // picker or by the amount update above is shown.
                insadapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String url, String msg) {
                showMsg(msg);
                insadapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends an empty JSON object; the reply is handled by this activity's onResponse under the
     * payTypeList branch.
     */
    private void getBanks(){
        okHttpUtil.postTextJSONBody(this,"/insurance-finance-vs-api/api/fuse/creditCard/payTypeList","{}",this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {

            switch (requestCode) {
                case 48:
                    // position is the index the picker returns into the bank names sent under
                    // request code 48, so it selects from getAllBanks() of the row saved in
                    // chooseBankPos.
                    int pos = data.getExtras().getInt("position");
                    int act_index = chooseBankPos;
                    currentChoosedbank = insadapter.getData().get(act_index).getAllBanks().get(pos);
                    insadapter.setmPos(act_index);
                    // As with a direct tap, choosing an installment bank clears any full-payment
                    // selection.
                    if (fulladapter.getmPos() > -1) {
                        fulladapter.setmPos(-1);
                        fulladapter.notifyDataSetChanged();
                    }
                    // A bank picked from the dialog is always priced, even when that row was
                    // already selected, since the bank itself may have changed.
                    cacPrice();
                    insadapter.getData().get(act_index).setmCurrentChoosedBank(currentChoosedbank);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Copied from the "paymentType" extra in initData and sent unchanged as the card payment's
     * payment type.
     */
    private String paymentType;
    /**
     * use to got url
     */
    private void getPayUrl() {
        // Nothing happens until the extras were read and a bank is selected.
        if (creditPayparam == null || currentChoosedbank == null) return;
        // Banks whose type name matches this gateway name are paid in a web page instead of
        // through a server request.
        if ("Xendit".equals(currentChoosedbank.getTypeName())) {
            Bundle bundle = new Bundle();
            StringBuilder cacheInfo = new StringBuilder();
            cacheInfo.append("actualAmount=")
                .append(creditPayparam.getActualAmount())
                .append("&")
                .append("mainCode=")
                .append(creditPayparam.getMainCode())
                .append("&")
                .append("policyPayType=")
                .append(creditPayparam.getPolicyPayType())
                .append("&")
                .append("payTypeId=")
                .append(creditPayparam.getPayTypeId())
                .append("&")
                .append("installmentCount=")
                .append(currentChoosedbank.getTypeChannel())
                .append("&")
                .append("bankCode=")
                .append(currentChoosedbank.getBankName())
                .append("&")
                .append("creditCardId=")
                .append(currentChoosedbank.getCreditCardId());

            // The order fields are joined as key=value pairs with '&', and the string is
            // Base64-encoded without line wrapping so it fits in one URL query value.
            String base64Object = Base64.encodeToString(cacheInfo.toString().getBytes(), Base64.NO_WRAP);

            bundle.putString("loadUrl", OkHttpUtil.getH5Head()
                + "/h5/insurancePayment/dist/#/payment/creditCard?d=" + base64Object);

            bundle.putString("viewTitle", getString(R.string.pay_payment));

            bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));

            bundle.putBoolean("notAddClintType", true);

            startActivity(ActivityPayResultWeb.class, false, bundle);

            AppManager.getAppManager().finishaftertarget();
        } else {

            // Other banks post either to the fromYesdoc endpoint or, by default, to the bank's own
            // payment path with the full creditPayparam.
            if (fromYesdoc) {
                ccPayForYesdoc();
            } else {
                // Copies the selected bank's channel, tax rate, pgf and card fields into
                // creditPayparam, with tax and amount from this activity, just before sending.
                creditPayparam.setTypeChannel(currentChoosedbank.getTypeChannel());
                creditPayparam.setTaxAmount(tax);
                creditPayparam.setTaxRate(String.valueOf(currentChoosedbank.getTax()));
                creditPayparam.setPgf(currentChoosedbank.getPgf());
                creditPayparam.setOriginalPrice(amount);
                creditPayparam.setPolicyFrom(PaymentTypeObj.getPolicyFrom(tag));
                creditPayparam.setPaymentType(paymentType);
                creditPayparam.setCreditCardType(currentChoosedbank.getPaymentType());
                creditPayparam.setCreditCardId(currentChoosedbank.getCreditCardId());
                // The path ends with the bank's paymentUrl, and onResponse relies on that same
                // fragment to recognize the reply.
                okHttpUtil.postTextJSONBody(this,
                    "/insurance-finance-vs-api/api/fuse/" + currentChoosedbank.getPaymentUrl(),
                    JSON.toJSONString(creditPayparam), this);
            }
        }
    }

    /**
     * Pays through a separate endpoint whose path carries the saved account id and the main code
     * as order id, sending a flat map instead of the whole creditPayparam. With no saved user the
     * account id part of the path is empty.
     */
    private void ccPayForYesdoc() {
        Customer customer = SharePrefsUtil.getInstance().getUser();
        String userId = "";
        if (customer != null) {
            userId = customer.getAccountId();
        }
        String policyOrderId = creditPayparam.getMainCode();
        HashMap<String, Object> param = new HashMap<>();
        param.put("actualAmount", creditPayparam.getActualAmount());
        param.put("creditCardType", currentChoosedbank.getPaymentType());
        param.put("originalPrice", amount);
        param.put("pgf", currentChoosedbank.getPgf());
        param.put("taxAmount", tax);
        param.put("taxRate", String.valueOf(currentChoosedbank.getTax()));
        param.put("typeChannel", currentChoosedbank.getTypeChannel());
        okHttpUtil.postTextJSONBody(this,
            "/insurance-finance-vs-api/api/fuse/yesdoc/" + userId + "/1" + "/pay/cc/" + policyOrderId,
            JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
                @Override
                public void onResponse(String url, String text) {
                    // The reply is parsed as a generic BaseResponse, and a successful result is
                    // re-serialized into a HashMap so checkResult can read its string keys.
                    BaseResponse response = JSON.parseObject(text, BaseResponse.class);
                    if (response != null) {
                        if (response.isSuccess()) {
                            HashMap resp = JSON.parseObject(JSON.toJSONString(response.getResultObj()),
                                HashMap.class);
                            checkResult(resp);
                        } else {
                            showMsg(response.getErrorCode());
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
     * Handles the bank-list reply and the card-payment reply; both are first parsed as a generic
     * BaseResponse, and a null parse result is ignored.
     */
    @Override
    public void onResponse(String url, String text) {
        BaseResponse response = JSON.parseObject(text,BaseResponse.class);

        if(response != null){
            if(url.contains("/insurance-finance-vs-api/api/fuse/creditCard/payTypeList") ){
                if(response.isSuccess()){
                    List<CreditBankInfo> banks = JSON.parseArray(JSON.toJSONString(response.getResultObj()),CreditBankInfo.class);
                    if( banks != null && banks.size() > 0 ){
                        for (CreditBankInfo bank : banks) {
                            // containsChannel keeps channelInfos to one entry per typeChannel;
                            // banks with 12, 0, 12, 6 give channels 12, 0 and 6 in that order.
                            if (!containsChannel(channelInfos,bank.getTypeChannel())) {
                                channelInfos.add(
                                    new CreditChannelInfo(bank.getTypeChannel())
                                );
                            }
                        }
                        if(channelInfos.size() > 0){
                            List<CreditBankInfo> allBanks = new ArrayList<>();
                            List<CreditChannelInfo> banksWithOutFull = new ArrayList<>();

                            for (CreditChannelInfo info : channelInfos) {
                                // Each channel gets its own sublist of banks; a channel entry
                                // always has at least one bank, since it came from one.
                                info.setAllBanks(pickBanksWithChannel(banks,info.getTypeChannel()));

                                if(info.getAllBanks().size() > 0){
                                    // The first bank of each channel is preselected, which is the
                                    // bank cacInitInstallPrice later prices for that row.
                                    info.setmCurrentChoosedBank(info.getAllBanks().get(0));
                                    // A local estimate until the server price arrives: amount / (1
                                    // - tax) + pgf, truncated to a long. With amount 1,000,000, a
                                    // tax of 0.03 and a pgf of 2,000 this gives 1,030,927.8 +
                                    // 2,000 truncated to 1,032,927.
                                    info.setmChannelAmount(
                                        (long) (amount/(1-info.getmCurrentChoosedBank().getTax()) + info.getmCurrentChoosedBank().getPgf())
                                    );
                                }

                                // Channel 0 holds the full-payment banks; every other channel
                                // becomes an installment row.
                                if(info.getTypeChannel() == 0){
                                    allBanks =  info.getAllBanks();
                                }else {
                                    banksWithOutFull.add(info);
                                }
                            }

                            fulladapter.setData(allBanks);

                            // The first full-payment bank becomes the default selection and is
                            // priced right away, so the total line is filled in without any tap.
                            currentChoosedbank = allBanks.get(0);

                            cacPrice();

                            // Example: an amount of 600,000 is at least MAX_FULL, so the
                            // installment rows are sorted and priced one by one; at 300,000 the
                            // installment box is hidden.
                            if(amount >= MAX_FULL){
                                installs = sortByChannel(banksWithOutFull);
                                cacInitInstallPrice();
                            }else {
                                ll_install.setVisibility(View.GONE);
                            }
                        }
                    }
                }else {
                    showMsg(response.getErrorCode());
                }
            } else if (currentChoosedbank != null && url.contains(currentChoosedbank.getPaymentUrl())) {
                if (response.isSuccess()) {
                    HashMap resp = JSON.parseObject(JSON.toJSONString(response.getResultObj()), HashMap.class);
                    checkResult(resp);
                } else {
                    showMsg(response.getErrorCode());
                }
            }
        }

    }

    /**
     * Returns a new list sorted by ascending typeChannel with a bubble sort; equal channels keep
     * their order because only a strictly greater value is swapped. A null input gives an empty
     * list, and zero or one element passes through the loops unchanged.
     */
    private List<CreditChannelInfo> sortByChannel(List<CreditChannelInfo> banks){
        List<CreditChannelInfo> results = new ArrayList<>();
        if(banks != null){
            CreditChannelInfo[] arrays = banks.toArray(new CreditChannelInfo[banks.size()]);

            /**
             * buble sort principle
             */
            for(int i = 0; i < arrays.length-1; i++){//first loop
                for(int j = 0;j < arrays.length-1-i;j++){//secondloop
                    // Example: channels 12, 3, 6 become 3, 12, 6 and then 3, 6, 12 after the first
                    // pass.
                    if(arrays[j].getTypeChannel() > arrays[j+1].getTypeChannel()){
                        CreditChannelInfo temp = arrays[j];
                        arrays[j] = arrays[j+1];
                        arrays[j+1] = temp;
                    }
                }
            }

            results.addAll(Arrays.asList(arrays));
        }
        return results;
    }

    /**
     * Keeps only the banks whose typeChannel equals the given one, in their input order; no match
     * gives an empty list.
     */
    private List<CreditBankInfo> pickBanksWithChannel(List<CreditBankInfo> allBanks,int typeChannel){
        List<CreditBankInfo> banks = new ArrayList<>();

        for (CreditBankInfo bank : allBanks) {
            if(bank.getTypeChannel() == typeChannel){
                banks.add(bank);
            }
        }

        return banks;
    }

    /**
     * Linear search by typeChannel; a null or empty list returns false without looping.
     */
    private boolean containsChannel(List<CreditChannelInfo> channelInfos,int channel){
        boolean contains = false;
        if ( channelInfos == null || channelInfos.size() == 0 )
            return contains;

        for (CreditChannelInfo info : channelInfos) {
            if(info.getTypeChannel() == channel){
                contains = true;
                break;
            }
        }
        return contains;
    }

    @Override
    public void onFailure(String url, String msg) {
        showMsg(msg);
    }

    /**
     * Handles the next button and the three collapsible sections; each section switches its
     * visibility, plays an arrow rotation and then flips its flag.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_next:
                getPayUrl();
                break;
            case R.id.ll_total_amount:
                if(isAmountDetailShow){//已显示情况 点击更改箭头为向下
                    ll_amount_detail.setVisibility(View.GONE);

                    Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate180_360);

                    img_amount_arrow.clearAnimation();

                    img_amount_arrow.startAnimation(rotateAnim);

                }else {//未显示情况时更改图标为向上
                    ll_amount_detail.setVisibility(View.VISIBLE);

                    Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate180);

                    img_amount_arrow.clearAnimation();

                    img_amount_arrow.startAnimation(rotateAnim);
                }
                isAmountDetailShow = !isAmountDetailShow;
                break;
            // ll_full is bound to the id R.id.lv_full, so this case handles taps on the
            // full-payment header and hides or shows the lv_full list. It plays rotate180 on hide
            // and rotate180_360 on show, the reverse of the other two sections.
            case R.id.lv_full:
                if(isFullShow){//已显示情况点击更改箭头图标
                    lv_full.setVisibility(View.GONE);

                    Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate180);

                    img_full.clearAnimation();

                    img_full.startAnimation(rotateAnim);
                }else {//未显示情况时更改图标为向上
                    lv_full.setVisibility(View.VISIBLE);

                    Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate180_360);

                    img_full.clearAnimation();

                    img_full.startAnimation(rotateAnim);
                }
                isFullShow = !isFullShow;
                break;
            case R.id.ll_install:
                if(isInstallShow){//已显示情况下点击更改箭头图标
                    lv_install.setVisibility(View.GONE);

                    Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate180_360);

                    img_install.clearAnimation();

                    img_install.startAnimation(rotateAnim);
                }else {//未显示情况下点击更改箭头图标为向上
                    lv_install.setVisibility(View.VISIBLE);

                    Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate180);

                    img_install.clearAnimation();

                    img_install.startAnimation(rotateAnim);
                }
                isInstallShow = !isInstallShow;
                break;
        }
    }

    /**
     * handle the result for different payment type
     */
    private void checkResult(HashMap<String, String> map) {
        // Opens the payment page described by the server reply: "post" sends the page extra fields
        // as a form body, "url" loads a returned address. A null map, a map without reqType, or
        // any other reqType does nothing.
        if (map != null && map.containsKey("reqType")) {
            Bundle bundle = new Bundle();
            String key = map.get("reqType");
            if (key != null && key.equals("post")) {//post请求参数客户端只需要加上参数post提交即可
                String postUrl = map.get("postUrl");
                StringBuilder builder = new StringBuilder();
                // Every key except postUrl and reqType becomes key=value followed by '&', in
                // HashMap iteration order, so the parameter order is not fixed.
                for (String string : map.keySet()) {
                    if (string.equals("postUrl") || string.equals("reqType")) continue;
                    builder.append(string);
                    builder.append("=");
                    builder.append(String.valueOf(map.get(string)));
                    builder.append("&");
                }
                String params = builder.toString();
                // Drops the trailing '&'; for example, fields a=1 and b=2 give "a=1&b=2&", which
                // becomes "a=1&b=2".
                params = params.substring(0, params.length() - 1);
                bundle.putString("loadUrl", postUrl);
                bundle.putString("params", params);
                bundle.putString("viewTitle", getString(R.string.pay_payment));
                bundle.putString("tag", "no_data");
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                StartPageInfor.getInstance().setType("page_credit_pay");
                startActivity(ActivityPayResultWeb.class, false, bundle);
            } else if (key != null && key.equals("url")) {
                bundle.putString("loadUrl", map.get("payUrl"));
                bundle.putString("viewTitle", getString(R.string.pay_payment));
                // Only the two unpaid tags given by the caller get the "finish" tag for the result
                // page; every other tag gets "default".
                if ("form_yes_doc_unpaid".equals(tag)
                    || "form_yes_doc_add_package_unpaid".equals(tag)) {
                    bundle.putString("tag", "finish");
                } else {
                    bundle.putString("tag", "default");
                }
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                StartPageInfor.getInstance().setType("page_credit_pay");
                startActivity(ActivityPayResultWeb.class, false, bundle);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
