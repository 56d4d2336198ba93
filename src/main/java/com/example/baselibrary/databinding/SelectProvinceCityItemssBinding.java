/*
 * Exposes the FontTextView ftvContent of the select_province_city_itemss layout and static
 * factories that inflate or attach that binding. The factories that take no component supply
 * DataBindingUtil's default component and call the deprecated overloads. Those pass
 * R.layout.select_province_city_itemss to ViewDataBinding, which creates the concrete binding and
 * sets ftvContent once, in the constructor.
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
 * Typed access to R.layout.select_province_city_itemss: a province or city row.
 */
public abstract class SelectProvinceCityItemssBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvContent;

  /**
   * ftvContent is the only mapped child; the root is held by ViewDataBinding.
   */
  protected SelectProvinceCityItemssBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontTextView ftvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvContent = ftvContent;
  }

  @NonNull
  public static SelectProvinceCityItemssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectProvinceCityItemssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false uses root only for layout params.
    return ViewDataBinding.<SelectProvinceCityItemssBinding>inflateInternal(inflater, R.layout.select_province_city_itemss, root, attachToRoot, component);
  }

  @NonNull
  public static SelectProvinceCityItemssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectProvinceCityItemssBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned view
    // itself.
    return ViewDataBinding.<SelectProvinceCityItemssBinding>inflateInternal(inflater, R.layout.select_province_city_itemss, null, false, component);
  }

  public static SelectProvinceCityItemssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectProvinceCityItemssBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of select_province_city_itemss, since
    // ViewDataBinding chooses the binding class by that layout id.
    return (SelectProvinceCityItemssBinding)bind(component, view, R.layout.select_province_city_itemss);
  }
}
