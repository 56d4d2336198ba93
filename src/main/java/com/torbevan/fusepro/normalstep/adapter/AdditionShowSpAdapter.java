/*
 * Binds AdditionInfo items into rows that show a name plus either an image thumbnail or text
 * content. Items of additional type 3, 4 or 5 show the image container and a 150 by 150 thumbnail
 * made from the item's show path, with the name centred. Every other type hides the image and
 * shows the item's content text, with the name start-aligned.
 */
package com.torbevan.fusepro.normalstep.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.AdditionInfo;
import com.example.baselibrary.utils.BitMapUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;

import java.util.List;

public class AdditionShowSpAdapter extends BaseRcvAdapter<AdditionInfo> {
    public AdditionShowSpAdapter(Context context, List<AdditionInfo> data, int layoutId) {
        super(context, layoutId, data);
    }

    @Override
    public void bindHolder(ViewHolder holder, AdditionInfo data, int pos) {
        TextView tv_name=holder.getview(R.id.item_ext_tv_name);
        TextView tv_content=holder.getview(R.id.item_tv_content);
        View ll_img=holder.getview(R.id.ll_img);
        SimpleDraweeView img_exphoto=holder.getview(R.id.img_exphoto);

        tv_name.setText(checkNull(data.getAdditionalName()));

        //图片
        if (data.getAdditionalType() == 4||data.getAdditionalType()==3||data.getAdditionalType()==5) {
            // Both branches set the visibility of both views and the name gravity, because holders
            // are reused and would otherwise keep the previous row's layout.
            ll_img.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.GONE);

            // A null show path yields a null bitmap, which clears any image left from the row this
            // holder showed before.
            img_exphoto.setImageBitmap(getBitmap(data.getShowPath()));
            tv_name.setGravity(Gravity.CENTER);
        } else {
            //文本
            tv_name.setGravity(Gravity.START);
            ll_img.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(checkNull(data.getContent()));
        }
    }

    private Bitmap getBitmap(String path) {
        // Skips thumbnail creation for a null path and returns null instead.
        return path == null ? null : BitMapUtils.createImageThumbnail(path, 150, 150);
    }
}
