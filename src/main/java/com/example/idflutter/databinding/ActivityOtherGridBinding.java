/*
 * Declares the binding type for a layout holding a recycler view, a frame and a relative
 * container, an image and three text views, with no bindable variables. Callers work with the
 * public view fields directly, because nothing here pushes values into them. The static inflate
 * overloads build a new view tree from R.layout.activity_other_grid, and the bind overloads wrap a
 * tree already inflated. The overloads without a component argument pass the app's default binding
 * component to the deprecated ones that take it explicitly.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public abstract class ActivityOtherGridBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frBg;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView otherGrid;

    @NonNull
    public final android.widget.RelativeLayout rlBack;

    @NonNull
    public final android.widget.ImageView titleImLeft;

    @NonNull
    public final com.example.baselibrary.widget.FontTextView titleTvTitle;

    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvDragHint;

    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvEdit;

    /**
     * The subclass passes the views it located. Because the fields are final, each binding keeps
     * the same seven views for its lifetime.
     */
    protected ActivityOtherGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frBg
        , androidx.recyclerview.widget.RecyclerView otherGrid
        , android.widget.RelativeLayout rlBack
        , android.widget.ImageView titleImLeft
        , com.example.baselibrary.widget.FontTextView titleTvTitle
        , com.example.baselibrary.widget.FontTextView tvDragHint
        , com.example.baselibrary.widget.FontTextView tvEdit) {
        // _localFieldCount tells the base class how many observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.frBg = frBg;
        this.otherGrid = otherGrid;
        this.rlBack = rlBack;
        this.titleImLeft = titleImLeft;
        this.titleTvTitle = titleTvTitle;
        this.tvDragHint = tvDragHint;
        this.tvEdit = tvEdit;
    }

    @NonNull
    public static ActivityOtherGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which keeps callers off the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOtherGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches only when attachToRoot is true, then returns the
        // binding for the new tree.
        return ViewDataBinding.<ActivityOtherGridBinding>inflateInternal(inflater, R.layout.activity_other_grid, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOtherGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOtherGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the tree stays detached and no parent layout parameters are applied.
        return ViewDataBinding.<ActivityOtherGridBinding>inflateInternal(inflater, R.layout.activity_other_grid, null, false, component);
    }
    public static ActivityOtherGridBinding bind(@NonNull View view) {
        // Uses the default binding component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtherGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view, and the result
        // is cast to this type.
        return (ActivityOtherGridBinding)bind(component, view, R.layout.activity_other_grid);
    }
}
