/*
 * Exposes the recycler and refresh layout of activity_card_list as non-null final fields, with
 * static factories that inflate the layout or attach to an already inflated view. Each overload
 * without a component argument forwards to a deprecated overload, passing DataBindingUtil's
 * default component. That overload calls the library with the layout id and casts the result. The
 * concrete subclass resolves both views and fills the fields through the protected constructor.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityCardListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCard;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Stores the two views in field order; the subclass pulls each one from its own slot in the
     * bindings array, so argument order and slot order differ.
     */
    protected ActivityCardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerViewCard
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewCard = recyclerViewCard;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static ActivityCardListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot pass through unchanged to the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_card_list under root, attaching only if attachToRoot is true, and
        // casts the library's binding to this type.
        return (ActivityCardListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.activity_card_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCardListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Convenience form with no parent; it forwards to the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and the caller must
        // place it in a view tree.
        return (ActivityCardListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.activity_card_list, null, false, component);
    }
    public static ActivityCardListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that already holds activity_card_list, using the given component; the cast
        // relies on that layout id resolving to this type.
        return (ActivityCardListBinding)bind(component, view, com.example.customerlibrary.R.layout.activity_card_list);
    }
}
