/*
 * Shows a paged list of policies that can be added to a reminder, fetched through CustomerViewMode
 * and shown by PolicyRemindAddAdapter inside a pull-to-refresh layout. The search criteria passed
 * to newInstance is copied in getData into one reusable query object. Refresh and load-more both
 * go through initData, which sets the offset from currentpage and asks the view model for that
 * page. Replies arrive at the single onChanged observer and are told apart by result code. List
 * replies replace or extend datas and the adapter, while a successful add reloads from page 1.
 */
package com.quataro.customerlibrary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.mvvm.BaseFragment;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.MyThrowable;
import com.example.buriedPoint.BpPageInfor;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.FragmentPolicyRemindListBinding;
import com.quataro.customerlibrary.adapter.PolicyRemindAddAdapter;
import com.quataro.customerlibrary.entity.ListRemindPolicy;
import com.quataro.customerlibrary.entity.RemindlistQuery;
import com.quataro.customerlibrary.viewmode.CustomerViewMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentPolicyRemindList extends BaseFragment implements Observer<BaseResult> ,
        OnRefreshListener, OnLoadMoreListener {
    /**
     * Page size; both the request offset and the check for whether more pages exist rely on it.
     */
    static final int LIMIT = 10;
    FragmentPolicyRemindListBinding binding;
    CustomerViewMode viewMode;
    PolicyRemindAddAdapter adapter;
    int searchCriteria = 0 ;
    RemindlistQuery queryParam = new RemindlistQuery();
    /**
     * Kept in step with the adapter's rows so a button position can be mapped back to a policy
     * code.
     */
    List<ListRemindPolicy.Rows> datas = new ArrayList<>();
    /**
     * Next page to request; it only advances after a full page of LIMIT rows arrives.
     */
    int currentpage = 1;

    public static FragmentPolicyRemindList newInstance(int searchCriteria){
        Bundle bundle = new Bundle() ;
        bundle.putInt("searchCriteria",searchCriteria);
        FragmentPolicyRemindList fragment = new FragmentPolicyRemindList();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getLayoutResView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_policy_remind_list, container , false) ;
        viewMode = ViewModelProviders.of(this).get(CustomerViewMode.class);
        // The fragment itself receives both list replies and add-to-reminder replies.
        viewMode.getDatas().observe(this , this);
        // Errors from either request land here, so both spinners are finished as failed to stop
        // whichever one is running.
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable myThrowable) {
                dismissDialog();
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }
        });
        return binding.getRoot();
    }

    @Override
    protected void getData(Bundle bundle) {
        searchCriteria = bundle.getInt("searchCriteria") ;
        // If reading the mobile fails, the error is only logged and the query is sent without an
        // agent mobile.
        try {
            String mobile = LanguageUtil.getInstance().get("mobile") ;
            queryParam.setAgentMobile(mobile);
        }catch (Exception e){
            e.printStackTrace();
        }
        queryParam.setLimit(LIMIT);
        queryParam.setQueryCotFlag(true); //是否查询客户总数
        queryParam.setSearchCriteria(searchCriteria);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adapter = new PolicyRemindAddAdapter(getContext() , R.layout.item_policy_remind);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a first page comes back holding a full LIMIT rows.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnBtnClickListener(new PolicyRemindAddAdapter.OnBtnClickListener() {
            @Override
            public void onClick(View view, int position) {
               addPolicyToReminder(position);
            }
        });
        // Starts the first load by triggering the refresh listener, which requests page 1.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Position indexes datas, which matches the adapter only because both are replaced or appended
     * together in onChanged.
     */
    private void addPolicyToReminder(final int position){
        showDialog("");
        HashMap<String, String> map = new HashMap<>();
        map.put("fusePolicyCode" ,datas.get(position).getFusePolicyCode());
        try {
            String mobile = LanguageUtil.getInstance().get("mobile") ;
            map.put("agentMobile",mobile);
        }catch (Exception e ){
            e.printStackTrace();
        }
        viewMode.addPolicyToReminder(map);
    }


    private void initData(int page){
        // For example, page 3 gives (3 - 1) * 10 = offset 20.
        int newoffset = (page-1) * LIMIT ; //第几条开始
        queryParam.setOffset(newoffset);
        viewMode.policyToReminderList(queryParam);
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Resets to the first page in the same way as the listener overload below.
     */
    public void onRefresh() {
        currentpage = 1;
        binding.refreshLayout.setEnableLoadMore(false);
        initData(currentpage);
    }

    @Override
    public void onChanged(BaseResult baseResult) {
        dismissDialog();
        // Called for every reply, including load-more and add results.
        binding.refreshLayout.finishRefresh(true);
        // 10022: remind policy list result
        if (baseResult != null && baseResult.getMyCode() == 10022){
            if (baseResult.isSuccess()){
                // Serialising and re-parsing turns the untyped result object into a
                // ListRemindPolicy.
                ListRemindPolicy policy = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()) , ListRemindPolicy.class);
                if (policy != null){
                    List<ListRemindPolicy.Rows> rows = policy.getRows();
                    // Page 1 means this reply answers a refresh, so its rows replace the list.
                    // With 10 rows, currentpage becomes 2 and load-more is enabled; with 7 rows,
                    // load-more stays off.
                    if (currentpage == 1){
                        if (rows == null){
                            rows = new ArrayList<>();
                        }
                        if (rows.size() == 0){
                            binding.refreshLayout.setEnableLoadMore(false);
                        }else {
                            if (rows.size() < LIMIT){
                                binding.refreshLayout.setEnableLoadMore(false);
                            }else {
                                currentpage ++ ;
                                binding.refreshLayout.setEnableLoadMore(true);
                            }
                        }
                        // Replaced rather than appended so positions match the freshly set adapter
                        // data.
                        datas = rows ;
                        adapter.setData(rows);
                    }else {
                        // A load-more reply with fewer than LIMIT rows marks the end of the data
                        // but still appends those rows.
                        if (rows != null){
                            if (rows.size() < LIMIT){
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }else {
                                binding.refreshLayout.finishLoadMore(true);
                                currentpage ++ ;
                            }
                            datas.addAll(rows);
                            adapter.addDatas(rows);
                        }else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }else {
                // The error code is shown as the toast text.
                Toast.makeText(getContext() , baseResult.getErrorCode() ,Toast.LENGTH_SHORT).show();
            }
        // 10023: add policy to reminder result
        }else if (baseResult != null && baseResult.getMyCode() == 10023){
            if (baseResult.isSuccess()){
                // After a successful add, the list reloads from the first page in the same way as
                // a refresh.
                currentpage = 1;
                binding.refreshLayout.setEnableLoadMore(false);
                initData(currentpage);
            }else {
                Toast.makeText(getContext() , baseResult.getErrorCode() ,Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentpage = 1;
        binding.refreshLayout.setEnableLoadMore(false);
        initData(currentpage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // currentpage already points at the next page, because it was advanced when the last full
        // page arrived.
        initData(currentpage);
    }

    @Override
    protected BpPageInfor setThisPage() {
        // No page info is reported for this screen.
        return null;
    }
}
