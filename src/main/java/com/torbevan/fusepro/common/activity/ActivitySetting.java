/*
 * Settings screen that shows the app version and current language and sends each row to an action.
 * Agreement and FAQ pages open in ActivityPayResultWeb with a title, URL and tags in a Bundle, the
 * rate row opens the store listing, the language row opens a list dialog, and the logout row
 * builds a confirmation dialog. Language changes and logout are both posted through okHttpUtil
 * with this activity as listener, and the callbacks match the request URL to choose what follows.
 * A picked language waits in the language and local fields until the callback, where setLanguage
 * applies it, saves it and reopens this screen.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.LoginInfo;
import com.example.baselibrary.sql.LocalDataJsonDB;
import com.example.baselibrary.utils.HttpStatusUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.GeneralDialog;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.HashMap;
import java.util.Locale;

/**
 * Implements OnDownDataCompletedListener so that both POST requests report back to onResponse or
 * onFailure here.
 */
public class ActivitySetting extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    View ll_change_url, ll_his_version;
    View ll_faq, ll_condtions, ll_policy, ll_rate, ll_language, ll_aboutus, ll_logout;
    TextView tv_version, tv_language;
    MytitleBar mytitleBar;
    private Customer customer;

    /**
     * Display name picked in the language dialog; read again in the network callbacks to look up
     * the Locale and to save it.
     */
    private String language;
    /**
     * Loaded in initView; stays null when the package lookup fails, and then the rate row does
     * nothing.
     */
    private PackageInfo info;
    /**
     * Locale code sent to the server: en_US for the first list entry, id_ID for the second.
     */
    private String local;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        ll_change_url = getView(R.id.change_url);
        ll_faq = getView(R.id.setting_ll_faq);
        ll_condtions = getView(R.id.setting_ll_condtions);
        ll_policy = getView(R.id.setting_ll_policy);
        ll_rate = getView(R.id.setting_ll_rate);
        ll_language = getView(R.id.setting_ll_lauguage);
        tv_version = getView(R.id.setvice_tv_version);
        tv_language = getView(R.id.setting_tv_language);
        mytitleBar = getView(R.id.mytitle);
        ll_aboutus = getView(R.id.setting_ll_ten);
        ll_his_version = getView(R.id.setting_ll_history_version);
        ll_logout = getView(R.id.frg_mine_ll_logout);
    }

    @Override
    protected void initView() {
        super.initView();
        // Each row registers this activity's onClick through MyRxView.
        MyRxView.getInstance().setRxViews(ll_change_url, this);
        MyRxView.getInstance().setRxViews(ll_faq, this);
        MyRxView.getInstance().setRxViews(ll_condtions, this);
        MyRxView.getInstance().setRxViews(ll_policy, this);
        MyRxView.getInstance().setRxViews(ll_rate, this);
        MyRxView.getInstance().setRxViews(ll_language, this);
        MyRxView.getInstance().setRxViews(ll_aboutus, this);
        MyRxView.getInstance().setRxViews(ll_his_version, this);
        MyRxView.getInstance().setRxViews(ll_logout, this);

        // The title bar's left button and the hardware back key both call
        // startActivity(NewNaveActivity.class, true).
        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(NewNaveActivity.class, true);
            }
        });
        ll_change_url.setVisibility(View.GONE);
        customer = SharePrefsUtil.getInstance().getUser();
        PackageManager packageManager = getPackageManager();
        try {
            info = packageManager.getPackageInfo(getPackageName(), 0);
            // getPrefix receives the fixed value "production", so the suffix is empty and
            // versionName is shown with nothing appended.
            String version = info.versionName + getPrefix("production");
            tv_version.setText(getString(R.string.setting_str_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tv_language.setText(FuseApplication.INS.getCurrentLanguage(this));
    }

    /**
     * Maps a name to a label appended to the version: develop gives (Testing), sit gives
     * (Staging), pre_online gives (Pre_Release), uat gives (UAT), production gives an empty
     * string, and any other value, including null, gives (Debug).
     */
    private String getPrefix(String version) {
        String prefix = "(Debug)";
        if ("develop".equals(version)) {
            prefix = "(Testing)";
        } else if ("sit".equals(version)) {
            prefix = "(Staging)";
        } else if ("pre_online".equals(version)) {
            prefix = "(Pre_Release)";
        } else if ("uat".equals(version)) {
            prefix = "(UAT)";
        } else if ("production".equals(version)) {
            prefix = "";
        }
        return prefix;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not run after
        // NewNaveActivity is started.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(NewNaveActivity.class, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears the special-alert flag, stamps the stored login info with the current network type,
     * and posts it as JSON to the logout endpoint; the outcome is handled in onResponse or
     * onFailure. getLoginInfo has to return a non-null object here because it is dereferenced
     * directly.
     */
    private void logOut() {
        FuseApplication.INS.getParamHolder().setSpecialAlert(false);
        LoginInfo loginInfo = SharePrefsUtil.getInstance().getLoginInfo();
        loginInfo.setNetType(HttpStatusUtil.getNetworkType(this));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/user/logout", JSON.toJSONString(loginInfo), this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each case fills a fresh Bundle. language is the request-side code appended as
        // ?language=, while tag_login carries the same current-language value that is shown in
        // tv_language.
        Bundle bundle = new Bundle();
        String language = FuseApplication.INS.getLanguageForRequest(this);
        String head = OkHttpUtil.getH5Head();
        switch (view.getId()) {

            case R.id.setting_ll_faq:
                bundle.putString("viewTitle", getString(R.string.setting_str_faq));
                bundle.putString("loadUrl", "https://help.example/html/agreement/faq.html");
                bundle.putString("tag", "finish");
                // StartPageInfor's type is set before each web page opens and labels the page
                // being opened.
                StartPageInfor.getInstance().setType("page_faq");
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                startActivity(ActivityPayResultWeb.class, false, bundle);
                break;
            case R.id.setting_ll_condtions:
                // With head H and language L, loadUrl becomes
                // H/html/agreement/terms_and_conditions.html?language=L; the policy and about-us
                // cases follow the same pattern.
                bundle.putString("loadUrl", head + "/html/agreement/terms_and_conditions.html" + "?language=" + language);
                bundle.putString("viewTitle", getString(R.string.login_read_conditions_title));
                bundle.putString("tag", "finish");
                StartPageInfor.getInstance().setType("page_terms");
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                startActivity(ActivityPayResultWeb.class, false, bundle);
                break;
            case R.id.setting_ll_lauguage:
                showSetDialog();
                break;

            case R.id.frg_mine_ll_logout:
                // The dialog is given a message and an OK action here; the OK listener calls
                // logOut and then dismisses the dialog.
                GeneralDialog dialog = new GeneralDialog(this);
                dialog.setMsg(getString(R.string.mine_item6));
                dialog.setOkButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logOut();
                        dialog.dismiss();
                    }
                });
                break;

            case R.id.setting_ll_policy:
                bundle.putString("loadUrl", head + "/html/agreement/privacy_policy.html" + "?language=" + language);
                bundle.putString("viewTitle", getString(R.string.login_read_policy_title));
                bundle.putString("tag", "finish");
                StartPageInfor.getInstance().setType("page_privacy");
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                startActivity(ActivityPayResultWeb.class, false, bundle);
                break;
            case R.id.setting_ll_rate:
                // info is null when the package lookup failed, so the store link is skipped.
                if (info != null) {
                    // The store URL is built from the running package's own name.
                    String url = "https://play.google.com/store/apps/details?id=" + info.packageName;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
                break;

            case R.id.setting_ll_ten:
                bundle.putString("loadUrl", head + "/html/agreement/aboutus.html" + "?language=" + language);
                bundle.putString("viewTitle", getString(R.string.setting_str_aboutus));
                bundle.putString("tag", "finish");
                StartPageInfor.getInstance().setType("page_about_us");
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                startActivity(ActivityPayResultWeb.class, false, bundle);
                break;

            case R.id.setting_ll_history_version:
                // Loads a bundled asset page rather than a server page; the language code goes in
                // the query string beside the device parameter.
                bundle.putString("loadUrl", "file:///android_asset/fuse.html?decive=android&language=" + FuseApplication.INS.getLanguageForRequest(this));
                bundle.putString("viewTitle", getString(R.string.setting_str_history_version));
                bundle.putString("tag", "finish");
                StartPageInfor.getInstance().setType("page_history_version");
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                startActivity(ActivityPayResultWeb.class, false, bundle);


                break;
        }
    }

    /**
     * Lists the names from R.array.languages. A tap records the name and the locale code, sends
     * the change to the server and closes the dialog. The locale is applied only when the request
     * completes, in onResponse or onFailure.
     */
    private void showSetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_setlanguage, null);
        builder.setView(view);
        AlertDialog dialog = builder.show();
        ListView listView = (ListView) view.findViewById(R.id.language_content_list);
        String[] languages = getResources().getStringArray(R.array.languages);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, languages));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                language = languages[position];
                // Only positions 0 and 1 set local; any other position keeps the previous value,
                // which starts as null.
                if (position == 0) {
                    local = "en_US";
                } else if (position == 1) {
                    local = "id_ID";
                }
                uploadLaguage(local);
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts a one-entry JSON object, for example {"language":"en_US"} when lang is en_US.
     */
    private void uploadLaguage(String lang) {
        HashMap<String, String> lag = new HashMap<>();
        lag.put("language", lang);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/change/language", JSON.toJSONString(lag), this);

    }

    /**
     * Applies locale to the app resources, then saves the display name under "language" in
     * preferences. It also saves the request-side code as JSON in LocalDataJsonDB under the same
     * key, reusing an existing row when one is found. Database errors are printed and ignored so
     * the screen still reopens. A null locale returns early and saves nothing.
     */
    private void setLanguage(Locale locale, String language) {
        if (locale == null) {
            return;
        }
        Configuration config = getResources().getConfiguration();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // setLocale exists from API 17; older versions assign the public locale field instead.
        if (Build.VERSION.SDK_INT >= 17) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        getResources().updateConfiguration(config, metrics);
        SharePrefsUtil.getInstance().putString("language", language);
        String realLanguage = FuseApplication.INS.getLanguageForRequest(this);
        try {
            LocalDataJsonDB localDataJsonDB = LocalDataJsonDB.getDataOneKey("language");
            if (null == localDataJsonDB) {
                localDataJsonDB = new LocalDataJsonDB();
            }
            localDataJsonDB.setKey("language");
            localDataJsonDB.setJson(JSON.toJSONString(realLanguage));
            LocalDataJsonDB.saveData(localDataJsonDB);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharePrefsUtil.getInstance().putString(language, realLanguage);
        // Starting this screen again lets its texts load under the updated configuration.
        startActivity(ActivitySetting.class, true);
    }

    @Override
    public void onResponse(String url, String result) {
        // A null parse result skips both branches, so nothing follows a response that does not
        // parse.
        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
        if (baseResponse != null) {
            // Requests are told apart by URL substring, so these paths must match the ones posted
            // in logOut and uploadLaguage.
            if (url.contains("/insurance-finance-vs-api/api/fuse/user/logout")) {
                // A logout response clears the application cache and the saved user before the
                // login screen opens.
                FuseApplication.INS.clearCache();
                SharePrefsUtil.getInstance().saveUser(null);
                startActivity(ActivityLogin.class, true);
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/change/language")) {
                setLanguage(FuseApplication.INS.getLocal(language), language);
            }
        }


    }

    @Override
    public void onFailure(String url, String msg) {
        // On failure, logout still clears the cache and opens the login screen, without the
        // saveUser(null) call made in onResponse. A failed language upload still applies the
        // locale locally.
        if (url.contains("/insurance-finance-vs-api/api/fuse/user/logout")) {
            FuseApplication.INS.clearCache();
            startActivity(ActivityLogin.class, true);
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/change/language")) {
            setLanguage(FuseApplication.INS.getLocal(language), language);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int contentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
