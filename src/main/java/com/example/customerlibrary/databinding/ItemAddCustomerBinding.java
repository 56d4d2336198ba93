/*
 * Gives typed access to two views of the item_add_customer layout, a FontTextView and an EditText,
 * held in final fields that are set once in the constructor. Callers get an instance only through
 * the static inflate or bind factories. Each factory resolves to a ViewDataBinding call keyed by
 * that layout id and casts the result to this type.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemAddCustomerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnDelete;
    @NonNull
    public final android.widget.EditText edtNumber;

    /**
     * The subclass passes in the views it found in the inflated tree. _localFieldCount, the number
     * of observable fields the binding watches, goes straight to the superclass.
     */
    protected ItemAddCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView btnDelete
        , android.widget.EditText edtNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.edtNumber = edtNumber;
    }
    @NonNull
    public static ItemAddCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the component registered through DataBindingUtil.setDefaultComponent, which is
        // null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view is added to root only when attachToRoot is true. Root's LayoutParams
        // still shape the returned view when it is not attached.
        return (ItemAddCustomerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_add_customer, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the overload below, but with the default component instead of a caller-supplied
        // one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemAddCustomerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_add_customer, null, false, component);
    }
    public static ItemAddCustomerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddCustomerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that was already inflated from item_add_customer instead of inflating
        // again. The cast assumes the binding found for that view is of this class.
        return (ItemAddCustomerBinding)bind(component, view, com.example.customerlibrary.R.layout.item_add_customer);
    }
}
