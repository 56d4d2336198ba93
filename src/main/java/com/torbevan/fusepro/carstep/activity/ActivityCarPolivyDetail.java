/*
 * Loads one policy from the server and lays it out as a header plus a set of tabbed fragments. It
 * then works out which actions the user may take: submit, pay, edit, view master, renew, and the
 * entries of the title-bar option list. Loading is a strict chain. A page-config request sets the
 * hard-copy flag, then a field-config request supplies the list of fields to hide, and only then
 * is the policy detail fetched and handed to setData. setData also starts the coupon,
 * reviewer-comment, date-format and endorsement-switch lookups. Fields such as podetail, notshow,
 * items and the two button-option codes carry state from loading to the click handlers.
 */
package com.torbevan.fusepro.carstep.activity;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.carInsurance.AddtionRiskInfo;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.carInsurance.CarPolicyInfo;
import com.example.baselibrary.enyity.carInsurance.CarProductObj;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.carInsurance.VipServiceInfo;
import com.example.baselibrary.enyity.policy.CarFieldsEnum;
import com.example.baselibrary.enyity.policy.CarFilds;
import com.example.baselibrary.enyity.policy.CarInfo;
import com.example.baselibrary.enyity.policy.CarInsInfo;
import com.example.baselibrary.enyity.policy.CorInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.PersonInfo;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.enyity.policy.TabData;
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
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentTabData;
import com.torbevan.fusepro.carEndorsement.activity.ActivityCarEndorOne;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.carstep.entity.ReconfirmComments;
import com.torbevan.fusepro.carstep.fragment.FragmentCarInfo;
import com.torbevan.fusepro.carstep.fragment.FragmentCarPhotoInfo;
import com.torbevan.fusepro.carstep.fragment.FragmentCirculationInfo;
import com.torbevan.fusepro.carstep.fragment.FragmentPersonInfo;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.chooseepolicy.ActivityChooseHardCopy;
import com.torbevan.fusepro.common.chooseepolicy.ConfigInfo;
import com.torbevan.fusepro.common.fragment.FragmentCorInfo;
import com.torbevan.fusepro.common.fragment.FragmentPhotoInfo;
import com.torbevan.fusepro.coupon.entity.CouponInfo;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.paymentProof.activity.ActivityUploadProof;
import com.torbevan.fusepro.renewal.activity.ActivityQuickOrder;
import com.torbevan.fusepro.renewal.entity.CheckProductParam;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the default HTTP listener for the field-config, policy-detail, status-change,
 * point-config and renewal-product requests, which onResponse tells apart by URL. It is also the
 * click listener for the title-bar option window. policytype 10 switches the page to the service
 * layout and policytype 4 to the motor labels. The hide_downline_info tag trims the tabs and skips
 * the block that decides edit, submit, pay and renewal.
 */
public class ActivityCarPolivyDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, TitleOptionWindow.onOptionsClickListerer {
    TabLayout tab_subitem;
    FrameLayout fl_item_content;
    TextView tv_polciycode, tv_polciystatus, tv_insurename, tv_paystatus, tv_policynum;
    TextView tv_cmpname, tv_proname, tv_insfee, tv_policydate, tv_polciytime, tv_paytime, tv_polciyreviewed;
    View ll_main_polciyinfo, tv_copy_policy_number;
    TextView tv_maincode, tv_mainamount, tv_top_catename;
    TextView tv_period_title, tv_review_title;
    MytitleBar mytitleBar;
    Button btn_edit, btn_pay, btnViewMaster, btn_copy, btn_renewal;
    View ll_copy_policycode, ll_badge, ll_reviewed, llComments;
    TextView tvCouponName, tvCouponApplied, tvNoCoupon, tvComments, tvCommentsTime;
    ImageView ivCoupon;
    /**
     * One fragment per tab. Each is looked up by its tag constant or created in initView, and is
     * later filled by setData. The fields and detail handlers call into them directly, so they
     * must exist before those responses arrive.
     */
    private FragmentTabData insInfo;
    private FragmentCarInfo carinfo;
    private FragmentPersonInfo personInfo;
    private FragmentPhotoInfo ktpInfo;
    private FragmentCarPhotoInfo carPhotoInfo;
    private FragmentCorInfo corInfo;
    private FragmentCirculationInfo circulationInfo;

    /**
     * Service-policy fragments, reached through tabs only when policytype is 10. hidefragment
     * hides them without the setAvailable(false) call the other fragments get.
     */
    private FragmentTabData serviceInfo, serviceCarInfo, serviceProInfo, serviceTerms;

    private FragmentManager mFragmentManager;
    /**
     * Transaction used for the first fragment setup. Each tab switch replaces it with a fresh one,
     * because a FragmentTransaction can be committed only once and a second commit throws.
     */
    private FragmentTransaction transaction;
    /**
     * Last parsed policy detail. The click and option handlers read it, so they depend on the
     * detail request having succeeded at least once.
     */
    private CarPolicyDetailInfo podetail;
    /**
     * Field-config entries whose codes must not be shown. The fields response fills it before the
     * detail request is sent, and notHide reads it while setData builds the photo lists.
     */
    private List<FieldsEntity> notshow;
    /**
     * proid is the policy code sent as fusePolicyCode and as pid. productcode keys the
     * field-config request. tag records how the page was opened and steers back navigation and the
     * view-master clicks.
     */
    private String proid, tag, productcode;
    /**
     * Product style from the style extra. Value 10 selects the service layout and 4 the motor
     * labels. It is also pushed to FuseApplication before most navigations.
     */
    private int policytype;
    /**
     * What btn_pay does when clicked: PAY, SUBMIT or VIEW_MASTER. setData sets it together with
     * the button text, so the label and the action stay in step.
     */
    private int btnPayOption = 1;
    /**
     * What btn_edit does when clicked: EDIT or VIEW_MASTER. Only the multi-policy branch of
     * setData assigns it, so a single policy keeps its last value, which is EDIT on first load.
     */
    private int btnEditOption = 4;
    private static final int PAY = 1;
    private static final int SUBMIT = 2;
    private static final int VIEW_MASTER = 3;
    private static final int EDIT = 4;
    /**
     * Entries for the title-bar option window, rebuilt by setData on each load. getEndorseSwitch
     * may append the endorsement entry afterwards, once its response arrives. onOptionsClick
     * dispatches on each entry's id.
     */
    private List<TitleOptionsItem> items = new ArrayList<>();
    /**
     * 隐藏部分信息
     */
    private String hideTag;
    /**
     * Mobile number from the mobile extra, passed on unchanged when the main-policy detail is
     * opened.
     */
    private String downlineMobile;
    /**
     * Fragment tags. Each tab stores one as its tag so onTabSelected can find the fragment to
     * show, and initView uses the same values to find restored fragments. The values must stay
     * unique.
     */
    public static final String PERSON_INFO = "person_info";
    public static final String INS_INFO = "ins_info";
    public static final String CARINFO = "car_info";
    public static final String KTP_PHOTO = "htp_photo";
    public static final String CAR_PHOTO = "car_photo";
    public static final String COR_INFO = "cor_info";
    public static final String CIRCULATION_INFO = "circulation_info";

    public static final String VIP_SERVICE_INFO = "vip_service_info";
    public static final String VIP_SERVICE_CAR_INFO = "vip_service_car_info";
    public static final String VIP_SERVICE_PRO_INFO = "vip_service_pro_info";
    public static final String VIP_SERVICE_TERMS = "vip_service_terms";
    /**
     * Policy amount less the admin fee, the service fee and the commission-free additional risks.
     * setData computes it and stores it in the shared param holder.
     */
    private long baseCalPointPrice;
    /**
     * Pay amount of the loaded policy, stored in the param holder next to baseCalPointPrice.
     */
    private long discountedprice;
    private boolean needShowEndorsement;//是否显示批改入口
    private boolean canEditProof;//是否可编辑证明
    /**
     * Whether the hard-copy option, id 12, is offered. It is set from the page-config response
     * before the rest of the load runs, so setData sees the value for the current load.
     */
    private boolean showHCP = false;
    /**
     * Renewal record id. A non-empty value shows the renewal button when coreRenewalOpen is 1, and
     * it always routes the renewal click to the Flutter renewal check.
     */
    private String renewalId;
    /**
     * Value 1 makes the renewal button depend only on renewalId. Any other value falls back to the
     * policy's canRenew flag.
     */
    private int coreRenewalOpen;

    @Override
    protected BpPageInfor setThisPage() {
        // Page id and name reported with the tracking events of this screen.
        return new BpPageInfor("10603", "Policy Detail");
    }

