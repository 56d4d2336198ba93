/*
 * Declares the typed binding for the cargo_step_two_fragment layout: public handles to its next
 * button and recycler view, a bindable CargoTwoViewMode slot, and static factories. Every inflate
 * overload ends in inflateInternal with that layout id, and bind wraps a view that already holds
 * that layout; the overloads without a component fill in DataBindingUtil's default. The concrete
 * subclass supplies both views through the constructor and implements setViewMode.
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
import com.torbevan.fusepro.marineCargo.viewmode.CargoTwoViewMode;

public abstract class CargoStepTwoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontButton btnNext;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Holds the view mode returned by getViewMode; the subclass's setViewMode is what writes it.
     */
    @Bindable
    protected CargoTwoViewMode mViewMode;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already cast from the subclass's bindings array and are stored unchanged.
     */
    protected CargoStepTwoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontButton btnNext
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewMode(@Nullable CargoTwoViewMode viewMode);
    @Nullable
    public CargoTwoViewMode getViewMode() {
        return mViewMode;
    }

    /**
     * Passing a parent lets the inflater use its layout params, and attachToRoot decides whether
     * the new view is added to it.
     */
    @NonNull
    public static CargoStepTwoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CargoStepTwoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CargoStepTwoFragmentBinding>inflateInternal(inflater, R.layout.cargo_step_two_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so no container layout params are applied.
     */
    @NonNull
    public static CargoStepTwoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CargoStepTwoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CargoStepTwoFragmentBinding>inflateInternal(inflater, R.layout.cargo_step_two_fragment, null, false, component);
    }

    /**
     * The view must be the root of cargo_step_two_fragment for the lookup to yield this type.
     */
    public static CargoStepTwoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CargoStepTwoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CargoStepTwoFragmentBinding)bind(component, view, R.layout.cargo_step_two_fragment);
    }
}
