/*
 * Displays one person's policy details (name, contact, address, ID, gender, birthday, tracking and
 * family ID rows) and lets callers hide rows by field code. getData looks up every row and text
 * view, initView builds two maps from filter ids to rows, one for insured codes and one for
 * beneficiary codes, and setPersonInfo fills the texts. Both maps point at the same row views, so
 * hiding through either map hides the shared row. hideView and hideViewB read the maps, so they
 * work only after initView.
 */
package com.torbevan.fusepro.normalstep.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.GeneralFilter;
import com.example.baselibrary.enyity.policy.PersonInfo;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;

import java.util.HashMap;
import java.util.List;

public class FragmentGeneralPersonInfo extends BaseFragment {

    /**
     * Text views filled by setPersonInfo; tv_ktp_title and tv_instype are written only for family
     * policies.
     */
    TextView tv_name,tv_moble,tv_email,tv_address,tv_poscode,tv_ktp,tv_gender,tv_birthday,
            tv_instype,tv_ktp_title,tv_tracking,tv_track_address;

    /**
     * Row containers whose visibility is toggled; post, ll_familyktp, ll_gender and ll_birthday
     * are not in either map, so field codes never hide them.
     */
    View name,mobile,email,address,post,ll_ktp,ll_gender,ll_birthday,ll_familyktp,ll_tracking,ll_track_address;



    /**
     * Maps insured field codes from GeneralFilter to the row that hides for that code.
     */
    private HashMap<String,View> viewHolder;
    /**
     * Beneficiary codes to rows; its values are the same View objects as in viewHolder, e.g.
     * BENE_NAME and NAME both map to the name row.
     */
    private HashMap<String,View> bviewHolder;
    public FragmentGeneralPersonInfo() {
        // Required empty public constructor
    }

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        tv_name=(TextView) getView(R.id.fra_personinfo_tv_name);
        tv_moble=(TextView) getView(R.id.fra_personinfo_tv_mobile);
        tv_email=(TextView)getView(R.id.fra_personinfo_tv_email);
        tv_address=(TextView)getView(R.id.fra_personinfo_tv_address);
        tv_poscode=(TextView)getView(R.id.fra_personinfo_tv_poscode);


        name=getView(R.id.ll_name);
        mobile=getView(R.id.ll_mobile);
        email=getView(R.id.ll_email);
        address=getView(R.id.ll_address);
        post=getView(R.id.ll_post);
        ll_ktp=getView(R.id.ll_ktp);
        ll_gender=getView(R.id.ll_gender);
        ll_birthday=getView(R.id.ll_birthday);

        tv_ktp=(TextView)getView(R.id.fra_personinfo_tv_ktp);
        tv_gender=(TextView)getView(R.id.fra_personinfo_tv_gender);
        tv_birthday=(TextView)getView(R.id.fra_personinfo_tv_birthday);
        tv_instype=(TextView)getView(R.id.fra_personinfo_tv_instype);

