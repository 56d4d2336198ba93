/*
 * Exposes the seven views of health_sem_activity as final fields: two FontTextViews, two
 * LinearLayouts, two MaterialRippleLayouts and a MytitleBar. It declares no bindable variable, so
 * there is no setter or getter. The static inflate methods inflate the layout and bind wraps an
 * existing view. Each one goes through ViewDataBinding and returns the subclass registered for
 * R.layout.health_sem_activity.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.torbevan.fusepro.R;

public abstract class HealthSemActivityBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView ftvInsurance;
    @NonNull
    public final FontTextView ftvSmefirstnotes;
    @NonNull
    public final LinearLayout llNoSell;
    @NonNull
    public final LinearLayout llSell;
    @NonNull
    public final MaterialRippleLayout mrlGoHealth;
    @NonNull
    public final MaterialRippleLayout mrlGoInsurance;
    @NonNull
    public final MytitleBar mytitleBar;

    /**
     * Views are assigned once, in this parameter order. The subclass has to pass them in the same
     * order, or casts would hand a field the wrong view.
     */
    protected HealthSemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FontTextView ftvInsurance, FontTextView ftvSmefirstnotes, LinearLayout llNoSell,
                                       LinearLayout llSell, MaterialRippleLayout mrlGoHealth,
                                       MaterialRippleLayout mrlGoInsurance, MytitleBar mytitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvInsurance = ftvInsurance;
        this.ftvSmefirstnotes = ftvSmefirstnotes;
        this.llNoSell = llNoSell;
        this.llSell = llSell;
        this.mrlGoHealth = mrlGoHealth;
        this.mrlGoInsurance = mrlGoInsurance;
        this.mytitleBar = mytitleBar;
    }

    /**
     * Uses the default component. The view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static HealthSemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component. inflateInternal inflates health_sem_activity and returns its
     * binding.
     */
    @NonNull
    @Deprecated
    public static HealthSemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HealthSemActivityBinding>inflateInternal(inflater, R.layout.health_sem_activity, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, so the caller adds getRoot() to a hierarchy.
     */
    @NonNull
    public static HealthSemActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HealthSemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HealthSemActivityBinding>inflateInternal(inflater, R.layout.health_sem_activity, null, false, component);
    }

    /**
     * The view must come from health_sem_activity, because the lookup uses that layout id and the
     * result is cast to this type.
     */
    public static HealthSemActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HealthSemActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (HealthSemActivityBinding)bind(component, view, R.layout.health_sem_activity);
    }
}
