/*
 * Exposes the views of activity_card_orc as non-null final fields. These are a card image, a name
 * EditText, five btnAdd buttons and five recyclers sharing their suffixes, and btnReShot and
 * btnSave. Static factories either inflate the layout or attach to a view that already holds it.
 * Overloads without a component argument forward to deprecated overloads with DataBindingUtil's
 * default component, which call the library with the layout id and cast the result. The concrete
 * subclass resolves the views from its slots and passes them to the protected constructor.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityCardOrcBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The five btnAdd fields and five recycler fields share suffixes (Address, Company, Email,
     * Mobile, Title); nothing in this class links one to the other, so any pairing lives in the
     * code that uses them.
     */
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnAddAddress;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnAddCompany;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnAddEmail;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnAddMobile;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnAddTitle;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnReShot;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnSave;
    /**
     * The only text input in this binding; the other repeated entries are held in recyclers rather
     * than single fields.
     */
    @NonNull
    public final android.widget.EditText edtName;
    @NonNull
    public final android.widget.ImageView ivCard;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerAddress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerCompany;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerEmail;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMobile;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerTitle;

    /**
     * Parameters come in the same order as the fields, which differs from the order the ids are
     * listed in the subclass; each argument is taken from its own slot there, so reordering here
     * requires reordering the casts too.
     */
    protected ActivityCardOrcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView btnAddAddress
        , com.example.baselibrary.widget.FontTextView btnAddCompany
        , com.example.baselibrary.widget.FontTextView btnAddEmail
        , com.example.baselibrary.widget.FontTextView btnAddMobile
        , com.example.baselibrary.widget.FontTextView btnAddTitle
        , com.example.baselibrary.widget.FontTextView btnReShot
        , com.example.baselibrary.widget.FontTextView btnSave
        , android.widget.EditText edtName
        , android.widget.ImageView ivCard
        , androidx.recyclerview.widget.RecyclerView recyclerAddress
        , androidx.recyclerview.widget.RecyclerView recyclerCompany
        , androidx.recyclerview.widget.RecyclerView recyclerEmail
        , androidx.recyclerview.widget.RecyclerView recyclerMobile
        , androidx.recyclerview.widget.RecyclerView recyclerTitle
        ) {
        // Passes the observable-field count up unchanged; the subclass supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddAddress = btnAddAddress;
        this.btnAddCompany = btnAddCompany;
        this.btnAddEmail = btnAddEmail;
        this.btnAddMobile = btnAddMobile;
        this.btnAddTitle = btnAddTitle;
        this.btnReShot = btnReShot;
        this.btnSave = btnSave;
        this.edtName = edtName;
        this.ivCard = ivCard;
        this.recyclerAddress = recyclerAddress;
        this.recyclerCompany = recyclerCompany;
        this.recyclerEmail = recyclerEmail;
        this.recyclerMobile = recyclerMobile;
        this.recyclerTitle = recyclerTitle;
    }
    @NonNull
    public static ActivityCardOrcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, passing root and
        // attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardOrcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_card_orc under root, attaching only if attachToRoot is true, and casts
        // the library's binding to this type.
        return (ActivityCardOrcBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.activity_card_orc, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCardOrcBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards to the component overload, which inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardOrcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root that the caller must add to a view tree
        // itself.
        return (ActivityCardOrcBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.activity_card_orc, null, false, component);
    }
    public static ActivityCardOrcBinding bind(@NonNull android.view.View view) {
        // Forwards to the component overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardOrcBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from activity_card_orc; the cast relies on that layout id
        // resolving to this binding type.
        return (ActivityCardOrcBinding)bind(component, view, com.example.customerlibrary.R.layout.activity_card_orc);
    }
}
