/*
 * Exposes the ten views of the dialog_phone_list layout as final fields: a title, an input row
 * with a checkbox and a text field, a refreshable list and a save button. The constructor takes
 * the views a subclass has cast from its mapped slots, and the static inflate and bind overloads
 * all resolve through the library with the dialog_phone_list layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts,
 * so both routes reach the same library call.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogPhoneListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnClose;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnSave;
    @NonNull
    public final android.widget.EditText edtContent;
    @NonNull
    public final android.widget.CheckBox inputCheckbox;
    @NonNull
    public final android.widget.LinearLayout llInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvContent;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvTitle;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View viewLine;

    /**
     * _localFieldCount is the number of observable fields the base class watches; the parameters
     * after it are assigned one-to-one to the fields of the same name.
     */
    protected DialogPhoneListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView btnClose
        , com.example.baselibrary.widget.FontTextView btnSave
        , android.widget.EditText edtContent
        , android.widget.CheckBox inputCheckbox
        , android.widget.LinearLayout llInput
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.example.baselibrary.widget.FontTextView tvContent
        , com.example.baselibrary.widget.FontTextView tvTitle
        , android.view.View viewLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.edtContent = edtContent;
        this.inputCheckbox = inputCheckbox;
        this.llInput = llInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }
    @NonNull
    public static DialogPhoneListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPhoneListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for the
        // dialog_phone_list layout id.
        return (DialogPhoneListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.dialog_phone_list, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPhoneListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPhoneListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so LayoutInflater cannot apply the layout_ attributes of the
        // layout's root element.
        return (DialogPhoneListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.dialog_phone_list, null, false, component);
    }
    /**
     * Used when the dialog view already exists; the view should be the inflated dialog_phone_list
     * root.
     */
    public static DialogPhoneListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPhoneListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogPhoneListBinding)bind(component, view, com.example.customerlibrary.R.layout.dialog_phone_list);
    }
}
