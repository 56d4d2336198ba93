/*
 * Exposes the thirteen views of the policy-info item layout and static factories that inflate or
 * bind R.layout.item_policy_info. The views include a remove button, a renewal text, a checkbox
 * and a notification row. Factories without a component forward to overloads taking
 * DataBindingUtil's default component, which delegate to ViewDataBinding.inflateInternal or bind.
 * The resulting concrete binding locates the views and passes them to the protected constructor,
 * which only stores them.
 */
package com.example.customerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.customerlibrary.R;

public abstract class ItemPolicyInfoBinding extends ViewDataBinding {
    /**
     * This is the only button-typed field. The other text widgets here are FontTextView.
     */
    @NonNull
    public final FontButton btnRemove;
    @NonNull
    public final FontTextView btnRenewal;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final FontTextView imgExternal;
    @NonNull
    public final LinearLayout llNotification;
    @NonNull
    public final FontTextView notifi;
    @NonNull
    public final FontTextView tvDate;
    @NonNull
    public final FontTextView tvInsCompany;
    @NonNull
    public final FontTextView tvInsProduct;
    @NonNull
    public final FontTextView tvInsuredName;
    @NonNull
    public final FontTextView tvIsSend;
    @NonNull
    public final FontTextView tvPolicyNumber;
    @NonNull
    public final FontTextView tvPolicyType;
    /**
     * Parameters arrive in alphabetical field order, and the subclass maps array slots onto them.
     * For example, btnRemove comes from slot 13 and imgExternal from slot 1, so any reordering
     * must change both sides together.
     */
    protected ItemPolicyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontButton btnRemove, FontTextView btnRenewal, CheckBox checkbox, FontTextView imgExternal,
        LinearLayout llNotification, FontTextView notifi, FontTextView tvDate,
        FontTextView tvInsCompany, FontTextView tvInsProduct, FontTextView tvInsuredName,
        FontTextView tvIsSend, FontTextView tvPolicyNumber, FontTextView tvPolicyType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemove = btnRemove;
        this.btnRenewal = btnRenewal;
        this.checkbox = checkbox;
        this.imgExternal = imgExternal;
        this.llNotification = llNotification;
        this.notifi = notifi;
        this.tvDate = tvDate;
        this.tvInsCompany = tvInsCompany;
        this.tvInsProduct = tvInsProduct;
        this.tvInsuredName = tvInsuredName;
        this.tvIsSend = tvIsSend;
        this.tvPolicyNumber = tvPolicyNumber;
        this.tvPolicyType = tvPolicyType;
    }
    @NonNull
    public static ItemPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the component overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters. attachToRoot true adds the item to root, while false
        // leaves adding it to the caller.
        return ViewDataBinding.<ItemPolicyInfoBinding>inflateInternal(inflater, R.layout.item_policy_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPolicyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the parentless overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With null parent and false attach, the item comes back detached from any container.
        return ViewDataBinding.<ItemPolicyInfoBinding>inflateInternal(inflater, R.layout.item_policy_info, null, false, component);
    }
    @NonNull
    public static ItemPolicyInfoBinding bind(@NonNull View view) {
        // Supplies the default component and forwards to the component overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPolicyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_policy_info layout for the layout-selected binding to
        // match this cast.
        return (ItemPolicyInfoBinding)bind(component, view, R.layout.item_policy_info);
    }
}
