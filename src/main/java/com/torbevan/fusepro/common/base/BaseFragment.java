/*
 * Base fragment that wires shared app services into each screen, tracks when the screen is really
 * visible, and reports page views and leave times for tracking. onAttach pulls the toast, HTTP
 * client and request helper from the application. onCreateView and onActivityCreated then run a
 * fixed set-up sequence ending with isReady. Visibility arrives from three sources: resume/pause,
 * show/hide transactions and ViewPager hints. All three funnel into onVisible/onHidden, which
 * drive pageStart/pagePause. Those two share the StartPageInfor singleton to chain each page to
 * the one before it.
 */
package com.torbevan.fusepro.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.widget.YWLoadingDialog;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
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
 * Implements CustomAdapt so the screen-adaptation library asks this fragment for its own design
 * size through isBaseOnWidth and getSizeInDp.
 */
public abstract class BaseFragment extends Fragment implements CustomAdapt, View.OnClickListener {
    private static final String TAG = "common.base.BaseFragment";
    /**
     * Set only on the first attach and never cleared, so a later attach keeps the first Activity.
     */
    protected Activity mContext;
    /**
     * Becomes true only after onActivityCreated has finished getData, initView and pageCreate in
     * that order.
     */
    protected boolean isReady = false;
    /**
     * Mirrors the visible state: set true alongside every onVisible call and false alongside every
     * onHidden call.
     */
    protected boolean isavailable = false;
    protected boolean isFirstLoading = true;
    protected MyToast toast;
    protected OkHttpUtil okHttpUtil;
    protected RequestUIHelper mhelper;
    /**
     * Guards setUserVisibleHint so visibility hints that arrive before the view exists, or after
     * it is destroyed, are ignored.
     */
    protected boolean mIsViewCreated = false;
    View view;
    public int fragmentTabe = -1;
    long startT = 0;
    /**
     * Tracks resume state, so a ViewPager hide hint only reports onHidden while the fragment is
     * resumed.
     */
    boolean isResumed = false;
    /**
     * True between onVisible and onHidden; onPause checks it so a page that is already hidden is
     * not reported as hidden twice.
     */
    boolean reallyVisible = false;
    /**
     * Fully qualified class name split on dots; the last element is used as the page name, e.g.
     * "com.a.HomeFragment" gives "HomeFragment".
     */
    String[] className;
    String typeBntClass = "";
    /**
     * Type tag taken from StartPageInfor in pageCreate; when non-empty it is appended to the page
     * name as "Name-type".
     */
    public String typeNames = "";
    String noted = "";
    long startTime = 0;
    long endingTime = 0;
    private String OPTAG = "OperTAG";
    /**
     * thisPage comes from the subclass's setThisPage; beforePage is the previous page read from
     * StartPageInfor in pageStart.
     */
    public BpPageInfor thisPage, beforePage;
    /**
     * Created lazily by showDialog and then reused on later calls.
     */
    KProgressHUD hud;

    protected YWLoadingDialog dialog;


    /**
     * Uses the Activity overload so the Activity can be kept and cast to reach the FuseApplication
     * services. If the Activity is not a RequestUIHelper, a no-op helper is installed instead, so
     * mhelper is non-null after attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (mContext == null) {
            mContext = activity;
            toast = ((FuseApplication) activity.getApplication()).getToast();
            okHttpUtil = ((FuseApplication) activity.getApplication()).getHttpInstance();
            if (activity instanceof RequestUIHelper) {
                mhelper = (RequestUIHelper) activity;
            } else {
                mhelper = new RequestUIHelper() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }

                    @Override
                    public void onNetWorkException(int resultCode) {

                    }

                    @Override
                    public void onUserFailure(String tips) {

                    }

                    @Override
                    public void onUserLocked(boolean isLock, String tips) {

                    }
                };
            }
        }
    }

    /**
     * 是否触发
     */
    public boolean isReady() {
        return isReady;
    }

    public boolean isavailable() {
        return isavailable;
    }

    public void setAvailable(boolean b) {
        isavailable = b;
    }

    public BaseFragment() {
    }

    protected void getData(Bundle bundle) {

    }

    /**
     * Turns null or the literal text "null" into "", e.g. "null" gives "" and "abc" gives "abc".
     */
    protected String checkNull(String str) {
        return ((str == null) || (str.equals("null"))) ? "" : str;
    }

    /**
     * Like checkNull but for display: null, "" or "null" gives "-".
     */
    protected String check(String str) {
        return (TextUtils.isEmpty(str) || (str.equals("null"))) ? "-" : str;
    }

