package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;

public abstract class ItemChangePlanBinding extends ViewDataBinding {
  @NonNull
  public final View diver;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final FontTextView tvGroupName;

  /**
   * Callers pass the views in this parameter order, which differs from their slot order.
   */
  protected ItemChangePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diver, RecyclerView rvPlans, FontTextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.rvPlans = rvPlans;
    this.tvGroupName = tvGroupName;
  }

  /**
   * Uses the default component. If attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static ItemChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChangePlanBinding>inflateInternal(inflater, R.layout.item_change_plan, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes go unresolved and the view stays
   * detached.
   */
  @NonNull
  public static ItemChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChangePlanBinding>inflateInternal(inflater, R.layout.item_change_plan, null, false, component);
  }

  /**
   * Wraps an already inflated item_change_plan view.
   */
  public static ItemChangePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  public static ItemChangePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_change_plan survives this cast.
    return (ItemChangePlanBinding)bind(component, view, R.layout.item_change_plan);
  }
}
