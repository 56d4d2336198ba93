/*
 * Binds one category grid item per row by loading the category logo into the row's image view
 * through Glide and setting the category name text. The caller supplies the row layout through the
 * constructor, and the base adapter supplies the view holder and the context used for Glide.
 */
package com.torbevan.fusepro.renewal.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;

public class ChooseCategoryAdapter extends BaseRcvAdapter<HomeGridItemObj.HomeGridItem> {
    public ChooseCategoryAdapter(Context context, int res) {
        super(context, res);
    }

    @Override
    public void bindHolder(ViewHolder holder, HomeGridItemObj.HomeGridItem item, int position) {

        SimpleDraweeView imageview = (SimpleDraweeView) holder.getview(R.id.item_grid_img);
        TextView textView = (TextView) holder.getview(R.id.tv_category_name);
        // The logo string goes through checkNull before Uri.parse. Glide decodes it as a bitmap
        // and hands it to a SizeLimitTarget wrapping the SimpleDraweeView, not to an ImageView
        // target.
        Glide.with(mcontext)
                .asBitmap()
                .load(Uri.parse(checkNull(item.getCategoryLogo())))
                .into(new SizeLimitTarget(imageview));
        textView.setText(TextUtil.checkNull(item.getCategoryName()));
    }
}
