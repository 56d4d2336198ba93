/*
 * Typed holder for the fourteen views of the new_client_to_contact_activity layout and for one
 * bindable value, the NewClientToContactMode view mode. Of those views, ten are FontTextViews,
 * three are LinearLayouts and one is a MytitleBar. A subclass passes them through the protected
 * constructor and implements setViewMode, and getViewMode reads back what is stored. Every inflate
 * overload calls ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * calls ViewDataBinding's bind with it. Each uses DataBindingUtil's default component unless a
 * deprecated overload receives one.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.NewClientToContactMode;

public abstract class NewClientToContactActivityBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView ftvConsultationTime;
    @NonNull
    public final FontTextView ftvContactDetails;
    @NonNull
    public final FontTextView ftvCustomerMobile;
    @NonNull
    public final FontTextView ftvCustomerName;
    @NonNull
    public final FontTextView ftvEmail;
    @NonNull
    public final FontTextView ftvEmailCopy;
    @NonNull
    public final FontTextView ftvProduct;
    @NonNull
    public final FontTextView ftvProductName;
    @NonNull
    public final FontTextView ftvWhatsapp;
    @NonNull
    public final FontTextView ftvWhatsappCopy;
    @NonNull
    public final LinearLayout llCustomerMobile;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final LinearLayout llWhatsapp;
    @NonNull
    public final com.example.baselibrary.widget.MytitleBar mytitle;
    /**
     * Protected so a subclass's setViewMode can assign it; it stays null until then.
     */
    @Bindable
    protected NewClientToContactMode mViewMode;
    /**
     * Parameters follow the fields' alphabetical order, not layout order. Because ten of them
     * share the FontTextView type, swapping two would still compile but would put views in the
     * wrong fields.
     */
    protected NewClientToContactActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FontTextView ftvConsultationTime, FontTextView ftvContactDetails,
        FontTextView ftvCustomerMobile, FontTextView ftvCustomerName, FontTextView ftvEmail,
        FontTextView ftvEmailCopy, FontTextView ftvProduct, FontTextView ftvProductName,
        FontTextView ftvWhatsapp, FontTextView ftvWhatsappCopy, LinearLayout llCustomerMobile,
        LinearLayout llEmail, LinearLayout llWhatsapp,
        com.example.baselibrary.widget.MytitleBar mytitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvConsultationTime = ftvConsultationTime;
        this.ftvContactDetails = ftvContactDetails;
        this.ftvCustomerMobile = ftvCustomerMobile;
        this.ftvCustomerName = ftvCustomerName;
        this.ftvEmail = ftvEmail;
        this.ftvEmailCopy = ftvEmailCopy;
        this.ftvProduct = ftvProduct;
        this.ftvProductName = ftvProductName;
        this.ftvWhatsapp = ftvWhatsapp;
        this.ftvWhatsappCopy = ftvWhatsappCopy;
        this.llCustomerMobile = llCustomerMobile;
        this.llEmail = llEmail;
        this.llWhatsapp = llWhatsapp;
        this.mytitle = mytitle;
    }
    /**
     * Returns the stored model, or null if none has been set.
     */
    public com.torbevan.fusepro.common.model.NewClientToContactMode getViewMode() {
        return mViewMode;
    }
    /**
     * Takes a nullable model; the subclass decides how storing it affects binding.
     */
    public abstract void setViewMode(@Nullable NewClientToContactMode viewMode);
    @NonNull
    public static NewClientToContactActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewClientToContactActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false only borrows root's layout parameters.
        return ViewDataBinding.<NewClientToContactActivityBinding>inflateInternal(inflater, R.layout.new_client_to_contact_activity, root, attachToRoot, component);
    }
    @NonNull
    public static NewClientToContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewClientToContactActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and unattached, so the activity must set getRoot() as its
        // content itself.
        return ViewDataBinding.<NewClientToContactActivityBinding>inflateInternal(inflater, R.layout.new_client_to_contact_activity, null, false, component);
    }
    public static NewClientToContactActivityBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewClientToContactActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from new_client_to_contact_activity.
        return (NewClientToContactActivityBinding)bind(component, view, R.layout.new_client_to_contact_activity);
    }
}
