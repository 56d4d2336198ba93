/*
 * Declares the single RecyclerView field of the home_live_chat_pop layout and the factories that
 * produce the binding. Every inflate and bind overload resolves R.layout.home_live_chat_pop; the
 * short overloads pass DataBindingUtil.getDefaultComponent() along. HomeLiveChatPopBindingImpl
 * fills recyclerView from slot 1 and keeps the ShadowLayout root to itself.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public abstract class HomeLiveChatPopBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * HomeLiveChatPopBindingImpl passes 0 for _localFieldCount; recyclerView is stored unchanged.
     */
    protected HomeLiveChatPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot picks between adding the view to root and only using root's layout parameters.
     */
    @NonNull
    public static HomeLiveChatPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeLiveChatPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeLiveChatPopBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_live_chat_pop, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller attaches the returned view, for example as popup
     * content.
     */
    @NonNull
    public static HomeLiveChatPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeLiveChatPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeLiveChatPopBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_live_chat_pop, null, false, component);
    }
    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    @NonNull
    public static HomeLiveChatPopBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeLiveChatPopBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind receives the component, the view and this layout's id.
        return (HomeLiveChatPopBinding)bind(component, view, R.layout.home_live_chat_pop);
    }
}
