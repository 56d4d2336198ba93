/*
 * Typed handle to the views of the activity_car_insurance_six layout, plus one bindable click
 * listener. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * that layout id. ActivityCarInsuranceSixBindingImpl below is a concrete subclass: its constructor
 * fills these final view fields from the inflated tree, and during each binding pass it hands the
 * listener to foMailingAddress and tvSubmit. Callers change the listener only through
 * setClickListener. The view fields are assigned once in the constructor and never reassigned.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * The insured data step of the legacy car quote: the insured and vehicle fields, the hard-copy mailing choice and the submit action.
 */
public abstract class ActivityCarInsuranceSixBinding extends ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FormOperationView foBuilding;
    @NonNull
    public final com.example.baselibrary.widget.FormOperationView foColor;
    @NonNull
    public final com.example.baselibrary.widget.FormOperationView foEmail;
    @NonNull
    public final com.example.baselibrary.widget.FormOperationView foMailingAddress;
    @NonNull
    public final com.example.baselibrary.widget.FormOperationView foMobileNumber;
    @NonNull
    public final com.example.baselibrary.widget.FormOperationView foName;
    @NonNull
    public final com.example.baselibrary.widget.FormOperationView foPAKTPNO;
    @NonNull
    public final com.example.baselibrary.widget.FormOperationView foPost;
    @NonNull
    public final com.example.baselibrary.widget.FormOperationView foTotalPrice;
    @NonNull
    public final com.example.baselibrary.widget.FormOperationView foVehicle;
    @NonNull
    public final com.example.baselibrary.widget.MytitleBar mytitle;
    @NonNull
    public final com.torbevan.fusepro.widget.ChooseHardCopyPolicyView policyView;
    @NonNull
    public final android.widget.TextView tvStep;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTitles;
    @NonNull
    public final android.widget.TextView tvTitles1;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Receives views already located in the inflated tree and stores them in the parent's
     * parameter order. _localFieldCount tells ViewDataBinding how many observable slots to track;
     * the subclass passes 0 because nothing observable is bound.
     */
    protected ActivityCarInsuranceSixBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.baselibrary.widget.FormOperationView foBuilding,
        com.example.baselibrary.widget.FormOperationView foColor,
        com.example.baselibrary.widget.FormOperationView foEmail,
        com.example.baselibrary.widget.FormOperationView foMailingAddress,
        com.example.baselibrary.widget.FormOperationView foMobileNumber,
        com.example.baselibrary.widget.FormOperationView foName,
        com.example.baselibrary.widget.FormOperationView foPAKTPNO,
        com.example.baselibrary.widget.FormOperationView foPost,
        com.example.baselibrary.widget.FormOperationView foTotalPrice,
        com.example.baselibrary.widget.FormOperationView foVehicle,
        com.example.baselibrary.widget.MytitleBar mytitle,
        com.torbevan.fusepro.widget.ChooseHardCopyPolicyView policyView,
        android.widget.TextView tvStep,
        android.widget.TextView tvSubmit,
        android.widget.TextView tvTitles,
        android.widget.TextView tvTitles1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foBuilding = foBuilding;
        this.foColor = foColor;
        this.foEmail = foEmail;
        this.foMailingAddress = foMailingAddress;
        this.foMobileNumber = foMobileNumber;
        this.foName = foName;
        this.foPAKTPNO = foPAKTPNO;
        this.foPost = foPost;
        this.foTotalPrice = foTotalPrice;
        this.foVehicle = foVehicle;
        this.mytitle = mytitle;
        this.policyView = policyView;
        this.tvStep = tvStep;
        this.tvSubmit = tvSubmit;
        this.tvTitles = tvTitles;
        this.tvTitles1 = tvTitles1;
    }

    /**
     * Returns the last listener given to setClickListener, or null if none has been set.
     */
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The subclass stores the listener, sets a dirty bit and requests a rebind. The views
     * therefore receive it on the next binding pass, not at the moment of the call.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    /**
     * Uses the app-wide default binding component. With attachToRoot false, root only supplies
     * layout parameters and the new tree is not added to it.
     */
    @NonNull
    public static ActivityCarInsuranceSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component; the non-deprecated variant with a root
     * delegates here.
     */
    @NonNull
    @Deprecated
    public static ActivityCarInsuranceSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarInsuranceSixBinding>inflateInternal(inflater, R.layout.activity_car_insurance_six, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static ActivityCarInsuranceSixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarInsuranceSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarInsuranceSixBinding>inflateInternal(inflater, R.layout.activity_car_insurance_six, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated instead of inflating a new one; the view is
     * expected to be the root of activity_car_insurance_six.
     */
    public static ActivityCarInsuranceSixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id so the lookup can build the binding that matches the view.
     */
    @Deprecated
    public static ActivityCarInsuranceSixBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCarInsuranceSixBinding) bind(component, view, R.layout.activity_car_insurance_six);
    }
}
