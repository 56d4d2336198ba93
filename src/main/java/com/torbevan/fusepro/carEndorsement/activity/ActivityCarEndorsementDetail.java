/*
 * Shows one car-insurance endorsement and lets the user answer its review or go on to pay for it.
 * Loading is a chain that starts in onResume. getData posts the product code to the fields
 * endpoint. onResponse then stores the returned not-shown field list, passes it to the fragments,
 * and only then calls getPolicyDetail. The detail reply goes to setData, which fills the header
 * views and six fragments that share one container and are switched by a TabLayout. The review
 * dialogs post a status code to the review endpoint; the reply replaces proid with the returned
 * policy code and then reloads the detail or shows a closing dialog.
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
import com.example.baselibrary.enyity.policy.EndorseSubmitResult;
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
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.fragment.FragmentCarInfo;
import com.torbevan.fusepro.common.fragment.FragmentCarPhotoInfo;
import com.torbevan.fusepro.common.fragment.FragmentCorInfo;
import com.torbevan.fusepro.common.fragment.FragmentInsInfo;
import com.torbevan.fusepro.common.fragment.FragmentPersonInfo;
import com.torbevan.fusepro.common.fragment.FragmentPhotoInfo;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One listener serves every request this class posts, so onResponse tells the replies apart by
 * URL. The same instance also receives the clicks of the views registered through MyRxView.
 */
public class ActivityCarEndorsementDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, TitleOptionWindow.onOptionsClickListerer {

    /**
     * Each tab carries one of the fragment tag constants as its tag, and onTabSelected maps that
     * tag back to a fragment.
     */
    TabLayout tab_subitem;
    FrameLayout fl_item_content;
    /**
     * initView builds the first transaction in this field, and each tab selection replaces it with
     * a fresh one.
     */
    private FragmentTransaction transaction;
    private FragmentManager mFragmentManager;
    /**
     * tag records where the screen was opened from and decides the back navigation. When hideTag
     * equals hide_downline_info, the driver tab and the correspondence tab are not added.
     */
    private String tag, hideTag;
    /**
     * These six fragments share fl_navcontent. Each transaction hides all of them and then shows
     * the one that matches the selected tab.
     */
    private FragmentInsInfo insInfo;
    private FragmentCarInfo carinfo;
    private FragmentPersonInfo personInfo;
    private FragmentPhotoInfo ktpInfo;
    private FragmentCarPhotoInfo carPhotoInfo;
    private FragmentCorInfo corInfo;
    TextView tv_polciycode, tv_policynum, tv_polciystatus, tv_insurename, tv_endorse_status, tv_cmpname,
            tv_proname, tv_insfee, tv_policydate, tv_polciytime, tv_paytime, tv_polciyreviewed;
    Button btn_disagree, btn_agree, btn_copy;
    /**
     * proid is the policy id sent to the detail endpoint and is replaced after a review reply.
     * productcode selects the field configuration requested by getData.
     */
    private String productcode, proid, downlineMobile;
    /**
     * A value of 4 switches the vehicle, driver and car-photo tab titles to their motor variants.
     */
    private int policytype;
    /**
     * showOptions is reset in each setData call and checked by the pay-button click. agree holds
     * the last review decision, so the review reply can choose its follow-up.
     */
    private boolean showOptions, agree;
    MytitleBar mytitleBar;
    /**
     * Option entries for the title-bar option window; setData clears them on each load.
     */
    private List<TitleOptionsItem> items = new ArrayList<>();
    /**
     * Each constant is both a fragment tag, used to find fragments already held by the
     * FragmentManager, and a tab tag. They must stay distinct compile-time constants for the
     * switch in onTabSelected to work.
     */
    public static final String CARINFO = "car_info", PERSON_INFO = "person_info", CIRCULATION_INFO = "circulation_info", KTP_PHOTO = "htp_photo", CAR_PHOTO = "car_photo", COR_INFO = "cor_info", INS_INFO = "ins_info";
    TextView tv_maincode, tv_mainamount;
    View ll_main_polciyinfo, tv_copy_policy_number;
    Button btn_renewal;
    View ll_copy_policycode;
    TextView tv_top_catename, tv_new_price, tv_base_total, tv_risk_fee, tv_servicefee, tv_admfee;
    View ll_price_detail, ll_price;
    /**
     * Total computed in setData and sent as the payment amount when the policy pay status is 101.
     */
    private long toptotalAmount;

    /**
     * Latest detail reply. It is null until the first detail load succeeds, and
     * endorseStatusSubmit, the pay click and the review reply all read it.
     */
    private CarPolicyDetailInfo podetail;

