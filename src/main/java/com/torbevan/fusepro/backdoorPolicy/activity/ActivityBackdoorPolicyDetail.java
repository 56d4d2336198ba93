/*
 * Shows one insurance policy's detail screen and, where the status allows, lets the agent agree to
 * or reject a renewal, or go straight to payment. Loading is chained: initData calls the config
 * endpoint, whose callback always goes on to fetch the policy detail, and that response is passed
 * to setData. setData rebuilds the tabs for the policy type and pushes data into fragments that
 * initView has already added to one container. Tab selection hides every fragment and shows the
 * one whose tag matches the tab. The agentConfirm reply, the payment screens and the installment
 * bus event share state through fields such as mChoose, onlyNeedPay, installmentAmount and
 * installmentCode.
 */
package com.torbevan.fusepro.backdoorPolicy.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.payment.PaymentTypeObj;
import com.example.baselibrary.enyity.policy.CorInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.PersonInfo;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.enyity.policy.TabData;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.StatusUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.titleOption.TitleOptionWindow;
import com.example.baselibrary.widget.titleOption.TitleOptionsItem;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.backdoorPolicy.entity.AffixInfo;
import com.torbevan.fusepro.backdoorPolicy.entity.BIllPayment;
import com.torbevan.fusepro.backdoorPolicy.entity.BackDoorOtherLabels;
import com.torbevan.fusepro.backdoorPolicy.entity.BackdoorBeneInfo;
import com.torbevan.fusepro.backdoorPolicy.entity.BackdoorDetailAdditionRisk;
import com.torbevan.fusepro.backdoorPolicy.entity.BackdoorDetailInfo;
import com.torbevan.fusepro.backdoorPolicy.entity.BackdoorDetailObj;
import com.torbevan.fusepro.backdoorPolicy.entity.BackdoorPropertyInfo;
import com.torbevan.fusepro.backdoorPolicy.entity.BillInfo;
import com.torbevan.fusepro.backdoorPolicy.entity.BillListInfo;
import com.torbevan.fusepro.backdoorPolicy.entity.InstallmentInfo;
import com.torbevan.fusepro.backdoorPolicy.entity.TravelInfo;
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentBackdoorInsuredInfo;
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentBackdoorTravelInsinfo;
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentInstallment;
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentTabData;
import com.torbevan.fusepro.carstep.activity.ActivityReport;
import com.torbevan.fusepro.carstep.activity.ActivityTrackingInfo;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.chooseepolicy.ActivityChooseHardCopy;
import com.torbevan.fusepro.common.chooseepolicy.ConfigInfo;
import com.torbevan.fusepro.common.fragment.FragmentCorInfo;
import com.torbevan.fusepro.common.fragment.FragmentPhotoInfo;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.payment.activity.ActivityPaymentListStepTwo;
import com.torbevan.fusepro.paymentProof.activity.ActivityUploadProof;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own listener for the detail and agentConfirm requests, for button clicks,
 * and for title-option clicks. The config request is the only one that uses a separate anonymous
 * listener.
 */
