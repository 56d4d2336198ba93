/*
 * Holds typed references to the three text views of the cago_five_list_item layout and offers
 * static ways to create or attach that binding. Every inflate overload ends in inflateInternal
 * with R.layout.cago_five_list_item, and both bind overloads end in the base bind call. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class CagoFiveListItemBinding extends ViewDataBinding {

    @NonNull
    public final FontTextView tvContent;

    @NonNull
    public final FontTextView tvIdr;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * Views arrive already cast by the subclass in the order content, idr, title. Each is kept in
     * a final field, so it cannot be swapped later.
     */
    protected CagoFiveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FontTextView tvContent,
        FontTextView tvIdr, FontTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvIdr = tvIdr;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CagoFiveListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CagoFiveListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is returned without being added to root, and
        // the caller must add it.
        return ViewDataBinding.<CagoFiveListItemBinding>inflateInternal(inflater, R.layout.cago_five_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static CagoFiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CagoFiveListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so no parent layout params are applied and the caller
        // attaches the root view itself.
        return ViewDataBinding.<CagoFiveListItemBinding>inflateInternal(inflater, R.layout.cago_five_list_item, null, false, component);
    }

    public static CagoFiveListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CagoFiveListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists instead of inflating one; the cast relies on that view
        // having come from this same layout.
        return (CagoFiveListItemBinding)bind(component, view, R.layout.cago_five_list_item);
    }
}
