/*
 * Holds the single FontTextView ftvProductName of other_list_new_item in a final field set by the
 * protected constructor. The static inflate methods build the views from the layout resource, and
 * bind wraps views already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * inflateInternal or the inherited bind with R.layout.other_list_new_item.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * One product row of the other-insurance product list: its display name, which is also the tap target.
 */
public abstract class OtherListNewItemBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvProductName;

    /**
     * The subclass passes the view found in slot 1 of its mapped array.
     */
    protected OtherListNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.baselibrary.widget.FontTextView ftvProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvProductName = ftvProductName;
    }

    @NonNull
    public static OtherListNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtherListNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the views to root; false leaves them unattached, with root only
        // supplying layout parameters.
        return ViewDataBinding.<OtherListNewItemBinding>inflateInternal(inflater, R.layout.other_list_new_item, root, attachToRoot, component);
    }

    @NonNull
    public static OtherListNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtherListNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OtherListNewItemBinding>inflateInternal(inflater, R.layout.other_list_new_item, null, false, component);
    }

    public static OtherListNewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtherListNewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view laid out from other_list_new_item.
        return (OtherListNewItemBinding) bind(component, view, R.layout.other_list_new_item);
    }
}
