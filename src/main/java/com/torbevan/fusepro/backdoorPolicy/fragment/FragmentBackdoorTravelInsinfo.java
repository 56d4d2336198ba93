/*
 * Shows a list of BackdoorTravelInsInfo entries in a ScrollRcvList that uses a
 * NoScrollLinnerLayoutManager. initView creates the adapter, and setShowData later hands it the
 * list after setting the show flag to true on the first entry only and to false on every other
 * entry.
 */
package com.torbevan.fusepro.backdoorPolicy.fragment;

import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.backdoorPolicy.adapter.BackdoorTravelInsinfoAdapter;
import com.torbevan.fusepro.backdoorPolicy.entity.BackdoorTravelInsInfo;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.List;

public class FragmentBackdoorTravelInsinfo extends BaseFragment {
    ScrollRcvList rcv_insinfo;
    private BackdoorTravelInsinfoAdapter adapter;
    private List<BackdoorTravelInsInfo> data;

    @Override
    protected int contentView() {
        return R.layout.fragment_travelinsinfo;
    }

    @Override
    protected void initView() {
        super.initView();
        rcv_insinfo = getView(R.id.rcv_insinfo);
        rcv_insinfo.setLayoutManager(new NoScrollLinnerLayoutManager(getContext()));
        adapter = new BackdoorTravelInsinfoAdapter(getContext(), R.layout.item_backdoor_travel_ins);
        rcv_insinfo.setAdapter(adapter);
    }

    /**
     * Returns early on a null list or when the fragment is not attached. Otherwise it flags the
     * entries, so three entries get true, false, false; an empty list goes to the adapter
     * unchanged.
     */
    public void setShowData(List<BackdoorTravelInsInfo> data) {
        if (data == null || !isAdded())
            return;
        this.data = data;
        for (int i = 0; i < data.size(); i++) {
            BackdoorTravelInsInfo info = data.get(i);
            if (i == 0)
                info.setShow(true);
            else
                info.setShow(false);
        }
        adapter.setData(data);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
