/*
 * Shows the detail page of one insurance policy and routes the user to follow-up screens. initData
 * reads the intent extras and resolves policyCode, then getEPolicyConfig starts a request chain:
 * its reply sets showHCP, then getFields runs first when a product code is known, and its reply
 * stores the hidden-field list before getPd. The getPd reply reaches onResponse, which keeps the
 * parsed detail in podetail and calls setData. setData fills the header views, rebuilds the tabs
 * and title options, and pushes row lists into the fragments that initView stacked hidden in one
 * container. Clicks, title options and the tab listener all read podetail and policyType from that
 * load, and a RESULT_OK from any started screen restarts the whole chain.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.LifePolicyHolderInfo;
import com.example.baselibrary.enyity.policy.AddtionShowInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.GeneralFilds;
import com.example.baselibrary.enyity.policy.GeneralFilter;
import com.example.baselibrary.enyity.policy.GeneralPolicyDetail;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.enyity.policy.NormalPriceInfo;
import com.example.baselibrary.enyity.policy.PdAddDayInfo;
import com.example.baselibrary.enyity.policy.PersonInfo;
import com.example.baselibrary.enyity.policy.TabData;
import com.example.baselibrary.enyity.policy.TravelInsuredPersonInfo;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.StatusUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.titleOption.TitleOptionWindow;
import com.example.baselibrary.widget.titleOption.TitleOptionsItem;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentTabData;
import com.torbevan.fusepro.carstep.activity.ActivityMainPolicyDetail;
import com.torbevan.fusepro.carstep.activity.ActivityReport;
import com.torbevan.fusepro.carstep.activity.ActivityTrackingInfo;
import com.torbevan.fusepro.carstep.entity.ReconfirmComments;
import com.torbevan.fusepro.common.activity.ActivityText;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.chooseepolicy.ActivityChooseHardCopy;
import com.torbevan.fusepro.common.chooseepolicy.ConfigInfo;
import com.torbevan.fusepro.coupon.entity.CouponInfo;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.fragment.FragmentAddtionInfo;
import com.torbevan.fusepro.normalstep.fragment.FragmentLifeInsInfo;
import com.torbevan.fusepro.normalstep.fragment.FragmentTravelInsurerInfoOnDetail;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.smeReplacement.entity.SmePolicyInfor;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the shared listener for getFields, getPd and getPointInfo, whose replies are told
 * apart by URL in onResponse. It also receives the title option clicks. checkComments, checkBind
 * and getEPolicyConfig pass their own anonymous listeners, so their replies never reach
 * onResponse.
 */
public class ActivityGeneralPolicyDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, TitleOptionWindow.onOptionsClickListerer {

    private FragmentTravelInsurerInfoOnDetail travelinsinfo;
    private FragmentTabData insInfo;
    private FragmentTabData benefitInfo;
    private FragmentAddtionInfo addtionInfo;
    /**
     * Holds the transaction most recently begun, by initView or by the tab listener. setData calls
     * show on whatever transaction this field holds when the detail arrives.
     */
    private FragmentTransaction transaction;
    private FragmentManager mFragmentManager;
    TabLayout tab_subitem;
    FrameLayout fl_item_content;
    TextView tv_polciycode;
    TextView tv_polciystatus;
    TextView tv_insurename;
    TextView tv_paystatus;
    TextView tv_cmpname;
    TextView tv_proname;
    TextView tv_insfee;
    TextView tv_policydate;
    TextView tv_policynum, tv_copy_policy_number;
    Button btn_claim;
    Button btn_prodes;
    Button btn_pay;
    View ll_main_polciyinfo;
    TextView tv_maincode;
    TextView tv_mainamount;
    TextView tv_pricetetail;
    TextView tv_polciytime, tv_paytime;
    MytitleBar mytitleBar;
    Button btn_copy;
    View ll_coveragetype;
    TextView tv_coveragetype;
    View ll_copy_policycode;
    TextView tv_top_catename;
    View llComments;
    TextView tvComments;
    TextView tvCommentsTime;
    private FragmentLifeInsInfo lifeInsuredInfo;
    private FragmentLifeInsInfo lifeBeneInfo;
    private View ll_badge;
    /**
     * Starts as the "style" extra and is overwritten by the category type in setData. After that,
     * the tab listener and onClick branch on the server value.
     */
    private int policyType;
    /**
     * Fragment tags that serve both as FragmentManager tags and as TabLayout tab tags. The tab
     * listener maps a selected tab back to a fragment with them.
     */
    public final static String TRAVEL_INS_INFO = "travelins_info";
    public final static String INS_INFO = "ins_info";
    public final static String BENE_INFO = "BENE_info";
    public final static String ADDTION_INFO = "addtion_photo";
    public final static String LIFE_INSURED_INFO = "life_ins";
    public final static String LIFE_BENE_INFO = "life_bene";
    private String policyCode;
    private int coverage;
    /**
     * Field codes that must not be displayed, taken from the field-list reply. While it is null or
     * empty, notHide reports every field as visible.
     */
    private List<FieldsEntity> notshow;
    /**
     * areaType through timeType are filled while setData walks the addition entries. They are read
     * back when the pay button starts the travel re-quote flow (type 2). The fields persist across
     * reloads, so an entry that is absent or unparsable leaves the earlier value.
     */
    private int areaType;
    private int adultNum;
    private String childNum;
    private int wnType;
    private int isExpress;
    private int timeType;
    private String tag;
    private String downLineMobile;
    /**
     * Pay amount minus admin fee and service fee, computed in setData and copied into the
     * application's param holder.
     */
    private long baseCalPointPrice;
    private long discountedprice;
    private String hideTag;
    private String productCode;

    public static final String LIFE_POLICY_HOLDER_INFO = "life_policyholder_ins";
    public static final String SME_COMPANY_INFO = "sme_company_ins";
    public static final String SME_INSURANCE_INFO = "sme_insurance_ins";
    public static final String SME_INSURED_INFO = "sme_insured_ins";

    /**
     * Options shown by the title option window. setData rebuilds this list on each load, so it
     * stays empty until a detail has arrived.
     */
    private List<TitleOptionsItem> items = new ArrayList<>();
    /**
     * Null until the detail request succeeds. onClick and onOptionsClick return early while it is
     * null.
     */
    private GeneralPolicyDetail podetail;
    /**
     * Set from the config reply. It decides whether option 12 is added to the title options, so it
     * must be known before setData runs, which the request chain guarantees.
     */
    private boolean showHCP = false;
    /**
     * Price summary built in setData and passed to the price-detail screens.
     */
    private NormalPriceInfo priceinfo;
    TextView tvCouponName;
    ImageView ivCoupon;
    TextView tvCouponApplied, tvNoCoupon;

    @Override
    protected BpPageInfor setThisPage() {
        // Page id and name used by the buried-point tracking for this screen.
        return new BpPageInfor("10603","Policy Detail");
    }

    @Override
    protected int contentView() {
        return R.layout.activity_general_policy_detail;
    }

