/*
 * Binds banner records into a list, loading each banner picture with Glide into the item image and
 * resizing the view once the image arrives. The placeholder and the error image are the same home
 * banner resource, so the slot shows that image while loading and after a failure.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.BannerResultObj;
import com.torbevan.fusepro.R;

import java.util.List;

public class BannerNewAdapter extends BaseRcvAdapter<BannerResultObj.Banner> {

    public BannerNewAdapter(Context context, List<BannerResultObj.Banner> data) {
        super(context, R.layout.item_banner_pic,data);
    }

    @Override
    public void bindHolder(ViewHolder holder, BannerResultObj.Banner banner, int position) {
        ImageView image = (ImageView) holder.getview(R.id.image);
        Glide.with(mcontext).load(checkNull(banner.getBannerPicture()))
                .placeholder(R.mipmap.home_banner_bg)
                .error(R.mipmap.home_banner_bg)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on and show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (image == null) {
                            return false;
                        }
                        //重置imageView大小
                        ViewGroup.LayoutParams params = image.getLayoutParams();
                        int vw = image.getWidth();
                        int vh = (int) (vw/2.2f);
                        params.height=vh+image.getPaddingTop()+image.getPaddingBottom();
                        image.setLayoutParams(params);
                        image.setMaxHeight(2*vh);//设置图片展示最大范围
                        // Returning false lets Glide put the drawable into the view itself.
                        return false;
                    }
                }).into(image);
    }
}
