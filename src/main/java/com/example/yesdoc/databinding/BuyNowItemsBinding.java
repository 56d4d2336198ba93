/*
 * Holds typed references to the views of the buy_now_items layout: several text views, a
 * RoundImageView, an ImageView and the root RelativeLayout rlBg. Static factories either inflate
 * the layout or bind to an existing root view. No bindable variable is declared, so callers fill
 * the views themselves through the public fields.
 */
package com.example.yesdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.RoundImageView;
import com.example.yesdoc.R;

@SuppressWarnings("unchecked")
public abstract class BuyNowItemsBinding extends ViewDataBinding {

  @NonNull
  public final FontTextView ftvMoney;

  @NonNull
  public final FontTextView ftvMoneyErr;

  @NonNull
  public final FontTextView ftvMonth;

  @NonNull
  public final FontTextView ftvMore;

  @NonNull
  public final FontTextView ftvQualification;

  @NonNull
  public final FontTextView ftvTitles;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final ImageView ivSelect;

  /**
   * This is the root of the layout; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Each argument is stored in the field of the same name, so the subclass must pass them in
   * exactly this order. Six share the FontTextView type, so a swap still compiles.
   */
  protected BuyNowItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvMoney, FontTextView ftvMoneyErr, FontTextView ftvMonth, FontTextView ftvMore,
      FontTextView ftvQualification, FontTextView ftvTitles, RoundImageView headImg,
      ImageView ivSelect, RelativeLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvMoney = ftvMoney;
    this.ftvMoneyErr = ftvMoneyErr;
    this.ftvMonth = ftvMonth;
    this.ftvMore = ftvMore;
    this.ftvQualification = ftvQualification;
    this.ftvTitles = ftvTitles;
    this.headImg = headImg;
    this.ivSelect = ivSelect;
    this.rlBg = rlBg;
  }

  @NonNull
  public static BuyNowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyNowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.buy_now_items under root. When attachToRoot is false, a non-null root only
    // supplies layout params and the view is not added.
    return ViewDataBinding.<BuyNowItemsBinding>inflateInternal(inflater, R.layout.buy_now_items, root, attachToRoot, component);
  }

  @NonNull
  public static BuyNowItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyNowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view gets no parent-derived layout params, and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<BuyNowItemsBinding>inflateInternal(inflater, R.layout.buy_now_items, null, false, component);
  }

  public static BuyNowItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyNowItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for buy_now_items, so the view should be that layout's root.
    return (BuyNowItemsBinding)bind(component, view, R.layout.buy_now_items);
  }
}
