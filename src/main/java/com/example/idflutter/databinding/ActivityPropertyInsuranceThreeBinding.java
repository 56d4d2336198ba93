/*
 * Declares the view references and bindable state for the activity_property_insurance_three layout
 * and leaves the setters to a concrete subclass. The constructor stores views that the subclass
 * has already found in public final fields, so callers reach any view without a lookup. It holds
 * three bindable values: a PropertyMultiyearParam, a click listener and a PropertyInsParam bean,
 * each readable through a getter and written only through the abstract setters. Every static
 * inflate and bind method goes through ViewDataBinding with
 * R.layout.activity_property_insurance_three, and the overloads that take no component fall back
 * to DataBindingUtil.getDefaultComponent.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.FormOperationView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;
import com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam;
import com.torbevan.fusepro.widget.ChooseHardCopyPolicyView;

/**
 * inflateInternal and bind return the binding that the data binding library maps to this layout
 * id, cast back to this abstract type.
 */
public abstract class ActivityPropertyInsuranceThreeBinding extends ViewDataBinding {
    @NonNull
    public final FormOperationView foAreaSize;
    @NonNull
    public final FormOperationView foBirth;
    @NonNull
    public final FormOperationView foBuilding;
    @NonNull
    public final FormOperationView foContents;
    @NonNull
    public final FormOperationView foEmail;
    @NonNull
    public final FormOperationView foMailingAddress;
    @NonNull
    public final FormOperationView foMobileNumber;
    @NonNull
    public final FormOperationView foName;
    @NonNull
    public final FormOperationView foProvince;
    @NonNull
    public final FormOperationView foRiskLocation;
    @NonNull
    public final FormOperationView foStock;
    @NonNull
    public final FormOperationView foTotalPrice;
    @NonNull
    public final FormOperationView foTrackMobile;
    @NonNull
    public final FormOperationView foTrackName;
    @NonNull
    public final FontTextView ftFemale;
    @NonNull
    public final FontTextView ftMale;
    @NonNull
    public final MytitleBar mytitle;
    @NonNull
    public final ChooseHardCopyPolicyView policyView;
    @NonNull
    public final FontTextView tvGenderTitle;
    @NonNull
    public final TextView tvStep;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitles;
    @NonNull
    public final TextView tvTitles1;
    @NonNull
    public final TextView tvTitles2;
    @NonNull
    public final TextView tvTitles3;
    @Bindable
    protected PropertyMultiyearParam mParam;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * The bean is a different type from mParam even though both belong to this layout; setBean and
     * getBean are its only accessors here.
     */
    @Bindable
    protected PropertyInsParam mBean;

    protected ActivityPropertyInsuranceThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FormOperationView foAreaSize, FormOperationView foBirth, FormOperationView foBuilding,
        FormOperationView foContents, FormOperationView foEmail, FormOperationView foMailingAddress,
        FormOperationView foMobileNumber, FormOperationView foName, FormOperationView foProvince,
        FormOperationView foRiskLocation, FormOperationView foStock, FormOperationView foTotalPrice,
        FormOperationView foTrackMobile, FormOperationView foTrackName, FontTextView ftFemale,
        FontTextView ftMale, MytitleBar mytitle, ChooseHardCopyPolicyView policyView,
        FontTextView tvGenderTitle, TextView tvStep, TextView tvSubmit, TextView tvTitles, TextView tvTitles1,
        TextView tvTitles2, TextView tvTitles3) {
        // _localFieldCount sets how many observable slots the base class allocates; every slot id
        // a subclass registers must be below it.
        super(_bindingComponent, _root, _localFieldCount);
        this.foAreaSize = foAreaSize;
        this.foBirth = foBirth;
        this.foBuilding = foBuilding;
        this.foContents = foContents;
        this.foEmail = foEmail;
        this.foMailingAddress = foMailingAddress;
        this.foMobileNumber = foMobileNumber;
        this.foName = foName;
        this.foProvince = foProvince;
        this.foRiskLocation = foRiskLocation;
        this.foStock = foStock;
        this.foTotalPrice = foTotalPrice;
        this.foTrackMobile = foTrackMobile;
        this.foTrackName = foTrackName;
        this.ftFemale = ftFemale;
        this.ftMale = ftMale;
        this.mytitle = mytitle;
        this.policyView = policyView;
        this.tvGenderTitle = tvGenderTitle;
        this.tvStep = tvStep;
        this.tvSubmit = tvSubmit;
        this.tvTitles = tvTitles;
        this.tvTitles1 = tvTitles1;
        this.tvTitles2 = tvTitles2;
        this.tvTitles3 = tvTitles3;
    }

    /**
     * All three setters are abstract, so the subclass decides whether a new value sets dirty bits,
     * registers an observer or requests a rebind.
     */
    public abstract void setParam(@Nullable PropertyMultiyearParam Param);
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    public abstract void setBean(@Nullable PropertyInsParam Bean);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @Nullable
    public PropertyInsParam getBean() {
        return mBean;
    }

    @Nullable
    public PropertyMultiyearParam getParam() {
        return mParam;
    }

    @NonNull
    public static ActivityPropertyInsuranceThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null when none has been set, on to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPropertyInsuranceThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; when attachToRoot is false, root only
        // supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<ActivityPropertyInsuranceThreeBinding>inflateInternal(inflater, R.layout.activity_property_insurance_three, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPropertyInsuranceThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPropertyInsuranceThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach, so the root view gets no
        // layout parameters from a parent.
        return ViewDataBinding.<ActivityPropertyInsuranceThreeBinding>inflateInternal(inflater, R.layout.activity_property_insurance_three, null, false, component);
    }
    public static ActivityPropertyInsuranceThreeBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, through the lookup keyed by
        // activity_property_insurance_three, so the view must come from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPropertyInsuranceThreeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPropertyInsuranceThreeBinding)bind(component, view, R.layout.activity_property_insurance_three);
    }
}
