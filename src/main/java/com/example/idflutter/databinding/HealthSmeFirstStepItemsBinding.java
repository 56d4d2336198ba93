/*
 * Declares the view fields of the health_sme_first_step_items layout, along with static inflate
 * and bind factories that all resolve R.layout.health_sme_first_step_items. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. HealthSmeFirstStepItemsBindingImpl fills llItems from the root slot and the three text
 * views from the mapped slots, so llItems is the layout's root view.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public abstract class HealthSmeFirstStepItemsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * ftvContents, ftvContents2 and ftvContents3 are separate text views, filled from slots 1, 2
     * and 3 of the view lookup.
     */
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvContents;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvContents2;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvContents3;
    /**
     * Filled from slot 0, so this is the inflated root rather than a child view.
     */
    @NonNull
    public final android.widget.LinearLayout llItems;

    /**
     * The subclass passes 0 for _localFieldCount, because nothing in this layout is observed.
     */
    protected HealthSmeFirstStepItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView ftvContents
        , com.example.baselibrary.widget.FontTextView ftvContents2
        , com.example.baselibrary.widget.FontTextView ftvContents3
        , android.widget.LinearLayout llItems
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvContents = ftvContents;
        this.ftvContents2 = ftvContents2;
        this.ftvContents3 = ftvContents3;
        this.llItems = llItems;
    }

    /**
     * attachToRoot decides whether the inflated view joins root or only takes root's layout
     * parameters.
     */
    @NonNull
    public static HealthSmeFirstStepItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HealthSmeFirstStepItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The object returned by inflateInternal is cast to this abstract type.
        return (HealthSmeFirstStepItemsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.health_sme_first_step_items, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the returned root view is not attached anywhere.
     */
    @NonNull
    public static HealthSmeFirstStepItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HealthSmeFirstStepItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HealthSmeFirstStepItemsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.health_sme_first_step_items, null, false, component);
    }
    /**
     * Binds a view that is already inflated from this layout; no new view is created.
     */
    @NonNull
    public static HealthSmeFirstStepItemsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HealthSmeFirstStepItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class's static bind with this layout's id.
        return (HealthSmeFirstStepItemsBinding)bind(component, view, R.layout.health_sme_first_step_items);
    }
}
