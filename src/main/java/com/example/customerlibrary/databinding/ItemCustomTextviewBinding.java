/*
 * Typed handle for the item_custom_textview layout, exposing its one FontTextView as textView.
 * Callers either inflate the layout through an inflate overload, each of which ends in
 * ViewDataBinding.inflateInternal with that layout id, or wrap a view that is already inflated
 * with bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it, so both
 * paths share one implementation.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemCustomTextviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView textView;

    /**
     * The subclass looks the view up and passes it in; _localFieldCount tells the base class how
     * many observed fields to track.
     */
    protected ItemCustomTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    @NonNull
    public static ItemCustomTextviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomTextviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params and, when attachToRoot is true, also becomes the
        // parent of the inflated layout.
        return (ItemCustomTextviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_custom_textview, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCustomTextviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomTextviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the inflated view comes back detached.
        return (ItemCustomTextviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_custom_textview, null, false, component);
    }
    public static ItemCustomTextviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomTextviewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id so the lookup can pick the binding for item_custom_textview.
        return (ItemCustomTextviewBinding)bind(component, view, com.example.customerlibrary.R.layout.item_custom_textview);
    }
}
