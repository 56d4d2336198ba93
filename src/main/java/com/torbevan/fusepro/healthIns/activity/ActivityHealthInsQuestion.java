/*
 * Runs a tabbed questionnaire with one FragmentHealthQuestion per AllQuestion page. The list of
 * pages is read from the application's param holder, and each page's fragment is tagged by its
 * index. A tab strip switches between the pages. The next button checks the visible page, copies
 * its answers back into the shared list, ticks its tab and jumps to another unanswered page,
 * finishing with RESULT_OK once none remain. Leaving by the title bar or the back key also writes
 * the list back to the holder. currentPos tracks the visible page and must match the tab and
 * fragment tag that the button looks up.
 */
package com.torbevan.fusepro.healthIns.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.baselibrary.enyity.policy.QuestionItem;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.healthIns.entity.AllQuestion;
import com.torbevan.fusepro.healthIns.fragment.FragmentHealthQuestion;
import com.torbevan.fusepro.widget.FontTabItem;

import java.util.List;

public class ActivityHealthInsQuestion extends BaseActivity {
    /**
     * Shared with the application's param holder: read in initView and written back on every exit
     * path, so answers outlive this screen.
     */
    private List<AllQuestion> allQuestions;
    /**
     * Index of the page on screen; it is changed only in onTabSelected, and the next button uses
     * it to find the fragment by tag.
     */
    private int currentPos = 0;
TabLayout mTab_nav;
    private FragmentManager mFragmentManager;
Button btn_next;
    /**
     * A new transaction is begun for each batch of fragment changes, because a committed
     * FragmentTransaction can't be reused.
     */
    private FragmentTransaction transaction;
View ll_tab;
MytitleBar mytitleBar;
    /**
     * True when the caller's extras carry "tag" set to true; it hides the next button and is
     * passed to every page fragment.
     */
    private boolean onlyShow;