    /**
     * Field entries the server marks as not shown; notHide compares their field codes against the
     * photo field ids.
     */
    private List<FieldsEntity> notshow;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        tab_subitem = (TabLayout) getView(R.id.tab_nav);
        fl_item_content = (FrameLayout) getView(R.id.fl_navcontent);
        tv_polciycode = (TextView) getView(R.id.car_policy_detail_tv_pocode);
        tv_policynum = (TextView) getView(R.id.car_policy_detail_tv_policynum);
        tv_polciystatus = (TextView) getView(R.id.car_policy_detail_tv_status);
        tv_insurename = (TextView) getView(R.id.car_policy_detail_tv_insname);
        tv_endorse_status = (TextView) getView(R.id.car_policy_detail_tv_paystatus);
        tv_cmpname = (TextView) getView(R.id.car_policy_detail_tv_cmpname);
        tv_proname = (TextView) getView(R.id.car_policy_detail_tv_proname);
        tv_insfee = (TextView) getView(R.id.car_policy_detail_tv_insfee);
        tv_policydate = (TextView) getView(R.id.car_policy_detail_tv_policydate);
        tv_polciytime = (TextView) getView(R.id.car_policy_detail_tv_policytime);
        tv_paytime = (TextView) getView(R.id.car_policy_detail_tv_paymenttime);
        tv_polciyreviewed = (TextView) getView(R.id.car_policy_detail_tv_reviewed);
        btn_disagree = (Button) getView(R.id.car_policy_detail_btn_edit);
        btn_agree = (Button) getView(R.id.car_policy_detail_btn_pay);
        ll_main_polciyinfo = (View) getView(R.id.pd_ll_mainpolicy_info);
        tv_maincode = (TextView) getView(R.id.car_policy_detail_tv_mainpolicy_code);
        tv_mainamount = (TextView) getView(R.id.car_policy_detail_tv_mainpolicy_amount);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        btn_copy = (Button) getView(R.id.car_policy_detail_btn_copy);
        btn_renewal = (Button) getView(R.id.car_policy_detail_btn_renewal);
        ll_copy_policycode = getView(R.id.ll_copy_policycode);
        tv_copy_policy_number = getView(R.id.tv_copy_policy_number);
        tv_top_catename = (TextView) getView(R.id.tv_top_catename);
        tv_new_price = (TextView) getView(R.id.tv_new_price);
        tv_base_total = (TextView) getView(R.id.car_price_detail_tv_basetotal);
        tv_risk_fee = (TextView) getView(R.id.car_price_detail_tv_riskfee);
        tv_servicefee = (TextView) getView(R.id.car_price_info_tv_servicefee);
        tv_admfee = (TextView) getView(R.id.car_price_info_tv_admfee);
        ll_price_detail = getView(R.id.lv_price_detail);
        ll_price = getView(R.id.lv_new_price);

