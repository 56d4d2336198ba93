/*
 * Binds home grid tiles, each showing an icon, a name and, when its count is zero, a not-for-sale
 * marker. The icon comes from a bundled resource when one is set. Otherwise it is a remote logo
 * that getDraweeController loads through Fresco, resized to 50 by 50.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.torbevan.fusepro.R;

import java.util.ArrayList;

public class HomeGridAdapter extends BaseRcvAdapter<HomeGridItemObj.HomeGridItem> {

    public HomeGridAdapter(Context context, int layoutId) {
        // The base adapter starts with an empty list.
        super(context, layoutId, new ArrayList<HomeGridItemObj.HomeGridItem>());
    }

    @Override
    public void bindHolder(ViewHolder holder, HomeGridItemObj.HomeGridItem
            data, int position) {

        SimpleDraweeView img = (SimpleDraweeView) holder.getview(R.id.item_grid_img);
        ImageView newImg = (ImageView) holder.getview(R.id.item_grid_notsale);
        TextView tv = (TextView) holder.getview(R.id.item_grid_tv);

        // A positive local resource id takes precedence over any logo URL.
        if (data.getLocalResId() > 0) {
            img.setImageResource(data.getLocalResId());
        } else {
            // A zero count selects the alternate failed logo URL instead of the normal logo.
            if (data.getCount() == 0) {
                img.setController(getDraweeController(50, 50, checkNull(data.getCategoryLogoFailed())));
            }else {
                img.setController(getDraweeController(50, 50, checkNull(data.getCategoryLogo())));
            }
        }

        // The marker follows the same zero-count rule as the logo choice, so the two always agree.
        if (data.getCount() == 0) {
            newImg.setVisibility(View.VISIBLE);
        } else {
            newImg.setVisibility(View.GONE);
        }


        tv.setText(checkNull(data.getCategoryName()));
    }

    /**
     * Builds a Fresco controller whose request asks for decoding resized to the given width and
     * height. The same uri also serves as the caller context.
     */
    private DraweeController getDraweeController(int windth, int height, String url) {
        Uri uri = Uri.parse(url);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(windth, height))
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setCallerContext(uri)
                .build();
        return controller;
    }
}
