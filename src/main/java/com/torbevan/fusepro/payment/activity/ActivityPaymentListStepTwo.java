/*
 * Shows the payment methods for one policy payment and starts the flow for the method the user
 * picks. initData copies the launching intent's extras into fields and into the list query.
 * initView wires the share icon, the bottom button and the list, then loaddata requests the method
 * list. onResponse filters that list by amount, application type, pay-now mode and tag before
 * giving it to the adapter. A tap stores the chosen method in the paymentType field and goes
 * through toPay, sometimes after a server time check, to a bank screen, a web page, an external
 * link or a dialog; several of those exits then call AppManager.finishaftertarget.
 */
package com.torbevan.fusepro.payment.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.adapter.PaymentListRcvAdapter;
import com.example.baselibrary.enyity.payment.BankPayParam;
import com.example.baselibrary.enyity.payment.BankPayResultObj;
import com.example.baselibrary.enyity.payment.GopayParamResult;
import com.example.baselibrary.enyity.payment.PayParam;
import com.example.baselibrary.enyity.payment.PaymentListParam;
import com.example.baselibrary.enyity.payment.PaymentTypeObj;
import com.example.baselibrary.enyity.payment.PaymentTypeObj.PaymentType;
import com.example.baselibrary.enyity.payment.RequestFactory;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.eventbus.PolicySearch;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.widget.GeneralDialog;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.IconButton;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Also serves as the shared response listener for requests that pass this activity as the
 * callback: the payment-type list from loaddata and the short link from getShortLink. The other
 * request methods install their own anonymous listeners, so their replies never reach this class's
 * onResponse.
 */
