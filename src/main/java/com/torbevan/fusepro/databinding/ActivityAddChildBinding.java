/*
 * Typed view holder for the activity_add_child layout. It exposes a save button, a title bar and a
 * RecyclerView for child entries. Every static inflate and bind overload routes through
 * inflateInternal or bind with R.layout.activity_add_child and casts the result. No bindable
 * variables exist, so the constructor only stores the three view references it receives.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.MytitleBar;
import com.torbevan.fusepro.R;

public abstract class ActivityAddChildBinding extends ViewDataBinding {
    @NonNull
    public final FontButton btnSave;
    @NonNull
    public final MytitleBar mytitle;
    @NonNull
    public final RecyclerView rvChildInfo;

    /**
     * Only subclasses construct this. They pass the views that mapBindings found, in the order
     * btnSave, mytitle, rvChildInfo.
     */
    protected ActivityAddChildBinding(Object _bindingComponent, View _root, int _localFieldCount, FontButton btnSave, MytitleBar mytitle, RecyclerView rvChildInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.mytitle = mytitle;
        this.rvChildInfo = rvChildInfo;
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_child, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, for the caller to add
        // to a hierarchy.
        return (ActivityAddChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_child, null, false, component);
    }

    public static ActivityAddChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_add_child: bind looks up the binding for that layout id
        // and casts it to this type.
        return (ActivityAddChildBinding)bind(component, view, R.layout.activity_add_child);
    }
}
