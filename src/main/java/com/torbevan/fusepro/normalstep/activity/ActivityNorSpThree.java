/*
 * Collects the beneficiary's name, mobile, email, address and KTP number as one step of a policy
 * purchase flow, then writes them into the shared policy parameters and opens ActivityNorSpFour.
 * initData binds the views and initView wires listeners, hides rows listed in the holder's notshow
 * fields, marks rows whose ids appear in notEnter, and may prefill from the insurer or a previous
 * policy. All clicks go through onClick; the Next button is enabled only while the agreement box
 * is checked, and it saves only after checkNullOk passes.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.GeneralFilter;
import com.example.baselibrary.enyity.policy.GeneralPolicyDetail;
import com.example.baselibrary.enyity.policy.PersonInfo;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.entity.GeneralMakePolicyParam;
import com.torbevan.fusepro.normalstep.entity.GeneralProDetail;
import com.torbevan.fusepro.widget.EditAddressDialog;

import java.util.HashMap;
import java.util.List;

public class ActivityNorSpThree extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {


    TextView tv_subtitle;

    TextView tv_cmpagree;

    Button btn_next;
    CheckBox cb_agreement;
    EditText ed_name, ed_mobile, ed_email,
            ed_ktp;
    TextView tv_address;

    View
            ll_name, ll_mobile, ll_email, ll_address, ll_ktp;

    private GeneralProDetail proDetail;
    private String currency;

    View ll_blank, ll_check_title;
    MytitleBar mytitleBar;
    CheckBox cb_ins;
    View fl_cb_ins, fl_cb_agreement;

    TextView tv_name_title, tv_email_title, tv_mobile_title, tv_ktp_title, tv_address_title;
    private List<FieldsEntity> notEnter, notshow;

    /**
     * Maps each beneficiary field id from GeneralFilter to its row container, so server field
     * codes can hide rows and visibility can gate validation; it holds exactly five entries.
     */
    private HashMap<String, View> viewHashMap;

    private int buyNum = 1; // 初始化为一份

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("11604", "Beneficiary Info");
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        tv_subtitle = (TextView) getView(R.id.buysp_sub_title);

        tv_cmpagree = (TextView) getView(R.id.norsp4_tv_cmpagree);
        btn_next = (Button) getView(R.id.norsp4_btn_next);
        cb_agreement = (CheckBox) getView(R.id.norsp4_cb_agreement);
        ed_name = (EditText) getView(R.id.norsp4_ed_name);
        ed_mobile = (EditText) getView(R.id.norsp4_ed_mobile);
        ed_email = (EditText) getView(R.id.norsp4_ed_email);
        tv_address = (TextView) getView(R.id.norsp4_ed_address);
        ed_ktp = (EditText) getView(R.id.norsp4_ed_ktp);
        cb_ins = (CheckBox) getView(R.id.norsp4_cb_ins);

        ll_name = getView(R.id.nor_sp_benename);
        ll_mobile = getView(R.id.nor_sp_benemobile);
        ll_email = getView(R.id.nor_sp_beneemail);
        ll_address = getView(R.id.nor_sp_beneaddress);
        ll_ktp = getView(R.id.nor_sp_benektp);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        fl_cb_ins = getView(R.id.fl_cb_ins);
        fl_cb_agreement = getView(R.id.fl_cb_agreement);

        tv_name_title = (TextView) getView(R.id.tv_name_title);
        tv_email_title = (TextView) getView(R.id.tv_email_title);
        tv_mobile_title = (TextView) getView(R.id.tv_mobile_title);
        tv_ktp_title = (TextView) getView(R.id.tv_ktp_title);
        tv_address_title = (TextView) getView(R.id.tv_address_title);
        ll_blank = getView(R.id.ll_blank);
        ll_check_title = getView(R.id.ll_check_title);

    }

    @Override
    protected void initView() {
        super.initView();
        // Next stays disabled until the agreement box is checked, and unchecking disables it
        // again.
        cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                btn_next.setEnabled(b);
            }
        });

        // step indicator: current step / total steps

        if (FuseApplication.INS.getType() == 2) {
            // When the app type is 2 the flow has one more step, so this page reads as step 4 of 5
            // instead of 3 of 4.
            tv_subtitle.setText(getString(R.string.carsetp_spnum, 4, 5));
        } else {
            tv_subtitle.setText(getString(R.string.carsetp_spnum, 3, 4));
        }

        mytitleBar.setTitleText(getPageTitle());
        // Checking the box copies the insurer's details from the shared param holder into the
        // beneficiary fields; unchecking clears all five fields and re-enables them.
        cb_ins.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    PersonInfo info = FuseApplication.INS.getParamHolder().getInsurerinfo();
                    setData(info);
                } else {
                    setData(null);
                }
            }
        });
        // Passes this activity as the click listener, so taps on these views arrive in onClick
        // below.
        MyRxView.getInstance().setRxViews(fl_cb_agreement, this);

        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(fl_cb_ins, this);
        MyRxView.getInstance().setRxViews(tv_address, this);
        MyRxView.getInstance().setRxViews(tv_cmpagree, this);

        String sp3_item101 = getString(R.string.sp3_item10);
        String sp3_item10 = getString(R.string.sp3_item101);
        // The two strings are joined into one label, with the first part drawn black and the rest
        // drawn as a blue link.
        SpannableStringBuilder builder = new SpannableStringBuilder(sp3_item101 + sp3_item10);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.link_blue));

        // The boundary is one character before the end of the first string: if it has length 10,
        // black covers indices 0 to 8 and blue starts at index 9, so the first string's last
        // character is blue.
        builder.setSpan(blackSpan, 0, sp3_item101.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(blueSpan, sp3_item101.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_cmpagree.setText(builder);

        proDetail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            currency = user.getCurrency();
        }

        viewHashMap = new HashMap<>();
        viewHashMap.put(GeneralFilter.BENE_NAME.getId(), ll_name);
        viewHashMap.put(GeneralFilter.BENE_MOBILE.getId(), ll_mobile);
        viewHashMap.put(GeneralFilter.BENE_EMAIL.getId(), ll_email);
        viewHashMap.put(GeneralFilter.BENE_ADDRESS.getId(), ll_address);
        viewHashMap.put(GeneralFilter.BENE_KTP_NO.getId(), ll_ktp);

        // Ids in this list are the ones shouldEnter reports as required; they drive both the title
        // marks and the validation in checkNullOk.
        notEnter = FuseApplication.INS.getParamHolder().getNotenter();
        //隐藏显示字段
        notshow = FuseApplication.INS.getParamHolder().getNotshow();
        // Must run after viewHashMap is filled, because hideView looks up rows by field code in
        // that map.
        hideView(notshow);

        // Only renewal types 3 and 4 prefill from the stored previous policy, and only when that
        // detail exists.
        int type = FuseApplication.INS.getParamHolder().getRenewalType();
        if (type == 3 || type == 4) {
            GeneralPolicyDetail orderDetail = FuseApplication.INS
                    .getParamHolder()
                    .getGeneralPolicyDetail();
            if (orderDetail != null) {
                setCopyData(orderDetail);
            }
        }
        // Title marks are set for all five fields, including rows hideView has already hidden.
        setFieldsTitle();

    }

    private void setCopyData(GeneralPolicyDetail detail) {
        // Each beneficiary value from the previous policy's information block goes through
        // checkNull before it is shown.
        ed_name.setText(checkNull(detail.getInformation().getBenefiName()));
        tv_address.setText(checkNull(detail.getInformation().getBenefiAddress()));
        ed_email.setText(checkNull(detail.getInformation().getBenefiEmail()));
        ed_ktp.setText(checkNull(detail.getInformation().getBenefiKtpNo()));
        ed_mobile.setText(checkNull(detail.getInformation().getBenefiMobile()));
    }

    private void setFieldsTitle() {
        // Pairs each field id with its title label and marks the label as required when
        // shouldEnter finds the id in notEnter.
        HashMap<String, TextView> map = new HashMap<>();
        map.put(GeneralFilter.BENE_NAME.getId(), tv_name_title);
        map.put(GeneralFilter.BENE_MOBILE.getId(), tv_mobile_title);
        map.put(GeneralFilter.BENE_EMAIL.getId(), tv_email_title);
        map.put(GeneralFilter.BENE_ADDRESS.getId(), tv_address_title);
        map.put(GeneralFilter.BENE_KTP_NO.getId(), tv_ktp_title);
        for (String key : map.keySet()) {
            setMustInput(map.get(key), shouldEnter(key));
        }
    }

    //需要隐藏的字段   id 传入
    private void hideView(List<FieldsEntity> notshow) {
        // Counts how many notshow entries matched a known row; an entry that appears twice counts
        // twice, and unknown codes are ignored.
        int directNum = 0;
        if (notshow != null && notshow.size() > 0) {
            for (FieldsEntity entity : notshow) {
                if (viewHashMap.containsKey(entity.getFields_code())) {
                    viewHashMap.get(entity.getFields_code()).setVisibility(View.GONE);
                    directNum++;
                }
            }
        }
        // Once three or more rows are hidden, the blank filler view is shown.
        if (directNum > 2) {
            ll_blank.setVisibility(View.VISIBLE);
        }
        // When the count reaches the map size (five), every row is gone, so the section title is
        // hidden too.
        if (directNum == viewHashMap.size()) {
            ll_check_title.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true as soon as a notEnter entry's code equals the id; a null or empty list means
     * nothing is required.
     */
    private boolean shouldEnter(String id) {
        boolean shouldEnter = false;
        if (notEnter != null && notEnter.size() > 0) {
            for (FieldsEntity entity : notEnter) {
                if (entity.getFields_code().equals(id)) {
                    return true;
                }
            }
        }
        return shouldEnter;
    }


    /**
     * A null argument means clear the fields; a non-null one fills them from the insurer's data.
     */
    private void setData(PersonInfo insurerinfo) {
        if (insurerinfo != null) {
            ed_name.setText(insurerinfo.getInsurersName());
            ed_mobile.setText(insurerinfo.getMobile());
            ed_email.setText(insurerinfo.getEmail());
            tv_address.setText(insurerinfo.getAddress());
            ed_ktp.setText(insurerinfo.getIdCard());

        } else {
            ed_name.setText("");
            ed_mobile.setText("");
            ed_email.setText("");
            tv_address.setText("");
            ed_ktp.setText("");

            // Clearing also re-enables every field, so the user can type their own beneficiary.
            ed_name.setEnabled(true);
            ed_mobile.setEnabled(true);
            tv_address.setEnabled(true);
            ed_ktp.setEnabled(true);
            ed_email.setEnabled(true);
        }

    }


    @Override
    protected int contentView() {
        return R.layout.activity_normalsp4;
    }


    @Override
    public void onFailure(String url, String content) {

    }

    @Override
    public void onResponse(String url, String content) {

    }

    /**
     * Reads the shared policy parameters, fills in the agent type and the beneficiary fields,
     * stores them back, and moves to the next step. If no user is saved, nothing is written and no
     * screen opens.
     */
    private void getOrder() {
        GeneralMakePolicyParam policyParam = FuseApplication.INS.getParamHolder().getPolicyParam();
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            policyParam.setAgentTypeCode(String.valueOf(user.getAgentTypeCode()));
            policyParam.setBeneficiaryPersonAddress(getTextStr(tv_address));
            policyParam.setBeneficiaryPersonEmail(getTextStr(ed_email));
            policyParam.setBeneficiaryPersonMobile(getTextStr(ed_mobile));
            policyParam.setBeneficiaryPersonName(getTextStr(ed_name));
            policyParam.setBeneficiaryPersonktpNo(getTextStr(ed_ktp));
            FuseApplication.INS.getParamHolder().setPolicyParam(policyParam);
            startActivity(ActivityNorSpFour.class, false);

        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.norsp4_btn_next:
                BuriedPointUtil.getInstance().onClick("21605", "NEXT");

                // The page moves on only after every visible field passes its check.
                if (checkNullOk()) {
                    getOrder();
                }

                break;
            case R.id.norsp4_ed_address:
                // The address text is built from city, district and street only; a failure message
                // from the dialog is shown to the user.
                EditAddressDialog dialog = new EditAddressDialog(this, this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String province, String city, String district, String street) {
                        tv_address.setText(TextUtil.getAddress(city, district, street));
                    }

                    @Override
                    public void onAddressFail(String msg) {
                        showMsg(msg);
                    }
                });
                // Pre-fills the dialog with the address already shown.
                dialog.setDefault(getTextStr(tv_address));
                break;
            // These wrappers toggle their checkboxes, so a tap anywhere in the wrapper fires the
            // checkbox listeners set up in initView.
            case R.id.fl_cb_agreement:
                cb_agreement.toggle();
                break;
            case R.id.fl_cb_ins:
                cb_ins.toggle();
                break;
            case R.id.norsp4_tv_cmpagree:

                // Opens the terms page in a web activity; tag_login carries the current language.
                Bundle bundle = new Bundle();
                //webView
                bundle.putString("viewTitle", getString(R.string.setting_str_identity));
                bundle.putString("loadUrl", "https://insurer.example/html/agreement/tos.html");
                bundle.putString("tag", "finish");//告诉页面是否需要加载框
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                startActivity(ActivityPayResultWeb.class, false, bundle);
                break;
        }
    }


    /**
     * Checks only rows still visible, stops at the first failure, and shows that field's hint.
     */
    private boolean checkNullOk() {

        if (ll_name.getVisibility() == View.VISIBLE) {
            if (shouldEnter(GeneralFilter.BENE_NAME.getId()) && TextUtils.isEmpty(getTextStr(ed_name))) {
                showMsg(getString(R.string.hint_name));
                return false;
            }
        }
        if (ll_mobile.getVisibility() == View.VISIBLE) {
             // The combined condition fails only when the mobile is empty and required, so an
             // empty optional mobile passes.
             if((!TextUtils.isEmpty(getTextStr(ed_mobile))||shouldEnter(GeneralFilter.BENE_MOBILE.getId())) &&TextUtils.isEmpty(getTextStr(ed_mobile))) {
                showMsg(getString(R.string.hint_moblie));
                return false;
            }
        }
        if (ll_email.getVisibility() == View.VISIBLE) {
            // An email is checked whenever it is typed or required, so an empty optional email
            // passes but any non-empty text must match complileEmail.
            if((!TextUtils.isEmpty(getTextStr(ed_email))||shouldEnter(GeneralFilter.BENE_EMAIL.getId()))
                    &&!TextUtil.complileEmail(getTextStr(ed_email))){
                showMsg(getString(R.string.hint_email));
                return false;
            }
        }
        if (ll_address.getVisibility() == View.VISIBLE) {
            if (shouldEnter(GeneralFilter.BENE_ADDRESS.getId()) &&TextUtils.isEmpty(getTextStr(tv_address))) {
                showMsg(getString(R.string.hint_add));
                return false;
            }
        }
        if (ll_ktp.getVisibility() == View.VISIBLE) {
            // Same rule as email: an optional empty KTP passes, but any entered value must match
            // compileKtp.
            if((!TextUtils.isEmpty(getTextStr(ed_ktp)) || shouldEnter(GeneralFilter.BENE_KTP_NO.getId()))
                    && !TextUtil.compileKtp(getTextStr(ed_ktp))){
                showMsg(getString(R.string.hint_ktp));
                return false;
            }
        }


        return true;
    }

}
