/*
 * Holds typed references to the six identified views of the mar_step_four_activity layout, plus
 * one bindable view mode, and creates instances either by inflating that layout or by binding a
 * view that is already inflated. Every public factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.mar_step_four_activity, and uses the default binding component when the
 * caller gives none. A concrete subclass supplies the view references through the protected
 * constructor and implements setViewMode. getViewMode only reads the field that setViewMode
 * writes.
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
   * Written by the subclass's setViewMode and read back by getViewMode. It stays null until a view
   * mode is set.
   */
  @Bindable
  protected MarStepFourViewMode mViewMode;

  /**
   * The local field count goes to ViewDataBinding, which sizes its observed-field tracking from
   * it. Each view argument is stored as given in the final field of the same name.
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

  public abstract void setViewMode(@Nullable MarStepFourViewMode viewMode);

  @Nullable
  public MarStepFourViewMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static MarStepFourActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both routes inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarStepFourActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarStepFourActivityBinding>inflateInternal(inflater, R.layout.mar_step_four_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MarStepFourActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, which inflates with a null parent and attachToRoot set
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarStepFourActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarStepFourActivityBinding>inflateInternal(inflater, R.layout.mar_step_four_activity, null, false, component);
  }

  /**
   * For a layout inflated elsewhere. The view is expected to come from mar_step_four_activity,
   * because the two-argument form casts the result to this type.
   */
  public static MarStepFourActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarStepFourActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarStepFourActivityBinding)bind(component, view, R.layout.mar_step_four_activity);
  }
}
