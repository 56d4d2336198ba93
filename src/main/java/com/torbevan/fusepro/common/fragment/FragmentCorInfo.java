/*
 * Shows a contact's name, mobile number and tracking choice, and the address when tracking is
 * needed. getData looks up the views, so setPersonInfo only works after getData has run. The name
 * and mobile are written without the isAdded check. The tracking row, the address row and mContext
 * are used only when the fragment is added.
 */
package com.torbevan.fusepro.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.enyity.policy.CorInfo;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;

public class FragmentCorInfo extends BaseFragment {
   TextView tv_name;
   TextView tv_moble;
   TextView tv_address;
   TextView tv_tracking;
    /**
     * Container row that holds the address; it is hidden as a whole rather than only blanking
     * tv_address.
     */
    View ll_address;

    @Override
    protected int contentView() {
        return R.layout.fragment_corinfo;
    }

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        tv_name = getView(R.id.fra_personinfo_tv_name);
        tv_moble = getView(R.id.fra_personinfo_tv_mobile);
        tv_address = getView(R.id.fra_personinfo_tv_address);
        ll_address = getView(R.id.ll_address);
        tv_tracking = getView(R.id.tv_tracking);
    }



    public void setPersonInfo(CorInfo info){
        tv_name.setText(check(info.getCorresName()));
        tv_moble.setText(check(info.getCorresNumber()));
        if (isAdded()) {
            // When tracking is not needed, the address row is hidden but tv_address keeps any text
            // set by an earlier call.
            if (info.isNeedTracking()){
                ll_address.setVisibility(View.VISIBLE);
                tv_address.setText(check(info.getCorresAddress()));
                tv_tracking.setText(mContext.getString(R.string.pd_reviewby_ins_yes));
            }else {
                ll_address.setVisibility(View.GONE);
                tv_tracking.setText(mContext.getString(R.string.pd_reviewby_ins_no));
            }
        }

    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
