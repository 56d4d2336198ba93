/*
 * Exposes the four id-bearing views of other_search_activity as final fields: a FontTextView, a
 * FontEditText, an ImageView and a RecyclerViewLoding. The protected constructor stores them once,
 * so each field keeps the same view for the binding's lifetime. The static inflate methods build
 * the views from the layout resource, and bind wraps views already inflated from it. Overloads
 * lacking a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overload that accepts one.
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
 * The product search screen: the search box with its clear icon and cancel text, and the result list.
 */
public abstract class OtherSearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvCancel;
    @NonNull
    public final com.example.baselibrary.widget.FontEditText ftvSearch;
    @NonNull
    public final android.widget.ImageView ivClearMobile;
    @NonNull
    public final com.example.baselibrary.widget.RecyclerViewLoding rvData;

    /**
     * A subclass must pass the views in this order, ftvCancel, ftvSearch, ivClearMobile, rvData,
     * which is also the alphabetical order of the field names.
     */
    protected OtherSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.baselibrary.widget.FontTextView ftvCancel,
        com.example.baselibrary.widget.FontEditText ftvSearch,
        android.widget.ImageView ivClearMobile,
        com.example.baselibrary.widget.RecyclerViewLoding rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvCancel = ftvCancel;
        this.ftvSearch = ftvSearch;
        this.ivClearMobile = ivClearMobile;
        this.rvData = rvData;
    }

    @NonNull
    public static OtherSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtherSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OtherSearchActivityBinding>inflateInternal(inflater, R.layout.other_search_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OtherSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtherSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the views come back unattached and the layout root's layout_
        // attributes are not applied.
        return ViewDataBinding.<OtherSearchActivityBinding>inflateInternal(inflater, R.layout.other_search_activity, null, false, component);
    }

    public static OtherSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtherSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view laid out from other_search_activity.
        return (OtherSearchActivityBinding) bind(component, view, R.layout.other_search_activity);
    }
}
