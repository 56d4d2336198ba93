/*
 * Lets the user pick a credit-card payment option, either a full-payment bank or an installment
 * channel with its bank, shows the surcharged total, then asks the server for a payment page and
 * opens it in a web activity. initData reads the order details from the intent, and initView
 * builds the two lists, shows the base amount and requests the bank list. onResponse groups the
 * returned banks into channels and fills the lists. The item clicks and onActivityResult change
 * currentChoosedbank and call cacPrice, which keeps creditPayparam's actual amount in step with
 * the shown totals. The next button posts either a general request or a yesdoc request, and
 * checkResult turns the reply into a web page launch.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.example.baselibrary.utils.Constants;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.adapter.FullPaymentAdapter;
import com.torbevan.fusepro.carstep.adapter.InstallmentAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.utils.PadJudge;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as its own HTTP listener: the bank-list request and the general payment request both
 * answer into onResponse, which tells them apart by the request path found in status_code.
 */
public class ActivityChooseCredit extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    TextView tv_baseamount;
    TextView tv_tax;
    TextView tv_total_amount;
    View ll_full;
    View ll_install;
    View ll_amount_detail;
    View ll_total_amount;
    Button btn_next;
    ImageView img_amount_arrow;
    ScrollRcvList lv_install, lv_full;
    /**
     * Base order amount from the "data" extra, before any card tax or fee.
     */
    private long amount;
    /**
     * Card tax part of the surcharge, set by cacPrice only while a bank is selected and sent as
     * taxAmount.
     */
    private long tax;
    private String currency;
    private FullPaymentAdapter fulladapter;
    private InstallmentAdapter insadapter;
    /**
     * Request body for the general payment call, created only when the intent has extras; cacPrice
     * writes to it, so it assumes those extras were present.
     */
    private CreditPayparam creditPayparam;
    /**
     * Bank whose tax and fee price the order; null until the bank list arrives or when that list
     * has no full-payment banks.
     */
    private CreditBankInfo currentChoosedbank;
    /**
     * One entry per distinct typeChannel seen in the bank list, and duplicates are kept out by
     * containsChannel.
     */
    private List<CreditChannelInfo> channelInfos;
    /**
     * Installment channels are shown only when amount is at least this value; below it the
     * installment section is hidden.
     */
    private final long MAX_FULL = 500000L;
    ImageView img_full, img_install;
    /**
     * tag picks the policy source sent with the request and decides the web page tag in
     * checkResult; paymentType is passed through unchanged.
     */
    private String tag, paymentType;
    /**
     * From the "form_yes_doc" extra; when true the next button uses the yesdoc endpoint instead of
     * the general one.
     */
    private boolean fromYesdoc;
    /**
     * Toggle states for the collapsible sections: the amount detail starts collapsed, the
     * full-payment list starts open and the installment list starts collapsed, and onClick flips
     * each one.
     */
    private boolean isAmountDetailShow = false;
    private boolean isFullShow = true;
    private boolean isInstallShow = false;

    /**
     * Binds the views and copies the intent extras into fields and creditPayparam, which must be
     * done before initView, because initView prices the order with amount and currency.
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

        // With no extras, amount stays 0 and creditPayparam stays null.
        if (intent != null && intent.getExtras() != null) {
            creditPayparam = new CreditPayparam();
            amount = intent.getExtras().getLong("data");
            tag = intent.getExtras().getString("tag");
            String params = intent.getExtras().getString("params");
            creditPayparam.setMainCode(params);
            String policy = intent.getExtras().getString("policy");
            creditPayparam.setPolicyPayType(policy);
            int tracking = intent.getExtras().getInt("content");
            String address = intent.getExtras().getString("address");
            creditPayparam.setTracking(tracking);
            creditPayparam.setTrackAddress(address);
            creditPayparam.setNewBackdoorPay(1);
            paymentType = intent.getExtras().getString("paymentType");
            fromYesdoc = intent.getExtras().getBoolean("form_yes_doc");
        }

        // currency stays null when no user is stored; it is passed to the amount formatter and the
        // installment adapter as is.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null)
            currency = customer.getCurrency();

    }

    /**
     * Sets up both lists and their selection handlers, shows the base amount, prices the order
     * with no bank yet (total equals amount) and starts the bank-list request.
     */
    @Override
    protected void initView() {
        super.initView();
        MyRxView.getInstance().setRxViews(ll_total_amount, this);
        MyRxView.getInstance().setRxViews(btn_next, this);
        channelInfos = new ArrayList<>();

        LinearLayoutManager l1 = new LinearLayoutManager(this);
        LinearLayoutManager l2 = new LinearLayoutManager(this);
        lv_full.setLayoutManager(l1);
        lv_install.setLayoutManager(l2);
        int layout = R.layout.item_fullpayment;
        // Tablets get a different row layout for the full-payment list only.
        if (PadJudge.isPad(this)) {
            layout = R.layout.item_fullpayment_pad;
        }
        fulladapter = new FullPaymentAdapter(this, layout);
        insadapter = new InstallmentAdapter(this, currency, R.layout.item_installment);
        lv_full.setAdapter(fulladapter);
        lv_install.setAdapter(insadapter);
        MyRxView.getInstance().setRxViews(ll_full, this);
        MyRxView.getInstance().setRxViews(ll_install, this);
        // Selecting a full-payment row makes its bank current and clears any installment
        // selection, so at most one row across both lists is marked.
        fulladapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                // Tapping the row that is already selected skips repricing and only clears the
                // other list.
                if (fulladapter.getmPos() != position) {
                    currentChoosedbank = (CreditBankInfo) fulladapter.getData().get(position);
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

        // Installment rows report two events: choosing the row itself, and asking to change the
        // bank inside the row.
        insadapter.setListener(new InstallmentAdapter.onInnerClickListener() {
            @Override
            public void onChoosedClick(int position) {
                if (insadapter.getmPos() != position) {
                    // The row's own current bank is used, which onResponse set to the channel's
                    // first bank or onActivityResult changed later.
                    currentChoosedbank = ((CreditChannelInfo) insadapter.getData().get(position)).getmCurrentChoosedBank();
                    insadapter.setmPos(position);
                    cacPrice();
                    insadapter.notifyDataSetChanged();
                }
                if (fulladapter.getmPos() > -1) {
                    fulladapter.setmPos(-1);
                    fulladapter.notifyDataSetChanged();
                }
            }

            // Sends only the bank names to the chooser; the returned position is read back as an
            // index into the selected row's bank list, so both must be in the same order.
            @Override
            public void onChooseBankClick(int position, List<CreditBankInfo> banks) {
                ArrayList<String> items = new ArrayList<>();
                for (CreditBankInfo b : banks) {
                    items.add(b.getBankName());
                }
                Bundle b = new Bundle();
                b.putStringArrayList("data", items);
                // REQUEST_BANK is matched in onActivityResult.
                startActivity(ActivityChooseItem.class, false, b, Constants.CODE.REQUEST_BANK);
            }
        });

        // Shows the base amount once; the tax and total views are filled by cacPrice just below.
        tv_baseamount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount)));
        cacPrice();
        getBanks();
    }

    /**
     * Computes the total so that the card tax is charged on the gross amount, then adds the fixed
     * fee, and pushes the result to the labels, creditPayparam and the installment adapter.
     * Example: amount 100000, tax 0.03, pgf 500 gives 100000 / 0.97 + 500 = 103592.78, cut to
     * 103592; tax = 3000 / 0.97 = 3092.78, cut to 3092.
     */
    private void cacPrice() {
        long price = amount;
        if (currentChoosedbank != null) {
            // The long casts truncate toward zero, so fractions of a unit are dropped, not
            // rounded.
            price = (long) (amount / (1 - currentChoosedbank.getTax()) + currentChoosedbank.getPgf());
            tax = (long) (amount * currentChoosedbank.getTax() / (1 - currentChoosedbank.getTax()));
        }
        creditPayparam.setActualAmount(price);

        // The tax label shows price minus amount, which includes the fixed fee as well as the tax
        // (3592 in the example above).
        tv_tax.setText(TextUtil.addCommaForAmount(currency, String.valueOf(price - amount)));
        tv_total_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(price)));

        // The adapter gets the total for every row, while only the selected row's stored channel
        // amount is replaced.
        insadapter.setAmount(price);
        if (insadapter.getmPos() > -1) {
            // The selected installment row receives the new total.
            ((CreditChannelInfo) insadapter.getData().get(insadapter.getmPos())).setmChannelAmount(price);
        }
    }

    /**
     * Empty JSON body; the answer arrives in onResponse under this path.
     */
    private void getBanks() {
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/creditCard/payTypeList", "{}", this);
    }

    /**
     * Handles the bank chooser's result by changing the bank of the currently selected installment
     * row, whose index comes from insadapter.getmPos().
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                if (requestCode == Constants.CODE.REQUEST_BANK) {
                    int banck = data.getExtras().getInt("position");
                    int channel = insadapter.getmPos();
                    currentChoosedbank = (CreditBankInfo) ((CreditChannelInfo) insadapter.getData().get(channel)).getAllBanks().get(banck);
                    // cacPrice runs before the bank is stored on the row, and it writes the new
                    // total into that row.
                    cacPrice();
                    ((CreditChannelInfo) insadapter.getData().get(channel)).setmCurrentChoosedBank(currentChoosedbank);
                    insadapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Does nothing until a bank is selected. Both branches send the amounts that the last cacPrice
     * call computed for the current bank.
     */
    private void getPayUrl() {
        if (creditPayparam != null && currentChoosedbank != null) {
            // The yesdoc branch builds its own map body and listener and leaves creditPayparam's
            // channel and tax fields untouched.
            if (fromYesdoc) {
                ccPayForYesdoc();
            } else {
                creditPayparam.setTypeChannel(currentChoosedbank.getTypeChannel());
                creditPayparam.setTaxAmount(tax);
                creditPayparam.setTaxRate(String.valueOf(currentChoosedbank.getTax()));
                creditPayparam.setPgf(currentChoosedbank.getPgf());
                creditPayparam.setOriginalPrice(amount);
                creditPayparam.setPolicyFrom(PaymentTypeObj.getPolicyFrom(tag));
                creditPayparam.setPaymentType(paymentType);
                creditPayparam.setCreditCardType(currentChoosedbank.getPaymentType());
                // The endpoint suffix comes from the selected bank, and onResponse later
                // recognises the reply by that same suffix.
                okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/" + currentChoosedbank.getPaymentUrl(),
                        JSON.toJSONString(creditPayparam), this);
            }
        }
    }

    //yesdoc payment
    private void ccPayForYesdoc() {
        // Builds the yesdoc payment path from the stored account id, which is empty when no user
        // is stored, and the order code kept in mainCode. The reply goes to its own listener
        // below, not to onResponse.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        String accountid = "";
        if (customer != null) {
            accountid = customer.getAccountId();
        }
        String orderSn = creditPayparam.getMainCode();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("actualAmount", creditPayparam.getActualAmount());
        hashMap.put("creditCardType", currentChoosedbank.getPaymentType());
        hashMap.put("originalPrice", amount);
        hashMap.put("pgf", currentChoosedbank.getPgf());
        hashMap.put("taxAmount", tax);
        hashMap.put("taxRate", String.valueOf(currentChoosedbank.getTax()));
        hashMap.put("typeChannel", currentChoosedbank.getTypeChannel());
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/yesdoc/" + accountid
                + "/1/pay/cc/" + orderSn, JSON.toJSONString(hashMap), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String status_code, String body) {
                BaseResponse b = JSON.parseObject(body, BaseResponse.class);
                if (b != null) {
                    if (b.isSuccess()) {
                        // The result object is reserialised and read as a map of strings so that
                        // checkResult can read reqType and the URLs.
                        HashMap<String, String> h = JSON.parseObject(JSON.toJSONString(b.getResultObj()), HashMap.class);
                        checkResult(h);
                    } else {
                        showMsg(b.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String status_code, String msg) {
                showMsg(msg);
            }
        });
    }

    /**
     * Routes the clicks registered in initView: the amount row and both section headers toggle
     * visibility and rotate their arrows, and the next button starts the payment request.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_total_amount:
                Animation operatingAnimTotal = null;
                if (isAmountDetailShow) {
                    ll_amount_detail.setVisibility(View.GONE);
                    operatingAnimTotal = AnimationUtils.loadAnimation(this, R.anim.rotate180_360);
                    img_amount_arrow.clearAnimation();
                    img_amount_arrow.startAnimation(operatingAnimTotal);
                } else {
                    ll_amount_detail.setVisibility(View.VISIBLE);
                    operatingAnimTotal = AnimationUtils.loadAnimation(this, R.anim.rotate180);
                    img_amount_arrow.clearAnimation();
                    img_amount_arrow.startAnimation(operatingAnimTotal);
                }
                isAmountDetailShow = !isAmountDetailShow;
                break;
            case R.id.btn_next:
                getPayUrl();
                break;
            // ll_full is bound to the R.id.lv_full view, so its clicks arrive under this id. The
            // full list starts open, so its rotations run in the reverse order of the other two
            // sections.
            case R.id.lv_full:
                Animation operatingAnimFull = null;
                if (isFullShow) {
                    lv_full.setVisibility(View.GONE);
                    operatingAnimFull = AnimationUtils.loadAnimation(this, R.anim.rotate180);
                    img_full.clearAnimation();
                    img_full.startAnimation(operatingAnimFull);
                } else {
                    lv_full.setVisibility(View.VISIBLE);
                    operatingAnimFull = AnimationUtils.loadAnimation(this, R.anim.rotate180_360);
                    img_full.clearAnimation();
                    img_full.startAnimation(operatingAnimFull);
                }
                isFullShow = !isFullShow;

                break;
            case R.id.ll_install:
                Animation operatingAnimInstall = null;
                if (isInstallShow) {
                    lv_install.setVisibility(View.GONE);
                    operatingAnimInstall = AnimationUtils.loadAnimation(this, R.anim.rotate180_360);
                    img_install.clearAnimation();
                    img_install.startAnimation(operatingAnimInstall);
                } else {
                    lv_install.setVisibility(View.VISIBLE);
                    operatingAnimInstall = AnimationUtils.loadAnimation(this, R.anim.rotate180);
                    img_install.clearAnimation();
                    img_install.startAnimation(operatingAnimInstall);
                }
                isInstallShow = !isInstallShow;
                break;
        }
    }

    /**
     * Opens the payment web page in one of two modes. "post" passes postUrl plus every other key
     * as a form string, and "url" loads payUrl directly. Any other reqType, or a map without
     * reqType, does nothing.
     */
    private void checkResult(HashMap<String, String> h) {
        if (h != null && h.containsKey("reqType")) {
            Bundle b = new Bundle();
            String reqType = h.get("reqType");
            if (reqType != null && reqType.equals("post")) {
                String url = h.get("postUrl");

                StringBuilder stringBuilder = new StringBuilder();
                // Key order follows HashMap iteration order, not the order in the server reply;
                // for example a reply with a and b gives "a=1&b=2&" before trimming.
                for (String key : h.keySet()) {
                    if (!(key.equals("postUrl") || key.equals("reqType"))) {
                        stringBuilder.append(key).append("=").append(String.valueOf(h.get(key))).append("&");
                    }
                }
                String params = stringBuilder.toString();
                // Drops the trailing "&" left by the loop.
                params = params.substring(0, params.length() - 1);
                b.putString("loadUrl", url);
                b.putString("params", params);
                b.putString("viewTitle", getString(R.string.pay_payment));
                b.putString("tag", "no_data");
                b.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                StartPageInfor.getInstance().setType("page_credit_pay");
                startActivity(ActivityPayResultWeb.class, false, b);

            } else if (reqType != null && reqType.equals("url")) {
                String url = h.get("payUrl");
                b.putString("loadUrl", url);
                b.putString("viewTitle", getString(R.string.pay_payment));
                // Unpaid yesdoc orders get the "finish" tag for the web page, and every other
                // source gets "default".
                if ("form_yes_doc_unpaid".equals(tag) || "form_yes_doc_add_package_unpaid".equals(tag)) {
                    b.putString("tag", "finish");
                } else {
                    b.putString("tag", "default");
                }
                b.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                StartPageInfor.getInstance().setType("page_credit_pay");
                startActivity(ActivityPayResultWeb.class, false, b);
            }
        }
    }

    /**
     * Handles the bank list and the general payment reply; a reply whose path matches neither is
     * ignored.
     */
    @Override
    public void onResponse(String status_code, String body) {
        BaseResponse b = JSON.parseObject(body, BaseResponse.class);
        if (b != null) {
            if (status_code.contains("/insurance-finance-vs-api/api/fuse/creditCard/payTypeList")) {
                if (b.isSuccess()) {
                    List<CreditBankInfo> list = JSON.parseArray(JSON.toJSONString(b.getResultObj()), CreditBankInfo.class);
                    if (list != null && list.size() > 0) {
                        // First pass: creates one channel per distinct typeChannel, in the order
                        // the channels first appear in the list.
                        for (CreditBankInfo c : list) {
                            //channels
                            if (!containsChannel(channelInfos, c.getTypeChannel())) {
                                channelInfos.add(new CreditChannelInfo(c.getTypeChannel()));
                            }
                        }
                        if (channelInfos.size() > 0) {
                            List<CreditBankInfo> fulls = new ArrayList<>();
                            List<CreditChannelInfo> installs = new ArrayList<>();
                            // Second pass: gives each channel its banks, selects the first bank
                            // and prices the row with the same formula as cacPrice. Channel 0
                            // supplies the full-payment banks, and every other channel becomes an
                            // installment row.
                            for (CreditChannelInfo cc : channelInfos) {
                                cc.setAllBanks(pickBanksWithChannel(list, cc.getTypeChannel()));
                                if (cc.getAllBanks().size() > 0) {
                                    cc.setmCurrentChoosedBank(cc.getAllBanks().get(0));
                                    double k = amount / (1 - cc.getmCurrentChoosedBank().getTax()) + cc.getmCurrentChoosedBank().getPgf();
                                    cc.setmChannelAmount((long) k);
                                }
                                if (cc.getTypeChannel() == 0) {
                                    fulls = cc.getAllBanks();
                                } else {
                                    installs.add(cc);
                                }
                            }
                            fulladapter.setData(fulls);

                            // Installment rows are loaded only at or above MAX_FULL and are sorted
                            // by typeChannel first; below it the section is hidden and the adapter
                            // keeps no data.
                            if (amount >= MAX_FULL) {
                                List<CreditChannelInfo> installs_ = sortByChannel(installs);
                                insadapter.setData(installs_);

                            } else {
                                ll_install.setVisibility(View.GONE);
                            }
                            // Defaults to the first full-payment bank, and with none the total
                            // falls back to the plain amount.
                            currentChoosedbank = fulls.isEmpty() ? null : fulls.get(0);
                            cacPrice();
                        }
                    }
                } else {
                    showMsg(b.getErrorCode());
                }
            } else {
                // Only a reply whose path contains the selected bank's payment URL is handled
                // here; yesdoc replies use their own listener.
                if (currentChoosedbank != null && status_code.contains(currentChoosedbank.getPaymentUrl())) {
                    if (b.isSuccess()) {
                        HashMap<String, String> h = JSON.parseObject(JSON.toJSONString(b.getResultObj()), HashMap.class);
                        checkResult(h);
                    } else {
                        showMsg(b.getErrorCode());
                    }
                }
            }
        }
    }

    /**
     * Returns a new list ordered by ascending typeChannel using a bubble sort. Rows with equal
     * channels keep their order because only strictly larger values are swapped, and a null input
     * gives an empty list.
     */
    private List<CreditChannelInfo> sortByChannel(List<CreditChannelInfo> installs) {
        List<CreditChannelInfo> installs_ = new ArrayList<>();
        if (installs != null) {
            CreditChannelInfo[] channels = installs.toArray(new CreditChannelInfo[installs.size()]);
            for (int i = 0; i < channels.length - 1; i++) {
                for (int j = 0; j < channels.length - 1 - i; j++) {
                    if (channels[j].getTypeChannel() > channels[j + 1].getTypeChannel()) {
                        CreditChannelInfo temp_item = (channels[j]);
                        channels[j] = channels[j + 1];
                        channels[j + 1] = temp_item;
                    }
                }
            }
            installs_.addAll(Arrays.asList(channels));
        }
        return installs_;
    }

    /**
     * Returns the banks of one channel in their original list order, so the first of them becomes
     * the channel's default bank.
     */
    private List<CreditBankInfo> pickBanksWithChannel(List<CreditBankInfo> list, int typeChannel) {
        List<CreditBankInfo> l = new ArrayList<>();
        for (CreditBankInfo cb : list) {
            if (cb.getTypeChannel() == typeChannel) {
                l.add(cb);
            }
        }
        return l;
    }

    /**
     * Linear search by typeChannel; a null or empty list counts as not containing it.
     */
    private boolean containsChannel(List<CreditChannelInfo> channels, int typeChannel) {
        if (channels != null && channels.size() != 0) {
            for (CreditChannelInfo b : channels) {
                if (b.getTypeChannel() == typeChannel) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shared failure path for the bank list and general payment requests; only the message is
     * shown, and the selection state is left as it was.
     */
    @Override
    public void onFailure(String status_code, String msg) {
        showMsg(msg);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int contentView() {
        return R.layout.activity_choose_cridit;
    }

    /**
     * Returns no page-tracking info for this screen.
     */
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
