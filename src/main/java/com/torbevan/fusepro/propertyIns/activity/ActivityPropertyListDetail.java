/*
 * Shows one property insurance policy and offers the actions that follow from it: edit, submit,
 * pay, open the main policy, renew, copy its codes and a set of title-bar options. Loading is
 * chained. initData reads the codes from the intent, and getEPolicyConfig fetches the hard-copy
 * flag. Then, whether that call succeeds or fails, the field-visibility rules and the policy
 * detail are requested, and onResponse routes both replies by URL. setData renders the stored
 * detail into the header, the buttons and five tab fragments. The notShow list, the showHCP flag
 * and btnPayOption are the shared state that setData writes and onClick reads.
 */
package com.torbevan.fusepro.propertyIns.activity;

import android.app.AlertDialog;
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
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.policy.CarFilds;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.enyity.policy.PropertyFields;
import com.example.baselibrary.enyity.policy.TabData;
import com.example.baselibrary.enyity.property.PropertyInfoResult;
import com.example.baselibrary.enyity.property.PropertyProDetailParam;
import com.example.baselibrary.enyity.property.PropertyProductInfo;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.StatusUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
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
import com.torbevan.fusepro.carstep.activity.ActivityMainPolicyDetail;
import com.torbevan.fusepro.carstep.activity.ActivityReport;
import com.torbevan.fusepro.carstep.activity.ActivityTrackingInfo;
import com.torbevan.fusepro.carstep.entity.ReconfirmComments;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.chooseepolicy.ActivityChooseHardCopy;
import com.torbevan.fusepro.common.chooseepolicy.ConfigInfo;
import com.torbevan.fusepro.common.fragment.FragmentPhotoInfo;
import com.torbevan.fusepro.coupon.entity.CouponInfo;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.paymentProof.activity.ActivityUploadProof;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with the event bus so that onReceiveEvent gets REFRESH messages. A refresh reloads
 * the field rules and the detail but does not repeat the hard-copy config check.
 */
