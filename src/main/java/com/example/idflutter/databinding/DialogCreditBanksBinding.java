/*
 * Holds the plans list and the cancel and next buttons of dialog_credit_banks as public final
 * fields, with static factories that inflate the layout or wrap a root already inflated from it.
 * Every factory ends in the base class with the dialog_credit_banks id. The concrete subclass
 * fills the three fields through the constructor in its parameter order.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No bindable variable is declared, so this type carries views only.
 */
public abstract class DialogCreditBanksBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPlans;
    @NonNull
    public final com.example.baselibrary.widget.FontButton btnCancel;
    @NonNull
    public final com.example.baselibrary.widget.FontButton btnNext;

    /**
     * The parameter order is fixed: the subclass passes its slots 1, 2 and 3 in this order.
     */
    protected DialogCreditBanksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvPlans
        , com.example.baselibrary.widget.FontButton btnCancel
        , com.example.baselibrary.widget.FontButton btnNext
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPlans = rvPlans;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
    }
    @NonNull
    public static DialogCreditBanksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, root is used only for layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCreditBanksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes a caller-chosen binding component in place of the default one.
        return (DialogCreditBanksBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.dialog_credit_banks, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCreditBanksBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCreditBanksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the result is never attached to a parent here.
        return (DialogCreditBanksBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.dialog_credit_banks, null, false, component);
    }
    public static DialogCreditBanksBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from dialog_credit_banks instead of inflating anew.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCreditBanksBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id decides which binding type the base class builds for the view.
        return (DialogCreditBanksBinding)bind(component, view, com.example.idflutter.R.layout.dialog_credit_banks);
    }
}
