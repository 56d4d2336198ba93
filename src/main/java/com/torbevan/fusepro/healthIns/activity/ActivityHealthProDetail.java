/*
 * Shows a health insurance product's details and price breakdown, and prepares the order data
 * before the purchase step. initData binds the views and reads the product from the
 * application-wide param holder. initView registers click targets, sets up the insured list and
 * the summary hint, then calls setData, which fills the page and rebuilds the holder's insured and
 * question lists. onClick opens text or web pages for terms, FAQ, tips, claims and the product
 * summary. On the buy button it copies product fees and codes into the policy parameters and
 * stores the computed price before opening the next step.
 */
package com.torbevan.fusepro.healthIns.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.HealthInsPerson;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.example.baselibrary.utils.GlideHelper;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.activity.ActivityText;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.healthIns.adapter.HealthInusredInfoAdapter;
import com.torbevan.fusepro.healthIns.entity.AllQuestion;
import com.torbevan.fusepro.healthIns.entity.HealthMakePolicyParam;
import com.torbevan.fusepro.healthIns.entity.HealthProParam;
import com.torbevan.fusepro.healthIns.entity.HealthProductObj;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.ScrollRcvList;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the network callback so that replies to requests posted with this activity as
 * listener arrive in onResponse or onFailure.
 */
public class ActivityHealthProDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {


    Button btn_next;
    TextView tv_compname;
    TextView tv_proname;
    TextView tv_proinfo;
    TextView tv_prodes;
    TextView tv_casestudy;
    View ll_faq;//faq
    View ll_tips;//tips
    View ll_proterms;//proterms
    View ll_claimdetail;//claimdetail
    TextView tv_price;
    TextView tvNewHealthPrice;
    TextView tv_badge;
    TextView tvProSummary;
    View llProcummary;
    View llPrice;
    View llNewPrice;
    CheckBox cbProSummary;
    /**
     * Copied from the product in setData; onClick demands the summary checkbox only when this is
     * true.
     */
    private boolean isNewHealth;

    /**
     * Product read from the param holder in initData; when it is null, setData never runs and the
     * text pages open without content.
     */
    private HealthProductObj.HealthProduct proDetail;

    ScrollRcvList rv_insured_info;
    private HealthInusredInfoAdapter adapter;
    TextView tv_subtotal;
    /** 服务费 */
    TextView tv_servicefee;
    /** 管理费 */
    TextView tv_admfee;
    /** 小计 */
    View ll_sub_total;
    /** 优惠 */
    TextView tv_discountedfee;
    ImageView sdv_cmplogo;
    ImageView img_express;

    /**
     * Sum of the insured persons' prices without service or admin fee. It is zero when there is no
     * product or no insured list, and it is passed on as the pay amount when Buy Now is pressed.
     */
    private long sellPrice;//实际商品价格
    private int type;//跳转来源
    /** 未包含所选保障的提示 */
    TextView tv_no_mate;

    /** 点券折扣 */
    LinearLayout ll_overriding;
    TextView tv_overriding;
    TextView tv_canuse_coupon;
    View flPointCoupon;

    @Override
    protected BpPageInfor setThisPage() {
        // Identifies this page to the tracking helpers by a page code and a readable name.
        return new BpPageInfor("12003", "Insurance Detail");
    }

    @Override
    protected int contentView() {

        return R.layout.activity_health_pro_detail;
    }

