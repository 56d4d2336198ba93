/*
 * Shows travel insured persons as a list in a ScrollRcvList whose layout manager does not scroll.
 * setShowData supplies the rows and sets which start expanded, and hideView passes field settings
 * on to the adapter. The adapter calls back here when a row title is tapped, which toggles that
 * row, or when a picture is tapped, which opens a photo viewer. The field data holds the list last
 * passed to setShowData, which the title callback edits by position.
 */
package com.torbevan.fusepro.normalstep.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.TravelInsuredPersonInfo;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.normalstep.adapter.TravelInsuredPersonRcvAdapter;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.List;

public class FragmentTravelInsurerInfoOnDetail extends BaseFragment implements TravelInsuredPersonRcvAdapter.onTitleClickLisener {
    ScrollRcvList rcv_insinfo;

    private TravelInsuredPersonRcvAdapter adapter;
    private List<TravelInsuredPersonInfo> data;

    @Override
    protected int contentView() {
        return R.layout.fragment_travelinsinfo;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void getData(Bundle savedInstanceState) {
        super.getData(savedInstanceState);
        // initView uses this reference, so the lookup must run before initView.
        rcv_insinfo = (ScrollRcvList) getView(R.id.rcv_insinfo);
    }

    @Override
    protected void initView() {
        super.initView();
        NoScrollLinnerLayoutManager layoutManager = new NoScrollLinnerLayoutManager(getContext());
        rcv_insinfo.setLayoutManager(layoutManager);
        // Passing this registers the fragment as the adapter's title and picture click listener.
        adapter = new TravelInsuredPersonRcvAdapter(getContext(), this);
        rcv_insinfo.setAdapter(adapter);
    }

    public void hideView(List<FieldsEntity> list) {
        // A call before initView has no adapter yet, so the field list is dropped.
        if (adapter != null) {
            adapter.setCarFilds(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTitleClick(int position, boolean isShow) {
        // The new flag is the inverse of the state the adapter reported, so a row sent with isShow
        // true becomes collapsed.
        data.get(position).setShow(!isShow);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onPicClick(String path) {
        // A null or empty path opens nothing.
        if (!TextUtils.isEmpty(path)) {
            Bundle bundle = new Bundle();
            bundle.putString("viewTitle",path);
            startActivity(ActivityPhotoview.class,false,bundle);
        }
    }

    public void setShowData(List<TravelInsuredPersonInfo> travelInsuredPersonInfos) {
        // A null list, or a call while the fragment is not added, leaves the current data
        // unchanged.
        if (travelInsuredPersonInfos != null && isAdded()) {
            data = travelInsuredPersonInfos;
            // Only first-level insured persons start expanded
            for (TravelInsuredPersonInfo info : travelInsuredPersonInfos)
                if (info.getInsuredPersonLvl() == 1)
                    info.setShow(true);
                else
                    info.setShow(false);
            adapter.setData(data);
        }
    }
}
