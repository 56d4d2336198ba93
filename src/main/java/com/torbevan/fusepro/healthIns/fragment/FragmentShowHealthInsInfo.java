/*
 * Lists insured persons' information in a non-scrolling list and opens ActivityHeathInsuredInfo
 * for the tapped entry. The list starts empty after initView and is filled through setShowData.
 * The item at the clicked position is passed under "data", along with a "tag" flag set to true.
 */
package com.torbevan.fusepro.healthIns.fragment;

import android.os.Bundle;
import android.view.View;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.healthIns.activity.ActivityHeathInsuredInfo;
import com.torbevan.fusepro.healthIns.adapter.HealthInsuredContentInfoAdapter;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.ArrayList;
import java.util.List;

public class FragmentShowHealthInsInfo extends BaseFragment {
     ScrollRcvList rcv_insinfo;
    private HealthInsuredContentInfoAdapter adapter;
    private List<InsurerInfo> insdata;

    @Override
    protected void getData(Bundle args) {
        super.getData(args);
        rcv_insinfo = getView(R.id.rcv_insinfo);
    }

    @Override
    protected void initView() {
        super.initView();
        NoScrollLinnerLayoutManager manager = new NoScrollLinnerLayoutManager(getContext());
        rcv_insinfo.setLayoutManager(manager);

        adapter = new HealthInsuredContentInfoAdapter(getContext(), R.layout.item_healthins_info);

        rcv_insinfo.setAdapter(adapter);
        // Starts empty so the click handler has a list to index before any data is supplied.
        insdata = new ArrayList<>();

        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos, View v) {
                Bundle b = new Bundle();
                // pos indexes insdata, which setShowData keeps as the same list it hands to the
                // adapter, so positions line up.
                b.putSerializable("data", insdata.get(pos));
                b.putBoolean("tag", true);
                startActivity(ActivityHeathInsuredInfo.class, false, b);
            }
        });

    }

    public void setShowData(List<InsurerInfo> insdata) {
        // Null data, or a call before the fragment is added, is ignored. The adapter is created in
        // initView, so callers must wait until that has run.
        if (insdata == null || !isAdded()) return;
        this.insdata = insdata;
        adapter.setData(insdata);
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_travelinsinfo;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
