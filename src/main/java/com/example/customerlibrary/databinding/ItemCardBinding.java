/*
 * Gives typed access to the two views of the item_card layout, a FontTextView and an ImageView,
 * held in final fields. Instances come only from the static inflate and bind factories. Each
 * factory ends in a ViewDataBinding call keyed by item_card, and its result is cast to this type.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnCard1Delete;
    @NonNull
    public final android.widget.ImageView imgCard1;

    /**
     * Called by the subclass with the views it found by id. _localFieldCount goes to the
     * superclass unchanged.
     */
    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView btnCard1Delete
        , android.widget.ImageView imgCard1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCard1Delete = btnCard1Delete;
        this.imgCard1 = imgCard1;
    }
    @NonNull
    public static ItemCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component registered through DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null, its LayoutParams apply to the new view. The view is added to root
        // only if attachToRoot is true.
        return (ItemCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Shorthand for inflating with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, so the returned view is detached and the caller
        // must place it.
        return (ItemCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_card, null, false, component);
    }
    public static ItemCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an item_card view that was already inflated. The cast assumes that view's binding
        // was built for this layout.
        return (ItemCardBinding)bind(component, view, com.example.customerlibrary.R.layout.item_card);
    }
}
