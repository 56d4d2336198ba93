/*
 * Exposes ten views of activity_remind_list as non-null final fields. These are four FontTextView
 * buttons, a CheckBox, a search EditText, a recycler with its refresh layout, and two
 * RelativeLayouts. Static factories either inflate the layout or attach to a view that already
 * holds it. Overloads without a component argument forward to deprecated overloads with
 * DataBindingUtil's default component, which call the library with the layout id and cast the
 * result. The protected constructor only stores the views that the concrete binding resolves.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityRemindListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The four button fields share the FontTextView type, so only the order of constructor
     * arguments decides which view lands in which field.
     */
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnAdd;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnCancel;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnEdit;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnRemove;
    /**
     * Plain CheckBox field; its checked state is not read or kept anywhere in this class.
     */
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * rlBottom and rlLeft are held as RelativeLayout; the layout must declare views of that type,
     * since the concrete binding casts to it.
     */
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.widget.RelativeLayout rlLeft;

    /**
     * Takes the ten views in field order and stores them unchanged; _localFieldCount passes
     * straight to the base class.
     */
    protected ActivityRemindListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView btnAdd
        , com.example.baselibrary.widget.FontTextView btnCancel
        , com.example.baselibrary.widget.FontTextView btnEdit
        , com.example.baselibrary.widget.FontTextView btnRemove
        , android.widget.CheckBox checkbox
        , android.widget.EditText edtSearch
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlBottom
        , android.widget.RelativeLayout rlLeft
        ) {
        // Passes the observable-field count to ViewDataBinding before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnCancel = btnCancel;
        this.btnEdit = btnEdit;
        this.btnRemove = btnRemove;
        this.checkbox = checkbox;
        this.edtSearch = edtSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlBottom = rlBottom;
        this.rlLeft = rlLeft;
    }
    @NonNull
    public static ActivityRemindListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRemindListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_remind_list under root, attaching only if attachToRoot is true, and
        // casts the library's binding to this type.
        return (ActivityRemindListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.activity_remind_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRemindListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No-parent form; forwards to the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRemindListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root that the caller must add to a view
        // tree.
        return (ActivityRemindListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.activity_remind_list, null, false, component);
    }
    public static ActivityRemindListBinding bind(@NonNull android.view.View view) {
        // Forwards to the component overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRemindListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from activity_remind_list; the cast relies on that layout
        // id resolving to this binding type.
        return (ActivityRemindListBinding)bind(component, view, com.example.customerlibrary.R.layout.activity_remind_list);
    }
}
