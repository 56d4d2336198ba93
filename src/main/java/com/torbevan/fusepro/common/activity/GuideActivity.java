/*
 * Runs the first-launch guide: three pages of picture, title and text in a ViewPager with a dot
 * indicator, ending in a button that leads to login. Opening it clears the first-open flag right
 * away. The extras it was started with are passed on unchanged to ActivityLogin whether the user
 * skips or finishes.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.enyity.GuideInfo;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.NavView;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.adapter.WelcomeVPAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    ViewPager vp;
    NavView nav;
    Button btn_skip,btn_next,btn_mulai;
    View ll_skip;

    private Bundle bundle;

    private List<GuideInfo> guideInfos;

    /**
     * Index of the page on screen; set by onPageSelected and advanced by the next button.
     */
    private int pos = 0;

    @Override
    protected int contentView() {
        return R.layout.activity_guide;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        bundle = getIntent().getExtras();
        vp = (ViewPager) getView(R.id.guide_vp);
        nav = (NavView) getView(R.id.guide_navview);
        btn_skip = (Button) getView(R.id.guide_btn_skip);
        btn_next = (Button) getView(R.id.guide_btn_next);
        btn_mulai = (Button) getView(R.id.guide_btn_mulai);
        ll_skip = getView(R.id.ll_skip);

    }

    @Override
    protected void initView() {
        super.initView();

        // Cleared as soon as the guide is built, so the flag is already false even if the user
        // leaves before reaching the end.
        SharePrefsUtil.getInstance().setFirstOpen(false);

        guideInfos = new ArrayList<>();

        guideInfos.add(new GuideInfo(R.drawable.pic_1, getString(R.string.guide_title1),getString(R.string.guide_content1)));
        guideInfos.add(new GuideInfo(R.drawable.pic_2, getString(R.string.guide_title2),getString(R.string.guide_content2)));
        guideInfos.add(new GuideInfo(R.drawable.pic_3, getString(R.string.guide_title3),getString(R.string.guide_content3)));

        WelcomeVPAdapter adapter = new WelcomeVPAdapter(getSupportFragmentManager(), guideInfos);
        vp.setAdapter(adapter);
        nav.setCount(guideInfos.size());
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With no pages the indicator is left alone. On the last page the offset is forced
                // to 0 so the indicator does not slide past the final dot. For example, on page 0
                // at half a swipe it gets (0, 0.5f).
                if(nav.getCount()<=0) return ;
                if(position==nav.getCount()-1){
                    nav.setNavAddress(position, 0f);
                }else{
                    nav.setNavAddress(position, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
                // Index 2 is the last of the three guide pages. There the skip row is hidden and
                // the start button is shown instead.
                if(pos==2){
                    ll_skip.setVisibility(View.GONE);
                    btn_mulai.setVisibility(View.VISIBLE);
                }else {
                    ll_skip.setVisibility(View.VISIBLE);
                    btn_mulai.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        MyRxView.getInstance().setRxViews(btn_skip,this);
        MyRxView.getInstance().setRxViews(btn_next,this);
        MyRxView.getInstance().setRxViews(btn_mulai,this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.guide_btn_skip:
                startActivity(ActivityLogin.class,true,bundle);
                break;
            case R.id.guide_btn_next:
                // Moves forward only while the new index is below the page count of 3.
                // onPageSelected then sets pos to the page actually shown.
                pos = pos+1;
                if(pos<guideInfos.size()){
                    vp.setCurrentItem(pos);
                }
                break;
            case R.id.guide_btn_mulai:
                startActivity(ActivityLogin.class,true,bundle);
                break;
        }
    }



}
