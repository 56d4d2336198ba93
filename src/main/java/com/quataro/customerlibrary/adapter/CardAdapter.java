/*
 * Binds one image slot per string. A non-empty string is loaded as an image with Glide and shows a
 * delete button, while an empty string shows the add-card placeholder icon with no delete button.
 * Taps on the delete button and on the image go to the two registered listeners with the row
 * position.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ItemCardBinding;

public class CardAdapter extends BaseBindAdapter<String, ItemCardBinding> {


    OnDeleteClickListener onDeleteClickListener;
    OnCardItemClickListener onCardItemClickListener;

    public CardAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ItemCardBinding binding, String s, int position) {
        // TextUtils.isEmpty treats null and "" alike, so both render as the add placeholder with
        // the delete button gone.
        if (!TextUtils.isEmpty(s)) {
            Glide.with(mContext).load(s).into(binding.imgCard1);
            binding.btnCard1Delete.setVisibility(View.VISIBLE);
        } else {
            Glide.with(mContext).load(R.mipmap.cm_add_card_ic).into(binding.imgCard1);
            binding.btnCard1Delete.setVisibility(View.GONE);
        }

        binding.btnCard1Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeleteClickListener.onClick(view, position);
            }
        });

        binding.imgCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The url passed on is the bound string, which is empty for a placeholder slot, so
                // the listener can tell an add tap from a tap on an existing card.
                onCardItemClickListener.onClick(binding.imgCard1, position, s);
            }
        });

    }

    public void setOnCardItemClickListener(OnCardItemClickListener onCardItemClickListener) {
        this.onCardItemClickListener = onCardItemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }


    public interface OnCardItemClickListener {

        void onClick(ImageView view, int pos, String url);

    }

    public interface OnDeleteClickListener {

        void onClick(View view, int pos);

    }

}
