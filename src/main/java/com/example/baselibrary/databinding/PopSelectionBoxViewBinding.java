/*
 * Declares typed, non-null handles to nine views of the pop_selection_box_view layout, plus the
 * static factories that inflate it or attach a binding to an existing root. The layout has two
 * title and status pairs, a top pair and a lower one, and a description text. The field named
 * fetInput is a FontTextView here, not an edit text. Every inflate overload ends in
 * inflateInternal with this layout id. The bind overloads cast the library's result. Overloads
 * without a component use DataBindingUtil's default component.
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
import com.example.baselibrary.widget.FillInStatusView;
import com.example.baselibrary.widget.FontTextView;

public abstract class PopSelectionBoxViewBinding extends ViewDataBinding {
  @NonNull
  public final View diver;

  @NonNull
  public final FontTextView fetInput;

  @NonNull
  public final FillInStatusView fsvStatus;

  /**
   * Status view for the top title, separate from fsvStatus, which goes with ftvTitle.
   */
  @NonNull
  public final FillInStatusView fsvTopStatus;

  @NonNull
  public final FontTextView ftvError;

  @NonNull
  public final FontTextView ftvTips;

  @NonNull
  public final FontTextView ftvTitle;

  @NonNull
  public final FontTextView ftvTopTitle;

  @NonNull
  public final FontTextView topDes;

  protected PopSelectionBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diver, FontTextView fetInput, FillInStatusView fsvStatus,
      FillInStatusView fsvTopStatus, FontTextView ftvError, FontTextView ftvTips,
      FontTextView ftvTitle, FontTextView ftvTopTitle, FontTextView topDes) {
    // The local field count is the number of observable fields the library tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.fetInput = fetInput;
    this.fsvStatus = fsvStatus;
    this.fsvTopStatus = fsvTopStatus;
    this.ftvError = ftvError;
    this.ftvTips = ftvTips;
    this.ftvTitle = ftvTitle;
    this.ftvTopTitle = ftvTopTitle;
    this.topDes = topDes;
  }

  @NonNull
  public static PopSelectionBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectionBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSelectionBoxViewBinding>inflateInternal(inflater, R.layout.pop_selection_box_view, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectionBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectionBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<PopSelectionBoxViewBinding>inflateInternal(inflater, R.layout.pop_selection_box_view, null, false, component);
  }

  public static PopSelectionBoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectionBoxViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a pop_selection_box_view layout.
    return (PopSelectionBoxViewBinding)bind(component, view, R.layout.pop_selection_box_view);
  }
}
