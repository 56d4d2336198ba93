/*
 * Holds the amount, pay-day and status texts, the select image and the vXian view of
 * dplk_infor_items as public final fields. Static factories either inflate that layout or wrap a
 * root already inflated from it, and every path passes the same layout id to the base class. No
 * bindable variable is declared, so callers set the texts and the image on these views themselves.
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
 * One DPLK instalment row: its select mark, pay day, amount and status, and the divider under it.
 */
public abstract class DplkInforItemsBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvAmount;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvPayDay;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvStatus;
    @NonNull
    public final android.widget.ImageView ivSelect;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View vXian;

    /**
     * The subclass must supply the views in this exact order, which differs from its slot order.
     */
    protected DplkInforItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.baselibrary.widget.FontTextView ftvAmount,
        com.example.baselibrary.widget.FontTextView ftvPayDay,
        com.example.baselibrary.widget.FontTextView ftvStatus,
        android.widget.ImageView ivSelect,
        android.view.View vXian) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvAmount = ftvAmount;
        this.ftvPayDay = ftvPayDay;
        this.ftvStatus = ftvStatus;
        this.ivSelect = ivSelect;
        this.vXian = vXian;
    }

    @NonNull
    public static DplkInforItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DplkInforItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DplkInforItemsBinding>inflateInternal(inflater, R.layout.dplk_infor_items, root, attachToRoot, component);
    }

    @NonNull
    public static DplkInforItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DplkInforItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DplkInforItemsBinding>inflateInternal(inflater, R.layout.dplk_infor_items, null, false, component);
    }

    /**
     * Wraps an existing root from dplk_infor_items instead of inflating anew.
     */
    public static DplkInforItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DplkInforItemsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DplkInforItemsBinding) bind(component, view, R.layout.dplk_infor_items);
    }
}
