/*
 * Typed handle for the pop_list_operation layout, exposing its RecyclerView as recyclerView.
 * Inflating through any overload reaches ViewDataBinding.inflateInternal with pop_list_operation,
 * and bind wraps an already inflated view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which are the
 * only ones that call into the base class.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PopListOperationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass resolves the RecyclerView and passes it in; _localFieldCount is handed to the
     * base class for observed fields.
     */
    protected PopListOperationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static PopListOperationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopListOperationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params and, when attachToRoot is true, also becomes the
        // parent.
        return (PopListOperationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.pop_list_operation, root, attachToRoot, component);
    }
    @NonNull
    public static PopListOperationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopListOperationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the returned view is detached.
        return (PopListOperationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.pop_list_operation, null, false, component);
    }
    public static PopListOperationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopListOperationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the pop_list_operation id so the lookup returns the binding for that layout.
        return (PopListOperationBinding)bind(component, view, com.example.customerlibrary.R.layout.pop_list_operation);
    }
}
