/*
 * Exposes the otherspinneritems layout as a typed binding whose two id-carrying views are public
 * final fields, set once by the protected constructor. The static inflate and bind overloads are
 * how callers get an instance. Each short overload fills in DataBindingUtil's default component
 * and forwards to a deprecated overload, which hands the layout id to the library.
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
 * One decline reason of the reason list and spinner, with the divider under it.
 */
public abstract class OtherspinneritemsBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvContent;
    @NonNull
    public final android.view.View xlin;

    protected OtherspinneritemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.baselibrary.widget.FontTextView ftvContent,
        android.view.View xlin) {
        // The parent uses the local field count to size its observer slots; the concrete subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvContent = ftvContent;
        this.xlin = xlin;
    }

    @NonNull
    public static OtherspinneritemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtherspinneritemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root the inflated views take their layout params from it, and
        // attachToRoot true also adds them to it.
        return ViewDataBinding.<OtherspinneritemsBinding>inflateInternal(inflater, R.layout.otherspinneritems, root, attachToRoot, component);
    }

    @NonNull
    public static OtherspinneritemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtherspinneritemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so nothing is added to any view group.
        return ViewDataBinding.<OtherspinneritemsBinding>inflateInternal(inflater, R.layout.otherspinneritems, null, false, component);
    }

    public static OtherspinneritemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtherspinneritemsBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the otherspinneritems layout id, and the result is cast to this
        // type.
        return (OtherspinneritemsBinding) bind(component, view, R.layout.otherspinneritems);
    }
}
