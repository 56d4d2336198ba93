/*
 * Exposes the views of the activity_automatesp2 layout as public final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * or bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the matching deprecated overload. That overload hands R.layout.activity_automatesp2
 * to ViewDataBinding. A subclass fills every field once through the protected constructor, after
 * which the references stay fixed for the life of the binding.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Abstract, so that a layout-specific subclass decides how each view is located, while callers
 * work with this type and its fields.
 */
public abstract class ActivityAutomatesp2Binding extends ViewDataBinding {
  @NonNull
  public final FontButton bs2BtnNext;

  @NonNull
  public final FontTextView buyspSubTitle;

  @NonNull
  public final LinearLayout carSp1LlPeriod;

  @NonNull
  public final FontTextView carSp1TvPeriod;

  @NonNull
  public final LinearLayout carSp4LlPlate;

  @NonNull
  public final FontEditText edCarValue;

  @NonNull
  public final FontEditText edCompanyName;

  @NonNull
  public final FontEditText edPlate;

  @NonNull
  public final FontEditText edPolicyNumber;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout llChoosecmp;

  @NonNull
  public final LinearLayout llEnddateTitle;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final FontTextView tvAreacode;

  @NonNull
  public final FontTextView tvCarValueTitle;

  @NonNull
  public final FontTextView tvCurrency2;

  @NonNull
  public final FontTextView tvExpireDate;

  @NonNull
  public final FontTextView tvExpireDateTitle;

  @NonNull
  public final FontTextView tvPlateTitle;

  @NonNull
  public final FontTextView tvPolicyNumberTitle;

  @NonNull
  public final ImageView tvScan;

  @NonNull
  public final FontTextView tvVehiclePeriod;

  @NonNull
  public final FontTextView tvcmpName;

  @NonNull
  public final FontTextView tvcmpNameTitle;

  /**
   * Parameters arrive in field order and are stored one to one. Many share the FontTextView type,
   * so a subclass that swaps two of them still compiles but wires the wrong view to the field.
   */
  protected ActivityAutomatesp2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton bs2BtnNext, FontTextView buyspSubTitle, LinearLayout carSp1LlPeriod,
      FontTextView carSp1TvPeriod, LinearLayout carSp4LlPlate, FontEditText edCarValue,
      FontEditText edCompanyName, FontEditText edPlate, FontEditText edPolicyNumber,
      ImageView imgEdit, LinearLayout llChoosecmp, LinearLayout llEnddateTitle,
      LinearLayout llStartDate, MytitleBar mytitle, FontTextView tvAreacode,
      FontTextView tvCarValueTitle, FontTextView tvCurrency2, FontTextView tvExpireDate,
      FontTextView tvExpireDateTitle, FontTextView tvPlateTitle, FontTextView tvPolicyNumberTitle,
      ImageView tvScan, FontTextView tvVehiclePeriod, FontTextView tvcmpName,
      FontTextView tvcmpNameTitle) {
    // super records the binding component, the root view and the number of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bs2BtnNext = bs2BtnNext;
    this.buyspSubTitle = buyspSubTitle;
    this.carSp1LlPeriod = carSp1LlPeriod;
    this.carSp1TvPeriod = carSp1TvPeriod;
    this.carSp4LlPlate = carSp4LlPlate;
    this.edCarValue = edCarValue;
    this.edCompanyName = edCompanyName;
    this.edPlate = edPlate;
    this.edPolicyNumber = edPolicyNumber;
    this.imgEdit = imgEdit;
    this.llChoosecmp = llChoosecmp;
    this.llEnddateTitle = llEnddateTitle;
    this.llStartDate = llStartDate;
    this.mytitle = mytitle;
    this.tvAreacode = tvAreacode;
    this.tvCarValueTitle = tvCarValueTitle;
    this.tvCurrency2 = tvCurrency2;
    this.tvExpireDate = tvExpireDate;
    this.tvExpireDateTitle = tvExpireDateTitle;
    this.tvPlateTitle = tvPlateTitle;
    this.tvPolicyNumberTitle = tvPolicyNumberTitle;
    this.tvScan = tvScan;
    this.tvVehiclePeriod = tvVehiclePeriod;
    this.tvcmpName = tvcmpName;
    this.tvcmpNameTitle = tvcmpNameTitle;
  }

  /**
   * Shortest form: inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ActivityAutomatesp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, layout params come from that parent while the new
   * view stays detached for the caller to add.
   */
  @NonNull
  public static ActivityAutomatesp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutomatesp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates R.layout.activity_automatesp2 and
    // returns the binding made for it, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityAutomatesp2Binding>inflateInternal(inflater, R.layout.activity_automatesp2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAutomatesp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAutomatesp2Binding>inflateInternal(inflater, R.layout.activity_automatesp2, null, false, component);
  }

  /**
   * For a view already inflated from activity_automatesp2, this returns a binding over it instead
   * of inflating the layout again.
   */
  public static ActivityAutomatesp2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutomatesp2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, so the cast narrows it. The cast
    // depends on the view coming from this layout id.
    return (ActivityAutomatesp2Binding)bind(component, view, R.layout.activity_automatesp2);
  }
}
