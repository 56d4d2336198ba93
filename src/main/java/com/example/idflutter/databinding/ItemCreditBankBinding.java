/*
 * Exposes typed references to the three id-carrying views of the item_credit_bank row (an
 * ImageView, a FontTextView and a RadioButton) and static factories that build the binding, either
 * by inflating that layout or by wrapping a view already inflated from it. Each overload without a
 * component supplies DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemCreditBankBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBankIcon;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvBankName;
    @NonNull
    public final android.widget.RadioButton rbSelected;

    /**
     * The subclass passes slots 1, 2 and 3 of its mapped views in this order. The fields are
     * final, so they stay fixed for the life of the binding.
     */
    protected ItemCreditBankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBankIcon
        , com.example.baselibrary.widget.FontTextView tvBankName
        , android.widget.RadioButton rbSelected
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBankIcon = imgBankIcon;
        this.tvBankName = tvBankName;
        this.rbSelected = rbSelected;
    }
    @NonNull
    public static ItemCreditBankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCreditBankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit cast relies on the layout id selecting this binding type for the inflated
        // layout.
        return (ItemCreditBankBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.item_credit_bank, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCreditBankBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCreditBankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the row detached, and layout_ attributes on
        // its root are not applied.
        return (ItemCreditBankBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.item_credit_bank, null, false, component);
    }
    public static ItemCreditBankBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCreditBankBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemCreditBankBinding)bind(component, view, com.example.idflutter.R.layout.item_credit_bank);
    }
}
