/*
 * Shows one policy's details, fetched by its fuse policy code and laid out by the policy type the
 * caller passes in. initData reads both from the intent and posts the detail request, and
 * onResponse parses the result into the OherProParam subclass for that type and passes it to
 * setData. setData fills the shared header, the QS list and the pay button. It then either places
 * one fragment in fl_navcontent or builds tabs whose tags name fragments added there. Rejecting,
 * re-requesting or choosing a QS posts to other endpoints, and a successful reply to any of them
 * reloads the detail.
 */
package com.torbevan.fusepro.otherIns.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.enyity.policy.TabData;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.utils.AmountUnit;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.StatusUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.dialogFragment.CurrencyBean;
import com.example.baselibrary.widget.titleOption.TitleOptionWindow;
import com.example.baselibrary.widget.titleOption.TitleOptionsItem;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.activity.ActivityTrackingInfo;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.fragment.FragmentCarPhotoInfo;
import com.torbevan.fusepro.common.fragment.FragmentPhotoInfo;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.mar.fragment.EmptyDataFragment;
import com.torbevan.fusepro.otherIns.adapter.OtherQsListAdapter;
import com.torbevan.fusepro.otherIns.carmotosingle.bean.CarMotorSingleDetail;
import com.torbevan.fusepro.otherIns.entity.BillboardDetail;
import com.torbevan.fusepro.otherIns.entity.CarEarProparam;
import com.torbevan.fusepro.otherIns.entity.DPLKInstallmentInfo;
import com.torbevan.fusepro.otherIns.entity.DetailsDpklBean;
import com.torbevan.fusepro.otherIns.entity.HealthInsProparam;
import com.torbevan.fusepro.otherIns.entity.HeavyEqProparam;
import com.torbevan.fusepro.otherIns.entity.MarineCargoParam;
import com.torbevan.fusepro.otherIns.entity.MarineHullProparam;
import com.torbevan.fusepro.otherIns.entity.MoneyInsDetail;
import com.torbevan.fusepro.otherIns.entity.MultiyearBean;
import com.torbevan.fusepro.otherIns.entity.MultiyearInforParam;
import com.torbevan.fusepro.otherIns.entity.OherProParam;
import com.torbevan.fusepro.otherIns.entity.PAProparam;
import com.torbevan.fusepro.otherIns.entity.PicsInforBean;
import com.torbevan.fusepro.otherIns.entity.PropertyMultiyearBean;
import com.torbevan.fusepro.otherIns.entity.PropertyParam;
import com.torbevan.fusepro.otherIns.entity.TravelFleetParam;
import com.torbevan.fusepro.otherIns.fragment.FragmentCarEarInfo;
import com.torbevan.fusepro.otherIns.fragment.FragmentDPLKInfor;
import com.torbevan.fusepro.otherIns.fragment.FragmentHealthInsInfo;
import com.torbevan.fusepro.otherIns.fragment.FragmentHeavyEqInfo;
import com.torbevan.fusepro.otherIns.fragment.FragmentMarineCargoInfo;
import com.torbevan.fusepro.otherIns.fragment.FragmentMarineHullInfo;
import com.torbevan.fusepro.otherIns.fragment.FragmentMultiyear;
import com.torbevan.fusepro.otherIns.fragment.FragmentPAInfo;
import com.torbevan.fusepro.otherIns.fragment.FragmentPropertyInfo;
import com.torbevan.fusepro.otherIns.fragment.FragmentTravelFleet;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.widget.OtherInsRichTextDialog;
import com.torbevan.fusepro.widget.OtherInsSureDialog;
import com.torbevan.fusepro.widget.PointHintDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the HTTP callbacks together with the refresh and load-more listeners. Replies to all
 * four requests this screen posts come back through the same onResponse, told apart only by the
 * request URL.
 */
