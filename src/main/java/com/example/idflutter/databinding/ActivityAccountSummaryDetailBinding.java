/*
 * Declares the typed binding for the activity_account_summary_detail layout, with its included
 * list layout exposed as the xrcv field. Each static inflate and bind factory leads to
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAccountSummaryDetailBinding extends ViewDataBinding {
  @NonNull
  public final XrcvDatalistBinding xrcv;

  protected ActivityAccountSummaryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XrcvDatalistBinding xrcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xrcv = xrcv;
  }

  @NonNull
  public static ActivityAccountSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityAccountSummaryDetailBinding>inflateInternal(inflater, R.layout.activity_account_summary_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityAccountSummaryDetailBinding>inflateInternal(inflater, R.layout.activity_account_summary_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_account_summary_detail layout.
   */
  public static ActivityAccountSummaryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSummaryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this view and layout id, then narrows it to this type.
    return (ActivityAccountSummaryDetailBinding)bind(component, view, R.layout.activity_account_summary_detail);
  }
}
