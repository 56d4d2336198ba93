/*
 * Declares the binding for layout my_online_store_items and exposes its four views as public final
 * fields that callers use directly. The protected constructor receives the views already located
 * by a subclass. The static inflate methods build the layout, optionally under a parent, and bind
 * wraps a view already inflated from this layout. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public abstract class MyOnlineStoreItemsBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvNum;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvTitles;
    @NonNull
    public final com.example.baselibrary.widget.MaterialRippleLayout rmConsultant;
    @NonNull
    public final android.widget.ImageView viIcon;

    /**
     * Views arrive in the order the implementation reads them from its bindings array.
     * _localFieldCount is the number of observable slots the base class reserves.
     */
    protected MyOnlineStoreItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView ftvNum, com.example.baselibrary.widget.FontTextView ftvTitles
        , com.example.baselibrary.widget.MaterialRippleLayout rmConsultant, android.widget.ImageView viIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvNum = ftvNum;
        this.ftvTitles = ftvTitles;
        this.rmConsultant = rmConsultant;
        this.viIcon = viIcon;
    }

    @NonNull
    public static MyOnlineStoreItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only lends layout parameters and the inflated view is returned
     * unattached.
     */
    @NonNull
    @Deprecated
    public static MyOnlineStoreItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyOnlineStoreItemsBinding>inflateInternal(inflater, R.layout.my_online_store_items, root, attachToRoot, component);
    }
    @NonNull
    public static MyOnlineStoreItemsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    @Deprecated
    public static MyOnlineStoreItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyOnlineStoreItemsBinding>inflateInternal(inflater, R.layout.my_online_store_items, null, false, component);
    }
    public static MyOnlineStoreItemsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from my_online_store_items for the cast to this type to hold.
     */
    @Deprecated
    public static MyOnlineStoreItemsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MyOnlineStoreItemsBinding)bind(component, view, R.layout.my_online_store_items);
    }
}
