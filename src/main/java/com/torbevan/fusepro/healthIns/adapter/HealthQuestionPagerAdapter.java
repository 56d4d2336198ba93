/*
 * Supplies one FragmentHealthQuestion page per title, built from the head and other lists of the
 * AllQuestion at the same index. Before building a page, getItem looks in the FragmentManager for
 * a fragment under a tag named the way FragmentPagerAdapter names its pages, and returns that
 * fragment instead of a new one when found.
 */
package com.torbevan.fusepro.healthIns.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbevan.fusepro.healthIns.entity.AllQuestion;
import com.torbevan.fusepro.healthIns.fragment.FragmentHealthQuestion;

import java.util.List;

public class HealthQuestionPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<AllQuestion> questions;

    private FragmentManager fm;
    /**
     * View id used to build the fragment tags, so fragments restored by the
     * FragmentManager can be found again by tag.
     */
    private int containerId;

    public HealthQuestionPagerAdapter(FragmentManager fm, List<String> titles, List<AllQuestion> questions) {
        this(fm, titles, questions, 0);
    }

    public HealthQuestionPagerAdapter(FragmentManager fm, List<String> titles, List<AllQuestion> questions, int viewPagerId) {
        super(fm);
        this.fm = fm;
        this.questions = questions;
        this.titles = titles;
        this.containerId = viewPagerId;
    }

    @Override
    public Fragment getItem(int position) {
        // With no question list, every page gets a fragment created with two null lists.
        if (questions == null) {
            return FragmentHealthQuestion.newInstance(null, null);
        }
        // The tag matches fragments the pager added only when containerId equals the ViewPager's
        // id. The three-argument constructor leaves it at 0.
        String tag = makeFragmentName(position);
        FragmentHealthQuestion newFragment = (FragmentHealthQuestion) fm.findFragmentByTag(tag);
        if (null != newFragment) {
            return newFragment;
        } else {
            // questions is indexed with the same positions as titles, since titles alone sets the
            // page count.
            AllQuestion question = questions.get(position);
            if (question != null) {
                return FragmentHealthQuestion.newInstance(question.getHead(), question.getOther());
            } else {
                return FragmentHealthQuestion.newInstance(null, null);
            }
        }
    }

    /**
     * For example, containerId 5 and position 2 give android:switcher:5:2.
     */
    private String makeFragmentName(long id) {
        return "android:switcher:" + containerId + ":" + id;
    }


    @Override
    public int getCount() {
        return titles.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


}
