/*
 * Gives typed access to the single RecyclerView of the repair news details layout, along with
 * static helpers that inflate that layout or wrap a view already inflated from it. It declares no
 * bound variables, so the object only holds rvList. Every overload hands the same layout id to the
 * base class helpers, using the default component unless one is passed in.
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

public abstract class FragmentRepairNewsDetalsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Stores the list view a subclass resolved from the layout; _localFieldCount is 0 in the
   * subclass shown, since nothing observable is bound.
   */
  protected FragmentRepairNewsDetalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * attachToRoot true adds the root to the parent at once; false only borrows the parent's layout
   * parameters.
   */
  @NonNull
  public static FragmentRepairNewsDetalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepairNewsDetalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRepairNewsDetalsBinding>inflateInternal(inflater, com.example.idflutter.R.layout.fragment_repair_news_detals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepairNewsDetalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepairNewsDetalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRepairNewsDetalsBinding>inflateInternal(inflater, com.example.idflutter.R.layout.fragment_repair_news_detals, null, false, component);
  }

  /**
   * Uses the default component; the view must come from fragment_repair_news_detals.
   */
  public static FragmentRepairNewsDetalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepairNewsDetalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRepairNewsDetalsBinding)bind(component, view, com.example.idflutter.R.layout.fragment_repair_news_detals);
  }
}
