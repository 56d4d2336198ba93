/*
 * Declares the binding type for the questionnaire screen layout: a title bar, a question list and
 * a next button, plus a bindable view model slot. Callers get an instance through inflate or bind,
 * then supply the model with setViewMode, which the subclass implements. getViewMode returns
 * whatever was last stored, or null before any call. Every inflate and bind overload ends at the
 * rop_questionnaire_activity layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.idflutter.R;
import com.torbevan.fusepro.rop.viewmode.RopQuestionnaireViewMode;

public abstract class RopQuestionnaireActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontButton btnNext;
    @NonNull
    public final com.example.baselibrary.widget.MytitleBar mytitle;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Bindable so it can be reached by variable id through setVariable; protected so the
     * implementing subclass writes it.
     */
    @Bindable
    protected RopQuestionnaireViewMode mViewMode;
    /**
     * The view fields are final and set once here, so the view references never change for the
     * life of the binding.
     */
    protected RopQuestionnaireActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontButton btnNext
        , com.example.baselibrary.widget.MytitleBar mytitle
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.mytitle = mytitle;
        this.recyclerView = recyclerView;
    }
    /**
     * Implemented by the subclass, which also routes setVariable calls for this variable id here.
     */
    public abstract void setViewMode(@Nullable RopQuestionnaireViewMode viewMode);
    @Nullable
    public RopQuestionnaireViewMode getViewMode() {
        return mViewMode;
    }

    @NonNull
    public static RopQuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RopQuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates by resource id and casts what the shared helper returns; this overload lets a
        // caller choose a component instead of the default.
        return (RopQuestionnaireActivityBinding)inflateInternal(inflater, R.layout.rop_questionnaire_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RopQuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RopQuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RopQuestionnaireActivityBinding)inflateInternal(inflater, R.layout.rop_questionnaire_activity, null, false, bindingComponent);
    }
    /**
     * Uses the default component on a view already inflated from this layout.
     */
    public static RopQuestionnaireActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RopQuestionnaireActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RopQuestionnaireActivityBinding)bind(bindingComponent, view, R.layout.rop_questionnaire_activity);
    }
}
