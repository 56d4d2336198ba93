/*
 * Shows the detail of an endorsed car policy, and on demand the original policy it replaced,
 * across a tab bar of six fragments. The chain runs onResume → getData, which fetches the
 * product's hidden-field list. onResponse stores that list and then calls getPolicyDetail, and the
 * detail reply is routed to setData, which fills the header views, the action buttons, the
 * title-bar menu items and each fragment. Button taps and title-menu choices come back through
 * onClick and onOptionsClick. Those open other screens, post a status change that restarts the
 * chain, or switch the page between the endorsement and the original.
 */
package com.torbevan.fusepro.carEndorsement.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.carInsurance.AddtionRiskInfo;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.carInsurance.CarPolicyInfo;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.policy.CarFieldsEnum;
import com.example.baselibrary.enyity.policy.CarFilds;
import com.example.baselibrary.enyity.policy.CarInfo;
import com.example.baselibrary.enyity.policy.CarInsInfo;
import com.example.baselibrary.enyity.policy.CorInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.PersonInfo;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.titleOption.TitleOptionWindow;
import com.example.baselibrary.widget.titleOption.TitleOptionsItem;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityCarStepOne;
import com.torbevan.fusepro.carstep.activity.ActivityEditPolicy;
import com.torbevan.fusepro.carstep.activity.ActivityMainPolicyDetail;
import com.torbevan.fusepro.carstep.activity.ActivityReport;
import com.torbevan.fusepro.carstep.activity.ActivityTrackingInfo;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.fragment.FragmentCarInfo;
import com.torbevan.fusepro.common.fragment.FragmentCarPhotoInfo;
import com.torbevan.fusepro.common.fragment.FragmentCorInfo;
import com.torbevan.fusepro.common.fragment.FragmentInsInfo;
import com.torbevan.fusepro.common.fragment.FragmentPersonInfo;
import com.torbevan.fusepro.common.fragment.FragmentPhotoInfo;
import com.torbevan.fusepro.helper.AnalyticsHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.paymentProof.activity.ActivityUploadProof;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the listener for its own HTTP calls and for the title-bar option window. Every request
 * result arrives in onResponse or onFailure and is told apart by URL.
 */
public class ActivityCarOriginalEndorseDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, TitleOptionWindow.onOptionsClickListerer {
    /**
     * Each of these strings is both a fragment tag in the fragment manager and the tag set on the
     * matching tab. That shared value is how onTabSelected finds the fragment to show for a tab.
     */
    public static final String INS_INFO = "ins_info";
    public static final String CARINFO = "car_info";
    public static final String PERSON_INFO = "person_info";
    public static final String KTP_PHOTO = "htp_photo";
    public static final String CAR_PHOTO = "car_photo";
    public static final String COR_INFO = "cor_info";
    public static final String CIRCULATION_INFO = "circulation_info";
    /**
     * Layout views; initData looks each one up by id and re-reads them whenever a new intent
     * arrives.
     */
    TabLayout tab_subitem;
    FrameLayout fl_item_content;
    Button btn_edit;
    Button btn_pay;
    Button btn_copy;
    private FragmentPersonInfo personInfo;
    private FragmentPhotoInfo ktpInfo;
    private FragmentCarPhotoInfo carPhotoInfo;
    private FragmentCarInfo carinfo;
    private FragmentCorInfo corInfo;
    private FragmentInsInfo insInfo;
    private FragmentTransaction transaction;
    private FragmentManager mFragmentManager;
    MytitleBar mytitleBar;
    /**
     * Policy id from the "data" extra. It is sent as "pid" to the detail request, as "fuseCode" to
     * the status change, and as "policy" to the proof upload screen.
     */
    private String proid;
    /**
     * Caller marker. "from_massage" makes back navigation open NewNaveActivity instead of only
     * finishing. "main" makes the master-policy button finish this screen.
     */
    private String tag;
    /**
     * When equal to "hide_downline_info", the driver, photo and correspondence tabs are left out
     * and most action buttons and menu items are not offered.
     */
    private String hideTag;
    private String downlineMobile;
    Button btn_renewal;
    TextView tv_polciycode;
    TextView tv_policynum;
    TextView tv_polciystatus;
    TextView tv_polciytime;
    TextView tv_policydate;
    TextView tv_insurename;
    TextView tv_payment_status;
    TextView tv_cmpname;
    TextView tv_proname;
    TextView tv_insfee;
    TextView tv_paytime;
    TextView tv_polciyreviewed;
    View ll_main_polciyinfo;
    TextView tv_maincode;
    TextView tv_mainamount;
    /**
     * Value 4 switches tab labels to the motor variants. The value is also passed on to the car
     * info fragment and to the copy and edit flows.
     */
    private int policytype;
    /**
     * Detail of the policy this screen was opened for, kept from the last detail response that did
     * not match the original's fuse code.
     */
    private CarPolicyDetailInfo podetail;
    private String productcode;
    /**
     * Fields the product hides, from the fields response. It stays null until that response
     * arrives, and in that case notHide shows every photo.
     */
    private List<FieldsEntity> notshow;
    /**
     * Title-bar menu entries. They are rebuilt on every setData call, so the menu always matches
     * the page currently shown.
     */
    private List<TitleOptionsItem> items = new ArrayList<>();
    private boolean canEditProof;
    View ll_copy_policycode;
    View tv_copy_policy_number;
    TextView tv_top_catename;
    TextView tv_new_price;
    View ll_price;
    /**
     * Records which review dialog was confirmed last, so the review response shows the no-payment
     * dialog only after an agree.
     */
    private boolean agree;
    TextView tv_base_total;
    TextView tv_risk_fee;
    TextView tv_servicefee;
    TextView tv_admfee;
    View ll_price_detail;
    View ll_view_original;
    TextView tv_view;
    View ll_policy_status;
    /**
     * True while the page shows the original policy rather than the endorsement. It is flipped by
     * the view-original row and by menu items 6 and 7.
     */
    private boolean isOriginal = false;
    /**
     * Cached original-policy detail. Once fetched, later switches to the original view redraw from
     * it without another request.
     */
    private CarPolicyDetailInfo original_podetail;
    TextView tv_right_status;

    @Override
    protected int contentView() {
        return R.layout.activity_origin_policy_detail;
    }

