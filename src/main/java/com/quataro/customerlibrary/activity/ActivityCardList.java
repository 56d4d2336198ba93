/*
 * Shows a paged list of cards in a pull-to-refresh RecyclerView, requesting pages through
 * CustomerViewMode and rendering replies as they arrive on its LiveData. Pull-to-refresh, also
 * started on every resume, resets to page 1 and replaces the list. Load-more fetches the page that
 * currentpage points at. currentpage and cards are shared by the reply handler, the request path
 * and the click listener. viewMode is created in initViews and observed in onStart, so onStart
 * relies on initViews having already run.
 */
package com.quataro.customerlibrary.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.MyThrowable;
import com.example.buriedPoint.BpPageInfor;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ActivityCardListBinding;
import com.quataro.customerlibrary.adapter.AllCardListAdapter;
import com.quataro.customerlibrary.entity.AllCardQuery;
import com.quataro.customerlibrary.entity.AllcardListBean;
import com.quataro.customerlibrary.viewmode.CustomerViewMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityCardList extends BaseActivity implements Observer<BaseResult>, OnRefreshListener, OnLoadMoreListener {
    ActivityCardListBinding binding;
    CustomerViewMode viewMode;
    AllCardListAdapter adapter;
    AllCardQuery allCardQuery = new AllCardQuery();
    /**
     * 1-based page that the next request fetches; it moves forward only after a full page of LIMIT
     * rows arrives.
     */
    int currentpage = 1;
    /**
     * Page size: a reply with fewer rows than this is taken as the last page.
     */
    static final int LIMIT = 10;
    /**
     * Kept in the same order as the adapter's data so a click position can be turned into a card
     * id.
     */
    List<AllcardListBean.CustomersCard> cards = new ArrayList<>();

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_list);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This activity is the observer, so replies reach onChanged below.
        viewMode.getDatas().observe(this, this);
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable myThrowable) {
                // On any error both indicators are stopped as failed, whichever request was
                // running, so neither spinner is left going.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewMode = ViewModelProviders.of(this).get(CustomerViewMode.class);
        adapter = new AllCardListAdapter(this, R.layout.item_card_list);
        binding.recyclerViewCard.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewCard.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        binding.refreshLayout.setOnRefreshListener(this);//刷新监听
        binding.refreshLayout.setOnLoadMoreListener(this);//加载更多监听
        adapter.setOnNameClickListener(new AllCardListAdapter.OnNameClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes cards, which onChanged keeps in step with the adapter.
                ARouter.getInstance().build("/customerlibrary/ActivityCustomerInfo")
                        .withInt("id", cards.get(position).getId())
                        .navigation(ActivityCardList.this);
            }
        });
        LanguageUtil languageUtil = LanguageUtil.getInstance();
        allCardQuery.setAgentMobile(languageUtil.get("mobile"));
        allCardQuery.setLimit(LIMIT);
        // These query fields are set once; only the offset changes per request.
        allCardQuery.setQueryCotFlag(true);
    }

    /**
     * 刷新卡包列表
     */
    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh ends in onRefresh, so the list reloads from page 1 each time the screen
        // returns.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onChanged(BaseResult baseResult) {
        // Called for load-more replies too.
        binding.refreshLayout.finishRefresh(true);
        // Only replies tagged 10019 are handled; any other result on the same LiveData is ignored.
        if (baseResult != null && baseResult.getMyCode() == 10019) {
            if (baseResult.isSuccess()) {
                // resultObj is turned back into JSON text so fastjson can map it onto
                // AllcardListBean.
                AllcardListBean bean = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), AllcardListBean.class);
                if (bean != null) {
                    List<AllcardListBean.CustomersCard> beans = bean.getRows();
                    // Page 1 means the reply answers a refresh, so it replaces the list instead of
                    // appending.
                    if (currentpage == 1) {
                        if (beans == null) {
                            beans = new ArrayList<>();
                        }
                        if (beans.size() == 0) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else if (beans.size() < LIMIT) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            currentpage++;
                            binding.refreshLayout.setEnableLoadMore(true);
                        }
                        // cards and the adapter get the same list.
                        cards = beans;
                        adapter.setData(beans);
                    } else {
                        if (beans != null) {
                            // For example, page 2 returning 4 rows marks the end, while 10 rows
                            // finish normally and advance to page 3.
                            if (beans.size() < LIMIT) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMore(true);
                                currentpage++;
                            }
                            cards.addAll(beans);
                            adapter.addDatas(beans);
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            } else {
                // A failed reply only shows its error code; the list stays as it was.
                showMsg(baseResult.getErrorCode());
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentpage = 1;
        // Load-more stays off until the first-page reply decides whether more pages exist.
        binding.refreshLayout.setEnableLoadMore(false);
        initData(currentpage);
    }

    private void initData(int currentpage) {
        // Offset skips earlier pages: page 3 gives (3 - 1) * 10 = 20.
        allCardQuery.setOffset((currentpage - 1) * LIMIT);
        viewMode.getBusinessCards(allCardQuery);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // currentpage already points past the last full page, since onChanged advanced it.
        initData(currentpage);
    }
}
