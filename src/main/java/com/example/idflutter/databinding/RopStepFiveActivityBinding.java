/*
 * Declares the typed view references of the rop_step_five_activity layout and the static entry
 * points that produce them. inflate builds the view tree from R.layout.rop_step_five_activity, and
 * bind wraps a view that is already inflated. Both return a subclass instance whose constructor
 * fills these final fields. The view mode is held in mViewMode, which subclasses set through
 * setViewMode and callers read through getViewMode.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;
import com.torbevan.fusepro.rop.viewmode.RopStepFiveViewMode;

public abstract class RopStepFiveActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontButton btnNext;
    @NonNull
    public final LinearLayout llAddBeneficiary;
    @NonNull
    public final com.example.baselibrary.widget.MytitleBar myTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabTitle;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvStep;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvTitle;
    @Bindable
    protected RopStepFiveViewMode mViewMode;

    /**
     * The views arrive already cast and in field-name order, not in the order of their slots in
     * the layout map. _localFieldCount tells the base class how many fields it observes.
     */
    protected RopStepFiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontButton btnNext
        , LinearLayout llAddBeneficiary
        , com.example.baselibrary.widget.MytitleBar myTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.tabs.TabLayout tabTitle
        , com.example.baselibrary.widget.FontTextView tvStep
        , com.example.baselibrary.widget.FontTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.llAddBeneficiary = llAddBeneficiary;
        this.myTitle = myTitle;
        this.recyclerView = recyclerView;
        this.tabTitle = tabTitle;
        this.tvStep = tvStep;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewMode(@Nullable RopStepFiveViewMode ViewMode);
    @Nullable
    public RopStepFiveViewMode getViewMode() {
        return mViewMode;
    }
    @NonNull
    public static RopStepFiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. root supplies the layout parameters,
        // and attachToRoot decides whether the new tree is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RopStepFiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RopStepFiveActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rop_step_five_activity, root, attachToRoot, component);
    }
    @NonNull
    public static RopStepFiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RopStepFiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RopStepFiveActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rop_step_five_activity, null, false, component);
    }
    public static RopStepFiveActivityBinding bind(@NonNull View view) {
        // Passes the layout id so the base class binds the existing view for this layout instead
        // of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RopStepFiveActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (RopStepFiveActivityBinding)bind(component, view, R.layout.rop_step_five_activity);
    }
}
