/*
 * Shows a coupon picker with two tabs in a ViewPager fed by CouponPagerAdapter. Its window spans
 * the full width and 80% of the screen height and is pinned to the bottom. The adapter receives
 * the id of the coupon already chosen and the CouponParam, both taken from the launching intent.
 * When a fragment reports a coupon selected or cancelled, the choice is posted to the server and
 * the activity finishes at once with RESULT_OK and the chosen coupon under "data". initView uses
 * the views that initData looks up.
 */
package com.torbevan.fusepro.coupon.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.buriedPoint.BpPageInfor;
import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.activity.ActivityWorkShop;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.coupon.adapter.CouponPagerAdapter;
import com.torbevan.fusepro.coupon.entity.CouponInfo;
import com.torbevan.fusepro.coupon.entity.CouponParam;
import com.torbevan.fusepro.coupon.fragment.FragmentCoupons;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.GeneralTipsDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择 优惠券
 */
public class ActivityChooseCoupon extends BaseActivity {

    private List<String> mTab;
    TabLayout mTab_nav;
    ViewPager vp_claim;
    Button btn_confirm;
    View rl_close;

    /**
     * The coupon sent back to the caller. Only onCouponSelected sets it, so after a cancel it
     * still holds any earlier selection, or null.
     */
    private CouponInfo mChoosedCoupon;
    /**
     * Id of the coupon chosen before this screen opened, read from the "data" extra and handed to
     * the adapter.
     */
    private String mChoosedId;
    private CouponParam couponParam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int screenHeight = ScreenUtil.getScreenHeight(this);
        // -1 is MATCH_PARENT for the width. The height is 80% of the screen, so a 2000 px screen
        // gives 1600 px.
        getWindow().setLayout(-1,(int)(screenHeight*0.8));
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Appends a count to a tab title: position 0 with count 3 becomes the first title followed by
     * "(3)". An out-of-range position yields a null tab and is ignored.
     */
    private ActivityWorkShop.onTabNumChangeListener onTabNumChangeListener = new ActivityWorkShop.onTabNumChangeListener() {
        @Override
        public void onShopNumChanged(int pos, int count) {
            TabLayout.Tab tabAt = mTab_nav.getTabAt(pos);
            if (tabAt != null) {
                tabAt.setText(mTab.get(pos) + "(" + count + ")");
            }
        }
    };

    private FragmentCoupons.onCouponSelectedListener onCouponSelectedListener = new FragmentCoupons.onCouponSelectedListener() {
        @Override
        public void onCouponSelected(CouponInfo info) {
            mChoosedCoupon = info;
            if(info != null){
                selectCoupon(info.getIssuanceCode(),1);
            }
        }

        @Override
        public void onCouponCanceled(CouponInfo info) {
            if(info != null){
                selectCoupon(info.getIssuanceCode(),2);
            }
        }
    };

    /**
     * couponStatus is 1 when called from onCouponSelected and 2 when called from onCouponCanceled.
     * accountId is added only when a user is stored.
     */
    private void selectCoupon(String couponCode, int couponStatus){
        HashMap<String,String> param = new HashMap();
        param.put("couponCode",couponCode);
        param.put("couponStatus",String.valueOf(couponStatus));
        Customer user = SharePrefsUtil.getInstance().getUser();
        if(user != null){
            param.put("accountId",user.getAccountId());
        }
        // Both callbacks are empty, so the outcome of the request has no effect on this screen.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/coupon/updateCouponSelectedStatus", JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String whichUrl, String json) {

            }
            @Override
            public void onFailure(String whichUrl, String errormsg) {

            }
        });
        // Runs as soon as postTextJSONBody returns, without waiting for a response, so the screen
        // closes whether or not the update succeeds.
        backWithInfo();
    }

    @Override
    protected int contentView() {
        return R.layout.activity_choose_coupon;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        rl_close = getView(R.id.fl_close);
        vp_claim = (ViewPager) getView(R.id.vp_claim);
        mTab_nav = (TabLayout) getView(R.id.tab_nav);
        btn_confirm = (Button) getView(R.id.btn_confirm);
        // Both extras are optional; without them mChoosedId and couponParam stay null.
        if(intent != null && intent.getExtras() != null){
            mChoosedId = intent.getExtras().getString("data");
            couponParam = (CouponParam) intent.getExtras().getSerializable("params");
        }
    }

    /**
     * Real display height minus the height the app may use, i.e. the space under the content. E.g.
     * 2340 px real and 2210 px usable gives 130 px. If getRealScreenHeight fails it returns 0 and
     * the result is negative.
     */
    public int getBottomStatusHeight(Context context){
        int totalHeight = getRealScreenHeight(context);

        int contentHeight = getScreenHeight(context);

        return totalHeight - contentHeight;
    }

    /**
     * Returns the real display height in pixels, read through reflection on Display.getRealMetrics.
     * Returns 0 if the call throws.
     */
    public int getRealScreenHeight(Context context){
        int realHeight = 0;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class c;
        try {
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, displayMetrics);
            realHeight = displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return realHeight;
    }

    /**
     * Usable height from the resource display metrics, which getBottomStatusHeight subtracts from
     * the real height.
     */
    public int getScreenHeight(Context context){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        return dm.heightPixels;
    }

    @Override
    protected void initView() {
        // When a navigation bar is present, the content gets a bottom margin equal to real minus
        // usable height so it sits above the bar. The cast requires llContent's parent to be a
        // FrameLayout.
        if(ImmersionBar.hasNavigationBar(this)){
            LinearLayout llContent = findViewById(R.id.llContent);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llContent.getLayoutParams();
            layoutParams.bottomMargin = getBottomStatusHeight(this);
            llContent.setLayoutParams(layoutParams);
        }
        FragmentManager manager = getSupportFragmentManager();
        mTab = new ArrayList<>();
        mTab.add(getString(R.string.choose_coupon_available));
        mTab.add(getString(R.string.choose_coupon_unavailable));

        // One type code per tab, in the same order as mTab; the adapter receives both lists.
        List<Integer> fType = new ArrayList<>();
        fType.add(6);
        fType.add(7);

        CouponPagerAdapter adapter = new CouponPagerAdapter(manager, mTab,onTabNumChangeListener,onCouponSelectedListener,mChoosedId,fType,couponParam);
        vp_claim.setAdapter(adapter);
        vp_claim.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // setupWithViewPager links tab and page selection, and fixed mode shows every tab at once.
        mTab_nav.setupWithViewPager(vp_claim);
        mTab_nav.setTabsFromPagerAdapter(adapter);
        mTab_nav.setTabMode(TabLayout.MODE_FIXED);

        MyRxView.getInstance().setRxViews(rl_close,this);
        MyRxView.getInstance().setRxViews(btn_confirm,this);
    }

    private void showTipsDialog(){
        String[] array = getResources().getStringArray(R.array.coupon_tips);
        GeneralTipsDialog tipsDialog = new GeneralTipsDialog(this);
        tipsDialog.setTips(array);
    }

    /**
     * Packs mChoosedCoupon, which may be null, under "data" and returns it with RESULT_OK.
     */
    private void backWithInfo(){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",mChoosedCoupon);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
            case R.id.fl_close:
                finish();
                break;
            case R.id.tv_tips:
                showTipsDialog();
                break;
        }
    }
}
