/*
 * Exposes the single id-carrying ImageView of item_image_view, plus static factories that inflate
 * that layout or map an already inflated view of it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones that take it.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemImageViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgContent;

    /**
     * The subclass passes mapped slot 1 here with a _localFieldCount of 0, so no observable fields
     * are tracked.
     */
    protected ItemImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgContent = imgContent;
    }
    @NonNull
    public static ItemImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses both the layout that is inflated and the binding that is built;
        // the cast assumes the result is of this type.
        return (ItemImageViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.item_image_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemImageViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.item_image_view, null, false, component);
    }
    public static ItemImageViewBinding bind(@NonNull android.view.View view) {
        // Maps an existing view instead of inflating, so the view must already have this layout's
        // structure.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImageViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemImageViewBinding)bind(component, view, com.example.idflutter.R.layout.item_image_view);
    }
}
