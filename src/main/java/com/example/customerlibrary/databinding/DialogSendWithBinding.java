/*
 * Holds the three LinearLayout rows llMessage, llSaveToLocal and llWhatsApp of the
 * dialog_send_with layout and the static ways to obtain a binding for it. Each inflate overload
 * inflates dialog_send_with through inflateInternal, and each bind overload looks up the binding
 * for an existing view by the same layout id. Overloads without a component argument pass
 * DataBindingUtil's default component. The fields are assigned only in the constructor, from views
 * a subclass has already cast.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogSendWithBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.LinearLayout llSaveToLocal;
    @NonNull
    public final android.widget.LinearLayout llWhatsApp;

    /**
     * The three layouts arrive in field order, and _localFieldCount is passed on unchanged to the
     * base class.
     */
    protected DialogSendWithBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llMessage
        , android.widget.LinearLayout llSaveToLocal
        , android.widget.LinearLayout llWhatsApp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMessage = llMessage;
        this.llSaveToLocal = llSaveToLocal;
        this.llWhatsApp = llWhatsApp;
    }
    @NonNull
    public static DialogSendWithBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSendWithBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSendWithBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.dialog_send_with, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSendWithBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSendWithBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DialogSendWithBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.dialog_send_with, null, false, component);
    }
    /**
     * Expects the root view of an inflated dialog_send_with layout, since the lookup is keyed by
     * that layout id.
     */
    public static DialogSendWithBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSendWithBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogSendWithBinding)bind(component, view, com.example.customerlibrary.R.layout.dialog_send_with);
    }
}