    /**
     * Searches the inflated root, so it only works after onCreateView. The generic cast is
     * unchecked, so a wrong type fails with ClassCastException where the result is assigned.
     */
    public final <E extends View> E getView(int id) {
        try {
            return (E) view.findViewById(id);
        } catch (ClassCastException ex) {
            throw ex;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(contentView(), container, false);
        // Registration is opt-in through the annotation; onDestroy runs the same check to
        // unregister, so the two stay paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }

        // Read here so pageStart and pagePause have the page info before the first visibility
        // event.
        thisPage = setThisPage();
        mIsViewCreated = true;
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Computed before initView so subclasses and the later pageStart can rely on className
        // being set.
        className = this.getClass().getName()
                .split("\\.");
        // Arguments may be null when the fragment was created without a bundle; getData receives
        // them as they are.
        getData(getArguments());
        initView();
        // pageCreate runs before onResume, so typeNames is set before the first pageStart.
        pageCreate();
        isReady = true;

    }

    /**
     * bind layout resource file
     */
    protected abstract int contentView();

    /**
     * init views and add events
     */
    protected void initView() {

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

    /**
     * The int given here is passed on as the request code.
     */
    public void startActivity(Class<?> clazz, boolean finish, int resultCode) {
        startActivity(clazz, finish, null, resultCode);
    }

    /**
     * A request code of -1 makes startActivityForResult behave like a plain launch with no result
     * returned. The extra "tag_login" language value is added only when a bundle is supplied and
     * the target class's simple name is ActivityPayResultWeb. The launch is skipped when the
     * fragment is not added, but finish still closes the host Activity.
     */
    public void startActivity(Class<?> clazz, boolean finish, Bundle bundle, int requestCode) {

        Intent intent = new Intent(mContext, clazz);
        String cName = clazz.getSimpleName();
        if (bundle != null) {
            if ("ActivityPayResultWeb".equals(cName)) {
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(mContext));
            }
            intent.putExtras(bundle);
        }
        if (isAdded()) {
            startActivityForResult(intent, requestCode);
        }
        if (finish) {
            mContext.finish();
        }

    }

    /**
     * Null messages are dropped instead of being passed to the toast.
     */
    public void showMsg(String msg) {
        if (msg != null)
            toast.show(msg, 10);
    }

    public void showMsg(int resId) {
        toast.show(resId, 10);
    }


    /**
     * Empty subscriber so every subclass that opts into the event bus has a subscriber method;
     * subclasses override it to handle events on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
    }


    /**
     * Sticky variant: on registration it also receives the last sticky event already posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyEvent(EventMessage message) {
    }

    public String getTextStr(EditText et) {
        return et.getText().toString().trim();
    }

    public String getTextStr(TextView tv) {
        return tv.getText().toString().trim();
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it returns false and
     * either shows a hint toast, when the rationale should be shown, or asks the host Activity to
     * request the permission. The grant result is delivered to that Activity.
     */
    protected boolean hasPermission(String permission, int requestCode) {
        boolean isHasPermission = true;
        if (ContextCompat.checkSelfPermission(mContext, permission)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(mContext,
                    permission)) {
                showMsg(getString(R.string.hint_permission_allow));
            } else {
                ActivityCompat.requestPermissions(mContext, new String[]{permission},
                        requestCode);
            }
            isHasPermission = false;
        }
        return isHasPermission;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending toast and closes both progress UIs, so none outlive the fragment.
        toast.cancel();
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialog = null;
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }

