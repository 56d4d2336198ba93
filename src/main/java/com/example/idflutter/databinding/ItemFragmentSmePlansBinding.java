/*
 * Exposes the three id-carrying views of item_fragment_sme_plans (a plain View, a RecyclerView and
 * a FontTextView) and static factories that inflate that layout or map a view already inflated
 * from it. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * The views of item_fragment_sme_plans that carry ids.
 */
public abstract class ItemFragmentSmePlansBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View diver;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlans;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvPlanName;

  /**
   * The parameter order is diver, rvPlans, tvPlanName, and the subclass passes slots 3, 2 and 1 to
   * match. Changing one order without the other can hand out the wrong view or fail a cast.
   */
  protected ItemFragmentSmePlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View diver,
      androidx.recyclerview.widget.RecyclerView rvPlans,
      com.example.baselibrary.widget.FontTextView tvPlanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.rvPlans = rvPlans;
    this.tvPlanName = tvPlanName;
  }

  @NonNull
  public static ItemFragmentSmePlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root now; in either case a non-null root
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentSmePlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentSmePlansBinding>inflateInternal(inflater, R.layout.item_fragment_sme_plans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentSmePlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentSmePlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentSmePlansBinding>inflateInternal(inflater, R.layout.item_fragment_sme_plans, null, false, component);
  }

  public static ItemFragmentSmePlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentSmePlansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFragmentSmePlansBinding)bind(component, view, R.layout.item_fragment_sme_plans);
  }
}
