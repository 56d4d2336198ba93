/*
 * Gives typed access to six views of the item_add_external_policy layout: three EditTexts and
 * three FontTextViews, held in final fields. Instances come only from the static inflate and bind
 * factories. Each factory ends in a ViewDataBinding call that takes this layout's id, and its
 * result is cast to this type. The constructor is called by the subclass, which supplies each view
 * already looked up in the inflated tree.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemAddExternalPolicyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnDelete;
    @NonNull
    public final android.widget.EditText edtInsCompany;
    @NonNull
    public final android.widget.EditText edtPolicyNumber;
    @NonNull
    public final android.widget.EditText edtProduct;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvCategory;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvExpiringDate;

    /**
     * Parameter order follows the fields alphabetically, not the order of the views in the layout.
     * The subclass must pass each argument from the matching slot.
     */
    protected ItemAddExternalPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView btnDelete
        , android.widget.EditText edtInsCompany
        , android.widget.EditText edtPolicyNumber
        , android.widget.EditText edtProduct
        , com.example.baselibrary.widget.FontTextView tvCategory
        , com.example.baselibrary.widget.FontTextView tvExpiringDate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.edtInsCompany = edtInsCompany;
        this.edtPolicyNumber = edtPolicyNumber;
        this.edtProduct = edtProduct;
        this.tvCategory = tvCategory;
        this.tvExpiringDate = tvExpiringDate;
    }
    @NonNull
    public static ItemAddExternalPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddExternalPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies LayoutParams. With true, the new view is
        // added to root as well.
        return (ItemAddExternalPolicyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_add_external_policy, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddExternalPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Convenience overload that uses the default component and has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddExternalPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is detached and receives no
        // LayoutParams from any parent. The caller attaches it.
        return (ItemAddExternalPolicyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.item_add_external_policy, null, false, component);
    }
    public static ItemAddExternalPolicyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddExternalPolicyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_add_external_policy. The cast to this
        // type holds only if that view's binding came from this layout.
        return (ItemAddExternalPolicyBinding)bind(component, view, com.example.customerlibrary.R.layout.item_add_external_policy);
    }
}