        // Removes sticky events and unregisters for the same annotated classes that onCreateView
        // registered.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.removeAllStickyEvents(this);
            EventBusUtils.unregister(this);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, ViewPager hints are ignored until a new view is created.
        mIsViewCreated = false;
    }

    @Override
    public void onPause() {
        // Only a page that is both shown and really visible is reported as hidden, so a page
        // hidden earlier by a transaction or hint is not closed twice.
        if (isVisible() && reallyVisible) {
            onHidden();
            isavailable = false;
        }
        super.onPause();
        isResumed = false;
        toast.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the visibility check so a hint arriving after resume can report onHidden.
        isResumed = true;
        // Reports visible only when the fragment is not hidden and its ViewPager hint is true.
        if (isVisible() && getUserVisibleHint()) {
            onVisible();
            isavailable = true;
        }
        startT = System.currentTimeMillis();
    }

    /**
     * Every visibility source lands here; it marks the page as really visible and starts page
     * tracking through pageStart.
     */
    protected void onVisible()// 显示了，但不一定真显示
    {
        isFirstLoading = false;
        reallyVisible = true;
        Logger.w("bpf", this.getClass().getSimpleName() + " onVisible");
        pageStart();
    }

    /**
     * Counterpart of onVisible; pagePause computes the time on screen from startTime.
     */
    protected void onHidden() { // 隐藏了，但不一定真隐藏
        Logger.w("bpf", this.getClass().getSimpleName() + " onHidden");
        long endingTime2 = System.currentTimeMillis();
        reallyVisible = false;
        pagePause();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called for show/hide transactions; on hide, isViewScreen is cleared after pagePause so a
        // later onPause cannot report the same page again.
        if (hidden == false) {
            onVisible();
            isavailable = true;
        } else {
            onHidden();
            isavailable = false;
            isViewScreen = false;
        }
    }


    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // ViewPager can deliver hints before onCreateView, so they are dropped until the view
        // exists.
        if (!mIsViewCreated)
            return;
        // A visible hint always reports onVisible, while a hidden hint reports onHidden only if
        // the fragment is resumed.
        if (visible) {
            isavailable = true;
            onVisible();
        } else if (isResumed) {
            isavailable = false;
            onHidden();
        }
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Toggles rather than shows, so calling it while the keyboard is already open hides it; the
     * view is only used to look up the input service.
     */
    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(1, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Returning false makes the adaptation library scale by height; getSizeInDp supplies that
     * design height.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        // Pads use a fixed design height of 1080; other devices use the screen height in dp held
        // by DisplayUtil.
        if (PadJudge.isPad(getContext())) {
            final float stdHeight = 1080;
            return stdHeight;
        } else {

            return DisplayUtil.screenHightDip;
        }

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    public void pageCreate() {
        // The type is consumed and then cleared, so a page created later does not inherit it.
        typeNames = StartPageInfor.getInstance().getType();
        StartPageInfor.getInstance().setType("");
    }

    /**
     * True only after a pageStart that actually reported a view; pagePause requires it before
     * reporting a leave.
     */
    boolean isViewScreen = false;

    public void pageStart() {
        isViewScreen = false;
        // Tracking is skipped when the subclass gives no page or an empty page id.
        if (thisPage != null && thisPage.getPageId().length() > 0) {
            isViewScreen = true;
            StartPageInfor.getInstance().setThisPage(thisPage);
            startTime = System.currentTimeMillis();
            String eventId = "";
            if (thisPage.getPageId().length() > 0) {
                // The event id is the page id with "003" appended, e.g. page id "12" gives
                // "12003".
                eventId = thisPage.getPageId() + "003";
            }

            if (typeNames.length() > 0) {
                StartPageInfor.getInstance().setActivityName(className[className.length - 1] + "-" + typeNames);
            } else {
                StartPageInfor.getInstance().setActivityName(className[className.length - 1]);
            }

            beforePage = StartPageInfor.getInstance().getBeforePage();
            // Reports the view with the previous page and the referrer id left by the last event,
            // then stores this event id as the referrer for the next report.
            BuriedPointUtil.getInstance().appViewScreen(thisPage.getPageId(), thisPage.getPageName(), eventId, beforePage.getPageId(), beforePage.getPageName(), StartPageInfor.getInstance().getReferrerEventId());
            StartPageInfor.getInstance().setReferrerEventId(eventId);
        }

    }


    public void pagePause() {
        endingTime = System.currentTimeMillis();
        if (thisPage != null && thisPage.getPageId().length() > 0 && isViewScreen) {
            // Reports only when the time is positive, e.g. startTime 1000 and endingTime 4000
            // report 3000 ms.
            if ((endingTime - startTime) > 0) {
                String eventId = "";
                if (thisPage.getPageId().length() > 0) {
                    eventId = thisPage.getPageId() + "004";
                }
                if (thisPage.getPageName().length() > 0) {
                    // The leave event uses the page id with "004" appended and becomes the new
                    // referrer id.
                    BuriedPointUtil.getInstance().leavePage(thisPage.getPageName(), thisPage.getPageId(), eventId, beforePage.getPageId(), beforePage.getPageName(), StartPageInfor.getInstance().getReferrerEventId(), (endingTime - startTime));
                    StartPageInfor.getInstance().setReferrerEventId(eventId);
                }

                if (typeNames.length() > 0) {
                    StartPageInfor.getInstance().setClassName(className[className.length - 1] + "-" + typeNames);
                } else {
                    StartPageInfor.getInstance().setClassName(className[className.length - 1]);
                }
                // This page becomes the before page that the next page's pageStart reads.
                StartPageInfor.getInstance().setBeforePage(thisPage);
            }
        }
    }

    public void showDialog(String noted) {

        // The hud is built only while null, so the label from the first call stays on later calls
        // even if noted changes.
        if (hud == null && noted.length() <= 0) {
            hud = KProgressHUD.create(mContext).
                    setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        } else if (hud == null && noted.length() > 0) {
            hud = KProgressHUD.create(mContext).
                    setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(noted);
        }
        hud.show();
    }

    public void dismissDialog() {
        // Skipped when the fragment is no longer added.
        if (hud != null && isAdded()) {
            hud.dismiss();
        }
    }

    /**
     * Called from onCreateView; returning null or a page with an empty id turns off page tracking
     * for the subclass.
     */
    protected abstract BpPageInfor setThisPage();


}
