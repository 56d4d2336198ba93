/*
 * Declares the six view handles of decline_all_quotation_edit_fragment and six static factories:
 * three public entry points and three deprecated overloads that take an explicit binding
 * component. Each entry point passes DataBindingUtil.getDefaultComponent() to its deprecated twin,
 * and only the twin calls into ViewDataBinding. Changing how the layout is inflated or bound
 * therefore means editing the deprecated forms.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * The sheet for declining all quotations: the reason picker and spinner, the comments box, and the discard / submit actions.
 */
public abstract class DeclineAllQuotationEditFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontEditText fetComments;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvReason;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.example.baselibrary.widget.MaterialRippleLayout rmlDiscard;
    @NonNull
    public final com.example.baselibrary.widget.MaterialRippleLayout rmlSubmit;
    @NonNull
    public final android.widget.Spinner spinner;

    /**
     * Fields take their parameters in alphabetical order, and the subclass pulls each from its
     * slot, such as rmlSubmit from slot 7.
     */
    protected DeclineAllQuotationEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.baselibrary.widget.FontEditText fetComments,
        com.example.baselibrary.widget.FontTextView ftvReason,
        android.widget.ImageView ivClose,
        com.example.baselibrary.widget.MaterialRippleLayout rmlDiscard,
        com.example.baselibrary.widget.MaterialRippleLayout rmlSubmit,
        android.widget.Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fetComments = fetComments;
        this.ftvReason = ftvReason;
        this.ivClose = ivClose;
        this.rmlDiscard = rmlDiscard;
        this.rmlSubmit = rmlSubmit;
        this.spinner = spinner;
    }

    @NonNull
    public static DeclineAllQuotationEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates so that a single place, the deprecated overload, holds the inflateInternal
        // call with this layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeclineAllQuotationEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null, as its annotation allows, and is passed to inflateInternal
        // unchanged.
        return ViewDataBinding.<DeclineAllQuotationEditFragmentBinding>inflateInternal(inflater, R.layout.decline_all_quotation_edit_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DeclineAllQuotationEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching, again through a deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeclineAllQuotationEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout parameters stay unresolved and the root is
        // returned unattached.
        return ViewDataBinding.<DeclineAllQuotationEditFragmentBinding>inflateInternal(inflater, R.layout.decline_all_quotation_edit_fragment, null, false, component);
    }

    public static DeclineAllQuotationEditFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeclineAllQuotationEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited ViewDataBinding.bind with the component first; the layout id selects
        // which binding class the runtime creates.
        return (DeclineAllQuotationEditFragmentBinding) bind(component, view, R.layout.decline_all_quotation_edit_fragment);
    }
}
