/*
 * Declares handles for the step screen's title bar, step text, title text and frame container,
 * plus a slot for the step view-model. The inflate and bind overloads without a component use the
 * default one and end in inflateInternal or ViewDataBinding.bind for cargo_step_activity. The
 * subclass provides the views and implements setViewMode, and getViewMode reads the stored model.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.marineCargo.viewmode.CargoStepViewMode;

public abstract class CargoStepActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final FontTextView tvStep;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Set through the subclass's setViewMode and read by getViewMode; it is null until a model is
   * set.
   */
  @Bindable
  protected CargoStepViewMode mViewMode;

  /**
   * Views arrive in field-name order, which differs from their slot order in the layout mapping.
   */
  protected CargoStepActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, MytitleBar myTitle, FontTextView tvStep, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.myTitle = myTitle;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides what storing a model does, and it is the only writer of mViewMode.
   */
  public abstract void setViewMode(@Nullable CargoStepViewMode viewMode);

  @Nullable
  public CargoStepViewMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static CargoStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cargo_step_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CargoStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only gives the layout
    // parameters.
    return ViewDataBinding.<CargoStepActivityBinding>inflateInternal(inflater, R.layout.cargo_step_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CargoStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cargo_step_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CargoStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is left detached.
    return ViewDataBinding.<CargoStepActivityBinding>inflateInternal(inflater, R.layout.cargo_step_activity, null, false, component);
  }

  public static CargoStepActivityBinding bind(@NonNull View view) {
    // Attaches to an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CargoStepActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of cargo_step_activity, whose layout id tells bind which
    // binding class to build.
    return (CargoStepActivityBinding)bind(component, view, R.layout.cargo_step_activity);
  }
}
