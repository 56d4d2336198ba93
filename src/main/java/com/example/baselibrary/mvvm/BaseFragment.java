/*
 * Base fragment that turns several lifecycle signals into one visibility signal, used for lazy
 * loading and page-view tracking. onCreateView records the class name and the page info from
 * setThisPage. onActivityCreated passes the arguments to getData, builds the views and takes the
 * pending type name. After that, onVisible and onHidden fire from resume and pause, from hide and
 * show, and from setUserVisibleHint. onVisible runs lazyLoad once and calls pageStart, which
 * reports a screen view and stores this page in the shared StartPageInfor singleton; onHidden
 * calls pagePause, which reports the leave with the elapsed time.
 */
package com.example.baselibrary.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.Logger;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.kaopiz.kprogresshud.KProgressHUD;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Subclasses supply the layout, the view setup, the lazy load and the page info; tracking happens
 * only when setThisPage returns a page with a non-empty id.
 */
public abstract class BaseFragment extends Fragment implements CustomAdapt, View.OnClickListener {


    /**
     * Set in onAttach by casting the context, so the host must be an AppCompatActivity or
     * attaching throws ClassCastException; it is the context for the progress dialog.
     */
    public AppCompatActivity mActivity;

    /**
     * Cleared the first time lazyLoad runs, from either onActivityCreated or onVisible, so
     * lazyLoad runs at most once per instance.
     */
    boolean mIsFirstVisible = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    //相当于Fragment的onCreateView
    public abstract View getLayoutResView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


    /**
     * Refreshed from StartPageInfor in pageStart and pagePause, and dereferenced there without a
     * null check.
     */
    public BpPageInfor beforePage;

