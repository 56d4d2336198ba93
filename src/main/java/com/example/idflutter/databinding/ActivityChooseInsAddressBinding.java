/*
 * Exposes the identified views of the activity_choose_ins_address layout as final public fields.
 * They cover the province, country, district and urban selectors, the risk location entry and the
 * next button. The static inflate and bind methods give callers an instance typed as this class,
 * built by the ViewDataBinding machinery for R.layout.activity_choose_ins_address. That instance
 * fills the fields once through the protected constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * Holds 16 view references and no data variables; each selector pairs a LinearLayout row with a
 * FontTextView that shows the chosen value.
 */
public abstract class ActivityChooseInsAddressBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnNext;

  /**
   * The only editable field on this layout; every other value view is a FontTextView.
   */
  @NonNull
  public final FontEditText edRiskLocation;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llDistrict;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final LinearLayout llUrban;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final FontTextView tvCountry;

  @NonNull
  public final FontTextView tvCountryTitle;

  @NonNull
  public final FontTextView tvDistrict;

  @NonNull
  public final FontTextView tvDistrictTitle;

  @NonNull
  public final FontTextView tvProvince;

  @NonNull
  public final FontTextView tvProvinceTitle;

  @NonNull
  public final FontTextView tvRiskLocationTitle;

  @NonNull
  public final FontTextView tvUrban;

  @NonNull
  public final FontTextView tvUrbanTitle;

  protected ActivityChooseInsAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton btnNext, FontEditText edRiskLocation,
      LinearLayout llCountry, LinearLayout llDistrict, LinearLayout llProvince,
      LinearLayout llUrban, MytitleBar mytitle, FontTextView tvCountry, FontTextView tvCountryTitle,
      FontTextView tvDistrict, FontTextView tvDistrictTitle, FontTextView tvProvince,
      FontTextView tvProvinceTitle, FontTextView tvRiskLocationTitle, FontTextView tvUrban,
      FontTextView tvUrbanTitle) {
    // Base setup of component, root and local field count comes before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edRiskLocation = edRiskLocation;
    this.llCountry = llCountry;
    this.llDistrict = llDistrict;
    this.llProvince = llProvince;
    this.llUrban = llUrban;
    this.mytitle = mytitle;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvDistrict = tvDistrict;
    this.tvDistrictTitle = tvDistrictTitle;
    this.tvProvince = tvProvince;
    this.tvProvinceTitle = tvProvinceTitle;
    this.tvRiskLocationTitle = tvRiskLocationTitle;
    this.tvUrban = tvUrban;
    this.tvUrbanTitle = tvUrbanTitle;
  }

  @NonNull
  public static ActivityChooseInsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides, by LayoutInflater rules, whether the
    // new view is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseInsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding built for the new
    // views.
    return ViewDataBinding.<ActivityChooseInsAddressBinding>inflateInternal(inflater, R.layout.activity_choose_ins_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseInsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for screens that set the result as content themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseInsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the inflated view free of any parent.
    return ViewDataBinding.<ActivityChooseInsAddressBinding>inflateInternal(inflater, R.layout.activity_choose_ins_address, null, false, component);
  }

  public static ActivityChooseInsAddressBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as one set through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseInsAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for the given view, and the base result is cast to this
    // type.
    return (ActivityChooseInsAddressBinding)bind(component, view, R.layout.activity_choose_ins_address);
  }
}
