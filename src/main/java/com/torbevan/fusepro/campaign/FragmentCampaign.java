/*
 * Shows a paged list of campaigns with pull-to-refresh and load-more. The list widget's refresh
 * and load-more callbacks both go through loadData, which turns currentpage into an offset and
 * asks the view model for the list as JSON. Results come back through the LiveData observer
 * onChanged, which replaces or extends datas, moves currentpage on only after a full page, and
 * sets the widget's state. Errors come through a second observer that ends both spinners.
 * initViews must run before lazyLoad, onResume or any callback, because all of them use binding,
 * param and mode, which it creates.
 */
package com.torbevan.fusepro.campaign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.ListDataParam;
import com.example.baselibrary.mvvm.BaseFragment;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.viewmodel.MinenNewViewMode;
import com.example.baselibrary.widget.RecyclerViewLoding;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.FragmentCampaignBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.entity.CampaignListObj;

import java.util.List;

public class FragmentCampaign extends BaseFragment implements RecyclerViewLoding.MyOnRefreshLayout, Observer<BaseResult> {

    FragmentCampaignBinding binding;
    FragmentCampaignAdapter campaignAdapter;
    MinenNewViewMode mode;
    ListDataParam param;
    /**
     * One-based page that the next request asks for; it goes up only after a full page arrives, so
     * after a short page it still points at the last page fetched.
     */
    private int currentpage = 1;
    private static final int LIMIT = 10;
    /**
     * Holds the first page's rows after a refresh; later pages are appended to this same list,
     * which is then handed to the adapter.
     */
    private List<CampaignListObj.Campaign> datas;
    private int position = -1;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static FragmentCampaign getInstance() {
        FragmentCampaign fragmentCampaign = new FragmentCampaign();
        Bundle args = new Bundle();
        fragmentCampaign.setArguments(args);
        return fragmentCampaign;
    }

    @Override
    protected BpPageInfor setThisPage() {
        fragmentTabe = 2;
        return null;
    }

    @Override
    public void lazyLoad() {
        // Starts a refresh of the list through the widget, the same way onResume does.
        binding.rvList.autoRefresh();
    }

    public void setPosition(int position) {
        this.position = position;
    }
    @Override
    public View getLayoutResView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_campaign, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The adapter gets this fragment so that it can use its activity as context and its child
        // fragment manager on item clicks.
        campaignAdapter = new FragmentCampaignAdapter(FragmentCampaign.this, R.layout.fragment_campaign_items);
        binding.rvList.setAdapter(campaignAdapter);
        binding.rvList.setEnableRefresh(true);
        binding.rvList.setEnableLoadMore(true);
        binding.rvList.setOnRefreshLayout(this);

        // Starts in the SUCCESS state; NO_DATA is set only once a load or an error leaves the
        // adapter empty.
        binding.rvList.setState(RecyclerViewLoding.SUCCESS, R.mipmap.campaign_no_data_ic, getString(R.string.no_campaign));
        param = new ListDataParam();
        param.setLanguage(FuseApplication.INS.getLanguageForRequest(getContext()));
        // The page size is LIMIT, as is the offset step in loadData, so the "fewer than LIMIT rows
        // means last page" test in onChanged judges the end right.
        param.setLimit(LIMIT);
        param.setQueryCotFlag(true);

        // The view model is scoped to this fragment, and both observers are tied to its lifecycle,
        // so no callbacks arrive after it is destroyed.
        mode = ViewModelProviders.of(this).get(MinenNewViewMode.class);
        mode.getDatas().observe(this, this);
        mode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable throwable) {
                // Both refresh and load-more are ended as failed, because the error does not say
                // which request failed; rows already shown stay in place.
                binding.rvList.finishRefresh(false);
                binding.rvList.finishLoadMore(false);
                if (campaignAdapter.getData().size() <= 0) {
                    binding.rvList.setState(RecyclerViewLoding.NO_DATA, R.mipmap.campaign_no_data_ic, getString(R.string.no_campaign));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the list from page 1.
        binding.rvList.autoRefresh();
    }

    private void loadData(int index) {
        // The offset is the number of rows on earlier pages, e.g. page 3 with LIMIT 10 gives
        // offset 20.
        param.setOffset((index - 1) * LIMIT);
        try {
            // Any exception from serializing or starting the request is printed and not rethrown.
            mode.getCampaignList(JSON.toJSONString(param));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Goes back to page 1 and turns load-more on again, since an earlier short page may have
        // turned it off.
        currentpage = 1;
        binding.rvList.setEnableLoadMore(true);
        loadData(currentpage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for currentpage as it stands, which onChanged has already moved past the last full
        // page.
        loadData(currentpage);
    }

    @Override
    public void onChanged(BaseResult baseResult) {
        // Only results with this code are handled here; any other result goes straight to the
        // empty check at the end.
        if (baseResult.getMyCode() == 20002) {
            if (baseResult.isSuccess()) {
                binding.rvList.setState(RecyclerViewLoding.SUCCESS, R.mipmap.campaign_no_data_ic, getString(R.string.no_campaign));
                // The generic result object is written back to JSON and parsed again into the
                // typed CampaignListObj.
                CampaignListObj listObject = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), CampaignListObj.class);
                if (listObject != null) {
                    List<CampaignListObj.Campaign> list = listObject.getRows();
                    // currentpage is still 1 only when this answers a refresh, because it goes
                    // past 1 only after a full first page.
                    if (currentpage == 1) {
                        binding.rvList.finishRefresh(true);
                        if (list == null || list.size() == 0) {
                            binding.rvList.setState(RecyclerViewLoding.NO_DATA, R.mipmap.campaign_no_data_ic, getString(R.string.no_campaign));
                            binding.rvList.setEnableLoadMore(false);
                        } else {
                            // E.g. with LIMIT 10, 7 rows turn load-more off; 10 rows move
                            // currentpage to 2 for the next load-more.
                            if (list.size() < LIMIT) {
                                binding.rvList.setEnableLoadMore(false);
                            } else {
                                currentpage++;
                                binding.rvList.setEnableLoadMore(true);
                            }
                        }
                        // datas is replaced even when the list is null or empty.
                        datas = list;
                    } else {
                        binding.rvList.finishLoadMore(true);
                        if (list != null) {
                            if (list.size() < LIMIT) {
                                //总数据已全部加载完成
                                binding.rvList.finishLoadMoreWithNoMoreData();
                            } else {
                                currentpage++;
                            }
                            datas.addAll(list);
                        } else {
                            binding.rvList.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // Skipped when the fragment is no longer attached, or when datas was set to a
                    // null list.
                    if (datas != null && isAdded()) {
                        campaignAdapter.setData(datas);
                    }

                } else {
                    // A body that parses to null ends both refresh and load-more as failed.
                    binding.rvList.finishRefresh(false);
                    binding.rvList.finishLoadMore(false);
                }
            } else {
                binding.rvList.setState(RecyclerViewLoding.ERROR, R.mipmap.campaign_no_data_ic, getString(R.string.no_campaign));
                binding.rvList.finishRefresh(false);
                binding.rvList.finishLoadMore(false);
            }
        }

        // Runs after every result and overrides any state set above, going only by whether the
        // adapter holds rows.
        if (campaignAdapter.getData().size() <= 0) {
            binding.rvList.setState(RecyclerViewLoding.NO_DATA, R.mipmap.campaign_no_data_ic, getString(R.string.no_campaign));
        } else {
            binding.rvList.setState(RecyclerViewLoding.SUCCESS, R.mipmap.campaign_no_data_ic, getString(R.string.no_campaign));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
