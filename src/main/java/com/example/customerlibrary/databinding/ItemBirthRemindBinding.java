/*
 * Gives typed access to five views of the item_birth_remind layout: three FontTextViews, a
 * CheckBox and a plain View, stored in final fields. The subclass sets the fields from views it
 * located by id. Callers obtain an instance through the static inflate or bind factories. Every
 * factory ends in a ViewDataBinding call keyed by item_birth_remind, so the returned object is
 * bound to exactly that layout.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemBirthRemindBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnSendRegard;
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvBirthday;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvName;
    @NonNull
    public final android.view.View viewLine;

    /**
     * The fields are assigned once here and never change, so each keeps pointing at the same view
     * for the binding's lifetime.
     */
    protected ItemBirthRemindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView btnSendRegard
        , android.widget.CheckBox checkbox
        , com.example.baselibrary.widget.FontTextView tvBirthday
        , com.example.baselibrary.widget.FontTextView tvName
        , android.view.View viewLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendRegard = btnSendRegard;
        this.checkbox = checkbox;
        this.tvBirthday = tvBirthday;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }
    @NonNull
    public static ItemBirthRemindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent, which is null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBirthRemindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root may be null, and then attachToRoot cannot attach anything. When root is given, it
        // also provides the LayoutParams for the inflated root view.
        return (ItemBirthRemindBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_birth_remind, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBirthRemindBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and no parent, via the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBirthRemindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, so the caller gets a detached view that it must
        // add to a hierarchy itself.
        return (ItemBirthRemindBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_birth_remind, null, false, component);
    }
    public static ItemBirthRemindBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBirthRemindBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated item_birth_remind view rather than inflating a new one. The
        // cast relies on that view having been created from this layout.
        return (ItemBirthRemindBinding)bind(component, view, com.example.customerlibrary.R.layout.item_birth_remind);
    }
}
