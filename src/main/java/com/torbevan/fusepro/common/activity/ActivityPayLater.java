/*
 * Shows the amount a customer owes, loads the server's list of payment methods and sends each
 * chosen method either to another screen or to a payment endpoint. initData reads the amount, fuse
 * code, policy pay type and tag from the intent extras and finds the views; initView reads those
 * views and the amount, so it must run after initData. Every request passes this activity as its
 * listener, and onResponse tells the replies apart by a substring of the request URL. A reply then
 * opens a web payment page or the cash-pay screen, or shows the server's message code.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.adapter.PaymentListRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.payment.BankPayParam;
import com.example.baselibrary.enyity.payment.BankPayResultObj;
import com.example.baselibrary.enyity.payment.PayParam;
import com.example.baselibrary.enyity.payment.PaymentListParam;
import com.example.baselibrary.enyity.payment.PaymentTypeObj;
import com.example.baselibrary.enyity.payment.RequestFactory;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.GeneralDialog;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.payment.activity.ActivityBankPay;
import com.torbevan.fusepro.payment.activity.ActivityCashPay;
import com.torbevan.fusepro.payment.activity.ActivityChooseCredit;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * 还款页面
 */
public class ActivityPayLater extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    /**
     * Payment-method list; it uses a layout manager that does not scroll, so the rows sit inside
     * the page layout.
     */
    ScrollRcvList rcvlist;

    TextView tv_amount;//应付金额

    /**
     * Page size for the payment-method query, and also the step used to turn a page number into an
     * offset.
     */
    private final static int LIMIT = 10;
    private int currentpage = 1;

    /**
     * Code sent with every payment request, as mainCode, mainFuseCode or the "params" extra.
     */
    private String fusecode;
    private PaymentListRcvAdapter adapter;
    /**
     * Rows the adapter shows; the item click reads this list by position, so it must be replaced
     * together with the adapter's data.
     */
    private List<PaymentTypeObj.PaymentType> datas;

    /**
     * Query body for the payment-method list, built once in initView and reused by loaddata with a
     * new offset.
     */
    private PaymentListParam param;
    private String currency;
    /**
     * Amount due as a whole number from the "data" extra; Bundle.getLong gives 0 when the extra is
     * absent.
     */
    private long amount;
    private String mlink;
    private String tag;
    private String policyPayType;
    Button btn_paylater;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        rcvlist = (ScrollRcvList) getView(R.id.lv_paymentlist);
        tv_amount = (TextView) getView(R.id.payment_tv_amount);
        btn_paylater = (Button) getView(R.id.btn_pay_later);
        // Both the intent and its extras may be null, in which case every field keeps its default
        // and amount stays 0.
        if (intent != null) {
            if (intent.getExtras() != null) {
                amount = intent.getExtras().getLong("data");
                fusecode = intent.getExtras().getString("params");
                tag = intent.getExtras().getString("tag");
                policyPayType = intent.getExtras().getString("policy");
                if (tag != null) {
                    switch (tag) {
                        case "unpaid_list":
                            break;
                        case "first_policy":
                            break;
                    }
                }
            }
        }

    }

    @Override
    protected void initView() {
        super.initView();
        //如果用户信息存在
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            currency = user.getCurrency();
        }
        tv_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(amount)));
        datas = new ArrayList<>();
        // The adapter starts with an empty list, and rows appear once the payTypeList reply
        // arrives.
        adapter = new PaymentListRcvAdapter(this, datas, R.layout.item_paymentlist);
        NoScrollLinnerLayoutManager manager = new NoScrollLinnerLayoutManager(this);
        rcvlist.setLayoutManager(manager);
        rcvlist.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {

            @Override
            public void OnItemClick(int position, View view) {
                Bundle bundle = new Bundle();
                PaymentTypeObj.PaymentType bankpayparam = datas.get(position);
                // typeMethod picks the route: 1 opens the bank-pay screen, 2 the credit-card
                // picker, 3 the cash dialog, 4 and 5 a dukoPay request, 6 a bank-transfer request;
                // any other value does nothing.
                switch (bankpayparam.getTypeMethod()) {
                    case 1:
                        // Passes on the same four extras this screen received, so the bank-pay
                        // screen reads them under the same keys.
                        bundle.putLong("data", amount);
                        bundle.putString("params", fusecode);
                        bundle.putString("policy", policyPayType);
                        bundle.putString("tag", tag);
                        startActivity(ActivityBankPay.class, false, bundle);
                        break;
                    case 2:
                        // 信用卡支付
                        gopay();
                        break;
                    case 3:
                        // cash 这种支付方式不用跳转第三方，根据选择的金额，判断该金额是否有对应的专属账号，如果有则跳转到对应的cash pay展示账户列表页面，若没有则客户端显示提示。金额为用户选择的金额。
                        gocashpay();
                        break;
                    case 4: {
                        // The method number itself is sent as the pay channel, so a tap on type 5
                        // posts paychannel 5.
                        int dukoType = bankpayparam.getTypeMethod();
                        goDokupay(dukoType);
                        break;
                    }
                    case 5: {
                        int dukoType = bankpayparam.getTypeMethod();
                        goDokupay(dukoType);
                        break;
                    }
                    case 6:// bt bank transfer
                        goBankTrans();
                        break;
                    default:
                        break;
                }
            }

        });
        adapter.setData(datas);

        param = new PaymentListParam();
        param.setQueryCotFlag(true);
        param.setLimit(LIMIT);
        // Request language is fixed once here, so later pages of the list use the same language.
        param.setLanguage(FuseApplication.INS.getLanguageForRequest(this));

        btn_paylater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payLater();
            }
        });
        // Only the first page is requested; its reply fills the list.
        loaddata(1);
    }

    /**
     * Asks the server to defer payment; on success onResponse opens the cash-pay screen with the
     * amount.
     */
    private void payLater() {
        HashMap<String, Object> params = new HashMap<>();
        // Amount is sent as decimal text, for example 150000 becomes "150000".
        params.put("actualAmount", String.valueOf(amount));
        params.put("mainCode", fusecode);
        params.put("policyPayType", policyPayType);

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/pay/payLater", JSON.toJSONString(params), this);
    }


    /**
     * 加载数据
     *
     * @param index 起始页号
     */

    private void loaddata(int index) {

        // Offset is (index - 1) * LIMIT: page 1 gives 0 and page 3 gives 20.
        param.setOffset((index - 1) * LIMIT);
        Logger.d("param--------->", JSON.toJSONString(param));

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/pay/payTypeList", JSON.toJSONString(param), this);
    }

    /**
     * 跳转到 bt bank transfer
     */
    private void goBankTrans() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("actualAmount", String.valueOf(amount));
        // Unlike the other requests, a null code becomes the text "null" here through
        // String.valueOf.
        params.put("mainCode", String.valueOf(fusecode));
        params.put("policyPayType", policyPayType);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/pay/bankTransfer", JSON.toJSONString(params), this);
    }

    /**
     * 跳转到信用卡选择页面
     */
    private void gopay() {
        // Opens the credit-card picker with no request, handing on the amount, code, policy pay
        // type and tag.
        Bundle bundle = new Bundle();
        bundle.putLong("data", amount);
        bundle.putString("params", fusecode);
        bundle.putString("policy", policyPayType);
        bundle.putString("tag", tag);
        startActivity(ActivityChooseCredit.class, false, bundle);
    }

    /**
     * duko的支付方式
     *
     * @param typeMethod 支付渠道
     */
    private void goDokupay(int typeMethod) {
        // Builds the dukoPay body; the reply carries the gateway URL and fields that onResponse
        // hands to the web page.
        BankPayParam bankPayParam = new BankPayParam();
        bankPayParam.setActualAmount(amount);
        bankPayParam.setMainCode(fusecode);
        bankPayParam.setPaychannel(typeMethod);
        bankPayParam.setPolicyPayType(policyPayType);

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/pay/dukoPay", JSON.toJSONString(bankPayParam), this);
    }

    /**
     * 跳转到 cash pay
     */
    private void gocashpay() {
        // Builds a confirm dialog; no request is sent until its confirm button is pressed.
        final GeneralDialog dialog = new GeneralDialog(this, getString(R.string.payment_alert_title));
        dialog.setCancleMsg(getString(R.string.payment_alert_cancel));
        dialog.setBtn_okText(getString(R.string.payment_alert_confirm));
        dialog.setMsg(getString(R.string.payment_alert_detail));
        dialog.setCancelButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                HashMap<String, Object> params = new HashMap<>();
                // Here the amount is sent as a JSON number, not text as in payLater and
                // bankTransfer.
                params.put("amt", amount);
                params.put("mainFuseCode", fusecode);
                params.put("payChannel", "Fuse");
                params.put("payType", "Bayar Cash");
                params.put("policyPayType", policyPayType);
                okHttpUtil.postTextJSONBody(ActivityPayLater.this, "/insurance-finance-vs-api/api/fuse/pay/cashPay", JSON.toJSONString(params), ActivityPayLater.this);

            }
        });
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }


    @Override
    public void onResponse(String url, String result) {

        // A null parse result skips every branch, so nothing happens on screen.
        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
        Bundle bundle = new Bundle();

        if (baseResponse != null) {
            // Branches match by substring, so each endpoint path must stay distinct from the
            // others.
            if (url.contains("/insurance-finance-vs-api/api/fuse/pay/payTypeList")) {
                // 获取支付方式接口
                if (baseResponse.isSuccess()) {
                    PaymentTypeObj paymentTypeObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), PaymentTypeObj.class);
                    List<PaymentTypeObj.PaymentType> lists = new ArrayList<PaymentTypeObj.PaymentType>();
                    if (paymentTypeObj != null) {
                        lists = paymentTypeObj.getRows();
                    }
                    if (lists != null) {
                        // Type 7 rows are dropped before display, so a reply of types 1, 7 and 3
                        // shows two rows, 1 and 3.
                        List<PaymentTypeObj.PaymentType> shownTypes = new ArrayList<>();
                        for (PaymentTypeObj.PaymentType paymentType : lists) {
                            if (paymentType.getTypeMethod() != 7) {// 不显示类型 7
                                shownTypes.add(paymentType);
                            }
                        }
                        // If rows is null, datas keeps its old list and the adapter is reset to
                        // that.
                        datas = shownTypes;
                    }
                    adapter.setData(datas);
                } else {
                    showMsg(baseResponse.getErrorCode());
                }

            } else if (url.contains("/insurance-finance-vs-api/api/fuse/pay/nicePayCC")) {//去往网页支付
                if (baseResponse.isSuccess()) {
                    BankPayResultObj bankPayResultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BankPayResultObj.class);
                    if (bankPayResultObj != null) {
                        bundle.putString("loadUrl", bankPayResultObj.getPayUrl());
                        bundle.putString("viewTitle", getString(R.string.pay_payment));
                        startActivity(ActivityPayResultWeb.class, false, bundle);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }

            } else if (url.contains("/insurance-finance-vs-api/api/fuse/pay/cashPay")) {
                // chasepay的支付接口，根据接口标识符判断下一步的过程
                // type：0 跳转到 cash pay 页面，其他：显示提示
                if (baseResponse.isSuccess()) {
                    // toString is called on the result object directly, so this branch expects a
                    // non-null result on success.
                    String tpye = baseResponse.getResultObj().toString();
                    // An empty result ends handling here or after the array parse, before the read
                    // of element 0 below.
                    if (tpye.isEmpty()) return;
                    JSONArray data = JSON.parseArray(JSONObject.toJSONString(baseResponse.getResultObj()));
                    if (data == null || data.isEmpty()) return;
                    JSONObject object_ = data.getJSONObject(0);

                    // fastjson's getIntValue gives 0 for a missing key, so an element without
                    // "type" also opens the cash-pay screen.
                    int type = object_.getIntValue("type");
                    if (type == 0) {// 成功了跳转到cash pay页面
                        bundle.putLong("data", amount);
                        startActivity(ActivityCashPay.class, true, bundle);
                    } else {
                        // On a nonzero type, for example [{"type":1}], the server's success code
                        // is shown as a message and no screen opens.
                        showMsg(baseResponse.getSuccessCode());
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/pay/dukoPay")) {//duko的支付方式
                if (baseResponse.isSuccess()) {
                    PayParam payParam = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), PayParam.class);
                    if (payParam != null) {
                        // RequestFactory turns the reply into the parameter string that the web
                        // page posts to the gateway URL.
                        String params = RequestFactory.getInstance().getPaymentParam(payParam);
                        Logger.e("confirm_params", params);
                        String url_bank = payParam.getINTERFACE_URL();
                        Logger.e("confirm_url", url_bank);
                        bundle.putString("loadUrl", url_bank);
                        bundle.putString("params", params);
                        bundle.putString("viewTitle", getString(R.string.pay_payment));
                        // The "noback" tag is passed to the web page along with the gateway URL
                        // and parameters.
                        bundle.putString("tag", "noback");
                        startActivity(ActivityPayResultWeb.class, false, bundle);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/pay/bankTransfer")) {// bank transfer
                if (baseResponse.isSuccess()) {
                    // Bank transfer opens the returned payment URL in the web page, just as the
                    // nicePayCC branch does.
                    BankPayResultObj bankPayResultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BankPayResultObj.class);
                    if (bankPayResultObj != null) {
                        bundle.putString("loadUrl", bankPayResultObj.getPayUrl());
                        bundle.putString("viewTitle", getString(R.string.pay_payment));
                        startActivity(ActivityPayResultWeb.class, false, bundle);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/pay/payLater")) {// pay later
                if (baseResponse.isSuccess()) {
                    // After a successful deferral only the amount is passed on to the cash-pay
                    // screen.
                    bundle.putLong("data", amount);
                    startActivity(ActivityCashPay.class, true, bundle);
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }
    }

    @Override
    public void onFailure(String url, String msg) {
        // Any failed request, whatever its URL, only shows the failure message; no state changes
        // and nothing retries.
        showMsg(msg);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_paylater;
    }
}
