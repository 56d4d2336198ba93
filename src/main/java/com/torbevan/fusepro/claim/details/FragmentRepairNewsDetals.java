/*
 * Shows a claim's repair progress as a vertical list. The factory method stores the claim bean in
 * the fragment arguments, and initViews reads it back or falls back to an empty bean. initViews
 * then sets up the RecyclerView with RepairNewsDetalsAdapter. It feeds the adapter a copy of the
 * progress entries whose status codes have been replaced by localized stage names. lazyLoad does
 * nothing, so the list is filled once, from the bean captured at creation.
 */
package com.torbevan.fusepro.claim.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.mvvm.BaseFragment;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.FragmentRepairNewsDetalsBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.claim.bean.ClaimDetailsBean;
import com.torbevan.fusepro.claim.bean.RepairNewsList;

import java.util.ArrayList;
import java.util.List;

public class FragmentRepairNewsDetals extends BaseFragment {

    FragmentRepairNewsDetalsBinding binding;
    RepairNewsDetalsAdapter         detalsAdapter;
    ClaimDetailsBean                detailsBean;

    /**
     * Because the bean travels in the arguments under "detailsBean", it is restored when the
     * fragment is recreated; initViews reads the same key.
     */
    public static FragmentRepairNewsDetals getInstance(ClaimDetailsBean bean) {
        FragmentRepairNewsDetals details = new FragmentRepairNewsDetals();
        Bundle                   bundle  = new Bundle();
        bundle.putSerializable("detailsBean", bean);
        details.setArguments(bundle);
        return details;
    }

    @Override
    public View getLayoutResView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_repair_news_detals, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A failed read or cast is only printed, and the null check below then substitutes an
            // empty bean.
            try {
                detailsBean = (ClaimDetailsBean) getArguments().getSerializable("detailsBean");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (detailsBean == null) {
            detailsBean = new ClaimDetailsBean();
        }

        detalsAdapter = new RepairNewsDetalsAdapter(mActivity);
        binding.rvList.setAdapter(detalsAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        // Nested scrolling is turned off, so the list takes no part in a parent's nested scroll.
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setNestedScrollingEnabled(false);
        binding.rvList.setLayoutManager(linearLayoutManager);
        detalsAdapter.setData(getNewsList(detailsBean.getRepairNewsList()));

    }

    /**
     * Builds new entries instead of changing the originals, so the bean keeps the raw codes. Each
     * entry keeps its time and order and gets the translated status.
     */
    public List<RepairNewsList> getNewsList(List<RepairNewsList> repairNewsLists) {
        List<RepairNewsList> lists = new ArrayList<>();
        for (int i = 0; i < repairNewsLists.size(); i++) {
            lists.add(new RepairNewsList(
                    getState(repairNewsLists.get(i).getUpdateNews()),
                    repairNewsLists.get(i).getUpdateTime()));
        }
        return lists;
    }

    /**
     * Maps the codes "101" to "107" to seven repair-stage strings, from unloading to final QC; for
     * example, "103" gives the putty stage text. Any other value, including "-", becomes an empty
     * string.
     */
    public String getState(String state) {
        switch (state) {
            case "101":
                state = getString(R.string.unloading_stage);
                break;
            case "102":
                state = getString(R.string.install_Part);
                break;
            case "103":
                state = getString(R.string.putty_stage);
                break;
            case "104":
                state = getString(R.string.epoxy_stage);
                break;
            case "105":
                state = getString(R.string.painting_phase);
                break;
            case "106":
                state = getString(R.string.stage_finishings);
                break;
            case "107":
                state = getString(R.string.final_QC_stage);
                break;
            default:
                state = "";
                break;
        }

        return state;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }


}
