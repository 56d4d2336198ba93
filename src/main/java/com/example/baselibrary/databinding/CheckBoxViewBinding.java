/*
 * Binding for the check_box_view layout. It exposes six views: a divider View, a FillInStatusView,
 * three FontTextViews (title, tips and error) and the LinearLayout llChecked. It declares no
 * bindable variables. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. The overloads with a component call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.check_box_view.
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

public abstract class CheckBoxViewBinding extends ViewDataBinding {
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
  public final LinearLayout llChecked;

  /**
   * Parameters come in alphabetical order by field name, not in layout order, so the subclass must
   * pass its located views in exactly this order.
   */
  protected CheckBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diver, FillInStatusView fsvStatus, FontTextView ftvError, FontTextView ftvTips,
      FontTextView ftvTitle, LinearLayout llChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.fsvStatus = fsvStatus;
    this.ftvError = ftvError;
    this.ftvTips = ftvTips;
    this.ftvTitle = ftvTitle;
    this.llChecked = llChecked;
  }

  @NonNull
  public static CheckBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; otherwise root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckBoxViewBinding>inflateInternal(inflater, R.layout.check_box_view, root, attachToRoot, component);
  }

  @NonNull
  public static CheckBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached, with no parent-derived layout
    // parameters.
    return ViewDataBinding.<CheckBoxViewBinding>inflateInternal(inflater, R.layout.check_box_view, null, false, component);
  }

  public static CheckBoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckBoxViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from check_box_view.
    return (CheckBoxViewBinding)bind(component, view, R.layout.check_box_view);
  }
}
