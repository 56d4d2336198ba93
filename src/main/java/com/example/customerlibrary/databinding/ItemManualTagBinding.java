/*
 * Base binding type for the item_manual_tag layout, exposing six views as final public fields,
 * among them a SwipeMenuLayout, a delete FontTextView and a LinearLayout row, plus one bindable
 * View.OnClickListener. Unlike the other item bindings, it carries state that a subclass must
 * supply: setClickListener is abstract, and getClickListener reads the protected mClickListener
 * field. The inflate overloads create the layout and bind wraps an inflated view. Overloads
 * without a component argument substitute DataBindingUtil's default component.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.customerlibrary.R;

public abstract class ItemManualTagBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnDelete;
    @NonNull
    public final android.widget.ImageView imgRight;
    @NonNull
    public final android.widget.LinearLayout rlItem;
    @NonNull
    public final com.quataro.customerlibrary.widget.SwipeMenuLayout swipeMenuLayout;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvTagName;
    @NonNull
    public final android.view.View viewLine;
    /**
     * Protected so a subclass can assign it; it is null until assigned, and getClickListener
     * returns it unchanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Stores the six views as given, in btnDelete, imgRight, rlItem, swipeMenuLayout, tvTagName,
     * viewLine order; the listener is not set here.
     */
    protected ItemManualTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView btnDelete
        , android.widget.ImageView imgRight
        , android.widget.LinearLayout rlItem
        , com.quataro.customerlibrary.widget.SwipeMenuLayout swipeMenuLayout
        , com.example.baselibrary.widget.FontTextView tvTagName
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.imgRight = imgRight;
        this.rlItem = rlItem;
        this.swipeMenuLayout = swipeMenuLayout;
        this.tvTagName = tvTagName;
        this.viewLine = viewLine;
    }
    /**
     * Abstract, so each concrete binding decides how a new listener is stored and applied to the
     * views; the annotation allows null.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ItemManualTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemManualTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemManualTagBinding>inflateInternal(inflater, R.layout.item_manual_tag, root, attachToRoot, component);
    }
    @NonNull
    public static ItemManualTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and without attaching, leaving the caller to add the root view.
     */
    @NonNull
    @Deprecated
    public static ItemManualTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemManualTagBinding>inflateInternal(inflater, R.layout.item_manual_tag, null, false, component);
    }
    public static ItemManualTagBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemManualTagBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemManualTagBinding)bind(component, view, R.layout.item_manual_tag);
    }
}
