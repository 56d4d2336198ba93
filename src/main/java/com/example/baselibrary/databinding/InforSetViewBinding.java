/*
 * Binding type for a layout that exposes only its root and no child views, with the usual inflate
 * and bind factories. The factories differ only in whether a parent is given and whether
 * DataBindingUtil.getDefaultComponent() stands in for the component. Every one of them ends in
 * inflateInternal, or in the base bind, with R.layout.infor_set_view.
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
 * Typed access to R.layout.infor_set_view.
 */
public abstract class InforSetViewBinding extends ViewDataBinding {
  /**
   * Passes only the base state. _localFieldCount is the number of observable fields the subclass
   * watches, and the shown implementation passes zero.
   */
  protected InforSetViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InforSetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InforSetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<InforSetViewBinding>inflateInternal(inflater, R.layout.infor_set_view, root, attachToRoot, component);
  }

  @NonNull
  public static InforSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InforSetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InforSetViewBinding>inflateInternal(inflater, R.layout.infor_set_view, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must come from an infor_set_view inflation.
   */
  public static InforSetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InforSetViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (InforSetViewBinding)bind(component, view, R.layout.infor_set_view);
  }
}
