/*
 * Typed handle to activity_car_insurance_two: a MytitleBar, a step text and a next text, plus one
 * bindable click listener. Every inflate and bind overload passes that layout id to
 * ViewDataBinding. ActivityCarInsuranceTwoBindingImpl below fills the three final fields and
 * applies the listener to tvNext during its binding pass.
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
 * Step two of the legacy car quote: the step counter and the next action.
 */
public abstract class ActivityCarInsuranceTwoBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.MytitleBar mytitle;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvStep;
    /**
     * Only the subclass's setClickListener writes this field; getClickListener returns it, or null
     * if it was never set.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Stores views that have already been located in the tree; the subclass passes 0 observable
     * fields.
     */
    protected ActivityCarInsuranceTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.baselibrary.widget.MytitleBar mytitle,
        android.widget.TextView tvNext,
        android.widget.TextView tvStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mytitle = mytitle;
        this.tvNext = tvNext;
        this.tvStep = tvStep;
    }

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The subclass stores the listener and requests a rebind, so tvNext gets it on the next pass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    /**
     * Uses the default component. With attachToRoot false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityCarInsuranceTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarInsuranceTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarInsuranceTwoBinding>inflateInternal(inflater, R.layout.activity_car_insurance_two, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root comes back detached.
     */
    @NonNull
    public static ActivityCarInsuranceTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarInsuranceTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarInsuranceTwoBinding>inflateInternal(inflater, R.layout.activity_car_insurance_two, null, false, component);
    }

    /**
     * Wraps an existing root of activity_car_insurance_two rather than inflating a new one.
     */
    public static ActivityCarInsuranceTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarInsuranceTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCarInsuranceTwoBinding) bind(component, view, R.layout.activity_car_insurance_two);
    }
}
