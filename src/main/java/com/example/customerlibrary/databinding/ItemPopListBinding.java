/*
 * Typed handle for the item_pop_list layout, exposing its FontTextView as tvName. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with item_pop_list, while bind wraps a view
 * that is already inflated. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemPopListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvName;

    /**
     * The subclass finds the view and passes it in; _localFieldCount goes to the base class as its
     * count of observed fields.
     */
    protected ItemPopListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
    @NonNull
    public static ItemPopListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPopListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params and, when attachToRoot is true, also becomes the
        // parent.
        return (ItemPopListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_pop_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPopListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPopListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the view comes back detached.
        return (ItemPopListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_pop_list, null, false, component);
    }
    public static ItemPopListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPopListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets the lookup choose the binding for item_pop_list.
        return (ItemPopListBinding)bind(component, view, com.example.customerlibrary.R.layout.item_pop_list);
    }
}
