/*
 * Binds editable text rows, each backed by an InputTextBean. Typing writes the trimmed text back
 * into the bean and reports whether it is non-empty. Rows whose bean is disabled become read-only
 * and hide their delete button. The delete button notifies OnDeleteClickListener with the full
 * list when the row has text and the list holds more than one item, then calls removed on the
 * position.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.databinding.ItemAddCustomerBinding;
import com.quataro.customerlibrary.entity.InputTextBean;

import java.util.List;

/**
 * 添加客户信息
 */
public class CustomAddAdapter extends BaseBindAdapter<InputTextBean, ItemAddCustomerBinding> {

    OnDeleteClickListener onDeleteClickListener;
    OnTextChangeListener onTextChangeListener;
    /**
     * Input type applied to every row's EditText on each bind.
     */
    int inputType;

    public CustomAddAdapter(Context context, int layoutId, int inputType) {
        super(context, layoutId);
        this.inputType = inputType;
    }

    @Override
    public void convert(ItemAddCustomerBinding binding, InputTextBean inputTextBean, int position) {
        binding.edtNumber.setInputType(inputType);


        // The watcher from this view's previous bind is kept in its tag; removing it before
        // setText stops it from writing this row's text into the bean of the row it was bound to
        // before.
        if (binding.edtNumber.getTag() instanceof TextWatcher) {
            binding.edtNumber.removeTextChangedListener((TextWatcher) binding.edtNumber.getTag());
        }

        // setText runs before the new watcher is attached, so filling the field on bind neither
        // changes the bean nor calls onTextChangeListener.
        binding.edtNumber.setText(inputTextBean.getString());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores trimmed text, so "  abc " is saved as "abc" and input made only of spaces
                // counts as empty.
                inputTextBean.setString(editable.toString().trim());
                if (onTextChangeListener != null) {
                    if (TextUtils.isEmpty(editable.toString().trim())) {
                        onTextChangeListener.onChanged(false);
                    } else {
                        onTextChangeListener.onChanged(true);
                    }
                }

            }
        };

        binding.edtNumber.addTextChangedListener(textWatcher);
        // Kept in the tag so the next bind of this view can detach it.
        binding.edtNumber.setTag(textWatcher);


        if (inputTextBean.isEnabled()) {
            binding.edtNumber.setFocusable(true);
            binding.edtNumber.setFocusableInTouchMode(true);
            binding.btnDelete.setVisibility(View.VISIBLE);
        } else {
            binding.edtNumber.setFocusable(false);
            binding.edtNumber.setFocusableInTouchMode(false);
            binding.btnDelete.setVisibility(View.GONE);
        }

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called only for a non-empty row in a list of more than one item;
                // removed(position) runs in either case.
                if (!TextUtils.isEmpty(inputTextBean.getString()) && mData.size() > 1)
                    onDeleteClickListener.onClick(view, getData(), position);
                removed(position);
            }
        });

    }

    public interface OnDeleteClickListener {
        void onClick(View view, List<InputTextBean> list, int pos);

    }
    public interface OnTextChangeListener {
        void onChanged(boolean isHaveTxt);

    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

}
