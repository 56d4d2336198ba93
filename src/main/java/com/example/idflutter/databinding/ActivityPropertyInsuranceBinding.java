/*
 * Declares a typed handle for the property insurance form layout. It has five FormOperationView
 * fields, a title bar and three text views, all assigned once in the constructor, plus two
 * bindable variables: a click listener and a PropertyMultiyearParam. The setters for those
 * variables are abstract, so a subclass must store them and push them into the views, while the
 * getters simply return the stored fields. The static inflate and bind overloads create or wrap a
 * view of R.layout.activity_property_insurance. When no component is given, they forward to the
 * component-taking forms with DataBindingUtil.getDefaultComponent().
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

import com.example.baselibrary.widget.FormOperationView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam;

public abstract class ActivityPropertyInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final FormOperationView foCity;

  @NonNull
  public final FormOperationView foFlood;

  @NonNull
  public final FormOperationView foOccupation;

  @NonNull
  public final FormOperationView foProvince;

  @NonNull
  public final FormOperationView foType;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitles;

  /**
   * Both bindable fields start null and stay null until their setters run, so either getter can
   * return null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected PropertyMultiyearParam mParam;

  /**
   * The nine view arguments are stored in the order given. Five of them share the
   * FormOperationView type, so passing two of them in swapped order still compiles but binds the
   * wrong views.
   */
  protected ActivityPropertyInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormOperationView foCity, FormOperationView foFlood,
      FormOperationView foOccupation, FormOperationView foProvince, FormOperationView foType,
      MytitleBar mytitle, TextView tvStep, TextView tvSubmit, TextView tvTitles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foCity = foCity;
    this.foFlood = foFlood;
    this.foOccupation = foOccupation;
    this.foProvince = foProvince;
    this.foType = foType;
    this.mytitle = mytitle;
    this.tvStep = tvStep;
    this.tvSubmit = tvSubmit;
    this.tvTitles = tvTitles;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass decides how the param reaches the form views. This class only declares the setter
   * and keeps the last value in mParam.
   */
  public abstract void setParam(@Nullable PropertyMultiyearParam param);

  @Nullable
  public PropertyMultiyearParam getParam() {
    return mParam;
  }

  @NonNull
  public static ActivityPropertyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPropertyInsuranceBinding>inflateInternal(inflater, R.layout.activity_property_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPropertyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated form unattached.
    return ViewDataBinding.<ActivityPropertyInsuranceBinding>inflateInternal(inflater, R.layout.activity_property_insurance, null, false, component);
  }

  public static ActivityPropertyInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_property_insurance.
    return (ActivityPropertyInsuranceBinding)bind(component, view, R.layout.activity_property_insurance);
  }
}
