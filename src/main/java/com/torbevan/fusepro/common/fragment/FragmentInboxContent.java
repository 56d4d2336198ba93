/*
 * Hosts two notification list child fragments behind a pair of radio buttons and shows one at a
 * time in the inbox container. Each button's listener unchecks the other button, recolours its own
 * text and, when checked, calls showFragment. showFragment hides every child, then shows the child
 * with the requested tag or creates it once under that tag, so switching back reuses the earlier
 * instance.
 */
package com.torbevan.fusepro.common.fragment;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;

import java.util.List;

public class FragmentInboxContent extends BaseFragment{
    RadioButton rb_left,rb_right;
    private FragmentManager fm;
    private String status;
    private FragmentTransaction fragmentTransaction;

    public FragmentInboxContent() {

    }

    /**
     * getData reads the status back from the "Fragment_type" key set here.
     */
    public static FragmentInboxContent newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("Fragment_type", status);
        FragmentInboxContent fragment = new FragmentInboxContent();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getData(Bundle bundle) {
        rb_left = getView(R.id.rb_left);
        rb_right = getView(R.id.rb_right);
        status = bundle.getString("Fragment_type");
    }

    @Override
    protected void initView() {
        super.initView();
        fm = getChildFragmentManager();
        // List "0" is shown before the listeners are attached, so the first display does not
        // depend on a check event.
        showFragment("0");
        rb_left.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the buttons mutually exclusive; the other button's listener then sets this
                // one to the state it already has, which fires no further change.
                rb_right.setChecked(!isChecked);
                if (isChecked){
                    showFragment("0");
                    // The isAdded check keeps getContext from being used while the fragment is
                    // detached.
                    if(isAdded()) rb_left.setTextColor(ContextCompat.getColor(getContext(), R.color.base_white));
                }else {
                    if(isAdded()) rb_left.setTextColor(ContextCompat.getColor(getContext(), R.color.background_red));
                }
            }
        });

        rb_right.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rb_left.setChecked(!isChecked);
                if (isChecked){
                    showFragment("1");
                    if(isAdded()) rb_right.setTextColor(ContextCompat.getColor(getContext(), R.color.base_white));
                }else {
                    if(isAdded()) rb_right.setTextColor(ContextCompat.getColor(getContext(), R.color.background_red));
                }
            }
        });

    }

    /**
     * Any status other than "0" or "1" leaves every child hidden; the commit allows state loss so
     * a switch after state is saved is not rejected.
     */
    public void showFragment(String status) {
        fragmentTransaction = fm.beginTransaction();
        hideFragment(fragmentTransaction);
        switch (status) {
            case "0":
                FragmentNotificationList fragment0 = (FragmentNotificationList) fm.findFragmentByTag("0");
                if (fragment0 == null) {
                    fragment0 = FragmentNotificationList.newInstance("0");
                    // The tag equals the status, so later calls find this child and show it
                    // instead of adding a duplicate.
                    fragmentTransaction.add(R.id.fl_inbox_content, fragment0, "0");
                } else {
                    fragmentTransaction.show(fragment0);
                }
                break;
            case "1":
                FragmentNotificationList fragment1 = (FragmentNotificationList) fm.findFragmentByTag("1");
                if (fragment1 == null) {
                    fragment1 = FragmentNotificationList.newInstance("1");
                    fragmentTransaction.add(R.id.fl_inbox_content, fragment1, "1");
                } else {
                    fragmentTransaction.show(fragment1);
                }
                break;
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        // Null entries in the child list are skipped.
        List<Fragment> fraList=fm.getFragments();
        for (Fragment fragment:fraList) {
            if (fragment!=null){
                transaction.hide(fragment);
            }
        }
    }
    @Override
    protected int contentView() {
        return R.layout.fragment_inboxinfo;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }


}
