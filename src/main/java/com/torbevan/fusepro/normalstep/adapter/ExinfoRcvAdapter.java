/*
 * Builds an editable form of AdditionInfo fields, choosing each row's input from its additional
 * type. Types 3, 4 and 5 get an image picker, 2 a date chooser, 100 a year chooser, 6 a numeric
 * field, and anything else a text field. Image, delete, date and year taps are passed to an
 * OnpicClickListener, and typed text is written back into the list items. The title gets a red
 * star when the field is required, otherwise an optional suffix. Write-back relies on two shared
 * fields: the focus handlers store the row in currentpos, and the binding flag stops writes while
 * rows are being filled.
 */
package com.torbevan.fusepro.normalstep.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.AdditionInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;

import java.io.File;
import java.util.List;

/**
 * 扩展信息Adapter
 */
public class ExinfoRcvAdapter extends BaseRcvAdapter<AdditionInfo> {
    /**
     * May be null when built with the first constructor. Every click handler checks for null
     * before calling it.
     */
    private OnpicClickListener listener;
    //防止recyclerview重用带来的混乱
    private int currentpos = 0;
    private boolean onlyShow;
    //绑定时回填内容，不写回数据
    private boolean binding;

    /**
     * Without a listener, picture, delete, date and year taps do nothing.
     */
    public ExinfoRcvAdapter(Context context, List<AdditionInfo> data) {
        super(context, R.layout.item_extension, data);
    }

    public ExinfoRcvAdapter(Context context, List<AdditionInfo> data, OnpicClickListener listener) {
        super(context, R.layout.item_extension, data);
        this.listener = listener;
    }

    public ExinfoRcvAdapter(Context context, OnpicClickListener listener) {
        super(context, R.layout.item_extension);
        this.listener = listener;
    }

    public void setOnlyShow(boolean onlyShow) {
        this.onlyShow = onlyShow;
    }

    public boolean isOnlyShow() {
        return onlyShow;
    }

    private String getTextStr(TextView tv) {
        return tv.getText().toString().trim();
    }

    /**
     * Appends to whatever text the view already holds, so it must run after the name is set. For
     * example, "Name" becomes "Name*" with "Name" in black and the star in red; an optional field
     * becomes "Name(" plus the optional string plus ")".
     */
    protected void setMustInput(TextView mTvTitleHint, boolean isNeedShowXing) {
        if (isNeedShowXing) {
            String hintText = getTextStr(mTvTitleHint);
            String s = hintText + "*";
            SpannableStringBuilder style = new SpannableStringBuilder(s);
            ForegroundColorSpan foregroundColorSpan =
                    new ForegroundColorSpan(mcontext.getResources().getColor(R.color
                            .base_black));
            ForegroundColorSpan redforegroundColorSpan =
                    new ForegroundColorSpan(mcontext.getResources().getColor(R.color
                            .background_red));

            style.setSpan(foregroundColorSpan, 0, hintText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(redforegroundColorSpan, hintText.length(),
                    style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTitleHint.setText(style);
        } else {
            String hintText = getTextStr(mTvTitleHint);
            String s = "(" + mcontext.getString(R.string.str_optional) + ")";
            mTvTitleHint.setText(hintText + s);
        }
    }

    @Override
    public void bindHolder(ViewHolder holder, final AdditionInfo productOtherInfo, final int pos) {
        TextView tv_name = holder.getview(R.id.item_ext_tv_name);
        final EditText et_content = holder.getview(R.id.item_ext_ed_content);
        final EditText et_num_content = holder.getview(R.id.item_ext_ed_num_content);
        TextView tv_date = holder.getview(R.id.item_tv_date);

        tv_name.setText(checknull(data.get(pos).getAdditionalName()));
        // Called right after setting the plain name, so the suffix never builds up across rebinds.
        setMustInput(tv_name, productOtherInfo.isMustInput());
        View ll_img = holder.getview(R.id.ll_img);

        View img_del1 = holder.getview(R.id.img_del1);
        TextView tv_imghint = holder.getview(R.id.tv_imghint);
        View ll_diver = holder.getview(R.id.ll_diver);
        SimpleDraweeView img_exphoto = holder.getview(R.id.img_exphoto);

        //图片
        if (productOtherInfo.getAdditionalType() == 4 || productOtherInfo.getAdditionalType() == 3 ||productOtherInfo.getAdditionalType() == 5) {
            ll_img.setVisibility(View.VISIBLE);
            ll_diver.setVisibility(View.GONE);
            et_content.setVisibility(View.GONE);
            et_num_content.setVisibility(View.GONE);
            tv_date.setVisibility(View.GONE);
            // A stored show path is loaded as a file URI. The delete icon appears only when
            // editing is allowed, and a row without a path has its image cleared and delete
            // hidden.
            if (productOtherInfo.getShowPath() != null) {
                img_exphoto.setImageURI(Uri.fromFile(new File(productOtherInfo.getShowPath())));
                if (!onlyShow) {
                    img_del1.setVisibility(View.VISIBLE);
                } else {
                    img_del1.setVisibility(View.GONE);
                }
            } else {
                img_exphoto.setImageBitmap(null);
                img_del1.setVisibility(View.GONE);
            }

            // Click handlers are replaced on each bind and capture this bind's position and item.
            img_del1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onDelClick(pos, productOtherInfo);
                    }
                }
            });

