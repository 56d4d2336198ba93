/*
 * Typed handle for the item_search layout, exposing its FontTextView as tvName and a plain View as
 * viewLine. The inflate overloads all reach ViewDataBinding.inflateInternal with item_search, and
 * bind wraps a view that is already inflated. The variants without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that accept one.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemSearchBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvName;
    @NonNull
    public final android.view.View viewLine;

    /**
     * The subclass supplies both views in this order; _localFieldCount sizes the base class's
     * tracking of observed fields.
     */
    protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView tvName
        , android.view.View viewLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.viewLine = viewLine;
    }
    @NonNull
    public static ItemSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives layout params and, when attachToRoot is true, becomes the parent
        // as well.
        return (ItemSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_search, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is returned unattached.
        return (ItemSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_search, null, false, component);
    }
    public static ItemSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The item_search id is what the lookup uses to select this binding type.
        return (ItemSearchBinding)bind(component, view, com.example.customerlibrary.R.layout.item_search);
    }
}
