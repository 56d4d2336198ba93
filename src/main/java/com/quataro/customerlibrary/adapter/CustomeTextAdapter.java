/*
 * Shows one string per row. In mobile mode the text is underlined and a tap passes the row
 * position to OnCallClickListener; otherwise the text is plain and taps do nothing.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.databinding.ItemCustomTextviewBinding;

public class CustomeTextAdapter extends BaseBindAdapter<String, ItemCustomTextviewBinding> {

    OnCallClickListener onCallClickListener;
    boolean isMobile = false;

    public CustomeTextAdapter(Context context, int layoutId, boolean isMobile) {
        super(context, layoutId);
        this.isMobile = isMobile;
    }

    @Override
    public void convert(ItemCustomTextviewBinding binding, String info, int position) {
        if (isMobile) {
            // The string is wrapped in <u> and parsed as HTML, so any markup inside it is
            // interpreted rather than shown as text.
            binding.textView.setText(Html.fromHtml("<u>" + info + "</u>"));
        } else {
            binding.textView.setText(info);
        }

        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMobile) {
                    onCallClickListener.onClick(view, position);
                }
            }
        });


    }

    public void setOnCallClickListener(OnCallClickListener onCallClickListener) {
        this.onCallClickListener = onCallClickListener;
    }

    public interface OnCallClickListener {
        void onClick(View view, int pos);

    }


}
