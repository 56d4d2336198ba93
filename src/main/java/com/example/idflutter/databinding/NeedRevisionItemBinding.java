/*
 * Typed holder for the two text views of the need_revision_item layout, exposed as public final
 * fields, with static entry points that create or attach it. It declares no bindable values. Every
 * inflate overload calls ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload calls ViewDataBinding's bind with it. The default component is used unless a caller
 * passes one to a deprecated overload.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class NeedRevisionItemBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView ftvComments;
    @NonNull
    public final FontTextView ftvDate;
    /**
     * Views are stored as passed: the comments view first, then the date view.
     */
    protected NeedRevisionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontTextView ftvComments, FontTextView ftvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvComments = ftvComments;
        this.ftvDate = ftvDate;
    }
    @NonNull
    public static NeedRevisionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NeedRevisionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false lets the parent's layout parameters apply
        // without adding the view to it.
        return ViewDataBinding.<NeedRevisionItemBinding>inflateInternal(inflater, R.layout.need_revision_item, root, attachToRoot, component);
    }
    @NonNull
    public static NeedRevisionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NeedRevisionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's layout_ attributes are not applied by LayoutInflater.
        return ViewDataBinding.<NeedRevisionItemBinding>inflateInternal(inflater, R.layout.need_revision_item, null, false, component);
    }
    public static NeedRevisionItemBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NeedRevisionItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from need_revision_item.
        return (NeedRevisionItemBinding)bind(component, view, R.layout.need_revision_item);
    }
}
