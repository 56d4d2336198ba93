/*
 * Base binding type for the item_va_list layout, exposing two FontTextViews, tvName and tvNumber.
 * Its static inflate and bind overloads all end in ViewDataBinding calls keyed by that layout id.
 * The non-deprecated overloads supply the default DataBindingComponent.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemVaListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvName;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvNumber;

    /**
     * Views arrive already found and cast; the order tvName, tvNumber must match
     * ItemVaListBindingImpl, which supplies them from slots 1 and 2.
     */
    protected ItemVaListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView tvName
        , com.example.baselibrary.widget.FontTextView tvNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }
    @NonNull
    public static ItemVaListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVaListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for the inflated item_va_list root, cast to this type.
        return (ItemVaListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.item_va_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVaListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVaListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is inflated detached and the caller must
        // add it to a container.
        return (ItemVaListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.item_va_list, null, false, component);
    }
    public static ItemVaListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVaListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // For a view already inflated from item_va_list; no new views are created.
        return (ItemVaListBinding)bind(component, view, com.example.idflutter.R.layout.item_va_list);
    }
}
