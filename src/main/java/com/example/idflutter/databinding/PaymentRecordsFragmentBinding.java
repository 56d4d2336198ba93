/*
 * Types the payment_records_fragment layout, whose single id-carrying view is the RecyclerView
 * rvlList, held as a public final field set once by the protected constructor. Callers get an
 * instance through the static inflate or bind overloads. The ones without a component pass
 * DataBindingUtil's default and forward to the deprecated ones, which give the library the layout
 * id.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * The payment records tab of the other-insurance policy detail: the list of bills.
 */
public abstract class PaymentRecordsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvlList;

    protected PaymentRecordsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rvlList) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here; the subclass passes the view found in slot 1.
        this.rvlList = rvlList;
    }

    @NonNull
    public static PaymentRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot true also adds the views to it.
        return ViewDataBinding.<PaymentRecordsFragmentBinding>inflateInternal(inflater, R.layout.payment_records_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the views with no parent and leaves them detached.
        return ViewDataBinding.<PaymentRecordsFragmentBinding>inflateInternal(inflater, R.layout.payment_records_fragment, null, false, component);
    }

    public static PaymentRecordsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentRecordsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the payment_records_fragment layout id to find the binding and casts the result.
        return (PaymentRecordsFragmentBinding) bind(component, view, R.layout.payment_records_fragment);
    }
}
