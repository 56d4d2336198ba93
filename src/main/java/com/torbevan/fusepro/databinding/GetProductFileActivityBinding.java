/*
 * Exposes three views of get_product_file_activity (a MytitleBar, a TabLayout and a ViewPager) as
 * final fields, and holds one bindable GetProductFileMode variable. The static inflate methods
 * inflate the layout and bind wraps an existing view. All of them resolve, through
 * ViewDataBinding, to the subclass for R.layout.get_product_file_activity. That subclass
 * implements setMode, and getMode reads the shared mMode field it writes.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.widget.MytitleBar;
import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.healthIns.fragment.GetProductFileMode;

public abstract class GetProductFileActivityBinding extends ViewDataBinding {
    @NonNull
    public final MytitleBar chooseRiskTitle;
    @NonNull
    public final TabLayout tabTitle;
    @NonNull
    public final ViewPager viewPage;
    /**
     * Null until setMode runs. The subclass writes it and getMode returns it.
     */
    @Bindable
    protected GetProductFileMode mMode;

    /**
     * The views arrive already found by the subclass, in this parameter order: title bar, tabs,
     * pager.
     */
    protected GetProductFileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            MytitleBar chooseRiskTitle, TabLayout tabTitle, ViewPager viewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseRiskTitle = chooseRiskTitle;
        this.tabTitle = tabTitle;
        this.viewPage = viewPage;
    }

    /**
     * Abstract so the concrete binding decides how an assignment is handled.
     */
    public abstract void setMode(@Nullable GetProductFileMode mode);

    @Nullable
    public GetProductFileMode getMode() {
        return mMode;
    }

    /**
     * Uses the default component. root supplies layout parameters, and the inflated view is added
     * to root only when attachToRoot is true.
     */
    @NonNull
    public static GetProductFileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GetProductFileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GetProductFileActivityBinding>inflateInternal(inflater, R.layout.get_product_file_activity, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller attaches getRoot() itself.
     */
    @NonNull
    public static GetProductFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GetProductFileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GetProductFileActivityBinding>inflateInternal(inflater, R.layout.get_product_file_activity, null, false, component);
    }

    /**
     * The view must have been inflated from get_product_file_activity, since the lookup uses that
     * layout id and the result is cast to this type.
     */
    public static GetProductFileActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GetProductFileActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (GetProductFileActivityBinding)bind(component, view, R.layout.get_product_file_activity);
    }
}
