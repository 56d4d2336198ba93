/*
 * Gives typed, final references to the views of the activity_carsp1 layout, so screen code can
 * reach them without looking each one up by id. Each static factory ends in one of two library
 * calls: ViewDataBinding.inflateInternal to create a new view tree, or bind to wrap an existing
 * one. Both always use R.layout.activity_carsp1, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract and declares no binding variables;
 * the constructor only stores views handed to it, and ActivityCarsp1BindingImpl is the subclass
 * that finds them.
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
 * Abstract, so an instance always comes from a subclass whose constructor supplies every view
 * below, each non-null per its annotation.
 */
public abstract class ActivityCarsp1Binding extends ViewDataBinding {
  @NonNull
  public final FontButton bs1BtnNext;

  @NonNull
  public final FontTextView buyspSubTitle;

  @NonNull
  public final FontTextView buyspSubTitle2;

  /**
   * The only FontEditText field; every other car_sp1 entry is a FontTextView.
   */
  @NonNull
  public final FontEditText carSp1EdType;

  @NonNull
  public final FontTextView carSp1TvAutotype;

  @NonNull
  public final FontTextView carSp1TvBrand;

  @NonNull
  public final FontTextView carSp1TvCoverage;

  @NonNull
  public final FontTextView carSp1TvPlate;

  @NonNull
  public final FontTextView carSp1TvSeries;

  @NonNull
  public final FontTextView carSp1TvType;

  @NonNull
  public final FontTextView carSp1TvUaage;

  @NonNull
  public final FontTextView carSp1TvYear;

  @NonNull
  public final RadioButton cbNew;

  @NonNull
  public final RadioButton cbOld;

  @NonNull
  public final LinearLayout llCantfind;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final FontTextView tvAreaTitle;

  @NonNull
  public final FontTextView tvBrandTitle;

  @NonNull
  public final FontTextView tvCoverageTitle;

  @NonNull
  public final FontTextView tvSeriesTitle;

  @NonNull
  public final FontTextView tvTypeTitle;

  @NonNull
  public final FontTextView tvUsageTitle;

  @NonNull
  public final FontTextView tvUseNow;

  @NonNull
  public final FontTextView tvVehicleConditionTitle;

  @NonNull
  public final FontTextView tvVehicleTitle;

  @NonNull
  public final FontTextView tvYearTitle;

  /**
   * Parameters arrive in the same alphabetical order as the fields, and each is assigned to the
   * same-named field. A subclass must pass views in exactly this order: many parameters share the
   * FontTextView type, so a swapped pair still compiles but points two fields at the wrong views.
   * _localFieldCount goes to ViewDataBinding, and ActivityCarsp1BindingImpl passes 0.
   */
  protected ActivityCarsp1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton bs1BtnNext, FontTextView buyspSubTitle, FontTextView buyspSubTitle2,
      FontEditText carSp1EdType, FontTextView carSp1TvAutotype, FontTextView carSp1TvBrand,
      FontTextView carSp1TvCoverage, FontTextView carSp1TvPlate, FontTextView carSp1TvSeries,
      FontTextView carSp1TvType, FontTextView carSp1TvUaage, FontTextView carSp1TvYear,
      RadioButton cbNew, RadioButton cbOld, LinearLayout llCantfind, LinearLayout llNew,
      LinearLayout llOld, LinearLayout llSeries, LinearLayout llType, LinearLayout llYear,
      MytitleBar mytitle, FontTextView tvAreaTitle, FontTextView tvBrandTitle,
      FontTextView tvCoverageTitle, FontTextView tvSeriesTitle, FontTextView tvTypeTitle,
      FontTextView tvUsageTitle, FontTextView tvUseNow, FontTextView tvVehicleConditionTitle,
      FontTextView tvVehicleTitle, FontTextView tvYearTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bs1BtnNext = bs1BtnNext;
    this.buyspSubTitle = buyspSubTitle;
    this.buyspSubTitle2 = buyspSubTitle2;
    this.carSp1EdType = carSp1EdType;
    this.carSp1TvAutotype = carSp1TvAutotype;
    this.carSp1TvBrand = carSp1TvBrand;
    this.carSp1TvCoverage = carSp1TvCoverage;
    this.carSp1TvPlate = carSp1TvPlate;
    this.carSp1TvSeries = carSp1TvSeries;
    this.carSp1TvType = carSp1TvType;
    this.carSp1TvUaage = carSp1TvUaage;
    this.carSp1TvYear = carSp1TvYear;
    this.cbNew = cbNew;
    this.cbOld = cbOld;
    this.llCantfind = llCantfind;
    this.llNew = llNew;
    this.llOld = llOld;
    this.llSeries = llSeries;
    this.llType = llType;
    this.llYear = llYear;
    this.mytitle = mytitle;
    this.tvAreaTitle = tvAreaTitle;
    this.tvBrandTitle = tvBrandTitle;
    this.tvCoverageTitle = tvCoverageTitle;
    this.tvSeriesTitle = tvSeriesTitle;
    this.tvTypeTitle = tvTypeTitle;
    this.tvUsageTitle = tvUsageTitle;
    this.tvUseNow = tvUseNow;
    this.tvVehicleConditionTitle = tvVehicleConditionTitle;
    this.tvVehicleTitle = tvVehicleTitle;
    this.tvYearTitle = tvYearTitle;
  }

  /**
   * Inflates a new tree. With attachToRoot true the new root view is added to root; with false,
   * root only supplies layout parameters. Delegates to the four-argument overload with the default
   * component.
   */
  @NonNull
  public static ActivityCarsp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class registered for R.layout.activity_carsp1 and
    // returns it under this abstract type.
    return ViewDataBinding.<ActivityCarsp1Binding>inflateInternal(inflater, R.layout.activity_carsp1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityCarsp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarsp1Binding>inflateInternal(inflater, R.layout.activity_carsp1, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of an activity_carsp1 tree, since
   * the lookup is by that layout id.
   */
  public static ActivityCarsp1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarsp1Binding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, hence the cast to this type.
    return (ActivityCarsp1Binding)bind(component, view, R.layout.activity_carsp1);
  }
}
