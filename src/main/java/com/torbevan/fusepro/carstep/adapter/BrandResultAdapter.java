/*
 * Binds brand search results into the same row layout as the brand list but always hides the index
 * letter, since results are not grouped by initial. A null picture path is passed to GlideHelper
 * as an empty string.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.utils.GlideHelper;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.Brand;

/**
 * describe:品牌搜索结果
 */

public class BrandResultAdapter extends BaseRcvAdapter<Brand> {
    public BrandResultAdapter(Context context) {
        // Layout is fixed to item_brandlist so results look like the full brand list.
        super(context, R.layout.item_brandlist);
    }

    /**
     *隐藏字母索引
     */
    @Override
    public void bindHolder(ViewHolder holder, Brand data, int pos) {
        Brand brand = data;
        TextView tv_index = (TextView) holder.getview(R.id.item_brandlist_tv_index);
        ImageView sdv_icon = (ImageView) holder.getview(R.id.item_brabdlist_sdv_icon);
        TextView tv_name = (TextView) holder.getview(R.id.item_brabdlist_tv_name);
        tv_index.setVisibility(View.GONE);
        //显示品牌名称
        tv_name.setText(brand.getBrand_name());
        GlideHelper.getInstance().bindImage(sdv_icon, brand.getPicturePath() == null ? "" : brand.getPicturePath());
    }
}
