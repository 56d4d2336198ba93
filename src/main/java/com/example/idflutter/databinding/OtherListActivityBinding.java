/*
 * Gives a binding for a view tree built from other_list_activity without exposing any child view;
 * callers reach only the root through the ViewDataBinding API. The inflate overloads without a
 * component forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), which build
 * the views through inflateInternal. bind instead attaches a binding to views that already exist,
 * again through the deprecated overload.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * Binds the root of other_list_activity, the unreached plain product list screen; it has no views of its own in code.
 */
public abstract class OtherListActivityBinding extends ViewDataBinding {

    /**
     * No view arguments: the subclass finds no child views with ids to hand over.
     */
    protected OtherListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static OtherListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtherListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OtherListActivityBinding>inflateInternal(inflater, R.layout.other_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OtherListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtherListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the views unattached, and the layout root's layout_
        // attributes are not turned into layout parameters.
        return ViewDataBinding.<OtherListActivityBinding>inflateInternal(inflater, R.layout.other_list_activity, null, false, component);
    }

    public static OtherListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtherListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (OtherListActivityBinding) bind(component, view, R.layout.other_list_activity);
    }
}