    @Override
    protected void initData(Intent intent) {

        super.initData(intent);

        // initView and setData write into these fields, so they must be bound before either of
        // them runs.
        btn_next = (Button) getView(R.id.normal_prodetail_btn_next);

        tv_compname = (TextView) getView(R.id.genner_prodetali_tv_compname);
        tv_proname = (TextView) getView(R.id.genner_prodetali_tv_proname);
        tv_proinfo = (TextView) getView(R.id.genner_prodetali_tv_proinfo);
        tv_prodes = (TextView) getView(R.id.genner_prodetali_tv_prodes);
        tv_casestudy = (TextView) getView(R.id.genner_prodetali_tv_casestudy);

        ll_faq = getView(R.id.genner_prodetali_ll_faq);
        ll_tips = getView(R.id.genner_prodetali_ll_tips);
        ll_proterms = getView(R.id.genner_prodetali_ll_proterms);
        ll_claimdetail = getView(R.id.genner_prodetali_ll_claimdetail);
        tv_price = (TextView) getView(R.id.genner_prodetali_tv_price);
        tvNewHealthPrice = (TextView) getView(R.id.tvNewHealthPrice);
        sdv_cmplogo = (ImageView) getView(R.id.sdv_cmplogo);

        img_express = (ImageView) getView(R.id.img_express);

        tv_badge = (TextView) getView(R.id.tv_badge);

        rv_insured_info = (ScrollRcvList) getView(R.id.rv_insured_info);
        tv_subtotal = (TextView) getView(R.id.tv_subtotal);
        tv_servicefee = (TextView) getView(R.id.tv_showservice);
        tv_admfee = (TextView) getView(R.id.tv_admfee);
        ll_sub_total = getView(R.id.ll_sub_total);
        tv_discountedfee = (TextView) getView(R.id.tv_discountedfee);

        tv_no_mate = (TextView) getView(R.id.tv_no_mate);
        tvProSummary = (TextView) getView(R.id.tvProSummary);

        llPrice = getView(R.id.llPrice);
        llProcummary = getView(R.id.llProsummary);
        llNewPrice = getView(R.id.llNewPrice);
        cbProSummary = (CheckBox) getView(R.id.cbProSummary);

        ll_overriding = (LinearLayout) getView(R.id.ll_overriding);
        tv_overriding = (TextView) getView(R.id.tv_overriding);
        tv_canuse_coupon = (TextView) getView(R.id.tv_canuse_coupon);
        flPointCoupon = getView(R.id.flPointCoupon);

        // The same holder object is read again just below for the rebate and coupon row; both
        // refer to whatever was last stored in the holder.
        proDetail = FuseApplication.INS.getParamHolder().getHealthProduct();

        //隐藏包含返点信息
        HealthProductObj.HealthProduct healthProduct = FuseApplication.INS.getParamHolder().getHealthProduct();
        if (null != healthProduct) {
            String couponType = healthProduct.getCouponType();
            String overridingRatio = healthProduct.getOverridingRatio();
            // A null or empty ratio hides the rebate row; otherwise the ratio text is shown
            // exactly as received, with no formatting.
            if (TextUtils.isEmpty(overridingRatio)) {
                ll_overriding.setVisibility(View.GONE);
            } else {
                ll_overriding.setVisibility(View.VISIBLE);
                tv_overriding.setText(overridingRatio);
            }

            // Coupon type "2" shows the special label and "1" the coupon label; any other value,
            // including null, hides the tag.
            if ("2".equals(couponType)) {
                tv_canuse_coupon.setVisibility(View.VISIBLE);
                tv_canuse_coupon.setText(getString(R.string.inbox_type_special));
            } else if ("1".equals(couponType)) {
                tv_canuse_coupon.setVisibility(View.VISIBLE);
                tv_canuse_coupon.setText(getString(R.string.inbox_type_coupon));
            } else {
                tv_canuse_coupon.setVisibility(View.GONE);
            }

            // The shared container is hidden only when both of its children are hidden; it is
            // never made visible here, so otherwise it keeps its layout visibility.
            if (ll_overriding.getVisibility() == View.GONE
                    && tv_canuse_coupon.getVisibility() == View.GONE) {
                flPointCoupon.setVisibility(View.GONE);
            }

        } else {
            // With no product, neither a rebate nor a coupon can be shown, so the whole container
            // is hidden.
            flPointCoupon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registers the views whose ids the onClick switch handles. tv_badge below gets a plain
        // listener instead and has no case in that switch, so its click reaches only
        // super.onClick.
        MyRxView.getInstance().setRxViews(btn_next, ActivityHealthProDetail.this);
        MyRxView.getInstance().setRxViews(ll_faq, ActivityHealthProDetail.this);
        MyRxView.getInstance().setRxViews(ll_proterms, ActivityHealthProDetail.this);
        MyRxView.getInstance().setRxViews(ll_tips, ActivityHealthProDetail.this);
        MyRxView.getInstance().setRxViews(ll_claimdetail, ActivityHealthProDetail.this);
        MyRxView.getInstance().setRxViews(img_express, ActivityHealthProDetail.this);
        MyRxView.getInstance().setRxViews(tvProSummary, ActivityHealthProDetail.this);

        type = FuseApplication.INS.getType();
        tv_badge.setOnClickListener(this);
        // The badge is shown only for a member level above zero; it is never hidden here, so in
        // every other case its visibility comes from the layout.
        if (SharePrefsUtil.getInstance().getMemberLv() > 0) {
            tv_badge.setVisibility(View.VISIBLE);
        }
        NoScrollLinnerLayoutManager layoutManager = new NoScrollLinnerLayoutManager(ActivityHealthProDetail.this);
        rv_insured_info.setLayoutManager(layoutManager);
        adapter = new HealthInusredInfoAdapter(ActivityHealthProDetail.this, R.layout.item_health_insinfo);
        rv_insured_info.setAdapter(adapter);
        //设置Pro Summary指定部分字体颜色
        String proSummary = getString(R.string.health_prosummary);
        // The summary label is wrapped in bold, dark font markup, inserted into the hint string
        // and parsed into styled text.
        Spanned spanned = Html.fromHtml(getString(R.string.health_prosummary_hint, "<font color=#41434F><b>" + proSummary + "</b></font>"));
        SpannableString spannableString = new SpannableString(spanned);
        // The span covers the last proSummary.length() characters, so the formatted hint must end
        // with the label. For example, a 40-character hint and an 11-character label give the
        // range 29 to 40. It only recolours that text and removes the underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(ContextCompat.getColor(ActivityHealthProDetail.this, R.color.color_pro_summary_black));
                textPaint.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {

            }
        }, spanned.length() - proSummary.length(), spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProSummary.setText(spannableString);
        // setData runs after the adapter is created because it hands the insured list to that
        // adapter; with no product the page keeps its layout defaults.
        if (null != proDetail) {
            setData(proDetail);
        }
    }


