/*
 * Declares the binding for layout need_help_fragment and exposes its seven views as public final
 * fields. The protected constructor stores views handed in by a subclass, which locates them when
 * the layout is inflated or bound. inflate creates the layout either under a parent or with none,
 * and bind wraps a view already inflated from the same layout. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public abstract class NeedHelpFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvTitle;
    @NonNull
    public final android.widget.ImageView ivSrcs;
    @NonNull
    public final com.example.baselibrary.widget.MaterialRippleLayout rmSubmit;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvCall;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvEmail;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvSubmit;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvWhatsApp;

    /**
     * Takes the seven views in the same order as the fields above. _localFieldCount tells the base
     * class how many observable slots to reserve.
     */
    protected NeedHelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView ftvTitle, android.widget.ImageView ivSrcs
        , com.example.baselibrary.widget.MaterialRippleLayout rmSubmit, com.example.baselibrary.widget.FontTextView tvCall
        , com.example.baselibrary.widget.FontTextView tvEmail, com.example.baselibrary.widget.FontTextView tvSubmit
        , com.example.baselibrary.widget.FontTextView tvWhatsApp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvTitle = ftvTitle;
        this.ivSrcs = ivSrcs;
        this.rmSubmit = rmSubmit;
        this.tvCall = tvCall;
        this.tvEmail = tvEmail;
        this.tvSubmit = tvSubmit;
        this.tvWhatsApp = tvWhatsApp;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only lends
     * layout parameters. Either way the binding is returned.
     */
    @NonNull
    public static NeedHelpFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NeedHelpFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NeedHelpFragmentBinding>inflateInternal(inflater, R.layout.need_help_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static NeedHelpFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root view gets no layout parameters from one.
     */
    @NonNull
    @Deprecated
    public static NeedHelpFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NeedHelpFragmentBinding>inflateInternal(inflater, R.layout.need_help_fragment, null, false, component);
    }
    /**
     * The view must already be inflated from need_help_fragment, because the lookup below is keyed
     * to that layout.
     */
    public static NeedHelpFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NeedHelpFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (NeedHelpFragmentBinding)bind(component, view, R.layout.need_help_fragment);
    }
}
