/*
 * A customer search screen that queries customers by name and shows the results in a paged list.
 * Pressing the keyboard's search action or pulling to refresh resets the page to 1; initData turns
 * the page into an offset and asks CustomerViewMode to run the query. Each result comes back
 * through the view model's LiveData to onChanged, which replaces the list for page 1 or appends
 * for later pages. onChanged also decides whether load-more stays enabled. queryParam and
 * currentpage are shared by all of these calls: the filters are set once, and only the offset
 * changes per request.
 */
package com.quataro.customerlibrary.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.KeyboardUtil;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.buriedPoint.BpPageInfor;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ActivitySearchBinding;
import com.quataro.customerlibrary.adapter.SearchCustomerAdapter;
import com.quataro.customerlibrary.entity.SearchCustomerBean;
import com.quataro.customerlibrary.entity.SearchQueryParam;
import com.quataro.customerlibrary.viewmode.CustomerViewMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActivitySearch extends BaseActivity implements Observer<BaseResult>, OnRefreshListener, OnLoadMoreListener {
    CustomerViewMode viewMode;
    ActivitySearchBinding binding;
    SearchCustomerAdapter adapter;
    /**
     * Reused for every request: the name is set on each search, the mobile, limit and count flag
     * are set once in initViews, and only the offset changes per page.
     */
    SearchQueryParam queryParam = new SearchQueryParam();
    static final int LIMIT = 10;
    /**
     * One-based number of the next page to request; it only moves forward when a full page of
     * LIMIT rows arrives, so load-more asks for the page after the last full one.
     */
    int currentpage = 1;
    SearchCustomerBean result;

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    public void getLayoutId() {
        // Inflates the layout through data binding; every other method reaches its views through
        // this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewMode = ViewModelProviders.of(this).get(CustomerViewMode.class);
        // Both buttons are handled by this activity; onClick below tells them apart by view id.
        MyRxView.getInstance().setRxViews(binding.btnCancel, this);
        MyRxView.getInstance().setRxViews(binding.btnClose, this);
        showSoftInputFromWindow(binding.edtName);
        binding.edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search action starts a query; an empty name is still sent as an empty
                // trimmed string. Resetting currentpage makes the response replace the list
                // instead of appending.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(mActivity, binding.edtName);
                    queryParam.setCustomerName(binding.edtName.getText().toString().trim());
                    showDialog("");
                    currentpage = 1;
                    initData(currentpage);
                    return true;
                }
                return false;
            }
        });
        binding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // The clear button is visible only while the field holds text, including after it
                // is cleared from onClick.
                if (TextUtils.isEmpty(sequence.toString())) {
                    binding.btnClose.setVisibility(View.GONE);
                } else {
                    binding.btnClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        LanguageUtil languageUtil = LanguageUtil.getInstance();
        queryParam.setAgentMobile(languageUtil.get("mobile"));
        queryParam.setLimit(LIMIT);
        queryParam.setQueryCotFlag(true);
        adapter = new SearchCustomerAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a first page comes back with a full LIMIT rows.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new BaseBindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the customer detail screen with the id of the row at the tapped position
                // in the adapter's current data.
                ARouter.getInstance().build("/customerlibrary/ActivityCustomerInfo")
                        .withInt("id", adapter.getData().get(position).getId())
                        .navigation(mActivity);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /*强制显示软键盘*/
    private void showSoftInputFromWindow(EditText editText) {
        // 请求View获取焦点
        editText.requestFocus();
        KeyboardUtil.showKeyBoard(this, editText);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registering the same observer with the same owner again on a later onStart is ignored by
        // LiveData.
        viewMode.getDatas().observe(this, this);
        // The error observer is a new anonymous object on each onStart, so this check keeps
        // repeated starts from stacking duplicate observers.
        if (!viewMode.getError().hasObservers()) {
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable throwable) {
                // A failed request stops both the refresh and load-more indicators with a failed
                // state.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }
        });
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnCancel) {
            onBackPressed();
        } else if (id == R.id.btnClose) {
            binding.edtName.getText().clear();
        }

    }

    @Override
    public void onChanged(BaseResult baseResult) {
        // The dialog is dismissed and the refresh indicator is stopped for every result, even a
        // null one.
        dismissDialog();
        binding.refreshLayout.finishRefresh(true);
        if (baseResult == null) {
            return;
        }
        // Only code 10031 is handled; any other code just stops the indicators.
        switch (baseResult.getMyCode()) {
            case 10031:
                if (baseResult.isSuccess()) {
                    binding.llNoData.setVisibility(View.GONE);
                    // Serialising resultObj back to JSON and parsing it converts whatever object
                    // the view model delivered into a SearchCustomerBean.
                    result = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), SearchCustomerBean.class);
                    List<SearchCustomerBean.Customer> rows = result.getRows();
                    // First page: the list is replaced. For example, 10 rows with a LIMIT of 10
                    // advance currentpage to 2 and enable load-more, 7 rows disable it, and 0 rows
                    // show the empty view.
                    if (currentpage == 1) {
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        if (rows.size() == 0) {
                            binding.llNoData.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else if (rows.size() < LIMIT) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            currentpage++;
                            binding.refreshLayout.setEnableLoadMore(true);
                        }
                        adapter.setData(rows);
                    } else {
                        // Later pages are appended. A short page, or no rows at all, marks the end
                        // of the data; a full page advances currentpage for the next load-more.
                        if (rows != null) {
                            if (rows.size() < LIMIT) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMore(true);
                                currentpage++;
                            }
                            adapter.addDatas(rows);
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // The request answered with a failure: the load-more indicator is stopped and
                    // the error code is shown.
                    binding.refreshLayout.finishLoadMore(false);
                    showMsg(baseResult.getErrorCode());
                }
                break;
            default:
                binding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh starts again from the first page and disables load-more until that page shows
        // whether more data exists.
        currentpage = 1;
        binding.refreshLayout.setEnableLoadMore(false);
        initData(currentpage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // currentpage was already advanced when the last full page arrived, so this fetches the
        // following page.
        initData(currentpage);
    }

    private void initData(int currentpage) {
        // Converts the one-based page to a row offset: page 3 with a LIMIT of 10 gives an offset
        // of 20.
        queryParam.setOffset((currentpage - 1) * LIMIT);
        viewMode.getCustomersByName(queryParam);
    }
}
