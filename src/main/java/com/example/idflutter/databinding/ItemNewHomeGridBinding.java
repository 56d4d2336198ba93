package com.example.idflutter.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.baselibrary.widget.FontTextView;

/**
 * The binding of layout item_new_home_grid (one product category of the home grid): its icon and
 * name.
 */
public abstract class ItemNewHomeGridBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView ivCategoryIcon;
    @NonNull
    public final FontTextView tvCategoryName;

    protected ItemNewHomeGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCategoryIcon, FontTextView tvCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategoryIcon = ivCategoryIcon;
        this.tvCategoryName = tvCategoryName;
    }
}
