/*
 * Gives typed access to the five id-bearing views of layout item_instal_proof: two FontTextViews,
 * a CheckBox and two ImageViews. An instance comes from an inflate overload, which inflates the
 * layout and has the data binding runtime build the concrete binding, or from bind on an already
 * inflated root. Each non-deprecated overload adds DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated one, and only those reach ViewDataBinding, casting its result to this
 * type.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemInstalProofBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Like the four fields below it, this is assigned once in the constructor and is final, so a
     * binding always refers to the views of the tree it was built from.
     */
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvIndex;
    @NonNull
    public final android.widget.CheckBox cbChoose;
    @NonNull
    public final android.widget.ImageView imgPic;
    @NonNull
    public final android.widget.ImageView imgOutPic;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvPaymentStatus;

    /**
     * The Impl passes bindings[1] through bindings[5] in exactly this parameter order, so
     * reordering these parameters means changing the Impl's casts and sViewsWithIds as well.
     */
    protected ItemInstalProofBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView tvIndex
        , android.widget.CheckBox cbChoose
        , android.widget.ImageView imgPic
        , android.widget.ImageView imgOutPic
        , com.example.baselibrary.widget.FontTextView tvPaymentStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIndex = tvIndex;
        this.cbChoose = cbChoose;
        this.imgPic = imgPic;
        this.imgOutPic = imgOutPic;
        this.tvPaymentStatus = tvPaymentStatus;
    }
    @NonNull
    public static ItemInstalProofBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout params for the inflated root, and attachToRoot decides
        // whether the view is also added to root, following LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInstalProofBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a plain ViewDataBinding, so the cast narrows it; if
        // item_instal_proof were mapped to another binding class, it would fail here with a
        // ClassCastException.
        return (ItemInstalProofBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.item_instal_proof, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInstalProofBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The result is created with no parent, so the root view stays detached and gets no layout
        // params from a container until it is added.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInstalProofBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemInstalProofBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.item_instal_proof, null, false, component);
    }
    /**
     * The view must be the root of an inflated item_instal_proof layout, since the layout id
     * passed on is fixed.
     */
    public static ItemInstalProofBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInstalProofBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // component may be null; the same cast as in the inflate overloads narrows the result.
        return (ItemInstalProofBinding)bind(component, view, com.example.idflutter.R.layout.item_instal_proof);
    }
}
