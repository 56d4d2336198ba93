/*
 * Holds typed references to the nine text views of the renewal-reminder item layout, plus static
 * factories to inflate or bind R.layout.item_new_remind. The overloads without a component forward
 * to those that take one, and those call ViewDataBinding's inflateInternal or bind. The concrete
 * binding built for the layout passes the located views into the protected constructor, which
 * keeps them in public final fields for callers.
 */
package com.example.customerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.customerlibrary.R;

public abstract class ItemNewRemindBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView btnRenewal;
    @NonNull
    public final FontTextView imgExternal;
    @NonNull
    public final FontTextView tvDate;
    @NonNull
    public final FontTextView tvDays;
    @NonNull
    public final FontTextView tvInsCompany;
    @NonNull
    public final FontTextView tvInsProduct;
    @NonNull
    public final FontTextView tvInsuredName;
    @NonNull
    public final FontTextView tvPolicyNumber;
    @NonNull
    public final FontTextView tvPolicyType;
    /**
     * The argument order must match the subclass's super call. All nine views are FontTextView, so
     * swapping two would still compile but wire the wrong view to a field.
     */
    protected ItemNewRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontTextView btnRenewal, FontTextView imgExternal, FontTextView tvDate, FontTextView tvDays,
        FontTextView tvInsCompany, FontTextView tvInsProduct, FontTextView tvInsuredName,
        FontTextView tvPolicyNumber, FontTextView tvPolicyType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRenewal = btnRenewal;
        this.imgExternal = imgExternal;
        this.tvDate = tvDate;
        this.tvDays = tvDays;
        this.tvInsCompany = tvInsCompany;
        this.tvInsProduct = tvInsProduct;
        this.tvInsuredName = tvInsuredName;
        this.tvPolicyNumber = tvPolicyNumber;
        this.tvPolicyType = tvPolicyType;
    }
    @NonNull
    public static ItemNewRemindBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is forwarded unchanged to the
        // overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewRemindBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding is built. attachToRoot controls whether the
        // inflated item is added to root.
        return ViewDataBinding.<ItemNewRemindBinding>inflateInternal(inflater, R.layout.item_new_remind, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The item is inflated with no parent, so it stays detached and no container shapes its
        // root layout parameters.
        return ViewDataBinding.<ItemNewRemindBinding>inflateInternal(inflater, R.layout.item_new_remind, null, false, component);
    }
    @NonNull
    public static ItemNewRemindBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewRemindBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an item_new_remind layout, since the layout id
        // picks the binding class.
        return (ItemNewRemindBinding)bind(component, view, R.layout.item_new_remind);
    }
}
