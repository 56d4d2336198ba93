/*
 * Gives public final handles to the done button, close image, back frame, plans list and title of
 * dialog_plan_detail. Static factories either inflate that layout or wrap a root already inflated
 * from it. Every factory routes through the base class with the same layout id, and the forms
 * without a component argument fill in the default component. No bindable variable exists, so
 * callers populate the views directly.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * The views of dialog_plan_detail that carry ids.
 */
public abstract class DialogPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontButton btnDone;

  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.FrameLayout rlBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlans;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvTitle;

  /**
   * The subclass must pass the five views in exactly this order.
   */
  protected DialogPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontButton btnDone,
      android.widget.ImageView imgClose,
      android.widget.FrameLayout rlBack,
      androidx.recyclerview.widget.RecyclerView rvPlans,
      com.example.baselibrary.widget.FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.imgClose = imgClose;
    this.rlBack = rlBack;
    this.rvPlans = rvPlans;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument form, with a caller-chosen binding component.
    return ViewDataBinding.<DialogPlanDetailBinding>inflateInternal(inflater, R.layout.dialog_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the new tree detached.
    return ViewDataBinding.<DialogPlanDetailBinding>inflateInternal(inflater, R.layout.dialog_plan_detail, null, false, component);
  }

  public static DialogPlanDetailBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from dialog_plan_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build.
    return (DialogPlanDetailBinding)bind(component, view, R.layout.dialog_plan_detail);
  }
}
