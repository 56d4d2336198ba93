package com.torbevan.fusepro.common.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.utils.PadJudge;
import com.torbevan.fusepro.widget.MyToast;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for the app's screens, the activity twin of BaseFragment: it shows contentView(), then
 * runs initData(intent) (read the extras, look up the views) and initView() (fill and wire them).
 * It is the RequestUIHelper of its requests (a spinner while they run; a locked or expired
 * account goes back to the login page), keeps itself on AppManager's stack, and tracks page view
 * and leave events while shown.
 */
public abstract class BaseActivity extends AppCompatActivity implements CustomAdapt, View.OnClickListener, RequestUIHelper {
    private static final String SERVICE_PHONE = "5550100000";
    private static final String SERVICE_EMAIL = "cs@service.example";

    protected MyToast toast;
    protected OkHttpUtil okHttpUtil;
    public BpPageInfor thisPage, beforePage;
    public String typeNames = "";
    /** The page's note for the analytics of its buttons (e.g. where the payment comes from). */
    protected String noted = "";
    String[] className;
    long startTime = 0;
    long endingTime = 0;
    boolean isViewScreen = false;
    /** The loading HUD of showDialog / dismissDialog. */
    protected KProgressHUD dialog;
    /** Marks a detail screen that a tap on "back home" closes. */
    public boolean isBackHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fresco.initialize(this);
        toast = FuseApplication.INS.getToast();
        okHttpUtil = FuseApplication.INS.getHttpInstance();
        AppManager.getAppManager().addActivity(this);
        // The last segment is the simple class name used in tracking names.
        className = getClass().getName().split("\\.");
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }
        com.jeremyliao.liveeventbus.LiveEventBus.get().with("BackHome").observe(this, back -> {
            if (isBackHome) {
                finish();
            }
        });
        setContentView(contentView());
        initData(getIntent());
        initView();
        pageCreate();
        thisPage = setThisPage();
    }

    /**
     * bind layout resource file
     */
    protected abstract int contentView();

    /**
     * read the intent and look up the views
     */
    protected void initData(Intent intent) {
    }

    /**
     * init views and add events
     */
    protected void initView() {
    }

    protected abstract BpPageInfor setThisPage();

    /** This screen, for the helpers that need its context (e.g. compressing a picked picture). */
    protected final BaseActivity myActivity = this;

    /**
     * The cast is unchecked, so a wrong target type fails where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public final <E extends View> E getView(int id) {
        return (E) findViewById(id);
    }

    /**
     * event handling
     */
    @Override
    public void onClick(View v) {
    }

    public void startActivity(Class<?> clazz, boolean finish) {
        startActivity(clazz, finish, null);
    }

    public void startActivity(Class<?> clazz, boolean finish, Bundle bundle) {
        startActivity(clazz, finish, bundle, -1);
    }

    public void startActivity(Class<?> clazz, boolean finish, int requestCode) {
        startActivity(clazz, finish, null, requestCode);
    }

    /**
     * The default requestCode of -1 makes this a plain start with no result; finish closes this
     * screen after the start.
     */
    public void startActivity(Class<?> clazz, boolean finish, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            // The payment result page also gets the current language, as from BaseFragment.
            if ("ActivityPayResultWeb".equals(clazz.getSimpleName())) {
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
            }
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        if (finish) {
            finish();
        }
    }

    public void showMsg(String msg) {
        if (msg != null)
            toast.show(msg, 10);
    }

    public void showMsg(int resId) {
        toast.show(resId, 10);
    }

    /**
     * Treats both null and the literal text "null" as missing and returns "".
     */
    protected String checkNull(String str) {
        return ((str == null) || (str.equals("null"))) ? "" : str;
    }

    /**
     * Like checkNull, but an empty value also counts as missing, and "-" is returned.
     */
    protected String check(String str) {
        return (TextUtils.isEmpty(str) || (str.equals("null"))) ? "-" : str;
    }

    /**
     * A number held as text; missing or not a whole number gives 0.
     */
    protected int checkNullInt(String str) {
        try {
            return Integer.parseInt(checkNull(str).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Company names that the back end joins with "#" are shown joined with " & ".
     */
    protected String checkJoinHash(String str) {
        return checkNull(str).replace("#", " & ");
    }

    /**
     * For a link only the first of the "#"-joined company names is used.
     */
    protected String checkJoinHashForURL(String str) {
        String name = checkNull(str);
        int hash = name.indexOf('#');
        return hash < 0 ? name : name.substring(0, hash);
    }

    /** The file behind a picked picture's Uri (a content or a file Uri). */
    protected String getPath(Uri uri) {
        return cn.bertsir.zbar.utils.GetPathFromUri.getPath(this, uri);
    }

    public String getTextStr(EditText et) {
        return et.getText().toString().trim();
    }

    public String getTextStr(TextView tv) {
        return tv.getText().toString().trim();
    }

    protected void setMustInput(TextView textView) {
        setMustInput(textView, true);
    }

    /**
     * must: the label gets a red "*"; otherwise "(optional)" is added.
     */
    protected void setMustInput(TextView textView, boolean must) {
        String txStr = getTextStr(textView);
        if (must) {
            SpannableStringBuilder style = new SpannableStringBuilder(txStr + "*");
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.base_black)), 0, txStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.background_red)), txStr.length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(style);
        } else {
            textView.setText(txStr + "(" + getString(R.string.str_optional) + ")");
        }
    }

    /**
     * The name of the product category the user is buying in, for the buy steps' titles.
     */
    public String getPageTitle() {
        HomeGridItemObj.HomeGridItem item = FuseApplication.INS.getParamHolder().getHomeGridItem();
        return item == null ? "" : checkNull(item.getCategoryName());
    }

    /**
     * Opens the dialer with customer service's number.
     */
    public void callByPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE));
        startActivity(intent);
    }

    /**
     * Lets the user write to customer service with a mail app.
     */
    public void contactEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SERVICE_EMAIL));
        startActivity(Intent.createChooser(intent, getString(R.string.invite_str_choose_email)));
    }

    /**
     * Returns true only if the permission is already granted. Otherwise it shows a hint or asks
     * for the permission, and returns false.
     */
    protected boolean hasPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showMsg(getString(R.string.hint_permission_allow));
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            }
            return false;
        }
        return true;
    }

    /**
     * The HUD is built once, so only the first call's text becomes the label.
     */
    public void showDialog(String noted) {
        if (dialog == null) {
            dialog = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            if (noted != null && noted.length() > 0) {
                dialog.setLabel(noted);
            }
        }
        if (!isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && !isFinishing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onRequestStart() {
        showDialog("");
    }

    @Override
    public void onRequestEnd() {
        dismissDialog();
    }

    /**
     * A locked account goes back to the login page, which explains the lock.
     */
    @Override
    public void onUserLocked(boolean isLocked, String reason) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("lockedKey", isLocked);
        bundle.putString("lockedReason", reason);
        toLogin(bundle);
    }

    /**
     * An expired login goes back to the login page with the server's message.
     */
    @Override
    public void onUserFailure(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("error_code", code);
        SharePrefsUtil.getInstance().setLogin(false);
        toLogin(bundle);
    }

    private void toLogin(Bundle bundle) {
        FuseApplication.INS.setShowed(false);
        ARouter.getInstance().build("/app/ActivityLogin").with(bundle).navigation(this);
        finish();
    }

    @Override
    public void onNetWorkException(int resId) {
        showMsg(resId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
    }

    /** Whether some app on the device handles the action (e.g. ACTION_SENDTO for e-mail). */
    public boolean isIntentAvailable(String action) {
        return !getPackageManager().queryIntentActivities(new Intent(action), PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageStart();
    }

    @Override
    protected void onPause() {
        pagePause();
        super.onPause();
        toast.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        AppManager.getAppManager().removeActivity(this);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.removeAllStickyEvents(this);
            EventBusUtils.unregister(this);
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        // AutoSize uses height: tablets use a 1080 dp design height, phones the screen height.
        if (PadJudge.isPad(this)) {
            return 1080;
        }
        return DisplayUtil.screenHightDip;
    }

    public void pageCreate() {
        typeNames = StartPageInfor.getInstance().getType();
        StartPageInfor.getInstance().setType("");
    }

    /**
     * Only pages with a non-empty page id are tracked. The view event id is the page id plus
     * "003", and it becomes the referrer for the next event.
     */
    public void pageStart() {
        isViewScreen = false;
        if (thisPage != null && thisPage.getPageId().length() > 0) {
            isViewScreen = true;
            StartPageInfor.getInstance().setThisPage(thisPage);
            startTime = System.currentTimeMillis();
            String eventId = thisPage.getPageId() + "003";
            StartPageInfor.getInstance().setActivityName(pageName());
            beforePage = StartPageInfor.getInstance().getBeforePage();
            Logger.w("bpa", pageName() + " pageStart");
            BuriedPointUtil.getInstance().appViewScreen(thisPage.getPageId(), thisPage.getPageName(), eventId, beforePage.getPageId(), beforePage.getPageName(), StartPageInfor.getInstance().getReferrerEventId());
            StartPageInfor.getInstance().setReferrerEventId(eventId);
        }
    }

    /**
     * A leave is reported only after a matching pageStart and a positive duration in ms. The
     * event id is the page id plus "004". This page then becomes the before page for the next one.
     */
    public void pagePause() {
        endingTime = System.currentTimeMillis();
        if (thisPage != null && thisPage.getPageId().length() > 0 && isViewScreen && (endingTime - startTime) > 0) {
            String eventId = thisPage.getPageId() + "004";
            if (thisPage.getPageName().length() > 0) {
                BuriedPointUtil.getInstance().leavePage(thisPage.getPageName(), thisPage.getPageId(), eventId, beforePage.getPageId(), beforePage.getPageName(), StartPageInfor.getInstance().getReferrerEventId(), (endingTime - startTime));
                StartPageInfor.getInstance().setReferrerEventId(eventId);
            }
            StartPageInfor.getInstance().setClassName(pageName());
            StartPageInfor.getInstance().setBeforePage(thisPage);
            isViewScreen = false;
        }
    }

    /**
     * E.g. "ActivityCarStepOne-CAR" when a type was passed in, otherwise just the class name.
     */
    private String pageName() {
        String name = className[className.length - 1];
        return typeNames != null && typeNames.length() > 0 ? name + "-" + typeNames : name;
    }
}
