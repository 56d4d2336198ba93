/*
 * Gives typed access to the four views in cargo_step_four_fragment that carry ids, plus a
 * CargoFourViewMode variable. Static factories inflate the layout or attach to an existing view
 * inflated from it. Each factory passes R.layout.cargo_step_four_fragment to ViewDataBinding,
 * which creates the concrete subclass that fills the final view fields. Storing the view model is
 * left to that subclass through the abstract setViewMode.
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
import com.example.idflutter.R;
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
   * Stays null until setViewMode runs in the subclass. getViewMode returns it unchanged.
   */
  @Bindable
  protected CargoFourViewMode mViewMode;

  /**
   * The parameter order must match the field order. The two RecyclerView parameters share a type,
   * so swapping them would compile and swap the two lists.
   */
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
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoStepFourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false. With a root and false, the root just
    // supplies layout parameters.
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
    // Inflates a tree with no parent and does not attach it anywhere.
    return ViewDataBinding.<CargoStepFourFragmentBinding>inflateInternal(inflater, R.layout.cargo_step_four_fragment, null, false, component);
  }

  public static CargoStepFourFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CargoStepFourFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a cargo_step_four_fragment tree.
    return (CargoStepFourFragmentBinding)bind(component, view, R.layout.cargo_step_four_fragment);
  }
}
