/*
 * Holds typed references to the five views of the dialog_tag_edit layout, a title, a close
 * control, a tag EditText and two Buttons, plus the static factories for the binding. Both inflate
 * routes end in inflateInternal with dialog_tag_edit, and both bind routes look up by that id;
 * overloads without a component supply DataBindingUtil's default. The constructor stores the views
 * a subclass passes in, and nothing reassigns them.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogTagEditBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnClose;
    /**
     * btnDelete and btnSave are plain Buttons, unlike btnClose and tvTitle, which are
     * FontTextView.
     */
    @NonNull
    public final android.widget.Button btnDelete;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText etTag;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvTitle;

    /**
     * _localFieldCount goes to the base class; each view parameter is stored in the field of the
     * same name.
     */
    protected DialogTagEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView btnClose
        , android.widget.Button btnDelete
        , android.widget.Button btnSave
        , android.widget.EditText etTag
        , com.example.baselibrary.widget.FontTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.etTag = etTag;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogTagEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTagEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogTagEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.dialog_tag_edit, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTagEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTagEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DialogTagEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.dialog_tag_edit, null, false, component);
    }
    /**
     * The view should be an inflated dialog_tag_edit root, as the lookup uses that layout id.
     */
    public static DialogTagEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTagEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogTagEditBinding)bind(component, view, com.example.customerlibrary.R.layout.dialog_tag_edit);
    }
}
