/*
 * Declares the four view fields of the help_fragment layout and the static inflate and bind
 * factories that return this binding type. Every overload resolves R.layout.help_fragment through
 * ViewDataBinding.inflateInternal or the base bind; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). HelpFragmentBindingImpl finds ivClose, tvCall, tvEmail
 * and tvWhatsApp by id and passes them to the protected constructor, which only stores them.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public abstract class HelpFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * ivClose comes from slot 4 and the text views from slots 1 to 3 of the view lookup.
     */
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvCall;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvEmail;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvWhatsApp;

    /**
     * _localFieldCount is 0 when called from HelpFragmentBindingImpl, since nothing is observed.
     * The arguments arrive in declaration order, not slot order.
     */
    protected HelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , com.example.baselibrary.widget.FontTextView tvCall
        , com.example.baselibrary.widget.FontTextView tvEmail
        , com.example.baselibrary.widget.FontTextView tvWhatsApp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvCall = tvCall;
        this.tvEmail = tvEmail;
        this.tvWhatsApp = tvWhatsApp;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated view
     * joins it.
     */
    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The object returned by inflateInternal is cast to HelpFragmentBinding.
        return (HelpFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.help_fragment, root, attachToRoot, component);
    }
    /**
     * Passes no parent, so the returned view is unattached.
     */
    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HelpFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.help_fragment, null, false, component);
    }
    /**
     * Binds a view that already exists and was inflated from help_fragment.
     */
    @NonNull
    public static HelpFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HelpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the base class's static bind with the help_fragment layout id.
        return (HelpFragmentBinding)bind(component, view, R.layout.help_fragment);
    }
}
