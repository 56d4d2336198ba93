/*
 * Abstract base for the app's activities. onCreate sets up shared libraries and the status bar,
 * then calls the subclass hooks getLayoutId and initViews. It then registers lifecycle-bound
 * LiveEventBus observers for the floating message view, for stopping the message service and for
 * going back home. Page-view analytics run through pageStart in onStart and pagePause in onPause;
 * both share thisPage, startTime and the StartPageInfor singleton, so each page records the
 * previous one as its referrer. Helper methods cover the progress HUD, toasts, permission checks,
 * launching activities, required-field markers, hiding the keyboard and AutoSize scaling.
 */
package com.example.baselibrary.mvvm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.R;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.MyBaseApplication;
import com.example.baselibrary.utils.MyBaseToast;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.floating.GlobalMessageService;
import com.example.baselibrary.widget.floating2.FloatingMsgViews;
import com.example.baselibrary.widget.floating2.FloatingView;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.utils.LanguageForRequestKt;
import com.example.ktbaselibrary.utils.LocationUtils;
import com.example.ktbaselibrary.utils.ProjectTypes;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * mainService? ??????????
 */

public abstract class BaseActivity extends AppCompatActivity implements CustomAdapt, View.OnClickListener {

    /**
     * Set to this in onCreate so that the anonymous observers and the permission callback can
     * reach the activity.
     */
    public Activity mActivity;
    /**
     * Built lazily by showDialog and reused on later calls; dismissed by dismissDialog and
     * onDestroy.
     */
    KProgressHUD hud;
    /**
     * Created on the first showMsg call and reused after that.
     */
    MyBaseToast toast;
    String typeBntClass = "";
    String noted = "";

    /**
     * Type tag read from StartPageInfor in pageCreate; when it is non-empty, analytics names take
     * the form "SimpleName-type".
     */
    public String typeNames = "";


    //??????????
    public BpPageInfor thisPage;
    /**
     * Refreshed from StartPageInfor's before page in both pageStart and pagePause.
     */
    public BpPageInfor beforePage;

    /**
     * Segments of getLocalClassName split on dots; the analytics code uses only the last one, e.g.
     * "ui.main.HomeActivity" gives "HomeActivity".
     */
    String[] className;

    //?????????????????(?????????thisPage,?????????onStart?????)??
    protected abstract BpPageInfor setThisPage();

    /**
     * Called in onCreate before initViews; it returns nothing, so any layout setup has to happen
     * inside the override.
     */
    public abstract void getLayoutId();

    /**
     * Runs after getLayoutId, so the views set up there can be looked up here.
     */
    public abstract void initViews(final Bundle savedInstanceState);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProjectTypes.Companion.getInstance().setProjectTypes(this.getPackageName());
        mActivity = this;
        // Fresco is initialized again on every activity creation, not only once per process.
        Fresco.initialize(this);
        ARouter.getInstance().inject(this);
        // split takes a regular expression, so the dot must be escaped; an unescaped "." would
        // match every character and leave no segments.
        String[] classNames = this.getLocalClassName().split("\\.");
        className = classNames;

        ImmersionBar.with(this).statusBarColor(R.color.background_red).init();
        MyBaseApplication.getInstance().setApplication(this.getApplication());
        // The order matters: layout, then views, then pageCreate, which reads the StartPageInfor
        // type and then clears it for the next activity.
        getLayoutId();
        initViews(savedInstanceState);
        pageCreate();
        backHome();
        initShowMsgView();
        initHideMsgView();

