/*
 * Gives typed access to the list, refresh container and two text views of
 * cargo_step_three_fragment, together with a CargoThreeViewMode variable. Static factories either
 * inflate that layout or attach to a view already inflated from it. All of them pass
 * R.layout.cargo_step_three_fragment to ViewDataBinding, which builds the concrete subclass that
 * fills the final fields and implements setViewMode. Fields are set once in the constructor and
 * keep the same view objects for the life of the binding.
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

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbevan.fusepro.marineCargo.viewmode.CargoThreeViewMode;

public abstract class CargoStepThreeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FontTextView tvPointExplain;

  @NonNull
  public final FontTextView tvPronum;

  /**
   * Null until setViewMode stores a value. getViewMode returns it as stored.
   */
  @Bindable
  protected CargoThreeViewMode mViewMode;

  /**
   * The views must arrive in field order. The two FontTextView parameters share a type, so
   * swapping them would compile and swap tvPointExplain with tvPronum.
   */
  protected CargoStepThreeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, FontTextView tvPointExplain,
      FontTextView tvPronum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvPointExplain = tvPointExplain;
    this.tvPronum = tvPronum;
  }

  public abstract void setViewMode(@Nullable CargoThreeViewMode viewMode);

  @Nullable
  public CargoThreeViewMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static CargoStepThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoStepThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false. With a root and false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CargoStepThreeFragmentBinding>inflateInternal(inflater, R.layout.cargo_step_three_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CargoStepThreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoStepThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent and is not attached.
    return ViewDataBinding.<CargoStepThreeFragmentBinding>inflateInternal(inflater, R.layout.cargo_step_three_fragment, null, false, component);
  }

  public static CargoStepThreeFragmentBinding bind(@NonNull View view) {
    // The view passed in must be the root of a cargo_step_three_fragment tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CargoStepThreeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the library builds a binding for some other layout.
    return (CargoStepThreeFragmentBinding)bind(component, view, R.layout.cargo_step_three_fragment);
  }
}
