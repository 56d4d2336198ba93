/*
 * Declares the single MytitleBar field of the health_sme_third_step_activity layout and the
 * factories that produce the binding. inflate and bind resolve
 * R.layout.health_sme_third_step_activity through ViewDataBinding.inflateInternal or the base
 * bind, and the short forms supply DataBindingUtil.getDefaultComponent().
 * HealthSmeThirdStepActivityBindingImpl takes mytitle from slot 1 and keeps the root separately.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public abstract class HealthSmeThirdStepActivityBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Filled from slot 1 of the view lookup; it is final, so it is assigned only once.
     */
    @NonNull
    public final com.example.baselibrary.widget.MytitleBar mytitle;

    /**
     * The subclass passes 0 for _localFieldCount, so the base class tracks no observed fields.
     */
    protected HealthSmeThirdStepActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.MytitleBar mytitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mytitle = mytitle;
    }

    /**
     * attachToRoot true adds the result to root; false uses root only for layout parameters.
     */
    @NonNull
    public static HealthSmeThirdStepActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HealthSmeThirdStepActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HealthSmeThirdStepActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.health_sme_third_step_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must attach the root view, for example through
     * setContentView.
     */
    @NonNull
    public static HealthSmeThirdStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HealthSmeThirdStepActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HealthSmeThirdStepActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.health_sme_third_step_activity, null, false, component);
    }
    /**
     * Reuses a view already inflated from this layout instead of creating one.
     */
    @NonNull
    public static HealthSmeThirdStepActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HealthSmeThirdStepActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind takes the component first, then the view and layout id.
        return (HealthSmeThirdStepActivityBinding)bind(component, view, R.layout.health_sme_third_step_activity);
    }
}
