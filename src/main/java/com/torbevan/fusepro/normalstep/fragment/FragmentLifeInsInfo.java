/*
 * Shows the details of a person on a life insurance policy, including relation, province, city,
 * tracking and birth place rows, and hides rows on request by field code. getData looks up the
 * views, initView maps LifeInsInsuredBeneFilter ids to rows in two maps (insured and beneficiary),
 * and setPersonInfo fills the texts and picks the optional rows from personType and
 * lifeProductType. The hide methods read those maps, so they only work after initView, and since
 * both maps hold the same row views a hide through either affects the shared row.
 */
package com.torbevan.fusepro.normalstep.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.LifeInsInsuredBeneFilter;
import com.example.baselibrary.enyity.policy.PersonInfo;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;

import java.util.HashMap;
import java.util.List;

public class FragmentLifeInsInfo extends BaseFragment {
    /**
     * tv_relation, tv_tracking, tv_track_address and tvBirthPlace are filled only for certain
     * person types.
     */
    TextView tv_name,tv_moble,tv_email,tv_address,tv_poscode,tv_ktp,tv_gender,tv_birthday,
            tv_relation,tv_ktp_title,tv_province,tv_city,tv_tracking,tv_track_address,tvBirthPlace;

    /**
     * ll_relation is only ever made visible here, never hidden; post, ll_gender, ll_relation, the
     * tracking rows and llBirthPlace are in neither map, so field codes cannot hide them.
     */
    View name,mobile,email,address,post,ll_ktp,ll_gender,ll_birthday,ll_relation,ll_province,ll_city,
            ll_tracking,ll_track_address,llBirthPlace;


    /**
     * Insured codes to rows, including province, city and birthday; it has no KTP entry, so an
     * insured field list cannot hide ll_ktp, while the beneficiary map can.
     */
    private HashMap<String,View> viewHolder;
    /**
     * Beneficiary codes to the same View objects, e.g. BENE_CITY and INSURED_CITY both hide
     * ll_city.
     */
    private HashMap<String,View> bviewHolder;

    public FragmentLifeInsInfo() {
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
        tv_relation=(TextView)getView(R.id.fra_personinfo_tv_relation);
        ll_relation=getView(R.id.ll_relation);

        tv_ktp_title=(TextView)getView(R.id.tv_ktp_title);
        ll_province=getView(R.id.ll_province);
        ll_city=getView(R.id.ll_city);
        tv_city=(TextView)getView(R.id.fra_personinfo_tv_city);
        tv_province=(TextView)getView(R.id.fra_personinfo_tv_province);
        ll_tracking=getView(R.id.ll_tracking);
        ll_track_address=getView(R.id.ll_track_address);
        tv_tracking=(TextView)getView(R.id.tv_tracking);
        tv_track_address=(TextView)getView(R.id.tv_track_address);
        tvBirthPlace=(TextView)getView(R.id.tvBirthPlace);
        llBirthPlace=getView(R.id.llBirthPlace);

    }

    @Override
    protected void initView() {
        super.initView();
        viewHolder=new HashMap<>();
        bviewHolder=new HashMap<>();
        viewHolder.put(LifeInsInsuredBeneFilter.INSURED_NAME.getId(),name);
        viewHolder.put(LifeInsInsuredBeneFilter.INSURED_MOBILE.getId(),mobile);
        viewHolder.put(LifeInsInsuredBeneFilter.INSURED_EMAIL.getId(),email);
        viewHolder.put(LifeInsInsuredBeneFilter.INSURED_ADDRESS.getId(),address);
        viewHolder.put(LifeInsInsuredBeneFilter.INSURED_PROVIENCE.getId(),ll_province);
        viewHolder.put(LifeInsInsuredBeneFilter.INSURED_CITY.getId(),ll_city);
        viewHolder.put(LifeInsInsuredBeneFilter.INSURED_BIRTHDAY.getId(),ll_birthday);

        bviewHolder.put(LifeInsInsuredBeneFilter.BENE_NAME.getId(),name);
        bviewHolder.put(LifeInsInsuredBeneFilter.BENE_MOBILE.getId(),mobile);
        bviewHolder.put(LifeInsInsuredBeneFilter.BENE_EMAIL.getId(),email);
        bviewHolder.put(LifeInsInsuredBeneFilter.BENE_ADDRESS.getId(),address);
        bviewHolder.put(LifeInsInsuredBeneFilter.BENE_KTP.getId(),ll_ktp);
        bviewHolder.put(LifeInsInsuredBeneFilter.BENE_BIRTHDAY.getId(),ll_birthday);
        bviewHolder.put(LifeInsInsuredBeneFilter.BENE_PROVIENCE.getId(),ll_province);
        bviewHolder.put(LifeInsInsuredBeneFilter.BENE_CITY.getId(),ll_city);
    }

