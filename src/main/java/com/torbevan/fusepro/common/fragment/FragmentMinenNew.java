/*
 * Shows the account screen and drives its data loads, logout and sign-out through a shared view
 * model. getLayoutResView inflates the bound layout and sends clicks to setClick, and initViews
 * then creates the view model, observes its result and error streams and starts the first load.
 * Pull-to-refresh repeats getDatas, and each result or error ends the refresh animation. Specific
 * codes from either stream clear the stored login and route to the login screen through signOut.
 */
package com.torbevan.fusepro.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.mvvm.BaseFragment;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.viewmodel.MinenNewViewMode;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.FragmentAccountNewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.utils.ClearCache;

import java.util.HashMap;
import java.util.Map;

public class FragmentMinenNew extends BaseFragment implements Observer<BaseResult>, OnRefreshListener {

    public static FragmentMinenNew getInstance() {
        FragmentMinenNew fragment = new FragmentMinenNew();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    @Override
    public void lazyLoad() {

    }

    MinenNewViewMode mode;

    FragmentAccountNewBinding binding;

    @Override
    public View getLayoutResView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, and initViews, getDatas and both observers use it later, so
        // this method must run before them.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_new, container, false);

        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClick(v);
            }
        });

        return binding.getRoot();
    }

    public void setClick(View v) {
        if (v.getId() == R.id.frg_mine_ll_fittest) {
            ARouter.getInstance().build("/test/TestActivity").navigation();
        } else if (v.getId() == R.id.frg_mine_ll_logout) {
            // The mode field is only set in initViews, so clicks depend on that having run.
            mode.logout("{}");
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mode = ViewModelProviders.of(this).get(MinenNewViewMode.class);
        mode.getDatas().observe(this, this);
        mode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable myThrowable) {
                binding.mRefresh.finishRefresh();
                // Only this error code forces a sign-out; any other error just stops the refresh
                // spinner.
                if (myThrowable.getCode() == 10002) {
                    signOut();
                }
            }
        });
        getDatas();
    }

    public void getDatas() {
        // The stored user must be present, because its mobile number is read without a check.
        Customer mUser = SharePrefsUtil.getInstance().getUser();

        mode.yearMonthAmount("{}");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("mobile", mUser.getMobile());
        mode.agentDetail(JSON.toJSONString(param));
        // The listener is set again on every load, so pull-to-refresh calls back into this same
        // method.
        binding.mRefresh.setOnRefreshListener(this);
    }

    /**
     * 数据源
     */
    @Override
    public void onChanged(BaseResult it) {
        binding.mRefresh.finishRefresh();
        // A successful result can still carry this code, which triggers the same sign-out as error
        // 10002.
        if (it.getMyCode() == 10003) {
            signOut();
        }
    }

    /**
     * 退出登录
     */
    public void signOut() {
        // The login flag and stored user are cleared before the cache and navigation steps, so the
        // login screen starts with no saved session.
        SharePrefsUtil.getInstance().setLogin(false);
        SharePrefsUtil.getInstance().saveUser(null);
        ClearCache.clearCache();
        ARouter.getInstance().build("/app/ActivityLogin").navigation();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getDatas();
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
