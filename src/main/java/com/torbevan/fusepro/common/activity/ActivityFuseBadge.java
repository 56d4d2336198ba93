/*
 * Shows the member's badge level, experience and protection days, and links to intro pages and
 * history screens. initView sends one member-info request; onResponse parses it into memberInfo,
 * moves the badge banner to the current level, fills the text views and feeds the level thresholds
 * to the growth bar. When the bar reports the x position of the current value, the credit bubble
 * ll_content is placed to the right of that point, or to the left if it would not fit. An event
 * from the banner adapter can turn banner scrolling off, and clicks open web pages or history
 * screens.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.layout.BannerLayout;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.adapter.BadgeBannerAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.MemberInfo;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.GrowthValueProgress;

import java.util.ArrayList;
import java.util.List;

// badge 页面
@BindEventBus
public class ActivityFuseBadge extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    FontTextView tvExperience,tvRemain,tvProtectDays,tv_next_credit,tv_credit,tv_experience_left;
    GrowthValueProgress progress_exp;
    LinearLayout ll_content,ll_left_credit,ll_right_credit;
    ImageView iv_round;
    View iv_introduction,rl_ben,rl_ben_his,rl_cre_his;
    BannerLayout bannerLayout;
    /**
     * Null until a member-info response succeeds; the credits history screen receives it as it
     * stands.
     */
    private MemberInfo memberInfo;
    private BadgeBannerAdapter badgeBannerAdapter;

    @Override
    protected int contentView() {
        return R.layout.activity_fuse_badge;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent bundle) {
        super.initData(bundle);
        bannerLayout = (BannerLayout)getView(R.id.banner_layout);
        tvExperience=(FontTextView)getView(R.id.tv_experience);
        tvRemain=(FontTextView)getView(R.id.tv_remain);
        tvProtectDays=(FontTextView)getView(R.id.tv_protect_days);
        tv_next_credit=(FontTextView)getView(R.id.tv_next_credit);
        progress_exp=(GrowthValueProgress) getView(R.id.progress_exp);
        ll_content=(LinearLayout)getView(R.id.ll_content);
        tv_credit=(FontTextView)getView(R.id.tv_credit);
        iv_round=(ImageView)getView(R.id.iv_round);
        ll_left_credit=(LinearLayout)getView(R.id.ll_left_credit);
        ll_right_credit=(LinearLayout)getView(R.id.ll_right_credit);
        tv_experience_left=(FontTextView)getView(R.id.tv_experience_left);
        iv_introduction=getView(R.id.iv_introduction);
        rl_ben=getView(R.id.rl_ben);
        rl_ben_his=getView(R.id.rl_ben_his);
        rl_cre_his=getView(R.id.rl_cre_his);
    }

    @Override
    protected void initView() {
        super.initView();

        getData();
        setRxClickListener();
    }

    private void getData(){
        // Posts an empty body; the reply arrives in onResponse with an id containing this path,
        // which is how onResponse recognises it.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/members/getMemberInfo",
                "",this);
    }

    private void showGradePic(int currentLvl){
        // Ordered starter to platinum, so a list index equals level minus one; currentLvl is that
        // index, passed to the adapter and used as the banner's starting position.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.badge_starter);
        list.add(R.mipmap.badge_bronze);
        list.add(R.mipmap.badge_silver);
        list.add(R.mipmap.badge_gold);
        list.add(R.mipmap.badge_platinum);
        badgeBannerAdapter = new BadgeBannerAdapter(this, list,currentLvl);
        bannerLayout.setAdapter(badgeBannerAdapter);
        // With auto play and the indicator off, the banner stays on the member's level unless the
        // user swipes.
        bannerLayout.setAutoPlaying(false);
        bannerLayout.setShowIndicator(false);
        bannerLayout.setItemSpace(30);
        bannerLayout.moveToPosition(currentLvl);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        if(event!=null){
            if(event.getCode() == EventCode.WebBannerAdapter_ActivityFuseBadge){//banner 是否滚动
                // The payload is cast to boolean, so an event with this code must carry a Boolean;
                // only false has an effect, and nothing here turns scrolling back on.
                boolean allowScroll = (boolean) event.getData();
                if(!allowScroll){
                    bannerLayout.setScrolled(false);//不允许滚动
                }
            }
        }
    }

    private void setRxClickListener(){
        // Clicks on these views are routed through MyRxView to onClick below.
        MyRxView.getInstance().setRxViews(iv_introduction,this);
        MyRxView.getInstance().setRxViews(rl_ben,this);
        MyRxView.getInstance().setRxViews(rl_ben_his,this);
        MyRxView.getInstance().setRxViews(rl_cre_his,this);
        MyRxView.getInstance().setRxViews(ll_content,this);
    }

    @Override
    public void onClick(View view) {
        // The H5 host and request language are computed on every click, though only the two
        // web-page cases use them.
        String head = OkHttpUtil.getH5Head();
        String language = FuseApplication.INS.getLanguageForRequest(this);
        Bundle bundle;
        String clauseUrl = "";
        switch (view.getId()) {
            case R.id.iv_introduction:
            // Tapping the intro icon or the credit bubble opens the same badge intro page.
            case R.id.ll_content:
                clauseUrl = head + "/html/member_pages/badgeIntro.html" + "?language="+language;
                bundle = new Bundle();
                bundle.putString("loadUrl", clauseUrl);
                bundle.putString("tag","finish");
                bundle.putString("viewTitle",getResources().getString(R.string.badge_intro));
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                startActivity(ActivityPayResultWeb.class, false, bundle);
                break;
            case R.id.rl_ben:
                clauseUrl = head + "/html/member_pages/benefitsIntro.html"  + "?language="+language;
                bundle = new Bundle();
                bundle.putString("loadUrl", clauseUrl);
                bundle.putString("tag","finish");
                bundle.putString("viewTitle",getResources().getString(R.string.benefits));
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
                startActivity(ActivityPayResultWeb.class, false, bundle);
                break;
            case R.id.rl_ben_his:
                bundle = new Bundle();
                bundle.putString("tag","from_badge");
                startActivity(ActivityFPHistory.class, false, bundle);
                break;
            case R.id.rl_cre_his:
                bundle = new Bundle();
                // memberInfo is still null if this is tapped before the member-info response
                // succeeds.
                bundle.putSerializable("data",memberInfo);
                startActivity(ActivityCreditsHistory.class, false, bundle);
                break;
        }
    }

    @Override
    public void onResponse(String id, String result) {
        BaseResponse response = JSON.parseObject(result, BaseResponse.class);
        // A body that parses to null is dropped without a message.
        if(response == null)return;

        if(id.contains("/insurance-finance-vs-api/api/fuse/members/getMemberInfo")){
            if(response.isSuccess()){
                memberInfo = JSON.parseObject(JSON.toJSONString(response.getResultObj()), MemberInfo.class);
                if(memberInfo == null)return;

                // Server levels start at 1, so for example lvl 3 becomes banner index 2, the
                // silver badge.
                int level = memberInfo.getLvl()-1 ;
                showGradePic(level);//0,1,2,3,4

                tvExperience.setText(String.valueOf(memberInfo.getCurrentExp()));
                tv_experience_left.setText(String.valueOf(memberInfo.getCurrentExp()));
                if(memberInfo.getLvl() == MemberInfo.MAX_LV){//to grow文字隐藏,5表示没有下一级
                    tv_next_credit.setVisibility(View.GONE);
                    tvRemain.setVisibility(View.GONE);
                }else {
                    // getLv is given the next level, so for example lvl 2 names silver in the
                    // remaining-to-grow text.
                    tvRemain.setVisibility(View.VISIBLE);
                    tv_next_credit.setVisibility(View.VISIBLE);
                    tv_next_credit.setText(getString(R.string.next_credit,memberInfo.getCurrentLevelMaxExp()));
                    tvRemain.setText(getString(R.string.to_grow,memberInfo.getLessOrder(),getLv(memberInfo.getLvl()+1)));
                }
                if(memberInfo.getProtectDays()==0){
                    tvProtectDays.setVisibility(View.GONE);
                }else {
                    tvProtectDays.setText(getString(R.string.protect_days,memberInfo.getProtectDays()));
                }
                // The bar gets five marks, 0 plus the max experience of the first four entries of
                // getAllLevel, so that list must hold at least four entries or get throws.
                progress_exp.setV0Values(0);
                progress_exp.setV1Values(memberInfo.getAllLevel().get(0).getMaxExp());
                progress_exp.setV2Values(memberInfo.getAllLevel().get(1).getMaxExp());
                progress_exp.setV3Values(memberInfo.getAllLevel().get(2).getMaxExp());
                progress_exp.setV4Values(memberInfo.getAllLevel().get(3).getMaxExp());
                // The bar uses getMemberExp while both text views show getCurrentExp.
                progress_exp.setCurrentValues(memberInfo.getMemberExp());
                progress_exp.postInvalidate();
                // The callback gives the pixel x of the current value. For example, with screen
                // 1080, x 900 and bubble width 300, the space to the right is 1080-900-10=170,
                // below 300, so the bubble shifts left with margin 900-300+20=620 and the left
                // pointer shows; at x 300 the space is 770, so the margin is 300 and the right
                // pointer shows.
                progress_exp.getOffsetX(new GrowthValueProgress.MyCallback() {
                    @Override
                    public void callBack(int x,int y) {
                        LinearLayout.LayoutParams para;
                        int left = ScreenUtil.getScreenWidth(ActivityFuseBadge.this)-x-10;
                        // getMeasuredWidth is 0 until ll_content has been measured, which makes
                        // the right-hand placement win almost always.
                        int width = ll_content.getMeasuredWidth();
                        if(left < width){//右侧空间不足，显示在左边
                            ll_left_credit.setVisibility(View.VISIBLE);
                            ll_right_credit.setVisibility(View.GONE);
                            para = (LinearLayout.LayoutParams) ll_content.getLayoutParams();
                            para.setMargins(x-width+20, 0, 0, 0);
                            ll_content.setLayoutParams(para);
                        }else {
                            ll_left_credit.setVisibility(View.GONE);
                            ll_right_credit.setVisibility(View.VISIBLE);
                            para = (LinearLayout.LayoutParams) ll_content.getLayoutParams();
                            para.setMargins(x, 0, 0, 0);
                            ll_content.setLayoutParams(para);
                        }
                    }
                });
            }else{
                showMsg(response.getErrorCode());
            }
        }
    }

    /**
     * Maps a 1-based level constant to its short name; any value outside the five constants yields
     * an empty string.
     */
    private String getLv(int lv){
        String str = "";
        switch (lv){
            case MemberInfo.STARTER:
                str = getString(R.string.starter_s);
                break;
            case MemberInfo.BRONZE:
                str = getString(R.string.bronze_s);
                break;
            case MemberInfo.SILVER:
                str = getString(R.string.silver_s);
                break;
            case MemberInfo.GOLD:
                str = getString(R.string.gold_s);
                break;
            case MemberInfo.PLATINUM:
                str = getString(R.string.platinum_s);
                break;
        }
        return str;
    }

    @Override
    public void onFailure(String id, String errorMessage) {
        // Network failures show the error message as received.
        showMsg(errorMessage);
    }

}
