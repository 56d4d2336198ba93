/*
 * Shows a person's name, mobile, email, address, post code and insured address, either as
 * read-only text or, for the first five, as editable inputs, and then checks and collects the
 * edited values. getData binds every view, and initView maps field codes to row views and makes
 * the address row open an address dialog. Callers pick the display mode with setPersonInfo, hide
 * rows by field code with hideView, and mark titles required or optional with setFieldTitle. The
 * list given to setFieldTitle is kept and read again by checkDataOk, and getInputInfo builds a
 * PersonInfo from the edit widgets only.
 */
package com.torbevan.fusepro.common.fragment;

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

public class FragmentPersonInfo extends BaseFragment {
    /**
     * The first five are the whole rows that hideView can hide; the ll_*_ed views are the editable
     * containers that modify mode makes visible.
     */
    View name, mobile, email, address, post,
            ll_name_ed, ll_mobile_ed, ll_emain_ed, ll_address_ed, ll_post_ed;
    EditText ed_name;
    EditText ed_mobile;
    EditText ed_email;
    EditText ed_post;
    TextView tv_address_edit;
    TextView tv_name;
    TextView tv_moble;
    TextView tv_email;
    TextView tv_address;
    TextView tv_poscode;
    /**
     * Field code to row view; built in initView, and hideView looks codes up here, so it needs
     * initView to have run.
     */
    private HashMap<String, View> viewHolder;
    /**
     * List stored by setFieldTitle; shouldEnter reads it, so every field counts as optional to
     * checkDataOk until setFieldTitle has been called.
     */
    private List<FieldsEntity> notEnter;

    //下面的是标题textview
    TextView tv_name_title, tv_mobile_title, tv_email_title, tv_address_title, tv_post_title;

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        tv_name = getView(R.id.fra_personinfo_tv_name);
        tv_moble = getView(R.id.fra_personinfo_tv_mobile);
        tv_email = getView(R.id.fra_personinfo_tv_email);
        tv_address = getView(R.id.fra_personinfo_tv_address);
        tv_poscode = getView(R.id.fra_personinfo_tv_poscode);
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
        ed_name = getView(R.id.ed_name);
        ed_mobile = getView(R.id.ed_mobile);
        ed_email = getView(R.id.ed_email);
        tv_address_edit = getView(R.id.tv_address);
        ed_post = getView(R.id.ed_post);

        tv_name_title = getView(R.id.tv_name_title);
        tv_mobile_title = getView(R.id.tv_mobile_title);
        tv_email_title = getView(R.id.tv_email_title);
        tv_address_title = getView(R.id.tv_address_title);
        tv_post_title = getView(R.id.tv_post_title);

