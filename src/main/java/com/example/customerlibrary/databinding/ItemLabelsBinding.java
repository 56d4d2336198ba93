/*
 * Base binding type for the item_labels layout, holding a LinearLayout, a FontTextView and a plain
 * View as final public fields. The inflate overloads create the layout and the bind overloads wrap
 * an existing view. Each overload without a component argument supplies DataBindingUtil's default
 * component and forwards to its deprecated counterpart.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.customerlibrary.R;

public abstract class ItemLabelsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llBg;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvLabel;
    @NonNull
    public final android.view.View view;

    /**
     * Only stores the three views; the subclass looks them up and passes them in llBg, tvLabel,
     * view order.
     */
    protected ItemLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBg
        , com.example.baselibrary.widget.FontTextView tvLabel
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBg = llBg;
        this.tvLabel = tvLabel;
        this.view = view;
    }

    /**
     * Mirrors LayoutInflater.inflate: root may be null, and the new view is attached only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemLabelsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLabelsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemLabelsBinding>inflateInternal(inflater, R.layout.item_labels, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLabelsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, so the returned root is not added to any
     * container.
     */
    @NonNull
    @Deprecated
    public static ItemLabelsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemLabelsBinding>inflateInternal(inflater, R.layout.item_labels, null, false, component);
    }
    public static ItemLabelsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id to ItemLabelsBinding.
     */
    @Deprecated
    public static ItemLabelsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemLabelsBinding)bind(component, view, R.layout.item_labels);
    }
}