    public void onExpressClick() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setTitie(getString(R.string.car_sp_express_title));
        dialog.setMsg(getString(R.string.car_sp_express_content));
    }


    private void showWrongProDialog() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setOutsideCancelable(false);
        msgDialog.setCancelable(false);
        msgDialog.setTitie(getString(R.string.payment_hint_sorry));
        msgDialog.setMsg(getString(R.string.hint_wrong_pro));
        msgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msgDialog.dismiss();
                //关闭此界面
                ActivityHealthProDetail.this.finish();

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // A fresh bundle for each click carries the content and the title to the page that opens.
        final Bundle data = new Bundle();

        switch (v.getId()) {

            case R.id.img_express:
                onExpressClick();
                break;

            case R.id.genner_prodetali_ll_proterms:
                // Without a product the text page still opens, with a title but no content key.
                if (proDetail != null) {
                    data.putString("tv_content", proDetail.getProductTerms());
                }
                data.putString("viewTitle", getString(R.string.normal_prodetail_item4));
                // The tracking type is set before the page starts, so the opened page is recorded
                // under this name.
                StartPageInfor.getInstance().setType("page_health_product_terms");
                startActivity(ActivityText.class, false, data);
                break;

            case R.id.genner_prodetali_ll_faq:
                if (proDetail != null) {
                    data.putString("tv_content", proDetail.getFaq());
                }
                data.putString("viewTitle", getString(R.string.normal_prodetail_item2));
                StartPageInfor.getInstance().setType("page_health_faq");
                startActivity(ActivityText.class, false, data);
                break;

            case R.id.genner_prodetali_ll_tips:
                if (proDetail != null) {
                    data.putString("tv_content", proDetail.getPurchaseTips());
                }
                data.putString("viewTitle", getString(R.string.normal_prodetail_item3));
                StartPageInfor.getInstance().setType("page_health_purchase_tips");
                startActivity(ActivityText.class, false, data);
                break;

            case R.id.genner_prodetali_ll_claimdetail:
                if (proDetail != null) {
                    data.putString("tv_content", proDetail.getClaimDescription());
                }
                data.putString("viewTitle", getString(R.string.normal_prodetail_item5));
                StartPageInfor.getInstance().setType("page_health_claim_detail");
                startActivity(ActivityText.class, false, data);
                break;
            case R.id.tvProSummary:
                if (null != proDetail && proDetail.getSummaryUrl() != null) {
                    String summaryUrl = null;
                    try {
                        // Appends the product's summary address to Google's embedded document
                        // viewer address so the web page can render the document.
                        summaryUrl = "https://docs.google.com/gview?embedded=true&url=" + proDetail.getSummaryUrl();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The loadUrl, flag and tag values are passed unchanged to the web activity,
                    // which reads them.
                    data.putString("loadUrl", summaryUrl);
                    data.putBoolean("notAddClintType", true);
                    data.putBoolean("showShare", false);
                    data.putString("viewTitle", getString(R.string.health_prosummary));
                    data.putString("tag", "finish");
                    startActivity(ActivityPayResultWeb.class, false, data);
                }
                break;
            case R.id.normal_prodetail_btn_next:
                // The tap is logged before the checks below, so blocked attempts are tracked as
                // well.
                BuriedPointUtil.getInstance().onClick("22003", "BUY NOW");
                //校验pro Summary
                if (isNewHealth && !cbProSummary.isChecked() && llProcummary.getVisibility() == View.VISIBLE) {
                    showMsg(getString(R.string.health_prosummary_check_hint));
                    return;
                }
                HealthMakePolicyParam healthMakePolicyParam = FuseApplication.INS.getParamHolder().getHealthMakePolicyParam();
                // Fees, codes and selling price are copied into the policy parameters only when
                // both objects exist; otherwise the holder's parameters stay as they were.
                if (proDetail != null && healthMakePolicyParam != null) {
                    healthMakePolicyParam.setAdminFee(proDetail.getAdminFee());
                    healthMakePolicyParam.setInsuranceCompanyCode(proDetail.getCompanyCode());
                    healthMakePolicyParam.setProductCode(proDetail.getProductCode());
                    healthMakePolicyParam.setPolicyAmount(proDetail.getSellingPrice());
                    healthMakePolicyParam.setServiceFee(proDetail.getServiceFee());
                    FuseApplication.INS.getParamHolder().setHealthMakePolicyParam(healthMakePolicyParam);
                }
                // Both amounts are sellPrice, which leaves out the service and admin fees, unlike
                // the total shown on this page.
                FuseApplication.INS.getParamHolder().setLocalPayAmount(sellPrice);
                FuseApplication.INS.getParamHolder().setBaseCalPointPrice(sellPrice);
                startActivity(ActivityHealthInsThree.class, false);
                break;

        }
    }


    /**
     * Copies one insured person's type, coverage, price, tab name, body size, age and gender onto
     * the InsurerInfo that later screens keep in the holder.
     */
    private void addPersonDataToInsured(InsurerInfo insuredInfo, HealthInsPerson insuredPerson) {
        insuredInfo.setInsuredPersonType(insuredPerson.getPersonType());
        insuredInfo.setActualCoverage(insuredPerson.getActualCoverage());
        insuredInfo.setPrice(insuredPerson.getPrice());
        insuredInfo.setShowTabName(insuredPerson.getShowTabName());
        insuredInfo.setWeight(insuredPerson.getWeight());
        insuredInfo.setHeight(insuredPerson.getHeight());
        try {
            // An age that is not a number, or is null, throws and is ignored, so the InsurerInfo
            // keeps any age it already had.
            insuredInfo.setInsuredPersonAge(Integer.parseInt(insuredPerson.getAge()));
        } catch (Exception e) {

        }
        insuredInfo.setInsuredPersonGender(insuredPerson.getInsuredGender());
    }

    /**
     * Fills the product views, labels each insured person, sums their prices into sellPrice and
     * replaces the holder's insured and question lists with rebuilt ones. On every run it resets
     * sellPrice and recomputes it from the product.
     */
    private void setData(HealthProductObj.HealthProduct healthProduct) {
        if (healthProduct != null) {
            GlideHelper.getInstance().bindImage(sdv_cmplogo, checkNull(healthProduct.getProductPicture()));
            if (healthProduct.isExpress()) {
                img_express.setVisibility(View.VISIBLE);
            } else {
                img_express.setVisibility(View.GONE);
            }
            //状态切换
            isNewHealth = healthProduct.isNewHealthProduct();
            // New-style products show the new price block and possibly the summary row; other
            // products show the old price block and always hide the summary row.
            if (healthProduct.isNewHealthProduct()) {
                llPrice.setVisibility(View.GONE);
                llNewPrice.setVisibility(View.VISIBLE);
                // With an empty summary address the row keeps its layout visibility, and the
                // buy-button check reads that visibility.
                if (!TextUtils.isEmpty(healthProduct.getSummaryUrl())) {
                    llProcummary.setVisibility(View.VISIBLE);
                }
            } else {
                llNewPrice.setVisibility(View.GONE);
                llProcummary.setVisibility(View.GONE);
                llPrice.setVisibility(View.VISIBLE);
            }

            tv_compname.setText(checkNull(healthProduct.getCompanyName()));
            tv_proname.setText(checkNull(healthProduct.getProdcutName()));
            RichText.from(checkNull(healthProduct.getProductIntroduction())).into(tv_proinfo);
            RichText.from(checkNull(healthProduct.getProductDescription())).into(tv_prodes);
            RichText.from(checkNull(healthProduct.getCaseStudy())).into(tv_casestudy);

            // With no stored user, the currency is an empty string and the amounts are formatted
            // without it.
            Customer customer = SharePrefsUtil.getInstance().getUser();
            String currency = "";
            if (customer != null) {
                currency = customer.getCurrency();
            }

            tv_servicefee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(healthProduct.getServiceFee())));
            tv_admfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(healthProduct.getAdminFee())));
            List<HealthInsPerson> personList = healthProduct.getInsuredList();

            HealthProParam healthProParam = FuseApplication.INS.getParamHolder().getHealthProParam();
            boolean isSelectCoverage4;
            // This total is the sum of every insured person's price. For example, prices 300
            // + 200 + 100 give 600, and with a service fee of 50 and an admin fee of 20 the shown
            // total becomes 670.
            sellPrice = 0;
            boolean isNoMate = false;
            // Coverage 4 counts as selected only when the holder's coverage type list contains the
            // string "4"; a null parameter or a null list means it is not selected.
            if (healthProParam != null && healthProParam.getCoverageTypes() != null && healthProParam.getCoverageTypes().contains(String.valueOf(4))) {
                isSelectCoverage4 = true;
            } else {
                isSelectCoverage4 = false;
            }
            List<AllQuestion> allQuestionList = new ArrayList<>();
            // With a null or empty person list, the holder lists are left untouched, sellPrice
            // stays 0 and the total below is just the two fees.
            if (null != personList && personList.size() > 0) {
                // Existing insured and question entries are reused by index, so details entered
                // earlier survive. New empty objects fill any index past the end of those lists.
                List<InsurerInfo> insurerList = FuseApplication.INS.getParamHolder().getInsurerInfos();
                List<AllQuestion> allQuestions = FuseApplication.INS.getParamHolder().getAllQuestions();
                List<InsurerInfo> temInsurerList = new ArrayList<>();
                InsurerInfo temInsured;
                // A single person is always labelled as an individual and made the main insured,
                // whatever their type or gender.
                if (personList.size() == 1) {
                    personList.get(0).setShowItemName(getString(R.string.health_insname_individual));
                    personList.get(0).setShowTabName(getString(R.string.health_insname_individual));
                    //只有一个人 ---主险人
                    temInsured = insurerList != null && insurerList.size() > 0 ? insurerList.get(0) : new InsurerInfo();
                    AllQuestion allQuestion = allQuestions != null && allQuestions.size() > 0 ? allQuestions.get(0) : new AllQuestion();
                    temInsured.setMain(true);
                    allQuestion.setShowTabName(getString(R.string.health_insname_individual));
                    addPersonDataToInsured(temInsured, personList.get(0));
                    // The single price becomes the whole of sellPrice, and the subtotal row is not
                    // shown in this branch.
                    sellPrice = personList.get(0).getPrice();
                    HealthInsPerson person = personList.get(0);
                    // As with several people, a man (gender 1) never shows the missing-coverage-4
                    // notice; a single person of any other gender shows it without coverage 4.
                    if (isSelectCoverage4 && person != null && person.getInsuredGender() != 1 && !person.getActualCoverage().contains(String.valueOf(4))) {
                        isNoMate = true;
                    }
                    temInsurerList.add(temInsured);
                    allQuestionList.add(allQuestion);
                } else {
                    //多人
                    int childNum = 1;
                    for (int i = 0; i < personList.size(); i++) {
                        HealthInsPerson person = personList.get(i);
                        AllQuestion allQuestion = allQuestions != null && allQuestions.size() > i ? allQuestions.get(i) : new AllQuestion();
                        // Person type 1 is an adult and is labelled by gender; every other type is
                        // treated as a child.
                        if (person.getPersonType() == 1) {//成年人
                            // Gender 1 gets the male labels; any other value gets the female
                            // labels and the missing-coverage-4 check.
                            if (person.getInsuredGender() == 1) {
                                person.setShowItemName(getString(R.string.health_insname_male));
                                person.setShowTabName(getString(R.string.health_tab_male));
                                allQuestion.setShowTabName(getString(R.string.health_tab_male));
                            } else {
                                if (isSelectCoverage4 && !person.getActualCoverage().contains(String.valueOf(4))) {
                                    isNoMate = true;
                                }
                                person.setShowItemName(getString(R.string.health_insname_female));
                                person.setShowTabName(getString(R.string.health_tab_female));
                                allQuestion.setShowTabName(getString(R.string.health_tab_female));
                            }
                        } else {
                            person.setShowItemName(getString(R.string.health_insname_child, childNum));
                            person.setShowTabName(getString(R.string.health_tab_child, childNum));
                            allQuestion.setShowTabName(getString(R.string.health_tab_child, childNum));
                            childNum = childNum + 1;
                        }
                        sellPrice = sellPrice + person.getPrice();
                        temInsured = insurerList != null && insurerList.size() > i ? insurerList.get(i) : new InsurerInfo();
                        // Only the first person in the list is marked as the main insured; later
                        // entries keep whatever main flag a reused object already had.
                        if (i == 0) {
                            temInsured.setMain(true);
                        }
                        addPersonDataToInsured(temInsured, person);
                        temInsurerList.add(temInsured);
                        allQuestionList.add(allQuestion);
                    }
                    // The subtotal row appears only when there are several insured people, showing
                    // the price sum before fees.
                    ll_sub_total.setVisibility(View.VISIBLE);
                    tv_subtotal.setText(TextUtil.addCommaForAmount(currency, sellPrice));
                }
                // Both holder lists are replaced with lists of the same length and order as
                // personList, so index i in each list refers to the same person.
                FuseApplication.INS.getParamHolder().setInsurerInfos(temInsurerList);
                FuseApplication.INS.getParamHolder().setAllQuestions(allQuestionList);
            }

            // The missing-coverage notice is only ever made visible here, never hidden, so a later
            // setData run cannot clear it.
            if (isNoMate) {
                tv_no_mate.setVisibility(View.VISIBLE);
            }
            // The same total is written into the old price, the new price and the discounted fee
            // views.
            long totalPrice = sellPrice + healthProduct.getServiceFee() + healthProduct.getAdminFee();
            tv_price.setText(TextUtil.addCommaForAmount(currency, totalPrice));
            tvNewHealthPrice.setText(TextUtil.addCommaForAmount(currency, totalPrice));
            tv_discountedfee.setText(TextUtil.addCommaForAmount(currency, totalPrice));
            // The adapter gets the person list after the labels above have been set on it; this
            // list may be null.
            adapter.setData(personList);
        }
    }

    private void getPointInfo(String productCode) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("productCode", productCode);
        okHttpUtil.postTextJSONBody(ActivityHealthProDetail.this, "/insurance-finance-vs-api/api/fuse/members/preCalcConf", JSON.toJSONString(params), ActivityHealthProDetail.this);
    }


    @Override
    public void onResponse(String url, String date) {
        // Every reply is parsed as a BaseResponse. Only the member calculation path is acted on,
        // and a successful reply there does nothing.
        BaseResponse baseResponse = JSON.parseObject(date, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf")) {
                if (!baseResponse.isSuccess()) {
                    // A failed reply shows its error code as the message text.
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }
    }

    @Override
    public void onFailure(String url, String msg) {
        // Any request failure shows the supplied message, whatever the url.
        showMsg(msg);
    }
}
