/*
 * Shows each image URL string as a card picture loaded with Glide and stretched to the view, and
 * opens the picture browser for that URL on tap.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.widget.photo.PictureBrowsing;
import com.example.customerlibrary.databinding.ItemCardBinding;

public class ShowCardAdapter extends BaseBindAdapter<String,ItemCardBinding> {
    public ShowCardAdapter(Context cxt, int layoutID) {
        super(cxt, layoutID);
    }

    @Override
    public void convert(ItemCardBinding binding, String item, int position) {
        // FIT_XY stretches the loaded image to the view's bounds regardless of aspect ratio.
        binding.imgCard1.setScaleType(ImageView.ScaleType.FIT_XY);
        // A null or empty URL skips the load entirely.
        if (!TextUtils.isEmpty(item)){
            // A thumbnail at 10% size loads first, then the full image at its original pixel size
            // rather than the view's size.
            Glide.with(mContext).load(item).thumbnail(0.1f).override(Target.SIZE_ORIGINAL).into(binding.imgCard1);
        }
        binding.imgCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same URL string bound to this row, together with the context.
                PictureBrowsing.getInstance().setUrl(item,mContext);
            }
        });

    }
}