    @Override
    protected void initData(Intent intent) {
        // Binds every view first, so the later steps and the click handlers can use the fields
        // without checking them for null.
        super.initData(intent);
        tab_subitem = getView(R.id.tab_nav);
        fl_item_content = getView(R.id.fl_navcontent);
        tv_polciycode = getView(R.id.car_policy_detail_tv_pocode);
        tv_polciystatus = getView(R.id.car_policy_detail_tv_status);
        tv_insurename = getView(R.id.car_policy_detail_tv_insname);
        tv_paystatus = getView(R.id.car_policy_detail_tv_paystatus);
        tv_cmpname = getView(R.id.car_policy_detail_tv_cmpname);
        tv_proname = getView(R.id.car_policy_detail_tv_proname);
        tv_insfee = getView(R.id.car_policy_detail_tv_insfee);
        tv_policydate = getView(R.id.car_policy_detail_tv_policydate);
        tv_polciytime = getView(R.id.car_policy_detail_tv_policytime);
        tv_paytime = getView(R.id.car_policy_detail_tv_paymenttime);
        btn_claim = getView(R.id.general_policy_detail_btn_claim);
        btn_prodes = getView(R.id.general_policy_detail_btn_prodes);
        btn_pay = getView(R.id.car_policy_detail_btn_pay);
        ll_main_polciyinfo = getView(R.id.pd_ll_mainpolicy_info);
        tv_maincode = getView(R.id.car_policy_detail_tv_mainpolicy_code);
        tv_mainamount = getView(R.id.car_policy_detail_tv_mainpolicy_amount);
        tv_pricetetail = getView(R.id.nor_policydetail_tv_price_detail);
        mytitleBar = getView(R.id.mytitle);
        btn_copy = getView(R.id.general_policy_detail_btn_copy);
        ll_coveragetype = getView(R.id.ll_coverage_type);
        tv_coveragetype = getView(R.id.general_policy_detail_tv_coveragetype);
        ll_copy_policycode = getView(R.id.ll_copy_policycode);
        tv_top_catename = getView(R.id.tv_top_catename);
        ll_badge = getView(R.id.ll_badge_bene);
        tv_policynum = getView(R.id.car_policy_detail_tv_policynum);
        tv_copy_policy_number = getView(R.id.tv_copy_policy_number);
        ivCoupon = getView(R.id.ivCoupon);
        tvCouponName = getView(R.id.tvCouponName);
        tvCouponApplied = getView(R.id.tvCouponApplied);
        tvNoCoupon = getView(R.id.tvNoCoupon);
        llComments = getView(R.id.llComments);
        tvCommentsTime = getView(R.id.tvCommentsTime);
        tvComments = getView(R.id.tvComments);
        // Without extras no request is sent, and the page stays empty.
        if (intent != null && intent.getExtras() != null) {

            // "data" supplies the default policy code. The "prodto" map below can override it.
            policyCode = intent.getExtras().getString("data");
            policyType = intent.getExtras().getInt("style");
            tag =  intent.getExtras().getString("tag");
            hideTag = intent.getExtras().getString("hide_tag");
            downLineMobile = intent.getExtras().getString("mobile");
            productCode = intent.getExtras().getString("params");
            HashMap<String, Object> fuseParam = new HashMap<>();
            // The serializable "prodto" map replaces the empty map created just above.
            fuseParam = (HashMap) intent.getExtras().getSerializable("prodto");
            if(fuseParam!=null){
                // "fuse_policy_code" wins over "fusePolicyCode". Either key replaces the code
                // taken from "data".
                if(fuseParam.containsKey("fuse_policy_code")){
                    policyCode = (String) fuseParam.get("fuse_policy_code");
                }else if(fuseParam.containsKey("fusePolicyCode")){
                    policyCode = (String) fuseParam.get("fusePolicyCode");
                }
                if(fuseParam.containsKey("params")){
                    // The map's "params" only fills in the product code when the "params" extra
                    // was null or empty.
                    if(productCode==null||productCode.length() <= 0){
                        productCode = (String) fuseParam.get("params");
                    }
                }
            }
            // Starts the load chain. Every other request for this page follows from this call.
            getEPolicyConfig(policyCode);

        }

    }

    /**
     * Requests the product's field configuration. Its reply is handled in onResponse, which
     * records the hidden fields and only then requests the policy detail.
     */
    private void getFields(String productCode) {
        Map<String, String> params = new HashMap<>();
        params.put("productCode", productCode);

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/product/generalProdcutFieldList", JSON.toJSONString(params), this);
    }


    /**
     * Requests the full policy detail in the language chosen for requests. onResponse parses the
     * reply into podetail and renders it through setData.
     */
    private void getPd(String policyCode) {
        Map<String, String> params = new HashMap<>();
        params.put("fuse_policy_code", policyCode);
        params.put("language", FuseApplication.INS.getLanguageForRequest(ActivityGeneralPolicyDetail.this));
        okHttpUtil.postTextJSONBody(ActivityGeneralPolicyDetail.this, "/insurance-finance-vs-api/api/fuse/policy/generalPolicyDetails", JSON.toJSONString(params), ActivityGeneralPolicyDetail.this);
    }

