/*
 * Exposes the twelve views of the policy-reminder item layout and static factories that inflate or
 * bind R.layout.item_policy_remind. The views include add-to-reminder and already-added texts, a
 * checkbox and a body FrameLayout. Factories without a component pass DataBindingUtil's default
 * component to the overloads that accept one. Those call ViewDataBinding.inflateInternal or bind,
 * and the concrete binding for the layout supplies the located views to the protected constructor,
 * which stores them in public final fields.
 */
package com.example.customerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.customerlibrary.R;

public abstract class ItemPolicyRemindBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView btnAddToReminder;
    @NonNull
    public final FontTextView btnIsAdded;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final FrameLayout flBody;
    @NonNull
    public final FontTextView imgExternal;
    @NonNull
    public final FontTextView tvDate;
    @NonNull
    public final FontTextView tvInsCompany;
    @NonNull
    public final FontTextView tvInsProduct;
    @NonNull
    public final FontTextView tvInsuredName;
    @NonNull
    public final FontTextView tvPolicyNumber;
    @NonNull
    public final FontTextView tvType;
    /**
     * A plain View field, so callers can only use View methods on it without a cast.
     */
    @NonNull
    public final View view;
    /**
     * The twelve views must arrive in exactly this parameter order, because several share the
     * FontTextView type and a misordered call would still compile while binding the wrong view.
     */
    protected ItemPolicyRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontTextView btnAddToReminder, FontTextView btnIsAdded, CheckBox checkbox,
        FrameLayout flBody, FontTextView imgExternal, FontTextView tvDate,
        FontTextView tvInsCompany, FontTextView tvInsProduct, FontTextView tvInsuredName,
        FontTextView tvPolicyNumber, FontTextView tvType, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToReminder = btnAddToReminder;
        this.btnIsAdded = btnIsAdded;
        this.checkbox = checkbox;
        this.flBody = flBody;
        this.imgExternal = imgExternal;
        this.tvDate = tvDate;
        this.tvInsCompany = tvInsCompany;
        this.tvInsProduct = tvInsProduct;
        this.tvInsuredName = tvInsuredName;
        this.tvPolicyNumber = tvPolicyNumber;
        this.tvType = tvType;
        this.view = view;
    }
    @NonNull
    public static ItemPolicyRemindBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the overload that inflates against root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPolicyRemindBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters. attachToRoot decides whether the new item is also added
        // to root.
        return ViewDataBinding.<ItemPolicyRemindBinding>inflateInternal(inflater, R.layout.item_policy_remind, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPolicyRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the parentless overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPolicyRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned item is detached.
        return ViewDataBinding.<ItemPolicyRemindBinding>inflateInternal(inflater, R.layout.item_policy_remind, null, false, component);
    }
    @NonNull
    public static ItemPolicyRemindBinding bind(@NonNull View view) {
        // Supplies the default component and forwards to the component overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPolicyRemindBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so view is expected to be the root of an
        // item_policy_remind layout for this cast to fit.
        return (ItemPolicyRemindBinding)bind(component, view, R.layout.item_policy_remind);
    }
}
