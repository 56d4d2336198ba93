/*
 * Exposes four views of activity_edit_tag as non-null final fields: btnAdd, a LabelsView, a
 * recycler and tvMaxTags. Static factories either inflate the layout or attach to a view that
 * already holds it. Overloads without a component forward to deprecated ones with
 * DataBindingUtil's default component. Those call the library with the layout id and cast the
 * result to this type, and the concrete subclass supplies the views to the protected constructor.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityEditTagBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnAdd;
    /**
     * The subclass casts its slot to this exact LabelsView class, so the view in the layout must
     * be of that class or a subclass, or construction throws a ClassCastException.
     */
    @NonNull
    public final com.quataro.customerlibrary.widget.LabelsView labels;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Shares the FontTextView type with btnAdd; only the slot each is read from tells them apart.
     */
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvMaxTags;

    /**
     * Stores the four views in field order; no listeners or state are set up here.
     */
    protected ActivityEditTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView btnAdd
        , com.quataro.customerlibrary.widget.LabelsView labels
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.example.baselibrary.widget.FontTextView tvMaxTags
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.labels = labels;
        this.recyclerView = recyclerView;
        this.tvMaxTags = tvMaxTags;
    }
    @NonNull
    public static ActivityEditTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_edit_tag under root, attaching only if attachToRoot is true, and casts
        // the library's binding to this type.
        return (ActivityEditTagBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.activity_edit_tag, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No-parent form; forwards to the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached root that the caller must add to a view tree.
        return (ActivityEditTagBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.activity_edit_tag, null, false, component);
    }
    public static ActivityEditTagBinding bind(@NonNull android.view.View view) {
        // Forwards to the component overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditTagBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from activity_edit_tag; the cast relies on that layout id
        // resolving to this binding type.
        return (ActivityEditTagBinding)bind(component, view, com.example.customerlibrary.R.layout.activity_edit_tag);
    }
}
