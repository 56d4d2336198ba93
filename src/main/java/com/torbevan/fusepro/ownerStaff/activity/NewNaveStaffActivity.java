/*
 * Main screen for staff users. It pairs a ViewPager of home, policy and mine fragments with a
 * TabLayout of custom tab views, and runs a startup chain: a version check, then an optional
 * update dialog, then verifyLogin, which loads member info and may report the stored login details
 * enriched with app version, location and IP data. Tab changes can also come from the home
 * fragment callback, LiveEventBus keys, EventBus events and the badge dialog. A member-level
 * dialog is held back until the "checkIfShowMember" signal arrives. The back key needs two presses
 * within two seconds to exit the app.
 */
package com.torbevan.fusepro.ownerStaff.activity;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.QrManager;
import com.example.baselibrary.enyity.LoginInfo;
import com.example.baselibrary.enyity.VersionInfoObj;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.eventbus.PolicySearch;
import com.example.baselibrary.httpsHelper.MyOKhttpClient;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.personData.StatisticsInfor;
import com.example.baselibrary.personData.StatisticsInforBean;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.LocationUtil;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.viewmodel.MinenNewViewMode;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.dialogFragment.CustomDialogFragment;
import com.example.baselibrary.widget.floating.GlobalMessageService;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.NewNaveActivityBinding;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.BrandStack;
import com.torbevan.fusepro.common.activity.ActivityFuseBadge;
import com.torbevan.fusepro.common.activity.ActivityInbox;
import com.torbevan.fusepro.common.activity.ActivityLogin;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.activity.ActivityScanNoData;
import com.torbevan.fusepro.common.activity.ActivitySetting;
import com.torbevan.fusepro.common.adapter.NewNaveAdapter;
import com.torbevan.fusepro.common.entity.CampaignBean;
import com.torbevan.fusepro.common.entity.MemberInfo;
import com.torbevan.fusepro.common.fragment.FragmentPolicyNew;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.ownerStaff.fragment.FragmentNewStaffHome;
import com.torbevan.fusepro.ownerStaff.fragment.FragmentStaffMine;
import com.torbevan.fusepro.utils.AlarmReceiver;
import com.torbevan.fusepro.utils.ParamSignUtil;
import com.torbevan.fusepro.widget.BadgeDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.example.ktbaselibrary.httpsHelper.KtHttpUrl;

/**
 * initViews checks for this annotation before registering with EventBus, so removing it stops
 * onReceiveEvent from getting POLICY_TYPE_STATUS and BACK_TO_HOME events.
 */
@BindEventBus
public class NewNaveStaffActivity extends BaseActivity implements RequestUIHelper, Observer<BaseResult> {
    NewNaveActivityBinding binding;
    protected OkHttpUtil okHttpUtil;
    private static final String TAG = "NewNaveStaffActivity";
    /**
     * The adapter is built on this same list instance, and showView and setUpCampaign clear and
     * refill it in place, so notifyDataSetChanged is enough to make the pager see new pages.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    FragmentNewStaffHome fragmentHome;
    FragmentStaffMine fragmentMine;
    FragmentPolicyNew fragmentPolicy;
    /**
     * titls and lights are parallel lists. Index i gives tab i its title and selector drawable, so
     * both must be filled in the same order and to the same length.
     */
    List<String> titls = new ArrayList<>();
    List<Integer> lights = new ArrayList<>();
    NewNaveAdapter pagerAdapter;
    MinenNewViewMode mode;
    /**
     * "policy" jumps to tab 1. "mine" first sets the application's show-guide flag, then jumps to
     * the last tab, which is index 2 when there are three tabs. A null or unknown type is ignored.
     */
    private FragmentNewStaffHome.OnHomeFragmentClickListener listener = new FragmentNewStaffHome.OnHomeFragmentClickListener() {
        @Override
        public void onHomeFragmentClick(String type) {
            if(type != null){
                switch (type){
                    case "policy":
                        // The tab and the pager are both set. Selecting the tab also triggers
                        // onTabSelected, which moves the pager without animation, so the two stay
                        // in step.
                        binding.tlTItle.getTabAt(1).select();
                        binding.vpContent.setCurrentItem(1);
                        break;
                    case "mine":
                        FuseApplication.INS.setShowGuide(true);
                        int index = binding.tlTItle.getTabCount() - 1;
                        binding.tlTItle.getTabAt(index).select();
                        binding.vpContent.setCurrentItem(index);
                        break;
                }
            }
        }
    };

