/*
 * Shows a fixed list of tips about Fuse points. initData finds the list, subtitle and title bar in
 * the bonus-history layout, which this screen reuses. initView relies on those views: it turns off
 * paging gestures, hides the subtitle and sets the title. It then fills a FusePointsTipsAdapter
 * with the about_fp_tips string array.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.adapter.FusePointsTipsAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;

import java.util.Arrays;

public class ActivityAboutFusePoint extends BaseActivity {

    XRecyclerView rcvlist;
    TextView      tv_subtitle;
    MytitleBar    mytitle;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        rcvlist = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
        tv_subtitle = (TextView) getView(R.id.tv_subtitle);
        mytitle = (MytitleBar) getView(R.id.mytitle);

    }

    @Override
    protected void initView() {
        super.initView();
        // Pull-to-refresh and load-more are both off, because the whole list comes from one local
        // resource array and there is nothing to fetch.
        rcvlist.setLoadingMoreEnabled(false);
        rcvlist.setPullRefreshEnabled(false);
        tv_subtitle.setVisibility(View.GONE);
        mytitle.setTitleText(getString(R.string.about_fp_title));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvlist.setLayoutManager(linearLayoutManager);
        FusePointsTipsAdapter tipsAdapter = new FusePointsTipsAdapter(this, R.layout.item_tips_2);
        rcvlist.setAdapter(tipsAdapter);
        String[] arrayData = getResources().getStringArray(R.array.about_fp_tips);
        tipsAdapter.setData(Arrays.asList(arrayData));
    }

    @Override
    protected int contentView() {
        // Reuses the bonus history layout; initView hides the subtitle that layout contains.
        return R.layout.activity_bonus_history;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