    @Override
    protected int contentView() {
        return R.layout.activity_health_question;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

 
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mTab_nav = (TabLayout) getView(R.id.tab_nav);
        ll_tab = getView(R.id.ll_tab);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        btn_next = (Button) getView(R.id.btn_next);
        // Without an intent or extras, onlyShow keeps its default false and the pages stay
        // editable.
        if (intent!=null){
            Bundle bundle = intent.getExtras();
            if (bundle!=null) {
                onlyShow = bundle.getBoolean("tag");
            }
        }
    }

 
    @Override
    protected void initView() {
        super.initView();
        mFragmentManager = getSupportFragmentManager();
        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same exit as the back key: the UI status of every head and other list is reset,
                // the list goes back to the param holder, and the screen closes without setting a
                // result, so the caller gets the default cancelled result.
                if (allQuestions!=null){
                    for (AllQuestion allQuestion : allQuestions) {
                        QuestionItem.resetUIStatus(allQuestion.getHead());
                        QuestionItem.resetUIStatus(allQuestion.getOther());
                    }
                }
                FuseApplication.INS.getParamHolder().setAllQuestions(allQuestions);
                finish();
            }
        });

        if(onlyShow){
            btn_next.setVisibility(View.GONE);
        }

        //按钮监听
        MyRxView.getInstance().setRxViews(btn_next,this);

        allQuestions = FuseApplication.INS.getParamHolder().getAllQuestions();
        FragmentHealthQuestion fragment;
        // With no stored questions nothing is added and no tabs are built, so the page area stays
        // empty.
        if(allQuestions!=null) {
            transaction = mFragmentManager.beginTransaction();
            // 添加第一页
            String fragmentName = makeFragmentName(0);
            // The first page always gets its stored head and other lists, whether or not it was
            // answered; the other pages are created lazily in onTabSelected.
            AllQuestion allQuestion = allQuestions.get(0);
            // The fragment is looked up by tag first, so one the FragmentManager already holds is
            // reused instead of being added a second time.
            fragment = (FragmentHealthQuestion) mFragmentManager.findFragmentByTag(fragmentName);
            if (null == fragment) {
                fragment = FragmentHealthQuestion.newInstance(allQuestion.getHead(),allQuestion.getOther(),onlyShow);
                transaction.add(R.id.vp_claim, fragment, fragmentName);
            }
            // A single page needs no navigation, so the tab row is hidden and no tabs are created.
            if (allQuestions.size() == 1) {
                ll_tab.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < allQuestions.size(); i++) {
                    String tabName = allQuestions.get(i).getShowTabName();
                    String tag = makeFragmentName(i);
                    TabLayout.Tab tab = mTab_nav.newTab();
                    // The tab's tag equals the fragment tag, which is how onTabSelected finds or
                    // creates the matching fragment.
                    tab.setTag(tag);
                    FontTabItem customView = new FontTabItem(this);
                    // Only the first tab is drawn as checked here, matching the page added above.
                    if (i == 0) {
                        customView.checked();
                    }
                    customView.setTitle(tabName);
                    // Each tab shows whether its page was already fully answered in the stored
                    // list.
                    customView.setItemOk(allQuestions.get(i).isHasAnsweredAllQuestion());
                    tab.setCustomView(customView);
                    mTab_nav.addTab(tab);
                }
            }
            transaction.commit();
        }
        mTab_nav.setTabMode(TabLayout.MODE_FIXED);
        // The listener is registered after the tabs are added, so the first page's fragment is
        // added directly above rather than through onTabSelected.
        mTab_nav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FontTabItem customView = (FontTabItem) tab.getCustomView();
                if (customView != null) {
                    customView.checked();
                }
                currentPos = tab.getPosition(); 
                //记录当前页面
                transaction = mFragmentManager.beginTransaction();
                // Every fragment is hidden before the chosen one is shown, so only one page is
                // visible in vp_claim.
                hideFragment(transaction);

                String tag = (String) tab.getTag();
                if (tag != null) {
                    FragmentHealthQuestion fragment = (FragmentHealthQuestion) mFragmentManager.findFragmentByTag(tag);
                    if (fragment == null) {
                        AllQuestion that = allQuestions.get(tab.getPosition());
                        // Pages answered before reopen with their saved head and other lists;
                        // unanswered pages start from null lists.
                        if(that.isHasAnsweredAllQuestion()){
                            fragment = FragmentHealthQuestion.newInstance(that.getHead(),that.getOther(),onlyShow);
                        }else {
                            fragment = FragmentHealthQuestion.newInstance(null, null,onlyShow);
                        }

                        transaction.add(R.id.vp_claim, fragment, tag);
                    }
                    transaction.show(fragment);
                }
                // commitAllowingStateLoss lets a tab switch commit even after the activity state
                // was saved, at the cost of that change possibly not being restored.
                transaction.commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                FontTabItem customView = (FontTabItem) tab.getCustomView();
                if (customView != null) {
                    customView.unCheck();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 隐藏fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        // Queues a hide for every fragment the manager currently holds; the caller commits the
        // transaction.
        for (Fragment fragment : mFragmentManager.getFragments()) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }

    }

    /**
     * 给fragment打上标记
     */
    private String makeFragmentName(long itemIndex) {
        // Builds the tag shared by a page's tab and its fragment; for example, index 2 gives
        // "question:switcher:2".
        return "question:switcher:"+itemIndex;
    }

    /**
     * 得到匹配index <br/>
     * 如果找到了下一个没有填的答案index 就选择这个 <br/>
     * 如果没有下一个没有填的就选择当前这个之前第一个没有填的<br/>
     * 都没有就返回-1
     */
    private int getNextUndonePageIndex() {
        // Pages after currentPos win over pages before it, and currentPos itself is never checked.
        // Example with four pages, currentPos 2 and answered flags false, false, true, false: i=0
        // sets match to 0, i=1 leaves it, i=2 is skipped, and i=3 is unanswered, so 3 is returned.
        // If page 3 were answered, 0 would be returned instead.
        int nextPageIndex = -1;
        int match = -1;
        for (int i = 0; i < allQuestions.size(); i++) {
            if (i < currentPos) //往左边找
            {
                // Before the current page, only the first unanswered index is kept.
                if (!allQuestions.get(i).isHasAnsweredAllQuestion()) {
                    if (match < 0) {
                        match = i;
                    }
                }
            } else if (i > currentPos) {
                // After the current page, the first unanswered index ends the search.
                if (!allQuestions.get(i).isHasAnsweredAllQuestion()) {
                    nextPageIndex = i;
                    break;
                }
            }
        }
        if (nextPageIndex >= 0) {
            return nextPageIndex;
        }
        return match;
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same exit as the title bar's left button and consumes the event;
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (allQuestions!=null){
                for (AllQuestion allQuestion : allQuestions) {
                    QuestionItem.resetUIStatus(allQuestion.getHead());
                    QuestionItem.resetUIStatus(allQuestion.getOther());
                }
            }
            FuseApplication.INS.getParamHolder().setAllQuestions(allQuestions);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //button click
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                String tag = makeFragmentName(currentPos);
                // The visible page's fragment is found by the same tag its tab carries; if it
                // isn't present, the click does nothing.
                FragmentHealthQuestion fragment = (FragmentHealthQuestion) mFragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    final boolean checkImportant = fragment.hadAllQuestionAnswed();
                    if (checkImportant) {
                        // Answers are copied back into the shared list only when the fragment
                        // reports every question answered.
                        allQuestions.get(currentPos).setHead(fragment.getHead());
                        allQuestions.get(currentPos).setOther(fragment.getOther());
                        allQuestions.get(currentPos).setHasAnsweredAllQuestion(true);
                        //只有点击切换之后 才刷新
                        TabLayout.Tab tabAt = mTab_nav.getTabAt(currentPos);
                        if (tabAt != null) {
                            FontTabItem customView = (FontTabItem) tabAt.getCustomView();
                            if (customView != null) {
                                customView.setItemOk(true);
                            }
                        }
                        //自动切换到下一个未答题
                         int nextPageIndex = getNextUndonePageIndex();
                        if (nextPageIndex >= 0) {
                            TabLayout.Tab tab = mTab_nav.getTabAt(nextPageIndex);
                            if (tab != null)
                                tab.select();
                        }else{
                            // No unanswered page is left, so the list is saved and RESULT_OK tells
                            // the caller every page is done.
                            if(allQuestions!=null){
                                for(AllQuestion allQuestion:allQuestions){
                                    QuestionItem.resetUIStatus(allQuestion.getHead());
                                    QuestionItem.resetUIStatus(allQuestion.getOther());
                                }
                            }
                            FuseApplication.INS.getParamHolder().setAllQuestions(allQuestions);
                            setResult(RESULT_OK);
                            finish();
                        } 
                    }else {
                        // An incomplete page is marked unanswered, so getNextUndonePageIndex and a
                        // later onTabSelected treat it as pending.
                        allQuestions.get(currentPos).setHasAnsweredAllQuestion(false);
                        showMsg("pls answer all questions in this page!");
                    }
                }
                break;
            default:
                break;

        }
    }
}