public class ActivityPaymentListStepTwo extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    ScrollRcvList rcvlist;
    Button btn_gopolicy;
    MytitleBar mytitleBar;
    /**
     * Request body for the payment-type list. Its count flag, limit, language and main code are
     * filled only when the intent carries extras, and loaddata sets the offset on each call.
     */
    private PaymentListParam param;
    private List<PaymentType> datas;
    private PaymentListRcvAdapter adapter;
    /**
     * Page size for the type list. loaddata turns page n into offset (n-1)*10, so page 1 starts at
     * 0 and page 2 at 10.
     */
    private final static int LIMIT = 10;
    /**
     * Amount from the launching intent. toPay compares it with 10000 before allowing credit
     * payment, and onResponse drops method 12 from the list when it exceeds 10000000.
     */
    private long amount;
    private int tracking;
    private String policyPayType;
    private String address;
    private String policyFrom;
    private String mlink;
    /**
     * Main code read from the "params" extra. It is sent with every payment request and screen,
     * and it is the main policy code for the pay-time check.
     */
    private String fusecode;
    private String tag;
    private int policyType;
    private boolean isPayNow;
    /**
     * Method last tapped in the list. It is kept in a field because checkPayTime's asynchronous
     * callback and goCreditPay read it after the click handler has returned.
     */
    private PaymentType paymentType;
    private int currentpage = 1;
    private boolean hasBind;
    /**
     * Short link cached after the first successful share-link reply, so later share taps open the
     * dialog without another request.
     */
    private String mShortLink;
    private boolean fromYesDoc;
    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("10607","Payment Methods");
    }
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        rcvlist = getView(R.id.lv_paymentlist);
        btn_gopolicy= getView(R.id.btn_go_policy);
        mytitleBar= getView(R.id.mytitle);
        param = new PaymentListParam();
        // Extras are read only when both the intent and its bundle exist. Otherwise every field
        // keeps its Java default (false, 0 or null), and param never gets a limit, language or
        // main code.
        if(intent!=null && intent.getExtras()!=null) {
            hasBind = intent.getExtras().getBoolean("has_bind");
            amount = intent.getExtras().getLong("amount");
            tracking = intent.getExtras().getInt("tracking");
            policyPayType = intent.getExtras().getString("policy");
            address = intent.getExtras().getString("address");
            policyFrom = intent.getExtras().getString("policy_from");
            mlink = intent.getExtras().getString("loadUrl");
            fusecode = intent.getExtras().getString("params");
            tag = intent.getExtras().getString("tag");
            policyType = intent.getExtras().getInt("policy_type");
            // The "paymenytype" extra holds the pay-now flag. It later narrows the method list and
            // sends the bottom button to showPayNowDialog.
            isPayNow = intent.getExtras().getBoolean("paymenytype");
            fromYesDoc = intent.getExtras().getBoolean("form_yes_doc");
            param.setQueryCotFlag(true);
            param.setLimit(LIMIT);
            param.setLanguage(FuseApplication.INS.getLanguageForRequest(this));
            param.setMainCode(fusecode);
        }
        // Clears the start-page type so each new list screen begins with an empty value; toPay
        // sets it again for the method kinds that record one.
        StartPageInfor.getInstance().setType("");
    }
    private void getShortLink(String link){

        // Sends the full link as JSON with this activity as the listener. The reply lands in
        // onResponse, which caches it in mShortLink and opens the share dialog.
        HashMap<String,String> params = new HashMap<>();
        params.put("link",link);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/sharePayLink/getPayShortLink", JSON.toJSONString(params), this);
    }


    @Override
    protected void initView() {
        super.initView();
        noted = policyFrom;
        // Registers this activity as the AppManager target. The finishaftertarget calls made when
        // leaving for payment or policy screens are made after this registration.
        AppManager.getAppManager().setTarget(this);
        // The share icon appears only when every condition holds: the tag is none of the listed
        // list or installment tags, the screen did not come from the doc flow, hasBind is false,
        // policyType is not 11, 12 or 13, and mlink is not null. A null tag passes all the tag
        // checks.
        if (!("unpaid_list".equals(tag))&&!("paylater_list".equals(tag))&&!("other_list".equals(tag))&&!("endorsement".equals(tag))
                &&!("from_dplk_installment".equals(tag))
                &&!("from_rop_installment_month".equals(tag))&&!("from_rop_installment_year".equals(tag))&&!("from_rop_installment_pd_month".equals(tag))&&!("from_rop_installment_pd_year".equals(tag))
                &&!("new_other_list".equals(tag))&&!fromYesDoc&&!hasBind&&(policyType!=11&&policyType!=13&& policyType!=12)&&mlink!=null){
            mytitleBar.setRightRes(R.mipmap.icon_paylist_share);
            mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BuriedPointUtil.getInstance().onClick("20621","Share");
                    // With no cached link, a tap only fires the request and the dialog opens from
                    // the reply. A failed request therefore shows just the error message.
                    if(mShortLink!=null){
                        showShareDialog(mShortLink);
                    }else if(mlink!=null){
                        getShortLink(mlink);
                    }
                }
            });
        }
        // The pay-now tag sets the button text first. The doc-flow check below runs after it, so
        // its text wins when both apply.
        if(tag!=null && tag.equals("need_pay_now")){
            btn_gopolicy.setText(getString(R.string.payment_go_policy));
        }
        if(fromYesDoc){
            btn_gopolicy.setText(getString(R.string.payment_go_yesdoc_orderlist));
        }
        MyRxView.getInstance().setRxViews(btn_gopolicy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click priority is pay-now confirmation, then the doc order list, otherwise the
                // policy list. isPayNow wins even when fromYesDoc is also set.
                if(isPayNow){
                    showPayNowDialog();
                }else if(fromYesDoc){
                    goYesDocOrderList();
                } else {
                    goPolicyList();
                }

            }
        });
        // The adapter starts on an empty list. onResponse later replaces datas with a new list and
        // calls setData again, which keeps positions in datas aligned with the rows the click
        // handler indexes.
        datas=new ArrayList<>();
        adapter=new PaymentListRcvAdapter(this,datas, R.layout.item_paymentlist);
        NoScrollLinnerLayoutManager manager=new NoScrollLinnerLayoutManager(this);
        rcvlist.setLayoutManager(manager);
        rcvlist.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                HashMap<String,String> my_param = new HashMap<String, String>();
                my_param.put("paymentMethod",datas.get(position).getTypeName());
                // Logs the click with the method's type name serialized as JSON, together with its
                // row position.
                BuriedPointUtil.getInstance().onClick("Payment Methods","20622",new Gson().toJson(my_param),"Item",String.valueOf(position));
                paymentType = datas.get(position);
                // For the need_pay_now tag the server must first confirm that payment is still
                // allowed; any other tag, including null, goes straight to toPay.
                if(tag!=null && tag.equals("need_pay_now")){
                    checkPayTime();
                } else {
                    toPay(paymentType);
                }

            }
        });
        adapter.setData(datas);
        // Requests page 1, which loaddata turns into offset 0.
        loaddata(1);

    }

    /**
     * Asks the server whether the policy in fusecode may still be paid now. Only a goOnPay value
     * equal to YES ignoring case, such as yes or Yes, continues to toPay with the stored
     * paymentType; a missing key or any other value opens the missed-payment dialog.
     */
    private void checkPayTime(){
        HashMap<String,String> params = new HashMap<String, String>();
        params.put("mainPolicyCode", fusecode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/product/goOnPayNow", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                final BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse.isSuccess()){
                    JSONObject jsonObject = (JSONObject) baseResponse.getResultObj();
                    if (jsonObject.containsKey("goOnPay")){
                        String goOnPay = (String) jsonObject.get("goOnPay");
                        if (goOnPay!=null && goOnPay.toUpperCase().equals("YES")){
                            toPay(paymentType);
                        }else {
                            showMissedDialog();
                        }
                    }else {
                        showMissedDialog();
                    }
                }else {
                    // A rejected check shows the server's error code and leaves the list on
                    // screen.
                    showMsg(baseResponse.getErrorCode());
                }
            }

            @Override
            public void onFailure(String url, String response) {
               showMsg(response);
            }
        });

    }


    /**
     * Notice configured so back and outside touches do not cancel it. Its bottom button dismisses
     * it and leads to the policy list.
     */
    public void showMissedDialog(){
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setOutsideCancelable(false);
        dialog.setCancelable(false);
        dialog.setTitie(getString(R.string.payment_hint_sorry));
        dialog.setMsg(getString(R.string.payment_hint_misspay));
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                goPolicyList();
            }
        });
    }

    /**
     * Dispatches on the method's typeMethod, and values not listed, such as 7, do nothing. Several
     * branches record the chosen kind in StartPageInfor before leaving. Most branches forward
     * amount, fusecode and policyPayType from the fields set in initData, and several also forward
     * policyFrom.
     */
    private void toPay(PaymentType paymentType){
        Bundle bundle = new Bundle();
        switch (paymentType.getTypeMethod()){
            case 1://线上转账
                // Some keys are renamed on the way out: amount travels as "data" and tracking as
                // "content", while the other values keep their incoming names.
                bundle.putLong("data", amount);
                bundle.putString("params",fusecode);
                bundle.putString("policy",policyPayType);
                bundle.putString("tag",tag);
                bundle.putInt("content",tracking);
                bundle.putString("address",address);
                bundle.putString("paymentType",paymentType.getPaymentType());
                bundle.putString("paymentUrl",paymentType.getPaymentUrl());
                bundle.putBoolean("form_yes_doc",fromYesDoc);
                startActivity(ActivityBankPay.class,false,bundle);
                break;
            case 2://信用卡支付
                // Credit payment needs an amount of at least 10000. For example, 9999 shows the
                // refusal dialog and 10000 opens the bank chooser.
                if(amount<10000) {
                    showNotAllowCreditDialog();
                }else{
                    goCreditPay(paymentType.getPayTypeId());
                }
                break;
            case 3://市场转账
                showCashpayDialog(paymentType);
                break;
            case 4://doku 电子钱包
                StartPageInfor.getInstance().setType("Doku_Wallet");
               goDokupay(paymentType);
                break;
            case 5://doku 信用卡
                StartPageInfor.getInstance().setType("Doku_Credit_Card");
                goDokupay(paymentType);
                break;
            case 6://银行转账
                StartPageInfor.getInstance().setType("Bank_Transfer");
                goBankTrans(paymentType);
                break;
            case 11://go pay
                StartPageInfor.getInstance().setType("GoPay");
               getGoPayParam(paymentType);
                break;
            case 12://ovo pay
                StartPageInfor.getInstance().setType("OVOPay");
                getOVOParam(paymentType);
                break;
            case 13://MNC Pay
                StartPageInfor.getInstance().setType("MNCLIFEPay");
                goMNCPay(paymentType);
                break;
            default:break;
        }
    }

    /**
     * Notice whose only button dismisses it; the user stays on the method list.
     */
    private void showNotAllowCreditDialog() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setOutsideCancelable(false);
        dialog.setCancelable(false);
        dialog.setOkText(getString(R.string.tx_ok));
        dialog.setMsg(getString(R.string.payment_not_allow_credit));
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Two-button confirmation. The OK button goes to the policy list, and the other button only
     * closes the dialog.
     */
    private void showPayNowDialog(){
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(),true);
        dialog.setOutsideCancelable(false);
        dialog.setCancelable(false);
        dialog.setOkText(getString(R.string.pd_reviewby_ins_yes));
        dialog.setCancelText(getString(R.string.pd_reviewby_ins_no));
        dialog.setMsg(getString(R.string.str_pay_now_hint));
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                goPolicyList();
            }
        });
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Sets the application's show tag to home before opening the navigation activity, then clears
     * activities through AppManager.
     */
    private void goHomePage(){
        FuseApplication.INS.setShowtag("home");
        startActivity(NewNaveActivity.class, true);
        AppManager.getAppManager().finishaftertarget();
    }
    /**
     * Posts a policy-search event with empty status and type before opening the navigation
     * activity at route index 1. Any subscriber to POLICY_TYPE_STATUS therefore receives an empty
     * filter.
     */
    private void goPolicyList(){
        PolicySearch eventbean = new PolicySearch();
        eventbean.setStatus("");
        eventbean.setType("");
        EventBusUtils.post(new EventMessage<PolicySearch>(EventCode.POLICY_TYPE_STATUS,eventbean));
        Bundle bundle = new Bundle();
        bundle.putInt("routeIndex", 1);
        startActivity(NewNaveActivity.class, true, bundle);
        AppManager.getAppManager().finishaftertarget();
    }

    /**
     * Opens the doc order list through its router path and finishes this screen, then posts true
     * on the finishPay1 channel for other observers.
     */
    private void goYesDocOrderList(){
        ARouter.getInstance().build("/yesdoc/OrderList").navigation();
        finish();
        LiveEventBus.get().with("finishPay1").post(true);

    }
    /**
     * The request path is the fixed fuse prefix plus the method's own paymentUrl, so the type that
     * came from the server picks the endpoint. On success the returned pay URL opens in
     * ActivityPayResultWeb. A null result object leaves the user here with no message.
     */
    private void goBankTrans(PaymentType paymentType){
        HashMap<String,String> params = new HashMap<>();
        params.put("actualAmount", String.valueOf(amount));
        params.put("mainCode", String.valueOf(fusecode));
        params.put("policyPayType", policyPayType);
        params.put("policyFrom", policyFrom);
        params.put("paymentType", paymentType.getPaymentType());
        params.put("payTypeId", paymentType.getPayTypeId());
        final String resultUrl = "/insurance-finance-vs-api/api/fuse/"+paymentType.getPaymentUrl();
        okHttpUtil.postTextJSONBody(this, resultUrl, JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                final BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse.isSuccess()){
                    BankPayResultObj bankPayResultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BankPayResultObj.class);
                    if (bankPayResultObj != null){
                        Bundle bundle = new Bundle();
                        bundle.putString("loadUrl", bankPayResultObj.getPayUrl());
                        bundle.putString("viewTitle",getString(R.string.pay_payment));
                        bundle.putString("tag_login",FuseApplication.INS.getCurrentLanguage(ActivityPaymentListStepTwo.this));
                        startActivity(ActivityPayResultWeb.class, false, bundle);
                        AppManager.getAppManager().finishaftertarget();
                    }
                }else {
                    showMsg(baseResponse.getErrorCode());
                }
            }

            @Override
            public void onFailure(String url, String response) {
                showMsg(response);
            }
        });


    }


    /**
     * Makes no request. It joins actualAmount, mainCode, policyPayType and payTypeId into a query
     * string, for example actualAmount=50000&mainCode=X&policyPayType=Y&payTypeId=Z, and passes it
     * as the d parameter of the H5 payment page. The values are not URL-encoded before joining.
     */
    private void getOVOParam(PaymentType paymentType) {
        Bundle bundle = new Bundle();
        StringBuilder params = new StringBuilder();
        params.append("actualAmount");
        params.append("=");
        params.append(amount);
        params.append("&");
        params.append("mainCode");
        params.append("=");
        params.append(fusecode);
        params.append("&");
        params.append("policyPayType");
        params.append("=");
        params.append(policyPayType);
        params.append("&");
        params.append("payTypeId");
        params.append("=");
        params.append(paymentType.getPayTypeId());
        String result = params.toString();
        // Encodes the query string's platform-default bytes as Base64; NO_WRAP keeps the output on
        // one line so no line break ends up inside the URL.
        String encode = Base64.encodeToString(result.getBytes(), Base64.NO_WRAP);
        bundle.putString("loadUrl", OkHttpUtil.getH5Head()+"/h5/insurancePayment/dist/#/payment/ovo?d="+encode);
        bundle.putString("viewTitle",getString(R.string.pay_payment));
        bundle.putString("tag_login",FuseApplication.INS.getCurrentLanguage(this));
        // notAddClintType is set to true only on this route; the other web routes leave it unset.
        bundle.putBoolean("notAddClintType",true);
        startActivity(ActivityPayResultWeb.class, false, bundle);
        AppManager.getAppManager().finishaftertarget();

    }

    /**
     * Same request shape as goBankTrans. Here the returned redirect_url is opened with a generic
     * VIEW intent, so whichever installed app or browser handles that URL takes over, and
     * finishaftertarget runs right after.
     */
    private void getGoPayParam(PaymentType paymentType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("actualAmount", String.valueOf(amount));
        params.put("mainCode", String.valueOf(fusecode));
        params.put("paymentType", paymentType.getPaymentType());
        params.put("policyPayType", policyPayType);
        params.put("policyFrom", policyFrom);
        params.put("payTypeId", paymentType.getPayTypeId());
        final String resultUrl = "/insurance-finance-vs-api/api/fuse/"+paymentType.getPaymentUrl();
        okHttpUtil.postTextJSONBody(ActivityPaymentListStepTwo.this, resultUrl, JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                final BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse.isSuccess()){
                    GopayParamResult gopayResult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), GopayParamResult.class);
                    if (gopayResult != null){
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(gopayResult.getRedirect_url());
                        intent.setData(content_url);
                        startActivity(intent);
                        AppManager.getAppManager().finishaftertarget();
                    }
                }else {
                    showMsg(baseResponse.getErrorCode());
                }
            }

            @Override
            public void onFailure(String url, String response) {
                showMsg(response);
            }
        });
    }

    /**
     * Opens the bank chooser dialog instead of a screen, passing the same details as the
     * bank-transfer route plus payTypeId. The bundle's paymentType value comes from the
     * paymentType field set by the last list tap.
     */
    private void goCreditPay(String payTypeId){
        Bundle bundle = new Bundle();
        bundle.putLong("data", amount);
        bundle.putString("params",fusecode);
        bundle.putString("policy",policyPayType);
        bundle.putString("tag",tag);
        bundle.putInt("content",tracking);
        bundle.putString("address",address);
        bundle.putString("paymentType",paymentType.getPaymentType());
        bundle.putString("payTypeId",payTypeId);
        bundle.putBoolean("form_yes_doc",fromYesDoc);
        ChooseCreditBankDialog chooseCreditBankDialog = new ChooseCreditBankDialog();
        chooseCreditBankDialog.setArguments(bundle);
        chooseCreditBankDialog.show(getSupportFragmentManager(),"chooseCredit");

    }

    /**
     * Joins every postObj entry as key=value& and then drops the final ampersand: {a=1, b=2}
     * becomes a=1&b=2& and then a=1&b=2. Order follows the map's key iteration and values are not
     * URL-encoded. A null or empty map gives an empty string, and the page still opens.
     */
    private void goMNCPay(PaymentType paymentType){
        StringBuilder sb = new StringBuilder();
        Map<String, String> mncPayParams = paymentType.getPostObj();
        if (paymentType.getPostObj() != null){

            Set<String> keys = mncPayParams.keySet();
            for (String key:keys){
                String value = mncPayParams.get(key);
                sb.append(key);
                sb.append("=");
                sb.append(value);
                sb.append("&");
            }
        }
        String params;
        String realParam = sb.toString();
        if (realParam.length()>0){
            params = realParam.substring(0,realParam.length()-1);
        }else {
            params = "";
        }
        Logger.e("MNCPay_params",params);
        String paymentUrl = paymentType.getPaymentUrl();
        Logger.e("MNCPay_url",paymentUrl);
        Bundle bundle = new Bundle();
        bundle.putString("loadUrl",paymentUrl);
        bundle.putString("params",params);
        bundle.putString("tag","no_data");
        startActivity(ActivityPayResultWeb.class,false,bundle);
        AppManager.getAppManager().finishaftertarget();
    }

    /**
     * Sends a BankPayParam whose paychannel is the typeMethod itself, 4 or 5 from toPay, so one
     * request shape serves both cases. RequestFactory turns the reply into a parameter string,
     * which goes with INTERFACE_URL to the web screen under the noback tag.
     */
    private void goDokupay(PaymentType paymentType) {
        BankPayParam param = new BankPayParam();
        param.setActualAmount(amount);
        param.setMainCode(fusecode);
        param.setPaychannel(paymentType.getTypeMethod());
        param.setPolicyPayType(policyPayType);
        param.setPolicyFrom(policyFrom);
        param.setPaymentType(paymentType.getPaymentType());
        param.setPayTypeId(paymentType.getPayTypeId());
        final String resultUrl = "/insurance-finance-vs-api/api/fuse/"+paymentType.getPaymentUrl();
        okHttpUtil.postTextJSONBody(ActivityPaymentListStepTwo.this, resultUrl, JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                final BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse.isSuccess()){
                    PayParam payParam = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), PayParam.class);
                    if (payParam != null){
                        String paymentParam = RequestFactory.getInstance().getPaymentParam(payParam);
                        Logger.e("confirm_params",paymentParam);
                        String interface_url = payParam.getINTERFACE_URL();
                        Logger.e("confirm_url",interface_url);
                        Bundle bundle = new Bundle();
                        bundle.putString("loadUrl", interface_url);
                        bundle.putString("params",paymentParam);
                        bundle.putString("viewTitle",getString(R.string.pay_payment));
                        bundle.putString("tag","noback");
                        bundle.putString("tag_login",FuseApplication.INS.getCurrentLanguage(ActivityPaymentListStepTwo.this));
                        startActivity(ActivityPayResultWeb.class, false, bundle);
                        AppManager.getAppManager().finishaftertarget();
                    }
                }else {
                    showMsg(baseResponse.getErrorCode());
                }
            }

            @Override
            public void onFailure(String url, String response) {
                showMsg(response);
            }
        });
    }

    /**
     * Confirmation shown before the cash request. Cancel only closes the dialog; confirm closes it
     * and then calls getCashPayParam with the same method.
     */
    private void showCashpayDialog(final PaymentType paymentType) {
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
                getCashPayParam(paymentType);
            }
        });
    }

    /**
     * Uses its own field names, amt and mainFuseCode, and fixed channel and type values instead of
     * the method's. The result must be a non-empty array, and only the first element's status is
     * read. A status of 0 opens ActivityCashPay with the amount, any other value shows the success
     * code as a message, and a null or empty result ends silently.
     */
    private void getCashPayParam(PaymentType paymentType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("amt", amount);
        params.put("mainFuseCode", fusecode);
        params.put("payChannel", "Fuse");
        params.put("payType", "Bayar Cash");
        params.put("policyPayType", policyPayType);
        params.put("policyFrom",policyFrom);
        params.put("paymentType",paymentType.getPaymentType());
        params.put("payTypeId",paymentType.getPayTypeId());
        final String resultUrl = "/insurance-finance-vs-api/api/fuse/"+paymentType.getPaymentUrl();
        okHttpUtil.postTextJSONBody(this, resultUrl, JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                final BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse.isSuccess()){
                    Bundle bundle = new Bundle();
                    if (baseResponse.getResultObj() == null || baseResponse.getResultObj().toString().isEmpty())
                        return;
                    JSONArray jsonArray = JSON.parseArray(JSONObject.toJSONString(baseResponse.getResultObj()));
                    if (jsonArray == null || jsonArray.isEmpty())
                        return;
                    JSONObject cashObj = jsonArray.getJSONObject(0);
                    int type = cashObj.getIntValue("status");
                    if (type == 0){
                        bundle.putLong("data", amount);
                        startActivity(ActivityCashPay.class,true,bundle);
                    }else {
                        showMsg(baseResponse.getSuccessCode());
                    }
                }else {
                    showMsg(baseResponse.getErrorCode());
                }
            }

            @Override
            public void onFailure(String url, String response) {
                showMsg(response);
            }
        });

    }

    /**
     * Converts the page number into an offset before posting. The reply is handled by the
     * type-list branch of onResponse.
     */
    private void loaddata(int currentpage) {
        param.setOffset((currentpage-1)*LIMIT);
        Logger.d("param--------->",JSON.toJSONString(param));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/pay/payTypeList", JSON.toJSONString(param), this);

    }

    /**
     * requestWindowFeature must come before show. The custom layout is set after show so it
     * replaces the content the alert builds on first display, and the views are then looked up
     * through the dialog's window.
     */
    private void showShareDialog(final  String shortlink) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setContentView(R.layout.dialog_share_payment_link);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        TextView quoteTvLink =  window.findViewById(R.id.quote_tv_link);
        View quoteTvCopy =  window.findViewById(R.id.quote_tv_copy);
        IconButton quoteFlWhatapp = window.findViewById(R.id.quote_fl_whatapp);
        IconButton quoteFlEmail = window.findViewById(R.id.quote_fl_email);
        Button showDisBtnCancel = window.findViewById(R.id.show_dis_btn_cancel);
        quoteTvLink.setText(checkNull(shortlink));
        // One listener serves all four buttons and switches on the view id.
        View.OnClickListener shareClicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.quote_tv_copy :
                        BuriedPointUtil.getInstance().onClick("20624","Copy");
                        // Copying needs a non-empty link and an available clipboard service. Any
                        // exception while copying is printed and no message appears.
                        if (!TextUtils.isEmpty(shortlink)){
                            try {
                                ClipboardManager clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText("shortlink", shortlink);
                                if (clipboardManager != null){
                                    clipboardManager.setPrimaryClip(clipData);
                                    showMsg(getString(R.string.tx_copysuccess));
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        break;
                    case R.id.quote_fl_whatapp:
                        BuriedPointUtil.getInstance().onClick("20625","Whatsapp");
                        //分享到whatapp
                        if (!TextUtils.isEmpty(shortlink)){
                            // The share text is the string resource with the link inserted, then
                            // URL-encoded as UTF-8 into the text parameter. The dialog closes
                            // before the external app opens.
                            String s = getString(R.string.pay_share_whatapp, shortlink);
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse("https://api.whatsapp.com/send?text=" + URLEncoder.encode(s,"utf-8"));
                                intent.setData(content_url);
                                dialog.dismiss();
                                startActivity(intent);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                        }
                        break;
                    case R.id.quote_fl_email:
                        BuriedPointUtil.getInstance().onClick("20626","Email");
                        // The email branch builds its body even when the link is empty, unlike the
                        // copy and WhatsApp branches.
                        String content = getString(R.string.payment_pop_send_email_text,shortlink);
                        sendEmail(content);
                        break;
                    case R.id.show_dis_btn_cancel:
                        dialog.dismiss();
                        break;
                    default:break;
                }
            }
        };

        quoteTvCopy.setOnClickListener(shareClicks);
        quoteFlWhatapp.setOnClickListener(shareClicks);
        showDisBtnCancel.setOnClickListener(shareClicks);
        quoteFlEmail.setOnClickListener(shareClicks);


    }

    /**
     * Uses a mailto SENDTO intent through a chooser when isIntentAvailable reports a handler;
     * otherwise it falls back to the dialog of web mail links.
     */
    private void sendEmail(String content) {
        if (isIntentAvailable(Intent.ACTION_SENDTO)) {
            Uri uri = Uri.parse("mailto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO,uri);
            intent.putExtra(Intent.EXTRA_TEXT,content);
            startActivity(Intent.createChooser(intent,getString(R.string.payment_choose_email)));
        } else {
            showChooseEmailDialog();
        }
    }

    /**
     * Bottom-anchored, full width and 9/20 of the screen height, so a 2000-pixel screen gives 900
     * pixels. The two service buttons open fixed web mail pages through a VIEW intent and close
     * the dialog; the third button only closes it.
     */
    private void showChooseEmailDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setContentView(R.layout.dialog_choose_email);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        int screenHeight = ScreenUtil.getScreenHeight(this);
        int height = (screenHeight * 9) / 20;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        window.setGravity(Gravity.BOTTOM);
        IconButton quoteFlEmail = window.findViewById(R.id.quote_fl_email);
        IconButton quoteFlSms = window.findViewById(R.id.quote_fl_sms);
        Button quoteBtnToPolicy = window.findViewById(R.id.quote_btn_to_policy);
        MyRxView.getInstance().setRxViews(quoteBtnToPolicy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        MyRxView.getInstance().setRxViews(quoteFlEmail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://mail.google.com");
                intent.setData(content_url);
                startActivity(intent);
                dialog.dismiss();

            }
        });
        MyRxView.getInstance().setRxViews(quoteFlSms, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://mail.yahoo.com/");
                intent.setData(content_url);
                startActivity(intent);
                dialog.dismiss();
            }
        });

    }



    /**
     * Handles replies for requests that used this activity as the listener, choosing a branch by
     * the path the url contains. A response that parses to null is ignored.
     */
    @Override
    public void onResponse(String url, String response) {
        final BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        Bundle bundle = new Bundle();
        if (baseResponse!=null){
            if (url.contains("/insurance-finance-vs-api/api/fuse/pay/payTypeList")){
                if (baseResponse.isSuccess()){
                    // The result is re-serialized and parsed as PaymentTypeObj. A null object
                    // leaves an empty list that goes through the filters, and null rows skip
                    // filtering so the current datas is kept.
                    PaymentTypeObj paymentTypeObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), PaymentTypeObj.class);
                    List<PaymentType> lists = new ArrayList<>();
                    if (paymentTypeObj!=null)
                        lists = paymentTypeObj.getRows();
                    if (lists !=null){
                        // The filters run in order, each replacing lists. Above 10000000, method
                        // 12 is dropped; unless the application type is 2, method 7 is dropped; in
                        // pay-now mode only 1, 2, 11 and 12 are kept; then the tag filter runs.
                        // Example: methods 1, 2, 6, 7 and 12 with amount 20000000, type 1, not
                        // pay-now and tag need_pay_now end as 1 and 2.
                        if (amount>10000000){
                            List<PaymentType> listsToTransfer = new ArrayList<>();
                            for (PaymentType paymentType : lists){
                                if (paymentType.getTypeMethod() != 12){
                                    listsToTransfer.add(paymentType);
                                }

                            }
                            // Empties the list taken from paymentTypeObj before the filtered copy
                            // takes its place.
                            lists.clear();
                            lists = listsToTransfer;
                        }
                        if(FuseApplication.INS.getType() != 2){
                            List<PaymentType> listsToTransfer = new ArrayList<>();
                            for (PaymentType paymentType : lists){
                                if (paymentType.getTypeMethod() != 7){
                                    listsToTransfer.add(paymentType);
                                }

                            }
                            lists.clear();
                            lists = listsToTransfer;
                        }
                        if(isPayNow){
                            List<PaymentType> listsToTransfer = new ArrayList<>();
                            for (PaymentType paymentType : lists){
                                if (paymentType.getTypeMethod() == 1 || paymentType.getTypeMethod() == 2|| paymentType.getTypeMethod() == 11|| paymentType.getTypeMethod() == 12){
                                    listsToTransfer.add(paymentType);
                                }

                            }
                            lists.clear();
                            lists = listsToTransfer;
                        }
                        // The unpaid_list, paylater_list, other_list, from_dplk_installment and
                        // doc-flow cases keep only methods 1 and 2, need_pay_now drops method 6,
                        // and any other tag keeps everything. The doc-flow branch needs a non-null
                        // tag, so a doc-flow screen without a tag shows the unfiltered list.
                        if (tag!=null && tag.equals("unpaid_list")){
                            List<PaymentType> listsToTransfer = new ArrayList<>();
                            for (PaymentType paymentType : lists){
                                if (paymentType.getTypeMethod() == 1 || paymentType.getTypeMethod() == 2){
                                    listsToTransfer.add(paymentType);
                                }

                            }
                            datas = listsToTransfer;
                        }else if (tag!=null && tag.equals("paylater_list")){
                            List<PaymentType> listsToTransfer = new ArrayList<>();
                            for (PaymentType paymentType : lists){
                                if (paymentType.getTypeMethod() == 1 || paymentType.getTypeMethod() == 2){
                                    listsToTransfer.add(paymentType);
                                }

                            }
                            datas = listsToTransfer;
                        }else if(tag != null && (tag.equals("other_list") || tag.equals("from_dplk_installment"))){

                            List<PaymentType> listsToTransfer = new ArrayList<>();
                            for (PaymentType paymentType : lists){
                                if (paymentType.getTypeMethod() == 1 || paymentType.getTypeMethod() == 2){
                                    listsToTransfer.add(paymentType);
                                }

                            }
                            datas = listsToTransfer;
                        }else if(tag != null && tag.equals("need_pay_now")){

                            List<PaymentType> listsToTransfer = new ArrayList<>();
                            for (PaymentType paymentType : lists){
                                if (paymentType.getTypeMethod() != 6){
                                    listsToTransfer.add(paymentType);
                                }

                            }
                            datas = listsToTransfer;
                        }else if(tag != null && fromYesDoc){
                            List<PaymentType> listsToTransfer = new ArrayList<>();
                            for (PaymentType paymentType : lists){
                                if (paymentType.getTypeMethod() == 1 || paymentType.getTypeMethod() == 2){
                                    listsToTransfer.add(paymentType);
                                }

                            }
                            datas = listsToTransfer;
                        } else {
                            datas = lists;
                        }
                    }
                    // Runs after every successful reply, including when rows were null, so the
                    // adapter is refreshed with whatever datas holds.
                    adapter.setData(datas);


                }else {
                    showMsg(baseResponse.getErrorCode());
                }
            }else if (url.contains("/insurance-finance-vs-api/api/fuse/pay/nicePayCC")){
                //转到银行卡支付界面，将银行卡支付界面的url放进去跳转到个WEBVIEW
                if (baseResponse.isSuccess()){
                    // Opens the returned pay URL in the web screen. Unlike goBankTrans, this
                    // branch does not call finishaftertarget.
                    BankPayResultObj bankPayResultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BankPayResultObj.class);
                    if (bankPayResultObj != null){
                        bundle.putString("loadUrl", bankPayResultObj.getPayUrl());
                        bundle.putString("viewTitle",getString(R.string.pay_payment));
                        bundle.putString("tag_login",FuseApplication.INS.getCurrentLanguage(ActivityPaymentListStepTwo.this));
                        startActivity(ActivityPayResultWeb.class, false, bundle);
                    }
                }else {
                    showMsg(baseResponse.getErrorCode());
                }
            }else if (url.contains("/insurance-finance-vs-api/api/fuse/pay/cashPay")){
                if (baseResponse.isSuccess()){
                    if (baseResponse.getResultObj() == null || baseResponse.getResultObj().toString().isEmpty())
                        return;
                    JSONArray jsonArray = JSON.parseArray(JSONObject.toJSONString(baseResponse.getResultObj()));
                    if (jsonArray == null || jsonArray.isEmpty())
                        return;
                    JSONObject cashObj = jsonArray.getJSONObject(0);
                    // This branch reads the first element's type field, whereas getCashPayParam
                    // reads status.
                    int type = cashObj.getIntValue("type");
                    if (type == 0){
                        bundle.putLong("data", amount);
                        startActivity(ActivityCashPay.class,true,bundle);
                    }else {
                        showMsg(baseResponse.getSuccessCode());
                    }
                }else {
                    showMsg(baseResponse.getErrorCode());
                }
            }else if (url.contains("/insurance-finance-vs-api/api/fuse/pay/dukoPay")){
                if (baseResponse.isSuccess()){
                    PayParam payParam = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), PayParam.class);
                    if (payParam!=null){
                        // Same conversion as goDokupay, without a finishaftertarget call
                        // afterwards.
                        String paymentParam = RequestFactory.getInstance().getPaymentParam(payParam);
                        Logger.e("confirm_params",paymentParam);
                        String interface_url = payParam.getINTERFACE_URL();
                        Logger.e("confirm_url",interface_url);
                        bundle.putString("loadUrl", interface_url);
                        bundle.putString("params",paymentParam);
                        bundle.putString("viewTitle",getString(R.string.pay_payment));
                        bundle.putString("tag","noback");
                        bundle.putString("tag_login",FuseApplication.INS.getCurrentLanguage(this));
                        startActivity(ActivityPayResultWeb.class, false, bundle);
                    }
                }else {
                    showMsg(baseResponse.getErrorCode());
                }
            }else if (url.contains("/insurance-finance-vs-api/api/fuse/pay/bankTransfer")){
                if (baseResponse.isSuccess()){
                    BankPayResultObj bankPayResultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BankPayResultObj.class);
                    if (bankPayResultObj != null){
                        bundle.putString("loadUrl", bankPayResultObj.getPayUrl());
                        bundle.putString("viewTitle",getString(R.string.pay_payment));
                        bundle.putString("tag_login",FuseApplication.INS.getCurrentLanguage(this));
                        startActivity(ActivityPayResultWeb.class, false, bundle);
                    }
                }else {
                    showMsg(baseResponse.getErrorCode());
                }
            }else if (url.contains("/insurance-finance-vs-api/api/fuse/sharePayLink/getPayShortLink")){
                if (baseResponse.isSuccess()){
                    // The result object is re-serialized and read back as a plain string, then
                    // cached in mShortLink and shown. A null result leaves the cache empty, so the
                    // next share tap requests the link again.
                    String realUrl = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), String.class);
                    if (realUrl != null){
                        mShortLink = realUrl;
                        showShareDialog(realUrl);
                    }
                }else {
                    showMsg(baseResponse.getErrorCode());
                }
            }

        }

    }

    /**
     * Any failed request that used this listener just shows the message text.
     */
    @Override
    public void onFailure(String url, String msg) {
        showMsg(msg);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int contentView() {
        return R.layout.activity_choose_payment;
    }
}
