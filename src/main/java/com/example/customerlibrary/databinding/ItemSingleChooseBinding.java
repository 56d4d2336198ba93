/*
 * Typed handle for the item_single_choose layout, exposing checkbox (a CheckBox) and tvContent (a
 * FontTextView). Each inflate overload ends in ViewDataBinding.inflateInternal with
 * item_single_choose, and bind wraps an existing view of that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, so
 * only those touch the base class.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemSingleChooseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvContent;

    /**
     * Views arrive already resolved from the subclass, checkbox first and tvContent second;
     * _localFieldCount goes to the base class.
     */
    protected ItemSingleChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox
        , com.example.baselibrary.widget.FontTextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.tvContent = tvContent;
    }
    @NonNull
    public static ItemSingleChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSingleChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root provides layout params and, if attachToRoot is true, is also made the
        // parent.
        return (ItemSingleChooseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_single_choose, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSingleChooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSingleChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the result is not attached to any view group.
        return (ItemSingleChooseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_single_choose, null, false, component);
    }
    public static ItemSingleChooseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSingleChooseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Hands the item_single_choose id to the lookup that returns the matching binding.
        return (ItemSingleChooseBinding)bind(component, view, com.example.customerlibrary.R.layout.item_single_choose);
    }
}
