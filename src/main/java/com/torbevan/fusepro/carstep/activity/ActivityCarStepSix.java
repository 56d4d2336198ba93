/*
 * Shows the last step of the car insurance purchase flow: a read-only summary of the product,
 * vehicle, owner, photos and correspondence data kept in the application's shared parameter
 * holder, with the total price and two agreement checkboxes that gate the pay buttons. initView
 * fills the summary, asks the server which pay buttons to show and loads the disclaimer text.
 * onResumeFragments pushes the holder data into the embedded fragments. A pay click runs
 * makeOrder, which posts the policy parameters to an endpoint chosen by renewal type and product
 * alias, or runs submitQuote for renewal type 5. The activity is itself the listener for order
 * responses and opens the payment list on success; mTag carries the pay-now choice into both the
 * request and the next screen.
 */
package com.torbevan.fusepro.carstep.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.carInsurance.CarPolicyInfo;
import com.example.baselibrary.enyity.carInsurance.CarProductObj;
import com.example.baselibrary.enyity.carInsurance.VipServiceInfo;
import com.example.baselibrary.enyity.policy.CarInsInfo;
import com.example.baselibrary.enyity.policy.CorInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.sql.ProcessDataDB;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.LocationUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.carstep.entity.GetPolicyObj;
import com.torbevan.fusepro.carstep.fragment.FragmentCarInfo;
import com.torbevan.fusepro.carstep.fragment.FragmentCarPhotoInfo;
import com.torbevan.fusepro.carstep.fragment.FragmentPersonInfo;
import com.torbevan.fusepro.carstep.model.OfflineStateInfor;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.DisclaimerContent;
import com.torbevan.fusepro.common.fragment.FragmentCorInfo;
import com.torbevan.fusepro.common.fragment.FragmentPhotoInfo;
import com.torbevan.fusepro.common.json.PopUpAgentInfor;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own completion listener only for makeOrder and getPointInfo requests. The
 * disclaimer, payment-method and quote requests use anonymous listeners, so their responses never
 * reach the onResponse below.
 */
public class ActivityCarStepSix extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener{

    MytitleBar mytitleBar;
    TextView tv_subtitle;
    TextView tv_total_ptice;
    TextView tv_price_detail;
    TextView tv_cmpname;
    TextView tv_proname;
    TextView tv_extraname;
    TextView tv_coverage;
    TextView tv_cmpagree;
    TextView tv_carinfotitle;
    TextView tv_ownertitle;
    TextView tv_phototitle;
    TextView tv_ktptitle;
    Button btn_payNow;
    Button btn_payLater;
    TextView  tvCondition;

    CheckBox cb_cmpagreement;
    CheckBox cb_agreement;
    TextView tv_badge;

    View ll_vip_service;
    TextView tv_vip_service_name;
    TextView car_sp6_tv_vip_servicefee;

    View frg_alert_epolicy;


    private FragmentPersonInfo personInfo;
    private FragmentPhotoInfo ktpInfo;
    private FragmentCarPhotoInfo carPhotoInfo;
    private FragmentCarInfo carinfo;
    private FragmentCorInfo corInfo;

    private FragmentManager mFragmentManager;
    /**
     * Set by makeOrder from the policy parameter's discount amount on each order attempt.
     */
    private long amount;
    /**
     * Pay-mode flag: "first_policy" means pay later and "need_pay_now" is set when the pay-now
     * dialog is confirmed. makeOrder maps it to payment type 2 or 1, and onResponse forwards it as
     * "tag" to the payment list.
     */
    private String mTag = "first_policy";
    /**
     * Filled in onResumeFragments from the product list info and forwarded as "pro" to the payment
     * list; it stays null when the holder has no product list info.
     */
    private String productCode;
    /**
     * Read once in initView. Values 1 and 2 send orders to the renew-policy endpoint; value 5
     * replaces ordering with quote submission and always shows pay later only.
     */
    int renewalType ;

