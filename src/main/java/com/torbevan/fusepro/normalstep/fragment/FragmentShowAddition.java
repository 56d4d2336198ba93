/*
 * Lists AdditionInfo entries in a RecyclerView through AdditionShowSpAdapter, which starts with an
 * empty list and item_general_addtion rows until setData supplies content. The view comes from the
 * fragment_showaddtion layout and rcv_addtion id, the same ones FragmentAddtionInfo uses, but here
 * with a plain LinearLayoutManager.
 */
package com.torbevan.fusepro.normalstep.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.enyity.policy.AdditionInfo;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.normalstep.adapter.AdditionShowSpAdapter;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.ArrayList;
import java.util.List;

public class FragmentShowAddition extends BaseFragment {

    ScrollRcvList rcv_addition;
    private AdditionShowSpAdapter adapter;
    public FragmentShowAddition() {
        // Required empty public constructor
    }

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        rcv_addition=(ScrollRcvList) getView(R.id.rcv_addtion);
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter starts with an empty list, so the list shows nothing until setData is
        // called.
        adapter=new AdditionShowSpAdapter(getContext(),new ArrayList<>(),R.layout.item_general_addtion);
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        rcv_addition.setLayoutManager(manager);
        rcv_addition.setAdapter(adapter);
    }

    /**
     * Ignores null lists and calls made while the fragment is not attached; the adapter is created
     * in initView, so this must come after it.
     */
    public void setData(List<AdditionInfo> data)
    {
        if (data!=null&&isAdded()){
            adapter.setData(data);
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
