/*
 * Declares the binding type for one layout, holding its title bar view. It offers static
 * factories: the inflate overloads build a new view tree from R.layout.activity_other_details, and
 * the bind overloads wrap a tree that already exists. The overloads without a component argument
 * pass the app's default binding component to the deprecated overloads that take one.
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

public abstract class ActivityOtherDetailsBinding extends ViewDataBinding {

    @NonNull
    public final MytitleBar mytitle;

    /**
     * Receives the view already located by a subclass constructor. _localFieldCount is the number
     * of observable slots that subclass tracks.
     */
    protected ActivityOtherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MytitleBar mytitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mytitle = mytitle;
    }

    @NonNull
    public static ActivityOtherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOtherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches only when attachToRoot is true, then returns the
        // binding for that tree.
        return ViewDataBinding.<ActivityOtherDetailsBinding>inflateInternal(inflater, R.layout.activity_other_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOtherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the tree is inflated detached, so no parent layout parameters are
        // applied.
        return ViewDataBinding.<ActivityOtherDetailsBinding>inflateInternal(inflater, R.layout.activity_other_details, null, false, component);
    }
    public static ActivityOtherDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtherDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the given view, and the
        // result is cast to this type.
        return (ActivityOtherDetailsBinding)bind(component, view, R.layout.activity_other_details);
    }
}
