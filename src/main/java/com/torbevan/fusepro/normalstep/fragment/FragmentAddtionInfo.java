/*
 * Shows a list of AddtionShowInfo entries in a RecyclerView through AddtionShowAdapter. The list
 * arrives either in the fragment arguments from newInstance, which getData reads back and initView
 * applies, or later through setShowData. initView uses the recycler view and list that getData
 * assigned, so getData has to run before it.
 */
package com.torbevan.fusepro.normalstep.fragment;

import android.os.Bundle;

import com.example.baselibrary.enyity.policy.AddtionShowInfo;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.normalstep.adapter.AddtionShowAdapter;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.io.Serializable;
import java.util.List;

public class FragmentAddtionInfo extends BaseFragment {

    ScrollRcvList rcv_addtion;

    private AddtionShowAdapter adapter;
    public FragmentAddtionInfo() {
        // Required empty public constructor
    }

    /**
     * The list is cast to Serializable, so it must be a Serializable List implementation such as
     * ArrayList, or the cast throws ClassCastException; a null list is stored as null and read
     * back as null.
     */
    public static FragmentAddtionInfo newInstance(List<AddtionShowInfo> data)
    {
        FragmentAddtionInfo f=new FragmentAddtionInfo();
        Bundle args=new Bundle();
        args.putSerializable("data",(Serializable)data);
        f.setArguments(args);
        return f;
    }
    private List<AddtionShowInfo> data;
    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        rcv_addtion=(ScrollRcvList) getView(R.id.rcv_addtion);
        if (bundle!=null)
        {
            // A missing bundle leaves data null, and initView then skips setData.
            data=(List<AddtionShowInfo>)bundle.getSerializable("data");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        adapter=new AddtionShowAdapter(getContext(),mhelper);
        NoScrollLinnerLayoutManager manager=new NoScrollLinnerLayoutManager(getContext());
        rcv_addtion.setLayoutManager(manager);
        rcv_addtion.setAdapter(adapter);
        // Arguments are applied only here, so a list passed to newInstance shows up once initView
        // has built the adapter.
        if (data!=null){
            adapter.setData(data);
        }
    }

    /**
     * Drops the update when the list is null or the fragment is not attached; the adapter is
     * created in initView, so this has to be called after it.
     */
    public void setShowData(List<AddtionShowInfo> data)
    {
        if (data!=null&&isAdded())
        {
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