    @Override
    protected BpPageInfor setThisPage() {
        final int renewalType_ = FuseApplication.INS.getParamHolder().getRenewalType();
        if (renewalType_ == 1 || renewalType_ == 2 ||renewalType_ == 5){
            if (FuseApplication.INS.getType() == 4){
                if (renewalType_ == 5){
                    return new BpPageInfor("12509", "Order Detail");
                }
                return new BpPageInfor("12109", "Order Detail");
            }else {
                if (renewalType_ == 5){
                    return new BpPageInfor("12408", "CAR");
                }
                return new BpPageInfor("12208", "CAR");
            }
        }else {
            if (FuseApplication.INS.getType() == 4){
                return new BpPageInfor("11109", "Order Detail");
            }else {
                return new BpPageInfor("10014", mytitleBar.getTitile());
            }
        }
    }



    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_subtitle = (TextView) getView(R.id.buysp_sub_title);
        btn_payLater = (Button) getView(R.id.bs6_btn_next);
        tv_price_detail = (TextView) getView(R.id.bs6_tv_price_detail);
        tv_total_ptice = (TextView) getView(R.id.bs6_tv_total);
        tv_cmpname = (TextView) getView(R.id.car_sp6_tv_cmpname);
        tv_proname = (TextView) getView(R.id.car_sp6_tv_proname);
        tv_extraname = (TextView) getView(R.id.car_sp6_tv_extraname);
        tv_coverage = (TextView) getView(R.id.car_sp6_tv_coverage);
        cb_cmpagreement = (CheckBox) getView(R.id.sp3_cb_cmpagreement);
        cb_agreement = (CheckBox) getView(R.id.cbAgreement);
        tv_cmpagree = (TextView) getView(R.id.sp3_tv_cmpagreement);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        tv_carinfotitle = (TextView) getView(R.id.tv_carinfotitle);
        tv_ownertitle = (TextView) getView(R.id.tv_ownertitle);
        tv_phototitle = (TextView) getView(R.id.tv_photoinfotitle);
        tv_ktptitle = (TextView) getView(R.id.sp6_tv_ktptitle);
        btn_payNow = (Button) getView(R.id.bs6_btn_pay_now);
        tv_badge = (TextView) getView(R.id.tv_badge);