        // Values change only when the intent has extras. With no extras, the ids from the previous
        // intent stay in place.
        if (intent != null && intent.getExtras() != null) {
            proid = intent.getExtras().getString("data");
            tag = intent.getExtras().getString("tag");
            hideTag = intent.getExtras().getString("hide_tag");
            downlineMobile = intent.getExtras().getString("mobile");
            productcode = intent.getExtras().getString("params");
            policytype = intent.getExtras().getInt("style");
            // A prodto map, when present, overrides the values read above. For example, data = A
            // with a prodto pid of B leaves proid as B. Keys missing from the map keep the earlier
            // values.
            HashMap<String, Object> prodto = (HashMap<String, Object>) intent.getExtras().getSerializable("prodto");
            if (prodto != null) {
                if (prodto.containsKey("productCode")) {
                    productcode = (String) prodto.get("productCode");
                }
                if (prodto.containsKey("pid")) {
                    proid = (String) prodto.get("pid");
                }
            }
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * First step of the load chain. Its success reply, handled in onResponse, stores the
     * hidden-field list and then calls getPolicyDetail.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productCode", productcode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/fields", JSON.toJSONString(map), this);
    }

    @Override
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

    private void showTitleOptions() {
        new TitleOptionWindow(this, mytitleBar, items, this);
    }

    @Override
    protected void initView() {
        super.initView();
        AppManager.getAppManager().setTarget(this);
        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Each fragment is first looked up by its tag, so a fragment the FragmentManager already
        // holds, for example after recreation, is reused instead of being added a second time.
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
        // All six fragments are hidden and only the insurance fragment is shown, matching the
        // first tab.
        hidefragment(transaction);
        transaction.show(insInfo);
        // Tabs are added before the selection listener is registered. The automatic selection of
        // the first added tab therefore fires no callback, and the first fragment shown comes from
        // the show call above.
        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_insinfo).setTag(INS_INFO));
        // Resulting tab order is insurance, vehicle, driver (unless hidden), KTP photos, car
        // photos, correspondence (unless hidden). setData picks the car-photo tab by its index in
        // this order.
        if (policytype == 4) {
            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_mobileinfo_motor).setTag(CARINFO));
            if (hideTag == null || !hideTag.equals("hide_downline_info")) {
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_driverinfo_motor).setTag(PERSON_INFO));
            }

        } else {
            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_mobileinfo).setTag(CARINFO));
            if (hideTag == null || !hideTag.equals("hide_downline_info")) {
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_driverinfo).setTag(PERSON_INFO));
            }
        }
        // This commit carries only the fragment adds and the show; the tabs added after it are
        // plain view changes.
        transaction.commit();
        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_ktppic).setTag(KTP_PHOTO));
        if (policytype == 4) {
            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_motopic_motor).setTag(CAR_PHOTO));
        } else {
            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_motopic).setTag(CAR_PHOTO));
        }

        if (hideTag == null || !hideTag.equals("hide_downline_info")) {
            tab_subitem.addTab(tab_subitem.newTab().setText(R.string.car_sp4_corrinfo_title).setTag(COR_INFO));
        }

        // Each selection opens a new transaction, hides all six fragments, and shows the one whose
        // tag matches the selected tab. A tab with no tag leaves all of them hidden.
        tab_subitem.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                transaction = mFragmentManager.beginTransaction();
                hidefragment(transaction);
                String tag = (String) tab.getTag();
                if (tag != null) {
                    switch (tag) {
                        case INS_INFO:
                            transaction.show(insInfo);
                            break;
                        case CARINFO:
                            transaction.show(carinfo);
                            break;
                        case PERSON_INFO:
                            transaction.show(personInfo);
                            break;
                        case KTP_PHOTO:
                            transaction.show(ktpInfo);
                            break;
                        case CAR_PHOTO:
                            transaction.show(carPhotoInfo);
                            break;
                        case COR_INFO:
                            transaction.show(corInfo);
                            break;
                    }
                }
                // commitAllowingStateLoss lets a tab switch proceed even after the activity state
                // was saved, at the cost of that change not being restored.
                transaction.commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Each registered view passes this activity as its listener, and its clicks are handled in
        // onClick. Views with no case in onClick do nothing there.
        MyRxView.getInstance().setRxViews(btn_agree, this);
        MyRxView.getInstance().setRxViews(btn_disagree, this);
        MyRxView.getInstance().setRxViews(btn_copy, this);
        MyRxView.getInstance().setRxViews(btn_renewal, this);
        MyRxView.getInstance().setRxViews(ll_copy_policycode, this);
        MyRxView.getInstance().setRxViews(tv_copy_policy_number, this);
    }

    /**
     * The null checks let it run before a fragment field is set. Every fragment it hides is also
     * marked setAvailable(false).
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
    }

    /**
     * Posts the review decision. The endorsement code is added only once podetail holds policy
     * info, so a submit before the first load sends the status alone. onResponse handles the
     * reply.
     */
    private void endorseStatusSubmit(String status) {
        HashMap<String, Object> map = new HashMap<>();
        if (podetail != null && podetail.getPolicyInfo() != null) {
            map.put("endorsementCode", podetail.getPolicyInfo().getEndorsementCode());
        }
        map.put("endorsementStatus", status);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/endorsement/review", JSON.toJSONString(map), this);
    }

    /**
     * Builds a confirm dialog marked not cancelable. OK sets agree to true before submitting
     * status 104, because the review reply reads agree to choose between reloading and the no-pay
     * dialog.
     */
    private void showAgreeDialog() {
        final GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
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
        // The bottom button only dismisses; nothing is submitted.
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
     * Same layout as showAgreeDialog. OK sets agree to false and submits status 103, and the
     * review reply then reloads the detail.
     */
    private void showDisagreeDialog() {
        final GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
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

    /**
     * Single-button dialog whose message names the insured from tv_insurename. Closing it reloads
     * the detail with proid, which the review reply has already set to the returned code.
     */
    private void showNoneedPayDialog() {
        final GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setMsg(getString(R.string.car_endor_noneedpay_dialog_content, getTextStr(tv_insurename)));
        dialog.setTitie(getString(R.string.car_endor_dialog_title));
        dialog.setCancelable(false);
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getPolicyDetail(proid);
            }
        });
        dialog.setDialogIcon(R.mipmap.dialog_icon_success);
        dialog.setCancelText(getString(R.string.car_endor_noneedpay_dialog_close));
    }

    /**
     * Writes the header views directly and builds one data object per fragment from the policy
     * info. Additional risks come from detailInfo itself. Nothing changes when detailInfo or its
     * policy info is null.
     */
    private void setData(CarPolicyDetailInfo detailInfo) {
        if (detailInfo != null) {
            CarPolicyInfo carInfo = detailInfo.getPolicyInfo();
            if (carInfo != null) {
                tv_top_catename.setText(checkNull(carInfo.getCategoryShortName()));
                Customer user = SharePrefsUtil.getInstance().getUser();
                String currency = carInfo.getCurrency();
                String policytime = "";
                int operationStatus = carInfo.getOperationStatus();

                if (TextUtils.isEmpty(carInfo.getInsuranceNumber())) {
                    tv_policynum.setText(getString(R.string.copy_null));
                } else {
                    tv_policynum.setText(carInfo.getInsuranceNumber());
                }

                if (!TextUtils.isEmpty(carInfo.getEndorsementPolicyCode())) {
                    tv_polciycode.setText(carInfo.getEndorsementPolicyCode());
                }

                tv_insurename.setText(checkNull(carInfo.getName()));
                tv_polciystatus.setText(getStatusStr(carInfo.getPolicyStatus()));
                tv_endorse_status.setText(getEndorseStatusStr(carInfo.getBsOperationStatus()));

                //操作按钮
                items.clear();
                showOptions = false;
                // The pay button shows the pay-now text only when both flags hold. Example:
                // needAgentPay true, bsOperationStatus 102, bsPayStatus 101, and payStatus 102
                // with bsRudeAmount 500 make both true, so the pay button is visible and the
                // disagree button is gone.
                boolean agentMustPay = carInfo.isNeedAgentPay() && carInfo.getBsOperationStatus() == 102 && carInfo.getBsPayStatus() == 101;
                boolean payment = carInfo.getPayStatus() == 101 || (carInfo.getPayStatus() == 102 && carInfo.getBsRudeAmount() > 0);
                if (agentMustPay && payment) {
                    btn_agree.setVisibility(View.VISIBLE);
                    btn_agree.setText(getString(R.string.pay_now));
                    btn_disagree.setVisibility(View.GONE);
                } else if (showOptions) {
                    btn_agree.setVisibility(View.VISIBLE);
                    btn_disagree.setVisibility(View.VISIBLE);
                } else {
                    btn_agree.setVisibility(View.GONE);
                    btn_disagree.setVisibility(View.GONE);
                }

                //新金额
                if (carInfo.getBsOperationStatus() == 102 ||
                        carInfo.getBsOperationStatus() == 104 ||
                        carInfo.getBsOperationStatus() == 105 ||
                        carInfo.getBsOperationStatus() == 106 ||
                        carInfo.getBsOperationStatus() == 104
                ) {

                }
                ll_price.setVisibility(View.GONE);
                ll_price_detail.setVisibility(View.GONE);
                tv_cmpname.setText(checkNull(carInfo.getInsuranceCompany()));
                tv_proname.setText(checkNull(carInfo.getProdcut()));
                // The displayed premium is discountAmountShow, formatted with the policy currency.
                tv_insfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(carInfo.getDiscountAmountShow())));
                // The cover period needs both ends to be positive; otherwise it shows "-". The
                // order-time block below writes tv_polciytime again, so that block decides what
                // the view finally shows.
                if (carInfo.getEffectiveTime() > 0 && carInfo.getExpireTime() > 0) {
                    String effectiveTime, expireTime;
                    // With a stored user, times are formatted in that user's time zone; otherwise
                    // the overload without a zone is used.
                    if (user != null) {
                        policytime = FormatUtils.millis2Str(carInfo.getOrderTime(), "dd/MM/yyyy (HH:mm)", user.getTimeZone(), user.getTimeZoneStr());
                        tv_polciytime.setText(policytime);
                        effectiveTime = FormatUtils.millis2Str(carInfo.getEffectiveTime(), "dd/MM/yyyy", user.getTimeZone(), user.getTimeZoneStr());
                        expireTime = FormatUtils.millis2Str(carInfo.getExpireTime(), "dd/MM/yyyy", user.getTimeZone(), user.getTimeZoneStr());
                    } else {
                        policytime = FormatUtils.millis2Str(carInfo.getOrderTime(), "dd/MM/yyyy (HH:mm)");
                        tv_polciytime.setText(policytime);
                        effectiveTime = FormatUtils.millis2Str(carInfo.getEffectiveTime(), "dd/MM/yyyy");
                        expireTime = FormatUtils.millis2Str(carInfo.getExpireTime(), "dd/MM/yyyy");
                    }
                    tv_policydate.setText(effectiveTime + " - " + expireTime);
                } else {
                    tv_policydate.setText("-");
                }
                // An order time of 0 or less shows "-".
                if (carInfo.getOrderTime() > 0) {
                    if (user != null) {
                        policytime = FormatUtils.millis2Str(carInfo.getOrderTime(), "dd/MM/yyyy (HH:mm)", user.getTimeZone(), user.getTimeZoneStr());
                        tv_polciytime.setText(policytime);
                    } else {
                        policytime = FormatUtils.millis2Str(carInfo.getOrderTime(), "dd/MM/yyyy (HH:mm)");
                        tv_polciytime.setText(policytime);
                    }
                } else {
                    tv_polciytime.setText("-");
                }

                // The payment time shown is the endorsement pay time (bsPayTime), not the policy
                // pay time.
                long payTime = carInfo.getBsPayTime();
                if (payTime > 0) {
                    if (user != null) {
                        policytime = FormatUtils.millis2Str(payTime, "dd/MM/yyyy (HH:mm)", user.getTimeZone(), user.getTimeZoneStr());
                        tv_paytime.setText(policytime);
                    } else {
                        policytime = FormatUtils.millis2Str(payTime, "dd/MM/yyyy (HH:mm)");
                        tv_paytime.setText(policytime);
                    }
                } else {
                    tv_paytime.setText("-");
                }
                // Operation status 101 or 104 selects the "no" text; any other value selects
                // "yes".
                if (operationStatus == 101 || operationStatus == 104) {
                    tv_polciyreviewed.setText(getString(R.string.pd_reviewby_ins_no));
                } else {
                    tv_polciyreviewed.setText(getString(R.string.pd_reviewby_ins_yes));
                }

                CarInsInfo carInsInfo = new CarInsInfo();
                carInsInfo.setInsuranceCompany(carInfo.getInsuranceCompany());
                carInsInfo.setProdcut(carInfo.getProdcut());
                // Coverage 1 selects the loss-only text; every other value selects the all-risk
                // text.
                if (carInfo.getInsuranceCoverage() == 1) {
                    carInsInfo.setCoverage(getString(R.string.bs_lossonly));
                } else {
                    carInsInfo.setCoverage(getString(R.string.bs_allrisk));
                }
                carInsInfo.setBaseInsFee(TextUtil.addCommaForAmount(currency, String.valueOf(carInfo.getBasicAmount())));
                carInsInfo.setServiceFee(TextUtil.addCommaForAmount(currency, String.valueOf(carInfo.getServiceFee())));
                carInsInfo.setAdmFee(TextUtil.addCommaForAmount(currency, String.valueOf(carInfo.getAdminFee())));
                // Sums the prices of the additional risks while building the list. Risks priced
                // 200 and 300 give 500 as the fragment's additional fee. The header risk fee below
                // uses additionalTotal from the policy instead.
                long totalAdditionalMoney = 0;
                List<AddtionRiskInfo> additionalInfo = detailInfo.getAdditionalInfo();
                List<Risk> risks = new ArrayList<>();
                if (additionalInfo != null && additionalInfo.size() > 0) {
                    for (AddtionRiskInfo risk : additionalInfo) {
                        totalAdditionalMoney += risk.getPrice();
                        risks.add(new Risk(risk.getName(), risk.getPrice()));
                    }
                }
                carInsInfo.setAddtionRiskFee(TextUtil.addCommaForAmount(currency, String.valueOf(totalAdditionalMoney)));
                tv_risk_fee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(carInfo.getAdditionalTotal())));
                // price = additionalTotal + basicAmount + serviceFee + adminFee - discountamount.
                // For example, 500 + 1000 + 50 + 20 - 70 = 1500. The result is kept in
                // toptotalAmount for the pay click.
                long price = carInfo.getAdditionalTotal() + carInfo.getBasicAmount() + carInfo.getServiceFee() + carInfo.getAdminFee() - carInfo.getDiscountamount();
                toptotalAmount = price;
                tv_new_price.setText(TextUtil.addCommaForAmount(currency, String.valueOf(price)));
                carInsInfo.setDisscountFee(TextUtil.addCommaForAmount(currency, String.valueOf(carInfo.getDiscountamount())));
                carInsInfo.setDiscount(carInfo.getDiscountamount());
                carInsInfo.setDisscountedFee(TextUtil.addCommaForAmount(currency, String.valueOf(carInfo.getDiscountAmountShow())));
                carInsInfo.setActualAmount(TextUtil.addCommaForAmount(currency, String.valueOf(carInfo.getDiscountAmountShow())));
                carInsInfo.setSubTotalBaseFee(TextUtil.addCommaForAmount(currency, String.valueOf(carInfo.getPolicyAmount())));
                carInsInfo.setCurrency(currency);
                carInsInfo.setAddtionRisks(risks);
                //总保额
                if (carInfo.getTsiType() == 2) {
                    carInsInfo.setTsi(TextUtil.addCommaForAmount(currency, String.valueOf(carInfo.getInsuredValue())));
                } else {
                    carInsInfo.setTsi(TextUtil.addCommaForAmount(currency, String.valueOf(carInfo.getTotalSumInsured())));
                }
                carInsInfo.setEndorse(false);
                insInfo.SetCarInsInfo(carInsInfo);

                CarInfo cInfo = new CarInfo();
                cInfo.setBrand(carInfo.getBrand());
                cInfo.setYear(carInfo.getYear());
                cInfo.setType(carInfo.getType());
                cInfo.setSeries(carInfo.getSeries());
                // Usage "1" shows the personal text. Any other value, and a null usage, show the
                // office text.
                if (carInfo.getUsage() != null) {
                    if (carInfo.getUsage().equals("1")) {
                        cInfo.setUsage(getString(R.string.tx_personal));
                    } else {
                        cInfo.setUsage(getString(R.string.tx_office));
                    }
                } else {
                    cInfo.setUsage(getString(R.string.tx_office));
                }
                cInfo.setPlateNo(carInfo.getPlateNo());
                cInfo.setArea(carInfo.getAreaCode());
                cInfo.setColor(carInfo.getColor());
                cInfo.setCarPrice(TextUtil.addCommaForAmount(currency, String.valueOf(carInfo.getPrice())));
                cInfo.setModifyfee(TextUtil.addCommaForAmount(currency, String.valueOf(carInfo.getModificationValue())));
                cInfo.setTotalSumInsuredFee(TextUtil.addCommaForAmount(currency, String.valueOf(carInfo.getTotalSumInsured())));

                // The survey time is formatted as dd/MM/yyyy HH:mm and then split. The first 10
                // characters are the date part and the last 5 the HH:mm part, so this relies on
                // the formatted string following that pattern.
                if (carInfo.getSurveyTime() > 0) {
                    policytime = "";
                    if (user != null) {
                        policytime = FormatUtils.millis2Str(carInfo.getSurveyTime(), "dd/MM/yyyy HH:mm", user.getTimeZone(), user.getTimeZoneStr());
                    } else {
                        policytime = FormatUtils.millis2Str(carInfo.getSurveyTime(), "dd/MM/yyyy HH:mm");
                    }
                    String date = policytime.substring(0, 10);
                    String time = policytime.substring(policytime.length() - 5, policytime.length());
                    cInfo.setSurDate(date);
                    cInfo.setSurTime(time);
                }

                cInfo.setSurAddress(carInfo.getContactAddress());
                cInfo.setSurMobile(carInfo.getContactMobile());
                // isNewCar 2 and 1 select their own condition strings; any other value shows the
                // unknown text. The raw value is also passed on through setIsNew.
                int isnew = carInfo.getIsNewCar();
                if (isnew == 2) {
                    cInfo.setCarConditon(getString(R.string.car_sp1_item_title82));
                } else if (isnew == 1) {
                    cInfo.setCarConditon(getString(R.string.car_sp1_item_title81));
                } else {
                    cInfo.setCarConditon(getString(R.string.pd_reviewby_ins_unknown));
                }
                cInfo.setIsNew(isnew);
                cInfo.setCarConditonDes(carInfo.getExistingCondition());
                cInfo.setAutoType(carInfo.getAutoCategoryName());
                cInfo.setContactName(carInfo.getContactName());
                cInfo.setChassisNumber(carInfo.getChassis());
                cInfo.setEngineNumber(carInfo.getEngine());
                carinfo.setCarInfo(cInfo, policytype);

                PersonInfo pInfo = new PersonInfo();
                pInfo.setInsurersName(carInfo.getName());
                pInfo.setMobile(carInfo.getMobile());
                pInfo.setEmail(carInfo.getEmail());
                pInfo.setAddress(carInfo.getMailingAddress());
                pInfo.setPosCode(carInfo.getPost());
                personInfo.setPersonInfo(pInfo);

                // Each KTP-tab photo is listed only when notHide finds its field code absent from
                // notshow.
                List<PhotoInfo> ktpList = new ArrayList<>();
                if (notHide(CarFieldsEnum.KTO_PHOTO.getId())) {
                    ktpList.add(new PhotoInfo(getString(R.string.car_sp5_item2), carInfo.getiDCardPic(), 2));
                }
                if (notHide(CarFieldsEnum.STNK_PHOTO.getId())) {
                    ktpList.add(new PhotoInfo(getString(R.string.car_sp5_item3), carInfo.getDriverLicensePic(), 2));
                }
                if (notHide(CarFieldsEnum.PA_KTP_PHOTO.getId())) {
                    ktpList.add(new PhotoInfo(getString(R.string.car_sp5_paktp), carInfo.getHartaKtpPicture(), 2));
                }
                ktpInfo.setCarPhotoInfos(ktpList);
                List<PhotoInfo> list = new ArrayList<>();
                // When isOutPolicy is 2, only the old policy picture is listed, and the car photo
                // tab is retitled. That tab is at index 4 when the driver tab exists, and at index
                // 3 when only four tabs exist.
                if (carInfo.getIsOutPolicy() == 2) {
                    list.add(new PhotoInfo(getString(R.string.car_sp5_item_preview_photo), carInfo.getOldPolicyPicture(), 2));
                    TabLayout.Tab tabAt = tab_subitem.getTabAt((hideTag == null || !hideTag.equals("hide_downline_info")) ? 4 : 3);
                    if (tabAt != null) {
                        tabAt.setText(getString(R.string.car_sp5_item_preview).toUpperCase());
                    }
                } else {
                    // A new car (isnew 1) lists only the BSTK picture. Otherwise, each of the
                    // eight vehicle photos is listed only when its field code passes notHide.
                    if (isnew == 1) {
                        list.add(new PhotoInfo(getString(R.string.car_sp5_item_bstk), carInfo.getBstkPicture(), 2));
                    } else {
                        if (notHide(CarFieldsEnum.CAR_FRONT.getId())) {
                            list.add(new PhotoInfo(getString(R.string.car_sp5_item5), carInfo.getBeforePicture(), 2));
                        }
                        if (notHide(CarFieldsEnum.CAR_BACK.getId())) {
                            list.add(new PhotoInfo(getString(R.string.car_sp5_item6), carInfo.getAfterPhoto(), 2));
                        }
                        if (notHide(CarFieldsEnum.CAR_LEFT.getId())) {
                            list.add(new PhotoInfo(getString(R.string.car_sp5_item7), carInfo.getLeftPhoto(), 2));
                        }
                        if (notHide(CarFieldsEnum.CAR_RIGHT.getId())) {
                            list.add(new PhotoInfo(getString(R.string.car_sp5_item8), carInfo.getRightPhoto(), 2));
                        }
                        if (notHide(CarFieldsEnum.CAR_DASHBOARD.getId())) {
                            list.add(new PhotoInfo(getString(R.string.car_sp5_item9), carInfo.getInteriorPhoto(), 2));
                        }
                        if (notHide(CarFieldsEnum.CAR_ENGINE.getId())) {
                            list.add(new PhotoInfo(getString(R.string.car_sp5_item10), carInfo.getEnginePhoto(), 2));
                        }
                        if (notHide(CarFieldsEnum.CAR_NONSTANDARD.getId())) {
                            list.add(new PhotoInfo(getString(R.string.car_sp5_item11), carInfo.getNonStandard(), 2));
                        }
                        if (notHide(CarFieldsEnum.CAR_PRE_EXISTING.getId())) {
                            list.add(new PhotoInfo(getString(R.string.car_sp5_item12), carInfo.getPreExisting(), 2));
                        }
                    }
                }
                carPhotoInfo.setCarPhotoInfos(list);
                // The car-photo fragment also receives the vehicle data and hideTag, besides the
                // photo list.
                carPhotoInfo.setCarInfo(cInfo, hideTag);

                // The correspondence data, including the track flag, goes to the correspondence
                // fragment.
                CorInfo cor = new CorInfo();
                cor.setCorresName(carInfo.getCorresName());
                cor.setCorresNumber(carInfo.getCorresNumber());
                cor.setCorresAddress(carInfo.getTrackAddress());
                cor.setIsTrack(carInfo.getIsTrack());
                corInfo.setPersonInfo(cor);

            }
        }
    }

    /**
     * Scans notshow in order and returns false at the first entry whose field code equals id. It
     * returns true otherwise, including when notshow is null or empty.
     */
    private boolean notHide(String id) {
        if (notshow != null && notshow.size() > 0) {
            for (FieldsEntity bean : notshow) {
                if (bean.getFields_code().equals(id)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Maps endorsement status codes 100 to 107 to display text; 100 reuses the operator_101
     * string. Any other code yields "-".
     */
    private String getEndorseStatusStr(int bsoperationstatus) {
        String s = "-";
        switch (bsoperationstatus) {
            case 100:
                s = getString(R.string.operator_101);
                break;
            case 101:
                s = getString(R.string.endorse_status_101);
                break;
            case 102:
                s = getString(R.string.endorse_status_102);
                break;
            case 103:
                s = getString(R.string.endorse_status_103);
                break;
            case 104:
                s = getString(R.string.endorse_status_104);
                break;
            case 105:
                s = getString(R.string.endorse_status_105);
                break;
            case 106:
                s = getString(R.string.endorse_status_106);
                break;
            case 107:
                s = getString(R.string.endorse_status_107);
                break;
        }
        return s;
    }

    /**
     * Maps policy status codes 101 to 109 to display text; any other code yields "-".
     */
    private String getStatusStr(int policyStatus) {
        String s = "-";
        switch (policyStatus) {
            case 101:
                s = getString(R.string.po_101);
                break;
            case 102:
                s = getString(R.string.po_102);
                break;
            case 103:
                s = getString(R.string.po_103);
                break;
            case 104:
                s = getString(R.string.po_104);
                break;
            case 105:
                s = getString(R.string.po_105);
                break;
            case 106:
                s = getString(R.string.po_106);
                break;
            case 107:
                s = getString(R.string.po_107);
                break;
            case 108:
                s = getString(R.string.po_108);
                break;
            case 109:
                s = getString(R.string.po_109);
                break;
        }
        return s;
    }

    /**
     * Second step of the load chain, also called after a review reply. Its success reply is parsed
     * into podetail and handed to setData.
     */
    private void getPolicyDetail(String pid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails", JSON.toJSONString(map), this);
    }

    @Override
    public void onResponse(String url, String result) {
        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails")) {
                if (baseResponse.isSuccess()) {
                    // podetail is replaced before setData runs, so later submits and the pay click
                    // read the newest data.
                    podetail = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CarPolicyDetailInfo.class);
                    setData(podetail);
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/auto/fields")) {
                if (baseResponse.isSuccess()) {
                    // The not-shown and not-enter lists are also stored in the application's param
                    // holder. The fragments receive notshow before the detail request, so notHide
                    // has the list when setData runs. If the parsed object is null, the detail is
                    // not fetched.
                    CarFilds carFilds = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CarFilds.class);
                    if (carFilds != null) {
                        notshow = carFilds.getNotShow();
                        FuseApplication.INS.getParamHolder().setNotshow(notshow);
                        FuseApplication.INS.getParamHolder().setNotenter(carFilds.getNotEnter());
                        carinfo.hideView(notshow);
                        personInfo.hideView(notshow);
                        carPhotoInfo.hideView(notshow);
                        getPolicyDetail(proid);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/policy/changeStatus")) {
                // On success, the whole load chain restarts from the fields request.
                if (baseResponse.isSuccess()) {
                    getData();
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/endorsement/review")) {
                if (baseResponse.isSuccess()) {
                    EndorseSubmitResult endorseSubmitResult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), EndorseSubmitResult.class);
                    if (endorseSubmitResult != null) {
                        // proid becomes the code returned by the review, and later detail loads
                        // use it. Without a result object, proid stays as it was.
                        proid = endorseSubmitResult.getNewFusePolicyCode();
                    }
                    if (agree) {
                        // podetail still holds the data loaded before the submit. An agreed
                        // endorsement that needs agent pay and has bsPayStatus 101 is reloaded so
                        // setData can show the pay button. Any other agreed case shows the no-pay
                        // dialog, which reloads when closed.
                        if (podetail.getPolicyInfo().isNeedAgentPay() && podetail.getPolicyInfo().getBsPayStatus() == 101) {
                            getPolicyDetail(proid);
                        } else {
                            showNoneedPayDialog();
                        }
                    } else {
                        getPolicyDetail(proid);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }
    }

    @Override
    public void onOptionsClick(TitleOptionsItem item) {

    }

    @Override
    public void onFailure(String url, String message) {
        showMsg(message);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.car_policy_detail_btn_edit:
                showDisagreeDialog();
                break;
            case R.id.car_policy_detail_btn_pay:
                // Before the first detail load nothing happens here. After it, the amount sent is
                // toptotalAmount when payStatus is 101 and bsRudeAmount otherwise; payStatus 102
                // with bsRudeAmount 500 sends 500.
                if (showOptions) {
                    showAgreeDialog();
                    return;
                }
                if (podetail != null && podetail.getPolicyInfo() != null) {
                    long adult;
                    if (podetail.getPolicyInfo().getPayStatus() == 101) {
                        adult = toptotalAmount;
                    } else {
                        adult = podetail.getPolicyInfo().getBsRudeAmount();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("params", podetail.getPolicyInfo().getEndorsementCode());
                    bundle.putString("tag", "endorsement");
                    bundle.putLong("adult", adult);
                    bundle.putString("maincode", podetail.getPolicyInfo().getMainPolicyNumber());
                    bundle.putString("insname", getTextStr(tv_insurename));
                    bundle.putString("original_policy_code", podetail.getPolicyInfo().getOldMainPolicyCode());
                    // Sets the shared page type to an empty string before the payment list opens.
                    StartPageInfor.getInstance().setType("");
                    startActivity(ActivityPaymentList.class, false, bundle);
                }
                break;
            case R.id.ll_copy_policycode:
                // Copies whatever tv_polciycode shows; setData writes it only when the endorsement
                // policy code is non-empty.
                String endorsepocd = getTextStr(tv_polciycode);
                if (!TextUtils.isEmpty(endorsepocd)) {
                    try {
                        // Clipboard errors are caught and logged. The success message appears only
                        // when the clipboard service was found.
                        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("link", endorsepocd);
                        if (cmb != null) {
                            cmb.setPrimaryClip(clipData);
                            showMsg(getString(R.string.pd_copy_endor_code_suc));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(getString(R.string.copy_null));
                }
                break;
            case R.id.tv_copy_policy_number:
                // Copies the text the view shows, unless it is the placeholder set in setData.
                String pocode = getTextStr(tv_policynum);
                if (!TextUtils.isEmpty(pocode) && !pocode.equals(getString(R.string.copy_null))) {
                    try {
                        // Same clipboard steps as the endorsement-code copy, with the
                        // policy-number success message.
                        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("link", pocode);
                        if (cmb != null) {
                            cmb.setPrimaryClip(clipData);
                            showMsg(getString(R.string.pd_copy_policycode_suc));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    showMsg(getString(R.string.copy_null));
                }
                break;
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_car_endorsement_detail;
    }
}
