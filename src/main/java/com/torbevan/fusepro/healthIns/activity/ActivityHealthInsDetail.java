/*
 * Shows the detail of one health insurance policy, picked by a policy code and a product code from
 * the launching intent. Loading runs as a chain of requests. checkFusePoint decides whether the
 * hard-copy option is offered, the product field list supplies the fields to hide, and the policy
 * detail request then feeds setData. setData fills the header views, starts the coupon and comment
 * lookups, formats the dates through a Dart call and builds the tabs for premium, insured persons
 * and bank info. Tab fragments are created lazily and swapped by hide/show in one container, while
 * a title-bar option menu and click handlers lead to report, tracking, product-file, hard-copy and
 * payment screens.
 */
package com.torbevan.fusepro.healthIns.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.example.baselibrary.enyity.policy.AdditionInfo;
import com.example.baselibrary.enyity.policy.AddtionShowInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.GeneralFilds;
import com.example.baselibrary.enyity.policy.HealthFilter;
import com.example.baselibrary.enyity.policy.HealthInsDetailResult;
import com.example.baselibrary.enyity.policy.HealthInsuredShowInfo;
import com.example.baselibrary.enyity.policy.TabData;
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
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityReport;
import com.torbevan.fusepro.carstep.activity.ActivityTrackingInfo;
import com.torbevan.fusepro.carstep.entity.ReconfirmComments;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.chooseepolicy.ActivityChooseHardCopy;
import com.torbevan.fusepro.common.chooseepolicy.ConfigInfo;
import com.torbevan.fusepro.coupon.entity.CouponInfo;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.healthIns.fragment.FragmentHealthInsuredInfo;
import com.torbevan.fusepro.healthIns.fragment.FragmentHealthPremiumInfo;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.fragment.FragmentAddtionInfo;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the shared listener for the field-list, policy-detail and point-config requests, which
 * onResponse and onFailure tell apart by URL substring. The config, coupon and comment requests
 * use their own anonymous listeners.
 */
