/*
 * Gives typed access to four views of the item_contacts_list layout: a CheckBox, two FontTextViews
 * and a plain View, held in final fields. The subclass fills them from the views it looked up by
 * id. Callers get instances only from the static inflate or bind factories. Each factory ends in a
 * ViewDataBinding call keyed by item_contacts_list, and the result is cast to this type.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemContactsListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvMobile;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvName;
    @NonNull
    public final android.view.View viewLine;

    /**
     * Parameters follow the fields' alphabetical order, so the subclass must read each one from
     * the slot that holds that view.
     */
    protected ItemContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox
        , com.example.baselibrary.widget.FontTextView tvMobile
        , com.example.baselibrary.widget.FontTextView tvName
        , android.view.View viewLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }
    @NonNull
    public static ItemContactsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes on the default DataBindingComponent, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContactsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root may be null. When it is given, it provides LayoutParams, and attachToRoot then
        // decides whether the view is also added to root.
        return (ItemContactsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_contacts_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemContactsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContactsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the view comes back unattached and the caller must add
        // it to a hierarchy.
        return (ItemContactsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_contacts_list, null, false, component);
    }
    public static ItemContactsListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemContactsListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an item_contacts_list view that already exists. The cast is valid only if that
        // view's binding came from this layout.
        return (ItemContactsListBinding)bind(component, view, com.example.customerlibrary.R.layout.item_contacts_list);
    }
}
