/*
 * Exposes the views of the mar_step_one_activity layout as public final fields and holds a
 * MarStepOneViewMode for it. The inflate and bind factories hand the layout id to ViewDataBinding
 * and cast what it returns. The constructor stores the title bar, the recycler view, the step and
 * title texts, and the next button. Storing the model is left to a subclass through setViewMode.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.mar.viewmode.MarStepOneViewMode;

public abstract class MarStepOneActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnNext;

  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvStep;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Set only through setViewMode. It is null until then, and getViewMode returns that null.
   */
  @Bindable
  protected MarStepOneViewMode mViewMode;

  /**
   * Parameters follow field-name order. tvStep and tvTitle share a type, so swapping them compiles
   * but puts each text view in the other's field.
   */
  protected MarStepOneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnNext, MytitleBar myTitle, RecyclerView recyclerView, FontTextView tvStep,
      FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewMode(@Nullable MarStepOneViewMode viewMode);

  @Nullable
  public MarStepOneViewMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static MarStepOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarStepOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<MarStepOneActivityBinding>inflateInternal(inflater, R.layout.mar_step_one_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MarStepOneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarStepOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<MarStepOneActivityBinding>inflateInternal(inflater, R.layout.mar_step_one_activity, null, false, component);
  }

  public static MarStepOneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarStepOneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from mar_step_one_activity. The cast assumes ViewDataBinding returns this
    // type for it.
    return (MarStepOneActivityBinding)bind(component, view, R.layout.mar_step_one_activity);
  }
}
