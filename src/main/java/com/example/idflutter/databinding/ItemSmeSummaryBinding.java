/*
 * Keeps the two FontTextView children of item_sme_summary, tvContent and tvName, in final fields
 * set by the protected constructor. Callers create the binding with inflate, which builds the
 * views from the layout resource, or with bind, which wraps views already inflated from it. Each
 * overload lacking a component fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload that takes one.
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
 * The views of item_sme_summary that carry ids.
 */
public abstract class ItemSmeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvContent;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvName;

  /**
   * Parameter order is tvContent then tvName; since both are FontTextView, a caller that swaps
   * them compiles but stores each view in the other field.
   */
  protected ItemSmeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontTextView tvContent,
      com.example.baselibrary.widget.FontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSmeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSmeSummaryBinding>inflateInternal(inflater, R.layout.item_sme_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmeSummaryBinding>inflateInternal(inflater, R.layout.item_sme_summary, null, false, component);
  }

  public static ItemSmeSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmeSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmeSummaryBinding)bind(component, view, R.layout.item_sme_summary);
  }
}