            // Picture taps reach the listener even in view-only mode.
            img_exphoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onPicClick(pos, productOtherInfo);
                    }
                }
            });
            tv_imghint.setText(checkNull(productOtherInfo.getAdditionalTips()));
        } else if(productOtherInfo.getAdditionalType() == 2||productOtherInfo.getAdditionalType() == 100){
            //日期
            et_content.setVisibility(View.GONE);
            et_num_content.setVisibility(View.GONE);
            ll_img.setVisibility(View.GONE);
            ll_diver.setVisibility(View.VISIBLE);
            tv_date.setVisibility(View.VISIBLE);
            tv_date.setHint(checknull(productOtherInfo.getAdditionalTips()));
            tv_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 2 opens a date chooser; the other type in this branch, 100, opens a
                    // year chooser.
                    if (productOtherInfo.getAdditionalType() == 2) {
                        if (listener != null)
                            listener.onDateClick(pos, productOtherInfo);
                    } else
                    {
                        if (listener != null)
                            listener.onChooseYearClick(pos, productOtherInfo);
                    }
                }
            });
            // The date is read back from the item's content, which the listener is expected to
            // fill.
            tv_date.setText(checknull(data.get(pos).getContent()));
        } else if (productOtherInfo.getAdditionalType() == 6) {
            //数字型输入框
            et_content.setVisibility(View.GONE);
            ll_img.setVisibility(View.GONE);
            ll_diver.setVisibility(View.VISIBLE);
            et_num_content.setVisibility(View.VISIBLE);
            tv_date.setVisibility(View.GONE);
            et_num_content.setHint(checknull(data.get(pos).getAdditionalTips()));
            // The flag is raised around setText so the text watchers on this view do not write the
            // filled-in text back into an item.
            binding = true;
            et_num_content.setText(checknull(data.get(pos).getContent()));
            binding = false;
            // A new watcher is added on each bind. It writes to the item at currentpos, not at
            // pos, so edits go to the row that last gained focus.
            et_num_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Stores the trimmed text unless a bind is filling the field.
                    if (!binding) data.get(currentpos).setContent(editable.toString().trim());
                }
            });
            et_num_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Records which row is being edited. For example, focusing row 5 and
                        // typing "12" stores "12" as item 5's content.
                        currentpos = pos;
                    }
                }
            });
        } else {
            //普通文本型
            et_num_content.setVisibility(View.GONE);
            ll_img.setVisibility(View.GONE);
            ll_diver.setVisibility(View.VISIBLE);
            et_content.setVisibility(View.VISIBLE);
            tv_date.setVisibility(View.GONE);
            et_content.setHint(checknull(data.get(pos).getAdditionalTips()));
            // Same guard as the numeric field: filling the text must not write back.
            binding = true;
            et_content.setText(checknull(data.get(pos).getContent()));
            binding = false;
            et_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Trimmed text goes into the focused row's item.
                    if (!binding) data.get(currentpos).setContent(editable.toString().trim());
                }
            });
            et_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Pointing currentpos at this row routes the shared watchers' writes to
                        // its item.
                        currentpos = pos;
                    }
                }
            });
        }
    }

    private String checknull(String arg) {
        // Maps null to an empty string so views never show "null".
        return arg == null ? "" : arg;
    }

    /**
     * Each callback gets the row position and its item, so the caller can update that item and
     * refresh the row.
     */
    public interface OnpicClickListener {
        //日期输入框点击回调
        void onDateClick(int pos, AdditionInfo productOtherInfo);

        //选择年份点击回调
        void onChooseYearClick(int pos, AdditionInfo productOtherInfo);

        //删除选择的图片
        void onDelClick(int pos, AdditionInfo productOtherInfo);

        //图片点击回调
        void onPicClick(int pos, AdditionInfo productOtherInfo);
    }
}
