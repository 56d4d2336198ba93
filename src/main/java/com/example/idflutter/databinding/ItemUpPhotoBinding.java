/*
 * Base binding type for the item_up_photo layout, holding typed references to six child views: a
 * LinearLayout, three FontTextViews and two ImageViews. The constructor only stores the references
 * it is given, and finding them in the view tree is the subclass's job. The static helpers inflate
 * or bind the layout through ViewDataBinding using the default DataBindingComponent.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemUpPhotoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Fields are final and assigned only in the constructor, so each refers to the same view for
     * the binding's whole lifetime.
     */
    @NonNull
    public final android.widget.LinearLayout carSp5LlKtp;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView itemPhotoTvName;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView itemTitle;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvSize;

    /**
     * Parameters arrive in field order, not layout order, and ItemUpPhotoBindingImpl reorders its
     * mapped slots to fit. For example, carSp5LlKtp comes from slot 2 and itemTitle from slot 1.
     */
    protected ItemUpPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout carSp5LlKtp
        , com.example.baselibrary.widget.FontTextView itemPhotoTvName
        , com.example.baselibrary.widget.FontTextView itemTitle
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivPic
        , com.example.baselibrary.widget.FontTextView tvSize
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carSp5LlKtp = carSp5LlKtp;
        this.itemPhotoTvName = itemPhotoTvName;
        this.itemTitle = itemTitle;
        this.ivDelete = ivDelete;
        this.ivPic = ivPic;
        this.tvSize = tvSize;
    }
    @NonNull
    public static ItemUpPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUpPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_up_photo, adding it to root when attachToRoot is true, and
        // casts the binding it creates.
        return (ItemUpPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.item_up_photo, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUpPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUpPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemUpPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.item_up_photo, null, false, component);
    }
    public static ItemUpPhotoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUpPhotoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from item_up_photo rather than inflating a new one.
        return (ItemUpPhotoBinding)bind(component, view, com.example.idflutter.R.layout.item_up_photo);
    }
}
