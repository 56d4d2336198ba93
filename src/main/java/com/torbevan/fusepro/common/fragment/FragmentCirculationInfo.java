/*
 * Shows a list of CirculationInfo rows in a recycler view that initView builds. The list is
 * replaced only through setData, which passes it to the adapter. A call made while the fragment is
 * not added is dropped, not queued, so the caller must send the data again once the fragment is
 * attached.
 */
package com.torbevan.fusepro.common.fragment;

import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.adapter.CirculationRcvAdapter;
import com.torbevan.fusepro.carstep.entity.CirculationInfo;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.List;

public class FragmentCirculationInfo extends BaseFragment {

    private CirculationRcvAdapter adapter;
    ScrollRcvList rcv_addtion;

    @Override
    protected int contentView() {
        return R.layout.fragment_showaddtion;
    }

    @Override
    protected void initView() {
        super.initView();
        rcv_addtion = getView(R.id.rcv_addtion);
        // Each row is inflated from item_circulation; the adapter starts with no data until
        // setData is called.
        adapter = new CirculationRcvAdapter(getContext(),R.layout.item_circulation);
        NoScrollLinnerLayoutManager manager = new NoScrollLinnerLayoutManager(getContext());
        rcv_addtion.setLayoutManager(manager);
        rcv_addtion.setAdapter(adapter);

    }

    public void setData(List<CirculationInfo> data){
        // isAdded guards against pushing data into a fragment that has been detached or not yet
        // attached.
        if (isAdded()) {
            adapter.setData(data);
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }


}
