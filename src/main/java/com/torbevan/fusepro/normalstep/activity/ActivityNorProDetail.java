/*
 * Shows the details of one insurance product and sends the user on to a quote, a purchase flow or
 * a text page. initData reads the intent extras and the application's param holder, then posts the
 * product-details request unless the extras flag a price error. onResponse turns a successful
 * reply into proDetail, may replace its selling price, and hands it to setData, which fills the
 * views, loads the product picture with a second request and keeps the first group entry. onClick
 * reads proDetail, groupInfo, type and the prices taken from the intent, and writes the detail and
 * prices into the param holder for the screens that follow.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.FileInfoObj;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.utils.GlideHelper;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityQuote;
import com.torbevan.fusepro.common.activity.ActivityText;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.entity.AmountInfo;
import com.torbevan.fusepro.normalstep.entity.GeneralProDetail;
import com.torbevan.fusepro.normalstep.entity.GeneralQuoteParam;
import com.torbevan.fusepro.normalstep.entity.ProInfoParam;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own network listener, so one onResponse/onFailure pair handles every request it
 * posts with itself as listener; requests are told apart by URL.
 */
public class ActivityNorProDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    @Override
    protected BpPageInfor setThisPage() {
        // Picks the tracking page from homeGridItem's category, so homeGridItem must already be
        // set; initData assigns it. For example, category 7 gives ("11403", "Insurance Detail"),
        // while category 3 gives ("", "") because the name is also blanked.
        String id = "";
        String name ="Insurance Detail";
        if(homeGridItem.getCategoryType() == 6){
            id = "11303";
        }else if(homeGridItem.getCategoryType() == 7){
            id = "11403";
        }else if(homeGridItem.getCategoryType() == 1){
            id = "11602";
        }else if(homeGridItem.getCategoryType() == 2) {
            id = "11203";
        }else {
            name = "";
        }
        return new BpPageInfor(id,name);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_normal_prodetail;
    }

    Button btn_next;

    TextView tv_prodes,tv_casestudy,tv_proinfo,tv_proname,tv_compname,tv_price;

    View ll_faq,ll_tips,ll_proterms,ll_claimdetail;

    ImageView sdv_cmplogo;

    Button btn_quote;

    /**
     * Stays null until a details reply succeeds; the quote click returns early while it is null,
     * and the buy click stores it in the holder as it stands.
     */
    private GeneralProDetail proDetail;

    private HomeGridItemObj.HomeGridItem homeGridItem;
    private int lifeProductType;
    /**
     * Comes from the "content" extra; it replaces the server price when the holder asks for
     * calculation, and it is stored as the pay and point base on purchase.
     */
    private long sellPrice;

    TextView tvSellPrice,tvServiceFee,tvAdminFee,tvTotalAmount;

    ImageView img_express;

    TextView tv_badge;

    /**
     * Comes from the "tracking" extra; it is copied onto the detail and forwarded only to the
     * general-insurance step.
     */
    private int isActivity;

    /**
     * Comes from the "data" extra and is written onto the detail as its company logo.
     */
    private String cmplogo;

    /**
     * First group entry of the last detail reply; while null, the four text pages open with a
     * title but no content.
     */
    private GeneralProDetail.GroupInfo groupInfo;
    /**
     * Read in initView from the application: 2 runs the travel flow, 6 and 7 hide the quote button
     * and lead to the life flow, and any other value uses the general flow.
     */
    private int type;

    View llPremiumDetail, llProNameInfo,llBubbleGroup;
    LinearLayout ll_overriding;
    TextView tv_overriding;
    TextView tv_canuse_coupon;
    View flPointCoupon;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        btn_next = getView(R.id.normal_prodetail_btn_next);
        tv_compname = getView(R.id.genner_prodetali_tv_compname);
        tv_proname = getView(R.id.genner_prodetali_tv_proname);
        tv_proinfo = getView(R.id.genner_prodetali_tv_proinfo);
        tv_prodes = getView(R.id.genner_prodetali_tv_prodes);
        tv_casestudy = getView(R.id.genner_prodetali_tv_casestudy);
        ll_faq = getView(R.id.genner_prodetali_ll_faq);
        ll_tips = getView(R.id.genner_prodetali_ll_tips);
        ll_proterms = getView(R.id.genner_prodetali_ll_proterms);
        ll_claimdetail = getView(R.id.genner_prodetali_ll_claimdetail);
        tv_price = getView(R.id.genner_prodetali_tv_price);
        sdv_cmplogo = getView(R.id.sdv_cmplogo);
        btn_quote = getView(R.id.gen_pro_detail_btn_quote);
        img_express = getView(R.id.img_express);
        tv_badge = getView(R.id.tv_badge);

        tvSellPrice = getView(R.id.tv_sell_price);
        tvServiceFee = getView(R.id.tv_service_fee);
        tvAdminFee = getView(R.id.tv_admin_fee);
        tvTotalAmount = getView(R.id.tv_total_amount);
        llPremiumDetail = getView(R.id.ll_premium_detail);
        llProNameInfo = getView(R.id.llProNameInfo);
        llBubbleGroup = getView(R.id.llbubblegroup);
        ll_overriding = getView(R.id.ll_overriding);
        tv_overriding = getView(R.id.tv_overriding);
        tv_canuse_coupon = getView(R.id.tv_canuse_coupon);
        flPointCoupon = getView(R.id.flPointCoupon);

        // Read before the extras, because setThisPage and the buy click both branch on its
        // category.
        homeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem();
        // Without extras no request is sent, so the page keeps its layout defaults and only the
        // point/coupon frame is hidden.
        if(intent != null && intent.getExtras() != null) {
            cmplogo = intent.getExtras().getString("data");
            String productId = intent.getExtras().getString("params");
            String language = FuseApplication.INS.getLanguageForRequest(this);
            Map<String, String> param = new HashMap<>();
            param.put("language", language);
            param.put("productId", productId);
            String detailParam = JSON.toJSONString(param);
            // Bundle.getLong and getInt return 0 for a missing key, so absent extras give a zero
            // price, tracking flag and product type.
            sellPrice = intent.getExtras().getLong("content");
            isActivity = intent.getExtras().getInt("tracking");
            lifeProductType = intent.getExtras().getInt("pro");
            // A price-error flag replaces the details request with a dialog that can only end by
            // finishing this screen.
            boolean priceError = intent.getExtras().getBoolean("prodto");
            if (priceError){
                showWrongProDialog();
            }else{
                Logger.d("detailparam------>",detailParam);
                okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/productGeneral/details",detailParam,this);
            }
            String couponType = intent.getExtras().getString("couponType");
            String overridingRatio = intent.getExtras().getString("overridingRatio");
            // The overriding ratio is shown exactly as passed; an empty or missing value hides its
            // row.
            if (TextUtils.isEmpty(overridingRatio)) {
                ll_overriding.setVisibility(View.GONE);
            } else {
                ll_overriding.setVisibility(View.VISIBLE);
                tv_overriding.setText(overridingRatio);
            }
            // Comparing against the literal keeps a null couponType safe: "2" shows the special
            // label, "1" the coupon label, and anything else hides it.
            if ("2".equals(couponType)) {
                tv_canuse_coupon.setVisibility(View.VISIBLE);
                tv_canuse_coupon.setText(getString(R.string.inbox_type_special));
            } else if ("1".equals(couponType)) {
                tv_canuse_coupon.setVisibility(View.VISIBLE);
                tv_canuse_coupon.setText(getString(R.string.inbox_type_coupon));
            } else {//无
                tv_canuse_coupon.setVisibility(View.GONE);
            }
            // The surrounding frame is hidden only when both of its children are hidden.
            if (ll_overriding.getVisibility() == View.GONE && tv_canuse_coupon.getVisibility() == View.GONE) {
                flPointCoupon.setVisibility(View.GONE);
            }
        }else {
            flPointCoupon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registers each clickable view with MyRxView, passing this activity; the ids handled in
        // onClick are among these views.
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(ll_faq, this);
        MyRxView.getInstance().setRxViews(ll_proterms, this);
        MyRxView.getInstance().setRxViews(ll_tips, this);
        MyRxView.getInstance().setRxViews(ll_claimdetail, this);
        MyRxView.getInstance().setRxViews(btn_quote, this);
        MyRxView.getInstance().setRxViews(img_express, this);
        MyRxView.getInstance().setRxViews(tv_badge, this);

        type = FuseApplication.INS.getType();
        // Types 6 and 7 have no quote entry, which matches the buy branch sending them to the life
        // flow.
        if (type == 6 || type == 7){
            btn_quote.setVisibility(View.GONE);
        }

        // Only type 2 shows the premium breakdown and hides the bubble group; for other types the
        // bubble group keeps whatever visibility the layout gives it.
        if (this.type == 2){
            llPremiumDetail.setVisibility(View.VISIBLE);
            llProNameInfo.setVisibility(View.VISIBLE);
            llBubbleGroup.setVisibility(View.GONE);
        }else{
            llProNameInfo.setVisibility(View.VISIBLE);
            llPremiumDetail.setVisibility(View.GONE);
        }
        // The badge is only ever made visible here, so with member level 0 it keeps its layout
        // visibility.
        if (SharePrefsUtil.getInstance().getMemberLv() > 0){
            tv_badge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the express-order information dialog from two string resources; it is opened from the
     * express icon click.
     */
    public void onExpressClick(){
        /**
         * 快速下单图标信息和标识。
         */
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setTitie(getString(R.string.car_sp_express_title));
        dialog.setMsg(getString(R.string.car_sp_express_content));
    }


    /**
     * Outside taps and back are both disabled, so the bottom button is the only exit, and it
     * closes this screen as well as the dialog.
     */
    private void showWrongProDialog() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setOutsideCancelable(false);
        msgDialog.setCancelable(false);
        msgDialog.setTitie(getString(R.string.payment_hint_sorry));
        msgDialog.setMsg(getString(R.string.hint_wrong_pro));
        msgDialog.setBottomClickListener(v -> {
            msgDialog.dismiss();
            ActivityNorProDetail.this.finish();
        });
    }

    @Override
    public void onClick(View view) {

        super.onClick(view);

        // One bundle per click; each branch puts only its own keys into it before starting the
        // next screen.
        Bundle bundle = new Bundle();

        // Stays empty when the page id or category matches no known case, and the empty code is
        // still sent to tracking.
        String buriedPointCode = "";

        switch (view.getId()) {
            case R.id.img_express:
                onExpressClick();
                break;
            case R.id.gen_pro_detail_btn_quote://立即获取报价
                // The quote tracking code follows the page id: "11602" gives "21603" and "11203"
                // gives "21204".
                if ("11602".equals(thisPage.getPageId())) {
                    buriedPointCode = "21603";
                } else if ("11203".equals(thisPage.getPageId())) {
                    buriedPointCode = "21204";
                }

                // The tracking event is sent before the null check, so a click before the details
                // arrive is still recorded.
                BuriedPointUtil.getInstance().onClick(buriedPointCode, "GET QUOTATION");

                // Without a loaded detail there is nothing to build the quote from, so the click
                // does nothing more.
                if (proDetail == null)return;
                GeneralQuoteParam param = new GeneralQuoteParam();
                Customer user = SharePrefsUtil.getInstance().getUser();
                if (user != null) {
                    param.setAgentTypeCode(user.getAgentTypeCode());
                    param.setCurrency(user.getCurrency());
                }
                // Amounts come straight from the detail; the discount is fixed at 0 and is not
                // derived from any coupon shown on this page.
                AmountInfo amountInfo = new AmountInfo();
                amountInfo.setAdminFee(proDetail.getAdmin_fee());
                amountInfo.setGrossPolicyAmount(proDetail.getSelling_price());
                amountInfo.setPolicyDiscountAmount(0L);
                amountInfo.setServiceFee(proDetail.getService_fee());
                param.setAmount(amountInfo);

                param.setBuyCount(1);
                param.setBuyPlatform("1");
                // The tag tells the quote screen which flow it serves; the travel flow also copies
                // the filter values from the holder, and skips them if none are stored.
                if (this.type != 2){
                    bundle.putString("tag", "generalquote");
                }else{
                    bundle.putString("tag", "travelquote");
                    GeneralProParam genParam = FuseApplication.INS.getParamHolder().getProparam();
                    if (genParam != null){
                        param.setCoverageType(genParam.getCoverageType());
                        param.setOriginatingCity(genParam.getAreaName());
                        param.setFilterParam(genParam);
                        param.setSchengen(genParam.getSchengen());
                    }
                }
                ProInfoParam infoParam = new ProInfoParam();
                infoParam.setChannelCompanyCode(proDetail.getChannel_company_code());
                infoParam.setInsuranceCompanyCode(proDetail.getInsurance_company_code());
                infoParam.setPaymentValidityCycle(proDetail.getPaymentValidityCycle());
                infoParam.setPaymentValidityUnit(proDetail.getPaymentValidityUnit());
                infoParam.setProductCategoryCode(proDetail.getCategory_code());
                infoParam.setProductCode(proDetail.getProduct_code());
                infoParam.setProductName(proDetail.getProdcut_name());
                param.setProductInfo(infoParam);

                // putSerializable needs GeneralQuoteParam to be Serializable; the quote screen
                // reads it back under "params".
                bundle.putSerializable("params", param);
                startActivity(ActivityQuote.class, false, bundle);
                break;
            case R.id.normal_prodetail_btn_next:
                // The buy tracking code follows the category: 6 gives "21303", 7 "21403", 1
                // "21602" and 2 "21203".
                if(homeGridItem.getCategoryType() == 6){
                    buriedPointCode = "21303";
                }else if(homeGridItem.getCategoryType() == 7){
                    buriedPointCode = "21403";
                }else if(homeGridItem.getCategoryType() == 1){
                    buriedPointCode = "21602";
                }else if(homeGridItem.getCategoryType() == 2) {
                    buriedPointCode = "21203";
                }
                BuriedPointUtil.getInstance().onClick(buriedPointCode,"BUY NOW");
                // The following steps read the detail and prices from the holder, not from the
                // intent, so these writes must come before the next screen starts.
                FuseApplication.INS.getParamHolder().setGeneralProDetail(proDetail);
                FuseApplication.INS.getParamHolder().setLocalPayAmount(sellPrice);
                FuseApplication.INS.getParamHolder().setBaseCalPointPrice(sellPrice);
                // Routing uses the application-level type, not the category used for tracking.
                if(type == 2 ) {//旅游险流程
                    //跳转旅游险流程
                    startActivity(ActivityTravelStepThree.class,false);
                }else if (type == 6 || type == 7){
                    startActivity(ActivityLifeInsThree.class,false);
                }else{
                    //跳转综合险流程
                    bundle.putInt("tracking", isActivity);
                    startActivity(ActivityNorSpTwo.class, false, bundle);
                }
                break;
            // Each text page takes its content from groupInfo and its title from a string
            // resource. When StartPageInfor already has a type and typeNames is not "GENERAL", a
            // name containing "PA" picks the life PA page, "LIFE" the life page and "TRAVEL" the
            // travel page, and any other name leaves the type unchanged; otherwise the general
            // page is used.
            case R.id.genner_prodetali_ll_proterms://产品条款
                    if(groupInfo != null) {
                        String productTerms = groupInfo.getProductTerms();
                        bundle.putString("tv_content", productTerms);
                    }
                    bundle.putString("viewTitle", getString(R.string.normal_prodetail_item4));
                    if (StartPageInfor.getInstance().getType().length()>0 && !typeNames.equals("GENERAL")){
                        if (typeNames.contains("PA") || typeNames.contains("LIFE_PA")){
                            StartPageInfor.getInstance().setType("page_life_pa_product_terms");
                        }else if (typeNames.equals("LIFE")){
                            StartPageInfor.getInstance().setType("page_life_product_terms");
                        }else if (typeNames.equals("TRAVEL")){
                            StartPageInfor.getInstance().setType("page_travel_faq");
                        }
                    }else{
                        StartPageInfor.getInstance().setType("page_general_product_terms");
                    }
                    startActivity(ActivityText.class, false, bundle);
                break;
            // FAQ page, using the same page-type choice as the product terms.
            case R.id.genner_prodetali_ll_faq:
                if(groupInfo != null) {
                    String faq = groupInfo.getFaq();
                    bundle.putString("tv_content", faq);
                }
                bundle.putString("viewTitle", getString(R.string.normal_prodetail_item2));
                if (StartPageInfor.getInstance().getType().length()>0 && !typeNames.equals("GENERAL")){
                    if (typeNames.contains("PA") || typeNames.contains("LIFE_PA")){
                        StartPageInfor.getInstance().setType("page_life_pa_faq");
                    }else if (typeNames.equals("LIFE")){
                        StartPageInfor.getInstance().setType("page_life_faq");
                    }else if (typeNames.equals("TRAVEL")){
                        StartPageInfor.getInstance().setType("page_travel_faq");
                    }
                }else{
                    StartPageInfor.getInstance().setType("page_general_faq");
                }
                startActivity(ActivityText.class, false, bundle);
                    break;

            // Purchase tips page, using the same page-type choice as the product terms.
            case R.id.genner_prodetali_ll_tips:
                if (groupInfo != null) {
                    String purchaseTips = groupInfo.getPurchaseTips();
                    bundle.putString("tv_content", purchaseTips);
                }
                bundle.putString("viewTitle", getString(R.string.normal_prodetail_item3));
                if (StartPageInfor.getInstance().getType().length()>0 && !typeNames.equals("GENERAL")){
                    if (typeNames.contains("PA") || typeNames.contains("LIFE_PA")){
                        StartPageInfor.getInstance().setType("page_life_pa_purchase_tips");
                    }else if (typeNames.equals("LIFE")){
                        StartPageInfor.getInstance().setType("page_life_purchase_tips");
                    }else if (typeNames.equals("TRAVEL")){
                        StartPageInfor.getInstance().setType("page_travel_faq");
                    }
                }else{
                    StartPageInfor.getInstance().setType("page_general_purchase_tips");
                }
                startActivity(ActivityText.class, false, bundle);
                break;

            // Claim details page, using the same page-type choice as the product terms.
            case R.id.genner_prodetali_ll_claimdetail:
                if (groupInfo != null) {
                    String claimDescription = groupInfo.getClaimDescription();
                    bundle.putString("tv_content", claimDescription);
                }
                bundle.putString("viewTitle", getString(R.string.normal_prodetail_item5));
                if (StartPageInfor.getInstance().getType().length()>0 && !typeNames.equals("GENERAL")){
                    if (typeNames.contains("PA") || typeNames.contains("LIFE_PA")){
                        StartPageInfor.getInstance().setType("page_life_pa_claim_detail");
                    }else if (typeNames.equals("LIFE")){
                        StartPageInfor.getInstance().setType("page_life_claim_detail");
                    }else if (typeNames.equals("TRAVEL")){
                        StartPageInfor.getInstance().setType("page_travel_faq");
                    }
                }else{
                    StartPageInfor.getInstance().setType("page_general_claim_detail");
                }
                startActivity(ActivityText.class, false, bundle);
                break;

        }

    }

    private void setData(GeneralProDetail proDetail){
        if (proDetail != null) {

            // Copies the intent values onto the detail so that screens reading it from the holder
            // see them.
            proDetail.setIsActivity(isActivity);
            proDetail.setCompanyLogo(cmplogo);

            // The picture id is resolved by a second request; the image URL is the response's
            // picPath followed by the first file's affix path. A failed or empty reply leaves the
            // logo view unchanged.
            String affixId = proDetail.getProduct_picture();
            if (!TextUtils.isEmpty(affixId)) {
                FuseApplication.INS.getHttpInstance().postTextJSONBody(this,
                        "/insurance-finance-vs-api/api/fuse/file/oper/file/get?affixId=" + affixId, "{}", new OkHttpUtil.OnDownDataCompletedListener() {
                            @Override
                            public void onResponse(String url, String jsonStr) {
                                BaseResponse res = JSON.parseObject(jsonStr,BaseResponse.class);
                                if (res != null && res.isSuccess()) {
                                    FileInfoObj obj = JSON.parseObject(JSON.toJSONString(res.getResultObj()),FileInfoObj.class);
                                    if (obj != null) {
                                        List<FileInfoObj.FileInfo> list = obj.getFileInfo();
                                        if (list != null && list.size() > 0) {
                                            FileInfoObj.FileInfo fileInfo = list.get(0);
                                            GlideHelper.getInstance().bindImage(sdv_cmplogo,checkNull(res.getPicPath() + fileInfo.getAffixPath()));
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String url, String jsonStr) {
                            }
                        });
            }

            if (proDetail.isExpress()){
                img_express.setVisibility(View.VISIBLE);
            }else{
                img_express.setVisibility(View.GONE);
            }

            tv_compname.setText(checkNull(proDetail.getInsuranceCompanyName()));
            tv_proname.setText(checkNull(proDetail.getProdcut_name()));

            // Only the first general-info entry is used; each text has its newlines and tabs
            // removed before RichText renders it as rich text.
            List<GeneralProDetail.ProInfo> proInfoList = proDetail.getGeneralInfo();
            if (proInfoList != null && proInfoList.size() > 0) {
                GeneralProDetail.ProInfo proInfo = proDetail.getGeneralInfo().get(0);
                if(proInfo != null) {
                    String introduction =  HTMLTagClean(checkNull(proInfo.getProduct_introduction()));
                    RichText.from(introduction).into(tv_proinfo);

                    String description = HTMLTagClean(checkNull(proInfo.getProduct_description()));
                    RichText.from(description).into(tv_prodes);

                    String caseAnalysis = HTMLTagClean(checkNull(proInfo.getCase_analysis()));
                    RichText.from(caseAnalysis).into(tv_casestudy);
                }
            }
            // Only the first group entry is kept; an empty list leaves the earlier groupInfo in
            // place.
            List<GeneralProDetail.GroupInfo> list = proDetail.getGroupInfo();
            if (list != null && list.size() > 0) {
                groupInfo = list.get(0);
            }
            // Prices are shown only when a user is stored, because the currency comes from that
            // user.
            Customer user = SharePrefsUtil.getInstance().getUser();

            if (user != null) {
                if (type == 2){
                    tvSellPrice.setText(TextUtil.addCommaForAmount(user.getCurrency(),String.valueOf(proDetail.getSelling_price())));
                    tvServiceFee.setText(TextUtil.addCommaForAmount(user.getCurrency(),String.valueOf(proDetail.getService_fee())));
                    tvAdminFee.setText(TextUtil.addCommaForAmount(user.getCurrency(),String.valueOf(proDetail.getAdmin_fee())));
                    // For travel the price shown is the sum of the parts: for example 100000 +
                    // 5000 + 2000 gives 107000, written to both the total and the main price.
                    long total = proDetail.getSelling_price() + proDetail.getService_fee() + proDetail.getAdmin_fee();
                    tvTotalAmount.setText(TextUtil.addCommaForAmount(user.getCurrency(),total));
                    tv_price.setText(TextUtil.addCommaForAmount(user.getCurrency(), total));
                }else{
                    // Other types show the selling price alone, without the service and admin
                    // fees.
                    tv_price.setText(TextUtil.addCommaForAmount(user.getCurrency(),String.valueOf( proDetail.getSelling_price())));
                }
            }
        }
    }

    /**
     * Posts the product code to the point pre-calculation endpoint; its reply is only checked for
     * failure in onResponse.
     */
    private void getPointInfo(String productCode){
        Map<String, String> param = new HashMap<>();
        param.put("productCode", productCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/members/preCalcConf", JSON.toJSONString(param), this);
    }

    @Override
    public void onResponse(String url, String jsonStr) {
        // An unparseable or null reply is ignored, and the URL substring decides which request it
        // answers.
        BaseResponse res = JSON.parseObject(jsonStr,BaseResponse.class);
        if (res != null){
            if (url.contains("/insurance-finance-vs-api/api/fuse/productGeneral/details")) {
                if (res.isSuccess()) {
                    proDetail = JSON.parseObject(JSON.toJSONString(res.getResultObj()),GeneralProDetail.class);
                    // When the holder asks for calculation, the price from the intent replaces the
                    // server's; for example a "content" of 250000 overrides any server value.
                    if (FuseApplication.INS.getParamHolder().isNeedCalculation()){
                        proDetail.setSelling_price(sellPrice);
                    }
                    proDetail.setLifeProductType(lifeProductType);

                    setData(proDetail);

                } else {
                    // A failed details reply shows the error code, and proDetail keeps its earlier
                    // value.
                    showMsg(res.getErrorCode());
                }
            } else if(url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf")){
                if (!res.isSuccess()){
                    showMsg(res.getErrorCode());
                }
            }
        }

    }

    @Override
    public void onFailure(String url, String jsonStr) {
        // Failures of the details and pre-calculation requests show the raw response text; the
        // picture request has its own listener and shows nothing.
        showMsg(jsonStr);
    }

    /**
     * Removes only newline and tab characters, for example "a\n\tb" becomes "ab"; a null input
     * would throw, so callers wrap values in checkNull first.
     */
    private String HTMLTagClean(String str){
        String string = str.replaceAll("\n","");
        return string.replaceAll("\t","");
    }
}