public class ActivityHealthInsDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    MytitleBar mytitleBar;
    FrameLayout fl_fragment;
    TextView tv_copy_policy_number;
    /**
     * Read from extra "hide_tag"; when it equals "hide_downline_info", initView does not wire the
     * options button on the title bar.
     */
    private String hideTag;

    FontTextView tv_policy_code, policy_detail_tv_policynum;
    TextView ll_copy_policycode;
    FontTextView tv_insname;
    FontTextView tv_status;
    FontTextView tv_pay_status;
    FontTextView tv_top_catename;
    FontTextView tv_comp_name;
    FontTextView tv_pro_name;
    FontTextView tv_policy_date;
    FontTextView tv_policytime;
    FontTextView tv_paymenttime;
    FontTextView tv_reviewed;
    FontButton btn_edit;
    TabLayout tab_layout;
    /**
     * Taken from extra "data", or from the "pid" key of the "prodto" map when that key is present;
     * every request in the loading chain is keyed by it.
     */
    private String fusePolicyCode;

    /**
     * Taken from extra "params" and overridden by the "prodto" map's "productCode"; it selects the
     * hidden-field list and is passed to the payment and product-file screens.
     */
    private String productCode;
    /**
     * Menu entries for the option window; empty until setData clears and refills it on each
     * successful detail load.
     */
    private List<TitleOptionsItem> items = new ArrayList<>();

    /**
     * Dispatches by item id: 2 opens the report screen, 5 the tracking screen for the main policy
     * code, 10 the product-file route and 12 the hard-copy chooser. A tap before the detail has
     * loaded does nothing.
     */
    private TitleOptionWindow.onOptionsClickListerer listener = new TitleOptionWindow.onOptionsClickListerer() {
        @Override
        public void onOptionsClick(TitleOptionsItem titleOptionsItem) {
            if (detailResult == null) {
                return;
            }
            if (titleOptionsItem.getItemId() == 2) {
                Bundle extras = new Bundle();
                extras.putString("data", detailResult.getFusePolicyCode());
                startActivity(ActivityReport.class, false, extras);
            } else if (titleOptionsItem.getItemId() == 5) {
                if (detailResult != null) {
                    getTraxkingInfo(detailResult.getMainPolicyCode());
                }
            } else if (titleOptionsItem.getItemId() == 10) {
                if (detailResult != null) {

                    // Email priority: first the personType 1 gender 1 insured's email, then the
                    // gender 2 one, otherwise whatever setData left in email, which is the only
                    // insured's email when there is exactly one.
                    if (accountEmail != null && accountEmail.length() > 0) {
                        email = accountEmail;
                    } else if (wifeEmail != null && wifeEmail.length() > 0) {
                        email = wifeEmail;
                    }

                    ARouter.getInstance().build("/other/GetProductFile").withString("fusePolicyCode", fusePolicyCode).withString("productCode", productCode).withString("email", email).navigation();
                }
            } else if (titleOptionsItem.getItemId() == 12) {
                Bundle extras = new Bundle();
                extras.putString("params", fusePolicyCode);
                // Starts the chooser with request code 64. A RESULT_OK return reaches
                // onActivityResult, which reruns the whole loading chain.
                startActivity(ActivityChooseHardCopy.class, false, extras, 64);
            }
        }
    };


    /**
     * Identifies this screen to the buried-point tracking as page 10603.
     */
    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("10603", "Policy Detail");
    }


    private FragmentManager fragmentManager;
    LinearLayout ll_badge_bene;
    FontButton btnPay;

    private FragmentTransaction transaction;
    /**
     * Display data for each insured tab, keyed like the tab tag: mail_info, femail_info, or "1",
     * "2", ... for personType 2 entries. initFragment creates it anew on every call.
     */
    private Map<String, HealthInsuredShowInfo> cache;
    private FragmentHealthInsuredInfo fragmentChildInfo;
    private FragmentHealthInsuredInfo fragmentFeMaleInfo;
    private FragmentHealthInsuredInfo fragmentMaleInfo;
    private static final String TAB_MAIL_INFO = "mail_info";
    private static final String TAB_FEMAIL_INFO = "femail_info";
    private static final String ADDTION_INFO = "addtion_photo";
    private FragmentHealthPremiumInfo fragmentHealthPremiumInfo;
    LinearLayout ll_reviewed;
    private static final String TAB_PREMIUM_INFO = "premium_info";
    /**
     * Latest parsed policy detail; null until the first successful policyDetail response. The
     * menu, the pay button and the tab fragments read it.
     */
    private HealthInsDetailResult detailResult;
    private List<HealthInsDetailResult.insuredList> list;
    /**
     * Fields the product hides; transformData drops any row whose filter id matches one of their
     * fields_code values.
     */
    private List<FieldsEntity> notShow;
    private List<FieldsEntity> notEnter;
    /**
     * Copied from the detail in setData before initFragment runs, so transformData knows whether
     * to build KITAS rows (value 2) or KTP rows.
     */
    private int wnType;
    private long baseCalPointPrice;//policy amount minus admin fee and service fee
    private boolean canEditProof;
    private long discountedprice;
    ImageView ivCoupon;
    TextView tvCouponName;
    TextView tvCouponApplied;
    TextView tvNoCoupon;
    View llComments;
    TextView tvCommentsTime;
    TextView tvComments;
    /**
     * Binds every view, then reads the extras and starts loading with getEPolicyConfig. Without
     * extras, no request is made.
     */
    @Override
    protected void initData(Intent intent) {
        mytitleBar = getView(R.id.mytitle);
        tv_policy_code = getView(R.id.tv_policy_code);
        policy_detail_tv_policynum = getView(R.id.policy_detail_tv_policynum);
        ll_copy_policycode = getView(R.id.ll_copy_policycode);
        tv_copy_policy_number = getView(R.id.tv_copy_policy_number);
        tv_insname = getView(R.id.tv_insname);
        tv_status = getView(R.id.tv_status);
        tv_pay_status = getView(R.id.tv_pay_status);
        tv_top_catename = getView(R.id.tv_top_catename);
        tv_comp_name = getView(R.id.tv_comp_name);
        tv_pro_name = getView(R.id.tv_pro_name);
        tv_policy_date = getView(R.id.tv_policy_date);
        tv_policytime = getView(R.id.tv_policytime);
        tv_paymenttime = getView(R.id.tv_paymenttime);
        tv_reviewed = getView(R.id.tv_reviewed);
        btn_edit = getView(R.id.btn_edit);
        ll_reviewed = getView(R.id.ll_reviewed);
        ll_badge_bene = getView(R.id.ll_badge_bene);
        tab_layout = getView(R.id.tab_layout);
        fl_fragment = getView(R.id.fl_fragment);
        btnPay = getView(R.id.btn_pay);
        ivCoupon = getView(R.id.ivCoupon);
        tvCouponName = getView(R.id.tvCouponName);
        tvCouponApplied = getView(R.id.tvCouponApplied);
        tvNoCoupon = getView(R.id.tvNoCoupon);
        llComments = getView(R.id.llComments);
        tvCommentsTime = getView(R.id.tvCommentsTime);
        tvComments = getView(R.id.tvComments);
        if (intent != null) {
            if (intent.getExtras() != null) {
                hideTag = intent.getExtras().getString("hide_tag");
                fusePolicyCode = intent.getExtras().getString("data");
                productCode = intent.getExtras().getString("params");
                // The optional "prodto" map wins over the plain extras for both codes; a key
                // missing from the map leaves the earlier value in place.
                HashMap<String, String> prodMap = (HashMap<String, String>) intent.getExtras().getSerializable("prodto");
                if (prodMap != null) {
                    if (prodMap.containsKey("productCode")) {
                        productCode = prodMap.get("productCode");
                    }
                    if (prodMap.containsKey("pid")) {
                        fusePolicyCode = prodMap.get("pid");
                    }
                }
                // This is the only direct call that starts loading; each later request is made
                // from the previous one's callback.
                getEPolicyConfig(fusePolicyCode);
            }
        }
    }

    /**
     * Set from the checkFusePoint config. setData adds the hard-copy menu item (id 12) only when
     * this is true, and the chain ensures it is set before the detail arrives.
     */
    private boolean showHCP=false;
    /**
     * Second step of the chain: asks for the product's field configuration. The shared callbacks
     * then call getData, except on a success whose result object parses to null.
     */
    private void getHideData(String productCode) {
        HashMap params = new HashMap<String, String>();
        params.put("productCode", productCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/product/generalProdcutFieldList", JSON.toJSONString(params), this);
    }

    /**
     * Fetches the reconfirm comment for the policy with policySource "1" and shows the comments
     * block only when the comment text is non-empty. A failed request leaves the block's
     * visibility unchanged.
     */
    private void checkComments(String data) {
        HashMap params = new HashMap<String, String>();
        params.put("fusePolicyCode", data);
        params.put("policySource", "1");
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/getReconfirmComment", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {
                BaseResponse<ReconfirmComments> response=new Gson().fromJson(json,new TypeToken<BaseResponse<ReconfirmComments>>(){}.getType());
                if (response.isSuccess()){
                   ReconfirmComments info= response.getResultObj();
                    if (info!=null&&!TextUtils.isEmpty(info.getCommentDetails())){
                        llComments.setVisibility(View.VISIBLE);
                        tvComments.setText(info.getCommentDetails());
                        String time="-";
                        // A createTime of zero or less shows "-". Otherwise the time is formatted
                        // in the saved user's time zone when a user is stored, and with the
                        // two-argument formatter when none is.
                        if (info.getCreateTime()>0){
                            Customer user = SharePrefsUtil.getInstance().getUser();
                            if (user!=null){
                                time=FormatUtils.millis2Str(info.getCreateTime(), "dd/MM/yyyy HH:mm:ss", user.getTimeZone(), user.getTimeZoneStr());
                            }else {
                                time=FormatUtils.millis2Str(info.getCreateTime(), "dd/MM/yyyy HH:mm:ss");
                            }
                        }
                        tvCommentsTime.setText(time);
                    }else {
                        llComments.setVisibility(View.GONE);
                    }
                }else {
                    showMsg(response.getErrorCode());
                    llComments.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String url, String message) {
                showMsg(message);
            }
        });
    }

    /**
     * Looks up the coupons bound to the main policy code and shows only the first. An empty list,
     * an error code or a failed request all fall back to the no-coupon state.
     */
    private void checkBind(String data) {
        HashMap params = new HashMap<String, String>();
        params.put("fusePolicyCode", data);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/coupon/getCouponByFusePolicyCode", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {
                BaseResponse data = JSON.parseObject(json, BaseResponse.class);
                if (data.isSuccess()) {
                    // The untyped result object is serialized back to JSON and reparsed, which
                    // turns the generic payload into a CouponInfo list.
                    List<CouponInfo> list = JSON.parseArray(JSON.toJSONString(data.getResultObj()), CouponInfo.class);
                    if (list != null && list.size() > 0) {
                        setCoupon(list.get(0));
                    } else {
                        setCoupon(null);
                    }
                } else {
                    showMsg(data.getErrorCode());
                    setCoupon(null);
                }
            }

            @Override
            public void onFailure(String url, String message) {
                showMsg(message);
                setCoupon(null);
            }
        });
    }

    /**
     * Switches between the coupon views and the no-coupon text; a null coupon hides the image,
     * name and applied label and shows only tvNoCoupon.
     */
    private void setCoupon(CouponInfo ci) {
        if (ci != null) {
            ivCoupon.setVisibility(View.VISIBLE);
            tvCouponName.setVisibility(View.VISIBLE);
            tvCouponApplied.setVisibility(View.VISIBLE);
            tvNoCoupon.setVisibility(View.GONE);
            // With disk caching off, the picture is fetched again each time; the default product
            // icon shows while loading and on error.
            Glide.with(this).load(ci.getPicPath())
                    .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(com.example.yesdoc.R.drawable.icon_product_default).error(com.example.yesdoc.R.drawable.icon_product_default)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false in both callbacks lets Glide still put the drawable
                            // into the view after this resize.
                            if (ivCoupon == null) {
                                return false;
                            }
                            if (ivCoupon.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                ivCoupon.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            // height follows a fixed 2.2:1 aspect ratio of the content width
                            ViewGroup.LayoutParams layoutParams = ivCoupon.getLayoutParams();
                            // Example: a width of 460 with 10 px padding on each side gives vw 440
                            // and vh 200; adding 10 px top and bottom makes the height 220.
                            int vw = ivCoupon.getWidth() - ivCoupon.getPaddingLeft() - ivCoupon.getPaddingRight();
                            int vh = (int) (vw / 2.2F);
                            layoutParams.height = vh + ivCoupon.getPaddingTop() + ivCoupon.getPaddingBottom();
                            ivCoupon.setLayoutParams(layoutParams);
                            return false;
                        }
                    }).into(ivCoupon);
            tvCouponName.setText(TextUtil.checkNull(ci.getCouponName()));
        } else {
            ivCoupon.setVisibility(View.GONE);
            tvCouponName.setVisibility(View.GONE);
            tvCouponApplied.setVisibility(View.GONE);
            tvNoCoupon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates empty filter lists and takes the fragment manager. The badge row is shown only for a
     * member level above zero, and the options button is wired unless hideTag is
     * "hide_downline_info".
     */
    @Override
    protected void initView() {
        notShow = new ArrayList<>();
        notEnter = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        int memberLv = SharePrefsUtil.getInstance().getMemberLv();
        if (memberLv > 0) {
            ll_badge_bene.setVisibility(View.VISIBLE);
        } else {
            ll_badge_bene.setVisibility(View.GONE);
        }
        if (hideTag==null||!hideTag.equals("hide_downline_info")){
            mytitleBar.setRightRes(R.mipmap.icon_title_options);
            mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTitleOptions();
                }
            });
        }

        //Rx 防抖资源
        setRxClickListener();
    }


    /**
     * Builds the option window from the current items, which stay empty until setData has run.
     */
    private void showTitleOptions() {
        new TitleOptionWindow(ActivityHealthInsDetail.this, mytitleBar, items, listener);
    }

    private void getTraxkingInfo(String data) {
        Bundle extras = new Bundle();
        extras.putString("params", data);
        startActivity(ActivityTrackingInfo.class, false, extras);
    }


    /**
     * Hides every non-null fragment the manager holds, not only those in fl_fragment, so the tab
     * handler can then show just one.
     */
    private void hideFragment(FragmentTransaction transaction) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
    }


    /**
     * Last step of the chain: requests the health policy detail, which the shared onResponse
     * parses into detailResult and passes to setData.
     */
    private void getData(String data) {
        HashMap params = new HashMap<String, String>();
        params.put("fusePolicyCode", data);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/health/policyDetail", JSON.toJSONString(params), this);
    }

    /**
     * Returns false when a hidden field's code equals id, and true otherwise, including when
     * notShow is null or empty. Example: with the EMAIL id in notShow, only the email row is
     * dropped.
     */
    private boolean notHide(String id) {
        if (notShow != null && notShow.size() > 0) {
            for (FieldsEntity entity : notShow) {
                if (entity.getFields_code().equals(id)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Registers both copy views, the badge row and the pay button with MyRxView, using this
     * activity as the click handler, so their taps reach onClick.
     */
    private void setRxClickListener() {
        MyRxView.getInstance().setRxViews(ll_copy_policycode, this);
        MyRxView.getInstance().setRxViews(tv_copy_policy_number, this);
        MyRxView.getInstance().setRxViews(ll_badge_bene, this);
        MyRxView.getInstance().setRxViews(btnPay, this);
    }

    /**
     * Handles the Rx-registered views; the badge row has no branch here, so this method does
     * nothing for its taps.
     */
    @Override
    public void onClick(View view) {
        String str = "";
        Bundle extras;
        int id = view.getId();
        if (id == R.id.tv_copy_policy_number) {
            str = getTextStr(policy_detail_tv_policynum);
            if (!TextUtils.isEmpty(str) && !str.equals(getString(R.string.copy_null))) {
                try {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("link", str);
                    if (cmb != null) {
                        cmb.setPrimaryClip(clip);
                        showMsg(getString(R.string.pd_copy_policycode_suc));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Reached when the view's text is empty or the copy_null text that setData writes
                // when a code is missing.
                showCopyNullDialog();
            }
        } else if (id == R.id.btn_pay) {
            // Passes the payment list the main and child policy codes, the pay amount, the product
            // code and the pay-now flag. Before starting it, sets the application-wide type to the
            // policy type.
            BuriedPointUtil.getInstance().onClick("20612","PAY NOW");
            StartPageInfor.getInstance().setType("");
            extras = new Bundle();
            extras.putString("params", detailResult.getMainPolicyCode());
            extras.putString("child_fuse_code", detailResult.getFusePolicyCode());
            extras.putLong("data", detailResult.getPayAmount());
            extras.putString("tag","from_policy_detail");
            FuseApplication.INS.setType(detailResult.getPolicyType());
            extras.putString("pro", productCode);
            extras.putBoolean("POLICY_DETAIL_PAYMENT_TYPE",detailResult.isPayNowType());
            startActivity(ActivityPaymentList.class, false, extras);
        } else if (id == R.id.ll_copy_policycode) {
            str = getTextStr(tv_policy_code);
            if (!TextUtils.isEmpty(str)) {
                try {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("link", str);
                    if (cmb != null) {
                        cmb.setPrimaryClip(clip);
                        showMsg(getString(R.string.pd_copy_fusecode_suc));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showCopyNullDialog();
            }
        }
    }

    /**
     * Builds a warning dialog with an empty title, the copy_null message and a back button that
     * dismisses it, with outside-touch and cancel turned off.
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
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Requests the points pre-calculation config; the shared onResponse only reports an error code
     * for it.
     */
    private void getPointInfo(String pro, String fuse) {
        HashMap params = new HashMap<String, String>();
        params.put("productCode", pro);
        params.put("fusePolicyCode", fuse);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/members/preCalcConf", JSON.toJSONString(params), this);
    }

    /**
     * Parses the common envelope and returns if it is null, then routes by URL. Each typed payload
     * is reserialized from getResultObj and parsed into its class.
     */
    @Override
    public void onResponse(String url, String json) {
        BaseResponse data = JSON.parseObject(json, BaseResponse.class);
        if (data == null) {
            return;
        }

        if (url.contains("/insurance-finance-vs-api/api/fuse/health/policyDetail")) {
            if (data.isSuccess()) {
                detailResult = JSON.parseObject(JSON.toJSONString(data.getResultObj()), HealthInsDetailResult.class);
                setData(detailResult);
            } else {
                showMsg(data.getErrorCode());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/product/generalProdcutFieldList")) {
            if (data.isSuccess()) {
                GeneralFilds file = JSON.parseObject(JSON.toJSONString(data.getResultObj()), GeneralFilds.class);
                if (file != null) {
                    // The filters are stored before getData, so the insured tabs built from the
                    // detail already apply them.
                    notShow = file.getDis();
                    notEnter = file.getMastList();
                    getData(fusePolicyCode);
                }
            } else {
                // An error still loads the detail, just without field filtering.
                showMsg(data.getErrorCode());
                getData(fusePolicyCode);
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf")) {

            if (!data.isSuccess()) {
                showMsg(data.getErrorCode());
            }

        }

    }

    /**
     * Maps the numeric status codes to display text through StatusUtil, using this activity as the
     * context.
     */
    private String getPayStatusStr(int payStatus) {
        return StatusUtil.getPayStatusStr(payStatus, this);
    }

    private String getStatusStr(int status) {
        return StatusUtil.getPolicyStatusStr(status, this);
    }

    /**
     * Emails collected in setData for the product-file route. They are only overwritten when a
     * matching insured is found, so earlier values survive a reload.
     */
    String email = "";
    String accountEmail = "";
    String wifeEmail = "";
    /**
     * First step of the chain: fetches the policy config to set showHCP. It calls getHideData
     * after a success, an error code or a failed request alike, so the detail still loads.
     */
    private void getEPolicyConfig(String policyCode) {
        HashMap params = new HashMap<String, String>();
        params.put("fusePolicyCode", policyCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/track/checkFusePoint", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {
                BaseResponse<ConfigInfo> config = new Gson().fromJson(json, new TypeToken<BaseResponse<ConfigInfo>>() {
                }.getType());
                if (config.isSuccess()) {
                    ConfigInfo info = config.getResultObj();
                    if (info != null) {
                        showHCP = info.showHcp();
                    }
                }
                getHideData(productCode);
            }

            @Override
            public void onFailure(String url, String message) {
                getHideData(productCode);
            }
        });
    }

    /**
     * Sends the four raw timestamps to the Dart method getDateStr and fills the date views from
     * its JSON reply, which is read for the keys period, payTime and orderTime.
     */
    private void setTime(HealthInsDetailResult result) {
        Map map = new HashMap<>();
        map.put("effectiveTime", result.getEffectiveTime());
        map.put("expireTime", result.getExpireTime());
        map.put("orderTime", result.getCreateTime());
        map.put("payTime", result.getPayTime());
        FlutterBoostHelper.INSTANCE.callDartMethodWithCallBack("getDateStr", map, json -> {
            try {
                HashMap<String, Object> dateMap = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                // A missing key makes toString throw; the empty catch then leaves this view and
                // the following date views as they were.
                tv_policy_date.setText(checkNull(dateMap.get("period").toString()));
                tv_paymenttime.setText(checkNull(dateMap.get("payTime").toString()));
                // Quotes show "-" as the order time, whatever the reply holds.
                if (StatusUtil.isQuote(result.getPolicyStatus())) {
                    tv_policytime.setText("-");
                } else {
                    tv_policytime.setText(checkNull(dateMap.get("orderTime").toString()));
                }
            } catch (Exception e) {

            }
        });
    }

    /**
     * Renders one parsed detail: starts the coupon and comment lookups, rebuilds the menu,
     * collects emails, fills the header texts and dates, toggles the pay button and builds the
     * tabs last. A null result changes nothing.
     */
    private void setData(HealthInsDetailResult result) {
        if (result == null) {
            return;
        }
        checkBind(result.getMainPolicyCode());
        checkComments(result.getFusePolicyCode());
        // Set here because initFragment below calls transformData, which branches on it.
        wnType = result.getWnType();

        // Cleared first so a reload does not duplicate entries; the order is tracking, report,
        // product file, then hard copy when showHCP is set.
        items.clear();
        items.add(new TitleOptionsItem(ActivityHealthInsDetail.this, 5));
        items.add(new TitleOptionsItem(ActivityHealthInsDetail.this, 2));
        items.add(new TitleOptionsItem(ActivityHealthInsDetail.this, 10));
        if (showHCP){
            items.add(new TitleOptionsItem(ActivityHealthInsDetail.this, 12));
        }
        // With exactly one insured, that person's email is used directly. Otherwise the personType
        // 1 entries with gender 1 and gender 2 fill accountEmail and wifeEmail, and the last match
        // of each wins.
        if (result.getInsuredList() != null && result.getInsuredList().size() == 1) {
            email = result.getInsuredList().get(0).getInsuredEmail();
        }else if (result.getInsuredList() != null) {
            for (HealthInsDetailResult.insuredList list : result.getInsuredList()) {
                if (list.getPersonType() == 1 && list.getInsuredGender() == 1) {
                    accountEmail = list.getInsuredEmail();
                } else if (list.getPersonType() == 1 && list.getInsuredGender() == 2) {
                    wifeEmail = list.getInsuredEmail();
                }
            }
        }

        // True only for policy status 102, 103 or 104 while the pay status is 101.
        canEditProof = (result.getPolicyStatus() == 104 || result.getPolicyStatus() == 102 || result.getPolicyStatus() == 103)
                && result.getPayStatus() == 101;
        // Example: a policy amount of 1,000,000, an admin fee of 20,000 and a service fee of 5,000
        // give 975,000, while discountedprice keeps the full pay amount.
        baseCalPointPrice = result.getPolicyAmount() - result.getAdminFee() - result.getServiceFee();
        discountedprice = result.getPayAmount();

        // A missing code shows the copy_null text, which onClick recognises for the company policy
        // number.
        if (TextUtils.isEmpty(result.getCompanyPolicyCode())){
            policy_detail_tv_policynum.setText(getString(R.string.copy_null));
        }else {
            policy_detail_tv_policynum.setText(result.getCompanyPolicyCode());
        }


        if (TextUtils.isEmpty(result.getFusePolicyCode())){
            tv_policy_code.setText(getString(R.string.copy_null));
        }else {
            tv_policy_code.setText(result.getFusePolicyCode());
        }
        tv_insname.setText(result.getInsuredPersonName());
        tv_status.setText(getStatusStr(result.getPolicyStatus()));
        tv_pay_status.setText(getPayStatusStr(result.getPayStatus()));
        tv_top_catename.setText(getString(R.string.health_title));
        tv_comp_name.setText(checkNull(result.getCompanyName()));
        tv_pro_name.setText(checkNull(result.getProdcutName()));

        setTime(result);
        // Operation status 101 or 104 shows the not-reviewed text; any other value shows the
        // reviewed text.
        if (result.getOperationStatus() == 101 || result.getOperationStatus() == 104) {
            tv_reviewed.setText(getString(R.string.pd_reviewby_ins_no));
        } else {
            tv_reviewed.setText(getString(R.string.pd_reviewby_ins_yes));
        }

        // The pay button is visible only for pay status 101.
        if (result.getPayStatus()==101){
            btnPay.setVisibility(View.VISIBLE);
        }else {
            btnPay.setVisibility(View.GONE);
        }


        // With no insured entries, initFragment is skipped and any tabs and fragments from an
        // earlier load stay.
        list = result.getInsuredList();
        if (list != null && list.size() > 0) {
            initFragment(list);
        }
    }

    /**
     * Copies each AdditionInfo's name, value and type into an AddtionShowInfo in the same order;
     * null or empty input gives an empty list.
     */
    private List<AddtionShowInfo> formatData(List<AdditionInfo> list) {
        List<AddtionShowInfo> result = new ArrayList<>();
        if (list == null || list.size() <= 0) {
            return result;
        }
        for (int i = 0; i < list.size(); i++) {
            AddtionShowInfo info = new AddtionShowInfo();
            AdditionInfo additionInfo = list.get(i);
            info.setAdditional_name(additionInfo.getAdditionalName());
            info.setAdditional_content(additionInfo.getAdditionalValue());
            info.setAdditional_type(additionInfo.getAdditionalType());
            result.add(info);
        }
        return result;
    }

    /**
     * Builds the tab row and the premium fragment for the current detail. Tabs run premium,
     * personType 1 gender 1, personType 1 gender 2, each personType 2 entry numbered from 1, and
     * bank info last. Insured and bank-info fragments are created only when their tab is selected.
     */
    private void initFragment(List<HealthInsDetailResult.insuredList> list) {
        cache = new HashMap<>();
        if (tab_layout.getTabCount() > 0) {
            // A reload replaces the tabs, their listener and the fragments built for them.
            tab_layout.clearOnTabSelectedListeners();
            tab_layout.removeAllTabs();
            FragmentTransaction clear = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment != null && fragment.getId() == R.id.fl_fragment) {
                    clear.remove(fragment);
                }
            }
            // commitNow applies the removals before the lookups below, so findFragmentByTag cannot
            // return a fragment that still holds the previous detail.
            clear.commitNowAllowingStateLoss();
        }
        transaction = fragmentManager.beginTransaction();
        if (fragmentManager != null) {
            // The premium fragment is added without being hidden, so it is the visible one after
            // this commit; the tab listener is attached only after all tabs exist.
            fragmentHealthPremiumInfo = (FragmentHealthPremiumInfo) fragmentManager.findFragmentByTag(TAB_PREMIUM_INFO);
            if (fragmentHealthPremiumInfo == null) {
                fragmentHealthPremiumInfo = FragmentHealthPremiumInfo.newInstance(detailResult);
                transaction.add(R.id.fl_fragment, fragmentHealthPremiumInfo, TAB_PREMIUM_INFO);
            }
            tab_layout.addTab(tab_layout.newTab().setText(R.string.health_detail_tab1).setTag(TAB_PREMIUM_INFO));
            // Each matching entry adds its own tab, but all of them share the TAB_MAIL_INFO key.
            // With several matches, the cache keeps the last one and every such tab resolves to
            // the same fragment tag.
            for (HealthInsDetailResult.insuredList info : list) {
                if (info.getPersonType() == 1 && info.getInsuredGender() == 1) {
                    HealthInsuredShowInfo showInfo = transformData(info);
                    cache.put(TAB_MAIL_INFO, showInfo);
                    tab_layout.addTab(tab_layout.newTab().setText(R.string.health_detail_tab2).setTag(TAB_MAIL_INFO));
                }
            }
            for (HealthInsDetailResult.insuredList info : list) {
                if (info.getPersonType() == 1 && info.getInsuredGender() == 2) {
                    HealthInsuredShowInfo showInfo = transformData(info);
                    cache.put(TAB_FEMAIL_INFO, showInfo);
                    tab_layout.addTab(tab_layout.newTab().setText(R.string.health_detail_tab3).setTag(TAB_FEMAIL_INFO));
                }
            }

            // Example: two personType 2 entries get keys and tags "1" and "2", with labels
            // formatted from health_detail_tab4 using 1 and 2.
            int index = 1;
            for (HealthInsDetailResult.insuredList info : list) {
                if (info.getPersonType() == 2) {
                    HealthInsuredShowInfo showInfo = transformData(info);
                    cache.put(String.valueOf(index), showInfo);
                    tab_layout.addTab(tab_layout.newTab().setText(getString(R.string.health_detail_tab4, index)).setTag(String.valueOf(index)));
                    index++;
                }
            }
            tab_layout.addTab(tab_layout.newTab().setText(R.string.health_bank_info).setTag(ADDTION_INFO));

        }
        transaction.commitAllowingStateLoss();
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Each selection hides all fragments, reuses the fragment already added under the
            // tab's tag or creates it once, then shows it. The bank-info tab reads additionalInfo
            // from the current detailResult.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                transaction = fragmentManager.beginTransaction();
                hideFragment(transaction);
                String tag = (String) tab.getTag();
                if (tag != null) {
                    Fragment fragment = fragmentManager.findFragmentByTag(tag);
                    if (tag.equals(ADDTION_INFO)) {
                        if (fragment == null) {
                            fragment = FragmentAddtionInfo.newInstance(formatData(detailResult.getAdditionalInfo()));
                            transaction.add(R.id.fl_fragment, fragment, tag);
                        }

                    } else {
                        if (fragment == null && cache != null) {
                            fragment = FragmentHealthInsuredInfo.newInstance((HealthInsuredShowInfo) cache.get(tag));
                            transaction.add(R.id.fl_fragment, fragment, tag);
                        }
                    }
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
    }

    /**
     * Turns one insured entry into label/value rows. Age, gender, height and weight are always
     * included, and each other field is added unless notHide filters it out. Picture rows carry
     * TabData.PICTURE, and a null item gives an empty object.
     */
    private HealthInsuredShowInfo transformData(HealthInsDetailResult.insuredList item) {
        if (item == null) {
            return new HealthInsuredShowInfo();
        }
        HealthInsuredShowInfo showInfo = new HealthInsuredShowInfo();
        List<TabData> listInfo = new ArrayList<>();
        listInfo.add(new TabData(getString(R.string.health_title_age), String.valueOf(item.getAge())));
        listInfo.add(new TabData(getString(R.string.health_title_Gender), getGenderText(item.getInsuredGender())));
        listInfo.add(new TabData(getString(R.string.rop_height), item.getHeight()));
        listInfo.add(new TabData(getString(R.string.rop_weight), item.getWeight()));
        if (notHide(HealthFilter.NAME.getId())) {
            listInfo.add(new TabData(getString(R.string.health_title_Name), item.getInsuredName()));
        }
        if (notHide(HealthFilter.MOBILE.getId())) {
            listInfo.add(new TabData(getString(R.string.health_title_phone), item.getInsuredMobile()));
        }
        if (notHide(HealthFilter.PHONE_NUMBER.getId())) {
            listInfo.add(new TabData(getString(R.string.car_sp4_corrinfo_mobile), item.getPhoneNumber()));
        }
        if (notHide(HealthFilter.EMAIL.getId())) {
            listInfo.add(new TabData(getString(R.string.health_title_email), item.getInsuredEmail()));
        }
        if (notHide(HealthFilter.DATE_OF_BIRTH.getId())) {
            listInfo.add(new TabData(getString(R.string.life_ins_birth), item.getBirthday()));
        }
        if (notHide(HealthFilter.PLACE_OF_BIRTH.getId())) {
            listInfo.add(new TabData(getString(R.string.health_birth_place), item.getBirthPlace()));
        }
        // Address type "2" reads as office; any other value, including null, reads as home.
        String type = "2".equals(item.getAddressType()) ? getString(R.string.health_office) : getString(R.string.health_home);
        if (notHide(HealthFilter.ADDRESS_TYPE.getId())) {
            listInfo.add(new TabData(getString(R.string.car_sp4_corrinfo_address), type));
        }
        if (notHide(HealthFilter.OCCUPATION.getId())) {
            listInfo.add(new TabData(getString(R.string.ubah_occupation), item.getOccupationDetail()));
        }
        // wnType 2 shows the KITAS number and photo; any other value shows the KTP/SIM pair
        // instead.
        if (wnType == 2) {
            if (notHide(HealthFilter.KITAS_NO.getId())) {
                listInfo.add(new TabData(getString(R.string.health_kitas_no), item.getKitas()));
            }
            if (notHide(HealthFilter.KITAS_PHOTO.getId())) {
                listInfo.add(new TabData(getString(R.string.health_kitas_photo), item.getKitasPicture(), TabData.PICTURE));
            }
        } else {
            if (notHide(HealthFilter.KTP_NO.getId())) {
                listInfo.add(new TabData(getString(R.string.health_ktp_sim_no), item.getKtpNo()));
            }
            if (notHide(HealthFilter.KTP_PHOTO.getId())) {
                listInfo.add(new TabData(getString(R.string.health_ktp_sim_photo), item.getKtpPicture(), TabData.PICTURE));
            }
        }
        if (notHide(HealthFilter.EXISTING_POLICY.getId())) {
            listInfo.add(new TabData(getString(R.string.car_sp5_item_preview), item.getExtPicture(), TabData.PICTURE));
        }
        if (notHide(HealthFilter.FAMILY_CARD.getId())) {
            listInfo.add(new TabData(getString(R.string.health_family_card), item.getFamilyPicture(), TabData.PICTURE));
        }
        showInfo.setListInfo(listInfo);
        showInfo.setQaa(item.getQaa());

        return showInfo;
    }

    /**
     * 1 maps to the male text, 2 to the female text, and anything else to an empty string.
     */
    private String getGenderText(int insuredGender) {
        String text = "";
        switch (insuredGender) {
            case 1:
                text = getString(R.string.addins_male);
                break;
            case 2:
                text = getString(R.string.addins_female);
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * A failed field-list request still goes on to load the detail without filters; every failure
     * message is shown.
     */
    @Override
    public void onFailure(String url, String json) {
        if (url.contains("/insurance-finance-vs-api/api/fuse/product/generalProdcutFieldList")) {
            getData(fusePolicyCode);
        }
        showMsg(json);
    }

    /**
     * Any RESULT_OK return, whatever the request code, reruns the chain from getEPolicyConfig, so
     * the menu, filters and detail are all reloaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            getEPolicyConfig(fusePolicyCode);
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_health_ins_detail;
    }
}