    /**
     * Filled on each view creation by setThisPage; a null page or an empty page id turns off both
     * the start and the leave reports.
     */
    public BpPageInfor thisPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Splitting on dots leaves the simple name in the last slot, e.g.
        // com.example.app.HomeFragment gives HomeFragment; this runs before thisPage is set, so
        // pageStart and pagePause always find it ready.
        className = this.getClass().getName().split("\\.");
        thisPage = setThisPage();
        return getLayoutResView(inflater, container, savedInstanceState);
    }

    //相当于Fragment的onActivityCreated
    public abstract void initViews(Bundle savedInstanceState);

    //在onCreateView中调用，返回本页面的埋点信息
    protected abstract BpPageInfor setThisPage();

    public void onInVisible() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    //获取数据方法，页面有过接收参数寫在里面
    protected void getData(Bundle bundle) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments reach getData before initViews, so subclasses can use them while building
        // views; getArguments returns null when none were set.
        getData(getArguments());
        initViews(savedInstanceState);
        pageCreate();
        // The first lazy load happens here only if the fragment is neither hidden by a transaction
        // nor marked invisible by its pager; otherwise it waits for onVisible.
        boolean visible = !isHidden() && getUserVisibleHint();
        if (visible && mIsFirstVisible) {
            lazyLoad();
            mIsFirstVisible = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not pass through resume or pause, so they are routed to
        // onVisible and onHidden here.
        if (!hidden) {
            onVisible();
        } else {
            onHidden();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This field gates hide reports in setUserVisibleHint, whereas onVisible checks the
        // Fragment's own isResumed() method.
        isResumed = true;
        // isVisible needs the fragment added, not hidden and with its view attached; the hint
        // check keeps off-screen pager pages from reporting.
        if (isVisible() && getUserVisibleHint()) {
            onVisible();
        }
        startT = System.currentTimeMillis();
    }

    boolean isResumed = false;
    /**
     * True between onVisible and onHidden; onPause reads it so that a page already reported as
     * hidden is not reported again.
     */
    boolean reallyVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager adapters may call this before the view exists; onVisible then skips lazyLoad
        // unless resumed, and pageStart skips while thisPage is null. Going invisible reports
        // onHidden only while the isResumed field is true.
        if (isVisibleToUser) {
            onVisible();
        } else if (isResumed) {
            onHidden();
        }
    }


    public void onVisible() {
        // An onVisible that arrives before resume leaves mIsFirstVisible set, so onActivityCreated
        // or a later onVisible still performs the single load.
        if (mIsFirstVisible && isResumed()) {
            lazyLoad();
            mIsFirstVisible = false;
        }
        reallyVisible = true;
        //***BuriedPoint
        Logger.w("bpf", this.getClass().getSimpleName() + " onVisible");
        pageStart();
        //***BuriedPoint
    }


    protected void onHidden() {
        //***BuriedPoint
        Logger.w("bpf", this.getClass().getSimpleName() + " onHidden");
        long ht = System.currentTimeMillis();
        reallyVisible = false;
        pagePause();
        //***BuriedPoint
    }


    @Override
    public void onPause() {
        // A leave is reported only when the fragment is visible and onVisible marked it shown, so
        // pausing a hidden or never-shown page sends nothing.
        if (isVisible()) {
            if (reallyVisible)
                onHidden();
        }
        super.onPause();
        // Cleared after super.onPause so that setUserVisibleHint stops reporting hides while the
        // fragment is paused.
        isResumed = false;
    }

    /**
     * Called once per instance at the first visible moment; subclasses start their first data
     * request here.
     */
    public abstract void lazyLoad();


    /**
     * The request-code variants pass getActivity(), so ARouter starts the target for a result from
     * the host activity.
     */
    public void jumpActivity(String uri, Bundle bundle, int requestCode) {
        ARouter.getInstance().build(uri).with(bundle).navigation(getActivity(), requestCode);
    }

    public void jumpActivity(String uri) {
        ARouter.getInstance().build(uri).navigation(getActivity());
    }

    public void jumpActivity(String uri, int requestCode) {
        ARouter.getInstance().build(uri).navigation(getActivity(), requestCode);
    }

    public void jumpActivity(String uri, Bundle bundle) {
        ARouter.getInstance().build(uri).with(bundle).navigation(getActivity());
    }


    //dialog
    KProgressHUD hud;

    public void showDialog(String showString) {
        // The HUD is built on first use only, labelled when the text is non-empty; later calls
        // reuse it and only show it again, so a different label passed later is not applied.
        if (hud == null && showString.length() <= 0) {
            hud = KProgressHUD.create(mActivity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false);
        } else if (hud == null && showString.length() > 0) {
            hud = KProgressHUD.create(mActivity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setLabel(showString);
        }
        hud.show();
    }

    public void dismissDialog() {
        // Dismisses only while the fragment is still added to its activity.
        if (hud != null && this.isAdded()) {
            hud.dismiss();
        }
    }

    public String checkNull(String str) {
        // Maps null and the literal text "null" to an empty string: checkNull("null") gives "" and
        // checkNull("abc") gives "abc".
        return str == null || str.equals("null") ? "" : str;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean isBaseOnWidth() {
        // AutoSize scales by height, taking getSizeInDp as the design height.
        return false;
    }

    @Override
    public float getSizeInDp() {
        boolean isPad = DisplayUtil.isPad(getContext());

        // Tablets use a fixed design height of 1080dp; phones use DisplayUtil.screenHightDip.
        if (isPad) {
            return 1080f;
        } else {
            return DisplayUtil.screenHightDip;
        }
    }


    public int fragmentTabe = -1;
    long startT = 0;
    boolean ftStart = false;


    String[] className;

    @Override
    public void onStart() {
        super.onStart();
        ftStart = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a HUD that is still showing so it does not outlive the fragment.
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }


    public void pageCreate() {
        // Takes the pending type name and clears it in the singleton, so only the first fragment
        // created after it was set receives it.
        typeNames = StartPageInfor.getInstance().getType();
        StartPageInfor.getInstance().setType("");
    }

    String typeBntClass = "";
    public String typeNames = "";

    public void pageStart() {

        // Nothing is reported, and no shared state changes, without a page id.
        if (thisPage != null && thisPage.getPageId().length() > 0) {
            StartPageInfor.getInstance().setThisPage(thisPage);

            startTime = System.currentTimeMillis();


            //获取事件id
            String currentEventId = "";
            if (thisPage.getPageId().length() > 0) {
                // The screen-view event id is the page id plus "003", e.g. page id "1201" gives
                // "1201003".
                currentEventId = thisPage.getPageId() + "003";
            }

            // The activity name is the simple class name, with "-" and the type name appended when
            // pageCreate took one, e.g. HomeFragment-news.
            if (typeNames.length() > 0) {
                StartPageInfor.getInstance().setActivityName(className[className.length - 1] + "-" + typeNames);
            } else {
                StartPageInfor.getInstance().setActivityName(className[className.length - 1]);
            }


            // beforePage is the page stored by the previous pageStart; the report links to it and
            // to the referrer event id left by the last start or leave.
            beforePage = StartPageInfor.getInstance().getBeforePage();
            //上报
            BuriedPointUtil.getInstance().appViewScreen(
                    thisPage.getPageId(),
                    thisPage.getPageName(),
                    currentEventId,
                    beforePage.getPageId(),
                    beforePage.getPageName(),
                    StartPageInfor.getInstance().getReferrerEventId());
            // This event id becomes the referrer for the next report, and this page becomes the
            // before page for the next page to start.
            StartPageInfor.getInstance().setReferrerEventId(currentEventId);
            StartPageInfor.getInstance().setBeforePage(this.thisPage);
        }
    }

    long startTime = 0, endingTime = 0;
    String noted = "";


    private String OPTAG = "OperTAG";

    //页面结束时候调用
    public void pagePause() {
        if (thisPage != null && thisPage.getPageId().length() > 0) {
            String nextEventId = "";
            if (thisPage.getPageId().length() > 0) {
                // The leave event id is the page id plus "004".
                nextEventId = thisPage.getPageId() + "004";
            }
            // The duration runs from the startTime of the latest pageStart, e.g. a start at 10000
            // ms and an end at 12500 ms reports 2500.
            endingTime = System.currentTimeMillis();
            beforePage = StartPageInfor.getInstance().getBeforePage();
            // A leave is sent only when the page has a name, but the referrer id and class name
            // below are updated either way.
            if (thisPage.getPageName().length() > 0) {
                BuriedPointUtil.getInstance().leavePage(thisPage.getPageName(),
                        thisPage.getPageId(),
                        nextEventId,
                        beforePage.getPageId(),
                        beforePage.getPageName(),
                        StartPageInfor.getInstance().getReferrerEventId(),
                        endingTime - startTime);
            }
            StartPageInfor.getInstance().setReferrerEventId(nextEventId);

            if (typeNames.length() > 0) {
                StartPageInfor.getInstance().setClassName(className[className.length - 1] + "-" + typeNames);
            } else {
                StartPageInfor.getInstance().setClassName(className[className.length - 1]);
            }


        }
    }
}
