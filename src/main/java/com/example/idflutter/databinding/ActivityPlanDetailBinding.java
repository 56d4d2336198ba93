/*
 * Declares a typed handle for the plan detail layout: a RecyclerView and a title bar, both
 * assigned once in the constructor, with no bindable variables. The inflate overloads inflate
 * R.layout.activity_plan_detail through ViewDataBinding.inflateInternal, optionally into a parent,
 * and the bind overloads wrap an existing view of that layout. The overloads without a component
 * forward with DataBindingUtil.getDefaultComponent().
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class ActivityPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProductPlan;

  @NonNull
  public final MytitleBar title;

  /**
   * The subclass supplies both views from its mapped bindings and passes a _localFieldCount of
   * zero, because it registers nothing observable.
   */
  protected ActivityPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProductPlan, MytitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProductPlan = rvProductPlan;
    this.title = title;
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanDetailBinding>inflateInternal(inflater, R.layout.activity_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ActivityPlanDetailBinding>inflateInternal(inflater, R.layout.activity_plan_detail, null, false, component);
  }

  public static ActivityPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_plan_detail.
    return (ActivityPlanDetailBinding)bind(component, view, R.layout.activity_plan_detail);
  }
}
