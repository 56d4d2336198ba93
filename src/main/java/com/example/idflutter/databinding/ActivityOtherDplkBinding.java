/*
 * Declares the binding type for a form layout: seven FormOperationView fields, a ripple container,
 * a title bar and one bindable OrderExternalPolicyBean variable. A subclass implements setBean to
 * push the bean's text values into the form views and to copy user edits back into the bean, while
 * getBean returns whatever setBean last stored. The static inflate overloads create a new view
 * tree from R.layout.activity_other_dplk, and the bind overloads attach to a tree already
 * inflated. The overloads without a component argument pass the app's default binding component to
 * the deprecated ones.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.entity.OrderExternalPolicyBean;

public abstract class ActivityOtherDplkBinding extends ViewDataBinding {

    /**
     * Holds the bean last passed to setBean. While it is null, the subclass writes null text into
     * the form views and discards edits from them.
     */
    @Bindable
    protected OrderExternalPolicyBean mBean;
    @NonNull
    public final com.example.baselibrary.widget.FormOperationView fovAddress;

    @NonNull
    public final com.example.baselibrary.widget.FormOperationView fovCompanyName;

    @NonNull
    public final com.example.baselibrary.widget.FormOperationView fovLineOfBusiness;

    @NonNull
    public final com.example.baselibrary.widget.FormOperationView fovMemberEstimations;

    @NonNull
    public final com.example.baselibrary.widget.FormOperationView fovPicEmail;

    @NonNull
    public final com.example.baselibrary.widget.FormOperationView fovPicMobilePhoneOfCompany;

    @NonNull
    public final com.example.baselibrary.widget.FormOperationView fovPicNameOfCompany;

    @NonNull
    public final com.example.baselibrary.widget.MaterialRippleLayout mrlNext;

    @NonNull
    public final MytitleBar myTitle;

    /**
     * Receives the views in a fixed parameter order from the subclass, which may differ from the
     * slot order used to locate them. Passing them in the wrong order would put a view in the
     * wrong field.
     */
    protected ActivityOtherDplkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FormOperationView fovAddress
        , com.example.baselibrary.widget.FormOperationView fovCompanyName
        , com.example.baselibrary.widget.FormOperationView fovLineOfBusiness
        , com.example.baselibrary.widget.FormOperationView fovMemberEstimations
        , com.example.baselibrary.widget.FormOperationView fovPicEmail
        , com.example.baselibrary.widget.FormOperationView fovPicMobilePhoneOfCompany
        , com.example.baselibrary.widget.FormOperationView fovPicNameOfCompany
        , com.example.baselibrary.widget.MaterialRippleLayout mrlNext
        , MytitleBar myTitle) {
        // _localFieldCount tells the base class how many observable slots the subclass tracks, one
        // for the bean in the shown subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.fovAddress = fovAddress;
        this.fovCompanyName = fovCompanyName;
        this.fovLineOfBusiness = fovLineOfBusiness;
        this.fovMemberEstimations = fovMemberEstimations;
        this.fovPicEmail = fovPicEmail;
        this.fovPicMobilePhoneOfCompany = fovPicMobilePhoneOfCompany;
        this.fovPicNameOfCompany = fovPicNameOfCompany;
        this.mrlNext = mrlNext;
        this.myTitle = myTitle;
    }
    /**
     * Implementations store the bean, start observing its property changes and schedule a rebind,
     * so the views catch up on the next pass.
     */
    public abstract void setBean(@Nullable OrderExternalPolicyBean bean);
    @Nullable
    public OrderExternalPolicyBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityOtherDplkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOtherDplkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches only when attachToRoot is true, then returns the
        // binding for the new tree.
        return ViewDataBinding.<ActivityOtherDplkBinding>inflateInternal(inflater, R.layout.activity_other_dplk, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOtherDplkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOtherDplkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the tree stays detached and no parent layout parameters are applied.
        return ViewDataBinding.<ActivityOtherDplkBinding>inflateInternal(inflater, R.layout.activity_other_dplk, null, false, component);
    }
    public static ActivityOtherDplkBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtherDplkBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which layout's binding to build for the view, and the
        // result is cast to this type.
        return (ActivityOtherDplkBinding)bind(component, view, R.layout.activity_other_dplk);
    }
}