    @Override
    protected void initData(Intent intent) {
        // Views are bound before the extras are read. setData later writes to these fields, so the
        // binding has to come first.
        super.initData(intent);
        tab_subitem = getView(R.id.tab_nav);
        fl_item_content = getView(R.id.fl_navcontent);
        tv_polciycode = getView(R.id.car_policy_detail_tv_pocode);
        tv_policynum = getView(R.id.car_policy_detail_tv_policynum);
        tv_polciystatus = getView(R.id.car_policy_detail_tv_status);
        tv_insurename = getView(R.id.car_policy_detail_tv_insname);
        tv_payment_status = getView(R.id.car_policy_detail_tv_paystatus);
        tv_cmpname = getView(R.id.car_policy_detail_tv_cmpname);
        tv_proname = getView(R.id.car_policy_detail_tv_proname);
        tv_insfee = getView(R.id.car_policy_detail_tv_insfee);
        tv_policydate = getView(R.id.car_policy_detail_tv_policydate);
        tv_polciytime = getView(R.id.car_policy_detail_tv_policytime);
        tv_paytime = getView(R.id.car_policy_detail_tv_paymenttime);
        tv_polciyreviewed = getView(R.id.car_policy_detail_tv_reviewed);
        btn_edit = getView(R.id.car_policy_detail_btn_edit);
        btn_pay = getView(R.id.car_policy_detail_btn_pay);
        ll_main_polciyinfo = getView(R.id.pd_ll_mainpolicy_info);
        tv_maincode = getView(R.id.car_policy_detail_tv_mainpolicy_code);
        tv_mainamount = getView(R.id.car_policy_detail_tv_mainpolicy_amount);
        mytitleBar = getView(R.id.mytitle);
        btn_copy = getView(R.id.car_policy_detail_btn_copy);
        btn_renewal = getView(R.id.car_policy_detail_btn_renewal);
        ll_copy_policycode = getView(R.id.ll_copy_policycode);
        tv_copy_policy_number = getView(R.id.tv_copy_policy_number);
        tv_top_catename = getView(R.id.tv_top_catename);

        tv_new_price = getView(R.id.tv_new_price);


        tv_base_total = getView(R.id.car_price_detail_tv_basetotal);
        tv_risk_fee = getView(R.id.car_price_detail_tv_riskfee);
        tv_servicefee = getView(R.id.car_price_info_tv_servicefee);
        tv_admfee = getView(R.id.car_price_info_tv_admfee);

        ll_price = getView(R.id.lv_new_price);
        ll_price_detail = getView(R.id.lv_price_detail);

        ll_view_original = getView(R.id.ll_view_original);
        tv_view = getView(R.id.tv_view);
        ll_policy_status = getView(R.id.ll_policy_status);
        tv_right_status = getView(R.id.tv_right_status);
        // Without extras, proid, tag, hideTag, productcode and policytype keep their previous
        // values; the numeric type stays 0 the first time.
        if (intent != null && intent.getExtras() != null) {
            proid = intent.getExtras().getString("data");
            tag = intent.getExtras().getString("tag");
            hideTag = intent.getExtras().getString("hide_tag");
            downlineMobile = intent.getExtras().getString("mobile");
            productcode = intent.getExtras().getString("params");
            // Read before initView builds the tabs, since the tab labels depend on it.
            policytype = intent.getExtras().getInt("style");

        }


    }


    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * A new intent reuses this activity for another policy. Extras are re-read here, and onResume
     * that follows reloads the fields and the detail.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData(intent);
        // The original-view state and the cached original belong to the previous policy. Both are
        // reset so the new policy starts on its endorsement view.
        isOriginal = false;
        original_podetail = null;
        tv_view.setText(getString(R.string.car_endor_view_original));
    }

    /**
     * Reloading on every resume means the page shows fresh data after returning from the edit,
     * payment, proof or status screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Starts the two-step load; the policy detail is requested only after the fields reply
        // succeeds.
        getData();
    }

    /**
     * Requests the product's field configuration for the product code passed in the "params"
     * extra. The reply is handled in the auto/fields branch of onResponse.
     */
    private void getData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("productCode", productcode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/fields", JSON.toJSONString(hashMap), this);

    }

    /**
     * Back is always consumed here (returns true). It either opens the navigation screen for
     * callers tagged "from_massage" or finishes the activity, the same rule as the title-bar left
     * button.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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

    /**
     * show title options
     */
    private void showTitleOptions() {
        // Builds the option window from the items list as setData last filled it, with this
        // activity receiving the choice in onOptionsClick.
        TitleOptionWindow titleOptionWindow = new TitleOptionWindow(this, mytitleBar, items, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registers this activity with the app manager; the copy option in onOptionsClick
        // registers it again before starting the copy flow.
        AppManager.getAppManager().setTarget(this);
        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tag != null) {
                    if (tag.equals("from_massage")) {
                        startActivity(NewNaveActivity.class, true);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        mytitleBar.setRightRes(R.mipmap.icon_title_options);
        mytitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu opens only while the right icon is visible. setData calls showRight for
                // the endorsement view.
                if (!mytitleBar.isRightHide()) {
                    showTitleOptions();
                }
            }
        });
        // One transaction adds all six fragments. Looking each up by tag first reuses fragments
        // the manager already holds after a recreation, so they are not added twice into the same
        // container.
        mFragmentManager = getSupportFragmentManager();
        transaction = mFragmentManager.beginTransaction();
        if (mFragmentManager != null) {
            insInfo = (FragmentInsInfo) mFragmentManager.findFragmentByTag(INS_INFO);
            if (insInfo == null) {
                insInfo = new FragmentInsInfo();
                transaction.add(R.id.fl_navcontent, insInfo, INS_INFO);
            }
        }
        if (mFragmentManager != null) {
            carinfo = (FragmentCarInfo) mFragmentManager.findFragmentByTag(CARINFO);
            if (carinfo == null) {
                carinfo = new FragmentCarInfo();
                transaction.add(R.id.fl_navcontent, carinfo, CARINFO);
            }
        }
        if (mFragmentManager != null) {
            personInfo = (FragmentPersonInfo) mFragmentManager.findFragmentByTag(PERSON_INFO);
            if (personInfo == null) {
                personInfo = new FragmentPersonInfo();
                transaction.add(R.id.fl_navcontent, personInfo, PERSON_INFO);
            }
        }
        if (mFragmentManager != null) {
            ktpInfo = (FragmentPhotoInfo) mFragmentManager.findFragmentByTag(KTP_PHOTO);
            if (ktpInfo == null) {
                ktpInfo = new FragmentPhotoInfo();
                transaction.add(R.id.fl_navcontent, ktpInfo, KTP_PHOTO);
            }
        }
        if (mFragmentManager != null) {
            carPhotoInfo = (FragmentCarPhotoInfo) mFragmentManager.findFragmentByTag(CAR_PHOTO);
            if (carPhotoInfo == null) {
                carPhotoInfo = new FragmentCarPhotoInfo();
                transaction.add(R.id.fl_navcontent, carPhotoInfo, CAR_PHOTO);
            }
        }
        if (mFragmentManager != null) {
            corInfo = (FragmentCorInfo) mFragmentManager.findFragmentByTag(COR_INFO);
            if (corInfo == null) {
                corInfo = new FragmentCorInfo();
                transaction.add(R.id.fl_navcontent, corInfo, COR_INFO);
            }
        }
        // All fragments are hidden first and then only the insurance one is shown, which matches
        // the first tab being selected by default.
        hidefragment(transaction);
        transaction.show(insInfo);
         /*
        init tabs
         */
        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_insinfo).setTag(INS_INFO));
        // Tab order matters: with downline info shown it is insurance 0, car 1, driver 2, ID photo
        // 3, car photo 4 and correspondence 5. setData relies on index 4 to rename the car photo
        // tab.
        if (policytype == 4) {
            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_mobileinfo_motor).setTag(CARINFO));
            // The driver tab is skipped only when hideTag is exactly "hide_downline_info"; a null
            // tag keeps it.
            if (hideTag == null || !hideTag.equals("hide_downline_info")) {
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_driverinfo_motor).setTag(PERSON_INFO));
            }
        } else {
            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_mobileinfo).setTag(CARINFO));
            if (hideTag == null || !hideTag.equals("hide_downline_info")) {
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_driverinfo).setTag(PERSON_INFO));
            }
        }

        // Committing here only applies the fragment adds and the show; the tabs added below are
        // plain views and do not need the transaction.
        transaction.commit();
        // The same hideTag rule as above removes the ID photo, car photo and correspondence tabs.
        // With it set, only two or three tabs remain.
        if (hideTag == null || !hideTag.equals("hide_downline_info")) {
            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_ktppic).setTag(KTP_PHOTO));
            if (policytype == 4) {
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_motopic_motor).setTag(CAR_PHOTO));
            } else {
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_motopic).setTag(CAR_PHOTO));
            }
            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.car_sp4_corrinfo_title).setTag(COR_INFO));

        }
        // Each selection builds a fresh transaction that hides every fragment and then shows the
        // one whose tag equals the tab's tag. A tab without a tag leaves everything hidden.
        tab_subitem.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                transaction = mFragmentManager.beginTransaction();
                hidefragment(transaction);
                String tagnow = (String) tab.getTag();
                if (tagnow != null) {
                    switch (tagnow) {
                        case INS_INFO:
                            //保单信息
                            transaction.show(insInfo);
                            break;
                        case CARINFO:
                            //车辆信息
                            transaction.show(carinfo);
                            break;
                        case PERSON_INFO:
                            //司机信息
                            transaction.show(personInfo);
                            break;
                        case KTP_PHOTO:
                            //证件照片
                            transaction.show(ktpInfo);
                            break;
                        case CAR_PHOTO:
                            //车辆照片
                            transaction.show(carPhotoInfo);
                            break;
                        case COR_INFO:
                            //对应关系
                            transaction.show(corInfo);

                            break;
                        default:
                            break;
                    }
                }

                // commitAllowingStateLoss avoids the IllegalStateException that a plain commit
                // throws if a tab is selected after the activity state was saved.
                transaction.commitAllowingStateLoss();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // These views pass this activity as the handler, so their taps are handled in onClick
        // below by view id.
        MyRxView.getInstance().setRxViews(btn_pay, this);
        MyRxView.getInstance().setRxViews(btn_edit, this);
        MyRxView.getInstance().setRxViews(btn_renewal, this);
        MyRxView.getInstance().setRxViews(ll_copy_policycode, this);
        MyRxView.getInstance().setRxViews(tv_copy_policy_number, this);
        MyRxView.getInstance().setRxViews(ll_view_original, this);
    }

    /**
     * 隐藏
     *
     * @param transaction
     */
    private void hidefragment(FragmentTransaction transaction) {
        // Each fragment is null-checked and then both hidden and marked unavailable. The caller
        // shows exactly one fragment afterwards.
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

    }


    /**
     * 修改状态
     *
     * @param status
     */
    private void endorseStatusSubmit(String status) {
        // The endorsement code is added only when a detail is loaded; otherwise the request
        // carries just the status. The reply goes to the review branch of onResponse.
        HashMap<String, Object> params = new HashMap<>();
        if (podetail != null && podetail.getPolicyInfo() != null) {
            params.put("endorsementCode", podetail.getPolicyInfo().getEndorsementCode());
        }
        // showAgreeDialog sends "104" and showDisagreeDialog sends "103".
        params.put("endorsementStatus", status);

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/endorsement/review", JSON.toJSONString(params), this);
    }

    private void showAgreeDialog() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setMsg(getString(R.string.car_endor_agree_dialog_content));
        dialog.setTitie(getString(R.string.car_endor_dialog_title));
        dialog.setCancelable(false);
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                agree = true;
                endorseStatusSubmit("104");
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

    private void showDisagreeDialog() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setMsg(getString(R.string.car_endor_disagree_dialog_content));
        dialog.setTitie(getString(R.string.car_endor_dialog_title));
        dialog.setCancelable(false);
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                agree = false;
                endorseStatusSubmit("103");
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

    private void showNoneedPayDialog() {
        // Created without the extra flag used by the review dialogs and given only a close button,
        // with no OK handler.
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setMsg(getString(R.string.car_endor_noneedpay_dialog_content));
        dialog.setTitie(getString(R.string.car_endor_dialog_title));
        dialog.setCancelable(false);
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setDialogIcon(R.mipmap.dialog_icon_success);
        dialog.setCancelText(getString(R.string.car_endor_noneedpay_dialog_close));
    }

    /**
     * Draws one policy detail into the header, the action buttons, the menu items and all six
     * fragments. It is called with podetail for the endorsement view and with original_podetail
     * for the original view. A null result or a missing policy info leaves the page unchanged.
     */
    private void setData(CarPolicyDetailInfo result) {
        if (result != null) {
            CarPolicyInfo policyInfo = result.getPolicyInfo();
            if (policyInfo != null) {
                int operationStatus;
                tv_top_catename.setText(checkNull(policyInfo.getCategoryShortName()));
                Customer user = SharePrefsUtil.getInstance().getUser();
                String currency = policyInfo.getCurrency();
                operationStatus = policyInfo.getOperationStatus();
                // An empty insurance number shows the copy_null text; the policy-number copy
                // handler treats that text as nothing to copy.
                if (TextUtils.isEmpty(policyInfo.getInsuranceNumber())) {
                    tv_policynum.setText(getString(R.string.copy_null));
                } else {
                    tv_policynum.setText(policyInfo.getInsuranceNumber());
                }
                if (TextUtils.isEmpty(policyInfo.getFuseCode())) {
                    tv_polciycode.setText(getString(R.string.copy_null));
                } else {
                    tv_polciycode.setText(checkNull(policyInfo.getFuseCode()));
                }
                tv_insurename.setText(checkNull(policyInfo.getName()));
                tv_polciystatus.setText(getStatusStr(policyInfo.getPolicyStatus()));
                tv_payment_status.setText(getPayStatusStr(policyInfo.getPayStatus()));

                // The menu list is rebuilt from scratch so entries from the other view are not
                // kept.
                items.clear();
                // The original view offers no pay, edit or renewal buttons, and its single menu
                // entry, item 7, switches back.
                if (isOriginal) {
                    btn_pay.setVisibility(View.GONE);
                    btn_edit.setVisibility(View.GONE);
                    btn_renewal.setVisibility(View.GONE);
                    //查看批单
                    items.add(new TitleOptionsItem(ActivityCarOriginalEndorseDetail.this, 7));
                } else {
                    mytitleBar.showRight();
                    // A brother count above 1 marks this as one of several policies under a
                    // master. The main policy block is shown and the pay button becomes the
                    // view-master button, whose tap is handled first in onClick.
                    if (result.getBrotherPolicyCount() > 1) {
                        ll_main_polciyinfo.setVisibility(View.VISIBLE);
                        tv_maincode.setText(checkNull(policyInfo.getMainPolicyNumber()));
                        tv_mainamount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getMainPolicyAmount())));
                        btn_pay.setVisibility(View.VISIBLE);
                        btn_pay.setText(getString(R.string.pd_btn_view_master));
                        if (hideTag == null || !hideTag.equals("hide_downline_info")) {
                            // Renewal is offered when canRenew is 2 and the policy is not frozen.
                            // The same check appears in the single-policy branch.
                            if (policyInfo.getCanRenew() == 2 && !policyInfo.isFreeze()) {
                                btn_renewal.setVisibility(View.VISIBLE);
                            }
                            // Menu item 1 (copy) is added for policy status 101, 102 or 103 while
                            // the policy is unpaid (pay status 101) and not frozen.
                            if ((policyInfo.getPolicyStatus() == 101
                                    || policyInfo.getPolicyStatus() == 102 || policyInfo.getPolicyStatus() == 103) && policyInfo.getPayStatus() == 101 && !policyInfo.isFreeze()) {
                                items.add(new TitleOptionsItem(ActivityCarOriginalEndorseDetail.this, 1));
                            }
                            // Operation status 101 or 104 allows editing; the same two values make
                            // the reviewed label read "no" further down.
                            if ((operationStatus == 101 || operationStatus == 104) && !policyInfo.isFreeze()) {
                                btn_edit.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        // Single policy: status 101 turns the pay button into submit, which
                        // onClick handles by posting a change to status 102.
                        if (hideTag == null || !hideTag.equals("hide_downline_info")) {
                            if (policyInfo.getPolicyStatus() == 101 && !policyInfo.isFreeze()) {
                                btn_pay.setVisibility(View.VISIBLE);
                                btn_pay.setText(getString(R.string.withdraw_add_bank_submit));
                            } else {
                                // Otherwise an unpaid policy in status 102, 103 or 104 that is not
                                // frozen gets the buy-now label. A tap on it opens the payment
                                // list.
                                if (policyInfo.getPayStatus() == 101) {
                                    if ((policyInfo.getPolicyStatus() == 103
                                            || policyInfo.getPolicyStatus() == 104
                                            || policyInfo.getPolicyStatus() == 102) && !policyInfo.isFreeze()) {
                                        btn_pay.setVisibility(View.VISIBLE);
                                        btn_pay.setText(getString(R.string.car_sp3_prodetail_buynow));
                                    }

                                }

                            }

                            if (policyInfo.getCanRenew() == 2 && !policyInfo.isFreeze()) {
                                btn_renewal.setVisibility(View.VISIBLE);
                            }
                            if ((policyInfo.getPolicyStatus() == 101
                                    || policyInfo.getPolicyStatus() == 102 || policyInfo.getPolicyStatus() == 103) && policyInfo.getPayStatus() == 101  && !policyInfo.isFreeze()) {
                                items.add(new TitleOptionsItem(ActivityCarOriginalEndorseDetail.this, 1));
                            }

                            if ((operationStatus == 101 || operationStatus == 104) && !policyInfo.isFreeze()) {
                                btn_edit.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                    // Items 5 (tracking) and 2 (report) are added for every endorsement view. Item
                    // 3 (proof upload) follows only when the status is not 101, and item 6
                    // switches to the original.
                    items.add(new TitleOptionsItem(ActivityCarOriginalEndorseDetail.this, 5));
                    items.add(new TitleOptionsItem(ActivityCarOriginalEndorseDetail.this, 2));
                    if(policyInfo.getPolicyStatus()!=101) {
                        items.add(new TitleOptionsItem(ActivityCarOriginalEndorseDetail.this, 3));

                    }
                    //查看原单
                    items.add(new TitleOptionsItem(ActivityCarOriginalEndorseDetail.this, 6));
                    canEditProof = (policyInfo.getPolicyStatus() == 104 || policyInfo.getPolicyStatus() == 102 || policyInfo.getPolicyStatus() == 103) && policyInfo.getPayStatus() == 101;
                    canEditProof = result.canEditPaymentProof();
                }
                tv_cmpname.setText(checkNull(policyInfo.getInsuranceCompany()));
                tv_proname.setText(checkNull(policyInfo.getProdcut()));
                // The fee line shows the discounted amount, the same value later passed to the
                // fragment as both the discounted fee and the actual amount.
                tv_insfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getDiscountAmountShow())));
                //保单日期
                if (policyInfo.getEffectiveTime() > 0 && policyInfo.getExpireTime() > 0) {
                    String timestart;
                    String timeend;
                    if (user != null) {
                        // The order-time block below sets this same view again, so that block
                        // decides what is finally shown.
                        tv_polciytime.setText(FormatUtils.millis2Str(policyInfo.getOrderTime(), "dd/MM/yyyy (HH:mm)", user.getTimeZone(), user.getTimeZoneStr()));
                        timestart = FormatUtils.millis2Str(policyInfo.getEffectiveTime(), "dd/MM/yyyy", user.getTimeZone(), user.getTimeZoneStr());
                        timeend = FormatUtils.millis2Str(policyInfo.getExpireTime(), "dd/MM/yyyy", user.getTimeZone(), user.getTimeZoneStr());
                    } else {
                        tv_polciytime.setText(FormatUtils.millis2Str(policyInfo.getOrderTime(), "dd/MM/yyyy (HH:mm)"));
                        timestart = FormatUtils.millis2Str(policyInfo.getEffectiveTime(), "dd/MM/yyyy");
                        timeend = FormatUtils.millis2Str(policyInfo.getExpireTime(), "dd/MM/yyyy");
                    }
                    // Start and end dates are joined with " - ". When a user is stored, both are
                    // formatted in that user's time zone.
                    tv_policydate.setText(timestart + " - " + timeend);
                } else {
                    tv_policydate.setText("-");
                }
                //下单时间
                if (policyInfo.getOrderTime() > 0) {
                    // A stored user supplies the time zone and its label; without one the default
                    // formatting of FormatUtils is used.
                    if (user != null) {
                        tv_polciytime.setText(FormatUtils.millis2Str(policyInfo.getOrderTime(), "dd/MM/yyyy (HH:mm)", user.getTimeZone(), user.getTimeZoneStr()));
                    } else {
                        tv_polciytime.setText(FormatUtils.millis2Str(policyInfo.getOrderTime(), "dd/MM/yyyy (HH:mm)"));
                    }
                } else {
                    tv_polciytime.setText("-");
                }

                //支付时间
                long paytime = policyInfo.getPayTime();
                // A pay time of 0 or less means no payment yet and shows "-".
                if (paytime > 0) {
                    if (user != null) {
                        tv_paytime.setText(FormatUtils.millis2Str(paytime, "dd/MM/yyyy (HH:mm)", user.getTimeZone(), user.getTimeZoneStr()));
                    } else {
                        tv_paytime.setText(FormatUtils.millis2Str(paytime, "dd/MM/yyyy (HH:mm)"));
                    }
                } else {
                    tv_paytime.setText("-");
                }

                // Operation status 101 or 104 shows the not-reviewed label. Every other value,
                // including unknown ones, shows the reviewed label.
                if (operationStatus == 101 || operationStatus == 104) {
                    tv_polciyreviewed.setText(getString(R.string.pd_reviewby_ins_no));
                } else {
                    tv_polciyreviewed.setText(getString(R.string.pd_reviewby_ins_yes));
                }

                // Collects the values for the insurance tab. Amounts go through addCommaForAmount
                // with the policy currency, and the raw discount and addition totals are also
                // passed as numbers.
                CarInsInfo carInsInfo = new CarInsInfo();
                carInsInfo.setInsuranceCompany(policyInfo.getInsuranceCompany());
                carInsInfo.setProdcut(policyInfo.getProdcut());
                // Coverage value 1 is loss-only; any other value, including 0, is shown as
                // all-risk.
                if (policyInfo.getInsuranceCoverage() == 1) {
                    carInsInfo.setCoverage(getString(R.string.bs_lossonly));
                } else {
                    carInsInfo.setCoverage(getString(R.string.bs_allrisk));
                }
                carInsInfo.setBaseInsFee(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getBasicAmount())));
                carInsInfo.setServiceFee(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getServiceFee())));
                carInsInfo.setAdmFee(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getAdminFee())));
                // Sums the additional risk prices and keeps each name and price for the risk list.
                // For example, risks priced 200 and 300 give a total of 500. An empty or null list
                // leaves the total at 0.
                long addtionfee = 0;
                List<Risk> lists = new ArrayList<>();
                List<AddtionRiskInfo> additionInfo = result.getAdditionalInfo();
                if (additionInfo != null && additionInfo.size() > 0) {
                    for (AddtionRiskInfo item : additionInfo) {
                        addtionfee = addtionfee + item.getPrice();
                        lists.add(new Risk(item.getName(), item.getPrice()));
                    }
                }
                //原单为附加险总计，批单为批改附加险费（差价）
                if (isOriginal) {
                    carInsInfo.setAddtionRiskFee(TextUtil.addCommaForAmount(currency, String.valueOf(addtionfee)));

                } else {
                    carInsInfo.setAddtionRiskFee(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getAdditionalTotal())));
                    carInsInfo.setEndorseAdditionFee(policyInfo.getAdditionalTotal());
                }
                // This price-detail view shows the total sum insured, not the risk fee total
                // computed above.
                tv_risk_fee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getTotalSumInsured())));
                // The new price is additions + basic + service + admin. For example, 100 + 1000 +
                // 50 + 20 gives 1170. It uses the policy's addition total in both views, not the
                // summed risk prices.
                long newtotal = policyInfo.getAdditionalTotal() + policyInfo.getBasicAmount() + policyInfo.getServiceFee() + policyInfo.getAdminFee();
                tv_new_price.setText(TextUtil.addCommaForAmount(currency, String.valueOf(newtotal)));
                // The discount appears twice: formatted for display and as the raw number.
                carInsInfo.setDisscountFee(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getDiscountamount())));
                carInsInfo.setDiscount(policyInfo.getDiscountamount());
                carInsInfo.setDisscountedFee(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getDiscountAmountShow())));
                carInsInfo.setActualAmount(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getDiscountAmountShow())));
                carInsInfo.setSubTotalBaseFee(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getPolicyAmount())));

                carInsInfo.setCurrency(currency);
                carInsInfo.setAddtionRisks(lists);
                //TSI
                if (policyInfo.getTsiType() == 2) {
                    // TSI type 2 shows the insured value; every other type shows the total sum
                    // insured.
                    carInsInfo.setTsi(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getInsuredValue())));
                } else {
                    carInsInfo.setTsi(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getTotalSumInsured())));
                }

                insInfo.SetCarInsInfo(carInsInfo);

                // Collects the values for the vehicle tab, which also receives policytype so it
                // can choose between the car and the motor layout.
                CarInfo carInfoData = new CarInfo();
                carInfoData.setBrand(policyInfo.getBrand());//品牌
                carInfoData.setYear(policyInfo.getYear());//生产年份
                carInfoData.setType(policyInfo.getType());//类
                carInfoData.setSeries(policyInfo.getSeries());//车型系列
                // Usage "1" is personal; any other value, and a null usage, are shown as office.
                if (policyInfo.getUsage() != null) {
                    if (policyInfo.getUsage().equals("1")) {
                        carInfoData.setUsage(getString(R.string.tx_personal));

                    } else {
                        carInfoData.setUsage(getString(R.string.tx_office));
                    }
                } else {
                    carInfoData.setUsage(getString(R.string.tx_office));
                }
                carInfoData.setPlateNo(policyInfo.getPlateNo());//号牌
                carInfoData.setArea(policyInfo.getAreaCode());
                carInfoData.setColor(policyInfo.getColor());
                carInfoData.setCarPrice(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getPrice())));
                carInfoData.setModifyfee(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getModificationValue())));
                carInfoData.setTotalSumInsuredFee(TextUtil.addCommaForAmount(currency, String.valueOf(policyInfo.getTotalSumInsured())));


                // The survey time is split only when it is positive, so a policy without a survey
                // leaves the survey date and time unset.
                if (policyInfo.getSurveyTime() > 0) {
                    String time;
                    if (user != null) {
                        time = FormatUtils.millis2Str(policyInfo.getSurveyTime(), "dd/MM/yyyy HH:mm", user.getTimeZone(), user.getTimeZoneStr());
                    } else {
                        time = FormatUtils.millis2Str(policyInfo.getSurveyTime(), "dd/MM/yyyy HH:mm");
                    }
                    // With the dd/MM/yyyy HH:mm pattern, the first ten characters are the date
                    // part and the last five the HH:mm part; a shorter string would make substring
                    // throw.
                    String temp_surdate = time.substring(0, 10);//日期
                    String temp_surtime = time.substring(time.length() - 5, time.length());//时间
                    carInfoData.setSurDate(temp_surdate);
                    carInfoData.setSurTime(temp_surtime);
                }
                carInfoData.setSurAddress(policyInfo.getContactAddress());
                carInfoData.setSurMobile(policyInfo.getContactMobile());

                //是否是新车
                int IsNewCar = policyInfo.getIsNewCar();
                // isNewCar 2 and 1 pick the two condition labels and any other value shows
                // unknown. The raw value is also kept, and it drives the photo choice below.
                if (IsNewCar == 2) {
                    carInfoData.setCarConditon(getString(R.string.car_sp1_item_title82));
                } else if (IsNewCar == 1) {
                    carInfoData.setCarConditon(getString(R.string.car_sp1_item_title81));
                } else {
                    carInfoData.setCarConditon(getString(R.string.pd_reviewby_ins_unknown));
                }
                carInfoData.setIsNew(IsNewCar);
                carInfoData.setCarConditonDes(policyInfo.getExistingCondition());
                carInfoData.setAutoType(policyInfo.getAutoCategoryName());
                carInfoData.setContactName(policyInfo.getContactName());
                carInfoData.setChassisNumber(policyInfo.getChassis());
                carInfoData.setEngineNumber(policyInfo.getEngine());

                // These fragment calls assume initView already created every fragment. setData
                // only runs from responses and clicks that come after onResume.
                carinfo.setCarInfo(carInfoData, policytype);

                // The driver tab gets the insured's name, contact details, mailing address and
                // postcode.
                PersonInfo personData = new PersonInfo();
                personData.setInsurersName(policyInfo.getName());//姓名
                personData.setMobile(policyInfo.getMobile());
                personData.setEmail(policyInfo.getEmail());
                personData.setAddress(policyInfo.getMailingAddress());//邮寄地址
                personData.setPosCode(policyInfo.getPost());//邮编

                personInfo.setPersonInfo(personData);

                List<PhotoInfo> photoInfos = new ArrayList<>();
                //身份证
                if (notHide(CarFieldsEnum.KTO_PHOTO.getId())) {
                    // Each identity photo is listed only when its field code is absent from the
                    // notShow list. Each entry carries the title, the picture value and the
                    // constant 2.
                    photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item2), policyInfo.getiDCardPic(), 2));
                }
                //stnk照片
                if (notHide(CarFieldsEnum.STNK_PHOTO.getId())) {
                    photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item3), policyInfo.getDriverLicensePic(), 2));
                }
                //PA KTP
                if (notHide(CarFieldsEnum.PA_KTP_PHOTO.getId())) {
                    photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_paktp), policyInfo.getHartaKtpPicture(), 2));
                }

                ktpInfo.setCarPhotoInfos(photoInfos);

                //车辆照片
                List<PhotoInfo> carPohotoInfos = new ArrayList<>();
                // An outside policy (value 2) shows only the previous policy picture. It also
                // renames tab 4, which with all tabs present is the car photo tab. With downline
                // info hidden there is no tab 4, getTabAt returns null, and the rename is skipped.
                if (policyInfo.getIsOutPolicy() == 2) {
                    carPohotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item_preview_photo), policyInfo.getOldPolicyPicture(), 2));
                    TabLayout.Tab tab = tab_subitem.getTabAt(4);
                    if (tab != null) {
                        tab.setText(getString(R.string.car_sp5_item_preview).toUpperCase());
                    }
                } else {
                    // A new car (value 1) shows only the BSTK picture. Every other car shows up to
                    // eight side, interior, engine and condition pictures, each filtered by
                    // notHide.
                    if (IsNewCar == 1) {
                        carPohotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item_bstk), policyInfo.getBstkPicture(), 2));
                    } else {
                        //车头照片
                        if (notHide(CarFieldsEnum.CAR_FRONT.getId())) {
                            carPohotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item5), policyInfo.getBeforePicture(), 2));
                        }
                        //车尾照片
                        if (notHide(CarFieldsEnum.CAR_BACK.getId())) {
                            carPohotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item6), policyInfo.getAfterPhoto(), 2));
                        }
                        //左侧照片
                        if (notHide(CarFieldsEnum.CAR_LEFT.getId())) {
                            carPohotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item7), policyInfo.getLeftPhoto(), 2));
                        }
                        //右侧照片
                        if (notHide(CarFieldsEnum.CAR_RIGHT.getId())) {
                            carPohotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item8), policyInfo.getRightPhoto(), 2));
                        }
                        //内饰照片
                        if (notHide(CarFieldsEnum.CAR_DASHBOARD.getId())) {
                            carPohotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item9), policyInfo.getInteriorPhoto(), 2));
                        }
                        //车机照片
                        if (notHide(CarFieldsEnum.CAR_ENGINE.getId())) {
                            carPohotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item10), policyInfo.getEnginePhoto(), 2));
                        }
                        //非标配照片
                        if (notHide(CarFieldsEnum.CAR_NONSTANDARD.getId())) {
                            carPohotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item11), policyInfo.getNonStandard(), 2));
                        }
                        //已存在问题照片
                        if (notHide(CarFieldsEnum.CAR_PRE_EXISTING.getId())) {
                            carPohotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item12), policyInfo.getPreExisting(), 2));
                        }
                    }
                }


                // The photo list and the car info go to the car photo fragment together with
                // hideTag, which the fragment receives as well.
                carPhotoInfo.setCarPhotoInfos(carPohotoInfos);
                carPhotoInfo.setCarInfo(carInfoData, hideTag);

                // The correspondence tab gets the name, number and address from the policy info.
                CorInfo corInfodata = new CorInfo();//对应关系
                corInfodata.setCorresName(policyInfo.getCorresName());
                corInfodata.setCorresNumber(policyInfo.getCorresNumber());
                corInfodata.setCorresAddress(policyInfo.getCorresAddress());
                corInfo.setPersonInfo(corInfodata);
            }
        }

    }

    /**
     * Returns false as soon as any notShow entry has the given field code, and true when none does
     * or the list is null or empty. For example, a list holding the ID-card code hides only the
     * ID-card photo.
     */
    private boolean notHide(String code) {
        if (notshow != null && notshow.size() > 0) {
            for (FieldsEntity item : notshow) {
                // Compares by calling equals on the entry's code, so each entry is expected to
                // carry a non-null field code.
                if (item.getFields_code().equals(code)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Pay status 101 is unpaid and 102 is paid; any other value shows "-".
     */
    private String getPayStatusStr(int payStatus) {
        switch (payStatus) {
            case 101:
                return getString(R.string.paystatus_unpaid);
            case 102:
                return getString(R.string.paystatus_paid);
            default:
                return "-";
        }
    }

    private String getEndorseStatusStr(int endorseStatus) {
        switch (endorseStatus) {
            case 101:
                return getString(R.string.endorse_status_101);

            case 102:
                return getString(R.string.endorse_status_102);
            case 103:
                return getString(R.string.endorse_status_103);
            default:
                return "-";
        }

    }

    /**
     * Maps policy status 101 to 108 to their labels; unknown values show "-".
     */
    private String getStatusStr(int policyStatus) {
        switch (policyStatus) {
            case 101:
                return getString(R.string.po_101);
            case 102:
                return getString(R.string.po_102);
            case 103:
                return getString(R.string.po_103);
            case 104:
                return getString(R.string.po_104);
            case 105:
                return getString(R.string.po_105);
            case 106:
            // Statuses 106 and 109 share one label.
            case 109:
                return getString(R.string.po_106);
            case 107:
                return getString(R.string.po_107);
            case 108:
                return getString(R.string.po_108);

            default:
                return "-";
        }
    }


    /**
     * Every reply is parsed as a BaseResponse first, then routed by URL substring. The four
     * branches handle detail, fields, status change and review replies. A failed reply shows its
     * error code, and a null parse is ignored.
     */
    @Override
    public void onResponse(String url, String result) {
        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails")) {
                if (baseResponse.isSuccess()) {
                    // The result object is turned back into JSON and parsed again so it maps onto
                    // the detail type.
                    CarPolicyDetailInfo detail = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CarPolicyDetailInfo.class);
                    // A result whose fuse code is the endorsement's old fuse code is the original
                    // policy. It is shown only while the original view is active.
                    boolean originalResult = podetail != null && podetail.getPolicyInfo() != null
                            && detail != null && detail.getPolicyInfo() != null
                            && !TextUtils.isEmpty(podetail.getPolicyInfo().getOldFusePolicyCode())
                            && TextUtils.equals(podetail.getPolicyInfo().getOldFusePolicyCode(), detail.getPolicyInfo().getFuseCode());
                    // On the first load podetail is still null, so the detail always lands in
                    // podetail. Only later replies can be recognised as the original.
                    if (originalResult) {
                        original_podetail = detail;
                        if (isOriginal) {
                            setData(original_podetail);
                        }
                    } else {
                        // A reply stored here is drawn only when the endorsement view is active. A
                        // reply that arrives while the original is shown waits until the user
                        // switches back.
                        podetail = detail;
                        if (!isOriginal) {
                            setData(podetail);
                        }
                    }

                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/auto/fields")) {
                // The fields reply has to arrive before the detail request, so that notHide
                // already knows the hidden fields when setData builds the photo lists.
                if (baseResponse.isSuccess()) {
                    CarFilds carfilds = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CarFilds.class);
                    if (carfilds != null) {
                        // The hidden and non-enterable lists are also stored on the
                        // application-wide param holder. Three of the fragments are told which
                        // fields to hide.
                        notshow = carfilds.getNotShow();
                        FuseApplication.INS.getParamHolder().setNotshow(notshow);
                        FuseApplication.INS.getParamHolder().setNotenter(carfilds.getNotEnter());
                        carinfo.hideView(notshow);
                        personInfo.hideView(notshow);
                        carPhotoInfo.hideView(notshow);

                        // Runs only when the fields payload parses to a non-null object; otherwise
                        // the detail is never requested.
                        getPolicyDetail(proid);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/policy/changeStatus")) {
                if (baseResponse.isSuccess()) {
                    // After a successful status change the full chain is re-run, fields first and
                    // then the detail, so the page shows the new status.
                    getData();

                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/endorsement/review")) {
                if (baseResponse.isSuccess()) {
                    // A disagree reply shows nothing further; an agree reply shows the no-payment
                    // dialog.
                    if (agree) {
                        showNoneedPayDialog();
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }
    }

    /**
     * Any failed request, whichever URL it was, only shows the error code.
     */
    @Override
    public void onFailure(String url, String errorCode) {
        showMsg(errorCode);
    }


    /**
     * Used for both details: proid loads the endorsement, and the old fuse policy code loads the
     * original. onResponse tells the two replies apart by fuse code.
     */
    private void getPolicyDetail(String policyid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pid", policyid);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails", JSON.toJSONString(hashMap), this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // One bundle is shared by all branches; only the branches that start another screen fill
        // it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // The edit screen receives the whole endorsement detail and the policy type.
            case R.id.car_policy_detail_btn_edit:
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedPolicyDetailEdit);
                //修改资料
                bundle.putSerializable("data", podetail);
                bundle.putInt("style", policytype);
                startActivity(ActivityEditPolicy.class, false, bundle);

                break;
            case R.id.car_policy_detail_btn_pay:
                // The branches are checked in order: a policy with brothers first, then status
                // 101, then unpaid. They match the button labels chosen in setData.
                if (podetail.getBrotherPolicyCount() > 1) {
                    // Coming from the main policy screen, finishing returns to it instead of
                    // opening another copy.
                    if (tag != null && tag.equals("main")) {
                        finish();
                    } else {
                        // Opens the master policy by its number and passes on hideTag and the
                        // downline mobile number.
                        bundle.putString("data", podetail.getPolicyInfo().getMainPolicyNumber());
                        bundle.putString("hide_tag", hideTag);
                        bundle.putString("mobile", downlineMobile);
                        startActivity(ActivityMainPolicyDetail.class, true, bundle);
                    }

                } else if (podetail.getPolicyInfo() != null && podetail.getPolicyInfo().getPolicyStatus() == 101) {
                    //修改状态
                    AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedPolicyDetailSubmit);
                    // Moves the policy from status 101 to 102, keeping its current pay status; the
                    // success reply re-runs getData.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("fuseCode", proid);//保单fuseCode
                    params.put("policyStatus", 102);
                    params.put("payStatus", podetail.getPolicyInfo().getPayStatus());

                    okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/changeStatus", JSON.toJSONString(params), this);

                } else if (podetail.getPolicyInfo().getPayStatus() == 101) {
                    // The payment list gets the main policy number, this policy's fuse code and
                    // the pay amount. An endorsement also passes the old main policy code and the
                    // "no_cuspay" tag, and the mix-pay flag is always passed.
                    bundle.putString("params", podetail.getPolicyInfo().getMainPolicyNumber());
                    bundle.putString("child_fuse_code", podetail.getPolicyInfo().getFuseCode());
                    bundle.putLong("data", podetail.getPolicyInfo().getPayAmount());
                    if (podetail.getPolicyInfo().isEndorse()) {
                        bundle.putString("original_policy_code", podetail.getPolicyInfo().getOldMainPolicyCode());
                        bundle.putString("tag", "no_cuspay");
                    }
                    bundle.putBoolean("mix_pay_tag", podetail.getPolicyInfo().isMixPay());
                    startActivity(ActivityPaymentList.class, false, bundle);
                }
                break;
            case R.id.ll_copy_policycode:
                // Copies the fuse code text shown in the header; an empty text shows the copy_null
                // message instead.
                String policyCode = getTextStr(tv_polciycode);
                if (TextUtils.isEmpty(policyCode)) {
                    showMsg(getString(R.string.copy_null));
                } else {
                    try {
                        // The clipboard service can be missing, so a null manager skips the copy
                        // and its success message. Exceptions are only printed.
                        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("link", policyCode);
                        // 把数据集设置（复制）到剪贴板
                        if (cm != null) {
                            cm.setPrimaryClip(clipData);
                            showMsg(getString(R.string.pd_copy_fusecode_suc));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.tv_copy_policy_number:
                // setData writes the copy_null text when there is no insurance number, so that
                // text is refused just like an empty one.
                String tagpolicynum = getTextStr(tv_policynum);
                if (TextUtils.isEmpty(tagpolicynum) || tagpolicynum.equals(getString(R.string.copy_null))) {
                    showMsg(getString(R.string.copy_null));
                } else {
                    try {
                        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("link", tagpolicynum);
                        // 把数据集设置（复制）到剪贴板
                        if (cm != null) {
                            cm.setPrimaryClip(clipData);
                            showMsg(getString(R.string.pd_copy_policycode_suc));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.ll_view_original:
                // Toggles between the two views. The label changes right away, but the first
                // switch to the original only shows its data once the detail reply arrives.
                isOriginal = !isOriginal;

                if (isOriginal) {
                    // The first time, the original is fetched by the old fuse policy code. Its
                    // reply matches that code and is drawn because isOriginal is now true.
                    if (original_podetail == null) {
                        if (podetail != null && podetail.getPolicyInfo() != null) {
                            getPolicyDetail(podetail.getPolicyInfo().getOldFusePolicyCode());

                        }
                    } else {
                        setData(original_podetail);
                    }
                    tv_view.setText(getString(R.string.car_endor_view_endorse));

                } else {
                    // Switching back redraws from the cached endorsement detail without a new
                    // request.
                    setData(podetail);
                    tv_view.setText(getString(R.string.car_endor_view_original));
                }

                break;
            default:
                break;
        }
    }


    /**
     * Handles the title-menu entries that setData added. Nothing happens until the endorsement
     * detail has loaded.
     */
    @Override
    public void onOptionsClick(TitleOptionsItem item) {
        if (podetail == null) {
            return;
        }
        // Item 2 opens the report screen for the endorsement's fuse code.
        if (item.getItemId() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("data", podetail.getPolicyInfo().getFuseCode());
            startActivity(ActivityReport.class, false, bundle);

        } else if (item.getItemId() == 1) {
            // Item 1 starts a copy of this policy. It places the policy type, the detail and
            // renewal type 3 on the application holder, then opens step one.
            AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedPolicyDetailCopy);
            AppManager.getAppManager().setTarget(this);
            FuseApplication.INS.setType(policytype);
            FuseApplication.INS.getParamHolder().setDetaiInfo(podetail);
            FuseApplication.INS.getParamHolder().setRenewalType(3);
            // The page type is chosen from typeNames. A value other than the three listed leaves
            // the start-page type unchanged.
            if (typeNames.equals("Car_Detail")) {
                StartPageInfor.getInstance().setType("CAR");
            } else if (typeNames.equals("Moto_Detail")) {
                StartPageInfor.getInstance().setType("MOTO");
            } else if (typeNames.equals("Car_Vip_Detail")) {
                StartPageInfor.getInstance().setType("CAR_VIP");
            }

            startActivity(ActivityCarStepOne.class, false);
        } else if (item.getItemId() == 3) {

            if (podetail == null) {
                return;
            }
            //上传凭证
            Bundle bundle = new Bundle();
            // Item 3 opens proof upload. canEditProof holds the value set by the last setData in
            // the endorsement view, and the policy id, picture path and proof list come from the
            // detail.
            bundle.putBoolean("data", canEditProof);
            bundle.putString("policy", proid);
            bundle.putString("pic_path", podetail.getPath());
            bundle.putSerializable("params", podetail.getPaymentProofList());
            startActivity(ActivityUploadProof.class, false, bundle);

        } else if (item.getItemId() == 4) {
            FuseApplication.INS.setType(policytype);
            FuseApplication.INS.getParamHolder().setDetaiInfo(podetail);
            startActivity(ActivityCarEndorOne.class, true);
        } else if (item.getItemId() == 5) {
            if (podetail != null) {
                // Item 5 opens tracking for the main policy number through getTraxkingInfo.
                getTraxkingInfo(podetail.getPolicyInfo().getMainPolicyNumber());
            }
        } else if (item.getItemId() == 6
                || item.getItemId() == 7) {
            // Items 6 and 7 do the same toggle as the view-original row in onClick, including the
            // fetch of the original on first use.
            isOriginal = !isOriginal;

            if (isOriginal) {
                if (original_podetail == null) {
                    if (podetail != null && podetail.getPolicyInfo() != null) {
                        getPolicyDetail(podetail.getPolicyInfo().getOldFusePolicyCode());

                    }
                } else {
                    setData(original_podetail);
                }
                tv_view.setText(getString(R.string.car_endor_view_endorse));

            } else {
                setData(podetail);
                tv_view.setText(getString(R.string.car_endor_view_original));
            }

        }
    }


    /**
     * 查看订单跟踪信息
     *
     * @param proid
     */

    private void getTraxkingInfo(String proid) {
        // Opens the tracking screen with the given number under "params".
        Bundle bundle = new Bundle();
        bundle.putString("params", proid);
        startActivity(ActivityTrackingInfo.class, false, bundle);

    }

}
