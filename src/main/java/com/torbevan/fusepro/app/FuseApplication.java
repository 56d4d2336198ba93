/*
 * Sets up process-wide state when the app process starts and tracks whether any activity is
 * visible. onCreate scales fonts, registers this object for activity lifecycle callbacks and
 * publishes it through static holders. It then starts preferences, HTTP, routing, the background
 * InitService, display metrics, the event bus, a cached Flutter engine and, when configured,
 * MoEngage. The lifecycle callbacks count started activities to keep isForeground current and to
 * report session start and exit to BuriedPointUtil. Several flag setters copy their value into
 * ApplicationsBean.INSTANCE so Kotlin code reads the same state. The language helpers turn a
 * stored language name into a Locale and a request tag.
 */
package com.torbevan.fusepro.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.httpsHelper.BridgeHelper;
import com.example.baselibrary.httpsHelper.MyOKhttpClient;
import com.example.baselibrary.sql.LocalDataJsonDB;
import com.example.baselibrary.sql.model.BannerModel;
import com.example.baselibrary.sql.model.HomeGridItemModel;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.FontResizeInforBen;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyBaseApplication;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.cockroach.Cockroach;
import com.example.baselibrary.widget.cockroach.ExceptionHandler;
import com.example.baselibrary.widget.floating.GlobalMessageService;
import com.example.baselibrary.widget.recovery.core.ActivityStackCompat;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.ApplicationsBean;
import com.example.ktbaselibrary.KtBaseApplications;
import com.example.ktbaselibrary.httpsHelper.DefaultPageActivity;
import com.example.ktbaselibrary.httpsHelper.MyThrowableBean;
import com.example.ktbaselibrary.httpsHelper.MyThrowableInfor;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.moengage.core.DataCenter;
import com.moengage.core.MoEngage;
import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;
import com.moengage.flutter.MoEInitializer;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.ParamHolder;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.MyToast;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.FlutterEngineGroup;

import java.util.Locale;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.utils.LogUtils;

