/*
 * Shows the last step of a health-insurance purchase and turns it into an order. The product,
 * insured people and policy parameters come from the shared param holder on FuseApplication.INS.
 * initView binds the summary and price detail, hides the e-policy alert for some product configs,
 * and requests the disclaimer text and the payment-time config, which decides which submit button
 * is visible. A submit click checks the terms checkbox when the agreement row is visible, stores a
 * payment tag, and runs a duplicate-order check. The check may open a popup; otherwise it posts
 * the order, and a successful response opens the payment list with the same tag.
 */
package com.torbevan.fusepro.healthIns.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.AdditionInfo;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.example.baselibrary.enyity.policy.NormalPriceInfo;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.LocationUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.GetPolicyObj;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.activity.ActivityText;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.DisclaimerContent;
import com.torbevan.fusepro.healthIns.entity.HealthCheckOrderParam;
import com.torbevan.fusepro.healthIns.entity.HealthMakePolicyParam;
import com.torbevan.fusepro.healthIns.entity.HealthProductObj;
import com.torbevan.fusepro.healthIns.entity.HealthinsuredinfoParam;
import com.torbevan.fusepro.healthIns.fragment.FragmentShowHealthInsInfo;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.entity.OderCheckResult;
import com.torbevan.fusepro.normalstep.fragment.FragmentShowAddition;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is also the shared network listener for the order and preCalcConf requests: the
 * onResponse and onFailure at the bottom handle both, told apart by URL. The disclaimer,
 * payment-time and duplicate-check requests use their own anonymous listeners.
 */