    /**
     * Loads the reconfirm comment for the policy with its own listener, so the result never passes
     * through onResponse. The comment block is shown only when the server returns non-empty
     * comment text. It is hidden when the text is empty or the reply is unsuccessful. On a network
     * failure only a message is shown, and the block keeps its current visibility.
     */
    private void checkComments(String policyCode) {
        Map<String, String> params = new HashMap<>();
        params.put("fusePolicyCode", policyCode);
        params.put("policySource", "1");
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/getReconfirmComment", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String body) {
                Gson gson = new Gson();
                BaseResponse<ReconfirmComments> baseResponse = gson.fromJson(body, new TypeToken<BaseResponse<ReconfirmComments>>() {
                }.getType());
                if(baseResponse.isSuccess()){
                    ReconfirmComments comments = baseResponse.getResultObj();
                    if(comments!=null&&!TextUtils.isEmpty(comments.getCommentDetails())){
                        llComments.setVisibility(View.VISIBLE);
                        tvComments.setText(comments.getCommentDetails());
                        // A missing or non-positive create time leaves "-" as the displayed date.
                        String dateStr = "-";
                        if(comments.getCreateTime()>0){
                            Customer cus = SharePrefsUtil.getInstance().getUser();
                            // A stored user supplies its own time zone for the timestamp.
                            // Otherwise the formatter's default zone is used.
                            if(cus!=null){
                                dateStr  = FormatUtils.millis2Str(comments.getCreateTime(),"dd/MM/yyyy HH:mm:ss",cus.getTimeZone(),cus.getTimeZoneStr());
                            }else{
                                dateStr = FormatUtils.millis2Str(comments.getCreateTime(),"dd/MM/yyyy HH:mm:ss");
                            }
                        }
                        tvCommentsTime.setText(dateStr);
                    }else{
                        llComments.setVisibility(View.GONE);
                    }
                }else{
                    showMsg(baseResponse.getErrorCode());
                    llComments.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String url, String errorMsg) {
                showMsg(errorMsg);
            }
        });
    }

    /**
     * Loads the coupons tied to the main policy code. Only the first coupon in the list is
     * displayed. An empty list, an unsuccessful reply or a failure all switch the area to its
     * no-coupon state.
     */
    private void checkBind(String policyCode) {
        Map<String,String> params = new HashMap<>();
        params.put("fusePolicyCode",policyCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/coupon/getCouponByFusePolicyCode", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String body) {
                BaseResponse baseResponse = JSON.parseObject(body,BaseResponse.class);
                if(baseResponse.isSuccess()){
                    // Converts the generic result object back to JSON and parses it as a list of
                    // CouponInfo.
                    List<CouponInfo> couponList = JSON.parseArray(JSON.toJSONString(baseResponse.getResultObj()),CouponInfo.class);
                    if(couponList!=null&&couponList.size()>0){
                        setCoupon(couponList.get(0));
                    }else{
                        setCoupon(null);
                    }
                }else{
                    showMsg(baseResponse.getErrorCode());
                    setCoupon(null);
                }
            }

            @Override
            public void onFailure(String url, String errorMsg) {
                showMsg(errorMsg);
                setCoupon(null);
            }
        });
    }

    /**
     * A non-null coupon shows the image, name and applied label and hides the no-coupon text. Null
     * does the reverse. The image is loaded without disk caching and falls back to the default
     * product icon while loading and on error.
     */
    private void setCoupon(CouponInfo couponInfo){
        if(couponInfo!=null){
            ivCoupon.setVisibility(View.VISIBLE);
            tvCouponName.setVisibility(View.VISIBLE);
            tvCouponApplied.setVisibility(View.VISIBLE);
            tvNoCoupon.setVisibility(View.GONE);
            Glide.with(ActivityGeneralPolicyDetail.this).load(couponInfo.getPicPath()).diskCacheStrategy(DiskCacheStrategy.NONE)//不使用缓存
                    .placeholder(com.example.yesdoc.R.drawable.icon_product_default).error(com.example.yesdoc.R.drawable.icon_product_default).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Once the image has loaded, the view is stretched with FIT_XY, and its height
                    // is set to the content width divided by 2.2 plus the vertical padding. For
                    // example, a width of 660 with 20 padding on each side gives (660-40)/2.2 =
                    // 281 after truncation, plus 40, for a height of 321.
                    if (ivCoupon != null) {
                        if(ivCoupon.getScaleType()!= ImageView.ScaleType.FIT_XY){
                            ivCoupon.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = ivCoupon.getLayoutParams();
                        params.height = (int) ((ivCoupon.getWidth()-ivCoupon.getPaddingLeft()-ivCoupon.getPaddingRight()) / 2.2F)+ivCoupon.getPaddingTop()+ivCoupon.getPaddingBottom();
                        ivCoupon.setLayoutParams(params);
                    }
                    // Returning false lets Glide go on and set the drawable into the view itself.
                    return false;
                }
            }).into(ivCoupon);
            tvCouponName.setText(TextUtil.checkNull(couponInfo.getCouponName()));
        }else{
            ivCoupon.setVisibility(View.GONE);
            tvCouponName.setVisibility(View.GONE);
            tvCouponApplied.setVisibility(View.GONE);
            tvNoCoupon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back follows the same rule as the title bar's left button. A "from_massage" tag opens
        // NewNaveActivity, and any other tag or no tag just finishes. Returning true consumes the
        // key, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(tag!=null){
                if (tag.equals("from_massage")) {
                    startActivity(NewNaveActivity.class,true);
                }else {
                    finish();
                }
            }else{
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Requests the points pre-calculation configuration for a product and this policy. onResponse
     * only reports an unsuccessful reply and does nothing with a successful one.
     */
    private void getPointInfo(String productCode) {
        Map<String, String> params = new HashMap<>();
        params.put("productCode", productCode);
        params.put("fusePolicyCode", policyCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/members/preCalcConf", JSON.toJSONString(params), this);
    }


    @Override
    protected void initView() {
        super.initView();
        // Click handling for these views is registered through MyRxView, with this activity as the
        // handler, so the clicks arrive in onClick.
        AppManager.getAppManager().setTarget(this);
        MyRxView.getInstance().setRxViews(btn_claim, this);
        MyRxView.getInstance().setRxViews(btn_prodes, this);
        MyRxView.getInstance().setRxViews(btn_pay, this);
        MyRxView.getInstance().setRxViews(tv_pricetetail, this);
        MyRxView.getInstance().setRxViews(btn_copy, this);
        MyRxView.getInstance().setRxViews(ll_copy_policycode, this);
        MyRxView.getInstance().setRxViews(tv_copy_policy_number, this);
        MyRxView.getInstance().setRxViews(ll_badge, this);
        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tag!=null){
                    if(tag.equals("from_massage")){
                        startActivity(NewNaveActivity.class,true);
                    }else{
                        finish();
                    }
                }else{
                    finish();
                }

            }
        });
        // The beneficiary badge appears only for users whose stored member level is above zero.
        if(SharePrefsUtil.getInstance().getMemberLv()>0){
            ll_badge.setVisibility(View.VISIBLE);
        }else{
            ll_badge.setVisibility(View.GONE);
        }
        // the title options are only offered when downline info is not hidden
        if(hideTag==null||!hideTag.equals("hide_downline_info")){

            mytitleBar.setRightRes(R.mipmap.icon_title_options);
            mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTitleOptions();
                }
            });
        }
        // Each fragment is first looked up by tag, so a recreated activity reuses the restored
        // instances instead of adding a second copy to the container. Only fragments that are not
        // found are created and added, all in one transaction.
        mFragmentManager = getSupportFragmentManager();
        transaction = mFragmentManager.beginTransaction();
        if(mFragmentManager!=null){
            travelinsinfo = (FragmentTravelInsurerInfoOnDetail) mFragmentManager.findFragmentByTag(TRAVEL_INS_INFO);
            if(travelinsinfo==null){
                travelinsinfo = new FragmentTravelInsurerInfoOnDetail();
                transaction.add(R.id.fl_navcontent,travelinsinfo,TRAVEL_INS_INFO);
            }
        }
        if(mFragmentManager!=null){
            insInfo = (FragmentTabData) mFragmentManager.findFragmentByTag(INS_INFO);
            if(insInfo==null){
                insInfo = new FragmentTabData();
                transaction.add(R.id.fl_navcontent,insInfo,INS_INFO);
            }
        }
        if(mFragmentManager!=null){
            benefitInfo = (FragmentTabData) mFragmentManager.findFragmentByTag(BENE_INFO);
            if(benefitInfo==null){
                benefitInfo = new FragmentTabData();
                transaction.add(R.id.fl_navcontent,benefitInfo,BENE_INFO);
            }
        }
        if(mFragmentManager!=null){
            addtionInfo = (FragmentAddtionInfo) mFragmentManager.findFragmentByTag(ADDTION_INFO);
            if(addtionInfo==null){
                addtionInfo = new FragmentAddtionInfo();
                transaction.add(R.id.fl_navcontent,addtionInfo,ADDTION_INFO);
            }
        }
        if(mFragmentManager!=null){
            lifeInsuredInfo = (FragmentLifeInsInfo) mFragmentManager.findFragmentByTag(LIFE_INSURED_INFO);
            if(lifeInsuredInfo==null){
                lifeInsuredInfo = new FragmentLifeInsInfo();
                transaction.add(R.id.fl_navcontent,lifeInsuredInfo,LIFE_INSURED_INFO);
            }
        }
        if(mFragmentManager!=null){
            lifeBeneInfo = (FragmentLifeInsInfo) mFragmentManager.findFragmentByTag(LIFE_BENE_INFO);
            if(lifeBeneInfo==null){
                lifeBeneInfo = new FragmentLifeInsInfo();
                transaction.add(R.id.fl_navcontent,lifeBeneInfo,LIFE_BENE_INFO);
            }
        }
        if(mFragmentManager!=null){
            // The SME and policy holder fragments are not kept in fields. Later code finds them
            // again by tag when filling or showing them.
            FragmentTabData smeInsurance = (FragmentTabData) mFragmentManager.findFragmentByTag(SME_INSURANCE_INFO);
            if(smeInsurance==null){
                smeInsurance = new FragmentTabData();
                transaction.add(R.id.fl_navcontent,smeInsurance,SME_INSURANCE_INFO);
            }
            FragmentTabData smeCompany = (FragmentTabData) mFragmentManager.findFragmentByTag(SME_COMPANY_INFO);
            if(smeCompany==null){
                smeCompany = new FragmentTabData();
                transaction.add(R.id.fl_navcontent,smeCompany,SME_COMPANY_INFO);
            }
            FragmentTabData smePolinfo = (FragmentTabData) mFragmentManager.findFragmentByTag(SME_INSURED_INFO);
            if(smePolinfo==null){
                smePolinfo = new FragmentTabData();
                transaction.add(R.id.fl_navcontent,smePolinfo,SME_INSURED_INFO);
            }
            FragmentTabData policyholder = (FragmentTabData) mFragmentManager.findFragmentByTag(LIFE_POLICY_HOLDER_INFO);
            if(policyholder==null){
                policyholder = new FragmentTabData();
                transaction.add(R.id.fl_navcontent,policyholder,LIFE_POLICY_HOLDER_INFO);
            }
        }

        // Everything is added hidden. A fragment only becomes visible when a tab is selected or
        // when setData shows one.
        hidefragment(transaction);
        transaction.commit();
        tab_subitem.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Each selection starts a fresh transaction, hides every fragment, then shows the
                // one for the selected tab. INS_INFO and BENE_INFO tabs map to different fragments
                // by policy type: type 2 uses the travel view for insured data, and types 6 and 7
                // use the life views for both tabs. Any other tag shows the fragment registered
                // under that tag, as with the SME and policy holder tabs.
                transaction = mFragmentManager.beginTransaction();
                hidefragment(transaction);
                String tag = (String) tab.getTag();
                Fragment fragmentdetail = mFragmentManager.findFragmentByTag(tag);
                if(tag!=null){
                    switch (tag){
                        case INS_INFO:
                            if(policyType==2){
                                transaction.show(travelinsinfo);
                            }else if(policyType==6||policyType==7){
                                transaction.show(lifeInsuredInfo);
                            }else{
                                transaction.show(insInfo);
                            }
                            break;
                        case BENE_INFO:
                            if(policyType==6||policyType==7){
                                transaction.show(lifeBeneInfo);
                            }else{
                                transaction.show(benefitInfo);
                            }
                            break;
                        case  ADDTION_INFO:
                            transaction.show(addtionInfo);
                            break;

                        default:
                            transaction.show(fragmentdetail);
                            break;
                    }
                }


                // Allows a state loss, so a selection that arrives after the state has been saved
                // does not throw.
                transaction.commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void showTitleOptions() {
        // Opens the option window anchored to the title bar, with whatever items setData last
        // built.
        new TitleOptionWindow(this, mytitleBar, items, this);

    }

    private void hidefragment(FragmentTransaction transaction) {
        // Hides every fragment the manager currently holds, not only the nine this screen adds.
        List<Fragment> fragments = mFragmentManager.getFragments();
        for (Fragment f : fragments) {
            if (f != null) {
                transaction.hide(f);
            }
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Before the detail has loaded every button does nothing, because each branch needs
        // podetail.
        if(podetail==null){
            return;
        }
        Bundle bundle = new Bundle();
        List<GeneralPolicyDetail.GroupInfo> infos = podetail.getGroupInfo();
        // Claim text and product terms come from the first group info only. With no groups, the
        // text screen opens without content.
        GeneralPolicyDetail.GroupInfo info = null;
        if (infos != null && infos.size() > 0) {
            info = infos.get(0);
        }
        switch (v.getId()) {
            case R.id.car_policy_detail_btn_pay:
                // With more than one sibling policy, the button opens the master policy detail.
                // When this screen was itself opened with the "main" tag, it just finishes to
                // return there.
                if (podetail.getBrotherPolicyCount() > 1) {
                    if(tag!=null&&tag.equals("main")){
                        finish();
                    }else{
                        BuriedPointUtil.getInstance().onClick("20613","VIEW MASTER POLICY");
                        bundle.putString("data", podetail.getInformation().getMain_policy_code());
                        bundle.putString("hide_tag",hideTag);
                        bundle.putString("mobile",downLineMobile);
                        FuseApplication.INS.setType(policyType);
                        bundle.putString("pro",productCode);
                        StartPageInfor.getInstance().setType("");
                        bundle.putBoolean("POLICY_DETAIL_PAYMENT_TYPE",podetail.getInformation().isPayNowType());
                        startActivity(ActivityMainPolicyDetail.class, true, bundle);

                    }

                } else if (podetail.getInformation().getPolicy_status() == 101) {
                    BuriedPointUtil.getInstance().onClick("20635","FILL IN THE QUOTATION");
                    int type = podetail.getInformation().getCategoryType();
                    HomeGridItemObj.HomeGridItem homeGridItem = new HomeGridItemObj.HomeGridItem();
                    homeGridItem.setCategoryCode(podetail.getInformation().getCategoryCode());
                    homeGridItem.setCategoryName(podetail.getInformation().getCategoryName());
                    homeGridItem.setCategoryType(podetail.getInformation().getCategoryType());
                    FuseApplication.INS.getParamHolder().setHomeGridItem(homeGridItem);
                    FuseApplication.INS.getParamHolder().setRenewalType(5);
                    FuseApplication.INS.getParamHolder().setGeneralPolicyDetail(podetail);
                    FuseApplication.INS.setType(type);
                    bundle.putString("data", podetail.getInformation().getProduct_code());
                    if (type == 2) {

                        FuseApplication.INS.getParamHolder().setCoverage(coverage);
                        GeneralProParam param = new GeneralProParam();
                        param.setCoverageType(podetail.getInformation().getCoverageType());
                        param.setAreaType(areaType);
                        param.setChildInsuredNum(childNum);
                        param.setAdultInsuredNum(adultNum);
                        param.setWnType(wnType);
                        param.setTimeType(timeType);
                        param.setIsExpress(isExpress);
                        FuseApplication.INS.getParamHolder().setProparam(param);
                        StartPageInfor.getInstance().setType("");
                        bundle.putString("tag","from_policy_detail");
                        startActivity(ActivityTravelStepThree.class, false, bundle);
                    } else {
                        bundle.putInt("tracking", podetail.getInformation().getIsActivity());
                        bundle.putString("tag","from_policy_detail");
                        startActivity(ActivityNorSpTwo.class, false, bundle);

                    }
                } else {
                    // Otherwise the button opens the payment list with the main policy code, the
                    // pay amount and this policy's own fuse code.
                    BuriedPointUtil.getInstance().onClick("20612","PAY NOW");
                    bundle.putString("params", podetail.getInformation().getMain_policy_code());
                    bundle.putLong("data", podetail.getInformation().getPayAmount());
                    bundle.putString("child_fuse_code",podetail.getInformation().getFuse_code());
                    bundle.putString("tag","from_policy_detail");
                    FuseApplication.INS.setType(policyType);
                    bundle.putString("pro",productCode);
                    bundle.putBoolean("POLICY_DETAIL_PAYMENT_TYPE",podetail.getInformation().isPayNowType());
                    StartPageInfor.getInstance().setType("");
                    startActivity(ActivityPaymentList.class, false, bundle);
                }
                break;
            case R.id.general_policy_detail_btn_claim:
                if (info != null) {
                    bundle.putString("tv_content", info.getClaimDescription());
                }
                bundle.putString("viewTitle", getString(R.string.general_policy_detail_bottom2));
                StartPageInfor.getInstance().setType("page_detail_claim");
                startActivity(ActivityText.class, false, bundle);
                break;
            case R.id.general_policy_detail_btn_prodes:
                if (info != null) {
                    bundle.putString("tv_content", info.getProductTerms());
                }
                bundle.putString("viewTitle", getString(R.string.general_policy_detail_bottom1));
                StartPageInfor.getInstance().setType("page_product_terms");
                startActivity(ActivityText.class, false, bundle);
                break;
            case R.id.nor_policydetail_tv_price_detail:
                // Category 13 hands the insured and period data to a routed health detail screen.
                // A serial number that is not an integer is left unset. Other categories open the
                // general price detail with the category written into priceinfo.
                if(policyType==13){
                    GeneralPolicyDetail.GeneralPolicyInfo insinfo = podetail.getInformation();
                    SmePolicyInfor smepol = new SmePolicyInfor();
                    smepol.setCoverage(insinfo.getCoverage());
                    smepol.setEmpolyeeName(insinfo.getEmployeeName());
                    smepol.setInsuredBirth(insinfo.getInsuredBirthday());
                    smepol.setInsuredName(insinfo.getInsuredName());
                    smepol.setInsuredRoleType(insinfo.getInsuredRole());
                    smepol.setInsuredRoleWithEmployee(insinfo.getInsuredRoleWithEmployee());
                    if(!TextUtils.isEmpty(insinfo.getSerialNumber())){
                        try {
                            smepol.setInsuredSerialNumber(Integer.parseInt(insinfo.getSerialNumber()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    smepol.setProductCode(insinfo.getProduct_code());
                    smepol.setProductPlan(insinfo.getProductPlan());
                    smepol.setStartDate(priceinfo.getStartDate());
                    smepol.setEndDate(priceinfo.getEndDate());
                    bundle.putSerializable("infor", smepol);
                    ARouter.getInstance().build("/health/HealthSeeDetailsActivity").with(bundle).navigation();
                }else{
                    priceinfo.setPolicyCategory(policyType);
                    bundle.putSerializable("data", priceinfo);
                    startActivity(ActivityNorPriceDetail.class, false, bundle);
                }

                break;
            // The copy actions put the visible code on the clipboard; when the text is empty (or the
            // policy number's placeholder), the warning dialog is shown instead.
            case R.id.tv_copy_policy_number:
                // setData writes the copy_null text when there is no company policy number, so
                // that placeholder is treated like empty text.
                String policCode = getTextStr(tv_policynum);
                if (!TextUtils.isEmpty(policCode) && !policCode.equals(getString(R.string.copy_null))) {
                    try {
                        ClipboardManager mClipboard;
                        mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("link", policCode);
                        if (mClipboard != null) {
                            mClipboard.setPrimaryClip(mClipData);
                            showMsg(getString(R.string.pd_copy_policycode_suc));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    showCopyNullDialog();
                }
                break;
            case R.id.ll_copy_policycode:
                String plcode = getTextStr(tv_polciycode);
                if (!TextUtils.isEmpty(plcode)) {
                    try {
                        ClipboardManager mClipboard;
                        mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("link", plcode);
                        if (mClipboard != null) {
                            mClipboard.setPrimaryClip(mClipData);
                            showMsg(getString(R.string.pd_copy_fusecode_suc));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    showCopyNullDialog();
                }
                break;
            default:
                break;
        }
    }

    private void showCopyNullDialog() {
        // The warning dialog cannot be dismissed by touching outside or by back. Its bottom button
        // is the only way to close it.
        GeneralMsgDialog generalMsgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        generalMsgDialog.setDialogIcon(R.mipmap.icon_warning);
        generalMsgDialog.setTitie("");
        generalMsgDialog.setMsg(getString(R.string.copy_null));
        generalMsgDialog.setCancelText(getString(R.string.back));
        generalMsgDialog.setOutsideCancelable(false);
        generalMsgDialog.setCancelable(false);
        generalMsgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generalMsgDialog.dismiss();
            }
        });
    }

    private String getPayStatusStr(int paystatus) {
        // Status codes are turned into text by StatusUtil. This method and the next only pass the
        // context through.
        return StatusUtil.getPayStatusStr(paystatus,this);
    }

    private String getStatusStr(int status) {
        return StatusUtil.getPolicyStatusStr(status,this);
    }
    /**
     * Values 1, 2 and 3 map to individual, couple and family. Any other value falls back to the
     * individual text.
     */
    private String getCoverageTypeStr(int i) {
        switch (i) {
            case 1:
                return getString(R.string.tx_individu);
            case 2:
                return getString(R.string.tx_couple);
            case 3:

                return getString(R.string.tx_family);
            default:
                return getString(R.string.tx_individu);
        }
    }
    /**
     * Renders a detail reply. A null detail or a null information block leaves the page unchanged.
     * Besides filling views, it fires the coupon and comment requests, fixes policyType from the
     * category, and rebuilds the tabs, price summary, fragment row lists and title options.
     */
    private void setData(GeneralPolicyDetail detail) {
        if (detail != null) {
            GeneralPolicyDetail.GeneralPolicyInfo information = detail.getInformation();
            Customer user = SharePrefsUtil.getInstance().getUser();
            if (information != null) {
                // The coupon lookup uses the main policy code, while the comment lookup uses this
                // policy's fuse code.
                checkBind(information.getMain_policy_code());
                checkComments(information.getFuse_code());
                // Example: pay amount 500000, admin fee 10000 and service fee 5000 give a base of
                // 485000 for the points calculation.
                baseCalPointPrice = information.getPayAmount() - information.getAdminFee() - information.getServiceFee();
                FuseApplication.INS.getParamHolder().setBaseCalPointPrice(baseCalPointPrice);
                discountedprice = information.getPayAmount();
                tv_top_catename.setText(checkNull(information.getCategoryShortName()));
                policyType = information.getCategoryType();
                LifePolicyHolderInfo policyholder = information.getPolicyHolderInfo();
                // Clearing the tabs first keeps a reload from stacking duplicates. TabLayout
                // selects the first tab added to an empty layout, which runs the selection
                // listener and shows that tab's fragment.
                tab_subitem.removeAllTabs();
                if(!"hide_downline_info".equals(hideTag)){
                    // Type 13 gets the three SME tabs. Other types get the insured tab, then a
                    // policy holder tab for types 6 and 7 when a non-empty holder exists, then the
                    // beneficiary tab. All types except 6 and 7 also get an additions tab.
                    if(policyType==13){
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.property_tab_insinfo).setTag(SME_INSURANCE_INFO));
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.insurance_company_information).setTag(SME_COMPANY_INFO));
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.general_policy_detail_subitem1).setTag(SME_INSURED_INFO));
                    }else{
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.general_policy_detail_subitem1).setTag(INS_INFO));
                        if((policyType==6||policyType==7) && policyholder != null&&!policyholder.isNullObj()){
                            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.life_ins_ph_title).setTag(LIFE_POLICY_HOLDER_INFO));
                        }
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.general_policy_detail_subitem2).setTag(BENE_INFO));
                        if (policyType==2) {
                            transaction.show(travelinsinfo);
                        } else if (policyType==6||policyType==7) {
                            transaction.show(lifeInsuredInfo);
                        } else {
                            transaction.show(insInfo);
                        }
                        if(policyType!=6&&policyType!=7){
                            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.general_policy_detail_subitem3).setTag(ADDTION_INFO));
                        }
                    }
                }else{
                    // With downline info hidden, only type 13 (SME tabs) and types 6 and 7
                    // (insured tab) get data tabs. Types 1 and 2 get the additions tab as well, so
                    // other types can end with no tabs at all.
                    if (policyType == 13) {
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.property_tab_insinfo).setTag(SME_INSURANCE_INFO));
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.insurance_company_information).setTag(SME_COMPANY_INFO));
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.general_policy_detail_subitem1).setTag(SME_INSURED_INFO));
                    } else if (policyType == 7 || policyType == 6) {
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.general_policy_detail_subitem1).setTag(INS_INFO));
                    }
                    if (policyType == 1 || policyType == 2) {
                        transaction.show(addtionInfo);
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.general_policy_detail_subitem3).setTag(ADDTION_INFO));
                    }
                }

                // The coverage row is shown only for type 2. The value is also kept in coverage
                // for the travel re-quote flow.
                if (policyType == 2) {
                    ll_coveragetype.setVisibility(View.VISIBLE);
                    coverage = information.getCoverageType();
                    tv_coveragetype.setText(getCoverageTypeStr(coverage));
                }
                String symbol = information.getCurrency();//币种
                //priceinfo
                priceinfo = new NormalPriceInfo();
                PdAddDayInfo pdAddDayInfo = detail.getAddDayInfo();
                // With extra-day info, the extra days and the base price are derived from it.
                // Example: days 10 with maxDay 7 marks an addition of 3 days. Data 300000 with
                // increase 60000 gives a product price of 240000, and the total fee is the data
                // plus the service and admin fees.
                if(pdAddDayInfo!=null&&!pdAddDayInfo.isEmpty()){
                    priceinfo.setStepDay(pdAddDayInfo.getPerAddDay());
                    priceinfo.setStepAmount(pdAddDayInfo.getPerAddAmount());
                    priceinfo.setTotalAdditionAmount(pdAddDayInfo.getIncreaseAmount());
                    priceinfo.setAdditionDay(pdAddDayInfo.getDays()>pdAddDayInfo.getMaxDay());
                    priceinfo.setAdditionDays(pdAddDayInfo.getDays()-pdAddDayInfo.getMaxDay());
                    priceinfo.setProductPrice(pdAddDayInfo.getData()-pdAddDayInfo.getIncreaseAmount());
                    priceinfo.setAllYear(pdAddDayInfo.isAnnual());
                    priceinfo.setTotalInsFee(pdAddDayInfo.getData()+information.getServiceFee()+information.getAdminFee());

                }else {
                    // Without extra-day info, the product price is the gross amount per unit
                    // bought, and a buy count of 0 is treated as 1. For example, a gross of 300000
                    // over 3 units gives 100000.
                    priceinfo.setTotalInsFee(information.getPolicy_discount_amount());
                    priceinfo.setProductPrice(information.getGrossPolicyAmount()/(information.getBuyCount()==0?1:information.getBuyCount()));
                }
                priceinfo.setCompanyName(information.getInsurance_company_name());
                priceinfo.setProductName(information.getProdcut_name());
                priceinfo.setCompanyLogo(information.getInsuranceCompanyLogoPath());

                // Dates are formatted only when both the effective and the expire times are
                // positive. Otherwise both show "-".
                if (information.getEffective_time() > 0 && information.getExpire_time() > 0) {
                    if(user!=null){
                        priceinfo.setStartDate(FormatUtils.millis2Str(information.getEffective_time(), "dd/MM/yyyy", user.getTimeZone(), user.getTimeZoneStr()));
                        priceinfo.setEndDate(FormatUtils.millis2Str(information.getExpire_time(), "dd/MM/yyyy", user.getTimeZone(), user.getTimeZoneStr()));
                    }else{
                        priceinfo.setStartDate(FormatUtils.millis2Str(information.getEffective_time(), "dd/MM/yyyy"));
                        priceinfo.setEndDate(FormatUtils.millis2Str(information.getExpire_time(), "dd/MM/yyyy"));
                    }

                } else {
                    priceinfo.setStartDate("-");
                    priceinfo.setEndDate("-");
                }

                // Service and admin fees are stored per unit, with the same zero-count guard as
                // the product price.
                priceinfo.setServiceFee(information.getServiceFee()/(information.getBuyCount()==0?1:information.getBuyCount()));
                priceinfo.setAdmFee(information.getAdminFee()/(information.getBuyCount()==0?1:information.getBuyCount()));
                priceinfo.setDiscountFee(information.getDiscountAmount());
                priceinfo.setCurrency(information.getCurrency());
                priceinfo.setBuyNumber(information.getBuyCount());
                // The policy holder rows are filled only when holder data exists. Gender 1 or 2 is
                // given text, and any other value shows "-". If the fragment is not found, the
                // rows are dropped.
                if(policyholder!=null&&!policyholder.isNullObj()){
                    List<TabData> policyinfo = new ArrayList<>();
                    policyinfo.add(new TabData(getString(R.string.life_ins_add_ins_first_name), policyholder.getFirstName()));
                    policyinfo.add(new TabData(getString(R.string.life_ins_add_ins_last_name), policyholder.getLastName()));
                    policyinfo.add(new TabData(getString(R.string.health_title_email), policyholder.getEmail()));
                    policyinfo.add(new TabData(getString(R.string.life_ins_ph_mobile), policyholder.getPolicyHolderMobileNumber()));
                    policyinfo.add(new TabData(getString(R.string.life_ins_ph_ktp), policyholder.getKtpNo()));
                    policyinfo.add(new TabData(getString(R.string.life_ins_birth), policyholder.getPolicyHolderBirthdate()));
                    policyinfo.add(new TabData(getString(R.string.life_ins_relation),policyholder.getPolicyHolderRelationText()));
                    String genderStr = "-";
                    if(policyholder.getGender()==1){
                        genderStr = getString(R.string.addins_male);
                    }else if(policyholder.getGender()==2){
                        genderStr = getString(R.string.addins_female);
                    }
                    policyinfo.add(new TabData(getString(R.string.life_ins_gender), genderStr));
                    policyinfo.add(new TabData(getString(R.string.fuse_Province), policyholder.getProvince()));
                    policyinfo.add(new TabData(getString(R.string.life_ins_add_ins_city), policyholder.getCity()));
                    policyinfo.add(new TabData(getString(R.string.life_ins_add_ins_address), policyholder.getAddress()));
                    FragmentTabData tabDataFrag = (FragmentTabData) mFragmentManager.findFragmentByTag(LIFE_POLICY_HOLDER_INFO);
                    if(tabDataFrag!=null){
                        tabDataFrag.setData(policyinfo);
                    }
                }

                //priceinfo end
                List<TabData> tabDataList = new ArrayList<>();
                tabDataList.add(new TabData(getString(R.string.insurance_company), information.getInsurance_company_name()));
                tabDataList.add(new TabData(getString(R.string.ins_info_item2), information.getProdcut_name()));
                tabDataList.add(new TabData(getString(R.string.ins_info_item4), TextUtil.addCommaForAmount(symbol, information.getPayAmount())));
                tabDataList.add(new TabData(getString(R.string.ins_info_item5), TextUtil.addCommaForAmount(symbol, information.getServiceFee())));
                tabDataList.add(new TabData(getString(R.string.ins_info_item6), TextUtil.addCommaForAmount(symbol, information.getAdminFee())));
                long total = information.getPayAmount()+information.getServiceFee()+information.getAdminFee();
                tabDataList.add(new TabData(getString(R.string.ins_info_item11),TextUtil.addCommaForAmount(symbol,total)));
                FragmentTabData tabDataFrag = (FragmentTabData) mFragmentManager.findFragmentByTag(SME_INSURANCE_INFO);
                if(tabDataFrag!=null){
                    tabDataFrag.setData(tabDataList);
                }

                List<TabData> companyInfo = new ArrayList<>();
                companyInfo.add(new TabData(getString(R.string.Insured_Company_Name),information.getInsuredCompanyName()));
                companyInfo.add(new TabData(getString(R.string.existing_insured),getStrExistingInsuredType(information.getExistingInsuredType())));
                companyInfo.add(new TabData(getString(R.string.Existing_Insured_Name),information.getExistingInsuredName()));
                companyInfo.add(new TabData(getString(R.string.Line_of_Business),information.getLineOfBusiness()));
                companyInfo.add(new TabData(getString(R.string.benefit_type),getStrBenefitType(information.getBenefitType())));

                tabDataFrag = (FragmentTabData) mFragmentManager.findFragmentByTag(SME_COMPANY_INFO);
                if(tabDataFrag!=null){
                    tabDataFrag.setData(companyInfo);
                }

                List<TabData> insuredInfo = new ArrayList<>();
                insuredInfo.add(new TabData(getString(R.string.sme_role),getRole(information)));
                insuredInfo.add(new TabData(getString(R.string.employee_name),information.getEmployeeName()));
                insuredInfo.add(new TabData(getString(R.string.renewal_item4),information.getInsuredName()));
                insuredInfo.add(new TabData(getString(R.string.life_ins_birth),information.getInsuredBirthday()));
                insuredInfo.add(new TabData(getString(R.string.health_Coverage),getCoverageStr(information.getCoverage())));
                // The tracking address row appears only when isTrack is 1. The hard-copy row maps
                // 1 and 2 to yes and no, and any other value to empty text.
                if(information.getIsTrack()==1){
                    insuredInfo.add(new TabData(getString(R.string.norsp3_item4),information.getTrackAddress()));
                }
                insuredInfo.add(new TabData(getString(R.string.car_sp4_corrinfo_istracking),getHasHardCopy(information.getIsTrack())));

                tabDataFrag = (FragmentTabData) mFragmentManager.findFragmentByTag(SME_INSURED_INFO);
                if(tabDataFrag!=null){
                    tabDataFrag.setData(insuredInfo);
                }


                // An empty code shows the copy_null text, which the copy handler checks before
                // copying.
                if (TextUtils.isEmpty(information.getCompany_policy_code())) {
                    tv_policynum.setText(getString(R.string.copy_null));
                } else {
                    tv_policynum.setText(information.getCompany_policy_code());

                }
                if (TextUtils.isEmpty(information.getFuse_code())) {
                    tv_polciycode.setText(getString(R.string.copy_null));
                } else {
                    tv_polciycode.setText(information.getFuse_code());
                }
                tv_insurename.setText(checkNull(information.getInsuredName()));
                tv_polciystatus.setText(getStatusStr(information.getPolicy_status()));
                tv_paystatus.setText(getPayStatusStr(information.getPay_status()));
                //titleoption
                items.clear();
                // A hard copy is offered for policy status 105, or for status 101 or 103 when the
                // pay status is 101. Option 1 is added only when downline info is not hidden and
                // the category is neither 2 nor 13.
                boolean needShowHardCopy = false;
                if ((information.getPolicy_status() == 105) ||
                        ((information.getPolicy_status() == 101 || information.getPolicy_status() == 103) && information.getPay_status() == 101)) {
                    needShowHardCopy = true;
                }
                // With siblings, the master policy block is shown and the pay button is relabelled
                // to open the master policy. Type 13 with hidden downline info hides the button
                // instead.
                if (detail.getBrotherPolicyCount() > 1) {
                    ll_main_polciyinfo.setVisibility(View.VISIBLE);
                    tv_maincode.setText(checkNull(information.getMain_policy_code()));
                    tv_mainamount.setText(TextUtil.addCommaForAmount(symbol, String.valueOf(information.getMain_policy_amount())));
                    btn_pay.setVisibility(View.VISIBLE);
                    btn_pay.setText(getString(R.string.pd_btn_view_master));
                    if ("hide_downline_info".equals(hideTag)) {
                        if (policyType == 13) {
                            btn_pay.setVisibility(View.GONE);
                        }
                    } else {
                        if (needShowHardCopy && information.getCategoryType() != 2&&information.getCategoryType()!=13) {
                            items.add(new TitleOptionsItem(this, 1));
                        }
                    }
                } else {
                    // For a single policy, status 101 shows the button with the quote label. Pay
                    // status 101 with policy status 102, 103 or 104 shows it with its layout text,
                    // and no other status changes its visibility here.
                    if(hideTag == null ||!hideTag.equals("hide_downline_info")) {
                        if (detail.getInformation().getPolicy_status() == 101) {
                            btn_pay.setVisibility(View.VISIBLE);
                            btn_pay.setText(getString(R.string.pd_btn_quote));
                        } else {
                            if (information.getPay_status() == 101) {
                                if (information.getPolicy_status() == 103 || information.getPolicy_status() == 104 || information.getPolicy_status() == 102) {
                                    btn_pay.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        if (needShowHardCopy && information.getCategoryType() != 2&&information.getCategoryType()!=13) {
                            items.add(new TitleOptionsItem(this, 1));
                        }
                    }
                }
                // Options 5 and 2 are always added after the optional option 1. Option 12 depends
                // on the config reply that ran before the detail was requested.
                items.add(new TitleOptionsItem(this, 5));
                items.add(new TitleOptionsItem(this, 2));
                if(showHCP){
                    items.add(new TitleOptionsItem(this, 12));
                }
                //titleoption end

                tv_cmpname.setText(checkNull(information.getInsurance_company_name()));
                tv_proname.setText(checkNull(information.getProdcut_name()));

                tv_insfee.setText(TextUtil.addCommaForAmount(symbol, String.valueOf(information.getPolicy_discount_amount())));
                setTime(information);

                //加载数据，填充页面
                PersonInfo ph = new PersonInfo();
                ph.setInsurersName(information.getInsuredName());
                ph.setAddress(information.getInsuredAddress());
                ph.setBirthday(information.getInsuredBirthday());
                ph.setEmail(information.getInsuredEmail());
                String genderins;
                if (information.getInsuredGender() == 0) {
                    genderins = "-";
                } else if (information.getInsuredGender() == 1) {
                    genderins = getString(R.string.addins_male);
                } else {
                    genderins = getString(R.string.addins_female);
                }
                ph.setGender(genderins);
                ph.setKtpno(information.getInsuredKtpNo());
                ph.setMobile(information.getInsuredMobile());
                ph.setPersonType(1);
                ph.setProvience(information.getProvince());
                ph.setCity(information.getCity());
                ph.setTracking(information.getIsTrack());
                ph.setTrackAddress(information.getTrackAddress());
                ph.setLifeProductType(information.getLifeProductType());
                ph.setPlaceOfBirth(information.getPlaceOfBirth());
                List<TabData> tabDataList1 = new ArrayList<>();
                // Each row is added only when its field code is absent from notshow, so hidden
                // fields never appear in the insured tab.
                if (notHide(GeneralFilter.NAME.getId())) {
                    tabDataList1.add(new TabData(getString(R.string.car_sp4_item1), ph.getInsurersName()));
                }
                if (notHide(GeneralFilter.MOBULE.getId())) {
                    tabDataList1.add(new TabData(getString(R.string.car_sp4_item2), ph.getMobile()));
                }
                if (notHide(GeneralFilter.EMAIL.getId())) {
                    tabDataList1.add(new TabData(getString(R.string.car_sp4_item3), ph.getEmail()));
                }
                if (notHide(GeneralFilter.ADDRESS.getId())) {
                    tabDataList1.add(new TabData(getString(R.string.car_sp4_item4), ph.getAddress()));
                }
                if (notHide(GeneralFilter.KTP_NO.getId())) {
                    tabDataList1.add(new TabData(getString(R.string.general_policy_detail_ktpno), ph.getKtpno()));
                }
                if (notHide(GeneralFilter.BIRTHDAY.getId())) {
                    tabDataList1.add(new TabData(getString(R.string.life_ins_birth), ph.getBirthday()));
                }

                // The tracking flag always adds a row. The correspondence address row is added
                // only when tracking is needed.
                if (ph.isNeedTracking()) {
                    tabDataList1.add(new TabData(getString(R.string.car_sp4_corrinfo_istracking), getString(R.string.pd_reviewby_ins_yes)));
                    tabDataList1.add(new TabData(getString(R.string.car_sp4_corrinfo_address), ph.getTrackAddress()));
                } else {
                    tabDataList1.add(new TabData(getString(R.string.car_sp4_corrinfo_istracking), getString(R.string.pd_reviewby_ins_no)));
                }
                //lifeins
                lifeInsuredInfo.setPersonInfo(ph);
                insInfo.setData(tabDataList1);
                //ben
                PersonInfo ben = new PersonInfo();
                ben.setInsurersName(information.getBenefiName());
                ben.setAddress(information.getBenefiAddress());
                ben.setBirthday(information.getBenefiBirthday());
                ben.setEmail(information.getBenefiEmail());
                genderins = "-";
                if (information.getBenefiGender() == 1) {
                    genderins = getString(R.string.addins_male);
                } else if (information.getBenefiGender() == 2) {
                    genderins = getString(R.string.addins_female);
                }
                ben.setGender(genderins);
                ben.setKtpno(information.getBenefiKtpNo());
                ben.setPassportNo(information.getBeneficiaryPersonPassportNo());
                ben.setMobile(information.getBenefiMobile());
                ben.setFamilyCard(information.getBenefiFamilyCardNo());
                ben.setPolicyType(policyType);
                ben.setInsType(information.getBenefiPersonType());
                ben.setCity(information.getBeneficity());
                ben.setProvience(information.getBenefiprovince());
                ben.setRelation(information.getRelationShip());
                ben.setRelationText(information.getRelationShipText());
                ben.setPersonType(2);
                ben.setRelationShip(information.getRelationShip());

                //addtion
                List<AddtionShowInfo> infos = detail.getInfo();
                List<AddtionShowInfo> showinfos = new ArrayList<>();
                boolean isWNA = false;
                if (infos != null && infos.size() > 0) {
                    for (AddtionShowInfo info : infos) {
                        if (info.getAdditional_name() != null && info.getAdditional_name().equals("AreaType")) {
                            //Value 1: International, otherwise Domestic
                            areaType = Integer.parseInt(info.getAdditional_content());
                            if (areaType == 1) {
                                info.setAdditional_content(getString(R.string.tx_international));
                            } else {
                                info.setAdditional_content(getString(R.string.tx_doms));
                            }
                        }
                        if (info.getAdditional_name() != null && info.getAdditional_name().equals("adultInsuredNum")) {
                            try {
                                // Unparsable numbers are ignored and keep the previous value of
                                // the field.
                                adultNum = Integer.parseInt(info.getAdditional_content());
                            } catch (Exception e) {

                            }
                        }
                        if (info.getAdditional_name() != null && info.getAdditional_name().equals("childInsuredNum")) {
                            childNum = info.getAdditional_content();
                        }
                        if (info.getAdditional_name() != null && info.getAdditional_name().equals("timeType")) {
                            try {
                                timeType = Integer.parseInt(info.getAdditional_content());

                            } catch (Exception e) {

                            }
                        }
                        if (info.getAdditional_name() != null && info.getAdditional_name().equals("isExpress")) {
                            try {
                                isExpress = Integer.parseInt(info.getAdditional_content());
                            } catch (Exception e) {

                            }
                        }
                        if (info.getAdditional_name() != null && info.getAdditional_name().equals("wnType")) {
                            // The comparison ignores case, so "wna" also sets wnType 2 and marks
                            // the insured persons as WNA. Any other value, including null, gives
                            // 1.
                            String value = info.getAdditional_content() == null ? "" : info.getAdditional_content().toUpperCase();
                            wnType = "WNA".equals(value) ? 2 : 1;
                            isWNA = wnType == 2 ? true : false;
                        }
                        if ("timeType".equals(info.getAdditional_name()) ||
                                "isExpress".equals(info.getAdditional_name())) {
                            continue;
                        }
                        showinfos.add(info);
                    }
                }
                addtionInfo.setShowData(showinfos);
                ben.setAreaType(areaType);
                //addtion end

                List<TabData> tabDataList2 = new ArrayList<>();
                if (notHide(GeneralFilter.BENE_NAME.getId())) {
                    tabDataList2.add(new TabData(getString(R.string.car_sp4_item1), ben.getInsurersName()));
                }
                if (notHide(GeneralFilter.BENE_MOBILE.getId())) {
                    tabDataList2.add(new TabData(getString(R.string.car_sp4_item2), ben.getMobile()));
                }
                if (notHide(GeneralFilter.BENE_EMAIL.getId())) {
                    tabDataList2.add(new TabData(getString(R.string.car_sp4_item3), ben.getEmail()));
                }
                if (notHide(GeneralFilter.BENE_ADDRESS.getId())) {
                    tabDataList2.add(new TabData(getString(R.string.car_sp4_item4), ben.getAddress()));
                }
                if (notHide(GeneralFilter.BENE_RELATIONSHIP.getId())) {
                    // The relationship row is skipped when the value is null. Codes outside 0 to 4
                    // show empty text.
                    if (ben.getRelationShip() != null) {
                        tabDataList2.add(new TabData(getString(R.string.Relationship), getBeneficiaryRelationship(ben.getRelationShip())));
                    }
                }
                if (notHide(GeneralFilter.BENE_KTP_NO.getId())) {
                    // Area type 1 shows the passport number, and any other area type shows the KTP
                    // number.
                    if (areaType == 1) {
                        tabDataList2.add(new TabData(getString(R.string.general_polioy_passport_no), ben.getPassportNo()));
                    } else {
                        tabDataList2.add(new TabData(getString(R.string.general_policy_detail_ktpno), ben.getKtpno()));
                    }
                }
                benefitInfo.setData(tabDataList2);
                lifeBeneInfo.setPersonInfo(ben);
                //travel ins
                List<TravelInsuredPersonInfo> lists = detail.getInsuredPerson();
                // Every travel insured person receives the area type, the tracking data and the
                // WNA flag before the list is handed over. A null list is passed on unchanged.
                if (lists != null && lists.size() > 0) {
                    for (TravelInsuredPersonInfo insuredPersonInfo : lists) {
                        insuredPersonInfo.setAreaType(areaType);
                        insuredPersonInfo.setTracking(information.getIsTrack());
                        insuredPersonInfo.setTrackAddress(information.getTrackAddress());
                        insuredPersonInfo.setWNA(isWNA);
                    }
                }
                travelinsinfo.setShowData(lists);

            }
        }
    }

    /**
     * Date formatting is delegated to a Dart method through FlutterBoostHelper, which answers with
     * a JSON map holding period, payTime and orderTime. A quote status shows "-" for the order
     * time. Any parse error or missing key is swallowed and leaves the previous texts in place.
     */
    private void setTime(final GeneralPolicyDetail.GeneralPolicyInfo info){
        Map<String,Object> timeMap = new HashMap<>();
        timeMap.put("effectiveTime",info.getEffective_time());
        timeMap.put("expireTime",info.getExpire_time());
        timeMap.put("orderTime",info.getOrder_time());
        timeMap.put("payTime",info.getPayTime());
        FlutterBoostHelper.INSTANCE.callDartMethodWithCallBack("getDateStr", timeMap, result -> {
            try {

                HashMap<String, Object> datemap =(HashMap<String, Object>) new Gson().fromJson(result,new TypeToken<HashMap<String, Object>>(){}.getType());
                tv_policydate.setText(checkNull(datemap.get("period").toString()));
                tv_paytime.setText(checkNull(datemap.get("payTime").toString()));
                if(StatusUtil.isQuote(info.getPolicy_status())){

                    tv_polciytime.setText("-");
                }else{
                    tv_polciytime.setText(checkNull(datemap.get("orderTime").toString()));
                }

            }catch (Exception e){

            }
        });
    }

    /**
     * Maps 0 to 4 to husband, wife, parent, child and sibling. Any other value gives an empty
     * string.
     */
    private String getBeneficiaryRelationship(Integer insType) {
        switch (insType) {
            case 0:
                return getString(R.string.Husband);
            case 1:
                return getString(R.string.Wife);
            case 2:
                return getString(R.string.Parent);
            case 3:
                return getString(R.string.Child);
            case 4:
                return getString(R.string.Sibling);
            default:
                return "";

        }
    }

    /**
     * Returns false on the first hidden entry whose code matches, and true when notshow is null,
     * empty or has no match.
     */
    private boolean notHide(String filedcode) {
        if (notshow != null && notshow.size() > 0) {
            for (FieldsEntity fds : notshow) {
                if (fds.getFields_code().equals(filedcode)) {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Each digit is tested with contains, so the output follows a fixed order whatever the input
     * order. Example: "31" gives Inpatient then Dental, joined with a comma. A string with no
     * digit from 1 to 4 gives an empty string.
     */
    private String getCoverageStr(String str){
        if(TextUtils.isEmpty(str)){
            return "";
        }
        List<String> strings = new ArrayList<>();
        if(str.contains("1")){
            strings.add(getString(R.string.health_Inpatient));
        }
        if(str.contains("2")){
            strings.add(getString(R.string.health_Outpatient));
        }
        if(str.contains("3")){
            strings.add(getString(R.string.health_Dental));
        }
        if(str.contains("4")){
            strings.add(getString(R.string.health_Maternity));
        }
        if(strings.size()>0){
            return listToString(strings,',');
        }
        return "";
    }

    /**
     * Appends a separator after every item, then cuts the last character. Example: ["A","B"]
     * becomes "A,B," and then "A,B". The only caller passes a non-empty list.
     */
    private String listToString(List<String> list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {

            sb.append(list.get(i)).append(separator);
        }
        return sb.toString().substring(0,sb.toString().length() - 1);
    }

    private String getHasHardCopy(int isTrack) {
        switch (isTrack) {
            case 1:
                return getString(R.string.pd_reviewby_ins_yes);
            case 2:
                return getString(R.string.pd_reviewby_ins_no);
            default:
                return "";
        }
    }

    /**
     * Role 1 and role 2 give the employee texts. Role 0 uses the relation to the employee: 3, 4
     * and 5 give husband, wife and child. Every other combination gives an empty string.
     */
    private String getRole(GeneralPolicyDetail.GeneralPolicyInfo info) {
        if(info.getInsuredRole() ==0){
            if(info.getInsuredRoleWithEmployee()==0){
                return "";
            }else if(info.getInsuredRoleWithEmployee()==3){
                return getString(R.string.Sme_Husband);
            }else if(info.getInsuredRoleWithEmployee()==4){
                return getString(R.string.Sme_Wife);
            }else if(info.getInsuredRoleWithEmployee()==5){
                return getString(R.string.Sme_Child);
            }

        }else if(info.getInsuredRole() ==1){
            return getString(R.string.employee_male);
        }else if(info.getInsuredRole() ==2){
            return getString(R.string.Employee_Female);
        }
        return "";
    }
    /**
     * Maps 1 to self insured and 2 to others. Any other value gives an empty string. The next
     * method maps benefit type the same way, to inner limit and as charge.
     */
    private String getStrExistingInsuredType(Integer insured){
        switch (insured){
            case 1:
                return getString(R.string.self_insured);
            case 2:
                return getString(R.string.health_others);
            default:
                return "";
        }

    }
    private String getStrBenefitType(Integer insured){
        switch (insured){
            case 1:
                return getString(R.string.Inner_Limit);
            case 2:
                return getString(R.string.As_Charge);
            default:
                return "";
        }

    }

    /**
     * First request of the load chain. Success and failure both continue to the next request, so a
     * config failure never blocks the page. showHCP changes only on a successful reply with a
     * non-null result. A non-null product code, even an empty one, routes through the field list
     * first.
     */
    private void getEPolicyConfig(String fuseCode) {
        Map<String, String> params = new HashMap<>();
        params.put("fusePolicyCode", fuseCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/track/checkFusePoint", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String body) {
                Gson gson = new Gson();
                BaseResponse<ConfigInfo> baseResponse = gson.fromJson(body, new TypeToken<BaseResponse<ConfigInfo>>() {
                }.getType());
                if (baseResponse.isSuccess()) {
                    ConfigInfo info = baseResponse.getResultObj();
                    if(info!=null){
                        showHCP = info.showHcp();
                    }
                }

                if(productCode!=null){
                    getFields(productCode);
                }else{
                    getPd(fuseCode);
                }
            }

            @Override
            public void onFailure(String url, String errorMsg) {
                if(productCode!=null){
                    getFields(productCode);
                }else{
                    getPd(fuseCode);
                }
            }
        });
    }

    @Override
    public void onResponse(String url, String body) {
        // A reply that does not parse to a response object is ignored. Otherwise the URL decides
        // which of the three shared requests answered.
        BaseResponse baseResponse = JSON.parseObject(body, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/policy/generalPolicyDetails")) {
                if (baseResponse.isSuccess()) {
                    // The generic result is turned back into JSON and parsed as the detail. It
                    // replaces podetail before rendering, so the click handlers see the new data.
                    podetail = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), GeneralPolicyDetail.class);
                    setData(podetail);
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/product/generalProdcutFieldList")) {
                if (baseResponse.isSuccess()) {
                    GeneralFilds fileds = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), GeneralFilds.class);
                    if (fileds != null) {
                        // The hidden fields are stored in the param holder and pushed to the
                        // travel and life fragments before the detail is requested. That way the
                        // rows built in setData already respect them. An unsuccessful field reply
                        // stops the chain, and no detail is loaded.
                        notshow = fileds.getDis();
                        FuseApplication.INS.getParamHolder().setNotshow(notshow);
                        travelinsinfo.hideView(notshow);
                        lifeInsuredInfo.hideView(notshow);
                        lifeBeneInfo.hideViewB(notshow);
                    }
                    getPd(policyCode);
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf")) {
                if (!baseResponse.isSuccess()) {
                    showMsg(baseResponse.getErrorCode());

                }
            }

        }
    }

    @Override
    public void onFailure(String url, String errorMsg) {
        // A failure of any shared request only shows its message. For a field-list failure, no
        // detail request follows.
        showMsg(errorMsg);

    }

    @Override
    public void onOptionsClick(TitleOptionsItem item) {
        if(podetail==null){
            return;
        }
        // Option 2 opens the report screen for this fuse code.
        if (item.getItemId() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("data", podetail.getInformation().getFuse_code());
            StartPageInfor.getInstance().setType("");
            startActivity(ActivityReport.class, false, bundle);
        } else if (item.getItemId() == 1) {
            FuseApplication.INS.setType(podetail.getInformation().getCategoryType());
            HomeGridItemObj.HomeGridItem homeGridItem = new HomeGridItemObj.HomeGridItem();
            homeGridItem.setCategoryCode(podetail.getInformation().getCategoryCode());
            homeGridItem.setCategoryType(podetail.getInformation().getCategoryType());
            homeGridItem.setCategoryName(podetail.getInformation().getCategoryName());
            homeGridItem.setProductCategoryId(podetail.getInformation().getProductCategoryId());
            FuseApplication.INS.getParamHolder().setHomeGridItem(homeGridItem);
            FuseApplication.INS.getParamHolder().setGeneralPolicyDetail(podetail);
            FuseApplication.INS.getParamHolder().setRenewalType(3);
            if(podetail.getInformation().getCategoryType() == 6||podetail.getInformation().getCategoryType() == 7){
                if(podetail.getInformation().getCategoryType() == 6){
                	StartPageInfor.getInstance().setType("COPY_LIFE");
                }else{
                	StartPageInfor.getInstance().setType("COPY_LIFE_PA");
                }
                startActivity(ActivityLifeInsFilter.class, true);
            }else{
                if(podetail.getInformation().getCategoryType() == 1){
                	StartPageInfor.getInstance().setType("COPY_GENERAL");
                }else if(podetail.getInformation().getCategoryType() == 2){
                	StartPageInfor.getInstance().setType("TRAVEL_GENERAL");
                }
                startActivity(ActivityNorSpOne.class, true);
            }


        } else if (item.getItemId() == 5) {
            if (podetail != null) {
            	getTraxkingInfo(podetail.getInformation().getMain_policy_code());
            }
        } else if(item.getItemId()==12){
            Bundle bundle = new Bundle();
            bundle.putString("params",policyCode);
            startActivity(ActivityChooseHardCopy.class,false,bundle,64);
        }
    }
    //获取跟踪信息
    private void getTraxkingInfo(String policyCode){
        // Clears the page type before opening the tracking screen with the given code.
        Bundle bundle = new Bundle();
        bundle.putString("params", policyCode);
        StartPageInfor.getInstance().setType("");
        startActivity(ActivityTrackingInfo.class,false,bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any started screen that returns RESULT_OK, whatever its request code, reruns the whole
        // chain from the config request, so showHCP, the fields and the detail are all reloaded.
        if(resultCode==RESULT_OK){
            getEPolicyConfig(policyCode);
        }
    }
}
