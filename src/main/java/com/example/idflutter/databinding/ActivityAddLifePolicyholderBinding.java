/*
 * Binds the views of the activity_add_life_policyholder layout to typed final fields, so an
 * activity can reach each input row, title label and the save button without looking them up
 * itself. The static inflate methods create the views and the binding in one step. The bind
 * methods wrap a view tree that already exists. All of them route through ViewDataBinding, which
 * picks the concrete subclass for the layout id and runs its constructor. That constructor passes
 * each view to the protected constructor here, and from then on the fields never change.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

/**
 * Abstract, so callers never construct it directly: instances come only from inflate or bind, and
 * every field is fixed once the constructor has run.
 */
public abstract class ActivityAddLifePolicyholderBinding extends ViewDataBinding {
    public final FontButton addinsBtnSave;

    public final RadioButton cbFemale;

    public final RadioButton cbMale;

    public final FontEditText edEmail;

    public final FontEditText edFirstName;

    public final FontEditText edFullName;

    public final FontEditText edKTP;

    public final FontEditText edLastName;

    public final FontEditText edMobile;

    public final LinearLayout llAddress;

    public final LinearLayout llBirthday;

    public final LinearLayout llCheckGender;

    public final LinearLayout llCity;

    public final LinearLayout llDate;

    public final LinearLayout llEmail;

    public final LinearLayout llFemale;

    public final LinearLayout llFirstName;

    public final LinearLayout llFullName;

    public final LinearLayout llGender;

    public final LinearLayout llKtp;

    public final LinearLayout llLastName;

    public final LinearLayout llMale;

    public final LinearLayout llMobile;

    public final LinearLayout llOccupation;

    public final LinearLayout llPostcode;

    public final LinearLayout llProvince;

    public final LinearLayout llRelation;

    public final LinearLayout llShowGender;

    public final MytitleBar mytitle;

    /**
     * Typed as FontEditText, not FontTextView like most other tv fields, so this view takes typed
     * input rather than showing a caption.
     */
    public final FontEditText tvAddress;

    public final FontTextView tvAddressTitle;

    public final FontTextView tvBirthTitle;

    public final FontTextView tvBirthday;

    public final FontTextView tvCity;

    public final FontTextView tvCityTitle;

    public final FontTextView tvEmailTitle;

    public final FontTextView tvFullNameTitle;

    public final FontTextView tvGender;

    public final FontTextView tvGenderTitle;

    public final FontTextView tvKtpTitle;

    public final FontTextView tvLastNameTitle;

    public final FontTextView tvMobileTitle;

    public final FontTextView tvNameTitle;

    public final FontTextView tvOccupation;

    public final FontTextView tvOccupationTitle;

    public final FontTextView tvPostTitle;

    /**
     * Like tvAddress, this is an editable field even though it shares the tv prefix of its label
     * neighbours.
     */
    public final FontEditText tvPostcode;

    public final FontTextView tvProvince;

    public final FontTextView tvProvinceTitle;

    public final FontTextView tvRelation;

    public final FontTextView tvRelationTitle;

