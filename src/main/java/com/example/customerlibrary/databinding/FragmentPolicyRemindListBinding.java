/*
 * Exposes the RecyclerView and its enclosing SmartRefreshLayout from the
 * fragment_policy_remind_list layout, along with static factories for the binding. Every inflate
 * overload calls inflateInternal with that layout id, and every bind overload looks up by it;
 * overloads without a component use DataBindingUtil's default. The constructor stores the two
 * views once from a subclass.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentPolicyRemindListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount goes to the base class; recyclerView and refreshLayout are stored as given.
     */
    protected FragmentPolicyRemindListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static FragmentPolicyRemindListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPolicyRemindListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPolicyRemindListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.fragment_policy_remind_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPolicyRemindListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPolicyRemindListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPolicyRemindListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.fragment_policy_remind_list, null, false, component);
    }
    /**
     * The view should be an inflated fragment_policy_remind_list root, since the lookup uses that
     * layout id.
     */
    public static FragmentPolicyRemindListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPolicyRemindListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentPolicyRemindListBinding)bind(component, view, com.example.customerlibrary.R.layout.fragment_policy_remind_list);
    }
}
