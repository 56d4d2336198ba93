/*
 * Declares the typed view fields and the bindable model for the set_fuse_id_activity layout, and
 * leaves setModel to a subclass. Its static factories either inflate that layout or attach to a
 * view that is already inflated. Each one returns whatever binding the data binding library builds
 * for the layout. The forms without a component pass the default component from DataBindingUtil.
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
import com.torbevan.fusepro.common.model.SetFuseIdMode;

public abstract class SetFuseIdActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontEditText fetFuseId;
    @NonNull
    public final com.example.baselibrary.widget.MaterialRippleLayout mrlSave;
    @NonNull
    public final com.example.baselibrary.widget.MytitleBar mytitle;
    /**
     * Current model. getModel reads it directly, so it stays null until a subclass's setModel
     * stores one.
     */
    @Bindable
    protected SetFuseIdMode mModel;

    /**
     * The three views arrive in this order from a subclass that has already looked them up.
     * _localFieldCount tells the base class how many observable slots to track.
     */
    protected SetFuseIdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.baselibrary.widget.FontEditText fetFuseId,
        com.example.baselibrary.widget.MaterialRippleLayout mrlSave,
        com.example.baselibrary.widget.MytitleBar mytitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fetFuseId = fetFuseId;
        this.mrlSave = mrlSave;
        this.mytitle = mytitle;
    }
    public abstract void setModel(@Nullable SetFuseIdMode model);
    @Nullable
    public SetFuseIdMode getModel() {
        return mModel;
    }

    @NonNull
    public static SetFuseIdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SetFuseIdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SetFuseIdActivityBinding>inflateInternal(inflater, R.layout.set_fuse_id_activity, root, attachToRoot, component);
    }
    @NonNull
    public static SetFuseIdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SetFuseIdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned view is detached, so the root's
        // XML layout parameters are not applied until the caller adds it to a parent.
        return ViewDataBinding.<SetFuseIdActivityBinding>inflateInternal(inflater, R.layout.set_fuse_id_activity, null, false, component);
    }
    public static SetFuseIdActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SetFuseIdActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over an existing view tree, looked up by this layout id. The cast
        // assumes the view came from set_fuse_id_activity.
        return (SetFuseIdActivityBinding)bind(component, view, R.layout.set_fuse_id_activity);
    }
}
