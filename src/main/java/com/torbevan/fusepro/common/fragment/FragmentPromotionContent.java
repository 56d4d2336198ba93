/*
 * Hosts two promotion lists, read-state "0" and "1", in one container and switches between them
 * with a pair of radio buttons. initView takes the child fragment manager, shows list "0" first,
 * then wires each button so that checking one unchecks the other, recolors its text and calls
 * showFragment. showFragment hides every child fragment and then shows the list with the given
 * tag, adding it on first use, so each list is created once and kept while hidden. initView must
 * run before showFragment because fm is only set there.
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

public class FragmentPromotionContent extends BaseFragment {


    RadioButton rb_left;
    RadioButton rb_right;

    private String status;

    /**
     * Child fragment manager of this fragment, set in initView; the two lists live in it under the
     * tags "0" and "1".
     */
    private FragmentManager fm;
    private FragmentTransaction fragmentTransaction;


    public static FragmentPromotionContent newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("Fragment_type", status);
        FragmentPromotionContent fragmentPupupListGridNew = new FragmentPromotionContent();
        fragmentPupupListGridNew.setArguments(args);
        return fragmentPupupListGridNew;
    }


    @Override
    protected void getData(Bundle savedInstanceState) {
        rb_left = getView(R.id.rb_left);
        rb_right = getView(R.id.rb_right);

        // Expects the bundle to carry the "Fragment_type" key that newInstance stores.
        status = savedInstanceState.getString("Fragment_type");
    }


    @Override
    protected void initView() {
        super.initView();
        fm = getChildFragmentManager();
        // List "0" is shown on open, whichever button the layout starts out checked.
        showFragment("0");
        rb_left.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // CompoundButton only fires this listener when the checked state really changes,
                // so the mutual setChecked calls stop after one round: checking left sets right to
                // false, whose listener sets left to true, which it already is, so nothing more
                // fires.
                rb_right.setChecked(!b);
                if (b) {
                    showFragment("0");
                    // getContext is null once the fragment is detached, so the color lookup is
                    // skipped then; white marks the selected button and red the other one.
                    if (isAdded()) {
                        rb_left.setTextColor(ContextCompat.getColor(getContext(), R.color.base_white));
                    }
                } else {
                    if (isAdded()) {
                        rb_left.setTextColor(ContextCompat.getColor(getContext(), R.color.background_red));
                    }
                }
            }
        });

        rb_right.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                rb_left.setChecked(!b);
                if (b) {
                    showFragment("1");
                    if (isAdded()) {
                        rb_right.setTextColor(ContextCompat.getColor(getContext(), R.color.base_white));
                    }
                } else {
                    if (isAdded()) {
                        rb_right.setTextColor(ContextCompat.getColor(getContext(), R.color.background_red));
                    }
                }
            }
        });
    }

    /**
     * 显示当前Fragment
     *
     * @param str 标签："0" 或 "1"
     */
    public void showFragment(String str) {
        // A new transaction is made for each call; the field only keeps the latest one.
        fragmentTransaction = fm.beginTransaction();
        // Hiding all children first leaves only the requested list visible; a tag other than "0"
        // or "1" hides everything and shows nothing.
        hideFragment(fragmentTransaction);

        switch (str) {
            case "0":
                // Reusing the fragment found by its tag keeps the existing instance instead of
                // adding a second list under the same tag.
                FragmentPromotionLIst fragmentPromotionRead = (FragmentPromotionLIst) fm.findFragmentByTag("0");
                if (fragmentPromotionRead == null) {
                    fragmentPromotionRead = FragmentPromotionLIst.newInstance("0");
                    fragmentTransaction.add(R.id.fl_inbox_content, fragmentPromotionRead, "0");
                } else {
                    fragmentTransaction.show(fragmentPromotionRead);
                }
                break;
            case "1":
                FragmentPromotionLIst fragmentPromotionUNRead = (FragmentPromotionLIst) fm.findFragmentByTag("1");
                if (fragmentPromotionUNRead == null) {
                    fragmentPromotionUNRead = FragmentPromotionLIst.newInstance("1");
                    fragmentTransaction.add(R.id.fl_inbox_content, fragmentPromotionUNRead, "1");
                } else {
                    fragmentTransaction.show(fragmentPromotionUNRead);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch run even after the host's state has been saved,
        // at the cost of losing this change if that saved state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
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
