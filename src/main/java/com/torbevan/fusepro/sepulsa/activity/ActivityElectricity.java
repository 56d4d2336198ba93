/*
 * Hosts two fragments, electricity tokens and bills, in a ViewPager controlled by a pair of left
 * and right tab buttons. initData reads a MonthBonusObj and a WalletItem list from the intent
 * extras. initView passes both to each fragment in one shared Bundle before it attaches the pager
 * adapter. Button clicks restyle the tabs and move the pager, while swipes reach onPageSelected,
 * which only restyles the tabs. The tab constants also serve as page indexes, so the order of
 * fragmentList must match TAB_LEFT and TAB_RIGHT.
 */
package com.torbevan.fusepro.sepulsa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.FontButton;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.MyOnClickListener;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.common.entity.WalletItem;
import com.torbevan.fusepro.sepulsa.fragment.FragmentElectricityBills;
import com.torbevan.fusepro.sepulsa.fragment.FragmentElectricityTokens;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityElectricity extends BaseActivity implements ViewPager.OnPageChangeListener, MyOnClickListener {


    FontButton btnLeft;
    FontButton btnRight;
    ViewPager viewPager;
    private MonthBonusObj monthBonusObj;
    private List<WalletItem> sepulsaList;
    /**
     * Index 0 is the tokens page and index 1 is the bills page, matching the order of
     * fragmentList.
     */
    private static final int TAB_LEFT = 0;
    private static final int TAB_RIGHT = 1;
    EditText etNull;


    FragmentElectricityTokens fragmentElectricityTokens;
    FragmentElectricityBills fragmentElectricityBills;
    List<Fragment> fragmentList;

    private MyPagerAdapter myPagerAdapter;

    @Override
    protected void initData(Intent intent) {
        // A missing intent or missing extras leave both fields null, and those nulls are then put
        // into the fragment arguments.
        if (intent != null) {
            if (intent.getExtras() != null) {
                monthBonusObj = (MonthBonusObj) intent.getExtras().getSerializable("data");
                // Unchecked cast: the extra is taken to hold a List of WalletItem.
                sepulsaList = (List<WalletItem>) intent.getExtras().getSerializable("sepulsa_list");
            }
        }
    }

    @Override
    protected void initView() {
        btnLeft = (FontButton) findViewById(R.id.btn_left);
        btnRight = (FontButton) findViewById(R.id.btn_right);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        etNull = findViewById(R.id.et_null);


        // Clicks on both buttons reach myOnClick through MyRxView.
        MyRxView.getInstance().setMyRxViews(btnLeft, this);
        MyRxView.getInstance().setMyRxViews(btnRight, this);

        fragmentElectricityTokens = new FragmentElectricityTokens();
        fragmentElectricityBills = new FragmentElectricityBills();
        fragmentList = new ArrayList<>();
        fragmentList.add(fragmentElectricityTokens);
        fragmentList.add(fragmentElectricityBills);
        // One Bundle instance becomes the arguments of both fragments, so both see the same keys
        // and values.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", monthBonusObj);
        bundle.putSerializable("sepulsa_list", (Serializable) sepulsaList);
        fragmentElectricityBills.setArguments(bundle);
        fragmentElectricityTokens.setArguments(bundle);
        // The adapter reads fragmentList, so the list has to be filled before setAdapter.
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myPagerAdapter);
        // Swipes trigger onPageSelected, which keeps the buttons in step with the visible page.
        viewPager.addOnPageChangeListener(this);

    }


    @Override
    public void myOnClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {
            // changeTab restyles at once; when the page actually changes, setCurrentItem also
            // fires onPageSelected, which applies the same styling again.
            changeTab(TAB_LEFT);
            changeView(TAB_LEFT);
        } else if (id == R.id.btn_right) {
            changeTab(TAB_RIGHT);
            changeView(TAB_RIGHT);
        }

    }

    private void changeView(int selectTab) {
        // Smooth-scrolls to the page whose index equals the tab constant.
        viewPager.setCurrentItem(selectTab, true);
    }

    /**
     * 点击tab 变化
     *
     * @param selectTab
     */
    private void changeTab(int selectTab) {
        // Any value other than 0 or 1 leaves both buttons unchanged.
        switch (selectTab) {
            case TAB_LEFT:
                btnLeft.setBackgroundResource(R.drawable.switch_left_red);
                btnRight.setBackgroundResource(R.drawable.switch_right_white);
                btnLeft.setTextColor(getResources().getColor(R.color.base_white));
                btnRight.setTextColor(getResources().getColor(R.color.tab_grey));
                break;

            case TAB_RIGHT:
                btnLeft.setBackgroundResource(R.drawable.switch_left_wihte);
                btnRight.setBackgroundResource(R.drawable.switch_right_red);
                btnLeft.setTextColor(getResources().getColor(R.color.tab_grey));
                btnRight.setTextColor(getResources().getColor(R.color.base_white));
                break;
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_electritity;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is used directly as a tab constant, which works because pages 0 and 1 line up
        // with TAB_LEFT and TAB_RIGHT.
        changeTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves pages straight from fragmentList; FragmentPagerAdapter calls getItem only when the
     * FragmentManager holds no fragment for that position yet.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }


        @Override
        public int getCount() {
            // The count is 2, since initView adds exactly two fragments.
            return fragmentList.size();
        }
    }

}