public class OtherPolicyDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Header fields that setData overwrites on every successful detail load, so a pull-to-refresh
     * redraws them from the new reply.
     */
    TextView tv_insurename,tv_polciycode, tv_polciystatus,
            tv_paystatus, tv_cmpname, tv_proname;

    TextView tv_insfee, tv_policydate;
    TextView tv_polciytime, tv_paytime,car_policy_detail_tv_policynum;
    /**
     * Hidden in initView and made visible only by the tabbed policy types. The tag of each tab is
     * the tag of the fragment it shows in fl_item_content.
     */
    TabLayout tab_subitem;
    /**
     * Holds every detail fragment this screen adds. The money and billboard layouts give it 10dp
     * of padding above and below.
     */
    FrameLayout fl_item_content;
    /**
     * setData shows btn_pay only for certain QS states. For pension plans its selected state also
     * serves as the flag that makes onClick ignore a tap when the payable total is not above zero.
     */
    Button btn_edit, btn_pay,btn_copy;

    View ll_main_polciyinfo;
    MytitleBar mytitleBar;
    TextView tv_polciyreviewed, tv_maincode, tv_mainamount, tv_top_catename;
    Button btn_renewal;

    /**
     * Copy targets. Their clicks, like those of the QS buttons and the pay button, reach onClick
     * through the MyRxView registration in initView.
     */
    View ll_copy_policycode,tv_copy_policy_number;
    View ll_reviewed, ll_badge;
    RecyclerView recyclerView;
    /**
     * fusecode comes from the "data" extra and keys every request this screen posts. policyTyoe
     * comes from the "params" extra and picks both the parse class in onResponse and the layout in
     * setData. A type that matches no case in onResponse leaves the screen unfilled.
     */
    private String fusecode, policyTyoe;
    /**
     * The last detail passed to setData. It stays null until the first successful load, which is
     * why the tracking option checks it before use.
     */
    private OherProParam oherProParam;
    LinearLayout ll_qs_two_btn;
    FontButton btnReject;
    FontButton btnRequest;

    /**
     * Rebuilt by setQsData on each load. It stays empty when the QS status is REJECTED or CHANGE.
     */
    private List<OherProParam.InsuranceQs> qsList;
    private OtherQsListAdapter qsListAdapter;

    /**
     * Shared by every layout method, and each one reassigns it from getSupportFragmentManager
     * before use.
     */
    private FragmentManager mFragmentManagers;

    /**
     * Each layout method begins a new transaction, stores it here and commits it itself. The value
     * here is only meant to live until the method that began it commits it.
     */
    private FragmentTransaction transactions;
    /**
     * Entries of the title-bar popup. setData clears the list and adds option 5 on each load, so
     * repeated loads do not stack duplicates. Before the first reply it is empty.
     */
    private List<TitleOptionsItem> items = new ArrayList<>();
    /**
     * Pay amount of the current detail, set by setData. It stays 0 until the first reply; the
     * default pay path and the badge dialog both read it.
     */
    private long amount;

    LinearLayout llQslist;
    View ivBottom;

    /**
     * Value of the "hide_tag" extra, or "" when absent. Any non-empty value hides the pay button
     * in setData. The value "hide_downline_info" also drops personal rows and the driver and
     * picture tabs from several layouts.
     */
    private String tag = "";

    FontTextView tvQsNumber;
    FontTextView llCopyQsCode;
    FontTextView tvOperationStatus;
    /**
     * Kept from the last billboard reply in onResponse.
     */
    private BillboardDetail billboardDetail;
    /**
     * Billboard detail fragment tagged "1". It is reused rather than rebuilt when one already
     * exists.
     */
    private EmptyDataFragment billboardDetailFragment;
    /**
     * Binds every view, then starts the first load. The detail request is posted only when the
     * "data" extra is present; without it no request is made and the screen stays empty. initView
     * uses the views bound here.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tab_subitem = getView(R.id.tab_nav);
        fl_item_content = getView(R.id.fl_navcontent);
        tv_polciycode = getView(R.id.car_policy_detail_tv_pocode);
        car_policy_detail_tv_policynum = getView(R.id.car_policy_detail_tv_policynum);
        tv_polciystatus = getView(R.id.car_policy_detail_tv_status);
        tv_insurename = getView(R.id.car_policy_detail_tv_insname);
        tv_paystatus = getView(R.id.car_policy_detail_tv_paystatus);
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
        tv_top_catename = getView(R.id.tv_top_catename);
        ll_reviewed =  getView(R.id.ll_reviewed);
        ll_badge =  getView(R.id.ll_badge_bene);
        tvQsNumber = getView(R.id.tv_qs_number);
        llCopyQsCode = getView(R.id.ll_copy_qscode);
        tvOperationStatus = getView(R.id.tv_operation_status);
        recyclerView = getView(R.id.recycler_view);
        ll_qs_two_btn = getView(R.id.ll_qs_two_btn);
        btnReject = getView(R.id.btn_reject);
        btnRequest = getView(R.id.btn_request);
        llQslist = getView(R.id.ll_qslist);
        ivBottom = getView(R.id.ivBottom);
        tv_copy_policy_number = getView(R.id.tv_copy_policy_number);
        ftvDealss = findViewById(R.id.ftvDealss);
        ftvAmount = findViewById(R.id.ftvAmount);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Load-more stays off, so only pull-to-refresh reloads the detail.
        refreshLayout.setEnableLoadMore(false);
        // The three extras are read only when the intent carries extras at all.
        if (intent != null && intent.getExtras() != null) {
            fusecode = intent.getExtras().getString("data");
            policyTyoe = intent.getExtras().getString("params");
            // Defaults to "" so the tag comparisons in the layout methods have a string to
            // compare.
            tag  = intent.getExtras().getString("hide_tag","");
            if (fusecode != null) {
                getPolicyDetail(fusecode);
            }
        }
    }


    /**
     * Posts {"fusePolicyCode": code} as a JSON body. The reply arrives in onResponse, which
     * recognises it by this endpoint path. This is called for the first load, on pull-to-refresh,
     * and after any successful QS action.
     */
    private void getPolicyDetail(String fusecode){
        Map<String,String> params = new HashMap<>();
        params.put("fusePolicyCode",fusecode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/other/externalPolicyDetail",JSON.toJSONString(params),this);
    }

    /**
     * Builds the popup from items in the state setData left them, anchored to the title bar.
     * Before the first reply the popup therefore has no entries.
     */
    private void showTitleOptions() {
        new TitleOptionWindow(this, mytitleBar, items, new TitleOptionWindow.onOptionsClickListerer() {
            @Override
            public void  onOptionsClick(TitleOptionsItem optionsItem) {
                // option 5 opens the tracking info of the main policy
                if (optionsItem.getItemId() == 5) {
                    if (oherProParam != null) {
                        getTrackingInfo(oherProParam.getMainPolicyCode());
                    }
                }
            }
        });
    }



    /**
     * Opens ActivityTrackingInfo with the main policy code under the "params" key.
     */
    private void getTrackingInfo(String policyCode) {
        Bundle bundle = new Bundle();
        bundle.putString("params", policyCode);
        startActivity(ActivityTrackingInfo.class, false, bundle);
    }

    /**
     * Sets up listeners and initial visibility. The title-bar right icon opens the options popup,
     * and the tab bar and reviewed row start hidden until a tabbed layout needs them. It works on
     * views bound in initData.
     */
    @Override
    protected void initView() {
        super.initView();


        mytitleBar.setRightRes(R.mipmap.icon_title_options);
        mytitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTitleOptions();
            }
        });
        refreshLayout.setOnRefreshListener(this);
        tab_subitem.setVisibility(View.GONE);
        ll_reviewed.setVisibility(View.GONE);
        // Each view registered here together with this activity is then handled by its id in
        // onClick.
        MyRxView.getInstance().setRxViews(btn_pay, this);
        MyRxView.getInstance().setRxViews(ll_copy_policycode, this);
        MyRxView.getInstance().setRxViews(llCopyQsCode, this);
        MyRxView.getInstance().setRxViews(btnReject, this);
        MyRxView.getInstance().setRxViews(btnRequest, this);
        MyRxView.getInstance().setRxViews(tv_copy_policy_number, this);
        MyRxView.getInstance().setRxViews(ll_badge,this);
        // The member badge shows only when the stored member level is above 0.
        if (SharePrefsUtil.getInstance().getMemberLv() > 0) {
            ll_badge.setVisibility(View.VISIBLE);
        } else {
            ll_badge.setVisibility(View.GONE);
        }
        // Registers the tab listener once here; dpklInfor registers it again for pension plans.
        initTabLayout();
    }


    /**
     * Passes the current pay amount to PointHintDialog. That amount is 0 if no detail has loaded
     * yet.
     */
    private void showLvInfo(long amount) {
        PointHintDialog pointHintDialog = new PointHintDialog(this);
        pointHintDialog.setOnlyAmount(amount,2);

    }

    /**
     * Chooses which QS action the rich-text dialog performs: 0 rejects every QS and any other
     * value re-requests them. onClick sets it just before opening the dialog, and the dialog
     * callback reads it only when the agent confirms.
     */
    private int action;

    /**
     * The entered comment goes to rejectAllQS or reRequestQsList, depending on the value of action
     * at the moment of confirming.
     */
    private void showRichInputDialog(String title) {
        OtherInsRichTextDialog dialog = new OtherInsRichTextDialog(this, title);
        dialog.setBtnClickLister(new OtherInsRichTextDialog.onBtnClickLister() {
            @Override
            public void onClicked(String comment) {
                if (action == 0) {
                    rejectAllQS(comment);
                } else {
                    reRequestQsList(comment);
                }
            }


        });
        dialog.show();

    }

    /**
     * Posts the fuse policy code with the agent's comment. A successful reply falls into the
     * non-detail branch of onResponse, which reloads the detail.
     */
    private void reRequestQsList(String comment) {
        Map<String, String> params = new HashMap<>();
        params.put("fusePolicyCode", fusecode);
        params.put("comment", comment);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/flow/otherInsuranceAgentReRequestQS",JSON.toJSONString(params),this);
    }

    /**
     * Dispatches the clicks registered in initView by view id. Ids with no case are ignored.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_copy_qscode:
                // Copies the QS number as shown; empty text shows the copy_null message instead.
                // Any exception while reaching the clipboard is printed, and the success message
                // is then skipped.
                String qsNumber = getTextStr(tvQsNumber);
                if (!TextUtils.isEmpty(qsNumber)) {
                    try {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("link", qsNumber);
                        if (cm != null) {
                            cm.setPrimaryClip(mClipData);
                            showMsg(getString(R.string.pd_copy_qs_suc));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(getString(R.string.copy_null));
                }

                break;
            case R.id.btn_reject:
                // Set before the dialog opens so that its callback takes the reject path.
                action = 0;
                showRichInputDialog(getString(R.string.dialog_title_reject1));
                break;
            case R.id.btn_request:
                // Set before the dialog opens so that its callback takes the re-request path.
                action = 1;
                showRichInputDialog(getString(R.string.dialog_title_rerequest));
                break;
            case R.id.car_policy_detail_btn_pay:
                // Clears the page-start type before leaving for the payment list.
                StartPageInfor.getInstance().setType("");
                Bundle bundle1 = new Bundle();
                // Pension plans that have an installment fragment pay the selected installments.
                // Every other type, and a pension plan without installments, pays the whole policy
                // by fuse code.
                if (policyTyoe.equals("pensionPlanProgram")&&fragmentDPLKInfor!=null){
                    // Selected means the selected payable total is not above zero, so the tap is
                    // ignored.
                    if (btn_pay.isSelected())return;
                    Map<String,String> map= fragmentDPLKInfor.getSelectTotalPrice();
                    bundle1.putString("tag", "from_dplk_installment");
                    // The map values must be decimal integer strings. Long.valueOf throws
                    // NumberFormatException on anything else, including the null of a missing key.
                    bundle1.putLong("agent_pay",Long.valueOf(map.get("planPayAmount")));
                    bundle1.putLong("customer_pay",Long.valueOf(map.get("premium")));
                    bundle1.putString("params", map.get("paymentId"));
                }else{
                     // Pays by fuse policy code, passing the pay amount stored by setData. That
                     // amount is 0 if the detail has not loaded.
                     bundle1.putString("tag", "other_list");
                    bundle1.putString("params", fusecode);
                    bundle1.putLong("adult",amount);
                }
                startActivity(ActivityPaymentList.class, true, bundle1);
                break;
            case R.id.ll_copy_policycode:
                // Copies the fuse policy code shown in the header; empty text shows the copy_null
                // message instead.
                String copyStr = getTextStr(tv_polciycode);
                if (!TextUtils.isEmpty(copyStr)) {
                    try {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("link", copyStr);
                        if (cm != null) {
                            cm.setPrimaryClip(mClipData);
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
                String polciNumber = getTextStr(car_policy_detail_tv_policynum);
                // Besides empty text, this also refuses the copy_null text that setData shows when
                // the company policy code is empty, so that placeholder is never put on the
                // clipboard.
                if (!TextUtils.isEmpty(polciNumber) && !polciNumber.equals(getString(R.string.copy_null))) {
                    try {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("link", polciNumber);
                        if (cm != null) {
                            cm.setPrimaryClip(mClipData);
                            showMsg(getString(R.string.pd_copy_policycode_suc));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(getString(R.string.copy_null));
                }

                break;
            case R.id.ll_badge_bene:
                // Opens the badge dialog for the current pay amount.
                showLvInfo(amount);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the fuse policy code with the agent's comment to reject every QS. As with the other QS
     * actions, success reloads the detail.
     */
    private void rejectAllQS(String comment) {
        Map<String, String> params = new HashMap<>();
        params.put("fusePolicyCode", fusecode);
        params.put("comment", comment);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/flow/otherInsuranceAgentRejectionAllQS",JSON.toJSONString(params),this);

    }



    /**
     * Fills the screen from one parsed detail. It resets the options menu, fills the QS section
     * and stores the detail and its pay amount. It then writes the header, decides whether the pay
     * button shows and builds the type-specific body. proParam must be the subclass onResponse
     * parsed for policyTyoe, because the switch below casts it to that class.
     */
    private void setData(OherProParam proParam) {
        // Cleared first so that each reload leaves exactly one tracking option.
        items.clear();
        items.add(new TitleOptionsItem(this, 5));
        // Runs before the header is written, so the QS list and buttons match this reply even if a
        // later step stops.
        setQsData(proParam);
        oherProParam = proParam;
        amount = proParam.getPayAmount();
        tv_top_catename.setText(getString(R.string.str_other));
        // The stored customer supplies the currency for the fee and the time zone for dates.
        // Without one, the currency is "" and dates use the two-argument millis2Str.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        String currency = "";
        if (customer != null) {
            currency = customer.getCurrency();
        }


        // An empty company policy code shows the copy_null text, which the copy handler in onClick
        // refuses to copy.
        if (TextUtils.isEmpty(proParam.getCompanyPolicyCode())) {
            car_policy_detail_tv_policynum.setText(getString(R.string.copy_null));
        } else {
            car_policy_detail_tv_policynum.setText(proParam.getCompanyPolicyCode());
        }

        if (TextUtils.isEmpty(proParam.getFusePolicyCode())) {
            tv_polciycode.setText(getString(R.string.copy_null));
        } else {
            tv_polciycode.setText(proParam.getFusePolicyCode());
        }


        // checkNull guards the text fields that may be missing from the reply.
        tv_insurename.setText(checkNull(proParam.getInsuredName()));

        tv_polciystatus.setText(getStatusStr(proParam.getPolicyStatus()));

        tv_paystatus.setText(getPayStatusStr(proParam.getPayStatus()));

        tv_cmpname.setText(checkNull(proParam.getInsuranceCompanyOrder()));
        tv_proname.setText(checkNull(proParam.getProductName()));
        // The pay amount is formatted with the customer currency.
        tv_insfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(proParam.getPayAmount())));
        // Pension plans show only the effective date when it is set, without the customer time
        // zone. Other types need both effective and expiry time above 0 to show a range in the
        // form dd/MM/yyyy - dd/MM/yyyy; otherwise they show "-".
        if("pensionPlanProgram".equals(policyTyoe)&&proParam.getEffectiveTime()>0){
            tv_policydate.setText(FormatUtils.millis2Str(proParam.getEffectiveTime(), "dd/MM/yyyy"));
        }else if (proParam.getEffectiveTime() > 0 && proParam.getExpireTime() > 0) {
            String start;
            String end;
            if (customer != null) {
                tv_polciytime.setText(FormatUtils.millis2Str(proParam.getCreateTime(), "dd/MM/yyyy (HH:mm)",
                        customer.getTimeZone(), customer.getTimeZoneStr()));
                start = FormatUtils.millis2Str(proParam.getEffectiveTime(), "dd/MM/yyyy",
                        customer.getTimeZone(), customer.getTimeZoneStr());
                end = FormatUtils.millis2Str(proParam.getExpireTime(), "dd/MM/yyyy",
                        customer.getTimeZone(), customer.getTimeZoneStr());
            } else {
                tv_polciytime.setText(FormatUtils.millis2Str(proParam.getCreateTime(), "dd/MM/yyyy (HH:mm)"));
                start = FormatUtils.millis2Str(proParam.getEffectiveTime(), "dd/MM/yyyy");
                end = FormatUtils.millis2Str(proParam.getExpireTime(), "dd/MM/yyyy");
            }
            tv_policydate.setText(start + " - " + end);
        } else {
            tv_policydate.setText("-");
        }

        // Creation time is shown as dd/MM/yyyy (HH:mm), in the customer's time zone when a
        // customer is stored. A value of 0 or less shows "-".
        if (proParam.getCreateTime() > 0) {
            if (customer != null) {
                tv_polciytime.setText(FormatUtils.millis2Str(proParam.getCreateTime(), "dd/MM/yyyy (HH:mm)",
                        customer.getTimeZone(), customer.getTimeZoneStr()));
            } else {
                tv_polciytime.setText(FormatUtils.millis2Str(proParam.getCreateTime(), "dd/MM/yyyy (HH:mm)"));
            }
        } else {
            tv_polciytime.setText("-");
        }
        // Quote-stage policies always show "-" for creation time, overriding the value just
        // written.
        if (StatusUtil.isQuote(proParam.getPolicyStatus())) {
            tv_polciytime.setText("-");
        }
        // Uses the same formatting as the creation time. A value of 0 or less shows "-".
        long payTimeLong = proParam.getPayTime();

        if (payTimeLong > 0) {
            if (customer != null) {
                tv_paytime.setText(FormatUtils.millis2Str(payTimeLong, "dd/MM/yyyy (HH:mm)",
                        customer.getTimeZone(), customer.getTimeZoneStr()));
            } else {
                tv_paytime.setText(FormatUtils.millis2Str(payTimeLong, "dd/MM/yyyy (HH:mm)"));
            }
        } else {
            tv_paytime.setText("-");
        }

        // The pay button shows only for QS detail statuses GOT_IN, GOT_IN_111 and GOT_IN_112, and
        // only when the tag is null or empty. For pension plans, addFragment sets it again
        // afterwards from the installments.
        if (proParam.getQsMessage().getDetailStatus() == OherProParam.QsMsg.GOT_IN
                || proParam.getQsMessage().getDetailStatus() == OherProParam.QsMsg.GOT_IN_111
                || proParam.getQsMessage().getDetailStatus() == OherProParam.QsMsg.GOT_IN_112) {
            if (tag==null||"".equals(tag))btn_pay.setVisibility(View.VISIBLE);
            else btn_pay.setVisibility(View.GONE);
        } else {
            btn_pay.setVisibility(View.GONE);
        }
        // This transaction serves only the cases that show one fragment directly, in place of the
        // one an earlier load put there. Cases that go through addFragment open their own, and
        // this one is left uncommitted, which has no effect.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Direct types replace the container content with one fragment. Tabbed types add tabs
        // tagged "1", "2" and "3" and then go through addFragment, whose fragments carry the same
        // tags.
        switch (policyTyoe) {
            case "moneyInsurance":
                addFragment("moneyInsurance",proParam);

                break;


            case "healthInsurance":
                HealthInsProparam healthInsProparam = (HealthInsProparam) proParam;
                FragmentHealthInsInfo healthInsInfo = FragmentHealthInsInfo.newInstance(healthInsProparam);
                // replace swaps out whatever fragment an earlier load put in the container, so a
                // refresh shows the new reply.
                transaction.replace(R.id.fl_navcontent, healthInsInfo);
                transaction.commitAllowingStateLoss();

                break;
            case "personalAccident":
                PAProparam paProparam = (PAProparam) proParam;
                FragmentPAInfo paInfo = FragmentPAInfo.newInstance(paProparam);
                transaction.replace(R.id.fl_navcontent, paInfo);
                transaction.commitAllowingStateLoss();

                break;
            case "propertyFleet":
            case "travelFleet":
            case "motorFleet":
                TravelFleetParam travelFleetParam = (TravelFleetParam) proParam;
                FragmentTravelFleet fragmentTravelFleet = FragmentTravelFleet.getInstance(travelFleetParam);
                transaction.replace(R.id.fl_navcontent, fragmentTravelFleet);
                transaction.commitAllowingStateLoss();

                break;
            case "propertyAllRisk":
                PropertyParam propertyParam = (PropertyParam) proParam;
                FragmentPropertyInfo propertyInfo = FragmentPropertyInfo.newInstance(propertyParam);
                transaction.replace(R.id.fl_navcontent, propertyInfo);
                transaction.commitAllowingStateLoss();
                break;
            case "marineHull":
                MarineHullProparam marineHullProparam = (MarineHullProparam) proParam;
                FragmentMarineHullInfo marineHullInfo = FragmentMarineHullInfo.newInstance(marineHullProparam);
                transaction.replace(R.id.fl_navcontent, marineHullInfo);
                transaction.commitAllowingStateLoss();
                break;
            case "marineCargo":
                MarineCargoParam marineCargoParam = (MarineCargoParam) proParam;
                FragmentMarineCargoInfo marineCargoInfo = FragmentMarineCargoInfo.newInstance(marineCargoParam);
                transaction.replace(R.id.fl_navcontent, marineCargoInfo);
                transaction.commitAllowingStateLoss();
                break;
            case "heavyEquipment":
                HeavyEqProparam heavyEqProparam = (HeavyEqProparam) proParam;
                FragmentHeavyEqInfo heavyEqInfo = FragmentHeavyEqInfo.newInstance(heavyEqProparam);
                transaction.replace(R.id.fl_navcontent, heavyEqInfo);
                transaction.commitAllowingStateLoss();
                break;
            case "contractorAllRisk":
                CarEarProparam carEarProparam = (CarEarProparam) proParam;
                FragmentCarEarInfo carEarInfo = FragmentCarEarInfo.newInstance(carEarProparam);
                transaction.replace(R.id.fl_navcontent, carEarInfo);
                transaction.commitAllowingStateLoss();
                break;
            case "propertyMultiyear":
                // removeAllTabs lets a reload rebuild the tabs without duplicates. TabLayout
                // selects the first tab added to an empty bar, so on the first load onTabSelected
                // runs before addFragment has added any fragment, and the builder then shows tag
                // "1" itself.
                tab_subitem.setVisibility(View.VISIBLE);
                ivBottom.setVisibility(View.VISIBLE);
                tab_subitem.removeAllTabs();
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_insinfo).setTag("1"));
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.proper_tab_budinginfo).setTag("2"));
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.property_ownerinfo).setTag("3"));
                addFragment("propertyMultiyear",proParam);
                break;
            case "pensionPlanProgram":
                addFragment("pensionPlanProgram",proParam);
                break;
            case "autoSingleYear":
                addFragment("autoSingleYear",proParam);
                break;
            case "carMultiyear":
                tab_subitem.setVisibility(View.VISIBLE);
                ivBottom.setVisibility(View.VISIBLE);
                tab_subitem.removeAllTabs();
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_insinfo).setTag("1"));
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_mobileinfo).setTag("2"));
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_driverinfo).setTag("3"));
                addFragment("carMultiyear",proParam);
                break;

            case "motoMultiyear":
                tab_subitem.setVisibility(View.VISIBLE);
                ivBottom.setVisibility(View.VISIBLE);
                tab_subitem.removeAllTabs();
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_insinfo).setTag("1"));
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_mobileinfo_motor).setTag("2"));
                tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_driverinfo_motor).setTag("3"));
                addFragment("motoMultiyear",proParam);
                break;
            case "billboardInsurance":
                addFragment("billboardInsurance",proParam);
                break;

            default:
                break;
        }


    }

    /**
     * Fragment tagged "1" in the single-year car or motor layout.
     */
    FragmentMultiyear insuredInfoFragment;


    /**
     * Builds the tabs and body for the types that keep several tagged fragments in fl_navcontent.
     * setData calls it after writing the header, with proParam already of the subclass that each
     * case casts to. Each helper called below begins and commits its own transaction in
     * transactions, replacing the one begun here before any commit.
     */
    public void addFragment(String type,OherProParam proParam){
          mFragmentManagers = getSupportFragmentManager();
          transactions = mFragmentManagers.beginTransaction();
          switch (type){
              case "autoSingleYear":
                  CarMotorSingleDetail carMotorSingleDetail = (CarMotorSingleDetail) proParam;
                  tab_subitem.setVisibility(View.VISIBLE);
                  ivBottom.setVisibility(View.VISIBLE);
                  tab_subitem.removeAllTabs();
                  // The first tab is selected explicitly; its tag "1" is the cover fragment.
                  tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_insinfo).setTag("1"), true);
                  // Car and motor policies differ only in tab labels. A detail that is neither
                  // gets only the first tab, plus picture tab "4" when the tag allows it.
                  if (carMotorSingleDetail.isCarSingle()){
                      tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_mobileinfo).setTag("2"));
                      // The "hide_downline_info" tag removes driver tab "3" and both picture tabs.
                      // setCarMotorSingleTabData still adds those fragments, but with no tab to
                      // select them they are never shown.
                      if (!tag.equals("hide_downline_info")){
                          tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_driverinfo).setTag("3"));
                      }
                  }else if (carMotorSingleDetail.isMotorSingle()){
                      tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_mobileinfo_motor).setTag("2"));
                      if (!tag.equals("hide_downline_info")){
                          tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_driverinfo_motor).setTag("3"));
                      }
                  }
                  if (!tag.equals("hide_downline_info")){
                      tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_ktppic).setTag("4"));
                      if (carMotorSingleDetail.isCarSingle()){
                          tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_motopic).setTag("5"));
                      }else if (carMotorSingleDetail.isMotorSingle()){
                          tab_subitem.addTab(tab_subitem.newTab().setText(R.string.pd_subtitle_motopic_motor).setTag("5"));
                      }
                  }
                  setCarMotorSingleTabData(carMotorSingleDetail);
                  break;
              case "carMultiyear":
                  MultiyearInforParam multiyearInforParam =(MultiyearInforParam) proParam;

                  carMultiyearInfor(multiyearInforParam);
                  break;
              case "moneyInsurance":
                  MoneyInsDetail moneyInsDetail = (MoneyInsDetail) proParam;
                  tab_subitem.setVisibility(View.VISIBLE);
                  ivBottom.setVisibility(View.VISIBLE);
                  tab_subitem.removeAllTabs();
                  // Money and billboard insurance show one selected tab, whose fragment tagged "1"
                  // holds the whole row list.
                  tab_subitem.addTab(tab_subitem.newTab().setText(R.string.bs_details).setTag("1"), true);
                  setMoneyInsTabData(moneyInsDetail);
                  break;
              case "billboardInsurance":
                  BillboardDetail billboardDetail = (BillboardDetail) proParam;
                  tab_subitem.setVisibility(View.VISIBLE);
                  ivBottom.setVisibility(View.VISIBLE);
                  tab_subitem.removeAllTabs();
                  tab_subitem.addTab(tab_subitem.newTab().setText(R.string.bs_details).setTag("1"), true);
                  setBillboardTabData(billboardDetail);
                  break;
              case "pensionPlanProgram":
                  DetailsDpklBean detailsDpklBean= (DetailsDpklBean) proParam;
                  tab_subitem.setVisibility(View.VISIBLE);
                  ivBottom.setVisibility(View.VISIBLE);
                  tab_subitem.removeAllTabs();
                  tab_subitem.addTab(tab_subitem.newTab().setText(R.string.bs_details).setTag("1"));
                  // "YES" adds the payment-records tab "2" and ties the pay button to the total
                  // computed below. Any other value hides both the total and the button.
                  if (detailsDpklBean.getShowOtherInstallment().equals("YES")){
                      tab_subitem.addTab(tab_subitem.newTab().setText(R.string.Payment_Records).setTag("2"));
                      ftvAmount.setVisibility(View.VISIBLE);
                      btn_pay.setVisibility(View.VISIBLE);
                      // Sums the premiums of installments whose pay status is 101. Example:
                      // premiums of 100 and 250 at status 101 plus 500 at another status give 350,
                      // shown as the customer currency, a space and the formatted amount.
                      BigDecimal bigDecimal= new BigDecimal(0);
                      for (DPLKInstallmentInfo info:detailsDpklBean.getInstallmentInfo()){
                          if (info.getPayStatus()==101)bigDecimal=bigDecimal.add(info.getPremium());
                      }
                      ftvAmount.setText(BaseCustomerInfor.getInstance().getCurrency()+" "+TextUtil.addCommaForAmount(TextUtil.getFormateLong(bigDecimal)));
                      //全为已缴纳
                      if (bigDecimal.compareTo(BigDecimal.ZERO)!=1){
                          ftvAmount.setVisibility(View.GONE);
                          btn_pay.setSelected(true);
                          btn_pay.setBackgroundColor(Color.parseColor("#8A8C91"));
                      }else {
                          ftvAmount.setVisibility(View.VISIBLE);
                          btn_pay.setSelected(false);
                          btn_pay.setBackgroundColor(Color.parseColor("#D90109"));
                      }
                      // Visibility is settled last from the long value of the total, so a total of
                      // 0 or less hides the button whatever the lines above set.
                      if (TextUtil.getFormateLong(bigDecimal)<=0){
                          btn_pay.setVisibility(View.GONE);
                      }else {
                          btn_pay.setVisibility(View.VISIBLE);
                      }
                  }else {
                      ftvAmount.setVisibility(View.GONE);
                      btn_pay.setVisibility(View.GONE);
                  }

                  // Adds the detail fragment and, when installments are offered, the installment
                  // fragment.
                  dpklInfor(detailsDpklBean);

                  break;
              case "motoMultiyear":
                  multiyearInforParam =(MultiyearInforParam) proParam;
                  carMultiyearInfor(multiyearInforParam);
                  break;
              case "propertyMultiyear":
                  PropertyMultiyearBean propertyMultiyearBean =(PropertyMultiyearBean) proParam;
                  propertyInfor(propertyMultiyearBean);
                  break;
              default:
                  break;
          }
    }

    /**
     * Builds the money-insurance rows and shows them as fragment "1". Amount rows read as the
     * detail's currency, a space and the formatted amount. The existing-policy row is a picture
     * entry that takes the stored path.
     */
    private void setMoneyInsTabData(MoneyInsDetail moneyInsDetail) {
        fl_item_content.setPadding(0, DisplayUtil.dip2px(this, 10), 0, DisplayUtil.dip2px(this, 10));
        List<TabData> dataList = new ArrayList<>();
        // With "hide_downline_info", the insured name, email, line of business and location rows
        // are left out; the delivery route rows below follow the same rule.
        if (!tag.equals("hide_downline_info")){
            dataList.add(new TabData(getString(R.string.renewal_item4), checkNull(moneyInsDetail.getInsuredName()), TabData.TEXT));
            dataList.add(new TabData(getString(R.string.billboard_email_pic), checkNull(moneyInsDetail.getPicEmail()), TabData.TEXT));
            dataList.add(new TabData(getString(R.string.money_line_of_business), checkNull(moneyInsDetail.getLineOfBusiness()), TabData.TEXT));
            dataList.add(new TabData(getString(R.string.billboard_location_of_risk), checkNull(moneyInsDetail.getLocationOfRisk()), TabData.TEXT));
        }
        dataList.add(new TabData(getString(R.string.money_total_amount_in_safe), moneyInsDetail.getCurrency()+" "+TextUtil.addCommaForAmount(TextUtil.getFormateLong(moneyInsDetail.getNominalSavedAmount())), TabData.TEXT));
        dataList.add(new TabData(getString(R.string.money_maximum_amount), moneyInsDetail.getCurrency()+" "+TextUtil.addCommaForAmount(TextUtil.getFormateLong(moneyInsDetail.getMaximumShipmentAmount())), TabData.TEXT));
        dataList.add(new TabData(getString(R.string.money_estimated_amount), moneyInsDetail.getCurrency()+" "+TextUtil.addCommaForAmount(TextUtil.getFormateLong(moneyInsDetail.getNominalTotalMoney())), TabData.TEXT));
        if (!tag.equals("hide_downline_info")){
            dataList.add(new TabData(getString(R.string.money_delivery_from), checkNull(moneyInsDetail.getDeliveryRouteFrom()), TabData.TEXT));
            dataList.add(new TabData(getString(R.string.money_delivery_to), checkNull(moneyInsDetail.getDeliveryRouteTo()), TabData.TEXT));
        }
        dataList.add(new TabData(getString(R.string.car_sp5_item_preview), checkNull(moneyInsDetail.getExistingPolicyPath()), TabData.PICTURE));
        dataList.add(new TabData(getString(R.string.money_loss_record), checkNull(moneyInsDetail.getLossesRecordYears()), TabData.TEXT));
        dataList.add(new TabData(getString(R.string.money_preference_ins_company), checkNull(moneyInsDetail.getInsuranceCompany()), TabData.TEXT));

        mFragmentManagers = getSupportFragmentManager();
        transactions = mFragmentManagers.beginTransaction();
        EmptyDataFragment infoMationFragment = null;
        // A fragment already tagged "1", as after a pull-to-refresh, is kept as it is and does not
        // receive the list built above. Only a newly created fragment gets these rows.
        if (mFragmentManagers != null) {
            infoMationFragment = (EmptyDataFragment) mFragmentManagers.findFragmentByTag("1");
            if (infoMationFragment == null) {
                infoMationFragment = EmptyDataFragment.Companion.getInstance(dataList);
                transactions.add(R.id.fl_navcontent, infoMationFragment, "1");
                transactions.show(infoMationFragment);
                transactions.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Builds the billboard rows the same way as the money layout and shows them as fragment "1".
     * The insured name, email and address rows are omitted under "hide_downline_info".
     */
    private void setBillboardTabData(BillboardDetail billboardDetail) {
        fl_item_content.setPadding(0, DisplayUtil.dip2px(this, 10), 0, DisplayUtil.dip2px(this, 10));
        List<TabData> dataList = new ArrayList<>();
        if (!tag.equals("hide_downline_info")){
            dataList.add(new TabData(getString(R.string.renewal_item4), checkNull(billboardDetail.getInsuredName()), TabData.TEXT));
            dataList.add(new TabData(getString(R.string.billboard_email_pic), checkNull(billboardDetail.getPicEmail()), TabData.TEXT));
            dataList.add(new TabData(getString(R.string.car_sp4_corrinfo_address), checkNull(billboardDetail.getAddress()), TabData.TEXT));
       }
        dataList.add(new TabData(getString(R.string.billboard_location_of_risk), checkNull(billboardDetail.getLocationOfRisk()), TabData.TEXT));
        dataList.add(new TabData(getString(R.string.billboard_type), checkNull(billboardDetail.getTypeOfBillboard()), TabData.TEXT));
        dataList.add(new TabData(getString(R.string.billboard_size), checkNull(billboardDetail.getSizeDimension()), TabData.TEXT));
        dataList.add(new TabData(getString(R.string.billboard_total_sum_insured), billboardDetail.getCurrency() + " " + TextUtil.addCommaForAmount(TextUtil.getFormateLong(billboardDetail.getTotalSumInsured_2())), TabData.TEXT));
        dataList.add(new TabData(getString(R.string.billboard_third_party), billboardDetail.getCurrency() + " " + TextUtil.addCommaForAmount(TextUtil.getFormateLong(billboardDetail.getThirdPartyLiability())), TabData.TEXT));

        dataList.add(new TabData(getString(R.string.car_sp5_item_preview), checkNull(billboardDetail.getExistingPolicyPath()), TabData.PICTURE));
        dataList.add(new TabData(getString(R.string.billboard_loss_record), checkNull(billboardDetail.getLossesRecordYears()), TabData.TEXT));
        dataList.add(new TabData(getString(R.string.car_sp6_item3), checkNull(billboardDetail.getInsuranceCompany()), TabData.TEXT));

        // Only the first insured photo carries the label; later ones get an empty title so they
        // read as one group. Example: three photos give one labelled picture row followed by two
        // unlabelled ones. A null or empty list adds nothing.
        if (billboardDetail.getItemInsuredPhotoList()!=null){
            List<String> photos = billboardDetail.getItemInsuredPhotoList();
            if (photos.size()>0){
                for ( int i= 0;i<photos.size();i++){
                    if (i==0){
                        dataList.add(new TabData(getString(R.string.billboard_photos_insured), photos.get(i), TabData.PICTURE));
                    }else {
                        dataList.add(new TabData("", photos.get(i), TabData.PICTURE));
                    }
                }
            }
        }

        mFragmentManagers = getSupportFragmentManager();
        transactions = mFragmentManagers.beginTransaction();
        if (mFragmentManagers != null) {
            billboardDetailFragment = (EmptyDataFragment) mFragmentManagers.findFragmentByTag("1");
            if (billboardDetailFragment == null) {
                billboardDetailFragment = EmptyDataFragment.Companion.getInstance(dataList);
                transactions.add(R.id.fl_navcontent, billboardDetailFragment, "1");
                transactions.show(billboardDetailFragment);
                transactions.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Installment fragment tagged "2" for pension plans. It is null for other types and when
     * installments are not offered, which is how onClick and onLoadMore tell the cases apart.
     */
    FragmentDPLKInfor fragmentDPLKInfor;
    FontTextView ftvDealss;
    /**
     * Shows the payable pension total, computed in addFragment and recomputed whenever
     * installments are selected.
     */
    FontTextView ftvAmount;
    /**
     * Pull-to-refresh container; onResponse and onFailure end its refresh animation.
     */
    SmartRefreshLayout refreshLayout;
    /**
     * Builds five lists for a single-year car or motor policy, one for each tab tag "1" to "5":
     * cover, vehicle, insured contact, ID pictures and vehicle pictures. Fragment "1" is shown and
     * the rest are added hidden, for onTabSelected to reveal.
     */
    private void setCarMotorSingleTabData(CarMotorSingleDetail carMotorSingleDetail) {
        List<MultiyearBean> carInsuredInfo = new ArrayList<>();
        carInsuredInfo.add(new MultiyearBean(getString(R.string.car_sp6_item5), carMotorSingleDetail.getProductName(),false));
        // Coverage type "1" shows the loss-only label, and any other value shows the all-risk
        // label.
        if (carMotorSingleDetail.getCoverageType().equals("1")) {
            carInsuredInfo.add(new MultiyearBean(getString(R.string.ins_info_item3), getString(R.string.bs_lossonly),false));
        } else {
            carInsuredInfo.add(new MultiyearBean(getString(R.string.ins_info_item3), getString(R.string.bs_allrisk),false));
        }
        carInsuredInfo.add(new MultiyearBean(getString(R.string.ins_info_item31),carMotorSingleDetail.getCurrency()+" "+ TextUtil.addCommaForAmount(carMotorSingleDetail.getTotalSumInsured()),false));

        List<MultiyearBean> carData = new ArrayList<>();
        carData.add(new MultiyearBean(getString(R.string.car_info_item1), carMotorSingleDetail.getBrand(),false));
        carData.add(new MultiyearBean(getString(R.string.car_info_item2), carMotorSingleDetail.getYear() + "",false));
        carData.add(new MultiyearBean(getString(R.string.car_info_item3), carMotorSingleDetail.getType(),false));
        carData.add(new MultiyearBean(getString(R.string.car_info_item4), carMotorSingleDetail.getSeries(),false));
        // Use nature "1" shows the tx_personal label; any other value, including null, shows
        // tx_office.
        if ("1".equals(carMotorSingleDetail.getUseNature())) {
            carData.add(new MultiyearBean(getString(R.string.car_info_item5), getString(R.string.tx_personal),false));
        } else {
            carData.add(new MultiyearBean(getString(R.string.car_info_item5), getString(R.string.tx_office),false));
        }
        carData.add(new MultiyearBean(getString(R.string.car_sp1_item_title9), carMotorSingleDetail.getCategoryName(),false));
        carData.add(new MultiyearBean(getString(R.string.car_info_item6), carMotorSingleDetail.getAreaCode() + " " + carMotorSingleDetail.getPlateNo(),false));
        carData.add(new MultiyearBean(getString(R.string.car_info_item7), carMotorSingleDetail.getColor(),false));

        // The label of the price row depends on car or motor. A detail that is neither has no
        // price row.
        if (carMotorSingleDetail.isCarSingle()){
            carData.add(new MultiyearBean(getString(R.string.car_info_item8), TextUtil.addCommaForAmount(carMotorSingleDetail.getCurrency(), carMotorSingleDetail.getCarMotorPrice()),false));
        }else if (carMotorSingleDetail.isMotorSingle()){
            carData.add(new MultiyearBean(getString(R.string.car_sp2_item4_motor), TextUtil.addCommaForAmount(carMotorSingleDetail.getCurrency(), carMotorSingleDetail.getCarMotorPrice()),false));
        }

        carData.add(new MultiyearBean(getString(R.string.car_info_item9), TextUtil.addCommaForAmount(carMotorSingleDetail.getCurrency(), carMotorSingleDetail.getModificationFee()),false));
        carData.add(new MultiyearBean(getString(R.string.car_sp2_item5), TextUtil.addCommaForAmount(carMotorSingleDetail.getCurrency(), carMotorSingleDetail.getTotalSumInsured()),false));
        if (carMotorSingleDetail.isNewCarMotor()) {
            carData.add(new MultiyearBean(getString(R.string.car_sp1_item_title8), getString(R.string.car_sp1_item_title81),false));
        } else {
            carData.add(new MultiyearBean(getString(R.string.car_sp1_item_title8), getString(R.string.car_sp1_item_title82), false));
        }

        carData.add(new MultiyearBean(getString(R.string.car_sp4_item_chassis), carMotorSingleDetail.getChassisNo()));
        carData.add(new MultiyearBean(getString(R.string.car_sp4_item_engine), carMotorSingleDetail.getEngineNo()));

        List<MultiyearBean> insuredInfo = new ArrayList<>();
        insuredInfo.add(new MultiyearBean(getString(R.string.car_sp4_item1), carMotorSingleDetail.getInsuredName(),false));
        insuredInfo.add(new MultiyearBean(getString(R.string.car_sp4_item2), carMotorSingleDetail.getInsuredMobile(),false));
        insuredInfo.add(new MultiyearBean(getString(R.string.car_sp4_item3), carMotorSingleDetail.getInsuredEmail(),false));


        List<PhotoInfo> photoList = new ArrayList<>();
        photoList.add(new PhotoInfo(getString(R.string.car_sp5_item2), carMotorSingleDetail.getKtpPicture(), 2));
        photoList.add(new PhotoInfo(getString(R.string.car_sp5_item3), carMotorSingleDetail.getStnkPicture(), 2));


        List<PhotoInfo> photoCarList = new ArrayList<>();
        // A new vehicle shows only the BSTK picture. Any other vehicle shows eight pictures: the
        // four sides, dashboard, non-standard, pre-existing and endorsement.
        if (carMotorSingleDetail.isNewCarMotor()) {
            photoCarList.add(new PhotoInfo(getString(R.string.car_sp5_item_bstk), carMotorSingleDetail.getBstkPicture(), 2));
        } else {
            photoCarList.add(new PhotoInfo(getString(R.string.car_sp5_item5), carMotorSingleDetail.getBeforePicture(), 2));
            photoCarList.add(new PhotoInfo(getString(R.string.car_sp5_item6), carMotorSingleDetail.getAfterPicture(), 2));
            photoCarList.add(new PhotoInfo(getString(R.string.car_sp5_item7), carMotorSingleDetail.getLeftPicture(), 2));
            photoCarList.add(new PhotoInfo(getString(R.string.car_sp5_item8), carMotorSingleDetail.getRightPicture(), 2));
            photoCarList.add(new PhotoInfo(getString(R.string.car_sp5_item9), carMotorSingleDetail.getDashBoardPicture(), 2));
            photoCarList.add(new PhotoInfo(getString(R.string.car_sp5_item11), carMotorSingleDetail.getNonStandardPicture(), 2));
            photoCarList.add(new PhotoInfo(getString(R.string.car_sp5_item12), carMotorSingleDetail.getPreExistPicture(), 2));
            photoCarList.add(new PhotoInfo(getString(R.string.car_sp5_endorse), carMotorSingleDetail.getEndorsePolicy(), 2));

        }


        FragmentPhotoInfo photoInfo = null;
        FragmentCarPhotoInfo carPhotoInfo = null;

        mFragmentManagers = getSupportFragmentManager();
        transactions = mFragmentManagers.beginTransaction();

        // Each tag is looked up first, so a reload reuses the fragments from the first load
        // instead of stacking a second set in the container.
        if (mFragmentManagers != null) {
            insuredInfoFragment = (FragmentMultiyear) mFragmentManagers.findFragmentByTag("1");
            if (insuredInfoFragment == null) {
                insuredInfoFragment = FragmentMultiyear.getInstance(carInsuredInfo);
                transactions.add(R.id.fl_navcontent, insuredInfoFragment, "1");
            }

            FragmentMultiyear carDataFragment = (FragmentMultiyear) mFragmentManagers.findFragmentByTag("2");
            if (carDataFragment == null) {
                carDataFragment = FragmentMultiyear.getInstance(carData);
                transactions.add(R.id.fl_navcontent, carDataFragment, "2");
                transactions.hide(carDataFragment);
            }

            FragmentMultiyear infoFragment = (FragmentMultiyear) mFragmentManagers.findFragmentByTag("3");
            if (infoFragment == null) {
                infoFragment = FragmentMultiyear.getInstance(insuredInfo);
                transactions.add(R.id.fl_navcontent, infoFragment, "3");
                transactions.hide(infoFragment);
            }

            photoInfo = (FragmentPhotoInfo) mFragmentManagers.findFragmentByTag("4");
            if (photoInfo == null) {
                photoInfo = FragmentPhotoInfo.getInstance(photoList);
                transactions.add(R.id.fl_navcontent, photoInfo, "4");
                transactions.hide(photoInfo);
            }
            carPhotoInfo = (FragmentCarPhotoInfo) mFragmentManagers.findFragmentByTag("5");
            if (carPhotoInfo == null) {
                carPhotoInfo = FragmentCarPhotoInfo.getInstance(photoCarList);
                transactions.add(R.id.fl_navcontent, carPhotoInfo, "5");
                transactions.hide(carPhotoInfo);
            }

            // Tag "1" is shown in the same transaction that adds the others hidden, so the first
            // tab and the visible fragment agree.
            transactions.show(insuredInfoFragment);
            transactions.commitAllowingStateLoss();
        }
    }

    /**
     * Registers the listener that swaps fragments on tab selection. Every fragment in the manager
     * is hidden first, and then the one whose tag equals the tab's tag is shown. A tab whose
     * fragment does not exist yet leaves the container blank.
     */
    private void initTabLayout() {
        tab_subitem.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Covers a tab being selected before any layout method has assigned the manager.
                if (mFragmentManagers == null) {
                    mFragmentManagers = getSupportFragmentManager();
                }
                transactions = mFragmentManagers.beginTransaction();
                hidefragment(transactions);
                // the tab tag is the tag of the fragment to show
                String type = (String) tab.getTag();
                if (type != null) {
                    Fragment fragment = mFragmentManagers.findFragmentByTag(type);
                    if (fragment != null) {
                        transactions.show(fragment);
                    }
                }

                transactions.commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Hides every non-null fragment the manager holds, whichever layout added it, so only the
     * fragment shown after this call stays visible.
     */
    private void hidefragment(FragmentTransaction ft) {
        List<Fragment> list = mFragmentManagers.getFragments();
        for (Fragment fragment : list) {
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
    }

    FragmentMultiyear multiyear1;

    /**
     * Creates FragmentMultiyear fragments tagged "1", "2" and "3" from the first three lists,
     * keeping any that already exist. "1" is shown and "2" and "3" start hidden.
     */
    public void setTableView(List<MultiyearBean> titles1, List<MultiyearBean> titles2, List<MultiyearBean> titles3,
                             List<MultiyearBean> titles4) {
        mFragmentManagers = getSupportFragmentManager();
        transactions = mFragmentManagers.beginTransaction();
        if (mFragmentManagers != null) {
            multiyear1 = (FragmentMultiyear) mFragmentManagers.findFragmentByTag("1");
            if (multiyear1 == null) {
                multiyear1 = FragmentMultiyear.getInstance(titles1);
                transactions.add(R.id.fl_navcontent, multiyear1, "1");
            }

            FragmentMultiyear multiyear2 = (FragmentMultiyear) mFragmentManagers.findFragmentByTag("2");
            if (multiyear2 == null) {
                multiyear2 = FragmentMultiyear.getInstance(titles2);
                transactions.add(R.id.fl_navcontent, multiyear2, "2");
                transactions.hide(multiyear2);
            }

            FragmentMultiyear multiyear3 = (FragmentMultiyear) mFragmentManagers.findFragmentByTag("3");
            if (multiyear3 == null) {
                multiyear3 = FragmentMultiyear.getInstance(titles3);
                transactions.add(R.id.fl_navcontent, multiyear3, "3");
                transactions.hide(multiyear3);
            }
        }
        // Fragment "1" is shown whether new or reused, so the body matches the first tab selected
        // when the tabs were built.
        transactions.show(multiyear1);
        transactions.commitAllowingStateLoss();

    }


    /**
     * 车险多年
     */
    public void carMultiyearInfor(MultiyearInforParam multiyearInforParam) {
        // Builds row lists for a multi-year car or motor policy and hands them to setTableView.
        // The policy currency is stored in the shared AmountUnit instance before any rows are
        // built.
        CurrencyBean currencyBean = new CurrencyBean();
        currencyBean.setCurrency(multiyearInforParam.getCurrency());
        AmountUnit.getInstance().setCurrencyBean(currencyBean);

        List<MultiyearBean> titles1 = new ArrayList<>();
        titles1.add(new MultiyearBean(getString(R.string.car_sp6_item3), multiyearInforParam.getInsuranceCompanyOrder(),false));
        titles1.add(new MultiyearBean(getString(R.string.car_sp6_item5), multiyearInforParam.getProductName(),false));

        // Coverage type "1" is loss-only and anything else is all-risk, the same rule as the
        // single-year layout.
        if (multiyearInforParam.getCoverageType().equals("1")) {
            titles1.add(new MultiyearBean(getString(R.string.ins_info_item3), getString(R.string.bs_lossonly),false));
        } else {
            titles1.add(new MultiyearBean(getString(R.string.ins_info_item3), getString(R.string.bs_allrisk),false));
        }
        titles1.add(new MultiyearBean(getString(R.string.ins_info_item31),multiyearInforParam.getCurrency()+" "+ TextUtil.addCommaForAmount(multiyearInforParam.getTotalSumInsured()),false));


        List<MultiyearBean> titles2 = new ArrayList<>();
        titles2.add(new MultiyearBean(getString(R.string.car_info_item1), multiyearInforParam.getBrand(),false));
        titles2.add(new MultiyearBean(getString(R.string.car_info_item2), multiyearInforParam.getYear() + "",false));
        titles2.add(new MultiyearBean(getString(R.string.car_info_item3), multiyearInforParam.getType(),false));
        titles2.add(new MultiyearBean(getString(R.string.car_info_item4), multiyearInforParam.getSeries(),false));
        titles2.add(new MultiyearBean(getString(R.string.car_sp4_item_chassis), multiyearInforParam.getChassisNo(),false));
        titles2.add(new MultiyearBean(getString(R.string.car_sp4_item_engine), multiyearInforParam.getEngineNo(),false));
        if (multiyearInforParam.getUseNature().equals("1")) {
            titles2.add(new MultiyearBean(getString(R.string.car_info_item5), getString(R.string.tx_personal),false));
        } else {
            titles2.add(new MultiyearBean(getString(R.string.car_info_item5), getString(R.string.tx_office),false));
        }
       titles2.add(new MultiyearBean(getString(R.string.car_sp1_item_title9), multiyearInforParam.getCategoryName(),false));
        titles2.add(new MultiyearBean(getString(R.string.car_info_item6), multiyearInforParam.getAreaCode() + " " + multiyearInforParam.getPlateNo(),false));
        titles2.add(new MultiyearBean(getString(R.string.car_info_item7), multiyearInforParam.getColor(),false));
        titles2.add(new MultiyearBean(getString(R.string.car_info_item8), TextUtil.addCommaForAmount(multiyearInforParam.getCurrency(), multiyearInforParam.getPrice()),false));
        titles2.add(new MultiyearBean(getString(R.string.car_sp2_item3), TextUtil.addCommaForAmount(multiyearInforParam.getCurrency(), multiyearInforParam.getModifiedFee()),false));
        titles2.add(new MultiyearBean(getString(R.string.car_sp2_item5), TextUtil.addCommaForAmount(multiyearInforParam.getCurrency(), multiyearInforParam.getTotalSumInsured()),false));
        // isNewCar and isTrack are each compared with 1; any other value takes the second label.
        if (multiyearInforParam.getIsNewCar() == 1) {
            titles2.add(new MultiyearBean(getString(R.string.car_sp1_item_title8), getString(R.string.car_sp1_item_title81),false));
        } else {
            titles2.add(new MultiyearBean(getString(R.string.car_sp1_item_title8), getString(R.string.car_sp1_item_title82),false));
        }

        List<MultiyearBean> titles3 = new ArrayList<>();

        titles3.add(new MultiyearBean(getString(R.string.car_sp4_item1), multiyearInforParam.getInsuredName(),false));
        titles3.add(new MultiyearBean(getString(R.string.car_sp4_item2), multiyearInforParam.getInsuredMobile(),false));
        titles3.add(new MultiyearBean(getString(R.string.car_sp4_item3), multiyearInforParam.getInsuredEmail(),false));

        List<MultiyearBean> titles4 = new ArrayList<>();
        titles4.add(new MultiyearBean(getString(R.string.car_sp4_corrinfo_to), multiyearInforParam.getTrackName(),false));
        titles4.add(new MultiyearBean(getString(R.string.car_sp4_corrinfo_mobile), multiyearInforParam.getTrackMobile(),false));

        if (multiyearInforParam.getIsTrack() == 1) {
            titles4.add(new MultiyearBean(getString(R.string.car_sp4_corrinfo_istracking), getString(R.string.bonus_cancel_ok),false));
        } else {
            titles4.add(new MultiyearBean(getString(R.string.car_sp4_corrinfo_istracking), getString(R.string.pd_reviewby_ins_no),false));
        }
        titles4.add(new MultiyearBean(getString(R.string.car_sp4_corrinfo_address), multiyearInforParam.getTrackAddress(),false));
        setTableView(titles1, titles2, titles3, titles4);

    }

    /**
     * 车险多年
     */
    public void multiyearInfor(MultiyearInforParam multiyearInforParam) {
        List<MultiyearBean> titles1 = new ArrayList<>();


    }

    /**
     * 财产险多年
     */
    public void propertyInfor(PropertyMultiyearBean propertyMultiyearBean) {
        // Builds the multi-year property lists (cover summary, building details and owner details)
        // for setTableView, which places them under tags "1" to "3" to match the three tabs
        // setData created. The policy currency goes into the shared AmountUnit instance first.
        CurrencyBean currencyBean = new CurrencyBean();
        currencyBean.setCurrency(propertyMultiyearBean.getCurrency());
        AmountUnit.getInstance().setCurrencyBean(currencyBean);

        List<MultiyearBean> titles1 = new ArrayList<>();
        titles1.add(new MultiyearBean(getString(R.string.car_sp6_item3), propertyMultiyearBean.getInsuranceCompanyOrder(),false));
        titles1.add(new MultiyearBean(getString(R.string.car_sp6_item5), propertyMultiyearBean.getProductName(),false));
        titles1.add(new MultiyearBean(getString(R.string.ins_type), getString(R.string.coupon_policy_type8),false));
        titles1.add(new MultiyearBean(getString(R.string.ins_info_item31),propertyMultiyearBean.getCurrency()+" "+ TextUtil.addCommaForAmount(propertyMultiyearBean.getTotalSumInsured()),false));


        List<MultiyearBean> titles2 = new ArrayList<>();
        titles2.add(new MultiyearBean(getString(R.string.insur_provence), propertyMultiyearBean.getProvince(),false));
        titles2.add(new MultiyearBean(getString(R.string.insur_town), propertyMultiyearBean.getCountryTown(),false));
        titles2.add(new MultiyearBean(getString(R.string.insurer_building_func), propertyMultiyearBean.getBuildingFunctions(),false));
        titles2.add(new MultiyearBean(getString(R.string.insurer_type_construction), propertyMultiyearBean.getConstructionType(),false));
        titles2.add(new MultiyearBean(getString(R.string.property_zone), propertyMultiyearBean.getFloodZone(),false));
        titles2.add(new MultiyearBean(getString(R.string.property_risk_location), propertyMultiyearBean.getRiskLocation(),false));

        // Amount rows read as the policy currency, a space and the formatted value.
        titles2.add(new MultiyearBean(getString(R.string.ins_info_item31), propertyMultiyearBean.getCurrency()+" "+TextUtil.addCommaForAmount(propertyMultiyearBean.getTotalSumInsured()),false));
        titles2.add(new MultiyearBean(getString(R.string.sre_building), propertyMultiyearBean.getCurrency()+" "+TextUtil.addCommaForAmount(propertyMultiyearBean.getBuildingValue()),false));
        titles2.add(new MultiyearBean(getString(R.string.sre_contents), propertyMultiyearBean.getCurrency()+" "+TextUtil.addCommaForAmount(propertyMultiyearBean.getInteriorValue()),false));

        List<MultiyearBean> titles3 = new ArrayList<>();

        titles3.add(new MultiyearBean(getString(R.string.health_title_Name), propertyMultiyearBean.getInsuredName(),false));
        titles3.add(new MultiyearBean(getString(R.string.health_title_phone),propertyMultiyearBean.getMobile(),false));
        titles3.add(new MultiyearBean(getString(R.string.health_title_email), propertyMultiyearBean.getInsuredEmail(),false));
        titles3.add(new MultiyearBean(getString(R.string.property_sp4_mail_address), propertyMultiyearBean.getMailingAddress(),false));
        titles3.add(new MultiyearBean(getString(R.string.car_sp4_corrinfo_istracking), propertyMultiyearBean.getInsuranceCompanyOrder(),false));

        setTableView(titles1, titles2, titles3, null);

    }

    /**
     * dplk首期/分期
     * @param multiyearInforParam
     */
    public void dpklInfor(DetailsDpklBean multiyearInforParam) {
        // Builds pension detail fragment "1" and, when installments are offered, hidden
        // installment fragment "2". The click listener is attached even to a reused installment
        // fragment, so the total follows selections after every reload. The method ends by showing
        // "1" and calling initTabLayout, which registers another tab listener.
        ftvDealss.setVisibility(View.GONE);
        CurrencyBean currencyBean = new CurrencyBean();
        currencyBean.setCurrency(multiyearInforParam.getCurrency());
        AmountUnit.getInstance().setCurrencyBean(currencyBean);
        List<MultiyearBean> detailList = new ArrayList<>();
        detailList.add(new MultiyearBean(getString(R.string.PIC_Name_of_Company),multiyearInforParam.getPicNameOfCompany(),false));
        detailList.add(new MultiyearBean(getString(R.string.PIC_Mobile_Phone_of_Company),multiyearInforParam.getPicMobilePhoneOfCompany(),false));
        detailList.add(new MultiyearBean(getString(R.string.PIC_Email),multiyearInforParam.getPicEmail(),false));
        detailList.add(new MultiyearBean(getString(R.string.DPLK_Company_Name),multiyearInforParam.getCompanyName(),false));
        detailList.add(new MultiyearBean(getString(R.string.dplk_Address),multiyearInforParam.getAddress(),false));
        detailList.add(new MultiyearBean(getString(R.string.dplk_Line_of_Business),multiyearInforParam.getLineOfBusiness(),false));
        detailList.add(new MultiyearBean(getString(R.string.Member_Estimations),multiyearInforParam.getMemberEstimations(),false));
        // An empty member data file path adds no picture row.
        if (multiyearInforParam.getMemberDataFile().length()>0){
            List<PicsInforBean> photoList = new ArrayList<>();
            photoList.add(new PicsInforBean(multiyearInforParam.getMemberDataFile(),2));
            detailList.add(new MultiyearBean(getString(R.string.norsp5_item_title3),"",photoList,true));
        }
        mFragmentManagers = getSupportFragmentManager();
        transactions = mFragmentManagers.beginTransaction();

        if (mFragmentManagers != null) {
            multiyear1 = (FragmentMultiyear) mFragmentManagers.findFragmentByTag("1");
            if (multiyear1 == null) {
                multiyear1 = FragmentMultiyear.getInstance(detailList);
                transactions.add(R.id.fl_navcontent, multiyear1, "1");
            }
            if ("YES".equals(multiyearInforParam.getShowOtherInstallment())){
                fragmentDPLKInfor = (FragmentDPLKInfor) mFragmentManagers.findFragmentByTag("2");
                if (fragmentDPLKInfor == null) {
                    fragmentDPLKInfor = FragmentDPLKInfor.Companion.getInstance(multiyearInforParam);
                    transactions.add(R.id.fl_navcontent, fragmentDPLKInfor, "2");
                    transactions.hide(fragmentDPLKInfor);
                }
                fragmentDPLKInfor.setOnDPLKItemsClick(new FragmentDPLKInfor.OnDPLKItemsClick() {
                    @Override
                    public void getTotalPrice(List<? extends DPLKInstallmentInfo> data) {
                        BigDecimal bigDecimal= new BigDecimal(0);
                        for (DPLKInstallmentInfo info:data){
                            // Counts the premiums of installments that have pay status 101 and are
                            // selected. Example: selecting two such installments of 100 and 250
                            // gives 350. Selecting none gives 0, which marks btn_pay selected so
                            // onClick ignores the tap.
                            if (info.getPayStatus()==101&&info.isSelect())bigDecimal=bigDecimal.add(info.getPremium());
                        }
                        ftvAmount.setText(BaseCustomerInfor.getInstance().getCurrency()+" "+TextUtil.addCommaForAmount(TextUtil.getFormateLong(bigDecimal)));
                        //全为已缴纳
                        if (bigDecimal.compareTo(BigDecimal.ZERO)!=1){
                            ftvAmount.setVisibility(View.GONE);
                            btn_pay.setSelected(true);
                            btn_pay.setBackgroundColor(Color.parseColor("#8A8C91"));
                        }else {
                            btn_pay.setBackgroundColor(Color.parseColor("#D90109"));
                            ftvAmount.setVisibility(View.VISIBLE);
                            btn_pay.setSelected(false);
                        }
                    }
                });
            }


        }
        transactions.show(multiyear1);
        transactions.commitAllowingStateLoss();
        initTabLayout();
    }

    @Override
    protected int contentView() {
        return R.layout.activity_other_policy_detail;
    }


    /**
     * Fills the QS section: the number, the operator status, and the two action buttons when the
     * QS message reports a finished submission. REJECTED and CHANGE hide the list. Every other
     * status shows the server's list through a new adapter built for that status.
     */
    private void setQsData(OherProParam proParam) {
        tvQsNumber.setText(checkNull(proParam.getQsMessage().getQsNumber()));
        if (proParam.getQsMessage().isFinishSubmit()) {
            ll_qs_two_btn.setVisibility(View.VISIBLE);
        } else {
            ll_qs_two_btn.setVisibility(View.GONE);
        }
        tvOperationStatus.setText(getString(R.string.operator_status, checkNull(proParam.getQsMessage().getOperateStatus())));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The layout manager and list are set again on each load, so a reload starts from the new
        // reply.
        recyclerView.setLayoutManager(linearLayoutManager);
        qsList = new ArrayList<>();
        switch (proParam.getQsMessage().getDetailStatus()) {
            case OherProParam.QsMsg.REJECTED:
                llQslist.setVisibility(View.GONE);
                break;
            case OherProParam.QsMsg.CHANGE:
                llQslist.setVisibility(View.GONE);
                break;
            default:
                qsList = proParam.getQsList();
                llQslist.setVisibility(View.VISIBLE);
                setAdapterData(proParam.getQsMessage().getDetailStatus());
                break;
        }


    }

    /**
     * Creates a fresh adapter on each load; its last flag is true only for pension plans. A link
     * tap opens the URL with ACTION_VIEW and prints any failure. A QS tap leads to the
     * confirmation dialog only when both id and name are non-empty.
     */
    private void setAdapterData(int statusId) {
        if (policyTyoe.equals("pensionPlanProgram"))
            qsListAdapter = new OtherQsListAdapter(this, statusId, R.layout.item_other_qs_list,true);
        else
            qsListAdapter = new OtherQsListAdapter(this, statusId, R.layout.item_other_qs_list,false);

        recyclerView.setAdapter(qsListAdapter);
        qsListAdapter.setData(qsList);
        qsListAdapter.setOnBtnClickListener(new OtherQsListAdapter.onBtnClickListener() {
            @Override
            public void onUrlClicked(String url) {
                if (!TextUtils.isEmpty(url)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onIdClicked(String id, String name, long amount) {
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(String.valueOf(amount))) {
                    showSureDialog(id, name, amount);
                }
            }
        });
    }


    /**
     * Asks the agent to confirm the chosen QS, showing its name and amount. Only a positive answer
     * posts the choice.
     */
    private void showSureDialog(String id, String name, long amount) {
        OtherInsSureDialog dialog = new OtherInsSureDialog(this, name, amount,policyTyoe);
        dialog.setBtnOkClickLister(new OtherInsSureDialog.onBtnOkClickLister() {
            @Override
            public void onClick(boolean isOk) {
                if (isOk) {
                    chooseQsItem(id);
                }
            }
        });
        dialog.show();
    }

    /**
     * Posts the fuse policy code and the chosen QS id. Success reloads the detail through
     * onResponse.
     */
    private void chooseQsItem(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("fusePolicyCode", fusecode);
        params.put("qsId", id);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/flow/otherInsuranceAgentSelectAnQS",JSON.toJSONString(params),this);
    }

    /**
     * Status labels come from StatusUtil, resolved against this activity.
     */
    private String getPayStatusStr(int payStatus) {
        return StatusUtil.getPayStatusStr(payStatus, this);
    }

    private String getStatusStr(int status) {
        return StatusUtil.getPolicyStatusStr(status, this);
    }

    /**
     * Handles every reply and ends both refresh states first, whatever the URL. Detail replies are
     * parsed by policyTyoe: the result object is re-serialised with fastjson, parsed into the
     * matching subclass and passed to setData. A failed detail reply shows its error code.
     */
    @Override
    public void onResponse(String url, String jsonResponse) {
        BaseResponse baseResponse = JSON.parseObject(jsonResponse, BaseResponse.class);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (url.contains("/insurance-finance-vs-api/api/fuse/other/externalPolicyDetail")){
            if (baseResponse != null) {
                if (baseResponse.isSuccess()) {
                    // A null policyTyoe, like a type with no case below, leaves the screen
                    // unfilled.
                    if (policyTyoe != null) {

                        switch (policyTyoe) {

                            case "moneyInsurance":
                                MoneyInsDetail moneyInsDetail = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), MoneyInsDetail.class);
                                if (moneyInsDetail != null) {
                                    setData(moneyInsDetail);
                                }
                                break;
                            case "carMultiyear":
                            case "motoMultiyear":
                                MultiyearInforParam multiyearInforParam = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), MultiyearInforParam.class);
                                if (multiyearInforParam != null) {
                                    setData(multiyearInforParam);
                                }

                                break;
                            case "healthInsurance":
                                HealthInsProparam healthInsProparam = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), HealthInsProparam.class);
                                if (healthInsProparam != null) {
                                    setData(healthInsProparam);
                                }
                                break;
                            case "personalAccident":
                                PAProparam paProparam = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), PAProparam.class);
                                if (paProparam != null) {
                                    setData(paProparam);
                                }
                                break;
                            case "propertyFleet":
                            case "travelFleet":
                            case "motorFleet":
                                TravelFleetParam travelFleetParam = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), TravelFleetParam.class);
                                if (travelFleetParam != null) {
                                    setData(travelFleetParam);
                                }
                                break;
                            case "propertyAllRisk":
                                PropertyParam propertyParam = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), PropertyParam.class);
                                if (propertyParam != null) {
                                    setData(propertyParam);
                                }
                                break;
                            case "marineHull":
                                MarineHullProparam marineHullProparam = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), MarineHullProparam.class);
                                if (marineHullProparam != null) {
                                    setData(marineHullProparam);
                                }
                                break;
                            case "marineCargo":
                                MarineCargoParam marineCargoParam = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), MarineCargoParam.class);
                                if (marineCargoParam != null) {
                                    setData(marineCargoParam);
                                }
                                break;
                            case "heavyEquipment":
                                HeavyEqProparam heavyEqProparam = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), HeavyEqProparam.class);
                                if (heavyEqProparam != null) {
                                    setData(heavyEqProparam);
                                }
                                break;
                            case "contractorAllRisk":
                                CarEarProparam carEarProparam = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CarEarProparam.class);
                                if (carEarProparam != null) {
                                    setData(carEarProparam);
                                }
                                break;
                            case "propertyMultiyear":
                                PropertyMultiyearBean propertyMultiyearBean = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), PropertyMultiyearBean.class);
                                if (propertyMultiyearBean != null) {
                                    setData(propertyMultiyearBean);
                                }
                                break;
                            case "pensionPlanProgram":
                                DetailsDpklBean detailsDpklBean = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), DetailsDpklBean.class);
                                if (detailsDpklBean != null) {
                                    setData(detailsDpklBean);
                                }

                                break;
                            case "autoSingleYear":
                                // For this type, Gson parses the string form of the result object
                                // as JSON instead of going through fastjson.
                                String info = baseResponse.getResultObj().toString();
                                CarMotorSingleDetail carMotorSingleDetail = new Gson().fromJson(info, CarMotorSingleDetail.class);
                                if (carMotorSingleDetail != null) {
                                    setData(carMotorSingleDetail);
                                }
                                break;

                            case "billboardInsurance":
                                BillboardDetail billboardDetail= JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BillboardDetail.class);
                                // Stored before the null check, so the field becomes null when the
                                // parse yields nothing.
                                this.billboardDetail = billboardDetail;
                                if (billboardDetail != null) {
                                    setData(billboardDetail);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }

            }
        }else if (baseResponse != null) {
            if (baseResponse.isSuccess()){
                getPolicyDetail(fusecode);
            } else {
                showMsg(baseResponse.getErrorCode());
            }
        }
    }

    /**
     * Ends the refresh animation and shows the error text; nothing already on screen is cleared.
     */
    @Override
    public void onFailure(String url, String error) {
        refreshLayout.finishRefresh();
        showMsg(error);
    }

    /**
     * Forwards to the installment fragment when pension installments exist; otherwise nothing
     * happens.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (fragmentDPLKInfor!=null)fragmentDPLKInfor.onLoadMore(refreshLayout);
    }

    /**
     * Reloads the detail; the refresh animation is ended in onResponse or onFailure.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (fusecode != null) {
            getPolicyDetail(fusecode);
        }
    }

    /**
     * Maps 1 to 5 to the labels "Second " to "Sixth ", each with a trailing space for a following
     * word. Any other number, including 0, gives "Current ". Example: 3 gives "Fourth ".
     */
    public  String getPeriods(int num){
        String mark = "";
        switch (num){
            case 1:
                mark="Second ";
                break;
            case 2:
                mark="Third ";
                break;
            case 3:
                mark="Fourth ";
                break;
            case 4:
                mark="Fifth ";
                break;
            case 5:
                mark="Sixth ";
                break;
            default:
                mark="Current ";
                break;
        }
       return  mark;

    }
    /**
     * No page information is supplied for this screen.
     */
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
