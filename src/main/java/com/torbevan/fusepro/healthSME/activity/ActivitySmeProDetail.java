/*
 * Shows the detail page of a group (SME) health product and lets the user add participants, read
 * its texts, get a quote or go on to confirmation. initData reads the product and order from the
 * intent and posts the detail request; onResponse parses the reply, copies prices from the product
 * item, attaches the detail to the order's last policy and fills the views in setData. The detail
 * request and the member point request share this activity as listener, so onResponse tells them
 * apart by URL. proDetail, groupInfo and mPointInfo start null and are filled by those replies;
 * the click handlers read them.
 */
package com.torbevan.fusepro.healthSME.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.FileInfoObj;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.utils.GlideHelper;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityQuote;
import com.torbevan.fusepro.common.activity.ActivityText;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.PointInfo;
import com.torbevan.fusepro.healthSME.bean.ProductItemInfor;
import com.torbevan.fusepro.healthSME.bean.SmeOrderInfor;
import com.torbevan.fusepro.healthSME.bean.SmePolicyInfor;
import com.torbevan.fusepro.healthSME.fragment.AddNewEmployeeFragment;
import com.torbevan.fusepro.healthSME.fragment.SmeProductCheckDialog;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.entity.AmountInfo;
import com.torbevan.fusepro.normalstep.entity.GeneralProDetail;
import com.torbevan.fusepro.normalstep.entity.GeneralQuoteParam;
import com.torbevan.fusepro.normalstep.entity.ProInfoParam;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.PointHintDialog;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivitySmeProDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener{
    LinearLayout ll_overriding;

    /**
     * Order being built; its policy list is the participant list counted before confirmation. It
     * replaces the intent extra when that is missing or unreadable.
     */
    SmeOrderInfor orderInfor;
    /**
     * Product chosen upstream; its selling price, admin fee and service fee replace the values in
     * the server detail.
     */
    ProductItemInfor product;

    /**
     * Company logo from the product item, copied onto the detail in setData.
     */
    private String cmplogo;

    Button btn_next;
    TextView tv_price;
    View ll_faq;
    View ll_tips;
    View ll_proterms;
    View ll_claimdetail;
    MaterialRippleLayout mtlParticipants;
    TextView tv_compname;
    TextView tv_proname;
    TextView tv_prodes;
    TextView tv_casestudy;
    TextView tv_proinfo;

    ImageView sdv_cmplogo;
    /**
     * Price passed in the "content" extra; used as the local pay amount and point base price on
     * confirmation, and as both prices in the point dialog.
     */
    private long sellPrice;
    /**
     * type comes from the application: 6 or 7 hide the quote button, 2 sends a travel quote.
     * isActivity comes from the "tracking" extra and is copied onto the detail.
     */
    private int type,isActivity;
    /**
     * Detail parsed from the server reply; null until it arrives, so the quote and badge handlers
     * check it first.
     */
    private GeneralProDetail proDetail;
    /**
     * First group info entry of the detail; the four text sections send its texts, or just a title
     * while it is null.
     */
    private GeneralProDetail.GroupInfo groupInfo;

    MytitleBar mytitleBar;
    Button btn_quote;
    ImageView img_express;
    TextView tv_badge;

    /**
     * Point info kept after the first successful fetch, so later badge taps show it without
     * another request.
     */
    private PointInfo mPointInfo;

    TextView tv_canuse_coupon;
    TextView tv_overriding;
    View flPointCoupon;

    @Override
    protected int contentView() {
        return R.layout.activity_sme_prodetail;
    }

    /**
     * Binds the views, reads the extras with defaults, and starts the detail request unless the
     * "prodto" flag marks the product as wrong.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        btn_next = findViewById(R.id.normal_prodetail_btn_next);
        tv_compname = findViewById(R.id.genner_prodetali_tv_compname);
        tv_proname = findViewById(R.id.genner_prodetali_tv_proname);
        tv_proinfo = findViewById(R.id.genner_prodetali_tv_proinfo);
        tv_prodes = findViewById(R.id.genner_prodetali_tv_prodes);
        tv_casestudy = findViewById(R.id.genner_prodetali_tv_casestudy);
        ll_faq = findViewById(R.id.genner_prodetali_ll_faq);
        ll_tips = findViewById(R.id.genner_prodetali_ll_tips);
        ll_proterms = findViewById(R.id.genner_prodetali_ll_proterms);
        ll_claimdetail = findViewById(R.id.genner_prodetali_ll_claimdetail);
        tv_price = findViewById(R.id.genner_prodetali_tv_price);
        sdv_cmplogo = findViewById(R.id.sdv_cmplogo);
        btn_quote = findViewById(R.id.gen_pro_detail_btn_quote);
        img_express = findViewById(R.id.img_express);
        tv_badge = findViewById(R.id.tv_badge);
        ll_overriding = (LinearLayout) getView(R.id.ll_overriding);
        tv_overriding = (TextView) getView(R.id.tv_overriding);
        tv_canuse_coupon = (TextView) getView(R.id.tv_canuse_coupon);
        flPointCoupon = getView(R.id.flPointCoupon);
        isBackHome = true;

        // A missing extras bundle or a wrong type throws here; the catch lets the defaults below
        // take over.
        try {
            product = (ProductItemInfor) getIntent().getExtras().getSerializable("product");
            orderInfor = (SmeOrderInfor) getIntent().getExtras().getSerializable("orderInfor");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty product and order keep the later getter calls from failing on null.
        if (product == null)
            product = new ProductItemInfor();

        if (orderInfor == null) {
            orderInfor = new SmeOrderInfor();
        }

        cmplogo = product.getCompanyLogo();

        // Request body is a JSON map, for example {"language": lang, "productId": productCode}.
        String productCode = product.getProductCode();
        String lang = FuseApplication.INS.getLanguageForRequest(this);
        HashMap<String,String> map = new HashMap<>();
        map.put("language",lang);
        map.put("productId",productCode);
        String productDetailParam = JSON.toJSONString(map);

        sellPrice = intent.getExtras().getLong("content");
        isActivity = intent.getExtras().getInt("tracking");

        // When "prodto" is absent, getBoolean gives false and the request goes out; when it is
        // true, no detail is loaded and the dialog closes the screen.
        if (!intent.getExtras().getBoolean("prodto")) {
            Logger.d("detailparam------>", productDetailParam);
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/productGeneral/details", productDetailParam, this);
        } else {
            showWrongProDialog();
        }

        // The point and coupon row shows the overriding ratio when given, and a label for coupon
        // type "1" or "2".
        if (intent != null && intent.getExtras() != null) {
            String couponType = intent.getExtras().getString("couponType");
            String overridingRatio = intent.getExtras().getString("overridingRatio");

            if (TextUtils.isEmpty(overridingRatio)) {
                ll_overriding.setVisibility(View.GONE);
            } else {
                ll_overriding.setVisibility(View.VISIBLE);
                tv_overriding.setText(overridingRatio);
            }

            // Example: couponType "2" shows the special label, "1" the coupon label, and any other
            // value or null hides the label.
            if ("2".equals(couponType)) {
                tv_canuse_coupon.setVisibility(View.VISIBLE);
                tv_canuse_coupon.setText(getString(R.string.inbox_type_special));
            } else if ("1".equals(couponType)) {
                tv_canuse_coupon.setVisibility(View.VISIBLE);
                tv_canuse_coupon.setText(getString(R.string.inbox_type_coupon));
            } else {
                tv_canuse_coupon.setVisibility(View.GONE);
            }

            // The whole container hides only when both parts are hidden; with a ratio but no
            // coupon type it stays visible.
            if (ll_overriding.getVisibility() == View.GONE && tv_canuse_coupon.getVisibility() == View.GONE) {
                flPointCoupon.setVisibility(View.GONE);
            }
        } else {
            flPointCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Registers click handling on the views found in initData, so initData must already have run
     * or these calls get null views.
     */
    @Override
    protected void initView() {
        super.initView();
        mytitleBar = findViewById(R.id.mytitleBar);
        mtlParticipants = findViewById(R.id.mtlParticipants);
        mytitleBar.setTitleText(getPageTitle());
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(ll_faq, this);
        MyRxView.getInstance().setRxViews(ll_proterms, this);
        MyRxView.getInstance().setRxViews(ll_tips, this);
        MyRxView.getInstance().setRxViews(ll_claimdetail, this);
        MyRxView.getInstance().setRxViews(btn_quote, this);
        MyRxView.getInstance().setRxViews(img_express, this);
        MyRxView.getInstance().setRxViews(tv_badge, this);
        MyRxView.getInstance().setRxViews(mtlParticipants, this);

        type = FuseApplication.INS.getType();

        if (type == 6 || type == 7) {
            btn_quote.setVisibility(View.GONE);
        }

        // The member badge appears only for a member level above zero; tapping it loads the point
        // info.
        if (SharePrefsUtil.getInstance().getMemberLv() > 0) {
            tv_badge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes sellPrice as both price arguments to the point dialog.
     */
    private void showLvInfo(PointInfo pointInfo) {
        PointHintDialog pointHintDialog = new PointHintDialog(this);
        pointHintDialog.setLvInfo(pointInfo, sellPrice, sellPrice);
    }

    public void onExpressClick() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setTitie(getString(R.string.car_sp_express_title));
        msgDialog.setMsg(getString(R.string.car_sp_express_content));
    }

    /**
     * Used when the product is flagged wrong. Both cancel paths are switched off; the bottom
     * button dismisses the dialog and finishes the activity.
     */
    private void showWrongProDialog() {
        final GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setOutsideCancelable(false);
        msgDialog.setCancelable(false);
        msgDialog.setTitie(getString(R.string.payment_hint_sorry));
        msgDialog.setMsg(getString(R.string.hint_wrong_pro));
        msgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * One fresh Bundle per click; each case fills it for its own target screen.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.normal_prodetail_btn_next:
                // A group policy needs between 3 and 10 participants
                if (orderInfor.getPolicy().size() < 3 || orderInfor.getPolicy().size() > 10) {
                    // Example: 2 or 11 policies show the count hint and stop here; 3 through 10
                    // pass.
                    SmeProductCheckDialog.Companion.getInstance(getString(R.string.sme_person_num), "", getString(R.string.tx_ok)).show(getSupportFragmentManager(), "SmeProductCheckDialog");
                    return;
                }

                // Stores the detail and price in the shared param holder for the confirmation
                // screen; the product and order travel in the route bundle.
                FuseApplication.INS.getParamHolder().setGeneralProDetail(proDetail);
                FuseApplication.INS.getParamHolder().setLocalPayAmount(sellPrice);
                FuseApplication.INS.getParamHolder().setBaseCalPointPrice(sellPrice);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("product",product);
                bundle1.putSerializable("orderInfor",orderInfor);
                ARouter.getInstance().build("/sme/smeConfirmation").with(bundle1).navigation();
                break;

            case R.id.genner_prodetali_ll_faq:
                // With no group info yet, tv_content is not put and ActivityText gets only the
                // title. The next three cases work the same way with other texts.
                if (groupInfo != null) {
                    bundle.putString("tv_content", groupInfo.getFaq());
                }

                bundle.putString("viewTitle", getString(R.string.normal_prodetail_item2));
                startActivity(ActivityText.class, false, bundle);
                break;

            case R.id.genner_prodetali_ll_tips:
                if (groupInfo != null) {
                    bundle.putString("tv_content", groupInfo.getPurchaseTips());
                }

                bundle.putString("viewTitle", getString(R.string.normal_prodetail_item3));
                startActivity(ActivityText.class, false, bundle);
                break;

            case R.id.genner_prodetali_ll_proterms:
                if (groupInfo != null) {
                    bundle.putString("tv_content", groupInfo.getProductTerms());
                }

                bundle.putString("viewTitle", getString(R.string.normal_prodetail_item4));
                startActivity(ActivityText.class, false, bundle);
                break;

            case R.id.genner_prodetali_ll_claimdetail:
                if (groupInfo != null) {
                    bundle.putString("tv_content", groupInfo.getClaimDescription());
                }

                bundle.putString("viewTitle", getString(R.string.normal_prodetail_item5));
                startActivity(ActivityText.class, false, bundle);
                break;

            // Quote needs the loaded detail; before the reply arrives the tap does nothing.
            case R.id.gen_pro_detail_btn_quote:
                if (proDetail == null)
                    return;

                GeneralQuoteParam quoteParam = new GeneralQuoteParam();

                // Agent type and currency come from the stored user; with no user they are left
                // unset on the quote.
                Customer customer = SharePrefsUtil.getInstance().getUser();
                if (customer != null) {
                    quoteParam.setAgentTypeCode(customer.getAgentTypeCode());
                    quoteParam.setCurrency(customer.getCurrency());
                }

                // Amounts come from the detail: gross is the selling price, discount is 0, and one
                // unit is bought.
                AmountInfo amountInfo = new AmountInfo();
                amountInfo.setAdminFee(proDetail.getAdmin_fee());
                amountInfo.setGrossPolicyAmount(proDetail.getSelling_price());
                amountInfo.setPolicyDiscountAmount((long) 0);
                amountInfo.setServiceFee(proDetail.getService_fee());
                quoteParam.setAmount(amountInfo);
                quoteParam.setBuyCount(1);
                quoteParam.setBuyPlatform("1");

                // Type 2 is sent as a travel quote, with coverage, origin city and the filter
                // taken from the shared product param when it exists; every other type is a
                // general quote.
                if (type == 2) {
                    bundle.putString("tag", "travelquote");
                    GeneralProParam proParam = FuseApplication.INS.getParamHolder().getProparam();
                    if (proParam != null) {
                        quoteParam.setCoverageType(proParam.getCoverageType());
                        quoteParam.setOriginatingCity(proParam.getAreaName());
                        quoteParam.setFilterParam(proParam);
                    }
                } else {
                    bundle.putString("tag", "generalquote");

                }

                // Product identity fields copied from the detail so the quote screen can name and
                // price the product.
                ProInfoParam proInfoParam = new ProInfoParam();
                proInfoParam.setChannelCompanyCode(proDetail.getChannel_company_code());
                proInfoParam.setInsuranceCompanyCode(proDetail.getInsurance_company_code());
                proInfoParam.setPaymentValidityCycle(proDetail.getPaymentValidityCycle());
                proInfoParam.setPaymentValidityUnit(proDetail.getPaymentValidityUnit());
                proInfoParam.setProductCategoryCode(proDetail.getCategory_code());
                proInfoParam.setProductCode(proDetail.getProduct_code());
                proInfoParam.setProductName(proDetail.getProdcut_name());

                quoteParam.setProductInfo(proInfoParam);

                bundle.putSerializable("params", quoteParam);
                startActivity(ActivityQuote.class, false, bundle);
                break;

            case R.id.tv_badge:
                // The first tap fetches point info, and onResponse caches and shows it; later taps
                // reuse the cache. With neither cache nor detail, the tap does nothing.
                if (mPointInfo != null) {
                    showLvInfo(mPointInfo);
                } else if (proDetail != null) {
                    getPointInfo(proDetail.getProduct_code());
                }
                break;
            case R.id.img_express:
                onExpressClick();
                break;
            case R.id.mtlParticipants:
                // Opens the add-employee sheet on the same order and product objects, so
                // participants it adds count toward the 3 to 10 check.
                AddNewEmployeeFragment f = AddNewEmployeeFragment.Companion.getInstance(orderInfor, product);
                f.show(getSupportFragmentManager(), "add_new_employee");
                break;
        }
    }

    /**
     * Fills the views from a detail; a null detail leaves them unchanged. It also sets groupInfo,
     * which the text section handlers depend on.
     */
    private void setData(GeneralProDetail proDetail) {
        if (proDetail == null)
            return;
        proDetail.setIsActivity(isActivity);
        proDetail.setCompanyLogo(cmplogo);
        String productPic = proDetail.getProduct_picture();
        // A second request with its own listener turns the picture's affix id into a file path;
        // its result does not pass through onResponse.
        if (!TextUtils.isEmpty(productPic)) {
            // Resolve the picture's file path before loading it
            FuseApplication.INS.getHttpInstance().postTextJSONBody(
                    ActivitySmeProDetail.this,
                    "/insurance-finance-vs-api/api/fuse/file/oper/file/get?affixId=" + productPic,
                    "{}",
                    new OkHttpUtil.OnDownDataCompletedListener() {
                        @Override
                        public void onResponse(String url, String response) {
                            BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                            if (baseResponse != null && baseResponse.isSuccess()) {
                                FileInfoObj fileInfoObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileInfoObj.class);
                                if (fileInfoObj != null) {
                                    List<FileInfoObj.FileInfo> fileInfoList = fileInfoObj.getFileInfo();
                                    if (fileInfoList != null && fileInfoList.size() > 0) {
                                        // Image URL is the response's picPath followed by the
                                        // first file's affixPath; further files are ignored, and
                                        // an empty list or failure leaves the image unloaded.
                                        GlideHelper.getInstance().bindImage(sdv_cmplogo, checkNull(baseResponse.getPicPath() + fileInfoList.get(0).getAffixPath()));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(String url, String msg) {
                        }
                    }
            );
        }
        if(proDetail.isExpress()) {
            img_express.setVisibility(View.VISIBLE);
        } else {
            img_express.setVisibility(View.GONE);
        }
        tv_compname.setText(checkNull(proDetail.getInsuranceCompanyName()));
        tv_proname.setText(checkNull(proDetail.getProdcut_name()));
        List<GeneralProDetail.ProInfo> proInfoList = proDetail.getGeneralInfo();
        if (proInfoList != null && proInfoList.size() > 0) {
            // Only the first general info entry feeds the introduction, description and case
            // study, rendered as rich text.
            GeneralProDetail.ProInfo proInfo = proDetail.getGeneralInfo().get(0);
            if (proInfo != null) {
                RichText.from(checkNull(proInfo.getProduct_introduction())).into(tv_proinfo);
                RichText.from(checkNull(proInfo.getProduct_description())).into(tv_prodes);
                RichText.from(checkNull(proInfo.getCase_analysis())).into(tv_casestudy);
            }
        }

        List<GeneralProDetail.GroupInfo> infoList = proDetail.getGroupInfo();
        if (infoList != null && infoList.size() > 0) {
            groupInfo = infoList.get(0);
        }

        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            // Price label is admin fee plus selling price plus service fee, all longs. Example: 10
            // + 200 + 5 gives "215", formatted with the user's currency; with no stored user the
            // label is not set.
            tv_price.setText(TextUtil.addCommaForAmount(customer.getCurrency(), String.valueOf(proDetail.getAdmin_fee() + proDetail.getSelling_price() + proDetail.getService_fee())));
        }
    }

    /**
     * The reply arrives in onResponse on the preCalcConf branch, which caches and shows it.
     */
    private void getPointInfo(String productCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("productCode", productCode);
        String param = JSON.toJSONString(map);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/members/preCalcConf", param, this);
    }

    /**
     * Dispatches by URL substring, because the detail and point requests share this listener;
     * other URLs are ignored. A reply that parses to null is dropped.
     */
    @Override
    public void onResponse(String url, String response) {
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/productGeneral/details")) {
                if (baseResponse.isSuccess()) {
                    // resultObj is untyped, so it is serialized back to JSON and parsed into the
                    // detail class.
                    proDetail = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), GeneralProDetail.class);
                    if (FuseApplication.INS.getParamHolder().isNeedCalculation()) {
                        proDetail.setSelling_price(sellPrice);
                    }
                    // Fees from the product item replace the server's; setData sums these three
                    // for the price label.
                    proDetail.setSelling_price(product.getSellingPrice().longValue());
                    proDetail.setAdmin_fee(product.getAdminFee().longValue());
                    proDetail.setService_fee(product.getServiceFee().longValue());

                    // Attach the detail to the last policy of the order
                    ArrayList<SmePolicyInfor> policy = orderInfor.getPolicy();
                    // The order must hold at least one policy here. The last entry gets the
                    // detail, is removed and appended again, so it stays last, and the list is set
                    // back on the order.
                    SmePolicyInfor item = policy.get(policy.size() - 1);
                    item.setProDetail(proDetail);
                    policy.remove(policy.size() - 1);
                    policy.add(item);
                    orderInfor.setPolicy(policy);

                    setData(proDetail);
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf")) {
                if (baseResponse.isSuccess()) {
                    PointInfo pointInfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), PointInfo.class);
                    if (pointInfo != null) {
                        mPointInfo = pointInfo;
                        showLvInfo(pointInfo);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Shows the message for a failed detail or point request; the image lookup has its own empty
     * failure handler.
     */
    @Override
    public void onFailure(String url, String msg) {
        showMsg(msg);
    }
}
