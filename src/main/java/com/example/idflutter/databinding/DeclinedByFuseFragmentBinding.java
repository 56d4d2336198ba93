/*
 * Exposes the four views of declined_by_fuse_fragment that have ids, plus a bindable details model
 * whose setter is abstract and so is implemented by a subclass. Instances come from inflate, which
 * builds a new tree from that layout, or from bind, which wraps a root already inflated from it.
 * Both routes pass the layout id to the base class, which builds the binding. The view fields are
 * public final and fixed at construction, so callers may read and wire them but cannot swap them.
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

import com.example.idflutter.R;

/**
 * The "declined by the platform" section: its comments, date and reasons, bound to the details model.
 */
public abstract class DeclinedByFuseFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvComments;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvReasons;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvdate;
    @NonNull
    public final android.widget.LinearLayout llContent;
    /**
     * getDetails returns this field as it stands, and it may be null.
     */
    @Bindable
    protected com.torbevan.fusepro.otherIns.viewMode.other.DeclinedByFuseMode mDetails;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The four views
     * arrive already cast, in this parameter order.
     */
    protected DeclinedByFuseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.baselibrary.widget.FontTextView ftvComments,
        com.example.baselibrary.widget.FontTextView ftvReasons,
        com.example.baselibrary.widget.FontTextView ftvdate,
        android.widget.LinearLayout llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvComments = ftvComments;
        this.ftvReasons = ftvReasons;
        this.ftvdate = ftvdate;
        this.llContent = llContent;
    }

    public com.torbevan.fusepro.otherIns.viewMode.other.DeclinedByFuseMode getDetails() {
        return mDetails;
    }

    public abstract void setDetails(@Nullable com.torbevan.fusepro.otherIns.viewMode.other.DeclinedByFuseMode details);

    @NonNull
    public static DeclinedByFuseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeclinedByFuseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeclinedByFuseFragmentBinding>inflateInternal(inflater, R.layout.declined_by_fuse_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DeclinedByFuseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeclinedByFuseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeclinedByFuseFragmentBinding>inflateInternal(inflater, R.layout.declined_by_fuse_fragment, null, false, component);
    }

    /**
     * Binds a view already inflated from declined_by_fuse_fragment, using the default component.
     */
    public static DeclinedByFuseFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeclinedByFuseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeclinedByFuseFragmentBinding) bind(component, view, R.layout.declined_by_fuse_fragment);
    }
}
