/*
 * Shows a ship's details in two lists: text rows built from TabData and photos built from
 * PhotoInfo. getData looks up both RecyclerViews, and initView gives each one a
 * NoScrollLinnerLayoutManager and its own adapter. Callers then push data in through setTabData
 * and setPicData. initView uses the views found in getData, and both setters use adapters created
 * in initView, so that order has to hold before any data arrives.
 */
package com.torbevan.fusepro.marineCargo.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.enyity.policy.TabData;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.adapter.CarPhotoGridAdapter;
import com.torbevan.fusepro.common.adapter.TabDataRcvAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;

import java.util.List;

public class FragmentShipInfo extends BaseFragment {

    RecyclerView rvInfoList;
    private TabDataRcvAdapter adapter;
    private CarPhotoGridAdapter photoGridAdapter;

    @Override
    protected int contentView() {
        return R.layout.fragment_ship_info;
    }

    @Override
    protected void getData(Bundle argument) {
        super.getData(argument);
        rvInfoList=(RecyclerView) getView(R.id.rvInfoList);
        rvPicList=(RecyclerView) getView(R.id.rvPicList);
    }

    RecyclerView rvPicList;
    @Override
    protected void initView() {
        super.initView();
        rvInfoList.setLayoutManager(new NoScrollLinnerLayoutManager(getContext()));
        rvPicList.setLayoutManager(new NoScrollLinnerLayoutManager(getContext()));

        // The info adapter is created once here, and setTabData later only swaps its data.
        adapter = new TabDataRcvAdapter(getContext());
        rvInfoList.setAdapter(adapter);

        //图片适配器
        photoGridAdapter = new CarPhotoGridAdapter(getContext());

        rvPicList.setAdapter(photoGridAdapter);
    }

    @Override
    protected BpPageInfor setThisPage() {
        // No BpPageInfor is given for this page.
        return null;
    }

    public void setTabData(List<TabData> tabData) {
        // When the fragment is not added, the list is dropped, not queued, so data sent before
        // attaching is lost and must be sent again.
        if (isAdded())
            adapter.setData(tabData);
    }

    public void setPicData(List<PhotoInfo> data){
        // Same guard as setTabData: photos sent while the fragment is not added are ignored.
        if(isAdded()) {
            photoGridAdapter.setData(data);
        }
    }
}
