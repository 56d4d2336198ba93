/*
 * Base binding type for the item_expried_recycle layout, exposing six of its views as final public
 * fields. Callers get an instance by inflating the layout through one of the inflate overloads, or
 * by wrapping an already inflated view with bind. The overloads without a component argument fill
 * in DataBindingUtil's default component and forward to the deprecated versions that take it. The
 * constructor only stores the views it receives, so the subclass decides which view fills which
 * field.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.customerlibrary.R;

public abstract class ItemExpriedRecycleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvMobile;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvName;
    @NonNull
    public final android.view.View viewBottom;
    @NonNull
    public final android.view.View viewTop;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the views arrive already looked up
     * and cast, so none of them is resolved here.
     */
    protected ItemExpriedRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlTop
        , com.example.baselibrary.widget.FontTextView tvMobile
        , com.example.baselibrary.widget.FontTextView tvName
        , android.view.View viewBottom
        , android.view.View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlTop = rlTop;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    /**
     * Inflates into root; with attachToRoot false, root only supplies layout parameters, as with
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ItemExpriedRecycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExpriedRecycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemExpriedRecycleBinding>inflateInternal(inflater, R.layout.item_expried_recycle, root, attachToRoot, component);
    }
    @NonNull
    public static ItemExpriedRecycleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the root view comes back detached from any container.
     */
    @NonNull
    @Deprecated
    public static ItemExpriedRecycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemExpriedRecycleBinding>inflateInternal(inflater, R.layout.item_expried_recycle, null, false, component);
    }
    public static ItemExpriedRecycleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up or creates the binding for view against R.layout.item_expried_recycle and casts the
     * result to this type.
     */
    @Deprecated
    public static ItemExpriedRecycleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemExpriedRecycleBinding)bind(component, view, R.layout.item_expried_recycle);
    }
}
