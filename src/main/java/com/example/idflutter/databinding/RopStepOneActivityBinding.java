/*
 * Declares the typed view references of the rop_step_one_activity layout: a title bar, two text
 * views, a RecyclerView and a button. The static inflate overloads create the tree from
 * R.layout.rop_step_one_activity, while bind wraps an existing view. Either way, a subclass
 * constructor fills the five final fields, and callers reach the views through them. The step-one
 * view mode lives in mViewMode and is set through the abstract setViewMode.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;
import com.torbevan.fusepro.rop.viewmode.RopStepOneViewMode;

public abstract class RopStepOneActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontButton btnNext;
    @NonNull
    public final com.example.baselibrary.widget.MytitleBar myTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvStep;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvTitle;
    @Bindable
    protected RopStepOneViewMode mViewMode;

    /**
     * Parameters come in field-name order and already cast. Each must be the view for the field of
     * the same name, because the assignments below take them as given.
     */
    protected RopStepOneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontButton btnNext
        , com.example.baselibrary.widget.MytitleBar myTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.example.baselibrary.widget.FontTextView tvStep
        , com.example.baselibrary.widget.FontTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.myTitle = myTitle;
        this.recyclerView = recyclerView;
        this.tvStep = tvStep;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewMode(@Nullable RopStepOneViewMode ViewMode);
    @Nullable
    public RopStepOneViewMode getViewMode() {
        return mViewMode;
    }
    @NonNull
    public static RopStepOneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot adds the new tree to root; when it is false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RopStepOneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RopStepOneActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rop_step_one_activity, root, attachToRoot, component);
    }
    @NonNull
    public static RopStepOneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and does not attach, so the returned root view is not yet in any
        // hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RopStepOneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RopStepOneActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rop_step_one_activity, null, false, component);
    }
    public static RopStepOneActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RopStepOneActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view, and the result
        // is cast to this type.
        return (RopStepOneActivityBinding)bind(component, view, R.layout.rop_step_one_activity);
    }
}
