/*
 * Exposes the btnNext button from cargo_step_one_fragment and a CargoOneViewMode variable, along
 * with static factories that inflate the layout or attach to a view already inflated from it. Each
 * factory passes R.layout.cargo_step_one_fragment to ViewDataBinding, which creates the subclass
 * that fills btnNext and implements setViewMode.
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

import com.example.baselibrary.widget.FontButton;
import com.example.idflutter.R;
import com.torbevan.fusepro.marineCargo.viewmode.CargoOneViewMode;

public abstract class CargoStepOneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnNext;

  /**
   * Null until the subclass's setViewMode stores a view model.
   */
  @Bindable
  protected CargoOneViewMode mViewMode;

  protected CargoStepOneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  public abstract void setViewMode(@Nullable CargoOneViewMode viewMode);

  @Nullable
  public CargoOneViewMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static CargoStepOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoStepOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<CargoStepOneFragmentBinding>inflateInternal(inflater, R.layout.cargo_step_one_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CargoStepOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoStepOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created without a parent.
    return ViewDataBinding.<CargoStepOneFragmentBinding>inflateInternal(inflater, R.layout.cargo_step_one_fragment, null, false, component);
  }

  public static CargoStepOneFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a cargo_step_one_fragment tree, or the cast in the two-argument
    // form fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CargoStepOneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CargoStepOneFragmentBinding)bind(component, view, R.layout.cargo_step_one_fragment);
  }
}
