/*
 * Base binding type for the item_lsit_operation layout, exposing an ImageView, a FontTextView and
 * a plain View as final public fields. Instances are created by the inflate overloads or attached
 * to an inflated view by bind. Overloads without a component argument fill in DataBindingUtil's
 * default component and call the deprecated forms, which pass this layout id to inflateInternal or
 * ViewDataBinding.bind.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.customerlibrary.R;

public abstract class ItemLsitOperationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvContent;
    @NonNull
    public final android.view.View viewLine;

    /**
     * Only stores the views it is given, in img, tvContent, viewLine order; the subclass finds and
     * casts them.
     */
    protected ItemLsitOperationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        , com.example.baselibrary.widget.FontTextView tvContent
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvContent = tvContent;
        this.viewLine = viewLine;
    }

    /**
     * Same contract as LayoutInflater.inflate: the root is added to the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemLsitOperationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLsitOperationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemLsitOperationBinding>inflateInternal(inflater, R.layout.item_lsit_operation, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLsitOperationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the returned root
     * itself.
     */
    @NonNull
    @Deprecated
    public static ItemLsitOperationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemLsitOperationBinding>inflateInternal(inflater, R.layout.item_lsit_operation, null, false, component);
    }
    public static ItemLsitOperationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind for this layout id.
     */
    @Deprecated
    public static ItemLsitOperationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemLsitOperationBinding)bind(component, view, R.layout.item_lsit_operation);
    }
}