    /**
     * Receives each view, already looked up by the subclass, in exactly this parameter order. Many
     * neighbouring parameters share a type, such as a run of LinearLayout or FontTextView, so a
     * swapped argument would still compile and quietly attach the wrong view to a field.
     */
    protected ActivityAddLifePolicyholderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FontButton addinsBtnSave, RadioButton cbFemale, RadioButton cbMale,
            FontEditText edEmail, FontEditText edFirstName, FontEditText edFullName,
            FontEditText edKTP, FontEditText edLastName, FontEditText edMobile,
            LinearLayout llAddress, LinearLayout llBirthday, LinearLayout llCheckGender,
            LinearLayout llCity, LinearLayout llDate, LinearLayout llEmail, LinearLayout llFemale,
            LinearLayout llFirstName, LinearLayout llFullName, LinearLayout llGender,
            LinearLayout llKtp, LinearLayout llLastName, LinearLayout llMale,
            LinearLayout llMobile, LinearLayout llOccupation, LinearLayout llPostcode,
            LinearLayout llProvince, LinearLayout llRelation, LinearLayout llShowGender,
            MytitleBar mytitle, FontEditText tvAddress, FontTextView tvAddressTitle,
            FontTextView tvBirthTitle, FontTextView tvBirthday, FontTextView tvCity,
            FontTextView tvCityTitle, FontTextView tvEmailTitle, FontTextView tvFullNameTitle,
            FontTextView tvGender, FontTextView tvGenderTitle, FontTextView tvKtpTitle,
            FontTextView tvLastNameTitle, FontTextView tvMobileTitle, FontTextView tvNameTitle,
            FontTextView tvOccupation, FontTextView tvOccupationTitle, FontTextView tvPostTitle,
            FontEditText tvPostcode, FontTextView tvProvince, FontTextView tvProvinceTitle,
            FontTextView tvRelation, FontTextView tvRelationTitle) {
        // Java requires the super call first: it records the binding component, the root view and
        // the count of locally observed fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addinsBtnSave = addinsBtnSave;
        this.cbFemale = cbFemale;
        this.cbMale = cbMale;
        this.edEmail = edEmail;
        this.edFirstName = edFirstName;
        this.edFullName = edFullName;
        this.edKTP = edKTP;
        this.edLastName = edLastName;
        this.edMobile = edMobile;
        this.llAddress = llAddress;
        this.llBirthday = llBirthday;
        this.llCheckGender = llCheckGender;
        this.llCity = llCity;
        this.llDate = llDate;
        this.llEmail = llEmail;
        this.llFemale = llFemale;
        this.llFirstName = llFirstName;
        this.llFullName = llFullName;
        this.llGender = llGender;
        this.llKtp = llKtp;
        this.llLastName = llLastName;
        this.llMale = llMale;
        this.llMobile = llMobile;
        this.llOccupation = llOccupation;
        this.llPostcode = llPostcode;
        this.llProvince = llProvince;
        this.llRelation = llRelation;
        this.llShowGender = llShowGender;
        this.mytitle = mytitle;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvBirthTitle = tvBirthTitle;
        this.tvBirthday = tvBirthday;
        this.tvCity = tvCity;
        this.tvCityTitle = tvCityTitle;
        this.tvEmailTitle = tvEmailTitle;
        this.tvFullNameTitle = tvFullNameTitle;
        this.tvGender = tvGender;
        this.tvGenderTitle = tvGenderTitle;
        this.tvKtpTitle = tvKtpTitle;
        this.tvLastNameTitle = tvLastNameTitle;
        this.tvMobileTitle = tvMobileTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvOccupation = tvOccupation;
        this.tvOccupationTitle = tvOccupationTitle;
        this.tvPostTitle = tvPostTitle;
        this.tvPostcode = tvPostcode;
        this.tvProvince = tvProvince;
        this.tvProvinceTitle = tvProvinceTitle;
        this.tvRelation = tvRelation;
        this.tvRelationTitle = tvRelationTitle;
    }

    /**
     * Uses the default binding component, so the caller avoids the deprecated overload that takes
     * one. root supplies layout parameters, and attachToRoot decides whether the new views are
     * added to it.
     */
    @NonNull
    public static ActivityAddLifePolicyholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddLifePolicyholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_add_life_policyholder and returns the binding
        // built for it; this layout id is what ties the class to one layout file.
        return ViewDataBinding.<ActivityAddLifePolicyholderBinding>inflateInternal(inflater, R.layout.activity_add_life_policyholder, root, attachToRoot, component);
    }

    /**
     * For callers that have no parent view, such as an activity setting its content view; goes
     * through the overload below with a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityAddLifePolicyholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddLifePolicyholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root, the layout's top element gets no parent layout parameters, and false
        // leaves the views unattached until the caller adds them somewhere.
        return ViewDataBinding.<ActivityAddLifePolicyholderBinding>inflateInternal(inflater, R.layout.activity_add_life_policyholder, null, false, component);
    }

    /**
     * Wraps a view tree that was inflated earlier instead of inflating a new one, using the
     * default component.
     */
    public static ActivityAddLifePolicyholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddLifePolicyholderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The static ViewDataBinding.bind receives the layout id so it can choose the matching
        // subclass; it returns the base type, hence the cast.
        return (ActivityAddLifePolicyholderBinding)bind(component, view, R.layout.activity_add_life_policyholder);
    }
}
