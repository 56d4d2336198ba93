/*
 * Runs the app's main bottom-tab screen: a ViewPager of fragments tied to a TabLayout, with a
 * Flutter "navPage" opened each time the activity starts. Startup is a chain of callbacks:
 * initViews reads the intent extras and checks the app version through the view model, verifyLogin
 * handles permissions, and checkLogin then fetches the agent status and home switches that decide
 * which tabs exist, follows any deep link and reports login details before the push token is
 * bound. The tabs are kept in three parallel lists (titles, icons, fragments) that setUpCampaign
 * rebuilds, and many handlers pick tabs by counting back from the end, so the last tab is "me" and
 * the one before it is account when that tab exists. EventBus, LiveEventBus and a home-fragment
 * listener all feed into the same tab selection, and hasJumped keeps several deep-link targets
 * from being opened more than once.
 */
package com.torbevan.fusepro.common.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.JobIntentService;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.QrManager;
import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.LoginInfo;
import com.example.baselibrary.enyity.VersionInfoObj;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.eventbus.PolicySearch;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.mvvm.BaseViewMode;
import com.example.baselibrary.personData.AgentDetailBean;
import com.example.baselibrary.personData.AgentDetailBeanInfor;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.personData.StatisticsInfor;
import com.example.baselibrary.personData.StatisticsInforBean;
import com.example.baselibrary.sql.LocalDataJsonDB;
import com.example.baselibrary.sql.PopUpAgentDB;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.HttpStatusUtil;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.LocationUtil;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.viewmodel.MinenNewViewMode;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.dialogFragment.CustomDialogFragment;
import com.example.baselibrary.widget.floating.GlobalMessageService;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.example.buriedPoint.TrackConfig;
import com.example.buriedPoint.TrackConfigBean;
import com.example.idflutter.databinding.NewNaveActivityBinding;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.campaign.FragmentCampaign;
import com.torbevan.fusepro.carstep.activity.ActivityCarStepOne;
import com.torbevan.fusepro.carstep.entity.BrandStack;
import com.torbevan.fusepro.common.adapter.NewNaveAdapter;
import com.torbevan.fusepro.common.base.NewInquires;
import com.torbevan.fusepro.common.entity.AllSwitchs;
import com.torbevan.fusepro.common.entity.CampaignBean;
import com.torbevan.fusepro.common.fragment.FragmentAccount;
import com.torbevan.fusepro.common.fragment.FragmentELearning;
import com.torbevan.fusepro.common.fragment.FragmentMine;
import com.torbevan.fusepro.common.fragment.FragmentNewHome;
import com.torbevan.fusepro.common.fragment.FragmentPolicyNew;
import com.torbevan.fusepro.common.json.PopUpAgentInfor;
import com.torbevan.fusepro.common.json.ShowredBean;
import com.torbevan.fusepro.firebase.BindTokenService;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.flutter.MethodChannelDelegateImpl;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.renewal.activity.ActivityChooseRenewalPolicy;
import com.torbevan.fusepro.utils.DeviceIdUtil;
import com.torbevan.fusepro.utils.ParamSignUtil;
import com.torbevan.fusepro.video.VideoDialog;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * The BindEventBus annotation is what initViews checks before it registers the activity with
 * EventBus, and onReceiveEvent only gets events once that registration has run.
 */
@BindEventBus
public class NewNaveActivity extends BaseActivity implements RequestUIHelper, BaseViewMode.OnParameterCallback {


    private static final String TAG = "NewNaveActivity";
    /**
     * Data-binding object for the layout, set in getLayoutId. Every tab and pager call goes
     * through binding.tlTItle and binding.vpContent, so nothing here may run before getLayoutId.
     */
    NewNaveActivityBinding binding;
    /**
     * View model for version and red-dot requests. Its results come back through onSuccess and
     * onError because getLayoutId registers this activity as its parameter callback.
     */
    MinenNewViewMode mode;
    /**
     * Pages for the ViewPager, kept in the same order as the titles in titls. Position checks such
     * as size() - 2 for account and size() - 1 for mine depend on that order.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles, matched by index with the icon resources in lights. setBntType uses the size of
     * this list (4 or 5) to decide which tracking code each position reports.
     */
    List<String> titls = new ArrayList<>();
    List<Integer> lights = new ArrayList<>();
    /**
     * Custom view of the last tab, handed to the home fragment so it can point its onboarding
     * guide at the bottom bar.
     */
    View tvTitleFourth;
    /**
     * Maps tab keys sent by the home fragment to a tab and records a page index in StartPageInfor.
     * "me" and "mine" both open the last tab, "accont" opens the second-to-last, and "policy"
     * opens index 1. For example, with five tabs, "accont" selects index 3.
     */
    private FragmentNewHome.OnHomeFragmentClickListener listener = new FragmentNewHome.OnHomeFragmentClickListener() {
        @Override
        public void onHomeFragmentClick(String tabKey) {
            if (tabKey != null) {
                switch (tabKey) {
                    // "me" records page index 4 but picks the last tab by count, so it still
                    // reaches the "me" tab when fewer tabs are shown.
                    case "me":
                        StartPageInfor.getInstance().setFragmentTabe(4);
                        binding.tlTItle.getTabAt(binding.tlTItle.getTabCount() - 1).select();
                        binding.vpContent.setCurrentItem(binding.tlTItle.getTabCount() - 1);
                        break;
                    case "policy":
                        StartPageInfor.getInstance().setFragmentTabe(1);
                        binding.tlTItle.getTabAt(1).select();
                        binding.vpContent.setCurrentItem(1);
                        break;
                    // The key is spelled "accont", and jumpTab and the deep-link code use the same
                    // spelling, so any sender must match it exactly.
                    case "accont":
                        StartPageInfor.getInstance().setFragmentTabe(3);
                        binding.tlTItle.getTabAt(binding.tlTItle.getTabCount() - 2).select();
                        binding.vpContent.setCurrentItem(binding.tlTItle.getTabCount() - 2);
                        break;
                    // Unlike "me", this branch also tells the application to show the guide before
                    // it opens the last tab.
                    case "mine":
                        StartPageInfor.getInstance().setFragmentTabe(0);
                        FuseApplication.INS.setShowGuide(true);
                        int item = binding.tlTItle.getTabCount() - 1;
                        binding.tlTItle.getTabAt(item).select();
                        binding.vpContent.setCurrentItem(item);
                        break;
                    // Index 2 is the e-learning page only when showCampaign is "51". The null
                    // check keeps the switch from happening when no e-learning fragment is set.
                    case "elearning":
                        StartPageInfor.getInstance().setFragmentTabe(2);
                        if (fragmentELearning != null) {
                            binding.tlTItle.getTabAt(2).select();
                            binding.vpContent.setCurrentItem(2);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };
    /**
     * Fragment fields may be null. Every use in this class checks for null first, except where the
     * fragments are put into fragmentList.
     */
    FragmentNewHome fragmentHome;
    FragmentPolicyNew fragmentPolicy;
    FragmentELearning fragmentELearning;
    FragmentCampaign fragmentCampaign;
    FragmentAccount fragmentAccount;
    FragmentMine fragmentMine;
    NewNaveAdapter pagerAdapter;
    /**
     * Type of the first item from the home-switch response. "50" adds a campaign tab and "51" adds
     * an e-learning tab at index 2, and any other value, including the default empty string, adds
     * neither.
     */
    private String showCampaign = "";
    /**
     * Set by the first back press and cleared by a background thread two seconds later. A second
     * press while it is true exits the app.
     */
    private boolean isexit = false;
    //跳转页面
    private String deepLinkPageType = null;
    private String webUrl = null;
    private String jumpCategory = null;
    /**
     * Set once a deep link or a pending tab jump has been carried out, so that later calls to
     * jumpDeepLinkPage or jumpTab do nothing.
     */
    private boolean hasJumped = false;
    private MethodChannelDelegateImpl methodChannelDelegate;
    /**
     * checkLogin compares this with "from_login" to skip the login-info report and go straight to
     * token binding.
     */
    private String tag;
    /**
     * Pending tab jump ("policy", "accont" or "me") set by jumpDeepLinkPage. jumpTab carries it
     * out after the campaign request finishes, once the final tab set exists.
     */
    private String jumTabTag;
    /**
     * Filter values taken from a PolicySearch event. showFragmentPage passes them to the policy
     * fragment and then clears them.
     */
    private String policyType = null;
    private String policyStatus = null;
    private String backTabTag;
    protected OkHttpUtil okHttpUtil;
    /**
     * Set to true when the "checkIfShowMember" LiveEventBus event arrives.
     */
    private boolean hasRecivedCheckMember;

    @Override
    public void getLayoutId() {
        // Inflates the layout through data binding, so the binding exists before initViews runs.
        binding = (NewNaveActivityBinding) DataBindingUtil.setContentView(mActivity, R.layout.new_nave_activity);
        // Registering this activity as the parameter callback is what routes the view model's
        // results to onSuccess and onError.
        mode = ViewModelProviders.of(this).get(MinenNewViewMode.class);
        mode.setParameterCallback(this);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registration depends on the class annotation, so removing BindEventBus would silently
        // stop onReceiveEvent.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }

        // The shared HTTP helper must be set before initData, trackConfig and getAgentDetail,
        // because they all post through it.
        okHttpUtil = FuseApplication.INS.getHttpInstance();
        // initData starts the version, permission and login chain. trackConfig and getAgentDetail
        // run alongside it and only fill shared singletons.
        initData();
        trackConfig();
        getAgentDetail();
    }


    /**
     * Posts an empty JSON body and ignores both outcomes. The "no_dialog" argument is also passed
     * on the other background requests here.
     */
    void sendCampaignEmail() {
        String url = "/insurance-finance-vs-api/api/fuse/activity/sendCampaignEmail";
        okHttpUtil.postTextJSONBody(this, url, "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String tag, String response) {

            }

            @Override
            public void onFailure(String tag, String msg) {

            }
        }, "no_dialog");
    }

    /**
     * Turns a millisecond timestamp string into seconds by cutting off its last three digits. For
     * example, "1700000000123" becomes 1700000000. Strings of three characters or fewer give 0.
     */
    long getSecondTimestamp(String dateStr) {
        long time = 0;
        int length = dateStr.length();
        if (length > 3) {
            long mS = Integer.valueOf(dateStr.substring(0, length - 3));
            time = mS;//毫秒转为秒
        }
        return time;
    }

    void trackConfig() {
        Map<String, Object> params = new HashMap<>();
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The server receives the request time in seconds, produced by getSecondTimestamp from the
        // current millisecond clock.
        params.put("reqTimestamp", getSecondTimestamp(timestamp));
        params.put("userToken", BaseCustomerInfor.getInstance().getUserToken());
        String url = "/f4/api/log/track/config";
        okHttpUtil.postTextJSONBody(this, url, JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String tag, String response) {
                // The response is parsed straight into TrackConfigBean, with no success check. Any
                // non-null result replaces the shared tracking configuration.
                TrackConfigBean baseResponse = JSON.parseObject(response, TrackConfigBean.class);
                if (baseResponse != null) {
                    TrackConfig.getInstance().setTrackConfigBean(baseResponse);
                }


            }

            @Override
            public void onFailure(String tag, String msg) {

            }
        }, "no_dialog");
    }

