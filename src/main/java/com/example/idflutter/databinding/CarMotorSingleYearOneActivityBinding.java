/*
 * Binds the car_motor_single_year_one_activity layout. It holds five view fields (a FontButton, a
 * title bar, a RecyclerView and two FontTextViews) plus a bindable CarMotorSingleOneMode model.
 * Callers inflate or bind it through the static methods and pass the screen's model to
 * setViewMode, which the concrete binding implements. getViewMode returns whatever is held in
 * mViewMode, which starts null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.carmotosingle.viewmodel.CarMotorSingleOneMode;

public abstract class CarMotorSingleYearOneActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnNext;

  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvStep;

  @NonNull
  public final FontTextView tvTitle;

  @Bindable
  protected CarMotorSingleOneMode mViewMode;

  /**
   * Only the five views are passed in. The model is not among them, so mViewMode starts out null.
   */
  protected CarMotorSingleYearOneActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton btnNext, MytitleBar myTitle, RecyclerView recyclerView,
      FontTextView tvStep, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null, as its annotation shows; what storing the model does is left to the concrete
   * binding.
   */
  public abstract void setViewMode(@Nullable CarMotorSingleOneMode viewMode);

  @Nullable
  public CarMotorSingleOneMode getViewMode() {
    // Returns the stored model, which may be null.
    return mViewMode;
  }

  @NonNull
  public static CarMotorSingleYearOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarMotorSingleYearOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id with the given component, which may be null.
    return ViewDataBinding.<CarMotorSingleYearOneActivityBinding>inflateInternal(inflater, R.layout.car_motor_single_year_one_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CarMotorSingleYearOneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarMotorSingleYearOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and no attach.
    return ViewDataBinding.<CarMotorSingleYearOneActivityBinding>inflateInternal(inflater, R.layout.car_motor_single_year_one_activity, null, false, component);
  }

  public static CarMotorSingleYearOneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarMotorSingleYearOneActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for an existing root of this layout.
    return (CarMotorSingleYearOneActivityBinding)bind(component, view, R.layout.car_motor_single_year_one_activity);
  }
}
