/*
 * Lists insured persons (InsurerInfo) and opens ActivityInsShowInfo for the tapped one.
 * setShowData stores the list with iswna and coverageType and pushes the list and flag into
 * InsInfoAdapter; the click handler reads the same stored fields, so a tap sends the values from
 * the latest accepted setShowData call.
 */
package com.torbevan.fusepro.normalstep.fragment;

import android.os.Bundle;
import android.view.View;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.normalstep.activity.ActivityInsShowInfo;
import com.torbevan.fusepro.normalstep.adapter.InsInfoAdapter;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.ArrayList;
import java.util.List;

public class FragmentTravelInsInfo extends BaseFragment {

    ScrollRcvList  rcv_insinfo;
    private InsInfoAdapter adapter;
    public FragmentTravelInsInfo() {
        // Required empty public constructor
    }

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        rcv_insinfo=(ScrollRcvList) getView(R.id.rcv_insinfo);
    }

    @Override
    protected void initView() {
        super.initView();
        NoScrollLinnerLayoutManager manager=new NoScrollLinnerLayoutManager(getContext());
        rcv_insinfo.setLayoutManager(manager);
        adapter=new InsInfoAdapter(getContext(),R.layout.item_insinfo);
        rcv_insinfo.setAdapter(adapter);
        // Starts empty so the click handler has a list before setShowData runs; click positions
        // index into this list, which is the one handed to the adapter.
        insdata=new ArrayList<>();

        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View itemView) {
                Bundle bundle=new Bundle();
                // Extras for ActivityInsShowInfo: "data" is the clicked InsurerInfo, "tag" is iswna,
                // and "params" is coverageType.
                bundle.putSerializable("data",insdata.get(position));
                bundle.putBoolean("tag",iswna);
                bundle.putInt("params",coverageType);
                // Records the page type in the StartPageInfor singleton before the activity is
                // started.
                StartPageInfor.getInstance().setType("page_travel_insured_info");
                startActivity(ActivityInsShowInfo.class,false,bundle);
            }
        });

    }

    /**
     * Holds the caller's list reference as given, and the adapter receives that same reference.
     */
    private List<InsurerInfo> insdata;
    //当前保障周期
    private int coverageType;
    private boolean iswna;

    /**
     * All three fields are updated only when data is non-null and the fragment is attached;
     * otherwise the earlier list, flag and coverage type stay in effect for clicks.
     */
    public void setShowData(List<InsurerInfo> data,boolean iswn,int coverageType)
    {

        if (data!=null&&isAdded()) {
            this.insdata = data;
            this.coverageType=coverageType;
            this.iswna=iswn;
            adapter.setIswna(iswn);
            adapter.setData(insdata);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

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