        ll_familyktp=getView(R.id.ll_familyktp);
        tv_ktp_title=(TextView)getView(R.id.tv_ktp_title);
        ll_tracking=getView(R.id.ll_tracking);
        ll_track_address=getView(R.id.ll_track_address);
        tv_tracking=(TextView)getView(R.id.tv_tracking);
        tv_track_address=(TextView)getView(R.id.tv_track_address);

    }

    @Override
    protected void initView() {
        super.initView();
        // Each initView run replaces both maps with ones holding the views found by the latest
        // getData.
        viewHolder=new HashMap<>();
        bviewHolder=new HashMap<>();
        viewHolder.put(GeneralFilter.NAME.getId(),name);
        viewHolder.put(GeneralFilter.MOBULE.getId(),mobile);
        viewHolder.put(GeneralFilter.EMAIL.getId(),email);
        viewHolder.put(GeneralFilter.ADDRESS.getId(),address);
        viewHolder.put(GeneralFilter.KTP_NO.getId(),ll_ktp);

        bviewHolder.put(GeneralFilter.BENE_NAME.getId(),name);
        bviewHolder.put(GeneralFilter.BENE_MOBILE.getId(),mobile);
        bviewHolder.put(GeneralFilter.BENE_EMAIL.getId(),email);
        bviewHolder.put(GeneralFilter.BENE_ADDRESS.getId(),address);
        bviewHolder.put(GeneralFilter.BENE_KTP_NO.getId(),ll_ktp);
    }

    /**
     * Every text goes through check before display; info must be non-null because its getters are
     * called without a guard, and getData must have run so the views exist.
     */
    public void setPersonInfo(PersonInfo info)
    {
        tv_name.setText(check(info.getInsurersName()));
        tv_moble.setText(check(info.getMobile()));
        tv_email.setText(check(info.getEmail()));
        tv_address.setText(check(info.getAddress()));
        tv_poscode.setText(check(info.getPosCode()));
        tv_birthday.setText(check(info.getBirthday()));
        // For family policies with areaType 1 the branch below overwrites this KTP number with the
        // passport number, so this line must stay before that branch.
        tv_ktp.setText(check(info.getKtpno()));
        tv_gender.setText(check(info.getGender()));

        // personType 2 hides the whole tracking block; any other type shows the tracking address
        // row only when isNeedTracking is true. E.g. personType 1 with needTracking false hides
        // ll_track_address and, when attached, shows the "no" text.
        if (info.getPersonType()==2)
        {
            ll_tracking.setVisibility(View.GONE);
        }else{
            //是否有对账
            if (info.isNeedTracking())
            {
                tv_track_address.setText(check(info.getTrackAddress()));
                ll_track_address.setVisibility(View.VISIBLE);
                // The string lookup is guarded by isAdded; when detached the visibility change
                // still applies but tv_tracking keeps its previous text.
                if (isAdded())
                {
                    tv_tracking.setText(mContext.getString(R.string.pd_reviewby_ins_yes));
                }
            }else{
                ll_track_address.setVisibility(View.GONE);
                if (isAdded())
                {
                    tv_tracking.setText(mContext.getString(R.string.pd_reviewby_ins_no));
                }
            }
        }

        // policyType 2 shows the family ID row. Inside it, areaType 1 switches the title and value
        // to passport; insType 2 reads as child, 1 as adult, any other value as "-". E.g.
        // policyType 2, areaType 0, insType 1 gives the KTP title, the KTP number and the adult
        // label. When not attached, only the row becomes visible.
        if (info.getPolicyType()==2)
        {
            ll_familyktp.setVisibility(View.VISIBLE);
            if (isAdded()) {
                if (info.getAreaType() == 1) {
                    tv_ktp_title.setText(getString(R.string.general_polioy_passport_no));
                    tv_ktp.setText(check(info.getPassportNo()));
                } else {
                    tv_ktp_title.setText(getString(R.string.general_polioy_ktp_no));
                    tv_ktp.setText(check(info.getKtpno()));
                }

                int insType = info.getInsType();
                if (insType == 2) {
                    tv_instype.setText(getString(R.string.addins_child));
                } else if (insType == 1) {
                    tv_instype.setText(getString(R.string.addins_adult));
                } else {
                    tv_instype.setText("-");
                }
            }

        }else if (info.getPolicyType()!=6){
            info.getPolicyType();
        }
    }

    /**
     * Hides each row whose field code is a key in viewHolder; unknown codes are skipped, a
     * repeated code just hides the same row again, and a null or empty list changes nothing.
     */
    public void hideView(List<FieldsEntity> data)
    {
        if (data!=null&&data.size()>0)
        {
            for (FieldsEntity ty:data)
            {
                if (viewHolder.containsKey(ty.getFields_code()))
                {
                    viewHolder.get(ty.getFields_code()).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Same mapped hiding as hideView(data), then birthday and gender are always hidden, even for a
     * null or empty list.
     */
    public void hideView(List<FieldsEntity> data,String moren)
    {
        if (data!=null&&data.size()>0)
        {
            for (FieldsEntity ty:data)
            {
                if (viewHolder.containsKey(ty.getFields_code()))
                {
                    viewHolder.get(ty.getFields_code()).setVisibility(View.GONE);
                }
            }
        }

        ll_birthday.setVisibility(View.GONE);
        ll_gender.setVisibility(View.GONE);

    }

    /**
     * Beneficiary version of hideView using bviewHolder; because rows are shared, it hides the
     * same rows the matching insured codes would.
     */
    public void hideViewB(List<FieldsEntity> data)
    {
        if (data!=null&&data.size()>0)
        {
            for (FieldsEntity ty:data)
            {
                if (bviewHolder.containsKey(ty.getFields_code()))
                {
                    bviewHolder.get(ty.getFields_code()).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Beneficiary mapping plus the unconditional birthday and gender hide, as in the two-argument
     * hideView.
     */
    public void hideViewB(List<FieldsEntity> data,String moren)
    {
        if (data!=null&&data.size()>0)
        {
            for (FieldsEntity ty:data)
            {
                if (bviewHolder.containsKey(ty.getFields_code()))
                {
                    bviewHolder.get(ty.getFields_code()).setVisibility(View.GONE);
                }
            }
        }

        ll_birthday.setVisibility(View.GONE);
        ll_gender.setVisibility(View.GONE);

    }


    /**
     * Every id looked up in getData must exist in this layout, and the ones cast to TextView must
     * be TextViews there.
     */
    @Override
    protected int contentView() {
        return R.layout.fragment_general_personinfo;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

}