    /**
     * Fetches the agent profile for the current phone number and stores it in the
     * AgentDetailBeanInfor singleton. checkAgent calls the same endpoint again to decide the tab
     * layout.
     */
    void getAgentDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", BaseCustomerInfor.getInstance().getPhone());

        String url = "/insurance-finance-vs-api/api/fuse/agent/detail";
        okHttpUtil.postTextJSONBody(this, url, JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String tag, String response) {
                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                // The result object is turned back into JSON and parsed again, because the generic
                // response only holds an untyped result.
                if (baseResponse != null && baseResponse.isSuccess()) {
                    AgentDetailBean agentDetailBean = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), AgentDetailBean.class);
                    if (agentDetailBean != null) AgentDetailBeanInfor.getInstance().setAgentDetailBean(agentDetailBean);
                }
            }

            @Override
            public void onFailure(String tag, String msg) {

            }
        }, "no_dialog");

    }

    /**
     * Only the deep-link fields are refreshed here; hasJumped keeps its value. getIntent() still
     * returns the launching intent, because setIntent is not called, so onStart reads the original
     * routeIndex.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            deepLinkPageType = intent.getExtras().getString("APP_DEEP_LINK_URL");
            webUrl = intent.getExtras().getString("APP_WEB_VIEW_URL");
            jumpCategory = intent.getExtras().getString("DEEP_LINK_CATEGORY");
            // The Flutter nav page is reopened only when the new intent carries a deep-link
            // target.
            if (deepLinkPageType != null) {
                FlutterBoostHelper.INSTANCE.openPageOnly(this, "navPage");
            }
        }
    }

    /**
     * Opens the Flutter "navPage" on every start and passes routeIndex from the extras.
     * Bundle.getInt gives 0 when the key is absent, so the default route is index 0.
     */
    @Override
    protected void onStart() {
        super.onStart();
        int tabIndex = 0;
        if (getIntent() != null && getIntent().getExtras() != null) {
            tabIndex = getIntent().getExtras().getInt("routeIndex");
        }

        Map<String, Object> params = new HashMap<>();
        params.put("routeIndex", tabIndex);
        FlutterBoostHelper.INSTANCE.openPage(this, "navPage", params, 0);
    }

    /**
     * Works on a background thread to settle on one device id. A non-empty id in shared
     * preferences wins and is written back to the id store, otherwise the stored id is used, and
     * if both are empty a new one is generated. The result is then saved to preferences.
     */
    private void getLocalDeviceId() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String deviceId = DeviceIdUtil.readDeviceID(getApplicationContext());
                    String id = SharePrefsUtil.getInstance().getDeviceId();
                    // For example, if preferences hold "A" and the store holds "B", "B" is
                    // overwritten with "A" and "A" is kept.
                    if (!TextUtils.isEmpty(id) && !id.equals(deviceId)) {
                        DeviceIdUtil.saveDeviceID(id, getApplicationContext());
                        deviceId = id;
                    }
                    //如果获取不到则生成
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = DeviceIdUtil.getDeviceId(getApplicationContext());
                    }

                    // Runs on every path that reaches it, so preferences end up with whichever id
                    // was chosen above.
                    SharePrefsUtil.getInstance().setDeviceId(deviceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();


    }

    /**
     * Builds the first tab bar and registers the pager, tab and LiveEventBus listeners. The
     * LiveEventBus observers are bound to this activity's lifecycle, and adding the listeners
     * again on a second call would register them twice.
     */
    private void showView() {
        titls.clear();
        lights.clear();
        fragmentList.clear();

        titls.add(getString(R.string.nav_home));
        lights.add(R.drawable.selector_nav_home);
        titls.add(getString(R.string.nav_policy));
        lights.add(R.drawable.selector_nav_policy);
        titls.add(getString(R.string.nav_my));
        lights.add(R.drawable.selector_nav_account);
        titls.add(getString(R.string.nav_me));
        lights.add(R.drawable.selector_nav_me);

        // Only home, policy and the optional campaign or e-learning page are put in the list here.
        // The account and mine pages are added by setUpCampaign.
        fragmentList.add(fragmentHome);
        fragmentList.add(fragmentPolicy);

        if (showCampaign.equals("50")) {
            fragmentList.add(fragmentCampaign);
        } else if (showCampaign.equals("51")) {
            fragmentList.add(fragmentELearning);
        }

        // The adapter gets the same list objects that setUpCampaign later clears and refills. That
        // is why setUpCampaign only needs notifyDataSetChanged to update the pager.
        pagerAdapter = new NewNaveAdapter(getSupportFragmentManager(), fragmentList, titls);
        binding.vpContent.setAdapter(pagerAdapter);

        // While the pager scrolls, each position-aware fragment is told whether it is the page at
        // position i. The home page also shows its guide at position 0 when the application has a
        // guide event pending.
        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (i == 0 && FuseApplication.INS.isHasShowGuideEvent()) {
                    if (fragmentHome != null) {
                        fragmentHome.checkAndShowGuide();
                    }
                }
                Logger.e("onPageScrolled", "postion = " + i + ", positionOffset = " + v);
                if (fragmentHome != null) {
                    if (i == 0) {
                        fragmentHome.setPosition(true);
                    }
                }
                // Account is taken to be the second-to-last page and mine the last, with index 0
                // excluded so home is never treated as either.
                if (fragmentAccount != null) {
                    if (i != 0 && i == fragmentList.size() - 2) {
                        fragmentAccount.setPosition(true);
                    } else {
                        fragmentAccount.setPosition(false);
                    }
                }
                if (fragmentMine != null) {
                    if (i != 0 && i == fragmentList.size() - 1) {
                        fragmentMine.setPosition(true);
                    } else {
                        fragmentMine.setPosition(false);
                    }
                }

            }

            // Keeps the tab bar in step with swipes. Selecting the tab then runs onTabSelected,
            // which sets the pager without animation.
            @Override
            public void onPageSelected(int i) {
                binding.tlTItle.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Tabs are rebuilt from titls. Each uses the new_nave_items layout with the title and icon
        // taken from the same index.
        binding.tlTItle.removeAllTabs();
        for (int i = 0; i < titls.size(); i++) {
            TabLayout.Tab tab = binding.tlTItle.newTab();
            tab.setCustomView(R.layout.new_nave_items);
            //添加底部导航的引导页
            if (i == titls.size() - 1) {

                // The last tab's container view is handed to the home fragment for its guide, and
                // tvTitleFourth keeps a reference to it.
                if (fragmentHome != null) {
                    tvTitleFourth = tab.getCustomView().findViewById(R.id.llTabs);
                    fragmentHome.setBootPageView(tvTitleFourth);
                }

            }
            // The first tab is styled as selected (white text, selected icon) up front, so the bar
            // looks right before any selection callback fires.
            if (i == 0) {
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                tvTitle.setSelected(true);
                tvTitle.setTextColor(getResources().getColor(R.color.base_white));
                tab.getCustomView().findViewById(R.id.ivIcon).setSelected(true);
            }
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
            ImageView ivIcon = tab.getCustomView().findViewById(R.id.ivIcon);
            tvTitle.setText(titls.get(i));
            ivIcon.setImageResource(lights.get(i));
            binding.tlTItle.addTab(tab);
        }


        // Selecting a tab records tracking, updates the position flags of account and mine,
        // restyles the tab and moves the pager without animation. onTabUnselected turns the
        // previous tab back to pink and unselected.
        binding.tlTItle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // setBntType must run before the pager moves, so the tracking and page index in
                // StartPageInfor describe the tab just chosen.
                setBntType(tab.getPosition());

                if (fragmentAccount != null) {
                    if (tab.getPosition() != 0 && tab.getPosition() == fragmentList.size() - 2) {
                        fragmentAccount.setPosition(true);
                    } else {
                        fragmentAccount.setPosition(false);
                    }
                }
                if (fragmentMine != null) {
                    if (tab.getPosition() != 0 && tab.getPosition() == fragmentList.size() - 1) {
                        fragmentMine.setPosition(true);
                    } else {
                        fragmentMine.setPosition(false);
                    }
                }

                View view = tab.getCustomView();
                if (view != null) {
                    TextView tvTitle = view.findViewById(R.id.tvTitle);
                    tvTitle.setSelected(true);
                    tvTitle.setTextColor(getResources().getColor(R.color.base_white));
                    view.findViewById(R.id.ivIcon).setSelected(true);
                }
                // The false argument turns off the page-slide animation, so a tap jumps straight
                // to the page.
                binding.vpContent.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                tvTitle.setSelected(false);
                tvTitle.setTextColor(getResources().getColor(R.color.color_pink));
                view.findViewById(R.id.ivIcon).setSelected(false);


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e(TAG, "onTabReselected: " + tab.getText() + " ,count:" + binding.tlTItle.getTabCount());
            }
        });

        // When asked to check the guide, the home fragment is told directly if it is showing.
        // Otherwise the app moves to the home tab, and the page-scroll listener then triggers the
        // guide at position 0.
        LiveEventBus.get().with("CHECK_HOME_AND_SHOW_GUIDE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                try {
                    if (binding.vpContent.getCurrentItem() == 0) {
                        if (fragmentHome != null) {
                            fragmentHome.checkAndShowGuide();
                        }
                    } else {
                        binding.tlTItle.getTabAt(0).select();
                        binding.vpContent.setCurrentItem(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Goes to the second-to-last tab, which is account when present. With fewer than two tabs
        // the index would be negative, so nothing happens.
        LiveEventBus.get().with("GO_ACCOUNT", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                try {
                    int item = binding.tlTItle.getTabCount() - 2;
                    if (item >= 0) {
                        binding.tlTItle.getTabAt(item).select();
                        binding.vpContent.setCurrentItem(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        LiveEventBus.get().with("GO_HOME", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                try {
                    binding.tlTItle.getTabAt(0).select();
                    binding.vpContent.setCurrentItem(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Only records that the member check was requested; this flag is not read in this class.
        LiveEventBus.get().with("checkIfShowMember", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                try {
                    hasRecivedCheckMember = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds the tabs for a non-staff user, which keeps the account tab.
     */
    private void setUpCampaign() {
        setUpCampaign(false);
    }

    /**
     * Rebuilds all three parallel lists in this order: home, policy, campaign or e-learning
     * depending on showCampaign, account unless isStaff, and me. For example, a non-staff user
     * with showCampaign "50" gets five tabs, and a staff user with showCampaign "" gets three.
     */
    private void setUpCampaign(boolean isStaff) {
        titls.clear();
        lights.clear();
        fragmentList.clear();

        titls.add(getString(R.string.nav_home));
        lights.add(R.drawable.selector_nav_home);
        titls.add(getString(R.string.nav_policy));
        lights.add(R.drawable.selector_nav_policy);
        //是否显示活动
        if (showCampaign.equals("50")) {
            titls.add(getString(R.string.nav_campaign));
            lights.add(R.drawable.selector_nav_campaign);
        } else if (showCampaign.equals("51")) {
            titls.add(getString(R.string.E_learning));
            lights.add(R.drawable.selector_nav_elearning);
        }

        // Staff users get no account tab. Handlers that count back from the end then treat the
        // page before "me" as account, even though it is another page in this layout.
        if(!isStaff) {
            titls.add(getString(R.string.nav_my));
            lights.add(R.drawable.selector_nav_account);
        }
        titls.add(getString(R.string.nav_me));
        lights.add(R.drawable.selector_nav_me);

        // The fragments must be added in the same order as the titles, because tabs and pages are
        // matched by index.
        fragmentList.add(fragmentHome);
        fragmentList.add(fragmentPolicy);

        if (showCampaign.equals("50")) {
            fragmentList.add(fragmentCampaign);
        } else if (showCampaign.equals("51")) {
            fragmentList.add(fragmentELearning);
        }
        if(! isStaff) {
            fragmentList.add(fragmentAccount);
        }
        fragmentList.add(fragmentMine);

        // The adapter shares fragmentList, so notifying it is enough to show the new pages. Before
        // showView has created the adapter, only the tab bar changes.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        // The tab rebuild below matches showView, so the two loops have to be kept the same when
        // tab styling changes.
        binding.tlTItle.removeAllTabs();
        for (int i = 0; i < titls.size(); i++) {
            TabLayout.Tab tab = binding.tlTItle.newTab();
            tab.setCustomView(R.layout.new_nave_items);
            //添加底部导航的引导页
            if (i == titls.size() - 1) {

                if (fragmentHome != null) {
                    tvTitleFourth = tab.getCustomView().findViewById(R.id.llTabs);
                    fragmentHome.setBootPageView(tvTitleFourth);
                }

            }
            if (i == 0) {
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                tvTitle.setSelected(true);
                tvTitle.setTextColor(getResources().getColor(R.color.base_white));
                tab.getCustomView().findViewById(R.id.ivIcon).setSelected(true);

            }
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
            ImageView ivIcon = tab.getCustomView().findViewById(R.id.ivIcon);
            tvTitle.setText(titls.get(i));
            ivIcon.setImageResource(lights.get(i));
            binding.tlTItle.addTab(tab);
        }


    }



    /**
     * Chooses the tab layout from the agent profile. Staff users get the staff layout straight
     * away and the home switches are not fetched; every other case, including a missing user, a
     * failed request or an empty profile, goes to getCampaign.
     */
    private void checkAgent() {
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", user.getMobile());
            String url = "/insurance-finance-vs-api/api/fuse/agent/detail";
            okHttpUtil.postTextJSONBody(this, url, JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
                @Override
                public void onResponse(String tag, String response) {
                    BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                    // baseResponse is not checked for null here, unlike the similar handler in
                    // getAgentDetail.
                    if (baseResponse.isSuccess()) {
                        AgentInfo agentInfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), AgentInfo.class);
                        if(agentInfo != null){
                            // The staff flag is saved to preferences so other screens can read it
                            // without another request.
                            SharePrefsUtil.getInstance().putBoolean("is_staff", agentInfo.isStaff());
                            // The staff path rebuilds the tabs but does not call jumpTab, so a
                            // pending jumTabTag is not carried out on this path.
                            if(agentInfo.isStaff()){
                                setUpCampaign(true);
                            }else{
                                getCampaign();
                            }
                        }else {
                            getCampaign();
                        }
                    }else
                    {
                        getCampaign();
                    }
                }

                // On a network failure the non-staff tab layout is still built through
                // getCampaign, so the screen is never left without tabs.
                @Override
                public void onFailure(String tag, String msg) {
                    getCampaign();
                }
            }, "no_dialog");


        }else
        {
            getCampaign();
        }
    }

    /**
     * Fetches the home switch list. On success offlineRecord picks the campaign type and rebuilds
     * the tabs; on failure the campaign is cleared and the default tabs are built. Both paths then
     * call jumpTab, after the tabs exist.
     */
    private void getCampaign() {
        String ulr = "/insurance-finance-vs-api/api/fuse/app/switch/home";

        okHttpUtil.postTextJSONBody(this, ulr, "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String tag, String response) {
                offlineRecord(response);
                jumpTab();
            }

            @Override
            public void onFailure(String tag, String msg) {
                // Clearing showCampaign means the failure layout is home, policy, account and me.
                showCampaign = "";
                setUpCampaign();
                jumpTab();
            }
        }, "no_dialog");
    }

    /**
     * Carries out a pending tab jump from a deep link once the tabs exist. Each case checks that
     * there are enough tabs; for example, "accont" needs at least three tabs so that count - 2 is
     * an index above 0. hasJumped makes this happen only once.
     */
    private void jumpTab() {
        if (jumTabTag != null) {
            switch (jumTabTag) {
                case "policy":
                    if (!hasJumped && binding.tlTItle.getTabCount() > 1) {
                        hasJumped = true;
                        binding.tlTItle.getTabAt(1).select();
                    }
                    break;
                case "accont":
                    if (!hasJumped && binding.tlTItle.getTabCount() - 2 > 0) {
                        hasJumped = true;
                        binding.tlTItle.getTabAt(binding.tlTItle.getTabCount() - 2).select();
                    }
                    break;
                case "me":
                    if (!hasJumped && binding.tlTItle.getTabCount() > 0) {
                        hasJumped = true;
                        binding.tlTItle.getTabAt(binding.tlTItle.getTabCount() - 1).select();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Decides the campaign tab from the switch response, falling back to a cached copy. A
     * non-empty response is saved for this phone number. If it equals the cached JSON the method
     * returns without rebuilding the tabs; otherwise the response, or the cache when the response
     * is empty, is parsed and the tabs are rebuilt.
     */
    public void offlineRecord(String info) {
        // The cache is read under the key "NewNaveActivityNew", while the response below is saved
        // under "NewNaveActivity".
        LocalDataJsonDB localDB = LocalDataJsonDB.getDataOneKey("NewNaveActivityNew");
        String saveJson = localDB.getJson();


        if (info != null && info.length() > 0) {
            LocalDataJsonDB localDataJsonDB = new LocalDataJsonDB();
            localDataJsonDB.setKey("NewNaveActivity");
            localDataJsonDB.setJson(info);
            localDataJsonDB.setMobile(BaseCustomerInfor.getInstance().getPhone());
            LocalDataJsonDB.saveData(localDataJsonDB);
        }

        // An unchanged response ends here before setUpCampaign, so the tabs that already exist are
        // kept.
        if (info != null && info.length() > 0 && saveJson != null && saveJson.length() > 0) {
            if (saveJson.equals(info)) {

                return;
            }
        }
        if (info != null && info.length() > 0) {
            saveJson = info;
        }
        if (saveJson != null && saveJson.length() > 0) {
            // The parsed response is not checked for null before isSuccess is called.
            BaseResponse baseResponse = JSON.parseObject(saveJson, BaseResponse.class);

            if (baseResponse.isSuccess()) {
                List<CampaignBean> campaignBeanList = JSON.parseArray(JSON.toJSONString(baseResponse.getResultObj()), CampaignBean.class);
                // Only the type of the first switch item is used. An empty list leaves
                // showCampaign as it was.
                if (campaignBeanList.size() >= 1) {
                    showCampaign = campaignBeanList.get(0).getType();
                }
            } else {
                showCampaign = "";
            }

            // The tabs are rebuilt whenever some JSON was available, whether or not the response
            // reported success.
            setUpCampaign();

        }
    }

    /**
     * Reads the three deep-link extras before checkVersion starts the chain, so jumpDeepLinkPage
     * can see them later.
     */
    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            deepLinkPageType = getIntent().getExtras().getString("APP_DEEP_LINK_URL");
            webUrl = getIntent().getExtras().getString("APP_WEB_VIEW_URL");
            jumpCategory = getIntent().getExtras().getString("DEEP_LINK_CATEGORY");
        }
        checkVersion();
    }

    /**
     * Refreshes the high-priority popup data, stores it in PopUpAgentInfor and then tries the deep
     * link again. Failures are ignored, so the deep link is not followed in that case.
     */
    private void getPopupInfo() {
        String url = "/insurance-finance-vs-api/api/fuse/agent/newPopupWind";
        okHttpUtil.postTextJSONBody(this, url, "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String tag, String response) {
                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);

                if (baseResponse.isSuccess()) {
                    // The result object is converted with toString and then parsed with Gson,
                    // unlike the other handlers, which use fastjson.
                    PopUpAgentDB bean = new Gson().fromJson(baseResponse.getResultObj().toString(), PopUpAgentDB.class);
                    PopUpAgentInfor.getInstance().setAgentDetailBean(bean);
                    // Calls jumpDeepLinkPage again. That repeats getPopupInfo for as long as
                    // needUpdate stays true.
                    jumpDeepLinkPage();

                }
            }

            @Override
            public void onFailure(String tag, String msg) {

            }
        });
    }

    /**
     * Follows the deep link in deepLinkPageType after two checks. First the popup data is
     * refreshed if it is out of date, which calls back into this method. Then a high-priority
     * popup, if one is shown, takes precedence and nothing is opened.
     */
    private void jumpDeepLinkPage() {
        if (PopUpAgentInfor.getInstance().needUpdate()) {
            getPopupInfo();
            return;
        }

        // When a popup is shown the link stays pending, and a later call, such as from
        // getPopupInfo, may still follow it.
        if (PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getSupportFragmentManager(), this)) {
            return;
        }

        if (deepLinkPageType != null) {
            // Only the cases below that set hasJumped block later calls. Targets such as
            // "bonusBalance" or "others" can be opened again if this method runs again.
            if (hasJumped) {
                return;
            }
            Customer customer = SharePrefsUtil.getInstance().getUser();
            Map<String, String> jumpMap = new HashMap<>();
            jumpMap.put("deeplink", deepLinkPageType);
            // Records the target as JSON, for example {"deeplink":"coupon"}, in StartPageInfor
            // before any page opens.
            StartPageInfor.getInstance().setPageContent(JSON.toJSONString(jumpMap));
            Bundle bundle = new Bundle();
            LanguageUtil languageUtil = null;
            // A target with no matching case does nothing, but its value is still recorded in
            // StartPageInfor above.
            switch (deepLinkPageType) {
                case "bonusBalance":
                    FlutterBoostHelper.INSTANCE.openPageOnly(this, "bonusAccountPage");
                    break;
                case "fusePoint":
                    FlutterBoostHelper.INSTANCE.openPageOnly(this, "pointAccountPage");
                    break;
                case "inAppWebview":
                    // Only web URLs that pass isBrokerUrl are opened; any other URL is ignored.
                    jumpOutLink(webUrl);
                    break;
                case "coupon":
                    // For "minisite", hasJumped is set before the store check even starts, so a
                    // failed request does not lead to a retry.
                    hasJumped = true;
                    FlutterBoostHelper.INSTANCE.openPageOnly(this, "myCouponsPage");
                    break;
                case "minisite":
                    hasJumped = true;
                    checkMinisite();
                    break;
                case "customerManager":
                    // The customer-management page opens only after checkCRM's request succeeds,
                    // while the reminder page below opens straight away.
                    checkCRM();
                    // the policy reminder page is opened as well
                    languageUtil = LanguageUtil.getInstance();
                    languageUtil.put("language", FuseApplication.INS.getLanguageForRequest());
                    if (customer != null) {
                        languageUtil.put("mobile", customer.getMobile());
                        languageUtil.put("AgentTypeCode", customer.getAgentTypeCode());
                    }
                    ARouter.getInstance().build("/customerlibrary/ActivityPolicyReminder").navigation();
                    break;
                case "accountInfor":
                    ARouter.getInstance().build("/account/AccountInformation").navigation();
                    break;
                case "inbox":
                    hasJumped = true;
                    FlutterBoostHelper.INSTANCE.openPageOnly(this, "inBoxPage");
                    break;
                case "scan":
                    hasJumped = true;
                    showScan();
                    break;
                case "downline":
                    hasJumped = true;
                    FlutterBoostHelper.INSTANCE.openPageOnly(this, "myDownlinePage");
                    break;
                case "others":
                    ARouter.getInstance().build("/otherIns/ActivityOtherListNew").navigation();
                    break;
                case "carClaim":
                    ARouter.getInstance().build("/claim/ActivityClaimList").navigation();
                    break;
                case "refinancing":
                    FlutterBoostHelper.INSTANCE.openPageOnly(this, "refinancingPage");

                    break;
                case "myStats":
                    bundle.putString("loadUrl", ParamSignUtil.addLocalParam(OkHttpUtil.getH5Head() + "/h5/DataStatistics/index.html", this));
                    bundle.putString("tag", "finish");
                    startActivity(ActivityPayResultWeb.class, false, bundle);
                    break;
                case "orderPolicy":
                    checkCategory();
                    break;
                // These three targets only set jumTabTag. jumpTab selects the tab after
                // getCampaign finishes, so the tab indexes match the final layout.
                case "policyPage":
                    jumTabTag = "policy";
                    break;
                case "account":
                    jumTabTag = "accont";
                    break;
                case "me":
                    jumTabTag = "me";
                    break;
                case "fuseMedia":
                    bundle.putSerializable("tag", "default");
                    startActivity(VideoDialog.class, false, bundle);
                    break;
                case "expiringPolicy":

                    languageUtil = LanguageUtil.getInstance();
                    languageUtil.put("language", FuseApplication.INS.getLanguageForRequest());
                    if (customer != null) {
                        languageUtil.put("mobile", customer.getMobile());
                        languageUtil.put("AgentTypeCode", customer.getAgentTypeCode());
                    }
                    ARouter.getInstance().build("/customerlibrary/ActivityPolicyReminder").navigation();
                    break;
                case "renewal":
                    hasJumped = true;
                    startActivity(ActivityChooseRenewalPolicy.class, false);
                    break;
                case "invite":
                    FlutterBoostHelper.INSTANCE.openPageOnly(this, "inviteFriendPage");
                    break;

            }


        }
    }

    /**
     * Looks up the product category named by jumpCategory and sends the first matching grid item
     * to jumpBuyStep. Failures and empty results open nothing.
     */
    private void checkCategory() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AllCount", 0);
        map.put("offset", 0);
        map.put("limit", 100);
        map.put("language", FuseApplication.INS.getLanguageForRequest());
        map.put("queryCotFlag", true);
        // The request fields are fixed values apart from the language and policyType.
        map.put("version", "264");
        // policyType comes from the DEEP_LINK_CATEGORY extra and may be null if the intent did not
        // carry it.
        map.put("policyType", jumpCategory);
        String url = "/insurance-finance-vs-api/api/fuse/marketing/generalLink/categoryCode";
        okHttpUtil.postTextJSONBody(this, url, JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String tag, String response) {
                BaseResponse<HomeGridItemObj.HomeGridItem> baseResponse = new Gson().fromJson(response,
                        new TypeToken<BaseResponse<HomeGridItemObj.HomeGridItem>>() {
                        }.getType());
                if (baseResponse != null && baseResponse.isSuccess()) {
                    HomeGridItemObj.HomeGridItem result = baseResponse.getResultObj();
                    if (result != null) {
                        jumpBuyStep(result);
                    }
                }
            }

            @Override
            public void onFailure(String tag, String msg) {

            }
        });

    }

    /**
     * Resets the shared purchase state and stores the item before opening the first step for its
     * category type. A type with no branch below still resets that state but opens nothing.
     */
    private void jumpBuyStep(HomeGridItemObj.HomeGridItem item) {
        int type = item.getCategoryType();
        // Clearing the holder first keeps values from an earlier purchase out of the new one. The
        // renewal type is set to 0, so the flow starts as a new purchase.
        FuseApplication.INS.clearHolder();
        FuseApplication.INS.setType(type);
        FuseApplication.INS.getParamHolder().setRenewalType(0);
        FuseApplication.INS.getParamHolder().setHomeGridItem(item);
        // 3 汽车  4 摩托车 2 旅行险 1 一般险  5其他险  6人寿险 7 个人意外险 8财产险  9医疗险 11 货物险 12 责任险 13 三一中间商
        if (type == 3) {
            process(type, item.getCategoryCode());
        } else if (type == 4) {
            process(type, item.getCategoryCode());
        } else if (type == 2) {
            StartPageInfor.getInstance().setType("TRAVEL");
            //旅游险
            ARouter.getInstance().build("/app/ActivityFilter").navigation();
        } else if (type == 1) {
            StartPageInfor.getInstance().setType("GENERAL");
            ARouter.getInstance().build("/app/ActivityNorSpOne").navigation();
        } else if (type == 5) {
            ARouter.getInstance().build("/otherIns/ActivityOtherListNew").navigation();
        } else if (type == 6) {
            StartPageInfor.getInstance().setType("LIFE");
            ARouter.getInstance().build("/app/ActivityLifeInsFilter").navigation();
        } else if (type == 7) {
            StartPageInfor.getInstance().setType("LIFE_PA");
            ARouter.getInstance().build("/app/ActivityLifeInsFilter").navigation();
        } else if (type == 8) {
            ARouter.getInstance().build("/propertyIns/ActivityPropertyFilter").navigation();
        } else if (type == 9) {
            StartPageInfor.getInstance().setType("");
            ARouter.getInstance().build("/app/ActivityHealthInsOne").navigation();
        } else if (type == 11) {
            ARouter.getInstance().build("/marineCargo/marineCargo").withString("categoryCode", item.getCategoryCode()).navigation();
        } else if (type == 12) {
            ARouter.getInstance().build("/rop/RopStepOneActivity").withString("categoryCode", item.getCategoryCode()).navigation();
        } else if (type == 13) {
            ARouter.getInstance().build("/smeReplacement/ActivitySMESP1").withString("categoryCode", item.getCategoryCode()).navigation();
        } else if (type == 14) {
            ARouter.getInstance().build("/mar/MarStepOneActivity").withString("categoryCode", item.getCategoryCode()).navigation();
        } else if (type == 15) {
            ARouter.getInstance().build("/app/ActivityVipProductList").navigation();
        }
    }

    /**
     * Opens the car step one screen for both car (3) and motorcycle (4). Only the StartPageInfor
     * type differs, and the bundle carries the category code with the draft flag.
     */
    public void process(int type, String categoryCode) {
        // The draft flag is set to true on every call.
        boolean isFromDraft = true;
        Bundle bundle = new Bundle();
        bundle.putString("categoryCode", categoryCode);
        bundle.putBoolean("draft", isFromDraft);
        if (type == 3) {

            StartPageInfor.getInstance().setType("CAR");
            startActivity(ActivityCarStepOne.class, false, bundle);
        } else if (type == 4) {
            //摩托车
            StartPageInfor.getInstance().setType("MOTO");
            startActivity(ActivityCarStepOne.class, false, bundle);
        }
    }

    /**
     * Opens the in-app web page with signed local parameters, the "finish" tag and the current
     * language, but only for a non-null broker URL.
     */
    private void jumpOutLink(String linkUrl) {
        // Null or non-broker URLs are dropped without any message to the user.
        if (linkUrl != null && isBrokerUrl(linkUrl)) {
            String addUrl = ParamSignUtil.addLocalParam(linkUrl, this);
            try {
                Bundle bundle = new Bundle();
                bundle.putString("loadUrl", addUrl);
                bundle.putString("tag", "finish");
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                ARouter.getInstance().build("/common/ActivityPayResultWeb").with(bundle).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for the plugin switch list and opens customer management only when CRM is switched on
     * and a user is stored. The language, mobile and agent type are put into LanguageUtil first
     * for the next screen.
     */
    private void checkCRM() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("allSwitch", "1");
        String url = "/insurance-finance-vs-api/api/fuse/app/pluginList";
        okHttpUtil.postTextJSONBody(this, url, JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String tag, String response) {
                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse != null && baseResponse.isSuccess()) {
                    AllSwitchs allSwitchs = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), AllSwitchs.class);
                    // A switch list that fails to parse, or has CRM turned off, ends the flow
                    // without any message.
                    if (allSwitchs != null && allSwitchs.isCRMOpen()) {
                        Customer customer = SharePrefsUtil.getInstance().getUser();
                        if (customer != null) {
                            LanguageUtil languageUtil = LanguageUtil.getInstance();
                            languageUtil.put("language", FuseApplication.INS.getLanguageForRequest(NewNaveActivity.this));
                            languageUtil.put("mobile", customer.getMobile());
                            languageUtil.put("AgentTypeCode", customer.getAgentTypeCode());
                            ARouter.getInstance().build("/customerlibrary/ActivityCustomerManagement").navigation(NewNaveActivity.this);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String tag, String msg) {

            }
        });

    }

    /**
     * Checks whether the agent already has a mini store and opens the first-time setup or the main
     * store screen. hasJumped is set when the response carries data.
     */
    private void checkMinisite() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", BaseCustomerInfor.getInstance().getPhone());
        String url = "/insurance-finance-vs-api/api/fuse/smallShop/newInquires";
        okHttpUtil.postTextJSONBody(this, url, JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String tag, String response) {
                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse.isSuccess()) {
                    NewInquires inquires = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), NewInquires.class);
                    if (inquires != null) {
                        hasJumped = true;
                        // Only the exact string "false" counts as having no store. Any other
                        // value, including null, opens the main store screen.
                        if ("false".equals(inquires.getHasStore())) {
                            ARouter.getInstance().build("/microShop/FirstInMSActivity").withBoolean("openStore", true).navigation(NewNaveActivity.this);
                        } else {
                            ARouter.getInstance().build("/microShop/MainMicroShopActivity").withBoolean("openStore", false).navigation(NewNaveActivity.this);
                        }

                    }

                }
            }

            @Override
            public void onFailure(String tag, String msg) {

            }
        });

    }

    /**
     * Starts the startup chain. If the update prompt has not been shown yet, the version is
     * requested through the view model and onSuccess or onError continues the chain. Otherwise the
     * check is marked done and verifyLogin runs right away.
     */
    private void checkVersion() {
        // isShowed is reset to false by onUserFailure and onUserLocked, so the version is checked
        // again after logging back in.
        if (!FuseApplication.INS.isShowed()) {
            FuseApplication.INS.setVersionCheckOk(false);
            HashMap<String, Object> map = new HashMap<>();
            map.put("appType", 0);
            map.put("platForm", 1);
            mode.getVersion(JSON.toJSONString(map));
        } else {
            // Marking the check done here keeps the flag the same as the path where the version
            // request returns.
            FuseApplication.INS.setVersionCheckOk(true);
            verifyLogin();
        }
    }

    /**
     * Last step of the login chain. refreshLoginInfo and each branch of checkLogin end here.
     */
    private void doOtherCheck() {
        bindToken();
    }

    /**
     * Binds the push token once per phone number. A token cached for this phone skips the request;
     * otherwise the token is fetched, cached and handed to BindTokenService for upload.
     */
    private void bindToken() {
        // Get token
        LocalDataJsonDB localDB = LocalDataJsonDB.getDataOneKey("FirebaseToken", BaseCustomerInfor.getInstance().getPhone());
        // localDB is checked for null, but its JSON is not before length() is called.
        if (localDB == null || localDB.getJson().length() <= 0) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            // A failed token request is only logged. No token is cached, so the
                            // next call tries again.
                            if (!task.isSuccessful()) {
                                Log.w("token", "getInstanceId failed", task.getException());
                                return;
                            }

                            String token = task.getResult();
                            if (token != null) {

                                LocalDataJsonDB localDataJsonDB = new LocalDataJsonDB();
                                localDataJsonDB.setKey("FirebaseToken");
                                localDataJsonDB.setJson(token);
                                localDataJsonDB.setMobile(BaseCustomerInfor.getInstance().getPhone());
                                LocalDataJsonDB.saveData(localDataJsonDB);

                                Intent serviceIntent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putString("token", token);
                                serviceIntent.putExtras(bundle);
                                // JobIntentService needs the same job id on every enqueue for one
                                // service class. This call passes 1002.
                                JobIntentService.enqueueWork(getApplicationContext(), BindTokenService.class, 1002, serviceIntent);

                            }
                        }
                    });
        } else {
            Log.w("items", localDB.getJson());
        }
    }

    /**
     * Adds the public IP and city to the login info, then sends it with refreshLoginInfo. Every
     * failure path also ends in refreshLoginInfo, so the login report is still sent. Timeouts are
     * ten seconds each.
     */
    private void getIpInfo(LoginInfo loginInfo) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .build();
        // The host can be replaced through a system property. The path asks for a UTF-8 reply.
        Request request = new Request.Builder()
                .url(System.getProperty(KtHttpUrl.HOST_SETTING, "http://pv.sohu.com") + "/cityjson?ie=utf-8")
                .build();
        Call call = okHttpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread, so refreshLoginInfo starts its
        // request off the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                refreshLoginInfo(loginInfo);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 200 reply with a body is parsed. Any other code closes the response
                // before carrying on.
                if (response.code() == 200 && response.body() != null) {
                    try {
                        String str = response.body().string();
                        if (str.contains("{")) {
                            String jObjStr = str.substring(str.indexOf("{"), str.lastIndexOf("}") + 1);
                            Logger.d("ipinfo", jObjStr);
                            JSONObject jsonObject = JSON.parseObject(jObjStr);
                            if (jsonObject.containsKey("cip")) {
                                loginInfo.setLoginIp(jsonObject.getString("cip"));
                            }
                            if (jsonObject.containsKey("cid")) {
                                loginInfo.setLoginCid(jsonObject.getString("cid"));
                            }
                            if (jsonObject.containsKey("cname")) {
                                loginInfo.setLoginCity(jsonObject.getString("cname"));
                            }
                            refreshLoginInfo(loginInfo);
                        } else {
                            refreshLoginInfo(loginInfo);
                        }
                    } catch (Exception e) {
                        refreshLoginInfo(loginInfo);
                    }
                } else {
                    // Closing here releases the connection for replies whose body is not read.
                    response.close();
                    refreshLoginInfo(loginInfo);
                }
            }
        });
    }

    /**
     * Posts the login info and stores any statistics in the result. Only a successful reply marks
     * the login as checked. Both success and failure go on to doOtherCheck, so token binding does
     * not depend on this request.
     */
    private void refreshLoginInfo(LoginInfo loginInfo) {
        String url = "/insurance-finance-vs-api/api/fuse/user/sign";
        okHttpUtil.postTextJSONBody(this, url, JSON.toJSONString(loginInfo), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String tag, String response) {
                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                // Statistics are parsed even when the reply reports failure, as long as some reply
                // was parsed.
                StatisticsInforBean statisticsInforBean = baseResponse == null ? null : JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), StatisticsInforBean.class);
                if (statisticsInforBean != null) {
                    StatisticsInfor.getInstance().setInforBean(statisticsInforBean);

                }
                // Setting this flag makes later checkLogin calls skip the login report until the
                // application state is reset.
                if (baseResponse != null && baseResponse.isSuccess()) {
                    FuseApplication.INS.setHasCheckedLogin(true);
                }
                Log.w("doOtherCheck", "refreshLoginInfo");
                doOtherCheck();
            }

            @Override
            public void onFailure(String tag, String msg) {
                Log.w("doOtherCheck", "refreshLoginInfo fail");
                doOtherCheck();
            }
        }, "no_dialog");
    }

    /**
     * Runs after permissions are settled. It starts the agent and tab requests, follows a deep
     * link unless the home guide must be finished first, then either binds the token directly or
     * first reports the login info.
     */
    private void checkLogin() {
        //检查代理等级
        checkAgent();
        //检查是否有完成引导，没有完成禁止跳转
        if (fragmentHome == null || !fragmentHome.isNeedShowGuide()) {
            // This only starts the deep link. Targets like "policyPage" still wait for
            // checkAgent's campaign request to build the tabs.
            if (deepLinkPageType != null) {
                jumpDeepLinkPage();
            }
        }
        // After a fresh login the login report is skipped and only the token is bound.
        if (tag != null && tag.equals("from_login")) {
            Log.w("doOtherCheck", "check login1");
            doOtherCheck();
        } else {
            // The login info is reported only once per run of the app, until setHasCheckedLogin is
            // cleared.
            if (!FuseApplication.INS.isHasCheckedLogin()) {

                // Without saved login info there is nothing to report, so the code goes straight
                // to token binding.
                LoginInfo loginInfo = SharePrefsUtil.getInstance().getLoginInfo();
                if (loginInfo != null) {
                    try {
                        // The installed version name goes into the login info; if the package
                        // lookup fails, the field keeps its old value.
                        PackageInfo packInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        loginInfo.setVision(packInfo.versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The location may be null, for example when permission was denied, and then
                    // latitude and longitude keep their old values.
                    Location location = LocationUtil.getLocation(NewNaveActivity.this);
                    if (location != null) {
                        loginInfo.setLatitude(String.valueOf(location.getLatitude()));
                        loginInfo.setLongitude(String.valueOf(location.getLongitude()));
                    }
                    loginInfo.setNetType(HttpStatusUtil.getNetworkType(this));
                    SharePrefsUtil.getInstance().saveLoginInfo(loginInfo);
                    // The login info is saved before the IP lookup, so preferences hold the
                    // version, location and network type even if the lookup fails.
                    getIpInfo(loginInfo);
                } else {
                    Log.w("doOtherCheck", "check login2");
                    doOtherCheck();
                }

            } else {
                Log.w("doOtherCheck", "check login3");
                doOtherCheck();
            }
        }
    }

    /**
     * Shows a permission explanation that cannot be dismissed by tapping outside. Accepting asks
     * for the runtime permissions and declining records the refusal; both then continue with
     * checkLogin.
     */
    private void showPermissionDialog() {
        GeneralFrameDialog generalDialog = GeneralFrameDialog.getInstance(getString(R.string.tx_permission), getString(R.string.tx_permission_deny), getString(R.string.tx_permission_accept));
        generalDialog.setCancelable(false);
        generalDialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                // Android 13 (TIRAMISU) and above also asks for POST_NOTIFICATIONS, which older
                // versions do not have as a runtime permission.
                final Observable<Permission> rxPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new RxPermissions(NewNaveActivity.this)
                        .requestEach(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.POST_NOTIFICATIONS
                        ) : new RxPermissions(NewNaveActivity.this)
                        .requestEach(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE
                        );
                rxPermissions.subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Results arrive one permission at a time. Granting READ_PHONE_STATE
                        // starts the device id lookup, and a granted location permission does
                        // nothing here.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name)) {

                            } else if (Manifest.permission.READ_PHONE_STATE.equals(permission.name)) {
                                getLocalDeviceId();
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Both denial branches set the same flag, so verifyLogin skips the
                            // dialog from then on, whatever the denial kind.
                            SharePrefsUtil.getInstance().putBoolean("userDenyPermission", true);
                        } else {
                            SharePrefsUtil.getInstance().putBoolean("userDenyPermission", true);
                        }
                    }
                });

                // checkLogin runs right after subscribing, without waiting for the user's answers,
                // so the login checks may run before the permissions are granted.
                checkLogin();
            }

            @Override
            public void gdCancel() {
                // Declining sets the same flag as denying, so the dialog is not shown again on
                // later starts.
                SharePrefsUtil.getInstance().putBoolean("userDenyPermission", true);
                checkLogin();
            }
        });
        generalDialog.show(getSupportFragmentManager(), "permission");
    }

    /**
     * Continues to checkLogin when phone state, coarse location and notification permissions are
     * all granted, or when the user has already refused once. Otherwise it shows the permission
     * dialog, which then calls checkLogin itself.
     */
    private void verifyLogin() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            checkLogin();
        } else if (SharePrefsUtil.getInstance().getBoolean("userDenyPermission", false)) {
            checkLogin();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * Called when the user session fails. It logs the user out, resets isShowed so the version
     * prompt can run again, and opens the login screen with the error code.
     */
    @Override
    public void onUserFailure(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("error_code", code);
        SharePrefsUtil.getInstance().setLogin(false);
        // Resetting isShowed sends the next startup of this screen through the version request
        // again.
        FuseApplication.INS.setShowed(false);
        startActivity(ActivityLogin.class, true, bundle);
    }

    /**
     * Opens the login screen with the lock state and reason. Unlike onUserFailure, the login flag
     * in preferences is not cleared here.
     */
    @Override
    public void onUserLocked(boolean isLocked, String reason) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("lockedKey", isLocked);
        bundle.putString("lockedReason", reason);
        FuseApplication.INS.setShowed(false);
        startActivity(ActivityLogin.class, true, bundle);
    }

    /**
     * res is a string resource id and is shown as a long toast.
     */
    @Override
    public void onNetWorkException(int res) {
        Toast.makeText(NewNaveActivity.this, getString(res), Toast.LENGTH_LONG).show();
    }

    /**
     * A high-priority popup takes over every click except the settings icon, which opens the
     * Flutter nav page.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // For clicks other than ivSet, the popup check runs before the switch, and it may show a
        // popup as well as block the click.
        if (v.getId() != R.id.ivSet && PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getSupportFragmentManager(), NewNaveActivity.this)) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivScan:
                showScan();
                break;
            case R.id.ivMsg: {
                FlutterBoostHelper.INSTANCE.openPageOnly(this, "inBoxPage");
                break;
            }
            case R.id.ivSet:
                FlutterBoostHelper.INSTANCE.openPageOnly(this, "navPage");

                break;
        }
    }

    /**
     * Configures the QR scanner and starts it. Broker URLs open in the in-app web page with signed
     * parameters, and any other result opens ActivityScanNoData showing the raw text.
     */
    private void showScan() {
        QrConfig qrConfig = new QrConfig.Builder()
                .setDesText(getResources().getString(R.string.qr))//扫描框下文字
                .setShowDes(true)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(true)//显示Title
                .setShowAlbum(true)//显示从相册选择按钮
                .setNeedCrop(false)//允许选择图片后进行裁剪
                .setCornerColor(Color.parseColor("#000000"))//设置扫描框颜色
                .setLineColor(Color.parseColor("#D90109"))//设置扫描线颜色
                .setLineSpeed(3000)//设置扫描线速度
                .setScanType(1)//设置扫码类型
                .setScanViewType(1)//设置扫描框类型
                .setCustombarcodeformat(57)
                .setPlaySound(true)//是否扫描成功后bi~的声音
                .setDingPath(R.raw.qrcode)//设置提示音
                .setIsOnlyCenter(false)//是否只识别框中内容
                .setTitleText(getResources().getString(R.string.scan))//设置Tilte文字
                .setTitleBackgroudColor(Color.parseColor("#D90109"))//设置状态栏颜色
                .setTitleTextColor(Color.WHITE)//设置Title文字颜色
                .setShowZoom(false)//是否开始滚动变焦
                .setAutoZoom(false)
                .setFingerZoom(true)//是否开启双指缩放
                .setDoubleEngine(false)//是否开启双引擎识别
                .setScreenOrientation(1)//设置屏幕的方向
                .setOpenAlbumText(" ")//识别图片异常提示Toast
                .setLooperScan(false)//是否开启连扫模式
                .setLooperWaitTime(5 * 1000)//循环扫描时间设置
                .setScanLineStyle(1)
                .setAutoLight(true)
                .setShowVibrator(true)
                .create();

        // QrManager is initialised with this configuration before each scan, so settings from an
        // earlier scan are replaced.
        QrManager.getInstance().init(qrConfig).startScan(this, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                Log.e(TAG, "内容：" + result.getContent() + "  类型：" + result.getType());
                // The scanned text goes through the same host check as deep-link URLs. isBrokerUrl
                // trims it, but the untrimmed text is what gets signed and loaded.
                if (isBrokerUrl(result.getContent())) {
                    String addUrl = ParamSignUtil.addLocalParam(result.getContent(), NewNaveActivity.this);
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("loadUrl", addUrl);
                        bundle.putString("tag", "finish");
                        bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(NewNaveActivity.this));
                        Intent intent = new Intent(NewNaveActivity.this, ActivityPayResultWeb.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Non-URL or non-broker content is shown as text instead of being opened.
                    Bundle bundle = new Bundle();
                    bundle.putString("tv_content", result.getContent());
                    Intent intent = new Intent(NewNaveActivity.this, ActivityScanNoData.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    private boolean isBrokerUrl(String content) {
        if (content == null) {
            return false;
        }
        Uri uri = Uri.parse(content.trim());
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Text without a scheme or host, such as plain words or "broker.example" with no scheme,
        // fails here.
        if (scheme == null || host == null
                || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        // Lower-casing with Locale.ROOT keeps the comparison the same whatever the device
        // language.
        host = host.toLowerCase(java.util.Locale.ROOT);
        // Matching the exact host or ".broker.example" stops look-alike hosts that only end in the
        // same letters.
        return host.equals("broker.example") || host.endsWith(".broker.example");
    }

    /**
     * Compares the installed versionCode with the server version. An older install gets the update
     * dialog; otherwise the home guide event is posted and the startup chain goes on to
     * verifyLogin.
     */
    private void showUpdateDialog(VersionInfoObj version) {
        PackageInfo packInfo = null;
        try {
            packInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packInfo != null) {
            // For example, installed code 120 against server version 121 shows the dialog, while
            // 121 or higher skips it.
            if (packInfo.versionCode < version.getVersion()) {
                upToNewDialog(version);
            } else {
                // The guide event is posted before verifyLogin, so the home guide can start while
                // the permission step runs.
                EventBusUtils.post(new EventMessage<>(EventCode.CHECK_AND_SHOW_GUIDE));
                verifyLogin();
            }
        } else {
            // If the package lookup fails, the check is skipped and the chain goes on, without
            // posting the guide event.
            verifyLogin();
        }
    }

    /**
     * Shows a dialog that cannot be cancelled. Its text is the server's update notes, or a
     * standard forced or optional message when those are empty. A forced update hides the "later"
     * button and exits the app after opening the store page.
     */
    private void upToNewDialog(VersionInfoObj version) {
        CustomDialogFragment.Builder.getInstance().setResId(R.layout.dialog_up_new).setCanceledOnTouchOutside(false).setCancelable(false).setOnRootViewReadyListener(new CustomDialogFragment.Builder.OnRootViewReadyListener() {
            @Override
            public void rootView(View rootView, Bundle bundle, DialogFragment dialogFragment) {
                FontTextView tvContent = rootView.findViewById(R.id.tv_content);
                FontTextView btnUpdate = rootView.findViewById(R.id.btn_update);
                FontTextView btnLater = rootView.findViewById(R.id.btn_later);
                String updateInfo = version.getUpdateInfo();
                // The nested ternary picks the forced-update message only when the notes are empty
                // and the update is forced.
                tvContent.setText(TextUtils.isEmpty(updateInfo) ? version.isForceUpdate() ? getString(R.string.tx_force_update_msg) : getString(R.string.tx_update_msg) : version.getUpdateInfo());
                // The "later" button is hidden for a forced update, so the only way forward is to
                // update.
                if (version.isForceUpdate()) {
                    btnLater.setVisibility(View.GONE);
                } else {
                    btnLater.setVisibility(View.VISIBLE);
                }
                btnUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                        // A non-forced update dismisses the dialog and goes on with verifyLogin,
                        // but does not post the guide event the way "later" does.
                        if (version.isForceUpdate()) {
                            AppManager.getAppManager().AppExit(getApplicationContext());
                        } else {
                            dialogFragment.dismiss();
                            verifyLogin();
                        }
                    }
                });
                // "Later" dismisses the dialog, posts the guide event and goes on to verifyLogin,
                // the same as having no update.
                btnLater.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogFragment.dismiss();
                        EventBusUtils.post(new EventMessage<>(EventCode.CHECK_AND_SHOW_GUIDE));
                        verifyLogin();
                    }
                });
            }
        }).show(NewNaveActivity.this.getSupportFragmentManager());
    }

    /**
     * Handles EventBus events on the main thread, so tab changes here touch views on that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        // Every event must carry data, including the tab-switch events that do not use it, or it
        // is ignored.
        if (event.getData() == null) {
            return;
        }
        switch (event.getCode()) {
            case EventCode.POLICY_TYPE_STATUS:
                showFragmentPage((PolicySearch) event.getData());
                break;
            case EventCode.BACK_TO_HOME:
                // Selecting the home tab first still runs onTabSelected for it, before the code
                // falls through to the last tab.
                binding.tlTItle.getTabAt(0).select();
                binding.vpContent.setCurrentItem(0);
                // continues to the last tab
            case EventCode.JUMP_ME_PAGE:
                binding.tlTItle.getTabAt(binding.tlTItle.getTabCount() - 1).select();
                binding.vpContent.setCurrentItem(binding.tlTItle.getTabCount() - 1);
                break;
        }
    }

    /**
     * Opens the policy tab at index 1. The search filters are handed to the policy fragment only
     * when both status and type are present, and are cleared afterwards so they are not reused.
     */
    void showFragmentPage(PolicySearch event) {
        policyStatus = event.getStatus();
        policyType = event.getType();
        // With only one of the two values, neither is passed on and the fields are not cleared.
        if (policyStatus != null && policyType != null) {
            if (fragmentPolicy != null) {
                fragmentPolicy.setSearchData(policyStatus, policyType);
            }
            policyStatus = null;
            policyType = null;
        }
        // The tab switch happens either way, so an incomplete filter still leads to the policy
        // page.
        binding.tlTItle.getTabAt(1).select();
        binding.vpContent.setCurrentItem(1);
    }


    /**
     * The back key never closes this screen. A first press shows the quit hint, and a second press
     * within two seconds saves BrandStack data and exits the app.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // The saved brand stack must be written before AppExit, because the app process exits
            // right after.
            if (isexit) {
                BrandStack.getInstannce().saveData();
                AppManager.getAppManager().AppExit(this);
            } else {
                isexit = true;
                Toast.makeText(NewNaveActivity.this, getString(R.string.hint_quit), Toast.LENGTH_LONG).show();
                // A background thread clears the flag after 2000 ms, so the second press must come
                // within that time.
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


            // Returning true consumes the back key, so the system does not finish the activity
            // itself.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }



    @Override
    protected void onPause() {
        super.onPause();
    }



    /**
     * This page reports an empty name to the tracking system.
     */
    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("");
    }

    /**
     * Records the page index and tracking click for a tab position. A four-title bar is read as
     * home, policy, account and me, so position 2 records index 3. A five-title bar maps each
     * position to its own index. Any other tab count records nothing.
     */
    public void setBntType(int pos) {

        // The mapping comes from the tab count alone. A four-tab layout that holds a campaign page
        // instead of account still reports position 2 as account.
        if (titls.size() == 4) {
            switch (pos) {
                case 0:
                    //  管家页
                    StartPageInfor.getInstance().setFragmentTabe(0);
                    BuriedPointUtil.getInstance().onClick("20014", titls.get(0));

                    break;
                case 1:
                    //保单页
                    StartPageInfor.getInstance().setFragmentTabe(1);
                    BuriedPointUtil.getInstance().onClick("20015", titls.get(1));
                    break;
                case 2:
                    // 账户
                    StartPageInfor.getInstance().setFragmentTabe(3);
                    BuriedPointUtil.getInstance().onClick("20017", titls.get(2));
                    break;
                case 3:
                    //我的页

                    StartPageInfor.getInstance().setFragmentTabe(4);
                    BuriedPointUtil.getInstance().onClick("20018", titls.get(3));


                    break;
            }
        } else if (titls.size() == 5) {
            switch (pos) {
                case 0:
                    //  管家页
                    StartPageInfor.getInstance().setFragmentTabe(0);
                    BuriedPointUtil.getInstance().onClick("20014", titls.get(0));

                    break;
                case 1:
                    //保单页
                    StartPageInfor.getInstance().setFragmentTabe(1);
                    BuriedPointUtil.getInstance().onClick("20015", titls.get(1));
                    break;
                case 2:
                    //活动页
                    StartPageInfor.getInstance().setFragmentTabe(2);
                    BuriedPointUtil.getInstance().onClick("20016", titls.get(2));
                    break;
                case 3:
                    // 账户
                    StartPageInfor.getInstance().setFragmentTabe(3);
                    BuriedPointUtil.getInstance().onClick("20017", titls.get(3));
                    break;
                case 4:
                    //我的页

                    StartPageInfor.getInstance().setFragmentTabe(4);
                    BuriedPointUtil.getInstance().onClick("20018", titls.get(4));


                    break;
            }
        }
    }

    /**
     * Starts the floating message service and catches any exception the start throws, such as when
     * background starts are not allowed. onDestroy stops the service.
     */
    public void startFloating() {
        try {
            startService(new Intent(mActivity, GlobalMessageService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stopping the floating service here ends it together with this screen. Exceptions are caught
     * so teardown goes on.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            stopService(new Intent(this, GlobalMessageService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives view-model results by code. A 20001 result is parsed as version info and continues
     * the startup chain. A 20003 result drives the red-dot view, which is shown when showRed is
     * "0" and hidden otherwise.
     */
    @Override
    public void onSuccess(BaseResult baseResult) {

        // Marking the version check done comes before parsing, so the flag is set even when the
        // body holds no version info.
        if (baseResult.getMyCode() == 20001) {
            FuseApplication.INS.setVersionCheckOk(true);
            VersionInfoObj version = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), VersionInfoObj.class);
            if (version != null) {
                showUpdateDialog(version);
            } else {
                verifyLogin();
            }
        } else if (baseResult.getMyCode() == 20003) {
            try {
                // The null check on baseResult comes after getMyCode has already been called on
                // it, so it only guards the result object.
                if (baseResult != null && baseResult.getResultObj() != null) {
                    ShowredBean showredBean = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), ShowredBean.class);
                    // A missing showRed value throws inside the try, and the dot then keeps its
                    // previous visibility.
                    if (showredBean.getShowRed().equals("0")) {
                        binding.vSpot.setVisibility(View.VISIBLE);
                    } else {
                        binding.vSpot.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any view-model error goes on to verifyLogin, so a failed version request does not stop
     * startup.
     */
    @Override
    public void onError(MyThrowable myThrowable) {
        verifyLogin();
    }

    /**
     * Request start and end callbacks are left empty here, so these requests show no progress
     * display.
     */
    @Override
    public void onRequestEnd() {

    }

    @Override
    public void onRequestStart() {

    }


}