    /**
     * Binds every header view, reads the launch extras and starts the loading chain. onNewIntent
     * calls it again, so a reused instance rebinds its views and reloads for the new policy.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        tab_subitem = (TabLayout) getView(R.id.tab_nav);
        fl_item_content = (FrameLayout) getView(R.id.fl_navcontent);

        tv_polciycode = (TextView) getView(R.id.car_policy_detail_tv_pocode);
        tv_polciystatus = (TextView) getView(R.id.car_policy_detail_tv_status);
        tv_insurename = (TextView) getView(R.id.car_policy_detail_tv_insname);
        tv_paystatus = (TextView) getView(R.id.car_policy_detail_tv_paystatus);

        tv_cmpname = (TextView) getView(R.id.car_policy_detail_tv_cmpname);
        tv_proname = (TextView) getView(R.id.car_policy_detail_tv_proname);
        tv_insfee = (TextView) getView(R.id.car_policy_detail_tv_insfee);
        tv_policydate = (TextView) getView(R.id.car_policy_detail_tv_policydate);
        tv_polciytime = (TextView) getView(R.id.car_policy_detail_tv_policytime);
        tv_paytime = (TextView) getView(R.id.car_policy_detail_tv_paymenttime);
        tv_polciyreviewed = (TextView) getView(R.id.car_policy_detail_tv_reviewed);
        btn_edit = (Button) getView(R.id.car_policy_detail_btn_edit);
        btn_pay = (Button) getView(R.id.car_policy_detail_btn_pay);

        ll_main_polciyinfo = getView(R.id.pd_ll_mainpolicy_info);
        tv_maincode = (TextView) getView(R.id.car_policy_detail_tv_mainpolicy_code);
        tv_mainamount = (TextView) getView(R.id.car_policy_detail_tv_mainpolicy_amount);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        tv_policynum = (TextView) getView(R.id.car_policy_detail_tv_policynum);
        tv_copy_policy_number = getView(R.id.tv_copy_policy_number);
        btn_copy = (Button) getView(R.id.car_policy_detail_btn_copy);
        btn_renewal = (Button) getView(R.id.car_policy_detail_btn_renewal);
        ll_copy_policycode = getView(R.id.ll_copy_policycode);
        tv_top_catename = (TextView) getView(R.id.tv_top_catename);
        ll_badge = getView(R.id.ll_badge_bene);
        ll_reviewed = getView(R.id.ll_reviewed);
        btnViewMaster = (Button) getView(R.id.policy_detail_btn_view_master);
        tv_period_title = (TextView) getView(R.id.tv_period_title);
        tv_review_title = (TextView) getView(R.id.tv_review_title);
        ivCoupon = (ImageView) getView(R.id.ivCoupon);
        tvCouponName = (TextView) getView(R.id.tvCouponName);
        tvCouponApplied = (TextView) getView(R.id.tvCouponApplied);
        tvNoCoupon = (TextView) getView(R.id.tvNoCoupon);
        llComments = getView(R.id.llComments);
        tvCommentsTime = (TextView) getView(R.id.tvCommentsTime);
        tvComments = (TextView) getView(R.id.tvComments);
        isBackHome = true;

        // Plain extras are read first, and a prodto map, when present, overrides them key by key.
        // pro is checked after productCode, so with both keys productcode ends as the pro value;
        // for example {productCode: A, pro: B} gives B.
        if (intent != null && intent.getExtras() != null) {
            proid = intent.getExtras().getString("data");
            tag = intent.getExtras().getString("tag");
            hideTag = intent.getExtras().getString("hide_tag");
            downlineMobile = intent.getExtras().getString("mobile");
            productcode = intent.getExtras().getString("params");
            renewalId = intent.getExtras().getString("renewalId");
            policytype = intent.getExtras().getInt("style");
            coreRenewalOpen = intent.getExtras().getInt("coreRenewalOpen");
            HashMap<String, String> prodto = (HashMap<String, String>) intent.getExtras().getSerializable("prodto");
            if (prodto != null) {
                if (prodto.containsKey("productCode")) {
                    productcode = prodto.get("productCode");
                }
                if (prodto.containsKey("style")) {
                    // Integer.valueOf throws NumberFormatException if the style entry is not a
                    // whole number, so this map value must be numeric text.
                    policytype = Integer.valueOf(prodto.get("style"));
                }
                if (prodto.containsKey("pro")) {
                    productcode = prodto.get("pro");
                }
                if (prodto.containsKey("pid")) {
                    proid = prodto.get("pid");
                }
            }
        }

        isBackHome = true;

        //查询页面配置，是否显示电子保单
        getEPolicyConfig(proid);
    }

    /**
     * Runs initData again so the extras and the loaded data follow the new intent. The tabs and
     * fragments built earlier stay in place.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData(intent);
    }

    /**
     * The edit, proof-upload and hard-copy screens are started with request codes 70, 84 and 64.
     * Any child returning RESULT_OK restarts the whole load chain from the page-config step. Other
     * results leave the page as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {//重新刷新页面
            getEPolicyConfig(proid);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the reviewer comment for the given policy code and shows it in the comments panel,
     * sending policySource as the text 1. The panel appears only for a non-empty comment. It is
     * hidden for an empty comment or an error code.
     */
    private void checkComments(String fusecode) {
        Map<String, String> maps = new HashMap<>();
        maps.put("fusePolicyCode", fusecode);
        maps.put("policySource", "1");

        okHttpUtil.postTextJSONBody(ActivityCarPolivyDetail.this, "/insurance-finance-vs-api/api/fuse/policy/getReconfirmComment", JSON.toJSONString(maps), new OkHttpUtil.OnDownDataCompletedListener() {

            @Override
            public void onResponse(String url, String json) {
                Gson gson = new Gson();
                BaseResponse<ReconfirmComments> baseResponse = gson.fromJson(json, new TypeToken<BaseResponse<ReconfirmComments>>() {
                }.getType());
                if (baseResponse.isSuccess()) {
                    ReconfirmComments data = baseResponse.getResultObj();
                    if (data != null && !TextUtils.isEmpty(data.getCommentDetails())) {
                        llComments.setVisibility(View.VISIBLE);
                        tvComments.setText(data.getCommentDetails());
                        String currentTime = "-";
                        // A createTime of 0 or below keeps the dash. A positive millisecond time
                        // is formatted as dd/MM/yyyy HH:mm:ss, in the user's saved time zone when
                        // a user is stored, and with the plain overload otherwise.
                        if (data.getCreateTime() > 0) {
                            Customer customers = SharePrefsUtil.getInstance().getUser();
                            if (customers != null) {
                                currentTime = FormatUtils.millis2Str(data.getCreateTime(), "dd/MM/yyyy HH:mm:ss", customers.getTimeZone(), customers.getTimeZoneStr());
                            } else {
                                currentTime = FormatUtils.millis2Str(data.getCreateTime(), "dd/MM/yyyy HH:mm:ss");
                            }
                        }
                        tvCommentsTime.setText(currentTime);
                    } else {
                        llComments.setVisibility(View.GONE);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                    llComments.setVisibility(View.GONE);
                }
            }

            // On network failure only the message is shown. The panel keeps whatever visibility it
            // had from an earlier load.
            @Override
            public void onFailure(String url, String errorMsg) {
                showMsg(errorMsg);
            }
        });

    }

    /**
     * Looks up coupons bound to the given policy code; setData passes the main policy number. Only
     * the first coupon of the list is shown. An empty list, an error code and a network failure
     * all lead to the no-coupon state.
     */
    private void checkBind(String polciynum) {
        Map<String, String> maps = new HashMap<>();
        maps.put("fusePolicyCode", polciynum);

        okHttpUtil.postTextJSONBody(ActivityCarPolivyDetail.this, "/insurance-finance-vs-api/api/fuse/coupon/getCouponByFusePolicyCode", JSON.toJSONString(maps), new OkHttpUtil.OnDownDataCompletedListener() {

            @Override
            public void onResponse(String url, String json) {
                BaseResponse<Object> baseResponse = JSON.parseObject(json, BaseResponse.class);
                if (baseResponse.isSuccess()) {
                    // resultObj arrives as a generic object, so it is written back to JSON text
                    // and parsed again as a list of CouponInfo.
                    List<CouponInfo> data = JSON.parseArray(JSON.toJSONString(baseResponse.getResultObj()), CouponInfo.class);

                    if (data != null && data.size() > 0) {
                        setCoupon(data.get(0));
                    } else {
                        setCoupon(null);
                    }
                } else {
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
     * Switches the coupon row between its image-and-name form and the no-coupon text. A null
     * coupon selects the no-coupon text and hides the image, name and applied label.
     */
    private void setCoupon(CouponInfo coupon) {
        if (coupon != null) {
            ivCoupon.setVisibility(View.VISIBLE);
            tvCouponName.setVisibility(View.VISIBLE);
            tvCouponApplied.setVisibility(View.VISIBLE);

            tvNoCoupon.setVisibility(View.GONE);
            // Glide.with throws for a destroyed activity, and the coupon response can arrive after
            // the page has closed, so the image load is skipped then. The coupon name is still
            // set.
            if (!isDestroyed()) {
                // Disk caching is off, so the coupon picture is fetched again on each load. The
                // default product icon serves as both the placeholder and the error image.
                Glide.with(this).load(coupon.getPicPath()).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(com.example.yesdoc.R.drawable.icon_product_default).error(com.example.yesdoc.R.drawable.icon_product_default).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false from both callbacks leaves Glide free to put the
                        // drawable into ivCoupon as usual. This callback only adjusts the view's
                        // scale type and size first.
                        if (ivCoupon == null) return false;
                        if (ivCoupon.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            ivCoupon.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = ivCoupon.getLayoutParams();
                        // The height follows a 2.2 to 1 width-to-height ratio of the content area,
                        // plus the vertical padding. Example: width 440 with 20 left and 20 right
                        // padding gives 400 / 2.2 = 181.8, cut to 181, and 10 top plus 10 bottom
                        // padding make 201.
                        params.height = (int) ((ivCoupon.getWidth() - ivCoupon.getPaddingLeft() - ivCoupon.getPaddingRight()) / 2.2f) + ivCoupon.getPaddingTop() + ivCoupon.getPaddingBottom();
                        ivCoupon.setLayoutParams(params);
                        return false;
                    }
                }).into(ivCoupon);
            }
            tvCouponName.setText(TextUtil.checkNull(coupon.getCouponName()));
        } else {
            ivCoupon.setVisibility(View.GONE);
            tvCouponName.setVisibility(View.GONE);
            tvCouponApplied.setVisibility(View.GONE);

            tvNoCoupon.setVisibility(View.VISIBLE);
        }
    }

    //查询页面配置，是否显示电子保单
    private void getEPolicyConfig(String fuseCode) {
        // First step of the load chain. showHCP changes only when a successful response carries a
        // config, and keeps its previous value otherwise. getData runs after a success, an error
        // code and a network failure alike, so a config problem never stops the detail from
        // loading.
        Map<String, String> param = new HashMap<>();
        param.put("fusePolicyCode", fuseCode);
        okHttpUtil.postTextJSONBody(ActivityCarPolivyDetail.this, "/insurance-finance-vs-api/api/fuse/track/checkFusePoint", JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {
                Gson gson = new Gson();
                BaseResponse<ConfigInfo> response = gson.fromJson(json, new TypeToken<BaseResponse<ConfigInfo>>() {

                }.getType());
                if (response.isSuccess()) {
                    ConfigInfo configInfo = response.getResultObj();
                    if (configInfo != null) {
                        showHCP = configInfo.showHcp();
                    }
                }
                getData();
            }

            @Override
            public void onFailure(String url, String errorMsg) {
                getData();
            }
        });
    }

    /**
     * Second step: asks for the field configuration of productcode, with this activity as
     * listener. The fields branch of onResponse then requests the policy detail. The changeStatus
     * branch also calls this to reload the page.
     */
    private void getData() {
        Map<String, String> maps = new HashMap<>();
        maps.put("productCode", productcode);

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/fields", JSON.toJSONString(maps), this);
    }

    /**
     * Back key. A page opened with tag from_massage goes to NewNaveActivity, and any other tag or
     * none finishes. Returning true stops the default back handling from running as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tag != null) {
                if (tag.equals("from_massage")) {
                    startActivity(NewNaveActivity.class, true);
                } else
                    finish();
            } else
                finish();
            return true;// 不执行父类点击事件
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Constructing TitleOptionWindow with the title bar and the current items is all that happens
     * here. The window gets this activity as its click listener, so selections land in
     * onOptionsClick.
     */
    private void showTitleOptions() {
        TitleOptionWindow window = new TitleOptionWindow(this, mytitleBar, items, this);
    }

    /**
     * Builds the title bar, the fragments and the tab row. It must run before any data response,
     * because the fields and detail handlers call straight into carinfo, personInfo, carPhotoInfo
     * and the other fragment fields.
     */
    @Override
    protected void initView() {
        super.initView();
        AppManager.getAppManager().setTarget(this);
        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as the back key, but it also clears the start-page type before
                // going to NewNaveActivity.
                if (tag != null) {
                    if (tag.equals("from_massage")) {
                        StartPageInfor.getInstance().setType("");
                        startActivity(NewNaveActivity.class, true);
                    } else
                        finish();
                } else
                    finish();
            }
        });
        // The badge row shows only for a member level above 0.
        if (SharePrefsUtil.getInstance().getMemberLv() > 0)
            ll_badge.setVisibility(View.VISIBLE);
        else
            ll_badge.setVisibility(View.GONE);

        // Service policies and hidden-downline views get the service title and the service period
        // and review labels, and no options icon, so the option list cannot be opened there. Every
        // other case gets the icon that opens showTitleOptions.
        if (policytype == 10 || (hideTag != null && hideTag.equals("hide_downline_info"))) {
            if (policytype == 10) {
                mytitleBar.setTitleText(getString(R.string.pd_viptitle));
                tv_period_title.setText(getString(R.string.pd_vip_period));
                tv_review_title.setText(getString(R.string.pd_vip_review_title));
            } else if (hideTag != null && hideTag.equals("hide_downline_info")) {
                mytitleBar.setTitleText(getString(R.string.pd_viptitle));
                tv_period_title.setText(getString(R.string.pd_vip_period));
                tv_review_title.setText(getString(R.string.pd_vip_review_title));
            }
        } else {
            mytitleBar.setRightRes(R.mipmap.icon_title_options);
            mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTitleOptions();
                }
            });
        }

        // Each fragment is first looked up by its tag, so fragments the FragmentManager restored
        // after a recreation are reused rather than added twice. Only missing ones are created,
        // all in one transaction and all in fl_navcontent.
        mFragmentManager = getSupportFragmentManager();
        transaction = mFragmentManager.beginTransaction();

        if (mFragmentManager != null && insInfo == null) {
            insInfo = (FragmentTabData) mFragmentManager.findFragmentByTag(INS_INFO);
            if (insInfo == null) {
                insInfo = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, insInfo, INS_INFO);
            }
        }

        if (mFragmentManager != null && carinfo == null) {
            carinfo = (FragmentCarInfo) mFragmentManager.findFragmentByTag(CARINFO);
            if (carinfo == null) {
                carinfo = new FragmentCarInfo();
                transaction.add(R.id.fl_navcontent, carinfo, CARINFO);
            }
        }

        if (mFragmentManager != null && personInfo == null) {
            personInfo = (FragmentPersonInfo) mFragmentManager.findFragmentByTag(PERSON_INFO);
            if (personInfo == null) {
                personInfo = new FragmentPersonInfo();
                transaction.add(R.id.fl_navcontent, personInfo, PERSON_INFO);
            }

        }

        if (mFragmentManager != null && ktpInfo == null) {
            ktpInfo = (FragmentPhotoInfo) mFragmentManager.findFragmentByTag(KTP_PHOTO);
            if (ktpInfo == null) {
                ktpInfo = new FragmentPhotoInfo();
                transaction.add(R.id.fl_navcontent, ktpInfo, KTP_PHOTO);
            }
        }

        if (mFragmentManager != null && carPhotoInfo == null) {
            carPhotoInfo = (FragmentCarPhotoInfo) mFragmentManager.findFragmentByTag(CAR_PHOTO);
            if (carPhotoInfo == null) {
                carPhotoInfo = new FragmentCarPhotoInfo();
                transaction.add(R.id.fl_navcontent, carPhotoInfo, CAR_PHOTO);
            }
        }

        if (mFragmentManager != null && corInfo == null) {
            corInfo = (FragmentCorInfo) mFragmentManager.findFragmentByTag(COR_INFO);
            if (corInfo == null) {
                corInfo = new FragmentCorInfo();
                transaction.add(R.id.fl_navcontent, corInfo, COR_INFO);
            }
        }

        if (mFragmentManager != null && circulationInfo == null) {
            circulationInfo = (FragmentCirculationInfo) mFragmentManager.findFragmentByTag(CIRCULATION_INFO);
            if (circulationInfo == null) {
                circulationInfo = new FragmentCirculationInfo();
                transaction.add(R.id.fl_navcontent, circulationInfo, CIRCULATION_INFO);
            }
        }

        if (serviceInfo == null) {
            serviceInfo = (FragmentTabData) mFragmentManager.findFragmentByTag(VIP_SERVICE_INFO);
            if (serviceInfo == null) {
                serviceInfo = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, serviceInfo, VIP_SERVICE_INFO);
            }
        }

        if (serviceCarInfo == null) {
            serviceCarInfo = (FragmentTabData) mFragmentManager.findFragmentByTag(VIP_SERVICE_CAR_INFO);
            if (serviceCarInfo == null) {
                serviceCarInfo = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, serviceCarInfo, VIP_SERVICE_CAR_INFO);
            }
        }

        if (serviceProInfo == null) {
            serviceProInfo = (FragmentTabData) mFragmentManager.findFragmentByTag(VIP_SERVICE_PRO_INFO);
            if (serviceProInfo == null) {
                serviceProInfo = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, serviceProInfo, VIP_SERVICE_PRO_INFO);
            }
        }

        if (serviceTerms == null) {
            serviceTerms = (FragmentTabData) mFragmentManager.findFragmentByTag(VIP_SERVICE_TERMS);
            if (serviceTerms == null) {
                serviceTerms = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, serviceTerms, VIP_SERVICE_TERMS);
            }
        }

        // Everything starts hidden, then only the first tab's fragment is shown: the service info
        // for policytype 10 and the insurance info otherwise.
        hidefragment(transaction);
        // 设置默认Fragment
        if (policytype == 10) {
            transaction.show(serviceInfo);
        } else {
            transaction.show(insInfo);
        }
        transaction.commit();

        // Tab order matters. setData renames the tab at index 4, which is the car-photo tab only
        // when all six tabs exist. The first tab is the service or insurance info and the second
        // the car info, or its service counterpart for policytype 10. The rest are added only
        // without hide_downline_info.
        if (policytype == 10) {
            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_serviceinfo).setTag(VIP_SERVICE_INFO));
        } else {
            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_insinfo).setTag(INS_INFO));
        }

        String itemCarString = getString(R.string.pd_subtitle_mobileinfo);
        String itemOwnerString = getString(R.string.pd_subtitle_driverinfo);
        String car = CARINFO;
        String owner = PERSON_INFO;
        // policytype 10 points the car and owner tabs at the service fragments and uses the
        // service owner label. policytype 4 keeps the regular fragments and swaps in the motor
        // labels.
        if (policytype == 10) {
            itemCarString = getString(R.string.pd_subtitle_mobileinfo);
            itemOwnerString = getString(R.string.pd_vip_pro_info_item_title);
            car = VIP_SERVICE_CAR_INFO;
            owner = VIP_SERVICE_PRO_INFO;
        } else if (policytype == 4) {
            itemOwnerString = getString(R.string.pd_subtitle_driverinfo_motor);
            itemCarString = getString(R.string.pd_subtitle_mobileinfo_motor);
        }

        tab_subitem.addTab(tab_subitem.newTab().setText(itemCarString).setTag(car));
        // With hide_downline_info only the first two tabs exist, so the owner, photo and
        // correspondence fragments cannot be reached.
        if (hideTag == null || !hideTag.equals("hide_downline_info"))//隐藏部分信息
            tab_subitem.addTab(tab_subitem.newTab().setText(itemOwnerString).setTag(owner));
        if (hideTag == null || !hideTag.equals("hide_downline_info")) {
            // For policytype 10 the terms fragment takes the KTP-photo slot. The car-photo and
            // correspondence tabs are added for every type, with motor or service labels where
            // those apply.
            if (policytype == 10) {
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_vip_terms_item_title).setTag(VIP_SERVICE_TERMS));
            } else {
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_ktppic).setTag(KTP_PHOTO));
            }
            if (policytype == 4) {
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_motopic_motor).setTag(CAR_PHOTO));
            } else {
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_motopic).setTag(CAR_PHOTO));
            }

            if (policytype == 10) {
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.car_sp4_corrinfo_service_title).setTag(COR_INFO));
            } else {
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.car_sp4_corrinfo_title).setTag(COR_INFO));
            }
        }
        // Each selection hides every fragment and shows the one whose tag matches the tab's tag. A
        // tag with no added fragment leaves the area blank. commitAllowingStateLoss lets a
        // selection after state saving go through instead of throwing.
        tab_subitem.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 1、调用hideFragment方法，把前面所有fragment隐藏
                transaction = mFragmentManager.beginTransaction();
                hidefragment(transaction);

                // 2、获取TAG，然后用mFragmentManager去找Fragment，
                // 两个结合使用，找到需要显示的Fragment
                // 3、Fragment存在时，显示出来
                String tag = (String) tab.getTag();
                Fragment fragment = mFragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    transaction.show(fragment);
                }

                transaction.commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Registers the action views with MyRxView, passing this activity, whose onClick switches
        // on their ids.
        MyRxView.getInstance().setRxViews(btn_pay, this);
        MyRxView.getInstance().setRxViews(btn_edit, this);
        MyRxView.getInstance().setRxViews(btn_copy, this);
        MyRxView.getInstance().setRxViews(btn_renewal, this);
        MyRxView.getInstance().setRxViews(ll_copy_policycode, this);
        MyRxView.getInstance().setRxViews(ll_badge, this);
        MyRxView.getInstance().setRxViews(tv_copy_policy_number, this);
        MyRxView.getInstance().setRxViews(btnViewMaster, this);
    }

    /**
     * Adds a hide for every fragment that exists to the given transaction and leaves the commit to
     * the caller. The seven insurance-side fragments also get setAvailable(false). The four
     * service fragments are only hidden.
     */
    private void hidefragment(FragmentTransaction transaction) {
        if (insInfo != null) {
            transaction.hide(insInfo);
            insInfo.setAvailable(false);
        }
        if (personInfo != null) {
            transaction.hide(personInfo);
            personInfo.setAvailable(false);
        }
        if (carinfo != null) {
            transaction.hide(carinfo);
            carinfo.setAvailable(false);
        }
        if (ktpInfo != null) {
            transaction.hide(ktpInfo);
            ktpInfo.setAvailable(false);
        }
        if (carPhotoInfo != null) {
            transaction.hide(carPhotoInfo);
            carPhotoInfo.setAvailable(false);
        }
        if (corInfo != null) {
            transaction.hide(corInfo);
            corInfo.setAvailable(false);
        }
        if (circulationInfo != null) {
            transaction.hide(circulationInfo);
            circulationInfo.setAvailable(false);
        }

        if (serviceInfo != null) {
            transaction.hide(serviceInfo);
        }
        if (serviceCarInfo != null) {
            transaction.hide(serviceCarInfo);
        }
        if (serviceProInfo != null) {
            transaction.hide(serviceProInfo);
        }
        if (serviceTerms != null) {
            transaction.hide(serviceTerms);
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    /**
     * Fills the header, decides the action buttons and option entries, and builds the data for
     * every fragment from one policy detail. A null detail or null policy info returns before
     * anything changes. It also starts the date-format, coupon and comment requests, whose results
     * arrive later.
     */
    private void setData(CarPolicyDetailInfo info) {
        if (info == null) {
            return;
        }

        CarPolicyInfo data = info.getPolicyInfo();
        if (data == null) {
            return;
        }

        setTime(data);
        checkBind(data.getMainPolicyNumber());
        checkComments(data.getFuseCode());

        tv_top_catename.setText(checkNull(data.getCategoryShortName()));

        Customer customers = SharePrefsUtil.getInstance().getUser();
        String currency = data.getCurrency();
        int operationStatus = data.getOperationStatus();

        // An empty policy number or code shows the copy_null text. The policy-number copy handler
        // compares against that text so it refuses to copy the placeholder.
        if (TextUtils.isEmpty(data.getInsuranceNumber())) {
            tv_policynum.setText(getString(R.string.copy_null));
        } else
            tv_policynum.setText(data.getInsuranceNumber());

        if (TextUtils.isEmpty(data.getFuseCode()))
            tv_polciycode.setText(getString(R.string.copy_null));
        else
            tv_polciycode.setText(data.getFuseCode());

        tv_insurename.setText(checkNull(data.getName()));
        tv_polciystatus.setText(getStatusStr(data.getPolicyStatus()));
        tv_paystatus.setText(getPayStatusStr(data.getPayStatus()));

        // Gates option 1 in the list: policy status 105, or status 101, 102 or 103 while pay
        // status is 101. Example: status 102 with pay status 101 qualifies, status 104 with any
        // pay status does not. The entry is added only for an unfrozen policy.
        boolean canCancel = false;
        if (data.getPolicyStatus() == 105 || ((data.getPolicyStatus() == 101 || data.getPolicyStatus() == 102 || data.getPolicyStatus() == 103) && data.getPayStatus() == 101)) {
            canCancel = true;
        }

        // The list is rebuilt from scratch on every load, so entries from an earlier load do not
        // pile up.
        items.clear();
        // More than one sibling policy shows the main-policy block with its code and amount. The
        // pay button defaults to opening the main policy, and the branches below may turn it into
        // submit.
        if (info.getBrotherPolicyCount() > 1) {
            ll_main_polciyinfo.setVisibility(View.VISIBLE);
            tv_maincode.setText(checkNull(data.getMainPolicyNumber()));
            tv_mainamount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(data.getMainPolicyAmount())));

            btn_pay.setVisibility(View.VISIBLE);
            btn_pay.setText(getString(R.string.pd_btn_view_master));
            btnPayOption = VIEW_MASTER;

            if (hideTag == null || !hideTag.equals("hide_downline_info")) {//隐藏部分信息
                // state means the policy may be edited: operation status 101 or 104, not frozen,
                // not a service policy, and canEdit true.
                boolean state = false;
                if (operationStatus == 101 || operationStatus == 104) {
                    if (!data.isFreeze() && policytype != 10
                            && data.canEdit()) {
                        state = true;
                    }
                }
                // Status 101 on an unfrozen policy turns the pay button into submit. The edit
                // button becomes edit, with a separate view-master button, or becomes view-master
                // itself when editing is not allowed. Otherwise the pay button keeps view-master
                // and the edit button shows only if editing is allowed.
                if (data.getPolicyStatus() == 101 && !data.isFreeze()) {
                    if (state) {
                        btnViewMaster.setVisibility(View.VISIBLE);
                        btn_edit.setVisibility(View.VISIBLE);
                        btn_edit.setText(getString(R.string.pd_edit_policy));
                        btnEditOption = EDIT;
                    } else {
                        btnViewMaster.setVisibility(View.GONE);
                        btn_edit.setVisibility(View.VISIBLE);
                        btn_edit.setText(getString(R.string.pd_btn_view_master));
                        btnEditOption = VIEW_MASTER;
                    }
                    btn_pay.setText(getString(R.string.withdraw_add_bank_submit));
                    btnPayOption = SUBMIT;
                } else {
                    btnViewMaster.setVisibility(View.GONE);
                    if (state) {
                        btn_edit.setVisibility(View.VISIBLE);
                        btn_edit.setText(getString(R.string.pd_edit_policy));
                        btnEditOption = EDIT;
                    } else {
                        btn_edit.setVisibility(View.GONE);
                    }
                }
                // With coreRenewalOpen 1 only a non-empty renewalId shows the renewal button.
                // Otherwise a canRenew value of 2 on an unfrozen policy does.
                if (coreRenewalOpen == 1) {
                    if (this.renewalId != null && this.renewalId.length() > 0) {
                        btn_renewal.setVisibility(View.VISIBLE);
                    }
                } else if (data.getCanRenew() == 2 && !data.isFreeze()) {
                    btn_renewal.setVisibility(View.VISIBLE);
                }
                if (canCancel && !data.isFreeze())
                    items.add(new TitleOptionsItem(this, 1));
            }
        } else {
            if (hideTag == null || !hideTag.equals("hide_downline_info")) {//隐藏部分信息
                // Status 101 and not frozen gives submit. Pay-now needs pay status 101 with policy
                // status 102, 103 or 104. If neither holds, the pay button is hidden.
                if (data.getPolicyStatus() == 101 && !data.isFreeze()) {
                    btn_pay.setVisibility(View.VISIBLE);
                    btn_pay.setText(getString(R.string.withdraw_add_bank_submit));
                    btnPayOption = SUBMIT;
                } else if ((data.getPayStatus() == 101 && (data.getPolicyStatus() == 103 || data.getPolicyStatus() == 104 || data.getPolicyStatus() == 102)) && !data.isFreeze()) {
                    btn_pay.setVisibility(View.VISIBLE);
                    btn_pay.setText(getString(R.string.car_sp3_prodetail_paynow));
                    btnPayOption = PAY;
                } else {
                    btn_pay.setVisibility(View.GONE);
                }

                // The renewal button is hidden first so a reload can take it away; the visibility
                // rules then match the multi-policy branch.
                btn_renewal.setVisibility(View.GONE);
                if (coreRenewalOpen == 1) {
                    if (this.renewalId != null && this.renewalId.length() > 0) {
                        btn_renewal.setVisibility(View.VISIBLE);
                    }
                } else if (data.getCanRenew() == 2 && !data.isFreeze()) {
                    btn_renewal.setVisibility(View.VISIBLE);
                }
                if (canCancel && !data.isFreeze())
                    items.add(new TitleOptionsItem(this, 1));

                // Edit shows under the same conditions as state above. btnEditOption is not
                // touched here, so the click keeps its last option.
                if ((operationStatus == 101 || operationStatus == 104)
                        && !data.isFreeze() && policytype != 10
                        && data.canEdit())
                    btn_edit.setVisibility(View.VISIBLE);
            }
        }
        // Kept for getEndorseSwitch, which adds the endorsement entry only when this is true and
        // the server switch is on.
        needShowEndorsement = data.canEndorsement() && !data.isFreeze();
        // Entries 5 (tracking) and 2 (report) are always offered. Entry 3 (proof upload) is left
        // out for policy status 101, and entry 12 (hard copy) follows showHCP.
        items.add(new TitleOptionsItem(this, 5));
        items.add(new TitleOptionsItem(this, 2));
        if (data.getPolicyStatus() != 101)
            items.add(new TitleOptionsItem(this, 3));
        if (showHCP) {
            items.add(new TitleOptionsItem(this, 12));
        }

        // Claim entry 8 needs canClaim, together with either a claim result other than 102 or
        // policy status 104.
        if (data.getClaimResult() != 102 || data.getPolicyStatus() == 104) {
            if (data.canClaim()) {
                items.add(new TitleOptionsItem(this, 8));
            }
        }
        // Read later by option 3, which passes it to the proof-upload screen.
        canEditProof = info.canEditPaymentProof();

        // isFuseInsurance 1 shows the display company name and any other value the insurer field.
        // The same choice is repeated for the insurance tab rows.
        if (data.getIsFuseInsurance() == 1) {
            tv_cmpname.setText(checkJoinHash(checkNull(data.getCompanyNameDisplay())));
        } else {
            tv_cmpname.setText(checkJoinHash(checkNull(data.getInsuranceCompany())));
        }
        tv_proname.setText(checkNull(data.getProdcut()));
        tv_insfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(data.getDiscountAmountShow())));

        // Operation status 101 or 104 shows the not-reviewed text; any other value shows the
        // reviewed text.
        if (operationStatus == 101 || operationStatus == 104)
            tv_polciyreviewed.setText(getString(R.string.pd_reviewby_ins_no));
        else
            tv_polciyreviewed.setText(getString(R.string.pd_reviewby_ins_yes));

        CarInsInfo insInfoData = new CarInsInfo();

        if (data.getIsFuseInsurance() == 1) {
            insInfoData.setInsuranceCompany(data.getCompanyNameDisplay());
        } else {
            insInfoData.setInsuranceCompany(data.getInsuranceCompany());
        }
        insInfoData.setProdcut(data.getProdcut());
        String insurecoverage = "";
        // Coverage 1 maps to the loss-only text and every other value to all-risk.
        if (data.getInsuranceCoverage() != 1)
            insurecoverage = getString(R.string.bs_allrisk);
        else
            insurecoverage = getString(R.string.bs_lossonly);


        insInfoData.setBaseInsFee(TextUtil.addCommaForAmount(currency, String.valueOf(data.getBasicAmount())));
        insInfoData.setServiceFee(TextUtil.addCommaForAmount(currency, String.valueOf(data.getServiceFee())));
        insInfoData.setAdmFee(TextUtil.addCommaForAmount(currency, String.valueOf(data.getAdminFee())));

        // totalfee sums every additional risk. showtotal sums only the risks flagged unCommission,
        // and it feeds baseCalPointPrice.
        long totalfee = 0l;
        long showtotal = 0L;
        List<AddtionRiskInfo> addtionRiskInfos = info.getAdditionalInfo();
        List<Risk> insRisks = new ArrayList<>();
        if (addtionRiskInfos != null && addtionRiskInfos.size() > 0) {
            for (AddtionRiskInfo risk : addtionRiskInfos) {
                totalfee += risk.getPrice();
                insRisks.add(new Risk(risk.getName(), risk.getPrice()));
                if (risk.unCommission())//不计算佣金风险险
                    showtotal += risk.getPrice();
            }
        }
        // Example: policy amount 1,000,000, admin fee 50,000, service fee 20,000, and risks of
        // 30,000 (unCommission) and 10,000. That gives totalfee 40,000, showtotal 30,000, and a
        // base of 1,000,000 - 50,000 - 20,000 - 30,000 = 900,000.
        baseCalPointPrice = data.getPolicyAmount() - data.getAdminFee() - data.getServiceFee() - showtotal;
        discountedprice = data.getPayAmount();

        // Both values are stored in the shared param holder on FuseApplication rather than in this
        // page.
        FuseApplication.INS.getParamHolder().setBaseCalPointPrice(baseCalPointPrice);
        FuseApplication.INS.getParamHolder().setLocalPayAmount(discountedprice);
        insInfoData.setAddtionRiskFee(TextUtil.addCommaForAmount(currency, String.valueOf(totalfee)));

        insInfoData.setDisscountFee(TextUtil.addCommaForAmount(currency, String.valueOf(data.getDiscountamount())));
        insInfoData.setDiscount(data.getDiscountamount());
        insInfoData.setDisscountedFee(TextUtil.addCommaForAmount(currency, String.valueOf(data.getDiscountAmountShow())));
        insInfoData.setActualAmount(TextUtil.addCommaForAmount(currency, String.valueOf(data.getDiscountAmountShow())));
        insInfoData.setSubTotalBaseFee(TextUtil.addCommaForAmount(currency, String.valueOf(data.getPolicyAmount())));

        insInfoData.setCurrency(currency);
        insInfoData.setAddtionRisks(insRisks);

        // tsiType 2 takes insuredValue as the sum insured; any other value takes totalSumInsured.
        long suminsured = data.getTsiType() != 2 ? data.getTotalSumInsured() : data.getInsuredValue();

        List<TabData> data_inolist = new ArrayList<>();
        if (data.getIsFuseInsurance() == 1) {
            data_inolist.add(new TabData(getString(R.string.ins_info_item1), checkJoinHash(data.getCompanyNameDisplay())));
        } else {
            data_inolist.add(new TabData(getString(R.string.ins_info_item1), checkJoinHash(data.getInsuranceCompany())));
        }
        data_inolist.add(new TabData(getString(R.string.ins_info_item2), data.getProdcut()));
        data_inolist.add(new TabData(getString(R.string.ins_info_item3), insurecoverage));
        data_inolist.add(new TabData(getString(R.string.ins_info_item31), TextUtil.addCommaForAmount(currency, String.valueOf(suminsured))));
        data_inolist.add(new TabData(getString(R.string.ins_info_item4), TextUtil.addCommaForAmount(currency, String.valueOf(data.getBasicAmount()))));
        data_inolist.add(new TabData(getString(R.string.ins_info_item5), TextUtil.addCommaForAmount(currency, String.valueOf(data.getServiceFee()))));
        data_inolist.add(new TabData(getString(R.string.ins_info_item6), TextUtil.addCommaForAmount(currency, String.valueOf(data.getAdminFee()))));
        TabData tabData = new TabData(getString(R.string.ins_info_item7), TextUtil.addCommaForAmount(currency, String.valueOf(totalfee)));
        tabData.setShowTips(addtionRiskInfos != null && addtionRiskInfos.size() > 0);
        data_inolist.add(tabData);
        data_inolist.add(new TabData(getString(R.string.ins_info_item8), TextUtil.addCommaForAmount(currency, String.valueOf(data.getPolicyAmount()))));
        // The discount row appears only for a positive discount amount.
        if (data.getDiscountamount() > 0)
            data_inolist.add(new TabData(getString(R.string.ins_info_item9), TextUtil.addCommaForAmount(currency, String.valueOf(data.getDiscountamount()))));
        data_inolist.add(new TabData(getString(R.string.ins_info_item11), TextUtil.addCommaForAmount(currency, String.valueOf(data.getDiscountAmountShow()))));
        // The insurance tab gets both the risk list and the rows. The tips marker on the
        // additional-risk row is set only when there is at least one risk.
        insInfo.setShowRisks(insRisks);
        insInfo.setData(data_inolist);

        CarInfo carInfo = new CarInfo();
        // data_list feeds the service car tab, while carInfo feeds the regular car tab and the
        // car-photo tab.
        List<TabData> data_list = new ArrayList<>();

        data_list.add(new TabData(getString(R.string.car_info_item6), TextUtil.checkNull(data.getAreaCode()) + " | " + TextUtil.checkNull(data.getPlateNo())));
        data_list.add(new TabData(getString(R.string.car_info_item2), data.getYear()));
        data_list.add(new TabData(getString(R.string.car_sp4_item_chassis), data.getChassis()));
        data_list.add(new TabData(getString(R.string.car_sp4_item_engine), data.getEngine()));
        data_list.add(new TabData(getString(R.string.car_sp1_item_title9), data.getAutoCategoryName()));

        carInfo.setBrand(data.getBrand());
        carInfo.setYear(data.getYear());
        carInfo.setType(data.getType());
        carInfo.setSeries(data.getSeries());
        // Usage 1 is personal. Null or any other value is office, both for the service row and for
        // carInfo.
        String usage = getString(R.string.tx_office);
        if (data.getUsage() != null) {
            if (data.getUsage().equals("1")) {
                carInfo.setUsage(getString(R.string.tx_personal));
                usage = getString(R.string.tx_personal);
            } else
                carInfo.setUsage(getString(R.string.tx_office));
        } else
            carInfo.setUsage(getString(R.string.tx_office));
        data_list.add(new TabData(getString(R.string.car_info_item5), usage));
        data_list.add(new TabData(getString(R.string.pd_vip_notes_title), getString(R.string.pd_vip_notes)));
        serviceCarInfo.setData(data_list);

        carInfo.setPlateNo(data.getPlateNo());
        carInfo.setArea(data.getAreaCode());
        carInfo.setColor(data.getColor());
        carInfo.setCarPrice(TextUtil.addCommaForAmount(currency, String.valueOf(data.getPrice())));
        carInfo.setModifyfee(TextUtil.addCommaForAmount(currency, String.valueOf(data.getModificationValue())));
        carInfo.setTotalSumInsuredFee(TextUtil.addCommaForAmount(currency, String.valueOf(data.getTotalSumInsured())));
        // Survey date and time are cut from one formatted string: the first 10 characters are the
        // dd/MM/yyyy part and the last 5 the HH:mm part. A survey time of zero or below leaves
        // both unset.
        if (data.getSurveyTime() > 0) {

            String strdate = "";
            if (customers != null) {
                strdate = FormatUtils.millis2Str(data.getSurveyTime(), "dd/MM/yyyy HH:mm", customers.getTimeZone(), customers.getTimeZoneStr());
            } else {
                strdate = FormatUtils.millis2Str(data.getSurveyTime(), "dd/MM/yyyy HH:mm");
            }
            String datestr = strdate.substring(0, 10);
            String timestr = strdate.substring(strdate.length() - 5, strdate.length());
            carInfo.setSurDate(datestr);
            carInfo.setSurTime(timestr);
        }

        carInfo.setSurAddress(data.getContactAddress());
        carInfo.setSurMobile(data.getContactMobile());

        // isNewCar 2 and 1 pick their own condition labels, and any other value shows the unknown
        // label.
        int isnew = data.getIsNewCar();
        if (isnew == 2)
            carInfo.setCarConditon(getString(R.string.car_sp1_item_title82));
        else if (isnew == 1)
            carInfo.setCarConditon(getString(R.string.car_sp1_item_title81));
        else
            carInfo.setCarConditon(getString(R.string.pd_reviewby_ins_unknown));
        carInfo.setIsNew(isnew);
        carInfo.setCarConditonDes(data.getExistingCondition());
        carInfo.setAutoType(data.getAutoCategoryName());
        carInfo.setContactName(data.getContactName());
        carInfo.setChassisNumber(data.getChassis());//chassis
        carInfo.setEngineNumber(data.getEngine());


        carinfo.setCarInfo(carInfo, policytype);

        PersonInfo personData = new PersonInfo();
        personData.setInsurersName(data.getName());
        personData.setMobile(data.getMobile());
        personData.setEmail(data.getEmail());
        personData.setAddress(data.getMailingAddress());
        personData.setPosCode(data.getPost());
        personData.setInsuredAddress(data.getAddress());
        personInfo.setPersonInfo(personData);

        // Each identity photo is added only when its field code is not in notshow.
        List<PhotoInfo> infos = new ArrayList<>();
        if (notHide(CarFieldsEnum.KTO_PHOTO.getId())) {
            infos.add(new PhotoInfo(getString(R.string.car_sp5_item2), data.getiDCardPic(), 2));
        }
        if (notHide(CarFieldsEnum.STNK_PHOTO.getId())) {
            infos.add(new PhotoInfo(getString(R.string.car_sp5_item3), data.getDriverLicensePic(), 2));
        }
        if (notHide(CarFieldsEnum.PA_KTP_PHOTO.getId())) {
            infos.add(new PhotoInfo(getString(R.string.car_sp5_paktp), data.getHartaKtpPicture(), 2));
        }
        ktpInfo.setCarPhotoInfos(infos);

        List<PhotoInfo> carinfos = new ArrayList<>();

        // isOutPolicy 2 shows only the old policy picture and renames tab 4 to the preview title.
        // The null check covers the hidden-downline layout, which has only two tabs. A new car
        // (isNewCar 1) shows only the BSTK picture, and otherwise each car photo is filtered
        // through notHide.
        if (data.getIsOutPolicy() == 2) {
            carinfos.add(new PhotoInfo(getString(R.string.car_sp5_item_preview_photo), data.getOldPolicyPicture(), 2));
            TabLayout.Tab tab = tab_subitem.getTabAt(4);
            if (tab != null) {
                tab.setText(getString(R.string.car_sp5_item_preview).toUpperCase());
            }
        } else if (isnew == 1) {
            carinfos.add(new PhotoInfo(getString(R.string.car_sp5_item_bstk), data.getBstkPicture(), 2));
        } else {
            if (notHide(CarFieldsEnum.CAR_FRONT.getId())) {
                carinfos.add(new PhotoInfo(getString(R.string.car_sp5_item5), data.getBeforePicture(), 2));
            }
            if (notHide(CarFieldsEnum.CAR_BACK.getId())) {
                carinfos.add(new PhotoInfo(getString(R.string.car_sp5_item6), data.getAfterPhoto(), 2));
            }
            if (notHide(CarFieldsEnum.CAR_LEFT.getId())) {
                carinfos.add(new PhotoInfo(getString(R.string.car_sp5_item7), data.getLeftPhoto(), 2));
            }
            if (notHide(CarFieldsEnum.CAR_RIGHT.getId())) {
                carinfos.add(new PhotoInfo(getString(R.string.car_sp5_item8), data.getRightPhoto(), 2));
            }
            if (notHide(CarFieldsEnum.CAR_DASHBOARD.getId())) {
                carinfos.add(new PhotoInfo(getString(R.string.car_sp5_item9), data.getInteriorPhoto(), 2));
            }
            if (notHide(CarFieldsEnum.CAR_ENGINE.getId())) {
                carinfos.add(new PhotoInfo(getString(R.string.car_sp5_item10), data.getEnginePhoto(), 2));
            }
            if (notHide(CarFieldsEnum.CAR_NONSTANDARD.getId())) {
                carinfos.add(new PhotoInfo(getString(R.string.car_sp5_item11), data.getNonStandard(), 2));
            }
            if (notHide(CarFieldsEnum.CAR_PRE_EXISTING.getId())) {
                carinfos.add(new PhotoInfo(getString(R.string.car_sp5_item12), data.getPreExisting(), 2));
            }
            if (notHide(CarFieldsEnum.ENDORSE_POLICY.getId())) {
                carinfos.add(new PhotoInfo(getString(R.string.car_sp5_endorse), data.getEndorsePolicy(), 2));
            }
        }
        // The car-photo fragment gets the photo list, then the car details together with hideTag.
        carPhotoInfo.setCarPhotoInfos(carinfos, true);
        carPhotoInfo.setCarInfo(carInfo, hideTag);


        CorInfo corData = new CorInfo();
        corData.setCorresName(data.getCorresName());
        corData.setCorresNumber(data.getCorresNumber());
        corData.setIsTrack(data.getIsTrack());
        corData.setCorresAddress(data.getTrackAddress());
        corInfo.setPersonInfo(corData);

        // The service-info fragment is fetched again by tag, so its rows are set only if the
        // fragment was added.
        FragmentTabData vipinfo = (FragmentTabData) mFragmentManager.findFragmentByTag(VIP_SERVICE_INFO);
        List<TabData> data_fargrant = new ArrayList<>();
        VipServiceInfo serviceData = info.getCarRentalService();
        // A missing service block becomes an empty one, so the rows below can still be built.
        if (serviceData == null)
            serviceData = new VipServiceInfo();

        // For a service policy the header category, company and product come from the service
        // block. They replace the policy values set earlier in this method.
        if (policytype == 10) {
            tv_top_catename.setText(checkNull(serviceData.getCarServiceTitle()));
            tv_cmpname.setText(checkNull(serviceData.getServiceProvider()));
            tv_proname.setText(checkNull(serviceData.getProductName()));
        }
        data_fargrant.add(new TabData(getString(R.string.pd_serviceinfo_provider), serviceData.getServiceProvider()));
        data_fargrant.add(new TabData(getString(R.string.pd_serviceinfo_proname), serviceData.getProductName()));
        data_fargrant.add(new TabData(getString(R.string.pd_serviceinfo_plan), serviceData.getName()));
        data_fargrant.add(new TabData(getString(R.string.pd_vip_service_des), serviceData.getDescription()));
        // The fee row and the total fee row both show the single service price.
        data_fargrant.add(new TabData(getString(R.string.pd_vip_service_fee), TextUtil.addCommaForAmount(currency, serviceData.getPrice())));
        data_fargrant.add(new TabData(getString(R.string.pd_vip_total_service_fee), TextUtil.addCommaForAmount(currency, serviceData.getPrice())));
        if (vipinfo != null) {

            vipinfo.setData(data_fargrant);
        }

        List<TabData> data_pro = new ArrayList<>();
        data_pro.add(new TabData(getString(R.string.pd_vip_pro_info_title), getString(R.string.pd_vip_pro_info_des)));
        serviceProInfo.setData(data_pro);

        List<TabData> data_terms = new ArrayList<>();
        data_terms.add(new TabData("", getString(R.string.pd_vip_terms_content1)));
        data_terms.add(new TabData(getString(R.string.pd_vip_terms_content2_title), getString(R.string.pd_vip_terms_content2)));
        serviceTerms.setData(data_terms);
    }

    /**
     * Sends the four raw times to the Dart method getDateStr and fills the period, pay time and
     * order time from the JSON map it returns. A quote status shows a dash for the order time. A
     * missing key or malformed JSON throws inside the try and is swallowed, which leaves the
     * earlier texts.
     */
    private void setTime(CarPolicyInfo data) {
        Map<String, Object> params = new HashMap<>();
        params.put("effectiveTime", data.getEffectiveTime());
        params.put("expireTime", data.getExpireTime());
        params.put("orderTime", data.getOrderTime());
        params.put("payTime", data.getPayTime());

        FlutterBoostHelper.INSTANCE.callDartMethodWithCallBack("getDateStr", params, string -> {
            try {
                HashMap<String, Object> map = new Gson().fromJson(string, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                tv_policydate.setText(checkNull(map.get("period").toString()));
                tv_paytime.setText(checkNull(map.get("payTime").toString()));
                if (StatusUtil.isQuote(data.getPolicyStatus())) {
                    tv_polciytime.setText("-");
                } else {
                    tv_polciytime.setText(checkNull(map.get("orderTime").toString()));
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * Returns false when any notshow entry has the given field code, and true otherwise. A null or
     * empty list also gives true, so every field shows until the field config arrives.
     */
    private boolean notHide(String field_code) {
        if (notshow != null && notshow.size() > 0) {
            for (FieldsEntity entity : notshow) {
                if (entity.getFields_code().equals(field_code)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Both status helpers delegate to StatusUtil with this activity as the context for string
     * lookup.
     */
    private String getPayStatusStr(int paystatus) {
        return StatusUtil.getPayStatusStr(paystatus, this);
    }

    private String getStatusStr(int status) {
        return StatusUtil.getPolicyStatusStr(status, this);
    }

    /**
     * Dispatches responses for the requests sent with this activity as listener, matching on URL.
     * A body that fastjson parses to null is ignored entirely.
     */
    @Override
    public void onResponse(String url, String json) {
        BaseResponse<Object> baseResponse = JSON.parseObject(json, BaseResponse.class);

        if (baseResponse != null) {
            // Detail response: stores podetail, fills the page, then checks the endorsement
            // switch, which needs the needShowEndorsement value that setData has just set.
            if (url.contains("/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails")) {
                if (baseResponse.isSuccess()) {
                    podetail = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CarPolicyDetailInfo.class);
                    setData(podetail);
                    getEndorseSwitch();
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/auto/fields")) {
                // Fields response: stores the hidden and non-enterable field lists in the param
                // holder and applies the hidden list to the car, person and car-photo fragments.
                // Only then does it request the policy detail by pid, so notHide has the list when
                // setData runs. A success without data ends the chain.
                if (baseResponse.isSuccess()) {
                    CarFilds data = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CarFilds.class);
                    if (data != null) {
                        notshow = data.getNotShow();
                        FuseApplication.INS.getParamHolder().setNotshow(notshow);
                        FuseApplication.INS.getParamHolder().setNotenter(data.getNotEnter());
                        carinfo.hideView(notshow);
                        personInfo.hideView(notshow);
                        carPhotoInfo.hideView(notshow);
                        Map<String, String> param = new HashMap<>();
                        param.put("pid", proid);
                        param.put("languageType", FuseApplication.INS.getLanguageForRequest(this));
                        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails", JSON.toJSONString(param), ActivityCarPolivyDetail.this);
                    }

                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/policy/changeStatus")) {
                if (baseResponse.isSuccess()) {
                    getData();
                } else {
                    showMsg(baseResponse.getErrorCode());
                }

            } else if (url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf")) {
                if (!baseResponse.isSuccess()) {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/renew/additional")) {
                if (baseResponse.isSuccess()) {
                    CarProductObj.CarProduct car = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CarProductObj.CarProduct.class);
                    if (car != null && car.getProductListInfo() != null) {
                        FuseApplication.INS.getParamHolder().setCarProduct(car);
                        FuseApplication.INS.getParamHolder().setCarPolicyParam(new CarPolicyParam());
                        if (typeNames.equals("Car_Detail")) {
                            StartPageInfor.getInstance().setType("CAR_QUICK");
                        } else if (typeNames.equals("Moto_Detail")) {
                            StartPageInfor.getInstance().setType("MOTO_QUICK");
                        } else if (typeNames.equals("Car_Vip_Detail")) {
                            StartPageInfor.getInstance().setType("CAR_VIP_QUICK");
                        }
                        startActivity(ActivityQuickOrder.class, false);
                    } else {
                        showMsg(getString(R.string.renewal_hint_policydisable));
                    }

                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }

    }

    /**
     * Any failed request that uses this activity as listener only shows the error, so the load
     * chain stops at that step.
     */
    @Override
    public void onFailure(String url, String errorMsg) {
        showMsg(errorMsg);
    }

    /**
     * Asks for point configuration by product code and policy code. The matching onResponse branch
     * only surfaces errors.
     */
    private void getPointInfo(String pro, String fuse) {
        Map<String, String> param = new HashMap<>();
        param.put("productCode", pro);
        param.put("fusePolicyCode", fuse);
        okHttpUtil.postTextJSONBody(ActivityCarPolivyDetail.this, "/insurance-finance-vs-api/api/fuse/members/preCalcConf", JSON.toJSONString(param), ActivityCarPolivyDetail.this);
    }

    //获取批改入口开关
    private void getEndorseSwitch() {
        // Runs after setData, since it reads needShowEndorsement. Entry 4 is appended only when
        // EndorsementOpenStatus is the text 1 and needShowEndorsement holds. An error code or a
        // failure leaves the list without it.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/endorsement/checkStatus", "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {
                Gson gson = new Gson();
                BaseResponse<HashMap<String, String>> response = gson.fromJson(json, new TypeToken<BaseResponse<HashMap<String, String>>>() {
                }.getType());
                if (response.isSuccess()) {
                    HashMap<String, String> obj = response.getResultObj();
                    if (obj != null) {
                        if (obj.containsKey("EndorsementOpenStatus") && "1".equals(obj.get("EndorsementOpenStatus"))) {
                            //批改入口开关打开
                            if (needShowEndorsement)
                                items.add(new TitleOptionsItem(ActivityCarPolivyDetail.this, 4));
                        }
                    }
                }
            }

            @Override
            public void onFailure(String url, String errorMsg) {

            }
        });
    }

    /**
     * Single dispatcher for the action views registered in initView. The handlers read podetail,
     * so they depend on a loaded detail.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.car_policy_detail_btn_edit:
                // Both the edit and the pay button can mean view master. When the page was opened
                // with tag main, it finishes instead of opening another main-policy detail on top.
                if (btnEditOption == VIEW_MASTER) {//查看主保单
                    if (tag != null && tag.equals("main")) {
                        finish();
                        return;
                    }
                    BuriedPointUtil.getInstance().onClick("20613", "VIEW MASTER POLICY");
                    bundle.putString("data", podetail.getPolicyInfo().getMainPolicyNumber());
                    bundle.putString("hide_tag", hideTag);
                    bundle.putString("mobile", downlineMobile);
                    FuseApplication.INS.setType(policytype);
                    bundle.putString("pro", productcode);
                    StartPageInfor.getInstance().setType("");
                    bundle.putBoolean("POLICY_DETAIL_PAYMENT_TYPE", podetail.getPolicyInfo().isPayNowType());
                    startActivity(ActivityMainPolicyDetail.class, true, bundle);
                } else {
                    BuriedPointUtil.getInstance().onClick("20614", "EDIT POLICY");
                    // Edit passes the whole detail and the style and uses request code 70, so a
                    // RESULT_OK return reloads this page.
                    bundle.putSerializable("data", podetail);
                    bundle.putInt("style", policytype);
                    startActivity(ActivityEditPolicy.class, false, bundle, 70);
                }
                break;
            case R.id.car_policy_detail_btn_pay:
                if (btnPayOption == VIEW_MASTER) {//查看主保单
                    if (tag != null && tag.equals("main")) {
                        finish();
                        return;
                    }
                    BuriedPointUtil.getInstance().onClick("20613", "VIEW MASTER POLICY");
                    bundle.putString("data", podetail.getPolicyInfo().getMainPolicyNumber());
                    bundle.putString("hide_tag", hideTag);
                    bundle.putString("mobile", downlineMobile);
                    FuseApplication.INS.setType(policytype);
                    bundle.putString("pro", productcode);
                    bundle.putBoolean("POLICY_DETAIL_PAYMENT_TYPE", podetail.getPolicyInfo().isPayNowType());
                    startActivity(ActivityMainPolicyDetail.class, true, bundle);
                } else if (btnPayOption == SUBMIT) {//编辑并下单

                    // Submit fills the param holder with a category item whose type is carType +
                    // 2, renewal type 5 and the detail, then opens step four with the product
                    // code. For example, carType 1 gives category type 3.
                    HomeGridItemObj.HomeGridItem item = new HomeGridItemObj.HomeGridItem();
                    item.setCategoryCode(podetail.getPolicyInfo().getCategoryCode());
                    item.setCategoryName(podetail.getPolicyInfo().getCategoryName());
                    item.setCategoryType(podetail.getPolicyInfo().getCarType() + 2);
                    FuseApplication.INS.getParamHolder().setHomeGridItem(item);
                    FuseApplication.INS.getParamHolder().setRenewalType(5);
                    FuseApplication.INS.getParamHolder().setDetaiInfo(podetail);

                    FuseApplication.INS.setType(policytype);
                    bundle.putString("params", podetail.getPolicyInfo().getProductCode());
                    startActivity(ActivityCarStepFour.class, true, bundle);
                    BuriedPointUtil.getInstance().onClick("20611", "SUBMIT");
                } else if (btnPayOption == PAY) {//立即支付
                    BuriedPointUtil.getInstance().onClick("20612", "PAY NOW");
                    // Pay passes the main policy number, the child policy code and the pay amount.
                    // An endorsed policy also passes its original main code and the no_cuspay tag
                    // instead of from_policy_detail.
                    bundle.putString("params", podetail.getPolicyInfo().getMainPolicyNumber());
                    bundle.putString("child_fuse_code", podetail.getPolicyInfo().getFuseCode());
                    bundle.putLong("data", podetail.getPolicyInfo().getPayAmount());

                    bundle.putLong("data", podetail.getPolicyInfo().getPayAmount());
                    if (podetail.getPolicyInfo().isEndorse()) {
                        bundle.putString("original_policy_code", podetail.getPolicyInfo().getOldMainPolicyCode());
                        bundle.putString("tag", "no_cuspay");
                    } else {
                        bundle.putString("tag", "from_policy_detail");
                    }

                    bundle.putBoolean("POLICY_DETAIL_PAYMENT_TYPE", podetail.getPolicyInfo().isPayNowType());
                    bundle.putBoolean("mix_pay_tag", podetail.getPolicyInfo().isMixPay());
                    FuseApplication.INS.setType(policytype);
                    bundle.putString("pro", productcode);
                    StartPageInfor.getInstance().setType("");
                    bundle.putBoolean("is_fuse_insurance", (podetail.getPolicyInfo().getIsFuseInsurance() == 1) ? true : false);
                    startActivity(ActivityPaymentList.class, false, bundle);

                }

                break;
            case R.id.car_policy_detail_btn_renewal:
                BuriedPointUtil.getInstance().onClick("20615", "RENEWAL");
                AppManager.getAppManager().setTarget(this);
                // A non-empty renewalId goes through the Flutter renewal check. Otherwise the
                // style and detail are stored and the local renewal flow is offered after a
                // confirmation dialog.
                if (this.renewalId != null && this.renewalId.length() > 0) {
                    checkRenewal();
                } else {
                    FuseApplication.INS.setType(policytype);
                    FuseApplication.INS.getParamHolder().setDetaiInfo(podetail);

                    showUpdateDialog();
                }

                break;
            case R.id.ll_copy_policycode:
                // Copies the policy code text as plain clip data. The success message shows only
                // when the clipboard service is available, and any exception is printed and the
                // copy dropped.
                String policystr = getTextStr(tv_polciycode);
                if (TextUtils.isEmpty(policystr)) {
                    showMsg(getString(R.string.copy_null));
                    return;
                }
                try {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("link", policystr);
                    // Set it as primary clip data to copy text to the clipboard
                    if (cm != null) {
                        cm.setPrimaryClip(mClipData);
                        showMsg(getString(R.string.pd_copy_fusecode_suc));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.policy_detail_btn_view_master://查看主保单
                if (tag != null && tag.equals("main")) {
                    finish();
                    return;
                }
                bundle.putString("data", podetail.getPolicyInfo().getMainPolicyNumber());
                bundle.putString("hide_tag", hideTag);
                bundle.putString("mobile", downlineMobile);
                FuseApplication.INS.setType(policytype);
                bundle.putString("pro", productcode);
                bundle.putBoolean("POLICY_DETAIL_PAYMENT_TYPE", podetail.getPolicyInfo().isPayNowType());
                startActivity(ActivityMainPolicyDetail.class, true, bundle);
                break;
            case R.id.tv_copy_policy_number:
                // The policy number is refused when it is empty or equals the copy_null
                // placeholder that setData writes for a missing number.
                policystr = getTextStr(tv_policynum);
                if (TextUtils.isEmpty(policystr) || policystr.equals(getString(R.string.copy_null))) {
                    String s = getString(R.string.copy_null);
                    showMsg(s);
                    return;
                }
                try {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("link", policystr);
                    // Set it as primary clip data to copy text to the clipboard
                    if (cm != null) {
                        cm.setPrimaryClip(mClipData);
                        showMsg(getString(R.string.pd_copy_policycode_suc));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Builds a warning dialog with the copy_null message and a back button that dismisses it.
     * Neither outside taps nor the back key cancel it.
     */
    private void showCopyNullDialog() {
        final GeneralMsgDialog mDialog = new GeneralMsgDialog(getSupportFragmentManager());
        mDialog.setDialogIcon(R.mipmap.icon_warning);
        mDialog.setTitie("");
        mDialog.setMsg(getString(R.string.copy_null));
        mDialog.setCancelText(getString(R.string.back));
        mDialog.setOutsideCancelable(false);
        mDialog.setCancelable(false);
        mDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Opens the Flutter renewal page with renewalId and cancelType. showChooseRenewalDialog passes
     * 0 or 1.
     */
    private void jumpCoreRenewal(int result) {
        Map<String, Object> params = new HashMap<>();
        params.put("renewalId", renewalId);
        params.put("cancelType", result);
        FlutterBoostHelper.INSTANCE.openPage(this, "jumpCoreRenewal", params, 0);
    }

    /**
     * Shows the loading state, asks the Dart method checkRenewal about renewalId, and passes the
     * returned type and slipUid to showChooseRenewalDialog. Gson reads JSON numbers in an Object
     * map as Double, so type arrives as text such as 1.0 and is turned back into a number by
     * TextUtil.getNumberFromStr. Without a type key nothing follows.
     */
    private void checkRenewal() {
        onRequestStart();
        Map<String, Object> params = new HashMap<>();
        params.put("applyUid", renewalId);
        FlutterBoostHelper.INSTANCE.callDartMethodWithCallBack("checkRenewal", params, s -> {
            onRequestEnd();
            Map<String, Object> map = new Gson().fromJson(s, new TypeToken<Map<String, Object>>() {}.getType());
            if (map != null && map.containsKey("type")) {
                showChooseRenewalDialog(TextUtil.getNumberFromStr(map.get("type").toString()).intValue(), map.get("slipUid").toString());
            }
        });
    }

    /**
     * Type 0 opens the renewal page at once with cancelType 0. Type 1 asks about updating the
     * quotation: confirm passes 1 and cancel passes 0. Type 2 shows the slip id from the second
     * argument with a view button: confirm passes 1 and cancel does nothing. Any other type gets
     * empty texts and the type 1 handlers.
     */
    private void showChooseRenewalDialog(int type, String applyUid) {
        if (type == 0) {
            jumpCoreRenewal(0);
        } else {//展示Dialog
            String title = "";
            String cancelText = "";
            String confirmText = "";
            if (type == 1) {
                title = getString(R.string.renewal_update_quotation);
                cancelText = getString(R.string.tx_cancle);
                confirmText = getString(R.string.tx_ok);
            } else if (type == 2) {
                title = getString(R.string.renewal_go_detail, applyUid);
                cancelText = getString(R.string.tx_cancle);
                confirmText = getString(R.string.renewal_view_policy);
            }
            GeneralFrameDialog dialog = GeneralFrameDialog.getInstance(title, cancelText, confirmText);

            int finalType = type;
            dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
                @Override
                public void gdSubmit() {
                    jumpCoreRenewal(1);
                }

                @Override
                public void gdCancel() {
                    if (finalType != 2) {
                        jumpCoreRenewal(0);
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), "update");
        }
    }

    /**
     * Confirm fills the param holder with the category item (type carType + 2) and renewal type 1,
     * picks the start-page type from typeNames and opens step one. Cancel only records a tracking
     * event.
     */
    private void showUpdateDialog() {
        GeneralFrameDialog dialog = GeneralFrameDialog.getInstance(getString(R.string.renewal_update_data), getString(R.string.tx_cancle),
                getString(R.string.renewal_renewal_now));

        dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                BuriedPointUtil.getInstance().onClick("20628", "Renew Now");
                HomeGridItemObj.HomeGridItem item = new HomeGridItemObj.HomeGridItem();
                item.setCategoryCode(podetail.getPolicyInfo().getCategoryCode());
                item.setCategoryName(podetail.getPolicyInfo().getCategoryName());
                item.setCategoryType(podetail.getPolicyInfo().getCarType() + 2);
                FuseApplication.INS.getParamHolder().setHomeGridItem(item);
                FuseApplication.INS.getParamHolder().setRenewalType(1);
                if (typeNames.equals("Car_Detail")) {
                    StartPageInfor.getInstance().setType("CAR_RENEWAL");
                } else if (typeNames.equals("Moto_Detail")) {
                    StartPageInfor.getInstance().setType("MOTO_RENEWAL");
                } else if (typeNames.equals("Car_Vip_Detail")) {
                    StartPageInfor.getInstance().setType("CAR_VIP_RENEWAL");
                }
                startActivity(ActivityCarStepOne.class, false);
            }

            @Override
            public void gdCancel() {
                BuriedPointUtil.getInstance().onClick("20629", "Cancel");
            }
        });

        dialog.show(getSupportFragmentManager(), "update");

    }

    /**
     * Builds the renewal product check from the loaded policy and posts it; the renew/additional
     * branch of onResponse handles the answer. The effective time is one second after expiry:
     * expireTime + 1000 ms. A null detail shows a message and sends nothing.
     */
    private void checkProduct(CarPolicyDetailInfo detailInfo) {

        CheckProductParam param = new CheckProductParam();
        if (detailInfo == null) {
            showMsg("no product");
            return;
        }
        CarPolicyInfo data = detailInfo.getPolicyInfo();
        param.setProductCode(data.getProductCode());
        param.setCategoryCode(data.getCategoryCode());
        param.setLanguageCode(FuseApplication.INS.getLanguageForRequest(this));
        param.setYear(data.getYear());

        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            param.setAgentTypeCode(customer.getAgentTypeCode());
        }

        param.setAutoPrice(data.getRenewAutoPrice());
        param.setInstallationFee(data.getRenewModificationPrice());

        param.setApplicableType(data.getCategoryNo());
        param.setCarUsage(data.getUsage());
        param.setInsuranceCoverage(data.getInsuranceCoverage());
        param.setPlateCode(data.getAreaCode());
        if (detailInfo != null) {
            param.setEffectiveTime(detailInfo.getPolicyInfo().getExpireTime() + 1000);
        }
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/renew/additional", JSON.toJSONString(param), ActivityCarPolivyDetail.this);
    }

    /**
     * Routes a title-bar option by id and does nothing before the detail has loaded. Ids: 2
     * report, 1 step one in copy mode, 3 payment proof, 4 endorsement, 5 tracking, 8 claims, 12
     * hard copy.
     */
    @Override
    public void onOptionsClick(TitleOptionsItem item) {
        if (podetail == null)
            return;
        if (item.getItemId() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("data", podetail.getPolicyInfo().getFuseCode());
            StartPageInfor.getInstance().setType("");
            startActivity(ActivityReport.class, false, bundle);
        } else if (item.getItemId() == 1) {

            AppManager.getAppManager().setTarget(this);
            FuseApplication.INS.setType(policytype);
            HomeGridItemObj.HomeGridItem item1 = new HomeGridItemObj.HomeGridItem();
            item1.setCategoryCode(podetail.getPolicyInfo().getCategoryCode());
            item1.setCategoryName(podetail.getPolicyInfo().getCategoryName());
            // Unlike submit and renewal, the category type here is the policy's own policyType,
            // without the carType + 2 mapping.
            item1.setCategoryType(podetail.getPolicyInfo().getPolicyType());
            FuseApplication.INS.getParamHolder().setHomeGridItem(item1);
            FuseApplication.INS.getParamHolder().setDetaiInfo(podetail);
            // Renewal type 3 and the COPY start-page type mark this run of step one.
            FuseApplication.INS.getParamHolder().setRenewalType(3);
            if (typeNames.equals("Car_Detail")) {
                StartPageInfor.getInstance().setType("CAR_COPY");
            } else if (typeNames.equals("Moto_Detail")) {
                StartPageInfor.getInstance().setType("MOTO_COPY");
            } else if (typeNames.equals("Car_Vip_Detail")) {
                StartPageInfor.getInstance().setType("CAR_VIP_COPY");
            }
            startActivity(ActivityCarStepOne.class, false);

        } else if (item.getItemId() == 3) {
            if (podetail == null)
                return;
            Bundle bundle = new Bundle();
            // Request code 84. The upload screen gets the edit permission from canEditProof, the
            // policy code, the picture path and the existing proof list.
            bundle.putBoolean("data", canEditProof);
            bundle.putString("policy", proid);
            bundle.putString("pic_path", podetail.getPath());
            bundle.putSerializable("params", podetail.getPaymentProofList());
            StartPageInfor.getInstance().setType("");
            startActivity(ActivityUploadProof.class, false, bundle, 84);
        } else if (item.getItemId() == 4) {
            FuseApplication.INS.setType(policytype);
            FuseApplication.INS.getParamHolder().setDetaiInfo(podetail);
            dialog.dismiss();
            if (typeNames.equals("Car_Detail")) {
                StartPageInfor.getInstance().setType("CAR_ENDORSEMENT");
            } else if (typeNames.equals("Moto_Detail")) {
                StartPageInfor.getInstance().setType("MOTO_ENDORSEMENT");
            } else if (typeNames.equals("Car_Vip_Detail")) {
                StartPageInfor.getInstance().setType("CAR_VIP_ENDORSEMENT");
            }
            startActivity(ActivityCarEndorOne.class, true);
        }
        //获取物流单列表
        else if (item.getItemId() == 5) {
            getTraxkingInfo(podetail.getPolicyInfo().getMainPolicyNumber());
        } else if (item.getItemId() == 8) {
            if (podetail != null && podetail.getPolicyInfo() != null) {
                Map<String, Object> params = new HashMap<>();
                // Claims open as a Flutter page with the account id of the stored user and the
                // policy code.
                params.put("accountId", SharePrefsUtil.getInstance().getUser().getAccountId());
                params.put("fusePolicyCode", podetail.getPolicyInfo().getFuseCode());
                FlutterBoostHelper.INSTANCE.openPage(this, "carClaimListPage", params, 0);
            }
        } else if (item.getItemId() == 12) {
            Bundle bundle = new Bundle();
            bundle.putString("params", proid);
            // Hard copy uses request code 64, so a RESULT_OK return reloads the page through
            // onActivityResult.
            startActivity(ActivityChooseHardCopy.class, false, bundle, 64);
        }
    }

    /**
     * 查看物流信息
     *
     * @param mainPolicyNumber
     */
    private void getTraxkingInfo(String mainPolicyNumber) {
        // Opens the tracking list for the main policy number, clearing the start-page type first.
        Bundle bundle = new Bundle();
        bundle.putString("params", mainPolicyNumber);
        StartPageInfor.getInstance().setType("");
        startActivity(ActivityTrackingInfo.class, false, bundle);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Layout inflated for this page. Every id bound in initData and initView must exist in it.
     */
    @Override
    protected int contentView() {
        return R.layout.activity_moto_policy_detail;
    }
}