public class ActivityBackdoorPolicyDetail extends BaseActivity implements  OkHttpUtil.OnDownDataCompletedListener,
    TitleOptionWindow.onOptionsClickListerer {
    /**
     * View references are bound by id in initData and are used only after that. initView and
     * setData both rely on them being non-null.
     */
    TabLayout tab_subitem;
    FrameLayout fl_item_content;

    TextView policy_detail_tv_policynum;
    TextView tv_polciycode;
    TextView tv_polciystatus;
    TextView tv_insurename;
    TextView tv_paystatus;
    TextView tv_proname;
    TextView tv_cmpname;
    TextView tv_insfee;
    TextView tv_policydate;
    TextView tv_polciytime;
    TextView tv_paytime;
    TextView tv_polciyreviewed;
    Button btn_reject;
    Button btn_agree;
    View ll_main_polciyinfo;
    TextView tv_maincode;
    TextView tv_mainamount;
    MytitleBar mytitleBar;
    Button btn_copy, btn_renewal;
    View ll_copy_policycode;
    View tv_copy_policy_number;
    TextView tv_top_catename;
    View ll_old;
    TextView tv_old_policy;
    View ll_bottom_btn;

    View ll_badge;
    Button btn_check_renwal;


    /**
     * transaction is replaced by a new transaction on every tab selection. The field therefore
     * holds the most recently begun transaction, not one that stays open.
     */
    private FragmentManager mFragmentManager;
    private FragmentTransaction transaction;
    /**
     * These fields keep direct references to fragments that setData fills by name. Fragments that
     * are filled only after a findFragmentByTag lookup are held in locals inside initView instead.
     */
    private FragmentBackdoorInsuredInfo insuredInfo; // 个人信息
    private FragmentTabData objOfIns;
    private FragmentTabData insDetail;
    private FragmentTabData risks;
    private FragmentTabData basicInfo;
    private FragmentTabData insuredInfo2;
    private FragmentTabData corresp_info;
    private FragmentTabData policy_info;
    private FragmentTabData other_policy_info;
    private FragmentTabData other_lable_list;
    private FragmentPhotoInfo other_photo;
    private FragmentPhotoInfo identity_info;
    private FragmentPhotoInfo bstk;
    private FragmentPhotoInfo vehicie_photo;

    private String tag;
    private String hideTag;
    /**
     * The value is true only when the "hide_tag" extra equals "hide_downline_info". In that case
     * the title options are not set up, the personal-info tab is left out, installment bills are
     * not preselected, and the bottom buttons are hidden.
     */
    private boolean needHideCusInfo;
    private List<FieldsEntity> notshow;
    /**
     * The options shown in the title menu. setData clears this list and refills it on every load,
     * so it always reflects the most recent detail response.
     */
    private List<TitleOptionsItem> items = new ArrayList<>();
    /**
     * The last parsed detail response. onClick, onOptionsClick and goPay read it, and each guards
     * against null before first use, except for goPay and the travel section at the end of
     * setData.
     */
    private BackdoorDetailObj podetail;
    private String policyCode;
    /**
     * The value is computed in setData and passed to the payment-proof upload screen as its "data"
     * flag.
     */
    private boolean canEditProof;

    private String productcode;
    private int policytype;
    /**
     * The value is set from the config response before the detail is requested, so setData can see
     * it when it decides whether to add option item 12.
     */
    private boolean showHCP = false;
    /**
     * Nothing in this class reads or writes this field.
     */
    private String downlineMobile;

    /**
     * Each constant is used both as a fragment tag in the FragmentManager and as a tab tag in
     * setData. The tab listener finds the fragment to show with tab.getTag(), so each pair must
     * keep the same string. The constant names and their values do not always match, for example
     * INSURENCE_DETAIL is "htp_photo".
     */
    public static final String IDENTITY_INFO = "identity_info"; // 身份证
    public static final String BASIC_INFO = "car_info"; // 汽车信息
    public static final String CORRESP_INFO = "corresp_info"; // 联系人
    public static final String INS_INFO = "ins_info"; // 投保人 - 车险
    public static final String OBJECT_INFO = "person_info"; // 确认投保对象
    public static final String HEALTH_INSURED_INFO = "health_insured_info"; // 投保人
    public static final String HEALTH_DOCUMENTS = "health_documents"; // 身份证明
    public static final String POLICY_INFO = "policy_info"; // 保险单
    public static final String HEALTH_POLICY_INFO = "health_policy_info"; // 保险单
    public static final String INSURED_INFO = "insured_info"; // 被投保人
    public static final String HEALTH_CORRS_INFO = "health_corre_info"; // 保单配送邮寄地址
    public static final String TRAVEL_INSURED_INFO = "travel_ins_info"; // 投保人
    public static final String PROPERTY_POLICY_INFO = "property_policy_info"; // 保险详情
    public static final String PROPERTY_INSURED_INFO = "property_ins_info"; // 投保人信息
    public static final String INSURENCE_DETAIL = "htp_photo"; // 保险详情
    public static final String RISK_INFO = "car_photo"; // 风险信息
    public static final String CORRR_INFO = "corr_info"; // 联系信息
    public static final String OTHER_POLICY_INFO = "other_policy_info"; // 其他产品
    public static final String OTHER_LABEL_LIST = "label_List"; // 自定义标签物品信息
    public static final String OTHER_PHOTO = "other_photo"; // 自定义物品照片
    public static final String PROPERTY_PHOTO_INFO = "property_photo_info"; // 建筑物/财产 照片
    public static final String VEHICIE_PHOTO = "vehicie_photo"; // 车辆照片
    public static final String BSTK = "bstk";

    public static final String TRAVEL_POLICY_INFO = "travel_policy_info"; // 旅游 保单信息
    public static final String INSTALLMENT_INFO = "installment_info"; // 分期 保单还款信息

    /**
     * These are the "operate" values sent to agentConfirm. mChoose remembers which one was sent,
     * so onResponse knows whether to go to payment or to reload the detail.
     */
    private static final String AGREE = "1";
    private static final String DISAGREE = "2";
    private String mChoose; // 1-同意 2-拒绝

    /**
     * When true, the agree button skips agentConfirm and calls goPay directly. setData sets it to
     * true only in the two pay-now branches.
     */
    private boolean onlyNeedPay; // 保单需要付款
    /**
     * This value is summed in setData from the bills that are due. It is replaced whenever a
     * "paymentChange" event arrives, and goPay passes it on as "amount". The agree button is
     * enabled only while it is above zero.
     */
    private long installmentAmount; // 分期的还款金额
    /**
     * The value is built in setData by joining the chosen bills' paymentIds with commas and
     * dropping the trailing comma. It is also overwritten by "paymentChange" events.
     */
    private String installmentCode; // 分期还款的 paymentId，逗号分隔

    /**
     * The layout inflated by BaseActivity for this screen; every id looked up in initData must
     * exist in it.
     */
    @Override
    protected int contentView() {
        return R.layout.activity_backdoor_policy_detail;
    }

    /**
     * Binds the views and reads the launch extras. It starts the network chain only when a policy
     * code is present, so an intent without one leaves the screen empty.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        this.tab_subitem = (TabLayout) this.getView(R.id.tab_nav);
        this.fl_item_content = (FrameLayout) this.getView(R.id.fl_navcontent);
        this.tv_polciycode = (TextView) this.getView(R.id.car_policy_detail_tv_pocode);
        this.tv_polciystatus = (TextView) this.getView(R.id.car_policy_detail_tv_status);
        this.tv_insurename = (TextView) this.getView(R.id.car_policy_detail_tv_insname);
        this.tv_paystatus = (TextView) this.getView(R.id.car_policy_detail_tv_paystatus);
        this.tv_cmpname = (TextView) this.getView(R.id.car_policy_detail_tv_cmpname);
        this.tv_proname = (TextView) this.getView(R.id.car_policy_detail_tv_proname);
        this.tv_insfee = (TextView) this.getView(R.id.car_policy_detail_tv_insfee);
        this.tv_policydate = (TextView) this.getView(R.id.car_policy_detail_tv_policydate);
        this.tv_polciytime = (TextView) this.getView(R.id.car_policy_detail_tv_policytime);
        this.tv_paytime = (TextView) this.getView(R.id.car_policy_detail_tv_paymenttime);
        this.tv_polciyreviewed = (TextView) this.getView(R.id.car_policy_detail_tv_reviewed);
        btn_reject = (Button) this.getView(R.id.car_policy_detail_btn_edit);
        btn_agree = (Button) this.getView(R.id.car_policy_detail_btn_pay);
        this.ll_main_polciyinfo = this.getView(R.id.pd_ll_mainpolicy_info);
        this.tv_maincode = (TextView) this.getView(R.id.car_policy_detail_tv_mainpolicy_code);
        this.tv_mainamount = (TextView) this.getView(R.id.car_policy_detail_tv_mainpolicy_amount);
        this.mytitleBar = (MytitleBar) this.getView(R.id.mytitle);
        btn_copy = (Button) this.getView(R.id.car_policy_detail_btn_copy);
        btn_renewal = (Button) this.getView(R.id.car_policy_detail_btn_renewal);
        this.ll_copy_policycode = this.getView(R.id.ll_copy_policycode);
        this.tv_copy_policy_number = this.getView(R.id.tv_copy_policy_number);
        this.tv_top_catename = (TextView) this.getView(R.id.tv_top_catename);
        ll_old = getView(R.id.ll_old_policy);
        tv_old_policy = (TextView) this.getView(R.id.tv_old_policy_numbner);
        this.ll_bottom_btn = this.getView(R.id.ll_bottom_btn);
        this.btn_check_renwal = (Button) this.getView(R.id.btn_check_renwal);
        this.ll_badge = getView(R.id.ll_badge_bene);
        this.policy_detail_tv_policynum = (TextView) getView(R.id.policy_detail_tv_policynum);

        // The policy code comes from the "data" extra. If the extra "prodto" holds a map with the
        // key "fusePolicyCode", that value replaces it.
        if (intent != null && intent.getExtras() != null) {
            policyCode = intent.getExtras().getString("data");
            tag = intent.getExtras().getString("tag");
            hideTag = intent.getExtras().getString("hide_tag");
            needHideCusInfo = "hide_downline_info".equals(hideTag);
            // The "prodto" extra is cast to a raw HashMap, and its "fusePolicyCode" value is cast
            // to String. Any other value type would fail with a ClassCastException at this point.
            HashMap serializable = (HashMap) intent.getExtras().getSerializable("prodto");
            if (serializable != null){
                if (serializable.containsKey("fusePolicyCode")){
                    policyCode = (String) serializable.get("fusePolicyCode");
                }
            }
            // getEPolicyConfig always ends by calling getPolicyDetail, whether it succeeds or
            // fails. This single call therefore loads both showHCP and the detail.
            if (policyCode != null) {
                getEPolicyConfig(policyCode); // 获取配置项
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Registers the installment bus observer and the title menu, adds every detail fragment to the
     * shared container in one transaction, and wires the tab listener and click handlers. It runs
     * before any detail response, so setData can rely on all fragments being present.
     */
    @Override
    protected void initView() {
        super.initView();

        // Events from the installment list (FragmentInstallment) update the amount and payment
        // codes to pay. The button is enabled only when the new amount is positive, for example 0
        // disables it and 250 enables it. Observation is tied to this activity's lifecycle.
        LiveEventBus.get().with("paymentChange", BIllPayment.class).observe(this, new Observer<BIllPayment>() {
            @Override
            public void onChanged(BIllPayment payment) {
                // The try/catch stops a null event or a failing getter from crashing the observer;
                // the previous values are then kept.
                try {
                    btn_agree.setEnabled(payment.getAmount() > 0);
                    installmentAmount = payment.getAmount();
                    installmentCode = payment.getCode();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // When customer info is hidden, the options icon and its click handler are never
        // installed, so onOptionsClick cannot be reached.
        if (!needHideCusInfo) {
            mytitleBar.setRightRes(R.mipmap.icon_title_options);
            mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTitleOptions();
                }
            });
        }

        // The manager and the first transaction are taken in one expression. The null check below
        // is on the manager that was just assigned.
        transaction = (mFragmentManager = getSupportFragmentManager()).beginTransaction();
        if (mFragmentManager != null) {
            // Each fragment is looked up by tag before it is created. After the activity is
            // recreated the FragmentManager has already restored them, and adding them again would
            // put duplicates into fl_navcontent.
            insuredInfo = (FragmentBackdoorInsuredInfo) mFragmentManager.findFragmentByTag(INS_INFO);
            if (insuredInfo == null) {
                insuredInfo = new FragmentBackdoorInsuredInfo();
                transaction.add(R.id.fl_navcontent, insuredInfo, INS_INFO);
            }
            objOfIns = (FragmentTabData) mFragmentManager.findFragmentByTag(OBJECT_INFO);
            if (objOfIns == null) {
                objOfIns = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, objOfIns, OBJECT_INFO);
            }
            insDetail = (FragmentTabData) mFragmentManager.findFragmentByTag(INSURENCE_DETAIL);
            if (insDetail == null) {
                insDetail = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, insDetail, INSURENCE_DETAIL);
            }
            risks = (FragmentTabData) mFragmentManager.findFragmentByTag(RISK_INFO);
            if (risks == null) {
                risks = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, risks, RISK_INFO);
            }
            basicInfo = (FragmentTabData) mFragmentManager.findFragmentByTag(BASIC_INFO);
            if (basicInfo == null) {
                basicInfo = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, basicInfo, BASIC_INFO);
            }
            insuredInfo2 = (FragmentTabData) mFragmentManager.findFragmentByTag(INSURED_INFO);
            if (insuredInfo2 == null) {
                insuredInfo2 = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, insuredInfo2, INSURED_INFO);
            }
            corresp_info = (FragmentTabData) mFragmentManager.findFragmentByTag(CORRESP_INFO);
            if (corresp_info == null) {
                corresp_info = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, corresp_info, CORRESP_INFO);
            }
            policy_info = (FragmentTabData) mFragmentManager.findFragmentByTag(POLICY_INFO);
            if (policy_info == null) {
                policy_info = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, policy_info, POLICY_INFO);
            }
            other_policy_info = (FragmentTabData) mFragmentManager.findFragmentByTag(OTHER_POLICY_INFO);
            if (other_policy_info == null){
                other_policy_info = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, other_policy_info, OTHER_POLICY_INFO);
            }
            other_lable_list = (FragmentTabData) mFragmentManager.findFragmentByTag(OTHER_LABEL_LIST);
            if (other_lable_list == null){
                other_lable_list = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, other_lable_list, OTHER_LABEL_LIST);
            }
            other_photo = (FragmentPhotoInfo) mFragmentManager.findFragmentByTag(OTHER_PHOTO);
            if (other_photo == null){
                other_photo = new FragmentPhotoInfo();
                transaction.add(R.id.fl_navcontent, other_photo, OTHER_PHOTO);
            }
            identity_info = (FragmentPhotoInfo) mFragmentManager.findFragmentByTag(IDENTITY_INFO);
            if (identity_info == null){
                identity_info = new FragmentPhotoInfo();
                transaction.add(R.id.fl_navcontent, identity_info, IDENTITY_INFO);
            }
            bstk = (FragmentPhotoInfo) mFragmentManager.findFragmentByTag(BSTK);
            if (bstk == null){
                bstk = new FragmentPhotoInfo();
                transaction.add(R.id.fl_navcontent, bstk, BSTK);
            }
            vehicie_photo = (FragmentPhotoInfo) mFragmentManager.findFragmentByTag(VEHICIE_PHOTO);
            if (vehicie_photo == null){
                vehicie_photo = new FragmentPhotoInfo();
                transaction.add(R.id.fl_navcontent, vehicie_photo, VEHICIE_PHOTO);
            }

            // These fragments are not kept in fields. setData reaches them again with
            // findFragmentByTag using the same constant, so the tag is their only handle.
            FragmentTabData healthInsured = (FragmentTabData) mFragmentManager.findFragmentByTag(HEALTH_INSURED_INFO);
            if (healthInsured == null){
                healthInsured = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, healthInsured, HEALTH_INSURED_INFO);
            }

            FragmentTabData healthCors = (FragmentTabData) mFragmentManager.findFragmentByTag(HEALTH_CORRS_INFO);
            if (healthCors == null){
                healthCors = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, healthCors, HEALTH_CORRS_INFO);
            }

            FragmentTabData healthPolicyInfo = (FragmentTabData) mFragmentManager.findFragmentByTag(HEALTH_POLICY_INFO);
            if (healthPolicyInfo == null){
                healthPolicyInfo = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, healthPolicyInfo, HEALTH_POLICY_INFO);
            }

            FragmentPhotoInfo healthPhoto = (FragmentPhotoInfo) mFragmentManager.findFragmentByTag(HEALTH_DOCUMENTS);
            if (healthPhoto == null){
                healthPhoto = new FragmentPhotoInfo();
                transaction.add(R.id.fl_navcontent, healthPhoto, HEALTH_DOCUMENTS);
            }

            FragmentCorInfo corrInfo = (FragmentCorInfo) mFragmentManager.findFragmentByTag(CORRR_INFO);
            if (corrInfo == null){
                corrInfo = new FragmentCorInfo();
                transaction.add(R.id.fl_navcontent, corrInfo, CORRR_INFO);
            }

            FragmentBackdoorTravelInsinfo travelInsuredInfo = (FragmentBackdoorTravelInsinfo) mFragmentManager.findFragmentByTag(TRAVEL_INSURED_INFO);
            if (travelInsuredInfo == null){
                travelInsuredInfo = new FragmentBackdoorTravelInsinfo();
                transaction.add(R.id.fl_navcontent, travelInsuredInfo, TRAVEL_INSURED_INFO);
            }

            FragmentTabData travelInfo = (FragmentTabData) mFragmentManager.findFragmentByTag(TRAVEL_POLICY_INFO);
            if (travelInfo == null){
                travelInfo = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, travelInfo, TRAVEL_POLICY_INFO);
            }

            FragmentTabData propertyPolicy = (FragmentTabData) mFragmentManager.findFragmentByTag(PROPERTY_POLICY_INFO);
            if (propertyPolicy == null){
                propertyPolicy = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, propertyPolicy, PROPERTY_POLICY_INFO);
            }

            FragmentTabData propertyIns = (FragmentTabData) mFragmentManager.findFragmentByTag(PROPERTY_INSURED_INFO);
            if (propertyIns == null){
                propertyIns = new FragmentTabData();
                transaction.add(R.id.fl_navcontent, propertyIns, PROPERTY_INSURED_INFO);
            }

            FragmentPhotoInfo propertyPhotoInfo = (FragmentPhotoInfo) mFragmentManager.findFragmentByTag(PROPERTY_PHOTO_INFO);
            if (propertyPhotoInfo == null) {
                propertyPhotoInfo = new FragmentPhotoInfo();
                transaction.add(R.id.fl_navcontent, propertyPhotoInfo, PROPERTY_PHOTO_INFO);
            }

            // The installment fragment is added for every policy. setData adds its tab and fills
            // it only when the detail has installment data.
            FragmentInstallment installment = (FragmentInstallment) mFragmentManager.findFragmentByTag(INSTALLMENT_INFO);
            if (installment == null) {
                installment = new FragmentInstallment();
                transaction.add(R.id.fl_navcontent, installment, INSTALLMENT_INFO);
            }

        }

        // A single commit adds all fragments at once, and none of them is hidden yet. They are
        // hidden only when a tab is selected, and setData selects one by adding the first tab to
        // an emptied TabLayout.
        transaction.commit();

        // Adding the first tab to an empty TabLayout selects it. The tab rebuild in setData
        // therefore drives this listener as well as user taps.
        tab_subitem.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A fresh transaction is needed because the previous one was already committed. It
                // hides every fragment and then shows only the fragment registered under the
                // selected tab's tag.
                transaction = mFragmentManager.beginTransaction();
                hidefragment(transaction);
                String tag = (String) tab.getTag();
                if (tag != null) {
                    Fragment affirmhouse = mFragmentManager.findFragmentByTag(tag);
                    if (affirmhouse != null) {
                        transaction.show(affirmhouse);
                    }
                }
                // commitAllowingStateLoss lets a selection made after state saving, for example by
                // a late network response, go through without throwing.
                transaction.commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // All of these clicks are routed to onClick, which switches on the view id.
        btn_agree.setOnClickListener(this);
        btn_reject.setOnClickListener(this);
        ll_old.setOnClickListener(this);
        btn_check_renwal.setOnClickListener(this);
        ll_badge.setOnClickListener(this);
        ll_copy_policycode.setOnClickListener(this);
        tv_copy_policy_number.setOnClickListener(this);

        // The badge row is visible only for a stored member level above 0. Its click handler reads
        // the premium from the loaded detail.
        if (SharePrefsUtil.getInstance().getMemberLv() > 0) {
            ll_badge.setVisibility(View.VISIBLE);
        } else {
            ll_badge.setVisibility(View.GONE);
        }
    }

    /**
     * Hides every fragment the manager holds, including any added outside this class, and skips
     * null entries that getFragments can contain. Showing the chosen fragment is left to the
     * caller.
     */
    private void hidefragment(FragmentTransaction transaction) {
        List<Fragment> allFrames = mFragmentManager.getFragments();
        for (Fragment fragment : allFrames) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
    }

    /**
     * Posts the code as a JSON body. The reply reaches this activity's onResponse, which
     * recognises it by the URL substring and passes the parsed object to setData.
     */
    private void getPolicyDetail(String fusePolicyCode) {
        HashMap param = new HashMap();
        param.put("fusePolicyCode", fusePolicyCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/backdoor/policyDetail", JSON.toJSONString(param), this);
    }

    /**
     * Any screen that returns RESULT_OK triggers a full reload through the config endpoint. One
     * example is the hard-copy chooser started with request code 64.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            getEPolicyConfig(policyCode);
        }
    }

    /**
     * Turns one detail response into the header texts, the bottom-button state, the option items
     * and the tab list. It fills every fragment whatever the policy type, and the tabs decide
     * which fragments can be reached. The "tag" local names the fragment to show first and hides
     * the field of the same name. With a null detailObj nothing changes, and with a null
     * policyInfo only the travel insured list at the end is updated.
     */
    private void setData(BackdoorDetailObj detailObj) {
        if (detailObj != null) {
            BackdoorDetailInfo policyInfo = detailObj.getPolicyInfo();
            String tag = null;
            // 非 0 时身份证明页使用第二份照片列表
            int indexOfIdPhoto = 0;
            if (policyInfo != null) {
                // Tabs are rebuilt on each load, for example after tapping the original-policy row
                // loads a different policy, so tabs from the previous type do not remain.
                tab_subitem.removeAllTabs();
                // The policy type string selects the tab set. A null or unrecognised type adds
                // only the contact-info tab further down, and "tag" stays null.
                if (policyInfo.getPolicyType() != null) {
                    if (policyInfo.getPolicyType().equals("Health")) {
                        // Without hidden customer info, the first tab is the personal-info tab.
                        // With hidden info, that tab is skipped and "tag" points at the tab that
                        // then comes first.
                        if (!needHideCusInfo) {
                            tag = HEALTH_INSURED_INFO;
                            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab21).setTag(HEALTH_INSURED_INFO));
                        } else {
                            tag = HEALTH_CORRS_INFO;
                        }
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab22).setTag(HEALTH_CORRS_INFO));
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab23).setTag(HEALTH_POLICY_INFO));
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab34).setTag(HEALTH_DOCUMENTS));

                    } else if (policyInfo.getPolicyType().equals("Travel")){
                        if (!needHideCusInfo){
                            tag = TRAVEL_INSURED_INFO;
                            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab21).setTag(TRAVEL_INSURED_INFO));
                        } else {
                            tag = CORRESP_INFO;
                        }
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab22).setTag(CORRESP_INFO));
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab23).setTag(TRAVEL_POLICY_INFO));
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab24).setTag(IDENTITY_INFO));
                        // Only Travel sets this to 1. This makes the identity tab show the
                        // healthPhoto copies instead of idPhoto, as chosen after the attachment
                        // loop.
                        indexOfIdPhoto = 1;
                    } else if (policyInfo.getPolicyType().equals("Property")){
                        if (!needHideCusInfo){
                            tag = PROPERTY_INSURED_INFO;
                            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab21).setTag(PROPERTY_INSURED_INFO));
                        } else {
                            tag = CORRESP_INFO;
                        }
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab22).setTag(CORRESP_INFO));
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab23).setTag(PROPERTY_POLICY_INFO));
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab24).setTag(IDENTITY_INFO));
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.property_tab_buiding_photo).setTag(PROPERTY_PHOTO_INFO));
                    } else if (policyInfo.getPolicyType().equals("Car")||policyInfo.getPolicyType().equals("Moto")){
                        if (policyInfo.isImport()){
                            if (!needHideCusInfo){
                                tag = INS_INFO;
                                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab11).setTag(INS_INFO));
                            } else {
                                tag = OBJECT_INFO;
                            }
                            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab12).setTag(OBJECT_INFO));
                            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab13).setTag(INSURENCE_DETAIL));
                            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab14).setTag(RISK_INFO));
                            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab15).setTag(BASIC_INFO));
                        } else {
                            if (!needHideCusInfo){
                                tag = INSURED_INFO;
                                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab21).setTag(INSURED_INFO));
                            } else {
                                tag = CORRESP_INFO;
                            }
                            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab22).setTag(CORRESP_INFO));
                            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab23).setTag(POLICY_INFO));
                            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab24).setTag(IDENTITY_INFO));
                            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab25).setTag(BSTK));
                            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab26).setTag(VEHICIE_PHOTO));
                        }
                    } else if (policyInfo.getPolicyType().equals("Other")){
                        if (!needHideCusInfo){
                            tag = INSURED_INFO;
                            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab21).setTag(INSURED_INFO));
                        } else {
                            tag = CORRESP_INFO;
                        }
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab22).setTag(CORRESP_INFO));
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab23).setTag(OTHER_POLICY_INFO));
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab27).setTag(OTHER_LABEL_LIST));
                        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_tab28).setTag(OTHER_PHOTO));
                    }
                }

                // The fragment found for "tag" is passed to show on the transaction field as it
                // stands now.
                if (tag != null) {
                    Fragment affirmhouse = mFragmentManager.findFragmentByTag(tag);
                    transaction.show(affirmhouse);
                }
                // The contact-info tab is appended last for every type, including unrecognised
                // ones.
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.car_sp4_corrinfo_title).setTag(CORRR_INFO)); // 联系人信息都要有

                // The stored user supplies the currency and time zone for every amount and date
                // below. When it is null, dates are formatted with millis2Str's two-argument form
                // and the currency stays "".
                Customer user = SharePrefsUtil.getInstance().getUser();
                // Installment handling builds the summary rows and one entry per bill. It also
                // works out which bills are due now, which gives installmentAmount and
                // installmentCode.
                if (detailObj.isInstallmentData()) { // 处理分期信息
                    tab_subitem.addTab(tab_subitem.newTab().setText(R.string.back_installment_title).setTag(INSTALLMENT_INFO));
                    BillInfo billInfo = detailObj.getBillInfo();
                    if (billInfo != null) {
                        // A non-positive timestamp leaves the date as "-"; only positive millis
                        // are formatted as dd/MM/yyyy.
                        long toPartner = billInfo.getTopToPartner();
                        String currency = "";
                        String date = "-";
                        if (user != null) {
                            currency = user.getCurrency();
                            if (toPartner > 0) {
                                date = FormatUtils.millis2Str(toPartner, "dd/MM/yyyy", user.getTimeZone(), user.getTimeZoneStr());
                            }
                        } else {
                            if (toPartner > 0) {
                                date = FormatUtils.millis2Str(toPartner, "dd/MM/yyyy");
                            }
                        }

                        List<TabData> tableDatas = new ArrayList<>();
                        tableDatas.add(new TabData(getString(R.string.back_installment_item1), String.valueOf(billInfo.getInstallmentNum())));
                        tableDatas.add(new TabData(getString(R.string.back_installment_item2), TextUtil.addCommaForAmount(currency, billInfo.getTotalPaidAmount())));
                        tableDatas.add(new TabData(getString(R.string.back_installment_item3), TextUtil.addCommaForAmount(currency, billInfo.getTotalUnPaidAmount())));
                        tableDatas.add(new TabData(getString(R.string.back_installment_item4), date));

                        List<InstallmentInfo> installmentInfos = new ArrayList<>();
                        List<BillListInfo> billList = billInfo.getBillList();
                        // The amount is reset before summing so that a reload does not add on top
                        // of the previous total. installmentCode is reset only when at least one
                        // bill qualifies.
                        installmentAmount = 0;
                        StringBuilder sb = new StringBuilder();
                        // The flag becomes true once the first unpaid bill that is not overdue has
                        // been taken. Any later bills of that kind are neither summed nor
                        // preselected.
                        boolean b = false;
                        for (int index = 0; index < billList.size(); index++) {
                            InstallmentInfo installmentInfo = new InstallmentInfo();
                            BillListInfo bill = billList.get(index);
                            // 逾期未付的账单全部计入，另外再计入第一笔未逾期的未付账单
                            if (bill.isOverDate() && bill.getPayStatus() == 101) {
                                // Example: bill 1 is overdue and unpaid at 100, bill 2 is not
                                // overdue and unpaid at 200, and bill 3 is the same at 300. The
                                // sum is 100 + 200 = 300, the codes become "id1,id2,", and only
                                // bill 2 is marked as chosen. With hidden customer info nothing is
                                // summed, so the amount stays 0.
                                if (!needHideCusInfo) {
                                    installmentAmount += bill.getPlanPayAmount();
                                    sb.append(bill.getPaymentId()).append(",");
                                }
                            } else {
                                // Only pay status 101 counts here. Bills with any other status are
                                // listed but never added to the amount.
                                if (bill.getPayStatus() == 101 && b == false) {
                                    if (!needHideCusInfo) {
                                        installmentInfo.setChoosed(true);
                                        installmentAmount += bill.getPlanPayAmount();
                                        sb.append(bill.getPaymentId()).append(",");
                                        b = true;
                                    }
                                }
                            }

                            // Each bill's row data is filled in whether or not it was selected, so
                            // the installment list shows every bill with its own status, amount
                            // and overdue flag.
                            installmentInfo.setTotalInstallment(billInfo.getInstallmentNum());
                            installmentInfo.setCurrentInstallment(bill.getBillNo());
                            installmentInfo.setAmount(bill.getPlanPayAmount());
                            installmentInfo.setPaymentStatus(bill.getPayStatus());
                            installmentInfo.setOverDate(bill.isOverDate());
                            installmentInfo.setPaymentId(bill.getPaymentId());

                            List<TabData> detail = new ArrayList<>();
                            detail.add(new TabData(getString(R.string.back_installment_item5), TextUtil.addCommaForAmount(currency, bill.getPremium())));
                            detail.add(new TabData(getString(R.string.back_installment_item6), TextUtil.addCommaForAmount(currency, bill.getDiscount())));
                            detail.add(new TabData(getString(R.string.back_installment_item7), TextUtil.addCommaForAmount(currency, bill.getAdminFee())));
                            detail.add(new TabData(getString(R.string.back_installment_item8), TextUtil.addCommaForAmount(currency, bill.getServiceFee())));
                            // "date" is reused for each bill's actual pay date. It is reset to "-"
                            // first so that an unpaid bill does not inherit the previous bill's
                            // date.
                            long actualPayDate = bill.getActualPayDate();
                            date = "-";
                            if (actualPayDate > 0) {
                                if (user != null) {
                                    date = FormatUtils.millis2Str(actualPayDate, "dd/MM/yyyy", user.getTimeZone(), user.getTimeZoneStr());
                                } else {
                                    date = FormatUtils.millis2Str(actualPayDate, "dd/MM/yyyy");
                                }
                            }
                            detail.add(new TabData(getString(R.string.back_installment_paytieme), date));
                            detail.add(new TabData(getString(R.string.back_installment_item9), TextUtil.addCommaForAmount(currency, bill.getPlanPayAmount())));
                            installmentInfo.setPaymentInfo(detail);
                            installmentInfos.add(installmentInfo);
                        }

                        // Drops the trailing comma that every append adds, for example "id1,id2,"
                        // becomes "id1,id2". If no bill qualifies, installmentCode keeps its
                        // earlier value.
                        if (sb.length() > 0){
                            installmentCode = sb.substring(0, sb.length() - 1);
                        }

                        // The fragment is looked up by tag. If it is not found, the computed lists
                        // are discarded, although the amount and code fields are still set.
                        FragmentInstallment installment = (FragmentInstallment) mFragmentManager.findFragmentByTag(INSTALLMENT_INFO);
                        if (installment != null) {
                            installment.setInstallmentInfo(tableDatas);
                            installment.setInstallmentList(installmentInfos, needHideCusInfo);
                        }

                    }
                }


                // Three cases show the bottom buttons. Case one is a renewal still awaiting the
                // agent (agent status 0), which offers agree and reject. Case two is a confirmed
                // renewal (status 1) that can be paid. Case three is a non-renewal with agent
                // status 0 that can be paid. Both payable cases exclude policy status 109 and show
                // only a pay-now button. Any other state hides the bar.
                if (policyInfo.getAgentOperateStatus() == 0 && policyInfo.isRenewal()) {
                    onlyNeedPay = false;
                    ll_bottom_btn.setVisibility(View.VISIBLE);
                    btn_reject.setVisibility(View.VISIBLE);
                    btn_agree.setText(getString(R.string.back_agree));
                } else if (policyInfo.getAgentOperateStatus() == 1 && policyInfo.isRenewal() && policyInfo.policyCanPay() && policyInfo.getPolicyStatus() != 109) {
                    onlyNeedPay = true;
                    ll_bottom_btn.setVisibility(View.VISIBLE);
                    btn_reject.setVisibility(View.GONE);
                    btn_agree.setText(getString(R.string.car_sp3_prodetail_paynow));
                    if (detailObj.isInstallmentData()) {
                        btn_agree.setEnabled(installmentAmount > 0);
                    }
                } else if (policyInfo.getAgentOperateStatus() == 0 && policyInfo.getIsRenewal() == 0 && policyInfo.policyCanPay() && policyInfo.getPolicyStatus() != 109) {
                    onlyNeedPay = true;
                    ll_bottom_btn.setVisibility(View.VISIBLE);
                    btn_reject.setVisibility(View.GONE);
                    btn_agree.setText(getString(R.string.car_sp3_prodetail_paynow));
                    if (detailObj.isInstallmentData()) {
                        btn_agree.setEnabled(installmentAmount > 0);
                    }
                } else {
                    ll_bottom_btn.setVisibility(View.GONE);
                }

                // 如果隐藏了客户信息，不显示按钮
                if (needHideCusInfo) {
                    ll_bottom_btn.setVisibility(View.GONE);
                }

                // The original-policy row appears only for renewals that carry an original code.
                // Tapping it loads that original policy into this same screen.
                if (policyInfo.isRenewal() && !TextUtils.isEmpty(policyInfo.getOriginalFusePolicyCode())) {
                    ll_old.setVisibility(View.VISIBLE);
                    tv_old_policy.setText(checkNull(policyInfo.getOriginalFusePolicyCode()));
                } else {
                    ll_old.setVisibility(View.GONE);
                }

                tv_top_catename.setText(checkNull(policyInfo.getProductCategory()));

                // A separate currency local for the header and the tab lists. It is also "" when
                // no user is stored.
                String currency = "";
                if (user != null) {
                    currency = user.getCurrency();
                }

                int operateStatus = policyInfo.getOperateStatus();
                // The copy_null string stands in for a missing code. The policy-number copy
                // handler checks for that text, so it does not copy the placeholder.
                if (TextUtils.isEmpty(policyInfo.getCompanyPolicyCode()))
                    policy_detail_tv_policynum.setText(getString(R.string.copy_null));
                else
                    policy_detail_tv_policynum.setText(policyInfo.getCompanyPolicyCode());
                if (TextUtils.isEmpty(policyInfo.getFusePolicyCode()))
                    tv_polciycode.setText(getString(R.string.copy_null));
                else
                    tv_polciycode.setText(policyInfo.getFusePolicyCode());


                tv_insurename.setText(policyInfo.getInsuredName());
                tv_polciystatus.setText(getStatusStr(policyInfo.getPolicyStatus()));
                tv_paystatus.setText(getPayStatusStr(policyInfo.getPayStatus()));
                tv_cmpname.setText(checkNull(policyInfo.getInsuranceCompanyName()));
                tv_proname.setText(checkNull(policyInfo.getProductName()));
                // The premium is a long and is turned into a string before formatting, so amounts
                // here are formatted from whole numbers.
                tv_insfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getNettPremium())));
                long startdate = policyInfo.getEffectiveDate();
                long enddate = policyInfo.getExpiredDate();
                String startstr = "-";
                String endstr = "-";
                // The period is shown only when both dates are positive. startstr and endstr stay
                // "-" otherwise, and several tab lists below reuse them.
                if (startdate > 0 && enddate > 0) {
                    if (user != null) {
                        startstr = FormatUtils.millis2Str(startdate, "dd/MM/yyyy", user.getTimeZone(), user.getTimeZoneStr());
                        endstr = FormatUtils.millis2Str(enddate, "dd/MM/yyyy", user.getTimeZone(), user.getTimeZoneStr());
                    } else {
                        startstr = FormatUtils.millis2Str(startdate, "dd/MM/yyyy");
                        endstr = FormatUtils.millis2Str(enddate, "dd/MM/yyyy");
                    }
                    tv_policydate.setText(startstr + " - " + endstr);
                } else {
                    tv_policydate.setText("-");
                }

                long orderdate = policyInfo.getOrderDate();
                if (orderdate > 0) {
                    if (user != null)
                        tv_polciytime.setText(FormatUtils.millis2Str(orderdate, "dd/MM/yyyy (HH:mm)", user.getTimeZone(), user.getTimeZoneStr()));
                    else
                        tv_polciytime.setText(FormatUtils.millis2Str(orderdate, "dd/MM/yyyy (HH:mm)"));
                } else {
                    tv_polciytime.setText("-");
                }
                // For statuses that StatusUtil treats as a quote, the order time is replaced by
                // "-" even if a positive order date was formatted above.
                if (StatusUtil.isQuote(policyInfo.getPolicyStatus())) {
                    tv_polciytime.setText("-");
                }

                long paydate = policyInfo.getPayDate();
                if (paydate > 0) {
                    if (user != null)
                        tv_paytime.setText(FormatUtils.millis2Str(paydate, "dd/MM/yyyy (HH:mm)", user.getTimeZone(), user.getTimeZoneStr()));
                    else
                        tv_paytime.setText(FormatUtils.millis2Str(paydate, "dd/MM/yyyy (HH:mm)"));
                } else {
                    tv_paytime.setText("-");
                }

                // Any operate status other than 101 or 104 shows the "yes" reviewed text.
                if (operateStatus != 101 && operateStatus != 104) {
                    tv_polciyreviewed.setText(getString(R.string.pd_reviewby_ins_yes));
                } else {
                    tv_polciyreviewed.setText(getString(R.string.pd_reviewby_ins_no));
                }
                // Option 5 is always offered. Option 12 is added only when the config response set
                // showHCP, and onOptionsClick handles both ids.
                items.clear();
                items.add(new TitleOptionsItem(this, 5));
                if (showHCP) {
                    items.add(new TitleOptionsItem(this, 12));
                }

                // Proof editing is allowed only for policy status 102, 103 or 104 combined with
                // pay status 101.
                canEditProof = ((policyInfo.getPolicyStatus() == 104)
                    || (policyInfo.getPolicyStatus() == 102)
                    || (policyInfo.getPolicyStatus() == 103))
                    && (policyInfo.getPayStatus() == 101);

                /* 保险对象 */
                PersonInfo personInfo = new PersonInfo();
                personInfo.setInsurersName(policyInfo.getInsuredName());
                personInfo.setMobile(policyInfo.getInsuredPhone());
                personInfo.setEmail(policyInfo.getInsuredEmail());
                personInfo.setAddress(policyInfo.getInsuredAddress());
                // Gender 1 and 2 map to the male and female strings, and any other value shows
                // "-". The resulting text is reused in the health policy list.
                int insuredGender = policyInfo.getInsuredGender();
                if (insuredGender == 1) {
                    personInfo.setGender(getString(R.string.addins_male));
                } else if (insuredGender == 2) {
                    personInfo.setGender(getString(R.string.addins_female));
                } else {
                    personInfo.setGender("-");
                }
                long insuredBirthday = policyInfo.getInsuredBirthday();
                // This birthday text is reused later as a row in the health policy list, so the
                // name "date" here means the insured's birthday.
                String date = "-";
                if (insuredBirthday > 0) {
                    if (user != null) {
                        date = FormatUtils.millis2Str(insuredBirthday, "dd/MM/yyyy", user.getTimeZone(), user.getTimeZoneStr());
                    } else {
                        date = FormatUtils.millis2Str(insuredBirthday, "dd/MM/yyyy");
                    }
                }
                personInfo.setBirthday(date);
                personInfo.setIdCard(policyInfo.getInsuredCardNo());
                personInfo.setProvience(policyInfo.getInsuredProvince());
                insuredInfo.setData(personInfo);


                /* 投保对象 */
                List<TabData> insdetail = new ArrayList<>();
                insdetail.add(new TabData(getString(R.string.back_product_category), policyInfo.getProductCategory()));
                insdetail.add(new TabData(getString(R.string.back_type), policyInfo.getBrand()));
                insdetail.add(new TabData(getString(R.string.car_sp1_item_title2), policyInfo.getYear()));
                insdetail.add(new TabData(getString(R.string.back_plate_no), policyInfo.getPlateNo()));
                insdetail.add(new TabData(getString(R.string.back_engine_no), policyInfo.getEngineNo()));
                insdetail.add(new TabData(getString(R.string.back_chassis_no), policyInfo.getClassisNo()));
                // Rows for the vehicle-object tab in the imported car layout. Values come straight
                // from policyInfo without checkNull, so nulls pass through to the fragment.
                objOfIns.setData(insdetail);


                /* 保险详情 */
                List<TabData> tabDatas;
                tabDatas = new ArrayList<>();
                tabDatas.add(new TabData(getString(R.string.back_cmp_name), policyInfo.getInsuranceCompanyName()));
                tabDatas.add(new TabData(getString(R.string.back_coverage), policyInfo.getCoverage()));
                tabDatas.add(new TabData(getString(R.string.back_pro_id), policyInfo.getProductId()));
                tabDatas.add(new TabData(getString(R.string.back_policy_no), policyInfo.getFusePolicyCode()));
                tabDatas.add(new TabData(getString(R.string.prioe_detail_day_startdate), startstr));
                tabDatas.add(new TabData(getString(R.string.prioe_detail_day_enddate), endstr));
                insDetail.setData(tabDatas);

                /* 其它风险 */
                tabDatas = new ArrayList<>();
                // Each additional risk becomes both a display row for the risks tab and a Risk
                // object. The Risk list is given to both the property and the car policy
                // fragments.
                List<BackdoorDetailAdditionRisk> additionalInfo = detailObj.getAdditionalInfo();
                List<Risk> riskList = new ArrayList<>();
                if (additionalInfo != null && additionalInfo.size() > 0) {
                    for (BackdoorDetailAdditionRisk risk : additionalInfo) {
                        TabData tabData = new TabData();
                        Risk r = new Risk();
                        r.setAdditionalName(risk.getTypeName());
                        r.setAdditionalAmount(risk.getInsuredAmount());
                        riskList.add(r);
                        tabData.setItemName(risk.getTypeName());
                        // TPL and PAD risks show the limit price and insured amount through
                        // back_risk_item1. PAP risks also show the seat count. Every other risk
                        // shows only the insured amount, with the currency.
                        if (risk.isTPL() || risk.isPAD()) {
                            tabData.setItemContent(getString(R.string.back_risk_item1, TextUtil.addCommaForAmount(String.valueOf(risk.getLimitPrice())), TextUtil.addCommaForAmount(String.valueOf(risk.getInsuredAmount()))));
                        } else if (risk.isPAP()) {
                            tabData.setItemContent(getString(R.string.back_risk_item2,
                                String.valueOf(risk.getSeatNum()),
                                TextUtil.addCommaForAmount(String.valueOf(risk.getLimitPrice())),
                                TextUtil.addCommaForAmount(String.valueOf(risk.getInsuredAmount()))));
                        } else {
                            tabData.setItemContent(TextUtil.addCommaForAmount(currency, String.valueOf(risk.getInsuredAmount())));
                        }
                        tabDatas.add(tabData);
                    }
                }
                risks.setData(tabDatas);

                /* 基本保单信息 */
                tabDatas = new ArrayList<>();
                tabDatas.add(new TabData(getString(R.string.back_adm_fee), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getAdminFee()))));
                tabDatas.add(new TabData(getString(R.string.ins_info_item8), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getSubTotalPremium()))));
                tabDatas.add(new TabData(getString(R.string.car_sp3_prodetail_discount), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getDiscount()))));
                tabDatas.add(new TabData(getString(R.string.back_net), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getNettPremium()))));
                basicInfo.setData(tabDatas);

                /* 投保人信息 */
                tabDatas = new ArrayList<>();
                tabDatas.add(new TabData(getString(R.string.renewal_item4), policyInfo.getInsuredName()));
                tabDatas.add(new TabData(getString(R.string.back_mobile_phone), policyInfo.getInsuredPhone()));
                tabDatas.add(new TabData(getString(R.string.car_sp4_item3), policyInfo.getInsuredEmail()));
                tabDatas.add(new TabData(getString(R.string.car_sp4_corrinfo_address), policyInfo.getInsuredAddress()));
                insuredInfo2.setData(tabDatas);


                /* 联系人信息 */
                List<TabData> correspDatas = new ArrayList<>();
                // When there is no beneficiary the list stays empty, and both the contact tab and
                // the health mailing tab then show no rows.
                BackdoorBeneInfo beneficiary = detailObj.getBeneficiary();
                if (beneficiary != null) {
                    correspDatas.add(new TabData(getString(R.string.back_co_name), beneficiary.getName()));
                    correspDatas.add(new TabData(getString(R.string.back_co_phone), beneficiary.getMobile()));
                    correspDatas.add(new TabData(getString(R.string.back_co_address), beneficiary.getAddress()));
                }
                // The same list instance is later passed to the health mailing fragment as well.
                corresp_info.setData(correspDatas);

                /* property ---  投保人信息 */
                tabDatas = new ArrayList<>();
                tabDatas.add(new TabData(getString(R.string.renewal_item4), policyInfo.getInsuredName()));
                tabDatas.add(new TabData(getString(R.string.health_title_phone), policyInfo.getInsuredPhone()));
                tabDatas.add(new TabData(getString(R.string.car_sp4_item3), policyInfo.getInsuredEmail()));
                tabDatas.add(new TabData(getString(R.string.car_sp4_corrinfo_address), policyInfo.getInsuredAddress()));
                // Property fragments are reached by tag, and setData is skipped when the lookup
                // returns null.
                FragmentTabData propertyInsInfo = (FragmentTabData) mFragmentManager.findFragmentByTag(PROPERTY_INSURED_INFO);
                if (propertyInsInfo != null){
                    propertyInsInfo.setData(tabDatas);
                }

                //保单信息
                List<TabData> insCarInfo = new ArrayList<>();
                List<TabData> buildingInfo = new ArrayList<>();
                // Only non-fleet policies get the vehicle rows and the building rows. For a fleet
                // policy both lists hold just the shared policy rows that are appended below.
                boolean isntFleet = policyInfo.isntFleet();
                if (isntFleet) {
                    insCarInfo.add(new TabData(getString(R.string.car_sp1_item_title1), policyInfo.getBrand()));
                    insCarInfo.add(new TabData(getString(R.string.car_sp1_item_title2), policyInfo.getYear()));
                    insCarInfo.add(new TabData(getString(R.string.car_sp1_item_title3), policyInfo.getType()));
                    insCarInfo.add(new TabData(getString(R.string.car_sp1_item_title4), policyInfo.getSeries()));
                    insCarInfo.add(new TabData(getString(R.string.back_type_of_v), policyInfo.getTypeOfVehicle()));
                    String coverage = "-";
                    if (policyInfo.isTLO()) {
                        coverage = getString(R.string.bs_lossonly);
                    } else if (policyInfo.isComprehensive()) {
                        coverage = getString(R.string.bs_allrisk);
                    }
                    insCarInfo.add(new TabData(getString(R.string.back_po_coverage), coverage));
                    insCarInfo.add(new TabData(getString(R.string.back_plate_no), policyInfo.getPlateNo()));
                    // A usage of 1 shows the personal string, and any other value shows the office
                    // string.
                    String usage = policyInfo.getUsage() == 1 ? getString(R.string.tx_personal) : getString(R.string.tx_office);
                    insCarInfo.add(new TabData(getString(R.string.car_sp1_item_title6), usage));
                    insCarInfo.add(new TabData(getString(R.string.back_chassis_no), policyInfo.getClassisNo()));
                    insCarInfo.add(new TabData(getString(R.string.back_engine_no), policyInfo.getEngineNo()));
                    insCarInfo.add(new TabData(getString(R.string.sre_tsl), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getTsi()))));

                    // A missing property block is replaced by an empty object, so the building
                    // rows show the getters' default values instead of throwing.
                    BackdoorPropertyInfo property = detailObj.getProperty();
                    if (property == null) {
                        property = new BackdoorPropertyInfo();
                    }
                    buildingInfo.add(new TabData(getString(R.string.property_building_backdoor), property.getBuildingFuctions()));
                    buildingInfo.add(new TabData(getString(R.string.insurer_type_construction), property.getTypeOfConstruction()));
                    buildingInfo.add(new TabData(getString(R.string.life_ins_add_ins_province), property.getProvince()));
                    buildingInfo.add(new TabData(getString(R.string.life_ins_add_ins_city), property.getCity()));
                    buildingInfo.add(new TabData(getString(R.string.property_risk_location), property.getRiskLocation()));
                    buildingInfo.add(new TabData(getString(R.string.property_tsi_building_value), TextUtil.addCommaForAmount(currency, property.getBuildingAmt())));
                    buildingInfo.add(new TabData(getString(R.string.property_interior), TextUtil.addCommaForAmount(currency, property.getContentAmt())));
                    buildingInfo.add(new TabData(getString(R.string.property_stock), TextUtil.addCommaForAmount(currency, property.getStockAmt())));
                    buildingInfo.add(new TabData(getString(R.string.property_total_tsi), TextUtil.addCommaForAmount(currency, property.getTotalTsi())));

                }

                // 通用的保单信息
                List<TabData> policyDetail = new ArrayList<>();
                policyDetail.add(new TabData(getString(R.string.back_po_cmp_name), policyInfo.getInsuranceCompanyName()));
                policyDetail.add(new TabData(getString(R.string.back_po_cmp_number), policyInfo.getCompanyPolicyCode()));
                policyDetail.add(new TabData(getString(R.string.renewal_item3), policyInfo.getProductName()));
                policyDetail.add(new TabData(getString(R.string.back_po_effective), startstr));
                policyDetail.add(new TabData(getString(R.string.back_po_expired), endstr));
                policyDetail.add(new TabData(getString(R.string.cp_item2), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getBasicPremium()))));
                // The rider row is added only when the rider premium is positive, so a premium of
                // 0 leaves it out entirely.
                if (policyInfo.getRiderTotalPremium() > 0) {
                    policyDetail.add(new TabData(getString(R.string.car_sp3_prodetail_rider), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getRiderTotalPremium())), policyInfo.getRiderTotalPremium() > 0));
                }
                policyDetail.add(new TabData(getString(R.string.back_adm_fee), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getAdminFee()))));
                policyDetail.add(new TabData(getString(R.string.car_sp3_prodetail_serfee), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getServiceFee()))));
                policyDetail.add(new TabData(getString(R.string.ins_info_item8), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getSubTotalPremium()))));
                policyDetail.add(new TabData(getString(R.string.car_sp3_prodetail_discount), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getDiscount()))));
                policyDetail.add(new TabData(getString(R.string.back_net), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getNettPremium()))));

                // Both lists receive the same TabData instances, so any change made to a shared
                // row in one fragment would also show in the other.
                insCarInfo.addAll(policyDetail);
                buildingInfo.addAll(policyDetail);

                // The property policy fragment receives the building list. The car policy fragment
                // below receives the vehicle list. Both receive the same currency and risk list.
                FragmentTabData p1 = (FragmentTabData) mFragmentManager.findFragmentByTag(PROPERTY_POLICY_INFO);
                if (p1 != null) {
                    p1.setData(buildingInfo);
                    p1.setCurrency(currency);
                    p1.setShowRisks(riskList);
                }
                policy_info.setData(insCarInfo);
                policy_info.setCurrency(currency);
                policy_info.setShowRisks(riskList);

                // other product
                List<TabData> otherTabdatas = new ArrayList<>();
                otherTabdatas.add(new TabData(getString(R.string.back_po_cmp_name), policyInfo.getInsuranceCompanyName()));
                otherTabdatas.add(new TabData(getString(R.string.renewal_item3), policyInfo.getProductName()));
                otherTabdatas.add(new TabData(getString(R.string.renewal_item5), policyInfo.getOtherInsuredObject()));
                otherTabdatas.add(new TabData(getString(R.string.prioe_detail_day_startdate), startstr));
                otherTabdatas.add(new TabData(getString(R.string.prioe_detail_day_enddate), endstr));
                otherTabdatas.add(new TabData(getString(R.string.cp_item2), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getBasicPremium()))));
                otherTabdatas.add(new TabData(getString(R.string.car_sp3_prodetail_serfee), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getServiceFee()))));
                otherTabdatas.add(new TabData(getString(R.string.admin_fee), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getAdminFee()))));
                otherTabdatas.add(new TabData(getString(R.string.ins_info_item8), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getSubTotalPremium()))));
                otherTabdatas.add(new TabData(getString(R.string.car_sp3_prodetail_discount), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getDiscount()))));
                otherTabdatas.add(new TabData(getString(R.string.back_net), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getNettPremium()))));
                other_policy_info.setData(otherTabdatas);

                // other lable list
                List<TabData> labelList = new ArrayList<>();
                List<BackDoorOtherLabels> otherLabels = detailObj.getOtherLabels();
                if (otherLabels != null && otherLabels.size()>0){
                    for (int index = 0; index < otherLabels.size(); index++){
                        labelList.add(new TabData(otherLabels.get(index).getLabelName(), otherLabels.get(index).getLabelValue()));
                    }
                }
                other_lable_list.setData(labelList);

                // health 保险对象信息
                List<TabData> hiData = new ArrayList<>();
                hiData.add(new TabData(getString(R.string.back_31item1), policyInfo.getInsuredName()));
                hiData.add(new TabData(getString(R.string.back_31item2), policyInfo.getInsuredPhone()));
                hiData.add(new TabData(getString(R.string.car_sp4_item3), policyInfo.getInsuredEmail()));
                hiData.add(new TabData(getString(R.string.car_sp4_corrinfo_address), policyInfo.getInsuredAddress()));
                FragmentTabData healthInsured = (FragmentTabData) mFragmentManager.findFragmentByTag(HEALTH_INSURED_INFO);
                if (healthInsured != null){
                    healthInsured.setData(hiData);
                }
                // health 联系人address
                FragmentTabData healthCorrs = (FragmentTabData) mFragmentManager.findFragmentByTag(HEALTH_CORRS_INFO);
                if (healthCorrs != null){
                    healthCorrs.setData(correspDatas); // 邮寄联系人
                }

                // The health policy list mixes insured details with the fee rows. It reuses the
                // birthday text and the gender text worked out above.
                List<TabData> health = new ArrayList<>();
                health.add(new TabData(getString(R.string.back_33item1), policyInfo.getInsuredCardNo()));
                health.add(new TabData(getString(R.string.back_33item2), date));
                health.add(new TabData(getString(R.string.back_33item3), personInfo.getGender()));
                health.add(new TabData(getString(R.string.back_33item4), policyInfo.getRelation()));
                health.add(new TabData(getString(R.string.back_33item6), policyInfo.getBeneficiaryName()));
                health.add(new TabData(getString(R.string.back_33item7), policyInfo.getBeneficiaryPhone()));
                health.add(new TabData(getString(R.string.back_po_cmp_name), policyInfo.getInsuranceCompanyName()));
                health.add(new TabData(getString(R.string.renewal_item3), policyInfo.getProductName()));
                health.add(new TabData(getString(R.string.back_po_effective), startstr));
                health.add(new TabData(getString(R.string.back_po_expired), endstr));
                health.add(new TabData(getString(R.string.cp_item2), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getBasicPremium()))));
                health.add(new TabData(getString(R.string.back_adm_fee), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getAdminFee()))));
                health.add(new TabData(getString(R.string.car_sp3_prodetail_serfee), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getServiceFee()))));
                health.add(new TabData(getString(R.string.ins_info_item8), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getSubTotalPremium()))));
                health.add(new TabData(getString(R.string.car_sp3_prodetail_discount), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getDiscount()))));
                health.add(new TabData(getString(R.string.back_net), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getNettPremium()))));
                FragmentTabData healthPolicyInfo = (FragmentTabData) mFragmentManager.findFragmentByTag(HEALTH_POLICY_INFO);
                if (healthPolicyInfo != null){  // 保单信息
                    healthPolicyInfo.setData(health);
                }

                // Attachments are sorted by type into the photo lists. Identity photos go into two
                // lists of separate PhotoInfo objects, so the two fragments receiving them do not
                // share instances.
                List<PhotoInfo> idPhoto = new ArrayList<>();
                List<PhotoInfo> healthPhoto = new ArrayList<>();
                List<PhotoInfo> bstkPhoto = new ArrayList<>();
                List<PhotoInfo> carPhoto = new ArrayList<>();
                List<PhotoInfo> buildingPhoto = new ArrayList<>();
                List<PhotoInfo> otherPhoto = new ArrayList<>();
                List<AffixInfo> affixList = detailObj.getAffixList();
                if (affixList != null) {
                    for (AffixInfo affixInfo : affixList) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setAffixId(affixInfo.getAffixId());
                        photoInfo.setPicPath(affixInfo.getUri());
                        // Every PhotoInfo built from an attachment gets pictype 2.
                        photoInfo.setPictype(2);

                        PhotoInfo healthPhotoInfo = new PhotoInfo();
                        healthPhotoInfo.setAffixId(affixInfo.getAffixId());
                        healthPhotoInfo.setPicPath(affixInfo.getUri());
                        healthPhotoInfo.setPictype(2);

                        // Attachments with a null or unrecognised type are left out of every list.
                        if (affixInfo.getType() != null) {
                            if (affixInfo.getType().equals(AffixInfo.IDENTITY_INFO)) {
                                idPhoto.add(photoInfo);
                                healthPhoto.add(healthPhotoInfo);
                            } else if (affixInfo.getType().equals(AffixInfo.BSTK)){
                                bstkPhoto.add(photoInfo);
                            } else if (affixInfo.getType().equals(AffixInfo.BUILDING_PHOTO)) {
                                buildingPhoto.add(photoInfo);
                            } else if (affixInfo.getType().equals(AffixInfo.VEHICLE_PHOTO)) {
                                // Vehicle photos are labelled by position in a fixed order of
                                // checks, and the first flag that matches wins. A photo with no
                                // flag set is still added, without a name.
                                if (affixInfo.isFront()) {
                                    photoInfo.setItemName(getString(R.string.car_sp5_item5));
                                } else if (affixInfo.isBack()) {
                                    photoInfo.setItemName(getString(R.string.car_sp5_item6));
                                } else if (affixInfo.isLeft()) {
                                    photoInfo.setItemName(getString(R.string.car_sp5_item7));
                                } else if (affixInfo.isRight()) {
                                    photoInfo.setItemName(getString(R.string.car_sp5_item8));
                                } else if (affixInfo.isInterior()) {
                                    photoInfo.setItemName(getString(R.string.car_sp5_item9_cha));
                                } else if (affixInfo.isEngine()) {
                                    photoInfo.setItemName(getString(R.string.car_sp5_item10));
                                } else if (affixInfo.isNonstand()) {
                                    photoInfo.setItemName(getString(R.string.car_sp5_item11));
                                } else if (affixInfo.isExisting()) {
                                    photoInfo.setItemName(getString(R.string.car_sp5_item12));
                                }
                                carPhoto.add(photoInfo);
                            } else if (affixInfo.getType().equals(AffixInfo.OTHER_PHOTO)){
                                otherPhoto.add(photoInfo);
                            }
                        }
                    }
                }

                // Travel policies set the index to 1 and show the healthPhoto copies on the
                // identity tab. All other types show idPhoto.
                if (indexOfIdPhoto != 0){
                    identity_info.setCarPhotoInfos(healthPhoto);
                } else {
                    identity_info.setCarPhotoInfos(idPhoto);
                }
                bstk.setCarPhotoInfos(bstkPhoto);
                vehicie_photo.setCarPhotoInfos(carPhoto);
                other_photo.setCarPhotoInfos(otherPhoto);

                // The health documents tab shows the same idPhoto instances as the identity tab
                // when the index is 0.
                FragmentPhotoInfo healthPhoto1 = (FragmentPhotoInfo) mFragmentManager.findFragmentByTag(HEALTH_DOCUMENTS);
                if (healthPhoto1 != null){
                    healthPhoto1.setCarPhotoInfos(idPhoto);
                }

                FragmentPhotoInfo propertyPhotoFragment = (FragmentPhotoInfo) mFragmentManager.findFragmentByTag(PROPERTY_PHOTO_INFO);
                if (propertyPhotoFragment != null) {
                    propertyPhotoFragment.setCarPhotoInfos(buildingPhoto);
                }

                // The address joins post, province, city and detailed address with commas, after
                // each part goes through checkNull.
                CorInfo corInfo = new CorInfo();
                corInfo.setCorresName(policyInfo.getContactedPeople());
                corInfo.setCorresNumber(policyInfo.getContactedPhone());
                corInfo.setIsTrack(policyInfo.getPolicyMaillingType());
                corInfo.setCorresAddress(checkNull(policyInfo.getPost()) + "," + checkNull(policyInfo.getProvince()) + "," + checkNull(policyInfo.getCity()) + "," + checkNull(policyInfo.getDetailedAddress()));
                FragmentCorInfo corInfoFragment = (FragmentCorInfo) mFragmentManager.findFragmentByTag(CORRR_INFO);
                if (corInfoFragment != null) {
                    corInfoFragment.setPersonInfo(corInfo);
                }

                // A missing travel block is replaced by an empty TravelInfo, so the rows fall back
                // to "-".
                List<TabData> travel = new ArrayList<>();
                TravelInfo travelInfo = detailObj.getTravel();
                if (travelInfo == null){
                    travelInfo = new TravelInfo();
                }
                String type = travelInfo.getTravelType();
                String travelType = "-";
                // Travel type "1" maps to the domestic string and "2" to the international string.
                // Anything else, including null, shows "-".
                if (type != null && type.equals("1")){
                    travelType = getString(R.string.tx_doms);
                } else if (type != null && type.equals("2")){
                    travelType = getString(R.string.tx_international);
                }
                travel.add(new TabData(getString(R.string.norsp1_item1), travelType));
                travel.add(new TabData(getString(R.string.norsp1_item2), check(travelInfo.getDestination())));
                // Schengen 1 shows the "no" string and 2 shows the "yes" string, both reused from
                // the reviewed texts. Any other value shows "-".
                int schengen = travelInfo.getSchengen();
                String schendata = "-";
                if (schengen == 1){
                    schendata = getString(R.string.pd_reviewby_ins_no);
                } else if (schengen == 2){
                    schendata = getString(R.string.pd_reviewby_ins_yes);
                }
                travel.add(new TabData(getString(R.string.norsp1_item5), schendata));
                // Coverage type 1, 2 and 3 map to individual, couple and family. Any other value
                // shows "-".
                int coverageType = travelInfo.getCoverageType();
                String coverType = "-";
                if (coverageType == 1){
                    coverType = getString(R.string.tx_individu);
                } else if (coverageType == 2){
                    coverType = getString(R.string.tx_couple);
                } else if (coverageType == 3){
                    coverType = getString(R.string.tx_family);
                }
                travel.add(new TabData(getString(R.string.norsp1_item3), coverType));
                travel.add(new TabData(getString(R.string.norsp1_item4), check(travelInfo.getTotalTravels())));
                travel.add(new TabData(getString(R.string.norsp1_item6), startstr));
                travel.add(new TabData(getString(R.string.norsp1_item7), endstr));

                travel.add(new TabData(getString(R.string.back_po_cmp_name), check(policyInfo.getInsuranceCompanyName())));
                travel.add(new TabData(getString(R.string.back_33item8), check(policyInfo.getProductName())));
                travel.add(new TabData(getString(R.string.cp_item2), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getBasicPremium()))));
                travel.add(new TabData(getString(R.string.car_sp3_prodetail_serfee), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getServiceFee()))));
                travel.add(new TabData(getString(R.string.back_adm_fee), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getAdminFee()))));
                travel.add(new TabData(getString(R.string.ins_info_item8), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getSubTotalPremium()))));
                travel.add(new TabData(getString(R.string.car_sp3_prodetail_discount), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getDiscount()))));
                travel.add(new TabData(getString(R.string.back_net), TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getNettPremium()))));
                FragmentTabData travelPolicyInfo = (FragmentTabData) mFragmentManager.findFragmentByTag(TRAVEL_POLICY_INFO);
                if (travelPolicyInfo != null){
                    travelPolicyInfo.setData(travel);
                }

            }
            // This step runs even when policyInfo is null. It reads the field podetail, which
            // onResponse sets to the same object just before it calls setData.
            FragmentBackdoorTravelInsinfo travelInsinfo = (FragmentBackdoorTravelInsinfo) mFragmentManager.findFragmentByTag(TRAVEL_INSURED_INFO);
            if (travelInsinfo != null){
                travelInsinfo.setShowData(podetail.getInsuredList()); // 设置数据
            }

        }
    }

    /**
     * Builds the option window anchored to the title bar with the current items. A choice comes
     * back through onOptionsClick on this activity.
     */
    private void showTitleOptions() {
        TitleOptionWindow titleOptionWindow = new TitleOptionWindow(this, mytitleBar, items, this);
    }


    /**
     * The pay-status text is looked up in StatusUtil with this activity as the context.
     */
    private String getPayStatusStr(int payStatus) {
        return StatusUtil.getPayStatusStr(payStatus, this);
    }

    /**
     * The policy-status text is looked up the same way, through StatusUtil.
     */
    private String getStatusStr(int status) {
        return StatusUtil.getPolicyStatusStr(status, this);
    }


    /**
     * Asks the config endpoint whether the hard-copy option applies to this policy, then always
     * goes on to the detail request. A failed or unsuccessful config call leaves showHCP unchanged
     * and still loads the detail.
     */
    private void getEPolicyConfig(final String code) {

        HashMap params = new HashMap();
        params.put("fusePolicyCode", code);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/track/checkFusePoint", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String data) {

                // This reply is parsed with Gson into a typed response, while onResponse uses
                // fastjson. baseRes is dereferenced without a null check.
                BaseResponse<ConfigInfo> baseRes = new Gson().fromJson(data, new TypeToken<BaseResponse<ConfigInfo>>() {
                }.getType());
                if (baseRes.isSuccess()) {
                    ConfigInfo obj = baseRes.getResultObj();
                    if (obj != null) {
                        showHCP = obj.showHcp();
                    }
                }
                // The detail is requested only after showHCP has been set, so the option items
                // that setData builds take the config result into account.
                getPolicyDetail(code);
            }

            @Override
            public void onFailure(String url, String msg) {
                getPolicyDetail(code);
            }
        });
    }

    /**
     * Shared handler for the detail and agentConfirm requests. It tells them apart by a substring
     * of the URL. A null parse result is ignored.
     */
    @Override
    public void onResponse(String url, String data) {
        BaseResponse response = JSON.parseObject(data, BaseResponse.class);
        if (response != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/backdoor/policyDetail")) {
                if (response.isSuccess()) {
                    Object resultObj = response.getResultObj();
                    // The result object is serialised back to JSON and parsed again as
                    // BackdoorDetailObj, which turns the untyped result into the typed detail.
                    podetail = JSON.parseObject(JSON.toJSONString(resultObj), BackdoorDetailObj.class);
                    setData(podetail);
                } else {
                    showMsg(response.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/backdoor/agentConfirm")) {
                if (response.isSuccess()) {
                    // mChoose was set just before operatePolicy was called. Agree goes straight to
                    // payment, and disagree reloads the detail so the buttons show the new status.
                    if (mChoose.equals(AGREE)) {
                        goPay();
                    } else if (mChoose.equals(DISAGREE)) {
                        getPolicyDetail(policyCode); // 刷新当前的界面状态
                    }
                } else {
                    showMsg(response.getErrorCode());
                }

            }
        }
    }

    /**
     * Builds a confirmation dialog for rejecting the renewal. Confirming sends DISAGREE through
     * agentConfirm, and cancelling only dismisses the dialog.
     */
    private void showDisagreeDialog() {
        final GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setMsg(getString(R.string.back_msg_reject));
        dialog.setTitie(getString(R.string.car_endor_dialog_title));
        dialog.setCancelable(false);
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // mChoose must be set before the request, because onResponse reads it to decide
                // what happens after a successful agentConfirm.
                mChoose = DISAGREE;
                operatePolicy(policyCode, mChoose);
            }
        });
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setDialogIcon(R.mipmap.dialog_icon_question);
        dialog.setCancelText(getString(R.string.payment_alert_cancel));
        dialog.setOkText(getString(R.string.pd_reviewby_ins_yes));
    }

    /**
     * Failures of both the detail and agentConfirm requests show the message. The config request
     * has its own failure handler, which continues to the detail request.
     */
    @Override
    public void onFailure(String url, String msg) {
        showMsg(msg);
    }


    /**
     * Dispatches every click by view id after BaseActivity has handled it.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        ClipboardManager clipboard;
        ClipData clipData;
        String textStr;
        switch (v.getId()) {
            case R.id.car_policy_detail_btn_edit:
                showDisagreeDialog();
                break;
            case R.id.car_policy_detail_btn_pay:
                // The page type is cleared before payment. getTraxkingInfo sets it to
                // "page_track".
                StartPageInfor.getInstance().setType("");
                // 如果属于仅需要付款，则不用进行用户操作，只需要去付款就可以了。
                if (onlyNeedPay) {
                    goPay();
                    return;
                }

                // Otherwise agreeing is a two-step flow: agentConfirm with AGREE, and a successful
                // reply triggers goPay.
                mChoose = AGREE;
                operatePolicy(policyCode, mChoose);

                break;
            case R.id.ll_old_policy:
                // 加载原保单详情
                if (policyCode != null && podetail != null && podetail.getPolicyInfo() != null) {
                    // policyCode is replaced by the original policy's code. Later requests, copies
                    // and payments on this screen then act on the original policy. A null original
                    // code is sent as is.
                    policyCode = podetail.getPolicyInfo().getOriginalFusePolicyCode();
                    getPolicyDetail(policyCode);
                }
                break;
            case R.id.btn_check_renwal:
                // 加载原保单详情
                if (policyCode != null && podetail != null && podetail.getPolicyInfo() != null) {
                    // This button does the same as the original-policy row: it switches policyCode
                    // and reloads.
                    policyCode = podetail.getPolicyInfo().getOriginalFusePolicyCode();
                    getPolicyDetail(policyCode);
                }
                break;
            // Copies the company-side code shown in the header. That text is copy_null when
            // missing, and this handler copies it without comparing against copy_null.
            case R.id.ll_copy_policycode:
                textStr = getTextStr(tv_polciycode);
                if (!TextUtils.isEmpty(textStr)) {
                    try {
                        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipData = ClipData.newPlainText("link", textStr);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clipData);
                            showMsg(getString(R.string.pd_copy_fusecode_suc));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(getString(R.string.copy_null));
                }
                break;
            case R.id.tv_copy_policy_number:
                textStr = getTextStr(policy_detail_tv_policynum);
                // The copy_null placeholder is treated as empty, so the policy number is copied
                // only when a real value is shown.
                if (!TextUtils.isEmpty(textStr) && !textStr.equals(getString(R.string.copy_null))) {
                    try {
                        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipData = ClipData.newPlainText("link", textStr);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clipData);
                            showMsg(getString(R.string.pd_copy_policycode_suc));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(getString(R.string.copy_null));
                }
                break;
            // The net premium is read from the loaded detail; the click does nothing until a
            // detail has been loaded.
            case R.id.ll_badge_bene:
                if (podetail != null && podetail.getPolicyInfo() != null) {
                    showLvInfo(podetail.getPolicyInfo().getNettPremium());
                }
                break;
        }
    }

    private void showLvInfo(long premium) {

    }

    /**
     * Handles option clicks and does nothing until a detail is loaded. Id 2 opens the report, 3
     * opens proof upload, 5 opens tracking and 12 opens the hard-copy chooser.
     */
    @Override
    public void onOptionsClick(TitleOptionsItem item) {
        if (podetail == null) {
            return;
        }
        if (item.getItemId() == 2) { // report
            Bundle params = new Bundle();
            params.putString("data", policyCode);
            startActivity(ActivityReport.class, false, params);
        } else if (item.getItemId() == 3) { // 上传支付凭证
            if (podetail == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("data", canEditProof);
            bundle.putString("policy", policyCode);
            // getPolicyInfo() is dereferenced here without its own null check.
            bundle.putString("loadUrl", podetail.getPolicyInfo().getPaymentProofPath());
            startActivity(ActivityUploadProof.class, false, bundle);
        } else if (item.getItemId() == 5) { // tracking info
            if (podetail != null) {
                getTraxkingInfo(podetail.getPolicyInfo().getFusePolicyCode());
            }
        } else if (item.getItemId() == 12) { // hard copy
            Bundle params = new Bundle();
            params.putString("params", policyCode);
            // Request code 64 makes a RESULT_OK return from the hard-copy chooser reload the
            // detail through onActivityResult.
            startActivity(ActivityChooseHardCopy.class, false, params, 64);
        }
    }

    /**
     * Opens tracking for the given code, with the "tag" flag set to true, and marks the page type
     * as "page_track" before starting.
     */
    private void getTraxkingInfo(String fusePolicyCode) {
        Bundle params = new Bundle();
        params.putString("params", fusePolicyCode);
        params.putBoolean("tag", true);
        StartPageInfor.getInstance().setType("page_track");
        startActivity(ActivityTrackingInfo.class, false, params);
    }


    /**
     * Sends the agent's decision for the given code. The reply comes back through onResponse,
     * which matches the agentConfirm URL.
     */
    private void operatePolicy(String code, String result) {
        HashMap params = new HashMap();
        params.put("fusePolicyCode", code);
        params.put("operate", result);

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/backdoor/agentConfirm", JSON.toJSONString(params), this);
    }

    /**
     * Installment policies go to the second payment step with the selected paymentIds and the
     * summed amount. Other policies go to the payment list with the policy code. podetail must
     * already be loaded when this is called.
     */
    private void goPay() {
        Bundle param = new Bundle();

        StartPageInfor.getInstance().setType("");

        if (podetail.isInstallmentData()) {
            param.putString("tag", "from_backdoor_installment");
            param.putString("params", installmentCode);
            param.putLong("amount", installmentAmount);
            // The policy_from value is derived from the same "from_backdoor_installment" tag that
            // is passed as "tag".
            param.putString("policy_from", PaymentTypeObj.getPolicyFrom("from_backdoor_installment"));
            param.putString("policy", "1");
            startActivity(ActivityPaymentListStepTwo.class, true, param);
        } else {
            param.putString("tag", "from_backdoor");
            param.putString("params", policyCode);
            startActivity(ActivityPaymentList.class, true, param);
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