        // Bound to this activity's lifecycle, so the observer stops receiving with it; any post on
        // "StopMessageService" stops the global message service, and a failure is only printed.
        LiveEventBus.get().with("StopMessageService").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object t) {
                try {
                    stopService(new Intent(mActivity, GlobalMessageService.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // With the theme flag on, only activities whose local name contains "NewNaveActivity" are
        // drawn in grayscale: a saturation-0 colour matrix is applied through a hardware layer
        // paint on the decor view.
        if(BaseCustomerInfor.getInstance().isTheme()){
            if (this.getLocalClassName().contains("NewNaveActivity")) {
                Paint paint = new Paint();
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0.0f);
                paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);

            }
        }

        // Assigned last in onCreate, which runs before onStart, where pageStart reads it.
        thisPage = setThisPage();
    }

    /**
     * Tracks whether the window is attached; showMsg shows a toast only while this is true.
     */
    private boolean hasAttached;

    @Override
    public void onAttachedToWindow() {
        hasAttached = true;
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        hasAttached = false;
        super.onDetachedFromWindow();
    }

    private void initShowMsgView() {
        LiveEventBus.get().with("ShowMsgView").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object t) {
                showMsgView();
            }
        });
    }

    private void showMsgView() {
        // The floating message is added only when there is text and the show flag is set; the
        // global service is stopped in every case.
        if (FloatingMsgViews.getInstance().getMsg().length() > 0 && FloatingMsgViews.getInstance().isShow()) {
            FloatingView.get().add(FloatingMsgViews.getInstance().getMsg());
        }
        try {
            stopService(new Intent(this, GlobalMessageService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initHideMsgView() {
        LiveEventBus.get().with("HideMsgView").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object t) {
                hideMsgView();
            }
        });
    }

    private void hideMsgView() {
        // The floating view is removed only when the show flag is false.
        if (!FloatingMsgViews.getInstance().isShow()) {
            FloatingView.get().remove();
        }

    }

    public void showDialog(String msg) {
        // The HUD is built only while hud is null, taking its label from that first msg. Later
        // calls reuse it and show it again with its original label, whatever msg they pass.
        if (hud == null && msg.length() <= 0) {
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false);
        } else if (hud == null && msg.length() > 0) {
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setLabel(msg);

        }
        hud.show();
    }

    //???????
    public void dismissDialog() {
        // Skipped while the activity is finishing; onDestroy dismisses the HUD anyway.
        if (hud != null && !this.isFinishing()) {
            hud.dismiss();
        }
    }

    /**
     * ??????????
     *
     * @param permission  ??????
     * @param requestCode ????
     * @param hint        ??????????????????????????????????????????????????????
     * @return ??????????
     */
    public boolean hasPermission(String permission, int requestCode, boolean hint) {
        // Returns true only when the permission is already granted. Otherwise, when a rationale
        // should be shown, it can toast a hint and makes no request; if not, it requests the
        // permission with requestCode. Both of those paths return false.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                //??????????????????????????????????????
                if (hint) showMsg(getString(R.string.hint_permission_allow));
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            }
            return false;
        }
        return true;
    }

    /* *
     * startActivity ??????????????????
     * @param clazz
     * @param finished ??????????????????finished????????????
     * @param requestCode startActivity?????
     */
    public void startActivity(Class<?> clazz, boolean finished, int requestCode) {
        // The requestCode passes through to startActivityForResult.
        startActivity(clazz, finished, null, requestCode);
    }

    /**
     * startActivity ???????????????????????????
     *
     * @param clazz
     * @param finished ??????????????????finished????????????
     * @param bundle   ??????????????????????????????
     */
    public void startActivity(Class<?> clazz, boolean finished, Bundle bundle) {
        // A requestCode of -1 makes startActivityForResult behave like a plain startActivity, so
        // no result comes back.
        startActivity(clazz, finished, bundle, -1);
    }

    public void startActivity(Class<?> clazz, boolean finished) {
        startActivity(clazz, finished, null);
    }

    /**
     * ???????????????TextView?????????????*?
     * ??????
     *
     * @param textView
     */
    protected void setMustInput(TextView textView) {
        setMustInput(textView, true);
    }


    /**
     * ???????????????TextView?????????????*?
     * ??????
     *
     * @param textView
     * @param must     true appends a red "*", false appends the optional hint
     */
    protected void setMustInput(TextView textView, boolean must) {
        if (must) {
            String txStr = getTextStr(textView);
            // Example: the text "Name" becomes "Name*", with a black span over 0..4 and a red span
            // over 4..5 covering only the star.
            SpannableStringBuilder style = new SpannableStringBuilder(txStr + "*");
            ForegroundColorSpan black = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
            ForegroundColorSpan red = new ForegroundColorSpan(getResources().getColor(R.color.background_red));
            style.setSpan(black, 0, txStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(red, txStr.length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(style);
        } else {
            String txStr = getTextStr(textView);
            // The optional label is appended in parentheses as plain text, without any spans.
            txStr += "(" + getString(R.string.str_optional) + ")";
            textView.setText(txStr);
        }
    }

    /**
     * ?????????????
     * ??????
     *
     * @param textView
     * @return
     */
    public String getTextStr(TextView textView) {
        // Leading and trailing whitespace is trimmed before the text is returned.
        return textView.getText().toString().trim();
    }

    /* *
     * startActivity??????????????????
     * @param clazz
     * @param finished ??????????????????finished????????????
     * @param bundle ??????????????????????????????
     * @param requestCode startActivity?????
     */
    public void startActivity(Class<?> clazz, boolean finished, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            // Only when a bundle is given and the target's simple name is ActivityPayResultWeb is
            // the current request language added under "tag_login"; this writes into the caller's
            // bundle.
            if ("ActivityPayResultWeb".equals(clazz.getSimpleName())) {
                bundle.putString("tag_login", LanguageForRequestKt.getCurrentLanguage(this));

            }
            intent.putExtras(bundle);
        }
        // Any exception from launching is caught and dropped, and finish below still runs when
        // requested.
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }

        if (finished) {
            this.finish();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, the keyboard is hidden if the touch falls outside the focused EditText,
        // then normal dispatch follows. Other actions go to the window first and fall back to
        // onTouchEvent when the window does not handle them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // ??????????????????
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * Returns true only for an EditText whose bounds do not strictly contain the touch; points on
     * the border count as outside. Example: a view with left 100 and width 200 gives false for
     * x=150 and true for x=300.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }


    /**
     * Returning false makes AutoSize scale this activity by height, using the value from
     * getSizeInDp.
     */
    @Override
    public boolean isBaseOnWidth() {
        //????????????
        return false;
    }

    @Override
    public float getSizeInDp() {
        // The design size in dp is a fixed 1080 on tablets; on other devices it is
        // DisplayUtil.screenHightDip.
        if (DisplayUtil.isPad(this)) {
            return 1080.0f;
        } else {
            return DisplayUtil.screenHightDip;
        }

    }


    protected void showMsg(String msg) {
        if (toast == null) {
            toast = new MyBaseToast(this);
        }
        // A null msg or a detached window drops the message silently, though the toast object is
        // still created.
        if (msg != null && hasAttached) {
            toast.show(msg, 10);
        }

    }


    public void showInputMsg(String msg) {
        // The given text is formatted into the common input hint string; showSelectMsg does the
        // same with the selection hint.
        showMsg(getString(R.string.hint_common_hint, msg));
    }

    public void showSelectMsg(String msg) {
        showMsg(getString(R.string.hint_common_select_hint, msg));
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The floating view is attached here and detached in onStop, so only the visible activity
        // holds it.
        FloatingView.get().attach(this);

        //??????????
        pageStart();

        //?????????false
        ftStart = false;

    }

    @Override
    protected void onPause() {
        super.onPause();
        //??????
        pagePause();
    }
    //???????????????

    public void pageCreate() {
        //??????????????????????
        typeNames = StartPageInfor.getInstance().getType();
        //????????????????????BaseActivty????????????id
        StartPageInfor.getInstance().setType("");


        //????????????
        RxPermissions rxPermission = new RxPermissions(this);
        // Requests location and phone-state permissions on every activity creation. requestEach
        // emits once per permission, and each granted emission refreshes the location and device
        // id in StartPageInfor; denied permissions do nothing.
        rxPermission
                .requestEach(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE
                )
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // ?????????
                            StartPageInfor.getInstance().setLocation(LocationUtils.getInstance(mActivity).showLocation());
                            StartPageInfor.getInstance().setDeviceId(SharePrefsUtil.getInstance().getDeviceId());

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // ?????????

                        } else {
                            // ??????????????????????????????

                        }
                    }
                });
    }

    //?????????????????????onStart?????????????????
    boolean ftStart = false;
    /**
     * Set in pageStart and subtracted in pagePause to get the time spent on the page.
     */
    long startTime = 0;
    long endingTime = 0;

    public void pageStart() {
        // Only pages with a non-empty id are tracked. The view event id is the page id plus "003";
        // for example, "1201" gives "1201003".
        if (thisPage != null && thisPage.getPageId().length() > 0) {
            StartPageInfor.getInstance().setThisPage(thisPage);
            startTime = System.currentTimeMillis();
            String eventIdPage = "";
            if (typeNames != null && typeNames.length() > 0) {
                StartPageInfor.getInstance().setActivityName(className[className.length - 1] + "-" + typeNames);
            } else {
                StartPageInfor.getInstance().setActivityName(className[className.length - 1]);
            }
            if (thisPage.getPageId().length() > 0) {
                eventIdPage = thisPage.getPageId() + "003";
            }
            // The before page is the one saved by the previous activity's pagePause.
            beforePage = StartPageInfor.getInstance().getBeforePage();
            //????????????????????
            BuriedPointUtil.getInstance().appViewScreen(thisPage.getPageId(), thisPage.getPageName(), eventIdPage, beforePage.getPageId(), beforePage.getPageName(), StartPageInfor.getInstance().getReferrerEventId());
            if (typeNames != null && typeNames.length() > 0) {
                StartPageInfor.getInstance().setActivityName(className[className.length - 1] + "-" + typeNames);
            } else {
                StartPageInfor.getInstance().setActivityName(className[className.length - 1]);
            }
            // The view event id becomes the referrer for the next event, which is read by
            // pagePause or by the next page.
            StartPageInfor.getInstance().setReferrerEventId(eventIdPage);
        }

    }

    /**
     * Pairs with pageStart: it records how long the page was shown, using the "004" event id, and
     * hands this page over as the next page's predecessor.
     */
    public void pagePause() {
        endingTime = System.currentTimeMillis();
        //?????????????????????onStart???????????onStart?????????????????????????????????????????????????????????????????????????
        if (thisPage != null && thisPage.getPageId().length() > 0 && (endingTime - startTime) > 1000) {
            String eventIdPage = "";
            if (thisPage.getPageId().length() > 0) {
                eventIdPage = thisPage.getPageId() + "004";
            }
            beforePage = StartPageInfor.getInstance().getBeforePage();
            if (thisPage != null && thisPage.getPageName().length() > 0) {
                // The duration passed on is endingTime minus startTime, in milliseconds.
                BuriedPointUtil.getInstance().leavePage(thisPage.getPageName(), thisPage.getPageId(), eventIdPage, beforePage.getPageId(), beforePage.getPageName(), StartPageInfor.getInstance().getReferrerEventId(), endingTime - startTime);
            }
            StartPageInfor.getInstance().setReferrerEventId(eventIdPage);
            if (typeNames != null && typeNames.length() > 0) {
                StartPageInfor.getInstance().setClassName(className[className.length - 1] + "-" + typeNames);
            } else {
                StartPageInfor.getInstance().setClassName(className[className.length - 1]);
            }
            // This page becomes the before page that the next pageStart reports.
            StartPageInfor.getInstance().setBeforePage(thisPage);
        }


    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    /**
     * Opt-in flag: only activities that set it to true finish when "BackHome" is posted.
     */
    public boolean isBackHome = false;

    public void backHome() {
        LiveEventBus.get().with("BackHome").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object t) {
                if (isBackHome) {
                    finish();
                }
            }
        });
    }


    public void jumpBackHome() {
        // Posts "BackHome" so every living activity with isBackHome set finishes, then finishes
        // this activity regardless of its own flag.
        LiveEventBus.get().with("BackHome").post("");
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        FloatingView.get().detach(this);
    }

    @Override
    protected void onDestroy() {
        // The HUD is dismissed before the activity's window is torn down.
        if (hud != null) {
            hud.dismiss();
        }
        super.onDestroy();
    }

    private Boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // True for an active network that is connected or connecting; false when there is no
        // active network.
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }
}