    /**
     * Texts go through check before display; info must be non-null, and getData must have run
     * first.
     */
    public void setPersonInfo(PersonInfo info)
    {
        tv_name.setText(check(info.getInsurersName()));
        tv_moble.setText(check(info.getMobile()));
        tv_email.setText(check(info.getEmail()));
        tv_address.setText(check(info.getAddress()));
        tv_poscode.setText(check(info.getPosCode()));

        tv_birthday.setText(check(info.getBirthday()));
        tv_ktp.setText(check(info.getKtpno()));
        tv_gender.setText(check(info.getGender()));
        tv_province.setText(check(info.getProvience()));
        tv_city.setText(check(info.getCity()));

        // personType 2 shows the relation row; TextUtils.isEmpty treats null and "" alike, so
        // either shows "-". When detached the row still becomes visible but keeps its old text.
        if (info.getPersonType()==2)
        {
            ll_relation.setVisibility(View.VISIBLE);
            if (isAdded())
                tv_relation.setText(TextUtils.isEmpty(info.getRelationText())?"-":info.getRelationText());
        }

        // personType 1 first shows both tracking rows, then hides the address row when tracking is
        // not needed; that second step runs only when attached, so a detached call leaves both
        // rows visible. Any other person type hides both, e.g. personType 2 hides the tracking
        // block while showing relation.
        if (info.getPersonType()==1)
        {
            ll_tracking.setVisibility(View.VISIBLE);
            ll_track_address.setVisibility(View.VISIBLE);
            if (isAdded()) {
                if (info.isNeedTracking()) {
                    tv_tracking.setText(getString(R.string.pd_reviewby_ins_yes));
                    // The tracking address goes through checkNull rather than check, unlike the
                    // other fields.
                    tv_track_address.setText(checkNull(info.getTrackAddress()));

                } else {
                    ll_track_address.setVisibility(View.GONE);
                    tv_tracking.setText(getString(R.string.pd_reviewby_ins_no));
                }
            }
        }else {
            ll_tracking.setVisibility(View.GONE);
            ll_track_address.setVisibility(View.GONE);
        }

        // Birth place shows only for personType 1 with lifeProductType 2; e.g. personType 1 with
        // lifeProductType 1 hides it. This block has no isAdded guard because it uses no string
        // resources.
        if (info.getPersonType() == 1 && info.getLifeProductType() == 2) {
            llBirthPlace.setVisibility(View.VISIBLE);
            tvBirthPlace.setText(check(info.getPlaceOfBirth()));
        } else {
            llBirthPlace.setVisibility(View.GONE);
        }
    }

    /**
     * Hides each row whose code is a key in viewHolder; unknown codes are skipped and a null or
     * empty list changes nothing.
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
     * Behaves like hideView(data): only mapped rows are hidden, and birthday and gender are not
     * forced hidden.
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

    }

    /**
     * Beneficiary version using bviewHolder, which also covers KTP, birthday, province and city.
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
     * Same result as hideViewB(data) for every input.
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

    }

    /**
     * Every id looked up in getData must exist in this layout with the cast type.
     */
    @Override
    protected int contentView() {
        return R.layout.fragment_life_insinfo;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

}
