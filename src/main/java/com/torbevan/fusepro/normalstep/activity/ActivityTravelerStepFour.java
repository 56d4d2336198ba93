/*
 * Collects beneficiary details on step four of five of a travel policy flow, then writes them into
 * the shared TravelMakePolicyParam and opens ActivityNorSpFour. initView reads the shared
 * parameter holder to decide which field rows are hidden and which titles are marked required. It
 * also fills a horizontal list of insured persons, and tapping one copies that person's details
 * into the form. The next button is enabled only while the agreement box is checked. Its click
 * runs checkNullok, which validates the visible fields in a fixed order, and only on success does
 * getOrder store the values and move on.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.GeneralFilter;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.normalstep.adapter.TravelerHeadinfoRcvAdapter;
import com.torbevan.fusepro.normalstep.entity.TravelMakePolicyParam;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ActivityTravelerStepFour extends BaseActivity {

    CheckBox cb_agreement;
    RecyclerView rcv_head;
    TextView tv_subtitle;

    EditText ed_name;
    EditText ed_email;
    EditText ed_mobile;
    TextView tv_address;
    EditText ed_ktp;
    TextView tv_cmpagree;
    View fl_cb_agreement;
    Button btn_next;

    TextView tv_name_title;
    TextView tv_email_title;
    TextView tv_mobile_title;
    TextView tv_address_title;
    TextView tv_ktptitle;

    View ll_name;
    View ll_mobile;
    View ll_email;
    View ll_address;
    View ll_ktp;

    View ll_blank;
    View ll_check_title;
    /**
     * Maps each beneficiary field code from GeneralFilter to the row container that shows it, so
     * the field lists from the parameter holder can be matched against rows by code.
     */
    private HashMap<String, View> viewHashMap;

    private TravelerHeadinfoRcvAdapter adapter;
    /**
     * Insured persons from the shared travel parameters; the same list instance is given to the
     * adapter, so the click handler's indexes match the list shown.
     */
    private List<InsurerInfo> data;

    /**
     * Field codes from getNotenter(); a field counts as required exactly when its code appears
     * here (see shouldEnter).
     */
    private List<FieldsEntity> notEnter;

    private boolean isInternational;//是否跨国
    /**
     * A value of 1 switches the ID field to passport number in labels, prefill and storage; any
     * other value uses the KTP number.
     */
    private int areaType;//区域

    MytitleBar mytitleBar;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        cb_agreement = getView(R.id.norsp4_cb_agreement);
        rcv_head = getView(R.id.rcv_head);
        tv_subtitle = getView(R.id.buysp_sub_title);

        ed_name = getView(R.id.travelsp4_ed_name);
        ed_email = getView(R.id.travelsp4_ed_email);
        ed_mobile = getView(R.id.travelsp4_ed_mobile);
        tv_address = getView(R.id.travelsp4_ed_address);
        ed_ktp = getView(R.id.travelsp4_ed_ktp);
        tv_cmpagree = getView(R.id.travelsp4_tv_cmpagree);
        fl_cb_agreement = getView(R.id.fl_cb_agreement);
        btn_next = getView(R.id.travelsp4_btn_next);

        ll_name = getView(R.id.nor_sp_benename);
        ll_mobile = getView(R.id.nor_sp_benemobile);
        ll_email = getView(R.id.nor_sp_beneemail);
        ll_address = getView(R.id.nor_sp_beneaddress);
        ll_ktp = getView(R.id.nor_sp_benektp);

        tv_ktptitle = getView(R.id.addins_tv_ktptitle);
        tv_name_title=getView(R.id.tv_name_title);
        tv_email_title=getView(R.id.tv_email_title);
        tv_mobile_title=getView(R.id.tv_mobile_title);
        tv_address_title=getView(R.id.tv_address_title);

        ll_blank=getView(R.id.ll_blank);
        ll_check_title=getView(R.id.ll_check_title);
        mytitleBar=getView(R.id.mytitle);

        // The relationship views are declared further down the class but are bound here with the
        // rest, before initView uses them.
        ll_relationship = getView(R.id.filter_ll_relationship);
        tv_relationship_title = getView(R.id.tv_relationship_title);
        tv_relationship = getView(R.id.filter_tv_relationship);


    }

    @Override
    protected void initView() {
        super.initView();
        // Fills the step label with the numbers 4 and 5, this screen's position in the flow.
        tv_subtitle.setText(getString(R.string.carsetp_spnum, 4, 5));
        mytitleBar.setTitleText(getPageTitle());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL
                , false);
        rcv_head.setLayoutManager(linearLayoutManager);
        // The next button follows the agreement box, so it can only be pressed while the box is
        // checked.
        cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btn_next.setEnabled(isChecked);
            }
        });
        String cmpagree = getString(R.string.sp3_item10);
        String agree = getString(R.string.sp3_item101);
        SpannableStringBuilder spanbuil = new SpannableStringBuilder(cmpagree + agree);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.link_blue));
        // The black span ends one character before the end of cmpagree, and the blue span starts
        // there. For a 10-character cmpagree, indexes 0–8 are black and index 9 onward, through
        // all of agree, is blue.
        spanbuil.setSpan(span, 0, cmpagree.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanbuil.setSpan(span2, cmpagree.length() - 1, spanbuil.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_cmpagree.setText(spanbuil);
        // These views route their clicks through MyRxView back to this activity's onClick.
        MyRxView.getInstance().setRxViews(tv_cmpagree, this);
        MyRxView.getInstance().setRxViews(fl_cb_agreement, this);
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(tv_address, this);
        MyRxView.getInstance().setRxViews(ll_relationship, this);

        TravelMakePolicyParam makePolicyParam = FuseApplication.INS.getParamHolder().getTravelMakePolicyParam();
        // Without stored travel parameters the list starts empty, so the header list shows
        // nothing.
        if (makePolicyParam != null)
            data = makePolicyParam.getInsuredPerson();
        else
            data = new ArrayList<>();
        viewHashMap = new HashMap<>();
        viewHashMap.put(GeneralFilter.BENE_NAME.getId(), ll_name);
        viewHashMap.put(GeneralFilter.BENE_MOBILE.getId(), ll_mobile);
        viewHashMap.put(GeneralFilter.BENE_EMAIL.getId(), ll_email);
        viewHashMap.put(GeneralFilter.BENE_ADDRESS.getId(), ll_address);
        viewHashMap.put(GeneralFilter.BENE_KTP_NO.getId(), ll_ktp);
        // The map gets six entries; hideView compares its hidden count with this size to tell when
        // every row is gone.
        viewHashMap.put(GeneralFilter.BENE_RELATIONSHIP.getId(), ll_relationship);
        notEnter = FuseApplication.INS.getParamHolder().getNotenter();
        // viewHashMap must be filled before this call, since hideView looks rows up in it.
        hideView(FuseApplication.INS.getParamHolder().getNotshow());

        adapter = new TravelerHeadinfoRcvAdapter(this, data, R.layout.item_traveler_headinfo);
        rcv_head.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                InsurerInfo bean = data.get(position);
                // Tapping the already-selected item toggles it: if checked, the form is cleared
                // and the item unchecked; otherwise it is checked again and its data copied in.
                // Tapping a different item always checks it and copies its data.
                if (position == adapter.getCheckedPos()) {
                    if (bean.isChecked()) {
                        clearData();
                        bean.setChecked(false);
                    } else {
                        bean.setChecked(true);
                        setData(bean);
                    }
                } else {
                    bean.setChecked(true);
                    setData(bean);
                }
                adapter.setCheckedPos(position);
                adapter.notifyDataSetChanged();
            }
        });

        GeneralProParam proParam = FuseApplication.INS.getParamHolder().getProparam();
        if(proParam!=null) {
            areaType = proParam.getAreaType();
            // If proParam is null, areaType stays 0, isInternational stays false and the ID label
            // keeps its layout text.
            if (areaType == 1) {
                isInternational = true;
                tv_ktptitle.setText(getString(R.string.general_polioy_passport_no));
            } else {
                isInternational = false;
                tv_ktptitle.setText(getString(R.string.general_polioy_ktp_no));
            }
        }

        setFieldsTitle();
    }

    /**
     * Copies one insured person into the form; checkNull wraps each value before it goes into the
     * field. It also records that person's type as the beneficiary type in the shared parameters,
     * if they exist.
     */
    private void setData(InsurerInfo bean) {
        ed_name.setText(checkNull(bean.getInsuredPersonName()));
        ed_email.setText(checkNull(bean.getInsuredPersonEmail()));
        ed_mobile.setText(checkNull(bean.getInsuredPersonMobile()));
        tv_address.setText(checkNull(bean.getInsuredPersonAddress()));


        if (areaType == 1) {
            ed_ktp.setText(checkNull(bean.getInsuredPersonPassportNo()));
        }else{
            ed_ktp.setText(checkNull(bean.getInsuredPersonktpNo()));
        }
        TravelMakePolicyParam makePolicyParam = FuseApplication.INS.getParamHolder().getTravelMakePolicyParam();
        if (makePolicyParam != null)
            makePolicyParam.setBeneficiaryPersonType(bean.getInsuredPersonType());
    }

    /**
     * Undoes setData: empties every form field and resets the stored beneficiary type to 0.
     */
    private void clearData() {
        ed_name.setText("");
        ed_email.setText("");
        ed_mobile.setText("");
        tv_address.setText("");
        ed_ktp.setText("");
        TravelMakePolicyParam makePolicyParam = FuseApplication.INS.getParamHolder().getTravelMakePolicyParam();
        if (makePolicyParam != null)
            makePolicyParam.setBeneficiaryPersonType(0);
    }

    /**
     * Marks each field title as required or not using the same codes as viewHashMap, so a title's
     * marker matches the validation in checkNullok.
     */
    private void setFieldsTitle() {
        HashMap<String, TextView> map = new HashMap<>();
        map.put(GeneralFilter.BENE_NAME.getId(), tv_name_title);
        map.put(GeneralFilter.BENE_MOBILE.getId(), tv_mobile_title);
        map.put(GeneralFilter.BENE_EMAIL.getId(), tv_email_title);
        map.put(GeneralFilter.BENE_ADDRESS.getId(), tv_address_title);
        map.put(GeneralFilter.BENE_KTP_NO.getId(), tv_ktptitle);
        map.put(GeneralFilter.BENE_RELATIONSHIP.getId(), tv_relationship_title);

        for (String key : (Set<String>) map.keySet()) {
            setMustInput(map.get(key), shouldEnter(key));
        }
    }

    /**
     * Hides each row whose code appears in the given list and counts how many were hidden; codes
     * with no matching row are ignored.
     */
    private void hideView(List<FieldsEntity> fieldsEntities){
        int count=0;
        if(fieldsEntities!=null&&fieldsEntities.size()>0){
            for(FieldsEntity entity:fieldsEntities){
                if(viewHashMap.containsKey(entity.getFields_code())){
                    viewHashMap.get(entity.getFields_code()).setVisibility(View.GONE);
                    count++;
                }
            }
        }

        // With more than two rows hidden, a spacer view is shown.
        if(count>2)
            ll_blank.setVisibility(View.VISIBLE);

        // When every mapped row is hidden, the insured-person picker is hidden too, since there is
        // no field left to fill.
        if(count==viewHashMap.size()) {
            ll_check_title.setVisibility(View.GONE);
            rcv_head.setVisibility(View.GONE);
        }

        // The picker is also hidden whenever isBeneficiaryToInsured() is false, whatever was
        // counted.
        if(!FuseApplication.INS.getParamHolder().isBeneficiaryToInsured()){
            ll_check_title.setVisibility(View.GONE);
            rcv_head.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when fieldsId matches a code in notEnter; a null or empty list means no field
     * is required.
     */
    private boolean shouldEnter(String fieldsId) {
        if (notEnter != null && notEnter.size() > 0)
            for (FieldsEntity entity : notEnter) {
                if (entity.getFields_code().equals(fieldsId)) {
                    return true;
                }
            }
        return false;
    }

    /**
     * If no user is stored, none of the form values are copied, but the parameters are still saved
     * and the next screen is still opened.
     */
    private void getOrder() {
        TravelMakePolicyParam makePolicyParam = FuseApplication.INS.getParamHolder().getTravelMakePolicyParam();
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            makePolicyParam.setAgentTypeCode(String.valueOf(customer.getAgentTypeCode()));
            makePolicyParam.setBeneficiaryPersonAddress(getTextStr(tv_address));
            makePolicyParam.setBeneficiaryPersonEmail(getTextStr(ed_email));
            makePolicyParam.setBeneficiaryPersonMobile(getTextStr(ed_mobile));
            makePolicyParam.setBeneficiaryPersonName(getTextStr(ed_name));
            if(ll_relationship.getVisibility()==View.VISIBLE && !TextUtils.isEmpty(getTextStr(tv_relationship))){
                // relationshipType is the index chosen in ActivityChooseItem, so it follows the
                // list order built in onClick (0 Husband … 4 Sibling). If nothing was chosen, it
                // is not set.
                makePolicyParam.setRelationShip(relationshipType);
            }
            // The ID text goes to the passport setter or the KTP setter depending on areaType,
            // matching the label chosen in initView.
            if (areaType == 1) {
                makePolicyParam.setBeneficiaryPersonPassportNo(getTextStr(ed_ktp));
            } else {
                makePolicyParam.setBeneficiaryPersonktpNo(getTextStr(ed_ktp));
            }

        }
        FuseApplication.INS.getParamHolder().setTravelMakePolicyParam(makePolicyParam);
        // Unless the flow started from page_travel_sp1, the page type is reset to
        // page_travel_in_quote_sp3 before leaving.
        if (!StartPageInfor.getInstance().getType().equals("page_travel_sp1")) {
            StartPageInfor.getInstance().setType("page_travel_in_quote_sp3");
        }
        startActivity(ActivityNorSpFour.class,false);
    }

    /**
     * Checks rows in a fixed order and stops at the first failure, showing its hint and returning
     * false. Hidden rows are skipped.
     */
    private boolean checkNullok() {
        if (ll_name.getVisibility() == View.VISIBLE && shouldEnter(GeneralFilter.BENE_NAME.getId()) && TextUtils.isEmpty(getTextStr(ed_name))) {
            showMsg(getString(R.string.hint_name));
            return false;
        }
        // The condition passes only when mobile is required and empty, so an optional mobile may
        // be left blank.
        if (ll_mobile.getVisibility() == View.VISIBLE && (!TextUtils.isEmpty(getTextStr(ed_mobile)) || shouldEnter(GeneralFilter.BENE_MOBILE.getId())) && TextUtils.isEmpty(getTextStr(ed_mobile))) {
            showMsg(getString(R.string.hint_moblie));
            return false;
        }
        // Email is format-checked whenever something was typed or it is required; for example, an
        // optional "abc" still fails.
        if (ll_email.getVisibility() == View.VISIBLE && (!TextUtils.isEmpty(getTextStr(ed_email)) || shouldEnter(GeneralFilter.BENE_EMAIL.getId())) && !TextUtil.complileEmail(getTextStr(ed_email))) {
            showMsg(getString(R.string.hint_email));
            return false;
        }
        if (ll_address.getVisibility() == View.VISIBLE && shouldEnter(GeneralFilter.BENE_ADDRESS.getId()) && TextUtils.isEmpty(getTextStr(tv_address))) {
            showMsg(getString(R.string.hint_add));
            return false;
        }
        if (ll_ktp.getVisibility() == View.VISIBLE) {
            // For passport numbers only presence is checked, and only when required.
            if(isInternational){
                if((shouldEnter(GeneralFilter.BENE_KTP_NO.getId()))&& TextUtils.isEmpty(getTextStr(ed_ktp))){
                    showMsg(getString(R.string.hint_common_hint,getTextStr(tv_ktptitle)));
                    return false;
                }
            } else
            if ((shouldEnter(GeneralFilter.BENE_KTP_NO.getId())) &&!TextUtil.compileKtp(getTextStr(ed_ktp))||!TextUtils.isEmpty(getTextStr(ed_ktp))&&!TextUtil.compileKtp(getTextStr(ed_ktp))) {
                showMsg(getString(R.string.hint_common_hint,getTextStr(tv_ktptitle)));
                return false;
            }
        }
        if (ll_relationship.getVisibility() == View.VISIBLE && (!TextUtils.isEmpty(getTextStr(tv_relationship)) || shouldEnter(GeneralFilter.BENE_RELATIONSHIP.getId())) && TextUtils.isEmpty(getTextStr(tv_relationship))) {
            showMsg(getString(R.string.hint_relationship));
            return false;
        }
        // When the beneficiary may not be an insured person, a name equal to any insured name
        // ignoring case is rejected. For example, "ANA" matches an insured "ana".
        if(!FuseApplication.INS.getParamHolder().isBeneficiaryToInsured()){
            String name=getTextStr(ed_name).toLowerCase();
            for(InsurerInfo bean:data){
                if(bean.getInsuredPersonName().toLowerCase().equals(name)){
                    showDialog(getString(R.string.payment_hint_sorry),getString(R.string.BeneToInsureError));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds a GeneralMsgDialog with the given title and message; its bottom button dismisses it.
     */
    public void showDialog(String title, String msg){
        GeneralMsgDialog dialogOne=new GeneralMsgDialog(getSupportFragmentManager());
        dialogOne.setTitie(title);
        dialogOne.setMsg(msg);
        dialogOne.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOne.dismiss();
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fl_cb_agreement:
                // The frame around the checkbox toggles it, which in turn enables or disables the
                // next button through the listener set in initView.
                cb_agreement.toggle();
                break;
            case R.id.travelsp4_btn_next:
                if (checkNullok())
                    getOrder();
                break;
            case R.id.travelsp4_ed_address:
                // The chosen city, region and address are joined by TextUtil.getAddress into the
                // address field; failures are shown as a message.
                EditAddressDialog addressDialog = new EditAddressDialog(this, this, new
                        EditAddressDialog.OnAddressChoosedListener() {
                            @Override
                            public void onAddressConfirm(String province, String city, String region, String address) {
                                tv_address.setText(TextUtil.getAddress(city, region, address));
                            }

                            @Override
                            public void onAddressFail(String msg) {
                                showMsg(msg);
                            }
                        });

                // The dialog is preset with the current address text.
                addressDialog.setDefault(getTextStr(tv_address));
                break;
            case R.id.filter_ll_relationship:
                // The position returned by ActivityChooseItem indexes this list, so the order here
                // fixes the relationship values stored in getOrder.
                List<String> data = new ArrayList<>();
                data.add(getString(R.string.Husband));
                data.add(getString(R.string.Wife));
                data.add(getString(R.string.Parent));
                data.add(getString(R.string.Child));
                data.add(getString(R.string.Sibling));

                Bundle bundle1=new Bundle();
                bundle1.putString("tag", "default");
                bundle1.putString("viewTitle", getString(R.string.Relationship));
                bundle1.putStringArrayList("data", (ArrayList<String>) data);
                // Request code 100 is what onActivityResult checks to take the chosen
                // relationship.
                startActivity(ActivityChooseItem.class, false, bundle1, 100);
                break;
        }
    }

    TextView tv_relationship;
    View ll_relationship;
    TextView tv_relationship_title;
    /**
     * Index of the chosen relationship; it stays 0 until a choice returns.
     */
    private int relationshipType;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 with extras changes anything. The displayed
        // text comes from "content", and the index from "position", which reads 0 if absent.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data != null && data.getExtras() != null) {
                String type = data.getExtras().getString("content", "");
                tv_relationship.setText(type);
                relationshipType=data.getExtras().getInt("position");
            }
        }
    }


    @Override
    protected int contentView() {
        return R.layout.activity_travelsp4;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
