/*
 * Exposes the step-one fragment's next button and view-model slot, with static factories that
 * inflate or bind cargo_step_one_fragment. The overloads without a component forward
 * DataBindingUtil's default component to deprecated overloads, which call inflateInternal or bind
 * for this layout. The concrete subclass fills btnNext through the protected constructor and
 * implements setViewMode.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.marineCargo.viewmode.CargoOneViewMode;

public abstract class CargoStepOneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnNext;

  /**
   * Set by the subclass and read back through getViewMode; it holds null until a view model is
   * assigned.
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
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoStepOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CargoStepOneFragmentBinding>inflateInternal(inflater, R.layout.cargo_step_one_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CargoStepOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the caller must
    // place the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoStepOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CargoStepOneFragmentBinding>inflateInternal(inflater, R.layout.cargo_step_one_fragment, null, false, component);
  }

  public static CargoStepOneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CargoStepOneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to the step-one type.
    return (CargoStepOneFragmentBinding)bind(component, view, R.layout.cargo_step_one_fragment);
  }
}
