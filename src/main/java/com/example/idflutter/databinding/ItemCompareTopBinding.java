/*
 * Holds typed references to the eight id-carrying views of item_compare_top (two LinearLayouts,
 * three ImageViews and three FontTextViews) and offers static factories that build the binding,
 * either by inflating that layout or by mapping a view already inflated from it. Each inflate or
 * bind overload without a component fetches DataBindingUtil's default component and forwards to
 * the deprecated overload that takes one, which passes the layout id to ViewDataBinding's
 * inflateInternal or bind. The concrete subclass supplies the views through the constructor, in
 * its parameter order.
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
 * The views of item_compare_top that carry ids.
 */
public abstract class ItemCompareTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clAddProduct;

  @NonNull
  public final android.widget.LinearLayout clContent;

  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.ImageView imgCmpIcon;

  @NonNull
  public final android.widget.ImageView imgCopy;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvFix;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvProductName;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvSelect;

  /**
   * The subclass casts each mapped slot and passes it in this order. Two arguments of the same
   * type that are swapped would still compile and hand out the wrong view.
   */
  protected ItemCompareTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clAddProduct,
      android.widget.LinearLayout clContent,
      android.widget.ImageView imgClose,
      android.widget.ImageView imgCmpIcon,
      android.widget.ImageView imgCopy,
      com.example.baselibrary.widget.FontTextView tvFix,
      com.example.baselibrary.widget.FontTextView tvProductName,
      com.example.baselibrary.widget.FontTextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddProduct = clAddProduct;
    this.clContent = clContent;
    this.imgClose = imgClose;
    this.imgCmpIcon = imgCmpIcon;
    this.imgCopy = imgCopy;
    this.tvFix = tvFix;
    this.tvProductName = tvProductName;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ItemCompareTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the row gets the parent's layout params but is
    // not added to it, which is what list adapters need when they create rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompareTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompareTopBinding>inflateInternal(inflater, R.layout.item_compare_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompareTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompareTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row stays detached and layout_ attributes on the
    // layout's root are not applied.
    return ViewDataBinding.<ItemCompareTopBinding>inflateInternal(inflater, R.layout.item_compare_top, null, false, component);
  }

  public static ItemCompareTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompareTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_compare_top layout; the cast assumes the
    // binding built for it is of this type.
    return (ItemCompareTopBinding)bind(component, view, R.layout.item_compare_top);
  }
}
