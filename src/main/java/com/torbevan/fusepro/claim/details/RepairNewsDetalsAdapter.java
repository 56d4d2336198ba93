/*
 * Binds repair progress entries to a timeline row that shows the formatted time and the status of
 * each entry.
 */
package com.torbevan.fusepro.claim.details;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.idflutter.databinding.RepairNewsDetalsItemBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.claim.bean.RepairNewsList;

/**
 * 维修进度适配器
 */

public class RepairNewsDetalsAdapter extends BaseBindAdapter<RepairNewsList, RepairNewsDetalsItemBinding> {

    public RepairNewsDetalsAdapter(Context context) {
        super(context, R.layout.repair_news_detals_item);
    }

    @Override
    public void convert(RepairNewsDetalsItemBinding holer, RepairNewsList item, int position) {
        // Hides the connector above the first row and the one below the last row, so the line does
        // not run past either end; a single entry hides both.
        if(position == 0){
            holer.viewTop.setVisibility(View.GONE);
        }else{
            holer.viewTop.setVisibility(View.VISIBLE);
        }

        if (position == getData().size() - 1) {
            holer.viewBottom.setVisibility(View.GONE);
        }else{
            holer.viewBottom.setVisibility(View.VISIBLE);
        }

        holer.tvKey.setText(item.getTiems());
        holer.tvValue.setText(item.getUpdateNews());
    }
}
