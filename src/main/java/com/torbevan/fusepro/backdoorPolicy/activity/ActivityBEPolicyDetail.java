/*
 * Shows one endorsement's details: initData takes an endorsement number from the launching intent
 * and posts it to the endorsement detail endpoint, and onResponse parses the reply into bePodetail
 * and hands it to setbeData. setbeData fills the header views, sets the pay button, and loads row
 * lists into three form fragments that initView placed under matching tabs. initView reads views
 * that initData binds, and setbeData writes to fragments that initView creates, so initData must
 * run first and the response must arrive after initView. Clicks on the pay button, the two copy
 * views and the title options open payment, report, proof upload or tracking pages, or copy text
 * to the clipboard.
 */
package com.torbevan.fusepro.backdoorPolicy.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.StatusUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.form.FragmentDetialsForm;
import com.example.baselibrary.widget.form.bean.DetialsFormBean;
import com.example.baselibrary.widget.titleOption.TitleOptionWindow;
import com.example.baselibrary.widget.titleOption.TitleOptionsItem;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.utils.PageJumpUtilsKt;
import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.backdoorPolicy.entity.BackEndorsmentDetailsBean;
import com.torbevan.fusepro.carstep.activity.ActivityReport;
import com.torbevan.fusepro.carstep.activity.ActivityTrackingInfo;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.paymentProof.activity.ActivityUploadProof;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own HTTP callback and title option callback, and the pay button and both
 * copy views send their clicks to onClick here.
 */
public class ActivityBEPolicyDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, TitleOptionWindow.onOptionsClickListerer {

    TabLayout tab_subitem;
    FrameLayout fl_item_content;
    private FragmentTransaction transaction;
    private FragmentManager mFragmentManager;
    TextView tv_proname;
    TextView tv_cmpname;
    TextView tv_polciycode;
    TextView tv_polciytime;
    TextView tv_insurename;
    TextView tv_insfee;
    TextView tv_paytime;
    TextView tv_polciyreviewed;
    TextView tv_policydate;
    private String tag ;
    private String hideTag;
    /**
     * Holds the endorsement number that is sent to the detail request and shown in tv_polciycode.
     * A fusePolicyCode entry in the prodto extra overrides the data extra.
     */
    private String policyCode;
    TextView tv_top_catename;
    View ll_copy_policycode;
    View tv_copy_policy_number;
    TextView policy_detail_tv_policynum;
    FragmentDetialsForm  generalInformation;
    FragmentDetialsForm insuredInformation;
    FragmentDetialsForm beneficiaryInformation;
    private List<TitleOptionsItem> items = new ArrayList<>();
    private boolean canEditProof;
    private boolean needHideCusInfo ;
    /**
     * Holds the parsed detail reply. It stays null until a detail request succeeds, which is why
     * onOptionsClick ignores every option until then.
     */
    private BackEndorsmentDetailsBean bePodetail;
    MytitleBar mytitleBar;

    Button btn_renewal,btn_agree;
    TextView tv_polciystatus;
    Button btn_copy;


