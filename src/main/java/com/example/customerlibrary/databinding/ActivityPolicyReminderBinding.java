/*
 * Exposes the search field, recycler and refresh layout of activity_policy_reminder as non-null
 * final fields. Static factories either inflate that layout or attach to a view that already holds
 * it. Overloads without a component argument forward to deprecated overloads with
 * DataBindingUtil's default component. Those call the library with the layout id and cast the
 * result, and the concrete subclass resolves the three views and passes them to the protected
 * constructor.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityPolicyReminderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The only input view here; the recycler and refresh layout below are set up by the code that
     * uses this binding.
     */
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Stores the three views in field order; the subclass reads each from its own slot, and
     * recyclerView and refreshLayout sit in slots 3 and 2.
     */
    protected ActivityPolicyReminderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edtSearch
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static ActivityPolicyReminderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPolicyReminderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_policy_reminder under root, attaching only if attachToRoot is true,
        // and casts the library's binding to this type.
        return (ActivityPolicyReminderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.activity_policy_reminder, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPolicyReminderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No-parent form; forwards to the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPolicyReminderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root that the caller must place in a view
        // tree.
        return (ActivityPolicyReminderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.activity_policy_reminder, null, false, component);
    }
    public static ActivityPolicyReminderBinding bind(@NonNull android.view.View view) {
        // Forwards to the component overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPolicyReminderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from activity_policy_reminder; the cast relies on that
        // layout id resolving to this type.
        return (ActivityPolicyReminderBinding)bind(component, view, com.example.customerlibrary.R.layout.activity_policy_reminder);
    }
}