@BindEventBus
public class ActivityPropertyListDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    /**
     * These are the three modes of the single btnPay button. setData stores one of them in
     * btnPayOption at the same moment it sets the label, and onClick branches on the stored value.
     * The label and the mode must therefore always be changed together.
     */
    private static final int PAY = 1;
    private static final int SUBMIT = 2;
    private static final int VIEW_MASTER = 3;
    TextView tv_copy_policy_number;
    private int btnPayOption;
    /**
     * Policy code sent with every detail, config and status request. It comes from the "data"
     * extra and is replaced by the "prodto" map when that map carries one.
     */
    private String fusePolicyCode;
    /**
     * Caller marker from the "tag" extra. The value "from_massage" makes the back key open
     * NewNaveActivity. The value "main" makes both view-master actions just finish.
     */
    private String tag;
    /**
     * When this equals "hide_downline_info", setData skips the review text, the edit, pay and
     * renewal button setup. In a grouped policy it only shows the separate view-master button.
     */
    private String hideTag;
    private String productCode;
    /**
     * Field codes the server marks as hidden for this product; notHide compares codes against this
     * list. initView sets it to an empty list, and the fields response replaces it. It is also
     * passed to the edit screen.
     */
    private List<FieldsEntity> notShow;
    /**
     * Field codes from the same fields response. This screen only forwards them to
     * ActivityPropertyEdit.
     */
    private List<FieldsEntity> notEnter;
    /**
     * Holds the last parsed detail response and stays null until one arrives. The option listener
     * and the click handlers read it instead of re-requesting.
     */
    private PropertyInfoResult propertyInfoResult;
    MytitleBar mytitleBar;
    FontTextView tvPolicyCode;
    TextView car_policy_detail_tv_policynum;
    FontTextView tvInsname, tvStatus, tvPayStatus, tvTopCatename, tvCompName, tvProName, carPolicyDetailTvInsfee, tvPolicyDate, tvPaymenttime, tvPolicytime;
    FontTextView tvReviewed;
    private long discountedprice;
    /**
     * Taken from the "renewalId" extra. A non-empty value sends the renewal click to the Dart
     * checkRenewal flow instead of the update dialog. When coreRenewalOpen is 1, it also decides
     * whether the renewal button is visible.
     */
    private    String renewalId;
    /**
     * Taken from the "coreRenewalOpen" int extra and 0 when that extra is absent. Only the value 1
     * makes renewal visibility depend on renewalId instead of the policy's canRenew flag.
     */
    private     int coreRenewalOpen;

    LinearLayout llReviewed;
    TabLayout tabLayout;
    FrameLayout flFragment;
    FontButton carPolicyDetailBtnCopy, carPolicyDetailBtnRenewal, btnEdit, btnPay;
    View ll_main_polciyinfo, ll_badge;
    TextView tv_maincode;
    TextView tv_mainamount;
    Button btn_view_master;
    /**
     * Title-bar option entries, cleared and rebuilt by setData on each detail load and handed to
     * TitleOptionWindow. The list is empty until the first detail has rendered.
     */
    private List<TitleOptionsItem> items = new ArrayList<>();
    /**
     * Maps option ids to screens. Id 2 opens the report, 3 the payment-proof upload, 5 the
     * tracking page for the main policy number and 12 the hard-copy chooser. Every branch needs a
     * loaded detail, so the listener returns at once while propertyInfoResult is null.
     */
    private TitleOptionWindow.onOptionsClickListerer listener = new TitleOptionWindow.onOptionsClickListerer() {

        @Override
        public void onOptionsClick(TitleOptionsItem item) {
            if (propertyInfoResult == null) {
                return;
            }
            if (item.getItemId() == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("data", propertyInfoResult.getPolicyInfo().getFuseCode());
                StartPageInfor.getInstance().setType("");

                startActivity(ActivityReport.class, false, bundle);
            }
            if (item.getItemId() == 3) {
                Bundle bundle = new Bundle();
                // canEditProof was set by setData from the same detail, so the upload screen's
                // edit permission matches the data being passed.
                bundle.putBoolean("data", canEditProof);
                bundle.putString("policy", fusePolicyCode);
                bundle.putString("pic_path", propertyInfoResult.getPath());
                bundle.putSerializable("params", propertyInfoResult.getPaymentProofList());
                startActivity(ActivityUploadProof.class, false, bundle);
            }
            if (item.getItemId() == 5) {
                if (propertyInfoResult != null) {
                    StartPageInfor.getInstance().setType("");
                    getTraxkingInfo(propertyInfoResult.getPolicyInfo().getMainPolicyNumber());
                }
            }
            if (item.getItemId() == 12) {
                Bundle bundle = new Bundle();
                bundle.putString("params", fusePolicyCode);
                // Started with request code 64. onActivityResult reruns the whole load chain on
                // any RESULT_OK, so the screen reflects the chosen hard copy when it comes back.
                startActivity(ActivityChooseHardCopy.class, false, bundle, 64);
            }
        }
    };
    private FragmentPhotoInfo fragmentIdCardPhoto;
    private FragmentPhotoInfo fragmentBuildingPhotos;
    private FragmentTabData fragmentInsuredInfo;
    private FragmentTabData fragmentBuildingInfo;
    private FragmentTabData fragmentOwnerInfo;
    private FragmentManager mFragmentManager;
    /**
     * One transaction field shared by initView, the tab listener and setData. Each tab selection
     * begins a new transaction into this field before hiding and showing fragments.
     */
    private FragmentTransaction transaction;
    /**
     * Set by setData as the policy amount minus the admin fee and the service fee. For example,
     * 1,000,000 - 50,000 - 10,000 gives 940,000.
     */
    private long baseCalPointPrice;
    private boolean canEditProof;
    private String downlineMobile;
    TextView tvNoCoupon, tvCouponName, tvCouponApplied;

    View llComments;
    TextView tvCommentsTime, tvComments;
    ImageView ivCoupon;
    /**
     * Set from the checkFusePoint reply before the detail is requested, so setData already knows
     * whether to add option 12. It stays false when that call fails or returns no config.
     */
    private boolean showHCP = false;

    @Override
    protected BpPageInfor setThisPage() {
        // Page id and name handed to BaseActivity for buried-point tracking of this screen.
        return new BpPageInfor("10603", "Policy Detail");
    }

    /**
     * Each constant is used both as a fragment tag in fl_fragment and as the matching tab's tag.
     * The tab listener finds the fragment by the tab's tag, so the two uses must stay identical.
     */
    private static final String PROPERTY_INSURED_INFO = "property_insured_info";
    private static final String PROPERTY_BUILDING_INFO = "property_building_info";
    private static final String PROPERTY_OWNER_INFO = "property_owner_info";
    private static final String PROPERTY_IDCARD = "property_id_card";
    private static final String PROPERTY_BUILDING_PHOTOS = "property_building_photos";

    @Override
    protected void initData(Intent intent) {
        // All views are bound before the extras are read, because the load chain started at the
        // end of this method updates these views from its callbacks.
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        tvPolicyCode = (FontTextView) getView(R.id.tv_policy_code);
        car_policy_detail_tv_policynum = (TextView) getView(R.id.car_policy_detail_tv_policynum);
        tv_copy_policy_number = (TextView) getView(R.id.tv_copy_policy_number);
        tvInsname = (FontTextView) getView(R.id.tv_insname);
        tvStatus = (FontTextView) getView(R.id.tv_status);
        tvPayStatus = (FontTextView) getView(R.id.tv_pay_status);
        tvTopCatename = (FontTextView) getView(R.id.tv_top_catename);
        tvCompName = (FontTextView) getView(R.id.tv_comp_name);
        tvProName = (FontTextView) getView(R.id.tv_pro_name);
        carPolicyDetailTvInsfee = (FontTextView) getView(R.id.car_policy_detail_tv_insfee);
        tvPolicyDate = (FontTextView) getView(R.id.tv_policy_date);
        tvPolicytime = (FontTextView) getView(R.id.tv_policytime);
        tvPaymenttime = (FontTextView) getView(R.id.tv_paymenttime);
        tvReviewed = (FontTextView) getView(R.id.tv_reviewed);
        llReviewed = (LinearLayout) getView(R.id.ll_reviewed);
        tabLayout = (TabLayout) getView(R.id.tab_layout);
        flFragment = (FrameLayout) getView(R.id.fl_fragment);
        carPolicyDetailBtnCopy = (FontButton) getView(R.id.car_policy_detail_btn_copy);
        carPolicyDetailBtnRenewal = (FontButton) getView(R.id.car_policy_detail_btn_renewal);
        btnEdit = (FontButton) getView(R.id.btn_edit);
        btnPay = (FontButton) getView(R.id.btn_pay);
        ll_main_polciyinfo = getView(R.id.pd_ll_mainpolicy_info);
        tv_maincode = (TextView) getView(R.id.car_policy_detail_tv_mainpolicy_code);
        tv_mainamount = (TextView) getView(R.id.car_policy_detail_tv_mainpolicy_amount);

        btn_view_master = (Button) getView(R.id.policy_detail_btn_view_master);
        ll_badge = getView(R.id.ll_badge_bene);
        ivCoupon = (ImageView) getView(R.id.ivCoupon);
        tvCouponName = (TextView) getView(R.id.tvCouponName);
        tvCouponApplied = (TextView) getView(R.id.tvCouponApplied);
        tvNoCoupon = (TextView) getView(R.id.tvNoCoupon);
        llComments = getView(R.id.llComments);
        tvCommentsTime = (TextView) getView(R.id.tvCommentsTime);
        tvComments = (TextView) getView(R.id.tvComments);
        // Without extras nothing is requested, and the screen keeps its layout defaults.
        if (intent != null && intent.getExtras() != null) {
            tag = intent.getExtras().getString("tag");
            downlineMobile = intent.getExtras().getString("mobile");
            hideTag = intent.getExtras().getString("hide_tag");
            fusePolicyCode = intent.getExtras().getString("data");
            productCode = intent.getExtras().getString("params");
            renewalId = intent.getExtras().getString("renewalId");
            coreRenewalOpen =  intent.getExtras().getInt("coreRenewalOpen");

            // The "prodto" map overrides the plain extras. "pid" is checked after
            // "fusePolicyCode", so when both keys exist pid wins: {fusePolicyCode: A, pid: B}
            // loads policy B.
            HashMap<String, String> prodto = (HashMap<String, String>) intent.getExtras().getSerializable("prodto");
            if (prodto != null) {
                if (prodto.containsKey("productCode")) {
                    productCode = prodto.get("productCode");
                }
                if (prodto.containsKey("fusePolicyCode")) {
                    fusePolicyCode = prodto.get("fusePolicyCode");
                }
                if (prodto.containsKey("pid")) {
                    fusePolicyCode = prodto.get("pid");
                }
            }

            // Starts the chain: config first, then the field rules and the detail from its
            // callback.
            getEPolicyConfig(fusePolicyCode);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here. Coming from a message, it opens NewNaveActivity
        // instead of returning. Any other or missing tag simply finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tag != null) {
                if (tag.equals("from_massage")) {
                    startActivity(NewNaveActivity.class, true);
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void checkComments(String fuseCode){
        // Requests the reconfirm comment for this policy with policySource "1". The reply is
        // parsed with Gson into a typed BaseResponse, and the comments panel appears only when the
        // comment text is non-empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("fusePolicyCode", fuseCode);
        map.put("policySource", "1");
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/getReconfirmComment", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                BaseResponse<ReconfirmComments> obj = new Gson().fromJson(response, new TypeToken<BaseResponse<ReconfirmComments>>() {
                }.getType());
                if (obj.isSuccess()) {
                    ReconfirmComments reconfirmComments = obj.getResultObj();
                    if (reconfirmComments != null && !TextUtils.isEmpty(reconfirmComments.getCommentDetails())) {
                        llComments.setVisibility(View.VISIBLE);
                        tvComments.setText(reconfirmComments.getCommentDetails());
                        // The time shows "-" unless createTime is positive. With a stored user,
                        // the time is formatted in that user's time zone; without one, the
                        // two-argument formatter is used.
                        String time = "-";
                        if (reconfirmComments.getCreateTime() > 0) {
                            Customer user = SharePrefsUtil.getInstance().getUser();
                            if (user != null) {
                                time = FormatUtils.millis2Str(reconfirmComments.getCreateTime(),
                                        "dd/MM/yyyy HH:mm:ss",
                                        user.getTimeZone(),
                                        user.getTimeZoneStr());
                            } else {
                                time = FormatUtils.millis2Str(reconfirmComments.getCreateTime(), "dd/MM/yyyy HH:mm:ss");
                            }
                        }
                        tvCommentsTime.setText(time);
                    }else{
                        llComments.setVisibility(View.GONE);
                    }
                } else {
                    // An unsuccessful reply shows its error code and hides the panel. A transport
                    // failure only shows the message and leaves the panel as it was.
                    showMsg(obj.getErrorCode());
                    llComments.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String uri, String msg) {
                showMsg(msg);
            }
        });
    }

    /**
     * Fetches the coupons bound to a policy code. setData passes the main policy number here, so
     * grouped policies show their main policy's coupon. Only the first coupon in the list is
     * shown. An empty list, an error reply or a failure all switch to the no-coupon state.
     */
    private void checkBind(String policy) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fusePolicyCode", policy);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/coupon/getCouponByFusePolicyCode", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                BaseResponse obj = JSON.parseObject(response, BaseResponse.class);
                if (obj.isSuccess()) {
                    // BaseResponse is parsed without a type argument, so resultObj is serialised
                    // back to JSON and reparsed as a CouponInfo list.
                    List<CouponInfo> data = JSON.parseArray(JSON.toJSONString(obj.getResultObj()), CouponInfo.class);
                    if (data != null && data.size() > 0) {
                        setCoupon(data.get(0));
                    } else {
                        setCoupon(null);
                    }
                } else {
                    showMsg(obj.getErrorCode());
                    setCoupon(null);
                }
            }

            @Override
            public void onFailure(String uri, String msg) {
                showMsg(msg);
                setCoupon(null);
            }
        });
    }

    /**
     * Switches between the coupon view (image, name and applied label) and the single no-coupon
     * text. A null info means no coupon.
     */
    private void setCoupon(CouponInfo info) {
        if (info != null) {
            ivCoupon.setVisibility(View.VISIBLE);
            tvCouponName.setVisibility(View.VISIBLE);
            tvCouponApplied.setVisibility(View.VISIBLE);
            tvNoCoupon.setVisibility(View.GONE);
            // Disk caching is off, so the picture is fetched again on each load. The default
            // product icon serves as both the placeholder and the error image.
            Glide.with(this).load(info.getPicPath()).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(com.example.yesdoc.R.drawable.icon_product_default).error(com.example.yesdoc.R.drawable.icon_product_default).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // On success the view is resized so the image fills the content width at a 2.2
                    // : 1 ratio. The scale type is forced to FIT_XY so the drawable stretches to
                    // that box.
                    if (ivCoupon == null) return false;
                    if (ivCoupon.getScaleType() != ImageView.ScaleType.FIT_XY) {
                        ivCoupon.setScaleType(ImageView.ScaleType.FIT_XY);//改变图片的缩放类型
                    }
                    //获取控件内容区的宽度
                    int screenWidth = ivCoupon.getWidth() - ivCoupon.getPaddingLeft() - ivCoupon.getPaddingRight();

                    float imageWidth = screenWidth;

                    //根据原有的比例，计算缩放后的高度，算出图片的高度
                    int imageHeight = (int) (imageWidth / 2.2F);

                    //获取ImageView的布局参数，对其设置
                    ViewGroup.LayoutParams params = ivCoupon.getLayoutParams();
                    params.height = imageHeight + ivCoupon.getPaddingTop() + ivCoupon.getPaddingBottom();
                    ivCoupon.setLayoutParams(params);
                    // Returning false lets Glide still deliver the drawable to the ImageView
                    // target after this resize.
                    return false;
                }
            }).into(ivCoupon);
            tvCouponName.setText(TextUtil.checkNull(info.getCouponName()));
        } else {
            ivCoupon.setVisibility(View.GONE);
            tvCouponName.setVisibility(View.GONE);
            tvCouponApplied.setVisibility(View.GONE);
            tvNoCoupon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Requests the hidden and read-only field rules for the product. The reply arrives in
     * onResponse, which replaces notShow and notEnter.
     */
    private void getHideData(String productCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("productCode", productCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/fields", JSON.toJSONString(params), this);
    }

    /**
     * Posts the product and policy code to preCalcConf. onResponse only reacts to this URL when
     * the reply is unsuccessful, by showing its error code.
     */
    private void getPointInfo(String productCode, String fusePolicyCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("productCode", productCode);
        params.put("fusePolicyCode", fusePolicyCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/members/preCalcConf", JSON.toJSONString(params), this);
    }


    @Override
    protected void initView() {
        notShow = new ArrayList<>();
        notEnter = new ArrayList<>();
        // The badge row is shown only when the stored member level is above zero.
        if (SharePrefsUtil.getInstance().getMemberLv() > 0)
            ll_badge.setVisibility(View.VISIBLE);
        else ll_badge.setVisibility(View.GONE);
        if (hideTag != null && hideTag.equals("hide_downline_info")) {

        } else {
            mytitleBar.setRightRes(R.mipmap.icon_title_options);
            mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTitleOptions();
                }
            });
        }
        mytitleBar.setRightRes(R.mipmap.icon_title_options);
        mytitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTitleOptions();
            }
        });

        // After a recreation, the fragment manager still holds the tagged fragments, so each one
        // is looked up by tag first. Only missing fragments are added, which keeps a single
        // instance of each tag in fl_fragment. All five share that container, and visibility is
        // switched per tab.
        mFragmentManager = getSupportFragmentManager();
        transaction = mFragmentManager.beginTransaction();
        if (mFragmentManager != null) {
            fragmentInsuredInfo = (FragmentTabData) mFragmentManager.findFragmentByTag(PROPERTY_INSURED_INFO);
            if (fragmentInsuredInfo == null) {
                fragmentInsuredInfo = new FragmentTabData();
                transaction.add(R.id.fl_fragment, fragmentInsuredInfo, PROPERTY_INSURED_INFO);
            }

            fragmentBuildingInfo = (FragmentTabData) mFragmentManager.findFragmentByTag(PROPERTY_BUILDING_INFO);
            if (fragmentBuildingInfo == null) {
                fragmentBuildingInfo = new FragmentTabData();
                transaction.add(R.id.fl_fragment, fragmentBuildingInfo, PROPERTY_BUILDING_INFO);

            }
            fragmentOwnerInfo = (FragmentTabData) mFragmentManager.findFragmentByTag(PROPERTY_OWNER_INFO);
            if (fragmentOwnerInfo == null) {
                fragmentOwnerInfo = new FragmentTabData();
                transaction.add(R.id.fl_fragment, fragmentOwnerInfo, PROPERTY_OWNER_INFO);
            }
            fragmentIdCardPhoto = (FragmentPhotoInfo) mFragmentManager.findFragmentByTag(PROPERTY_IDCARD);
            if (fragmentIdCardPhoto == null) {
                fragmentIdCardPhoto = new FragmentPhotoInfo();
                transaction.add(R.id.fl_fragment, fragmentIdCardPhoto, PROPERTY_IDCARD);
            }
            fragmentBuildingPhotos = (FragmentPhotoInfo) mFragmentManager.findFragmentByTag(PROPERTY_BUILDING_PHOTOS);
            if (fragmentBuildingPhotos == null) {
                fragmentBuildingPhotos = new FragmentPhotoInfo();
                transaction.add(R.id.fl_fragment, fragmentBuildingPhotos, PROPERTY_BUILDING_PHOTOS);
            }
        }
        // One commit adds all missing fragments together. They stay visible together until a tab
        // selection hides the others.
        transaction.commit();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Hides every fragment, then shows the one whose tag matches the selected tab's
                // tag. A tab without a tag, or one with no matching fragment, leaves all fragments
                // hidden. commitAllowingStateLoss avoids the exception a normal commit throws
                // after the state has been saved.
                transaction = mFragmentManager.beginTransaction();
                hideFragment(transaction);
                String tag = (String) tab.getTag();
                if (tag != null) {
                    Fragment target = mFragmentManager.findFragmentByTag(tag);
                    if (target != null) {
                        transaction.show(target);
                    }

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

        setRxListeners();
    }

    /**
     * Hides every non-null fragment the manager holds, including ones outside the five tab
     * fragments.
     */
    private void hideFragment(FragmentTransaction transaction) {
        List<Fragment> fragments = mFragmentManager.getFragments();
        for (Fragment fg : fragments) {
            if (fg != null) {
                transaction.hide(fg);
            }
        }
    }

    /**
     * Requests the policy detail with the app's request language and isH5 "1". onResponse parses
     * the reply into propertyInfoResult and calls setData.
     */
    private void getData(String fusePolicyCode) {
        String lan = FuseApplication.INS.getLanguageForRequest(this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("fusePolicyCode", fusePolicyCode);
        params.put("languageType", lan);
        params.put("isH5", "1");
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/property/policyDetail", JSON.toJSONString(params), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any OK result reruns the config, fields and detail
        // chain.
        if (resultCode == RESULT_OK) {
            getEPolicyConfig(fusePolicyCode);
        }
    }

    private void getTraxkingInfo(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("params", code);
        startActivity(ActivityTrackingInfo.class, false, bundle);
    }

    /**
     * The window is built from the title bar, the current items and the shared option listener,
     * and no reference to it is kept.
     */
    private void showTitleOptions() {
        TitleOptionWindow optionWindow = new TitleOptionWindow(this, mytitleBar, items, listener);
    }


    /**
     * Posts the policy code to checkFusePoint and reads showHcp from a Gson-typed reply.
     */
    private void getEPolicyConfig(String fusePolicyCode) {
        HashMap<String, String> mParams = new HashMap<String, String>();
        mParams.put("fusePolicyCode", fusePolicyCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/track/checkFusePoint", JSON.toJSONString(mParams), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String uri, String response) {
                BaseResponse<ConfigInfo> obj = new Gson().fromJson(response, new TypeToken<BaseResponse<ConfigInfo>>() {
                }.getType());
                if (obj.isSuccess()) {
                    ConfigInfo info = obj.getResultObj();
                    if (info != null){
                        showHCP = info.showHcp();
                    }
                }
                // This runs for successful and unsuccessful replies alike, and onFailure repeats
                // it. The detail therefore always loads, even when the config is unavailable. The
                // policy code is read from the field when the callback runs.
                getHideData(productCode);
                getData(ActivityPropertyListDetail.this.fusePolicyCode);
            }

            @Override
            public void onFailure(String uri, String msg) {
                getHideData(productCode);
                getData(ActivityPropertyListDetail.this.fusePolicyCode);

            }
        });
    }

    /**
     * Renders one detail. If policyInfo is null it returns before touching any view, so the
     * previous content stays. The coupon and comment lookups start first and fill their panels
     * whenever their replies arrive, independent of the rest of this method.
     */
    private void setData(PropertyInfoResult propertyInfoResult) {
        PropertyInfoResult.PolicyInfo data = propertyInfoResult.getPolicyInfo();
        if (data == null) return;
        checkBind(data.getMainPolicyNumber());
        checkComments(data.getFuseCode());
        // An empty insurance number or fuse code shows the copy_null string. The policy-number
        // copy action treats that string as nothing to copy.
        if (TextUtils.isEmpty(data.getInsuranceNumber())) {
            car_policy_detail_tv_policynum.setText(getString(R.string.copy_null));
        } else {
            car_policy_detail_tv_policynum.setText(data.getInsuranceNumber());
        }
        if (TextUtils.isEmpty(data.getFuseCode())) {
            tvPolicyCode.setText(getString(R.string.copy_null));
        } else {
            tvPolicyCode.setText(data.getFuseCode());
        }
        tvInsname.setText(checkNull(data.getName()));
        tvStatus.setText(getStatusStr(data.getPolicyStatus()));
        tvPayStatus.setText(getPayStatusStr(data.getPayStatus()));
        tvTopCatename.setText(checkNull(data.getCategoryShortName()));
        tvCompName.setText(checkNull(data.getInsuranceCompany()));
        tvProName.setText(checkNull(data.getProdcut()));
        SharePrefsUtil.getInstance().getUser();
        setTime(data);
        // Options are rebuilt from scratch on each load, so a refresh does not add duplicates. The
        // order is tracking (5), report (2), proof (3), then hard copy (12) only when showHCP is
        // true.
        items.clear();
        items.add(new TitleOptionsItem(this, 5));
        items.add(new TitleOptionsItem(this, 2));
        items.add(new TitleOptionsItem(this, 3));
        canEditProof = propertyInfoResult.canEditPaymentProof();
        if (showHCP){
            items.add(new TitleOptionsItem(this, 12));
        }

        int status = data.getOperationStatus();
        String currency = data.getCurrency();
        // A brother policy count above one means the policy belongs to a group. The main policy
        // number and amount are shown, and btnPay becomes a submit or view-master action instead
        // of pay.
        if (propertyInfoResult.getBrotherPolicyCount() > 1) {
            ll_main_polciyinfo.setVisibility(View.VISIBLE);
            tv_maincode.setText(checkNull(data.getMainPolicyNumber()));
            tv_mainamount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(data.getMainPolicyAmount())));

            if (hideTag != null && hideTag.equals("hide_downline_info")) {
                btn_view_master.setVisibility(View.VISIBLE);
            } else {
                // An operation status of 101 or 104 shows the "not reviewed" text, and the edit
                // button then follows canEdit. Any other status shows "reviewed" and hides the
                // edit button.
                if (status == 101 || status == 104) {
                    tvReviewed.setText(getString(R.string.pd_reviewby_ins_no));
                    if (data.canEdit()){
                        btnEdit.setVisibility(View.VISIBLE);
                    }else{
                        btnEdit.setVisibility(View.GONE);
                    }
                } else {
                    tvReviewed.setText(getString(R.string.pd_reviewby_ins_yes));
                    btnEdit.setVisibility(View.GONE);
                }
                // In a group, submit is offered only when the policy status is 101 and the edit
                // button is visible; the separate master button is shown too. In every other case
                // btnPay itself becomes view-master and the separate button is hidden.
                if (data.getPolicyStatus() == 101 && btnEdit.getVisibility() == View.VISIBLE) {
                    btnPay.setVisibility(View.VISIBLE);
                    btnPay.setText(getString(R.string.withdraw_add_bank_submit));
                    btnPayOption = SUBMIT;
                    btn_view_master.setVisibility(View.VISIBLE);
                } else {
                    if (btnEdit.getVisibility() == View.VISIBLE) {
                        btnPay.setVisibility(View.VISIBLE);
                        btnPay.setText(getString(R.string.pd_btn_view_master));
                        btn_view_master.setVisibility(View.GONE);
                        btnPayOption = VIEW_MASTER;
                    } else {
                        btnPay.setVisibility(View.VISIBLE);
                        btnPay.setText(getString(R.string.pd_btn_view_master));
                        btn_view_master.setVisibility(View.GONE);
                        btnPayOption = VIEW_MASTER;
                    }
                }
            }
        } else {
            btn_view_master.setVisibility(View.GONE);
            ll_main_polciyinfo.setVisibility(View.GONE);
            if (hideTag != null && hideTag.equals("hide_downline_info")) {

            } else {
                if (status == 101 || status == 104) {
                    tvReviewed.setText(getString(R.string.pd_reviewby_ins_no));
                    if (data.canEdit()){
                        btnEdit.setVisibility(View.VISIBLE);
                    }else{
                        btnEdit.setVisibility(View.GONE);
                    }
                } else {
                    tvReviewed.setText(getString(R.string.pd_reviewby_ins_yes));
                    btnEdit.setVisibility(View.GONE);
                }
                // For a single policy, status 101 offers submit. A pay status of 101 with a policy
                // status of 102, 103 or 104 offers pay. Otherwise the button is hidden. Example:
                // policy status 103 with pay status 101 gives PAY and the pay-now label.
                if (data.getPolicyStatus() == 101) {
                    btnPay.setVisibility(View.VISIBLE);
                    btnPay.setText(getString(R.string.withdraw_add_bank_submit));
                    btnPayOption = SUBMIT;
                } else if (data.getPayStatus() == 101 && (data.getPolicyStatus() == 103 || data.getPolicyStatus() == 104 || data.getPolicyStatus() == 102)) {
                    btnPay.setVisibility(View.VISIBLE);
                    btnPay.setText(getString(R.string.car_sp3_prodetail_paynow));
                    btnPayOption = PAY;
                } else {
                    btnPay.setVisibility(View.GONE);
                }
            }
        }

        if (hideTag != null && hideTag.equals("hide_downline_info")) {

        } else {
            // With coreRenewalOpen 1, only a non-empty renewalId shows the button; an empty id
            // hides it even when canRenew is true. Otherwise the policy's canRenew decides.
            if (coreRenewalOpen == 1) {
                if (renewalId!=null&&renewalId.length() > 0) {
                    carPolicyDetailBtnRenewal.setVisibility(View.VISIBLE);
                } else {
                    carPolicyDetailBtnRenewal.setVisibility(View.GONE);
                }
            } else {
                if (data.canRenew()) {
                    carPolicyDetailBtnRenewal.setVisibility(View.VISIBLE);
                } else {
                    carPolicyDetailBtnRenewal.setVisibility(View.GONE);
                }
            }
        }

        // Tabs are rebuilt on each load. Adding the first tab to the emptied TabLayout selects it,
        // which fires onTabSelected and shows the insured-info fragment.
        tabLayout.removeAllTabs();
        hideFragment(transaction);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.property_tab_insinfo).setTag(PROPERTY_INSURED_INFO));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.proper_tab_budinginfo).setTag(PROPERTY_BUILDING_INFO));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.property_ownerinfo).setTag(PROPERTY_OWNER_INFO));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.property_idcard).setTag(PROPERTY_IDCARD));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.property_tab_buiding_photo).setTag(PROPERTY_BUILDING_PHOTOS));

        // Add-ons of type 11 are left out of both the risk list and the sum. Example: add-ons
        // priced 20,000 of type 3 and 5,000 of type 11 give an additionalSum of 20,000 and one
        // Risk.
        List<PropertyInfoResult.AdditionalInfo> additionalInfo = propertyInfoResult.getAdditionalInfo();
        long additionalSum = 0;
        List<Risk> risks = new ArrayList<>();
        if (additionalInfo != null && additionalInfo.size() > 0) {
            for (PropertyInfoResult.AdditionalInfo pm : additionalInfo) {
                Risk original = new Risk();
                if (pm.getAdditionalType() != 11) {
                    original.setAdditionalName(pm.getName());
                    original.setAdditionalAmount(pm.getPriceInLong());
                    risks.add(original);
                    additionalSum = additionalSum + pm.getPriceInLong();
                }
            }
        }
        baseCalPointPrice = data.getPolicyAmount() - data.getAdminFee() - data.getServiceFee();
        discountedprice = data.getPayAmount();
        List<TabData> insInfoList = new ArrayList<>();
        insInfoList.add(new TabData(getString(R.string.car_sp6_item3), data.getInsuranceCompany()));
        insInfoList.add(new TabData(getString(R.string.ins_info_item2), data.getProdcut()));
        insInfoList.add(new TabData(getString(R.string.ins_type), data.getInsuranceType()));
        insInfoList.add(new TabData(getString(R.string.ins_info_item31), TextUtil.addCommaForAmount(currency, data.getTotalSumInsured())));
        insInfoList.add(new TabData(getString(R.string.ins_info_item4), TextUtil.addCommaForAmount(currency, data.getBasicAmount())));
        insInfoList.add(new TabData(getString(R.string.ins_info_item5), TextUtil.addCommaForAmount(currency, data.getServiceFee())));
        // Policy auto type 4 shows the eqvet admin fee and no additional row. Every other type
        // shows the plain admin fee plus the additionalSum row, built with additionalSum > 0 as
        // its third argument.
        if (data.getPolicyAutoType() == 4) {
            insInfoList.add(new TabData(getString(R.string.ins_info_item6), TextUtil.addCommaForAmount(currency, data.getEqvetAdminFee())));
        } else {
            insInfoList.add(new TabData(getString(R.string.ins_info_item6), TextUtil.addCommaForAmount(currency, data.getAdminFee())));
            insInfoList.add(new TabData(getString(R.string.ins_info_item7), TextUtil.addCommaForAmount(data.getCurrency(), additionalSum), additionalSum > 0));
        }
        insInfoList.add(new TabData(getString(R.string.ins_info_item8), TextUtil.addCommaForAmount(currency, data.getPolicyAmount())));
        insInfoList.add(new TabData(getString(R.string.ins_info_item9), TextUtil.addCommaForAmount(currency, data.getDiscountamount())));
        insInfoList.add(new TabData(getString(R.string.ins_info_item11), TextUtil.addCommaForAmount(currency, data.getDiscountAmountShow())));
        // Besides the rows, the insured-info fragment receives the policy currency and the Risk
        // list built from the add-ons above.
        fragmentInsuredInfo.setData(insInfoList);
        fragmentInsuredInfo.setCurrency(data.getCurrency());
        fragmentInsuredInfo.setShowRisks(risks);


        List<TabData> buidInfoList = new ArrayList<>();
        buidInfoList.add(new TabData(getString(R.string.insur_provence), data.getProvince()));
        buidInfoList.add(new TabData(getString(R.string.insur_town), data.getCountryTown()));
        buidInfoList.add(new TabData(getString(R.string.property_district), data.getDistrict()));
        buidInfoList.add(new TabData(getString(R.string.property_urban), data.getUrban()));
        buidInfoList.add(new TabData(getString(R.string.property_postcode), data.getPostalCode()));
        buidInfoList.add(new TabData(getString(R.string.property_risk_location), data.getRiskLocation()));
        buidInfoList.add(new TabData(getString(R.string.insurer_building_func), data.getBuildingFunction()));
        // The floor row is added for every building function code except "2976". Its answer is
        // property_floors1 when gt9Floors is "0" and property_floors2 for any other value,
        // including null.
        if (!"2976".equals(data.getBuildingFunctionsCode())) {
            buidInfoList.add(new TabData(getString(R.string.property_floor_in),
                    getString("0".equals(data.getGt9Floors()) ? R.string.property_floors1 : R.string.property_floors2)));

        }
        buidInfoList.add(new TabData(getString(R.string.property_type), data.getConstructionType()));
        buidInfoList.add(new TabData(getString(R.string.property_zone_question), getString(R.string.no)));//目前不支持
        buidInfoList.add(new TabData(getString(R.string.property_claim), getString(R.string.no)));//目前不支持
        // The row answers yes only when isUpperRate is exactly "1"; null or any other value
        // answers no.
        buidInfoList.add(new TabData(getString(R.string.property_using_flexas), getString("1".equals(data.getIsUpperRate()) ? R.string.yes : R.string.no)));
        // Each row gated by notHide disappears when the fields reply lists its field code in
        // notShow.
        if (notHide(PropertyFields.AREA.getId())) {
            buidInfoList.add(new TabData(getString(R.string.property_sp4_area), data.getAreaSize()));
        }

        buidInfoList.add(new TabData(getString(R.string.sre_building), TextUtil.addCommaForAmount(currency, data.getBuildingValue())));
        buidInfoList.add(new TabData(getString(R.string.property_interior), TextUtil.addCommaForAmount(currency, data.getInteriorValue())));
        // Machine and stock rows appear only for positive values, while the building and interior
        // values are always listed.
        if (data.getMachineValue() > 0)
            buidInfoList.add(new TabData(getString(R.string.property_machine), TextUtil.addCommaForAmount(data.getCurrency(), data.getMachineValue())));
        if (data.getStockValue() > 0)
            buidInfoList.add(new TabData(getString(R.string.property_stock), TextUtil.addCommaForAmount(currency, data.getStockValue())));
        buidInfoList.add(new TabData(getString(R.string.ins_info_item31), TextUtil.addCommaForAmount(currency, data.getTotalSumInsured())));
        fragmentBuildingInfo.setData(buidInfoList);

        List<TabData> ownerList = new ArrayList<>();
        if (notHide(PropertyFields.NAME.getId())) {
            ownerList.add(new TabData(getString(R.string.property_ins_name), data.getName()));
        }
        if (notHide(PropertyFields.MOBILE.getId())) {
            ownerList.add(new TabData(getString(R.string.property_ins_mobile), data.getMobile()));
        }
        if (notHide(PropertyFields.INSURED_ADDRESS.getId())) {
            ownerList.add(new TabData(getString(R.string.Insured_Address), data.getAddress()));
        }
        // Gender 1 maps to male and 2 to female; any other value shows "-".
        if (notHide(PropertyFields.GENDER.getId())) {
            String gender = "-";
            if (data.getGender() == 1) {
                gender = getString(R.string.addins_male);
            } else if (data.getGender() == 2) {
                gender = getString(R.string.addins_female);
            }
            ownerList.add(new TabData(getString(R.string.general_policy_detail_gender), gender));
        }
        if (notHide(PropertyFields.PROVINCE.getId())) {
            ownerList.add(new TabData(getString(R.string.insur_provence), data.getInsuredProvince()));
        }
        if (notHide(PropertyFields.BIRTHDAY.getId())) {
            ownerList.add(new TabData(getString(R.string.ins_info_item12), data.getBirthday()));
        }
        if (notHide(PropertyFields.EMAIL.getId())) {
            ownerList.add(new TabData(getString(R.string.car_sp4_item3), data.getEmail()));
        }
        if (notHide(PropertyFields.ADDRESS.getId())) {
            ownerList.add(new TabData(getString(R.string.car_sp4_item4), data.getMailingAddress()));
        }
        // When isTrack is 1, a yes row and the tracking address are added. Any other value adds a
        // single no row.
        if (data.getIsTrack() == 1) {
            ownerList.add(new TabData(getString(R.string.car_sp4_corrinfo_istracking), getString(R.string.pd_reviewby_ins_yes)));
            ownerList.add(new TabData(getString(R.string.car_sp4_corrinfo_address), data.getTrackAddress()));
        } else {
            ownerList.add(new TabData(getString(R.string.car_sp4_corrinfo_istracking), getString(R.string.pd_reviewby_ins_no)));
        }
        fragmentOwnerInfo.setData(ownerList);

        // The ID-card tab holds only the KTP photo. When that field is hidden, an empty list is
        // passed, which still replaces the fragment's previous photos.
        List<PhotoInfo> idphotos = new ArrayList<>();
        if (notHide(PropertyFields.KTP.getId())) {
            idphotos.add(new PhotoInfo(getString(R.string.property_ktp_photos), data.getiDCardPic(), 2));
        }
        fragmentIdCardPhoto.setCarPhotoInfos(idphotos);
        List<PhotoInfo> buildingPhotos = new ArrayList<>();
        if (notHide(PropertyFields.FRONT.getId())) {
            buildingPhotos.add(new PhotoInfo(getString(R.string.ins_front_house), data.getFrontHousePicture(), 2));
        }
        if (notHide(PropertyFields.LEFT.getId())) {
            buildingPhotos.add(new PhotoInfo(getString(R.string.property_building_left), data.getLeftNeighbourPicture(), 2));
        }
        if (notHide(PropertyFields.RIGHT.getId())) {
            buildingPhotos.add(new PhotoInfo(getString(R.string.property_building_right), data.getRightNeighbourPicture(), 2));
        }
        if (notHide(PropertyFields.YOUR_BUILDING.getId())) {
            buildingPhotos.add(new PhotoInfo(getString(R.string.property_building_your), data.getBuildingPicture(), 2));
        }
        if (notHide(PropertyFields.INSIDE1.getId())) {
            buildingPhotos.add(new PhotoInfo(getString(R.string.property_building_inside, 1), data.getInsidePicture1(), 2));
        }
        if (notHide(PropertyFields.INSIDE2.getId())) {
            buildingPhotos.add(new PhotoInfo(getString(R.string.property_building_inside, 2), data.getInsidePicture2(), 2));
        }
        if (notHide(PropertyFields.INSIDE3.getId())) {
            buildingPhotos.add(new PhotoInfo(getString(R.string.property_building_inside, 3), data.getInsidePicture3(), 2));
        }
        // An isOutPolicy value of 2 adds the old policy picture under the preview label.
        if (data.getIsOutPolicy() == 2) {
            buildingPhotos.add(new PhotoInfo(getString(R.string.car_sp5_item_preview), data.getOldPolicyPicture(), 2));
        }
        fragmentBuildingPhotos.setCarPhotoInfos(buildingPhotos);

    }

    /**
     * Date formatting is done by the Dart method getDateStr through FlutterBoostHelper. The four
     * raw values go in as a map, and the JSON reply is read for period, payTime and orderTime.
     */
    private void setTime(PropertyInfoResult.PolicyInfo data) {
        Map<String, Object> params = new HashMap<>();
        params.put("effectiveTime", data.getEffectiveTime());
        params.put("expireTime", data.getExpireTime());
        params.put("orderTime", data.getOrderTime());
        params.put("payTime", data.getPayTime());
        FlutterBoostHelper.INSTANCE.callDartMethodWithCallBack("getDateStr", params, result -> {
            Gson gson = new Gson();
            HashMap<String, Object> resp = gson.fromJson(result, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Any exception while reading the reply, such as a missing key making toString fail on
            // null, is swallowed. Texts set before that point keep their new values, and the later
            // ones keep their old text.
            try{
                tvPolicyDate.setText(checkNull(resp.get("period").toString()));
                tvPaymenttime.setText(checkNull(resp.get("payTime").toString()));
                // For a policy whose status counts as a quote, the policy time shows "-" instead
                // of the order time.
                if (StatusUtil.isQuote(data.getPolicyStatus())){
                    tvPolicytime.setText("-");
                }else{
                    tvPolicytime.setText(checkNull( resp.get("orderTime").toString()));
                }
            }catch (Exception e){
            }

        });
    }

    /**
     * Returns true unless the code equals the field code of some entry in notShow. A null or empty
     * list hides nothing. Example: if notShow holds an entry whose code equals
     * PropertyFields.EMAIL's id, notHide for that id returns false and the email row is skipped.
     */
    private boolean notHide(String code) {
        if (notShow == null || notShow.size() <= 0) {
            return true;
        } else {
            boolean not = true;
            for (final FieldsEntity entity : notShow) {
                if (entity.getFields_code().equals(code)) {
                    not = false;
                    break;
                }
            }
            return not;
        }
    }

    private String getPayStatusStr(int code) {
        return StatusUtil.getPayStatusStr(code, this);
    }

    private String getStatusStr(int code) {
        return StatusUtil.getPolicyStatusStr(code, this);
    }

    /**
     * Registers each clickable view with MyRxView, with this activity as the listener. onClick
     * then dispatches on the view id.
     */
    private void setRxListeners() {
        MyRxView.getInstance().setRxViews(btnEdit, this);
        MyRxView.getInstance().setRxViews(tv_copy_policy_number, this);
        MyRxView.getInstance().setRxViews(btnPay, this);
        MyRxView.getInstance().setRxViews(btn_view_master, this);
        MyRxView.getInstance().setRxViews(ll_badge, this);
        MyRxView.getInstance().setRxViews(carPolicyDetailBtnRenewal, this);
        MyRxView.getInstance().setRxViews(findViewById(R.id.ll_copy_policycode), this);

    }

    /**
     * A new Bundle is created for each click, and each branch fills in the extras its target
     * screen reads.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_edit:
                BuriedPointUtil.getInstance().onClick("20614", "EDIT POLICY");
                // Hands the whole detail and both field-rule lists to the edit screen. The lists
                // are cast to Serializable so the Bundle can hold them.
                bundle.putSerializable("data", propertyInfoResult);
                bundle.putSerializable("notShow", (Serializable) notShow);
                bundle.putSerializable("notEnter", (Serializable) notEnter);
                StartPageInfor.getInstance().setType("");

                startActivity(ActivityPropertyEdit.class, false, bundle);
                break;
            case R.id.btn_pay:
                // Submit sends policy status 102 and keeps the current pay status. A successful
                // reply calls getData, which re-renders the buttons from the new status.
                if (btnPayOption == SUBMIT) {
                    BuriedPointUtil.getInstance().onClick("20611", "SUBMIT");
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("fuseCode", fusePolicyCode);
                    params.put("policyStatus", 102);
                    params.put("payStatus", propertyInfoResult.getPolicyInfo().getPayStatus());
                    okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/changeStatus", JSON.toJSONString(params), this);
                } else if (btnPayOption == PAY) {
                    // Pay opens the payment list keyed by the main policy number and this policy's
                    // fuse code. Before that it sets the application-wide policy type.
                    BuriedPointUtil.getInstance().onClick("20612", "PAY NOW");

                    bundle.putString("params", propertyInfoResult.getPolicyInfo().getMainPolicyNumber());
                    bundle.putString("child_fuse_code", propertyInfoResult.getPolicyInfo().getFuseCode());
                    bundle.putString("tag", "from_policy_detail");
                    FuseApplication.INS.setType(propertyInfoResult.getPolicyInfo().getPolicyType());
                    bundle.putString("pro", propertyInfoResult.getPolicyInfo().getProductCode());
                    bundle.putBoolean("POLICY_DETAIL_PAYMENT_TYPE", propertyInfoResult.getPolicyInfo().isPayNowType());
                    startActivity(ActivityPaymentList.class, false, bundle);

                } else if (btnPayOption == VIEW_MASTER) {
                    // If this screen was opened from the main policy, finishing returns there
                    // instead of stacking another copy. Otherwise the main detail opens with this
                    // screen's hide tag, mobile and product code.
                    if (tag != null && tag.equals("main")) {
                        finish();
                    } else {
                        bundle.putString("data", propertyInfoResult.getPolicyInfo().getMainPolicyNumber());
                        bundle.putString("hide_tag", hideTag);
                        bundle.putString("mobile", downlineMobile);
                        FuseApplication.INS.setType(propertyInfoResult.getPolicyInfo().getPolicyType());
                        bundle.putString("pro", productCode);
                        StartPageInfor.getInstance().setType("");

                        bundle.putBoolean("POLICY_DETAIL_PAYMENT_TYPE", propertyInfoResult.getPolicyInfo().isPayNowType());
                        startActivity(ActivityMainPolicyDetail.class, true, bundle);
                    }
                }
                break;
            case R.id.car_policy_detail_btn_renewal:
                BuriedPointUtil.getInstance().onClick("20615", "RENEWAL");
                // A non-empty renewalId goes through the Dart renewal check. Without one, the
                // update dialog leads into a fresh quotation flow.
                if (renewalId != null && renewalId.length() > 0) {
                    checkRenewal();
                } else {
                    showUpdateDialog();
                }
                break;
            case R.id.policy_detail_btn_view_master:
                if (tag != null && tag.equals("main")) {
                    finish();
                } else {
                    bundle.putString("data", propertyInfoResult.getPolicyInfo().getMainPolicyNumber());
                    bundle.putString("hide_tag", hideTag);
                    bundle.putString("mobile", downlineMobile);
                    FuseApplication.INS.setType(propertyInfoResult.getPolicyInfo().getPolicyType());
                    bundle.putString("pro", productCode);
                    // This differs from the view-master path through btnPay only in the extra tag
                    // "hide_buy_now" passed to the main detail.
                    bundle.putString("tag", "hide_buy_now");
                    StartPageInfor.getInstance().setType("");

                    bundle.putBoolean("POLICY_DETAIL_PAYMENT_TYPE", propertyInfoResult.getPolicyInfo().isPayNowType());
                    startActivity(ActivityMainPolicyDetail.class, true, bundle);
                }
                break;
            case R.id.ll_copy_policycode:
                // Copies the displayed fuse code as plain text labelled "link" and confirms with a
                // toast message. Empty text goes to the copy-null dialog instead.
                String text = getTextStr(tvPolicyCode);
                if (!TextUtils.isEmpty(text)) {
                    try {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("link", text);
                        if (cmb != null) {
                            cmb.setPrimaryClip(clip);
                            showMsg(getString(R.string.pd_copy_policycode_suc));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showCopyNullDialog();
                }
                break;
            case R.id.tv_copy_policy_number:
                String policyNumber = getTextStr(car_policy_detail_tv_policynum);
                // Besides empty text, the copy_null placeholder set by setData also counts as
                // nothing to copy.
                if (!TextUtils.isEmpty(policyNumber) && !policyNumber.equals(getString(R.string.copy_null))) {
                    try {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("link", policyNumber);
                        if (cmb != null) {
                            cmb.setPrimaryClip(clip);
                            showMsg(getString(R.string.pd_copy_policycode_suc));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showCopyNullDialog();
                }
                break;
        }
    }

    /**
     * Opens the Dart renewal page with renewalId and cancelType. showChooseRenewalDialog passes 1
     * on confirm and 0 on a direct jump or a cancelled edit prompt.
     */
    private void jumpCoreRenewal(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("renewalId", renewalId);   // 续保ID
        params.put("cancelType", type);
        FlutterBoostHelper.INSTANCE.openPage(this, "jumpCoreRenewal", params, 0);
    }


    /**
     * A loading state is shown until the Dart reply arrives. The reply's "type" is turned into a
     * number to pick the dialog, and "slipUid" goes into its message. A reply without "type" only
     * ends the loading state.
     */
    private void checkRenewal() {
        onRequestStart();
        Map<String, Object> params = new HashMap<>();
        params.put("applyUid", renewalId);
        FlutterBoostHelper.INSTANCE.callDartMethodWithCallBack("checkRenewal", params, result -> {
            onRequestEnd();
            Map<String, Object> map = new Gson().fromJson(result, new TypeToken<Map<String, Object>>() {
            }.getType());
            if (map != null && map.containsKey("type")) {
                showChooseRenewalDialog(TextUtil.getNumberFromStr(map.get("type").toString()).intValue(), map.get("slipUid").toString());
            }
        });
    }

    private void showChooseRenewalDialog(int dialog, String slipUid) {
        String message = "";
        String left = "";
        String right = "";
        // Type 1 asks about editing the quotation; confirming opens renewal with 1, and cancelling
        // still opens it with 0. Type 2 offers to view an existing slip; confirming opens renewal
        // with 1, and cancelling just closes.
        if (dialog == 0) {// 直接跳转，不需要提示直接跳转
            jumpCoreRenewal(0);
        } else {
            if (dialog == 1) {// 弹出编辑提示弹框
                message = getString(R.string.renewal_update_quotation);
                left = getString(R.string.tx_cancle);
                right = getString(R.string.tx_ok);
            } else if (dialog == 2) {// 弹出跳转确认弹框
                message = getString(R.string.renewal_go_detail, slipUid);
                left = getString(R.string.tx_cancle);
                right = getString(R.string.renewal_view_policy);
            }
            GeneralFrameDialog generalDialog = GeneralFrameDialog.getInstance(message, left, right);
            // The dialog type is copied into a local so the anonymous callback can capture it.
            int finalDialog = dialog;
            generalDialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
                @Override
                public void gdSubmit() {
                    jumpCoreRenewal(1);
                }

                @Override
                public void gdCancel() {
                    if (finalDialog != 2) {
                        jumpCoreRenewal(0);
                    }
                }
            });
            generalDialog.show(getSupportFragmentManager(), "update");
        }
    }

    /**
     * Used when there is no renewalId: it asks the user to renew with updated data instead of the
     * core renewal flow.
     */
    private void showUpdateDialog() {
        GeneralFrameDialog dialog = GeneralFrameDialog.getInstance(getString(R.string.renewal_update_data),
                getString(R.string.tx_cancle), getString(R.string.renewal_renewal_now));
        dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                BuriedPointUtil.getInstance().onClick("20628", "Renew Now");
                HomeGridItemObj.HomeGridItem item = new HomeGridItemObj.HomeGridItem();
                // The renewal context goes into the application's param holder before the filter
                // screen starts: renewal type 1, the policy type, a category item built from the
                // policy, and the full detail. The AppManager target and the start-page type
                // "RENEWAL" are set as well.
                FuseApplication.INS.getParamHolder().setRenewalType(1);
                FuseApplication.INS.setType(propertyInfoResult.getPolicyInfo().getPolicyType());

                item.setCategoryCode(propertyInfoResult.getPolicyInfo().getCategoryCode());
                item.setCategoryName(propertyInfoResult.getPolicyInfo().getCategoryShortName());
                item.setCategoryType(propertyInfoResult.getPolicyInfo().getPolicyType());

                FuseApplication.INS.getParamHolder().setHomeGridItem(item);
                FuseApplication.INS.getParamHolder().setPropertyPolicyDetail(propertyInfoResult);

                AppManager.getAppManager().setTarget(ActivityPropertyListDetail.this);
                StartPageInfor.getInstance().setType("RENEWAL");
                startActivity(ActivityPropertyFilter.class, false);
            }

            @Override
            public void gdCancel() {
                BuriedPointUtil.getInstance().onClick("20629", "Cancel");
            }
        });
        dialog.show(getSupportFragmentManager(), "update");
    }

    /**
     * A two-choice renewal dialog. "Existing" checks product availability through
     * checkPropertyProduct. "New" sets up the same param-holder context as showUpdateDialog and
     * opens the filter screen.
     */
    private void showChooseRenewal() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content view is set after show, and the window background is made transparent before
        // the views are looked up in the window.
        dialog.show();
        dialog.setContentView(R.layout.dialog_choose_renewal);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View ll_existing = window.findViewById(R.id.ll_renewal_existing);
        View ll_new = window.findViewById(R.id.ll_renewal_new);
        window.findViewById(R.id.ll_diver);
        Button btnCancel = (Button) window.findViewById(R.id.show_dis_btn_cancel);
        View.OnClickListener listeners = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_renewal_existing:
                        checkPropertyProduct(propertyInfoResult);
                        FuseApplication.INS.setType(propertyInfoResult.getPolicyInfo().getPolicyType());
                        dialog.dismiss();
                        break;
                    case R.id.ll_renewal_new:
                        HomeGridItemObj.HomeGridItem item = new HomeGridItemObj.HomeGridItem();
                        FuseApplication.INS.getParamHolder().setRenewalType(1);
                        FuseApplication.INS.setType(propertyInfoResult.getPolicyInfo().getPolicyType());

                        item.setCategoryCode(propertyInfoResult.getPolicyInfo().getCategoryCode());
                        item.setCategoryName(propertyInfoResult.getPolicyInfo().getCategoryShortName());
                        item.setCategoryType(propertyInfoResult.getPolicyInfo().getPolicyType());

                        FuseApplication.INS.getParamHolder().setHomeGridItem(item);
                        FuseApplication.INS.getParamHolder().setPropertyPolicyDetail(propertyInfoResult);

                        AppManager.getAppManager().setTarget(ActivityPropertyListDetail.this);
                        StartPageInfor.getInstance().setType("RENEWAL");
                        startActivity(ActivityPropertyFilter.class, false);
                        dialog.dismiss();
                        break;
                    case R.id.show_dis_btn_cancel:
                        dialog.dismiss();
                        break;

                }
            }
        };
        ll_existing.setOnClickListener(listeners);
        ll_new.setOnClickListener(listeners);
        btnCancel.setOnClickListener(listeners);
    }

    /**
     * Builds a product query from the policy's product, building function, construction type, sum
     * insured, province, city and flood zone. A missing policyInfo sends an empty param. On
     * success with non-empty info, the info and the detail are stored in the param holder and
     * quick order opens. Empty info shows the disabled hint, and a transport failure does nothing.
     */
    private void checkPropertyProduct(PropertyInfoResult data) {
        PropertyProDetailParam param = new PropertyProDetailParam();
        PropertyInfoResult.PolicyInfo mDate = data.getPolicyInfo();
        if (mDate != null) {
            param.setProductCode(mDate.getProductCode());
            param.setBuildingFunctions(mDate.getBuildingFunctionsCode());
            param.setTypeOfConstruction(mDate.getConstructionTypeCode());
            param.setTotalSumInsured(mDate.getTotalSumInsured());
            param.setProvince(mDate.getProvince());
            param.setCity(mDate.getCountryTown());
            param.setFloodZone(mDate.getFloodZoneCode());
        }
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/property/queryPropertyProductDetail", JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                BaseResponse obj = JSON.parseObject(response, BaseResponse.class);
                if (obj != null) {
                    if (obj.isSuccess()) {
                        PropertyProductInfo info = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), PropertyProductInfo.class);
                        if (info == null || info.isEmpty()) {
                            showMsg(getString(R.string.renewal_hint_policydisable));
                        } else {
                            FuseApplication.INS.getParamHolder().setPropertyProductInfo(info);
                            FuseApplication.INS.getParamHolder().setPropertyPolicyDetail(propertyInfoResult);
                            startActivity(ActivityPropertyQuickOrder.class, false);
                        }
                    } else {
                        showMsg(obj.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String uri, String msg) {
            }
        });
    }

    /**
     * Configures a warning dialog with the copy_null message and a back button that dismisses it.
     * Both cancel flags are set to false.
     */
    private void showCopyNullDialog() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setDialogIcon(R.mipmap.icon_warning);
        dialog.setTitie("");
        dialog.setMsg(getString(R.string.copy_null));
        dialog.setCancelText(getString(R.string.back));
        dialog.setOutsideCancelable(false);
        dialog.setCancelable(false);
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Only REFRESH events are handled: they reload the field rules and the detail. A null event is
     * ignored.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == EventCode.REFRESH) {
            getHideData(productCode);
            getData(fusePolicyCode);
        }
    }

    /**
     * Shared handler for the requests posted with this activity as listener, routed by URL
     * substring. A reply that parses to null is ignored.
     */
    @Override
    public void onResponse(String url, String response) {
        BaseResponse obj = JSON.parseObject(response, BaseResponse.class);
        if (obj != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/property/policyDetail")) {
                if (obj.isSuccess()) {
                    // The parsed detail is stored before the null check, so a null result clears
                    // propertyInfoResult. The option listener then returns early until the next
                    // load.
                    PropertyInfoResult mPolicyDetailEntity = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), PropertyInfoResult.class);
                    propertyInfoResult = mPolicyDetailEntity;
                    if (mPolicyDetailEntity != null) {
                        setData(mPolicyDetailEntity);
                    }
                } else {
                    showMsg(obj.getErrorCode());
                }
            }
            else if (url.contains("/insurance-finance-vs-api/api/fuse/auto/fields")) {
                if (obj.isSuccess()) {
                    // notShow and notEnter are replaced only when resultObj parses. They take
                    // effect the next time setData runs.
                    CarFilds mCarFilds = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), CarFilds.class);
                    if (mCarFilds != null) {
                        notShow = mCarFilds.getNotShow();
                        notEnter = mCarFilds.getNotEnter();
                    }
                } else {
                    showMsg(obj.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/policy/changeStatus")) {
                if (obj.isSuccess()) {
                    getData(fusePolicyCode);
                } else {
                    showMsg(obj.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf") && !obj.isSuccess()) {
                showMsg(obj.getErrorCode());
            }

        }
    }

    /**
     * Transport failure for any request using this shared listener only shows the message; no view
     * is reset.
     */
    @Override
    public void onFailure(String uri, String msg) {
        showMsg(msg);
    }


    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    protected int contentView() {
        return R.layout.activity_property_list_detail;
    }
}