public class ActivityHealthInsFour extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    TextView tv_price_detail;
    TextView tv_cmpname;
    TextView tv_proname;
    TextView tv_buynum;
    TextView tv_subtitle;
    MytitleBar mytitleBar;
    TextView tv_addtiontitle;
    TextView tv_bottom_total;
    Button btn_next;
    Button btn_payNow;
    /**
     * Addition-info fragment declared in the layout and looked up by id in initView, unlike the
     * insurer-info fragment, which is added in code.
     */
    private FragmentShowAddition additioninfo;
    private String answer;
    private FragmentManager mFragmentManager;
    private int type;
    private long sellPrice;
    TextView tv_badge;
    private FragmentShowHealthInsInfo fragmentShowHealthInsInfo;
    View ll_fill_question;
    private String item;
    /**
     * Either "first_policy" (next button) or "need_pay_now" (pay-now dialog). makeOrder reads it
     * to choose the payment type, and onResponse forwards it to the payment list, so it must be
     * set before checkOrder runs.
     */
    private String tag = "first_policy";
    private String productCode;
    /**
     * Chooses between the web declaration page and the native question screen in onClick, and
     * whether the declaration row is shown.
     */
    private boolean isNewHealth;

    TextView tv_agree;
    CheckBox cbAgree;
    private boolean hasReadTerms;
    View llAgree;
    private Location location;
    TextView tvQuestion;
    /**
     * Terms text from the product, passed to the text screen in goShowTerms.
     */
    private String claimer;
    /**
     * Price-detail data filled by setData and passed whole to the price-detail screen.
     */
    private NormalPriceInfo info;
    View frg_alert_epolicy;

    @Override
    protected BpPageInfor setThisPage() {
        // Page id and name used by the buried-point base class for this screen.
        return new BpPageInfor("12006", "Order Detail");
    }

    @Override
    protected void initData(Intent intent) {
        // Binds every view before initView runs, because initView and setData write to these views
        // straight away.
        super.initData(intent);
        tv_subtitle = getView(R.id.buysp_sub_title);
        tv_price_detail = getView(R.id.norsp5_tv_price_detail);
        tv_cmpname = getView(R.id.norsp5_tv_cmpname);
        tv_proname = getView(R.id.norsp5_tv_proname);
        tv_buynum = getView(R.id.norsp5_tv_buynum);
        mytitleBar = getView(R.id.mytitle);
        tv_addtiontitle = getView(R.id.nor_sp_tv_addtioninfo);
        tv_bottom_total = getView(R.id.norsp5_tv_bottom_total);
        btn_next = getView(R.id.norsp5_btn_next);
        btn_payNow = getView(R.id.bs6_btn_pay_now);
        tv_badge = getView(R.id.tv_badge);
        ll_fill_question = getView(R.id.ll_fill_question);
        tv_agree = getView(R.id.sp3_tv_cmpagreement);
        cbAgree = getView(R.id.sp3_cb_cmpagreement);
        llAgree = getView(R.id.llAgree);
        tvQuestion = getView(R.id.tvQuestion);
        // tvCondition is declared further down the class, next to onActivityResult, and receives
        // the disclaimer text.
        tvCondition = getView(R.id.tvCondition);
        frg_alert_epolicy = getView(R.id.frg_alert_epolicy);

        // answer and item are optional extras. They stay null when absent and are then left out of
        // the declaration URL.
        if (getIntent() != null && getIntent().getExtras() != null) {
            answer = getIntent().getExtras().getString("answer");
            item = getIntent().getExtras().getString("item");
        }
    }


    @Override
    protected int contentView() {
        return R.layout.activity_health_ins4;
    }

    @Override
    protected void initView() {
        super.initView();
        // Order matters here: setData reads the bound views, and the insurer fragment must be
        // added before onResumeFragments hands it data.
        mytitleBar.setTitleText(getPageTitle());
        tv_subtitle.setText(getString(R.string.carsetp_spnum, 4, 4));
        type = FuseApplication.INS.getType();

        final String temp1 = getString(R.string.life_terms_1);
        final String temp2 = getString(R.string.life_terms_2);
        final String temp3 = getString(R.string.life_terms_3);
        // Builds "temp1 temp2temp3" and colours it black, red, black. For lengths 10, 5 and 4 the
        // text is 20 long: black covers 0–10, red covers 10–16 (the space plus temp2), and black
        // covers 16–20.
        final SpannableStringBuilder msg = new SpannableStringBuilder(temp1 + " " + temp2 + temp3);
        ForegroundColorSpan fcs1 = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
        ForegroundColorSpan fcs2 = new ForegroundColorSpan(getResources().getColor(R.color.background_red));
        msg.setSpan(fcs1, 0, temp1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msg.setSpan(fcs2, temp1.length(), msg.length() - temp3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msg.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_black)), msg.length() - temp3.length(), msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_agree.setText(msg);

        HealthProductObj.HealthProduct healthProduct = FuseApplication.INS.getParamHolder().getHealthProduct();
        if (healthProduct != null) {
            int epolicyConfig = healthProduct.getEpolicyConfig();
            // Config values 1 and 2 hide the e-policy alert and any other value shows it. With no
            // product, the layout's own visibility stays.
            if (epolicyConfig == 1 || epolicyConfig == 2) {
                frg_alert_epolicy.setVisibility(View.GONE);
            } else {
                frg_alert_epolicy.setVisibility(View.VISIBLE);
            }
        }

        // Ticking the agreement enables both submit buttons and unticking disables them. Their
        // starting enabled state comes from the layout.
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btn_payNow.setEnabled(isChecked);
                btn_next.setEnabled(isChecked);
            }
        });

        // Registers each clickable view with this activity, so taps arrive in onClick below.
        MyRxView.getInstance().setRxViews(tv_price_detail, this);
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(btn_payNow, this);
        MyRxView.getInstance().setRxViews(tv_badge, this);
        MyRxView.getInstance().setRxViews(ll_fill_question, this);
        MyRxView.getInstance().setRxViews(tv_agree, this);

        int memberLv = SharePrefsUtil.getInstance().getMemberLv();
        // The badge is only made visible for a member level above zero and is never hidden here.
        if (memberLv > 0) {
            tv_badge.setVisibility(View.VISIBLE);
        }
        mFragmentManager = getSupportFragmentManager();
        additioninfo = (FragmentShowAddition) mFragmentManager.findFragmentById(R.id.nor_sp_frg_addtioninfo);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // The insurer-info fragment is added by an asynchronous commit. Its data is set later in
        // onResumeFragments rather than here.
        fragmentShowHealthInsInfo = new FragmentShowHealthInsInfo();
        transaction.add(R.id.fl_insinfo, fragmentShowHealthInsInfo);
        transaction.commit();
        // setData also starts the payment-time request, so button visibility can change after the
        // screen is shown.
        setData();
        getDisclaimer();
    }

    /**
     * Asks for disclaimer content of type "1" and parses it with Gson. The "en_US" request
     * language picks the English text and every other language picks the other content field.
     * TextUtil.checkNull guards a missing text. On an unsuccessful reply the text is left as it
     * was, and a transport failure shows its body as a message.
     */
    private void getDisclaimer() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/get/disclaim/content", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String body) {
                Gson gson = new Gson();
                BaseResponse<DisclaimerContent> resp = gson.fromJson(body, new TypeToken<BaseResponse<DisclaimerContent>>() {
                }.getType());
                if (resp != null && resp.isSuccess() && resp.getResultObj() != null) {
                    String disclaimer;
                    String lanType = FuseApplication.INS.getLanguageForRequest();
                    if ("en_US".equals(lanType)) {
                        disclaimer = resp.getResultObj().getContentEn();
                    } else {
                        disclaimer = resp.getResultObj().getContentId();
                    }
                    tvCondition.setText(TextUtil.checkNull(disclaimer));
                }
            }

            @Override
            public void onFailure(String url, String body) {
                showMsg(body);
            }
        });
    }

    /**
     * Posts the product code to preCalcConf. The activity's own onResponse handles the reply and
     * shows only its error code, ignoring a successful result.
     */
    private void getPointInfo(String ProductCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productCode", ProductCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/members/preCalcConf", JSON.toJSONString(map), this);
    }

    /**
     * Fetches the payment-time type for the product, adding accountId only when a user is stored.
     * The result decides which submit buttons are visible.
     */
    private void getPaymentMethod(String ProductCode) {
        HashMap<String, Object> map = new HashMap<>();
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            map.put("accountId", user.getAccountId());
        }
        map.put("productCode", ProductCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/payment/payTimeType", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String body) {
                BaseResponse baseResp = JSON.parseObject(body, BaseResponse.class);
                if (baseResp != null && baseResp.isSuccess()) {
                    JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(baseResp.getResultObj()));
                    if (jsonObject != null && jsonObject.containsKey("payTimeType")) {
                        int payTimeType = jsonObject.getIntValue("payTimeType");
                        // 1 shows only the next button, 2 only the pay-now button, 3 both, and any
                        // other value hides both. A reply without the key, or one that is
                        // unsuccessful, leaves visibility unchanged, while a transport failure
                        // hides both buttons.
                        if (payTimeType == 1) {
                            btn_payNow.setVisibility(View.GONE);
                            btn_next.setVisibility(View.VISIBLE);
                        } else if (payTimeType == 2) {
                            btn_payNow.setVisibility(View.VISIBLE);
                            btn_next.setVisibility(View.GONE);
                        } else if (payTimeType == 3) {
                            btn_payNow.setVisibility(View.VISIBLE);
                            btn_next.setVisibility(View.VISIBLE);
                        } else {
                            btn_payNow.setVisibility(View.GONE);
                            btn_next.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String url, String body) {
                btn_payNow.setVisibility(View.GONE);
                btn_next.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        List<InsurerInfo> insurerInfos = FuseApplication.INS.getParamHolder().getInsurerInfos();
        fragmentShowHealthInsInfo.setShowData(insurerInfos);
        List<AdditionInfo> additionInfos = FuseApplication.INS.getParamHolder().getAdditionInfos();
        // Null or empty additions hide the addition title instead of passing an empty list to the
        // fragment.
        if (additionInfos != null && additionInfos.size() > 0) {
            additioninfo.setData(additionInfos);
        } else {
            tv_addtiontitle.setVisibility(View.GONE);
        }
    }

    private void setData() {
        HealthProductObj.HealthProduct healthProduct = FuseApplication.INS.getParamHolder().getHealthProduct();
        // info is created before the null check, so the price-detail screen gets an empty object
        // rather than null when no product is held.
        info = new NormalPriceInfo();
        if (healthProduct == null) {
            return;
        }
        claimer = healthProduct.getClaimerContent();
        boolean showClaimer = healthProduct.isShowClaimer();
        isNewHealth = healthProduct.isNewHealthProduct();
        if (isNewHealth) {
            tvQuestion.setText(getString(R.string.health_fill_declaratio));
            ll_fill_question.setVisibility(View.VISIBLE);
        } else {
            ll_fill_question.setVisibility(View.GONE);
        }
        // Starts the asynchronous payment-time request with the product code. Its reply arrives
        // after setData returns.
        getPaymentMethod(healthProduct.getProductCode());
        productCode = healthProduct.getProductCode();
        sellPrice = healthProduct.getSellingPrice();

        String currency = "";
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            currency = customer.getCurrency();
        }

        tv_cmpname.setText(healthProduct.getCompanyName());
        tv_proname.setText(healthProduct.getProdcutName());
        // Per-person price is admin fee + service fee + selling price. For example, 5,000 + 10,000
        // + 100,000 gives 115,000, and with a buy count of 3 the bottom total becomes 345,000.
        long totalprice = healthProduct.getAdminFee() + healthProduct.getServiceFee()
                + healthProduct.getSellingPrice();//单人保费和管理费
        // The make-policy param is used without a null check, so the earlier steps must have
        // stored it before this screen opens.
        HealthMakePolicyParam healthSevstepOneParam = FuseApplication.INS.getParamHolder().getHealthMakePolicyParam();
        tv_buynum.setText(String.valueOf(healthSevstepOneParam.getBuyCount()));
        // Bottom total is the per-person price times the buy count, formatted with the user's
        // currency, which is empty when no user is stored.
        tv_bottom_total.setText(TextUtil.addCommaForAmount(currency, String.valueOf(totalprice * healthSevstepOneParam.getBuyCount() - 0)));


        //整理price detail 数据
        long totalInsfee = totalprice * healthSevstepOneParam.getBuyCount() - 0;
        info.setTotalInsFee(totalInsfee);
        info.setStartDate(healthSevstepOneParam.getEfficttimeStr());
        info.setEndDate(healthSevstepOneParam.getExpiretimeStr());
        info.setBuyNumber(healthSevstepOneParam.getBuyCount());
        info.setProductPrice(healthProduct.getSellingPrice());
        info.setCompanyName(healthProduct.getCompanyName());
        info.setProductName(healthProduct.getProdcutName());
        info.setCompanyLogo(healthProduct.getProductLogo());
        info.setServiceFee(healthProduct.getServiceFee());
        info.setAdmFee(healthProduct.getAdminFee());
        // The discount passed to the price detail is always 0 here.
        long discount = 0;
        info.setDiscountFee(discount);

        info.setCurrency(currency);
        info.setInsPeople(healthProduct.getInsuredList());
    }

    /**
     * Sends product code, name and each insured person's name and two ID numbers to the
     * duplicate-order check. A null or empty insured list leaves insuredPersons unset. The reply
     * decides between a popup and makeOrder.
     */
    private void checkOrder() {
        HealthCheckOrderParam param = new HealthCheckOrderParam();
        HealthProductObj.HealthProduct healthProduct = FuseApplication.INS.getParamHolder().getHealthProduct();
        if (healthProduct != null) {
            param.setProductCode(healthProduct.getProductCode());
            param.setProductName(healthProduct.getProdcutName());
        }
        HealthMakePolicyParam healthMakePolicyParam = FuseApplication.INS.getParamHolder().getHealthMakePolicyParam();
        if (healthMakePolicyParam != null) {
            List<HealthinsuredinfoParam> insuredList = healthMakePolicyParam.getInsuredList();
            if (insuredList != null && insuredList.size() > 0) {
                List<HealthCheckOrderParam.Insinfo> list = new ArrayList<>();
                for (HealthinsuredinfoParam item : insuredList) {
                    HealthCheckOrderParam.Insinfo insinfo = new HealthCheckOrderParam.Insinfo();
                    insinfo.setInsuredName(item.getInsuredName());
                    insinfo.setKitasNO(item.getKitas());
                    insinfo.setKtpNO(item.getKtpNo());
                    list.add(insinfo);
                }
                param.setInsuredPersons(list);
            }
        }

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/health/checkDoubleOrder", JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String body) {
                BaseResponse baseRes = JSON.parseObject(body, BaseResponse.class);
                if (baseRes != null && baseRes.isSuccess()) {
                    OderCheckResult result = JSON.parseObject(JSON.toJSONString(baseRes.getResultObj()), OderCheckResult.class);
                    if (result != null) {
                        // Popup 1 only offers dismissal, so the order is blocked. Popup 2 lets the
                        // user proceed anyway. With neither flag, the order is created straight
                        // away. A null result creates nothing; an unsuccessful response or a
                        // transport failure shows its message.
                        if (result.needPopup1()) {
                            showDoubleOrderPop(1);
                        } else if (result.needPopup2()) {
                            showDoubleOrderPop(2);
                        } else {
                            makeOrder();
                        }
                    }
                } else if (baseRes != null) {
                    // An unsuccessful reply shows its error code; a reply that fails to parse
                    // shows nothing.
                    showMsg(baseRes.getErrorCode());
                }
            }

            @Override
            public void onFailure(String url, String body) {
                showMsg(body);
            }
        });
    }

    /**
     * Type 1 hides the cancel option and both callbacks only dismiss, so no order is made. Any
     * other type adds a proceed button whose submit callback dismisses and then calls makeOrder.
     */
    private void showDoubleOrderPop(final int type) {
        final GeneralFrameDialog dialog = GeneralFrameDialog.getInstance();
        dialog.setTitles(getString(R.string.friendly_remind));
        if (type == 1) {
            dialog.setWithCancel(false);
            dialog.setContens(getString(R.string.pop1_str));
            dialog.leftContent(getString(R.string.coupon_tips_cancel));
            dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
                @Override
                public void gdSubmit() {
                    dialog.dismiss();
                }

                @Override
                public void gdCancel() {
                    dialog.dismiss();
                }
            });
        } else {
            dialog.setContens(getString(R.string.pop2_str));
            dialog.leftContent(getString(R.string.coupon_tips_cancel));
            dialog.rightContent(getString(R.string.proceed_anyway));
            dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
                @Override
                public void gdSubmit() {
                    dialog.dismiss();
                    makeOrder();
                }

                @Override
                public void gdCancel() {
                    dialog.dismiss();
                }
            });
        }
        dialog.show(getSupportFragmentManager(), "pop");
    }

    /**
     * 创建订单
     */
    private void makeOrder() {
        // Completes the shared make-policy param and posts it. The reply goes to this activity's
        // onResponse.
        HealthMakePolicyParam healthMakePolicyParam = FuseApplication.INS.getParamHolder().getHealthMakePolicyParam();
        // "first_policy" sets payment type 1 and "need_pay_now" sets 2. Any other tag leaves the
        // type already on the param.
        if (tag.equals("first_policy")) {
            healthMakePolicyParam.setPaymentType(1);
        } else if (tag.equals("need_pay_now")) {
            healthMakePolicyParam.setPaymentType(2);
        }

        //get location
        location = LocationUtil.getLocation(this);
        // Coordinates are added only when a location is available. Otherwise latitude and
        // longitude are not set here.
        if (location != null) {
            healthMakePolicyParam.setLatitude(String.valueOf(location.getLatitude()));
            healthMakePolicyParam.setLongitude(String.valueOf(location.getLongitude()));
        }
        // Buy platform is fixed at 1 for every order sent from this screen.
        healthMakePolicyParam.setBuyPlatform(1L);
        String json_str = JSON.toJSONString(healthMakePolicyParam);
        okHttpUtil.postTextJSONBody(ActivityHealthInsFour.this, "/insurance-finance-vs-api/api/fuse/health/order", json_str, ActivityHealthInsFour.this);
    }

    /**
     * Explains that the terms must be read, with an OK button that opens the terms screen before
     * dismissing.
     */
    private void showReadTermsHintMsg() {
        final GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setCancelText(getString(R.string.tx_ok));
        msgDialog.setMsg(getString(R.string.life_read_term_hint));
        msgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goShowTerms();
                msgDialog.dismiss();
            }
        });
    }

    /**
     * Opens the text screen with the claimer text for request 37. A RESULT_OK coming back is
     * handled in onActivityResult.
     */
    private void goShowTerms() {
        Bundle bundle = new Bundle();
        bundle.putString("viewTitle", getString(R.string.life_terms_title));
        bundle.putString("tv_content", claimer);
        bundle.putString("tag", "read_terms");
        startActivity(ActivityText.class, false, bundle, 37);
    }

    /**
     * Shown when a submit button is pressed with the agreement unticked. OK dismisses the dialog
     * and opens the terms.
     */
    private void showCheckTermsHintMsg() {
        final GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setCancelText(getString(R.string.tx_ok));
        msgDialog.setMsg(getString(R.string.life_read_term_hint2));
        msgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
                goShowTerms();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so RESULT_OK from any started screen marks the terms read
        // and ticks the box. Ticking it through the listener also enables both submit buttons.
        if (resultCode == Activity.RESULT_OK) {
            hasReadTerms = true;
            cbAgree.setChecked(true);
        }
    }

    TextView tvCondition;

    private void showPaynowHintDialog() {
        // Dialog that cannot be dismissed by back or an outside tap. Its message is fetched
        // remotely through getRemoteMsg.
        final GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setTitie("");
        dialog.setCancelable(false);
        dialog.setOutsideCancelable(false);
        dialog.setCancelText(getString(R.string.tx_cancle));
        dialog.setOkText(getString(R.string.tx_continue));
        dialog.getRemoteMsg(this);
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is set before checkOrder, because both makeOrder and the order reply
                // read it.
                tag = "need_pay_now";
                checkOrder();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The bundle is shared by the branches below and only filled by the ones that start
        // another screen.
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.norsp5_btn_next:
                BuriedPointUtil.getInstance().onClick("22007", "PAY NOW");
                // The agreement is required only while its row is visible. That visibility is not
                // changed in this file, so it comes from the layout.
                if (llAgree.getVisibility() == View.VISIBLE) {
                    if (cbAgree.isChecked()) {
                        tag = "first_policy";
                        checkOrder();
                    } else {
                        showCheckTermsHintMsg();
                    }
                } else {//不需要同意条款
                    tag = "first_policy";
                    checkOrder();
                }
                break;
            case R.id.bs6_btn_pay_now:
                BuriedPointUtil.getInstance().onClick("22008", "PAY LATER");
                // When allowed, this button does not check the order at once: it first shows the
                // dialog, whose continue button does.
                if (llAgree.getVisibility() == View.VISIBLE) {
                    if (cbAgree.isChecked()) {
                        showPaynowHintDialog();
                    } else {
                        showCheckTermsHintMsg();
                    }
                } else {
                    //不需要同意条款
                    showPaynowHintDialog();
                }
                break;
            case R.id.ll_fill_question:
                // New health products open the declaration web page read-only, with answer and
                // item appended as given when present. Other products open the native question
                // screen with tag true.
                if (isNewHealth) {
                    bundle.putString("viewTitle", getString(R.string.health_fill_declaratio_title));
                    StringBuilder sBuilder = new StringBuilder();
                    sBuilder.append(OkHttpUtil.getH5Head());
                    sBuilder.append("/html/HealthDeclaration/index.html");
                    sBuilder.append("?language=").append(FuseApplication.INS.getLanguageForRequest(this));
                    sBuilder.append("&viewDataOnly=true");
                    if (answer != null) {
                        sBuilder.append("&answer=").append(answer);
                    }
                    if (item != null) {
                        sBuilder.append("&item=").append(item);
                    }
                    bundle.putString("loadUrl", sBuilder.toString());
                    bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                    bundle.putString("tag", "finish");
                    startActivity(ActivityPayResultWeb.class, false, bundle, 97);
                } else {
                    bundle.putBoolean("tag", true);
                    StartPageInfor.getInstance().setType("page_health_view_question");
                    startActivity(ActivityHealthInsQuestion.class, false, bundle);
                }
                break;
            case R.id.norsp5_tv_price_detail:
                // Passes the info built in setData, which is never null after initView.
                bundle.putSerializable("data", info);
                startActivity(ActivityHealthPriceDetail.class, false, bundle);
                break;
            case R.id.sp3_tv_cmpagreement:
                // Tapping the agreement text opens the terms directly, without the hint dialog.
                goShowTerms();
                break;
        }
    }

    @Override
    public void onResponse(String url, String body) {
        // A body that fails to parse is dropped silently for both requests.
        BaseResponse baseRes = JSON.parseObject(body, BaseResponse.class);
        if (baseRes == null) {
            return;
        }
        // Matched by URL substring, since one listener serves both the order and preCalcConf
        // requests.
        if (url.contains("/insurance-finance-vs-api/api/fuse/health/order")) {
            if (baseRes.isSuccess()) {
                GetPolicyObj getPolicyObj = JSON.parseObject(JSON.toJSONString(baseRes.getResultObj()), GetPolicyObj.class);
                if (getPolicyObj != null) {
                    String mainPolicyCode = getPolicyObj.getMainPolicyCode();
                    //create order成功后跳转paymentlist
                    Bundle bundle = new Bundle();
                    // The main policy code, fuse code, pay amount, payment tag and product code
                    // all go to the payment list, which then takes over the flow.
                    bundle.putString("params", mainPolicyCode);
                    bundle.putString("child_fuse_code", getPolicyObj.getFuseCode());
                    bundle.putLong("data", getPolicyObj.getPayAmount());
                    bundle.putString("tag", tag);
                    bundle.putString("pro", productCode);
                    startActivity(ActivityPaymentList.class, false, bundle);
                    // Finishes activities via AppManager after the payment list is started.
                    AppManager.getAppManager().finishaftertarget();
                }
            } else {
                showMsg(baseRes.getErrorCode());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf") && !baseRes.isSuccess()) {
            showMsg(baseRes.getErrorCode());
        }
    }

    @Override
    public void onFailure(String url, String body) {
        // Transport failure for either request shares the same handling and shows the body as a
        // message.
        showMsg(body);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When request 17 is granted, the location is read into the field. makeOrder still reads
        // the location again itself before posting.
        if (requestCode == 17) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                location = LocationUtil.getLocation(ActivityHealthInsFour.this);
            }
        }
    }
}