        // The insured address views are declared at the end of the class but are bound here with
        // the rest.
        llAddress = getView(R.id.llAddress);
        tvInsAddress = getView(R.id.tvAddress);
        tvAddressTitle = getView(R.id.tvAddressTitle);
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_person_info;
    }

    @Override
    protected void initView() {
        super.initView();
        viewHolder = new HashMap<>();
        // Keys are CarFieldsEnum ids, matched against FieldsEntity.getFields_code in hideView; the
        // insured address maps to llAddress, which has no editable counterpart.
        viewHolder.put(CarFieldsEnum.NAME.getId(), name);
        viewHolder.put(CarFieldsEnum.MOBILE.getId(), mobile);
        viewHolder.put(CarFieldsEnum.INSURED_ADDRESS.getId(), llAddress);
        viewHolder.put(CarFieldsEnum.EMAIL.getId(), email);
        viewHolder.put(CarFieldsEnum.ADDRESS.getId(), address);
        viewHolder.put(CarFieldsEnum.POST.getId(), post);


        // The confirmed province, city and address are joined into the address text. The post code
        // is not part of that text.
        ll_address_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shares the fragment's mhelper; a confirmed choice replaces the text
                // of tv_address_edit, and a failure only shows the message.
                EditAddressDialog addressDialog = new EditAddressDialog(getContext(), mhelper,
                        new EditAddressDialog.OnAddressChoosedListener() {
                            @Override
                            public void onAddressConfirm(String postCode, String province, String city, String address) {
                                tv_address_edit.setText(TextUtil.getAddress(province, city, address));
                            }

                            @Override
                            public void onAddressFail(String msg) {
                                showMsg(msg);
                            }
                        });
                // The address currently shown is handed to the dialog as its default.
                addressDialog.setDefault(getTextStr(tv_address_edit));
            }
        });
    }

    /**
     * Read-only fill; a null personInfo leaves every view as it was.
     */
    public void setPersonInfo(PersonInfo personInfo) {
        if (personInfo != null) {
            tv_name.setText(check(personInfo.getInsurersName()));
            tv_moble.setText(check(personInfo.getMobile()));
            tv_email.setText(check(personInfo.getEmail()));
            tv_address.setText(check(personInfo.getAddress()));
            tv_poscode.setText(check(personInfo.getPosCode()));
            tvInsAddress.setText(check(personInfo.getInsuredAddress()));
        }
    }

    public void setPersonInfo(PersonInfo personInfo, boolean modify) {
        // Modify mode swaps the five text views for their editable rows; personInfo is read
        // without a null check in both branches, so callers must pass a non-null value.
        if (modify) {
            //设置可修改样式,思路就是把这5项设置为可输入的样式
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

            // The insured address is not filled in this branch; it keeps whatever tvInsAddress
            // already shows.
            ed_name.setText(check(personInfo.getInsurersName()));
            ed_mobile.setText(check(personInfo.getMobile()));
            ed_email.setText(check(personInfo.getEmail()));
            tv_address_edit.setText(check(personInfo.getAddress()));
            ed_post.setText(check(personInfo.getPosCode()));
        } else {
            // Same fill as the one-argument overload; visibility is not touched, so rows switched
            // by an earlier modify call stay as they are.
            tv_name.setText(check(personInfo.getInsurersName()));
            tv_moble.setText(check(personInfo.getMobile()));
            tv_email.setText(check(personInfo.getEmail()));
            tv_address.setText(check(personInfo.getAddress()));
            tv_poscode.setText(check(personInfo.getPosCode()));
            tvInsAddress.setText(check(personInfo.getInsuredAddress()));
        }
    }

    public void hideView(List<FieldsEntity> hideFields) {
        // A null or empty list does nothing, codes with no row are skipped, and a repeated code
        // just sets GONE again.
        if (hideFields != null && hideFields.size() > 0)
            for (FieldsEntity f : hideFields) {
                if (viewHolder.containsKey(f.getFields_code())) {
                    viewHolder.get(f.getFields_code()).setVisibility(View.GONE);
                }
            }
    }

    /**
     * 设置标题
     *
     * @param notEnter
     */
    public void setFieldTitle(List<FieldsEntity> notEnter) {
        this.notEnter = notEnter;
        // Maps each field code to its title view, including the insured address title, so every
        // title gets a required or optional marker.
        HashMap<String, TextView> map = new HashMap<>();
        map.put(CarFieldsEnum.NAME.getId(), tv_name_title);
        map.put(CarFieldsEnum.MOBILE.getId(), tv_mobile_title);
        map.put(CarFieldsEnum.EMAIL.getId(), tv_email_title);
        map.put(CarFieldsEnum.ADDRESS.getId(), tv_address_title);
        map.put(CarFieldsEnum.POST.getId(), tv_post_title);
        map.put(CarFieldsEnum.INSURED_ADDRESS.getId(), tvAddressTitle);
        for (String key : map.keySet()) {
            // The suffix is appended to whatever text the title holds when this runs, not to a
            // stored original.
            setMustInput(map.get(key), shouldEnter(key));
        }
    }

    public boolean checkDataOk() {
        // Checks run in the order name, mobile, email, address, post, and the first field that is
        // visible, required and empty shows one message and stops; if mobile and email are both
        // empty and required, only the mobile message appears.
        if (ll_name_ed.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.NAME.getId())
                && TextUtils.isEmpty(getTextStr(ed_name))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item1)));
            return false;
        }
        if (ll_mobile_ed.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.MOBILE.getId())
                && TextUtils.isEmpty(getTextStr(ed_mobile))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item2)));
            return false;
        }
        if (ll_emain_ed.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.EMAIL.getId())
                && TextUtils.isEmpty(getTextStr(ed_email))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item3)));
            return false;
        }
        // The address is read from the text view the dialog fills, not from an EditText.
        if (ll_address_ed.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.ADDRESS.getId())
                && TextUtils.isEmpty(getTextStr(tv_address_edit))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item4)));
            return false;
        }
        if (ll_post_ed.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.POST.getId())
                && TextUtils.isEmpty(getTextStr(ed_post))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item5)));
            return false;
        }
        return true;
    }

    /**
     * Reads the edit widgets whatever mode is shown, and leaves the insured address unset.
     */
    public PersonInfo getInputInfo() {
        PersonInfo personInfo = new PersonInfo();
        personInfo.setInsurersName(getTextStr(ed_name));
        personInfo.setMobile(getTextStr(ed_mobile));
        personInfo.setEmail(getTextStr(ed_email));
        personInfo.setAddress(getTextStr(tv_address_edit));
        personInfo.setPosCode(getTextStr(ed_post));
        return personInfo;
    }

    /**
     * Linear scan over the stored list; a null or empty list gives false. If the list holds only
     * the EMAIL code, shouldEnter returns true for the EMAIL id and false for all others.
     */
    private boolean shouldEnter(String fieldId) {
        if (notEnter != null && notEnter.size() > 0) {
            for (FieldsEntity f : notEnter) {
                if (f.getFields_code().equals(fieldId)) {
                    return true;
                }
            }
        }
        return false;
    }

    //设置标题颜色
    protected void setMustInput(TextView tv, boolean shouldEnter) {
        // Skipped when the fragment is not attached, since getResources and getString need a
        // context.
        if (isAdded()) {
            if (shouldEnter) {
                String title = getTextStr(tv);
                // With the title "Name" (length 4), the builder holds "Name*", the black span
                // covers 0–4 and the red span covers 4–5, so only the asterisk is red.
                SpannableStringBuilder builder = new SpannableStringBuilder(title + "*");
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(R.color.base_black));//色值根据自己定
                ForegroundColorSpan mustSpan = new ForegroundColorSpan(getResources().getColor(R.color.background_red));
                builder.setSpan(blackSpan, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(mustSpan, title.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(builder);
            } else {
                String title = getTextStr(tv);
                // Optional titles get the localized str_optional text in parentheses, with no
                // colour spans.
                title = title + "(" + getString(R.string.str_optional) + ")";
                tv.setText(title);
            }
        }
    }

    /*被保人地址*/
    View llAddress;
    /**
     * The insured address row is in viewHolder and its title is in the setFieldTitle map, but it
     * has no edit field, so checkDataOk and getInputInfo ignore it.
     */
    TextView tvInsAddress, tvAddressTitle;
}
