/*
 * Typed holder for the four views of the need_revision_edit_fragment layout, plus static entry
 * points that create or attach it. Each inflate and bind overload ends in a ViewDataBinding call
 * with that layout id. The overloads without a component pass DataBindingUtil's default component,
 * and the ones that take a component are deprecated. Subclasses supply the views through the
 * protected constructor, which only stores them in final fields.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public abstract class NeedRevisionEditFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FontEditText fetComments;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final MaterialRippleLayout rmlDiscard;
    @NonNull
    public final MaterialRippleLayout rmlSubmit;
    /**
     * The local field count goes straight to ViewDataBinding; the four views are stored as given
     * and are marked non-null, so a subclass must pass views that were already found.
     */
    protected NeedRevisionEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontEditText fetComments, ImageView ivClose, MaterialRippleLayout rmlDiscard,
        MaterialRippleLayout rmlSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fetComments = fetComments;
        this.ivClose = ivClose;
        this.rmlDiscard = rmlDiscard;
        this.rmlSubmit = rmlSubmit;
    }
    @NonNull
    public static NeedRevisionEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers never need to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NeedRevisionEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with a null root,
        // LayoutInflater does not apply the layout's own layout_ attributes.
        return ViewDataBinding.<NeedRevisionEditFragmentBinding>inflateInternal(inflater, R.layout.need_revision_edit_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static NeedRevisionEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NeedRevisionEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<NeedRevisionEditFragmentBinding>inflateInternal(inflater, R.layout.need_revision_edit_fragment, null, false, component);
    }
    public static NeedRevisionEditFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NeedRevisionEditFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast assumes the view really came
        // from need_revision_edit_fragment.
        return (NeedRevisionEditFragmentBinding)bind(component, view, R.layout.need_revision_edit_fragment);
    }
}
