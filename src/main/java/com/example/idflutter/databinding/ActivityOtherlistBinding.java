/*
 * Holds the title bar and the nested XrcvDatalistBinding of the layout included in
 * activity_otherlist, with no bindable variables. Callers create it through the static inflate and
 * bind methods. Their default-component overloads forward to the versions that pass
 * R.layout.activity_otherlist to ViewDataBinding and cast the result.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class ActivityOtherlistBinding extends ViewDataBinding {
    @NonNull
    public final MytitleBar chooseRiskTitle;
    /**
     * A child binding rather than a view. The implementing class keeps its invalidation, pending
     * state, lifecycle owner and bind passes in step with this binding.
     */
    @NonNull
    public final XrcvDatalistBinding xrcv;

    protected ActivityOtherlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MytitleBar chooseRiskTitle, XrcvDatalistBinding xrcv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseRiskTitle = chooseRiskTitle;
        this.xrcv = xrcv;
    }
    @NonNull
    public static ActivityOtherlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOtherlistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_otherlist, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOtherlistBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned tree is unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOtherlistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_otherlist, null, false, component);
    }
    public static ActivityOtherlistBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_otherlist, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtherlistBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOtherlistBinding)bind(component, view, R.layout.activity_otherlist);
    }
}
