/*
 * Supplies a fixed set of FragmentCoupons pages to a ViewPager, one page per tab title. Both
 * constructors build every fragment up front through setfList. Each fragment gets its index, its
 * entry from the type list, the shared CouponParam, the listeners and the chosen coupon id.
 * getItem then hands back those same instances. setParam pushes a parameter map into every
 * fragment already built.
 */
package com.torbevan.fusepro.coupon.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbevan.fusepro.carstep.activity.ActivityWorkShop;
import com.torbevan.fusepro.coupon.entity.CouponParam;
import com.torbevan.fusepro.coupon.fragment.FragmentCoupons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CouponPagerAdapter extends FragmentPagerAdapter {

    private long amount;
    private List<String> mTab;
    private List<FragmentCoupons> fList;
    private ActivityWorkShop.onTabNumChangeListener onTabNumChangeListener;
    private FragmentCoupons.onCouponSelectedListener onCouponSelectedListener;
    private String mChoosedCouonId;

    private List<Integer> type;

    private CouponParam couponParam;
    private HashMap<String, String> param;

    /**
     * Shorter form with no selection listener, chosen id or CouponParam; these stay null and are
     * passed as null to each fragment.
     */
    public CouponPagerAdapter(FragmentManager fm, List<String> tabs,
                              ActivityWorkShop.onTabNumChangeListener onTabNumChangeListener, List<Integer> type) {
        super(fm);
        this.mTab = tabs;
        this.onTabNumChangeListener = onTabNumChangeListener;
        this.type= type;
        fList = new ArrayList<>();
        setfList();
    }

    public CouponPagerAdapter(FragmentManager fm, List<String> tabs, ActivityWorkShop.onTabNumChangeListener onTabNumChangeListener,
                              FragmentCoupons.onCouponSelectedListener onCouponSelectedListener, String mChoosedCouonId,
                              List<Integer> type, CouponParam couponParam) {
        super(fm);
        this.mTab = tabs;
        this.onTabNumChangeListener = onTabNumChangeListener;
        this.onCouponSelectedListener = onCouponSelectedListener;
        this.mChoosedCouonId = mChoosedCouonId;
        this.type = type;
        this.couponParam = couponParam;
        fList = new ArrayList<>();
        setfList();
    }

    /**
     * Fragments are built while param is still null, so this call is what gives them the map. It
     * returns this so the call can be chained after the constructor.
     */
    public CouponPagerAdapter setParam(HashMap<String, String> param) {
        this.param = param;
        for (FragmentCoupons fragment : fList) {
            fragment.setPopParam(param);
        }
        return this;
    }

    /**
     * type must have at least as many entries as mTab, or type.get(i) throws
     * IndexOutOfBoundsException.
     */
    void setfList() {
        for (int i = 0; i < mTab.size(); i++) {
            fList.add(FragmentCoupons.newInstance(i, type.get(i), couponParam)
                    .setOnTabNumChangeListener(onTabNumChangeListener)
                    .setOnCouponSelectedListener(onCouponSelectedListener)
                    .setChosenCouponId(mChoosedCouonId)
                    .setPopParam(param)
            );
        }
    }

    /**
     * Bounds-checked lookup that returns null for an out-of-range position, where getItem would
     * throw.
     */
    public FragmentCoupons getFlist(int pos) {
        if (pos >= fList.size() || pos < 0) {
            return null;
        }
        return fList.get(pos);
    }

    @Override
    public Fragment getItem(int position) {
        return fList.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the tab list, which also set how many fragments were built.
        return mTab.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTab.get(position);
    }
}