        ll_vip_service = getView(R.id.ll_vip_service);
        tv_vip_service_name = (TextView) getView(R.id.tv_vip_service_name);
        car_sp6_tv_vip_servicefee = (TextView) getView(R.id.car_sp6_tv_vip_servicefee);
        tvCondition = (TextView) getView(R.id.tvCondition);
        frg_alert_epolicy = getView(R.id.frg_alert_epolicy);
    }

    @Override
    protected void initView() {
        super.initView();
        // Formats the step subtitle with 6 as both the current step and the step count.
        tv_subtitle.setText(getString(R.string.carsetp_spnum,6,6));
        final int type = FuseApplication.INS.getType();
        renewalType = FuseApplication.INS.getParamHolder().getRenewalType();

        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        CarProductObj.CarProduct carProduct = FuseApplication.INS.getParamHolder().getCarProduct();
        if (carProduct != null && carProduct.getProductListInfo() != null){
            // Values 1 and 2 hide the alert and any other value shows it. When the product or its
            // list info is missing, the alert keeps its layout visibility.
            int epolicyConfig = carProduct.getProductListInfo().getEpolicyConfig();
            if (epolicyConfig != 1 && epolicyConfig != 2){
                //不支持 电子保单
                frg_alert_epolicy.setVisibility(View.VISIBLE);
            }else {
                frg_alert_epolicy.setVisibility(View.GONE);
            }
        }

        // The photo title is set several times below and the last call wins: type 4 labels first,
        // then the new-car label, then the renewal-type-2 label. For example, type 4 with a new
        // car and renewal type 2 ends up with the preview title.
        boolean isChai = (carPolicyParam != null && carPolicyParam.getIsNewCar() == 1);
        if (type == 4){
                tv_carinfotitle.setText(getString(R.string.car_sp6_item_title2_motor));
                tv_ownertitle.setText(getString(R.string.car_sp6_item_title3_motor));
                tv_phototitle.setText(getString(R.string.car_sp5_item4_motor));
        }
        if (isChai){
            tv_phototitle.setText(getString(R.string.car_sp5_item_bstk));
        }
        mytitleBar.setTitleText(getPageTitle());


        if (renewalType == 2){
            tv_phototitle.setText(getString(R.string.car_sp5_item_preview));
        }
        // Only ever shows the badge; with member level 0 or below it keeps its layout visibility.
        if (SharePrefsUtil.getInstance().getMemberLv() > 0){
            tv_badge.setVisibility(View.VISIBLE);
        }

        // Routes clicks on these five views to this activity's onClick through MyRxView.
        MyRxView.getInstance().setRxViews(btn_payLater, this);
        MyRxView.getInstance().setRxViews(btn_payNow, this);
        MyRxView.getInstance().setRxViews(tv_price_detail, this);
        MyRxView.getInstance().setRxViews(tv_cmpagree, this);
        MyRxView.getInstance().setRxViews(tv_badge, this);

        // Both listeners apply the same rule, so a change to either box re-evaluates the pair: the
        // pay buttons are enabled only when both boxes are checked. Until one box changes, the
        // buttons keep the enabled state set in the layout.
        cb_cmpagreement.setOnCheckedChangeListener((compoundButton, b) -> {
            boolean enable = true;
            if (!(cb_cmpagreement.isChecked() && cb_agreement.isChecked())) {
                enable = false;
            }
            btn_payLater.setEnabled(enable);
            btn_payNow.setEnabled(enable);
        });
        cb_agreement.setOnCheckedChangeListener((compoundButton, b) -> {
            boolean enable = true;
            if (!(cb_cmpagreement.isChecked() && cb_agreement.isChecked())) {
                enable = false;
            }
            btn_payLater.setEnabled(enable);
            btn_payNow.setEnabled(enable);
        });

        mFragmentManager = getSupportFragmentManager();
        // The fragments come from the layout by id and are used in onResumeFragments without null
        // checks.
        personInfo = (FragmentPersonInfo) mFragmentManager.findFragmentById(R.id.frg_insurerinfo);
        ktpInfo = (FragmentPhotoInfo) mFragmentManager.findFragmentById(R.id.frg_ktpinfo);
        carPhotoInfo = (FragmentCarPhotoInfo) mFragmentManager.findFragmentById(R.id.frg_carphotoinfo);
        carinfo = (FragmentCarInfo) mFragmentManager.findFragmentById(R.id.frg_insinfo);
        corInfo = (FragmentCorInfo) mFragmentManager.findFragmentById(R.id.frg_corinfo);
        CarInsInfo carInsInfo = FuseApplication.INS.getParamHolder().getCarInsInfo();
        if (carInsInfo!=null){
            // The company name passes through checkNull and then checkJoinHash before display.
            tv_cmpname.setText(checkJoinHash(checkNull(carInsInfo.getInsuranceCompany())));
            tv_proname.setText(carInsInfo.getProdcut());
            tv_coverage.setText(carInsInfo.getCoverage());


            VipServiceInfo vipServiceInfo = carInsInfo.getVipServiceInfo();
            Customer user = SharePrefsUtil.getInstance().getUser();
            String currency = "";
            if (user != null){
                currency = user.getCurrency();
            }

            // The total is the discounted amount plus the VIP fee, and the fee stays 0 without a
            // VIP service. For example, 1500000 plus 50000 shows as 1550000 formatted by
            // addCommaForAmount with the user's currency, or with an empty currency when no user
            // is stored.
            long vipPrice = 0;
            if (vipServiceInfo == null){
                ll_vip_service.setVisibility(View.GONE);
            }else {
                vipPrice = vipServiceInfo.getPrice();
                ll_vip_service.setVisibility(View.VISIBLE);
                tv_vip_service_name.setText(checkNull(vipServiceInfo.getName()));
                car_sp6_tv_vip_servicefee.setText(TextUtil.addCommaForAmount(currency,vipServiceInfo.getPrice()));
            }

            tv_total_ptice.setText(TextUtil.addCommaForAmount(currency,carInsInfo.getDiscountedAmount() + vipPrice));
        }



        String agreeText = getString(R.string.sp3_item10);
        String termsText = getString(R.string.sp3_item101);
        SpannableStringBuilder stringBuilder1 = new SpannableStringBuilder(agreeText + termsText);
        ForegroundColorSpan foregroundColorSpanBlack = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
        ForegroundColorSpan foregroundColorSpanBlue = new ForegroundColorSpan(getResources().getColor(R.color.link_blue));
        stringBuilder1.setSpan(foregroundColorSpanBlack, 0, agreeText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder1.setSpan(foregroundColorSpanBlue, agreeText.length() - 1, stringBuilder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        CarProductObj.CarProduct carProduct1 = FuseApplication.INS.getParamHolder().getCarProduct();
        if (carProduct1!=null ){
            if (carProduct1.getProductListInfo()!=null){
                // Fills the company name into the agreement text resource; the blue span covers
                // the whole text.
                String insurerText = getString(R.string.sp3_item111,checkJoinHash(checkNull(carProduct1.getProductListInfo().getCompanyName())));
                SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder(""+insurerText);
                ForegroundColorSpan foregroundColorSpanBlack1 = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
                ForegroundColorSpan foregroundColorSpanBlue1 = new ForegroundColorSpan(getResources().getColor(R.color.link_blue));
                stringBuilder2.setSpan(foregroundColorSpanBlack1, 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder2.setSpan(foregroundColorSpanBlue1, 0, stringBuilder2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_cmpagree.setText(stringBuilder2);
                // Renewal type 5 fixes the view to pay later without asking the server; other
                // types ask the server per product code. Without product list info neither runs,
                // and both buttons keep their layout visibility.
                if (renewalType == 5){
                    setPaymentView(1);
                }else {
                    getPaymentMethod(carProduct1.getProductListInfo().getProductCode());
                }

            }
        }
        // Loads the disclaimer independently of the payment-method request, so the two responses
        // can arrive in either order.
        getDisclaimer();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        List<PhotoInfo> ktpphotoinfo = FuseApplication.INS.getParamHolder().getKtpphotoinfo();
        List<PhotoInfo> carPhotoinfo = FuseApplication.INS.getParamHolder().getCarPhotoinfo();
        List<FieldsEntity> notshow = FuseApplication.INS.getParamHolder().getNotshow();
        if(ktpphotoinfo == null ||ktpphotoinfo.size()==0){
            tv_ktptitle.setVisibility(View.GONE);
        }
        if(carPhotoinfo == null ||carPhotoinfo.size()==0){
            tv_phototitle.setVisibility(View.GONE);
        }
        ktpInfo.setCarPhotoInfos(ktpphotoinfo);
        carPhotoInfo.setCarPhotoInfos(carPhotoinfo);
        carPhotoInfo.hideView(notshow);
        carinfo.hideView(notshow);
        personInfo.hideView(notshow);
        carPhotoInfo.setCarInfo(FuseApplication.INS.getParamHolder().getCarInfo());
        personInfo.setPersonInfo(FuseApplication.INS.getParamHolder().getCarPersoninfo());
        carinfo.setCarInfo(FuseApplication.INS.getParamHolder().getCarInfo(), FuseApplication.INS.getType());
        // An empty CorInfo is still passed when there is no policy parameter, so the fragment
        // always gets a non-null object; the tracking address is mapped to the correspondence
        // address.
        CorInfo info = new CorInfo();
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        if(carPolicyParam!=null){
            info.setCorresName(carPolicyParam.getCorresName());
            info.setCorresNumber(carPolicyParam.getCorresNumber());
            info.setCorresAddress(carPolicyParam.getTrackAddress());
            info.setIsTrack(carPolicyParam.getTracking());
        }
        corInfo.setPersonInfo(info);
        CarProductObj.CarProduct carProduct = FuseApplication.INS.getParamHolder().getCarProduct();
        if (carProduct != null && carProduct.getProductListInfo() != null){
            productCode = carProduct.getProductListInfo().getProductCode();
        }
    }

    /**
     * Posts type "1" and parses the reply with Gson into a typed BaseResponse. The English content
     * is used when the request language is "en_US" and the Id content for any other language; a
     * null content goes through checkNull before display.
     */
    private void getDisclaimer(){
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("type", "1");
        String postData = JSON.toJSONString(paramMap);
        okHttpUtil.postTextJSONBody(ActivityCarStepSix.this, "/insurance-finance-vs-api/api/fuse/get/disclaim/content", postData, new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                Gson gson = new Gson();
                BaseResponse< DisclaimerContent> baseResponse = gson.fromJson(result, new TypeToken<BaseResponse< DisclaimerContent>>() {
                }.getType());
                if (baseResponse.isSuccess()){
                    String content = "";
                    if ("en_US".equals(FuseApplication.INS.getLanguageForRequest())){
                        content = baseResponse.getResultObj().getContentEn();
                    }else {
                        content = baseResponse.getResultObj().getContentId();
                    }
                    tvCondition.setText(TextUtil.checkNull(content));
                }
            }
            @Override
            public void onFailure(String url, String msg) {
                showMsg(msg);
            }
        });
    }

    /**
     * Sends the account id (only if a user is stored) with the product code and sets the buttons
     * from the returned payTimeType. A successful reply without that key leaves the buttons
     * unchanged, while a failed request hides both buttons.
     */
    private void getPaymentMethod(String productCode){
        HashMap<String, Object> paramMap = new HashMap<>();
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null){
            paramMap.put("accountId", user.getAccountId());
        }
        paramMap.put("productCode", productCode);
        String postData = JSON.toJSONString(paramMap);
        okHttpUtil.postTextJSONBody(ActivityCarStepSix.this, "/insurance-finance-vs-api/api/fuse/payment/payTimeType", postData, new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                // Parsing with the raw BaseResponse class leaves resultObj untyped. The next line
                // serializes it back to JSON and reparses it as a JSONObject so the key can be
                // read.
                BaseResponse<HashMap> baseResponse = JSON.parseObject(result, BaseResponse.class);
                if (baseResponse!=null && baseResponse.isSuccess()){
                    JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()));
                    if (jsonObject!=null && jsonObject.containsKey("payTimeType")){
                        int paymentType = jsonObject.getIntValue("payTimeType");
                        setPaymentView(paymentType);
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {
                btn_payNow.setVisibility(View.GONE);
                btn_payLater.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Receives the server's payTimeType, or 1 directly for renewal type 5.
     */
    private void setPaymentView(int paymentType){
        // 1: only pay later, 2: only pay now, 3: both, otherwise none
        if (paymentType == 1){

            btn_payNow.setVisibility(View.GONE);
            btn_payLater.setVisibility(View.VISIBLE);

        }else if (paymentType == 2){

            btn_payNow.setVisibility(View.VISIBLE);
            btn_payLater.setVisibility(View.GONE);

        }else if (paymentType == 3){

            btn_payNow.setVisibility(View.VISIBLE);
            btn_payLater.setVisibility(View.VISIBLE);

        }else {

            btn_payNow.setVisibility(View.GONE);
            btn_payLater.setVisibility(View.GONE);

        }
    }

    /**
     * Fills the shared policy parameter and posts it. The response is handled by this activity's
     * onResponse. It reads getCarPolicyParam and getCarInsInfo without null checks, so both must
     * already be in the holder.
     */
    private void makeOrder(){
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        CarProductObj.CarProduct carProduct = FuseApplication.INS.getParamHolder().getCarProduct();
        if (carProduct!=null){
            carPolicyParam.setLoading_year(carProduct.getLoading_year());
        }
        // Any tag other than "need_pay_now", including the default, is sent as payment type 1.
        if (mTag.equals("need_pay_now")) {
            carPolicyParam.setPaymentType(2);
        } else {
            carPolicyParam.setPaymentType(1);
        }
        amount = carPolicyParam.getDiscountAmount();


        // Coordinates are added only when LocationUtil returns a location; otherwise the parameter
        // keeps any latitude and longitude it already had.
        Location location = LocationUtil.getLocation(this);
        if (location != null){
            carPolicyParam.setLatitude(String.valueOf(location.getLatitude()));
            carPolicyParam.setLongitude(String.valueOf(location.getLongitude()));
        }

        String prodcutAlias = FuseApplication.INS.getParamHolder().getCarInsInfo().getProdcutAlias();
        // Serialization happens after every setter above, so the loading year, payment type and
        // location are part of the body.
        String postData = JSON.toJSONString(carPolicyParam);
        // Renewal types 1 and 2 use the renew-policy endpoint. Other types use the PA endpoint
        // when the product alias equals the one compared below, and the auto-policy endpoint
        // otherwise; a null alias takes the auto-policy endpoint.
        if (renewalType == 1 || renewalType == 2 ){
            okHttpUtil.postTextJSONBody(ActivityCarStepSix.this, "/insurance-finance-vs-api/api/fuse/renew/policy", postData,
                    ActivityCarStepSix.this);
        }else {
            if (prodcutAlias != null && prodcutAlias.equals("Harta PA")){
                okHttpUtil.postTextJSONBody(ActivityCarStepSix.this, "/insurance-finance-vs-api/api/fuse/auto/paPolicy", postData,
                        ActivityCarStepSix.this);
            }else {
                okHttpUtil.postTextJSONBody(ActivityCarStepSix.this, "/insurance-finance-vs-api/api/fuse/auto/policy", postData,
                        ActivityCarStepSix.this);
            }
        }
    }

    /**
     * Posts only the product code; onResponse shows the error code if the reply fails and does
     * nothing on success.
     */
    private void getPointInfo(String productCode){
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("productCode", productCode);
        String postData = JSON.toJSONString(paramMap);
        okHttpUtil.postTextJSONBody(ActivityCarStepSix.this, "/insurance-finance-vs-api/api/fuse/members/preCalcConf", postData, ActivityCarStepSix.this);
    }

    /**
     * Builds a pay-now confirmation dialog that back press and outside taps cannot cancel, with
     * its message loaded through getRemoteMsg. Only the OK button places the order; cancelling
     * leaves mTag unchanged.
     */
    private void showPaynowHintDialog() {
        final GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(),true);
        dialog.setTitie("");
        dialog.setCancelable(false);
        dialog.setOutsideCancelable(false);
        dialog.setCancelText(getString(R.string.tx_cancle));
        dialog.setOkText(getString(R.string.tx_continue));
        dialog.getRemoteMsg(this);
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag must be set before makeOrder because makeOrder reads it to choose
                // payment type 2.
                mTag = "need_pay_now";
                makeOrder();
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.bs6_btn_next:
                // This check comes before tracking, so a blocked click sends no click event and
                // places no order.
                if (FuseApplication.INS.getParamHolder().getHomeGridItem().getPreviewBuyStep() == 1) {//未验证
                    PopUpAgentInfor.getInstance().showNeedVerifyDialog(getSupportFragmentManager(), getApplicationContext());
                    return;
                }

                // Maps the page id from setThisPage to the pay-later click code, for example
                // "12208" to "22210". An unmatched id sends an empty code.
                String code = "";
                if ("11109".equals(thisPage.getPageId())) {
                    code = "21114";
                } else if ("10014".equals(thisPage.getPageId())) {
                    code = "20034";
                }else if ("12208".equals(thisPage.getPageId())) {
                    code = "22210";
                }else if ("12109".equals(thisPage.getPageId())) {
                    code = "22114";
                }else if ("12408".equals(thisPage.getPageId())) {
                    code = "22410";
                }else if ("12509".equals(thisPage.getPageId())) {
                    code = "22514";
                }
                BuriedPointUtil.getInstance().onClick(code, "PAY LATER");

                // Renewal type 5 submits the quote directly, with no dialog and no change to mTag.
                if (renewalType == 5){
                    submitQuote();
                }else {
                    // Resets the tag because an earlier pay-now confirmation would otherwise make
                    // this order a pay-now one.
                    mTag = "first_policy";
                    makeOrder();

                }
                break;
            case R.id.bs6_btn_pay_now:
                if (FuseApplication.INS.getParamHolder().getHomeGridItem().getPreviewBuyStep() == 1) {//未验证
                    PopUpAgentInfor.getInstance().showNeedVerifyDialog(getSupportFragmentManager(), getApplicationContext());
                    return;
                }
                // Same mapping as for pay later but with the pay-now codes, for example "12208" to
                // "22211".
                String code_ = "";
                if ("11109".equals(thisPage.getPageId())) {
                    code_ = "21113";
                } else if ("10014".equals(thisPage.getPageId())) {
                    code_ = "20035";
                }else if ("12208".equals(thisPage.getPageId())) {
                    code_ = "22211";
                }else if ("12109".equals(thisPage.getPageId())) {
                    code_ = "22113";
                }else if ("12408".equals(thisPage.getPageId())) {
                    code_ = "22411";
                }else if ("12509".equals(thisPage.getPageId())) {
                    code_ = "22513";
                }

                BuriedPointUtil.getInstance().onClick(code_, "PAY NOW");

                if (renewalType == 5){
                    submitQuote();
                }else {
                    // Pay now places the order only after the dialog is confirmed.
                    showPaynowHintDialog();
                }

                break;
            case R.id.bs6_tv_price_detail:
                startActivity(ActivityCarPriceDetail.class,false);
                break;
            case R.id.sp3_tv_cmpagreement:
                // Chains calls without null checks, so it needs the product and its list info in
                // the holder. A null company name becomes the literal text "null" before
                // checkJoinHashForURL and URL encoding as the query string.
                String companyName = FuseApplication.INS.getParamHolder().getCarProduct().getProductListInfo().getCompanyName();
                String encodedCompanyName = checkJoinHashForURL(companyName == null ? "null" : companyName);
                bundle.putString("viewTitle", getString(R.string.bs_details));
                // Java requires every platform to support UTF-8, so the catch branch is not
                // reached with this charset name.
                try {
                    bundle.putString("loadUrl", "https://insurer-portal.example/html/companyprivacy/companyprivacy.html?"
                            + URLEncoder.encode(encodedCompanyName, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                bundle.putString("tag","finish");
                bundle.putBoolean("notAddClintType",true);
                bundle.putString("tag_login",FuseApplication.INS.getCurrentLanguage(this));
                StartPageInfor.getInstance().setType("Terms");
                startActivity(ActivityPayResultWeb.class,false,bundle);
                break;
        }
    }

    /**
     * Sends the existing policy's fuseCode and payStatus, a fixed policyStatus of 102, and the
     * vehicle, insured-person and picture fields when the policy parameter exists. Nothing is sent
     * when the detail info or its policy info is missing. On success it opens the payment list
     * with tag "first_policy" and no "data" amount; on a failed reply it shows the error code.
     */
    private void submitQuote() {
        HashMap<String, Object> hashMap = new HashMap<>();
        CarPolicyDetailInfo detailInfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
        if (detailInfo != null && detailInfo.getPolicyInfo() != null){
            CarPolicyInfo policyInfo = detailInfo.getPolicyInfo();
            hashMap.put("fuseCode", policyInfo.getFuseCode());
            hashMap.put("payStatus", policyInfo.getPayStatus());
            hashMap.put("policyStatus", 102);
            CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
            if(carPolicyParam!=null){
                hashMap.put("chassis", carPolicyParam.getChassis());
                hashMap.put("color", carPolicyParam.getColor());
                hashMap.put("engine", carPolicyParam.getEngine());
                hashMap.put("insuredEmail", carPolicyParam.getInsuredEmail());
                hashMap.put("insuredMobile", carPolicyParam.getInsuredMobile());
                hashMap.put("insuredName", carPolicyParam.getInsuredName());
                hashMap.put("insuredAddress", carPolicyParam.getMailingAddress());
                hashMap.put("bstkPicture", carPolicyParam.getBstkPicture());
                hashMap.put("ktpPicture", carPolicyParam.getKtpPicture());
                hashMap.put("driverLicensePicture", carPolicyParam.getDriverLicensePicture());
            }


            okHttpUtil.postTextJSONBody(ActivityCarStepSix.this, "/insurance-finance-vs-api/api/fuse/policy/quote/submit",
                    new Gson().toJson(hashMap),  new OkHttpUtil.OnDownDataCompletedListener() {
                        @Override
                        public void onResponse(String url, String result) {
                            BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
                            if(baseResponse!=null){
                                if(baseResponse.isSuccess()){
                                    Bundle bundle = new Bundle();
                                    // Reads detailInfo captured from the enclosing method, so it
                                    // uses the policy info that existed when the quote was sent.
                                    bundle.putString("params",detailInfo.getPolicyInfo().getMainPolicyNumber());
                                    bundle.putString("child_fuse_code",detailInfo.getPolicyInfo().getFuseCode());
                                    bundle.putString("pro",productCode);
                                    bundle.putString("tag","first_policy");
                                    StartPageInfor.getInstance().setType("");
                                    CarInsInfo carInsInfo = FuseApplication.INS.getParamHolder().getCarInsInfo();
                                    if(carInsInfo != null && carInsInfo.getIsFuseInsurance()==1){
                                        bundle.putBoolean("is_fuse_insurance",true);
                                    }
                                    ActivityCarStepSix.this.startActivity(ActivityPaymentList.class,true, bundle);
                                    AppManager.getAppManager().finishaftertarget();
                                }else{
                                    showMsg(baseResponse.getErrorCode());
                                }
                            }
                        }

                        @Override
                        public void onFailure(String url, String msg) {
                            showMsg(msg);
                        }
                    });
        }

    }

    @Override
    public void onResponse(String url, String result) {
        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
        if (baseResponse!=null){
            if (url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf")){
                if (!baseResponse.isSuccess()){
                    showMsg(baseResponse.getErrorCode());
                }
            }else if (url.contains("/insurance-finance-vs-api/api/fuse/renew/policy")) {
                if (baseResponse.isSuccess()){
                    // The untyped resultObj is serialized back to JSON and parsed as GetPolicyObj
                    // to reach its typed fields.
                    GetPolicyObj policyObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), GetPolicyObj.class);
                    if (policyObj!=null){
                        if (policyObj.isExpired()){
                            showExpiredDialog();
                        }else {
                            String mainPolicyCode = policyObj.getMainPolicyCode();
                            Bundle bundle = new Bundle();
                            bundle.putString("params",mainPolicyCode);
                            bundle.putString("child_fuse_code",policyObj.getFuseCode());
                            // Passes the server's pay amount, not the local total, to the payment
                            // list as "data".
                            bundle.putLong("data",policyObj.getPayAmount());
                            bundle.putString("pro",productCode);
                            bundle.putString("tag",mTag);
                            StartPageInfor.getInstance().setType("");
                            CarInsInfo carInsInfo = FuseApplication.INS.getParamHolder().getCarInsInfo();
                            if(carInsInfo != null && carInsInfo.getIsFuseInsurance()==1){
                                bundle.putBoolean("is_fuse_insurance",true);
                            }
                            startActivity(ActivityPaymentList.class, true, bundle);
                            AppManager.getAppManager().finishaftertarget();
                        }

                    }

                } else{
                    showMsg(baseResponse.getErrorCode());
                }
            }else{
                 if (baseResponse.isSuccess()){
                    GetPolicyObj policyObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), GetPolicyObj.class);
                    if (policyObj!=null){
                        String mainPolicyCode = policyObj.getMainPolicyCode();
                        Bundle bundle = new Bundle();
                        bundle.putString("params",mainPolicyCode);
                        bundle.putString("child_fuse_code",policyObj.getFuseCode());
                        bundle.putLong("data",policyObj.getPayAmount());
                        bundle.putString("tag",mTag);
                        bundle.putString("pro",productCode);
                        StartPageInfor.getInstance().setType("");
                        CarInsInfo carInsInfo = FuseApplication.INS.getParamHolder().getCarInsInfo();
                        if(carInsInfo != null && carInsInfo.getIsFuseInsurance()==1){
                            bundle.putBoolean("is_fuse_insurance",true);
                        }
                        startActivity(ActivityPaymentList.class, true, bundle);
                        AppManager.getAppManager().finishaftertarget();
                        // For new policies only, after navigating away, deletes the saved
                        // ProcessDataDB record named by the offline category code; an empty code
                        // skips the delete. The renewal branch does not do this.
                        if(OfflineStateInfor.getInstance().getCategoryCode().length()>0){
                            ProcessDataDB processDataDB = new ProcessDataDB();
                            processDataDB.setPdName(OfflineStateInfor.getInstance().getCategoryCode());
                            processDataDB.delete();
                        }
                    }
                } else{
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }
    }

    /**
     * The OK button only dismisses the dialog; the user stays on this page.
     */
    private void showExpiredDialog() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setOkText(getString(R.string.tx_ok));
        dialog.setMsg(getString(R.string.renewal_expired_hint));
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    @Override
    public void onFailure(String url, String msg) {
        showMsg(msg);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_carsp6;
    }
}
