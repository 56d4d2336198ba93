/*
 * Exposes the views of the activity_car_insurance_one layout, including eight FormOperationView
 * fields, as final fields. It also holds the layout's variables: a PropertyInsParam and a click
 * listener. The getters return the protected fields directly, and the abstract setters leave
 * change tracking and rebinding to the concrete subclass. The static inflate overloads call
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads call
 * ViewDataBinding.bind. Both default to DataBindingUtil's default component.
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

public abstract class ActivityCarInsuranceOneBinding extends ViewDataBinding {
  @NonNull
  public final FormOperationView foBrand;

  @NonNull
  public final FormOperationView foCoverage;

  @NonNull
  public final FormOperationView foPlateCode;

  @NonNull
  public final FormOperationView foSeries;

  @NonNull
  public final FormOperationView foType;

  @NonNull
  public final FormOperationView foUsage;

  @NonNull
  public final FormOperationView foVehicle;

  @NonNull
  public final FormOperationView foYear;

  @NonNull
  public final FontTextView ftNew;

  @NonNull
  public final FontTextView ftUsed;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvTitlesss;

  /**
   * Only the subclass's setParam writes this field. It stays null until a value is set through
   * setParam or setVariable.
   */
  @Bindable
  protected PropertyInsParam mParam;

  /**
   * Read by getClickListener. The subclass's setter marks it dirty so the next binding pass
   * applies it to tvNext.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives every view already cast, in this parameter order. _localFieldCount sizes the set of
   * observable objects that ViewDataBinding tracks for the subclass.
   */
  protected ActivityCarInsuranceOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormOperationView foBrand, FormOperationView foCoverage,
      FormOperationView foPlateCode, FormOperationView foSeries, FormOperationView foType,
      FormOperationView foUsage, FormOperationView foVehicle, FormOperationView foYear,
      FontTextView ftNew, FontTextView ftUsed, MytitleBar mytitle, TextView tvMust, TextView tvNext,
      TextView tvSelect, TextView tvStep, TextView tvTitles, TextView tvTitlesss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foBrand = foBrand;
    this.foCoverage = foCoverage;
    this.foPlateCode = foPlateCode;
    this.foSeries = foSeries;
    this.foType = foType;
    this.foUsage = foUsage;
    this.foVehicle = foVehicle;
    this.foYear = foYear;
    this.ftNew = ftNew;
    this.ftUsed = ftUsed;
    this.mytitle = mytitle;
    this.tvMust = tvMust;
    this.tvNext = tvNext;
    this.tvSelect = tvSelect;
    this.tvStep = tvStep;
    this.tvTitles = tvTitles;
    this.tvTitlesss = tvTitlesss;
  }

  /**
   * Also reachable through setVariable with the param variable id. A null argument is allowed.
   */
  public abstract void setParam(@Nullable PropertyInsParam param);

  @Nullable
  public PropertyInsParam getParam() {
    return mParam;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root. If it is false, root only
   * provides layout parameters.
   */
  @NonNull
  public static ActivityCarInsuranceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarInsuranceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarInsuranceOneBinding>inflateInternal(inflater, R.layout.activity_car_insurance_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityCarInsuranceOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarInsuranceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarInsuranceOneBinding>inflateInternal(inflater, R.layout.activity_car_insurance_one, null, false, component);
  }

  /**
   * The view must come from an activity_car_insurance_one inflation, since the generic bind result
   * is cast to this type.
   */
  public static ActivityCarInsuranceOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarInsuranceOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCarInsuranceOneBinding)bind(component, view, R.layout.activity_car_insurance_one);
  }
}
