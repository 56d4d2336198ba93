/*
 * Declares the typed view fields of the health_sme_first_step_fragment layout and the static
 * factories that produce a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind, with R.layout.health_sme_first_step_fragment
 * as the layout. The short overloads fill in DataBindingUtil.getDefaultComponent() as the
 * component. HealthSmeFirstStepFragmentBindingImpl looks up the five views and passes them to the
 * protected constructor, which only stores them.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public abstract class HealthSmeFirstStepFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The five public fields are final and set once in the constructor, so the references stay
     * fixed for the life of the binding.
     */
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvCompany;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvCondition;
    @NonNull
    public final android.widget.ImageButton lbClose;
    @NonNull
    public final com.example.baselibrary.widget.MaterialRippleLayout mrlOk;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLists;

    /**
     * _localFieldCount tells the base class how many observed fields to track;
     * HealthSmeFirstStepFragmentBindingImpl passes 0. Each view argument is stored unchanged in
     * the field of the same name.
     */
    protected HealthSmeFirstStepFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView ftvCompany
        , com.example.baselibrary.widget.FontTextView ftvCondition
        , android.widget.ImageButton lbClose
        , com.example.baselibrary.widget.MaterialRippleLayout mrlOk
        , androidx.recyclerview.widget.RecyclerView rvLists
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvCompany = ftvCompany;
        this.ftvCondition = ftvCondition;
        this.lbClose = lbClose;
        this.mrlOk = mrlOk;
        this.rvLists = rvLists;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static HealthSmeFirstStepFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HealthSmeFirstStepFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The object returned by inflateInternal is cast to this abstract type before it is
        // returned.
        return (HealthSmeFirstStepFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.health_sme_first_step_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must place the returned root view
     * itself.
     */
    @NonNull
    public static HealthSmeFirstStepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HealthSmeFirstStepFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag match the parent-less overload above.
        return (HealthSmeFirstStepFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.health_sme_first_step_fragment, null, false, component);
    }
    /**
     * Wraps a view of this layout that is already inflated, instead of inflating a new one.
     */
    @NonNull
    public static HealthSmeFirstStepFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HealthSmeFirstStepFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // This bind is the base class's static form, which takes the component, the view and the
        // layout id.
        return (HealthSmeFirstStepFragmentBinding)bind(component, view, R.layout.health_sme_first_step_fragment);
    }
}
