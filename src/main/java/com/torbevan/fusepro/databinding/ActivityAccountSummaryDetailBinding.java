/*
 * Typed view holder for the activity_account_summary_detail layout. It exposes only the included
 * list layout, as a nested XrcvDatalistBinding named xrcv. Each static inflate and bind overload
 * goes through inflateInternal or bind with this layout id and casts the result. No bindable
 * variables are declared, so callers reach the list only through xrcv.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public abstract class ActivityAccountSummaryDetailBinding extends ViewDataBinding {
    /**
     * A child binding rather than a view, so callers use xrcv's own fields to reach the list
     * views.
     */
    @NonNull
    public final XrcvDatalistBinding xrcv;

    /**
     * The concrete subclass passes 1 as the local field count; that slot observes the child
     * binding.
     */
    protected ActivityAccountSummaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, XrcvDatalistBinding xrcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.xrcv = xrcv;
    }

    @NonNull
    public static ActivityAccountSummaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSummaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAccountSummaryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_summary_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSummaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must place
        // in a hierarchy.
        return (ActivityAccountSummaryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_summary_detail, null, false, component);
    }

    public static ActivityAccountSummaryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSummaryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails the lookup unless the view was inflated from activity_account_summary_detail.
        return (ActivityAccountSummaryDetailBinding)bind(component, view, R.layout.activity_account_summary_detail);
    }
}
