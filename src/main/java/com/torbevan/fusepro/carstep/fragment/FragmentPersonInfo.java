/*
 * Displays and edits one PersonInfo: name, mobile, email, address and post code, plus an
 * insured-address row that is display-only. getData looks up every view, and initView builds the
 * field-code map and the address picker on those views, so getData must have run first. Callers
 * then fill values through a setPersonInfo overload, hide rows with hideView, and mark labels
 * required or optional with setFieldTitle. setFieldTitle also stores the required-field list that
 * checkDataOk consults before getInputInfo reads the edit inputs back into a new PersonInfo.
 */
package com.torbevan.fusepro.carstep.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.baselibrary.enyity.policy.CarFieldsEnum;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.PersonInfo;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.widget.EditAddressDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentPersonInfo extends BaseFragment {

    TextView tv_name;
    TextView tv_moble;
    TextView tv_email;
    TextView tv_address;
    TextView tv_poscode;

    View name;
    View mobile;
    View email;
    View address;
    View post;

    View ll_name_ed;
    View ll_mobile_ed;
    View ll_emain_ed;
    View ll_address_ed;
    View ll_post_ed;

    EditText ed_name;
    EditText ed_mobile;
    EditText ed_email;
    TextView tv_address_edit;
    EditText ed_post;

    TextView tv_name_title;
    TextView tv_mobile_title;
    TextView tv_email_title;
    TextView tv_address_title;
    TextView tv_post_title;

    View llAddress;
    TextView tvInsAddress;
    TextView tvAddressTitle;

    /**
     * Maps a CarFieldsEnum id to the row that hideView hides. It is built in initView, so a
     * non-empty hideView call before initView would throw NullPointerException. The ll_*_ed edit
     * rows are not keys here, so hideView never touches them.
     */
    private HashMap<String, View> viewHolder;

    /**
     * This list is saved by setFieldTitle. A field whose code appears in it counts as required in
     * shouldEnter, setMustInput and checkDataOk. While it is null, every field is treated as
     * optional.
     */
    private List<FieldsEntity> notEnter;

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        // The views form parallel sets per field: a display TextView (tv_*), a whole row (name,
        // mobile and so on), an edit row (ll_*_ed), an input, and a title label.
        tv_name = (TextView) getView(R.id.fra_personinfo_tv_name);
        tv_moble = (TextView) getView(R.id.fra_personinfo_tv_mobile);
        tv_email = (TextView) getView(R.id.fra_personinfo_tv_email);
        tv_address = (TextView) getView(R.id.fra_personinfo_tv_address);
        tv_poscode = (TextView) getView(R.id.fra_personinfo_tv_poscode);

        name = getView(R.id.ll_name);
        mobile = getView(R.id.ll_mobile);
        email = getView(R.id.ll_email);
        address = getView(R.id.ll_address);
        post = getView(R.id.ll_post);

        ll_name_ed = getView(R.id.ll_name_ed);
        ll_mobile_ed = getView(R.id.ll_mobile_ed);
        ll_emain_ed = getView(R.id.ll_emain_ed);
        ll_address_ed = getView(R.id.ll_address_ed);
        ll_post_ed = getView(R.id.ll_post_ed);

        ed_name = (EditText) getView(R.id.ed_name);
        ed_mobile = (EditText) getView(R.id.ed_mobile);
        ed_email = (EditText) getView(R.id.ed_email);
        // The address input is a TextView, not an EditText. Its text only comes from setPersonInfo
        // in edit mode or from the address dialog callback.
        tv_address_edit = (TextView) getView(R.id.tv_address);
        ed_post = (EditText) getView(R.id.ed_post);

        tv_name_title = (TextView) getView(R.id.tv_name_title);
        tv_mobile_title = (TextView) getView(R.id.tv_mobile_title);
        tv_email_title = (TextView) getView(R.id.tv_email_title);
        tv_address_title = (TextView) getView(R.id.tv_address_title);
        tv_post_title = (TextView) getView(R.id.tv_post_title);
        llAddress = getView(R.id.llAddress);
        tvInsAddress = (TextView) getView(R.id.tvAddress);
        tvAddressTitle = (TextView) getView(R.id.tvAddressTitle);
    }

    @Override
    protected void initView() {
        super.initView();

        viewHolder = new HashMap<>();
        viewHolder.put(CarFieldsEnum.NAME.getId(), name);
        viewHolder.put(CarFieldsEnum.MOBILE.getId(), mobile);
        // The insured address maps to its whole row llAddress. That lets hideView remove it even
        // though it has no edit counterpart.
        viewHolder.put(CarFieldsEnum.INSURED_ADDRESS.getId(), llAddress);
        viewHolder.put(CarFieldsEnum.EMAIL.getId(), email);
        viewHolder.put(CarFieldsEnum.ADDRESS.getId(), address);
        viewHolder.put(CarFieldsEnum.POST.getId(), post);

        // Tapping the address edit row builds an EditAddressDialog on mhelper and passes it the
        // address currently shown as its default.
        ll_address_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditAddressDialog dialog = new EditAddressDialog(getContext(), mhelper,
                        new EditAddressDialog.OnAddressChoosedListener() {
                            @Override
                            public void onAddressConfirm(String postCode, String province, String city, String address) {
                                // The post code is not displayed; only province, city and address
                                // are passed to TextUtil.getAddress.
                                tv_address_edit.setText(TextUtil.getAddress(province, city, address));
                            }

                            @Override
                            public void onAddressFail(String str) {
                                // On failure the dialog's text is reported and the address field
                                // keeps its previous value.
                                showMsg(str);
                            }
                        });
                dialog.setDefault(getTextStr(tv_address_edit));

            }
        });

    }


    /**
     * Display-only fill. A null info is ignored, and every value goes through check before
     * reaching its TextView. The edit inputs and view visibility are left untouched.
     */
    public void setPersonInfo(PersonInfo info) {
        if (info != null) {
            tv_name.setText(check(info.getInsurersName()));
            tv_moble.setText(check(info.getMobile()));
            tv_email.setText(check(info.getEmail()));
            tv_address.setText(check(info.getAddress()));
            tv_poscode.setText(check(info.getPosCode()));
            tvInsAddress.setText(check(info.getInsuredAddress()));
        }
    }


    /**
     * Unlike the one-argument overload, this one does not test info for null, so info must be
     * non-null. In edit mode, the insured address is neither written nor changed in visibility.
     */
    public void setPersonInfo(PersonInfo info, boolean isedit) {
        if (isedit) {
            ll_name_ed.setVisibility(View.VISIBLE);
            ll_mobile_ed.setVisibility(View.VISIBLE);
            ll_emain_ed.setVisibility(View.VISIBLE);
            ll_address_ed.setVisibility(View.VISIBLE);
            ll_post_ed.setVisibility(View.VISIBLE);

            tv_name.setVisibility(View.GONE);
            tv_moble.setVisibility(View.GONE);
            tv_email.setVisibility(View.GONE);
            tv_address.setVisibility(View.GONE);
            tv_poscode.setVisibility(View.GONE);

            ed_name.setText(check(info.getInsurersName()));
            ed_mobile.setText(check(info.getMobile()));
            ed_email.setText(check(info.getEmail()));
            tv_address_edit.setText(check(info.getAddress()));
            ed_post.setText(check(info.getPosCode()));
        } else {
            // The read-only branch fills the same six views as setPersonInfo(info) and changes no
            // visibility. A fragment already switched to edit mode therefore keeps its display
            // TextViews hidden.
            tv_name.setText(check(info.getInsurersName()));
            tv_moble.setText(check(info.getMobile()));
            tv_email.setText(check(info.getEmail()));
            tv_address.setText(check(info.getAddress()));
            tv_poscode.setText(check(info.getPosCode()));
            tvInsAddress.setText(check(info.getInsuredAddress()));
        }
    }

    /**
     * A null or empty list does nothing, and codes that are not among the six viewHolder keys are
     * skipped. Hiding is one-way: nothing here makes a row visible again.
     */
    public void hideView(List<FieldsEntity> hideView) {
        if (hideView != null && hideView.size() > 0) {
            for (FieldsEntity field : hideView) {
                if (viewHolder.containsKey(field.getFields_code())) {
                    viewHolder.get(field.getFields_code()).setVisibility(View.GONE);
                }
            }
        }
    }


    public void setFieldTitle(List<FieldsEntity> notEnter) {
        // The list is stored first, because the shouldEnter calls in the loop below read this
        // field.
        this.notEnter = notEnter;
        Map<String, TextView> maps = new HashMap<>();
        maps.put(CarFieldsEnum.NAME.getId(), tv_name_title);
        maps.put(CarFieldsEnum.MOBILE.getId(), tv_mobile_title);
        maps.put(CarFieldsEnum.EMAIL.getId(), tv_email_title);
        maps.put(CarFieldsEnum.ADDRESS.getId(), tv_address_title);
        maps.put(CarFieldsEnum.POST.getId(), tv_post_title);
        maps.put(CarFieldsEnum.INSURED_ADDRESS.getId(), tvAddressTitle);
        // HashMap order is unspecified, but each label is handled on its own, so the order does
        // not matter. Each call appends another suffix to whatever the label currently shows, so a
        // second call stacks suffixes, for example "Name*" becomes "Name**".
        for (String key : maps.keySet()) {
            setMustInput(maps.get(key), shouldEnter(key));
        }
    }


    /**
     * Checks fields in the order name, mobile, email, address, post code. A field is checked only
     * when its edit row is visible and it is required. The first empty one shows the hint and
     * returns false. The insured address is never checked. Example: required = [MOBILE] with name
     * and mobile both empty yields the car_sp4_item2 hint and false, because name is optional.
     */
    public boolean checkDataOk() {
        if (ll_name_ed.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.NAME.getId())) {
                if (TextUtils.isEmpty(getTextStr(ed_name))) {
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item1)));
                    return false;
                }
            }
        }
        if (ll_mobile_ed.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.MOBILE.getId())) {
                if (TextUtils.isEmpty(getTextStr(ed_mobile))) {
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item2)));
                    return false;
                }
            }
        }
        if (ll_emain_ed.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.EMAIL.getId())) {
                if (TextUtils.isEmpty(getTextStr(ed_email))) {
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item3)));
                    return false;
                }
            }
        }
        if (ll_address_ed.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.ADDRESS.getId())) {
                if (TextUtils.isEmpty(getTextStr(tv_address_edit))) {
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item4)));
                    return false;
                }
            }
        }
        if (ll_post_ed.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.POST.getId())) {
                if (TextUtils.isEmpty(getTextStr(ed_post))) {
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item5)));
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Reads the five edit inputs whatever the current mode. The insured address is never set on
     * the returned object.
     */
    public PersonInfo getInputInfo() {
        PersonInfo info = new PersonInfo();
        info.setInsurersName(getTextStr(ed_name));
        info.setMobile(getTextStr(ed_mobile));
        info.setEmail(getTextStr(ed_email));
        info.setAddress(getTextStr(tv_address_edit));
        info.setPosCode(getTextStr(ed_post));
        return info;
    }


    @Override
    protected int contentView() {
        return R.layout.fragment_person_info;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Linear scan comparing each entity's code with equals. A null or empty list, or a code not
     * found, gives false.
     */
    private boolean shouldEnter(String fields_code) {
        if (notEnter != null && notEnter.size() > 0) {
            for (FieldsEntity entity : notEnter) {
                if (entity.getFields_code().equals(fields_code)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected void setMustInput(TextView view, boolean ismust) {
        // Does nothing while the fragment is detached, because the branches need getResources and
        // getString.
        if (isAdded()) {
            if (ismust) {
                String label = getTextStr(view);
                String must = "*";
                // Example: the label "Name" (4 chars) becomes "Name*". Chars 0 to 4 are colored
                // base_black and the single "*" at 4 to 5 is colored background_red.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(label + must);
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
                ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.background_red));
                spannableStringBuilder.setSpan(span, 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(span2, label.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                view.setText(spannableStringBuilder);
            } else {
                String label = getTextStr(view);
                // The optional case appends plain text with no color spans, for example label +
                // "(" + str_optional + ")".
                String must = "(" + getString(R.string.str_optional) + ")";
                view.setText(label + must);
            }
        }
    }
}
