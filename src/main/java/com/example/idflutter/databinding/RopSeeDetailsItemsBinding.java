/*
 * Declares the binding type for one details item layout. It holds a title text view and a bindable
 * view model slot of the same type the details screen binding takes. Instances come from the
 * inflate overloads, which create views from rop_see_details_items, or from bind on an existing
 * view. setViewMode is left to subclasses, and getViewMode returns the stored model or null.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;
import com.torbevan.fusepro.rop.viewmode.RopSeeDetailsMode;

public abstract class RopSeeDetailsItemsBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvItemTitle;
    /**
     * Protected and bindable so that the subclass setter and setVariable can write it.
     */
    @Bindable
    protected RopSeeDetailsMode mViewMode;
    /**
     * The title view is set here and never reassigned.
     */
    protected RopSeeDetailsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView ftvItemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvItemTitle = ftvItemTitle;
    }
    public abstract void setViewMode(@Nullable RopSeeDetailsMode viewMode);
    @Nullable
    public RopSeeDetailsMode getViewMode() {
        return mViewMode;
    }

    @NonNull
    public static RopSeeDetailsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; with attachToRoot false, root only supplies layout params,
        // and true adds the new views to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RopSeeDetailsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RopSeeDetailsItemsBinding)inflateInternal(inflater, R.layout.rop_see_details_items, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RopSeeDetailsItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RopSeeDetailsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same layout with no parent: nothing is attached and no layout params are applied.
        return (RopSeeDetailsItemsBinding)inflateInternal(inflater, R.layout.rop_see_details_items, null, false, bindingComponent);
    }
    public static RopSeeDetailsItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RopSeeDetailsItemsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding for a view inflated from this layout, using the given component.
        return (RopSeeDetailsItemsBinding)bind(bindingComponent, view, R.layout.rop_see_details_items);
    }
}
