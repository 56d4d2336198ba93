/*
 * Shows a list of CirculationInfo rows in a ScrollRcvList that uses a NoScrollLinnerLayoutManager.
 * initView creates the adapter and attaches it, and callers then push rows through setData, which
 * forwards them to that adapter.
 */
package com.torbevan.fusepro.carstep.fragment;

import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.adapter.CirculationRcvAdapter;
import com.torbevan.fusepro.carstep.entity.CirculationInfo;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.List;

public class FragmentCirculationInfo extends BaseFragment {

    ScrollRcvList rcv_addtion;
    private CirculationRcvAdapter adapter;


    @Override
    protected void initView() {
        super.initView();
        rcv_addtion = (ScrollRcvList) getView(R.id.rcv_addtion);
        adapter = new CirculationRcvAdapter(getContext(), R.layout.item_circulation);
        NoScrollLinnerLayoutManager manager = new NoScrollLinnerLayoutManager(getContext());
        rcv_addtion.setLayoutManager(manager);
        rcv_addtion.setAdapter(adapter);
    }


    public void setData(List<CirculationInfo> datas) {
        // Rows passed in while the fragment is not attached are dropped, not stored. A later call
        // after attaching must resend them, because nothing here keeps a copy.
        if (isAdded()) {
            adapter.setData(datas);
        }
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_showaddtion;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }


}
