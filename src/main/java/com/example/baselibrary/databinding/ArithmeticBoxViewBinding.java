/*
 * Data binding base for the arithmetic box layout: every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.arithmetic_box_view. Overloads without a component
 * argument pass DataBindingUtil's default component, and those with one are deprecated. bind
 * resolves the binding of a view already inflated from this layout and casts it to this type.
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
 * Typed access to R.layout.arithmetic_box_view: title and fill-in status of a computed form field.
 */
public abstract class ArithmeticBoxViewBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FillInStatusView fsvStatus;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvTitle;

  /**
   * The view arguments come from ArithmeticBoxViewBindingImpl, which casts them out of its
   * mapBindings array: the status view from slot 2 and the title from slot 1.
   */
  protected ArithmeticBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FillInStatusView fsvStatus,
      com.example.baselibrary.widget.FontTextView ftvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsvStatus = fsvStatus;
    this.ftvTitle = ftvTitle;
  }

  @NonNull
  public static ArithmeticBoxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the returned binding's root is already added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArithmeticBoxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArithmeticBoxViewBinding>inflateInternal(inflater, R.layout.arithmetic_box_view, root, attachToRoot, component);
  }

  @NonNull
  public static ArithmeticBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArithmeticBoxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ArithmeticBoxViewBinding>inflateInternal(inflater, R.layout.arithmetic_box_view, null, false, component);
  }

  public static ArithmeticBoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArithmeticBoxViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArithmeticBoxViewBinding)bind(component, view, R.layout.arithmetic_box_view);
  }
}
