/*
 * Declares typed, non-null handles to six views of the multiline_input_box_view layout, plus the
 * static entry points that create or attach a binding for it. Every inflate overload ends in
 * inflateInternal with that layout id. The bind overloads cast whatever the library returns to
 * this type. Overloads without a component argument fill in DataBindingUtil's default component.
 * The view fields are set once, in the constructor, which a subclass calls with the views it found
 * in the inflated tree.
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
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;

public abstract class MultilineInputBoxViewBinding extends ViewDataBinding {
  @NonNull
  public final View diver;

  @NonNull
  public final FontEditText fetInput;

  @NonNull
  public final FillInStatusView fsvStatus;

  @NonNull
  public final FontTextView ftvError;

  @NonNull
  public final FontTextView ftvTips;

  @NonNull
  public final FontTextView ftvTitle;

  protected MultilineInputBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diver, FontEditText fetInput, FillInStatusView fsvStatus, FontTextView ftvError,
      FontTextView ftvTips, FontTextView ftvTitle) {
    // The local field count tells the library how many observable fields this binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.fetInput = fetInput;
    this.fsvStatus = fsvStatus;
    this.ftvError = ftvError;
    this.ftvTips = ftvTips;
    this.ftvTitle = ftvTitle;
  }

  @NonNull
  public static MultilineInputBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root, if not null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultilineInputBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultilineInputBoxViewBinding>inflateInternal(inflater, R.layout.multiline_input_box_view, root, attachToRoot, component);
  }

  @NonNull
  public static MultilineInputBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultilineInputBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view stands alone with no container's
    // layout parameters, and the caller must add it to a hierarchy.
    return ViewDataBinding.<MultilineInputBoxViewBinding>inflateInternal(inflater, R.layout.multiline_input_box_view, null, false, component);
  }

  public static MultilineInputBoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultilineInputBoxViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a multiline_input_box_view layout.
    return (MultilineInputBoxViewBinding)bind(component, view, R.layout.multiline_input_box_view);
  }
}
