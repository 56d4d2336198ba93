/*
 * Shows the bonus history as tabs, and which tabs appear depends on whether the agent is an owner.
 * initView keeps the support FragmentManager and requests the agent detail. The reply, or any
 * failure, calls setUpData, which builds a BonusHistoryPagerAdapter on that manager and binds the
 * tabs to the ViewPager. showFragment is a separate path that swaps FragmentBonusHistory instances
 * tagged "0" and "1" inside a frame container using hide and show.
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
import com.example.buriedPoint.BpPageInfor;
import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.adapter.BonusHistoryPagerAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.fragment.FragmentBonusHistory;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityBonusHistory extends BaseActivity {
        /**
         * Holds the transaction most recently opened by showFragment; each call replaces it.
         */
        private FragmentTransaction fragmentTransaction ;
        private FragmentManager fm;
        TabLayout tab_subitem;
        ViewPager vpContent;
        RadioButton rb_left,rb_right;

        @Override
        protected void initData(Intent intent) {
                super.initData(intent);
                rb_left = (RadioButton) getView(R.id.rb_left);
                rb_right = (RadioButton) getView(R.id.rb_right);
                tab_subitem = (TabLayout) getView(R.id.tab_nav);
                vpContent = (ViewPager) getView(R.id.vpContent);
        }

        @Override
        protected void initView() {
                super.initView();
                // fm must be set before checkAgent, because setUpData, run from the reply, hands
                // fm to the pager adapter.
                fm = getSupportFragmentManager();
                checkAgent();
        }


        /**
         * Builds two parallel lists, filter values and tab titles, whose entries pair by index.
         * For example, an owner gets orders no, yes, staff with the all, up line and staff account
         * titles, while anyone else gets only the first two pairs.
         */
        private void setUpData(boolean isOwner){
                List<String> orders = new ArrayList<>();
                orders.add("no");
                orders.add("yes");
                if (isOwner) {
                        orders.add("staff");
                }
                List<String> paystatus =new ArrayList<>();
                paystatus.add(getString(R.string.bonus_bs_his_all));
                paystatus.add(getString(R.string.bonus_bs_his_up_line));
                if (isOwner) {
                        paystatus.add(getString(R.string.bonus_bs_his_staffaccount));
                }
                BonusHistoryPagerAdapter guidePagerAdapter = new BonusHistoryPagerAdapter(fm, orders,paystatus);
                vpContent.setAdapter(guidePagerAdapter);
                // setupWithViewPager links tab selection with page swipes, and
                // setTabsFromPagerAdapter then fills the tabs from the same adapter.
                tab_subitem.setupWithViewPager(vpContent);
                tab_subitem.setTabsFromPagerAdapter(guidePagerAdapter);
        }

        private void checkAgent() {
                Customer customer = SharePrefsUtil.getInstance().getUser();
                // With no stored user no request is sent, so setUpData never runs and the pager
                // gets no adapter.
                if (customer != null) {
                        Map<String, Object> parMap = new HashMap<>();
                        parMap.put("mobile", customer.getMobile());
                        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(parMap), new OkHttpUtil.OnDownDataCompletedListener() {
                                @Override
                                public void onResponse(String url, String json) {
                                        BaseResponse mBaseResponse = JSON.parseObject(json, BaseResponse.class);
                                        // A null or unsuccessful response, a null result object
                                        // and a network failure all fall back to the non-owner
                                        // tabs, so the screen still gets the two basic tabs.
                                        if (mBaseResponse != null && mBaseResponse.isSuccess()) {
                                                AgentInfo agentResult = JSON.parseObject(JSON.toJSONString(mBaseResponse.getResultObj()), AgentInfo.class);
                                                if (agentResult!=null){
                                                        setUpData(agentResult.isOwner());
                                                }else {
                                                        setUpData(false);
                                                }
                                        } else {
                                                setUpData(false);
                                        }
                                }

                                @Override
                                public void onFailure(String url, String msg) {
                                        setUpData(false);
                                }
                        });

                }
        }
        /**
         * Hides every fragment the manager currently holds, whichever container it sits in; null
         * entries in the list are skipped.
         */
        private void hideFragment(FragmentTransaction transaction) {
                List<Fragment> fragments = fm.getFragments();
                for (Fragment fragment: fragments) {
                        if (fragment!=null) {
                                transaction.hide(fragment);
                        }
                }
        }
        /**
         * Hides everything, then shows the fragment for tag "0" or "1". On first use the fragment
         * is created with a "style" argument of "no" or "yes" and added under that tag, so
         * findFragmentByTag finds it on later calls. Any other tag leaves all fragments hidden.
         */
        public void showFragment(String tag)
        {
                fragmentTransaction= fm.beginTransaction();
                hideFragment(fragmentTransaction);
                switch (tag)
                {
                        case "0":
                                FragmentBonusHistory unselectfragment;
                                unselectfragment = (FragmentBonusHistory) fm.findFragmentByTag("0");
                                if (unselectfragment == null) {
                                        unselectfragment = new FragmentBonusHistory();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("style", "no");
                                        unselectfragment.setArguments(bundle);
                                        fragmentTransaction.add(R.id.fl_inbox_content, unselectfragment, "0");
                                }else{
                                        fragmentTransaction.show(unselectfragment);
                                }
                                break;
                        case "1":
                                FragmentBonusHistory selectfragment;
                                selectfragment = (FragmentBonusHistory) fm.findFragmentByTag("1");
                                if (selectfragment == null) {
                                        selectfragment = new FragmentBonusHistory();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("style", "yes");
                                        selectfragment.setArguments(bundle);
                                        fragmentTransaction.add(R.id.fl_inbox_content, selectfragment, "1");
                                }else{
                                        fragmentTransaction.show(selectfragment);
                                }
                                break;
                }
                // commitAllowingStateLoss lets the swap commit even after the activity state has
                // been saved, with the cost that the change may be lost if the activity is
                // restored.
                fragmentTransaction.commitAllowingStateLoss();

        }

        @Override
        protected int contentView() {
                return R.layout.activity_bonus_history_new;
        }

        @Override
        protected BpPageInfor setThisPage() {
                return null;
        }


}
