/*
 * Declares the typed binding for the dynamic_form_fragment layout, which exposes no views or
 * variables, so the class adds only construction and factories. Static inflate overloads create
 * the layout with its binding, and bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * forms, which call ViewDataBinding.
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
 * Typed access to R.layout.dynamic_form_fragment.
 */
public abstract class DynamicFormFragmentBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the component, the root and the observable-field count reach
   * ViewDataBinding.
   */
  protected DynamicFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DynamicFormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicFormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<DynamicFormFragmentBinding>inflateInternal(inflater, R.layout.dynamic_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicFormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout detached, with no parent.
    return ViewDataBinding.<DynamicFormFragmentBinding>inflateInternal(inflater, R.layout.dynamic_form_fragment, null, false, component);
  }

  public static DynamicFormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicFormFragmentBinding)bind(component, view, R.layout.dynamic_form_fragment);
  }
}