public class FuseApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    private boolean hasCheckedLogin;
    private boolean hasUpdateAgentShowed;


    private boolean isAdShowing;

    private boolean hasShowGuideEvent;
    private boolean versionCheckOk;

    public boolean isHasUpdateAgentShowed() {
        return hasUpdateAgentShowed;
    }

    /**
     * Copies the value into ApplicationsBean as well; writing the field directly would leave the
     * two copies out of step.
     */
    public void setHasUpdateAgentShowed(boolean hasUpdateAgentShowed) {
        this.hasUpdateAgentShowed = hasUpdateAgentShowed;
        ApplicationsBean.INSTANCE.setHasUpdateAgentShowed(hasUpdateAgentShowed);

    }

    public boolean isAdShowing() {
        return isAdShowing;
    }

    /**
     * Mirrored into ApplicationsBean like the other shared flags.
     */
    public void setAdShowing(boolean adShowing) {
        isAdShowing = adShowing;
        ApplicationsBean.INSTANCE.setAdShowing(adShowing);
    }

    public boolean isHasShowGuideEvent() {
        return hasShowGuideEvent;
    }

    public void setHasShowGuideEvent(boolean hasShowGuideEvent) {
        this.hasShowGuideEvent = hasShowGuideEvent;
        ApplicationsBean.INSTANCE.setHasShowGuideEvent(hasShowGuideEvent);
    }




    public boolean isVersionCheckOk() {
        return versionCheckOk;
    }

    /**
     * Unlike the ad, guide and update flags, this one is held only here and is not mirrored into
     * ApplicationsBean.
     */
    public void setVersionCheckOk(boolean versionCheckOk) {
        this.versionCheckOk = versionCheckOk;
    }

    public boolean isHasCheckedLogin() {
        return hasCheckedLogin;
    }

    public void setHasCheckedLogin(boolean hasCheckedLogin) {
        this.hasCheckedLogin = hasCheckedLogin;
    }
    private boolean isShowed = false;
    private boolean isShowGuide;
    private String sort;
    private String showtag;

    public boolean isShowGuide() {
        return isShowGuide;
    }

    public void setShowGuide(boolean isShowGuide) {
        this.isShowGuide = isShowGuide;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getShowtag() {
        return showtag;
    }

    public void setShowtag(String showtag) {
        this.showtag = showtag;
    }


    /**
     * The step type lives in the ParamHolder singleton rather than a field, so any code using
     * ParamHolder.getInstance() sees the same value.
     */
    public int getType() {
        return getParamHolder().getCategoryStepType();
    }

    public void setType(int type) {
        getParamHolder().setCategoryStepType(type);
    }

    /**
     * Static so it can be read without the instance; updateForeground sets it from activityCount
     * on resume and stop.
     */
    public static boolean isForeground = false;
    /**
     * Null until onCreate assigns it.
     */
    public static FuseApplication INS;
    private OkHttpUtil okHttpUtil;
    protected MyToast toast;

    @Override
    public void onCreate() {
        super.onCreate();
        // Takes only the part of the system font scale above normal and caps it at 0.25. For
        // example, 1.3 becomes 0.3, is capped to 0.25, and 25 is stored. A scale below 1 is not
        // capped, so 0.85 gives -15.
        float fontScale = super.getResources().getConfiguration().fontScale - 1;
        if (fontScale > 0.25f) {
            fontScale = 0.25f;
        }
        FontResizeInforBen.getInstance().setFonstSize(fontScale * 100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Needed for the onActivity* callbacks below to fire at all, and so for the foreground
            // and session tracking.
            registerActivityLifecycleCallbacks(this);
        }
        KtBaseApplications.INSTANCE = this;
        MyBaseApplication.getInstance().setApplication(this);
        MyOKhttpClient.getInstance().setPackages("com.torbevan.fusepro");

        INS = this;
        // Must run before anything calls SharePrefsUtil.getInstance(), for example
        // getLanguageForRequest or clearCache.
        initPrefs();
        okHttpUtil = new OkHttpUtil(this);

        // ARouter requires openLog and openDebug to be called before init.
        if (LogUtils.isDebug()) {
            ARouter.openLog();     // Print log
            ARouter.openDebug();   // Turn on debugging mode
        }

        ARouter.init(this);

        // The service handles its work on a worker thread; BridgeHelper.setApplication is also
        // called directly below, so the bridge is set without waiting for it.
        InitService.startInit(this);

        initDisplayOpinion();

        // Makes LiveEventBus deliver events to observers even when their lifecycle owner is not
        // active.
        LiveEventBus.get().config().lifecycleObserverAlwaysActive(true);

        BridgeHelper.setApplication(this);

        initFlutterEngine();


        // MoEngage is set up only when the manifest metadata holds a non-empty key. getMoEngageKey
        // reads the metadata again on each call.
        if (!TextUtils.isEmpty(getMoEngageKey())) {
            MoEngage.Builder builder = new MoEngage.Builder(this, getMoEngageKey(), DataCenter.DATA_CENTER_4);
            builder.configureNotificationMetaData(new NotificationConfig(R.drawable.small_icon, R.drawable.large_icon)) //pass the resource id of notification icon here.
                    .configureLogs(new LogConfig(Log.WARN, true));
            MoEInitializer.initialiseDefaultInstance(this, builder);
        }

    }

    /**
     * Returns "" when the package lookup fails. A missing "moengagekey" entry makes getString
     * return null, which TextUtils.isEmpty also treats as empty.
     */
    String getMoEngageKey() {
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString("moengagekey");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public FlutterEngineGroup getEngines() {
        return engines;
    }

    public void setEngines(FlutterEngineGroup engines) {
        this.engines = engines;
    }

    /**
     * Never created here; stays null until setEngines is called.
     */
    FlutterEngineGroup engines;

    private void initFlutterEngine() {

        // Warmed up once at startup and cached under "flutterEngine01", so Flutter screens can
        // fetch it from FlutterEngineCache by that id instead of starting a new engine.
        FlutterEngine flutterEngine = new FlutterEngine(this);
        FlutterEngineCache.getInstance().put("flutterEngine01", flutterEngine);

    }

    public void connection() {
    }


    /**
     * Copies the screen metrics into static DisplayUtil fields once. Nothing here refreshes them
     * later, for example after rotation.
     */
    private void initDisplayOpinion() {
        // 初始化全局信息 ,在整个项目中都能获得
        DisplayMetrics dm = getResources().getDisplayMetrics();
        DisplayUtil.density = dm.density;
        DisplayUtil.densityDPI = dm.densityDpi;
        DisplayUtil.screenWidthPx = dm.widthPixels;
        DisplayUtil.screenhightPx = dm.heightPixels;
        DisplayUtil.screenWidthDip = DisplayUtil.px2dip(getApplicationContext(), dm.widthPixels);
        DisplayUtil.screenHightDip = DisplayUtil.px2dip(getApplicationContext(), dm.heightPixels);
        AutoSizeConfig.getInstance().setCustomFragment(true);
    }

    public boolean isShowed() {
        return isShowed;
    }

    public void setShowed(boolean showed) {
        isShowed = showed;
    }

    public ParamHolder getParamHolder() {
        return ParamHolder.getInstance();
    }

    public void clearHolder() {
        ParamHolder.getInstance().clear();
    }

    /**
     * onCreate already builds the helper; this only builds one if the field is still null.
     */
    public OkHttpUtil getHttpInstance() {
        if (okHttpUtil == null)
            okHttpUtil = new OkHttpUtil(this);
        return okHttpUtil;
    }

    /**
     * Built on first use and reused after that.
     */
    public MyToast getToast() {
        if (toast == null)
            toast = new MyToast(this);
        return toast;
    }

    private void initPrefs() {
        SharePrefsUtil.init(this, "fusecar_prefs", MODE_PRIVATE);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before onCreate touches classes that may live in them.
        MultiDex.install(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

    }


    /**
     * Turns a stored language label into a Locale. Null or unknown labels fall back to Indonesian:
     * "English" gives en_US, while null or "Deutsch" gives in_ID.
     */
    public Locale getLocal(String language) {
        Locale locale = new Locale("in", "ID");
        if (language != null) {
            if (language.equals("English")) {
                locale = new Locale("en", "US");
            } else if (language.equals("Bahasa Indonesia")) {
                locale = new Locale("in", "ID");
            }
        }
        return locale;
    }

    /**
     * Resets the session on logout: the login flag, user, invite link and shown flags, including
     * the ApplicationsBean copy, and it deletes the cached home grid and banner rows.
     */
    public void clearCache() {
        SharePrefsUtil.getInstance().setLogin(false);
        SharePrefsUtil.getInstance().saveUser(null);
        SharePrefsUtil.getInstance().saveInviteLink(null);
        setShowed(false);
        setHasUpdateAgentShowed(false);
        //清除本地缓存的首页数据=======================================================================
        HomeGridItemModel.deleteAll();
        Logger.d("delete local home_pro cache data success!");
        //清除本地缓存的banner=======================================================================
        BannerModel.deleteAll();
        Logger.d("delete local banner cache data success!");

    }

    /**
     * Reads the language from the context's locale, not from preferences. It records "en" or "id"
     * on StartPageInfor and returns the matching label. For any other language, for example "fr",
     * it returns "Bahasa Indonesia" and leaves StartPageInfor unchanged.
     */
    public String getCurrentLanguage(Context context) {
        Locale local = getCurrentLocal(context);
        String currentLanguage = "Bahasa Indonesia";
        String language = local.getLanguage();
        if (language.equals("en")) {
            StartPageInfor.getInstance().setAppLanguage("en");
            currentLanguage = "English";
        } else if (language.equals("in")) {
            StartPageInfor.getInstance().setAppLanguage("id");
            currentLanguage = "Bahasa Indonesia";
        }
        // A failure to save is only printed, so the label is still returned.
        try {
            LocalDataJsonDB data = LocalDataJsonDB.getDataOneKey("language");
            if (data == null) {
                data = new LocalDataJsonDB();
                data.setKey("language");
            }
            // Stores the raw language code, such as "en", not the display label.
            data.setJson(JSON.toJSONString(language));
            LocalDataJsonDB.saveData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentLanguage;
    }


    /**
     * Builds the tag from the saved preference language; the context argument is not read. A
     * stored "English" gives "en_US", and null gives "id_ID".
     */
    public String getLanguageForRequest(Context context) {
        Locale local = getLocal(SharePrefsUtil.getInstance().getLanguage());
        String language = local.getLanguage();
        String lang_local = "";
        if (language.equals("in")) {
            // Java's legacy "in" code for Indonesian is written as "id" here, and the country is
            // added, giving "id_ID".
            lang_local = "id_" + local.getCountry();
            StartPageInfor.getInstance().setAppLanguage("id");
        } else if ("en".equals(language)) {
            lang_local = "en_US";
            StartPageInfor.getInstance().setAppLanguage("en");
        } else {
            lang_local = "id_ID";
        }
        return lang_local;

    }


    /**
     * Same mapping as the overload above, without a context.
     */
    public String getLanguageForRequest() {
        Locale local = getLocal(SharePrefsUtil.getInstance().getLanguage());
        String language = local.getLanguage();
        String lang_local = "";
        if (language.equals("in")) {
            lang_local = "id_" + local.getCountry();
            StartPageInfor.getInstance().setAppLanguage("id");
        } else if ("en".equals(language)) {
            lang_local = "en_US";
            StartPageInfor.getInstance().setAppLanguage("en");
        } else {
            lang_local = "id_ID";
        }
        return lang_local;

    }

    public Locale getCurrentLocal(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so it equals the
     * number of started activities.
     */
    private int activityCount;

    /**
     * Runs on resume and on stop, not on start, so the flag turns true only once an activity
     * resumes.
     */
    private void updateForeground() {
        if (activityCount > 0) {
            isForeground = true;
        } else {
            isForeground = false;
        }
    }

    long _startTime = 0;
    long _endingTime = 0;
    int count = 0;

    /**
     * Timestamp of when the current visible session began; exitApp receives the time elapsed since
     * then.
     */
    long eventDuration = 0;

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        _startTime = System.currentTimeMillis();

        // A change from 0 to 1 visible activities marks the app coming to the front, so the
        // session start is recorded and reported.
        if (count == 0) {//没有界面显示的时候
            eventDuration = System.currentTimeMillis();
            BuriedPointUtil.getInstance().startApp(true, "");
        }
        count++;
    }


    @Override
    public void onActivityResumed(Activity activity) {
        updateForeground();
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        updateForeground();
        // Runs on every activity stop, including when the user moves from one activity to another.
        stopService(new Intent(this, GlobalMessageService.class));

        _endingTime = System.currentTimeMillis();
        count--;

        // Reaching 0 means every activity is stopped, so the session length goes to exitApp. For
        // example, a start at 10,000 ms and an exit at 70,000 ms reports 60,000.
        if (count == 0) {//程序退到后台时
            long curTime = System.currentTimeMillis();

            BuriedPointUtil.getInstance().exitApp(curTime - eventDuration, "");

        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Reads the debuggable flag from the app's manifest info and returns false if reading it
     * throws.
     */
    public boolean isApkInDebug() {
        try {
            ApplicationInfo info = getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Installs a Cockroach handler with four callbacks: uncaught crashes are logged and recorded
     * in MyThrowableInfor, bandaged exceptions are printed, safe mode opens DefaultPageActivity,
     * and possible black screens are logged.
     */
    private void install() {
        Cockroach.install(this, new ExceptionHandler() {
            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", throwable);
                MyThrowableBean myThrowableBean = MyThrowableInfor.getInstance().getMyThrowableBean();
                // Stores the cause's stack trace, then a JSON detail with the message, the current
                // thread's stack and the top activity name.
                myThrowableBean.setThrowable(throwable.getCause().getStackTrace());

                MyThrowableBean.DetailMessageBean detailMessageBean
                        = new MyThrowableBean.DetailMessageBean();
                detailMessageBean.setDetailMessage(throwable.getMessage());
                detailMessageBean.setStackTraces(new Gson().toJson(Thread.currentThread().getStackTrace()));
                detailMessageBean.setTopActivity(ActivityStackCompat.getTopActivityName(getApplicationContext()));
                myThrowableBean.setDetailMessage(new Gson().toJson(detailMessageBean));
                MyThrowableInfor.getInstance().setMyThrowableBean(myThrowableBean);


            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            protected void onEnterSafeMode() {
                // 启动一个安全界面
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), DefaultPageActivity.class);
                // NEW_TASK is required to start an activity from the application context.
                // CLEAR_TASK drops the existing task, and EXCLUDE_FROM_RECENTS keeps the fallback
                // page out of recents.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                // Logs against the main thread, since a black screen concerns the UI thread.
                Thread thread = Looper.getMainLooper().getThread();
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", e);
            }
        });


    }


}
