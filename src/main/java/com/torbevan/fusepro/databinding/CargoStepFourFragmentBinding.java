/*
 * Holds references to the step-four fragment's next button, hard-copy policy view and two recycler
 * views, plus the view-model slot. It also offers static factories that produce a binding for
 * cargo_step_four_fragment. Overloads without a component substitute DataBindingUtil's default
 * component and forward to the deprecated component overloads, which call inflateInternal or bind
 * with this layout id. Field values arrive only through the protected constructor, which the
 * concrete subclass calls.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.marineCargo.viewmode.CargoFourViewMode;
import com.torbevan.fusepro.widget.ChooseHardCopyPolicyView;

public abstract class CargoStepFourFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnNext;

  @NonNull
  public final ChooseHardCopyPolicyView hardCopyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPic;

  /**
   * Written by the subclass's setViewMode and returned by getViewMode; it stays null until a view
   * model is set.
   */
  @Bindable
  protected CargoFourViewMode mViewMode;

  protected CargoStepFourFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnNext, ChooseHardCopyPolicyView hardCopyView, RecyclerView recyclerView,
      RecyclerView recyclerViewPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.hardCopyView = hardCopyView;
    this.recyclerView = recyclerView;
    this.recyclerViewPic = recyclerViewPic;
  }

  public abstract void setViewMode(@Nullable CargoFourViewMode viewMode);

  @Nullable
  public CargoFourViewMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static CargoStepFourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true it also becomes the parent of the
    // returned binding's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoStepFourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CargoStepFourFragmentBinding>inflateInternal(inflater, R.layout.cargo_step_four_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CargoStepFourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoStepFourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<CargoStepFourFragmentBinding>inflateInternal(inflater, R.layout.cargo_step_four_fragment, null, false, component);
  }

  public static CargoStepFourFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CargoStepFourFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the existing view's binding for this layout id and casts it to the step-four type.
    return (CargoStepFourFragmentBinding)bind(component, view, R.layout.cargo_step_four_fragment);
  }
}