    /**
     * Binds the views first, because both initView and setbeData write to them. The data extra
     * supplies the number, and a hide_tag of exactly hide_downline_info sets needHideCusInfo. The
     * request is sent only when a number was found, but tv_polciycode is set either way, so with
     * no extras it receives null and shows empty text.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tab_subitem=(TabLayout)getView(R.id.tab_nav);
        fl_item_content=(FrameLayout)getView(R.id.fl_navcontent);
        tv_polciycode=(TextView)getView(R.id.car_policy_detail_tv_pocode);
        tv_polciystatus=(TextView)getView(R.id.car_policy_detail_tv_status);
        tv_insurename=(TextView)getView(R.id.car_policy_detail_tv_insname);
        tv_cmpname=(TextView)getView(R.id.car_policy_detail_tv_cmpname);
        tv_proname=(TextView)getView(R.id.car_policy_detail_tv_proname);
        tv_insfee=(TextView)getView(R.id.car_policy_detail_tv_insfee);
        tv_policydate=(TextView)getView(R.id.car_policy_detail_tv_policydate);
        tv_polciytime=(TextView)getView(R.id.car_policy_detail_tv_policytime);
        tv_paytime=(TextView)getView(R.id.car_policy_detail_tv_paymenttime);
        tv_polciyreviewed=(TextView)getView(R.id.car_policy_detail_tv_reviewed);
        btn_agree=(Button)getView(R.id.car_policy_detail_btn_pay);
        mytitleBar=(MytitleBar) getView(R.id.mytitle);
        btn_copy =(Button)getView(R.id.car_policy_detail_btn_copy);
        btn_renewal =(Button)getView(R.id.car_policy_detail_btn_renewal);
        ll_copy_policycode=getView(R.id.ll_copy_policycode);
        tv_copy_policy_number=getView(R.id.tv_copy_policy_number);
        tv_top_catename=(TextView) getView(R.id.tv_top_catename);
        policy_detail_tv_policynum =(TextView) getView(R.id.policy_detail_tv_policynum);
        if(intent!=null&&intent.getExtras()!=null){
            policyCode =intent.getExtras().getString("data");
            tag =intent.getExtras().getString("tag");
            hideTag =  intent.getExtras().getString("hide_tag");
            needHideCusInfo = "hide_downline_info".equals(hideTag);
            // getSerializable returns whatever object the caller stored, so a prodto value that is
            // not a HashMap would throw ClassCastException at this cast.
            HashMap<String, String> prodto = (HashMap<String, String>) intent.getExtras().getSerializable("prodto");
            if(prodto!=null&&prodto.containsKey("fusePolicyCode")){
                policyCode = prodto.get("fusePolicyCode");
            }
            if(policyCode !=null){
                getPolicyDetail(policyCode);
            }

        }
        tv_polciycode.setText(policyCode);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_backdoor_endorsement_policy_detail;
    }

    @Override
    protected BpPageInfor setThisPage() {
        // Supplies no page-tracking info for this screen.
        return null;
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Each tab gets as its tag the same localized string that is used as its fragment's
     * FragmentManager tag, and the tab listener depends on that match to find the fragment. Each
     * fragment is looked up by tag first, so a recreated activity reuses the fragments the manager
     * restored instead of adding duplicates. Only newly added insured and beneficiary fragments
     * are hidden, and all changes go out in one commit.
     */
    @Override
    protected void initView() {
        super.initView();
        mFragmentManager=getSupportFragmentManager();
        transaction=mFragmentManager.beginTransaction();
        tab_subitem.removeAllTabs();
        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.General_Information).setTag(getString(R.string.General_Information)));
        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.Insured_Information2).setTag(getString(R.string.Insured_Information2)));
        tab_subitem.addTab(tab_subitem.newTab().setText(R.string.Beneficiary_Information).setTag(getString(R.string.Beneficiary_Information)));
        if(mFragmentManager!=null){
            generalInformation= (FragmentDetialsForm) mFragmentManager.findFragmentByTag(getString(R.string.General_Information));
            if (generalInformation==null){
                // fragment1 is still empty at this point, and setbeData fills it later when the
                // response arrives.
                generalInformation=FragmentDetialsForm.getInstance(fragment1);
                transaction.add(R.id.fl_navcontent,  generalInformation,getString(R.string.General_Information));
            }
            insuredInformation= (FragmentDetialsForm) mFragmentManager.findFragmentByTag(getString(R.string.Insured_Information2));
            if(insuredInformation==null){
                insuredInformation=FragmentDetialsForm.getInstance(fragment2);
                transaction.add(R.id.fl_navcontent, insuredInformation,getString(R.string.Insured_Information2));
                transaction.hide(insuredInformation);
            }
            beneficiaryInformation= (FragmentDetialsForm) mFragmentManager.findFragmentByTag(getString(R.string.Beneficiary_Information));
            if(beneficiaryInformation==null){
                beneficiaryInformation=FragmentDetialsForm.getInstance(fragment3);
                transaction.add(R.id.fl_navcontent, beneficiaryInformation,getString(R.string.Beneficiary_Information));
                transaction.hide(beneficiaryInformation);
            }
        }
        // Showing the general fragment explicitly also covers a restored fragment, because the
        // FragmentManager keeps a fragment's hidden state across recreation.
        transaction.show(generalInformation);
        transaction.commit();

        // Each selection starts a new transaction because the one from initView has already been
        // committed. It hides every fragment and then shows the one whose tag matches the tab's
        // tag. A tab with no tag, or one whose tag matches no fragment, leaves everything hidden.
        tab_subitem.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                transaction=mFragmentManager.beginTransaction();
                hidefragment(transaction);
                String tag =(String) tab.getTag();
                if(tag!=null){
                    Fragment fragment= mFragmentManager.findFragmentByTag(tag);
                    if(fragment!=null){
                        transaction.show(fragment);
                    }
                }
                transaction.commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Registers the activity as the click listener, and onClick tells these views apart by id.
        btn_agree.setOnClickListener(this);
        ll_copy_policycode.setOnClickListener(this);
        tv_copy_policy_number.setOnClickListener(this);
    }


    /**
     * Hides every fragment the manager currently holds, not only the three tab fragments, and
     * skips any null entries in the list.
     */
    private void hidefragment(FragmentTransaction transaction) {
        List<Fragment> fragments=mFragmentManager.getFragments();
        for(Fragment fr:fragments){
            if(fr!=null){
                transaction.hide(fr);
            }
        }
    }

    /**
     * Posts a JSON body with a single key, so an input of E1 becomes {"endorsementNo":"E1"}. The
     * reply arrives in onResponse or onFailure, and this same URL path is how onResponse
     * recognises it.
     */
    private void getPolicyDetail(String endorsementNo) {
        HashMap<String, String> param=new HashMap<String, String>();
        param.put("endorsementNo", endorsementNo);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/backdoor/endorsement/detail",
                JSON.toJSONString(param), this);
    }

    /**
     * Anchors an option window to the title bar, and choosing an item calls back into
     * onOptionsClick.
     */
    private void showTitleOptions(){
        new TitleOptionWindow(this,mytitleBar,items,this);
    }

    /**
     * When canPay is 1, it opens the payment list with the agent pay amount under adult and the
     * changed amount under content, both converted with longValue so only whole numbers are sent,
     * plus the tag endorsebackdoor and the endorsement number. When canPay is 2, it jumps by route
     * path to the original policy's detail page using request code 1000. Any other value does
     * nothing.
     */
    private void goPay() {

            if (bePodetail.getPolicyInfo().getCanPay()==1) {
                Bundle bundle = new Bundle();
                StartPageInfor.getInstance().setType("");
                bundle.putLong("adult", bePodetail.getPolicyInfo().getAgentPayAmount().longValue());
                bundle.putLong("content", bePodetail.getPolicyInfo().getChangedAmount().longValue());
                bundle.putString("tag", "endorsebackdoor");
                bundle.putString("params", bePodetail.getPolicyInfo().getEndorsementNo());
                startActivity(ActivityPaymentList.class, true, bundle);
            }
        else if (bePodetail.getPolicyInfo().getCanPay()==2){
                Bundle bundle =new Bundle();
                bundle.putString("data", bePodetail.getPolicyInfo().getFusePolicyCode());
                PageJumpUtilsKt.pageJump("/app/ActivityBackdoorPolicyDetail",bundle,1000 );
            }
    }


    /**
     * Every reply is first parsed as a BaseResponse envelope, and a null parse is ignored. For the
     * detail URL, resultObj is turned back into a JSON string and parsed again to build the typed
     * bean. A failed reply shows its error code rather than a message.
     */
    @Override
    public void onResponse(String url, String response) {
        BaseResponse baseResponse = JSON.parseObject(response,
                BaseResponse.class);
        if (baseResponse == null) {
            return;
        }
        if (url.contains("/insurance-finance-vs-api/api/fuse/backdoor/endorsement/detail")) {
            if(baseResponse.isSuccess()) {
                bePodetail= JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()),BackEndorsmentDetailsBean.class);
                setbeData();
            }else {
                showMsg(baseResponse.getErrorCode());
            }

        }
    }

    /**
     * Holds the rows shared with the three form fragments. Each list starts empty, is passed to
     * getInstance in initView, and is filled in setbeData. setbeData only appends, so each
     * successful detail reply adds one more full set of rows.
     */
    List<DetialsFormBean> fragment1=new ArrayList<>();
    List<DetialsFormBean> fragment2=new ArrayList<>();
    List<DetialsFormBean> fragment3=new ArrayList<>();
    /**
     * Must run after initView, because it ends by pushing rows into the fragments created there.
     * When canPay is 1 the button keeps its layout text, when it is 2 the text switches to the
     * original-policy wording, and any other value hides the button.
     */
    void setbeData(){
        if (bePodetail.getPolicyInfo().getCanPay()==1){
            btn_agree.setVisibility(View.VISIBLE);
        }else if (bePodetail.getPolicyInfo().getCanPay()==2){
            btn_agree.setVisibility(View.VISIBLE);
            btn_agree.setText(R.string.Pay_With_Original_Policy);
        }else {
            btn_agree.setVisibility(View.GONE);
        }
        // The policy number view changes only when a company policy code is present. Otherwise it
        // keeps the text it already had.
        if(!TextUtils.isEmpty(bePodetail.getPolicyInfo().getCompanyPolicyCode())){
            if(TextUtils.isEmpty(bePodetail.getPolicyInfo().getCompanyPolicyCode())){
                policy_detail_tv_policynum.setText(getString(R.string.copy_null));
            }else{
                policy_detail_tv_policynum.setText(bePodetail.getPolicyInfo().getCompanyPolicyCode());
            }
        }
        tv_insurename.setText(checkNull(bePodetail.getPolicyInfo().getInsuredName()));
        tv_top_catename.setText(checkNull(bePodetail.getPolicyInfo().getPolicyType()));
        tv_cmpname.setText(checkNull(bePodetail.getPolicyInfo().getInsuranceCompanyName()));
        tv_proname.setText(checkNull(bePodetail.getPolicyInfo().getProductName()));
        tv_polciystatus.setText(StatusUtil.backdoorEndorsmentStatus(bePodetail.getPolicyInfo().getEndorseOperationStatus(),this));
        // When a customer profile exists, both times are formatted in the customer's time zone.
        // Without one, the two-argument millis2Str is used. A pay time of zero or less counts as
        // unpaid and shows a dash.
        if(BaseCustomerInfor.getInstance().getBaseCustomer()!=null){
            tv_polciytime.setText(FormatUtils.millis2Str(bePodetail.getPolicyInfo().getEndorseOrderDate(),"dd/MM/yyyy (HH:mm)", BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZone(),BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZoneStr()));
            if(bePodetail.getPolicyInfo().getPayTime()>0) {
                tv_paytime.setText(FormatUtils.millis2Str(bePodetail.getPolicyInfo().getPayTime(), "dd/MM/yyyy (HH:mm)", BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZone(), BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZoneStr()));
            }else {
                tv_paytime.setText("-");
            }
        }else{
            tv_polciytime.setText(FormatUtils.millis2Str(bePodetail.getPolicyInfo().getEndorseOrderDate(),"dd/MM/yyyy (HH:mm)"));
            if(bePodetail.getPolicyInfo().getPayTime()>0) {
                tv_paytime.setText(FormatUtils.millis2Str(bePodetail.getPolicyInfo().getPayTime(), "dd/MM/yyyy (HH:mm)"));
            }else {
                tv_paytime.setText("-");
            }
        }


        // The form rows take the raw values, including nulls, whereas the header views above pass
        // theirs through checkNull.
        fragment1.add(new DetialsFormBean(getString(R.string.Policy_Number),bePodetail.getPolicyInfo().getCompanyPolicyCode()));
        fragment1.add(new DetialsFormBean(getString(R.string.Insurance_Company),bePodetail.getPolicyInfo().getInsuranceCompanyName()));
        fragment1.add(new DetialsFormBean(getString(R.string.Product_Name),bePodetail.getPolicyInfo().getProductName()));

        // The date rows and the header period appear only when both dates are positive. If both
        // are positive but there is no customer profile, dashes are shown. If either date is zero
        // or less, no date rows are added and tv_policydate keeps its previous text.
        if(bePodetail.getPolicyInfo().getEffectiveDate()>0 && bePodetail.getPolicyInfo().getExpiredDate()>0) {
            if (BaseCustomerInfor.getInstance().getBaseCustomer() != null) {
                String effectivePeriod=FormatUtils.millis2Str(bePodetail.getPolicyInfo().getEffectiveDate(), "dd/MM/yyyy", BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZone(), BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZoneStr());
                fragment1.add(new DetialsFormBean(getString(R.string.Effective_Date),effectivePeriod));
                String expiredDate=FormatUtils.millis2Str(bePodetail.getPolicyInfo().getExpiredDate(), "dd/MM/yyyy", BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZone(), BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZoneStr());
                fragment1.add(new DetialsFormBean(getString(R.string.Expired_Date),expiredDate));
                // Joins the two dates with a hyphen, so the header has the form
                // dd/MM/yyyy-dd/MM/yyyy.
                tv_policydate.setText(effectivePeriod+"-"+expiredDate);
            }else {
                fragment1.add(new DetialsFormBean(getString(R.string.Effective_Date),"-"));
                fragment1.add(new DetialsFormBean(getString(R.string.Expired_Date),"-"));
                tv_policydate.setText("-");
            }
        }


        fragment2.add(new DetialsFormBean(getString(R.string.Insured_Name),bePodetail.getPolicyInfo().getInsuredName()));
        fragment2.add(new DetialsFormBean(getString(R.string.Insured_Date_of_Birth),bePodetail.getPolicyInfo().getInsuredBirthday()));
        // Only "1" maps to male; every other value, including empty or missing, shows female.
        // equals is called on the literal, so a null gender is allowed.
        if("1".equals(bePodetail.getPolicyInfo().getInsuredGender())){
            fragment2.add(new DetialsFormBean(getString(R.string.Gender),getString(R.string.addins_male)));
        }else {
            fragment2.add(new DetialsFormBean(getString(R.string.Gender),getString(R.string.addins_female)));
        }

        fragment2.add(new DetialsFormBean(getString(R.string.KTP_Number),bePodetail.getPolicyInfo().getInsuredCardNo()));
        fragment2.add(new DetialsFormBean(getString(R.string.Mobile_Number),bePodetail.getPolicyInfo().getInsuredPhone()));
        fragment2.add(new DetialsFormBean(getString(R.string.Email),bePodetail.getPolicyInfo().getInsuredEmail()));

        fragment3.add(new DetialsFormBean(getString(R.string.Beneficaiary_Name),bePodetail.getPolicyInfo().getBeneficiaryName()));
        fragment3.add(new DetialsFormBean(getString(R.string.Relation_With_Beneficiary),bePodetail.getPolicyInfo().getRelation()));
        fragment3.add(new DetialsFormBean(getString(R.string.Beneficaiary_Number),bePodetail.getPolicyInfo().getBeneficiaryPhone()));

        // setBeans is what delivers the rows to each fragment, and this includes fragments
        // restored by tag in initView, which were not built from these lists.
        generalInformation.setBeans(fragment1);
        insuredInformation.setBeans(fragment2);
        beneficiaryInformation.setBeans(fragment3);



    }

    @Override
    public void onFailure(String url, String msg) {
        // Shows the failure message for any request, whatever its URL.
        showMsg(msg);
    }

    /**
     * Calls super.onClick first, then handles its own ids. Each copy branch reads the text back
     * from its view, so it copies exactly what is displayed, and empty text shows copy_null
     * instead. If the clipboard service is null, it returns without any message. Exceptions are
     * printed and not rethrown, and in that case no success message is shown.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
         if (i == R.id.car_policy_detail_btn_pay) {
             // Clears the page-start type on every pay click, including canPay values for which
             // goPay opens nothing.
             StartPageInfor.getInstance().setType("");
            goPay();
        } else if (i == R.id.ll_copy_policycode) {
            // tv_polciycode was given policyCode in initData, so this copies the endorsement
            // number.
            String orderno = getTextStr(tv_polciycode);
            if (!TextUtils.isEmpty(orderno)) {
                try {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip = ClipData.newPlainText("link", orderno);
                    if (cm != null) {
                        cm.setPrimaryClip(myClip);
                    } else {
                        return;
                    }
                    showMsg(getString(R.string.pd_copy_fusecode_suc));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                showMsg(getString(R.string.copy_null));

            }

        } else if (i == R.id.tv_copy_policy_number) {
            // policy_detail_tv_policynum holds the company policy code only if setbeData found
            // one, and otherwise it keeps its earlier text.
            String policyNumber = getTextStr(policy_detail_tv_policynum);
            if (!TextUtils.isEmpty(policyNumber)) {
                try {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip = ClipData.newPlainText("link", policyNumber);
                    if (cm != null) {
                        cm.setPrimaryClip(myClip);
                    } else {
                        return;
                    }
                    showMsg(getString(R.string.pd_copy_policycode_suc));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                showMsg(getString(R.string.copy_null));

            }

        }
    }


    /**
     * Id 2 opens the report page and ids 3 or 11 open the proof upload page, both passing
     * policyCode. Id 5 opens tracking, which passes the detail's fusePolicyCode instead. Any other
     * id does nothing.
     */
    @Override
    public void onOptionsClick(TitleOptionsItem item) {
        if(bePodetail==null){
            return;
        }

        if (item.getItemId() == 2) {
            Bundle bundle=new Bundle();
            bundle.putString("data", policyCode );
            startActivity(ActivityReport.class, false, bundle);
        }else if(item.getItemId() == 3||item.getItemId() == 11){
            if(bePodetail==null){
                return;
            }
            Bundle bundle=new Bundle();
            bundle.putBoolean("data", canEditProof);
            bundle.putString("policy", policyCode);
            startActivity(ActivityUploadProof.class, false, bundle);
        }else if(item.getItemId() == 5){
            if(bePodetail!=null){
                getTraxkingInfo(bePodetail.getPolicyInfo().getFusePolicyCode());
            }

        }

    }

    /**
     * Sets the page-start type to page_track before it launches the tracking page, passing the
     * policy number as params.
     */
    private void getTraxkingInfo(String policyNo) {
        Bundle mBundle = new Bundle();
        mBundle.putString("params", policyNo);
        StartPageInfor.getInstance().setType("page_track");
        startActivity(ActivityTrackingInfo.class, false, mBundle);
    }
}
