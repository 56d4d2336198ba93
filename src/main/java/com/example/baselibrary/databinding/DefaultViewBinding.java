/*
 * Data binding base for the default view layout; with no views given ids, it exposes only the root
 * that ViewDataBinding already holds. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.default_view: those without a component argument
 * use DataBindingUtil's default component, and those taking one are deprecated. bind gets the
 * binding of a view already inflated from this layout.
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
 * Typed access to R.layout.default_view: an empty row for form fields without a view.
 */
public abstract class DefaultViewBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; DefaultViewBindingImpl calls this with 0 fields and keeps the root
   * LinearLayout itself.
   */
  protected DefaultViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DefaultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into root when attachToRoot is true and returns the binding either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultViewBinding>inflateInternal(inflater, R.layout.default_view, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DefaultViewBinding>inflateInternal(inflater, R.layout.default_view, null, false, component);
  }

  public static DefaultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DefaultViewBinding)bind(component, view, R.layout.default_view);
  }
}
