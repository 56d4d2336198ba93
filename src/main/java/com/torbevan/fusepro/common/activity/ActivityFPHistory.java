/*
 * Shows the points history as tabbed pages, and the number of pages depends on whether the stored
 * user is an agent owner. initView sets the title from the launch tag and calls checkAgent, which
 * posts the user's mobile to the agent-detail endpoint. Every response or failure ends in
 * setUpData, which builds matching lists of page styles and titles, hands them with the tag to a
 * pager adapter, and links the tab layout to the pager. Owners get a third staff page and everyone
 * else gets two. A separate showFragment method hides all fragments and then adds or shows a
 * history fragment tagged "0" or "1" in a container.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.adapter.FusePointHistoryPagerAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.fragment.FragmentFusePointHistory;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * des:积分明细主页
 */
public class ActivityFPHistory extends BaseActivity {

    /**
     * Support fragment manager, set in initView before checkAgent so that setUpData and
     * showFragment can use it.
     */
    private FragmentManager fm;
    /**
     * Holds the transaction opened by the latest showFragment call; it is committed at the end of
     * that same call.
     */
    private FragmentTransaction fragmentTransaction;//碎片管理器事物
    MytitleBar mytitleBar;
    RadioButton rb_left;
    RadioButton rb_right;
    TabLayout tab_subitem;
    ViewPager vpContent;
    /**
     * Read from the launch extras; "from_badge" changes the title, and the value is passed on to
     * the adapter and to the fragments.
     */
    private String tag;//跳转识别

    @Override
    protected int contentView() {
        return R.layout.activity_bonus_history_new;
    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        rb_left = (RadioButton) getView(R.id.rb_left);
        rb_right = (RadioButton) getView(R.id.rb_right);
        tab_subitem = (TabLayout) getView(R.id.tab_nav);
        vpContent = (ViewPager) getView(R.id.vpContent);

        // The intent and its extras are both checked, so a launch without extras leaves tag null.
        if (data != null) {
            if (data.getExtras() != null){
                tag = data.getExtras().getString("tag");
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The null check comes first, so a missing tag falls through to the points history title.
        if (tag!= null && tag.equals("from_badge")){
            mytitleBar.setTitleText(getString(R.string.benefits_history));
        }else {
            mytitleBar.setTitleText(getString(R.string.points_hsitory_title));
        }
        fm = getSupportFragmentManager();
        // No pages are created here; the pager stays empty until checkAgent's callback calls
        // setUpData.
        checkAgent();
    }

    /**
     * titleStatus and title are matching lists in which index i holds the style value and tab text
     * of the same page; for example, index 2 is "staff" with the staff-account title, present only
     * when isAgent is true.
     */
    private void setUpData(boolean isAgent) {
        List<String> titleStatus = new ArrayList<>();
        titleStatus.add("no");
        titleStatus.add("yes");
        if (isAgent) {
            titleStatus.add("staff");
        }
        List<String> title = new ArrayList<>();
        title.add(getString(R.string.bonus_bs_his_all));
        title.add(getString(R.string.bonus_bs_his_up_line));
        if (isAgent) {
            title.add(getString(R.string.bonus_bs_his_staffaccount));
        }
        FusePointHistoryPagerAdapter adapter = new FusePointHistoryPagerAdapter(fm, titleStatus, title,tag);
        vpContent.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the tabs and
        // pages in step.
        tab_subitem.setupWithViewPager(vpContent);
        tab_subitem.setTabsFromPagerAdapter(adapter);
    }

    private void checkAgent() {
        Customer customer = SharePrefsUtil.getInstance().getUser();
        // With no stored user no request is sent and setUpData is never called, so the pager has
        // no pages.
        if (customer != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("mobile", customer.getMobile());
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
                @Override
                public void onResponse(String what, String response) {
                    BaseResponse pareResponse = JSON.parseObject(response, BaseResponse.class);
                    // Only an owner flag from a successful, parsed response adds the third page;
                    // every other branch, including network failure, falls back to two pages.
                    if (pareResponse.isSuccess()) {
                        AgentInfo agentInfo = JSON.parseObject(JSON.toJSONString(pareResponse.getResultObj()), AgentInfo.class);
                        if (agentInfo != null) {
                            setUpData(agentInfo.isOwner());
                        } else {
                            setUpData(false);
                        }
                    } else {
                        setUpData(false);
                    }
                }

                @Override
                public void onFailure(String what, String err) {
                    setUpData(false);
                }
            });
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * fragment管理器
     */
    public void showFragment(String index) {
        // Each call opens a new transaction: all current fragments are hidden first, then the
        // chosen one is added or shown, and everything is committed together.
        fragmentTransaction = fm.beginTransaction();
        hideFragment(fragmentTransaction);
        switch (index) {
            case "0": {
                // Fragments are found by tag, so each index is created once and reused on later
                // calls.
                FragmentFusePointHistory frg0 = (FragmentFusePointHistory) fm.findFragmentByTag("0");
                if (frg0 == null) {
                    frg0 = new FragmentFusePointHistory();
                    Bundle bundle = new Bundle();
                    bundle.putString("tag",tag);
                    // The style values "no" and "yes" match the first two style values that
                    // setUpData gives the pager.
                    bundle.putString("style", "no");
                    frg0.setArguments(bundle);
                    fragmentTransaction.add(R.id.fl_inbox_content, frg0, "0");
                } else {
                    fragmentTransaction.show(frg0);
                }
                break;
            }
            case "1": {
                FragmentFusePointHistory frg1 = (FragmentFusePointHistory) fm.findFragmentByTag("1");
                if (frg1 == null) {
                    frg1 = new FragmentFusePointHistory();
                    Bundle bundle = new Bundle();
                    bundle.putString("tag",tag);
                    bundle.putString("style", "yes");
                    frg1.setArguments(bundle);
                    fragmentTransaction.add(R.id.fl_inbox_content, frg1, "1");
                } else {
                    fragmentTransaction.show(frg1);
                }
            }
        }
        // Allows the commit even after the activity has saved its state, but the change may then
        // be lost on restore; an index other than "0" or "1" still commits and leaves every
        // fragment hidden.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        // Every fragment this manager holds is hidden, not only the ones showFragment added.
        List<Fragment> fragmentList = fm.getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
    }
}
