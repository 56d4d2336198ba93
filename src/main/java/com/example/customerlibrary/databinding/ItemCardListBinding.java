/*
 * Gives typed access to two views of the item_card_list layout, a RecyclerView and a FontTextView,
 * kept in final fields. Instances are created only by the static inflate and bind factories. Each
 * factory calls ViewDataBinding with this layout's id and casts the result.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemCardListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvName;

    /**
     * The subclass supplies the views it found by id, and the superclass receives _localFieldCount
     * unchanged.
     */
    protected ItemCardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.example.baselibrary.widget.FontTextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemCardListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set with DataBindingUtil.setDefaultComponent, which is null when none
        // was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCardListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root provides LayoutParams, and attachToRoot decides whether the view is also
        // added to it.
        return (ItemCardListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_card_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCardListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Default component, no parent; see the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCardListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, leaving the returned view detached for the caller
        // to attach.
        return (ItemCardListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_card_list, null, false, component);
    }
    public static ItemCardListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCardListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing item_card_list view instead of inflating a new one. The cast assumes
        // the view's binding belongs to this layout.
        return (ItemCardListBinding)bind(component, view, com.example.customerlibrary.R.layout.item_card_list);
    }
}