    @Override
    public void getLayoutId() {
        // The binding is created here, and every later method reaches the tab strip, pager and
        // header icons through it.
        binding = DataBindingUtil.setContentView(mActivity, R.layout.new_nave_activity);
        mode = ViewModelProviders.of(this).get(MinenNewViewMode.class);
        // Results of mode.getVersion, requested in checkVersion, arrive in onChanged(BaseResult).
        mode.getDatas().observe(this, this);
        // Any error from the view model still calls verifyLogin, so a failed version check does
        // not stop the member and login steps.
        mode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable myThrowable) {
                verifyLogin();
            }
        });
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // 注册订阅者
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }

        // All four header icons are routed through MyRxView with this activity as the listener, so
        // their taps end up in onClick.
        MyRxView.getInstance().setRxViews(binding.ivBadge,this);
        MyRxView.getInstance().setRxViews(binding.ivMsg,this);
        MyRxView.getInstance().setRxViews(binding.ivScan,this);
        MyRxView.getInstance().setRxViews(binding.ivSet,this);

        // okHttpUtil must be set before getCampaign, and before any verifyLogin path, because they
        // post through it.
        okHttpUtil = ((FuseApplication) getApplication()).getHttpInstance();

        // The fragments are created once. showView and setUpCampaign reuse these same instances,
        // and the listener lets the home fragment ask for tab switches.
        fragmentHome = new FragmentNewStaffHome();
        fragmentHome.setOnAccountClickListener(listener);
        fragmentPolicy = new FragmentPolicyNew();
        fragmentMine = new FragmentStaffMine();

        // The order matters. showView creates pagerAdapter, and setUpCampaign, which runs when the
        // getCampaign request completes, calls notifyDataSetChanged on that adapter.
        initData();
        showView();
        getCampaign();

        boolean hasUp = SharePrefsUtil.getInstance().getBoolean("has_contact_upload");
        String savedVersion = SharePrefsUtil.getInstance().getString("saved_version");

        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs each time the activity becomes visible, so the floating message service is
        // started again after every return to the screen. onDestroy stops it.
        MyOKhttpClient.getInstance().setPackages("com.torbevan.fusepro");
        startFloating();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // For request code 201, getContactsMan runs only when the result is non-empty and the
            // first permission was granted. A denial does nothing, and every other code goes to
            // the superclass.
            case 201:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getContactsMan();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }



    /**
     * This builds the first layout with three titles and icons but only two fragments. The tab
     * strip shows three tabs, while the pager holds home and policy until setUpCampaign adds
     * fragmentMine.
     */
    private void showView() {
        titls.clear();
        lights.clear();
        fragmentList.clear();
        titls.add(getString(R.string.nav_home));
        lights.add(R.drawable.selector_nav_home);
        titls.add(getString(R.string.nav_policy));
        lights.add(R.drawable.selector_nav_policy);
        titls.add(getString(R.string.nav_me));
        lights.add(R.drawable.selector_nav_me);

        fragmentList.add(fragmentHome);
        fragmentList.add(fragmentPolicy);
        pagerAdapter = new NewNaveAdapter(getSupportFragmentManager(), fragmentList,titls);

        binding.vpContent.setAdapter(pagerAdapter);
        // This listener is added only here, and showView runs once from initViews, so
        // setUpCampaign's rebuild does not stack a second page listener.
        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires many times while a drag is in progress, so
                // checkAndShowGuide can be called repeatedly while position 0 is involved.
                if(position == 0){
                    if(fragmentHome != null){
                        fragmentHome.checkAndShowGuide();
                    }
                }
                Logger.e("onPageScrolled","postion = " + position + ", positionOffset = " + positionOffset);
                setBntType(position);
            }

            @Override
            public void onPageSelected(int position) {
                // This keeps the tab strip in step with swipes. onTabSelected then calls
                // setCurrentItem with the page that is already current, so the round trip ends
                // there.
                binding.tlTItle.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The strip is cleared before adding tabs so that a rebuild never leaves duplicate tabs.
        binding.tlTItle.removeAllTabs();
        for (int i = 0; i < titls.size(); i++) {
            TabLayout.Tab tab = binding.tlTItle.newTab();
            tab.setCustomView(R.layout.new_nave_items);
            // The selection listener is attached only after this loop, so the first tab's
            // automatic selection on addTab does not style it. Tab 0 is therefore styled as
            // selected by hand.
            if (i == 0) {
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                tvTitle.setSelected(true);
                tvTitle.setTextColor(getResources().getColor(R.color.base_white));
                ImageView ivLight = tab.getCustomView().findViewById(R.id.ivIcon);
                ivLight.setSelected(true);
            }
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
            ImageView ivLight = tab.getCustomView().findViewById(R.id.ivIcon);
            tvTitle.setText(titls.get(i));
            ivLight.setImageResource(lights.get(i));
            binding.tlTItle.addTab(tab);
        }
        // A selected tab gets white text and a selected icon, and a deselected tab turns pink.
        // Both change only when the tab has a custom view.
        binding.tlTItle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tvTitle = view.findViewById(R.id.tvTitle);
                    tvTitle.setSelected(true);
                    tvTitle.setTextColor(getResources().getColor(R.color.base_white));
                    ImageView ivLight = view.findViewById(R.id.ivIcon);
                    ivLight.setSelected(true);
                }
                // Tab positions map directly to pager positions. ViewPager clamps an out-of-range
                // position to its last page, which matters while only two pages exist.
                binding.vpContent.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tvTitle = view.findViewById(R.id.tvTitle);
                    tvTitle.setSelected(false);
                    tvTitle.setTextColor(getResources().getColor(R.color.color_pink));
                    ImageView ivLight = view.findViewById(R.id.ivIcon);
                    ivLight.setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // These LiveEventBus observers are bound to this activity's lifecycle, and their String
        // payload is ignored. CHECK_HOME_AND_SHOW_GUIDE and GO_HOME both return to tab 0.
        LiveEventBus.get().with("CHECK_HOME_AND_SHOW_GUIDE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try{
                    binding.tlTItle.getTabAt(0).select();
                    binding.vpContent.setCurrentItem(0);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        LiveEventBus.get().with("GO_ACCOUNT", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try{
                    // The target is the second-to-last tab. With three tabs that is index 1, the
                    // policy tab. The index >= 0 guard covers a strip with fewer than two tabs.
                    int index = binding.tlTItle.getTabCount() - 2;
                    if(index >= 0){
                        binding.tlTItle.getTabAt(index).select();
                        binding.vpContent.setCurrentItem(index);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        LiveEventBus.get().with("GO_HOME", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try{
                    binding.tlTItle.getTabAt(0).select();
                    binding.vpContent.setCurrentItem(0);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Once this signal arrives, later member dialogs show at once. If getMemberInfo has
        // already stashed a dialog, it is shown now and the stash is cleared so it cannot show
        // twice. A showMemberDialogType above 0 marks a pending dialog.
        LiveEventBus.get().with("checkIfShowMember", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try{
                    hasRecivedCheckMember = true;
                    if(memberInfoToshow != null && showMemberDialogType > 0){
                        showMemberDialog(memberInfoToshow, showMemberDialogType);
                        memberInfoToshow = null;
                        showMemberDialogType = 0;
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * This rebuilds the pages with all three fragments. The shared list is changed before
     * notifyDataSetChanged, and the tabs are recreated, so selection returns to the first tab.
     * getCampaign calls it on success, on a non-success response and on failure.
     */
    private void setUpCampaign(){
        titls.clear();
        lights.clear();
        fragmentList.clear();
        titls.add(getString(R.string.nav_home));
        lights.add(R.drawable.selector_nav_home);
        titls.add(getString(R.string.nav_policy));
        lights.add(R.drawable.selector_nav_policy);
        titls.add(getString(R.string.nav_me));
        lights.add(R.drawable.selector_nav_me);

        fragmentList.add(fragmentHome);
        fragmentList.add(fragmentPolicy);
        fragmentList.add(fragmentMine);
        pagerAdapter.notifyDataSetChanged();
        binding.tlTItle.removeAllTabs();
        for (int i = 0; i < titls.size(); i++) {
            TabLayout.Tab tab = binding.tlTItle.newTab();
            tab.setCustomView(R.layout.new_nave_items);
            if (i == 0) {
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                tvTitle.setSelected(true);
                tvTitle.setTextColor(getResources().getColor(R.color.base_white));
                ImageView ivLight = tab.getCustomView().findViewById(R.id.ivIcon);
                ivLight.setSelected(true);
            }
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
            ImageView ivLight = tab.getCustomView().findViewById(R.id.ivIcon);
            tvTitle.setText(titls.get(i));
            ivLight.setImageResource(lights.get(i));
            binding.tlTItle.addTab(tab);
        }
    }

    /**
     * This holds the type of the first campaign returned. A failure or non-success response resets
     * it to empty, while an empty list leaves the previous value.
     */
    private String showCampaign = "";
    private void getCampaign(){
        String json = "{}";
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/app/switch/home", json, new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String info) {
                BaseResponse obj = JSON.parseObject(info, BaseResponse.class);
                if(obj.isSuccess()){
                    // The result object is converted back to JSON text and re-parsed so that
                    // fastjson can map it onto a list of CampaignBean.
                    List<CampaignBean> campaigns = JSON.parseArray(JSON.toJSONString(obj.getResultObj()), CampaignBean.class);
                    if(campaigns.size() >= 1){
                        showCampaign = campaigns.get(0).getType();
                    }
                    setUpCampaign();
                }else{
                    showCampaign = "";
                    setUpCampaign();
                }
            }

            @Override
            public void onFailure(String url, String info) {
                showCampaign = "";
                setUpCampaign();
            }
        },"no_dialog");
    }



    /**
     * hasRecivedCheckMember flips to true on the "checkIfShowMember" signal. memberInfoToshow and
     * showMemberDialogType hold a deferred dialog, where type 0 means none, 1 means a level
     * increase and 2 means the first display of a level.
     */
    private boolean hasRecivedCheckMember;
    private MemberInfo memberInfoToshow;
    private int showMemberDialogType;
    /**
     * The server level is compared with the level saved in preferences. With a saved level above
     * 0, a higher server level saves it and opens dialog 1, a lower one saves it and posts a
     * sticky MINE_BADGE event, and an equal one does nothing. A saved level of 0 or less saves the
     * new level and opens dialog 2. For example, saved 2 and server 3 gives dialog 1, and saved -1
     * and server 1 gives dialog 2. Failures are ignored.
     */
    private void getMemberInfo() {
        String json = "{}";
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/members/getMemberInfo", json, new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String info) {
                BaseResponse obj = JSON.parseObject(info, BaseResponse.class);


                if (obj.isSuccess()) {
                    MemberInfo memberInfo = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), MemberInfo.class);
                    if(memberInfo != null){
                        if(memberInfo.isMember()){
                            binding.ivBadge.setVisibility(View.VISIBLE);
                            // The badge icon is updated on every successful member response, even
                            // when the level has not changed.
                            setTitleLv(memberInfo.getLvl());
                            int savedLv = SharePrefsUtil.getInstance().getMemberLv();
                            if(savedLv > 0){
                                if(savedLv < memberInfo.getLvl()){
                                    //有升级
                                    SharePrefsUtil.getInstance().saveMemberLv(memberInfo.getLvl());
                                    //弹升级的弹窗
                                    if(hasRecivedCheckMember){
                                        showMemberDialog(memberInfo, 1);
                                    }else{
                                        memberInfoToshow = memberInfo;
                                        showMemberDialogType = 1;
                                    }

                                }else if(savedLv > memberInfo.getLvl()){
                                    //掉级
                                    SharePrefsUtil.getInstance().saveMemberLv(memberInfo.getLvl());
                                    // The event is sticky, so a subscriber that registers later
                                    // still receives the latest level.
                                    EventBusUtils.postSticky(new EventMessage(EventCode.MINE_BADGE, memberInfo.getLvl()));

                                }
                            }else{
                                //第一次显示等级
                                SharePrefsUtil.getInstance().saveMemberLv(memberInfo.getLvl());
                                if(hasRecivedCheckMember){
                                    showMemberDialog(memberInfo, 2);
                                }else{
                                    memberInfoToshow = memberInfo;
                                    showMemberDialogType = 2;
                                }

                            }

                        }else{
                            // Saving -1 means that if the user becomes a member later, the saved
                            // level is at most 0 and the first-display path, type 2, is taken.
                            SharePrefsUtil.getInstance().saveMemberLv(-1);
                            binding.ivBadge.setVisibility(View.GONE);
                        }

                    }

                }
            }

            @Override
            public void onFailure(String url, String info) {

            }
        },"no_dialog");
    }

    /**
     * Levels 1 to 5 map to five badge icons. Any other value leaves the current image unchanged.
     */
    private void setTitleLv(int lv){
        switch (lv){
            case 1:
                binding.ivBadge.setImageResource(R.mipmap.budge_starter_ic);
                break;
            case 2:
                binding.ivBadge.setImageResource(R.mipmap.budge_bronze_ic);
                break;
            case 3:
                binding.ivBadge.setImageResource(R.mipmap.budge_silver_ic);
                break;
            case 4:
                binding.ivBadge.setImageResource(R.mipmap.budge_gold_ic);
                break;
            case 5:
                binding.ivBadge.setImageResource(R.mipmap.budge_platinum_ic);
                break;
        }
    }

    /**
     * Type 1 builds the dialog with the member's protect days, and any other type uses the
     * constructor without them. In the OK handler, the type argument shadows this parameter: 1
     * opens the badge screen, and 2 jumps to the last tab and posts BADGE_NEW with the level.
     */
    private void showMemberDialog(MemberInfo info, int type){
        if(info != null){
            BadgeDialog dialog = null;
            if(type == 1){
                dialog = new BadgeDialog(this, info.getLvl(), type, info.getProtectDays());
            }else{
                dialog = new BadgeDialog(this, info.getLvl(), type);
            }

            // An effectively final copy is needed so the anonymous listener can capture the dialog
            // and dismiss it.
            BadgeDialog finalDialog = dialog;
            dialog.setListener(new BadgeDialog.onOkClickListener() {
                @Override
                public void onOkClick(int type) {
                    finalDialog.dismiss();
                    if(type == 1){
                        startActivity(new Intent(NewNaveStaffActivity.this, ActivityFuseBadge.class));
                    }else if(type == 2){
                        int index = binding.tlTItle.getTabCount() - 1;
                        binding.tlTItle.getTabAt(index).select();
                        binding.vpContent.setCurrentItem(index);

                        LiveEventBus.get().with("BADGE_NEW").post(info.getLvl());
                    }
                }
            });
            dialog.show();
        }



    }


    /**
     * This schedules a repeating wake-up alarm that broadcasts to AlarmReceiver every 15 seconds,
     * starting 15 seconds from now. Request code 1 with FLAG_UPDATE_CURRENT means repeated calls
     * replace the same PendingIntent rather than adding another.
     */
    private void initGCMHeartBeat(){
        AlarmManager alarmManager= (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        long interval = 15 * 1000;//15秒
        Intent intent=new Intent(this, AlarmReceiver.class);
        PendingIntent pi= PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval,
                interval,pi);
    }

    /**
     * A one-off client with 10-second connect and read timeouts fetches IP details. The host can
     * be overridden through the KtHttpUrl.HOST_SETTING system property. Every outcome ends in
     * refreshLoginInfo, so the sign-in report is still sent without IP fields. The callbacks run
     * on OkHttp's background thread.
     */
    private void getIpInfo(LoginInfo loginInfo){
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS).build();
        String url = System.getProperty(KtHttpUrl.HOST_SETTING, "http://pv.sohu.com") + "/cityjson?ie=utf-8";
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                refreshLoginInfo(loginInfo);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200 && response.body() != null) {
                    try {
                        String result = response.body().string();
                        // The body is treated as JSON wrapped in other text. Everything from the
                        // first "{" to the last "}" is kept, so a body like var x = {...}; yields
                        // the braced object. With no braces, substring throws, and the catch block
                        // still calls refreshLoginInfo.
                        String ipInfo = result.substring(result.indexOf("{"), result.lastIndexOf("}") + 1);
                        Logger.d("ipinfo", ipInfo);
                        JSONObject jsonObject = JSON.parseObject(ipInfo);
                        if (jsonObject != null) {
                            // Each field is copied only if its key is present, so a partial
                            // response fills whatever it can.
                            if(jsonObject.containsKey("cip")){
                                loginInfo.setLoginIp(jsonObject.getString("cip"));
                            }
                            if(jsonObject.containsKey("cid")){
                                loginInfo.setLoginCid(jsonObject.getString("cid"));
                            }
                            if(jsonObject.containsKey("cname")){
                                loginInfo.setLoginCity(jsonObject.getString("cname"));
                            }

                            refreshLoginInfo(loginInfo);
                        }else{
                            refreshLoginInfo(loginInfo);
                        }
                    }catch (Exception e){
                        refreshLoginInfo(loginInfo);
                    }
                }else{
                    // Only this path closes the response explicitly. On the success path, reading
                    // body().string() consumes and closes the body.
                    response.close();
                    refreshLoginInfo(loginInfo);
                }
            }
        });
    }

    /**
     * The LoginInfo is posted as JSON. A statistics bean from the result is stored when present. A
     * success response marks login as checked on the application object, so later verifyLogin
     * calls skip the report. Success and failure both continue to doOtherCheck.
     */
    private void refreshLoginInfo(LoginInfo loginInfo){
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/user/sign", JSON.toJSONString(loginInfo), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String info) {
                BaseResponse obj = JSON.parseObject(info, BaseResponse.class);
                StatisticsInforBean infobean = obj == null ? null
                        : JSON.parseObject(JSON.toJSONString(obj.getResultObj()), StatisticsInforBean.class);
                if(infobean != null){
                    StatisticsInfor.getInstance().setInforBean(infobean);
                }

                if(obj != null && obj.isSuccess()){
                    FuseApplication.INS.setHasCheckedLogin(true);
                }

                doOtherCheck();
            }

            @Override
            public void onFailure(String url, String info) {

                doOtherCheck();
            }
        },"no_dialog");
    }


    /**
     * verifyLogin compares this with "from_login", and on a match it skips the login report
     * entirely.
     */
    private String tag;


    /**
     * Every branch of the login-verification chain ends here, whether or not a report was sent.
     */
    private void doOtherCheck(){

    }

    private String backTabTag;
    private void initData() {

        if (getIntent() != null) {
            getIntent().getExtras();
        }
        // The version check is the first link of the startup chain. Each later step, including
        // verifyLogin, is reached from its result or from an update-dialog button.
        checkVersion();
    }

    /**
     * If the application says the version prompt was already shown, the version is marked OK and
     * the flow goes straight to verifyLogin. Otherwise it is marked not OK and a version request
     * is sent with appType 0 and platForm 1, and its result comes back through onChanged or the
     * error observer.
     */
    private void checkVersion() {
        boolean showed = FuseApplication.INS.isShowed();
        if(!showed){
            FuseApplication.INS.setVersionCheckOk(false);
            HashMap<String, Object> m = new HashMap<>();
            m.put("appType", 0);
            m.put("platForm", 1);
            mode.getVersion(JSON.toJSONString(m));
        }else{
            FuseApplication.INS.setVersionCheckOk(true);
            verifyLogin();
        }
    }

    /**
     * This can be reached from checkVersion, onChanged, showUpdateDialog, the update dialog
     * buttons and the view model's error observer. Each call requests member info again before
     * deciding whether to report login details.
     */
    private void verifyLogin() {
        getMemberInfo();
        if(tag != null && tag.equals("from_login")){
            doOtherCheck();
        }else{
            // The login report runs only while the application has not marked login as checked and
            // a stored LoginInfo exists. All other cases go straight to doOtherCheck.
            if(!FuseApplication.INS.isHasCheckedLogin()){
                LoginInfo loginInfo = SharePrefsUtil.getInstance().getLoginInfo();
                if(loginInfo != null){
                    try {
                        String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                        loginInfo.setVision(versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Coordinates are set only when LocationUtil returns a location, so the report
                    // may go out without latitude and longitude.
                    Location location = LocationUtil.getLocation(this);
                    if(location != null){
                        loginInfo.setLatitude(String.valueOf(location.getLatitude()));
                        loginInfo.setLongitude(String.valueOf(location.getLongitude()));
                    }
                    // The info is saved before the IP lookup, so the stored copy has the version
                    // and location but not the IP fields that getIpInfo adds later.
                    SharePrefsUtil.getInstance().saveLoginInfo(loginInfo);

                    getIpInfo(loginInfo);

                }else{
                    doOtherCheck();
                }
            }else{
                doOtherCheck();
            }
        }
    }

    /**
     * This clears the login flag and resets the shown flag so the version check runs again on the
     * next start, then opens the login screen with the error code.
     */
    @Override
    public void onUserFailure(String errorCode) {

        Bundle bundle = new Bundle();
        bundle.putString("error_code", errorCode);
        SharePrefsUtil.getInstance().setLogin(false);
        FuseApplication.INS.setShowed(false);
        startActivity(ActivityLogin.class, true, bundle);

    }

    /**
     * Like onUserFailure, this resets the shown flag before opening the login screen, but it
     * passes the lock state and reason instead of an error code and leaves the login flag
     * unchanged.
     */
    @Override
    public void onUserLocked(boolean isLocked, String lockReason) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("lockedKey", isLocked);
        bundle.putString("lockedReason", lockReason);
        FuseApplication.INS.setShowed(false);
        startActivity(ActivityLogin.class, true, bundle);
    }

    @Override
    public void onNetWorkException(int errorStringRes) {
        Toast.makeText(this, getString(errorStringRes), Toast.LENGTH_LONG).show();

    }

    /**
     * The settings icon also finishes this activity, unlike the other icons, which leave it on the
     * back stack.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.ivMsg:
                startActivity(new Intent(NewNaveStaffActivity.this, ActivityInbox.class));
                break;
            case R.id.ivScan:
                showScan();
                break;
            case R.id.ivSet:
                startActivity(new Intent(NewNaveStaffActivity.this, ActivitySetting.class));

                finish();
                break;
            case R.id.ivBadge:
                startActivity(new Intent(NewNaveStaffActivity.this, ActivityFuseBadge.class));
                break;
        }
    }

    /**
     * The scanner is set up for single scans with sound, vibration and automatic light. A result
     * on the allowed domain gets local parameters added by ParamSignUtil and opens in the web
     * screen, and any other content is shown as raw text in ActivityScanNoData.
     */
    private void showScan(){
        QrConfig qrConfig = new QrConfig.Builder()
                .setDesText(getResources().getString(R.string.qr))//扫描框下文字
                .setShowDes(true)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(true)//显示Title
                .setShowAlbum(true)//显示从相册选择按钮
                .setNeedCrop(false)//是否开启裁剪
                .setCornerColor(Color.parseColor("#000000"))//设置扫描框颜色
                .setLineColor(Color.parseColor("#D90109"))//设置扫描线颜色
                .setLineSpeed(3000)//设置扫描线速度
                .setScanType(1)//设置扫码类型
                .setScanViewType(1)
                .setCustombarcodeformat(57)
                .setPlaySound(true)//是否扫描成功后bi~的声音
                .setDingPath(R.raw.qrcode)//设置提示音
                .setIsOnlyCenter(false)//是否只识别框内区域
                .setTitleText(getResources().getString(R.string.scan))//设置Tilte文字
                .setTitleBackgroudColor(Color.parseColor("#D90109"))//设置标题栏背景颜色
                .setTitleTextColor(Color.WHITE)//设置Title文字颜色
                .setShowZoom(false)//是否手动调整缩放（显示一个手动调整滚动条）
                .setAutoZoom(false)//是否自动缩放
                .setFingerZoom(true)//是否双指缩放
                .setDoubleEngine(false)//是否开启双引擎识别
                .setScreenOrientation(1)
                .setOpenAlbumText(" ")
                .setLooperScan(false)//是否循环扫码
                .setLooperWaitTime(5 * 1000)//循环扫码时间间隔
                .setScanLineStyle(1)//设置线条样式
                .setAutoLight(true)//自动灯光
                .setShowVibrator(true)//扫码成功后是否震动
                .create();

        QrManager.getInstance().init(qrConfig).startScan(NewNaveStaffActivity.this, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                Log.e("NewNaveStaffActivity", "内容：" + result.getContent() + "  类型：" + result.getType());
                String url = result.getContent();
                if(isFuseUrl(url)){
                    String loadUrl = ParamSignUtil.addLocalParam(url, NewNaveStaffActivity.this);
                    try{
                        Bundle bundle = new Bundle();
                        bundle.putString("loadUrl",loadUrl);
                        bundle.putString("tag", "finish");
                        // The current language is sent under the "tag_login" key alongside the
                        // signed URL.
                        bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(NewNaveStaffActivity.this));
                        Intent intent = new Intent(NewNaveStaffActivity.this, ActivityPayResultWeb.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("tv_content",result.getContent());
                    Intent intent = new Intent(NewNaveStaffActivity.this,ActivityScanNoData.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Null input and any backslash are rejected before parsing. The scheme must be http or https
     * in any letter case. The host, lowercased, must equal the fixed domain or end with a dot
     * followed by it, so a host that merely ends with the same letters without that dot is
     * rejected.
     */
    private boolean isFuseUrl(String url){
        if(url == null || url.indexOf('\\') >= 0){
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if(scheme == null || host == null){
            return false;
        }
        if(!scheme.equalsIgnoreCase("https") && !scheme.equalsIgnoreCase("http")){
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("fuse.co.id") || host.endsWith(".fuse.co.id");
    }

    /**
     * This maps null and the literal text "null" to an empty string, and returns every other value
     * unchanged.
     */
    private String checkNull(String value){
        if(value == null  || value.equals("null") ){
            value = "";
        }

        return value;
    }


    /**
     * Only result code 20001 is handled here, and other codes are ignored. A parsed version object
     * goes to showUpdateDialog, while a null one continues straight to verifyLogin.
     */
    @Override
    public void onChanged(BaseResult s) {
        if(s.getMyCode() == 20001){
            FuseApplication.INS.setVersionCheckOk(true);
            VersionInfoObj obj =JSON.parseObject(JSON.toJSONString(s.getResultObj()), VersionInfoObj.class);
            if(obj != null){
                showUpdateDialog(obj);
            }else{

                verifyLogin();
            }
        }
    }

    /**
     * The installed versionCode is compared with the server's version. A newer server version
     * opens a forced dialog (1) or an optional one (0), and otherwise CHECK_AND_SHOW_GUIDE is
     * posted and verifyLogin runs. For example, installed 10 with server 12 and forceUpdate true
     * gives upToNewDialog(1). Missing package info skips the guide event.
     */
    private void showUpdateDialog(VersionInfoObj obj){
        PackageInfo pi = null;
        try {
            pi= getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(pi != null){
            if(pi.versionCode < obj.getVersion()){
                if(obj.isForceUpdate()){
                    upToNewDialog(1);
                }else{
                    upToNewDialog(0);
                }
            }else{
                EventBusUtils.post(new EventMessage(EventCode.CHECK_AND_SHOW_GUIDE));
                verifyLogin();
            }
        }else{

            verifyLogin();
        }

    }

    /**
     * The dialog cannot be cancelled by touch or back, so a button is the only way out. Update
     * opens the app's store page with an ACTION_VIEW intent. A forced update then exits the whole
     * app, while an optional one dismisses and continues to verifyLogin.
     */
    private void upToNewDialog(int updateType) {
        CustomDialogFragment.Builder
                .getInstance()
                .setResId(R.layout.dialog_up_new)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setOnRootViewReadyListener(new CustomDialogFragment.Builder.OnRootViewReadyListener() {
                    @Override
                    public void rootView(View rootView, Bundle savedInstanceState, DialogFragment dialog) {
                        FontTextView tvInfo = rootView.findViewById(R.id.tv_content);
                        FontTextView btnUpdate= rootView.findViewById(R.id.btn_update);
                        FontTextView btnLater= rootView.findViewById(R.id.btn_later);
                        if (updateType == 1) {
                            tvInfo.setText(getString(R.string.tx_force_update_msg));

                            btnLater.setVisibility(View.GONE);
                        } else {
                            tvInfo.setText(getString(R.string.tx_update_msg));
                            btnLater.setVisibility(View.VISIBLE);
                        }

                        btnUpdate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(url);
                                intent.setData(content_url);
                                startActivity(intent);
                                if(updateType == 1){
                                    AppManager.getAppManager().AppExit(getApplicationContext());
                                }else{
                                    dialog.dismiss();
                                    verifyLogin();
                                }

                            }
                        });
                        btnLater.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Choosing later is treated like the up-to-date case: the guide
                                // event is posted before the login chain continues.
                                dialog.dismiss();EventBusUtils.post(new EventMessage(EventCode.CHECK_AND_SHOW_GUIDE));
                                verifyLogin();
                            }
                        });
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * These hold the latest policy filters only until both are non-null and handed to the policy
     * fragment, after which they are cleared.
     */
    private String policyType = null,policyStatus = null;

    /**
     * This runs on the main thread. Events whose data is null are ignored entirely, including
     * BACK_TO_HOME, so senders must attach some payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        if (event != null) {
            if (event.getData() != null) {
                switch (event.getCode()) {
                    case EventCode.POLICY_TYPE_STATUS:
                        // The payload is cast directly to PolicySearch, so a POLICY_TYPE_STATUS
                        // event must carry that type. The switch to tab 1 happens even when the
                        // filters are incomplete.
                        PolicySearch data = (PolicySearch) event.getData();
                        policyStatus = data.getStatus();
                        policyType = data.getType();
                        if(policyStatus != null && policyType != null){
                            fragmentPolicy.setSearchData(policyStatus,policyType);
                            policyStatus = null;
                            policyType = null;
                        }

                        int index = 1;
                        binding.tlTItle.getTabAt(index).select();
                        binding.vpContent.setCurrentItem(index);
                        break;
                    case EventCode.BACK_TO_HOME:

                        binding.tlTItle.getTabAt(0).select();
                        binding.vpContent.setCurrentItem(0);

                        break;
                }

            }
        }
    }

    /**
     * This is true during the two-second window after the first back press. It is set on the main
     * thread and reset from a background thread.
     */
    private boolean isexit = false;

    /**
     * The first back press sets the flag, shows a hint and starts a thread that clears the flag
     * after 2 seconds. A second press within that window saves BrandStack data and exits the app.
     * Back is consumed in both cases, so the default finish never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isexit) {
                BrandStack.getInstannce().saveData();
                AppManager.getAppManager().AppExit(this);
            } else {
                isexit = true;
                Toast.makeText(this, getString(R.string.hint_quit), Toast.LENGTH_LONG).show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        isexit = false;
                    }
                }).start();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * onPageScrolled passes the current position here on every scroll callback.
     */
    public void setBntType(int positon) {

    }


    /**
     * Exceptions from startService are caught and logged so that failing to start the floating
     * service does not crash this screen.
     */
    public void startFloating(){
        try{
            Intent intent = new Intent(mActivity, GlobalMessageService.class);
            startService(intent);

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * This pairs with startFloating in onStart. The service is stopped only when this activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try{
            Intent intent = new Intent(this, GlobalMessageService.class);
            stopService(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * This returns true if any of up to 200 running services has a class name equal to
     * ServiceName. On newer Android versions getRunningServices returns only the caller's own
     * services.
     */
    public boolean isServiceRunning(Context context, String ServiceName) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(200);
        if(runningService.size() <= 0)
            return false;
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().toString().equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }

    private void getContactsMan() {

    }

}
