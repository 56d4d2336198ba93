/*
 * Declares typed handles for the item_pending_verify_detail layout and the static factories that
 * inflate or bind it. The views are a divider View, a LinearLayout and four FontTextViews.
 * Overloads without a component substitute DataBindingUtil.getDefaultComponent() and forward to
 * deprecated variants that take the component as Object. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_pending_verify_detail. The generated subclass passes the located views to the
 * protected constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class ItemPendingVerifyDetailBinding extends ViewDataBinding {
  @NonNull
  public final View diver;

  @NonNull
  public final LinearLayout llFuseCode;

  @NonNull
  public final FontTextView tvAmount1;

  @NonNull
  public final FontTextView tvCusName;

  @NonNull
  public final FontTextView tvFuseCode;

  @NonNull
  public final FontTextView tvType1;

  /**
   * Parameters follow field-name order (diver, llFuseCode, tvAmount1, tvCusName, tvFuseCode,
   * tvType1). This differs from the order in which the subclass numbers the views, so every
   * argument must be matched by name.
   */
  protected ItemPendingVerifyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View diver, LinearLayout llFuseCode, FontTextView tvAmount1,
      FontTextView tvCusName, FontTextView tvFuseCode, FontTextView tvType1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.llFuseCode = llFuseCode;
    this.tvAmount1 = tvAmount1;
    this.tvCusName = tvCusName;
    this.tvFuseCode = tvFuseCode;
    this.tvType1 = tvType1;
  }

  @NonNull
  public static ItemPendingVerifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPendingVerifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated view. Every inflate path ends in
    // inflateInternal with this layout id.
    return ViewDataBinding.<ItemPendingVerifyDetailBinding>inflateInternal(inflater, R.layout.item_pending_verify_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingVerifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPendingVerifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the view comes back detached.
    return ViewDataBinding.<ItemPendingVerifyDetailBinding>inflateInternal(inflater, R.layout.item_pending_verify_detail, null, false, component);
  }

  public static ItemPendingVerifyDetailBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPendingVerifyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding from the layout id. The cast assumes the view was
    // inflated from item_pending_verify_detail.
    return (ItemPendingVerifyDetailBinding)bind(component, view, R.layout.item_pending_verify_detail);
  }
}
