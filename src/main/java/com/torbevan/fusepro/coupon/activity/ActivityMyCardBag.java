/*
 * Shows three tabs of coupons backed by CouponPagerAdapter, with hand-built FontTabItem tabs kept
 * in step with the ViewPager by a page listener and a tab listener. The intent carries one of two
 * things. Either "position", the page to open, comes with a "prodto" map for the adapter, or a
 * "forwardParam" JSON string is given instead. After the view is built, getNetCoupon posts that
 * JSON to a path taken from its link field. On success it refreshes the first tab's list and shows
 * a message.
 */
package com.torbevan.fusepro.coupon.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.example.buriedPoint.BpPageInfor;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.activity.ActivityWorkShop;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.coupon.adapter.CouponPagerAdapter;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.FontTabItem;
import com.torbevan.fusepro.widget.GeneralTipsDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityMyCardBag extends BaseActivity {

    /**
     * Tab indices in mTab order; COUPON picks the list that is refreshed after a successful
     * request.
     */
    public static final int COUPON = 0;

    public static final int VOUCHER = 1;

    public static final int USED = 2;

    CouponPagerAdapter adapter;

    /**
     * The page opened first; it stays 0 unless the "position" extra is present.
     */
    private int pos = 0;

    private List<String> mTab;
    TabLayout mTab_nav;
    ViewPager vp_claim;


    /**
     * Read only in the "position" case; otherwise it is null when handed to the adapter.
     */
    private HashMap<String,String> param;
    /**
     * Stays empty unless the intent has "forwardParam" and no "position". getNetCoupon sends
     * nothing while it is null or empty.
     */
    String forwardParam = "";

    @Override
    protected int contentView() {
        return R.layout.activity_card_bag;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        vp_claim = (ViewPager) getView(R.id.vp_claim);
        mTab_nav = (TabLayout) getView(R.id.tab_nav);

        if(intent != null && intent.getExtras() != null){
            // The two extras are exclusive: when "position" is present, "forwardParam" is ignored.
            if(intent.getExtras().containsKey("position")){
                pos = intent.getExtras().getInt("position");
                param = (HashMap<String, String>) intent.getExtras().getSerializable("prodto");
            }else if(intent.getExtras().containsKey("forwardParam")){
                forwardParam = intent.getExtras().getString("forwardParam");
            }
        }
    }

    private ActivityWorkShop.onTabNumChangeListener onTabNumChangeListener = new ActivityWorkShop.onTabNumChangeListener() {
        @Override
        public void onShopNumChanged(int pos, int count) {
            TabLayout.Tab tabAt = mTab_nav.getTabAt(pos);
            if (tabAt != null) {
                FontTabItem customView = (FontTabItem) tabAt.getCustomView();
                if(customView != null){
                    customView.setTitle(mTab.get(pos) + "(" + count + ")");
                }
            }
        }
    };

    @Override
    protected void initView() {
        super.initView();

        FragmentManager manager = getSupportFragmentManager();
        mTab = new ArrayList<>();
        mTab.add(getString(R.string.coupon_num));
        mTab.add(getString(R.string.coupon_voucher));
        mTab.add(getString(R.string.coupon_used));

        // One type code per tab, in mTab order.
        List<Integer> fType = new ArrayList<>();
        fType.add(1);
        fType.add(2);
        fType.add(3);

        adapter = new CouponPagerAdapter(manager, mTab,onTabNumChangeListener,fType).setParam(param);
        vp_claim.setAdapter(adapter);

        mTab_nav.setTabMode(TabLayout.MODE_FIXED);

        for (int i = 0; i < mTab.size(); i++) {
            String title = mTab.get(i);
            TabLayout.Tab tab = mTab_nav.newTab();
            FontTabItem tabItem = new FontTabItem(this);
            // Checked by hand because the first tab is selected as soon as it is added, before the
            // tab listener is attached.
            if(i == 0){
                tabItem.checked();
            }
            tabItem.setTitle(title);
            tab.setCustomView(tabItem);
            mTab_nav.addTab(tab);
        }

        vp_claim.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                TabLayout.Tab tabAt = mTab_nav.getTabAt(i);
                if (tabAt != null) {
                    tabAt.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mTab_nav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vp_claim.setCurrentItem(tab.getPosition());
                FontTabItem customView = (FontTabItem)tab.getCustomView();
                if(customView != null){
                    customView.checked();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                FontTabItem customView = (FontTabItem)tab.getCustomView();
                if(customView != null){
                    customView.unCheck();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Runs after both listeners are attached, so moving the pager to pos also selects and
        // checks the matching tab.
        vp_claim.setCurrentItem(pos);

        getNetCoupon();
    }

    private void showTipsDialog(){
        String[] array = getResources().getStringArray(R.array.coupon_tips);
        GeneralTipsDialog tipsDialog = new GeneralTipsDialog(this);
        tipsDialog.setTips(array);
    }

    /**
     * Gson target for forwardParam. Only link is read here, and the whole JSON string is sent as
     * the request body.
     */
    class ForwardParamBean implements Serializable {
        private String link;
        private int popupId;
        private int campaignId;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getPopupId() {
            return popupId;
        }

        public void setPopupId(int popupId) {
            this.popupId = popupId;
        }

        public int getCampaignId() {
            return campaignId;
        }

        public void setCampaignId(int campaignId) {
            this.campaignId = campaignId;
        }
    }

    private void getNetCoupon(){
        if(forwardParam != null && forwardParam.length() > 0){
            ForwardParamBean forwardParamBean = new Gson().fromJson(forwardParam,ForwardParamBean.class);
            // link is appended to the fixed prefix as is, so a link of /x yields the prefix
            // followed by /x.
            String url = "/insurance-finance-vs-api/api/fuse" + forwardParamBean.link;
            okHttpUtil.postTextJSONBody(this, url, forwardParam, new OkHttpUtil.OnDownDataCompletedListener() {
                @Override
                public void onResponse(String whichUrl, String json) {
                    BaseResponse baseResponse = JSON.parseObject(json, BaseResponse.class);
                    if (baseResponse.isSuccess()) {
                        // Reloads the COUPON tab's list after a successful response.
                        adapter.getFlist(COUPON).onRefresh();
                        showMsg(R.string.coupon_successfully_received);
                    }
                }

                @Override
                public void onFailure(String whichUrl, String errormsg) {
                    if(errormsg.length()>0){

                    }
                }
            },"no_dialog");
        }
    }
}
