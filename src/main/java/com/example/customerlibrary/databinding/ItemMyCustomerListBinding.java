/*
 * Declares typed view references for the customer-list row layout, plus static factories that
 * inflate or bind R.layout.item_my_customer_list. Each factory without a component argument
 * forwards to the overload taking DataBindingUtil's default component. That overload calls
 * inflateInternal or bind with the layout id, and the concrete subclass chosen for the layout
 * passes the located views into the protected constructor, which only stores them.
 */
package com.example.customerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.customerlibrary.R;

public abstract class ItemMyCustomerListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final LinearLayout rlItem;
    @NonNull
    public final FontTextView tvMobile;
    @NonNull
    public final FontTextView tvName;
    @NonNull
    public final FontTextView tvNum;
    @NonNull
    public final View viewLine;
    /**
     * _localFieldCount goes straight to ViewDataBinding. The six view arguments land in public
     * final fields that callers read directly.
     */
    protected ItemMyCustomerListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgRight, LinearLayout rlItem, FontTextView tvMobile,
        FontTextView tvName, FontTextView tvNum, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRight = imgRight;
        this.rlItem = rlItem;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.viewLine = viewLine;
    }
    @NonNull
    public static ItemMyCustomerListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyCustomerListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated row, and attachToRoot decides whether
        // the row is also added to root.
        return ViewDataBinding.<ItemMyCustomerListBinding>inflateInternal(inflater, R.layout.item_my_customer_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyCustomerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent given, the row is inflated detached, and no container supplies its root
        // layout parameters.
        return ViewDataBinding.<ItemMyCustomerListBinding>inflateInternal(inflater, R.layout.item_my_customer_list, null, false, component);
    }
    @NonNull
    public static ItemMyCustomerListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an item_my_customer_list layout, because the layout
        // id selects the binding that the cast narrows.
        return (ItemMyCustomerListBinding)bind(component, view, R.layout.item_my_customer_list);
    }
}
