/*
 * Declares typed, non-null handles to six views of the radio_button_view layout, plus the static
 * entry points that inflate it or bind an existing root. The selection container, rgSelect, is
 * typed as a plain LinearLayout. All inflate overloads reach inflateInternal with this layout id.
 * The bind overloads cast the library's result to this type. Overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.example.baselibrary.widget.FillInStatusView;
import com.example.baselibrary.widget.FontTextView;

public abstract class RadioButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final View diver;

  @NonNull
  public final FillInStatusView fsvStatus;

  @NonNull
  public final FontTextView ftvError;

  @NonNull
  public final FontTextView ftvTips;

  @NonNull
  public final FontTextView ftvTitle;

  @NonNull
  public final LinearLayout rgSelect;

  protected RadioButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diver, FillInStatusView fsvStatus, FontTextView ftvError, FontTextView ftvTips,
      FontTextView ftvTitle, LinearLayout rgSelect) {
    // Passes up how many observable fields the library will watch for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.fsvStatus = fsvStatus;
    this.ftvError = ftvError;
    this.ftvTips = ftvTips;
    this.ftvTitle = ftvTitle;
    this.rgSelect = rgSelect;
  }

  @NonNull
  public static RadioButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters. With true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadioButtonViewBinding>inflateInternal(inflater, R.layout.radio_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static RadioButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, the returned root view carries no container layout parameters
    // until the caller places it.
    return ViewDataBinding.<RadioButtonViewBinding>inflateInternal(inflater, R.layout.radio_button_view, null, false, component);
  }

  public static RadioButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of a radio_button_view layout.
    return (RadioButtonViewBinding)bind(component, view, R.layout.radio_button_view);
  }
}
