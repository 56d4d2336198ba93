/*
 * Gives typed access to the content LinearLayout and the RecyclerView of quotation_list_fragment,
 * and carries one bindable model. The model is read with getDetails and written through the
 * subclass's setDetails. The inflate and bind overloads without a component forward to the
 * deprecated overloads, passing the default binding component. Every path therefore ends in the
 * library's inflateInternal or bind with this layout's id.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * The quotations tab of the other-insurance policy detail: the list of insurers' quotations.
 */
public abstract class QuotationListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Null until setDetails is called; getDetails hands back this field with no copy.
     */
    @Bindable
    protected com.torbevan.fusepro.otherIns.viewMode.other.QuotationListMode mDetails;

    /**
     * Stores views the subclass has already taken from the bindings array; _localFieldCount is
     * zero here because no observable field is tracked.
     */
    protected QuotationListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout llContent,
        androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.rvList = rvList;
    }

    public com.torbevan.fusepro.otherIns.viewMode.other.QuotationListMode getDetails() {
        return mDetails;
    }

    public abstract void setDetails(@Nullable com.torbevan.fusepro.otherIns.viewMode.other.QuotationListMode details);

    @NonNull
    public static QuotationListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A fragment would normally pass its container with attachToRoot false and return
        // getRoot() as its view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuotationListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Kept for callers that supply their own binding component. The non-deprecated overloads
        // always pass DataBindingUtil.getDefaultComponent() instead.
        return ViewDataBinding.<QuotationListFragmentBinding>inflateInternal(inflater, R.layout.quotation_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static QuotationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so this forwards to the two-argument deprecated overload, which passes null
        // and false to inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuotationListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QuotationListFragmentBinding>inflateInternal(inflater, R.layout.quotation_list_fragment, null, false, component);
    }

    public static QuotationListFragmentBinding bind(@NonNull View view) {
        // Forwards with the default component; the view must be the root of a
        // quotation_list_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuotationListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (QuotationListFragmentBinding) bind(component, view, R.layout.quotation_list_fragment);
    }
}
