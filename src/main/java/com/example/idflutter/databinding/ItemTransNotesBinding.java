/*
 * Base binding type for the item_trans_notes layout, exposing its single FontTextView as
 * tvContent. Its static inflate and bind helpers go through ViewDataBinding with the default
 * DataBindingComponent and return the concrete binding cast to this type.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemTransNotesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvContent;

    /**
     * _localFieldCount sets how many observable fields the base class tracks;
     * ItemTransNotesBindingImpl passes 0.
     */
    protected ItemTransNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }
    @NonNull
    public static ItemTransNotesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component; root still supplies
        // layout parameters when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTransNotesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTransNotesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.item_trans_notes, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTransNotesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTransNotesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout's root is inflated detached and its layout_ parameters
        // are not resolved against any container.
        return (ItemTransNotesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.item_trans_notes, null, false, component);
    }
    public static ItemTransNotesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTransNotesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from item_trans_notes; if it already carries a binding, that binding
        // is returned.
        return (ItemTransNotesBinding)bind(component, view, com.example.idflutter.R.layout.item_trans_notes);
    }
}
