/*
 * Exposes the views of the mar_step_four_activity layout as public final fields and holds a
 * MarStepFourViewMode for it. The inflate and bind factories pass that layout id to
 * ViewDataBinding and cast the binding it returns. The constructor then stores the title bar, two
 * recycler views, the step and title texts, and the next button. Storing the model is left to a
 * subclass through setViewMode.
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
import com.torbevan.fusepro.mar.viewmode.MarStepFourViewMode;

public abstract class MarStepFourActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnNext;

  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final RecyclerView recyclerPic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvStep;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Written only by setViewMode. It is null until then, and getViewMode reports that null.
   */
  @Bindable
  protected MarStepFourViewMode mViewMode;

  /**
   * Parameters follow field-name order, so a subclass must match each view to the right argument.
   * The two RecyclerView parameters share a type, so swapping them would compile but store the
   * wrong list.
   */
  protected MarStepFourActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnNext, MytitleBar myTitle, RecyclerView recyclerPic, RecyclerView recyclerView,
      FontTextView tvStep, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.myTitle = myTitle;
    this.recyclerPic = recyclerPic;
    this.recyclerView = recyclerView;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides what storing a new view mode triggers.
   */
  public abstract void setViewMode(@Nullable MarStepFourViewMode viewMode);

  @Nullable
  public MarStepFourViewMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static MarStepFourActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when the app sets none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarStepFourActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root, while false uses root only for layout parameters.
    return ViewDataBinding.<MarStepFourActivityBinding>inflateInternal(inflater, R.layout.mar_step_four_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MarStepFourActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarStepFourActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<MarStepFourActivityBinding>inflateInternal(inflater, R.layout.mar_step_four_activity, null, false, component);
  }

  public static MarStepFourActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarStepFourActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from mar_step_four_activity. The cast assumes the returned binding
    // matches this type.
    return (MarStepFourActivityBinding)bind(component, view, R.layout.mar_step_four_activity);
  }
}
