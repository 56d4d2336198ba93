/*
 * Gives typed access to the views of the my_consultant_activity layout and holds the consultant
 * view model bound to it. The static inflate overloads create the layout and its binding together,
 * while the bind overloads wrap a view tree that already exists. Each overload that uses the
 * default binding component forwards to its explicit-component form. setViewMode is abstract, and
 * getViewMode reads only mViewMode, so an implementation must store the model there.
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

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.MyConsultantViewModel;

/**
 * The view fields are final and non-null, so callers read them directly instead of searching the
 * view tree.
 */
public abstract class MyConsultantActivityBinding extends ViewDataBinding {

    @NonNull
    public final MytitleBar myTitle;

    @NonNull
    public final FontTextView tvCall;

    @NonNull
    public final FontTextView tvContactBy;

    @NonNull
    public final FontTextView tvFaqs;

    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final FontTextView tvWhatsApp;

    /**
     * Protected so a subclass setter can assign it; it is null until a model is set, and
     * getViewMode then returns null.
     */
    @Bindable
    protected MyConsultantViewModel mViewMode;

    /**
     * Views come in already resolved, so each public field is assigned exactly once;
     * _localFieldCount tells the base class how many observable fields it may track.
     */
    protected MyConsultantActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MytitleBar myTitle, FontTextView tvCall, FontTextView tvContactBy, FontTextView tvFaqs,
        FontTextView tvName, FontTextView tvWhatsApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitle = myTitle;
        this.tvCall = tvCall;
        this.tvContactBy = tvContactBy;
        this.tvFaqs = tvFaqs;
        this.tvName = tvName;
        this.tvWhatsApp = tvWhatsApp;
    }

    public abstract void setViewMode(@Nullable MyConsultantViewModel viewMode);

    @Nullable
    public MyConsultantViewModel getViewMode() {
        return mViewMode;
    }

    @NonNull
    public static MyConsultantActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root as with
        // a plain inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyConsultantActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates R.layout.my_consultant_activity, so the returned binding can only be
        // this type.
        return ViewDataBinding.<MyConsultantActivityBinding>inflateInternal(inflater, R.layout.my_consultant_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MyConsultantActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyConsultantActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach are passed, so the layout is created detached from any view
        // group.
        return ViewDataBinding.<MyConsultantActivityBinding>inflateInternal(inflater, R.layout.my_consultant_activity, null, false, component);
    }

    public static MyConsultantActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyConsultantActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of my_consultant_activity; the layout id lets the base class
        // pick the matching binding class.
        return (MyConsultantActivityBinding)bind(component, view, R.layout.my_consultant_activity);
    }
}
