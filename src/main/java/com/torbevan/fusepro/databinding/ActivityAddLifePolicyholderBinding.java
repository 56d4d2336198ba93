/*
 * Declares the typed view holder for the life-policyholder form layout, with one final field per
 * view that has an id, filled once by a subclass constructor. The static inflate and bind methods
 * are the entry points, and each resolves R.layout.activity_add_life_policyholder through
 * ViewDataBinding and returns an instance whose concrete subclass maps the views. The forms that
 * take a component are deprecated, and the forms without one pass
 * DataBindingUtil.getDefaultComponent() to them.
 */
package com.torbevan.fusepro.databinding;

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
import com.torbevan.fusepro.R;

/**
 * Fields are public and final, so callers reach views directly, as in binding.edEmail, with no
 * findViewById lookup, and each is marked non-null because the subclass fills it from a slot of
 * the inflated layout.
 */
public abstract class ActivityAddLifePolicyholderBinding extends ViewDataBinding {
  @NonNull
  public final FontButton addinsBtnSave;

  /**
   * cbFemale and cbMale are plain RadioButtons, unlike the font widgets used elsewhere in the
   * form.
   */
  @NonNull
  public final RadioButton cbFemale;

  @NonNull
  public final RadioButton cbMale;

  /**
   * The five ed fields are FontEditText, and so is tvAddress further down, which is not a
   * FontTextView like the other tv fields.
   */
  @NonNull
  public final FontEditText edEmail;

  @NonNull
  public final FontEditText edFullName;

  @NonNull
  public final FontEditText edKTP;

  @NonNull
  public final FontEditText edLastName;

  @NonNull
  public final FontEditText edMobile;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCheckGender;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llKtp;

  @NonNull
  public final LinearLayout llLastName;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final LinearLayout llShowGender;

  /**
   * mytitle is the MytitleBar header, filled by the subclass from slot 1.
   */
  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final FontEditText tvAddress;

  @NonNull
  public final FontTextView tvAddressTitle;

  @NonNull
  public final FontTextView tvBirthTitle;

  @NonNull
  public final FontTextView tvBirthday;

  @NonNull
  public final FontTextView tvCity;

  @NonNull
  public final FontTextView tvCityTitle;

  @NonNull
  public final FontTextView tvEmailTitle;

  @NonNull
  public final FontTextView tvGender;

  @NonNull
  public final FontTextView tvGenderTitle;

  @NonNull
  public final FontTextView tvKtpTitle;

  @NonNull
  public final FontTextView tvLastNameTitle;

  @NonNull
  public final FontTextView tvMobileTitle;

  @NonNull
  public final FontTextView tvNameTitle;

  @NonNull
  public final FontTextView tvProvince;

  @NonNull
  public final FontTextView tvProvinceTitle;

  @NonNull
  public final FontTextView tvRelation;

  @NonNull
  public final FontTextView tvRelationTitle;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must pass its views in
   * exactly that order, because each argument is stored without any check. _localFieldCount is the
   * number of observable fields the base class tracks, and the subclass shown for this layout
   * passes 0.
   */
  protected ActivityAddLifePolicyholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton addinsBtnSave, RadioButton cbFemale, RadioButton cbMale,
      FontEditText edEmail, FontEditText edFullName, FontEditText edKTP, FontEditText edLastName,
      FontEditText edMobile, LinearLayout llAddress, LinearLayout llBirthday,
      LinearLayout llCheckGender, LinearLayout llCity, LinearLayout llDate, LinearLayout llEmail,
      LinearLayout llFemale, LinearLayout llGender, LinearLayout llKtp, LinearLayout llLastName,
      LinearLayout llMale, LinearLayout llMobile, LinearLayout llName, LinearLayout llProvince,
      LinearLayout llRelation, LinearLayout llShowGender, MytitleBar mytitle, FontEditText tvAddress,
      FontTextView tvAddressTitle, FontTextView tvBirthTitle, FontTextView tvBirthday,
      FontTextView tvCity, FontTextView tvCityTitle, FontTextView tvEmailTitle,
      FontTextView tvGender, FontTextView tvGenderTitle, FontTextView tvKtpTitle,
      FontTextView tvLastNameTitle, FontTextView tvMobileTitle, FontTextView tvNameTitle,
      FontTextView tvProvince, FontTextView tvProvinceTitle, FontTextView tvRelation,
      FontTextView tvRelationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addinsBtnSave = addinsBtnSave;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.edEmail = edEmail;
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
    this.llGender = llGender;
    this.llKtp = llKtp;
    this.llLastName = llLastName;
    this.llMale = llMale;
    this.llMobile = llMobile;
    this.llName = llName;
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
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvKtpTitle = tvKtpTitle;
    this.tvLastNameTitle = tvLastNameTitle;
    this.tvMobileTitle = tvMobileTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvProvince = tvProvince;
    this.tvProvinceTitle = tvProvinceTitle;
    this.tvRelation = tvRelation;
    this.tvRelationTitle = tvRelationTitle;
  }

  @NonNull
  public static ActivityAddLifePolicyholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLifePolicyholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityAddLifePolicyholderBinding>inflateInternal(inflater, R.layout.activity_add_life_policyholder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLifePolicyholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLifePolicyholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent yet, so the caller must
    // add it itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAddLifePolicyholderBinding>inflateInternal(inflater, R.layout.activity_add_life_policyholder, null, false, component);
  }

  public static ActivityAddLifePolicyholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLifePolicyholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of activity_add_life_policyholder.
    return (ActivityAddLifePolicyholderBinding)bind(component, view, R.layout.activity_add_life_policyholder);
  }
}
