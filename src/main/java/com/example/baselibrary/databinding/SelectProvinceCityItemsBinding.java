/*
 * Binds the select_province_city_items layout, which exposes no views beyond the root, and offers
 * static factories to create the binding. The overloads without a component pass DataBindingUtil's
 * default component on to deprecated overloads. Those call ViewDataBinding with this layout id,
 * which returns the concrete subclass.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

/**
 * Typed access to R.layout.select_province_city_items.
 */
public abstract class SelectProvinceCityItemsBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout maps no view ids; only the root is held, by
   * ViewDataBinding.
   */
  protected SelectProvinceCityItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectProvinceCityItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectProvinceCityItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree becomes a child of root; with false, root, if given,
    // only shapes its layout params.
    return ViewDataBinding.<SelectProvinceCityItemsBinding>inflateInternal(inflater, R.layout.select_province_city_items, root, attachToRoot, component);
  }

  @NonNull
  public static SelectProvinceCityItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectProvinceCityItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns an unattached tree that the caller must place.
    return ViewDataBinding.<SelectProvinceCityItemsBinding>inflateInternal(inflater, R.layout.select_province_city_items, null, false, component);
  }

  public static SelectProvinceCityItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectProvinceCityItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of select_province_city_items, or the binding returned for that layout
    // id will not be of this type.
    return (SelectProvinceCityItemsBinding)bind(component, view, R.layout.select_province_city_items);
  }
}
