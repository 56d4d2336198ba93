/*
 * Declares the typed view references of the rop_step_four_activity layout, plus static methods
 * that create or attach a binding for that layout. The views include a ChooseHardCopyPolicyView,
 * two image views, two LinearLayouts and a RecyclerView. inflate creates a new view tree and bind
 * attaches to an existing one; each returns an instance whose constructor fills the ten final
 * fields. A RopStepFourViewMode is kept in mViewMode, written by a subclass's setViewMode and read
 * back through getViewMode.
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
import com.torbevan.fusepro.rop.viewmode.RopStepFourViewMode;

public abstract class RopStepFourActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontButton btnNext;
    @NonNull
    public final com.torbevan.fusepro.widget.ChooseHardCopyPolicyView hardCopyView;
    @NonNull
    public final android.widget.ImageView imgHolderMan;
    @NonNull
    public final android.widget.ImageView imgQuestionTag;
    @NonNull
    public final android.widget.LinearLayout llFillQuestion;
    @NonNull
    public final android.widget.LinearLayout llHolderInfo;
    @NonNull
    public final com.example.baselibrary.widget.MytitleBar myTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvStep;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvTitle;
    /**
     * Starts null and is replaced only through setViewMode in a subclass. getViewMode returns
     * whatever was stored last.
     */
    @Bindable
    protected RopStepFourViewMode mViewMode;

    /**
     * Takes the ten views already cast and ordered by field name. The subclass must pick the
     * matching slot from its binding array for each one.
     */
    protected RopStepFourActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontButton btnNext
        , com.torbevan.fusepro.widget.ChooseHardCopyPolicyView hardCopyView
        , android.widget.ImageView imgHolderMan
        , android.widget.ImageView imgQuestionTag
        , android.widget.LinearLayout llFillQuestion
        , android.widget.LinearLayout llHolderInfo
        , com.example.baselibrary.widget.MytitleBar myTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.example.baselibrary.widget.FontTextView tvStep
        , com.example.baselibrary.widget.FontTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.hardCopyView = hardCopyView;
        this.imgHolderMan = imgHolderMan;
        this.imgQuestionTag = imgQuestionTag;
        this.llFillQuestion = llFillQuestion;
        this.llHolderInfo = llHolderInfo;
        this.myTitle = myTitle;
        this.recyclerView = recyclerView;
        this.tvStep = tvStep;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewMode(@Nullable RopStepFourViewMode ViewMode);
    @Nullable
    public RopStepFourViewMode getViewMode() {
        return mViewMode;
    }
    @NonNull
    public static RopStepFourActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil. When attachToRoot is false,
        // root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RopStepFourActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RopStepFourActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rop_step_four_activity, root, attachToRoot, component);
    }
    @NonNull
    public static RopStepFourActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, leaving the caller to add the root view to a
        // hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RopStepFourActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RopStepFourActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rop_step_four_activity, null, false, component);
    }
    public static RopStepFourActivityBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component, rather than
        // creating a new tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RopStepFourActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create, and the result is cast to
        // this type.
        return (RopStepFourActivityBinding)bind(component, view, R.layout.rop_step_four_activity);
    }
}
