/*
 * Shows brand tiles, each with a logo loaded by Glide and the brand name. A brand whose code is -1
 * gets a fixed logo resource and a blank name instead of its own data. Other brands load their
 * picture path, and the default product icon appears while loading and on error.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseListAdapter;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.Brand;

public class TopbrandAdapter extends BaseListAdapter<Brand> {

    public TopbrandAdapter(Context context) {
        super(context, R.layout.item_topbrand);
    }

    @Override
    public void initview(BaseListAdapter<Brand>.ViewHolder holder, Brand brand, int position) {
        ImageView sdv_brand_icon = (ImageView) holder.findview(R.id.sdv_brand_icon);
        TextView tv_brandname = (TextView) holder.findview(R.id.tv_brandname);
        // This branch never reads the brand's picture path or name.
        if (brand.getBrand_code() == -1) {
            Glide.with(mcontext)
                    .asBitmap()
                    .load(R.mipmap.img_logo_kong)
                    .into(new SizeLimitTarget(sdv_brand_icon));
            // Cleared explicitly so a recycled view does not keep the previous brand's name.
            tv_brandname.setText("");
        } else {
            Glide.with(mcontext)
                    .asBitmap()
                    .load(brand.getPicturePath())
                    .placeholder(com.example.yesdoc.R.drawable.icon_product_default)
                    .error(com.example.yesdoc.R.drawable.icon_product_default)
                    .into(new SizeLimitTarget(sdv_brand_icon));
            tv_brandname.setText(checkNull(brand.getBrand_name()));
        }
    }
}
