/*
 * Exposes the five identified views of mar_step_one_activity, which are a button, a title bar, one
 * RecyclerView and two text views, along with a bindable step-one view mode. Static inflate and
 * bind overloads create the binding. Every path ends in inflateInternal or bind with
 * R.layout.mar_step_one_activity, using the default component when none is passed. The subclass
 * fills the view fields through the constructor and implements setViewMode.
 */
package com.example.idflutter.databinding;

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
import com.example.idflutter.R;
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
   * Set only through the subclass's setViewMode. getViewMode returns null until then.
   */
  @Bindable
  protected MarStepOneViewMode mViewMode;

  /**
   * Forwards the local field count to ViewDataBinding and keeps each view reference in its
   * matching final field.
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
    // Passes the default component on to the four-argument inflate, which names the step-one
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarStepOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarStepOneActivityBinding>inflateInternal(inflater, R.layout.mar_step_one_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MarStepOneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form inflates detached, with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarStepOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarStepOneActivityBinding>inflateInternal(inflater, R.layout.mar_step_one_activity, null, false, component);
  }

  /**
   * Binds an existing view using the default component. The two-argument form casts the result to
   * this type, so the view should belong to mar_step_one_activity.
   */
  public static MarStepOneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarStepOneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarStepOneActivityBinding)bind(component, view, R.layout.mar_step_one_activity);
  }
}
