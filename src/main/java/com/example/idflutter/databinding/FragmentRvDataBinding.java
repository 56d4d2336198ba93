/*
 * Holds the RecyclerView of the fragment_rv_data layout as rvContent, and offers static helpers to
 * inflate that layout or wrap an existing view from it. It declares no bound variables. Each
 * overload hands the same layout id to the base class helpers, using the default component unless
 * one is passed in.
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

public abstract class FragmentRvDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Stores the RecyclerView a subclass resolved from the layout; the field is marked non-null, so
   * the layout must contain it.
   */
  protected FragmentRvDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  /**
   * attachToRoot true adds the root to the parent at once; false only borrows the parent's layout
   * parameters.
   */
  @NonNull
  public static FragmentRvDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRvDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRvDataBinding>inflateInternal(inflater, com.example.idflutter.R.layout.fragment_rv_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRvDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRvDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRvDataBinding>inflateInternal(inflater, com.example.idflutter.R.layout.fragment_rv_data, null, false, component);
  }

  /**
   * The view must come from fragment_rv_data, because the lookup is made against that layout id.
   */
  public static FragmentRvDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRvDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRvDataBinding)bind(component, view, com.example.idflutter.R.layout.fragment_rv_data);
  }
}
