/*
 * Exposes the eight views of a text input row as final fields, set once by the protected
 * constructor, along with static inflate and bind factories for R.layout.input_box_view. A caller
 * either inflates a new view tree through inflateInternal or attaches to an existing root with
 * bind. In both cases the concrete subclass maps the views and passes them in. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Typed access to R.layout.input_box_view: a text form field with title, status, input, unit, clear button, error and tips.
 */
public abstract class InputBoxViewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View diver;

  @NonNull
  public final com.example.baselibrary.widget.FontEditText fetCompany;

  @NonNull
  public final com.example.baselibrary.widget.FontEditText fetInput;

  @NonNull
  public final com.example.baselibrary.widget.FillInStatusView fsvStatus;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvError;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvTips;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvTitle;

  @NonNull
  public final android.widget.ImageView ivClear;

  /**
   * Parameters bind by position, in alphabetical field order. fetCompany and fetInput share a
   * type, and so do the three FontTextViews, so a swapped argument compiles and binds the wrong
   * view.
   */
  protected InputBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View diver,
      com.example.baselibrary.widget.FontEditText fetCompany,
      com.example.baselibrary.widget.FontEditText fetInput,
      com.example.baselibrary.widget.FillInStatusView fsvStatus,
      com.example.baselibrary.widget.FontTextView ftvError,
      com.example.baselibrary.widget.FontTextView ftvTips,
      com.example.baselibrary.widget.FontTextView ftvTitle,
      android.widget.ImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.fetCompany = fetCompany;
    this.fetInput = fetInput;
    this.fsvStatus = fsvStatus;
    this.ftvError = ftvError;
    this.ftvTips = ftvTips;
    this.ftvTitle = ftvTitle;
    this.ivClear = ivClear;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static InputBoxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputBoxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputBoxViewBinding>inflateInternal(inflater, R.layout.input_box_view, root, attachToRoot, component);
  }

  @NonNull
  public static InputBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant takes the component explicitly and inflates detached, with a null root and
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static InputBoxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InputBoxViewBinding>inflateInternal(inflater, R.layout.input_box_view, null, false, component);
  }

  /**
   * The base result is cast, so the view must be the root of an input_box_view inflation.
   */
  public static InputBoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputBoxViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputBoxViewBinding)bind(component, view, R.layout.input_box_view);
  }
}
