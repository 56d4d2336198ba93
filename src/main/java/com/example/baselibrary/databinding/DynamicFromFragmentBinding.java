/*
 * Offers typed ways to create or attach a binding for the dynamic_from_fragment layout, which
 * exposes no named views and declares no variables. The short overloads fill in DataBindingUtil's
 * default component and forward. The long ones hand the layout id to ViewDataBinding, which
 * inflates it and returns the concrete binding cast to this type.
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
 * Typed access to R.layout.dynamic_from_fragment.
 */
public abstract class DynamicFromFragmentBinding extends ViewDataBinding {
  /**
   * The local field count sizes the table of observed fields; the implementation here passes 0.
   */
  protected DynamicFromFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DynamicFromFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicFromFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicFromFragmentBinding>inflateInternal(inflater, R.layout.dynamic_from_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicFromFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicFromFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied and nothing is attached.
    return ViewDataBinding.<DynamicFromFragmentBinding>inflateInternal(inflater, R.layout.dynamic_from_fragment, null, false, component);
  }

  public static DynamicFromFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicFromFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicFromFragmentBinding)bind(component, view, R.layout.dynamic_from_fragment);
  }
}
