/*
 * Base binding type for the item_expriring_policy layout, exposing nine of its views as final
 * public fields: a remove button, a checkbox, a notification LinearLayout and six FontTextViews.
 * Instances come from the inflate overloads, which inflate the layout, or from bind, which wraps a
 * view that already holds it. Overloads without a component argument substitute DataBindingUtil's
 * default component and delegate to the deprecated ones that accept it. Both paths end in
 * inflateInternal or ViewDataBinding.bind with the same layout id, and the constructor only
 * assigns fields without looking views up itself.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.customerlibrary.R;

public abstract class ItemExpriringPolicyBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontButton btnRemove;
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ivExternal;
    @NonNull
    public final android.widget.LinearLayout llNotification;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView titleProduct;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvExpireDate;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvInsCompany;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvPolicyNumber;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvProduct;

    /**
     * Stores each view argument unchanged in the field of the same name. No null or type check
     * happens here, so the caller must supply views already cast, in this parameter order.
     */
    protected ItemExpriringPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontButton btnRemove
        , android.widget.CheckBox checkbox
        , com.example.baselibrary.widget.FontTextView ivExternal
        , android.widget.LinearLayout llNotification
        , com.example.baselibrary.widget.FontTextView titleProduct
        , com.example.baselibrary.widget.FontTextView tvExpireDate
        , com.example.baselibrary.widget.FontTextView tvInsCompany
        , com.example.baselibrary.widget.FontTextView tvPolicyNumber
        , com.example.baselibrary.widget.FontTextView tvProduct
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemove = btnRemove;
        this.checkbox = checkbox;
        this.ivExternal = ivExternal;
        this.llNotification = llNotification;
        this.titleProduct = titleProduct;
        this.tvExpireDate = tvExpireDate;
        this.tvInsCompany = tvInsCompany;
        this.tvPolicyNumber = tvPolicyNumber;
        this.tvProduct = tvProduct;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters, following LayoutInflater.inflate.
     */
    @NonNull
    public static ItemExpriringPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExpriringPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemExpriringPolicyBinding>inflateInternal(inflater, R.layout.item_expriring_policy, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static ItemExpriringPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExpriringPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemExpriringPolicyBinding>inflateInternal(inflater, R.layout.item_expriring_policy, null, false, component);
    }
    public static ItemExpriringPolicyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the component ahead of the view to ViewDataBinding.bind together with this layout id,
     * then casts the returned ViewDataBinding to this type.
     */
    @Deprecated
    public static ItemExpriringPolicyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemExpriringPolicyBinding)bind(component, view, R.layout.item_expriring_policy);
    }
}
